// Stand-in for the Play Store's details of a sku, read from the JSON that the billing service answers.
package com.android.vending.util;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
	private final String mItemType;
	private final String mJson;
	private final String mPrice;

	public SkuDetails(String itemType, String jsonSkuDetails) throws JSONException {
		mItemType = itemType;
		mJson = jsonSkuDetails;
		// Only the price is read, while the real class also reads the title and description.
		mPrice = new JSONObject(jsonSkuDetails).optString("price");
	}

	public String getJson() {
		return mJson;
	}

	public String getPrice() {
		return mPrice;
	}

	@Override
	public String toString() {
		return "SkuDetails(" + mItemType + "):" + mJson;
	}
}
