/*
 * Receives BstSDK event callbacks and turns them into QuickSDK calls: init results go to
 * SdkAdapter, login success to UserAdapter and Connect, login failure to the login notifier,
 * recharge results and window close to PayAdapter or the pay notifier, logout and exit to their
 * adapters. Its only state is the log tag given at construction; the current activity is fetched
 * from Sdk each time it is needed.
 */
package com.quicksdk.apiadapter.aiyimo;

import android.app.Activity;
import android.util.Log;

import com.bstsdk.usrcck.BstSDKManager;
import com.bstsdk.usrcck.units.GCallback;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.net.Connect;

import org.json.JSONException;

class AiyimoCallback implements GCallback {

	private final String tag;

	AiyimoCallback(String tag) {
		this.tag = tag;
	}

	private Activity currentActivity() {
		return Sdk.getInstance().getActivity();
	}

	@Override
	public void sdk_init_success() {
		Log.i(tag, "sdk_init_success");
		try {
			// The float is shown before initSuccessed, and any failure of showFloat is logged and
			// swallowed so init success is still reported.
			BstSDKManager.getInstance().showFloat(true);
		} catch (Throwable t) {
			Log.w(tag, "showFloat(true) after init failed: " + t.getMessage());
		}
		SdkAdapter.getInstance().initSuccessed();
	}

	@Override
	public void sdk_init_fail() {
		Log.e(tag, "sdk_init_fail");
		SdkAdapter.getInstance().initFailed("\u521d\u59cb\u5316\u5931\u8d25");
	}

	@Override
	public void sdk_login_success(String token) throws JSONException {
		Log.i(tag, "sdk_login_success: " + token);
		// The token fills UID, user name and token; a null token leaves UID and name null but sets
		// the token to "".
		UserInfo userInfo = new UserInfo();
		userInfo.setUID(token);
		userInfo.setUserName(token);
		userInfo.setToken(token != null ? token : "");
		// The user info is stored in UserAdapter before Connect.login runs; the activity passed on
		// may be null, as the log line shows.
		UserAdapter.getInstance().setUserInfo(userInfo);
		Activity act = currentActivity();
		Log.w(tag, "sdk_login_success -> Connect.login, uid=" + token + " activity=" + (act != null ? act.getClass().getSimpleName() : "null"));
		Connect.getInstance().login(act, userInfo, QuickSDK.getInstance().getLoginNotifier());
	}

	@Override
	public void sdk_login_fail(int code, String message) {
		Log.e(tag, "sdk_login_fail: " + code + " " + message);
		// With no login notifier registered the failure is dropped; a null message becomes "" and
		// the second argument is always "".
		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			QuickSDK.getInstance().getLoginNotifier().onFailed(message == null ? "" : message, "");
		}
	}

	@Override
	public void sdk_logout() {
		Log.i(tag, "sdk_logout");
		UserAdapter.getInstance().logoutSuccessed();
	}

	@Override
	public void relogin() {
		BstSDKManager.getInstance().SdkChangeAccount();
	}

	@Override
	public void sdk_recharge_success(String info) {
		Log.i(tag, "sdk_recharge_success: " + info);
		PayAdapter.getInstance().paySuccessed();
	}

	@Override
	public void sdk_recharge_fail(int code, String message) {
		Log.e(tag, "sdk_recharge_fail: " + code + " " + message);
		PayAdapter.getInstance().payFailed(message == null ? "" : message);
	}

	@Override
	public void close_sdk_rechargewindow() {
		// A cancel is reported only when a pay notifier exists and PayAdapter holds an order id,
		// which is whatever id the last pay call stored.
		if (QuickSDK.getInstance().getPayNotifier() != null && PayAdapter.getInstance().getSdkOrderId() != null) {
			QuickSDK.getInstance().getPayNotifier().onCancel(PayAdapter.getInstance().getSdkOrderId());
		}
	}

	@Override
	public void hide_sdk_loginwindow() {
	}

	@Override
	public void js_create_order_success_callback(String json) {
		// 现在没用用到
	}

	@Override
	public void show_float_view(String isShow) {
		Log.i(tag, "show_float_view: " + isShow);
		try {
			// "TRUE" or "1" shows the float; anything else, null included, hides it, e.g. "yes"
			// gives false.
			boolean show = "true".equalsIgnoreCase(isShow) || "1".equals(isShow);
			BstSDKManager.getInstance().showFloat(show);
		} catch (Throwable t) {
			Log.w(tag, "show_float_view exception: " + t.getMessage());
		}
	}

	@Override
	public void exit_app() {
		// Exit is reported as successful with no further checks.
		SdkAdapter.getInstance().exitSuccessed();
	}

	@Override
	public void show_sdk_webview() {
		// not used
	}

	@Override
	public void show_sdk_webview_width(int percent) {
		// not used
	}

}
