/*
 * Registers the phone for the notification kinds the device says it supports. Each POST line is
 * decoded as a query string, and every line carrying both the category key and the message key
 * adds one "category-message" entry to a set, so duplicate pairs collapse. The whole set is passed
 * to NotificationManager.registerForNotifications in one call, and the response is 200 "OK", or
 * 400 "Missing POST content" when there is no body.
 */
package com.garmin.android.apps.phonelink.access.bt.server.handlers;

import android.content.Context;

import com.garmin.android.api.btlink.request.ClientRequest;
import com.garmin.android.api.btlink.request.RequestHandler;
import com.garmin.android.apps.phonelink.access.bt.smartnotifications.NotificationManager;
import com.garmin.android.apps.phonelink.util.AppConstants;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

/**
 * Processes the notification handshake response from the PND.
 */
public class SmartNotificationHandshakeResponseHandler implements RequestHandler {

	/**
	 * Bodies returned for the success and no-body cases.
	 */
	public static final String POST_CONTENT_OK = "OK"; 
	public static final String POST_CONTENT_MISSING =  "Missing POST content";
	
	@Override
	public InputStream handle(Context context, ClientRequest request)
			throws IOException {
		int responseCode;
        String responseBody;
        String response;
       
        final String post = request.getPostContent();
        final Set<String> requests = new HashSet<String>();
        
        if (post != null) {
        	final BufferedReader reader = new BufferedReader(new StringReader(post));
        	
        	try {
        		String line = reader.readLine();
        		while (line != null) {
        			// Unlike the other handlers, lines here are decoded as ISO-8859-1.
        			final Map<String, String> parseQuery = ClientRequest.parseQuery(line, "ISO-8859-1");
        			
        			final String msgNeeded = parseQuery.get(AppConstants.NOTIFICATION_HEADER_HANDSHAKE_MSG_NEEDED);
        			final String categorySupported = parseQuery.get(AppConstants.NOTIFICATION_HEADER_HANDSHAKE_CATEGORY_SUPPORTED);
        			
        			// Lines missing either key are ignored.
        			if(categorySupported!=null && msgNeeded!=null)
        			{
        			    //all requests are in the format ${categorySupported}-${msgNeeded}  
        				requests.add(categorySupported +"-"+ msgNeeded); 
        			}
        			line = reader.readLine();
        		}
        		// Called even when no line matched, in which case an empty set is passed.
        		NotificationManager.registerForNotifications(context, requests);
        	} 
        	finally {
        		reader.close();
        	}
        	
        	responseCode = HttpsURLConnection.HTTP_OK;
            responseBody = POST_CONTENT_OK;
        } else {
            responseCode = HttpsURLConnection.HTTP_BAD_REQUEST;
            responseBody = POST_CONTENT_MISSING;
        }
        
        response = HttpResponseFormatter.formatResponse(responseCode, responseBody);
		return new ByteArrayInputStream(response.getBytes());
	}
}
