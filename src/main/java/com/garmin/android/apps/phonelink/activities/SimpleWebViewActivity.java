/*
 * Loads the URL from the KEY_HTTP_LINK extra into a WebView inside a swipe-to-refresh layout,
 * where a swipe reloads the page.
 */
package com.garmin.android.apps.phonelink.activities;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garmin.android.apps.phonelinkapac.R;

public class SimpleWebViewActivity extends AppCompatActivity {
    public static final String KEY_HTTP_LINK = "http_link";
    private WebView webView;
    private SwipeRefreshLayout refreshLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.simple_webview_layout);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh);
        webView = (WebView) findViewById(R.id.bluetooth_setup_instructions);
        // Setting a WebViewClient keeps navigation inside this WebView rather than handing links
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        if (getIntent().hasExtra(KEY_HTTP_LINK)) {
            webView.loadUrl(getIntent().getStringExtra(KEY_HTTP_LINK));
        }
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                webView.reload();
                // The spinner is cleared as soon as the reload is requested, not when the page
                // finishes loading.
                refreshLayout.setRefreshing(false);
            }
        });
    }
}
