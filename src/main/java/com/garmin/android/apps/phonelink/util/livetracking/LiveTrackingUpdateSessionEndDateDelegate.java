/*
 * Asks the fitness tracking service to set the end time of one or more live tracking sessions to
 * one minute from now. The same request sets how long those sessions stay viewable. The session
 * IDs and the viewable duration are fixed by the constructor, and prepare turns them into one
 * service request. translate only passes each response to FitQueryUtils.processServiceResponse and
 * returns null, so callers get no data back.
 */
package com.garmin.android.apps.phonelink.util.livetracking;

import android.content.Context;

import com.garmin.android.framework.garminonline.query.InvalidRequestException;
import com.garmin.android.framework.garminonline.query.proto.AbstractProtoBufDelegate;
import com.garmin.android.framework.garminonline.query.proto.ServiceResponseException;
import com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest;
import com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.UpdateSessionEndTimeRequest;
import com.garmin.proto.generated.RequestTypesProto;
import com.garmin.proto.generated.ResponseTypesProto;
import com.garmin.proto.generated.ResponseTypesProto.ServiceResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LiveTrackingUpdateSessionEndDateDelegate extends AbstractProtoBufDelegate<Object>
{

    /**
     * Held by reference, so changes the caller makes to the list before prepare runs show up in
     * the request.
     */
    private List<String> mSessionIds;
    /**
     * Milliseconds; prepare sends it to the service as whole seconds.
     */
    private long nbrMillisToExtendViewDuration;

    public LiveTrackingUpdateSessionEndDateDelegate(final Context context, List<String> sessionIds, long nbrMillisToExtendViewDuration)
    {
        super(context);
        this.mSessionIds = sessionIds;
        this.nbrMillisToExtendViewDuration = nbrMillisToExtendViewDuration;
    }

    @Override
    public List<RequestTypesProto.ServiceRequest> prepare()
            throws InvalidRequestException
    {

        // A null or empty list is refused before anything is built, so every request carries at
        // least one session ID.
        if(mSessionIds == null || mSessionIds.isEmpty())
        {
            throw new InvalidRequestException("No sessions IDs specified.", InvalidRequestException.MISSING_REQUEST_VALUE);
        }

        UpdateSessionEndTimeRequest.Builder builder = UpdateSessionEndTimeRequest.newBuilder();

        builder.addAllSessionId(mSessionIds);
        // Integer division drops the remainder: 90,500 ms becomes 90 seconds, and anything under
        // 1,000 ms becomes 0.
        builder.setViewableDuration(nbrMillisToExtendViewDuration/1000L);

        // get new session end time (current time + 60 seconds)
        long expirationDate = System.currentTimeMillis() + 60*1000L;
        builder.setEndTime(expirationDate);

        RequestTypesProto.ServiceRequest.Builder serviceRequestBuilder = RequestTypesProto.ServiceRequest.newBuilder();
        FitnessTrackingRequest.Builder trackReqBuilder = FitnessTrackingRequest.newBuilder();

        // Setting a field from a builder builds the value at that moment, so all fields on the
        // update builder must be set before this call.
        trackReqBuilder.setUpdateSessionEndtimeRequest(builder);
        serviceRequestBuilder.setFitnessTrackingRequest(trackReqBuilder);

        final List<RequestTypesProto.ServiceRequest> requests = new ArrayList<RequestTypesProto.ServiceRequest>(1);
        requests.add(serviceRequestBuilder.build());

        return requests;
    }

    @Override
    public Object translate(List<ResponseTypesProto.ServiceResponse> list)
            throws ServiceResponseException
    {
        ServiceResponse serviceResponse;

        for (Iterator<ServiceResponse> it = list.iterator(); it.hasNext();)
        {

            serviceResponse = it.next();

            FitQueryUtils.processServiceResponse( serviceResponse );
        }
        // Always null; the request is made for its effect on the sessions, not for a result.
        return null;
    }
}
