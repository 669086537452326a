package com.garmin.android.framework.util.text;

import android.content.Context;

import com.garmin.android.framework.util.R;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * <p>
 * {@code MeasurementConversion} is a small conversion utility for English, Metric,
 * Speed and Temperature measurements.
 * </p>
 * <p>
 * There are 3 levels of measurement units:
 * <ul>
 * <li> {@code UNITS_GARMIN}
 * <li> {@code UNITS_BRIEF}
 * <li> {@code UNITS_VERBOSE}
 * </ul>
 */ 

public class MeasurementConversion {

    public static final float FEET_PER_METER = 3.28084f;

    public static final float FIFTEEN_PT_FIVE_FT_IN_M = 4.7244f;
    public static final float ONE_HUND_FIFTY_FIVE_FT_IN_M = 47.244f;
    public static final float NINE_PT_NINE_FIVE_MI_IN_M = 16012.973f;
    public static final float ONE_TENTH_MI_IN_M = 160.9344f;
    public static final float ONE_MI_IN_M = 1609.344f;

    private char mDecimalSeparator;
    private static int KILOMETERS_PER_HOUR = 0;
    private static int MILES_PER_HOUR = 1;
    private static int METERS = 2;
    private static int KILOMETERS = 3;
    private static int FEET = 4;
    private static int MILES = 5;
    private static char[] GARMIN_UNITS = {};
    private static int[] BRIEF_UNITS = {
        R.string.kph, R.string.mph, R.string.m, R.string.km,
        R.string.ft, R.string.mi
    };
    private static int[] VERBOSE_UNITS = {
        R.string.kph, R.string.mph, R.string.meters, R.string.kilometers,
        R.string.feet, R.string.miles
    };
    public static final int UNITS_GARMIN = 0;
    public static final int UNITS_BRIEF = 1;
    public static final int UNITS_VERBOSE = 2;
    public static final int UNITS_NONE = 3;

    public enum TemperatureUnit {
        FARENHEIT, CELSIUS
    }

    public enum LengthUnit {
        STATUTE, METRIC
    }

    private TemperatureUnit mTempUnit;
    private LengthUnit mLengthUnit;

    /**
     * Initializes the {@code MeasurementConversion} using the system default Locale,
     * LengthUnit.STATUTE and TemperatureUnit.FARENHEIT.
     */
    public MeasurementConversion() {
        this(Locale.getDefault(), LengthUnit.STATUTE, TemperatureUnit.FARENHEIT);
    }

    /**
     * Initializes the {@code MeasurementConversion} using the given formating Locale,
     * LengthUnit constant and TemperatureUnit constant.
     *
     * @param locale   the Locale to use for decimal formatting.
     * @param lengthUnit  the LengthUnit.STATUTE or LengthUnit.METRIC constant.
     * @param tempUnit  the TemperatureUnit.FARENHEIT or TemperatureUnit.CELSIUS constant.
     */
    public MeasurementConversion(Locale locale, LengthUnit lengthUnit, TemperatureUnit tempUnit) {
        mLengthUnit = lengthUnit;
        mTempUnit = tempUnit;
        setLocale(locale);
    }

    /**
     * Formats the speed at the original value.
     *
     * @param ctx   The Context used to access the resources on the unit suffix.
     * @param unitFormatType    The type of unit to use when formating the measurement String.
     *
     * @return  The Stringified speed measurement.
     */
    public String formatSpeed(Context ctx, int unitFormatType, float value){
        StringBuilder sb = new StringBuilder(formatSpeedValue(value));
        if (mLengthUnit == LengthUnit.METRIC) {
            appendUnits(KILOMETERS_PER_HOUR, unitFormatType, sb, ctx);
        } else {
            appendUnits(MILES_PER_HOUR, unitFormatType, sb, ctx);
        }
        return sb.toString();
    }

    /**
     * Formats the speed at the original value.
     *
     * @return  The Stringified speed measurement.
     */
    public String formatSpeed(float value) {
        return formatSpeed(null, UNITS_GARMIN, value);
    }

    /**
     * Formats the speed value without units.
     *
     * @return  The Stringified speed value.
     */
    public final String formatSpeedValue(float value){
        StringBuilder sb = new StringBuilder();
        if(value <= 0){
            sb.append("0");
        } else {
            double speedValue;
            if (mLengthUnit == LengthUnit.METRIC) {
                speedValue = value * 3.6;
            } else {
                speedValue = value * 2.23693629;
            }

            if (speedValue < 9.95) {
                int speed = (int) Math.round(speedValue * 10);
                if (speed > 0) {
                    sb.append(speed / 10);
                    sb.append(mDecimalSeparator);
                    sb.append(speed % 10);
                } else {
                    sb.append("0");
                }
            } else {
                sb.append((int) Math.round(speedValue));
            }
        }
        return sb.toString();
    }

    /**
     * Converts the distance at the original value using the given unit of measure.
     *
     * @param ctx   The Context used to access the resources on the unit suffix.
     * @param unitFormatType    The type of unit to use when formating the measurement String.
     *
     * @return  The Stringified distance measurement.
     */
    public String formatDistance(Context ctx, int unitFormatType, float value) {
        return formatDistance(ctx, unitFormatType, value, false);      
    }

    /**
     * Converts the distance at the original value using the given unit of measure.
     *
     * @param ctx   The Context used to access the resources on the unit suffix.
     * @param unitFormatType    The type of unit to use when formating the measurement String.
     *
     * @return  The Stringified distance measurement.
     */
    public String formatDistance(Context ctx, int unitFormatType, float value, boolean coarseFormat) {
        int format = METERS;
        float factor = 1.0f;
        float unitValue = 0.0f;

        StringBuilder sb = new StringBuilder();
        if (mLengthUnit == LengthUnit.METRIC) {
            if (coarseFormat || value >= 950) {
                format = KILOMETERS;
                factor = (value >= 9500) ? 1.0f : 0.1f;
                unitValue = value/1000;
            } else {
                format = METERS;
                factor = (value < 155) ? ((value < 15.5) ? 1.0f : 10.0f) : 50.0f;
                unitValue = value;
            }
        } else {
            if (coarseFormat || value >= ONE_TENTH_MI_IN_M) {
                format = MILES;
                factor = (value >= NINE_PT_NINE_FIVE_MI_IN_M) ? 1.0f : 0.1f;
                unitValue = value/ONE_MI_IN_M;
            } else {
                format = FEET;
                factor = (value < ONE_HUND_FIFTY_FIVE_FT_IN_M) ? ((value < FIFTEEN_PT_FIVE_FT_IN_M) ? 1.0f : 10.0f) : 100.0f;
                unitValue = value * FEET_PER_METER;
            }  
        }

        float distance = (int) ((unitValue + (factor / 2f)) / factor) * factor;     
        if (factor > 0.1f || distance == 0f) {
            sb.append(String.format("", (int) distance));
        } else {
            sb.append(String.format("", ((int) (distance * 10F)) / 10F));  
        }

        appendUnits(format, unitFormatType, sb, ctx);
        return sb.toString();
    }


    /**
     * Converts the distance at the original value using the {@code UNITS_GARMIN} units.
     *
     * @return The Stringified distance measurement.
     */
    public String formatDistance(float value) {
        return formatDistance(null, UNITS_GARMIN, value, false);
    }

    /**
     * Converts the distance at the original value using the {@code UNITS_GARMIN} units.
     *
     * @return The Stringified distance measurement.
     */
    public String formatDistance(long value) {
        return formatDistance((float) value);
    }

    /**
     * Converts the distance at the original value to the complete number.
     *
     * @return The Stringified distance measurement.
     */
    public final String simpleFormatDistance(float value) {
        if (mLengthUnit == LengthUnit.METRIC) {
            return Integer.toString(Math.round(value)) + "";
        } else {
            return Integer.toString(Math.round(FEET_PER_METER * value)) + "";
        }
    }

    /**
     * Converts the temperature at the original value.
     * Returns in Farenheit or Celsius, depending on constructor initializing.
     *
     * @return The Stringified temperature measurement.
     */
    public String formatTemperature(int value) {
        return formatTemperature(value, true);
    }

    /**
     * Converts the temperature at the original value.
     * Returns in Farenheit or Celsius, depending on constructor initializing.
     *
     * @return The Stringified temperature measurement.
     */
    public String formatTemperature(int value, boolean displayDegreeSymbol) {
        StringBuilder sb = new StringBuilder();
        String unit ="";

        if (mTempUnit ==  TemperatureUnit.FARENHEIT) {
            unit= "";
            value = (value * 9 / 5) + 32;
            sb.append(value).append(unit);
        } else if (mTempUnit ==  TemperatureUnit.CELSIUS) {
            unit= "";
            sb.append(value).append(unit);
        } else {
            sb.append(value);
        }

        if (displayDegreeSymbol) {
            sb.append(unit);
        }

        return sb.toString();
    }

    public String formatCardinalDirection(Context context, float bearing) {
        if (bearing >= 337.5 || bearing < 22.5) {
            return context.getString(R.string.direction_n);
        } else if (bearing >= 22.5 && bearing < 67.5) {
            return context.getString(R.string.direction_ne);
        } else if (bearing >= 67.5 && bearing < 112.5) {
            return context.getString(R.string.direction_e);
        } else if (bearing >= 112.5 && bearing < 157.5) {
            return context.getString(R.string.direction_se);
        } else if (bearing >= 157.5 && bearing < 202.5) {
            return context.getString(R.string.direction_s);
        } else if (bearing >= 202.5 && bearing < 247.5) {
            return context.getString(R.string.direction_sw);
        } else if (bearing >= 247.5 && bearing < 292.5) {
            return context.getString(R.string.direction_w);
        } else {
            return context.getString(R.string.direction_nw);
        }
    }

    /**
     * Map bearings to cardinal directions
     * @param context
     * @param bearing to convert
     * @return cardinal direction matching bearing
     */
    public String formatCardinalDirection(Context context, int bearing) {        
        int iBearing = bearing & 0xFFFF;    // Keep only the lower 16 bits for conversion
        int direction = -1;        
        if ((iBearing >= 0xF000 && iBearing <= 0xFFFF) || (iBearing >= 0x0000 && iBearing < 0x1000)) {
            direction = R.string.direction_n;
        } else if (iBearing >= 0x1000 && iBearing < 0x3000) {
            direction = R.string.direction_ne;
        } else if (iBearing >= 0x3000 && iBearing < 0x5000) {
            direction = R.string.direction_e;
        } else if (iBearing >= 0x5000 && iBearing < 0x7000) {
            direction = R.string.direction_se;
        } else if (iBearing >= 0x7000 && iBearing < 0x9000) {
            direction = R.string.direction_s;
        } else if (iBearing >= 0x9000 && iBearing < 0xB000) {
            direction = R.string.direction_sw;
        } else if (iBearing >= 0xB000 && iBearing < 0xD000) {
            direction = R.string.direction_w;
        } else {
            direction = R.string.direction_nw;
        }    
        
        return (direction != -1) ? context.getString(direction) : null;
    }

    /**
     * @param unit the {@link LengthUnit} for metric or statute.
     */
    public void setLengthUnit(LengthUnit unit)  {
        mLengthUnit = unit;
    }

    /**
     * @param unit the {@link TemperatureUnit} for Farenheit or Celsius
     */
    public void setTemperatureUnit(TemperatureUnit unit) {
        mTempUnit = unit;
    }

    /**
     * @param locale The Locale to use for decimal formatting.
     */
    public void setLocale(Locale locale) {
        DecimalFormatSymbols dfs = new DecimalFormatSymbols(locale);
        mDecimalSeparator = dfs.getDecimalSeparator();
    }

    private void appendUnits(int index, int displayUnitFormat, StringBuilder sb, Context ctx) {
        if (ctx == null && (displayUnitFormat == UNITS_BRIEF || displayUnitFormat == UNITS_VERBOSE)) {
            throw new IllegalArgumentException("Cannot return brief or verbose units with a null context.");
        }
        switch (displayUnitFormat) {
            case UNITS_VERBOSE:
                sb.append(" ");
                sb.append(ctx.getString(VERBOSE_UNITS[index]));
                break;
            case UNITS_BRIEF:
                sb.append(ctx.getString(BRIEF_UNITS[index]));
                break;
            case UNITS_GARMIN:
                sb.append(GARMIN_UNITS[index]);
                break;
            default:
        }

    }

}
