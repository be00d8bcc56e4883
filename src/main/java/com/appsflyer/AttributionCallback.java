/*
 * Receives deep link results, merges them into a shared attribution map, saves that map as JSON in
 * shared preferences, and then notifies the global listener. Both paths save before they call the
 * listener, so a listener that reads the preferences sees the new value. If the context has been
 * cleared, saving is skipped but the listener is still called.
 */
package com.appsflyer;

import android.content.Context;

import com.appsflyer.internal.DeepLink;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

/**
 * Both callbacks save data; only onSuccess adds the received values before saving.
 */
final class AttributionCallback implements DeepLink.Callback {
	private Map data;
	/**
	 * This is a weak reference, so the callback does not keep the context alive, and every save
	 * checks whether the context still exists.
	 */
	private WeakReference contextRef;

	@Override
	public void onFailure(String error) {
		// If AppsFlyerLibCore.listener is null, the failure is neither logged nor saved.
		if (AppsFlyerLibCore.listener != null) {
			saveDeeplinkAttribution(data);
			AFLogger.afDebugLog("Calling onAttributionFailure with:\n" + error);
			AppsFlyerLibCore.listener.onAttributionFailure(error);
		}
	}

	@Override
	public void onSuccess(Map<String, String> deepLinkData) {
		// This changes the shared data map itself, and a key already present takes the value from
		// deepLinkData.
		for (String key : deepLinkData.keySet()) {
			data.put(key, deepLinkData.get(key));
		}
		saveDeeplinkAttribution(data);
		// The listener gets the whole merged map, not only deepLinkData.
		AppsFlyerLibCore.notifySuccess(data);
	}

	// Stores the attribution data as JSON under "deeplinkAttribution" while the context is still alive
	private void saveDeeplinkAttribution(Map<String, String> attributionData) {
		if (contextRef.get() != null) {
			JSONObject jsonObj = new JSONObject(attributionData);
			String deeplinkJson = jsonObj.toString();
			AppsFlyerLibCore.savePreference((Context) contextRef.get(), "deeplinkAttribution", deeplinkJson);
		}
	}

	AttributionCallback(Map data, WeakReference contextRef) {
		this.data = data;
		this.contextRef = contextRef;
	}
}
