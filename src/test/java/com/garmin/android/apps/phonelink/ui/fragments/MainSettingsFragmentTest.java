/*
 * Drives the settings activity under Robolectric. Each test opens the Preferences screen and
 * clicks the reset item. It then finds the confirmation dialog by its tag "reset_preferences",
 * presses the positive button and checks the screen afterwards. The first test changes
 * distance_units before resetting, so the reset has a visible value to undo. The second taps the
 * notifications item after the reset to check the fragment still handles clicks. After each click
 * the main looper is idled, so work queued by that click has run before the next lookup or
 * assertion.
 */
package com.garmin.android.apps.phonelink.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.preference.ListPreference;

import com.garmin.android.apps.phonelink.AppHost;
import com.garmin.android.apps.phonelink.access.gcs.GCSServer;
import com.garmin.android.apps.phonelink.activities.Preferences;
import com.garmin.android.apps.phonelinkapac.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Settings: "Reset settings", confirmed, puts every setting back to its default and keeps the screen up. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainSettingsFragmentTest {

    @Test
    public void resetSettingsLeavesTheScreenUpWithTheDefaults() throws Exception {
        // Waits for the app host's database before the activity is built, so the settings screen
        // is set up against a ready database.
        AppHost.awaitDatabase();
        Preferences screen = Robolectric.buildActivity(Preferences.class).setup().get();
        // The settings fragment lives in the container with id R.id.fragment; the cast fails the
        // test if another fragment is there.
        MainSettingsFragment settings = (MainSettingsFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment);
        ((ListPreference) settings.findPreference("distance_units")).setValue("1");

        // The click only shows the confirmation dialog; the reset itself happens when its positive
        // button is pressed below.
        settings.findPreference("reset.prefs").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // findFragmentByTag gives null if the dialog was not shown, and the next line then fails
        // the test.
        DialogFragment confirm = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("reset_preferences");
        ((AlertDialog) confirm.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The reset must not close the activity.
        assertFalse(screen.isFinishing());
        // distance_units was set to "1" above, so "0" here shows the reset wrote the default back
        // and the fragment's preference reflects it.
        assertEquals("0", ((ListPreference) settings.findPreference("distance_units")).getValue());
        // The reset also restores preferences this test never changed, such as the server and the
        // client type.
        assertEquals(GCSServer.GOLD, ((ListPreference) settings.findPreference("gcs.server")).getValue());
        assertEquals("105", ((ListPreference) settings.findPreference("client_type_id")).getValue());
    }

    @Test
    public void notificationsItemCanBeTappedAfterResettingSettings() throws Exception {
        AppHost.awaitDatabase();
        Preferences screen = Robolectric.buildActivity(Preferences.class).setup().get();
        MainSettingsFragment settings = (MainSettingsFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment);

        settings.findPreference("reset.prefs").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirm = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("reset_preferences");
        ((AlertDialog) confirm.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The notifications item must still respond after a reset; a click that finished the
        // activity would fail the check below.
        settings.findPreference("key_notifications_toggle").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
    }
}
