// Stand-in for Google Analytics' ecommerce product action: the action and its transaction fields.
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

public class ProductAction {
	private final Map<String, String> mFields = new HashMap<String, String>();

	public ProductAction(String action) {
		mFields.put("&pa", action);
	}

	public ProductAction setTransactionId(String transactionId) {
		mFields.put("&ti", transactionId);
		return this;
	}

	public ProductAction setTransactionRevenue(double revenue) {
		mFields.put("&tr", Double.toString(revenue));
		return this;
	}

	public ProductAction setProductActionList(String productActionList) {
		mFields.put("&pal", productActionList);
		return this;
	}

	public ProductAction setTransactionTax(double tax) {
		mFields.put("&tt", Double.toString(tax));
		return this;
	}

	public ProductAction setTransactionShipping(double shipping) {
		mFields.put("&ts", Double.toString(shipping));
		return this;
	}

	public Map<String, String> build() {
		return new HashMap<String, String>(mFields);
	}
}
