// Stand-in for the Play Store's in-app billing helper: the Play Store can't be had here.
// Setup works and answers at once. A purchase flow answers unpaid (a failure result) unless a test
// has called setPaid(true); a paid purchase is owned until it is consumed. No store activity is
// started, so no activity result is the helper's.
package com.android.vending.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class IabHelper {
	public static final int BILLING_RESPONSE_RESULT_OK = 0;
	public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
	public static final int BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED = 8;
	private static final String TAG = "IabHelper";

	private static boolean sPaid = false;
	/** what the player owns in the stand-in store, by sku */
	private static final Map<String, Purchase> sOwned = new LinkedHashMap<String, Purchase>();

	private final String mPackageName;
	private boolean mDebugLog = false;
	private Purchase mLastPurchase;

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inv);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase info);
	}

	public interface OnConsumeFinishedListener {
		void onConsumeFinished(Purchase purchase, IabResult result);
	}

	/**
	 * The public key is ignored, so no purchase is verified; the Play Store sample helper checks
	 * each signature against it.
	 */
	public IabHelper(Context ctx, String base64PublicKey) {
		mPackageName = ctx.getPackageName();
	}

	/** for tests only: whether the next purchase flows are paid */
	public static void setPaid(boolean paid) {
		sPaid = paid;
	}

	public void enableDebugLogging(boolean enable) {
		mDebugLog = enable;
	}

	private void logDebug(String msg) {
		if (mDebugLog) Log.d(TAG, msg);
	}

	public void startSetup(OnIabSetupFinishedListener listener) {
		logDebug("Setup successful.");
		listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
	}

	public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
		Inventory inv = new Inventory();
		inv.mPurchaseMap.putAll(sOwned);
		logDebug("Owned: " + inv.mPurchaseMap.keySet());
		listener.onQueryInventoryFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful."), inv);
	}

	public void launchPurchaseFlow(Activity act, String sku, int requestCode,
			OnIabPurchaseFinishedListener listener, String extraData) {
		logDebug("Purchase flow for " + sku + ", paid: " + sPaid);
		if (!sPaid) {
			listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_USER_CANCELED, "Not paid: " + sku), null);
			return;
		}
		Purchase purchase = new Purchase(sku, extraData, mPackageName);
		sOwned.put(sku, purchase);
		mLastPurchase = purchase;
		listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"), purchase);
	}

	public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
		if (sOwned.remove(purchase.mSku) == null) {
			listener.onConsumeFinished(purchase, new IabResult(BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED, "Not owned: " + purchase.mSku));
		} else {
			listener.onConsumeFinished(purchase, new IabResult(BILLING_RESPONSE_RESULT_OK, "Consumed: " + purchase.mSku));
		}
	}

	/**
	 * Always false here, while the real helper returns true for its purchase flow's request code.
	 */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}

	public void dispose() {
		logDebug("Disposing.");
		mLastPurchase = null;
	}

	public String getPurchaseData() {
		return mLastPurchase == null ? "" : mLastPurchase.mOriginalJson;
	}

	public String getDataSignature() {
		return mLastPurchase == null ? "" : mLastPurchase.mSignature;
	}
}
