/*
 * Reports no extended functions: isFunctionSupported returns false for every event id,
 * callFunction returns "", and both call-with-params methods ignore their input, so a callback
 * passed to them is never invoked. One shared instance is returned through the holder.
 */
package com.quicksdk.apiadapter.aiyimo;

import android.app.Activity;

import com.quicksdk.BaseCallBack;
import com.quicksdk.apiadapter.IExtendAdapter;

public class ExtendAdapter implements IExtendAdapter {

	private static class Holder {
		private static final ExtendAdapter INSTANCE = new ExtendAdapter();
	}

	public static ExtendAdapter getInstance() {
		return Holder.INSTANCE;
	}

	@Override
	public void callFunctionWithParams(Activity act, int eventID, Object... params) {
		// not need
	}

	@Override
	public void callFunctionWithParamsCallBack(Activity act, int eventID, BaseCallBack callBack, Object... params) {
		// not need
	}

	@Override
	public boolean isFunctionSupported(int eventID) {
		return false;
	}

	@Override
	public String callFunction(Activity act, int eventID) {
		return "";
	}

}
