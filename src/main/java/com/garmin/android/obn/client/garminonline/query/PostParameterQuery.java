/*
 * Sends a caller-supplied parameter string as a raw POST body and returns the response headers as
 * the query result. configureConnection writes a fixed protocol header, the properties stored
 * through setRequestProperty, the content length and the body, so properties only take effect if
 * set before it runs. parseResponse then turns the header fields into a map with lower-case names.
 */
package com.garmin.android.obn.client.garminonline.query;

import android.content.Context;

import com.garmin.android.obn.client.util.io.IOAssistant;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Query that posts raw parameters to the server.
 */
public class PostParameterQuery extends AbstractQuery {
    private HashMap<String, String> mRequestProperties;
    private String mPostParameters;
    private final String mQueryTag;

    
    @Override
    protected String getQueryName() {
        return mQueryTag;
    }
    
    @Override
    protected void configureConnection(HttpURLConnection connection)
            throws ConnectionException, InvalidRequestException {

        connection.setRequestProperty("protocol", "raw");
        if (mRequestProperties != null) {
            for(Map.Entry<String, String> entry : mRequestProperties.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                connection.setRequestProperty(key.trim(), value);
            }
        }
        
        // A null parameter string is sent as a single zero byte, so Content-Length is 1; an empty
        // string gives 0 bytes and nothing is written. Bytes use the platform default charset.
        byte[] payloadBytes;
        if (mPostParameters != null)
            payloadBytes = mPostParameters.toString().getBytes();
        else {
            payloadBytes = new byte[] {0};
        }
        
        connection.setRequestProperty("Content-Length", String.valueOf(payloadBytes.length));
        setRequestMethod(connection, "POST");

        // A write failure becomes a ConnectionException with CANNOT_SEND_REQUEST, and the finally
        // block flushes and closes the stream whether or not the write succeeded.
        OutputStream payloadStream = openOutputStream(connection);
        try {
            if(payloadBytes.length > 0) {
                payloadStream.write(payloadBytes);
            }
        } catch (IOException e) {
            throw new ConnectionException("Raw request failed", e, ConnectionException.CANNOT_SEND_REQUEST);
        } finally {
            IOAssistant.flushAndCloseQuietly(payloadStream);
        }
    }
    
    /**
     * Returns null when the connection gives no header map, otherwise one entry per named header
     * holding only its first value; the null key that HttpURLConnection uses for the status line
     * is skipped.
     */
    protected HashMap<String, String> getResponseHeaders(HttpURLConnection connection) {
        Map<String, List<String>> responseHeaders = connection.getHeaderFields();
        
        HashMap<String, String> result = null;
        
        /* Not parsing (null) is distinct from parsing (empty or otherwise) */
        if (responseHeaders != null) {
            result = new HashMap<String, String>();
            for(String key : responseHeaders.keySet()) {
                List<String> values = responseHeaders.get(key);
                if (key != null && values.size() > 0) {
                    result.put(key.toLowerCase(), values.get(0));
                }
            }
        }
        return result;
    }

    /* Returns the response headers with lower-case names */
    @Override
    protected Object parseResponse(HttpURLConnection connection) {
        return getResponseHeaders(connection);
    }
    
    /**
     * Null keys or values are ignored; the map is created on first use and a repeated key replaces
     * the earlier value. Keys are trimmed only when applied to the connection.
     */
    public void setRequestProperty(String key, String value) {
        if (key != null && value != null) {
            if (mRequestProperties == null)
                mRequestProperties = new HashMap<String, String>();
            mRequestProperties.put(key, value);
        }
    }
    
    public PostParameterQuery(Context context, String parameters, String tag) {
        super(context);
        mPostParameters = parameters;
        mQueryTag = tag;
        setTransactionKeyRequired(false);
    }
}
