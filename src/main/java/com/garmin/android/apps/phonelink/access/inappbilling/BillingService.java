package com.garmin.android.apps.phonelink.access.inappbilling;

import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.v7.app.AlertDialog;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;
import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.access.db.tables.PremiumServiceTable;
import com.garmin.android.apps.phonelink.bussiness.purchases.PremiumServiceManager;
import com.garmin.android.apps.phonelink.model.PremiumService;
import com.garmin.android.apps.phonelink.util.billing.IabException;
import com.garmin.android.apps.phonelink.util.billing.IabHelper;
import com.garmin.android.apps.phonelink.util.billing.IabResult;
import com.garmin.android.apps.phonelink.util.billing.Inventory;
import com.garmin.android.apps.phonelink.util.billing.Purchase;
import com.garmin.android.apps.phonelinkapac.R;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * This class sends in-app-billing requests to Google Play and passes the
 * results on to {@link ResponseHandler}.
 */
public class BillingService extends Service implements
        ServiceConnection {
    /**
     * The connection, the helper and both request collections are static, so every instance of
     * this class shares one binding state. A null mService means "not connected", and requests are
     * then queued.
     */
    private static final String TAG = "BillingService";

    private static IInAppBillingService mService;

    private static Intent mBindingIntent;

    /** The list of requests that are pending while we are waiting for the
     * connection to Market to be established.
     */
    private static LinkedList<BillingRequest> mPendingRequests = new LinkedList<BillingRequest>();

    /** The list of requests that we have sent to Market and are currently
     * awaiting a response for.
     */
    private static HashMap<Long, BillingRequest> mSentRequests = new HashMap<Long, BillingRequest>();

    static IabHelper billingHelper;

    // Manually attach our base context for internal use
    public void setContext(Context baseContext){
        // A BillingService made with new has no base context. This must run before any Context
        // call such as bindService, getResources or getPackageName. ContextWrapper rejects a
        // second base context with IllegalStateException, so call this once per instance.
        attachBaseContext(baseContext);
    }

    @Override
    public void onStart(Intent startIntent, int startId) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Nothing can bind to this service. Callers use an instance directly, and this class
        // itself binds outward to Google Play.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (billingHelper!=null) {
                billingHelper.dispose();
            }

            billingHelper = null;

            // unbindService throws IllegalArgumentException if this instance never bound. The
            // Throwable catch absorbs that, so destroying an unbound instance only logs.
            unbindService(this);

        } catch (Throwable e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    /**
     * Binds to the MarketBillingService and returns true if the bind
     * succeeded.
     *
     * @return true if the bind succeeded; false otherwise
     */
    private boolean bindToMarketBillingService() {
        try {
            mBindingIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            // setPackage makes the intent explicit. Newer Android versions reject bindService with
            // an implicit service intent.
            mBindingIntent.setPackage("com.android.vending");

            // A true result only means the bind was requested. The binder arrives later in
            // onServiceConnected, and queued requests wait until then.
            boolean bindResult = bindService(mBindingIntent, this, Context.BIND_AUTO_CREATE);
            if (bindResult) {
                return true;

            } else {
                Log.e(TAG, "Could not bind to service.");
            }
        } catch (SecurityException e) {
            Log.e(TAG, "Security exception: " + e);
        }
        return false;
    }

    /**
     * Checks if in-app billing is supported.
     *
     * @return true if the request was executed or queued; false otherwise
     */
    public boolean checkBillingSupported() {
        return new CheckBillingSupported().runRequest();
    }

    /**
     * Requests that the given item be offered to the user for purchase.
     *
     * @param productId an identifier for the item being offered for purchase
     * @param developerPayload a payload that is associated with a given
     *            purchase
     * @return false if no purchase request was sent
     */
    public boolean requestPurchase(Context context, String productId,
            String developerPayload) {
        return new RequestPurchase(context, productId, developerPayload).runRequest();
    }

    /**
     * Requests transaction information for all managed items.
     *
     * @return false if there's an error connecting to Android Market
     */
    public boolean restoreTransactions() {
        return new RestoreTransactions().runRequest();
    }

    public void handlePendingPurchases() {
        new HandlePendingPurchases().runRequest();
    }

    /**
     * Attempts to run any pending requests that require a connection to the
     * service. If a request cannot be run, the service is bound again.
     */
    private void runPendingRequests() {
        // This is the highest startId among requests run in this pass. It stays -1 when every
        // request used -1, and then the service is not stopped.
        int maxStartId = -1;
        for (;;) {
            // Peek first and remove only after a successful run. A request that cannot run stays
            // at the head, which keeps the queue in first-in, first-out order.
            BillingRequest request = mPendingRequests.peek();
            if (request != null) {
                if (request.runIfConnected()) {
                    // Remove the request
                    mPendingRequests.remove();
                    if (maxStartId < request.getStartId()) {
                        maxStartId = request.getStartId();
                    }
                } else {
                    // The request could not be run. It is most likely waiting
                    // for the service to be bound.  Break out of the loop,
                    // leaving the request in the pending queue.
                    break;
                }
            } else {
                if (maxStartId >= 0) {
                    // stopSelf(int) stops the service only if maxStartId is still the latest start
                    // id. A newer start keeps it alive.
                    stopSelf(maxStartId);
                }
                return;
            }
        }

        // This is reached only when a queued request could not run. Rebinding leads back to
        // onServiceConnected, which drains the queue again.
        bindToMarketBillingService();
    }

    /**
     * Called when this service is connected to the MarketBillingService.
     * Runs all pending requests.
     */
    @Override
    public void onServiceConnected(ComponentName name, final IBinder binder) {
        // Helper setup is asynchronous. mService is assigned only after setup succeeds, so
        // requests keep queueing until then.
        billingHelper = new IabHelper(this, getResources().getString(R.string.spl_public_key));
        billingHelper.startSetup(new IabHelper.OnIabSetupFinishedListener(){

            @Override
            public void onIabSetupFinished(IabResult result) {
                if (!result.isSuccess()){
                    // On failure mService stays null, so pending requests stay in the queue and
                    // are not run.
                    alert(getResources().getString(R.string.billing_not_supported_message));
                } else {
                    // unbind or onDestroy may clear the helper before setup finishes. In that case
                    // the binder is not adopted and the queue is left untouched.
                    if (billingHelper != null) {
                        mService = IInAppBillingService.Stub.asInterface(binder);
                        runPendingRequests();
                    }
                }

            }
        });
    }

    private void alert(String message){
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setMessage(message);
        alert.setNeutralButton(getResources().getString(android.R.string.ok), null);
        alert.create().show();
    }

    /**
     * Called when this service is disconnected from MarketBillingService.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
        Log.w(TAG, "Billing service disconnected");
        // With mService null, runIfConnected returns false. Later requests then go through
        // runRequest, which rebinds and queues them.
        mService = null;
    }

    public void unbind() {
        try {
            if (billingHelper!=null) {
                billingHelper.dispose();
            }

            billingHelper = null;
            mService = null;
            unbindService(this);
            // This stops the service unconditionally, unlike the stopSelf(startId) call in
            // runPendingRequests.
            this.stopSelf();
        } catch (Exception e) {
        }
    }

    /**
     * Wrapper class that checks if in-app billing is supported.
     */
    class CheckBillingSupported extends BillingRequest {
        public CheckBillingSupported() {
            // This object is never created as a side effect of starting this
            // service so we pass -1 as the startId to indicate that we should
            // not stop this service after executing this request.
            super(-1);
        }

        @Override
        protected long sendRequest() throws RemoteException {
            // The int from Play is compared with an enum ordinal. Consts.ResponseCode must be
            // declared in the same order as Play's numeric codes.
            boolean billingSupported = mService.isBillingSupported(
                    Consts.BILLING_MINIMUM_VERSION, BillingService.this.getPackageName(), Consts.IN_APP_ONE_TIME_PURCHASE_TYPE)
               == Consts.ResponseCode.RESULT_OK.ordinal();
            ResponseHandler.checkBillingSupportedResponse(billingSupported);
            // The answer has already gone to ResponseHandler. runIfConnected stores a request in
            // mSentRequests only when this value is non-negative.
            return Consts.BILLING_RESPONSE_INVALID_REQUEST_ID;
        }
    }

    /**
     * Wrapper class for purchasing items.
     */
    public class RequestPurchase extends BillingRequest {

        public final String mProductId;
        public final String mDeveloperPayload;

        public final Context mContext;

        public RequestPurchase(Context context, String itemId, String developerPayload) {
            // This object is never created as a side effect of starting this
            // service so we pass -1 as the startId to indicate that we should
            // not stop this service after executing this request.
            super(-1);

            mProductId = itemId;
            mDeveloperPayload = developerPayload;
            mContext = context;
        }

        @Override
        protected long sendRequest() throws RemoteException {
            Bundle bundle = mService.getBuyIntent(
                    Consts.BILLING_MINIMUM_VERSION, getPackageName(), mProductId, Consts.IN_APP_ONE_TIME_PURCHASE_TYPE, mDeveloperPayload);
            int bundleResponse = extractResponseCode(bundle);
            Consts.ResponseCode responseCode = Consts.ResponseCode.valueOf(bundleResponse);
            // For an item Play already owns, the locally known purchase is replayed as PURCHASED
            // so it is recorded again. The query skips SKU details. If the item is missing from
            // the inventory, nothing is reported.
            if (responseCode == Consts.ResponseCode.RESULT_ITEM_ALREADY_OWNED) {
                try {
                    Inventory inventory = billingHelper.queryInventory(false, null);
                    Purchase purchase = inventory.getPurchase(mProductId);
                    if (purchase != null) {
                        ResponseHandler.purchaseResponse(Consts.PurchaseState.PURCHASED, mProductId,
                                purchase.getOrderId(), purchase.getPurchaseTime(), purchase.getDeveloperPayload(),
                                purchase.getOriginalJson(), purchase.getSignature());
                    }
                } catch (IabException e) {
                    e.printStackTrace();
                }
            } else if (responseCode == Consts.ResponseCode.RESULT_OK) {
                // The observer receives the purchase flow's PendingIntent from the BUY_INTENT key
                // and is expected to launch it.
                ResponseHandler.startPurchaseConfirmation((PendingIntent) bundle.getParcelable("BUY_INTENT"));
                return Consts.BILLING_RESPONSE_INVALID_REQUEST_ID;
            }
            // Convert to a long because that's what the base class wants.
            return bundleResponse;
        }

        @Override
        protected void onResponseCode(Consts.ResponseCode responseCode) {
            ResponseHandler.responseCodeReceived(BillingService.this, this,
                    responseCode);
        }
    }

    /**
     * Wrapper class for confirming transactions.
     */
    class ConfirmNotifications extends BillingRequest {
        final String[] notifyIds;

        public ConfirmNotifications(int startId, String[] notifyIds) {
            super(startId);
            this.notifyIds = notifyIds;
        }

        @Override
        protected long sendRequest() throws RemoteException {
            return 0;
        }
    }

    /**
     * Wrapper class for get purchase information.
     */
    class GetPurchaseInformation extends BillingRequest {
        long nonce;
        final String[] notifyIds;

        public GetPurchaseInformation(int startId, String[] notifyIds) {
            super(startId);
            this.notifyIds = notifyIds;
        }

        @Override
        protected long sendRequest() throws RemoteException {
            return 0;
        }

        @Override
        protected void onRemoteException(RemoteException e) {
            super.onRemoteException(e);
            Security.removeNonce(nonce);
        }
    }

    /**
     * Wrapper class for restoring transactions.
     */
    public class RestoreTransactions extends BillingRequest {
        long nonce;

        public RestoreTransactions() {
            // This object is never created as a side effect of starting this
            // service so we pass -1 as the startId to indicate that we should
            // not stop this service after executing this request.
            super(-1);
        }

        @Override
        protected long sendRequest() throws RemoteException {
            return 0;
        }

        @Override
        protected void onRemoteException(RemoteException e) {
            super.onRemoteException(e);
            Security.removeNonce(nonce);
        }

        @Override
        protected void onResponseCode(Consts.ResponseCode responseCode) {
            ResponseHandler.responseCodeReceived(BillingService.this, this,
                    responseCode);
        }
    }

    /**
     * Wrapper class for handling owned purchases that have no subscription yet.
     */
    class HandlePendingPurchases extends BillingRequest {

        public HandlePendingPurchases() {
            // This object is never created as a side effect of starting this
            // service so we pass -1 as the startId to indicate that we should
            // not stop this service after executing this request.
            super(-1);
        }

        @Override
        protected long sendRequest() {
            Inventory inventory;
            try {
                // A failed query leaves inventory null. Nothing is replayed, yet RESULT_OK is
                // still returned.
                inventory = billingHelper.queryInventory(false, null);
            } catch (IabException e) {
                inventory = null;
                e.printStackTrace();
            }
            if (inventory!=null) {
                PremiumServiceManager premiumServiceManager = PhoneLinkApp.getInstance().
                        getPremiumServiceManager();
                PremiumServiceTable table =  (PremiumServiceTable) PhoneLinkApp.getInstance().getDb()
                        .getTable(PremiumService.class);
                // This covers purchases Play holds for available premium services that have no
                // local subscription yet. Each one is delivered as PURCHASED, under the SKU from
                // the purchase.
                for (PremiumService service: table.findAvailable()) {
                    Purchase purchase = inventory.getPurchase(service.getProductId());

                    if (purchase!=null&&premiumServiceManager.getSubscriptionFor(service)==null) {
                        ResponseHandler.purchaseResponse(Consts.PurchaseState.PURCHASED, purchase.getSku(),
                                purchase.getOrderId(), purchase.getPurchaseTime(), purchase.getDeveloperPayload(),
                                purchase.getOriginalJson(), purchase.getSignature());
                    }
                }
            }
            // This always reports success, whether or not anything was replayed.
            return Consts.ResponseCode.RESULT_OK.ordinal();
        }
    }

    /**
     * A base class to place a request on the service queue. This can also be
     * executed as a part of starting the service.
     */
    abstract class BillingRequest {
        protected long requestId;
        private final int mStartId;

        /**
         * @param startId the startId from the service command or -1 if
         * the request wasn't the result of a call to
         * {@link android.app.Service#onStart(Intent, int)}
         */
        public BillingRequest(int startId) {
            mStartId = startId;
        }

        /**
         * Returns the value of the startId parameter that was passed into
         * the constructor.
         *
         * @return the start id associated with this request
         */
        public int getStartId() {
            return mStartId;
        }

        /**
         * If the MarketBillingService is connected then runs the request and
         * returns true. Otherwise, submits the request to be run when
         * the MarketBillingService connection is established and
         * returns true if the service binding was established. Returns
         * false if the service binding could not be setup successfully.
         *
         * @return true if the request was executed or queued; false if there
         * was an error establishing a service binding
         */
        public boolean runRequest() {
            // "Run" means sent. A request that returns a negative id still counts as run and is
            // not queued.
            if (runIfConnected()) {
                return true;
            }

            // The request is queued only if the bind was requested. A false return means it was
            // neither run nor kept.
            if (bindToMarketBillingService()) {
                // Add a pending request to run when the service is connected.
                mPendingRequests.add(this);
                return true;
            }
            return false;
        }

        /**
         * Runs the request if we are connected to the MarketBillingService.
         * @return true if the request was run or false if we are not connected
         */
        public boolean runIfConnected() {
            if (mService != null) {
                try {
                    // Run the request and get the request ID.
                    requestId = sendRequest();
                    // If we get a valid request ID back, that means the
                    // request has been submitted. Otherwise the request has
                    // failed for some reason.
                    if (requestId >= 0) {
                        // Negative ids mark requests that need no later lookup, so they are never
                        // stored.
                        mSentRequests.put(requestId, this);
                    }
                    return true;
                } catch (RemoteException e) {
                    onRemoteException(e);
                }
            }
            return false;
        }

        /**
         * Called when the MarketBillingService has died.
         *
         * @param e the exception
         */
        protected void onRemoteException(RemoteException e) {
            Log.w(TAG, "remote billing service crashed");
            // Dropping the binder sends the next request through runRequest, which rebinds and
            // queues it.
            mService = null;
        }

        /**
         * Submits the request to the MarketBillingService.
         * @return the request ID associated with the request
         * @throws RemoteException
         */
        protected abstract long sendRequest() throws RemoteException;

        /**
         * Called with the response code for the request.
         * @param responseCode the Google Play response code
         */
        protected void onResponseCode(Consts.ResponseCode responseCode) {
        }

        protected int extractResponseCode(Bundle bundle) {
            Object responseCode = bundle.get("RESPONSE_CODE");
            // A bundle without RESPONSE_CODE counts as RESULT_OK.
            if (responseCode == null) {
                return Consts.ResponseCode.RESULT_OK.ordinal();
            } else {
                if (responseCode instanceof Integer) {
                    return ((Integer)responseCode).intValue();
                } else if (responseCode instanceof Long) {
                    // A Long code is narrowed to int. Values outside the int range wrap.
                    return (int)((Long)responseCode).longValue();
                } else {
                    // Assume response is an error.
                    return Consts.ResponseCode.RESULT_ERROR.ordinal();
                }
            }
        }

        protected void handleResponseBundle(String bundleName, Bundle response) {
            Consts.ResponseCode.valueOf(response.getInt("GOOGLE_PLAY_RESPONSE_CODE_KEY"));
        }
    }
}
