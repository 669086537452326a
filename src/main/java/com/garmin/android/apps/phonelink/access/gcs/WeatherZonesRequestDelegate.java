/*
 * Looks up weather zones by their ids and converts each returned zone into the app's WeatherZone
 * model. The constructor stores the id list, and prepare adds every id to a zone request inside a
 * single service request. translate reads the first service response and converts each zone in it,
 * in order. It returns null when the response or its zone section is missing.
 */
package com.garmin.android.apps.phonelink.access.gcs;

import android.content.Context;
import android.util.Log;

import com.garmin.android.apps.phonelink.model.LiveServiceCategory;
import com.garmin.android.apps.phonelink.model.WeatherZone;
import com.garmin.android.framework.garminonline.query.proto.ServiceResponseException;
import com.garmin.proto.generated.RequestTypesProto;
import com.garmin.proto.generated.ResponseTypesProto;
import com.garmin.proto.generated.WeatherProto;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles weather zone requests via GCS Server
 */
public class WeatherZonesRequestDelegate extends BaseProtoBufDelegate<List<WeatherZone>> {

    public static final String TAG = WeatherZonesRequestDelegate.class.getSimpleName();

    /**
     * The caller's list reference is kept as given, so changes made to it before prepare runs
     * change the ids that are sent.
     */
    private final List<String> mZonesList;

    /**
     * Constructor.
     * 
     * @param context
     *            The {@link Context} to use.
     * @param zonesList
     *            List of weather zone id.
     */
    public WeatherZonesRequestDelegate(Context context, List<String> zonesList) {
        // This delegate reports under the WEATHER_RADAR category.
        super(context, LiveServiceCategory.WEATHER_RADAR);
        mZonesList = zonesList;
    }

    @Override
    public List<RequestTypesProto.ServiceRequest> prepare() {
        RequestTypesProto.ServiceRequest.Builder serviceRequestBuilder = RequestTypesProto.ServiceRequest.newBuilder();

        WeatherProto.WeatherRequest.Builder weatherRequestBuilder = WeatherProto.WeatherRequest.newBuilder();

        WeatherProto.ZoneRequest.Builder zoneRequestBuilder = WeatherProto.ZoneRequest.newBuilder();

        // Ids are added in list order; an empty list sends a zone request with no ids.
        zoneRequestBuilder.addAllZoneId(mZonesList);

        weatherRequestBuilder.setZone(zoneRequestBuilder);

        serviceRequestBuilder.setWeatherRequest(weatherRequestBuilder);

        List<RequestTypesProto.ServiceRequest> serviceRequest = new ArrayList<RequestTypesProto.ServiceRequest>();

        serviceRequest.add(serviceRequestBuilder.build());

        return serviceRequest;

    }

    @Override
    public List<WeatherZone> translate(List<ResponseTypesProto.ServiceResponse> serviceResponse)
            throws ServiceResponseException {
        super.translate(serviceResponse);
        List<WeatherZone> zoneList = null;

        // A null or empty response list is logged and yields null.
        if ((serviceResponse != null) && (serviceResponse.size() > 0)) {
            ResponseTypesProto.ServiceResponse response = serviceResponse.get(0);
            // If the zone section is present but holds no zones, the result is an empty list
            // rather than null. That keeps "no zones" distinct from a failed response.
            if (response.hasWeatherResponse() && response.getWeatherResponse().hasZone()) {
                zoneList = new ArrayList<WeatherZone>();
                for (WeatherProto.WeatherZone weatherZone : response.getWeatherResponse().getZone().getZonesList()) {
                    zoneList.add(new WeatherZone(weatherZone));
                }
            } else {
                Log.e(TAG, "No weather zone resp. Service status " + response.getServiceStatus()
                        + " Error Msg " + response.getServiceErrMsg());
            }
        } else {
            Log.e(TAG, "Response null");
        }
        return zoneList;

    }

}
