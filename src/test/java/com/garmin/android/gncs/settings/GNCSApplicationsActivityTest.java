/*
 * Checks that picking an app in GNCSApplicationsActivity's list saves it as enabled with type
 * OTHER and finishes the activity. setUp clears the Injector and registers only the GNCSUtil and
 * GNCSSettings configurations. It then installs a chat package with a launcher activity in
 * Robolectric's package manager. The test finds that package's row by name, clicks it, and reads
 * the result back through the GNCSSettings singleton.
 */
package com.garmin.android.gncs.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.widget.ListView;

import com.garmin.android.framework.util.inject.Injector;
import com.garmin.android.gncs.GNCSNotificationInfo;
import com.garmin.android.gncs.GNCSSettings;
import com.garmin.android.gncs.GNCSUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app picker behind the smart-notification settings: the app picked sends its notifications
 * to the device from then on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class GNCSApplicationsActivityTest {

    private static final String PACKAGE = "com.example.chat";

    @Before
    public void setUp() {
        // Clearing first keeps singletons left by earlier tests from being used with this test's
        // registrations.
        Injector.clear();
        Injector.register(new GNCSUtil.InjectorConfiguration(), new GNCSSettings.InjectorConfiguration());
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE;
        info.applicationInfo.name = "Chat";
        shadowOf(app.getPackageManager()).installPackage(info);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = PACKAGE;
        launcher.activityInfo.name = PACKAGE + ".Main";
        // A MAIN/LAUNCHER query scoped to the package resolves to its Main activity.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(PACKAGE), launcher);
    }

    @After
    public void tearDown() {
        Injector.clear();
    }

    @Test
    public void pickedAppIsEnabledWithItsDefaultType() {
        GNCSApplicationsActivity activity = Robolectric.setupActivity(GNCSApplicationsActivity.class);
        ListView list = activity.getListView();
        // Stays -1 if the package is not in the list; otherwise the loop keeps the last matching
        // row.
        int position = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (PACKAGE.equals(((GNCSPackageInfo) list.getAdapter().getItem(i)).packageInfo.packageName)) {
                position = i;
            }
        }

        shadowOf(list).performItemClick(position);

        GNCSSettings settings = Injector.singletonOf(GNCSSettings.class);
        assertTrue(settings.isEnabled(PACKAGE));
        // OTHER is the type a newly picked app gets.
        assertEquals(GNCSNotificationInfo.NotificationType.OTHER, settings.getNotificationTypeForPackage(PACKAGE));
        // The activity finishes itself once an app is picked.
        assertTrue(activity.isFinishing());
    }
}
