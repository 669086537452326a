package com.garmin.android.obn.client.nav;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Represents a position in terms of latitude and longitude in units defined by MPM.
 * These can be referenced directly as the fields are public.
 */      
public class Position implements Parcelable
{
    /**
     * Public and mutable; changing them after a Position is stored in a hash-based collection
     * changes its hashCode.
     */
    public int lat;
    public int lon;

    public Position()
    {
        this(0, 0);
    }

    /**
     * Creates a new position struct with the lat and long in the arguments.
     * @param lat latitude position
     * @param lon longitude position
     */
    public Position(int lat, int lon)
    {
        this.lat = lat;
        this.lon = lon;
    }

    /**
     * Copy constructor.  Creates new object with same values as the one passed.
     */
    public Position(Position pos)
    {
        // pos must not be null, or this throws NullPointerException; set(Position) has the same
        // rule.
        this.lat = pos.lat;
        this.lon = pos.lon;
    }
    
    /**
     * Constructor used by Android for transferring data between process boundaries.
     */
    private Position(Parcel in)
    {
        // Fields are read in the order writeToParcel writes them, lat then lon, and the two orders
        // must stay in step.
        this.lat = in.readInt();
        this.lon = in.readInt();
    }

    public void set(int lat, int lon)
    {
        this.lat = lat;
        this.lon = lon;
    }
    
    public void set(Position position)
    {
        this.lat = position.lat;
        this.lon = position.lon;
    }

    /**
     * Uses the same two fields as equals(Object), so equal positions hash alike; (0, 0) gives 31 *
     * 31 = 961.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + lat;
        result = prime * result + lon;
        return result;
    }

    /**
     * An overload, not an override of equals(Object); compares with raw coordinates without
     * allocating a Position.
     */
    public boolean equals(int lat, int lon)
    {
        return this.lat == lat && this.lon == lon;
    }

    @Override
    public boolean equals(Object obj)
    {
        boolean result = false;
        // instanceof is false for null, so equals(null) returns false.
        if (obj instanceof Position)
        {
            Position pos = (Position) obj;
            result = pos.lat == lat && pos.lon == lon;
        }
        return result;
    }

    @Override
    public String toString()
    {
        return "(" + lat + ", " + lon + ")";
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(lat);
        dest.writeInt(lon);
    }
    
    public static final Parcelable.Creator<Position> CREATOR = new Parcelable.Creator<Position>()
    {
        public Position createFromParcel(Parcel in)
        {
            return new Position(in);
        }

        public Position[] newArray(int size)
        {
            return new Position[size];
        }
    };
}
