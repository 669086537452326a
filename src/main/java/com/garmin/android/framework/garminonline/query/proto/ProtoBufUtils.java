/*
 * Static helpers that convert between the app's Place and the protobuf Place and ScPoint messages.
 * They also build small request messages (points, record ranges, language and locale), check
 * service responses, and build the device id used for authentication. No state is shared: each
 * method creates a fresh builder or object per call, so the helpers can be called in any order.
 */
package com.garmin.android.framework.garminonline.query.proto;

import android.content.Context;
import android.location.Address;

import com.garmin.android.framework.garminonline.query.InvalidRequestException;
import com.garmin.android.framework.garminonline.query.InvalidResponseException;
import com.garmin.android.framework.garminonline.query.QueryProperties;
import com.garmin.android.framework.util.location.AddressAttribute;
import com.garmin.android.framework.util.location.Place;
import com.garmin.android.framework.util.math.SemicircleMath;
import com.garmin.proto.generated.Auth;
import com.garmin.proto.generated.DataTypesProto;
import com.garmin.proto.generated.ResponseTypesProto;

import java.util.List;
import java.util.Locale;

public class ProtoBufUtils {

    /**
     * A position is required. Without one this throws InvalidResponseException with code 2, naming
     * the place by its name if set, or else by the text form of the whole message.
     */
    public static Place getPlaceFromProtoBufPlace(final DataTypesProto.Place p) throws InvalidResponseException {
        final Place result = new Place();

        if (!p.hasPosition()) {
            String name = p.toString();
            if (p.hasName()) {
                name = p.getName();
            }
            String msg = "No location data provided for " + name;
            int code = 2;
            throw new InvalidResponseException(msg, code);
        }

        // The message's coordinates are passed to setLat and setLon unchanged.
        result.setLat(p.getPosition().getLat());
        result.setLon(p.getPosition().getLon());

        if (p.hasName()) {
            result.setName(p.getName());
        }

        // Only fields present in the message are copied into an Address in the default locale,
        // which is then attached to the place. Absent fields stay unset rather than becoming empty
        // strings.
        final Address address = new Address(Locale.getDefault());
        if (p.hasAddress()) {
            address.setAddressLine(0, p.getAddress());
        }
        if (p.hasAddressLine2()) {
            address.setAddressLine(1, p.getAddressLine2());
        }
        if (p.hasCity()) {
            address.setLocality(p.getCity());
        }
        if (p.hasZip()) {
            address.setPostalCode(p.getZip());
        }
        if (p.hasCountry()) {
            address.setCountryName(p.getCountry());
        }
        if (p.hasCountryCode()) {
            address.setCountryCode(p.getCountryCode());
        }
        if (p.hasPhoneNumber()) {
            address.setPhone(p.getPhoneNumber());
        }
        if (p.hasState()) {
            address.setAdminArea(p.getState());
        }
        AddressAttribute.setAddress(result, address);

        return result;
    }

    /**
     * Every field except the name comes from the Address attached to the place, so the place needs
     * one. Its decimal latitude and longitude are converted to semicircles for the ScPoint.
     */
    public static DataTypesProto.Place.Builder getPlaceBuilderFromPlace(Place result) {
        final Address address = AddressAttribute.getAddress(result);

        DataTypesProto.Place.Builder placeBuilder = DataTypesProto.Place.newBuilder();

        final DataTypesProto.ScPoint.Builder pointBuilder = DataTypesProto.ScPoint.newBuilder();
        pointBuilder.setLat(SemicircleMath.decmalToSemicircle(address.getLatitude()));
        pointBuilder.setLon(SemicircleMath.decmalToSemicircle(address.getLongitude()));
        placeBuilder.setPosition(pointBuilder);
        placeBuilder.setAddress(address.getAddressLine(0));
        placeBuilder.setCity(address.getLocality());
        placeBuilder.setCountry(address.getCountryName());

        placeBuilder.setName(result.getName());
        placeBuilder.setPhoneNumber(address.getPhone());
        placeBuilder.setZip(address.getPostalCode());

        return placeBuilder;
    }

    /**
     * Fills every field with fixed sample text and a random position.
     */
    public static DataTypesProto.Place.Builder getRandomPlaceBuilder() {

        DataTypesProto.Place.Builder placeBuilder = DataTypesProto.Place.newBuilder();

        final DataTypesProto.ScPoint.Builder pointBuilder = DataTypesProto.ScPoint.newBuilder();
        // Math.random() times 200 lies in [0, 200), and the int cast gives 0 to 199, so
        // subtracting 100 yields -100 to 99. For example, 0.75 gives 150 - 100 = 50.
        pointBuilder.setLat((int) (Math.random() * 200) - 100);
        pointBuilder.setLon((int) (Math.random() * 200) - 100);
        placeBuilder.setPosition(pointBuilder);
        placeBuilder.setAddress("1732 Easy St");
        placeBuilder.setCity("Coolsville");
        placeBuilder.setCountry("Canada");

        placeBuilder.setName("Some kind of name");
        placeBuilder.setPhoneNumber("555-555-0100");
        placeBuilder.setZip("31337");

        return placeBuilder;
    }

    /**
     * Builds a Place from a semicircle point. The name is set only when one is given, so a null
     * name leaves it unset.
     */
    public static Place getScPointToPlace(DataTypesProto.ScPoint pt, String name) {
        Place result = new Place();
        result.setSemicirclePosition(pt.getLat(), pt.getLon());
        if (name != null) {
            result.setName(name);
        }
        return result;
    }

    public static DataTypesProto.ScPoint getPoint(int latSc, int lonSc) {
        DataTypesProto.ScPoint.Builder builder = DataTypesProto.ScPoint.newBuilder();
        builder.setLat(latSc);
        builder.setLon(lonSc);
        return builder.build();
    }

    /**
     * Describes a page of records that starts at startRecordNum and holds at most maxRecords.
     */
    public static DataTypesProto.RequestRecordData getRecordRequest(int startRecordNum, int maxRecords) {
        final DataTypesProto.RequestRecordData.Builder builder = DataTypesProto.RequestRecordData.newBuilder();
        builder.setStartRecordNum(startRecordNum);
        builder.setMaxRecords(maxRecords);
        return builder.build();
    }

    public static DataTypesProto.Language getLanguage(String languageCode, String countryCode) {
        final DataTypesProto.Language.Builder builder = DataTypesProto.Language.newBuilder();
        builder.setCountryCode(countryCode);
        builder.setLanguageCode(languageCode);
        return builder.build();
    }

    /**
     * Takes the language and country codes from the Java locale, as the getLocale overload below
     * also does.
     */
    public static DataTypesProto.Language getLanguage(Locale locale) {
        return getLanguage(locale.getLanguage(), locale.getCountry());
    }

    public static DataTypesProto.Locale getLocale(String languageCode, String countryCode) {
        final DataTypesProto.Locale.Builder builder = DataTypesProto.Locale.newBuilder();
        builder.setCountryCode(countryCode);
        builder.setLanguageCode(languageCode);
        return builder.build();
    }

    public static DataTypesProto.Locale getLocale(java.util.Locale locale) {
        return getLocale(locale.getLanguage(), locale.getCountry());
    }

    /**
     * Throws with code 0 unless the list holds exactly one response, so an empty list and a list
     * of two both fail, with the size put in the message.
     */
    public static ResponseTypesProto.ServiceResponse getSingleServiceResponse(final List<ResponseTypesProto.ServiceResponse> response) throws InvalidResponseException {
        if (response.size() != 1) {
            throw new InvalidResponseException("Response list size not exactly one. Size was: " + response.size(), 0);
        }

        return response.get(0);
    }

    /**
     * Maps failure statuses to InvalidResponseException codes: MISSING_PARAMETERS gives 2,
     * OUT_OF_RANGE_VALUES gives 1, and the four statuses above give 0. Any other status returns
     * normally, so callers continue only once this passes.
     */
    public static void handleServiceStatus(final ResponseTypesProto.ServiceStatus status) throws InvalidResponseException {
        switch (status) {
            case DATA_UNAVAILABLE:
            case NOT_AUTHORIZED_AT_LOCATION:
            case UNKNOWN_SERVICE:
            case UNHANDLED_EXCEPTION:
                throw new InvalidResponseException(0);

            case MISSING_PARAMETERS:
                throw new InvalidResponseException(2);

            case OUT_OF_RANGE_VALUES:
                throw new InvalidResponseException(1);

            default:
                break;
        }
    }

    /**
     * Only the IMEI is mandatory: without it the request fails with MISSING_DEVICE_PROPERTY, while
     * a missing IMSI or ICCID just leaves that field out.
     */
    public static Auth.DeviceId getDeviceId(Context context) throws InvalidRequestException {
        final Auth.DeviceId.Builder builder = Auth.DeviceId.newBuilder();
        
        final String imei = QueryProperties.getImei(context);
        final String imsi = QueryProperties.getImsi(context);
        final String iccid = QueryProperties.getSimICCID(context);
        
        if (imei == null) {
            throw new InvalidRequestException("auth request missing imei", InvalidRequestException.MISSING_DEVICE_PROPERTY);
        }
        builder.setImei(imei);
        
        if (imsi != null) {
            builder.setImsi(imsi);
        }
        
        // The unit id is always the fixed string "1".
        builder.setUnitId("1");
        
        if (iccid != null) {
            builder.setIccid(iccid);
        }
        
        return builder.build();
    }

}
