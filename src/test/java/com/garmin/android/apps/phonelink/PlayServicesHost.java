package com.garmin.android.apps.phonelink;

import android.content.Context;
import com.google.android.gms.common.ConnectionResult;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for Google Play services on the host (a host program, not rebuilt): Play services
 * 16.0.1 checks for the Play Store and Play services packages signed by Google, which Robolectric
 * lacks. This shadow of {@code GooglePlayServicesUtilLight.isGooglePlayServicesAvailable}, which
 * GoogleApiAvailability and GooglePlayServicesUtil both call, answers that Play services is
 * installed and up to date, so PhoneLinkApp picks the APAC scope. Tests that need APAC name it in
 * {@code @Config(shadows = ...)}; robolectric.properties instruments the class for every test, so
 * naming it keeps the one sandbox. The launch runner turns it on with -Dlaunch.playservices=true.
 */
@Implements(className = "com.google.android.gms.common.GooglePlayServicesUtilLight")
public class PlayServicesHost {

    @Implementation
    protected static int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return ConnectionResult.SUCCESS;
    }
}
