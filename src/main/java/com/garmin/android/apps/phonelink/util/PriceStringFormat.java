/*
 * Turns a currency message into display text by joining its optional symbol and its value, with
 * the value rounded to the message's decimal position.
 */
package com.garmin.android.apps.phonelink.util;

import com.garmin.proto.generated.DataTypesProto;

public class PriceStringFormat {

    public static String format(DataTypesProto.Currency priceObject) {
        // A null message gives an empty string rather than an exception.
        if (priceObject == null) {
            return "";
        }
        StringBuilder strBuff = new StringBuilder();

        String currencySymbol = priceObject.hasCurrencySymbol() ? priceObject.getCurrencySymbol() : "";
        float currencyValue = priceObject.getCurrencyValue();
        boolean before = priceObject.getSymbolBeforeValue();
        int position = priceObject.getDecimalPosition();
        // A decimal position of zero or below is raised to 1, so at least one decimal always
        // shows.
        if (position < 1) position = 1;
        // For symbol "$", value 3.5 and position 0 (raised to 1), this branch gives "$3.5" and the
        // other gives "3.5 $". The decimal separator follows the device's default locale.
        if (before) {
            strBuff.append(String.format(
                "%s%." + position + "f",
                currencySymbol,
                currencyValue,
                position));
        }
        else {
            strBuff.append(String.format(
                "%." + position + "f %s",
                currencyValue,
                currencySymbol,
                position));
        }


        return strBuff.toString();
    }
}
