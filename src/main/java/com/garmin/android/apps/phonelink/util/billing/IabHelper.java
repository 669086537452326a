package com.garmin.android.apps.phonelink.util.billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;
import com.garmin.android.apps.phonelink.access.inappbilling.Consts;
import com.garmin.android.apps.phonelink.access.inappbilling.Security;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds Play's billing service (API 3), reports whether billing is supported, and reads the
 * products this app owns. Each purchase must verify against the app's public key; one that does
 * not is left out of the inventory.
 */
public class IabHelper {
    private static final String TAG = "IabHelper";

    /** Codes of this helper's own failures, below Play's codes. */
    public static final int IABHELPER_REMOTE_EXCEPTION = -1001;
    public static final int IABHELPER_BAD_RESPONSE = -1002;
    public static final int IABHELPER_NOT_SET_UP = -1003;

    /** Descriptions of Play's codes, indexed by code. */
    private static final String[] RESPONSE_DESCRIPTIONS = {
            "0:OK", "1:User Canceled", "2:Service Unavailable", "3:Billing Unavailable",
            "4:Item unavailable", "5:Developer Error", "6:Error", "7:Item Already Owned",
            "8:Item not owned"
    };

    /** Called when setup is complete. */
    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    private final Context mContext;
    private final String mSignatureBase64;
    private IInAppBillingService mService;
    private ServiceConnection mServiceConn;

    /**
     * @param ctx             context that binds the billing service
     * @param base64PublicKey the app's Base64 public key that purchases are verified against
     */
    public IabHelper(Context ctx, String base64PublicKey) {
        mContext = ctx;
        mSignatureBase64 = base64PublicKey;
    }

    /**
     * Binds the billing service and checks that it supports API 3 one-time products. The
     * listener gets the result once, on the main thread.
     */
    public void startSetup(final OnIabSetupFinishedListener listener) {
        mServiceConn = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                mService = IInAppBillingService.Stub.asInterface(binder);
                IabResult result;
                try {
                    int response = mService.isBillingSupported(Consts.BILLING_MINIMUM_VERSION,
                            mContext.getPackageName(), Consts.IN_APP_ONE_TIME_PURCHASE_TYPE);
                    result = new IabResult(response, response == 0 ? "Setup successful."
                            : "Error checking for billing v3 support.");
                } catch (RemoteException e) {
                    result = new IabResult(IABHELPER_REMOTE_EXCEPTION,
                            "RemoteException while setting up in-app billing.");
                }
                listener.onIabSetupFinished(result);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                mService = null;
            }
        };

        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        if (!mContext.bindService(serviceIntent, mServiceConn, Context.BIND_AUTO_CREATE)) {
            mServiceConn = null;
            listener.onIabSetupFinished(new IabResult(Consts.ResponseCode.RESULT_BILLING_UNAVAILABLE.ordinal(),
                    "Billing service unavailable on device."));
        }
    }

    /** Unbinds the billing service. The helper is unusable afterwards. */
    public void dispose() {
        if (mServiceConn != null) {
            mContext.unbindService(mServiceConn);
            mServiceConn = null;
        }
        mService = null;
    }

    /**
     * Reads the owned one-time products. Listing details are not read: the billing service
     * answers no SKU queries here, so callers pass false and null.
     *
     * @throws IabException when the service is not set up, fails or answers malformed
     */
    public Inventory queryInventory(boolean querySkuDetails, List<String> moreSkus) throws IabException {
        if (mService == null) {
            throw new IabException(IABHELPER_NOT_SET_UP, "Billing helper is not set up.");
        }
        Inventory inventory = new Inventory();
        try {
            queryPurchases(inventory);
        } catch (RemoteException e) {
            throw new IabException(IABHELPER_REMOTE_EXCEPTION, "Remote exception while refreshing inventory.", e);
        } catch (JSONException e) {
            throw new IabException(IABHELPER_BAD_RESPONSE, "Error parsing JSON response while refreshing inventory.", e);
        }
        return inventory;
    }

    private void queryPurchases(Inventory inventory) throws RemoteException, JSONException, IabException {
        String continueToken = null;
        do {
            Bundle ownedItems = mService.getPurchases(Consts.BILLING_MINIMUM_VERSION,
                    mContext.getPackageName(), Consts.IN_APP_ONE_TIME_PURCHASE_TYPE, continueToken);
            int response = getResponseCodeFromBundle(ownedItems);
            if (response != Consts.ResponseCode.RESULT_OK.ordinal()) {
                throw new IabException(response, "Error refreshing inventory (querying owned items).");
            }
            ArrayList<String> purchaseDataList = ownedItems.getStringArrayList(Consts.INAPP_PURCHASE_DATA_LIST);
            ArrayList<String> signatureList = ownedItems.getStringArrayList(Consts.INAPP_DATA_SIGNATURE_LIST);
            if (purchaseDataList == null || signatureList == null
                    || purchaseDataList.size() != signatureList.size()) {
                throw new IabException(IABHELPER_BAD_RESPONSE,
                        "Bundle returned from getPurchases() doesn't contain required fields.");
            }
            for (int i = 0; i < purchaseDataList.size(); i++) {
                String purchaseData = purchaseDataList.get(i);
                String signature = signatureList.get(i);
                if (Security.verifyPurchase(mSignatureBase64, purchaseData, signature)) {
                    inventory.addPurchase(new Purchase(purchaseData, signature));
                } else {
                    Log.w(TAG, "Purchase signature does not verify; purchase refused: " + purchaseData);
                }
            }
            continueToken = ownedItems.getString(Consts.INAPP_CONTINUATION_TOKEN);
        } while (continueToken != null && continueToken.length() > 0);
    }

    /** A bundle without a code means OK; a code of another type counts as an error. */
    private static int getResponseCodeFromBundle(Bundle b) {
        Object o = b.get(Consts.RESPONSE_CODE);
        if (o == null) {
            return Consts.ResponseCode.RESULT_OK.ordinal();
        } else if (o instanceof Integer) {
            return (Integer) o;
        } else if (o instanceof Long) {
            return (int) ((Long) o).longValue();
        }
        return Consts.ResponseCode.RESULT_ERROR.ordinal();
    }

    /** A readable text for a Play code or one of this helper's codes. */
    public static String getResponseDesc(int code) {
        if (code >= 0 && code < RESPONSE_DESCRIPTIONS.length) {
            return RESPONSE_DESCRIPTIONS[code];
        }
        switch (code) {
            case IABHELPER_REMOTE_EXCEPTION:
                return code + ":Remote exception during initialization";
            case IABHELPER_BAD_RESPONSE:
                return code + ":Bad response received";
            case IABHELPER_NOT_SET_UP:
                return code + ":Billing helper is not set up";
            default:
                return code + ":Unknown";
        }
    }
}
