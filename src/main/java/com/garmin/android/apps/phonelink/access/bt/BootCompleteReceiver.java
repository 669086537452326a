/*
 * On boot, schedules Gpx again if Gpx.isScheduled reports a schedule. When Bluetooth is on, the
 * service is enabled and not yet running, and auto-start is allowed, it also starts the Bluetooth
 * wrapper service and shows a toast activity. Other broadcast actions are ignored.
 */
package com.garmin.android.apps.phonelink.access.bt;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garmin.android.apps.phonelink.access.bt.server.BluetoothWrapperService;
import com.garmin.android.apps.phonelink.activities.SimpleToastActivity;
import com.garmin.android.apps.phonelink.activities.gpx.Gpx;
import com.garmin.android.apps.phonelink.util.ConnectivityUtil;

public class BootCompleteReceiver extends BroadcastReceiver {
    private String tag = BootCompleteReceiver.class.getSimpleName();

    /**
     * Starts the activity itself and returns the intent, which the caller must not start again.
     * FLAG_ACTIVITY_NEW_TASK is required because a receiver is not an Activity context.
     */
    public static Intent startToastActivity(Context context) {
        Intent intent = new Intent(context, SimpleToastActivity.class);
        // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the activity out of the back stack and the
        // recent tasks list once it leaves the screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
        return intent;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            if (Gpx.isScheduled(context)) {
                Gpx.schedule(context);
            }

            // Auto-start is checked only after Bluetooth is on, the service is enabled and it is
            // not running, so with any of these unmet nothing is started.
            if (((BluetoothAdapter.getDefaultAdapter().getState()==BluetoothAdapter.STATE_ON)) &&
                ((ConnectivityUtil.isServiceEnabled(context))
                    && !BluetoothWrapperService.isRunning())) {
                if (ConnectivityUtil.isAutoStartEnabled(context)) {
                    BluetoothWrapperService.start(context);
                    // The toast activity is shown only after the service has been asked to start.
                    startToastActivity(context);
                }

            }
        }
    }
}
