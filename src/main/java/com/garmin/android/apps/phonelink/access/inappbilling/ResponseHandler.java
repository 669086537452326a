package com.garmin.android.apps.phonelink.access.inappbilling;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.bussiness.purchases.EmptyPremiumServiceCallback;
import com.garmin.android.apps.phonelink.bussiness.purchases.PremiumServiceManager;
import com.garmin.android.apps.phonelink.model.PremiumService;

/**
 * This class contains logic that handles responses from
 * {@link BillingService} to {@link PurchaseObserver}. An observer is
 * registered with {@link #register} and removed with {@link #unregister}.
 */
public class ResponseHandler {
    private static final String TAG = "ResponseHandler";
    /**
     * Only one observer is held. register replaces any earlier one.
     */
    private static PurchaseObserver sPurchaseObserver;

    /**
     * Registers an observer that tracks the state of purchases.
     * @param observer
     */
    public static synchronized void register(PurchaseObserver observer) {
        sPurchaseObserver = observer;
    }

    /**
     * Unregisters an observer that tracks the state of purchases.
     * @param observer
     */
    public static synchronized void unregister(PurchaseObserver observer) {
        // This clears the current observer whatever argument is passed.
        sPurchaseObserver = null;
    }

    /**
     * Informs the observer whether or not in-app billing is supported.
     * @param supported true if in-app billing is supported
     */
    public static void checkBillingSupportedResponse(boolean supported) {
        // With no registered observer the answer is dropped, not stored for later.
        if (sPurchaseObserver != null) {
            sPurchaseObserver.onBillingSupported(supported);
        }
    }

    /**
     * Passes the intent for the purchase dialog to the observer.
     * @param pendingIntent
     * @param intent
     */
    public static void buyPageIntentResponse(PendingIntent pendingIntent, Intent intent) {
        if (sPurchaseObserver != null) {
            sPurchaseObserver.onBuyPageIntent(pendingIntent, intent);
        }
    }

    /**
     * Informs the observer of a new purchase state for a given product.
     * @param purchaseState  the new purchase state for the product
     * @param productId the product ID string
     * @param orderId the order ID of the purchase
     * @param purchaseTime the time the product was purchased, in milliseconds
     * since the epoch (Jan 1, 1970)
     * @param developerPayload the developer-specified information that was
     * provided in the initial purchase request
     * @param originalJson the original purchase data
     * @param signature the signature of the purchase data
     */
    public static void purchaseResponse(final Consts.PurchaseState purchaseState, final String productId,
            final String orderId,
            final long purchaseTime, final String developerPayload, final String originalJson,
            final String signature) {

        // Each purchase is handled on its own new thread, so callers return at once and the
        // manager calls stay off their thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // register and unregister are static synchronized methods on this same class
                // object. Holding this lock keeps the observer from changing between the null
                // check and the call, and it runs concurrent purchase deliveries one at a time.
                synchronized (ResponseHandler.class) {
                    if (sPurchaseObserver != null) {
                        sPurchaseObserver.onPurchaseStateChange(purchaseState, productId, 1, purchaseTime, developerPayload);
                    }
                    final PremiumServiceManager premiumServiceManager = PhoneLinkApp.getInstance().
                            getPremiumServiceManager();
                    // The purchase is stored through the premium service whose product id matches.
                    // The observer is notified first, even when no service matches.
                    premiumServiceManager.findByProductId(productId, new PremiumServiceManager.Callback<PremiumService>() {
                        @Override public void onStart() {

                        }

                        @Override public void onComplete(PremiumService model) {

                            switch (purchaseState) {
                                case PURCHASED:
                                    // A null model means no premium service has this product id.
                                    // The purchase is then not recorded for any state.
                                    if (model!=null) {
                                        premiumServiceManager.onItemPurchased(model, orderId, purchaseTime,
                                                developerPayload, originalJson, signature,
                                                new EmptyPremiumServiceCallback<PremiumService>());
                                    }
                                    break;

                                case CANCELED:
                                    if (model!=null) {
                                        premiumServiceManager.onItemCanceled(model, orderId, purchaseTime,
                                                developerPayload, originalJson, signature,
                                                new EmptyPremiumServiceCallback<PremiumService>());
                                    }
                                    break;

                                case REFUNDED:
                                    if (model!=null) {
                                        premiumServiceManager.onItemRefunded(model, orderId, purchaseTime,
                                                developerPayload, originalJson, signature,
                                                new EmptyPremiumServiceCallback<PremiumService>());
                                    }
                                default:
                                    break;
                            }
                        }

                        // Lookup failures are only logged. The purchase is not stored and nothing
                        // retries it.
                        @Override public void onError(Throwable e) {
                            Log.e(TAG, e.getMessage(), e);
                        }
                    });
                }
            }
        }).start();


    }

    /**
     * Starts a purchase order.
     * @param pendingIntent a pending intent used to launch the purchase flow
     */
    public static void startPurchaseConfirmation(PendingIntent pendingIntent) {
        // Without an observer the PendingIntent is dropped and no purchase screen opens.
        if (sPurchaseObserver != null) {
            sPurchaseObserver.onPurchaseConfirmation(pendingIntent);
        }
    }

    /**
     * Passes the response code of a purchase request to the observer.
     * @param context
     * @param request
     * @param responseCode
     */
    public static void responseCodeReceived(Context context, BillingService.RequestPurchase request, Consts.ResponseCode responseCode) {
        // The overload is chosen by the request's compile-time type. The context argument is not
        // used.
        if (sPurchaseObserver != null) {
            sPurchaseObserver.onRequestPurchaseResponse(request, responseCode);
        }
    }

    /**
     * Passes the response code of a restore transactions request to the observer.
     * @param context
     * @param request
     * @param responseCode
     */
    public static void responseCodeReceived(Context context, BillingService.RestoreTransactions request, Consts.ResponseCode responseCode) {
        if (sPurchaseObserver != null) {
            sPurchaseObserver.onRestoreTransactionsResponse(request, responseCode);
        }
    }
}
