/*
 * Robolectric tests of the answers getProjectInfo gives about the device, app, network and screen,
 * and of commands that touch the clipboard, system UI, an in-game web view, URLs and broadcasts.
 * Shadows set the signature, permissions, device id, connectivity and power state before the
 * answers are read. Empty or unknown names answer "".
 */
package com.ralledor.pandoramaze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest extends GameTestBase {
	@Test
	public void deviceAndAppInfo() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// The package gets one signature of these four bytes; the expected answer is the
		// default-flag Base64 of its SHA-1 digest.
		byte[] cert = {1, 2, 3, 4};
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
				new Signature[] {new Signature(cert)};
		// READ_PHONE_STATE is granted so that the IMEI query can read the device id set on the
		// next line.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("356938035643809");
		// Starting with a VIEW intent makes its data URI the answer to intentData.
		Intent launch = new Intent(Intent.ACTION_VIEW, Uri.parse("pandoramaze://gift?id=7"));
		pandoramaze game = Robolectric.buildActivity(pandoramaze.class, launch).setup().get();

		assertEquals(Base64.encodeToString(MessageDigest.getInstance("SHA").digest(cert), 0), info("signatures"));
		assertEquals(Build.VERSION.RELEASE, info("OS_VERSION"));
		assertEquals(Build.VERSION.RELEASE, info("SYS_version"));
		assertEquals(Build.MODEL, info("handset"));
		assertEquals("com.ralledor.pandoramaze", info("packageName"));
		assertEquals(game.getFilesDir().getAbsolutePath(), info("AbsolutePath"));
		// The expected path follows the pattern main.<version>.<package>.obb under the obb folder,
		// with version 1.
		assertEquals("/sdcard/Android/obb/com.ralledor.pandoramaze/main.1.com.ralledor.pandoramaze.obb", info("obb_path"));
		assertEquals("356938035643809", info("IMEI"));
		assertEquals("pandoramaze://gift?id=7", info("intentData"));
		assertEquals("", info(""));
		assertEquals("", info("no_such_name"));
	}

	@Test
	public void networkMacAndScreenStatus() {
		pandoramaze game = start();
		ConnectivityManager cm = (ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The default shadow connectivity answers "2"; with Wi-Fi connected and mobile
		// disconnected, the answer becomes "1".
		assertEquals("2", info("netWorkStatus"));
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		assertEquals("1", info("netWorkStatus"));
		// Removing the mobile network info still answers "1".
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		assertEquals("1", info("netWorkStatus"));
		assertEquals("02:00:00:00:00:00", info("MacAddress"));
		assertEquals("on", info("screen_status"));
		// screen_status follows the power manager's interactive state: "on" while interactive and
		// "off" when not.
		shadowOf((PowerManager) game.getSystemService(Context.POWER_SERVICE)).setIsInteractive(false);
		assertEquals("off", info("screen_status"));
	}

	@Test
	public void clipboardTextGoesThereAndBack() {
		start();
		// The clip command copies the text, echoes it under setClipBoard, and info("clip") reads
		// it back.
		pandoramaze.setProjectInfo("clip", "invite code 42");
		idle();
		assertEquals(Collections.singletonList("invite code 42|"), received("setClipBoard"));
		assertEquals("invite code 42", info("clip"));
	}

	@Test
	public void hideSystemUiByCallAndOnFocus() {
		pandoramaze game = start();
		View decor = game.getWindow().getDecorView();
		// Clearing the decor flags makes hideSystemUI answer "false" until the command sets them
		// again.
		decor.setSystemUiVisibility(0);
		assertEquals("false", info("hideSystemUI"));
		// Drops start-up messages, so only the command's answer is counted.
		ShadowNativeGame.messages.clear();
		pandoramaze.setProjectInfo("hideSystemUI", "");
		idle();
		assertEquals(Collections.singletonList("ok|"), received("hideSystemUI"));
		assertEquals("true", info("hideSystemUI"));

		decor.setSystemUiVisibility(0);
		// Gaining window focus hides the system UI again.
		game.onWindowFocusChanged(true);
		assertEquals("true", info("hideSystemUI"));
	}

	static WebView webView(pandoramaze game) {
		// Reads the activity's private m_webView field; null means no web view is open.
		return ReflectionHelpers.getField(game, "m_webView");
	}

	@Test
	public void webViewOpensAtItsSizeAndCloses() {
		pandoramaze game = start();
		// A URL with null HTML loads the URL, and the web view's parent layout takes the given
		// width and height.
		pandoramaze.doOpenWebView("https://example.com/news", null, 640, 480);
		idle();
		WebView web = webView(game);
		assertEquals("https://example.com/news", shadowOf(web).getLastLoadedUrl());
		View layout = (View) web.getParent();
		assertEquals(Arrays.asList(640, 480), Arrays.asList(layout.getLayoutParams().width, layout.getLayoutParams().height));
		pandoramaze.doCloseWebView();
		idle();
		assertNull(webView(game));

		// An empty URL with HTML loads the HTML instead, and the parent layout from the first open
		// is reused at the new width.
		pandoramaze.doOpenWebView("", "<p>news</p>", 300, 200);
		idle();
		assertEquals("<p>news</p>", shadowOf(webView(game)).getLastLoadData().data);
		assertEquals(300, layout.getLayoutParams().width);
		// The back key closes an open web view.
		game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle();
		assertNull(webView(game));

		// A URL of just "http" with HTML leaves no web view open.
		pandoramaze.doOpenWebView("http", "<p/>", 300, 200);
		idle();
		assertNull(webView(game));
	}

	@Test
	public void openUrlStartsAViewIntent() {
		pandoramaze game = start();
		// openUrl starts an ACTION_VIEW intent with the URL as its data.
		pandoramaze.openUrl("https://example.com/store");
		idle();
		Intent started = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse("https://example.com/store"), started.getData());
	}

	@Test
	public void networkAndScreenBroadcastsReachTheGame() {
		pandoramaze game = start();
		// A connectivity broadcast sends one "connect network" message; screen off arrives as the
		// error "off", and screen on as the data "on".
		game.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		game.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		game.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
		idle();
		assertEquals(Collections.singletonList("connect network|"), received("network_status"));
		assertEquals(Arrays.asList("|off", "on|"), received("screen_status"));
	}
}
