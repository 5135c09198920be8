// Stand-in for Firebase's options: no Firebase server can be had here. It holds what the builder is given.
package com.google.firebase;

public final class FirebaseOptions {
	public final String apiKey;
	public final String applicationId;
	public final String databaseUrl;
	public final String gcmSenderId;
	public final String storageBucket;

	private FirebaseOptions(Builder b) {
		apiKey = b.mApiKey;
		applicationId = b.mApplicationId;
		databaseUrl = b.mDatabaseUrl;
		gcmSenderId = b.mGcmSenderId;
		storageBucket = b.mStorageBucket;
	}

	public static final class Builder {
		private String mApiKey, mApplicationId, mDatabaseUrl, mGcmSenderId, mStorageBucket;

		public Builder setApiKey(String apiKey) {
			mApiKey = apiKey;
			return this;
		}

		public Builder setApplicationId(String applicationId) {
			mApplicationId = applicationId;
			return this;
		}

		public Builder setDatabaseUrl(String databaseUrl) {
			mDatabaseUrl = databaseUrl;
			return this;
		}

		public Builder setGcmSenderId(String gcmSenderId) {
			mGcmSenderId = gcmSenderId;
			return this;
		}

		public Builder setStorageBucket(String storageBucket) {
			mStorageBucket = storageBucket;
			return this;
		}

		/**
		 * Builds with whatever was set, checking nothing, unlike Firebase's own build, which
		 * throws IllegalStateException when no application ID was set.
		 */
		public FirebaseOptions build() {
			return new FirebaseOptions(this);
		}
	}
}
