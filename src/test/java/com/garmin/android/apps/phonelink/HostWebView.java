package com.garmin.android.apps.phonelink;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

/**
 * The browser's part of a WebView for the stand-ins' pages (tests and the launch runner name it in
 * {@code @Config(shadows = ...)}): Robolectric's WebView loads no page. This one fetches a URL that
 * a WebView is given when it is on this machine (the host reaches no other), and hands a redirect
 * to the page's WebViewClient.shouldOverrideUrlLoading, loading the new address itself when the
 * client leaves it, as a browser does. The client hears of each page on the main looper (a page
 * that can't be fetched gives an error, then finishes).
 */
@Implements(WebView.class)
public class HostWebView extends ShadowWebView {

    @RealObject
    private WebView mWebView;

    @Implementation
    @Override
    protected void loadUrl(final String url, Map<String, String> additionalHttpHeaders) {
        super.loadUrl(url, additionalHttpHeaders);
        final URL address;
        try {
            address = new URL(url);
        } catch (IOException notFetched) {
            return; // e.g. the app's own scheme
        }
        if (!address.getHost().equals("127.0.0.1") && !address.getHost().equals("localhost")) {
            return;
        }
        final WebViewClient client = getWebViewClient() != null ? getWebViewClient() : new WebViewClient();
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> client.onPageStarted(mWebView, url, null));
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) address.openConnection();
                connection.setInstanceFollowRedirects(false);
                final int code = connection.getResponseCode();
                final String location = connection.getHeaderField("Location");
                connection.disconnect();
                main.post(() -> {
                    if (code / 100 == 3 && location != null) {
                        if (!client.shouldOverrideUrlLoading(mWebView, location)) {
                            mWebView.loadUrl(location);
                        }
                    } else {
                        client.onPageFinished(mWebView, url);
                    }
                });
            } catch (IOException e) {
                main.post(() -> {
                    client.onReceivedError(mWebView, WebViewClient.ERROR_CONNECT, e.toString(), url);
                    client.onPageFinished(mWebView, url);
                });
            }
        }, "host-webview").start();
    }
}
