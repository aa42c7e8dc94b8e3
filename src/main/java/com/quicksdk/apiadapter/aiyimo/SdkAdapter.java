/*
 * Bridges the QuickSDK lifecycle to BstSDKManager for initialization and exit, and supplies fixed
 * version strings. init copies channel values from AppConfig into BstConfig, then calls
 * BstSDKManager onCreate and init in that order. It remembers the Activity passed to onCreate in a
 * static field. ensureBstOnCreate compares later Activities against that field, so onCreate is
 * repeated only when the Activity changes. Results reach the game through the QuickSDK init and
 * exit notifiers, and a successful exit ends the process shortly after notifying.
 */
package com.quicksdk.apiadapter.aiyimo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bstsdk.usrcck.BstSDKManager;
import com.bstsdk.usrcck.units.BstConfig;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.utility.AppConfig;

/**
 * SdkAdapter 直接实现 ISdkAdapter。
 * 仅处理初始化/退出/版本号，不涉及支付和角色信息。
 */
public class SdkAdapter implements ISdkAdapter {

    /** 最近一次 BstSDKManager.onCreate 的 Activity。 */
    private static Activity lastBstOnCreateActivity;

    /**
     * Falls back to a fixed tag when the shared tag is null or empty, so log calls never get an
     * empty tag.
     */
    private static String getTag() {
        return (ActivityAdapter.tag != null && !ActivityAdapter.tag.isEmpty())
            ? ActivityAdapter.tag : "channel.aiyimo";
    }

    /**
     * Holder idiom: the instance is created when getInstance first touches this class, and JVM
     * class initialization makes that creation happen once across threads.
     */
    private static class Holder {
        private static final SdkAdapter INSTANCE = new SdkAdapter();
    }

    public static SdkAdapter getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Starts false and is not assigned anywhere in this class, so isShowExitDialog reports that
     * the channel shows no exit dialog of its own.
     */
    private boolean channelHasExitDialog = false;

    @Override
    public boolean isShowExitDialog() {
        return channelHasExitDialog;
    }

    @Override
    public void init(Activity activity) {
        Log.w(getTag(), "init 2880爱以沫初始化, activity=" + (activity != null ? activity.getClass().getSimpleName() : "null"));
        // Config is applied before onCreate and init so the channel SDK starts with the AppConfig
        // values. Any exception in these steps is reported and turned into an init failure that
        // carries its message. Success is not signalled in this method.
        try {
            ensureBstConfig();
            AiyimoCallback callback = new AiyimoCallback(getTag());
            Log.w(getTag(), "BstSDKManager.onCreate+init with " + (activity != null ? activity.getClass().getSimpleName() : "null"));
            BstSDKManager.getInstance().onCreate(activity);
            // Recorded only after onCreate returns, so if onCreate throws, the previous Activity
            // stays recorded and a later ensureBstOnCreate will try again.
            lastBstOnCreateActivity = activity;
            BstSDKManager.getInstance().init(activity, callback);
        } catch (Exception e) {
            Log.e(getTag(), "init exception", e);
            ExCollector.reportError(e, ExNode.INIT);
            initFailed(e);
        }
    }

    /**
     * 确保 BstSDK 使用当前 Activity 上下文；传入的 Activity 与上次不同时重新调用 onCreate。
     */
    static void ensureBstOnCreate(Activity activity) {
        // Uses an identity comparison: passing the same Activity again does nothing, and null is
        // ignored. A failure is only logged and leaves the field unchanged, so the next call
        // retries.
        if (activity == null || activity == lastBstOnCreateActivity) return;
        try {
            Log.w(ActivityAdapter.tag, "ensureBstOnCreate: 更新 BstSDK Activity -> " + activity.getClass().getSimpleName());
            BstSDKManager.getInstance().onCreate(activity);
            lastBstOnCreateActivity = activity;
        } catch (Exception e) {
            Log.w(ActivityAdapter.tag, "ensureBstOnCreate: " + e.getMessage());
        }
    }

    /**
     * 将 AppConfig 中的渠道参数写入 BstConfig。
     */
    private void ensureBstConfig() {
        applyBstConfig();
    }

    /** 从 AppConfig 读取参数并写入 BstConfig；域名去掉末尾多余的斜杠后统一补一个 "/"。 */
    public static void applyBstConfig() {
        String appid = AppConfig.getInstance().getConfigValue("aym_app_id");
        String clientKey = AppConfig.getInstance().getConfigValue("aym_login_key");
        String domain = AppConfig.getInstance().getConfigValue("aym_domain");

        if (appid != null && !appid.isEmpty()) BstConfig.APP_ID = appid;
        if (clientKey != null && !clientKey.isEmpty()) BstConfig.CLIENT_KEY = clientKey;
        if (domain != null && !domain.isEmpty()) {
            // Example: "abc//" becomes "abc" and is stored as "abc/", so the domain ends in
            // exactly one slash. Null or empty config values leave the existing BstConfig field
            // untouched.
            domain = domain.trim().replaceAll("/+$", "");
            BstConfig.DOMAIN = domain + "/";
        }
    }

    @Override
    public void checkUpdate(Activity activity) {
    }

    @Override
    public void exit(Activity activity) {
        Log.d(getTag(), "exit");
        // ensureBstOnCreate swallows its own errors, so this catch mainly covers failures raised
        // while notifying success.
        try {
            if (activity != null) {
                ensureBstOnCreate(activity);
            }
            exitSuccessed();
        } catch (Exception e) {
            ExCollector.reportError(e, ExNode.EXIT);
            exitFailed(e);
        }
    }

    @Override
    public String getSdkSubVersion() {
        return "4";
    }

    @Override
    public String getChannelSdkVersion() {
        return "4.7.2";
    }

    /**
     * Does nothing when no init notifier is registered; the same holds for the other notify
     * helpers below.
     */
    void initSuccessed() {
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            QuickSDK.getInstance().getInitNotifier().onSuccess();
        }
    }

    void initFailed(Throwable e) {
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            // A null Throwable yields an empty message. The second argument to onFailed is an
            // empty string in every notify helper here.
            String msg = e != null ? e.getMessage() : "";
            QuickSDK.getInstance().getInitNotifier().onFailed(msg, "");
        }
    }

    void initFailed(String message) {
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            QuickSDK.getInstance().getInitNotifier().onFailed(message != null ? message : "", "");
        }
    }

    void exitSuccessed() {
        Log.d(getTag(), "exit successed");
        if (QuickSDK.getInstance().getExitNotifier() != null) {
            QuickSDK.getInstance().getExitNotifier().onSuccess();
        }
        // 通知后延时结束进程
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }, 500);
    }

    void exitFailed(Throwable e) {
        if (QuickSDK.getInstance().getExitNotifier() != null) {
            String msg = e != null ? e.getMessage() : "";
            QuickSDK.getInstance().getExitNotifier().onFailed(msg, "");
        }
    }

}
