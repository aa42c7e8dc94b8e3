/* Stand-in for the game framework (package com.quicksdk), which loads the adapter and can't be had here. */
package com.quicksdk.apiadapter;

import android.app.Activity;

public interface ISdkAdapter {

	boolean isShowExitDialog();

	void init(Activity activity);

	void checkUpdate(Activity activity);

	void exit(Activity activity);

	String getSdkSubVersion();

	String getChannelSdkVersion();
}
