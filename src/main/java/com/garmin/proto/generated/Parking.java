// Generated code (protobuf 2.4.1 lite style). DO NOT EDIT!
// source: Parking.proto

package com.garmin.proto.generated;

public final class Parking {
  private Parking() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface ParkingRequestOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional ParkingInfoRequest parking_info_request = 1;
    boolean hasParkingInfoRequest();
    com.garmin.proto.generated.Parking.ParkingInfoRequest getParkingInfoRequest();
  }
  public static final class ParkingRequest extends
      com.google.protobuf.GeneratedMessageLite
      implements ParkingRequestOrBuilder {
    // Use ParkingRequest.newBuilder() to construct.
    private ParkingRequest(Builder builder) {
      super(builder);
    }
    private ParkingRequest(boolean noInit) {}

    private static final ParkingRequest defaultInstance;
    public static ParkingRequest getDefaultInstance() {
      return defaultInstance;
    }

    public ParkingRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional ParkingInfoRequest parking_info_request = 1;
    public static final int PARKING_INFO_REQUEST_FIELD_NUMBER = 1;
    private com.garmin.proto.generated.Parking.ParkingInfoRequest parkingInfoRequest_;
    public boolean hasParkingInfoRequest() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.Parking.ParkingInfoRequest getParkingInfoRequest() {
      return parkingInfoRequest_;
    }

    private void initFields() {
      parkingInfoRequest_ = com.garmin.proto.generated.Parking.ParkingInfoRequest.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (hasParkingInfoRequest()) {
        if (!getParkingInfoRequest().isInitialized()) {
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
        output.writeMessage(1, parkingInfoRequest_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, parkingInfoRequest_);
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

    public static com.garmin.proto.generated.Parking.ParkingRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Parking.ParkingRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Parking.ParkingRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Parking.ParkingRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Parking.ParkingRequest parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Parking.ParkingRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Parking.ParkingRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.Parking.ParkingRequest parseDelimitedFrom(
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
    public static com.garmin.proto.generated.Parking.ParkingRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Parking.ParkingRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.Parking.ParkingRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.Parking.ParkingRequest, Builder>
        implements com.garmin.proto.generated.Parking.ParkingRequestOrBuilder {
      // Construct using com.garmin.proto.generated.Parking.ParkingRequest.newBuilder()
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
        parkingInfoRequest_ = com.garmin.proto.generated.Parking.ParkingInfoRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.Parking.ParkingRequest getDefaultInstanceForType() {
        return com.garmin.proto.generated.Parking.ParkingRequest.getDefaultInstance();
      }

      public com.garmin.proto.generated.Parking.ParkingRequest build() {
        com.garmin.proto.generated.Parking.ParkingRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.Parking.ParkingRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.Parking.ParkingRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.Parking.ParkingRequest buildPartial() {
        com.garmin.proto.generated.Parking.ParkingRequest result = new com.garmin.proto.generated.Parking.ParkingRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.parkingInfoRequest_ = parkingInfoRequest_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.Parking.ParkingRequest other) {
        if (other == com.garmin.proto.generated.Parking.ParkingRequest.getDefaultInstance()) return this;
        if (other.hasParkingInfoRequest()) {
          mergeParkingInfoRequest(other.getParkingInfoRequest());
        }
        return this;
      }

      public final boolean isInitialized() {
        if (hasParkingInfoRequest()) {
          if (!getParkingInfoRequest().isInitialized()) {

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
              com.garmin.proto.generated.Parking.ParkingInfoRequest.Builder subBuilder = com.garmin.proto.generated.Parking.ParkingInfoRequest.newBuilder();
              if (hasParkingInfoRequest()) {
                subBuilder.mergeFrom(getParkingInfoRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setParkingInfoRequest(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional ParkingInfoRequest parking_info_request = 1;
      private com.garmin.proto.generated.Parking.ParkingInfoRequest parkingInfoRequest_ = com.garmin.proto.generated.Parking.ParkingInfoRequest.getDefaultInstance();
      public boolean hasParkingInfoRequest() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.Parking.ParkingInfoRequest getParkingInfoRequest() {
        return parkingInfoRequest_;
      }
      public Builder setParkingInfoRequest(com.garmin.proto.generated.Parking.ParkingInfoRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        parkingInfoRequest_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setParkingInfoRequest(
          com.garmin.proto.generated.Parking.ParkingInfoRequest.Builder builderForValue) {
        parkingInfoRequest_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder mergeParkingInfoRequest(com.garmin.proto.generated.Parking.ParkingInfoRequest value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            parkingInfoRequest_ != com.garmin.proto.generated.Parking.ParkingInfoRequest.getDefaultInstance()) {
          parkingInfoRequest_ =
            com.garmin.proto.generated.Parking.ParkingInfoRequest.newBuilder(parkingInfoRequest_).mergeFrom(value).buildPartial();
        } else {
          parkingInfoRequest_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearParkingInfoRequest() {
        parkingInfoRequest_ = com.garmin.proto.generated.Parking.ParkingInfoRequest.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

    }

    static {
      defaultInstance = new ParkingRequest(true);
      defaultInstance.initFields();
    }
  }

  public interface ParkingResponseOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional ParkingInfoResponse parking_info_response = 1;
    boolean hasParkingInfoResponse();
    com.garmin.proto.generated.Parking.ParkingInfoResponse getParkingInfoResponse();
  }
  public static final class ParkingResponse extends
      com.google.protobuf.GeneratedMessageLite
      implements ParkingResponseOrBuilder {
    // Use ParkingResponse.newBuilder() to construct.
    private ParkingResponse(Builder builder) {
      super(builder);
    }
    private ParkingResponse(boolean noInit) {}

    private static final ParkingResponse defaultInstance;
    public static ParkingResponse getDefaultInstance() {
      return defaultInstance;
    }

    public ParkingResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional ParkingInfoResponse parking_info_response = 1;
    public static final int PARKING_INFO_RESPONSE_FIELD_NUMBER = 1;
    private com.garmin.proto.generated.Parking.ParkingInfoResponse parkingInfoResponse_;
    public boolean hasParkingInfoResponse() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.Parking.ParkingInfoResponse getParkingInfoResponse() {
      return parkingInfoResponse_;
    }

    private void initFields() {
      parkingInfoResponse_ = com.garmin.proto.generated.Parking.ParkingInfoResponse.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (hasParkingInfoResponse()) {
        if (!getParkingInfoResponse().isInitialized()) {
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
        output.writeMessage(1, parkingInfoResponse_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, parkingInfoResponse_);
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

    public static com.garmin.proto.generated.Parking.ParkingResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Parking.ParkingResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Parking.ParkingResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Parking.ParkingResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Parking.ParkingResponse parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Parking.ParkingResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Parking.ParkingResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.Parking.ParkingResponse parseDelimitedFrom(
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
    public static com.garmin.proto.generated.Parking.ParkingResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Parking.ParkingResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.Parking.ParkingResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.Parking.ParkingResponse, Builder>
        implements com.garmin.proto.generated.Parking.ParkingResponseOrBuilder {
      // Construct using com.garmin.proto.generated.Parking.ParkingResponse.newBuilder()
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
        parkingInfoResponse_ = com.garmin.proto.generated.Parking.ParkingInfoResponse.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.Parking.ParkingResponse getDefaultInstanceForType() {
        return com.garmin.proto.generated.Parking.ParkingResponse.getDefaultInstance();
      }

      public com.garmin.proto.generated.Parking.ParkingResponse build() {
        com.garmin.proto.generated.Parking.ParkingResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.Parking.ParkingResponse buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.Parking.ParkingResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.Parking.ParkingResponse buildPartial() {
        com.garmin.proto.generated.Parking.ParkingResponse result = new com.garmin.proto.generated.Parking.ParkingResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.parkingInfoResponse_ = parkingInfoResponse_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.Parking.ParkingResponse other) {
        if (other == com.garmin.proto.generated.Parking.ParkingResponse.getDefaultInstance()) return this;
        if (other.hasParkingInfoResponse()) {
          mergeParkingInfoResponse(other.getParkingInfoResponse());
        }
        return this;
      }

      public final boolean isInitialized() {
        if (hasParkingInfoResponse()) {
          if (!getParkingInfoResponse().isInitialized()) {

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
              com.garmin.proto.generated.Parking.ParkingInfoResponse.Builder subBuilder = com.garmin.proto.generated.Parking.ParkingInfoResponse.newBuilder();
              if (hasParkingInfoResponse()) {
                subBuilder.mergeFrom(getParkingInfoResponse());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setParkingInfoResponse(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional ParkingInfoResponse parking_info_response = 1;
      private com.garmin.proto.generated.Parking.ParkingInfoResponse parkingInfoResponse_ = com.garmin.proto.generated.Parking.ParkingInfoResponse.getDefaultInstance();
      public boolean hasParkingInfoResponse() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.Parking.ParkingInfoResponse getParkingInfoResponse() {
        return parkingInfoResponse_;
      }
      public Builder setParkingInfoResponse(com.garmin.proto.generated.Parking.ParkingInfoResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        parkingInfoResponse_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setParkingInfoResponse(
          com.garmin.proto.generated.Parking.ParkingInfoResponse.Builder builderForValue) {
        parkingInfoResponse_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder mergeParkingInfoResponse(com.garmin.proto.generated.Parking.ParkingInfoResponse value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            parkingInfoResponse_ != com.garmin.proto.generated.Parking.ParkingInfoResponse.getDefaultInstance()) {
          parkingInfoResponse_ =
            com.garmin.proto.generated.Parking.ParkingInfoResponse.newBuilder(parkingInfoResponse_).mergeFrom(value).buildPartial();
        } else {
          parkingInfoResponse_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearParkingInfoResponse() {
        parkingInfoResponse_ = com.garmin.proto.generated.Parking.ParkingInfoResponse.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

    }

    static {
      defaultInstance = new ParkingResponse(true);
      defaultInstance.initFields();
    }
  }

  public interface ParkingInfoRequestOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional ScPoint position = 1;
    boolean hasPosition();
    com.garmin.proto.generated.DataTypesProto.ScPoint getPosition();

    // optional RequestRecordData request_record_data = 2;
    boolean hasRequestRecordData();
    com.garmin.proto.generated.DataTypesProto.RequestRecordData getRequestRecordData();
  }
  public static final class ParkingInfoRequest extends
      com.google.protobuf.GeneratedMessageLite
      implements ParkingInfoRequestOrBuilder {
    // Use ParkingInfoRequest.newBuilder() to construct.
    private ParkingInfoRequest(Builder builder) {
      super(builder);
    }
    private ParkingInfoRequest(boolean noInit) {}

    private static final ParkingInfoRequest defaultInstance;
    public static ParkingInfoRequest getDefaultInstance() {
      return defaultInstance;
    }

    public ParkingInfoRequest getDefaultInstanceForType() {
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

    // optional RequestRecordData request_record_data = 2;
    public static final int REQUEST_RECORD_DATA_FIELD_NUMBER = 2;
    private com.garmin.proto.generated.DataTypesProto.RequestRecordData requestRecordData_;
    public boolean hasRequestRecordData() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.garmin.proto.generated.DataTypesProto.RequestRecordData getRequestRecordData() {
      return requestRecordData_;
    }

    private void initFields() {
      position_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();
      requestRecordData_ = com.garmin.proto.generated.DataTypesProto.RequestRecordData.getDefaultInstance();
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
        output.writeMessage(2, requestRecordData_);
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
          .computeMessageSize(2, requestRecordData_);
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

    public static com.garmin.proto.generated.Parking.ParkingInfoRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Parking.ParkingInfoRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Parking.ParkingInfoRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Parking.ParkingInfoRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Parking.ParkingInfoRequest parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Parking.ParkingInfoRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Parking.ParkingInfoRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.Parking.ParkingInfoRequest parseDelimitedFrom(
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
    public static com.garmin.proto.generated.Parking.ParkingInfoRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Parking.ParkingInfoRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.Parking.ParkingInfoRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.Parking.ParkingInfoRequest, Builder>
        implements com.garmin.proto.generated.Parking.ParkingInfoRequestOrBuilder {
      // Construct using com.garmin.proto.generated.Parking.ParkingInfoRequest.newBuilder()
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
        requestRecordData_ = com.garmin.proto.generated.DataTypesProto.RequestRecordData.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.Parking.ParkingInfoRequest getDefaultInstanceForType() {
        return com.garmin.proto.generated.Parking.ParkingInfoRequest.getDefaultInstance();
      }

      public com.garmin.proto.generated.Parking.ParkingInfoRequest build() {
        com.garmin.proto.generated.Parking.ParkingInfoRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.Parking.ParkingInfoRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.Parking.ParkingInfoRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.Parking.ParkingInfoRequest buildPartial() {
        com.garmin.proto.generated.Parking.ParkingInfoRequest result = new com.garmin.proto.generated.Parking.ParkingInfoRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.position_ = position_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.requestRecordData_ = requestRecordData_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.Parking.ParkingInfoRequest other) {
        if (other == com.garmin.proto.generated.Parking.ParkingInfoRequest.getDefaultInstance()) return this;
        if (other.hasPosition()) {
          mergePosition(other.getPosition());
        }
        if (other.hasRequestRecordData()) {
          mergeRequestRecordData(other.getRequestRecordData());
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
              com.garmin.proto.generated.DataTypesProto.RequestRecordData.Builder subBuilder = com.garmin.proto.generated.DataTypesProto.RequestRecordData.newBuilder();
              if (hasRequestRecordData()) {
                subBuilder.mergeFrom(getRequestRecordData());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setRequestRecordData(subBuilder.buildPartial());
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

      // optional RequestRecordData request_record_data = 2;
      private com.garmin.proto.generated.DataTypesProto.RequestRecordData requestRecordData_ = com.garmin.proto.generated.DataTypesProto.RequestRecordData.getDefaultInstance();
      public boolean hasRequestRecordData() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.garmin.proto.generated.DataTypesProto.RequestRecordData getRequestRecordData() {
        return requestRecordData_;
      }
      public Builder setRequestRecordData(com.garmin.proto.generated.DataTypesProto.RequestRecordData value) {
        if (value == null) {
          throw new NullPointerException();
        }
        requestRecordData_ = value;

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder setRequestRecordData(
          com.garmin.proto.generated.DataTypesProto.RequestRecordData.Builder builderForValue) {
        requestRecordData_ = builderForValue.build();

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder mergeRequestRecordData(com.garmin.proto.generated.DataTypesProto.RequestRecordData value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            requestRecordData_ != com.garmin.proto.generated.DataTypesProto.RequestRecordData.getDefaultInstance()) {
          requestRecordData_ =
            com.garmin.proto.generated.DataTypesProto.RequestRecordData.newBuilder(requestRecordData_).mergeFrom(value).buildPartial();
        } else {
          requestRecordData_ = value;
        }

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearRequestRecordData() {
        requestRecordData_ = com.garmin.proto.generated.DataTypesProto.RequestRecordData.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

    }

    static {
      defaultInstance = new ParkingInfoRequest(true);
      defaultInstance.initFields();
    }
  }

  public interface ParkingInfoResponseOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // repeated ParkingRecord record = 1;
    java.util.List<com.garmin.proto.generated.Parking.ParkingRecord>
        getRecordList();
    com.garmin.proto.generated.Parking.ParkingRecord getRecord(int index);
    int getRecordCount();
  }
  public static final class ParkingInfoResponse extends
      com.google.protobuf.GeneratedMessageLite
      implements ParkingInfoResponseOrBuilder {
    // Use ParkingInfoResponse.newBuilder() to construct.
    private ParkingInfoResponse(Builder builder) {
      super(builder);
    }
    private ParkingInfoResponse(boolean noInit) {}

    private static final ParkingInfoResponse defaultInstance;
    public static ParkingInfoResponse getDefaultInstance() {
      return defaultInstance;
    }

    public ParkingInfoResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    // repeated ParkingRecord record = 1;
    public static final int RECORD_FIELD_NUMBER = 1;
    private java.util.List<com.garmin.proto.generated.Parking.ParkingRecord> record_;
    public java.util.List<com.garmin.proto.generated.Parking.ParkingRecord> getRecordList() {
      return record_;
    }
    public java.util.List<? extends com.garmin.proto.generated.Parking.ParkingRecordOrBuilder>
        getRecordOrBuilderList() {
      return record_;
    }
    public int getRecordCount() {
      return record_.size();
    }
    public com.garmin.proto.generated.Parking.ParkingRecord getRecord(int index) {
      return record_.get(index);
    }
    public com.garmin.proto.generated.Parking.ParkingRecordOrBuilder getRecordOrBuilder(
        int index) {
      return record_.get(index);
    }

    private void initFields() {
      record_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      for (int i = 0; i < getRecordCount(); i++) {
        if (!getRecord(i).isInitialized()) {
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
      for (int i = 0; i < record_.size(); i++) {
        output.writeMessage(1, record_.get(i));
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < record_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, record_.get(i));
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

    public static com.garmin.proto.generated.Parking.ParkingInfoResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Parking.ParkingInfoResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Parking.ParkingInfoResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Parking.ParkingInfoResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Parking.ParkingInfoResponse parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Parking.ParkingInfoResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Parking.ParkingInfoResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.Parking.ParkingInfoResponse parseDelimitedFrom(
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
    public static com.garmin.proto.generated.Parking.ParkingInfoResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Parking.ParkingInfoResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.Parking.ParkingInfoResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.Parking.ParkingInfoResponse, Builder>
        implements com.garmin.proto.generated.Parking.ParkingInfoResponseOrBuilder {
      // Construct using com.garmin.proto.generated.Parking.ParkingInfoResponse.newBuilder()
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
        record_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.Parking.ParkingInfoResponse getDefaultInstanceForType() {
        return com.garmin.proto.generated.Parking.ParkingInfoResponse.getDefaultInstance();
      }

      public com.garmin.proto.generated.Parking.ParkingInfoResponse build() {
        com.garmin.proto.generated.Parking.ParkingInfoResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.Parking.ParkingInfoResponse buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.Parking.ParkingInfoResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.Parking.ParkingInfoResponse buildPartial() {
        com.garmin.proto.generated.Parking.ParkingInfoResponse result = new com.garmin.proto.generated.Parking.ParkingInfoResponse(this);
        int from_bitField0_ = bitField0_;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          record_ = java.util.Collections.unmodifiableList(record_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.record_ = record_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.Parking.ParkingInfoResponse other) {
        if (other == com.garmin.proto.generated.Parking.ParkingInfoResponse.getDefaultInstance()) return this;
        if (!other.record_.isEmpty()) {
          if (record_.isEmpty()) {
            record_ = other.record_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureRecordIsMutable();
            record_.addAll(other.record_);
          }

        }
        return this;
      }

      public final boolean isInitialized() {
        for (int i = 0; i < getRecordCount(); i++) {
          if (!getRecord(i).isInitialized()) {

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
              com.garmin.proto.generated.Parking.ParkingRecord.Builder subBuilder = com.garmin.proto.generated.Parking.ParkingRecord.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addRecord(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // repeated ParkingRecord record = 1;
      private java.util.List<com.garmin.proto.generated.Parking.ParkingRecord> record_ =
        java.util.Collections.emptyList();
      private void ensureRecordIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          record_ = new java.util.ArrayList<com.garmin.proto.generated.Parking.ParkingRecord>(record_);
          bitField0_ |= 0x00000001;
         }
      }

      public java.util.List<com.garmin.proto.generated.Parking.ParkingRecord> getRecordList() {
        return java.util.Collections.unmodifiableList(record_);
      }
      public int getRecordCount() {
        return record_.size();
      }
      public com.garmin.proto.generated.Parking.ParkingRecord getRecord(int index) {
        return record_.get(index);
      }
      public Builder setRecord(
          int index, com.garmin.proto.generated.Parking.ParkingRecord value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRecordIsMutable();
        record_.set(index, value);

        return this;
      }
      public Builder setRecord(
          int index, com.garmin.proto.generated.Parking.ParkingRecord.Builder builderForValue) {
        ensureRecordIsMutable();
        record_.set(index, builderForValue.build());

        return this;
      }
      public Builder addRecord(com.garmin.proto.generated.Parking.ParkingRecord value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRecordIsMutable();
        record_.add(value);

        return this;
      }
      public Builder addRecord(
          int index, com.garmin.proto.generated.Parking.ParkingRecord value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRecordIsMutable();
        record_.add(index, value);

        return this;
      }
      public Builder addRecord(
          com.garmin.proto.generated.Parking.ParkingRecord.Builder builderForValue) {
        ensureRecordIsMutable();
        record_.add(builderForValue.build());

        return this;
      }
      public Builder addRecord(
          int index, com.garmin.proto.generated.Parking.ParkingRecord.Builder builderForValue) {
        ensureRecordIsMutable();
        record_.add(index, builderForValue.build());

        return this;
      }
      public Builder addAllRecord(
          java.lang.Iterable<? extends com.garmin.proto.generated.Parking.ParkingRecord> values) {
        ensureRecordIsMutable();
        super.addAll(values, record_);

        return this;
      }
      public Builder clearRecord() {
        record_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);

        return this;
      }
      public Builder removeRecord(int index) {
        ensureRecordIsMutable();
        record_.remove(index);

        return this;
      }

    }

    static {
      defaultInstance = new ParkingInfoResponse(true);
      defaultInstance.initFields();
    }
  }

  public interface ParkingRecordOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional Place location = 1;
    boolean hasLocation();
    com.garmin.proto.generated.DataTypesProto.Place getLocation();

    // optional int32 total_space = 2;
    boolean hasTotalSpace();
    int getTotalSpace();

    // optional int32 available_space = 3;
    boolean hasAvailableSpace();
    int getAvailableSpace();

    // optional double height_limit = 4;
    boolean hasHeightLimit();
    double getHeightLimit();

    // optional string price = 5;
    boolean hasPrice();
    String getPrice();

    // optional string open_time = 6;
    boolean hasOpenTime();
    String getOpenTime();

    // optional string close_time = 7;
    boolean hasCloseTime();
    String getCloseTime();
  }
  public static final class ParkingRecord extends
      com.google.protobuf.GeneratedMessageLite
      implements ParkingRecordOrBuilder {
    // Use ParkingRecord.newBuilder() to construct.
    private ParkingRecord(Builder builder) {
      super(builder);
    }
    private ParkingRecord(boolean noInit) {}

    private static final ParkingRecord defaultInstance;
    public static ParkingRecord getDefaultInstance() {
      return defaultInstance;
    }

    public ParkingRecord getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional Place location = 1;
    public static final int LOCATION_FIELD_NUMBER = 1;
    private com.garmin.proto.generated.DataTypesProto.Place location_;
    public boolean hasLocation() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.DataTypesProto.Place getLocation() {
      return location_;
    }

    // optional int32 total_space = 2;
    public static final int TOTAL_SPACE_FIELD_NUMBER = 2;
    private int totalSpace_;
    public boolean hasTotalSpace() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getTotalSpace() {
      return totalSpace_;
    }

    // optional int32 available_space = 3;
    public static final int AVAILABLE_SPACE_FIELD_NUMBER = 3;
    private int availableSpace_;
    public boolean hasAvailableSpace() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getAvailableSpace() {
      return availableSpace_;
    }

    // optional double height_limit = 4;
    public static final int HEIGHT_LIMIT_FIELD_NUMBER = 4;
    private double heightLimit_;
    public boolean hasHeightLimit() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public double getHeightLimit() {
      return heightLimit_;
    }

    // optional string price = 5;
    public static final int PRICE_FIELD_NUMBER = 5;
    private java.lang.Object price_;
    public boolean hasPrice() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getPrice() {
      java.lang.Object ref = price_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          price_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getPriceBytes() {
      java.lang.Object ref = price_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        price_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string open_time = 6;
    public static final int OPEN_TIME_FIELD_NUMBER = 6;
    private java.lang.Object openTime_;
    public boolean hasOpenTime() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public String getOpenTime() {
      java.lang.Object ref = openTime_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          openTime_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getOpenTimeBytes() {
      java.lang.Object ref = openTime_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        openTime_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string close_time = 7;
    public static final int CLOSE_TIME_FIELD_NUMBER = 7;
    private java.lang.Object closeTime_;
    public boolean hasCloseTime() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public String getCloseTime() {
      java.lang.Object ref = closeTime_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          closeTime_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getCloseTimeBytes() {
      java.lang.Object ref = closeTime_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        closeTime_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      location_ = com.garmin.proto.generated.DataTypesProto.Place.getDefaultInstance();
      totalSpace_ = 0;
      availableSpace_ = 0;
      heightLimit_ = 0D;
      price_ = "";
      openTime_ = "";
      closeTime_ = "";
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
        output.writeMessage(1, location_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, totalSpace_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, availableSpace_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeDouble(4, heightLimit_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getPriceBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getOpenTimeBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(7, getCloseTimeBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, location_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, totalSpace_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, availableSpace_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(4, heightLimit_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getPriceBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(6, getOpenTimeBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(7, getCloseTimeBytes());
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

    public static com.garmin.proto.generated.Parking.ParkingRecord parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Parking.ParkingRecord parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Parking.ParkingRecord parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.Parking.ParkingRecord parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Parking.ParkingRecord parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Parking.ParkingRecord parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.Parking.ParkingRecord parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.Parking.ParkingRecord parseDelimitedFrom(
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
    public static com.garmin.proto.generated.Parking.ParkingRecord parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.Parking.ParkingRecord parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.Parking.ParkingRecord prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.Parking.ParkingRecord, Builder>
        implements com.garmin.proto.generated.Parking.ParkingRecordOrBuilder {
      // Construct using com.garmin.proto.generated.Parking.ParkingRecord.newBuilder()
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
        location_ = com.garmin.proto.generated.DataTypesProto.Place.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        totalSpace_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        availableSpace_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        heightLimit_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000008);
        price_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        openTime_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        closeTime_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.Parking.ParkingRecord getDefaultInstanceForType() {
        return com.garmin.proto.generated.Parking.ParkingRecord.getDefaultInstance();
      }

      public com.garmin.proto.generated.Parking.ParkingRecord build() {
        com.garmin.proto.generated.Parking.ParkingRecord result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.Parking.ParkingRecord buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.Parking.ParkingRecord result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.Parking.ParkingRecord buildPartial() {
        com.garmin.proto.generated.Parking.ParkingRecord result = new com.garmin.proto.generated.Parking.ParkingRecord(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.location_ = location_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.totalSpace_ = totalSpace_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.availableSpace_ = availableSpace_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.heightLimit_ = heightLimit_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.price_ = price_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.openTime_ = openTime_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.closeTime_ = closeTime_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.Parking.ParkingRecord other) {
        if (other == com.garmin.proto.generated.Parking.ParkingRecord.getDefaultInstance()) return this;
        if (other.hasLocation()) {
          mergeLocation(other.getLocation());
        }
        if (other.hasTotalSpace()) {
          setTotalSpace(other.getTotalSpace());
        }
        if (other.hasAvailableSpace()) {
          setAvailableSpace(other.getAvailableSpace());
        }
        if (other.hasHeightLimit()) {
          setHeightLimit(other.getHeightLimit());
        }
        if (other.hasPrice()) {
          setPrice(other.getPrice());
        }
        if (other.hasOpenTime()) {
          setOpenTime(other.getOpenTime());
        }
        if (other.hasCloseTime()) {
          setCloseTime(other.getCloseTime());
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
              com.garmin.proto.generated.DataTypesProto.Place.Builder subBuilder = com.garmin.proto.generated.DataTypesProto.Place.newBuilder();
              if (hasLocation()) {
                subBuilder.mergeFrom(getLocation());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setLocation(subBuilder.buildPartial());
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              totalSpace_ = input.readInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              availableSpace_ = input.readInt32();
              break;
            }
            case 33: {
              bitField0_ |= 0x00000008;
              heightLimit_ = input.readDouble();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              price_ = input.readBytes();
              break;
            }
            case 50: {
              bitField0_ |= 0x00000020;
              openTime_ = input.readBytes();
              break;
            }
            case 58: {
              bitField0_ |= 0x00000040;
              closeTime_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional Place location = 1;
      private com.garmin.proto.generated.DataTypesProto.Place location_ = com.garmin.proto.generated.DataTypesProto.Place.getDefaultInstance();
      public boolean hasLocation() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.DataTypesProto.Place getLocation() {
        return location_;
      }
      public Builder setLocation(com.garmin.proto.generated.DataTypesProto.Place value) {
        if (value == null) {
          throw new NullPointerException();
        }
        location_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setLocation(
          com.garmin.proto.generated.DataTypesProto.Place.Builder builderForValue) {
        location_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder mergeLocation(com.garmin.proto.generated.DataTypesProto.Place value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            location_ != com.garmin.proto.generated.DataTypesProto.Place.getDefaultInstance()) {
          location_ =
            com.garmin.proto.generated.DataTypesProto.Place.newBuilder(location_).mergeFrom(value).buildPartial();
        } else {
          location_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearLocation() {
        location_ = com.garmin.proto.generated.DataTypesProto.Place.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // optional int32 total_space = 2;
      private int totalSpace_ ;
      public boolean hasTotalSpace() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getTotalSpace() {
        return totalSpace_;
      }
      public Builder setTotalSpace(int value) {
        bitField0_ |= 0x00000002;
        totalSpace_ = value;

        return this;
      }
      public Builder clearTotalSpace() {
        bitField0_ = (bitField0_ & ~0x00000002);
        totalSpace_ = 0;

        return this;
      }

      // optional int32 available_space = 3;
      private int availableSpace_ ;
      public boolean hasAvailableSpace() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getAvailableSpace() {
        return availableSpace_;
      }
      public Builder setAvailableSpace(int value) {
        bitField0_ |= 0x00000004;
        availableSpace_ = value;

        return this;
      }
      public Builder clearAvailableSpace() {
        bitField0_ = (bitField0_ & ~0x00000004);
        availableSpace_ = 0;

        return this;
      }

      // optional double height_limit = 4;
      private double heightLimit_ ;
      public boolean hasHeightLimit() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public double getHeightLimit() {
        return heightLimit_;
      }
      public Builder setHeightLimit(double value) {
        bitField0_ |= 0x00000008;
        heightLimit_ = value;

        return this;
      }
      public Builder clearHeightLimit() {
        bitField0_ = (bitField0_ & ~0x00000008);
        heightLimit_ = 0D;

        return this;
      }

      // optional string price = 5;
      private java.lang.Object price_ = "";
      public boolean hasPrice() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public String getPrice() {
        java.lang.Object ref = price_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          price_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setPrice(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        price_ = value;

        return this;
      }
      public Builder clearPrice() {
        bitField0_ = (bitField0_ & ~0x00000010);
        price_ = getDefaultInstance().getPrice();

        return this;
      }
      void setPrice(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000010;
        price_ = value;

      }

      // optional string open_time = 6;
      private java.lang.Object openTime_ = "";
      public boolean hasOpenTime() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public String getOpenTime() {
        java.lang.Object ref = openTime_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          openTime_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setOpenTime(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        openTime_ = value;

        return this;
      }
      public Builder clearOpenTime() {
        bitField0_ = (bitField0_ & ~0x00000020);
        openTime_ = getDefaultInstance().getOpenTime();

        return this;
      }
      void setOpenTime(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000020;
        openTime_ = value;

      }

      // optional string close_time = 7;
      private java.lang.Object closeTime_ = "";
      public boolean hasCloseTime() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public String getCloseTime() {
        java.lang.Object ref = closeTime_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          closeTime_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setCloseTime(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000040;
        closeTime_ = value;

        return this;
      }
      public Builder clearCloseTime() {
        bitField0_ = (bitField0_ & ~0x00000040);
        closeTime_ = getDefaultInstance().getCloseTime();

        return this;
      }
      void setCloseTime(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000040;
        closeTime_ = value;

      }

    }

    static {
      defaultInstance = new ParkingRecord(true);
      defaultInstance.initFields();
    }
  }

}
