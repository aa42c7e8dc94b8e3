/*
 * Application subclass that loads the app config and copies the aym_app_id, aym_login_key and
 * aym_domain values into BstConfig before BstApp's own setup, both in attachBaseContext and again
 * in onCreate. After super.onCreate it lets the channel's activity adapter run its application
 * init.
 */
package com.quicksdk.apiadapter.aiyimo;

import android.content.Context;

import com.bstsdk.usrcck.BstApp;
import com.bstsdk.usrcck.units.BstConfig;
import com.quicksdk.apiadapter.IAdapterFactory;
import com.quicksdk.utility.AppConfig;
import com.quicksdk.utility.a;

public class ChannelApplication extends BstApp {

  @Override
  protected void attachBaseContext(Context base) {
    // 最早时机初始化配置
    AppConfig.getInstance().init(base);
    // Must follow AppConfig init, since applyBstConfig reads from it, and precede super so BstApp
    // sees the values.
    applyBstConfig();
    super.attachBaseContext(base);
  }

  @Override
  public void onCreate() {
    // 再次应用配置，确保 APP_ID/CLIENT_KEY/DOMAIN 生效
    applyBstConfig();
    super.onCreate();

    // The init call is skipped when the factory or its activity adapter is null.
    IAdapterFactory factory = a.a();
    if (factory != null && factory.adtActivity() != null) {
      factory.adtActivity().onApplicationInit(this);
    }
  }

  private void applyBstConfig() {
    String appId = AppConfig.getInstance().getConfigValue("aym_app_id");
    String clientKey = AppConfig.getInstance().getConfigValue("aym_login_key");
    String domain = AppConfig.getInstance().getConfigValue("aym_domain");

    // A missing or empty value keeps BstConfig's existing setting.
    if (appId != null && !appId.isEmpty()) {
      BstConfig.APP_ID = appId;
    }
    if (clientKey != null && !clientKey.isEmpty()) {
      BstConfig.CLIENT_KEY = clientKey;
    }
    if (domain != null && !domain.isEmpty()) {
      // BstConfig.DOMAIN 以 / 结尾
      domain = domain.trim().replaceAll("/+$", "");
      BstConfig.DOMAIN = domain + "/";
    }
  }
}
