// Generated code (protobuf 2.4.1 lite style). DO NOT EDIT!
// source: TrackerProto.proto

package com.garmin.proto.generated;

public final class TrackerProto {
  private TrackerProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public enum DeviceType
      implements com.google.protobuf.Internal.EnumLite {
    FITNESSAPP(0, 0),
    ;

    public static final int FITNESSAPP_VALUE = 0;


    public final int getNumber() { return value; }

    public static DeviceType valueOf(int value) {
      switch (value) {
        case 0: return FITNESSAPP;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<DeviceType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static com.google.protobuf.Internal.EnumLiteMap<DeviceType>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<DeviceType>() {
            public DeviceType findValueByNumber(int number) {
              return DeviceType.valueOf(number);
            }
          };

    private final int value;

    private DeviceType(int index, int value) {
      this.value = value;
    }
  }

  public interface TrackerIdOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string tracker_id = 1;
    boolean hasTrackerId();
    String getTrackerId();

    // optional string unit_id = 2;
    boolean hasUnitId();
    String getUnitId();

    // optional DeviceType device_type = 3;
    boolean hasDeviceType();
    com.garmin.proto.generated.TrackerProto.DeviceType getDeviceType();
  }
  public static final class TrackerId extends
      com.google.protobuf.GeneratedMessageLite
      implements TrackerIdOrBuilder {
    // Use TrackerId.newBuilder() to construct.
    private TrackerId(Builder builder) {
      super(builder);
    }
    private TrackerId(boolean noInit) {}

    private static final TrackerId defaultInstance;
    public static TrackerId getDefaultInstance() {
      return defaultInstance;
    }

    public TrackerId getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional string tracker_id = 1;
    public static final int TRACKER_ID_FIELD_NUMBER = 1;
    private java.lang.Object trackerId_;
    public boolean hasTrackerId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getTrackerId() {
      java.lang.Object ref = trackerId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          trackerId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getTrackerIdBytes() {
      java.lang.Object ref = trackerId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        trackerId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string unit_id = 2;
    public static final int UNIT_ID_FIELD_NUMBER = 2;
    private java.lang.Object unitId_;
    public boolean hasUnitId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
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

    // optional DeviceType device_type = 3;
    public static final int DEVICE_TYPE_FIELD_NUMBER = 3;
    private com.garmin.proto.generated.TrackerProto.DeviceType deviceType_;
    public boolean hasDeviceType() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public com.garmin.proto.generated.TrackerProto.DeviceType getDeviceType() {
      return deviceType_;
    }

    private void initFields() {
      trackerId_ = "";
      unitId_ = "";
      deviceType_ = com.garmin.proto.generated.TrackerProto.DeviceType.FITNESSAPP;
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
        output.writeBytes(1, getTrackerIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getUnitIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeEnum(3, deviceType_.getNumber());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getTrackerIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getUnitIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(3, deviceType_.getNumber());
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

    public static com.garmin.proto.generated.TrackerProto.TrackerId parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.TrackerProto.TrackerId parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.TrackerProto.TrackerId parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.TrackerProto.TrackerId parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.TrackerProto.TrackerId parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.TrackerProto.TrackerId parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.TrackerProto.TrackerId parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.TrackerProto.TrackerId parseDelimitedFrom(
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
    public static com.garmin.proto.generated.TrackerProto.TrackerId parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.TrackerProto.TrackerId parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.TrackerProto.TrackerId prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.TrackerProto.TrackerId, Builder>
        implements com.garmin.proto.generated.TrackerProto.TrackerIdOrBuilder {
      // Construct using com.garmin.proto.generated.TrackerProto.TrackerId.newBuilder()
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
        trackerId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        unitId_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        deviceType_ = com.garmin.proto.generated.TrackerProto.DeviceType.FITNESSAPP;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.TrackerProto.TrackerId getDefaultInstanceForType() {
        return com.garmin.proto.generated.TrackerProto.TrackerId.getDefaultInstance();
      }

      public com.garmin.proto.generated.TrackerProto.TrackerId build() {
        com.garmin.proto.generated.TrackerProto.TrackerId result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.TrackerProto.TrackerId buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.TrackerProto.TrackerId result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.TrackerProto.TrackerId buildPartial() {
        com.garmin.proto.generated.TrackerProto.TrackerId result = new com.garmin.proto.generated.TrackerProto.TrackerId(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.trackerId_ = trackerId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.unitId_ = unitId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.deviceType_ = deviceType_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.TrackerProto.TrackerId other) {
        if (other == com.garmin.proto.generated.TrackerProto.TrackerId.getDefaultInstance()) return this;
        if (other.hasTrackerId()) {
          setTrackerId(other.getTrackerId());
        }
        if (other.hasUnitId()) {
          setUnitId(other.getUnitId());
        }
        if (other.hasDeviceType()) {
          setDeviceType(other.getDeviceType());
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
              trackerId_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              unitId_ = input.readBytes();
              break;
            }
            case 24: {
              int rawValue = input.readEnum();
              com.garmin.proto.generated.TrackerProto.DeviceType value = com.garmin.proto.generated.TrackerProto.DeviceType.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000004;
                deviceType_ = value;
              }
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string tracker_id = 1;
      private java.lang.Object trackerId_ = "";
      public boolean hasTrackerId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getTrackerId() {
        java.lang.Object ref = trackerId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          trackerId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setTrackerId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        trackerId_ = value;

        return this;
      }
      public Builder clearTrackerId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        trackerId_ = getDefaultInstance().getTrackerId();

        return this;
      }
      void setTrackerId(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000001;
        trackerId_ = value;

      }

      // optional string unit_id = 2;
      private java.lang.Object unitId_ = "";
      public boolean hasUnitId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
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
        bitField0_ |= 0x00000002;
        unitId_ = value;

        return this;
      }
      public Builder clearUnitId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        unitId_ = getDefaultInstance().getUnitId();

        return this;
      }
      void setUnitId(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000002;
        unitId_ = value;

      }

      // optional DeviceType device_type = 3;
      private com.garmin.proto.generated.TrackerProto.DeviceType deviceType_ = com.garmin.proto.generated.TrackerProto.DeviceType.FITNESSAPP;
      public boolean hasDeviceType() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public com.garmin.proto.generated.TrackerProto.DeviceType getDeviceType() {
        return deviceType_;
      }
      public Builder setDeviceType(com.garmin.proto.generated.TrackerProto.DeviceType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        deviceType_ = value;

        return this;
      }
      public Builder clearDeviceType() {
        bitField0_ = (bitField0_ & ~0x00000004);
        deviceType_ = com.garmin.proto.generated.TrackerProto.DeviceType.FITNESSAPP;

        return this;
      }

    }

    static {
      defaultInstance = new TrackerId(true);
      defaultInstance.initFields();
    }
  }

  public interface PublisherOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional TrackerId tracker_id = 1;
    boolean hasTrackerId();
    com.garmin.proto.generated.TrackerProto.TrackerId getTrackerId();
  }
  public static final class Publisher extends
      com.google.protobuf.GeneratedMessageLite
      implements PublisherOrBuilder {
    // Use Publisher.newBuilder() to construct.
    private Publisher(Builder builder) {
      super(builder);
    }
    private Publisher(boolean noInit) {}

    private static final Publisher defaultInstance;
    public static Publisher getDefaultInstance() {
      return defaultInstance;
    }

    public Publisher getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional TrackerId tracker_id = 1;
    public static final int TRACKER_ID_FIELD_NUMBER = 1;
    private com.garmin.proto.generated.TrackerProto.TrackerId trackerId_;
    public boolean hasTrackerId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.TrackerProto.TrackerId getTrackerId() {
      return trackerId_;
    }

    private void initFields() {
      trackerId_ = com.garmin.proto.generated.TrackerProto.TrackerId.getDefaultInstance();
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
        output.writeMessage(1, trackerId_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, trackerId_);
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

    public static com.garmin.proto.generated.TrackerProto.Publisher parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.TrackerProto.Publisher parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.TrackerProto.Publisher parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.TrackerProto.Publisher parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.TrackerProto.Publisher parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.TrackerProto.Publisher parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.TrackerProto.Publisher parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.TrackerProto.Publisher parseDelimitedFrom(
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
    public static com.garmin.proto.generated.TrackerProto.Publisher parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.TrackerProto.Publisher parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.TrackerProto.Publisher prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.TrackerProto.Publisher, Builder>
        implements com.garmin.proto.generated.TrackerProto.PublisherOrBuilder {
      // Construct using com.garmin.proto.generated.TrackerProto.Publisher.newBuilder()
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
        trackerId_ = com.garmin.proto.generated.TrackerProto.TrackerId.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.TrackerProto.Publisher getDefaultInstanceForType() {
        return com.garmin.proto.generated.TrackerProto.Publisher.getDefaultInstance();
      }

      public com.garmin.proto.generated.TrackerProto.Publisher build() {
        com.garmin.proto.generated.TrackerProto.Publisher result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.TrackerProto.Publisher buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.TrackerProto.Publisher result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.TrackerProto.Publisher buildPartial() {
        com.garmin.proto.generated.TrackerProto.Publisher result = new com.garmin.proto.generated.TrackerProto.Publisher(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.trackerId_ = trackerId_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.TrackerProto.Publisher other) {
        if (other == com.garmin.proto.generated.TrackerProto.Publisher.getDefaultInstance()) return this;
        if (other.hasTrackerId()) {
          mergeTrackerId(other.getTrackerId());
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
              com.garmin.proto.generated.TrackerProto.TrackerId.Builder subBuilder = com.garmin.proto.generated.TrackerProto.TrackerId.newBuilder();
              if (hasTrackerId()) {
                subBuilder.mergeFrom(getTrackerId());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setTrackerId(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional TrackerId tracker_id = 1;
      private com.garmin.proto.generated.TrackerProto.TrackerId trackerId_ = com.garmin.proto.generated.TrackerProto.TrackerId.getDefaultInstance();
      public boolean hasTrackerId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.TrackerProto.TrackerId getTrackerId() {
        return trackerId_;
      }
      public Builder setTrackerId(com.garmin.proto.generated.TrackerProto.TrackerId value) {
        if (value == null) {
          throw new NullPointerException();
        }
        trackerId_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setTrackerId(
          com.garmin.proto.generated.TrackerProto.TrackerId.Builder builderForValue) {
        trackerId_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder mergeTrackerId(com.garmin.proto.generated.TrackerProto.TrackerId value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            trackerId_ != com.garmin.proto.generated.TrackerProto.TrackerId.getDefaultInstance()) {
          trackerId_ =
            com.garmin.proto.generated.TrackerProto.TrackerId.newBuilder(trackerId_).mergeFrom(value).buildPartial();
        } else {
          trackerId_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearTrackerId() {
        trackerId_ = com.garmin.proto.generated.TrackerProto.TrackerId.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

    }

    static {
      defaultInstance = new Publisher(true);
      defaultInstance.initFields();
    }
  }

  public interface SubscriberOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string email = 1;
    boolean hasEmail();
    String getEmail();
  }
  public static final class Subscriber extends
      com.google.protobuf.GeneratedMessageLite
      implements SubscriberOrBuilder {
    // Use Subscriber.newBuilder() to construct.
    private Subscriber(Builder builder) {
      super(builder);
    }
    private Subscriber(boolean noInit) {}

    private static final Subscriber defaultInstance;
    public static Subscriber getDefaultInstance() {
      return defaultInstance;
    }

    public Subscriber getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional string email = 1;
    public static final int EMAIL_FIELD_NUMBER = 1;
    private java.lang.Object email_;
    public boolean hasEmail() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getEmail() {
      java.lang.Object ref = email_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          email_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getEmailBytes() {
      java.lang.Object ref = email_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        email_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      email_ = "";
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
        output.writeBytes(1, getEmailBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getEmailBytes());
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

    public static com.garmin.proto.generated.TrackerProto.Subscriber parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.TrackerProto.Subscriber parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.TrackerProto.Subscriber parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.TrackerProto.Subscriber parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.TrackerProto.Subscriber parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.TrackerProto.Subscriber parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.TrackerProto.Subscriber parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.TrackerProto.Subscriber parseDelimitedFrom(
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
    public static com.garmin.proto.generated.TrackerProto.Subscriber parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.TrackerProto.Subscriber parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.TrackerProto.Subscriber prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.TrackerProto.Subscriber, Builder>
        implements com.garmin.proto.generated.TrackerProto.SubscriberOrBuilder {
      // Construct using com.garmin.proto.generated.TrackerProto.Subscriber.newBuilder()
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
        email_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.TrackerProto.Subscriber getDefaultInstanceForType() {
        return com.garmin.proto.generated.TrackerProto.Subscriber.getDefaultInstance();
      }

      public com.garmin.proto.generated.TrackerProto.Subscriber build() {
        com.garmin.proto.generated.TrackerProto.Subscriber result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.TrackerProto.Subscriber buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.TrackerProto.Subscriber result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.TrackerProto.Subscriber buildPartial() {
        com.garmin.proto.generated.TrackerProto.Subscriber result = new com.garmin.proto.generated.TrackerProto.Subscriber(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.email_ = email_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.TrackerProto.Subscriber other) {
        if (other == com.garmin.proto.generated.TrackerProto.Subscriber.getDefaultInstance()) return this;
        if (other.hasEmail()) {
          setEmail(other.getEmail());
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
              email_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string email = 1;
      private java.lang.Object email_ = "";
      public boolean hasEmail() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getEmail() {
        java.lang.Object ref = email_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          email_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setEmail(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        email_ = value;

        return this;
      }
      public Builder clearEmail() {
        bitField0_ = (bitField0_ & ~0x00000001);
        email_ = getDefaultInstance().getEmail();

        return this;
      }
      void setEmail(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000001;
        email_ = value;

      }

    }

    static {
      defaultInstance = new Subscriber(true);
      defaultInstance.initFields();
    }
  }

  public interface TrackingSessionOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string uuid = 1;
    boolean hasUuid();
    String getUuid();

    // optional string token = 2;
    boolean hasToken();
    String getToken();

    // optional uint64 start = 3;
    boolean hasStart();
    long getStart();
  }
  public static final class TrackingSession extends
      com.google.protobuf.GeneratedMessageLite
      implements TrackingSessionOrBuilder {
    // Use TrackingSession.newBuilder() to construct.
    private TrackingSession(Builder builder) {
      super(builder);
    }
    private TrackingSession(boolean noInit) {}

    private static final TrackingSession defaultInstance;
    public static TrackingSession getDefaultInstance() {
      return defaultInstance;
    }

    public TrackingSession getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional string uuid = 1;
    public static final int UUID_FIELD_NUMBER = 1;
    private java.lang.Object uuid_;
    public boolean hasUuid() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getUuid() {
      java.lang.Object ref = uuid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          uuid_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getUuidBytes() {
      java.lang.Object ref = uuid_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        uuid_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string token = 2;
    public static final int TOKEN_FIELD_NUMBER = 2;
    private java.lang.Object token_;
    public boolean hasToken() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getToken() {
      java.lang.Object ref = token_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          token_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getTokenBytes() {
      java.lang.Object ref = token_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        token_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional uint64 start = 3;
    public static final int START_FIELD_NUMBER = 3;
    private long start_;
    public boolean hasStart() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public long getStart() {
      return start_;
    }

    private void initFields() {
      uuid_ = "";
      token_ = "";
      start_ = 0L;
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
        output.writeBytes(1, getUuidBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getTokenBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt64(3, start_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getUuidBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getTokenBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt64Size(3, start_);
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

    public static com.garmin.proto.generated.TrackerProto.TrackingSession parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.TrackerProto.TrackingSession parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.TrackerProto.TrackingSession parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.TrackerProto.TrackingSession parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.TrackerProto.TrackingSession parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.TrackerProto.TrackingSession parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.TrackerProto.TrackingSession parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.TrackerProto.TrackingSession parseDelimitedFrom(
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
    public static com.garmin.proto.generated.TrackerProto.TrackingSession parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.TrackerProto.TrackingSession parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.TrackerProto.TrackingSession prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.TrackerProto.TrackingSession, Builder>
        implements com.garmin.proto.generated.TrackerProto.TrackingSessionOrBuilder {
      // Construct using com.garmin.proto.generated.TrackerProto.TrackingSession.newBuilder()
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
        uuid_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        token_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        start_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.TrackerProto.TrackingSession getDefaultInstanceForType() {
        return com.garmin.proto.generated.TrackerProto.TrackingSession.getDefaultInstance();
      }

      public com.garmin.proto.generated.TrackerProto.TrackingSession build() {
        com.garmin.proto.generated.TrackerProto.TrackingSession result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.TrackerProto.TrackingSession buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.TrackerProto.TrackingSession result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.TrackerProto.TrackingSession buildPartial() {
        com.garmin.proto.generated.TrackerProto.TrackingSession result = new com.garmin.proto.generated.TrackerProto.TrackingSession(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.uuid_ = uuid_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.token_ = token_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.start_ = start_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.TrackerProto.TrackingSession other) {
        if (other == com.garmin.proto.generated.TrackerProto.TrackingSession.getDefaultInstance()) return this;
        if (other.hasUuid()) {
          setUuid(other.getUuid());
        }
        if (other.hasToken()) {
          setToken(other.getToken());
        }
        if (other.hasStart()) {
          setStart(other.getStart());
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
              uuid_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              token_ = input.readBytes();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              start_ = input.readUInt64();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string uuid = 1;
      private java.lang.Object uuid_ = "";
      public boolean hasUuid() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getUuid() {
        java.lang.Object ref = uuid_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          uuid_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setUuid(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        uuid_ = value;

        return this;
      }
      public Builder clearUuid() {
        bitField0_ = (bitField0_ & ~0x00000001);
        uuid_ = getDefaultInstance().getUuid();

        return this;
      }
      void setUuid(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000001;
        uuid_ = value;

      }

      // optional string token = 2;
      private java.lang.Object token_ = "";
      public boolean hasToken() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getToken() {
        java.lang.Object ref = token_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          token_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setToken(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        token_ = value;

        return this;
      }
      public Builder clearToken() {
        bitField0_ = (bitField0_ & ~0x00000002);
        token_ = getDefaultInstance().getToken();

        return this;
      }
      void setToken(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000002;
        token_ = value;

      }

      // optional uint64 start = 3;
      private long start_ ;
      public boolean hasStart() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public long getStart() {
        return start_;
      }
      public Builder setStart(long value) {
        bitField0_ |= 0x00000004;
        start_ = value;

        return this;
      }
      public Builder clearStart() {
        bitField0_ = (bitField0_ & ~0x00000004);
        start_ = 0L;

        return this;
      }

    }

    static {
      defaultInstance = new TrackingSession(true);
      defaultInstance.initFields();
    }
  }

  public interface TrackerRequestOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional RequestTrackerIdRequest reqest_tracker_id_request = 1;
    boolean hasReqestTrackerIdRequest();
    com.garmin.proto.generated.TrackerProto.TrackerRequest.RequestTrackerIdRequest getReqestTrackerIdRequest();

    // optional GetConsumerCredentialsRequest get_consumer_credentials_request = 2;
    boolean hasGetConsumerCredentialsRequest();
    com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest getGetConsumerCredentialsRequest();
  }
  public static final class TrackerRequest extends
      com.google.protobuf.GeneratedMessageLite
      implements TrackerRequestOrBuilder {
    // Use TrackerRequest.newBuilder() to construct.
    private TrackerRequest(Builder builder) {
      super(builder);
    }
    private TrackerRequest(boolean noInit) {}

    private static final TrackerRequest defaultInstance;
    public static TrackerRequest getDefaultInstance() {
      return defaultInstance;
    }

    public TrackerRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    public interface RequestTrackerIdRequestOrBuilder
        extends com.google.protobuf.MessageLiteOrBuilder {

      // optional string unit_id = 1;
      boolean hasUnitId();
      String getUnitId();

      // optional DeviceType device_type = 2;
      boolean hasDeviceType();
      com.garmin.proto.generated.TrackerProto.DeviceType getDeviceType();
    }
    public static final class RequestTrackerIdRequest extends
        com.google.protobuf.GeneratedMessageLite
        implements RequestTrackerIdRequestOrBuilder {
      // Use RequestTrackerIdRequest.newBuilder() to construct.
      private RequestTrackerIdRequest(Builder builder) {
        super(builder);
      }
      private RequestTrackerIdRequest(boolean noInit) {}

      private static final RequestTrackerIdRequest defaultInstance;
      public static RequestTrackerIdRequest getDefaultInstance() {
        return defaultInstance;
      }

      public RequestTrackerIdRequest getDefaultInstanceForType() {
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

      // optional DeviceType device_type = 2;
      public static final int DEVICE_TYPE_FIELD_NUMBER = 2;
      private com.garmin.proto.generated.TrackerProto.DeviceType deviceType_;
      public boolean hasDeviceType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.garmin.proto.generated.TrackerProto.DeviceType getDeviceType() {
        return deviceType_;
      }

      private void initFields() {
        unitId_ = "";
        deviceType_ = com.garmin.proto.generated.TrackerProto.DeviceType.FITNESSAPP;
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
          output.writeEnum(2, deviceType_.getNumber());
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
            .computeEnumSize(2, deviceType_.getNumber());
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

      public static com.garmin.proto.generated.TrackerProto.TrackerRequest.RequestTrackerIdRequest parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
      }
      public static com.garmin.proto.generated.TrackerProto.TrackerRequest.RequestTrackerIdRequest parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                 .buildParsed();
      }
      public static com.garmin.proto.generated.TrackerProto.TrackerRequest.RequestTrackerIdRequest parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
      }
      public static com.garmin.proto.generated.TrackerProto.TrackerRequest.RequestTrackerIdRequest parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                 .buildParsed();
      }
      public static com.garmin.proto.generated.TrackerProto.TrackerRequest.RequestTrackerIdRequest parseFrom(
          java.io.InputStream input)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
      }
      public static com.garmin.proto.generated.TrackerProto.TrackerRequest.RequestTrackerIdRequest parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                 .buildParsed();
      }
      public static com.garmin.proto.generated.TrackerProto.TrackerRequest.RequestTrackerIdRequest parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
          return builder.buildParsed();
        } else {
          return null;
        }
      }
      public static com.garmin.proto.generated.TrackerProto.TrackerRequest.RequestTrackerIdRequest parseDelimitedFrom(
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
      public static com.garmin.proto.generated.TrackerProto.TrackerRequest.RequestTrackerIdRequest parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
      }
      public static com.garmin.proto.generated.TrackerProto.TrackerRequest.RequestTrackerIdRequest parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                 .buildParsed();
      }

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(com.garmin.proto.generated.TrackerProto.TrackerRequest.RequestTrackerIdRequest prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            com.garmin.proto.generated.TrackerProto.TrackerRequest.RequestTrackerIdRequest, Builder>
          implements com.garmin.proto.generated.TrackerProto.TrackerRequest.RequestTrackerIdRequestOrBuilder {
        // Construct using com.garmin.proto.generated.TrackerProto.TrackerRequest.RequestTrackerIdRequest.newBuilder()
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
          deviceType_ = com.garmin.proto.generated.TrackerProto.DeviceType.FITNESSAPP;
          bitField0_ = (bitField0_ & ~0x00000002);
          return this;
        }

        public Builder clone() {
          return create().mergeFrom(buildPartial());
        }

        public com.garmin.proto.generated.TrackerProto.TrackerRequest.RequestTrackerIdRequest getDefaultInstanceForType() {
          return com.garmin.proto.generated.TrackerProto.TrackerRequest.RequestTrackerIdRequest.getDefaultInstance();
        }

        public com.garmin.proto.generated.TrackerProto.TrackerRequest.RequestTrackerIdRequest build() {
          com.garmin.proto.generated.TrackerProto.TrackerRequest.RequestTrackerIdRequest result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        private com.garmin.proto.generated.TrackerProto.TrackerRequest.RequestTrackerIdRequest buildParsed()
            throws com.google.protobuf.InvalidProtocolBufferException {
          com.garmin.proto.generated.TrackerProto.TrackerRequest.RequestTrackerIdRequest result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(
              result).asInvalidProtocolBufferException();
          }
          return result;
        }

        public com.garmin.proto.generated.TrackerProto.TrackerRequest.RequestTrackerIdRequest buildPartial() {
          com.garmin.proto.generated.TrackerProto.TrackerRequest.RequestTrackerIdRequest result = new com.garmin.proto.generated.TrackerProto.TrackerRequest.RequestTrackerIdRequest(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          result.unitId_ = unitId_;
          if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
          }
          result.deviceType_ = deviceType_;
          result.bitField0_ = to_bitField0_;
          return result;
        }

        public Builder mergeFrom(com.garmin.proto.generated.TrackerProto.TrackerRequest.RequestTrackerIdRequest other) {
          if (other == com.garmin.proto.generated.TrackerProto.TrackerRequest.RequestTrackerIdRequest.getDefaultInstance()) return this;
          if (other.hasUnitId()) {
            setUnitId(other.getUnitId());
          }
          if (other.hasDeviceType()) {
            setDeviceType(other.getDeviceType());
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
              case 16: {
                int rawValue = input.readEnum();
                com.garmin.proto.generated.TrackerProto.DeviceType value = com.garmin.proto.generated.TrackerProto.DeviceType.valueOf(rawValue);
                if (value != null) {
                  bitField0_ |= 0x00000002;
                  deviceType_ = value;
                }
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

        // optional DeviceType device_type = 2;
        private com.garmin.proto.generated.TrackerProto.DeviceType deviceType_ = com.garmin.proto.generated.TrackerProto.DeviceType.FITNESSAPP;
        public boolean hasDeviceType() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public com.garmin.proto.generated.TrackerProto.DeviceType getDeviceType() {
          return deviceType_;
        }
        public Builder setDeviceType(com.garmin.proto.generated.TrackerProto.DeviceType value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000002;
          deviceType_ = value;

          return this;
        }
        public Builder clearDeviceType() {
          bitField0_ = (bitField0_ & ~0x00000002);
          deviceType_ = com.garmin.proto.generated.TrackerProto.DeviceType.FITNESSAPP;

          return this;
        }

      }

      static {
        defaultInstance = new RequestTrackerIdRequest(true);
        defaultInstance.initFields();
      }
    }

    public interface GetConsumerCredentialsRequestOrBuilder
        extends com.google.protobuf.MessageLiteOrBuilder {

      // optional ServiceType service_type = 1;
      boolean hasServiceType();
      com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest.ServiceType getServiceType();
    }
    public static final class GetConsumerCredentialsRequest extends
        com.google.protobuf.GeneratedMessageLite
        implements GetConsumerCredentialsRequestOrBuilder {
      // Use GetConsumerCredentialsRequest.newBuilder() to construct.
      private GetConsumerCredentialsRequest(Builder builder) {
        super(builder);
      }
      private GetConsumerCredentialsRequest(boolean noInit) {}

      private static final GetConsumerCredentialsRequest defaultInstance;
      public static GetConsumerCredentialsRequest getDefaultInstance() {
        return defaultInstance;
      }

      public GetConsumerCredentialsRequest getDefaultInstanceForType() {
        return defaultInstance;
      }

      public enum ServiceType
          implements com.google.protobuf.Internal.EnumLite {
        TWITTER(0, 0),
        ;

        public static final int TWITTER_VALUE = 0;


        public final int getNumber() { return value; }

        public static ServiceType valueOf(int value) {
          switch (value) {
            case 0: return TWITTER;
            default: return null;
          }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<ServiceType>
            internalGetValueMap() {
          return internalValueMap;
        }
        private static com.google.protobuf.Internal.EnumLiteMap<ServiceType>
            internalValueMap =
              new com.google.protobuf.Internal.EnumLiteMap<ServiceType>() {
                public ServiceType findValueByNumber(int number) {
                  return ServiceType.valueOf(number);
                }
              };

        private final int value;

        private ServiceType(int index, int value) {
          this.value = value;
        }
      }

      private int bitField0_;
      // optional ServiceType service_type = 1;
      public static final int SERVICE_TYPE_FIELD_NUMBER = 1;
      private com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest.ServiceType serviceType_;
      public boolean hasServiceType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest.ServiceType getServiceType() {
        return serviceType_;
      }

      private void initFields() {
        serviceType_ = com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest.ServiceType.TWITTER;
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
          output.writeEnum(1, serviceType_.getNumber());
        }
      }

      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += com.google.protobuf.CodedOutputStream
            .computeEnumSize(1, serviceType_.getNumber());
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

      public static com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
      }
      public static com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                 .buildParsed();
      }
      public static com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
      }
      public static com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                 .buildParsed();
      }
      public static com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest parseFrom(
          java.io.InputStream input)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
      }
      public static com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                 .buildParsed();
      }
      public static com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
          return builder.buildParsed();
        } else {
          return null;
        }
      }
      public static com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest parseDelimitedFrom(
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
      public static com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
      }
      public static com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                 .buildParsed();
      }

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest, Builder>
          implements com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequestOrBuilder {
        // Construct using com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest.newBuilder()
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
          serviceType_ = com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest.ServiceType.TWITTER;
          bitField0_ = (bitField0_ & ~0x00000001);
          return this;
        }

        public Builder clone() {
          return create().mergeFrom(buildPartial());
        }

        public com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest getDefaultInstanceForType() {
          return com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest.getDefaultInstance();
        }

        public com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest build() {
          com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        private com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest buildParsed()
            throws com.google.protobuf.InvalidProtocolBufferException {
          com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(
              result).asInvalidProtocolBufferException();
          }
          return result;
        }

        public com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest buildPartial() {
          com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest result = new com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          result.serviceType_ = serviceType_;
          result.bitField0_ = to_bitField0_;
          return result;
        }

        public Builder mergeFrom(com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest other) {
          if (other == com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest.getDefaultInstance()) return this;
          if (other.hasServiceType()) {
            setServiceType(other.getServiceType());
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
                com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest.ServiceType value = com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest.ServiceType.valueOf(rawValue);
                if (value != null) {
                  bitField0_ |= 0x00000001;
                  serviceType_ = value;
                }
                break;
              }
            }
          }
        }

        private int bitField0_;

        // optional ServiceType service_type = 1;
        private com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest.ServiceType serviceType_ = com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest.ServiceType.TWITTER;
        public boolean hasServiceType() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest.ServiceType getServiceType() {
          return serviceType_;
        }
        public Builder setServiceType(com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest.ServiceType value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000001;
          serviceType_ = value;

          return this;
        }
        public Builder clearServiceType() {
          bitField0_ = (bitField0_ & ~0x00000001);
          serviceType_ = com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest.ServiceType.TWITTER;

          return this;
        }

      }

      static {
        defaultInstance = new GetConsumerCredentialsRequest(true);
        defaultInstance.initFields();
      }
    }

    private int bitField0_;
    // optional RequestTrackerIdRequest reqest_tracker_id_request = 1;
    public static final int REQEST_TRACKER_ID_REQUEST_FIELD_NUMBER = 1;
    private com.garmin.proto.generated.TrackerProto.TrackerRequest.RequestTrackerIdRequest reqestTrackerIdRequest_;
    public boolean hasReqestTrackerIdRequest() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.TrackerProto.TrackerRequest.RequestTrackerIdRequest getReqestTrackerIdRequest() {
      return reqestTrackerIdRequest_;
    }

    // optional GetConsumerCredentialsRequest get_consumer_credentials_request = 2;
    public static final int GET_CONSUMER_CREDENTIALS_REQUEST_FIELD_NUMBER = 2;
    private com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest getConsumerCredentialsRequest_;
    public boolean hasGetConsumerCredentialsRequest() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest getGetConsumerCredentialsRequest() {
      return getConsumerCredentialsRequest_;
    }

    private void initFields() {
      reqestTrackerIdRequest_ = com.garmin.proto.generated.TrackerProto.TrackerRequest.RequestTrackerIdRequest.getDefaultInstance();
      getConsumerCredentialsRequest_ = com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest.getDefaultInstance();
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
        output.writeMessage(1, reqestTrackerIdRequest_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, getConsumerCredentialsRequest_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, reqestTrackerIdRequest_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getConsumerCredentialsRequest_);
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

    public static com.garmin.proto.generated.TrackerProto.TrackerRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.TrackerProto.TrackerRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.TrackerProto.TrackerRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.TrackerProto.TrackerRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.TrackerProto.TrackerRequest parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.TrackerProto.TrackerRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.TrackerProto.TrackerRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.TrackerProto.TrackerRequest parseDelimitedFrom(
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
    public static com.garmin.proto.generated.TrackerProto.TrackerRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.TrackerProto.TrackerRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.TrackerProto.TrackerRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.TrackerProto.TrackerRequest, Builder>
        implements com.garmin.proto.generated.TrackerProto.TrackerRequestOrBuilder {
      // Construct using com.garmin.proto.generated.TrackerProto.TrackerRequest.newBuilder()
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
        reqestTrackerIdRequest_ = com.garmin.proto.generated.TrackerProto.TrackerRequest.RequestTrackerIdRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        getConsumerCredentialsRequest_ = com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.TrackerProto.TrackerRequest getDefaultInstanceForType() {
        return com.garmin.proto.generated.TrackerProto.TrackerRequest.getDefaultInstance();
      }

      public com.garmin.proto.generated.TrackerProto.TrackerRequest build() {
        com.garmin.proto.generated.TrackerProto.TrackerRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.TrackerProto.TrackerRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.TrackerProto.TrackerRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.TrackerProto.TrackerRequest buildPartial() {
        com.garmin.proto.generated.TrackerProto.TrackerRequest result = new com.garmin.proto.generated.TrackerProto.TrackerRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.reqestTrackerIdRequest_ = reqestTrackerIdRequest_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.getConsumerCredentialsRequest_ = getConsumerCredentialsRequest_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.TrackerProto.TrackerRequest other) {
        if (other == com.garmin.proto.generated.TrackerProto.TrackerRequest.getDefaultInstance()) return this;
        if (other.hasReqestTrackerIdRequest()) {
          mergeReqestTrackerIdRequest(other.getReqestTrackerIdRequest());
        }
        if (other.hasGetConsumerCredentialsRequest()) {
          mergeGetConsumerCredentialsRequest(other.getGetConsumerCredentialsRequest());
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
              com.garmin.proto.generated.TrackerProto.TrackerRequest.RequestTrackerIdRequest.Builder subBuilder = com.garmin.proto.generated.TrackerProto.TrackerRequest.RequestTrackerIdRequest.newBuilder();
              if (hasReqestTrackerIdRequest()) {
                subBuilder.mergeFrom(getReqestTrackerIdRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setReqestTrackerIdRequest(subBuilder.buildPartial());
              break;
            }
            case 18: {
              com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest.Builder subBuilder = com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest.newBuilder();
              if (hasGetConsumerCredentialsRequest()) {
                subBuilder.mergeFrom(getGetConsumerCredentialsRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setGetConsumerCredentialsRequest(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional RequestTrackerIdRequest reqest_tracker_id_request = 1;
      private com.garmin.proto.generated.TrackerProto.TrackerRequest.RequestTrackerIdRequest reqestTrackerIdRequest_ = com.garmin.proto.generated.TrackerProto.TrackerRequest.RequestTrackerIdRequest.getDefaultInstance();
      public boolean hasReqestTrackerIdRequest() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.TrackerProto.TrackerRequest.RequestTrackerIdRequest getReqestTrackerIdRequest() {
        return reqestTrackerIdRequest_;
      }
      public Builder setReqestTrackerIdRequest(com.garmin.proto.generated.TrackerProto.TrackerRequest.RequestTrackerIdRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        reqestTrackerIdRequest_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setReqestTrackerIdRequest(
          com.garmin.proto.generated.TrackerProto.TrackerRequest.RequestTrackerIdRequest.Builder builderForValue) {
        reqestTrackerIdRequest_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder mergeReqestTrackerIdRequest(com.garmin.proto.generated.TrackerProto.TrackerRequest.RequestTrackerIdRequest value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            reqestTrackerIdRequest_ != com.garmin.proto.generated.TrackerProto.TrackerRequest.RequestTrackerIdRequest.getDefaultInstance()) {
          reqestTrackerIdRequest_ =
            com.garmin.proto.generated.TrackerProto.TrackerRequest.RequestTrackerIdRequest.newBuilder(reqestTrackerIdRequest_).mergeFrom(value).buildPartial();
        } else {
          reqestTrackerIdRequest_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearReqestTrackerIdRequest() {
        reqestTrackerIdRequest_ = com.garmin.proto.generated.TrackerProto.TrackerRequest.RequestTrackerIdRequest.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // optional GetConsumerCredentialsRequest get_consumer_credentials_request = 2;
      private com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest getConsumerCredentialsRequest_ = com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest.getDefaultInstance();
      public boolean hasGetConsumerCredentialsRequest() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest getGetConsumerCredentialsRequest() {
        return getConsumerCredentialsRequest_;
      }
      public Builder setGetConsumerCredentialsRequest(com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        getConsumerCredentialsRequest_ = value;

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder setGetConsumerCredentialsRequest(
          com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest.Builder builderForValue) {
        getConsumerCredentialsRequest_ = builderForValue.build();

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder mergeGetConsumerCredentialsRequest(com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            getConsumerCredentialsRequest_ != com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest.getDefaultInstance()) {
          getConsumerCredentialsRequest_ =
            com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest.newBuilder(getConsumerCredentialsRequest_).mergeFrom(value).buildPartial();
        } else {
          getConsumerCredentialsRequest_ = value;
        }

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearGetConsumerCredentialsRequest() {
        getConsumerCredentialsRequest_ = com.garmin.proto.generated.TrackerProto.TrackerRequest.GetConsumerCredentialsRequest.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

    }

    static {
      defaultInstance = new TrackerRequest(true);
      defaultInstance.initFields();
    }
  }

  public interface TrackerResponseOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional RequestTrackerIdResponse request_tracker_id_response = 1;
    boolean hasRequestTrackerIdResponse();
    com.garmin.proto.generated.TrackerProto.TrackerResponse.RequestTrackerIdResponse getRequestTrackerIdResponse();

    // optional GetConsumerCredentialsResponse get_consumer_credentials_response = 2;
    boolean hasGetConsumerCredentialsResponse();
    com.garmin.proto.generated.TrackerProto.TrackerResponse.GetConsumerCredentialsResponse getGetConsumerCredentialsResponse();
  }
  public static final class TrackerResponse extends
      com.google.protobuf.GeneratedMessageLite
      implements TrackerResponseOrBuilder {
    // Use TrackerResponse.newBuilder() to construct.
    private TrackerResponse(Builder builder) {
      super(builder);
    }
    private TrackerResponse(boolean noInit) {}

    private static final TrackerResponse defaultInstance;
    public static TrackerResponse getDefaultInstance() {
      return defaultInstance;
    }

    public TrackerResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    public interface RequestTrackerIdResponseOrBuilder
        extends com.google.protobuf.MessageLiteOrBuilder {

      // optional TrackerId tracker_id = 1;
      boolean hasTrackerId();
      com.garmin.proto.generated.TrackerProto.TrackerId getTrackerId();
    }
    public static final class RequestTrackerIdResponse extends
        com.google.protobuf.GeneratedMessageLite
        implements RequestTrackerIdResponseOrBuilder {
      // Use RequestTrackerIdResponse.newBuilder() to construct.
      private RequestTrackerIdResponse(Builder builder) {
        super(builder);
      }
      private RequestTrackerIdResponse(boolean noInit) {}

      private static final RequestTrackerIdResponse defaultInstance;
      public static RequestTrackerIdResponse getDefaultInstance() {
        return defaultInstance;
      }

      public RequestTrackerIdResponse getDefaultInstanceForType() {
        return defaultInstance;
      }

      private int bitField0_;
      // optional TrackerId tracker_id = 1;
      public static final int TRACKER_ID_FIELD_NUMBER = 1;
      private com.garmin.proto.generated.TrackerProto.TrackerId trackerId_;
      public boolean hasTrackerId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.TrackerProto.TrackerId getTrackerId() {
        return trackerId_;
      }

      private void initFields() {
        trackerId_ = com.garmin.proto.generated.TrackerProto.TrackerId.getDefaultInstance();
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
          output.writeMessage(1, trackerId_);
        }
      }

      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(1, trackerId_);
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

      public static com.garmin.proto.generated.TrackerProto.TrackerResponse.RequestTrackerIdResponse parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
      }
      public static com.garmin.proto.generated.TrackerProto.TrackerResponse.RequestTrackerIdResponse parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                 .buildParsed();
      }
      public static com.garmin.proto.generated.TrackerProto.TrackerResponse.RequestTrackerIdResponse parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
      }
      public static com.garmin.proto.generated.TrackerProto.TrackerResponse.RequestTrackerIdResponse parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                 .buildParsed();
      }
      public static com.garmin.proto.generated.TrackerProto.TrackerResponse.RequestTrackerIdResponse parseFrom(
          java.io.InputStream input)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
      }
      public static com.garmin.proto.generated.TrackerProto.TrackerResponse.RequestTrackerIdResponse parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                 .buildParsed();
      }
      public static com.garmin.proto.generated.TrackerProto.TrackerResponse.RequestTrackerIdResponse parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
          return builder.buildParsed();
        } else {
          return null;
        }
      }
      public static com.garmin.proto.generated.TrackerProto.TrackerResponse.RequestTrackerIdResponse parseDelimitedFrom(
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
      public static com.garmin.proto.generated.TrackerProto.TrackerResponse.RequestTrackerIdResponse parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
      }
      public static com.garmin.proto.generated.TrackerProto.TrackerResponse.RequestTrackerIdResponse parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                 .buildParsed();
      }

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(com.garmin.proto.generated.TrackerProto.TrackerResponse.RequestTrackerIdResponse prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            com.garmin.proto.generated.TrackerProto.TrackerResponse.RequestTrackerIdResponse, Builder>
          implements com.garmin.proto.generated.TrackerProto.TrackerResponse.RequestTrackerIdResponseOrBuilder {
        // Construct using com.garmin.proto.generated.TrackerProto.TrackerResponse.RequestTrackerIdResponse.newBuilder()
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
          trackerId_ = com.garmin.proto.generated.TrackerProto.TrackerId.getDefaultInstance();
          bitField0_ = (bitField0_ & ~0x00000001);
          return this;
        }

        public Builder clone() {
          return create().mergeFrom(buildPartial());
        }

        public com.garmin.proto.generated.TrackerProto.TrackerResponse.RequestTrackerIdResponse getDefaultInstanceForType() {
          return com.garmin.proto.generated.TrackerProto.TrackerResponse.RequestTrackerIdResponse.getDefaultInstance();
        }

        public com.garmin.proto.generated.TrackerProto.TrackerResponse.RequestTrackerIdResponse build() {
          com.garmin.proto.generated.TrackerProto.TrackerResponse.RequestTrackerIdResponse result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        private com.garmin.proto.generated.TrackerProto.TrackerResponse.RequestTrackerIdResponse buildParsed()
            throws com.google.protobuf.InvalidProtocolBufferException {
          com.garmin.proto.generated.TrackerProto.TrackerResponse.RequestTrackerIdResponse result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(
              result).asInvalidProtocolBufferException();
          }
          return result;
        }

        public com.garmin.proto.generated.TrackerProto.TrackerResponse.RequestTrackerIdResponse buildPartial() {
          com.garmin.proto.generated.TrackerProto.TrackerResponse.RequestTrackerIdResponse result = new com.garmin.proto.generated.TrackerProto.TrackerResponse.RequestTrackerIdResponse(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          result.trackerId_ = trackerId_;
          result.bitField0_ = to_bitField0_;
          return result;
        }

        public Builder mergeFrom(com.garmin.proto.generated.TrackerProto.TrackerResponse.RequestTrackerIdResponse other) {
          if (other == com.garmin.proto.generated.TrackerProto.TrackerResponse.RequestTrackerIdResponse.getDefaultInstance()) return this;
          if (other.hasTrackerId()) {
            mergeTrackerId(other.getTrackerId());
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
                com.garmin.proto.generated.TrackerProto.TrackerId.Builder subBuilder = com.garmin.proto.generated.TrackerProto.TrackerId.newBuilder();
                if (hasTrackerId()) {
                  subBuilder.mergeFrom(getTrackerId());
                }
                input.readMessage(subBuilder, extensionRegistry);
                setTrackerId(subBuilder.buildPartial());
                break;
              }
            }
          }
        }

        private int bitField0_;

        // optional TrackerId tracker_id = 1;
        private com.garmin.proto.generated.TrackerProto.TrackerId trackerId_ = com.garmin.proto.generated.TrackerProto.TrackerId.getDefaultInstance();
        public boolean hasTrackerId() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public com.garmin.proto.generated.TrackerProto.TrackerId getTrackerId() {
          return trackerId_;
        }
        public Builder setTrackerId(com.garmin.proto.generated.TrackerProto.TrackerId value) {
          if (value == null) {
            throw new NullPointerException();
          }
          trackerId_ = value;

          bitField0_ |= 0x00000001;
          return this;
        }
        public Builder setTrackerId(
            com.garmin.proto.generated.TrackerProto.TrackerId.Builder builderForValue) {
          trackerId_ = builderForValue.build();

          bitField0_ |= 0x00000001;
          return this;
        }
        public Builder mergeTrackerId(com.garmin.proto.generated.TrackerProto.TrackerId value) {
          if (((bitField0_ & 0x00000001) == 0x00000001) &&
              trackerId_ != com.garmin.proto.generated.TrackerProto.TrackerId.getDefaultInstance()) {
            trackerId_ =
              com.garmin.proto.generated.TrackerProto.TrackerId.newBuilder(trackerId_).mergeFrom(value).buildPartial();
          } else {
            trackerId_ = value;
          }

          bitField0_ |= 0x00000001;
          return this;
        }
        public Builder clearTrackerId() {
          trackerId_ = com.garmin.proto.generated.TrackerProto.TrackerId.getDefaultInstance();

          bitField0_ = (bitField0_ & ~0x00000001);
          return this;
        }

      }

      static {
        defaultInstance = new RequestTrackerIdResponse(true);
        defaultInstance.initFields();
      }
    }

    public interface GetConsumerCredentialsResponseOrBuilder
        extends com.google.protobuf.MessageLiteOrBuilder {

      // optional string consumer_key = 1;
      boolean hasConsumerKey();
      String getConsumerKey();

      // optional string consumer_secret = 2;
      boolean hasConsumerSecret();
      String getConsumerSecret();
    }
    public static final class GetConsumerCredentialsResponse extends
        com.google.protobuf.GeneratedMessageLite
        implements GetConsumerCredentialsResponseOrBuilder {
      // Use GetConsumerCredentialsResponse.newBuilder() to construct.
      private GetConsumerCredentialsResponse(Builder builder) {
        super(builder);
      }
      private GetConsumerCredentialsResponse(boolean noInit) {}

      private static final GetConsumerCredentialsResponse defaultInstance;
      public static GetConsumerCredentialsResponse getDefaultInstance() {
        return defaultInstance;
      }

      public GetConsumerCredentialsResponse getDefaultInstanceForType() {
        return defaultInstance;
      }

      private int bitField0_;
      // optional string consumer_key = 1;
      public static final int CONSUMER_KEY_FIELD_NUMBER = 1;
      private java.lang.Object consumerKey_;
      public boolean hasConsumerKey() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getConsumerKey() {
        java.lang.Object ref = consumerKey_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (com.google.protobuf.Internal.isValidUtf8(bs)) {
            consumerKey_ = s;
          }
          return s;
        }
      }
      private com.google.protobuf.ByteString getConsumerKeyBytes() {
        java.lang.Object ref = consumerKey_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          consumerKey_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      // optional string consumer_secret = 2;
      public static final int CONSUMER_SECRET_FIELD_NUMBER = 2;
      private java.lang.Object consumerSecret_;
      public boolean hasConsumerSecret() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getConsumerSecret() {
        java.lang.Object ref = consumerSecret_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (com.google.protobuf.Internal.isValidUtf8(bs)) {
            consumerSecret_ = s;
          }
          return s;
        }
      }
      private com.google.protobuf.ByteString getConsumerSecretBytes() {
        java.lang.Object ref = consumerSecret_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          consumerSecret_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      private void initFields() {
        consumerKey_ = "";
        consumerSecret_ = "";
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
          output.writeBytes(1, getConsumerKeyBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeBytes(2, getConsumerSecretBytes());
        }
      }

      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(1, getConsumerKeyBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(2, getConsumerSecretBytes());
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

      public static com.garmin.proto.generated.TrackerProto.TrackerResponse.GetConsumerCredentialsResponse parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
      }
      public static com.garmin.proto.generated.TrackerProto.TrackerResponse.GetConsumerCredentialsResponse parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                 .buildParsed();
      }
      public static com.garmin.proto.generated.TrackerProto.TrackerResponse.GetConsumerCredentialsResponse parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
      }
      public static com.garmin.proto.generated.TrackerProto.TrackerResponse.GetConsumerCredentialsResponse parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                 .buildParsed();
      }
      public static com.garmin.proto.generated.TrackerProto.TrackerResponse.GetConsumerCredentialsResponse parseFrom(
          java.io.InputStream input)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
      }
      public static com.garmin.proto.generated.TrackerProto.TrackerResponse.GetConsumerCredentialsResponse parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                 .buildParsed();
      }
      public static com.garmin.proto.generated.TrackerProto.TrackerResponse.GetConsumerCredentialsResponse parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
          return builder.buildParsed();
        } else {
          return null;
        }
      }
      public static com.garmin.proto.generated.TrackerProto.TrackerResponse.GetConsumerCredentialsResponse parseDelimitedFrom(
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
      public static com.garmin.proto.generated.TrackerProto.TrackerResponse.GetConsumerCredentialsResponse parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
      }
      public static com.garmin.proto.generated.TrackerProto.TrackerResponse.GetConsumerCredentialsResponse parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                 .buildParsed();
      }

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(com.garmin.proto.generated.TrackerProto.TrackerResponse.GetConsumerCredentialsResponse prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            com.garmin.proto.generated.TrackerProto.TrackerResponse.GetConsumerCredentialsResponse, Builder>
          implements com.garmin.proto.generated.TrackerProto.TrackerResponse.GetConsumerCredentialsResponseOrBuilder {
        // Construct using com.garmin.proto.generated.TrackerProto.TrackerResponse.GetConsumerCredentialsResponse.newBuilder()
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
          consumerKey_ = "";
          bitField0_ = (bitField0_ & ~0x00000001);
          consumerSecret_ = "";
          bitField0_ = (bitField0_ & ~0x00000002);
          return this;
        }

        public Builder clone() {
          return create().mergeFrom(buildPartial());
        }

        public com.garmin.proto.generated.TrackerProto.TrackerResponse.GetConsumerCredentialsResponse getDefaultInstanceForType() {
          return com.garmin.proto.generated.TrackerProto.TrackerResponse.GetConsumerCredentialsResponse.getDefaultInstance();
        }

        public com.garmin.proto.generated.TrackerProto.TrackerResponse.GetConsumerCredentialsResponse build() {
          com.garmin.proto.generated.TrackerProto.TrackerResponse.GetConsumerCredentialsResponse result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        private com.garmin.proto.generated.TrackerProto.TrackerResponse.GetConsumerCredentialsResponse buildParsed()
            throws com.google.protobuf.InvalidProtocolBufferException {
          com.garmin.proto.generated.TrackerProto.TrackerResponse.GetConsumerCredentialsResponse result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(
              result).asInvalidProtocolBufferException();
          }
          return result;
        }

        public com.garmin.proto.generated.TrackerProto.TrackerResponse.GetConsumerCredentialsResponse buildPartial() {
          com.garmin.proto.generated.TrackerProto.TrackerResponse.GetConsumerCredentialsResponse result = new com.garmin.proto.generated.TrackerProto.TrackerResponse.GetConsumerCredentialsResponse(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          result.consumerKey_ = consumerKey_;
          if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
          }
          result.consumerSecret_ = consumerSecret_;
          result.bitField0_ = to_bitField0_;
          return result;
        }

        public Builder mergeFrom(com.garmin.proto.generated.TrackerProto.TrackerResponse.GetConsumerCredentialsResponse other) {
          if (other == com.garmin.proto.generated.TrackerProto.TrackerResponse.GetConsumerCredentialsResponse.getDefaultInstance()) return this;
          if (other.hasConsumerKey()) {
            setConsumerKey(other.getConsumerKey());
          }
          if (other.hasConsumerSecret()) {
            setConsumerSecret(other.getConsumerSecret());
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
                consumerKey_ = input.readBytes();
                break;
              }
              case 18: {
                bitField0_ |= 0x00000002;
                consumerSecret_ = input.readBytes();
                break;
              }
            }
          }
        }

        private int bitField0_;

        // optional string consumer_key = 1;
        private java.lang.Object consumerKey_ = "";
        public boolean hasConsumerKey() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public String getConsumerKey() {
          java.lang.Object ref = consumerKey_;
          if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            consumerKey_ = s;
            return s;
          } else {
            return (String) ref;
          }
        }
        public Builder setConsumerKey(String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000001;
          consumerKey_ = value;

          return this;
        }
        public Builder clearConsumerKey() {
          bitField0_ = (bitField0_ & ~0x00000001);
          consumerKey_ = getDefaultInstance().getConsumerKey();

          return this;
        }
        void setConsumerKey(com.google.protobuf.ByteString value) {
          bitField0_ |= 0x00000001;
          consumerKey_ = value;

        }

        // optional string consumer_secret = 2;
        private java.lang.Object consumerSecret_ = "";
        public boolean hasConsumerSecret() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public String getConsumerSecret() {
          java.lang.Object ref = consumerSecret_;
          if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            consumerSecret_ = s;
            return s;
          } else {
            return (String) ref;
          }
        }
        public Builder setConsumerSecret(String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000002;
          consumerSecret_ = value;

          return this;
        }
        public Builder clearConsumerSecret() {
          bitField0_ = (bitField0_ & ~0x00000002);
          consumerSecret_ = getDefaultInstance().getConsumerSecret();

          return this;
        }
        void setConsumerSecret(com.google.protobuf.ByteString value) {
          bitField0_ |= 0x00000002;
          consumerSecret_ = value;

        }

      }

      static {
        defaultInstance = new GetConsumerCredentialsResponse(true);
        defaultInstance.initFields();
      }
    }

    private int bitField0_;
    // optional RequestTrackerIdResponse request_tracker_id_response = 1;
    public static final int REQUEST_TRACKER_ID_RESPONSE_FIELD_NUMBER = 1;
    private com.garmin.proto.generated.TrackerProto.TrackerResponse.RequestTrackerIdResponse requestTrackerIdResponse_;
    public boolean hasRequestTrackerIdResponse() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.TrackerProto.TrackerResponse.RequestTrackerIdResponse getRequestTrackerIdResponse() {
      return requestTrackerIdResponse_;
    }

    // optional GetConsumerCredentialsResponse get_consumer_credentials_response = 2;
    public static final int GET_CONSUMER_CREDENTIALS_RESPONSE_FIELD_NUMBER = 2;
    private com.garmin.proto.generated.TrackerProto.TrackerResponse.GetConsumerCredentialsResponse getConsumerCredentialsResponse_;
    public boolean hasGetConsumerCredentialsResponse() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.garmin.proto.generated.TrackerProto.TrackerResponse.GetConsumerCredentialsResponse getGetConsumerCredentialsResponse() {
      return getConsumerCredentialsResponse_;
    }

    private void initFields() {
      requestTrackerIdResponse_ = com.garmin.proto.generated.TrackerProto.TrackerResponse.RequestTrackerIdResponse.getDefaultInstance();
      getConsumerCredentialsResponse_ = com.garmin.proto.generated.TrackerProto.TrackerResponse.GetConsumerCredentialsResponse.getDefaultInstance();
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
        output.writeMessage(1, requestTrackerIdResponse_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, getConsumerCredentialsResponse_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, requestTrackerIdResponse_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getConsumerCredentialsResponse_);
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

    public static com.garmin.proto.generated.TrackerProto.TrackerResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.TrackerProto.TrackerResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.TrackerProto.TrackerResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.TrackerProto.TrackerResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.TrackerProto.TrackerResponse parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.TrackerProto.TrackerResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.TrackerProto.TrackerResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.TrackerProto.TrackerResponse parseDelimitedFrom(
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
    public static com.garmin.proto.generated.TrackerProto.TrackerResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.TrackerProto.TrackerResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.TrackerProto.TrackerResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.TrackerProto.TrackerResponse, Builder>
        implements com.garmin.proto.generated.TrackerProto.TrackerResponseOrBuilder {
      // Construct using com.garmin.proto.generated.TrackerProto.TrackerResponse.newBuilder()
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
        requestTrackerIdResponse_ = com.garmin.proto.generated.TrackerProto.TrackerResponse.RequestTrackerIdResponse.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        getConsumerCredentialsResponse_ = com.garmin.proto.generated.TrackerProto.TrackerResponse.GetConsumerCredentialsResponse.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.TrackerProto.TrackerResponse getDefaultInstanceForType() {
        return com.garmin.proto.generated.TrackerProto.TrackerResponse.getDefaultInstance();
      }

      public com.garmin.proto.generated.TrackerProto.TrackerResponse build() {
        com.garmin.proto.generated.TrackerProto.TrackerResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.TrackerProto.TrackerResponse buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.TrackerProto.TrackerResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.TrackerProto.TrackerResponse buildPartial() {
        com.garmin.proto.generated.TrackerProto.TrackerResponse result = new com.garmin.proto.generated.TrackerProto.TrackerResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.requestTrackerIdResponse_ = requestTrackerIdResponse_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.getConsumerCredentialsResponse_ = getConsumerCredentialsResponse_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.TrackerProto.TrackerResponse other) {
        if (other == com.garmin.proto.generated.TrackerProto.TrackerResponse.getDefaultInstance()) return this;
        if (other.hasRequestTrackerIdResponse()) {
          mergeRequestTrackerIdResponse(other.getRequestTrackerIdResponse());
        }
        if (other.hasGetConsumerCredentialsResponse()) {
          mergeGetConsumerCredentialsResponse(other.getGetConsumerCredentialsResponse());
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
              com.garmin.proto.generated.TrackerProto.TrackerResponse.RequestTrackerIdResponse.Builder subBuilder = com.garmin.proto.generated.TrackerProto.TrackerResponse.RequestTrackerIdResponse.newBuilder();
              if (hasRequestTrackerIdResponse()) {
                subBuilder.mergeFrom(getRequestTrackerIdResponse());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setRequestTrackerIdResponse(subBuilder.buildPartial());
              break;
            }
            case 18: {
              com.garmin.proto.generated.TrackerProto.TrackerResponse.GetConsumerCredentialsResponse.Builder subBuilder = com.garmin.proto.generated.TrackerProto.TrackerResponse.GetConsumerCredentialsResponse.newBuilder();
              if (hasGetConsumerCredentialsResponse()) {
                subBuilder.mergeFrom(getGetConsumerCredentialsResponse());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setGetConsumerCredentialsResponse(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional RequestTrackerIdResponse request_tracker_id_response = 1;
      private com.garmin.proto.generated.TrackerProto.TrackerResponse.RequestTrackerIdResponse requestTrackerIdResponse_ = com.garmin.proto.generated.TrackerProto.TrackerResponse.RequestTrackerIdResponse.getDefaultInstance();
      public boolean hasRequestTrackerIdResponse() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.TrackerProto.TrackerResponse.RequestTrackerIdResponse getRequestTrackerIdResponse() {
        return requestTrackerIdResponse_;
      }
      public Builder setRequestTrackerIdResponse(com.garmin.proto.generated.TrackerProto.TrackerResponse.RequestTrackerIdResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        requestTrackerIdResponse_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setRequestTrackerIdResponse(
          com.garmin.proto.generated.TrackerProto.TrackerResponse.RequestTrackerIdResponse.Builder builderForValue) {
        requestTrackerIdResponse_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder mergeRequestTrackerIdResponse(com.garmin.proto.generated.TrackerProto.TrackerResponse.RequestTrackerIdResponse value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            requestTrackerIdResponse_ != com.garmin.proto.generated.TrackerProto.TrackerResponse.RequestTrackerIdResponse.getDefaultInstance()) {
          requestTrackerIdResponse_ =
            com.garmin.proto.generated.TrackerProto.TrackerResponse.RequestTrackerIdResponse.newBuilder(requestTrackerIdResponse_).mergeFrom(value).buildPartial();
        } else {
          requestTrackerIdResponse_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearRequestTrackerIdResponse() {
        requestTrackerIdResponse_ = com.garmin.proto.generated.TrackerProto.TrackerResponse.RequestTrackerIdResponse.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // optional GetConsumerCredentialsResponse get_consumer_credentials_response = 2;
      private com.garmin.proto.generated.TrackerProto.TrackerResponse.GetConsumerCredentialsResponse getConsumerCredentialsResponse_ = com.garmin.proto.generated.TrackerProto.TrackerResponse.GetConsumerCredentialsResponse.getDefaultInstance();
      public boolean hasGetConsumerCredentialsResponse() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.garmin.proto.generated.TrackerProto.TrackerResponse.GetConsumerCredentialsResponse getGetConsumerCredentialsResponse() {
        return getConsumerCredentialsResponse_;
      }
      public Builder setGetConsumerCredentialsResponse(com.garmin.proto.generated.TrackerProto.TrackerResponse.GetConsumerCredentialsResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        getConsumerCredentialsResponse_ = value;

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder setGetConsumerCredentialsResponse(
          com.garmin.proto.generated.TrackerProto.TrackerResponse.GetConsumerCredentialsResponse.Builder builderForValue) {
        getConsumerCredentialsResponse_ = builderForValue.build();

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder mergeGetConsumerCredentialsResponse(com.garmin.proto.generated.TrackerProto.TrackerResponse.GetConsumerCredentialsResponse value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            getConsumerCredentialsResponse_ != com.garmin.proto.generated.TrackerProto.TrackerResponse.GetConsumerCredentialsResponse.getDefaultInstance()) {
          getConsumerCredentialsResponse_ =
            com.garmin.proto.generated.TrackerProto.TrackerResponse.GetConsumerCredentialsResponse.newBuilder(getConsumerCredentialsResponse_).mergeFrom(value).buildPartial();
        } else {
          getConsumerCredentialsResponse_ = value;
        }

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearGetConsumerCredentialsResponse() {
        getConsumerCredentialsResponse_ = com.garmin.proto.generated.TrackerProto.TrackerResponse.GetConsumerCredentialsResponse.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

    }

    static {
      defaultInstance = new TrackerResponse(true);
      defaultInstance.initFields();
    }
  }

}
