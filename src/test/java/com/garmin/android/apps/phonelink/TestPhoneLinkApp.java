package com.garmin.android.apps.phonelink;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.provider.Settings;

/**
 * The app's PhoneLinkApp as Robolectric creates it for every test and the launch runner (it takes
 * "Test" + the manifest's application class when the tests hold one): the host checks each started
 * activity against the installed packages, as a phone does, so an activity the manifest lacks is
 * refused with ActivityNotFoundException. Beside the app the host has the phone's own screens: the
 * platform's permission screen, which Activity.requestPermissions starts, the settings screens
 * (Bluetooth, wireless, location, notification access), the Bluetooth enable request, the share
 * sheet, a browser, mail and an app store.
 */
public class TestPhoneLinkApp extends PhoneLinkApp {

    @Override
    public void onCreate() {
        shadowOf(this).checkActivities(true);
        addPlatformActivity(getPackageManager().getPermissionControllerPackageName(), "GrantPermissionsActivity",
                PackageManager.ACTION_REQUEST_PERMISSIONS);
        addPlatformActivity("com.android.settings", "BluetoothSettings", Settings.ACTION_BLUETOOTH_SETTINGS);
        addPlatformActivity("com.android.settings", "WirelessSettings", Settings.ACTION_WIRELESS_SETTINGS);
        addPlatformActivity("com.android.settings", "LocationSettings", Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        addPlatformActivity("com.android.settings", "NotificationAccessSettings",
                Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
        addPlatformActivity("com.android.settings", "RequestEnableBluetooth", BluetoothAdapter.ACTION_REQUEST_ENABLE);
        addPlatformActivity("android", "ChooserActivity", Intent.ACTION_CHOOSER);
        addPlatformActivity("com.android.browser", "BrowserActivity", Intent.ACTION_VIEW, "http", "https");
        addPlatformActivity("com.android.email", "ComposeActivity", Intent.ACTION_SENDTO, "mailto");
        addPlatformActivity("com.android.vending", "AssetBrowserActivity", Intent.ACTION_VIEW, "market");
        super.onCreate();
    }

    /** Installs the activity of the package that answers the action (for the data schemes given). */
    private void addPlatformActivity(String packageName, String className, String action, String... schemes) {
        ComponentName activity = new ComponentName(packageName, className);
        shadowOf(getPackageManager()).addActivityIfNotPresent(activity);
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        for (String scheme : schemes) {
            filter.addDataScheme(scheme);
        }
        shadowOf(getPackageManager()).addIntentFilterForActivity(activity, filter);
    }
}
