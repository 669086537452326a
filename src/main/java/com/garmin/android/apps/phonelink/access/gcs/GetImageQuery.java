/*
 * Query type for image fetches: it hands the given delegate to the base query with a fixed false
 * flag and adds no behaviour of its own.
 */
package com.garmin.android.apps.phonelink.access.gcs;

import android.content.Context;

import com.garmin.android.framework.garminonline.query.proto.ProtoBufDelegate;
import com.garmin.proto.generated.GetImageProto;

public class GetImageQuery extends BaseProtoBufQuery<GetImageProto.GetImageResponse> {
	public GetImageQuery(Context context,
			ProtoBufDelegate<GetImageProto.GetImageResponse> delegate) {
		super(context, delegate, false);
	}
}
