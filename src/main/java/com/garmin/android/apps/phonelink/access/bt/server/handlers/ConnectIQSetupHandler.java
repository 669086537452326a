/*
 * Prompts the user to set up Connect IQ when a connected unit asks for it. The setup activity is
 * started directly when the app's UI is showing. Otherwise a high-priority notification is posted
 * that opens the same activity when tapped. Either way the reply is 200 "OK", sent as soon as the
 * prompt is issued.
 */
package com.garmin.android.apps.phonelink.access.bt.server.handlers;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.garmin.android.api.btlink.request.ClientRequest;
import com.garmin.android.api.btlink.request.RequestHandler;
import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.activities.ConnectIQSetupActivity;
import com.garmin.android.apps.phonelink.util.AppConstants;
import com.garmin.android.apps.phonelinkapac.R;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class ConnectIQSetupHandler implements RequestHandler {

    private static final String TAG = ConnectIQSetupHandler.class.getSimpleName();

    @Override
    public InputStream handle(final Context context, final ClientRequest request) {
        Log.d(TAG, "Connect IQ Setup");

        final int statusCode = HttpURLConnection.HTTP_OK;
        String response = "OK";

        final Intent intent = new Intent(context, ConnectIQSetupActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is needed because the start may come from a non-activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The activity is started directly only on Ice Cream Sandwich or later and only while an
        // app activity is shown; every other case falls through to the notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH
                && PhoneLinkApp.getInstance().isActivityShown()) {
            Log.d(TAG, "Starting Connect IQ setup activity");
            context.startActivity(intent);
        } else {
            Log.d(TAG, "Showing Connect IQ setup notification");

            final NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            builder.setContentTitle(context.getString(R.string.ciq_setup_label));
            builder.setContentText(context.getString(R.string.ciq_setup_notification, context.getString(R.string.ciq_app_name)));
            builder.setPriority(Notification.PRIORITY_MAX);
            builder.setSmallIcon(R.drawable.icon_ciq_setup);
            builder.setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
            // FLAG_CANCEL_CURRENT replaces any earlier pending intent for request code 0.
            builder.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT));

            final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // A fixed notification ID means a repeat request replaces the existing setup
            // notification instead of adding a second one.
            notificationManager.notify(AppConstants.NOTIFICATION_ID_CIQ_SETUP, builder.build());
        }

        final String httpResponse = HttpResponseFormatter.formatResponse(statusCode, response);
        return new ByteArrayInputStream(httpResponse.getBytes());
    }

}
