/*
 * Opens a legal document chosen by the intent action, which must be the name of a DocumentEnum
 * constant. It takes the locale from the saved preference or from the platform, looks up that
 * locale's language code for the document with a fallback to the US code, and formats the
 * document's URL template with that code. On Honeycomb and later the page is shown in a
 * ViewWebDocumentFragment inside this activity; on older versions the URL goes through
 * EulaLocalizer and opens in a browser. Back and Up pop the fragment back stack first when it has
 * entries.
 */
package com.garmin.android.apps.phonelink.activities;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.garmin.android.apps.phonelink.util.EulaLocalizer;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.lib.legal.DocumentEnum;
import com.garmin.android.lib.legal.LocaleEnum;
import com.garmin.android.lib.legal.ViewWebDocumentFragment;

import java.util.Locale;

public class LegalGatewayFragmentActivity extends Activity {

    /**
     * Tag used to find an existing web fragment so that recreating the activity does not add a
     * second one.
     */
    private static final String FRAG_TAG_WEB_VIEW = "fragTagWebView";

    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.spl_live_track_legal_gateway);

        // Work out the relevant URL depending on the selected Locale.
        final SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(this);
        LocaleEnum currentLocale;
        // A stored key must be the name of a LocaleEnum constant, because valueOf throws
        // IllegalArgumentException for any other string.
        if (sharedPreferences.contains("mPrefLocalekey")) {
            // Saved preference
            final String currentLocaleKey = sharedPreferences.getString("mPrefLocalekey",
                    LocaleEnum.fromOsLocale(Locale.getDefault()).name());
            currentLocale = LocaleEnum.valueOf(currentLocaleKey);
        } else {
            // Platform based default
            currentLocale = LocaleEnum.fromOsLocale(Locale.getDefault());
        }

        // The action must name a DocumentEnum constant; a null action or any other text throws
        // here.
        final DocumentEnum document = DocumentEnum.valueOf(getIntent().getAction());
        String localeString = null;
        // Each case asks the locale for the code of this document type and falls back to the US
        // locale's code when the locale has none.
        switch (document) {
        case APP_EULA:
            localeString = currentLocale.getAppEulaLanguageCode();

            if (localeString == null) {
                // If not supported use US
                localeString = LocaleEnum.US.getAppEulaLanguageCode();
            }
            break;
        case ACTIVITY_TRACKING_ACCURACY_DISCLAIMER:
            localeString = currentLocale.getActivityTrackingAccuracyDisclaimer();

            if (localeString == null) {
                // If not supported use US
                localeString = LocaleEnum.US.getActivityTrackingAccuracyDisclaimer();
            }
            break;
        case GARMIN_TERMS_OF_USE:
            localeString = currentLocale.getGarminTouLanguageCode();

            if (localeString == null) {
                // If not supported use US
                localeString = LocaleEnum.US.getGarminTouLanguageCode();
            }
            break;
        case GARMIN_PRIVACY_POLICY:
            localeString = currentLocale.getGarminPrivacyLanguageCode();

            if (localeString == null) {
                // If not supported use US
                localeString = LocaleEnum.US.getGarminPrivacyLanguageCode();
            }
            break;
        case LIVETRACK_EULA:
            localeString = currentLocale.getLivetrackEulaLanguageCode();

            if (localeString == null) {
                // If not supported use US
                localeString = LocaleEnum.US.getLivetrackEulaLanguageCode();
            }
            break;
        case LIVETRACK_PRIVACY_POLICY:
            localeString = currentLocale.getLivetrackPrivacyLanguageCode();

            if (localeString == null) {
                // If not supported use US
                localeString = LocaleEnum.US.getLivetrackPrivacyLanguageCode();
            }
            break;
        // A document type that is not listed leaves localeString null.
        default:
            // Nothing to do
        }
        // String.format places the code in the template's format specifier; a template without one
        // is returned unchanged.
        final String url = String.format(document.getUrlTemplate(), localeString);
        // The framework fragment API is used only from Honeycomb on, matching the TargetApi
        // annotations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Skipped when the fragment already exists, for example after a rotation, when the
            // fragment manager restores it.
            if (getFragmentManager().findFragmentByTag(FRAG_TAG_WEB_VIEW) == null) {
                // show the webview
                final ViewWebDocumentFragment fragment = ViewWebDocumentFragment.newInstance(url,
                        R.id.legal_gateway_fragment_container, currentLocale.getFlagImageId());
                final FragmentManager fragmentManager = getFragmentManager();
                final FragmentTransaction fragmentTransaction = fragmentManager
                        .beginTransaction();
                // This replace is not added to the back stack, so Back does not undo this
                // transaction itself.
                fragmentTransaction.replace(R.id.legal_gateway_fragment_container, fragment,
                        FRAG_TAG_WEB_VIEW);
                fragmentTransaction.commit();
            }
        } else {
            // launch the browser
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(EulaLocalizer.localize(
                    getApplicationContext(), url))));
        }
    }

    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void onBackPressed() {
        // Pops one entry when any exist and the fragment API is available; otherwise the default
        // Back handling runs, which finishes the activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB
                && getFragmentManager() != null
                && getFragmentManager().getBackStackEntryCount() > 0) {
            //pop off the legal gateway fragment on going back
            getFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    @Override
    public boolean onNavigateUp() {
        // Returns true after popping so the Up event counts as handled; otherwise the default Up
        // navigation decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB
                && getFragmentManager() != null
                && getFragmentManager().getBackStackEntryCount() > 0) {
            //pop off the legal gateway fragment on selecting 'Up'
            getFragmentManager().popBackStack();
            return true;
        } else {
            return super.onNavigateUp();
        }
    }
}
