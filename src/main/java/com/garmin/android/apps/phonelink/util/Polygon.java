package com.garmin.android.apps.phonelink.util;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.location.Location;
import android.util.Log;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.framework.util.math.SemicircleMath;
import com.garmin.android.obn.client.location.Place;
import com.garmin.proto.generated.DataTypesProto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Class used to check existence of a location within a polygon which shape may be fully described by a
 * list of 2D points (geo-coordinates).
 */
public class Polygon {

    /** Debug logger tag */
    public static final String TAG = Polygon.class.getSimpleName();

    /** XML tags needed for parsing out location coordinates */
    public static final String POINT_TAG = "point";
    public static final String LAT_TAG = "lat";
    public static final String LON_TAG = "lon";

    /**
     * Simple class used to represent a 2D point mainly as a replacement for Android's Location, where we don't need all stuff coming here.
     */
    public static final class SimpleLocation {
        double latitude;
        double longitude;

        public SimpleLocation(double latitude, double longitude) {
            super();
            this.latitude = latitude;
            this.longitude = longitude;

        }

        public SimpleLocation() {

        }
    }

    /** Currently existing polygons */
    public enum PolygonRegion {
        /**
         * Regions listed without a resource id get 0 from the no-argument constructor.
         */
        FRANCE(R.xml.france_polygon),
        UK_AND_IRELAND,
        USA,
        CANADA,
        REST_OF_EUROPE,
        FULL_EUROPE(R.xml.europefull_polygon),
        KALINGRAD(R.xml.kalingrad_polygon),
        RUSSIA(R.xml.russia_plygon),
        RUSSIA_OTHER_HEMISPHERE(R.xml.russia_other_hemisphere_polygon),
        THAILAND(R.xml.thailand_polygon),
        TAIWAN(R.xml.taiwan_polygon),
        CHINA(R.xml.china_polygon),
        JAPAN(R.xml.japan_polygon),
        SOUTHKOREA(R.xml.southkorea_polygon),
        NONE();

        private int resId;

        PolygonRegion() {
            resId = 0;
        }

        PolygonRegion(int resId) {
            this.resId = resId;

        }

        public int getResId() {
            return resId;
        }
    }

    private final ArrayList<SimpleLocation> mPoints;
    private PolygonRegion mRegion;

    public static EnumMap<PolygonRegion, Polygon> mPolyEnumMap;

    /**
     * Raw semicircle coordinates stored as lat, lon pairs; this stays null unless the proto
     * constructor built the polygon.
     */
    private int[] mVertices;

    /**
     * Lazily builds one Polygon per region and caches it, so later calls for the same region
     * return the same instance and its XML is parsed only once.
     */
    public static Polygon polygonForRegion(PolygonRegion region) {
        if (mPolyEnumMap == null) {
            mPolyEnumMap = new EnumMap<Polygon.PolygonRegion, Polygon>(PolygonRegion.class);
        }

        if (!mPolyEnumMap.containsKey(region)) {
            Polygon poly = new Polygon(PhoneLinkApp.getAppContext(), region);

            mPolyEnumMap.put(region, poly);
        }

        return mPolyEnumMap.get(region);
    }

    /**
     * Constructor specifying given vertices of the polygon and a brief region it covers
     * @param points - list of vertices defining border of the polygon
     * @param region - 'tag' of the polygon e.g. country code/name or other region name
     */
    public Polygon(ArrayList<SimpleLocation> points, PolygonRegion region) {
        super();
        // The caller's list is stored as given, so later changes to it change this polygon's
        // shape.
        mPoints = points;
        mRegion = region;

    }

    /**
     * Constructor specifying polygon region only. List of vertices of the polygon in such case is built from XML.
     */
    public Polygon(Context context, PolygonRegion region) {
        mPoints = new ArrayList<SimpleLocation>();
        mRegion = region;
        getPointsFromXml(context, region.getResId());
    }

    /**
     * Constructor creating a polygon with an empty list of vertices
     */
    public Polygon() {
        mPoints = new ArrayList<SimpleLocation>();
    }


    public Polygon(DataTypesProto.Polygon polygon) {
        mPoints = new ArrayList<SimpleLocation>();

        // Two ints per vertex laid out as [lat0, lon0, lat1, lon1, ...]; three vertices give an
        // array of six.
        mVertices = new int[polygon.getVerticesCount() * 2];
        int i = 0;
        for (DataTypesProto.ScPoint point : polygon.getVerticesList()) {
            SimpleLocation vertex = new SimpleLocation();
            vertex.latitude = SemicircleMath.semicircleToDecmal(point.getLat());
            vertex.longitude = SemicircleMath.semicircleToDecmal(point.getLon());
            mPoints.add(vertex);
            mVertices[i] = point.getLat();
            mVertices[i + 1] = point.getLon();
            i = i + 2;
        }
    }

    /**
     * core function used to check geo coordinates against vertices of polygon
     */
    public boolean containsCoordinates(double latitude, double longitude) {

        boolean contains = false;

        // j trails i and starts at the last vertex, so the closing edge from last to first is
        // tested too. An empty list skips the loop and returns false.
        for (int i = 0, j = mPoints.size() - 1; i < mPoints.size(); j = i++) {

            SimpleLocation pointI = mPoints.get(i);
            SimpleLocation pointJ = mPoints.get(j);

            /**
             * check if tested latitude lies in-between the latitudes defining
             * the edge's begin and end
             */
            if ((pointI.latitude > latitude) != (pointJ.latitude > latitude)) {

                /**
                 * calculate longitude of the edge at the tested point's latitude
                 */
                double longitudeInterestPoint = (pointJ.longitude - pointI.longitude) *
                                                (latitude - pointI.latitude) /
                                                (pointJ.latitude - pointI.latitude) +
                                                pointI.longitude;

                /**
                 * check if tested point is at the side of the edge of the polygon
                 * --- using ray casting method
                 */
                if (longitude < longitudeInterestPoint) {

                    // Each edge crossed to the east flips the result, so an odd count means
                    // inside. For the square (0,0), (0,10), (10,10), (10,0) and the point (5,5),
                    // only the edge from (0,10) to (10,10) is crossed, at longitude 10, so the
                    // result is true.
                    contains = !contains;

                }
            }

        }
        return contains;
    }

    /**
     * simple overload to make things easier when using DataModel/implicit locations
     */
    public boolean containsPoint(SimpleLocation point) {
        return containsCoordinates(point.latitude, point.longitude);
    }

    /**
     * Adapter method to allow making use of Android location
     */
    public boolean containsLocation(Location location) {
        return containsCoordinates(location.getLatitude(), location.getLongitude());
    }

    /**
     * Method used as a convenience when using polygon with search index results
     */
    public boolean containsPlace(Place place) {
        return containsCoordinates(place.getDecimalLat(), place.getDecimalLon());
    }

    public PolygonRegion getRegion() {
        return mRegion;
    }

    /**
     * Returns the live list, so changes to it change later containment results.
     */
    public ArrayList<SimpleLocation> getPoints() {
        return mPoints;
    }

    public void setRegion(PolygonRegion region) {
        mRegion = region;

    }

    public int[] getVerticesArray() {
        return mVertices;
    }

    /**
     * Expects point elements that hold lat and lon children. A point is added on its closing tag.
     * On a parse or number error the failure is logged and the points read so far are kept.
     */
    private void getPointsFromXml(Context context, int reId) {
        XmlResourceParser xpp = null;

        xpp = context.getResources().getXml(reId);

        try {

            int eventType = xpp.getEventType();
            SimpleLocation currentPoint = null;
            while (eventType != XmlPullParser.END_DOCUMENT) {

                if (eventType == XmlPullParser.START_TAG) {
                    String currentTag = xpp.getName();
                    if (currentTag.equals(POINT_TAG)) {
                        currentPoint = new SimpleLocation();

                    }
                    else if (currentTag.equals(LAT_TAG)) {
                        // next() moves onto the text node; the next() at the end of the loop then
                        // steps past it.
                        if (xpp.next() == XmlPullParser.TEXT) {
                            currentPoint.latitude = Double.valueOf(xpp.getText());
                        }
                    }
                    else if (currentTag.equals(LON_TAG)) {
                        if (xpp.next() == XmlPullParser.TEXT) {
                            currentPoint.longitude = Double.valueOf(xpp.getText());
                        }
                    }
                }
                else if ((eventType == XmlPullParser.END_TAG) && xpp.getName().equals(POINT_TAG)) {

                    mPoints.add(currentPoint);
                }

                eventType = xpp.next();
            }
        }
        catch (XmlPullParserException e) {
            Log.e(TAG, e.getMessage());
        }
        catch (IOException e) {
            Log.e(TAG, e.getMessage());
        }
        catch (NumberFormatException e) {
            Log.e(TAG, e.getMessage());
        }
        finally {
            xpp.close();
        }
    }

    /**
     * True as soon as one vertex of other lies inside this polygon; edges are not tested against
     * each other.
     */
    public boolean intersectsWith(Polygon other) {
        for (SimpleLocation currentPoint : other.getPoints()) {

            if (containsPoint(currentPoint)) {
                return true;
            }
        }
        return false;
    }

}
