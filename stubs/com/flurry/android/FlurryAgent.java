// Stand-in for Flurry's analytics agent: no Flurry server can be had here. It keeps which sessions are open.
package com.flurry.android;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public final class FlurryAgent {
	/** the contexts whose session is open */
	public static final Set<Context> sessions = new HashSet<Context>();

	public static void onStartSession(Context context) {
		sessions.add(context);
	}

	public static void onEndSession(Context context) {
		sessions.remove(context);
	}
}
