package com.ralledor.pandoramaze;

import android.app.Activity;

// the player's details for the mailing list; GooglePlayServices sets the gender at sign-in
public class MailChimp {
	/**
	 * Null until sign-in succeeds. Logout sets it back to null.
	 */
	public static String googlePlusGender = null;

	public static void initMailChimp(Activity activity) {
		// no mailing-list server can be had: there is no client to start
	}
}
