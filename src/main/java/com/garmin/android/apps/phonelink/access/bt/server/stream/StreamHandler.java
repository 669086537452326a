/*
 * Builds the request routing table for one stream connection. The constructor hands the context
 * and the input and output streams to the base class, and createReceiver supplies a
 * RequestReceiver that maps each request path to a handler object. All seventeen routes share the
 * second argument "device", and one extra handler is attached through withDataDisabledHandler. The
 * receiver is created on the first createReceiver call and cached in a field, so every later call
 * on the same instance returns the same receiver and the same handler objects.
 */
package com.garmin.android.apps.phonelink.access.bt.server.stream;

import android.content.Context;

import com.garmin.android.api.btlink.request.AbstractStreamHandler;
import com.garmin.android.api.btlink.request.RequestReceiver;
import com.garmin.android.apps.phonelink.access.bt.server.handlers.AuthInfoHandler;
import com.garmin.android.apps.phonelink.access.bt.server.handlers.ConnectIQHealthCheckHandler;
import com.garmin.android.apps.phonelink.access.bt.server.handlers.ConnectIQRemoteLaunchHandler;
import com.garmin.android.apps.phonelink.access.bt.server.handlers.ConnectIQSetupHandler;
import com.garmin.android.apps.phonelink.access.bt.server.handlers.ConnectIQUserAlertHandler;
import com.garmin.android.apps.phonelink.access.bt.server.handlers.DataDisabledRequestHandler;
import com.garmin.android.apps.phonelink.access.bt.server.handlers.FindDestinationHandler;
import com.garmin.android.apps.phonelink.access.bt.server.handlers.GetAccountTokensHandler;
import com.garmin.android.apps.phonelink.access.bt.server.handlers.LiveTrackCheckHandler;
import com.garmin.android.apps.phonelink.access.bt.server.handlers.LiveTrackSetupHandler;
import com.garmin.android.apps.phonelink.access.bt.server.handlers.LiveTrackStartHandler;
import com.garmin.android.apps.phonelink.access.bt.server.handlers.LiveTrackStopHandler;
import com.garmin.android.apps.phonelink.access.bt.server.handlers.ParkingSpotHandler;
import com.garmin.android.apps.phonelink.access.bt.server.handlers.RefreshAccountTokensHandler;
import com.garmin.android.apps.phonelink.access.bt.server.handlers.SaveLocationsHandler;
import com.garmin.android.apps.phonelink.access.bt.server.handlers.SmartNotificationActionHandler;
import com.garmin.android.apps.phonelink.access.bt.server.handlers.SmartNotificationHandshakeResponseHandler;
import com.garmin.android.apps.phonelink.access.bt.server.handlers.UpdateAccountTokensHandler;

import java.io.InputStream;
import java.io.OutputStream;

public class StreamHandler extends AbstractStreamHandler {

    /**
     * Null until the first createReceiver call; afterwards it holds the one receiver this instance
     * returns, so the handler objects below are built once per StreamHandler rather than once per
     * call.
     */
    private RequestReceiver mRequestReceiver = null;

    /**
     * Keeps no state of its own; the receiver is not built here but lazily in createReceiver.
     */
    public StreamHandler(final Context context, final InputStream in, final OutputStream out) {
        super(context, in, out);
    }

    @Override
    protected RequestReceiver createReceiver() {
        if (mRequestReceiver == null) {
            // Each mapTo returns the receiver, which is what lets the calls chain and the result
            // be assigned; a new route is one more mapTo line with its path, the "device" value
            // every route here uses, and a fresh handler instance.
            mRequestReceiver = new RequestReceiver()
                    .mapTo("/parking-spot", "device", new ParkingSpotHandler())
                    .mapTo("/find-destination", "device", new FindDestinationHandler())
                    .mapTo("/save-locations", "device", new SaveLocationsHandler())

                    .mapTo("/auth-info", "device", new AuthInfoHandler())
                    .mapTo("/get-account-tokens", "device", new GetAccountTokensHandler())
                    .mapTo("/refresh-account-tokens", "device", new RefreshAccountTokensHandler())
                    .mapTo("/update-account-tokens", "device", new UpdateAccountTokensHandler())

                    .mapTo("/handle-notifications-handshake", "device", new SmartNotificationHandshakeResponseHandler())
                    .mapTo("/smart-notifications-action", "device", new SmartNotificationActionHandler())

                    .mapTo("/live-track-start", "device", new LiveTrackStartHandler())
                    .mapTo("/live-track-stop", "device", new LiveTrackStopHandler())
                    .mapTo("/live-track-check", "device", new LiveTrackCheckHandler())
                    .mapTo("/live-track-setup", "device", new LiveTrackSetupHandler())

                    .mapTo("/ciq-user-alert", "device", new ConnectIQUserAlertHandler())
                    .mapTo("/ciq-setup", "device", new ConnectIQSetupHandler())
                    .mapTo("/ciq-remote-launch", "device", new ConnectIQRemoteLaunchHandler())
                    .mapTo("/ciq-health-check", "device", new ConnectIQHealthCheckHandler())

                    .withDataDisabledHandler(new DataDisabledRequestHandler());
        }

        // A second call skips the construction above and returns the cached receiver.
        return mRequestReceiver;
    }

}
