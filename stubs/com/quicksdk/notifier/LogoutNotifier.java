/* Stand-in for the game framework (package com.quicksdk), which loads the adapter and can't be had here. */
package com.quicksdk.notifier;

public interface LogoutNotifier {

	void onSuccess();
}
