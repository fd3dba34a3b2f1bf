package com.quatefen.qed.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings (gesture password, push, auto-login options) in one SharedPreferences file.
 * A missing key gives "" or the default passed in.
 */
public class PreferencesHelper {

	private static final String PREFERENCES_NAME = "qed_preferences";

	private static PreferencesHelper instance;

	private final Context mContext;
	private final SharedPreferences mPreferences;

	private PreferencesHelper(Context context) {
		mContext = context;
		mPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
	}

	/**
	 * Callers pass the application; a new one (as after a restart) gets a new helper.
	 */
	public static synchronized PreferencesHelper getInstance(Context context) {
		if (instance == null || instance.mContext != context) {
			instance = new PreferencesHelper(context);
		}
		return instance;
	}

	public boolean getBoolean(String key, boolean defValue) {
		return mPreferences.getBoolean(key, defValue);
	}

	public void putBoolean(String key, boolean value) {
		mPreferences.edit().putBoolean(key, value).commit();
	}

	public String getString(String key) {
		return mPreferences.getString(key, "");
	}

	public void putString(String key, String value) {
		mPreferences.edit().putString(key, value).commit();
	}
}
