/*
 * Shows a map with weather alert zones and a colour legend of alert types. On resume it registers
 * with the data manager and draws the cached alerts in a box around the phone. Later type 2
 * content updates redraw the zones. Drawing runs on a background thread: it flattens every alert's
 * polygons into parallel type and vertex arrays for mapBuilder and writes the provider names into
 * the legend. A touch runs a second background check that tests the touched box's centre against
 * the alert polygons and shows a bubble for the first alert hit. That bubble's Details action
 * opens WeatherAlertDetailsActivity for the alert.
 */
package com.garmin.android.apps.phonelink.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.bussiness.content.LiveContentManager;
import com.garmin.android.apps.phonelink.map.IMap;
import com.garmin.android.apps.phonelink.model.WeatherAlert;
import com.garmin.android.apps.phonelink.model.WeatherAlertType;
import com.garmin.android.apps.phonelink.model.WeatherZone;
import com.garmin.android.apps.phonelink.util.ModelUtil;
import com.garmin.android.apps.phonelink.util.PhoneLinkLocationProvider;
import com.garmin.android.apps.phonelink.util.Polygon;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.framework.garminonline.query.ConnectionException;
import com.garmin.android.framework.util.AsyncTask;
import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.location.Place.PlaceType;
import com.garmin.android.obn.client.mpm.util.GeoBoundingBox;
import com.garmin.android.obn.client.mpm.vector.MapZoomIndex;
import com.garmin.android.obn.client.util.math.SemicircleMath;
import com.garmin.android.obn.client.widget.popups.MapBubblePopupView.MapBubbleAction;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class AdvancedWeatherMapActivity extends UniMapActivity
        implements LiveContentManager.LiveContentManagerUpdateListener {
    public static final String TAG = AdvancedWeatherMapActivity.class.getSimpleName();

    /**
     * Holds only the latest zone refresh. refreshZones cancels the previous one before starting a
     * new one.
     */
    private RefreshZonesTask mRefreshZonesTask;
    /**
     * Holds only the latest touch check. handleTouch cancels the previous one before starting
     * another.
     */
    private CheckCollisionTask mCheckCollisionTask;
    private GeoBoundingBox mLastRejectedBox;
    private boolean mInteracting;
    private TextView mLegendTextView;

    /**
     * Alert whose bubble was last shown. It is written on the UI thread by showBubbleForAlert and
     * read by onQuickAction. Nothing in this class clears it.
     */
    private WeatherAlert mActiveAlert;

    /** Half the side of the box around the phone whose alerts are shown. */
    private static final double ALERTS_RADIUS_KM = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate()");
        // The map and the weather_map layout are set up first, so the view lookups below find
        // their views.
        super.setUpMap(savedInstanceState, R.layout.weather_map);

        getSupportActionBar().hide();

        GridView gridView = (GridView) findViewById(R.id.legendGrid);
        gridView.setAdapter(new LegendAdapter(this, Arrays.asList(WeatherAlertType.values())));
        // One column per alert type, so the whole legend sits in a single row.
        gridView.setNumColumns(gridView.getAdapter().getCount());

        // Only the HERE map has an OpenGL map builder to draw the zones.
        if (mapBuilder != null) {
            mapBuilder.setWeatherZonesEnabled(true);
        }
        mLegendTextView = (TextView) findViewById(R.id.legentStatus);

        // The listed actions are added to the bits already disabled. Only the remaining actions,
        // such as Details unless disabledActionBits already holds it, stay available in an alert
        // bubble.
        mapBubble.disableActions(MapBubbleAction.setFromBits(
                disabledActionBits |
                        MapBubbleAction.ACTION_CALL.getBits() |
                        MapBubbleAction.ACTION_MORE.getBits() |
                        MapBubbleAction.ACTION_NEAR.getBits() |
                        MapBubbleAction.ACTION_SAVE.getBits() |
                        MapBubbleAction.ACTION_SOCIAL.getBits() |
                        MapBubbleAction.ACTION_WEATHER.getBits() |
                        MapBubbleAction.ACTION_GO.getBits()));

        hideMapBubble();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered here and removed in onPause, so content callbacks arrive only while the
        // screen is in the foreground.
        PhoneLinkApp.getInstance().getDataManager().addListener(this, null);
        // The alerts around the phone: cached ones are drawn now, a query reports to
        // onContentUpdate.
        Location here = PhoneLinkLocationProvider.getLastLocation();
        // With no last known location, nothing is drawn here. Zones appear only once
        // onContentUpdate runs.
        if (here != null) {
            // The box reaches ALERTS_RADIUS_KM from the phone each way. The cache query takes the
            // north-west corner (max lat, min lon) and then the south-east corner (min lat, max
            // lon).
            GeoBoundingBox box = ModelUtil.getApproximateBoundingBox(here.getLatitude(), here.getLongitude(),
                    ALERTS_RADIUS_KM);
            refreshZones((List<WeatherAlert>) PhoneLinkApp.getInstance().getDataManager().getDataList(2,
                    box.getMaxLat(), box.getMinLon(), box.getMinLat(), box.getMaxLon()), null,
                    box.getMinLat(), box.getMinLon(), box.getMaxLat(), box.getMaxLon());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        PhoneLinkApp.getInstance().getDataManager().removeListener(this);
    }

    protected void userInteractionStarted() {
        Log.d(TAG, "onUserInteractionStarted(): fix this.");
        mInteracting = true;
    }

    protected void userInteractionEnded() {
        Log.d(TAG, "onUserInteractionEnded(): fix this.");
    }

    public List<Place> getStaticPois(MapZoomIndex zoomIndex, int minX, int minY, int maxX, int maxY) {
        // We don't have any static POI's
        Log.d(TAG, "getStaticPois(): fix this.");
        return null;
    }

    @Override
    public void onMapReady(IMap map) {
        this.map = map;
        setTouchListener();
    }

    @Override
    public void onContentUpdate(int contentType) {
        // Type 2 is the same content type that handleTouch reads as a list of WeatherAlert. The
        // zones task reads only the alerts.
        if (contentType == 2) {
            // Redraws from the full cached type 2 list, with no box applied.
            refreshZones((List<WeatherAlert>) PhoneLinkApp.getInstance().getDataManager().getDataList(contentType),
                    null, 0, 0, 0, 0);
        }
    }

    public void handleTouch(int minX, int minY, int maxX, int maxY) {

        // The touched area becomes a box whose centre, in semicircles, is the point tested against
        // the alert polygons.
        GeoBoundingBox box = new GeoBoundingBox(minX, minY, maxX, maxY);
        // The alert list is read once at touch time; the check works on that list.
        List<WeatherAlert> alerts = (List<WeatherAlert>) PhoneLinkApp.getInstance().getDataManager().getDataList(2);

        if (mCheckCollisionTask != null) {
            // The previous check is asked to cancel, so the newest touch is the one that starts a
            // fresh check.
            mCheckCollisionTask.cancel(true);
        }

        mCheckCollisionTask = new CheckCollisionTask(alerts, box);
        mCheckCollisionTask.start();
    }

    private class CheckCollisionTask extends AsyncTask<Void> {

        private final List<WeatherAlert> mAlerts;
        private final GeoBoundingBox mBox;

        public CheckCollisionTask(List<WeatherAlert> alerts, GeoBoundingBox box) {
            mAlerts = alerts;
            mBox = box;

        }

        @Override
        protected Void computeResult() {
            // Semicircles are converted to decimal degrees for containsCoordinates. For example, a
            // centre of 2^30 semicircles gives 90.0 degrees.
            double lat = SemicircleMath.semicircleToDecmal(mBox.getCenterLat());
            double lon = SemicircleMath.semicircleToDecmal(mBox.getCenterLon());

            boolean hasCollision = false;
            for (WeatherAlert t : mAlerts) {
                // The break inside the zone loop leaves only that inner loop. This check ends the
                // outer loop after a zone hit, so only the first matching alert gets a bubble.
                if (hasCollision) {
                    break;
                }

                // An ad hoc contour takes precedence over the alert's zones, the same rule
                // pushZonesToMap uses. A hit therefore matches the shapes that are drawn.
                if (t.getAdHocContour() != null && t.getAdHocContour().size() > 0) {
                    if (checkForIntersection(t.getAdHocContour(), lat, lon)) {
                        hasCollision = true;
                        showBubbleForAlert(t, lat, lon);
                        break;
                    }
                } else {
                    for (WeatherZone z : t.getZones()) {
                        if (checkForIntersection(z.getContour(), lat, lon)) {
                            hasCollision = true;
                            showBubbleForAlert(t, lat, lon);
                            break;
                        }
                    }
                }
            }

            return null;
        }

    }

    /**
     * Returns true at the first polygon containing the point. An empty list gives false.
     */
    private boolean checkForIntersection(List<Polygon> polys, double lat, double lon) {
        boolean has = false;
        for (Polygon contour : polys) {
            if (contour.containsCoordinates(lat, lon)) {
                has = true;
                break;
            }
        }

        return has;
    }

    private void showBubbleForAlert(final WeatherAlert alert, final double lat, final double lon) {
        // The check runs off the UI thread, so the bubble and mActiveAlert are updated on the UI
        // thread.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (mapBubble != null) {
                    mActiveAlert = alert;
                    // The bubble is anchored to a place at the touched centre, named after the
                    // alert caption and set as the reference place.
                    Place place = new Place(PlaceType.UNKNOWN, lat, lon);
                    place.setName(alert.getCaption());
                    place.getSubtitle();
                    setReferencePlace(place);
                    showMapBubble(place, toMapLatLng(place));
                }

            }

        });
    }

    private void refreshZones(List<WeatherAlert> alerts, MapZoomIndex zoomIndex, int minX, int minY, int maxX,
            int maxY) {
        if (mRefreshZonesTask != null) {
            mRefreshZonesTask.cancel(true);
        }

        mRefreshZonesTask = new RefreshZonesTask(alerts, zoomIndex, minX, minY, maxX, maxY);
        mRefreshZonesTask.start();
    }

    private class RefreshZonesTask extends AsyncTask<Void> {
        private final List<WeatherAlert> mAlerts;

        public RefreshZonesTask(List<WeatherAlert> alerts, MapZoomIndex zoomIndex, int minX, int minY, int maxX,
                int maxY) {
            mAlerts = alerts;
        }

        @Override
        protected Void computeResult() {
            return pushZonesToMap();
        }

        /**
         * Works in two passes. The first counts rings to size the arrays and collects providers;
         * the second fills the arrays. Both passes must pick contours by the same rule, or the
         * arrays would not match the count. Example: alert A has 2 ad hoc polygons and alert B has
         * zones with 1 and 3 polygons. That gives 6 rings, with types A, A, B, B, B, B.
         */
        protected Void pushZonesToMap() {
            // Preprocess to get the active providers and the array lengths
            int zoneCount = 0;
            HashSet<String> providers = new HashSet<String>();
            for (WeatherAlert a : mAlerts) {
                if (a.getAdHocContour() != null && a.getAdHocContour().size() > 0) {
                    zoneCount += a.getAdHocContour().size();
                } else if (a.getZones() != null) {
                    for (WeatherZone z : a.getZones()) {
                        zoneCount += z.getContour().size();
                    }
                }

                // The HashSet removes duplicate providers. Its iteration order, and so the order
                // in the legend, is not defined.
                providers.add(a.getProvider());

            }

            final String providersText;
            if (providers.size() > 0) {
                providersText = getProvidersString(providers);
            } else {
                providersText = "";
            }

            // The legend is a view, so its text is set on the UI thread. An empty provider text
            // clears any earlier source line.
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    if (mLegendTextView != null && providersText != null && providersText.length() > 0) {
                        mLegendTextView.setText(providersText);
                    } else {
                        mLegendTextView.setText("");
                    }
                }

            });

            // Index i of both arrays describes one ring: the type of the alert that owns it and
            // its vertex array.
            int[] types = new int[zoneCount];
            int[][] rings = new int[zoneCount][];
            int insertionIndex = 0;
            for (WeatherAlert a : mAlerts) {
                if (a.getAdHocContour() != null && a.getAdHocContour().size() > 0) {
                    for (Polygon p : a.getAdHocContour()) {
                        types[insertionIndex] = a.getType();
                        rings[insertionIndex] = p.getVerticesArray();
                        insertionIndex++;
                    }
                } else if (a.getZones() != null) {
                    for (WeatherZone z : a.getZones()) {
                        for (Polygon p : z.getContour()) {
                            types[insertionIndex] = a.getType();
                            rings[insertionIndex] = p.getVerticesArray();
                            insertionIndex++;
                        }
                    }
                }
            }

            // Without mapBuilder, the arrays are built but nothing is drawn.
            if (mapBuilder != null) {
                mapBuilder.updateWeatherZones(types, rings);
            }
            return null;
        }

    }

    @Override
    public void onQuickAction(Place place, MapBubbleAction action) {
        // Only Details is handled, and only after a touch has picked an alert.
        if (action == MapBubbleAction.ACTION_DETAILS && mActiveAlert != null) {
            Intent intent = new Intent();
            // The whole alert is put as an extra. The intent API allows this only for Parcelable
            // or Serializable values.
            intent.putExtra("com.garmin.android.apps.phonelink.model.WeatherAlert", mActiveAlert);
            intent.setClass(this, WeatherAlertDetailsActivity.class);
            startActivity(intent);
        }

    }

    @Override
    public void onContentError(int code, final Throwable error) {
        // Posted to the UI thread because it changes the legend view.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (mLegendTextView != null) {
                    // A connection failure, found as the error's cause, shows the no-connection
                    // text. Any other error clears the legend.
                    if (error.getCause() instanceof ConnectionException) {
                        mLegendTextView.setText(R.string.state_no_data_connection);
                    } else
                        mLegendTextView.setText("");
                }

            }

        });
    }

    /**
     * Feeds the legend grid with one cell per WeatherAlertType: the type's label with a bar in its
     * colour underneath.
     */
    class LegendAdapter extends BaseAdapter {

        private final Context mContext;
        private final List<WeatherAlertType> mItems;

        public LegendAdapter(Context context, List<WeatherAlertType> items) {
            mContext = context;
            mItems = items;

        }

        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public WeatherAlertType getItem(int position) {
            return mItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView text;
            // Only a new view gets the layout, style and padding. A recycled view keeps them and
            // just receives new text and a new bar.
            if (convertView == null) {
                text = new TextView(mContext);
                text.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
                text.setGravity(Gravity.CENTER);
                text.setTextAppearance(mContext, com.garmin.android.obn.client.R.style.TextAppearance_Garmin_Tiny);
                text.setTextColor(getResources().getColor(com.garmin.android.obn.client.R.color.text_color_primary_night));
                text.setPadding(0, 4, 0, 8);
                text.setMaxLines(1);
            } else {
                text = (TextView) convertView;
            }

            final WeatherAlertType alertType = getItem(position);
            text.setText(alertType.getTextResId());
            // Draws a filled rectangle in the type's colour, then a 1px black outline over the
            // same rectangle. It spans from minus half the canvas width to plus half, and 50 units
            // down. A canvas 120 wide gives x from -60 to 60.
            ShapeDrawable shapeDraw = new ShapeDrawable(new Shape() {

                @Override
                public void draw(Canvas canvas, Paint paint) {
                    Rect r = new Rect();
                    r.set(-(canvas.getWidth() / 2), 0, canvas.getWidth() / 2, 50);
                    paint.setColor(mContext.getResources().getColor(alertType.getColorResId()));
                    paint.setStyle(Style.FILL);
                    canvas.drawRect(r, paint);

                    paint.setStyle(Style.STROKE);
                    paint.setColor(Color.BLACK);
                    paint.setStrokeWidth(1.0f);
                    canvas.drawRect(r, paint);

                }
            });

            shapeDraw.setBounds(0, 0, text.getWidth(), text.getHeight());

            // The bar is placed as the bottom compound drawable, so it sits under the label.
            text.setCompoundDrawablesWithIntrinsicBounds(null, null, null, shapeDraw);
            return text;
        }
    }

    protected void onPanStarted() {
        Log.d(TAG, "onPanStarted(): fix this.");
        // Hides the snap-back button once a pan begins.
        snapBackButton.setVisibility(View.GONE);
    }

    /**
     * Returns the legend source string followed by the providers, separated by commas. For
     * providers A and B this gives the source text, then " A, B".
     */
    private String getProvidersString(HashSet<String> mProviders) {
        StringBuilder builder = new StringBuilder(getResources().getString(R.string.weather_legend_source));

        Iterator<String> iter = mProviders.iterator();
        while (iter.hasNext()) {
            String key = iter.next();
            Log.w("TAG", "Provider : " + key);
            builder.append(" " + key);
            if (iter.hasNext()) {
                builder.append(",");
            }
        }

        return builder.toString();
    }

}
