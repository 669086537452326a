// Generated code (protobuf 2.4.1 lite style). DO NOT EDIT!
// source: Auth.proto

package com.garmin.proto.generated;

public final class Auth {
  private Auth() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public enum Category
      implements com.google.protobuf.Internal.EnumLite {
    WEATHER_CONDITIONS(0, 0),
    TRAFFIC(1, 1),
    FUEL_PRICES(2, 2),
    CURRENCY_EXCHANGE(3, 3),
    SAFETY_CAMERAS(4, 4),
    FLIGHT_STATUS(5, 5),
    LOCAL_SEARCH(6, 6),
    PHOTO_NAVIGATION(7, 7),
    FRIEND_FINDER(8, 8),
    RESIDENTIAL_SEARCH(9, 9),
    MOVIE_TIMES(10, 10),
    LOCAL_EVENTS(11, 11),
    TW_NEWS(12, 12),
    TW_PARKING(13, 13),
    TW_TRANSIT(14, 14),
    REVERSE_LOOKUP(15, 15),
    LOCATION_ASSIST(16, 16),
    SEND_TO_GPS(17, 17),
    TW_RESTAURANTS(18, 18),
    TW_SHOPPING(19, 19),
    TW_LOHAS_POIS(20, 20),
    MAPS(21, 21),
    TW_MUSEUM_GUIDE(22, 22),
    TW_SPECIFIC_TRAFFIC_PROBE(23, 23),
    TW_LOCAL_EVENTS(24, 24),
    CELL_TOWER_PROBE(25, 25),
    TRAFFIC_PROBE(26, 26),
    WIFI_PROBE(27, 27),
    ADS_TRAFFIC(28, 28),
    WEATHER_ALERTS(29, 29),
    MYGARMIN_MESSAGING(30, 30),
    WEATHER_RADAR(31, 31),
    GCS_ACCESS(32, 32),
    RT_SAFETY_CAMERAS(33, 33),
    DYNAMIC_PARKING(34, 34),
    TW_EPAY_CARD(35, 35),
    TW_GEO_NEWS_PUSH(36, 36),
    TW_TRANSPORT_TIMETABLE(37, 37),
    TW_MEMBER_DISCOUNTED_FUEL_PRICES(38, 38),
    SPEED_LIMIT_ERROR_REPORTING(39, 39),
    POI_DATA_SEARCH(40, 40),
    USAGE_DATA(41, 41),
    WEATHER_ROAD_CONDITIONS(42, 42),
    BI_DIRECTIONAL_POI_REPORTING(43, 43),
    GPS_FIX(44, 44),
    OTA_ERROR_LOGGING(45, 45),
    TRAFFIC_CAMERAS(46, 46),
    TW_BOOKING(47, 47),
    TRACKER(48, 48),
    UNIFIED_QUERY(49, 49),
    OBN_MAP_DATA_QUERIES(50, 50),
    OBN_ROUTING(51, 51),
    OBN_TURN_BY_TURN(52, 52),
    COMBINABLE_LOCAL_SEARCH(53, 53),
    FMI(54, 54),
    TW_APAC(55, 55),
    AMX_UPLOAD(56, 56),
    ROAD_SAFETY_GET_ALERTS(57, 57),
    ROAD_SAFETY_REPORT_ALERTS(58, 58),
    BLUE_CHART_CATALOG(59, 59),
    MARINE_POI(60, 60),
    MOBILE_LOCAL_SEARCH(61, 61),
    ;

    public static final int WEATHER_CONDITIONS_VALUE = 0;
    public static final int TRAFFIC_VALUE = 1;
    public static final int FUEL_PRICES_VALUE = 2;
    public static final int CURRENCY_EXCHANGE_VALUE = 3;
    public static final int SAFETY_CAMERAS_VALUE = 4;
    public static final int FLIGHT_STATUS_VALUE = 5;
    public static final int LOCAL_SEARCH_VALUE = 6;
    public static final int PHOTO_NAVIGATION_VALUE = 7;
    public static final int FRIEND_FINDER_VALUE = 8;
    public static final int RESIDENTIAL_SEARCH_VALUE = 9;
    public static final int MOVIE_TIMES_VALUE = 10;
    public static final int LOCAL_EVENTS_VALUE = 11;
    public static final int TW_NEWS_VALUE = 12;
    public static final int TW_PARKING_VALUE = 13;
    public static final int TW_TRANSIT_VALUE = 14;
    public static final int REVERSE_LOOKUP_VALUE = 15;
    public static final int LOCATION_ASSIST_VALUE = 16;
    public static final int SEND_TO_GPS_VALUE = 17;
    public static final int TW_RESTAURANTS_VALUE = 18;
    public static final int TW_SHOPPING_VALUE = 19;
    public static final int TW_LOHAS_POIS_VALUE = 20;
    public static final int MAPS_VALUE = 21;
    public static final int TW_MUSEUM_GUIDE_VALUE = 22;
    public static final int TW_SPECIFIC_TRAFFIC_PROBE_VALUE = 23;
    public static final int TW_LOCAL_EVENTS_VALUE = 24;
    public static final int CELL_TOWER_PROBE_VALUE = 25;
    public static final int TRAFFIC_PROBE_VALUE = 26;
    public static final int WIFI_PROBE_VALUE = 27;
    public static final int ADS_TRAFFIC_VALUE = 28;
    public static final int WEATHER_ALERTS_VALUE = 29;
    public static final int MYGARMIN_MESSAGING_VALUE = 30;
    public static final int WEATHER_RADAR_VALUE = 31;
    public static final int GCS_ACCESS_VALUE = 32;
    public static final int RT_SAFETY_CAMERAS_VALUE = 33;
    public static final int DYNAMIC_PARKING_VALUE = 34;
    public static final int TW_EPAY_CARD_VALUE = 35;
    public static final int TW_GEO_NEWS_PUSH_VALUE = 36;
    public static final int TW_TRANSPORT_TIMETABLE_VALUE = 37;
    public static final int TW_MEMBER_DISCOUNTED_FUEL_PRICES_VALUE = 38;
    public static final int SPEED_LIMIT_ERROR_REPORTING_VALUE = 39;
    public static final int POI_DATA_SEARCH_VALUE = 40;
    public static final int USAGE_DATA_VALUE = 41;
    public static final int WEATHER_ROAD_CONDITIONS_VALUE = 42;
    public static final int BI_DIRECTIONAL_POI_REPORTING_VALUE = 43;
    public static final int GPS_FIX_VALUE = 44;
    public static final int OTA_ERROR_LOGGING_VALUE = 45;
    public static final int TRAFFIC_CAMERAS_VALUE = 46;
    public static final int TW_BOOKING_VALUE = 47;
    public static final int TRACKER_VALUE = 48;
    public static final int UNIFIED_QUERY_VALUE = 49;
    public static final int OBN_MAP_DATA_QUERIES_VALUE = 50;
    public static final int OBN_ROUTING_VALUE = 51;
    public static final int OBN_TURN_BY_TURN_VALUE = 52;
    public static final int COMBINABLE_LOCAL_SEARCH_VALUE = 53;
    public static final int FMI_VALUE = 54;
    public static final int TW_APAC_VALUE = 55;
    public static final int AMX_UPLOAD_VALUE = 56;
    public static final int ROAD_SAFETY_GET_ALERTS_VALUE = 57;
    public static final int ROAD_SAFETY_REPORT_ALERTS_VALUE = 58;
    public static final int BLUE_CHART_CATALOG_VALUE = 59;
    public static final int MARINE_POI_VALUE = 60;
    public static final int MOBILE_LOCAL_SEARCH_VALUE = 61;


    public final int getNumber() { return value; }

    public static Category valueOf(int value) {
      switch (value) {
        case 0: return WEATHER_CONDITIONS;
        case 1: return TRAFFIC;
        case 2: return FUEL_PRICES;
        case 3: return CURRENCY_EXCHANGE;
        case 4: return SAFETY_CAMERAS;
        case 5: return FLIGHT_STATUS;
        case 6: return LOCAL_SEARCH;
        case 7: return PHOTO_NAVIGATION;
        case 8: return FRIEND_FINDER;
        case 9: return RESIDENTIAL_SEARCH;
        case 10: return MOVIE_TIMES;
        case 11: return LOCAL_EVENTS;
        case 12: return TW_NEWS;
        case 13: return TW_PARKING;
        case 14: return TW_TRANSIT;
        case 15: return REVERSE_LOOKUP;
        case 16: return LOCATION_ASSIST;
        case 17: return SEND_TO_GPS;
        case 18: return TW_RESTAURANTS;
        case 19: return TW_SHOPPING;
        case 20: return TW_LOHAS_POIS;
        case 21: return MAPS;
        case 22: return TW_MUSEUM_GUIDE;
        case 23: return TW_SPECIFIC_TRAFFIC_PROBE;
        case 24: return TW_LOCAL_EVENTS;
        case 25: return CELL_TOWER_PROBE;
        case 26: return TRAFFIC_PROBE;
        case 27: return WIFI_PROBE;
        case 28: return ADS_TRAFFIC;
        case 29: return WEATHER_ALERTS;
        case 30: return MYGARMIN_MESSAGING;
        case 31: return WEATHER_RADAR;
        case 32: return GCS_ACCESS;
        case 33: return RT_SAFETY_CAMERAS;
        case 34: return DYNAMIC_PARKING;
        case 35: return TW_EPAY_CARD;
        case 36: return TW_GEO_NEWS_PUSH;
        case 37: return TW_TRANSPORT_TIMETABLE;
        case 38: return TW_MEMBER_DISCOUNTED_FUEL_PRICES;
        case 39: return SPEED_LIMIT_ERROR_REPORTING;
        case 40: return POI_DATA_SEARCH;
        case 41: return USAGE_DATA;
        case 42: return WEATHER_ROAD_CONDITIONS;
        case 43: return BI_DIRECTIONAL_POI_REPORTING;
        case 44: return GPS_FIX;
        case 45: return OTA_ERROR_LOGGING;
        case 46: return TRAFFIC_CAMERAS;
        case 47: return TW_BOOKING;
        case 48: return TRACKER;
        case 49: return UNIFIED_QUERY;
        case 50: return OBN_MAP_DATA_QUERIES;
        case 51: return OBN_ROUTING;
        case 52: return OBN_TURN_BY_TURN;
        case 53: return COMBINABLE_LOCAL_SEARCH;
        case 54: return FMI;
        case 55: return TW_APAC;
        case 56: return AMX_UPLOAD;
        case 57: return ROAD_SAFETY_GET_ALERTS;
        case 58: return ROAD_SAFETY_REPORT_ALERTS;
        case 59: return BLUE_CHART_CATALOG;
        case 60: return MARINE_POI;
        case 61: return MOBILE_LOCAL_SEARCH;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Category>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static com.google.protobuf.Internal.EnumLiteMap<Category>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<Category>() {
            public Category findValueByNumber(int number) {
              return Category.valueOf(number);
            }
          };

    private final int value;

    private Category(int index, int value) {
      this.value = value;
    }
  }

  public enum ProductImageType
      implements com.google.protobuf.Internal.EnumLite {
    LIST(0, 0),
    SCREENSHOT(1, 1),
    ;

    public static final int LIST_VALUE = 0;
    public static final int SCREENSHOT_VALUE = 1;


    public final int getNumber() { return value; }

    public static ProductImageType valueOf(int value) {
      switch (value) {
        case 0: return LIST;
        case 1: return SCREENSHOT;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ProductImageType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static com.google.protobuf.Internal.EnumLiteMap<ProductImageType>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ProductImageType>() {
            public ProductImageType findValueByNumber(int number) {
              return ProductImageType.valueOf(number);
            }
          };

    private final int value;

    private ProductImageType(int index, int value) {
      this.value = value;
    }
  }

  public enum SubscriptionType
      implements com.google.protobuf.Internal.EnumLite {
    PAID(0, 0),
    TRIAL(1, 1),
    INITIAL_FREE(2, 2),
    ;

    public static final int PAID_VALUE = 0;
    public static final int TRIAL_VALUE = 1;
    public static final int INITIAL_FREE_VALUE = 2;


    public final int getNumber() { return value; }

    public static SubscriptionType valueOf(int value) {
      switch (value) {
        case 0: return PAID;
        case 1: return TRIAL;
        case 2: return INITIAL_FREE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<SubscriptionType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static com.google.protobuf.Internal.EnumLiteMap<SubscriptionType>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<SubscriptionType>() {
            public SubscriptionType findValueByNumber(int number) {
              return SubscriptionType.valueOf(number);
            }
          };

    private final int value;

    private SubscriptionType(int index, int value) {
      this.value = value;
    }
  }

  public interface AuthRequestOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }
  public static final class AuthRequest extends
      com.google.protobuf.GeneratedMessageLite
      implements AuthRequestOrBuilder {
    // Use AuthRequest.newBuilder() to construct.
    private AuthRequest(Builder builder) {
      super(builder);
    }
    private AuthRequest(boolean noInit) {}

    private static final AuthRequest defaultInstance;
    public static AuthRequest getDefaultInstance() {
      return defaultInstance;
    }

    public AuthRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    private void initFields() {
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static com.garmin.proto.generated.Auth.AuthRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.AuthRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.AuthRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.AuthRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.AuthRequest parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.AuthRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.AuthRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.Auth.AuthRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.Auth.AuthRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.AuthRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.Auth.AuthRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.Auth.AuthRequest, Builder>
        implements com.garmin.proto.generated.Auth.AuthRequestOrBuilder {
      // Construct using com.garmin.proto.generated.Auth.AuthRequest.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.Auth.AuthRequest getDefaultInstanceForType() {
        return com.garmin.proto.generated.Auth.AuthRequest.getDefaultInstance();
      }

      public com.garmin.proto.generated.Auth.AuthRequest build() {
        com.garmin.proto.generated.Auth.AuthRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.Auth.AuthRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.Auth.AuthRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.Auth.AuthRequest buildPartial() {
        com.garmin.proto.generated.Auth.AuthRequest result = new com.garmin.proto.generated.Auth.AuthRequest(this);
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.Auth.AuthRequest other) {
        if (other == com.garmin.proto.generated.Auth.AuthRequest.getDefaultInstance()) return this;
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:

              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {

                return this;
              }
              break;
            }
          }
        }
      }

    }

    static {
      defaultInstance = new AuthRequest(true);
      defaultInstance.initFields();
    }
  }

  public interface AuthResponseOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }
  public static final class AuthResponse extends
      com.google.protobuf.GeneratedMessageLite
      implements AuthResponseOrBuilder {
    // Use AuthResponse.newBuilder() to construct.
    private AuthResponse(Builder builder) {
      super(builder);
    }
    private AuthResponse(boolean noInit) {}

    private static final AuthResponse defaultInstance;
    public static AuthResponse getDefaultInstance() {
      return defaultInstance;
    }

    public AuthResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    private void initFields() {
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static com.garmin.proto.generated.Auth.AuthResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.AuthResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.AuthResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.AuthResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.AuthResponse parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.AuthResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.AuthResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.Auth.AuthResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.Auth.AuthResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.AuthResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.Auth.AuthResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.Auth.AuthResponse, Builder>
        implements com.garmin.proto.generated.Auth.AuthResponseOrBuilder {
      // Construct using com.garmin.proto.generated.Auth.AuthResponse.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.Auth.AuthResponse getDefaultInstanceForType() {
        return com.garmin.proto.generated.Auth.AuthResponse.getDefaultInstance();
      }

      public com.garmin.proto.generated.Auth.AuthResponse build() {
        com.garmin.proto.generated.Auth.AuthResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.Auth.AuthResponse buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.Auth.AuthResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.Auth.AuthResponse buildPartial() {
        com.garmin.proto.generated.Auth.AuthResponse result = new com.garmin.proto.generated.Auth.AuthResponse(this);
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.Auth.AuthResponse other) {
        if (other == com.garmin.proto.generated.Auth.AuthResponse.getDefaultInstance()) return this;
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:

              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {

                return this;
              }
              break;
            }
          }
        }
      }

    }

    static {
      defaultInstance = new AuthResponse(true);
      defaultInstance.initFields();
    }
  }

  public interface DeviceIdOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string unit_id = 1;
    boolean hasUnitId();
    String getUnitId();

    // optional string imei = 2;
    boolean hasImei();
    String getImei();

    // optional string imsi = 3;
    boolean hasImsi();
    String getImsi();

    // optional string iccid = 4;
    boolean hasIccid();
    String getIccid();

    // optional string device_description = 5;
    boolean hasDeviceDescription();
    String getDeviceDescription();
  }
  public static final class DeviceId extends
      com.google.protobuf.GeneratedMessageLite
      implements DeviceIdOrBuilder {
    // Use DeviceId.newBuilder() to construct.
    private DeviceId(Builder builder) {
      super(builder);
    }
    private DeviceId(boolean noInit) {}

    private static final DeviceId defaultInstance;
    public static DeviceId getDefaultInstance() {
      return defaultInstance;
    }

    public DeviceId getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional string unit_id = 1;
    public static final int UNIT_ID_FIELD_NUMBER = 1;
    private java.lang.Object unitId_;
    public boolean hasUnitId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getUnitId() {
      java.lang.Object ref = unitId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          unitId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getUnitIdBytes() {
      java.lang.Object ref = unitId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        unitId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string imei = 2;
    public static final int IMEI_FIELD_NUMBER = 2;
    private java.lang.Object imei_;
    public boolean hasImei() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getImei() {
      java.lang.Object ref = imei_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          imei_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getImeiBytes() {
      java.lang.Object ref = imei_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        imei_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string imsi = 3;
    public static final int IMSI_FIELD_NUMBER = 3;
    private java.lang.Object imsi_;
    public boolean hasImsi() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getImsi() {
      java.lang.Object ref = imsi_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          imsi_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getImsiBytes() {
      java.lang.Object ref = imsi_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        imsi_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string iccid = 4;
    public static final int ICCID_FIELD_NUMBER = 4;
    private java.lang.Object iccid_;
    public boolean hasIccid() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getIccid() {
      java.lang.Object ref = iccid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          iccid_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getIccidBytes() {
      java.lang.Object ref = iccid_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        iccid_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string device_description = 5;
    public static final int DEVICE_DESCRIPTION_FIELD_NUMBER = 5;
    private java.lang.Object deviceDescription_;
    public boolean hasDeviceDescription() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getDeviceDescription() {
      java.lang.Object ref = deviceDescription_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          deviceDescription_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getDeviceDescriptionBytes() {
      java.lang.Object ref = deviceDescription_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        deviceDescription_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      unitId_ = "";
      imei_ = "";
      imsi_ = "";
      iccid_ = "";
      deviceDescription_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getUnitIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getImeiBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getImsiBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getIccidBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getDeviceDescriptionBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getUnitIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getImeiBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getImsiBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getIccidBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getDeviceDescriptionBytes());
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static com.garmin.proto.generated.Auth.DeviceId parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.DeviceId parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.DeviceId parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.DeviceId parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.DeviceId parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.DeviceId parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.DeviceId parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.Auth.DeviceId parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.Auth.DeviceId parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.DeviceId parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.Auth.DeviceId prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.Auth.DeviceId, Builder>
        implements com.garmin.proto.generated.Auth.DeviceIdOrBuilder {
      // Construct using com.garmin.proto.generated.Auth.DeviceId.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        unitId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        imei_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        imsi_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        iccid_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        deviceDescription_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.Auth.DeviceId getDefaultInstanceForType() {
        return com.garmin.proto.generated.Auth.DeviceId.getDefaultInstance();
      }

      public com.garmin.proto.generated.Auth.DeviceId build() {
        com.garmin.proto.generated.Auth.DeviceId result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.Auth.DeviceId buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.Auth.DeviceId result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.Auth.DeviceId buildPartial() {
        com.garmin.proto.generated.Auth.DeviceId result = new com.garmin.proto.generated.Auth.DeviceId(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.unitId_ = unitId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.imei_ = imei_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.imsi_ = imsi_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.iccid_ = iccid_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.deviceDescription_ = deviceDescription_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.Auth.DeviceId other) {
        if (other == com.garmin.proto.generated.Auth.DeviceId.getDefaultInstance()) return this;
        if (other.hasUnitId()) {
          setUnitId(other.getUnitId());
        }
        if (other.hasImei()) {
          setImei(other.getImei());
        }
        if (other.hasImsi()) {
          setImsi(other.getImsi());
        }
        if (other.hasIccid()) {
          setIccid(other.getIccid());
        }
        if (other.hasDeviceDescription()) {
          setDeviceDescription(other.getDeviceDescription());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:

              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {

                return this;
              }
              break;
            }
            case 10: {
              bitField0_ |= 0x00000001;
              unitId_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              imei_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              imsi_ = input.readBytes();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              iccid_ = input.readBytes();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              deviceDescription_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string unit_id = 1;
      private java.lang.Object unitId_ = "";
      public boolean hasUnitId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getUnitId() {
        java.lang.Object ref = unitId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          unitId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setUnitId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        unitId_ = value;

        return this;
      }
      public Builder clearUnitId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        unitId_ = getDefaultInstance().getUnitId();

        return this;
      }
      void setUnitId(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000001;
        unitId_ = value;

      }

      // optional string imei = 2;
      private java.lang.Object imei_ = "";
      public boolean hasImei() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getImei() {
        java.lang.Object ref = imei_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          imei_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setImei(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        imei_ = value;

        return this;
      }
      public Builder clearImei() {
        bitField0_ = (bitField0_ & ~0x00000002);
        imei_ = getDefaultInstance().getImei();

        return this;
      }
      void setImei(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000002;
        imei_ = value;

      }

      // optional string imsi = 3;
      private java.lang.Object imsi_ = "";
      public boolean hasImsi() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getImsi() {
        java.lang.Object ref = imsi_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          imsi_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setImsi(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        imsi_ = value;

        return this;
      }
      public Builder clearImsi() {
        bitField0_ = (bitField0_ & ~0x00000004);
        imsi_ = getDefaultInstance().getImsi();

        return this;
      }
      void setImsi(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000004;
        imsi_ = value;

      }

      // optional string iccid = 4;
      private java.lang.Object iccid_ = "";
      public boolean hasIccid() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public String getIccid() {
        java.lang.Object ref = iccid_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          iccid_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setIccid(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        iccid_ = value;

        return this;
      }
      public Builder clearIccid() {
        bitField0_ = (bitField0_ & ~0x00000008);
        iccid_ = getDefaultInstance().getIccid();

        return this;
      }
      void setIccid(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000008;
        iccid_ = value;

      }

      // optional string device_description = 5;
      private java.lang.Object deviceDescription_ = "";
      public boolean hasDeviceDescription() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public String getDeviceDescription() {
        java.lang.Object ref = deviceDescription_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          deviceDescription_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setDeviceDescription(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        deviceDescription_ = value;

        return this;
      }
      public Builder clearDeviceDescription() {
        bitField0_ = (bitField0_ & ~0x00000010);
        deviceDescription_ = getDefaultInstance().getDeviceDescription();

        return this;
      }
      void setDeviceDescription(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000010;
        deviceDescription_ = value;

      }

    }

    static {
      defaultInstance = new DeviceId(true);
      defaultInstance.initFields();
    }
  }

  public interface SecurityInfoOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string app_hash = 1;
    boolean hasAppHash();
    String getAppHash();

    // optional uint32 timestamp = 2;
    boolean hasTimestamp();
    int getTimestamp();

    // repeated int32 subscription_token = 3;
    java.util.List<java.lang.Integer> getSubscriptionTokenList();
    int getSubscriptionTokenCount();
    int getSubscriptionToken(int index);
  }
  public static final class SecurityInfo extends
      com.google.protobuf.GeneratedMessageLite
      implements SecurityInfoOrBuilder {
    // Use SecurityInfo.newBuilder() to construct.
    private SecurityInfo(Builder builder) {
      super(builder);
    }
    private SecurityInfo(boolean noInit) {}

    private static final SecurityInfo defaultInstance;
    public static SecurityInfo getDefaultInstance() {
      return defaultInstance;
    }

    public SecurityInfo getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional string app_hash = 1;
    public static final int APP_HASH_FIELD_NUMBER = 1;
    private java.lang.Object appHash_;
    public boolean hasAppHash() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getAppHash() {
      java.lang.Object ref = appHash_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          appHash_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getAppHashBytes() {
      java.lang.Object ref = appHash_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        appHash_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional uint32 timestamp = 2;
    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    private int timestamp_;
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getTimestamp() {
      return timestamp_;
    }

    // repeated int32 subscription_token = 3;
    public static final int SUBSCRIPTION_TOKEN_FIELD_NUMBER = 3;
    private java.util.List<java.lang.Integer> subscriptionToken_;
    public java.util.List<java.lang.Integer>
        getSubscriptionTokenList() {
      return subscriptionToken_;
    }
    public int getSubscriptionTokenCount() {
      return subscriptionToken_.size();
    }
    public int getSubscriptionToken(int index) {
      return subscriptionToken_.get(index);
    }

    private void initFields() {
      appHash_ = "";
      timestamp_ = 0;
      subscriptionToken_ = java.util.Collections.emptyList();;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getAppHashBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, timestamp_);
      }
      for (int i = 0; i < subscriptionToken_.size(); i++) {
        output.writeInt32(3, subscriptionToken_.get(i));
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getAppHashBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(2, timestamp_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < subscriptionToken_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(subscriptionToken_.get(i));
        }
        size += dataSize;
        size += 1 * getSubscriptionTokenList().size();
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static com.garmin.proto.generated.Auth.SecurityInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.SecurityInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.SecurityInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.SecurityInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.SecurityInfo parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.SecurityInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.SecurityInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.Auth.SecurityInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.Auth.SecurityInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.SecurityInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.Auth.SecurityInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.Auth.SecurityInfo, Builder>
        implements com.garmin.proto.generated.Auth.SecurityInfoOrBuilder {
      // Construct using com.garmin.proto.generated.Auth.SecurityInfo.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        appHash_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        timestamp_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        subscriptionToken_ = java.util.Collections.emptyList();;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.Auth.SecurityInfo getDefaultInstanceForType() {
        return com.garmin.proto.generated.Auth.SecurityInfo.getDefaultInstance();
      }

      public com.garmin.proto.generated.Auth.SecurityInfo build() {
        com.garmin.proto.generated.Auth.SecurityInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.Auth.SecurityInfo buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.Auth.SecurityInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.Auth.SecurityInfo buildPartial() {
        com.garmin.proto.generated.Auth.SecurityInfo result = new com.garmin.proto.generated.Auth.SecurityInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.appHash_ = appHash_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.timestamp_ = timestamp_;
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          subscriptionToken_ = java.util.Collections.unmodifiableList(subscriptionToken_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.subscriptionToken_ = subscriptionToken_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.Auth.SecurityInfo other) {
        if (other == com.garmin.proto.generated.Auth.SecurityInfo.getDefaultInstance()) return this;
        if (other.hasAppHash()) {
          setAppHash(other.getAppHash());
        }
        if (other.hasTimestamp()) {
          setTimestamp(other.getTimestamp());
        }
        if (!other.subscriptionToken_.isEmpty()) {
          if (subscriptionToken_.isEmpty()) {
            subscriptionToken_ = other.subscriptionToken_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureSubscriptionTokenIsMutable();
            subscriptionToken_.addAll(other.subscriptionToken_);
          }

        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:

              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {

                return this;
              }
              break;
            }
            case 10: {
              bitField0_ |= 0x00000001;
              appHash_ = input.readBytes();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              timestamp_ = input.readUInt32();
              break;
            }
            case 24: {
              ensureSubscriptionTokenIsMutable();
              subscriptionToken_.add(input.readInt32());
              break;
            }
            case 26: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              while (input.getBytesUntilLimit() > 0) {
                addSubscriptionToken(input.readInt32());
              }
              input.popLimit(limit);
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string app_hash = 1;
      private java.lang.Object appHash_ = "";
      public boolean hasAppHash() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getAppHash() {
        java.lang.Object ref = appHash_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          appHash_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setAppHash(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        appHash_ = value;

        return this;
      }
      public Builder clearAppHash() {
        bitField0_ = (bitField0_ & ~0x00000001);
        appHash_ = getDefaultInstance().getAppHash();

        return this;
      }
      void setAppHash(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000001;
        appHash_ = value;

      }

      // optional uint32 timestamp = 2;
      private int timestamp_ ;
      public boolean hasTimestamp() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getTimestamp() {
        return timestamp_;
      }
      public Builder setTimestamp(int value) {
        bitField0_ |= 0x00000002;
        timestamp_ = value;

        return this;
      }
      public Builder clearTimestamp() {
        bitField0_ = (bitField0_ & ~0x00000002);
        timestamp_ = 0;

        return this;
      }

      // repeated int32 subscription_token = 3;
      private java.util.List<java.lang.Integer> subscriptionToken_ = java.util.Collections.emptyList();;
      private void ensureSubscriptionTokenIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          subscriptionToken_ = new java.util.ArrayList<java.lang.Integer>(subscriptionToken_);
          bitField0_ |= 0x00000004;
         }
      }
      public java.util.List<java.lang.Integer>
          getSubscriptionTokenList() {
        return java.util.Collections.unmodifiableList(subscriptionToken_);
      }
      public int getSubscriptionTokenCount() {
        return subscriptionToken_.size();
      }
      public int getSubscriptionToken(int index) {
        return subscriptionToken_.get(index);
      }
      public Builder setSubscriptionToken(
          int index, int value) {
        ensureSubscriptionTokenIsMutable();
        subscriptionToken_.set(index, value);

        return this;
      }
      public Builder addSubscriptionToken(int value) {
        ensureSubscriptionTokenIsMutable();
        subscriptionToken_.add(value);

        return this;
      }
      public Builder addAllSubscriptionToken(
          java.lang.Iterable<? extends java.lang.Integer> values) {
        ensureSubscriptionTokenIsMutable();
        super.addAll(values, subscriptionToken_);

        return this;
      }
      public Builder clearSubscriptionToken() {
        subscriptionToken_ = java.util.Collections.emptyList();;
        bitField0_ = (bitField0_ & ~0x00000004);

        return this;
      }

    }

    static {
      defaultInstance = new SecurityInfo(true);
      defaultInstance.initFields();
    }
  }

  public interface MobileAppAuthorizeRequestOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional MobileDeviceIdentity device_identifier = 1;
    boolean hasDeviceIdentifier();
    com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity getDeviceIdentifier();

    // optional MobileUserAccountIdentity user_identifier = 2;
    boolean hasUserIdentifier();
    com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity getUserIdentifier();

    // optional DeviceId garmin_device_identifier = 3;
    boolean hasGarminDeviceIdentifier();
    com.garmin.proto.generated.Auth.DeviceId getGarminDeviceIdentifier();

    // optional SecurityInfo security_info = 4;
    boolean hasSecurityInfo();
    com.garmin.proto.generated.Auth.SecurityInfo getSecurityInfo();

    // optional string application_version = 5;
    boolean hasApplicationVersion();
    String getApplicationVersion();

    // optional ScPoint current_location = 6;
    boolean hasCurrentLocation();
    com.garmin.proto.generated.DataTypesProto.ScPoint getCurrentLocation();
  }
  public static final class MobileAppAuthorizeRequest extends
      com.google.protobuf.GeneratedMessageLite
      implements MobileAppAuthorizeRequestOrBuilder {
    // Use MobileAppAuthorizeRequest.newBuilder() to construct.
    private MobileAppAuthorizeRequest(Builder builder) {
      super(builder);
    }
    private MobileAppAuthorizeRequest(boolean noInit) {}

    private static final MobileAppAuthorizeRequest defaultInstance;
    public static MobileAppAuthorizeRequest getDefaultInstance() {
      return defaultInstance;
    }

    public MobileAppAuthorizeRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional MobileDeviceIdentity device_identifier = 1;
    public static final int DEVICE_IDENTIFIER_FIELD_NUMBER = 1;
    private com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity deviceIdentifier_;
    public boolean hasDeviceIdentifier() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity getDeviceIdentifier() {
      return deviceIdentifier_;
    }

    // optional MobileUserAccountIdentity user_identifier = 2;
    public static final int USER_IDENTIFIER_FIELD_NUMBER = 2;
    private com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity userIdentifier_;
    public boolean hasUserIdentifier() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity getUserIdentifier() {
      return userIdentifier_;
    }

    // optional DeviceId garmin_device_identifier = 3;
    public static final int GARMIN_DEVICE_IDENTIFIER_FIELD_NUMBER = 3;
    private com.garmin.proto.generated.Auth.DeviceId garminDeviceIdentifier_;
    public boolean hasGarminDeviceIdentifier() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public com.garmin.proto.generated.Auth.DeviceId getGarminDeviceIdentifier() {
      return garminDeviceIdentifier_;
    }

    // optional SecurityInfo security_info = 4;
    public static final int SECURITY_INFO_FIELD_NUMBER = 4;
    private com.garmin.proto.generated.Auth.SecurityInfo securityInfo_;
    public boolean hasSecurityInfo() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public com.garmin.proto.generated.Auth.SecurityInfo getSecurityInfo() {
      return securityInfo_;
    }

    // optional string application_version = 5;
    public static final int APPLICATION_VERSION_FIELD_NUMBER = 5;
    private java.lang.Object applicationVersion_;
    public boolean hasApplicationVersion() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getApplicationVersion() {
      java.lang.Object ref = applicationVersion_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          applicationVersion_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getApplicationVersionBytes() {
      java.lang.Object ref = applicationVersion_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        applicationVersion_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional ScPoint current_location = 6;
    public static final int CURRENT_LOCATION_FIELD_NUMBER = 6;
    private com.garmin.proto.generated.DataTypesProto.ScPoint currentLocation_;
    public boolean hasCurrentLocation() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public com.garmin.proto.generated.DataTypesProto.ScPoint getCurrentLocation() {
      return currentLocation_;
    }

    private void initFields() {
      deviceIdentifier_ = com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity.getDefaultInstance();
      userIdentifier_ = com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity.getDefaultInstance();
      garminDeviceIdentifier_ = com.garmin.proto.generated.Auth.DeviceId.getDefaultInstance();
      securityInfo_ = com.garmin.proto.generated.Auth.SecurityInfo.getDefaultInstance();
      applicationVersion_ = "";
      currentLocation_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (hasCurrentLocation()) {
        if (!getCurrentLocation().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, deviceIdentifier_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, userIdentifier_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, garminDeviceIdentifier_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, securityInfo_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getApplicationVersionBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeMessage(6, currentLocation_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, deviceIdentifier_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, userIdentifier_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, garminDeviceIdentifier_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, securityInfo_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getApplicationVersionBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, currentLocation_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static com.garmin.proto.generated.Auth.MobileAppAuthorizeRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.MobileAppAuthorizeRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.MobileAppAuthorizeRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.MobileAppAuthorizeRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.MobileAppAuthorizeRequest parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.MobileAppAuthorizeRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.MobileAppAuthorizeRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.Auth.MobileAppAuthorizeRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.Auth.MobileAppAuthorizeRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.MobileAppAuthorizeRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.Auth.MobileAppAuthorizeRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.Auth.MobileAppAuthorizeRequest, Builder>
        implements com.garmin.proto.generated.Auth.MobileAppAuthorizeRequestOrBuilder {
      // Construct using com.garmin.proto.generated.Auth.MobileAppAuthorizeRequest.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        deviceIdentifier_ = com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        userIdentifier_ = com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        garminDeviceIdentifier_ = com.garmin.proto.generated.Auth.DeviceId.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000004);
        securityInfo_ = com.garmin.proto.generated.Auth.SecurityInfo.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000008);
        applicationVersion_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        currentLocation_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.Auth.MobileAppAuthorizeRequest getDefaultInstanceForType() {
        return com.garmin.proto.generated.Auth.MobileAppAuthorizeRequest.getDefaultInstance();
      }

      public com.garmin.proto.generated.Auth.MobileAppAuthorizeRequest build() {
        com.garmin.proto.generated.Auth.MobileAppAuthorizeRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.Auth.MobileAppAuthorizeRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.Auth.MobileAppAuthorizeRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.Auth.MobileAppAuthorizeRequest buildPartial() {
        com.garmin.proto.generated.Auth.MobileAppAuthorizeRequest result = new com.garmin.proto.generated.Auth.MobileAppAuthorizeRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.deviceIdentifier_ = deviceIdentifier_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.userIdentifier_ = userIdentifier_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.garminDeviceIdentifier_ = garminDeviceIdentifier_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.securityInfo_ = securityInfo_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.applicationVersion_ = applicationVersion_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.currentLocation_ = currentLocation_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.Auth.MobileAppAuthorizeRequest other) {
        if (other == com.garmin.proto.generated.Auth.MobileAppAuthorizeRequest.getDefaultInstance()) return this;
        if (other.hasDeviceIdentifier()) {
          mergeDeviceIdentifier(other.getDeviceIdentifier());
        }
        if (other.hasUserIdentifier()) {
          mergeUserIdentifier(other.getUserIdentifier());
        }
        if (other.hasGarminDeviceIdentifier()) {
          mergeGarminDeviceIdentifier(other.getGarminDeviceIdentifier());
        }
        if (other.hasSecurityInfo()) {
          mergeSecurityInfo(other.getSecurityInfo());
        }
        if (other.hasApplicationVersion()) {
          setApplicationVersion(other.getApplicationVersion());
        }
        if (other.hasCurrentLocation()) {
          mergeCurrentLocation(other.getCurrentLocation());
        }
        return this;
      }

      public final boolean isInitialized() {
        if (hasCurrentLocation()) {
          if (!getCurrentLocation().isInitialized()) {

            return false;
          }
        }
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:

              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {

                return this;
              }
              break;
            }
            case 10: {
              com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity.Builder subBuilder = com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity.newBuilder();
              if (hasDeviceIdentifier()) {
                subBuilder.mergeFrom(getDeviceIdentifier());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setDeviceIdentifier(subBuilder.buildPartial());
              break;
            }
            case 18: {
              com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity.Builder subBuilder = com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity.newBuilder();
              if (hasUserIdentifier()) {
                subBuilder.mergeFrom(getUserIdentifier());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setUserIdentifier(subBuilder.buildPartial());
              break;
            }
            case 26: {
              com.garmin.proto.generated.Auth.DeviceId.Builder subBuilder = com.garmin.proto.generated.Auth.DeviceId.newBuilder();
              if (hasGarminDeviceIdentifier()) {
                subBuilder.mergeFrom(getGarminDeviceIdentifier());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setGarminDeviceIdentifier(subBuilder.buildPartial());
              break;
            }
            case 34: {
              com.garmin.proto.generated.Auth.SecurityInfo.Builder subBuilder = com.garmin.proto.generated.Auth.SecurityInfo.newBuilder();
              if (hasSecurityInfo()) {
                subBuilder.mergeFrom(getSecurityInfo());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setSecurityInfo(subBuilder.buildPartial());
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              applicationVersion_ = input.readBytes();
              break;
            }
            case 50: {
              com.garmin.proto.generated.DataTypesProto.ScPoint.Builder subBuilder = com.garmin.proto.generated.DataTypesProto.ScPoint.newBuilder();
              if (hasCurrentLocation()) {
                subBuilder.mergeFrom(getCurrentLocation());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setCurrentLocation(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional MobileDeviceIdentity device_identifier = 1;
      private com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity deviceIdentifier_ = com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity.getDefaultInstance();
      public boolean hasDeviceIdentifier() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity getDeviceIdentifier() {
        return deviceIdentifier_;
      }
      public Builder setDeviceIdentifier(com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity value) {
        if (value == null) {
          throw new NullPointerException();
        }
        deviceIdentifier_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setDeviceIdentifier(
          com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity.Builder builderForValue) {
        deviceIdentifier_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder mergeDeviceIdentifier(com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            deviceIdentifier_ != com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity.getDefaultInstance()) {
          deviceIdentifier_ =
            com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity.newBuilder(deviceIdentifier_).mergeFrom(value).buildPartial();
        } else {
          deviceIdentifier_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearDeviceIdentifier() {
        deviceIdentifier_ = com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // optional MobileUserAccountIdentity user_identifier = 2;
      private com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity userIdentifier_ = com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity.getDefaultInstance();
      public boolean hasUserIdentifier() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity getUserIdentifier() {
        return userIdentifier_;
      }
      public Builder setUserIdentifier(com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity value) {
        if (value == null) {
          throw new NullPointerException();
        }
        userIdentifier_ = value;

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder setUserIdentifier(
          com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity.Builder builderForValue) {
        userIdentifier_ = builderForValue.build();

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder mergeUserIdentifier(com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            userIdentifier_ != com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity.getDefaultInstance()) {
          userIdentifier_ =
            com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity.newBuilder(userIdentifier_).mergeFrom(value).buildPartial();
        } else {
          userIdentifier_ = value;
        }

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearUserIdentifier() {
        userIdentifier_ = com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      // optional DeviceId garmin_device_identifier = 3;
      private com.garmin.proto.generated.Auth.DeviceId garminDeviceIdentifier_ = com.garmin.proto.generated.Auth.DeviceId.getDefaultInstance();
      public boolean hasGarminDeviceIdentifier() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public com.garmin.proto.generated.Auth.DeviceId getGarminDeviceIdentifier() {
        return garminDeviceIdentifier_;
      }
      public Builder setGarminDeviceIdentifier(com.garmin.proto.generated.Auth.DeviceId value) {
        if (value == null) {
          throw new NullPointerException();
        }
        garminDeviceIdentifier_ = value;

        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder setGarminDeviceIdentifier(
          com.garmin.proto.generated.Auth.DeviceId.Builder builderForValue) {
        garminDeviceIdentifier_ = builderForValue.build();

        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder mergeGarminDeviceIdentifier(com.garmin.proto.generated.Auth.DeviceId value) {
        if (((bitField0_ & 0x00000004) == 0x00000004) &&
            garminDeviceIdentifier_ != com.garmin.proto.generated.Auth.DeviceId.getDefaultInstance()) {
          garminDeviceIdentifier_ =
            com.garmin.proto.generated.Auth.DeviceId.newBuilder(garminDeviceIdentifier_).mergeFrom(value).buildPartial();
        } else {
          garminDeviceIdentifier_ = value;
        }

        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder clearGarminDeviceIdentifier() {
        garminDeviceIdentifier_ = com.garmin.proto.generated.Auth.DeviceId.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      // optional SecurityInfo security_info = 4;
      private com.garmin.proto.generated.Auth.SecurityInfo securityInfo_ = com.garmin.proto.generated.Auth.SecurityInfo.getDefaultInstance();
      public boolean hasSecurityInfo() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public com.garmin.proto.generated.Auth.SecurityInfo getSecurityInfo() {
        return securityInfo_;
      }
      public Builder setSecurityInfo(com.garmin.proto.generated.Auth.SecurityInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        securityInfo_ = value;

        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder setSecurityInfo(
          com.garmin.proto.generated.Auth.SecurityInfo.Builder builderForValue) {
        securityInfo_ = builderForValue.build();

        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder mergeSecurityInfo(com.garmin.proto.generated.Auth.SecurityInfo value) {
        if (((bitField0_ & 0x00000008) == 0x00000008) &&
            securityInfo_ != com.garmin.proto.generated.Auth.SecurityInfo.getDefaultInstance()) {
          securityInfo_ =
            com.garmin.proto.generated.Auth.SecurityInfo.newBuilder(securityInfo_).mergeFrom(value).buildPartial();
        } else {
          securityInfo_ = value;
        }

        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder clearSecurityInfo() {
        securityInfo_ = com.garmin.proto.generated.Auth.SecurityInfo.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      // optional string application_version = 5;
      private java.lang.Object applicationVersion_ = "";
      public boolean hasApplicationVersion() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public String getApplicationVersion() {
        java.lang.Object ref = applicationVersion_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          applicationVersion_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setApplicationVersion(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        applicationVersion_ = value;

        return this;
      }
      public Builder clearApplicationVersion() {
        bitField0_ = (bitField0_ & ~0x00000010);
        applicationVersion_ = getDefaultInstance().getApplicationVersion();

        return this;
      }
      void setApplicationVersion(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000010;
        applicationVersion_ = value;

      }

      // optional ScPoint current_location = 6;
      private com.garmin.proto.generated.DataTypesProto.ScPoint currentLocation_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();
      public boolean hasCurrentLocation() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public com.garmin.proto.generated.DataTypesProto.ScPoint getCurrentLocation() {
        return currentLocation_;
      }
      public Builder setCurrentLocation(com.garmin.proto.generated.DataTypesProto.ScPoint value) {
        if (value == null) {
          throw new NullPointerException();
        }
        currentLocation_ = value;

        bitField0_ |= 0x00000020;
        return this;
      }
      public Builder setCurrentLocation(
          com.garmin.proto.generated.DataTypesProto.ScPoint.Builder builderForValue) {
        currentLocation_ = builderForValue.build();

        bitField0_ |= 0x00000020;
        return this;
      }
      public Builder mergeCurrentLocation(com.garmin.proto.generated.DataTypesProto.ScPoint value) {
        if (((bitField0_ & 0x00000020) == 0x00000020) &&
            currentLocation_ != com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance()) {
          currentLocation_ =
            com.garmin.proto.generated.DataTypesProto.ScPoint.newBuilder(currentLocation_).mergeFrom(value).buildPartial();
        } else {
          currentLocation_ = value;
        }

        bitField0_ |= 0x00000020;
        return this;
      }
      public Builder clearCurrentLocation() {
        currentLocation_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

    }

    static {
      defaultInstance = new MobileAppAuthorizeRequest(true);
      defaultInstance.initFields();
    }
  }

  public interface ProviderInfoOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string provider_id = 1;
    boolean hasProviderId();
    String getProviderId();
  }
  public static final class ProviderInfo extends
      com.google.protobuf.GeneratedMessageLite
      implements ProviderInfoOrBuilder {
    // Use ProviderInfo.newBuilder() to construct.
    private ProviderInfo(Builder builder) {
      super(builder);
    }
    private ProviderInfo(boolean noInit) {}

    private static final ProviderInfo defaultInstance;
    public static ProviderInfo getDefaultInstance() {
      return defaultInstance;
    }

    public ProviderInfo getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional string provider_id = 1;
    public static final int PROVIDER_ID_FIELD_NUMBER = 1;
    private java.lang.Object providerId_;
    public boolean hasProviderId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getProviderId() {
      java.lang.Object ref = providerId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          providerId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getProviderIdBytes() {
      java.lang.Object ref = providerId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        providerId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      providerId_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getProviderIdBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getProviderIdBytes());
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static com.garmin.proto.generated.Auth.ProviderInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.ProviderInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.ProviderInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.ProviderInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.ProviderInfo parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.ProviderInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.ProviderInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.Auth.ProviderInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.Auth.ProviderInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.ProviderInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.Auth.ProviderInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.Auth.ProviderInfo, Builder>
        implements com.garmin.proto.generated.Auth.ProviderInfoOrBuilder {
      // Construct using com.garmin.proto.generated.Auth.ProviderInfo.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        providerId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.Auth.ProviderInfo getDefaultInstanceForType() {
        return com.garmin.proto.generated.Auth.ProviderInfo.getDefaultInstance();
      }

      public com.garmin.proto.generated.Auth.ProviderInfo build() {
        com.garmin.proto.generated.Auth.ProviderInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.Auth.ProviderInfo buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.Auth.ProviderInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.Auth.ProviderInfo buildPartial() {
        com.garmin.proto.generated.Auth.ProviderInfo result = new com.garmin.proto.generated.Auth.ProviderInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.providerId_ = providerId_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.Auth.ProviderInfo other) {
        if (other == com.garmin.proto.generated.Auth.ProviderInfo.getDefaultInstance()) return this;
        if (other.hasProviderId()) {
          setProviderId(other.getProviderId());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:

              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {

                return this;
              }
              break;
            }
            case 10: {
              bitField0_ |= 0x00000001;
              providerId_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string provider_id = 1;
      private java.lang.Object providerId_ = "";
      public boolean hasProviderId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getProviderId() {
        java.lang.Object ref = providerId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          providerId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setProviderId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        providerId_ = value;

        return this;
      }
      public Builder clearProviderId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        providerId_ = getDefaultInstance().getProviderId();

        return this;
      }
      void setProviderId(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000001;
        providerId_ = value;

      }

    }

    static {
      defaultInstance = new ProviderInfo(true);
      defaultInstance.initFields();
    }
  }

  public interface ServiceInformationOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional Category category = 1;
    boolean hasCategory();
    com.garmin.proto.generated.Auth.Category getCategory();

    // optional AccessType access_type = 2;
    boolean hasAccessType();
    com.garmin.proto.generated.Auth.ServiceInformation.AccessType getAccessType();

    // optional bool enable_foreground = 3;
    boolean hasEnableForeground();
    boolean getEnableForeground();

    // optional bool enable_background = 4;
    boolean hasEnableBackground();
    boolean getEnableBackground();

    // optional bool show_in_content_store = 5;
    boolean hasShowInContentStore();
    boolean getShowInContentStore();

    // optional string url_endpoint = 6;
    boolean hasUrlEndpoint();
    String getUrlEndpoint();

    // optional SubscriptionInformation subscription_info = 7;
    boolean hasSubscriptionInfo();
    com.garmin.proto.generated.Auth.ServiceInformation.SubscriptionInformation getSubscriptionInfo();

    // optional ContentStoreInformation content_store_info = 8;
    boolean hasContentStoreInfo();
    com.garmin.proto.generated.Auth.ServiceInformation.ContentStoreInformation getContentStoreInfo();

    // repeated ProviderInfo local_or_default_provider = 9;
    java.util.List<com.garmin.proto.generated.Auth.ProviderInfo>
        getLocalOrDefaultProviderList();
    com.garmin.proto.generated.Auth.ProviderInfo getLocalOrDefaultProvider(int index);
    int getLocalOrDefaultProviderCount();
  }
  public static final class ServiceInformation extends
      com.google.protobuf.GeneratedMessageLite
      implements ServiceInformationOrBuilder {
    // Use ServiceInformation.newBuilder() to construct.
    private ServiceInformation(Builder builder) {
      super(builder);
    }
    private ServiceInformation(boolean noInit) {}

    private static final ServiceInformation defaultInstance;
    public static ServiceInformation getDefaultInstance() {
      return defaultInstance;
    }

    public ServiceInformation getDefaultInstanceForType() {
      return defaultInstance;
    }

    public enum AccessType
        implements com.google.protobuf.Internal.EnumLite {
      FREE(0, 0),
      SUBSCRIBED(1, 1),
      UNSUBSCRIBED(2, 2),
      ;

      public static final int FREE_VALUE = 0;
      public static final int SUBSCRIBED_VALUE = 1;
      public static final int UNSUBSCRIBED_VALUE = 2;


      public final int getNumber() { return value; }

      public static AccessType valueOf(int value) {
        switch (value) {
          case 0: return FREE;
          case 1: return SUBSCRIBED;
          case 2: return UNSUBSCRIBED;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<AccessType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static com.google.protobuf.Internal.EnumLiteMap<AccessType>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<AccessType>() {
              public AccessType findValueByNumber(int number) {
                return AccessType.valueOf(number);
              }
            };

      private final int value;

      private AccessType(int index, int value) {
        this.value = value;
      }
    }

    public interface SubscriptionInformationOrBuilder
        extends com.google.protobuf.MessageLiteOrBuilder {

      // optional SubscriptionType type = 1;
      boolean hasType();
      com.garmin.proto.generated.Auth.SubscriptionType getType();

      // optional uint32 start_date = 2;
      boolean hasStartDate();
      int getStartDate();

      // optional uint32 expiration_date = 3;
      boolean hasExpirationDate();
      int getExpirationDate();

      // optional uint32 seconds_remaining = 4;
      boolean hasSecondsRemaining();
      int getSecondsRemaining();

      // optional bool recurring = 5;
      boolean hasRecurring();
      boolean getRecurring();

      // optional string cost = 6;
      boolean hasCost();
      String getCost();

      // optional TimePeriod term = 7;
      boolean hasTerm();
      com.garmin.proto.generated.DataTypesProto.TimePeriod getTerm();
    }
    public static final class SubscriptionInformation extends
        com.google.protobuf.GeneratedMessageLite
        implements SubscriptionInformationOrBuilder {
      // Use SubscriptionInformation.newBuilder() to construct.
      private SubscriptionInformation(Builder builder) {
        super(builder);
      }
      private SubscriptionInformation(boolean noInit) {}

      private static final SubscriptionInformation defaultInstance;
      public static SubscriptionInformation getDefaultInstance() {
        return defaultInstance;
      }

      public SubscriptionInformation getDefaultInstanceForType() {
        return defaultInstance;
      }

      private int bitField0_;
      // optional SubscriptionType type = 1;
      public static final int TYPE_FIELD_NUMBER = 1;
      private com.garmin.proto.generated.Auth.SubscriptionType type_;
      public boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.Auth.SubscriptionType getType() {
        return type_;
      }

      // optional uint32 start_date = 2;
      public static final int START_DATE_FIELD_NUMBER = 2;
      private int startDate_;
      public boolean hasStartDate() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getStartDate() {
        return startDate_;
      }

      // optional uint32 expiration_date = 3;
      public static final int EXPIRATION_DATE_FIELD_NUMBER = 3;
      private int expirationDate_;
      public boolean hasExpirationDate() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getExpirationDate() {
        return expirationDate_;
      }

      // optional uint32 seconds_remaining = 4;
      public static final int SECONDS_REMAINING_FIELD_NUMBER = 4;
      private int secondsRemaining_;
      public boolean hasSecondsRemaining() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getSecondsRemaining() {
        return secondsRemaining_;
      }

      // optional bool recurring = 5;
      public static final int RECURRING_FIELD_NUMBER = 5;
      private boolean recurring_;
      public boolean hasRecurring() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public boolean getRecurring() {
        return recurring_;
      }

      // optional string cost = 6;
      public static final int COST_FIELD_NUMBER = 6;
      private java.lang.Object cost_;
      public boolean hasCost() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public String getCost() {
        java.lang.Object ref = cost_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (com.google.protobuf.Internal.isValidUtf8(bs)) {
            cost_ = s;
          }
          return s;
        }
      }
      private com.google.protobuf.ByteString getCostBytes() {
        java.lang.Object ref = cost_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          cost_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      // optional TimePeriod term = 7;
      public static final int TERM_FIELD_NUMBER = 7;
      private com.garmin.proto.generated.DataTypesProto.TimePeriod term_;
      public boolean hasTerm() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public com.garmin.proto.generated.DataTypesProto.TimePeriod getTerm() {
        return term_;
      }

      private void initFields() {
        type_ = com.garmin.proto.generated.Auth.SubscriptionType.PAID;
        startDate_ = 0;
        expirationDate_ = 0;
        secondsRemaining_ = 0;
        recurring_ = false;
        cost_ = "";
        term_ = com.garmin.proto.generated.DataTypesProto.TimePeriod.getDefaultInstance();
      }
      private byte memoizedIsInitialized = -1;
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
      }

      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeEnum(1, type_.getNumber());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeUInt32(2, startDate_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          output.writeUInt32(3, expirationDate_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          output.writeUInt32(4, secondsRemaining_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          output.writeBool(5, recurring_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          output.writeBytes(6, getCostBytes());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
          output.writeMessage(7, term_);
        }
      }

      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += com.google.protobuf.CodedOutputStream
            .computeEnumSize(1, type_.getNumber());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += com.google.protobuf.CodedOutputStream
            .computeUInt32Size(2, startDate_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          size += com.google.protobuf.CodedOutputStream
            .computeUInt32Size(3, expirationDate_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          size += com.google.protobuf.CodedOutputStream
            .computeUInt32Size(4, secondsRemaining_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBoolSize(5, recurring_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(6, getCostBytes());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(7, term_);
        }
        memoizedSerializedSize = size;
        return size;
      }

      private static final long serialVersionUID = 0L;
      @java.lang.Override
      protected java.lang.Object writeReplace()
          throws java.io.ObjectStreamException {
        return super.writeReplace();
      }

      public static com.garmin.proto.generated.Auth.ServiceInformation.SubscriptionInformation parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
      }
      public static com.garmin.proto.generated.Auth.ServiceInformation.SubscriptionInformation parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                 .buildParsed();
      }
      public static com.garmin.proto.generated.Auth.ServiceInformation.SubscriptionInformation parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
      }
      public static com.garmin.proto.generated.Auth.ServiceInformation.SubscriptionInformation parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                 .buildParsed();
      }
      public static com.garmin.proto.generated.Auth.ServiceInformation.SubscriptionInformation parseFrom(
          java.io.InputStream input)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
      }
      public static com.garmin.proto.generated.Auth.ServiceInformation.SubscriptionInformation parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                 .buildParsed();
      }
      public static com.garmin.proto.generated.Auth.ServiceInformation.SubscriptionInformation parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
          return builder.buildParsed();
        } else {
          return null;
        }
      }
      public static com.garmin.proto.generated.Auth.ServiceInformation.SubscriptionInformation parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
          return builder.buildParsed();
        } else {
          return null;
        }
      }
      public static com.garmin.proto.generated.Auth.ServiceInformation.SubscriptionInformation parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
      }
      public static com.garmin.proto.generated.Auth.ServiceInformation.SubscriptionInformation parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                 .buildParsed();
      }

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(com.garmin.proto.generated.Auth.ServiceInformation.SubscriptionInformation prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            com.garmin.proto.generated.Auth.ServiceInformation.SubscriptionInformation, Builder>
          implements com.garmin.proto.generated.Auth.ServiceInformation.SubscriptionInformationOrBuilder {
        // Construct using com.garmin.proto.generated.Auth.ServiceInformation.SubscriptionInformation.newBuilder()
        private Builder() {
          maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
        }
        private static Builder create() {
          return new Builder();
        }

        public Builder clear() {
          super.clear();
          type_ = com.garmin.proto.generated.Auth.SubscriptionType.PAID;
          bitField0_ = (bitField0_ & ~0x00000001);
          startDate_ = 0;
          bitField0_ = (bitField0_ & ~0x00000002);
          expirationDate_ = 0;
          bitField0_ = (bitField0_ & ~0x00000004);
          secondsRemaining_ = 0;
          bitField0_ = (bitField0_ & ~0x00000008);
          recurring_ = false;
          bitField0_ = (bitField0_ & ~0x00000010);
          cost_ = "";
          bitField0_ = (bitField0_ & ~0x00000020);
          term_ = com.garmin.proto.generated.DataTypesProto.TimePeriod.getDefaultInstance();
          bitField0_ = (bitField0_ & ~0x00000040);
          return this;
        }

        public Builder clone() {
          return create().mergeFrom(buildPartial());
        }

        public com.garmin.proto.generated.Auth.ServiceInformation.SubscriptionInformation getDefaultInstanceForType() {
          return com.garmin.proto.generated.Auth.ServiceInformation.SubscriptionInformation.getDefaultInstance();
        }

        public com.garmin.proto.generated.Auth.ServiceInformation.SubscriptionInformation build() {
          com.garmin.proto.generated.Auth.ServiceInformation.SubscriptionInformation result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        private com.garmin.proto.generated.Auth.ServiceInformation.SubscriptionInformation buildParsed()
            throws com.google.protobuf.InvalidProtocolBufferException {
          com.garmin.proto.generated.Auth.ServiceInformation.SubscriptionInformation result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(
              result).asInvalidProtocolBufferException();
          }
          return result;
        }

        public com.garmin.proto.generated.Auth.ServiceInformation.SubscriptionInformation buildPartial() {
          com.garmin.proto.generated.Auth.ServiceInformation.SubscriptionInformation result = new com.garmin.proto.generated.Auth.ServiceInformation.SubscriptionInformation(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          result.type_ = type_;
          if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
          }
          result.startDate_ = startDate_;
          if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000004;
          }
          result.expirationDate_ = expirationDate_;
          if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
            to_bitField0_ |= 0x00000008;
          }
          result.secondsRemaining_ = secondsRemaining_;
          if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
            to_bitField0_ |= 0x00000010;
          }
          result.recurring_ = recurring_;
          if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
            to_bitField0_ |= 0x00000020;
          }
          result.cost_ = cost_;
          if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
            to_bitField0_ |= 0x00000040;
          }
          result.term_ = term_;
          result.bitField0_ = to_bitField0_;
          return result;
        }

        public Builder mergeFrom(com.garmin.proto.generated.Auth.ServiceInformation.SubscriptionInformation other) {
          if (other == com.garmin.proto.generated.Auth.ServiceInformation.SubscriptionInformation.getDefaultInstance()) return this;
          if (other.hasType()) {
            setType(other.getType());
          }
          if (other.hasStartDate()) {
            setStartDate(other.getStartDate());
          }
          if (other.hasExpirationDate()) {
            setExpirationDate(other.getExpirationDate());
          }
          if (other.hasSecondsRemaining()) {
            setSecondsRemaining(other.getSecondsRemaining());
          }
          if (other.hasRecurring()) {
            setRecurring(other.getRecurring());
          }
          if (other.hasCost()) {
            setCost(other.getCost());
          }
          if (other.hasTerm()) {
            mergeTerm(other.getTerm());
          }
          return this;
        }

        public final boolean isInitialized() {
          return true;
        }

        public Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:

                return this;
              default: {
                if (!parseUnknownField(input, extensionRegistry, tag)) {

                  return this;
                }
                break;
              }
              case 8: {
                int rawValue = input.readEnum();
                com.garmin.proto.generated.Auth.SubscriptionType value = com.garmin.proto.generated.Auth.SubscriptionType.valueOf(rawValue);
                if (value != null) {
                  bitField0_ |= 0x00000001;
                  type_ = value;
                }
                break;
              }
              case 16: {
                bitField0_ |= 0x00000002;
                startDate_ = input.readUInt32();
                break;
              }
              case 24: {
                bitField0_ |= 0x00000004;
                expirationDate_ = input.readUInt32();
                break;
              }
              case 32: {
                bitField0_ |= 0x00000008;
                secondsRemaining_ = input.readUInt32();
                break;
              }
              case 40: {
                bitField0_ |= 0x00000010;
                recurring_ = input.readBool();
                break;
              }
              case 50: {
                bitField0_ |= 0x00000020;
                cost_ = input.readBytes();
                break;
              }
              case 58: {
                com.garmin.proto.generated.DataTypesProto.TimePeriod.Builder subBuilder = com.garmin.proto.generated.DataTypesProto.TimePeriod.newBuilder();
                if (hasTerm()) {
                  subBuilder.mergeFrom(getTerm());
                }
                input.readMessage(subBuilder, extensionRegistry);
                setTerm(subBuilder.buildPartial());
                break;
              }
            }
          }
        }

        private int bitField0_;

        // optional SubscriptionType type = 1;
        private com.garmin.proto.generated.Auth.SubscriptionType type_ = com.garmin.proto.generated.Auth.SubscriptionType.PAID;
        public boolean hasType() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public com.garmin.proto.generated.Auth.SubscriptionType getType() {
          return type_;
        }
        public Builder setType(com.garmin.proto.generated.Auth.SubscriptionType value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000001;
          type_ = value;

          return this;
        }
        public Builder clearType() {
          bitField0_ = (bitField0_ & ~0x00000001);
          type_ = com.garmin.proto.generated.Auth.SubscriptionType.PAID;

          return this;
        }

        // optional uint32 start_date = 2;
        private int startDate_ ;
        public boolean hasStartDate() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public int getStartDate() {
          return startDate_;
        }
        public Builder setStartDate(int value) {
          bitField0_ |= 0x00000002;
          startDate_ = value;

          return this;
        }
        public Builder clearStartDate() {
          bitField0_ = (bitField0_ & ~0x00000002);
          startDate_ = 0;

          return this;
        }

        // optional uint32 expiration_date = 3;
        private int expirationDate_ ;
        public boolean hasExpirationDate() {
          return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public int getExpirationDate() {
          return expirationDate_;
        }
        public Builder setExpirationDate(int value) {
          bitField0_ |= 0x00000004;
          expirationDate_ = value;

          return this;
        }
        public Builder clearExpirationDate() {
          bitField0_ = (bitField0_ & ~0x00000004);
          expirationDate_ = 0;

          return this;
        }

        // optional uint32 seconds_remaining = 4;
        private int secondsRemaining_ ;
        public boolean hasSecondsRemaining() {
          return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public int getSecondsRemaining() {
          return secondsRemaining_;
        }
        public Builder setSecondsRemaining(int value) {
          bitField0_ |= 0x00000008;
          secondsRemaining_ = value;

          return this;
        }
        public Builder clearSecondsRemaining() {
          bitField0_ = (bitField0_ & ~0x00000008);
          secondsRemaining_ = 0;

          return this;
        }

        // optional bool recurring = 5;
        private boolean recurring_ ;
        public boolean hasRecurring() {
          return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public boolean getRecurring() {
          return recurring_;
        }
        public Builder setRecurring(boolean value) {
          bitField0_ |= 0x00000010;
          recurring_ = value;

          return this;
        }
        public Builder clearRecurring() {
          bitField0_ = (bitField0_ & ~0x00000010);
          recurring_ = false;

          return this;
        }

        // optional string cost = 6;
        private java.lang.Object cost_ = "";
        public boolean hasCost() {
          return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        public String getCost() {
          java.lang.Object ref = cost_;
          if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            cost_ = s;
            return s;
          } else {
            return (String) ref;
          }
        }
        public Builder setCost(String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000020;
          cost_ = value;

          return this;
        }
        public Builder clearCost() {
          bitField0_ = (bitField0_ & ~0x00000020);
          cost_ = getDefaultInstance().getCost();

          return this;
        }
        void setCost(com.google.protobuf.ByteString value) {
          bitField0_ |= 0x00000020;
          cost_ = value;

        }

        // optional TimePeriod term = 7;
        private com.garmin.proto.generated.DataTypesProto.TimePeriod term_ = com.garmin.proto.generated.DataTypesProto.TimePeriod.getDefaultInstance();
        public boolean hasTerm() {
          return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        public com.garmin.proto.generated.DataTypesProto.TimePeriod getTerm() {
          return term_;
        }
        public Builder setTerm(com.garmin.proto.generated.DataTypesProto.TimePeriod value) {
          if (value == null) {
            throw new NullPointerException();
          }
          term_ = value;

          bitField0_ |= 0x00000040;
          return this;
        }
        public Builder setTerm(
            com.garmin.proto.generated.DataTypesProto.TimePeriod.Builder builderForValue) {
          term_ = builderForValue.build();

          bitField0_ |= 0x00000040;
          return this;
        }
        public Builder mergeTerm(com.garmin.proto.generated.DataTypesProto.TimePeriod value) {
          if (((bitField0_ & 0x00000040) == 0x00000040) &&
              term_ != com.garmin.proto.generated.DataTypesProto.TimePeriod.getDefaultInstance()) {
            term_ =
              com.garmin.proto.generated.DataTypesProto.TimePeriod.newBuilder(term_).mergeFrom(value).buildPartial();
          } else {
            term_ = value;
          }

          bitField0_ |= 0x00000040;
          return this;
        }
        public Builder clearTerm() {
          term_ = com.garmin.proto.generated.DataTypesProto.TimePeriod.getDefaultInstance();

          bitField0_ = (bitField0_ & ~0x00000040);
          return this;
        }

      }

      static {
        defaultInstance = new SubscriptionInformation(true);
        defaultInstance.initFields();
      }
    }

    public interface ContentStoreInformationOrBuilder
        extends com.google.protobuf.MessageLiteOrBuilder {

      // optional string store_icon_url = 1;
      boolean hasStoreIconUrl();
      String getStoreIconUrl();

      // optional int32 store_icon_version = 2;
      boolean hasStoreIconVersion();
      int getStoreIconVersion();
    }
    public static final class ContentStoreInformation extends
        com.google.protobuf.GeneratedMessageLite
        implements ContentStoreInformationOrBuilder {
      // Use ContentStoreInformation.newBuilder() to construct.
      private ContentStoreInformation(Builder builder) {
        super(builder);
      }
      private ContentStoreInformation(boolean noInit) {}

      private static final ContentStoreInformation defaultInstance;
      public static ContentStoreInformation getDefaultInstance() {
        return defaultInstance;
      }

      public ContentStoreInformation getDefaultInstanceForType() {
        return defaultInstance;
      }

      private int bitField0_;
      // optional string store_icon_url = 1;
      public static final int STORE_ICON_URL_FIELD_NUMBER = 1;
      private java.lang.Object storeIconUrl_;
      public boolean hasStoreIconUrl() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getStoreIconUrl() {
        java.lang.Object ref = storeIconUrl_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (com.google.protobuf.Internal.isValidUtf8(bs)) {
            storeIconUrl_ = s;
          }
          return s;
        }
      }
      private com.google.protobuf.ByteString getStoreIconUrlBytes() {
        java.lang.Object ref = storeIconUrl_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          storeIconUrl_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      // optional int32 store_icon_version = 2;
      public static final int STORE_ICON_VERSION_FIELD_NUMBER = 2;
      private int storeIconVersion_;
      public boolean hasStoreIconVersion() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getStoreIconVersion() {
        return storeIconVersion_;
      }

      private void initFields() {
        storeIconUrl_ = "";
        storeIconVersion_ = 0;
      }
      private byte memoizedIsInitialized = -1;
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
      }

      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeBytes(1, getStoreIconUrlBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeInt32(2, storeIconVersion_);
        }
      }

      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(1, getStoreIconUrlBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(2, storeIconVersion_);
        }
        memoizedSerializedSize = size;
        return size;
      }

      private static final long serialVersionUID = 0L;
      @java.lang.Override
      protected java.lang.Object writeReplace()
          throws java.io.ObjectStreamException {
        return super.writeReplace();
      }

      public static com.garmin.proto.generated.Auth.ServiceInformation.ContentStoreInformation parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
      }
      public static com.garmin.proto.generated.Auth.ServiceInformation.ContentStoreInformation parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                 .buildParsed();
      }
      public static com.garmin.proto.generated.Auth.ServiceInformation.ContentStoreInformation parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
      }
      public static com.garmin.proto.generated.Auth.ServiceInformation.ContentStoreInformation parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                 .buildParsed();
      }
      public static com.garmin.proto.generated.Auth.ServiceInformation.ContentStoreInformation parseFrom(
          java.io.InputStream input)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
      }
      public static com.garmin.proto.generated.Auth.ServiceInformation.ContentStoreInformation parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                 .buildParsed();
      }
      public static com.garmin.proto.generated.Auth.ServiceInformation.ContentStoreInformation parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
          return builder.buildParsed();
        } else {
          return null;
        }
      }
      public static com.garmin.proto.generated.Auth.ServiceInformation.ContentStoreInformation parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
          return builder.buildParsed();
        } else {
          return null;
        }
      }
      public static com.garmin.proto.generated.Auth.ServiceInformation.ContentStoreInformation parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
      }
      public static com.garmin.proto.generated.Auth.ServiceInformation.ContentStoreInformation parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                 .buildParsed();
      }

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(com.garmin.proto.generated.Auth.ServiceInformation.ContentStoreInformation prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            com.garmin.proto.generated.Auth.ServiceInformation.ContentStoreInformation, Builder>
          implements com.garmin.proto.generated.Auth.ServiceInformation.ContentStoreInformationOrBuilder {
        // Construct using com.garmin.proto.generated.Auth.ServiceInformation.ContentStoreInformation.newBuilder()
        private Builder() {
          maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
        }
        private static Builder create() {
          return new Builder();
        }

        public Builder clear() {
          super.clear();
          storeIconUrl_ = "";
          bitField0_ = (bitField0_ & ~0x00000001);
          storeIconVersion_ = 0;
          bitField0_ = (bitField0_ & ~0x00000002);
          return this;
        }

        public Builder clone() {
          return create().mergeFrom(buildPartial());
        }

        public com.garmin.proto.generated.Auth.ServiceInformation.ContentStoreInformation getDefaultInstanceForType() {
          return com.garmin.proto.generated.Auth.ServiceInformation.ContentStoreInformation.getDefaultInstance();
        }

        public com.garmin.proto.generated.Auth.ServiceInformation.ContentStoreInformation build() {
          com.garmin.proto.generated.Auth.ServiceInformation.ContentStoreInformation result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        private com.garmin.proto.generated.Auth.ServiceInformation.ContentStoreInformation buildParsed()
            throws com.google.protobuf.InvalidProtocolBufferException {
          com.garmin.proto.generated.Auth.ServiceInformation.ContentStoreInformation result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(
              result).asInvalidProtocolBufferException();
          }
          return result;
        }

        public com.garmin.proto.generated.Auth.ServiceInformation.ContentStoreInformation buildPartial() {
          com.garmin.proto.generated.Auth.ServiceInformation.ContentStoreInformation result = new com.garmin.proto.generated.Auth.ServiceInformation.ContentStoreInformation(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          result.storeIconUrl_ = storeIconUrl_;
          if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
          }
          result.storeIconVersion_ = storeIconVersion_;
          result.bitField0_ = to_bitField0_;
          return result;
        }

        public Builder mergeFrom(com.garmin.proto.generated.Auth.ServiceInformation.ContentStoreInformation other) {
          if (other == com.garmin.proto.generated.Auth.ServiceInformation.ContentStoreInformation.getDefaultInstance()) return this;
          if (other.hasStoreIconUrl()) {
            setStoreIconUrl(other.getStoreIconUrl());
          }
          if (other.hasStoreIconVersion()) {
            setStoreIconVersion(other.getStoreIconVersion());
          }
          return this;
        }

        public final boolean isInitialized() {
          return true;
        }

        public Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:

                return this;
              default: {
                if (!parseUnknownField(input, extensionRegistry, tag)) {

                  return this;
                }
                break;
              }
              case 10: {
                bitField0_ |= 0x00000001;
                storeIconUrl_ = input.readBytes();
                break;
              }
              case 16: {
                bitField0_ |= 0x00000002;
                storeIconVersion_ = input.readInt32();
                break;
              }
            }
          }
        }

        private int bitField0_;

        // optional string store_icon_url = 1;
        private java.lang.Object storeIconUrl_ = "";
        public boolean hasStoreIconUrl() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public String getStoreIconUrl() {
          java.lang.Object ref = storeIconUrl_;
          if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            storeIconUrl_ = s;
            return s;
          } else {
            return (String) ref;
          }
        }
        public Builder setStoreIconUrl(String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000001;
          storeIconUrl_ = value;

          return this;
        }
        public Builder clearStoreIconUrl() {
          bitField0_ = (bitField0_ & ~0x00000001);
          storeIconUrl_ = getDefaultInstance().getStoreIconUrl();

          return this;
        }
        void setStoreIconUrl(com.google.protobuf.ByteString value) {
          bitField0_ |= 0x00000001;
          storeIconUrl_ = value;

        }

        // optional int32 store_icon_version = 2;
        private int storeIconVersion_ ;
        public boolean hasStoreIconVersion() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public int getStoreIconVersion() {
          return storeIconVersion_;
        }
        public Builder setStoreIconVersion(int value) {
          bitField0_ |= 0x00000002;
          storeIconVersion_ = value;

          return this;
        }
        public Builder clearStoreIconVersion() {
          bitField0_ = (bitField0_ & ~0x00000002);
          storeIconVersion_ = 0;

          return this;
        }

      }

      static {
        defaultInstance = new ContentStoreInformation(true);
        defaultInstance.initFields();
      }
    }

    private int bitField0_;
    // optional Category category = 1;
    public static final int CATEGORY_FIELD_NUMBER = 1;
    private com.garmin.proto.generated.Auth.Category category_;
    public boolean hasCategory() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.Auth.Category getCategory() {
      return category_;
    }

    // optional AccessType access_type = 2;
    public static final int ACCESS_TYPE_FIELD_NUMBER = 2;
    private com.garmin.proto.generated.Auth.ServiceInformation.AccessType accessType_;
    public boolean hasAccessType() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.garmin.proto.generated.Auth.ServiceInformation.AccessType getAccessType() {
      return accessType_;
    }

    // optional bool enable_foreground = 3;
    public static final int ENABLE_FOREGROUND_FIELD_NUMBER = 3;
    private boolean enableForeground_;
    public boolean hasEnableForeground() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public boolean getEnableForeground() {
      return enableForeground_;
    }

    // optional bool enable_background = 4;
    public static final int ENABLE_BACKGROUND_FIELD_NUMBER = 4;
    private boolean enableBackground_;
    public boolean hasEnableBackground() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public boolean getEnableBackground() {
      return enableBackground_;
    }

    // optional bool show_in_content_store = 5;
    public static final int SHOW_IN_CONTENT_STORE_FIELD_NUMBER = 5;
    private boolean showInContentStore_;
    public boolean hasShowInContentStore() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public boolean getShowInContentStore() {
      return showInContentStore_;
    }

    // optional string url_endpoint = 6;
    public static final int URL_ENDPOINT_FIELD_NUMBER = 6;
    private java.lang.Object urlEndpoint_;
    public boolean hasUrlEndpoint() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public String getUrlEndpoint() {
      java.lang.Object ref = urlEndpoint_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          urlEndpoint_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getUrlEndpointBytes() {
      java.lang.Object ref = urlEndpoint_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        urlEndpoint_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional SubscriptionInformation subscription_info = 7;
    public static final int SUBSCRIPTION_INFO_FIELD_NUMBER = 7;
    private com.garmin.proto.generated.Auth.ServiceInformation.SubscriptionInformation subscriptionInfo_;
    public boolean hasSubscriptionInfo() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public com.garmin.proto.generated.Auth.ServiceInformation.SubscriptionInformation getSubscriptionInfo() {
      return subscriptionInfo_;
    }

    // optional ContentStoreInformation content_store_info = 8;
    public static final int CONTENT_STORE_INFO_FIELD_NUMBER = 8;
    private com.garmin.proto.generated.Auth.ServiceInformation.ContentStoreInformation contentStoreInfo_;
    public boolean hasContentStoreInfo() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public com.garmin.proto.generated.Auth.ServiceInformation.ContentStoreInformation getContentStoreInfo() {
      return contentStoreInfo_;
    }

    // repeated ProviderInfo local_or_default_provider = 9;
    public static final int LOCAL_OR_DEFAULT_PROVIDER_FIELD_NUMBER = 9;
    private java.util.List<com.garmin.proto.generated.Auth.ProviderInfo> localOrDefaultProvider_;
    public java.util.List<com.garmin.proto.generated.Auth.ProviderInfo> getLocalOrDefaultProviderList() {
      return localOrDefaultProvider_;
    }
    public java.util.List<? extends com.garmin.proto.generated.Auth.ProviderInfoOrBuilder>
        getLocalOrDefaultProviderOrBuilderList() {
      return localOrDefaultProvider_;
    }
    public int getLocalOrDefaultProviderCount() {
      return localOrDefaultProvider_.size();
    }
    public com.garmin.proto.generated.Auth.ProviderInfo getLocalOrDefaultProvider(int index) {
      return localOrDefaultProvider_.get(index);
    }
    public com.garmin.proto.generated.Auth.ProviderInfoOrBuilder getLocalOrDefaultProviderOrBuilder(
        int index) {
      return localOrDefaultProvider_.get(index);
    }

    private void initFields() {
      category_ = com.garmin.proto.generated.Auth.Category.WEATHER_CONDITIONS;
      accessType_ = com.garmin.proto.generated.Auth.ServiceInformation.AccessType.FREE;
      enableForeground_ = false;
      enableBackground_ = false;
      showInContentStore_ = false;
      urlEndpoint_ = "";
      subscriptionInfo_ = com.garmin.proto.generated.Auth.ServiceInformation.SubscriptionInformation.getDefaultInstance();
      contentStoreInfo_ = com.garmin.proto.generated.Auth.ServiceInformation.ContentStoreInformation.getDefaultInstance();
      localOrDefaultProvider_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, category_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeEnum(2, accessType_.getNumber());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBool(3, enableForeground_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBool(4, enableBackground_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBool(5, showInContentStore_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getUrlEndpointBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeMessage(7, subscriptionInfo_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeMessage(8, contentStoreInfo_);
      }
      for (int i = 0; i < localOrDefaultProvider_.size(); i++) {
        output.writeMessage(9, localOrDefaultProvider_.get(i));
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, category_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, accessType_.getNumber());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(3, enableForeground_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(4, enableBackground_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(5, showInContentStore_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(6, getUrlEndpointBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, subscriptionInfo_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(8, contentStoreInfo_);
      }
      for (int i = 0; i < localOrDefaultProvider_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(9, localOrDefaultProvider_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static com.garmin.proto.generated.Auth.ServiceInformation parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.ServiceInformation parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.ServiceInformation parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.ServiceInformation parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.ServiceInformation parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.ServiceInformation parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.ServiceInformation parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.Auth.ServiceInformation parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.Auth.ServiceInformation parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.ServiceInformation parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.Auth.ServiceInformation prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.Auth.ServiceInformation, Builder>
        implements com.garmin.proto.generated.Auth.ServiceInformationOrBuilder {
      // Construct using com.garmin.proto.generated.Auth.ServiceInformation.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        category_ = com.garmin.proto.generated.Auth.Category.WEATHER_CONDITIONS;
        bitField0_ = (bitField0_ & ~0x00000001);
        accessType_ = com.garmin.proto.generated.Auth.ServiceInformation.AccessType.FREE;
        bitField0_ = (bitField0_ & ~0x00000002);
        enableForeground_ = false;
        bitField0_ = (bitField0_ & ~0x00000004);
        enableBackground_ = false;
        bitField0_ = (bitField0_ & ~0x00000008);
        showInContentStore_ = false;
        bitField0_ = (bitField0_ & ~0x00000010);
        urlEndpoint_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        subscriptionInfo_ = com.garmin.proto.generated.Auth.ServiceInformation.SubscriptionInformation.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000040);
        contentStoreInfo_ = com.garmin.proto.generated.Auth.ServiceInformation.ContentStoreInformation.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000080);
        localOrDefaultProvider_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000100);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.Auth.ServiceInformation getDefaultInstanceForType() {
        return com.garmin.proto.generated.Auth.ServiceInformation.getDefaultInstance();
      }

      public com.garmin.proto.generated.Auth.ServiceInformation build() {
        com.garmin.proto.generated.Auth.ServiceInformation result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.Auth.ServiceInformation buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.Auth.ServiceInformation result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.Auth.ServiceInformation buildPartial() {
        com.garmin.proto.generated.Auth.ServiceInformation result = new com.garmin.proto.generated.Auth.ServiceInformation(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.category_ = category_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.accessType_ = accessType_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.enableForeground_ = enableForeground_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.enableBackground_ = enableBackground_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.showInContentStore_ = showInContentStore_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.urlEndpoint_ = urlEndpoint_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.subscriptionInfo_ = subscriptionInfo_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.contentStoreInfo_ = contentStoreInfo_;
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
          localOrDefaultProvider_ = java.util.Collections.unmodifiableList(localOrDefaultProvider_);
          bitField0_ = (bitField0_ & ~0x00000100);
        }
        result.localOrDefaultProvider_ = localOrDefaultProvider_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.Auth.ServiceInformation other) {
        if (other == com.garmin.proto.generated.Auth.ServiceInformation.getDefaultInstance()) return this;
        if (other.hasCategory()) {
          setCategory(other.getCategory());
        }
        if (other.hasAccessType()) {
          setAccessType(other.getAccessType());
        }
        if (other.hasEnableForeground()) {
          setEnableForeground(other.getEnableForeground());
        }
        if (other.hasEnableBackground()) {
          setEnableBackground(other.getEnableBackground());
        }
        if (other.hasShowInContentStore()) {
          setShowInContentStore(other.getShowInContentStore());
        }
        if (other.hasUrlEndpoint()) {
          setUrlEndpoint(other.getUrlEndpoint());
        }
        if (other.hasSubscriptionInfo()) {
          mergeSubscriptionInfo(other.getSubscriptionInfo());
        }
        if (other.hasContentStoreInfo()) {
          mergeContentStoreInfo(other.getContentStoreInfo());
        }
        if (!other.localOrDefaultProvider_.isEmpty()) {
          if (localOrDefaultProvider_.isEmpty()) {
            localOrDefaultProvider_ = other.localOrDefaultProvider_;
            bitField0_ = (bitField0_ & ~0x00000100);
          } else {
            ensureLocalOrDefaultProviderIsMutable();
            localOrDefaultProvider_.addAll(other.localOrDefaultProvider_);
          }

        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:

              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {

                return this;
              }
              break;
            }
            case 8: {
              int rawValue = input.readEnum();
              com.garmin.proto.generated.Auth.Category value = com.garmin.proto.generated.Auth.Category.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000001;
                category_ = value;
              }
              break;
            }
            case 16: {
              int rawValue = input.readEnum();
              com.garmin.proto.generated.Auth.ServiceInformation.AccessType value = com.garmin.proto.generated.Auth.ServiceInformation.AccessType.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000002;
                accessType_ = value;
              }
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              enableForeground_ = input.readBool();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              enableBackground_ = input.readBool();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              showInContentStore_ = input.readBool();
              break;
            }
            case 50: {
              bitField0_ |= 0x00000020;
              urlEndpoint_ = input.readBytes();
              break;
            }
            case 58: {
              com.garmin.proto.generated.Auth.ServiceInformation.SubscriptionInformation.Builder subBuilder = com.garmin.proto.generated.Auth.ServiceInformation.SubscriptionInformation.newBuilder();
              if (hasSubscriptionInfo()) {
                subBuilder.mergeFrom(getSubscriptionInfo());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setSubscriptionInfo(subBuilder.buildPartial());
              break;
            }
            case 66: {
              com.garmin.proto.generated.Auth.ServiceInformation.ContentStoreInformation.Builder subBuilder = com.garmin.proto.generated.Auth.ServiceInformation.ContentStoreInformation.newBuilder();
              if (hasContentStoreInfo()) {
                subBuilder.mergeFrom(getContentStoreInfo());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setContentStoreInfo(subBuilder.buildPartial());
              break;
            }
            case 74: {
              com.garmin.proto.generated.Auth.ProviderInfo.Builder subBuilder = com.garmin.proto.generated.Auth.ProviderInfo.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addLocalOrDefaultProvider(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional Category category = 1;
      private com.garmin.proto.generated.Auth.Category category_ = com.garmin.proto.generated.Auth.Category.WEATHER_CONDITIONS;
      public boolean hasCategory() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.Auth.Category getCategory() {
        return category_;
      }
      public Builder setCategory(com.garmin.proto.generated.Auth.Category value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        category_ = value;

        return this;
      }
      public Builder clearCategory() {
        bitField0_ = (bitField0_ & ~0x00000001);
        category_ = com.garmin.proto.generated.Auth.Category.WEATHER_CONDITIONS;

        return this;
      }

      // optional AccessType access_type = 2;
      private com.garmin.proto.generated.Auth.ServiceInformation.AccessType accessType_ = com.garmin.proto.generated.Auth.ServiceInformation.AccessType.FREE;
      public boolean hasAccessType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.garmin.proto.generated.Auth.ServiceInformation.AccessType getAccessType() {
        return accessType_;
      }
      public Builder setAccessType(com.garmin.proto.generated.Auth.ServiceInformation.AccessType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        accessType_ = value;

        return this;
      }
      public Builder clearAccessType() {
        bitField0_ = (bitField0_ & ~0x00000002);
        accessType_ = com.garmin.proto.generated.Auth.ServiceInformation.AccessType.FREE;

        return this;
      }

      // optional bool enable_foreground = 3;
      private boolean enableForeground_ ;
      public boolean hasEnableForeground() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public boolean getEnableForeground() {
        return enableForeground_;
      }
      public Builder setEnableForeground(boolean value) {
        bitField0_ |= 0x00000004;
        enableForeground_ = value;

        return this;
      }
      public Builder clearEnableForeground() {
        bitField0_ = (bitField0_ & ~0x00000004);
        enableForeground_ = false;

        return this;
      }

      // optional bool enable_background = 4;
      private boolean enableBackground_ ;
      public boolean hasEnableBackground() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public boolean getEnableBackground() {
        return enableBackground_;
      }
      public Builder setEnableBackground(boolean value) {
        bitField0_ |= 0x00000008;
        enableBackground_ = value;

        return this;
      }
      public Builder clearEnableBackground() {
        bitField0_ = (bitField0_ & ~0x00000008);
        enableBackground_ = false;

        return this;
      }

      // optional bool show_in_content_store = 5;
      private boolean showInContentStore_ ;
      public boolean hasShowInContentStore() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public boolean getShowInContentStore() {
        return showInContentStore_;
      }
      public Builder setShowInContentStore(boolean value) {
        bitField0_ |= 0x00000010;
        showInContentStore_ = value;

        return this;
      }
      public Builder clearShowInContentStore() {
        bitField0_ = (bitField0_ & ~0x00000010);
        showInContentStore_ = false;

        return this;
      }

      // optional string url_endpoint = 6;
      private java.lang.Object urlEndpoint_ = "";
      public boolean hasUrlEndpoint() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public String getUrlEndpoint() {
        java.lang.Object ref = urlEndpoint_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          urlEndpoint_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setUrlEndpoint(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        urlEndpoint_ = value;

        return this;
      }
      public Builder clearUrlEndpoint() {
        bitField0_ = (bitField0_ & ~0x00000020);
        urlEndpoint_ = getDefaultInstance().getUrlEndpoint();

        return this;
      }
      void setUrlEndpoint(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000020;
        urlEndpoint_ = value;

      }

      // optional SubscriptionInformation subscription_info = 7;
      private com.garmin.proto.generated.Auth.ServiceInformation.SubscriptionInformation subscriptionInfo_ = com.garmin.proto.generated.Auth.ServiceInformation.SubscriptionInformation.getDefaultInstance();
      public boolean hasSubscriptionInfo() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public com.garmin.proto.generated.Auth.ServiceInformation.SubscriptionInformation getSubscriptionInfo() {
        return subscriptionInfo_;
      }
      public Builder setSubscriptionInfo(com.garmin.proto.generated.Auth.ServiceInformation.SubscriptionInformation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        subscriptionInfo_ = value;

        bitField0_ |= 0x00000040;
        return this;
      }
      public Builder setSubscriptionInfo(
          com.garmin.proto.generated.Auth.ServiceInformation.SubscriptionInformation.Builder builderForValue) {
        subscriptionInfo_ = builderForValue.build();

        bitField0_ |= 0x00000040;
        return this;
      }
      public Builder mergeSubscriptionInfo(com.garmin.proto.generated.Auth.ServiceInformation.SubscriptionInformation value) {
        if (((bitField0_ & 0x00000040) == 0x00000040) &&
            subscriptionInfo_ != com.garmin.proto.generated.Auth.ServiceInformation.SubscriptionInformation.getDefaultInstance()) {
          subscriptionInfo_ =
            com.garmin.proto.generated.Auth.ServiceInformation.SubscriptionInformation.newBuilder(subscriptionInfo_).mergeFrom(value).buildPartial();
        } else {
          subscriptionInfo_ = value;
        }

        bitField0_ |= 0x00000040;
        return this;
      }
      public Builder clearSubscriptionInfo() {
        subscriptionInfo_ = com.garmin.proto.generated.Auth.ServiceInformation.SubscriptionInformation.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }

      // optional ContentStoreInformation content_store_info = 8;
      private com.garmin.proto.generated.Auth.ServiceInformation.ContentStoreInformation contentStoreInfo_ = com.garmin.proto.generated.Auth.ServiceInformation.ContentStoreInformation.getDefaultInstance();
      public boolean hasContentStoreInfo() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public com.garmin.proto.generated.Auth.ServiceInformation.ContentStoreInformation getContentStoreInfo() {
        return contentStoreInfo_;
      }
      public Builder setContentStoreInfo(com.garmin.proto.generated.Auth.ServiceInformation.ContentStoreInformation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        contentStoreInfo_ = value;

        bitField0_ |= 0x00000080;
        return this;
      }
      public Builder setContentStoreInfo(
          com.garmin.proto.generated.Auth.ServiceInformation.ContentStoreInformation.Builder builderForValue) {
        contentStoreInfo_ = builderForValue.build();

        bitField0_ |= 0x00000080;
        return this;
      }
      public Builder mergeContentStoreInfo(com.garmin.proto.generated.Auth.ServiceInformation.ContentStoreInformation value) {
        if (((bitField0_ & 0x00000080) == 0x00000080) &&
            contentStoreInfo_ != com.garmin.proto.generated.Auth.ServiceInformation.ContentStoreInformation.getDefaultInstance()) {
          contentStoreInfo_ =
            com.garmin.proto.generated.Auth.ServiceInformation.ContentStoreInformation.newBuilder(contentStoreInfo_).mergeFrom(value).buildPartial();
        } else {
          contentStoreInfo_ = value;
        }

        bitField0_ |= 0x00000080;
        return this;
      }
      public Builder clearContentStoreInfo() {
        contentStoreInfo_ = com.garmin.proto.generated.Auth.ServiceInformation.ContentStoreInformation.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }

      // repeated ProviderInfo local_or_default_provider = 9;
      private java.util.List<com.garmin.proto.generated.Auth.ProviderInfo> localOrDefaultProvider_ =
        java.util.Collections.emptyList();
      private void ensureLocalOrDefaultProviderIsMutable() {
        if (!((bitField0_ & 0x00000100) == 0x00000100)) {
          localOrDefaultProvider_ = new java.util.ArrayList<com.garmin.proto.generated.Auth.ProviderInfo>(localOrDefaultProvider_);
          bitField0_ |= 0x00000100;
         }
      }

      public java.util.List<com.garmin.proto.generated.Auth.ProviderInfo> getLocalOrDefaultProviderList() {
        return java.util.Collections.unmodifiableList(localOrDefaultProvider_);
      }
      public int getLocalOrDefaultProviderCount() {
        return localOrDefaultProvider_.size();
      }
      public com.garmin.proto.generated.Auth.ProviderInfo getLocalOrDefaultProvider(int index) {
        return localOrDefaultProvider_.get(index);
      }
      public Builder setLocalOrDefaultProvider(
          int index, com.garmin.proto.generated.Auth.ProviderInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureLocalOrDefaultProviderIsMutable();
        localOrDefaultProvider_.set(index, value);

        return this;
      }
      public Builder setLocalOrDefaultProvider(
          int index, com.garmin.proto.generated.Auth.ProviderInfo.Builder builderForValue) {
        ensureLocalOrDefaultProviderIsMutable();
        localOrDefaultProvider_.set(index, builderForValue.build());

        return this;
      }
      public Builder addLocalOrDefaultProvider(com.garmin.proto.generated.Auth.ProviderInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureLocalOrDefaultProviderIsMutable();
        localOrDefaultProvider_.add(value);

        return this;
      }
      public Builder addLocalOrDefaultProvider(
          int index, com.garmin.proto.generated.Auth.ProviderInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureLocalOrDefaultProviderIsMutable();
        localOrDefaultProvider_.add(index, value);

        return this;
      }
      public Builder addLocalOrDefaultProvider(
          com.garmin.proto.generated.Auth.ProviderInfo.Builder builderForValue) {
        ensureLocalOrDefaultProviderIsMutable();
        localOrDefaultProvider_.add(builderForValue.build());

        return this;
      }
      public Builder addLocalOrDefaultProvider(
          int index, com.garmin.proto.generated.Auth.ProviderInfo.Builder builderForValue) {
        ensureLocalOrDefaultProviderIsMutable();
        localOrDefaultProvider_.add(index, builderForValue.build());

        return this;
      }
      public Builder addAllLocalOrDefaultProvider(
          java.lang.Iterable<? extends com.garmin.proto.generated.Auth.ProviderInfo> values) {
        ensureLocalOrDefaultProviderIsMutable();
        super.addAll(values, localOrDefaultProvider_);

        return this;
      }
      public Builder clearLocalOrDefaultProvider() {
        localOrDefaultProvider_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000100);

        return this;
      }
      public Builder removeLocalOrDefaultProvider(int index) {
        ensureLocalOrDefaultProviderIsMutable();
        localOrDefaultProvider_.remove(index);

        return this;
      }

    }

    static {
      defaultInstance = new ServiceInformation(true);
      defaultInstance.initFields();
    }
  }

  public interface MobileAppAuthorizeResponseOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional Status status = 1;
    boolean hasStatus();
    com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse.Status getStatus();

    // optional string transaction_key = 2;
    boolean hasTransactionKey();
    String getTransactionKey();

    // repeated ServiceInformation service_info = 3;
    java.util.List<com.garmin.proto.generated.Auth.ServiceInformation>
        getServiceInfoList();
    com.garmin.proto.generated.Auth.ServiceInformation getServiceInfo(int index);
    int getServiceInfoCount();
  }
  public static final class MobileAppAuthorizeResponse extends
      com.google.protobuf.GeneratedMessageLite
      implements MobileAppAuthorizeResponseOrBuilder {
    // Use MobileAppAuthorizeResponse.newBuilder() to construct.
    private MobileAppAuthorizeResponse(Builder builder) {
      super(builder);
    }
    private MobileAppAuthorizeResponse(boolean noInit) {}

    private static final MobileAppAuthorizeResponse defaultInstance;
    public static MobileAppAuthorizeResponse getDefaultInstance() {
      return defaultInstance;
    }

    public MobileAppAuthorizeResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    public enum Status
        implements com.google.protobuf.Internal.EnumLite {
      OK(0, 0),
      NOT_AUTHORIZED(1, 1),
      ;

      public static final int OK_VALUE = 0;
      public static final int NOT_AUTHORIZED_VALUE = 1;


      public final int getNumber() { return value; }

      public static Status valueOf(int value) {
        switch (value) {
          case 0: return OK;
          case 1: return NOT_AUTHORIZED;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Status>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static com.google.protobuf.Internal.EnumLiteMap<Status>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Status>() {
              public Status findValueByNumber(int number) {
                return Status.valueOf(number);
              }
            };

      private final int value;

      private Status(int index, int value) {
        this.value = value;
      }
    }

    private int bitField0_;
    // optional Status status = 1;
    public static final int STATUS_FIELD_NUMBER = 1;
    private com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse.Status status_;
    public boolean hasStatus() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse.Status getStatus() {
      return status_;
    }

    // optional string transaction_key = 2;
    public static final int TRANSACTION_KEY_FIELD_NUMBER = 2;
    private java.lang.Object transactionKey_;
    public boolean hasTransactionKey() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getTransactionKey() {
      java.lang.Object ref = transactionKey_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          transactionKey_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getTransactionKeyBytes() {
      java.lang.Object ref = transactionKey_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        transactionKey_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // repeated ServiceInformation service_info = 3;
    public static final int SERVICE_INFO_FIELD_NUMBER = 3;
    private java.util.List<com.garmin.proto.generated.Auth.ServiceInformation> serviceInfo_;
    public java.util.List<com.garmin.proto.generated.Auth.ServiceInformation> getServiceInfoList() {
      return serviceInfo_;
    }
    public java.util.List<? extends com.garmin.proto.generated.Auth.ServiceInformationOrBuilder>
        getServiceInfoOrBuilderList() {
      return serviceInfo_;
    }
    public int getServiceInfoCount() {
      return serviceInfo_.size();
    }
    public com.garmin.proto.generated.Auth.ServiceInformation getServiceInfo(int index) {
      return serviceInfo_.get(index);
    }
    public com.garmin.proto.generated.Auth.ServiceInformationOrBuilder getServiceInfoOrBuilder(
        int index) {
      return serviceInfo_.get(index);
    }

    private void initFields() {
      status_ = com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse.Status.OK;
      transactionKey_ = "";
      serviceInfo_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, status_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getTransactionKeyBytes());
      }
      for (int i = 0; i < serviceInfo_.size(); i++) {
        output.writeMessage(3, serviceInfo_.get(i));
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, status_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getTransactionKeyBytes());
      }
      for (int i = 0; i < serviceInfo_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, serviceInfo_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse, Builder>
        implements com.garmin.proto.generated.Auth.MobileAppAuthorizeResponseOrBuilder {
      // Construct using com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        status_ = com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse.Status.OK;
        bitField0_ = (bitField0_ & ~0x00000001);
        transactionKey_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        serviceInfo_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse getDefaultInstanceForType() {
        return com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse.getDefaultInstance();
      }

      public com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse build() {
        com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse buildPartial() {
        com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse result = new com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.status_ = status_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.transactionKey_ = transactionKey_;
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          serviceInfo_ = java.util.Collections.unmodifiableList(serviceInfo_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.serviceInfo_ = serviceInfo_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse other) {
        if (other == com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse.getDefaultInstance()) return this;
        if (other.hasStatus()) {
          setStatus(other.getStatus());
        }
        if (other.hasTransactionKey()) {
          setTransactionKey(other.getTransactionKey());
        }
        if (!other.serviceInfo_.isEmpty()) {
          if (serviceInfo_.isEmpty()) {
            serviceInfo_ = other.serviceInfo_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureServiceInfoIsMutable();
            serviceInfo_.addAll(other.serviceInfo_);
          }

        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:

              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {

                return this;
              }
              break;
            }
            case 8: {
              int rawValue = input.readEnum();
              com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse.Status value = com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse.Status.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000001;
                status_ = value;
              }
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              transactionKey_ = input.readBytes();
              break;
            }
            case 26: {
              com.garmin.proto.generated.Auth.ServiceInformation.Builder subBuilder = com.garmin.proto.generated.Auth.ServiceInformation.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addServiceInfo(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional Status status = 1;
      private com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse.Status status_ = com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse.Status.OK;
      public boolean hasStatus() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse.Status getStatus() {
        return status_;
      }
      public Builder setStatus(com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse.Status value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        status_ = value;

        return this;
      }
      public Builder clearStatus() {
        bitField0_ = (bitField0_ & ~0x00000001);
        status_ = com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse.Status.OK;

        return this;
      }

      // optional string transaction_key = 2;
      private java.lang.Object transactionKey_ = "";
      public boolean hasTransactionKey() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getTransactionKey() {
        java.lang.Object ref = transactionKey_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          transactionKey_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setTransactionKey(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        transactionKey_ = value;

        return this;
      }
      public Builder clearTransactionKey() {
        bitField0_ = (bitField0_ & ~0x00000002);
        transactionKey_ = getDefaultInstance().getTransactionKey();

        return this;
      }
      void setTransactionKey(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000002;
        transactionKey_ = value;

      }

      // repeated ServiceInformation service_info = 3;
      private java.util.List<com.garmin.proto.generated.Auth.ServiceInformation> serviceInfo_ =
        java.util.Collections.emptyList();
      private void ensureServiceInfoIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          serviceInfo_ = new java.util.ArrayList<com.garmin.proto.generated.Auth.ServiceInformation>(serviceInfo_);
          bitField0_ |= 0x00000004;
         }
      }

      public java.util.List<com.garmin.proto.generated.Auth.ServiceInformation> getServiceInfoList() {
        return java.util.Collections.unmodifiableList(serviceInfo_);
      }
      public int getServiceInfoCount() {
        return serviceInfo_.size();
      }
      public com.garmin.proto.generated.Auth.ServiceInformation getServiceInfo(int index) {
        return serviceInfo_.get(index);
      }
      public Builder setServiceInfo(
          int index, com.garmin.proto.generated.Auth.ServiceInformation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureServiceInfoIsMutable();
        serviceInfo_.set(index, value);

        return this;
      }
      public Builder setServiceInfo(
          int index, com.garmin.proto.generated.Auth.ServiceInformation.Builder builderForValue) {
        ensureServiceInfoIsMutable();
        serviceInfo_.set(index, builderForValue.build());

        return this;
      }
      public Builder addServiceInfo(com.garmin.proto.generated.Auth.ServiceInformation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureServiceInfoIsMutable();
        serviceInfo_.add(value);

        return this;
      }
      public Builder addServiceInfo(
          int index, com.garmin.proto.generated.Auth.ServiceInformation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureServiceInfoIsMutable();
        serviceInfo_.add(index, value);

        return this;
      }
      public Builder addServiceInfo(
          com.garmin.proto.generated.Auth.ServiceInformation.Builder builderForValue) {
        ensureServiceInfoIsMutable();
        serviceInfo_.add(builderForValue.build());

        return this;
      }
      public Builder addServiceInfo(
          int index, com.garmin.proto.generated.Auth.ServiceInformation.Builder builderForValue) {
        ensureServiceInfoIsMutable();
        serviceInfo_.add(index, builderForValue.build());

        return this;
      }
      public Builder addAllServiceInfo(
          java.lang.Iterable<? extends com.garmin.proto.generated.Auth.ServiceInformation> values) {
        ensureServiceInfoIsMutable();
        super.addAll(values, serviceInfo_);

        return this;
      }
      public Builder clearServiceInfo() {
        serviceInfo_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);

        return this;
      }
      public Builder removeServiceInfo(int index) {
        ensureServiceInfoIsMutable();
        serviceInfo_.remove(index);

        return this;
      }

    }

    static {
      defaultInstance = new MobileAppAuthorizeResponse(true);
      defaultInstance.initFields();
    }
  }

  public interface AddSubscriptionRequestOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional MobileDeviceIdentity device_identifier = 1;
    boolean hasDeviceIdentifier();
    com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity getDeviceIdentifier();

    // optional MobileUserAccountIdentity user_identifier = 2;
    boolean hasUserIdentifier();
    com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity getUserIdentifier();

    // optional PurchaseReceipt receipt = 3;
    boolean hasReceipt();
    com.garmin.proto.generated.MobileAppStore.PurchaseReceipt getReceipt();
  }
  public static final class AddSubscriptionRequest extends
      com.google.protobuf.GeneratedMessageLite
      implements AddSubscriptionRequestOrBuilder {
    // Use AddSubscriptionRequest.newBuilder() to construct.
    private AddSubscriptionRequest(Builder builder) {
      super(builder);
    }
    private AddSubscriptionRequest(boolean noInit) {}

    private static final AddSubscriptionRequest defaultInstance;
    public static AddSubscriptionRequest getDefaultInstance() {
      return defaultInstance;
    }

    public AddSubscriptionRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional MobileDeviceIdentity device_identifier = 1;
    public static final int DEVICE_IDENTIFIER_FIELD_NUMBER = 1;
    private com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity deviceIdentifier_;
    public boolean hasDeviceIdentifier() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity getDeviceIdentifier() {
      return deviceIdentifier_;
    }

    // optional MobileUserAccountIdentity user_identifier = 2;
    public static final int USER_IDENTIFIER_FIELD_NUMBER = 2;
    private com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity userIdentifier_;
    public boolean hasUserIdentifier() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity getUserIdentifier() {
      return userIdentifier_;
    }

    // optional PurchaseReceipt receipt = 3;
    public static final int RECEIPT_FIELD_NUMBER = 3;
    private com.garmin.proto.generated.MobileAppStore.PurchaseReceipt receipt_;
    public boolean hasReceipt() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public com.garmin.proto.generated.MobileAppStore.PurchaseReceipt getReceipt() {
      return receipt_;
    }

    private void initFields() {
      deviceIdentifier_ = com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity.getDefaultInstance();
      userIdentifier_ = com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity.getDefaultInstance();
      receipt_ = com.garmin.proto.generated.MobileAppStore.PurchaseReceipt.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, deviceIdentifier_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, userIdentifier_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, receipt_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, deviceIdentifier_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, userIdentifier_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, receipt_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static com.garmin.proto.generated.Auth.AddSubscriptionRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.AddSubscriptionRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.AddSubscriptionRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.AddSubscriptionRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.AddSubscriptionRequest parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.AddSubscriptionRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.AddSubscriptionRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.Auth.AddSubscriptionRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.Auth.AddSubscriptionRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.AddSubscriptionRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.Auth.AddSubscriptionRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.Auth.AddSubscriptionRequest, Builder>
        implements com.garmin.proto.generated.Auth.AddSubscriptionRequestOrBuilder {
      // Construct using com.garmin.proto.generated.Auth.AddSubscriptionRequest.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        deviceIdentifier_ = com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        userIdentifier_ = com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        receipt_ = com.garmin.proto.generated.MobileAppStore.PurchaseReceipt.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.Auth.AddSubscriptionRequest getDefaultInstanceForType() {
        return com.garmin.proto.generated.Auth.AddSubscriptionRequest.getDefaultInstance();
      }

      public com.garmin.proto.generated.Auth.AddSubscriptionRequest build() {
        com.garmin.proto.generated.Auth.AddSubscriptionRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.Auth.AddSubscriptionRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.Auth.AddSubscriptionRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.Auth.AddSubscriptionRequest buildPartial() {
        com.garmin.proto.generated.Auth.AddSubscriptionRequest result = new com.garmin.proto.generated.Auth.AddSubscriptionRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.deviceIdentifier_ = deviceIdentifier_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.userIdentifier_ = userIdentifier_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.receipt_ = receipt_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.Auth.AddSubscriptionRequest other) {
        if (other == com.garmin.proto.generated.Auth.AddSubscriptionRequest.getDefaultInstance()) return this;
        if (other.hasDeviceIdentifier()) {
          mergeDeviceIdentifier(other.getDeviceIdentifier());
        }
        if (other.hasUserIdentifier()) {
          mergeUserIdentifier(other.getUserIdentifier());
        }
        if (other.hasReceipt()) {
          mergeReceipt(other.getReceipt());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:

              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {

                return this;
              }
              break;
            }
            case 10: {
              com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity.Builder subBuilder = com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity.newBuilder();
              if (hasDeviceIdentifier()) {
                subBuilder.mergeFrom(getDeviceIdentifier());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setDeviceIdentifier(subBuilder.buildPartial());
              break;
            }
            case 18: {
              com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity.Builder subBuilder = com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity.newBuilder();
              if (hasUserIdentifier()) {
                subBuilder.mergeFrom(getUserIdentifier());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setUserIdentifier(subBuilder.buildPartial());
              break;
            }
            case 26: {
              com.garmin.proto.generated.MobileAppStore.PurchaseReceipt.Builder subBuilder = com.garmin.proto.generated.MobileAppStore.PurchaseReceipt.newBuilder();
              if (hasReceipt()) {
                subBuilder.mergeFrom(getReceipt());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setReceipt(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional MobileDeviceIdentity device_identifier = 1;
      private com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity deviceIdentifier_ = com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity.getDefaultInstance();
      public boolean hasDeviceIdentifier() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity getDeviceIdentifier() {
        return deviceIdentifier_;
      }
      public Builder setDeviceIdentifier(com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity value) {
        if (value == null) {
          throw new NullPointerException();
        }
        deviceIdentifier_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setDeviceIdentifier(
          com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity.Builder builderForValue) {
        deviceIdentifier_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder mergeDeviceIdentifier(com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            deviceIdentifier_ != com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity.getDefaultInstance()) {
          deviceIdentifier_ =
            com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity.newBuilder(deviceIdentifier_).mergeFrom(value).buildPartial();
        } else {
          deviceIdentifier_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearDeviceIdentifier() {
        deviceIdentifier_ = com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // optional MobileUserAccountIdentity user_identifier = 2;
      private com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity userIdentifier_ = com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity.getDefaultInstance();
      public boolean hasUserIdentifier() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity getUserIdentifier() {
        return userIdentifier_;
      }
      public Builder setUserIdentifier(com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity value) {
        if (value == null) {
          throw new NullPointerException();
        }
        userIdentifier_ = value;

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder setUserIdentifier(
          com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity.Builder builderForValue) {
        userIdentifier_ = builderForValue.build();

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder mergeUserIdentifier(com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            userIdentifier_ != com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity.getDefaultInstance()) {
          userIdentifier_ =
            com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity.newBuilder(userIdentifier_).mergeFrom(value).buildPartial();
        } else {
          userIdentifier_ = value;
        }

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearUserIdentifier() {
        userIdentifier_ = com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      // optional PurchaseReceipt receipt = 3;
      private com.garmin.proto.generated.MobileAppStore.PurchaseReceipt receipt_ = com.garmin.proto.generated.MobileAppStore.PurchaseReceipt.getDefaultInstance();
      public boolean hasReceipt() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public com.garmin.proto.generated.MobileAppStore.PurchaseReceipt getReceipt() {
        return receipt_;
      }
      public Builder setReceipt(com.garmin.proto.generated.MobileAppStore.PurchaseReceipt value) {
        if (value == null) {
          throw new NullPointerException();
        }
        receipt_ = value;

        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder setReceipt(
          com.garmin.proto.generated.MobileAppStore.PurchaseReceipt.Builder builderForValue) {
        receipt_ = builderForValue.build();

        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder mergeReceipt(com.garmin.proto.generated.MobileAppStore.PurchaseReceipt value) {
        if (((bitField0_ & 0x00000004) == 0x00000004) &&
            receipt_ != com.garmin.proto.generated.MobileAppStore.PurchaseReceipt.getDefaultInstance()) {
          receipt_ =
            com.garmin.proto.generated.MobileAppStore.PurchaseReceipt.newBuilder(receipt_).mergeFrom(value).buildPartial();
        } else {
          receipt_ = value;
        }

        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder clearReceipt() {
        receipt_ = com.garmin.proto.generated.MobileAppStore.PurchaseReceipt.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

    }

    static {
      defaultInstance = new AddSubscriptionRequest(true);
      defaultInstance.initFields();
    }
  }

  public interface AddSubscriptionResponseOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional Status status = 1;
    boolean hasStatus();
    com.garmin.proto.generated.Auth.AddSubscriptionResponse.Status getStatus();

    // optional int32 subscription_token = 2;
    boolean hasSubscriptionToken();
    int getSubscriptionToken();
  }
  public static final class AddSubscriptionResponse extends
      com.google.protobuf.GeneratedMessageLite
      implements AddSubscriptionResponseOrBuilder {
    // Use AddSubscriptionResponse.newBuilder() to construct.
    private AddSubscriptionResponse(Builder builder) {
      super(builder);
    }
    private AddSubscriptionResponse(boolean noInit) {}

    private static final AddSubscriptionResponse defaultInstance;
    public static AddSubscriptionResponse getDefaultInstance() {
      return defaultInstance;
    }

    public AddSubscriptionResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    public enum Status
        implements com.google.protobuf.Internal.EnumLite {
      OK(0, 0),
      INVALID_RECEIPT(1, 1),
      ;

      public static final int OK_VALUE = 0;
      public static final int INVALID_RECEIPT_VALUE = 1;


      public final int getNumber() { return value; }

      public static Status valueOf(int value) {
        switch (value) {
          case 0: return OK;
          case 1: return INVALID_RECEIPT;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Status>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static com.google.protobuf.Internal.EnumLiteMap<Status>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Status>() {
              public Status findValueByNumber(int number) {
                return Status.valueOf(number);
              }
            };

      private final int value;

      private Status(int index, int value) {
        this.value = value;
      }
    }

    private int bitField0_;
    // optional Status status = 1;
    public static final int STATUS_FIELD_NUMBER = 1;
    private com.garmin.proto.generated.Auth.AddSubscriptionResponse.Status status_;
    public boolean hasStatus() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.Auth.AddSubscriptionResponse.Status getStatus() {
      return status_;
    }

    // optional int32 subscription_token = 2;
    public static final int SUBSCRIPTION_TOKEN_FIELD_NUMBER = 2;
    private int subscriptionToken_;
    public boolean hasSubscriptionToken() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getSubscriptionToken() {
      return subscriptionToken_;
    }

    private void initFields() {
      status_ = com.garmin.proto.generated.Auth.AddSubscriptionResponse.Status.OK;
      subscriptionToken_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, status_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, subscriptionToken_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, status_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, subscriptionToken_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static com.garmin.proto.generated.Auth.AddSubscriptionResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.AddSubscriptionResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.AddSubscriptionResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.AddSubscriptionResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.AddSubscriptionResponse parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.AddSubscriptionResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.AddSubscriptionResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.Auth.AddSubscriptionResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.Auth.AddSubscriptionResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.AddSubscriptionResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.Auth.AddSubscriptionResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.Auth.AddSubscriptionResponse, Builder>
        implements com.garmin.proto.generated.Auth.AddSubscriptionResponseOrBuilder {
      // Construct using com.garmin.proto.generated.Auth.AddSubscriptionResponse.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        status_ = com.garmin.proto.generated.Auth.AddSubscriptionResponse.Status.OK;
        bitField0_ = (bitField0_ & ~0x00000001);
        subscriptionToken_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.Auth.AddSubscriptionResponse getDefaultInstanceForType() {
        return com.garmin.proto.generated.Auth.AddSubscriptionResponse.getDefaultInstance();
      }

      public com.garmin.proto.generated.Auth.AddSubscriptionResponse build() {
        com.garmin.proto.generated.Auth.AddSubscriptionResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.Auth.AddSubscriptionResponse buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.Auth.AddSubscriptionResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.Auth.AddSubscriptionResponse buildPartial() {
        com.garmin.proto.generated.Auth.AddSubscriptionResponse result = new com.garmin.proto.generated.Auth.AddSubscriptionResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.status_ = status_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.subscriptionToken_ = subscriptionToken_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.Auth.AddSubscriptionResponse other) {
        if (other == com.garmin.proto.generated.Auth.AddSubscriptionResponse.getDefaultInstance()) return this;
        if (other.hasStatus()) {
          setStatus(other.getStatus());
        }
        if (other.hasSubscriptionToken()) {
          setSubscriptionToken(other.getSubscriptionToken());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:

              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {

                return this;
              }
              break;
            }
            case 8: {
              int rawValue = input.readEnum();
              com.garmin.proto.generated.Auth.AddSubscriptionResponse.Status value = com.garmin.proto.generated.Auth.AddSubscriptionResponse.Status.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000001;
                status_ = value;
              }
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              subscriptionToken_ = input.readInt32();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional Status status = 1;
      private com.garmin.proto.generated.Auth.AddSubscriptionResponse.Status status_ = com.garmin.proto.generated.Auth.AddSubscriptionResponse.Status.OK;
      public boolean hasStatus() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.Auth.AddSubscriptionResponse.Status getStatus() {
        return status_;
      }
      public Builder setStatus(com.garmin.proto.generated.Auth.AddSubscriptionResponse.Status value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        status_ = value;

        return this;
      }
      public Builder clearStatus() {
        bitField0_ = (bitField0_ & ~0x00000001);
        status_ = com.garmin.proto.generated.Auth.AddSubscriptionResponse.Status.OK;

        return this;
      }

      // optional int32 subscription_token = 2;
      private int subscriptionToken_ ;
      public boolean hasSubscriptionToken() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getSubscriptionToken() {
        return subscriptionToken_;
      }
      public Builder setSubscriptionToken(int value) {
        bitField0_ |= 0x00000002;
        subscriptionToken_ = value;

        return this;
      }
      public Builder clearSubscriptionToken() {
        bitField0_ = (bitField0_ & ~0x00000002);
        subscriptionToken_ = 0;

        return this;
      }

    }

    static {
      defaultInstance = new AddSubscriptionResponse(true);
      defaultInstance.initFields();
    }
  }

  public interface GetAccountSubscriptionInfoRequestOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional MobileDeviceIdentity device_identifier = 1;
    boolean hasDeviceIdentifier();
    com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity getDeviceIdentifier();

    // optional MobileUserAccountIdentity user_identifier = 2;
    boolean hasUserIdentifier();
    com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity getUserIdentifier();

    // optional DeviceId garmin_device_identifier = 3;
    boolean hasGarminDeviceIdentifier();
    com.garmin.proto.generated.Auth.DeviceId getGarminDeviceIdentifier();
  }
  public static final class GetAccountSubscriptionInfoRequest extends
      com.google.protobuf.GeneratedMessageLite
      implements GetAccountSubscriptionInfoRequestOrBuilder {
    // Use GetAccountSubscriptionInfoRequest.newBuilder() to construct.
    private GetAccountSubscriptionInfoRequest(Builder builder) {
      super(builder);
    }
    private GetAccountSubscriptionInfoRequest(boolean noInit) {}

    private static final GetAccountSubscriptionInfoRequest defaultInstance;
    public static GetAccountSubscriptionInfoRequest getDefaultInstance() {
      return defaultInstance;
    }

    public GetAccountSubscriptionInfoRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional MobileDeviceIdentity device_identifier = 1;
    public static final int DEVICE_IDENTIFIER_FIELD_NUMBER = 1;
    private com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity deviceIdentifier_;
    public boolean hasDeviceIdentifier() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity getDeviceIdentifier() {
      return deviceIdentifier_;
    }

    // optional MobileUserAccountIdentity user_identifier = 2;
    public static final int USER_IDENTIFIER_FIELD_NUMBER = 2;
    private com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity userIdentifier_;
    public boolean hasUserIdentifier() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity getUserIdentifier() {
      return userIdentifier_;
    }

    // optional DeviceId garmin_device_identifier = 3;
    public static final int GARMIN_DEVICE_IDENTIFIER_FIELD_NUMBER = 3;
    private com.garmin.proto.generated.Auth.DeviceId garminDeviceIdentifier_;
    public boolean hasGarminDeviceIdentifier() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public com.garmin.proto.generated.Auth.DeviceId getGarminDeviceIdentifier() {
      return garminDeviceIdentifier_;
    }

    private void initFields() {
      deviceIdentifier_ = com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity.getDefaultInstance();
      userIdentifier_ = com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity.getDefaultInstance();
      garminDeviceIdentifier_ = com.garmin.proto.generated.Auth.DeviceId.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, deviceIdentifier_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, userIdentifier_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, garminDeviceIdentifier_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, deviceIdentifier_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, userIdentifier_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, garminDeviceIdentifier_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoRequest parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoRequest, Builder>
        implements com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoRequestOrBuilder {
      // Construct using com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoRequest.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        deviceIdentifier_ = com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        userIdentifier_ = com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        garminDeviceIdentifier_ = com.garmin.proto.generated.Auth.DeviceId.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoRequest getDefaultInstanceForType() {
        return com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoRequest.getDefaultInstance();
      }

      public com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoRequest build() {
        com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoRequest buildPartial() {
        com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoRequest result = new com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.deviceIdentifier_ = deviceIdentifier_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.userIdentifier_ = userIdentifier_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.garminDeviceIdentifier_ = garminDeviceIdentifier_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoRequest other) {
        if (other == com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoRequest.getDefaultInstance()) return this;
        if (other.hasDeviceIdentifier()) {
          mergeDeviceIdentifier(other.getDeviceIdentifier());
        }
        if (other.hasUserIdentifier()) {
          mergeUserIdentifier(other.getUserIdentifier());
        }
        if (other.hasGarminDeviceIdentifier()) {
          mergeGarminDeviceIdentifier(other.getGarminDeviceIdentifier());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:

              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {

                return this;
              }
              break;
            }
            case 10: {
              com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity.Builder subBuilder = com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity.newBuilder();
              if (hasDeviceIdentifier()) {
                subBuilder.mergeFrom(getDeviceIdentifier());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setDeviceIdentifier(subBuilder.buildPartial());
              break;
            }
            case 18: {
              com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity.Builder subBuilder = com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity.newBuilder();
              if (hasUserIdentifier()) {
                subBuilder.mergeFrom(getUserIdentifier());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setUserIdentifier(subBuilder.buildPartial());
              break;
            }
            case 26: {
              com.garmin.proto.generated.Auth.DeviceId.Builder subBuilder = com.garmin.proto.generated.Auth.DeviceId.newBuilder();
              if (hasGarminDeviceIdentifier()) {
                subBuilder.mergeFrom(getGarminDeviceIdentifier());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setGarminDeviceIdentifier(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional MobileDeviceIdentity device_identifier = 1;
      private com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity deviceIdentifier_ = com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity.getDefaultInstance();
      public boolean hasDeviceIdentifier() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity getDeviceIdentifier() {
        return deviceIdentifier_;
      }
      public Builder setDeviceIdentifier(com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity value) {
        if (value == null) {
          throw new NullPointerException();
        }
        deviceIdentifier_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setDeviceIdentifier(
          com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity.Builder builderForValue) {
        deviceIdentifier_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder mergeDeviceIdentifier(com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            deviceIdentifier_ != com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity.getDefaultInstance()) {
          deviceIdentifier_ =
            com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity.newBuilder(deviceIdentifier_).mergeFrom(value).buildPartial();
        } else {
          deviceIdentifier_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearDeviceIdentifier() {
        deviceIdentifier_ = com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // optional MobileUserAccountIdentity user_identifier = 2;
      private com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity userIdentifier_ = com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity.getDefaultInstance();
      public boolean hasUserIdentifier() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity getUserIdentifier() {
        return userIdentifier_;
      }
      public Builder setUserIdentifier(com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity value) {
        if (value == null) {
          throw new NullPointerException();
        }
        userIdentifier_ = value;

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder setUserIdentifier(
          com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity.Builder builderForValue) {
        userIdentifier_ = builderForValue.build();

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder mergeUserIdentifier(com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            userIdentifier_ != com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity.getDefaultInstance()) {
          userIdentifier_ =
            com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity.newBuilder(userIdentifier_).mergeFrom(value).buildPartial();
        } else {
          userIdentifier_ = value;
        }

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearUserIdentifier() {
        userIdentifier_ = com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      // optional DeviceId garmin_device_identifier = 3;
      private com.garmin.proto.generated.Auth.DeviceId garminDeviceIdentifier_ = com.garmin.proto.generated.Auth.DeviceId.getDefaultInstance();
      public boolean hasGarminDeviceIdentifier() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public com.garmin.proto.generated.Auth.DeviceId getGarminDeviceIdentifier() {
        return garminDeviceIdentifier_;
      }
      public Builder setGarminDeviceIdentifier(com.garmin.proto.generated.Auth.DeviceId value) {
        if (value == null) {
          throw new NullPointerException();
        }
        garminDeviceIdentifier_ = value;

        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder setGarminDeviceIdentifier(
          com.garmin.proto.generated.Auth.DeviceId.Builder builderForValue) {
        garminDeviceIdentifier_ = builderForValue.build();

        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder mergeGarminDeviceIdentifier(com.garmin.proto.generated.Auth.DeviceId value) {
        if (((bitField0_ & 0x00000004) == 0x00000004) &&
            garminDeviceIdentifier_ != com.garmin.proto.generated.Auth.DeviceId.getDefaultInstance()) {
          garminDeviceIdentifier_ =
            com.garmin.proto.generated.Auth.DeviceId.newBuilder(garminDeviceIdentifier_).mergeFrom(value).buildPartial();
        } else {
          garminDeviceIdentifier_ = value;
        }

        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder clearGarminDeviceIdentifier() {
        garminDeviceIdentifier_ = com.garmin.proto.generated.Auth.DeviceId.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

    }

    static {
      defaultInstance = new GetAccountSubscriptionInfoRequest(true);
      defaultInstance.initFields();
    }
  }

  public interface PurchasedProductInformationOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string product_id = 1;
    boolean hasProductId();
    String getProductId();

    // optional uint64 expiration_date = 2;
    boolean hasExpirationDate();
    long getExpirationDate();
  }
  public static final class PurchasedProductInformation extends
      com.google.protobuf.GeneratedMessageLite
      implements PurchasedProductInformationOrBuilder {
    // Use PurchasedProductInformation.newBuilder() to construct.
    private PurchasedProductInformation(Builder builder) {
      super(builder);
    }
    private PurchasedProductInformation(boolean noInit) {}

    private static final PurchasedProductInformation defaultInstance;
    public static PurchasedProductInformation getDefaultInstance() {
      return defaultInstance;
    }

    public PurchasedProductInformation getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional string product_id = 1;
    public static final int PRODUCT_ID_FIELD_NUMBER = 1;
    private java.lang.Object productId_;
    public boolean hasProductId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getProductId() {
      java.lang.Object ref = productId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          productId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getProductIdBytes() {
      java.lang.Object ref = productId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        productId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional uint64 expiration_date = 2;
    public static final int EXPIRATION_DATE_FIELD_NUMBER = 2;
    private long expirationDate_;
    public boolean hasExpirationDate() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getExpirationDate() {
      return expirationDate_;
    }

    private void initFields() {
      productId_ = "";
      expirationDate_ = 0L;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getProductIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt64(2, expirationDate_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getProductIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt64Size(2, expirationDate_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static com.garmin.proto.generated.Auth.PurchasedProductInformation parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.PurchasedProductInformation parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.PurchasedProductInformation parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.PurchasedProductInformation parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.PurchasedProductInformation parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.PurchasedProductInformation parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.PurchasedProductInformation parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.Auth.PurchasedProductInformation parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.Auth.PurchasedProductInformation parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.PurchasedProductInformation parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.Auth.PurchasedProductInformation prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.Auth.PurchasedProductInformation, Builder>
        implements com.garmin.proto.generated.Auth.PurchasedProductInformationOrBuilder {
      // Construct using com.garmin.proto.generated.Auth.PurchasedProductInformation.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        productId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        expirationDate_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.Auth.PurchasedProductInformation getDefaultInstanceForType() {
        return com.garmin.proto.generated.Auth.PurchasedProductInformation.getDefaultInstance();
      }

      public com.garmin.proto.generated.Auth.PurchasedProductInformation build() {
        com.garmin.proto.generated.Auth.PurchasedProductInformation result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.Auth.PurchasedProductInformation buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.Auth.PurchasedProductInformation result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.Auth.PurchasedProductInformation buildPartial() {
        com.garmin.proto.generated.Auth.PurchasedProductInformation result = new com.garmin.proto.generated.Auth.PurchasedProductInformation(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.productId_ = productId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.expirationDate_ = expirationDate_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.Auth.PurchasedProductInformation other) {
        if (other == com.garmin.proto.generated.Auth.PurchasedProductInformation.getDefaultInstance()) return this;
        if (other.hasProductId()) {
          setProductId(other.getProductId());
        }
        if (other.hasExpirationDate()) {
          setExpirationDate(other.getExpirationDate());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:

              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {

                return this;
              }
              break;
            }
            case 10: {
              bitField0_ |= 0x00000001;
              productId_ = input.readBytes();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              expirationDate_ = input.readUInt64();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string product_id = 1;
      private java.lang.Object productId_ = "";
      public boolean hasProductId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getProductId() {
        java.lang.Object ref = productId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          productId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setProductId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        productId_ = value;

        return this;
      }
      public Builder clearProductId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        productId_ = getDefaultInstance().getProductId();

        return this;
      }
      void setProductId(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000001;
        productId_ = value;

      }

      // optional uint64 expiration_date = 2;
      private long expirationDate_ ;
      public boolean hasExpirationDate() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getExpirationDate() {
        return expirationDate_;
      }
      public Builder setExpirationDate(long value) {
        bitField0_ |= 0x00000002;
        expirationDate_ = value;

        return this;
      }
      public Builder clearExpirationDate() {
        bitField0_ = (bitField0_ & ~0x00000002);
        expirationDate_ = 0L;

        return this;
      }

    }

    static {
      defaultInstance = new PurchasedProductInformation(true);
      defaultInstance.initFields();
    }
  }

  public interface GetAccountSubscriptionInfoResponseOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // repeated PurchasedProductInformation purchased_product_info = 1;
    java.util.List<com.garmin.proto.generated.Auth.PurchasedProductInformation>
        getPurchasedProductInfoList();
    com.garmin.proto.generated.Auth.PurchasedProductInformation getPurchasedProductInfo(int index);
    int getPurchasedProductInfoCount();
  }
  public static final class GetAccountSubscriptionInfoResponse extends
      com.google.protobuf.GeneratedMessageLite
      implements GetAccountSubscriptionInfoResponseOrBuilder {
    // Use GetAccountSubscriptionInfoResponse.newBuilder() to construct.
    private GetAccountSubscriptionInfoResponse(Builder builder) {
      super(builder);
    }
    private GetAccountSubscriptionInfoResponse(boolean noInit) {}

    private static final GetAccountSubscriptionInfoResponse defaultInstance;
    public static GetAccountSubscriptionInfoResponse getDefaultInstance() {
      return defaultInstance;
    }

    public GetAccountSubscriptionInfoResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    // repeated PurchasedProductInformation purchased_product_info = 1;
    public static final int PURCHASED_PRODUCT_INFO_FIELD_NUMBER = 1;
    private java.util.List<com.garmin.proto.generated.Auth.PurchasedProductInformation> purchasedProductInfo_;
    public java.util.List<com.garmin.proto.generated.Auth.PurchasedProductInformation> getPurchasedProductInfoList() {
      return purchasedProductInfo_;
    }
    public java.util.List<? extends com.garmin.proto.generated.Auth.PurchasedProductInformationOrBuilder>
        getPurchasedProductInfoOrBuilderList() {
      return purchasedProductInfo_;
    }
    public int getPurchasedProductInfoCount() {
      return purchasedProductInfo_.size();
    }
    public com.garmin.proto.generated.Auth.PurchasedProductInformation getPurchasedProductInfo(int index) {
      return purchasedProductInfo_.get(index);
    }
    public com.garmin.proto.generated.Auth.PurchasedProductInformationOrBuilder getPurchasedProductInfoOrBuilder(
        int index) {
      return purchasedProductInfo_.get(index);
    }

    private void initFields() {
      purchasedProductInfo_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (int i = 0; i < purchasedProductInfo_.size(); i++) {
        output.writeMessage(1, purchasedProductInfo_.get(i));
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < purchasedProductInfo_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, purchasedProductInfo_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoResponse parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoResponse, Builder>
        implements com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoResponseOrBuilder {
      // Construct using com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoResponse.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        purchasedProductInfo_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoResponse getDefaultInstanceForType() {
        return com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoResponse.getDefaultInstance();
      }

      public com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoResponse build() {
        com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoResponse buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoResponse buildPartial() {
        com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoResponse result = new com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoResponse(this);
        int from_bitField0_ = bitField0_;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          purchasedProductInfo_ = java.util.Collections.unmodifiableList(purchasedProductInfo_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.purchasedProductInfo_ = purchasedProductInfo_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoResponse other) {
        if (other == com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoResponse.getDefaultInstance()) return this;
        if (!other.purchasedProductInfo_.isEmpty()) {
          if (purchasedProductInfo_.isEmpty()) {
            purchasedProductInfo_ = other.purchasedProductInfo_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensurePurchasedProductInfoIsMutable();
            purchasedProductInfo_.addAll(other.purchasedProductInfo_);
          }

        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:

              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {

                return this;
              }
              break;
            }
            case 10: {
              com.garmin.proto.generated.Auth.PurchasedProductInformation.Builder subBuilder = com.garmin.proto.generated.Auth.PurchasedProductInformation.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addPurchasedProductInfo(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // repeated PurchasedProductInformation purchased_product_info = 1;
      private java.util.List<com.garmin.proto.generated.Auth.PurchasedProductInformation> purchasedProductInfo_ =
        java.util.Collections.emptyList();
      private void ensurePurchasedProductInfoIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          purchasedProductInfo_ = new java.util.ArrayList<com.garmin.proto.generated.Auth.PurchasedProductInformation>(purchasedProductInfo_);
          bitField0_ |= 0x00000001;
         }
      }

      public java.util.List<com.garmin.proto.generated.Auth.PurchasedProductInformation> getPurchasedProductInfoList() {
        return java.util.Collections.unmodifiableList(purchasedProductInfo_);
      }
      public int getPurchasedProductInfoCount() {
        return purchasedProductInfo_.size();
      }
      public com.garmin.proto.generated.Auth.PurchasedProductInformation getPurchasedProductInfo(int index) {
        return purchasedProductInfo_.get(index);
      }
      public Builder setPurchasedProductInfo(
          int index, com.garmin.proto.generated.Auth.PurchasedProductInformation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePurchasedProductInfoIsMutable();
        purchasedProductInfo_.set(index, value);

        return this;
      }
      public Builder setPurchasedProductInfo(
          int index, com.garmin.proto.generated.Auth.PurchasedProductInformation.Builder builderForValue) {
        ensurePurchasedProductInfoIsMutable();
        purchasedProductInfo_.set(index, builderForValue.build());

        return this;
      }
      public Builder addPurchasedProductInfo(com.garmin.proto.generated.Auth.PurchasedProductInformation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePurchasedProductInfoIsMutable();
        purchasedProductInfo_.add(value);

        return this;
      }
      public Builder addPurchasedProductInfo(
          int index, com.garmin.proto.generated.Auth.PurchasedProductInformation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePurchasedProductInfoIsMutable();
        purchasedProductInfo_.add(index, value);

        return this;
      }
      public Builder addPurchasedProductInfo(
          com.garmin.proto.generated.Auth.PurchasedProductInformation.Builder builderForValue) {
        ensurePurchasedProductInfoIsMutable();
        purchasedProductInfo_.add(builderForValue.build());

        return this;
      }
      public Builder addPurchasedProductInfo(
          int index, com.garmin.proto.generated.Auth.PurchasedProductInformation.Builder builderForValue) {
        ensurePurchasedProductInfoIsMutable();
        purchasedProductInfo_.add(index, builderForValue.build());

        return this;
      }
      public Builder addAllPurchasedProductInfo(
          java.lang.Iterable<? extends com.garmin.proto.generated.Auth.PurchasedProductInformation> values) {
        ensurePurchasedProductInfoIsMutable();
        super.addAll(values, purchasedProductInfo_);

        return this;
      }
      public Builder clearPurchasedProductInfo() {
        purchasedProductInfo_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);

        return this;
      }
      public Builder removePurchasedProductInfo(int index) {
        ensurePurchasedProductInfoIsMutable();
        purchasedProductInfo_.remove(index);

        return this;
      }

    }

    static {
      defaultInstance = new GetAccountSubscriptionInfoResponse(true);
      defaultInstance.initFields();
    }
  }

  public interface MobileAppAuthRequestOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional MobileAppAuthorizeRequest mobile_app_auth_request = 1;
    boolean hasMobileAppAuthRequest();
    com.garmin.proto.generated.Auth.MobileAppAuthorizeRequest getMobileAppAuthRequest();

    // optional AddSubscriptionRequest add_subscription_request = 2;
    boolean hasAddSubscriptionRequest();
    com.garmin.proto.generated.Auth.AddSubscriptionRequest getAddSubscriptionRequest();

    // optional GetAccountSubscriptionInfoRequest get_account_subscription_info_request = 3;
    boolean hasGetAccountSubscriptionInfoRequest();
    com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoRequest getGetAccountSubscriptionInfoRequest();
  }
  public static final class MobileAppAuthRequest extends
      com.google.protobuf.GeneratedMessageLite
      implements MobileAppAuthRequestOrBuilder {
    // Use MobileAppAuthRequest.newBuilder() to construct.
    private MobileAppAuthRequest(Builder builder) {
      super(builder);
    }
    private MobileAppAuthRequest(boolean noInit) {}

    private static final MobileAppAuthRequest defaultInstance;
    public static MobileAppAuthRequest getDefaultInstance() {
      return defaultInstance;
    }

    public MobileAppAuthRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional MobileAppAuthorizeRequest mobile_app_auth_request = 1;
    public static final int MOBILE_APP_AUTH_REQUEST_FIELD_NUMBER = 1;
    private com.garmin.proto.generated.Auth.MobileAppAuthorizeRequest mobileAppAuthRequest_;
    public boolean hasMobileAppAuthRequest() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.Auth.MobileAppAuthorizeRequest getMobileAppAuthRequest() {
      return mobileAppAuthRequest_;
    }

    // optional AddSubscriptionRequest add_subscription_request = 2;
    public static final int ADD_SUBSCRIPTION_REQUEST_FIELD_NUMBER = 2;
    private com.garmin.proto.generated.Auth.AddSubscriptionRequest addSubscriptionRequest_;
    public boolean hasAddSubscriptionRequest() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.garmin.proto.generated.Auth.AddSubscriptionRequest getAddSubscriptionRequest() {
      return addSubscriptionRequest_;
    }

    // optional GetAccountSubscriptionInfoRequest get_account_subscription_info_request = 3;
    public static final int GET_ACCOUNT_SUBSCRIPTION_INFO_REQUEST_FIELD_NUMBER = 3;
    private com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoRequest getAccountSubscriptionInfoRequest_;
    public boolean hasGetAccountSubscriptionInfoRequest() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoRequest getGetAccountSubscriptionInfoRequest() {
      return getAccountSubscriptionInfoRequest_;
    }

    private void initFields() {
      mobileAppAuthRequest_ = com.garmin.proto.generated.Auth.MobileAppAuthorizeRequest.getDefaultInstance();
      addSubscriptionRequest_ = com.garmin.proto.generated.Auth.AddSubscriptionRequest.getDefaultInstance();
      getAccountSubscriptionInfoRequest_ = com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoRequest.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (hasMobileAppAuthRequest()) {
        if (!getMobileAppAuthRequest().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, mobileAppAuthRequest_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, addSubscriptionRequest_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, getAccountSubscriptionInfoRequest_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, mobileAppAuthRequest_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, addSubscriptionRequest_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, getAccountSubscriptionInfoRequest_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static com.garmin.proto.generated.Auth.MobileAppAuthRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.MobileAppAuthRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.MobileAppAuthRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.MobileAppAuthRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.MobileAppAuthRequest parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.MobileAppAuthRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.MobileAppAuthRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.Auth.MobileAppAuthRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.Auth.MobileAppAuthRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.MobileAppAuthRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.Auth.MobileAppAuthRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.Auth.MobileAppAuthRequest, Builder>
        implements com.garmin.proto.generated.Auth.MobileAppAuthRequestOrBuilder {
      // Construct using com.garmin.proto.generated.Auth.MobileAppAuthRequest.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        mobileAppAuthRequest_ = com.garmin.proto.generated.Auth.MobileAppAuthorizeRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        addSubscriptionRequest_ = com.garmin.proto.generated.Auth.AddSubscriptionRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        getAccountSubscriptionInfoRequest_ = com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.Auth.MobileAppAuthRequest getDefaultInstanceForType() {
        return com.garmin.proto.generated.Auth.MobileAppAuthRequest.getDefaultInstance();
      }

      public com.garmin.proto.generated.Auth.MobileAppAuthRequest build() {
        com.garmin.proto.generated.Auth.MobileAppAuthRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.Auth.MobileAppAuthRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.Auth.MobileAppAuthRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.Auth.MobileAppAuthRequest buildPartial() {
        com.garmin.proto.generated.Auth.MobileAppAuthRequest result = new com.garmin.proto.generated.Auth.MobileAppAuthRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.mobileAppAuthRequest_ = mobileAppAuthRequest_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.addSubscriptionRequest_ = addSubscriptionRequest_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.getAccountSubscriptionInfoRequest_ = getAccountSubscriptionInfoRequest_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.Auth.MobileAppAuthRequest other) {
        if (other == com.garmin.proto.generated.Auth.MobileAppAuthRequest.getDefaultInstance()) return this;
        if (other.hasMobileAppAuthRequest()) {
          mergeMobileAppAuthRequest(other.getMobileAppAuthRequest());
        }
        if (other.hasAddSubscriptionRequest()) {
          mergeAddSubscriptionRequest(other.getAddSubscriptionRequest());
        }
        if (other.hasGetAccountSubscriptionInfoRequest()) {
          mergeGetAccountSubscriptionInfoRequest(other.getGetAccountSubscriptionInfoRequest());
        }
        return this;
      }

      public final boolean isInitialized() {
        if (hasMobileAppAuthRequest()) {
          if (!getMobileAppAuthRequest().isInitialized()) {

            return false;
          }
        }
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:

              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {

                return this;
              }
              break;
            }
            case 10: {
              com.garmin.proto.generated.Auth.MobileAppAuthorizeRequest.Builder subBuilder = com.garmin.proto.generated.Auth.MobileAppAuthorizeRequest.newBuilder();
              if (hasMobileAppAuthRequest()) {
                subBuilder.mergeFrom(getMobileAppAuthRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setMobileAppAuthRequest(subBuilder.buildPartial());
              break;
            }
            case 18: {
              com.garmin.proto.generated.Auth.AddSubscriptionRequest.Builder subBuilder = com.garmin.proto.generated.Auth.AddSubscriptionRequest.newBuilder();
              if (hasAddSubscriptionRequest()) {
                subBuilder.mergeFrom(getAddSubscriptionRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setAddSubscriptionRequest(subBuilder.buildPartial());
              break;
            }
            case 26: {
              com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoRequest.Builder subBuilder = com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoRequest.newBuilder();
              if (hasGetAccountSubscriptionInfoRequest()) {
                subBuilder.mergeFrom(getGetAccountSubscriptionInfoRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setGetAccountSubscriptionInfoRequest(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional MobileAppAuthorizeRequest mobile_app_auth_request = 1;
      private com.garmin.proto.generated.Auth.MobileAppAuthorizeRequest mobileAppAuthRequest_ = com.garmin.proto.generated.Auth.MobileAppAuthorizeRequest.getDefaultInstance();
      public boolean hasMobileAppAuthRequest() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.Auth.MobileAppAuthorizeRequest getMobileAppAuthRequest() {
        return mobileAppAuthRequest_;
      }
      public Builder setMobileAppAuthRequest(com.garmin.proto.generated.Auth.MobileAppAuthorizeRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        mobileAppAuthRequest_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setMobileAppAuthRequest(
          com.garmin.proto.generated.Auth.MobileAppAuthorizeRequest.Builder builderForValue) {
        mobileAppAuthRequest_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder mergeMobileAppAuthRequest(com.garmin.proto.generated.Auth.MobileAppAuthorizeRequest value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            mobileAppAuthRequest_ != com.garmin.proto.generated.Auth.MobileAppAuthorizeRequest.getDefaultInstance()) {
          mobileAppAuthRequest_ =
            com.garmin.proto.generated.Auth.MobileAppAuthorizeRequest.newBuilder(mobileAppAuthRequest_).mergeFrom(value).buildPartial();
        } else {
          mobileAppAuthRequest_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearMobileAppAuthRequest() {
        mobileAppAuthRequest_ = com.garmin.proto.generated.Auth.MobileAppAuthorizeRequest.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // optional AddSubscriptionRequest add_subscription_request = 2;
      private com.garmin.proto.generated.Auth.AddSubscriptionRequest addSubscriptionRequest_ = com.garmin.proto.generated.Auth.AddSubscriptionRequest.getDefaultInstance();
      public boolean hasAddSubscriptionRequest() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.garmin.proto.generated.Auth.AddSubscriptionRequest getAddSubscriptionRequest() {
        return addSubscriptionRequest_;
      }
      public Builder setAddSubscriptionRequest(com.garmin.proto.generated.Auth.AddSubscriptionRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        addSubscriptionRequest_ = value;

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder setAddSubscriptionRequest(
          com.garmin.proto.generated.Auth.AddSubscriptionRequest.Builder builderForValue) {
        addSubscriptionRequest_ = builderForValue.build();

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder mergeAddSubscriptionRequest(com.garmin.proto.generated.Auth.AddSubscriptionRequest value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            addSubscriptionRequest_ != com.garmin.proto.generated.Auth.AddSubscriptionRequest.getDefaultInstance()) {
          addSubscriptionRequest_ =
            com.garmin.proto.generated.Auth.AddSubscriptionRequest.newBuilder(addSubscriptionRequest_).mergeFrom(value).buildPartial();
        } else {
          addSubscriptionRequest_ = value;
        }

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearAddSubscriptionRequest() {
        addSubscriptionRequest_ = com.garmin.proto.generated.Auth.AddSubscriptionRequest.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      // optional GetAccountSubscriptionInfoRequest get_account_subscription_info_request = 3;
      private com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoRequest getAccountSubscriptionInfoRequest_ = com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoRequest.getDefaultInstance();
      public boolean hasGetAccountSubscriptionInfoRequest() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoRequest getGetAccountSubscriptionInfoRequest() {
        return getAccountSubscriptionInfoRequest_;
      }
      public Builder setGetAccountSubscriptionInfoRequest(com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        getAccountSubscriptionInfoRequest_ = value;

        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder setGetAccountSubscriptionInfoRequest(
          com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoRequest.Builder builderForValue) {
        getAccountSubscriptionInfoRequest_ = builderForValue.build();

        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder mergeGetAccountSubscriptionInfoRequest(com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoRequest value) {
        if (((bitField0_ & 0x00000004) == 0x00000004) &&
            getAccountSubscriptionInfoRequest_ != com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoRequest.getDefaultInstance()) {
          getAccountSubscriptionInfoRequest_ =
            com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoRequest.newBuilder(getAccountSubscriptionInfoRequest_).mergeFrom(value).buildPartial();
        } else {
          getAccountSubscriptionInfoRequest_ = value;
        }

        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder clearGetAccountSubscriptionInfoRequest() {
        getAccountSubscriptionInfoRequest_ = com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoRequest.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

    }

    static {
      defaultInstance = new MobileAppAuthRequest(true);
      defaultInstance.initFields();
    }
  }

  public interface MobileAppAuthResponseOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional MobileAppAuthorizeResponse mobile_app_auth_response = 1;
    boolean hasMobileAppAuthResponse();
    com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse getMobileAppAuthResponse();

    // optional AddSubscriptionResponse add_subscription_response = 2;
    boolean hasAddSubscriptionResponse();
    com.garmin.proto.generated.Auth.AddSubscriptionResponse getAddSubscriptionResponse();

    // optional GetAccountSubscriptionInfoResponse get_account_subscription_info_response = 3;
    boolean hasGetAccountSubscriptionInfoResponse();
    com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoResponse getGetAccountSubscriptionInfoResponse();
  }
  public static final class MobileAppAuthResponse extends
      com.google.protobuf.GeneratedMessageLite
      implements MobileAppAuthResponseOrBuilder {
    // Use MobileAppAuthResponse.newBuilder() to construct.
    private MobileAppAuthResponse(Builder builder) {
      super(builder);
    }
    private MobileAppAuthResponse(boolean noInit) {}

    private static final MobileAppAuthResponse defaultInstance;
    public static MobileAppAuthResponse getDefaultInstance() {
      return defaultInstance;
    }

    public MobileAppAuthResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional MobileAppAuthorizeResponse mobile_app_auth_response = 1;
    public static final int MOBILE_APP_AUTH_RESPONSE_FIELD_NUMBER = 1;
    private com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse mobileAppAuthResponse_;
    public boolean hasMobileAppAuthResponse() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse getMobileAppAuthResponse() {
      return mobileAppAuthResponse_;
    }

    // optional AddSubscriptionResponse add_subscription_response = 2;
    public static final int ADD_SUBSCRIPTION_RESPONSE_FIELD_NUMBER = 2;
    private com.garmin.proto.generated.Auth.AddSubscriptionResponse addSubscriptionResponse_;
    public boolean hasAddSubscriptionResponse() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.garmin.proto.generated.Auth.AddSubscriptionResponse getAddSubscriptionResponse() {
      return addSubscriptionResponse_;
    }

    // optional GetAccountSubscriptionInfoResponse get_account_subscription_info_response = 3;
    public static final int GET_ACCOUNT_SUBSCRIPTION_INFO_RESPONSE_FIELD_NUMBER = 3;
    private com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoResponse getAccountSubscriptionInfoResponse_;
    public boolean hasGetAccountSubscriptionInfoResponse() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoResponse getGetAccountSubscriptionInfoResponse() {
      return getAccountSubscriptionInfoResponse_;
    }

    private void initFields() {
      mobileAppAuthResponse_ = com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse.getDefaultInstance();
      addSubscriptionResponse_ = com.garmin.proto.generated.Auth.AddSubscriptionResponse.getDefaultInstance();
      getAccountSubscriptionInfoResponse_ = com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoResponse.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, mobileAppAuthResponse_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, addSubscriptionResponse_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, getAccountSubscriptionInfoResponse_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, mobileAppAuthResponse_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, addSubscriptionResponse_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, getAccountSubscriptionInfoResponse_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static com.garmin.proto.generated.Auth.MobileAppAuthResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.MobileAppAuthResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.MobileAppAuthResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.MobileAppAuthResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.MobileAppAuthResponse parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.MobileAppAuthResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.MobileAppAuthResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.Auth.MobileAppAuthResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.Auth.MobileAppAuthResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.MobileAppAuthResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.Auth.MobileAppAuthResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.Auth.MobileAppAuthResponse, Builder>
        implements com.garmin.proto.generated.Auth.MobileAppAuthResponseOrBuilder {
      // Construct using com.garmin.proto.generated.Auth.MobileAppAuthResponse.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        mobileAppAuthResponse_ = com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        addSubscriptionResponse_ = com.garmin.proto.generated.Auth.AddSubscriptionResponse.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        getAccountSubscriptionInfoResponse_ = com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoResponse.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.Auth.MobileAppAuthResponse getDefaultInstanceForType() {
        return com.garmin.proto.generated.Auth.MobileAppAuthResponse.getDefaultInstance();
      }

      public com.garmin.proto.generated.Auth.MobileAppAuthResponse build() {
        com.garmin.proto.generated.Auth.MobileAppAuthResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.Auth.MobileAppAuthResponse buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.Auth.MobileAppAuthResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.Auth.MobileAppAuthResponse buildPartial() {
        com.garmin.proto.generated.Auth.MobileAppAuthResponse result = new com.garmin.proto.generated.Auth.MobileAppAuthResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.mobileAppAuthResponse_ = mobileAppAuthResponse_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.addSubscriptionResponse_ = addSubscriptionResponse_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.getAccountSubscriptionInfoResponse_ = getAccountSubscriptionInfoResponse_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.Auth.MobileAppAuthResponse other) {
        if (other == com.garmin.proto.generated.Auth.MobileAppAuthResponse.getDefaultInstance()) return this;
        if (other.hasMobileAppAuthResponse()) {
          mergeMobileAppAuthResponse(other.getMobileAppAuthResponse());
        }
        if (other.hasAddSubscriptionResponse()) {
          mergeAddSubscriptionResponse(other.getAddSubscriptionResponse());
        }
        if (other.hasGetAccountSubscriptionInfoResponse()) {
          mergeGetAccountSubscriptionInfoResponse(other.getGetAccountSubscriptionInfoResponse());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:

              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {

                return this;
              }
              break;
            }
            case 10: {
              com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse.Builder subBuilder = com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse.newBuilder();
              if (hasMobileAppAuthResponse()) {
                subBuilder.mergeFrom(getMobileAppAuthResponse());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setMobileAppAuthResponse(subBuilder.buildPartial());
              break;
            }
            case 18: {
              com.garmin.proto.generated.Auth.AddSubscriptionResponse.Builder subBuilder = com.garmin.proto.generated.Auth.AddSubscriptionResponse.newBuilder();
              if (hasAddSubscriptionResponse()) {
                subBuilder.mergeFrom(getAddSubscriptionResponse());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setAddSubscriptionResponse(subBuilder.buildPartial());
              break;
            }
            case 26: {
              com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoResponse.Builder subBuilder = com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoResponse.newBuilder();
              if (hasGetAccountSubscriptionInfoResponse()) {
                subBuilder.mergeFrom(getGetAccountSubscriptionInfoResponse());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setGetAccountSubscriptionInfoResponse(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional MobileAppAuthorizeResponse mobile_app_auth_response = 1;
      private com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse mobileAppAuthResponse_ = com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse.getDefaultInstance();
      public boolean hasMobileAppAuthResponse() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse getMobileAppAuthResponse() {
        return mobileAppAuthResponse_;
      }
      public Builder setMobileAppAuthResponse(com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        mobileAppAuthResponse_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setMobileAppAuthResponse(
          com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse.Builder builderForValue) {
        mobileAppAuthResponse_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder mergeMobileAppAuthResponse(com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            mobileAppAuthResponse_ != com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse.getDefaultInstance()) {
          mobileAppAuthResponse_ =
            com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse.newBuilder(mobileAppAuthResponse_).mergeFrom(value).buildPartial();
        } else {
          mobileAppAuthResponse_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearMobileAppAuthResponse() {
        mobileAppAuthResponse_ = com.garmin.proto.generated.Auth.MobileAppAuthorizeResponse.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // optional AddSubscriptionResponse add_subscription_response = 2;
      private com.garmin.proto.generated.Auth.AddSubscriptionResponse addSubscriptionResponse_ = com.garmin.proto.generated.Auth.AddSubscriptionResponse.getDefaultInstance();
      public boolean hasAddSubscriptionResponse() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.garmin.proto.generated.Auth.AddSubscriptionResponse getAddSubscriptionResponse() {
        return addSubscriptionResponse_;
      }
      public Builder setAddSubscriptionResponse(com.garmin.proto.generated.Auth.AddSubscriptionResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        addSubscriptionResponse_ = value;

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder setAddSubscriptionResponse(
          com.garmin.proto.generated.Auth.AddSubscriptionResponse.Builder builderForValue) {
        addSubscriptionResponse_ = builderForValue.build();

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder mergeAddSubscriptionResponse(com.garmin.proto.generated.Auth.AddSubscriptionResponse value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            addSubscriptionResponse_ != com.garmin.proto.generated.Auth.AddSubscriptionResponse.getDefaultInstance()) {
          addSubscriptionResponse_ =
            com.garmin.proto.generated.Auth.AddSubscriptionResponse.newBuilder(addSubscriptionResponse_).mergeFrom(value).buildPartial();
        } else {
          addSubscriptionResponse_ = value;
        }

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearAddSubscriptionResponse() {
        addSubscriptionResponse_ = com.garmin.proto.generated.Auth.AddSubscriptionResponse.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      // optional GetAccountSubscriptionInfoResponse get_account_subscription_info_response = 3;
      private com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoResponse getAccountSubscriptionInfoResponse_ = com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoResponse.getDefaultInstance();
      public boolean hasGetAccountSubscriptionInfoResponse() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoResponse getGetAccountSubscriptionInfoResponse() {
        return getAccountSubscriptionInfoResponse_;
      }
      public Builder setGetAccountSubscriptionInfoResponse(com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        getAccountSubscriptionInfoResponse_ = value;

        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder setGetAccountSubscriptionInfoResponse(
          com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoResponse.Builder builderForValue) {
        getAccountSubscriptionInfoResponse_ = builderForValue.build();

        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder mergeGetAccountSubscriptionInfoResponse(com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoResponse value) {
        if (((bitField0_ & 0x00000004) == 0x00000004) &&
            getAccountSubscriptionInfoResponse_ != com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoResponse.getDefaultInstance()) {
          getAccountSubscriptionInfoResponse_ =
            com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoResponse.newBuilder(getAccountSubscriptionInfoResponse_).mergeFrom(value).buildPartial();
        } else {
          getAccountSubscriptionInfoResponse_ = value;
        }

        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder clearGetAccountSubscriptionInfoResponse() {
        getAccountSubscriptionInfoResponse_ = com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoResponse.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

    }

    static {
      defaultInstance = new MobileAppAuthResponse(true);
      defaultInstance.initFields();
    }
  }

  public interface ProductOfferImageOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional ProductImageType image_type = 1;
    boolean hasImageType();
    com.garmin.proto.generated.Auth.ProductImageType getImageType();

    // optional string image_url = 2;
    boolean hasImageUrl();
    String getImageUrl();
  }
  public static final class ProductOfferImage extends
      com.google.protobuf.GeneratedMessageLite
      implements ProductOfferImageOrBuilder {
    // Use ProductOfferImage.newBuilder() to construct.
    private ProductOfferImage(Builder builder) {
      super(builder);
    }
    private ProductOfferImage(boolean noInit) {}

    private static final ProductOfferImage defaultInstance;
    public static ProductOfferImage getDefaultInstance() {
      return defaultInstance;
    }

    public ProductOfferImage getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional ProductImageType image_type = 1;
    public static final int IMAGE_TYPE_FIELD_NUMBER = 1;
    private com.garmin.proto.generated.Auth.ProductImageType imageType_;
    public boolean hasImageType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.Auth.ProductImageType getImageType() {
      return imageType_;
    }

    // optional string image_url = 2;
    public static final int IMAGE_URL_FIELD_NUMBER = 2;
    private java.lang.Object imageUrl_;
    public boolean hasImageUrl() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getImageUrl() {
      java.lang.Object ref = imageUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          imageUrl_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getImageUrlBytes() {
      java.lang.Object ref = imageUrl_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        imageUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      imageType_ = com.garmin.proto.generated.Auth.ProductImageType.LIST;
      imageUrl_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, imageType_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getImageUrlBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, imageType_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getImageUrlBytes());
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static com.garmin.proto.generated.Auth.ProductOfferImage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.ProductOfferImage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.ProductOfferImage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.ProductOfferImage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.ProductOfferImage parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.ProductOfferImage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.ProductOfferImage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.Auth.ProductOfferImage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.Auth.ProductOfferImage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.ProductOfferImage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.Auth.ProductOfferImage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.Auth.ProductOfferImage, Builder>
        implements com.garmin.proto.generated.Auth.ProductOfferImageOrBuilder {
      // Construct using com.garmin.proto.generated.Auth.ProductOfferImage.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        imageType_ = com.garmin.proto.generated.Auth.ProductImageType.LIST;
        bitField0_ = (bitField0_ & ~0x00000001);
        imageUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.Auth.ProductOfferImage getDefaultInstanceForType() {
        return com.garmin.proto.generated.Auth.ProductOfferImage.getDefaultInstance();
      }

      public com.garmin.proto.generated.Auth.ProductOfferImage build() {
        com.garmin.proto.generated.Auth.ProductOfferImage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.Auth.ProductOfferImage buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.Auth.ProductOfferImage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.Auth.ProductOfferImage buildPartial() {
        com.garmin.proto.generated.Auth.ProductOfferImage result = new com.garmin.proto.generated.Auth.ProductOfferImage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.imageType_ = imageType_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.imageUrl_ = imageUrl_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.Auth.ProductOfferImage other) {
        if (other == com.garmin.proto.generated.Auth.ProductOfferImage.getDefaultInstance()) return this;
        if (other.hasImageType()) {
          setImageType(other.getImageType());
        }
        if (other.hasImageUrl()) {
          setImageUrl(other.getImageUrl());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:

              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {

                return this;
              }
              break;
            }
            case 8: {
              int rawValue = input.readEnum();
              com.garmin.proto.generated.Auth.ProductImageType value = com.garmin.proto.generated.Auth.ProductImageType.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000001;
                imageType_ = value;
              }
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              imageUrl_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional ProductImageType image_type = 1;
      private com.garmin.proto.generated.Auth.ProductImageType imageType_ = com.garmin.proto.generated.Auth.ProductImageType.LIST;
      public boolean hasImageType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.Auth.ProductImageType getImageType() {
        return imageType_;
      }
      public Builder setImageType(com.garmin.proto.generated.Auth.ProductImageType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        imageType_ = value;

        return this;
      }
      public Builder clearImageType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        imageType_ = com.garmin.proto.generated.Auth.ProductImageType.LIST;

        return this;
      }

      // optional string image_url = 2;
      private java.lang.Object imageUrl_ = "";
      public boolean hasImageUrl() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getImageUrl() {
        java.lang.Object ref = imageUrl_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          imageUrl_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setImageUrl(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        imageUrl_ = value;

        return this;
      }
      public Builder clearImageUrl() {
        bitField0_ = (bitField0_ & ~0x00000002);
        imageUrl_ = getDefaultInstance().getImageUrl();

        return this;
      }
      void setImageUrl(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000002;
        imageUrl_ = value;

      }

    }

    static {
      defaultInstance = new ProductOfferImage(true);
      defaultInstance.initFields();
    }
  }

  public interface ProductInformationOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string product_id = 1;
    boolean hasProductId();
    String getProductId();

    // optional string product_title = 2;
    boolean hasProductTitle();
    String getProductTitle();

    // optional string product_description = 3;
    boolean hasProductDescription();
    String getProductDescription();

    // optional Currency product_price = 4;
    boolean hasProductPrice();
    com.garmin.proto.generated.DataTypesProto.Currency getProductPrice();

    // optional string list_image_url = 5;
    boolean hasListImageUrl();
    String getListImageUrl();

    // optional string minimum_version = 6;
    boolean hasMinimumVersion();
    String getMinimumVersion();

    // optional bool available_in_current_locale = 7;
    boolean hasAvailableInCurrentLocale();
    boolean getAvailableInCurrentLocale();

    // repeated ProductOfferImage image_info = 8;
    java.util.List<com.garmin.proto.generated.Auth.ProductOfferImage>
        getImageInfoList();
    com.garmin.proto.generated.Auth.ProductOfferImage getImageInfo(int index);
    int getImageInfoCount();
  }
  public static final class ProductInformation extends
      com.google.protobuf.GeneratedMessageLite
      implements ProductInformationOrBuilder {
    // Use ProductInformation.newBuilder() to construct.
    private ProductInformation(Builder builder) {
      super(builder);
    }
    private ProductInformation(boolean noInit) {}

    private static final ProductInformation defaultInstance;
    public static ProductInformation getDefaultInstance() {
      return defaultInstance;
    }

    public ProductInformation getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional string product_id = 1;
    public static final int PRODUCT_ID_FIELD_NUMBER = 1;
    private java.lang.Object productId_;
    public boolean hasProductId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getProductId() {
      java.lang.Object ref = productId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          productId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getProductIdBytes() {
      java.lang.Object ref = productId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        productId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string product_title = 2;
    public static final int PRODUCT_TITLE_FIELD_NUMBER = 2;
    private java.lang.Object productTitle_;
    public boolean hasProductTitle() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getProductTitle() {
      java.lang.Object ref = productTitle_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          productTitle_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getProductTitleBytes() {
      java.lang.Object ref = productTitle_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        productTitle_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string product_description = 3;
    public static final int PRODUCT_DESCRIPTION_FIELD_NUMBER = 3;
    private java.lang.Object productDescription_;
    public boolean hasProductDescription() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getProductDescription() {
      java.lang.Object ref = productDescription_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          productDescription_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getProductDescriptionBytes() {
      java.lang.Object ref = productDescription_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        productDescription_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional Currency product_price = 4;
    public static final int PRODUCT_PRICE_FIELD_NUMBER = 4;
    private com.garmin.proto.generated.DataTypesProto.Currency productPrice_;
    public boolean hasProductPrice() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public com.garmin.proto.generated.DataTypesProto.Currency getProductPrice() {
      return productPrice_;
    }

    // optional string list_image_url = 5;
    public static final int LIST_IMAGE_URL_FIELD_NUMBER = 5;
    private java.lang.Object listImageUrl_;
    public boolean hasListImageUrl() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getListImageUrl() {
      java.lang.Object ref = listImageUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          listImageUrl_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getListImageUrlBytes() {
      java.lang.Object ref = listImageUrl_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        listImageUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string minimum_version = 6;
    public static final int MINIMUM_VERSION_FIELD_NUMBER = 6;
    private java.lang.Object minimumVersion_;
    public boolean hasMinimumVersion() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public String getMinimumVersion() {
      java.lang.Object ref = minimumVersion_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          minimumVersion_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getMinimumVersionBytes() {
      java.lang.Object ref = minimumVersion_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        minimumVersion_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional bool available_in_current_locale = 7;
    public static final int AVAILABLE_IN_CURRENT_LOCALE_FIELD_NUMBER = 7;
    private boolean availableInCurrentLocale_;
    public boolean hasAvailableInCurrentLocale() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public boolean getAvailableInCurrentLocale() {
      return availableInCurrentLocale_;
    }

    // repeated ProductOfferImage image_info = 8;
    public static final int IMAGE_INFO_FIELD_NUMBER = 8;
    private java.util.List<com.garmin.proto.generated.Auth.ProductOfferImage> imageInfo_;
    public java.util.List<com.garmin.proto.generated.Auth.ProductOfferImage> getImageInfoList() {
      return imageInfo_;
    }
    public java.util.List<? extends com.garmin.proto.generated.Auth.ProductOfferImageOrBuilder>
        getImageInfoOrBuilderList() {
      return imageInfo_;
    }
    public int getImageInfoCount() {
      return imageInfo_.size();
    }
    public com.garmin.proto.generated.Auth.ProductOfferImage getImageInfo(int index) {
      return imageInfo_.get(index);
    }
    public com.garmin.proto.generated.Auth.ProductOfferImageOrBuilder getImageInfoOrBuilder(
        int index) {
      return imageInfo_.get(index);
    }

    private void initFields() {
      productId_ = "";
      productTitle_ = "";
      productDescription_ = "";
      productPrice_ = com.garmin.proto.generated.DataTypesProto.Currency.getDefaultInstance();
      listImageUrl_ = "";
      minimumVersion_ = "";
      availableInCurrentLocale_ = false;
      imageInfo_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getProductIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getProductTitleBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getProductDescriptionBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, productPrice_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getListImageUrlBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getMinimumVersionBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBool(7, availableInCurrentLocale_);
      }
      for (int i = 0; i < imageInfo_.size(); i++) {
        output.writeMessage(8, imageInfo_.get(i));
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getProductIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getProductTitleBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getProductDescriptionBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, productPrice_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getListImageUrlBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(6, getMinimumVersionBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(7, availableInCurrentLocale_);
      }
      for (int i = 0; i < imageInfo_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(8, imageInfo_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static com.garmin.proto.generated.Auth.ProductInformation parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.ProductInformation parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.ProductInformation parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.ProductInformation parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.ProductInformation parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.ProductInformation parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.ProductInformation parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.Auth.ProductInformation parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.Auth.ProductInformation parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.ProductInformation parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.Auth.ProductInformation prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.Auth.ProductInformation, Builder>
        implements com.garmin.proto.generated.Auth.ProductInformationOrBuilder {
      // Construct using com.garmin.proto.generated.Auth.ProductInformation.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        productId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        productTitle_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        productDescription_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        productPrice_ = com.garmin.proto.generated.DataTypesProto.Currency.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000008);
        listImageUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        minimumVersion_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        availableInCurrentLocale_ = false;
        bitField0_ = (bitField0_ & ~0x00000040);
        imageInfo_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.Auth.ProductInformation getDefaultInstanceForType() {
        return com.garmin.proto.generated.Auth.ProductInformation.getDefaultInstance();
      }

      public com.garmin.proto.generated.Auth.ProductInformation build() {
        com.garmin.proto.generated.Auth.ProductInformation result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.Auth.ProductInformation buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.Auth.ProductInformation result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.Auth.ProductInformation buildPartial() {
        com.garmin.proto.generated.Auth.ProductInformation result = new com.garmin.proto.generated.Auth.ProductInformation(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.productId_ = productId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.productTitle_ = productTitle_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.productDescription_ = productDescription_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.productPrice_ = productPrice_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.listImageUrl_ = listImageUrl_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.minimumVersion_ = minimumVersion_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.availableInCurrentLocale_ = availableInCurrentLocale_;
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
          imageInfo_ = java.util.Collections.unmodifiableList(imageInfo_);
          bitField0_ = (bitField0_ & ~0x00000080);
        }
        result.imageInfo_ = imageInfo_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.Auth.ProductInformation other) {
        if (other == com.garmin.proto.generated.Auth.ProductInformation.getDefaultInstance()) return this;
        if (other.hasProductId()) {
          setProductId(other.getProductId());
        }
        if (other.hasProductTitle()) {
          setProductTitle(other.getProductTitle());
        }
        if (other.hasProductDescription()) {
          setProductDescription(other.getProductDescription());
        }
        if (other.hasProductPrice()) {
          mergeProductPrice(other.getProductPrice());
        }
        if (other.hasListImageUrl()) {
          setListImageUrl(other.getListImageUrl());
        }
        if (other.hasMinimumVersion()) {
          setMinimumVersion(other.getMinimumVersion());
        }
        if (other.hasAvailableInCurrentLocale()) {
          setAvailableInCurrentLocale(other.getAvailableInCurrentLocale());
        }
        if (!other.imageInfo_.isEmpty()) {
          if (imageInfo_.isEmpty()) {
            imageInfo_ = other.imageInfo_;
            bitField0_ = (bitField0_ & ~0x00000080);
          } else {
            ensureImageInfoIsMutable();
            imageInfo_.addAll(other.imageInfo_);
          }

        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:

              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {

                return this;
              }
              break;
            }
            case 10: {
              bitField0_ |= 0x00000001;
              productId_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              productTitle_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              productDescription_ = input.readBytes();
              break;
            }
            case 34: {
              com.garmin.proto.generated.DataTypesProto.Currency.Builder subBuilder = com.garmin.proto.generated.DataTypesProto.Currency.newBuilder();
              if (hasProductPrice()) {
                subBuilder.mergeFrom(getProductPrice());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setProductPrice(subBuilder.buildPartial());
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              listImageUrl_ = input.readBytes();
              break;
            }
            case 50: {
              bitField0_ |= 0x00000020;
              minimumVersion_ = input.readBytes();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              availableInCurrentLocale_ = input.readBool();
              break;
            }
            case 66: {
              com.garmin.proto.generated.Auth.ProductOfferImage.Builder subBuilder = com.garmin.proto.generated.Auth.ProductOfferImage.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addImageInfo(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string product_id = 1;
      private java.lang.Object productId_ = "";
      public boolean hasProductId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getProductId() {
        java.lang.Object ref = productId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          productId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setProductId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        productId_ = value;

        return this;
      }
      public Builder clearProductId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        productId_ = getDefaultInstance().getProductId();

        return this;
      }
      void setProductId(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000001;
        productId_ = value;

      }

      // optional string product_title = 2;
      private java.lang.Object productTitle_ = "";
      public boolean hasProductTitle() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getProductTitle() {
        java.lang.Object ref = productTitle_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          productTitle_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setProductTitle(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        productTitle_ = value;

        return this;
      }
      public Builder clearProductTitle() {
        bitField0_ = (bitField0_ & ~0x00000002);
        productTitle_ = getDefaultInstance().getProductTitle();

        return this;
      }
      void setProductTitle(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000002;
        productTitle_ = value;

      }

      // optional string product_description = 3;
      private java.lang.Object productDescription_ = "";
      public boolean hasProductDescription() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getProductDescription() {
        java.lang.Object ref = productDescription_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          productDescription_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setProductDescription(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        productDescription_ = value;

        return this;
      }
      public Builder clearProductDescription() {
        bitField0_ = (bitField0_ & ~0x00000004);
        productDescription_ = getDefaultInstance().getProductDescription();

        return this;
      }
      void setProductDescription(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000004;
        productDescription_ = value;

      }

      // optional Currency product_price = 4;
      private com.garmin.proto.generated.DataTypesProto.Currency productPrice_ = com.garmin.proto.generated.DataTypesProto.Currency.getDefaultInstance();
      public boolean hasProductPrice() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public com.garmin.proto.generated.DataTypesProto.Currency getProductPrice() {
        return productPrice_;
      }
      public Builder setProductPrice(com.garmin.proto.generated.DataTypesProto.Currency value) {
        if (value == null) {
          throw new NullPointerException();
        }
        productPrice_ = value;

        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder setProductPrice(
          com.garmin.proto.generated.DataTypesProto.Currency.Builder builderForValue) {
        productPrice_ = builderForValue.build();

        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder mergeProductPrice(com.garmin.proto.generated.DataTypesProto.Currency value) {
        if (((bitField0_ & 0x00000008) == 0x00000008) &&
            productPrice_ != com.garmin.proto.generated.DataTypesProto.Currency.getDefaultInstance()) {
          productPrice_ =
            com.garmin.proto.generated.DataTypesProto.Currency.newBuilder(productPrice_).mergeFrom(value).buildPartial();
        } else {
          productPrice_ = value;
        }

        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder clearProductPrice() {
        productPrice_ = com.garmin.proto.generated.DataTypesProto.Currency.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      // optional string list_image_url = 5;
      private java.lang.Object listImageUrl_ = "";
      public boolean hasListImageUrl() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public String getListImageUrl() {
        java.lang.Object ref = listImageUrl_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          listImageUrl_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setListImageUrl(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        listImageUrl_ = value;

        return this;
      }
      public Builder clearListImageUrl() {
        bitField0_ = (bitField0_ & ~0x00000010);
        listImageUrl_ = getDefaultInstance().getListImageUrl();

        return this;
      }
      void setListImageUrl(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000010;
        listImageUrl_ = value;

      }

      // optional string minimum_version = 6;
      private java.lang.Object minimumVersion_ = "";
      public boolean hasMinimumVersion() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public String getMinimumVersion() {
        java.lang.Object ref = minimumVersion_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          minimumVersion_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setMinimumVersion(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        minimumVersion_ = value;

        return this;
      }
      public Builder clearMinimumVersion() {
        bitField0_ = (bitField0_ & ~0x00000020);
        minimumVersion_ = getDefaultInstance().getMinimumVersion();

        return this;
      }
      void setMinimumVersion(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000020;
        minimumVersion_ = value;

      }

      // optional bool available_in_current_locale = 7;
      private boolean availableInCurrentLocale_ ;
      public boolean hasAvailableInCurrentLocale() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public boolean getAvailableInCurrentLocale() {
        return availableInCurrentLocale_;
      }
      public Builder setAvailableInCurrentLocale(boolean value) {
        bitField0_ |= 0x00000040;
        availableInCurrentLocale_ = value;

        return this;
      }
      public Builder clearAvailableInCurrentLocale() {
        bitField0_ = (bitField0_ & ~0x00000040);
        availableInCurrentLocale_ = false;

        return this;
      }

      // repeated ProductOfferImage image_info = 8;
      private java.util.List<com.garmin.proto.generated.Auth.ProductOfferImage> imageInfo_ =
        java.util.Collections.emptyList();
      private void ensureImageInfoIsMutable() {
        if (!((bitField0_ & 0x00000080) == 0x00000080)) {
          imageInfo_ = new java.util.ArrayList<com.garmin.proto.generated.Auth.ProductOfferImage>(imageInfo_);
          bitField0_ |= 0x00000080;
         }
      }

      public java.util.List<com.garmin.proto.generated.Auth.ProductOfferImage> getImageInfoList() {
        return java.util.Collections.unmodifiableList(imageInfo_);
      }
      public int getImageInfoCount() {
        return imageInfo_.size();
      }
      public com.garmin.proto.generated.Auth.ProductOfferImage getImageInfo(int index) {
        return imageInfo_.get(index);
      }
      public Builder setImageInfo(
          int index, com.garmin.proto.generated.Auth.ProductOfferImage value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureImageInfoIsMutable();
        imageInfo_.set(index, value);

        return this;
      }
      public Builder setImageInfo(
          int index, com.garmin.proto.generated.Auth.ProductOfferImage.Builder builderForValue) {
        ensureImageInfoIsMutable();
        imageInfo_.set(index, builderForValue.build());

        return this;
      }
      public Builder addImageInfo(com.garmin.proto.generated.Auth.ProductOfferImage value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureImageInfoIsMutable();
        imageInfo_.add(value);

        return this;
      }
      public Builder addImageInfo(
          int index, com.garmin.proto.generated.Auth.ProductOfferImage value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureImageInfoIsMutable();
        imageInfo_.add(index, value);

        return this;
      }
      public Builder addImageInfo(
          com.garmin.proto.generated.Auth.ProductOfferImage.Builder builderForValue) {
        ensureImageInfoIsMutable();
        imageInfo_.add(builderForValue.build());

        return this;
      }
      public Builder addImageInfo(
          int index, com.garmin.proto.generated.Auth.ProductOfferImage.Builder builderForValue) {
        ensureImageInfoIsMutable();
        imageInfo_.add(index, builderForValue.build());

        return this;
      }
      public Builder addAllImageInfo(
          java.lang.Iterable<? extends com.garmin.proto.generated.Auth.ProductOfferImage> values) {
        ensureImageInfoIsMutable();
        super.addAll(values, imageInfo_);

        return this;
      }
      public Builder clearImageInfo() {
        imageInfo_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000080);

        return this;
      }
      public Builder removeImageInfo(int index) {
        ensureImageInfoIsMutable();
        imageInfo_.remove(index);

        return this;
      }

    }

    static {
      defaultInstance = new ProductInformation(true);
      defaultInstance.initFields();
    }
  }

  public interface SubscriptionProductInformationOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional ProductInformation product_info = 1;
    boolean hasProductInfo();
    com.garmin.proto.generated.Auth.ProductInformation getProductInfo();

    // optional Category category = 2;
    boolean hasCategory();
    com.garmin.proto.generated.Auth.Category getCategory();

    // repeated CoverageDetails coverage_details = 3;
    java.util.List<com.garmin.proto.generated.Auth.SubscriptionProductInformation.CoverageDetails>
        getCoverageDetailsList();
    com.garmin.proto.generated.Auth.SubscriptionProductInformation.CoverageDetails getCoverageDetails(int index);
    int getCoverageDetailsCount();
  }
  public static final class SubscriptionProductInformation extends
      com.google.protobuf.GeneratedMessageLite
      implements SubscriptionProductInformationOrBuilder {
    // Use SubscriptionProductInformation.newBuilder() to construct.
    private SubscriptionProductInformation(Builder builder) {
      super(builder);
    }
    private SubscriptionProductInformation(boolean noInit) {}

    private static final SubscriptionProductInformation defaultInstance;
    public static SubscriptionProductInformation getDefaultInstance() {
      return defaultInstance;
    }

    public SubscriptionProductInformation getDefaultInstanceForType() {
      return defaultInstance;
    }

    public interface CoverageDetailsOrBuilder
        extends com.google.protobuf.MessageLiteOrBuilder {

      // optional string country = 1;
      boolean hasCountry();
      String getCountry();
    }
    public static final class CoverageDetails extends
        com.google.protobuf.GeneratedMessageLite
        implements CoverageDetailsOrBuilder {
      // Use CoverageDetails.newBuilder() to construct.
      private CoverageDetails(Builder builder) {
        super(builder);
      }
      private CoverageDetails(boolean noInit) {}

      private static final CoverageDetails defaultInstance;
      public static CoverageDetails getDefaultInstance() {
        return defaultInstance;
      }

      public CoverageDetails getDefaultInstanceForType() {
        return defaultInstance;
      }

      private int bitField0_;
      // optional string country = 1;
      public static final int COUNTRY_FIELD_NUMBER = 1;
      private java.lang.Object country_;
      public boolean hasCountry() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getCountry() {
        java.lang.Object ref = country_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (com.google.protobuf.Internal.isValidUtf8(bs)) {
            country_ = s;
          }
          return s;
        }
      }
      private com.google.protobuf.ByteString getCountryBytes() {
        java.lang.Object ref = country_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          country_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      private void initFields() {
        country_ = "";
      }
      private byte memoizedIsInitialized = -1;
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
      }

      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeBytes(1, getCountryBytes());
        }
      }

      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(1, getCountryBytes());
        }
        memoizedSerializedSize = size;
        return size;
      }

      private static final long serialVersionUID = 0L;
      @java.lang.Override
      protected java.lang.Object writeReplace()
          throws java.io.ObjectStreamException {
        return super.writeReplace();
      }

      public static com.garmin.proto.generated.Auth.SubscriptionProductInformation.CoverageDetails parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
      }
      public static com.garmin.proto.generated.Auth.SubscriptionProductInformation.CoverageDetails parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                 .buildParsed();
      }
      public static com.garmin.proto.generated.Auth.SubscriptionProductInformation.CoverageDetails parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
      }
      public static com.garmin.proto.generated.Auth.SubscriptionProductInformation.CoverageDetails parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                 .buildParsed();
      }
      public static com.garmin.proto.generated.Auth.SubscriptionProductInformation.CoverageDetails parseFrom(
          java.io.InputStream input)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
      }
      public static com.garmin.proto.generated.Auth.SubscriptionProductInformation.CoverageDetails parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                 .buildParsed();
      }
      public static com.garmin.proto.generated.Auth.SubscriptionProductInformation.CoverageDetails parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
          return builder.buildParsed();
        } else {
          return null;
        }
      }
      public static com.garmin.proto.generated.Auth.SubscriptionProductInformation.CoverageDetails parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
          return builder.buildParsed();
        } else {
          return null;
        }
      }
      public static com.garmin.proto.generated.Auth.SubscriptionProductInformation.CoverageDetails parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
      }
      public static com.garmin.proto.generated.Auth.SubscriptionProductInformation.CoverageDetails parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                 .buildParsed();
      }

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(com.garmin.proto.generated.Auth.SubscriptionProductInformation.CoverageDetails prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            com.garmin.proto.generated.Auth.SubscriptionProductInformation.CoverageDetails, Builder>
          implements com.garmin.proto.generated.Auth.SubscriptionProductInformation.CoverageDetailsOrBuilder {
        // Construct using com.garmin.proto.generated.Auth.SubscriptionProductInformation.CoverageDetails.newBuilder()
        private Builder() {
          maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
        }
        private static Builder create() {
          return new Builder();
        }

        public Builder clear() {
          super.clear();
          country_ = "";
          bitField0_ = (bitField0_ & ~0x00000001);
          return this;
        }

        public Builder clone() {
          return create().mergeFrom(buildPartial());
        }

        public com.garmin.proto.generated.Auth.SubscriptionProductInformation.CoverageDetails getDefaultInstanceForType() {
          return com.garmin.proto.generated.Auth.SubscriptionProductInformation.CoverageDetails.getDefaultInstance();
        }

        public com.garmin.proto.generated.Auth.SubscriptionProductInformation.CoverageDetails build() {
          com.garmin.proto.generated.Auth.SubscriptionProductInformation.CoverageDetails result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        private com.garmin.proto.generated.Auth.SubscriptionProductInformation.CoverageDetails buildParsed()
            throws com.google.protobuf.InvalidProtocolBufferException {
          com.garmin.proto.generated.Auth.SubscriptionProductInformation.CoverageDetails result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(
              result).asInvalidProtocolBufferException();
          }
          return result;
        }

        public com.garmin.proto.generated.Auth.SubscriptionProductInformation.CoverageDetails buildPartial() {
          com.garmin.proto.generated.Auth.SubscriptionProductInformation.CoverageDetails result = new com.garmin.proto.generated.Auth.SubscriptionProductInformation.CoverageDetails(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          result.country_ = country_;
          result.bitField0_ = to_bitField0_;
          return result;
        }

        public Builder mergeFrom(com.garmin.proto.generated.Auth.SubscriptionProductInformation.CoverageDetails other) {
          if (other == com.garmin.proto.generated.Auth.SubscriptionProductInformation.CoverageDetails.getDefaultInstance()) return this;
          if (other.hasCountry()) {
            setCountry(other.getCountry());
          }
          return this;
        }

        public final boolean isInitialized() {
          return true;
        }

        public Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:

                return this;
              default: {
                if (!parseUnknownField(input, extensionRegistry, tag)) {

                  return this;
                }
                break;
              }
              case 10: {
                bitField0_ |= 0x00000001;
                country_ = input.readBytes();
                break;
              }
            }
          }
        }

        private int bitField0_;

        // optional string country = 1;
        private java.lang.Object country_ = "";
        public boolean hasCountry() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public String getCountry() {
          java.lang.Object ref = country_;
          if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            country_ = s;
            return s;
          } else {
            return (String) ref;
          }
        }
        public Builder setCountry(String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000001;
          country_ = value;

          return this;
        }
        public Builder clearCountry() {
          bitField0_ = (bitField0_ & ~0x00000001);
          country_ = getDefaultInstance().getCountry();

          return this;
        }
        void setCountry(com.google.protobuf.ByteString value) {
          bitField0_ |= 0x00000001;
          country_ = value;

        }

      }

      static {
        defaultInstance = new CoverageDetails(true);
        defaultInstance.initFields();
      }
    }

    private int bitField0_;
    // optional ProductInformation product_info = 1;
    public static final int PRODUCT_INFO_FIELD_NUMBER = 1;
    private com.garmin.proto.generated.Auth.ProductInformation productInfo_;
    public boolean hasProductInfo() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.Auth.ProductInformation getProductInfo() {
      return productInfo_;
    }

    // optional Category category = 2;
    public static final int CATEGORY_FIELD_NUMBER = 2;
    private com.garmin.proto.generated.Auth.Category category_;
    public boolean hasCategory() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.garmin.proto.generated.Auth.Category getCategory() {
      return category_;
    }

    // repeated CoverageDetails coverage_details = 3;
    public static final int COVERAGE_DETAILS_FIELD_NUMBER = 3;
    private java.util.List<com.garmin.proto.generated.Auth.SubscriptionProductInformation.CoverageDetails> coverageDetails_;
    public java.util.List<com.garmin.proto.generated.Auth.SubscriptionProductInformation.CoverageDetails> getCoverageDetailsList() {
      return coverageDetails_;
    }
    public java.util.List<? extends com.garmin.proto.generated.Auth.SubscriptionProductInformation.CoverageDetailsOrBuilder>
        getCoverageDetailsOrBuilderList() {
      return coverageDetails_;
    }
    public int getCoverageDetailsCount() {
      return coverageDetails_.size();
    }
    public com.garmin.proto.generated.Auth.SubscriptionProductInformation.CoverageDetails getCoverageDetails(int index) {
      return coverageDetails_.get(index);
    }
    public com.garmin.proto.generated.Auth.SubscriptionProductInformation.CoverageDetailsOrBuilder getCoverageDetailsOrBuilder(
        int index) {
      return coverageDetails_.get(index);
    }

    private void initFields() {
      productInfo_ = com.garmin.proto.generated.Auth.ProductInformation.getDefaultInstance();
      category_ = com.garmin.proto.generated.Auth.Category.WEATHER_CONDITIONS;
      coverageDetails_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, productInfo_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeEnum(2, category_.getNumber());
      }
      for (int i = 0; i < coverageDetails_.size(); i++) {
        output.writeMessage(3, coverageDetails_.get(i));
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, productInfo_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, category_.getNumber());
      }
      for (int i = 0; i < coverageDetails_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, coverageDetails_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static com.garmin.proto.generated.Auth.SubscriptionProductInformation parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.SubscriptionProductInformation parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.SubscriptionProductInformation parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.SubscriptionProductInformation parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.SubscriptionProductInformation parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.SubscriptionProductInformation parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.SubscriptionProductInformation parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.Auth.SubscriptionProductInformation parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.Auth.SubscriptionProductInformation parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.SubscriptionProductInformation parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.Auth.SubscriptionProductInformation prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.Auth.SubscriptionProductInformation, Builder>
        implements com.garmin.proto.generated.Auth.SubscriptionProductInformationOrBuilder {
      // Construct using com.garmin.proto.generated.Auth.SubscriptionProductInformation.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        productInfo_ = com.garmin.proto.generated.Auth.ProductInformation.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        category_ = com.garmin.proto.generated.Auth.Category.WEATHER_CONDITIONS;
        bitField0_ = (bitField0_ & ~0x00000002);
        coverageDetails_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.Auth.SubscriptionProductInformation getDefaultInstanceForType() {
        return com.garmin.proto.generated.Auth.SubscriptionProductInformation.getDefaultInstance();
      }

      public com.garmin.proto.generated.Auth.SubscriptionProductInformation build() {
        com.garmin.proto.generated.Auth.SubscriptionProductInformation result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.Auth.SubscriptionProductInformation buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.Auth.SubscriptionProductInformation result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.Auth.SubscriptionProductInformation buildPartial() {
        com.garmin.proto.generated.Auth.SubscriptionProductInformation result = new com.garmin.proto.generated.Auth.SubscriptionProductInformation(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.productInfo_ = productInfo_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.category_ = category_;
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          coverageDetails_ = java.util.Collections.unmodifiableList(coverageDetails_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.coverageDetails_ = coverageDetails_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.Auth.SubscriptionProductInformation other) {
        if (other == com.garmin.proto.generated.Auth.SubscriptionProductInformation.getDefaultInstance()) return this;
        if (other.hasProductInfo()) {
          mergeProductInfo(other.getProductInfo());
        }
        if (other.hasCategory()) {
          setCategory(other.getCategory());
        }
        if (!other.coverageDetails_.isEmpty()) {
          if (coverageDetails_.isEmpty()) {
            coverageDetails_ = other.coverageDetails_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureCoverageDetailsIsMutable();
            coverageDetails_.addAll(other.coverageDetails_);
          }

        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:

              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {

                return this;
              }
              break;
            }
            case 10: {
              com.garmin.proto.generated.Auth.ProductInformation.Builder subBuilder = com.garmin.proto.generated.Auth.ProductInformation.newBuilder();
              if (hasProductInfo()) {
                subBuilder.mergeFrom(getProductInfo());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setProductInfo(subBuilder.buildPartial());
              break;
            }
            case 16: {
              int rawValue = input.readEnum();
              com.garmin.proto.generated.Auth.Category value = com.garmin.proto.generated.Auth.Category.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000002;
                category_ = value;
              }
              break;
            }
            case 26: {
              com.garmin.proto.generated.Auth.SubscriptionProductInformation.CoverageDetails.Builder subBuilder = com.garmin.proto.generated.Auth.SubscriptionProductInformation.CoverageDetails.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addCoverageDetails(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional ProductInformation product_info = 1;
      private com.garmin.proto.generated.Auth.ProductInformation productInfo_ = com.garmin.proto.generated.Auth.ProductInformation.getDefaultInstance();
      public boolean hasProductInfo() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.Auth.ProductInformation getProductInfo() {
        return productInfo_;
      }
      public Builder setProductInfo(com.garmin.proto.generated.Auth.ProductInformation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        productInfo_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setProductInfo(
          com.garmin.proto.generated.Auth.ProductInformation.Builder builderForValue) {
        productInfo_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder mergeProductInfo(com.garmin.proto.generated.Auth.ProductInformation value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            productInfo_ != com.garmin.proto.generated.Auth.ProductInformation.getDefaultInstance()) {
          productInfo_ =
            com.garmin.proto.generated.Auth.ProductInformation.newBuilder(productInfo_).mergeFrom(value).buildPartial();
        } else {
          productInfo_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearProductInfo() {
        productInfo_ = com.garmin.proto.generated.Auth.ProductInformation.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // optional Category category = 2;
      private com.garmin.proto.generated.Auth.Category category_ = com.garmin.proto.generated.Auth.Category.WEATHER_CONDITIONS;
      public boolean hasCategory() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.garmin.proto.generated.Auth.Category getCategory() {
        return category_;
      }
      public Builder setCategory(com.garmin.proto.generated.Auth.Category value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        category_ = value;

        return this;
      }
      public Builder clearCategory() {
        bitField0_ = (bitField0_ & ~0x00000002);
        category_ = com.garmin.proto.generated.Auth.Category.WEATHER_CONDITIONS;

        return this;
      }

      // repeated CoverageDetails coverage_details = 3;
      private java.util.List<com.garmin.proto.generated.Auth.SubscriptionProductInformation.CoverageDetails> coverageDetails_ =
        java.util.Collections.emptyList();
      private void ensureCoverageDetailsIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          coverageDetails_ = new java.util.ArrayList<com.garmin.proto.generated.Auth.SubscriptionProductInformation.CoverageDetails>(coverageDetails_);
          bitField0_ |= 0x00000004;
         }
      }

      public java.util.List<com.garmin.proto.generated.Auth.SubscriptionProductInformation.CoverageDetails> getCoverageDetailsList() {
        return java.util.Collections.unmodifiableList(coverageDetails_);
      }
      public int getCoverageDetailsCount() {
        return coverageDetails_.size();
      }
      public com.garmin.proto.generated.Auth.SubscriptionProductInformation.CoverageDetails getCoverageDetails(int index) {
        return coverageDetails_.get(index);
      }
      public Builder setCoverageDetails(
          int index, com.garmin.proto.generated.Auth.SubscriptionProductInformation.CoverageDetails value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCoverageDetailsIsMutable();
        coverageDetails_.set(index, value);

        return this;
      }
      public Builder setCoverageDetails(
          int index, com.garmin.proto.generated.Auth.SubscriptionProductInformation.CoverageDetails.Builder builderForValue) {
        ensureCoverageDetailsIsMutable();
        coverageDetails_.set(index, builderForValue.build());

        return this;
      }
      public Builder addCoverageDetails(com.garmin.proto.generated.Auth.SubscriptionProductInformation.CoverageDetails value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCoverageDetailsIsMutable();
        coverageDetails_.add(value);

        return this;
      }
      public Builder addCoverageDetails(
          int index, com.garmin.proto.generated.Auth.SubscriptionProductInformation.CoverageDetails value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCoverageDetailsIsMutable();
        coverageDetails_.add(index, value);

        return this;
      }
      public Builder addCoverageDetails(
          com.garmin.proto.generated.Auth.SubscriptionProductInformation.CoverageDetails.Builder builderForValue) {
        ensureCoverageDetailsIsMutable();
        coverageDetails_.add(builderForValue.build());

        return this;
      }
      public Builder addCoverageDetails(
          int index, com.garmin.proto.generated.Auth.SubscriptionProductInformation.CoverageDetails.Builder builderForValue) {
        ensureCoverageDetailsIsMutable();
        coverageDetails_.add(index, builderForValue.build());

        return this;
      }
      public Builder addAllCoverageDetails(
          java.lang.Iterable<? extends com.garmin.proto.generated.Auth.SubscriptionProductInformation.CoverageDetails> values) {
        ensureCoverageDetailsIsMutable();
        super.addAll(values, coverageDetails_);

        return this;
      }
      public Builder clearCoverageDetails() {
        coverageDetails_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);

        return this;
      }
      public Builder removeCoverageDetails(int index) {
        ensureCoverageDetailsIsMutable();
        coverageDetails_.remove(index);

        return this;
      }

    }

    static {
      defaultInstance = new SubscriptionProductInformation(true);
      defaultInstance.initFields();
    }
  }

  public interface SubscriptionBundleProductInformationOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional ProductInformation product_info = 1;
    boolean hasProductInfo();
    com.garmin.proto.generated.Auth.ProductInformation getProductInfo();

    // repeated BundledItemInformation items = 2;
    java.util.List<com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation>
        getItemsList();
    com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation getItems(int index);
    int getItemsCount();
  }
  public static final class SubscriptionBundleProductInformation extends
      com.google.protobuf.GeneratedMessageLite
      implements SubscriptionBundleProductInformationOrBuilder {
    // Use SubscriptionBundleProductInformation.newBuilder() to construct.
    private SubscriptionBundleProductInformation(Builder builder) {
      super(builder);
    }
    private SubscriptionBundleProductInformation(boolean noInit) {}

    private static final SubscriptionBundleProductInformation defaultInstance;
    public static SubscriptionBundleProductInformation getDefaultInstance() {
      return defaultInstance;
    }

    public SubscriptionBundleProductInformation getDefaultInstanceForType() {
      return defaultInstance;
    }

    public interface BundledItemInformationOrBuilder
        extends com.google.protobuf.MessageLiteOrBuilder {

      // optional Category category = 1;
      boolean hasCategory();
      com.garmin.proto.generated.Auth.Category getCategory();

      // repeated CoverageDetails coverage_details = 2;
      java.util.List<com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.CoverageDetails>
          getCoverageDetailsList();
      com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.CoverageDetails getCoverageDetails(int index);
      int getCoverageDetailsCount();
    }
    public static final class BundledItemInformation extends
        com.google.protobuf.GeneratedMessageLite
        implements BundledItemInformationOrBuilder {
      // Use BundledItemInformation.newBuilder() to construct.
      private BundledItemInformation(Builder builder) {
        super(builder);
      }
      private BundledItemInformation(boolean noInit) {}

      private static final BundledItemInformation defaultInstance;
      public static BundledItemInformation getDefaultInstance() {
        return defaultInstance;
      }

      public BundledItemInformation getDefaultInstanceForType() {
        return defaultInstance;
      }

      public interface CoverageDetailsOrBuilder
          extends com.google.protobuf.MessageLiteOrBuilder {

        // optional string country = 1;
        boolean hasCountry();
        String getCountry();
      }
      public static final class CoverageDetails extends
          com.google.protobuf.GeneratedMessageLite
          implements CoverageDetailsOrBuilder {
        // Use CoverageDetails.newBuilder() to construct.
        private CoverageDetails(Builder builder) {
          super(builder);
        }
        private CoverageDetails(boolean noInit) {}

        private static final CoverageDetails defaultInstance;
        public static CoverageDetails getDefaultInstance() {
          return defaultInstance;
        }

        public CoverageDetails getDefaultInstanceForType() {
          return defaultInstance;
        }

        private int bitField0_;
        // optional string country = 1;
        public static final int COUNTRY_FIELD_NUMBER = 1;
        private java.lang.Object country_;
        public boolean hasCountry() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public String getCountry() {
          java.lang.Object ref = country_;
          if (ref instanceof String) {
            return (String) ref;
          } else {
            com.google.protobuf.ByteString bs =
                (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
              country_ = s;
            }
            return s;
          }
        }
        private com.google.protobuf.ByteString getCountryBytes() {
          java.lang.Object ref = country_;
          if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            country_ = b;
            return b;
          } else {
            return (com.google.protobuf.ByteString) ref;
          }
        }

        private void initFields() {
          country_ = "";
        }
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized != -1) return isInitialized == 1;

          memoizedIsInitialized = 1;
          return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output)
                            throws java.io.IOException {
          getSerializedSize();
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getCountryBytes());
          }
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
          int size = memoizedSerializedSize;
          if (size != -1) return size;

          size = 0;
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += com.google.protobuf.CodedOutputStream
              .computeBytesSize(1, getCountryBytes());
          }
          memoizedSerializedSize = size;
          return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
            throws java.io.ObjectStreamException {
          return super.writeReplace();
        }

        public static com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.CoverageDetails parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return newBuilder().mergeFrom(data).buildParsed();
        }
        public static com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.CoverageDetails parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return newBuilder().mergeFrom(data, extensionRegistry)
                   .buildParsed();
        }
        public static com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.CoverageDetails parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return newBuilder().mergeFrom(data).buildParsed();
        }
        public static com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.CoverageDetails parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return newBuilder().mergeFrom(data, extensionRegistry)
                   .buildParsed();
        }
        public static com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.CoverageDetails parseFrom(
            java.io.InputStream input)
            throws java.io.IOException {
          return newBuilder().mergeFrom(input).buildParsed();
        }
        public static com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.CoverageDetails parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          return newBuilder().mergeFrom(input, extensionRegistry)
                   .buildParsed();
        }
        public static com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.CoverageDetails parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
          Builder builder = newBuilder();
          if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
          } else {
            return null;
          }
        }
        public static com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.CoverageDetails parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          Builder builder = newBuilder();
          if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
          } else {
            return null;
          }
        }
        public static com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.CoverageDetails parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
          return newBuilder().mergeFrom(input).buildParsed();
        }
        public static com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.CoverageDetails parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          return newBuilder().mergeFrom(input, extensionRegistry)
                   .buildParsed();
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.CoverageDetails prototype) {
          return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
              com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.CoverageDetails, Builder>
            implements com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.CoverageDetailsOrBuilder {
          // Construct using com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.CoverageDetails.newBuilder()
          private Builder() {
            maybeForceBuilderInitialization();
          }

          private void maybeForceBuilderInitialization() {
          }
          private static Builder create() {
            return new Builder();
          }

          public Builder clear() {
            super.clear();
            country_ = "";
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
          }

          public Builder clone() {
            return create().mergeFrom(buildPartial());
          }

          public com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.CoverageDetails getDefaultInstanceForType() {
            return com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.CoverageDetails.getDefaultInstance();
          }

          public com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.CoverageDetails build() {
            com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.CoverageDetails result = buildPartial();
            if (!result.isInitialized()) {
              throw newUninitializedMessageException(result);
            }
            return result;
          }

          private com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.CoverageDetails buildParsed()
              throws com.google.protobuf.InvalidProtocolBufferException {
            com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.CoverageDetails result = buildPartial();
            if (!result.isInitialized()) {
              throw newUninitializedMessageException(
                result).asInvalidProtocolBufferException();
            }
            return result;
          }

          public com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.CoverageDetails buildPartial() {
            com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.CoverageDetails result = new com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.CoverageDetails(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
              to_bitField0_ |= 0x00000001;
            }
            result.country_ = country_;
            result.bitField0_ = to_bitField0_;
            return result;
          }

          public Builder mergeFrom(com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.CoverageDetails other) {
            if (other == com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.CoverageDetails.getDefaultInstance()) return this;
            if (other.hasCountry()) {
              setCountry(other.getCountry());
            }
            return this;
          }

          public final boolean isInitialized() {
            return true;
          }

          public Builder mergeFrom(
              com.google.protobuf.CodedInputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
            while (true) {
              int tag = input.readTag();
              switch (tag) {
                case 0:

                  return this;
                default: {
                  if (!parseUnknownField(input, extensionRegistry, tag)) {

                    return this;
                  }
                  break;
                }
                case 10: {
                  bitField0_ |= 0x00000001;
                  country_ = input.readBytes();
                  break;
                }
              }
            }
          }

          private int bitField0_;

          // optional string country = 1;
          private java.lang.Object country_ = "";
          public boolean hasCountry() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
          }
          public String getCountry() {
            java.lang.Object ref = country_;
            if (!(ref instanceof String)) {
              String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
              country_ = s;
              return s;
            } else {
              return (String) ref;
            }
          }
          public Builder setCountry(String value) {
            if (value == null) {
              throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            country_ = value;

            return this;
          }
          public Builder clearCountry() {
            bitField0_ = (bitField0_ & ~0x00000001);
            country_ = getDefaultInstance().getCountry();

            return this;
          }
          void setCountry(com.google.protobuf.ByteString value) {
            bitField0_ |= 0x00000001;
            country_ = value;

          }

        }

        static {
          defaultInstance = new CoverageDetails(true);
          defaultInstance.initFields();
        }
      }

      private int bitField0_;
      // optional Category category = 1;
      public static final int CATEGORY_FIELD_NUMBER = 1;
      private com.garmin.proto.generated.Auth.Category category_;
      public boolean hasCategory() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.Auth.Category getCategory() {
        return category_;
      }

      // repeated CoverageDetails coverage_details = 2;
      public static final int COVERAGE_DETAILS_FIELD_NUMBER = 2;
      private java.util.List<com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.CoverageDetails> coverageDetails_;
      public java.util.List<com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.CoverageDetails> getCoverageDetailsList() {
        return coverageDetails_;
      }
      public java.util.List<? extends com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.CoverageDetailsOrBuilder>
          getCoverageDetailsOrBuilderList() {
        return coverageDetails_;
      }
      public int getCoverageDetailsCount() {
        return coverageDetails_.size();
      }
      public com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.CoverageDetails getCoverageDetails(int index) {
        return coverageDetails_.get(index);
      }
      public com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.CoverageDetailsOrBuilder getCoverageDetailsOrBuilder(
          int index) {
        return coverageDetails_.get(index);
      }

      private void initFields() {
        category_ = com.garmin.proto.generated.Auth.Category.WEATHER_CONDITIONS;
        coverageDetails_ = java.util.Collections.emptyList();
      }
      private byte memoizedIsInitialized = -1;
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
      }

      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeEnum(1, category_.getNumber());
        }
        for (int i = 0; i < coverageDetails_.size(); i++) {
          output.writeMessage(2, coverageDetails_.get(i));
        }
      }

      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += com.google.protobuf.CodedOutputStream
            .computeEnumSize(1, category_.getNumber());
        }
        for (int i = 0; i < coverageDetails_.size(); i++) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(2, coverageDetails_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
      }

      private static final long serialVersionUID = 0L;
      @java.lang.Override
      protected java.lang.Object writeReplace()
          throws java.io.ObjectStreamException {
        return super.writeReplace();
      }

      public static com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
      }
      public static com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                 .buildParsed();
      }
      public static com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
      }
      public static com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                 .buildParsed();
      }
      public static com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation parseFrom(
          java.io.InputStream input)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
      }
      public static com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                 .buildParsed();
      }
      public static com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
          return builder.buildParsed();
        } else {
          return null;
        }
      }
      public static com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
          return builder.buildParsed();
        } else {
          return null;
        }
      }
      public static com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
      }
      public static com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                 .buildParsed();
      }

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation, Builder>
          implements com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformationOrBuilder {
        // Construct using com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.newBuilder()
        private Builder() {
          maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
        }
        private static Builder create() {
          return new Builder();
        }

        public Builder clear() {
          super.clear();
          category_ = com.garmin.proto.generated.Auth.Category.WEATHER_CONDITIONS;
          bitField0_ = (bitField0_ & ~0x00000001);
          coverageDetails_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          return this;
        }

        public Builder clone() {
          return create().mergeFrom(buildPartial());
        }

        public com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation getDefaultInstanceForType() {
          return com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.getDefaultInstance();
        }

        public com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation build() {
          com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        private com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation buildParsed()
            throws com.google.protobuf.InvalidProtocolBufferException {
          com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(
              result).asInvalidProtocolBufferException();
          }
          return result;
        }

        public com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation buildPartial() {
          com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation result = new com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          result.category_ = category_;
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            coverageDetails_ = java.util.Collections.unmodifiableList(coverageDetails_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.coverageDetails_ = coverageDetails_;
          result.bitField0_ = to_bitField0_;
          return result;
        }

        public Builder mergeFrom(com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation other) {
          if (other == com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.getDefaultInstance()) return this;
          if (other.hasCategory()) {
            setCategory(other.getCategory());
          }
          if (!other.coverageDetails_.isEmpty()) {
            if (coverageDetails_.isEmpty()) {
              coverageDetails_ = other.coverageDetails_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureCoverageDetailsIsMutable();
              coverageDetails_.addAll(other.coverageDetails_);
            }

          }
          return this;
        }

        public final boolean isInitialized() {
          return true;
        }

        public Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:

                return this;
              default: {
                if (!parseUnknownField(input, extensionRegistry, tag)) {

                  return this;
                }
                break;
              }
              case 8: {
                int rawValue = input.readEnum();
                com.garmin.proto.generated.Auth.Category value = com.garmin.proto.generated.Auth.Category.valueOf(rawValue);
                if (value != null) {
                  bitField0_ |= 0x00000001;
                  category_ = value;
                }
                break;
              }
              case 18: {
                com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.CoverageDetails.Builder subBuilder = com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.CoverageDetails.newBuilder();
                input.readMessage(subBuilder, extensionRegistry);
                addCoverageDetails(subBuilder.buildPartial());
                break;
              }
            }
          }
        }

        private int bitField0_;

        // optional Category category = 1;
        private com.garmin.proto.generated.Auth.Category category_ = com.garmin.proto.generated.Auth.Category.WEATHER_CONDITIONS;
        public boolean hasCategory() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public com.garmin.proto.generated.Auth.Category getCategory() {
          return category_;
        }
        public Builder setCategory(com.garmin.proto.generated.Auth.Category value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000001;
          category_ = value;

          return this;
        }
        public Builder clearCategory() {
          bitField0_ = (bitField0_ & ~0x00000001);
          category_ = com.garmin.proto.generated.Auth.Category.WEATHER_CONDITIONS;

          return this;
        }

        // repeated CoverageDetails coverage_details = 2;
        private java.util.List<com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.CoverageDetails> coverageDetails_ =
          java.util.Collections.emptyList();
        private void ensureCoverageDetailsIsMutable() {
          if (!((bitField0_ & 0x00000002) == 0x00000002)) {
            coverageDetails_ = new java.util.ArrayList<com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.CoverageDetails>(coverageDetails_);
            bitField0_ |= 0x00000002;
           }
        }

        public java.util.List<com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.CoverageDetails> getCoverageDetailsList() {
          return java.util.Collections.unmodifiableList(coverageDetails_);
        }
        public int getCoverageDetailsCount() {
          return coverageDetails_.size();
        }
        public com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.CoverageDetails getCoverageDetails(int index) {
          return coverageDetails_.get(index);
        }
        public Builder setCoverageDetails(
            int index, com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.CoverageDetails value) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCoverageDetailsIsMutable();
          coverageDetails_.set(index, value);

          return this;
        }
        public Builder setCoverageDetails(
            int index, com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.CoverageDetails.Builder builderForValue) {
          ensureCoverageDetailsIsMutable();
          coverageDetails_.set(index, builderForValue.build());

          return this;
        }
        public Builder addCoverageDetails(com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.CoverageDetails value) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCoverageDetailsIsMutable();
          coverageDetails_.add(value);

          return this;
        }
        public Builder addCoverageDetails(
            int index, com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.CoverageDetails value) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCoverageDetailsIsMutable();
          coverageDetails_.add(index, value);

          return this;
        }
        public Builder addCoverageDetails(
            com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.CoverageDetails.Builder builderForValue) {
          ensureCoverageDetailsIsMutable();
          coverageDetails_.add(builderForValue.build());

          return this;
        }
        public Builder addCoverageDetails(
            int index, com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.CoverageDetails.Builder builderForValue) {
          ensureCoverageDetailsIsMutable();
          coverageDetails_.add(index, builderForValue.build());

          return this;
        }
        public Builder addAllCoverageDetails(
            java.lang.Iterable<? extends com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.CoverageDetails> values) {
          ensureCoverageDetailsIsMutable();
          super.addAll(values, coverageDetails_);

          return this;
        }
        public Builder clearCoverageDetails() {
          coverageDetails_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);

          return this;
        }
        public Builder removeCoverageDetails(int index) {
          ensureCoverageDetailsIsMutable();
          coverageDetails_.remove(index);

          return this;
        }

      }

      static {
        defaultInstance = new BundledItemInformation(true);
        defaultInstance.initFields();
      }
    }

    private int bitField0_;
    // optional ProductInformation product_info = 1;
    public static final int PRODUCT_INFO_FIELD_NUMBER = 1;
    private com.garmin.proto.generated.Auth.ProductInformation productInfo_;
    public boolean hasProductInfo() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.Auth.ProductInformation getProductInfo() {
      return productInfo_;
    }

    // repeated BundledItemInformation items = 2;
    public static final int ITEMS_FIELD_NUMBER = 2;
    private java.util.List<com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation> items_;
    public java.util.List<com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation> getItemsList() {
      return items_;
    }
    public java.util.List<? extends com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformationOrBuilder>
        getItemsOrBuilderList() {
      return items_;
    }
    public int getItemsCount() {
      return items_.size();
    }
    public com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation getItems(int index) {
      return items_.get(index);
    }
    public com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformationOrBuilder getItemsOrBuilder(
        int index) {
      return items_.get(index);
    }

    private void initFields() {
      productInfo_ = com.garmin.proto.generated.Auth.ProductInformation.getDefaultInstance();
      items_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, productInfo_);
      }
      for (int i = 0; i < items_.size(); i++) {
        output.writeMessage(2, items_.get(i));
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, productInfo_);
      }
      for (int i = 0; i < items_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, items_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation, Builder>
        implements com.garmin.proto.generated.Auth.SubscriptionBundleProductInformationOrBuilder {
      // Construct using com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        productInfo_ = com.garmin.proto.generated.Auth.ProductInformation.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        items_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation getDefaultInstanceForType() {
        return com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.getDefaultInstance();
      }

      public com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation build() {
        com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation buildPartial() {
        com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation result = new com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.productInfo_ = productInfo_;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          items_ = java.util.Collections.unmodifiableList(items_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.items_ = items_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation other) {
        if (other == com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.getDefaultInstance()) return this;
        if (other.hasProductInfo()) {
          mergeProductInfo(other.getProductInfo());
        }
        if (!other.items_.isEmpty()) {
          if (items_.isEmpty()) {
            items_ = other.items_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureItemsIsMutable();
            items_.addAll(other.items_);
          }

        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:

              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {

                return this;
              }
              break;
            }
            case 10: {
              com.garmin.proto.generated.Auth.ProductInformation.Builder subBuilder = com.garmin.proto.generated.Auth.ProductInformation.newBuilder();
              if (hasProductInfo()) {
                subBuilder.mergeFrom(getProductInfo());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setProductInfo(subBuilder.buildPartial());
              break;
            }
            case 18: {
              com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.Builder subBuilder = com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addItems(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional ProductInformation product_info = 1;
      private com.garmin.proto.generated.Auth.ProductInformation productInfo_ = com.garmin.proto.generated.Auth.ProductInformation.getDefaultInstance();
      public boolean hasProductInfo() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.Auth.ProductInformation getProductInfo() {
        return productInfo_;
      }
      public Builder setProductInfo(com.garmin.proto.generated.Auth.ProductInformation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        productInfo_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setProductInfo(
          com.garmin.proto.generated.Auth.ProductInformation.Builder builderForValue) {
        productInfo_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder mergeProductInfo(com.garmin.proto.generated.Auth.ProductInformation value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            productInfo_ != com.garmin.proto.generated.Auth.ProductInformation.getDefaultInstance()) {
          productInfo_ =
            com.garmin.proto.generated.Auth.ProductInformation.newBuilder(productInfo_).mergeFrom(value).buildPartial();
        } else {
          productInfo_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearProductInfo() {
        productInfo_ = com.garmin.proto.generated.Auth.ProductInformation.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // repeated BundledItemInformation items = 2;
      private java.util.List<com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation> items_ =
        java.util.Collections.emptyList();
      private void ensureItemsIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          items_ = new java.util.ArrayList<com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation>(items_);
          bitField0_ |= 0x00000002;
         }
      }

      public java.util.List<com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation> getItemsList() {
        return java.util.Collections.unmodifiableList(items_);
      }
      public int getItemsCount() {
        return items_.size();
      }
      public com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation getItems(int index) {
        return items_.get(index);
      }
      public Builder setItems(
          int index, com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureItemsIsMutable();
        items_.set(index, value);

        return this;
      }
      public Builder setItems(
          int index, com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.Builder builderForValue) {
        ensureItemsIsMutable();
        items_.set(index, builderForValue.build());

        return this;
      }
      public Builder addItems(com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureItemsIsMutable();
        items_.add(value);

        return this;
      }
      public Builder addItems(
          int index, com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureItemsIsMutable();
        items_.add(index, value);

        return this;
      }
      public Builder addItems(
          com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.Builder builderForValue) {
        ensureItemsIsMutable();
        items_.add(builderForValue.build());

        return this;
      }
      public Builder addItems(
          int index, com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation.Builder builderForValue) {
        ensureItemsIsMutable();
        items_.add(index, builderForValue.build());

        return this;
      }
      public Builder addAllItems(
          java.lang.Iterable<? extends com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation> values) {
        ensureItemsIsMutable();
        super.addAll(values, items_);

        return this;
      }
      public Builder clearItems() {
        items_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);

        return this;
      }
      public Builder removeItems(int index) {
        ensureItemsIsMutable();
        items_.remove(index);

        return this;
      }

    }

    static {
      defaultInstance = new SubscriptionBundleProductInformation(true);
      defaultInstance.initFields();
    }
  }

  public interface ProductListRequestOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string product_list_name = 1;
    boolean hasProductListName();
    String getProductListName();

    // optional Locale locale = 2;
    boolean hasLocale();
    com.garmin.proto.generated.DataTypesProto.Locale getLocale();

    // optional ScPoint location = 3;
    boolean hasLocation();
    com.garmin.proto.generated.DataTypesProto.ScPoint getLocation();

    // optional ImageResolution resolution = 4;
    boolean hasResolution();
    com.garmin.proto.generated.Auth.ProductListRequest.ImageResolution getResolution();
  }
  public static final class ProductListRequest extends
      com.google.protobuf.GeneratedMessageLite
      implements ProductListRequestOrBuilder {
    // Use ProductListRequest.newBuilder() to construct.
    private ProductListRequest(Builder builder) {
      super(builder);
    }
    private ProductListRequest(boolean noInit) {}

    private static final ProductListRequest defaultInstance;
    public static ProductListRequest getDefaultInstance() {
      return defaultInstance;
    }

    public ProductListRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    public enum ImageResolution
        implements com.google.protobuf.Internal.EnumLite {
      STANDARD(0, 0),
      ;

      public static final int STANDARD_VALUE = 0;


      public final int getNumber() { return value; }

      public static ImageResolution valueOf(int value) {
        switch (value) {
          case 0: return STANDARD;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<ImageResolution>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static com.google.protobuf.Internal.EnumLiteMap<ImageResolution>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<ImageResolution>() {
              public ImageResolution findValueByNumber(int number) {
                return ImageResolution.valueOf(number);
              }
            };

      private final int value;

      private ImageResolution(int index, int value) {
        this.value = value;
      }
    }

    private int bitField0_;
    // optional string product_list_name = 1;
    public static final int PRODUCT_LIST_NAME_FIELD_NUMBER = 1;
    private java.lang.Object productListName_;
    public boolean hasProductListName() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getProductListName() {
      java.lang.Object ref = productListName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          productListName_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getProductListNameBytes() {
      java.lang.Object ref = productListName_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        productListName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional Locale locale = 2;
    public static final int LOCALE_FIELD_NUMBER = 2;
    private com.garmin.proto.generated.DataTypesProto.Locale locale_;
    public boolean hasLocale() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.garmin.proto.generated.DataTypesProto.Locale getLocale() {
      return locale_;
    }

    // optional ScPoint location = 3;
    public static final int LOCATION_FIELD_NUMBER = 3;
    private com.garmin.proto.generated.DataTypesProto.ScPoint location_;
    public boolean hasLocation() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public com.garmin.proto.generated.DataTypesProto.ScPoint getLocation() {
      return location_;
    }

    // optional ImageResolution resolution = 4;
    public static final int RESOLUTION_FIELD_NUMBER = 4;
    private com.garmin.proto.generated.Auth.ProductListRequest.ImageResolution resolution_;
    public boolean hasResolution() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public com.garmin.proto.generated.Auth.ProductListRequest.ImageResolution getResolution() {
      return resolution_;
    }

    private void initFields() {
      productListName_ = "";
      locale_ = com.garmin.proto.generated.DataTypesProto.Locale.getDefaultInstance();
      location_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();
      resolution_ = com.garmin.proto.generated.Auth.ProductListRequest.ImageResolution.STANDARD;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (hasLocation()) {
        if (!getLocation().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getProductListNameBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, locale_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, location_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeEnum(4, resolution_.getNumber());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getProductListNameBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, locale_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, location_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(4, resolution_.getNumber());
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static com.garmin.proto.generated.Auth.ProductListRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.ProductListRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.ProductListRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.ProductListRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.ProductListRequest parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.ProductListRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.ProductListRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.Auth.ProductListRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.Auth.ProductListRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.ProductListRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.Auth.ProductListRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.Auth.ProductListRequest, Builder>
        implements com.garmin.proto.generated.Auth.ProductListRequestOrBuilder {
      // Construct using com.garmin.proto.generated.Auth.ProductListRequest.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        productListName_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        locale_ = com.garmin.proto.generated.DataTypesProto.Locale.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        location_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000004);
        resolution_ = com.garmin.proto.generated.Auth.ProductListRequest.ImageResolution.STANDARD;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.Auth.ProductListRequest getDefaultInstanceForType() {
        return com.garmin.proto.generated.Auth.ProductListRequest.getDefaultInstance();
      }

      public com.garmin.proto.generated.Auth.ProductListRequest build() {
        com.garmin.proto.generated.Auth.ProductListRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.Auth.ProductListRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.Auth.ProductListRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.Auth.ProductListRequest buildPartial() {
        com.garmin.proto.generated.Auth.ProductListRequest result = new com.garmin.proto.generated.Auth.ProductListRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.productListName_ = productListName_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.locale_ = locale_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.location_ = location_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.resolution_ = resolution_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.Auth.ProductListRequest other) {
        if (other == com.garmin.proto.generated.Auth.ProductListRequest.getDefaultInstance()) return this;
        if (other.hasProductListName()) {
          setProductListName(other.getProductListName());
        }
        if (other.hasLocale()) {
          mergeLocale(other.getLocale());
        }
        if (other.hasLocation()) {
          mergeLocation(other.getLocation());
        }
        if (other.hasResolution()) {
          setResolution(other.getResolution());
        }
        return this;
      }

      public final boolean isInitialized() {
        if (hasLocation()) {
          if (!getLocation().isInitialized()) {

            return false;
          }
        }
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:

              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {

                return this;
              }
              break;
            }
            case 10: {
              bitField0_ |= 0x00000001;
              productListName_ = input.readBytes();
              break;
            }
            case 18: {
              com.garmin.proto.generated.DataTypesProto.Locale.Builder subBuilder = com.garmin.proto.generated.DataTypesProto.Locale.newBuilder();
              if (hasLocale()) {
                subBuilder.mergeFrom(getLocale());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setLocale(subBuilder.buildPartial());
              break;
            }
            case 26: {
              com.garmin.proto.generated.DataTypesProto.ScPoint.Builder subBuilder = com.garmin.proto.generated.DataTypesProto.ScPoint.newBuilder();
              if (hasLocation()) {
                subBuilder.mergeFrom(getLocation());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setLocation(subBuilder.buildPartial());
              break;
            }
            case 32: {
              int rawValue = input.readEnum();
              com.garmin.proto.generated.Auth.ProductListRequest.ImageResolution value = com.garmin.proto.generated.Auth.ProductListRequest.ImageResolution.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000008;
                resolution_ = value;
              }
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string product_list_name = 1;
      private java.lang.Object productListName_ = "";
      public boolean hasProductListName() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getProductListName() {
        java.lang.Object ref = productListName_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          productListName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setProductListName(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        productListName_ = value;

        return this;
      }
      public Builder clearProductListName() {
        bitField0_ = (bitField0_ & ~0x00000001);
        productListName_ = getDefaultInstance().getProductListName();

        return this;
      }
      void setProductListName(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000001;
        productListName_ = value;

      }

      // optional Locale locale = 2;
      private com.garmin.proto.generated.DataTypesProto.Locale locale_ = com.garmin.proto.generated.DataTypesProto.Locale.getDefaultInstance();
      public boolean hasLocale() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.garmin.proto.generated.DataTypesProto.Locale getLocale() {
        return locale_;
      }
      public Builder setLocale(com.garmin.proto.generated.DataTypesProto.Locale value) {
        if (value == null) {
          throw new NullPointerException();
        }
        locale_ = value;

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder setLocale(
          com.garmin.proto.generated.DataTypesProto.Locale.Builder builderForValue) {
        locale_ = builderForValue.build();

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder mergeLocale(com.garmin.proto.generated.DataTypesProto.Locale value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            locale_ != com.garmin.proto.generated.DataTypesProto.Locale.getDefaultInstance()) {
          locale_ =
            com.garmin.proto.generated.DataTypesProto.Locale.newBuilder(locale_).mergeFrom(value).buildPartial();
        } else {
          locale_ = value;
        }

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearLocale() {
        locale_ = com.garmin.proto.generated.DataTypesProto.Locale.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      // optional ScPoint location = 3;
      private com.garmin.proto.generated.DataTypesProto.ScPoint location_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();
      public boolean hasLocation() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public com.garmin.proto.generated.DataTypesProto.ScPoint getLocation() {
        return location_;
      }
      public Builder setLocation(com.garmin.proto.generated.DataTypesProto.ScPoint value) {
        if (value == null) {
          throw new NullPointerException();
        }
        location_ = value;

        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder setLocation(
          com.garmin.proto.generated.DataTypesProto.ScPoint.Builder builderForValue) {
        location_ = builderForValue.build();

        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder mergeLocation(com.garmin.proto.generated.DataTypesProto.ScPoint value) {
        if (((bitField0_ & 0x00000004) == 0x00000004) &&
            location_ != com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance()) {
          location_ =
            com.garmin.proto.generated.DataTypesProto.ScPoint.newBuilder(location_).mergeFrom(value).buildPartial();
        } else {
          location_ = value;
        }

        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder clearLocation() {
        location_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      // optional ImageResolution resolution = 4;
      private com.garmin.proto.generated.Auth.ProductListRequest.ImageResolution resolution_ = com.garmin.proto.generated.Auth.ProductListRequest.ImageResolution.STANDARD;
      public boolean hasResolution() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public com.garmin.proto.generated.Auth.ProductListRequest.ImageResolution getResolution() {
        return resolution_;
      }
      public Builder setResolution(com.garmin.proto.generated.Auth.ProductListRequest.ImageResolution value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        resolution_ = value;

        return this;
      }
      public Builder clearResolution() {
        bitField0_ = (bitField0_ & ~0x00000008);
        resolution_ = com.garmin.proto.generated.Auth.ProductListRequest.ImageResolution.STANDARD;

        return this;
      }

    }

    static {
      defaultInstance = new ProductListRequest(true);
      defaultInstance.initFields();
    }
  }

  public interface ProductListResponseOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional Status status = 1;
    boolean hasStatus();
    com.garmin.proto.generated.Auth.ProductListResponse.Status getStatus();

    // repeated SubscriptionProductInformation subscription_purchase_option = 2;
    java.util.List<com.garmin.proto.generated.Auth.SubscriptionProductInformation>
        getSubscriptionPurchaseOptionList();
    com.garmin.proto.generated.Auth.SubscriptionProductInformation getSubscriptionPurchaseOption(int index);
    int getSubscriptionPurchaseOptionCount();

    // repeated SubscriptionBundleProductInformation subscription_bundle_purchase_option = 3;
    java.util.List<com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation>
        getSubscriptionBundlePurchaseOptionList();
    com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation getSubscriptionBundlePurchaseOption(int index);
    int getSubscriptionBundlePurchaseOptionCount();
  }
  public static final class ProductListResponse extends
      com.google.protobuf.GeneratedMessageLite
      implements ProductListResponseOrBuilder {
    // Use ProductListResponse.newBuilder() to construct.
    private ProductListResponse(Builder builder) {
      super(builder);
    }
    private ProductListResponse(boolean noInit) {}

    private static final ProductListResponse defaultInstance;
    public static ProductListResponse getDefaultInstance() {
      return defaultInstance;
    }

    public ProductListResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    public enum Status
        implements com.google.protobuf.Internal.EnumLite {
      OK(0, 0),
      UNKNOWN_LIST(1, 1),
      ;

      public static final int OK_VALUE = 0;
      public static final int UNKNOWN_LIST_VALUE = 1;


      public final int getNumber() { return value; }

      public static Status valueOf(int value) {
        switch (value) {
          case 0: return OK;
          case 1: return UNKNOWN_LIST;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Status>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static com.google.protobuf.Internal.EnumLiteMap<Status>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Status>() {
              public Status findValueByNumber(int number) {
                return Status.valueOf(number);
              }
            };

      private final int value;

      private Status(int index, int value) {
        this.value = value;
      }
    }

    private int bitField0_;
    // optional Status status = 1;
    public static final int STATUS_FIELD_NUMBER = 1;
    private com.garmin.proto.generated.Auth.ProductListResponse.Status status_;
    public boolean hasStatus() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.Auth.ProductListResponse.Status getStatus() {
      return status_;
    }

    // repeated SubscriptionProductInformation subscription_purchase_option = 2;
    public static final int SUBSCRIPTION_PURCHASE_OPTION_FIELD_NUMBER = 2;
    private java.util.List<com.garmin.proto.generated.Auth.SubscriptionProductInformation> subscriptionPurchaseOption_;
    public java.util.List<com.garmin.proto.generated.Auth.SubscriptionProductInformation> getSubscriptionPurchaseOptionList() {
      return subscriptionPurchaseOption_;
    }
    public java.util.List<? extends com.garmin.proto.generated.Auth.SubscriptionProductInformationOrBuilder>
        getSubscriptionPurchaseOptionOrBuilderList() {
      return subscriptionPurchaseOption_;
    }
    public int getSubscriptionPurchaseOptionCount() {
      return subscriptionPurchaseOption_.size();
    }
    public com.garmin.proto.generated.Auth.SubscriptionProductInformation getSubscriptionPurchaseOption(int index) {
      return subscriptionPurchaseOption_.get(index);
    }
    public com.garmin.proto.generated.Auth.SubscriptionProductInformationOrBuilder getSubscriptionPurchaseOptionOrBuilder(
        int index) {
      return subscriptionPurchaseOption_.get(index);
    }

    // repeated SubscriptionBundleProductInformation subscription_bundle_purchase_option = 3;
    public static final int SUBSCRIPTION_BUNDLE_PURCHASE_OPTION_FIELD_NUMBER = 3;
    private java.util.List<com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation> subscriptionBundlePurchaseOption_;
    public java.util.List<com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation> getSubscriptionBundlePurchaseOptionList() {
      return subscriptionBundlePurchaseOption_;
    }
    public java.util.List<? extends com.garmin.proto.generated.Auth.SubscriptionBundleProductInformationOrBuilder>
        getSubscriptionBundlePurchaseOptionOrBuilderList() {
      return subscriptionBundlePurchaseOption_;
    }
    public int getSubscriptionBundlePurchaseOptionCount() {
      return subscriptionBundlePurchaseOption_.size();
    }
    public com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation getSubscriptionBundlePurchaseOption(int index) {
      return subscriptionBundlePurchaseOption_.get(index);
    }
    public com.garmin.proto.generated.Auth.SubscriptionBundleProductInformationOrBuilder getSubscriptionBundlePurchaseOptionOrBuilder(
        int index) {
      return subscriptionBundlePurchaseOption_.get(index);
    }

    private void initFields() {
      status_ = com.garmin.proto.generated.Auth.ProductListResponse.Status.OK;
      subscriptionPurchaseOption_ = java.util.Collections.emptyList();
      subscriptionBundlePurchaseOption_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, status_.getNumber());
      }
      for (int i = 0; i < subscriptionPurchaseOption_.size(); i++) {
        output.writeMessage(2, subscriptionPurchaseOption_.get(i));
      }
      for (int i = 0; i < subscriptionBundlePurchaseOption_.size(); i++) {
        output.writeMessage(3, subscriptionBundlePurchaseOption_.get(i));
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, status_.getNumber());
      }
      for (int i = 0; i < subscriptionPurchaseOption_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, subscriptionPurchaseOption_.get(i));
      }
      for (int i = 0; i < subscriptionBundlePurchaseOption_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, subscriptionBundlePurchaseOption_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static com.garmin.proto.generated.Auth.ProductListResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.ProductListResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.ProductListResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.ProductListResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.ProductListResponse parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.ProductListResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.ProductListResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.Auth.ProductListResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.Auth.ProductListResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.ProductListResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.Auth.ProductListResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.Auth.ProductListResponse, Builder>
        implements com.garmin.proto.generated.Auth.ProductListResponseOrBuilder {
      // Construct using com.garmin.proto.generated.Auth.ProductListResponse.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        status_ = com.garmin.proto.generated.Auth.ProductListResponse.Status.OK;
        bitField0_ = (bitField0_ & ~0x00000001);
        subscriptionPurchaseOption_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        subscriptionBundlePurchaseOption_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.Auth.ProductListResponse getDefaultInstanceForType() {
        return com.garmin.proto.generated.Auth.ProductListResponse.getDefaultInstance();
      }

      public com.garmin.proto.generated.Auth.ProductListResponse build() {
        com.garmin.proto.generated.Auth.ProductListResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.Auth.ProductListResponse buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.Auth.ProductListResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.Auth.ProductListResponse buildPartial() {
        com.garmin.proto.generated.Auth.ProductListResponse result = new com.garmin.proto.generated.Auth.ProductListResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.status_ = status_;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          subscriptionPurchaseOption_ = java.util.Collections.unmodifiableList(subscriptionPurchaseOption_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.subscriptionPurchaseOption_ = subscriptionPurchaseOption_;
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          subscriptionBundlePurchaseOption_ = java.util.Collections.unmodifiableList(subscriptionBundlePurchaseOption_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.subscriptionBundlePurchaseOption_ = subscriptionBundlePurchaseOption_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.Auth.ProductListResponse other) {
        if (other == com.garmin.proto.generated.Auth.ProductListResponse.getDefaultInstance()) return this;
        if (other.hasStatus()) {
          setStatus(other.getStatus());
        }
        if (!other.subscriptionPurchaseOption_.isEmpty()) {
          if (subscriptionPurchaseOption_.isEmpty()) {
            subscriptionPurchaseOption_ = other.subscriptionPurchaseOption_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureSubscriptionPurchaseOptionIsMutable();
            subscriptionPurchaseOption_.addAll(other.subscriptionPurchaseOption_);
          }

        }
        if (!other.subscriptionBundlePurchaseOption_.isEmpty()) {
          if (subscriptionBundlePurchaseOption_.isEmpty()) {
            subscriptionBundlePurchaseOption_ = other.subscriptionBundlePurchaseOption_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureSubscriptionBundlePurchaseOptionIsMutable();
            subscriptionBundlePurchaseOption_.addAll(other.subscriptionBundlePurchaseOption_);
          }

        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:

              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {

                return this;
              }
              break;
            }
            case 8: {
              int rawValue = input.readEnum();
              com.garmin.proto.generated.Auth.ProductListResponse.Status value = com.garmin.proto.generated.Auth.ProductListResponse.Status.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000001;
                status_ = value;
              }
              break;
            }
            case 18: {
              com.garmin.proto.generated.Auth.SubscriptionProductInformation.Builder subBuilder = com.garmin.proto.generated.Auth.SubscriptionProductInformation.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addSubscriptionPurchaseOption(subBuilder.buildPartial());
              break;
            }
            case 26: {
              com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.Builder subBuilder = com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addSubscriptionBundlePurchaseOption(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional Status status = 1;
      private com.garmin.proto.generated.Auth.ProductListResponse.Status status_ = com.garmin.proto.generated.Auth.ProductListResponse.Status.OK;
      public boolean hasStatus() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.Auth.ProductListResponse.Status getStatus() {
        return status_;
      }
      public Builder setStatus(com.garmin.proto.generated.Auth.ProductListResponse.Status value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        status_ = value;

        return this;
      }
      public Builder clearStatus() {
        bitField0_ = (bitField0_ & ~0x00000001);
        status_ = com.garmin.proto.generated.Auth.ProductListResponse.Status.OK;

        return this;
      }

      // repeated SubscriptionProductInformation subscription_purchase_option = 2;
      private java.util.List<com.garmin.proto.generated.Auth.SubscriptionProductInformation> subscriptionPurchaseOption_ =
        java.util.Collections.emptyList();
      private void ensureSubscriptionPurchaseOptionIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          subscriptionPurchaseOption_ = new java.util.ArrayList<com.garmin.proto.generated.Auth.SubscriptionProductInformation>(subscriptionPurchaseOption_);
          bitField0_ |= 0x00000002;
         }
      }

      public java.util.List<com.garmin.proto.generated.Auth.SubscriptionProductInformation> getSubscriptionPurchaseOptionList() {
        return java.util.Collections.unmodifiableList(subscriptionPurchaseOption_);
      }
      public int getSubscriptionPurchaseOptionCount() {
        return subscriptionPurchaseOption_.size();
      }
      public com.garmin.proto.generated.Auth.SubscriptionProductInformation getSubscriptionPurchaseOption(int index) {
        return subscriptionPurchaseOption_.get(index);
      }
      public Builder setSubscriptionPurchaseOption(
          int index, com.garmin.proto.generated.Auth.SubscriptionProductInformation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSubscriptionPurchaseOptionIsMutable();
        subscriptionPurchaseOption_.set(index, value);

        return this;
      }
      public Builder setSubscriptionPurchaseOption(
          int index, com.garmin.proto.generated.Auth.SubscriptionProductInformation.Builder builderForValue) {
        ensureSubscriptionPurchaseOptionIsMutable();
        subscriptionPurchaseOption_.set(index, builderForValue.build());

        return this;
      }
      public Builder addSubscriptionPurchaseOption(com.garmin.proto.generated.Auth.SubscriptionProductInformation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSubscriptionPurchaseOptionIsMutable();
        subscriptionPurchaseOption_.add(value);

        return this;
      }
      public Builder addSubscriptionPurchaseOption(
          int index, com.garmin.proto.generated.Auth.SubscriptionProductInformation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSubscriptionPurchaseOptionIsMutable();
        subscriptionPurchaseOption_.add(index, value);

        return this;
      }
      public Builder addSubscriptionPurchaseOption(
          com.garmin.proto.generated.Auth.SubscriptionProductInformation.Builder builderForValue) {
        ensureSubscriptionPurchaseOptionIsMutable();
        subscriptionPurchaseOption_.add(builderForValue.build());

        return this;
      }
      public Builder addSubscriptionPurchaseOption(
          int index, com.garmin.proto.generated.Auth.SubscriptionProductInformation.Builder builderForValue) {
        ensureSubscriptionPurchaseOptionIsMutable();
        subscriptionPurchaseOption_.add(index, builderForValue.build());

        return this;
      }
      public Builder addAllSubscriptionPurchaseOption(
          java.lang.Iterable<? extends com.garmin.proto.generated.Auth.SubscriptionProductInformation> values) {
        ensureSubscriptionPurchaseOptionIsMutable();
        super.addAll(values, subscriptionPurchaseOption_);

        return this;
      }
      public Builder clearSubscriptionPurchaseOption() {
        subscriptionPurchaseOption_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);

        return this;
      }
      public Builder removeSubscriptionPurchaseOption(int index) {
        ensureSubscriptionPurchaseOptionIsMutable();
        subscriptionPurchaseOption_.remove(index);

        return this;
      }

      // repeated SubscriptionBundleProductInformation subscription_bundle_purchase_option = 3;
      private java.util.List<com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation> subscriptionBundlePurchaseOption_ =
        java.util.Collections.emptyList();
      private void ensureSubscriptionBundlePurchaseOptionIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          subscriptionBundlePurchaseOption_ = new java.util.ArrayList<com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation>(subscriptionBundlePurchaseOption_);
          bitField0_ |= 0x00000004;
         }
      }

      public java.util.List<com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation> getSubscriptionBundlePurchaseOptionList() {
        return java.util.Collections.unmodifiableList(subscriptionBundlePurchaseOption_);
      }
      public int getSubscriptionBundlePurchaseOptionCount() {
        return subscriptionBundlePurchaseOption_.size();
      }
      public com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation getSubscriptionBundlePurchaseOption(int index) {
        return subscriptionBundlePurchaseOption_.get(index);
      }
      public Builder setSubscriptionBundlePurchaseOption(
          int index, com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSubscriptionBundlePurchaseOptionIsMutable();
        subscriptionBundlePurchaseOption_.set(index, value);

        return this;
      }
      public Builder setSubscriptionBundlePurchaseOption(
          int index, com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.Builder builderForValue) {
        ensureSubscriptionBundlePurchaseOptionIsMutable();
        subscriptionBundlePurchaseOption_.set(index, builderForValue.build());

        return this;
      }
      public Builder addSubscriptionBundlePurchaseOption(com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSubscriptionBundlePurchaseOptionIsMutable();
        subscriptionBundlePurchaseOption_.add(value);

        return this;
      }
      public Builder addSubscriptionBundlePurchaseOption(
          int index, com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSubscriptionBundlePurchaseOptionIsMutable();
        subscriptionBundlePurchaseOption_.add(index, value);

        return this;
      }
      public Builder addSubscriptionBundlePurchaseOption(
          com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.Builder builderForValue) {
        ensureSubscriptionBundlePurchaseOptionIsMutable();
        subscriptionBundlePurchaseOption_.add(builderForValue.build());

        return this;
      }
      public Builder addSubscriptionBundlePurchaseOption(
          int index, com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.Builder builderForValue) {
        ensureSubscriptionBundlePurchaseOptionIsMutable();
        subscriptionBundlePurchaseOption_.add(index, builderForValue.build());

        return this;
      }
      public Builder addAllSubscriptionBundlePurchaseOption(
          java.lang.Iterable<? extends com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation> values) {
        ensureSubscriptionBundlePurchaseOptionIsMutable();
        super.addAll(values, subscriptionBundlePurchaseOption_);

        return this;
      }
      public Builder clearSubscriptionBundlePurchaseOption() {
        subscriptionBundlePurchaseOption_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);

        return this;
      }
      public Builder removeSubscriptionBundlePurchaseOption(int index) {
        ensureSubscriptionBundlePurchaseOptionIsMutable();
        subscriptionBundlePurchaseOption_.remove(index);

        return this;
      }

    }

    static {
      defaultInstance = new ProductListResponse(true);
      defaultInstance.initFields();
    }
  }

  public interface MobileAppStoreRequestOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional ProductListRequest product_list_request = 1;
    boolean hasProductListRequest();
    com.garmin.proto.generated.Auth.ProductListRequest getProductListRequest();
  }
  public static final class MobileAppStoreRequest extends
      com.google.protobuf.GeneratedMessageLite
      implements MobileAppStoreRequestOrBuilder {
    // Use MobileAppStoreRequest.newBuilder() to construct.
    private MobileAppStoreRequest(Builder builder) {
      super(builder);
    }
    private MobileAppStoreRequest(boolean noInit) {}

    private static final MobileAppStoreRequest defaultInstance;
    public static MobileAppStoreRequest getDefaultInstance() {
      return defaultInstance;
    }

    public MobileAppStoreRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional ProductListRequest product_list_request = 1;
    public static final int PRODUCT_LIST_REQUEST_FIELD_NUMBER = 1;
    private com.garmin.proto.generated.Auth.ProductListRequest productListRequest_;
    public boolean hasProductListRequest() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.Auth.ProductListRequest getProductListRequest() {
      return productListRequest_;
    }

    private void initFields() {
      productListRequest_ = com.garmin.proto.generated.Auth.ProductListRequest.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (hasProductListRequest()) {
        if (!getProductListRequest().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, productListRequest_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, productListRequest_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static com.garmin.proto.generated.Auth.MobileAppStoreRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.MobileAppStoreRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.MobileAppStoreRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.MobileAppStoreRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.MobileAppStoreRequest parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.MobileAppStoreRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.MobileAppStoreRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.Auth.MobileAppStoreRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.Auth.MobileAppStoreRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.MobileAppStoreRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.Auth.MobileAppStoreRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.Auth.MobileAppStoreRequest, Builder>
        implements com.garmin.proto.generated.Auth.MobileAppStoreRequestOrBuilder {
      // Construct using com.garmin.proto.generated.Auth.MobileAppStoreRequest.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        productListRequest_ = com.garmin.proto.generated.Auth.ProductListRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.Auth.MobileAppStoreRequest getDefaultInstanceForType() {
        return com.garmin.proto.generated.Auth.MobileAppStoreRequest.getDefaultInstance();
      }

      public com.garmin.proto.generated.Auth.MobileAppStoreRequest build() {
        com.garmin.proto.generated.Auth.MobileAppStoreRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.Auth.MobileAppStoreRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.Auth.MobileAppStoreRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.Auth.MobileAppStoreRequest buildPartial() {
        com.garmin.proto.generated.Auth.MobileAppStoreRequest result = new com.garmin.proto.generated.Auth.MobileAppStoreRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.productListRequest_ = productListRequest_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.Auth.MobileAppStoreRequest other) {
        if (other == com.garmin.proto.generated.Auth.MobileAppStoreRequest.getDefaultInstance()) return this;
        if (other.hasProductListRequest()) {
          mergeProductListRequest(other.getProductListRequest());
        }
        return this;
      }

      public final boolean isInitialized() {
        if (hasProductListRequest()) {
          if (!getProductListRequest().isInitialized()) {

            return false;
          }
        }
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:

              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {

                return this;
              }
              break;
            }
            case 10: {
              com.garmin.proto.generated.Auth.ProductListRequest.Builder subBuilder = com.garmin.proto.generated.Auth.ProductListRequest.newBuilder();
              if (hasProductListRequest()) {
                subBuilder.mergeFrom(getProductListRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setProductListRequest(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional ProductListRequest product_list_request = 1;
      private com.garmin.proto.generated.Auth.ProductListRequest productListRequest_ = com.garmin.proto.generated.Auth.ProductListRequest.getDefaultInstance();
      public boolean hasProductListRequest() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.Auth.ProductListRequest getProductListRequest() {
        return productListRequest_;
      }
      public Builder setProductListRequest(com.garmin.proto.generated.Auth.ProductListRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        productListRequest_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setProductListRequest(
          com.garmin.proto.generated.Auth.ProductListRequest.Builder builderForValue) {
        productListRequest_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder mergeProductListRequest(com.garmin.proto.generated.Auth.ProductListRequest value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            productListRequest_ != com.garmin.proto.generated.Auth.ProductListRequest.getDefaultInstance()) {
          productListRequest_ =
            com.garmin.proto.generated.Auth.ProductListRequest.newBuilder(productListRequest_).mergeFrom(value).buildPartial();
        } else {
          productListRequest_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearProductListRequest() {
        productListRequest_ = com.garmin.proto.generated.Auth.ProductListRequest.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

    }

    static {
      defaultInstance = new MobileAppStoreRequest(true);
      defaultInstance.initFields();
    }
  }

  public interface MobileAppStoreResponseOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional ProductListResponse product_list_response = 1;
    boolean hasProductListResponse();
    com.garmin.proto.generated.Auth.ProductListResponse getProductListResponse();
  }
  public static final class MobileAppStoreResponse extends
      com.google.protobuf.GeneratedMessageLite
      implements MobileAppStoreResponseOrBuilder {
    // Use MobileAppStoreResponse.newBuilder() to construct.
    private MobileAppStoreResponse(Builder builder) {
      super(builder);
    }
    private MobileAppStoreResponse(boolean noInit) {}

    private static final MobileAppStoreResponse defaultInstance;
    public static MobileAppStoreResponse getDefaultInstance() {
      return defaultInstance;
    }

    public MobileAppStoreResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional ProductListResponse product_list_response = 1;
    public static final int PRODUCT_LIST_RESPONSE_FIELD_NUMBER = 1;
    private com.garmin.proto.generated.Auth.ProductListResponse productListResponse_;
    public boolean hasProductListResponse() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.Auth.ProductListResponse getProductListResponse() {
      return productListResponse_;
    }

    private void initFields() {
      productListResponse_ = com.garmin.proto.generated.Auth.ProductListResponse.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, productListResponse_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, productListResponse_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static com.garmin.proto.generated.Auth.MobileAppStoreResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.MobileAppStoreResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.MobileAppStoreResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.MobileAppStoreResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.MobileAppStoreResponse parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.MobileAppStoreResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Auth.MobileAppStoreResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.Auth.MobileAppStoreResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.Auth.MobileAppStoreResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Auth.MobileAppStoreResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.Auth.MobileAppStoreResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.Auth.MobileAppStoreResponse, Builder>
        implements com.garmin.proto.generated.Auth.MobileAppStoreResponseOrBuilder {
      // Construct using com.garmin.proto.generated.Auth.MobileAppStoreResponse.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        productListResponse_ = com.garmin.proto.generated.Auth.ProductListResponse.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.Auth.MobileAppStoreResponse getDefaultInstanceForType() {
        return com.garmin.proto.generated.Auth.MobileAppStoreResponse.getDefaultInstance();
      }

      public com.garmin.proto.generated.Auth.MobileAppStoreResponse build() {
        com.garmin.proto.generated.Auth.MobileAppStoreResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.Auth.MobileAppStoreResponse buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.Auth.MobileAppStoreResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.Auth.MobileAppStoreResponse buildPartial() {
        com.garmin.proto.generated.Auth.MobileAppStoreResponse result = new com.garmin.proto.generated.Auth.MobileAppStoreResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.productListResponse_ = productListResponse_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.Auth.MobileAppStoreResponse other) {
        if (other == com.garmin.proto.generated.Auth.MobileAppStoreResponse.getDefaultInstance()) return this;
        if (other.hasProductListResponse()) {
          mergeProductListResponse(other.getProductListResponse());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:

              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {

                return this;
              }
              break;
            }
            case 10: {
              com.garmin.proto.generated.Auth.ProductListResponse.Builder subBuilder = com.garmin.proto.generated.Auth.ProductListResponse.newBuilder();
              if (hasProductListResponse()) {
                subBuilder.mergeFrom(getProductListResponse());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setProductListResponse(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional ProductListResponse product_list_response = 1;
      private com.garmin.proto.generated.Auth.ProductListResponse productListResponse_ = com.garmin.proto.generated.Auth.ProductListResponse.getDefaultInstance();
      public boolean hasProductListResponse() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.Auth.ProductListResponse getProductListResponse() {
        return productListResponse_;
      }
      public Builder setProductListResponse(com.garmin.proto.generated.Auth.ProductListResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        productListResponse_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setProductListResponse(
          com.garmin.proto.generated.Auth.ProductListResponse.Builder builderForValue) {
        productListResponse_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder mergeProductListResponse(com.garmin.proto.generated.Auth.ProductListResponse value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            productListResponse_ != com.garmin.proto.generated.Auth.ProductListResponse.getDefaultInstance()) {
          productListResponse_ =
            com.garmin.proto.generated.Auth.ProductListResponse.newBuilder(productListResponse_).mergeFrom(value).buildPartial();
        } else {
          productListResponse_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearProductListResponse() {
        productListResponse_ = com.garmin.proto.generated.Auth.ProductListResponse.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

    }

    static {
      defaultInstance = new MobileAppStoreResponse(true);
      defaultInstance.initFields();
    }
  }

}
