/*
 * Maps QuickSDK user actions onto BstSDKManager. login reapplies the channel config and opens the
 * channel login screen, logout asks the channel SDK to log out, and setGameRoleInfo converts game
 * role data into a GameRoleData upload. These calls only start the channel flows. The cached
 * UserInfo is set through setUserInfo and cleared by logoutSuccessed, which also notifies the
 * game. Failures go to ExCollector and, for login, also to the login notifier.
 */
package com.quicksdk.apiadapter.aiyimo;

import android.app.Activity;
import android.util.Log;

import com.bstsdk.usrcck.BstSDKManager;
import com.bstsdk.usrcck.model.GameRoleData;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IUserAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;

/**
 * UserAdapter 直接实现 IUserAdapter。
 * 处理登录/注销/角色信息。
 */
public class UserAdapter implements IUserAdapter {

    /**
     * Uses the same lazy holder idiom as SdkAdapter: the instance is created once, on the first
     * getInstance call.
     */
    private static class Holder {
        private static final UserAdapter INSTANCE = new UserAdapter();
    }

    public static UserAdapter getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Null until setUserInfo is called, and reset to null by logoutSuccessed.
     */
    private UserInfo userInfo;

    @Override
    public void login(Activity activity) {
        Log.d(ActivityAdapter.tag, "login");
        try {
            // Reapplies AppConfig values to BstConfig right before showing login, so login uses
            // the current configuration.
            SdkAdapter.applyBstConfig();
            BstSDKManager.getInstance().SdkShowLogin();
        } catch (Exception e) {
            ExCollector.reportError(e, ExNode.LOGIN);
            // The exception message is forwarded as the failure reason. Without a registered
            // notifier, the failure is only reported to ExCollector.
            if (QuickSDK.getInstance().getLoginNotifier() != null) {
                QuickSDK.getInstance().getLoginNotifier().onFailed(e.getMessage(), "");
            }
        }
    }

    public void silenceLogin(Activity activity) {
    }

    @Override
    public void logout(Activity activity) {
        Log.d(ActivityAdapter.tag, "logout");
        try {
            BstSDKManager.getInstance().SdkLogout();
        } catch (Exception e) {
            ExCollector.reportError(e, ExNode.LOGOUT);
            // A failed channel logout is still treated as a logout: the cached user is cleared and
            // the game receives a logout success.
            logoutSuccessed();
        }
    }

    @Override
    public void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleData, boolean isCreate) {
        Log.d(ActivityAdapter.tag, "setGameRoleInfo");
        // Null role data is ignored, with no upload and no further log.
        if (gameRoleData == null) return;
        try {
            // The core fields are read back through CheckGameRoleInfo after it is given the role
            // data, rather than taken from gameRoleData directly.
            CheckGameRoleInfo.setGameRoleInfo(gameRoleData);
            GameRoleData roleData = new GameRoleData();

            roleData.setServerId(CheckGameRoleInfo.getServerID());
            roleData.setServerName(CheckGameRoleInfo.getServerName());
            roleData.setRoleId(CheckGameRoleInfo.getGameRoleID());
            roleData.setRoleName(CheckGameRoleInfo.getGameRoleName());
            roleData.setRoleLevel(CheckGameRoleInfo.getGameRoleLevel());
            roleData.setRoleBalance(CheckGameRoleInfo.getGameBalance());
            roleData.setVipLevel(CheckGameRoleInfo.getVipLevel());
            roleData.setPartyName(CheckGameRoleInfo.getPartyName());

            // Optional fields fall back to defaults when null or empty: "0" for power, "[]" for
            // the friend list, and an empty string for the rest.
            String partyRoleId = gameRoleData.getPartyRoleId();
            roleData.setPartyRoleId(partyRoleId != null && !partyRoleId.isEmpty() ? partyRoleId : "");

            String rolePower = gameRoleData.getGameRolePower();
            roleData.setRolePower(rolePower != null && !rolePower.isEmpty() ? rolePower : "0");

            String roleGender = gameRoleData.getGameRoleGender();
            roleData.setRoleGender(roleGender != null && !roleGender.isEmpty() ? roleGender : "");

            String professionId = gameRoleData.getProfessionId();
            roleData.setProfessionId(professionId != null && !professionId.isEmpty() ? professionId : "");

            String profession = gameRoleData.getProfession();
            roleData.setProfession(profession != null && !profession.isEmpty() ? profession : "");

            String friendList = gameRoleData.getFriendlist();
            roleData.setFriendList(friendList != null && !friendList.isEmpty() ? friendList : "[]");

            // Event code is "2" when isCreate is true and "1" otherwise; for example,
            // isCreate=false sends "1".
            roleData.setEventName(isCreate ? "2" : "1");

            Log.w(ActivityAdapter.tag, "setGameRoleInfo => serverId=" + roleData.getServerId()
                + " serverName=" + roleData.getServerName()
                + " roleId=" + roleData.getRoleId()
                + " roleName=" + roleData.getRoleName()
                + " roleLevel=" + roleData.getRoleLevel()
                + " event=" + (isCreate ? "create" : "online"));
            BstSDKManager.getInstance().SdkUploadGameRoleInfo(roleData);
        } catch (Throwable e) {
            Log.w(ActivityAdapter.tag, "SdkUploadGameRoleInfo: " + e.getMessage());
        }
    }

    @Override
    public UserInfo getUserInfo(Activity activity) {
        return userInfo;
    }

    void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    void logoutSuccessed() {
        // Cleared before notifying, so a game calling getUserInfo from inside the notifier sees
        // null.
        userInfo = null;
        if (QuickSDK.getInstance().getLogoutNotifier() != null) {
            QuickSDK.getInstance().getLogoutNotifier().onSuccess();
            Log.d(ActivityAdapter.tag, "logoutSuccessed: QuickSDK LogoutNotifier.onSuccess()");
        } else {
            Log.w(ActivityAdapter.tag, "logoutSuccessed: LogoutNotifier 未注册，游戏层收不到注销回调");
        }
    }

}
