package com.garmin.android.apps.phonelink.bussiness.auth;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.preference.PreferenceManager;
import android.util.Log;

import com.garmin.android.apps.phonelink.util.PhoneLinkLocationProvider;

/**
 * IntentService that performs mobile authentication.
 */
public class MobileAppAuthService extends IntentService {
    private static final String TAG = MobileAppAuthService.class.getSimpleName();

    // auth status for this app session
    public static boolean sAuthDone = false;

    /**
     * Each call queues one intent, and IntentService handles them one at a time, so repeated calls
     * run repeated authentications in turn.
     */
    public static void forceAuthenticate(Context context) {
        context.startService(new Intent(context, MobileAppAuthService.class));
    }

    public MobileAppAuthService() {
        super(TAG);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * This method is invoked on the worker thread with a request to process.
     * Only one Intent is processed at a time, but the processing happens on a
     * worker thread that runs independently from other application logic.
     * So, if this code takes a long time, it will hold up other requests to
     * the same IntentService, but it will not hold up anything else.
     * When all requests have been handled, the IntentService stops itself,
     * so you should not call {@link #stopSelf}.
     *
     * @param intent The value passed to {@link
     *               Context#startService(Intent)}.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        Log.v(TAG, "Waiting for location provider");
        Location currentLocation = PhoneLinkLocationProvider.getLastLocation();

        // Without a location, the periodic task is not scheduled and no authentication is
        // attempted.
        if (currentLocation != null) {
            // schedule mobile auth.
            SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
            //if auto availability flag is set schedule task service
            if (sharedPrefs.getBoolean("automatic.service.availability", true)) {
                // Scheduling comes before the auth result and does not depend on it. It also
                // replaces the location the periodic task will use.
                MobileAppAuthGcmTaskService.scheduleDailyAuth(this, currentLocation);
            }

            // perform auth
            Log.v(TAG, "Performing Authentication");
            // isNewSession true forces authentication regardless of the distance moved.
            sAuthDone = AuthenticationHelper.performAuthentication(this, true, currentLocation);
        } else {
            // could not perform auth
            sAuthDone = false;
        }
    }
}
