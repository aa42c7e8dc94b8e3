/* Stand-in for the channel's account-and-payment SDK (package com.bstsdk.usrcck), a sign-in and billing service that can't be had here. */
package com.bstsdk.usrcck.units;

import org.json.JSONException;

/** The SDK's answers and events, sent to the callback that init was given. */
public interface GCallback {

	void sdk_init_success();

	void sdk_init_fail();

	void sdk_login_success(String token) throws JSONException;

	void sdk_login_fail(int code, String message);

	void sdk_logout();

	void relogin();

	void sdk_recharge_success(String info);

	void sdk_recharge_fail(int code, String message);

	void close_sdk_rechargewindow();

	void hide_sdk_loginwindow();

	void js_create_order_success_callback(String json);

	void show_float_view(String isShow);

	void exit_app();

	void show_sdk_webview();

	void show_sdk_webview_width(int percent);
}
