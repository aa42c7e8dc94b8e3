/* Stand-in for the game framework (package com.quicksdk), which loads the adapter and can't be had here. */
package com.quicksdk.apiadapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;

public interface IActivityAdapter {

	void onApplicationInit(Context context);

	void onCreate(Activity act);

	void onStart(Activity act);

	void onResume(Activity act);

	void onPause(Activity act);

	void onStop(Activity act);

	void onDestroy(Activity act);

	void onRestart(Activity act);

	void onNewIntent(Intent intent);

	void onActivityResult(Activity act, int requestCode, int resultCode, Intent data);

	void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

	void onConfigurationChanged(Configuration newConfig);

	ClassLoader getClassLoader();

	Resources getResources();

	void startActivity(Intent intent);

	void startActivityForResult(Intent intent, int requestCode);

	void onWindowFocusChanged(boolean hasFocus);
}
