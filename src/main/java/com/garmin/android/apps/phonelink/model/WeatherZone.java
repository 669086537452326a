/*
 * Holds a weather zone's id, version and outline polygons, built from a protobuf WeatherZone and
 * passable as an Android Parcelable. The protobuf constructor turns each protobuf polygon into a
 * Polygon in list order. The parcel path carries only the id and version, so a zone read from a
 * parcel returns null from getContour until setContour is called.
 */
package com.garmin.android.apps.phonelink.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garmin.android.apps.phonelink.util.Polygon;
import com.garmin.proto.generated.DataTypesProto;
import com.garmin.proto.generated.WeatherProto;

import java.util.ArrayList;
import java.util.List;

public class WeatherZone implements Parcelable {
    private final String mZoneId;
    private final int mVersion;
    private List<Polygon> mContour;

    /**
     * Builds a new list, so the contour here is never null and keeps the order of getPolygonsList.
     */
    public WeatherZone(WeatherProto.WeatherZone weatherZone) {
        mZoneId = weatherZone.getId();
        mVersion = weatherZone.getVersion();
        mContour = new ArrayList<Polygon>();
        for(DataTypesProto.Polygon polygon : weatherZone.getPolygonsList()) {
            mContour.add(new Polygon(polygon));
        }
     }

    /**
     * Reads the id and version in the order writeToParcel writes them and leaves mContour unset.
     */
    private WeatherZone(Parcel aParcel) {
        mZoneId = aParcel.readString();
        mVersion = aParcel.readInt();
    }

    public String getZoneId() {
        return mZoneId;
    }

    public int getVersion() {
        return mVersion;
    }

    public List<Polygon> getContour() {
        return mContour;
    }

    public void setContour(List<Polygon> contour) {
        mContour = contour;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel aDestination, int flags) {
        aDestination.writeString(mZoneId);
        aDestination.writeInt(mVersion);
    }

    public static final Parcelable.Creator<WeatherZone> CREATOR = new Parcelable.Creator<WeatherZone>() {
        public WeatherZone createFromParcel(final Parcel source) {
            return new WeatherZone(source);
        }

        public WeatherZone[] newArray(final int size) {
            return new WeatherZone[size];
        }
    };
}
