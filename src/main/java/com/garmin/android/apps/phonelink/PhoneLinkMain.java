/*
 * Runs the main screen: it tracks the phone's link to a paired device, shows a status line and a
 * grid of feature tiles, and offers typed and voice local search. Broadcast receivers and a
 * ten-second timer write one ConnectState field, and updateStatusArea turns that field into a
 * NotificationState for the status line. First start runs as a chain of request codes through
 * onActivityResult and onRequestPermissionsResult: the first-time screen, location permission,
 * account choice, billing and authentication. After authentication, a server message is loaded
 * from a file, refreshed from the server using the last location, then parsed and stored, and
 * checkTiles shows it as the leading tile. Receivers registered in onCreate are released in
 * onDestroy, and those registered in onResume are released in onPause.
 */
package com.garmin.android.apps.phonelink;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.garmin.android.apps.phonelink.access.bt.server.BluetoothShareService;
import com.garmin.android.apps.phonelink.access.bt.server.BluetoothWrapperService;
import com.garmin.android.apps.phonelink.access.db.tables.PndLocationTable;
import com.garmin.android.apps.phonelink.access.db.tables.ServiceSubscriptionTable;
import com.garmin.android.apps.phonelink.access.file.FileManager;
import com.garmin.android.apps.phonelink.access.gcs.BaseProtoBufQuery;
import com.garmin.android.apps.phonelink.access.gcs.MyGarminMessageDelegate;
import com.garmin.android.apps.phonelink.access.gcs.PNDServerReceiver;
import com.garmin.android.apps.phonelink.access.inappbilling.BillingService;
import com.garmin.android.apps.phonelink.access.inappbilling.Consts;
import com.garmin.android.apps.phonelink.access.inappbilling.PurchaseObserver;
import com.garmin.android.apps.phonelink.access.inappbilling.ResponseHandler;
import com.garmin.android.apps.phonelink.activities.ConnectAnotherPNDActivity;
import com.garmin.android.apps.phonelink.activities.ExternalAccountsPromptActivity;
import com.garmin.android.apps.phonelink.activities.FirstTimeStartup;
import com.garmin.android.apps.phonelink.activities.GoogleAccountPromptActivity;
import com.garmin.android.apps.phonelink.activities.LocalSearchActivity;
import com.garmin.android.apps.phonelink.activities.Preferences;
import com.garmin.android.apps.phonelink.bussiness.accounts.PhoneLinkExternalAccountManager;
import com.garmin.android.apps.phonelink.bussiness.auth.MobileAppAuthService;
import com.garmin.android.apps.phonelink.bussiness.content.LiveContentManager;
import com.garmin.android.apps.phonelink.bussiness.parsers.ServerMessagesXMLParser;
import com.garmin.android.apps.phonelink.model.FavoriteLocation;
import com.garmin.android.apps.phonelink.model.LiveServiceCategory;
import com.garmin.android.apps.phonelink.model.LocalFeatureCategory;
import com.garmin.android.apps.phonelink.model.ServerMessage;
import com.garmin.android.apps.phonelink.model.ServiceSubscription;
import com.garmin.android.apps.phonelink.model.TileData;
import com.garmin.android.apps.phonelink.model.notif.BluetoothOffState;
import com.garmin.android.apps.phonelink.model.notif.ConnectedDataDisabledState;
import com.garmin.android.apps.phonelink.model.notif.ConnectedState;
import com.garmin.android.apps.phonelink.model.notif.NoBluetoothConnectionState;
import com.garmin.android.apps.phonelink.model.notif.NoDataConnectionState;
import com.garmin.android.apps.phonelink.model.notif.NotificationState;
import com.garmin.android.apps.phonelink.ui.fragments.BaseTileFragment;
import com.garmin.android.apps.phonelink.ui.fragments.TwoPageTileFragment;
import com.garmin.android.apps.phonelink.ui.handler.NotificationHandler;
import com.garmin.android.apps.phonelink.ui.handler.UnifiedSearchHandler;
import com.garmin.android.apps.phonelink.util.ActivityUtils;
import com.garmin.android.apps.phonelink.util.DialogFragmentUtil;
import com.garmin.android.apps.phonelink.util.IntervalFormatter;
import com.garmin.android.apps.phonelink.util.PhoneLinkLocationProvider;
import com.garmin.android.apps.phonelink.util.PhoneLinkUIHandler;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.apps.phonelinkapac.databinding.MainScreenBinding;
import com.garmin.android.framework.util.AsyncTask;
import com.garmin.android.framework.util.AsyncTaskListener;
import com.garmin.android.framework.util.location.SingleShotLocationManager;
import com.garmin.android.lib.authtokens.accounts.AccountHandler;
import com.garmin.android.lib.authtokens.accounts.ExternalAccount;
import com.garmin.android.lib.authtokens.accounts.ExternalAccountManager;
import com.garmin.android.obn.client.GarminActivity;
import com.garmin.android.obn.client.location.Place;
import com.garmin.proto.generated.MyGarminMessagesProto;
import com.garmin.util.EnvironmentCheck;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class PhoneLinkMain extends GarminActivity implements TextView.OnEditorActionListener, FileManager.OnFileLoadedListener,
        LiveContentManager.LiveContentManagerUpdateListener, ServerMessagesXMLParser.OnCompleteListener, BaseTileFragment.FragmentCallbackListener,
        NotificationHandler, UnifiedSearchHandler, DialogFragmentUtil.DialogFragmentListener,
        AsyncTaskListener<MyGarminMessagesProto.MyGarminMessagesResponse> {

    /**
     * Dialog tags are passed to DialogFragmentUtil.showDialog and come back in onClick, which uses
     * them to pick the handler for a button press.
     */
    private static final String TAG_SELECT_GOOGLE_ACCOUNT_DIALOG = "select_google_account";

    private static final String TAG_ENHANCED_PEDESTRIAN_DIALOG = "enhanced_pedestrian";

    /**
     * What value of the self-posted message that drives the periodic status refresh in
     * mTimerTickHandler.
     */
    private static final int MSG_TIMER_TICK = 1001;

    /**
     * Bundle key under which serviceStarted is saved in onSaveInstanceState and read back in
     * onRestoreInstanceState.
     */
    private static final String STATE_STARTED_SERVICE = "state.started.service";

    private static final String TAG_NO_GOOGLE_ACCOUNT_DIALOG = "no_google_account";

    /**
     * Permission request codes; onRequestPermissionsResult switches on them, and its location case
     * falls into the accounts case.
     */
    private static final int PERMISSIONS_REQUEST_GET_ACCOUNTS = 2;

    private static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;

    private static final String TAG_NO_LOCATION_DIALOG = "no_location";

    private static final String TAG = PhoneLinkMain.class.getSimpleName();

    /**
     * Default shared preferences, assigned only in the onCreate branch that continues setup; every
     * preference read and write in this class goes through it.
     */
    private SharedPreferences mPrefs;

    BluetoothAdapter bluetoothAdapter;

    private Handler mUiHandler;

    /**
     * Saved and restored across instance state; no other method shown here reads or changes it.
     */
    boolean serviceStarted = false;

    /**
     * Current link state. Receivers, the timer tick and click handlers write it through
     * setConnectState, and updateStatusArea reads it to choose the status line.
     */
    private ConnectState mConnectState = ConnectState.BluetoothOff;

    /**
     * True between onResume and onPause; the auth-failure dialog and server message refreshes from
     * content updates run only while it is set.
     */
    private boolean mVisible = true;

    /**
     * Server message shown as the leading tile. It is null when there is none, and it is set or
     * cleared only through the load, parse and response callbacks below.
     */
    private ServerMessage mServerMessage;

    private PNDServerReceiver pndServerReceiver;

    private BillingService mBillingService;

    private PremiumPurchaseObserver mPurchaseObserver;

    private MainScreenBinding mBinding;

    /**
     * Callback handed to a remote service; each call arrives with plain ints and a byte array and
     * is repacked into a Message for mUiHandler.
     */
    final IRemoteServiceCallback serviceCallback = new IRemoteServiceCallback.Stub() {

        /**
         * Forwards remote service messages to the UI handler.
         */
        @Override
        public void handleMessage(int what, int arg1, int arg2, byte[] obj) {
            // mUiHandler is assigned in onCreate, so a callback that arrives before then, or after
            // setup was stopped, has no handler to post to.
            mUiHandler.sendMessage(mUiHandler.obtainMessage(what, arg1, arg2, obj));
        }

    };

    /**
     * Maps link service and Bluetooth broadcasts onto mConnectState, then redraws the status line,
     * passing the device name or time since last connection as extra text.
     */
    final BroadcastReceiver connectionStateReceiver = new BroadcastReceiver() {

        /**
         * Handles bluetooth status updates.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.v(TAG, "intent.action=" + action);

            // Extra text stays null unless a Bluetooth connect with data available supplies the
            // device name, or a disconnect supplies the elapsed time.
            String extra = null;
            if ("com.garmin.android.private.event.phonelink.service.CONNECTED".equals(action)) {
                setConnectState(ConnectState.NoBluetoothConnection);
            }
            else if ("com.garmin.android.private.event.phonelink.service.DISCONNECTED".equals(action)) {
                setConnectState(ConnectState.NoBluetoothConnection);
            }
            else if ("com.garmin.android.private.event.phonelink.bt.CONNECTED".equals(action)) {

                // Stores the connect time so formatLastConnectionTime can later show how long ago
                // the device was connected, once it disconnects.
                mPrefs.edit().putLong("last.connection.timestamp", System.currentTimeMillis()).apply();
                // A Bluetooth link without network access is shown as NoDataConnection, whatever
                // the data transfer setting is.
                if (PhoneLinkApp.hasNetworkConnection()) {
                    if (BluetoothWrapperService.isDataTransferEnabled()) {
                        setConnectState(ConnectState.ConnectedToDevice);
                    } else {
                        setConnectState(ConnectState.ConnectedWithDataDisabled);
                    }
                    extra = intent.getStringExtra("extra.connected.device.name");
                } else {
                    setConnectState(ConnectState.NoDataConnection);
                }
            }
            else if ("com.garmin.android.private.event.phonelink.bt.DISCONNECTED".equals(action)) {
                setConnectState(ConnectState.NoBluetoothConnection);
                // formatLastConnectionTime reads the timestamp saved on the last connect, so the
                // status shows for example how long ago the device was last connected.
                extra = formatLastConnectionTime();
            }
            else if ("com.garmin.android.private.event.phonelink.bt.DISABLED".equals(action)) {
                setConnectState(ConnectState.BluetoothOff);
            }
            updateStatusArea(extra);
        }

    };

    /**
     * Reacts to SPP client events: each event refreshes the recent-routes badge; a connect failure
     * shows the incompatible-device dialog and a connect recomputes the link state.
     */
    final BroadcastReceiver sppClientReceiver = new BroadcastReceiver() {

        /**
         * Handles Spp Client connection state updates.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.v(TAG, "intent.action=" + action);
            
            // Runs before the action checks, so the badge is refreshed for every action this
            // receiver is registered for.
            updateRecentIconBadge();

            if ("com.garmin.android.private.action.SPP_CLIENT_CONNECT_FAILED".equals(action)) {
                DialogFragmentUtil.showDialog(getSupportFragmentManager(),
                        DialogFragmentUtil.createAlertDialog(context, R.string.dlg_incompatible_pnd_title,
                                R.string.dlg_incompatible_pnd_message, R.string.lbl_ok, true), null);
            }
            else if ("com.garmin.android.private.action.SPP_CLIENT_CONNECTED".equals(action)) {
                // The connectivity extra is read as "no connectivity", so a missing extra counts
                // as having a network.
                boolean hasNetwork = !intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
                if (BluetoothWrapperService.isConnected()) {
                    if (hasNetwork) {
                        ConnectState connectState = ConnectState.ConnectedToDevice;
                        if (!BluetoothWrapperService.isDataTransferEnabled()) {
                            connectState = ConnectState.ConnectedWithDataDisabled;
                        }
                        setConnectState(connectState);
                    } else {
                        // Only switches state when it changes; the status line itself is not
                        // redrawn by this receiver.
                        if (mConnectState != ConnectState.NoDataConnection) {
                            setConnectState(ConnectState.NoDataConnection);
                        }
                    }
                } else {
                    setConnectState(ConnectState.NoBluetoothConnection);
                }
            }
            else if ("com.garmin.android.private.action.SPP_CLIENT_DISCONNECTED".equals(action)) {

            }
            else if ("com.garmin.android.apps.phonelink.private.EVENT_ROUTES_SENT".equals(action)) {

            }
        }

    };

    /**
     * Timer that refreshes the state every ten seconds while the screen is visible; onResume sends
     * the first tick and onPause removes pending ticks, which ends the loop.
     */
    private final Handler mTimerTickHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            boolean result = false;

            switch (msg.what) {
                case MSG_TIMER_TICK:
                    updateUiState();
                    // Each tick schedules the next, 10 * 1000 ms later, so one message is in
                    // flight at a time as long as only onResume starts it.
                    mTimerTickHandler.sendEmptyMessageDelayed(MSG_TIMER_TICK, 10 * 1000L);
                    result = true;
                    break;
            }
            return result;
        }
    });

    /**
     * Registered in onResume and unregistered in onPause; keeps the link state in line with
     * network availability while the screen is shown.
     */
    private final BroadcastReceiver mConnectivityStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.v(TAG, "intent.action=" + action);
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                boolean hasNetwork = !intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
                Log.v(TAG, "hasNetwork=" + hasNetwork);
                if (hasNetwork) {
                    // Gaining a network only matters when the state was NoDataConnection; it then
                    // becomes ConnectedToDevice, ConnectedWithDataDisabled or
                    // NoBluetoothConnection, depending on the wrapper service.
                    if (mConnectState == ConnectState.NoDataConnection) {
                        ConnectState connectState = BluetoothWrapperService.isConnected() ? ConnectState.ConnectedToDevice
                                : ConnectState.NoBluetoothConnection;
                        if ((connectState == ConnectState.ConnectedToDevice) && !BluetoothWrapperService.isDataTransferEnabled()) {
                            connectState = ConnectState.ConnectedWithDataDisabled;
                        }
                        setConnectState(connectState);
                    }
                } else {
                    // Losing the network overrides any Bluetooth state, so a connected device is
                    // shown as NoDataConnection until connectivity returns.
                    if (mConnectState != ConnectState.NoDataConnection) {
                        setConnectState(ConnectState.NoDataConnection);
                    }
                }
                updateStatusArea(null);
            }
        }
    };

    /**
     * Handles auth results: it first updates search visibility, since local search needs a
     * provider, then loads server messages on success or warns on failure.
     */
    private final BroadcastReceiver mAuthStatusReceiver = new BroadcastReceiver() {

        /**
         * Show a warning dialog if authentication failed.
         */
        @Override
        public void onReceive(Context context, Intent intent) {

            // With no provider for local search, both the text field and the voice button are
            // hidden; otherwise the voice button depends on an installed recognizer.
            if (LiveServiceCategory.MOBILE_LOCAL_SEARCH.getProvider() == null) {
                findViewById(R.id.search_input).setVisibility(View.GONE);
                findViewById(R.id.voice_search).setVisibility(View.GONE);
            } else {
                findViewById(R.id.search_input).setVisibility(View.VISIBLE);
                showOrHideVoiceSearchButton();
            }

            String action = intent.getAction();
            if ("com.garmin.android.private.EVENT_AUTH_RESPONSE".equals(action)) {
                // A successful authentication is what starts the server message load and refresh
                // chain.
                checkServerMessages();

            } else if ("com.garmin.android.private.EVENT_AUTH_FAILED".equals(action) && mVisible) {


                // The failure dialog is shown only while the screen is visible, because mVisible
                // is checked in the condition above.
                DialogFragmentUtil.showDialog(getSupportFragmentManager(),
                        DialogFragmentUtil.createAlertDialog(PhoneLinkMain.this, DialogFragmentUtil.ID_NA, R.string.authentication_error,
                                R.string.lbl_ok, true), null);
            }
        }
    };

    /**
     * Sets up the screen; all setup work runs only when the environment checks pass, otherwise the
     * activity finishes and the process exits.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.main_screen);
        mBinding.searchFrame.setHandler(this);
        mBinding.notificationFrame.setHandler(this);

        setupActionBar();
        // Continues only when bit 2 of the value from getAppInfoFlags is clear, checkSignature
        // returns true, and isRunningOnEmulator returns false.
        if ((EnvironmentCheck.getAppInfoFlags(this) & 2) == 0 &&
                EnvironmentCheck.checkSignature(this) &&
                !EnvironmentCheck.isRunningOnEmulator(this)) {
            Log.e(TAG, "success");

            mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            // Handler given to the purchase observer and used by serviceCallback; it is created
            // here, before either of them can use it.
            mUiHandler = new PhoneLinkUIHandler(null, null);
            // Both receivers are registered before resendMostRecentBroadcast runs below, so a
            // rebroadcast of the last state reaches connectionStateReceiver.
            IntentFilter filter = BluetoothWrapperService.makeIntentFilter();
            filter.addAction("com.garmin.android.private.action.EVENT_BT_FATAL_ERROR");
            registerReceiver(connectionStateReceiver, filter);
            filter = BluetoothShareService.createSppClientConnectIntentFilter();
            filter.addAction("com.garmin.android.apps.phonelink.private.EVENT_ROUTES_SENT");
            registerReceiver(sppClientReceiver, filter);

            // The billing service is bound to this activity's context and is stopped and unbound
            // in onDestroy.
            mBillingService = new BillingService();

            mBillingService.setContext(this);
            mPurchaseObserver = new PremiumPurchaseObserver(mUiHandler);

            // Sets a starting state from the adapter alone; broadcasts and the timer refine it
            // later.
            initConnectStateValue();

            // possible the service is already running, but the activity was destroyed
            if (BluetoothWrapperService.isRunning()) {
                BluetoothWrapperService.resendMostRecentBroadcast(this);
            }
            // Registers the purchase observer and checks billing support; when billing is
            // supported, the observer restores transactions once.
            checkBilling();
            // We want to force a location again...
            asyncTaskSingleShotLocation();

            // Asks each external account's handler whether its tokens need extending and extends
            // them; accounts with no handler are skipped.
            for (ExternalAccount account : ExternalAccountManager.getExternalAccounts(getApplicationContext())) {
                AccountHandler handler = ExternalAccountManager.getAccountHandlerFor(account);
                if (handler != null && handler.shouldExtendTokens(this)) {
                    handler.extendTokens(this, null);
                }
            }

            // Show or hide the voice recognition button.
            ImageButton voiceButton;
            voiceButton = (ImageButton) findViewById(R.id.voice_search);

            // Get a list of the ways to get input by voice
            PackageManager pm = getPackageManager();
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            List<ResolveInfo> activities = pm.queryIntentActivities(intent, 0);
            // Hides voice search when no activity can handle speech recognition; onResume and the
            // auth receiver redo this check later.
            if (activities.size() == 0) {
                mBinding.searchFrame.voiceSearch.setVisibility(View.GONE);

            }


            // The keyboard shows a search action, and onEditorAction turns it into a local search.
            mBinding.searchFrame.searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
            mBinding.searchFrame.searchInput.setOnEditorActionListener(this);

            registerReceiver(mAuthStatusReceiver, new IntentFilter("com.garmin.android.private.EVENT_AUTH_RESPONSE"));
            registerReceiver(mAuthStatusReceiver, new IntentFilter("com.garmin.android.private.EVENT_AUTH_FAILED"));

            // The first-time screen is shown until its result comes back OK under request 30,
            // which sets the preference.
            if (!mPrefs.getBoolean("first.time.screen.shown", false)) {


                Intent firstTimeStartupIntent = new Intent(this, FirstTimeStartup.class);
                startActivityForResult(firstTimeStartupIntent, 30);
            } else {


                // checkLocation returns true while the location permission is being requested; the
                // account check then waits for the permission result.
                boolean sync = checkLocation();


                // With the location permission already held, the account check runs now, except in
                // the CHINA build scope, which skips accounts.
                if (!sync && PhoneLinkApp.gBuildScope != PhoneLinkApp.BUILD_SCOPE.CHINA) {
                    checkUserAccountSetting(true);
                }
            }

            // The tile fragment is added on every successful create, including the first-time
            // path.
            setupTileFragment();
        } else {
            // Setup is skipped here, so receivers, preferences and the billing service stay unset
            // before the process is ended.
            Log.e(TAG, "insuccess");
            finish();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }

    }

    /**
     * Cases fall through on purpose: a granted location result goes on to the account check and
     * then to tile setup, while a denied location result returns after showing the no-location
     * dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission granted: the state and badge are refreshed before the account
                    // check that follows.
                    updateUiState();
                } else {
                    DialogFragmentUtil.showDialog(getSupportFragmentManager(),
                            DialogFragmentUtil.createAlertDialog(PhoneLinkMain.this, DialogFragmentUtil.ID_NA,
                                    R.string.no_location_available_message, R.string.settings), TAG_NO_LOCATION_DIALOG);
                    return;
                }
            }

            case PERMISSIONS_REQUEST_GET_ACCOUNTS:  {
                if (PhoneLinkApp.gBuildScope != PhoneLinkApp.BUILD_SCOPE.CHINA) {
                    // From the location case requestCode is 1, so the account check may ask for
                    // GET_ACCOUNTS; from the accounts case it is 2, so it does not ask again and
                    // reads accounts directly.
                    checkUserAccountSetting(requestCode != PERMISSIONS_REQUEST_GET_ACCOUNTS);
                }
            }

            default:
                // Every path that does not return rebuilds the tile fragment.
                setupTileFragment();
        }
    }

    /**
     * Shows the voice button only when at least one activity can handle ACTION_RECOGNIZE_SPEECH;
     * for example, zero resolvers hides it.
     */
    private void showOrHideVoiceSearchButton() {
        // Get a list of the ways to get input by voice
        PackageManager pm = getPackageManager();
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        List<ResolveInfo> activities = pm.queryIntentActivities(intent, 0);
        if (activities.size() == 0) {
            findViewById(R.id.voice_search).setVisibility(View.GONE);
        } else {
            findViewById(R.id.voice_search).setVisibility(View.VISIBLE);
        }

    }

    /**
     * Replaces any fragment in the tile container with a new two-page tile fragment.
     * commitAllowingStateLoss lets this run from permission callbacks without throwing when state
     * was already saved.
     */
    private void setupTileFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        TwoPageTileFragment tileFragment = new TwoPageTileFragment();
        ft.replace(R.id.baseTileFragment, tileFragment);
        // The transaction goes on the back stack, which is why onBackPressed finishes the activity
        // instead of popping it.
        ft.addToBackStack(null);
        ft.commitAllowingStateLoss();
    }

    /**
     * Hides the action bar.
     */
    private void setupActionBar() {
        getSupportActionBar().hide();
    }

    /**
     * Refreshes location, listeners, auth, connectivity tracking, tiles and search visibility each
     * time the screen comes forward; onPause undoes the listener, receiver and timer steps.
     */
    @Override
    protected void onResume() {
        super.onResume();

        asyncTaskSingleShotLocation();

        if (mBinding.searchFrame.searchInput != null) {
            mBinding.searchFrame.searchInput.setText("");
        }


        // Registers for content updates; onContentUpdate reacts to them and onPause removes this
        // listener.
        PhoneLinkApp.getInstance().getDataManager().addListener(this, null);

        if (!MobileAppAuthService.sAuthDone) {
            MobileAppAuthService.forceAuthenticate(this);
        }
        mVisible = true;

        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mConnectivityStateReceiver, filter);
        // Starts the ten-second refresh loop at once with a first tick.
        mTimerTickHandler.sendEmptyMessage(MSG_TIMER_TICK);

        PhoneLinkApp.trackPageView(getClass());

        // Rebuilds the tiles so preference changes made on other screens, such as enabling a
        // feature, show up when returning.
        checkTiles();

        if (LiveServiceCategory.MOBILE_LOCAL_SEARCH.getProvider() == null) {
            findViewById(R.id.search_input).setVisibility(View.GONE);
            findViewById(R.id.voice_search).setVisibility(View.GONE);
        } else {
            findViewById(R.id.search_input).setVisibility(View.VISIBLE);
            showOrHideVoiceSearchButton();
        }
    }

    /**
     * Releases billing and the receivers registered in onCreate; unregisterReceiver throws
     * IllegalArgumentException for a receiver that is not registered, which the catch absorbs.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBillingService.stopSelf();
        mBillingService.unbind();
        try {
            unregisterReceiver(sppClientReceiver);
            unregisterReceiver(connectionStateReceiver);
            unregisterReceiver(mAuthStatusReceiver);
        } catch (IllegalArgumentException e) {

        }
    }

    /**
     * Finishes directly instead of letting the default handling pop the tile fragment from the
     * back stack.
     */
    @Override
    public void onBackPressed() {

        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_STARTED_SERVICE, serviceStarted);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        serviceStarted = savedInstanceState.getBoolean(STATE_STARTED_SERVICE);
    }

    /**
     * mVisible is cleared first, so auth failure dialogs and content updates that arrive later are
     * ignored.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mVisible = false;
        // Removing pending ticks ends the refresh loop that onResume started.
        mTimerTickHandler.removeMessages(MSG_TIMER_TICK);
        PhoneLinkApp.getInstance().getDataManager().removeListener(this);
        try {
            unregisterReceiver(mConnectivityStateReceiver);
        } catch (IllegalArgumentException e) {
        }
    }

    /**
     * Handles results by request code: 10 Bluetooth enable, 1 voice search, 30 first-time screen,
     * 50 account prompt, 100 external accounts prompt, and 120 location settings (checked whatever
     * the result code).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {



        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10:
                    // Establish a connection
                    startBluetoothService();
                    break;
                case 1:
                    // Put the first recognized phrase into the search input
                    ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    if (matches.size() > 0) {
                        mBinding.searchFrame.searchInput.setText(matches.get(0));
                        mBinding.searchFrame.searchInput.requestFocus();
                        // With a known location, take the user directly to search results
                        if (PhoneLinkLocationProvider.getLastLocation() != null) {
                            Intent intent = new Intent(this, LocalSearchActivity.class);
                            intent.putExtra("local_search_therm", mBinding.searchFrame.searchInput.getText().toString());
                            startActivity(intent);
                        }
                    }

                    break;
                case 30:
                    // Marking the first-time screen as shown stops onCreate from launching it
                    // again.
                    mPrefs.edit().putBoolean("first.time.screen.shown", true).apply();
                    String deviceName = null;
                    String deviceAddr = null;

                    if (data != null) {
                        deviceName = data.getStringExtra("extra.connected.device.name");
                    }

                    if (data != null) {
                        deviceAddr = data.getStringExtra("extra.connected.device.addr");
                    }

                    // A device is remembered only when both name and address came back; the
                    // address is what the no_bluetooth_connection dialog later uses to restart the
                    // SPP client.
                    if (deviceName != null && deviceAddr != null) {
                        Toast.makeText(this, getString(R.string.status_connected_to_device_fmt, deviceName), Toast.LENGTH_SHORT).show();

                        mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
                        mPrefs.edit().putString("connected.device.addr", deviceAddr).apply();

                    }

                    // Same chain as in onCreate: location permission first, then the account check
                    // once location needs no request.
                    if (!checkLocation()) {
                        if (PhoneLinkApp.gBuildScope != PhoneLinkApp.BUILD_SCOPE.CHINA) {
                            checkUserAccountSetting(true);
                        }
                    }

                    updateUiState();
                    // After first setup, offers to link external accounts once, guarded by the
                    // asked.for.accounts preference.
                    checkExternalAccountsSetting();
                    break;
                case 50:
                    if (PhoneLinkApp.gBuildScope != PhoneLinkApp.BUILD_SCOPE.CHINA) {
                        String accountName = null;
                        // With an account picked, it is stored as the default, billing is checked
                        // and authentication is forced with it.
                        accountName = data.getStringExtra("extra.account.name");
                        if (accountName != null) {
                            mPrefs.edit().putString("default.user.account", accountName).apply();

                            checkBilling();

                            MobileAppAuthService.forceAuthenticate(this);
                        }

                    } else {

                        // The CHINA build scope has no account step, so it authenticates and
                        // starts the auth service directly.
                        MobileAppAuthService.forceAuthenticate(this);

                        startService(new Intent(getApplicationContext(), MobileAppAuthService.class));
                    }

                    break;
                case 100:
                    PhoneLinkExternalAccountManager.handlePromptsActivityResult(this, data);
                    // Recorded so checkExternalAccountsSetting never prompts again.
                    mPrefs.edit().putBoolean("asked.for.accounts", true).apply();
                    break;
            }
        } else {

            switch (requestCode) {
                case 50:
                    if (PhoneLinkApp.gBuildScope != PhoneLinkApp.BUILD_SCOPE.CHINA) {
                        // Cancelling the account prompt shows a dialog whose positive button
                        // reopens the prompt under request 50, through onClick.
                        DialogFragmentUtil.showDialog(getSupportFragmentManager(),
                                DialogFragmentUtil.createAlertDialog(this, R.string.dlg_must_select_google_account_title,
                                        R.string.dlg_must_select_google_account_message, R.string.lbl_ok, R.string.lbl_cancel, true),
                                TAG_SELECT_GOOGLE_ACCOUNT_DIALOG);
                    }

                    break;
                case 30:
                    // Backing out of first-time setup stops the Bluetooth service, closes any
                    // account prompts started under 100 or 50, and closes this screen.
                    BluetoothWrapperService.stop(getApplicationContext());
                    finishActivity(100);
                    finishActivity(50);
                    finish();
                    break;

            }

        }

        // Runs for any result code, because the location settings screen may return without
        // RESULT_OK.
        switch (requestCode) {
            case 120:
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    // If the permission is now held, the granted path of
                    // onRequestPermissionsResult is reused with a synthetic result for the
                    // location request code.
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {
                        onRequestPermissionsResult(PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION,
                                new String[]{ Manifest.permission.ACCESS_FINE_LOCATION },
                                new int[]{ PackageManager.PERMISSION_GRANTED });

                    } else {
                        // The permission is still missing, so checkLocation asks for it and
                        // returns true; the account check below then waits for that permission
                        // result.
                        if (!checkLocation()) {
                            if (PhoneLinkApp.gBuildScope != PhoneLinkApp.BUILD_SCOPE.CHINA) {
                                checkUserAccountSetting(true);
                            }
                        }
                        break;
                    }
                }
        }

        // Every result is also passed to ExternalAccountManager for its own request codes.
        ExternalAccountManager.handleActivityCallback(requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean navigateWithoutPopUp() {
        SharedPreferences settings = getSharedPreferences("number_of_application_launches", 0);
        int launches = settings.getInt("number_of_launches_key", 0);
        boolean will = true;
        if (launches % 10 == 0 || launches == 1) {

        } else {
            will = true;
        }
        return will;
    }

    /**
     * Starts the Bluetooth wrapper service; does nothing on a device without an adapter. With the
     * adapter off, it also asks the user to enable it, and request 10 calls this method again.
     */
    void startBluetoothService() {
        if (bluetoothAdapter == null) {
            return;
        }
        if (!bluetoothAdapter.isEnabled()) {
            // Start bluetooth and wait for the activity callback
            Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableIntent, 10);
        }
        BluetoothWrapperService.start(this);
    }

    /**
     * Recorded after a successful restore response, so restoreTransactions does not ask the
     * billing service again.
     */
    private void saveBillingDbInitialized() {
        PreferenceManager.getDefaultSharedPreferences(this)
                         .edit()
                         .putBoolean("billing.db.initialized", true)
                         .apply();
    }

    /**
     * Runs when billing is reported supported; it restores transactions only until a restore has
     * once succeeded.
     */
    private void restoreTransactions() {
        boolean dbInitialized = PreferenceManager.getDefaultSharedPreferences(this)
                                                 .getBoolean("billing.db.initialized", false);
        if (!dbInitialized) {
            mBillingService.restoreTransactions();
        }
    }

    /**
     * Builds a fresh NotificationState subclass for each of the five ConnectState values, giving
     * the status line its icon, message and click action.
     */
    private NotificationState getNotificationState(ConnectState connState) {
        NotificationState state = null;
        Context context = getApplicationContext();
        switch (connState) {
            case BluetoothOff:
                state = new BluetoothOffState(context);
                break;
            case NoBluetoothConnection:
                state = new NoBluetoothConnectionState(context);
                break;
            case NoDataConnection:
                state = new NoDataConnectionState(context);
                break;
            case ConnectedToDevice:
                state = new ConnectedState(context);
                break;
            case ConnectedWithDataDisabled:
                state = new ConnectedDataDisabledState(context);
                break;
        }
        return state;
    }

    /**
     * With Bluetooth enabled, the state starts at NoBluetoothConnection; with it disabled, at
     * BluetoothOff; with no adapter, it stays at its field default.
     */
    private void initConnectStateValue() {
        if (null != bluetoothAdapter) {
            if (bluetoothAdapter.isEnabled()) {
                setConnectState(ConnectState.NoBluetoothConnection);
            } else {
                setConnectState(ConnectState.BluetoothOff);
            }
        }
    }

    /**
     * Only records and logs the state; callers must call updateStatusArea to redraw.
     */
    private void setConnectState(ConnectState state) {
        mConnectState = state;
        Log.v(TAG, "mConnectState=" + mConnectState);
    }

    /**
     * Draws the status line from mConnectState. The extra data, such as a device name or
     * elapsed-time text, goes into the state's message.
     */
    private void updateStatusArea(Object data) {
        NotificationState state = getNotificationState(mConnectState);
        if (state != null) {
            state.setData(data);
            int iconId = state.getIconId();
            String text = state.getMessage();
            mBinding.notificationFrame.notificationText.setText(text);
            mBinding.notificationFrame.notificationText.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0);
            mBinding.notificationFrame.notificationText.setSelected(true);
        } else {
            mBinding.notificationFrame.notificationText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // The state object is kept as the view tag so onClickNotificationText can pass the tap to
        // that same state.
        mBinding.notificationFrame.notificationText.setTag(state);
        // The toggle reflects whether the wrapper service runs, independent of the link state.
        mBinding.notificationFrame.notificationAction.setChecked(BluetoothWrapperService.isRunning());
    }

    private boolean checkLocation() {
        // Returns true while the location permission is requested, false once it is granted
        boolean sync = true;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
        } else {
            asyncTaskSingleShotLocation();
            sync = false;
        }

        return sync;
    }

    /**
     * Asks SingleShotLocationManager for a location with the two given long arguments and waits
     * for the result on a listener.
     */
    private void asyncTaskSingleShotLocation() {

        AsyncTask<Location> at = SingleShotLocationManager.getSingleShotLocation(this, 2000L, 15000L);

        at.addListener(new AsyncTaskListener<Location>() {

            @Override
            public void asyncTaskComplete(AsyncTask<? extends Location> task) {
                try {
                    Location loc = task.get();

                    if (loc != null) {
                        Log.d(TAG, "asyncTaskComplete(): loc + " + loc.getLatitude() + ", " + loc.getLongitude());

                        // The stored location is what voice search and triggerServerMessageCall
                        // read later; without one, neither goes further.
                        PhoneLinkLocationProvider.setLastLocation(loc);

                        // Auth once a location is known
                        checkAuthenticate();


                    } else {
                        Log.d(TAG, "asyncTaskComplete(): null loc.");
                    }
                } catch (Exception e) {
                    Log.e(TAG, "asyncTaskComplete(): No location available.");
                }
            }
        });

        at.start();

    }

    /**
     * Authenticates only when no authentication has completed yet.
     */
    private void checkAuthenticate() {
        if (!MobileAppAuthService.sAuthDone) {
            MobileAppAuthService.forceAuthenticate(this);
        }
    }

    /**
     * Makes sure a default account is stored. It returns true when it started an asynchronous step
     * (a permission request or the account prompt), and false when an account was already stored
     * or the lookup finished at once.
     */
    private boolean checkUserAccountSetting(boolean shouldRequestPermission) {
        boolean gotAccount = false;

        String accountName = mPrefs.getString("default.user.account", null);
        if (accountName == null) {
            AccountManager manager = AccountManager.get(this);
            // Without GET_ACCOUNTS, the permission is requested only when the caller allows it;
            // otherwise the lookup below runs anyway.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.GET_ACCOUNTS) != PackageManager.PERMISSION_GRANTED
                    && shouldRequestPermission) {
                ActivityCompat.requestPermissions(this, new String[]{ Manifest.permission.GET_ACCOUNTS },
                        PERMISSIONS_REQUEST_GET_ACCOUNTS);
                gotAccount = true;
            } else {
                Account[] accounts = manager.getAccountsByType("com.google");


                if (accounts != null) {
                    // Zero accounts shows a dialog that closes the screen, one account is taken
                    // automatically, and two or more open the prompt under request 50; for
                    // example, 3 accounts gives the prompt.
                    switch (accounts.length) {
                        case 0:
                            DialogFragmentUtil.showDialog(getSupportFragmentManager(),
                                    DialogFragmentUtil.createAlertDialog(this, R.string.dlg_no_google_accounts_title,
                                            R.string.dlg_no_google_accounts_message, R.string.lbl_ok), TAG_NO_GOOGLE_ACCOUNT_DIALOG);
                            break;
                        case 1:
                            accountName = accounts[0].name;
                            Log.v(TAG, "accountName=" + accountName);

                            // Storing the name before forceAuthenticate lets authentication use
                            // this account.
                            mPrefs.edit().putString("default.user.account", accountName).apply();
                            MobileAppAuthService.forceAuthenticate(this);

                            checkBilling();
                            break;
                        default:
                            if (PhoneLinkApp.gBuildScope != PhoneLinkApp.BUILD_SCOPE.CHINA) {
                                startActivityForResult(new Intent(this, GoogleAccountPromptActivity.class), 50);

                            }
                            gotAccount = true;
                            break;
                    }
                }
            }
        } else {
            gotAccount = false;
        }
        return gotAccount;
    }



    /**
     * Returns the interval from the saved last connect time until now, or the unknown string when
     * no connect was ever recorded (the stored value is the -1 default).
     */
    private String formatLastConnectionTime() {
        long tsLastConnected = mPrefs.getLong("last.connection.timestamp", -1);
        String text = null;
        if (tsLastConnected != -1) {
            text = IntervalFormatter.getInstance(getApplicationContext()).formatInterval(new Date(tsLastConnected), new Date());
        } else {
            text = getString(com.garmin.android.gncs.R.string.unknown);
        }
        return text;
    }

    /**
     * Returns the fragment in the tile container, or null when there is none or it is not a
     * BaseTileFragment.
     */
    private BaseTileFragment getBaseTileFragment() {
        BaseTileFragment tileFragment = null;
        try {
            tileFragment = (BaseTileFragment) getSupportFragmentManager().findFragmentById(R.id.baseTileFragment);
        } catch (ClassCastException ex) {
            Log.e(TAG, " getBaseTileFragment(): ClassCastException " + ex.getMessage());
        }
        return tileFragment;
    }

    /**
     * Shows the number of stored routes as the recent-icon badge; for example, 3 routes gives "3",
     * and 0 routes passes null to clear the badge.
     */
    private void updateRecentIconBadge() {
        PndLocationTable table = (PndLocationTable) PhoneLinkApp.getInstance().getDb().getTable(FavoriteLocation.class);
        if (table != null) {
            List<FavoriteLocation> fList = table.findAllRoutes(true);
            BaseTileFragment tileFragment = getBaseTileFragment();
            if (tileFragment != null && fList != null) {

                tileFragment.updateRecentIconBadge(fList.size() > 0 ? Integer.toString(fList.size()) : null);
            }
        }
    }

    /**
     * Called by the timer and after permission and setup results; it syncs the state with the
     * adapter, then redraws the status line and the badge.
     */
    private void updateUiState() {

        if (null != bluetoothAdapter && bluetoothAdapter.isEnabled()) {
            // Bluetooth being on only lifts the BluetoothOff state; any more specific state set by
            // a broadcast is kept.
            if (mConnectState == ConnectState.BluetoothOff) {
                setConnectState(ConnectState.NoBluetoothConnection);
            }
        } else {
            setConnectState(ConnectState.BluetoothOff);
        }
        updateStatusArea(null);


        updateRecentIconBadge();
    }

    /**
     * Opens the screen for adding another device under request code 90.
     */
    private void startAddDeviceActivity(Context context) {
        Intent intent = new Intent(context, ConnectAnotherPNDActivity.class);
        startActivityForResult(intent, 90);
    }

    private void checkExternalAccountsSetting() {

        // Prompts only when external accounts exist, the auth.tokens preference is on (true by
        // default), and the user has not been asked before; the flag is written before the prompt
        // opens.
        if (ExternalAccountManager.getExternalAccounts(getApplicationContext()).size() > 0
                && mPrefs.getBoolean("auth.tokens", true)
                && !mPrefs.getBoolean("asked.for.accounts", false)) {
            mPrefs.edit().putBoolean("asked.for.accounts", true).apply();
            Intent intent = new Intent(this, ExternalAccountsPromptActivity.class);
            intent.putExtra("extra.initial.setup", true);
            startActivityForResult(intent, 100);
        }
    }

    /**
     * Skipped in the CHINA build scope. The observer is registered before the support check, so
     * support callbacks reach it.
     */
    private void checkBilling() {
        if (PhoneLinkApp.gBuildScope != PhoneLinkApp.BUILD_SCOPE.CHINA) {
            ResponseHandler.register(mPurchaseObserver);
            if (!mBillingService.checkBillingSupported()) {
                DialogFragmentUtil.showDialog(getSupportFragmentManager(),
                        DialogFragmentUtil.createAlertDialog(this, R.string.cannot_connect_title,
                                R.string.cannot_connect_message, R.string.lbl_ok, true), null);
            } else {
                mBillingService.handlePendingPurchases();
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // IME_NULL covers the hardware enter key as well as the keyboard search action; both open
        // a local search with the typed text.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
            Intent intent = new Intent(this, LocalSearchActivity.class);
            intent.putExtra("local_search_therm", mBinding.searchFrame.searchInput.getText().toString());
            startActivity(intent);
        }
        // Returning true consumes every editor action, not only the two handled ones.
        return true;
    }

    /**
     * Opens speech recognition under request code 1; onActivityResult puts the first match in the
     * search field.
     */
    public void startVoiceRecognitionActivity() {
        Intent intent = ActivityUtils.prepareVoiceSearchIntent(this);
        startActivityForResult(intent, 1);

    }

    /**
     * Rebuilds the full tile list each time: the static tiles first, then, once the database is
     * ready, the server message and subscription tiles; the result goes to the tile fragment if
     * one is present.
     */
    private void checkTiles() {
        ArrayList<TileData> tiles = createStaticTiles();

        PhoneLinkApp app = PhoneLinkApp.getInstance();
        if (app.isDbReady()) {
            addDynamicTiles(tiles);

        }
        BaseTileFragment fragment = getBaseTileFragment();
        if (fragment != null) {
            fragment.updateTiles(tiles);
        }
    }

    /**
     * The three fixed tiles always come first. A live track tile is added after them, and the
     * dispatch variant wins over ride or drive when both preferences are set.
     */
    private ArrayList<TileData> createStaticTiles() {
        ArrayList<TileData> tiles = new ArrayList<TileData>();
        tiles.add(new TileData(R.id.search_foursquare, getResources().getString(R.string.search_foursquare),
                R.drawable.spl_mainmenu_icon_foursquare, true));

        tiles.add(new TileData(R.id.pick_location, getResources().getString(R.string.pick_location),
                R.drawable.spl_mainmenu_icon_locationmap, true));

        tiles.add(new TileData(R.id.find_contacts, getResources().getString(R.string.find_contacts),
                R.drawable.spl_mainmenu_icon_contacts, true));

        if (mPrefs.getBoolean(LocalFeatureCategory.LIVE_TRACK_DISPATCH_AND_TRACK.getStringKey(), false)) {
            tiles.add(new TileData(R.id.live_track, getResources().getString(R.string.live_track_dispatch),
                    R.drawable.spl_mainmenu_icon_livetrack_dispatch, true));
        } else {
            if (mPrefs.getBoolean(LocalFeatureCategory.LIVE_TRACK_RIDE.getStringKey(), false)
                    || mPrefs.getBoolean(LocalFeatureCategory.LIVE_TRACK_DRIVE.getStringKey(), false)) {
                tiles.add(new TileData(R.id.live_track, getResources().getString(R.string.live_track),
                        R.drawable.spl_mainmenu_icon_livetrack, true));

            }
        }
        return tiles;

    }

    /**
     * Adds tiles in place: the server message first, then subscribed, free or purchasable
     * services, then feature tiles enabled in preferences.
     */
    private void addDynamicTiles(ArrayList<TileData> tiles) {
        ServiceSubscriptionTable serviceSubscriptionTable = (ServiceSubscriptionTable) PhoneLinkApp.getInstance().getDb()
                .getTable(ServiceSubscription.class);
        List<ServiceSubscription> list = serviceSubscriptionTable.findAllFreeSubscribedOrAvaibleForPurchase();

        ArrayList<TileData> tempList = new ArrayList<TileData>();


        // The held server message leads the tiles, with its title as the label.
        if (mServerMessage != null) {
            // Moves the existing tiles aside so the message tile can go first; for example, [A, B,
            // C] becomes [message, A, B, C].
            tempList.addAll(tiles);
            tiles.clear();
            tiles.add(new TileData(R.id.server_message, mServerMessage.getTitle(), R.drawable.banner_icon_alert, true));
            tiles.addAll(tempList);
        }




        for (ServiceSubscription subscription : list) {
            TileData tile = null;
            // Weather gets a fixed title and icon instead of the ones from its category.
            if (subscription.getCategory() == LiveServiceCategory.WEATHER_CONDITIONS) {
                tile = new TileData(R.id.weather_tile, getString(R.string.weather_title),
                        R.drawable.spl_mainmenu_weather_icon_partly_cloudy, true);
                // contains, through TileData equality, keeps two subscriptions in one category
                // from adding the same tile twice.
                if (!tiles.contains(tile)) {
                    tiles.add(tile);
                }
            } else if (subscription.getCategory().getTileId() != R.id.not_supported
                    && !(subscription.getCategory() == LiveServiceCategory.DYNAMIC_PARKING && !subscription.isSubscribed())) {

                tile = new TileData(subscription.getCategory().getTileId(), getResources().getString(
                        subscription.getCategory().getNameResId()), subscription.getCategory().getIconResId(), false);

                if (!tiles.contains(tile)) {
                    tiles.add(tile);
                }
            }

        }

        // The VIRB and Connect IQ tiles are appended without a duplicate check, since each one is
        // added at most once per call.
        if (mPrefs.getBoolean(LocalFeatureCategory.VIRB_MOBILE.getStringKey(), false)) {

            TileData virbTile = new TileData(R.id.garmin_virb, getResources().getString(R.string.virb_app_name),
                    R.drawable.spl_mainmenu_icon_virb, false);

            tiles.add(virbTile);
        }

        if (mPrefs.getBoolean(LocalFeatureCategory.CONNECT_IQ_ALERTS.getStringKey(), false)) {
            String title = getResources().getString(R.string.ciq_app_name);
            TileData tile = new TileData(R.id.watch_link, title, R.drawable.spl_mainmenu_icon_watch_link, true);
            tiles.add(tile);
        }
    }

    /**
     * Link states shown on the status line; getNotificationState maps each to its
     * NotificationState.
     */
    private enum ConnectState {
        BluetoothOff, NoBluetoothConnection, NoDataConnection, ConnectedToDevice, ConnectedWithDataDisabled
    }

    /**
     * Passes the tap to the NotificationState stored as the text's tag by the last
     * updateStatusArea call.
     */
    @Override
    public void onClickNotificationText() {
        NotificationState state = (NotificationState) mBinding.notificationFrame.notificationText.getTag();
        if (state != null) {
            state.onClick(this);
        }
    }

    /**
     * Toggles the wrapper service; stopping it while connected moves the state back to
     * NoBluetoothConnection before the redraw.
     */
    @Override
    public void onClickNotificationAction() {


        if (BluetoothWrapperService.isRunning()) {
            BluetoothWrapperService.stop(getApplicationContext());
            if (mConnectState == ConnectState.ConnectedToDevice) {
                setConnectState(ConnectState.NoBluetoothConnection);
            }
        } else {
            BluetoothWrapperService.start(getApplicationContext());
        }
        updateStatusArea(null);
    }

    @Override
    public void onClickSettings() {

        Intent intent = new Intent(this, Preferences.class);
        startActivity(intent);
    }

    /**
     * The keyboard is hidden before speech recognition starts.
     */
    @Override
    public void onClickVoiceSearch() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mBinding.searchFrame.searchInput.getWindowToken(), 0);
        startVoiceRecognitionActivity();
    }

    /**
     * Loads the stored message from file on first use, and the file callbacks then query the
     * server; once a message is held in memory, it queries the server directly.
     */
    private void checkServerMessages() {

        if (mServerMessage == null) {
            FileManager.getInstance().loadObject(this, "server_message_file_name", true, this);
        } else {
            triggerServerMessageCall();
        }

    }

    /**
     * Only update code 1 while the screen is visible triggers a refresh, and the refresh is moved
     * to the UI thread.
     */
    @Override
    public void onContentUpdate(int updateCode) {
        Log.d(TAG, " onContentUpdate ");
        if (mVisible && updateCode == 1) {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    checkServerMessages();
                }
            });

        }

    }

    @Override
    public void onContentError(int updateCode, Throwable t) {
        Log.e(TAG, String.valueOf(t.getMessage()));
    }

    /**
     * Result of the server message query. A new file is parsed, an up-to-date reply moves the
     * expiration date onto the held message, and any other outcome drops the message and rebuilds
     * the tiles.
     */
    @Override
    public void asyncTaskComplete(AsyncTask<? extends MyGarminMessagesProto.MyGarminMessagesResponse> task) {

        MyGarminMessagesProto.MyGarminMessagesResponse response = null;

        try {
            response = task.get();
        } catch (InterruptedException e) {
            e.printStackTrace();

            mServerMessage = null;
            checkTiles();
        } catch (ExecutionException e) {
            e.printStackTrace();

            mServerMessage = null;
            checkTiles();
        }

        if (response != null) {
            if (response.getStatus() == MyGarminMessagesProto.MyGarminMessagesResponseStatus.OK) {
                MyGarminMessagesProto.GenericFileDownloadResponse downloadResponse = response.getGenericFileDownloadResponse();

                if (downloadResponse.getStatus() == MyGarminMessagesProto.GenericFileDownloadResponseStatus.OK_NEW_FILE_AVAILABLE) {
                    ServerMessagesXMLParser xmlParser = new ServerMessagesXMLParser();
                    String content = downloadResponse.getContent().toStringUtf8();

                    Bundle bundle = new Bundle();
                    // The last-modified value from the response goes into the parser's bundle
                    // under the key shown.
                    bundle.putInt("has.time.in.milliseconds", downloadResponse.getLastModifiedInSeconds());
                    xmlParser.addBundle(bundle);
                    // Parsing reports back through onComplete or onError on this activity.
                    xmlParser.startParsing(this, content);

                } else if ((downloadResponse.getStatus() == MyGarminMessagesProto.GenericFileDownloadResponseStatus.OK_DOWNLOADED_FILE_UP_TO_DATE)) {

                    mServerMessage.setExpirationDate(String.valueOf(downloadResponse.getLastModifiedInSeconds()));

                    checkTiles();
                } else {

                    mServerMessage = null;
                    checkTiles();
                }
            } else {

                mServerMessage = null;
                checkTiles();
            }
        } else {

            mServerMessage = null;
            checkTiles();
        }

    }

    /**
     * Stores a parsed message on disk, then, on the UI thread, holds it and rebuilds the tiles; a
     * null message clears the tile the same way.
     */
    @Override
    public void onComplete(final ServerMessage serverMessage) {

        if (serverMessage != null) {
            try {
                FileManager.getInstance().persistObject(this, serverMessage, "server_message_file_name");
            } catch (IOException e) {
                e.printStackTrace();
            } finally {

                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        mServerMessage = serverMessage;
                        checkTiles();

                    }
                });
            }
        } else {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    mServerMessage = serverMessage;
                    checkTiles();

                }
            });
        }
    }

    /**
     * A parse failure only rebuilds the tiles; the held message is not changed.
     */
    @Override
    public void onError(Exception e) {

        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                checkTiles();

            }
        });
    }

    /**
     * The loaded object is treated as a ServerMessage and sent to the server, so an up-to-date
     * reply can reuse it.
     */
    @Override
    public void onFileLoadedSuccessfully(Serializable loadedObject, String fileName) {

        mServerMessage = (ServerMessage) loadedObject;
        triggerServerMessageCall();
    }

    /**
     * A missing or unreadable file still leads to a server query, with the held message still
     * null.
     */
    @Override
    public void onFileLoadedError(Exception exception) {
        triggerServerMessageCall();
    }

    /**
     * Runs only with a stored location; the query sends it as a coordinate place together with the
     * held message, and the reply arrives in asyncTaskComplete.
     */
    private void triggerServerMessageCall() {

        Location lastLocation = PhoneLinkLocationProvider.getLastLocation();
        if (lastLocation != null) {
            Place place = new Place(Place.PlaceType.COORDINATE, lastLocation.getLatitude(), lastLocation.getLongitude());

            MyGarminMessageDelegate localDelegate = new MyGarminMessageDelegate(this, place, mServerMessage);
            BaseProtoBufQuery localQuery = new BaseProtoBufQuery(this, localDelegate, true);

            AsyncTask<MyGarminMessagesProto.MyGarminMessagesResponse> task =
                    new AsyncTask<MyGarminMessagesProto.MyGarminMessagesResponse>(localQuery, null);
            task.addListener(this);
            task.start();
        }
    }
    /**
     * Billing callbacks for this screen, given mUiHandler at construction. Only support and
     * restore results change anything, and the other callbacks just log.
     */
    private class PremiumPurchaseObserver extends PurchaseObserver {
        public PremiumPurchaseObserver(Handler handler) {
            super(PhoneLinkMain.this, handler);
        }

        @Override
        public void onBillingSupported(boolean supported) {
            if (supported) {
                restoreTransactions();
            } else {
                Log.w(TAG, "Billing is not supported on this device.");
            }
        }

        @Override
        public void onPurchaseConfirmation(PendingIntent purchaseIntent) {

        }

        @Override
        public void onPurchaseStateChange(Consts.PurchaseState purchaseState, String itemId, int quantity, long purchaseTime, String extra) {

            Log.v(TAG, "onPurchaseStateChange(): itemId=" + itemId + " purchaseState=" + purchaseState);

        }

        @Override
        public void onRequestPurchaseResponse(BillingService.RequestPurchase request, Consts.ResponseCode responseCode) {
            Log.v(TAG, "onRequestPurchaseResponse(): responseCode=" + responseCode);
            if (responseCode == Consts.ResponseCode.RESULT_OK) {
                Log.v(TAG, "Purchase was sent to the server");
            } else if (responseCode == Consts.ResponseCode.RESULT_USER_CANCELED) {
                Log.v(TAG, "User canceled the purchase");
            } else {
                Log.w(TAG, "Purchase request failed");
            }
        }

        @Override
        public void onRestoreTransactionsResponse(BillingService.RestoreTransactions request, Consts.ResponseCode responseCode) {
            Log.v(TAG, "onRestoreTransactionsResponse(): Response code is " + responseCode.name());
            // Only an OK restore marks the billing database as initialized, so a failed restore is
            // tried again on the next support check.
            if (responseCode == Consts.ResponseCode.RESULT_OK) {
                saveBillingDbInitialized();
            }
        }
    }

    /**
     * Dispatches dialog button presses by tag; tags not listed here, and buttons not handled for a
     * tag, do nothing.
     */
    @Override
    public void onClick(String tag, int which, Bundle args) {
        if (TAG_ENHANCED_PEDESTRIAN_DIALOG.equals(tag)) {
            switch (which) {
                case AlertDialog.BUTTON_POSITIVE: {
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                    marketIntent.setData(Uri.parse("market://search?q=pub:Example Publisher"));
                    try {
                        startActivity(marketIntent);
                    } catch (ActivityNotFoundException e) {
                        // No store app is installed to handle the link.
                    }
                    break;
                }
                case AlertDialog.BUTTON_NEGATIVE: {
                    // Opening the tile screen needs a finished authentication; without it, the
                    // auth error dialog is shown.
                    if (!MobileAppAuthService.sAuthDone) {
                        DialogFragmentUtil.showDialog(getSupportFragmentManager(),
                                DialogFragmentUtil.createAlertDialog(this, DialogFragmentUtil.ID_NA, R.string.authentication_error,
                                        R.string.lbl_ok, true), null);
                    } else {
                        Intent intent = ActivityUtils.getTileIntent(R.id.last_mile, this);
                        startActivity(intent);
                    }
                    break;
                }
            }
        } else if ("bluetooth_off".equals(tag)) {
            switch (which) {
                case AlertDialog.BUTTON_POSITIVE: {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_BLUETOOTH_SETTINGS);
                    // Settings screens open under codes 60 and 80, which onActivityResult does not
                    // handle; the timer and connectivity receiver pick up changes later.
                    startActivityForResult(intent, 60);
                    break;
                }
            }
        } else if ("no_data_connection".equals(tag)) {
            switch (which) {
                case AlertDialog.BUTTON_POSITIVE: {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_WIRELESS_SETTINGS);
                    startActivityForResult(intent, 80);
                    break;
                }
            }
        } else if ("connected_data_distabled".equals(tag)) {
            switch (which) {
                case AlertDialog.BUTTON_POSITIVE:
                    // Turning data transfer on lets the state become ConnectedToDevice at once,
                    // with the remote device passed as the status line data.
                    BluetoothWrapperService.setDataTransferEnabled(getApplicationContext(), true);
                    setConnectState(ConnectState.ConnectedToDevice);
                    updateStatusArea(PhoneLinkApp.getInstance().getRemoteDevice());
                    break;
            }
        } else if ("no_bluetooth_connection".equals(tag)) {
            switch (which) {
                case AlertDialog.BUTTON_POSITIVE:
                    // Starts the service if it is stopped; otherwise reconnects the SPP client to
                    // the address saved after first setup, which may be null if none was saved.
                    if (!BluetoothWrapperService.isRunning()) {
                        BluetoothWrapperService.start(this);
                    } else {
                        String addr = mPrefs.getString("connected.device.addr", null);
                        BluetoothWrapperService.getInstance().startSppClient(addr);
                    }
                    break;
            }
        } else if (TAG_NO_GOOGLE_ACCOUNT_DIALOG.equals(tag)) {
            // Any press on the no-account dialog closes the screen, since the chain cannot go on
            // without an account.
            finish();
        } else if (TAG_SELECT_GOOGLE_ACCOUNT_DIALOG.equals(tag)) {
            switch (which) {
                case AlertDialog.BUTTON_POSITIVE:
                    startActivityForResult(new Intent(this, GoogleAccountPromptActivity.class), 50);
                    break;
            }
        } else if (TAG_NO_LOCATION_DIALOG.equals(tag)) {
            switch (which) {
                case AlertDialog.BUTTON_POSITIVE:
                    Intent locationSettings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);

                    // The settings screen opens only when something can handle it; its return
                    // under request 120 rechecks the permission in onActivityResult.
                    if (locationSettings.resolveActivity(getPackageManager()) != null) {
                        startActivityForResult(locationSettings, 120);
                    }
                    break;
            }
        }
    }

    @Override
    public void onDismiss(String dialogInstanceTag) {
    }

    @Override
    public void onCancel(String dialogInstanceTag) {
    }

    /**
     * Returns the message held since the last load or server reply, or null when none is held.
     */
    @Override
    public ServerMessage getServerMessage() {
        return mServerMessage;
    }
}
