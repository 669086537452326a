package com.garmin.android.framework.util;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.telephony.TelephonyManager;

import java.util.Locale;

/**
 * Country-based utilities
 */
public class CountryUtil {
    /**
     * Gets current user country code.
     * Tries to guess user country by SIM card.
     * If SIM card is not found, tries to get user country by current locale, falling back to "us".
     * @param context application context
     * @return Current ISO 3166-1 alpha-2 country code in lower case.
     */
    @NonNull
    public static String getUserCountry(@NonNull Context context) {
        String country = getUserCountryBySIM(context);
        if (country == null) {
            country = LocaleUtil.getCurrentLocale(context).getCountry();
            // An empty locale country falls back to "us"; otherwise it is lowercased like the SIM
            // value.
            if (!country.isEmpty()) {
                country = country.toLowerCase(Locale.US);
            } else {
                country = "us";
            }
        }
        return country;
    }

    /**
     * Gets current country code by SIM card.
     * @param context application context
     * @return Current ISO 3166-1 alpha-2 country code in lower case.
     *         Null will be returned if we can't get country from device data.
     */
    @Nullable
    public static String getUserCountryBySIM(@NonNull Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        String country = tm.getSimCountryIso();
        // Only a two-letter code is accepted; anything else moves on to the network country.
        if (country != null && country.length() == 2) {
            return country.toLowerCase(Locale.US);
        }

        // On CDMA phones the network country is never consulted, so a missing SIM country yields
        // null.
        boolean isNotCdma = tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA;
        if (isNotCdma) {
            country = tm.getNetworkCountryIso();
            if (country != null && country.length() == 2) {
                return country.toLowerCase(Locale.US);
            }
        }

        return null;
    }

}
