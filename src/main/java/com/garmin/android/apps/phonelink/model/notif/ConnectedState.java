/*
 * Status entry for an active connection to a device. getMessage names the device from the attached
 * data or, failing that, from the app's remote device. With no device at all, it shows the
 * connected dialog title. onClick opens an informational dialog with a single Close button, shown
 * without a fragment tag.
 */
package com.garmin.android.apps.phonelink.model.notif;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.util.DialogFragmentUtil;
import com.garmin.android.apps.phonelinkapac.R;

public class ConnectedState extends NotificationState {
    public ConnectedState(Context context) {
        super(context, context.getString(R.string.state_connected_to_pnd), R.drawable.stat_sys_connected);
    }

    @Override
    public String getMessage() {

        // Attached data is preferred. The app's remote device is only a fallback when setData left
        // nothing.
        Object data = getData();
        if (data == null) {
            data = PhoneLinkApp.getInstance().getRemoteDevice();
        }

        String message;
        if (data != null) {
            String deviceName;
            // BluetoothDevice values contribute their Bluetooth name, and other payloads their
            // toString().
            if (data instanceof BluetoothDevice) {
                BluetoothDevice dev = (BluetoothDevice) data;
                deviceName = dev.getName();
            } else {
                deviceName = data.toString();
            }

            message = context.getString(R.string.state_connected_to_pnd, deviceName);
        } else {
            // With no device from either source, this returns the dialog-title string rather than
            // the base message passed to the constructor.
            message = context.getString(R.string.state_connected_dlg_title);
        }

        return message;
    }

    @Override
    public void onClick(AppCompatActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();

        // Reads the remote device directly, so attached data does not affect the dialog text. A
        // missing device is replaced by the generic device name.
        BluetoothDevice dev = PhoneLinkApp.getInstance().getRemoteDevice();

        String message = activity.getString(R.string.state_connected_info_msg, dev != null ? dev.getName() :
                activity.getString(R.string.generic_gps_name));

        // This dialog has one Close button and a null tag, so unlike the other states it has no
        // fixed tag to look it up by.
        DialogFragmentUtil.showDialog(fm, DialogFragmentUtil.createAlertDialog(
                activity.getString(R.string.state_connected_dlg_title), message,
                activity.getString(R.string.lbl_close), true), null);
    }
}
