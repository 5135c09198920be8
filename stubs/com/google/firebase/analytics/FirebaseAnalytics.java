// Stand-in for Firebase Analytics: no Firebase server can be had here. It keeps and logs each event
// with its parameters.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.List;

public class FirebaseAnalytics {
	public static class Event {
		public static final String ECOMMERCE_PURCHASE = "ecommerce_purchase";
	}

	public static class Param {
		public static final String CURRENCY = "currency";
		public static final String TRANSACTION_ID = "transaction_id";
		public static final String VALUE = "value";
	}

	/** every event logged, in order, with its parameters */
	public final List<Pair<String, Bundle>> events = new ArrayList<Pair<String, Bundle>>();

	/** needs the default FirebaseApp */
	public static FirebaseAnalytics getInstance(Context context) {
		FirebaseApp.getInstance();
		// A new instance on each call, unlike the real singleton, so each instance keeps its own
		// events.
		return new FirebaseAnalytics();
	}

	public void logEvent(String name, Bundle params) {
		events.add(new Pair<String, Bundle>(name, params));
		Log.i("FA", "Logging event: " + name + " " + params);
	}
}
