/*
 * Reacts to Bluetooth link broadcasts by starting the Bluetooth wrapper service when allowed and,
 * if that service is running but not connected, handing it the device. Nothing happens until the
 * eula.shown preference is true; the service is then started if it is enabled, not running, and
 * the phone has been up for more than a minute. An ACL connection is forwarded only for a bonded
 * device, while an A2DP STATE_CONNECTED change is forwarded for any device; both set the app's
 * connected device before calling connectDevice.
 */
package com.garmin.android.apps.phonelink.access.bt;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.preference.PreferenceManager;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.access.bt.server.BluetoothWrapperService;
import com.garmin.android.apps.phonelink.util.ConnectivityUtil;

import java.util.Set;

public class AclStateReceiver extends BroadcastReceiver {
    private static final String TAG = AclStateReceiver.class.getSimpleName();
    /**
     * 60000 ms, compared with SystemClock.elapsedRealtime, which counts time since boot including
     * sleep.
     */
    private static final Integer ACL_DELAY_MS = 1000 * 60;

    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (!prefs.getBoolean("eula.shown", false)) {
            /*
             * The first run EULA hasn't been accepted yet.
             */
            return;
        }

        if (ConnectivityUtil.isServiceEnabled(context)) {
            // Within the first minute after boot the service is not started from this receiver.
            if ((!BluetoothWrapperService.isRunning()) && (SystemClock.elapsedRealtime() > ACL_DELAY_MS)) {
                BluetoothWrapperService.start(context);
            }
        }

        String action = intent.getAction();
        // Falls back to -1 when the extra is missing; only the A2DP branch acts on the state.
        int state = intent.getIntExtra(BluetoothA2dp.EXTRA_STATE, -1);
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

        if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
            boolean found = false;
            BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            // found becomes true only if the connected device is among the bonded devices; an
            // empty set leaves it false.
            Set<BluetoothDevice> devices = mBluetoothAdapter.getBondedDevices();
            if (devices.size() > 0) {
                for (BluetoothDevice btDevice : devices) {
                    if (btDevice.equals(device)) {
                        found = true;
                    }
                }
            }
            new StringBuilder().append("ACTION_ACL_CONNECTED state =").append(state);

            if (BluetoothWrapperService.isRunning() && !BluetoothWrapperService.isConnected() && found) {
                PhoneLinkApp.getInstance().setConnectedDevice(device);
                BluetoothWrapperService.getInstance().connectDevice(device);
            }

        } else if (BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
            new StringBuilder().append("ACTION_CONNECTION_STATE_CHANGED state =").append(state);
            // Unlike the ACL branch, no bonded-device check is made here.
            if (state == BluetoothA2dp.STATE_CONNECTED && BluetoothWrapperService.isRunning()
                    && !BluetoothWrapperService.isConnected()) {
                PhoneLinkApp.getInstance().setConnectedDevice(device);
                BluetoothWrapperService.getInstance().connectDevice(device);
            }
        }

    }
}
