/*
 * Shows a subscription restriction dialog inside an activity of its own, so any caller can raise
 * it with one static call. The launch methods pack an activity-type extra and the caller's own
 * intent into the start intent. On creation the activity asks for its single dialog, and
 * `onCreateDialog` builds that dialog from what `SubscriptionManager` returns.
 */
package com.garmin.android.obn.client.garminonline.subscription;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.garmin.android.obn.client.GarminActivity;

/**
 * Shows the subscription manager's restricted-activity dialog.
 */
public class RestrictedDialogActivity extends GarminActivity {

    private static final String ACTIVITY_TYPE = "activity_type";
    private static final int DIALOG = 11;

    /**
     * Starts the dialog activity and then finishes the caller, so the caller leaves the back stack
     * once the dialog is up.
     */
    public static void launchRestrictedDialogAndFinish(Activity callerActivity, int activityType) {
        launchRestrictedDialog(callerActivity, activityType);
        callerActivity.finish();
    }

    /**
     * Launches this activity.
     *
     * @param callerActivity activity that's calling this activity
     * @param activityType  type of activity, passed along as an extra
     */
    public static void launchRestrictedDialog(Activity callerActivity, int activityType) {
        Intent intent = new Intent(callerActivity, RestrictedDialogActivity.class);
        intent.putExtra(ACTIVITY_TYPE, activityType);
        // Forwards the caller's own launching intent under "intent.to.launch", so the original
        // request travels with the dialog activity.
        intent.putExtra("intent.to.launch", callerActivity.getIntent());
        callerActivity.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android's managed-dialog mechanism calls `onCreateDialog` with this id the first time it
        // is shown.
        showDialog(DIALOG);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        SubscriptionManager subscriptionManager = SubscriptionManager.getInstance(this);
        return subscriptionManager.handleRestrictedActivity(this, 1, true).create();
    }
}
