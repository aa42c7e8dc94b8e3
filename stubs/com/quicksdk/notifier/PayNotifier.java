/* Stand-in for the game framework (package com.quicksdk), which loads the adapter and can't be had here. */
package com.quicksdk.notifier;

public interface PayNotifier {

	void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams);

	void onFailed(String sdkOrderID, String message, String trace);

	void onCancel(String orderID);
}
