package com.garmin.android.obn.client.util.text;

/**
 * Helper class for resolving Garmin proprietary font characters. This class contains character definitions mapped for
 * the private-use characters located in the Garmin font library. These characters are intended to be used to create
 * Garmin-styled string resources.
 * <p/>
 * <b>NOTE:</b> These certainly do not represent the entire array of valid font characters.
 */
public class GarminFontUtil {

    // Numeric glyph codes.
    public static final char SMALL_0_CHAR = '\uE080';
    /**
     * The ten digit glyphs are consecutive, so (char) (SMALL_0_CHAR + d) is the glyph for digit d
     * from 0 to 9. All codes here lie in the Unicode Private Use Area and have no standard meaning
     * outside a font that defines them.
     */
    public static final char SMALL_1_CHAR = '\uE081';
    public static final char SMALL_2_CHAR = '\uE082';
    public static final char SMALL_3_CHAR = '\uE083';
    public static final char SMALL_4_CHAR = '\uE084';
    public static final char SMALL_5_CHAR = '\uE085';
    public static final char SMALL_6_CHAR = '\uE086';
    public static final char SMALL_7_CHAR = '\uE087';
    public static final char SMALL_8_CHAR = '\uE088';
    public static final char SMALL_9_CHAR = '\uE089';

    // Temperature glyph code.
    public static final char DEGREES_CELSIUS_CHAR = '\uE08E';
    /**
     * Not adjacent to DEGREES_CELSIUS_CHAR, so unit glyphs cannot be found by offset.
     */
    public static final char DEGREES_FAHRENHEIT_CHAR = '\uE097';

    // Compass glyph code.
    public static final char DEGREES_WEST_CHAR = '\uE093';
    public static final char DEGREES_EAST_CHAR = '\uE090';

    // Distance unit glyph codes.
    public static final char KILOMETER_CHAR = '\uE09D';
    public static final char MILE_CHAR = '\uE09E';
    public static final char METER_CHAR = '\uE09F';
    public static final char FEET_CHAR = '\uE09B';

    // Speed unit glyph codes.
    public static final char KILOMETER_PER_HOUR_CHAR = '\uE0AA';
    public static final char MILES_PER_HOUR_CHAR = '\uE0AC';

    // UTC and timezone glyph codes.
    public static final char UTC_CHAR = '\uE0B8';

    // AM / PM glyph codes.
    public static final char AM_CHAR = '\uE0B5';
    /**
     * TimeFormatter.formatTime puts AM_CHAR and PM_CHAR in place of the Latin AM and PM markers.
     */
    public static final char PM_CHAR = '\uE0B7';

    // Duration glyph codes.
    public static final char HOURS_CHAR = '\uE0B9';
    public static final char MINUTES_CHAR = '\uE0BA';
    public static final char SECONDS_CHAR = '\uE0BB';
}
