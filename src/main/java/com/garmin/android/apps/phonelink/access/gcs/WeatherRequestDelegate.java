/*
 * Requests weather conditions for one point over a given number of days and returns the raw
 * protobuf weather response. The position is given either in decimal degrees, converted to
 * semicircles by the first constructor, or in semicircles, and is stored with the day count.
 * prepare builds a conditions request with the position, the default-locale language, the day
 * count, full text size and a speed unit chosen from the distance-unit setting. It wraps this in a
 * single service request. translate returns the weather response from the first service response,
 * or null when none is present.
 */
package com.garmin.android.apps.phonelink.access.gcs;

import android.content.Context;
import android.util.Log;

import com.garmin.android.apps.phonelink.model.LiveServiceCategory;
import com.garmin.android.framework.garminonline.query.proto.ProtoBufUtils;
import com.garmin.android.framework.garminonline.query.proto.ServiceResponseException;
import com.garmin.android.framework.util.math.SemicircleMath;
import com.garmin.android.obn.client.settings.SettingsConstants;
import com.garmin.android.obn.client.settings.SettingsHelper;
import com.garmin.proto.generated.DataTypesProto;
import com.garmin.proto.generated.RequestTypesProto;
import com.garmin.proto.generated.ResponseTypesProto;
import com.garmin.proto.generated.WeatherProto;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Handles weather request via GCS Server
 */
public class WeatherRequestDelegate extends BaseProtoBufDelegate<WeatherProto.WeatherResponse> {

    public static final String TAG = WeatherRequestDelegate.class.getSimpleName();

    /**
     * Both coordinates are stored in semicircles.
     */
    private final int mLatitude;
    private final int mLongitude;
    /**
     * Passed unchecked to setNumDays in prepare.
     */
    private final int mDays;

    /**
     * Constructor.
     * 
     * @param context
     *            The {@link Context} to use.
     * @param latitude
     *            The latitude.
     * @param longitude
     *            The longitude.
     * @param days
     *            The number of forecast days.
     */
    public WeatherRequestDelegate(Context context, double latitude, double longitude, int days) {
        // Converts both degree values to semicircles before delegating to the int constructor.
        this(context, SemicircleMath.decmalToSemicircle(latitude), SemicircleMath
                .decmalToSemicircle(longitude), days);
    }

    /**
     * Constructor.
     * 
     * @param context
     *            The {@link Context} to use.
     * @param latitude
     *            The latitude in semi-circles.
     * @param longitude
     *            The longitude in semi-circles.
     * @param days
     *            The number of forecast days.
     */
    public WeatherRequestDelegate(Context context, int latitude, int longitude, int days) {
        // The WEATHER_CONDITIONS category is handed to the base delegate.
        super(context, LiveServiceCategory.WEATHER_CONDITIONS);
        mLatitude = latitude;
        mLongitude = longitude;
        mDays = days;
    }

    @Override
    public List<RequestTypesProto.ServiceRequest> prepare() {
        RequestTypesProto.ServiceRequest.Builder serviceRequestBuilder = RequestTypesProto.ServiceRequest.newBuilder();

        WeatherProto.WeatherRequest.Builder weatherRequestBuilder = WeatherProto.WeatherRequest.newBuilder();

        WeatherProto.ConditionsRequest.Builder conditionsRequestBuilder = WeatherProto.ConditionsRequest.newBuilder();

        conditionsRequestBuilder.setPosition(ProtoBufUtils.getPoint(mLatitude, mLongitude));
        // Always use the default locale.
        conditionsRequestBuilder.setLanguage(ProtoBufUtils.getLanguage(Locale.getDefault()));
        conditionsRequestBuilder.setNumDays(mDays);
        conditionsRequestBuilder.setTextSize(WeatherProto.TextSize.FULL);

        // Uses the context inherited from the base delegate. Only the imperial setting selects
        // miles per hour; any other value, metric included, falls back to kilometres per hour.
        if (SettingsHelper.getDistanceUnits(context) == SettingsConstants.DISTANCE_UNITS_IMPERIAL) {
            conditionsRequestBuilder.setSpeedUnit(DataTypesProto.SpeedUnits.MILES_PER_HOUR);
        } else {
            conditionsRequestBuilder.setSpeedUnit(DataTypesProto.SpeedUnits.KILOMETER_PER_HOUR);
        }

        weatherRequestBuilder.setConditions(conditionsRequestBuilder);

        serviceRequestBuilder.setWeatherRequest(weatherRequestBuilder);

        List<RequestTypesProto.ServiceRequest> serviceRequest = new ArrayList<RequestTypesProto.ServiceRequest>();

        serviceRequest.add(serviceRequestBuilder.build());

        return serviceRequest;
    }

    @Override
    public WeatherProto.WeatherResponse translate(List<ResponseTypesProto.ServiceResponse> serviceResponse)
            throws ServiceResponseException {
        // The base translate runs first, and any ServiceResponseException it throws propagates.
        super.translate(serviceResponse);
        WeatherProto.WeatherResponse weatherResponse = null;

        // A null list is logged, but an empty list returns null without logging anything.
        if (serviceResponse == null) {
            Log.e(TAG, "Response null");
        } else {
            if (serviceResponse.size() > 0) {
                ResponseTypesProto.ServiceResponse response = serviceResponse.get(0);
                if (response.hasWeatherResponse()) {
                    // The protobuf message is returned as is, without wrapping it in a model
                    // class.
                    weatherResponse = response.getWeatherResponse();
                } else {
                    Log.e(TAG, "No weather response. Service status " + response.getServiceStatus()
                            + " Error Msg " + response.getServiceErrMsg());
                }
            }
        }
        return weatherResponse;
    }

}
