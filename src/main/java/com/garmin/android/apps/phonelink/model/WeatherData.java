/*
 * Holds one weather report, current conditions plus a multi-day forecast, built from a protobuf
 * WeatherResponse and passed between Android components as a Parcelable. The protobuf constructor
 * copies only the fields the response actually carries, so anything missing keeps its initial
 * default. The private Parcel constructor and writeToParcel read and write the same fields in the
 * same order, with the nested ForeCastData array written last. Callers can then read or override
 * each value through the getters and setters.
 */
package com.garmin.android.apps.phonelink.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.garmin.android.obn.client.util.text.MeasurementConversion;
import com.garmin.proto.generated.WeatherProto;

import java.util.List;

public class WeatherData implements Parcelable {

    /**
     * Initial value for most numeric fields here and in ForeCastData; a field still holding it was
     * not supplied by the response and has not been set since.
     */
    public static final int DEFAULT = 1000;

    static final String LOG_TAG = "WeatherData";
    /**
     * Starts at Long.MAX_VALUE and changes only through setLastUpdatedTime, setLastUpdated or a
     * parcel, since the response constructor never touches it.
     */
    private long mLastUpdated = Long.MAX_VALUE;

    private String mCurrentLocation = "";
    private String mCurrentWindDirection = "";
    private String mCurrentDescription = "";
    private int mCurrentIconIndex = DEFAULT;
    private int mCurrentTemp = DEFAULT;
    private int mCurrentHumidity = DEFAULT;
    private int mCurrentWindSpeed = DEFAULT;
    private int mCurrentFeelsLike = DEFAULT;
    private int mDayOfWeek = DEFAULT;
    private int mHeatIndex = DEFAULT;
    private int mWindChill = DEFAULT;
    /**
     * These start at 0, not DEFAULT, and the response constructor never fills them, just like heat
     * index and wind chill; only setters or a parcel give them values.
     */
    private int mLatitude = 0;
    private int mLongitude = 0;
    private String mProviderName = "";

    /**
     * mForecastCount is kept equal to mForecast.length (0 when the array is null), because the
     * parcel reader sizes its array from the count alone.
     */
    private ForeCastData[] mForecast;
    private int mForecastCount;

    /**
     * A single forecast day; its numeric fields use the same DEFAULT marker for values the
     * response omitted.
     */
    public static class ForeCastData implements Parcelable {
        private String mLocation = "";
        private String mSummary = "";
        private int mDayOfWeek = DEFAULT;
        private int mIconIndex = DEFAULT;
        private int mLowTemp = DEFAULT;
        private int mHighTemp = DEFAULT;
        private int mPrecipProb = DEFAULT;

        public String getLocation() {
            return mLocation;
        }

        public String getSummary() {
            return mSummary;
        }

        public int getDayOfWeek() {
            return mDayOfWeek;
        }

        public int getIconIndex() {
            return mIconIndex;
        }

        public int getLowTemp() {
            return mLowTemp;
        }

        public int getHighTemp() {
            return mHighTemp;
        }

        public int getPrecipProb() {
            return mPrecipProb;
        }

        public void setLocation(String location) {
            mLocation = location;
        }

        public void setSummary(String summary) {
            mSummary = summary;
        }

        public void setDayOfWeek(int day) {
            mDayOfWeek = day;
        }

        public void setIconIndex(int index) {
            mIconIndex = index;
        }

        public void setLowTemp(int low) {
            mLowTemp = low;
        }

        public void setHighTemp(int high) {
            mHighTemp = high;
        }

        public void setPrecipProb(int prob) {
            mPrecipProb = prob;
        }

        /**
         * Reads fields in exactly the order writeToParcel below writes them; reordering either
         * side breaks the round trip.
         */
        private ForeCastData(Parcel in) {
            mLocation = in.readString();
            mSummary = in.readString();
            mDayOfWeek = in.readInt();
            mIconIndex = in.readInt();
            mLowTemp = in.readInt();
            mHighTemp = in.readInt();
            mPrecipProb = in.readInt();
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(mLocation);
            parcel.writeString(mSummary);
            parcel.writeInt(mDayOfWeek);
            parcel.writeInt(mIconIndex);
            parcel.writeInt(mLowTemp);
            parcel.writeInt(mHighTemp);
            parcel.writeInt(mPrecipProb);
        }

        /**
         * Used by the outer class through readTypedArray to rebuild each forecast day.
         */
        public static final Parcelable.Creator<ForeCastData> CREATOR = new Parcelable.Creator<ForeCastData>() {
            public ForeCastData createFromParcel(Parcel in) {
                return new ForeCastData(in);
            }

            public ForeCastData[] newArray(int size) {
                return new ForeCastData[size];
            }
        };

        /**
         * Location is always empty here, because the forecast message is not read for one, and a
         * missing summary becomes "". Each numeric field is copied only when present, otherwise it
         * stays DEFAULT.
         */
        public ForeCastData(WeatherProto.ConditionsResponse.ForecastWeather forecast) {
            mLocation = "";
            mSummary = (forecast.hasSummary() ? forecast.getSummary() : "");
            // Day of week and icon are stored as the protobuf enum numbers, not as the enum
            // objects.
            if (forecast.hasDayOfWeek()) {
                mDayOfWeek = forecast.getDayOfWeek().getNumber();
            }
            if (forecast.hasIcon()) {
                mIconIndex = forecast.getIcon().getNumber();
            }
            if (forecast.hasHighTemp()) {
                mHighTemp = forecast.getHighTemp();
            }
            if (forecast.hasLowTemp()) {
                mLowTemp = forecast.getLowTemp();
            }
            if (forecast.hasPrecipProb()) {
                mPrecipProb = forecast.getPrecipProb();
            }
        }
    }

    /**
     * Mirrors writeToParcel field for field. The forecast count comes before the array so a
     * correctly sized array can be allocated for readTypedArray to fill.
     */
    private WeatherData(Parcel in) {
        mLastUpdated = in.readLong();
        mCurrentLocation = in.readString();
        mCurrentWindDirection = in.readString();
        mCurrentDescription = in.readString();
        mCurrentIconIndex = in.readInt();
        mCurrentTemp = in.readInt();
        mCurrentHumidity = in.readInt();
        mCurrentWindSpeed = in.readInt();
        mCurrentFeelsLike = in.readInt();
        mDayOfWeek = in.readInt();
        mHeatIndex = in.readInt();
        mWindChill = in.readInt();
        mLatitude = in.readInt();
        mLongitude = in.readInt();
        mProviderName = in.readString();
        mForecastCount = in.readInt();
        // Android's readTypedArray needs the destination length to match the written length, which
        // the count guarantees; a count of 0 gives an empty array, never null.
        mForecast = new ForeCastData[mForecastCount];
        in.readTypedArray(mForecast, ForeCastData.CREATOR);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Without conditions, every field keeps its default and mForecast stays null with a count of
     * 0. Without current weather, only the forecast is filled. Each current value is copied only
     * when the response marks it present.
     */
    public WeatherData(WeatherProto.WeatherResponse response) {
        if (response.hasConditions()) {
            WeatherProto.ConditionsResponse conditions = response.getConditions();
            if (conditions.hasCurrent()) {
                WeatherProto.ConditionsResponse.CurrentWeather current = conditions.getCurrent();
                if (current.hasLocation()) {
                    mCurrentLocation = current.getLocation();
                }
                if (current.hasWindDir()) {
                    mCurrentWindDirection = current.getWindDir();
                }
                if (current.hasDescription()) {
                    mCurrentDescription = current.getDescription();
                }
                if (current.hasIcon()) {
                    // The icon and day of week keep their protobuf enum numbers, the same way
                    // ForeCastData stores them.
                    mCurrentIconIndex = current.getIcon().getNumber();
                }
                if (current.hasCurrentTemp()) {
                    mCurrentTemp = current.getCurrentTemp();
                }
                if (current.hasRelativeHum()) {
                    mCurrentHumidity = current.getRelativeHum();
                }
                if (current.hasWindSpeed()) {
                    mCurrentWindSpeed = current.getWindSpeed();
                }
                if (current.hasFeelsLike()) {
                    mCurrentFeelsLike = current.getFeelsLike();
                }
                if (current.hasDayOfWeek()) {
                    mDayOfWeek = current.getDayOfWeek().getNumber();
                }
                if (current.hasCurrentProvider()) {
                    // Read only when a current provider is present, so a missing provider leaves
                    // the empty string.
                    mProviderName = current.getCurrentProvider().getProvideName();
                }
            }
            // The count and the list come from the same message, so indexes 0 through count-1 are
            // valid; a response with three forecast entries fills mForecast[0..2] in list order.
            mForecastCount = conditions.getForecastCount();
            mForecast = new ForeCastData[mForecastCount];
            List<WeatherProto.ConditionsResponse.ForecastWeather> forecastList = conditions.getForecastList();
            for (int i = 0; i < mForecastCount; i++) {
                mForecast[i] = new ForeCastData(forecastList.get(i));
            }
        }
    }

    /**
     * Returns null instead of throwing for a null array or an index outside it. With three days,
     * index 2 gives the last day and index 3 or -1 gives null.
     */
    public ForeCastData getForecastDay(int day) {
        if ((mForecast == null) || (day < 0) || (day >= mForecast.length)) {
            return null;
        }
        return mForecast[day];
    }

    public void setLastUpdatedTime(long updated) {
        mLastUpdated = updated;
    }

    public long getLastUpdatedTime() {
        return mLastUpdated;
    }

    /**
     * Reads the same field as getHeatIndex; getCurrentWindChill likewise matches getWindChill.
     */
    public int getCurrentHeatIndex() {
        return mHeatIndex;
    }

    public int getCurrentWindChill() {
        return mWindChill;
    }

    /**
     * Returns the internal array itself, so changing its elements changes this object. It is null
     * when the response had no conditions.
     */
    public ForeCastData[] getForecast() {
        return mForecast;
    }


    /**
     * Gets the lastUpdated
     * 
     * @return the lastUpdated
     */
    public long getmLastUpdated() {
        // Same field as getLastUpdatedTime.
        return mLastUpdated;
    }

    /**
     * Sets the lastUpdated
     * 
     * @param lastUpdated the lastUpdated to set
     */
    public void setLastUpdated(long lastUpdated) {
        // Same effect as setLastUpdatedTime.
        this.mLastUpdated = lastUpdated;
    }

    /**
     * Gets the currentLocation
     * 
     * @return the currentLocation
     */
    public String getCurrentLocation() {
        return mCurrentLocation;
    }

    /**
     * Sets the currentLocation
     * 
     * @param currentLocation the currentLocation to set
     */
    public void setCurrentLocation(String currentLocation) {
        this.mCurrentLocation = currentLocation;
    }

    /**
     * Gets the currentWindDirection
     * 
     * @return the currentWindDirection
     */
    public String getCurrentWindDirection() {
        return mCurrentWindDirection;
    }

    /**
     * Sets the currentWindDirection
     * 
     * @param currentWindDirection the currentWindDirection to set
     */
    public void setCurrentWindDirection(String currentWindDirection) {
        this.mCurrentWindDirection = currentWindDirection;
    }

    /**
     * Gets the currentDescription
     * 
     * @return the currentDescription
     */
    public String getCurrentDescription() {
        return mCurrentDescription;
    }

    /**
     * Sets the currentDescription
     * 
     * @param currentDescription the currentDescription to set
     */
    public void setCurrentDescription(String currentDescription) {
        this.mCurrentDescription = currentDescription;
    }

    /**
     * Gets the currentIconIndex
     * 
     * @return the currentIconIndex
     */
    public int getCurrentIconIndex() {
        return mCurrentIconIndex;
    }

    /**
     * Sets the currentIconIndex
     * 
     * @param currentIconIndex the currentIconIndex to set
     */
    public void setCurrentIconIndex(int currentIconIndex) {
        this.mCurrentIconIndex = currentIconIndex;
    }

    /**
     * Gets the currentTemp
     * 
     * @return the currentTemp
     */
    public int getCurrentTemp() {
        return mCurrentTemp;
    }

    /**
     * Sets the currentTemp
     * 
     * @param currentTemp the currentTemp to set
     */
    public void setCurrentTemp(int currentTemp) {
        this.mCurrentTemp = currentTemp;
    }

    /**
     * Gets the currentHumidity
     * 
     * @return the currentHumidity
     */
    public int getCurrentHumidity() {
        return mCurrentHumidity;
    }

    /**
     * Sets the currentHumidity
     * 
     * @param currentHumidity the currentHumidity to set
     */
    public void setCurrentHumidity(int currentHumidity) {
        this.mCurrentHumidity = currentHumidity;
    }

    /**
     * Gets the currentWindSpeed
     * 
     * @return the currentWindSpeed
     */
    public int getCurrentWindSpeed() {
        return mCurrentWindSpeed;
    }

    /**
     * Sets the currentWindSpeed
     * 
     * @param currentWindSpeed the currentWindSpeed to set
     */
    public void setCurrentWindSpeed(int currentWindSpeed) {
        this.mCurrentWindSpeed = currentWindSpeed;
    }

    /**
     * Gets the currentFeelsLike
     * 
     * @return the currentFeelsLike
     */
    public int getCurrentFeelsLike() {
        return mCurrentFeelsLike;
    }

    /**
     * Sets the currentFeelsLike
     * 
     * @param currentFeelsLike the currentFeelsLike to set
     */
    public void setCurrentFeelsLike(int currentFeelsLike) {
        this.mCurrentFeelsLike = currentFeelsLike;
    }

    /**
     * Gets the dayOfWeek
     * 
     * @return the dayOfWeek
     */
    public int getDayOfWeek() {
        return mDayOfWeek;
    }

    /**
     * Sets the dayOfWeek
     * 
     * @param dayOfWeek the dayOfWeek to set
     */
    public void setDayOfWeek(int dayOfWeek) {
        this.mDayOfWeek = dayOfWeek;
    }

    /**
     * Gets the heatIndex
     * 
     * @return the heatIndex
     */
    public int getHeatIndex() {
        return mHeatIndex;
    }

    /**
     * Sets the heatIndex
     * 
     * @param heatIndex the heatIndex to set
     */
    public void setHeatIndex(int heatIndex) {
        this.mHeatIndex = heatIndex;
    }

    /**
     * Gets the windChill
     * 
     * @return the windChill
     */
    public int getWindChill() {
        return mWindChill;
    }

    /**
     * Sets the windChill
     * 
     * @param windChill the windChill to set
     */
    public void setWindChill(int windChill) {
        this.mWindChill = windChill;
    }

    /**
     * Only setLatitude or a parcel changes this from 0.
     */
    public int getLatitude() {
        return mLatitude;
    }

    public void setLatitude(int latitude) {
        mLatitude = latitude;
    }

    public int getLongitude() {
        return mLongitude;
    }

    public void setLongitude(int longitude) {
        mLongitude = longitude;
    }

    public String getProviderName() {
        return mProviderName;
    }

    public void setProviderName(String providerName) {
        mProviderName = providerName;
    }

    /**
     * Updates the count together with the array, so a null array writes as count 0 with an empty
     * typed array.
     */
    public void setForecast(ForeCastData[] foreCastData) {
        mForecast = foreCastData;
        mForecastCount = (foreCastData == null) ? 0 : foreCastData.length;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The field order here is the wire format that the private Parcel constructor reads back.
        parcel.writeLong(mLastUpdated);
        parcel.writeString(mCurrentLocation);
        parcel.writeString(mCurrentWindDirection);
        parcel.writeString(mCurrentDescription);
        parcel.writeInt(mCurrentIconIndex);
        parcel.writeInt(mCurrentTemp);
        parcel.writeInt(mCurrentHumidity);
        parcel.writeInt(mCurrentWindSpeed);
        parcel.writeInt(mCurrentFeelsLike);
        parcel.writeInt(mDayOfWeek);
        parcel.writeInt(mHeatIndex);
        parcel.writeInt(mWindChill);
        parcel.writeInt(mLatitude);
        parcel.writeInt(mLongitude);
        parcel.writeString(mProviderName);
        // The count goes before the array so the reader can size its array.
        parcel.writeInt(mForecastCount);
        // A null forecast is written as an empty array, which agrees with the count of 0 that
        // setForecast or the response constructor leaves in that case.
        parcel.writeTypedArray(mForecast != null ? mForecast : new ForeCastData[0], 0);
    }

    /**
     * Entry point Android uses to rebuild a WeatherData from a parcel through the private
     * constructor.
     */
    public static final Parcelable.Creator<WeatherData> CREATOR = new Parcelable.Creator<WeatherData>() {
        public WeatherData createFromParcel(Parcel in) {
            return new WeatherData(in);
        }

        public WeatherData[] newArray(int size) {
            return new WeatherData[size];
        }
    };

    /**
     * Joins the current description and the temperature on two lines. The temperature text comes
     * from MeasurementConversion for the given context, and the stored value is passed in
     * unchanged.
     */
    public String toMainMenuShortString(Context context) {
        return new StringBuilder(getCurrentDescription())
                .append("\n")
                .append(new MeasurementConversion(context)
                        .formatTemperature(getCurrentTemp())).toString();
    }
}
