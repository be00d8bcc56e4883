package com.appsflyer;

import android.content.Context;

import java.util.Map;

public class AppsFlyerLibCore {
	public static AttributionListener listener;

	public interface AttributionListener {
		void onAttributionSuccess(Map<String, String> data);
		void onAttributionFailure(String error);
	}

	static void access$8100(Map data) {
		if (listener != null) {
			listener.onAttributionSuccess(data);
		}
	}

	static void access$8600(Context context, String key, String value) {
		context.getSharedPreferences("attribution", 0).edit().putString(key, value).apply();
	}
}
