/* Stand-in for the channel's account-and-payment SDK (package com.bstsdk.usrcck), a sign-in and billing service that can't be had here. */
package com.bstsdk.usrcck.units;

/** The channel's parameters, empty until the adapter writes them. */
public class BstConfig {

	public static String APP_ID = "";
	public static String CLIENT_KEY = "";
	public static String DOMAIN = "";
}
