/*
 * Represents a Connect IQ device whose equality depends only on its numeric identifier, and lets
 * parcels rebuild it as this subclass.
 */
package com.garmin.android.apps.phonelink.access.ciq;

import android.os.Parcel;
import android.os.Parcelable;

import com.garmin.android.connectiq.IQDevice;

public class ConnectIQDevice extends IQDevice {

    public ConnectIQDevice(IQDevice iqDevice) {
        // Only the identifier and friendly name are carried over from the given device.
        super(iqDevice.getDeviceIdentifier(), iqDevice.getFriendlyName());
    }

    public ConnectIQDevice(long deviceIdentifier, String friendlyName) {
        super(deviceIdentifier, friendlyName);
    }

    public ConnectIQDevice(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator CREATOR = new Creator() {
        @Override
        public ConnectIQDevice createFromParcel(Parcel source) {
            return new ConnectIQDevice(source);
        }

        @Override
        public ConnectIQDevice[] newArray(int size) {
            return new ConnectIQDevice[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        // Any IQDevice with the same identifier matches, whatever its friendly name, so a stored
        // device with an empty name equals the live one with that identifier.
        if(o instanceof IQDevice){
            IQDevice iqDevice = (IQDevice) o;
            return (getDeviceIdentifier() == iqDevice.getDeviceIdentifier());
        }
        return false;
    }
}
