/*
 * Keeps a local database of premium services and their subscriptions, fetching the service
 * catalogue through the MobileAppStore GCS query when the local table has nothing to return, and
 * recording purchase lifecycle events. Each list lookup queries PremiumServiceTable first; on an
 * empty result it calls downloadServiceList, then queries again and sorts by title. Purchase,
 * cancel and refund events first run an AddSubscription GCS task, and only in its completion
 * listener broadcast EVENT_PURCHASE_COMPLETED and update local rows through
 * applySubscriptionStatus; expiry, free and trial events update local rows at once. The three
 * tables are fetched once in the constructor and shared by every method.
 */
package com.garmin.android.apps.phonelink.bussiness.purchases;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.access.db.tables.PremiumServiceTable;
import com.garmin.android.apps.phonelink.access.db.tables.ServiceSubscriptionTable;
import com.garmin.android.apps.phonelink.access.db.tables.SubscriptionTable;
import com.garmin.android.apps.phonelink.access.gcs.AddSubscriptionDelegate;
import com.garmin.android.apps.phonelink.access.gcs.AddSubscriptionQuery;
import com.garmin.android.apps.phonelink.access.gcs.AddSubscriptionTaskListener;
import com.garmin.android.apps.phonelink.access.gcs.MobileAppStoreDelegate;
import com.garmin.android.apps.phonelink.access.gcs.MobileAppStoreHandler;
import com.garmin.android.apps.phonelink.access.gcs.MobileAppStoreQuery;
import com.garmin.android.apps.phonelink.access.inappbilling.Consts;
import com.garmin.android.apps.phonelink.model.PndSupportedService;
import com.garmin.android.apps.phonelink.model.PremiumService;
import com.garmin.android.apps.phonelink.model.ServiceSubscription;
import com.garmin.android.apps.phonelink.model.ServiceSubscriptionType;
import com.garmin.android.apps.phonelink.model.Subscription;
import com.garmin.android.apps.phonelink.model.SubscriptionStatus;
import com.garmin.android.framework.util.AsyncTask;
import com.garmin.android.framework.util.AsyncTaskListener;
import com.garmin.proto.generated.Auth;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Default implementation of {@link PremiumServiceManager}.
 */
public class DefaultPremiumServiceManager implements PremiumServiceManager {
    private static final String TAG = DefaultPremiumServiceManager.class.getSimpleName();
    
    /**
     * Passed as the product list name to MobileAppStoreDelegate in downloadServiceList, so it
     * selects which catalogue is fetched.
     */
    public static final String PRODUCT_LIST_NAME = "com.garmin.android.apps.phonelink";

    /**
     * String.compareTo is case-sensitive and compares code points, so a title "Zeta" sorts before
     * "alpha" because uppercase letters have lower code points.
     */
    private static final Comparator<PremiumService> sServiceSortByName = new Comparator<PremiumService>() {
        public int compare(PremiumService object1, PremiumService object2) {
            return object1.getTitle().compareTo(object2.getTitle());
        }
    };

    /**
     * Used to build the GCS delegates and queries and to send the purchase-completed broadcast.
     */
    private final Context mContext;
    private final PremiumServiceTable mServicesTable;
    private final ServiceSubscriptionTable mServiceSubscriptionTable;
    private final SubscriptionTable mSubscriptionTable;

    /**
     * Default constructor.
     *
     * @param context
     *            Current {@link Context}.
     */
    public DefaultPremiumServiceManager(final Context context) {
        mContext = context;

        // The tables come from the app singleton's database, not from the passed context, so
        // PhoneLinkApp.getInstance() must already return the app. Each cast relies on getTable
        // returning the matching table type for the model class; otherwise construction fails with
        // ClassCastException.
        PhoneLinkApp app = PhoneLinkApp.getInstance();
        mServicesTable = (PremiumServiceTable) app.getDb().getTable(PremiumService.class);
        mServiceSubscriptionTable = (ServiceSubscriptionTable) app.getDb().getTable(ServiceSubscription.class);
        mSubscriptionTable = (SubscriptionTable) app.getDb().getTable(Subscription.class);
    }
    
    /**
     * When the table has rows, onComplete runs synchronously on the caller's thread and onStart is
     * never called; only the download path calls onStart. After a download the table is queried
     * again, so a download that stored nothing yields an empty list through onComplete rather than
     * onError.
     */
    public void findAll(final Callback<List<PremiumService>> callback) {
        List<PremiumService> services = mServicesTable.findAll();
        if (services.isEmpty()) {
            // We have no services downloaded - pull them down via MobileAppStore GCS API
            downloadServiceList(new LocalCallback() {
                @Override
                public void onStart() {
                    callback.onStart();
                }

                @Override
                public void onComplete() {
                    List<PremiumService> availableServices = mServicesTable.findAll();
                    callback.onComplete(sortByName(availableServices));
                }

                @Override
                public void onError(Throwable ex) {
                    callback.onError(ex);
                }
            });
        } else {
            callback.onComplete(sortByName(services));
        }
    }

    /**
     * An empty available list triggers a download even when other services are stored, so every
     * call re-downloads for as long as no service counts as available.
     */
    public void findAvailable(final Callback<List<PremiumService>> callback) {
        List<PremiumService> services = mServicesTable.findAvailable();
        if (services.isEmpty()) {
            // We have no services downloaded - pull them down via MobileAppStore GCS API
            downloadServiceList(new LocalCallback() {
                @Override
                public void onStart() {
                    callback.onStart();
                }

                @Override
                public void onComplete() {
                    List<PremiumService> availableServices = mServicesTable.findAvailable();
                    callback.onComplete(sortByName(availableServices));
                }

                @Override
                public void onError(Throwable ex) {
                    callback.onError(ex);
                }
            });
        } else {
            callback.onComplete(sortByName(services));
        }
    }
    
    /**
     * The supportedServices list is captured and reused for the query after the download, so the
     * caller should not change it while the download runs.
     */
    public void findSupportedIn(final List<PndSupportedService> supportedServices, final Callback<List<PremiumService>> callback) {
        List<PremiumService> services = mServicesTable.findSupportedIn(supportedServices);
        if (services.isEmpty()) {
            // We have no services downloaded - pull them down via MobileAppStore GCS API
            downloadServiceList(new LocalCallback() {
                @Override
                public void onStart() {
                    callback.onStart();
                }

                @Override
                public void onComplete() {
                    List<PremiumService> availableServices = mServicesTable.findSupportedIn(supportedServices);
                    callback.onComplete(sortByName(availableServices));
                }

                @Override
                public void onError(Throwable ex) {
                    callback.onError(ex);
                }
            });
        } else {
            callback.onComplete(sortByName(services));
        }
    }

    /**
     * Same flow as findAvailable, but both filters must match; an empty intersection triggers a
     * download on each call.
     */
    public void findAvailableAndSupportedIn(final List<PndSupportedService> supportedServices, final Callback<List<PremiumService>> callback) {
        List<PremiumService> services = mServicesTable.findAvailableAndSupportedIn(supportedServices);
        if (services.isEmpty()) {
            // We have no services downloaded - pull them down via MobileAppStore GCS API
            downloadServiceList(new LocalCallback() {
                @Override
                public void onStart() {
                    callback.onStart();
                }

                @Override
                public void onComplete() {
                    List<PremiumService> availableServices = mServicesTable.findAvailableAndSupportedIn(supportedServices);
                    callback.onComplete(sortByName(availableServices));
                }

                @Override
                public void onError(Throwable ex) {
                    callback.onError(ex);
                }
            });
        } else {
            callback.onComplete(sortByName(services));
        }
    }

    /**
     * Lookups by id, category or product never download; they report the table's result straight
     * through onComplete without onStart.
     */
    public void findById(final long id, final Callback<PremiumService> callback) {
        callback.onComplete((PremiumService) mServicesTable.findById(id));
    }

    public void findByCategoryId(final int categoryId, final Callback<PremiumService> callback) {
        callback.onComplete(mServicesTable.findFirstByCategoryId(categoryId));
    }

    public void findByProductId(final String productId, final Callback<PremiumService> callback) {
        callback.onComplete(mServicesTable.findFirstByProductId(productId));
    }

    /**
     * Records an analytics event, then reports the cancellation to GCS; local state changes only
     * once that task completes.
     */
    @Override
    public void onItemCanceled(final PremiumService item, String notifyId, long purchaseTime,
            String orderId, String signature, String signedData,
            final Callback<PremiumService> callback) {

        Log.v(TAG, "onItemCanceled()");

        PhoneLinkApp.addEvent("premium_service", "cancel", item.getProductId(), 0);

        doSubscriptionGCSCall(item, Consts.PurchaseState.CANCELED, notifyId, purchaseTime, orderId, signature, signedData, new AddSubscriptionTaskListener(item, callback) {
            
            @Override
            public void asyncTaskComplete(AsyncTask<? extends Auth.AddSubscriptionResponse> task) {

                // Runs AddSubscriptionTaskListener's own handling, built with the same item and
                // callback, before the broadcast and the local update.
                super.asyncTaskComplete(task);

                mContext.sendBroadcast(new Intent(EVENT_PURCHASE_COMPLETED));

                // The callback receives the same item instance that was passed in, after its
                // service-subscription row is set to Unsubscribed and any subscription row is
                // deleted.
                callback.onComplete(applySubscriptionStatus(item, SubscriptionStatus.Unsubscribed, purchaseTime, orderId));
            }
        });
    }

    /**
     * No GCS call and no broadcast; the order id is given as an empty string.
     */
    public void onItemExpired(final PremiumService item, long purchaseTime, final Callback<PremiumService> callback) {
        callback.onComplete(applySubscriptionStatus(item, SubscriptionStatus.Expired, purchaseTime, ""));
    }

    /**
     * Free and trial events only update local rows, synchronously, without a GCS call or
     * broadcast.
     */
    public void onItemFreeSubscribed(final PremiumService item, long purchaseTime, final String orderId, final Callback<PremiumService> callback) {
        callback.onComplete(applySubscriptionStatus(item, SubscriptionStatus.Subscribed, purchaseTime, orderId));
    }

    public void onItemFreeUnsubscribed(final PremiumService item, long purchaseTime, final String orderId, final Callback<PremiumService> callback) {
        callback.onComplete(applySubscriptionStatus(item, SubscriptionStatus.Unsubscribed, purchaseTime, orderId));
    }

    /**
     * Same flow as onItemCanceled, but reports PURCHASED and finishes by marking the item
     * Subscribed.
     */
    public void onItemPurchased(final PremiumService item, String notifyId, long purchaseTime, String orderId, 
                                final String signature, final String signedData, 
                                final Callback<PremiumService> callback) {
        
        Log.v(TAG, "onItemPurchased(): service=" + item.getTitle());
        PhoneLinkApp.addEvent("premium_service", "purchase", item.getProductId(), 0);
        doSubscriptionGCSCall(item, Consts.PurchaseState.PURCHASED, notifyId, purchaseTime, orderId, signature, signedData, new AddSubscriptionTaskListener(item, callback) {
            
            @Override
            public void asyncTaskComplete(AsyncTask<? extends Auth.AddSubscriptionResponse> task) {

                super.asyncTaskComplete(task);

                mContext.sendBroadcast(new Intent(EVENT_PURCHASE_COMPLETED));

                callback.onComplete(applySubscriptionStatus(item, SubscriptionStatus.Subscribed, purchaseTime, orderId));
            }
        });
    }

    /**
     * Unlike cancel and purchase, no analytics event is recorded before the GCS call.
     */
    public void onItemRefunded(final PremiumService item, String notifyId, long purchaseTime, String orderId,
            String signature, String signedData, final Callback<PremiumService> callback) {

        Log.v(TAG, "onItemRefunded()");

        doSubscriptionGCSCall(item, Consts.PurchaseState.REFUNDED, notifyId, purchaseTime, orderId, signature, signedData, new AddSubscriptionTaskListener(item, callback) {
            
            @Override
            public void asyncTaskComplete(AsyncTask<? extends Auth.AddSubscriptionResponse> task) {

                super.asyncTaskComplete(task);

                mContext.sendBroadcast(new Intent(EVENT_PURCHASE_COMPLETED));

                callback.onComplete(applySubscriptionStatus(item, SubscriptionStatus.Unsubscribed, purchaseTime, orderId));
            }
        });
    }

    public void onItemTrialSubscribed(final PremiumService item, long purchaseTime, final String orderId, final Callback<PremiumService> callback) {
        callback.onComplete(applySubscriptionStatus(item, SubscriptionStatus.Subscribed, purchaseTime, orderId));
    }

    public void onItemTrialUnsubscribed(final PremiumService item, long purchaseTime, final String orderId, final Callback<PremiumService> callback) {
        callback.onComplete(applySubscriptionStatus(item, SubscriptionStatus.Unsubscribed, purchaseTime, orderId));
    }

    /**
     * True only while a subscription row exists and is not expired. For example, a Subscribed
     * event with no prior row inserts one expiring 86,400,000 ms later, so this returns true for
     * the next day and false afterwards unless something else changes the row.
     */
    public boolean isSubscribed(final PremiumService item) {
        Subscription existingSubscription = getSubscriptionFor(item);
        return existingSubscription != null && !existingSubscription.isExpired();
    }

    public boolean isFree(final PremiumService item) {
        return item.getSubscriptionType() == ServiceSubscriptionType.InitialFree;
    }

    /**
     * False when no row exists, so a service that was never bought is neither subscribed nor
     * expired.
     */
    public boolean isSubscriptionExpired(final PremiumService item) {
        Subscription existingSubscription = getSubscriptionFor(item);
        return existingSubscription != null && existingSubscription.isExpired();
    }

    public boolean isSubscriptionExpiringSoonFor(final PremiumService item) {
        Subscription existingSubscription = getSubscriptionFor(item);
        // Two weeks in milliseconds
        return existingSubscription != null && existingSubscription.expiresWithin(1209600000L);
    }

    /**
     * Subscription rows are looked up by the service's product id, while service-subscription rows
     * are looked up by the service's database id.
     */
    public Subscription getSubscriptionFor(final PremiumService item) {
        return mSubscriptionTable.findFirstByProductId(item.getProductId());
    }

    /**
     * When no service-subscription row exists, only a warning is logged: no subscription row is
     * inserted or deleted for any status, but the item is still written back.
     */
    protected PremiumService applySubscriptionStatus(final PremiumService item, final SubscriptionStatus status,
            final long purchaseTime, final String orderId) {

        Subscription existingSubscription = mSubscriptionTable.findFirstByProductId(item.getProductId());
        ServiceSubscription serviceSubscription = mServiceSubscriptionTable.findFirstByPremiumServiceId(item.getId());
        if (serviceSubscription != null) {

            serviceSubscription.setStatus(status);
            // The status time is the clock at processing time, not purchaseTime.
            serviceSubscription.setStatusDateTime(System.currentTimeMillis());
            
            // There is no default branch, so any other status only updates the status and its
            // time.
            switch (status) {
            case Subscribed:
                // An existing row keeps its expiration date; a new row gets now plus 86,400,000
                // ms, which is 24 hours.
                if (existingSubscription == null) {
                    // Expires one day from now
                    Subscription subscription = new Subscription()
                        .setProductId(item.getProductId())
                        .setExpirationDate(System.currentTimeMillis() + 86400000L);
                    mSubscriptionTable.insert(subscription);
                }
                break;
            case Unsubscribed:
                // Unsubscribed and Expired both zero the remaining seconds and delete the
                // subscription row; only Expired also sets the service-subscription expiration to
                // now.
                serviceSubscription.setSubscriptionSecondsRemaining(0);
                if (existingSubscription != null) {
                    mSubscriptionTable.delete(existingSubscription);
                }
                break;
            case Expired:
                if (existingSubscription != null) {
                    mSubscriptionTable.delete(existingSubscription);
                }
            
                serviceSubscription.setExpirationDate(System.currentTimeMillis());
                serviceSubscription.setSubscriptionSecondsRemaining(0);
                
                break;
            }

            // Written only inside the branch where the row exists, after the switch has set every
            // field for the chosen status.
            mServiceSubscriptionTable.update(serviceSubscription);

        } else {
            Log.w(TAG, "No service subscription found for " + item.getTitle());
        }

        // Saves the item whether or not a service-subscription row was found.
        mServicesTable.update(item);

        return item;
    }

    /**
     * The delegate receives PRODUCT_LIST_NAME and this manager, the query wraps the delegate, and
     * the AsyncTask runs the query. The callback is told only that the table may have changed;
     * each caller queries the table again in its own onComplete.
     */
    private void downloadServiceList(final LocalCallback callback) {
        MobileAppStoreDelegate delegate = new MobileAppStoreDelegate(mContext, PRODUCT_LIST_NAME, this);
        MobileAppStoreQuery service = new MobileAppStoreQuery(mContext, delegate);
        AsyncTask task = new AsyncTask<>(service, null);
        task.addListener(new AsyncTaskListener<Auth.MobileAppStoreResponse>() {
            @Override
            public void asyncTaskComplete(AsyncTask<? extends Auth.MobileAppStoreResponse> remoteIdTask) {

                MobileAppStoreHandler storeHandler = new MobileAppStoreHandler();

                // Interrupted and execution failures are printed and swallowed, so onComplete
                // below still runs and a failed download reaches the caller as whatever the table
                // then holds, often an empty list.
                try {
                    storeHandler.handleAuthResponse(remoteIdTask.get());
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }

                // onError is reached only if onComplete throws, including an exception from the
                // caller's own onComplete, so a caller can see both onComplete and onError for one
                // request.
                try {
                    callback.onComplete();
                } catch (Exception ex) {
                    callback.onError(ex);
                }
            }
        });

        // onStart runs before the task starts, so callers always see onStart before the download's
        // onComplete or onError.
        callback.onStart();
        task.start();
    }

    /**
     * Sorts in place and returns the same list, so the list returned by the table must be mutable
     * and is reordered.
     */
    private List<PremiumService> sortByName(final List<PremiumService> services) {
        Collections.sort(services, sServiceSortByName);
        return services;
    }

    /**
     * Builds the request data from the purchase details, wraps it in a delegate and query, and
     * runs it as an AsyncTask. The listener is added before start so its completion is not missed;
     * the caller's onStart is never called on this path.
     */
    private void doSubscriptionGCSCall(final PremiumService service, Consts.PurchaseState state, String notifyId, long purchaseTime,
            String orderId, String signature, String signedData, final AddSubscriptionTaskListener taskListener) {

        AddSubscriptionDelegate.Data data = new AddSubscriptionDelegate.Data(service, state, notifyId, purchaseTime, orderId, signature, signedData);
        AddSubscriptionDelegate delegate = new AddSubscriptionDelegate(mContext, data);
        AddSubscriptionQuery service2 = new AddSubscriptionQuery(mContext, delegate);
        AsyncTask task = new AsyncTask<>(service2, null);

        task.addListener(taskListener);

        task.start();
    }

    /**
     * The download depends on the whole table being empty, not on the subscribed set, so stored
     * services with no subscriptions return an empty list immediately.
     */
    @Override
    public void findSubscribed(Callback<List<PremiumService>> callback) {
        List<PremiumService> services = mServicesTable.findAll();
        if (services.isEmpty()) {
            // We have no services downloaded - pull them down via MobileAppStore GCS API
            downloadServiceList(new LocalCallback() {
                @Override
                public void onStart() {
                    callback.onStart();
                }

                @Override
                public void onComplete() {
                    List<PremiumService> allServices = mServicesTable.findAll();
                    callback.onComplete(sortByName(filterBySubscribed(allServices)));
                }

                @Override
                public void onError(Throwable ex) {
                    callback.onError(ex);
                }
            });
        } else {
            callback.onComplete(sortByName(filterBySubscribed(services)));
        }
    }

    /**
     * Keeps the input order and runs one subscription lookup per service through isSubscribed;
     * callers sort the result afterwards.
     */
    private List<PremiumService> filterBySubscribed(List<PremiumService> services) {
        List<PremiumService> subscribed = new ArrayList<PremiumService>();
        for (PremiumService service : services) {
            if (isSubscribed(service)) {
                subscribed.add(service);
            }
        }
        return subscribed;
    }

    /**
     * Loads the full service list only to test whether it has any rows.
     */
    @Override
    public boolean areServicesDownloaded() {
        List<PremiumService> services = mServicesTable.findAll();
        return !services.isEmpty();
    }

    /**
     * Internal callback with no result value; onComplete means the download step has finished, and
     * each caller runs its own table query in it.
     */
    private interface LocalCallback {
        void onStart();
        void onComplete();
        void onError(Throwable ex);
    }
}
