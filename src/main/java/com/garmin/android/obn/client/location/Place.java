/*
 * Represents one map location that can be handed between app components and persisted. A place
 * holds a type, coordinates stored as integer semicircles, an optional name, and a Bundle of
 * attributes that the AddressAttribute, LocalSearchAttribute, TransitStopAttribute,
 * SocialAttribute and RatingAttribute helpers read and write. It travels through Intent extras as
 * a Parcelable and is stored with a versioned binary format that toByteArray writes and
 * createFromByteArray reads back in the same field order. It can also be built from a geo URI. The
 * display helpers take the name, subtitle and phone from the address attribute, and equals and
 * hashCode look only at coordinates, name and type, never at the attributes.
 */
package com.garmin.android.obn.client.location;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import com.garmin.android.obn.client.GarminMobileApplication;
import com.garmin.android.obn.client.location.attributes.AddressAttribute;
import com.garmin.android.obn.client.location.attributes.LocalSearchAttribute;
import com.garmin.android.obn.client.location.attributes.RatingAttribute;
import com.garmin.android.obn.client.location.attributes.SocialAttribute;
import com.garmin.android.obn.client.location.attributes.TransitStopAttribute;
import com.garmin.android.obn.client.util.math.SemicircleMath;
import com.garmin.android.obn.client.util.text.CoordinatesFormatter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Comparator;
import java.util.Locale;

public class Place implements Parcelable {

    /**
     * Android rebuilds places from a Parcel through this creator, and createFromParcel delegates
     * to the Parcel constructor, which must read fields in exactly the order writeToParcel writes
     * them.
     */
    public static final Parcelable.Creator<Place> CREATOR = new Parcelable.Creator<Place>() {

        @Override
        public Place createFromParcel(Parcel in) {
            return new Place(in);
        }

        @Override
        public Place[] newArray(int size) {
            return new Place[size];
        }
    };

    /**
     * Attribute storage that the helper classes key into; it is not final because setAttributes
     * swaps the whole Bundle, and getAttributes sets its class loader before handing it out.
     */
    private Bundle mAttributes;
    private final PlaceType mType;
    private String mName;
    /**
     * Latitude and longitude are kept as integer semicircles; the int constructor stores its
     * arguments unchanged, while the double and Location constructors convert from decimal
     * degrees.
     */
    private final int mLat;
    private final int mLon;

    /**
     * A single place and an array of places use different extra keys, so one Intent can carry both
     * without either overwriting the other.
     */
    public static final String INTENT_EXTRAS_ID = "com.garmin.android.location.Place";
    public static final String INTENT_ARRAY_EXTRAS_ID = "com.garmin.android.location.Place[]";

    public enum PlaceType {
        POI,
        ADDRESS,
        CITY,
        COORDINATE,
        TRAFFIC,
        AIRPORT,
        CONTACT,
        LOCAL_SEARCH,
        PROXIMITY_POINT,
        INTERSECTION,
        SUGGESTION,
        TRANSIT_CHANGE,
        TRANSIT_STOP,
        WIKIPEDIA,
        FOURSQUARE,
        FACEBOOK,
        DIRECT_RES,
        UNKNOWN
    }

    /**
     * Arguments are taken as semicircles already and stored with no conversion.
     */
    public Place(PlaceType type, int lat, int lon) {
        mAttributes = new Bundle();
        mType = type;
        mLat = lat;
        mLon = lon;
    }

    /**
     * Arguments are decimal degrees and are converted to semicircles, so getDecimalLat and
     * getDecimalLon return values that went through this conversion and back.
     */
    public Place(PlaceType type, double lat, double lon) {
        mAttributes = new Bundle();
        mType = type;
        mLat = SemicircleMath.decmalToSemicircle(lat);
        mLon = SemicircleMath.decmalToSemicircle(lon);
    }

    /**
     * Reads the attribute Bundle, the serialized type, lat, lon, then an int flag; the name string
     * follows only when the flag is 1, so changing this order without changing writeToParcel
     * corrupts every parcelled place.
     */
    protected Place(Parcel in) {
        mAttributes = in.readBundle();
        mType = (PlaceType)in.readSerializable();
        mLat = in.readInt();
        mLon = in.readInt();
        boolean nameExists = in.readInt() == 1;
        if (nameExists) {
            mName = in.readString();
        }
    }

    /**
     * Degrees from the Location go through the double constructor and are converted to
     * semicircles.
     */
    public Place(Location location, PlaceType type) {
        this(type, location.getLatitude(), location.getLongitude());
    }

    public PlaceType getType() {
        return mType;
    }

    public String getName() {
        // Return the name if exists, or otherwise the address line 0, and finally an empty string
        String name = !TextUtils.isEmpty(mName) ? mName : "";
        if (TextUtils.isEmpty(name)) {
            Address address = AddressAttribute.getAddress(this);
            if (address != null) {
                String addressLine0 = address.getAddressLine(0);
                if (!TextUtils.isEmpty(addressLine0)) {
                    name = addressLine0;
                }
            }
        }
        return name;
    }

    /**
     * Get the display string with the address, or the coordinates if there is no address
     */
    public String getDisplayString(Context context) {
        // Passes useCoords as true, so a place without an address still shows its coordinates.
        return getDisplayString(context, true);
    }

    /**
     * Get the formatted display string for this place
     * @param useCoords if false coordinates will not be included in returned string
     */
    public String getDisplayString(Context context, boolean useCoords) {
        StringBuilder sb = new StringBuilder();
        String addressString = null;

        // AddressFormatter.formatAddress runs before getFullAddress is read, and the result is
        // trimmed, so an address of only whitespace counts as empty and falls through to the
        // coordinates or to "".
        if (AddressAttribute.hasAddress(this)) {
            AddressFormatter.formatAddress(this);
            addressString = AddressFormatter.getFullAddress(this).trim();
        }
        
        if (!TextUtils.isEmpty(addressString)) {
            sb.append(addressString);
        } else if (useCoords) {
            sb.append(formatCoords(context));
        }
        return sb.toString();
    }

    public float getDisplayRating() {
        // In this class the rating is always 0.
        return 0;
    }

    /**
     * Get a formatted string of the coordinates only.
     */
    public String formatCoords(Context context) {
        // The stored semicircles are turned back into decimal degrees before CoordinatesFormatter
        // formats them.
        CoordinatesFormatter format = new CoordinatesFormatter(context);
        return format.getFormattedLatLon(SemicircleMath.semicircleToDecmal(getLat()),
                SemicircleMath.semicircleToDecmal(getLon()));
    }

    /**
     * Get the name followed by the display string on a new line
     * @return display string with name
     */
    public String getDisplayStringWithName(Context context) {
        StringBuilder sb = new StringBuilder();
        // getName never returns null, so the first line is at worst empty; the second line uses
        // the address or, failing that, the coordinates.
        sb.append(getName()).append("\n").append(getDisplayString(context));
        return sb.toString();
    }

    /**
     * Chooses a subtitle by place type and may return null: CITY always gets null, ADDRESS and
     * INTERSECTION get the city and region, AIRPORT gets locality plus region, and every other
     * type takes a line from the address.
     */
    public String getSubtitle() {
        String subtitle = null;
        Address a = AddressAttribute.getAddress(this);
        switch (getType()) {
            case ADDRESS:
            case INTERSECTION:
                subtitle = AddressFormatter.getCityRegion(this);
               break;
            case AIRPORT:
                if (a == null)
                    break;
                // The region is the admin area, or the country name when there is no admin area;
                // for example locality "Springfield" and admin area "Ohio" give "Springfield,
                // Ohio", and with neither region present only the locality is returned.
                String region = a.getAdminArea();
                if (TextUtils.isEmpty(region)) {
                    region = a.getCountryName();
                }

                subtitle = !TextUtils.isEmpty(region) ? a.getLocality() + ", " + region : a.getLocality();
                break;
            case CITY:
                break;
            default:
                if (a != null) {
                    String addressLine;
                    if (TextUtils.isEmpty(mName)) {
                        addressLine = a.getAddressLine(1);
                    } else {
                        addressLine = a.getAddressLine(0);
                    }
                    if (addressLine != null && addressLine.length() > 0) {
                        subtitle = addressLine;
                    } else if (a.getThoroughfare() != null && a.getThoroughfare().length() > 0) {
                        subtitle = a.getThoroughfare();
                    } else {
                        String cityRegion = AddressFormatter.getCityRegion(this);
                        // A city and region string must be longer than one character to be used,
                        // so a single separator character is ignored and the subtitle stays null.
                        if (cityRegion != null && cityRegion.length() > 1)
                            subtitle = cityRegion;
                    }
                }
        }

        return subtitle;
    }

    /**
     * A display phone number stored as an attribute is returned as is; otherwise the raw phone
     * from the address is formatted with PhoneNumberUtils.formatNumber; with neither one the
     * result is null.
     */
    public String getDisplayPhone() {
        String result = null;
        String clippedPhone = null;
        if (AddressAttribute.hasAddress(this)) {
            clippedPhone = AddressAttribute.getAddress(this).getPhone();
        }
        
        String displayPhone = AddressAttribute.getDisplayPhoneNumber(this);
        if (displayPhone != null && displayPhone.length() > 0) {
            result = displayPhone;
        } else if (!TextUtils.isEmpty(clippedPhone)) {
            result = PhoneNumberUtils.formatNumber(clippedPhone);
        }
        return result;
    }

    public int getLat() {
        return mLat;
    }

    public double getDecimalLat() {
        return SemicircleMath.semicircleToDecmal(mLat);
    }

    public int getLon() {
        return mLon;
    }

    public double getDecimalLon() {
        return SemicircleMath.semicircleToDecmal(mLon);
    }

    public Bundle getAttributes() {
        // The application class loader is set so that Parcelable values inside the Bundle can be
        // unmarshalled into app classes; the live Bundle is returned, so changes to it change this
        // place.
        mAttributes.setClassLoader(GarminMobileApplication.getAppContext().getClassLoader());
        return mAttributes;
    }

    public void setAttributes(Bundle attr) {
        // Stores the given Bundle itself and does not copy it, so the caller and this place share
        // it.
        mAttributes = attr;
    }

    public void setName(String name) {
        // The name is also written into the feature name of the address returned by
        // AddressAttribute.getAddress, when there is one, so the name and the address stay in
        // step.
        Address address = AddressAttribute.getAddress(this);
        if (address != null) {
            address.setFeatureName(name);
        }
        mName = name;
    }

    @Override
    public int describeContents() {
        // The attribute Bundle is the only part that can hold special contents such as file
        // descriptors, so its flags stand for the whole place.
        return mAttributes.describeContents();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (bundle, type, lat, lon, name flag, name) must match the Parcel
        // constructor exactly.
        mAttributes.writeToParcel(dest, flags);
        dest.writeSerializable(mType);
        dest.writeInt(mLat);
        dest.writeInt(mLon);
        // An int flag comes before the optional name so the reader knows whether a string follows;
        // an empty but non-null name is written with flag 1 and reads back as empty.
        if (mName == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(mName);
        }
    }

    public void attachToIntent(Intent intent) {
        intent.putExtra(INTENT_EXTRAS_ID, this);
    }

    /**
     * Only the single-place key is removed; an attached array stays.
     */
    public static void removePlaceFromIntent(Intent intent) {
        intent.removeExtra(INTENT_EXTRAS_ID);
    }

    public static void removePlacesFromIntent(Intent intent) {
        intent.removeExtra(INTENT_ARRAY_EXTRAS_ID);
    }

    public static Place getFromIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        // Returns null both when the Intent has no extras and when the key is absent.
        return extras == null ? null : ((Place)extras.getParcelable(Place.INTENT_EXTRAS_ID));
    }

    public static boolean hasPlaceAttached(Intent intent) {
        // Unlike getFromIntent, this accepts a null Intent and returns false.
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                return extras.containsKey(INTENT_EXTRAS_ID);
            }
        }

        return false;
    }

    /**
     * Layout: version int, type name, name flag and name, lat, lon, then flagged sections for
     * address, local search, transit ids, social id and rating. Each optional string is written as
     * "" because writeUTF cannot take null, so those values come back as "" rather than null.
     */
    public byte[] toByteArray() throws IOException {
        ByteArrayOutputStream bas = new ByteArrayOutputStream();
        DataOutputStream ds = new DataOutputStream(bas);
        // increment version and add a method to deserialize if this object changes
        ds.writeInt(6);
        // v3 enums are used to describe object type
        ds.writeUTF(getType().name());
        // v4 name may be null
        if (!TextUtils.isEmpty(mName)) {
            ds.writeBoolean(true);
            ds.writeUTF(mName);
        } else {
            ds.writeBoolean(false);
        }
        // v1 coordinates
        ds.writeInt(getLat());
        ds.writeInt(getLon());
        /**
         * v1 Address fields
         */
        if (AddressAttribute.hasAddress(this)) {
            ds.writeBoolean(true);
            Address a = AddressAttribute.getAddress(this);
            // Locale
            String str = a.getLocale().getLanguage();
            if (!TextUtils.isEmpty(str)) {
                ds.writeUTF(str);
            } else {
                ds.writeUTF("");
            }
            // Admin Area
            str = a.getAdminArea();
            if (!TextUtils.isEmpty(str)) {
                ds.writeUTF(str);
            } else {
                ds.writeUTF("");
            }
            // Country Code
            str = a.getCountryCode();
            if (!TextUtils.isEmpty(str)) {
                ds.writeUTF(str);
            } else {
                ds.writeUTF("");
            }
            // Country Name
            str = a.getCountryName();
            if (!TextUtils.isEmpty(str)) {
                ds.writeUTF(str);
            } else {
                ds.writeUTF("");
            }
            // Locality
            str = a.getLocality();
            if (!TextUtils.isEmpty(str)) {
                ds.writeUTF(str);
            } else {
                ds.writeUTF("");
            }
            // Address lines
            ds.writeInt(a.getMaxAddressLineIndex());
            for (int i=0; i<=a.getMaxAddressLineIndex(); ++i) {
                str = a.getAddressLine(i);
                if (!TextUtils.isEmpty(str)) {
                    ds.writeUTF(str);
                } else {
                    ds.writeUTF("");
                }
            }
            // Phone
            str = a.getPhone();
            if (!TextUtils.isEmpty(str)) {
                ds.writeUTF(str);
            } else {
                ds.writeUTF("");
            }
            // The formatted phone attribute is saved inside the address section, so it is kept
            // only when the place has an address.
            str = AddressAttribute.getDisplayPhoneNumber(this);
            if (!TextUtils.isEmpty(str)) {
                ds.writeUTF(str);
            } else {
                ds.writeUTF("");
            }
            // Postal Code
            str = a.getPostalCode();
            if (!TextUtils.isEmpty(str)) {
                ds.writeUTF(str);
            } else {
                ds.writeUTF("");
            }
            // Sub-admin area
            str = a.getSubAdminArea();
            if (!TextUtils.isEmpty(str)) {
                ds.writeUTF(str);
            } else {
                ds.writeUTF("");
            }
            // Thoroughfare (street address w/o house number)
            str = a.getThoroughfare();
            if (!TextUtils.isEmpty(str)) {
                ds.writeUTF(str);
            } else {
                ds.writeUTF("");
            }
            // Url
            str = a.getUrl();
            if (!TextUtils.isEmpty(str)) {
                ds.writeUTF(str);
            } else {
                ds.writeUTF("");
            }
        } else {
            // nothing to serialize
            ds.writeBoolean(false);
        }
        /**
         * v1 Local search data
         */
        if (LocalSearchAttribute.hasData(this)) {
            ds.writeBoolean(true);
            String str = LocalSearchAttribute.getDescription(this);
            if (!TextUtils.isEmpty(str)) {
                ds.writeUTF(str);
            } else {
                ds.writeUTF("");
            }
            str = LocalSearchAttribute.getEmail(this);
            if (!TextUtils.isEmpty(str)) {
                ds.writeUTF(str);
            } else {
                ds.writeUTF("");
            }
            str = LocalSearchAttribute.getHours(this);
            if (!TextUtils.isEmpty(str)) {
                ds.writeUTF(str);
            } else {
                ds.writeUTF("");
            }
            str = LocalSearchAttribute.getLink(this);
            if (!TextUtils.isEmpty(str)) {
                ds.writeUTF(str);
            } else {
                ds.writeUTF("");
            }
            str = LocalSearchAttribute.getReportLink(this);
            if (!TextUtils.isEmpty(str)) {
                ds.writeUTF(str);
            } else {
                ds.writeUTF("");
            }
            str = LocalSearchAttribute.getUrl(this);
            if (!TextUtils.isEmpty(str)) {
                ds.writeUTF(str);
            } else {
                ds.writeUTF("");
            }
        } else {
            ds.writeBoolean(false);
        }

        /* v2 Stop ID and Map ID */
        int nodeId = TransitStopAttribute.getNodeId(this);
        int mapId = TransitStopAttribute.getMapId(this);
        if (nodeId != 0 && mapId != 0) {
            ds.writeBoolean(true);
            ds.writeInt(nodeId);
            ds.writeInt(mapId);
        } else {
            ds.writeBoolean(false);
        }
        /* v5 Social network id attribute */
        if (SocialAttribute.hasNetworkId(this)) {
            ds.writeBoolean(true);
            ds.writeUTF(SocialAttribute.getNetworkId(this));
        } else {
            ds.writeBoolean(false);
        }
        /* v6 Rating attribute */
        if (RatingAttribute.hasRating(this)) {
            ds.writeBoolean(true);
            ds.writeFloat(RatingAttribute.getRating(this));
        } else {
            ds.writeBoolean(false);
        }

        // Everything is flushed before the bytes are taken so no written data is left behind in
        // the data stream.
        ds.flush();
        bas.flush();

        byte[] b = bas.toByteArray();

        ds.close();
        bas.close();

        return b;
    }

    /**
     * Reads fields in the order toByteArray writes them, skipping sections newer than the stored
     * version. Truncated data raises an IOException, and a type name with no matching enum
     * constant makes valueOf throw IllegalArgumentException.
     */
    public static Place createFromByteArray(byte[] data) throws IOException {
        Place place = null;
        // Data older than version 3 has no type field, so such places load as UNKNOWN.
        PlaceType type = PlaceType.UNKNOWN;
        String name = null;
        
        ByteArrayInputStream bas = new ByteArrayInputStream(data);
        DataInputStream ds = new DataInputStream(bas);
        /* Add support for deserializing known serialization version differences */
        int version = ds.readInt();
        // v3 enums are used to describe object type
        if (version >= 3) {
            type = PlaceType.valueOf(ds.readUTF());
        }
        // v4 name may be null
        if (version >= 4) {
            if (ds.readBoolean()) {
                name = ds.readUTF();
            }
        } else {
            // Before version 4 the name had no presence flag and was always written as a string.
            name = ds.readUTF();
        }
        // v1 coordinates
        int lat = ds.readInt();
        int lon = ds.readInt();
        place = new Place(type, lat, lon);
        // The name, possibly null, is set before the address section is read, so it is not copied
        // into the feature name of the Address rebuilt below.
        place.setName(name);
        /**
         * v1 Address fields
         */
        if (ds.readBoolean()) {
            Address a = new Address(new Locale(ds.readUTF()));
            // Admin Area
            a.setAdminArea(ds.readUTF());
            // Country Code
            a.setCountryCode(ds.readUTF());
            // Country Name
            a.setCountryName(ds.readUTF());
            // Locality
            a.setLocality(ds.readUTF());
            // Address lines
            int lines = ds.readInt();
            for (int i=0; i<=lines; ++i) {
                a.setAddressLine(i, ds.readUTF());
            }
            // Phone
            a.setPhone(ds.readUTF());
            // Formatted phone number
            AddressAttribute.setDisplayPhoneNumber(place, ds.readUTF());
            // Postal Code
            a.setPostalCode(ds.readUTF());
            // Sub-admin area
            a.setSubAdminArea(ds.readUTF());
            // Thoroughfare (street address w/o house number)
            a.setThoroughfare(ds.readUTF());
            // Url
            a.setUrl(ds.readUTF());
            
            // The address is attached only after all its fields are filled.
            AddressAttribute.setAddress(place, a);
        }
        /**
         * v1 Local search data
         */
        if (ds.readBoolean()) {
            LocalSearchAttribute.setDescription(place, ds.readUTF());
            LocalSearchAttribute.setEmail(place, ds.readUTF());
            LocalSearchAttribute.setHours(place, ds.readUTF());
            LocalSearchAttribute.setLink(place, ds.readUTF());
            LocalSearchAttribute.setReportLink(place, ds.readUTF());
            LocalSearchAttribute.setUrl(place, ds.readUTF());
        }

        /* v2 NodeId and MapId */
        if (version >= 2) {
            if (ds.readBoolean()) {
                TransitStopAttribute.setNodeId(place, ds.readInt());
                TransitStopAttribute.setMapId(place, ds.readInt());
            }
        }

        /* v5 Social network id attribute */
        if (version >= 5) {
            if (ds.readBoolean()) {
                SocialAttribute.setNetworkId(place, ds.readUTF());
            }
        }

        /* v6 Rating attribute */
        if (version >= 6) {
            if (ds.readBoolean()) {
                RatingAttribute.setRating(place, ds.readFloat());
            }
        }

        ds.close();
        bas.close();

        return place;
    }

    public static boolean hasPlacesAttached(Intent intent) {
        Bundle extras = intent.getExtras();
        // Returns true only when extras exist and contain the array key.
        return (extras == null) ? false : extras.containsKey(INTENT_ARRAY_EXTRAS_ID);
    }

    public static void attachToIntent(Intent intent, Place[] places) {
        intent.putExtra(INTENT_ARRAY_EXTRAS_ID, places);
    }

    public static Place[] getPlacesFromIntent(Intent intent) {
        Place[] result = null;
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // The Bundle returns a Parcelable[], which cannot be cast to Place[], so the elements
            // are copied into a new Place[]; System.arraycopy checks each element and throws
            // ArrayStoreException if one is not a Place. The result is null when there are no
            // extras or no array under the key.
            Parcelable[] temp = extras.getParcelableArray(Place.INTENT_ARRAY_EXTRAS_ID);
            if (temp != null) {
                result = new Place[temp.length];
                System.arraycopy(temp, 0, result, 0, result.length);
            }
        }
        
        return result;
    }

    /**
     * For example, "geo:38.5,-94.5?n=Home" gives the part "38.5,-94.5?n=Home", cut to
     * "38.5,-94.5", so lat is 38.5 and lon is -94.5, and the query is then parsed for the name.
     * With fewer than two components a place at 0,0 is still built, while a component that is not
     * a number gives null.
     */
    public static Place getFromGeoUri(Uri uri, PlaceType type) {
        Place place = null;
        String uriString = uri.getSchemeSpecificPart();
        // Strip the query parameters if present
        if (uriString.indexOf("?") > 0) {
            uriString = uriString.substring(0, uriString.indexOf("?"));
        }
        // Split into lat and lon string components
        String[] coords = uriString.split(",");
        double lat = 0;
        double lon = 0;
        // Give up if the components are not valid numbers
        if (coords.length >= 2) {
            try {
                lat = Double.parseDouble(coords[0]);
                lon = Double.parseDouble(coords[1]);
            } catch (NumberFormatException e) {
                return place;
            }
        }
        place = parseUriQuery(uri.getQuery(), new Place(type, lat, lon));
        return place;
    }

    private static Place parseUriQuery(String uriQuery, Place place) {
        if (uriQuery != null) {
            UrlQuerySanitizer sanitizer = new UrlQuerySanitizer();
            sanitizer.setAllowUnregisteredParamaters(true);

            boolean needName = true;
            
            sanitizer.registerParameter("n", UrlQuerySanitizer.getAllButNulLegal());
            sanitizer.registerParameter("a1", UrlQuerySanitizer.getAllButNulLegal());
            sanitizer.registerParameter("a2", UrlQuerySanitizer.getAllButNulLegal());
            sanitizer.registerParameter("a3", UrlQuerySanitizer.getAllButNulLegal());
            sanitizer.registerParameter("a4", UrlQuerySanitizer.getAllButNulLegal());
            sanitizer.registerParameter("t", UrlQuerySanitizer.getSpaceLegal());
            sanitizer.registerParameter("l", UrlQuerySanitizer.getSpaceLegal());
            sanitizer.parseQuery(uriQuery);

            // The n parameter holds the name
            String nameValue = sanitizer.getValue("n");
            if (!TextUtils.isEmpty(nameValue)) {
                place.setName(nameValue);
                needName = false;
            }

            // Add a1 - a4 to a single address object
            Address address = new Address(Locale.getDefault());
            boolean addedAddressLines = false;
            // Parameter ai goes to address line i - 1; when "n" was missing or empty, the first
            // line found also becomes the name.
            for (int i = 1; i < 5; i++) {
                String key = "a" + i;
                if (sanitizer.hasParameter(key)) {
                    String value = sanitizer.getValue(key);
                    if (value != null) {
                        address.setAddressLine(i - 1, value);
                        if (needName) {
                            // If a name was not found then set the first address line as the name
                            place.setName(value);
                            needName = false;
                        }
                        addedAddressLines = true;
                    }
                }
            }

            // The phone is stored only on the address object, so a "t" value with no address lines
            // is not attached to the place.
            if (sanitizer.hasParameter("t")) {
                address.setPhone(sanitizer.getValue("t"));
            }

            if (addedAddressLines) {
                AddressAttribute.setAddress(place, address);
            }
        }

        return place;
    }

    /**
     * Uses the same fields as equals, so equal places hash alike; attributes are left out, so two
     * places with the same coordinates, name and type but different addresses are equal.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;

        result = prime * result + mLat;
        result = prime * result + mLon;
        result = prime * result + ((mName == null) ? 0 : mName.hashCode());
        result = prime * result + ((mType == null) ? 0 : mType.hashCode());

        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }

        Place other = (Place)obj;
        if (mLat != other.mLat) {
            return false;
        }
        if (mLon != other.mLon) {
            return false;
        }
        if (mName == null) {
            if (other.mName != null) {
                return false;
            }
        } else if (!mName.equals(other.mName)) {
            return false;
        }
        if (mType != other.mType) {
            return false;
        }
        return true;
    }

    /**
     * Orders places by name.
     */
    public static class NameComparator implements Comparator<Place> {
        @Override
        public int compare(Place place1, Place place2) {
            return place1.getName().compareTo(place2.getName());
        }
    }

    /**
     * Sorts places by distance from a reference point that is fixed at construction, in semicircle
     * units, nearest first.
     */
    public static class DistanceComparator implements Comparator<Place> {
        private int mCompareLat;
        private int mCompareLon;

        /**
         * Default constructor, uses last known location from location manager for the compare as a distance delta
         */
        public DistanceComparator() {
            this(null);
        }

        /**
         * Alternative constructor, uses the comparePlace as the reference for the distance delta
         */
        public DistanceComparator(Place comparePlace) {
            if (comparePlace != null) {
                mCompareLat = comparePlace.getLat();
                mCompareLon = comparePlace.getLon();
            } else {
                // The location is converted from degrees to semicircles to match Place
                // coordinates.
                Location myLoc = GarminMobileApplication.getGarminLocationManager().getLastKnownLocation();
                mCompareLat = SemicircleMath.decmalToSemicircle(myLoc.getLatitude());
                mCompareLon = SemicircleMath.decmalToSemicircle(myLoc.getLongitude());
            }
        }

        @Override
        public int compare(Place place1, Place place2) {
            final Long a = Long.valueOf(SemicircleMath.semicircleDeltaToDistance(place1.getLat(), place1.getLon(),
                    mCompareLat, mCompareLon));
            final Long b = Long.valueOf(SemicircleMath.semicircleDeltaToDistance(place2.getLat(), place2.getLon(),
                    mCompareLat, mCompareLon));
            return a.compareTo(b);
        }
    }
}
