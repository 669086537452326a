/*
 * Static helpers shared by model classes. They encode nullable strings and booleans for Parcels,
 * copy a protocol-buffer place's name and address into a Place, and format locale-dependent
 * prices. They also build an approximate bounding box in semicircle units and map traffic severity
 * to a string resource. The Parcel helpers write a one-byte flag that the matching read must
 * consume at the same position, so writes and reads have to be paired in identical order. The
 * resource-backed methods read through PhoneLinkApp's application context, which must be available
 * when they run.
 */
package com.garmin.android.apps.phonelink.util;

import android.location.Address;
import android.os.Parcel;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.model.DynamicParkingFacility;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.location.attributes.AddressAttribute;
import com.garmin.android.obn.client.location.attributes.TrafficAttribute;
import com.garmin.android.obn.client.mpm.util.GeoBoundingBox;
import com.garmin.android.obn.client.util.math.SemicircleMath;
import com.garmin.proto.generated.DataTypesProto;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class ModelUtil {

    /**
     * A 0 byte marks null and a 1 byte precedes the string, letting a null round-trip through a
     * Parcel; read it back only with readStringWithValueByte.
     */
    public static void writeStringWithValueByte(String value, Parcel dest) {
        if(value == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(value);
        }
    }

    public static String readStringWithValueByte(Parcel source) {
        String result = null;
        byte isPresent = source.readByte();
        // Any flag other than 1 is treated as absent, and no string is consumed.
        if(isPresent == 1) {
            result = source.readString();
        }

        return result;
    }

    public static boolean readBoolean(Parcel source) {
        byte boolVal = source.readByte();
        // Only a byte of exactly 1 reads as true, matching writeBoolean.
        return (boolVal == 1);
    }
    public static void writeBoolean(Parcel dest, boolean value) {
        dest.writeByte((byte) (value ? 1 : 0));

    }

    /**
     * Copies the name and address fields of a ProtoBuf Place into the given Place.
     *
     * @param place the place to populate
     * @param protoPlace the ProtoBuf place to read from
     */
    public static void populatePlaceFromProtoBuffPlace(final Place place, final DataTypesProto.Place protoPlace) {
        if(protoPlace.hasName()) {
            place.setName(protoPlace.getName());
        }

        // A new Address is built and passed to AddressAttribute.setAddress even when the proto has
        // none of these fields; any field the proto lacks stays unset.
        Address address = new Address(Locale.getDefault());
        if(protoPlace.hasAddress()) {
            // Address line indexes 0 and 1 hold the first and second street lines.
            address.setAddressLine(0, protoPlace.getAddress());
        }

        if(protoPlace.hasAddressLine2()) {
            address.setAddressLine(1, protoPlace.getAddressLine2());
        }

        if(protoPlace.hasCity()) {
            address.setLocality(protoPlace.getCity());
        }

        if(protoPlace.hasZip()) {
            address.setPostalCode(protoPlace.getZip());
        }

        if(protoPlace.hasCountry()) {
            address.setCountryName(protoPlace.getCountry());
        }

        if(protoPlace.hasCountryCode()) {
            address.setCountryCode(protoPlace.getCountryCode());
        }

        if(protoPlace.hasPhoneNumber()) {
            address.setPhone(protoPlace.getPhoneNumber());
        }

        if(protoPlace.hasState()) {
            address.setAdminArea(protoPlace.getState());
        }

        AddressAttribute.setAddress(place, address);
    }

    /**
     * Determines whether US locale formatting should be used for the default country
     *
     * @return true if us locale should be used
     */
    public static boolean shouldUseUsLocale() {

        // The country code is upper-cased and matched by exact string equality, so entries in the
        // resource array must be upper-case to match.
        final String localCountryCode = Locale.getDefault().getCountry().toUpperCase();
        final List countryList = Arrays.asList(PhoneLinkApp.getAppContext().getResources()
                .getStringArray(R.array.americas_contry_locale_codes));
        return countryList.contains(localCountryCode);
    }

    /**
     * Returns the formatted price and hour range of the given price map
     */
    public static String getPriceMapDescription(DynamicParkingFacility.ParkingPriceMap prices) {
        final NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
        // The cast requires the default currency format to be a DecimalFormat. Swapping in the
        // price map's symbol keeps the locale's grouping and decimal rules but shows the
        // facility's currency symbol.
        final DecimalFormat decimalFormatter = (DecimalFormat) currencyFormat;
        final DecimalFormatSymbols symbols = decimalFormatter.getDecimalFormatSymbols();
        symbols.setCurrencySymbol(prices.getCurrencySymbol());
        decimalFormatter.setDecimalFormatSymbols(symbols);

        String translatedHoursString = PhoneLinkApp.getAppContext().getResources().getString(R.string.hours);

        String hours;
        // Minimum and maximum times are each divided by 60 and joined with a dash. Min 120 and max
        // 240 give 2 and 4, written min-first, or max-first for right-to-left languages.
        if(LanguageUtils.isRTL()) {
            hours = prices.getMaxTime()/60 + "-" + prices.getMinTime()/60;
        } else {
            hours = prices.getMinTime()/60 + "-" + prices.getMaxTime()/60;
        }

        String priceDescription = currencyFormat.format(prices.getCurrencyValue()) + " / "
                + hours + " " + translatedHoursString;

        return priceDescription;
    }

    /**
     * Approximates a bounding box around the coordinates provided.
     *
     * NOTE: returns a GeoBoundingBox that has its coordinates in a straight box, not at a diagnonal
     */
    public static GeoBoundingBox getApproximateBoundingBox(double lat, double lon, double kilometers) {

        // Dividing the distance by the mean earth radius gives an angle in radians. For 10 km that
        // is about 0.00157 rad, roughly 0.0899 degrees of latitude on each side.
        double earthRadiusInKilometers = 6371.0;
        double minLat = lat - Math.toDegrees(kilometers / earthRadiusInKilometers);
        double maxLat = lat + Math.toDegrees(kilometers / earthRadiusInKilometers);
        // Degrees of longitude shrink with latitude, so the angle is divided by cos(lat). At 60
        // degrees cos is 0.5, so 10 km becomes about 0.18 degrees; near the poles the span grows
        // very large as cos approaches zero.
        double minLon = lon - Math.toDegrees(kilometers/earthRadiusInKilometers / Math.cos(Math.toRadians(lat)));
        double maxLon = lon + Math.toDegrees(kilometers/earthRadiusInKilometers / Math.cos(Math.toRadians(lat)));

        // The degree bounds are converted to the integer semicircle units GeoBoundingBox takes,
        // passed with minimum latitude and longitude first.
        final int minLatSemicircles = SemicircleMath.decmalToSemicircle(minLat);
        final int minLonSemicircles = SemicircleMath.decmalToSemicircle(minLon);
        final int maxLatSemicirclse = SemicircleMath.decmalToSemicircle(maxLat);
        final int maxLonSemicircles = SemicircleMath.decmalToSemicircle(maxLon);

        return new GeoBoundingBox(minLatSemicircles, minLonSemicircles, maxLatSemicirclse, maxLonSemicircles);
    }

    /**
     * Approximates a bounding box around the coordinates provided.
     *
     * NOTE: returns a GeoBoundingBox that has its coordinates in a straight box, not at a diagnonal
     */
    public static GeoBoundingBox getApproximateBoundingBox(int latSemicircles, int lonSemicircles, double kilometers) {
        // Converts semicircles to degrees and delegates, so both overloads produce the same box
        // for the same point.
        double lat = SemicircleMath.semicircleToDecmal(latSemicircles);
        double lon = SemicircleMath.semicircleToDecmal(lonSemicircles);
        return getApproximateBoundingBox(lat, lon, kilometers);
    }

    public static int getSeverityTextResId(Place event) {
        int severityTextResId = R.string.severity_low;
        // Severity is taken modulo 4: a remainder of 1 gives medium, 2 gives high, and 0, 3 or a
        // negative remainder give low. A severity of 6 therefore reads as high.
        switch (TrafficAttribute.getSeverity(event) % 4) {
            case 1:
                severityTextResId = R.string.severity_medium;
                break;
            case 2:
                severityTextResId = R.string.severity_high;
                break;
            default:
                severityTextResId = R.string.severity_low;
                break;
        }
        return severityTextResId;
    }

}
