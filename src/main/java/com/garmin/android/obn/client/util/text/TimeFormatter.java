package com.garmin.android.obn.client.util.text;

import android.content.Context;
import android.text.format.DateFormat;

import java.util.Date;

/**
 * Utility class that provides various functions for formatting time-related strings.
 */
public class TimeFormatter {

  /**
   * Formats a duration in seconds using the hour and minute glyphs.
   * 
   * @param secondsCount Duration, in seconds.
   * @return Formatted duration.
   */
  public static final String formatRouteDuration(long secondsCount) {
    return formatRouteDuration(secondsCount, false);
  }

  public static final String formatRouteDuration(long secondsCount, boolean en_metric) {
    final StringBuilder sb = new StringBuilder();
    long hours;
    long minutes;

    // hours is assigned inside the expression; minutes is the remainder rounded half up, so 5430
    // gives 1 hour and 90.5 - 60 rounded to 31.
    minutes = Math.round((secondsCount / 60.0) - ((hours = (secondsCount / 3600L)) * 60));

    // Rounding can reach 60, for example at 3599 seconds, so it is carried into hours.
    if (minutes == 60) {
      hours++;
      minutes = 0;
    }

    if (hours > 0) {
      sb.append(hours).append(en_metric ? " hr" : GarminFontUtil.HOURS_CHAR).append(" ");
    }

    sb.append(minutes).append(en_metric ? " min" : GarminFontUtil.MINUTES_CHAR);

    return sb.toString();
  }

  /**
   * Formats a time according to the user's locale and system settings.
   * 
   * @param context Context to retrieve user settings from.
   * @param date The date/time to format.
   * @return Formatted date/time using the user's locale and system settings.
   */
  @SuppressWarnings("deprecation")
public static String formatTime(Context context, Date date) {

    String time = DateFormat.getTimeFormat(context).format(date);

    // Convert the AM / PM characters to the digital clock styled glyphs.
    StringBuilder sb = new StringBuilder();
    sb.append(GarminFontUtil.AM_CHAR);
    StringBuilder sp = new StringBuilder();
    sp.append(GarminFontUtil.PM_CHAR);

    // Only the Latin AM and PM markers are replaced by glyphs; markers in other languages pass
    // through unchanged.
    time = time.replace("AM", sb);
    time = time.replace("PM", sp);
    return time;
  }

  /**
   * Suppress default constructor to ensure non-instantiability.
   */
  private TimeFormatter() {
    return;
  }
}
