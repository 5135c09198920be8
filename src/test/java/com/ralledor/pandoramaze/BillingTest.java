/*
 * Robolectric tests of the billing commands sent through setProjectInfo: google_pay purchases,
 * add_sku, and the price and currency queries served by a bound billing service. IabHelper.setPaid
 * decides whether a purchase flow succeeds and is reset after each test. Purchase results reach
 * the native game as google_pay messages, and a successful purchase is then consumed, reported
 * under google_pay_consumer and stored under purchaseData.
 */
package com.ralledor.pandoramaze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.android.vending.billing.IInAppBillingService;
import com.android.vending.util.IabHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillingTest extends GameTestBase {
	/**
	 * The paid switch is static and shared by all tests, so a paid state would otherwise carry
	 * into later tests.
	 */
	@After
	public void unpaid() {
		IabHelper.setPaid(false);
	}

	@Test
	public void unpaidPurchaseReachesTheGameAsAnError() {
		start();
		pandoramaze.setProjectInfo("google_pay", "pandora_gem_pack_100,payload-1");
		idle();
		assertEquals(1, received("google_pay").size());
		// The failure arrives as the error part, with empty data, and its text begins with a fixed
		// prefix followed by the IabResult.
		assertTrue(received("google_pay").get(0).startsWith("|支付失败IabResult"));
		assertEquals(Collections.emptyList(), received("google_pay_consumer"));
		// An unpaid purchase stores nothing under purchaseData, so its default "" comes back.
		assertEquals("", pandoramaze.getProjectInfo("purchaseData", ""));
	}

	@Test
	public void paidPurchaseReachesTheGameAndIsConsumed() throws Exception {
		start();
		IabHelper.setPaid(true);
		pandoramaze.setProjectInfo("google_pay", "pandora_gem_pack_100,payload-1");
		idle();
		// The data part holds the purchase JSON; removing "|" strips the data-error separator,
		// because the error part is empty.
		String purchase = received("google_pay").get(0).replace("|", "");
		JSONObject json = new JSONObject(purchase);
		assertEquals("pandora_gem_pack_100", json.getString("productId"));
		assertEquals("payload-1", json.getString("developerPayload"));
		// Exactly one consume-success message follows a paid purchase.
		assertEquals(Collections.singletonList("消耗成功|"), received("google_pay_consumer"));
		assertEquals(purchase, pandoramaze.getProjectInfo("purchaseData", ""));
		// The stored signature is an empty string.
		assertEquals("", pandoramaze.getProjectInfo("dataSignature", ""));
	}

	@Test
	public void withoutBillingSetUpThePlayerGetsAToast() {
		start();
		// With the static connect flag cleared, google_pay shows a toast and sends no google_pay
		// message.
		pandoramaze.IABconnectFlag = false;
		pandoramaze.setProjectInfo("google_pay", "pandora_gem_pack_100,payload-1");
		idle();
		assertEquals("购买需要网络和谷歌服务", ShadowToast.getTextOfLatestToast());
		assertEquals(Collections.emptyList(), received("google_pay"));
	}

	@Test
	public void ownedItemsAreConsumedAtStart() {
		IabHelper.setPaid(true);
		// Buys the item before the activity exists so it is already owned, and the start-up
		// inventory check consumes it.
		new IabHelper(RuntimeEnvironment.getApplication(), "key")
				.launchPurchaseFlow(null, "pandora_gem_pack_100", 1, (result, purchase) -> { }, "payload-1");
		start();
		assertEquals(Collections.singletonList("消耗成功|"), received("google_pay_consumer"));
	}

	@Test
	public void addSkuKeepsEachSkuOnce() {
		start();
		// add_sku returns the SKU when it is new and an empty string for a repeat.
		assertEquals("pandora_gem_pack_100", pandoramaze.setProjectInfo("add_sku", "pandora_gem_pack_100"));
		assertEquals("", pandoramaze.setProjectInfo("add_sku", "pandora_gem_pack_100"));
		assertEquals("pandora_gem_pack_500", pandoramaze.setProjectInfo("add_sku", "pandora_gem_pack_500"));
	}

	@Test
	public void pricesComeFromTheBoundBillingService() throws Exception {
		// Stub service that prices every requested SKU at "$1.99" in USD.
		IInAppBillingService.Stub service = new IInAppBillingService.Stub() {
			@Override
			public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skus) {
				ArrayList<String> details = new ArrayList<String>();
				for (String sku : skus.getStringArrayList(pandoramaze.GET_SKU_DETAILS_ITEM_LIST)) {
					details.add("{\"productId\":\"" + sku + "\",\"price\":\"$1.99\",\"price_currency_code\":\"USD\"}");
				}
				Bundle answer = new Bundle();
				answer.putStringArrayList(pandoramaze.RESPONSE_GET_SKU_DETAILS_LIST, details);
				return answer;
			}
		};
		// Binds the stub to the vending billing intent, so the activity's bindService connects to
		// it during start.
		Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
		shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
				bind, new ComponentName("com.android.vending", "BillingService"), service);
		pandoramaze game = start();
		assertEquals("USD", game.getCurrency("pandora_gem_pack_100"));
		// The price text "$1.99" is parsed to 1.99; getCurrencyAndPrice returns the currency
		// first, then the price text.
		assertEquals(1.99, game.skuPrice("pandora_gem_pack_100"), 1e-9);
		assertEquals(Arrays.asList("USD", "$1.99"), game.getCurrencyAndPrice("pandora_gem_pack_100"));
	}

	@Test
	public void withoutBillingServicePriceQueriesReportIt() throws Exception {
		pandoramaze game = start();
		// With no service bound, the queries return null or 0.0, and each reports "is null......"
		// as an error under its own key.
		assertNull(game.getCurrencyAndPrice("pandora_gem_pack_100"));
		assertNull(game.getCurrency("pandora_gem_pack_100"));
		assertEquals(0.0, game.skuPrice("pandora_gem_pack_100"), 0);
		assertEquals(Collections.singletonList("| is null......"), received("mService "));
		assertEquals(Collections.singletonList("| is null......"), received("mService skuprice"));
	}
}
