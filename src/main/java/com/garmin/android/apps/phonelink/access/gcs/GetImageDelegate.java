/*
 * Builds and decodes the service exchange that fetches one image by URL: prepare wraps the URL in
 * a single GetImageRequest inside a one-element request list, and translate pulls the image
 * response out of the first returned service response.
 */
package com.garmin.android.apps.phonelink.access.gcs;

import android.content.Context;

import com.garmin.android.framework.garminonline.query.proto.ServiceResponseException;
import com.garmin.proto.generated.GetImageProto;
import com.garmin.proto.generated.RequestTypesProto;
import com.garmin.proto.generated.ResponseTypesProto;

import java.util.ArrayList;
import java.util.List;

public class GetImageDelegate extends BaseProtoBufDelegate<GetImageProto.GetImageResponse> {
    private final String mUrl;

    public GetImageDelegate(Context context, String url) {
        super(context);
        mUrl = url;
    }

    @Override
    public List<RequestTypesProto.ServiceRequest> prepare() {
        RequestTypesProto.ServiceRequest.Builder sb = RequestTypesProto.ServiceRequest.newBuilder();
        GetImageProto.GetImageRequest.Builder gir = GetImageProto.GetImageRequest.newBuilder();

        // The URL is passed through exactly as given to the constructor.
        gir.setUrl(mUrl);
        sb.setGetImageRequest(gir.build());

        List<RequestTypesProto.ServiceRequest> requestList = new ArrayList<RequestTypesProto.ServiceRequest>();
        // Exactly one request is sent, which is why translate reads only index 0.
        requestList.add(sb.build());

        return requestList;
    }

    @Override
    public GetImageProto.GetImageResponse translate(List<ResponseTypesProto.ServiceResponse> list) throws ServiceResponseException {
        // Base handling runs on the whole list before the image response is taken from its first
        // entry.
        super.translate(list);
        return list.get(0).getGetImageResponse();
    }
}
