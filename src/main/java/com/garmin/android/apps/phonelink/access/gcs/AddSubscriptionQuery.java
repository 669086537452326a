/*
 * Runs an AddSubscription request through BaseProtoBufQuery, using the given delegate and passing
 * true as the base constructor's third argument.
 */
package com.garmin.android.apps.phonelink.access.gcs;

import android.content.Context;

import com.garmin.android.framework.garminonline.query.proto.ProtoBufDelegate;
import com.garmin.proto.generated.Auth;

/**
 * This class is a GCS AddSubscription query.
 * @see AddSubscriptionDelegate
 */
public class AddSubscriptionQuery extends BaseProtoBufQuery<Auth.AddSubscriptionResponse> {
    public AddSubscriptionQuery(Context context, ProtoBufDelegate<Auth.AddSubscriptionResponse> delegate) {
        super(context, delegate, true);
    }
}
