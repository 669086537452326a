/*
 * Configures a protobuf query for the GCS server before it runs. Each constructor stores the
 * context, then initializeParams sets the identifier and points the shared server URL at the
 * configured server. It also fills the transaction properties with the client type, the device
 * unit id and, when required, a subscription transaction key. The same isTransactionKeyRequired
 * flag also answers isTransactionKeyEnabled for the base query.
 */
package com.garmin.android.apps.phonelink.util.livetracking;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.garmin.android.apps.phonelink.access.gcs.GCSServer;
import com.garmin.android.framework.garminonline.query.GcsUtil;
import com.garmin.android.framework.garminonline.query.QueryException;
import com.garmin.android.framework.garminonline.query.TransactionProperties;
import com.garmin.android.framework.garminonline.query.proto.ProtoBufDelegate;
import com.garmin.android.framework.garminonline.query.proto.ProtoBufQuery;
import com.garmin.android.obn.client.garminonline.subscription.SubscriptionManager;

public class FitQuery<T> extends ProtoBufQuery<T> {

    private Context context = null;

    /**
     * Defaults to true for the four-argument constructor. The five-argument constructor assigns it
     * before calling initializeParams, because that method reads it.
     */
    private boolean isTransactionKeyRequired = true;



    public FitQuery(final Context context, final ProtoBufDelegate<T> delegate,
            final String identifier, long deviceUnitId) {
        super(context, delegate);

        this.context = context;
        // context must be set before this call because initializeParams reads it.
        initializeParams(identifier, deviceUnitId);
    }

    public FitQuery(final Context context, final ProtoBufDelegate<T> delegate,
            final String identifier, long deviceUnitId, boolean isTransactionKeyRequired) {
        super(context, delegate);

        this.context = context;
        this.isTransactionKeyRequired = isTransactionKeyRequired;
        initializeParams(identifier, deviceUnitId);
    }

    private void initializeParams(String identifier, long deviceUnitId) {
        setIdentifier(identifier);

        // Writes a static field, so this changes the server URL for every later query in the
        // process, not just this one. It follows the gcs.server setting like every GCS query.
        GcsUtil.GARMIN_GCS_SERVER_URL =
                GCSServer.getServerUrl(context);
        final TransactionProperties transactionProperties = GcsUtil
                .getDefaultTransactionProperties();

        // Read from the default shared preferences under client_type_id, falling back to "105"
        // when the key is not set.
        transactionProperties.mClientTypeId = PreferenceManager
                .getDefaultSharedPreferences(context).getString(
                        "client_type_id",
                        "105");

        transactionProperties.mGarminDeviceUnitID = deviceUnitId;

        // If the key is required but the subscription manager returns an empty key or throws
        // QueryException, the property keeps whatever the default transaction properties held. The
        // query is still configured in that case.
        if (isTransactionKeyRequired) {
            try {
                final String transactionKey = SubscriptionManager.getInstance(context)
                        .getTransactionKey();
                if (!TextUtils.isEmpty(transactionKey)) {
                    transactionProperties.mTransactionKey = transactionKey;
                }
            } catch (QueryException e) {
                e.printStackTrace();
            }
        }

        // Applied last so that the query receives the fully populated properties.
        setTransactionProperties(transactionProperties);
    }


    @Override
    protected boolean isTransactionKeyEnabled() {
        return isTransactionKeyRequired;
    }

}
