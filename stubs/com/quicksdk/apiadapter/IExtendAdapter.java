/* Stand-in for the game framework (package com.quicksdk), which loads the adapter and can't be had here. */
package com.quicksdk.apiadapter;

import android.app.Activity;

import com.quicksdk.BaseCallBack;

public interface IExtendAdapter {

	void callFunctionWithParams(Activity act, int eventID, Object... params);

	void callFunctionWithParamsCallBack(Activity act, int eventID, BaseCallBack callBack, Object... params);

	boolean isFunctionSupported(int eventID);

	String callFunction(Activity act, int eventID);
}
