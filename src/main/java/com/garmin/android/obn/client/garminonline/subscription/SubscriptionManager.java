package com.garmin.android.obn.client.garminonline.subscription;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.garmin.android.obn.client.R;
import com.garmin.android.obn.client.garminonline.query.InvalidRequestException;
import com.garmin.android.obn.client.garminonline.subscription.stub.SubscriptionActivity;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the online transaction key and, per subscription type, the providers the account may use.
 * The key is kept in the default preferences; the subscription info is restored from the blob
 * SubscriptionInfoDelegate stores through SubscriptionDBManager.
 */
public class SubscriptionManager {

    private static final String TAG = "SUBMAN";
    private static final String PREF_TRANSACTION_KEY = "transaction.key";

    private static SubscriptionManager sInstance;

    private final Context mContext;

    /**
     * Subscription type to its providers: a String for one provider, a List of String for several.
     */
    private final SparseArray<Object> mSubscriptionInfo = new SparseArray<Object>();

    public static synchronized SubscriptionManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SubscriptionManager(context.getApplicationContext());
        }
        return sInstance;
    }

    private SubscriptionManager(Context context) {
        mContext = context;
        readPersistentStore();
    }

    private SharedPreferences getPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(mContext);
    }

    /**
     * @return the transaction key, or null when none is held (never authenticated, or cleared
     * after the server refused it).
     * @throws InvalidRequestException declared for the queries that treat the key as part of their
     * request; reading the stored key does not fail.
     */
    public String getTransactionKey() throws InvalidRequestException {
        return getPrefs().getString(PREF_TRANSACTION_KEY, null);
    }

    public void setTransactionKey(String transactionKey) {
        getPrefs().edit().putString(PREF_TRANSACTION_KEY, transactionKey).apply();
    }

    public void clearTransactionKey() {
        getPrefs().edit().remove(PREF_TRANSACTION_KEY).apply();
    }

    public boolean isAuthenticated() {
        return !TextUtils.isEmpty(getPrefs().getString(PREF_TRANSACTION_KEY, null));
    }

    public synchronized Object getSubscriptionInfo(int subscriptionType) {
        return mSubscriptionInfo.get(subscriptionType);
    }

    /**
     * A null info removes the subscription.
     */
    public synchronized void setSubscriptionInfo(int subscriptionType, Object info) {
        if (info == null) {
            mSubscriptionInfo.remove(subscriptionType);
        } else {
            mSubscriptionInfo.put(subscriptionType, info);
        }
    }

    /**
     * A subscription is valid when provider info is held for its type, even an empty provider list.
     */
    public synchronized boolean hasSubscription(int subscriptionType) {
        return mSubscriptionInfo.get(subscriptionType) != null;
    }

    /**
     * @return the valid subscription types in ascending order.
     */
    public synchronized int[] getValidSubscriptions() {
        int[] types = new int[mSubscriptionInfo.size()];
        for (int i = 0; i < types.length; i++) {
            types[i] = mSubscriptionInfo.keyAt(i);
        }
        return types;
    }

    /**
     * @return the intent of the screen that tells the caller whether the account is
     * authenticated.
     */
    public Intent getSubscriptionActivityIntent() {
        return new Intent(mContext, SubscriptionActivity.class);
    }

    /**
     * Builds the dialog shown when an activity needs a subscription the account does not hold.
     * Closing it finishes the activity when finishOnClose is set.
     */
    public AlertDialog.Builder handleRestrictedActivity(final Activity activity, int activityType,
            final boolean finishOnClose) {
        Log.i(TAG, "restricted activity type " + activityType);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(R.string.not_authorized_error_message);
        builder.setPositiveButton(android.R.string.ok, null);
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (finishOnClose) {
                    activity.finish();
                }
            }
        });
        return builder;
    }

    /**
     * Reads the blob written by SubscriptionInfoDelegate: a count, then per subscription its type,
     * provider count and providers. One provider is kept as a String, several as a List.
     */
    private void readPersistentStore() {
        byte[] blob = SubscriptionDBManager.getSubInfo(mContext);
        if (blob == null) {
            return;
        }
        DataInputStream input = new DataInputStream(new ByteArrayInputStream(blob));
        try {
            int count = input.readInt();
            for (int i = 0; i < count; i++) {
                int type = input.readInt();
                int providerCount = input.readInt();
                List<String> providers = new ArrayList<String>(providerCount);
                for (int j = 0; j < providerCount; j++) {
                    providers.add(input.readUTF());
                }
                mSubscriptionInfo.put(type, providerCount == 1 ? providers.get(0) : providers);
            }
        } catch (IOException e) {
            Log.e(TAG, "Failed to read third-party providers: " + e.toString());
            mSubscriptionInfo.clear();
        }
    }
}
