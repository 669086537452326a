package com.garmin.android.obn.client.mpm.vector;

import android.app.Activity;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.garmin.android.obn.client.GarminMobileApplication;
import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.mpm.MercatorProjection;
import com.garmin.android.obn.client.mpm.opengl.OpenGlMapView;
import com.garmin.android.obn.client.mpm.ui.AbstractMap;
import com.garmin.android.obn.client.nav.Position;
import com.garmin.android.obn.client.settings.SettingsConstants;
import com.garmin.android.obn.client.settings.SettingsHelper;
import com.garmin.android.obn.client.util.math.SemicircleMath;

import java.lang.ref.WeakReference;

/**
 * Holds the panning, rotation, fling and pinch state shared by maps in
 * Mercator projection.
 * 
 */
public abstract class AbstractMercatorMap extends AbstractMap implements Handler.Callback,
        OpenGlMapView.OnMapGestureListener {

    /** Deg to rad */
    private static final float DEG_TO_RAD = (float) (Math.PI / 180.0);
    
    /** Rad to deg */
    private static final float RAD_TO_DEG = (float) (180.0 / Math.PI);

    /** Pinch ratio threshold above which the zoom level is changed */
    private static final float PINCH_THRESHOLD = 1.25F;
    
    /** Message constant for fling */
    private static final int MESSAGE_FLING = 526;

    /** Panning and rotation specific position, does not consider GPS lock */
    private final Position mPanningPosition = new Position();
    /** Position based on GPS locked location */
    private final Position mCurrentPosition = new Position();
    
    /** Panning state indicator. When true, the map does not follow the current location */
    private boolean mPanning;

    /** The current gps-locked heading */
    private float mCurrentHeading;
    /** The heading of the last compass point */
    private float mCompassHeading;
    /** The manually rotated delta */
    private float mPanningHeading;
    
    /**
     * Runs each fling step on the thread that called initView, through handleMessage.
     */
    private Handler mScrollHandler;

    /** Delegate class to handle fling position state */
    private Scroller mScroller;
    /** Fling state */
    private boolean mScrolling;
    /** Last fling position to evaluate the difference */
    private int mLastFlingX;
    /** Last fling position to evaluate the difference */
    private int mLastFlingY;
    
    /** Map scale state for pinch zoom */
    private float mMapScale = 1F;
    
    /** Cached screen density factor */
    private float mDensity;

    /** Handle to the calling activity */
    private WeakReference<Activity> mActivity;
    
    /** Determines how the map view should handle the current position */
    private int mTrackMode;
    
    /** True, if manual application of compass heading should be used */
    protected boolean useCompassHeading;

    /** True, if the track mode should not be reset each time the application resumes */
    private final boolean mStaticTrackMode;

    /** The place used when autoscrolling to another destination */
    private Place mReferencePlace;

    /**
     * Constructor
     * 
     * @param autoHideZoomIndicator
     * @param keepBacklightOn
     * @param partialView
     *            true, if the track mode is not read from the settings on resume
     */
    public AbstractMercatorMap(boolean autoHideZoomIndicator, boolean keepBacklightOn, final boolean partialView) {
        super(autoHideZoomIndicator, keepBacklightOn);
        mStaticTrackMode = partialView;
    }

    /**
     * Initializes the view and restores the saved map state
     */
    @Override
    protected void initView(Bundle savedInstanceState, int layoutId, ViewGroup parent) {
        super.initView(savedInstanceState, layoutId, parent);
        
        // grab the calling activity
        mActivity = new WeakReference<Activity>((Activity) parent.getContext());
        
        // grab the device's screen density
        mDensity = mActivity.get().getResources().getDisplayMetrics().density;
        
        // initialize the scroller delegate
        if (mActivity.get() != null) {
            mScroller = new Scroller(mActivity.get());
        }
        
        mScrollHandler = new Handler(this);
        
        // These keys must match the ones written in onSaveInstanceState.
        if (savedInstanceState != null) {
            mPanning = savedInstanceState.getBoolean("panning");
            Position position = (Position) savedInstanceState.getParcelable("panning.position");
            mPanningPosition.set(position);
            mPanningHeading = savedInstanceState.getFloat("panning.heading");

            position = (Position) savedInstanceState.getParcelable("current.position");
            mCurrentPosition.set(position);
            mCurrentHeading = savedInstanceState.getFloat("current.heading");
            
            mReferencePlace = (Place) savedInstanceState.getParcelable("reference_place");
        }
    }

    /**
     * Saves the fragment state into the provided bundle on key events
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in initView.
        outState.putBoolean("panning", mPanning);
        outState.putParcelable("panning.position", mPanningPosition);
        outState.putFloat("panning.heading", mPanningHeading);

        outState.putParcelable("current.position", mCurrentPosition);
        outState.putFloat("current.heading", mCurrentHeading);
        
        outState.putParcelable("reference_place", mReferencePlace);
    }

    /**
     * Pauses the map
     */
    @Override
    protected void onPause() {
        // fling and map settled notifications do not apply to paused state 
        super.onPause();
        // Stopping the fling also removes its pending step and reports the map as settled.
        if (mScrolling) {
            stopScrolling();
        }
    }

    /**
     * Resumes the map
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Retrieve the track mode setting
        if (!mStaticTrackMode) {
            // The "map_view" setting, default 2, is read only with a paid subscription. Otherwise
            // track mode 1 is used, and getHeading then returns 0 unless panning.
            if (mActivity.get() != null && SettingsHelper.isPaidSubsciption(mActivity.get())) {
                mTrackMode = SettingsHelper.getIntSetting(mActivity.get(), "map_view", 2);
            } else {
                mTrackMode = 1;
            }
        }

        Location location = GarminMobileApplication.getGarminLocationManager().getLastKnownLocation();
        if (location != null) {
            updateLocation(location);
        }
        
        // Reapplies the saved panning position so a resumed map stays where the user left it
        // instead of following the location.
        if (mPanning) {
            onPanStarted();
            applyMapPosition(mPanningPosition.lat, mPanningPosition.lon, mPanningHeading, false);
        }
    }

    protected void updateLocation(Location location) {
        // Positions are held in semicircles, while the bearing stays in degrees.
        final int lat = SemicircleMath.decmalToSemicircle(location.getLatitude());
        final int lon = SemicircleMath.decmalToSemicircle(location.getLongitude());
        mCurrentPosition.set(lat, lon);

        mCurrentHeading = location.getBearing();
    }

    protected void setCompassHeading(float angle) {
        mCompassHeading = angle;
    }

    protected void onPanStarted() {
    }

    protected void onPanStopped() {
    }

    protected void onGestureStarted() {

    }

    /**
     * Event: called when a map operation is complete ie. fling is complete
     */
    protected void onMapSettled() {

    }

    /**
     * Overrides the superclass to return the index for a medium normal zoom
     * constant
     */
    @Override
    protected MapZoomIndex getDefaultZoomIndex() {
        return MapZoomIndex.MAP_R500MU;
    }

    /**
     * @return true, if the map is being panned
     */
    protected boolean isPanning() {
        return mPanning;
    }

    protected int getTrackMode() {
        return mTrackMode;
    }

    protected void setTrackMode(final int trackMode) {
        mTrackMode = trackMode;
    }
    
    protected float getMapScale() {
        return mMapScale;
    }

    protected void setUseCompassHeading(final boolean useCompassHeading) {
        this.useCompassHeading = useCompassHeading;
    }

    protected Position getTargetPosition() {
        // The order is panning position, then reference place, then current position. The
        // reference place is wrapped in a new Position on each call.
        return mPanning ? mPanningPosition : (mReferencePlace != null ? new Position(mReferencePlace.getLat(),
                mReferencePlace.getLon()) : mCurrentPosition);
    }

    protected Position getCurrentPosition() {
        return mCurrentPosition;
    }

    /**
     * @return the panning heading while panning, otherwise the compass or
     *         current heading; 0 when zoomed out to MAP_R300 or beyond or in
     *         track mode 1
     */
    protected float getHeading() {
        float heading = 0;
        // Enum order runs from finest to coarsest zoom, so heading applies only at zoom indices
        // declared before MAP_R300.
        if (getCurrentZoomIndex().compareTo(MapZoomIndex.MAP_R300) < 0) {
            if (mPanning) {
                heading = mPanningHeading;
            } else {
                if (mTrackMode != 1) {
                    heading = useCompassHeading ? mCompassHeading : mCurrentHeading;
                }
            }
        }
        return heading;
    }

    protected Place getReferencePlace() {
        return mReferencePlace;
    }

    protected void setReferencePlace(final Place place) {
        mReferencePlace = place;
    }

    /**
     * Overrides the superclass, returns the zoom index for the given layer
     */
    @Override
    protected MapZoomIndex zoomIndexForLevel(int layer) {
        MapZoomIndex zoomIndex;
        // Any layer not listed, such as 0 or 32, maps to MAP_INV_ZOOM_IDX.
        switch (layer) {
            case SettingsConstants.MAP_LAYER_TRAFFIC:
            case SettingsConstants.MAP_LAYER_SAFETY_CAMS:
                zoomIndex = MapZoomIndex.MAP_R10;
                break;
            case SettingsConstants.MAP_LAYER_FAVORITES:
            case SettingsConstants.MAP_LAYER_SUGGESTIONS:
            case SettingsConstants.MAP_LAYER_POIS:
            case SettingsConstants.MAP_LAYER_WIKIPEDIA:
            case SettingsConstants.MAP_LAYER_FOURSQUARE:
            case SettingsConstants.MAP_LAYER_FACEBOOK:
                zoomIndex = MapZoomIndex.MAP_R250MU;
                break;
            case SettingsConstants.MAP_LAYER_TRANSIT_STOPS:
                zoomIndex = MapZoomIndex.MAP_R250MU;
                break;
            case SettingsConstants.MAP_LAYER_TRANSIT_CHANGES:
                zoomIndex = MapZoomIndex.MAP_R0_3;
                break;
            default:
                zoomIndex = MapZoomIndex.MAP_INV_ZOOM_IDX;
                break;
        }

        return zoomIndex;
    }

    /**
     * Helps synchronise fling and start a new map operation
     */
    @Override
    public void onMapGestureStarted() {
        // A new touch cancels a running fling so that the two do not both move the map.
        if (mScrolling) {
            stopScrolling();
        }
        onGestureStarted();
    }

    /**
     * Finishes a map operation
     */
    @Override
    public void onMapGestureEnded() {
        // While a fling runs, handleMessage reports the settled state when the fling finishes.
        if (!mScrolling) {
            onMapSettled();
        }
    }
    
    /**
     * Stops fling and nullifies the scroll position
     */
    private void stopScrolling() {
        if (mScroller != null) {
            mScroller.forceFinished(true);
        }
        mScrolling = false;
        // Removing the pending step keeps handleMessage from panning after the stop.
        mScrollHandler.removeMessages(MESSAGE_FLING);
        onMapSettled();
        // Reapplies the last panning position without animation so the rendered map matches the
        // stored state.
        moveTo(mPanningPosition.lat, mPanningPosition.lon, mPanningHeading, false);
    }

    /**
     * Computes the densitized floating point screen translation and calculates
     * an absolute map position from that
     */
    @Override
    public void onPan(float x, float y) {
        if (x != 0 || y != 0) {
            // Converts pixels to density-independent units; 30 px at density 2 gives 15.
            float scaledTranslationX = x / mDensity;
            float scaledTranslationY = y / mDensity;

            int currentResolution = getCurrentResolution();
            Position targetPosition = getTargetPosition();
            float heading = getHeading();

            final int[] coordinates = new int[2];
            MercatorProjection.calculateCoordinates(targetPosition.lat, targetPosition.lon, currentResolution,
                    coordinates, 0);

            // rotate the screen translation by the map heading
            float theta = (heading * DEG_TO_RAD) - (float) Math.atan2(-scaledTranslationY, scaledTranslationX);
            float deltaX;
            float deltaY;
            float radius = (float) Math.sqrt((scaledTranslationX * scaledTranslationX + scaledTranslationY
                    * scaledTranslationY));
            deltaX = (float) Math.cos(theta) * radius;
            deltaY = (float) Math.sin(theta) * radius;

            // The world at resolution r is 2^r pixels wide, so x is clamped to [0, 2^r - 1]; at r
            // = 24 that is 0..16777215.
            int worldX = (int) (coordinates[0] + deltaX);
            if (worldX < 0) {
                worldX = 0;
            }
            else if (worldX >= (1 << currentResolution)) {
                worldX = (1 << currentResolution) - 1;
            }

            int worldY = (int) (coordinates[1] + deltaY);
            if (worldY < 0) {
                worldY = 0;
            }
            else if (worldY >= (1 << currentResolution)) {
                worldY = (1 << currentResolution) - 1;
            }

            moveTo(MercatorProjection.yToLat(worldY, currentResolution),
                   MercatorProjection.xToLon(worldX, currentResolution), heading, false);
        }
    }

    /**
     * Starts the scroll delegate
     */
    @Override
    public void onFling(int screenX, int screenY, float velocityX, float velocityY) {
        // The scroller is given unbounded limits; onPan does the clamping at the world edges.
        mScrolling = true;

        mLastFlingX = screenX;
        mLastFlingY = screenY;
        
        if (mScroller != null) {
            mScroller.fling(screenX, screenY,
                    (int) velocityX, (int) velocityY,
                    Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }

        // The first step runs as soon as possible, and each following step runs 10 ms after the
        // previous one.
        mScrollHandler.sendEmptyMessage(MESSAGE_FLING);
    }

    @Override
    public void onRotate(float theta) {
        Position targetPosition = getTargetPosition();
        float heading = (float) (getHeading() + Math.toDegrees(theta));
        // Brings the heading back into (-180, 180] for a change of less than one turn; 170 + 30 =
        // 200 becomes -160.
        if (heading > 180) {
            heading -= 360;
        }
        else if (heading < -180) {
            heading += 360;
        }
        moveTo(targetPosition.lat, targetPosition.lon, heading, true);
    }

    @Override
    public void onRotateEnd() {
        onMapSettled();
    }

    @Override
    public void onDoubleTap(float x, float y) {
        zoomIn();
    }

    @Override
    public void onScale(float scale) {
        // The map scale is the inverse of the gesture scale; spreading to 2x gives 0.5.
        mMapScale = 1.0F / scale;
        applyScale();
    }

    /**
     * Adjusts the zoom resolution on pinch
     */
    @Override
    public void onScaleEnd() {
        // Turns the scale into a signed magnitude. Spreading stays positive (2 stays 2), and
        // pinching becomes the negative reciprocal (0.5 becomes -2).
        float pinchScale = 1 / mMapScale;

        if (pinchScale < 1) {
            pinchScale = -1 / pinchScale;
        }

        onMapSettled();

        // Any pinch beyond 1.25 changes at least one level. A pinch of 1.5 gives ceil(0.75) = 1, 3
        // gives 2, -1.5 gives floor(-0.75) = -1, and -4 gives -2.
        if (Math.abs(pinchScale) > PINCH_THRESHOLD) {
            mMapScale = 1F;
            // a new scale is calculated based on the direction
            final int direction = (int) (pinchScale > 0 ? Math.ceil(pinchScale / 2) : Math.floor(pinchScale / 2));
            // the base class adjusts the zoom level
            zoomBy(direction);
        }
        else {
            // Below the threshold the scale snaps back to 1 and the zoom level is kept.
            mMapScale = 1F;
            applyScale();
        }
    }

    /**
     * Saves the panning position and goes to that position
     */
    protected void moveTo(int lat, int lon, float heading, boolean animated) {
        // onPanStarted fires only on the change from following to panning.
        if (!mPanning) {
            onPanStarted();
        }
        mPanning = true;
        mPanningPosition.set(lat, lon);
        mPanningHeading = heading;
        applyMapPosition(lat, lon, heading, animated);
    }

    protected void resetToReference() {
        // The fling must stop first: stopScrolling calls moveTo, which sets mPanning, so clearing
        // mPanning has to come after it.
        if (mScrolling) {
            stopScrolling();
        }
        if (mPanning) {
            onPanStopped();
        }
        mPanning = false;
        if (mReferencePlace == null) {
            centerOnCurrent();
        }
        else {
            // The reference place is shown with heading 0 and animation.
            applyMapPosition(mReferencePlace.getLat(), mReferencePlace.getLon(), 0F, true);
        }
    }

    /*
     * (non-Javadoc)
     * @see android.os.Handler.Callback#handleMessage(android.os.Message)
     */
    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == MESSAGE_FLING) {
            // Once panning has been cleared, no further step is scheduled and the fling only
            // reports itself as settled.
            if (mPanning) {
                // once the fling is finished, sync the position state with the rendering location
                if (mScroller == null || !mScroller.computeScrollOffset()) {
                    // stop the scrolling state
                    mScrolling = false;
                    // notify the map settled
                    onMapSettled();
                    // synchronise the computed state with the rendering state
                    moveTo(mPanningPosition.lat, mPanningPosition.lon, mPanningHeading, false);
                } else {
                    // Each step pans by the scroller movement since the previous step, with the
                    // sign reversed (last minus current).
                    final float x = mLastFlingX - mScroller.getCurrX();
                    final float y = mLastFlingY - mScroller.getCurrY();
                    onPan(x, y);
                    
                    mLastFlingX = mScroller.getCurrX();
                    mLastFlingY = mScroller.getCurrY();
                    mScrollHandler.sendEmptyMessageDelayed(MESSAGE_FLING, 10);
                }
            }
            else {
                onMapSettled();
            }
        }
        // FLING messages also reach the superclass handler.
        return super.handleMessage(msg);
    }

    protected abstract void centerOnCurrent();

    /**
     * Moves the map to the given location map position
     * 
     * @param lat
     * @param lon
     * @param heading
     * @param animated
     */
    protected abstract void applyMapPosition(int lat, int lon, float heading, boolean animated);

    /**
     * Applies the scale to the map matrix
     */
    protected abstract void applyScale();

}
