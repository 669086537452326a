/*
 * Abstract base for live tracking fragments that react to tracking state and device connection.
 * Between onResume and onPause it registers two receivers. One is a local receiver for the session
 * start-success and stopped actions. The other is registered on the context for SPP client connect
 * and disconnect, using the filter from BluetoothShareService. Each resume also pushes the current
 * state from LiveTrackManager and PhoneLinkApp into the two abstract callbacks, so subclasses get
 * starting values before any broadcast. Each broadcast is turned into a boolean and passed to the
 * matching callback.
 */
package com.garmin.android.apps.phonelink.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.access.bt.server.BluetoothShareService;
import com.garmin.android.apps.phonelink.util.livetracking.LiveTrackManager;

public abstract class LiveTrackStateBaseFragment extends Fragment {

    /**
     * Built from LiveTrackStatusFragment's class name, so log lines from this base use that name
     * for every subclass.
     */
    private static final String TAG =
            LiveTrackStatusFragment.class.getSimpleName();

    private LiveTrackBroadcastReceiver mLiveTrackReceiver;

    private SppClientStateBroadcastReceiver mSppClientStateReceiver;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses must call super.onCreate so both receivers exist before onResume registers
        // them.
        mSppClientStateReceiver = new SppClientStateBroadcastReceiver();
        mLiveTrackReceiver = new LiveTrackBroadcastReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();

        IntentFilter liveTrackBroadcastFilter = new IntentFilter();
        liveTrackBroadcastFilter.addAction("GCM_trackingSessionStartSuccess");
        liveTrackBroadcastFilter.addAction("GCM_trackingSessionStopped");

        // Registered on the context rather than the local broadcast manager. It must stay paired
        // with the unregister in onPause, because unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        getContext().registerReceiver(mSppClientStateReceiver,
                                      BluetoothShareService
                                              .createSppClientConnectIntentFilter());
        LocalBroadcastManager.getInstance(getContext())
                .registerReceiver(mLiveTrackReceiver,
                                  liveTrackBroadcastFilter);

        // The current state is read after both receivers are registered, and it is pushed even if
        // it has not changed since the last pause.
        onTrackingStateChanged(LiveTrackManager.getInstance()
                                       .isTrackingInProgress());
        onDeviceConnectionChanged(PhoneLinkApp.getInstance()
                                          .getRemoteDevice() != null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering in onPause means changes while paused are missed, which is why onResume
        // pushes the current state again.
        getContext().unregisterReceiver(mSppClientStateReceiver);
        LocalBroadcastManager.getInstance(getContext())
                .unregisterReceiver(mLiveTrackReceiver);
    }

    /**
     * Handle device connection state changes.
     *
     * @param isDeviceConnected Whether or not a device is connected.
     */
    protected abstract void onDeviceConnectionChanged(
            final boolean isDeviceConnected);

    /**
     * Handle live track tracking state changes.
     *
     * @param isTracking Whether or not live tracking is occurring.
     */
    protected abstract void onTrackingStateChanged(
            final boolean isTracking);

    /**
     * Handles broadcasts.
     */
    private class LiveTrackBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(final Context context, final Intent intent) {
            final String action = intent.getAction();
            Log.d(TAG,
                  "Received action [" +
                  action +
                  "].");

            switch (action) {
                case "GCM_trackingSessionStartSuccess":
                case "GCM_trackingSessionStopped":
                    // Start success maps to true and stopped maps to false.
                    onTrackingStateChanged("GCM_trackingSessionStartSuccess"
                                                   .equals(action));
                    break;
            }
        }
    }

    /**
     * Handles SPP connection state broadcasts.
     */
    private class SppClientStateBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(final Context context, final Intent intent) {
            final String action = intent.getAction();
            Log.d(TAG,
                  "Received action [" +
                  action +
                  "].");

            switch (action) {
                case "com.garmin.android.private.action.SPP_CLIENT_CONNECTED":
                case "com.garmin.android.private.action.SPP_CLIENT_DISCONNECTED":
                    // Connected maps to true and disconnected maps to false; any other action in
                    // the filter falls through and is ignored.
                    onDeviceConnectionChanged("com.garmin.android.private.action.SPP_CLIENT_CONNECTED"
                                                      .equals(
                                                              action));
                    break;
            }
        }

    }

}
