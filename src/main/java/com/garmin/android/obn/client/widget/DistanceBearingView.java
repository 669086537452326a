/*
 * A vertical layout that shows the distance from a current location to a destination, and the
 * direction to it as either cardinal text or a rotating arrow. The constructors and setters fill
 * the two Location fields, and each path ends in populateView, which does nothing until both are
 * set. As a LocationListener it takes device fixes: the speed of each fix picks arrow mode or text
 * mode. Provider loss or an outage switches back to text.
 */
package com.garmin.android.obn.client.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationProvider;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garmin.android.obn.client.GarminMobileApplication;
import com.garmin.android.obn.client.R;
import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.util.text.MeasurementConversion;

public class DistanceBearingView extends LinearLayout implements LocationListener {

    private TextView mTextBearing;
    private ArrowView mArrowBearing;
    private TextView mDistance;
    private MeasurementConversion mConverter;
    
    /**
     * Falls back to the location manager's last known fix when no current place is given;
     * onLocationChanged replaces it.
     */
    private Location mCurrentLocation;
    private Location mDestinationLocation;

    public DistanceBearingView(Context context, Place destinationLocation,
            Place currentLocation) {
        this(context, null, destinationLocation, currentLocation);
    }

    public DistanceBearingView(Context context) {
        this(context, null, null, null);
    }

    public DistanceBearingView(Context context, Place destinationLocation) {
        this(context, destinationLocation, null);
    }
    
    public DistanceBearingView(Context context, AttributeSet attrs) {
        this(context, attrs, null, null);
    }

    /**
     * Every public constructor ends here, so inflation, view lookup and the first populate happen
     * in one place.
     */
    private DistanceBearingView(Context context, AttributeSet attrs,
            Place destinationLocation, Place currentLocation) {
        super(context, attrs);

        // needed to initialize view correctly
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot true, so the layout's children belong to this view and the
        // findViewById calls below can reach them.
        inflater.inflate(R.layout.distance_bearing_view, this, true);
        setOrientation(VERTICAL);

        mConverter = new MeasurementConversion(context);

        mTextBearing = (TextView) findViewById(R.id.locationBearing);
        mDistance = (TextView) findViewById(R.id.locationDistance);

        LinearLayout bearingLayout = (LinearLayout) findViewById(R.id.locationBearingLayout);
        // The arrow is built in code and appended to the bearing row; it starts visible until
        // populateView chooses a mode.
        mArrowBearing = new ArrowView(bearingLayout.getContext());
        bearingLayout.addView(mArrowBearing);

        if (destinationLocation != null){
            mDestinationLocation = new Location("ITEM_LOCATION");
            mDestinationLocation.setLatitude(destinationLocation.getDecimalLat());
            mDestinationLocation.setLongitude(destinationLocation.getDecimalLon());
        }
        
        if (currentLocation != null){
            mCurrentLocation = new Location("NEAR_LOCATION");
            mCurrentLocation.setLatitude(currentLocation.getDecimalLat());
            mCurrentLocation.setLongitude(currentLocation.getDecimalLon());
        } else {
            mCurrentLocation = GarminMobileApplication.getGarminLocationManager()
            .getLastKnownLocation();
        }

        // Starts in text mode; arrow mode needs a fix with speed, which only onLocationChanged
        // supplies.
        populateView(false);

    }

    /**
     * Draws a filled arrow whose tip points to the top edge at rotation 0, turned about its center
     * by mRotation degrees.
     */
    private class ArrowView extends View {
        private float mRotation;
        private float mDensity;
        private Paint mPaint = new Paint();
        private Path mPath = new Path();
        /**
         * Captured on the first draw and reused as the pivot for every later rotation.
         */
        private Rect clip;

        public ArrowView(Context context) {
            super(context);

            mDensity = getContext().getResources()
                    .getDisplayMetrics().density;

            mRotation = 0;
            // Points are in dp scaled by screen density; the tip is at (19, 0) and the tail spans
            // x 16 to 22 near y 38, inside a 38 dp box.
            mPath.moveTo(21 * mDensity, 38 * mDensity);
            mPath.lineTo(17 * mDensity, 38 * mDensity);
            mPath.lineTo(16 * mDensity, 37 * mDensity);
            mPath.lineTo(16 * mDensity, 18 * mDensity);
            mPath.lineTo(9 * mDensity, 18 * mDensity);
            mPath.lineTo(19 * mDensity, 0);
            mPath.lineTo(29 * mDensity, 18 * mDensity);
            mPath.lineTo(22 * mDensity, 18 * mDensity);
            mPath.lineTo(22 * mDensity, 37 * mDensity);
            mPath.close();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // ensure this is a square we're working with
            setMeasuredDimension((int) (38 * mDensity),
                    (int) (38 * mDensity));
        }

        @Override
        public void setRotation(float value) {
            mRotation = value;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Paint paint = mPaint;
            canvas.drawColor(0x00000000);

            paint.setAntiAlias(true);
            paint.setColor(Color.parseColor("#006000"));
            paint.setStyle(Paint.Style.FILL);

            if (clip == null){
                clip = canvas.getClipBounds();
            }
            // Positive angles turn clockwise, so 90 points the tip to the right.
            canvas.rotate(mRotation, clip.centerX(), clip.centerY());
            canvas.drawPath(mPath, mPaint);
        }
    }
    
    /**
     * Set a new Location to be used for populating the destination portion of
     * the DistanceBearingView. Does NOT fire off any Location updates to get
     * current location.
     * 
     * @param location
     */
    public void setDestinationLocation(Place location){
        // The provider string is only a label on a Location used for distanceTo and bearingTo.
        mDestinationLocation = new Location("ITEM_LOCATION");
        mDestinationLocation.setLatitude(location.getDecimalLat());
        mDestinationLocation.setLongitude(location.getDecimalLon());
        
        populateView(false);
    }
    
    /**
     * Set the current "near" location. Should not have to be done in every application that uses
     * this view. If not set, the DistanceBearingView will assume last known location of the device
     * is where the user resides.
     * 
     * @param location
     */
    public void setCurrentLocation(Place location){
        mCurrentLocation = new Location("CURRENT_LOCATION");;
        mCurrentLocation.setLatitude(location.getDecimalLat());
        mCurrentLocation.setLongitude(location.getDecimalLon());
        
        populateView(false);
    }

    private void populateView(boolean directional) {
        // With either end missing, the views keep their earlier content.
        if (mDestinationLocation != null && mCurrentLocation != null) {
            // distance in meters between start and end point
            final float distance = mCurrentLocation
                    .distanceTo(mDestinationLocation);

            // the bearing measured in degrees east of north relative to the
            // current location
            float bearing = mCurrentLocation.bearingTo(mDestinationLocation);

            // bearingTo will return negative numbers 0 to -180, -180 to 0
            if (bearing < 0f) {
                // Maps bearingTo's range of -180 to 180 onto 0 to 360; for example, -90 becomes
                // 270 (west).
                bearing += 360f;
            }

            // Truncated to whole meters before formatting, so 152.7 m is formatted as 152.
            String measured = mConverter.formatDistance((long) distance);
            mDistance.setText(measured);

            if (directional) {
                // if moving relative to the direction we're facing

                // The heading in degrees from true north at time of this
                // fix or 0 if this location does not have a bearing
                // NOT MAGNETIC NORTH!
                float bearingFromNorth = mCurrentLocation.getBearing();

                // compute bearing
                bearing -= bearingFromNorth;
                // Gives the bearing relative to the direction of travel; for example, a target at
                // 30 with a heading of 90 gives -60, which becomes 300, so the arrow points ahead
                // and to the left.
                if (bearing < 0) {
                    bearing += 360f;
                }

                mTextBearing.setVisibility(View.GONE);
                mArrowBearing.setVisibility(View.VISIBLE);
                mArrowBearing.setRotation(bearing);
            } else {
                // if we are not moving show nominal bearing text
                mArrowBearing.setVisibility(View.GONE);
                mTextBearing.setVisibility(View.VISIBLE);
                // Text mode uses the absolute bearing from north.
                mTextBearing.setText(mConverter.formatCardinalDirection(
                        getContext(), bearing));
            }

        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Replaces any current location set by a constructor or setCurrentLocation.
        mCurrentLocation = location;
        // getSpeed is in meters per second and is 0 for a fix without speed, so such fixes always
        // show text.
        boolean isDirectional = location.getSpeed() > 1.34;
        populateView(isDirectional);
    }

    @Override
    public void onProviderDisabled(String provider) {
        // Redraws in text mode from the last stored location.
        populateView(false);
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        // Only an outage or a temporary loss reverts to text; AVAILABLE is ignored.
        switch (status) {
        case LocationProvider.OUT_OF_SERVICE:
        case LocationProvider.TEMPORARILY_UNAVAILABLE:
            populateView(false);
            break;
        }

    }

    /**
     * @return the distance text view
     */
    public TextView getDistanceView() {
        // Exposes the distance label so callers can style or read it.
        return mDistance;
    }

}
