package com.ralledor.pandoramaze;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.os.RemoteException;
import android.telephony.TelephonyManager;
import android.text.ClipboardManager;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.android.vending.billing.IInAppBillingService;
import com.android.vending.util.IabHelper;
import com.android.vending.util.IabResult;
import com.android.vending.util.Inventory;
import com.android.vending.util.Purchase;
import com.android.vending.util.SkuDetails;
import com.chartboost.sdk.Chartboost;
import com.facebook.FacebookSdk;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Logger;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONException;
import org.json.JSONObject;

import com.ralledor.pandoramaze.R;

/**
 * The lint suppression covers mHandler, an anonymous Handler subclass that keeps an implicit
 * reference to this activity.
 */
@SuppressLint("HandlerLeak")
public class pandoramaze extends Cocos2dxActivity implements View.OnClickListener{
	/////////////////////////// ************ Chartboost *********///////////////////////

	static final String CHARTBOOST_APPID = "YOUR_CHARTBOOST_APP_ID";

	static final String CHARTBOOST_APPSIGN = "YOUR_CHARTBOOST_APP_SIGNATURE";
	/**
	 * Root directory that getExpFilePath prefixes to the package-specific expansion file name.
	 */
	private static final String EXP_PATH = "/sdcard/Android/obb/";

	static final String STR_PAYLOAD = "YOUR_DEVELOPER_PAYLOAD";

	///////////////////////************  google play  ***********///////////////////

	static final int RC_REQUEST = 10001; // Activity request 

	static final String SKU_GOLD = "com.gameislive.herosway.5000coins";
	/**
	 * Log tag used by the purchase and inventory listeners.
	 */
	static final String PAY ="pay :";

	/**
	 * Bundle keys of the billing service's getSkuDetails call: the request lists SKUs under
	 * ITEM_ID_LIST, and the reply holds one JSON string per SKU under DETAILS_LIST.
	 */
	public static final String GET_SKU_DETAILS_ITEM_LIST = "ITEM_ID_LIST";
	public static final String GET_SKU_DETAILS_ITEM_TYPE_LIST = "ITEM_TYPE_LIST";
	public static final String RESPONSE_GET_SKU_DETAILS_LIST = "DETAILS_LIST";

	public static boolean PAID = false;
	// product id 
	static String productID ="";
	// IAB connect success flag 
	public static  boolean  IABconnectFlag = false;

    static final int MY_PERMISSIONS_REQUEST_READ_CONTACTS  = 987;

	/**
	 * Static and shared with every billing listener. It is created in onCreate, then disposed and
	 * set to null in onDestroy. Each listener returns early when it finds null, so callbacks that
	 * arrive after disposal do nothing.
	 */
	public static IabHelper mHelper;
	private static final String TAG = pandoramaze.class.getSimpleName();
	private static int HAMI_LOGIN_REQUEST = 1;
	private static int HAMI_PURCHASE_REQUEST = 2;
	private static int HAMI_REMOTE_LICENSE_CHECK = 3;

	public final static byte HAMI_ACTION_AMDURL = 1;
	public final static byte HAMI_ACTION_UPDATE = 2;
	public final static byte HAMI_ACTION_LOGIN = 3;
	////////////////////////////////////
	public static pandoramaze   mInstance =null;
    /**
     * Stays null when GooglePlayServices.getInstance or the client init throws in onCreate; every
     * caller in this class checks it before use.
     */
    public static GooglePlayServices mGooglePlayServices = null;

	/**
	 * Receives the outcome of a flow started by onBuyItem. Native first hears google_pay_tip. A
	 * failure goes to native as google_pay with the result in the error field. A success sends
	 * purchase.toString() as google_pay data and then consumes the purchase so the same SKU can be
	 * bought again; the consume outcome arrives at mConsumeFinishedListener.
	 */
	public static IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener
	= new IabHelper.OnIabPurchaseFinishedListener() {
		@Override
		public void onIabPurchaseFinished(IabResult result, Purchase purchase)
		{
			Log.d(PAY, "Purchase finished: " + result + ", purchase: " + purchase);

			// Sent before the disposal check, so native receives it even when mHelper is already
			// gone.
			sendToNative("google_pay_tip","支付开始","");
			// if we were disposed of in the meantime, quit.
			if (mHelper == null) return;

			if (result.isFailure()) {
				complain("Error purchasing: " + result);
				sendToNative("google_pay","","支付失败"+result);
				return;
			}
		
			String googlePurchase = purchase.toString();

		
			// Native gets the purchase text before consumption starts, so it sees the purchase
			// whether or not the later consume succeeds.
			sendToNative("google_pay",googlePurchase,"");

			Log.d(TAG, "Purchase successful.");
			mHelper.consumeAsync(purchase, mConsumeFinishedListener);
		}
	};

	/**
	 * Shared by the purchase flow and the startup inventory query. A successful consume is
	 * reported to native as google_pay_consumer; a failed one is only logged through complain, so
	 * native gets no event for it.
	 */
	static IabHelper.OnConsumeFinishedListener mConsumeFinishedListener =
			new IabHelper.OnConsumeFinishedListener() {
				public void onConsumeFinished(Purchase purchase, IabResult result) {
					Log.d(TAG, "Consumption finished. Purchase: " + purchase + ", result: " + result);

					// if we were disposed of in the meantime, quit.
					if (mHelper == null) return;

					if (result.isSuccess()) {

						sendToNative("google_pay_consumer","消耗成功","");
					}
					else {

						complain("Error while consuming: " + result);
					}

					Log.d(TAG, "End consumption flow.");
				}
			};
	public static int mNotificationId = 0;

	public IInAppBillingService billingservice;

	public Cocos2dxGLSurfaceView mGLView;
	/**
	 * Static, though getInternetData and getProjectInfo reach it through mInstance. It holds the
	 * launching intent's data URI as text, or null when the intent carried none.
	 */
	public static String Internet_Data ="";
	/**
	 * Filled by sendRequestDialog with the message and data keys before the send-request message
	 * is posted.
	 */
	public Bundle RequestParams = null;
	public String InternetData = null;
	/**
	 * Null until mServiceConn connects, and null again after a disconnect; getCurrency,
	 * getCurrencyAndPrice and skuPrice test it before calling the service.
	 */
	public IInAppBillingService mService;

	private FrameLayout m_webLayout;
	private WebView m_webView;

	/**
	 * Set by onBuyItem to the product id of the latest purchase request.
	 */
	public String mProductId = null;
	public int mProductRequestCode = 0;
	public String mProductPayload = null;
	public String mInitHelperError = null;
	/**
	 * Created on the first add_sku command; setProjectInfo keeps its entries unique.
	 */
	ArrayList<String> mSkus = null;

	/**
	 * Bound in onCreate with BIND_AUTO_CREATE. The binder arrives asynchronously, so mService can
	 * still be null for a while after onCreate returns.
	 */
	ServiceConnection mServiceConn = new ServiceConnection() {
		@Override
		public void onServiceDisconnected(ComponentName name) {
			mService = null;
		}

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			mService = IInAppBillingService.Stub.asInterface(service);
		}
	};

	/**
	 * Posts to mHandler so the login work runs on the handler's thread rather than the caller's;
	 * does nothing when no activity exists yet.
	 */
	public static void doFaceBookLogin()
	{
		if(mInstance !=null)
		{
			Message msg = new Message();
			msg.what = ID_FACEBOOK_LOGIN;
			mInstance.mHandler.sendMessage(msg);
		}
	}
	/** FACEBOOK SDK **/
	public static void doFaceBookSendGetRequestData(String aRequestIds){
		if(mInstance !=null)
		{
			mInstance.mRequestIds = aRequestIds;
			Message msg = new Message();
			msg.what = ID_FACEBOOK_GETREQUEST_DATA;
			mInstance.mHandler.sendMessage(msg);
		}
	}
	public void onClickLogin(){

	}
	public boolean isUserLoginFaceBook(){
		return false;
	}
	public String getUserAccessToken(){
		return null;
	}
	/**
	 * False when no activity exists; otherwise returns the instance's answer.
	 */
	public static boolean isLoginFaceBook()
	{
		if(mInstance !=null){
			return mInstance.isUserLoginFaceBook();
		}
		return false;
	}
	public static String getFaceBookAccessToken()
	{
		if(mInstance ==null){
			return null;
		}else{
			return mInstance.getUserAccessToken();
		}
	}
	private void onClickLogout(){

	}
	public static void doFaceBookLogout()
	{
		if(mInstance !=null)
		{
			mInstance.onClickLogout();
		}
	}
	public void FBSendRequest(){
	}
	/**
	 * Replaces RequestParams with the message and data. It keeps the request id only when it is
	 * longer than two characters and otherwise clears mRequestIds, then posts the send-request
	 * message. Example: "[]" has length two, so mRequestIds becomes null. Requires mInstance to be
	 * set.
	 */
	public static void sendRequestDialog(String aRequestId, String aMessage, String aData) {
		mInstance.RequestParams = new Bundle();
		mInstance.RequestParams.putString("message", aMessage);
		mInstance.RequestParams.putString("data", aData);
		
		if(aRequestId != null && aRequestId.length() > 2){
			mInstance.mRequestIds = aRequestId;
		}else{
			mInstance.mRequestIds = null;
		}
		
		Message msg = new Message();
		msg.what = ID_FACEBOOK_SENDREQUEST;
		mInstance.mHandler.sendMessage(msg);
	}
	
	/**
	 * Single funnel from Java to native for results. In this class the data argument carries
	 * success text and the error argument carries failure text, with the other usually left empty.
	 */
	public static  void sendToNative(String aFuncName, String aData, String aError)
	{	
	
		nativeObserverHandle(aFuncName,aData,aError);
	}

	/**
	 * Re-reads the data URI of the intent that launched the activity, stores its text (or null) in
	 * Internet_Data, and returns it. Needs mInstance, since it reads the intent through it.
	 */
	public static String getInternetData() {
		
		Log.i("FaceBook","checkRequest");
		
		Uri intentUri = pandoramaze.mInstance.getIntent().getData();
		if(intentUri != null){
			Log.i("FaceBook","intentUri ="+intentUri);
			mInstance.Internet_Data = intentUri.toString();
		}else{
            mInstance.Internet_Data = null;
		}
		return mInstance.Internet_Data;
	}
	public void getRequestData(){
	}
	/**
	 * Posts the notifications message; mInstance must already be set.
	 */
	public static void getFaceBookNotifications() {
		Message msg = new Message();
		msg.what = ID_FACEBOOK_NOTIFICATIONS;
		mInstance.mHandler.sendMessage(msg);
	}
	public void getNotifications(){
		
	}
	public static  void doGetInstallFriends(){
		Message msg = new Message();
		msg.what = ID_FACEBOOK_INSTALLFRIENDS;
		mInstance.mHandler.sendMessage(msg);
	}
	public void getInstallFriends(){
	}
	
	/**
	 * Applies the same longer-than-two rule as sendRequestDialog to mRequestIds. The Bundle,
	 * however, carries aRequestId unchanged, and that is what the handler passes to deleteRequest.
	 */
	public static void doDeleteRequest(String aRequestId) {
		
		if (aRequestId != null && aRequestId.length() > 2) {
			mInstance.mRequestIds = aRequestId;
		} else {
			mInstance.mRequestIds = null;
		}
		Bundle iParams = new Bundle();
		iParams.putString("requestIds", aRequestId);

		Message msg = new Message();
		msg.what = ID_FACEBOOK_DELETEREQUEST;
		msg.setData(iParams);

		mInstance.mHandler.sendMessage(msg);
	}
	public void deleteRequest(String ids){

	}
	public static void FBCloseAndClearToken(){
	}
	/** FACEBOOK SDK END **/


	public final String FB_APP_ID = "YOUR_FACEBOOK_APP_ID";
	/**
	 * The EGL chooser takes red, green, blue, alpha, depth and stencil sizes: here an RGB565
	 * surface with no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
	 */
	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		mGLView = new Cocos2dxGLSurfaceView(this);
		mGLView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return mGLView;
	}
	

	public void doPurchaseByGooglePlay()
	{

	}



	public void startSetupGooglePlay()
	{

	}

	public static void initGooglePlay()
	{

	}

	public static boolean doPurchase(String sku, int requestCode, String payload)
	{
		return false;
	}


	/**
	 * Queries the bound billing service for one SKU and returns a two-entry list holding
	 * price_currency_code and price from the first non-null detail string. It returns null when
	 * the service is not bound, and an empty list when the reply has no detail list or an empty
	 * one. RemoteException and JSONException propagate to the caller. Example: an entry with
	 * price_currency_code "EUR" and price "€4,99" yields ["EUR", "€4,99"].
	 */
	public  ArrayList<String>  getCurrencyAndPrice(String sku) throws RemoteException, JSONException {
		ArrayList<String> params = null;
		if (mService == null){
			sendToNative("mService ", "", " is null......");
			return null;
		}else{
			params = new ArrayList<String>();
			ArrayList<String> skuList = new ArrayList<String>();
			skuList.add(sku);
			Bundle querySkus = new Bundle();
			querySkus.putStringArrayList(GET_SKU_DETAILS_ITEM_LIST, skuList);
			// Billing API version 3 with the in-app item type; the reply Bundle is read with the
			// DETAILS_LIST key.
			Bundle skuDetails = mService.getSkuDetails(3, mInstance.getPackageName(), "inapp", querySkus);

			ArrayList<String> responseList = skuDetails.getStringArrayList(RESPONSE_GET_SKU_DETAILS_LIST);
			if (responseList != null && responseList .size() > 0) {
				sendToNative("currency param: ", "responseList" + responseList.toString(), "");
				for (int i=0;i<responseList.size();i++)
				{
					String thisResponse = responseList.get(i);
					if (thisResponse == null) {
						sendToNative("currency param: ", "thisResponse==null", "");
						continue;
					}

					sendToNative("currency param: ", "currency param: ddddddd" + thisResponse, "");
					JSONObject o = new JSONObject(thisResponse);
					final String currency =  o.optString("price_currency_code");
					final String price = o.optString("price");

					params .add(currency);
					params .add(price);
					
					// Stops after the first usable entry, since only one SKU was requested.
					break;
				}
				sendToNative("product params :", "product params :" + params.get(0) + "  " + params.get(1), "");
				return params;
			}else{
				sendToNative("currency param: ", "responseList==null||responseList.size()<=0", "");
			}
		}
		return params;
	}


	/**
	 * Only logs; callers that need native to know about an error send their own event.
	 */
	static void complain(String message) {
		Log.e(TAG, "**** Pay Error: " + message);
	}

	/**
	 * Returns true for every purchase, so the inventory listener consumes every owned purchase it
	 * finds.
	 */
	public static  boolean verifyDeveloperPayload(Purchase p) {


		return true;
	}

	// Listener that's called when we finish querying the items and subscriptions we own
	IabHelper.QueryInventoryFinishedListener mGotInventoryListener
	= new IabHelper.QueryInventoryFinishedListener() {
		// Runs once setup succeeds. For each owned SKU it fetches the purchase and consumes it, so
		// items bought earlier but never consumed become purchasable again. Each outcome reaches
		// mConsumeFinishedListener and, on success, native as google_pay_consumer. A failed query
		// is only logged.
		public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
			Log.d(PAY, "Query inventory finished.");

			// Have we been disposed of in the meantime? If so, quit.
			if (mHelper == null) return;

			// Is it a failure?
			if (result.isFailure()) {
				Log.d(PAY, "Failed to query inventory: ");
				return;
			}
			else{
				Log.d(PAY, "Query inventory was successful.");
				List<String> productList = inventory.getAllOwnedSkus();

				// consume every owned item so it can be bought again
				for (int i = 0; i < productList.size(); i ++ ){

					Purchase goldPurchase = inventory.getPurchase(productList.get(i));
					if(goldPurchase!=null && verifyDeveloperPayload(goldPurchase))
					{
						mHelper.consumeAsync(inventory.getPurchase(productList.get(i)), mConsumeFinishedListener);
					}
				}
				Log.d(PAY, "Initial inventory query finished.");
			}
		}
	};


	/**
	 * Asks the service about one SKU and returns the price_currency_code of the detail whose
	 * productId equals sku. Returns null when the service is unbound or no entry matches. Each
	 * reply string is parsed through SkuDetails and then re-read as JSON.
	 */
	public String getCurrency(String sku) throws RemoteException, JSONException {
		String currency = null;
		if (mService != null) {

			ArrayList<String> skuList = new ArrayList<String>();
			skuList.add(sku);
			Bundle querySkus = new Bundle();
			querySkus.putStringArrayList(GET_SKU_DETAILS_ITEM_LIST, skuList);
			Bundle skuDetails = mService.getSkuDetails(3, mInstance.getPackageName(), "inapp", querySkus);

			ArrayList<String> responseList = skuDetails.getStringArrayList(RESPONSE_GET_SKU_DETAILS_LIST);
			for (String thisResponse : responseList) {

				SkuDetails d = new SkuDetails("inapp", thisResponse);

				JSONObject o = new JSONObject(d.getJson());
				if(sku.equals(o.optString("productId")))
				{
					currency = o.optString("price_currency_code");
					break;
				}

			}
			return currency;
		}
		return null;
	}
	
	/**
	 * Drops everything up to and including the first dollar sign and parses the rest as a double.
	 * Example: "US$4.99" has the sign at index 2, so "4.99" parses to 4.99. With no sign, indexOf
	 * gives -1 and substring(0) keeps the whole text, so "€4,99" throws NumberFormatException.
	 */
	public double getPrice(String priceText) {

		int pos = priceText.indexOf("$");
		String tmp = priceText.substring(pos + 1);

		double price = Double.parseDouble(tmp);

		return price;
	}


	/**
	 * Same lookup as getCurrency, but returns the matching SKU's price text run through getPrice
	 * and sends each detail to native along the way. Returns 0.0 when the service is unbound or no
	 * productId matches.
	 */
	public double skuPrice(String sku) throws RemoteException, JSONException {
		double sum = 0.0;
		if (mService == null){
			sendToNative("mService skuprice", "", " is null......");
			return sum;
		}else{

			ArrayList<String> skuList = new ArrayList<String>();
			skuList.add(sku);
			Bundle querySkus = new Bundle();
			querySkus.putStringArrayList(GET_SKU_DETAILS_ITEM_LIST, skuList);
			Bundle skuDetails = mService.getSkuDetails(3, mInstance.getPackageName(), "inapp", querySkus);

			ArrayList<String> responseList = skuDetails.getStringArrayList(RESPONSE_GET_SKU_DETAILS_LIST);
			for (String thisResponse : responseList) {

				SkuDetails d = new SkuDetails("inapp", thisResponse);
				sendToNative("price param: ", "", d.toString());

				JSONObject o = new JSONObject(d.getJson());
				if(sku.equals(o.optString("productId")))
				{
					sum = getPrice(d.getPrice());
					break;
				}

			}
			return sum;
		}
		
	}

	/**
	 * Expects "transactionId,currency,price,orderId"; text with fewer than four fields is ignored.
	 * A price that does not parse as a float throws to the handler, which reports it as
	 * google_pay_verify. Otherwise it sends one Google Analytics screen view carrying the product
	 * and a purchase action, then logs Firebase's purchase event and a custom ecommerce event.
	 * Example: "t9,EUR,4.99,o7" records product t9 at 4.99 with tracker currency EUR, while both
	 * Firebase events carry USD and transaction id o7.
	 */
	public void onPayVerify(String info)
	{

		if(info!=null && info.length() >= 1)// transactionId,currency,price,orderId
		{

			String  [] STRS = info.split(",");
			if(STRS!=null && STRS.length >= 4)
			{
				final String tId = STRS[0];
				final String currency = STRS[1];
				final float price = Float.parseFloat(STRS[2]);
				final String orderId = STRS[3];


				// The transaction id doubles as product id and name, and quantity is fixed at one,
				// so the revenue equals the price.
				Product product = new Product()
						.setId(tId)
						.setName(tId)
						.setQuantity(1)
						.setPrice(price
						);

				ProductAction productAction = new ProductAction("purchase")
						.setTransactionId(tId)
						.setTransactionRevenue(price)
						.setProductActionList("IAB(Android)")
						.setTransactionTax(0.0)
						.setTransactionShipping(0.0);

				HitBuilders.ScreenViewBuilder tbuilder = new HitBuilders.ScreenViewBuilder()
						.setNewSession()
						.addProduct(product)
						.setProductAction(productAction);

				// The screen name is set on the tracker itself, so it also applies to later hits
				// until another screen name is set.
				mInstance.mTracker.setScreenName("transaction finished");

				// The &cu parameter sets the tracker's currency code for this hit and for later
				// ones.
				mInstance.mTracker.set("&cu",currency);
				mInstance.mTracker.send(tbuilder.build());

				// google 购买事件
				Bundle paramsget = new Bundle();
				paramsget.putDouble(FirebaseAnalytics.Param.VALUE, price);
				// The Firebase currency is fixed here and does not follow the parsed currency
				// field.
				paramsget.putString(FirebaseAnalytics.Param.CURRENCY,"USD");
				paramsget.putString(FirebaseAnalytics.Param.TRANSACTION_ID, orderId);
				mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.ECOMMERCE_PURCHASE, paramsget);

				// 自定义事件
				Bundle params = new Bundle();
				params.putDouble("PRICE", price);
				params.putString("CURRENCY","USD");
				params.putString("TRANSACTION_ID", orderId);
				mFirebaseAnalytics.logEvent("ecommerce", params);

			}
		}
	}
	/**
	 * Expects "productId,payload"; with fewer than two fields nothing happens. It echoes the pair
	 * to native, then launches the purchase only when mHelper exists and setup has succeeded.
	 * Otherwise it shows a long toast centred on screen and returns. A failure while sending the
	 * start-of-transaction hit is reported but does not stop the purchase.
	 */
	public void onBuyItem(String info)
	{
		if(info!=null && info.length() >= 1)// productId,payload
		{
		
			 String  [] STRS = info.split(",");
			 if(STRS!=null && STRS.length >= 2)
			 {
				  mProductId = STRS[0];
				Log.d(TAG, "Launching purchase flow for item.");

				sendToNative("google_pay_param",STRS[0]+"/"+STRS[1],"");
				
				// info was already checked non-null at the top, so only mHelper and IABconnectFlag
				// decide here.
				if(mHelper!=null && IABconnectFlag && info!=null)
				{
					if(mTracker==null)
					{
						sendToNative("mTracker is null","","" +" null .....");
					}

					//物品开始支付
					sendToNative("google_pay_param","物品开始支付","");
					try {


						mTracker.setScreenName("transaction start");
						mTracker.send(new HitBuilders.ScreenViewBuilder().build());
					}
					catch (Exception e)
					{
						sendToNative("google_pay_error","",e.toString());
					}


					// The second field becomes the developer payload of the purchase, and the
					// result goes to mPurchaseFinishedListener.
					mHelper.launchPurchaseFlow(mInstance, STRS[0] , RC_REQUEST,
							mPurchaseFinishedListener, STRS[1]);
				}
				else
				{


					Toast toast = Toast.makeText(mInstance, "购买需要网络和谷歌服务", Toast.LENGTH_LONG);

					toast.setGravity(Gravity.CENTER,0,0);

					toast.show();
					return;
				}
			 }

		}

	}

	/**
	 * Hashes the first signing certificate with MessageDigest "SHA", which is SHA-1, and returns
	 * the hash Base64-encoded. Returns "" when the package lookup fails, the algorithm is missing,
	 * anything else throws, or there are no signatures.
	 */
	public String getSignatures() {
		try {
			PackageInfo info = getPackageManager().getPackageInfo(
					getPackageName(), PackageManager.GET_SIGNATURES);
			for (Signature signature : info.signatures) {
				MessageDigest md = MessageDigest.getInstance("SHA");
				md.update(signature.toByteArray());
				String str = new String(Base64.encode(md.digest(), Base64.DEFAULT));
				Log.e("hash key", str);
				return str;
			}
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("name not found", e.toString());
		} catch (NoSuchAlgorithmException e) {
			Log.e("no such an algorithm", e.toString());
		} catch (Exception e) {
			Log.e("exception", e.toString());
		}

		return "";
	}
	/**
	 * Runs on the handler thread for the clip command. A non-null text is copied and echoed to
	 * native as setClipBoard data; a missing service, null text or any exception is reported in
	 * the error field.
	 */
	public void setClipBoard(String aText){
		Log.d("clipboard:","if(aName.equals(clip)&&mInstance!=null&&aParam!=null)");
		try {
			

			ClipboardManager clipboard = (ClipboardManager) mInstance.getSystemService(CLIPBOARD_SERVICE);
			if(clipboard!=null && aText!=null)
			{
				Log.d("clipboard:", "clipboard = test");

				clipboard.setText(aText);
				nativeObserverHandle("setClipBoard",aText,"");
			}
			else
			{
				nativeObserverHandle("setClipBoard","","clipboard = null");
				Log.d("clipboard:", "clipboard = null");
			}
					
		} catch (Exception e) {
			Log.d("clipboard Exception:",e.toString());
			nativeObserverHandle("setClipBoard","",e.toString());
		}
	}
	/**
	 * Reports the clipboard text to native as getClipBoard data. Any failure, including an
	 * exception while reading the text, is sent back in the error field instead of being thrown.
	 */
	public void getClipBoard(){
		Log.d("clipboard:","if(aName.equals(clip)&&mInstance!=null&&aParam!=null)");
		try {

			ClipboardManager clipboard = (ClipboardManager) mInstance.getSystemService(CLIPBOARD_SERVICE);
			if(clipboard!=null)
			{
				Log.d("clipboard:", "clipboard = test");
				nativeObserverHandle("getClipBoard",clipboard.getText().toString(),"");
			}
			else
			{
				Log.d("clipboard:", "clipboard = null");
				nativeObserverHandle("getClipBoard","","clipboard = null");
			}

		} catch (Exception e) {
			Log.d("clipboard Exception:",e.toString());
			nativeObserverHandle("getClipBoard","",e.toString());
		}
	}

	/**
	 * Command entry from native. aName must be non-null, since equals is called on it. Every call
	 * is echoed to native as setProjectInfo first. add_sku and hideSystemUI return early. Every
	 * other name runs through the later checks and returns aParam, except that onesignal_sendtag
	 * and unmatched names return "".
	 */
	public static String setProjectInfo(String aName, String aParam)
	{

		Log.d("setProjectInfo:","aName ="+aName +"  aParam="+aParam);
		nativeObserverHandle("setProjectInfo", "aName =" + aName + "  aParam=" + aParam, "");

		if (aName.equals("add_sku") && aParam != null && mInstance != null)
		{
			if(mInstance.mSkus==null)
				mInstance.mSkus = new ArrayList<String>();

			// Linear duplicate check: a repeated SKU returns "" and leaves the list unchanged,
			// while a new one is appended and returned.
			for(int i=0; i<mInstance.mSkus.size(); i++)
			{
				if(mInstance.mSkus.get(i).equals(aParam)){
					aParam = "";
					return aParam;
				}
			}

			mInstance.mSkus.add(aParam);
			return aParam;
		}
		else if (aName.equals("hideSystemUI") && mInstance != null)
		{
			Message msg = new Message();
			msg.what = ID_HIDE_SYSTEM_UI;
			mInstance.mHandler.sendMessage(msg);
			return aParam;
		}

		// Not part of either else-if chain. After posting, "clip" matches nothing below and
		// reaches the final else, so setProjectInfo("clip", "abc") posts the clipboard message yet
		// returns "".
		if (aName.equals("clip") && mInstance != null && aParam != null)
		{
			Message msg = new Message();
			msg.what = ID_SET_CLIPBOARD;

			Bundle iParams = new Bundle();
			iParams.putString("text", aParam);
			msg.setData(iParams);
			mInstance.mHandler.sendMessage(msg);
		}

		// Starts the second chain. This branch and the google_* branches dereference mInstance
		// without checking it.
		if (aName.equals("xiaomi_push_userId") && aParam != null)
		{
			Message msg = new Message();
			msg.what = ID_XIAOMI_PUSH_USERID;

			Bundle iParams = new Bundle();
			iParams.putString("xiaomi_push_userId", aParam);
			msg.setData(iParams);
			mInstance.mHandler.sendMessage(msg);
		}
		else if (aName.equals("google_init"))
		{
			Message msg = new Message();
			msg.what = ID_GOOGLE_INIT; // google  play 初始化

			mInstance.mHandler.sendMessage(msg);
		}
		else if (aName.equals("google_login"))
		{
			Message msg = new Message();
			msg.what = ID_GOOGLE_LOGIN; // google  play 登陆

			mInstance.mHandler.sendMessage(msg);
		}

		else if (aName.equals("google_logout"))
		{
			Message msg = new Message();
			msg.what = ID_GOOGLE_LOGOUT; // google play 登出

			mInstance.mHandler.sendMessage(msg);
		}

		else if (aName.equals("google_pay") && aParam != null) // google play 支付
		{
			// The posting branches pass aParam in the Bundle under "params", and the handler
			// ignores values of one character or fewer.
			Message msg = new Message();
			msg.what = ID_GOOGLE_PAY;
			Bundle iParams = new Bundle();
			iParams.putString("params", aParam);
			msg.setData(iParams);
			mInstance.mHandler.sendMessage(msg);
		}

		else if (aName.equals("google_pay_verify") && aParam != null) // google play 支付验证
		{
			Message msg = new Message();
			msg.what = ID_GOOGLE_PAY_VERIFY;
			Bundle iParams = new Bundle();
			iParams.putString("params", aParam);
			msg.setData(iParams);
			mInstance.mHandler.sendMessage(msg);
		}

		else if (aName.equals("google_analytics") && aParam != null) // google 分析
		{
			Message msg = new Message();
			msg.what = ID_GOOGLE_ANALYTICS;
			Bundle iParams = new Bundle();
			iParams.putString("params", aParam);
			msg.setData(iParams);
			mInstance.mHandler.sendMessage(msg);
		}

		else if (aName.equals("send_GA_screenName") && aParam != null) {

			Log.d("send_GA_screenName", "  params: "+aParam);

			Message msg = new Message();
			msg.what = ID_GA_SCREEN_NAME;

			Bundle iParams = new Bundle();
			iParams.putString("params", aParam);
			msg.setData(iParams);
			mInstance.mHandler.sendMessage(msg);
		}
		else if (aName.equals("send_GA_screenView") && aParam != null) {

			Log.d("send_GA_screenView", "  params: "+aParam);

			Message msg = new Message();
			msg.what = ID_GA_SCREEN_VIEW;

			Bundle iParams = new Bundle();
			iParams.putString("params", aParam);
			msg.setData(iParams);
			mInstance.mHandler.sendMessage(msg);
		}

		else if (aName.equals("chartboost_show") && aParam != null)
		{
			// The Chartboost branches run directly on the calling thread instead of going through
			// mHandler.
			nativeObserverHandle("pandoramaze.showInterstitial(aParam)","aName ="+aName +"  aParam="+aParam,"");
			showInterstitial(aParam);
		}
		else if (aName.equals("chartboost_moreapps") && aParam != null)
		{
			showMoreApps(aParam);
		} // 解压缩 obb
		else if (aName.equals("unzip_obb") && aParam != null)
		{
			// aParam must name an existing target directory, and the archive is the expansion file
			// from getExpFilePath. The unzip runs synchronously on the caller's thread, and any
			// exception is reported to native under unzip_obb.
			try{

				File  dir = new File(aParam);
				if(dir.isDirectory())
				{
					String archive =getExpFilePath();
					sendToNative("unzip_obb",archive+"to"+aParam,"");
					ZipHelper.unzip(archive,dir);
				}
				else{
					sendToNative("unzip_obb","","error dir ="+aParam);
				}

			} catch (Exception e) {
				sendToNative("unzip_obb","","exception"+e.toString());

			}
		}
		else if (aName.equals("unzip_file") && aParam != null) // archive,targetDir
		{
			// Expects exactly "archive,targetDir"; any other field count is skipped with no
			// report. Results are also reported under the unzip_obb key.
			String STRS[] = aParam.split(",");
			if(STRS.length ==2) {

				try {

					File dir = new File(STRS[1]);
					if (dir.isDirectory()) {
						String archive = STRS[0];
						sendToNative("unzip_obb", archive, "");
						ZipHelper.unzip(archive, dir);
					} else {
						sendToNative("unzip_obb", "", "error dir =" + aParam);
					}

				} catch (Exception e) {
					sendToNative("unzip_obb", "", "exception" + e.toString());

				}
			}
		}
		else if(aName.equals("onesignal_sendtag") && aParam != null)
		{
			// Returns "" for this command, as for unmatched names.
			aParam = "";
		}
		else
		{
			aParam = "";
		}

		return aParam;

	}

	/**
	 * Query entry from native. The first matching branch wins and returns its text, and "" comes
	 * back for a null or empty name, no activity, or no matching name. A branch whose extra
	 * condition fails falls through: with mHelper null, "purchaseData" matches nothing later and
	 * yields "".
	 */
	public static String getProjectInfo(String aName, String aParam) {
		Log.d("getProjectInfo:","aName=="+aName +"param="+aParam);
		String tmp = "";
		if(aName ==null || aName.equals("") || mInstance == null){
			tmp = "";
		}else if(aName.equals("signatures")){
			tmp = mInstance.getSignatures();
		}else if(aName.equals("OS_VERSION")){
			tmp = Build.VERSION.RELEASE;
		}
		else if (aName.equals("purchaseData") && mHelper != null)
		{

			tmp = mHelper.getPurchaseData();//google play signature key
		}
		else if (aName.equals("dataSignature") && mHelper != null)
		{

			tmp = mHelper.getDataSignature();//google play signatureData key
		}
		else if (aName.equals("hideSystemUI") && mInstance != null)
		{
			// Reports whether the decor view's flags exactly equal the set that hideSystemUI
			// applies.
			tmp = mInstance.isHideSystemUI() ?"true" : "false";
		}
		else if (aName.equals("intentData"))
		{

			// Reads the value stored when onCreate called getInternetData, not a fresh read of the
			// intent.
			tmp = mInstance.Internet_Data;
		}else if(aName.equals("AbsolutePath") && mInstance !=null){
			Log.d("getProjectInfo:", mInstance.getFilesDir().getAbsolutePath());
			tmp = mInstance.getFilesDir().getAbsolutePath();
		}
		else if (aName.equals("handset"))
		{
			tmp = Build.MODEL;

		}
		else if (aName.equals("obb_path"))
		{
			tmp =getExpFilePath();

		}
		else if (aName.equals("clip") && mInstance != null )
		{

			// hasText is called directly on the service result, and any exception, including from
			// a missing service, yields "".
			try {

				ClipboardManager clipboard = (ClipboardManager) mInstance.getSystemService(CLIPBOARD_SERVICE);
				if(clipboard.hasText())
				{
					CharSequence sequence = clipboard.getText();
					if (sequence != null){

						tmp = sequence.toString();
					}

				}
				else
				{
					tmp = "";
				}
			} catch (Exception e) {
				Log.d("clip:","execption "+e.toString());
				tmp = "";
			}
		}
		else if (aName.equals("netWorkStatus"))
		{

			// String concatenation turns the code from getNetWorkInfo into decimal text for
			// native.
			tmp = mInstance.getNetWorkInfo() + "";
		}

		else if (aName.equals("IMEI"))
		{
			tmp = mInstance.getIMei();
		}

		else if (aName.equals("SYS_version"))
		{

			tmp = mInstance.getSystemVersion();
		}

		else if (aName.equals("packageName"))
		{

			tmp = mInstance.getPackageName();
		}

		else if (aName.equals("MacAddress"))
		{

			// Unlike the other branches here, getLocalMacAddress catches nothing, so an exception
			// there propagates out of getProjectInfo.
			tmp = mInstance.getLocalMacAddress();
		}
		else if (aName.equals("screen_status"))
		{
			tmp =mInstance.getScreenStatus();
		}
		else if (aName.equals("isGoogleLogin"))
		{
			// Starts as "false", so an exception from the service keeps that answer.
			tmp = "false";
			try {
				tmp = (mGooglePlayServices!=null && mGooglePlayServices.getGoogleLoginFlag()) ?"true" : "false";
			} catch (Exception e) {
			}
		}
		else if (aName.equals("getGoogleToken"))
		{
			try {
				if (mGooglePlayServices != null)
				tmp = mGooglePlayServices.getTokenStr();
				else
				tmp = "";
			} catch (Exception e) {
				tmp = "";
			}
		}
		else if (aName.equals("getGoogleMail") )
		{


			// Returns explanatory text instead of "" when the service or its client is missing, so
			// native cannot treat any non-empty reply as an address.
			tmp = mGooglePlayServices != null &&
					mGooglePlayServices.mGoogleApiClient != null
					? mGooglePlayServices.getMailStr() : "mGooglePlayServices is null or mGoogleApiClient is null.....";
		}

		else if (aName.equals("GoogleGender") && MailChimp.googlePlusGender !=null )//男女性别
		{
			// When googlePlusGender is null this branch is skipped, and the result is "".
			tmp = MailChimp.googlePlusGender;
		}

		return tmp;
	}

	/**
	 * Returns "on" or "off" from PowerManager.isScreenOn, or "error=" plus the exception text if
	 * the lookup fails.
	 */
	public String getScreenStatus() {

		String ret = "";
		try {
			PowerManager manager = (PowerManager)getSystemService(pandoramaze.POWER_SERVICE);

			if(manager.isScreenOn())
			{
				ret = "on";
			}else{
				ret = "off";
			}
			return ret;
		} catch (Exception e) {
			ret =  "error="+e.toString();
		}
		return ret;
	}

	/**
	 * Returns the telephony device id, or "" when the service is missing, the id is null or any
	 * exception is thrown.
	 */
	public String getIMei() {
		String tmp = "";
		try {
			TelephonyManager telephonyManager = ((TelephonyManager)mInstance.getSystemService(Context.TELEPHONY_SERVICE));
			if (null != telephonyManager) {
				tmp = telephonyManager.getDeviceId();
			}
		} catch (Exception e) {
		}
		if (null == tmp) {
			tmp = "";
		}

		return tmp;
	}

	public String getSystemVersion() {
		String tmp = "";
		try {
			tmp = android.os.Build.VERSION.RELEASE; // 获取操作系统版本
		} catch (Exception e) {
		}
		return tmp;
	}

	public String getVersionName() {
		String version = "";
		try {
			PackageManager packageManager = getPackageManager();
			PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
			version = packInfo.versionName;
		} catch (Exception e) {
		}
		return version;
	}

	/**
	 * Asks the Wi-Fi service for the current connection's MAC address; no exception is caught
	 * here.
	 */
	public String getLocalMacAddress() {

		WifiManager wifi = (WifiManager) getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wifi.getConnectionInfo();
		return info.getMacAddress();


	}


	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		Log.i("TAG","I'm Android .0");
	}

	// 2 = mobile, 1 = wifi, 0 = none, -1 = error
	public  int getNetWorkInfo()
	{
		// Mobile is tested before Wi-Fi, so a device with both connected reports 2. A missing
		// mobile entry counts as UNKNOWN, but a null Wi-Fi entry throws on getState and the catch
		// turns that into -1.
		int tmp = 0;
		try {
			ConnectivityManager conMan = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo mobileInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			NetworkInfo.State mobile = mobileInfo == null ? NetworkInfo.State.UNKNOWN : mobileInfo.getState();
			NetworkInfo.State wifi = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
			if (mobile == NetworkInfo.State.CONNECTED || mobile == NetworkInfo.State.CONNECTING) {
				return 2;
			}
			if (wifi == NetworkInfo.State.CONNECTED || wifi == NetworkInfo.State.CONNECTING) {
				return 1;
			}
		} catch (Exception e) {
			tmp = -1;
		}
		return tmp;
	}

	/**
	 * Sends one event hit. It returns silently only when no activity exists, so mTracker must
	 * already have been built by onCreate.
	 */
	public static void sendGAEvent(String category,String action,String label){

		if(mInstance ==null) return;
		mInstance.mTracker.send(new HitBuilders.EventBuilder()
				.setCategory(category)
				.setAction(action)
				.setLabel(label)
				.build());
	}

	// local tracker

	private Tracker mTracker;

	/**
	 * Created in onCreate after FirebaseApp is initialised with options read from manifest
	 * meta-data.
	 */
	private FirebaseAnalytics mFirebaseAnalytics;


	/**
	 * Implemented in the game's native library; every report to native code, direct or through
	 * sendToNative, ends here.
	 */
	private static native void nativeObserverHandle(String key, String aParam, String aError) ;

	/**
	 * Caches the interstitial for the location when none is ready, then asks to show it right
	 * away; any exception is reported to native under showInterstitial.
	 */
	public static void showInterstitial(String location){
		try {

			if (!Chartboost.hasInterstitial(location) )
				Chartboost.cacheInterstitial(location);

			Chartboost.showInterstitial(location);
		} catch (Exception e) {
			sendToNative("showInterstitial", "", e.toString());
		}

	}
	/**
	 * Same cache-then-show sequence for the more-apps page, with exceptions reported under
	 * showMoreApps.
	 */
	public static void showMoreApps(String location){
		try {

			if (!Chartboost.hasMoreApps(location) )
				Chartboost.cacheMoreApps(location);
			Chartboost.showMoreApps(location);
		} catch (Exception e) {
			sendToNative("showMoreApps", "", e.toString());
		}

	}

	/**
	 * Returns 38 for pandora_gem_pack_100 and 0 for any other SKU; equals is called on the
	 * literal, so null gives 0.
	 */
	private static Integer getHKPrice(String SKU) {
		return "pandora_gem_pack_100".equals(SKU) ? 38 : 0;
	}

	/**
	 * False when the wrapper failed to initialise in onCreate.
	 */
	public static boolean isGooglePlayServicesAvailable() {
		return mGooglePlayServices != null && mGooglePlayServices.isGooglePlayServicesAvailable();
	}

	/**
	 * Order matters here. The keep-screen-on flag goes on before super.onCreate builds the view.
	 * mInstance must be set before getInternetData and googleApiClientInit, which read it.
	 * Firebase and the tracker are built before the first-start event that uses them. Broadcast
	 * receivers are registered last and unregistered in onDestroy.
	 */
	@SuppressLint("NewApi")
		@Override
		protected void onCreate(Bundle savedInstanceState)
		{

			//set screen always on
			this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


			super.onCreate(savedInstanceState);

			mInstance = this;

			// getInternetData already stores its result in Internet_Data, so this assignment only
			// repeats that; a null result leaves the stored null in place.
			if(getInternetData() !=null){	
				Internet_Data =getInternetData();
			}
			MailChimp.initMailChimp(this);

			 Chartboost.startWithAppId(this, CHARTBOOST_APPID, CHARTBOOST_APPSIGN);

			Chartboost.onCreate(this);

			try {
				// Any exception leaves mGooglePlayServices null, which every later Google sign-in
				// call checks.
				mGooglePlayServices = GooglePlayServices.getInstance();
				googleApiClientInit();
				
			} catch (Exception e) {
				mGooglePlayServices = null;
				Log.i("google init error: ", ""+e.toString());
			}


			// Binding needs the explicit package for an action intent on newer platform releases;
			// mService arrives later through mServiceConn.
			Intent serviceIntent =
					new Intent("com.android.vending.billing.InAppBillingService.BIND");
			serviceIntent.setPackage("com.android.vending");
			bindService(serviceIntent, mServiceConn, Context.BIND_AUTO_CREATE);


			// 隐藏底部菜单

			 try {
				 // KitKat and later use the immersive flags from hideSystemUI; Honeycomb up to
				 // Jelly Bean only dims the system bars through the window's low-profile
				 // visibility.
				 if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)		
						hideSystemUI();
				 else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
				 {
					 WindowManager.LayoutParams params = getWindow().getAttributes();
					 params.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE;
					getWindow().setAttributes(params);
				 }
		}
		catch(Exception e)
		{Log.i("hideSystemUI error: ", ""+e.toString());}

			try{
				FacebookSdk.sdkInitialize(this.getApplicationContext());
			}catch(Exception e)
			{
                Log.i("FacebookSdk error: ",e.toString());
			}

		     // Reset before setup, so purchases stay blocked until the setup listener sets it.
		     IABconnectFlag = false;

	        
	           String base64EncodedPublicKey ="YOUR_BASE64_ENCODED_PUBLIC_KEY";

				// Create the helper, passing it our context and the public key to verify signatures with
				mHelper = new IabHelper(this, base64EncodedPublicKey);

				mHelper.enableDebugLogging(true);
				Log.i("bulit: ","bulit starting");

				// Start setup. This is asynchronous and the specified listener
				// will be called once setup completes.
				Log.d(TAG, "Starting setup.");
				// Setup completes asynchronously. The listener reports the start to native, stops
				// on failure with the flag still false, and stops if onDestroy has already nulled
				// mHelper. Otherwise it sets the flag, reports success and queries inventory so
				// owned items get consumed.
				mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
					public void onIabSetupFinished(IabResult result) {
						Log.d(TAG, "Setup finished.");



						sendToNative("google_pay_init","支付初始化开始","");

						if (!result.isSuccess()) {

							complain("Problem setting up in-app billing: " + result);
							return;
						}


						// Have we been disposed of in the meantime? If so, quit.
						if (mHelper == null) return;

						IABconnectFlag = true;

						// IAB is fully set up. Now, let's get an inventory of stuff we own.
						Log.d(TAG, "Setup successful. Querying inventory.");
						sendToNative("google_pay_init","支出初始化成功","");
						mHelper.queryInventoryAsync(mGotInventoryListener);


					}
				}
			);

			// Firebase is configured by hand. The package name is the application id, and each
			// other option comes from manifest meta-data or, failing that, a string resource of
			// the same name. google_app_id is passed as the GCM sender id.
			String appId = getPackageName();
			String apiKey = getMetaStringValue(this ,"api_key");
			String databaseUrl = getMetaStringValue(this ,"database_url");
			String google_app_id = getMetaStringValue(this ,"google_app_id");
			String storage_bucket = getMetaStringValue(this ,"storage_bucket");

			FirebaseOptions options = new FirebaseOptions.Builder()
					.setApiKey(apiKey)
					.setApplicationId(appId)
					.setDatabaseUrl(databaseUrl)
					.setGcmSenderId(google_app_id)
					.setStorageBucket(storage_bucket)
					.build();

				 // initializeApp must run before FirebaseAnalytics.getInstance below.
				 FirebaseApp.initializeApp(this, options);

			FirebaseApp.getInstance();
			mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

				 // google play ga
				GoogleAnalytics analytics = GoogleAnalytics.getInstance(getApplication());
				analytics.setDryRun(false);
				analytics.getLogger().setLogLevel(Logger.LogLevel.VERBOSE);
				// Tracker settings come from the global_tracker XML resource; the app name and
				// version are then set on it.
				mTracker = analytics.newTracker(R.xml.global_tracker);
				mTracker.setAppName("Pandora Maze(Play Store)");
				
				mTracker.setAppVersion(getAppVersionName());

				// first start 
				SharedPreferences sp = this.getSharedPreferences("SP", Context.MODE_PRIVATE);
				SharedPreferences.Editor ed = sp.edit();
				// A missing key means first start. commit writes synchronously before the
				// activation hit and Firebase event are sent, so both go out once until the app's
				// data is cleared.
				boolean isActivation = sp.getBoolean("FIRST_ACTIVATION", true);
				if(isActivation) {

					ed.putBoolean("FIRST_ACTIVATION", false);

					ed.commit();
					mTracker.send(new HitBuilders.EventBuilder()
							.setCategory("Base")
							.setAction("Activation")
							.build());

					Bundle paramsget = new Bundle();
					paramsget.putString("Category", "Base");
					mFirebaseAnalytics.logEvent("Activation", paramsget);
				}
				
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
			
			try {
				/** check if network is connect **/
				IntentFilter iFilter = new IntentFilter();

				// The same receiver is registered twice, once per filter, and unregisterReceiver
				// in onDestroy removes both registrations. Registration failures are ignored.
				iFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
				this.registerReceiver(connectionReceiver, iFilter);
			} catch (Exception e) {
			}

			try {
				/** check if screen on  or off **/
				IntentFilter screenFilter = new IntentFilter();
				screenFilter.addAction("android.intent.action.SCREEN_ON");
				screenFilter.addAction("android.intent.action.SCREEN_OFF");
				this.registerReceiver(connectionReceiver, screenFilter);
			} catch (Exception e) {
			}
		}
	
		/**
		 * Looks up a manifest meta-data value and falls back to a string resource of the same
		 * name. When neither exists, getIdentifier returns 0 and getString throws
		 * Resources.NotFoundException, which propagates to the caller. Returns null if the package
		 * lookup itself fails.
		 */
		public static String getMetaStringValue(Activity activity, String properName) {
			String tmp = null;
			ApplicationInfo ai = null;
			try {
				ai = activity.getPackageManager().getApplicationInfo(activity.getPackageName(),
						PackageManager.GET_META_DATA);
			} catch (PackageManager.NameNotFoundException e) {
				return tmp;
			}
			if (null != ai && ai.metaData != null) {
				Object obj = ai.metaData.get(properName);
				if (null != obj) {
					tmp = obj.toString();
				}
			}

			// fall back to a string resource of the same name
			if (null == tmp) {
				tmp = activity.getString(activity.getResources().getIdentifier(
						properName, "string", activity.getPackageName()));
			}

			return tmp;
		}
		/**
		 * Applies the layout-stable, fullscreen and hide-navigation flags plus sticky immersive on
		 * KitKat and later, or low profile before that. It reports the outcome to native under
		 * hideSystemUI and does nothing without an activity.
		 */
		@SuppressLint("NewApi")
		private void hideSystemUI(){
				
			if(mInstance != null){
				try {
					int flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE 
							| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
							| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION  
							|  View.SYSTEM_UI_FLAG_FULLSCREEN
							| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
					if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
						flag |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
					}else{
						flag |= View.SYSTEM_UI_FLAG_LOW_PROFILE;
					}
					mInstance.getWindow().getDecorView().setSystemUiVisibility(flag);
					nativeObserverHandle("hideSystemUI","ok","");
				} catch (Exception e) {
					nativeObserverHandle("hideSystemUI","","exception:"+e.toString());
				}
			}
		}
		/**
		 * Rebuilds the same flag set as hideSystemUI and compares for exact equality, so any extra
		 * or missing bit gives false; an exception gives true.
		 */
		@SuppressLint("NewApi")
		private boolean isHideSystemUI(){
			int flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION  |  View.SYSTEM_UI_FLAG_FULLSCREEN
					| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
			try {
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
					flag |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
				}else{
					flag |= View.SYSTEM_UI_FLAG_LOW_PROFILE;
				}
				return mInstance.getWindow().getDecorView().getSystemUiVisibility() == flag;
			} catch (Exception e) {
				return true;
			}
		}

		/**
		 * The flags are reapplied each time the window regains focus, and native hears about every
		 * gain and loss.
		 */
		@Override
		public void onWindowFocusChanged(boolean hasFocus) {
			super.onWindowFocusChanged(hasFocus);

			if(hasFocus){
				nativeObserverHandle("onWindowFocusChanged","focuse","");
				hideSystemUI();
			}else{
				nativeObserverHandle("onWindowFocusChanged","","lost");
			}
		}
		/**
		 * Chartboost is told first. If mTracker or Firebase analytics is missing, the exception
		 * skips the later calls and is reported as an onStart error instead of the ok event.
		 */
		@Override
		public void onStart()
		{
			super.onStart();
		
			try {
				Chartboost.onStart(this);
                mTracker.send(new HitBuilders.EventBuilder()
                		.setCategory("Base")
                		.setAction("onStart")
                		.build());

				Bundle paramsget = new Bundle();
				paramsget.putString("Category", "Base");
				mFirebaseAnalytics.logEvent("OnStart", paramsget);

			// LKFlurry.StartSession runs from both onStart and onResume, and EndSession from both
			// onStop and onPause.
			LKFlurry.StartSession(this);

			sendToNative("onStart","ok","");
			} catch (Exception e) {
				sendToNative("onStart","","error:"+e.toString());
			}
			

		}

		@Override
		public void onStop()
		{
			super.onStop();
			try {
				Chartboost.onStop(this);
				LKFlurry.EndSession(this);
				sendToNative("onStop","ok","");
			} catch (Exception e) {
				sendToNative("onStop","","error:"+e.toString());
			}
			
		}

		@Override
		public void onRestart(){
			super.onRestart();
			try {
				sendToNative("onRestart","ok","");
			} catch (Exception e) {
				sendToNative("onRestart","","error:"+e.toString());
			}
			

		}

		@Override
		public void onNewIntent(Intent intent)
		{
			super.onNewIntent(intent);
			try {
				sendToNative("onNewIntent","ok","");
			} catch (Exception e) {
				sendToNative("onNewIntent","","error:"+e.toString());
			}
		}

		/**
		 * mHelper gets the first chance at the result; the activity's default handling runs only
		 * when the helper is absent or does not claim it. The Google sign-in wrapper then receives
		 * every result regardless, so both can see the same request code.
		 */
		@Override
		public void onActivityResult(int requestCode,int resultCode,Intent data)

		{
			// IMPORTANT: there are two instance mHelper or mGooglePlayServices
			Log.i("onActivityResult", "requestCode:"+ requestCode);
			Log.i("onActivityResult", "resultCode:"+ resultCode);
			if(data!=null)
			{
				Log.i("onActivityResult", "data action:"+ data.getAction());
			}
			else
			{
				Log.i("onActivityResult", "data = null");
			}

			/* pass on the activity result to the helper for handling */
			if (mHelper == null || !mHelper.handleActivityResult(requestCode, resultCode, data))
			{
				super.onActivityResult(requestCode, resultCode, data);
			}

			try {

				if(mGooglePlayServices!=null)
				{

					mGooglePlayServices.onActivityResult(requestCode, resultCode, data);
				}

			} catch (Exception e) {
				sendToNative("onActivityResult","","exception "+e.toString());
			}
		}


		@Override
		protected void onSaveInstanceState(Bundle outState)
		{
			super.onSaveInstanceState(outState);
		}
		
		@Override
		protected void onResume()
		{
			super.onResume();
				
			try {


				 LKFlurry.StartSession(this);
				Log.d("pandoramaze", "onResume");

				Chartboost.onResume(this);

				sendToNative("onResume","ok","");

			} catch (Exception e) {
				sendToNative("onResume","","" + e.toString());
			}

		}

		@Override
		protected void onPause()
		{
			super.onPause();

			
			try {


				LKFlurry.EndSession(this);


				Log.d("pandoramaze", "onPause");
				Chartboost.onPause(this);

				sendToNative("onPause","OK","");

			} catch (Exception e) {

				sendToNative("onPause","","" + e.toString());
			}
			

		}

		/**
		 * super runs first. Chartboost and receiver teardown share one try, so an exception in the
		 * first skips the unregister. mHelper is disposed and cleared last, so listeners that fire
		 * afterwards return early.
		 */
		@Override
		public void onDestroy() {
			super.onDestroy();
			try {
				Chartboost.onDestroy(this);

				sendToNative("onDestroy","OK","");

				if(connectionReceiver!=null)
				{
                    unregisterReceiver(connectionReceiver);
				}
			} catch (Exception e2) {
				sendToNative("onDestroy","","" + e2.toString());
			}

			if (mHelper != null) mHelper.dispose();
			mHelper = null;
		}
		
		

	
      /**
       * Opens mUrl, set by openUrl, with a VIEW intent; an exception such as having no activity to
       * handle it is only logged.
       */
      public void openBrowseByUrl() {

			if (mUrl == null) {
				Log.d("openBrowseByUrl","mUrl == null");
				return;
			}else{
				try {
					Intent intent = new Intent();
					intent.setAction("android.intent.action.VIEW");
					
					Uri content_url = Uri.parse(mUrl);
					intent.setData(content_url);
					
					startActivity(intent);
				}catch(Exception e) {				
					Log.d("openBrowseByUrl",e.toString());
				  }
			    }
		
		}

	 /**
	  * Notifies native, finishes the activity and then ends the process, so code after a call to
	  * this never runs.
	  */
	 public static void doGameExit()
		{
			 sendToNative("game_exit","ok","");
			 mInstance.finish();
			 System.exit(0);
			 return;
		}
	  @Override 
	  public void onClick(View v)
		{
		}
	  
	  /**
	   * Builds the expansion file path from the package name and versionCode. Example: package
	   * com.ralledor.pandoramaze at versionCode 12 gives
	   * /sdcard/Android/obb/com.ralledor.pandoramaze/main.12.com.ralledor.pandoramaze.obb. Returns
	   * "" when package info cannot be read.
	   */
	  public static String getExpFilePath() {
		PackageInfo packageInfo;
		String packageName = null;
		try {
			packageInfo = mInstance.getPackageManager().getPackageInfo(mInstance.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
		
			Log.e("packageInfo exception:", e.toString());
			return "";
		}
		
		Log.e("packageInfo :", packageInfo.toString());
		packageName = mInstance.getPackageName();
		return EXP_PATH + packageName + File.separator + "main." + packageInfo.versionCode + "." + packageName + ".obb";
	  }
	  
	 // screenName///level///server///paid///channel
		 public void sendGAscreenName(String info)
		  {
			  // Splitting with limit -1 keeps trailing empty fields, so "menu///3///s1///1///"
			  // yields five fields with an empty channel, which becomes "Play store" just as
			  // "NONE" does. Fewer than five fields throws ArrayIndexOutOfBoundsException, which
			  // the handler reports under google_analytics. Level, server, paid and channel become
			  // custom dimensions 1 to 4.
			  if(mTracker != null)
		 {
		 
			  String[] STRS = info.split("///", -1);
			  final  String screenName = STRS[0];
          final String Level =STRS[1];
          final String GameServer = STRS[2];
          final String Paid = STRS[3];
          
          String channel =STRS[4];
          
				if( channel.equals("NONE") ||channel.isEmpty())
				{
					channel = "Play store";
				}

					mTracker.setScreenName(screenName);
					mTracker.send(new HitBuilders.ScreenViewBuilder()
							.setCustomDimension(1, Level)
							.setCustomDimension(2, GameServer )
							.setCustomDimension(3, Paid)
							.setCustomDimension(4,channel )
							.build());
		 }
		  }
		 
		 /**
		  * Expects a JSON object, and nothing is sent unless it has screenName. dimensionSize and
		  * metricSize say how many numbered index/value pairs to read, and a pair missing either
		  * key is skipped. Example:
		  * {"screenName":"shop","dimensionSize":1,"dimensionIndex1":2,"dimensionValue1":"vip"}
		  * sets screen "shop" and sends custom dimension 2 as "vip". Malformed JSON is reported to
		  * native.
		  */
		 public void sendGAscreenView(String screenText){

				if (mTracker != null) {

					int dimensionSize =0;
					int metricSize =0;

					int index =0;

					HitBuilders.ScreenViewBuilder screenViewBuilder = new HitBuilders.ScreenViewBuilder();

					try {
						JSONObject o = new JSONObject(screenText);

						if(o.has("screenName"))
						{

							String screenName = o.getString("screenName");

							mTracker.setScreenName(screenName);

							if(o.has("dimensionSize"))
							{
								dimensionSize = o.getInt("dimensionSize");
							}


							if(o.has("metricSize"))
							{
								metricSize = o.getInt("metricSize");
							}

							// 自定义dimension

							for(int i=1; i<=dimensionSize; i++)
							{
								String buf = "dimensionIndex" + i;
								if(o.has(buf))
								{
									index = o.getInt(buf);

									buf = "dimensionValue" + i;
									if(o.has(buf))
									{
										String mValue = o.getString(buf);
										screenViewBuilder.setCustomDimension(index, mValue);
									}
								}
							}


							// 自定义metric

							for(int i=1; i<=metricSize; i++)
							{
								String buf = "metricIndex"+i;
								if(o.has(buf))
								{
									index =  o.getInt(buf);

									buf = "metricValue"+i;

									if( o.has(buf))
									{
										// Metric values are read as doubles and narrowed to float.
										float value = (float)o.getDouble(buf);
										screenViewBuilder.setCustomMetric(index,value);
									}
								}
							}

							//send tracker
							mTracker.send(screenViewBuilder.build());

						}

					}
					catch (JSONException e) {
						e.printStackTrace();
						sendToNative("sendGAscreenView error","",e.toString());

					}
				}

			}
		
		 // category///action///label///value, "NONE" marks a missing field
		 public void googleAnalytics(String info)
		  {
			
			  // Splitting without a limit drops trailing empty fields, and it runs outside the
			  // try, so text with fewer than four fields throws to the handler, which reports it.
			  // "NONE" in the label or value leaves that field off the event. Example:
			  // "ui///click///NONE///5" sends category ui, action click and value 5 with no label.
			  // A value that is not a base-10 long is caught and reported as
			  // google_analytics_func.
			  String  [] STRS = info.split("///");
			  final  String category = STRS[0];
          final String action =STRS[1];
          final String label = STRS[2];
          
          final String value =STRS[3];
          
			  
				
			 if(mTracker != null)
			 {

				 try {
					 if(value.equals("NONE")&&label.equals("NONE"))
					 {
						 mTracker.send(new HitBuilders.EventBuilder()
								 .setCategory(category)
								 .setAction(action)
								 .build());
					 }
					 else if(label.equals("NONE"))
					 {

						 mTracker.send(new HitBuilders.EventBuilder()
								 .setCategory(category)
								 .setAction(action)
								 .setValue(Long.parseLong(value,10))
								 .build());

					 }
					 else if(value.equals("NONE")){
						 mTracker.send(new HitBuilders.EventBuilder()
								 .setCategory(category)
								 .setAction(action)
								 .setLabel(label)
								 .build());
					 }
					 else
					 {
					 mTracker.send(new HitBuilders.EventBuilder()
					 .setCategory(category)
					 .setAction(action)
					 .setLabel(label)
					 .setValue(Long.parseLong(value,10))
					 .build());
					 }

				 }
				 catch (Exception e){
					 sendToNative("google_analytics_func","","出错:"+e.toString());
				 }
			 }
		  }
	
	 public static void createNotification(String aTitle, String aMsg, int aSecond) {
		 if (mInstance == null) {
			 return;
		 }
		  Log.e("createNotification", aTitle+"("+aMsg+")");
	 }
	 
	 public static void cancelNotification() {
	 }

	    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
			new AlertDialog.Builder(this)
					.setMessage(message)
					.setPositiveButton("OK", okListener)
					.setNegativeButton("Cancel", null)
					.create()
					.show();
		}


/**
 * A GET_ACCOUNTS result of 0, which is PERMISSION_GRANTED, goes to googleApiClientConnectBegin.
 * Any other result goes to googleApiClientConnect, which also just calls
 * googleApiClientConnectBegin, so both paths connect.
 */
@Override
public void onRequestPermissionsResult(int requestCode,
		String permissions[], int[] grantResults) {
	switch (requestCode) {
		case MY_PERMISSIONS_REQUEST_READ_CONTACTS: {
			Map<String, Integer> perms = new HashMap<String, Integer>();
			for (int i=0; i<permissions.length; i++) {
				perms.put(permissions[i], grantResults[i]);
			}
			if(perms.get(Manifest.permission.GET_ACCOUNTS)!=0){ //获取权限失败
				googleApiClientConnect();
			}else{
                                   //获取权限成功
				googleApiClientConnectBegin();
			}
        }
        break;
        default: {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        break;
    }
}

     /**
      * Passes the activity to the wrapper's init; failures go to native rather than being thrown.
      */
     public void googleApiClientInit() {
         try {
           
        	 if(mGooglePlayServices!=null)
        	 mGooglePlayServices.googleApiClientInit(mInstance);
		} catch (Exception e) {
			sendToNative("googleApiClientInit","","exception:"+e.toString());
		}



    }

     public void googleApiClientConnectBegin() {


         try {
			 
        	 if(mGooglePlayServices!=null)
        	 mGooglePlayServices.googleApiClientConnect();

		} catch (Exception e) {
			sendToNative("googleApiClientLogin","","exception:"+e.toString());
		}

    }

     /**
      * Delegates to googleApiClientConnectBegin.
      */
     public void googleApiClientConnect()
     {
		 googleApiClientConnectBegin();
	 }
   /**
    * Reached from the google_pay command; the handler has already required more than one
    * character.
    */
   public  void  googlePay(String info)
   {
	   onBuyItem(info);
   }
		//google退出登录

	
			public void googleApiClientLogout() {
				try {
					
					if(mGooglePlayServices!=null)
					mGooglePlayServices.googleApiClientLogout();

				} catch (Exception e) {
					sendToNative("googleApiClientLogout","","exception:"+e.toString());
				}

			}
	
	    // phone network status
		     public BroadcastReceiver connectionReceiver = new BroadcastReceiver() {

		         // Handles three actions. On connectivity changes it reports connected when either
		         // network is connected, counting a missing mobile entry as disconnected. Screen
		         // on and off go to native as screen_status. The first if governs only the try
		         // statement that follows it.
		         @Override
		         public void onReceive( Context context, Intent intent ) {

		          
		 			if(intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE"))
		             try {
		            	 ConnectivityManager connectMgr = (ConnectivityManager)  getSystemService(CONNECTIVITY_SERVICE);
		                 NetworkInfo mobNetInfo = connectMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE); // mobile network info
		                 NetworkInfo wifiNetInfo = connectMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

		                  
		                 if ((mobNetInfo == null || !mobNetInfo.isConnected()) && !wifiNetInfo.isConnected()) {
		             		nativeObserverHandle("network_status","","unconnect");
		                     
		                 }else{
		                	 
		                	 nativeObserverHandle("network_status","connect network","");
		                 }

		             } catch (Exception e) {
		         		nativeObserverHandle("network_status","","exception"+e.toString());
		             }
		           
		         	if(intent.getAction().equals("android.intent.action.SCREEN_OFF")){
		         		nativeObserverHandle("screen_status","","off");
		         	}
		         	
		         	if(intent.getAction().equals("android.intent.action.SCREEN_ON")){
		         		nativeObserverHandle("screen_status","on","");
		         	}
		         }
		     };
		     
		     /**
		      * Closes an open web view first, then gives Chartboost the back press; the default
		      * behaviour runs only when Chartboost does not consume it.
		      */
		     @Override
		  	public void onBackPressed() {


					if(m_webLayout != null){
						removeWebView();
					}

					if (!Chartboost.onBackPressed()){
						super.onBackPressed();
					}

		     }

		/**
		 * Stores the URL on the activity and lets the handler open it with openBrowseByUrl.
		 */
		public static void openUrl(String aUrl) {

			if(mInstance !=null){
				
				mInstance.mUrl = aUrl;
				Message msg = new Message();
				msg.what = ID_OPEN_URL;
				mInstance.mHandler.sendMessage(msg);
				
				
			}
		}
		/**
		 * Returns when a web view is already showing or there is neither URL nor HTML. The frame
		 * layout is added once and later only resized to the latest webViewWidth and
		 * webViewHeight. The WebView itself is built on the UI thread and loads mUrl when present,
		 * otherwise mHtml.
		 */
		private void openWebView() {

			if(m_webView != null || (mUrl==null && mHtml==null)) return;

			if(m_webLayout == null){
				m_webLayout = new FrameLayout(this);

				FrameLayout.LayoutParams lytp = new FrameLayout.LayoutParams(webViewWidth,webViewHeight); 

				lytp.gravity = Gravity.CENTER; 
				addContentView(m_webLayout,lytp); 
			}
			else {
				FrameLayout.LayoutParams lytp = new FrameLayout.LayoutParams(webViewWidth,webViewHeight); 
				lytp.gravity = Gravity.CENTER; 
				m_webLayout.setLayoutParams(lytp);
			}

			runOnUiThread(new Runnable() {
				public void run() {
			
					m_webView = new WebView(mInstance);
					m_webView.clearCache(true);
					m_webView.getSettings().setJavaScriptEnabled(true);
					m_webView.getSettings().setDefaultTextEncodingName("UTF-8");
					m_webView.setBackgroundColor(1);

					if(mUrl != null){
			
						m_webView.loadUrl(mUrl);
					}else if(mHtml != null){
						m_webView.loadData(mHtml, "text/html", "UTF-8");
					}

					// 获得焦点
					m_webView.requestFocus(); 

					// Every link except those containing "tel:" is loaded into this same view.
					// Returning true stops the WebView from taking any default action, so tel:
					// links go nowhere.
					m_webView.setWebViewClient(new WebViewClient() {
						// tel: links are not opened
						public boolean shouldOverrideUrlLoading(WebView view, String url) {
							if (url.indexOf("tel:") < 0) {
								view.loadUrl(url);
							}
							return true;
						}
					});

					m_webLayout.addView(m_webView);
				}
			});
		}
		/**
		 * Does its removal on the UI thread: detaches and destroys the view, clears the field so
		 * openWebView can run again, and gives focus back to the GL view.
		 */
		public void removeWebView(){

			if(m_webView != null){
				runOnUiThread(new Runnable(){
					public void run(){
						m_webLayout.removeView(m_webView);
						m_webView.destroy();
						m_webView = null;
						mInstance.bringGlViewToFront();
					}
				});
				
				
			}
		}

		/**
		 * Default size until doOpenWebView stores the caller's width and height.
		 */
		private int webViewWidth = 800;
		private int webViewHeight = 640;
		
		/**
		 * With a web view open, BACK steps back in its history, or closes the view when there is
		 * no history, and is consumed. Any other key closes the view and still passes to the
		 * default handling.
		 */
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			Log.d("onKeyDown","onKeyDown["+keyCode+"]");
			if(m_webView != null){
				if(keyCode == KeyEvent.KEYCODE_BACK){
					if(m_webView.canGoBack()){
						// 返回前一个页面
										m_webView.goBack();
					}else{
						sendToNative("onKeyDown removeWebView","....... click","");
						removeWebView();
					}
					return true;
				}
				removeWebView();
			}

			Log.d("onKeyDown","super onKeyDown["+keyCode+"]");
			return super.onKeyDown(keyCode, event);
		}
		public static  boolean querySkusDetail(String ids)
		{

			return false;
		}
		private String mUrl = null;
		private String mHtml = null;
		/**
		 * Values of four characters or fewer count as absent, so "" and "null" both become null;
		 * with both absent, openWebView returns without showing anything. The size is stored
		 * before the handler runs openWebView.
		 */
		public static void doOpenWebView(String aUrl , String aHtml, int aWidth, int aHeight){

			if(mInstance !=null){
				mInstance.mUrl = aUrl;
				mInstance.mHtml = aHtml;
				if(mInstance.mUrl != null && mInstance.mUrl.length() <= 4){
					mInstance.mUrl = null;
				}
				if(mInstance.mHtml != null && mInstance.mHtml.length() <= 4){
					mInstance.mHtml = null;
				}
				mInstance.webViewWidth = aWidth;
				mInstance.webViewHeight = aHeight;
				Message msg = new Message();
				msg.what = ID_OPEN_WEBVIEW;
				mInstance.mHandler.sendMessage(msg);
			}
		}
		/**
		 * Clears the content before closing, so a later open needs a fresh URL or HTML.
		 */
		public static void doCloseWebView(){
			if(mInstance !=null){
				mInstance.mUrl = null;
				mInstance.mHtml = null;
				Message msg = new Message();
				msg.what = ID_CLOSE_WEBVIEW;
				mInstance.mHandler.sendMessage(msg);
			}
		}
		
		/** handle****/
		
		public final  static int ID_FACEBOOK_LOGIN = 1000001;
		/**
		 * Message codes that handleMessage switches on; they only need to be distinct. Codes with
		 * no case there, such as ID_INIT_GOOGLEPLAY or the HAMI ones, fall to default and are
		 * ignored.
		 */
		public final  static int ID_FACEBOOK_SENDREQUEST = 1000002;
		public final  static int ID_FACEBOOK_GETREQUEST_DATA = 1000003;
		public final  static int ID_FACEBOOK_NOTIFICATIONS = 1000004;
		public final  static int ID_FACEBOOK_DELETEREQUEST = 1000005;
		public final  static int ID_FACEBOOK_INSTALLFRIENDS = 1000006;
		
		public final  static int ID_OPEN_WEBVIEW 	= 1000010;
		public final  static int ID_CLOSE_WEBVIEW  	= 1000011;
		public final  static int ID_OPEN_URL 		= 1000012;
		/**
		 * Request ids stored by the Facebook helpers for handler-side code; sendRequestDialog and
		 * doDeleteRequest set it to null when the given ids are two characters or fewer.
		 */
		public  String mRequestIds = null;

		//google play  handle
		public final  static int ID_INIT_GOOGLEPLAY		= 1000021;
		public final  static int ID_PURCHASE_GOOGLEPLAY	= 1000022;
		public final  static int ID_SET_CLIPBOARD 		= 1000023;
		public final  static int ID_GET_CLIPBOARD 		= 1000024;
		public final  static int ID_INIT_PUSH 			= 1000025;
		public final  static int ID_XIAOMI_PUSH_USERID  = 1000041;

		public final static int ID_GOOGLE_INIT 			= 1000060;
		public final static int ID_GOOGLE_LOGIN 		= 1000061;
		public final static int ID_GOOGLE_LOGOUT 		= 1000062;
		public final static int ID_GOOGLE_PAY 	 		= 1000063;
		public final static int ID_GOOGLE_ANALYTICS 	= 1000064; //google 分析
		public final  static int ID_GA_SCREEN_NAME = 1000065;
		public final  static int ID_GA_SCREEN_VIEW = 1000066;
		public final  static int ID_GOOGLE_PAY_VERIFY 	= 1000067; // google 支付验证
		
		public  final  static int ID_HAMI_UPDATE 	= 1000032;
		
		public  final  static int ID_HAMI_AMDURL 	= 1000031;
		public  final  static int ID_HAMI_LOGIN 	= 1000033;
		public  final  static int ID_HAMI_CHECK_LICENSE 		= 1000034;
		public  final  static int ID_HAMI_REQUEST_PRODUCTIDS 	= 1000035;
		public  final  static int ID_HAMI_PURCHASE 				= 1000036;
		public  final  static int ID_HAMI_RESTORE 				= 1000037;
		public  final  static int ID_HAMI_ADVIEW 				= 1000038;
		public  final  static int ID_HAMI_REMOVE_LICENSE 		= 1000039;
		public final static int ID_HIDE_SYSTEM_UI  = 1000070;

	    /**
	     * Created during construction, so it is bound to the main thread's Looper, and messages
	     * posted by native callers run their UI and SDK work there. Each case dispatches one ID_
	     * code to an instance method through mInstance. The Google and analytics cases check it
	     * for null; the others assume onCreate has run.
	     */
	    private Handler mHandler = new Handler() {
	        public void handleMessage(Message msg) {
	        	switch (msg.what) {

	        	case ID_FACEBOOK_LOGIN:{
	        		mInstance.onClickLogin();
	        	}break;

				case ID_FACEBOOK_SENDREQUEST:{
					mInstance.FBSendRequest();
				}break;

				case ID_FACEBOOK_GETREQUEST_DATA:{
					mInstance.getRequestData();
				}break;

				case ID_FACEBOOK_NOTIFICATIONS:{
					mInstance.getNotifications();
				}break;

				case ID_FACEBOOK_INSTALLFRIENDS:{
					mInstance.getInstallFriends();
				}break;
				
				case ID_FACEBOOK_DELETEREQUEST:{
					if(msg.getData() == null){
						mInstance.deleteRequest(null);
					}else{
						mInstance.deleteRequest(msg.getData().getString("requestIds"));
					}
				}break;
				
				case ID_SET_CLIPBOARD : {
					String str = msg.getData().getString("text");
					pandoramaze.mInstance.setClipBoard(str);
				}break;
                case ID_GET_CLIPBOARD  : {
                    pandoramaze.mInstance.getClipBoard();
                }break;
                case ID_OPEN_WEBVIEW:{
                	pandoramaze.mInstance.openWebView();
                }break;
                case ID_CLOSE_WEBVIEW:{
                	pandoramaze.mInstance.removeWebView();
                }break;
                case ID_OPEN_URL:{
                	pandoramaze.mInstance.openBrowseByUrl();
                }break;

				// google play handler begin

				case ID_PURCHASE_GOOGLEPLAY : {
					pandoramaze.mInstance.doPurchaseByGooglePlay();
				}break;

				case ID_XIAOMI_PUSH_USERID : {
					String str = msg.getData().getString("xiaomi_push_userId");
					if(pandoramaze.mInstance != null && str != null && str.length() <= 1){
					}
				}break;

				case ID_GOOGLE_INIT : {
				
					if(pandoramaze.mInstance != null){

						//初始化 google api
						pandoramaze.mInstance.googleApiClientInit();

					}
				}break;

				case ID_GOOGLE_LOGIN  : {

				   if(pandoramaze.mInstance != null){
						
						
						pandoramaze.mInstance.googleApiClientConnect();
					}
				}break;

				case ID_GOOGLE_LOGOUT  : {
					if(pandoramaze.mInstance != null){
						
						
						pandoramaze.mInstance.googleApiClientLogout();
					}
				}break;


				// Parameters of one character or fewer are ignored, and any exception from the
				// purchase launch is sent back to native as a google_pay error.
				case ID_GOOGLE_PAY  : {
					
					try {
						String str = msg.getData().getString("params");
						if(pandoramaze.mInstance != null && str != null && str.length() > 1){
							
							pandoramaze.mInstance.googlePay(str);
						}
					} catch (Exception e) {
						sendToNative("google_pay","","\ufffd\ufffd\ufffd\u6d60\ufffd\u6fb6\u8fab\u89e6:"+e.toString());
					}
				}break;
				case ID_GOOGLE_ANALYTICS  : {
					try {
						String str = msg.getData().getString("params");
						if(pandoramaze.mInstance != null && str != null && str.length() > 1){
							
							pandoramaze.mInstance.googleAnalytics(str);
						}
					} catch (Exception e) {
						sendToNative("google_analytics","","出错:"+e.toString());
					}
				}break;
				case ID_GA_SCREEN_NAME  : {
					try {
						String str = msg.getData().getString("params");
						if(pandoramaze.mInstance != null && str != null && str.length() > 1){
							
							pandoramaze.mInstance.sendGAscreenName(str);
						}
					} catch (Exception e) {
						sendToNative("google_analytics","","出错:"+e.toString());
					}
				}break;
				case ID_GA_SCREEN_VIEW  : {
					try {
						String str = msg.getData().getString("params");
						if(pandoramaze.mInstance != null && str != null && str.length() > 1){
							
							pandoramaze.mInstance.sendGAscreenView(str);
						}
					} catch (Exception e) {
						sendToNative("google_analytics","","出错:"+e.toString());
					}
				}break;

				case ID_GOOGLE_PAY_VERIFY  : {

					try {
						String str = msg.getData().getString("params");
						if(pandoramaze.mInstance != null && str != null && str.length() > 1){

							pandoramaze.mInstance.onPayVerify(str);
						}
					} catch (Exception e) {
						sendToNative("google_pay_verify","","google pay verify:"+e.toString());
					}
				}break;

				// Unlike the Google cases, this one does not check mInstance.
				case ID_HIDE_SYSTEM_UI : {
					pandoramaze.mInstance.hideSystemUI();
					
				}break;

				// google play handler end
	        default:break;
	        
	        } // end switch
        }
	};

	/**
	 * Returns the installed versionName, or "" when it is null, empty or the lookup throws;
	 * onCreate uses it as the tracker's app version.
	 */
	public static String getAppVersionName() {
		// getting versionName
		String versionName = "";
		try {
			PackageManager pm = mInstance.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(mInstance.getPackageName(), 0);
			versionName = pi.versionName;
			if (versionName == null || versionName.length() <= 0) {
				return "";
			}
		}
		catch (Exception e) {
			Log.e("VersionInfo", "Exception", e);
			return "";
		}
		return versionName;
	}

	/**
	 * Gives input focus back to the GL view after the web view is removed, so key events reach the
	 * game again.
	 */
	public void bringGlViewToFront() {
		if(mGLView != null){
        	mGLView.setFocusable(true);
        	mGLView.requestFocus();
		}
	}
}
