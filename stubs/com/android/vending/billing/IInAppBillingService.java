// Stand-in for the Play Store's billing service interface: the Play Store can't be had here.
// Only what pandoramaze calls; a service that a test binds extends Stub.
package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IInAppBillingService extends IInterface {
	/** answers a Bundle whose "DETAILS_LIST" holds the JSON details of the skus in "ITEM_ID_LIST" */
	Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) throws RemoteException;

	abstract class Stub extends Binder implements IInAppBillingService {
		private static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		/** the service behind a binder of this process, or null */
		public static IInAppBillingService asInterface(IBinder obj) {
			// A binder of another process gives null here, while the real AIDL Stub wraps it in a
			// proxy.
			return obj == null ? null : (IInAppBillingService) obj.queryLocalInterface(DESCRIPTOR);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}
	}
}
