/*
 * Displays Bluetooth setup instructions by loading an HTML string resource into a WebView.
 */
package com.garmin.android.apps.phonelink.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.garmin.android.apps.phonelinkapac.R;

public class BluetoothSetupActivity extends AppCompatActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.bluetooth_setup_layout);

        final WebView webView = (WebView) findViewById(R.id.bluetooth_setup_instructions);
        // The MIME type names UTF-8 so that non-ASCII characters in the translated HTML render
        // correctly.
        webView.loadData(getString(R.string.bluetooth_setup_instructions_html), "text/html; charset=utf-8", "UTF-8");
    }
}
