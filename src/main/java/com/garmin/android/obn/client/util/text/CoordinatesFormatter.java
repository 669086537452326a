package com.garmin.android.obn.client.util.text;

import android.content.Context;

import com.garmin.android.obn.client.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class CoordinatesFormatter {

  /**
   * Formatting options for latitude and longitude.
   */
  public enum CoordinatesFormat {
    /**
     * Format coordinates as degrees, minutes, and seconds for latitude and longitude.
     */
    DEGREES_WITH_SECONDS,

    /**
     * Format coordinates as degrees and minutes for latitude and longitude.
     */
    DEGREES_WITH_MINUTES,

    /**
     * Format coordinates as degrees for latitude and longitude.
     */
    DEGREES_ONLY
  }

  public static final String DEGREE_SYMBOL = "\u00b0";
  private static final double LAT_LON_REFERENCE = 0.0;
  private static final int TIME_BASE = 60;
  private static final char SEPARATOR = ' ';
  private static final char MINUTES_CHAR = '\'';
  private static final char SECONDS_CHAR = '\"';
  /**
   * Both formatters are static and shared by every instance; convertToFormat reapplies the
   * sFormatter pattern before each use.
   */
  private static DecimalFormat sFormatter = (DecimalFormat) DecimalFormat.getInstance(Locale.US);
  private static NumberFormat sNumberFormat = NumberFormat.getNumberInstance(Locale.US);

  private final Context mContext;
  private CoordinatesFormat mCoordFormat;

  static {
    // Every printed value gets at least five fraction digits, so seconds and minutes print as
    // 40.00000 or 6.66600.
    sNumberFormat.setMinimumFractionDigits(5);
  }

  public CoordinatesFormatter(Context context) {
    this(context, CoordinatesFormat.DEGREES_ONLY);
  }

  public CoordinatesFormatter(Context context, CoordinatesFormat format) {
    if (context == null) {
      throw new NullPointerException("Context is null");
    }

    mContext = context;
    // A null format falls back to DEGREES_ONLY.
    mCoordFormat = (format != null) ? format : CoordinatesFormat.DEGREES_ONLY;
  }

  /**
   * Formats coordinates for the position, returns the formatted coordinates as a string in the format: "lat lon".
   * 
   * @param latitude Latitude coordinate in degrees. Decimal Degrees (i.e. 41.1111)
   * @param longitude Longitude coordinate in degrees. Decimal Degrees (i.e. -121.1234).
   * @return Formatted latitude and longitude coordinates.
   */
  public String getFormattedLatLon(double latitude, double longitude) {
    return getFormattedLat(latitude) + " " + getFormattedLon(longitude);
  }

  /**
   * Formats latitude and returns a string formatted according to the settings of this class.
   * 
   * @param latitude Latitude coordinate in degrees. Decimal Degrees (i.e. 41.1111)
   * @return Formatted latitude.
   */
  public String getFormattedLat(double latitude) {
    StringBuilder sb = new StringBuilder();

    // Exactly 0 gets no hemisphere letter, so the result begins with the separator.
    if (latitude > LAT_LON_REFERENCE) {
      sb.append(mContext.getString(R.string.direction_n));
    } else if (latitude < LAT_LON_REFERENCE) {
      sb.append(mContext.getString(R.string.direction_s));
      // Southern values are made positive, so convertToFormat only sees values of 0 or more; the
      // same holds for west below.
      latitude = Math.abs(latitude);
    }

    sb.append(CoordinatesFormatter.SEPARATOR);
    sb.append(convertToFormat(latitude));

    return sb.toString();
  }

  /**
   * Formats longitude and returns a string formatted according to the settings of this class.
   * 
   * @param longitude Longitude coordinate in degrees. Decimal Degrees (i.e. -121.1234).
   * @return Formatted longitude.
   */
  public String getFormattedLon(double longitude) {
    StringBuilder sb = new StringBuilder();

    if (longitude > LAT_LON_REFERENCE) {
      sb.append(mContext.getString(R.string.direction_e));
    } else if (longitude < LAT_LON_REFERENCE) {
      sb.append(mContext.getString(R.string.direction_w));
      longitude = Math.abs(longitude);
    }

    sb.append(CoordinatesFormatter.SEPARATOR);
    sb.append(convertToFormat(longitude));

    return sb.toString();
  }

  /**
   * Sets the coordinates formatting used.
   * 
   * @param format Format for coordinates.
   */
  public void setCoordinatesFormat(CoordinatesFormat format) {
    // Unlike the constructor, this stores null as is; convertToFormat then matches no branch and
    // returns an empty string.
    mCoordFormat = format;
  }

  /**
   * Converts the decimal degree coordinate into a string formatted correctly for the current user setting.
   * 
   * @param degrees Input format as a decimal degree (i.e. 41.1111)
   * @return Formatted degree, minutes and/or seconds based on the current user settings.
   */
  private String convertToFormat(double degrees) {
    StringBuilder sb = new StringBuilder();

    if (mCoordFormat == CoordinatesFormat.DEGREES_WITH_SECONDS) {
      // Format degrees into degrees, minutes, and seconds.

      // Get the whole number of the degree.
      double wholeDegree = Math.floor(degrees);

      // Get the equivalent number of minutes in the decimal part of the input.
      double decimal = degrees - wholeDegree;
      // Example: 41.1111 gives wholeDegree 41, minutes about 6.666 and seconds about 39.96.
      double minutes = TIME_BASE * decimal;

      // Get any decimal value left in the minutes field and scale to number of seconds.
      double seconds = TIME_BASE * (minutes - Math.floor(minutes));

      // Force the seconds to be a nice 0.0 value.
      sFormatter.applyPattern("0.0");
      // TODO - Force seconds to be truncated, NOT rounded.
      // DecimalFormat doesn't have an option to remainder by default.
      String secondsStr = sFormatter.format(seconds);
      // The string round trip rounds seconds to one decimal, so 39.96 becomes 40.0 and prints as
      // 41° 6' 40.00000".
      seconds = Double.valueOf(secondsStr);
      if (seconds >= TIME_BASE) {
        seconds -= TIME_BASE;
        minutes = Math.floor(minutes) + 1;
        if (minutes >= TIME_BASE) {
          minutes -= TIME_BASE;
          wholeDegree += 1;
        }
      }

      sb.append((int) wholeDegree).append(CoordinatesFormatter.DEGREE_SYMBOL).append(CoordinatesFormatter.SEPARATOR);
      // The cast truncates minutes to a whole number.
      sb.append((int) minutes).append(CoordinatesFormatter.MINUTES_CHAR).append(CoordinatesFormatter.SEPARATOR);
      sb.append(sNumberFormat.format(seconds)).append(CoordinatesFormatter.SECONDS_CHAR);
    } else if (mCoordFormat == CoordinatesFormat.DEGREES_WITH_MINUTES) {
      // Format the degrees into only degrees and minutes.

      // Get the whole number of the degree.
      double wholeDegree = Math.floor(degrees);

      // Get the remaining decimal as minutes.
      double decimal = degrees - wholeDegree;
      double minutes = TIME_BASE * decimal;

      // Force the minutes to be three decimal places.
      sFormatter.applyPattern("0.000");
      // TODO - Force minutes to be truncated, NOT rounded.
      // DecimalFormat doesn't have an option to remainder by default.
      String minutesStr = sFormatter.format(minutes);
      // Rounds minutes to three decimals before sNumberFormat pads them, so 6.666 prints as
      // 6.66600.
      minutes = Double.valueOf(minutesStr);

      sb.append((int) wholeDegree).append(CoordinatesFormatter.DEGREE_SYMBOL).append(CoordinatesFormatter.SEPARATOR);
      sb.append(sNumberFormat.format(minutes)).append(CoordinatesFormatter.MINUTES_CHAR);
    } else if (mCoordFormat == CoordinatesFormat.DEGREES_ONLY) {
      // Format the degrees only.

      sFormatter.applyPattern("0.00000");
      // TODO - Force degrees to be truncated, NOT rounded.
      // DecimalFormat doesn't have an option to remainder by default.
      String degreeStr = sFormatter.format(degrees);

      // Check for any places where the US decimal formatted may have failed. Several EU countries use "," as decimal
      // separators.
      char decimalSep = sFormatter.getDecimalFormatSymbols().getDecimalSeparator();
      if (decimalSep == ',') {
        degreeStr = degreeStr.replaceAll(",", "\\.");
      }

      // If parsing fails, 0 is printed.
      double parsedDegrees = 0;
      try {
        // This parsing should never fail, however belt and suspenders.
        parsedDegrees = Double.valueOf(degreeStr);
      } catch (NumberFormatException nfe) {
        nfe.printStackTrace();
      } finally {
        // Runs whether or not parsing succeeded.
        sb.append(sNumberFormat.format(parsedDegrees)).append(CoordinatesFormatter.DEGREE_SYMBOL);
      }
    }

    return sb.toString();
  }
}
