/* Stand-in for the game framework (package com.quicksdk), which loads the adapter and can't be had here. */
package com.quicksdk.ex;

import android.util.Log;

/** Collects the adapter's errors; here it logs each with the step it happened in. */
public class ExCollector {

	public static void reportError(Throwable error, ExNode node) {
		Log.e("ExCollector", node + ": " + error, error);
	}
}
