package com.appsflyer.internal;

import java.util.Map;

public class aa {
	public interface a {
		void ı(String error);
		void ɩ(Map<String, String> deepLinkData);
	}
}
