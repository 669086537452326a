/*
 * Runs the app's launcher start under Robolectric, with HostWebView so that pages on this machine
 * load. launch builds PhoneLinkMain from the package's launch intent. firstRun opens the
 * FirstTimeStartup screen that main started, and returnResult hands that screen's result back to
 * main as the host would on close. The tests cover the EULA dialog, agreeing, disagreeing and the
 * second start, which the "eula.shown" and "first.time.screen.shown" preferences decide. They also
 * cover the tile grid's pages and a feature tile, and the accounts prompt that leads to the
 * Facebook and Twitter sign-ins.
 */
package com.garmin.android.apps.phonelink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import com.facebook.FacebookActivity;
import com.garmin.android.apps.phonelink.access.db.tables.AccountTokenTable;
import com.garmin.android.apps.phonelink.activities.ExternalAccountsPromptActivity;
import com.garmin.android.apps.phonelink.activities.FirstTimeStartup;
import com.garmin.android.apps.phonelink.model.AccountToken;
import com.garmin.android.apps.phonelink.model.LocalFeatureCategory;
import com.garmin.android.apps.phonelink.model.TileData;
import com.garmin.android.apps.phonelink.ui.fragments.BaseTileFragment;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.lib.authtokens.accounts.TwitterAccountHandler;
import com.garmin.android.lib.authtokens.accounts.TwitterSignInActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The launcher start: PhoneLinkApp, then PhoneLinkMain with its first-run EULA, the tile grid and
 * the accounts prompt.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostWebView.class)
public class PhoneLinkStartTest {

    private Context app;

    @Before
    public void setUp() throws Exception {
        // Unlike OnlineTilesTest, setUp starts no online server; only the accounts test needs one
        // and starts it itself.
        app = RuntimeEnvironment.getApplication();
        AppHost.installAsPhone();
        AppHost.provideServices();
    }

    private PhoneLinkMain launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        PhoneLinkMain main = Robolectric.buildActivity(PhoneLinkMain.class, launcher).setup().get();
        // Idling runs whatever create and resume posted, such as the start of the first-run
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Opens the first-run screen that the main screen started, with its EULA dialog showing. */
    private static FirstTimeStartup firstRun(PhoneLinkMain main) {
        // The first start that main queued must be FirstTimeStartup; any other class fails the
        // assertion.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(FirstTimeStartup.class.getName(), started.getComponent().getClassName());
        FirstTimeStartup startup = Robolectric.buildActivity(FirstTimeStartup.class, started).setup().get();
        // The EULA is a DialogFragment, so its dialog only shows once the looper runs the pending
        // fragment transaction.
        shadowOf(Looper.getMainLooper()).idle();
        return startup;
    }

    /** The first-run screen, with the EULA agreed to and "Not now" chosen for the device. */
    private static FirstTimeStartup agreeAndNotNow(PhoneLinkMain main) throws Exception {
        FirstTimeStartup startup = firstRun(main);
        // button1 is the dialog's positive button (agree); disagreeingClosesTheApp uses button2,
        // the negative one.
        eula(startup).getDialog().findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppHost.awaitDatabase();
        startup.findViewById(R.id.btn_not_now).performClick();
        return startup;
    }

    private static DialogFragment eula(FirstTimeStartup startup) {
        return (DialogFragment) startup.getSupportFragmentManager().findFragmentByTag(FirstTimeStartup.TAG_EULA_DIALOG);
    }

    /** Hands the first-run screen's result back to the main screen, as the host does when it closes. */
    private static void returnResult(FirstTimeStartup startup, PhoneLinkMain main) {
        // The request intent must match the one main used to start FirstTimeStartup, so the result
        // reaches main's onActivityResult for that request.
        Intent request = new Intent(main, FirstTimeStartup.class);
        shadowOf(main).receiveResult(request, shadowOf(startup).getResultCode(), shadowOf(startup).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the activity has started one of the class (15 s at most); started
     * keeps every start seen.
     */
    private static Intent awaitStarted(Activity activity, Class<?> cls, List<Intent> started) throws InterruptedException {
        // Each round idles the looper, moves every newly started intent into started, then scans
        // the whole list. Because starts seen by earlier calls are kept, a second call on the same
        // list finds a class that started before or during the first call. After 15 s it throws,
        // listing every start seen.
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                started.add(next);
            }
            for (Intent intent : started) {
                // Intents without a component, such as implicit ones, are kept in the list but
                // never match.
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(cls.getName())) {
                    return intent;
                }
            }
        }
        throw new AssertionError(cls.getName() + " not started: " + started);
    }

    private static List<String> tileLabels(Activity activity) {
        List<String> labels = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), labels);
        return labels;
    }

    private static void collect(View view, List<String> labels) {
        // isShown is false when the view or any ancestor is hidden, so a whole hidden subtree (for
        // example a pager page off screen) is skipped without being walked.
        if (!view.isShown()) {
            return;
        }
        // Only TextViews with the id text_view count as tile labels; other text on the screen is
        // ignored.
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
        // Two labels that the grid shows with no subscriptions serve as proof that the grid is
        // there; the list is printed when either is missing.
        List<String> labels = tileLabels(main);
        assertTrue(labels.toString(), labels.contains(app.getString(R.string.dashboard_recently_found)));
        assertTrue(labels.toString(), labels.contains(app.getString(R.string.find_contacts)));
    }

    @Test
    public void firstStartShowsTheEula() {
        FirstTimeStartup startup = firstRun(launch());

        DialogFragment eula = eula(startup);
        assertTrue(eula.getDialog().isShowing());
        // The title is read from appcompat's alertTitle view, so the dialog must be an appcompat
        // alert dialog.
        assertEquals(app.getString(R.string.terms_of_use),
                ((TextView) eula.getDialog().findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
    }

    @Test
    public void agreeingAndNotNowReachTheTileGrid() throws Exception {
        PhoneLinkMain main = launch();
        FirstTimeStartup startup = agreeAndNotNow(main);

        // After agreeing and choosing Not now, the first-run screen must finish with RESULT_OK.
        // Main, once given that result, must stay open with both first-run preferences set.
        assertTrue(startup.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(startup).getResultCode());
        returnResult(startup, main);
        assertFalse(main.isFinishing());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("eula.shown", false));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("first.time.screen.shown", false));
        assertTileGrid(main);
    }

    @Test
    public void firstRunBluetoothSettingsOpensThePhoneSettings() {
        FirstTimeStartup startup = firstRun(launch());
        // Only the EULA is agreed to here; the screen stays open for the settings button.
        eula(startup).getDialog().findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        startup.findViewById(R.id.btn_goto_settings).performClick();

        Intent settings = shadowOf(startup).getNextStartedActivity();
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, settings.getAction());
        // The intent must resolve to an activity in the com.android.settings package on the host's
        // package manager.
        assertEquals("com.android.settings", settings.resolveActivity(app.getPackageManager()).getPackageName());
    }

    @Test
    public void disagreeingClosesTheApp() {
        PhoneLinkMain main = launch();
        FirstTimeStartup startup = firstRun(main);

        // Disagreeing must finish the first-run screen with RESULT_CANCELED, and main must then
        // finish as well.
        eula(startup).getDialog().findViewById(android.R.id.button2).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(startup.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(startup).getResultCode());
        returnResult(startup, main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void secondStartGoesStraightToTheTiles() {
        // apply() updates the in-memory preferences at once, so the launch that follows already
        // reads them.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("eula.shown", true).putBoolean("first.time.screen.shown", true).apply();

        PhoneLinkMain main = launch();

        // Every queued start is checked, not just the first; filterEquals compares action, data,
        // type, class and categories, not extras.
        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertFalse(started.toString(), started.filterEquals(new Intent(main, FirstTimeStartup.class)));
        }
        assertFalse(main.isFinishing());
        assertTileGrid(main);
    }

    @Test
    public void secondPageOfTilesComesBackAfterARefreshWithFewerTiles() {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("eula.shown", true).putBoolean("first.time.screen.shown", true).apply();
        PhoneLinkMain main = launch();
        BaseTileFragment grid = (BaseTileFragment) main.getSupportFragmentManager().findFragmentById(R.id.baseTileFragment);
        ArrayList<TileData> base = new ArrayList<>();
        // Three base tiles share one id and icon but get distinct labels, "Base 0" to "Base 2".
        // The two added tiles (parking and weather) are built with false where the base tiles have
        // true.
        for (int i = 0; i < 3; i++) {
            base.add(new TileData(R.id.find_contacts, "Base " + i, R.drawable.spl_mainmenu_icon_contacts, true));
        }
        ArrayList<TileData> two = new ArrayList<>(base);
        two.add(new TileData(R.id.nearby_parking, app.getString(R.string.nearby_parking), R.drawable.spl_mainmenu_icon_contacts, false));
        two.add(new TileData(R.id.weather_tile, app.getString(R.string.weather_title), R.drawable.spl_mainmenu_icon_contacts, false));

        // A re-authentication empties the subscriptions for a moment, so the grid drops to one page.
        grid.updateTiles(two);
        // Five tiles, then three, then a new list holding the same five. After the looper runs,
        // the parking tile, one of the two extras, must be shown again.
        grid.updateTiles(base);
        grid.updateTiles(new ArrayList<>(two));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(tileLabels(main).toString(), tileLabels(main).contains(app.getString(R.string.nearby_parking)));
    }

    @Test
    public void aFeatureTileBesideThreeBaseTilesIsOnTheSecondPage() throws Exception {
        // The navigator's auth-info turned on VIRB; with no subscriptions the other tiles are the three base tiles.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("eula.shown", true).putBoolean("first.time.screen.shown", true)
                .putBoolean(LocalFeatureCategory.VIRB_MOBILE.getStringKey(), true).apply();
        AppHost.awaitDatabase();
        PhoneLinkMain main = launch();
        BaseTileFragment grid = (BaseTileFragment) main.getSupportFragmentManager().findFragmentById(R.id.baseTileFragment);
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Moving the pager to index 1 and idling makes the second page's fragment exist and be
        // laid out.
        shadowOf(Looper.getMainLooper()).idle();

        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives its
        // pages, and they live in the grid fragment's child manager.
        Fragment page2 = grid.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":1");
        ArrayList<View> found = new ArrayList<>();
        page2.getView().findViewsWithText(found, app.getString(R.string.virb_app_name), View.FIND_VIEWS_WITH_TEXT);
        // The label must be on the second page or get(0) throws. The loop climbs to the ancestor
        // that takes the click, as a user's tap on the tile would.
        View tile = found.get(0);
        while (!tile.hasOnClickListeners()) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Clicking the tile must add the fragment tagged "dialog_garmin_virb" to main's fragment
        // manager.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("dialog_garmin_virb").isAdded());
    }

    @Test
    public void accountsPromptSignsInToTwitterAndOpensFacebookLogin() throws Exception {
        // The phone has a Twitter account and the Facebook app: the first-run prompt lists both.
        shadowOf(AccountManager.get(app)).addAccount(new Account("pat", TwitterAccountHandler.ACCOUNT_TYPE));
        // Installing a package under this name is what the prompt treats as the Facebook app being
        // on the phone.
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(app.getPackageManager()).installPackage(facebook);
        // The Twitter sign-in later talks to the online server, which OnlineHost sets as the
        // twitter.server preference.
        OnlineHost.start(app);
        PhoneLinkMain main = launch();
        returnResult(agreeAndNotNow(main), main);

        List<Intent> started = new ArrayList<>();
        Intent promptIntent = awaitStarted(main, ExternalAccountsPromptActivity.class, started);
        ExternalAccountsPromptActivity prompt =
                Robolectric.buildActivity(ExternalAccountsPromptActivity.class, promptIntent).setup().get();
        ListView list = (ListView) prompt.findViewById(android.support.v7.preference.R.id.list);
        // One row each for Twitter and Facebook; each row's check box is then ticked before OK.
        assertEquals(2, list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            list.getChildAt(i).findViewById(R.id.check).performClick();
        }
        prompt.findViewById(R.id.btn_ok).performClick();
        // The prompt's result goes back to main under the intent main started it with, which
        // triggers both logins.
        shadowOf(main).receiveResult(promptIntent, shadowOf(prompt).getResultCode(), shadowOf(prompt).getResultIntent());

        // Facebook's login opens the SDK's screen; Twitter's, once the app has its consumer keys, the sign-in.
        awaitStarted(main, FacebookActivity.class, started);
        Intent signIn = awaitStarted(main, TwitterSignInActivity.class, started);
        TwitterSignInActivity twitter = Robolectric.buildActivity(TwitterSignInActivity.class, signIn).setup().get();
        AppHost.awaitFinishing(twitter);

        // The sign-in must have stored a token row for the Twitter account type. The assertion
        // fails when no row exists or its token for TOKEN_TYPE is an empty string.
        AccountToken token = ((AccountTokenTable) PhoneLinkApp.getInstance().getDb().getTable(AccountToken.class))
                .findFirstByAccountType(TwitterAccountHandler.ACCOUNT_TYPE);
        assertFalse(token == null || token.getAuthToken(TwitterAccountHandler.TOKEN_TYPE).isEmpty());
        assertFalse(main.isFinishing());
    }
}
