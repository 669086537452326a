package com.garmin.android.apps.phonelink.util.livetracking;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * TrackPoint JavaBean class that holds data for a given TrackPoint
 *
 */

public class TrackPoint implements Parcelable {

    private long mTimestamp;
    private int mPointCount = 0;
    private long mPointTime;
    private long mPointTimeTotal;
    private float mPointDistance;
    private float mPointDistanceTotal;
    private int mTemperature;
    private Location mLocation;

    public TrackPoint() {
        // Nothing to do here
    }

    public TrackPoint(Parcel in) {
        readFromParcel(in);
    }

    /**
     * The Location is copied, so later changes to either point's location do not affect the other.
     */
    public TrackPoint(TrackPoint point){
        mTimestamp = point.mTimestamp;
        mPointCount = point.mPointCount;
        mPointTime = point.mPointTime;
        mPointTimeTotal = point.mPointTimeTotal;
        mPointDistance = point.mPointDistance;
        mPointDistanceTotal = point.mPointDistanceTotal;
        mTemperature = point.mTemperature;
        if (point.mLocation != null) {
            mLocation = new Location(point.mLocation);
        }
    }

    /**
     * Resets tracking TrackPoint values to their defaults
     */
    public void reset() {
        // The Location object is kept and its fields cleared. The object may be shared with
        // whoever passed it to setLocation, so that caller's Location is cleared too.
        if (mLocation != null) {
            mLocation.reset();
        }
        mTimestamp = 0;
        mPointCount = 0;
        mPointTime = 0;
        mPointTimeTotal = 0;
        mPointDistance = 0.0f;
        mPointDistanceTotal = 0.0f;
        mTemperature = 0;
    }

    /**
     * @return the timestamp of the tracking TrackPoint
     */
    public long getTimestamp() {
        return mTimestamp;
    }

    /**
     * Sets the timestamp of this tracking TrackPoint
     * @param mTimestamp the timestamp
     */
    public void setTimestamp(long mTimestamp) {
        this.mTimestamp = mTimestamp;
    }

    /**
     * @return the number of total tracking points collected
     */
    public int getPointCount() {
        return mPointCount;
    }

    /**
     * Sets the total number of tracking points collected
     * @param mPointCount the count of track points
     */
    public void setPointCount(int mPointCount) {
        this.mPointCount = mPointCount;
    }

    /**
     * @return the amount of time that was spent collecting this point
     */
    public long getPointTime() {
        return mPointTime;
    }

    /**
     * Sets the elasped time since the last point was collected
     * @param mPointTime the time that this point was collected over
     */
    public void setPointTime(long mPointTime) {
        this.mPointTime = mPointTime;
    }

    /**
     * @return the tracking session elapsed time at the point
     */
    public long getPointTimeTotal() {
        return mPointTimeTotal;
    }

    /**
     * Sets the tracking session elapsed time at this TrackPoint
     * @param mPointTimeTotal time since the start of activity collection
     */
    public void setPointTimeTotal(long mPointTimeTotal) {
        this.mPointTimeTotal = mPointTimeTotal;
    }

    /**
     * @return the distance collected over the point
     */
    public float getPointDistance() {
        return mPointDistance;
    }

    /**
     * sets the point distance over which this point was collected
     * @param mPointDistance the distance at this TrackPoint
     */
    public void setPointDistance(float mPointDistance) {
        this.mPointDistance = mPointDistance;
    }

    /**
     * @return the total distance from the start of tracking the user's activity
     */
    public float getPointDistanceTotal() {
        return mPointDistanceTotal;
    }

    /**
     * Sets the total distance from the start of tracking the user's activity
     * @param mPointDistanceTotal the total distance
     */
    public void setPointDistanceTotal(float mPointDistanceTotal) {
        this.mPointDistanceTotal = mPointDistanceTotal;
    }

    /**
     * @return the temperature at this point
     */
    public int getTemperature() {
        return mTemperature;
    }

    /**
     * Sets the temperature at this TrackPoint
     * @param mTemperature the temperature
     */
    public void setTemperatire(int mTemperature) {
        this.mTemperature = mTemperature;
    }

    /**
     * @return the location fix for this TrackPoint
     */
    public Location getLocation() {
        return mLocation;
    }

    /**
     * Sets the location fix for this TrackPoint
     * @param mLocation the lcoation fix.
     */
    public void setLocation(Location mLocation) {
        // Stores the reference itself, so later changes to the caller's Location show up here.
        this.mLocation = mLocation;
    }

    /**
     * @return the location elevation.  If the location is null or has no altitude, then it
     * returns 0 instead.
     */
    public double getElevation() {
        // A return of 0 means sea level, no fix, or a fix without altitude; callers cannot tell
        // these apart.
        if (mLocation != null && mLocation.hasAltitude()) {
            return mLocation.getAltitude();
        }
        else {
            return 0;
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see android.os.Parcelable#describeContents()
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match readFromParcel exactly.
        dest.writeLong(mTimestamp);
        dest.writeInt(mPointCount);
        dest.writeLong(mPointTime);
        dest.writeLong(mPointTimeTotal);
        dest.writeFloat(mPointDistance);
        dest.writeFloat(mPointDistanceTotal);
        dest.writeInt(mTemperature);
        if (mLocation != null) {
            // The 1/0 flag before the Location tells readFromParcel whether a Location follows.
            dest.writeInt(1);
            dest.writeParcelable(mLocation, 0);
        }
        else {
            dest.writeInt(0);
        }
    }

    private void readFromParcel(Parcel in) {
        // This class loader is the one passed to readParcelable to resolve the Location.
        ClassLoader loader = getClass().getClassLoader();
        mTimestamp = in.readLong();
        mPointCount = in.readInt();
        mPointTime = in.readLong();
        mPointTimeTotal = in.readLong();
        mPointDistance = in.readFloat();
        mPointDistanceTotal = in.readFloat();
        mTemperature = in.readInt();
        int locationSel = in.readInt();

        // Any flag other than 1 leaves mLocation null.
        if (locationSel == 1)
            mLocation = (Location)in.readParcelable(loader);
    }

    /**
     * Parcelable requires this static CREATOR to rebuild points from a parcel.
     */
    public static final Parcelable.Creator<TrackPoint> CREATOR
    = new Parcelable.Creator<TrackPoint>() {

        @Override
        public TrackPoint createFromParcel(Parcel source) {
            return new TrackPoint(source);
        }

        @Override
        public TrackPoint[] newArray(int size) {
            return new TrackPoint[size];
        }
    };
}
