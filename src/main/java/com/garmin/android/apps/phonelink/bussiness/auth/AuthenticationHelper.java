/*
 * Runs a blocking, three-step sign-in chain against the server: an app auth query, then an account
 * subscription query, then an app store query. Each step runs only when the one before it returned
 * a non-null response that its handler accepted. Whether the chain runs at all depends on how far
 * the given location is from the last stored auth location, unless a new session forces it.
 * Broadcasts mark the start and the outcome of the final step, and the method returns true only
 * when the final step succeeds.
 */
package com.garmin.android.apps.phonelink.bussiness.auth;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.preference.PreferenceManager;
import android.util.Log;

import com.garmin.android.apps.phonelink.access.gcs.GetAccountSubscriptionInfoDelegate;
import com.garmin.android.apps.phonelink.access.gcs.GetAccountSubscriptionInfoHandler;
import com.garmin.android.apps.phonelink.access.gcs.GetAccountSubscriptionInfoQuery;
import com.garmin.android.apps.phonelink.access.gcs.MobileAppAuthDelegate;
import com.garmin.android.apps.phonelink.access.gcs.MobileAppAuthHandler;
import com.garmin.android.apps.phonelink.access.gcs.MobileAppAuthQuery;
import com.garmin.android.apps.phonelink.access.gcs.MobileAppStoreDelegate;
import com.garmin.android.apps.phonelink.access.gcs.MobileAppStoreHandler;
import com.garmin.android.apps.phonelink.access.gcs.MobileAppStoreQuery;
import com.garmin.android.apps.phonelink.util.MapViewUtil;
import com.garmin.android.apps.phonelink.util.SubscriptionExpiryChecker;
import com.garmin.proto.generated.Auth;

public class AuthenticationHelper {
    private static final String TAG = AuthenticationHelper.class.getSimpleName();
    // Don't authenticate again, if previously authenticated within 100km
    private static final long AUTH_MINIMUM_DISTANCE = 100000;// 100km
    /**
     * Static, so it holds the most recent auth response across all calls in the process rather
     * than per call.
     */
    private static Auth.MobileAppAuthResponse mobileAppAuthResponse = null;

    /**
     * Returns false both when authentication fails and when it is skipped because it isn't needed,
     * so callers cannot tell these two cases apart from the result.
     */
    public static boolean performAuthentication(Context context, boolean isNewSession, Location certLocation) {
        boolean success = false;

        SharedPreferences preferences = PreferenceManager
                .getDefaultSharedPreferences(context);


        // check if re-auth needed
        Location prevLocation = MapViewUtil.fromLocationString(
                preferences.getString("last.auth.location.phone", ""));
        // With no stored location, falling back to certLocation makes the distance zero, so only
        // isNewSession can trigger authentication.
        if (prevLocation == null){
            prevLocation = certLocation;
        }

        // Since && binds tighter than ||, isNewSession alone triggers authentication. Otherwise
        // both locations must exist and be more than 100000 m apart: 150 km gives 150000 > 100000
        // and runs, while 80 km gives 80000 and skips.
        if (prevLocation != null && certLocation != null && prevLocation.distanceTo(certLocation) > AUTH_MINIMUM_DISTANCE
            || isNewSession) {
            Log.v(TAG, "Authentication triggered at lat: " + certLocation.getLatitude() + " ------  lon: " + certLocation.getLongitude());
            // perform auth
            MobileAppAuthDelegate authListener = new MobileAppAuthDelegate(context, certLocation);
            MobileAppAuthQuery query = new MobileAppAuthQuery(context, authListener);
            // notify listeners that auth started
            context.sendBroadcast(new Intent("com.garmin.android.private.EVENT_AUTH_START"));
            try {
                // call() blocks until the query finishes, and an exception is only printed.
                mobileAppAuthResponse = query.call();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (mobileAppAuthResponse == null) {
                // null response. Could not perform auth. Abort!
                success = false;
            } else {
                MobileAppAuthHandler authHandler = new MobileAppAuthHandler(context);
                // A non-zero result from the handler means the server rejected authentication, and
                // the chain stops here.
                if (authHandler.handleAuthResponse(mobileAppAuthResponse) != 0) {
                    // error in auth. abort!
                    success = false;
                } else {
                    // auth succeeded! Get subscription info !
                    GetAccountSubscriptionInfoDelegate subsListener = new GetAccountSubscriptionInfoDelegate(context);
                    GetAccountSubscriptionInfoQuery subsQuery = new GetAccountSubscriptionInfoQuery(context, subsListener);

                    // Runs before the subscription query, using the fixed threshold passed as the
                    // second argument.
                    SubscriptionExpiryChecker.checkAndNotifyExpiringSubscriptions(context, 1209600L);
                    Auth.GetAccountSubscriptionInfoResponse subsResponse = null;
                    // subsResponse starts as null, so a thrown exception leaves it null and falls
                    // through to the failure branch below.
                    try {
                        subsResponse = subsQuery.call();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (subsResponse == null) {
                        // null response. Could not perform subscriptions query. Abort!
                        success = false;
                    } else {
                        GetAccountSubscriptionInfoHandler subsHandler = new GetAccountSubscriptionInfoHandler();
                        if (subsHandler.handleAuthResponse(subsResponse) != 0) {
                            // error in auth. abort!
                            success = false;
                        } else {
                            // finally, make app-specific auth call
                            MobileAppStoreDelegate mobileAppStoreListener = new MobileAppStoreDelegate(context, "com.garmin.android.apps.phonelink", null);
                            MobileAppStoreQuery mobileAppStoreQuery = new MobileAppStoreQuery(context, mobileAppStoreListener);

                            Auth.MobileAppStoreResponse pingDriveResponse = null;
                            try {
                                pingDriveResponse = mobileAppStoreQuery.call();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Failures up to and including this point send no outcome broadcast
                            // after the start event. Only a non-null store response leads to
                            // either the response or the failed broadcast.
                            if (pingDriveResponse == null) {
                                // error pinging drive. abort!
                                success = false;
                            } else {
                                // check response
                                MobileAppStoreHandler mobileAppStoreHandler = new MobileAppStoreHandler();
                                // The store handler returns a boolean directly, unlike the earlier
                                // handlers, which return an int code.
                                success = mobileAppStoreHandler.handleAuthResponse(pingDriveResponse);

                                // authentication is successful
                                if (success) {
                                    // broadcast intent
                                    context.sendBroadcast(new Intent("com.garmin.android.private.EVENT_AUTH_RESPONSE"));
                                } else {
                                    // authentication has failed
                                    context.sendBroadcast(new Intent("com.garmin.android.private.EVENT_AUTH_FAILED"));
                                }
                            }
                        }
                    }
                }
            }

        } else {
            // Previously authenticated by distance, no need to authenticate again
            success = false;
        }

        // True only when the app store handler accepted the response.
        return success;
    }
}
