/* Stand-in for the game framework (package com.quicksdk), which loads the adapter and can't be had here. */
package com.quicksdk.utility;

import com.quicksdk.apiadapter.IAdapterFactory;
import com.quicksdk.apiadapter.aiyimo.AdapterFactory;

/** Gives the channel's adapter factory, created once. */
public class a {

	private static IAdapterFactory factory;

	public static synchronized IAdapterFactory a() {
		if (factory == null) {
			factory = new AdapterFactory();
		}
		return factory;
	}
}
