// Generated code (protobuf 2.4.1 lite style). DO NOT EDIT!
// source: WeatherProto.proto

package com.garmin.proto.generated;

public final class WeatherProto {
  private WeatherProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public enum TextSize
      implements com.google.protobuf.Internal.EnumLite {
    FULL(0, 0),
    ;

    public static final int FULL_VALUE = 0;


    public final int getNumber() { return value; }

    public static TextSize valueOf(int value) {
      switch (value) {
        case 0: return FULL;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<TextSize>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static com.google.protobuf.Internal.EnumLiteMap<TextSize>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<TextSize>() {
            public TextSize findValueByNumber(int number) {
              return TextSize.valueOf(number);
            }
          };

    private final int value;

    private TextSize(int index, int value) {
      this.value = value;
    }
  }

  public enum WeatherIcon
      implements com.google.protobuf.Internal.EnumLite {
    SUNNY(0, 0),
    PARTLY_CLOUDY(1, 1),
    CLOUDY(2, 2),
    RAIN(3, 3),
    SNOW(4, 4),
    WIND(5, 5),
    THUNDERSTORMS(6, 6),
    WINTER_MIX(7, 7),
    FOG(8, 8),
    HOT(9, 9),
    COLD(10, 10),
    SMOG(11, 11),
    HAIL(12, 12),
    SCATTERED_SHOWERS(13, 13),
    SCATTERED_THUNDERSTORMS(14, 14),
    UNKNOWN_CONDITIONS(15, 15),
    LIGHT_RAIN(16, 16),
    HEAVY_RAIN(17, 17),
    LIGHT_SNOW(18, 18),
    HEAVY_SNOW(19, 19),
    LIGHT_WINTER_MIX(20, 20),
    HEAVY_WINTER_MIX(21, 21),
    OVERCAST(22, 22),
    ;

    public static final int SUNNY_VALUE = 0;
    public static final int PARTLY_CLOUDY_VALUE = 1;
    public static final int CLOUDY_VALUE = 2;
    public static final int RAIN_VALUE = 3;
    public static final int SNOW_VALUE = 4;
    public static final int WIND_VALUE = 5;
    public static final int THUNDERSTORMS_VALUE = 6;
    public static final int WINTER_MIX_VALUE = 7;
    public static final int FOG_VALUE = 8;
    public static final int HOT_VALUE = 9;
    public static final int COLD_VALUE = 10;
    public static final int SMOG_VALUE = 11;
    public static final int HAIL_VALUE = 12;
    public static final int SCATTERED_SHOWERS_VALUE = 13;
    public static final int SCATTERED_THUNDERSTORMS_VALUE = 14;
    public static final int UNKNOWN_CONDITIONS_VALUE = 15;
    public static final int LIGHT_RAIN_VALUE = 16;
    public static final int HEAVY_RAIN_VALUE = 17;
    public static final int LIGHT_SNOW_VALUE = 18;
    public static final int HEAVY_SNOW_VALUE = 19;
    public static final int LIGHT_WINTER_MIX_VALUE = 20;
    public static final int HEAVY_WINTER_MIX_VALUE = 21;
    public static final int OVERCAST_VALUE = 22;


    public final int getNumber() { return value; }

    public static WeatherIcon valueOf(int value) {
      switch (value) {
        case 0: return SUNNY;
        case 1: return PARTLY_CLOUDY;
        case 2: return CLOUDY;
        case 3: return RAIN;
        case 4: return SNOW;
        case 5: return WIND;
        case 6: return THUNDERSTORMS;
        case 7: return WINTER_MIX;
        case 8: return FOG;
        case 9: return HOT;
        case 10: return COLD;
        case 11: return SMOG;
        case 12: return HAIL;
        case 13: return SCATTERED_SHOWERS;
        case 14: return SCATTERED_THUNDERSTORMS;
        case 15: return UNKNOWN_CONDITIONS;
        case 16: return LIGHT_RAIN;
        case 17: return HEAVY_RAIN;
        case 18: return LIGHT_SNOW;
        case 19: return HEAVY_SNOW;
        case 20: return LIGHT_WINTER_MIX;
        case 21: return HEAVY_WINTER_MIX;
        case 22: return OVERCAST;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<WeatherIcon>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static com.google.protobuf.Internal.EnumLiteMap<WeatherIcon>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<WeatherIcon>() {
            public WeatherIcon findValueByNumber(int number) {
              return WeatherIcon.valueOf(number);
            }
          };

    private final int value;

    private WeatherIcon(int index, int value) {
      this.value = value;
    }
  }

  public enum DayOfWeek
      implements com.google.protobuf.Internal.EnumLite {
    SUNDAY(0, 1),
    MONDAY(1, 2),
    TUESDAY(2, 3),
    WEDNESDAY(3, 4),
    THURSDAY(4, 5),
    FRIDAY(5, 6),
    SATURDAY(6, 7),
    ;

    public static final int SUNDAY_VALUE = 1;
    public static final int MONDAY_VALUE = 2;
    public static final int TUESDAY_VALUE = 3;
    public static final int WEDNESDAY_VALUE = 4;
    public static final int THURSDAY_VALUE = 5;
    public static final int FRIDAY_VALUE = 6;
    public static final int SATURDAY_VALUE = 7;


    public final int getNumber() { return value; }

    public static DayOfWeek valueOf(int value) {
      switch (value) {
        case 1: return SUNDAY;
        case 2: return MONDAY;
        case 3: return TUESDAY;
        case 4: return WEDNESDAY;
        case 5: return THURSDAY;
        case 6: return FRIDAY;
        case 7: return SATURDAY;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<DayOfWeek>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static com.google.protobuf.Internal.EnumLiteMap<DayOfWeek>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<DayOfWeek>() {
            public DayOfWeek findValueByNumber(int number) {
              return DayOfWeek.valueOf(number);
            }
          };

    private final int value;

    private DayOfWeek(int index, int value) {
      this.value = value;
    }
  }

  public interface WeatherRequestOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional ConditionsRequest conditions = 1;
    boolean hasConditions();
    com.garmin.proto.generated.WeatherProto.ConditionsRequest getConditions();

    // optional AlertsRequest alerts = 2;
    boolean hasAlerts();
    com.garmin.proto.generated.WeatherProto.AlertsRequest getAlerts();

    // optional ZoneRequest zone = 3;
    boolean hasZone();
    com.garmin.proto.generated.WeatherProto.ZoneRequest getZone();
  }
  public static final class WeatherRequest extends
      com.google.protobuf.GeneratedMessageLite
      implements WeatherRequestOrBuilder {
    // Use WeatherRequest.newBuilder() to construct.
    private WeatherRequest(Builder builder) {
      super(builder);
    }
    private WeatherRequest(boolean noInit) {}

    private static final WeatherRequest defaultInstance;
    public static WeatherRequest getDefaultInstance() {
      return defaultInstance;
    }

    public WeatherRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional ConditionsRequest conditions = 1;
    public static final int CONDITIONS_FIELD_NUMBER = 1;
    private com.garmin.proto.generated.WeatherProto.ConditionsRequest conditions_;
    public boolean hasConditions() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.WeatherProto.ConditionsRequest getConditions() {
      return conditions_;
    }

    // optional AlertsRequest alerts = 2;
    public static final int ALERTS_FIELD_NUMBER = 2;
    private com.garmin.proto.generated.WeatherProto.AlertsRequest alerts_;
    public boolean hasAlerts() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.garmin.proto.generated.WeatherProto.AlertsRequest getAlerts() {
      return alerts_;
    }

    // optional ZoneRequest zone = 3;
    public static final int ZONE_FIELD_NUMBER = 3;
    private com.garmin.proto.generated.WeatherProto.ZoneRequest zone_;
    public boolean hasZone() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public com.garmin.proto.generated.WeatherProto.ZoneRequest getZone() {
      return zone_;
    }

    private void initFields() {
      conditions_ = com.garmin.proto.generated.WeatherProto.ConditionsRequest.getDefaultInstance();
      alerts_ = com.garmin.proto.generated.WeatherProto.AlertsRequest.getDefaultInstance();
      zone_ = com.garmin.proto.generated.WeatherProto.ZoneRequest.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (hasConditions()) {
        if (!getConditions().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasAlerts()) {
        if (!getAlerts().isInitialized()) {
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
        output.writeMessage(1, conditions_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, alerts_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, zone_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, conditions_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, alerts_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, zone_);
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

    public static com.garmin.proto.generated.WeatherProto.WeatherRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.WeatherRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.WeatherRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.WeatherRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.WeatherRequest parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.WeatherRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.WeatherRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.WeatherProto.WeatherRequest parseDelimitedFrom(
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
    public static com.garmin.proto.generated.WeatherProto.WeatherRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.WeatherRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.WeatherProto.WeatherRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.WeatherProto.WeatherRequest, Builder>
        implements com.garmin.proto.generated.WeatherProto.WeatherRequestOrBuilder {
      // Construct using com.garmin.proto.generated.WeatherProto.WeatherRequest.newBuilder()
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
        conditions_ = com.garmin.proto.generated.WeatherProto.ConditionsRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        alerts_ = com.garmin.proto.generated.WeatherProto.AlertsRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        zone_ = com.garmin.proto.generated.WeatherProto.ZoneRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.WeatherProto.WeatherRequest getDefaultInstanceForType() {
        return com.garmin.proto.generated.WeatherProto.WeatherRequest.getDefaultInstance();
      }

      public com.garmin.proto.generated.WeatherProto.WeatherRequest build() {
        com.garmin.proto.generated.WeatherProto.WeatherRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.WeatherProto.WeatherRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.WeatherProto.WeatherRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.WeatherProto.WeatherRequest buildPartial() {
        com.garmin.proto.generated.WeatherProto.WeatherRequest result = new com.garmin.proto.generated.WeatherProto.WeatherRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.conditions_ = conditions_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.alerts_ = alerts_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.zone_ = zone_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.WeatherProto.WeatherRequest other) {
        if (other == com.garmin.proto.generated.WeatherProto.WeatherRequest.getDefaultInstance()) return this;
        if (other.hasConditions()) {
          mergeConditions(other.getConditions());
        }
        if (other.hasAlerts()) {
          mergeAlerts(other.getAlerts());
        }
        if (other.hasZone()) {
          mergeZone(other.getZone());
        }
        return this;
      }

      public final boolean isInitialized() {
        if (hasConditions()) {
          if (!getConditions().isInitialized()) {

            return false;
          }
        }
        if (hasAlerts()) {
          if (!getAlerts().isInitialized()) {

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
              com.garmin.proto.generated.WeatherProto.ConditionsRequest.Builder subBuilder = com.garmin.proto.generated.WeatherProto.ConditionsRequest.newBuilder();
              if (hasConditions()) {
                subBuilder.mergeFrom(getConditions());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setConditions(subBuilder.buildPartial());
              break;
            }
            case 18: {
              com.garmin.proto.generated.WeatherProto.AlertsRequest.Builder subBuilder = com.garmin.proto.generated.WeatherProto.AlertsRequest.newBuilder();
              if (hasAlerts()) {
                subBuilder.mergeFrom(getAlerts());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setAlerts(subBuilder.buildPartial());
              break;
            }
            case 26: {
              com.garmin.proto.generated.WeatherProto.ZoneRequest.Builder subBuilder = com.garmin.proto.generated.WeatherProto.ZoneRequest.newBuilder();
              if (hasZone()) {
                subBuilder.mergeFrom(getZone());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setZone(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional ConditionsRequest conditions = 1;
      private com.garmin.proto.generated.WeatherProto.ConditionsRequest conditions_ = com.garmin.proto.generated.WeatherProto.ConditionsRequest.getDefaultInstance();
      public boolean hasConditions() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.WeatherProto.ConditionsRequest getConditions() {
        return conditions_;
      }
      public Builder setConditions(com.garmin.proto.generated.WeatherProto.ConditionsRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        conditions_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setConditions(
          com.garmin.proto.generated.WeatherProto.ConditionsRequest.Builder builderForValue) {
        conditions_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder mergeConditions(com.garmin.proto.generated.WeatherProto.ConditionsRequest value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            conditions_ != com.garmin.proto.generated.WeatherProto.ConditionsRequest.getDefaultInstance()) {
          conditions_ =
            com.garmin.proto.generated.WeatherProto.ConditionsRequest.newBuilder(conditions_).mergeFrom(value).buildPartial();
        } else {
          conditions_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearConditions() {
        conditions_ = com.garmin.proto.generated.WeatherProto.ConditionsRequest.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // optional AlertsRequest alerts = 2;
      private com.garmin.proto.generated.WeatherProto.AlertsRequest alerts_ = com.garmin.proto.generated.WeatherProto.AlertsRequest.getDefaultInstance();
      public boolean hasAlerts() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.garmin.proto.generated.WeatherProto.AlertsRequest getAlerts() {
        return alerts_;
      }
      public Builder setAlerts(com.garmin.proto.generated.WeatherProto.AlertsRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        alerts_ = value;

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder setAlerts(
          com.garmin.proto.generated.WeatherProto.AlertsRequest.Builder builderForValue) {
        alerts_ = builderForValue.build();

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder mergeAlerts(com.garmin.proto.generated.WeatherProto.AlertsRequest value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            alerts_ != com.garmin.proto.generated.WeatherProto.AlertsRequest.getDefaultInstance()) {
          alerts_ =
            com.garmin.proto.generated.WeatherProto.AlertsRequest.newBuilder(alerts_).mergeFrom(value).buildPartial();
        } else {
          alerts_ = value;
        }

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearAlerts() {
        alerts_ = com.garmin.proto.generated.WeatherProto.AlertsRequest.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      // optional ZoneRequest zone = 3;
      private com.garmin.proto.generated.WeatherProto.ZoneRequest zone_ = com.garmin.proto.generated.WeatherProto.ZoneRequest.getDefaultInstance();
      public boolean hasZone() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public com.garmin.proto.generated.WeatherProto.ZoneRequest getZone() {
        return zone_;
      }
      public Builder setZone(com.garmin.proto.generated.WeatherProto.ZoneRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        zone_ = value;

        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder setZone(
          com.garmin.proto.generated.WeatherProto.ZoneRequest.Builder builderForValue) {
        zone_ = builderForValue.build();

        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder mergeZone(com.garmin.proto.generated.WeatherProto.ZoneRequest value) {
        if (((bitField0_ & 0x00000004) == 0x00000004) &&
            zone_ != com.garmin.proto.generated.WeatherProto.ZoneRequest.getDefaultInstance()) {
          zone_ =
            com.garmin.proto.generated.WeatherProto.ZoneRequest.newBuilder(zone_).mergeFrom(value).buildPartial();
        } else {
          zone_ = value;
        }

        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder clearZone() {
        zone_ = com.garmin.proto.generated.WeatherProto.ZoneRequest.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

    }

    static {
      defaultInstance = new WeatherRequest(true);
      defaultInstance.initFields();
    }
  }

  public interface WeatherResponseOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional ConditionsResponse conditions = 1;
    boolean hasConditions();
    com.garmin.proto.generated.WeatherProto.ConditionsResponse getConditions();

    // optional AlertsResponse alerts = 2;
    boolean hasAlerts();
    com.garmin.proto.generated.WeatherProto.AlertsResponse getAlerts();

    // optional ZoneResponse zone = 3;
    boolean hasZone();
    com.garmin.proto.generated.WeatherProto.ZoneResponse getZone();
  }
  public static final class WeatherResponse extends
      com.google.protobuf.GeneratedMessageLite
      implements WeatherResponseOrBuilder {
    // Use WeatherResponse.newBuilder() to construct.
    private WeatherResponse(Builder builder) {
      super(builder);
    }
    private WeatherResponse(boolean noInit) {}

    private static final WeatherResponse defaultInstance;
    public static WeatherResponse getDefaultInstance() {
      return defaultInstance;
    }

    public WeatherResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional ConditionsResponse conditions = 1;
    public static final int CONDITIONS_FIELD_NUMBER = 1;
    private com.garmin.proto.generated.WeatherProto.ConditionsResponse conditions_;
    public boolean hasConditions() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.WeatherProto.ConditionsResponse getConditions() {
      return conditions_;
    }

    // optional AlertsResponse alerts = 2;
    public static final int ALERTS_FIELD_NUMBER = 2;
    private com.garmin.proto.generated.WeatherProto.AlertsResponse alerts_;
    public boolean hasAlerts() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.garmin.proto.generated.WeatherProto.AlertsResponse getAlerts() {
      return alerts_;
    }

    // optional ZoneResponse zone = 3;
    public static final int ZONE_FIELD_NUMBER = 3;
    private com.garmin.proto.generated.WeatherProto.ZoneResponse zone_;
    public boolean hasZone() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public com.garmin.proto.generated.WeatherProto.ZoneResponse getZone() {
      return zone_;
    }

    private void initFields() {
      conditions_ = com.garmin.proto.generated.WeatherProto.ConditionsResponse.getDefaultInstance();
      alerts_ = com.garmin.proto.generated.WeatherProto.AlertsResponse.getDefaultInstance();
      zone_ = com.garmin.proto.generated.WeatherProto.ZoneResponse.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (hasAlerts()) {
        if (!getAlerts().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasZone()) {
        if (!getZone().isInitialized()) {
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
        output.writeMessage(1, conditions_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, alerts_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, zone_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, conditions_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, alerts_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, zone_);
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

    public static com.garmin.proto.generated.WeatherProto.WeatherResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.WeatherResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.WeatherResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.WeatherResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.WeatherResponse parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.WeatherResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.WeatherResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.WeatherProto.WeatherResponse parseDelimitedFrom(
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
    public static com.garmin.proto.generated.WeatherProto.WeatherResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.WeatherResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.WeatherProto.WeatherResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.WeatherProto.WeatherResponse, Builder>
        implements com.garmin.proto.generated.WeatherProto.WeatherResponseOrBuilder {
      // Construct using com.garmin.proto.generated.WeatherProto.WeatherResponse.newBuilder()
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
        conditions_ = com.garmin.proto.generated.WeatherProto.ConditionsResponse.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        alerts_ = com.garmin.proto.generated.WeatherProto.AlertsResponse.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        zone_ = com.garmin.proto.generated.WeatherProto.ZoneResponse.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.WeatherProto.WeatherResponse getDefaultInstanceForType() {
        return com.garmin.proto.generated.WeatherProto.WeatherResponse.getDefaultInstance();
      }

      public com.garmin.proto.generated.WeatherProto.WeatherResponse build() {
        com.garmin.proto.generated.WeatherProto.WeatherResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.WeatherProto.WeatherResponse buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.WeatherProto.WeatherResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.WeatherProto.WeatherResponse buildPartial() {
        com.garmin.proto.generated.WeatherProto.WeatherResponse result = new com.garmin.proto.generated.WeatherProto.WeatherResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.conditions_ = conditions_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.alerts_ = alerts_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.zone_ = zone_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.WeatherProto.WeatherResponse other) {
        if (other == com.garmin.proto.generated.WeatherProto.WeatherResponse.getDefaultInstance()) return this;
        if (other.hasConditions()) {
          mergeConditions(other.getConditions());
        }
        if (other.hasAlerts()) {
          mergeAlerts(other.getAlerts());
        }
        if (other.hasZone()) {
          mergeZone(other.getZone());
        }
        return this;
      }

      public final boolean isInitialized() {
        if (hasAlerts()) {
          if (!getAlerts().isInitialized()) {

            return false;
          }
        }
        if (hasZone()) {
          if (!getZone().isInitialized()) {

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
              com.garmin.proto.generated.WeatherProto.ConditionsResponse.Builder subBuilder = com.garmin.proto.generated.WeatherProto.ConditionsResponse.newBuilder();
              if (hasConditions()) {
                subBuilder.mergeFrom(getConditions());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setConditions(subBuilder.buildPartial());
              break;
            }
            case 18: {
              com.garmin.proto.generated.WeatherProto.AlertsResponse.Builder subBuilder = com.garmin.proto.generated.WeatherProto.AlertsResponse.newBuilder();
              if (hasAlerts()) {
                subBuilder.mergeFrom(getAlerts());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setAlerts(subBuilder.buildPartial());
              break;
            }
            case 26: {
              com.garmin.proto.generated.WeatherProto.ZoneResponse.Builder subBuilder = com.garmin.proto.generated.WeatherProto.ZoneResponse.newBuilder();
              if (hasZone()) {
                subBuilder.mergeFrom(getZone());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setZone(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional ConditionsResponse conditions = 1;
      private com.garmin.proto.generated.WeatherProto.ConditionsResponse conditions_ = com.garmin.proto.generated.WeatherProto.ConditionsResponse.getDefaultInstance();
      public boolean hasConditions() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.WeatherProto.ConditionsResponse getConditions() {
        return conditions_;
      }
      public Builder setConditions(com.garmin.proto.generated.WeatherProto.ConditionsResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        conditions_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setConditions(
          com.garmin.proto.generated.WeatherProto.ConditionsResponse.Builder builderForValue) {
        conditions_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder mergeConditions(com.garmin.proto.generated.WeatherProto.ConditionsResponse value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            conditions_ != com.garmin.proto.generated.WeatherProto.ConditionsResponse.getDefaultInstance()) {
          conditions_ =
            com.garmin.proto.generated.WeatherProto.ConditionsResponse.newBuilder(conditions_).mergeFrom(value).buildPartial();
        } else {
          conditions_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearConditions() {
        conditions_ = com.garmin.proto.generated.WeatherProto.ConditionsResponse.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // optional AlertsResponse alerts = 2;
      private com.garmin.proto.generated.WeatherProto.AlertsResponse alerts_ = com.garmin.proto.generated.WeatherProto.AlertsResponse.getDefaultInstance();
      public boolean hasAlerts() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.garmin.proto.generated.WeatherProto.AlertsResponse getAlerts() {
        return alerts_;
      }
      public Builder setAlerts(com.garmin.proto.generated.WeatherProto.AlertsResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        alerts_ = value;

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder setAlerts(
          com.garmin.proto.generated.WeatherProto.AlertsResponse.Builder builderForValue) {
        alerts_ = builderForValue.build();

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder mergeAlerts(com.garmin.proto.generated.WeatherProto.AlertsResponse value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            alerts_ != com.garmin.proto.generated.WeatherProto.AlertsResponse.getDefaultInstance()) {
          alerts_ =
            com.garmin.proto.generated.WeatherProto.AlertsResponse.newBuilder(alerts_).mergeFrom(value).buildPartial();
        } else {
          alerts_ = value;
        }

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearAlerts() {
        alerts_ = com.garmin.proto.generated.WeatherProto.AlertsResponse.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      // optional ZoneResponse zone = 3;
      private com.garmin.proto.generated.WeatherProto.ZoneResponse zone_ = com.garmin.proto.generated.WeatherProto.ZoneResponse.getDefaultInstance();
      public boolean hasZone() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public com.garmin.proto.generated.WeatherProto.ZoneResponse getZone() {
        return zone_;
      }
      public Builder setZone(com.garmin.proto.generated.WeatherProto.ZoneResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        zone_ = value;

        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder setZone(
          com.garmin.proto.generated.WeatherProto.ZoneResponse.Builder builderForValue) {
        zone_ = builderForValue.build();

        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder mergeZone(com.garmin.proto.generated.WeatherProto.ZoneResponse value) {
        if (((bitField0_ & 0x00000004) == 0x00000004) &&
            zone_ != com.garmin.proto.generated.WeatherProto.ZoneResponse.getDefaultInstance()) {
          zone_ =
            com.garmin.proto.generated.WeatherProto.ZoneResponse.newBuilder(zone_).mergeFrom(value).buildPartial();
        } else {
          zone_ = value;
        }

        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder clearZone() {
        zone_ = com.garmin.proto.generated.WeatherProto.ZoneResponse.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

    }

    static {
      defaultInstance = new WeatherResponse(true);
      defaultInstance.initFields();
    }
  }

  public interface ConditionsRequestOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional ScPoint position = 1;
    boolean hasPosition();
    com.garmin.proto.generated.DataTypesProto.ScPoint getPosition();

    // optional Language language = 2;
    boolean hasLanguage();
    com.garmin.proto.generated.DataTypesProto.Language getLanguage();

    // optional uint32 num_days = 3;
    boolean hasNumDays();
    int getNumDays();

    // optional TextSize text_size = 4;
    boolean hasTextSize();
    com.garmin.proto.generated.WeatherProto.TextSize getTextSize();

    // optional SpeedUnits speed_unit = 5;
    boolean hasSpeedUnit();
    com.garmin.proto.generated.DataTypesProto.SpeedUnits getSpeedUnit();
  }
  public static final class ConditionsRequest extends
      com.google.protobuf.GeneratedMessageLite
      implements ConditionsRequestOrBuilder {
    // Use ConditionsRequest.newBuilder() to construct.
    private ConditionsRequest(Builder builder) {
      super(builder);
    }
    private ConditionsRequest(boolean noInit) {}

    private static final ConditionsRequest defaultInstance;
    public static ConditionsRequest getDefaultInstance() {
      return defaultInstance;
    }

    public ConditionsRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional ScPoint position = 1;
    public static final int POSITION_FIELD_NUMBER = 1;
    private com.garmin.proto.generated.DataTypesProto.ScPoint position_;
    public boolean hasPosition() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.DataTypesProto.ScPoint getPosition() {
      return position_;
    }

    // optional Language language = 2;
    public static final int LANGUAGE_FIELD_NUMBER = 2;
    private com.garmin.proto.generated.DataTypesProto.Language language_;
    public boolean hasLanguage() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.garmin.proto.generated.DataTypesProto.Language getLanguage() {
      return language_;
    }

    // optional uint32 num_days = 3;
    public static final int NUM_DAYS_FIELD_NUMBER = 3;
    private int numDays_;
    public boolean hasNumDays() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getNumDays() {
      return numDays_;
    }

    // optional TextSize text_size = 4;
    public static final int TEXT_SIZE_FIELD_NUMBER = 4;
    private com.garmin.proto.generated.WeatherProto.TextSize textSize_;
    public boolean hasTextSize() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public com.garmin.proto.generated.WeatherProto.TextSize getTextSize() {
      return textSize_;
    }

    // optional SpeedUnits speed_unit = 5;
    public static final int SPEED_UNIT_FIELD_NUMBER = 5;
    private com.garmin.proto.generated.DataTypesProto.SpeedUnits speedUnit_;
    public boolean hasSpeedUnit() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public com.garmin.proto.generated.DataTypesProto.SpeedUnits getSpeedUnit() {
      return speedUnit_;
    }

    private void initFields() {
      position_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();
      language_ = com.garmin.proto.generated.DataTypesProto.Language.getDefaultInstance();
      numDays_ = 0;
      textSize_ = com.garmin.proto.generated.WeatherProto.TextSize.FULL;
      speedUnit_ = com.garmin.proto.generated.DataTypesProto.SpeedUnits.MILES_PER_HOUR;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (hasPosition()) {
        if (!getPosition().isInitialized()) {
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
        output.writeMessage(1, position_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, language_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(3, numDays_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeEnum(4, textSize_.getNumber());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeEnum(5, speedUnit_.getNumber());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, position_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, language_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(3, numDays_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(4, textSize_.getNumber());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(5, speedUnit_.getNumber());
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

    public static com.garmin.proto.generated.WeatherProto.ConditionsRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.ConditionsRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.ConditionsRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.ConditionsRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.ConditionsRequest parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.ConditionsRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.ConditionsRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.WeatherProto.ConditionsRequest parseDelimitedFrom(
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
    public static com.garmin.proto.generated.WeatherProto.ConditionsRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.ConditionsRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.WeatherProto.ConditionsRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.WeatherProto.ConditionsRequest, Builder>
        implements com.garmin.proto.generated.WeatherProto.ConditionsRequestOrBuilder {
      // Construct using com.garmin.proto.generated.WeatherProto.ConditionsRequest.newBuilder()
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
        position_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        language_ = com.garmin.proto.generated.DataTypesProto.Language.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        numDays_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        textSize_ = com.garmin.proto.generated.WeatherProto.TextSize.FULL;
        bitField0_ = (bitField0_ & ~0x00000008);
        speedUnit_ = com.garmin.proto.generated.DataTypesProto.SpeedUnits.MILES_PER_HOUR;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.WeatherProto.ConditionsRequest getDefaultInstanceForType() {
        return com.garmin.proto.generated.WeatherProto.ConditionsRequest.getDefaultInstance();
      }

      public com.garmin.proto.generated.WeatherProto.ConditionsRequest build() {
        com.garmin.proto.generated.WeatherProto.ConditionsRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.WeatherProto.ConditionsRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.WeatherProto.ConditionsRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.WeatherProto.ConditionsRequest buildPartial() {
        com.garmin.proto.generated.WeatherProto.ConditionsRequest result = new com.garmin.proto.generated.WeatherProto.ConditionsRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.position_ = position_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.language_ = language_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.numDays_ = numDays_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.textSize_ = textSize_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.speedUnit_ = speedUnit_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.WeatherProto.ConditionsRequest other) {
        if (other == com.garmin.proto.generated.WeatherProto.ConditionsRequest.getDefaultInstance()) return this;
        if (other.hasPosition()) {
          mergePosition(other.getPosition());
        }
        if (other.hasLanguage()) {
          mergeLanguage(other.getLanguage());
        }
        if (other.hasNumDays()) {
          setNumDays(other.getNumDays());
        }
        if (other.hasTextSize()) {
          setTextSize(other.getTextSize());
        }
        if (other.hasSpeedUnit()) {
          setSpeedUnit(other.getSpeedUnit());
        }
        return this;
      }

      public final boolean isInitialized() {
        if (hasPosition()) {
          if (!getPosition().isInitialized()) {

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
              com.garmin.proto.generated.DataTypesProto.ScPoint.Builder subBuilder = com.garmin.proto.generated.DataTypesProto.ScPoint.newBuilder();
              if (hasPosition()) {
                subBuilder.mergeFrom(getPosition());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setPosition(subBuilder.buildPartial());
              break;
            }
            case 18: {
              com.garmin.proto.generated.DataTypesProto.Language.Builder subBuilder = com.garmin.proto.generated.DataTypesProto.Language.newBuilder();
              if (hasLanguage()) {
                subBuilder.mergeFrom(getLanguage());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setLanguage(subBuilder.buildPartial());
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              numDays_ = input.readUInt32();
              break;
            }
            case 32: {
              int rawValue = input.readEnum();
              com.garmin.proto.generated.WeatherProto.TextSize value = com.garmin.proto.generated.WeatherProto.TextSize.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000008;
                textSize_ = value;
              }
              break;
            }
            case 40: {
              int rawValue = input.readEnum();
              com.garmin.proto.generated.DataTypesProto.SpeedUnits value = com.garmin.proto.generated.DataTypesProto.SpeedUnits.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000010;
                speedUnit_ = value;
              }
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional ScPoint position = 1;
      private com.garmin.proto.generated.DataTypesProto.ScPoint position_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();
      public boolean hasPosition() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.DataTypesProto.ScPoint getPosition() {
        return position_;
      }
      public Builder setPosition(com.garmin.proto.generated.DataTypesProto.ScPoint value) {
        if (value == null) {
          throw new NullPointerException();
        }
        position_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setPosition(
          com.garmin.proto.generated.DataTypesProto.ScPoint.Builder builderForValue) {
        position_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder mergePosition(com.garmin.proto.generated.DataTypesProto.ScPoint value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            position_ != com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance()) {
          position_ =
            com.garmin.proto.generated.DataTypesProto.ScPoint.newBuilder(position_).mergeFrom(value).buildPartial();
        } else {
          position_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearPosition() {
        position_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // optional Language language = 2;
      private com.garmin.proto.generated.DataTypesProto.Language language_ = com.garmin.proto.generated.DataTypesProto.Language.getDefaultInstance();
      public boolean hasLanguage() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.garmin.proto.generated.DataTypesProto.Language getLanguage() {
        return language_;
      }
      public Builder setLanguage(com.garmin.proto.generated.DataTypesProto.Language value) {
        if (value == null) {
          throw new NullPointerException();
        }
        language_ = value;

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder setLanguage(
          com.garmin.proto.generated.DataTypesProto.Language.Builder builderForValue) {
        language_ = builderForValue.build();

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder mergeLanguage(com.garmin.proto.generated.DataTypesProto.Language value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            language_ != com.garmin.proto.generated.DataTypesProto.Language.getDefaultInstance()) {
          language_ =
            com.garmin.proto.generated.DataTypesProto.Language.newBuilder(language_).mergeFrom(value).buildPartial();
        } else {
          language_ = value;
        }

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearLanguage() {
        language_ = com.garmin.proto.generated.DataTypesProto.Language.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      // optional uint32 num_days = 3;
      private int numDays_ ;
      public boolean hasNumDays() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getNumDays() {
        return numDays_;
      }
      public Builder setNumDays(int value) {
        bitField0_ |= 0x00000004;
        numDays_ = value;

        return this;
      }
      public Builder clearNumDays() {
        bitField0_ = (bitField0_ & ~0x00000004);
        numDays_ = 0;

        return this;
      }

      // optional TextSize text_size = 4;
      private com.garmin.proto.generated.WeatherProto.TextSize textSize_ = com.garmin.proto.generated.WeatherProto.TextSize.FULL;
      public boolean hasTextSize() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public com.garmin.proto.generated.WeatherProto.TextSize getTextSize() {
        return textSize_;
      }
      public Builder setTextSize(com.garmin.proto.generated.WeatherProto.TextSize value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        textSize_ = value;

        return this;
      }
      public Builder clearTextSize() {
        bitField0_ = (bitField0_ & ~0x00000008);
        textSize_ = com.garmin.proto.generated.WeatherProto.TextSize.FULL;

        return this;
      }

      // optional SpeedUnits speed_unit = 5;
      private com.garmin.proto.generated.DataTypesProto.SpeedUnits speedUnit_ = com.garmin.proto.generated.DataTypesProto.SpeedUnits.MILES_PER_HOUR;
      public boolean hasSpeedUnit() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public com.garmin.proto.generated.DataTypesProto.SpeedUnits getSpeedUnit() {
        return speedUnit_;
      }
      public Builder setSpeedUnit(com.garmin.proto.generated.DataTypesProto.SpeedUnits value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        speedUnit_ = value;

        return this;
      }
      public Builder clearSpeedUnit() {
        bitField0_ = (bitField0_ & ~0x00000010);
        speedUnit_ = com.garmin.proto.generated.DataTypesProto.SpeedUnits.MILES_PER_HOUR;

        return this;
      }

    }

    static {
      defaultInstance = new ConditionsRequest(true);
      defaultInstance.initFields();
    }
  }

  public interface WeatherProviderOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string provide_name = 1;
    boolean hasProvideName();
    String getProvideName();
  }
  public static final class WeatherProvider extends
      com.google.protobuf.GeneratedMessageLite
      implements WeatherProviderOrBuilder {
    // Use WeatherProvider.newBuilder() to construct.
    private WeatherProvider(Builder builder) {
      super(builder);
    }
    private WeatherProvider(boolean noInit) {}

    private static final WeatherProvider defaultInstance;
    public static WeatherProvider getDefaultInstance() {
      return defaultInstance;
    }

    public WeatherProvider getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional string provide_name = 1;
    public static final int PROVIDE_NAME_FIELD_NUMBER = 1;
    private java.lang.Object provideName_;
    public boolean hasProvideName() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getProvideName() {
      java.lang.Object ref = provideName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          provideName_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getProvideNameBytes() {
      java.lang.Object ref = provideName_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        provideName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      provideName_ = "";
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
        output.writeBytes(1, getProvideNameBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getProvideNameBytes());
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

    public static com.garmin.proto.generated.WeatherProto.WeatherProvider parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.WeatherProvider parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.WeatherProvider parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.WeatherProvider parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.WeatherProvider parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.WeatherProvider parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.WeatherProvider parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.WeatherProto.WeatherProvider parseDelimitedFrom(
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
    public static com.garmin.proto.generated.WeatherProto.WeatherProvider parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.WeatherProvider parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.WeatherProto.WeatherProvider prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.WeatherProto.WeatherProvider, Builder>
        implements com.garmin.proto.generated.WeatherProto.WeatherProviderOrBuilder {
      // Construct using com.garmin.proto.generated.WeatherProto.WeatherProvider.newBuilder()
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
        provideName_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.WeatherProto.WeatherProvider getDefaultInstanceForType() {
        return com.garmin.proto.generated.WeatherProto.WeatherProvider.getDefaultInstance();
      }

      public com.garmin.proto.generated.WeatherProto.WeatherProvider build() {
        com.garmin.proto.generated.WeatherProto.WeatherProvider result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.WeatherProto.WeatherProvider buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.WeatherProto.WeatherProvider result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.WeatherProto.WeatherProvider buildPartial() {
        com.garmin.proto.generated.WeatherProto.WeatherProvider result = new com.garmin.proto.generated.WeatherProto.WeatherProvider(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.provideName_ = provideName_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.WeatherProto.WeatherProvider other) {
        if (other == com.garmin.proto.generated.WeatherProto.WeatherProvider.getDefaultInstance()) return this;
        if (other.hasProvideName()) {
          setProvideName(other.getProvideName());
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
              provideName_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string provide_name = 1;
      private java.lang.Object provideName_ = "";
      public boolean hasProvideName() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getProvideName() {
        java.lang.Object ref = provideName_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          provideName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setProvideName(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        provideName_ = value;

        return this;
      }
      public Builder clearProvideName() {
        bitField0_ = (bitField0_ & ~0x00000001);
        provideName_ = getDefaultInstance().getProvideName();

        return this;
      }
      void setProvideName(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000001;
        provideName_ = value;

      }

    }

    static {
      defaultInstance = new WeatherProvider(true);
      defaultInstance.initFields();
    }
  }

  public interface ConditionsResponseOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional CurrentWeather current = 1;
    boolean hasCurrent();
    com.garmin.proto.generated.WeatherProto.ConditionsResponse.CurrentWeather getCurrent();

    // repeated ForecastWeather forecast = 2;
    java.util.List<com.garmin.proto.generated.WeatherProto.ConditionsResponse.ForecastWeather>
        getForecastList();
    com.garmin.proto.generated.WeatherProto.ConditionsResponse.ForecastWeather getForecast(int index);
    int getForecastCount();
  }
  public static final class ConditionsResponse extends
      com.google.protobuf.GeneratedMessageLite
      implements ConditionsResponseOrBuilder {
    // Use ConditionsResponse.newBuilder() to construct.
    private ConditionsResponse(Builder builder) {
      super(builder);
    }
    private ConditionsResponse(boolean noInit) {}

    private static final ConditionsResponse defaultInstance;
    public static ConditionsResponse getDefaultInstance() {
      return defaultInstance;
    }

    public ConditionsResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    public interface CurrentWeatherOrBuilder
        extends com.google.protobuf.MessageLiteOrBuilder {

      // optional string location = 1;
      boolean hasLocation();
      String getLocation();

      // optional WeatherIcon icon = 2;
      boolean hasIcon();
      com.garmin.proto.generated.WeatherProto.WeatherIcon getIcon();

      // optional string description = 3;
      boolean hasDescription();
      String getDescription();

      // optional sint32 current_temp = 4;
      boolean hasCurrentTemp();
      int getCurrentTemp();

      // optional sint32 feels_like = 5;
      boolean hasFeelsLike();
      int getFeelsLike();

      // optional uint32 relative_hum = 6;
      boolean hasRelativeHum();
      int getRelativeHum();

      // optional uint32 wind_speed = 7;
      boolean hasWindSpeed();
      int getWindSpeed();

      // optional string wind_dir = 8;
      boolean hasWindDir();
      String getWindDir();

      // optional DayOfWeek day_of_week = 9;
      boolean hasDayOfWeek();
      com.garmin.proto.generated.WeatherProto.DayOfWeek getDayOfWeek();

      // optional WeatherProvider current_provider = 10;
      boolean hasCurrentProvider();
      com.garmin.proto.generated.WeatherProto.WeatherProvider getCurrentProvider();
    }
    public static final class CurrentWeather extends
        com.google.protobuf.GeneratedMessageLite
        implements CurrentWeatherOrBuilder {
      // Use CurrentWeather.newBuilder() to construct.
      private CurrentWeather(Builder builder) {
        super(builder);
      }
      private CurrentWeather(boolean noInit) {}

      private static final CurrentWeather defaultInstance;
      public static CurrentWeather getDefaultInstance() {
        return defaultInstance;
      }

      public CurrentWeather getDefaultInstanceForType() {
        return defaultInstance;
      }

      private int bitField0_;
      // optional string location = 1;
      public static final int LOCATION_FIELD_NUMBER = 1;
      private java.lang.Object location_;
      public boolean hasLocation() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getLocation() {
        java.lang.Object ref = location_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (com.google.protobuf.Internal.isValidUtf8(bs)) {
            location_ = s;
          }
          return s;
        }
      }
      private com.google.protobuf.ByteString getLocationBytes() {
        java.lang.Object ref = location_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          location_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      // optional WeatherIcon icon = 2;
      public static final int ICON_FIELD_NUMBER = 2;
      private com.garmin.proto.generated.WeatherProto.WeatherIcon icon_;
      public boolean hasIcon() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.garmin.proto.generated.WeatherProto.WeatherIcon getIcon() {
        return icon_;
      }

      // optional string description = 3;
      public static final int DESCRIPTION_FIELD_NUMBER = 3;
      private java.lang.Object description_;
      public boolean hasDescription() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getDescription() {
        java.lang.Object ref = description_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (com.google.protobuf.Internal.isValidUtf8(bs)) {
            description_ = s;
          }
          return s;
        }
      }
      private com.google.protobuf.ByteString getDescriptionBytes() {
        java.lang.Object ref = description_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          description_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      // optional sint32 current_temp = 4;
      public static final int CURRENT_TEMP_FIELD_NUMBER = 4;
      private int currentTemp_;
      public boolean hasCurrentTemp() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getCurrentTemp() {
        return currentTemp_;
      }

      // optional sint32 feels_like = 5;
      public static final int FEELS_LIKE_FIELD_NUMBER = 5;
      private int feelsLike_;
      public boolean hasFeelsLike() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getFeelsLike() {
        return feelsLike_;
      }

      // optional uint32 relative_hum = 6;
      public static final int RELATIVE_HUM_FIELD_NUMBER = 6;
      private int relativeHum_;
      public boolean hasRelativeHum() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public int getRelativeHum() {
        return relativeHum_;
      }

      // optional uint32 wind_speed = 7;
      public static final int WIND_SPEED_FIELD_NUMBER = 7;
      private int windSpeed_;
      public boolean hasWindSpeed() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public int getWindSpeed() {
        return windSpeed_;
      }

      // optional string wind_dir = 8;
      public static final int WIND_DIR_FIELD_NUMBER = 8;
      private java.lang.Object windDir_;
      public boolean hasWindDir() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public String getWindDir() {
        java.lang.Object ref = windDir_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (com.google.protobuf.Internal.isValidUtf8(bs)) {
            windDir_ = s;
          }
          return s;
        }
      }
      private com.google.protobuf.ByteString getWindDirBytes() {
        java.lang.Object ref = windDir_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          windDir_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      // optional DayOfWeek day_of_week = 9;
      public static final int DAY_OF_WEEK_FIELD_NUMBER = 9;
      private com.garmin.proto.generated.WeatherProto.DayOfWeek dayOfWeek_;
      public boolean hasDayOfWeek() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public com.garmin.proto.generated.WeatherProto.DayOfWeek getDayOfWeek() {
        return dayOfWeek_;
      }

      // optional WeatherProvider current_provider = 10;
      public static final int CURRENT_PROVIDER_FIELD_NUMBER = 10;
      private com.garmin.proto.generated.WeatherProto.WeatherProvider currentProvider_;
      public boolean hasCurrentProvider() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public com.garmin.proto.generated.WeatherProto.WeatherProvider getCurrentProvider() {
        return currentProvider_;
      }

      private void initFields() {
        location_ = "";
        icon_ = com.garmin.proto.generated.WeatherProto.WeatherIcon.SUNNY;
        description_ = "";
        currentTemp_ = 0;
        feelsLike_ = 0;
        relativeHum_ = 0;
        windSpeed_ = 0;
        windDir_ = "";
        dayOfWeek_ = com.garmin.proto.generated.WeatherProto.DayOfWeek.SUNDAY;
        currentProvider_ = com.garmin.proto.generated.WeatherProto.WeatherProvider.getDefaultInstance();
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
          output.writeBytes(1, getLocationBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeEnum(2, icon_.getNumber());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          output.writeBytes(3, getDescriptionBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          output.writeSInt32(4, currentTemp_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          output.writeSInt32(5, feelsLike_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          output.writeUInt32(6, relativeHum_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
          output.writeUInt32(7, windSpeed_);
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
          output.writeBytes(8, getWindDirBytes());
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
          output.writeEnum(9, dayOfWeek_.getNumber());
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
          output.writeMessage(10, currentProvider_);
        }
      }

      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(1, getLocationBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += com.google.protobuf.CodedOutputStream
            .computeEnumSize(2, icon_.getNumber());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(3, getDescriptionBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          size += com.google.protobuf.CodedOutputStream
            .computeSInt32Size(4, currentTemp_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          size += com.google.protobuf.CodedOutputStream
            .computeSInt32Size(5, feelsLike_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          size += com.google.protobuf.CodedOutputStream
            .computeUInt32Size(6, relativeHum_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
          size += com.google.protobuf.CodedOutputStream
            .computeUInt32Size(7, windSpeed_);
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(8, getWindDirBytes());
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
          size += com.google.protobuf.CodedOutputStream
            .computeEnumSize(9, dayOfWeek_.getNumber());
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(10, currentProvider_);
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

      public static com.garmin.proto.generated.WeatherProto.ConditionsResponse.CurrentWeather parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
      }
      public static com.garmin.proto.generated.WeatherProto.ConditionsResponse.CurrentWeather parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                 .buildParsed();
      }
      public static com.garmin.proto.generated.WeatherProto.ConditionsResponse.CurrentWeather parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
      }
      public static com.garmin.proto.generated.WeatherProto.ConditionsResponse.CurrentWeather parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                 .buildParsed();
      }
      public static com.garmin.proto.generated.WeatherProto.ConditionsResponse.CurrentWeather parseFrom(
          java.io.InputStream input)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
      }
      public static com.garmin.proto.generated.WeatherProto.ConditionsResponse.CurrentWeather parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                 .buildParsed();
      }
      public static com.garmin.proto.generated.WeatherProto.ConditionsResponse.CurrentWeather parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
          return builder.buildParsed();
        } else {
          return null;
        }
      }
      public static com.garmin.proto.generated.WeatherProto.ConditionsResponse.CurrentWeather parseDelimitedFrom(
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
      public static com.garmin.proto.generated.WeatherProto.ConditionsResponse.CurrentWeather parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
      }
      public static com.garmin.proto.generated.WeatherProto.ConditionsResponse.CurrentWeather parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                 .buildParsed();
      }

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(com.garmin.proto.generated.WeatherProto.ConditionsResponse.CurrentWeather prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            com.garmin.proto.generated.WeatherProto.ConditionsResponse.CurrentWeather, Builder>
          implements com.garmin.proto.generated.WeatherProto.ConditionsResponse.CurrentWeatherOrBuilder {
        // Construct using com.garmin.proto.generated.WeatherProto.ConditionsResponse.CurrentWeather.newBuilder()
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
          location_ = "";
          bitField0_ = (bitField0_ & ~0x00000001);
          icon_ = com.garmin.proto.generated.WeatherProto.WeatherIcon.SUNNY;
          bitField0_ = (bitField0_ & ~0x00000002);
          description_ = "";
          bitField0_ = (bitField0_ & ~0x00000004);
          currentTemp_ = 0;
          bitField0_ = (bitField0_ & ~0x00000008);
          feelsLike_ = 0;
          bitField0_ = (bitField0_ & ~0x00000010);
          relativeHum_ = 0;
          bitField0_ = (bitField0_ & ~0x00000020);
          windSpeed_ = 0;
          bitField0_ = (bitField0_ & ~0x00000040);
          windDir_ = "";
          bitField0_ = (bitField0_ & ~0x00000080);
          dayOfWeek_ = com.garmin.proto.generated.WeatherProto.DayOfWeek.SUNDAY;
          bitField0_ = (bitField0_ & ~0x00000100);
          currentProvider_ = com.garmin.proto.generated.WeatherProto.WeatherProvider.getDefaultInstance();
          bitField0_ = (bitField0_ & ~0x00000200);
          return this;
        }

        public Builder clone() {
          return create().mergeFrom(buildPartial());
        }

        public com.garmin.proto.generated.WeatherProto.ConditionsResponse.CurrentWeather getDefaultInstanceForType() {
          return com.garmin.proto.generated.WeatherProto.ConditionsResponse.CurrentWeather.getDefaultInstance();
        }

        public com.garmin.proto.generated.WeatherProto.ConditionsResponse.CurrentWeather build() {
          com.garmin.proto.generated.WeatherProto.ConditionsResponse.CurrentWeather result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        private com.garmin.proto.generated.WeatherProto.ConditionsResponse.CurrentWeather buildParsed()
            throws com.google.protobuf.InvalidProtocolBufferException {
          com.garmin.proto.generated.WeatherProto.ConditionsResponse.CurrentWeather result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(
              result).asInvalidProtocolBufferException();
          }
          return result;
        }

        public com.garmin.proto.generated.WeatherProto.ConditionsResponse.CurrentWeather buildPartial() {
          com.garmin.proto.generated.WeatherProto.ConditionsResponse.CurrentWeather result = new com.garmin.proto.generated.WeatherProto.ConditionsResponse.CurrentWeather(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          result.location_ = location_;
          if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
          }
          result.icon_ = icon_;
          if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000004;
          }
          result.description_ = description_;
          if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
            to_bitField0_ |= 0x00000008;
          }
          result.currentTemp_ = currentTemp_;
          if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
            to_bitField0_ |= 0x00000010;
          }
          result.feelsLike_ = feelsLike_;
          if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
            to_bitField0_ |= 0x00000020;
          }
          result.relativeHum_ = relativeHum_;
          if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
            to_bitField0_ |= 0x00000040;
          }
          result.windSpeed_ = windSpeed_;
          if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
            to_bitField0_ |= 0x00000080;
          }
          result.windDir_ = windDir_;
          if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
            to_bitField0_ |= 0x00000100;
          }
          result.dayOfWeek_ = dayOfWeek_;
          if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
            to_bitField0_ |= 0x00000200;
          }
          result.currentProvider_ = currentProvider_;
          result.bitField0_ = to_bitField0_;
          return result;
        }

        public Builder mergeFrom(com.garmin.proto.generated.WeatherProto.ConditionsResponse.CurrentWeather other) {
          if (other == com.garmin.proto.generated.WeatherProto.ConditionsResponse.CurrentWeather.getDefaultInstance()) return this;
          if (other.hasLocation()) {
            setLocation(other.getLocation());
          }
          if (other.hasIcon()) {
            setIcon(other.getIcon());
          }
          if (other.hasDescription()) {
            setDescription(other.getDescription());
          }
          if (other.hasCurrentTemp()) {
            setCurrentTemp(other.getCurrentTemp());
          }
          if (other.hasFeelsLike()) {
            setFeelsLike(other.getFeelsLike());
          }
          if (other.hasRelativeHum()) {
            setRelativeHum(other.getRelativeHum());
          }
          if (other.hasWindSpeed()) {
            setWindSpeed(other.getWindSpeed());
          }
          if (other.hasWindDir()) {
            setWindDir(other.getWindDir());
          }
          if (other.hasDayOfWeek()) {
            setDayOfWeek(other.getDayOfWeek());
          }
          if (other.hasCurrentProvider()) {
            mergeCurrentProvider(other.getCurrentProvider());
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
                location_ = input.readBytes();
                break;
              }
              case 16: {
                int rawValue = input.readEnum();
                com.garmin.proto.generated.WeatherProto.WeatherIcon value = com.garmin.proto.generated.WeatherProto.WeatherIcon.valueOf(rawValue);
                if (value != null) {
                  bitField0_ |= 0x00000002;
                  icon_ = value;
                }
                break;
              }
              case 26: {
                bitField0_ |= 0x00000004;
                description_ = input.readBytes();
                break;
              }
              case 32: {
                bitField0_ |= 0x00000008;
                currentTemp_ = input.readSInt32();
                break;
              }
              case 40: {
                bitField0_ |= 0x00000010;
                feelsLike_ = input.readSInt32();
                break;
              }
              case 48: {
                bitField0_ |= 0x00000020;
                relativeHum_ = input.readUInt32();
                break;
              }
              case 56: {
                bitField0_ |= 0x00000040;
                windSpeed_ = input.readUInt32();
                break;
              }
              case 66: {
                bitField0_ |= 0x00000080;
                windDir_ = input.readBytes();
                break;
              }
              case 72: {
                int rawValue = input.readEnum();
                com.garmin.proto.generated.WeatherProto.DayOfWeek value = com.garmin.proto.generated.WeatherProto.DayOfWeek.valueOf(rawValue);
                if (value != null) {
                  bitField0_ |= 0x00000100;
                  dayOfWeek_ = value;
                }
                break;
              }
              case 82: {
                com.garmin.proto.generated.WeatherProto.WeatherProvider.Builder subBuilder = com.garmin.proto.generated.WeatherProto.WeatherProvider.newBuilder();
                if (hasCurrentProvider()) {
                  subBuilder.mergeFrom(getCurrentProvider());
                }
                input.readMessage(subBuilder, extensionRegistry);
                setCurrentProvider(subBuilder.buildPartial());
                break;
              }
            }
          }
        }

        private int bitField0_;

        // optional string location = 1;
        private java.lang.Object location_ = "";
        public boolean hasLocation() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public String getLocation() {
          java.lang.Object ref = location_;
          if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            location_ = s;
            return s;
          } else {
            return (String) ref;
          }
        }
        public Builder setLocation(String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000001;
          location_ = value;

          return this;
        }
        public Builder clearLocation() {
          bitField0_ = (bitField0_ & ~0x00000001);
          location_ = getDefaultInstance().getLocation();

          return this;
        }
        void setLocation(com.google.protobuf.ByteString value) {
          bitField0_ |= 0x00000001;
          location_ = value;

        }

        // optional WeatherIcon icon = 2;
        private com.garmin.proto.generated.WeatherProto.WeatherIcon icon_ = com.garmin.proto.generated.WeatherProto.WeatherIcon.SUNNY;
        public boolean hasIcon() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public com.garmin.proto.generated.WeatherProto.WeatherIcon getIcon() {
          return icon_;
        }
        public Builder setIcon(com.garmin.proto.generated.WeatherProto.WeatherIcon value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000002;
          icon_ = value;

          return this;
        }
        public Builder clearIcon() {
          bitField0_ = (bitField0_ & ~0x00000002);
          icon_ = com.garmin.proto.generated.WeatherProto.WeatherIcon.SUNNY;

          return this;
        }

        // optional string description = 3;
        private java.lang.Object description_ = "";
        public boolean hasDescription() {
          return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public String getDescription() {
          java.lang.Object ref = description_;
          if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            description_ = s;
            return s;
          } else {
            return (String) ref;
          }
        }
        public Builder setDescription(String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000004;
          description_ = value;

          return this;
        }
        public Builder clearDescription() {
          bitField0_ = (bitField0_ & ~0x00000004);
          description_ = getDefaultInstance().getDescription();

          return this;
        }
        void setDescription(com.google.protobuf.ByteString value) {
          bitField0_ |= 0x00000004;
          description_ = value;

        }

        // optional sint32 current_temp = 4;
        private int currentTemp_ ;
        public boolean hasCurrentTemp() {
          return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public int getCurrentTemp() {
          return currentTemp_;
        }
        public Builder setCurrentTemp(int value) {
          bitField0_ |= 0x00000008;
          currentTemp_ = value;

          return this;
        }
        public Builder clearCurrentTemp() {
          bitField0_ = (bitField0_ & ~0x00000008);
          currentTemp_ = 0;

          return this;
        }

        // optional sint32 feels_like = 5;
        private int feelsLike_ ;
        public boolean hasFeelsLike() {
          return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public int getFeelsLike() {
          return feelsLike_;
        }
        public Builder setFeelsLike(int value) {
          bitField0_ |= 0x00000010;
          feelsLike_ = value;

          return this;
        }
        public Builder clearFeelsLike() {
          bitField0_ = (bitField0_ & ~0x00000010);
          feelsLike_ = 0;

          return this;
        }

        // optional uint32 relative_hum = 6;
        private int relativeHum_ ;
        public boolean hasRelativeHum() {
          return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        public int getRelativeHum() {
          return relativeHum_;
        }
        public Builder setRelativeHum(int value) {
          bitField0_ |= 0x00000020;
          relativeHum_ = value;

          return this;
        }
        public Builder clearRelativeHum() {
          bitField0_ = (bitField0_ & ~0x00000020);
          relativeHum_ = 0;

          return this;
        }

        // optional uint32 wind_speed = 7;
        private int windSpeed_ ;
        public boolean hasWindSpeed() {
          return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        public int getWindSpeed() {
          return windSpeed_;
        }
        public Builder setWindSpeed(int value) {
          bitField0_ |= 0x00000040;
          windSpeed_ = value;

          return this;
        }
        public Builder clearWindSpeed() {
          bitField0_ = (bitField0_ & ~0x00000040);
          windSpeed_ = 0;

          return this;
        }

        // optional string wind_dir = 8;
        private java.lang.Object windDir_ = "";
        public boolean hasWindDir() {
          return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        public String getWindDir() {
          java.lang.Object ref = windDir_;
          if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            windDir_ = s;
            return s;
          } else {
            return (String) ref;
          }
        }
        public Builder setWindDir(String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000080;
          windDir_ = value;

          return this;
        }
        public Builder clearWindDir() {
          bitField0_ = (bitField0_ & ~0x00000080);
          windDir_ = getDefaultInstance().getWindDir();

          return this;
        }
        void setWindDir(com.google.protobuf.ByteString value) {
          bitField0_ |= 0x00000080;
          windDir_ = value;

        }

        // optional DayOfWeek day_of_week = 9;
        private com.garmin.proto.generated.WeatherProto.DayOfWeek dayOfWeek_ = com.garmin.proto.generated.WeatherProto.DayOfWeek.SUNDAY;
        public boolean hasDayOfWeek() {
          return ((bitField0_ & 0x00000100) == 0x00000100);
        }
        public com.garmin.proto.generated.WeatherProto.DayOfWeek getDayOfWeek() {
          return dayOfWeek_;
        }
        public Builder setDayOfWeek(com.garmin.proto.generated.WeatherProto.DayOfWeek value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000100;
          dayOfWeek_ = value;

          return this;
        }
        public Builder clearDayOfWeek() {
          bitField0_ = (bitField0_ & ~0x00000100);
          dayOfWeek_ = com.garmin.proto.generated.WeatherProto.DayOfWeek.SUNDAY;

          return this;
        }

        // optional WeatherProvider current_provider = 10;
        private com.garmin.proto.generated.WeatherProto.WeatherProvider currentProvider_ = com.garmin.proto.generated.WeatherProto.WeatherProvider.getDefaultInstance();
        public boolean hasCurrentProvider() {
          return ((bitField0_ & 0x00000200) == 0x00000200);
        }
        public com.garmin.proto.generated.WeatherProto.WeatherProvider getCurrentProvider() {
          return currentProvider_;
        }
        public Builder setCurrentProvider(com.garmin.proto.generated.WeatherProto.WeatherProvider value) {
          if (value == null) {
            throw new NullPointerException();
          }
          currentProvider_ = value;

          bitField0_ |= 0x00000200;
          return this;
        }
        public Builder setCurrentProvider(
            com.garmin.proto.generated.WeatherProto.WeatherProvider.Builder builderForValue) {
          currentProvider_ = builderForValue.build();

          bitField0_ |= 0x00000200;
          return this;
        }
        public Builder mergeCurrentProvider(com.garmin.proto.generated.WeatherProto.WeatherProvider value) {
          if (((bitField0_ & 0x00000200) == 0x00000200) &&
              currentProvider_ != com.garmin.proto.generated.WeatherProto.WeatherProvider.getDefaultInstance()) {
            currentProvider_ =
              com.garmin.proto.generated.WeatherProto.WeatherProvider.newBuilder(currentProvider_).mergeFrom(value).buildPartial();
          } else {
            currentProvider_ = value;
          }

          bitField0_ |= 0x00000200;
          return this;
        }
        public Builder clearCurrentProvider() {
          currentProvider_ = com.garmin.proto.generated.WeatherProto.WeatherProvider.getDefaultInstance();

          bitField0_ = (bitField0_ & ~0x00000200);
          return this;
        }

      }

      static {
        defaultInstance = new CurrentWeather(true);
        defaultInstance.initFields();
      }
    }

    public interface ForecastWeatherOrBuilder
        extends com.google.protobuf.MessageLiteOrBuilder {

      // optional DayOfWeek day_of_week = 1;
      boolean hasDayOfWeek();
      com.garmin.proto.generated.WeatherProto.DayOfWeek getDayOfWeek();

      // optional WeatherIcon icon = 2;
      boolean hasIcon();
      com.garmin.proto.generated.WeatherProto.WeatherIcon getIcon();

      // optional string summary = 3;
      boolean hasSummary();
      String getSummary();

      // optional sint32 high_temp = 4;
      boolean hasHighTemp();
      int getHighTemp();

      // optional sint32 low_temp = 5;
      boolean hasLowTemp();
      int getLowTemp();

      // optional uint32 precip_prob = 6;
      boolean hasPrecipProb();
      int getPrecipProb();
    }
    public static final class ForecastWeather extends
        com.google.protobuf.GeneratedMessageLite
        implements ForecastWeatherOrBuilder {
      // Use ForecastWeather.newBuilder() to construct.
      private ForecastWeather(Builder builder) {
        super(builder);
      }
      private ForecastWeather(boolean noInit) {}

      private static final ForecastWeather defaultInstance;
      public static ForecastWeather getDefaultInstance() {
        return defaultInstance;
      }

      public ForecastWeather getDefaultInstanceForType() {
        return defaultInstance;
      }

      private int bitField0_;
      // optional DayOfWeek day_of_week = 1;
      public static final int DAY_OF_WEEK_FIELD_NUMBER = 1;
      private com.garmin.proto.generated.WeatherProto.DayOfWeek dayOfWeek_;
      public boolean hasDayOfWeek() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.WeatherProto.DayOfWeek getDayOfWeek() {
        return dayOfWeek_;
      }

      // optional WeatherIcon icon = 2;
      public static final int ICON_FIELD_NUMBER = 2;
      private com.garmin.proto.generated.WeatherProto.WeatherIcon icon_;
      public boolean hasIcon() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.garmin.proto.generated.WeatherProto.WeatherIcon getIcon() {
        return icon_;
      }

      // optional string summary = 3;
      public static final int SUMMARY_FIELD_NUMBER = 3;
      private java.lang.Object summary_;
      public boolean hasSummary() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getSummary() {
        java.lang.Object ref = summary_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (com.google.protobuf.Internal.isValidUtf8(bs)) {
            summary_ = s;
          }
          return s;
        }
      }
      private com.google.protobuf.ByteString getSummaryBytes() {
        java.lang.Object ref = summary_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          summary_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      // optional sint32 high_temp = 4;
      public static final int HIGH_TEMP_FIELD_NUMBER = 4;
      private int highTemp_;
      public boolean hasHighTemp() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getHighTemp() {
        return highTemp_;
      }

      // optional sint32 low_temp = 5;
      public static final int LOW_TEMP_FIELD_NUMBER = 5;
      private int lowTemp_;
      public boolean hasLowTemp() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getLowTemp() {
        return lowTemp_;
      }

      // optional uint32 precip_prob = 6;
      public static final int PRECIP_PROB_FIELD_NUMBER = 6;
      private int precipProb_;
      public boolean hasPrecipProb() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public int getPrecipProb() {
        return precipProb_;
      }

      private void initFields() {
        dayOfWeek_ = com.garmin.proto.generated.WeatherProto.DayOfWeek.SUNDAY;
        icon_ = com.garmin.proto.generated.WeatherProto.WeatherIcon.SUNNY;
        summary_ = "";
        highTemp_ = 0;
        lowTemp_ = 0;
        precipProb_ = 0;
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
          output.writeEnum(1, dayOfWeek_.getNumber());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeEnum(2, icon_.getNumber());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          output.writeBytes(3, getSummaryBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          output.writeSInt32(4, highTemp_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          output.writeSInt32(5, lowTemp_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          output.writeUInt32(6, precipProb_);
        }
      }

      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += com.google.protobuf.CodedOutputStream
            .computeEnumSize(1, dayOfWeek_.getNumber());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += com.google.protobuf.CodedOutputStream
            .computeEnumSize(2, icon_.getNumber());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(3, getSummaryBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          size += com.google.protobuf.CodedOutputStream
            .computeSInt32Size(4, highTemp_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          size += com.google.protobuf.CodedOutputStream
            .computeSInt32Size(5, lowTemp_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          size += com.google.protobuf.CodedOutputStream
            .computeUInt32Size(6, precipProb_);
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

      public static com.garmin.proto.generated.WeatherProto.ConditionsResponse.ForecastWeather parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
      }
      public static com.garmin.proto.generated.WeatherProto.ConditionsResponse.ForecastWeather parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                 .buildParsed();
      }
      public static com.garmin.proto.generated.WeatherProto.ConditionsResponse.ForecastWeather parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
      }
      public static com.garmin.proto.generated.WeatherProto.ConditionsResponse.ForecastWeather parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                 .buildParsed();
      }
      public static com.garmin.proto.generated.WeatherProto.ConditionsResponse.ForecastWeather parseFrom(
          java.io.InputStream input)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
      }
      public static com.garmin.proto.generated.WeatherProto.ConditionsResponse.ForecastWeather parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                 .buildParsed();
      }
      public static com.garmin.proto.generated.WeatherProto.ConditionsResponse.ForecastWeather parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
          return builder.buildParsed();
        } else {
          return null;
        }
      }
      public static com.garmin.proto.generated.WeatherProto.ConditionsResponse.ForecastWeather parseDelimitedFrom(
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
      public static com.garmin.proto.generated.WeatherProto.ConditionsResponse.ForecastWeather parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
      }
      public static com.garmin.proto.generated.WeatherProto.ConditionsResponse.ForecastWeather parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                 .buildParsed();
      }

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(com.garmin.proto.generated.WeatherProto.ConditionsResponse.ForecastWeather prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            com.garmin.proto.generated.WeatherProto.ConditionsResponse.ForecastWeather, Builder>
          implements com.garmin.proto.generated.WeatherProto.ConditionsResponse.ForecastWeatherOrBuilder {
        // Construct using com.garmin.proto.generated.WeatherProto.ConditionsResponse.ForecastWeather.newBuilder()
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
          dayOfWeek_ = com.garmin.proto.generated.WeatherProto.DayOfWeek.SUNDAY;
          bitField0_ = (bitField0_ & ~0x00000001);
          icon_ = com.garmin.proto.generated.WeatherProto.WeatherIcon.SUNNY;
          bitField0_ = (bitField0_ & ~0x00000002);
          summary_ = "";
          bitField0_ = (bitField0_ & ~0x00000004);
          highTemp_ = 0;
          bitField0_ = (bitField0_ & ~0x00000008);
          lowTemp_ = 0;
          bitField0_ = (bitField0_ & ~0x00000010);
          precipProb_ = 0;
          bitField0_ = (bitField0_ & ~0x00000020);
          return this;
        }

        public Builder clone() {
          return create().mergeFrom(buildPartial());
        }

        public com.garmin.proto.generated.WeatherProto.ConditionsResponse.ForecastWeather getDefaultInstanceForType() {
          return com.garmin.proto.generated.WeatherProto.ConditionsResponse.ForecastWeather.getDefaultInstance();
        }

        public com.garmin.proto.generated.WeatherProto.ConditionsResponse.ForecastWeather build() {
          com.garmin.proto.generated.WeatherProto.ConditionsResponse.ForecastWeather result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        private com.garmin.proto.generated.WeatherProto.ConditionsResponse.ForecastWeather buildParsed()
            throws com.google.protobuf.InvalidProtocolBufferException {
          com.garmin.proto.generated.WeatherProto.ConditionsResponse.ForecastWeather result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(
              result).asInvalidProtocolBufferException();
          }
          return result;
        }

        public com.garmin.proto.generated.WeatherProto.ConditionsResponse.ForecastWeather buildPartial() {
          com.garmin.proto.generated.WeatherProto.ConditionsResponse.ForecastWeather result = new com.garmin.proto.generated.WeatherProto.ConditionsResponse.ForecastWeather(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          result.dayOfWeek_ = dayOfWeek_;
          if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
          }
          result.icon_ = icon_;
          if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000004;
          }
          result.summary_ = summary_;
          if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
            to_bitField0_ |= 0x00000008;
          }
          result.highTemp_ = highTemp_;
          if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
            to_bitField0_ |= 0x00000010;
          }
          result.lowTemp_ = lowTemp_;
          if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
            to_bitField0_ |= 0x00000020;
          }
          result.precipProb_ = precipProb_;
          result.bitField0_ = to_bitField0_;
          return result;
        }

        public Builder mergeFrom(com.garmin.proto.generated.WeatherProto.ConditionsResponse.ForecastWeather other) {
          if (other == com.garmin.proto.generated.WeatherProto.ConditionsResponse.ForecastWeather.getDefaultInstance()) return this;
          if (other.hasDayOfWeek()) {
            setDayOfWeek(other.getDayOfWeek());
          }
          if (other.hasIcon()) {
            setIcon(other.getIcon());
          }
          if (other.hasSummary()) {
            setSummary(other.getSummary());
          }
          if (other.hasHighTemp()) {
            setHighTemp(other.getHighTemp());
          }
          if (other.hasLowTemp()) {
            setLowTemp(other.getLowTemp());
          }
          if (other.hasPrecipProb()) {
            setPrecipProb(other.getPrecipProb());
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
                com.garmin.proto.generated.WeatherProto.DayOfWeek value = com.garmin.proto.generated.WeatherProto.DayOfWeek.valueOf(rawValue);
                if (value != null) {
                  bitField0_ |= 0x00000001;
                  dayOfWeek_ = value;
                }
                break;
              }
              case 16: {
                int rawValue = input.readEnum();
                com.garmin.proto.generated.WeatherProto.WeatherIcon value = com.garmin.proto.generated.WeatherProto.WeatherIcon.valueOf(rawValue);
                if (value != null) {
                  bitField0_ |= 0x00000002;
                  icon_ = value;
                }
                break;
              }
              case 26: {
                bitField0_ |= 0x00000004;
                summary_ = input.readBytes();
                break;
              }
              case 32: {
                bitField0_ |= 0x00000008;
                highTemp_ = input.readSInt32();
                break;
              }
              case 40: {
                bitField0_ |= 0x00000010;
                lowTemp_ = input.readSInt32();
                break;
              }
              case 48: {
                bitField0_ |= 0x00000020;
                precipProb_ = input.readUInt32();
                break;
              }
            }
          }
        }

        private int bitField0_;

        // optional DayOfWeek day_of_week = 1;
        private com.garmin.proto.generated.WeatherProto.DayOfWeek dayOfWeek_ = com.garmin.proto.generated.WeatherProto.DayOfWeek.SUNDAY;
        public boolean hasDayOfWeek() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public com.garmin.proto.generated.WeatherProto.DayOfWeek getDayOfWeek() {
          return dayOfWeek_;
        }
        public Builder setDayOfWeek(com.garmin.proto.generated.WeatherProto.DayOfWeek value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000001;
          dayOfWeek_ = value;

          return this;
        }
        public Builder clearDayOfWeek() {
          bitField0_ = (bitField0_ & ~0x00000001);
          dayOfWeek_ = com.garmin.proto.generated.WeatherProto.DayOfWeek.SUNDAY;

          return this;
        }

        // optional WeatherIcon icon = 2;
        private com.garmin.proto.generated.WeatherProto.WeatherIcon icon_ = com.garmin.proto.generated.WeatherProto.WeatherIcon.SUNNY;
        public boolean hasIcon() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public com.garmin.proto.generated.WeatherProto.WeatherIcon getIcon() {
          return icon_;
        }
        public Builder setIcon(com.garmin.proto.generated.WeatherProto.WeatherIcon value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000002;
          icon_ = value;

          return this;
        }
        public Builder clearIcon() {
          bitField0_ = (bitField0_ & ~0x00000002);
          icon_ = com.garmin.proto.generated.WeatherProto.WeatherIcon.SUNNY;

          return this;
        }

        // optional string summary = 3;
        private java.lang.Object summary_ = "";
        public boolean hasSummary() {
          return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public String getSummary() {
          java.lang.Object ref = summary_;
          if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            summary_ = s;
            return s;
          } else {
            return (String) ref;
          }
        }
        public Builder setSummary(String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000004;
          summary_ = value;

          return this;
        }
        public Builder clearSummary() {
          bitField0_ = (bitField0_ & ~0x00000004);
          summary_ = getDefaultInstance().getSummary();

          return this;
        }
        void setSummary(com.google.protobuf.ByteString value) {
          bitField0_ |= 0x00000004;
          summary_ = value;

        }

        // optional sint32 high_temp = 4;
        private int highTemp_ ;
        public boolean hasHighTemp() {
          return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public int getHighTemp() {
          return highTemp_;
        }
        public Builder setHighTemp(int value) {
          bitField0_ |= 0x00000008;
          highTemp_ = value;

          return this;
        }
        public Builder clearHighTemp() {
          bitField0_ = (bitField0_ & ~0x00000008);
          highTemp_ = 0;

          return this;
        }

        // optional sint32 low_temp = 5;
        private int lowTemp_ ;
        public boolean hasLowTemp() {
          return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public int getLowTemp() {
          return lowTemp_;
        }
        public Builder setLowTemp(int value) {
          bitField0_ |= 0x00000010;
          lowTemp_ = value;

          return this;
        }
        public Builder clearLowTemp() {
          bitField0_ = (bitField0_ & ~0x00000010);
          lowTemp_ = 0;

          return this;
        }

        // optional uint32 precip_prob = 6;
        private int precipProb_ ;
        public boolean hasPrecipProb() {
          return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        public int getPrecipProb() {
          return precipProb_;
        }
        public Builder setPrecipProb(int value) {
          bitField0_ |= 0x00000020;
          precipProb_ = value;

          return this;
        }
        public Builder clearPrecipProb() {
          bitField0_ = (bitField0_ & ~0x00000020);
          precipProb_ = 0;

          return this;
        }

      }

      static {
        defaultInstance = new ForecastWeather(true);
        defaultInstance.initFields();
      }
    }

    private int bitField0_;
    // optional CurrentWeather current = 1;
    public static final int CURRENT_FIELD_NUMBER = 1;
    private com.garmin.proto.generated.WeatherProto.ConditionsResponse.CurrentWeather current_;
    public boolean hasCurrent() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.WeatherProto.ConditionsResponse.CurrentWeather getCurrent() {
      return current_;
    }

    // repeated ForecastWeather forecast = 2;
    public static final int FORECAST_FIELD_NUMBER = 2;
    private java.util.List<com.garmin.proto.generated.WeatherProto.ConditionsResponse.ForecastWeather> forecast_;
    public java.util.List<com.garmin.proto.generated.WeatherProto.ConditionsResponse.ForecastWeather> getForecastList() {
      return forecast_;
    }
    public java.util.List<? extends com.garmin.proto.generated.WeatherProto.ConditionsResponse.ForecastWeatherOrBuilder>
        getForecastOrBuilderList() {
      return forecast_;
    }
    public int getForecastCount() {
      return forecast_.size();
    }
    public com.garmin.proto.generated.WeatherProto.ConditionsResponse.ForecastWeather getForecast(int index) {
      return forecast_.get(index);
    }
    public com.garmin.proto.generated.WeatherProto.ConditionsResponse.ForecastWeatherOrBuilder getForecastOrBuilder(
        int index) {
      return forecast_.get(index);
    }

    private void initFields() {
      current_ = com.garmin.proto.generated.WeatherProto.ConditionsResponse.CurrentWeather.getDefaultInstance();
      forecast_ = java.util.Collections.emptyList();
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
        output.writeMessage(1, current_);
      }
      for (int i = 0; i < forecast_.size(); i++) {
        output.writeMessage(2, forecast_.get(i));
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, current_);
      }
      for (int i = 0; i < forecast_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, forecast_.get(i));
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

    public static com.garmin.proto.generated.WeatherProto.ConditionsResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.ConditionsResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.ConditionsResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.ConditionsResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.ConditionsResponse parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.ConditionsResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.ConditionsResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.WeatherProto.ConditionsResponse parseDelimitedFrom(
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
    public static com.garmin.proto.generated.WeatherProto.ConditionsResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.ConditionsResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.WeatherProto.ConditionsResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.WeatherProto.ConditionsResponse, Builder>
        implements com.garmin.proto.generated.WeatherProto.ConditionsResponseOrBuilder {
      // Construct using com.garmin.proto.generated.WeatherProto.ConditionsResponse.newBuilder()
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
        current_ = com.garmin.proto.generated.WeatherProto.ConditionsResponse.CurrentWeather.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        forecast_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.WeatherProto.ConditionsResponse getDefaultInstanceForType() {
        return com.garmin.proto.generated.WeatherProto.ConditionsResponse.getDefaultInstance();
      }

      public com.garmin.proto.generated.WeatherProto.ConditionsResponse build() {
        com.garmin.proto.generated.WeatherProto.ConditionsResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.WeatherProto.ConditionsResponse buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.WeatherProto.ConditionsResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.WeatherProto.ConditionsResponse buildPartial() {
        com.garmin.proto.generated.WeatherProto.ConditionsResponse result = new com.garmin.proto.generated.WeatherProto.ConditionsResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.current_ = current_;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          forecast_ = java.util.Collections.unmodifiableList(forecast_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.forecast_ = forecast_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.WeatherProto.ConditionsResponse other) {
        if (other == com.garmin.proto.generated.WeatherProto.ConditionsResponse.getDefaultInstance()) return this;
        if (other.hasCurrent()) {
          mergeCurrent(other.getCurrent());
        }
        if (!other.forecast_.isEmpty()) {
          if (forecast_.isEmpty()) {
            forecast_ = other.forecast_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureForecastIsMutable();
            forecast_.addAll(other.forecast_);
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
              com.garmin.proto.generated.WeatherProto.ConditionsResponse.CurrentWeather.Builder subBuilder = com.garmin.proto.generated.WeatherProto.ConditionsResponse.CurrentWeather.newBuilder();
              if (hasCurrent()) {
                subBuilder.mergeFrom(getCurrent());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setCurrent(subBuilder.buildPartial());
              break;
            }
            case 18: {
              com.garmin.proto.generated.WeatherProto.ConditionsResponse.ForecastWeather.Builder subBuilder = com.garmin.proto.generated.WeatherProto.ConditionsResponse.ForecastWeather.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addForecast(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional CurrentWeather current = 1;
      private com.garmin.proto.generated.WeatherProto.ConditionsResponse.CurrentWeather current_ = com.garmin.proto.generated.WeatherProto.ConditionsResponse.CurrentWeather.getDefaultInstance();
      public boolean hasCurrent() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.WeatherProto.ConditionsResponse.CurrentWeather getCurrent() {
        return current_;
      }
      public Builder setCurrent(com.garmin.proto.generated.WeatherProto.ConditionsResponse.CurrentWeather value) {
        if (value == null) {
          throw new NullPointerException();
        }
        current_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setCurrent(
          com.garmin.proto.generated.WeatherProto.ConditionsResponse.CurrentWeather.Builder builderForValue) {
        current_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder mergeCurrent(com.garmin.proto.generated.WeatherProto.ConditionsResponse.CurrentWeather value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            current_ != com.garmin.proto.generated.WeatherProto.ConditionsResponse.CurrentWeather.getDefaultInstance()) {
          current_ =
            com.garmin.proto.generated.WeatherProto.ConditionsResponse.CurrentWeather.newBuilder(current_).mergeFrom(value).buildPartial();
        } else {
          current_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearCurrent() {
        current_ = com.garmin.proto.generated.WeatherProto.ConditionsResponse.CurrentWeather.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // repeated ForecastWeather forecast = 2;
      private java.util.List<com.garmin.proto.generated.WeatherProto.ConditionsResponse.ForecastWeather> forecast_ =
        java.util.Collections.emptyList();
      private void ensureForecastIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          forecast_ = new java.util.ArrayList<com.garmin.proto.generated.WeatherProto.ConditionsResponse.ForecastWeather>(forecast_);
          bitField0_ |= 0x00000002;
         }
      }

      public java.util.List<com.garmin.proto.generated.WeatherProto.ConditionsResponse.ForecastWeather> getForecastList() {
        return java.util.Collections.unmodifiableList(forecast_);
      }
      public int getForecastCount() {
        return forecast_.size();
      }
      public com.garmin.proto.generated.WeatherProto.ConditionsResponse.ForecastWeather getForecast(int index) {
        return forecast_.get(index);
      }
      public Builder setForecast(
          int index, com.garmin.proto.generated.WeatherProto.ConditionsResponse.ForecastWeather value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureForecastIsMutable();
        forecast_.set(index, value);

        return this;
      }
      public Builder setForecast(
          int index, com.garmin.proto.generated.WeatherProto.ConditionsResponse.ForecastWeather.Builder builderForValue) {
        ensureForecastIsMutable();
        forecast_.set(index, builderForValue.build());

        return this;
      }
      public Builder addForecast(com.garmin.proto.generated.WeatherProto.ConditionsResponse.ForecastWeather value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureForecastIsMutable();
        forecast_.add(value);

        return this;
      }
      public Builder addForecast(
          int index, com.garmin.proto.generated.WeatherProto.ConditionsResponse.ForecastWeather value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureForecastIsMutable();
        forecast_.add(index, value);

        return this;
      }
      public Builder addForecast(
          com.garmin.proto.generated.WeatherProto.ConditionsResponse.ForecastWeather.Builder builderForValue) {
        ensureForecastIsMutable();
        forecast_.add(builderForValue.build());

        return this;
      }
      public Builder addForecast(
          int index, com.garmin.proto.generated.WeatherProto.ConditionsResponse.ForecastWeather.Builder builderForValue) {
        ensureForecastIsMutable();
        forecast_.add(index, builderForValue.build());

        return this;
      }
      public Builder addAllForecast(
          java.lang.Iterable<? extends com.garmin.proto.generated.WeatherProto.ConditionsResponse.ForecastWeather> values) {
        ensureForecastIsMutable();
        super.addAll(values, forecast_);

        return this;
      }
      public Builder clearForecast() {
        forecast_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);

        return this;
      }
      public Builder removeForecast(int index) {
        ensureForecastIsMutable();
        forecast_.remove(index);

        return this;
      }

    }

    static {
      defaultInstance = new ConditionsResponse(true);
      defaultInstance.initFields();
    }
  }

  public interface AlertsRequestOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional Bbox bounding_box = 1;
    boolean hasBoundingBox();
    com.garmin.proto.generated.DataTypesProto.Bbox getBoundingBox();

    // optional Language language = 2;
    boolean hasLanguage();
    com.garmin.proto.generated.DataTypesProto.Language getLanguage();

    // optional string query_cookie = 3;
    boolean hasQueryCookie();
    String getQueryCookie();
  }
  public static final class AlertsRequest extends
      com.google.protobuf.GeneratedMessageLite
      implements AlertsRequestOrBuilder {
    // Use AlertsRequest.newBuilder() to construct.
    private AlertsRequest(Builder builder) {
      super(builder);
    }
    private AlertsRequest(boolean noInit) {}

    private static final AlertsRequest defaultInstance;
    public static AlertsRequest getDefaultInstance() {
      return defaultInstance;
    }

    public AlertsRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional Bbox bounding_box = 1;
    public static final int BOUNDING_BOX_FIELD_NUMBER = 1;
    private com.garmin.proto.generated.DataTypesProto.Bbox boundingBox_;
    public boolean hasBoundingBox() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.DataTypesProto.Bbox getBoundingBox() {
      return boundingBox_;
    }

    // optional Language language = 2;
    public static final int LANGUAGE_FIELD_NUMBER = 2;
    private com.garmin.proto.generated.DataTypesProto.Language language_;
    public boolean hasLanguage() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.garmin.proto.generated.DataTypesProto.Language getLanguage() {
      return language_;
    }

    // optional string query_cookie = 3;
    public static final int QUERY_COOKIE_FIELD_NUMBER = 3;
    private java.lang.Object queryCookie_;
    public boolean hasQueryCookie() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getQueryCookie() {
      java.lang.Object ref = queryCookie_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          queryCookie_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getQueryCookieBytes() {
      java.lang.Object ref = queryCookie_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        queryCookie_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      boundingBox_ = com.garmin.proto.generated.DataTypesProto.Bbox.getDefaultInstance();
      language_ = com.garmin.proto.generated.DataTypesProto.Language.getDefaultInstance();
      queryCookie_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (hasBoundingBox()) {
        if (!getBoundingBox().isInitialized()) {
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
        output.writeMessage(1, boundingBox_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, language_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getQueryCookieBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, boundingBox_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, language_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getQueryCookieBytes());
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

    public static com.garmin.proto.generated.WeatherProto.AlertsRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.AlertsRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.AlertsRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.AlertsRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.AlertsRequest parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.AlertsRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.AlertsRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.WeatherProto.AlertsRequest parseDelimitedFrom(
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
    public static com.garmin.proto.generated.WeatherProto.AlertsRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.AlertsRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.WeatherProto.AlertsRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.WeatherProto.AlertsRequest, Builder>
        implements com.garmin.proto.generated.WeatherProto.AlertsRequestOrBuilder {
      // Construct using com.garmin.proto.generated.WeatherProto.AlertsRequest.newBuilder()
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
        boundingBox_ = com.garmin.proto.generated.DataTypesProto.Bbox.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        language_ = com.garmin.proto.generated.DataTypesProto.Language.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        queryCookie_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.WeatherProto.AlertsRequest getDefaultInstanceForType() {
        return com.garmin.proto.generated.WeatherProto.AlertsRequest.getDefaultInstance();
      }

      public com.garmin.proto.generated.WeatherProto.AlertsRequest build() {
        com.garmin.proto.generated.WeatherProto.AlertsRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.WeatherProto.AlertsRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.WeatherProto.AlertsRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.WeatherProto.AlertsRequest buildPartial() {
        com.garmin.proto.generated.WeatherProto.AlertsRequest result = new com.garmin.proto.generated.WeatherProto.AlertsRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.boundingBox_ = boundingBox_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.language_ = language_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.queryCookie_ = queryCookie_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.WeatherProto.AlertsRequest other) {
        if (other == com.garmin.proto.generated.WeatherProto.AlertsRequest.getDefaultInstance()) return this;
        if (other.hasBoundingBox()) {
          mergeBoundingBox(other.getBoundingBox());
        }
        if (other.hasLanguage()) {
          mergeLanguage(other.getLanguage());
        }
        if (other.hasQueryCookie()) {
          setQueryCookie(other.getQueryCookie());
        }
        return this;
      }

      public final boolean isInitialized() {
        if (hasBoundingBox()) {
          if (!getBoundingBox().isInitialized()) {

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
              com.garmin.proto.generated.DataTypesProto.Bbox.Builder subBuilder = com.garmin.proto.generated.DataTypesProto.Bbox.newBuilder();
              if (hasBoundingBox()) {
                subBuilder.mergeFrom(getBoundingBox());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setBoundingBox(subBuilder.buildPartial());
              break;
            }
            case 18: {
              com.garmin.proto.generated.DataTypesProto.Language.Builder subBuilder = com.garmin.proto.generated.DataTypesProto.Language.newBuilder();
              if (hasLanguage()) {
                subBuilder.mergeFrom(getLanguage());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setLanguage(subBuilder.buildPartial());
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              queryCookie_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional Bbox bounding_box = 1;
      private com.garmin.proto.generated.DataTypesProto.Bbox boundingBox_ = com.garmin.proto.generated.DataTypesProto.Bbox.getDefaultInstance();
      public boolean hasBoundingBox() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.DataTypesProto.Bbox getBoundingBox() {
        return boundingBox_;
      }
      public Builder setBoundingBox(com.garmin.proto.generated.DataTypesProto.Bbox value) {
        if (value == null) {
          throw new NullPointerException();
        }
        boundingBox_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setBoundingBox(
          com.garmin.proto.generated.DataTypesProto.Bbox.Builder builderForValue) {
        boundingBox_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder mergeBoundingBox(com.garmin.proto.generated.DataTypesProto.Bbox value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            boundingBox_ != com.garmin.proto.generated.DataTypesProto.Bbox.getDefaultInstance()) {
          boundingBox_ =
            com.garmin.proto.generated.DataTypesProto.Bbox.newBuilder(boundingBox_).mergeFrom(value).buildPartial();
        } else {
          boundingBox_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearBoundingBox() {
        boundingBox_ = com.garmin.proto.generated.DataTypesProto.Bbox.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // optional Language language = 2;
      private com.garmin.proto.generated.DataTypesProto.Language language_ = com.garmin.proto.generated.DataTypesProto.Language.getDefaultInstance();
      public boolean hasLanguage() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.garmin.proto.generated.DataTypesProto.Language getLanguage() {
        return language_;
      }
      public Builder setLanguage(com.garmin.proto.generated.DataTypesProto.Language value) {
        if (value == null) {
          throw new NullPointerException();
        }
        language_ = value;

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder setLanguage(
          com.garmin.proto.generated.DataTypesProto.Language.Builder builderForValue) {
        language_ = builderForValue.build();

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder mergeLanguage(com.garmin.proto.generated.DataTypesProto.Language value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            language_ != com.garmin.proto.generated.DataTypesProto.Language.getDefaultInstance()) {
          language_ =
            com.garmin.proto.generated.DataTypesProto.Language.newBuilder(language_).mergeFrom(value).buildPartial();
        } else {
          language_ = value;
        }

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearLanguage() {
        language_ = com.garmin.proto.generated.DataTypesProto.Language.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      // optional string query_cookie = 3;
      private java.lang.Object queryCookie_ = "";
      public boolean hasQueryCookie() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getQueryCookie() {
        java.lang.Object ref = queryCookie_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          queryCookie_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setQueryCookie(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        queryCookie_ = value;

        return this;
      }
      public Builder clearQueryCookie() {
        bitField0_ = (bitField0_ & ~0x00000004);
        queryCookie_ = getDefaultInstance().getQueryCookie();

        return this;
      }
      void setQueryCookie(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000004;
        queryCookie_ = value;

      }

    }

    static {
      defaultInstance = new AlertsRequest(true);
      defaultInstance.initFields();
    }
  }

  public interface AlertsResponseOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // repeated SevereWeatherReport severe_weather_report = 1;
    java.util.List<com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport>
        getSevereWeatherReportList();
    com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport getSevereWeatherReport(int index);
    int getSevereWeatherReportCount();

    // optional string query_cookie = 2;
    boolean hasQueryCookie();
    String getQueryCookie();
  }
  public static final class AlertsResponse extends
      com.google.protobuf.GeneratedMessageLite
      implements AlertsResponseOrBuilder {
    // Use AlertsResponse.newBuilder() to construct.
    private AlertsResponse(Builder builder) {
      super(builder);
    }
    private AlertsResponse(boolean noInit) {}

    private static final AlertsResponse defaultInstance;
    public static AlertsResponse getDefaultInstance() {
      return defaultInstance;
    }

    public AlertsResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    public interface SevereWeatherReportOrBuilder
        extends com.google.protobuf.MessageLiteOrBuilder {

      // optional string report_id = 1;
      boolean hasReportId();
      String getReportId();

      // optional AlertType alert_type = 2;
      boolean hasAlertType();
      com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport.AlertType getAlertType();

      // optional Severity severity = 3;
      boolean hasSeverity();
      com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport.Severity getSeverity();

      // optional string caption = 4;
      boolean hasCaption();
      String getCaption();

      // optional string text = 5;
      boolean hasText();
      String getText();

      // optional uint64 expire_time = 6;
      boolean hasExpireTime();
      long getExpireTime();

      // optional string provider = 7;
      boolean hasProvider();
      String getProvider();

      // repeated WeatherZone weather_zone = 8;
      java.util.List<com.garmin.proto.generated.WeatherProto.WeatherZone>
          getWeatherZoneList();
      com.garmin.proto.generated.WeatherProto.WeatherZone getWeatherZone(int index);
      int getWeatherZoneCount();

      // optional WeatherZone adhoc_zone = 9;
      boolean hasAdhocZone();
      com.garmin.proto.generated.WeatherProto.WeatherZone getAdhocZone();
    }
    public static final class SevereWeatherReport extends
        com.google.protobuf.GeneratedMessageLite
        implements SevereWeatherReportOrBuilder {
      // Use SevereWeatherReport.newBuilder() to construct.
      private SevereWeatherReport(Builder builder) {
        super(builder);
      }
      private SevereWeatherReport(boolean noInit) {}

      private static final SevereWeatherReport defaultInstance;
      public static SevereWeatherReport getDefaultInstance() {
        return defaultInstance;
      }

      public SevereWeatherReport getDefaultInstanceForType() {
        return defaultInstance;
      }

      public enum AlertType
          implements com.google.protobuf.Internal.EnumLite {
        ALERT_WATCH(0, 1),
        ALERT_STORM_WARN(1, 2),
        ALERT_WIND_WARN(2, 3),
        ALERT_FLOOD_WARN(3, 4),
        ALERT_WINTER_WARN(4, 5),
        ALERT_OTHER_WARN(5, 6),
        ;

        public static final int ALERT_WATCH_VALUE = 1;
        public static final int ALERT_STORM_WARN_VALUE = 2;
        public static final int ALERT_WIND_WARN_VALUE = 3;
        public static final int ALERT_FLOOD_WARN_VALUE = 4;
        public static final int ALERT_WINTER_WARN_VALUE = 5;
        public static final int ALERT_OTHER_WARN_VALUE = 6;


        public final int getNumber() { return value; }

        public static AlertType valueOf(int value) {
          switch (value) {
            case 1: return ALERT_WATCH;
            case 2: return ALERT_STORM_WARN;
            case 3: return ALERT_WIND_WARN;
            case 4: return ALERT_FLOOD_WARN;
            case 5: return ALERT_WINTER_WARN;
            case 6: return ALERT_OTHER_WARN;
            default: return null;
          }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<AlertType>
            internalGetValueMap() {
          return internalValueMap;
        }
        private static com.google.protobuf.Internal.EnumLiteMap<AlertType>
            internalValueMap =
              new com.google.protobuf.Internal.EnumLiteMap<AlertType>() {
                public AlertType findValueByNumber(int number) {
                  return AlertType.valueOf(number);
                }
              };

        private final int value;

        private AlertType(int index, int value) {
          this.value = value;
        }
      }

      public enum Severity
          implements com.google.protobuf.Internal.EnumLite {
        MINOR(0, 1),
        MODERATE(1, 2),
        SEVERE(2, 3),
        EXTREME(3, 4),
        ;

        public static final int MINOR_VALUE = 1;
        public static final int MODERATE_VALUE = 2;
        public static final int SEVERE_VALUE = 3;
        public static final int EXTREME_VALUE = 4;


        public final int getNumber() { return value; }

        public static Severity valueOf(int value) {
          switch (value) {
            case 1: return MINOR;
            case 2: return MODERATE;
            case 3: return SEVERE;
            case 4: return EXTREME;
            default: return null;
          }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<Severity>
            internalGetValueMap() {
          return internalValueMap;
        }
        private static com.google.protobuf.Internal.EnumLiteMap<Severity>
            internalValueMap =
              new com.google.protobuf.Internal.EnumLiteMap<Severity>() {
                public Severity findValueByNumber(int number) {
                  return Severity.valueOf(number);
                }
              };

        private final int value;

        private Severity(int index, int value) {
          this.value = value;
        }
      }

      private int bitField0_;
      // optional string report_id = 1;
      public static final int REPORT_ID_FIELD_NUMBER = 1;
      private java.lang.Object reportId_;
      public boolean hasReportId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getReportId() {
        java.lang.Object ref = reportId_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (com.google.protobuf.Internal.isValidUtf8(bs)) {
            reportId_ = s;
          }
          return s;
        }
      }
      private com.google.protobuf.ByteString getReportIdBytes() {
        java.lang.Object ref = reportId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          reportId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      // optional AlertType alert_type = 2;
      public static final int ALERT_TYPE_FIELD_NUMBER = 2;
      private com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport.AlertType alertType_;
      public boolean hasAlertType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport.AlertType getAlertType() {
        return alertType_;
      }

      // optional Severity severity = 3;
      public static final int SEVERITY_FIELD_NUMBER = 3;
      private com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport.Severity severity_;
      public boolean hasSeverity() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport.Severity getSeverity() {
        return severity_;
      }

      // optional string caption = 4;
      public static final int CAPTION_FIELD_NUMBER = 4;
      private java.lang.Object caption_;
      public boolean hasCaption() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public String getCaption() {
        java.lang.Object ref = caption_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (com.google.protobuf.Internal.isValidUtf8(bs)) {
            caption_ = s;
          }
          return s;
        }
      }
      private com.google.protobuf.ByteString getCaptionBytes() {
        java.lang.Object ref = caption_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          caption_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      // optional string text = 5;
      public static final int TEXT_FIELD_NUMBER = 5;
      private java.lang.Object text_;
      public boolean hasText() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public String getText() {
        java.lang.Object ref = text_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (com.google.protobuf.Internal.isValidUtf8(bs)) {
            text_ = s;
          }
          return s;
        }
      }
      private com.google.protobuf.ByteString getTextBytes() {
        java.lang.Object ref = text_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          text_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      // optional uint64 expire_time = 6;
      public static final int EXPIRE_TIME_FIELD_NUMBER = 6;
      private long expireTime_;
      public boolean hasExpireTime() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public long getExpireTime() {
        return expireTime_;
      }

      // optional string provider = 7;
      public static final int PROVIDER_FIELD_NUMBER = 7;
      private java.lang.Object provider_;
      public boolean hasProvider() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public String getProvider() {
        java.lang.Object ref = provider_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (com.google.protobuf.Internal.isValidUtf8(bs)) {
            provider_ = s;
          }
          return s;
        }
      }
      private com.google.protobuf.ByteString getProviderBytes() {
        java.lang.Object ref = provider_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          provider_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      // repeated WeatherZone weather_zone = 8;
      public static final int WEATHER_ZONE_FIELD_NUMBER = 8;
      private java.util.List<com.garmin.proto.generated.WeatherProto.WeatherZone> weatherZone_;
      public java.util.List<com.garmin.proto.generated.WeatherProto.WeatherZone> getWeatherZoneList() {
        return weatherZone_;
      }
      public java.util.List<? extends com.garmin.proto.generated.WeatherProto.WeatherZoneOrBuilder>
          getWeatherZoneOrBuilderList() {
        return weatherZone_;
      }
      public int getWeatherZoneCount() {
        return weatherZone_.size();
      }
      public com.garmin.proto.generated.WeatherProto.WeatherZone getWeatherZone(int index) {
        return weatherZone_.get(index);
      }
      public com.garmin.proto.generated.WeatherProto.WeatherZoneOrBuilder getWeatherZoneOrBuilder(
          int index) {
        return weatherZone_.get(index);
      }

      // optional WeatherZone adhoc_zone = 9;
      public static final int ADHOC_ZONE_FIELD_NUMBER = 9;
      private com.garmin.proto.generated.WeatherProto.WeatherZone adhocZone_;
      public boolean hasAdhocZone() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public com.garmin.proto.generated.WeatherProto.WeatherZone getAdhocZone() {
        return adhocZone_;
      }

      private void initFields() {
        reportId_ = "";
        alertType_ = com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport.AlertType.ALERT_WATCH;
        severity_ = com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport.Severity.MINOR;
        caption_ = "";
        text_ = "";
        expireTime_ = 0L;
        provider_ = "";
        weatherZone_ = java.util.Collections.emptyList();
        adhocZone_ = com.garmin.proto.generated.WeatherProto.WeatherZone.getDefaultInstance();
      }
      private byte memoizedIsInitialized = -1;
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        for (int i = 0; i < getWeatherZoneCount(); i++) {
          if (!getWeatherZone(i).isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
          }
        }
        if (hasAdhocZone()) {
          if (!getAdhocZone().isInitialized()) {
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
          output.writeBytes(1, getReportIdBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeEnum(2, alertType_.getNumber());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          output.writeEnum(3, severity_.getNumber());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          output.writeBytes(4, getCaptionBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          output.writeBytes(5, getTextBytes());
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          output.writeUInt64(6, expireTime_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
          output.writeBytes(7, getProviderBytes());
        }
        for (int i = 0; i < weatherZone_.size(); i++) {
          output.writeMessage(8, weatherZone_.get(i));
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
          output.writeMessage(9, adhocZone_);
        }
      }

      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(1, getReportIdBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += com.google.protobuf.CodedOutputStream
            .computeEnumSize(2, alertType_.getNumber());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          size += com.google.protobuf.CodedOutputStream
            .computeEnumSize(3, severity_.getNumber());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(4, getCaptionBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(5, getTextBytes());
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          size += com.google.protobuf.CodedOutputStream
            .computeUInt64Size(6, expireTime_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(7, getProviderBytes());
        }
        for (int i = 0; i < weatherZone_.size(); i++) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(8, weatherZone_.get(i));
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(9, adhocZone_);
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

      public static com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
      }
      public static com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                 .buildParsed();
      }
      public static com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
      }
      public static com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                 .buildParsed();
      }
      public static com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport parseFrom(
          java.io.InputStream input)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
      }
      public static com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                 .buildParsed();
      }
      public static com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
          return builder.buildParsed();
        } else {
          return null;
        }
      }
      public static com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport parseDelimitedFrom(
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
      public static com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
      }
      public static com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                 .buildParsed();
      }

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport, Builder>
          implements com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReportOrBuilder {
        // Construct using com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport.newBuilder()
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
          reportId_ = "";
          bitField0_ = (bitField0_ & ~0x00000001);
          alertType_ = com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport.AlertType.ALERT_WATCH;
          bitField0_ = (bitField0_ & ~0x00000002);
          severity_ = com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport.Severity.MINOR;
          bitField0_ = (bitField0_ & ~0x00000004);
          caption_ = "";
          bitField0_ = (bitField0_ & ~0x00000008);
          text_ = "";
          bitField0_ = (bitField0_ & ~0x00000010);
          expireTime_ = 0L;
          bitField0_ = (bitField0_ & ~0x00000020);
          provider_ = "";
          bitField0_ = (bitField0_ & ~0x00000040);
          weatherZone_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000080);
          adhocZone_ = com.garmin.proto.generated.WeatherProto.WeatherZone.getDefaultInstance();
          bitField0_ = (bitField0_ & ~0x00000100);
          return this;
        }

        public Builder clone() {
          return create().mergeFrom(buildPartial());
        }

        public com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport getDefaultInstanceForType() {
          return com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport.getDefaultInstance();
        }

        public com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport build() {
          com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        private com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport buildParsed()
            throws com.google.protobuf.InvalidProtocolBufferException {
          com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(
              result).asInvalidProtocolBufferException();
          }
          return result;
        }

        public com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport buildPartial() {
          com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport result = new com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          result.reportId_ = reportId_;
          if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
          }
          result.alertType_ = alertType_;
          if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000004;
          }
          result.severity_ = severity_;
          if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
            to_bitField0_ |= 0x00000008;
          }
          result.caption_ = caption_;
          if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
            to_bitField0_ |= 0x00000010;
          }
          result.text_ = text_;
          if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
            to_bitField0_ |= 0x00000020;
          }
          result.expireTime_ = expireTime_;
          if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
            to_bitField0_ |= 0x00000040;
          }
          result.provider_ = provider_;
          if (((bitField0_ & 0x00000080) == 0x00000080)) {
            weatherZone_ = java.util.Collections.unmodifiableList(weatherZone_);
            bitField0_ = (bitField0_ & ~0x00000080);
          }
          result.weatherZone_ = weatherZone_;
          if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
            to_bitField0_ |= 0x00000080;
          }
          result.adhocZone_ = adhocZone_;
          result.bitField0_ = to_bitField0_;
          return result;
        }

        public Builder mergeFrom(com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport other) {
          if (other == com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport.getDefaultInstance()) return this;
          if (other.hasReportId()) {
            setReportId(other.getReportId());
          }
          if (other.hasAlertType()) {
            setAlertType(other.getAlertType());
          }
          if (other.hasSeverity()) {
            setSeverity(other.getSeverity());
          }
          if (other.hasCaption()) {
            setCaption(other.getCaption());
          }
          if (other.hasText()) {
            setText(other.getText());
          }
          if (other.hasExpireTime()) {
            setExpireTime(other.getExpireTime());
          }
          if (other.hasProvider()) {
            setProvider(other.getProvider());
          }
          if (!other.weatherZone_.isEmpty()) {
            if (weatherZone_.isEmpty()) {
              weatherZone_ = other.weatherZone_;
              bitField0_ = (bitField0_ & ~0x00000080);
            } else {
              ensureWeatherZoneIsMutable();
              weatherZone_.addAll(other.weatherZone_);
            }

          }
          if (other.hasAdhocZone()) {
            mergeAdhocZone(other.getAdhocZone());
          }
          return this;
        }

        public final boolean isInitialized() {
          for (int i = 0; i < getWeatherZoneCount(); i++) {
            if (!getWeatherZone(i).isInitialized()) {

              return false;
            }
          }
          if (hasAdhocZone()) {
            if (!getAdhocZone().isInitialized()) {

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
                reportId_ = input.readBytes();
                break;
              }
              case 16: {
                int rawValue = input.readEnum();
                com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport.AlertType value = com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport.AlertType.valueOf(rawValue);
                if (value != null) {
                  bitField0_ |= 0x00000002;
                  alertType_ = value;
                }
                break;
              }
              case 24: {
                int rawValue = input.readEnum();
                com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport.Severity value = com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport.Severity.valueOf(rawValue);
                if (value != null) {
                  bitField0_ |= 0x00000004;
                  severity_ = value;
                }
                break;
              }
              case 34: {
                bitField0_ |= 0x00000008;
                caption_ = input.readBytes();
                break;
              }
              case 42: {
                bitField0_ |= 0x00000010;
                text_ = input.readBytes();
                break;
              }
              case 48: {
                bitField0_ |= 0x00000020;
                expireTime_ = input.readUInt64();
                break;
              }
              case 58: {
                bitField0_ |= 0x00000040;
                provider_ = input.readBytes();
                break;
              }
              case 66: {
                com.garmin.proto.generated.WeatherProto.WeatherZone.Builder subBuilder = com.garmin.proto.generated.WeatherProto.WeatherZone.newBuilder();
                input.readMessage(subBuilder, extensionRegistry);
                addWeatherZone(subBuilder.buildPartial());
                break;
              }
              case 74: {
                com.garmin.proto.generated.WeatherProto.WeatherZone.Builder subBuilder = com.garmin.proto.generated.WeatherProto.WeatherZone.newBuilder();
                if (hasAdhocZone()) {
                  subBuilder.mergeFrom(getAdhocZone());
                }
                input.readMessage(subBuilder, extensionRegistry);
                setAdhocZone(subBuilder.buildPartial());
                break;
              }
            }
          }
        }

        private int bitField0_;

        // optional string report_id = 1;
        private java.lang.Object reportId_ = "";
        public boolean hasReportId() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public String getReportId() {
          java.lang.Object ref = reportId_;
          if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            reportId_ = s;
            return s;
          } else {
            return (String) ref;
          }
        }
        public Builder setReportId(String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000001;
          reportId_ = value;

          return this;
        }
        public Builder clearReportId() {
          bitField0_ = (bitField0_ & ~0x00000001);
          reportId_ = getDefaultInstance().getReportId();

          return this;
        }
        void setReportId(com.google.protobuf.ByteString value) {
          bitField0_ |= 0x00000001;
          reportId_ = value;

        }

        // optional AlertType alert_type = 2;
        private com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport.AlertType alertType_ = com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport.AlertType.ALERT_WATCH;
        public boolean hasAlertType() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport.AlertType getAlertType() {
          return alertType_;
        }
        public Builder setAlertType(com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport.AlertType value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000002;
          alertType_ = value;

          return this;
        }
        public Builder clearAlertType() {
          bitField0_ = (bitField0_ & ~0x00000002);
          alertType_ = com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport.AlertType.ALERT_WATCH;

          return this;
        }

        // optional Severity severity = 3;
        private com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport.Severity severity_ = com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport.Severity.MINOR;
        public boolean hasSeverity() {
          return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport.Severity getSeverity() {
          return severity_;
        }
        public Builder setSeverity(com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport.Severity value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000004;
          severity_ = value;

          return this;
        }
        public Builder clearSeverity() {
          bitField0_ = (bitField0_ & ~0x00000004);
          severity_ = com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport.Severity.MINOR;

          return this;
        }

        // optional string caption = 4;
        private java.lang.Object caption_ = "";
        public boolean hasCaption() {
          return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public String getCaption() {
          java.lang.Object ref = caption_;
          if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            caption_ = s;
            return s;
          } else {
            return (String) ref;
          }
        }
        public Builder setCaption(String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000008;
          caption_ = value;

          return this;
        }
        public Builder clearCaption() {
          bitField0_ = (bitField0_ & ~0x00000008);
          caption_ = getDefaultInstance().getCaption();

          return this;
        }
        void setCaption(com.google.protobuf.ByteString value) {
          bitField0_ |= 0x00000008;
          caption_ = value;

        }

        // optional string text = 5;
        private java.lang.Object text_ = "";
        public boolean hasText() {
          return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public String getText() {
          java.lang.Object ref = text_;
          if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            text_ = s;
            return s;
          } else {
            return (String) ref;
          }
        }
        public Builder setText(String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000010;
          text_ = value;

          return this;
        }
        public Builder clearText() {
          bitField0_ = (bitField0_ & ~0x00000010);
          text_ = getDefaultInstance().getText();

          return this;
        }
        void setText(com.google.protobuf.ByteString value) {
          bitField0_ |= 0x00000010;
          text_ = value;

        }

        // optional uint64 expire_time = 6;
        private long expireTime_ ;
        public boolean hasExpireTime() {
          return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        public long getExpireTime() {
          return expireTime_;
        }
        public Builder setExpireTime(long value) {
          bitField0_ |= 0x00000020;
          expireTime_ = value;

          return this;
        }
        public Builder clearExpireTime() {
          bitField0_ = (bitField0_ & ~0x00000020);
          expireTime_ = 0L;

          return this;
        }

        // optional string provider = 7;
        private java.lang.Object provider_ = "";
        public boolean hasProvider() {
          return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        public String getProvider() {
          java.lang.Object ref = provider_;
          if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            provider_ = s;
            return s;
          } else {
            return (String) ref;
          }
        }
        public Builder setProvider(String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000040;
          provider_ = value;

          return this;
        }
        public Builder clearProvider() {
          bitField0_ = (bitField0_ & ~0x00000040);
          provider_ = getDefaultInstance().getProvider();

          return this;
        }
        void setProvider(com.google.protobuf.ByteString value) {
          bitField0_ |= 0x00000040;
          provider_ = value;

        }

        // repeated WeatherZone weather_zone = 8;
        private java.util.List<com.garmin.proto.generated.WeatherProto.WeatherZone> weatherZone_ =
          java.util.Collections.emptyList();
        private void ensureWeatherZoneIsMutable() {
          if (!((bitField0_ & 0x00000080) == 0x00000080)) {
            weatherZone_ = new java.util.ArrayList<com.garmin.proto.generated.WeatherProto.WeatherZone>(weatherZone_);
            bitField0_ |= 0x00000080;
           }
        }

        public java.util.List<com.garmin.proto.generated.WeatherProto.WeatherZone> getWeatherZoneList() {
          return java.util.Collections.unmodifiableList(weatherZone_);
        }
        public int getWeatherZoneCount() {
          return weatherZone_.size();
        }
        public com.garmin.proto.generated.WeatherProto.WeatherZone getWeatherZone(int index) {
          return weatherZone_.get(index);
        }
        public Builder setWeatherZone(
            int index, com.garmin.proto.generated.WeatherProto.WeatherZone value) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureWeatherZoneIsMutable();
          weatherZone_.set(index, value);

          return this;
        }
        public Builder setWeatherZone(
            int index, com.garmin.proto.generated.WeatherProto.WeatherZone.Builder builderForValue) {
          ensureWeatherZoneIsMutable();
          weatherZone_.set(index, builderForValue.build());

          return this;
        }
        public Builder addWeatherZone(com.garmin.proto.generated.WeatherProto.WeatherZone value) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureWeatherZoneIsMutable();
          weatherZone_.add(value);

          return this;
        }
        public Builder addWeatherZone(
            int index, com.garmin.proto.generated.WeatherProto.WeatherZone value) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureWeatherZoneIsMutable();
          weatherZone_.add(index, value);

          return this;
        }
        public Builder addWeatherZone(
            com.garmin.proto.generated.WeatherProto.WeatherZone.Builder builderForValue) {
          ensureWeatherZoneIsMutable();
          weatherZone_.add(builderForValue.build());

          return this;
        }
        public Builder addWeatherZone(
            int index, com.garmin.proto.generated.WeatherProto.WeatherZone.Builder builderForValue) {
          ensureWeatherZoneIsMutable();
          weatherZone_.add(index, builderForValue.build());

          return this;
        }
        public Builder addAllWeatherZone(
            java.lang.Iterable<? extends com.garmin.proto.generated.WeatherProto.WeatherZone> values) {
          ensureWeatherZoneIsMutable();
          super.addAll(values, weatherZone_);

          return this;
        }
        public Builder clearWeatherZone() {
          weatherZone_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000080);

          return this;
        }
        public Builder removeWeatherZone(int index) {
          ensureWeatherZoneIsMutable();
          weatherZone_.remove(index);

          return this;
        }

        // optional WeatherZone adhoc_zone = 9;
        private com.garmin.proto.generated.WeatherProto.WeatherZone adhocZone_ = com.garmin.proto.generated.WeatherProto.WeatherZone.getDefaultInstance();
        public boolean hasAdhocZone() {
          return ((bitField0_ & 0x00000100) == 0x00000100);
        }
        public com.garmin.proto.generated.WeatherProto.WeatherZone getAdhocZone() {
          return adhocZone_;
        }
        public Builder setAdhocZone(com.garmin.proto.generated.WeatherProto.WeatherZone value) {
          if (value == null) {
            throw new NullPointerException();
          }
          adhocZone_ = value;

          bitField0_ |= 0x00000100;
          return this;
        }
        public Builder setAdhocZone(
            com.garmin.proto.generated.WeatherProto.WeatherZone.Builder builderForValue) {
          adhocZone_ = builderForValue.build();

          bitField0_ |= 0x00000100;
          return this;
        }
        public Builder mergeAdhocZone(com.garmin.proto.generated.WeatherProto.WeatherZone value) {
          if (((bitField0_ & 0x00000100) == 0x00000100) &&
              adhocZone_ != com.garmin.proto.generated.WeatherProto.WeatherZone.getDefaultInstance()) {
            adhocZone_ =
              com.garmin.proto.generated.WeatherProto.WeatherZone.newBuilder(adhocZone_).mergeFrom(value).buildPartial();
          } else {
            adhocZone_ = value;
          }

          bitField0_ |= 0x00000100;
          return this;
        }
        public Builder clearAdhocZone() {
          adhocZone_ = com.garmin.proto.generated.WeatherProto.WeatherZone.getDefaultInstance();

          bitField0_ = (bitField0_ & ~0x00000100);
          return this;
        }

      }

      static {
        defaultInstance = new SevereWeatherReport(true);
        defaultInstance.initFields();
      }
    }

    private int bitField0_;
    // repeated SevereWeatherReport severe_weather_report = 1;
    public static final int SEVERE_WEATHER_REPORT_FIELD_NUMBER = 1;
    private java.util.List<com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport> severeWeatherReport_;
    public java.util.List<com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport> getSevereWeatherReportList() {
      return severeWeatherReport_;
    }
    public java.util.List<? extends com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReportOrBuilder>
        getSevereWeatherReportOrBuilderList() {
      return severeWeatherReport_;
    }
    public int getSevereWeatherReportCount() {
      return severeWeatherReport_.size();
    }
    public com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport getSevereWeatherReport(int index) {
      return severeWeatherReport_.get(index);
    }
    public com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReportOrBuilder getSevereWeatherReportOrBuilder(
        int index) {
      return severeWeatherReport_.get(index);
    }

    // optional string query_cookie = 2;
    public static final int QUERY_COOKIE_FIELD_NUMBER = 2;
    private java.lang.Object queryCookie_;
    public boolean hasQueryCookie() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getQueryCookie() {
      java.lang.Object ref = queryCookie_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          queryCookie_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getQueryCookieBytes() {
      java.lang.Object ref = queryCookie_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        queryCookie_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      severeWeatherReport_ = java.util.Collections.emptyList();
      queryCookie_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      for (int i = 0; i < getSevereWeatherReportCount(); i++) {
        if (!getSevereWeatherReport(i).isInitialized()) {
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
      for (int i = 0; i < severeWeatherReport_.size(); i++) {
        output.writeMessage(1, severeWeatherReport_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(2, getQueryCookieBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < severeWeatherReport_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, severeWeatherReport_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getQueryCookieBytes());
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

    public static com.garmin.proto.generated.WeatherProto.AlertsResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.AlertsResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.AlertsResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.AlertsResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.AlertsResponse parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.AlertsResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.AlertsResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.WeatherProto.AlertsResponse parseDelimitedFrom(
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
    public static com.garmin.proto.generated.WeatherProto.AlertsResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.AlertsResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.WeatherProto.AlertsResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.WeatherProto.AlertsResponse, Builder>
        implements com.garmin.proto.generated.WeatherProto.AlertsResponseOrBuilder {
      // Construct using com.garmin.proto.generated.WeatherProto.AlertsResponse.newBuilder()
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
        severeWeatherReport_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        queryCookie_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.WeatherProto.AlertsResponse getDefaultInstanceForType() {
        return com.garmin.proto.generated.WeatherProto.AlertsResponse.getDefaultInstance();
      }

      public com.garmin.proto.generated.WeatherProto.AlertsResponse build() {
        com.garmin.proto.generated.WeatherProto.AlertsResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.WeatherProto.AlertsResponse buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.WeatherProto.AlertsResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.WeatherProto.AlertsResponse buildPartial() {
        com.garmin.proto.generated.WeatherProto.AlertsResponse result = new com.garmin.proto.generated.WeatherProto.AlertsResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          severeWeatherReport_ = java.util.Collections.unmodifiableList(severeWeatherReport_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.severeWeatherReport_ = severeWeatherReport_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000001;
        }
        result.queryCookie_ = queryCookie_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.WeatherProto.AlertsResponse other) {
        if (other == com.garmin.proto.generated.WeatherProto.AlertsResponse.getDefaultInstance()) return this;
        if (!other.severeWeatherReport_.isEmpty()) {
          if (severeWeatherReport_.isEmpty()) {
            severeWeatherReport_ = other.severeWeatherReport_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureSevereWeatherReportIsMutable();
            severeWeatherReport_.addAll(other.severeWeatherReport_);
          }

        }
        if (other.hasQueryCookie()) {
          setQueryCookie(other.getQueryCookie());
        }
        return this;
      }

      public final boolean isInitialized() {
        for (int i = 0; i < getSevereWeatherReportCount(); i++) {
          if (!getSevereWeatherReport(i).isInitialized()) {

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
              com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport.Builder subBuilder = com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addSevereWeatherReport(subBuilder.buildPartial());
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              queryCookie_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // repeated SevereWeatherReport severe_weather_report = 1;
      private java.util.List<com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport> severeWeatherReport_ =
        java.util.Collections.emptyList();
      private void ensureSevereWeatherReportIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          severeWeatherReport_ = new java.util.ArrayList<com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport>(severeWeatherReport_);
          bitField0_ |= 0x00000001;
         }
      }

      public java.util.List<com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport> getSevereWeatherReportList() {
        return java.util.Collections.unmodifiableList(severeWeatherReport_);
      }
      public int getSevereWeatherReportCount() {
        return severeWeatherReport_.size();
      }
      public com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport getSevereWeatherReport(int index) {
        return severeWeatherReport_.get(index);
      }
      public Builder setSevereWeatherReport(
          int index, com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSevereWeatherReportIsMutable();
        severeWeatherReport_.set(index, value);

        return this;
      }
      public Builder setSevereWeatherReport(
          int index, com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport.Builder builderForValue) {
        ensureSevereWeatherReportIsMutable();
        severeWeatherReport_.set(index, builderForValue.build());

        return this;
      }
      public Builder addSevereWeatherReport(com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSevereWeatherReportIsMutable();
        severeWeatherReport_.add(value);

        return this;
      }
      public Builder addSevereWeatherReport(
          int index, com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSevereWeatherReportIsMutable();
        severeWeatherReport_.add(index, value);

        return this;
      }
      public Builder addSevereWeatherReport(
          com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport.Builder builderForValue) {
        ensureSevereWeatherReportIsMutable();
        severeWeatherReport_.add(builderForValue.build());

        return this;
      }
      public Builder addSevereWeatherReport(
          int index, com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport.Builder builderForValue) {
        ensureSevereWeatherReportIsMutable();
        severeWeatherReport_.add(index, builderForValue.build());

        return this;
      }
      public Builder addAllSevereWeatherReport(
          java.lang.Iterable<? extends com.garmin.proto.generated.WeatherProto.AlertsResponse.SevereWeatherReport> values) {
        ensureSevereWeatherReportIsMutable();
        super.addAll(values, severeWeatherReport_);

        return this;
      }
      public Builder clearSevereWeatherReport() {
        severeWeatherReport_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);

        return this;
      }
      public Builder removeSevereWeatherReport(int index) {
        ensureSevereWeatherReportIsMutable();
        severeWeatherReport_.remove(index);

        return this;
      }

      // optional string query_cookie = 2;
      private java.lang.Object queryCookie_ = "";
      public boolean hasQueryCookie() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getQueryCookie() {
        java.lang.Object ref = queryCookie_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          queryCookie_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setQueryCookie(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        queryCookie_ = value;

        return this;
      }
      public Builder clearQueryCookie() {
        bitField0_ = (bitField0_ & ~0x00000002);
        queryCookie_ = getDefaultInstance().getQueryCookie();

        return this;
      }
      void setQueryCookie(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000002;
        queryCookie_ = value;

      }

    }

    static {
      defaultInstance = new AlertsResponse(true);
      defaultInstance.initFields();
    }
  }

  public interface ZoneRequestOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // repeated string zone_id = 1;
    java.util.List<String> getZoneIdList();
    int getZoneIdCount();
    String getZoneId(int index);
  }
  public static final class ZoneRequest extends
      com.google.protobuf.GeneratedMessageLite
      implements ZoneRequestOrBuilder {
    // Use ZoneRequest.newBuilder() to construct.
    private ZoneRequest(Builder builder) {
      super(builder);
    }
    private ZoneRequest(boolean noInit) {}

    private static final ZoneRequest defaultInstance;
    public static ZoneRequest getDefaultInstance() {
      return defaultInstance;
    }

    public ZoneRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    // repeated string zone_id = 1;
    public static final int ZONE_ID_FIELD_NUMBER = 1;
    private com.google.protobuf.LazyStringList zoneId_;
    public java.util.List<String>
        getZoneIdList() {
      return zoneId_;
    }
    public int getZoneIdCount() {
      return zoneId_.size();
    }
    public String getZoneId(int index) {
      return zoneId_.get(index);
    }

    private void initFields() {
      zoneId_ = com.google.protobuf.LazyStringArrayList.EMPTY;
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
      for (int i = 0; i < zoneId_.size(); i++) {
        output.writeBytes(1, zoneId_.getByteString(i));
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      {
        int dataSize = 0;
        for (int i = 0; i < zoneId_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeBytesSizeNoTag(zoneId_.getByteString(i));
        }
        size += dataSize;
        size += 1 * getZoneIdList().size();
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

    public static com.garmin.proto.generated.WeatherProto.ZoneRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.ZoneRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.ZoneRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.ZoneRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.ZoneRequest parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.ZoneRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.ZoneRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.WeatherProto.ZoneRequest parseDelimitedFrom(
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
    public static com.garmin.proto.generated.WeatherProto.ZoneRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.ZoneRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.WeatherProto.ZoneRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.WeatherProto.ZoneRequest, Builder>
        implements com.garmin.proto.generated.WeatherProto.ZoneRequestOrBuilder {
      // Construct using com.garmin.proto.generated.WeatherProto.ZoneRequest.newBuilder()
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
        zoneId_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.WeatherProto.ZoneRequest getDefaultInstanceForType() {
        return com.garmin.proto.generated.WeatherProto.ZoneRequest.getDefaultInstance();
      }

      public com.garmin.proto.generated.WeatherProto.ZoneRequest build() {
        com.garmin.proto.generated.WeatherProto.ZoneRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.WeatherProto.ZoneRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.WeatherProto.ZoneRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.WeatherProto.ZoneRequest buildPartial() {
        com.garmin.proto.generated.WeatherProto.ZoneRequest result = new com.garmin.proto.generated.WeatherProto.ZoneRequest(this);
        int from_bitField0_ = bitField0_;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          zoneId_ = new com.google.protobuf.UnmodifiableLazyStringList(
              zoneId_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.zoneId_ = zoneId_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.WeatherProto.ZoneRequest other) {
        if (other == com.garmin.proto.generated.WeatherProto.ZoneRequest.getDefaultInstance()) return this;
        if (!other.zoneId_.isEmpty()) {
          if (zoneId_.isEmpty()) {
            zoneId_ = other.zoneId_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureZoneIdIsMutable();
            zoneId_.addAll(other.zoneId_);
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
              ensureZoneIdIsMutable();
              zoneId_.add(input.readBytes());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // repeated string zone_id = 1;
      private com.google.protobuf.LazyStringList zoneId_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      private void ensureZoneIdIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          zoneId_ = new com.google.protobuf.LazyStringArrayList(zoneId_);
          bitField0_ |= 0x00000001;
         }
      }
      public java.util.List<String>
          getZoneIdList() {
        return java.util.Collections.unmodifiableList(zoneId_);
      }
      public int getZoneIdCount() {
        return zoneId_.size();
      }
      public String getZoneId(int index) {
        return zoneId_.get(index);
      }
      public Builder setZoneId(
          int index, String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureZoneIdIsMutable();
        zoneId_.set(index, value);

        return this;
      }
      public Builder addZoneId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureZoneIdIsMutable();
        zoneId_.add(value);

        return this;
      }
      public Builder addAllZoneId(
          java.lang.Iterable<String> values) {
        ensureZoneIdIsMutable();
        super.addAll(values, zoneId_);

        return this;
      }
      public Builder clearZoneId() {
        zoneId_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000001);

        return this;
      }
      void addZoneId(com.google.protobuf.ByteString value) {
        ensureZoneIdIsMutable();
        zoneId_.add(value);

      }

    }

    static {
      defaultInstance = new ZoneRequest(true);
      defaultInstance.initFields();
    }
  }

  public interface ZoneResponseOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // repeated WeatherZone zones = 1;
    java.util.List<com.garmin.proto.generated.WeatherProto.WeatherZone>
        getZonesList();
    com.garmin.proto.generated.WeatherProto.WeatherZone getZones(int index);
    int getZonesCount();
  }
  public static final class ZoneResponse extends
      com.google.protobuf.GeneratedMessageLite
      implements ZoneResponseOrBuilder {
    // Use ZoneResponse.newBuilder() to construct.
    private ZoneResponse(Builder builder) {
      super(builder);
    }
    private ZoneResponse(boolean noInit) {}

    private static final ZoneResponse defaultInstance;
    public static ZoneResponse getDefaultInstance() {
      return defaultInstance;
    }

    public ZoneResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    // repeated WeatherZone zones = 1;
    public static final int ZONES_FIELD_NUMBER = 1;
    private java.util.List<com.garmin.proto.generated.WeatherProto.WeatherZone> zones_;
    public java.util.List<com.garmin.proto.generated.WeatherProto.WeatherZone> getZonesList() {
      return zones_;
    }
    public java.util.List<? extends com.garmin.proto.generated.WeatherProto.WeatherZoneOrBuilder>
        getZonesOrBuilderList() {
      return zones_;
    }
    public int getZonesCount() {
      return zones_.size();
    }
    public com.garmin.proto.generated.WeatherProto.WeatherZone getZones(int index) {
      return zones_.get(index);
    }
    public com.garmin.proto.generated.WeatherProto.WeatherZoneOrBuilder getZonesOrBuilder(
        int index) {
      return zones_.get(index);
    }

    private void initFields() {
      zones_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      for (int i = 0; i < getZonesCount(); i++) {
        if (!getZones(i).isInitialized()) {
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
      for (int i = 0; i < zones_.size(); i++) {
        output.writeMessage(1, zones_.get(i));
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < zones_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, zones_.get(i));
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

    public static com.garmin.proto.generated.WeatherProto.ZoneResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.ZoneResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.ZoneResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.ZoneResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.ZoneResponse parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.ZoneResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.ZoneResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.WeatherProto.ZoneResponse parseDelimitedFrom(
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
    public static com.garmin.proto.generated.WeatherProto.ZoneResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.ZoneResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.WeatherProto.ZoneResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.WeatherProto.ZoneResponse, Builder>
        implements com.garmin.proto.generated.WeatherProto.ZoneResponseOrBuilder {
      // Construct using com.garmin.proto.generated.WeatherProto.ZoneResponse.newBuilder()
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
        zones_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.WeatherProto.ZoneResponse getDefaultInstanceForType() {
        return com.garmin.proto.generated.WeatherProto.ZoneResponse.getDefaultInstance();
      }

      public com.garmin.proto.generated.WeatherProto.ZoneResponse build() {
        com.garmin.proto.generated.WeatherProto.ZoneResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.WeatherProto.ZoneResponse buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.WeatherProto.ZoneResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.WeatherProto.ZoneResponse buildPartial() {
        com.garmin.proto.generated.WeatherProto.ZoneResponse result = new com.garmin.proto.generated.WeatherProto.ZoneResponse(this);
        int from_bitField0_ = bitField0_;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          zones_ = java.util.Collections.unmodifiableList(zones_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.zones_ = zones_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.WeatherProto.ZoneResponse other) {
        if (other == com.garmin.proto.generated.WeatherProto.ZoneResponse.getDefaultInstance()) return this;
        if (!other.zones_.isEmpty()) {
          if (zones_.isEmpty()) {
            zones_ = other.zones_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureZonesIsMutable();
            zones_.addAll(other.zones_);
          }

        }
        return this;
      }

      public final boolean isInitialized() {
        for (int i = 0; i < getZonesCount(); i++) {
          if (!getZones(i).isInitialized()) {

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
              com.garmin.proto.generated.WeatherProto.WeatherZone.Builder subBuilder = com.garmin.proto.generated.WeatherProto.WeatherZone.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addZones(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // repeated WeatherZone zones = 1;
      private java.util.List<com.garmin.proto.generated.WeatherProto.WeatherZone> zones_ =
        java.util.Collections.emptyList();
      private void ensureZonesIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          zones_ = new java.util.ArrayList<com.garmin.proto.generated.WeatherProto.WeatherZone>(zones_);
          bitField0_ |= 0x00000001;
         }
      }

      public java.util.List<com.garmin.proto.generated.WeatherProto.WeatherZone> getZonesList() {
        return java.util.Collections.unmodifiableList(zones_);
      }
      public int getZonesCount() {
        return zones_.size();
      }
      public com.garmin.proto.generated.WeatherProto.WeatherZone getZones(int index) {
        return zones_.get(index);
      }
      public Builder setZones(
          int index, com.garmin.proto.generated.WeatherProto.WeatherZone value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureZonesIsMutable();
        zones_.set(index, value);

        return this;
      }
      public Builder setZones(
          int index, com.garmin.proto.generated.WeatherProto.WeatherZone.Builder builderForValue) {
        ensureZonesIsMutable();
        zones_.set(index, builderForValue.build());

        return this;
      }
      public Builder addZones(com.garmin.proto.generated.WeatherProto.WeatherZone value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureZonesIsMutable();
        zones_.add(value);

        return this;
      }
      public Builder addZones(
          int index, com.garmin.proto.generated.WeatherProto.WeatherZone value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureZonesIsMutable();
        zones_.add(index, value);

        return this;
      }
      public Builder addZones(
          com.garmin.proto.generated.WeatherProto.WeatherZone.Builder builderForValue) {
        ensureZonesIsMutable();
        zones_.add(builderForValue.build());

        return this;
      }
      public Builder addZones(
          int index, com.garmin.proto.generated.WeatherProto.WeatherZone.Builder builderForValue) {
        ensureZonesIsMutable();
        zones_.add(index, builderForValue.build());

        return this;
      }
      public Builder addAllZones(
          java.lang.Iterable<? extends com.garmin.proto.generated.WeatherProto.WeatherZone> values) {
        ensureZonesIsMutable();
        super.addAll(values, zones_);

        return this;
      }
      public Builder clearZones() {
        zones_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);

        return this;
      }
      public Builder removeZones(int index) {
        ensureZonesIsMutable();
        zones_.remove(index);

        return this;
      }

    }

    static {
      defaultInstance = new ZoneResponse(true);
      defaultInstance.initFields();
    }
  }

  public interface WeatherZoneOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string id = 1;
    boolean hasId();
    String getId();

    // optional uint32 version = 2;
    boolean hasVersion();
    int getVersion();

    // repeated Polygon polygons = 3;
    java.util.List<com.garmin.proto.generated.DataTypesProto.Polygon>
        getPolygonsList();
    com.garmin.proto.generated.DataTypesProto.Polygon getPolygons(int index);
    int getPolygonsCount();
  }
  public static final class WeatherZone extends
      com.google.protobuf.GeneratedMessageLite
      implements WeatherZoneOrBuilder {
    // Use WeatherZone.newBuilder() to construct.
    private WeatherZone(Builder builder) {
      super(builder);
    }
    private WeatherZone(boolean noInit) {}

    private static final WeatherZone defaultInstance;
    public static WeatherZone getDefaultInstance() {
      return defaultInstance;
    }

    public WeatherZone getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional string id = 1;
    public static final int ID_FIELD_NUMBER = 1;
    private java.lang.Object id_;
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getId() {
      java.lang.Object ref = id_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          id_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getIdBytes() {
      java.lang.Object ref = id_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        id_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional uint32 version = 2;
    public static final int VERSION_FIELD_NUMBER = 2;
    private int version_;
    public boolean hasVersion() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getVersion() {
      return version_;
    }

    // repeated Polygon polygons = 3;
    public static final int POLYGONS_FIELD_NUMBER = 3;
    private java.util.List<com.garmin.proto.generated.DataTypesProto.Polygon> polygons_;
    public java.util.List<com.garmin.proto.generated.DataTypesProto.Polygon> getPolygonsList() {
      return polygons_;
    }
    public java.util.List<? extends com.garmin.proto.generated.DataTypesProto.PolygonOrBuilder>
        getPolygonsOrBuilderList() {
      return polygons_;
    }
    public int getPolygonsCount() {
      return polygons_.size();
    }
    public com.garmin.proto.generated.DataTypesProto.Polygon getPolygons(int index) {
      return polygons_.get(index);
    }
    public com.garmin.proto.generated.DataTypesProto.PolygonOrBuilder getPolygonsOrBuilder(
        int index) {
      return polygons_.get(index);
    }

    private void initFields() {
      id_ = "";
      version_ = 0;
      polygons_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      for (int i = 0; i < getPolygonsCount(); i++) {
        if (!getPolygons(i).isInitialized()) {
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
        output.writeBytes(1, getIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, version_);
      }
      for (int i = 0; i < polygons_.size(); i++) {
        output.writeMessage(3, polygons_.get(i));
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(2, version_);
      }
      for (int i = 0; i < polygons_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, polygons_.get(i));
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

    public static com.garmin.proto.generated.WeatherProto.WeatherZone parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.WeatherZone parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.WeatherZone parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.WeatherZone parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.WeatherZone parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.WeatherZone parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.WeatherZone parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.WeatherProto.WeatherZone parseDelimitedFrom(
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
    public static com.garmin.proto.generated.WeatherProto.WeatherZone parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.WeatherProto.WeatherZone parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.WeatherProto.WeatherZone prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.WeatherProto.WeatherZone, Builder>
        implements com.garmin.proto.generated.WeatherProto.WeatherZoneOrBuilder {
      // Construct using com.garmin.proto.generated.WeatherProto.WeatherZone.newBuilder()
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
        id_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        version_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        polygons_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.WeatherProto.WeatherZone getDefaultInstanceForType() {
        return com.garmin.proto.generated.WeatherProto.WeatherZone.getDefaultInstance();
      }

      public com.garmin.proto.generated.WeatherProto.WeatherZone build() {
        com.garmin.proto.generated.WeatherProto.WeatherZone result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.WeatherProto.WeatherZone buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.WeatherProto.WeatherZone result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.WeatherProto.WeatherZone buildPartial() {
        com.garmin.proto.generated.WeatherProto.WeatherZone result = new com.garmin.proto.generated.WeatherProto.WeatherZone(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.version_ = version_;
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          polygons_ = java.util.Collections.unmodifiableList(polygons_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.polygons_ = polygons_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.WeatherProto.WeatherZone other) {
        if (other == com.garmin.proto.generated.WeatherProto.WeatherZone.getDefaultInstance()) return this;
        if (other.hasId()) {
          setId(other.getId());
        }
        if (other.hasVersion()) {
          setVersion(other.getVersion());
        }
        if (!other.polygons_.isEmpty()) {
          if (polygons_.isEmpty()) {
            polygons_ = other.polygons_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensurePolygonsIsMutable();
            polygons_.addAll(other.polygons_);
          }

        }
        return this;
      }

      public final boolean isInitialized() {
        for (int i = 0; i < getPolygonsCount(); i++) {
          if (!getPolygons(i).isInitialized()) {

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
              id_ = input.readBytes();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              version_ = input.readUInt32();
              break;
            }
            case 26: {
              com.garmin.proto.generated.DataTypesProto.Polygon.Builder subBuilder = com.garmin.proto.generated.DataTypesProto.Polygon.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addPolygons(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string id = 1;
      private java.lang.Object id_ = "";
      public boolean hasId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getId() {
        java.lang.Object ref = id_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          id_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        id_ = value;

        return this;
      }
      public Builder clearId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = getDefaultInstance().getId();

        return this;
      }
      void setId(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000001;
        id_ = value;

      }

      // optional uint32 version = 2;
      private int version_ ;
      public boolean hasVersion() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getVersion() {
        return version_;
      }
      public Builder setVersion(int value) {
        bitField0_ |= 0x00000002;
        version_ = value;

        return this;
      }
      public Builder clearVersion() {
        bitField0_ = (bitField0_ & ~0x00000002);
        version_ = 0;

        return this;
      }

      // repeated Polygon polygons = 3;
      private java.util.List<com.garmin.proto.generated.DataTypesProto.Polygon> polygons_ =
        java.util.Collections.emptyList();
      private void ensurePolygonsIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          polygons_ = new java.util.ArrayList<com.garmin.proto.generated.DataTypesProto.Polygon>(polygons_);
          bitField0_ |= 0x00000004;
         }
      }

      public java.util.List<com.garmin.proto.generated.DataTypesProto.Polygon> getPolygonsList() {
        return java.util.Collections.unmodifiableList(polygons_);
      }
      public int getPolygonsCount() {
        return polygons_.size();
      }
      public com.garmin.proto.generated.DataTypesProto.Polygon getPolygons(int index) {
        return polygons_.get(index);
      }
      public Builder setPolygons(
          int index, com.garmin.proto.generated.DataTypesProto.Polygon value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePolygonsIsMutable();
        polygons_.set(index, value);

        return this;
      }
      public Builder setPolygons(
          int index, com.garmin.proto.generated.DataTypesProto.Polygon.Builder builderForValue) {
        ensurePolygonsIsMutable();
        polygons_.set(index, builderForValue.build());

        return this;
      }
      public Builder addPolygons(com.garmin.proto.generated.DataTypesProto.Polygon value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePolygonsIsMutable();
        polygons_.add(value);

        return this;
      }
      public Builder addPolygons(
          int index, com.garmin.proto.generated.DataTypesProto.Polygon value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePolygonsIsMutable();
        polygons_.add(index, value);

        return this;
      }
      public Builder addPolygons(
          com.garmin.proto.generated.DataTypesProto.Polygon.Builder builderForValue) {
        ensurePolygonsIsMutable();
        polygons_.add(builderForValue.build());

        return this;
      }
      public Builder addPolygons(
          int index, com.garmin.proto.generated.DataTypesProto.Polygon.Builder builderForValue) {
        ensurePolygonsIsMutable();
        polygons_.add(index, builderForValue.build());

        return this;
      }
      public Builder addAllPolygons(
          java.lang.Iterable<? extends com.garmin.proto.generated.DataTypesProto.Polygon> values) {
        ensurePolygonsIsMutable();
        super.addAll(values, polygons_);

        return this;
      }
      public Builder clearPolygons() {
        polygons_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);

        return this;
      }
      public Builder removePolygons(int index) {
        ensurePolygonsIsMutable();
        polygons_.remove(index);

        return this;
      }

    }

    static {
      defaultInstance = new WeatherZone(true);
      defaultInstance.initFields();
    }
  }

}
