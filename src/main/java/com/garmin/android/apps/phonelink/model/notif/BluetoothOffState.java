/*
 * Status entry shown when Bluetooth is off. It passes the Bluetooth-off text and its icon to the
 * base state, and on click it shows an alert dialog whose title, message and button labels
 * (Settings, Cancel) all come from resource ids.
 */
package com.garmin.android.apps.phonelink.model.notif;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import com.garmin.android.apps.phonelink.util.DialogFragmentUtil;
import com.garmin.android.apps.phonelinkapac.R;

public class BluetoothOffState extends NotificationState {
    /**
     * Fragment tag for the dialog that onClick shows. Any lookup of that dialog by tag must use
     * this exact literal.
     */
    public static final String TAG_BLUETOOTH_OFF_DIALOG = "bluetooth_off";

    public BluetoothOffState(Context context) {
        super(context, context.getString(R.string.state_bluetooth_off), R.drawable.stat_notify_service_expiry);
    }

    @Override
    public void onClick(AppCompatActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();

        DialogFragmentUtil.showDialog(fm, DialogFragmentUtil.createAlertDialog(activity,
                R.string.state_bluetooth_off, R.string.state_bluetooth_off_info_msg,
                R.string.settings, R.string.lbl_cancel, true), TAG_BLUETOOTH_OFF_DIALOG);

    }
}
