/* Stand-in for the game framework (package com.quicksdk), which loads the adapter and can't be had here. */
package com.quicksdk.apiadapter;

public interface IAdapterFactory {

	IActivityAdapter adtActivity();

	IExtendAdapter adtExtend();

	IPayAdapter adtPay();

	ISdkAdapter adtSdk();

	IUserAdapter adtUser();
}
