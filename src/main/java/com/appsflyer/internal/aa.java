package com.appsflyer.internal;

import java.util.Map;

public class aa {
	public interface a {
		void onFailure(String error);
		void onSuccess(Map<String, String> deepLinkData);
	}
}
