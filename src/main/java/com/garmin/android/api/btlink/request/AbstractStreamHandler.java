/*
 * Runs a proxy session over a pair of streams: run() builds a ProxyProcessor from the stored
 * streams and the subclass's createReceiver(), applies the data-transfer and secure-connection
 * flags, and processes. Those flags are read only when run() builds the processor, so set them
 * before calling it. Failures are logged and rethrown as IOException, except checked non-IO
 * exceptions, whose message is written to the output instead. The static helpers parse HTTP text:
 * readLine splits bytes on NUL, LF or CR, and toHttpMessage uses it to collect header lines, host
 * and content length, then reads that many body bytes.
 */
package com.garmin.android.api.btlink.request;

import android.content.Context;
import android.util.Log;

import com.garmin.android.api.btlink.util.Streams;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

public abstract class AbstractStreamHandler {
    protected static final boolean LOGGING_ENABLED = true;
    
    public static class HttpMessage {
        public String action;
        public int contentLength;
        public String header;
        public byte[] body;
        public String host;
        
        boolean hasBody() {
            return body != null && body.length>0;
        }
        
        /**
         * Encodes the header with the platform default charset and appends the body bytes. For
         * example, header "GET / HTTP/1.1\r\n\r\n" (18 bytes) plus a 5-byte body gives a 23-byte
         * array.
         */
        byte[] toBytes() {
            byte[] headerBytes = header.getBytes();
            int length = headerBytes.length;
            if( body != null ) length+=body.length;
            byte[] msgBytes = new byte[length];
            System.arraycopy(headerBytes, 0, msgBytes, 0, headerBytes.length);
            if( body != null ) {
                System.arraycopy(body, 0, msgBytes, headerBytes.length, body.length);
            }
            return msgBytes;
        }
       
        InputStream toInputStream() {
            return new ByteArrayInputStream(toBytes());
        }

        public String toString() {
            byte[] bb = (body!=null) ? body : "null".getBytes();
            return String.format(Locale.US, "HttpMessage: action=%s\nhost=%s\ncontentLength=%d\nheader='%s'\nbody='%s'",   
                    action, host, contentLength,  header, new String(bb));
        }
    }
    
    private final String TAG = getClass().getSimpleName();
    private Context mContext;
    private InputStream mInputStream;
    private OutputStream mOutputStream;
    /**
     * Defaults to true, so proxying stays on unless it is disabled before run().
     */
    private boolean mDataTransferEnabled = true;
    private boolean mSecureConnectionEnabled;
    
    public AbstractStreamHandler(Context context, InputStream inputStream, OutputStream outputStream) {
        mContext = context;
        mInputStream = inputStream;
        mOutputStream = outputStream;
    }
  
    public void run() throws IOException {

        logVerbose(TAG, "run() BEGIN");
        try {
            ProxyProcessor processor = new ProxyProcessor(mContext, mInputStream, mOutputStream, createReceiver());
            processor.enableProxying(mDataTransferEnabled);
            processor.enableSecureConnection(mSecureConnectionEnabled);
            processor.setTimeout(20);
            processor.process();
        } catch(IOException ioe) {
            Log.e(getClass().getSimpleName(), ioe.getMessage(), ioe);
            throw ioe;
        } catch(RuntimeException e) {
            Log.e(TAG, e.getMessage(), e);
            // Only the message is carried over, so the original stack trace survives only in the
            // log entry above.
            throw new IOException(e.getMessage());
        } catch(Exception e) {
            Log.v(TAG, e.getMessage(), e);
            try {
                String message = e.getMessage();
                if( message == null ) message = "null"; 
                Streams.copy(new ByteArrayInputStream(message.getBytes()), mOutputStream);
            } catch(Exception builderEx) {
                Log.e(getClass().getSimpleName(), builderEx.getMessage(), builderEx);
            }
        } finally {
            // Flushing in finally pushes any partial output or error text to the peer even when an
            // exception is rethrown. If this flush throws, that exception replaces the one in
            // flight.
            mOutputStream.flush();
        }
        logVerbose(TAG, "run() END");
    }
    
    public boolean isDataTransferEnabled() {
        return mDataTransferEnabled;
    }
    
    public void setDataTransferEnabled(boolean dataTransferEnabled) {
        mDataTransferEnabled = dataTransferEnabled;
    }
    
    public void setSecureConnectionEnabled(boolean enabled) {
        mSecureConnectionEnabled = enabled;
    }
    
    protected abstract RequestReceiver createReceiver();
    
    protected static void logVerbose(String tag, String msg) {
        if( LOGGING_ENABLED ) Log.v(tag, msg);
    }
 
    @SuppressWarnings("unused")
    static HttpMessage toHttpMessage(InputStream inputStream) throws IOException {
        logVerbose(AbstractStreamHandler.class.getSimpleName(), "toHttpMessage() BEGIN");
        HttpMessage httpMessage = new HttpMessage();
        StringBuilder headerBuilder = new StringBuilder();
        // A single leading empty line is skipped
        String line = readLine(inputStream);
        // Only one blank line is skipped; a second blank line ends the header loop below with
        // nothing read.
        if (line != null && line.trim().length() == 0) {
            line = readLine(inputStream);
        }
        
        if (line != null) {
            // Read the method
            int space = line.indexOf(" ");
            // The action is the text before the first space, so "POST /x HTTP/1.1" gives "POST". A
            // line that starts with a space leaves action null.
            if (space > 0) {
                httpMessage.action = line.substring(0, space);
            }
            headerBuilder.append(line+"\r\n");
            
        }
        // Iterate all the other lines until we reach the empty line
        // (which indicates the end of the header)
        while ((line = readLine(inputStream)) != null && line.length() != 0) {
            headerBuilder.append(line+"\r\n");
            int index = line.toLowerCase().indexOf("content-length:");
            if (index >= 0) {
                // The key is matched case-insensitively anywhere in the line, so "Content-Length:
                // 12" yields 12. A non-numeric value throws NumberFormatException out of this
                // method.
                httpMessage.contentLength = Integer.valueOf(line.substring(index + "content-length:".length()).trim());
            }
            index = line.toLowerCase().indexOf("host:");
            if( index >=0 ) {
                httpMessage.host = line.substring(index + "host:".length()).trim();
            }
        }
        httpMessage.header = headerBuilder.toString();
        
        // we've delivered the entire header at this point; 
        // read any remaining content from the body
        if( httpMessage.contentLength >0 ) {
            byte[] bytes = new byte[httpMessage.contentLength];
            int offset = 0;
            while (offset < httpMessage.contentLength) {
                int n = inputStream.read(bytes, offset, httpMessage.contentLength - offset);
                // If the stream ends early, the body keeps its full contentLength size and the
                // unread tail stays zero bytes.
                if (n < 0) break;
                offset += n;
            }
            httpMessage.body = bytes;
        } else {
            httpMessage.body = null;
        }
        
        logVerbose(AbstractStreamHandler.class.getSimpleName(), "toHttpMessage() END");
        return httpMessage;
    }
    
    
    /**
     * Needs a stream with working mark/reset, because it peeks one byte to tell end of stream
     * (null) from an empty line ("").
     */
    protected static String readLine(InputStream inputStream) throws IOException {
        StringBuilder lineBuilder = new StringBuilder();
        inputStream.mark(1);
        if( inputStream.read() != -1 ) {
            int c;
            inputStream.reset();
            while( (c = inputStream.read()) >= 0 && c != 0 && c != 0x0A && c!=0x0D) {
                lineBuilder.append((char)c);
            }
            // A CR followed by LF counts as one terminator, so "a\r\nb" reads as "a" then "b".
            // After a lone CR the peeked byte is pushed back.
            if( c == 0x0D ) {
                // eat any trailing \n
                inputStream.mark(1);     
                if (inputStream.read() != 0x0A) {
                    inputStream.reset();
                }
            }
            return lineBuilder.toString();
        }
        return null;
    }
    
}
