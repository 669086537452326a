package com.garmin.android.lib.authtokens.accounts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.oauth.OAuthAccessor;
import net.oauth.OAuthConsumer;
import net.oauth.OAuthException;
import net.oauth.OAuthMessage;
import net.oauth.OAuthServiceProvider;
import net.oauth.ParameterStyle;
import net.oauth.client.OAuthClient;
import net.oauth.client.httpclient4.HttpClient4;
import net.oauth.client.httpclient4.HttpClientPool;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Helper methods and convenience utilities for supporting OAuth tokens for Twitter.
 */
public class TwitterOAuth {

	private static final String TAG = TwitterOAuth.class.getSimpleName();

	/** Preference that points the OAuth endpoints at another server, like foursquare.server does for Foursquare. */
	public static final String PREF_TWITTER_SERVER = "twitter.server";
	private static final String TWITTER_SERVER_URL = "https://api.twitter.com/oauth/";

	/**
	 * Consumer credentials for Twitter.
	 */
	public static final String MYGARMIN_CONSUMER_KEY = "YOUR_CONSUMER_KEY";
	public static final String MYGARMIN_CONSUMER_SECRET = "YOUR_CONSUMER_SECRET";

	/**
	 * Keys used in SharedPreferences for storing the account access values.
	 */
	public static final String OAUTH_TOKEN_SECRET = "com.twitter.android.oauth.token.secret";
	public static final String OAUTH_ACCESS_TOKEN = "com.twitter.android.oauth.token";
	public static final String OAUTH_USER_ID = "twitter_oauth_user_id";
	/** Request code. */
	public static final int REQUEST_HIDE = 1;
	/** Request code. */
	public static final int REQUEST_LOG_BOOK = 2;
	/** Request code. */
	public static final int REQUEST_LOG = 3;
	
	/**
	 * Trivial utility method for using REST API calls with OAuth security tokens
	 * stored in shared preferences.
	 *
	 * @param context an Android context
	 * @param method the HTTP method
	 * @param url the authenticated URL
	 * @param callbackUrl the consumer's callback URL
	 * @param consumerKey the consumer key
	 * @param consumerSecret the consumer secret
	 * @param params an optional collection of URL parameters
     * @return the response body
     * @throws OAuthException if some signing or authentication error occurs
	 */
    public static String call(Context context, String method, String url, String callbackUrl, String consumerKey, String consumerSecret, Collection<? extends Map.Entry> params ) throws OAuthException, IOException, URISyntaxException  {
    	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    	String accessToken = prefs.getString(OAUTH_ACCESS_TOKEN, null);
    	String accessTokenSecret = prefs.getString(OAUTH_TOKEN_SECRET, null);
   
		// Both the token and its secret are needed to sign a request. An empty or missing value in
		// either one throws a SecurityException before any network work starts.
		if (TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(accessTokenSecret)) {
	    	throw new SecurityException();
	    }
	   	
	 	// Each call builds its own client, and the pool returns that call's DefaultHttpClient for
	 	// every URL, so calls share no connection state.
	 	final HttpClient httpClient = new DefaultHttpClient();
	 	OAuthClient oclient = new OAuthClient(new HttpClient4(
	 		new HttpClientPool() {
				@Override
				public HttpClient getHttpClient(URL url) {
					return httpClient;
				}}
		));
	 	OAuthServiceProvider provider = getProvider(context);
	    OAuthConsumer consumer = new OAuthConsumer(callbackUrl, consumerKey, consumerSecret, provider);
	 	
	 	OAuthAccessor accessor = new OAuthAccessor(consumer);
	 	accessor.accessToken = accessToken;
	 	accessor.tokenSecret = accessTokenSecret;
	 	// OAuth parameters go in the Authorization header rather than the query string or body, so
	 	// params holds only the caller's own request parameters.
	 	accessor.consumer.setProperty("parameterStyle", ParameterStyle.AUTHORIZATION_HEADER);
	
    	Log.d(TAG, "OAuth Call: " + url);

	    // The request is signed with the stored access token and secret set above. Signing or
	    // authentication failures are thrown as OAuthException.
	    try {
	    	OAuthMessage response = oclient.invoke(accessor, method, url, params);
	    	return response.readBodyAsString();
	    } finally {
	    	httpClient.getConnectionManager().shutdown();
	    }
	}
	
	
    /**
     * Each call returns a new provider built from the three Twitter endpoints under the
     * {@link #PREF_TWITTER_SERVER} setting (Twitter's own by default).
     */
    public static OAuthServiceProvider getProvider(Context context) {
        String server = PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_TWITTER_SERVER, TWITTER_SERVER_URL);
        /** Provider client */
        return new OAuthServiceProvider(server + "request_token", server + "authorize", server + "access_token");
    }

    /**
     * Returns whether an access token and secret exist in shared preferences.
     * 
     * @param context
     * @return true if both are valid strings
     */
    public static boolean isAuthenticated(Context context) {
    	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    	
        String token = prefs.getString(OAUTH_ACCESS_TOKEN, null);
        String secret = prefs.getString(OAUTH_TOKEN_SECRET, null);

        // An empty string counts the same as a missing value, as in the check in call().
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(secret)) {
            return false;
        }
        
        return true;
    }

    /**
     * Reads the authentication values from
     * {@link android.preference.PreferenceManager#getDefaultSharedPreferences(android.content.Context)}.
     * <br>
     * Returns a key/value map with {@link #OAUTH_USER_ID}, {@link #OAUTH_ACCESS_TOKEN}, and
     * {@link #OAUTH_TOKEN_SECRET}; missing values are null.
     *
     * @param context an Android context
     * @return a key/value map
     */
    public static Map<String,String> getAuthenticationInfo(Context context) {
    	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);        
        // The map always holds all three keys. A value is null when its preference was never
        // written.
        Map<String,String> authInfo = new HashMap<String,String>();
        
        authInfo.put(OAUTH_ACCESS_TOKEN, prefs.getString(OAUTH_ACCESS_TOKEN, null));
        authInfo.put(OAUTH_TOKEN_SECRET, prefs.getString(OAUTH_TOKEN_SECRET, null));
        authInfo.put(OAUTH_USER_ID, prefs.getString(OAUTH_USER_ID, null));
        
        return authInfo;
    }
    
    /**
     * Deletes the access token and secret from shared preferences.
     * 
     * @param context an Android context
     */
    public static void clearAuthentication(Context context) {
    	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // The user ID is kept, so a later writeAuth with a null user ID can still reuse it.
        // commit() writes synchronously before returning.
        prefs.edit()
        .remove(OAUTH_ACCESS_TOKEN)
        .remove(OAUTH_TOKEN_SECRET)
        .commit();
    }

    /**
     * Save auth token and secret to shared preferences. Also saves the user ID.
     */
    public static void writeAuth(Context context, String token, String secret, String userId) {
    	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        
    	// A null user ID keeps the stored one instead of erasing it. Token and secret are written
    	// exactly as given.
    	if (userId == null) {
    		userId = prefs.getString(OAUTH_USER_ID, null); // Fetch copy
    	}
    	 
        prefs.edit()
		        .putString(OAUTH_ACCESS_TOKEN, token)
		        .putString(OAUTH_TOKEN_SECRET, secret)
		        .putString(OAUTH_USER_ID, userId)
		        .commit();
    }

	/**
	 * Starts {@link TwitterSignInActivity} for a result.
	 * @param activity the calling activity
	 * @param requestCode the request code passed to startActivityForResult
	 * @param intent the Intent whose extras are passed on to the sign-in activity
	 */
    public static void tellUserToLogIn(Activity activity, int requestCode, Intent intent) {
		Log.v(TAG , "Calling sign-in from "+activity.getClass().getName());
		Intent signInIntent = new Intent(activity, TwitterSignInActivity.class);
		
		// Only the extras of the given intent are carried over, not its action, data or component.
		Bundle extras = intent.getExtras();
		if (extras != null) {
			signInIntent.putExtras(extras);
		}
	
		activity.startActivityForResult(signInIntent, requestCode);
	}
    
} // CLASS
