package com.garmin.android.apps.phonelink.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.garmin.android.apps.phonelinkapac.R;

/**
 * Window-less screen that BootCompleteReceiver opens after starting the Bluetooth service on boot:
 * it tells the user so in a toast and closes at once.
 */
public class SimpleToastActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toast.makeText(getApplicationContext(), R.string.bt_service_auto_started, Toast.LENGTH_LONG).show();
        finish();
    }
}
