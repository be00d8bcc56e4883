/*
 * Keeps one global attribution listener, passes success data to it, and stores strings in the
 * "attribution" shared preferences.
 */
package com.appsflyer;

import android.content.Context;

import java.util.Map;

public class AppsFlyerLibCore {
	public static AttributionListener listener;

	public interface AttributionListener {
		void onAttributionSuccess(Map<String, String> data);
		void onAttributionFailure(String error);
	}

	/**
	 * If no listener is set, the success data is dropped.
	 */
	static void notifySuccess(Map data) {
		if (listener != null) {
			listener.onAttributionSuccess(data);
		}
	}

	static void savePreference(Context context, String key, String value) {
		context.getSharedPreferences("attribution", 0).edit().putString(key, value).apply();
	}
}
