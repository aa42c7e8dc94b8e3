/*
 * Drives the channel adapter end to end, playing the game's part under Robolectric, and prints
 * every answer and every logged SDK call. setNotifiers registers five notifiers on the QuickSDK
 * singleton, each turning an answer into one line for a given sink. ChannelAdapterTest reuses it
 * with a list as the sink. run first hands Sdk the activity and sets the notifiers, because the
 * answers it prints arrive through those notifiers. It then walks one account through the factory:
 * lifecycle, init, login, role upload, pay, logout and exit.
 */
package com.example.myapplication;

import android.app.Activity;

import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.apiadapter.IAdapterFactory;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.utility.a;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.function.Consumer;

/**
 * The start: Robolectric creates the application from the manifest, then this plays the game's and
 * the framework's part and prints every answer. Run by `mvn -q test -Dtest=Example`; not a test,
 * so surefire doesn't pick it up by name.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

	/** Sets the game's notifiers on QuickSDK, each handing what it receives to out as one line. */
	public static void setNotifiers(final Consumer<String> out) {
		// Each setter returns the same QuickSDK instance, so the five notifiers chain onto one
		// singleton. A later call to setNotifiers replaces all five, and only the last sink
		// receives answers.
		QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
			@Override
			public void onSuccess() {
				out.accept("init success");
			}

			@Override
			public void onFailed(String message, String trace) {
				// The trace argument is dropped here and in the other failure callbacks; only
				// message goes into the line.
				out.accept("init failed: " + message);
			}
		}).setLoginNotifier(new LoginNotifier() {
			@Override
			public void onSuccess(UserInfo userInfo) {
				out.accept("login success: " + userInfo.getUID());
			}

			@Override
			public void onFailed(String message, String trace) {
				out.accept("login failed: " + message);
			}
		}).setLogoutNotifier(new LogoutNotifier() {
			@Override
			public void onSuccess() {
				out.accept("logout success");
			}
		}).setPayNotifier(new PayNotifier() {
			@Override
			public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
				// The three values are joined by single spaces; ChannelAdapterTest expects "pay
				// success: sdk-4 cp-4 extras" after a paid recharge.
				out.accept("pay success: " + sdkOrderID + " " + cpOrderID + " " + extrasParams);
			}

			@Override
			public void onFailed(String sdkOrderID, String message, String trace) {
				// The line is keyed by the order id the adapter reports. In ChannelAdapterTest, a
				// pay with an empty sdkOrderID shows the game's cp order id here instead.
				out.accept("pay failed: " + sdkOrderID + ": " + message);
			}

			@Override
			public void onCancel(String orderID) {
				out.accept("pay cancel: " + orderID);
			}
		}).setExitNotifier(new ExitNotifier() {
			@Override
			public void onSuccess() {
				out.accept("exit success");
			}

			@Override
			public void onFailed(String message, String trace) {
				out.accept("exit failed: " + message);
			}
		});
	}

	@Test
	public void run() {
		// Sends Robolectric's captured android.util.Log output to stdout, so the "BstSDK" call
		// lines print in order between the notifier answers.
		ShadowLog.stream = System.out;
		// create() runs onCreate on a plain Activity, which then serves as the host for every
		// adapter call below.
		Activity activity = Robolectric.buildActivity(Activity.class).create().get();
		Sdk.getInstance().setActivity(activity);
		// The sink here is stdout; ChannelAdapterTest passes a list instead.
		setNotifiers(System.out::println);
		IAdapterFactory factory = a.a();
		factory.adtActivity().onCreate(activity);
		factory.adtActivity().onStart(activity);

		// Init has to come before login: BstSDKManager rejects account and pay calls until an init
		// has succeeded, and that would print as "login failed: ... not initialized".
		factory.adtSdk().init(activity);
		// With the shipped APP_ID 10001, the first sign-in token is APP_ID plus the running
		// sign-in count, so this prints "login success: 10001-1".
		factory.adtUser().login(activity);

		GameRoleInfo role = new GameRoleInfo();
		role.setServerID("7");
		role.setServerName("Server 7");
		role.setGameRoleID("r1001");
		role.setGameRoleName("Hero");
		role.setGameRoleLevel("12");
		// true marks a newly created role. ChannelAdapterTest shows it is uploaded with
		// eventName=2, while false gives eventName=1; fields left unset here are filled with
		// defaults.
		factory.adtUser().setGameRoleInfo(activity, role, true);

		OrderInfo order = new OrderInfo();
		order.setCpOrderID("cp-1001");
		order.setAmount(6);
		order.setGoodsID("gem60");
		order.setGoodsName("60 gems");
		// The empty sdkOrderID makes the failure line carry "cp-1001". The third argument is read
		// as a query string for its timestamp and sign.
		factory.adtPay().pay(activity, "", "timestamp=1766016000&sign=3f2a9c", order, role);
		// ChannelAdapterTest pins the format as uid=<uid>&pay_key=<key>&app_id=<id>.
		System.out.println("pay params: " + factory.adtPay().getPayParams());

		factory.adtUser().logout(activity);
		// ChannelAdapterTest shows that exit answers first and kills the process 500 ms later on
		// the main looper; nothing in this run advances that looper's clock.
		factory.adtSdk().exit(activity);
	}
}
