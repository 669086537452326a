package com.garmin.android.apps.phonelink.util.mcc;

import java.util.Locale;

/**
 * The country of the mobile network the phone is on: its mobile country code and ISO 3166 code.
 */
public class CountryInformation {

    private final String mMcc;
    private final String mIsoCode;

    public CountryInformation(String mcc, String isoCode) {
        mMcc = mcc;
        mIsoCode = isoCode.toUpperCase(Locale.US);
    }

    /**
     * @return the English country name with the ISO code and MCC, e.g. "Germany (DE, 262)"; the
     * MCC is left out when unknown.
     */
    public String getStringForFabricWithCountryName() {
        String name = new Locale("", mIsoCode).getDisplayCountry(Locale.US);
        StringBuilder sb = new StringBuilder(name).append(" (").append(mIsoCode);
        if (mMcc != null) {
            sb.append(", ").append(mMcc);
        }
        return sb.append(")").toString();
    }
}
