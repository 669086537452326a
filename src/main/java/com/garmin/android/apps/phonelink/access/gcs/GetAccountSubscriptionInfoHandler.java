package com.garmin.android.apps.phonelink.access.gcs;

import android.util.Log;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.access.db.tables.SubscriptionTable;
import com.garmin.android.apps.phonelink.model.Subscription;
import com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoResponse;
import com.garmin.proto.generated.Auth.PurchasedProductInformation;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles syncing all the cloud-based subscription information to the database.
 */
public class GetAccountSubscriptionInfoHandler {
	private static final String TAG  = GetAccountSubscriptionInfoHandler.class.getSimpleName();

	public GetAccountSubscriptionInfoHandler() {
	}

	/**
	 * Handle the response from an auth
	 * @param result response from a authentication
	 * @return status of the sync of subscription data to the database
	 */
	public int handleAuthResponse(GetAccountSubscriptionInfoResponse result) {
		Log.i(TAG, "handleAuthResponse()");

		List<PurchasedProductInformation> subscriptions = result.getPurchasedProductInfoList();

		Log.i(TAG, "Found "+subscriptions.size()+" subscriptions");
		SubscriptionTable subTable = (SubscriptionTable) PhoneLinkApp.getInstance().getDb().getTable(Subscription.class);
		subTable.deleteAll();
		ArrayList<String> IDList = new ArrayList<String>();
		for(PurchasedProductInformation subscription : subscriptions) {
			String id = subscription.getProductId();
			Log.i(TAG, "productId = "+id);
			Subscription sub = new Subscription().
					setProductId(id).setExpirationDate(subscription.getExpirationDate());
			IDList.add(id);
			subTable.insert(sub);
		}
		// The return value is always 0.
		return 0;
	}
}
