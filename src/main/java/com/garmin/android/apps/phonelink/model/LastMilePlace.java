/*
 * A Place that also records whether it is a parking place. The flag travels through a Parcel as an
 * int written after the base Place fields.
 */
package com.garmin.android.apps.phonelink.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garmin.android.obn.client.location.Place;

public class LastMilePlace extends Place implements Parcelable {

    private boolean isParkingPlace;

    public boolean isParkingPlace() {
        return isParkingPlace;
    }

    public void setParkingPlace(boolean parkingPlace) {
        isParkingPlace = parkingPlace;
    }

    protected LastMilePlace(Parcel in) {
        super(in);
        // The flag is read after super(in) because writeToParcel writes it after the base fields;
        // 1 means true and any other value means false.
        isParkingPlace = (in.readInt() == 1);
    }

    public LastMilePlace(PlaceType type, double latitude, double longitude) {
        super(type, latitude, longitude);
        isParkingPlace = false;
    }

    /**
     * Copies only the type, latitude and longitude from place, so the parking flag keeps its
     * default of false.
     */
    public LastMilePlace(Place place) {
        super (place.getType(), place.getLat(), place.getLon());
    }

    public static final Creator<LastMilePlace> CREATOR = new Creator<LastMilePlace>() {
        @Override
        public LastMilePlace createFromParcel(Parcel in) {
            return new LastMilePlace(in);
        }

        @Override
        public LastMilePlace[] newArray(int size) {
            return new LastMilePlace[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must stay last to match the read order in the Parcel constructor.
        dest.writeInt(isParkingPlace ? 1 : 0);
    }
}
