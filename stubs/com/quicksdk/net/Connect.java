/* Stand-in for the game framework (package com.quicksdk), which loads the adapter and can't be had here. */
package com.quicksdk.net;

import android.app.Activity;

import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.LoginNotifier;

/** The framework's check of the channel's sign-in, before the game hears of it. */
public class Connect {

	private static final Connect INSTANCE = new Connect();

	public static Connect getInstance() {
		return INSTANCE;
	}

	public void login(Activity activity, UserInfo userInfo, LoginNotifier loginNotifier) {
		if (loginNotifier == null) {
			return;
		}
		if (userInfo != null && userInfo.getToken() != null && !userInfo.getToken().isEmpty()) {
			loginNotifier.onSuccess(userInfo);
		} else {
			loginNotifier.onFailed("login check failed: no token", "");
		}
	}
}
