package com.garmin.android.api.btlink.request;

import android.util.Log;

import com.garmin.android.api.btlink.util.HttpQueries;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * A parsed HTTP request. It holds the request line, header properties, any non-header lines as
 * post content, and the raw bytes it was parsed from.
 */
public class ClientRequest {
    
    private static final String TAG = ClientRequest.class.getSimpleName();
    
    /**
     * Parse a request from the given input stream. The action, resource, and
     * version are parsed and made available through the
     * corresponding accesors.
     * 
     * @param in
     *            Input stream from with to parse the request.
     * @return the parsed request.
     * 
     * @throws Exception
     *             if error occurred during request parsing
     */
    public static ClientRequest parse(InputStream in) throws Exception {
        ClientRequest request = new ClientRequest();
        StringBuilder post = new StringBuilder();
        // The whole message is buffered first: header plus Content-Length body bytes. It is then
        // parsed again from memory, where mark/reset in readLine always works.
        request.mRawBytes = request.getHTTPData(in, false);
        InputStream parseIn = new ByteArrayInputStream(request.mRawBytes);
        String line = request.readLine(parseIn);
        if (line == null) {
            throw new Exception("Unable to parse the client request");
        } else {
            // "GET /a?b=1 HTTP/1.1" gives action GET, path /a?b=1 and spec HTTP/1.1. With only one
            // space, spec takes the rest and path stays null. With no space, all three stay null.
            int space = line.indexOf(" ");
            if (space > 0) {
                request.mAction = line.substring(0, space);
                final String spec = line.substring(space + 1);
                space = spec.indexOf(" ");
                if (space > 0) {
                    request.mPath = spec.substring(0, space);
                    request.mSpec = spec.substring(space + 1);
                } else {
                    request.mSpec = spec;
                }
            } 
        }
        boolean inHeader = true;
        while ((line = request.readLine(parseIn)) != null) {
            // Only header lines (before the first blank line) with ": " after the first character
            // become properties, and a duplicate
            // name keeps its last value. Keys are case-sensitive, so the lookup of "Host" below
            // needs that exact case. All other lines, including the blank header terminator and
            // body lines, go to post content.
            if (line.length() == 0) {
                inHeader = false;
            }
            final int index = inHeader ? line.indexOf(": ") : -1;
            if (index > 0) {
                request.mProperties.put(line.substring(0, index),
                        line.substring(index + 2));
            } else {
                post.append(line);
                post.append("\r\n");
            }
        }
        
        // The trim drops the CRLF that the blank header terminator left at the start.
        request.mPostContent = post.toString().trim();
        
        final String hostPort = request.mProperties.get("Host");
        if (hostPort != null) {
            String host = hostPort;
            int port = DEFAULT_HTTP_PORT;
            // "example.com:8080" gives host example.com and port 8080. An unparsable port keeps 80
            // but still strips the ":..." from the host. With no Host header, host stays null and
            // port stays 80.
            final int idx_port = hostPort.indexOf(":");
            if (idx_port > 0) {
                try {
                    port = Integer.valueOf(hostPort.substring(idx_port + 1));
                } catch (Exception e) {
                    
                }
                host = hostPort.substring(0, idx_port);            
            }
            request.mHost = host;
            request.mPort = port;
        }
       
        return request;
    }

    /**
     * Cuts at the first '?' only when it is past index 0. "/a?x=1" gives "/a", while "?x=1" comes
     * back unchanged.
     */
    public static String basePathOf(String fullPath) {
        String basePath = fullPath;
        int q = fullPath.indexOf("?");
        if( q>0 ) {
            basePath = fullPath.substring(0, q);
        }
        return basePath;
    }
    
    /**
     * Never throws. A parse failure is logged and an empty map is returned.
     */
    public static Map<String, String> parseQuery(String query, String charset) {
        Map<String, String> queryMap;
        try {
            queryMap = HttpQueries.parseQuery(query, charset);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
            queryMap = new HashMap<String, String>();
        }
        return queryMap;
    }
    
    /**
     * Keys are appended as given and values are URL-encoded with the single-argument encode.
     * Entries with null values are skipped. Pair order follows the map's iteration order.
     */
    public static String toQueryString(Map<String,String> params) {
        final StringBuilder encodedQuery = new StringBuilder();
        final Iterator<String> iterator = params.keySet().iterator();
        while (iterator.hasNext()) {
            final String key = iterator.next();
            final String value = params.get(key);
            if (value != null) {
                if (encodedQuery.length() > 0)
                    encodedQuery.append("&");
                encodedQuery.append(key).append("=")
                        .append(URLEncoder.encode(value));
            }
        }
        return encodedQuery.toString();
    }
    
    private static final int DEFAULT_HTTP_PORT = 80;
    
    private String mAction;
    private String mPath;
    private String mHost;
    private int mPort = DEFAULT_HTTP_PORT;
    private String mSpec;
    private final HashMap<String, String> mProperties =
            new HashMap<String, String>();
    private String mPostContent;
    private byte[] mRawBytes;

    private ClientRequest() {}
    
    public String getAction() {
        return mAction;
    }

    public void setAction(String action) {
        mAction = action;
    }
    
    public String getHostName() {
        return mHost;
    }
    
    public void setHostName(String host) {
        mHost = host;
    }
    
    public int getPort() {
        return mPort;
    }
    
    public void setPort(int port) {
        mPort = port;
    }
    
    public String getPath() {
        return mPath;
    }
    
    public void setPath(String path) {
        mPath = path;
    }
    
    public boolean hasPostContent() {
        return mPostContent != null && mPostContent.trim().length() > 0;
    }
    
    public String getPostContent() {
        return mPostContent;
    }
    
    public void setPostContent(String content) {
        mPostContent = content;
    }
   
    public HashMap<String,String> getProperties() {
        return mProperties;
    }
    
    public String getProperty(final String name) {
        return mProperties.get(name);
    }

    public String getSpec() {
        return mSpec;
    }

    public byte[] getRawBytes() {
        return mRawBytes;
    }
    
    /**
     * Rebuilds the request line, then the properties in HashMap iteration order rather than
     * arrival order, then the blank line ending the header. Post content plus two CRLFs is added
     * only when it is not blank. A null path or spec is written as "null".
     */
    public String toServerRequestString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getAction()).append(" ");
        sb.append(getPath()).append(" ");
        sb.append(getSpec()).append("\r\n");
        HashMap<String,String> properties = getProperties();
        Iterator<String> iterator = properties.keySet().iterator();
        while( iterator.hasNext() ) {
            String property = iterator.next();
            sb.append(property).append(": ").append(properties.get(property)).append("\r\n");
        }
        sb.append("\r\n"); // terminate header

        if( hasPostContent() ) {
            sb.append(getPostContent()).append("\r\n").append("\r\n");
        }
        return sb.toString();
    }
    
    public String toString() {
        return String.format(Locale.US, "{%s: action=%s path=%s host=%s port=%d properties=%s}", 
            getClass().getSimpleName(), mAction, mPath, mHost, mPort, mProperties);
    }
    
    private byte[] getHTTPData(InputStream inputStream, boolean acceptRemainder) {
        StringBuffer readHeader = new StringBuffer("");
        ByteArrayOutputStream outboundHeaderStream = new ByteArrayOutputStream();
        streamHTTPData(inputStream, outboundHeaderStream, readHeader, acceptRemainder);
        return outboundHeaderStream.toByteArray();
    }
    
    private byte[] getHTTPData(InputStream inputStream, StringBuffer readHeader,
            boolean acceptRemainder) {
        ByteArrayOutputStream outboundHeaderStream = new ByteArrayOutputStream();
        streamHTTPData(inputStream, outboundHeaderStream, readHeader, acceptRemainder);
        return outboundHeaderStream.toByteArray();
    }

    private int streamHTTPData(InputStream inputStream, OutputStream outboundHeaderStream,
            boolean acceptRemainder) {
        StringBuffer acceptHeader = new StringBuffer("");
        return streamHTTPData(inputStream, outboundHeaderStream, acceptHeader, acceptRemainder);
    }
    
    /**
     * Copies the first line and the header lines, each with CRLF, then a closing CRLF, then the
     * body, into the output stream. The last Host value goes into readHeader. Returns header
     * characters plus body bytes copied. Errors are logged, not thrown, and whatever was already
     * written stays.
     */
    private int streamHTTPData(InputStream inputStream, OutputStream outboundHeaderStream, 
            StringBuffer readHeader, boolean acceptRemainder) {
        int contentLength = 0;
        int bodyLength = 0;
        boolean httpStatus = true;
        int httpStatusCode = HttpURLConnection.HTTP_OK;
        StringBuffer headerBuffer = new StringBuffer("");

        try {
            // Read the HTTP status line
            String statusLine = readLine(inputStream);
            if (statusLine != null) {
                headerBuffer.append(statusLine+"\r\n");
                // The status is taken as 200 OK unless a status code can be parsed
                int space = statusLine.indexOf(" ");
                // Only a first line starting with "http" (a response status line) is inspected, so
                // request lines keep status 200.
                if (statusLine.toLowerCase().startsWith("http") && space >= 0) {
                    int space_2 = statusLine.indexOf(" ", space + 1);
                    if (space_2 >= 0) {
                        String statusCodeString = statusLine.substring(space + 1, statusLine.indexOf(" ", space + 1));
                        try {
                            httpStatusCode = Integer.parseInt(statusCodeString);
                            if (httpStatusCode != HttpURLConnection.HTTP_OK) {
                                httpStatus = false;
                            }
                        } catch (Exception e) {
                            Log.e(TAG, e.getMessage(), e);
                        }
                    }
                }
            }
            // Iterate all the other lines until we reach the empty line
            // (which indicates the end of the header)
            for (String line; (line = readLine(inputStream)) != null;) {
                // We reached the empty line; that means we are done
                if (line.length() == 0) {
                    break;
                }
                headerBuffer.append(line+"\r\n");
                
                int index = line.toLowerCase().indexOf("host:");
                if (index >= 0) {
                    // Set the passed in buffer to contain the 'host'
                    // attribute
                    readHeader.setLength(0);
                    readHeader.append(line.substring(index + "host:".length()).trim());
                }
                // Content Length is required in order to move on to read the
                // content
                index = line.toLowerCase().indexOf("content-length:");
                if (index >= 0) {
                    String length = line.substring(index + "content-length:".length()).trim();
                    // A non-numeric length jumps to the outer catch before the header is written,
                    // leaving the output empty.
                    contentLength = Integer.parseInt(length);
                }
            }
            // Write the header to the outbound stream
            headerBuffer.append("\r\n");
            final byte[] headerBytes = headerBuffer.toString().getBytes("ISO-8859-1");
            outboundHeaderStream.write(headerBytes, 0, headerBytes.length);
            // If HTTP status is not OK and content length == 0 then return
            if (!httpStatus && contentLength == 0) {
                // Done - no content to read!
                outboundHeaderStream.flush();
                return headerBuffer.length();
            }
            
            // A given content length limits reading to that many bytes
            if (contentLength > 0) {
                acceptRemainder = false;
            }
            // Read past the header only if a content length was given or the
            // calling method has requested to accept all input
            if (contentLength > 0 || acceptRemainder) {
                try {
                    byte[] buffer = new byte[4096];
                    // bodyLength counts body bytes here. The loop ends at end of stream or once
                    // contentLength is reached. With acceptRemainder set, it runs until end of
                    // stream.
                    for (int read; bodyLength < contentLength || acceptRemainder; bodyLength += read) {
                        read = inputStream.read(buffer, 0, acceptRemainder ? buffer.length
                                : Math.min(buffer.length, contentLength - bodyLength));
                        if (read < 0) {
                            break;
                        }
                        outboundHeaderStream.write(buffer, 0, read);
                    }
                } catch (Exception ex) {
                    Log.e(TAG, ex.getMessage(), ex);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
        try {
            outboundHeaderStream.flush();
        } catch (Exception ex) {
        }
        return (bodyLength + headerBuffer.length());
    }    
    
    /**
     * Same line rules as AbstractStreamHandler.readLine, but an I/O error is logged and the
     * partial line returned instead of thrown.
     */
    private String readLine(final InputStream from) {
        final StringBuffer outLine = new StringBuffer("");
        int c;
        try {
            // Return the line if it contains data ...
            // Otherwise, we reached the End of File
            from.mark(1);
            if (from.read() == -1) {
                return null;
            }
            from.reset();
            // Keep reading unit c is negative (-1)
            while ((c = from.read()) >= 0) {
                // Break the loop (aka - line) if we find binary 0, '\r'
                // or '\n'
                if (c == 0 || c == 0x0A || c==0x0D) {
                    break;
                }
                // Append the current char to the line
                outLine.append((char) c);
            }
            // Eat an extra NL char
            if (c == 0x0D) {
                from.mark(1);
                if (from.read() != 0x0A) {
                    from.reset();
                }
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
        return outLine.toString();
    }
 }
