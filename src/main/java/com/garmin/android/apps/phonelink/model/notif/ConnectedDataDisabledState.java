/*
 * Status entry for a connected device whose data is disabled. getMessage names the device, taken
 * first from the attached data and then from the app's current remote device. If neither is
 * available, it falls back to the base text. onClick always reads the app's remote device and
 * shows a dialog with Enable and Cancel buttons, under its own fragment tag.
 */
package com.garmin.android.apps.phonelink.model.notif;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.util.DialogFragmentUtil;
import com.garmin.android.apps.phonelinkapac.R;

public class ConnectedDataDisabledState extends NotificationState {
    /**
     * Fragment tag for the Enable/Cancel dialog. Code that finds this dialog by tag must match
     * this literal character for character.
     */
    public static final String TAG_CONNECTED_DATA_DISABLED_DIALOG = "connected_data_distabled";

    public ConnectedDataDisabledState(Context context) {
        super(context, context.getString(R.string.state_connected_data_disabled),
                R.drawable.stat_notify_service_expiry);
    }

    @Override
    public String getMessage() {
        // Data attached through setData wins over the app-wide remote device. The app's device is
        // consulted only when nothing is attached.
        Object data = getData();

        if (data == null) {
            data = PhoneLinkApp.getInstance().getRemoteDevice();
        }

        String deviceName = null;

        if (data != null) {
            // A BluetoothDevice is shown by its getName(). Any other object is shown by its
            // toString().
            if (data instanceof BluetoothDevice) {
                BluetoothDevice dev = (BluetoothDevice) data;
                deviceName = dev.getName();
            } else {
                deviceName = data.toString();
            }
        }

        // Only when both sources are null does the constructor's fixed text come back. Otherwise
        // the same format resource is filled with the device name.
        return data != null ? context.getString(R.string.state_connected_data_disabled,
                deviceName) : super.getMessage();
    }

    @Override
    public void onClick(AppCompatActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        // Unlike getMessage, this ignores attached data. It falls back to the generic device-name
        // string when the app reports no remote device.
        BluetoothDevice dev = PhoneLinkApp.getInstance().getRemoteDevice();

        String message = activity.getString(R.string.state_connected_disabled_info_msg, dev != null ? dev.getName() :
                activity.getString(R.string.generic_gps_name));

        DialogFragmentUtil.showDialog(fm, DialogFragmentUtil.createAlertDialog(activity.getString(R.string.state_connected_disabled_dlg_title),
                message, activity.getString(R.string.enable),
                activity.getString(R.string.lbl_cancel), true), TAG_CONNECTED_DATA_DISABLED_DIALOG);
    }
}
