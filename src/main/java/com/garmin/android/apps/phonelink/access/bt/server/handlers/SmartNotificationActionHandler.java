/*
 * Turns a device request into actions on phone notifications: each POST line is parsed as a query
 * string, "uid" values are collected, and an "action" value chooses the operation.
 * handleNotificationAction checks the inputs and, for action 1 or 2, sends one
 * ANCSPerformNotificationAction per uid through the ANCSMessageManager singleton. handle maps the
 * outcome to an HTTP status and a short body built by HttpResponseFormatter.
 */
package com.garmin.android.apps.phonelink.access.bt.server.handlers;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.garmin.android.ancs.ANCSMessageBase;
import com.garmin.android.ancs.ANCSMessageManager;
import com.garmin.android.ancs.ANCSPerformNotificationAction;
import com.garmin.android.api.btlink.request.ClientRequest;
import com.garmin.android.api.btlink.request.RequestHandler;
import com.garmin.android.framework.util.inject.Injector;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Processes notification action from the PND --> send message back to ANCS
 */
public class SmartNotificationActionHandler implements RequestHandler {

    public static final String LOG_TAG  = SmartNotificationActionHandler.class.getSimpleName();
    
	private static final String OK_RESPONSE_MSG = "OK";
	private static final String NO_POST_CONTENT_ERR_MSG = "No POST content found ";
	private static final String BAD_REQUEST_ERR_MSG = "Error Bad Request ";
	
    /**
     * Action codes sent by the device: 1 maps to ActionID.Negative and 2 to ActionID.Positive.
     */
    private static final int NEGATIVE_ACTION = 1;
    private static final int POSITIVE_ACTION = 2;
    private static final String ERR_ACTION_NOT_VALID = " Invalid action received !";
    private static final String ERR_IDS_NOT_VALID = " Invalid id's receveived !";
    
	

    @Override
    public InputStream handle(Context context, ClientRequest request) throws IOException {
        int responseCode;
        String responseBody;
        String response;
        Log.i(LOG_TAG," .handle(): /smart-notifications-action");
        
        final String post = request.getPostContent();
        if (post != null) {

            BufferedReader reader = new BufferedReader(new StringReader(post));
            List<String> uids = new ArrayList<String>();
            String action = null;
            
            try {
                String line = reader.readLine();
                // A line with a "uid" key adds to the list even if it also has "action"; when
                // several lines carry an action, the last one wins.
                while (line != null) {  
                	Log.d(LOG_TAG," .handle(): new line : " +line);
                	
                	//parse each line to get the UID 
                	final Map<String, String> parseQuery = ClientRequest.parseQuery(line, "UTF-8");
                	if( parseQuery.containsKey("uid") ) {
                		//get the uid
                		uids.add(parseQuery.get("uid") );
                	} else if ( parseQuery.containsKey("action") ) {
                	    //get the action
                		action = parseQuery.get("action");
                	}
                	
                    line = reader.readLine();
                }
                //now handle the notification action
                boolean result = handleNotificationAction(uids, action, context);
                // An unknown action number yields 405, yet the body is still "OK".
                if(result)
                {
                    responseCode = HttpURLConnection.HTTP_OK;
                }
                else
                {
                    responseCode = HttpURLConnection.HTTP_BAD_METHOD;
                    Log.e(LOG_TAG," handle(): Could not handle the notification action returning: SC_METHOD_NOT_ALLOWED");
                }
                responseBody = OK_RESPONSE_MSG;
            }
            catch(IllegalArgumentException e) {
            	responseCode = HttpURLConnection.HTTP_BAD_REQUEST;
                responseBody = BAD_REQUEST_ERR_MSG + request.getPath() + ", " + e.getMessage();
                Log.e(LOG_TAG," handle(): Exception " + e.getMessage());
            }
            catch(Exception e) {
                responseCode = HttpURLConnection.HTTP_BAD_REQUEST;
                responseBody = BAD_REQUEST_ERR_MSG + request.getPath();
                Log.e(LOG_TAG," handle(): Exception "+e.getMessage());
            }
            finally {
                reader.close();
            }
            
        }
        else
        {
            responseCode = HttpURLConnection.HTTP_BAD_REQUEST;
            responseBody = NO_POST_CONTENT_ERR_MSG + request.getPath();
            Log.e(LOG_TAG," handle(): Could not get the POST content returning: SC_BAD_REQUEST");
        }
        response = HttpResponseFormatter.formatResponse(responseCode, responseBody);
        return new ByteArrayInputStream(response.getBytes());
    }

    /**
     * Throws IllegalArgumentException when the action is empty or no uid was received; returns
     * true only after sending a message for every uid of a known action.
     */
    private boolean handleNotificationAction(List<String> uids, String action, Context applicationContext) {
    	boolean result = false;
    	if( TextUtils.isEmpty(action))
    		throw new IllegalArgumentException(ERR_ACTION_NOT_VALID);
    	
    	if( uids.isEmpty() )
    		throw new IllegalArgumentException(ERR_IDS_NOT_VALID);
    	
    	// Integer.valueOf throws NumberFormatException for text such as "yes", which handle
    	// reports as a bad request.
    	switch(Integer.valueOf(action))
    	{
    	case NEGATIVE_ACTION:
    		for(String uid: uids) {
    			sendMessage(applicationContext, Long.valueOf(uid), ANCSMessageBase.ActionID.Negative);
    		}
    		result = true;
    		break;
    	case POSITIVE_ACTION:
    		for(String uid: uids) {
    			sendMessage(applicationContext, Long.valueOf(uid), ANCSMessageBase.ActionID.Positive);
    		}
    		result = true;
    		break;
    	// Any other number sends nothing and returns false.
    	default: result = false;
    	}	
		return result;
	}
 
    /**
     * Builds the action message for one notification uid and hands its serialized bytes to the
     * shared ANCSMessageManager together with the fixed value 1024L.
     */
    private void sendMessage(final Context context, long uid, ANCSMessageBase.ActionID actionId) 
    {
        final ANCSPerformNotificationAction msg = new ANCSPerformNotificationAction(uid, actionId);
        Injector.singletonOf(ANCSMessageManager.class).handleMessage(context, msg.serialize(), 1024L);
    }
}
