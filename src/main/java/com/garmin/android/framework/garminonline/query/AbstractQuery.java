/*
 * Runs one HTTP request and response exchange against a transaction server and hands the reply
 * body to a subclass to parse. A caller configures the query through the setters and then runs it
 * with call() or performQuery(). The first run sets a started flag that makes every setter throw
 * from then on. performQueryImpl lets subclasses prepare the transaction properties and add
 * headers, then opens the connection. executeHttpGet writes the optional, possibly gzipped, body
 * and checks the reply, and readResponse receives the decoded stream. Failures come out as the
 * package's query exceptions, rethrown unchecked, and connection errors carry a network status
 * from getNetworkStatus.
 */
package com.garmin.android.framework.garminonline.query;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.garmin.android.framework.garminonline.query.proto.ServiceResponseException;
import com.garmin.android.framework.util.io.IOAssistant;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * T is whatever readResponse builds. Implementing Callable lets an executor run the query and
 * return that value.
 */
public abstract class AbstractQuery<T> implements Callable<T> {
  private static final String LOG_TAG = "AbstractQuery";

  /**
   * Raw transaction status values. ErrorCodeDef reuses most of these names with its own numbers in
   * its 100 block.
   */
  public static final int TXN_STATUS_EXPIRED               = 999;
  public static final int TXN_STATUS_INVALID_REQUEST       = 10;
  public static final int TXN_STATUS_AUTHENTICATION_ERROR  = 15;
  public static final int TXN_STATUS_SYSTEM_ERROR          = 20;
  public static final int TXN_STATUS_LOOKUP_FAILURE        = 10;
  public static final int TXN_STATUS_INVALID_DEVICE        = 50;
  public static final int TXN_STATUS_OK                    = 0;

  /**
   * Values returned by getNetworkStatus and attached to ConnectionException, so a caller can tell
   * a missing link from a missing SIM.
   */
  public static final int CONN_NETWORK_OK                  = 1001;
  public static final int CONN_NETWORK_DISABLED            = 1002;
  public static final int CONN_NO_SIM_INSTALLED            = 1003;
  public static final int CONN_NETWORK_UNAVAILABLE         = 1004;
  
  // activity status codes
  public static final int ACT_STATUS_ERROR                = 1;
  /**
   * ActivityStatusException.mapActivityStatus turns these values into ErrorCodeDef's 201 to 208
   * range, and any value it does not list becomes 200.
   */
  public static final int ACT_STATUS_PARTIAL_SUCCESS      = 2;
  public static final int ACT_STATUS_LOOKUP_FAILURE       = 10;
  public static final int ACT_STATUS_ITEM_COUNT_EXCEEDED  = 11;
  public static final int ACT_STATUS_AUTHENTICATION_ERROR = 15;
  public static final int ACT_STATUS_ACTIVATION_INCOMPLETE = 20;
  public static final int ACT_STATUS_USERNAME_TAKEN = 25;
  public static final int ACT_STATUS_INVALID_SIM_IMEI = 35;
  public static final int ACT_STATUS_CODE_CONSUMED = 45;
  

  /**
   * Milliseconds, used when the matching setter was never called (the field is still -1) or was
   * given a negative value.
   */
  private static final int DEFAULT_CONNECT_TIMEOUT = 30000;
  private static final int DEFAULT_READ_TIMEOUT = 30000;

  protected final Context context;
  protected final QueryParams params;

  /**
   * Starts as the GcsUtil defaults. A subclass may fill it further in prepareTransaction, and the
   * same object then feeds the URL, the headers and writeRequest.
   */
  private TransactionProperties mTransactionProperties;
  /**
   * When set, resolveUrl uses this instead of tp.mServerUrl.
   */
  private String mUrlOverride;
  /**
   * Set when the query starts and never cleared in this class, so a query object can only be
   * configured before its first run.
   */
  private boolean mStarted;
  private String mId;
  private boolean mIsNearSearch;
  /**
   * Makes performQueryImpl rewrite an http URL to https and send a keep-alive connection header
   * instead of close.
   */
  private boolean mIsSecure;
  private boolean mIsAuthenticationEnabled = true;

  /**
   * Created lazily on the first run with the identifier as its tag, then acquired and released
   * around each connection.
   */
  private PowerManager.WakeLock mWakeLock;
  /**
   * -1 means the 30000 ms default is used.
   */
  private int mReadTimeout = -1;
  private int mConnectTimeout = -1;

  /**
   * Gzips the request body and announces it with a Content-Encoding header.
   */
  private boolean mCompressRequest = false;

  /**
   * Keeps the application context rather than the one passed in. A null params falls back to
   * DefaultQueryParams, whose isReferenceLocationProvided is false when no start point is given.
   */
  public AbstractQuery(Context context, QueryParams params) {
    if (context == null) {
      throw new IllegalArgumentException("context cannot be null");
    }

    this.context = context.getApplicationContext();
    this.params = params != null ? params : new DefaultQueryParams(this.context);
    mIsNearSearch = this.params.isReferenceLocationProvided();
    mTransactionProperties = GcsUtil.getDefaultTransactionProperties();
  }

  /**
   * Same as the two-argument form, but the given properties replace the GcsUtil defaults after
   * those are loaded.
   */
  public AbstractQuery(Context context, QueryParams params, TransactionProperties transactionProperties) {
    this(context, params);
    mTransactionProperties = transactionProperties;
  }

  public void setTransactionProperties(TransactionProperties transactionProperties) {
    mTransactionProperties = transactionProperties;
  }

  @Override
  public final T call() {
    return performQuery();
  }

  /**
   * Rejects null or empty URLs up front. The override is not checked further until openConnection
   * parses it.
   */
  public void setUrl(String url) {
    if (mStarted) {
      throw new IllegalStateException("Cannot set URL after query has started");
    }

    if (url == null || url.length() == 0) {
      throw new IllegalArgumentException("url [" + url + "] is invalid.");
    }

    this.mUrlOverride = url;
  }

  /**
   * A value of 0 reaches HttpURLConnection unchanged, which treats it as no timeout, while
   * negative values fall back to the default.
   */
  public void setReadTimeout(int delay) {
    if (mStarted) {
      throw new IllegalStateException("Cannot set timeout after query has started");
    }

    this.mReadTimeout = delay;
  }

  public void setConnectTimeout(int delay) {
    if (mStarted) {
      throw new IllegalStateException("Cannot set timeout after query has started");
    }

    this.mConnectTimeout = delay;
  }

  public void setCompressRequest(boolean compressRequest) {
    if (mStarted) {
      throw new IllegalStateException("Cannot set compress value after query has started");
    }
    this.mCompressRequest = compressRequest;
  }

  public void setAuthenticationEnabled(boolean enabled) {
    if (mStarted) {
      throw new IllegalStateException("Cannot set authentication state after query has started");
    }
    mIsAuthenticationEnabled = enabled;
  }

  protected boolean isAuthenticationEnabled() {
    return mIsAuthenticationEnabled;
  }

  public void setIdentifier(String id) {
    if (mStarted) {
      throw new IllegalStateException("Cannot set identifier after query has started");
    }
    mId = id;
  }

  /**
   * Package-private. The fallback text shows up in the logs and as the wake lock tag when no
   * identifier was set.
   */
  String getIdentifier() {
    return mId != null ? mId : "AbstractQuery: No ID";
  }

  public void setSecure(boolean isSecure) {
    if (mStarted) {
      throw new IllegalStateException("Cannot set isSecure after query has started");
    }
    mIsSecure = isSecure;
  }

  /**
   * Receives the decoded body (gunzipped if the server said so) plus read access to the response
   * headers. Whatever it returns becomes the query result, and the stream is drained and closed
   * after it returns.
   */
  protected abstract T readResponse(InputStream is, InputConnection conn) throws InvalidResponseException, TransactionStatusException, ServiceResponseException;
  /**
   * Called only for PUT or POST, after applyRequestHeaders chose that method. os may be a gzip
   * wrapper whose trailer is written after this returns.
   */
  protected abstract void writeRequest(OutputStream os, TransactionProperties tp) throws InvalidRequestException, InvalidResponseException;

  /**
   * Marks the query as started before any work, so setters called later throw, even after a failed
   * run.
   */
  public T performQuery() {
    String taskId = getIdentifier();
    Log.d(LOG_TAG, "@ConnectedServices:Starting task: " + taskId);
    try {
      mStarted = true;
      return performStandardQuery();

    } finally {
      Log.d(LOG_TAG, "@ConnectedServices:Task finished: " + taskId);
    }
  }
  
  private T performStandardQuery() {
    return performQueryImpl();
  }

  /**
   * Prepares the transaction properties. This method should be overridden
   * if any transaction properties need to be fetched from a database or any
   * other resource and to prepare them before making the actual query.
   */
  protected void prepareTransaction(TransactionProperties tp) {
    // noop
  }

  /**
   * Applies connection headers.  These headers should not depend on IO.  Heavy
   * IO operations can be safely performed in {@link #prepareTransaction(TransactionProperties)}.
   *
   * @throws InvalidRequestException
   */
  protected void applyRequestHeaders(OutputConnection conn, TransactionProperties tp) throws InvalidRequestException {
    // The transaction key and its count are sent together, and only when the subclass allows keys.
    if ((tp.mTransactionKey != null) && isTransactionKeyEnabled()) {
      conn.setRequestProperty("txnKey", tp.mTransactionKey);
      conn.setRequestProperty("txnCount", Integer.toString(tp.mTransactionCount));
    }

    if (tp.mClientTypeId != null) {
      conn.setRequestProperty("clienttypeid", tp.mClientTypeId);
    }

    String guid = null;
    if (guid != null) {
      conn.setRequestProperty("appVersion", guid);
    }

    // These fixed identification headers are sent on every request unless a subclass overrides
    // this method.
    conn.setRequestProperty("appId", "Garmin Mobile _Development_");
    conn.setRequestProperty("capabilities", "00");
  }

  /**
   * Checks to see if the transaction key is enabled.  This method should be overridden
   * in the case where the query does not support a transaction key.
   *
   * @return true if the query allows a transaction key, false otherwise.
   */
  protected boolean isTransactionKeyEnabled() {
    return true;
  }

  /**
   * Overridable. The default prefers a setUrl override over the server URL in the transaction
   * properties.
   */
  protected String resolveUrl(TransactionProperties tp) {
    return mUrlOverride != null ? mUrlOverride : tp.mServerUrl;
  }

  /**
   * Order matters here. prepareTransaction runs before resolveUrl and applyRequestHeaders, which
   * read the properties it fills. Any request method chosen in applyRequestHeaders is set before
   * executeHttpGet decides whether to send a body.
   */
  private T performQueryImpl() {
    try {
      // Stays null if readResponse returns null. Any failure skips the return and leaves through
      // the outer catch.
      T response = null;

      // Disable HTTP connection pooling before any network activity.
      System.setProperty("http.keepAlive", "false");

      isTransactionKeyEnabled();
      // Runs on the calling thread before the wake lock is taken, so IO done here is not covered
      // by the lock.
      prepareTransaction(mTransactionProperties);

      String url = resolveUrl(mTransactionProperties);
      if (mIsSecure) {
        url = convertUrlToHttps(url);
      }

      String taskId = getIdentifier();
      HttpURLConnection conn = null;
      try {
        if (mWakeLock == null) {
          PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
          mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getIdentifier());
        }
        // Held from before the connection opens until the finally block below, so a partial wake
        // lock keeps the CPU running for the whole exchange.
        mWakeLock.acquire();

        conn = openConnection(url);
        applyRequestHeaders(new OutputConnection(conn), mTransactionProperties);

        StringBuilder sb = new StringBuilder();
        sb.append("@ConnectedServices:");
        if ((mTransactionProperties.mTransactionKey != null) && isTransactionKeyEnabled()) {
          sb.append("  Starting transaction: ").append(taskId).append(",").append(mTransactionProperties.mTransactionCount);
        } else {
          sb.append("  Starting transaction: ").append(taskId);
        }
        Log.d(LOG_TAG, sb.toString());

        // Example: if setConnectTimeout was never called the field is -1 and 30000 ms is used,
        // while setConnectTimeout(5000) gives 5000.
        int connectTimeout = mConnectTimeout < 0 ? DEFAULT_CONNECT_TIMEOUT : mConnectTimeout;
        int readTimeout = mReadTimeout < 0 ? DEFAULT_READ_TIMEOUT : mReadTimeout;
        conn.setConnectTimeout(connectTimeout);
        conn.setReadTimeout(readTimeout);

        if (mIsSecure) {
          conn.setRequestProperty("connection", "keep-alive");
        } else {
          conn.setRequestProperty("connection", "close");
        }
        // Advertises gzip, so executeHttpGet must accept a gzip Content-Encoding. It rejects any
        // other non-empty encoding in the reply.
        conn.setRequestProperty("Accept-Encoding", "gzip");
        if (mCompressRequest) {
          conn.setRequestProperty("Content-Encoding", "gzip");
        }
        conn.setDoInput(true);
        conn.setUseCaches(false);

        InputStream is = null;

        try {
          is = executeHttpGet(conn);

          // The InputConnection wrapper only allows header reads, so readResponse cannot change
          // the request.
          response = readResponse(is, new InputConnection(conn));
        } finally {
          // Runs even when readResponse throws. is is still null if executeHttpGet failed.
          IOAssistant.finishReadingAndCloseQuietly(is);
        }
      } finally {
          // Disconnects and releases the wake lock on every path, success or exception, so each
          // acquire above is matched by one release.
          Log.d(LOG_TAG, "@ConnectedServices:  Transaction finished: " + taskId);
          if (conn != null) {
            conn.disconnect();
          }

          if (mWakeLock != null) {
            mWakeLock.release();
          }
      }

      return response;
    } catch (Throwable t) {
      // Catches everything, including checked query exceptions from the subclass hooks, and
      // rethrows the same object. performQuery therefore needs no throws clause, yet callers still
      // receive ConnectionException and the like.
      throw sneakyThrow(t);
    }
  }

  /**
   * Rethrows the query exceptions without declaring them.
   */
  @SuppressWarnings("unchecked")
  private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
    // The cast to E is erased at run time, so the original throwable is thrown unchanged. The
    // RuntimeException return type only lets callers write throw sneakyThrow(t), and the method
    // never actually returns.
    throw (E) thrown;
  }

  /**
   * Only creates the connection object and does not connect. A malformed URL maps to
   * INVALID_REQUEST_URL, and a scheme that does not yield an HttpURLConnection, such as file:, is
   * refused as unsupported, while https passes.
   */
  private HttpURLConnection openConnection(String url) throws ConnectionException, InvalidRequestException {
    // First open the http connection to the server.
    URL sUrl = null;
    try {
        sUrl = new URL(url);

    } catch (MalformedURLException e) {
        throw new InvalidRequestException("Malformed URL: " + url, InvalidRequestException.INVALID_REQUEST_URL);
    }

    URLConnection connection = null;
    try {
      connection = sUrl.openConnection();
    } catch (IOException e) {
      throw new ConnectionException("Unable to open HTTP connection", e, getNetworkStatus(), ConnectionException.CANNOT_ESTABLISH_CONNECTION);
    }

    if (!(connection instanceof HttpURLConnection)) {
        throw new ConnectionException("Unsupported connection type", getNetworkStatus(), 0);
    }

    return (HttpURLConnection) connection;
  }

  private InputStream executeHttpGet(HttpURLConnection conn) throws ConnectionException, InvalidRequestException, InvalidResponseException, HttpResponseCodeException {
    InputStream bodyStream = null;

    // The request method defaults to GET, so a body is written only when applyRequestHeaders
    // switched it to PUT or POST.
    if ((conn.getRequestMethod().equals("PUT")) || (conn.getRequestMethod().equals("POST"))) {
        // Now prepare to send the data.
        conn.setDoOutput(true);
        OutputStream os = null;

        try {
            os = conn.getOutputStream();
        } catch (SocketTimeoutException ste) {
            throw new ConnectionException("Timeout getting output stream", ste, getNetworkStatus(), ConnectionException.SOCKET_TIMEOUT);
        } catch (IOException ioe) {
            throw new ConnectionException("Failed to get output stream.", ioe, getNetworkStatus(), ConnectionException.CANNOT_OPEN_STREAM);
        }
        GZIPOutputStream gos = null;
        try {
          if (mCompressRequest) {
            gos = new GZIPOutputStream(os);
            writeRequest(gos, mTransactionProperties);
            // finish writes the gzip trailer into os without closing it. The finally block then
            // flushes and closes both streams.
            gos.finish();
          } else {
            writeRequest(os, mTransactionProperties);
          }
        } catch (SocketTimeoutException ste) {
          throw new ConnectionException("Timeout getting output stream", ste, getNetworkStatus(), ConnectionException.SOCKET_TIMEOUT);
        } catch (IOException ioe) {
            throw new ConnectionException("Failed to get output stream.", ioe, getNetworkStatus(), ConnectionException.CANNOT_OPEN_STREAM);
        } finally {
            // gos is closed first so its remaining bytes reach os before os itself is closed.
            if (gos != null) {
              IOAssistant.flushAndCloseQuietly(gos);
            }
            IOAssistant.flushAndCloseQuietly(os);
        }
    }

    int responseCode = HttpURLConnection.HTTP_OK;

    try {
      // When a body was written the connection is already open and connect has no further effect.
      // For a GET this is where the link opens.
      conn.connect();
    } catch (IOException ioe) {
      throw new ConnectionException("Unable to establish HTTP connection", ioe, getNetworkStatus(), ConnectionException.CANNOT_ESTABLISH_CONNECTION);
    }

    try {
        responseCode = conn.getResponseCode();
    } catch (SocketTimeoutException e) {
        throw new ConnectionException("Timeout getting response code", e, getNetworkStatus(), ConnectionException.SOCKET_TIMEOUT);
    } catch (IOException ioe) {
        throw new ConnectionException("Unable to get response code", ioe, getNetworkStatus(), 0);
    }

    // Only 200 counts as success. For example, a 204 or a redirect that was not followed becomes
    // an HttpResponseCodeException carrying that code.
    if (responseCode != HttpURLConnection.HTTP_OK) {
        throw new HttpResponseCodeException(responseCode);
    }

    InputStream content = null;
    try {
      // Read before getInputStream, because this header decides whether the body gets wrapped.
      String encodingType = conn.getContentEncoding();

      content = conn.getInputStream();

      if ((encodingType != null) && (encodingType.length() > 0)) {
          // The match is exact, so a value such as x-gzip goes to the rejection branch. The
          // GZIPInputStream constructor reads the gzip header at once, so a body that is not
          // really gzip fails here rather than inside readResponse.
          if (encodingType.equals("gzip")) {
              try {
                  bodyStream = new GZIPInputStream(content);
              } catch (IOException ioex) {
                  throw new InvalidResponseException("Error in gzip stream.  Was the content really gzipd?", InvalidResponseException.INVALID_RESPONSE_ENCODING);
              }
          } else {
              throw new InvalidResponseException("Invalid Encoding Type: " + encodingType, InvalidResponseException.INVALID_RESPONSE_ENCODING);
          }
      } else {
          // A missing or empty Content-Encoding means the raw body is handed over as is.
          bodyStream = content;
      }
    } catch (SocketTimeoutException ste) {
        throw new ConnectionException("Timeout getting input stream", ste, getNetworkStatus(), ConnectionException.SOCKET_TIMEOUT);
    } catch (IOException ioe) {
        throw new ConnectionException("Failed to get input stream.", ioe, getNetworkStatus(), ConnectionException.CANNOT_OPEN_STREAM);
    } finally {
        // The raw stream is closed here when no body stream could be handed back.
        if (bodyStream == null) {
            IOAssistant.finishReadingAndCloseQuietly(content);
        }
    }

    // The caller owns the returned stream and must close it.
    return bodyStream;
  }

  private static String convertUrlToHttps(String url) {
    if (url == null) {
      return null;
    }

    // Only the leading scheme is replaced.
    if (url.startsWith("http") && !url.startsWith("https")) {
      url = url.replaceFirst("http", "https");
    }

    return url;
  }

  /**
   * No active network gives DISABLED, which becomes NO_SIM_INSTALLED when the SIM is reported
   * absent and Wi-Fi is off or its manager is missing. An active but unavailable network gives
   * UNAVAILABLE, and anything else gives OK.
   */
  protected int getNetworkStatus() {
    try {
      int networkStatus = CONN_NETWORK_OK;

      ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo networkInfo = cm != null ? cm.getActiveNetworkInfo() : null;
      if (networkInfo == null) {
        networkStatus = CONN_NETWORK_DISABLED;

        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if ((tm != null) && (tm.getSimState() == TelephonyManager.SIM_STATE_ABSENT)) {
          WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
          if (wm == null || !wm.isWifiEnabled()) {
            networkStatus = CONN_NO_SIM_INSTALLED;
          }
        }

      } else if (!networkInfo.isAvailable()) {
        networkStatus = CONN_NETWORK_UNAVAILABLE;
      }

      return networkStatus;

    } catch (SecurityException ex) {
      Log.w(LOG_TAG, "unable to check connectivity", ex);
    } catch (Exception ex) {
      Log.d(LOG_TAG, "unable to check connectivity", ex);
    }

    return CONN_NETWORK_OK;
  }

  /**
   * This wrapper class exists only to provide the ability to set the
   * headers and the request method of a connection.
   */
  public static class OutputConnection {
    private HttpURLConnection mConnection;

    public OutputConnection(HttpURLConnection conn) {
      mConnection = conn;
    }

    public void setRequestProperty(String headerName, String headerValue) {
      mConnection.setRequestProperty(headerName, headerValue);
    }

    /**
     * A method name the connection rejects comes out as InvalidRequestException with code 0.
     */
    public void setRequestMethod(String method) throws InvalidRequestException {
      try {
        mConnection.setRequestMethod(method);
      } catch (ProtocolException pe) {
        throw new InvalidRequestException(pe, 0);
      }
    }
  }

  /**
   * A read-only view of the response headers handed to readResponse, with no way to change the
   * request.
   */
  public static class InputConnection {
    private HttpURLConnection mConnection;

    public InputConnection(HttpURLConnection conn) {
      mConnection = conn;
    }

    public String getHeaderField(String headerName) {
      return mConnection.getHeaderField(headerName);
    }

    public Map<String, List<String>> getHeaderFields() {
      return mConnection.getHeaderFields();
    }
  }
}
