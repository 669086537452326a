package com.garmin.android.api.btlink.request;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/**
 * Interface for handling a client request. Clients must implement this interface
 * to respond to a parsed {@link ClientRequest}. This interface is used in conjunction
 * with the {@link RequestReceiver} to handle requests. 
 */
public interface RequestHandler {
    /**
     * Handle a client request.
     * 
     * @param request An instance of ClientRequest. The raw data is available or parsed through
     * the respective accessor methods. 
     * 
     * @return An InputStream that provides the raw bytes with the proper headers to comprise
     * a server response. 
     * @throws IOException if an I/O error occurs producing the response to a client request
     */
    InputStream handle(Context context, ClientRequest request) throws IOException, InterruptedException;
}
