package com.garmin.android.framework.util.location;

import android.content.res.XmlResourceParser;
import android.util.Log;

import com.garmin.android.framework.util.R;
import com.garmin.android.obn.client.GarminMobileApplication;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;

/**
 * Class used to parse country address format file.
 */
class AddressFormatReader {
    //===== Format type values
    private static final String FULL_ADDRESS = "full-address";
    private static final String CITY_REGION = "city-region";
    private static final String STREET = "street";
    private static final String SUMMARY = "summary";
    //===== Attribute names
    private static final String COUNTRY = "country";
    private static final String TYPE = "type";
    //===== The xml element names
    private static final String REGION_RULE = "region-rule";
    private static final String FORMAT = "format";
    
    private static final String TAG = "AddressParserHandler";
    
    /**
     * Parses the address templates for full-address, city-region, summary and
     * street formatting and puts them into their respective HashMaps.
     * The key is the country attribute of the region rule and value is the format.
     * Does nothing if {@code full_address_map} is null or not empty.
     * 
     * @param full_address_map Hash map containing full-address formatting for the 
     * region rule.
     * @param city_region_map Hash map containing city-region formatting for the
     * region rule.
     * @param summary_map Hash map containing summary formatting for the
     * region rule.
     * @param street_map Hash map containing street formatting for the
     * region rule.
     */
    public static void parseXmlFile(HashMap<String, String> full_address_map, 
            HashMap<String, String> city_region_map, HashMap<String, String> summary_map,
            HashMap<String, String> street_map) {
        // A null full_address_map skips parsing, and a non-empty one means the formats are already
        // loaded, so each set of maps is filled once. The other three maps are not checked and
        // must be non-null when a matching format is read.
        if (null != full_address_map) {
            if (full_address_map.isEmpty()) {
                String country_key = "";
                
                XmlResourceParser parser = null;
                try {
                    // The parser is closed in the finally block on both success and failure.
                    parser = GarminMobileApplication.getAppContext().getResources().getXml(R.xml.country_address_format);
                    int event_type = parser.getEventType();
                    
                    boolean fullAddressFormatRequired = false;
                    boolean cityRegionFormatRequired = false;
                    boolean streetFormatRequired = false;
                    boolean summaryFormatRequired = false;
                    boolean processElements = false;
                    String formatType = "";
                    
                    // Format elements are expected inside a region-rule. The text of each format
                    // is stored under that rule's country.
                    while (event_type != XmlPullParser.END_DOCUMENT) {
                        switch (event_type) {
                            case XmlPullParser.START_DOCUMENT:
                                break;
                                
                            case XmlPullParser.START_TAG: 
                                String tagName = parser.getName();
                                
                                //===== detect the first element of interest
                                if(tagName.equals(REGION_RULE)) {
                                    //detect the attributes for the tag and parse them
                                    if(parser.getAttributeName(0).equals(COUNTRY)) {
                                        // Only the first attribute is examined. If country is not
                                        // listed first, country_key stays unset and the rule's
                                        // text is not stored.
                                        country_key = parser.getAttributeValue(0);   
                                    }
                                } else if (tagName.equals(FORMAT)) {
                                    processElements = true;
                                    
                                    // Likewise, type must be the first attribute. formatType is
                                    // not reset at the end tag, so a format without it reuses the
                                    // previous format's type.
                                    if(parser.getAttributeName(0).equals(TYPE)) {
                                        formatType = parser.getAttributeValue(0);
                                    }
                                    
                                    //===== detect what info do we have to process
                                    if(formatType.equals(FULL_ADDRESS)) {
                                        // Exactly one flag is set for each known type. An unknown
                                        // type leaves all four false, so that format's text is
                                        // dropped.
                                        fullAddressFormatRequired = true;
                                        cityRegionFormatRequired = false;
                                        streetFormatRequired = false;
                                        summaryFormatRequired = false;
                                        processElements = true;
                                    } else if (formatType.equals(CITY_REGION)) {
                                        fullAddressFormatRequired = false;
                                        cityRegionFormatRequired = true;
                                        streetFormatRequired = false;
                                        summaryFormatRequired = false;
                                        processElements = true;
                                    } else if (formatType.equals(SUMMARY)) {
                                        fullAddressFormatRequired = false;
                                        cityRegionFormatRequired = false;
                                        streetFormatRequired = false;
                                        summaryFormatRequired = true;
                                        processElements = true;
                                    } else if (formatType.equals(STREET)) {
                                        fullAddressFormatRequired = false;
                                        cityRegionFormatRequired = false;
                                        streetFormatRequired = true;
                                        summaryFormatRequired = false;
                                        processElements = true;
                                    }
                                }
                                break;
            
                            case XmlPullParser.END_TAG:
                                tagName = parser.getName();   
                                
                                //===== detect the first element of interest and reset
                                if(tagName.equals(REGION_RULE)) {
                                    // Clearing the key stops text between rules from being stored.
                                    country_key = "";
                                } else if (tagName.equals(FORMAT)) {
                                    // All flags reset at each format end, so text after it within
                                    // the same rule is not stored.
                                    fullAddressFormatRequired = false;
                                    cityRegionFormatRequired = false;
                                    streetFormatRequired = false;
                                    summaryFormatRequired = false;
                                    processElements = false;
                                }
                                break;
                                
                            case XmlPullParser.TEXT:
                                if(country_key != "") { // we are inside a region-rule heading
                                    
                                    // now determine the formatting required
                                    // and save the formatting in respective maps
                                    if (processElements) {
                                        if(fullAddressFormatRequired) {
                                            // A later rule with the same country replaces the
                                            // earlier entry. Each text event for a key overwrites
                                            // the one before it.
                                            full_address_map.put(country_key, parser.getText());
                                        } else if (cityRegionFormatRequired) {
                                            city_region_map.put(country_key, parser.getText());
                                        } else if (summaryFormatRequired) {
                                            summary_map.put(country_key, parser.getText());
                                        } else if (streetFormatRequired) {
                                            street_map.put(country_key, parser.getText());
                                        }
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                        
                        // next() reports tags and text but not comments or processing
                        // instructions, so those never reach the switch.
                        event_type = parser.next();
                    }
                } catch (Exception e) {
                    // Any failure ends parsing after a log entry. Entries stored before the
                    // failure remain in the maps.
                    Log.i(TAG, "Exception thrown.");
                    Log.i(TAG, "Localized Mssg: " + e.getLocalizedMessage()); 
                } finally {
                    if (parser != null) {
                        parser.close();
                    }
                }
            }
        } 
    }
    
    /**
     * Hiding constructor since this is a static class.
     */
    @SuppressWarnings("unused")
    private AddressFormatReader() {
        // Never invoked, since it is private and this class does not call it.
        Log.i(TAG, "AddressFormatReader constructor.");
    }
}
