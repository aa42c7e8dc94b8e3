/*
 * Forwards the host activity's lifecycle, result, permission, configuration, new-intent and focus
 * events to the BstSDKManager singleton, and sets the shared log tag that the other adapter
 * classes log under. The tag is empty until onApplicationInit runs, so it should be called before
 * anything else logs. Only onStart does more than forward or log: it has SdkAdapter run its ensure
 * step with the activity before the manager's onStart. Save/restore state, startActivity calls and
 * attachBaseContext do nothing here.
 */
package com.quicksdk.apiadapter.aiyimo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import com.bstsdk.usrcck.BstSDKManager;
import com.quicksdk.apiadapter.IActivityAdapter;
import com.quicksdk.utility.AppConfig;

public class ActivityAdapter implements IActivityAdapter {

	/**
	 * Shared, mutable log tag read by PayAdapter and others; set only in onApplicationInit.
	 */
	public static String tag = "";

	/**
	 * Holder idiom: the single instance is created on the first getInstance call, and class
	 * initialization makes that creation thread-safe.
	 */
	private static class Holder {
		private static final ActivityAdapter INSTANCE = new ActivityAdapter();
	}

	public static ActivityAdapter getInstance() {
		return Holder.INSTANCE;
	}

	@Override
	public void onApplicationInit(Context context) {
		String channelName = AppConfig.getInstance().getConfigValue("quicksdk_channel_name");
		// A null channel name first yields "channel.null" here; the check below then replaces it
		// (and an empty name) with "channel.aiyimo".
		tag = "channel." + channelName;
		if (channelName == null || channelName.isEmpty()) {
			tag = "channel.aiyimo";
		}
		Log.i(tag, "onApplicationInit");
	}

	public void attachBaseContext(Context base) {
		// not need
	}

	@Override
	public void onCreate(Activity act) {
		// Logs the activity's simple class name, or "null" when no activity is passed.
		Log.i(tag, "onCreate " + (act != null ? act.getClass().getSimpleName() : "null"));
	}

	@Override
	public void onStart(Activity act) {
		Log.i(tag, "onStart " + (act != null ? act.getClass().getSimpleName() : "null"));
		// onCreate only logs, so the SDK-side creation step runs from here, on every start, before
		// the manager's onStart.
		SdkAdapter.ensureBstOnCreate(act);
		BstSDKManager.getInstance().onStart();
	}

	@Override
	public void onResume(Activity act) {
		BstSDKManager.getInstance().onResume();
	}

	@Override
	public void onPause(Activity act) {
		BstSDKManager.getInstance().onPause();
	}

	@Override
	public void onStop(Activity act) {
		BstSDKManager.getInstance().onStop();
	}

	@Override
	public void onDestroy(Activity act) {
		BstSDKManager.getInstance().onDestroy();
	}

	@Override
	public void onRestart(Activity act) {
		BstSDKManager.getInstance().onRestart();
	}

	@Override
	public void onNewIntent(Intent intent) {
		BstSDKManager.getInstance().onNewIntent(intent);
	}

	public void onSaveInstanceState(Bundle outState) {
		// not need
	}

	public void onRestoreInstanceState(Bundle savedInstanceState) {
		// not need
	}

	@Override
	public void onActivityResult(Activity act, int requestCode, int resultCode, Intent data) {
		// The activity argument is dropped; only the codes and data are forwarded.
		BstSDKManager.getInstance().onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		BstSDKManager.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		BstSDKManager.getInstance().onActivityConfigurationChanged(newConfig);
	}

	@Override
	public ClassLoader getClassLoader() {
		return null;
	}

	@Override
	public Resources getResources() {
		return null;
	}

	@Override
	public void startActivity(Intent intent) {
		// not need
	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		// not need
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		BstSDKManager.getInstance().onWindowFocusChanged(hasFocus);
	}

}
