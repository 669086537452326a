/*
 * Checks generated protobuf classes by reflection and through the wire format. One test walks the
 * nested enums of each outer class in OUTER and checks that valueOf(int) and the internal value
 * map agree on every number and give null just past the largest. The others pin Auth.Category's
 * ordinals to its numbers and show that required coordinates are enforced both when building and
 * when parsing. The last shows that an unknown enum number leaves its field unset on parse while
 * later fields still read.
 */
package com.garmin.proto.generated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Enum number maps of the service messages, and the checks the parsers apply to incoming data. */
public class EnumAndRequiredFieldTest {

    /**
     * Only enums nested in these classes are collected; an outer class left out here goes
     * unchecked.
     */
    private static final Class<?>[] OUTER = {
        Auth.class, DataTypesProto.class, DynamicParkingProto.class, FitnessTrackingProto.class,
        GetImageProto.class, LocalSearchProto.class, MapData.class, MobileAppStore.class,
        MyGarminMessagesProto.class, Parking.class, RealTimeSafetyCameraProto.class, RouteProto.class,
        TrackerProto.class, TrafficCameraProto.class, WeatherProto.class,
    };

    /**
     * Depth-first over declared nested classes: each enum is added, and every nested class, enums
     * included, is searched in turn.
     */
    private static void collectEnums(Class<?> c, List<Class<?>> out) {
        for (Class<?> n : c.getDeclaredClasses()) {
            if (n.isEnum()) {
                out.add(n);
            }
            collectEnums(n, out);
        }
    }

    @Test
    public void everyEnumMapsItsNumbersBothWaysAndUnknownNumbersToNull() throws Exception {
        List<Class<?>> enums = new ArrayList<Class<?>>();
        for (Class<?> c : OUTER) {
            collectEnums(c, enums);
        }
        // Keeps the loop below from passing on an empty list if reflection finds no enums.
        assertTrue(enums.size() > 20);
        for (Class<?> e : enums) {
            Method valueOf = e.getMethod("valueOf", int.class);
            Internal.EnumLiteMap<?> map = (Internal.EnumLiteMap<?>) e.getMethod("internalGetValueMap").invoke(null);
            int max = Integer.MIN_VALUE;
            for (Object constant : e.getEnumConstants()) {
                int number = ((Internal.EnumLite) constant).getNumber();
                assertSame(e.getName(), constant, valueOf.invoke(null, number));
                assertSame(e.getName(), constant, map.findValueByNumber(number));
                max = Math.max(max, number);
            }
            // max + 1 is a number no constant has, so valueOf must return null rather than a
            // constant.
            assertNull(e.getName(), valueOf.invoke(null, max + 1));
        }
    }

    @Test
    public void categoryOrdinalsEqualTheirNumbers() {
        // The store handler maps single products by ordinal and bundles by number.
        for (Auth.Category category : Auth.Category.values()) {
            assertEquals(category.name(), category.ordinal(), category.getNumber());
        }
        // LIFETIME is fourth among the TimePeriod.Term constants.
        assertEquals(3, DataTypesProto.TimePeriod.Term.LIFETIME.ordinal());
    }

    @Test
    public void aPointNeedsBothCoordinates() throws Exception {
        try {
            // A point with latitude but no longitude is uninitialized, so build() throws.
            DataTypesProto.ScPoint.newBuilder().setLat(1).build();
            fail("built a point without longitude");
        } catch (UninitializedMessageException expected) {
        }
        // A service request whose nested point lacks a coordinate is refused when parsed.
        RequestTypesProto.ServiceRequest partial = RequestTypesProto.ServiceRequest.newBuilder()
                .setWeatherRequest(WeatherProto.WeatherRequest.newBuilder().setConditions(
                        WeatherProto.ConditionsRequest.newBuilder()
                                .setPosition(DataTypesProto.ScPoint.newBuilder().setLat(1).buildPartial())
                                .buildPartial())
                        .buildPartial())
                .buildPartial();
        // buildPartial skips the required-field check at every level, so the nested point stays
        // incomplete.
        assertFalse(partial.isInitialized());
        try {
            // Parsing checks required fields through the nested messages and refuses the bytes.
            RequestTypesProto.ServiceRequest.parseFrom(partial.toByteArray());
            fail("parsed a point without longitude");
        } catch (InvalidProtocolBufferException expected) {
        }
    }

    @Test
    public void anUnknownEnumNumberLeavesTheFieldUnset() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        // Icon is written as 99, a number the test expects to have no WeatherIcon constant,
        // followed by high temp -3 as a zigzag sint32.
        out.writeEnum(WeatherProto.ConditionsResponse.ForecastWeather.ICON_FIELD_NUMBER, 99);
        out.writeSInt32(WeatherProto.ConditionsResponse.ForecastWeather.HIGH_TEMP_FIELD_NUMBER, -3);
        out.flush();

        WeatherProto.ConditionsResponse.ForecastWeather forecast =
                WeatherProto.ConditionsResponse.ForecastWeather.parseFrom(bytes.toByteArray());
        // The unknown number is not stored in the field, so hasIcon is false and getIcon gives
        // SUNNY, while the later high-temp field still reads -3.
        assertFalse(forecast.hasIcon());
        assertEquals(WeatherProto.WeatherIcon.SUNNY, forecast.getIcon());
        assertEquals(-3, forecast.getHighTemp());
    }
}
