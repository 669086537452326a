/*
 * Status entry for a missing data connection. getMessage names the device from the attached data
 * or the app's remote device, or shows a generic no-data string when there is none. onClick shows
 * a fixed Settings/Cancel dialog built only from resource ids, so the device is not named there.
 */
package com.garmin.android.apps.phonelink.model.notif;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.util.DialogFragmentUtil;
import com.garmin.android.apps.phonelinkapac.R;

public class NoDataConnectionState extends NotificationState {
    public static final String TAG_NO_DATA_CONNECTION_DIALOG = "no_data_connection";

    public NoDataConnectionState(Context context) {
        super(context, context.getString(R.string.state_notif_no_data_connection),
                R.drawable.stat_notify_service_expiry);
    }

    @Override
    public String getMessage() {
        String message = null;

        // Attached data first, then the app's remote device, in the same order as the connected
        // states.
        Object data = getData();

        if (data == null) {
            data = PhoneLinkApp.getInstance().getRemoteDevice();
        }

        if (data != null) {
            String deviceName = null;

            // A BluetoothDevice gives its name. Any other payload is rendered with toString().
            if (data instanceof BluetoothDevice) {
                BluetoothDevice dev = (BluetoothDevice) data;
                deviceName = dev.getName();
            } else {
                deviceName = data.toString();
            }

            message = context.getString(R.string.state_notif_no_data_connection, deviceName);

        } else {
            // With no device, this uses a separate no-data string, not the constructor's formatted
            // text.
            message = context.getString(R.string.state_no_data_connection);
        }

        return message != null ? message : super.getMessage();
    }

    @Override
    public void onClick(AppCompatActivity activity) {
        // The dialog content does not depend on the device or the attached data, so every click
        // shows the same text.
        FragmentManager fm = activity.getSupportFragmentManager();

        DialogFragmentUtil.showDialog(fm,
                DialogFragmentUtil.createAlertDialog(activity, R.string.state_no_data_connection,
                        R.string.state_no_data_connection_info_msg, R.string.settings, R.string.lbl_cancel, true),
                TAG_NO_DATA_CONNECTION_DIALOG);
    }
}
