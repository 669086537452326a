// Generated code (protobuf 2.4.1 lite style). DO NOT EDIT!
// source: RealTimeSafetyCameraProto.proto

package com.garmin.proto.generated;

public final class RealTimeSafetyCameraProto {
  private RealTimeSafetyCameraProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface VersionOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional uint32 version_number = 1;
    boolean hasVersionNumber();
    int getVersionNumber();
  }
  public static final class Version extends
      com.google.protobuf.GeneratedMessageLite
      implements VersionOrBuilder {
    // Use Version.newBuilder() to construct.
    private Version(Builder builder) {
      super(builder);
    }
    private Version(boolean noInit) {}

    private static final Version defaultInstance;
    public static Version getDefaultInstance() {
      return defaultInstance;
    }

    public Version getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional uint32 version_number = 1;
    public static final int VERSION_NUMBER_FIELD_NUMBER = 1;
    private int versionNumber_;
    public boolean hasVersionNumber() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getVersionNumber() {
      return versionNumber_;
    }

    private void initFields() {
      versionNumber_ = 0;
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
        output.writeUInt32(1, versionNumber_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(1, versionNumber_);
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

    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.Version parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.Version parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.Version parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.Version parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.Version parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.Version parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.Version parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.Version parseDelimitedFrom(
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
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.Version parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.Version parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.RealTimeSafetyCameraProto.Version prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.RealTimeSafetyCameraProto.Version, Builder>
        implements com.garmin.proto.generated.RealTimeSafetyCameraProto.VersionOrBuilder {
      // Construct using com.garmin.proto.generated.RealTimeSafetyCameraProto.Version.newBuilder()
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
        versionNumber_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.RealTimeSafetyCameraProto.Version getDefaultInstanceForType() {
        return com.garmin.proto.generated.RealTimeSafetyCameraProto.Version.getDefaultInstance();
      }

      public com.garmin.proto.generated.RealTimeSafetyCameraProto.Version build() {
        com.garmin.proto.generated.RealTimeSafetyCameraProto.Version result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.RealTimeSafetyCameraProto.Version buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.RealTimeSafetyCameraProto.Version result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.RealTimeSafetyCameraProto.Version buildPartial() {
        com.garmin.proto.generated.RealTimeSafetyCameraProto.Version result = new com.garmin.proto.generated.RealTimeSafetyCameraProto.Version(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.versionNumber_ = versionNumber_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.RealTimeSafetyCameraProto.Version other) {
        if (other == com.garmin.proto.generated.RealTimeSafetyCameraProto.Version.getDefaultInstance()) return this;
        if (other.hasVersionNumber()) {
          setVersionNumber(other.getVersionNumber());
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
              bitField0_ |= 0x00000001;
              versionNumber_ = input.readUInt32();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional uint32 version_number = 1;
      private int versionNumber_ ;
      public boolean hasVersionNumber() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getVersionNumber() {
        return versionNumber_;
      }
      public Builder setVersionNumber(int value) {
        bitField0_ |= 0x00000001;
        versionNumber_ = value;

        return this;
      }
      public Builder clearVersionNumber() {
        bitField0_ = (bitField0_ & ~0x00000001);
        versionNumber_ = 0;

        return this;
      }

    }

    static {
      defaultInstance = new Version(true);
      defaultInstance.initFields();
    }
  }

  public interface RealTimeSafetyCamRequestOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional RealTimeSafetyCamPointRequest point_request = 1;
    boolean hasPointRequest();
    com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointRequest getPointRequest();

    // optional string device_id = 2;
    boolean hasDeviceId();
    String getDeviceId();

    // optional uint32 time_on_client = 3;
    boolean hasTimeOnClient();
    int getTimeOnClient();

    // optional Version version = 4;
    boolean hasVersion();
    com.garmin.proto.generated.RealTimeSafetyCameraProto.Version getVersion();
  }
  public static final class RealTimeSafetyCamRequest extends
      com.google.protobuf.GeneratedMessageLite
      implements RealTimeSafetyCamRequestOrBuilder {
    // Use RealTimeSafetyCamRequest.newBuilder() to construct.
    private RealTimeSafetyCamRequest(Builder builder) {
      super(builder);
    }
    private RealTimeSafetyCamRequest(boolean noInit) {}

    private static final RealTimeSafetyCamRequest defaultInstance;
    public static RealTimeSafetyCamRequest getDefaultInstance() {
      return defaultInstance;
    }

    public RealTimeSafetyCamRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional RealTimeSafetyCamPointRequest point_request = 1;
    public static final int POINT_REQUEST_FIELD_NUMBER = 1;
    private com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointRequest pointRequest_;
    public boolean hasPointRequest() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointRequest getPointRequest() {
      return pointRequest_;
    }

    // optional string device_id = 2;
    public static final int DEVICE_ID_FIELD_NUMBER = 2;
    private java.lang.Object deviceId_;
    public boolean hasDeviceId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getDeviceId() {
      java.lang.Object ref = deviceId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          deviceId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getDeviceIdBytes() {
      java.lang.Object ref = deviceId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        deviceId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional uint32 time_on_client = 3;
    public static final int TIME_ON_CLIENT_FIELD_NUMBER = 3;
    private int timeOnClient_;
    public boolean hasTimeOnClient() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getTimeOnClient() {
      return timeOnClient_;
    }

    // optional Version version = 4;
    public static final int VERSION_FIELD_NUMBER = 4;
    private com.garmin.proto.generated.RealTimeSafetyCameraProto.Version version_;
    public boolean hasVersion() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public com.garmin.proto.generated.RealTimeSafetyCameraProto.Version getVersion() {
      return version_;
    }

    private void initFields() {
      pointRequest_ = com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointRequest.getDefaultInstance();
      deviceId_ = "";
      timeOnClient_ = 0;
      version_ = com.garmin.proto.generated.RealTimeSafetyCameraProto.Version.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (hasPointRequest()) {
        if (!getPointRequest().isInitialized()) {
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
        output.writeMessage(1, pointRequest_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getDeviceIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(3, timeOnClient_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, version_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, pointRequest_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getDeviceIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(3, timeOnClient_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, version_);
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

    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamRequest parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamRequest parseDelimitedFrom(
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
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamRequest, Builder>
        implements com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamRequestOrBuilder {
      // Construct using com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamRequest.newBuilder()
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
        pointRequest_ = com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        deviceId_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        timeOnClient_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        version_ = com.garmin.proto.generated.RealTimeSafetyCameraProto.Version.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamRequest getDefaultInstanceForType() {
        return com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamRequest.getDefaultInstance();
      }

      public com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamRequest build() {
        com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamRequest buildPartial() {
        com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamRequest result = new com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.pointRequest_ = pointRequest_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.deviceId_ = deviceId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.timeOnClient_ = timeOnClient_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.version_ = version_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamRequest other) {
        if (other == com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamRequest.getDefaultInstance()) return this;
        if (other.hasPointRequest()) {
          mergePointRequest(other.getPointRequest());
        }
        if (other.hasDeviceId()) {
          setDeviceId(other.getDeviceId());
        }
        if (other.hasTimeOnClient()) {
          setTimeOnClient(other.getTimeOnClient());
        }
        if (other.hasVersion()) {
          mergeVersion(other.getVersion());
        }
        return this;
      }

      public final boolean isInitialized() {
        if (hasPointRequest()) {
          if (!getPointRequest().isInitialized()) {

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
              com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointRequest.Builder subBuilder = com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointRequest.newBuilder();
              if (hasPointRequest()) {
                subBuilder.mergeFrom(getPointRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setPointRequest(subBuilder.buildPartial());
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              deviceId_ = input.readBytes();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              timeOnClient_ = input.readUInt32();
              break;
            }
            case 34: {
              com.garmin.proto.generated.RealTimeSafetyCameraProto.Version.Builder subBuilder = com.garmin.proto.generated.RealTimeSafetyCameraProto.Version.newBuilder();
              if (hasVersion()) {
                subBuilder.mergeFrom(getVersion());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setVersion(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional RealTimeSafetyCamPointRequest point_request = 1;
      private com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointRequest pointRequest_ = com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointRequest.getDefaultInstance();
      public boolean hasPointRequest() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointRequest getPointRequest() {
        return pointRequest_;
      }
      public Builder setPointRequest(com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        pointRequest_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setPointRequest(
          com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointRequest.Builder builderForValue) {
        pointRequest_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder mergePointRequest(com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointRequest value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            pointRequest_ != com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointRequest.getDefaultInstance()) {
          pointRequest_ =
            com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointRequest.newBuilder(pointRequest_).mergeFrom(value).buildPartial();
        } else {
          pointRequest_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearPointRequest() {
        pointRequest_ = com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointRequest.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // optional string device_id = 2;
      private java.lang.Object deviceId_ = "";
      public boolean hasDeviceId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getDeviceId() {
        java.lang.Object ref = deviceId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          deviceId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setDeviceId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        deviceId_ = value;

        return this;
      }
      public Builder clearDeviceId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        deviceId_ = getDefaultInstance().getDeviceId();

        return this;
      }
      void setDeviceId(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000002;
        deviceId_ = value;

      }

      // optional uint32 time_on_client = 3;
      private int timeOnClient_ ;
      public boolean hasTimeOnClient() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getTimeOnClient() {
        return timeOnClient_;
      }
      public Builder setTimeOnClient(int value) {
        bitField0_ |= 0x00000004;
        timeOnClient_ = value;

        return this;
      }
      public Builder clearTimeOnClient() {
        bitField0_ = (bitField0_ & ~0x00000004);
        timeOnClient_ = 0;

        return this;
      }

      // optional Version version = 4;
      private com.garmin.proto.generated.RealTimeSafetyCameraProto.Version version_ = com.garmin.proto.generated.RealTimeSafetyCameraProto.Version.getDefaultInstance();
      public boolean hasVersion() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public com.garmin.proto.generated.RealTimeSafetyCameraProto.Version getVersion() {
        return version_;
      }
      public Builder setVersion(com.garmin.proto.generated.RealTimeSafetyCameraProto.Version value) {
        if (value == null) {
          throw new NullPointerException();
        }
        version_ = value;

        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder setVersion(
          com.garmin.proto.generated.RealTimeSafetyCameraProto.Version.Builder builderForValue) {
        version_ = builderForValue.build();

        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder mergeVersion(com.garmin.proto.generated.RealTimeSafetyCameraProto.Version value) {
        if (((bitField0_ & 0x00000008) == 0x00000008) &&
            version_ != com.garmin.proto.generated.RealTimeSafetyCameraProto.Version.getDefaultInstance()) {
          version_ =
            com.garmin.proto.generated.RealTimeSafetyCameraProto.Version.newBuilder(version_).mergeFrom(value).buildPartial();
        } else {
          version_ = value;
        }

        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder clearVersion() {
        version_ = com.garmin.proto.generated.RealTimeSafetyCameraProto.Version.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

    }

    static {
      defaultInstance = new RealTimeSafetyCamRequest(true);
      defaultInstance.initFields();
    }
  }

  public interface RealTimeSafetyCamResponseOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional RealTimeSafetyCamPointResponse point_response = 1;
    boolean hasPointResponse();
    com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointResponse getPointResponse();
  }
  public static final class RealTimeSafetyCamResponse extends
      com.google.protobuf.GeneratedMessageLite
      implements RealTimeSafetyCamResponseOrBuilder {
    // Use RealTimeSafetyCamResponse.newBuilder() to construct.
    private RealTimeSafetyCamResponse(Builder builder) {
      super(builder);
    }
    private RealTimeSafetyCamResponse(boolean noInit) {}

    private static final RealTimeSafetyCamResponse defaultInstance;
    public static RealTimeSafetyCamResponse getDefaultInstance() {
      return defaultInstance;
    }

    public RealTimeSafetyCamResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional RealTimeSafetyCamPointResponse point_response = 1;
    public static final int POINT_RESPONSE_FIELD_NUMBER = 1;
    private com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointResponse pointResponse_;
    public boolean hasPointResponse() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointResponse getPointResponse() {
      return pointResponse_;
    }

    private void initFields() {
      pointResponse_ = com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointResponse.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (hasPointResponse()) {
        if (!getPointResponse().isInitialized()) {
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
        output.writeMessage(1, pointResponse_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, pointResponse_);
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

    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamResponse parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamResponse parseDelimitedFrom(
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
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamResponse, Builder>
        implements com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamResponseOrBuilder {
      // Construct using com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamResponse.newBuilder()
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
        pointResponse_ = com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointResponse.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamResponse getDefaultInstanceForType() {
        return com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamResponse.getDefaultInstance();
      }

      public com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamResponse build() {
        com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamResponse buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamResponse buildPartial() {
        com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamResponse result = new com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.pointResponse_ = pointResponse_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamResponse other) {
        if (other == com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamResponse.getDefaultInstance()) return this;
        if (other.hasPointResponse()) {
          mergePointResponse(other.getPointResponse());
        }
        return this;
      }

      public final boolean isInitialized() {
        if (hasPointResponse()) {
          if (!getPointResponse().isInitialized()) {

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
              com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointResponse.Builder subBuilder = com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointResponse.newBuilder();
              if (hasPointResponse()) {
                subBuilder.mergeFrom(getPointResponse());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setPointResponse(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional RealTimeSafetyCamPointResponse point_response = 1;
      private com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointResponse pointResponse_ = com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointResponse.getDefaultInstance();
      public boolean hasPointResponse() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointResponse getPointResponse() {
        return pointResponse_;
      }
      public Builder setPointResponse(com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        pointResponse_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setPointResponse(
          com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointResponse.Builder builderForValue) {
        pointResponse_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder mergePointResponse(com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointResponse value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            pointResponse_ != com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointResponse.getDefaultInstance()) {
          pointResponse_ =
            com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointResponse.newBuilder(pointResponse_).mergeFrom(value).buildPartial();
        } else {
          pointResponse_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearPointResponse() {
        pointResponse_ = com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointResponse.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

    }

    static {
      defaultInstance = new RealTimeSafetyCamResponse(true);
      defaultInstance.initFields();
    }
  }

  public interface RealTimeSafetyCamPointRequestOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional ScPoint cur_position = 1;
    boolean hasCurPosition();
    com.garmin.proto.generated.DataTypesProto.ScPoint getCurPosition();

    // optional ScPoint prev_position = 2;
    boolean hasPrevPosition();
    com.garmin.proto.generated.DataTypesProto.ScPoint getPrevPosition();

    // optional bool is_zone_enabled = 3;
    boolean hasIsZoneEnabled();
    boolean getIsZoneEnabled();
  }
  public static final class RealTimeSafetyCamPointRequest extends
      com.google.protobuf.GeneratedMessageLite
      implements RealTimeSafetyCamPointRequestOrBuilder {
    // Use RealTimeSafetyCamPointRequest.newBuilder() to construct.
    private RealTimeSafetyCamPointRequest(Builder builder) {
      super(builder);
    }
    private RealTimeSafetyCamPointRequest(boolean noInit) {}

    private static final RealTimeSafetyCamPointRequest defaultInstance;
    public static RealTimeSafetyCamPointRequest getDefaultInstance() {
      return defaultInstance;
    }

    public RealTimeSafetyCamPointRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional ScPoint cur_position = 1;
    public static final int CUR_POSITION_FIELD_NUMBER = 1;
    private com.garmin.proto.generated.DataTypesProto.ScPoint curPosition_;
    public boolean hasCurPosition() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.DataTypesProto.ScPoint getCurPosition() {
      return curPosition_;
    }

    // optional ScPoint prev_position = 2;
    public static final int PREV_POSITION_FIELD_NUMBER = 2;
    private com.garmin.proto.generated.DataTypesProto.ScPoint prevPosition_;
    public boolean hasPrevPosition() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.garmin.proto.generated.DataTypesProto.ScPoint getPrevPosition() {
      return prevPosition_;
    }

    // optional bool is_zone_enabled = 3;
    public static final int IS_ZONE_ENABLED_FIELD_NUMBER = 3;
    private boolean isZoneEnabled_;
    public boolean hasIsZoneEnabled() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public boolean getIsZoneEnabled() {
      return isZoneEnabled_;
    }

    private void initFields() {
      curPosition_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();
      prevPosition_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();
      isZoneEnabled_ = false;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (hasCurPosition()) {
        if (!getCurPosition().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasPrevPosition()) {
        if (!getPrevPosition().isInitialized()) {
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
        output.writeMessage(1, curPosition_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, prevPosition_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBool(3, isZoneEnabled_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, curPosition_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, prevPosition_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(3, isZoneEnabled_);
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

    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointRequest parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointRequest parseDelimitedFrom(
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
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointRequest, Builder>
        implements com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointRequestOrBuilder {
      // Construct using com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointRequest.newBuilder()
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
        curPosition_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        prevPosition_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        isZoneEnabled_ = false;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointRequest getDefaultInstanceForType() {
        return com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointRequest.getDefaultInstance();
      }

      public com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointRequest build() {
        com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointRequest buildPartial() {
        com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointRequest result = new com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.curPosition_ = curPosition_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.prevPosition_ = prevPosition_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.isZoneEnabled_ = isZoneEnabled_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointRequest other) {
        if (other == com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointRequest.getDefaultInstance()) return this;
        if (other.hasCurPosition()) {
          mergeCurPosition(other.getCurPosition());
        }
        if (other.hasPrevPosition()) {
          mergePrevPosition(other.getPrevPosition());
        }
        if (other.hasIsZoneEnabled()) {
          setIsZoneEnabled(other.getIsZoneEnabled());
        }
        return this;
      }

      public final boolean isInitialized() {
        if (hasCurPosition()) {
          if (!getCurPosition().isInitialized()) {

            return false;
          }
        }
        if (hasPrevPosition()) {
          if (!getPrevPosition().isInitialized()) {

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
              if (hasCurPosition()) {
                subBuilder.mergeFrom(getCurPosition());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setCurPosition(subBuilder.buildPartial());
              break;
            }
            case 18: {
              com.garmin.proto.generated.DataTypesProto.ScPoint.Builder subBuilder = com.garmin.proto.generated.DataTypesProto.ScPoint.newBuilder();
              if (hasPrevPosition()) {
                subBuilder.mergeFrom(getPrevPosition());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setPrevPosition(subBuilder.buildPartial());
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              isZoneEnabled_ = input.readBool();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional ScPoint cur_position = 1;
      private com.garmin.proto.generated.DataTypesProto.ScPoint curPosition_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();
      public boolean hasCurPosition() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.DataTypesProto.ScPoint getCurPosition() {
        return curPosition_;
      }
      public Builder setCurPosition(com.garmin.proto.generated.DataTypesProto.ScPoint value) {
        if (value == null) {
          throw new NullPointerException();
        }
        curPosition_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setCurPosition(
          com.garmin.proto.generated.DataTypesProto.ScPoint.Builder builderForValue) {
        curPosition_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder mergeCurPosition(com.garmin.proto.generated.DataTypesProto.ScPoint value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            curPosition_ != com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance()) {
          curPosition_ =
            com.garmin.proto.generated.DataTypesProto.ScPoint.newBuilder(curPosition_).mergeFrom(value).buildPartial();
        } else {
          curPosition_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearCurPosition() {
        curPosition_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // optional ScPoint prev_position = 2;
      private com.garmin.proto.generated.DataTypesProto.ScPoint prevPosition_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();
      public boolean hasPrevPosition() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.garmin.proto.generated.DataTypesProto.ScPoint getPrevPosition() {
        return prevPosition_;
      }
      public Builder setPrevPosition(com.garmin.proto.generated.DataTypesProto.ScPoint value) {
        if (value == null) {
          throw new NullPointerException();
        }
        prevPosition_ = value;

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder setPrevPosition(
          com.garmin.proto.generated.DataTypesProto.ScPoint.Builder builderForValue) {
        prevPosition_ = builderForValue.build();

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder mergePrevPosition(com.garmin.proto.generated.DataTypesProto.ScPoint value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            prevPosition_ != com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance()) {
          prevPosition_ =
            com.garmin.proto.generated.DataTypesProto.ScPoint.newBuilder(prevPosition_).mergeFrom(value).buildPartial();
        } else {
          prevPosition_ = value;
        }

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearPrevPosition() {
        prevPosition_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      // optional bool is_zone_enabled = 3;
      private boolean isZoneEnabled_ ;
      public boolean hasIsZoneEnabled() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public boolean getIsZoneEnabled() {
        return isZoneEnabled_;
      }
      public Builder setIsZoneEnabled(boolean value) {
        bitField0_ |= 0x00000004;
        isZoneEnabled_ = value;

        return this;
      }
      public Builder clearIsZoneEnabled() {
        bitField0_ = (bitField0_ & ~0x00000004);
        isZoneEnabled_ = false;

        return this;
      }

    }

    static {
      defaultInstance = new RealTimeSafetyCamPointRequest(true);
      defaultInstance.initFields();
    }
  }

  public interface RealTimeSafetyCamPointResponseOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // repeated RealTimeSafetyCam cam_list = 1;
    java.util.List<com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCam>
        getCamListList();
    com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCam getCamList(int index);
    int getCamListCount();
  }
  public static final class RealTimeSafetyCamPointResponse extends
      com.google.protobuf.GeneratedMessageLite
      implements RealTimeSafetyCamPointResponseOrBuilder {
    // Use RealTimeSafetyCamPointResponse.newBuilder() to construct.
    private RealTimeSafetyCamPointResponse(Builder builder) {
      super(builder);
    }
    private RealTimeSafetyCamPointResponse(boolean noInit) {}

    private static final RealTimeSafetyCamPointResponse defaultInstance;
    public static RealTimeSafetyCamPointResponse getDefaultInstance() {
      return defaultInstance;
    }

    public RealTimeSafetyCamPointResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    // repeated RealTimeSafetyCam cam_list = 1;
    public static final int CAM_LIST_FIELD_NUMBER = 1;
    private java.util.List<com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCam> camList_;
    public java.util.List<com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCam> getCamListList() {
      return camList_;
    }
    public java.util.List<? extends com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamOrBuilder>
        getCamListOrBuilderList() {
      return camList_;
    }
    public int getCamListCount() {
      return camList_.size();
    }
    public com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCam getCamList(int index) {
      return camList_.get(index);
    }
    public com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamOrBuilder getCamListOrBuilder(
        int index) {
      return camList_.get(index);
    }

    private void initFields() {
      camList_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      for (int i = 0; i < getCamListCount(); i++) {
        if (!getCamList(i).isInitialized()) {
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
      for (int i = 0; i < camList_.size(); i++) {
        output.writeMessage(1, camList_.get(i));
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < camList_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, camList_.get(i));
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

    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointResponse parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointResponse parseDelimitedFrom(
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
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointResponse, Builder>
        implements com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointResponseOrBuilder {
      // Construct using com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointResponse.newBuilder()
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
        camList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointResponse getDefaultInstanceForType() {
        return com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointResponse.getDefaultInstance();
      }

      public com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointResponse build() {
        com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointResponse buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointResponse buildPartial() {
        com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointResponse result = new com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointResponse(this);
        int from_bitField0_ = bitField0_;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          camList_ = java.util.Collections.unmodifiableList(camList_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.camList_ = camList_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointResponse other) {
        if (other == com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamPointResponse.getDefaultInstance()) return this;
        if (!other.camList_.isEmpty()) {
          if (camList_.isEmpty()) {
            camList_ = other.camList_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureCamListIsMutable();
            camList_.addAll(other.camList_);
          }

        }
        return this;
      }

      public final boolean isInitialized() {
        for (int i = 0; i < getCamListCount(); i++) {
          if (!getCamList(i).isInitialized()) {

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
              com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCam.Builder subBuilder = com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCam.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addCamList(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // repeated RealTimeSafetyCam cam_list = 1;
      private java.util.List<com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCam> camList_ =
        java.util.Collections.emptyList();
      private void ensureCamListIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          camList_ = new java.util.ArrayList<com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCam>(camList_);
          bitField0_ |= 0x00000001;
         }
      }

      public java.util.List<com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCam> getCamListList() {
        return java.util.Collections.unmodifiableList(camList_);
      }
      public int getCamListCount() {
        return camList_.size();
      }
      public com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCam getCamList(int index) {
        return camList_.get(index);
      }
      public Builder setCamList(
          int index, com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCam value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCamListIsMutable();
        camList_.set(index, value);

        return this;
      }
      public Builder setCamList(
          int index, com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCam.Builder builderForValue) {
        ensureCamListIsMutable();
        camList_.set(index, builderForValue.build());

        return this;
      }
      public Builder addCamList(com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCam value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCamListIsMutable();
        camList_.add(value);

        return this;
      }
      public Builder addCamList(
          int index, com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCam value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCamListIsMutable();
        camList_.add(index, value);

        return this;
      }
      public Builder addCamList(
          com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCam.Builder builderForValue) {
        ensureCamListIsMutable();
        camList_.add(builderForValue.build());

        return this;
      }
      public Builder addCamList(
          int index, com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCam.Builder builderForValue) {
        ensureCamListIsMutable();
        camList_.add(index, builderForValue.build());

        return this;
      }
      public Builder addAllCamList(
          java.lang.Iterable<? extends com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCam> values) {
        ensureCamListIsMutable();
        super.addAll(values, camList_);

        return this;
      }
      public Builder clearCamList() {
        camList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);

        return this;
      }
      public Builder removeCamList(int index) {
        ensureCamListIsMutable();
        camList_.remove(index);

        return this;
      }

    }

    static {
      defaultInstance = new RealTimeSafetyCamPointResponse(true);
      defaultInstance.initFields();
    }
  }

  public interface ReportTypeOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional Type report_type = 1;
    boolean hasReportType();
    com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType.Type getReportType();
  }
  public static final class ReportType extends
      com.google.protobuf.GeneratedMessageLite
      implements ReportTypeOrBuilder {
    // Use ReportType.newBuilder() to construct.
    private ReportType(Builder builder) {
      super(builder);
    }
    private ReportType(boolean noInit) {}

    private static final ReportType defaultInstance;
    public static ReportType getDefaultInstance() {
      return defaultInstance;
    }

    public ReportType getDefaultInstanceForType() {
      return defaultInstance;
    }

    public enum Type
        implements com.google.protobuf.Internal.EnumLite {
      STATIC(0, 0),
      USER(1, 1),
      ;

      public static final int STATIC_VALUE = 0;
      public static final int USER_VALUE = 1;


      public final int getNumber() { return value; }

      public static Type valueOf(int value) {
        switch (value) {
          case 0: return STATIC;
          case 1: return USER;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Type>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static com.google.protobuf.Internal.EnumLiteMap<Type>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Type>() {
              public Type findValueByNumber(int number) {
                return Type.valueOf(number);
              }
            };

      private final int value;

      private Type(int index, int value) {
        this.value = value;
      }
    }

    private int bitField0_;
    // optional Type report_type = 1;
    public static final int REPORT_TYPE_FIELD_NUMBER = 1;
    private com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType.Type reportType_;
    public boolean hasReportType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType.Type getReportType() {
      return reportType_;
    }

    private void initFields() {
      reportType_ = com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType.Type.STATIC;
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
        output.writeEnum(1, reportType_.getNumber());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, reportType_.getNumber());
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

    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType parseDelimitedFrom(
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
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType, Builder>
        implements com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportTypeOrBuilder {
      // Construct using com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType.newBuilder()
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
        reportType_ = com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType.Type.STATIC;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType getDefaultInstanceForType() {
        return com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType.getDefaultInstance();
      }

      public com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType build() {
        com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType buildPartial() {
        com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType result = new com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.reportType_ = reportType_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType other) {
        if (other == com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType.getDefaultInstance()) return this;
        if (other.hasReportType()) {
          setReportType(other.getReportType());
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
              com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType.Type value = com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType.Type.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000001;
                reportType_ = value;
              }
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional Type report_type = 1;
      private com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType.Type reportType_ = com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType.Type.STATIC;
      public boolean hasReportType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType.Type getReportType() {
        return reportType_;
      }
      public Builder setReportType(com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType.Type value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        reportType_ = value;

        return this;
      }
      public Builder clearReportType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        reportType_ = com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType.Type.STATIC;

        return this;
      }

    }

    static {
      defaultInstance = new ReportType(true);
      defaultInstance.initFields();
    }
  }

  public interface CameraTypeOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional CamType camera_type = 1;
    boolean hasCameraType();
    com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType.CamType getCameraType();
  }
  public static final class CameraType extends
      com.google.protobuf.GeneratedMessageLite
      implements CameraTypeOrBuilder {
    // Use CameraType.newBuilder() to construct.
    private CameraType(Builder builder) {
      super(builder);
    }
    private CameraType(boolean noInit) {}

    private static final CameraType defaultInstance;
    public static CameraType getDefaultInstance() {
      return defaultInstance;
    }

    public CameraType getDefaultInstanceForType() {
      return defaultInstance;
    }

    public enum CamType
        implements com.google.protobuf.Internal.EnumLite {
      UNKNOWN(0, 0),
      FIXED_SPEED(1, 1),
      FIXED_REDLIGHT(2, 2),
      MOBILE(3, 3),
      RED_AND_SPEED(4, 4),
      TEMPORARY(5, 5),
      AVERAGE_SPEED(6, 6),
      VARIABLE(7, 7),
      OTHER(8, 100),
      ACCIDENT(9, 101),
      HAZARD(10, 102),
      ROAD_CLOSURE(11, 103),
      ROAD_WORK(12, 104),
      WEATHER(13, 105),
      ;

      public static final int UNKNOWN_VALUE = 0;
      public static final int FIXED_SPEED_VALUE = 1;
      public static final int FIXED_REDLIGHT_VALUE = 2;
      public static final int MOBILE_VALUE = 3;
      public static final int RED_AND_SPEED_VALUE = 4;
      public static final int TEMPORARY_VALUE = 5;
      public static final int AVERAGE_SPEED_VALUE = 6;
      public static final int VARIABLE_VALUE = 7;
      public static final int OTHER_VALUE = 100;
      public static final int ACCIDENT_VALUE = 101;
      public static final int HAZARD_VALUE = 102;
      public static final int ROAD_CLOSURE_VALUE = 103;
      public static final int ROAD_WORK_VALUE = 104;
      public static final int WEATHER_VALUE = 105;


      public final int getNumber() { return value; }

      public static CamType valueOf(int value) {
        switch (value) {
          case 0: return UNKNOWN;
          case 1: return FIXED_SPEED;
          case 2: return FIXED_REDLIGHT;
          case 3: return MOBILE;
          case 4: return RED_AND_SPEED;
          case 5: return TEMPORARY;
          case 6: return AVERAGE_SPEED;
          case 7: return VARIABLE;
          case 100: return OTHER;
          case 101: return ACCIDENT;
          case 102: return HAZARD;
          case 103: return ROAD_CLOSURE;
          case 104: return ROAD_WORK;
          case 105: return WEATHER;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<CamType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static com.google.protobuf.Internal.EnumLiteMap<CamType>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<CamType>() {
              public CamType findValueByNumber(int number) {
                return CamType.valueOf(number);
              }
            };

      private final int value;

      private CamType(int index, int value) {
        this.value = value;
      }
    }

    private int bitField0_;
    // optional CamType camera_type = 1;
    public static final int CAMERA_TYPE_FIELD_NUMBER = 1;
    private com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType.CamType cameraType_;
    public boolean hasCameraType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType.CamType getCameraType() {
      return cameraType_;
    }

    private void initFields() {
      cameraType_ = com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType.CamType.UNKNOWN;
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
        output.writeEnum(1, cameraType_.getNumber());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, cameraType_.getNumber());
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

    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType parseDelimitedFrom(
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
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType, Builder>
        implements com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraTypeOrBuilder {
      // Construct using com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType.newBuilder()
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
        cameraType_ = com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType.CamType.UNKNOWN;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType getDefaultInstanceForType() {
        return com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType.getDefaultInstance();
      }

      public com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType build() {
        com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType buildPartial() {
        com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType result = new com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.cameraType_ = cameraType_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType other) {
        if (other == com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType.getDefaultInstance()) return this;
        if (other.hasCameraType()) {
          setCameraType(other.getCameraType());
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
              com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType.CamType value = com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType.CamType.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000001;
                cameraType_ = value;
              }
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional CamType camera_type = 1;
      private com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType.CamType cameraType_ = com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType.CamType.UNKNOWN;
      public boolean hasCameraType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType.CamType getCameraType() {
        return cameraType_;
      }
      public Builder setCameraType(com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType.CamType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        cameraType_ = value;

        return this;
      }
      public Builder clearCameraType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        cameraType_ = com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType.CamType.UNKNOWN;

        return this;
      }

    }

    static {
      defaultInstance = new CameraType(true);
      defaultInstance.initFields();
    }
  }

  public interface SpeedStructOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional uint32 speed_value = 1;
    boolean hasSpeedValue();
    int getSpeedValue();

    // optional bool is_mph = 2;
    boolean hasIsMph();
    boolean getIsMph();
  }
  public static final class SpeedStruct extends
      com.google.protobuf.GeneratedMessageLite
      implements SpeedStructOrBuilder {
    // Use SpeedStruct.newBuilder() to construct.
    private SpeedStruct(Builder builder) {
      super(builder);
    }
    private SpeedStruct(boolean noInit) {}

    private static final SpeedStruct defaultInstance;
    public static SpeedStruct getDefaultInstance() {
      return defaultInstance;
    }

    public SpeedStruct getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional uint32 speed_value = 1;
    public static final int SPEED_VALUE_FIELD_NUMBER = 1;
    private int speedValue_;
    public boolean hasSpeedValue() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getSpeedValue() {
      return speedValue_;
    }

    // optional bool is_mph = 2;
    public static final int IS_MPH_FIELD_NUMBER = 2;
    private boolean isMph_;
    public boolean hasIsMph() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public boolean getIsMph() {
      return isMph_;
    }

    private void initFields() {
      speedValue_ = 0;
      isMph_ = false;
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
        output.writeUInt32(1, speedValue_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBool(2, isMph_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(1, speedValue_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(2, isMph_);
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

    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.SpeedStruct parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.SpeedStruct parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.SpeedStruct parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.SpeedStruct parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.SpeedStruct parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.SpeedStruct parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.SpeedStruct parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.SpeedStruct parseDelimitedFrom(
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
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.SpeedStruct parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.SpeedStruct parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.RealTimeSafetyCameraProto.SpeedStruct prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.RealTimeSafetyCameraProto.SpeedStruct, Builder>
        implements com.garmin.proto.generated.RealTimeSafetyCameraProto.SpeedStructOrBuilder {
      // Construct using com.garmin.proto.generated.RealTimeSafetyCameraProto.SpeedStruct.newBuilder()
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
        speedValue_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        isMph_ = false;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.RealTimeSafetyCameraProto.SpeedStruct getDefaultInstanceForType() {
        return com.garmin.proto.generated.RealTimeSafetyCameraProto.SpeedStruct.getDefaultInstance();
      }

      public com.garmin.proto.generated.RealTimeSafetyCameraProto.SpeedStruct build() {
        com.garmin.proto.generated.RealTimeSafetyCameraProto.SpeedStruct result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.RealTimeSafetyCameraProto.SpeedStruct buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.RealTimeSafetyCameraProto.SpeedStruct result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.RealTimeSafetyCameraProto.SpeedStruct buildPartial() {
        com.garmin.proto.generated.RealTimeSafetyCameraProto.SpeedStruct result = new com.garmin.proto.generated.RealTimeSafetyCameraProto.SpeedStruct(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.speedValue_ = speedValue_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.isMph_ = isMph_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.RealTimeSafetyCameraProto.SpeedStruct other) {
        if (other == com.garmin.proto.generated.RealTimeSafetyCameraProto.SpeedStruct.getDefaultInstance()) return this;
        if (other.hasSpeedValue()) {
          setSpeedValue(other.getSpeedValue());
        }
        if (other.hasIsMph()) {
          setIsMph(other.getIsMph());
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
              bitField0_ |= 0x00000001;
              speedValue_ = input.readUInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              isMph_ = input.readBool();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional uint32 speed_value = 1;
      private int speedValue_ ;
      public boolean hasSpeedValue() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getSpeedValue() {
        return speedValue_;
      }
      public Builder setSpeedValue(int value) {
        bitField0_ |= 0x00000001;
        speedValue_ = value;

        return this;
      }
      public Builder clearSpeedValue() {
        bitField0_ = (bitField0_ & ~0x00000001);
        speedValue_ = 0;

        return this;
      }

      // optional bool is_mph = 2;
      private boolean isMph_ ;
      public boolean hasIsMph() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public boolean getIsMph() {
        return isMph_;
      }
      public Builder setIsMph(boolean value) {
        bitField0_ |= 0x00000002;
        isMph_ = value;

        return this;
      }
      public Builder clearIsMph() {
        bitField0_ = (bitField0_ & ~0x00000002);
        isMph_ = false;

        return this;
      }

    }

    static {
      defaultInstance = new SpeedStruct(true);
      defaultInstance.initFields();
    }
  }

  public interface RealTimeSafetyCamOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional ScPoint position = 1;
    boolean hasPosition();
    com.garmin.proto.generated.DataTypesProto.ScPoint getPosition();

    // optional ReportType type = 2;
    boolean hasType();
    com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType getType();

    // optional CameraType type_of_camera = 3;
    boolean hasTypeOfCamera();
    com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType getTypeOfCamera();

    // optional SpeedStruct speed_struct = 4;
    boolean hasSpeedStruct();
    com.garmin.proto.generated.RealTimeSafetyCameraProto.SpeedStruct getSpeedStruct();
  }
  public static final class RealTimeSafetyCam extends
      com.google.protobuf.GeneratedMessageLite
      implements RealTimeSafetyCamOrBuilder {
    // Use RealTimeSafetyCam.newBuilder() to construct.
    private RealTimeSafetyCam(Builder builder) {
      super(builder);
    }
    private RealTimeSafetyCam(boolean noInit) {}

    private static final RealTimeSafetyCam defaultInstance;
    public static RealTimeSafetyCam getDefaultInstance() {
      return defaultInstance;
    }

    public RealTimeSafetyCam getDefaultInstanceForType() {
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

    // optional ReportType type = 2;
    public static final int TYPE_FIELD_NUMBER = 2;
    private com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType getType() {
      return type_;
    }

    // optional CameraType type_of_camera = 3;
    public static final int TYPE_OF_CAMERA_FIELD_NUMBER = 3;
    private com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType typeOfCamera_;
    public boolean hasTypeOfCamera() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType getTypeOfCamera() {
      return typeOfCamera_;
    }

    // optional SpeedStruct speed_struct = 4;
    public static final int SPEED_STRUCT_FIELD_NUMBER = 4;
    private com.garmin.proto.generated.RealTimeSafetyCameraProto.SpeedStruct speedStruct_;
    public boolean hasSpeedStruct() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public com.garmin.proto.generated.RealTimeSafetyCameraProto.SpeedStruct getSpeedStruct() {
      return speedStruct_;
    }

    private void initFields() {
      position_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();
      type_ = com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType.getDefaultInstance();
      typeOfCamera_ = com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType.getDefaultInstance();
      speedStruct_ = com.garmin.proto.generated.RealTimeSafetyCameraProto.SpeedStruct.getDefaultInstance();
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
        output.writeMessage(2, type_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, typeOfCamera_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, speedStruct_);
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
          .computeMessageSize(2, type_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, typeOfCamera_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, speedStruct_);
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

    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCam parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCam parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCam parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCam parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCam parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCam parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCam parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCam parseDelimitedFrom(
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
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCam parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCam parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCam prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCam, Builder>
        implements com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamOrBuilder {
      // Construct using com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCam.newBuilder()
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
        type_ = com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        typeOfCamera_ = com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000004);
        speedStruct_ = com.garmin.proto.generated.RealTimeSafetyCameraProto.SpeedStruct.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCam getDefaultInstanceForType() {
        return com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCam.getDefaultInstance();
      }

      public com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCam build() {
        com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCam result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCam buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCam result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCam buildPartial() {
        com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCam result = new com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCam(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.position_ = position_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.typeOfCamera_ = typeOfCamera_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.speedStruct_ = speedStruct_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCam other) {
        if (other == com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCam.getDefaultInstance()) return this;
        if (other.hasPosition()) {
          mergePosition(other.getPosition());
        }
        if (other.hasType()) {
          mergeType(other.getType());
        }
        if (other.hasTypeOfCamera()) {
          mergeTypeOfCamera(other.getTypeOfCamera());
        }
        if (other.hasSpeedStruct()) {
          mergeSpeedStruct(other.getSpeedStruct());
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
              com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType.Builder subBuilder = com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType.newBuilder();
              if (hasType()) {
                subBuilder.mergeFrom(getType());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setType(subBuilder.buildPartial());
              break;
            }
            case 26: {
              com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType.Builder subBuilder = com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType.newBuilder();
              if (hasTypeOfCamera()) {
                subBuilder.mergeFrom(getTypeOfCamera());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setTypeOfCamera(subBuilder.buildPartial());
              break;
            }
            case 34: {
              com.garmin.proto.generated.RealTimeSafetyCameraProto.SpeedStruct.Builder subBuilder = com.garmin.proto.generated.RealTimeSafetyCameraProto.SpeedStruct.newBuilder();
              if (hasSpeedStruct()) {
                subBuilder.mergeFrom(getSpeedStruct());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setSpeedStruct(subBuilder.buildPartial());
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

      // optional ReportType type = 2;
      private com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType type_ = com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType.getDefaultInstance();
      public boolean hasType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType getType() {
        return type_;
      }
      public Builder setType(com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        type_ = value;

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder setType(
          com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType.Builder builderForValue) {
        type_ = builderForValue.build();

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder mergeType(com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            type_ != com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType.getDefaultInstance()) {
          type_ =
            com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType.newBuilder(type_).mergeFrom(value).buildPartial();
        } else {
          type_ = value;
        }

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearType() {
        type_ = com.garmin.proto.generated.RealTimeSafetyCameraProto.ReportType.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      // optional CameraType type_of_camera = 3;
      private com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType typeOfCamera_ = com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType.getDefaultInstance();
      public boolean hasTypeOfCamera() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType getTypeOfCamera() {
        return typeOfCamera_;
      }
      public Builder setTypeOfCamera(com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        typeOfCamera_ = value;

        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder setTypeOfCamera(
          com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType.Builder builderForValue) {
        typeOfCamera_ = builderForValue.build();

        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder mergeTypeOfCamera(com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType value) {
        if (((bitField0_ & 0x00000004) == 0x00000004) &&
            typeOfCamera_ != com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType.getDefaultInstance()) {
          typeOfCamera_ =
            com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType.newBuilder(typeOfCamera_).mergeFrom(value).buildPartial();
        } else {
          typeOfCamera_ = value;
        }

        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder clearTypeOfCamera() {
        typeOfCamera_ = com.garmin.proto.generated.RealTimeSafetyCameraProto.CameraType.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      // optional SpeedStruct speed_struct = 4;
      private com.garmin.proto.generated.RealTimeSafetyCameraProto.SpeedStruct speedStruct_ = com.garmin.proto.generated.RealTimeSafetyCameraProto.SpeedStruct.getDefaultInstance();
      public boolean hasSpeedStruct() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public com.garmin.proto.generated.RealTimeSafetyCameraProto.SpeedStruct getSpeedStruct() {
        return speedStruct_;
      }
      public Builder setSpeedStruct(com.garmin.proto.generated.RealTimeSafetyCameraProto.SpeedStruct value) {
        if (value == null) {
          throw new NullPointerException();
        }
        speedStruct_ = value;

        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder setSpeedStruct(
          com.garmin.proto.generated.RealTimeSafetyCameraProto.SpeedStruct.Builder builderForValue) {
        speedStruct_ = builderForValue.build();

        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder mergeSpeedStruct(com.garmin.proto.generated.RealTimeSafetyCameraProto.SpeedStruct value) {
        if (((bitField0_ & 0x00000008) == 0x00000008) &&
            speedStruct_ != com.garmin.proto.generated.RealTimeSafetyCameraProto.SpeedStruct.getDefaultInstance()) {
          speedStruct_ =
            com.garmin.proto.generated.RealTimeSafetyCameraProto.SpeedStruct.newBuilder(speedStruct_).mergeFrom(value).buildPartial();
        } else {
          speedStruct_ = value;
        }

        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder clearSpeedStruct() {
        speedStruct_ = com.garmin.proto.generated.RealTimeSafetyCameraProto.SpeedStruct.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

    }

    static {
      defaultInstance = new RealTimeSafetyCam(true);
      defaultInstance.initFields();
    }
  }

}
