/*
 * Robolectric tests of the Google sign-in commands, run against the shadow AccountManager, to
 * which addAccount adds one Google account with a token for GooglePlayServices.SCOPE. They check
 * the messages under googleApiClientInit, googleApiClientLogin and googleApiClientLogout, and the
 * answers for isGoogleLogin, getGoogleToken, getGoogleMail and GoogleGender. Because the
 * GooglePlayServices instance and the MailChimp gender are static, signOut logs out after each
 * test so no test inherits a signed-in state.
 */
package com.ralledor.pandoramaze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GoogleSignInTest extends GameTestBase {
	static void addAccount() {
		AccountManager accounts = AccountManager.get(RuntimeEnvironment.getApplication());
		Account account = new Account("player@example.com", "com.google");
		Bundle userData = new Bundle();
		// The test expects this stored value to come back as "female" from GoogleGender.
		userData.putString("gender", "1");
		accounts.addAccountExplicitly(account, null, userData);
		accounts.setAuthToken(account, GooglePlayServices.SCOPE, "token-42");
	}

	@After
	public void signOut() {
		pandoramaze.setProjectInfo("google_logout", "");
		idle();
	}

	@Test
	public void signInAnswersTheAccountAndSignOutClearsIt() {
		addAccount();
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.GET_ACCOUNTS);
		start();
		pandoramaze.setProjectInfo("google_init", "");
		pandoramaze.setProjectInfo("google_login", "");
		idle();
		// Init is reported twice: once during activity start and once for the google_init command.
		assertEquals(Arrays.asList("ok|", "ok|"), received("googleApiClientInit"));
		assertEquals(Collections.singletonList("player@example.com|"), received("googleApiClientLogin"));
		assertEquals(Arrays.asList("true", "token-42", "player@example.com", "female"),
				Arrays.asList(info("isGoogleLogin"), info("getGoogleToken"), info("getGoogleMail"), info("GoogleGender")));

		pandoramaze.setProjectInfo("google_logout", "");
		idle();
		assertEquals(Collections.singletonList("ok|"), received("googleApiClientLogout"));
		assertEquals(Arrays.asList("false", "", "", ""),
				Arrays.asList(info("isGoogleLogin"), info("getGoogleToken"), info("getGoogleMail"), info("GoogleGender")));
	}

	@Test
	public void getAccountsAnswerSignsIn() {
		addAccount();
		pandoramaze game = start();
		// Without GET_ACCOUNTS granted, start requests it under the contacts request code; a
		// granted answer then connects and signs in without idle.
		assertEquals(pandoramaze.MY_PERMISSIONS_REQUEST_READ_CONTACTS, shadowOf(game).getLastRequestedPermission().requestCode);
		game.onRequestPermissionsResult(pandoramaze.MY_PERMISSIONS_REQUEST_READ_CONTACTS,
				new String[] {Manifest.permission.GET_ACCOUNTS}, new int[] {PackageManager.PERMISSION_GRANTED});
		assertEquals(Collections.singletonList("player@example.com|"), received("googleApiClientLogin"));
	}

	@Test
	public void signInResultConnectsAgain() {
		pandoramaze game = start();
		// The account is added after start, and a successful RC_SIGN_IN result reconnects and
		// signs in.
		addAccount();
		game.onActivityResult(GooglePlayServices.RC_SIGN_IN, Activity.RESULT_OK, null);
		assertEquals(Collections.singletonList("player@example.com|"), received("googleApiClientLogin"));
	}

	@Test
	public void withNoAccountTheLoginFailsAndTheGameHearsIt() {
		start();
		pandoramaze.setProjectInfo("google_login", "");
		idle();
		assertEquals(1, received("googleApiClientLogin").size());
		// With no account, the connection fails without a resolution, so the error begins with
		// "connection failed" and the flag stays false.
		assertTrue(received("googleApiClientLogin").get(0).startsWith("|connection failed"));
		assertEquals("false", info("isGoogleLogin"));
	}
}
