/* Stand-in for the channel's account-and-payment SDK (package com.bstsdk.usrcck), a sign-in and billing service that can't be had here. */
package com.bstsdk.usrcck;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.bstsdk.usrcck.model.GameRoleData;
import com.bstsdk.usrcck.model.OrderInfo;
import com.bstsdk.usrcck.units.BstConfig;
import com.bstsdk.usrcck.units.GCallback;

import org.json.JSONException;

import java.util.Arrays;

/**
 * The SDK's entry point. Each sign-in gets a fresh token; a recharge always answers unpaid, as no
 * billing service stands behind it. Every call logs one line under the tag "BstSDK".
 */
public class BstSDKManager {

	private static final String TAG = "BstSDK";
	private static final BstSDKManager INSTANCE = new BstSDKManager();

	private GCallback callback;
	private boolean initialized;
	private int signIns;

	public static BstSDKManager getInstance() {
		return INSTANCE;
	}

	/** Succeeds when BstConfig.APP_ID is set; the account and payment calls work only after that. */
	public void init(Activity activity, GCallback callback) {
		Log.i(TAG, "init " + activity);
		this.callback = callback;
		initialized = !BstConfig.APP_ID.isEmpty();
		if (initialized) {
			callback.sdk_init_success();
		} else {
			callback.sdk_init_fail();
		}
	}

	private GCallback ready(String call) {
		if (!initialized) {
			throw new IllegalStateException(call + ": the SDK is not initialized");
		}
		Log.i(TAG, call);
		return callback;
	}

	public void SdkShowLogin() {
		GCallback answer = ready("SdkShowLogin");
		signIns++;
		try {
			answer.sdk_login_success(BstConfig.APP_ID + "-" + signIns);
		} catch (JSONException e) {
			answer.sdk_login_fail(-1, e.getMessage());
		}
	}

	public void SdkLogout() {
		ready("SdkLogout").sdk_logout();
	}

	public void SdkChangeAccount() {
		ready("SdkChangeAccount").sdk_logout();
		SdkShowLogin();
	}

	public void SdkUploadGameRoleInfo(GameRoleData data) {
		ready("SdkUploadGameRoleInfo " + data);
	}

	public void SdkShowRecharge(GameRoleData roleData, OrderInfo order, String timestamp, String sign) {
		ready("SdkShowRecharge " + order + " timestamp=" + timestamp + " sign=" + sign + " role: " + roleData)
				.sdk_recharge_fail(1, "unpaid: no billing service");
	}

	public void onCreate(Activity activity) {
		Log.i(TAG, "onCreate " + activity);
	}

	public void showFloat(boolean show) {
		Log.i(TAG, "showFloat " + show);
	}

	public void onStart() {
		Log.i(TAG, "onStart");
	}

	public void onResume() {
		Log.i(TAG, "onResume");
	}

	public void onPause() {
		Log.i(TAG, "onPause");
	}

	public void onStop() {
		Log.i(TAG, "onStop");
	}

	public void onDestroy() {
		Log.i(TAG, "onDestroy");
	}

	public void onRestart() {
		Log.i(TAG, "onRestart");
	}

	public void onNewIntent(Intent intent) {
		Log.i(TAG, "onNewIntent " + intent);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode + " " + data);
	}

	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		Log.i(TAG, "onRequestPermissionsResult " + requestCode + " " + Arrays.toString(permissions) + " " + Arrays.toString(grantResults));
	}

	public void onActivityConfigurationChanged(Configuration newConfig) {
		Log.i(TAG, "onActivityConfigurationChanged " + newConfig);
	}

	public void onWindowFocusChanged(boolean hasFocus) {
		Log.i(TAG, "onWindowFocusChanged " + hasFocus);
	}
}
