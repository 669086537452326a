package com.garmin.android.apps.phonelink.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.android.vending.billing.IInAppBillingService;
import com.garmin.android.apps.phonelink.AppHost;
import com.garmin.android.apps.phonelink.OnlineHost;
import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.bussiness.auth.MobileAppAuthService;
import com.garmin.android.apps.phonelink.bussiness.purchases.PremiumServiceManager;
import com.garmin.android.apps.phonelink.bussiness.purchases.PremiumServiceManagerFactory;
import com.garmin.android.apps.phonelink.model.LiveServiceCategory;
import com.garmin.android.apps.phonelink.model.PremiumService;
import com.garmin.android.apps.phonelinkapac.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** Premium services: the list from the online-server stand-in, and buying one on its details screen. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PremiumServicesTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // On a phone each app start is a new process; here an earlier test's manager would still
        // read that test's app settings and database.
        ReflectionHelpers.setStaticField(PremiumServiceManagerFactory.class, "sServiceManager", null);
        AppHost.provideServices();
        OnlineHost.start(app);
        AppHost.awaitDatabase();
    }

    /** Runs the main looper while queries run on their own threads. */
    private static void runUntil(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!done.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static void runFor(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static List<String> titlesIn(ListAdapter adapter) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) instanceof PremiumService) {
                titles.add(((PremiumService) adapter.getItem(i)).getTitle());
            }
        }
        return titles;
    }

    @Test
    public void productListFromTheServerFillsTheListScreen() throws Exception {
        MobileAppAuthService.sAuthDone = true;
        ActivityController<PremiumServicesListActivity> screen =
                Robolectric.buildActivity(PremiumServicesListActivity.class).setup();
        final ListView list = (ListView) screen.get().findViewById(android.R.id.list);

        runUntil(() -> list.getAdapter() != null);

        assertEquals(Arrays.asList("Parking", "Safety Cameras", "Safety Cameras Taiwan", "Traffic Cameras"), titlesIn(list.getAdapter()));
        screen.pause().stop().destroy();
    }

    @Test
    public void categoryWithoutProductsSettlesOnAnEmptyList() throws Exception {
        MobileAppAuthService.sAuthDone = true;
        // The weather tile of an unsubscribed user opens the list for its category; the server sells nothing in it.
        Intent intent = new Intent(app, PremiumServicesListActivity.class)
                .putExtra(PremiumServicesListActivity.EXTRA_CATEGORY_ID, LiveServiceCategory.WEATHER_ALERTS.getId());
        ActivityController<PremiumServicesListActivity> screen =
                Robolectric.buildActivity(PremiumServicesListActivity.class, intent).setup();
        final ListView list = (ListView) screen.get().findViewById(android.R.id.list);

        runUntil(() -> list.getAdapter() != null);

        assertEquals(0, list.getAdapter().getCount());
        screen.pause().stop().destroy();
    }

    /** The traffic cameras product as the server lists it. */
    private static PremiumService trafficCameras() throws Exception {
        final List<PremiumService> found = new ArrayList<>();
        PhoneLinkApp.getInstance().getPremiumServiceManager().findAll(new PremiumServiceManager.Callback<List<PremiumService>>() {
            public void onStart() { }
            public void onComplete(List<PremiumService> services) {
                for (PremiumService s : services) {
                    if ("traffic.cameras.1y".equals(s.getProductId())) {
                        found.add(s);
                    }
                }
            }
            public void onError(Throwable e) { }
        });
        runUntil(() -> !found.isEmpty());
        return found.get(0);
    }

    /** Opens the details screen and confirms the purchase as the user does. */
    private static ActivityController<PremiumServiceDetailsActivity> buy(PremiumService service) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PremiumServiceDetailsActivity.class)
                .putExtra(PremiumServiceDetailsActivity.EXTRA_ID, service.getId());
        ActivityController<PremiumServiceDetailsActivity> screen =
                Robolectric.buildActivity(PremiumServiceDetailsActivity.class, intent).setup();
        PremiumServiceDetailsActivity activity = screen.get();
        runFor(200);
        activity.findViewById(R.id.button_purchase).performClick();
        activity.findViewById(R.id.button_subscribe_confirm).performClick();
        // The account warning's OK button.
        activity.onClick("purchase_account_warning", DialogInterface.BUTTON_POSITIVE, new Bundle());
        runFor(2000);
        return screen;
    }

    private boolean purchaseCompletedBroadcast() {
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            if (PremiumServiceManager.EVENT_PURCHASE_COMPLETED.equals(i.getAction())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void buyingFromAnUnpaidStoreLeavesTheServiceUnpurchased() throws Exception {
        PremiumService service = trafficCameras();

        ActivityController<PremiumServiceDetailsActivity> screen = buy(service);

        assertFalse(screen.get().isFinishing());
        assertFalse(PhoneLinkApp.getInstance().getPremiumServiceManager().isSubscribed(service));
        // The subscription is registered with the server only after a purchase; none was sent.
        assertFalse(purchaseCompletedBroadcast());
        screen.pause().stop().destroy();
    }

    @Test
    public void paidPurchaseWhoseSignatureDoesNotVerifyIsRefused() throws Exception {
        PremiumService service = trafficCameras();
        final boolean[] asked = new boolean[1];
        // A store the test marks paid: it owns the product, with a signature no key of the app verifies.
        IInAppBillingService.Stub paid = new IInAppBillingService.Stub() {
            public int isBillingSupported(int apiVersion, String packageName, String type) {
                return 0;
            }

            public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String payload) {
                Bundle b = new Bundle();
                b.putInt("RESPONSE_CODE", 7); // item already owned
                return b;
            }

            public Bundle getPurchases(int apiVersion, String packageName, String type, String token) {
                asked[0] = true;
                Bundle b = new Bundle();
                b.putInt("RESPONSE_CODE", 0);
                b.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(Arrays.asList(
                        "{\"orderId\":\"GPA.1\",\"productId\":\"traffic.cameras.1y\",\"purchaseTime\":1000}")));
                b.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>(Arrays.asList("c2lnbmF0dXJl")));
                return b;
            }
        };
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"),
                new ComponentName("com.android.vending", "BillingService"), paid);

        ActivityController<PremiumServiceDetailsActivity> screen = buy(service);

        assertTrue(asked[0]);
        assertFalse(screen.get().isFinishing());
        assertFalse(PhoneLinkApp.getInstance().getPremiumServiceManager().isSubscribed(service));
        assertFalse(purchaseCompletedBroadcast());
        screen.pause().stop().destroy();
    }
}
