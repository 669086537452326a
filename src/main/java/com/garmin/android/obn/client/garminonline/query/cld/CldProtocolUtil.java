package com.garmin.android.obn.client.garminonline.query.cld;

import com.garmin.android.obn.client.garminonline.query.ParseException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static helper class to aid with reading and writing CLD protocol with formatted requests.
 */
public class CldProtocolUtil {

    /**
     * These separators define the wire format. Tabs split fields, the first '=' splits name from
     * value, '.' nests keys, and ':' carries a list index, as in "loc:2.name". A leading '+' marks
     * a repeated string value. Changing any of them breaks parsing of what formatHashtable writes.
     */
    private static final char AMPER = '&';
    private static final char FIELD_SEP = '\t';
    private static final char LIST_PREFIX_CHAR = '+';
    private static final char LIST_STRUCT_SEP = ':';
    private static final char NAME_VALUE_SEP = '=';
    private static final char POUND = '#';
    private static final char SEMI = ';';

    private static final char STRUCT_SEP = '.';

    /**
     * currently supported CLD protocol version
     */
    public static final String CURRENT_CLD_VERSION = "1.1.2";

    public static String AP_CLD_PROTOCOL_VERSION = "CLD-Protocol-Version";
    public static String AUTH_NAME = "authName";
    public static String AUTH_PASSWORD = "authPass";
    public static String ACCT_STATUS_FLAG = "acctStatus";
    public static String ACTIVITY_STATUS = "activityStatus";
    public static String ACTIVITY_TYPE = "activityType";
    public static String META_RECORD = "metaRecord";
    public static String ADDRESS = "address";
    public static String ALLOW_DUPLICATES = "allowDuplicates";
    public static String AREA_NAME = "areaName";
    public static String BOUNDING_BOX_LIST = "bboxList";
    public static String BRAND = "brand";
    public static String CATEGORY_INDEX = "categoryIndex";
    public static String POI_CATEGORY_LIST = "poiCategoryList";
    public static String CITY = "city";
    public static String CONTENT_TYPE = "contentType";
    public static String COUNTRY = "country";
    public static String CLD_VERSION = "version";
    public static String DAY_OF_WEEK = "dayOfWeek";
    public static String DESCRIPTION = "description";
    public static String DEST_LATITUDE = "dlat";
    public static String DEST_LONGITUDE = "dlon";
    public static String DISTANCE = "Distance";
    public static String DOWNLOAD_ID = "downloadId";
    public static String DUPLICATE_NAME_INDEX = "dupNameIdx";
    public static String EXPIRE_DATE = "expireDate";
    public static String FLAG_ADD_NA_COUNTRYCODE = "prefixNACountryCode";
    public static String FUEL_INFO = "fuelInfo";
    public static String GARMIN_CATEGORY = "grmnCategory";
    public static String GUIDANCE_TEXT = "GuidanceText";
    public static String HEADING = "heading";
    public static String HIGH_TEMP = "highTemp";
    public static String ICON_INDEX = "iconIndex";
    public static String ID = "id";
    public static String LOW_TEMP = "lowTemp";
    public static String LABEL_NAME = "labelName";
    public static String LOCATION_ASSOC_IND = "locAssocInd";
    public static String LOCATION_COUNT = "locCount";
    public static String LOCATION_ID = "lid";
    public static String LOCATION_NAME = "locationName";
    public static String MANEUVER_INDEX = "ManeuverIndex";
    public static String MAX_LOCATIONS_ALLOWED = "maxLocsAllowed";
    public static String MAX_RECORD_NUM = "maxRecordNum";
    public static String NAME = "name";
    public static String NUM_SOUNDS = "numSounds";
    public static String NUM_DAYS = "numDays";
    public static String ORIG_LATITUDE = "olat";
    public static String ORIG_LONGITUDE = "olon";
    public static String OVERFLOW_NUM = "overflowNum";
    public static String PHONE_NUM = "phone";
    public static String PHONE_NUM_DISPLAY = "phoneDisplay";
    public static String NORMALIZE_PHONE_NUM = "normalizePhoneNum";
    public static String PORTAL_ID = "pid";
    public static String POSTAL_CODE = "zip";
    public static String PRESERVE_LABELS = "preserveLabels";
    public static String PRESERVE_LOCATIONS = "preserveLocs";
    public static String PRICE = "price";
    public static String PROVIDER = "provider";
    public static String SPEED = "speed";
    public static String SUPP_PROPERTY = "suppProp";
    public static String QUERY_STATUS_STR = "queryStatusStr";
    public static String RECORD_NUM = "recordNum";
    public static String RESULT_SET_NUM = "resultSetNum";
    public static String SEARCH_RADIUS = "radius";
    public static String SOUND_TYPE = "soundType";
    public static String STATE = "state";
    public static String STATE_INDEX = "stateIndex";
    public static String STATUS = "status";
    public static String START_RECORD_NUM = "startRecordNum";
    public static String STREET_NAME = "street";
    public static String STREET_NAME_1 = "streetName1";
    public static String STREET_NAME_2 = "streetName2";
    public static String STREET_NUMBER = "number";
    public static String STREET_NUMBER_STREET = "numberStreet";
    public static String SUBSCRIPTION_ID = "subscriptionId";
    public static String SUBTYPE = "subtype";
    public static String TIMESTAMP = "timestamp";
    public static String TRAFFIC_SEVERITY = "severity";
    public static String TRANSACTION_STATUS = "transactionStatus";
    public static String TURN_IMAGE = "TurnImage";
    public static String TYPE = "type";
    public static String VALID_DATE = "validDate";
    public static String VALUE = "value";
    public static String CACHE_LOCATION = "cacheLocation";
    public static String CACHE_KEY = "cacheKey";
    public static String SORT_TYPE = "sortBy";
    public static String HOTEL_ID = "hotelId";
    public static String LANGUAGE_ID = "language";
    public static String ROUTE = "route";
    public static String SCHEDULE_DATE = "scheduleDate";
    public static String ZIPCODE = "zipcode";
    public static String FUNCTION = "function";

    public static String QRY_STATUS_CITIES_FOLLOW = "citiesFollow";
    public static String QRY_STATUS_NEED_MORE_INFO = "needMoreInfo";
    public static String QRY_STATUS_NO_RESULTS = "noResults";
    public static String QRY_STATUS_OVERFLOW = "resultsOverflow";
    public static String QRY_STATUS_RESULTS_FOLLOW = "resultsFollow";
    public static String QRY_STATUS_SERVICE_NOT_AVAILABLE = "serviceNotAvailable";

    /**
     * Activity types
     */
    public static String ACT_TYPE_ADDRESS = "address";
    public static String ACT_TYPE_ADDRESS_ROUTING = "addrt";
    public static String ACT_TYPE_CITY_CENTER = "cityCenter";
    public static String ACT_TYPE_DELETE_LOCATION = "deleteLocation";
    public static String ACT_TYPE_DISCOUNT_LOCATIONS = "getDiscountLocations";
    public static String ACT_TYPE_ESTABLISH_ACCOUNT = "establishAccount";
    public static String ACT_TYPE_INTERSECTION = "intersection";
    public static String ACT_TYPE_FUEL_PRICES_LOCATIONS = "gasPrices";
    public static String ACT_TYPE_GET_DISCOUNT_CARD_IDS = "getDiscountCardIds";
    public static String ACT_TYPE_GET_DISCOUNT_CATEGORIES = "getDiscountCategories";
    public static String ACT_TYPE_GET_LOCATION = "getLocation";
    public static String ACT_TYPE_GET_LOCATION_COUNT = "getLocationCount";
    public static String ACT_TYPE_GET_LOCATION_LABELS = "getLocationLabels";
    public static String ACT_TYPE_GET_PORTAL_ID = "getPortalId";
    public static String ACT_TYPE_GET_WEATHER = "getWeather";
    public static String ACT_TYPE_MAP = "map";
    public static String ACT_TYPE_POI_BY_NAME = "poibyname";
    public static String ACT_TYPE_POI_BY_TYPE = "poibytype";
    public static String ACT_TYPE_POI = "poi";
    public static String ACT_TYPE_ROUTE_PLANNING = "routePlanning";
    public static String ACT_TYPE_SAVE_LOCATION = "updateLocation";
    public static String ACT_TYPE_SOUND = "sound";
    public static String ACT_TYPE_STATE_FROM_LAT_LON = "statefromlatlon";
    public static String ACT_TYPE_TEXT_TO_SPEECH = "tts";
    public static String ACT_TYPE_TRAFFIC_LIST = "traffic";
    public static String ACT_TYPE_HOTEL_PRICE = "hotels";
    public static String ACT_TYPE_HOTEL_INFO = "hotelinfo";
    public static String ACT_TYPE_TRIAL_REGISTRATION = "trialRegistration";
    public static String ACT_TYPE_VALIDATE_SUBSCRIPTION = "validateSubscription";
    public static String ACT_TYPE_TRAFFIC_PROBE = "trafficprobe";
    public static String ACT_TYPE_MOVIE_TIMES = "movies";
    public static String ACT_TYPE_LOCAL_SEARCH = "localsearch";
    public static String ACT_TYPE_CURRENCY = "currency";

    public static String USE_METRIC = "useMetric";

    /**
     * Binary value 0
     */
    public static String VALUE_FALSE = "0";
    /**
     * Binary value 1
     */
    public static String VALUE_TRUE = "1";

    /**
     * Parses a single CLD header/record line into a structure of key/value pairs.
     * <p/>
     * Example: Raw String ->recordNum=2 Hashtable ->(recordNum = 2).
     *
     * @param formattedString a formatted CLD string
     * @param contentType     The type of content, currently this can be "basic" or "escape-simple" types.
     * @return hashtable
     */
    @SuppressWarnings("unchecked")
    public static HashMap<String, Object> parseLine(final String formattedString, final String contentType) {
        // Fields are found by alternating searches: the next '=' ends a key, and the next tab
        // after it ends the value. A value may therefore contain '=' but a key may not. Example:
        // "recordNum=2\tstatus=a=b" gives {recordNum="2", status="a=b"}.
        int breaker;
        int startPosition = 0;
        final int equalMarker = formattedString.indexOf(NAME_VALUE_SEP);

        final HashMap<String, Object> dataStruture = new HashMap<String, Object>();

        breaker = equalMarker;
        // A line with no '=', or whose first '=' is at index 0, yields an empty map.
        while (breaker > 0) {
            final String key = formattedString.substring(startPosition, breaker);
            startPosition = formattedString.indexOf(FIELD_SEP, breaker);

            if (startPosition < 0) {
                startPosition = formattedString.length();
            }

            // Values are split on raw tabs before unescaping. That is why escape-simple encodes
            // tabs as "&#09;": a decoded tab can then no longer end the field.
            String value = formattedString.substring(breaker + 1, startPosition);

            // Unescape data
            if (contentType.equals(CldQuery.CONTENT_TYPE_ESCAPE_SIMPLE)) {
                value = CldProtocolUtil.unescapeValueBasic(value);
            }

            // The whole line length is passed as the bound for list indexes.
            CldProtocolUtil.setFieldIntoStructure(dataStruture, key, value, formattedString.length());

            // When the last value ran to the end of the line, startPosition equals the length, so
            // this search returns -1 and the loop stops. The increment below steps past the tab so
            // the next key starts after it.
            breaker = formattedString.indexOf(NAME_VALUE_SEP, startPosition);
            startPosition++;
        }

        return dataStruture;
    }

    /**
     * Enter each line into a structure according to the key.  If the key contains more information, recursively call this method again until
     * a structure is created containing all the required data.
     * <p/>
     * Example: Key ->"One.Two" Hashtable ->(One = (Two = Value))
     *
     * @param dataStruct The structure to fill-in.
     * @param key        data key, in the form described above.
     * @param value      data value, what needs to be placed.
     */
    private static void setFieldIntoStructure(final Map<String, Object> dataStruct, final String key, final String value) {
        setFieldIntoStructure(dataStruct, key, value, key.length() + 1 + value.length());
    }

    /**
     * Enter each line into a structure according to the key.  If the key contains more information, recursively call this method again until
     * a structure is created containing all the required data.
     * <p/>
     * Example: Key ->"One.Two" Hashtable ->(One = (Two = Value))
     *
     * @param dataStruct The structure to fill-in.
     * @param key        data key, in the form described above.
     * @param value      data value, what needs to be placed.
     * @param maxIndex   length of the line the field was read from; list indexes must be below it.
     */
    @SuppressWarnings("unchecked")
    private static void setFieldIntoStructure(final Map<String, Object> dataStruct, final String key, final String value, final int maxIndex) {
        final int periodPosition = key.indexOf(STRUCT_SEP);
        String mainKey, structureName;
        List<Object> structureList;

        // Only the segment after the last '.' can carry the '+' prefix, so "a.+b=x" appends x to a
        // list b inside structure a.
        if (periodPosition < 0) {

            // If this line starts with the list prefix '+', remove it before saving the tag into the structure map.
            if (key.charAt(0) == LIST_PREFIX_CHAR) {
                final String tempKey = key.substring(1);
                // A name must keep one shape within a line. If it already holds a value of another
                // kind (String, Map or List), the cast here or below throws ClassCastException.
                structureList = (List<Object>) dataStruct.get(tempKey);
                if (structureList == null) {
                    structureList = new ArrayList<Object>();
                    dataStruct.put(tempKey, structureList);
                }
                structureList.add(value);
            } else {
                dataStruct.put(key, value);
            }
        } else {
            mainKey = key.substring(0, periodPosition);

            final int posStructName = mainKey.indexOf(LIST_STRUCT_SEP);
            // A ':' at index 0 is not a list marker; such a name is handled as a plain nested
            // structure below.
            if (posStructName > 0) {
                try {
                    // The whole text after ':' must be a decimal number. Otherwise, as in
                    // "loc:x.name", the field is dropped silently.
                    final int number = Integer.parseInt(mainKey.substring(posStructName + 1));
                    // Every index creates that many list entries. Bounding it by the line length
                    // keeps one field from allocating an arbitrarily large list.
                    if (number < 0 || number >= maxIndex) {
                        // an index outside the line cannot belong to it, just ignore it
                        return;
                    }
                    structureName = mainKey.substring(0, posStructName);

                    structureList = (List<Object>) dataStruct.get(structureName);

                    // Should this name be its own branch or add to a list of
                    // structures already started?
                    if (structureList == null) {
                        structureList = new ArrayList<Object>();
                        dataStruct.put(structureName, structureList);
                    }

                    // Additional Struts need to be added?
                    int count = structureList.size();
                    // Indexes may arrive out of order or with gaps. Missing slots are padded with
                    // empty maps so that get(number) succeeds. Example: "loc:2.name=a" on an empty
                    // list adds three maps and fills only the last.
                    if (count <= number) {
                        for (; count <= number; count++) {
                            structureList.add(new HashMap<String, Object>());
                        }
                    }

                    // Everything after the first '.' recurses, so "a:0.b:1.c=v" nests a list
                    // inside a list element.
                    mainKey = key.substring(periodPosition + 1);
                    CldProtocolUtil.setFieldIntoStructure((Map<String, Object>) structureList.get(number), mainKey, value, maxIndex);

                } catch (NumberFormatException except) {
                    // could not parse the number, just ignore it
                }
            } else {
                structureName = mainKey;
                mainKey = key.substring(periodPosition + 1);
                // Without an index the same name always maps to one shared sub-map, so "a.x=1" and
                // "a.y=2" end up in the same structure a.
                Map<String, Object> subStructure = (Map<String, Object>) dataStruct.get(structureName);
                if (subStructure == null) {
                    subStructure = new HashMap<String, Object>();
                    dataStruct.put(structureName, subStructure);
                }
                CldProtocolUtil.setFieldIntoStructure(subStructure, mainKey, value, maxIndex);
            }
        }
    }

    /**
     * Add every data point inside the given hashtable into the string builder in the required protocol format
     * <p/>
     * Example: Hashtable -> [filel_name = 4] Key ->"file_name" Value -> "4" Hashtable ->(file_name = 4).
     *
     * @param hashtable      a hashtable containing key/data pairs
     * @param root           the header of the key
     * @param contentType    The type of content, currently this can be "basic" or "escape-simple" types.
     * @return The formatted data string
     * @throws ParseException if an error occurred during the format.
     */
    @SuppressWarnings("unchecked")
    public static String formatHashtable(final Map<String, ?> hashtable, final String root, final String contentType) throws ParseException {

        // A null map yields "", while an empty map yields null through the final return.
        if (hashtable == null) {
            return "";
        }

        final StringBuilder formattedString = new StringBuilder();

        // Fields are written in the map's iteration order. For a HashMap that order is
        // unspecified, so readers must not rely on field order.
        for (Map.Entry<String, ?> mapEntry : hashtable.entrySet()) {
            // Keys are trimmed; plain string values are not.
            String key = mapEntry.getKey().trim();
            String indexInfo = "";

            // root is the prefix built by the recursion below, e.g. "loc:1", making the key
            // "loc:1.name".
            if (root != null && root.length() > 0) {
                key = root + STRUCT_SEP + key;
            }

            Object value = mapEntry.getValue();

            if (value instanceof String) {
                String strValue = (String) value;

                formattedString.append(key).append(NAME_VALUE_SEP);
                // Escape any necessary data
                if (contentType.equals(CldQuery.CONTENT_TYPE_ESCAPE_SIMPLE)) {
                    strValue = escapeValueBasic(strValue);
                }
                formattedString.append(strValue).append(FIELD_SEP);

            } else if (value instanceof List<?>) {
                List<Object> listValue = (List<Object>) value;

                // An empty list writes nothing, so it is absent after a round trip through
                // parseLine.
                int count = listValue.size();

                if (count > 0) {
                    // Only the first element decides how the list is written; every other element
                    // is cast to that type.
                    final Object test = listValue.get(0);

                    if (test instanceof String) {
                        for (int i = 0; i < count; i++) {
                            // Each element becomes its own "+key=value" field, which parseLine
                            // gathers back into a list in order. Elements are trimmed. Example:
                            // ["x ", "y"] under key b gives "+b=x\t+b=y".
                            formattedString.append(LIST_PREFIX_CHAR).append(key).append(NAME_VALUE_SEP);
                            // Escape any necessary data
                            if (contentType.equals(CldQuery.CONTENT_TYPE_ESCAPE_SIMPLE)) {
                                String strValue = (String) listValue.get(i);
                                strValue = strValue.trim();
                                strValue = escapeValueBasic(strValue);
                                formattedString.append(strValue).append(FIELD_SEP);
                            } else {
                                String strValue = (String) listValue.get(i);
                                strValue = strValue.trim();
                                formattedString.append(strValue).append(FIELD_SEP);
                            }
                        }
                    } else if (test instanceof Map<?, ?>) {
                        for (int i = 0; i < count; i++) {
                            // The ":i" suffix equals the list position, so parseLine rebuilds the
                            // same list. Example: [{name=a}] under loc writes "loc:0.name=a".
                            indexInfo = key + LIST_STRUCT_SEP + i;

                            final String nested = formatHashtable((Map<String, ?>) listValue.get(i), indexInfo, contentType);
                            if (nested != null) {
                                formattedString.append(nested).append(FIELD_SEP);
                            }

                        }
                    } else {
                        throw new ParseException("Formatting error on write of list. Unknown object type " + value.getClass().getName(), ParseException.CLD_PARSE_ERROR);
                    }
                }
            } else if (value instanceof Map<?, ?>) {
                // A nested map's fields are written as "key.sub=value".
                final String nested = formatHashtable((Map<String, ?>) value, key, contentType);
                if (nested != null) {
                    formattedString.append(nested).append(FIELD_SEP);
                }
            } else {
                throw new ParseException("Formatting error on write. Unknown object type " + value.getClass().getName(), ParseException.CLD_PARSE_ERROR);
            }
        }

        // Every field, nested or not, is followed by one tab. Deleting the last one leaves tabs
        // only between fields.
        if (formattedString.length() > 0) {
            formattedString.deleteCharAt(formattedString.length() - 1);
        }

        return (formattedString.length() > 0) ? formattedString.toString() : null;
    }

    /**
     * Escapes the following characters:
     * <p/>
     * the 0x0a (line feed) character will be encoded as "&#10;", the 0x09 (horizontal tab) character will be
     * encoded as "&#09;", the 0x26 (AMPERSAND) character will be encoded as "&#38;".
     *
     * @param value value to escape.
     * @return the escaped string.
     */
    private static String escapeValueBasic(final String value) {
        // Line feeds are encoded because each record travels as one line. Ampersands are encoded
        // so that literal "&#" text in a value is not decoded on read. Example: "a\tb&c" becomes
        // "a&#09;b&#38;c".
        if (value == null) {
            return null;
        }
        final StringBuffer result = new StringBuffer();

        final int length = value.length();

        for (int i = 0; i < length; i++) {
            final char chr = value.charAt(i);

            switch (chr) {
            case '\t': // 0x09 tab
                result.append(AMPER).append(POUND).append("09").append(SEMI);
                break;

            case '\n': // 0x0a Line feed
                result.append(AMPER).append(POUND).append("10").append(SEMI);
                break;

            case '&': // 0x26
                result.append(AMPER).append(POUND).append("38").append(SEMI);
                break;

            default:
                result.append(chr);
            }
        }
        return result.toString();
    }

    /**
     * Unescapes decimal character encodings of the form "&#NN;", for example:
     * <p/>
     * Tab &#9; New line &#10; &amp &#38;
     * <p/>
     * Unknown encodings are not unescaped.
     *
     * @param value String to unescape.
     * @return Return the input string, with known encodings adjusted.
     */
    private static String unescapeValueBasic(final String value) {
        if (value == null) {
            return null;
        }
        final StringBuffer result = new StringBuffer();
        final int length = value.length();
        boolean convertedChar;

        for (int i = 0; i < length; i++) {
            char chr = value.charAt(i);
            convertedChar = false;
            // Is this the possible start of an encoded character?
            if (chr == AMPER && i + 1 < length && value.charAt(i + 1) == POUND) {
                final int end = value.indexOf(SEMI, i);

                // An encoded character is limited to a few digits, so a
                // semicolon further away is not part of this encoding.
                if (end > i + 1 && end - i <= 5) {
                    try {
                        result.append((char) Integer.parseInt(value.substring(i + 2, end)));
                        // The loop increment then moves i past the ';'.
                        i = end;
                        convertedChar = true;
                    } catch (final NumberFormatException ignored) {
                        /* do nothing */
                    }
                }
            }

            if (!convertedChar) {
                result.append(chr);
            }
        }
        return result.toString();
    }
}
