package com.garmin.android.apps.phonelink;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

/**
 * The app's PhoneLinkApp as Robolectric creates it for every test and the launch runner (it takes
 * "Test" + the manifest's application class when the tests hold one): the host checks each started
 * activity against the installed packages, as a phone does, so an activity the manifest lacks is
 * refused with ActivityNotFoundException. Beside the app the host has the platform's permission
 * screen, which Activity.requestPermissions starts.
 */
public class TestPhoneLinkApp extends PhoneLinkApp {

    @Override
    public void onCreate() {
        shadowOf(this).checkActivities(true);
        ComponentName permissions = new ComponentName(getPackageManager().getPermissionControllerPackageName(),
                "GrantPermissionsActivity");
        shadowOf(getPackageManager()).addActivityIfNotPresent(permissions);
        IntentFilter request = new IntentFilter(PackageManager.ACTION_REQUEST_PERMISSIONS);
        request.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(getPackageManager()).addIntentFilterForActivity(permissions, request);
        super.onCreate();
    }
}
