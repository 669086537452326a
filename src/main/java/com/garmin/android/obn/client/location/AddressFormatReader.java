/*
 * Loads the per-country address format templates from the bundled XML resource into four
 * caller-supplied maps. There is one map each for full address, city-region, summary and street,
 * and each is keyed by the country attribute of the enclosing region-rule element. The parse walks
 * the pull parser's events once. Start tags set the current country key and a flag for the active
 * format type, text events store into the map picked by that flag, and end tags clear that state
 * again. Errors are logged and swallowed, and the parser is always closed.
 */
package com.garmin.android.obn.client.location;

import android.content.res.XmlResourceParser;
import android.util.Log;

import com.garmin.android.obn.client.GarminMobileApplication;
import com.garmin.android.obn.client.R;

import java.util.HashMap;

class AddressFormatReader {
    private static final String TAG = "AddressParserHandler";
    
    /**
     * Element and attribute names matched against the XML: region-rule elements carry the country
     * key, and format elements carry a type attribute whose value is one of the four format names
     * below.
     */
    private static final String COUNTRY       = "country";
    private static final String FORMAT        = "format";
    private static final String FULL_ADDRESS  = "full-address";
    private static final String CITY_REGION   = "city-region";
    private static final String SUMMARY       = "summary";
    private static final String STREET        = "street";
    private static final String REGION_RULE   = "region-rule";
    private static final String TYPE          = "type";
    
    /**
     * Private so the class is only used through its static method; the constructor only logs.
     */
    private AddressFormatReader() {
        Log.i(TAG, "AddressFormatReader constructor.");
    }
    
    public static void parseXmlFile(
        HashMap<String, String> FullAddress, 
        HashMap<String, String> CityRegion,
        HashMap<String, String> Summary,
        HashMap<String, String> Street) {
        
        XmlResourceParser parser = null;

        try {

            // Parsing runs only when FullAddress is non-null and still empty, so a second call
            // after a successful load reads nothing. The other three maps are not checked and are
            // filled regardless of their current contents.
            if ((FullAddress!= null) && FullAddress.isEmpty()) {
                parser = GarminMobileApplication.getAppContext().getResources().getXml(R.xml.country_address_format);
                
                // Get ready for the first event
                int eventType = parser.getEventType();
                
                // Keyword for the map key
                String tag = "";
                
                // Keyword for the format type.
                String format = "";
                
                // Flags for item parsed.
                boolean parsingItem    = false;
                // At most one of these four flags is true at a time. Each recognised format start
                // tag sets one and clears the rest, and every format end tag clears all of them.
                boolean isFullAddress  = false;
                boolean isCityRegion   = false;
                boolean isSummary      = false;
                boolean isStreet       = false;
                
                // A simple while loop to parse XML document for the data we need.
                // Parser will return END_DOCUMENT when it's done with parsing a file.
                while (eventType != XmlResourceParser.END_DOCUMENT) {
                    if (eventType == XmlResourceParser.START_TAG) {
                        String keyName = parser.getName();
                        if (keyName.equals(REGION_RULE)) {
                            // Only the first attribute is examined. If it is not named country,
                            // tag keeps its current value, which is the empty literal outside a
                            // region-rule.
                            if (parser.getAttributeName(0).equals(COUNTRY)) {
                                tag = parser.getAttributeValue(0);
                            }
                        }
                        else if (keyName.equals(FORMAT)) {
                            parsingItem = true;
                            
                            // As with country, only attribute 0 is checked. If it is not type,
                            // format keeps the value from the previous format element. An unknown
                            // type leaves every flag false, so its text is dropped even though
                            // parsingItem is true.
                            if (parser.getAttributeName(0).equals(TYPE)) {
                                format = parser.getAttributeValue(0);
                            }
                            
                            if (format.equals(FULL_ADDRESS)) {
                                isFullAddress = true;
                                isCityRegion  = false;
                                isSummary     = false;
                                isStreet      = false;
                                parsingItem   = true;
                            }
                            else if (format.equals(CITY_REGION)) {
                                isFullAddress = false;
                                isCityRegion  = true;
                                isSummary     = false;
                                isStreet      = false;
                                parsingItem   = true;
                            }
                            else if (format.equals(SUMMARY)) {
                                isFullAddress = false;
                                isCityRegion  = false;
                                isSummary     = true;
                                isStreet      = false;
                                parsingItem   = true;
                            }
                            else if (format.equals(STREET)) {
                                isFullAddress = false;
                                isCityRegion  = false;
                                isSummary     = false;
                                isStreet      = true;
                                parsingItem   = true;
                            }
                        }
                    }
                    else if (eventType == XmlResourceParser.END_TAG) {
                        String keyName = parser.getName();
                        if (keyName.equals(REGION_RULE)) {
                            // Resetting to the empty literal stops text that appears after this
                            // region-rule closes from being stored under its country.
                            tag = "";
                        }
                        else if (keyName.equals(FORMAT)) {
                            isFullAddress = false;
                            isCityRegion  = false;
                            isSummary     = false;
                            isStreet      = false;
                            parsingItem   = false;
                        }
                    }
                    else if (eventType == XmlResourceParser.TEXT){
                        // Worked case: a region-rule with country AB containing a format of type
                        // street whose text is T. The start tags set tag to AB and isStreet to
                        // true, so this TEXT event performs Street.put("AB", T).
                        if (tag != "" && parsingItem) {
                            
                            if (isFullAddress) {
                                // put replaces any earlier value, so a later region-rule with the
                                // same country, or a second text event inside one format,
                                // overwrites the entry.
                                FullAddress.put(tag, parser.getText());
                            }
                            else if (isCityRegion) {
                                CityRegion.put(tag, parser.getText());
                            }
                            else if (isSummary) {
                                Summary.put(tag, parser.getText());
                            }
                            else if (isStreet) {
                                Street.put(tag, parser.getText());
                            }
                        }
                    }
                    eventType = parser.next();
                }
            }
        } catch (Exception e) {
            // Any exception ends the parse here, including a null CityRegion, Summary or Street
            // map reaching put. Entries already stored stay in the maps.
            Log.i(TAG, "Exception thrown.");
            Log.i(TAG, "Localized Mssg: " + e.getLocalizedMessage());
        } finally {
            if (parser != null) {
                // Runs on both the normal and the exception path and releases the resource parser.
                parser.close();
            }
        }
    }
};
