package com.garmin.android.apps.phonelink.access.gcs;

import android.content.Context;
import android.location.Address;
import android.text.TextUtils;

import com.garmin.android.obn.client.garminonline.query.ParseException;
import com.garmin.android.obn.client.garminonline.query.cld.AbstractLocationSearchDelegate;
import com.garmin.android.obn.client.garminonline.query.cld.CldProtocolUtil;
import com.garmin.android.obn.client.garminonline.query.cld.CldRequest;
import com.garmin.android.obn.client.garminonline.query.cld.LocationResults;
import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.location.attributes.AddressAttribute;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Builds one CLD address search record and turns each result record into an ADDRESS Place.
 */
public class AddressSearchDelegate extends AbstractLocationSearchDelegate {

    private final String mAddress;
    private final String mStreetName;
    private final String mStreetNumber;
    private final String mCity;
    private final String mState;
    private final String mCountry;
    private final String mPostal;

    private boolean mNoCityZip;
    /**
     * Set only by the short constructor. It also decides which record field parsePlace reads as
     * the street.
     */
    private boolean mSplitNumberStreet;
    private boolean mSortByCity;

    /**
     * Build a full address search.
     *
     * @param context
     * @param streetNumber The house number
     * @param streetName The street name
     * @param address The full street address
     * @param city The city
     * @param state The state
     * @param postal The zip code
     * @param country The country
     */
    public AddressSearchDelegate(Context context,
                                 String streetNumber,
                                 String streetName,
                                 String address,
                                 String city,
                                 String state,
                                 String postal,
                                 String country) {
        super(context, Place.PlaceType.ADDRESS);
        mAddress = address;
        mStreetName = streetName;
        mStreetNumber = streetNumber;
        mCity = city;
        mState = state;
        mCountry = country;
        mPostal = postal;
    }

    /**
     * Build an address search that splits the street number from the street
     * name and sorts the results by city.
     *
     * @param address full or partial address search
     * @param city the city
     * @param state the state
     * @param postal the zip code
     * @param country the country
     */
    public AddressSearchDelegate(Context context,
                                 String address,
                                 String city,
                                 String state,
                                 String postal,
                                 String country) {
        // The whole address lands in streetName, so prepare sends it as STREET_NAME, e.g. "1 Main
        // St" with splitaddr=true.
        this(context, null, address, null, city, state, postal, country);
        mSplitNumberStreet = true;
        mSortByCity = true;
    }

    /**
     * Null or empty fields are left out of the record entirely.
     */
    @Override
    public void prepare(CldRequest request) throws ParseException {
        final HashMap recMap = new HashMap<String, String>();
        recMap.put(CldProtocolUtil.ACTIVITY_TYPE, CldProtocolUtil.ACT_TYPE_ADDRESS);
        //TODO support internationalized address search.

        if(!TextUtils.isEmpty(mAddress)) {
            // A non-empty full address takes precedence, and street number and name are then not
            // sent.
            recMap.put(CldProtocolUtil.ADDRESS, mAddress);
        } else {
            if(!TextUtils.isEmpty(mStreetNumber)) {
                recMap.put(CldProtocolUtil.STREET_NUMBER, mStreetNumber);
            }
            if(!TextUtils.isEmpty(mStreetName)) {
                recMap.put(CldProtocolUtil.STREET_NAME, mStreetName);
            }
        }

        if(!TextUtils.isEmpty(mCity)) {
            recMap.put(CldProtocolUtil.CITY, mCity);
        }
        if(!TextUtils.isEmpty(mPostal)) {
            recMap.put(CldProtocolUtil.POSTAL_CODE, mPostal);
        }
        if(!TextUtils.isEmpty(mState)) {
            recMap.put(CldProtocolUtil.STATE, mState);
        }
        if(!TextUtils.isEmpty(mCountry)) {
            recMap.put(CldProtocolUtil.COUNTRY, mCountry);
        }

        if(mNoCityZip) {
            recMap.put("nocityzip", "true"); //TODO add to protocol util somehow
        }
        if(mSplitNumberStreet) {
            recMap.put("splitaddr", "true"); //TODO add to protocol util somehow
        }
        if(mSortByCity) {
            recMap.put("sortbycity", "true"); //TODO add to protocol util somehow
        }

        // The reference coordinates are sent as the search origin, in the integer form the getters
        // return.
        recMap.put(CldProtocolUtil.ORIG_LATITUDE, String.valueOf(getReferenceLatitude()));
        recMap.put(CldProtocolUtil.ORIG_LONGITUDE, String.valueOf(getReferenceLongitude()));
        // At most 25 results are requested.
        recMap.put(CldProtocolUtil.MAX_RECORD_NUM, "25");

        request.addRecord(recMap);
    }

    @Override
    protected Place parsePlace(LocationResults results, Map<String, ?> record) {
        Place place = null;
        final int latitude;
        final int longitude;

        try {
            // A missing coordinate makes parseInt throw NumberFormatException too, so such a
            // record yields null.
            latitude = Integer.parseInt((String) record.get(CldProtocolUtil.DEST_LATITUDE));
            longitude = Integer.parseInt((String) record.get(CldProtocolUtil.DEST_LONGITUDE));
        } catch (NumberFormatException e) {
            // Just return null if either value is not an integer.
            return place;
        }

        place = new Place(Place.PlaceType.ADDRESS, latitude, longitude);

        final Address address = new Address(Locale.getDefault());
        // In split mode the street comes from STREET_NAME, otherwise from ADDRESS. It also becomes
        // the place name, which may be null.
        if(mSplitNumberStreet) {
            address.setThoroughfare((String) record.get(CldProtocolUtil.STREET_NAME));
        } else {
            address.setThoroughfare((String) record.get(CldProtocolUtil.ADDRESS));
        }
        address.setLocality((String) record.get(CldProtocolUtil.CITY));
        address.setAdminArea((String) record.get(CldProtocolUtil.STATE));
        address.setPostalCode((String) record.get(CldProtocolUtil.POSTAL_CODE));
        address.setCountryName((String) record.get(CldProtocolUtil.COUNTRY));

        AddressAttribute.setAddress(place, address);
        place.setName(address.getThoroughfare());

        return place;
    }

    @Override
    public String getTag() {
        return "ADDRESS";
    }
}
