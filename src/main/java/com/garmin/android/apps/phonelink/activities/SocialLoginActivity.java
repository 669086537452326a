package com.garmin.android.apps.phonelink.activities;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.access.db.tables.AccountTokenTable;
import com.garmin.android.apps.phonelink.model.AccountToken;
import com.garmin.android.apps.phonelink.util.FoursquareHelper;
import com.garmin.android.apps.phonelinkapac.R;

import java.net.URI;

/**
 * Foursquare sign-in: shows the Foursquare authorisation page and, when it redirects to
 * {@link FoursquareHelper#REDIRECT_URL} with an access token, stores the token where
 * FoursquareHelper and SocialSettingsActivity read it, keeps it as an account token for the
 * device, and finishes with RESULT_OK. Leaving without a token gives RESULT_CANCELED.
 */
public class SocialLoginActivity extends AppCompatActivity {

    private static final String AUTHENTICATE_URL = "https://foursquare.com/oauth2/authenticate";

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);

        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith(FoursquareHelper.REDIRECT_URL)) {
                    onRedirect(Uri.parse(url));
                    return true;
                }
                return false;
            }
        });
        setContentView(webView);

        // The foursquare.server setting, when set, serves the sign-in page beside its REST base.
        String server = PreferenceManager.getDefaultSharedPreferences(this)
                .getString(FoursquareHelper.PREF_FOURSQUARE_SERVER, null);
        String authenticateUrl = server == null ? AUTHENTICATE_URL : URI.create(server).resolve("../oauth2/authenticate").toString();

        // The token flow: Foursquare appends #access_token=TOKEN to the redirect URL.
        webView.loadUrl(Uri.parse(authenticateUrl).buildUpon()
                .appendQueryParameter("client_id", getString(R.string.foursquare_client_id))
                .appendQueryParameter("response_type", "token")
                .appendQueryParameter("redirect_uri", FoursquareHelper.REDIRECT_URL)
                .build().toString());
    }

    private void onRedirect(Uri uri) {
        String token = null;
        String fragment = uri.getFragment();
        if (fragment != null && fragment.startsWith("access_token=")) {
            token = fragment.substring("access_token=".length());
        }
        if (!TextUtils.isEmpty(token)) {
            storeToken(token);
            setResult(RESULT_OK);
        }
        finish();
    }

    private void storeToken(String token) {
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(FoursquareHelper.FOURSQUARE_TOKEN, token).apply();

        // FoursquareHelper.logOut removes this token again.
        AccountTokenTable table = (AccountTokenTable) PhoneLinkApp.getInstance().getDb().getTable(AccountToken.class);
        AccountToken accountToken = table.findFirstByAccountType(FoursquareHelper.FOURSQUARE_ACCOUNT_TYPE);
        if (accountToken == null) {
            accountToken = new AccountToken()
                    .setAccountType(FoursquareHelper.FOURSQUARE_ACCOUNT_TYPE)
                    .setAccountName(".");
        }
        accountToken.put(FoursquareHelper.FOURSQUARE_TOKEN_TYPE, token);
        if (accountToken.getId() == 0) {
            table.insert(accountToken);
        } else {
            table.update(accountToken);
        }
        FoursquareHelper.updateAccountTokens();
    }
}
