/* Stand-in for the game framework (package com.quicksdk), which loads the adapter and can't be had here. */
package com.quicksdk;

/** A callback that the game hands to an extended function. */
public interface BaseCallBack {
}
