/*
 * Thin static wrappers that open and close a Flurry analytics session for a context, called in
 * start and end pairs.
 */
package com.ralledor.pandoramaze;

import android.content.Context;

import com.flurry.android.FlurryAgent;

// Flurry analytics sessions
public class LKFlurry {
	public static void StartSession(Context context) {
		FlurryAgent.onStartSession(context);
	}

	public static void EndSession(Context context) {
		FlurryAgent.onEndSession(context);
	}
}
