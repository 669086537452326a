package com.garmin.android.apps.phonelink.util.mcc;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

/**
 * Finds the country of the mobile network from its mobile country code (MCC). The phone maps the
 * MCC of the network (else of the SIM) to the ISO country.
 */
public class CountryCodeHelper {

    private CountryCodeHelper() {
    }

    /**
     * @return the country of the current mobile network, else of the SIM; null without either.
     */
    public static CountryInformation getCountryCode(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return null;
        }
        String iso = tm.getNetworkCountryIso();
        String operator = tm.getNetworkOperator();
        if (TextUtils.isEmpty(iso)) {
            iso = tm.getSimCountryIso();
            operator = tm.getSimOperator();
        }
        if (TextUtils.isEmpty(iso)) {
            return null;
        }
        String mcc = (operator != null && operator.length() >= 3) ? operator.substring(0, 3) : null;
        return new CountryInformation(mcc, iso);
    }
}
