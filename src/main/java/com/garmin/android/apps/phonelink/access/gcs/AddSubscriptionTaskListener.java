/*
 * Handles the result of an add-subscription query. A non-OK status is reported through the
 * callback's onError with the status number. When the status is OK, the listener makes sure a
 * Subscription row exists for the product and, for each category of the service, updates or
 * inserts a ServiceSubscription row that carries the returned token. It then forces a new GCS
 * authentication and sends a ReAuthRequest if an SPP client exists. Any exception along the way,
 * including one from task.get(), is logged and passed to onError.
 */
package com.garmin.android.apps.phonelink.access.gcs;

import android.util.Log;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.access.bt.client.SppClient;
import com.garmin.android.apps.phonelink.access.bt.client.requests.ReAuthRequest;
import com.garmin.android.apps.phonelink.access.bt.server.BluetoothWrapperService;
import com.garmin.android.apps.phonelink.access.db.tables.ServiceSubscriptionTable;
import com.garmin.android.apps.phonelink.access.db.tables.SubscriptionTable;
import com.garmin.android.apps.phonelink.bussiness.auth.MobileAppAuthService;
import com.garmin.android.apps.phonelink.bussiness.purchases.PremiumServiceManager;
import com.garmin.android.apps.phonelink.model.LiveServiceCategory;
import com.garmin.android.apps.phonelink.model.PremiumService;
import com.garmin.android.apps.phonelink.model.ServiceSubscription;
import com.garmin.android.apps.phonelink.model.ServiceSubscriptionType;
import com.garmin.android.apps.phonelink.model.Subscription;
import com.garmin.android.apps.phonelink.model.SubscriptionStatus;
import com.garmin.android.apps.phonelink.model.SubscriptionTerm;
import com.garmin.android.framework.util.AsyncTask;
import com.garmin.android.framework.util.AsyncTaskListener;
import com.garmin.android.obn.client.garminonline.query.InvalidResponseException;
import com.garmin.proto.generated.Auth;

import java.util.Calendar;

/**
 * This class is going to to handle the add subscription request.
 * @see AddSubscriptionDelegate
 */
public class AddSubscriptionTaskListener implements AsyncTaskListener<Auth.AddSubscriptionResponse> {
    private static final String TAG = AddSubscriptionTaskListener.class.getSimpleName();

    /**
     * Receives errors only. Nothing in this listener calls it on success.
     */
    private final PremiumServiceManager.Callback<PremiumService> mCallback;
    private final PremiumService mService;

    public AddSubscriptionTaskListener(
            PremiumService service,
            PremiumServiceManager.Callback<PremiumService> callback) {
        mService = service;
        mCallback = callback;
    }

    @Override
    public void asyncTaskComplete(final AsyncTask<? extends Auth.AddSubscriptionResponse> task) {
        try {
            // Can throw if the task failed or was cancelled; the outer catch forwards that to the
            // callback.
            final Auth.AddSubscriptionResponse response = task.get();
            final Auth.AddSubscriptionResponse.Status status = response.getStatus();

            Log.v(TAG, "status=" + status);

            if (status != Auth.AddSubscriptionResponse.Status.OK) {
                // The error code passed along is the status enum's protobuf number, and the
                // message is the tag plus the full response text.
                mCallback.onError(new InvalidResponseException(TAG + " " + response.toString(), status.getNumber()));
            } else {
                final ServiceSubscriptionTable st = (ServiceSubscriptionTable)
                    PhoneLinkApp.getInstance().getDb().getTable(ServiceSubscription.class);

                final SubscriptionTable sbt = (SubscriptionTable)
                        PhoneLinkApp.getInstance().getDb().getTable(Subscription.class);

                // A token of 0 is still stored below, but it does not mark the subscription as
                // Subscribed.
                final int token = response.getSubscriptionToken();

                Log.v(TAG, "subToken=" + token);

                // The lookup is by product id, so repeated purchases of the same product do not
                // add more Subscription rows.
                if (sbt.findFirstByProductId(mService.getProductId()) == null) {
                    // No subscription for this product yet: create one that expires within 24 hours.
                    final Subscription sb = new Subscription();
                    sb.setProductId(mService.getProductId());
                    // 24*60*60*1000 is 86,400,000 ms. That fits in int arithmetic, well below
                    // 2^31, before it is added to the long timestamp.
                    sb.setExpirationDate(System.currentTimeMillis() + 24*60*60*1000); // 24 hours
                    sbt.insert(sb);
                }

                // Add a service subscription for each category for the given service.
                for (LiveServiceCategory category : mService.getCategories()) {
                    // Rows are matched by category ordinal only, so the first row found for a
                    // category is reused whatever its premium service id.
                    ServiceSubscription sub = st.findFirstByCategoryId(category.ordinal());

                    if (sub == null) {
                        Log.w(TAG, "No service subscription found for " + category.name() + "... creating a new subscription");

                        // Create a service subscription so there's one in the table.
                        sub = new ServiceSubscription();
                        sub.setPremiumServiceId(mService.getId());
                        sub.setCategory(category);
                        sub.setBackgroundEnabled(true);
                        sub.setForegroundEnabled(true);
                        sub.setShowInContentStore(true);
                        sub.setSubscriptionType(ServiceSubscriptionType.Paid);
                        final Calendar cal = Calendar.getInstance();
                        sub.setStartDate(cal.getTimeInMillis());
                        // The start date is read before this call. Rolling the year field then
                        // puts the expiration 80 years after the start.
                        cal.roll(Calendar.YEAR, 80);
                        sub.setExpirationDate(cal.getTimeInMillis());
                        sub.setProductId(mService.getProductId());
                        sub.setRecurringSubscription(true);
                        sub.setSubscriptionCost("?");
                        sub.setSubscriptionTerm(SubscriptionTerm.Year);
                        sub.setSubscriptionTermLength(1);
                        sub.setStoreIconUrl(null);
                        sub.setStoreIconVersion(1);
                    }

                    // With token 0 the status is left as it was, so a newly created row keeps its
                    // default status.
                    if (token != 0) {
                        sub.setStatus(SubscriptionStatus.Subscribed);
                    }

                    sub.setStatusDateTime(System.currentTimeMillis());
                    sub.setToken(Integer.toString(token));

                    // An id of 0 means the row has not been stored yet. New rows are inserted and
                    // found rows are updated.
                    if (sub.getId() != 0) {
                        st.update(sub);
                    } else {
                        st.insert(sub);
                    }
                }

                // Grab a new authenticated GCS session token since we've changed subscriptions.
                MobileAppAuthService.forceAuthenticate(PhoneLinkApp.getInstance());

                // This runs after forceAuthenticate, so the connected device is asked to
                // re-authenticate only after the app has requested a new session token.
                sendReAuthRequestIfConnected();
            }
        } catch (final Exception e) {
            // Catches every exception in the handler, including a ClassCastException from the
            // table lookups, and reports it as an error.
            Log.e(TAG, e.getMessage(), e);
            mCallback.onError(e);
        }
    }

    /**
     * If getSppClient returns null, no ReAuthRequest is sent and nothing else happens.
     */
    private void sendReAuthRequestIfConnected() {
        final SppClient btClient = BluetoothWrapperService.getSppClient();
        if (btClient != null) {
            btClient.sendRequest(new ReAuthRequest());
        }
    }
}
