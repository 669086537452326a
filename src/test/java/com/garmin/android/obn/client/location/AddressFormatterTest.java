/*
 * Builds a UK address, attaches it to an ADDRESS place and checks the text getDisplayString makes
 * from it, with street, town, postcode and country each on a line of its own.
 */
package com.garmin.android.obn.client.location;

import static org.junit.Assert.assertEquals;

import android.location.Address;

import com.garmin.android.obn.client.location.attributes.AddressAttribute;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A place's address as the lists and the details screen show it, laid out by its country's format. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AddressFormatterTest {

    @Test
    public void aBritishAddressHasItsPostcodeOnALineOfItsOwn() {
        Address address = new Address(Locale.UK);
        address.setCountryCode("GB");
        address.setCountryName("United Kingdom");
        address.setLocality("London");
        address.setPostalCode("SW1A 1AA");
        address.setThoroughfare("The Mall");
        // The place has coordinates, but the expected text is made from the address fields alone.
        Place place = new Place(Place.PlaceType.ADDRESS, 51.5014, -0.1419);
        AddressAttribute.setAddress(place, address);

        // Lines are joined with \n in the order thoroughfare, locality, postal code, country name.
        assertEquals("The Mall\nLondon\nSW1A 1AA\nUnited Kingdom",
                place.getDisplayString(RuntimeEnvironment.getApplication(), false));
    }
}
