/*
 * Opens LegalGatewayFragmentActivity with a document's enum name as the intent action and reads
 * the URL last loaded into its WebView. The whole class runs with the de-DE locale qualifier. Each
 * expected URL is the document's template formatted with a locale string. A locale saved in
 * preferences by LocaleListFragment takes the place of the phone's locale.
 */
package com.garmin.android.apps.phonelink.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import com.garmin.android.lib.legal.DocumentEnum;
import com.garmin.android.lib.legal.LocaleListFragment;
import com.garmin.android.lib.legal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The legal gateway shows the document named by its intent action in the right language. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "de-rDE")
public class LegalGatewayFragmentActivityTest {

    /**
     * Builds the activity through its full lifecycle with the document as the action and returns
     * the last URL given to loadUrl.
     */
    private static String loadedUrl(DocumentEnum document) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LegalGatewayFragmentActivity.class);
        intent.setAction(document.name());
        LegalGatewayFragmentActivity activity = Robolectric.buildActivity(LegalGatewayFragmentActivity.class, intent)
                .setup().get();
        WebView webView = (WebView) activity.findViewById(R.id.web_view);
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void opensTheDocumentOfTheActionForThePhonesLocale() {
        // With no saved choice, the qualifier's locale is filled into the template as "de-DE".
        assertEquals(String.format(DocumentEnum.GARMIN_PRIVACY_POLICY.getUrlTemplate(), "de-DE"),
                loadedUrl(DocumentEnum.GARMIN_PRIVACY_POLICY));
    }

    @Test
    public void aCountryChosenInTheLocaleListWinsOverThePhonesLocale() {
        // commit() writes the choice before it returns, so the activity built next reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(LocaleListFragment.LOCALE_KEY, "FR").commit();

        // The saved "FR" appears in the URL as lowercase "fr", and for a different document than
        // the first test.
        assertEquals(String.format(DocumentEnum.APP_EULA.getUrlTemplate(), "fr"), loadedUrl(DocumentEnum.APP_EULA));
    }
}
