package com.ralledor.pandoramaze;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/** Starts pandoramaze as the host does and reads what reached the native game stand-in. */
public abstract class GameTestBase {
	@Before
	public void clearMessages() {
		// messages is static and shared by every test, so it is cleared before each one.
		ShadowNativeGame.messages.clear();
	}

	/**
	 * Static state of pandoramaze, such as IABconnectFlag, outlives each activity built here.
	 */
	static pandoramaze start() {
		return Robolectric.buildActivity(pandoramaze.class).setup().get();
	}

	/** runs what the game's calls queued on the activity's handler */
	static void idle() {
		// Work posted to the main handler does not run until this is called.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** what getProjectInfo answers the game for this name */
	static String info(String name) {
		return pandoramaze.getProjectInfo(name, "");
	}

	/** "data|error" of each message with this key, in order */
	static List<String> received(String key) {
		List<String> found = new ArrayList<String>();
		for (String[] m : ShadowNativeGame.messages) {
			// Each message is key, data, error. "|x" therefore means an error with empty data.
			if (m[0].equals(key)) found.add(m[1] + "|" + m[2]);
		}
		return found;
	}

	static List<String> keys() {
		List<String> found = new ArrayList<String>();
		for (String[] m : ShadowNativeGame.messages) found.add(m[0]);
		return found;
	}

	static List<Map<String, String>> hits(pandoramaze game) {
		// mTracker is private. Its hits are the sent field maps, in send order.
		return ReflectionHelpers.<Tracker>getField(game, "mTracker").hits;
	}

	static Map<String, String> lastHit(pandoramaze game) {
		List<Map<String, String>> hits = hits(game);
		return hits.get(hits.size() - 1);
	}

	static FirebaseAnalytics firebase(pandoramaze game) {
		return ReflectionHelpers.getField(game, "mFirebaseAnalytics");
	}
}
