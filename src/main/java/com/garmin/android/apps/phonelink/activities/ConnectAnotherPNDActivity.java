/*
 * Prompts the user to connect another PND over Bluetooth and shows HTML pairing instructions with
 * tappable links. When Bluetooth is on, it starts the Bluetooth server service. It listens for the
 * service's connected broadcast from onCreate until onDestroy. A connection ends the screen with
 * RESULT_OK, passing the broadcast intent as the result data.
 */
package com.garmin.android.apps.phonelink.activities;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.access.bt.server.BluetoothWrapperService;
import com.garmin.android.apps.phonelinkapac.R;

public class ConnectAnotherPNDActivity extends Activity {
    private final static String TAG = ConnectAnotherPNDActivity.class.getSimpleName();

    private BluetoothAdapter mBtAdapter;

    /**
     * Only the CONNECTED action is acted on; any other action matched by the service's filter is
     * ignored.
     */
    final BroadcastReceiver mConnectedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.garmin.android.private.event.phonelink.bt.CONNECTED".equals(intent.getAction())) {
                ConnectAnotherPNDActivity.this.setResult(Activity.RESULT_OK, intent);
                ConnectAnotherPNDActivity.this.finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.connect_another_pnd);

        // start the Bluetooth server if Bluetooth is enabled
        mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        // With Bluetooth off the server is not started, though the receiver is still registered
        // below.
        if (mBtAdapter.isEnabled()) {
            BluetoothWrapperService.start(getApplicationContext());
        } else {
            Log.v(TAG, "Bluetooth is not enabled");
        }

        // The compatible-devices link and the pairing instructions fill the two placeholders of
        // the main HTML string.
        String html = getString(R.string.connect_another_pnd_html,
                getString(R.string.link_compatible_pnds),
                getString(R.string.pairing_instruction_html));
        TextView textView = (TextView) findViewById(R.id.startup_message);
        textView.setText(Html.fromHtml(html));
        // Without a link movement method, the links in the HTML text would not respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        this.registerReceiver(mConnectedReceiver, BluetoothWrapperService.makeIntentFilter());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            this.unregisterReceiver(mConnectedReceiver);
        } catch (IllegalArgumentException e) {
            // this exception occurs if the receiver was never registered at which point there is
            // nothing to do
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        PhoneLinkApp.trackPageView(getClass());
    }

    public void onBluetoothSettingsClick(View target) {

        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_BLUETOOTH_SETTINGS);
        // Request code 60, the same one BluetoothFatalErrorActivity uses for this settings screen;
        // no result handling appears in this class.
        startActivityForResult(intent, 60);
    }
}
