/*
 * Ends the current LiveTrack session as stopped by the device user and always replies 200 "OK". If
 * the user chose to extend sharing, the ended session stays visible for 24 hours; otherwise the
 * visibility timeout is zero.
 */
package com.garmin.android.apps.phonelink.access.bt.server.handlers;

import android.content.Context;

import com.garmin.android.api.btlink.request.ClientRequest;
import com.garmin.android.api.btlink.request.RequestHandler;
import com.garmin.android.apps.phonelink.util.livetracking.LiveTrackManager;
import com.garmin.android.apps.phonelink.util.livetracking.LiveTrackSessionEndedHowEnum;
import com.garmin.android.apps.phonelink.util.livetracking.LiveTrackSettingsManager;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class LiveTrackStopHandler implements RequestHandler
{
    @Override
    public InputStream handle(Context context, ClientRequest request)
    {
        long nVisibilityTimeoutMillis = 0;
        if (LiveTrackSettingsManager.getUserWantsLiveTrackExtendSharing())
        {
            // 24 × 60 × 60 × 1000 = 86,400,000 ms, which fits in an int, so the product is exact
            // before it widens to long.
            nVisibilityTimeoutMillis = 24 * 60 * 60 * 1000;
        }

        LiveTrackManager.getInstance().endTrackingSession(LiveTrackSessionEndedHowEnum.FROM_DEVICE_USER_STOPPED_TRACKING,
                nVisibilityTimeoutMillis);

        return new ByteArrayInputStream(HttpResponseFormatter.formatResponse(HttpURLConnection.HTTP_OK, "OK").getBytes());
    }
}
