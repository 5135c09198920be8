// Stand-in for a Play Store purchase: its data is the purchase's JSON; the stand-in store signs nothing.
package com.android.vending.util;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
	final String mSku;
	final String mOriginalJson;
	final String mSignature = "";

	Purchase(String sku, String developerPayload, String packageName) {
		mSku = sku;
		try {
			// Has no orderId or purchaseToken, unlike a store purchase's JSON.
			mOriginalJson = new JSONObject()
					.put("packageName", packageName)
					.put("productId", sku)
					.put("purchaseTime", System.currentTimeMillis())
					.put("purchaseState", 0)
					.put("developerPayload", developerPayload)
					.toString();
		} catch (JSONException e) {
			throw new IllegalArgumentException(e);
		}
	}

	@Override
	public String toString() {
		return mOriginalJson;
	}
}
