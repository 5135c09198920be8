// Stand-in for the Facebook SDK: no Facebook server can be had here. It only keeps the context it is started with.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
	private static Context sApplicationContext;

	public static void sdkInitialize(Context applicationContext) {
		// Keeps the context as given, while the real SDK keeps its application context.
		sApplicationContext = applicationContext;
	}
}
