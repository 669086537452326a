/*
 * Query wrapper that pairs a mobile app store delegate with the base protobuf query, passing true
 * as the base class's third constructor argument.
 */
package com.garmin.android.apps.phonelink.access.gcs;

import android.content.Context;

import com.garmin.android.framework.garminonline.query.proto.ProtoBufDelegate;
import com.garmin.proto.generated.Auth;

public class MobileAppStoreQuery extends
		BaseProtoBufQuery<Auth.MobileAppStoreResponse> {

	public MobileAppStoreQuery(final Context context,
			final ProtoBufDelegate<Auth.MobileAppStoreResponse> delegate) {
		super(context, delegate, true);
	}
}
