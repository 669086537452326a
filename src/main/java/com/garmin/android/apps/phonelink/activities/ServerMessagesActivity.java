/*
 * Shows a server message passed in the intent extra "server.message.key". Its title becomes the
 * activity title, its content is loaded as HTML into a WebView, and each resume records a page
 * view.
 */
package com.garmin.android.apps.phonelink.activities;

import android.os.Bundle;
import android.util.Xml;
import android.webkit.WebView;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.model.ServerMessage;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.GarminActivity;

import java.net.URLEncoder;

/**
 * A simple activity to display server messages.
 */
public class ServerMessagesActivity extends GarminActivity {

    private WebView mWebView;
    private ServerMessage mServerMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.messages_page_layout);
        mWebView = (WebView) findViewById(R.id.messages_web_view);

        // Without the extra, the layout stays with an empty WebView and the default title.
        if (getIntent() == null
                || getIntent().getExtras() == null
                || getIntent().getExtras().get("server.message.key") == null) {
            return;
        }
        mServerMessage = (ServerMessage) getIntent().getExtras().get("server.message.key");
        setTitle(mServerMessage.getTitle());
        // loadData takes percent-encoded data, but URLEncoder writes spaces as '+'. So "a b<"
        // becomes "a+b%3C" and then "a b%3C".
        mWebView.loadData(URLEncoder.encode(mServerMessage.getDataContent()).
                replaceAll("\\+", " "), "text/html", Xml.Encoding.US_ASCII.toString());

    }

    @Override
    protected void onResume() {
        super.onResume();
        PhoneLinkApp.trackPageView(getClass());
    }
}
