package com.garmin.android.framework.util.text;

import android.content.Context;

import com.garmin.android.framework.util.R;

import java.text.DecimalFormat;

/**
 * <p>
 * {@code CoordinatesFormatter} provides lat, lon values into human readable Strings.
 * The coordinates are formatted according to the rules defined by the CoordinatesFormat Enum
 * <ul>
 * <li> {@code DEGREES_WITH_SECONDS }
 * <li> {@code DEGREES_WITH_MINUTES }
 * <li> {@code DEGREES_ONLY }
 * </ul>
 */
public class CoordinatesFormatter {

    public static final String DEGREE_SYMBOL = ""; 
    private static final char SEPARATOR = ' ';
    private static final char SECONDS_CHAR = '"';
    private static final char MINUTES_CHAR = '\'';
    private static final double LAT_LON_REFERENCE = 0; 
    private static final int TIME_BASE = 60; 
    private static DecimalFormat sFormatter = new DecimalFormat();
    private CoordinatesFormat mCoordFormat;
    private Context mContext;

    public enum CoordinatesFormat {
        DEGREES_WITH_SECONDS, DEGREES_WITH_MINUTES, DEGREES_ONLY
    } 

    public CoordinatesFormatter(Context ctx) {
        this(ctx, CoordinatesFormat.DEGREES_ONLY);
    }

    public CoordinatesFormatter(Context ctx, CoordinatesFormat coordFormat) {
        if (ctx == null) {
            throw new NullPointerException("Context is null");
        }
        mContext = ctx;

        if (coordFormat != null) {
            mCoordFormat = coordFormat;
        } else {
            mCoordFormat = CoordinatesFormat.DEGREES_ONLY;
        }
    }

    /**
     * Return the lat and lon formated into human readable string.
     * The formatted string will be rendered on two lines, lat on the top line
     * and lon on the second line.
     *
     * @param latitude
     *          latitude in decimal format
     * @param longitude
     *          longitude in decimal format
     * @return A formatted coordinates in locale String
     */
    public String getFormattedLatLon(double latitude, double longitude) {
        StringBuilder formatBuilder = new StringBuilder();
        formatBuilder.append(getFormattedLat(latitude));
        formatBuilder.append("\n");
        formatBuilder.append(getFormattedLon(longitude));

        return formatBuilder.toString();
    }

    /**
     * Return the latitude formated into human readable string.
     *
     * @param latitude
     *          latitude in decimal format
     * @return A formatted coordinate latitude in locale String
     */
    public String getFormattedLat(double latitude) {
        StringBuilder formatBuilder = new StringBuilder();

        if (latitude > LAT_LON_REFERENCE) {
            formatBuilder.append(mContext.getString(R.string.direction_n));
        } else if (latitude < LAT_LON_REFERENCE) {
            formatBuilder.append(mContext.getString(R.string.direction_s));
            // Remove the negation to have a value that humans can easly understand 
            latitude = Math.abs(latitude);
        }

        formatBuilder.append(SEPARATOR);
        formatBuilder.append(convertToFormat(latitude));

        return formatBuilder.toString();
    }

    /**
     * Return the longitude formated into human readable string.
     *
     * @param longitude
     *          longitude in decimal format
     * @return A formatted coordinate longitude in locale String
     */
    public String getFormattedLon(double longitude) {
        StringBuilder formatBuilder = new StringBuilder();

        if (longitude > LAT_LON_REFERENCE) {
            formatBuilder.append(mContext.getString(R.string.direction_e));
        } else if (longitude < LAT_LON_REFERENCE) {
            formatBuilder.append(mContext.getString(R.string.direction_w));
            // Remove the negation to have a value that humans can easly understand 
            longitude = Math.abs(longitude);
        }

        formatBuilder.append(SEPARATOR);
        formatBuilder.append(convertToFormat(longitude));

        return formatBuilder.toString();
    }

    /**
     * Set the format used for the coordinates.
     * @param format
     *          The coordinates format
     */
    public void setCoordinatesFormat(CoordinatesFormat format) {
        mCoordFormat = format;
    }

    /**
     * 
     * @param value
     *          The value to be formatted
     * @return the formatted value
     */
    private String convertToFormat(double value) {
        StringBuilder formatBuilder = new StringBuilder();

        if (mCoordFormat == CoordinatesFormat.DEGREES_WITH_SECONDS) {
            double wholeDegrees = Math.floor(value);
            double fracDegrees = value - wholeDegrees;
            double minutes = fracDegrees * TIME_BASE;
            double fracMinutes = minutes - Math.floor(minutes);
            double seconds = fracMinutes * TIME_BASE;

            // Formate seconds to always 1 decimal digit
            sFormatter.applyPattern("0.0");
            String secondsSingleDecimalDigit = sFormatter.format(seconds);
            if (secondsSingleDecimalDigit.equals(sFormatter.format(TIME_BASE))) {
                secondsSingleDecimalDigit = sFormatter.format(0);
                minutes = Math.floor(minutes) + 1;
                if (minutes >= TIME_BASE) {
                    minutes -= TIME_BASE;
                    wholeDegrees += 1;
                }
            }


            formatBuilder.append((int) wholeDegrees);
            formatBuilder.append(DEGREE_SYMBOL);
            formatBuilder.append(SEPARATOR);
            formatBuilder.append((int) minutes);
            formatBuilder.append(MINUTES_CHAR);
            formatBuilder.append(SEPARATOR);
            formatBuilder.append(secondsSingleDecimalDigit);
            formatBuilder.append(SECONDS_CHAR);
        } else if (mCoordFormat == CoordinatesFormat.DEGREES_WITH_MINUTES) {
            double wholeDegrees = Math.floor(value);
            double fracDegrees = value - wholeDegrees;
            double minutes = fracDegrees * TIME_BASE;

            // Format minutes to always have 3 decimals digits
            sFormatter.applyPattern("0.000");
            String minutesThreeDecimalDigits = sFormatter.format(minutes);

            formatBuilder.append((int) wholeDegrees);
            formatBuilder.append(DEGREE_SYMBOL);
            formatBuilder.append(SEPARATOR);
            formatBuilder.append(minutesThreeDecimalDigits);
            formatBuilder.append(MINUTES_CHAR);
        } else if (mCoordFormat == CoordinatesFormat.DEGREES_ONLY) {
            sFormatter.applyPattern("");
            String degrees = sFormatter.format(value);

            formatBuilder.append(degrees);
            formatBuilder.append(DEGREE_SYMBOL);
        }

        return formatBuilder.toString();
    }

}
