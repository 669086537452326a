/*
 * Helpers shared by tracker queries. One turns a service status other than OK into an exception.
 * The other builds the Publisher that identifies this installation as a fitness-app tracker by its
 * tracker id and installation unit id.
 */
package com.garmin.android.apps.phonelink.util.livetracking;

import android.content.Context;
import android.text.TextUtils;

import com.garmin.android.framework.garminonline.query.InvalidRequestException;
import com.garmin.android.framework.garminonline.query.proto.ServiceResponseException;
import com.garmin.android.framework.util.Installation;
import com.garmin.proto.generated.ResponseTypesProto.ServiceResponse;
import com.garmin.proto.generated.TrackerProto.DeviceType;
import com.garmin.proto.generated.TrackerProto.Publisher;
import com.garmin.proto.generated.TrackerProto.TrackerId;

public class FitQueryUtils {


    /**
     * Returns quietly only for status OK. Every other status becomes a ServiceResponseException
     * that carries the server's error message and the status.
     */
    public static void processServiceResponse(ServiceResponse serviceResponse)
            throws ServiceResponseException {
        switch (serviceResponse.getServiceStatus()) {
            case OK:
                return;
            default:
                throw new ServiceResponseException(serviceResponse.getServiceErrMsg(),
                        serviceResponse.getServiceStatus());
        }
    }


     /**
      * Requires a live tracking tracker id; without one it throws InvalidRequestException marked
      * as a missing device property. The unit id comes from Installation.id for the given context,
      * and the device type is always FITNESSAPP.
      */
     public static Publisher getPublisherInfo(Context context)
            throws InvalidRequestException {
        TrackerId.Builder trackerIdBuilder = TrackerId.newBuilder();

        final String trackerId = LiveTrackSettingsManager.getLiveTrackingTrackerId();
        if (TextUtils.isEmpty(trackerId)) {
            throw new InvalidRequestException("No tracker ID defined", InvalidRequestException.MISSING_DEVICE_PROPERTY);
        }
        trackerIdBuilder.setTrackerId(trackerId);
        trackerIdBuilder.setUnitId(Installation.id(context));
        trackerIdBuilder.setDeviceType(DeviceType.FITNESSAPP);

        Publisher.Builder publisherBuilder = Publisher.newBuilder();
        publisherBuilder.setTrackerId(trackerIdBuilder);

        return publisherBuilder.build();

    }

}
