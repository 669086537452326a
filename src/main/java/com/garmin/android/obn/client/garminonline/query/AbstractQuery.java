package com.garmin.android.obn.client.garminonline.query;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.garmin.android.framework.garminonline.query.proto.ServiceResponseException;
import com.garmin.android.obn.client.GarminMobileApplication;
import com.garmin.android.obn.client.R;
import com.garmin.android.obn.client.garminonline.subscription.SubscriptionManager;
import com.garmin.android.obn.client.settings.SettingsHelper;
import com.garmin.proto.generated.ResponseTypesProto;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.GZIPInputStream;

/**
 * Abstract base class for all GolService queries.  This class provides the 
 * common elements of executing all queries.  Child classes should implement 
 * two main methods:
 * 
 * <li>
 * <ul> configureConnection(HttpURLConnection) - This method is where the query results
 *      are populated into the body of the connection.</ul>
 * <ul> parseResponse(HttpURLConnection) - All responses are encoded as 
 *      serialized protocol buffers.  Use this method to deserialize the response from
 *      the GolService and provide a typesafe return value.</ul>
 * </li>
 * 
 * @param <T> A typesafe result container that will be returned from the call() method.
 */
public abstract class AbstractQuery <T> implements Callable<T> {
    
    /**
     * Both timeouts are in milliseconds and apply when no non-negative override was set.
     */
    private final static int DEFAULT_CONNECT_TIMEOUT = 60000;
    private final static int DEFAULT_READ_TIMEOUT = 60000;
    
    /**
     * No error was encountered. The response includes all requested data.
     */
    public static final int TXN_STATUS_OK = 0;
    /**
     * An error occurred while attempting to activate the account.
     */
    public static final int ACT_STATUS_ERROR = 1;
    /**
     * Partial success was achieved when activating, however, the requested
     * time to destination was not more accurate than the 30 minute reporting
     * resolution.
     */
    public static final int ACT_STATUS_PARTIAL_SUCCESS = 2;
    /**
     * Either the account number was not found, or the account was locked.
     * Because the server intentionally does not distinguish between these two
     * conditions, they are grouped together here as well.
     */
    public static final int ACT_STATUS_LOOKUP_FAILURE = 10;
    /**
     * Number of days to first service activation exceeded the maximum number of
     * services allowed on a single account.
     */
    public static final int ACT_STATUS_ITEM_COUNT_EXCEEDED = 11;
    /**
     * Cannot activate the given SIM/IMEI because of incomplete activation data
     * in the system.
     */
    public static final int ACT_STATUS_ACTIVATION_INCOMPLETE = 20;
    /**
     * The user name is already in use and cannot be assigned to a service upon
     * activation.
     */
    public static final int ACT_STATUS_USERNAME_TAKEN = 25;
    /**
     * The SIM/IMEI provided is not valid.
     */
    public static final int ACT_STATUS_INVALID_SIM_IMEI = 35;
    /**
     * This activation key 'activationCode' has already been consumed. It cannot
     * be used again.
     */
    public static final int ACT_STATUS_CODE_CONSUMED = 45;
    /**
     * The given username could not be found in the account.
     */
    public static final int TXN_STATUS_LOOKUP_FAILURE = 10;
    /**
     * The request was not valid.
     */
    public static final int TXN_STATUS_INVALID_REQUEST = 10;
    /**
     * The given password did not match that of the given username.
     */
    public static final int TXN_STATUS_AUTHENTICATION_ERROR = 15;
    /**
     * An unrecoverable error occurred in the service.
     */
    public static final int TXN_STATUS_SYSTEM_ERROR = 20;
    /**
     * The service key has expired, and must be renewed using the 
     * <code>ServiceKeyQuery</code>.
     */
    public static final int TXN_STATUS_EXPIRED = 999;
    /**
     * The device is not valid for service.
     */
    public static final int TXN_STATUS_INVALID_DEVICE = 50;
    
    public static final int ACT_STATUS_AUTHENTICATION_ERROR =
        TXN_STATUS_AUTHENTICATION_ERROR;

    /**
     * Process-wide flag. Once a proxied request succeeds it stays set, and every later query goes
     * through the proxy first.
     */
    private static final AtomicBoolean USE_PROXY = new AtomicBoolean();
    /**
     * Read from resources when the class loads, so the application context must exist before any
     * query class is touched. When false, no query ever uses a proxy.
     */
    private static final boolean CAN_USE_PROXY =
        GarminMobileApplication.getAppContext().getResources().
            getBoolean(R.integer.net_use_proxy);
    
    /**
     * Set to true if we should always try the proxy server on the
     * first attempt.
     *
     * This applies globally to all query requests.
     */
    public static void setAlwaysUseProxy(boolean useProxy) {
        USE_PROXY.set(useProxy);
    }
    
    /** The application context used for executing queries */  
    protected final Context appContext;

    private final SubscriptionManager mAuthManager;

    private String mServerUrl;
    private boolean mTransactionKeyRequired;
    private boolean mIsAuthenticationEnabled = true;
    /**
     * -1, or any negative value, means use the default of 60000 ms.
     */
    private int mReadTimeout = -1;
    private int mConnectTimeout = -1;
    private boolean mStarted;
    
    /**
     * Creates an abstract query from the given context.
     * 
     * @param context The application context
     */
    public AbstractQuery(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context cannot be null");
        }
        // Keeps only the application context, so a long-running query does not hold on to an
        // Activity.
        appContext = context.getApplicationContext();
        mAuthManager = SubscriptionManager.getInstance(appContext);
        mTransactionKeyRequired = true;
    }
    
    /**
     * Gets the application context for this query.
     * 
     * @return The application context
     */
    protected final Context getContext() {
        return appContext;
    }
    
    /**
     * Called in the context of the query's pooled thread.  This method wraps the 
     * performQuery() method for compatibility with the Future interface.
     */
    public final T call() throws ServiceResponseException, ConnectionException,
            HttpResponseCodeException, InvalidRequestException, ParseException,
            TransactionStatusException, VersionException {

        // perform the query and return the result
        return performQuery();
    }
    
    /**
     * Syntax sugar for setting the read timeout in milliseconds
     * on the connection.  Must be called before the query is
     * started.
     *
     * @param ms Number of milliseconds to timeout during read on
     * the connection.
     */
    public void setReadTimeout(int ms) {
        if (mStarted) {
            throw new IllegalStateException(
                    "Cannot set timeout after query has started");
        }
        mReadTimeout = ms;
    }

    /**
     * Syntax sugar for setting the connect timeout in milliseconds
     * on the connection.  Must be called before the query is
     * started.
     *
     * @param ms Number of milliseconds to timeout when connecting to
     * the service.
     */
    public void setConnectTimeout(int ms) {
        if (mStarted) {
            throw new IllegalStateException(
                    "Cannot set timeout after query has started");
        }
        mConnectTimeout = ms;
    }

    /**
     * Set a flag to determine if authentication is required.  The 
     * default is 'true', meaning all queries require authentication.
     * Queries executed against the public service provider should 
     * always set this to false.  Calling this method is only valid
     * before a query has started.
     */
    public void setAuthenticationEnabled(boolean enabled) {
        if (mStarted) {
            throw new IllegalStateException(
                    "Cannot set authentication state after query has started");
        }
        mIsAuthenticationEnabled = enabled;
    }

    /**
     * Returns true if authentication is enabled for this query.
     * See {@link #setAuthenticationEnabled(boolean)} for more details.
     *
     * @return true, when authentication is enabled.
     */
    protected boolean isAuthenticationEnabled() {
        return mIsAuthenticationEnabled;
    }

    /**
     * Executes the query, going through the carrier proxy when requested
     * and allowed.
     */
    public final T performQuery(boolean useProxy)
            throws  ServiceResponseException,
                    ConnectionException,
                    HttpResponseCodeException,
                    InvalidRequestException,
                    ParseException,
                    TransactionStatusException,
                    VersionException {
        // Flip flag to true if necessary
        useProxy = CAN_USE_PROXY && (USE_PROXY.get() || useProxy);
        
        // Polls for up to 3000 ms until an active network appears, because it may not be reported
        // yet right after a connectivity change.
        long start = System.currentTimeMillis();
        ConnectivityManager connMgr =
            (ConnectivityManager)appContext.
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = null;
        do {
            info = connMgr.getActiveNetworkInfo();
            if (info != null) {
                break;
            }
        } while (System.currentTimeMillis() - start < 3000);
        
        // A network that is reported but not available counts the same as none. Both fail before
        // any connection is opened.
        if (info == null || !info.isAvailable()) {
            // There are no connections available.  Return an error.
            throw new ConnectionException(
                "No available data connections",
                ConnectionException.NO_DATA_CONNECTION);
        }
        
        HttpURLConnection connection = openConnection(
            getServerUrl(), useProxy);
        
        // Check and append the telstra id if necessary
        SharedPreferences prefs =
            PreferenceManager.getDefaultSharedPreferences(this.appContext);
        // An empty default means no Telstra header is sent unless the preference holds a value.
        String telstraUid = prefs.getString("telstra_uid", "");
        if (!TextUtils.isEmpty(telstraUid)) {
            connection.setRequestProperty("x-up-telstra-uid", telstraUid);
        }

        try {
            // The transaction key header is added only when this query requires it, so
            // unauthenticated queries can run before a key exists.
            if (isTransactionKeyRequired()) {
                connection.setRequestProperty(
                        "txnKey",
                        mAuthManager.getTransactionKey());
            }

            // Requests a compressed body. openInputStream unwraps it only when the server answers
            // with a gzip Content-Encoding.
            connection.setRequestProperty(
                    "Accept-Encoding", "gzip");
            connection.setRequestProperty(
                    "serverVersion",
                    QueryProperties.getServerVersion());
            connection.setRequestProperty(
                    "deviceModelId",
                    QueryProperties.getDeviceModelId());
            connection.setRequestProperty(
                    "platformId",
                    QueryProperties.getPlatformId());
            int clientTypeIdDefault = this.getContext().getResources().getInteger(
                    R.integer.client_type_id);  
            // A stored setting overrides the resource default. A value of 0 omits the clienttypeid
            // header.
            int clientTypeIdValue = SettingsHelper.getIntSetting (this.getContext(),
                    "client_type_id",
                    clientTypeIdDefault);
            if (clientTypeIdValue != 0){
                connection.setRequestProperty(
                        "clienttypeid",
                        clientTypeIdValue+"");
                
            }
            
            // Example: setConnectTimeout(5000) gives 5000 here, while the untouched read timeout
            // falls back to 60000.
            int connectTimeoutMs =
                (mConnectTimeout < 0 ? DEFAULT_CONNECT_TIMEOUT : mConnectTimeout);
            int readTimeoutMs =
                (mReadTimeout < 0 ? DEFAULT_READ_TIMEOUT : mReadTimeout);

            connection.setConnectTimeout(connectTimeoutMs);
            connection.setReadTimeout(readTimeoutMs);

            // turn on writing
            connection.setDoOutput(true);
            // turn on reading
            connection.setDoInput(true);
            // turn off caching
            connection.setUseCaches(false);

            // let subclasses take over the configuration
            configureConnection(connection);

            try  {
                connection.connect();
            } catch (IOException e) {
                throw new ConnectionException(
                    "Unable to establish HTTP connection",
                    e,
                    ConnectionException.CANNOT_ESTABLISH_CONNECTION);
            }

            try {
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    throw new HttpResponseCodeException(code);
                }
            } catch (IOException e) {
                throw new ConnectionException(
                    "Unable to get response code",
                    e,
                    0);
            }

            // The proxy is made sticky only after an HTTP 200 comes back through it. A failed
            // proxied attempt leaves the global flag unchanged.
            if (useProxy) {
                USE_PROXY.set(true);
            }
            
            // The version headers are checked before parsing, so a required update raises
            // VersionException instead of a parse error on an unexpected body.
            checkVersionStatus(connection);
            return parseResponse(connection);
        }
        finally {
            // Runs after parseResponse returns, so subclasses must finish reading the stream
            // inside parseResponse.
            connection.disconnect();
        }
    }
    
    /**
     * Plain entry point. A proxy is still used when the global flag is set and proxies are
     * allowed.
     */
    public final T performQuery()
            throws  ServiceResponseException,
                    ConnectionException,
                    HttpResponseCodeException,
                    InvalidRequestException,
                    ParseException,
                    TransactionStatusException,
                    VersionException {
        return performQuery(false);
    }
    
    /**
     * Opens the connection through an HTTP proxy when one can be found. Any failure to find or
     * resolve a proxy falls back to a direct connection.
     */
    private HttpURLConnection openConnection(String url, boolean useProxy)
            throws ConnectionException, InvalidRequestException {

        Resources resources = appContext.getResources();
        // Intermediate cursor for attempting to parse the apn
        Cursor cursor = null;
        Proxy proxy = null;
        if (useProxy) {
            Uri carrierUri =
                Uri.parse("content://telephony/carriers/preferapn");
            ContentResolver resolver = appContext.getContentResolver();
            int port = 0;
            String host = null;
            try {
                String[] columns = new String[2];
                columns[0] = "proxy";
                columns[1] = "port";
                // Asks the telephony provider for the preferred APN's proxy host and port.
                cursor = resolver.query(carrierUri, columns, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    host = cursor.getString(0);
                    // A missing or non-numeric port throws NumberFormatException, which discards
                    // the host as well, so the resource values are tried next.
                    port = Integer.valueOf(cursor.getString(1));
                }
            } catch (NumberFormatException e) {
                // Could not parse, set to null
                port = 0;
                host = null;
            }
            finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            // Falls back to the proxy configured in resources when the APN gives no host.
            if (host == null) {
                try {
                    host = resources.getString(R.string.net_proxy_host);
                    port = resources.getInteger(R.integer.net_proxy_port);
                }
                catch (Resources.NotFoundException e) {
                    Log.e("AbstractQuery",
                        "Proxy enabled, but none defined.");
                }
            }

            // If the host does not resolve, proxy stays null and the request goes direct.
            if (host != null) {
                try {
                    InetAddress addr = InetAddress.getByName(host);
                    InetSocketAddress point = new InetSocketAddress(addr, port);
                    proxy = new Proxy(Proxy.Type.HTTP, point);
                } catch (UnknownHostException e) {
                    Log.e("AbstractQuery", "Could not resolve proxy host");
                }
            }
        }

        URL uri = null;
        try {
            uri = new URL(url);
        } catch (MalformedURLException e) {
            throw new InvalidRequestException(
                "Malformed URL: " + url,
                InvalidRequestException.INVALID_REQUEST_URL);
        }

        URLConnection connection = null;
        try {
            // Only an HttpURLConnection is accepted below, so a URL with a scheme other than http
            // or https fails with ConnectionException.
            connection = (proxy == null) ?
                uri.openConnection() : uri.openConnection(proxy);
        } catch (IOException e) {
            throw new ConnectionException(
                "Unable to open HTTP connection",
                e,
                ConnectionException.CANNOT_ESTABLISH_CONNECTION);
        }

        if (!(connection instanceof HttpURLConnection)) {
            throw new ConnectionException(
                "Unsupported connection type",
                0);
        }

        return (HttpURLConnection) connection;
    }
    
    /**
     * Gets the GOL service url. First tries to use the mServerUrl property which is set by 
     * each concrete query. Then tries to use the query properties server location.
     * 
     * @return the service url string
     */
    protected String getServerUrl() {
        return (TextUtils.isEmpty(mServerUrl)
                ? QueryProperties.getDefaultServerURL(appContext)
                : mServerUrl);
    }

    /**
     * Overrides the service url for a given query.
     * Set to <code>null</code> to use the default service url.
     * 
     * @param serverUrl the url to set
     */
    public void setServerUrl(String serverUrl) {
        mServerUrl = serverUrl;
    }
    
    protected void checkVersionStatus(URLConnection connection)
            throws TransactionStatusException, VersionException {
        // A missing versionStatus header means the client version needs no action.
        String value = connection.getHeaderField("versionStatus");
        if (value != null) {
            int intValue = 0;
            try {
                 intValue = Integer.parseInt(value);
                 String updateUrl = connection.getHeaderField("updateUrl");
                 // 9 raises VersionException unless the user chose to ignore optional updates.
                 // Anything above 9 always raises it, and values below 9 pass. Example: "12"
                 // throws, while "9" with updates ignored returns normally.
                 if (intValue == 9
                         && !QueryProperties.isOptionalUpdateIgnored()) {
                     throw new VersionException(updateUrl, intValue);
                 } else if (intValue > 9) {
                     throw new VersionException(
                         updateUrl, intValue);
                 }
            }
            catch (NumberFormatException e) {
                // A header that is present but not numeric is reported as a transaction status
                // error rather than ignored.
                throw new TransactionStatusException(
                    102);
            }
        }
    }
    
    protected ServiceResponseException createUnhandledException() {
        return new ServiceResponseException(ResponseTypesProto.ServiceStatus.UNHANDLED_EXCEPTION);
    }

    /**
     * Configures an HttpUrlConnection for a particular query
     */
    protected abstract void configureConnection(HttpURLConnection connection)
            throws  ConnectionException,
                    HttpResponseCodeException,
                    InvalidRequestException,
                    ParseException,
                    TransactionStatusException,
                    VersionException;

    /**
     * Returns the result of the call() method
     */
    protected abstract T parseResponse(HttpURLConnection connection)
            throws  ServiceResponseException,
                    ConnectionException,
                    ParseException;

    /**
     * Provide a simple name for this query type for logging purposes.
     */
    protected abstract String getQueryName();

    /**
     * Returns true if the transaction key is required for this query.
     * Defaults to true.
     *
     * @return true if a transaction key needs to be present for this query.
     */
    protected boolean isTransactionKeyRequired() {
        return mTransactionKeyRequired;
    }

    /**
     * This can be set to false to allow non-authenticated clients to execute
     * this query.
     *
     * @param required set to false if authentication is not required.
     */
    public void setTransactionKeyRequired(boolean required) {
        mTransactionKeyRequired = required;
    }
    
    public static void setRequestMethod(HttpURLConnection connection, String method)
    		throws InvalidRequestException {
    	try {
			connection.setRequestMethod(method);
		} catch (ProtocolException e) {
            throw new InvalidRequestException(e, 0);
		}
    }
    
    protected OutputStream openOutputStream(HttpURLConnection connection)
    	throws ConnectionException {
		try {
			return connection.getOutputStream();
		} catch (IOException e) {
			throw new ConnectionException(
					"Failed to get output stream.",
					e, ConnectionException.CANNOT_OPEN_STREAM);
		}
    }

    protected InputStream openInputStream(HttpURLConnection connection)
        throws ConnectionException {
    
        try {
            InputStream in = connection.getInputStream();
            // Only a body the server marks as gzip is decompressed. Any other encoding is returned
            // as raw bytes.
            if ("gzip".equals(connection.getContentEncoding())) {
                in = new GZIPInputStream(in);
            }
            return in;
        } catch (IOException e) {
            throw new ConnectionException(
                    "Failed to get input stream.",
                    e, ConnectionException.CANNOT_OPEN_STREAM);
        }
    }
}
