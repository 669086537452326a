package standin.online;

import android.util.Base64;

import com.garmin.proto.generated.Auth;
import com.garmin.proto.generated.DataTypesProto;
import com.garmin.proto.generated.DynamicParkingProto;
import com.garmin.proto.generated.FitnessTrackingProto;
import com.garmin.proto.generated.GetImageProto;
import com.garmin.proto.generated.LocalSearchProto;
import com.garmin.proto.generated.MyGarminMessagesProto;
import com.garmin.proto.generated.Parking;
import com.garmin.proto.generated.RealTimeSafetyCameraProto;
import com.garmin.proto.generated.RequestTypesProto.ServiceRequest;
import com.garmin.proto.generated.ResponseTypesProto.ServiceResponse;
import com.garmin.proto.generated.ResponseTypesProto.ServiceStatus;
import com.garmin.proto.generated.TrackerProto;
import com.garmin.proto.generated.TrafficCameraProto;
import com.garmin.proto.generated.TransactionProto;
import com.garmin.proto.generated.TwForwarding;
import com.garmin.proto.generated.WeatherProto;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * The protobuf half of {@link OnlineServer}: answers each ServiceRequest of a TransactionRequest
 * from the data file and the session state (transaction keys, subscriptions, tracker ids, LiveTrack
 * sessions).
 */
class GcsAnswers {
    private static final int DEFAULT_PARKING_RADIUS = 16093;
    private static final int DEFAULT_PAGE = 25;
    private static final double KMH_PER_MPH = 1.609344;

    private final JSONObject mData;
    private final OnlineServer mServer;
    private final Random mRandom = new Random();

    /** Issued keys are kept for the process, so a key outlives the server instance that issued it. */
    private static final Set<String> sTransactionKeys = Collections.synchronizedSet(new HashSet<String>());
    /** Account (or device) id to product id to expiration in Unix seconds. */
    private final Map<String, Map<String, Long>> mSubscriptions = new HashMap<String, Map<String, Long>>();
    /** Unit id to tracker id. */
    private final Map<String, String> mTrackerIds = new HashMap<String, String>();
    /** Session uuid to its invite, end time and viewable duration. */
    private final Map<String, JSONObject> mSessions = new HashMap<String, JSONObject>();

    GcsAnswers(JSONObject data, OnlineServer server) {
        mData = data;
        mServer = server;
    }

    synchronized byte[] answer(byte[] body) {
        final TransactionProto.TransactionResponse.Builder response = TransactionProto.TransactionResponse.newBuilder()
                .setTimestampMsEpoch(System.currentTimeMillis());
        final TransactionProto.TransactionRequest request;
        try {
            request = TransactionProto.TransactionRequest.parseFrom(body);
        } catch (InvalidProtocolBufferException e) {
            return response.setTransactionStatus(TransactionProto.TransactionStatus.MESSAGE_FORMAT_FAILURE).build().toByteArray();
        }
        // A key this server never issued fails the whole transaction; no key is allowed.
        if (request.hasTransactionKey() && !sTransactionKeys.contains(request.getTransactionKey())) {
            return response.setTransactionStatus(TransactionProto.TransactionStatus.AUTHENTICATION_FAILURE).build().toByteArray();
        }
        response.setTransactionStatus(TransactionProto.TransactionStatus.OK);
        for (ServiceRequest service : request.getServiceRequestList()) {
            ServiceResponse.Builder out = ServiceResponse.newBuilder().setServiceStatus(ServiceStatus.OK);
            if (service.hasSequenceNum()) {
                out.setSequenceNum(service.getSequenceNum());
            }
            try {
                answer(service, out);
            } catch (JSONException | RuntimeException e) {
                out.setServiceStatus(ServiceStatus.UNHANDLED_EXCEPTION).setServiceErrMsg(String.valueOf(e));
            }
            response.addServiceResponse(out);
        }
        return response.build().toByteArray();
    }

    private void answer(ServiceRequest request, ServiceResponse.Builder out) throws JSONException {
        if (request.hasMobileAppAuthRequest()) {
            out.setMobileAppAuthResponse(auth(request.getMobileAppAuthRequest()));
        } else if (request.hasMobileAppStoreRequest()) {
            out.setMobileAppStoreResponse(Auth.MobileAppStoreResponse.newBuilder()
                    .setProductListResponse(productList(request.getMobileAppStoreRequest().getProductListRequest())));
        } else if (request.hasWeatherRequest()) {
            out.setWeatherResponse(weather(request.getWeatherRequest(), out));
        } else if (request.hasDynamicParkingRequest()) {
            out.setDynamicParkingResponse(DynamicParkingProto.DynamicParkingResponse.newBuilder()
                    .setParkingNearResponse(parkingNear(request.getDynamicParkingRequest().getParkingNearRequest())));
        } else if (request.hasTwForwardingRequest()) {
            out.setTwForwardingResponse(twForwarding(request.getTwForwardingRequest()));
        } else if (request.hasLocalSearchRequest()) {
            out.setLocalSearchResponse(localSearch(request.getLocalSearchRequest()));
        } else if (request.hasRealTimeSafetyCamRequest()) {
            out.setRealTimeSafetyCamResponse(safetyCameras(request.getRealTimeSafetyCamRequest()));
        } else if (request.hasTrafficCameraRequest()) {
            out.setTrafficCameraResponse(trafficCameras(request.getTrafficCameraRequest(), request));
        } else if (request.hasGetImageRequest()) {
            byte[] image = mServer.getImage(request.getGetImageRequest().getUrl());
            GetImageProto.GetImageResponse.Builder b = GetImageProto.GetImageResponse.newBuilder();
            if (image == null) {
                b.setResponseStatus(GetImageProto.GetImageStatus.IMAGE_NOT_FOUND);
            } else {
                b.setResponseStatus(GetImageProto.GetImageStatus.OK).setData(ByteString.copyFrom(image));
            }
            out.setGetImageResponse(b);
        } else if (request.hasMygarminMessagesRequest()) {
            out.setMygarminMessagesResponse(messages(request.getMygarminMessagesRequest()));
        } else if (request.hasTrackerRequest()) {
            out.setTrackerResponse(tracker(request.getTrackerRequest(), out));
        } else if (request.hasFitnessTrackingRequest()) {
            out.setFitnessTrackingResponse(fitnessTracking(request.getFitnessTrackingRequest(), out));
        } else {
            out.setServiceStatus(ServiceStatus.UNKNOWN_SERVICE)
                    .setServiceErrMsg("Service not served by this server: " + requestName(request));
        }
    }

    private static String requestName(ServiceRequest request) {
        if (request.hasNavCoreRequest()) return "NavCoreRequest";
        if (request.hasAuthRequest()) return "AuthRequest";
        return "empty ServiceRequest";
    }

    // ---- auth, subscriptions, store ----

    private Auth.MobileAppAuthResponse.Builder auth(Auth.MobileAppAuthRequest request) throws JSONException {
        Auth.MobileAppAuthResponse.Builder b = Auth.MobileAppAuthResponse.newBuilder();
        if (request.hasMobileAppAuthRequest()) {
            Auth.MobileAppAuthorizeRequest authorize = request.getMobileAppAuthRequest();
            Auth.MobileAppAuthorizeResponse.Builder r = Auth.MobileAppAuthorizeResponse.newBuilder();
            if (!authorize.getDeviceIdentifier().hasDeviceIdentifier()) {
                r.setStatus(Auth.MobileAppAuthorizeResponse.Status.NOT_AUTHORIZED);
            } else {
                String key = Long.toHexString(mRandom.nextLong()) + Long.toHexString(mRandom.nextLong());
                sTransactionKeys.add(key);
                r.setStatus(Auth.MobileAppAuthorizeResponse.Status.OK).setTransactionKey(key);
                Map<String, Long> owned = subscriptionsOf(authorize.getUserIdentifier(), authorize.getDeviceIdentifier());
                JSONArray services = OnlineServer.array(mData, "services");
                for (int i = 0; i < services.length(); i++) {
                    if (offeredAt(services.getJSONObject(i), authorize)) {
                        r.addServiceInfo(serviceInfo(services.getJSONObject(i), owned));
                    }
                }
            }
            b.setMobileAppAuthResponse(r);
        }
        if (request.hasAddSubscriptionRequest()) {
            b.setAddSubscriptionResponse(addSubscription(request.getAddSubscriptionRequest()));
        }
        if (request.hasGetAccountSubscriptionInfoRequest()) {
            Auth.GetAccountSubscriptionInfoRequest info = request.getGetAccountSubscriptionInfoRequest();
            Auth.GetAccountSubscriptionInfoResponse.Builder r = Auth.GetAccountSubscriptionInfoResponse.newBuilder();
            for (Map.Entry<String, Long> e : subscriptionsOf(info.getUserIdentifier(), info.getDeviceIdentifier()).entrySet()) {
                r.addPurchasedProductInfo(Auth.PurchasedProductInformation.newBuilder()
                        .setProductId(e.getKey()).setExpirationDate(e.getValue() * 1000L));
            }
            b.setGetAccountSubscriptionInfoResponse(r);
        }
        return b;
    }

    /** A service with an area is offered only to a phone whose position lies inside it. */
    private static boolean offeredAt(JSONObject service, Auth.MobileAppAuthorizeRequest request) throws JSONException {
        JSONArray area = service.optJSONArray("area");
        if (area == null) {
            return true;
        }
        double lat = OnlineServer.toDeg(request.getCurrentLocation().getLat());
        double lon = OnlineServer.toDeg(request.getCurrentLocation().getLon());
        return request.hasCurrentLocation() && lat >= area.getDouble(0) && lon >= area.getDouble(1)
                && lat <= area.getDouble(2) && lon <= area.getDouble(3);
    }

    private Auth.ServiceInformation.Builder serviceInfo(JSONObject service, Map<String, Long> owned) throws JSONException {
        final long now = System.currentTimeMillis() / 1000;
        final String productId = service.optString("product", null);
        final Long expires = productId == null ? null : owned.get(productId);
        final boolean free = "FREE".equals(service.getString("access"));
        final boolean subscribed = expires != null && expires > now;

        Auth.ServiceInformation.Builder b = Auth.ServiceInformation.newBuilder()
                .setCategory(Auth.Category.valueOf(service.getString("category")))
                .setEnableForeground(free || subscribed)
                .setEnableBackground(free || subscribed)
                .setShowInContentStore(productId != null)
                .setUrlEndpoint(mServer.getGcsUrl());
        Auth.ServiceInformation.SubscriptionInformation.Builder sub = Auth.ServiceInformation.SubscriptionInformation.newBuilder();
        if (free) {
            b.setAccessType(Auth.ServiceInformation.AccessType.FREE);
            sub.setType(Auth.SubscriptionType.INITIAL_FREE)
                    .setTerm(DataTypesProto.TimePeriod.newBuilder().setTerm(DataTypesProto.TimePeriod.Term.LIFETIME).setLength(1));
        } else if (subscribed) {
            long start = expires - mData.optLong("subscriptionDays", 365) * 86400L;
            b.setAccessType(Auth.ServiceInformation.AccessType.SUBSCRIBED);
            sub.setType(Auth.SubscriptionType.PAID).setStartDate((int) start).setExpirationDate((int) (long) expires)
                    .setSecondsRemaining((int) (expires - now)).setRecurring(true)
                    .setTerm(DataTypesProto.TimePeriod.newBuilder().setTerm(DataTypesProto.TimePeriod.Term.YEAR).setLength(1));
        } else {
            b.setAccessType(Auth.ServiceInformation.AccessType.UNSUBSCRIBED);
        }
        JSONObject product = productId == null ? null : product(productId);
        if (product != null) {
            sub.setCost(product.optString("currency") + product.optString("price"));
        }
        b.setSubscriptionInfo(sub);
        if (service.has("provider")) {
            b.addLocalOrDefaultProvider(Auth.ProviderInfo.newBuilder().setProviderId(service.getString("provider")));
        }
        return b;
    }

    /** A receipt counts only when its signature verifies with the data file's store key. */
    private Auth.AddSubscriptionResponse.Builder addSubscription(Auth.AddSubscriptionRequest request) {
        Auth.AddSubscriptionResponse.Builder b = Auth.AddSubscriptionResponse.newBuilder()
                .setStatus(Auth.AddSubscriptionResponse.Status.INVALID_RECEIPT).setSubscriptionToken(0);
        try {
            JSONObject receipt = new JSONObject(request.getReceipt().getVendorToken().toStringUtf8());
            byte[] signedData = Base64.decode(receipt.getString("signedData"), Base64.DEFAULT);
            String key = mData.optString("storePublicKey", "");
            if (key.isEmpty()) {
                return b;
            }
            PublicKey publicKey = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)));
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(publicKey);
            verifier.update(signedData);
            if (!verifier.verify(Base64.decode(receipt.getString("signature"), Base64.DEFAULT))) {
                return b;
            }
            String productId = new JSONObject(new String(signedData, "UTF-8")).getString("productId");
            if (product(productId) == null) {
                return b;
            }
            long expires = System.currentTimeMillis() / 1000 + mData.optLong("subscriptionDays", 365) * 86400L;
            subscriptionsOf(request.getUserIdentifier(), request.getDeviceIdentifier()).put(productId, expires);
            return b.setStatus(Auth.AddSubscriptionResponse.Status.OK).setSubscriptionToken(1 + mRandom.nextInt(Integer.MAX_VALUE - 1));
        } catch (Exception e) {
            return b;
        }
    }

    private Map<String, Long> subscriptionsOf(DataTypesProto.MobileUserAccountIdentity user,
            DataTypesProto.MobileDeviceIdentity device) {
        String owner = user.hasUserAccountId() && !user.getUserAccountId().isEmpty()
                ? "user:" + user.getUserAccountId() : "device:" + device.getDeviceIdentifier();
        Map<String, Long> owned = mSubscriptions.get(owner);
        if (owned == null) {
            // Every account starts with the data file's subscriptions.
            owned = new HashMap<String, Long>();
            JSONObject held = mData.optJSONObject("accountSubscriptions");
            if (held != null) {
                long now = System.currentTimeMillis() / 1000;
                for (Iterator<String> ids = held.keys(); ids.hasNext(); ) {
                    String id = ids.next();
                    owned.put(id, now + held.optLong(id) * 86400L);
                }
            }
            mSubscriptions.put(owner, owned);
        }
        return owned;
    }

    private JSONObject product(String id) throws JSONException {
        JSONArray products = OnlineServer.array(mData, "products");
        for (int i = 0; i < products.length(); i++) {
            if (products.getJSONObject(i).getString("id").equals(id)) {
                return products.getJSONObject(i);
            }
        }
        return null;
    }

    private Auth.ProductListResponse.Builder productList(Auth.ProductListRequest request) throws JSONException {
        Auth.ProductListResponse.Builder b = Auth.ProductListResponse.newBuilder();
        JSONArray ids = mData.getJSONObject("productLists").optJSONArray(request.getProductListName());
        if (ids == null) {
            return b.setStatus(Auth.ProductListResponse.Status.UNKNOWN_LIST);
        }
        b.setStatus(Auth.ProductListResponse.Status.OK);
        String country = request.getLocale().getCountryCode();
        for (int i = 0; i < ids.length(); i++) {
            JSONObject p = product(ids.getString(i));
            if (p == null) {
                continue;
            }
            JSONArray countries = OnlineServer.array(p, "countries");
            boolean available = countries.length() == 0;
            Auth.SubscriptionProductInformation.Builder option = Auth.SubscriptionProductInformation.newBuilder()
                    .setCategory(Auth.Category.valueOf(p.getString("category")));
            for (int c = 0; c < countries.length(); c++) {
                option.addCoverageDetails(Auth.SubscriptionProductInformation.CoverageDetails.newBuilder().setCountry(countries.getString(c)));
                available |= countries.getString(c).equalsIgnoreCase(country);
            }
            option.setProductInfo(Auth.ProductInformation.newBuilder()
                    .setProductId(p.getString("id"))
                    .setProductTitle(p.getString("title"))
                    .setProductDescription(p.optString("description"))
                    .setProductPrice(DataTypesProto.Currency.newBuilder().setCurrencySymbol(p.optString("currency"))
                            .setCurrencyValue((float) p.optDouble("price")).setDecimalPosition(2).setSymbolBeforeValue(true))
                    .setAvailableInCurrentLocale(available));
            b.addSubscriptionPurchaseOption(option);
        }
        return b;
    }

    // ---- weather ----

    private WeatherProto.WeatherResponse.Builder weather(WeatherProto.WeatherRequest request, ServiceResponse.Builder out) throws JSONException {
        WeatherProto.WeatherResponse.Builder b = WeatherProto.WeatherResponse.newBuilder();
        if (request.hasConditions()) {
            WeatherProto.ConditionsRequest c = request.getConditions();
            double lat = OnlineServer.toDeg(c.getPosition().getLat());
            double lon = OnlineServer.toDeg(c.getPosition().getLon());
            JSONObject station = nearest(OnlineServer.array(mData, "weatherStations"), lat, lon, Double.MAX_VALUE);
            if (station == null) {
                out.setServiceStatus(ServiceStatus.DATA_UNAVAILABLE).setServiceErrMsg("No weather station in the data file");
            } else {
                b.setConditions(conditions(station, c));
            }
        }
        if (request.hasAlerts()) {
            b.setAlerts(alerts(request.getAlerts()));
        }
        if (request.hasZone()) {
            WeatherProto.ZoneResponse.Builder z = WeatherProto.ZoneResponse.newBuilder();
            for (String id : request.getZone().getZoneIdList()) {
                JSONObject zone = byKey(OnlineServer.array(mData, "weatherZones"), "id", id);
                if (zone != null) {
                    z.addZones(zone(zone));
                }
            }
            b.setZone(z);
        }
        return b;
    }

    private WeatherProto.ConditionsResponse.Builder conditions(JSONObject station, WeatherProto.ConditionsRequest request) throws JSONException {
        boolean mph = request.getSpeedUnit() == DataTypesProto.SpeedUnits.MILES_PER_HOUR;
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        WeatherProto.ConditionsResponse.Builder b = WeatherProto.ConditionsResponse.newBuilder();
        b.setCurrent(WeatherProto.ConditionsResponse.CurrentWeather.newBuilder()
                .setLocation(station.getString("name"))
                .setIcon(WeatherProto.WeatherIcon.valueOf(station.getString("icon")))
                .setDescription(station.getString("description"))
                .setCurrentTemp(station.getInt("temp"))
                .setFeelsLike(station.getInt("feelsLike"))
                .setRelativeHum(station.getInt("humidity"))
                .setWindSpeed((int) Math.round(mph ? station.getInt("wind") / KMH_PER_MPH : station.getInt("wind")))
                .setWindDir(station.getString("windDir"))
                .setDayOfWeek(WeatherProto.DayOfWeek.valueOf(today))
                .setCurrentProvider(WeatherProto.WeatherProvider.newBuilder().setProvideName("Stand-in Weather")));
        JSONArray forecast = OnlineServer.array(station, "forecast");
        int days = Math.min(forecast.length(), request.hasNumDays() ? request.getNumDays() : forecast.length());
        for (int i = 0; i < days; i++) {
            JSONObject f = forecast.getJSONObject(i);
            b.addForecast(WeatherProto.ConditionsResponse.ForecastWeather.newBuilder()
                    .setDayOfWeek(WeatherProto.DayOfWeek.valueOf((today - 1 + i) % 7 + 1))
                    .setIcon(WeatherProto.WeatherIcon.valueOf(f.getString("icon")))
                    .setSummary(f.getString("summary"))
                    .setHighTemp(f.getInt("high"))
                    .setLowTemp(f.getInt("low"))
                    .setPrecipProb(f.getInt("precip")));
        }
        return b;
    }

    /** Alerts whose zones overlap the box; the cookie names the set, so an unchanged set comes back empty. */
    private WeatherProto.AlertsResponse.Builder alerts(WeatherProto.AlertsRequest request) throws JSONException {
        DataTypesProto.Bbox box = request.getBoundingBox();
        double north = OnlineServer.toDeg(box.getNec().getLat()), east = OnlineServer.toDeg(box.getNec().getLon());
        double south = OnlineServer.toDeg(box.getSwc().getLat()), west = OnlineServer.toDeg(box.getSwc().getLon());
        List<WeatherProto.AlertsResponse.SevereWeatherReport> reports = new ArrayList<WeatherProto.AlertsResponse.SevereWeatherReport>();
        StringBuilder cookie = new StringBuilder();
        JSONArray alerts = OnlineServer.array(mData, "weatherAlerts");
        for (int i = 0; i < alerts.length(); i++) {
            JSONObject alert = alerts.getJSONObject(i);
            WeatherProto.AlertsResponse.SevereWeatherReport.Builder r = WeatherProto.AlertsResponse.SevereWeatherReport.newBuilder()
                    .setReportId(alert.getString("id"))
                    .setAlertType(WeatherProto.AlertsResponse.SevereWeatherReport.AlertType.valueOf(alert.getString("type")))
                    .setSeverity(WeatherProto.AlertsResponse.SevereWeatherReport.Severity.valueOf(alert.getString("severity")))
                    .setCaption(alert.getString("caption"))
                    .setText(alert.getString("text"))
                    .setExpireTime(System.currentTimeMillis() + alert.getLong("expiresIn") * 1000L)
                    .setProvider(alert.optString("provider"));
            boolean inside = false;
            JSONArray zones = OnlineServer.array(alert, "zones");
            for (int z = 0; z < zones.length(); z++) {
                JSONObject zone = byKey(OnlineServer.array(mData, "weatherZones"), "id", zones.getString(z));
                if (zone != null) {
                    r.addWeatherZone(zone(zone));
                    inside |= overlaps(zone.getJSONArray("polygon"), north, east, south, west);
                }
            }
            if (inside) {
                reports.add(r.build());
                cookie.append(alert.getString("id")).append(';');
            }
        }
        String value = Integer.toHexString(cookie.toString().hashCode());
        WeatherProto.AlertsResponse.Builder b = WeatherProto.AlertsResponse.newBuilder().setQueryCookie(value);
        if (!value.equals(request.getQueryCookie())) {
            b.addAllSevereWeatherReport(reports);
        }
        return b;
    }

    private static boolean overlaps(JSONArray polygon, double north, double east, double south, double west) throws JSONException {
        double pn = -90, ps = 90, pe = -180, pw = 180;
        for (int i = 0; i < polygon.length(); i++) {
            double lat = polygon.getJSONArray(i).getDouble(0), lon = polygon.getJSONArray(i).getDouble(1);
            pn = Math.max(pn, lat);
            ps = Math.min(ps, lat);
            pe = Math.max(pe, lon);
            pw = Math.min(pw, lon);
        }
        return ps <= north && pn >= south && pw <= east && pe >= west;
    }

    private static WeatherProto.WeatherZone.Builder zone(JSONObject zone) throws JSONException {
        DataTypesProto.Polygon.Builder polygon = DataTypesProto.Polygon.newBuilder();
        JSONArray points = zone.getJSONArray("polygon");
        for (int i = 0; i < points.length(); i++) {
            polygon.addVertices(point(points.getJSONArray(i).getDouble(0), points.getJSONArray(i).getDouble(1)));
        }
        return WeatherProto.WeatherZone.newBuilder().setId(zone.getString("id")).setVersion(zone.getInt("version")).addPolygons(polygon);
    }

    // ---- parking ----

    private DynamicParkingProto.DynamicParkingNearResponse.Builder parkingNear(DynamicParkingProto.DynamicParkingNearRequest request) throws JSONException {
        double lat = OnlineServer.toDeg(request.getCoordinates().getLat());
        double lon = OnlineServer.toDeg(request.getCoordinates().getLon());
        int radius = request.hasSearchRadius() ? request.getSearchRadius() : DEFAULT_PARKING_RADIUS;
        List<JSONObject> lots = near(OnlineServer.array(mData, "parkingLots"), lat, lon, radius);
        DynamicParkingProto.DynamicParkingNearResponse.Builder b = DynamicParkingProto.DynamicParkingNearResponse.newBuilder();
        int overflow = page(lots, request.getRecordsRequest());
        for (JSONObject lot : lots) {
            DynamicParkingProto.ParkingFacilityInfo.Builder info = DynamicParkingProto.ParkingFacilityInfo.newBuilder()
                    .setUniqueId(lot.getInt("id"))
                    .setPlace(place(lot, lat, lon))
                    .setTotalSpaces(lot.getInt("total"))
                    .setAvailableSpaces(lot.getInt("available"))
                    .setAreSpacesAvailable(lot.getInt("available") > 0)
                    .setAreSpacesBecomingAvailable(DynamicParkingProto.ParkingFacilityInfo.Trend.TREND_UNKNOWN)
                    .setPricePerHour(lot.optDouble("pricePerHour", 0))
                    .setMaxHeight(lot.optDouble("maxHeight", 0))
                    .setBrand(lot.optString("brand"))
                    .setFacilityTypeString(lot.optString("type"))
                    .setAttributionText("Stand-in Parking");
            String[] open = lot.optString("open", "00:00").split(":");
            String[] close = lot.optString("close", "24:00").split(":");
            info.setHoursToday(DynamicParkingProto.Hours.newBuilder()
                    .setStartTimeHours(Integer.parseInt(open[0])).setStartTimeMinutes(Integer.parseInt(open[1]))
                    .setEndTimeHours(Integer.parseInt(close[0])).setEndTimeMinutes(Integer.parseInt(close[1])));
            b.addParkingInfo(info);
        }
        DataTypesProto.ResponseRecordData.Builder records = DataTypesProto.ResponseRecordData.newBuilder();
        if (overflow > 0) {
            records.setOverflowNum(overflow);
        }
        return b.setRecordsResponse(records);
    }

    private TwForwarding.TwForwardingResponse.Builder twForwarding(TwForwarding.TwForwardingRequest request) throws JSONException {
        TwForwarding.TwForwardingResponse.Builder b = TwForwarding.TwForwardingResponse.newBuilder()
                .setTwForwardingStatus(TwForwarding.TwForwardingStatus.OK);
        if (request.hasParkingRequest()) {
            Parking.ParkingInfoRequest info = request.getParkingRequest().getParkingInfoRequest();
            DataTypesProto.ScPoint at = info.hasPosition() ? info.getPosition() : request.getRequestedLocation();
            double lat = OnlineServer.toDeg(at.getLat());
            double lon = OnlineServer.toDeg(at.getLon());
            List<JSONObject> lots = near(OnlineServer.array(mData, "parkingLots"), lat, lon, DEFAULT_PARKING_RADIUS);
            page(lots, info.getRequestRecordData());
            Parking.ParkingInfoResponse.Builder r = Parking.ParkingInfoResponse.newBuilder();
            for (JSONObject lot : lots) {
                r.addRecord(Parking.ParkingRecord.newBuilder()
                        .setLocation(place(lot, lat, lon))
                        .setTotalSpace(lot.getInt("total"))
                        .setAvailableSpace(lot.getInt("available"))
                        .setHeightLimit(lot.optDouble("maxHeight", 0))
                        .setPrice(lot.optString("pricePerHour"))
                        .setOpenTime(lot.optString("open"))
                        .setCloseTime(lot.optString("close")));
            }
            b.setParkingResponse(Parking.ParkingResponse.newBuilder().setParkingInfoResponse(r));
        } else if (request.hasLocalSearchRequest()) {
            b.setLocalSearchResponse(localSearch(request.getLocalSearchRequest()));
        } else if (request.hasTrafficCameraRequest()) {
            b.setTrafficCameraResponse(trafficCameras(request.getTrafficCameraRequest(), null));
        } else {
            b.setTwForwardingStatus(TwForwarding.TwForwardingStatus.INVALID_REQUEST);
        }
        return b;
    }

    /** Keeps the 1-based page in place and returns how many records follow it. */
    private static int page(List<JSONObject> items, DataTypesProto.RequestRecordData records) {
        int start = Math.max(1, records.hasStartRecordNum() ? records.getStartRecordNum() : 1);
        int max = records.hasMaxRecords() && records.getMaxRecords() > 0 ? records.getMaxRecords() : DEFAULT_PAGE;
        int from = Math.min(items.size(), start - 1);
        int to = Math.min(items.size(), from + max);
        List<JSONObject> kept = new ArrayList<JSONObject>(items.subList(from, to));
        int overflow = items.size() - to;
        items.clear();
        items.addAll(kept);
        return overflow;
    }

    // ---- local search ----

    private LocalSearchProto.LocalSearchResponse.Builder localSearch(LocalSearchProto.LocalSearchRequest request) throws JSONException {
        LocalSearchProto.LocalSearchDataResponse.Builder data = LocalSearchProto.LocalSearchDataResponse.newBuilder();
        JSONArray places = OnlineServer.array(mData, "places");
        if (request.hasPlaceDetailsRequest()) {
            LocalSearchProto.LocalSearchPlaceDetailsRequest details = request.getPlaceDetailsRequest();
            JSONObject place = byKey(places, "id", details.getPlaceReferenceId());
            if (place != null) {
                data.addRecord(record(place, details.getPosition()));
            }
        } else {
            LocalSearchProto.LocalSearchDataRequest search = request.getDataRequest();
            String term = search.getSearchTerm().trim().toLowerCase(Locale.US);
            double lat = OnlineServer.toDeg(search.getPosition().getLat());
            double lon = OnlineServer.toDeg(search.getPosition().getLon());
            List<JSONObject> matches = new ArrayList<JSONObject>();
            for (JSONObject place : near(places, lat, lon, mData.optDouble("localSearchRadius", 50000))) {
                String text = (place.optString("name") + " " + place.optString("category") + " "
                        + place.optString("description")).toLowerCase(Locale.US);
                if (text.contains(term)) {
                    matches.add(place);
                }
            }
            for (JSONObject place : matches) {
                data.addRecord(record(place, search.getPosition()));
            }
        }
        return LocalSearchProto.LocalSearchResponse.newBuilder().setDataResponse(data);
    }

    private static LocalSearchProto.LocalSearchRecord.Builder record(JSONObject place, DataTypesProto.ScPoint from) throws JSONException {
        return LocalSearchProto.LocalSearchRecord.newBuilder()
                .setPlace(place(place, OnlineServer.toDeg(from.getLat()), OnlineServer.toDeg(from.getLon())))
                .setPlaceReferenceId(place.getString("id"))
                .setDescription(place.optString("description"))
                .setOverallRating((float) place.optDouble("rating", 0));
    }

    // ---- cameras ----

    private RealTimeSafetyCameraProto.RealTimeSafetyCamResponse.Builder safetyCameras(RealTimeSafetyCameraProto.RealTimeSafetyCamRequest request) throws JSONException {
        DataTypesProto.ScPoint at = request.getPointRequest().getCurPosition();
        RealTimeSafetyCameraProto.RealTimeSafetyCamPointResponse.Builder r = RealTimeSafetyCameraProto.RealTimeSafetyCamPointResponse.newBuilder();
        for (JSONObject cam : near(OnlineServer.array(mData, "safetyCameras"), OnlineServer.toDeg(at.getLat()),
                OnlineServer.toDeg(at.getLon()), mData.optDouble("safetyCameraRadius", 10000))) {
            RealTimeSafetyCameraProto.RealTimeSafetyCam.Builder c = RealTimeSafetyCameraProto.RealTimeSafetyCam.newBuilder()
                    .setPosition(point(cam.getDouble("lat"), cam.getDouble("lon")))
                    .setType(RealTimeSafetyCameraProto.ReportType.newBuilder()
                            .setReportType(RealTimeSafetyCameraProto.ReportType.Type.valueOf(cam.getString("report"))))
                    .setTypeOfCamera(RealTimeSafetyCameraProto.CameraType.newBuilder()
                            .setCameraType(RealTimeSafetyCameraProto.CameraType.CamType.valueOf(cam.getString("type"))));
            if (cam.has("speed")) {
                c.setSpeedStruct(RealTimeSafetyCameraProto.SpeedStruct.newBuilder()
                        .setSpeedValue(cam.getInt("speed")).setIsMph(cam.optBoolean("mph")));
            }
            r.addCamList(c);
        }
        return RealTimeSafetyCameraProto.RealTimeSafetyCamResponse.newBuilder().setPointResponse(r);
    }

    boolean hasCamera(String id) {
        try {
            return byKey(cameras(), "id", id) != null;
        } catch (JSONException e) {
            return false;
        }
    }

    private JSONArray cameras() throws JSONException {
        return mData.getJSONObject("trafficCameras").getJSONArray("cameras");
    }

    /** By camera ids, or around the position within the radius (the outer position for id requests). */
    private TrafficCameraProto.TrafficCameraResponse.Builder trafficCameras(TrafficCameraProto.TrafficCameraRequest request,
            ServiceRequest outer) throws JSONException {
        TrafficCameraProto.TrafficCameraMetadataRequest m = request.getMetadataRequest();
        int provider = mData.getJSONObject("trafficCameras").getInt("providerId");
        List<JSONObject> found = new ArrayList<JSONObject>();
        DataTypesProto.ScPoint from = m.hasPosition() ? m.getPosition() : outer != null ? outer.getPosition() : null;
        if (m.hasCameraInformation()) {
            if (!m.getCameraInformation().hasProviderId() || m.getCameraInformation().getProviderId() == provider) {
                for (String id : m.getCameraInformation().getCameraIdList()) {
                    JSONObject cam = byKey(cameras(), "id", id);
                    if (cam != null) {
                        found.add(cam);
                    }
                }
            }
        } else if (m.hasPosition()) {
            found = near(cameras(), OnlineServer.toDeg(m.getPosition().getLat()), OnlineServer.toDeg(m.getPosition().getLon()),
                    m.hasRadius() ? m.getRadius() : 1000);
        }
        TrafficCameraProto.TrafficCameraMetadataResponse.Builder meta = TrafficCameraProto.TrafficCameraMetadataResponse.newBuilder()
                .setProviderId(provider);
        for (JSONObject cam : found) {
            String id = cam.getString("id");
            TrafficCameraProto.CameraMetaData.Builder c = TrafficCameraProto.CameraMetaData.newBuilder()
                    .setCameraId(id)
                    .setCameraName(cam.getString("name"))
                    .setPosition(point(cam.getDouble("lat"), cam.getDouble("lon")))
                    .setImageProvider("Stand-in Cameras")
                    .setCameraOrientation(cam.optString("orientation"))
                    .setCameraRefreshRate(cam.optInt("refresh", 60))
                    .setStreetPlacement(cam.optString("street"))
                    .setImageAvailable(true)
                    .setHalfImageUrl(mServer.getCameraImageUrl(id))
                    .setFullImageUrl(mServer.getCameraImageUrl(id))
                    .setZipCode(cam.optString("zip"))
                    .setCityName(cam.optString("city"));
            if (cam.optBoolean("video")) {
                c.setVideoUrl(mServer.getCameraStreamUrl(id));
            }
            meta.addCameraMetaData(c);
        }
        return TrafficCameraProto.TrafficCameraResponse.newBuilder().setMetadataResponse(meta)
                .setResponseStatus(found.isEmpty() ? TrafficCameraProto.TrafficCameraStatus.NO_CAMERAS : TrafficCameraProto.TrafficCameraStatus.OK);
    }

    // ---- messages ----

    private MyGarminMessagesProto.MyGarminMessagesResponse.Builder messages(MyGarminMessagesProto.MyGarminMessagesRequest request) throws JSONException {
        MyGarminMessagesProto.MyGarminMessagesResponse.Builder b = MyGarminMessagesProto.MyGarminMessagesResponse.newBuilder();
        if (!request.hasGenericFileDownloadRequest()) {
            return b.setStatus(MyGarminMessagesProto.MyGarminMessagesResponseStatus.INVALID_REQUEST);
        }
        MyGarminMessagesProto.GenericFileDownloadRequest download = request.getGenericFileDownloadRequest();
        MyGarminMessagesProto.GenericFileDownloadResponse.Builder r = MyGarminMessagesProto.GenericFileDownloadResponse.newBuilder();
        JSONObject file = byKey(OnlineServer.array(mData, "files"), "name", download.getName());
        if (file == null) {
            r.setStatus(MyGarminMessagesProto.GenericFileDownloadResponseStatus.FILE_NOT_FOUND);
        } else {
            int modified = file.getInt("lastModified");
            r.setLastModifiedInSeconds(modified);
            if (download.hasIfModifiedSinceInSeconds() && download.getIfModifiedSinceInSeconds() >= modified) {
                r.setStatus(MyGarminMessagesProto.GenericFileDownloadResponseStatus.OK_DOWNLOADED_FILE_UP_TO_DATE);
            } else {
                r.setStatus(MyGarminMessagesProto.GenericFileDownloadResponseStatus.OK_NEW_FILE_AVAILABLE)
                        .setContent(ByteString.copyFromUtf8(file.getString("content")));
            }
        }
        return b.setStatus(MyGarminMessagesProto.MyGarminMessagesResponseStatus.OK).setGenericFileDownloadResponse(r);
    }

    // ---- tracker and LiveTrack ----

    private TrackerProto.TrackerResponse.Builder tracker(TrackerProto.TrackerRequest request, ServiceResponse.Builder out) throws JSONException {
        TrackerProto.TrackerResponse.Builder b = TrackerProto.TrackerResponse.newBuilder();
        if (request.hasReqestTrackerIdRequest()) {
            TrackerProto.TrackerRequest.RequestTrackerIdRequest r = request.getReqestTrackerIdRequest();
            if (!r.hasUnitId() || r.getUnitId().isEmpty()) {
                out.setServiceStatus(ServiceStatus.MISSING_PARAMETERS).setServiceErrMsg("unit_id missing");
                return b;
            }
            String trackerId = mTrackerIds.get(r.getUnitId());
            if (trackerId == null) {
                trackerId = "TRK" + Long.toHexString(mRandom.nextLong() & Long.MAX_VALUE).toUpperCase(Locale.US);
                mTrackerIds.put(r.getUnitId(), trackerId);
            }
            b.setRequestTrackerIdResponse(TrackerProto.TrackerResponse.RequestTrackerIdResponse.newBuilder()
                    .setTrackerId(TrackerProto.TrackerId.newBuilder().setTrackerId(trackerId).setUnitId(r.getUnitId())
                            .setDeviceType(r.getDeviceType())));
        }
        if (request.hasGetConsumerCredentialsRequest()) {
            String type = request.getGetConsumerCredentialsRequest().getServiceType().name();
            JSONObject credentials = mData.getJSONObject("consumerCredentials").optJSONObject(type);
            if (credentials == null) {
                out.setServiceStatus(ServiceStatus.DATA_UNAVAILABLE).setServiceErrMsg("No credentials for " + type);
            } else {
                b.setGetConsumerCredentialsResponse(TrackerProto.TrackerResponse.GetConsumerCredentialsResponse.newBuilder()
                        .setConsumerKey(credentials.getString("key")).setConsumerSecret(credentials.getString("secret")));
            }
        }
        return b;
    }

    private FitnessTrackingProto.FitnessTrackingResponse.Builder fitnessTracking(FitnessTrackingProto.FitnessTrackingRequest request,
            ServiceResponse.Builder out) throws JSONException {
        FitnessTrackingProto.FitnessTrackingResponse.Builder b = FitnessTrackingProto.FitnessTrackingResponse.newBuilder();
        if (request.hasInviteRequest()) {
            FitnessTrackingProto.FitnessTrackingRequest.InviteRequest invite = request.getInviteRequest();
            String trackerId = invite.getPublisher().getTrackerId().getTrackerId();
            if (!mTrackerIds.containsValue(trackerId)) {
                out.setServiceStatus(ServiceStatus.INVALID_INPUT).setServiceErrMsg("Unknown tracker id " + trackerId);
                return b;
            }
            if (invite.getSubscribersCount() == 0) {
                out.setServiceStatus(ServiceStatus.MISSING_PARAMETERS).setServiceErrMsg("No subscribers");
                return b;
            }
            FitnessTrackingProto.FitnessTrackingResponse.InviteResponse.Builder r = FitnessTrackingProto.FitnessTrackingResponse.InviteResponse.newBuilder();
            long start = System.currentTimeMillis();
            for (TrackerProto.Subscriber subscriber : invite.getSubscribersList()) {
                String uuid = java.util.UUID.randomUUID().toString();
                String token = Long.toHexString(mRandom.nextLong() & Long.MAX_VALUE);
                JSONObject session = new JSONObject().put("trackerId", trackerId).put("email", subscriber.getEmail())
                        .put("name", invite.getSessionName()).put("start", start)
                        .put("end", start + invite.getSessionLength() * 1000L);
                mSessions.put(uuid, session);
                r.addTrackingSession(TrackerProto.TrackingSession.newBuilder().setUuid(uuid).setToken(token).setStart(start));
            }
            b.setInviteResponse(r);
        }
        if (request.hasUpdateSessionEndtimeRequest()) {
            FitnessTrackingProto.FitnessTrackingRequest.UpdateSessionEndTimeRequest update = request.getUpdateSessionEndtimeRequest();
            List<String> unknown = new ArrayList<String>();
            for (String id : update.getSessionIdList()) {
                if (!mSessions.containsKey(id)) {
                    unknown.add(id);
                }
            }
            if (update.getSessionIdCount() == 0 || !unknown.isEmpty()) {
                out.setServiceStatus(ServiceStatus.INVALID_INPUT).setServiceErrMsg("Unknown sessions " + unknown);
                return b;
            }
            for (String id : update.getSessionIdList()) {
                mSessions.get(id).put("end", update.getEndTime()).put("viewable", update.getViewableDuration());
            }
        }
        return b;
    }

    // ---- helpers ----

    private static DataTypesProto.ScPoint point(double lat, double lon) {
        return DataTypesProto.ScPoint.newBuilder().setLat(OnlineServer.toSc(lat)).setLon(OnlineServer.toSc(lon)).build();
    }

    private static DataTypesProto.Place.Builder place(JSONObject item, double fromLat, double fromLon) throws JSONException {
        return DataTypesProto.Place.newBuilder()
                .setName(item.getString("name"))
                .setPosition(point(item.getDouble("lat"), item.getDouble("lon")))
                .setAddress(item.optString("address"))
                .setCity(item.optString("city"))
                .setState(item.optString("state"))
                .setZip(item.optString("zip"))
                .setCountry(item.optString("country"))
                .setCountryCode(item.optString("countryCode"))
                .setPhoneNumber(item.optString("phone"))
                .setDistance((int) Math.round(OnlineServer.distance(item, fromLat, fromLon)));
    }

    /** Items within the radius, nearest first. */
    private static List<JSONObject> near(JSONArray items, final double lat, final double lon, double radius) throws JSONException {
        List<JSONObject> found = new ArrayList<JSONObject>();
        for (int i = 0; i < items.length(); i++) {
            if (OnlineServer.distance(items.getJSONObject(i), lat, lon) <= radius) {
                found.add(items.getJSONObject(i));
            }
        }
        Collections.sort(found, (a, b) -> Double.compare(OnlineServer.distance(a, lat, lon), OnlineServer.distance(b, lat, lon)));
        return found;
    }

    private static JSONObject nearest(JSONArray items, double lat, double lon, double radius) throws JSONException {
        List<JSONObject> found = near(items, lat, lon, radius);
        return found.isEmpty() ? null : found.get(0);
    }

    private static JSONObject byKey(JSONArray items, String key, String value) throws JSONException {
        for (int i = 0; i < items.length(); i++) {
            if (items.getJSONObject(i).optString(key).equals(value)) {
                return items.getJSONObject(i);
            }
        }
        return null;
    }
}
