/*
 * Stores a list of locations posted by the device in the favorite-location table and reports
 * success or failure as a formatted HTTP response. handle reads the "replace" and "type" query
 * parameters from the request path, turns each body line into a FavoriteLocation through
 * toPndLocation, and numbers the results after the table's last order number. It then inserts
 * them, first deleting the rows of that type when replace is set. Finally it broadcasts
 * EVENT_LOCATIONS_SAVED so other components can react to the saved type.
 */
package com.garmin.android.apps.phonelink.access.bt.server.handlers;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.garmin.android.api.btlink.request.ClientRequest;
import com.garmin.android.api.btlink.request.RequestHandler;
import com.garmin.android.api.btlink.util.Convert;
import com.garmin.android.api.btlink.util.Strings;
import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.access.db.tables.PndLocationTable;
import com.garmin.android.apps.phonelink.model.FavoriteLocation;
import com.garmin.android.apps.phonelink.model.FavoriteLocation.Type;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class SaveLocationsHandler implements RequestHandler {
    /**
     * Broadcast action sent after each handled POST; EXTRA_LOCATION_TYPE carries the Type ordinal,
     * for example the ordinal of Type.Recent for a "recent" request.
     */
    public static final String EVENT_LOCATIONS_SAVED   = "com.garmin.android.private.EVENT_LOCATIONS_SAVED";
    public static final String EXTRA_LOCATION_TYPE     = "extra.location.type";

    
    /**
     * Copies the string one character at a time, swapping each Unicode replacement character for a
     * degree sign and keeping every other character unchanged.
     */
    private static String purify(final String line) {
        final StringBuilder pure = new StringBuilder();
        
        for (int i=0, iCount=line.length(); i<iCount; i++) {
            char c = line.charAt(i);
            
            if (c == '\uFFFD') {
                c = '\u00B0';
            }
            
            pure.append(c);
        }
        
        return pure.toString();
    }
    
    
    /**
     * Parses one URL-query-style body line such as
     * "name=Home&lat=...&lon=...&cat=...&addr=...&phone=..." into a FavoriteLocation of the given
     * type. It returns null for a null line or when lat or lon is missing, so the caller simply
     * skips that line.
     */
    private static FavoriteLocation toPndLocation(final String line, final Type type) {
        FavoriteLocation pndLocation = null;
        
        if (line != null) {
            Map<String, String> row = ClientRequest.parseQuery(line, "UTF-8");
            String name = row.get("name");
            final String lat = row.get("lat");
            final String lon = row.get("lon");
    
            final String categoryName = row.get("cat");
            
            String address = row.get("addr");
            final String phone = row.get("phone");
            
            // Name, category, address and phone may be absent, but both coordinates are required.
            if (lat == null || lon == null) {
                return null;
            }

            // If the items name is not pure ascii, that
            // is if it contains a non ascii character
            // than we write it in our pure format.
            if (!Strings.isPureAscii(name)) {
                name = purify(name);
            }
            
            if (!Strings.isPureAscii(address)) {
                address = purify(address);
            }
            
            pndLocation = new FavoriteLocation();

            String latS;
            try {
                // The coordinate is read as a long, converted with Convert.scToDeg and printed
                // with eight decimals in Locale.US so the separator is always a dot. If parsing or
                // conversion throws, the raw text is stored instead, so lat "abc" is saved as
                // "abc".
                latS = String.format(Locale.US, "%.8f", Convert.scToDeg(Long.valueOf(lat).longValue()));
            } catch (Exception e) {
                latS = row.get("lat");
            }

            String lonS;
            try {
                lonS = String.format(Locale.US, "%.8f", Convert.scToDeg(Long.valueOf(lon).longValue()));
            } catch (Exception e) {
                lonS = row.get("lon");
            }
            
            pndLocation.setPndLocationType(type);
            pndLocation.setName(name);
            pndLocation.setLat(latS);
            pndLocation.setLon(lonS);
            
            // A blank category such as "  " is stored as null rather than as whitespace.
            pndLocation.setCategoryName(categoryName != null && categoryName.trim().length() > 0 ? categoryName : null);
            
            // The address is stored only when a category is present and does not contain
            // "Coordinates", so a line with no "cat" key never gets an address.
            if (categoryName != null && !categoryName.contains("Coordinates")) {
                pndLocation.setAddress(address);
            }
            
            pndLocation.setPhoneNumber(phone);
        }
        
        return pndLocation; 
    }
    
    
    private static String fixBody(final String body) {
        final List<String> items = new ArrayList<String>();
        
        final String ADDR = "addr=";
        int start = body.indexOf(ADDR);
        
        while (start != -1) {
            int end = body.indexOf(ADDR, start + ADDR.length());
            if (end == -1) {
                end = body.length();
            }
            
            if (end > start) {
                final StringBuilder temp = new StringBuilder();
                
                for (int i=start; i<end; i++) {
                    final char c = body.charAt(i);
                    
                    if (c != '\n' && c != '\r') {
                        temp.append(body.charAt(i));
                    }
                }

                final String[] linePart = temp.toString().split("&");
                final List<String> parts = new ArrayList<String>();
                
                for (String part : linePart) {
                    final String[] keyValue = part.split("=");
                    
                    if (keyValue.length == 2) {
                        final String key = keyValue[0];
                        String value = keyValue[1];
                        
                        if (!Strings.isPureAscii(value) || value.indexOf(" ") != -1) {
                            try {
                                value = URLEncoder.encode(value, "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                Log.e(TAG, e.getMessage(), e);
                            }
                        }

                        part = String.format(Locale.US, "%s=%s", key, value);
                        parts.add(part);
                    }
                }
                
                temp.setLength(0);
                
                for (int i=0, iCount=parts.size(); i<iCount; i++) {
                    temp.append(parts.get(i));
                    
                    if (i < iCount - 1) {
                        temp.append("&");
                    }
                }

                if (temp.toString().indexOf(ADDR) == -1) {
                    temp.insert(0, ADDR + "&");
                }

                items.add(temp.toString());
            }
            
            start = body.indexOf(ADDR, start + ADDR.length());
        }
        
        final StringBuilder temp = new StringBuilder();
        for (int i=0, iCount=items.size(); i<iCount; i++) {
            temp.append(items.get(i));
            if (i < iCount - 1) {
                temp.append(CRLF);
            }
        }
        
        return temp.toString();
    }
    

    /**
     * Answers 400 when the request has no POST body; otherwise it saves the parsed lines,
     * broadcasts, and answers 200 "OK". IOException from reading can escape to the caller.
     */
    @Override
    public InputStream handle(final Context context, final ClientRequest request) throws IOException {
        final String post = request.getPostContent();
        Log.v(TAG, "post=" + post);
        
        if (!Strings.isPureAscii(post)) {
            // This is for debug purposes only
            Log.w(TAG, "POST body is corrupt. post=\n" + post);
        }
        
        // The path query is decoded as UTF-8, like the body lines.
        final Map<String, String> params = ClientRequest.parseQuery(request.getPath(), "UTF-8");
        Log.v(TAG, "params=" + params);
        
        // Only a value equal to "true", ignoring case, enables replace; a missing parameter gives
        // false.
        final boolean replace = Boolean.valueOf(params.get("replace")).booleanValue();
        
        final Type type;
        // Any type other than exactly "recent", including a missing one, is treated as a saved
        // location.
        if ("recent".equals(params.get("type"))) {
            type = Type.Recent;
        } else {
            type = Type.SavedLocation;
        }
        
        final int responseCode;
        final String responseBody;
        
        if (post != null) {
            Log.v(TAG, "post.length()=" + post.length());
            
            final BufferedReader reader = new BufferedReader(new StringReader(post));
            
            try {
                List<FavoriteLocation> waypoints = new ArrayList<FavoriteLocation>();
                FavoriteLocation wp = null;
                
                // Get the next order number after the last one received.
                int orderNumber = ((PndLocationTable)PhoneLinkApp.getInstance().getDb().getTable(FavoriteLocation.class)).getLastOrderNumber() + 1;
                
                // Reads one location per line; lines that cannot be parsed into a location are
                // dropped without failing the request.
                String line = reader.readLine();
                
                while (line != null) {
                    wp = toPndLocation(line, type);
                    
                    if (wp != null) {
                        waypoints.add(wp);
                    }
                    
                    line = reader.readLine();
                }
                
                // Numbers are handed out from the end of the list backwards, so the last line gets
                // the smallest number. With a last order number of 10 and lines A, B, C, C gets
                // 11, B 12 and A 13.
                for (int i=waypoints.size()-1; i >= 0; i--) {
                    waypoints.get(i).setOrderReceived(orderNumber);
                    orderNumber++;
                }
                
                if (waypoints.size() > 0) {
                    PndLocationTable pndLocationTable = (PndLocationTable)PhoneLinkApp.getInstance().getDb().getTable(FavoriteLocation.class);
                    
                    if (replace) {
                        pndLocationTable.deleteByType(type);
                    }
                    
                    pndLocationTable.batchInsert(waypoints);
                } else if (waypoints.size() == 0) {
                    PndLocationTable pndLocationTable = (PndLocationTable)PhoneLinkApp.getInstance().getDb().getTable(FavoriteLocation.class);
                    
                    if (replace) {
                        pndLocationTable.deleteByType(type);
                    }
                }
            } finally {
                // Runs even if a table call throws, so the reader is released before the exception
                // propagates.
                reader.close();
            }
            
            // Broadcast an intent that the locations have been saved.
            Intent intent = new Intent(EVENT_LOCATIONS_SAVED).putExtra(EXTRA_LOCATION_TYPE, type.ordinal());
            // Sent through the application context whether or not any rows were written.
            context.getApplicationContext().sendBroadcast(intent);
            
            responseCode = HttpsURLConnection.HTTP_OK;
            responseBody = "OK";
        } else {
            responseCode = HttpsURLConnection.HTTP_BAD_REQUEST;
            responseBody = "No POST content found in " + request.getPath();
        }

        // The response text is encoded with the platform default charset and returned as an
        // in-memory stream.
        final String response = HttpResponseFormatter.formatResponse(responseCode, responseBody);
        return new ByteArrayInputStream(response.getBytes());
    }
    
    
    private static final String TAG  = SaveLocationsHandler.class.getSimpleName();
    private static final String CRLF = "\r\n";
}
