/*
 * Static holder of the latest GameRoleInfo, with getters that substitute defaults for missing
 * values: "1" for server and role ids, "undefine" for server and role names, "0" for level,
 * balance and VIP level, and "" for party name. PayAdapter sets it and then reads every getter
 * when building role data. The state is static and shared, so each setGameRoleInfo call replaces
 * what all later readers see.
 */
package com.quicksdk.apiadapter.aiyimo;

import android.text.TextUtils;

import com.quicksdk.entity.GameRoleInfo;

public class CheckGameRoleInfo {
  private static final String DEF = "undefine";
  private static final String DEF_ID = "1";
  private static final String DEF_LEVEL = "0";
  /**
   * Null until first set; setting null makes every getter return its default.
   */
  private static GameRoleInfo mGameRoleInfo;

  public static void setGameRoleInfo(GameRoleInfo gameRoleInfo) {
    mGameRoleInfo = gameRoleInfo;
  }

  public static String getServerID() {
    if (mGameRoleInfo == null) {
      return DEF_ID;
    }
    String serverID = mGameRoleInfo.getServerID();
    // Null and empty values fall back to the default; whitespace-only values such as " " are
    // returned unchanged.
    if (serverID == null || TextUtils.isEmpty(serverID)) {
      return DEF_ID;
    }
    return serverID;
  }

  public static String getServerName() {
    if (mGameRoleInfo == null) {
      return DEF;
    }
    String serverName = mGameRoleInfo.getServerName();
    if (serverName == null || TextUtils.isEmpty(serverName)) {
      return DEF;
    }
    return serverName;
  }

  public static String getGameRoleID() {
    if (mGameRoleInfo == null) {
      return DEF_ID;
    }
    String gameRoleID = mGameRoleInfo.getGameRoleID();
    if (gameRoleID == null || TextUtils.isEmpty(gameRoleID)) {
      return DEF_ID;
    }
    return gameRoleID;
  }

  public static String getGameRoleName() {
    if (mGameRoleInfo == null) {
      return DEF;
    }
    String gameRoleName = mGameRoleInfo.getGameRoleName();
    if (gameRoleName == null || TextUtils.isEmpty(gameRoleName)) {
      return DEF;
    }
    return gameRoleName;
  }

  public static String getGameRoleLevel() {
    if (mGameRoleInfo == null) {
      return DEF_LEVEL;
    }
    String gameRoleLevel = mGameRoleInfo.getGameRoleLevel();
    if (gameRoleLevel == null || TextUtils.isEmpty(gameRoleLevel)) {
      return DEF_LEVEL;
    }
    return gameRoleLevel;
  }

  /**
   * Balance reuses the level default, so a missing balance reads as "0".
   */
  public static String getGameBalance() {
    if (mGameRoleInfo == null) {
      return DEF_LEVEL;
    }
    String gameBalance = mGameRoleInfo.getGameBalance();
    if (gameBalance == null || TextUtils.isEmpty(gameBalance)) {
      return DEF_LEVEL;
    }
    return gameBalance;
  }

  public static String getVipLevel() {
    if (mGameRoleInfo == null) {
      return DEF_LEVEL;
    }
    String vipLevel = mGameRoleInfo.getVipLevel();
    if (vipLevel == null || TextUtils.isEmpty(vipLevel)) {
      return DEF_LEVEL;
    }
    return vipLevel;
  }

  /**
   * Party name falls back to an empty string rather than a placeholder.
   */
  public static String getPartyName() {
    if (mGameRoleInfo == null) {
      return "";
    }
    String partyName = mGameRoleInfo.getPartyName();
    if (partyName == null || TextUtils.isEmpty(partyName)) {
      return "";
    }
    return partyName;
  }
}
