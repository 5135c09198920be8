/*
 * Robolectric tests that each activity lifecycle step reaches Flurry, Chartboost, Google
 * Analytics, Firebase and the native game, in order. They also check that start-up attaches the GL
 * view, fixes landscape orientation, initialises billing, configures analytics and registers the
 * connection receiver. Activation is expected on the first start only.
 */
package com.ralledor.pandoramaze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.ViewGroup;

import com.chartboost.sdk.Chartboost;
import com.flurry.android.FlurryAgent;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTest extends GameTestBase {
	static List<String> actions(pandoramaze game) {
		List<String> found = new ArrayList<String>();
		// Collects each hit's event action; a hit without &ea adds null.
		for (Map<String, String> hit : hits(game)) found.add(hit.get("&ea"));
		return found;
	}

	static List<String> firebaseEvents(pandoramaze game) {
		List<String> found = new ArrayList<String>();
		for (android.util.Pair<String, Bundle> event : firebase(game).events) found.add(event.first);
		return found;
	}

	@Test
	public void lifecycleReachesTheGame() {
		ActivityController<pandoramaze> controller = Robolectric.buildActivity(pandoramaze.class);
		pandoramaze game = controller.create().start().get();
		// A Flurry session is open after start and closed again by pause.
		assertTrue(FlurryAgent.sessions.contains(game));
		assertEquals("onStart", Chartboost.lifecycle);
		assertEquals("onStart", lastHit(game).get("&ea"));
		assertTrue(firebaseEvents(game).contains("OnStart"));

		controller.resume().pause();
		assertFalse(FlurryAgent.sessions.contains(game));
		controller.stop().restart().newIntent(new Intent()).destroy();
		assertEquals("onDestroy", Chartboost.lifecycle);
		List<String> keys = keys();
		// Each lifecycle step sends one message in order, restart is followed by a second onStart,
		// and indexOf cuts off any earlier messages.
		assertEquals(Arrays.asList("onStart", "onResume", "onPause", "onStop", "onRestart", "onStart", "onNewIntent", "onDestroy"),
				keys.subList(keys.indexOf("onStart"), keys.size()));
	}

	@Test
	public void startShowsTheGlViewAndSetsUpServices() {
		pandoramaze game = start();
		assertSame(game.mGLView, ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0));
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, game.getRequestedOrientation());
		// Billing init reports a start message and then a success message, after which the static
		// connect flag is true.
		assertEquals(Arrays.asList("支付初始化开始|", "支出初始化成功|"), received("google_pay_init"));
		assertTrue(pandoramaze.IABconnectFlag);
		// Firebase and Analytics take the configured key and tracking id, and the app version
		// "1.0" goes into &av.
		assertEquals("YOUR_FIREBASE_API_KEY", FirebaseApp.getInstance().options.apiKey);
		assertEquals("YOUR_GA_TRACKING_ID", lastHit(game).get("&tid"));
		assertEquals("1.0", lastHit(game).get("&av"));
		// Counts the registrations of the same receiver object, which is expected twice.
		int registered = 0;
		for (ShadowApplication.Wrapper wrapper : shadowOf(game.getApplication()).getRegisteredReceivers()) {
			if (wrapper.broadcastReceiver == game.connectionReceiver) registered++;
		}
		assertEquals(2, registered);
	}

	@Test
	public void activationIsSentOnFirstStartOnly() {
		// The second activity in the same test sends no Activation, so the record of the first
		// start outlives the activity.
		pandoramaze first = start();
		assertTrue(actions(first).contains("Activation"));
		assertTrue(firebaseEvents(first).contains("Activation"));
		pandoramaze second = start();
		assertFalse(actions(second).contains("Activation"));
		assertFalse(firebaseEvents(second).contains("Activation"));
	}
}
