// Stand-in for Google+ in Play services: Google's servers can't be had here. The signed-in account's
// mail is its name, and the person's gender is the account's user data "gender" (a Person.Gender value).
package com.google.android.gms.plus;

import android.accounts.AccountManager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.plus.model.people.Person;

public final class Plus {
	public static final class AccountApi {
		public static String getAccountName(GoogleApiClient client) {
			return client.account.name;
		}
	}

	public static final class PeopleApi {
		public static Person getCurrentPerson(GoogleApiClient client) {
			String gender = AccountManager.get(client.getContext()).getUserData(client.account, "gender");
			// Never null, unlike the real call when no profile is available.
			return new Person(gender == null ? Person.Gender.OTHER : Integer.parseInt(gender));
		}
	}
}
