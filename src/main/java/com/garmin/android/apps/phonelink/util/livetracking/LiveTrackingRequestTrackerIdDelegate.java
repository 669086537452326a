/*
 * Asks the tracking service for a tracker ID tied to this app installation. prepare builds one
 * service request. That request nests a tracker-ID request, tagged with the FITNESSAPP device type
 * and the installation's unit ID, inside a TrackerRequest. translate walks the service responses
 * in order and passes each to FitQueryUtils.processServiceResponse. It returns the first tracker
 * ID found in the nested response fields, or null when no response carries one.
 */
package com.garmin.android.apps.phonelink.util.livetracking;

import android.content.Context;

import com.garmin.android.apps.phonelink.access.gcs.AbstractProtoBufDelegate;
import com.garmin.android.framework.garminonline.query.proto.ServiceResponseException;
import com.garmin.android.framework.util.Installation;
import com.garmin.proto.generated.RequestTypesProto;
import com.garmin.proto.generated.ResponseTypesProto;
import com.garmin.proto.generated.TrackerProto.DeviceType;
import com.garmin.proto.generated.TrackerProto.TrackerId;
import com.garmin.proto.generated.TrackerProto.TrackerRequest;
import com.garmin.proto.generated.TrackerProto.TrackerRequest.RequestTrackerIdRequest;
import com.garmin.proto.generated.TrackerProto.TrackerResponse;
import com.garmin.proto.generated.TrackerProto.TrackerResponse.RequestTrackerIdResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * A ProtoBuf delegate that requests a tracker ID for this installation.
 *
 */
public class LiveTrackingRequestTrackerIdDelegate extends
		AbstractProtoBufDelegate<String> {

	/**
	 * Constructor.
	 *
	 * @param context
	 *            Context in which this is used.
	 */
	public LiveTrackingRequestTrackerIdDelegate(final Context context) {
		super(context);
	}

	@Override
	public List<RequestTypesProto.ServiceRequest> prepare() {
		// Create the ProtoBuf request.
		final RequestTrackerIdRequest.Builder requestTrackerIdBuilder = RequestTrackerIdRequest
				.newBuilder();

		// Set the payload.
		requestTrackerIdBuilder.setDeviceType(DeviceType.FITNESSAPP);
		// The unit ID comes from Installation.id, called with the context handed to the
		// constructor.
		requestTrackerIdBuilder
				.setUnitId(Installation.id(context));

		final RequestTypesProto.ServiceRequest.Builder requestBuilder = RequestTypesProto.ServiceRequest
				.newBuilder();

		final TrackerRequest.Builder trackerBuilder = TrackerRequest
				.newBuilder();

		// Setting a field from a builder builds the value at that moment, so the payload must be
		// filled in before these two calls.
		trackerBuilder.setReqestTrackerIdRequest(requestTrackerIdBuilder);
		requestBuilder.setTrackerRequest(trackerBuilder);

		// Prepare the necessary requests.
		final List<RequestTypesProto.ServiceRequest> requests = new ArrayList<RequestTypesProto.ServiceRequest>();
		requests.add(requestBuilder.build());

		return requests;
	}

	@Override
	public String translate(final List<ResponseTypesProto.ServiceResponse> list)
			throws ServiceResponseException {

		// Stays null unless some response holds a tracker ID, so an empty list yields null.
		String trackerId = null;

		for (final ResponseTypesProto.ServiceResponse serviceResponse : list) {
			FitQueryUtils.processServiceResponse(serviceResponse);

			if (serviceResponse.hasTrackerResponse()) {
				final TrackerResponse garminTrackerResponse = serviceResponse
						.getTrackerResponse();
				if (garminTrackerResponse.hasRequestTrackerIdResponse()) {
					final RequestTrackerIdResponse requestTrackerIdResponse = garminTrackerResponse
							.getRequestTrackerIdResponse();
					// Each level of the response is optional, so every has test guards the
					// following get. A missing level just moves on to the next response.
					if (requestTrackerIdResponse.hasTrackerId()) {
						final TrackerId garminTrackerId = requestTrackerIdResponse
								.getTrackerId();
						if (garminTrackerId.hasTrackerId()) {
							trackerId = garminTrackerId.getTrackerId();
							// Stops at the first ID found; later responses are neither checked nor
							// read.
							break;
						}
					}
				}
			}
		}

		return trackerId;
	}

}
