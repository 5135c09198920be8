// Stand-in for Google Analytics' ecommerce product: its fields, put into a hit under a product prefix.
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

public class Product {
	private final Map<String, String> mFields = new HashMap<String, String>();

	public Product setId(String id) {
		mFields.put("id", id);
		return this;
	}

	public Product setName(String name) {
		mFields.put("nm", name);
		return this;
	}

	public Product setQuantity(int quantity) {
		mFields.put("qt", Integer.toString(quantity));
		return this;
	}

	public Product setPrice(double price) {
		mFields.put("pr", Double.toString(price));
		return this;
	}

	/** the hit's fields for this product, each name behind the prefix (as "&pr1") */
	public Map<String, String> build(String prefix) {
		Map<String, String> hit = new HashMap<String, String>();
		for (Map.Entry<String, String> field : mFields.entrySet()) {
			hit.put(prefix + field.getKey(), field.getValue());
		}
		return hit;
	}
}
