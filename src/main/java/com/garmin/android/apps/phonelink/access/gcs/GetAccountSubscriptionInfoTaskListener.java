/*
 * Replaces the locally stored subscriptions with the purchased products listed in an account
 * subscription info response. When the task finishes, asyncTaskComplete reads its result, clears
 * the subscription table and inserts one Subscription row per product, carrying its product id and
 * expiration date. The subscriptionSyncComplete flag is reset at the start of each completion and
 * set only after the loop has inserted every row, so it stays false when the task failed.
 */
package com.garmin.android.apps.phonelink.access.gcs;

import android.content.Context;
import android.util.Log;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.access.db.tables.SubscriptionTable;
import com.garmin.android.apps.phonelink.model.Subscription;
import com.garmin.android.framework.util.AsyncTask;
import com.garmin.android.framework.util.AsyncTaskListener;
import com.garmin.proto.generated.Auth;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class GetAccountSubscriptionInfoTaskListener implements AsyncTaskListener<Auth.GetAccountSubscriptionInfoResponse> {
    private static final String TAG = GetAccountSubscriptionInfoTaskListener.class.getSimpleName();
    private Context mContext;
    /**
     * False while a completion is in progress or after one failed; true only once the whole
     * response has been written to the table.
     */
    protected boolean subscriptionSyncComplete;
    /**
     * Set only by the two-argument constructor; the single-argument form defaults it to false.
     */
    private boolean mPendingPurchaseWorkerFlag;

    public GetAccountSubscriptionInfoTaskListener(Context context, boolean pendingPurchaseWorkerFlag) {
        mContext = context;
        mPendingPurchaseWorkerFlag = pendingPurchaseWorkerFlag;
    }

    public GetAccountSubscriptionInfoTaskListener(Context context) {
        mContext = context;
        mPendingPurchaseWorkerFlag = false;
    }
    
    @Override
    public void asyncTaskComplete(AsyncTask<? extends Auth.GetAccountSubscriptionInfoResponse> task) {
        Log.i(TAG, "asyncTaskComplete()");
        // Reset first so that a failed completion leaves the flag false rather than keeping the
        // value from an earlier one.
        subscriptionSyncComplete = false;

        Auth.GetAccountSubscriptionInfoResponse subscriptionResponse;
        try {
            // Blocks until the task's result is available; either exception returns before the
            // table is touched, so the previously stored rows survive a failed request.
            subscriptionResponse = task.get();
        } catch (InterruptedException e) {
            Log.e(TAG, e.getMessage(), e);
            return;
        } catch (ExecutionException e) {
            Log.e(TAG, e.getMessage(), e);
            return;
        }
            
        final List<Auth.PurchasedProductInformation> productInfoList = subscriptionResponse.getPurchasedProductInfoList();
        Log.i(TAG, "Found " + productInfoList.size() + " subscriptions");
            
        // Update the local subscription data          
        final SubscriptionTable subTable = (SubscriptionTable) PhoneLinkApp.getInstance().getDb().getTable(Subscription.class);
        // All existing rows are dropped before inserting, so the table holds only the latest
        // response; an empty product list leaves it empty.
        subTable.deleteAll();
            
        final List<String> offlineContentRefreshList = new ArrayList<String>();
        for (Auth.PurchasedProductInformation info : productInfoList) {
            final String productId = info.getProductId();
            Log.i(TAG, "productid=" + productId);

            // Each product becomes its own row, so a response with three products yields three
            // rows.
            final Subscription sub = new Subscription().setProductId(productId)
                    .setExpirationDate(info.getExpirationDate());

            offlineContentRefreshList.add(productId);
            subTable.insert(sub);
        }

        // Reached only when every product was inserted without an exception escaping the loop.
        subscriptionSyncComplete = true;
    }
}
