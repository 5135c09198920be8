// Stand-in for Firebase's app: no Firebase server can be had here. It keeps the default app and its options.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
	private static FirebaseApp sDefault;
	public final FirebaseOptions options;

	private FirebaseApp(FirebaseOptions options) {
		this.options = options;
	}

	public static FirebaseApp initializeApp(Context context, FirebaseOptions options) {
		// A second call replaces the default, while the real one throws IllegalStateException.
		sDefault = new FirebaseApp(options);
		return sDefault;
	}

	public static FirebaseApp getInstance() {
		if (sDefault == null) throw new IllegalStateException("Default FirebaseApp is not initialized");
		return sDefault;
	}
}
