/*
 * Sets up each protocol-buffer query's transaction properties before it runs. The constructor may
 * first replace the default ProxySelector, then writes the shared GCS server URL. It builds the
 * default transaction properties and fills in the client type, an optional transaction key and a
 * per-category endpoint looked up from the service subscription table. hasAPNProxy decides the
 * proxy step, and addHttps normalises the endpoint.
 */
package com.garmin.android.apps.phonelink.access.gcs;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.access.db.tables.ServiceSubscriptionTable;
import com.garmin.android.apps.phonelink.model.LiveServiceCategory;
import com.garmin.android.apps.phonelink.model.ServiceSubscription;
import com.garmin.android.framework.garminonline.query.GcsUtil;
import com.garmin.android.framework.garminonline.query.QueryException;
import com.garmin.android.framework.garminonline.query.TransactionProperties;
import com.garmin.android.framework.garminonline.query.proto.ProtoBufDelegate;
import com.garmin.android.framework.garminonline.query.proto.ProtoBufQuery;
import com.garmin.android.obn.client.garminonline.subscription.SubscriptionManager;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * Common query handler for Protocol buffer queries.
 */
public class BaseProtoBufQuery<T> extends ProtoBufQuery<T> {
	private static final String TAG = BaseProtoBufQuery.class.getSimpleName();

	/**
	 * When true, the constructor fetches a transaction key and isTransactionKeyEnabled reports key
	 * use as enabled; it is set once from the constructor argument.
	 */
	private boolean						mTransactionKeyRequired	= true;
	/**
	 * Stays null if SubscriptionManager throws, and that null is then copied into the transaction
	 * properties.
	 */
	private String						mTransactionKey			= null;

	/**
	 * Constructor.
	 * 
	 * @param context
	 *            The caller's context
	 * @param delegate
	 *            The specific Protocol Buffer Delegate
	 * @param useTransactionKey
	 *            Whether to use Transaction key
	 */
	public BaseProtoBufQuery(Context context, ProtoBufDelegate<T> delegate, boolean useTransactionKey) {
		super(context, delegate);
		mTransactionKeyRequired = useTransactionKey;
		// Only on API levels 14 through 16, and only when the preferred APN defines a proxy, is
		// the process-wide default ProxySelector replaced, so later connections that consult it go
		// direct.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH // 14
				&& Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1){ //17
            // Bypass the proxy when the preferred APN defines one.
            ProxySelector myProxySelector = new ProxySelector() {

                @Override
                public List<Proxy> select(URI uri) {
                    // Returns a single NO_PROXY entry for every URI, so no proxy is ever chosen.
                    List<Proxy> proxyList = new ArrayList<Proxy>();
                    proxyList.add(Proxy.NO_PROXY);
                    return proxyList;
                }

                @Override
                public void connectFailed(URI uri, SocketAddress address, IOException ioe) {
                    Log.d(TAG, "Failed " + uri.toString() + " " + address.toString() + " ");
                    ioe.printStackTrace();
                }
            };
            if (hasAPNProxy()){
                ProxySelector.setDefault(myProxySelector);
            }
        }

		// Writes a static field shared by all queries, so the most recently constructed query
		// decides its value.
		GcsUtil.GARMIN_GCS_SERVER_URL = GCSServer.getServerUrl(context);
		Log.v("ProtoBufQuery", "serverUrl=" + GcsUtil.GARMIN_GCS_SERVER_URL);
		TransactionProperties transactionProperties = GcsUtil.getDefaultTransactionProperties();
		
		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
		String defaultClientId = sharedPrefs.getString("client_type_id","105");
		transactionProperties.mClientTypeId = defaultClientId;
		
		if (mTransactionKeyRequired && (mTransactionKey == null)) {
			try {
				// A QueryException is only logged, and construction continues with a null key.
				mTransactionKey = SubscriptionManager.getInstance(this.context).getTransactionKey();
			} catch (QueryException e) {
				Log.e(TAG, "", e);
			}
			transactionProperties.mTransactionKey = mTransactionKey;
		}
		ServiceSubscriptionTable serviceSubscriptionTable = (ServiceSubscriptionTable) 
		PhoneLinkApp.getInstance().getDb().getTable(ServiceSubscription.class);
		
		int categoryId = -1;
		
		if (delegate != null) {
			// The delegate must be a BaseProtoBufDelegate or the cast throws ClassCastException;
			// the ordinal of its type serves as the category id for the subscription lookup.
			categoryId = ((BaseProtoBufDelegate<?>) delegate).getDelegateType().ordinal();
			
			// A stored subscription for a known category replaces the default server URL with its
			// endpoint; otherwise the URL from the default properties stays.
			if (serviceSubscriptionTable.findFirstByCategoryId(categoryId) != null && (categoryId != LiveServiceCategory.UNKNOWN.ordinal())) {
				Log.v(TAG, "Query URL = "+addHttps(serviceSubscriptionTable.findFirstByCategoryId(categoryId).getURLEndpoint()));
				transactionProperties.mServerUrl = addHttps(serviceSubscriptionTable.findFirstByCategoryId(categoryId).getURLEndpoint());
			}
		}
		// Applied last so the base query receives the client type, key and any endpoint override
		// together.
		setTransactionProperties(transactionProperties);
	}

	private String addHttps(String urlString) {
		if (urlString.startsWith("http") || urlString.startsWith("https")) {
			return urlString;
		} else {
			return "https://"+urlString;
		}
	}

	@Override
	protected boolean isTransactionKeyEnabled() {
		return mTransactionKeyRequired;
	}

    // Checks whether the preferred APN defines a proxy.
    private boolean hasAPNProxy(){
        String proxy;
        Uri PREFERRED_APN_URI = Uri.parse("content://telephony/carriers/preferapn");
        Cursor c = null;
        ContentResolver cr = context.getContentResolver();
        // Reads only the proxy column of the preferred APN row; a null cursor or an empty result
        // counts as no proxy.
        c = cr.query(PREFERRED_APN_URI, new String[] {"proxy"}, null, null,null);
        if (c != null && c.moveToFirst()) {
            proxy = c.getString(0);
        }else{
            proxy = null;
        }
        if(c != null) {
            c.close();
        }
        // An empty proxy string counts the same as no proxy.
        return  proxy != null && proxy.length() > 0;
    }
}
