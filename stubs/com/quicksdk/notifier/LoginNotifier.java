/* Stand-in for the game framework (package com.quicksdk), which loads the adapter and can't be had here. */
package com.quicksdk.notifier;

import com.quicksdk.entity.UserInfo;

public interface LoginNotifier {

	void onSuccess(UserInfo userInfo);

	void onFailed(String message, String trace);
}
