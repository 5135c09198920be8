// Stand-in for Google's auth utility: Google's servers can't be had here. The token for a scope is the
// one that Android's AccountManager holds for the Google account of that name.
package com.google.android.gms.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import java.io.IOException;

public final class GoogleAuthUtil {
	public static String getToken(Context context, String accountName, String scope) throws IOException {
		String token = AccountManager.get(context).peekAuthToken(new Account(accountName, "com.google"), scope);
		// Throws only IOException, while the real call also throws GoogleAuthException.
		if (token == null) throw new IOException("no token for " + scope);
		return token;
	}
}
