/*
 * Formats epoch-millisecond timestamps as ISO 8601 date-time strings with a numeric time-zone
 * offset.
 */
package com.garmin.android.apps.phonelink.util;

import android.util.Log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SPLDateUtil {


    private static final String LOG_TAG = SPLDateUtil.class.getSimpleName();

    /**
     * One formatter shared by all calls. The US locale keeps digits and separators fixed whatever
     * the device language.
     */
    private static DateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.US);

    public static String formatTimestampToISO8601(long timeStamp) {
        // The timestamp is milliseconds since the epoch, and the formatter writes it in its
        // default time zone.
        Date date = new Date(timeStamp);
        String formatedDate = mDateFormat.format(date);
        Log.d(LOG_TAG, " .formatTimestampToISO8601(): transformed timestamp: " + timeStamp + " to formatted date : " + formatedDate);
        return formatedDate;
    }

}
