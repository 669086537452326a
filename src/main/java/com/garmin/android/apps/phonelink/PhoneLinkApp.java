/*
 * Application subclass that holds process-wide state: a static singleton set in the constructor,
 * the connected Bluetooth device, a lazily built content manager and the app database. onCreate
 * picks the analytics scope from Google Play services availability, seeds unit preferences, opens
 * the database, registers account handlers and injectables, and connects a location
 * GoogleApiClient whose callbacks flip a connected flag. Database readiness is tracked by two
 * flags that the database listener raises before a create or upgrade and clears afterwards,
 * notifying waiters on a shared lock so getDb can block until the database is usable. An inner
 * activity counter starts the Bluetooth service when the first activity starts and may stop it
 * when the last one stops, depending on the auto-connect preference.
 */
package com.garmin.android.apps.phonelink;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.facebook.FacebookSdk;
import com.garmin.android.ancs.ANCSMessageManager;
import com.garmin.android.api.btlink.db.AbstractAppDB;
import com.garmin.android.api.btlink.util.Base64;
import com.garmin.android.apps.phonelink.access.bt.client.SppClient;
import com.garmin.android.apps.phonelink.access.bt.client.requests.ReAuthRequest;
import com.garmin.android.apps.phonelink.access.bt.server.BluetoothWrapperService;
import com.garmin.android.apps.phonelink.access.ciq.ConnectIQManager;
import com.garmin.android.apps.phonelink.access.db.PhoneLinkDB;
import com.garmin.android.apps.phonelink.access.db.tables.PremiumServiceTable;
import com.garmin.android.apps.phonelink.access.gcs.GCSServer;
import com.garmin.android.apps.phonelink.activities.DragPinMapActivity;
import com.garmin.android.apps.phonelink.bussiness.auth.MobileAppAuthService;
import com.garmin.android.apps.phonelink.bussiness.content.LiveContentManager;
import com.garmin.android.apps.phonelink.bussiness.purchases.PremiumServiceManager;
import com.garmin.android.apps.phonelink.bussiness.purchases.PremiumServiceManagerFactory;
import com.garmin.android.apps.phonelink.bussiness.security.SignatureVerification;
import com.garmin.android.apps.phonelink.model.LocalFeatureCategory;
import com.garmin.android.apps.phonelink.model.PremiumService;
import com.garmin.android.apps.phonelink.util.AnalyticsManager;
import com.garmin.android.apps.phonelink.util.PreferenceHelper;
import com.garmin.android.apps.phonelink.util.livetracking.LiveTrackManager;
import com.garmin.android.apps.phonelink.util.livetracking.LiveTrackSettingsManager;
import com.garmin.android.apps.phonelink.util.livetracking.LiveTrackStateManager;
import com.garmin.android.framework.analytics.GoogleAnalyticsManager;
import com.garmin.android.framework.util.inject.Injector;
import com.garmin.android.gncs.GNCSNotificationManager;
import com.garmin.android.gncs.GNCSPhoneCallListener;
import com.garmin.android.gncs.GNCSSettings;
import com.garmin.android.gncs.GNCSUtil;
import com.garmin.android.gncs.StatusBarNotificationListenerManager;
import com.garmin.android.lib.authtokens.R;
import com.garmin.android.lib.authtokens.accounts.ExternalAccountManager;
import com.garmin.android.lib.authtokens.accounts.FacebookAccountHandler;
import com.garmin.android.lib.authtokens.accounts.TwitterAccountHandler;
import com.garmin.android.obn.client.GarminMobileApplication;
import com.garmin.android.obn.client.settings.SettingsHelper;
import com.garmin.android.util.GCMTelephonyManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import io.fabric.sdk.android.Fabric;

import java.io.IOException;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class PhoneLinkApp extends GarminMobileApplication implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    public static final long DEFAULT_DEVICE_ID = 1024;
    public static final String ANALYTICS_PREFS = "analytics_prefs";
    private static final String TAG = PhoneLinkApp.class.getSimpleName();
    /**
     * Null until the framework constructs the application; the constructor assigns it, so
     * getInstance and the static helpers that call it work only after that point.
     */
    private static PhoneLinkApp sInstance = null;
    /**
     * Static monitor used only to wait for and announce database readiness; it is separate from
     * the instance monitor that getDb and ensureDb synchronize on.
     */
    private static final Object dbLock = new Object();
    private AbstractAppDB mDb;
    /**
     * Assigned only in checkUserAccountSetting, which runs only outside the CHINA scope, so in
     * that scope it stays null and isDispatch returns false.
     */
    SharedPreferences userPrefs;
    private SppClient mSppClient;
    private BluetoothDevice mRemoteDevice;
    private LiveContentManager mContentManager;
    private PhoneLinkLifecycleCallbacks linkLifecycleCallbacks;
    private boolean mGoogleApiClientConnected = false;
    /**
     * Starts as CHINA and is reassigned in onCreate, so analytics helpers called before onCreate
     * do nothing.
     */
    public static BUILD_SCOPE gBuildScope = BUILD_SCOPE.CHINA;

    private GoogleApiClient mGoogleApiClient;
    /**
     * Raised by the database listener when an upgrade begins and cleared when it ends; together
     * with mCreatingDb it decides isDbReady.
     */
    private boolean mUpgradingDb;
    private boolean mCreatingDb;

    public PhoneLinkApp() {
        sInstance = this;
    }

    public enum BUILD_SCOPE {
        CHINA,
        APAC
    }

    /**
     * Returns the instance recorded by the constructor; there is only one Application object per
     * process.
     */
    public static PhoneLinkApp getInstance() {
        return sInstance;
    }

    /**
     * Tracks a page view named after the given class
     */
    public static void trackPageView(Class<?> pageClass) {
        // GoogleAnalyticsManager is initialized in onCreate only outside the CHINA scope, so the
        // same check guards every use of it here.
        if (gBuildScope != BUILD_SCOPE.CHINA) {
            GoogleAnalyticsManager.getInstance().addPageView(pageClass.getSimpleName());
        }
    }

    public static void addEvent(String category, String action, String label, int value) {
        if (gBuildScope != BUILD_SCOPE.CHINA) {
            GoogleAnalyticsManager.getInstance().addEvent(category, action, label, value);
        }
    }

    /**
     * Returns true as soon as any reported network is CONNECTED; a missing connectivity service or
     * a null network array gives false.
     */
    public static boolean hasNetworkConnection() {
        ConnectivityManager connMgr = (ConnectivityManager) getInstance()
                .getSystemService(CONNECTIVITY_SERVICE);

        if (connMgr != null) {
            NetworkInfo[] networks = connMgr.getAllNetworkInfo();
            if (networks != null) {
                for (NetworkInfo network : networks) {
                    if (network.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * If a create or upgrade is in progress, blocks in waitForDb until both flags clear; an
     * interruption is only printed, and whatever mDb holds at that moment is returned.
     */
    public synchronized AbstractAppDB getDb() {
        if (!isDbReady()) {
            try {
                waitForDb();

            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return mDb;
    }

    @Override
    public void onCreate() {

        // ActivityLifecycleCallbacks exists only from API 14; on older versions
        // linkLifecycleCallbacks stays null and isActivityShown always returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            linkLifecycleCallbacks = new PhoneLinkLifecycleCallbacks();
            registerActivityLifecycleCallbacks(linkLifecycleCallbacks);
        }

        super.onCreate();
        // Crash reporting and its build metadata keys are set up only when
        // AnalyticsManager.ENABLED is true.
        if (AnalyticsManager.ENABLED) {
            Fabric.with(this, new Crashlytics());
            Crashlytics.setBool("CORRECT_SIGNATURE", SignatureVerification.isSignatureCorrect(this));
            Crashlytics.setString("VERSION_NAME", "2.6.1");
            Crashlytics.setString("BUILD_NUMBER", "60");
            Crashlytics.setInt("VERSION_CODE", 2610);

        }

        // Any status other than SUCCESS (services missing, outdated or disabled) selects CHINA,
        // which turns off Google Analytics and the default account lookup below.
        int connectionStatusCode = GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(PhoneLinkApp.getAppContext());
        if (connectionStatusCode == ConnectionResult.SUCCESS) {
            gBuildScope = BUILD_SCOPE.APAC;
        } else {
            gBuildScope = BUILD_SCOPE.CHINA;
        }

        if (gBuildScope != BUILD_SCOPE.CHINA) {
            checkUserAccountSetting();
        }

        // Initialize the unit preferences if necessary
        initUnitPreferences();
        // Must run after initUnitPreferences only by ordering here; the database is created before
        // the account handlers, injectables and live tracking that follow.
        ensureDb();

        // Initialize the default Facebook authenticator with no permissions
        FacebookSdk.sdkInitialize(this);
        FacebookAccountHandler fbHandler = new FacebookAccountHandler(R.string.title_facebook, R.drawable.ic_facebook);
        // An empty array asks the Facebook handler for no extra permissions.
        fbHandler.setPermissions(new String[0]);
        ExternalAccountManager.setAccountTypeHandler("com.facebook.auth.login", fbHandler);

        // Initialize the default Twitter authenticator
        TwitterAccountHandler twHandler = new TwitterAccountHandler(R.string.title_twitter, R.drawable.ic_twitter);
        ExternalAccountManager.setAccountTypeHandler("com.twitter.android.auth.login", twHandler);

        if (gBuildScope != BUILD_SCOPE.CHINA) {
            // The account id and dispatch interval come from resources; the analytics manager
            // keeps its own state in the ANALYTICS_PREFS preference file.
            GoogleAnalyticsManager.initialize(this,
                    getString(com.garmin.android.apps.phonelinkapac.R.string.google_analytics_account),
                    getResources().getInteger(
                            com.garmin.android.apps.phonelinkapac.R.integer.google_analytics_dispatch_interval),
                    ANALYTICS_PREFS);

            GoogleAnalyticsManager mgr = GoogleAnalyticsManager.getInstance();
            mgr.start();
            mgr.setTestingMode(false);
        }

        // set up injectables
        Injector.register(
                new GNCSNotificationManager.InjectorConfiguration(),
                new GCMTelephonyManager.InjectorConfiguration(),
                new GNCSUtil.InjectorConfiguration(),
                new GNCSSettings.InjectorConfiguration(),
                new GNCSPhoneCallListener.InjectorConfiguration(),
                new StatusBarNotificationListenerManager.InjectorConfiguration(),
                new ANCSMessageManager.InjectorConfiguration());
        // Live tracking state is created before LiveTrackManager.init, which follows it here.
        LiveTrackStateManager.create(this);

        LiveTrackManager.init(this);
        // Start receiving connect IQ messages.
        ConnectIQManager.initInstance(this);

        // The client is built once per process; connect is asynchronous, and
        // isGoogleApiClientConnected stays false until onConnected runs.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }
        mGoogleApiClient.connect();

    }

    public GoogleApiClient getGoogleApiClientInstance() {
        return mGoogleApiClient;
    }

    /**
     * Reflects only the callbacks below: true after onConnected, false after a suspension; a
     * failed connection leaves it unchanged.
     */
    public boolean isGoogleApiClientConnected() {
        return mGoogleApiClientConnected;
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        mGoogleApiClientConnected = true;
    }

    @Override
    public void onConnectionSuspended(int i) {
        mGoogleApiClientConnected = false;
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // A failed connection is only logged; no retry or resolution is attempted, so the client
        // stays disconnected.
        Log.i(TAG, "Connection failed: ConnectionResult.getErrorCode() = "
                + connectionResult.getErrorCode());
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install must run in attachBaseContext so classes in secondary dex files are
        // loadable before onCreate uses them.
        MultiDex.install(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();

        // Mirrors the scope check in onCreate, since the analytics manager was started only
        // outside CHINA.
        if (gBuildScope != BUILD_SCOPE.CHINA) {
            GoogleAnalyticsManager.getInstance().stop();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            unregisterActivityLifecycleCallbacks(linkLifecycleCallbacks);
        }
    }

    /**
     * Called when a remote device connects
     *
     * @param device the remote device
     */
    public void onRemoteDeviceConnected(BluetoothDevice device) {
        Log.d(TAG, "onClientConnected()");
        // The device stays recorded until onRemoteDeviceDisconnected clears it; setConnectedDevice
        // can set it earlier.
        this.mRemoteDevice = device;
    }

    /**
     * Called when a remote device disconnects
     */
    public void onRemoteDeviceDisconnected() {
        Log.d(TAG, "onClientDisconnected()");
        this.mRemoteDevice = null;
        // Disconnecting re-enables the DragPinMapActivity component through enableNavHandler.
        enableNavHandler(true);
    }

    public BluetoothDevice getRemoteDevice() {
        return mRemoteDevice;
    }

    /**
     * Called when a bonded device's link comes up before the Bluetooth service reports it, so
     * handlers already see the device.
     */
    public void setConnectedDevice(BluetoothDevice device) {
        this.mRemoteDevice = device;
    }


    public PremiumServiceManager getPremiumServiceManager() {
        // Delegates to the factory each time; this call is also how the database listener
        // re-initializes the manager once the database opens.
        return PremiumServiceManagerFactory.getManager();
    }

    public SppClient getSppClient() {
        // The SPP client is the one BluetoothWrapperService runs.
        return BluetoothWrapperService.getSppClient();
    }

    public String getPackageVersion() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            String appVersion = info.versionName;
            // Any server other than GOLD or GOLD_CHINA marks the version as a development build,
            // e.g. versionName "x" becomes "x-dev".
            if (!GCSServer.GOLD.equals(GCSServer.getServerUrl(this)) &&
                    !GCSServer.GOLD_CHINA.equals(GCSServer.getServerUrl(this))) {
                appVersion += "-dev";
            }
            return appVersion;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, e.getMessage(), e);
            // Looking up this app's own package is wrapped as an unchecked exception instead of
            // returning a value.
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * Builds a hash from the APK: the CRC-32 of the classes.dex entry (0 if absent) is joined as
     * decimal text with salt and appDirId, e.g. crc 123, salt "s", id 7 gives "123s7", which is
     * SHA-1 hashed and Base64 encoded. Any exception, including I/O or a missing digest, is logged
     * and an empty string returned.
     */
    public String getAppHash(String salt, long appDirId) {
        String appHash = "";

        try {

            ZipFile f = new ZipFile(getApplicationInfo().sourceDir);
            long crc;
            try {
                ZipEntry entry = f.getEntry("classes.dex");
                crc = (entry != null ? entry.getCrc() : 0);
            } finally {
                // The finally block closes the archive even if reading the entry throws.
                f.close();
            }
            String input = crc + salt + appDirId;

            // getBytes uses the platform default charset, so the digest depends on it for
            // non-ASCII salts.
            byte[] arrayBytes = input.getBytes();
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            digest.update(arrayBytes);
            byte[] md = digest.digest();
            byte[] base64Bytes = Base64.encode(md).getBytes();
            appHash = new String(base64Bytes);
        } catch (Exception e) {
            Log.d(TAG, "Security library not available.");
        }
        return appHash;
    }

    public void enableNavHandler(boolean isEnable) {
        // Toggles the DragPinMapActivity component in the manifest; DONT_KILL_APP keeps the
        // running process alive when the state changes.
        int flag = isEnable ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        ComponentName componentName = new ComponentName(this, DragPinMapActivity.class);
        getPackageManager().setComponentEnabledSetting(componentName, flag, PackageManager.DONT_KILL_APP);
    }

    /**
     * Switching servers clears stored premium services and the live tracking tracker id, then
     * forces re-authentication; getDb may block here until the database is ready.
     */
    public void onGCSServerChanged() {
        ((PremiumServiceTable) getInstance().getDb().getTable(PremiumService.class)).deleteAll();
        LiveTrackSettingsManager.setLiveTrackingTrackerId(""); // Clear tracker ID
        MobileAppAuthService.forceAuthenticate(this);
    }

    public void onGCSAppIdChanged() {
        // Handled the same way as a GCS server change.
        onGCSServerChanged();

        // Additionally, ask the connected device to re-authenticate.
        SppClient client = PhoneLinkApp.getInstance().getSppClient();
        // Without a client no device re-authentication is requested. A failure is logged and not
        // rethrown.
        if (client != null) {
            try {
                // The request is sent through the client that BluetoothWrapperService currently
                // holds.
                client.sendRequest(new ReAuthRequest());
            } catch (RuntimeException e) {
                Log.e(TAG, "Could not reauthenticate");

            }
        }
    }

    /**
     * Synchronized so concurrent first calls still share one lazily created manager.
     */
    public synchronized LiveContentManager getDataManager() {
        if (mContentManager == null) {
            mContentManager = new LiveContentManager(this);
        }
        return mContentManager;
    }


    /**
     * Runs only when no default account is stored: exactly one Google account is saved as the
     * default; with zero or several nothing is stored, so the check repeats on the next launch.
     */
    private void checkUserAccountSetting() {
        userPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The stored value is the account name, which for Google accounts is the email address.
        if (userPrefs.getString("default.user.account", null) == null) {
            AccountManager accountManager = AccountManager.get(this);

            Account[] accounts = accountManager.getAccountsByType("com.google");

            if (accounts != null) {
                switch (accounts.length) {
                    case 1:
                        // Default the only account
                        String email = accounts[0].name;
                        userPrefs.edit().putString("default.user.account", email).apply();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Initialize preferences for distance and temperature units.
     */
    private void initUnitPreferences() {
        // A stored value of -1 marks a unit setting that was never chosen; only such settings are
        // written, so a user's choice is never overwritten.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        if (SettingsHelper.getIntSetting(this, "distance_units", -1) == -1) {
            // Falls back to the display.mode setting, whose default 2 means automatic; e.g. locale
            // country US gives 0, any other country gives 1.
            int obnDistUnits = SettingsHelper.getIntSetting(this, "display.mode", 2);
            // 2 means automatic: pick from the locale
            if (obnDistUnits == 2) {
                String country = Locale.getDefault().getCountry();
                obnDistUnits = "US".equals(country) ? 0 : 1;
            }
            // The chosen number is saved as a string, e.g. 1 is stored as "1".
            prefs.edit().putString("distance_units", "" + obnDistUnits).apply();
        }

        if (SettingsHelper.getIntSetting(this, "temperature_units", -1) == -1) {
            String country = Locale.getDefault().getCountry();
            // Temperature has no older setting to inherit, so it is taken straight from the locale
            // country: US gives 0, others 1.
            int temperatureUnits = "US".equals(country) ? 0 : 1;
            prefs.edit().putString("temperature_units", "" + temperatureUnits).apply();
        }
    }

    public boolean isActivityShown() {
        return linkLifecycleCallbacks != null && linkLifecycleCallbacks.isActivityShown();
    }

    public boolean isDbReady() {
        // Ready means neither a create nor an upgrade is in progress, including before either has
        // begun.
        return !mUpgradingDb && !mCreatingDb;
    }

    public void waitForDb() throws InterruptedException {
        synchronized (dbLock) {
            // The loop re-checks after every wakeup, so a spurious wakeup, or a create followed by
            // an upgrade, does not release the caller early.
            while (!isDbReady()) {
                dbLock.wait();
            }
        }
    }

    public boolean isDispatch() {
        // The dispatch feature flag is read from the default preferences, with false when unset.
        if (userPrefs != null) {

            return userPrefs
                    .getBoolean(LocalFeatureCategory.LIVE_TRACK_DISPATCH_AND_TRACK.getStringKey(), false);
        }
        return false;
    }

    private synchronized void ensureDb() {
        // Only the first call builds the database; later calls keep the existing instance.
        if (mDb == null) {

            AbstractAppDB.Listener dbListener = new AbstractAppDB.Listener() {
                @Override
                public void onDatabaseOpened(AbstractAppDB db) {
                    Log.d(TAG, "onDatabaseOpened(): db=" + db);
                    // The open event is acted on only when no create or upgrade is flagged; then
                    // mDb is set, the premium service manager is re-initialized and a "db.ready"
                    // broadcast tells other components the database is usable.
                    if (!mUpgradingDb && !mCreatingDb) {
                        mDb = db;
                        // Re-initialize the premium service manager
                        PhoneLinkApp.getInstance().getPremiumServiceManager();
                        sendBroadcast(new Intent("db.ready"));
                    }
                }

                @Override
                public void onBeforeDatabaseUpgrade(AbstractAppDB db, int oldVersion, int newVersion) {
                    Log.d(TAG, "onBeforeDatabaseUpgrade(): old=" + oldVersion + " new=" + newVersion);
                    // Raising this flag makes isDbReady false, so getDb callers wait until
                    // onAfterDatabaseUpgrade clears it.
                    mUpgradingDb = true;
                }

                @Override
                public void onBeforeDatabaseCreate(AbstractAppDB db) {
                    Log.d(TAG, "onBeforeDatabaseCreate(): db=" + db);
                    mCreatingDb = true;
                }

                @Override
                public void onAfterDatabaseUpgrade(AbstractAppDB db, int oldVersion, int newVersion) {
                    Log.d(TAG, "onAfterDatabaseUpgrade(): old=" + oldVersion + " new=" + newVersion);
                    // The flag is cleared before notifyAll so woken waiters re-check isDbReady and
                    // find it true.
                    mUpgradingDb = false;
                    synchronized (dbLock) {
                        dbLock.notifyAll();
                    }
                }

                @Override
                public void onAfterDatabaseCreate(AbstractAppDB db) {
                    Log.d(TAG, "onAfterDatabaseCreate(): db=" + db);
                    // Same order as the upgrade case: clear the flag, then wake every thread
                    // waiting on dbLock.
                    mCreatingDb = false;

                    synchronized (dbLock) {
                        dbLock.notifyAll();
                    }
                }
            };

            // getInstance() is this object here, since the constructor has already run.
            mDb = new PhoneLinkDB(getInstance(), dbListener);
        }
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private final class PhoneLinkLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        /**
         * Number of started activities minus stopped ones; above zero means at least one activity
         * of the app is visible.
         */
        private int mActivityCount;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            Log.d(TAG, "onActivityCreated:" + activity.getClass().getSimpleName());
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            Log.d(TAG, "onActivityDestroyed:" + activity.getClass().getSimpleName());
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Log.d(TAG, "onActivityPaused:" + activity.getClass().getSimpleName());
        }

        @Override
        public void onActivityResumed(Activity activity) {
            Log.d(TAG, "onActivityResumed:" + activity.getClass().getSimpleName());
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            Log.d(TAG, "onActivitySaveInstanceState:" + activity.getClass().getSimpleName());
        }

        @Override
        public void onActivityStarted(Activity activity) {
            Log.d(TAG, "onActivityStarted:" + activity.getClass().getSimpleName());

            // On the transition from no visible activity to one, the Bluetooth service is started
            // if auto-connect is enabled and it is not running, an app start is logged, and the
            // locale is logged once until its logged state is set.
            if (mActivityCount == 0) {

                // If the user has chosen to have Phone Link auto
                // connect to Bluetooth, start Bluetooth now
                if (PreferenceHelper.getBluetoothAutoConnectState(activity)) {
                    if (!BluetoothWrapperService.isRunning()) {
                        BluetoothWrapperService.start(activity.getApplicationContext());
                    }
                }
                AnalyticsManager.logAppStartEvent();

                //check if locale has been logged
                if (!PreferenceHelper.getLocaleLogState(getAppContext())) {
                    AnalyticsManager.logLocale(getApplicationContext());
                }
            }
            mActivityCount++;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            Log.d(TAG, "onActivityStopped:" + activity.getClass().getSimpleName());
            // When the count returns to zero, the service is stopped only if it is running, has no
            // connected device and auto-connect is disabled; otherwise it keeps running in the
            // background.
            mActivityCount--;
            // Stop Bluetooth once no activity is shown, unless a device
            // is connected or auto connect is enabled
            if (mActivityCount == 0) {
                if (BluetoothWrapperService.isRunning()
                        && !BluetoothWrapperService.isConnected()) {

                    if (!PreferenceHelper.getBluetoothAutoConnectState(activity)) {
                        BluetoothWrapperService.stop(activity.getApplicationContext());
                    }
                }
            }
        }

        public boolean isActivityShown() {
            return mActivityCount > 0;
        }

    }

}
