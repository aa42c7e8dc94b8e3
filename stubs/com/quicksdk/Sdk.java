/* Stand-in for the game framework (package com.quicksdk), which loads the adapter and can't be had here. */
package com.quicksdk;

import android.app.Activity;

/** Knows the game's current Activity, which the game's side sets. */
public class Sdk {

	private static final Sdk INSTANCE = new Sdk();

	private Activity activity;

	public static Sdk getInstance() {
		return INSTANCE;
	}

	public Activity getActivity() {
		return activity;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}
}
