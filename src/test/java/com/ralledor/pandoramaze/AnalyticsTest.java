/*
 * Robolectric tests that drive the game's analytics commands through pandoramaze.setProjectInfo
 * and check the hit fields recorded by the tracker. Commands are queued on the main looper, so
 * each hit exists only after idle runs. The tests cover Google Analytics events, screen names with
 * custom dimensions, JSON screen views, purchases mirrored to Firebase, and Chartboost ads with
 * their back-button handling.
 */
package com.ralledor.pandoramaze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.util.Pair;

import com.chartboost.sdk.Chartboost;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest extends GameTestBase {
	/** the hit's fields of these names that it has */
	static Map<String, String> pick(Map<String, String> hit, String... keys) {
		Map<String, String> picked = new HashMap<String, String>();
		for (String key : keys) {
			if (hit.containsKey(key)) picked.put(key, hit.get(key));
		}
		return picked;
	}

	/** the event fields of the last hit */
	static Map<String, String> lastEvent(pandoramaze game) {
		// Category, action, label and value are stored under &ec, &ea, &el and &ev.
		return pick(lastHit(game), "&ec", "&ea", "&el", "&ev");
	}

	static Map<String, String> fields(String... keysAndValues) {
		Map<String, String> map = new HashMap<String, String>();
		// Takes alternating key and value arguments; an odd count throws on the last key.
		for (int i = 0; i < keysAndValues.length; i += 2) map.put(keysAndValues[i], keysAndValues[i + 1]);
		return map;
	}

	@Test
	public void gaEventHasExactlyTheGivenFields() {
		pandoramaze game = start();
		// The argument is category, action, label and value joined by "///", and giving all four
		// yields all four fields.
		pandoramaze.setProjectInfo("google_analytics", "Shop///Buy///gem_pack///100");
		idle();
		assertEquals(fields("&ec", "Shop", "&ea", "Buy", "&el", "gem_pack", "&ev", "100"), lastEvent(game));
		// A "NONE" part leaves that field out of the hit; this is checked for the label, then the
		// value, then both.
		pandoramaze.setProjectInfo("google_analytics", "Shop///Buy///NONE///100");
		idle();
		assertEquals(fields("&ec", "Shop", "&ea", "Buy", "&ev", "100"), lastEvent(game));
		pandoramaze.setProjectInfo("google_analytics", "Shop///Buy///gem_pack///NONE");
		idle();
		assertEquals(fields("&ec", "Shop", "&ea", "Buy", "&el", "gem_pack"), lastEvent(game));
		pandoramaze.setProjectInfo("google_analytics", "Shop///Open///NONE///NONE");
		idle();
		assertEquals(fields("&ec", "Shop", "&ea", "Open"), lastEvent(game));
		// sendGAEvent records its hit at once, without idle, and takes no value argument.
		pandoramaze.sendGAEvent("Maze", "Exit", "level_3");
		assertEquals(fields("&ec", "Maze", "&ea", "Exit", "&el", "level_3"), lastEvent(game));
		// None of these calls sends a google_analytics_func message to the native game.
		assertEquals(0, received("google_analytics_func").size());
	}

	@Test
	public void screenNameCarriesLevelServerPaidAndChannel() {
		pandoramaze game = start();
		// The parts are screen name, level, server, paid flag and channel; an empty last part
		// yields "Play store" in &cd4.
		pandoramaze.setProjectInfo("send_GA_screenName", "Maze///12///asia-1///1///");
		idle();
		Map<String, String> hit = lastHit(game);
		assertEquals("Maze", hit.get("&cd"));
		assertEquals(fields("&cd1", "12", "&cd2", "asia-1", "&cd3", "1", "&cd4", "Play store"),
				pick(hit, "&cd1", "&cd2", "&cd3", "&cd4"));
		// A channel that is given replaces the default.
		pandoramaze.setProjectInfo("send_GA_screenName", "Maze///12///asia-1///1///Amazon");
		idle();
		assertEquals("Amazon", lastHit(game).get("&cd4"));
	}

	@Test
	public void screenViewCarriesItsDimensionsAndMetrics() {
		pandoramaze game = start();
		// The JSON gives counts and index-value pairs: dimension index 5 becomes &cd5, and metric
		// index 2 becomes &cm2.
		pandoramaze.setProjectInfo("send_GA_screenView", "{\"screenName\":\"Shop\",\"dimensionSize\":2,"
				+ "\"dimensionIndex1\":5,\"dimensionValue1\":\"vip\",\"dimensionIndex2\":6,\"dimensionValue2\":\"gold\","
				+ "\"metricSize\":1,\"metricIndex1\":2,\"metricValue1\":3.5}");
		idle();
		assertEquals(fields("&t", "screenview", "&cd", "Shop", "&cd5", "vip", "&cd6", "gold", "&cm2", "3.5"),
				pick(lastHit(game), "&t", "&cd", "&cd5", "&cd6", "&cm2"));

		// Truncated JSON produces exactly one "sendGAscreenView error" message instead of a thrown
		// exception.
		pandoramaze.setProjectInfo("send_GA_screenView", "{\"screenName\":");
		idle();
		assertEquals(1, received("sendGAscreenView error").size());
	}

	@Test
	public void purchaseVerifySendsTheTransaction() {
		pandoramaze game = start();
		// The parts are transaction id, currency, price and an order id, which becomes the
		// Firebase transaction_id.
		pandoramaze.setProjectInfo("google_pay_verify", "T-17,EUR,4.99,GPA.1234");
		idle();
		// The float 4.99 widened to double is not exactly 4.99, so its text carries extra digits,
		// and the hit must match that text.
		String price = Double.toString(4.99f);
		assertEquals(fields("&pa", "purchase", "&ti", "T-17", "&tr", price, "&cu", "EUR", "&pr1id", "T-17", "&pr1pr", price),
				pick(lastHit(game), "&pa", "&ti", "&tr", "&cu", "&pr1id", "&pr1pr"));
		List<Pair<String, Bundle>> events = firebase(game).events;
		// The purchase is the second-to-last Firebase event, and a plain "ecommerce" event follows
		// it.
		Pair<String, Bundle> purchase = events.get(events.size() - 2);
		assertEquals("ecommerce_purchase", purchase.first);
		assertEquals("GPA.1234", purchase.second.getString("transaction_id"));
		assertEquals(4.99f, purchase.second.getDouble("value"), 0);
		assertEquals("ecommerce", events.get(events.size() - 1).first);
	}

	@Test
	public void adsShowTheirLocationAndBackClosesThemFirst() {
		pandoramaze game = start();
		// Ad commands act without idle, so Chartboost.shown is set immediately.
		pandoramaze.setProjectInfo("chartboost_show", "level_end");
		assertEquals("level_end", Chartboost.shown);
		// The first back press closes the open ad instead of the activity.
		game.onBackPressed();
		assertNull(Chartboost.shown);
		pandoramaze.setProjectInfo("chartboost_moreapps", "menu");
		assertEquals("menu", Chartboost.shown);
		// After More Apps opens, the first back closes it and only the second back finishes the
		// activity.
		game.onBackPressed();
		assertFalse(game.isFinishing());
		game.onBackPressed();
		assertTrue(game.isFinishing());
	}
}
