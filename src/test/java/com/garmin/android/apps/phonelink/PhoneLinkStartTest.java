package com.garmin.android.apps.phonelink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.garmin.android.apps.phonelink.activities.FirstTimeStartup;
import com.garmin.android.apps.phonelinkapac.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher start: PhoneLinkApp, then PhoneLinkMain with its first-run EULA and the tile grid. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLinkStartTest {

    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppHost.installAsPhone();
        AppHost.provideServices();
    }

    private PhoneLinkMain launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        PhoneLinkMain main = Robolectric.buildActivity(PhoneLinkMain.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Opens the first-run screen that the main screen started, with its EULA dialog showing. */
    private static FirstTimeStartup firstRun(PhoneLinkMain main) {
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(FirstTimeStartup.class.getName(), started.getComponent().getClassName());
        FirstTimeStartup startup = Robolectric.buildActivity(FirstTimeStartup.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return startup;
    }

    private static DialogFragment eula(FirstTimeStartup startup) {
        return (DialogFragment) startup.getSupportFragmentManager().findFragmentByTag(FirstTimeStartup.TAG_EULA_DIALOG);
    }

    /** Hands the first-run screen's result back to the main screen, as the host does when it closes. */
    private static void returnResult(FirstTimeStartup startup, PhoneLinkMain main) {
        Intent request = new Intent(main, FirstTimeStartup.class);
        shadowOf(main).receiveResult(request, shadowOf(startup).getResultCode(), shadowOf(startup).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> tileLabels(Activity activity) {
        List<String> labels = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), labels);
        return labels;
    }

    private static void collect(View view, List<String> labels) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && view.getId() == R.id.text_view) {
            labels.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), labels);
            }
        }
    }

    /** The header tiles and the static tiles of the grid show. */
    private void assertTileGrid(PhoneLinkMain main) {
        List<String> labels = tileLabels(main);
        assertTrue(labels.toString(), labels.contains(app.getString(R.string.dashboard_recently_found)));
        assertTrue(labels.toString(), labels.contains(app.getString(R.string.find_contacts)));
    }

    @Test
    public void firstStartShowsTheEula() {
        FirstTimeStartup startup = firstRun(launch());

        DialogFragment eula = eula(startup);
        assertTrue(eula.getDialog().isShowing());
        assertEquals(app.getString(R.string.terms_of_use),
                ((TextView) eula.getDialog().findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
    }

    @Test
    public void agreeingAndNotNowReachTheTileGrid() throws Exception {
        PhoneLinkMain main = launch();
        FirstTimeStartup startup = firstRun(main);

        eula(startup).getDialog().findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppHost.awaitDatabase();
        startup.findViewById(R.id.btn_not_now).performClick();

        assertTrue(startup.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(startup).getResultCode());
        returnResult(startup, main);
        assertFalse(main.isFinishing());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("eula.shown", false));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("first.time.screen.shown", false));
        assertTileGrid(main);
    }

    @Test
    public void disagreeingClosesTheApp() {
        PhoneLinkMain main = launch();
        FirstTimeStartup startup = firstRun(main);

        eula(startup).getDialog().findViewById(android.R.id.button2).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(startup.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(startup).getResultCode());
        returnResult(startup, main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void secondStartGoesStraightToTheTiles() {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("eula.shown", true).putBoolean("first.time.screen.shown", true).apply();

        PhoneLinkMain main = launch();

        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertFalse(started.toString(), started.filterEquals(new Intent(main, FirstTimeStartup.class)));
        }
        assertFalse(main.isFinishing());
        assertTileGrid(main);
    }
}
