// Stand-in for a Google Analytics tracker: it keeps the fields set on it, and keeps and logs each hit
// that it is sent (the tracker's fields with the hit's own), sending nothing anywhere.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
	private final Map<String, String> mFields = new HashMap<String, String>();
	private final Logger mLogger;
	/** every hit sent, in order */
	public final List<Map<String, String>> hits = new ArrayList<Map<String, String>>();

	Tracker(Logger logger) {
		mLogger = logger;
	}

	public void set(String key, String value) {
		mFields.put(key, value);
	}

	public void setScreenName(String screenName) {
		set("&cd", screenName);
	}

	public void setAppName(String appName) {
		set("&an", appName);
	}

	public void setAppVersion(String appVersion) {
		set("&av", appVersion);
	}

	public void send(Map<String, String> params) {
		Map<String, String> hit = new HashMap<String, String>(mFields);
		hit.putAll(params);
		hits.add(hit);
		mLogger.verbose("Hit: " + hit);
	}
}
