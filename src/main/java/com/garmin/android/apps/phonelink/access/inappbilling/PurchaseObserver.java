package com.garmin.android.apps.phonelink.access.inappbilling;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Handler;
import android.util.Log;

/**
 * Receives the billing results that {@link ResponseHandler} passes on. Register an instance with
 * {@link ResponseHandler#register(PurchaseObserver)}.
 */
public abstract class PurchaseObserver {
    private static final String TAG = "PurchaseObserver";

    private final Activity mActivity;
    private final Handler mHandler;

    /**
     * @param activity the screen that launches Play's buy page
     * @param handler  a handler on that screen's thread
     */
    public PurchaseObserver(Activity activity, Handler handler) {
        mActivity = activity;
        mHandler = handler;
    }

    /** Whether Play supports in-app billing for this app. */
    public abstract void onBillingSupported(boolean supported);

    /** Play's buy page is ready; launch the given intent to let the user confirm the purchase. */
    public abstract void onPurchaseConfirmation(PendingIntent pendingIntent);

    /** A product's purchase state changed. */
    public abstract void onPurchaseStateChange(Consts.PurchaseState purchaseState, String itemId,
            int quantity, long purchaseTime, String developerPayload);

    /** Play's answer to a purchase request. */
    public abstract void onRequestPurchaseResponse(BillingService.RequestPurchase request,
            Consts.ResponseCode responseCode);

    /** Play's answer to a restore-transactions request. */
    public abstract void onRestoreTransactionsResponse(BillingService.RestoreTransactions request,
            Consts.ResponseCode responseCode);

    /**
     * Launches Play's buy page from the observer's screen, on that screen's thread.
     */
    public void onBuyPageIntent(final PendingIntent pendingIntent, final Intent intent) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    mActivity.startIntentSender(pendingIntent.getIntentSender(), intent, 0, 0, 0);
                } catch (IntentSender.SendIntentException e) {
                    Log.e(TAG, "Could not start the buy page.", e);
                }
            }
        });
    }
}
