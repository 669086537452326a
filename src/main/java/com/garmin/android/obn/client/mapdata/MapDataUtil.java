package com.garmin.android.obn.client.mapdata;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.garmin.android.obn.client.R;

/**
 * Map data set definitions and helper methods for accessing address searches.
 */
public final class MapDataUtil {

    /**
     * The NA map data set : {@value}
     */
    public static final int MAP_SET_NORTH_AMERICA = 0;

    /**
     * The Europe map data set : {@value}
     */
    public static final int MAP_SET_EUROPE = 1;

    /**
     * The Middle East map data set : {@value}
     */
    public static final int MAP_SET_MIDDLE_EAST = 2;

    /**
     * The Australia map data set : {@value}
     */
    public static final int MAP_SET_AUSTRALIA = 3;

    /**
     * The South Africa map data set : {@value}
     */
    public static final int MAP_SET_SOUTH_AFRICA = 4;

    /**
     * The Brazil map data set : {@value}
     */
    public static final int MAP_SET_BRAZIL = 6;

    /**
     * The Chile map data set : {@value}
     */
    public static final int MAP_SET_CHILE = 7;

    /**
     * The Argentina map data set : {@value}
     */
    public static final int MAP_SET_ARGENTINA = 8;

    /**
     * The Indonesia map data set : {@value}
     */
    public static final int MAP_SET_INDONESIA = 9;

    /**
     * The Croatia map data set : {@value}
     */
    public static final int MAP_SET_CROATIA = 10;

    /**
     * The Singapore map data set : {@value}
     */
    public static final int MAP_SET_SINGAPORE = 11;

    /**
     * The Taiwan map data set : {@value}
     */
    public static final int MAP_SET_TAIWAN = 12;

    /**
     * The Thailand map data set : {@value}
     */
    public static final int MAP_SET_THAILAND = 13;

    /**
     * Indicates that a street search is allowed.
     */
    public static final int FLAG_ADDR_STREET_SEARCHES = 0x0020;

    /**
     * Indicates that a postal code search is allowed.
     */
    public static final int FLAG_ADDR_POSTAL_CODE_SEARCHES = 0x0010;

    /**
     * Indicates that the postal code should appear after the city.
     */
    public static final int FLAG_ADDR_POSTAL_CODE_AFTER_CITY = 0x0001;

    /**
     * Indicates that the street should appear after the city in the page flow.
     */
    public static final int FLAG_ADDR_STREET_AFTER_CITY = 0x0008;

    /**
     * The default address format code.
     */
    public static final int FLAG_ADDR_DEFAULT_FORMAT_CODE = 1;

    /**
     * Indicates that street number should be entered after the street name.<br>
     * Default is to be before.
     */
    public static final int FLAG_ADDR_STREET_NUM_AFTER_NAME = 0x0002;

    /**
     * Indicates that the state is omitted from the address.<br>
     * Supports the format 'city', 'zip'
     */
    public static final int FLAG_ADDR_EXCLUDE_STATE = 0x0004;

    /**
     * Indicates that the country does not require a number for an address.<br>
     */
    public static final int FLAG_ADDR_NO_STREET_NUMBER = 0x0040;

    /**
     * Indicates that the country does not require a zip for an address.<br>
     */
    public static final int FLAG_ADDR_NO_ZIP = 0x0080;

    /**
     * Indicates that the country does not require a city for an address.<br>
     */
    public static final int FLAG_ADDR_NO_CITY = 0x0100;

    /**
     * Indicates that the country does not support a need more info option.<br>
     */
    public static final int FLAG_ADDR_NO_NEED_MORE_INFO = 0x0200;

    /**
     * Indicates that the city should appear with numbers followed by name. The
     * city is of the format: 10021, Hackensack NJ.
     */
    public static final int FLAG_ADDR_CITY_WITH_NUMBER_STREET = 0x0400;

    /**
     * Indicates that numbers and street name should be grouped on page and not
     * forced to follow a specific order. The format in this case would still be
     * number ahead of street name. The numbers are combined on the same line as
     * the street name.
     */
    public static final int FLAG_ADDR_COMBINE_NUMBER_STREET = 0x0800;

    /**
     * Indicates that the state should appear on the page, but later in the
     * sequence.
     */
    public static final int FLAG_ADDR_STATE_LAST_ON_PAGE = 0x1000;

    private static final String LAST_SELECTED_REGION_KEY = "LAST_SELECTED_REGION_KEY";

    /**
     * In-memory copy of the stored region. Null means not yet loaded or nothing stored.
     */
    private static String lastSelectedRegion = null;

    /**
     * Static helpers only; never instantiated.
     */
    private MapDataUtil() {

    }

    /**
     * Get the map data set id stored in the preferences, falling back to the
     * map_set string resource
     *
     * @param context used to access application resources
     * @return a map data set id
     */
    public static final int getMapSet(Context context) {

        int value = 0;

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The preference is read as a string and parsed. R.string.map_set supplies the value when
        // it was never stored.
        String storedMapSet = preferences.getString("map_set", context.getString(R.string.map_set));

        // A non-numeric value leaves 0, which is MAP_SET_NORTH_AMERICA.
        try {
            value = Integer.parseInt(storedMapSet);
        } catch (NumberFormatException e) {
            // do nothing - just return the default value
        }

        return value;
    }

    /**
     * Determines whether the given map set is a state based map set.
     */
    public static boolean isMapSetStateBased(int mapSet) {
        // Only North America and Australia are state based. Every other id, including unknown
        // ones, returns false.
        switch (mapSet) {
            case MapDataUtil.MAP_SET_AUSTRALIA:
            case MapDataUtil.MAP_SET_NORTH_AMERICA:
                return true;
            default:
                return false;
        }
    }

    /**
     * Determines if the given map set should use zip as a label.
     * @param mapSet
     * @return true if zip as a label should be used; false, otherwise
     */
    public static boolean useZipAsLabel(int mapSet) {
        return mapSet == MapDataUtil.MAP_SET_NORTH_AMERICA;
    }

    /**
     * Validate the given postal code against the UK standard
     *
     * @param postalCode to validate
     * @return true if the code validates against the UK format
     */
    public static final boolean isValidUkPostalCode(String postalCode) {

        // Null and empty input fall through to false.
        if (!TextUtils.isEmpty(postalCode)) {
            String temp = postalCode;

            // remove internal white space
            int index;
            // Removes only the space character, so "SW1A 1AA" becomes "SW1A1AA". Tabs or other
            // whitespace stay and fail the pattern checks below.
            while ((index = temp.indexOf(' ')) >= 0) {
                temp = temp.substring(0, index) + temp.substring(index + 1);
            }

            char[] postcodeArray = temp.toCharArray();
            // After stripping, valid codes are 5 to 7 characters: "M11AE" (5), "CR26XH" (6),
            // "SW1A1AA" (7).
            boolean isLengthValid = postcodeArray.length >= 5
                    && postcodeArray.length <= 7;

            if (isLengthValid) {
                switch (postcodeArray.length) {
                    case 5:
                        // checking for LNNLL pattern.
                        return isLetter(postcodeArray[0])
                                && Character.isDigit(postcodeArray[1])
                                && Character.isDigit(postcodeArray[2])
                                && isLetter(postcodeArray[3])
                                && isLetter(postcodeArray[4]);
                    // Positions 0, 3, 4 and 5 are fixed and only 1 and 2 vary. For example,
                    // "B338TH" matches LNNNLL, "W1A0AX" matches LNLNLL and "CR26XH" matches
                    // LLNNLL.
                    case 6:
                        // checking for LNNNLL, LNLNLL or LLNNLL pattern
                        return isLetter(postcodeArray[0])
                                && Character.isDigit(postcodeArray[3])
                                && isLetter(postcodeArray[4])
                                && isLetter(postcodeArray[5])
                                && ((Character.isDigit(postcodeArray[1]) && Character
                                .isDigit(postcodeArray[2]))
                                || (Character.isDigit(postcodeArray[1]) && isLetter(postcodeArray[2])) || (isLetter(postcodeArray[1]) && Character
                                .isDigit(postcodeArray[2])));
                    // Position 3 may be a letter or a digit, so both "SW1A1AA" and "SW111AA" pass.
                    case 7:
                        // checking for LLNLNLL or LLNNNLL:
                        return isLetter(postcodeArray[0])
                                && isLetter(postcodeArray[1])
                                && Character.isDigit(postcodeArray[2])
                                && (isLetter(postcodeArray[3]) || Character
                                .isDigit(postcodeArray[3]))
                                && Character.isDigit(postcodeArray[4])
                                && isLetter(postcodeArray[5])
                                && isLetter(postcodeArray[6]);
                    default:
                        return false;
                }
            }
        }
        return false;
    }

    /**
     * Either case passes, so "sw1a1aa" validates like "SW1A1AA". Character.isUpperCase,
     * isLowerCase and isDigit also accept non-ASCII letters and digits.
     */
    private static boolean isLetter(char a) {
        return Character.isUpperCase(a) || Character.isLowerCase(a);
    }

    /**
     * Return the code for the last region used to search for an address
     *
     * @param context used to access preferences
     */
    public static String getLastSelectedRegionCode(Context context) {

        // An empty stored value leaves the field null. The preference is then reread on every call
        // and null is returned.
        if (lastSelectedRegion == null) {

            SharedPreferences prefs = PreferenceManager
                    .getDefaultSharedPreferences(context);
            String storedRegion = prefs.getString(LAST_SELECTED_REGION_KEY, "");

            if (!TextUtils.isEmpty(storedRegion)) {
                // Goes through the setter to fill the field, which also writes the same value back
                // to preferences.
                setLastSelectedRegionCode(context, storedRegion);
            }
        }

        return lastSelectedRegion;
    }

    /**
     * Store the last selected region code in memory and in preferences.
     *
     * @param context  used to access preferences
     * @param regionCode to store to memory and preferences
     */
    public static void setLastSelectedRegionCode(Context context,
                                                 String regionCode) {

        // Memory is updated before the preference write, so later reads in this process see it at
        // once.
        lastSelectedRegion = regionCode;

        // save in preferences for later calls
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);

        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(LAST_SELECTED_REGION_KEY, lastSelectedRegion);
        // commit() writes synchronously on the calling thread. Passing null makes putString act as
        // a removal of the key.
        edit.commit();
    }

    /**
     * Determines if the country should not have a state reference in the
     * address search.
     *
     * @param formatCode is the address format code
     * @return true if a state should not be included; false otherwise
     */
    public static boolean excludeState(int formatCode) {

        // Format codes are OR'd flag bits. The default code 1 sets only
        // FLAG_ADDR_POSTAL_CODE_AFTER_CITY. That means state included, number before street, and
        // zip, city and number needed. It also means no street or postal code search, with need
        // more info allowed.
        return (formatCode & FLAG_ADDR_EXCLUDE_STATE) != 0;
    }

    /**
     * Determine if the country supports city, zip sequence
     *
     * @param formatCode is the address format code
     * @return true if city then zip, otherwise zip then city
     */
    public static boolean isCityZipFirst(int formatCode) {

        // Tests the street-after-city bit (0x0008). Postal code position is read by
        // isPostalCodeAfterCity.
        return (formatCode & FLAG_ADDR_STREET_AFTER_CITY) != 0;
    }

    /**
     * Determine if the postal code follows the city
     *
     * @param formatCode is the address format code
     * @return true if city then zip, otherwise zip then city
     */
    public static boolean isPostalCodeAfterCity(int formatCode) {

        return (formatCode & FLAG_ADDR_POSTAL_CODE_AFTER_CITY) != 0;
    }

    /**
     * Determine if the country uses a prefix for its numbers
     *
     * @param formatCode is the address format code
     * @return true if number then name, otherwise name then number
     */
    public static boolean isNumberBeforeStreet(int formatCode) {

        // Inverted: a clear bit means number first, so a code containing 0x0002 returns false.
        return (formatCode & FLAG_ADDR_STREET_NUM_AFTER_NAME) == 0;
    }

    /**
     * Determine if the number and street name are combined on the same line
     *
     * @param formatCode is the address format code
     * @return true if number and street name are combined
     */
    public static boolean isCombinedNumberAndStreet(int formatCode) {

        return (formatCode & FLAG_ADDR_COMBINE_NUMBER_STREET) != 0;
    }

    /**
     * Flag indicating the city will be presented with numbers followed by name.
     * The city is of the format: 10021, Hackensack NJ.
     *
     * @param formatCode is the address format code
     * @return true if the city is presented like this
     */
    public static boolean isCityWithNumberStreet(int formatCode) {

        return (formatCode & FLAG_ADDR_CITY_WITH_NUMBER_STREET) != 0;
    }

    /**
     * Determines if the state should appear later in the page.
     */
    public static boolean isStateLastOnPage(int formatCode) {
        return (formatCode & FLAG_ADDR_STATE_LAST_ON_PAGE) != 0;
    }

    /**
     * Determine if the country requires a postal code (or Zip)
     *
     * @param formatCode is the address format code
     * @return true if zip is required for an address search
     */
    public static boolean needsZip(int formatCode) {

        // NO_* flags work in reverse: a set bit means not needed. A code of 0 therefore needs zip,
        // city and number.
        return (formatCode & FLAG_ADDR_NO_ZIP) == 0;
    }

    public static boolean needsCity(int formatCode) {

        return (formatCode & FLAG_ADDR_NO_CITY) == 0;
    }

    /**
     * Determine if the country requires a number for an address search
     *
     * @param formatCode is the address format code
     * @return true if number is required
     */
    public static boolean needsNumber(int formatCode) {

        return (formatCode & FLAG_ADDR_NO_STREET_NUMBER) == 0;
    }

    public static boolean allowStreetSearch(int formatCode) {
        // "> 0" matches "!= 0" here, because these bits are well below the sign bit.
        return (formatCode & FLAG_ADDR_STREET_SEARCHES) > 0;
    }

    public static boolean allowPostalCodeSearch(int formatCode) {
        return (formatCode & FLAG_ADDR_POSTAL_CODE_SEARCHES) > 0;
    }

    public static boolean allowNeedMoreInfo(int formatCode) {
        // Inverted like needsZip: need more info is allowed unless 0x0200 is set.
        return (formatCode & FLAG_ADDR_NO_NEED_MORE_INFO) == 0;
    }

}
