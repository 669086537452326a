package com.garmin.android.api.btlink.request;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Receives and routes parsed requests to registered handlers. 
 */
public class RequestReceiver {

    /**
     * Last resort when no mapping or fallback handler applies. It replies with bare text and no
     * HTTP status line or headers.
     */
    private static final RequestHandler sFallbackHandler = new RequestHandler() {
        @Override
        public InputStream handle(Context context, ClientRequest request) {
            return new ByteArrayInputStream(String.format("No handler for method %s on host %s at path %s",
                request.getAction(), request.getHostName(), request.getPath()).getBytes());
        }
    };
    
  
    /**
     * One route. A null host matches any host only in findHandler(ClientRequest).
     */
    static class HandlerMapping {
        String path;
        String host;
        RequestHandler handler;
    }
    
    /**
     * Mappings are tried in insertion order and the first match wins, so specific routes must be
     * added before broader prefixes.
     */
    private final ArrayList<HandlerMapping> mHandlerMappings = new ArrayList<HandlerMapping>();
    private RequestHandler mDefaultHandler = null;
    private RequestHandler mDataDisabledHandler = null;
    private boolean mDataTransferEnabled = true;
    
    /**
     * Maps requests for the given path and host to a handler.
     * 
     * @param path path or path prefix to match
     * @param hostName host to match
     * @param handler handler for matching requests
     * @return this instance to enable fluid configuration
     */
    public RequestReceiver mapTo(String path, String hostName, RequestHandler handler) {
        HandlerMapping hm = new HandlerMapping();
        hm.path = path;
        hm.host = hostName;
        hm.handler = handler;
        mHandlerMappings.add(hm);
        return this;
    }
 
    /**
     * Sets the handler used when no mapping matches a request.
     * 
     * @param handler the default handler
     * @return this instance to enable fluid configuration
     */
    public RequestReceiver withDefaultHandler(RequestHandler handler) {
        mDefaultHandler = handler;
        return this;
    }
    
    /**
     * Sets the handler used while data transfer is disabled.
     * 
     * @param handler the handler for disabled data transfer
     * @return this instance to enable fluid configuration
     */
    public RequestReceiver withDataDisabledHandler(RequestHandler handler) {
        mDataDisabledHandler = handler;
        return this;
    }
    
    public RequestReceiver enableDataTransfer(boolean enabled) {
        mDataTransferEnabled = enabled;
        return this;
    }
    
    public RequestHandler getDataDisabledHandler() {
        return mDataDisabledHandler;
    }
    
    /**
     * Here a mapping matches only when its host equals hostName exactly, so null-host mappings
     * never match. Returns null when nothing matches, because no default handler is applied. While
     * data transfer is disabled, it returns the data-disabled handler.
     */
    public RequestHandler findHandler(String hostName, String path) {
        RequestHandler handler = null;
        if( mDataTransferEnabled ) {
            // return a handler that best suits the given request url, if one exists
              HandlerMapping chosenHandler = null;
              Iterator<HandlerMapping> iterator = mHandlerMappings.iterator();
              while( chosenHandler == null && iterator.hasNext() ) {
                  HandlerMapping hm = iterator.next();
                  HandlerMapping h = (hm.host==null || !hm.host.equals(hostName)) ? null : hm;
                  if( h == null ) continue;
                  // A prefix match needs a mapping path longer than one character and at least two
                  // characters shorter than the request path. "/api" matches "/api/x" (4 < 5) but
                  // not "/api/" (4 < 4 fails). "/" only ever matches exactly.
                  if( h.path.equals(path) ) {
                      chosenHandler = h;
                  } else if( h.path.length()>1 && h.path.length()<(path.length()-1) && path.substring(0, h.path.length()).equals(h.path) ) {
                      // path prefix of the mapping matches
                      chosenHandler = h;
                  }
              }

              if( chosenHandler != null ) {
                  handler = chosenHandler.handler;
              }
        } else {
            handler = mDataDisabledHandler;
        }
        return handler;
    }
    
    /**
     * Mappings are consulted whatever the data transfer state is. The state only picks the
     * fallback, and the result is never null.
     */
    public RequestHandler findHandler(ClientRequest request) {
        RequestHandler handler = null;
        
            String path = request.getPath();
            String hostName = request.getHostName();

            // return a handler that best suits the given request url, if one exists;
            // a mapping without a host matches any host
              HandlerMapping chosenHandler = null;
              Iterator<HandlerMapping> iterator = mHandlerMappings.iterator();
              while( chosenHandler == null && iterator.hasNext() ) {
                  HandlerMapping hm = iterator.next();
                  HandlerMapping h = (hm.host==null || !hm.host.equals(hostName)) ? (hm.host == null)?hm:null : hm;
                  if( h == null ) continue;
                  if( h.path.equals(path) ) {
                      chosenHandler = h;
                  } else if( h.path.length()>1 && h.path.length()<(path.length()-1) && path.substring(0, h.path.length()).equals(h.path) ) {
                      // path prefix of the mapping matches
                      chosenHandler = h;
                  }
              }

              if( chosenHandler != null ) {
                  handler = chosenHandler.handler;
              }
              RequestHandler fallbackHandler = mDataTransferEnabled ? mDefaultHandler : mDataDisabledHandler;
              if( handler == null ) {
                  if (fallbackHandler != null ) {
                      handler = fallbackHandler;
                  } else {
                      handler = sFallbackHandler;
                  }
              }
        return handler;
    }

}
