/*
 * Turns a QuickSDK payment request into a BstSDK recharge: pay stores the order id and order info,
 * builds role data through CheckGameRoleInfo and a Bst order, pulls timestamp and sign from the
 * orderID query string, then opens the recharge. Results arrive later through AiyimoCallback,
 * which calls paySuccessed, payFailed or getSdkOrderId; these all read the fields from the last
 * pay call, so only one order is tracked and each new pay overwrites it. getPayParams separately
 * builds a parameter string from the user's uid and config.
 */
package com.quicksdk.apiadapter.aiyimo;

import android.app.Activity;
import android.util.Log;

import com.bstsdk.usrcck.BstSDKManager;
import com.bstsdk.usrcck.model.GameRoleData;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IPayAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.utility.AppConfig;

public class PayAdapter implements IPayAdapter {

	/**
	 * Id of the last order passed to pay; reported on success, failure and cancel.
	 */
	private String sdkOrderId;
	/**
	 * Null when the last pay had no order info; paySuccessed then reports nothing.
	 */
	private OrderInfo qkOrderInfo;

	private static class Holder {
		private static final PayAdapter INSTANCE = new PayAdapter();
	}

	public static PayAdapter getInstance() {
		return Holder.INSTANCE;
	}

	@Override
	public void pay(final Activity act, String sdkOrderID, String orderID, OrderInfo qkOrderInfo, GameRoleInfo gameRoleInfo) {
		Log.d(ActivityAdapter.tag, "pay");
		// With no order info, the failure carries this call's SDK order id, or "".
		if (qkOrderInfo == null) {
			// Clearing the order info here keeps a later success callback from reporting a success
			// for this call.
			this.sdkOrderId = sdkOrderID;
			this.qkOrderInfo = null;
			payFailed("\u6ca1\u6709\u8ba2\u5355\u4fe1\u606f");
			return;
		}
		if (sdkOrderID == null || sdkOrderID.isEmpty()) {
			// Falls back to the CP order id, e.g. sdkOrderID "" with CP id "cp1" gives "cp1"; with
			// both missing it is "".
			sdkOrderID = qkOrderInfo.getCpOrderID() != null ? qkOrderInfo.getCpOrderID() : "";
		}
		this.sdkOrderId = sdkOrderID;
		this.qkOrderInfo = qkOrderInfo;
		Log.w(ActivityAdapter.tag, "pay sdkOrderId=" + this.sdkOrderId);

		try {
			CheckGameRoleInfo.setGameRoleInfo(gameRoleInfo);
			GameRoleData data = new GameRoleData();
			data.setServerId(CheckGameRoleInfo.getServerID());
			data.setServerName(CheckGameRoleInfo.getServerName());
			data.setRoleId(CheckGameRoleInfo.getGameRoleID());
			data.setRoleName(CheckGameRoleInfo.getGameRoleName());
			data.setRoleLevel(CheckGameRoleInfo.getGameRoleLevel());
			data.setRoleBalance(CheckGameRoleInfo.getGameBalance());
			data.setVipLevel(CheckGameRoleInfo.getVipLevel());
			data.setPartyName(CheckGameRoleInfo.getPartyName());
			data.setEventName("4");

			// 记录GameRole信息
			Log.w(ActivityAdapter.tag, "pay => serverId=" + data.getServerId() + " serverName=" + data.getServerName()
					+ " roleId=" + data.getRoleId() + " roleName=" + data.getRoleName() + " roleLevel=" + data.getRoleLevel());

			com.bstsdk.usrcck.model.OrderInfo info = new com.bstsdk.usrcck.model.OrderInfo();
			info.setCpOrderID(sdkOrderId);
			info.setAmount(qkOrderInfo.getAmount());
			// Count is fixed at 1; the amount is passed through unchanged from the order info.
			info.setCount(1);
			info.setGoodsID(String.valueOf(qkOrderInfo.getGoodsID()));
			info.setGoodsName(qkOrderInfo.getGoodsName() != null ? qkOrderInfo.getGoodsName() : "");
			info.setGoodsDesc(qkOrderInfo.getGoodsDesc() != null ? qkOrderInfo.getGoodsDesc() : "");
			info.setExtrasParams(sdkOrderId != null ? sdkOrderId : "");
			Log.w(ActivityAdapter.tag, "pay bstOrder -> CpOrderID=" + sdkOrderId
					+ ", ExtrasParams=" + (sdkOrderId != null ? sdkOrderId : "")
					+ ", Amount=" + qkOrderInfo.getAmount()
					+ ", GoodsID=" + qkOrderInfo.getGoodsID()
					+ ", GoodsName=" + qkOrderInfo.getGoodsName());

			// 从 orderID 参数中提取 timestamp 和 sign
			String timestamp = "";
			String sign = "";
			if (orderID != null && !orderID.isEmpty()) {
				try {
					// Splits on "&" and keeps values for "timestamp" and "sign", e.g.
					// "timestamp=123&sign=ab&x" gives "123" and "ab"; "x" and "=v" are skipped,
					// "sign=" gives "", "sign=a=b" gives "a=b", and a repeated key keeps its last
					// value.
					for (String param : orderID.split("&")) {
						int equalIndex = param.indexOf('=');
						if (equalIndex > 0) {
							String key = param.substring(0, equalIndex);
							String value = equalIndex < param.length() - 1 ? param.substring(equalIndex + 1) : "";
							if ("timestamp".equals(key)) {
								timestamp = value;
							} else if ("sign".equals(key)) {
								sign = value;
							}
						}
					}
				} catch (Exception e) {
					// On a parse error the values found so far are still used.
					Log.e(ActivityAdapter.tag, "parse channelOrderID failed: " + e.getMessage());
				}
			}
			Log.w(ActivityAdapter.tag, "pay channelOrderID=" + orderID + ", timestamp=" + timestamp + ", sign=" + sign);

			BstSDKManager.getInstance().SdkShowRecharge(data, info, timestamp, sign);
		} catch (Exception e) {
			// Any exception while building the order or opening the recharge is reported to
			// ExCollector and turned into a pay failure carrying its message.
			Log.e(ActivityAdapter.tag, "pay exception", e);
			ExCollector.reportError(e, ExNode.PAY);
			payFailed(e);
		}
	}

	@Override
	public void charge(Activity act, OrderInfo orderInfo, GameRoleInfo gameRoleInfo) {
		// not need
	}

	@Override
	public String getPayParams() {
		try {
			StringBuilder sb = new StringBuilder();
			// With no user info, or a null or empty UID, the uid pair is left out.
			String uid = UserAdapter.getInstance().getUserInfo(null) != null ? UserAdapter.getInstance().getUserInfo(null).getUID() : "";
			if (uid != null && !uid.isEmpty()) {
				sb.append("uid=").append(uid);
			}
			String payKey = AppConfig.getInstance().getConfigValue("aym_pay_key");
			if (payKey != null && !payKey.isEmpty()) {
				// "&" is added only when something precedes, e.g. uid "u1", no pay key and app id
				// "9" give "uid=u1&app_id=9".
				if (sb.length() > 0) {
					sb.append("&");
				}
				sb.append("pay_key=").append(payKey);
			}
			String appId = AppConfig.getInstance().getConfigValue("aym_app_id");
			if (appId != null && !appId.isEmpty()) {
				if (sb.length() > 0) {
					sb.append("&");
				}
				sb.append("app_id=").append(appId);
			}
			// Returns null rather than "" when no value was found.
			return sb.length() > 0 ? sb.toString() : null;
		} catch (Throwable t) {
			// 出错时不打印异常，直接返回 null
			return null;
		}
	}

	String getSdkOrderId() {
		return sdkOrderId;
	}

	void paySuccessed() {
		// A success without stored order info is dropped silently.
		if (qkOrderInfo == null) {
			return;
		}
		if (QuickSDK.getInstance().getPayNotifier() != null) {
			QuickSDK.getInstance().getPayNotifier().onSuccess(
					sdkOrderId != null ? sdkOrderId : "",
					qkOrderInfo.getCpOrderID() != null ? qkOrderInfo.getCpOrderID() : "",
					qkOrderInfo.getExtrasParams() != null ? qkOrderInfo.getExtrasParams() : "");
		}
	}

	void payFailed(String message) {
		// With no pay notifier the failure is dropped; a null id or message becomes "", and the
		// third argument is always "".
		if (QuickSDK.getInstance().getPayNotifier() != null) {
			QuickSDK.getInstance().getPayNotifier().onFailed(
					sdkOrderId != null ? sdkOrderId : "",
					message == null ? "" : message, "");
		}
	}

	void payFailed(Throwable e) {
		// A null throwable is reported as an empty message.
		payFailed(e != null ? e.getMessage() : "");
	}

}
