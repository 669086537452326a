/*
 * Builds the protobuf request that asks the server for consumer credentials for the TWITTER
 * service type, and pulls the matching answer out of the response. prepare nests a
 * GetConsumerCredentialsRequest inside a TrackerRequest inside a single ServiceRequest. translate
 * unwraps the same layers from the first ServiceResponse, so it relies on the response list lining
 * up with the one-element list that prepare returns.
 */
package com.garmin.android.apps.phonelink.util.livetracking;

import android.content.Context;

import com.garmin.android.framework.garminonline.query.proto.AbstractProtoBufDelegate;
import com.garmin.proto.generated.RequestTypesProto.ServiceRequest;
import com.garmin.proto.generated.ResponseTypesProto.ServiceResponse;
import com.garmin.proto.generated.TrackerProto.TrackerRequest;
import com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest;
import com.garmin.proto.generated.TrackerProto.TrackerResponse;
import com.garmin.proto.generated.TrackerProto.TrackerResponse.GetConsumerCredentialsResponse;

import java.util.ArrayList;
import java.util.List;

public class ConsumerCredentialsDelegate extends
        AbstractProtoBufDelegate<GetConsumerCredentialsResponse> {

    public ConsumerCredentialsDelegate(Context context) {
        super(context);
    }

    @Override
    public List<ServiceRequest> prepare() {
        // The builders are filled from the innermost request outward, because each outer builder
        // takes the inner message only after it is built.
        ServiceRequest.Builder serviceRequestBuilder = ServiceRequest.newBuilder();


        TrackerRequest.Builder trackerRequestBuilder = TrackerRequest.newBuilder();
        GetConsumerCredentialsRequest.Builder getConsumerCredentialsRequestBuilder = TrackerRequest.GetConsumerCredentialsRequest.newBuilder();

        getConsumerCredentialsRequestBuilder.setServiceType(TrackerRequest.GetConsumerCredentialsRequest.ServiceType.TWITTER);

        trackerRequestBuilder.setGetConsumerCredentialsRequest(getConsumerCredentialsRequestBuilder.build());
        serviceRequestBuilder.setTrackerRequest(trackerRequestBuilder.build());

        // Exactly one request is sent, which is why translate looks only at index 0.
        List<ServiceRequest> serviceRequests = new ArrayList<ServiceRequest>();
        serviceRequests.add(serviceRequestBuilder.build());

        return serviceRequests;
    }

    @Override
    public GetConsumerCredentialsResponse translate(List<ServiceResponse> protobufResponses) {
        // Stays null, and null is returned, when the response has no tracker response or the
        // tracker response has no credentials response.
        GetConsumerCredentialsResponse getConsumerCredentialsResponse = null;

        // An empty response list throws IndexOutOfBoundsException here.
        ServiceResponse serviceResponse = protobufResponses.get(0);
        if (serviceResponse.hasTrackerResponse()) {
            TrackerResponse trackerResponse = serviceResponse.getTrackerResponse();
            if (trackerResponse.hasGetConsumerCredentialsResponse()) {
                getConsumerCredentialsResponse = trackerResponse.getGetConsumerCredentialsResponse();
            }
        }

        return getConsumerCredentialsResponse;
    }
}
