package com.garmin.android.apps.phonelink.access.gcs;

import android.content.Context;

import com.garmin.android.framework.garminonline.query.proto.ProtoBufDelegate;
import com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoResponse;

/**
 * Query to get list of subscriptions on an account.
 */
public class GetAccountSubscriptionInfoQuery extends BaseProtoBufQuery<GetAccountSubscriptionInfoResponse> {
    /**
     * Constructor.
     * 
     * @param context
     *            The caller's context
     * @param delegate
     *            Protocol Buffer Delegate for a {@link GetAccountSubscriptionInfoQuery} query request
     */
    public GetAccountSubscriptionInfoQuery(Context context, ProtoBufDelegate<GetAccountSubscriptionInfoResponse> delegate) {
    	// A transaction key is always requested. The delegate must be a BaseProtoBufDelegate,
    	// because the base constructor casts it.
    	super(context, delegate, true);
    }
}
