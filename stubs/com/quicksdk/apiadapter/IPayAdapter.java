/* Stand-in for the game framework (package com.quicksdk), which loads the adapter and can't be had here. */
package com.quicksdk.apiadapter;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

public interface IPayAdapter {

	void pay(Activity act, String sdkOrderID, String orderID, OrderInfo orderInfo, GameRoleInfo gameRoleInfo);

	void charge(Activity act, OrderInfo orderInfo, GameRoleInfo gameRoleInfo);

	String getPayParams();
}
