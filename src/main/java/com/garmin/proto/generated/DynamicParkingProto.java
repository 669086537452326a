// Generated code (protobuf 2.4.1 lite style). DO NOT EDIT!
// source: DynamicParkingProto.proto

package com.garmin.proto.generated;

public final class DynamicParkingProto {
  private DynamicParkingProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface DynamicParkingRequestOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional DynamicParkingNearRequest parking_near_request = 1;
    boolean hasParkingNearRequest();
    com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearRequest getParkingNearRequest();
  }
  public static final class DynamicParkingRequest extends
      com.google.protobuf.GeneratedMessageLite
      implements DynamicParkingRequestOrBuilder {
    // Use DynamicParkingRequest.newBuilder() to construct.
    private DynamicParkingRequest(Builder builder) {
      super(builder);
    }
    private DynamicParkingRequest(boolean noInit) {}

    private static final DynamicParkingRequest defaultInstance;
    public static DynamicParkingRequest getDefaultInstance() {
      return defaultInstance;
    }

    public DynamicParkingRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional DynamicParkingNearRequest parking_near_request = 1;
    public static final int PARKING_NEAR_REQUEST_FIELD_NUMBER = 1;
    private com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearRequest parkingNearRequest_;
    public boolean hasParkingNearRequest() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearRequest getParkingNearRequest() {
      return parkingNearRequest_;
    }

    private void initFields() {
      parkingNearRequest_ = com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearRequest.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (hasParkingNearRequest()) {
        if (!getParkingNearRequest().isInitialized()) {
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
        output.writeMessage(1, parkingNearRequest_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, parkingNearRequest_);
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

    public static com.garmin.proto.generated.DynamicParkingProto.DynamicParkingRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.DynamicParkingRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.DynamicParkingRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.DynamicParkingRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.DynamicParkingRequest parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.DynamicParkingRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.DynamicParkingRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.DynamicParkingProto.DynamicParkingRequest parseDelimitedFrom(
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
    public static com.garmin.proto.generated.DynamicParkingProto.DynamicParkingRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.DynamicParkingRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.DynamicParkingProto.DynamicParkingRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.DynamicParkingProto.DynamicParkingRequest, Builder>
        implements com.garmin.proto.generated.DynamicParkingProto.DynamicParkingRequestOrBuilder {
      // Construct using com.garmin.proto.generated.DynamicParkingProto.DynamicParkingRequest.newBuilder()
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
        parkingNearRequest_ = com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.DynamicParkingProto.DynamicParkingRequest getDefaultInstanceForType() {
        return com.garmin.proto.generated.DynamicParkingProto.DynamicParkingRequest.getDefaultInstance();
      }

      public com.garmin.proto.generated.DynamicParkingProto.DynamicParkingRequest build() {
        com.garmin.proto.generated.DynamicParkingProto.DynamicParkingRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.DynamicParkingProto.DynamicParkingRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.DynamicParkingProto.DynamicParkingRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.DynamicParkingProto.DynamicParkingRequest buildPartial() {
        com.garmin.proto.generated.DynamicParkingProto.DynamicParkingRequest result = new com.garmin.proto.generated.DynamicParkingProto.DynamicParkingRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.parkingNearRequest_ = parkingNearRequest_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.DynamicParkingProto.DynamicParkingRequest other) {
        if (other == com.garmin.proto.generated.DynamicParkingProto.DynamicParkingRequest.getDefaultInstance()) return this;
        if (other.hasParkingNearRequest()) {
          mergeParkingNearRequest(other.getParkingNearRequest());
        }
        return this;
      }

      public final boolean isInitialized() {
        if (hasParkingNearRequest()) {
          if (!getParkingNearRequest().isInitialized()) {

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
              com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearRequest.Builder subBuilder = com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearRequest.newBuilder();
              if (hasParkingNearRequest()) {
                subBuilder.mergeFrom(getParkingNearRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setParkingNearRequest(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional DynamicParkingNearRequest parking_near_request = 1;
      private com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearRequest parkingNearRequest_ = com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearRequest.getDefaultInstance();
      public boolean hasParkingNearRequest() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearRequest getParkingNearRequest() {
        return parkingNearRequest_;
      }
      public Builder setParkingNearRequest(com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        parkingNearRequest_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setParkingNearRequest(
          com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearRequest.Builder builderForValue) {
        parkingNearRequest_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder mergeParkingNearRequest(com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearRequest value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            parkingNearRequest_ != com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearRequest.getDefaultInstance()) {
          parkingNearRequest_ =
            com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearRequest.newBuilder(parkingNearRequest_).mergeFrom(value).buildPartial();
        } else {
          parkingNearRequest_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearParkingNearRequest() {
        parkingNearRequest_ = com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearRequest.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

    }

    static {
      defaultInstance = new DynamicParkingRequest(true);
      defaultInstance.initFields();
    }
  }

  public interface DynamicParkingResponseOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional DynamicParkingNearResponse parking_near_response = 1;
    boolean hasParkingNearResponse();
    com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearResponse getParkingNearResponse();
  }
  public static final class DynamicParkingResponse extends
      com.google.protobuf.GeneratedMessageLite
      implements DynamicParkingResponseOrBuilder {
    // Use DynamicParkingResponse.newBuilder() to construct.
    private DynamicParkingResponse(Builder builder) {
      super(builder);
    }
    private DynamicParkingResponse(boolean noInit) {}

    private static final DynamicParkingResponse defaultInstance;
    public static DynamicParkingResponse getDefaultInstance() {
      return defaultInstance;
    }

    public DynamicParkingResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional DynamicParkingNearResponse parking_near_response = 1;
    public static final int PARKING_NEAR_RESPONSE_FIELD_NUMBER = 1;
    private com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearResponse parkingNearResponse_;
    public boolean hasParkingNearResponse() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearResponse getParkingNearResponse() {
      return parkingNearResponse_;
    }

    private void initFields() {
      parkingNearResponse_ = com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearResponse.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (hasParkingNearResponse()) {
        if (!getParkingNearResponse().isInitialized()) {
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
        output.writeMessage(1, parkingNearResponse_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, parkingNearResponse_);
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

    public static com.garmin.proto.generated.DynamicParkingProto.DynamicParkingResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.DynamicParkingResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.DynamicParkingResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.DynamicParkingResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.DynamicParkingResponse parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.DynamicParkingResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.DynamicParkingResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.DynamicParkingProto.DynamicParkingResponse parseDelimitedFrom(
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
    public static com.garmin.proto.generated.DynamicParkingProto.DynamicParkingResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.DynamicParkingResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.DynamicParkingProto.DynamicParkingResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.DynamicParkingProto.DynamicParkingResponse, Builder>
        implements com.garmin.proto.generated.DynamicParkingProto.DynamicParkingResponseOrBuilder {
      // Construct using com.garmin.proto.generated.DynamicParkingProto.DynamicParkingResponse.newBuilder()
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
        parkingNearResponse_ = com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearResponse.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.DynamicParkingProto.DynamicParkingResponse getDefaultInstanceForType() {
        return com.garmin.proto.generated.DynamicParkingProto.DynamicParkingResponse.getDefaultInstance();
      }

      public com.garmin.proto.generated.DynamicParkingProto.DynamicParkingResponse build() {
        com.garmin.proto.generated.DynamicParkingProto.DynamicParkingResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.DynamicParkingProto.DynamicParkingResponse buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.DynamicParkingProto.DynamicParkingResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.DynamicParkingProto.DynamicParkingResponse buildPartial() {
        com.garmin.proto.generated.DynamicParkingProto.DynamicParkingResponse result = new com.garmin.proto.generated.DynamicParkingProto.DynamicParkingResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.parkingNearResponse_ = parkingNearResponse_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.DynamicParkingProto.DynamicParkingResponse other) {
        if (other == com.garmin.proto.generated.DynamicParkingProto.DynamicParkingResponse.getDefaultInstance()) return this;
        if (other.hasParkingNearResponse()) {
          mergeParkingNearResponse(other.getParkingNearResponse());
        }
        return this;
      }

      public final boolean isInitialized() {
        if (hasParkingNearResponse()) {
          if (!getParkingNearResponse().isInitialized()) {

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
              com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearResponse.Builder subBuilder = com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearResponse.newBuilder();
              if (hasParkingNearResponse()) {
                subBuilder.mergeFrom(getParkingNearResponse());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setParkingNearResponse(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional DynamicParkingNearResponse parking_near_response = 1;
      private com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearResponse parkingNearResponse_ = com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearResponse.getDefaultInstance();
      public boolean hasParkingNearResponse() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearResponse getParkingNearResponse() {
        return parkingNearResponse_;
      }
      public Builder setParkingNearResponse(com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        parkingNearResponse_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setParkingNearResponse(
          com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearResponse.Builder builderForValue) {
        parkingNearResponse_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder mergeParkingNearResponse(com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearResponse value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            parkingNearResponse_ != com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearResponse.getDefaultInstance()) {
          parkingNearResponse_ =
            com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearResponse.newBuilder(parkingNearResponse_).mergeFrom(value).buildPartial();
        } else {
          parkingNearResponse_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearParkingNearResponse() {
        parkingNearResponse_ = com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearResponse.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

    }

    static {
      defaultInstance = new DynamicParkingResponse(true);
      defaultInstance.initFields();
    }
  }

  public interface DynamicParkingNearRequestOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional ScPoint coordinates = 1;
    boolean hasCoordinates();
    com.garmin.proto.generated.DataTypesProto.ScPoint getCoordinates();

    // optional Language language = 2;
    boolean hasLanguage();
    com.garmin.proto.generated.DataTypesProto.Language getLanguage();

    // optional RequestRecordData records_request = 3;
    boolean hasRecordsRequest();
    com.garmin.proto.generated.DataTypesProto.RequestRecordData getRecordsRequest();

    // optional int32 search_radius = 4;
    boolean hasSearchRadius();
    int getSearchRadius();

    // optional int32 offset = 5;
    boolean hasOffset();
    int getOffset();

    // optional bool extra_data_requested = 6;
    boolean hasExtraDataRequested();
    boolean getExtraDataRequested();
  }
  public static final class DynamicParkingNearRequest extends
      com.google.protobuf.GeneratedMessageLite
      implements DynamicParkingNearRequestOrBuilder {
    // Use DynamicParkingNearRequest.newBuilder() to construct.
    private DynamicParkingNearRequest(Builder builder) {
      super(builder);
    }
    private DynamicParkingNearRequest(boolean noInit) {}

    private static final DynamicParkingNearRequest defaultInstance;
    public static DynamicParkingNearRequest getDefaultInstance() {
      return defaultInstance;
    }

    public DynamicParkingNearRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional ScPoint coordinates = 1;
    public static final int COORDINATES_FIELD_NUMBER = 1;
    private com.garmin.proto.generated.DataTypesProto.ScPoint coordinates_;
    public boolean hasCoordinates() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.DataTypesProto.ScPoint getCoordinates() {
      return coordinates_;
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

    // optional RequestRecordData records_request = 3;
    public static final int RECORDS_REQUEST_FIELD_NUMBER = 3;
    private com.garmin.proto.generated.DataTypesProto.RequestRecordData recordsRequest_;
    public boolean hasRecordsRequest() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public com.garmin.proto.generated.DataTypesProto.RequestRecordData getRecordsRequest() {
      return recordsRequest_;
    }

    // optional int32 search_radius = 4;
    public static final int SEARCH_RADIUS_FIELD_NUMBER = 4;
    private int searchRadius_;
    public boolean hasSearchRadius() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getSearchRadius() {
      return searchRadius_;
    }

    // optional int32 offset = 5;
    public static final int OFFSET_FIELD_NUMBER = 5;
    private int offset_;
    public boolean hasOffset() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getOffset() {
      return offset_;
    }

    // optional bool extra_data_requested = 6;
    public static final int EXTRA_DATA_REQUESTED_FIELD_NUMBER = 6;
    private boolean extraDataRequested_;
    public boolean hasExtraDataRequested() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public boolean getExtraDataRequested() {
      return extraDataRequested_;
    }

    private void initFields() {
      coordinates_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();
      language_ = com.garmin.proto.generated.DataTypesProto.Language.getDefaultInstance();
      recordsRequest_ = com.garmin.proto.generated.DataTypesProto.RequestRecordData.getDefaultInstance();
      searchRadius_ = 0;
      offset_ = 0;
      extraDataRequested_ = false;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (hasCoordinates()) {
        if (!getCoordinates().isInitialized()) {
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
        output.writeMessage(1, coordinates_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, language_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, recordsRequest_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, searchRadius_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(5, offset_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBool(6, extraDataRequested_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, coordinates_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, language_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, recordsRequest_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, searchRadius_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, offset_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(6, extraDataRequested_);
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

    public static com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearRequest parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearRequest parseDelimitedFrom(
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
    public static com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearRequest, Builder>
        implements com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearRequestOrBuilder {
      // Construct using com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearRequest.newBuilder()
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
        coordinates_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        language_ = com.garmin.proto.generated.DataTypesProto.Language.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        recordsRequest_ = com.garmin.proto.generated.DataTypesProto.RequestRecordData.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000004);
        searchRadius_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        offset_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        extraDataRequested_ = false;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearRequest getDefaultInstanceForType() {
        return com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearRequest.getDefaultInstance();
      }

      public com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearRequest build() {
        com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearRequest buildPartial() {
        com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearRequest result = new com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.coordinates_ = coordinates_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.language_ = language_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.recordsRequest_ = recordsRequest_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.searchRadius_ = searchRadius_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.offset_ = offset_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.extraDataRequested_ = extraDataRequested_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearRequest other) {
        if (other == com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearRequest.getDefaultInstance()) return this;
        if (other.hasCoordinates()) {
          mergeCoordinates(other.getCoordinates());
        }
        if (other.hasLanguage()) {
          mergeLanguage(other.getLanguage());
        }
        if (other.hasRecordsRequest()) {
          mergeRecordsRequest(other.getRecordsRequest());
        }
        if (other.hasSearchRadius()) {
          setSearchRadius(other.getSearchRadius());
        }
        if (other.hasOffset()) {
          setOffset(other.getOffset());
        }
        if (other.hasExtraDataRequested()) {
          setExtraDataRequested(other.getExtraDataRequested());
        }
        return this;
      }

      public final boolean isInitialized() {
        if (hasCoordinates()) {
          if (!getCoordinates().isInitialized()) {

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
              if (hasCoordinates()) {
                subBuilder.mergeFrom(getCoordinates());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setCoordinates(subBuilder.buildPartial());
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
              com.garmin.proto.generated.DataTypesProto.RequestRecordData.Builder subBuilder = com.garmin.proto.generated.DataTypesProto.RequestRecordData.newBuilder();
              if (hasRecordsRequest()) {
                subBuilder.mergeFrom(getRecordsRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setRecordsRequest(subBuilder.buildPartial());
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              searchRadius_ = input.readInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              offset_ = input.readInt32();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              extraDataRequested_ = input.readBool();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional ScPoint coordinates = 1;
      private com.garmin.proto.generated.DataTypesProto.ScPoint coordinates_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();
      public boolean hasCoordinates() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.DataTypesProto.ScPoint getCoordinates() {
        return coordinates_;
      }
      public Builder setCoordinates(com.garmin.proto.generated.DataTypesProto.ScPoint value) {
        if (value == null) {
          throw new NullPointerException();
        }
        coordinates_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setCoordinates(
          com.garmin.proto.generated.DataTypesProto.ScPoint.Builder builderForValue) {
        coordinates_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder mergeCoordinates(com.garmin.proto.generated.DataTypesProto.ScPoint value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            coordinates_ != com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance()) {
          coordinates_ =
            com.garmin.proto.generated.DataTypesProto.ScPoint.newBuilder(coordinates_).mergeFrom(value).buildPartial();
        } else {
          coordinates_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearCoordinates() {
        coordinates_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();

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

      // optional RequestRecordData records_request = 3;
      private com.garmin.proto.generated.DataTypesProto.RequestRecordData recordsRequest_ = com.garmin.proto.generated.DataTypesProto.RequestRecordData.getDefaultInstance();
      public boolean hasRecordsRequest() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public com.garmin.proto.generated.DataTypesProto.RequestRecordData getRecordsRequest() {
        return recordsRequest_;
      }
      public Builder setRecordsRequest(com.garmin.proto.generated.DataTypesProto.RequestRecordData value) {
        if (value == null) {
          throw new NullPointerException();
        }
        recordsRequest_ = value;

        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder setRecordsRequest(
          com.garmin.proto.generated.DataTypesProto.RequestRecordData.Builder builderForValue) {
        recordsRequest_ = builderForValue.build();

        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder mergeRecordsRequest(com.garmin.proto.generated.DataTypesProto.RequestRecordData value) {
        if (((bitField0_ & 0x00000004) == 0x00000004) &&
            recordsRequest_ != com.garmin.proto.generated.DataTypesProto.RequestRecordData.getDefaultInstance()) {
          recordsRequest_ =
            com.garmin.proto.generated.DataTypesProto.RequestRecordData.newBuilder(recordsRequest_).mergeFrom(value).buildPartial();
        } else {
          recordsRequest_ = value;
        }

        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder clearRecordsRequest() {
        recordsRequest_ = com.garmin.proto.generated.DataTypesProto.RequestRecordData.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      // optional int32 search_radius = 4;
      private int searchRadius_ ;
      public boolean hasSearchRadius() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getSearchRadius() {
        return searchRadius_;
      }
      public Builder setSearchRadius(int value) {
        bitField0_ |= 0x00000008;
        searchRadius_ = value;

        return this;
      }
      public Builder clearSearchRadius() {
        bitField0_ = (bitField0_ & ~0x00000008);
        searchRadius_ = 0;

        return this;
      }

      // optional int32 offset = 5;
      private int offset_ ;
      public boolean hasOffset() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getOffset() {
        return offset_;
      }
      public Builder setOffset(int value) {
        bitField0_ |= 0x00000010;
        offset_ = value;

        return this;
      }
      public Builder clearOffset() {
        bitField0_ = (bitField0_ & ~0x00000010);
        offset_ = 0;

        return this;
      }

      // optional bool extra_data_requested = 6;
      private boolean extraDataRequested_ ;
      public boolean hasExtraDataRequested() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public boolean getExtraDataRequested() {
        return extraDataRequested_;
      }
      public Builder setExtraDataRequested(boolean value) {
        bitField0_ |= 0x00000020;
        extraDataRequested_ = value;

        return this;
      }
      public Builder clearExtraDataRequested() {
        bitField0_ = (bitField0_ & ~0x00000020);
        extraDataRequested_ = false;

        return this;
      }

    }

    static {
      defaultInstance = new DynamicParkingNearRequest(true);
      defaultInstance.initFields();
    }
  }

  public interface DynamicParkingNearResponseOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // repeated ParkingFacilityInfo parking_info = 1;
    java.util.List<com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo>
        getParkingInfoList();
    com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo getParkingInfo(int index);
    int getParkingInfoCount();

    // optional ResponseRecordData records_response = 2;
    boolean hasRecordsResponse();
    com.garmin.proto.generated.DataTypesProto.ResponseRecordData getRecordsResponse();
  }
  public static final class DynamicParkingNearResponse extends
      com.google.protobuf.GeneratedMessageLite
      implements DynamicParkingNearResponseOrBuilder {
    // Use DynamicParkingNearResponse.newBuilder() to construct.
    private DynamicParkingNearResponse(Builder builder) {
      super(builder);
    }
    private DynamicParkingNearResponse(boolean noInit) {}

    private static final DynamicParkingNearResponse defaultInstance;
    public static DynamicParkingNearResponse getDefaultInstance() {
      return defaultInstance;
    }

    public DynamicParkingNearResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // repeated ParkingFacilityInfo parking_info = 1;
    public static final int PARKING_INFO_FIELD_NUMBER = 1;
    private java.util.List<com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo> parkingInfo_;
    public java.util.List<com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo> getParkingInfoList() {
      return parkingInfo_;
    }
    public java.util.List<? extends com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfoOrBuilder>
        getParkingInfoOrBuilderList() {
      return parkingInfo_;
    }
    public int getParkingInfoCount() {
      return parkingInfo_.size();
    }
    public com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo getParkingInfo(int index) {
      return parkingInfo_.get(index);
    }
    public com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfoOrBuilder getParkingInfoOrBuilder(
        int index) {
      return parkingInfo_.get(index);
    }

    // optional ResponseRecordData records_response = 2;
    public static final int RECORDS_RESPONSE_FIELD_NUMBER = 2;
    private com.garmin.proto.generated.DataTypesProto.ResponseRecordData recordsResponse_;
    public boolean hasRecordsResponse() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.DataTypesProto.ResponseRecordData getRecordsResponse() {
      return recordsResponse_;
    }

    private void initFields() {
      parkingInfo_ = java.util.Collections.emptyList();
      recordsResponse_ = com.garmin.proto.generated.DataTypesProto.ResponseRecordData.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      for (int i = 0; i < getParkingInfoCount(); i++) {
        if (!getParkingInfo(i).isInitialized()) {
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
      for (int i = 0; i < parkingInfo_.size(); i++) {
        output.writeMessage(1, parkingInfo_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(2, recordsResponse_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < parkingInfo_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, parkingInfo_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, recordsResponse_);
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

    public static com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearResponse parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearResponse parseDelimitedFrom(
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
    public static com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearResponse, Builder>
        implements com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearResponseOrBuilder {
      // Construct using com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearResponse.newBuilder()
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
        parkingInfo_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        recordsResponse_ = com.garmin.proto.generated.DataTypesProto.ResponseRecordData.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearResponse getDefaultInstanceForType() {
        return com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearResponse.getDefaultInstance();
      }

      public com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearResponse build() {
        com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearResponse buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearResponse buildPartial() {
        com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearResponse result = new com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          parkingInfo_ = java.util.Collections.unmodifiableList(parkingInfo_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.parkingInfo_ = parkingInfo_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000001;
        }
        result.recordsResponse_ = recordsResponse_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearResponse other) {
        if (other == com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearResponse.getDefaultInstance()) return this;
        if (!other.parkingInfo_.isEmpty()) {
          if (parkingInfo_.isEmpty()) {
            parkingInfo_ = other.parkingInfo_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureParkingInfoIsMutable();
            parkingInfo_.addAll(other.parkingInfo_);
          }

        }
        if (other.hasRecordsResponse()) {
          mergeRecordsResponse(other.getRecordsResponse());
        }
        return this;
      }

      public final boolean isInitialized() {
        for (int i = 0; i < getParkingInfoCount(); i++) {
          if (!getParkingInfo(i).isInitialized()) {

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
              com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo.Builder subBuilder = com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addParkingInfo(subBuilder.buildPartial());
              break;
            }
            case 18: {
              com.garmin.proto.generated.DataTypesProto.ResponseRecordData.Builder subBuilder = com.garmin.proto.generated.DataTypesProto.ResponseRecordData.newBuilder();
              if (hasRecordsResponse()) {
                subBuilder.mergeFrom(getRecordsResponse());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setRecordsResponse(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // repeated ParkingFacilityInfo parking_info = 1;
      private java.util.List<com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo> parkingInfo_ =
        java.util.Collections.emptyList();
      private void ensureParkingInfoIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          parkingInfo_ = new java.util.ArrayList<com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo>(parkingInfo_);
          bitField0_ |= 0x00000001;
         }
      }

      public java.util.List<com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo> getParkingInfoList() {
        return java.util.Collections.unmodifiableList(parkingInfo_);
      }
      public int getParkingInfoCount() {
        return parkingInfo_.size();
      }
      public com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo getParkingInfo(int index) {
        return parkingInfo_.get(index);
      }
      public Builder setParkingInfo(
          int index, com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureParkingInfoIsMutable();
        parkingInfo_.set(index, value);

        return this;
      }
      public Builder setParkingInfo(
          int index, com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo.Builder builderForValue) {
        ensureParkingInfoIsMutable();
        parkingInfo_.set(index, builderForValue.build());

        return this;
      }
      public Builder addParkingInfo(com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureParkingInfoIsMutable();
        parkingInfo_.add(value);

        return this;
      }
      public Builder addParkingInfo(
          int index, com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureParkingInfoIsMutable();
        parkingInfo_.add(index, value);

        return this;
      }
      public Builder addParkingInfo(
          com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo.Builder builderForValue) {
        ensureParkingInfoIsMutable();
        parkingInfo_.add(builderForValue.build());

        return this;
      }
      public Builder addParkingInfo(
          int index, com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo.Builder builderForValue) {
        ensureParkingInfoIsMutable();
        parkingInfo_.add(index, builderForValue.build());

        return this;
      }
      public Builder addAllParkingInfo(
          java.lang.Iterable<? extends com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo> values) {
        ensureParkingInfoIsMutable();
        super.addAll(values, parkingInfo_);

        return this;
      }
      public Builder clearParkingInfo() {
        parkingInfo_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);

        return this;
      }
      public Builder removeParkingInfo(int index) {
        ensureParkingInfoIsMutable();
        parkingInfo_.remove(index);

        return this;
      }

      // optional ResponseRecordData records_response = 2;
      private com.garmin.proto.generated.DataTypesProto.ResponseRecordData recordsResponse_ = com.garmin.proto.generated.DataTypesProto.ResponseRecordData.getDefaultInstance();
      public boolean hasRecordsResponse() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.garmin.proto.generated.DataTypesProto.ResponseRecordData getRecordsResponse() {
        return recordsResponse_;
      }
      public Builder setRecordsResponse(com.garmin.proto.generated.DataTypesProto.ResponseRecordData value) {
        if (value == null) {
          throw new NullPointerException();
        }
        recordsResponse_ = value;

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder setRecordsResponse(
          com.garmin.proto.generated.DataTypesProto.ResponseRecordData.Builder builderForValue) {
        recordsResponse_ = builderForValue.build();

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder mergeRecordsResponse(com.garmin.proto.generated.DataTypesProto.ResponseRecordData value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            recordsResponse_ != com.garmin.proto.generated.DataTypesProto.ResponseRecordData.getDefaultInstance()) {
          recordsResponse_ =
            com.garmin.proto.generated.DataTypesProto.ResponseRecordData.newBuilder(recordsResponse_).mergeFrom(value).buildPartial();
        } else {
          recordsResponse_ = value;
        }

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearRecordsResponse() {
        recordsResponse_ = com.garmin.proto.generated.DataTypesProto.ResponseRecordData.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

    }

    static {
      defaultInstance = new DynamicParkingNearResponse(true);
      defaultInstance.initFields();
    }
  }

  public interface DetailedPriceMapOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional int32 min_time = 1;
    boolean hasMinTime();
    int getMinTime();

    // optional int32 max_time = 2;
    boolean hasMaxTime();
    int getMaxTime();

    // optional Currency price = 3;
    boolean hasPrice();
    com.garmin.proto.generated.DataTypesProto.Currency getPrice();

    // optional RateType rate_type = 4;
    boolean hasRateType();
    com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap.RateType getRateType();
  }
  public static final class DetailedPriceMap extends
      com.google.protobuf.GeneratedMessageLite
      implements DetailedPriceMapOrBuilder {
    // Use DetailedPriceMap.newBuilder() to construct.
    private DetailedPriceMap(Builder builder) {
      super(builder);
    }
    private DetailedPriceMap(boolean noInit) {}

    private static final DetailedPriceMap defaultInstance;
    public static DetailedPriceMap getDefaultInstance() {
      return defaultInstance;
    }

    public DetailedPriceMap getDefaultInstanceForType() {
      return defaultInstance;
    }

    public enum RateType
        implements com.google.protobuf.Internal.EnumLite {
      HOURLY(0, 0),
      FLAT(1, 1),
      ;

      public static final int HOURLY_VALUE = 0;
      public static final int FLAT_VALUE = 1;


      public final int getNumber() { return value; }

      public static RateType valueOf(int value) {
        switch (value) {
          case 0: return HOURLY;
          case 1: return FLAT;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<RateType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static com.google.protobuf.Internal.EnumLiteMap<RateType>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<RateType>() {
              public RateType findValueByNumber(int number) {
                return RateType.valueOf(number);
              }
            };

      private final int value;

      private RateType(int index, int value) {
        this.value = value;
      }
    }

    private int bitField0_;
    // optional int32 min_time = 1;
    public static final int MIN_TIME_FIELD_NUMBER = 1;
    private int minTime_;
    public boolean hasMinTime() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getMinTime() {
      return minTime_;
    }

    // optional int32 max_time = 2;
    public static final int MAX_TIME_FIELD_NUMBER = 2;
    private int maxTime_;
    public boolean hasMaxTime() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getMaxTime() {
      return maxTime_;
    }

    // optional Currency price = 3;
    public static final int PRICE_FIELD_NUMBER = 3;
    private com.garmin.proto.generated.DataTypesProto.Currency price_;
    public boolean hasPrice() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public com.garmin.proto.generated.DataTypesProto.Currency getPrice() {
      return price_;
    }

    // optional RateType rate_type = 4;
    public static final int RATE_TYPE_FIELD_NUMBER = 4;
    private com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap.RateType rateType_;
    public boolean hasRateType() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap.RateType getRateType() {
      return rateType_;
    }

    private void initFields() {
      minTime_ = 0;
      maxTime_ = 0;
      price_ = com.garmin.proto.generated.DataTypesProto.Currency.getDefaultInstance();
      rateType_ = com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap.RateType.HOURLY;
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
        output.writeInt32(1, minTime_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, maxTime_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, price_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeEnum(4, rateType_.getNumber());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, minTime_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, maxTime_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, price_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(4, rateType_.getNumber());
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

    public static com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap parseDelimitedFrom(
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
    public static com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap, Builder>
        implements com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMapOrBuilder {
      // Construct using com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap.newBuilder()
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
        minTime_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        maxTime_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        price_ = com.garmin.proto.generated.DataTypesProto.Currency.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000004);
        rateType_ = com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap.RateType.HOURLY;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap getDefaultInstanceForType() {
        return com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap.getDefaultInstance();
      }

      public com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap build() {
        com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap buildPartial() {
        com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap result = new com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.minTime_ = minTime_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.maxTime_ = maxTime_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.price_ = price_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.rateType_ = rateType_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap other) {
        if (other == com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap.getDefaultInstance()) return this;
        if (other.hasMinTime()) {
          setMinTime(other.getMinTime());
        }
        if (other.hasMaxTime()) {
          setMaxTime(other.getMaxTime());
        }
        if (other.hasPrice()) {
          mergePrice(other.getPrice());
        }
        if (other.hasRateType()) {
          setRateType(other.getRateType());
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
              minTime_ = input.readInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              maxTime_ = input.readInt32();
              break;
            }
            case 26: {
              com.garmin.proto.generated.DataTypesProto.Currency.Builder subBuilder = com.garmin.proto.generated.DataTypesProto.Currency.newBuilder();
              if (hasPrice()) {
                subBuilder.mergeFrom(getPrice());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setPrice(subBuilder.buildPartial());
              break;
            }
            case 32: {
              int rawValue = input.readEnum();
              com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap.RateType value = com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap.RateType.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000008;
                rateType_ = value;
              }
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional int32 min_time = 1;
      private int minTime_ ;
      public boolean hasMinTime() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getMinTime() {
        return minTime_;
      }
      public Builder setMinTime(int value) {
        bitField0_ |= 0x00000001;
        minTime_ = value;

        return this;
      }
      public Builder clearMinTime() {
        bitField0_ = (bitField0_ & ~0x00000001);
        minTime_ = 0;

        return this;
      }

      // optional int32 max_time = 2;
      private int maxTime_ ;
      public boolean hasMaxTime() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getMaxTime() {
        return maxTime_;
      }
      public Builder setMaxTime(int value) {
        bitField0_ |= 0x00000002;
        maxTime_ = value;

        return this;
      }
      public Builder clearMaxTime() {
        bitField0_ = (bitField0_ & ~0x00000002);
        maxTime_ = 0;

        return this;
      }

      // optional Currency price = 3;
      private com.garmin.proto.generated.DataTypesProto.Currency price_ = com.garmin.proto.generated.DataTypesProto.Currency.getDefaultInstance();
      public boolean hasPrice() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public com.garmin.proto.generated.DataTypesProto.Currency getPrice() {
        return price_;
      }
      public Builder setPrice(com.garmin.proto.generated.DataTypesProto.Currency value) {
        if (value == null) {
          throw new NullPointerException();
        }
        price_ = value;

        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder setPrice(
          com.garmin.proto.generated.DataTypesProto.Currency.Builder builderForValue) {
        price_ = builderForValue.build();

        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder mergePrice(com.garmin.proto.generated.DataTypesProto.Currency value) {
        if (((bitField0_ & 0x00000004) == 0x00000004) &&
            price_ != com.garmin.proto.generated.DataTypesProto.Currency.getDefaultInstance()) {
          price_ =
            com.garmin.proto.generated.DataTypesProto.Currency.newBuilder(price_).mergeFrom(value).buildPartial();
        } else {
          price_ = value;
        }

        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder clearPrice() {
        price_ = com.garmin.proto.generated.DataTypesProto.Currency.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      // optional RateType rate_type = 4;
      private com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap.RateType rateType_ = com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap.RateType.HOURLY;
      public boolean hasRateType() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap.RateType getRateType() {
        return rateType_;
      }
      public Builder setRateType(com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap.RateType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        rateType_ = value;

        return this;
      }
      public Builder clearRateType() {
        bitField0_ = (bitField0_ & ~0x00000008);
        rateType_ = com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap.RateType.HOURLY;

        return this;
      }

    }

    static {
      defaultInstance = new DetailedPriceMap(true);
      defaultInstance.initFields();
    }
  }

  public interface PricesOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string description = 1;
    boolean hasDescription();
    String getDescription();

    // repeated DetailedPriceMap detailed_price_map = 2;
    java.util.List<com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap>
        getDetailedPriceMapList();
    com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap getDetailedPriceMap(int index);
    int getDetailedPriceMapCount();
  }
  public static final class Prices extends
      com.google.protobuf.GeneratedMessageLite
      implements PricesOrBuilder {
    // Use Prices.newBuilder() to construct.
    private Prices(Builder builder) {
      super(builder);
    }
    private Prices(boolean noInit) {}

    private static final Prices defaultInstance;
    public static Prices getDefaultInstance() {
      return defaultInstance;
    }

    public Prices getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional string description = 1;
    public static final int DESCRIPTION_FIELD_NUMBER = 1;
    private java.lang.Object description_;
    public boolean hasDescription() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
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

    // repeated DetailedPriceMap detailed_price_map = 2;
    public static final int DETAILED_PRICE_MAP_FIELD_NUMBER = 2;
    private java.util.List<com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap> detailedPriceMap_;
    public java.util.List<com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap> getDetailedPriceMapList() {
      return detailedPriceMap_;
    }
    public java.util.List<? extends com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMapOrBuilder>
        getDetailedPriceMapOrBuilderList() {
      return detailedPriceMap_;
    }
    public int getDetailedPriceMapCount() {
      return detailedPriceMap_.size();
    }
    public com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap getDetailedPriceMap(int index) {
      return detailedPriceMap_.get(index);
    }
    public com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMapOrBuilder getDetailedPriceMapOrBuilder(
        int index) {
      return detailedPriceMap_.get(index);
    }

    private void initFields() {
      description_ = "";
      detailedPriceMap_ = java.util.Collections.emptyList();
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
        output.writeBytes(1, getDescriptionBytes());
      }
      for (int i = 0; i < detailedPriceMap_.size(); i++) {
        output.writeMessage(2, detailedPriceMap_.get(i));
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getDescriptionBytes());
      }
      for (int i = 0; i < detailedPriceMap_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, detailedPriceMap_.get(i));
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

    public static com.garmin.proto.generated.DynamicParkingProto.Prices parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.Prices parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.Prices parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.Prices parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.Prices parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.Prices parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.Prices parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.DynamicParkingProto.Prices parseDelimitedFrom(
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
    public static com.garmin.proto.generated.DynamicParkingProto.Prices parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.Prices parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.DynamicParkingProto.Prices prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.DynamicParkingProto.Prices, Builder>
        implements com.garmin.proto.generated.DynamicParkingProto.PricesOrBuilder {
      // Construct using com.garmin.proto.generated.DynamicParkingProto.Prices.newBuilder()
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
        description_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        detailedPriceMap_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.DynamicParkingProto.Prices getDefaultInstanceForType() {
        return com.garmin.proto.generated.DynamicParkingProto.Prices.getDefaultInstance();
      }

      public com.garmin.proto.generated.DynamicParkingProto.Prices build() {
        com.garmin.proto.generated.DynamicParkingProto.Prices result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.DynamicParkingProto.Prices buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.DynamicParkingProto.Prices result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.DynamicParkingProto.Prices buildPartial() {
        com.garmin.proto.generated.DynamicParkingProto.Prices result = new com.garmin.proto.generated.DynamicParkingProto.Prices(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.description_ = description_;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          detailedPriceMap_ = java.util.Collections.unmodifiableList(detailedPriceMap_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.detailedPriceMap_ = detailedPriceMap_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.DynamicParkingProto.Prices other) {
        if (other == com.garmin.proto.generated.DynamicParkingProto.Prices.getDefaultInstance()) return this;
        if (other.hasDescription()) {
          setDescription(other.getDescription());
        }
        if (!other.detailedPriceMap_.isEmpty()) {
          if (detailedPriceMap_.isEmpty()) {
            detailedPriceMap_ = other.detailedPriceMap_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureDetailedPriceMapIsMutable();
            detailedPriceMap_.addAll(other.detailedPriceMap_);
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
              description_ = input.readBytes();
              break;
            }
            case 18: {
              com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap.Builder subBuilder = com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addDetailedPriceMap(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string description = 1;
      private java.lang.Object description_ = "";
      public boolean hasDescription() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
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
        bitField0_ |= 0x00000001;
        description_ = value;

        return this;
      }
      public Builder clearDescription() {
        bitField0_ = (bitField0_ & ~0x00000001);
        description_ = getDefaultInstance().getDescription();

        return this;
      }
      void setDescription(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000001;
        description_ = value;

      }

      // repeated DetailedPriceMap detailed_price_map = 2;
      private java.util.List<com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap> detailedPriceMap_ =
        java.util.Collections.emptyList();
      private void ensureDetailedPriceMapIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          detailedPriceMap_ = new java.util.ArrayList<com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap>(detailedPriceMap_);
          bitField0_ |= 0x00000002;
         }
      }

      public java.util.List<com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap> getDetailedPriceMapList() {
        return java.util.Collections.unmodifiableList(detailedPriceMap_);
      }
      public int getDetailedPriceMapCount() {
        return detailedPriceMap_.size();
      }
      public com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap getDetailedPriceMap(int index) {
        return detailedPriceMap_.get(index);
      }
      public Builder setDetailedPriceMap(
          int index, com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDetailedPriceMapIsMutable();
        detailedPriceMap_.set(index, value);

        return this;
      }
      public Builder setDetailedPriceMap(
          int index, com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap.Builder builderForValue) {
        ensureDetailedPriceMapIsMutable();
        detailedPriceMap_.set(index, builderForValue.build());

        return this;
      }
      public Builder addDetailedPriceMap(com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDetailedPriceMapIsMutable();
        detailedPriceMap_.add(value);

        return this;
      }
      public Builder addDetailedPriceMap(
          int index, com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDetailedPriceMapIsMutable();
        detailedPriceMap_.add(index, value);

        return this;
      }
      public Builder addDetailedPriceMap(
          com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap.Builder builderForValue) {
        ensureDetailedPriceMapIsMutable();
        detailedPriceMap_.add(builderForValue.build());

        return this;
      }
      public Builder addDetailedPriceMap(
          int index, com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap.Builder builderForValue) {
        ensureDetailedPriceMapIsMutable();
        detailedPriceMap_.add(index, builderForValue.build());

        return this;
      }
      public Builder addAllDetailedPriceMap(
          java.lang.Iterable<? extends com.garmin.proto.generated.DynamicParkingProto.DetailedPriceMap> values) {
        ensureDetailedPriceMapIsMutable();
        super.addAll(values, detailedPriceMap_);

        return this;
      }
      public Builder clearDetailedPriceMap() {
        detailedPriceMap_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);

        return this;
      }
      public Builder removeDetailedPriceMap(int index) {
        ensureDetailedPriceMapIsMutable();
        detailedPriceMap_.remove(index);

        return this;
      }

    }

    static {
      defaultInstance = new Prices(true);
      defaultInstance.initFields();
    }
  }

  public interface HoursOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional int32 start_time_hours = 1;
    boolean hasStartTimeHours();
    int getStartTimeHours();

    // optional int32 start_time_minutes = 2;
    boolean hasStartTimeMinutes();
    int getStartTimeMinutes();

    // optional int32 end_time_hours = 3;
    boolean hasEndTimeHours();
    int getEndTimeHours();

    // optional int32 end_time_minutes = 4;
    boolean hasEndTimeMinutes();
    int getEndTimeMinutes();

    // optional string label = 5;
    boolean hasLabel();
    String getLabel();
  }
  public static final class Hours extends
      com.google.protobuf.GeneratedMessageLite
      implements HoursOrBuilder {
    // Use Hours.newBuilder() to construct.
    private Hours(Builder builder) {
      super(builder);
    }
    private Hours(boolean noInit) {}

    private static final Hours defaultInstance;
    public static Hours getDefaultInstance() {
      return defaultInstance;
    }

    public Hours getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional int32 start_time_hours = 1;
    public static final int START_TIME_HOURS_FIELD_NUMBER = 1;
    private int startTimeHours_;
    public boolean hasStartTimeHours() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getStartTimeHours() {
      return startTimeHours_;
    }

    // optional int32 start_time_minutes = 2;
    public static final int START_TIME_MINUTES_FIELD_NUMBER = 2;
    private int startTimeMinutes_;
    public boolean hasStartTimeMinutes() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getStartTimeMinutes() {
      return startTimeMinutes_;
    }

    // optional int32 end_time_hours = 3;
    public static final int END_TIME_HOURS_FIELD_NUMBER = 3;
    private int endTimeHours_;
    public boolean hasEndTimeHours() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getEndTimeHours() {
      return endTimeHours_;
    }

    // optional int32 end_time_minutes = 4;
    public static final int END_TIME_MINUTES_FIELD_NUMBER = 4;
    private int endTimeMinutes_;
    public boolean hasEndTimeMinutes() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getEndTimeMinutes() {
      return endTimeMinutes_;
    }

    // optional string label = 5;
    public static final int LABEL_FIELD_NUMBER = 5;
    private java.lang.Object label_;
    public boolean hasLabel() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getLabel() {
      java.lang.Object ref = label_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          label_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getLabelBytes() {
      java.lang.Object ref = label_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        label_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      startTimeHours_ = 0;
      startTimeMinutes_ = 0;
      endTimeHours_ = 0;
      endTimeMinutes_ = 0;
      label_ = "";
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
        output.writeInt32(1, startTimeHours_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, startTimeMinutes_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, endTimeHours_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, endTimeMinutes_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getLabelBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, startTimeHours_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, startTimeMinutes_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, endTimeHours_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, endTimeMinutes_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getLabelBytes());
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

    public static com.garmin.proto.generated.DynamicParkingProto.Hours parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.Hours parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.Hours parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.Hours parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.Hours parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.Hours parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.Hours parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.DynamicParkingProto.Hours parseDelimitedFrom(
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
    public static com.garmin.proto.generated.DynamicParkingProto.Hours parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.Hours parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.DynamicParkingProto.Hours prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.DynamicParkingProto.Hours, Builder>
        implements com.garmin.proto.generated.DynamicParkingProto.HoursOrBuilder {
      // Construct using com.garmin.proto.generated.DynamicParkingProto.Hours.newBuilder()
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
        startTimeHours_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        startTimeMinutes_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        endTimeHours_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        endTimeMinutes_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        label_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.DynamicParkingProto.Hours getDefaultInstanceForType() {
        return com.garmin.proto.generated.DynamicParkingProto.Hours.getDefaultInstance();
      }

      public com.garmin.proto.generated.DynamicParkingProto.Hours build() {
        com.garmin.proto.generated.DynamicParkingProto.Hours result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.DynamicParkingProto.Hours buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.DynamicParkingProto.Hours result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.DynamicParkingProto.Hours buildPartial() {
        com.garmin.proto.generated.DynamicParkingProto.Hours result = new com.garmin.proto.generated.DynamicParkingProto.Hours(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.startTimeHours_ = startTimeHours_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.startTimeMinutes_ = startTimeMinutes_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.endTimeHours_ = endTimeHours_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.endTimeMinutes_ = endTimeMinutes_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.label_ = label_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.DynamicParkingProto.Hours other) {
        if (other == com.garmin.proto.generated.DynamicParkingProto.Hours.getDefaultInstance()) return this;
        if (other.hasStartTimeHours()) {
          setStartTimeHours(other.getStartTimeHours());
        }
        if (other.hasStartTimeMinutes()) {
          setStartTimeMinutes(other.getStartTimeMinutes());
        }
        if (other.hasEndTimeHours()) {
          setEndTimeHours(other.getEndTimeHours());
        }
        if (other.hasEndTimeMinutes()) {
          setEndTimeMinutes(other.getEndTimeMinutes());
        }
        if (other.hasLabel()) {
          setLabel(other.getLabel());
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
              startTimeHours_ = input.readInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              startTimeMinutes_ = input.readInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              endTimeHours_ = input.readInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              endTimeMinutes_ = input.readInt32();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              label_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional int32 start_time_hours = 1;
      private int startTimeHours_ ;
      public boolean hasStartTimeHours() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getStartTimeHours() {
        return startTimeHours_;
      }
      public Builder setStartTimeHours(int value) {
        bitField0_ |= 0x00000001;
        startTimeHours_ = value;

        return this;
      }
      public Builder clearStartTimeHours() {
        bitField0_ = (bitField0_ & ~0x00000001);
        startTimeHours_ = 0;

        return this;
      }

      // optional int32 start_time_minutes = 2;
      private int startTimeMinutes_ ;
      public boolean hasStartTimeMinutes() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getStartTimeMinutes() {
        return startTimeMinutes_;
      }
      public Builder setStartTimeMinutes(int value) {
        bitField0_ |= 0x00000002;
        startTimeMinutes_ = value;

        return this;
      }
      public Builder clearStartTimeMinutes() {
        bitField0_ = (bitField0_ & ~0x00000002);
        startTimeMinutes_ = 0;

        return this;
      }

      // optional int32 end_time_hours = 3;
      private int endTimeHours_ ;
      public boolean hasEndTimeHours() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getEndTimeHours() {
        return endTimeHours_;
      }
      public Builder setEndTimeHours(int value) {
        bitField0_ |= 0x00000004;
        endTimeHours_ = value;

        return this;
      }
      public Builder clearEndTimeHours() {
        bitField0_ = (bitField0_ & ~0x00000004);
        endTimeHours_ = 0;

        return this;
      }

      // optional int32 end_time_minutes = 4;
      private int endTimeMinutes_ ;
      public boolean hasEndTimeMinutes() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getEndTimeMinutes() {
        return endTimeMinutes_;
      }
      public Builder setEndTimeMinutes(int value) {
        bitField0_ |= 0x00000008;
        endTimeMinutes_ = value;

        return this;
      }
      public Builder clearEndTimeMinutes() {
        bitField0_ = (bitField0_ & ~0x00000008);
        endTimeMinutes_ = 0;

        return this;
      }

      // optional string label = 5;
      private java.lang.Object label_ = "";
      public boolean hasLabel() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public String getLabel() {
        java.lang.Object ref = label_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          label_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setLabel(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        label_ = value;

        return this;
      }
      public Builder clearLabel() {
        bitField0_ = (bitField0_ & ~0x00000010);
        label_ = getDefaultInstance().getLabel();

        return this;
      }
      void setLabel(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000010;
        label_ = value;

      }

    }

    static {
      defaultInstance = new Hours(true);
      defaultInstance.initFields();
    }
  }

  public interface ParkingFacilityInfoOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional int32 unique_id = 1;
    boolean hasUniqueId();
    int getUniqueId();

    // optional Place place = 2;
    boolean hasPlace();
    com.garmin.proto.generated.DataTypesProto.Place getPlace();

    // optional int32 total_spaces = 3;
    boolean hasTotalSpaces();
    int getTotalSpaces();

    // optional bool are_spaces_available = 4;
    boolean hasAreSpacesAvailable();
    boolean getAreSpacesAvailable();

    // optional int32 available_spaces = 5;
    boolean hasAvailableSpaces();
    int getAvailableSpaces();

    // optional Trend are_spaces_becoming_available = 6;
    boolean hasAreSpacesBecomingAvailable();
    com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo.Trend getAreSpacesBecomingAvailable();

    // optional double price_per_hour = 7;
    boolean hasPricePerHour();
    double getPricePerHour();

    // optional double max_height = 8;
    boolean hasMaxHeight();
    double getMaxHeight();

    // optional string brand = 9;
    boolean hasBrand();
    String getBrand();

    // optional string facility_type_string = 10;
    boolean hasFacilityTypeString();
    String getFacilityTypeString();

    // optional string attribution_text = 11;
    boolean hasAttributionText();
    String getAttributionText();

    // optional string url = 12;
    boolean hasUrl();
    String getUrl();

    // optional Prices prices_today = 13;
    boolean hasPricesToday();
    com.garmin.proto.generated.DynamicParkingProto.Prices getPricesToday();

    // optional Hours hours_today = 14;
    boolean hasHoursToday();
    com.garmin.proto.generated.DynamicParkingProto.Hours getHoursToday();
  }
  public static final class ParkingFacilityInfo extends
      com.google.protobuf.GeneratedMessageLite
      implements ParkingFacilityInfoOrBuilder {
    // Use ParkingFacilityInfo.newBuilder() to construct.
    private ParkingFacilityInfo(Builder builder) {
      super(builder);
    }
    private ParkingFacilityInfo(boolean noInit) {}

    private static final ParkingFacilityInfo defaultInstance;
    public static ParkingFacilityInfo getDefaultInstance() {
      return defaultInstance;
    }

    public ParkingFacilityInfo getDefaultInstanceForType() {
      return defaultInstance;
    }

    public enum Trend
        implements com.google.protobuf.Internal.EnumLite {
      TREND_UNKNOWN(0, 0),
      TREND_BECOMING_AVAILABLE(1, 1),
      TREND_BECOMING_FULL(2, 2),
      ;

      public static final int TREND_UNKNOWN_VALUE = 0;
      public static final int TREND_BECOMING_AVAILABLE_VALUE = 1;
      public static final int TREND_BECOMING_FULL_VALUE = 2;


      public final int getNumber() { return value; }

      public static Trend valueOf(int value) {
        switch (value) {
          case 0: return TREND_UNKNOWN;
          case 1: return TREND_BECOMING_AVAILABLE;
          case 2: return TREND_BECOMING_FULL;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Trend>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static com.google.protobuf.Internal.EnumLiteMap<Trend>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Trend>() {
              public Trend findValueByNumber(int number) {
                return Trend.valueOf(number);
              }
            };

      private final int value;

      private Trend(int index, int value) {
        this.value = value;
      }
    }

    private int bitField0_;
    // optional int32 unique_id = 1;
    public static final int UNIQUE_ID_FIELD_NUMBER = 1;
    private int uniqueId_;
    public boolean hasUniqueId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getUniqueId() {
      return uniqueId_;
    }

    // optional Place place = 2;
    public static final int PLACE_FIELD_NUMBER = 2;
    private com.garmin.proto.generated.DataTypesProto.Place place_;
    public boolean hasPlace() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.garmin.proto.generated.DataTypesProto.Place getPlace() {
      return place_;
    }

    // optional int32 total_spaces = 3;
    public static final int TOTAL_SPACES_FIELD_NUMBER = 3;
    private int totalSpaces_;
    public boolean hasTotalSpaces() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getTotalSpaces() {
      return totalSpaces_;
    }

    // optional bool are_spaces_available = 4;
    public static final int ARE_SPACES_AVAILABLE_FIELD_NUMBER = 4;
    private boolean areSpacesAvailable_;
    public boolean hasAreSpacesAvailable() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public boolean getAreSpacesAvailable() {
      return areSpacesAvailable_;
    }

    // optional int32 available_spaces = 5;
    public static final int AVAILABLE_SPACES_FIELD_NUMBER = 5;
    private int availableSpaces_;
    public boolean hasAvailableSpaces() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getAvailableSpaces() {
      return availableSpaces_;
    }

    // optional Trend are_spaces_becoming_available = 6;
    public static final int ARE_SPACES_BECOMING_AVAILABLE_FIELD_NUMBER = 6;
    private com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo.Trend areSpacesBecomingAvailable_;
    public boolean hasAreSpacesBecomingAvailable() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo.Trend getAreSpacesBecomingAvailable() {
      return areSpacesBecomingAvailable_;
    }

    // optional double price_per_hour = 7;
    public static final int PRICE_PER_HOUR_FIELD_NUMBER = 7;
    private double pricePerHour_;
    public boolean hasPricePerHour() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public double getPricePerHour() {
      return pricePerHour_;
    }

    // optional double max_height = 8;
    public static final int MAX_HEIGHT_FIELD_NUMBER = 8;
    private double maxHeight_;
    public boolean hasMaxHeight() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public double getMaxHeight() {
      return maxHeight_;
    }

    // optional string brand = 9;
    public static final int BRAND_FIELD_NUMBER = 9;
    private java.lang.Object brand_;
    public boolean hasBrand() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public String getBrand() {
      java.lang.Object ref = brand_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          brand_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getBrandBytes() {
      java.lang.Object ref = brand_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        brand_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string facility_type_string = 10;
    public static final int FACILITY_TYPE_STRING_FIELD_NUMBER = 10;
    private java.lang.Object facilityTypeString_;
    public boolean hasFacilityTypeString() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public String getFacilityTypeString() {
      java.lang.Object ref = facilityTypeString_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          facilityTypeString_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getFacilityTypeStringBytes() {
      java.lang.Object ref = facilityTypeString_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        facilityTypeString_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string attribution_text = 11;
    public static final int ATTRIBUTION_TEXT_FIELD_NUMBER = 11;
    private java.lang.Object attributionText_;
    public boolean hasAttributionText() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    public String getAttributionText() {
      java.lang.Object ref = attributionText_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          attributionText_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getAttributionTextBytes() {
      java.lang.Object ref = attributionText_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        attributionText_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string url = 12;
    public static final int URL_FIELD_NUMBER = 12;
    private java.lang.Object url_;
    public boolean hasUrl() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    public String getUrl() {
      java.lang.Object ref = url_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          url_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getUrlBytes() {
      java.lang.Object ref = url_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        url_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional Prices prices_today = 13;
    public static final int PRICES_TODAY_FIELD_NUMBER = 13;
    private com.garmin.proto.generated.DynamicParkingProto.Prices pricesToday_;
    public boolean hasPricesToday() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    public com.garmin.proto.generated.DynamicParkingProto.Prices getPricesToday() {
      return pricesToday_;
    }

    // optional Hours hours_today = 14;
    public static final int HOURS_TODAY_FIELD_NUMBER = 14;
    private com.garmin.proto.generated.DynamicParkingProto.Hours hoursToday_;
    public boolean hasHoursToday() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    public com.garmin.proto.generated.DynamicParkingProto.Hours getHoursToday() {
      return hoursToday_;
    }

    private void initFields() {
      uniqueId_ = 0;
      place_ = com.garmin.proto.generated.DataTypesProto.Place.getDefaultInstance();
      totalSpaces_ = 0;
      areSpacesAvailable_ = false;
      availableSpaces_ = 0;
      areSpacesBecomingAvailable_ = com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo.Trend.TREND_UNKNOWN;
      pricePerHour_ = 0D;
      maxHeight_ = 0D;
      brand_ = "";
      facilityTypeString_ = "";
      attributionText_ = "";
      url_ = "";
      pricesToday_ = com.garmin.proto.generated.DynamicParkingProto.Prices.getDefaultInstance();
      hoursToday_ = com.garmin.proto.generated.DynamicParkingProto.Hours.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (hasPlace()) {
        if (!getPlace().isInitialized()) {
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
        output.writeInt32(1, uniqueId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, place_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, totalSpaces_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBool(4, areSpacesAvailable_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(5, availableSpaces_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeEnum(6, areSpacesBecomingAvailable_.getNumber());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeDouble(7, pricePerHour_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeDouble(8, maxHeight_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBytes(9, getBrandBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeBytes(10, getFacilityTypeStringBytes());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeBytes(11, getAttributionTextBytes());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeBytes(12, getUrlBytes());
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeMessage(13, pricesToday_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeMessage(14, hoursToday_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, uniqueId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, place_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, totalSpaces_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(4, areSpacesAvailable_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, availableSpaces_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(6, areSpacesBecomingAvailable_.getNumber());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(7, pricePerHour_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(8, maxHeight_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(9, getBrandBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(10, getFacilityTypeStringBytes());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(11, getAttributionTextBytes());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(12, getUrlBytes());
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(13, pricesToday_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(14, hoursToday_);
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

    public static com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo parseDelimitedFrom(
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
    public static com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo, Builder>
        implements com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfoOrBuilder {
      // Construct using com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo.newBuilder()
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
        uniqueId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        place_ = com.garmin.proto.generated.DataTypesProto.Place.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        totalSpaces_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        areSpacesAvailable_ = false;
        bitField0_ = (bitField0_ & ~0x00000008);
        availableSpaces_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        areSpacesBecomingAvailable_ = com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo.Trend.TREND_UNKNOWN;
        bitField0_ = (bitField0_ & ~0x00000020);
        pricePerHour_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000040);
        maxHeight_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000080);
        brand_ = "";
        bitField0_ = (bitField0_ & ~0x00000100);
        facilityTypeString_ = "";
        bitField0_ = (bitField0_ & ~0x00000200);
        attributionText_ = "";
        bitField0_ = (bitField0_ & ~0x00000400);
        url_ = "";
        bitField0_ = (bitField0_ & ~0x00000800);
        pricesToday_ = com.garmin.proto.generated.DynamicParkingProto.Prices.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00001000);
        hoursToday_ = com.garmin.proto.generated.DynamicParkingProto.Hours.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00002000);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo getDefaultInstanceForType() {
        return com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo.getDefaultInstance();
      }

      public com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo build() {
        com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo buildPartial() {
        com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo result = new com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.uniqueId_ = uniqueId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.place_ = place_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.totalSpaces_ = totalSpaces_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.areSpacesAvailable_ = areSpacesAvailable_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.availableSpaces_ = availableSpaces_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.areSpacesBecomingAvailable_ = areSpacesBecomingAvailable_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.pricePerHour_ = pricePerHour_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.maxHeight_ = maxHeight_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.brand_ = brand_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.facilityTypeString_ = facilityTypeString_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.attributionText_ = attributionText_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.url_ = url_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.pricesToday_ = pricesToday_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.hoursToday_ = hoursToday_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo other) {
        if (other == com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo.getDefaultInstance()) return this;
        if (other.hasUniqueId()) {
          setUniqueId(other.getUniqueId());
        }
        if (other.hasPlace()) {
          mergePlace(other.getPlace());
        }
        if (other.hasTotalSpaces()) {
          setTotalSpaces(other.getTotalSpaces());
        }
        if (other.hasAreSpacesAvailable()) {
          setAreSpacesAvailable(other.getAreSpacesAvailable());
        }
        if (other.hasAvailableSpaces()) {
          setAvailableSpaces(other.getAvailableSpaces());
        }
        if (other.hasAreSpacesBecomingAvailable()) {
          setAreSpacesBecomingAvailable(other.getAreSpacesBecomingAvailable());
        }
        if (other.hasPricePerHour()) {
          setPricePerHour(other.getPricePerHour());
        }
        if (other.hasMaxHeight()) {
          setMaxHeight(other.getMaxHeight());
        }
        if (other.hasBrand()) {
          setBrand(other.getBrand());
        }
        if (other.hasFacilityTypeString()) {
          setFacilityTypeString(other.getFacilityTypeString());
        }
        if (other.hasAttributionText()) {
          setAttributionText(other.getAttributionText());
        }
        if (other.hasUrl()) {
          setUrl(other.getUrl());
        }
        if (other.hasPricesToday()) {
          mergePricesToday(other.getPricesToday());
        }
        if (other.hasHoursToday()) {
          mergeHoursToday(other.getHoursToday());
        }
        return this;
      }

      public final boolean isInitialized() {
        if (hasPlace()) {
          if (!getPlace().isInitialized()) {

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
            case 8: {
              bitField0_ |= 0x00000001;
              uniqueId_ = input.readInt32();
              break;
            }
            case 18: {
              com.garmin.proto.generated.DataTypesProto.Place.Builder subBuilder = com.garmin.proto.generated.DataTypesProto.Place.newBuilder();
              if (hasPlace()) {
                subBuilder.mergeFrom(getPlace());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setPlace(subBuilder.buildPartial());
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              totalSpaces_ = input.readInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              areSpacesAvailable_ = input.readBool();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              availableSpaces_ = input.readInt32();
              break;
            }
            case 48: {
              int rawValue = input.readEnum();
              com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo.Trend value = com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo.Trend.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000020;
                areSpacesBecomingAvailable_ = value;
              }
              break;
            }
            case 57: {
              bitField0_ |= 0x00000040;
              pricePerHour_ = input.readDouble();
              break;
            }
            case 65: {
              bitField0_ |= 0x00000080;
              maxHeight_ = input.readDouble();
              break;
            }
            case 74: {
              bitField0_ |= 0x00000100;
              brand_ = input.readBytes();
              break;
            }
            case 82: {
              bitField0_ |= 0x00000200;
              facilityTypeString_ = input.readBytes();
              break;
            }
            case 90: {
              bitField0_ |= 0x00000400;
              attributionText_ = input.readBytes();
              break;
            }
            case 98: {
              bitField0_ |= 0x00000800;
              url_ = input.readBytes();
              break;
            }
            case 106: {
              com.garmin.proto.generated.DynamicParkingProto.Prices.Builder subBuilder = com.garmin.proto.generated.DynamicParkingProto.Prices.newBuilder();
              if (hasPricesToday()) {
                subBuilder.mergeFrom(getPricesToday());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setPricesToday(subBuilder.buildPartial());
              break;
            }
            case 114: {
              com.garmin.proto.generated.DynamicParkingProto.Hours.Builder subBuilder = com.garmin.proto.generated.DynamicParkingProto.Hours.newBuilder();
              if (hasHoursToday()) {
                subBuilder.mergeFrom(getHoursToday());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setHoursToday(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional int32 unique_id = 1;
      private int uniqueId_ ;
      public boolean hasUniqueId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getUniqueId() {
        return uniqueId_;
      }
      public Builder setUniqueId(int value) {
        bitField0_ |= 0x00000001;
        uniqueId_ = value;

        return this;
      }
      public Builder clearUniqueId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        uniqueId_ = 0;

        return this;
      }

      // optional Place place = 2;
      private com.garmin.proto.generated.DataTypesProto.Place place_ = com.garmin.proto.generated.DataTypesProto.Place.getDefaultInstance();
      public boolean hasPlace() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.garmin.proto.generated.DataTypesProto.Place getPlace() {
        return place_;
      }
      public Builder setPlace(com.garmin.proto.generated.DataTypesProto.Place value) {
        if (value == null) {
          throw new NullPointerException();
        }
        place_ = value;

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder setPlace(
          com.garmin.proto.generated.DataTypesProto.Place.Builder builderForValue) {
        place_ = builderForValue.build();

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder mergePlace(com.garmin.proto.generated.DataTypesProto.Place value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            place_ != com.garmin.proto.generated.DataTypesProto.Place.getDefaultInstance()) {
          place_ =
            com.garmin.proto.generated.DataTypesProto.Place.newBuilder(place_).mergeFrom(value).buildPartial();
        } else {
          place_ = value;
        }

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearPlace() {
        place_ = com.garmin.proto.generated.DataTypesProto.Place.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      // optional int32 total_spaces = 3;
      private int totalSpaces_ ;
      public boolean hasTotalSpaces() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getTotalSpaces() {
        return totalSpaces_;
      }
      public Builder setTotalSpaces(int value) {
        bitField0_ |= 0x00000004;
        totalSpaces_ = value;

        return this;
      }
      public Builder clearTotalSpaces() {
        bitField0_ = (bitField0_ & ~0x00000004);
        totalSpaces_ = 0;

        return this;
      }

      // optional bool are_spaces_available = 4;
      private boolean areSpacesAvailable_ ;
      public boolean hasAreSpacesAvailable() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public boolean getAreSpacesAvailable() {
        return areSpacesAvailable_;
      }
      public Builder setAreSpacesAvailable(boolean value) {
        bitField0_ |= 0x00000008;
        areSpacesAvailable_ = value;

        return this;
      }
      public Builder clearAreSpacesAvailable() {
        bitField0_ = (bitField0_ & ~0x00000008);
        areSpacesAvailable_ = false;

        return this;
      }

      // optional int32 available_spaces = 5;
      private int availableSpaces_ ;
      public boolean hasAvailableSpaces() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getAvailableSpaces() {
        return availableSpaces_;
      }
      public Builder setAvailableSpaces(int value) {
        bitField0_ |= 0x00000010;
        availableSpaces_ = value;

        return this;
      }
      public Builder clearAvailableSpaces() {
        bitField0_ = (bitField0_ & ~0x00000010);
        availableSpaces_ = 0;

        return this;
      }

      // optional Trend are_spaces_becoming_available = 6;
      private com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo.Trend areSpacesBecomingAvailable_ = com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo.Trend.TREND_UNKNOWN;
      public boolean hasAreSpacesBecomingAvailable() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo.Trend getAreSpacesBecomingAvailable() {
        return areSpacesBecomingAvailable_;
      }
      public Builder setAreSpacesBecomingAvailable(com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo.Trend value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        areSpacesBecomingAvailable_ = value;

        return this;
      }
      public Builder clearAreSpacesBecomingAvailable() {
        bitField0_ = (bitField0_ & ~0x00000020);
        areSpacesBecomingAvailable_ = com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo.Trend.TREND_UNKNOWN;

        return this;
      }

      // optional double price_per_hour = 7;
      private double pricePerHour_ ;
      public boolean hasPricePerHour() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public double getPricePerHour() {
        return pricePerHour_;
      }
      public Builder setPricePerHour(double value) {
        bitField0_ |= 0x00000040;
        pricePerHour_ = value;

        return this;
      }
      public Builder clearPricePerHour() {
        bitField0_ = (bitField0_ & ~0x00000040);
        pricePerHour_ = 0D;

        return this;
      }

      // optional double max_height = 8;
      private double maxHeight_ ;
      public boolean hasMaxHeight() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public double getMaxHeight() {
        return maxHeight_;
      }
      public Builder setMaxHeight(double value) {
        bitField0_ |= 0x00000080;
        maxHeight_ = value;

        return this;
      }
      public Builder clearMaxHeight() {
        bitField0_ = (bitField0_ & ~0x00000080);
        maxHeight_ = 0D;

        return this;
      }

      // optional string brand = 9;
      private java.lang.Object brand_ = "";
      public boolean hasBrand() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public String getBrand() {
        java.lang.Object ref = brand_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          brand_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setBrand(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000100;
        brand_ = value;

        return this;
      }
      public Builder clearBrand() {
        bitField0_ = (bitField0_ & ~0x00000100);
        brand_ = getDefaultInstance().getBrand();

        return this;
      }
      void setBrand(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000100;
        brand_ = value;

      }

      // optional string facility_type_string = 10;
      private java.lang.Object facilityTypeString_ = "";
      public boolean hasFacilityTypeString() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public String getFacilityTypeString() {
        java.lang.Object ref = facilityTypeString_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          facilityTypeString_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setFacilityTypeString(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000200;
        facilityTypeString_ = value;

        return this;
      }
      public Builder clearFacilityTypeString() {
        bitField0_ = (bitField0_ & ~0x00000200);
        facilityTypeString_ = getDefaultInstance().getFacilityTypeString();

        return this;
      }
      void setFacilityTypeString(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000200;
        facilityTypeString_ = value;

      }

      // optional string attribution_text = 11;
      private java.lang.Object attributionText_ = "";
      public boolean hasAttributionText() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      public String getAttributionText() {
        java.lang.Object ref = attributionText_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          attributionText_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setAttributionText(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000400;
        attributionText_ = value;

        return this;
      }
      public Builder clearAttributionText() {
        bitField0_ = (bitField0_ & ~0x00000400);
        attributionText_ = getDefaultInstance().getAttributionText();

        return this;
      }
      void setAttributionText(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000400;
        attributionText_ = value;

      }

      // optional string url = 12;
      private java.lang.Object url_ = "";
      public boolean hasUrl() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      public String getUrl() {
        java.lang.Object ref = url_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          url_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setUrl(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000800;
        url_ = value;

        return this;
      }
      public Builder clearUrl() {
        bitField0_ = (bitField0_ & ~0x00000800);
        url_ = getDefaultInstance().getUrl();

        return this;
      }
      void setUrl(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000800;
        url_ = value;

      }

      // optional Prices prices_today = 13;
      private com.garmin.proto.generated.DynamicParkingProto.Prices pricesToday_ = com.garmin.proto.generated.DynamicParkingProto.Prices.getDefaultInstance();
      public boolean hasPricesToday() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      public com.garmin.proto.generated.DynamicParkingProto.Prices getPricesToday() {
        return pricesToday_;
      }
      public Builder setPricesToday(com.garmin.proto.generated.DynamicParkingProto.Prices value) {
        if (value == null) {
          throw new NullPointerException();
        }
        pricesToday_ = value;

        bitField0_ |= 0x00001000;
        return this;
      }
      public Builder setPricesToday(
          com.garmin.proto.generated.DynamicParkingProto.Prices.Builder builderForValue) {
        pricesToday_ = builderForValue.build();

        bitField0_ |= 0x00001000;
        return this;
      }
      public Builder mergePricesToday(com.garmin.proto.generated.DynamicParkingProto.Prices value) {
        if (((bitField0_ & 0x00001000) == 0x00001000) &&
            pricesToday_ != com.garmin.proto.generated.DynamicParkingProto.Prices.getDefaultInstance()) {
          pricesToday_ =
            com.garmin.proto.generated.DynamicParkingProto.Prices.newBuilder(pricesToday_).mergeFrom(value).buildPartial();
        } else {
          pricesToday_ = value;
        }

        bitField0_ |= 0x00001000;
        return this;
      }
      public Builder clearPricesToday() {
        pricesToday_ = com.garmin.proto.generated.DynamicParkingProto.Prices.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00001000);
        return this;
      }

      // optional Hours hours_today = 14;
      private com.garmin.proto.generated.DynamicParkingProto.Hours hoursToday_ = com.garmin.proto.generated.DynamicParkingProto.Hours.getDefaultInstance();
      public boolean hasHoursToday() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      public com.garmin.proto.generated.DynamicParkingProto.Hours getHoursToday() {
        return hoursToday_;
      }
      public Builder setHoursToday(com.garmin.proto.generated.DynamicParkingProto.Hours value) {
        if (value == null) {
          throw new NullPointerException();
        }
        hoursToday_ = value;

        bitField0_ |= 0x00002000;
        return this;
      }
      public Builder setHoursToday(
          com.garmin.proto.generated.DynamicParkingProto.Hours.Builder builderForValue) {
        hoursToday_ = builderForValue.build();

        bitField0_ |= 0x00002000;
        return this;
      }
      public Builder mergeHoursToday(com.garmin.proto.generated.DynamicParkingProto.Hours value) {
        if (((bitField0_ & 0x00002000) == 0x00002000) &&
            hoursToday_ != com.garmin.proto.generated.DynamicParkingProto.Hours.getDefaultInstance()) {
          hoursToday_ =
            com.garmin.proto.generated.DynamicParkingProto.Hours.newBuilder(hoursToday_).mergeFrom(value).buildPartial();
        } else {
          hoursToday_ = value;
        }

        bitField0_ |= 0x00002000;
        return this;
      }
      public Builder clearHoursToday() {
        hoursToday_ = com.garmin.proto.generated.DynamicParkingProto.Hours.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00002000);
        return this;
      }

    }

    static {
      defaultInstance = new ParkingFacilityInfo(true);
      defaultInstance.initFields();
    }
  }

}
