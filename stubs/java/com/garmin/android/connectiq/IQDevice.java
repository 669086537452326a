package com.garmin.android.connectiq;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the watch SDK's IQDevice (the SDK is not fetched): a watch, by its identifier. */
public class IQDevice implements Parcelable {
    private final long mDeviceIdentifier;
    private final String mFriendlyName;

    public IQDevice(long deviceIdentifier, String friendlyName) {
        mDeviceIdentifier = deviceIdentifier;
        mFriendlyName = friendlyName;
    }

    public IQDevice(Parcel in) {
        mDeviceIdentifier = in.readLong();
        mFriendlyName = in.readString();
    }

    public long getDeviceIdentifier() {
        return mDeviceIdentifier;
    }

    public String getFriendlyName() {
        return mFriendlyName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mDeviceIdentifier);
        dest.writeString(mFriendlyName);
    }

    public static final Parcelable.Creator<IQDevice> CREATOR = new Parcelable.Creator<IQDevice>() {
        @Override
        public IQDevice createFromParcel(Parcel source) {
            return new IQDevice(source);
        }

        @Override
        public IQDevice[] newArray(int size) {
            return new IQDevice[size];
        }
    };

    @Override
    public String toString() {
        return mFriendlyName + " (" + mDeviceIdentifier + ")";
    }
}
