/*
 * Uses Robolectric to check that failure and success both save before they notify, by recording
 * each listener message together with the preference value it sees at that moment.
 */
package com.appsflyer;

import java.util.*;

import org.junit.*;
import org.robolectric.*;

@org.junit.runner.RunWith(RobolectricTestRunner.class)
public class AttributionTest implements AppsFlyerLibCore.AttributionListener {
	String heard = "";

	public void onAttributionSuccess(Map<String, String> data) {
		heard += data + saved();
	}

	public void onAttributionFailure(String error) {
		heard += error + saved();
	}

	String saved() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("attribution", 0).getString("deeplinkAttribution", "");
	}

	@Test
	public void bothJobs() {
		AppsFlyerLibCore.listener = this;
		var callback = new AttributionCallback(new HashMap<>(Map.of("k", "old")), new java.lang.ref.WeakReference<>(RuntimeEnvironment.getApplication()));
		callback.onFailure("boom");
		callback.onSuccess(Map.of("k", "new"));
		// Failure saves the original map, then success overwrites k and saves the merged map, so
		// each listener call sees its own save.
		Assert.assertEquals("boom{\"k\":\"old\"}{k=new}{\"k\":\"new\"}", heard);
	}
}
