/*
 * Represents one local search result as a Place, built either from a LocalSearchRecord protobuf
 * message or from a Parcel. The record constructor copies the display fields and turns the
 * record's address parts into an android Address, which it attaches through AddressAttribute.
 * writeToParcel and the Parcel constructor must keep the same field order after the Place part,
 * and CREATOR lets Android rebuild instances from a parcel.
 */
package com.garmin.android.apps.phonelink.model;

import android.location.Address;

import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.location.attributes.AddressAttribute;
import com.garmin.proto.generated.LocalSearchProto;

import java.util.Locale;

public class LocalSearch extends Place  implements android.os.Parcelable{
    private String mName;
    private String mPhoneNumber;
    private int mDistance;
    private float mOverallRating;
    private String mDescription;
    private String mPlaceReferenceId;
    @Override
    public String getName() {
        return mName;
    }
    /**
     * The display accessors return the same raw fields as getPhoneNumber and getOverallRating.
     */
    @Override
    public String getDisplayPhone() {
        return mPhoneNumber;
    }

    @Override
    public float getDisplayRating() {
        return mOverallRating;
    }
    @Override
    public void setName(String name) {
        mName = name;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // Place's state goes first so that the Parcel constructor can pass the same parcel to
        // super(in) before it reads these six values in this order. A new field must be added at
        // the same position in both methods.
        super.writeToParcel(dest, flags);
        dest.writeString(mName);
        dest.writeString(mPhoneNumber);
        dest.writeInt(mDistance);
        dest.writeFloat(mOverallRating);
        dest.writeString(mDescription);
        dest.writeString(mPlaceReferenceId);
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }

    public int getDistance() {
        return mDistance;
    }

    public void setDistance(int distance) {
        mDistance = distance;
    }

    public float getOverallRating() {
        return mOverallRating;
    }

    public void setOverallRating(float overallRating) {
        mOverallRating = overallRating;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public String getPlaceReferenceId() {
        return mPlaceReferenceId;
    }

    public void setPlaceReferenceId(String placeReferenceId) {
        mPlaceReferenceId = placeReferenceId;
    }

    public LocalSearch(LocalSearchProto.LocalSearchRecord localSearchRecord) {
        // super must run first, so the Place is typed LOCAL_SEARCH and positioned from the
        // record's lat and lon before any field here is set.
        super(Place.PlaceType.LOCAL_SEARCH, localSearchRecord.getPlace().getPosition().getLat() , localSearchRecord.getPlace().getPosition().getLon());
        mName = localSearchRecord.getPlace().getName();
        mPhoneNumber= localSearchRecord.getPlace().getPhoneNumber();
        mDistance= localSearchRecord.getPlace().getDistance();
        mOverallRating= localSearchRecord.getOverallRating();
        mDescription= localSearchRecord.getDescription();
        mPlaceReferenceId= localSearchRecord.getPlaceReferenceId();

        // Uses the device's default locale. Thoroughfare, locality, admin area, country name,
        // country code and postal code come from the record's address, city, state, country,
        // countryCode and zip.
        Address address = new Address (Locale.getDefault());
        address.setThoroughfare(localSearchRecord.getPlace().getAddress());
        address.setLocality(localSearchRecord.getPlace().getCity());
        address.setAdminArea(localSearchRecord.getPlace().getState());
        address.setCountryName(localSearchRecord.getPlace().getCountry());
        address.setCountryCode(localSearchRecord.getPlace().getCountryCode());
        address.setPostalCode(localSearchRecord.getPlace().getZip());
        // The address is kept on this Place through AddressAttribute rather than in a field of
        // this class, so writeToParcel here does not write it itself.
        AddressAttribute.setAddress(this, address);
    }


    protected LocalSearch(android.os.Parcel in) {
        super(in);
        mName = in.readString();
        mPhoneNumber= in.readString();
        mDistance= in.readInt();
        mOverallRating= in.readFloat();
        mDescription= in.readString();
        mPlaceReferenceId= in.readString();
    }

    /**
     * Required by Parcelable; createFromParcel delegates to the protected Parcel constructor.
     */
    public static final android.os.Parcelable.Creator<LocalSearch> CREATOR = new android.os.Parcelable.Creator<LocalSearch>() {
        @Override
        public LocalSearch createFromParcel(android.os.Parcel in) {
            return new LocalSearch(in);
        }

        @Override
        public LocalSearch[] newArray(int size) {
            return new LocalSearch[size];
        }
    };
}
