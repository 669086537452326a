/*
 * Runs the first-start screen: it starts the Bluetooth wrapper service when Bluetooth is on, shows
 * setup text with links, and shows a non-cancelable terms dialog until the user agrees once. The
 * activity finishes with RESULT_OK when a connected broadcast arrives, when onResume finds a
 * remote device already known, or when the user continues and the database is ready, waiting for a
 * db.ready broadcast otherwise. Disagreeing with the terms stops the service and finishes with
 * RESULT_CANCELED. The "eula.shown" preference and the same key in saved state together decide
 * whether the dialog is created.
 */
package com.garmin.android.apps.phonelink.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.access.bt.server.BluetoothWrapperService;
import com.garmin.android.apps.phonelink.model.EulaItem;
import com.garmin.android.apps.phonelink.util.DialogFragmentUtil;
import com.garmin.android.apps.phonelink.util.EulaLocalizer;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.framework.analytics.GoogleAnalyticsManager;

import java.util.ArrayList;
import java.util.List;

public class FirstTimeStartup extends AppCompatActivity implements View.OnClickListener, DialogFragmentUtil.DialogFragmentListener {

    public static final String TAG = FirstTimeStartup.class.getSimpleName();
    public static final String TAG_EULA_DIALOG = "eula";
    private BluetoothAdapter mBtAdapter;
    private ProgressDialog mDiag;
    private SharedPreferences mPrefs;

    /**
     * The connected broadcast's own intent becomes the result data, so the caller receives
     * whatever extras that broadcast carried.
     */
    final BroadcastReceiver connectedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if ("com.garmin.android.private.event.phonelink.bt.CONNECTED".equals(action)) {
                FirstTimeStartup.this.setResult(RESULT_OK, intent);
                finish();
            }
        }
    };

    /**
     * Registered only by onContinueClick; it dismisses the waiting dialog, unregisters itself and
     * finishes with RESULT_OK without reading the intent.
     */
    final BroadcastReceiver dbReadyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mDiag != null && mDiag.isShowing()) {
                mDiag.dismiss();
            }
            unregisterReceiver(dbReadyReceiver);
            FirstTimeStartup.this.setResult(RESULT_OK);
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.first_time_startup);

        mBtAdapter = BluetoothAdapter.getDefaultAdapter();

        // With no adapter or Bluetooth off the service is not started here; onActivityResult can
        // still start it later.
        if (mBtAdapter != null && mBtAdapter.isEnabled()) {
            BluetoothWrapperService.start(getApplicationContext());
        } else {
            Log.v(TAG, "Bluetooth is not enabled");
        }

        String btInfo = getString(R.string.first_time_startup_html, getString(R.string.link_compatible_pnds), getString(R.string.bluetooth_setup_instruction_link));
        final String btLink = getString(R.string.bluetooth_setup_instruction_link);
        // If the message's last btLink.length() characters appear within btLink, those characters
        // are dropped before rendering; otherwise the message is shown whole and the mismatch is
        // logged.
        if (btLink.contains(btInfo.substring(btInfo.length() - btLink.length()))) {
            btInfo = btInfo.substring(0, btInfo.length() - btLink.length());
        } else {
            Log.d(TAG, "btLink does not contain Postfix.");
        }
        final TextView tv = (TextView) findViewById(R.id.startup_message);
        tv.setText(Html.fromHtml(btInfo));
        // LinkMovementMethod makes the links in the rendered HTML respond to taps.
        tv.setMovementMethod(LinkMovementMethod.getInstance());

        IntentFilter intentFilter = BluetoothWrapperService.makeIntentFilter();
        // Registered for the whole life of the activity and released in onDestroy.
        registerReceiver(connectedReceiver, intentFilter);

        mPrefs = PreferenceManager.getDefaultSharedPreferences(this);

        // The dialog is created only when the preference is unset and this is not a recreation
        // whose saved state already marks it, since the fragment manager restores an existing
        // dialog fragment and a second one would stack on top.
        if (!mPrefs.getBoolean("eula.shown", false) && (savedInstanceState == null || !savedInstanceState.getBoolean("eula.shown"))) {

            EulaDialogFragment eulaDialogFragment = new EulaDialogFragment();
            eulaDialogFragment.setCancelable(false);
            DialogFragmentUtil.showDialog(getSupportFragmentManager(), eulaDialogFragment, TAG_EULA_DIALOG);
        }

        final Button btnGoToSettings = (Button) findViewById(R.id.btn_goto_settings);
        // Both buttons are optional in the layout; whichever exists is routed through
        // onClick(View).
        if (btnGoToSettings != null) {
            btnGoToSettings.setOnClickListener(this);
        }

        final Button btnNotNow = (Button) findViewById(R.id.btn_not_now);
        if (btnNotNow != null) {
            btnNotNow.setOnClickListener(this);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // While the terms are still unaccepted, the saved state marks the dialog as shown, which
        // onCreate reads to avoid creating it again.
        boolean eulaShown = mPrefs.getBoolean("eula.shown", false);
        if (!eulaShown) {
            outState.putBoolean("eula.shown", true);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mDiag != null && mDiag.isShowing()) {
            mDiag.dismiss();
        }

        // dbReadyReceiver may never have been registered, or may have unregistered itself, so the
        // IllegalArgumentException from that call is ignored; connectedReceiver comes first so it
        // is released before that call can throw.
        try {
            unregisterReceiver(connectedReceiver);
            unregisterReceiver(dbReadyReceiver);
        } catch (IllegalArgumentException e) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Checked on every resume, including after returning from Bluetooth settings, so a device
        // that became known while paused ends this screen at once.
        final BluetoothDevice device = PhoneLinkApp.getInstance().getRemoteDevice();
        if (device != null) {
            // we're already connected...
            final Intent data = new Intent();
            data.putExtra("extra.connected.device.addr", device.getAddress())
                    .putExtra("extra.connected.device.name", device.getName());
            setResult(RESULT_OK, data);
            finish();
        } else {
            // The page view is tracked only when the screen actually stays up.
            PhoneLinkApp.trackPageView(getClass());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches on resultCode, not requestCode; result 120 starts the Bluetooth service, any
        // other result does nothing here.
        switch (resultCode) {
            case RESULT_OK:
                break;
            case 120:
                BluetoothWrapperService.start(this);
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onBluetoothSettingsClick(View view) {
        final Intent intent = new Intent();
        intent.setAction(Settings.ACTION_BLUETOOTH_SETTINGS);
        // Opened for a result with request code 60, which onActivityResult does not check.
        startActivityForResult(intent, 60);
    }

    public void onContinueClick(View view) {
        // The receiver is registered before the readiness check so a db.ready broadcast sent
        // between the check and registration is not lost; when the database is already ready it
        // stays registered until onDestroy removes it.
        registerReceiver(dbReadyReceiver, new IntentFilter("db.ready"));
        if (PhoneLinkApp.getInstance().isDbReady()) {
            // db already ready
            setResult(RESULT_OK);
            finish();
        } else {
            // wait for the db.ready broadcast
            mDiag = new ProgressDialog(this);
            mDiag.setCancelable(false);
            mDiag.show();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_goto_settings) {
            onBluetoothSettingsClick(v);
        } else if (v.getId() == R.id.btn_not_now) {
            onContinueClick(v);
        }
    }

    @Override
    public void onClick(String tag, int which, Bundle args) {

        if (TAG_EULA_DIALOG.equals(tag)) {
            switch (which) {
                case Dialog.BUTTON_POSITIVE:
                    // Agreeing stores the flag, so later starts skip creating the dialog.
                    mPrefs.edit().putBoolean("eula.shown", true).apply();

                    // Analytics consent is recorded and tracking started for every build scope
                    // except CHINA.
                    if (PhoneLinkApp.BUILD_SCOPE.CHINA != PhoneLinkApp.gBuildScope) {
                        GoogleAnalyticsManager.getInstance().setConsentGiven(this, "analytics_prefs", true);
                        GoogleAnalyticsManager.getInstance().start();
                    }
                    break;
                case Dialog.BUTTON_NEGATIVE:
                    // Disagreeing resets the first-time flag, stops the service through the
                    // application instance and returns RESULT_CANCELED.
                    mPrefs.edit().putBoolean("first.time.screen.shown", false).apply();
                    BluetoothWrapperService.stop(PhoneLinkApp.getInstance());
                    setResult(RESULT_CANCELED);
                    finish();
                    break;
            }
        }
    }

    @Override
    public void onDismiss(String tag) {
    }

    @Override
    public void onCancel(String tag) {

    }

    /**
     * Builds the terms dialog from two parallel string arrays; texts and links are paired by index
     * only up to the shorter array's length, so extra entries in the longer one are ignored. Each
     * row carries its EulaItem as its view tag, and tapping it opens SimpleWebViewActivity with
     * the link passed through EulaLocalizer under "http_link". The fragment itself is the listener
     * for both buttons, and the dialog cannot be cancelled.
     */
    public static final class EulaDialogFragment extends DialogFragmentUtil.CustomDialogFragment {
        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            View container = inflater.inflate(R.layout.eula_view, null);
            LinearLayout eulas = (LinearLayout) container.findViewById(R.id.container);
            List<EulaItem> eulaItems = new ArrayList<>();
            String[] texts = getResources().getStringArray(R.array.startup_eula_texts);
            String[] links = getResources().getStringArray(R.array.startup_eula_links);
            for (int i = 0;i<texts.length&&i<links.length;i++){
                eulaItems.add(new EulaItem(texts[i],links[i]));
            }
            for (EulaItem item : eulaItems) {
                TextView textView = (TextView) inflater.inflate(R.layout.eula_item, null);
                textView.setText(item.text);
                textView.setTag(item);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EulaItem eulaItem = (EulaItem) v.getTag();
                        if (eulaItem != null) {
                            Intent intent = new Intent(getContext(),SimpleWebViewActivity.class);
                            intent.putExtra("http_link",EulaLocalizer.localize(getContext(), eulaItem.url));
                            startActivity(intent);
                        }
                    }
                });
                eulas.addView(textView);
            }
            return new AlertDialog.Builder(getContext()).
                    setIcon(android.R.drawable.ic_dialog_info).
                    setTitle(R.string.terms_of_use).
                    setView(container).
                    setPositiveButton(R.string.lbl_agree, this).
                    setNegativeButton(R.string.disagree, this).
                    setCancelable(false).
                    create();
        }
    }
}
