/*
 * Round-trips service messages through the transaction envelope and checks them on the parsed
 * copy. The helper sent wraps one request in a TransactionRequest, writes it to a byte array and
 * parses it back. The helper received does the same for a response builder inside a
 * TransactionResponse, after marking it OK. Each test builds the messages of one service from
 * nested points, places, enums and byte strings, passes them through these helpers, then asserts
 * values, presence flags and enum wire numbers. The helpers hold no state, so the tests may run in
 * any order.
 */
package com.garmin.proto.generated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;

/**
 * Each request and response the online jobs exchange goes through the transaction envelope as
 * bytes, the way ProtoBufQuery writes and reads it, and must read back with the same values.
 */
public class ServiceRoundTripTest {

    /** Sends a service request the way ProtoBufQuery does and returns what the server parses. */
    public static RequestTypesProto.ServiceRequest sent(RequestTypesProto.ServiceRequest request) throws IOException {
        // Builds a one-element envelope, so index 0 of the parsed list is the request passed in.
        // The bytes go through a stream in both directions, so both the encoder and the stream
        // parser are exercised rather than an in-memory copy. Any IOException from writing or
        // parsing fails the calling test.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        TransactionProto.TransactionRequest.newBuilder().addServiceRequest(request).build().writeTo(out);
        // Parsing from the stream builds a new object from the bytes. Assertions on the result
        // therefore show what survived encoding, not what the builder still holds.
        return TransactionProto.TransactionRequest.parseFrom(new ByteArrayInputStream(out.toByteArray()))
                .getServiceRequest(0);
    }

    /** Serializes a server answer and returns the service response ProtoBufQuery hands on. */
    public static ResponseTypesProto.ServiceResponse received(ResponseTypesProto.ServiceResponse.Builder response)
            throws IOException {
        // Sets the status on the caller's builder in every case, so no test has to set it. The
        // builder passed in is changed as a side effect. A test that wants a non-OK service status
        // could not get one through this helper.
        response.setServiceStatus(ResponseTypesProto.ServiceStatus.OK);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Mirrors sent for the answer direction. The single service response is added to a fresh
        // envelope, written, parsed, and element 0 is returned, since nothing else is in the list.
        TransactionProto.TransactionResponse.newBuilder().addServiceResponse(response).build().writeTo(out);
        return TransactionProto.TransactionResponse.parseFrom(new ByteArrayInputStream(out.toByteArray()))
                .getServiceResponse(0);
    }

    /**
     * Builds a point from raw integer lat and lon with no scaling or range check. Negative values
     * such as point(-3, -4) are used below to show that the sign survives the wire.
     */
    static DataTypesProto.ScPoint point(int lat, int lon) {
        return DataTypesProto.ScPoint.newBuilder().setLat(lat).setLon(lon).build();
    }

    /**
     * Returns a builder, not a built place, so callers can chain city, distance, phone or country
     * before the enclosing setter builds it. An example is place("Garage", 7,
     * 8).setCity("Lenexa").
     */
    static DataTypesProto.Place.Builder place(String name, int lat, int lon) {
        return DataTypesProto.Place.newBuilder().setName(name).setPosition(point(lat, lon));
    }

    /**
     * Covers the three weather branches: conditions, alerts with zone ids, and a response carrying
     * conditions, alerts and zones together. The request side is sent twice, once per branch, and
     * the answer once.
     */
    @Test
    public void weatherConditionsAlertsAndZones() throws IOException {
        WeatherProto.WeatherRequest conditions = sent(RequestTypesProto.ServiceRequest.newBuilder()
                .setWeatherRequest(WeatherProto.WeatherRequest.newBuilder().setConditions(
                        WeatherProto.ConditionsRequest.newBuilder()
                                .setPosition(point(463856019, -1124537318))
                                .setLanguage(DataTypesProto.Language.newBuilder().setLanguageCode("de").setCountryCode("AT"))
                                .setNumDays(5)
                                .setTextSize(WeatherProto.TextSize.FULL)
                                .setSpeedUnit(DataTypesProto.SpeedUnits.KILOMETER_PER_HOUR)))
                .build()).getWeatherRequest();
        // Only conditions was set on this request, so alerts must read as absent. This shows the
        // parser does not invent sibling sub-messages.
        assertTrue(conditions.hasConditions());
        assertFalse(conditions.hasAlerts());
        // A large negative longitude checks that a signed value this size is kept exactly after
        // encoding.
        assertEquals(-1124537318, conditions.getConditions().getPosition().getLon());
        assertEquals("AT", conditions.getConditions().getLanguage().getCountryCode());
        assertEquals(5, conditions.getConditions().getNumDays());
        assertEquals(DataTypesProto.SpeedUnits.KILOMETER_PER_HOUR, conditions.getConditions().getSpeedUnit());

        // Alerts and zone are set on the same weather request, and both are asserted below. This
        // shows the two branches can travel together in one message.
        WeatherProto.WeatherRequest alerts = sent(RequestTypesProto.ServiceRequest.newBuilder()
                .setWeatherRequest(WeatherProto.WeatherRequest.newBuilder()
                        .setAlerts(WeatherProto.AlertsRequest.newBuilder()
                                .setBoundingBox(DataTypesProto.Bbox.newBuilder().setNec(point(10, 20)).setSwc(point(-30, -40)))
                                .setQueryCookie("c1"))
                        .setZone(WeatherProto.ZoneRequest.newBuilder().addAllZoneId(Arrays.asList("KSZ001", "KSZ002"))))
                .build()).getWeatherRequest();
        assertEquals(-40, alerts.getAlerts().getBoundingBox().getSwc().getLon());
        assertEquals("c1", alerts.getAlerts().getQueryCookie());
        // Compares the repeated zone ids as a list, so both order and length must survive. Here
        // that is two ids in the order they were added.
        assertEquals(Arrays.asList("KSZ001", "KSZ002"), alerts.getZone().getZoneIdList());

        // One zone is built once and placed in three spots below: the report's zone list, its ad
        // hoc zone and the zone response. Each spot is encoded on its own, so the parsed copies
        // are separate objects with equal values.
        WeatherProto.WeatherZone zone = WeatherProto.WeatherZone.newBuilder().setId("KSZ001").setVersion(3)
                .addPolygons(DataTypesProto.Polygon.newBuilder().addVertices(point(1, 2)).addVertices(point(-3, -4)))
                .build();
        WeatherProto.WeatherResponse answer = received(ResponseTypesProto.ServiceResponse.newBuilder()
                .setWeatherResponse(WeatherProto.WeatherResponse.newBuilder()
                        .setConditions(WeatherProto.ConditionsResponse.newBuilder()
                                .setCurrent(WeatherProto.ConditionsResponse.CurrentWeather.newBuilder()
                                        .setLocation("Olathe").setCurrentTemp(-7).setRelativeHum(81)
                                        .setIcon(WeatherProto.WeatherIcon.LIGHT_SNOW)
                                        .setDayOfWeek(WeatherProto.DayOfWeek.TUESDAY)
                                        .setCurrentProvider(WeatherProto.WeatherProvider.newBuilder().setProvideName("wx")))
                                .addForecast(WeatherProto.ConditionsResponse.ForecastWeather.newBuilder()
                                        .setHighTemp(2).setLowTemp(-9).setPrecipProb(40).setSummary("Snow")))
                        .setAlerts(WeatherProto.AlertsResponse.newBuilder().setQueryCookie("c2")
                                .addSevereWeatherReport(WeatherProto.AlertsResponse.SevereWeatherReport.newBuilder()
                                        .setReportId("r1").setExpireTime(1700000000000L)
                                        .setAlertType(WeatherProto.AlertsResponse.SevereWeatherReport.AlertType.ALERT_WINTER_WARN)
                                        .setSeverity(WeatherProto.AlertsResponse.SevereWeatherReport.Severity.SEVERE)
                                        .addWeatherZone(zone).setAdhocZone(zone)))
                        .setZone(WeatherProto.ZoneResponse.newBuilder().addZones(zone))))
                .getWeatherResponse();
        // The current block had temperature, humidity, icon, day of week and provider set. Wind
        // speed never was, so its has-check below must be false.
        WeatherProto.ConditionsResponse.CurrentWeather current = answer.getConditions().getCurrent();
        assertEquals(-7, current.getCurrentTemp());
        // Pins the wire numbers of LIGHT_SNOW (18) and TUESDAY (3). Renumbering either constant in
        // the schema fails here even if names still match.
        assertEquals(18, current.getIcon().getNumber());
        assertEquals(3, current.getDayOfWeek().getNumber());
        assertEquals("wx", current.getCurrentProvider().getProvideName());
        assertFalse(current.hasWindSpeed());
        // The forecast entry had high, low, precipitation and summary set but no icon. The next
        // two assertions check a negative low (-9) and the missing icon.
        WeatherProto.ConditionsResponse.ForecastWeather forecast = answer.getConditions().getForecast(0);
        assertEquals(-9, forecast.getLowTemp());
        assertFalse(forecast.hasIcon());
        WeatherProto.AlertsResponse.SevereWeatherReport report = answer.getAlerts().getSevereWeatherReport(0);
        // The expiry is a long above the int range (1700000000000). Reading it back unchanged
        // shows the field is carried as a 64-bit value.
        assertEquals(1700000000000L, report.getExpireTime());
        // Pins ALERT_WINTER_WARN at wire number 5. A report with no caption set must show the
        // caption as absent.
        assertEquals(5, report.getAlertType().getNumber());
        assertFalse(report.hasCaption());
        // Walks zone, then polygon 0, then vertex index 1. That vertex is the second one added,
        // point(-3, -4), so its longitude is -4.
        assertEquals(-4, report.getAdhocZone().getPolygons(0).getVertices(1).getLon());
        assertEquals("KSZ001", answer.getZone().getZones(0).getId());
        // The version 3 set on the shared zone must also arrive in the zone response's copy.
        assertEquals(3, answer.getZone().getZones(0).getVersion());
    }

    /**
     * Sends a parking-near request with a record window, radius and flags, then reads back a
     * facility with place, counts, trend, prices and hours.
     */
    @Test
    public void dynamicParkingNearAPosition() throws IOException {
        // The record window starts at 26 with at most 25 records. The radius is 16093, passed as a
        // plain integer with no unit conversion in this code.
        DynamicParkingProto.DynamicParkingNearRequest near = sent(RequestTypesProto.ServiceRequest.newBuilder()
                .setDynamicParkingRequest(DynamicParkingProto.DynamicParkingRequest.newBuilder().setParkingNearRequest(
                        DynamicParkingProto.DynamicParkingNearRequest.newBuilder()
                                .setCoordinates(point(5, 6))
                                .setRecordsRequest(DataTypesProto.RequestRecordData.newBuilder().setStartRecordNum(26).setMaxRecords(25))
                                .setSearchRadius(16093).setOffset(0).setExtraDataRequested(false)))
                .build()).getDynamicParkingRequest().getParkingNearRequest();
        assertEquals(26, near.getRecordsRequest().getStartRecordNum());
        assertEquals(16093, near.getSearchRadius());
        // Extra data was set explicitly to false. The has-check being true shows an explicitly
        // sent default is kept apart from an unset field.
        assertTrue(near.hasExtraDataRequested());

        DynamicParkingProto.DynamicParkingNearResponse answer = received(ResponseTypesProto.ServiceResponse.newBuilder()
                .setDynamicParkingResponse(DynamicParkingProto.DynamicParkingResponse.newBuilder().setParkingNearResponse(
                        DynamicParkingProto.DynamicParkingNearResponse.newBuilder()
                                .setRecordsResponse(DataTypesProto.ResponseRecordData.newBuilder().setOverflowNum(1))
                                .addParkingInfo(DynamicParkingProto.ParkingFacilityInfo.newBuilder()
                                        .setUniqueId(77).setPlace(place("Garage", 7, 8).setCity("Lenexa"))
                                        .setTotalSpaces(300).setAvailableSpaces(12).setAreSpacesAvailable(true)
                                        .setPricePerHour(2.5).setMaxHeight(2.1)
                                        .setAreSpacesBecomingAvailable(DynamicParkingProto.ParkingFacilityInfo.Trend.TREND_BECOMING_FULL)
                                        .setPricesToday(DynamicParkingProto.Prices.newBuilder().setDescription("Day rate")
                                                .addDetailedPriceMap(DynamicParkingProto.DetailedPriceMap.newBuilder()
                                                        .setMinTime(60).setMaxTime(120)
                                                        .setPrice(DataTypesProto.Currency.newBuilder().setCurrencySymbol("$")
                                                                .setCurrencyValue(3.5f).setSymbolBeforeValue(true))))
                                        .setHoursToday(DynamicParkingProto.Hours.newBuilder().setStartTimeHours(6).setEndTimeHours(22))))))
                .getDynamicParkingResponse().getParkingNearResponse();
        // Only the overflow count is set in the records response. Its presence is checked rather
        // than its value.
        assertTrue(answer.getRecordsResponse().hasOverflowNum());
        // The facility's place came from the place helper with a city added. Position and city are
        // both read back through the nested place.
        DynamicParkingProto.ParkingFacilityInfo info = answer.getParkingInfo(0);
        assertEquals(8, info.getPlace().getPosition().getLon());
        assertEquals("Lenexa", info.getPlace().getCity());
        assertEquals(12, info.getAvailableSpaces());
        // The delta of 0 demands exact equality. This holds because the same double is written and
        // read with no arithmetic between.
        assertEquals(2.1, info.getMaxHeight(), 0);
        // Pins TREND_BECOMING_FULL at wire number 2.
        assertEquals(2, info.getAreSpacesBecomingAvailable().getNumber());
        assertEquals("Day rate", info.getPricesToday().getDescription());
        // Goes through prices, detailed map entry 0 and its currency. It checks the float 3.5
        // exactly and the max time of 120.
        assertEquals(3.5f, info.getPricesToday().getDetailedPriceMap(0).getPrice().getCurrencyValue(), 0);
        assertEquals(120, info.getPricesToday().getDetailedPriceMap(0).getMaxTime());
        assertEquals(22, info.getHoursToday().getEndTimeHours());
        // The hours block had only start and end hours set, so label must read as absent.
        assertFalse(info.getHoursToday().hasLabel());
    }

    /**
     * Parking is reached through the forwarding wrapper. The request's inner parking query and the
     * answer's first record are each dug out through the wrapper's nested levels.
     */
    @Test
    public void parkingThroughTwForwarding() throws IOException {
        // The same point goes into both the outer requested location and the inner parking
        // position. Only the inner one is asserted below.
        TwForwarding.TwForwardingRequest forwarded = sent(RequestTypesProto.ServiceRequest.newBuilder()
                .setTwForwardingRequest(TwForwarding.TwForwardingRequest.newBuilder()
                        .setRequestedLocation(point(300, 400))
                        .setParkingRequest(Parking.ParkingRequest.newBuilder().setParkingInfoRequest(
                                Parking.ParkingInfoRequest.newBuilder().setPosition(point(300, 400))
                                        .setRequestRecordData(DataTypesProto.RequestRecordData.newBuilder().setStartRecordNum(1).setMaxRecords(25)))))
                .build()).getTwForwardingRequest();
        assertEquals(400, forwarded.getParkingRequest().getParkingInfoRequest().getPosition().getLon());
        // The inner record window asks for at most 25 records starting at 1.
        assertEquals(25, forwarded.getParkingRequest().getParkingInfoRequest().getRequestRecordData().getMaxRecords());

        Parking.ParkingRecord record = received(ResponseTypesProto.ServiceResponse.newBuilder()
                .setTwForwardingResponse(TwForwarding.TwForwardingResponse.newBuilder().setParkingResponse(
                        Parking.ParkingResponse.newBuilder().setParkingInfoResponse(Parking.ParkingInfoResponse.newBuilder()
                                .addRecord(Parking.ParkingRecord.newBuilder().setLocation(place("Lot", 1, 2))
                                        .setTotalSpace(50).setAvailableSpace(0).setHeightLimit(1.9)
                                        .setPrice("NT$30/h").setOpenTime("08:00").setCloseTime("22:00"))))))
                .getTwForwardingResponse().getParkingResponse().getParkingInfoResponse().getRecord(0);
        assertEquals("Lot", record.getLocation().getName());
        assertEquals(0, record.getAvailableSpace());
        // Available space was set to zero. The value check alone could not tell zero from unset,
        // so presence is asserted as well.
        assertTrue(record.hasAvailableSpace());
        // Price and times are free text here, not numbers or structured times. They must come back
        // character for character.
        assertEquals("NT$30/h", record.getPrice());
        assertEquals("22:00", record.getCloseTime());
    }

    /**
     * Sends a safety camera point request with client time, version and zone flag, then reads back
     * one camera with report type, camera type and speed.
     */
    @Test
    public void safetyCameras() throws IOException {
        // Current and previous positions are the same point. The encoding does not require them to
        // differ.
        RealTimeSafetyCameraProto.RealTimeSafetyCamRequest request = sent(RequestTypesProto.ServiceRequest.newBuilder()
                .setRealTimeSafetyCamRequest(RealTimeSafetyCameraProto.RealTimeSafetyCamRequest.newBuilder()
                        .setTimeOnClient(1700000000).setDeviceId("install-1")
                        .setPointRequest(RealTimeSafetyCameraProto.RealTimeSafetyCamPointRequest.newBuilder()
                                .setCurPosition(point(9, 9)).setPrevPosition(point(9, 9)).setIsZoneEnabled(true))
                        .setVersion(RealTimeSafetyCameraProto.Version.newBuilder().setVersionNumber(3)))
                .build()).getRealTimeSafetyCamRequest();
        // The client time is compared as an int literal (1700000000), which fits in the 32-bit
        // range.
        assertEquals(1700000000, request.getTimeOnClient());
        assertEquals(3, request.getVersion().getVersionNumber());
        assertTrue(request.getPointRequest().getIsZoneEnabled());

        RealTimeSafetyCameraProto.RealTimeSafetyCamPointResponse answer = received(ResponseTypesProto.ServiceResponse.newBuilder()
                .setRealTimeSafetyCamResponse(RealTimeSafetyCameraProto.RealTimeSafetyCamResponse.newBuilder().setPointResponse(
                        RealTimeSafetyCameraProto.RealTimeSafetyCamPointResponse.newBuilder()
                                .addCamList(RealTimeSafetyCameraProto.RealTimeSafetyCam.newBuilder().setPosition(point(11, 12))
                                        .setType(RealTimeSafetyCameraProto.ReportType.newBuilder()
                                                .setReportType(RealTimeSafetyCameraProto.ReportType.Type.USER))
                                        .setTypeOfCamera(RealTimeSafetyCameraProto.CameraType.newBuilder()
                                                .setCameraType(RealTimeSafetyCameraProto.CameraType.CamType.ROAD_WORK))
                                        .setSpeedStruct(RealTimeSafetyCameraProto.SpeedStruct.newBuilder().setSpeedValue(50).setIsMph(true))))))
                .getRealTimeSafetyCamResponse().getPointResponse();
        // Exactly one camera was added, so the count is checked before indexing element 0.
        assertEquals(1, answer.getCamListCount());
        RealTimeSafetyCameraProto.RealTimeSafetyCam cam = answer.getCamList(0);
        assertEquals(RealTimeSafetyCameraProto.ReportType.Type.USER, cam.getType().getReportType());
        // Pins ROAD_WORK at wire number 104. The report type is compared as a constant and the
        // camera type by number, so each style of check is exercised.
        assertEquals(104, cam.getTypeOfCamera().getCameraType().getNumber());
        assertEquals(50, cam.getSpeedStruct().getSpeedValue());
        // The speed is 50 with the mph flag true. The flag travels next to the value and is not
        // applied to it here.
        assertTrue(cam.getSpeedStruct().getIsMph());
    }

    /**
     * Covers camera metadata by id, the metadata answer, and then an image request and answer for
     * the camera's full image URL.
     */
    @Test
    public void trafficCamerasAndTheirImages() throws IOException {
        // A position is set on the outer service request, not on the metadata request. The
        // has-check below shows it does not appear in the nested message.
        TrafficCameraProto.TrafficCameraMetadataRequest byId = sent(RequestTypesProto.ServiceRequest.newBuilder()
                .setPosition(point(1, 1))
                .setTrafficCameraRequest(TrafficCameraProto.TrafficCameraRequest.newBuilder().setMetadataRequest(
                        TrafficCameraProto.TrafficCameraMetadataRequest.newBuilder().setIncludeDetailMetadata(true)
                                .setCameraInformation(TrafficCameraProto.CameraInformation.newBuilder()
                                        .addCameraId("cam-9").setProviderId(4))))
                .build()).getTrafficCameraRequest().getMetadataRequest();
        assertFalse(byId.hasPosition());
        assertEquals("cam-9", byId.getCameraInformation().getCameraId(0));
        assertEquals(4, byId.getCameraInformation().getProviderId());

        // The answer carries both a response status and the metadata. The metadata holds the
        // provider id and one camera with an empty city name.
        TrafficCameraProto.TrafficCameraResponse cameras = received(ResponseTypesProto.ServiceResponse.newBuilder()
                .setTrafficCameraResponse(TrafficCameraProto.TrafficCameraResponse.newBuilder()
                        .setResponseStatus(TrafficCameraProto.TrafficCameraStatus.OK)
                        .setMetadataResponse(TrafficCameraProto.TrafficCameraMetadataResponse.newBuilder().setProviderId(4)
                                .addCameraMetaData(TrafficCameraProto.CameraMetaData.newBuilder().setCameraId("cam-9")
                                        .setCameraName("I-35 @ 119th").setPosition(point(21, 22)).setImageAvailable(true)
                                        .setFullImageUrl("http://img/full.jpg").setCameraRefreshRate(30).setCityName("")))))
                .getTrafficCameraResponse();
        // Compares the status by constant name, which depends on the generated enum keeping the
        // name OK.
        assertEquals("OK", cameras.getResponseStatus().name());
        assertEquals(4, cameras.getMetadataResponse().getProviderId());
        TrafficCameraProto.CameraMetaData camera = cameras.getMetadataResponse().getCameraMetaData(0);
        assertEquals("I-35 @ 119th", camera.getCameraName());
        assertTrue(camera.hasImageAvailable());
        // The half image URL was never set. Reading it yields an empty string, not null.
        assertEquals("", camera.getHalfImageUrl());
        assertEquals(30, camera.getCameraRefreshRate());

        // The full image URL from the metadata answer is what the next request carries. The
        // request is round-tripped and its URL compared inline.
        assertEquals("http://img/full.jpg", sent(RequestTypesProto.ServiceRequest.newBuilder()
                .setGetImageRequest(GetImageProto.GetImageRequest.newBuilder().setUrl("http://img/full.jpg")).build())
                .getGetImageRequest().getUrl());
        // Holds a short byte array with values above 0x7f and a zero byte, which must all arrive
        // unchanged.
        byte[] jpeg = {(byte) 0xff, (byte) 0xd8, 0, 1, (byte) 0xff, (byte) 0xd9};
        GetImageProto.GetImageResponse image = received(ResponseTypesProto.ServiceResponse.newBuilder()
                .setGetImageResponse(GetImageProto.GetImageResponse.newBuilder()
                        .setResponseStatus(GetImageProto.GetImageStatus.OK).setData(ByteString.copyFrom(jpeg))))
                .getGetImageResponse();
        assertEquals(GetImageProto.GetImageStatus.OK, image.getResponseStatus());
        // Arrays.equals compares contents. Plain equals on arrays would compare identity and fail
        // even on a correct round trip.
        assertTrue(Arrays.equals(jpeg, image.getData().toByteArray()));
    }

    /**
     * Sends a local search data request with a non-ASCII term and locale, then reads back one
     * record with a detailed place, rating and reference id.
     */
    @Test
    public void localSearch() throws IOException {
        LocalSearchProto.LocalSearchRequest request = sent(RequestTypesProto.ServiceRequest.newBuilder()
                .setLocalSearchRequest(LocalSearchProto.LocalSearchRequest.newBuilder().setDataRequest(
                        LocalSearchProto.LocalSearchDataRequest.newBuilder().setPosition(point(3, 4))
                                .setIsDetailsEnabled(true).setSearchTerm("café")
                                .setLocale(DataTypesProto.Locale.newBuilder().setLanguageCode("fr").setCountryCode("FR"))))
                .build()).getLocalSearchRequest();
        // Only the data request was set, so the place details branch must be absent.
        assertFalse(request.hasPlaceDetailsRequest());
        // The accented search term checks that non-ASCII text survives string encoding both ways.
        assertEquals("café", request.getDataRequest().getSearchTerm());
        assertEquals("fr", request.getDataRequest().getLocale().getLanguageCode());

        // The place gets distance, phone and country through the builder returned by the place
        // helper. All of them must survive in the record.
        LocalSearchProto.LocalSearchRecord record = received(ResponseTypesProto.ServiceResponse.newBuilder()
                .setLocalSearchResponse(LocalSearchProto.LocalSearchResponse.newBuilder().setDataResponse(
                        LocalSearchProto.LocalSearchDataResponse.newBuilder().addRecord(LocalSearchProto.LocalSearchRecord.newBuilder()
                                .setPlace(place("Café Nord", 13, 14).setDistance(850).setPhoneNumber("+33 1 23").setCountryCode("FR"))
                                .setPlaceReferenceId("ref-1").setOverallRating(4.5f).setDescription("Coffee")))))
                .getLocalSearchResponse().getDataResponse().getRecord(0);
        assertEquals("Café Nord", record.getPlace().getName());
        assertEquals(850, record.getPlace().getDistance());
        assertEquals(14, record.getPlace().getPosition().getLon());
        // The float rating 4.5 is compared with zero delta. This is exact because the value is
        // written and read unchanged.
        assertEquals(4.5f, record.getOverallRating(), 0);
        assertEquals("ref-1", record.getPlaceReferenceId());
    }

    /**
     * Sends a generic file download request with name, language, an if-modified-since time and
     * position. It reads back a response with a new-file status and UTF-8 content.
     */
    @Test
    public void promotionsFileDownload() throws IOException {
        MyGarminMessagesProto.GenericFileDownloadRequest request = sent(RequestTypesProto.ServiceRequest.newBuilder()
                .setMygarminMessagesRequest(MyGarminMessagesProto.MyGarminMessagesRequest.newBuilder()
                        .setGenericFileDownloadRequest(MyGarminMessagesProto.GenericFileDownloadRequest.newBuilder()
                                .setName("promotions.xml").setLanguage(DataTypesProto.Languages.NORWEGIAN_BOKMAL)
                                .setIfModifiedSinceInSeconds(1407415941).setPosition(point(1, 2))))
                .build()).getMygarminMessagesRequest().getGenericFileDownloadRequest();
        assertEquals("promotions.xml", request.getName());
        assertEquals(DataTypesProto.Languages.NORWEGIAN_BOKMAL, request.getLanguage());
        // The if-modified-since value and the last-modified value below are both in seconds and
        // fit in an int. They are compared as given, with no conversion.
        assertEquals(1407415941, request.getIfModifiedSinceInSeconds());

        MyGarminMessagesProto.MyGarminMessagesResponse answer = received(ResponseTypesProto.ServiceResponse.newBuilder()
                .setMygarminMessagesResponse(MyGarminMessagesProto.MyGarminMessagesResponse.newBuilder()
                        .setStatus(MyGarminMessagesProto.MyGarminMessagesResponseStatus.OK)
                        .setGenericFileDownloadResponse(MyGarminMessagesProto.GenericFileDownloadResponse.newBuilder()
                                .setStatus(MyGarminMessagesProto.GenericFileDownloadResponseStatus.OK_NEW_FILE_AVAILABLE)
                                .setContent(ByteString.copyFromUtf8("<messages/>")).setLastModifiedInSeconds(1407415999))))
                .getMygarminMessagesResponse();
        // The outer messages response carries its own status and the nested download response.
        // Presence of the nested one is checked first.
        assertTrue(answer.hasGenericFileDownloadResponse());
        assertEquals(MyGarminMessagesProto.GenericFileDownloadResponseStatus.OK_NEW_FILE_AVAILABLE,
                answer.getGenericFileDownloadResponse().getStatus());
        // Content travels as bytes. Decoding it as UTF-8 must give back the exact text that was
        // encoded with copyFromUtf8.
        assertEquals("<messages/>", answer.getGenericFileDownloadResponse().getContent().toStringUtf8());
        assertEquals(1407415999, answer.getGenericFileDownloadResponse().getLastModifiedInSeconds());
    }

    /**
     * Sends an authorization request with device, user, device description, security info and
     * location. It reads back service information with provider, subscription term and store
     * details.
     */
    @Test
    public void mobileAppAuthorization() throws IOException {
        Auth.MobileAppAuthorizeRequest request = sent(RequestTypesProto.ServiceRequest.newBuilder()
                .setMobileAppAuthRequest(Auth.MobileAppAuthRequest.newBuilder().setMobileAppAuthRequest(
                        Auth.MobileAppAuthorizeRequest.newBuilder()
                                .setApplicationVersion("4.1.2")
                                .setDeviceIdentifier(DataTypesProto.MobileDeviceIdentity.newBuilder()
                                        .setDeviceIdentifier("install-1").setClientGeneratedToken(-5))
                                .setUserIdentifier(DataTypesProto.MobileUserAccountIdentity.newBuilder().setUserAccountId(""))
                                .setGarminDeviceIdentifier(Auth.DeviceId.newBuilder().setDeviceDescription("phone"))
                                .setSecurityInfo(Auth.SecurityInfo.newBuilder().setAppHash("abc").setTimestamp(1700000000)
                                        .addSubscriptionToken(0))
                                .setCurrentLocation(point(-1, -2))))
                .build()).getMobileAppAuthRequest().getMobileAppAuthRequest();
        // The client-generated token is negative (-5), so a signed int must survive encoding.
        assertEquals(-5, request.getDeviceIdentifier().getClientGeneratedToken());
        // The user account id was set to an empty string. The has-check shows that an explicitly
        // set empty value is still present after the round trip.
        assertTrue(request.getUserIdentifier().hasUserAccountId());
        assertEquals("phone", request.getGarminDeviceIdentifier().getDeviceDescription());
        // The repeated subscription token list holds a single zero. Comparing it to a one-element
        // list shows the zero entry is kept.
        assertEquals(Arrays.asList(0), request.getSecurityInfo().getSubscriptionTokenList());
        assertEquals(-2, request.getCurrentLocation().getLon());

        // The answer nests category, access type, endpoint, one provider, subscription information
        // with a one-year term, and content store information inside one service entry.
        Auth.MobileAppAuthorizeResponse answer = received(ResponseTypesProto.ServiceResponse.newBuilder()
                .setMobileAppAuthResponse(Auth.MobileAppAuthResponse.newBuilder().setMobileAppAuthResponse(
                        Auth.MobileAppAuthorizeResponse.newBuilder().setStatus(Auth.MobileAppAuthorizeResponse.Status.OK)
                                .setTransactionKey("txn-1")
                                .addServiceInfo(Auth.ServiceInformation.newBuilder()
                                        .setCategory(Auth.Category.MOBILE_LOCAL_SEARCH)
                                        .setAccessType(Auth.ServiceInformation.AccessType.SUBSCRIBED)
                                        .setEnableForeground(true).setUrlEndpoint("https://svc")
                                        .addLocalOrDefaultProvider(Auth.ProviderInfo.newBuilder().setProviderId("p7"))
                                        .setSubscriptionInfo(Auth.ServiceInformation.SubscriptionInformation.newBuilder()
                                                .setType(Auth.SubscriptionType.PAID).setStartDate(1600000000).setRecurring(true)
                                                .setCost("9.99").setTerm(DataTypesProto.TimePeriod.newBuilder()
                                                        .setTerm(DataTypesProto.TimePeriod.Term.YEAR).setLength(1)))
                                        .setContentStoreInfo(Auth.ServiceInformation.ContentStoreInformation.newBuilder()
                                                .setStoreIconVersion(2))))))
                .getMobileAppAuthResponse().getMobileAppAuthResponse();
        assertEquals(Auth.MobileAppAuthorizeResponse.Status.OK, answer.getStatus());
        assertEquals("txn-1", answer.getTransactionKey());
        Auth.ServiceInformation service = answer.getServiceInfo(0);
        // Pins MOBILE_LOCAL_SEARCH at wire number 61.
        assertEquals(61, service.getCategory().getNumber());
        // Asserts that this constant's position in the Java enum equals its wire number. Code that
        // uses ordinal() in place of the wire number would then agree for this category.
        assertEquals(service.getCategory().ordinal(), service.getCategory().getNumber());
        assertEquals(Auth.ServiceInformation.AccessType.SUBSCRIBED, service.getAccessType());
        // Background enabling was never set, so its getter reads false. Foreground was set to
        // true.
        assertFalse(service.getEnableBackground());
        assertEquals("p7", service.getLocalOrDefaultProvider(0).getProviderId());
        // The start date is widened before scaling. With 1600000000, multiplying by 1000L gives
        // 1600000000000, which would overflow if done in int arithmetic.
        assertEquals(1600000000L * 1000L, service.getSubscriptionInfo().getStartDate() * 1000L);
        // Checks the term's position in its enum (2 for YEAR) rather than its wire number.
        assertEquals(2, service.getSubscriptionInfo().getTerm().getTerm().ordinal());
        assertEquals(2, service.getContentStoreInfo().getStoreIconVersion());
    }

    /**
     * Sends an add-subscription request with a purchase receipt and checks an invalid-receipt
     * answer. It then sends an account info request and reads back one purchased product.
     */
    @Test
    public void subscriptionPurchaseAndAccountInfo() throws IOException {
        Auth.AddSubscriptionRequest add = sent(RequestTypesProto.ServiceRequest.newBuilder()
                .setMobileAppAuthRequest(Auth.MobileAppAuthRequest.newBuilder().setAddSubscriptionRequest(
                        Auth.AddSubscriptionRequest.newBuilder()
                                .setDeviceIdentifier(DataTypesProto.MobileDeviceIdentity.newBuilder().setDeviceIdentifier("install-1"))
                                .setReceipt(MobileAppStore.PurchaseReceipt.newBuilder()
                                        .setVendor(MobileAppStore.PurchaseReceipt.Vendor.GOOGLE)
                                        .setVendorToken(ByteString.copyFromUtf8("{\"signature\":\"s\"}")))))
                .build()).getMobileAppAuthRequest().getAddSubscriptionRequest();
        assertEquals(MobileAppStore.PurchaseReceipt.Vendor.GOOGLE, add.getReceipt().getVendor());
        // The vendor token is JSON text carried as bytes. It must decode back to the same text,
        // quotes included.
        assertEquals("{\"signature\":\"s\"}", add.getReceipt().getVendorToken().toStringUtf8());
        // Only the device identifier and receipt were set, so the user identifier must be absent.
        assertFalse(add.hasUserIdentifier());

        Auth.AddSubscriptionResponse added = received(ResponseTypesProto.ServiceResponse.newBuilder()
                .setMobileAppAuthResponse(Auth.MobileAppAuthResponse.newBuilder().setAddSubscriptionResponse(
                        Auth.AddSubscriptionResponse.newBuilder().setStatus(Auth.AddSubscriptionResponse.Status.INVALID_RECEIPT))))
                .getMobileAppAuthResponse().getAddSubscriptionResponse();
        // Pins INVALID_RECEIPT at wire number 1. The subscription token was never set, so it reads
        // as 0.
        assertEquals(1, added.getStatus().getNumber());
        assertEquals(0, added.getSubscriptionToken());

        Auth.GetAccountSubscriptionInfoRequest info = sent(RequestTypesProto.ServiceRequest.newBuilder()
                .setMobileAppAuthRequest(Auth.MobileAppAuthRequest.newBuilder().setGetAccountSubscriptionInfoRequest(
                        Auth.GetAccountSubscriptionInfoRequest.newBuilder()
                                .setGarminDeviceIdentifier(Auth.DeviceId.newBuilder())
                                .setUserIdentifier(DataTypesProto.MobileUserAccountIdentity.newBuilder().setUserAccountId("u1"))))
                .build()).getMobileAppAuthRequest().getGetAccountSubscriptionInfoRequest();
        // The device identifier was set from an empty builder. It still counts as present after
        // the round trip, because setting a sub-message marks it even with no fields.
        assertTrue(info.hasGarminDeviceIdentifier());
        assertEquals("u1", info.getUserIdentifier().getUserAccountId());

        Auth.PurchasedProductInformation purchased = received(ResponseTypesProto.ServiceResponse.newBuilder()
                .setMobileAppAuthResponse(Auth.MobileAppAuthResponse.newBuilder().setGetAccountSubscriptionInfoResponse(
                        Auth.GetAccountSubscriptionInfoResponse.newBuilder().addPurchasedProductInfo(
                                Auth.PurchasedProductInformation.newBuilder().setProductId("traffic.year")
                                        .setExpirationDate(1893456000000L)))))
                .getMobileAppAuthResponse().getGetAccountSubscriptionInfoResponse().getPurchasedProductInfo(0);
        assertEquals("traffic.year", purchased.getProductId());
        // The expiration date is a long above the int range (1893456000000) and must come back
        // unchanged.
        assertEquals(1893456000000L, purchased.getExpirationDate());
    }

    /**
     * Sends a product list request, then reads back a list holding one single-subscription option
     * and one bundle option that share the same product.
     */
    @Test
    public void storeProductList() throws IOException {
        Auth.ProductListRequest request = sent(RequestTypesProto.ServiceRequest.newBuilder()
                .setMobileAppStoreRequest(Auth.MobileAppStoreRequest.newBuilder().setProductListRequest(
                        Auth.ProductListRequest.newBuilder().setProductListName("premium")
                                .setResolution(Auth.ProductListRequest.ImageResolution.STANDARD)
                                .setLocale(DataTypesProto.Locale.newBuilder().setLanguageCode("en"))))
                .build()).getMobileAppStoreRequest().getProductListRequest();
        assertEquals("premium", request.getProductListName());
        // The resolution was set, so it is present. The location was never set, so it is absent.
        assertTrue(request.hasResolution());
        assertFalse(request.hasLocation());

        // The product is built once and used in both purchase options below. It carries a price
        // with a currency symbol, a value and a decimal position, plus one screenshot image.
        Auth.ProductInformation product = Auth.ProductInformation.newBuilder().setProductId("bundle.1")
                .setProductTitle("Live").setMinimumVersion("4.0").setAvailableInCurrentLocale(true)
                .setProductPrice(DataTypesProto.Currency.newBuilder().setCurrencySymbol("€").setCurrencyValue(4.99f)
                        .setDecimalPosition(2))
                .addImageInfo(Auth.ProductOfferImage.newBuilder().setImageType(Auth.ProductImageType.SCREENSHOT).setImageUrl("s1"))
                .build();
        Auth.ProductListResponse answer = received(ResponseTypesProto.ServiceResponse.newBuilder()
                .setMobileAppStoreResponse(Auth.MobileAppStoreResponse.newBuilder().setProductListResponse(
                        Auth.ProductListResponse.newBuilder().setStatus(Auth.ProductListResponse.Status.OK)
                                .addSubscriptionPurchaseOption(Auth.SubscriptionProductInformation.newBuilder()
                                        .setProductInfo(product).setCategory(Auth.Category.TRAFFIC_CAMERAS)
                                        .addCoverageDetails(Auth.SubscriptionProductInformation.CoverageDetails.newBuilder().setCountry("US")))
                                .addSubscriptionBundlePurchaseOption(Auth.SubscriptionBundleProductInformation.newBuilder()
                                        .setProductInfo(product)
                                        .addItems(Auth.SubscriptionBundleProductInformation.BundledItemInformation.newBuilder()
                                                .setCategory(Auth.Category.WEATHER_RADAR)
                                                .addCoverageDetails(Auth.SubscriptionBundleProductInformation.BundledItemInformation
                                                        .CoverageDetails.newBuilder().setCountry("CA")))))))
                .getMobileAppStoreResponse().getProductListResponse();
        Auth.SubscriptionProductInformation single = answer.getSubscriptionPurchaseOption(0);
        // Pins TRAFFIC_CAMERAS at wire number 46. The non-ASCII currency symbol and the float
        // price must come through the shared product.
        assertEquals(46, single.getCategory().getNumber());
        assertEquals("US", single.getCoverageDetails(0).getCountry());
        assertEquals("€", single.getProductInfo().getProductPrice().getCurrencySymbol());
        assertEquals(4.99f, single.getProductInfo().getProductPrice().getCurrencyValue(), 0);
        assertEquals(Auth.ProductImageType.SCREENSHOT, single.getProductInfo().getImageInfo(0).getImageType());
        // The bundle's first item has its own category and coverage list. Its coverage type is
        // separate from the single option's coverage type.
        Auth.SubscriptionBundleProductInformation.BundledItemInformation item =
                answer.getSubscriptionBundlePurchaseOption(0).getItems(0);
        // Pins WEATHER_RADAR at wire number 31.
        assertEquals(31, item.getCategory().getNumber());
        assertEquals("CA", item.getCoverageDetails(0).getCountry());
    }

    /**
     * Covers tracker id request and answer, a fitness tracking invite with publisher and session
     * answer, and an end-time update for two sessions.
     */
    @Test
    public void liveTracking() throws IOException {
        // Keeps the whole parsed service request rather than the nested message, then reaches the
        // tracker branch through its getters.
        RequestTypesProto.ServiceRequest trackerId = sent(RequestTypesProto.ServiceRequest.newBuilder()
                .setTrackerRequest(TrackerProto.TrackerRequest.newBuilder().setReqestTrackerIdRequest(
                        TrackerProto.TrackerRequest.RequestTrackerIdRequest.newBuilder()
                                .setDeviceType(TrackerProto.DeviceType.FITNESSAPP).setUnitId("install-1")))
                .build());
        assertEquals("install-1", trackerId.getTrackerRequest().getReqestTrackerIdRequest().getUnitId());
        assertTrue(trackerId.getTrackerRequest().getReqestTrackerIdRequest().hasDeviceType());
        TrackerProto.TrackerResponse trackerAnswer = received(ResponseTypesProto.ServiceResponse.newBuilder()
                .setTrackerResponse(TrackerProto.TrackerResponse.newBuilder().setRequestTrackerIdResponse(
                        TrackerProto.TrackerResponse.RequestTrackerIdResponse.newBuilder().setTrackerId(
                                TrackerProto.TrackerId.newBuilder().setTrackerId("T-42")))))
                .getTrackerResponse();
        assertTrue(trackerAnswer.getRequestTrackerIdResponse().getTrackerId().hasTrackerId());
        assertEquals("T-42", trackerAnswer.getRequestTrackerIdResponse().getTrackerId().getTrackerId());
        // The tracker answer set only the tracker id branch, so the consumer credentials response
        // must be absent.
        assertFalse(trackerAnswer.hasGetConsumerCredentialsResponse());

        // The invite nests a subscriber, a publisher whose tracker id carries the id from the
        // earlier answer, session details and a position built inline.
        FitnessTrackingProto.FitnessTrackingRequest.InviteRequest invite = sent(RequestTypesProto.ServiceRequest.newBuilder()
                .setFitnessTrackingRequest(FitnessTrackingProto.FitnessTrackingRequest.newBuilder().setInviteRequest(
                        FitnessTrackingProto.FitnessTrackingRequest.InviteRequest.newBuilder()
                                .addSubscribers(TrackerProto.Subscriber.newBuilder().setEmail("ann@mail"))
                                .setPublisher(TrackerProto.Publisher.newBuilder().setTrackerId(TrackerProto.TrackerId.newBuilder()
                                        .setTrackerId("T-42").setUnitId("install-1").setDeviceType(TrackerProto.DeviceType.FITNESSAPP)))
                                .setSessionName("Drive").setSessionLength(90).setIsTruckDriving(true)
                                .setPosition(DataTypesProto.ScPoint.newBuilder().setLat(7).setLon(8))))
                .build()).getFitnessTrackingRequest().getInviteRequest();
        assertEquals("ann@mail", invite.getSubscribers(0).getEmail());
        assertEquals("T-42", invite.getPublisher().getTrackerId().getTrackerId());
        assertEquals(90, invite.getSessionLength());
        assertTrue(invite.getIsTruckDriving());
        // The truck driving flag was set to true. The driving flag was never set and must read as
        // absent.
        assertFalse(invite.hasIsDriving());
        FitnessTrackingProto.FitnessTrackingResponse sessions = received(ResponseTypesProto.ServiceResponse.newBuilder()
                .setFitnessTrackingResponse(FitnessTrackingProto.FitnessTrackingResponse.newBuilder().setInviteResponse(
                        FitnessTrackingProto.FitnessTrackingResponse.InviteResponse.newBuilder().addTrackingSession(
                                TrackerProto.TrackingSession.newBuilder().setUuid("u-1").setToken("tok").setStart(1700000000123L)))))
                .getFitnessTrackingResponse();
        TrackerProto.TrackingSession session = sessions.getInviteResponse().getTrackingSession(0);
        assertEquals("tok", session.getToken());
        // The session start is a long above the int range (1700000000123) and must keep its exact
        // value.
        assertEquals(1700000000123L, session.getStart());

        // The update carries two session ids, a viewable duration and an end time. The id list and
        // end time are asserted below.
        FitnessTrackingProto.FitnessTrackingRequest.UpdateSessionEndTimeRequest update = sent(RequestTypesProto.ServiceRequest.newBuilder()
                .setFitnessTrackingRequest(FitnessTrackingProto.FitnessTrackingRequest.newBuilder().setUpdateSessionEndtimeRequest(
                        FitnessTrackingProto.FitnessTrackingRequest.UpdateSessionEndTimeRequest.newBuilder()
                                .addAllSessionId(Arrays.asList("u-1", "u-2")).setViewableDuration(90L).setEndTime(1700000060000L)))
                .build()).getFitnessTrackingRequest().getUpdateSessionEndtimeRequest();
        assertEquals(Arrays.asList("u-1", "u-2"), update.getSessionIdList());
        assertEquals(1700000060000L, update.getEndTime());
    }

    /**
     * Sends a 3D model request through the nav core wrapper with a byte hash, then reads back a
     * map holding one model with byte data.
     */
    @Test
    public void model3dThroughNavCore() throws IOException {
        // The hash includes a byte above 0x7f. ByteString equality compares contents, so the
        // parsed hash equals the original.
        ByteString hash = ByteString.copyFrom(new byte[] {1, 2, (byte) 0xfe});
        MapData.Model3DRequest request = sent(RequestTypesProto.ServiceRequest.newBuilder()
                .setNavCoreRequest(NavCoreProto.NavCoreRequest.newBuilder().setModel3DRequest(MapData.Model3DRequest.newBuilder()
                        .addModelIds(MapData.Model3DId.newBuilder().setMapId(12).setModelId(34).setHash(hash))
                        .setIncludeTextures(true)))
                .build()).getNavCoreRequest().getModel3DRequest();
        assertEquals(34, request.getModelIds(0).getModelId());
        assertEquals(hash, request.getModelIds(0).getHash());
        assertTrue(request.getIncludeTextures());

        // The answer model carries only a model id and data. The map's model list must therefore
        // have exactly one entry, with the data decoding back to its text.
        MapData.MapDataResponse answer = received(ResponseTypesProto.ServiceResponse.newBuilder()
                .setNavCoreResponse(NavCoreProto.NavCoreResponse.newBuilder().setMapDataResponse(MapData.MapDataResponse.newBuilder()
                        .setMap(MapData.Map.newBuilder().addModels(MapData.Model3D.newBuilder()
                                .setId(MapData.Model3DId.newBuilder().setModelId(34)).setData(ByteString.copyFromUtf8("mesh")))))))
                .getNavCoreResponse().getMapDataResponse();
        assertTrue(answer.hasMap());
        assertEquals(1, answer.getMap().getModelsCount());
        assertEquals("mesh", answer.getMap().getModels(0).getData().toStringUtf8());
    }
}
