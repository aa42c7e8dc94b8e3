/*
 * Checks the aiyimo channel adapter as the framework drives it, through the factory's adapters.
 * BstSDKManager logs each call that reaches it under "BstSDK", and the game's notifiers append
 * each answer to answers. Each test compares those two ordered lists against exact lines. setUp
 * registers the notifiers and a created activity before any adapter call. The first group walks
 * each job: start-up config, factory, init, login, relogin and logout, role upload, pay, exit and
 * lifecycle forwarding. The second group pins the rules for config values, the log tag, role
 * defaults, order-string parsing, pay answers, a missing app id, the float flag and pay params.
 */
package com.quicksdk.apiadapter.aiyimo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.os.Process;

import com.bstsdk.usrcck.units.BstConfig;
import com.example.myapplication.Example;
import com.quicksdk.Sdk;
import com.quicksdk.apiadapter.IActivityAdapter;
import com.quicksdk.apiadapter.IAdapterFactory;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.utility.AppConfig;
import com.quicksdk.utility.a;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Each job run through the adapter as the framework joins it, then the rules the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class ChannelAdapterTest {

	/** What the game's notifiers received, one line each. */
	private final List<String> answers = new ArrayList<>();
	/**
	 * JUnit builds a new test instance for each test, so this field is looked up once per test.
	 */
	private final IAdapterFactory factory = a.a();
	private Activity activity;

	@Before
	public void setUp() {
		// Notifiers are replaced per test with this instance's list, so one test's answers never
		// land in another's list.
		Example.setNotifiers(answers::add);
		activity = Robolectric.buildActivity(Activity.class).create().get();
		Sdk.getInstance().setActivity(activity);
	}

	/** The calls that reached the channel SDK, one logged line each. */
	private static List<String> sdkCalls() {
		// Keeps only lines under "BstSDK", the tag BstSDKManager logs with, in call order. The
		// adapter's own lines under the channel tag are left out.
		List<String> calls = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("BstSDK")) {
			calls.add(item.msg);
		}
		return calls;
	}

	private static String lastSdkCall() {
		List<String> calls = sdkCalls();
		// Throws IndexOutOfBoundsException if no SDK call was logged, so callers use it only after
		// a call that reaches the SDK.
		return calls.get(calls.size() - 1);
	}

	/**
	 * Amount, goods id and extras are set, while count and goods name are not. The pay test shows
	 * how the empty fields arrive: count=1 and goodsName=.
	 */
	private static OrderInfo order(String cpOrderId) {
		OrderInfo order = new OrderInfo();
		order.setCpOrderID(cpOrderId);
		order.setAmount(6);
		order.setGoodsID("gem60");
		order.setExtrasParams("extras");
		return order;
	}

	private String uid() {
		// getUserInfo gives null after logout, so this is called only while a user is signed in.
		return factory.adtUser().getUserInfo(activity).getUID();
	}

	// The jobs

	@Test
	public void appStartAppliesTheShippedConfig() {
		// ChannelApplication is the application Robolectric built from the manifest. Its start
		// wrote the shipped values into BstConfig and logged onApplicationInit first under the
		// default tag.
		assertTrue(RuntimeEnvironment.getApplication() instanceof ChannelApplication);
		assertEquals("10001", BstConfig.APP_ID);
		assertEquals("sample-login-key", BstConfig.CLIENT_KEY);
		assertEquals("https://sdk.example.com/", BstConfig.DOMAIN);
		assertEquals("onApplicationInit", ShadowLog.getLogsForTag("channel.aiyimo").get(0).msg);
	}

	@Test
	public void factoryGivesTheAdapterSingletons() {
		assertTrue(factory instanceof AdapterFactory);
		assertSame(ActivityAdapter.getInstance(), factory.adtActivity());
		assertSame(ExtendAdapter.getInstance(), factory.adtExtend());
		assertSame(PayAdapter.getInstance(), factory.adtPay());
		assertSame(SdkAdapter.getInstance(), factory.adtSdk());
		assertSame(UserAdapter.getInstance(), factory.adtUser());
		// The sub-version and channel SDK version are fixed strings; no exit dialog is requested,
		// and extended function 1 is reported unsupported.
		assertEquals("4", factory.adtSdk().getSdkSubVersion());
		assertEquals("4.7.2", factory.adtSdk().getChannelSdkVersion());
		assertFalse(factory.adtSdk().isShowExitDialog());
		assertFalse(factory.adtExtend().isFunctionSupported(1));
	}

	@Test
	public void initShowsTheFloatAndNotifies() {
		factory.adtSdk().init(activity);
		// Init alone forwards onCreate with the activity before the SDK's init, then shows the
		// float view, and answers exactly one "init success".
		assertEquals(Arrays.asList("onCreate " + activity, "init " + activity, "showFloat true"), sdkCalls());
		assertEquals(Arrays.asList("init success"), answers);
	}

	@Test
	public void loginStoresTheUserAndNotifies() {
		factory.adtSdk().init(activity);
		answers.clear();
		factory.adtUser().login(activity);
		// The part after "10001-" is BstSDKManager's running sign-in count, so only the APP_ID
		// prefix is fixed.
		assertTrue(uid().startsWith("10001-"));
		assertEquals(Arrays.asList("login success: " + uid()), answers);
	}

	@Test
	public void logoutClearsTheUserAndReloginSwitchesAccount() {
		factory.adtSdk().init(activity);
		factory.adtUser().login(activity);
		String first = uid();
		answers.clear();
		// Plays the SDK's relogin event. The answers show a logout, then a fresh sign-in whose
		// count differs, so the uid changes.
		new AiyimoCallback(ActivityAdapter.tag).relogin();
		assertNotEquals(first, uid());
		assertEquals(Arrays.asList("logout success", "login success: " + uid()), answers);

		answers.clear();
		factory.adtUser().logout(activity);
		// Logout clears the stored user as well as answering.
		assertNull(factory.adtUser().getUserInfo(activity));
		assertEquals(Arrays.asList("logout success"), answers);
	}

	@Test
	public void roleUploadSendsTheRoleWithItsEvent() {
		factory.adtSdk().init(activity);
		GameRoleInfo role = new GameRoleInfo();
		role.setServerID("7");
		role.setGameRoleName("Hero");
		factory.adtUser().setGameRoleInfo(activity, role, true);
		// Worked defaults: the missing server name becomes "undefine", the role id "1", and level,
		// balance, vip and power "0". Text fields become empty, the friend list "[]", and isCreate
		// true maps to eventName=2.
		assertEquals("SdkUploadGameRoleInfo serverId=7 serverName=undefine roleId=1 roleName=Hero roleLevel=0"
				+ " roleBalance=0 vipLevel=0 partyName= partyRoleId= rolePower=0 roleGender= professionId="
				+ " profession= friendList=[] eventName=2", lastSdkCall());
		factory.adtUser().setGameRoleInfo(activity, role, false);
		assertTrue(lastSdkCall().endsWith(" eventName=1"));
	}

	@Test
	public void payAsksTheSdkAndReportsUnpaid() {
		factory.adtSdk().init(activity);
		factory.adtUser().login(activity);
		answers.clear();
		factory.adtPay().pay(activity, "sdk-1", "timestamp=1700000000&sign=ab12", order("cp-1"), null);
		String call = lastSdkCall();
		// The SDK order id, not the game's cp-1, fills both cpOrderID and extrasParams. The amount
		// arrives as the double 6.0 and count as 1. Timestamp and sign come from the query string,
		// and a null role gives serverId=1.
		assertTrue(call, call.startsWith("SdkShowRecharge cpOrderID=sdk-1 amount=6.0 count=1 goodsID=gem60"
				+ " goodsName= goodsDesc= extrasParams=sdk-1 timestamp=1700000000 sign=ab12 role: serverId=1"));
		assertTrue(call, call.endsWith(" eventName=4"));
		// BstSDKManager here always answers a recharge with failure code 1, which reaches the game
		// as pay failed keyed by sdk-1.
		assertEquals(Arrays.asList("pay failed: sdk-1: unpaid: no billing service"), answers);
		// Parts join with & in the fixed order uid, pay_key, app_id.
		assertEquals("uid=" + uid() + "&pay_key=sample-pay-key&app_id=10001", factory.adtPay().getPayParams());
	}

	@Test
	public void exitNotifiesThenKillsTheProcessAfter500ms() {
		factory.adtSdk().exit(activity);
		assertEquals(Arrays.asList("exit success"), answers);
		// 499 ms leaves the process alive and one more millisecond kills it, which pins the delay
		// at exactly 500 ms after exit answers.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void lifecycleAndSdkEventsReachTheirTargets() {
		IActivityAdapter adapter = factory.adtActivity();
		// Built without create(). The first onStart reaches the SDK as "onCreate <next>" followed
		// by "onStart", and the second onStart adds only "onStart".
		Activity next = Robolectric.buildActivity(Activity.class).get();
		Intent intent = new Intent("open");
		Configuration config = new Configuration();
		adapter.onStart(next);
		adapter.onStart(next);
		adapter.onResume(next);
		adapter.onPause(next);
		adapter.onStop(next);
		adapter.onRestart(next);
		adapter.onDestroy(next);
		adapter.onNewIntent(intent);
		adapter.onActivityResult(next, 1, 2, intent);
		adapter.onRequestPermissionsResult(3, new String[] {"camera"}, new int[] {0});
		// The expected lines show that onConfigurationChanged reaches the SDK as
		// onActivityConfigurationChanged.
		adapter.onConfigurationChanged(config);
		adapter.onWindowFocusChanged(true);
		AiyimoCallback events = new AiyimoCallback(ActivityAdapter.tag);
		events.show_float_view("true");
		// exit_app logs no SDK line; it only answers "exit success" to the game.
		events.exit_app();
		assertEquals(Arrays.asList("onCreate " + next, "onStart", "onStart", "onResume", "onPause", "onStop",
				"onRestart", "onDestroy", "onNewIntent " + intent, "onActivityResult 1 2 " + intent,
				"onRequestPermissionsResult 3 [camera] [0]", "onActivityConfigurationChanged " + config,
				"onWindowFocusChanged true", "showFloat true"), sdkCalls());
		assertEquals(Arrays.asList("exit success"), answers);
	}

	// The rules and error paths

	@Test
	public void configRulesForDomainAndEmptyValues() {
		AppConfig.getInstance().setConfigValue("aym_domain", " https://other.example.com/// ");
		AppConfig.getInstance().setConfigValue("aym_login_key", "");
		factory.adtSdk().init(activity);
		assertEquals("https://other.example.com/", BstConfig.DOMAIN);
		assertEquals("sample-login-key", BstConfig.CLIENT_KEY);
	}

	@Test
	public void tagFallsBackForAnEmptyChannelName() {
		AppConfig.getInstance().setConfigValue("quicksdk_channel_name", "other");
		factory.adtActivity().onApplicationInit(activity);
		// The tag is "channel." plus the configured channel name, and an empty name falls back to
		// "channel.aiyimo".
		assertEquals("channel.other", ActivityAdapter.tag);
		AppConfig.getInstance().setConfigValue("quicksdk_channel_name", "");
		factory.adtActivity().onApplicationInit(activity);
		assertEquals("channel.aiyimo", ActivityAdapter.tag);
	}

	@Test
	public void roleDefaultsForNoRoleAndEmptyFields() {
		GameRoleInfo empty = new GameRoleInfo();
		empty.setServerID("");
		empty.setServerName("");
		empty.setGameRoleID("");
		empty.setGameRoleName("");
		empty.setGameRoleLevel("");
		empty.setGameBalance("");
		empty.setVipLevel("");
		empty.setPartyName("");
		// A null role and a role with every field empty produce the same eight defaults.
		for (GameRoleInfo role : new GameRoleInfo[] {null, empty}) {
			CheckGameRoleInfo.setGameRoleInfo(role);
			assertEquals(Arrays.asList("1", "undefine", "1", "undefine", "0", "0", "0", ""), Arrays.asList(
					CheckGameRoleInfo.getServerID(), CheckGameRoleInfo.getServerName(), CheckGameRoleInfo.getGameRoleID(),
					CheckGameRoleInfo.getGameRoleName(), CheckGameRoleInfo.getGameRoleLevel(),
					CheckGameRoleInfo.getGameBalance(), CheckGameRoleInfo.getVipLevel(), CheckGameRoleInfo.getPartyName()));
		}
	}

	@Test
	public void payOrderIdRules() {
		factory.adtSdk().init(activity);
		// In "junk&=0&timestamp=5&sign=a&sign=b", the pair without "=" and the pair with an empty
		// key do not break the parse, and the later sign, b, is the one sent.
		factory.adtPay().pay(activity, "", "junk&=0&timestamp=5&sign=a&sign=b", order("cp-2"), null);
		assertTrue(lastSdkCall().contains(" timestamp=5 sign=b "));
		// A null order fails without reaching the SDK, keyed by sdk-3 and carrying a fixed
		// message.
		factory.adtPay().pay(activity, "sdk-3", "", null, null);
		// Index 0 holds "init success". The empty sdkOrderID in the first pay makes its failure
		// carry cp-2.
		assertEquals(Arrays.asList("pay failed: cp-2: unpaid: no billing service",
				"pay failed: sdk-3: \u6ca1\u6709\u8ba2\u5355\u4fe1\u606f"), answers.subList(1, 3));
	}

	@Test
	public void paidAndClosedPayWindowReachThePayNotifier() {
		factory.adtSdk().init(activity);
		factory.adtPay().pay(activity, "sdk-4", "", order("cp-4"), null);
		answers.clear();
		AiyimoCallback sdkAnswers = new AiyimoCallback(ActivityAdapter.tag);
		// The SDK's paid and window-closed events are matched to the last pay. Success reports its
		// sdk id, cp id and extras; cancel reports only the sdk id.
		sdkAnswers.sdk_recharge_success("paid");
		sdkAnswers.close_sdk_rechargewindow();
		assertEquals(Arrays.asList("pay success: sdk-4 cp-4 extras", "pay cancel: sdk-4"), answers);
	}

	@Test
	public void withoutAnAppIdInitFailsAndAccountCallsFail() {
		AppConfig.getInstance().setConfigValue("aym_app_id", "");
		// Both the config value and BstConfig are emptied, so the init answers failure and
		// BstSDKManager stays uninitialized.
		BstConfig.APP_ID = "";
		factory.adtSdk().init(activity);
		factory.adtUser().login(activity);
		// A user is stored directly, so logout has someone to clear even though no sign-in
		// succeeded.
		UserAdapter.getInstance().setUserInfo(new UserInfo());
		factory.adtUser().logout(activity);
		assertNull(factory.adtUser().getUserInfo(activity));
		// The login failure message is the exception text BstSDKManager throws, while logout still
		// answers success and clears the user.
		assertEquals(Arrays.asList("init failed: \u521d\u59cb\u5316\u5931\u8d25",
				"login failed: SdkShowLogin: the SDK is not initialized", "logout success"), answers);
	}

	@Test
	public void floatShowsOnlyForTrueOrOne() {
		AiyimoCallback events = new AiyimoCallback(ActivityAdapter.tag);
		// "TRUE" and "1" show the float view, so the check ignores case. "yes" and null hide it.
		for (String isShow : new String[] {"TRUE", "1", "yes", null}) {
			events.show_float_view(isShow);
		}
		assertEquals(Arrays.asList("showFloat true", "showFloat true", "showFloat false", "showFloat false"), sdkCalls());
	}

	@Test
	public void payParamsAreNullWithNothingSet() {
		AppConfig.getInstance().setConfigValue("aym_pay_key", "");
		AppConfig.getInstance().setConfigValue("aym_app_id", "");
		UserAdapter.getInstance().setUserInfo(null);
		// With no pay key, no app id and no user, the result is null rather than an empty query
		// string.
		assertNull(factory.adtPay().getPayParams());
	}
}
