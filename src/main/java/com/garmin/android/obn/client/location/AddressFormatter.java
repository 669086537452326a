/*
 * Turns the Android Address attached to a Place into display strings and address lines, using
 * per-country templates keyed by a three-letter country code. The code comes from the Address's
 * country code: a three-letter code is used as is and a two-letter code is mapped through a table.
 * Failing that, the country name is matched against a name table. Templates for that code come
 * from AddressFormatReader, with built-in defaults when none is found. A template is split into
 * lines on "BR" and each line into space-separated tokens, and each known token is replaced by an
 * Address value; all lookup maps are static and filled lazily on first use.
 */
package com.garmin.android.obn.client.location;

import android.location.Address;
import android.text.TextUtils;
import android.util.Log;

import com.garmin.android.obn.client.location.attributes.AddressAttribute;

import java.util.HashMap;
import java.util.Set;

/**
 * All members are static and the constructor is private, so the class is used only through its
 * static methods; the lookup maps are shared by every caller and filled on demand rather than in a
 * static initializer.
 */
final public class AddressFormatter {

    private static final String TAG = "AddressFormatter";
    // static maps from iso3 code to address format strings.
    private static HashMap<String, String> iso3ToFullAddress = new HashMap<String, String>();
    /**
     * Like the full-address map, this and the next two are filled by
     * AddressFormatReader.parseXmlFile in createIso3ToFormatMap, one map per FormatTypes value,
     * and they are read only through getFormat.
     */
    private static HashMap<String, String> iso3ToCityRegion = new HashMap<String, String>();
    private static HashMap<String, String> iso3ToSummary = new HashMap<String, String>();
    private static HashMap<String, String> iso3ToStreet = new HashMap<String, String>();
    // static maps for iso2 -> iso3 and country name -> iso3.
    private static HashMap<String, String> iso2ToIso3 = new HashMap<String, String>();
    /**
     * Keys are lower-case country names, many in the long form "name, form of state";
     * getIso3FromCountryName matches them by substring rather than by exact key, which is why that
     * shape matters.
     */
    private static HashMap<String, String> countryToIso3 = new HashMap<String, String>();
    // static map for mapping the strings in the formatting strings to the enumeration values
    private static HashMap<String, Object> stringToFormatFields = new HashMap<String, Object>();
    // default formats used when no format is known for the country
    private static String defaultFormatFullAddress = "STREET BR CITY , R4 Z2 BR COUNTRY";
    /**
     * Each default uses the same token syntax as the per-country templates: "BR" starts a new
     * line, and "R2", "Z1" and the like are field tokens resolved through stringToFormatFields.
     * With this summary default, a place having street, city, admin area and postcode gives two
     * lines: the street, then city, admin area and postcode joined by single spaces; the comma
     * token itself is not printed.
     */
    private static String defaultFormatSummary = "STREET BR CITY , R2 Z1";
    /**
     * The city-region default is a single line; getCityRegion applies it without first looking at
     * stored address lines.
     */
    private static String defaultFormatCityRegion = "CITY , R2";
    private static String defaultFormatStreet = "STREET";

    // string format fields in the various formats
    private enum FormatFields {
        /**
         * Values a template token can resolve to; several names share one Address source in
         * getDataFromAddress, where the regional names from State to Prefecture all read the admin
         * area and Zip and PCode both read the postal code.
         */
        Street, Street_No, Street_Name, City, State, Region, Province, Territory, Suburb, Village, Locality, IslandName, Prefecture, County, Place, PCode, Zip, Country, Break,
    }

    // instances of formats required.
    private enum FormatTypes {
        /**
         * Selects which of the four iso3 maps, and which default, getFormat uses.
         */
        FullAddress, CityRegion, Summary, Street

    }

    /**
     * Passed to String.split, so it is read as a regular expression, and the text between
     * occurrences, with its surrounding spaces, becomes one output line. The default full format
     * splits into "STREET ", " CITY , R4 Z2 " and " COUNTRY".
     */
    private static final String BR = "BR";
    /**
     * Also a split pattern: a line is split on single spaces, so a leading space yields an empty
     * first token, which maps to no field and only shifts the token indexes.
     */
    private static final String SPACE = " ";
    private static final String NEWLINE = "\n";
    /**
     * Compared against the previous token in parse to decide spacing; it is never itself copied
     * into the output.
     */
    private static final String COMMA = ",";

    /**
     * Private so the class is never instantiated.
     */
    private AddressFormatter() {
    }

    /**
     * Fills in the missing address lines of the Place object using the country's full address format.
     */
    public static void formatAddress(Place place) {
        // An empty, null or unmatched code still works here, because getFormat then falls back to
        // the full-address default.
        String iso3 = getCountryCode(place);
        // The result is not returned; formatAddressLines sets lines on the Address held by the
        // place.
        formatAddressLines(place, iso3);
    }

    /**
     * Returns the trimmed value of the given field from the address, or an empty string if it is not set.
     */
    private static String getDataFromAddress(Address address, FormatFields fld) {
        // Starts empty so that a null address, or a field with no case below, gives "" instead of
        // null.
        String res = "";
        if (address != null) {
            switch (fld) {
            case Break:
                res = NEWLINE;
                break;

            case Street:
                res = address.getAddressLine(0);
                if (res == null || res.length() <= 0)
                    res = address.getThoroughfare();
                break;

            case Street_No:
                // Street number and name are read from the Address extras bundle under these keys
                // rather than from dedicated getters.
                res = address.getExtras().getString("STREET_NUM");
                break;

            case Street_Name:
                res = address.getExtras().getString("STREET_NAME");
                break;

            case City:
                // City reads getLocality, while the Locality field (token R7) reads the admin area
                // like the other regional names below.
                res = address.getLocality();
                break;

            case State:
            case Region:
            case Province:
            case Territory:
            case Suburb:
            case Village:
            case Locality:
            case IslandName:
            case Prefecture:
                // Every regional field reads the same admin area, so a template naming two of them
                // prints that value twice.
                res = address.getAdminArea();
                break;

            case PCode:
            case Zip:
                res = address.getPostalCode();
                break;

            case Country:
                // Prints the Address's country name, not the code that was used to pick the
                // template.
                res = address.getCountryName();
                break;

            default:
                break;
            }
        }

        // Null getter results become "", so callers can call trim() and length() on the result
        // without a null check.
        if (res != null) {
            res = res.trim();
        } else {
            res = "";
        }
        return res;
    }

    /**
     * Stored address lines win over the template; the country's full-address template is applied
     * to the place's fields only when no stored line has text.
     */
    public static String getFullAddress(Place p) {
        String formattedString = getAddressLines(p);
        if (TextUtils.isEmpty(formattedString)) {
            String iso = getCountryCode(p);
            formattedString = makeFormattedString(getFormat(iso, FormatTypes.FullAddress), p);
        }
        return formattedString;
    }

    /**
     * Same order as getFullAddress: when stored lines exist the summary is the full stored text,
     * not a shortened form, and only without them does the summary template apply.
     */
    public static String getSummary(Place p) {
        String formattedString = getAddressLines(p);
        if (TextUtils.isEmpty(formattedString)) {
            String iso = getCountryCode(p);
            formattedString = makeFormattedString(getFormat(iso, FormatTypes.Summary), p);
        }
        return formattedString;
    }

    public static String getStreet(Place p) {
        String formattedString = null;
        if (p != null) {
            Address address = AddressAttribute.getAddress(p);

            if (address != null) {
                formattedString = address.getAddressLine(0);
                if (!TextUtils.isEmpty(formattedString)) {
                    return formattedString;
                }
            }
        }
        String iso = getCountryCode(p);
        formattedString = makeFormattedString(getFormat(iso, FormatTypes.Street), p);
        return formattedString;
    }

    /**
     * Unlike the other getters this never consults stored address lines, so it always reflects the
     * locality, admin area and other fields named by the template.
     */
    public static String getCityRegion(Place p) {
        String iso = getCountryCode(p);
        return makeFormattedString(getFormat(iso, FormatTypes.CityRegion), p);
    }

    /**
     * Joins the Address's non-empty lines with newlines, trimming each, and returns "" for a null
     * place or Address or when no line has text.
     */
    private static String getAddressLines(Place place) {
        StringBuilder b = new StringBuilder();

        if (place != null) {
            final Address address = AddressAttribute.getAddress(place);

            if (address != null) {
                // Android reports -1 here when the Address has no lines.
                final int maxLine = address.getMaxAddressLineIndex();

                // If we have address lines set, they take precedence
                if (maxLine != -1) {
                    for (int i = 0; i <= maxLine; i++) {
                        if (!TextUtils.isEmpty(address.getAddressLine(i))) {
                            if (i != 0)
                                b.append("\n");
                            b.append(address.getAddressLine(i).trim());
                        }
                    }
                }
            }
        }
        return b.toString().trim();
    }

    /**
     * Returns "" when the place or its Address is null, and null when neither the code nor the
     * country name resolves. A three-letter code is returned unchecked, so its case and validity
     * are whatever the Address holds.
     */
    private static String getCountryCode(Place place) {
        String iso3 = "";
        if (place != null) {
            final Address a = AddressAttribute.getAddress(place);
            if (a != null) {
                iso3 = a.getCountryCode();
                if (iso3 != null) {
                    if (iso3.length() == 3) {
                        return iso3;
                    } else if (iso3.length() == 2) {
                        // Its iso2 code.
                        AddressFormatter.createIso2ToIso3Map();
                        // The map keys are upper case, so a lower-case two-letter code misses here
                        // and drops to the country-name path.
                        final String s = AddressFormatter.iso2ToIso3.get(iso3);
                        if (s != null) {
                            return s;
                        } else {
                            Log.i(TAG, "formatAddress() -> iso3 code not found from iso2.");
                        }
                    }
                }
                // Something wrong in iso2/3 code. Proceed with country name.
                final String countryName = a.getCountryName();
                AddressFormatter.createCountryToIso3Map();
                // The result can be null, and it is passed on to getFormat as is.
                iso3 = AddressFormatter.getIso3FromCountryName(countryName);
                if (iso3 == null) {
                    Log.i(TAG, "formatAddress() -> iso3 code not found from Country Name");
                    Log.i(TAG, "formatAddress -> iso3 code not found at all.");
                }
            } else {
                Log.i(TAG, "getCountryCode() -> Null Address.");
            }
        } else {
            Log.i(TAG, "getCountryCode() -> Null Place.");
        }
        return iso3;
    }

    /**
     * Scans every key once and returns the code of the best-ranked key, or null for a null, empty
     * or unmatched name.
     */
    private static String getIso3FromCountryName(String countryName) {
        if (countryName != null && countryName.length() > 0) {
            final Set<String> keys = countryToIso3.keySet();
            final String lower = countryName.toLowerCase();
            String best = null;
            int bestRank = 0;

            for (final String name : keys) {
                // Matching checks whether the lower-cased name is contained in a key, not
                // equality. "Germany" matches "germany", and "United States" matches a key such as
                // "united states of america". A short name can be contained in several keys. An
                // exact key wins, then a key starting with the name and a comma, then a key
                // starting with the name, then any other hit; ties go to the shortest key. The
                // keys are all lower case, so only the input needs lowering.
                if (name.contains(lower)) {
                    // Example: "Niger" lowers to "niger", which lies inside "niger, republic of
                    // the" (rank 2, prefix plus comma) and "nigeria, federal republic of" (rank 1,
                    // prefix only), so NER wins. For "Korea" both Korea keys rank 2, and the
                    // shorter "korea, republic of" gives KOR.
                    final int rank = name.equals(lower) ? 3 : name.startsWith(lower + COMMA) ? 2
                            : name.startsWith(lower) ? 1 : 0;
                    // The length tie-break and then the compareTo tie-break make the pick
                    // independent of HashMap iteration order, which is unspecified.
                    if (best == null || rank > bestRank
                            || (rank == bestRank && (name.length() < best.length()
                                    || (name.length() == best.length() && name.compareTo(best) < 0)))) {
                        best = name;
                        bestRank = rank;
                    }
                }
            }
            if (best != null) {
                return countryToIso3.get(best);
            }
        }
        return null;
    }

    /**
     * Never returns null for the four FormatTypes values: a missing code, or a code without an
     * entry, falls through to the matching default.
     */
    private static String getFormat(String iso3, FormatTypes type) {
        String format = null;

        // This is a reference comparison. The "" that getCountryCode returns for a null place or
        // Address is the same interned literal, so that case skips the map load; a null code
        // passes the test and is looked up.
        if (iso3 != "") {
            // The reader is called on each lookup with a non-empty code; this method does not
            // itself check whether the maps were already filled.
            AddressFormatter.createIso3ToFormatMap();
            switch (type) {
            case FullAddress:
                format = iso3ToFullAddress.get(iso3);
                break;

            case CityRegion:
                format = iso3ToCityRegion.get(iso3);
                break;

            case Summary:
                format = iso3ToSummary.get(iso3);
                break;

            case Street:
                format = iso3ToStreet.get(iso3);
                break;
            }
        }

        // Each type has its own default, and the log line is written whenever a default is chosen.
        if (format == null) {
            // set it to default.
            if (type == FormatTypes.FullAddress) {
                format = AddressFormatter.defaultFormatFullAddress;
            } else if (type == FormatTypes.CityRegion) {
                format = AddressFormatter.defaultFormatCityRegion;
            } else if (type == FormatTypes.Street) {
                format = AddressFormatter.defaultFormatStreet;
            } else if (type == FormatTypes.Summary) {
                format = AddressFormatter.defaultFormatSummary;
            }
            Log.i(TAG, "getFormat() ->Using default format. ");
        }

        return format;
    }

    private static void formatAddressLines(Place place, String iso3) {
        String format = AddressFormatter.getFormat(iso3, FormatTypes.FullAddress);
        // getFormat never returns null here, and the segment index doubles as the address line
        // index below.
        String[] tokenizedFormat = format.split(AddressFormatter.BR);

        final int numTokenizedFormat = tokenizedFormat.length;

        final Address address = AddressAttribute.getAddress(place);
        String parsedString;

        for (int i = 0; i < numTokenizedFormat; i++) {
            parsedString = AddressFormatter.parse(tokenizedFormat[i], place);
            if (TextUtils.isEmpty(parsedString.trim())) {
                continue;
            }
            // Only fill address lines that are not set yet.
            if (address != null) {
                if (TextUtils.isEmpty(address.getAddressLine(i))) {
                    address.setAddressLine(i, parsedString);
                }
            }
        }
    }

    /**
     * Joins the parsed template lines that have text, with a newline only between them, so blank
     * lines leave no gaps. Segments yielding "", "Town 12345" and "Country" give "Town
     * 12345\nCountry" without a leading newline.
     */
    private static String makeFormattedString(String readString, Place place) {
        StringBuilder res = new StringBuilder();
        String parsedString = "";
        int len = 0;

        String[] tokenizedFormat = readString.split(AddressFormatter.BR);
        int numTokenizedFormat = tokenizedFormat.length;
        for (int i = 0; i < numTokenizedFormat; i++) {
            parsedString = AddressFormatter.parse(tokenizedFormat[i], place).trim();
            len = parsedString.length();
            if (len > 0) {
                if (i != 0) {
                    // A newline is added whenever an earlier segment produced text.
                    if (res.length() > 0) {
                        res.append(NEWLINE);
                    }
                }
                res.append(parsedString);
            }
        }
        return res.toString();
    }

    /**
     * Resolves one template line. Tokens found in stringToFormatFields are replaced by their
     * Address value, tokens not in the map (such as ",") are dropped, and a field with a blank
     * value is skipped. Returns "" for a null place or Address.
     */
    private static String parse(String format, Place place) {
        String[] formatTokens = format.split(AddressFormatter.SPACE);
        int nTokens = formatTokens.length;
        FormatFields fld, oldFld = null;
        AddressFormatter.createStringToFormatFieldsMap();
        String tok, oldTok = null, dataFromAddress;
        StringBuilder sortedAddress = null;
        if (place != null) {
            Address address = AddressAttribute.getAddress(place);
            if (address != null) {
                sortedAddress = new StringBuilder();
                for (int i = 0; i < nTokens; i++) {
                    tok = formatTokens[i];
                    // A literal or empty token gives null here; it is still recorded as oldTok and
                    // oldFld below so that the next field can see it.
                    fld = (FormatFields) AddressFormatter.stringToFormatFields.get(tok);
                    if (fld != null) {
                        dataFromAddress = AddressFormatter.getDataFromAddress(address, fld);

                        if (!TextUtils.isEmpty(dataFromAddress.trim())) {
                            // Spacing rule: a field after another field token, even a blank one,
                            // gets one space; after a literal it gets a space only when that
                            // literal is ","; the first token gets none. For " CITY , R4 Z2 " with
                            // all values present, the tokens "", CITY, ",", R4 and Z2 give the
                            // city, a space, the admin area, a space and the postcode.
                            if (i != 0) {
                                if (oldFld == null) {
                                    // Previous token was a literal; a comma is followed by a space.
                                    if (oldTok.compareTo(AddressFormatter.COMMA) == 0) {
                                        sortedAddress.append(AddressFormatter.SPACE);
                                    }
                                } else {
                                    sortedAddress.append(AddressFormatter.SPACE);
                                }

                            }
                            sortedAddress.append(dataFromAddress);

                        }
                    }
                    // Updated for every token, blank or not, so a blank field between two fields
                    // still gives the second one a single leading space, never two.
                    oldTok = tok;
                    oldFld = fld;
                }
            } else {
                Log.i(TAG, "parse() -> Null Address.");
            }
        } else {
            Log.i(TAG, "parse() -> Null Place.");
        }
        // The trim removes the leading space a field gets when every field before it was blank.
        return sortedAddress != null ? sortedAddress.toString().trim() : "";
    }

    /**
     * Iso3 -> Address format string map creation.
     */
    private static void createIso3ToFormatMap() {
        // Hands all four iso3 maps to AddressFormatReader.parseXmlFile to be filled; whether
        // repeat calls reload anything is left to the reader.
        AddressFormatReader.parseXmlFile(iso3ToFullAddress, iso3ToCityRegion, iso3ToSummary, iso3ToStreet);
    }

    /**
     * Called at the start of every parse; the lock on the map and the isEmpty check make it fill
     * the table only on the first call.
     */
    private static void createStringToFormatFieldsMap() {
        synchronized (stringToFormatFields) {
            if (stringToFormatFields.isEmpty()) {
                stringToFormatFields.put("STREET", FormatFields.Street);
                stringToFormatFields.put("STREET_NO", FormatFields.Street_No);
                stringToFormatFields.put("STREET_NAME", FormatFields.Street_Name);
                stringToFormatFields.put("CITY", FormatFields.City);
                // R1 to R9 all resolve through getDataFromAddress to the admin area, and Z1 and Z2
                // both resolve to the postal code, so templates differ in which of these tokens
                // they use but not in the value printed.
                stringToFormatFields.put("R1", FormatFields.Region);
                stringToFormatFields.put("R2", FormatFields.State);
                stringToFormatFields.put("R3", FormatFields.Province);
                stringToFormatFields.put("R4", FormatFields.Territory);
                stringToFormatFields.put("R5", FormatFields.Suburb);
                stringToFormatFields.put("R6", FormatFields.Village);
                stringToFormatFields.put("R7", FormatFields.Locality);
                stringToFormatFields.put("R8", FormatFields.IslandName);
                stringToFormatFields.put("R9", FormatFields.Prefecture);
                stringToFormatFields.put("R10", FormatFields.County);
                stringToFormatFields.put("Z1", FormatFields.Zip);
                stringToFormatFields.put("Z2", FormatFields.PCode);
                stringToFormatFields.put("COUNTRY", FormatFields.Country);
                stringToFormatFields.put("BR", FormatFields.Break);
            }
        }
    }

    /**
     * Iso2 -> iso3 map creation.
     */
    private static void createIso2ToIso3Map() {
        // Filled once under the map's own lock, and the log line marks that first fill. Keys are
        // upper-case two-letter codes, and the values are the three-letter codes that key the
        // format maps.
        synchronized (iso2ToIso3) {
            if (iso2ToIso3.isEmpty()) {
                Log.i(TAG, "Iso2 to Iso3 map created.");
                AddressFormatter.iso2ToIso3.put("AF", "AFG");
                iso2ToIso3.put("AL", "ALB");
                iso2ToIso3.put("DZ", "DZA");
                iso2ToIso3.put("AS", "ASM");
                iso2ToIso3.put("AD", "AND");
                iso2ToIso3.put("AO", "AGO");
                iso2ToIso3.put("AI", "AIA");
                iso2ToIso3.put("AQ", "ATA");
                iso2ToIso3.put("AG", "ATG");
                iso2ToIso3.put("AR", "ARG");
                iso2ToIso3.put("AM", "ARM");
                iso2ToIso3.put("AW", "ABW");
                iso2ToIso3.put("AU", "AUS");
                iso2ToIso3.put("AT", "AUT");
                iso2ToIso3.put("AZ", "AZE");
                iso2ToIso3.put("BS", "BHS");
                iso2ToIso3.put("BH", "BHR");
                iso2ToIso3.put("BD", "BGD");
                iso2ToIso3.put("BB", "BRB");
                iso2ToIso3.put("BY", "BLR");
                iso2ToIso3.put("BE", "BEL");
                iso2ToIso3.put("BZ", "BLZ");
                iso2ToIso3.put("BJ", "BEN");
                iso2ToIso3.put("BM", "BMU");
                iso2ToIso3.put("BT", "BTN");
                iso2ToIso3.put("BO", "BOL");
                iso2ToIso3.put("BA", "BIH");
                iso2ToIso3.put("BW", "BWA");
                iso2ToIso3.put("BV", "BVT");
                iso2ToIso3.put("BR", "BRA");
                iso2ToIso3.put("IO", "IOT");
                iso2ToIso3.put("VG", "VGB");
                iso2ToIso3.put("BN", "BRN");
                iso2ToIso3.put("BG", "BGR");
                iso2ToIso3.put("BF", "BFA");
                iso2ToIso3.put("BI", "BDI");
                iso2ToIso3.put("KH", "KHM");
                iso2ToIso3.put("CM", "CMR");
                iso2ToIso3.put("CA", "CAN");
                iso2ToIso3.put("CV", "CPV");
                iso2ToIso3.put("KY", "CYM");
                iso2ToIso3.put("CF", "CAF");
                iso2ToIso3.put("TD", "TCD");
                iso2ToIso3.put("CL", "CHL");
                iso2ToIso3.put("CN", "CHN");
                iso2ToIso3.put("CX", "CXR");
                iso2ToIso3.put("CC", "CCK");
                iso2ToIso3.put("CO", "COL");
                iso2ToIso3.put("KM", "COM");
                iso2ToIso3.put("CD", "COD");
                iso2ToIso3.put("CG", "COG");
                iso2ToIso3.put("CK", "COK");
                iso2ToIso3.put("CR", "CRI");
                iso2ToIso3.put("CI", "CIV");
                iso2ToIso3.put("CU", "CUB");
                iso2ToIso3.put("CY", "CYP");
                iso2ToIso3.put("CZ", "CZE");
                iso2ToIso3.put("DK", "DNK");
                iso2ToIso3.put("DJ", "DJI");
                iso2ToIso3.put("DM", "DMA");
                iso2ToIso3.put("DO", "DOM");
                iso2ToIso3.put("EC", "ECU");
                iso2ToIso3.put("EG", "EGY");
                iso2ToIso3.put("SV", "SLV");
                iso2ToIso3.put("GQ", "GNQ");
                iso2ToIso3.put("ER", "ERI");
                iso2ToIso3.put("EE", "EST");
                iso2ToIso3.put("ET", "ETH");
                iso2ToIso3.put("FO", "FRO");
                iso2ToIso3.put("FK", "FLK");
                iso2ToIso3.put("FJ", "FJI");
                iso2ToIso3.put("FI", "FIN");
                iso2ToIso3.put("FR", "FRA");
                iso2ToIso3.put("GF", "GUF");
                iso2ToIso3.put("PF", "PYF");
                iso2ToIso3.put("TF", "ATF");
                iso2ToIso3.put("GA", "GAB");
                iso2ToIso3.put("GM", "GMB");
                iso2ToIso3.put("GE", "GEO");
                iso2ToIso3.put("DE", "DEU");
                iso2ToIso3.put("GH", "GHA");
                iso2ToIso3.put("GI", "GIB");
                iso2ToIso3.put("GR", "GRC");
                iso2ToIso3.put("GL", "GRL");
                iso2ToIso3.put("GD", "GRD");
                iso2ToIso3.put("GP", "GLP");
                iso2ToIso3.put("GU", "GUM");
                iso2ToIso3.put("GT", "GTM");
                iso2ToIso3.put("GN", "GIN");
                iso2ToIso3.put("GW", "GNB");
                iso2ToIso3.put("GY", "GUY");
                iso2ToIso3.put("HT", "HTI");
                iso2ToIso3.put("HM", "HMD");
                iso2ToIso3.put("VA", "VAT");
                iso2ToIso3.put("HN", "HND");
                iso2ToIso3.put("HK", "HKG");
                iso2ToIso3.put("HR", "HRV");
                iso2ToIso3.put("HU", "HUN");
                iso2ToIso3.put("IS", "ISL");
                iso2ToIso3.put("IN", "IND");
                iso2ToIso3.put("ID", "IDN");
                iso2ToIso3.put("IR", "IRN");
                iso2ToIso3.put("IQ", "IRQ");
                iso2ToIso3.put("IE", "IRL");
                iso2ToIso3.put("IL", "ISR");
                iso2ToIso3.put("IT", "ITA");
                iso2ToIso3.put("JM", "JAM");
                iso2ToIso3.put("JP", "JPN");
                iso2ToIso3.put("JO", "JOR");
                iso2ToIso3.put("KZ", "KAZ");
                iso2ToIso3.put("KE", "KEN");
                iso2ToIso3.put("KI", "KIR");
                iso2ToIso3.put("KP", "PRK");
                iso2ToIso3.put("KR", "KOR");
                iso2ToIso3.put("KW", "KWT");
                iso2ToIso3.put("KG", "KGZ");
                iso2ToIso3.put("LA", "LAO");
                iso2ToIso3.put("LV", "LVA");
                iso2ToIso3.put("LB", "LBN");
                iso2ToIso3.put("LS", "LSO");
                iso2ToIso3.put("LR", "LBR");
                iso2ToIso3.put("LY", "LBY");
                iso2ToIso3.put("LI", "LIE");
                iso2ToIso3.put("LT", "LTU");
                iso2ToIso3.put("LU", "LUX");
                iso2ToIso3.put("MO", "MAC");
                iso2ToIso3.put("MK", "MKD");
                iso2ToIso3.put("MG", "MDG");
                iso2ToIso3.put("MW", "MWI");
                iso2ToIso3.put("MY", "MYS");
                iso2ToIso3.put("MV", "MDV");
                iso2ToIso3.put("ML", "MLI");
                iso2ToIso3.put("MT", "MLT");
                iso2ToIso3.put("MH", "MHL");
                iso2ToIso3.put("MQ", "MTQ");
                iso2ToIso3.put("MR", "MRT");
                iso2ToIso3.put("MU", "MUS");
                iso2ToIso3.put("YT", "MYT");
                iso2ToIso3.put("MX", "MEX");
                iso2ToIso3.put("FM", "FSM");
                iso2ToIso3.put("MD", "MDA");
                iso2ToIso3.put("MC", "MCO");
                iso2ToIso3.put("MN", "MNG");
                iso2ToIso3.put("MS", "MSR");
                iso2ToIso3.put("MA", "MAR");
                iso2ToIso3.put("MZ", "MOZ");
                iso2ToIso3.put("MM", "MMR");
                iso2ToIso3.put("NA", "NAM");
                iso2ToIso3.put("NR", "NRU");
                iso2ToIso3.put("NP", "NPL");
                iso2ToIso3.put("AN", "ANT");
                iso2ToIso3.put("NL", "NLD");
                iso2ToIso3.put("NC", "NCL");
                iso2ToIso3.put("NZ", "NZL");
                iso2ToIso3.put("NI", "NIC");
                iso2ToIso3.put("NE", "NER");
                iso2ToIso3.put("NG", "NGA");
                iso2ToIso3.put("NU", "NIU");
                iso2ToIso3.put("NF", "NFK");
                iso2ToIso3.put("MP", "MNP");
                iso2ToIso3.put("NO", "NOR");
                iso2ToIso3.put("OM", "OMN");
                iso2ToIso3.put("PK", "PAK");
                iso2ToIso3.put("PW", "PLW");
                iso2ToIso3.put("PS", "PSE");
                iso2ToIso3.put("PA", "PAN");
                iso2ToIso3.put("PG", "PNG");
                iso2ToIso3.put("PY", "PRY");
                iso2ToIso3.put("PE", "PER");
                iso2ToIso3.put("PH", "PHL");
                iso2ToIso3.put("PN", "PCN");
                iso2ToIso3.put("PL", "POL");
                iso2ToIso3.put("PT", "PRT");
                iso2ToIso3.put("PR", "PRI");
                iso2ToIso3.put("QA", "QAT");
                iso2ToIso3.put("RE", "REU");
                iso2ToIso3.put("RO", "ROU");
                iso2ToIso3.put("RU", "RUS");
                iso2ToIso3.put("RW", "RWA");
                iso2ToIso3.put("SH", "SHN");
                iso2ToIso3.put("KN", "KNA");
                iso2ToIso3.put("LC", "LCA");
                iso2ToIso3.put("PM", "SPM");
                iso2ToIso3.put("VC", "VCT");
                iso2ToIso3.put("WS", "WSM");
                iso2ToIso3.put("SM", "SMR");
                iso2ToIso3.put("ST", "STP");
                iso2ToIso3.put("SA", "SAU");
                iso2ToIso3.put("SN", "SEN");
                iso2ToIso3.put("CS", "SCG");
                iso2ToIso3.put("SC", "SYC");
                iso2ToIso3.put("SL", "SLE");
                iso2ToIso3.put("SG", "SGP");
                iso2ToIso3.put("SK", "SVK");
                iso2ToIso3.put("SI", "SVN");
                iso2ToIso3.put("SB", "SLB");
                iso2ToIso3.put("SO", "SOM");
                iso2ToIso3.put("ZA", "ZAF");
                iso2ToIso3.put("GS", "SGS");
                iso2ToIso3.put("ES", "ESP");
                iso2ToIso3.put("LK", "LKA");
                iso2ToIso3.put("SD", "SDN");
                iso2ToIso3.put("SR", "SUR");
                iso2ToIso3.put("SJ", "SJM");
                iso2ToIso3.put("SZ", "SWZ");
                iso2ToIso3.put("SE", "SWE");
                iso2ToIso3.put("CH", "CHE");
                iso2ToIso3.put("SY", "SYR");
                iso2ToIso3.put("TW", "TWN");
                iso2ToIso3.put("TJ", "TJK");
                iso2ToIso3.put("TZ", "TZA");
                iso2ToIso3.put("TH", "THA");
                iso2ToIso3.put("TL", "TLS");
                iso2ToIso3.put("TG", "TGO");
                iso2ToIso3.put("TK", "TKL");
                iso2ToIso3.put("TO", "TON");
                iso2ToIso3.put("TT", "TTO");
                iso2ToIso3.put("TN", "TUN");
                iso2ToIso3.put("TR", "TUR");
                iso2ToIso3.put("TM", "TKM");
                iso2ToIso3.put("TC", "TCA");
                iso2ToIso3.put("TV", "TUV");
                iso2ToIso3.put("VI", "VIR");
                iso2ToIso3.put("UG", "UGA");
                iso2ToIso3.put("UA", "UKR");
                iso2ToIso3.put("AE", "ARE");
                iso2ToIso3.put("GB", "GBR");
                iso2ToIso3.put("UM", "UMI");
                iso2ToIso3.put("US", "USA");
                iso2ToIso3.put("UY", "URY");
                iso2ToIso3.put("UZ", "UZB");
                iso2ToIso3.put("VU", "VUT");
                iso2ToIso3.put("VE", "VEN");
                iso2ToIso3.put("VN", "VNM");
                iso2ToIso3.put("WF", "WLF");
                iso2ToIso3.put("EH", "ESH");
                iso2ToIso3.put("YE", "YEM");
                iso2ToIso3.put("ZM", "ZMB");
                iso2ToIso3.put("ZW", "ZWE");
            }
        }
    }

    /**
     * Country name -> iso3 map creation
     */
    private static void createCountryToIso3Map() {
        // Filled once under the map's own lock, like the two-letter table. Keys are lower case, so
        // getIso3FromCountryName only lowers its input; many keys carry a ", ..." suffix after the
        // short name, which the rank-2 prefix-plus-comma match favours.
        synchronized (countryToIso3) {
            if (countryToIso3.isEmpty()) {
                Log.i(TAG, "Country to Iso3 map created.");
                AddressFormatter.countryToIso3.put("afghanistan", "AFG");
                countryToIso3.put("albania, people's socialist republic of", "ALB");
                countryToIso3.put("algeria, people's democratic republic of", "DZA");
                countryToIso3.put("american samoa", "ASM");
                countryToIso3.put("andorra, principality of", "AND");
                countryToIso3.put("angola, republic of", "AGO");
                countryToIso3.put("anguilla", "AIA");
                countryToIso3.put("antarctica (the territory south of 60 deg s)", "ATA");
                countryToIso3.put("antigua and barbuda", "ATG");
                countryToIso3.put("argentina, argentine republic", "ARG");
                countryToIso3.put("armenia", "ARM");
                countryToIso3.put("aruba", "ABW");
                countryToIso3.put("australia, commonwealth of", "AUS");
                countryToIso3.put("austria, republic of", "AUT");
                countryToIso3.put("azerbaijan, republic of", "AZE");
                countryToIso3.put("bahamas, commonwealth of the", "BHS");
                countryToIso3.put("bahrain, kingdom of", "BHR");
                countryToIso3.put("bangladesh, people's republic of", "BGD");
                countryToIso3.put("barbados", "BRB");
                countryToIso3.put("belarus", "BLR");
                countryToIso3.put("belgium, kingdom of", "BEL");
                countryToIso3.put("belize", "BLZ");
                countryToIso3.put("benin, people's republic of", "BEN");
                countryToIso3.put("bermuda", "BMU");
                countryToIso3.put("bhutan, kingdom of", "BTN");
                countryToIso3.put("bolivia, republic of", "BOL");
                countryToIso3.put("bosnia and herzegovina", "BIH");
                countryToIso3.put("botswana, republic of", "BWA");
                countryToIso3.put("bouvet island (bouvetoya)", "BVT");
                countryToIso3.put("brazil, federative republic of", "BRA");
                countryToIso3.put("british indian ocean territory (chagos archipelago)", "IOT");
                countryToIso3.put("british virgin islands", "VGB");
                countryToIso3.put("brunei darussalam", "BRN");
                countryToIso3.put("bulgaria, people's republic of", "BGR");
                countryToIso3.put("burkina faso", "BFA");
                countryToIso3.put("burundi, republic of", "BDI");
                countryToIso3.put("cambodia, kingdom of", "KHM");
                countryToIso3.put("cameroon, united republic of", "CMR");
                countryToIso3.put("canada", "CAN");
                countryToIso3.put("cape verde, republic of", "CPV");
                countryToIso3.put("cayman islands", "CYM");
                countryToIso3.put("central african republic", "CAF");
                countryToIso3.put("chad, republic of", "TCD");
                countryToIso3.put("chile, republic of", "CHL");
                countryToIso3.put("china, people's republic of", "CHN");
                countryToIso3.put("christmas island", "CXR");
                countryToIso3.put("cocos (keeling) islands", "CCK");
                countryToIso3.put("colombia, republic of", "COL");
                countryToIso3.put("comoros, union of the", "COM");
                countryToIso3.put("congo, democratic republic of", "COD");
                countryToIso3.put("congo, people's republic of", "COG");
                countryToIso3.put("cook islands", "COK");
                countryToIso3.put("costa rica, republic of", "CRI");
                countryToIso3.put("cote d'ivoire, ivory coast, republic of the", "CIV");
                countryToIso3.put("cuba, republic of", "CUB");
                countryToIso3.put("cyprus, republic of", "CYP");
                countryToIso3.put("czech republic", "CZE");
                countryToIso3.put("denmark, kingdom of", "DNK");
                countryToIso3.put("djibouti, republic of", "DJI");
                countryToIso3.put("dominica, commonwealth of", "DMA");
                countryToIso3.put("dominican republic", "DOM");
                countryToIso3.put("ecuador, republic of", "ECU");
                countryToIso3.put("egypt, arab republic of", "EGY");
                countryToIso3.put("el salvador, republic of", "SLV");
                countryToIso3.put("equatorial guinea, republic of", "GNQ");
                countryToIso3.put("eritrea", "ERI");
                countryToIso3.put("estonia", "EST");
                countryToIso3.put("ethiopia", "ETH");
                countryToIso3.put("faeroe islands", "FRO");
                countryToIso3.put("falkland islands (malvinas)", "FLK");
                countryToIso3.put("fiji, republic of the fiji islands", "FJI");
                countryToIso3.put("finland, republic of", "FIN");
                countryToIso3.put("france, french republic", "FRA");
                countryToIso3.put("french guiana", "GUF");
                countryToIso3.put("french polynesia", "PYF");
                countryToIso3.put("french southern territories", "ATF");
                countryToIso3.put("gabon, gabonese republic", "GAB");
                countryToIso3.put("gambia, republic of the", "GMB");
                countryToIso3.put("georgia", "GEO");
                countryToIso3.put("germany", "DEU");
                countryToIso3.put("ghana, republic of", "GHA");
                countryToIso3.put("gibraltar", "GIB");
                countryToIso3.put("greece, hellenic republic", "GRC");
                countryToIso3.put("greenland", "GRL");
                countryToIso3.put("grenada", "GRD");
                countryToIso3.put("guadaloupe", "GLP");
                countryToIso3.put("guam", "GUM");
                countryToIso3.put("guatemala, republic of", "GTM");
                // A search for "guinea" is contained in this key and in three others. This one
                // ranks 2 (prefix plus comma), "guinea-bissau, republic of" ranks 1, and the two
                // keys with "guinea" further inside rank 0, so GIN is returned.
                countryToIso3.put("guinea, revolutionary people's rep'c of", "GIN");
                countryToIso3.put("guinea-bissau, republic of", "GNB");
                countryToIso3.put("guyana, republic of", "GUY");
                countryToIso3.put("haiti, republic of", "HTI");
                countryToIso3.put("heard and mcdonald islands", "HMD");
                countryToIso3.put("holy see (vatican city state)", "VAT");
                countryToIso3.put("honduras, republic of", "HND");
                countryToIso3.put("hong kong, special administrative region of china", "HKG");
                countryToIso3.put("hrvatska (croatia)", "HRV");
                countryToIso3.put("hungary, hungarian people's republic", "HUN");
                countryToIso3.put("iceland, republic of", "ISL");
                countryToIso3.put("india, republic of", "IND");
                countryToIso3.put("indonesia, republic of", "IDN");
                countryToIso3.put("iran, islamic republic of", "IRN");
                countryToIso3.put("iraq, republic of", "IRQ");
                countryToIso3.put("ireland", "IRL");
                countryToIso3.put("israel, state of", "ISR");
                countryToIso3.put("italy, italian republic", "ITA");
                countryToIso3.put("jamaica", "JAM");
                countryToIso3.put("japan", "JPN");
                countryToIso3.put("jordan, hashemite kingdom of", "JOR");
                countryToIso3.put("kazakhstan, republic of", "KAZ");
                countryToIso3.put("kenya, republic of", "KEN");
                countryToIso3.put("kiribati, republic of", "KIR");
                countryToIso3.put("korea, democratic people's republic of", "PRK");
                countryToIso3.put("korea, republic of", "KOR");
                countryToIso3.put("kuwait, state of", "KWT");
                countryToIso3.put("kyrgyz republic", "KGZ");
                countryToIso3.put("lao people's democratic republic", "LAO");
                countryToIso3.put("latvia", "LVA");
                countryToIso3.put("lebanon, lebanese republic", "LBN");
                countryToIso3.put("lesotho, kingdom of", "LSO");
                countryToIso3.put("liberia, republic of", "LBR");
                countryToIso3.put("libyan arab jamahiriya", "LBY");
                countryToIso3.put("liechtenstein, principality of", "LIE");
                countryToIso3.put("lithuania", "LTU");
                countryToIso3.put("luxembourg, grand duchy of", "LUX");
                countryToIso3.put("macao, special administrative region of china", "MAC");
                countryToIso3.put("macedonia, the former yugoslav republic of", "MKD");
                countryToIso3.put("madagascar, republic of", "MDG");
                countryToIso3.put("malawi, republic of", "MWI");
                countryToIso3.put("malaysia", "MYS");
                countryToIso3.put("maldives, republic of", "MDV");
                countryToIso3.put("mali, republic of", "MLI");
                countryToIso3.put("malta, republic of", "MLT");
                countryToIso3.put("marshall islands", "MHL");
                countryToIso3.put("martinique", "MTQ");
                countryToIso3.put("mauritania, islamic republic of", "MRT");
                countryToIso3.put("mauritius", "MUS");
                countryToIso3.put("mayotte", "MYT");
                countryToIso3.put("mexico, united mexican states", "MEX");
                countryToIso3.put("micronesia, federated states of", "FSM");
                countryToIso3.put("moldova, republic of", "MDA");
                countryToIso3.put("monaco, principality of", "MCO");
                countryToIso3.put("mongolia, mongolian people's republic", "MNG");
                countryToIso3.put("montserrat", "MSR");
                countryToIso3.put("morocco, kingdom of", "MAR");
                countryToIso3.put("mozambique, people's republic of", "MOZ");
                countryToIso3.put("myanmar", "MMR");
                countryToIso3.put("namibia", "NAM");
                countryToIso3.put("nauru, republic of", "NRU");
                countryToIso3.put("nepal, kingdom of", "NPL");
                countryToIso3.put("netherlands antilles", "ANT");
                countryToIso3.put("netherlands, kingdom of the", "NLD");
                countryToIso3.put("new caledonia", "NCL");
                countryToIso3.put("new zealand", "NZL");
                countryToIso3.put("nicaragua, republic of", "NIC");
                countryToIso3.put("niger, republic of the", "NER");
                countryToIso3.put("nigeria, federal republic of", "NGA");
                countryToIso3.put("niue, republic of", "NIU");
                countryToIso3.put("norfolk island", "NFK");
                countryToIso3.put("northern mariana islands", "MNP");
                countryToIso3.put("norway, kingdom of", "NOR");
                countryToIso3.put("oman, sultanate of", "OMN");
                countryToIso3.put("pakistan, islamic republic of", "PAK");
                countryToIso3.put("palau", "PLW");
                countryToIso3.put("palestinian territory, occupied", "PSE");
                countryToIso3.put("panama, republic of", "PAN");
                countryToIso3.put("papua new guinea", "PNG");
                countryToIso3.put("paraguay, republic of", "PRY");
                countryToIso3.put("peru, republic of", "PER");
                countryToIso3.put("philippines, republic of the", "PHL");
                countryToIso3.put("pitcairn island", "PCN");
                countryToIso3.put("poland, polish people's republic", "POL");
                countryToIso3.put("portugal, portuguese republic", "PRT");
                countryToIso3.put("puerto rico", "PRI");
                countryToIso3.put("qatar, state of", "QAT");
                countryToIso3.put("reunion", "REU");
                countryToIso3.put("romania, socialist republic of", "ROU");
                countryToIso3.put("russian federation", "RUS");
                countryToIso3.put("rwanda, rwandese republic", "RWA");
                countryToIso3.put("st. helena", "SHN");
                countryToIso3.put("st. kitts and nevis", "KNA");
                countryToIso3.put("st. lucia", "LCA");
                countryToIso3.put("st. pierre and miquelon", "SPM");
                countryToIso3.put("st. vincent and the grenadines", "VCT");
                countryToIso3.put("samoa, independent state of", "WSM");
                countryToIso3.put("san marino, republic of", "SMR");
                countryToIso3.put("sao tome and principe, democratic republic of", "STP");
                countryToIso3.put("saudi arabia, kingdom of", "SAU");
                countryToIso3.put("senegal, republic of", "SEN");
                countryToIso3.put("serbia and montenegro", "SCG");
                countryToIso3.put("seychelles, republic of", "SYC");
                countryToIso3.put("sierra leone, republic of", "SLE");
                countryToIso3.put("singapore, republic of", "SGP");
                countryToIso3.put("slovakia (slovak republic)", "SVK");
                countryToIso3.put("slovenia", "SVN");
                countryToIso3.put("solomon islands", "SLB");
                countryToIso3.put("somalia, somali republic", "SOM");
                countryToIso3.put("south africa, republic of", "ZAF");
                countryToIso3.put("south georgia and the south sandwich islands", "SGS");
                countryToIso3.put("spain, spanish state", "ESP");
                countryToIso3.put("sri lanka, democratic socialist republic of", "LKA");
                countryToIso3.put("sudan, democratic republic of the", "SDN");
                countryToIso3.put("suriname, republic of", "SUR");
                countryToIso3.put("svalbard & jan mayen islands", "SJM");
                countryToIso3.put("swaziland, kingdom of", "SWZ");
                countryToIso3.put("sweden, kingdom of", "SWE");
                countryToIso3.put("switzerland, swiss confederation", "CHE");
                countryToIso3.put("syrian arab republic", "SYR");
                countryToIso3.put("taiwan, province of china", "TWN");
                countryToIso3.put("tajikistan", "TJK");
                countryToIso3.put("tanzania, united republic of", "TZA");
                countryToIso3.put("thailand, kingdom of", "THA");
                countryToIso3.put("timor-leste, democratic republic of", "TLS");
                countryToIso3.put("togo, togolese republic", "TGO");
                countryToIso3.put("tokelau (tokelau islands)", "TKL");
                countryToIso3.put("tonga, kingdom of", "TON");
                countryToIso3.put("trinidad and tobago, republic of", "TTO");
                countryToIso3.put("tunisia, republic of", "TUN");
                countryToIso3.put("turkey, republic of", "TUR");
                countryToIso3.put("turkmenistan", "TKM");
                countryToIso3.put("turks and caicos islands", "TCA");
                countryToIso3.put("tuvalu", "TUV");
                countryToIso3.put("us virgin islands", "VIR");
                countryToIso3.put("uganda, republic of", "UGA");
                countryToIso3.put("ukraine", "UKR");
                countryToIso3.put("united arab emirates", "ARE");
                countryToIso3.put("united kingdom of great britain & n. ireland", "GBR");
                countryToIso3.put("united states minor outlying islands", "UMI");
                // A name of "United States" ranks 1 both here and in "united states minor outlying
                // islands"; the shorter key wins, giving USA.
                countryToIso3.put("united states of america", "USA");
                countryToIso3.put("uruguay, eastern republic of", "URY");
                countryToIso3.put("uzbekistan", "UZB");
                countryToIso3.put("vanuatu", "VUT");
                countryToIso3.put("venezuela, bolivarian republic of", "VEN");
                countryToIso3.put("viet nam, socialist republic of", "VNM");
                countryToIso3.put("wallis and futuna islands", "WLF");
                countryToIso3.put("western sahara", "ESH");
                countryToIso3.put("yemen", "YEM");
                countryToIso3.put("zambia, republic of", "ZMB");
                countryToIso3.put("zimbabwe", "ZWE");
            }
        }
    }

}
