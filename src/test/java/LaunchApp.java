// default package: the README start command selects it with -Dtest=LaunchApp

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.IAccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.garmin.android.apps.phonelink.AppHost;
import com.garmin.android.apps.phonelink.HostServices;
import com.garmin.android.apps.phonelink.HostWebView;
import com.garmin.android.apps.phonelink.OnlineHost;
import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.PlayServicesHost;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAccountManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import pnd.DeviceStandIn;
import pnd.RfcommServers;

/**
 * "Starts the app" as its host would: not an assertion test (not matched by surefire's default includes).
 * Run: mvn -q test -Dtest=LaunchApp [-Dlaunch.activity=FQCN] [-Dlaunch.action=ACTION] [-Dlaunch.data=URI]
 *      [-Dlaunch.grant=true] [-Dlaunch.online=true] [-Dlaunch.location=LAT,LON] [-Dlaunch.device=true]
 *      [-Dlaunch.playservices=true] [-Dlaunch.account=NAME] [-Dscreenshot.dir=DIR]
 * The application is created first (from the manifest). The host installs the package signed, creates
 * the services the app starts or binds, grants permissions when asked, starts the launcher activity
 * (or the one asked for), follows the activity that it starts in turn, prints the visible texts of each
 * (and of a dialog on top) and saves a screenshot of each. With launch.online the app's server settings
 * point at the online-server stand-in (OnlineHost) and the phone's GPS reports Taipei, or the position
 * launch.location. With launch.device Bluetooth is on and the device
 * stand-in connects to the app after the first screen, which is shown again. With launch.playservices the
 * host has Google Play services (PlayServicesHost), so the app runs in the APAC scope; with launch.account
 * the phone holds a Google account of that name when the app starts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {RfcommServers.class, HostServices.class, HostWebView.class,
        LaunchApp.HostPlayServices.class, LaunchApp.HostAccounts.class})
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppHost.installAsPhone();
        if (Boolean.getBoolean("launch.grant")) {
            AppHost.grantAll();
        }
        AppHost.provideServices();
        // Online, the phone is somewhere (Taipei unless launch.location says where), as a phone is.
        String location = System.getProperty("launch.location", Boolean.getBoolean("launch.online") ? "25.04,121.56" : null);
        if (location != null) {
            String[] at = location.split(",");
            AppHost.placePhoneAt(Double.parseDouble(at[0]), Double.parseDouble(at[1]));
        }
        if (Boolean.getBoolean("launch.online")) {
            System.out.println("Online server stand-in: " + OnlineHost.start(context).getGcsUrl());
        }
        // The app's process is up before its first screen: its database is created by then.
        AppHost.awaitDatabase();
        String requested = System.getProperty("launch.activity");
        Intent launch = requested == null
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent().setClassName(context, requested);
        if (System.getProperty("launch.action") != null) {
            launch.setAction(System.getProperty("launch.action"));
        }
        if (System.getProperty("launch.data") != null) {
            launch.setData(Uri.parse(System.getProperty("launch.data")));
        }
        boolean device = Boolean.getBoolean("launch.device");
        if (device) {
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        }
        System.out.println("Application " + context.getClass().getName() + ", scope " + PhoneLinkApp.gBuildScope);
        Activity first = null;
        for (int depth = 0; launch != null && launch.getComponent() != null && depth < 3; depth++) {
            Activity activity = show(launch);
            first = first == null ? activity : first;
            launch = AppHost.nextStartedActivity(activity);
        }
        if (device && first != null) {
            // The navigation device connects to the app's Bluetooth server and says what it shows.
            DeviceStandIn navigator = new DeviceStandIn("00:11:22:33:44:55", "Navigator");
            navigator.acceptSppClient();
            System.out.println("Device handshake: " + navigator.notificationsHandshake(0, 1, 2, 3, 4).startLine);
            shadowOf(Looper.getMainLooper()).idle();
            show(first);
        }
    }

    private static Activity show(Intent launch) throws Exception {
        Class<? extends Activity> activityClass =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(activityClass, launch).setup().get();
        // Background work (queries, Bluetooth) reports on the main looper: let it land for a while,
        // the looper's clock going on as the real one does, so that delayed posts run too.
        for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        show(activity);
        return activity;
    }

    /** Prints the visible texts of the activity (and of a dialog on top) and saves a screenshot. */
    private static void show(Activity activity) throws Exception {
        long t0 = System.nanoTime();
        Class<?> activityClass = activity.getClass();
        View root = activity.getWindow().getDecorView();
        System.out.println("Launched " + activityClass.getName() + (activity.isFinishing() ? " (finishing)" : ""));
        dumpTexts(root, "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == activity) {
            System.out.println("  Dialog:");
            dumpTexts(dialog.getWindow().getDecorView(), "    ");
        }

        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
        dir.mkdirs();
        File png = new File(dir, activityClass.getSimpleName() + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  Screenshot " + bitmap.getWidth() + "x" + bitmap.getHeight() + ": " + png.getAbsolutePath()
                + " (" + (System.nanoTime() - t0) / 1_000_000 + " ms)");
    }

    private static void dumpTexts(View view, String indent) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            String id = "";
            try {
                id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException generatedId) {
                // a view id made at run time has no resource name
            }
            System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + ": \"" + text + "\"");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dumpTexts(group.getChildAt(i), indent);
        }
    }

    /** The host's Play services: with launch.playservices the stand-in (PlayServicesHost), else the library's own check. */
    @Implements(GooglePlayServicesUtilLight.class)
    public static class HostPlayServices extends PlayServicesHost {

        @Implementation
        protected static int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
            return Boolean.getBoolean("launch.playservices")
                    ? PlayServicesHost.isGooglePlayServicesAvailable(context, minApkVersion)
                    : Shadow.directlyOn(GooglePlayServicesUtilLight.class, "isGooglePlayServicesAvailable",
                            ClassParameter.from(Context.class, context), ClassParameter.from(int.class, minApkVersion));
        }
    }

    /** The phone's accounts: with launch.account they hold that Google account before the app starts. */
    @Implements(AccountManager.class)
    public static class HostAccounts extends ShadowAccountManager {

        @Implementation
        @Override
        protected void __constructor__(Context context, IAccountManager service) {
            super.__constructor__(context, service);
            if (System.getProperty("launch.account") != null) {
                addAccount(new Account(System.getProperty("launch.account"), "com.google"));
            }
        }
    }
}
