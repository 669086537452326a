/*
 * Reads one HTTP message from a client stream and records its Host header and request path. On a
 * new thread it then either answers through a RequestHandler that a RequestReceiver picks, or
 * relays the raw request over a plain or TLS socket and streams the reply back to the client. The
 * same header-and-body copier, streamHTTPData, serves both directions: it copies the header block,
 * then copies the body until Content-Length is reached, a chunked terminator is seen, or, for
 * length-less replies, the stream ends. Setters are meant to run before process(), because the
 * worker thread reads the flags and forward target when it runs.
 */
package com.garmin.android.api.btlink.request;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.garmin.android.api.btlink.util.Streams;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Locale;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

/**
 * Holds one client connection's streams and settings; each instance serves a single request and
 * then closes the client socket, if there is one.
 */
public class ProxyProcessor {

    private static final String TAG = ProxyProcessor.class.getSimpleName();
    /**
     * Action of the broadcast sent just before the upstream socket is opened, with the chosen host
     * under EXTRA_KEY_PND_SERVER; it is sent only when a Context is present.
     */
    public static final String ACTION_KEY_SERVER_CHANGED = "action_pnd_server_changed";
    public static final String EXTRA_KEY_PND_SERVER = "extra_pnd_server";
    /**
     * In seconds; socketTimeout holds it converted to milliseconds.
     */
    public static final int DEFAULT_TIMEOUT = 20;

    /**
     * Set only by the socket constructor; ServerResponse closes it after answering and uses it for
     * the log's remote address, which reads "unknown" when it is null.
     */
    private Socket pSocket;
    private InputStream mInputStream;
    private OutputStream mOutputStream;
    /**
     * An empty server or a port of 0 means the host and port come from the request's Host header
     * instead.
     */
    private String mFwdServer = "";
    private int mFwdPort = 0;
    private boolean mDumpEnabled = false;
    /**
     * When false, process only logs it; the worker thread then swaps in the receiver's
     * data-disabled handler.
     */
    private boolean mProxyEnabled = true;
    private Context mContext;
    private RequestReceiver mRequestReceiver;
    private ConnectivityManager mConnectivityManager;
    /**
     * Milliseconds, applied with setSoTimeout to the upstream socket only, never to the client
     * streams.
     */
    private int socketTimeout = DEFAULT_TIMEOUT * 1000;

    // Selectively enable or disable SSL
    private boolean mSecureConnectionEnabled;

    /**
     * With no Context and no receiver, every request is relayed, the connectivity check is skipped
     * and no broadcast is sent.
     */
    public ProxyProcessor(InputStream in, OutputStream out) {
        mInputStream = in;
        mOutputStream = out;
    }

    /**
     * If the socket cannot supply its streams, the exception is dropped and the stream fields stay
     * null.
     */
    public ProxyProcessor(Socket socket, String fwdServer, int fwdPort) {
        pSocket = socket;

        try {
            mInputStream = pSocket.getInputStream();
            mOutputStream = pSocket.getOutputStream();
        } catch (Exception e) {
        }

        mFwdServer = fwdServer;
        mFwdPort = fwdPort;
    }

    /**
     * The Context enables the connectivity check and broadcasts; the receiver supplies local
     * handlers ahead of relaying.
     */
    public ProxyProcessor(Context context, InputStream in, OutputStream out,
            RequestReceiver requestReceiver) {
        this(in, out);
        mContext = context;
        mRequestReceiver = requestReceiver;
    }

    public void setTimeout(int secondsTimeout) {
        // Converts seconds to milliseconds, so 30 becomes 30000; it only affects sockets opened
        // after the call.
        socketTimeout = secondsTimeout * 1000;
    }

    public boolean isDumpEnabled() {
        return mDumpEnabled;
    }

    public void enableDumps(boolean dumpEnabled) {
        mDumpEnabled = dumpEnabled;
    }

    public boolean isProxyingEnabled() {
        return mProxyEnabled;
    }

    public void enableProxying(boolean enableProxying) {
        mProxyEnabled = enableProxying;
    }

    /**
     *  Selectively enables or disables SSL for the secure connection.
     *
     * @param enable boolean
     */
    public void enableSecureConnection(boolean enable) {
        // Read in the worker thread when the port is chosen; true forces port 443, and with it
        // TLS, for matching hosts.
        mSecureConnectionEnabled = enable;
    }

    /**
     * Returns state of secure connection preference.
     * @return  boolean
     */
    public boolean isSecureConnectionEnabled() {
        return mSecureConnectionEnabled;
    }

    /**
     * Reads the whole request on the caller's thread, then returns once the worker thread has
     * started, before any reply is written.
     */
    public void process() throws IOException {


        try {
            // Buffering is needed because readLine peeks with mark/reset, which a raw socket
            // stream does not support.
            BufferedInputStream ins = new BufferedInputStream(mInputStream);
            // Empty buffers that streamHTTPData fills as out-parameters with the Host value and
            // request path.
            StringBuffer host = new StringBuffer("");
            StringBuffer path = new StringBuffer("");
            // With false, a body is read only when Content-Length is present; a request without
            // one contributes just its headers.
            byte[] requestBytes = getHTTPData(ins, host, path, false);

            if (mDumpEnabled) {
                ByteArrayInputStream bais = new ByteArrayInputStream(requestBytes);
                try {
                    FileOutputStream fos = new FileOutputStream(
                            new File(String.format(Locale.US, "/sdcard/requestbytes-%d", SystemClock.elapsedRealtime()))); 
                    Streams.copyAndClose(bais, fos);
                } catch (Exception e) {
                    Log.e(TAG, e.getMessage(), e);
                }
            }

            if (!mProxyEnabled) {
                Log.v(TAG, "PROXYING DISABLED");
            }

            // Same as requestBytes.length.
            int requestLength = Array.getLength(requestBytes);
            Log.d(TAG, "Request length = " + requestLength);
            // A stream already at EOF yields zero bytes, so no thread starts and nothing is
            // written back.
            if (requestLength > 0) {
                ServerResponse sr = new ServerResponse(requestBytes, host, path);
                new Thread(sr).start();
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
            // Rethrows after logging so the caller sees that the request could not be read.
            throw e;
        }
    }

    private byte[] getHTTPData(InputStream ins, boolean forContentTypeResponse)
            throws IOException {
        // Host and path are discarded; only the bytes are wanted.
        return getHTTPData(ins, new StringBuffer(""),
                new StringBuffer(""), forContentTypeResponse);
    }

    private byte[] getHTTPData(InputStream ins, StringBuffer host,
            StringBuffer path, boolean forContentTypeResponse) throws IOException {
        // Buffers the whole message in memory so it can be dumped and replayed to a handler or a
        // server.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        
        streamHTTPData(ins, baos, host, path, forContentTypeResponse);
        
        return baos.toByteArray();
    }
    
    private int streamHTTPData(InputStream ins, OutputStream baos, boolean forContentTypeResponse) throws IOException{
    	// Overload for relayed responses, where host and path are not needed.
    	return streamHTTPData(ins, baos, new StringBuffer(""),
                new StringBuffer(""), forContentTypeResponse);
    }
    
    /**
     * Copies one HTTP message from ins to baos: the start line and headers re-joined with CRLF,
     * then the body. Returns the header character count plus the body bytes read; for a
     * header-only message it returns just the header count.
     */
    private int streamHTTPData(InputStream ins, OutputStream baos, StringBuffer host,
            StringBuffer path, boolean forContentTypeResponse) throws IOException {
        StringBuilder sb = new StringBuilder("");
        String temp = "";
        int contentLength = 0;
        boolean hasLength = false;
        boolean isChunk = false;
        int byteCount = 0;
        // Starts as 200, so a request line, which carries no status, still passes the body test
        // further down.
        int statuscode = HttpURLConnection.HTTP_OK;
        int pos = 0;
        try {
            temp = readLine(ins);
            if (temp != null) {
                // Line endings are normalized to CRLF whatever the source used.
                sb.append(temp + "\r\n");
                pos = temp.indexOf(" ");

                // Status line, e.g. "HTTP/1.1 404 Not Found": pos is 8, the next space is at 12,
                // and codeStr is "404"; if parsing fails, the code stays 200.
                if (temp.toLowerCase().startsWith("http") && pos >= 0
                        && (temp.indexOf(" ", (pos + 1)) >= 0)) {
                    String codeStr = temp.substring((pos + 1),
                            (temp.indexOf(" ", (pos + 1))));
                    try {
                        statuscode = Integer.parseInt(codeStr);
                    } catch (Exception ee) {
                        Log.e(TAG, ee.getMessage(), ee);
                    }
                    
                } else if (temp.toLowerCase().startsWith("get")
                        || temp.toLowerCase().startsWith("post")) {
                    // Request line, e.g. "GET /a/b HTTP/1.1": aPos is 3 and aPos2 is 9, so " /a/b
                    // " is appended and trimmed later in run; with no "http/" the path stays
                    // empty.
                    int aPos = temp.trim().indexOf(" ");
                    int aPos2 = temp.toLowerCase().indexOf("http/");
                    if (aPos2 > 0)
                        path.append(temp.substring(aPos, aPos2));
                	
                }
            }

            // Header lines run until the blank line or EOF; the blank line itself is not appended
            // here.
            while ((temp = readLine(ins)) != null && temp.length() != 0) {
                sb.append(temp + "\r\n");

                // Only lines that begin with "host:" count, and setLength(0) makes the last one
                // win; any ":port" suffix is split off later in run.
                pos = temp.toLowerCase().indexOf("host:");
                if (pos == 0) {
                    host.setLength(0);
                    host.append(temp.substring((pos + 5)).trim());
                }

                // Matches "content-length:" anywhere in the line; a value that is not numeric
                // throws, and the outer catch logs and rethrows it.
                pos = temp.toLowerCase().indexOf("content-length:");
                if (pos >= 0) {
                    contentLength = Integer.parseInt(temp.substring(
                            (pos + "content-length:".length())).trim());
                    hasLength = true;
                }
                
                String chunkStr = "transfer-encoding:";
                // Any transfer-encoding header counts as chunked, whatever its value.
                if (temp.toLowerCase().indexOf(chunkStr) >= 0) {
                    isChunk = true;
                    Log.d(TAG, "isChunk = " + isChunk);
                }
            }

            Log.v(TAG, "RESPONSE:\n" + sb.toString());

            // Restores the blank line that ends the header block.
            sb.append("\r\n");
            // ISO-8859-1 turns each char back into the single byte readLine read, so headers pass
            // through byte for byte.
            final byte[] headerBytes = sb.toString().getBytes("ISO-8859-1");
            baos.write(headerBytes, 0, headerBytes.length);
            // A body is copied for status 200, a nonzero length, chunked encoding, or a
            // length-less reply that is not 204 or 304 when forContentTypeResponse is set; every
            // other case returns just the headers.
            if (statuscode == HttpURLConnection.HTTP_OK || contentLength != 0 || isChunk
                    || (forContentTypeResponse && !hasLength && statuscode != HttpURLConnection.HTTP_NO_CONTENT
                    && statuscode != HttpURLConnection.HTTP_NOT_MODIFIED)) {
            	if (contentLength > 0) {
                    // A known length replaces read-until-EOF with read-until-length.
                    forContentTypeResponse = false;
                }
            	Log.d(TAG, "contentLength = " + contentLength);
            	byte[] buffer = new byte[8192];
                int bytesIn = 0;
                int baseOffset = 0;
                // Chunk state: remainByteInChunk is the chunk's data plus its trailing CRLF,
                // residueBlockSize is how much of it has been seen, baseOffset is where the next
                // size line starts in the buffer, and chunkSize holds hex carried over from a
                // split read.
                int remainByteInChunk = 0;
                int residueBlockSize = 0;
                String chunkSize = "";
                boolean hasHex = false;
                boolean isChunkFirst = false;

                try {
                    readLoop:
                    while (byteCount < contentLength || forContentTypeResponse) {
                        bytesIn = ins.read(buffer);
                        if (bytesIn < 0)
                            break;
                        Log.d(TAG, "bytesIn = " + bytesIn);
                        // Bytes are forwarded before any chunk parsing, so the parsing only
                        // decides when to stop, never what gets copied.
                        baos.write(buffer, 0, bytesIn);
                        if (isChunk) {
                            // The whole read still falls inside the current chunk, so only the
                            // count of seen bytes grows.
                            if (hasHex && residueBlockSize + bytesIn < remainByteInChunk
                                    && remainByteInChunk > 0) {
                                // still inside the current chunk
                                residueBlockSize += bytesIn;
                            } else {
                                // transfer chunked
                                int chunkBlockSize = 0;
                                if (hasHex) {
                                    // The next size line starts where the current chunk's
                                    // remaining bytes end: with 100 remaining, 60 seen and 50
                                    // read, baseOffset is 40 and 10 bytes follow it.
                                    chunkBlockSize = bytesIn - (remainByteInChunk - residueBlockSize);
                                    baseOffset = remainByteInChunk - residueBlockSize;
                                } else {
                                    chunkBlockSize = bytesIn;
                                }
                                // Walks every chunk header that fits in this read, skipping each
                                // whole chunk in turn.
                                while (true) {
                                    try {
                                        // A completed header is parsed fresh from baseOffset; an
                                        // incomplete one resumes from the buffer start with the
                                        // carried hex digits.
                                        Object[] result = hasHex ? getChunkSize(
                                                buffer, baseOffset, "", bytesIn)
                                                : getChunkSize(buffer, 0, chunkSize, bytesIn);
                                        hasHex = (Boolean) result[0];
                                        chunkSize = (String) result[1];
                                        int length = (Integer) result[2];

                                        if (!hasHex) {
                                            // Marks a size line split across reads so that, once
                                            // it completes at the next buffer start, baseOffset
                                            // resets to 0.
                                            isChunkFirst = true;
                                        } else {
                                            if (isChunkFirst) {
                                                baseOffset = 0;
                                                isChunkFirst = false;
                                            }

                                            // Adds 2 for the CRLF after the data, so "1a" gives 26
                                            // + 2 = 28.
                                            remainByteInChunk = Integer.parseInt(chunkSize, 16) + 2;
                                            // The chunk ends inside this read, so it is skipped
                                            // and the loop looks for the next header; the
                                            // zero-size chunk (2) is not skipped, so the
                                            // terminator test below runs.
                                            if (remainByteInChunk <= chunkBlockSize - length
                                                    && remainByteInChunk != 2) {
                                                chunkBlockSize -= remainByteInChunk;
                                                chunkBlockSize -= length;
                                                baseOffset += (length + remainByteInChunk);
                                                continue;
                                            }
                                            // The chunk runs past this read; record how much of it
                                            // arrived so the next read can locate its end.
                                            residueBlockSize = chunkBlockSize - length;
                                            baseOffset = remainByteInChunk - residueBlockSize;
                                        }
                                        // At the last-chunk marker, or when the bookkeeping
                                        // overshoots, stop only if the read ends with the
                                        // zero-chunk terminator.
                                        if (remainByteInChunk == 2
                                                || baseOffset < 0) {
                                            if (isChunkEnd(buffer, bytesIn - 1)) {
                                                break readLoop;
                                            }
                                        }
                                        break;
                                    } catch (NumberFormatException e) {
                                    	break;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        break;
                                    }
                                }
                            }
                        }
                        // Counts body bytes only; the header length is added after the loop.
                        byteCount += bytesIn;
                        Log.d(TAG, "byteCount = " + byteCount);
                    }
                } catch (Exception e) {
                    // Errors while copying the body, such as a socket timeout, are logged and
                    // swallowed, so whatever was already written stands.
                    Log.e(TAG, e.getMessage(), e);
                }
            } else {
                // Header-only messages (e.g. 204, 304, or length-less replies when not reading to
                // EOF) stop after the blank line.
                baos.flush();
                return sb.length();
            }
            try {
                baos.flush();
            } catch (Exception e) {            	
            }
            // Adds the header characters so the return covers the whole message.
            byteCount += sb.length();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
            throw e;
        }
        return byteCount;
    }

    /**
     * Returns the bytes up to CR, LF, NUL or EOF as Latin-1 chars, or null only when the stream is
     * already at EOF; a blank line returns "". The stream must support mark/reset.
     */
    private String readLine(InputStream is) throws IOException {
        int next = 0;
        StringBuffer sb = new StringBuffer("");
        try {
            // Peeks one byte to tell EOF (null) apart from an empty line ("").
            is.mark(1);
            if (is.read() != -1) {
                is.reset();
            } else {
                return null;
            }

            while ((next = is.read()) >= 0 && next != 0 && next != '\n'
                    && next != '\r') {
                sb.append((char) next);
            }

            // Treats CRLF as one line ending by consuming the LF; a lone CR is left as the only
            // terminator.
            if (next == '\r') {
                is.mark(1);
                if (is.read() != '\n') {
                    is.reset();
                }
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
            throw e;
        }
        return sb.toString();
    }

    /**
     * Runs on its own thread and writes the single reply for one buffered request to the client
     * output stream.
     */
    private class ServerResponse implements Runnable {
        byte[] requestBytes;
        StringBuffer host = new StringBuffer("");
        StringBuffer path = new StringBuffer("");

        private ServerResponse(byte[] requestBytes, StringBuffer host,
                StringBuffer path) {
            this.requestBytes = requestBytes;
            this.host = host;
            this.path = path;
        }

        @Override
        public void run() {
            try {
                Log.d(TAG, "Runnable run");
                long startTime = System.currentTimeMillis();
                // Default port, replaced by a ":port" suffix on the Host value.
                int port = 80;
                String pathStr = path.toString().trim();
                String hostStr = host.toString().trim();
                // Nothing written here reaches the client until a flush.
                BufferedOutputStream output = new BufferedOutputStream(
                        mOutputStream);
                RequestHandler handler = null;
                if (mRequestReceiver != null) {
                    Log.d(TAG, "mRequestReceiver != null");
                    // Tells the receiver whether data transfer is allowed before it chooses a
                    // handler.
                    mRequestReceiver.enableDataTransfer(mProxyEnabled);
                	handler = mRequestReceiver.findHandler(hostStr, pathStr);
                }

                if (!mProxyEnabled) {
                    // With proxying off, the data-disabled handler replaces any handler found;
                    // without a receiver the handler stays null and the request is relayed.
                    handler = mRequestReceiver != null ? mRequestReceiver
                            .getDataDisabledHandler() : null;
                }

                Log.v(TAG, "handler=" + handler);

                if (handler != null) {
                    Log.v(TAG,
                            String.format(
                                    "Found handler %s for host '%s', path '%s'",
                                    handler.getClass().getName(), hostStr,
                                    pathStr));

                    ClientRequest request = ClientRequest
                            .parse(new ByteArrayInputStream(requestBytes));
                    InputStream handlerInputStream = handler.handle(
                            mContext, request);
                    if (handlerInputStream != null) {
                        int contentLen = -1;

                        String line = readLine(handlerInputStream);
                        // Copies the handler's header lines up to the blank line, normalizing
                        // endings to CRLF; an unreadable Content-Length becomes 0.
                        while (line != null && line.trim().length() > 0) {

                            Log.v(TAG, line);

                            if (line.toLowerCase().trim()
                                    .startsWith("content-length:")) {
                                String val = line.substring(
                                        "content-length:".length()).trim();
                                try {
                                    contentLen = Integer.valueOf(val);
                                } catch (Exception e) {
                                    Log.e(TAG, e.getMessage(), e);
                                    contentLen = 0;
                                }
                            }

                            output.write(line.getBytes());
                            output.write("\r\n".getBytes());
                            line = readLine(handlerInputStream);
                        }

                        if (contentLen > 0) {
                            // With a length, the blank line is written and then exactly contentLen
                            // bytes are copied, one read at a time.
                            for (int i = 0; i < 2; i++)
                                output.write("\r\n".getBytes());

                            Log.v(TAG, "writing " + contentLen
                                    + " bytes back to the client");

                            for (int i = 0; i < contentLen; i++) {
                                output.write(handlerInputStream.read());
                            }
                        } else {
                            // Without a length, one CRLF ends the header block and no body is
                            // copied.
                            output.write("\r\n".getBytes());
                        }
                        handlerInputStream.close();

                    } else {
                        // A null stream gets a plain text note with no status line.
                        output.write(("No response from "
                                + handler.getClass().getName()).getBytes());
                    }

                    Log.v(TAG, "flush");
                    output.flush();
                } else if (mContext == null || isNetworkEnabled()) {

                    // "example.com:8080" becomes host "example.com" on port 8080; a bad number
                    // keeps 80 but the suffix is still stripped, and p > 0 leaves a leading colon
                    // alone.
                    int p = hostStr.indexOf(":");
                    if (p > 0) {
                        try {
                            port = Integer.parseInt(hostStr
                                    .substring(p + (":").length()));
                        } catch (Exception e) {
                        }
                        hostStr = hostStr.substring(0, p);
                    }

                    // Selectively enable or disable SSL
                    if (mSecureConnectionEnabled && hostStr.endsWith("vendor.example")){
                            // Overrides any port taken from the Host header.
                            port = 443;
                        }

                    int totalBC = 0;

                    int bytesIn = 0;

                    Socket socket;

                    try {
                        /*
                         * Send the request to the server and then stream the
                         * response from the socket's inputstream back to the
                         * client.
                         */
                        String host = !TextUtils.isEmpty(mFwdServer) ? mFwdServer
                                : hostStr;
                        // The broadcast names the host actually dialed, which is the forward
                        // server when one is set.
                        Intent intent = new Intent();
                        intent.setAction(ACTION_KEY_SERVER_CHANGED);
                        intent.putExtra(EXTRA_KEY_PND_SERVER, host);
                        if (mContext != null) {
                            mContext.sendBroadcast(intent);
                        }
                        int targetPort = mFwdPort > 0 ? mFwdPort : port;
                        // TLS is chosen from the port alone, so a forward port of 443 also uses
                        // TLS.
                        SocketFactory factory = targetPort==443?SSLSocketFactory.getDefault() : SocketFactory.getDefault();
                        socket = factory.createSocket(host, targetPort);

                        Log.d(TAG, "host = " + host + ",port = " + targetPort);
                    } catch (UnknownHostException e) {
                        Log.e(TAG, e.getMessage(), e);

                        // Unresolvable host: the client gets a 500 with the exception text as its
                        // body.
                        String msg = "HTTP/1.1 500 Internal Server Error\r\n"
                                + "Content Type: text/plain\r\n" + "\r\n"
                                + "Error connecting to the server:\r\n"
                                + e + "\r\n" + "\r\n";

                        output.write(msg.getBytes(), 0, msg.length());

                        output.flush();
                        return;
                    } catch (Throwable e) {
                        Log.e(TAG, e.getMessage(), e);

                        // Other connect failures check the network again to choose between 500 and
                        // 598.
                        if (mContext == null || isNetworkEnabled()) {
                            String err = "HTTP/1.1 500 Internal Server Error\r\n"
                                    + "Content Type: text/plain\r\n"
                                    + "\r\n"
                                    + "Error connecting to the server:\r\n"
                                    + e + "\r\n" + "\r\n";
                            output.write(err.getBytes(), 0, err.length());

                            output.flush();

                        } else {
                            Log.v(TAG,
                                    "HTTP/1.1 598 No Mobile Data Connection\r\n"
                                            + "Content Type: text/plain\r\n"
                                            + "\r\n"
                                            + "Error connecting to the server: No mobile data connection\r\n");
                            String err = "HTTP/1.1 598 No Mobile Data Connection\r\n"
                                    + "Content Type: text/plain\r\n"
                                    + "\r\n"
                                    + "Error connecting to the server: No mobile data connection\r\n";
                            output.write(err.getBytes(), 0, err.length());
                            output.flush();

                        }
                        return;
                    }

                    if (socket != null) {
                        try {
                            // Bounds each upstream read; a timeout while reading headers reaches
                            // run's catch, while one during the body is swallowed inside
                            // streamHTTPData.
                            socket.setSoTimeout(socketTimeout);

                            BufferedInputStream socketInput = new BufferedInputStream(
                                    socket.getInputStream());

                            BufferedOutputStream socketOutput = new BufferedOutputStream(
                                    socket.getOutputStream());

                            // Send the request to the socket
                            int len = Array.getLength(requestBytes);
                            // The request goes out unchanged, Host header included, even when a
                            // forward server is used.
                            socketOutput.write(requestBytes, 0, len);
                            totalBC += len;

                            socketOutput.flush();

                            Log.d(TAG, "send request to server, request length = " + totalBC);

                            // append the http message to the output stream for
                            // handling by the client
                            streamHTTPData(
                                    socketInput, output, true);

                            socketInput.close();
                            socketOutput.close();
                        } finally {
                            // Closes the upstream socket even when streaming throws.
                            socket.close();
                        }
                    }

                    output.flush();

                    long endTime = System.currentTimeMillis();

                    String remoteAddr = "unknown";
                    int localPort = 0;
                    if (pSocket != null) {
                        remoteAddr = pSocket.getInetAddress().getHostAddress();
                        localPort = pSocket.getLocalPort();
                    }

                    // bytesIn is never updated in this method, so the logged "bytes returned"
                    // value is 0.
                    Log.v(TAG, "Request from " + remoteAddr + " on Port "
                            + localPort + " to host " + hostStr + ":" + port
                            + "\n" + "  (" + totalBC + " bytes sent, "
                            + bytesIn + " bytes returned, "
                            + Long.toString(endTime - startTime) + " ms elapsed)");

                    Log.v(TAG, "REQUEST:\n" + new String(requestBytes));

                    if (pSocket != null)
                        pSocket.close();
                } else {
                    Log.v(TAG, "Network is down");
                    Log.v(TAG,
                            "HTTP/1.1 598 No Mobile Data Connection\r\n"
                                    + "Content Type: text/plain\r\n"
                                    + "\r\n"
                                    + "Error connecting to the server: No mobile data connection\r\n");
                    // Network down: the client gets a 598 with no upstream attempt.
                    String err = "HTTP/1.1 598 No Mobile Data Connection\r\n"
                            + "Content Type: text/plain\r\n"
                            + "\r\n"
                            + "Error connecting to the server: No mobile data connection\r\n";
                    output.write(err.getBytes(), 0, err.length());

                    output.flush();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs on every path, so each client connection carries exactly one request and
                // reply.
                if (pSocket != null) {
                    try {
                        pSocket.close();
                    } catch (IOException e) {
                        Log.e(TAG, e.getMessage(), e);
                    }
                }
            }
        }
    }

    /**
     * Whether the active network is connected or connecting.
     */
    protected boolean isNetworkEnabled() {
        // Needs mContext to be non-null, which every caller in this class checks first.
        boolean rv = false;
        NetworkInfo ni = getConnectivityManager().getActiveNetworkInfo();
        if (ni != null && ni.isConnectedOrConnecting()) {
            rv = true;
        }
        Log.v(TAG, "isNetworkEnabled(): " + rv);
        return rv;
    }

    protected ConnectivityManager getConnectivityManager() {
        // Fetched once and cached; a subclass may override the getter.
        if (mConnectivityManager == null) {
            mConnectivityManager = (ConnectivityManager) mContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
        }

        return mConnectivityManager;
    }

    /**
     * @return = field 1 : true if the chunk size line is complete; otherwise
     *         not; field 2 : HexSeq; field 3 : bytes consumed from offset
     */
    public Object[] getChunkSize(byte[] buffer, int offset, String lastSeq,
            int bytesIn) {
        // Skips a leading CRLF or LF left over from the previous chunk, then gathers size
        // characters. E.g. "\r\n1a\r\n..." from offset 0 gathers "1a" and returns {true, "1a", 6}.
        int p = offset;
        String chunk = lastSeq;
        if (buffer[p] == '\r' && buffer[p + 1] == '\n') {
            p += 2;
        } else if (buffer[p] == '\n') {
            ++p;
        }
        // The 20-byte cap stops the scan on data that is not a size line; chunk extensions after
        // ';' would be gathered too and then fail hex parsing in the caller.
        while (p < bytesIn && p < offset + 20 && buffer[p] != '\r') {
            chunk += (char) buffer[p];
            p++;
        }
        Object[] resultSet = null;
        // The read ended mid-line, so the digits so far are returned as lastSeq for the next read,
        // with 0 bytes consumed.
        if (p == bytesIn && buffer[p - 1] != '\r') {
            resultSet = new Object[] { false, chunk, 0 };
        } else {
            if (buffer[p] == '\r' && buffer[p + 1] == '\n') {
                p += 2;
            } else if (buffer[p] == '\r' && p == bytesIn - 1) {
                ++p;
            }
            resultSet = new Object[] { true, chunk, p - offset };
        }
        return resultSet;
    }

    /**
     * True when the bytes ending at pos are "\r\n\r\n" preceded by a line of '0's that begins the
     * buffer or follows a CRLF, e.g. "...\r\n0\r\n\r\n". A trailer header after the zero line does
     * not match.
     */
    public boolean isChunkEnd(byte[] buffer, int pos) {
        boolean isChunkEnd = false;
        // 0D0A 0D0A
        if (buffer[pos] == '\n'
                && buffer[pos - 1] == '\r'
                && buffer[pos - 2] == '\n' &&
                buffer[pos - 3] == '\r') {
            int p = pos - 4;
            // Stops at index 0; reaching it counts as a zero line at the start of the read.
            while (buffer[p] == '0' && p > 0) {
                --p;
            }
            if (p == 0) {
                isChunkEnd = true;
            } else if (buffer[p] == '\n' && buffer[p - 1] == '\r') {
                isChunkEnd = true;
            } else {
                isChunkEnd = false;
            }
        }

        return isChunkEnd;
    }
}
