/* Stand-in for the game framework (package com.quicksdk), which loads the adapter and can't be had here. */
package com.quicksdk.utility;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/** The channel's parameters, read from the file that the game's package carries in its assets. */
public class AppConfig {

	private static final String CONFIG_FILE = "channel.properties";
	private static final AppConfig INSTANCE = new AppConfig();

	private final Properties values = new Properties();

	public static AppConfig getInstance() {
		return INSTANCE;
	}

	public void init(Context context) {
		values.clear();
		try (InputStream in = context.getAssets().open(CONFIG_FILE)) {
			values.load(in);
		} catch (IOException e) {
			Log.e("AppConfig", "can't read " + CONFIG_FILE, e);
		}
	}

	public String getConfigValue(String key) {
		return values.getProperty(key);
	}

	/** Sets one parameter, as another config file would. */
	public void setConfigValue(String key, String value) {
		values.setProperty(key, value);
	}
}
