/*
 * Base map screen that joins an OpenGL tile renderer and map builder to the mercator map base
 * class, then feeds them location fixes, compass headings, zoom, pan and tap events. initView
 * builds the cache, tile manager, renderers and builder, and it needs setMapView to have run
 * first; the surface callbacks start, size and stop the builder, while onResume and onPause
 * register and release the preference listener and sensors. The heading comes from the GPS bearing
 * while moving or when the compass is off, and otherwise from accelerometer and magnetometer
 * readings checked against the expected field strength. Taps gather named places near the touch
 * point into a bubble whose height shifts the map center, and area requests update a logo chosen
 * by region.
 */
package com.garmin.android.apps.phonelink.activities;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.hardware.GeomagneticField;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.garmin.android.apps.phonelink.util.Polygon;
import com.garmin.android.apps.phonelink.util.Polygon.PolygonRegion;
import com.garmin.android.apps.phonelink.util.Polygon.SimpleLocation;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.location.Place.DistanceComparator;
import com.garmin.android.obn.client.location.Place.PlaceType;
import com.garmin.android.obn.client.mpm.opengl.MapTileCache;
import com.garmin.android.obn.client.mpm.opengl.MapTileRenderer;
import com.garmin.android.obn.client.mpm.opengl.OpenGlMapBuilder;
import com.garmin.android.obn.client.mpm.opengl.OpenGlMapRenderer;
import com.garmin.android.obn.client.mpm.opengl.OpenGlMapView;
import com.garmin.android.obn.client.mpm.opengl.PoiProvider;
import com.garmin.android.obn.client.mpm.opengl.RenderedTileManager;
import com.garmin.android.obn.client.mpm.vector.AbstractMercatorMap;
import com.garmin.android.obn.client.mpm.vector.MapZoomIndex;
import com.garmin.android.obn.client.nav.Position;
import com.garmin.android.obn.client.settings.SettingsHelper;
import com.garmin.android.obn.client.util.math.SemicircleMath;
import com.garmin.android.obn.client.widget.popups.MapBubblePopupView;
import com.garmin.android.obn.client.widget.popups.MapBubblePopupView.MapBubbleAction;
import com.garmin.android.obn.client.widget.popups.MapBubblePopupView.MapBubblePopupListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class AbstractOpenGlMapActivity extends AbstractMercatorMap implements OnSharedPreferenceChangeListener, SensorEventListener, SurfaceHolder.Callback, PoiProvider, MapBubblePopupListener {

    private static final String TAG = AbstractOpenGlMapActivity.class.getSimpleName();

    /**
     * Speed limit in metres per second, compared with Location.getSpeed; at or above it, compass
     * readings are ignored and the GPS bearing serves as the heading.
     */
    private static final int MAX_COMPASS_SPEED = 3;
    /**
     * Degrees; a new compass azimuth within this distance of the current heading is dropped, so
     * small jitter does not redraw the map.
     */
    private static final int MIN_COMPASS_CHANGE = 5;

    /**
     * Milliseconds; serves both as the start-up grace period before the compass can be marked
     * invalid and as how long the compass stays invalid after a warning is triggered.
     */
    private static final int COMPASS_WARNING_DELAY = 5 * 1000;
    /**
     * Milliseconds between calibration toasts, so the warning shows at most once a minute.
     */
    private static final int COMPASS_WARNING_INTERVAL = 60 * 1000;

    /**
     * Minimum longitude at which getStaticPois treats the requested area as invalid and hides the logo.
     */
    private static final int MINIMUM_LONGITUDE_TRESHOLD = -180;

    /**
     * Touch selection radius in density-independent units; onTap multiplies it by mDensity, so at
     * a density of 2.0 the map searches 50 pixels around the tap.
     */
    public static final int SELECT_BUFFER = 25;

    protected OpenGlMapView mapView;
    protected OpenGlMapRenderer mapRenderer;
    protected OpenGlMapBuilder mapBuilder;

    protected MapBubblePopupView bubblePopup;
    /**
     * Held weakly so the map does not keep the hosting activity alive; each use checks get() for
     * null first.
     */
    private WeakReference<Activity> mActivity;

    /**
     * Last accelerometer vector, written by onSensorChanged and combined with the magnetometer
     * vector to build the rotation matrix.
     */
    private final float[] mCurrentGravity = new float[3];
    /**
     * Last magnetometer vector; it is paired with mCurrentGravity, so a meaningful heading needs
     * both sensors to have reported.
     */
    private final float[] mCurrentGeoMetric = new float[3];

    private MapTileRenderer mTileRenderer;
    private MapTileCache mCache;

    /**
     * Expected field at the last fix, rebuilt only while the compass is in use; its declination
     * turns the magnetic azimuth into a true heading.
     */
    private GeomagneticField mCurrentGMF;
    private float mCurrentHeading;
    /**
     * Accepted magnetometer magnitude range in microtesla; these starting values apply until
     * updateLocation derives the range from a fix's expected field strength.
     */
    private float mMinMagField = 30;
    private float mMaxMagField = 100;

    private float mCurrentSpeed;
    private float mCurrentAccuracy;
    /**
     * False while the compass needs calibration; passed to the map builder with every location
     * update.
     */
    private boolean mValidCompass;
    /**
     * Time before which a flagged compass stays invalid; onSensorChanged restores mValidCompass
     * only after it passes.
     */
    private long mValidCompassTimeout;
    /**
     * End of the start-up grace period; before this time showCompassWarningIfNeeded leaves
     * mValidCompass unchanged.
     */
    private long mValidCompassDelayTime;

    private Toast mCompassWarning;
    /**
     * Earliest time the calibration toast may show again; zero means not yet scheduled.
     */
    private long mCompassWarningShowNext;
    private boolean mShowCompassWarning;

    private boolean mUserInteraction;
    protected int mapState = 0;
    /**
     * Screen offsets passed to updateMapCenter so the map center can sit clear of the bubble;
     * reset to zero when following the vehicle.
     */
    private int mXOffset;
    private int mYOffset;

    /**
     * Display density from the window metrics, used to scale pixel sizes for the bubble offset and
     * the tap buffer.
     */
    public float mDensity;

    private ImageView mNokiaImageView;

    public static final String  STATIC_POIS_CHANGED_NOTIFICATION  = "static_pois_changed_notification";
    
    /**
     * Handler for the Activity.
     */
    private final Handler mHandler = new Handler() {
        
        @Override
        public void handleMessage(final Message m) {
            
            // The bundle value is a View visibility: 0 (View.VISIBLE) shows the logo and anything
            // else hides it. The Handler is created without a looper argument, so this runs on the
            // thread that created the activity object, not on the thread that called
            // getStaticPois.
            if ((m.getData() != null) && (mNokiaImageView != null)) {
                mNokiaImageView.setVisibility(m.getData().getInt(STATIC_POIS_CHANGED_NOTIFICATION) == 0 ? View.VISIBLE : 
                                                                                                          View.GONE);
                
            }
            super.handleMessage(m);
        }
        
    };

    public AbstractOpenGlMapActivity(boolean navBearingSetting, boolean usePersistentNavBearing, boolean useMetricSetting) {
        super(navBearingSetting, usePersistentNavBearing, useMetricSetting);
        // Compass heading starts off; onSensorChanged and the compass branch of updateLocation do
        // nothing until the base class turns it on.
        useCompassHeading = false;
    }

    /**
     * Builds the rendering pipeline: one tile cache for the tile renderer, one tile manager shared
     * by both renderers, and a builder that uses this object as its POI provider. mapView must
     * already be set through setMapView, and the context of root must be an Activity. If the
     * activity reference is empty the method returns early, leaving every field except mCache and
     * mActivity unset.
     */
    @Override
    protected void initView(Bundle savedState, int resId, ViewGroup root) {
        Log.d(TAG, "onCreate() +++ ");
        super.initView(savedState, resId, root);
        mCache = new MapTileCache(root.getContext());
        RenderedTileManager tileManager = new RenderedTileManager(root.getContext());
        MapTileRenderer tileRenderer = new MapTileRenderer(root.getContext(), tileManager, mCache);
        OpenGlMapRenderer mapRenderer = new OpenGlMapRenderer(tileManager);

        // When the vehicle setting is 2, the last-used vehicle setting chooses the model file path
        // instead.
        int vehicle = SettingsHelper.getIntSetting(root.getContext(), "vehicle", 0);
        if (vehicle == 2) {
            vehicle = SettingsHelper.getIntSetting(root.getContext(), "vehicle_last_used", 0);
        }
        String filePath = SettingsHelper.getVehiclePath(root.getContext(), vehicle);
        OpenGlMapBuilder mapBuilder = new OpenGlMapBuilder(root.getContext(), mapRenderer, tileRenderer, this, filePath);
        // Seeds the builder with the current zoom at scale 1.0, without animation.
        mapBuilder.updateZoomIndex(getCurrentZoomIndex(), 1.0f, false);

        DisplayMetrics curMetrics = new DisplayMetrics();
        mActivity = new WeakReference<Activity>((Activity) root.getContext());
        if (mActivity.get() == null) {
            Log.d(TAG, "null Activity");
            return;
        }

        mActivity.get().getWindowManager().getDefaultDisplay().getMetrics(curMetrics);
        mDensity = curMetrics.density;

        mNokiaImageView = (ImageView) mActivity.get().findViewById(R.id.nokia_image);
        if (mNokiaImageView != null) {
            mNokiaImageView.setVisibility(View.VISIBLE);
        } else {
            Log.d(TAG, "map logo " + "mNokiaImageView is null.");
        }

        bubblePopup = (MapBubblePopupView) mActivity.get().findViewById(com.garmin.android.obn.client.R.id.map_ballon);
        if (bubblePopup == null) {
            Log.d(TAG, "mMapBubble is null.");
        }

        this.mapBuilder = mapBuilder;
        this.mapRenderer = mapRenderer;
        mTileRenderer = tileRenderer;
        // Registering for surface callbacks is what later starts the builder once the GL surface
        // exists; see surfaceCreated.
        mapView.getHolder().addCallback(this);
        mapView.setRenderer(mapRenderer);
        View compassWarningView = mActivity.get().getLayoutInflater().inflate(com.garmin.android.obn.client.R.layout.compass_calibration_warning, (ViewGroup) root.findViewById(com.garmin.android.obn.client.R.id.layout_root));
        mCompassWarning = new Toast(root.getContext());
        mCompassWarning.setGravity(Gravity.CENTER, 0, 0);
        mCompassWarning.setDuration(Toast.LENGTH_LONG);
        mCompassWarning.setView(compassWarningView);
        // Toasts appear only when the compass_alerts preference is on; the invalid-compass
        // tracking runs either way.
        mShowCompassWarning = PreferenceManager.getDefaultSharedPreferences(root.getContext()).getBoolean("compass_alerts", false);
        // Scheduled only while still zero, so another initView call keeps a time already set; the
        // first toast can appear no sooner than 5 seconds after this call.
        if (mCompassWarningShowNext == 0) {
            mCompassWarningShowNext = System.currentTimeMillis() + COMPASS_WARNING_DELAY;
        }

        //compass stays valid until the start-up delay has passed
        mValidCompass = true;
        mValidCompassDelayTime = System.currentTimeMillis() + COMPASS_WARNING_DELAY;
    }

    protected void setMapView(OpenGlMapView mapView) {
        this.mapView = mapView;
    }

    @Override
    protected void onSaveInstanceState(Bundle savedState) {
        super.onSaveInstanceState(savedState);
        // Bubble state is saved only while the bubble is visible, together with a flag that
        // restoring code can check.
        if (bubblePopup != null && bubblePopup.isShown()) {
            bubblePopup.saveState(savedState);
            savedState.putBoolean("map_bubble.shown", true);
        }
    };

    /**
     * Applies the saved map layer choice, resumes the view and selects compass sensors. 3D models
     * are enabled only for a paid subscription with bit 32 of map_layers set; the default 39
     * includes that bit, since 39 = 32 + 7.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mActivity.get() == null) {
            Log.d(TAG, "null Activity");
            return;
        }

        boolean isPaidSubscription = SettingsHelper.isPaidSubsciption(mActivity.get());
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mActivity.get());
        int mapLayers = preferences.getInt("map_layers", 39);
        boolean val3D = isPaidSubscription && (mapLayers & 32) != 0;
        mapBuilder.setModelsEnabled(val3D);
        mapBuilder.setMapView(getTrackMode());
        mapBuilder.notifyNewPois();
        mapBuilder.refreshTiles();
        mTileRenderer.setModelsEnabled(val3D);
        preferences.registerOnSharedPreferenceChangeListener(this);
        mapView.onResume();

        boolean mDeviceSamsungException = false;
        SensorManager sensorManager = (SensorManager) mActivity.get().getSystemService(Context.SENSOR_SERVICE);
        List<Sensor> accelSensor = sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER);
        List<Sensor> magFieldSensor = sensorManager.getSensorList(Sensor.TYPE_MAGNETIC_FIELD);
        List<Sensor> orientationSensor = sensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
        mDeviceSamsungException = Build.MANUFACTURER.equalsIgnoreCase("samsung");
        // The accelerometer and magnetometer pair is used when the compass_type setting is 0, both
        // sensors exist and the manufacturer check is false; otherwise the orientation sensor is
        // used if present, and with neither available no compass events arrive.
        if (SettingsHelper.getIntSetting(mActivity.get().getApplicationContext(), "compass_type", 0)==0 && accelSensor.size() > 0 && magFieldSensor.size() > 0 && !mDeviceSamsungException) {
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_UI);
        } else if (orientationSensor.size() > 0) {
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        // Cancelling here keeps a pending calibration toast from showing after the screen is
        // paused.
        if (mCompassWarning != null) {
            mCompassWarning.cancel();
        }
        // Unregistering both listeners balances the registrations made in onResume; they are
        // skipped if the activity is already gone.
        if (mActivity.get() != null) {
            PreferenceManager.getDefaultSharedPreferences(mActivity.get()).unregisterOnSharedPreferenceChangeListener(this);
            ((SensorManager) mActivity.get().getSystemService(Context.SENSOR_SERVICE)).unregisterListener(this);
        }
    };

    /**
     * Stops the builder and tile renderer only when the activity is finishing; a stop for any
     * other reason leaves them untouched here.
     */
    protected void onStop() {

        if (mActivity.get() != null && mActivity.get().isFinishing()) {
            if (mapBuilder != null) {
                mapBuilder.stop();
            }

            if (mTileRenderer != null) {
                mTileRenderer.stop();
            }
        }
    }

    /**
     * Tears down in order: unbinds the tile cache, removes the surface callback, destroys the view
     * and stops the builder, then destroys the builder and renderer on a new thread.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mActivity.get() != null) {
            mCache.unbind(mActivity.get());
        }
        mapView.getHolder().removeCallback(this);
        mapView.onDestroy();
        if (mapBuilder != null) {
            mapBuilder.stop();
        }

        // Final local copies are needed because the fields are set to null below, possibly before
        // the background thread runs.
        final OpenGlMapBuilder builder = mapBuilder;
        final MapTileRenderer renderer = mTileRenderer;

        // Release builder and renderer on a background thread.
        new Thread(new Runnable() {

            public void run() {
                if (builder != null) {
                    builder.destroy();
                }
                
                if (renderer != null) {
                    renderer.destroy();
                }
            }

        }).start();

        // With the fields null, the null checks in updateLocation, surfaceDestroyed and elsewhere
        // skip the released builder.
        mapBuilder = null;
        mTileRenderer = null;
    }

    /**
     * Any layer change reloads POIs; the tiles are refreshed as well only when bit 1 of the new
     * options is set.
     */
    @Override
    public void onMapLayerUpdated(int newMapOptions) {
        mapBuilder.notifyNewPois();
        if ((newMapOptions & 1) != 0) {
            mapBuilder.refreshTiles();
        }
    }

    @Override
    protected void applyMapPosition(int lat, int lon, float hdr, boolean animate) {
        // The current bubble offsets go along, so a visible bubble keeps its place relative to the
        // center.
        mapBuilder.updateMapCenter(lat, lon, hdr, mXOffset, mYOffset, animate);
    }

    @Override
    protected void centerOnCurrent() {
        // Offsets are cleared before following so the vehicle is drawn at the true center.
        mXOffset = 0;
        mYOffset = 0;
        mapBuilder.followVehicle();
    }

    @Override
    protected void applyZoomIndex(MapZoomIndex mapIndex, boolean animate) {
        mapBuilder.updateZoomIndex(mapIndex, getMapScale(), animate);
    }

    @Override
    protected void applyScale() {
        //notify map that model is scaled
        mapBuilder.updateZoomIndex(getCurrentZoomIndex(), getMapScale(), false);
    }

    /**
     * Converts the fix to semicircles, chooses the heading source, picks the logo and forwards
     * everything to the builder. Speed and accuracy are stored only after the builder call, so the
     * speed test at the start compares against the previous fix.
     */
    @Override
    protected void updateLocation(Location loc) {

        int lat = SemicircleMath.decmalToSemicircle(loc.getLatitude());
        int lon = SemicircleMath.decmalToSemicircle(loc.getLongitude());
        float spd = loc.getSpeed();
        float acc = loc.getAccuracy();
        // While compass heading is off, or the stored speed is at least 3 m/s, the GPS bearing
        // becomes the heading and the compass counts as valid.
        if (useCompassHeading == false || mCurrentSpeed >= MAX_COMPASS_SPEED) {
            mCurrentHeading = loc.getBearing();
            mValidCompass = true;
        } else {
            // GeomagneticField reports strength in nanotesla while the magnetometer reports
            // microtesla, so the factors 0.0005 and 0.002 both convert and widen the range: an
            // expected 50000 nT gives an accepted range of 25 to 100 microtesla.
            mCurrentGMF = new GeomagneticField((float) loc.getLatitude(), (float) loc.getLongitude(), (float) loc.getAltitude(), loc.getTime());
            float mGMFStrength = mCurrentGMF.getFieldStrength();

            //These ranges are used to discount spurious values from the raw magnetometer reading
            mMaxMagField = mGMFStrength * 0.002f;
            mMinMagField = mGMFStrength * 0.0005f;
        }

        //load the correct logo depending on map
        if (mNokiaImageView == null) {
            // This layout has no logo view.
        } else if (Polygon.polygonForRegion(PolygonRegion.TAIWAN).containsLocation(loc)) {
            // Region polygons are tested in order, Taiwan before Thailand; any other location gets
            // the default logo.
            mNokiaImageView.setImageResource(R.drawable.spl_map_icon_garmin);
        } else if (Polygon.polygonForRegion(PolygonRegion.THAILAND).containsLocation(loc)) {
            mNokiaImageView.setImageResource(R.drawable.spl_map_icon_globaltech);
        } else {
            mNokiaImageView.setImageResource(R.drawable.spl_map_icon_2013nokia_black); //will set to nokia logo by default
        }

        // mapBuilder is null after onDestroy, so late fixes are not forwarded to a released
        // builder.
        if (mapBuilder != null) {
            mapBuilder.updateLocation(lat, lon, acc, mCurrentHeading, spd, mValidCompass);
        }

        mCurrentSpeed = spd;
        mCurrentAccuracy = acc;
        super.updateLocation(loc);
    }

    /**
     * Re-sends the last position with the new heading so the map rotates without waiting for the
     * next fix; speed and accuracy come from the previous fix.
     */
    @Override
    protected void setCompassHeading(float heading) {
        super.setCompassHeading(heading);
        Position location = getCurrentPosition();
        if (mapBuilder != null) {
            mapBuilder.updateLocation(location.lat, location.lon, mCurrentAccuracy, heading, mCurrentSpeed, mValidCompass);
        }
    }

    @Override
    protected void setReferencePlace(Place place) {
        super.setReferencePlace(place);
        if (mapBuilder != null) {
            mapBuilder.notifySelectedPoiChanged();
        }
    }

    /**
     * Check whether the map logo may be shown for the given bounding box. The logo is hidden when the box intersects
     * Russia, Kaliningrad or the part of Russia in the other hemisphere.
     * 
     * @param context Context used to load the region polygons.
     * @param bboxPolygon Polygon of the visible bounding box.
     * @return See method description.
     */
    public boolean shouldDisplayLogo(Context context, Polygon bboxPolygon) {
        // All three region polygons are rebuilt from the context on every call.
        Polygon russia = new Polygon(context, PolygonRegion.RUSSIA);
        Polygon kaliningrad = new Polygon(context, PolygonRegion.KALINGRAD);
        Polygon otherHemisphereRussia = new Polygon(context, PolygonRegion.RUSSIA_OTHER_HEMISPHERE);

        boolean showLogo = true;
        // Each pair is tested both ways, so the logo is hidden if either direction reports an
        // overlap.
        if (bboxPolygon.intersectsWith(russia)
                || russia.intersectsWith(bboxPolygon)
                || bboxPolygon.intersectsWith(kaliningrad)
                || kaliningrad.intersectsWith(bboxPolygon)
                || bboxPolygon.intersectsWith(otherHemisphereRussia)
                || otherHemisphereRussia.intersectsWith(bboxPolygon)) {
            showLogo = false;
        }
        return showLogo;
    }

    /**
     * Returns no places; the requested area is used only to decide whether the logo shows. Since
     * the result is null, handleTouch falls through to the primary POIs.
     */
    @Override
    public List<Place> getStaticPois(MapZoomIndex zoomIndex, int lat1, int lon1, int lat2, int lon2) {
        
        // Bounding box of the requested area.
        final double latMin = SemicircleMath.semicircleToDecmal(lat1);
        final double lonMin = SemicircleMath.semicircleToDecmal(lon1);
        final double latMax = SemicircleMath.semicircleToDecmal(lat2);
        final double lonMax = SemicircleMath.semicircleToDecmal(lon2);
        final ArrayList<SimpleLocation> points = new ArrayList<SimpleLocation>();
        // The four corners of the box in decimal degrees form the polygon that shouldDisplayLogo
        // tests.
        points.add(new SimpleLocation(latMax, lonMax));
        points.add(new SimpleLocation(latMax, lonMin));
        points.add(new SimpleLocation(latMin, lonMax));
        points.add(new SimpleLocation(latMin, lonMin));
        final Polygon bboxPolygon = new Polygon(points, PolygonRegion.NONE);
        
        final Message m = mHandler.obtainMessage();
        final Bundle data = new Bundle();
        
        // The logo is hidden when the minimum longitude is at -180.
        if (lonMin == MINIMUM_LONGITUDE_TRESHOLD) {  
            data.putInt(STATIC_POIS_CHANGED_NOTIFICATION, View.GONE);   
        } else if (mActivity.get() != null) {
            // If the activity is gone, the bundle stays empty and Bundle.getInt yields 0, which
            // the handler reads as visible.
            data.putInt(STATIC_POIS_CHANGED_NOTIFICATION, shouldDisplayLogo(mActivity.get(), bboxPolygon) ? 
                                                              View.VISIBLE :
                                                              View.GONE);
        }               
        // The message carries the result to mHandler, which changes the logo view on its own
        // thread.
        m.setData(data);
        mHandler.sendMessage(m); 

        return null;
    }
 
    @Override
    public Place getSelectedPoi(MapZoomIndex zoomIndex) {
        return null;
    }
    
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Returns when moving at 3 m/s or faster, or when accuracy is zero or lower while the
        // compass is off. Java's && binds tighter than ||, so the speed test applies even when
        // accuracy is positive.
        if (accuracy <= 0 && useCompassHeading == false || mCurrentSpeed >= MAX_COMPASS_SPEED) {
            return;
        }

        if (accuracy <= 0) { //accuracy was 0 might need calibration
            showCompassWarningIfNeeded();
        }
    }

    protected void setTrafficVisible(boolean visible) {
        mTileRenderer.setTrafficEnabled(visible);
    }

    /**
     * Marks the compass invalid and may show the calibration toast; returns true only when the
     * toast was shown. During the start-up grace period the compass stays valid; after it, each
     * call pushes mValidCompassTimeout 5 seconds ahead, so repeated bad readings keep the compass
     * invalid. The toast needs the compass_alerts preference and shows at most once a minute: a
     * call at time t with mCompassWarningShowNext below t shows it and defers the next one to t
     * plus 60 seconds.
     */
    protected boolean showCompassWarningIfNeeded() {
        long now = System.currentTimeMillis();
        boolean toastRequired = false;

        if (now > mValidCompassDelayTime) {
            mValidCompassTimeout = now + COMPASS_WARNING_DELAY; //set the time used to update trackgraph position marker after sensor calibration is valid
            mValidCompass = false; //disable active compass
        }

        if (mShowCompassWarning == false) {
            return toastRequired;
        }
        if (mCompassWarningShowNext < now) {
            mCompassWarningShowNext = now + COMPASS_WARNING_INTERVAL;
            mCompassWarning.show();
            toastRequired = true;
        }
        return toastRequired;
    }

    /**
     * Turns raw sensor readings into a heading in degrees, corrected for screen rotation and
     * declination, and passes it to setCompassHeading. Accelerometer and magnetometer events
     * refresh their stored vectors, and the azimuth comes from the rotation matrix; events from
     * any other sensor type supply their first value directly. A magnetometer magnitude outside
     * the accepted range triggers the calibration warning, but the reading is still used.
     */
    @Override
    public final void onSensorChanged(SensorEvent event) {
        // Only do updates if we are stationary.
        if (useCompassHeading == false || mCurrentSpeed >= MAX_COMPASS_SPEED) {
            return;
        }

        float current = 0;
        float[] values = null;

        switch (event.sensor.getType()) {
        case Sensor.TYPE_ACCELEROMETER:
            values = mCurrentGravity;
            break;
        case Sensor.TYPE_MAGNETIC_FIELD:
            values = mCurrentGeoMetric;
            // This magnitude is computed from this event's values, so the range check judges the
            // current magnetometer reading.
            double mGeoMagneticStrength = Math.sqrt(event.values[0] * event.values[0] + event.values[1] * event.values[1] + event.values[2]
                    * event.values[2]);
            if (mGeoMagneticStrength < mMinMagField || mGeoMagneticStrength > mMaxMagField) {
                //show the warning to allow the user to calibrate with active magnetometer
                showCompassWarningIfNeeded();
            }
            break;
        default:
            // Orientation events already carry the azimuth in degrees in values[0].
            current = event.values[0];
            break;
        }

        if (values != null && (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER || event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD)) {
            for (int i = 0; i < 3; i++) {
                values[i] = event.values[i];
            }
            if (mCurrentGeoMetric != null && mCurrentGravity != null) {
                float[] inR = new float[16];
                float[] orientation = new float[3];
                // getRotationMatrix returns false when the vectors cannot define an orientation,
                // such as near free fall; the event is then dropped.
                if (!SensorManager.getRotationMatrix(inR, null, mCurrentGravity, mCurrentGeoMetric)) {
                    return;
                }
                SensorManager.getOrientation(inR, orientation);
                // getOrientation gives the azimuth in radians from -pi to pi, so this is -180 to
                // 180 degrees before the rotation correction below.
                current = (float) Math.toDegrees(orientation[0]);
            }
        }

        if (mActivity.get() != null) {
            // The azimuth is shifted by the screen rotation and kept in 0 to 359: at ROTATION_90,
            // 300 becomes 390 and then 30; at ROTATION_270, 40 becomes 360 - 50 = 310 and 200
            // becomes 110; at ROTATION_180, -30 becomes 330, then 510, then 150.
            int displayRotation = mActivity.get().getWindowManager().getDefaultDisplay().getOrientation();
            if (displayRotation == Surface.ROTATION_0 || displayRotation == Surface.ROTATION_180) {
                if (current < 0) {
                    current += 360;
                }

                if (displayRotation == Surface.ROTATION_180) {
                    current += 180;
                    if (current > 359) {
                        current -= 360;
                    }
                }
            } else if (displayRotation == Surface.ROTATION_90) {
                current += 90;
                if (current > 359) {
                    current -= 360;
                }
            } else if (displayRotation == Surface.ROTATION_270) {
                if (current < 90) {
                    current = 360 - (90 - current);
                } else {
                    current -= 90;
                }
            }
        }
        //apply the heading change only if > 5 in bearing
        if (Math.abs(current - mCurrentHeading) < MIN_COMPASS_CHANGE) {
            return;
        }
        if (mCurrentGMF != null) {
            // Adding the declination turns the magnetic azimuth into a true heading.
            current += mCurrentGMF.getDeclination();
        }
        mCurrentHeading = current;

        //update map
        if (mValidCompassTimeout < System.currentTimeMillis()) {
            // The compass becomes valid again only once the timeout set by
            // showCompassWarningIfNeeded has passed, and only when a heading change gets this far.
            mValidCompass = true;
        }
        setCompassHeading(mCurrentHeading);
    }

    /**
     * Sets a vertical center offset from the bubble geometry and recenters on the target with
     * animation. With mapOffsetX 400 and density 2.0, the offset is 200 / 2 - 16 = 84.
     */
    @Override
    public void onMapBubbleUpdated(int startX, int startY, int endX, int endY, int mapOffsetX, int mapOffsetY) {
        mXOffset = 0;
        mYOffset = (int) ((mapOffsetX / 2) / mDensity - 8.0f * mDensity);
        mapBuilder.updateMapCenter(getTargetPosition().lat, getTargetPosition().lon, getHeading(), mXOffset, mYOffset, true);
    }

    /**
     * Gives an unnamed place its display string as its name before the bubble shows it, then
     * recomputes the offsets from the bubble height.
     */
    protected void showPlaceBubble(Place place, long pos) {
        // Fix up place name, if needed.
        if (place.getName().isEmpty() && mActivity.get() != null) {
            place.setName(place.getDisplayString(mActivity.get()));
        }

        bubblePopup.setPlace(place);
        updateBubbleOffset();
    }

    @Override
    public void onQuickAction(Place place, MapBubbleAction action) {

    }

    protected void showPlacesBubble(List<Place> places, long pos) {
        bubblePopup.setPlaces(places);
        updateBubbleOffset();
    }

    protected void updateBubbleOffset() {
        mXOffset = 0;
        // Half the measured bubble height in density-independent units: a 300-pixel bubble at
        // density 2.0 gives 150 / 2 = 75.
        mYOffset = (int) ((bubblePopup.getMeasuredHeight() / 2) / mDensity);
    }

    protected void hideBubble() {
        bubblePopup.setVisibility(View.GONE);
    }

    /**
     * Converts a screen tap into a geographic box around it and runs the place lookup on that box.
     * The y value is flipped to a bottom origin before the renderer converts it, and the search
     * radius is SELECT_BUFFER scaled by density.
     */
    @Override
    public void onTap(float x, float y) {
        int[] geoBounds = new int[4];

        // Convert to bottom-origin view coordinates.
        y = mapView.getHeight() - y;
        int mapZoomLevel = getCurrentZoomIndex().ordinal();
        mapRenderer.viewCoordsToGeoBounds((int) x, (int) y, (int) (SELECT_BUFFER * mDensity), mapZoomLevel, geoBounds);
        // The four bounds are read as south, west, north and east, in that order.
        handleTouch(geoBounds[0], geoBounds[1], geoBounds[2], geoBounds[3]);
    }

    /** Collects the named places inside the touched bounds and shows them in the bubble. */
    public void handleTouch(int swY, int swX, int neY, int neX) {
        // Static POIs are tried first, then primary POIs, and secondary POIs only when the primary
        // ones added nothing inside the box.
        List<Place> places = new ArrayList<Place>();
        List<Place> currentFeatures = getStaticPois(getCurrentZoomIndex(), neY, neX, swY, swX);
        if (currentFeatures != null && currentFeatures.size() > 0) {
            addPlaces(currentFeatures, swY, swX, neY, neX, places);
        } else {
            currentFeatures = getPrimaryPois(getCurrentZoomIndex(), neY, neX, swY, swX);
            if (currentFeatures != null && currentFeatures.size() > 0) {
                addPlaces(currentFeatures, swY, swX, neY, neX, places);
            }
            if (places.size() <= 0) {
                currentFeatures = getSecondaryPois(getCurrentZoomIndex(), neY, neX, swY, swX);
                if (currentFeatures != null && currentFeatures.size() > 0) {
                    addPlaces(currentFeatures, swY, swX, neY, neX, places);
                }
            }
        }
        // Each bound is halved before adding, so two large semicircle values cannot overflow int;
        // bounds of 100 and 201 give 50 + 100 = 150.
        int tappedLat = swY / 2 + neY / 2;
        int tappedLon = swX / 2 + neX / 2;

        Place tempPlace = new Place(PlaceType.COORDINATE, tappedLat, tappedLon);
        // With no named place found, the tapped coordinate itself becomes the only result;
        // otherwise places are sorted nearest to the tap first.
        if (places.size() <= 0) {
            places.add(tempPlace);
        } else {
            Collections.sort(places, new DistanceComparator(tempPlace));
        }
        if (bubblePopup != null) {
            // A single result opens its own bubble; several open a list bubble, with the nearest
            // as the reference place.
            if (places.size() == 1) {
                // Jump straight to place detail for single result.
                tempPlace = places.get(0);
                setReferencePlace(tempPlace);
                showPlaceBubble(tempPlace, -1);
            } else if (places.size() > 1) {
                // Put up quick list for multiple items.
                setReferencePlace(places.get(0));
                showPlacesBubble(places, -1);
            }
        } else {
            if (places.size() == 1) {
                tempPlace = places.get(0);
            } else if (places.size() > 1) {
            }
        }
    }

    /**
     * Keeps only named places whose coordinates lie inside the box, bounds included, in the order
     * of currentFeatures.
     */
    private void addPlaces(List<Place> currentFeatures, int swY, int swX, int neY, int neX, List<Place> places) {
        for (Place place : currentFeatures) {
            if (!TextUtils.isEmpty(place.getName())) {
                int placeLat = place.getLat();
                int placeLon = place.getLon();
                if (placeLat >= swY && placeLon >= swX && placeLat <= neY && placeLon <= neX) {
                    places.add(place);
                }
            }
        }
    }

    @Override
    public void onLongPress(float x, float y) {

    }

    /**
     * Clearing the touch state before zooming makes the builder treat the zoom as happening on a
     * settled map.
     */
    @Override
    protected void zoomIn() {
        onMapSettled();
        super.zoomIn();
    }

    @Override
    protected void zoomOut() {
        onMapSettled();
        super.zoomOut();
    }
    
    /**
     * Tells the builder a touch is in progress until onMapSettled clears it.
     */
    @Override
    protected void onGestureStarted() {
        super.onGestureStarted();
        mapBuilder.updateTouchState(true);
        mUserInteraction = true;
    }

    @Override
    protected void onMapSettled() {
        super.onMapSettled();
        mapBuilder.updateTouchState(false);
        mUserInteraction = false;
    }

    @Override
    protected void onPanStarted() {
        super.onPanStarted();

    }

    /**
     * A visible bubble is hidden both during a pan and when it ends.
     */
    @Override
    protected void onPanStopped() {
        super.onPanStopped();

        if (bubblePopup != null && bubblePopup.isShown()) {
            hideBubble();
        }
    }

    @Override
    public void onPan(float distx, float disty) {
        super.onPan(distx, disty);
        if (bubblePopup != null && bubblePopup.isShown()) {
            hideBubble();
        }
    }

    /**
     * Repeats the 3D decision from onResume when map_layers changes, and passes map_version
     * changes to the builder; only the map_version branch checks mapBuilder for null.
     */
    @Override
    public void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String key) {
        if ("map_layers".equals(key)) {
            if (mActivity.get() == null) {
                return;
            }
            
            boolean isPaidSubscription = SettingsHelper.isPaidSubsciption(mActivity.get());
            int mapLayers = PreferenceManager.getDefaultSharedPreferences(mActivity.get()).getInt("map_layers", 39);
            boolean val3D = isPaidSubscription && (mapLayers & 32) != 0;
            mapBuilder.setModelsEnabled(val3D);
            mTileRenderer.setModelsEnabled(val3D);
        } else if ("map_version".equals(key) && mapBuilder != null) {
            mapBuilder.notifyNewMapVersion();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Each size change of the GL surface is passed on to the builder.
        mapBuilder.setViewSize(width, height);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The builder starts when the surface is created and stops when it is destroyed; the stop
        // is null-checked because onDestroy may already have cleared mapBuilder.
        mapBuilder.start();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mapBuilder != null) {

            mapBuilder.stop();
        }
    }
}
