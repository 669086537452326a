/*
 * Connects the app's LiveTrack flow with the paired device's Bluetooth link. It sends start and
 * stop requests through the SPP client, and it translates five device-side broadcasts into local
 * broadcasts with different action and extra names. It is a singleton that `create` builds, and
 * `getInstance` returns null before that. Every `create` call makes a new instance whose
 * constructor registers a further receiver on the given context. Replies go out through
 * `LocalBroadcastManager` using the context stored at construction.
 */
package com.garmin.android.apps.phonelink.util.livetracking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.garmin.android.apps.phonelink.access.bt.client.SppClient;
import com.garmin.android.apps.phonelink.access.bt.client.requests.StartLiveTrackRequest;
import com.garmin.android.apps.phonelink.access.bt.client.requests.StopLiveTrackRequest;
import com.garmin.android.apps.phonelink.access.bt.server.BluetoothWrapperService;
import com.garmin.android.gncs.GNCSUtil;

public class LiveTrackStateManager {


    /**
     * Null until `create` runs. Each `create` call replaces it.
     */
    private static LiveTrackStateManager INSTANCE;

    /**
     * Used only as the source of the `LocalBroadcastManager` that replies are sent through.
     */
    private Context mContext;



    public static LiveTrackStateManager getInstance()
    {
        return INSTANCE;
    }

    public static void create(Context context) {
        INSTANCE = new LiveTrackStateManager(context);
    }

    private LiveTrackStateManager(Context context){
        this.mContext = context;

        // Subscribes to exactly the five actions that `onReceive` handles. An action added here
        // without a matching branch would be received and ignored.
        final IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction("com.garmin.android.gdi.ACTION_START_LIVE_TRACK_REQUEST_SENT");
        intentFilter.addAction("com.garmin.android.gdi.ACTION_START_LIVE_TRACK_REQUEST_NOT_SENT");
        intentFilter.addAction("com.garmin.android.gdi.ACTION_STOP_LIVE_TRACK_REQUEST_SENT");
        intentFilter.addAction("com.garmin.android.gdi.ACTION_STOP_LIVE_TRACK_REQUEST_NOT_SENT");
        intentFilter.addAction("com.garmin.android.gdi.ACTION_ON_STOP_LIVE_TRACK_REQUEST_RECEIVED");

        // The receiver field is initialized before this constructor body runs, even though it is
        // declared below it, so it is non-null here. It is registered on the context rather than
        // with LocalBroadcastManager, while replies go out locally. Only senders holding the
        // broadcast permission can deliver to it.
        context.registerReceiver(broadcastReceiver, intentFilter, BroadcastUtil.getBroadcastPermission(), null);
    }
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver()
    {

        @Override
        public void onReceive(Context context, Intent intent)
        {
            // Maps each incoming action to one local action. Only the start-request-sent case
            // forwards extras. The other four send a bare intent, and unknown actions fall through
            // without effect.
            final String action = intent.getAction();

            if ("com.garmin.android.gdi.ACTION_START_LIVE_TRACK_REQUEST_SENT".equals(action))
            {
                // -1 stands in for a missing status extra, and a missing data flag reads as false.
                // Both values are forwarded unchanged.
                final int status = intent.getIntExtra(
                        "com.garmin.android.gdi.EXTRA_LIVE_TRACK_RESPONSE_STATUS", -1);
                final boolean dataAvailable = intent.getBooleanExtra(
                        "com.garmin.android.gdi.EXTRA_LIVE_TRACK_RESPONSE_DATA_AVAILABLE", false);

                broadcastTrackingRequestSent(status, dataAvailable);
            }
            else if ("com.garmin.android.gdi.ACTION_START_LIVE_TRACK_REQUEST_NOT_SENT".equals(action))
            {
                sendTrackingBroadcast(
                        "com.garmin.android.apps.connectmobile.gdiadapter.TrackingRequestInitiator.action.ACTION_FAILED_TO_SEND_MESSAGE");
            }
            else if ("com.garmin.android.gdi.ACTION_STOP_LIVE_TRACK_REQUEST_SENT".equals(action))
            {
                sendTrackingBroadcast("com.garmin.android.apps.connectmobile.gdiadapter.StopTrackingInitiator.action.ACTION_TRACKING_STOPPED");
            }
            else if ("com.garmin.android.gdi.ACTION_STOP_LIVE_TRACK_REQUEST_NOT_SENT".equals(action))
            {
                sendTrackingBroadcast(
                        "com.garmin.android.apps.connectmobile.gdiadapter.StopTrackingInitiator.action.ACTION_FAILED_TO_SEND_MESSAGE");
            }
            else if ("com.garmin.android.gdi.ACTION_ON_STOP_LIVE_TRACK_REQUEST_RECEIVED".equals(action))
            {
                sendTrackingBroadcast(
                        "com.garmin.android.apps.connectmobile.gdiadapter.StopTrackingInitiator.action.ACTION_STOP_TRACKING_REQUEST");
            }
        }
    };

    /**
     * Returns true only when a client exists, is connected, and `sendRequest` returns without
     * throwing. All four values go into the request as given.
     */
    public boolean remoteDeviceStartLiveTrack(final String sessionName, final String sessionId,
                                              final String trackerId, final int invitesCount)
    {
        boolean requestSent = false;

        final SppClient sppClient = BluetoothWrapperService.getSppClient();
        if (sppClient != null && sppClient.isConnected())
        {

            try
            {
                sppClient.sendRequest(new StartLiveTrackRequest(sessionName,
                        sessionId, trackerId, invitesCount));

                requestSent = true;
            }
            catch (Exception e)
            {
                // Any exception from sending is logged and swallowed, so the caller sees only a
                // false return.
                GNCSUtil.tracelog("StartLiveTrackRequest failed to send data to PND");
            }
        }
        else
        {
            GNCSUtil.tracelog("StartLiveTrackRequest PND not connected somehow");
        }

        return requestSent;
    }

    /**
     * Follows the same connected-client checks as the start request but returns nothing, so
     * failures surface only through the trace log.
     */
    public void remoteDeviceStopLiveTrack()
    {
        final SppClient sppClient = BluetoothWrapperService.getSppClient();

        if (sppClient != null && sppClient.isConnected())
        {
            try
            {
                sppClient.sendRequest(new StopLiveTrackRequest());
            }
            catch (Exception e)
            {
                GNCSUtil.tracelog("StopLiveTrackRequest - failed to send data to PND");
            }
        }
        else
        {
            GNCSUtil.tracelog("StopLiveTrackRequest - PND not connected somehow");
        }
    }

    private void broadcastTrackingRequestSent(final int messageStatus, final boolean dataAvailable)
    {
        // Renames the incoming status and data-available values into the local extra names that
        // the sent-response action carries.
        final Bundle b = new Bundle();
        b.putInt("com.garmin.android.apps.connectmobile.gdiadapter.TrackingRequestInitiator.extra.EXTRA_NAME_RESPONSE_STATUS", messageStatus);
        b.putBoolean("com.garmin.android.apps.connectmobile.gdiadapter.TrackingRequestInitiator.extra.EXTRA_NAME_RESPONSE_DATA_AVAILABLE",
                dataAvailable);

        sendTrackingBroadcast(
                "com.garmin.android.apps.connectmobile.gdiadapter.TrackingRequestInitiator.action.ACTION_MESSAGE_SENT_RESPONSE", b);
    }

    protected void sendTrackingBroadcast(final String action)
    {
        sendTrackingBroadcast(action, null);
    }

    protected void sendTrackingBroadcast(final String action, final Bundle b)
    {
        final Intent intent = new Intent(action);
        // A null bundle yields an intent with no extras.
        if (b != null)
        {
            intent.putExtras(b);
        }

        // Local broadcasts reach only receivers registered with `LocalBroadcastManager` in this
        // process, not ones registered on a context.
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }
}
