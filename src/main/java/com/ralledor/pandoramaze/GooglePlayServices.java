/*
 * Keeps one shared sign-in object that builds a Google API client for an activity, connects it,
 * and on connection reads the account name, an OAuth token for SCOPE and the profile gender. The
 * mail and token go into fields, and the gender goes into MailChimp.googlePlusGender. Each outcome
 * reaches the native game through pandoramaze.sendToNative under googleApiClientInit,
 * googleApiClientLogin or googleApiClientLogout. googleApiClientInit must run first, because
 * connect, logout, onActivityResult, onConnected and isGooglePlayServicesAvailable use the client
 * or activity it stores. A failure that has a resolution starts that resolution under RC_SIGN_IN,
 * and onActivityResult reconnects when it returns RESULT_OK.
 */
package com.ralledor.pandoramaze;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.plus.Plus;
import com.google.android.gms.plus.model.people.Person;

// Google+ sign-in: the player's account mail, OAuth token and gender
public class GooglePlayServices implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
	/**
	 * Request code passed to startResolutionForResult; onActivityResult reconnects only for this
	 * code.
	 */
	static final int RC_SIGN_IN = 9001;
	/**
	 * Scope string handed to GoogleAuthUtil.getToken when a token is fetched in onConnected.
	 */
	static final String SCOPE = "oauth2:profile email";

	/**
	 * Created on the first getInstance call and returned by every later one, so all callers share
	 * the same client and stored values.
	 */
	private static GooglePlayServices mInstance = null;

	public GoogleApiClient mGoogleApiClient = null;
	private Activity mActivity = null;
	private boolean mGoogleLoginFlag = false;
	private String mTokenStr = "";
	private String mMailStr = "";

	public static GooglePlayServices getInstance() {
		if (mInstance == null) {
			mInstance = new GooglePlayServices();
		}
		return mInstance;
	}

	/**
	 * Stores the activity for later token and resolution calls and registers this object as both
	 * connection listeners. It reports "ok" even while the GET_ACCOUNTS request is still pending.
	 */
	public void googleApiClientInit(Activity activity) {
		mActivity = activity;
		mGoogleApiClient = new GoogleApiClient.Builder(activity)
				.addConnectionCallbacks(this)
				.addOnConnectionFailedListener(this)
				.build();
		// the answer goes on to connect (pandoramaze.onRequestPermissionsResult)
		if (activity.checkSelfPermission(Manifest.permission.GET_ACCOUNTS) != PackageManager.PERMISSION_GRANTED) {
			activity.requestPermissions(new String[] {Manifest.permission.GET_ACCOUNTS},
					pandoramaze.MY_PERMISSIONS_REQUEST_READ_CONTACTS);
		}
		pandoramaze.sendToNative("googleApiClientInit", "ok", "");
	}

	public void googleApiClientConnect() {
		mGoogleApiClient.connect();
	}

	/**
	 * Clears the flag, token, mail and shared gender, so the getters answer false and empty
	 * strings after logout.
	 */
	public void googleApiClientLogout() {
		mGoogleApiClient.disconnect();
		mGoogleLoginFlag = false;
		mTokenStr = "";
		mMailStr = "";
		MailChimp.googlePlusGender = null;
		pandoramaze.sendToNative("googleApiClientLogout", "ok", "");
	}

	/**
	 * A cancelled sign-in or any other request code is ignored, leaving the client disconnected.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == RC_SIGN_IN && resultCode == Activity.RESULT_OK) {
			mGoogleApiClient.connect();
		}
	}

	@Override
	public void onConnected(Bundle connectionHint) {
		// The fields are assigned only after all three lookups succeed, so an exception in any of
		// them keeps the previous values and sends the exception text as the error with empty
		// data.
		try {
			String mail = Plus.AccountApi.getAccountName(mGoogleApiClient);
			String token = GoogleAuthUtil.getToken(mActivity, mail, SCOPE);
			int gender = Plus.PeopleApi.getCurrentPerson(mGoogleApiClient).getGender();
			mMailStr = mail;
			mTokenStr = token;
			// MALE maps to "male", FEMALE to "female", and any other code, including an unknown
			// one, to "other".
			MailChimp.googlePlusGender = gender == Person.Gender.MALE ? "male"
					: gender == Person.Gender.FEMALE ? "female" : "other";
			mGoogleLoginFlag = true;
			pandoramaze.sendToNative("googleApiClientLogin", mMailStr, "");
		} catch (Exception e) {
			pandoramaze.sendToNative("googleApiClientLogin", "", "exception:" + e.toString());
		}
	}

	@Override
	public void onConnectionSuspended(int cause) {
		// Reconnects straight away, whatever the suspension cause.
		mGoogleApiClient.connect();
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {
		// With a resolution, no login message is sent now; the result arrives later through
		// onActivityResult.
		if (result.hasResolution()) {
			try {
				result.startResolutionForResult(mActivity, RC_SIGN_IN);
				return;
			} catch (IntentSender.SendIntentException e) {
				pandoramaze.sendToNative("googleApiClientLogin", "", "exception:" + e.toString());
				return;
			}
		}
		// Without a resolution, the failure text goes to the game as the error and the login flag
		// keeps its value.
		pandoramaze.sendToNative("googleApiClientLogin", "", "connection failed: " + result);
	}

	public boolean getGoogleLoginFlag() {
		return mGoogleLoginFlag;
	}

	public String getTokenStr() {
		return mTokenStr;
	}

	public String getMailStr() {
		return mMailStr;
	}

	/**
	 * Answers true when the package manager finds the Play services package; any exception,
	 * including not-found, gives false.
	 */
	public boolean isGooglePlayServicesAvailable() {
		try {
			mActivity.getPackageManager().getPackageInfo("com.google.android.gms", 0);
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
