/*
 * Defines the callback for a deep link result: either an error message or string data.
 */
package com.appsflyer.internal;

import java.util.Map;

public class DeepLink {
	public interface Callback {
		void onFailure(String error);
		void onSuccess(Map<String, String> deepLinkData);
	}
}
