package com.garmin.android.apps.phonelink.util;

import android.content.Context;
import android.util.Log;

import com.garmin.android.apps.phonelinkapac.R;

import java.util.Locale;

public class EulaLocalizer {

    private static final String TAG = EulaLocalizer.class.getSimpleName();

    /**
     * Fills the {lang}, {LANG}, {country} and {COUNTRY} placeholders in sourceUrl. They come from
     * the default Locale, with the language possibly replaced by the fallback.
     */
    public static String localize(Context context, String sourceUrl) {
        // Best to construct with the system default Locale
        Locale myLocale = Locale.getDefault();
        String mSystemLanguage = myLocale.getLanguage();
        String mSystemCountry = myLocale.getCountry();

        // Grab the list of language codes to check against.
        String[] mLanguageCodes = context.getResources().getStringArray(R.array.eula_lang_codes);

        // Default to System language if no URL override set
        String languageCode = mSystemLanguage;

        // Check for overrides
        if (sourceUrl.equals(context.getString(R.string.link_app_tou))
                || sourceUrl.equals(context.getString(R.string.link_intelematics_eula))
                || sourceUrl.equals(context.getString(R.string.link_traffic_rsa_eula))) {
            // These three documents always use the fallback language, whatever the system language
            // is.
            languageCode = context.getString(R.string.eula_fallback_language);
        } else {
            // Other documents keep the system language only when it is listed in eula_lang_codes,
            // compared ignoring case.
            if (!isInList(mSystemLanguage, mLanguageCodes)) {
                languageCode = context.getString(R.string.eula_fallback_language);
            }
        }

        StringBuilder localized = new StringBuilder(sourceUrl);

        // replaceAll takes a regex, so the braces are escaped. For example, with locale de_AT and
        // "de" listed, "{lang}-{COUNTRY}" becomes "de-AT".
        localized = new StringBuilder(localized.toString().replaceAll("\\{lang\\}", languageCode.toLowerCase()));
        localized = new StringBuilder(localized.toString().replaceAll("\\{LANG\\}", languageCode.toUpperCase()));

        // The country is never overridden. An empty country removes the placeholder, leaving the
        // text around it.
        localized = new StringBuilder(localized.toString().replaceAll("\\{country\\}", mSystemCountry.toLowerCase()));
        localized = new StringBuilder(localized.toString().replaceAll("\\{COUNTRY\\}", mSystemCountry.toUpperCase()));

        Log.v(TAG, "localized=" + localized.toString());

        return localized.toString();
    }

    /**
     * Check to see if a language code exists.
     *
     * @param targetValue language code to look for
     * @param list        known language codes
     * @return true if the code is in the list, ignoring case
     */
    private static boolean isInList(final String targetValue, final String[] list) {
        boolean isFound = false;
        for (String item : list) {
            if (targetValue.equalsIgnoreCase(item)) {
                isFound = true;
                break;
            }
        }
        return isFound;
    }

}
