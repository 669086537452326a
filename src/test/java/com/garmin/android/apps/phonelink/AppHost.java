package com.garmin.android.apps.phonelink;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import com.android.vending.billing.IInAppBillingService;
import com.garmin.android.apps.phonelink.access.bt.client.SppClient;
import com.garmin.android.apps.phonelink.access.bt.server.BluetoothWrapperService;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowBuild;
import pnd.DeviceStandIn;

/**
 * Does the Android host's part for tests and the launch runner, no more: it installs the app's
 * package with a signing certificate and the Build values of a phone (what a real phone has and
 * Robolectric lacks), grants what a user grants, and creates the services that the app starts or
 * binds that Robolectric does not create.
 */
public final class AppHost {

    /** The manifest's install-time permissions, which the host grants when it installs the app. */
    private static final String[] INSTALL_TIME_PERMISSIONS = {
            Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.RECEIVE_BOOT_COMPLETED,
            Manifest.permission.MODIFY_AUDIO_SETTINGS, "com.android.vending.BILLING",
            "com.garmin.android.apps.phonelinkapac.permission.GNCS_BROADCAST",
    };

    private AppHost() {
    }

    /**
     * A phone: the installed package is signed, its install-time permissions are granted, and
     * Build names a handset, not an emulator.
     */
    public static void installAsPhone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signatures = new Signature[] {new Signature(readResource("/host-certificate.der"))};
        ShadowBuild.setFingerprint("phone/handset/handset:15/AP3A/1:user/release-keys");
        ShadowBuild.setHardware("handset");
        ShadowBuild.setModel("Handset");
        ShadowBuild.setProduct("handset");
        ShadowBuild.setBrand("phone");
        ShadowBuild.setDevice("handset");
        ShadowBuild.setManufacturer("Phone Maker");
        shadowOf(app).grantPermissions(INSTALL_TIME_PERMISSIONS);
    }

    /** What a user grants when asked: the manifest's permissions and notification access. */
    public static void grantAll() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        ShadowApplication shadow = shadowOf(app);
        if (info.requestedPermissions != null) {
            shadow.grantPermissions(info.requestedPermissions);
        }
        shadow.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, "com.garmin.android.gncs.GNCSListenerService").flattenToString());
    }

    /** The phone's position, as its GPS reports it now. */
    public static void placePhoneAt(double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    /**
     * Hands the billing stand-in to the app's bind of Play's billing service. The app's own bound
     * services are created and bound for real by Robolectric (robolectric.bindRealServices, set in
     * the pom), as the host would.
     */
    public static void provideServices() {
        ShadowApplication shadow = shadowOf(RuntimeEnvironment.getApplication());
        Intent billing = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        shadow.setComponentNameAndServiceForBindServiceForIntent(billing,
                new ComponentName("com.android.vending", "BillingService"), new IInAppBillingService.Unpaid());
    }

    /**
     * Runs the main looper until the app's database is open, as a user waits on the first start
     * (the tables are created on a background task that ends on the main thread).
     */
    public static void awaitDatabase() throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!PhoneLinkApp.getInstance().isDbReady()) {
            if (System.currentTimeMillis() > end) {
                throw new IllegalStateException("the database did not open");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Runs the main looper while the condition holds, and once more after. */
    private static void runLooperWhile(BooleanSupplier condition) throws InterruptedException {
        while (condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Starts the Bluetooth services as the app does and runs the main looper until their SPP client
     * has connected to the device; returns when it did (for endBluetoothLink).
     */
    public static long startBluetoothLink() throws InterruptedException {
        BluetoothWrapperService.start(RuntimeEnvironment.getApplication());
        long end = System.currentTimeMillis() + 10000;
        runLooperWhile(() -> !sppClientConnected() && System.currentTimeMillis() < end);
        if (!sppClientConnected()) {
            throw new IllegalStateException("the SPP client did not connect");
        }
        return System.currentTimeMillis();
    }

    private static boolean sppClientConnected() {
        SppClient client = BluetoothWrapperService.getSppClient();
        return client != null && client.isConnected();
    }

    /**
     * Lets what the Bluetooth link left running end inside the test: the startup tasks the wrapper
     * runs 5 s after the SPP client connected (at connectedAt), then the client's report of its end
     * once the host ends the wrapper.
     */
    public static void endBluetoothLink(long connectedAt) throws InterruptedException {
        runLooperWhile(() -> System.currentTimeMillis() < connectedAt + 6000);
        final boolean[] lost = new boolean[1];
        RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                lost[0] = true;
            }
        }, new IntentFilter("com.garmin.android.private.action.SPP_CLIENT_DISCONNECTED"));
        BluetoothWrapperService.getInstance().onDestroy();
        // Robolectric's socket close leaves its pipes open: each side's read only fails once it has
        // seen the other side's writer thread gone, checking about once a second, so on a busy
        // machine the end takes over 5 s and would otherwise reach the next test.
        long end = System.currentTimeMillis() + 15000;
        runLooperWhile(() -> !lost[0] && System.currentTimeMillis() < end);
        if (!lost[0]) {
            throw new IllegalStateException("the SPP client did not report its end");
        }
    }

    /** The next request to the path that the phone sends the device over its SPP client, or null after 15 s. */
    public static DeviceStandIn.Message awaitSppRequest(DeviceStandIn device, String path) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            DeviceStandIn.Message request = device.nextSppRequest(100);
            if (request != null && request.startLine.startsWith("POST " + path + " ")) {
                return request;
            }
        }
        return null;
    }

    /**
     * Runs the main looper until the activity finishes, as a user waits on a screen that ends by
     * itself (a sign-in page the host's browser loads), or 15 s.
     */
    public static void awaitFinishing(Activity activity) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        runLooperWhile(() -> !activity.isFinishing() && System.currentTimeMillis() < end);
    }

    /** The activity that the given activity started last, or null. */
    public static Intent nextStartedActivity(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static byte[] readResource(String name) throws Exception {
        try (InputStream in = AppHost.class.getResourceAsStream(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }
}
