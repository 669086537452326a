/*
 * Status entry for when no Bluetooth link is up. getMessage names the device from the attached
 * data. Without data, it instead describes how long ago the last connection happened, using a
 * timestamp in the default shared preferences. If no timestamp was ever stored, it reports that no
 * devices are paired and sets a flag. onClick reads that flag, so it depends on getMessage having
 * run first: it opens first-time setup when the flag is set and otherwise shows a Connect/Cancel
 * dialog.
 */
package com.garmin.android.apps.phonelink.model.notif;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import com.garmin.android.apps.phonelink.activities.FirstTimeStartup;
import com.garmin.android.apps.phonelink.util.DialogFragmentUtil;
import com.garmin.android.apps.phonelink.util.IntervalFormatter;
import com.garmin.android.apps.phonelinkapac.R;

import java.util.Date;

public class NoBluetoothConnectionState extends NotificationState {
    public static final String TAG_NO_BLUETOOTH_CONNECTION_DIALOG = "no_bluetooth_connection";

    /**
     * Written only by getMessage, which resets it on every call. Before the first getMessage call
     * it is false, so onClick shows the reconnect dialog.
     */
    private boolean mNoPairedDevice;

    public NoBluetoothConnectionState(Context context) {
        super(context, context.getString(R.string.state_no_bt_connection), R.drawable.stat_sys_normal);
    }

    @Override
    public String getMessage() {
        String deviceName = null;
        // Cleared up front so that a "no paired devices" result from an earlier call does not
        // stick once data or a timestamp appears.
        mNoPairedDevice = false;

        Object data = getData();

        // Unlike the other states, there is no fallback to the app's remote device here. Without
        // attached data, the code goes straight to the stored timestamp.
        if (data != null) {
            if (data instanceof BluetoothDevice) {
                BluetoothDevice dev = (BluetoothDevice) data;
                deviceName = dev.getName();
            } else {
                deviceName = data.toString();
            }
        } else {
            // -1 is the default for a missing key and is treated as "never connected". No interval
            // is formatted in that case.
            long lastConnectionTime = PreferenceManager.getDefaultSharedPreferences(context).getLong("last.connection.timestamp", -1);
            if (lastConnectionTime == -1) {
                mNoPairedDevice = true;
                // Returns early with the flag set, so the next onClick launches setup instead of
                // the dialog.
                return context.getString(R.string.no_paired_devices_available);
            }

            Date lastConnectionDate = new Date(lastConnectionTime);
            Date currentDate = new Date();

            // The formatted interval between the stored time and now fills the same placeholder
            // that a device name would.
            deviceName = IntervalFormatter.getInstance(context).formatInterval(lastConnectionDate, currentDate);
        }

        return context.getString(R.string.state_no_bt_connection, deviceName);
    }

    @Override
    public void onClick(AppCompatActivity activity) {
        // The branch follows whatever the most recent getMessage call decided, not the current
        // preferences.
        if (mNoPairedDevice) {
            Intent intent = new Intent(activity, FirstTimeStartup.class);
            // Request code 11 tags the result delivered to the activity's onActivityResult when
            // setup finishes.
            activity.startActivityForResult(intent, 11);
        } else {
            FragmentManager fm = activity.getSupportFragmentManager();

            // The message always describes time since the last connection, even when getMessage
            // showed a device name from attached data.
            String message = activity.getString(R.string.state_no_bt_connection_info_msg, formatLastConnectionTime());

            DialogFragmentUtil.showDialog(fm, DialogFragmentUtil.createAlertDialog(activity.getString(R.string.not_connected),
                    message, activity.getString(R.string.btn_connect),
                    activity.getString(R.string.lbl_cancel), true), TAG_NO_BLUETOOTH_CONNECTION_DIALOG);
        }
    }

    /**
     * Re-reads the timestamp on every call instead of using getMessage's result. A missing value
     * becomes the "unknown" string from the gncs resources.
     */
    private String formatLastConnectionTime() {

        long lastConnectionTime = PreferenceManager.getDefaultSharedPreferences(context).getLong(
                "last.connection.timestamp", -1);

        return lastConnectionTime != -1 ?
                IntervalFormatter.getInstance(context).formatInterval(new Date(lastConnectionTime), new Date())
                : context.getString(com.garmin.android.gncs.R.string.unknown);
    }
}
