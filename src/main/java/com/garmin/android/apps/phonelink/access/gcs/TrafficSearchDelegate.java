/*
 * Builds a traffic-list query around a reference position and turns the server's answer into
 * traffic places. prepare collects the reference coordinates, the search radius, the user's
 * distance-unit setting and the current map set into one parameter map, and adds it to the request
 * as a single record. addResultsFromRecords later walks the returned records in order and builds
 * one Place per record. Each Place gets its parsed traffic data, its list position, a flag for
 * whether it lies in the Europe region polygon, and an Intent for the live traffic details screen.
 * The only state is the application context and the radius, both set at construction.
 */
package com.garmin.android.apps.phonelink.access.gcs;

import android.content.Context;
import android.content.Intent;

import com.garmin.android.apps.phonelink.activities.LiveTrafficDetailsActivity;
import com.garmin.android.apps.phonelink.util.Polygon;
import com.garmin.android.obn.client.garminonline.query.ParseException;
import com.garmin.android.obn.client.garminonline.query.cld.AbstractLocationSearchDelegate;
import com.garmin.android.obn.client.garminonline.query.cld.CldProtocolUtil;
import com.garmin.android.obn.client.garminonline.query.cld.CldRequest;
import com.garmin.android.obn.client.garminonline.query.cld.LocationResults;
import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.location.attributes.LocationDetailsIntentAttribute;
import com.garmin.android.obn.client.location.attributes.TrafficAttribute;
import com.garmin.android.obn.client.mapdata.MapDataUtil;
import com.garmin.android.obn.client.settings.SettingsConstants;
import com.garmin.android.obn.client.settings.SettingsHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Extension of {@link AbstractLocationSearchDelegate} that performs a traffic
 * search near a reference location.
 */
public class TrafficSearchDelegate extends AbstractLocationSearchDelegate {
    /**
     * Application context taken from the one passed in. prepare uses it for the unit and map-set
     * lookups, and addResultsFromRecords uses it to build the details Intent.
     */
    private final Context mContext;
    /**
     * Default radius used by the two constructors that take no radius; only the four-argument
     * constructor replaces it.
     */
    private int mSearchRadius = 80000;

    /**
     * Constructor.
     *
     * @param context
     *            The {@link Context} to use.
     */
    public TrafficSearchDelegate(Context context) {
        super(context, Place.PlaceType.TRAFFIC);
        mContext = context.getApplicationContext();
    }

    /**
     * Constructor.
     *
     * @param context
     *            The {@link Context} to use.
     * @param referenceLatitude
     *            The reference latitude.
     * @param referenceLongitude
     *            The reference longitude.
     * @param searchRadius
     *            The search radius; not sent when not positive.
     */
    public TrafficSearchDelegate(Context context, int referenceLatitude, int referenceLongitude, int searchRadius) {
        super(context, referenceLatitude, referenceLongitude, Place.PlaceType.TRAFFIC);
        mContext = context.getApplicationContext();
        mSearchRadius = searchRadius;
    }

    /**
     * Constructor.
     *
     * @param context
     *            The {@link Context} to use.
     * @param referenceLocation
     *            The {@link Place} to search from.
     */
    public TrafficSearchDelegate(Context context, Place referenceLocation) {
        super(context, referenceLocation, Place.PlaceType.TRAFFIC);
        mContext = context.getApplicationContext();
    }

    @Override
    public void prepare(CldRequest request) throws ParseException {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put(CldProtocolUtil.ACTIVITY_TYPE, CldProtocolUtil.ACT_TYPE_TRAFFIC_LIST);
        params.put(CldProtocolUtil.ORIG_LATITUDE, String.valueOf(getReferenceLatitude()));
        params.put(CldProtocolUtil.ORIG_LONGITUDE, String.valueOf(getReferenceLongitude()));
        params.put("locale", Locale.getDefault().toString());
        // A radius of zero or less leaves the "distance" key out entirely. For example, 0 sends no
        // distance, while the default sends "80000".
        if (mSearchRadius > 0) {
            params.put("distance", String.valueOf(mSearchRadius));
        }

        // include distance units
        if (SettingsHelper.getDistanceUnits(mContext) == SettingsConstants.DISTANCE_UNITS_METRIC) {
            params.put(CldProtocolUtil.USE_METRIC, "1");
        }

        // include language parameter for this map set
        if (MapDataUtil.getMapSet(mContext) == MapDataUtil.MAP_SET_AUSTRALIA) {
            params.put("language", "10");
        }

        params.put("returnLine", "1");

        // Every parameter goes into this one record, so each prepare call contributes exactly one
        // record to the request.
        request.addRecord(params);

    }

    @Override
    public String getTag() {
        return "TRAFFIC";
    }

    @Override
    protected void addResultsFromRecords(LocationResults results, List<Map<String, Object>> records) {
        // An index loop is used because i is stored as the place's list index below, so the first
        // record gets 0, the next 1, in server order.
        for (int i = 0; i < records.size(); i++) {
            Map<String, Object> record = records.get(i);

            // Coordinates arrive as strings and are parsed to int. A missing or non-numeric value
            // makes Integer.parseInt throw NumberFormatException, which is not caught here.
            int destLatitude = Integer.parseInt((String) (record.get(CldProtocolUtil.DEST_LATITUDE)));
            int destLongitude = Integer.parseInt((String) record.get(CldProtocolUtil.DEST_LONGITUDE));
            Place destPlace = new Place(Place.PlaceType.TRAFFIC, destLatitude, destLongitude);
            destPlace.setName((String) record.get(CldProtocolUtil.LOCATION_NAME));
            TrafficAttribute.parse(record, destPlace);

            TrafficAttribute.setListIndex(destPlace, i);

            // The FULL_EUROPE polygon is fetched for each record. The flag is true only when this
            // place falls inside it.
            boolean euroIconSet = Polygon.polygonForRegion(Polygon.PolygonRegion.FULL_EUROPE).containsPlace(destPlace);
            TrafficAttribute.setEuropeanIconSet(destPlace, euroIconSet);

            // open the traffic details screen for this place
            LocationDetailsIntentAttribute.setAdvancedLocationDetailsIntent(destPlace, new Intent(
                    mContext, LiveTrafficDetailsActivity.class));
            // The place is added only after all its attributes are set, so results hold fully
            // populated places.
            results.add(destPlace);
        }
    }

}
