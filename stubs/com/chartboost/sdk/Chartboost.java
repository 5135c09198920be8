// Stand-in for the Chartboost ad SDK: no ad server can be had here. It keeps which locations are cached,
// which ad is on screen, and the host activity's last lifecycle call.
package com.chartboost.sdk;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {
	public static final Set<String> cachedInterstitials = new HashSet<String>();
	public static final Set<String> cachedMoreApps = new HashSet<String>();
	/** the location of the ad on screen, null when none is */
	public static String shown;
	public static String lifecycle;
	private static String sAppId;

	public static void startWithAppId(Activity activity, String appId, String appSignature) {
		sAppId = appId;
	}

	public static void onCreate(Activity activity) {
		lifecycle = "onCreate";
	}

	public static void onStart(Activity activity) {
		lifecycle = "onStart";
	}

	public static void onResume(Activity activity) {
		lifecycle = "onResume";
	}

	public static void onPause(Activity activity) {
		lifecycle = "onPause";
	}

	public static void onStop(Activity activity) {
		lifecycle = "onStop";
	}

	public static void onDestroy(Activity activity) {
		lifecycle = "onDestroy";
		shown = null;
	}

	public static boolean hasInterstitial(String location) {
		return cachedInterstitials.contains(location);
	}

	public static void cacheInterstitial(String location) {
		// Cached at once, while the real SDK first fetches the ad from its server, so
		// hasInterstitial may stay false for a while.
		cachedInterstitials.add(location);
	}

	public static void showInterstitial(String location) {
		cachedInterstitials.remove(location);
		shown = location;
	}

	public static boolean hasMoreApps(String location) {
		return cachedMoreApps.contains(location);
	}

	public static void cacheMoreApps(String location) {
		cachedMoreApps.add(location);
	}

	public static void showMoreApps(String location) {
		cachedMoreApps.remove(location);
		shown = location;
	}

	/** closes the ad on screen: whether there was one */
	public static boolean onBackPressed() {
		boolean open = shown != null;
		shown = null;
		return open;
	}
}
