package com.garmin.android.apps.phonelink.bussiness.purchases;

import com.garmin.android.apps.phonelink.model.PndSupportedService;
import com.garmin.android.apps.phonelink.model.PremiumService;
import com.garmin.android.apps.phonelink.model.Subscription;

import java.util.List;

/**
 * Centralized manager access for all services which are deemed "premium;"
 * provides base functionality for looking up PremiumServices and for
 * indicating how their subscription has changed for various lifecycle events.
 */
public interface PremiumServiceManager {

    /**
     * Authentication started.
     */
    public static final String EVENT_AUTH_START = "com.garmin.android.private.EVENT_AUTH_START";

    /**
     * Authentication completed.
     */
    public static final String EVENT_AUTH_COMPLETE = "com.garmin.android.private.EVENT_AUTH_RESPONSE";

    /**
     * Authentication failed.
     */
    public static final String EVENT_AUTH_FAILED = "com.garmin.android.private.EVENT_AUTH_FAILED";

    /**
     * Authentication; info requested.
     */
    public static final String EVENT_AUTH_INFO_CALLED = "com.garmin.android.private.ACTION_UPDATE_LOCATION";
    
    /**
     * Purchase completed; broadcast after a purchase, cancellation or refund
     * has been processed.
     */
    public static final String EVENT_PURCHASE_COMPLETED = "com.garmin.android.private.EVENT_PURCHASE_COMPLETED";

    /**
     * Callback contract for asynchronous {@link PremiumService} related operations.
     *
     * @param <T>
     *            Callback invocation type.
     */
    interface Callback<T> {

        /**
         * Invoked when the request has started.
         */
        void onStart();

        /**
         * Invoked when the request has completed with a value.
         *
         * @param result
         *            Result of the callback.
         */
        void onComplete(T result);

        /**
         * Invoked when an error occurs processing the request.
         *
         * @param ex
         *            Associated exception for the request.
         */
        void onError(Throwable ex);
    }

    /**
     * Finds any {@link PremiumService} that is both available for download, and supported by any
     * of the connected devices.
     *
     * @param supportedServices
     *            Supported services provided by supported devices.
     * @param callback
     *            Invoked when finished.
     */
    void findAvailableAndSupportedIn(List<PndSupportedService> supportedServices,
            Callback<List<PremiumService>> callback);

    /**
     * Finds any {@link PremiumService} that is available.
     * @param callback Invoked when finished.
     */
    void findAvailable(Callback<List<PremiumService>> callback);

    /**
     * Finds any {@link PremiumService} that is owned by the user
     * @param callback Invoked when finished.
     */
    void findSubscribed(Callback<List<PremiumService>> callback);

    /**
     * Finds any {@link PremiumService} that are in the database.
     * @param callback Invoked when finished.
     */
    void findAll(Callback<List<PremiumService>> callback);

    /**
     * Finds any {@link PremiumService} that is supported by any of the connected devices.
     *
     * @param supportedServices
     *            Supported services provided by supported devices.
     * @param callback
     *            Invoked when finished.
     */
    void findSupportedIn(List<PndSupportedService> supportedServices,
            Callback<List<PremiumService>> callback);

    /**
     * Finds the PremiumService with the specified id.
     * @param id The id of the PremiumService in the local database.
     * @param callback Invoked when finished.
     */
    void findById(long id, Callback<PremiumService> callback);

    /**
     * Finds the first {@link PremiumService} with the specified category id.
     * @param categoryId The id of the category we are looking for.
     * @param callback
     *            Invoked when finished.
     */
    void findByCategoryId(int categoryId, Callback<PremiumService> callback);

    /**
     * Finds the first {@link PremiumService} with the specified product id.
     *
     * @param productId The product id we are looking for.
     * @param callback
     *            Invoked when finished.
     */
    void findByProductId(String productId, Callback<PremiumService> callback);

    /**
     * Marks the purchase of the given {@link PremiumService} canceled.
     *
     * @param item
     *            The item to mark canceled.
     * @param notifyId
     *            The notification ID for the purchase.
     * @param purchaseTime
     *            The time of the purchase.
     * @param orderId
     *            The ID of the order for this purchase.
     * @param signature
     *            The signature of the purchase.
     * @param signedData
     *            The signed purchase data.
     * @param callback
     *            Invoked when finished.
     */
    void onItemCanceled(PremiumService item, String notifyId, long purchaseTime, String orderId,
            String signature, String signedData, Callback<PremiumService> callback);

    /**
     * Marks the purchase of the given {@link PremiumService} expired.
     *
     * @param item
     *            The item to mark expired.
     * @param purchaseTime
     *            The time of the purchase.
     * @param callback
     *            Invoked when finished.
     */
    void onItemExpired(PremiumService item, long purchaseTime, Callback<PremiumService> callback);

    /**
     * Marks the given {@link PremiumService} as free-subscribed.
     *
     * @param item
     *            The item to mark subscribed.
     * @param purchaseTime
     *            The time of the purchase.
     * @param orderId
     *            The ID of the order for this purchase.
     * @param callback
     *            Invoked when finished.
     */
    void onItemFreeSubscribed(PremiumService item, long purchaseTime, String orderId,
            Callback<PremiumService> callback);

    /**
     * Marks the given {@link PremiumService} as free-unsubscribed.
     *
     * @param item
     *            The item to mark unsubscribed.
     * @param purchaseTime
     *            The time of the purchase.
     * @param orderId
     *            The ID of the order for this purchase.
     * @param callback
     *            Invoked when finished.
     */
    void onItemFreeUnsubscribed(PremiumService item, long purchaseTime, String orderId,
            Callback<PremiumService> callback);

    /**
     * Marks the purchase of the given {@link PremiumService} purchased.
     *
     * @param item
     *            The item to mark purchased.
     * @param notifyId
     *            The notification ID for the purchase.
     * @param purchaseTime
     *            The time of the purchase.
     * @param orderId
     *            The ID of the order for this purchase.
     * @param signature
     *            The signature of the purchase.
     * @param signedData
     *            The signed purchase data.
     * @param callback
     *            Invoked when finished.
     */
    void onItemPurchased(PremiumService item, String notifyId, long purchaseTime, String orderId,
            String signature, String signedData, Callback<PremiumService> callback);

    /**
     * Marks the purchase of the given {@link PremiumService} refunded.
     *
     * @param item
     *            The item to mark refunded.
     * @param notifyId
     *            The notification ID for the purchase.
     * @param purchaseTime
     *            The time of the purchase.
     * @param orderId
     *            The ID of the order for this purchase.
     * @param signature
     *            The signature of the purchase.
     * @param signedData
     *            The signed purchase data.
     * @param callback
     *            Invoked when finished.
     */
    void onItemRefunded(PremiumService item, String notifyId, long purchaseTime, String orderId,
            String signature, String signedData, Callback<PremiumService> callback);

    /**
     * Marks the given {@link PremiumService} as received a trial subscription.
     *
     * @param item
     *            The item to mark subscribed.
     * @param purchaseTime
     *            The time of the purchase.
     * @param orderId
     *            The ID of the order for this purchase.
     * @param callback
     *            Invoked when finished.
     */
    void onItemTrialSubscribed(PremiumService item, long purchaseTime, String orderId,
            Callback<PremiumService> callback);

    /**
     * Marks the given {@link PremiumService} as unsubscribed trial.
     *
     * @param item
     *            The item to mark unsubscribed.
     * @param purchaseTime
     *            The time of the purchase.
     * @param orderId
     *            The ID of the order for this purchase.
     * @param callback
     *            Invoked when finished.
     */
    void onItemTrialUnsubscribed(PremiumService item, long purchaseTime, String orderId,
            Callback<PremiumService> callback);

    /**
     * Indicates the existence or non-existence of a non-expired subscription.
     *
     * @param item
     *            The item to query for.
     * @return <code>true</code> if a valid subscription exists, otherwise <code>false</code>.
     */
    boolean isSubscribed(PremiumService item);

    /**
     * Indicates whether or not a premium service is free.
     * Just looks at the initial subscription type.
     * @param item The item to query for.
     * @return true if the subscription type is free, false for all others.
     */
    boolean isFree(PremiumService item);

    /**
     * Indicates whether or not a subscription has expired.
     *
     * @param item
     *            The item to query for.
     * @return <code>true</code> if an expired subscription exists, otherwise <code>false</code>.
     */
    boolean isSubscriptionExpired(PremiumService item);

    /**
     * Indicates whether or not a subscription is close to expiring.
     *
     * @param item
     *            The item to query for.
     * @return <code>true</code> if a subscription exists that expires within two weeks,
     *         otherwise <code>false</code>.
     */
    boolean isSubscriptionExpiringSoonFor(PremiumService item);

    /**
     * Fetches the current {@link Subscription} for the given {@link PremiumService}.
     *
     * @param item
     *            The item to query for.
     * @return The existing subscription, or <code>null</code> if none exists.
     */
    Subscription getSubscriptionFor(PremiumService item);
    
    /**
     * Indicates whether or not the service download has happened.
     * @return <code>true</code> if any services are stored, otherwise <code>false</code>.
     */
    boolean areServicesDownloaded();
}
