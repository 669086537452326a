/*
 * Query type for mobile app authorization: it hands the given delegate to the base query with a
 * fixed false flag and adds nothing else.
 */
package com.garmin.android.apps.phonelink.access.gcs;

import android.content.Context;

import com.garmin.android.framework.garminonline.query.proto.ProtoBufDelegate;
import com.garmin.proto.generated.Auth;

public class MobileAppAuthQuery extends BaseProtoBufQuery<Auth.MobileAppAuthResponse>
{
    public MobileAppAuthQuery(Context context, ProtoBufDelegate<Auth.MobileAppAuthResponse> delegate)
    {
        super(context, delegate, false);
    }
}
