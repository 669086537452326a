/*
 * Drives PhoneLinkMain under Robolectric as a returning user on a phone whose Play services check
 * passes, and checks what the start does with the phone's Google accounts, the in-app billing
 * store and the premium tiles. setUp prepares the app host and marks the first-run screens as
 * seen. Each test then adds accounts through the shadow AccountManager and calls launch to build
 * the main activity and idle its looper. It then inspects started services, started activities,
 * stored preferences or the rendered tiles. Work that finishes on other threads is awaited by
 * loops that idle the main looper between short sleeps and fail once a deadline passes.
 */
package com.garmin.android.apps.phonelink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import com.android.vending.billing.IInAppBillingService;
import com.garmin.android.apps.phonelink.access.db.tables.ServiceSubscriptionTable;
import com.garmin.android.apps.phonelink.access.inappbilling.BillingService;
import com.garmin.android.apps.phonelink.activities.GoogleAccountPromptActivity;
import com.garmin.android.apps.phonelink.activities.PremiumServicesListActivity;
import com.garmin.android.apps.phonelink.bussiness.auth.MobileAppAuthService;
import com.garmin.android.apps.phonelink.model.ServiceSubscription;
import com.garmin.android.apps.phonelink.model.SubscriptionStatus;
import com.garmin.android.apps.phonelink.util.PhoneLinkLocationProvider;
import com.garmin.android.apps.phonelinkapac.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** A start on a phone with Google Play services (APAC): the Google account and the locked premium tiles. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlayServicesHost.class, HostServices.class})
public class PlayServicesStartTest {

    private Application app;

    // Runs before every test, so each launch starts from a prepared host with the EULA and
    // first-time screen flags already set.
    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppHost.installAsPhone();
        AppHost.grantAll();
        AppHost.provideServices();
        AppHost.awaitDatabase();
        // A returning user, past the first run.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("eula.shown", true).putBoolean("first.time.screen.shown", true).apply();
    }

    // Registers each name as an account of type "com.google", in argument order; the two-account
    // test relies on that order when it clicks row 1 and expects the second name added.
    private void addGoogleAccounts(String... names) {
        for (String name : names) {
            shadowOf(AccountManager.get(app)).addAccount(new Account(name, "com.google"));
        }
    }

    // Builds PhoneLinkMain from the package's own launcher intent, as a tap on the app icon would,
    // and runs it through setup (create, start, resume, visible). It then idles the main looper so
    // work the start posted has run before the test looks.
    private PhoneLinkMain launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        PhoneLinkMain main = Robolectric.buildActivity(PhoneLinkMain.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    // Returns the account the app stored as its default, or null when none was stored.
    private String storedAccount() {
        return PreferenceManager.getDefaultSharedPreferences(app).getString("default.user.account", null);
    }

    @Test
    public void theOnlyAccountIsAdoptedAndAuthenticationRuns() {
        addGoogleAccounts("pat@example.com");

        launch();

        assertEquals("pat@example.com", storedAccount());
        // No location fix comes, so only the account's adoption starts the authentication.
        List<String> started = new ArrayList<>();
        // Drains the services started on the application so far, in start order, until
        // getNextStartedService returns null; the collected list doubles as the assertion's
        // failure message.
        for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
            started.add(String.valueOf(service.getComponent()));
        }
        assertTrue(started.toString(), started.contains(new ComponentName(app, MobileAppAuthService.class).toString()));
    }

    @Test
    public void theStartAsksTheStoreForItsPurchases() throws Exception {
        addGoogleAccounts("pat@example.com");
        // The stub forwards every call to Unpaid so the store answers as that implementation does,
        // while getPurchases also counts its calls. The count lives in a one-element array because
        // the anonymous class can only capture effectively final locals.
        final IInAppBillingService unpaid = new IInAppBillingService.Unpaid();
        final int[] asked = new int[1];
        IInAppBillingService.Stub store = new IInAppBillingService.Stub() {
            public int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException {
                return unpaid.isBillingSupported(apiVersion, packageName, type);
            }

            public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String payload)
                    throws RemoteException {
                return unpaid.getBuyIntent(apiVersion, packageName, sku, type, payload);
            }

            public Bundle getPurchases(int apiVersion, String packageName, String type, String token) throws RemoteException {
                asked[0]++;
                return unpaid.getPurchases(apiVersion, packageName, type, token);
            }
        };
        // Binding an intent with the billing action and the store's package now yields this stub,
        // so the app's billing connection reaches it.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"),
                new ComponentName("com.android.vending", "BillingService"), store);
        // An earlier test's billing connection (a static of the app) does not count.
        ReflectionHelpers.setStaticField(BillingService.class, "mService", null);

        launch();

        // The start replays the purchases the store holds (it owns none) once the store has answered.
        for (long end = System.currentTimeMillis() + 5000; asked[0] == 0; Thread.sleep(20)) {
            // Polls for up to 5 seconds, idling the main looper every 20 ms so the bind callback
            // and posted work can run; the assertion fails the test once the deadline passes with
            // no getPurchases call.
            assertTrue("the start did not ask the store for its purchases", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void withTwoAccountsThePromptStoresTheChosenOne() {
        addGoogleAccounts("pat@example.com", "sam@example.com");
        PhoneLinkMain main = launch();

        // With more than one account the start opens GoogleAccountPromptActivity, and the test
        // takes that intent and runs the chooser itself.
        Intent prompt = shadowOf(main).getNextStartedActivity();
        assertEquals(GoogleAccountPromptActivity.class.getName(), prompt.getComponent().getClassName());
        GoogleAccountPromptActivity chooser = Robolectric.buildActivity(GoogleAccountPromptActivity.class, prompt).setup().get();
        ListView list = (ListView) chooser.findViewById(android.R.id.list);
        // Clicking position 1 picks the second account. The chooser's result code and intent are
        // then handed back to main through receiveResult, as the platform would deliver them to
        // onActivityResult.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertTrue(chooser.isFinishing());
        shadowOf(main).receiveResult(prompt, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("sam@example.com", storedAccount());
    }

    @Test
    public void aLockedPremiumTileOpensThePremiumList() throws Exception {
        OnlineHost.start(app);
        addGoogleAccounts("pat@example.com");
        // The phone's last known position, in Taiwan, where the account's safety cameras have run
        // out; no new fix comes, so only the account's adoption authenticates.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(25.04);
        here.setLongitude(121.56);
        PhoneLinkLocationProvider.setLastLocation(here);
        // An earlier test's authentication (a static of the app) does not count.
        MobileAppAuthService.sAuthDone = false;
        PhoneLinkMain main = launch();

        // Authentication lists the premium services; each that the account does not hold is a locked tile.
        boolean opened = false;
        // Polls for up to 20 seconds. The authentication flag is read before idling, so tiles are
        // searched only once the looper has run the work that follows a finished authentication;
        // until then the loop walks an empty list. Each locked subscription's tile is looked up by
        // its category name and tapped, and opened stays true once any tap opens the premium list.
        for (long end = System.currentTimeMillis() + 20000; !opened; Thread.sleep(20)) {
            assertTrue("no locked premium tile opened the premium list", System.currentTimeMillis() < end);
            boolean authenticated = MobileAppAuthService.sAuthDone;
            shadowOf(Looper.getMainLooper()).idle();
            for (ServiceSubscription s : authenticated ? lockedPremiumSubscriptions() : new ArrayList<ServiceSubscription>()) {
                // A null tile means the category's tile is not on screen yet, so the next pass
                // tries again.
                View tile = tileView(main.getWindow().getDecorView(), app.getString(s.getCategory().getNameResId()));
                opened |= tile != null && opensPremiumList(main, tile, s.getCategory().getId());
            }
        }
    }

    /** Taps the tile: true if it opened the premium list for the category. */
    private static boolean opensPremiumList(PhoneLinkMain main, View tile, int categoryId) {
        // Drains the activities started before the tap, such as anything the start opened, so the
        // next started activity can only come from the click.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the start opened before
        }
        tile.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        // True only if the tap started PremiumServicesListActivity and its extra.category.id
        // equals the tile's category; a missing extra reads as -1.
        return opened != null && PremiumServicesListActivity.class.getName().equals(opened.getComponent().getClassName())
                && opened.getIntExtra("extra.category.id", -1) == categoryId;
    }

    /** The premium services the server lists after authentication that the account does not hold. */
    private static List<ServiceSubscription> lockedPremiumSubscriptions() {
        ServiceSubscriptionTable table = (ServiceSubscriptionTable) PhoneLinkApp.getInstance().getDb()
                .getTable(ServiceSubscription.class);
        List<ServiceSubscription> locked = new ArrayList<>();
        for (ServiceSubscription s : table.findAllFreeSubscribedOrAvaibleForPurchase()) {
            // Since && binds tighter than ||, the remaining-time check applies only to Subscribed.
            // For example, Subscribed with 0 seconds left is locked, while Free with 0 seconds is
            // open.
            boolean open = s.getStatus() == SubscriptionStatus.Free
                    || s.getStatus() == SubscriptionStatus.Subscribed && s.getSubscriptionSecondsRemaining() > 0;
            // Only rows with a nonzero premium service id count as premium; others are skipped
            // even when not open.
            if (s.getPremiumServiceId() != 0 && !open) {
                locked.add(s);
            }
        }
        return locked;
    }

    /** The clickable part of the tile with the label. */
    private static View tileView(View view, String label) {
        // Searches depth-first from the given view. A TextView with id text_view whose text equals
        // the label marks a tile, and the walk then climbs parents to the one with id
        // tile_content, the view that takes the click.
        if (view instanceof TextView && view.getId() == R.id.text_view && label.equals(((TextView) view).getText().toString())) {
            View tile = view;
            while (tile.getId() != R.id.tile_content) {
                tile = (View) tile.getParent();
            }
            return tile;
        }
        // Recurses into children in order and returns the first match, so of two tiles with the
        // same label the first in layout order wins; null when nothing matches.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tileView(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
