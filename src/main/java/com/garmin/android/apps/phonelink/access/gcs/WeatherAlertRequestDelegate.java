/*
 * Requests weather alerts for a rectangular area and wraps the reply. The corners are given either
 * in decimal degrees, which the first constructor converts to semicircles, or directly in
 * semicircles; they are stored with an optional query cookie. prepare nests the bounding box, a
 * language from the default locale and the cookie into an alerts request, inside a weather
 * request, inside a single service request. translate reads only the first service response. It
 * returns a WeatherAlertsResponse built from its alerts, or null when no alert data came back.
 */
package com.garmin.android.apps.phonelink.access.gcs;

import android.content.Context;
import android.util.Log;

import com.garmin.android.apps.phonelink.model.LiveServiceCategory;
import com.garmin.android.apps.phonelink.model.WeatherAlertsResponse;
import com.garmin.android.framework.garminonline.query.proto.ProtoBufUtils;
import com.garmin.android.framework.garminonline.query.proto.ServiceResponseException;
import com.garmin.android.framework.util.math.SemicircleMath;
import com.garmin.proto.generated.DataTypesProto;
import com.garmin.proto.generated.RequestTypesProto;
import com.garmin.proto.generated.ResponseTypesProto;
import com.garmin.proto.generated.WeatherProto;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WeatherAlertRequestDelegate extends BaseProtoBufDelegate<WeatherAlertsResponse> {

    public static final String TAG = WeatherAlertRequestDelegate.class.getSimpleName();

    /**
     * All four corner fields hold semicircles. NEC is the northeast corner and SWC the southwest
     * corner of the box sent in prepare.
     */
    private final int mLatitudeNEC;
    private final int mLongitudeNEC;
    private final int mLatitudeSWC;
    private final int mLongitudeSWC;

    /**
     * When null, no cookie is set on the request.
     */
    private final String mQueryCookie;

    /**
     * Constructor.
     * 
     * @param context
     *            The {@link Context} to use.
     * @param latitudeNEC
     *            The northeast latitude.
     * @param longitudeNEC
     *            The northeast longitude.
     * @param latitudeSWC
     *            The southwest latitude.
     * @param longitudeSWC
     *            The southwest longitude.
     * @param queryCookie
     *            An optional query cookie, may be null.
     */
    public WeatherAlertRequestDelegate(Context context, double latitudeNEC, double longitudeNEC,
            double latitudeSWC, double longitudeSWC, String queryCookie) {
        // Each degree value is converted to semicircles before delegating, so both constructors
        // leave the fields in the same units.
        this(context, SemicircleMath.decmalToSemicircle(latitudeNEC), SemicircleMath
                .decmalToSemicircle(longitudeNEC), SemicircleMath.decmalToSemicircle(latitudeSWC),
                SemicircleMath.decmalToSemicircle(longitudeSWC), queryCookie);
    }

    /**
     * Constructor.
     * 
     * @param context
     *            The {@link Context} to use.
     * @param latitudeNEC
     *            The northeast latitude in semi-circles.
     * @param longitudeNEC
     *            The northeast longitude in semi-circles.
     * @param latitudeSWC
     *            The southwest latitude in semi-circles.
     * @param longitudeSWC
     *            The southwest longitude in semi-circles.
     * @param queryCookie
     *            An optional query cookie, may be null.
     */
    public WeatherAlertRequestDelegate(Context context, int latitudeNEC, int longitudeNEC,
            int latitudeSWC, int longitudeSWC, String queryCookie) {
        // The WEATHER_ALERTS category is handed to the base delegate.
        super(context, LiveServiceCategory.WEATHER_ALERTS);
        mLatitudeNEC = latitudeNEC;
        mLongitudeNEC = longitudeNEC;
        mLatitudeSWC = latitudeSWC;
        mLongitudeSWC = longitudeSWC;
        mQueryCookie = queryCookie;
    }

    @Override
    public List<RequestTypesProto.ServiceRequest> prepare() {
        RequestTypesProto.ServiceRequest.Builder serviceRequestBuilder = RequestTypesProto.ServiceRequest.newBuilder();

        WeatherProto.WeatherRequest.Builder weatherRequestBuilder = WeatherProto.WeatherRequest.newBuilder();

        WeatherProto.AlertsRequest.Builder alertsBuilder = WeatherProto.AlertsRequest.newBuilder();

        DataTypesProto.Bbox.Builder bboxBuilder = DataTypesProto.Bbox.newBuilder();
        // Corners must stay paired as stored: swapping the NEC and SWC arguments would send an
        // inverted box.
        bboxBuilder.setNec(ProtoBufUtils.getPoint(mLatitudeNEC, mLongitudeNEC));
        bboxBuilder.setSwc(ProtoBufUtils.getPoint(mLatitudeSWC, mLongitudeSWC));
        alertsBuilder.setBoundingBox(bboxBuilder);
        // Always use the default locale.
        alertsBuilder.setLanguage(ProtoBufUtils.getLanguage(Locale.getDefault()));

        // The cookie is set only when present, because protobuf builder setters throw
        // NullPointerException on null.
        if (mQueryCookie != null) {
            alertsBuilder.setQueryCookie(mQueryCookie);
        }

        weatherRequestBuilder.setAlerts(alertsBuilder);

        serviceRequestBuilder.setWeatherRequest(weatherRequestBuilder);

        // The returned list holds exactly one service request.
        List<RequestTypesProto.ServiceRequest> serviceRequest = new ArrayList<RequestTypesProto.ServiceRequest>();

        serviceRequest.add(serviceRequestBuilder.build());

        return serviceRequest;

    }

    @Override
    public WeatherAlertsResponse translate(List<ResponseTypesProto.ServiceResponse> serviceResponse)
            throws ServiceResponseException {
        // The base translate runs first and its result is ignored. Any ServiceResponseException it
        // throws propagates before any parsing here.
        super.translate(serviceResponse);
        WeatherAlertsResponse weatherAlertsResponse = null;

        // A null or empty list is logged and yields null rather than an exception.
        if (serviceResponse != null && serviceResponse.size() > 0) {

            // Only the first response is read, matching the single request built in prepare.
            ResponseTypesProto.ServiceResponse response = serviceResponse.get(0);

            // Both the weather response and its alerts section must be present. Otherwise the
            // service status and error message are logged and null is returned.
            if (response.hasWeatherResponse() && response.getWeatherResponse().hasAlerts()) {
                weatherAlertsResponse = new WeatherAlertsResponse(response.getWeatherResponse().getAlerts());
            } else {
                Log.e(TAG, "No Alerts Resp. Service status " + response.getServiceStatus() + " Error Msg "
                        + response.getServiceErrMsg());
            }

        } else {
            Log.e(TAG, "Response null");
        }

        return weatherAlertsResponse;

    }

}
