package com.garmin.android.framework.util.location;

import android.location.Address;

import com.garmin.android.obn.client.location.Place.PlaceType;

/**
 * Lays out the Address of a framework {@link Place} with the country formats of
 * {@link com.garmin.android.obn.client.location.AddressFormatter}. The Address object itself is
 * handed over, so lines filled in by {@link #formatAddress(Place)} land in this place.
 */
public final class AddressFormatter {

    private AddressFormatter() {
    }

    /**
     * Fills in the missing address lines of the place using the country's full address format.
     */
    public static void formatAddress(Place place) {
        com.garmin.android.obn.client.location.AddressFormatter.formatAddress(carrier(place));
    }

    /**
     * Stored address lines win; otherwise the country's full-address format is applied.
     */
    public static String getFullAddress(Place place) {
        return com.garmin.android.obn.client.location.AddressFormatter.getFullAddress(carrier(place));
    }

    private static com.garmin.android.obn.client.location.Place carrier(Place place) {
        if (place == null) {
            return null;
        }
        com.garmin.android.obn.client.location.Place p =
                new com.garmin.android.obn.client.location.Place(PlaceType.ADDRESS, 0, 0);
        Address address = AddressAttribute.getAddress(place);
        com.garmin.android.obn.client.location.attributes.AddressAttribute.setAddress(p, address);
        return p;
    }
}
