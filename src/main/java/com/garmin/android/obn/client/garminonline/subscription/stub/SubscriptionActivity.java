package com.garmin.android.obn.client.garminonline.subscription.stub;

import android.app.Activity;
import android.os.Bundle;

import com.garmin.android.obn.client.GarminMobileActivity;
import com.garmin.android.obn.client.garminonline.subscription.SubscriptionManager;

/**
 * Subscription screen without a purchase flow: it answers at once with
 * {@link GarminMobileActivity#RESULT_CODE_SUCCESS} when the account holds a transaction key, and
 * with RESULT_CANCELED otherwise.
 */
public class SubscriptionActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(SubscriptionManager.getInstance(this).isAuthenticated()
                ? GarminMobileActivity.RESULT_CODE_SUCCESS : RESULT_CANCELED);
        finish();
    }
}
