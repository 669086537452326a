/*
 * Turns one protobuf severe weather report into an alert with its zones and, when the report has
 * one, an ad hoc contour of polygons. Severity and alert type are stored as the numeric values of
 * the proto enums. Two alerts are equal when their report IDs are equal, and hashCode uses only
 * the report ID so the two agree. writeToParcel and the Parcel constructor must keep the same
 * field order, with the zone list last.
 */
package com.garmin.android.apps.phonelink.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garmin.android.apps.phonelink.util.Polygon;
import com.garmin.proto.generated.DataTypesProto;
import com.garmin.proto.generated.WeatherProto;

import java.util.ArrayList;
import java.util.List;

/**
 * This class contains detailed information of a severe weather alert notification.
 */
public class WeatherAlert implements Parcelable {

    private final List<WeatherZone> mZones;
    private final String mProvider;
    private final int mSeverity;
    /**
     * Integer value instead of WeatherAlertType enum.
     */
    private final int mTypeValue;
    private final String mText;
    private final String mCaption;
    private final long mExpireTime;
    private final String mReportId;
    /**
     * Null unless the report has an ad hoc zone. Otherwise it holds one Polygon per proto polygon,
     * in proto order.
     */
    private List<Polygon> mAdHocContour;

    public WeatherAlert(WeatherProto.AlertsResponse.SevereWeatherReport severeWeatherReport) {
        mSeverity = severeWeatherReport.getSeverity().getNumber();
        mTypeValue = severeWeatherReport.getAlertType().getNumber();
        // An absent text or caption is stored as an empty string.
        mText = severeWeatherReport.hasText() ? severeWeatherReport.getText() : "";
        mCaption = severeWeatherReport.hasCaption() ? severeWeatherReport.getCaption() : "";
        mExpireTime = severeWeatherReport.getExpireTime();
        mProvider = severeWeatherReport.getProvider();

        mZones = new ArrayList<WeatherZone>();
        // Builds one WeatherZone per proto zone and keeps the response order. A report with no
        // zones gives an empty list.
        for (WeatherProto.WeatherZone zone : severeWeatherReport.getWeatherZoneList()) {
            mZones.add(new WeatherZone(zone));
        }

        if (severeWeatherReport.hasAdhocZone()) {
            mAdHocContour = new ArrayList<Polygon>();
            for (DataTypesProto.Polygon adhocZonePoly : severeWeatherReport.getAdhocZone().getPolygonsList()) {
                mAdHocContour.add(new Polygon(adhocZonePoly));
            }
        }
        mReportId = severeWeatherReport.getReportId();
    }

    /**
     * Reads in the order writeToParcel writes, with the zone list last through
     * WeatherZone.CREATOR.
     */
    private WeatherAlert(Parcel in) {
        mSeverity = in.readInt();
        mTypeValue = in.readInt();
        mText = in.readString();
        mCaption = in.readString();
        mExpireTime = in.readLong();
        mProvider = in.readString();
        mReportId = in.readString();

        mZones = new ArrayList<WeatherZone>();
        in.readTypedList(mZones, WeatherZone.CREATOR);
    }

    public List<WeatherZone> getZones() {
        return mZones;
    }

    public String getProvider() {
        return mProvider;
    }

    public int getSeverity() {
        return mSeverity;
    }

    public int getType() {
        return mTypeValue;
    }

    public String getText() {
        return mText;
    }

    public String getCaption() {
        return mCaption;
    }

    public long getExpireTime() {
        return mExpireTime;
    }

    public String getReportId() {
        return mReportId;
    }

    public List<Polygon> getAdHocContour() {
        return mAdHocContour;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null || obj.getClass() != this.getClass()) {
            return false;
        }

        WeatherAlert alert = (WeatherAlert) obj;

        // The == test covers both the same string and the case where both IDs are null. Otherwise
        // the IDs are compared with equals.
        return mReportId == alert.getReportId() || (mReportId != null
                && mReportId.equals(alert.getReportId()));
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Only the report ID, which equals compares.
        result = prime * result + ((mReportId == null) ? 0 : mReportId.hashCode());
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(mSeverity);
        out.writeInt(mTypeValue);
        out.writeString(mText);
        out.writeString(mCaption);
        out.writeLong(mExpireTime);
        out.writeString(mProvider);
        out.writeString(mReportId);
        // writeTypedList pairs with readTypedList and WeatherZone.CREATOR in the Parcel
        // constructor.
        out.writeTypedList(mZones);
    }

    public static final Parcelable.Creator<WeatherAlert> CREATOR
            = new Parcelable.Creator<WeatherAlert>() {
        @Override
        public WeatherAlert createFromParcel(Parcel in) {
            return new WeatherAlert(in);
        }

        @Override
        public WeatherAlert[] newArray(int size) {
            return new WeatherAlert[size];
        }
    };
}
