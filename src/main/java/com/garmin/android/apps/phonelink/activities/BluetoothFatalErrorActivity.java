/*
 * Shows a fatal Bluetooth error dialog when launched from that notification, offering to open the
 * system Bluetooth settings or cancel. A launch carrying any other notification id finishes at
 * once. Dialog button clicks come back through onClick and are matched by the dialog's tag.
 */
package com.garmin.android.apps.phonelink.activities;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.util.AppConstants;
import com.garmin.android.apps.phonelink.util.DialogFragmentUtil;
import com.test.lib.foo.R;

public class BluetoothFatalErrorActivity extends AppCompatActivity implements DialogFragmentUtil.DialogFragmentListener {

    private static final String TAG_FATAL_BLUETOOTH_ERROR_DIALOG = "fatal_bluetooth_error";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();
        // A missing extra yields -1, which fails the check below and closes the activity.
        final int notificationId = intent.getIntExtra("extra.notification.id", -1);
        if (notificationId == AppConstants.NOTIFICATION_ID_BT_FATAL) {
            final NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Removes the notification that opened this screen so it does not linger once the
            // dialog appears.
            nm.cancel(notificationId);

            // onClick compares against the tag passed here to know that a click came from this
            // dialog.
            DialogFragmentUtil.showDialog(getSupportFragmentManager(), DialogFragmentUtil.createAlertDialog(
                    this,
                    R.string.app_name,
                    com.garmin.android.apps.phonelinkapac.R.string.bt_fatal_error_msg,
                    com.garmin.android.apps.phonelinkapac.R.string.settings,
                    com.garmin.android.apps.phonelinkapac.R.string.lbl_cancel,
                    true), TAG_FATAL_BLUETOOTH_ERROR_DIALOG);
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reported on every resume, so returning from the settings screen counts as another view.
        PhoneLinkApp.trackPageView(getClass());
    }

    /**
     *
     * {@inheritDoc}
     */
    @Override
    public void onClick(final String tag, final int which, final Bundle args) {

        if (TAG_FATAL_BLUETOOTH_ERROR_DIALOG.equals(tag)) {
            switch (which) {
            // Cancel closes the activity, while choosing settings leaves it open underneath the
            // settings screen.
            case DialogInterface.BUTTON_NEGATIVE:
                finish();
                break;
            case DialogInterface.BUTTON_POSITIVE:
                final Intent intent = new Intent();
                intent.setAction(Settings.ACTION_BLUETOOTH_SETTINGS);
                // Request code 60; this class defines no result handler, so the code only labels
                // the request.
                startActivityForResult(intent, 60);
                break;
            default:
                // do nothing
                break;
            }

        }
    }

    /**
     *
     * {@inheritDoc}
     */
    @Override
    public void onCancel(final String tag) {
        // do nothing for now
    }

    /**
     *
     * {@inheritDoc}
     */
    @Override
    public void onDismiss(final String tag) {
        // do nothing for now
    }
}
