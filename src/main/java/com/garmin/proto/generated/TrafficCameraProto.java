// Generated code (protobuf 2.4.1 lite style). DO NOT EDIT!
// source: TrafficCameraProto.proto

package com.garmin.proto.generated;

public final class TrafficCameraProto {
  private TrafficCameraProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public enum TrafficCameraStatus
      implements com.google.protobuf.Internal.EnumLite {
    OK(0, 0),
    NO_CAMERAS(1, 1),
    ;

    public static final int OK_VALUE = 0;
    public static final int NO_CAMERAS_VALUE = 1;


    public final int getNumber() { return value; }

    public static TrafficCameraStatus valueOf(int value) {
      switch (value) {
        case 0: return OK;
        case 1: return NO_CAMERAS;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<TrafficCameraStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static com.google.protobuf.Internal.EnumLiteMap<TrafficCameraStatus>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<TrafficCameraStatus>() {
            public TrafficCameraStatus findValueByNumber(int number) {
              return TrafficCameraStatus.valueOf(number);
            }
          };

    private final int value;

    private TrafficCameraStatus(int index, int value) {
      this.value = value;
    }
  }

  public interface TrafficCameraRequestOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional TrafficCameraMetadataRequest metadata_request = 1;
    boolean hasMetadataRequest();
    com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataRequest getMetadataRequest();
  }
  public static final class TrafficCameraRequest extends
      com.google.protobuf.GeneratedMessageLite
      implements TrafficCameraRequestOrBuilder {
    // Use TrafficCameraRequest.newBuilder() to construct.
    private TrafficCameraRequest(Builder builder) {
      super(builder);
    }
    private TrafficCameraRequest(boolean noInit) {}

    private static final TrafficCameraRequest defaultInstance;
    public static TrafficCameraRequest getDefaultInstance() {
      return defaultInstance;
    }

    public TrafficCameraRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional TrafficCameraMetadataRequest metadata_request = 1;
    public static final int METADATA_REQUEST_FIELD_NUMBER = 1;
    private com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataRequest metadataRequest_;
    public boolean hasMetadataRequest() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataRequest getMetadataRequest() {
      return metadataRequest_;
    }

    private void initFields() {
      metadataRequest_ = com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataRequest.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (hasMetadataRequest()) {
        if (!getMetadataRequest().isInitialized()) {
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
        output.writeMessage(1, metadataRequest_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, metadataRequest_);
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

    public static com.garmin.proto.generated.TrafficCameraProto.TrafficCameraRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.TrafficCameraProto.TrafficCameraRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.TrafficCameraProto.TrafficCameraRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.TrafficCameraProto.TrafficCameraRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.TrafficCameraProto.TrafficCameraRequest parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.TrafficCameraProto.TrafficCameraRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.TrafficCameraProto.TrafficCameraRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.TrafficCameraProto.TrafficCameraRequest parseDelimitedFrom(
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
    public static com.garmin.proto.generated.TrafficCameraProto.TrafficCameraRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.TrafficCameraProto.TrafficCameraRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.TrafficCameraProto.TrafficCameraRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.TrafficCameraProto.TrafficCameraRequest, Builder>
        implements com.garmin.proto.generated.TrafficCameraProto.TrafficCameraRequestOrBuilder {
      // Construct using com.garmin.proto.generated.TrafficCameraProto.TrafficCameraRequest.newBuilder()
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
        metadataRequest_ = com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.TrafficCameraProto.TrafficCameraRequest getDefaultInstanceForType() {
        return com.garmin.proto.generated.TrafficCameraProto.TrafficCameraRequest.getDefaultInstance();
      }

      public com.garmin.proto.generated.TrafficCameraProto.TrafficCameraRequest build() {
        com.garmin.proto.generated.TrafficCameraProto.TrafficCameraRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.TrafficCameraProto.TrafficCameraRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.TrafficCameraProto.TrafficCameraRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.TrafficCameraProto.TrafficCameraRequest buildPartial() {
        com.garmin.proto.generated.TrafficCameraProto.TrafficCameraRequest result = new com.garmin.proto.generated.TrafficCameraProto.TrafficCameraRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.metadataRequest_ = metadataRequest_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.TrafficCameraProto.TrafficCameraRequest other) {
        if (other == com.garmin.proto.generated.TrafficCameraProto.TrafficCameraRequest.getDefaultInstance()) return this;
        if (other.hasMetadataRequest()) {
          mergeMetadataRequest(other.getMetadataRequest());
        }
        return this;
      }

      public final boolean isInitialized() {
        if (hasMetadataRequest()) {
          if (!getMetadataRequest().isInitialized()) {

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
              com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataRequest.Builder subBuilder = com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataRequest.newBuilder();
              if (hasMetadataRequest()) {
                subBuilder.mergeFrom(getMetadataRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setMetadataRequest(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional TrafficCameraMetadataRequest metadata_request = 1;
      private com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataRequest metadataRequest_ = com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataRequest.getDefaultInstance();
      public boolean hasMetadataRequest() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataRequest getMetadataRequest() {
        return metadataRequest_;
      }
      public Builder setMetadataRequest(com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        metadataRequest_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setMetadataRequest(
          com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataRequest.Builder builderForValue) {
        metadataRequest_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder mergeMetadataRequest(com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataRequest value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            metadataRequest_ != com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataRequest.getDefaultInstance()) {
          metadataRequest_ =
            com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataRequest.newBuilder(metadataRequest_).mergeFrom(value).buildPartial();
        } else {
          metadataRequest_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearMetadataRequest() {
        metadataRequest_ = com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataRequest.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

    }

    static {
      defaultInstance = new TrafficCameraRequest(true);
      defaultInstance.initFields();
    }
  }

  public interface TrafficCameraResponseOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional TrafficCameraMetadataResponse metadata_response = 1;
    boolean hasMetadataResponse();
    com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataResponse getMetadataResponse();

    // optional TrafficCameraStatus response_status = 2;
    boolean hasResponseStatus();
    com.garmin.proto.generated.TrafficCameraProto.TrafficCameraStatus getResponseStatus();
  }
  public static final class TrafficCameraResponse extends
      com.google.protobuf.GeneratedMessageLite
      implements TrafficCameraResponseOrBuilder {
    // Use TrafficCameraResponse.newBuilder() to construct.
    private TrafficCameraResponse(Builder builder) {
      super(builder);
    }
    private TrafficCameraResponse(boolean noInit) {}

    private static final TrafficCameraResponse defaultInstance;
    public static TrafficCameraResponse getDefaultInstance() {
      return defaultInstance;
    }

    public TrafficCameraResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional TrafficCameraMetadataResponse metadata_response = 1;
    public static final int METADATA_RESPONSE_FIELD_NUMBER = 1;
    private com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataResponse metadataResponse_;
    public boolean hasMetadataResponse() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataResponse getMetadataResponse() {
      return metadataResponse_;
    }

    // optional TrafficCameraStatus response_status = 2;
    public static final int RESPONSE_STATUS_FIELD_NUMBER = 2;
    private com.garmin.proto.generated.TrafficCameraProto.TrafficCameraStatus responseStatus_;
    public boolean hasResponseStatus() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.garmin.proto.generated.TrafficCameraProto.TrafficCameraStatus getResponseStatus() {
      return responseStatus_;
    }

    private void initFields() {
      metadataResponse_ = com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataResponse.getDefaultInstance();
      responseStatus_ = com.garmin.proto.generated.TrafficCameraProto.TrafficCameraStatus.OK;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (hasMetadataResponse()) {
        if (!getMetadataResponse().isInitialized()) {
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
        output.writeMessage(1, metadataResponse_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeEnum(2, responseStatus_.getNumber());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, metadataResponse_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, responseStatus_.getNumber());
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

    public static com.garmin.proto.generated.TrafficCameraProto.TrafficCameraResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.TrafficCameraProto.TrafficCameraResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.TrafficCameraProto.TrafficCameraResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.TrafficCameraProto.TrafficCameraResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.TrafficCameraProto.TrafficCameraResponse parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.TrafficCameraProto.TrafficCameraResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.TrafficCameraProto.TrafficCameraResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.TrafficCameraProto.TrafficCameraResponse parseDelimitedFrom(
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
    public static com.garmin.proto.generated.TrafficCameraProto.TrafficCameraResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.TrafficCameraProto.TrafficCameraResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.TrafficCameraProto.TrafficCameraResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.TrafficCameraProto.TrafficCameraResponse, Builder>
        implements com.garmin.proto.generated.TrafficCameraProto.TrafficCameraResponseOrBuilder {
      // Construct using com.garmin.proto.generated.TrafficCameraProto.TrafficCameraResponse.newBuilder()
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
        metadataResponse_ = com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataResponse.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        responseStatus_ = com.garmin.proto.generated.TrafficCameraProto.TrafficCameraStatus.OK;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.TrafficCameraProto.TrafficCameraResponse getDefaultInstanceForType() {
        return com.garmin.proto.generated.TrafficCameraProto.TrafficCameraResponse.getDefaultInstance();
      }

      public com.garmin.proto.generated.TrafficCameraProto.TrafficCameraResponse build() {
        com.garmin.proto.generated.TrafficCameraProto.TrafficCameraResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.TrafficCameraProto.TrafficCameraResponse buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.TrafficCameraProto.TrafficCameraResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.TrafficCameraProto.TrafficCameraResponse buildPartial() {
        com.garmin.proto.generated.TrafficCameraProto.TrafficCameraResponse result = new com.garmin.proto.generated.TrafficCameraProto.TrafficCameraResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.metadataResponse_ = metadataResponse_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.responseStatus_ = responseStatus_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.TrafficCameraProto.TrafficCameraResponse other) {
        if (other == com.garmin.proto.generated.TrafficCameraProto.TrafficCameraResponse.getDefaultInstance()) return this;
        if (other.hasMetadataResponse()) {
          mergeMetadataResponse(other.getMetadataResponse());
        }
        if (other.hasResponseStatus()) {
          setResponseStatus(other.getResponseStatus());
        }
        return this;
      }

      public final boolean isInitialized() {
        if (hasMetadataResponse()) {
          if (!getMetadataResponse().isInitialized()) {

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
              com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataResponse.Builder subBuilder = com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataResponse.newBuilder();
              if (hasMetadataResponse()) {
                subBuilder.mergeFrom(getMetadataResponse());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setMetadataResponse(subBuilder.buildPartial());
              break;
            }
            case 16: {
              int rawValue = input.readEnum();
              com.garmin.proto.generated.TrafficCameraProto.TrafficCameraStatus value = com.garmin.proto.generated.TrafficCameraProto.TrafficCameraStatus.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000002;
                responseStatus_ = value;
              }
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional TrafficCameraMetadataResponse metadata_response = 1;
      private com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataResponse metadataResponse_ = com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataResponse.getDefaultInstance();
      public boolean hasMetadataResponse() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataResponse getMetadataResponse() {
        return metadataResponse_;
      }
      public Builder setMetadataResponse(com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        metadataResponse_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setMetadataResponse(
          com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataResponse.Builder builderForValue) {
        metadataResponse_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder mergeMetadataResponse(com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataResponse value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            metadataResponse_ != com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataResponse.getDefaultInstance()) {
          metadataResponse_ =
            com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataResponse.newBuilder(metadataResponse_).mergeFrom(value).buildPartial();
        } else {
          metadataResponse_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearMetadataResponse() {
        metadataResponse_ = com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataResponse.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // optional TrafficCameraStatus response_status = 2;
      private com.garmin.proto.generated.TrafficCameraProto.TrafficCameraStatus responseStatus_ = com.garmin.proto.generated.TrafficCameraProto.TrafficCameraStatus.OK;
      public boolean hasResponseStatus() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.garmin.proto.generated.TrafficCameraProto.TrafficCameraStatus getResponseStatus() {
        return responseStatus_;
      }
      public Builder setResponseStatus(com.garmin.proto.generated.TrafficCameraProto.TrafficCameraStatus value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        responseStatus_ = value;

        return this;
      }
      public Builder clearResponseStatus() {
        bitField0_ = (bitField0_ & ~0x00000002);
        responseStatus_ = com.garmin.proto.generated.TrafficCameraProto.TrafficCameraStatus.OK;

        return this;
      }

    }

    static {
      defaultInstance = new TrafficCameraResponse(true);
      defaultInstance.initFields();
    }
  }

  public interface CameraInformationOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional int32 provider_id = 1;
    boolean hasProviderId();
    int getProviderId();

    // repeated string camera_id = 2;
    java.util.List<String> getCameraIdList();
    int getCameraIdCount();
    String getCameraId(int index);
  }
  public static final class CameraInformation extends
      com.google.protobuf.GeneratedMessageLite
      implements CameraInformationOrBuilder {
    // Use CameraInformation.newBuilder() to construct.
    private CameraInformation(Builder builder) {
      super(builder);
    }
    private CameraInformation(boolean noInit) {}

    private static final CameraInformation defaultInstance;
    public static CameraInformation getDefaultInstance() {
      return defaultInstance;
    }

    public CameraInformation getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional int32 provider_id = 1;
    public static final int PROVIDER_ID_FIELD_NUMBER = 1;
    private int providerId_;
    public boolean hasProviderId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getProviderId() {
      return providerId_;
    }

    // repeated string camera_id = 2;
    public static final int CAMERA_ID_FIELD_NUMBER = 2;
    private com.google.protobuf.LazyStringList cameraId_;
    public java.util.List<String>
        getCameraIdList() {
      return cameraId_;
    }
    public int getCameraIdCount() {
      return cameraId_.size();
    }
    public String getCameraId(int index) {
      return cameraId_.get(index);
    }

    private void initFields() {
      providerId_ = 0;
      cameraId_ = com.google.protobuf.LazyStringArrayList.EMPTY;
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
        output.writeInt32(1, providerId_);
      }
      for (int i = 0; i < cameraId_.size(); i++) {
        output.writeBytes(2, cameraId_.getByteString(i));
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, providerId_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < cameraId_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeBytesSizeNoTag(cameraId_.getByteString(i));
        }
        size += dataSize;
        size += 1 * getCameraIdList().size();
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

    public static com.garmin.proto.generated.TrafficCameraProto.CameraInformation parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.TrafficCameraProto.CameraInformation parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.TrafficCameraProto.CameraInformation parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.TrafficCameraProto.CameraInformation parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.TrafficCameraProto.CameraInformation parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.TrafficCameraProto.CameraInformation parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.TrafficCameraProto.CameraInformation parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.TrafficCameraProto.CameraInformation parseDelimitedFrom(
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
    public static com.garmin.proto.generated.TrafficCameraProto.CameraInformation parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.TrafficCameraProto.CameraInformation parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.TrafficCameraProto.CameraInformation prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.TrafficCameraProto.CameraInformation, Builder>
        implements com.garmin.proto.generated.TrafficCameraProto.CameraInformationOrBuilder {
      // Construct using com.garmin.proto.generated.TrafficCameraProto.CameraInformation.newBuilder()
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
        providerId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        cameraId_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.TrafficCameraProto.CameraInformation getDefaultInstanceForType() {
        return com.garmin.proto.generated.TrafficCameraProto.CameraInformation.getDefaultInstance();
      }

      public com.garmin.proto.generated.TrafficCameraProto.CameraInformation build() {
        com.garmin.proto.generated.TrafficCameraProto.CameraInformation result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.TrafficCameraProto.CameraInformation buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.TrafficCameraProto.CameraInformation result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.TrafficCameraProto.CameraInformation buildPartial() {
        com.garmin.proto.generated.TrafficCameraProto.CameraInformation result = new com.garmin.proto.generated.TrafficCameraProto.CameraInformation(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.providerId_ = providerId_;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          cameraId_ = new com.google.protobuf.UnmodifiableLazyStringList(
              cameraId_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.cameraId_ = cameraId_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.TrafficCameraProto.CameraInformation other) {
        if (other == com.garmin.proto.generated.TrafficCameraProto.CameraInformation.getDefaultInstance()) return this;
        if (other.hasProviderId()) {
          setProviderId(other.getProviderId());
        }
        if (!other.cameraId_.isEmpty()) {
          if (cameraId_.isEmpty()) {
            cameraId_ = other.cameraId_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureCameraIdIsMutable();
            cameraId_.addAll(other.cameraId_);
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
              bitField0_ |= 0x00000001;
              providerId_ = input.readInt32();
              break;
            }
            case 18: {
              ensureCameraIdIsMutable();
              cameraId_.add(input.readBytes());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional int32 provider_id = 1;
      private int providerId_ ;
      public boolean hasProviderId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getProviderId() {
        return providerId_;
      }
      public Builder setProviderId(int value) {
        bitField0_ |= 0x00000001;
        providerId_ = value;

        return this;
      }
      public Builder clearProviderId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        providerId_ = 0;

        return this;
      }

      // repeated string camera_id = 2;
      private com.google.protobuf.LazyStringList cameraId_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      private void ensureCameraIdIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          cameraId_ = new com.google.protobuf.LazyStringArrayList(cameraId_);
          bitField0_ |= 0x00000002;
         }
      }
      public java.util.List<String>
          getCameraIdList() {
        return java.util.Collections.unmodifiableList(cameraId_);
      }
      public int getCameraIdCount() {
        return cameraId_.size();
      }
      public String getCameraId(int index) {
        return cameraId_.get(index);
      }
      public Builder setCameraId(
          int index, String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCameraIdIsMutable();
        cameraId_.set(index, value);

        return this;
      }
      public Builder addCameraId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCameraIdIsMutable();
        cameraId_.add(value);

        return this;
      }
      public Builder addAllCameraId(
          java.lang.Iterable<String> values) {
        ensureCameraIdIsMutable();
        super.addAll(values, cameraId_);

        return this;
      }
      public Builder clearCameraId() {
        cameraId_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000002);

        return this;
      }
      void addCameraId(com.google.protobuf.ByteString value) {
        ensureCameraIdIsMutable();
        cameraId_.add(value);

      }

    }

    static {
      defaultInstance = new CameraInformation(true);
      defaultInstance.initFields();
    }
  }

  public interface TrafficCameraMetadataRequestOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional ScPoint position = 1;
    boolean hasPosition();
    com.garmin.proto.generated.DataTypesProto.ScPoint getPosition();

    // optional uint32 radius = 2;
    boolean hasRadius();
    int getRadius();

    // optional bool include_detail_metadata = 3;
    boolean hasIncludeDetailMetadata();
    boolean getIncludeDetailMetadata();

    // optional CameraInformation camera_information = 4;
    boolean hasCameraInformation();
    com.garmin.proto.generated.TrafficCameraProto.CameraInformation getCameraInformation();
  }
  public static final class TrafficCameraMetadataRequest extends
      com.google.protobuf.GeneratedMessageLite
      implements TrafficCameraMetadataRequestOrBuilder {
    // Use TrafficCameraMetadataRequest.newBuilder() to construct.
    private TrafficCameraMetadataRequest(Builder builder) {
      super(builder);
    }
    private TrafficCameraMetadataRequest(boolean noInit) {}

    private static final TrafficCameraMetadataRequest defaultInstance;
    public static TrafficCameraMetadataRequest getDefaultInstance() {
      return defaultInstance;
    }

    public TrafficCameraMetadataRequest getDefaultInstanceForType() {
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

    // optional uint32 radius = 2;
    public static final int RADIUS_FIELD_NUMBER = 2;
    private int radius_;
    public boolean hasRadius() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getRadius() {
      return radius_;
    }

    // optional bool include_detail_metadata = 3;
    public static final int INCLUDE_DETAIL_METADATA_FIELD_NUMBER = 3;
    private boolean includeDetailMetadata_;
    public boolean hasIncludeDetailMetadata() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public boolean getIncludeDetailMetadata() {
      return includeDetailMetadata_;
    }

    // optional CameraInformation camera_information = 4;
    public static final int CAMERA_INFORMATION_FIELD_NUMBER = 4;
    private com.garmin.proto.generated.TrafficCameraProto.CameraInformation cameraInformation_;
    public boolean hasCameraInformation() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public com.garmin.proto.generated.TrafficCameraProto.CameraInformation getCameraInformation() {
      return cameraInformation_;
    }

    private void initFields() {
      position_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();
      radius_ = 0;
      includeDetailMetadata_ = false;
      cameraInformation_ = com.garmin.proto.generated.TrafficCameraProto.CameraInformation.getDefaultInstance();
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
        output.writeUInt32(2, radius_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBool(3, includeDetailMetadata_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, cameraInformation_);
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
          .computeUInt32Size(2, radius_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(3, includeDetailMetadata_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, cameraInformation_);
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

    public static com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataRequest parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataRequest parseDelimitedFrom(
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
    public static com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataRequest, Builder>
        implements com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataRequestOrBuilder {
      // Construct using com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataRequest.newBuilder()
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
        radius_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        includeDetailMetadata_ = false;
        bitField0_ = (bitField0_ & ~0x00000004);
        cameraInformation_ = com.garmin.proto.generated.TrafficCameraProto.CameraInformation.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataRequest getDefaultInstanceForType() {
        return com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataRequest.getDefaultInstance();
      }

      public com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataRequest build() {
        com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataRequest buildPartial() {
        com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataRequest result = new com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.position_ = position_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.radius_ = radius_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.includeDetailMetadata_ = includeDetailMetadata_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.cameraInformation_ = cameraInformation_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataRequest other) {
        if (other == com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataRequest.getDefaultInstance()) return this;
        if (other.hasPosition()) {
          mergePosition(other.getPosition());
        }
        if (other.hasRadius()) {
          setRadius(other.getRadius());
        }
        if (other.hasIncludeDetailMetadata()) {
          setIncludeDetailMetadata(other.getIncludeDetailMetadata());
        }
        if (other.hasCameraInformation()) {
          mergeCameraInformation(other.getCameraInformation());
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
            case 16: {
              bitField0_ |= 0x00000002;
              radius_ = input.readUInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              includeDetailMetadata_ = input.readBool();
              break;
            }
            case 34: {
              com.garmin.proto.generated.TrafficCameraProto.CameraInformation.Builder subBuilder = com.garmin.proto.generated.TrafficCameraProto.CameraInformation.newBuilder();
              if (hasCameraInformation()) {
                subBuilder.mergeFrom(getCameraInformation());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setCameraInformation(subBuilder.buildPartial());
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

      // optional uint32 radius = 2;
      private int radius_ ;
      public boolean hasRadius() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getRadius() {
        return radius_;
      }
      public Builder setRadius(int value) {
        bitField0_ |= 0x00000002;
        radius_ = value;

        return this;
      }
      public Builder clearRadius() {
        bitField0_ = (bitField0_ & ~0x00000002);
        radius_ = 0;

        return this;
      }

      // optional bool include_detail_metadata = 3;
      private boolean includeDetailMetadata_ ;
      public boolean hasIncludeDetailMetadata() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public boolean getIncludeDetailMetadata() {
        return includeDetailMetadata_;
      }
      public Builder setIncludeDetailMetadata(boolean value) {
        bitField0_ |= 0x00000004;
        includeDetailMetadata_ = value;

        return this;
      }
      public Builder clearIncludeDetailMetadata() {
        bitField0_ = (bitField0_ & ~0x00000004);
        includeDetailMetadata_ = false;

        return this;
      }

      // optional CameraInformation camera_information = 4;
      private com.garmin.proto.generated.TrafficCameraProto.CameraInformation cameraInformation_ = com.garmin.proto.generated.TrafficCameraProto.CameraInformation.getDefaultInstance();
      public boolean hasCameraInformation() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public com.garmin.proto.generated.TrafficCameraProto.CameraInformation getCameraInformation() {
        return cameraInformation_;
      }
      public Builder setCameraInformation(com.garmin.proto.generated.TrafficCameraProto.CameraInformation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        cameraInformation_ = value;

        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder setCameraInformation(
          com.garmin.proto.generated.TrafficCameraProto.CameraInformation.Builder builderForValue) {
        cameraInformation_ = builderForValue.build();

        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder mergeCameraInformation(com.garmin.proto.generated.TrafficCameraProto.CameraInformation value) {
        if (((bitField0_ & 0x00000008) == 0x00000008) &&
            cameraInformation_ != com.garmin.proto.generated.TrafficCameraProto.CameraInformation.getDefaultInstance()) {
          cameraInformation_ =
            com.garmin.proto.generated.TrafficCameraProto.CameraInformation.newBuilder(cameraInformation_).mergeFrom(value).buildPartial();
        } else {
          cameraInformation_ = value;
        }

        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder clearCameraInformation() {
        cameraInformation_ = com.garmin.proto.generated.TrafficCameraProto.CameraInformation.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

    }

    static {
      defaultInstance = new TrafficCameraMetadataRequest(true);
      defaultInstance.initFields();
    }
  }

  public interface TrafficCameraMetadataResponseOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional int32 provider_id = 1;
    boolean hasProviderId();
    int getProviderId();

    // repeated CameraMetaData camera_meta_data = 2;
    java.util.List<com.garmin.proto.generated.TrafficCameraProto.CameraMetaData>
        getCameraMetaDataList();
    com.garmin.proto.generated.TrafficCameraProto.CameraMetaData getCameraMetaData(int index);
    int getCameraMetaDataCount();
  }
  public static final class TrafficCameraMetadataResponse extends
      com.google.protobuf.GeneratedMessageLite
      implements TrafficCameraMetadataResponseOrBuilder {
    // Use TrafficCameraMetadataResponse.newBuilder() to construct.
    private TrafficCameraMetadataResponse(Builder builder) {
      super(builder);
    }
    private TrafficCameraMetadataResponse(boolean noInit) {}

    private static final TrafficCameraMetadataResponse defaultInstance;
    public static TrafficCameraMetadataResponse getDefaultInstance() {
      return defaultInstance;
    }

    public TrafficCameraMetadataResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional int32 provider_id = 1;
    public static final int PROVIDER_ID_FIELD_NUMBER = 1;
    private int providerId_;
    public boolean hasProviderId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getProviderId() {
      return providerId_;
    }

    // repeated CameraMetaData camera_meta_data = 2;
    public static final int CAMERA_META_DATA_FIELD_NUMBER = 2;
    private java.util.List<com.garmin.proto.generated.TrafficCameraProto.CameraMetaData> cameraMetaData_;
    public java.util.List<com.garmin.proto.generated.TrafficCameraProto.CameraMetaData> getCameraMetaDataList() {
      return cameraMetaData_;
    }
    public java.util.List<? extends com.garmin.proto.generated.TrafficCameraProto.CameraMetaDataOrBuilder>
        getCameraMetaDataOrBuilderList() {
      return cameraMetaData_;
    }
    public int getCameraMetaDataCount() {
      return cameraMetaData_.size();
    }
    public com.garmin.proto.generated.TrafficCameraProto.CameraMetaData getCameraMetaData(int index) {
      return cameraMetaData_.get(index);
    }
    public com.garmin.proto.generated.TrafficCameraProto.CameraMetaDataOrBuilder getCameraMetaDataOrBuilder(
        int index) {
      return cameraMetaData_.get(index);
    }

    private void initFields() {
      providerId_ = 0;
      cameraMetaData_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      for (int i = 0; i < getCameraMetaDataCount(); i++) {
        if (!getCameraMetaData(i).isInitialized()) {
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
        output.writeInt32(1, providerId_);
      }
      for (int i = 0; i < cameraMetaData_.size(); i++) {
        output.writeMessage(2, cameraMetaData_.get(i));
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, providerId_);
      }
      for (int i = 0; i < cameraMetaData_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, cameraMetaData_.get(i));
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

    public static com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataResponse parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataResponse parseDelimitedFrom(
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
    public static com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataResponse, Builder>
        implements com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataResponseOrBuilder {
      // Construct using com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataResponse.newBuilder()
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
        providerId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        cameraMetaData_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataResponse getDefaultInstanceForType() {
        return com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataResponse.getDefaultInstance();
      }

      public com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataResponse build() {
        com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataResponse buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataResponse buildPartial() {
        com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataResponse result = new com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.providerId_ = providerId_;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          cameraMetaData_ = java.util.Collections.unmodifiableList(cameraMetaData_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.cameraMetaData_ = cameraMetaData_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataResponse other) {
        if (other == com.garmin.proto.generated.TrafficCameraProto.TrafficCameraMetadataResponse.getDefaultInstance()) return this;
        if (other.hasProviderId()) {
          setProviderId(other.getProviderId());
        }
        if (!other.cameraMetaData_.isEmpty()) {
          if (cameraMetaData_.isEmpty()) {
            cameraMetaData_ = other.cameraMetaData_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureCameraMetaDataIsMutable();
            cameraMetaData_.addAll(other.cameraMetaData_);
          }

        }
        return this;
      }

      public final boolean isInitialized() {
        for (int i = 0; i < getCameraMetaDataCount(); i++) {
          if (!getCameraMetaData(i).isInitialized()) {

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
              providerId_ = input.readInt32();
              break;
            }
            case 18: {
              com.garmin.proto.generated.TrafficCameraProto.CameraMetaData.Builder subBuilder = com.garmin.proto.generated.TrafficCameraProto.CameraMetaData.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addCameraMetaData(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional int32 provider_id = 1;
      private int providerId_ ;
      public boolean hasProviderId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getProviderId() {
        return providerId_;
      }
      public Builder setProviderId(int value) {
        bitField0_ |= 0x00000001;
        providerId_ = value;

        return this;
      }
      public Builder clearProviderId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        providerId_ = 0;

        return this;
      }

      // repeated CameraMetaData camera_meta_data = 2;
      private java.util.List<com.garmin.proto.generated.TrafficCameraProto.CameraMetaData> cameraMetaData_ =
        java.util.Collections.emptyList();
      private void ensureCameraMetaDataIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          cameraMetaData_ = new java.util.ArrayList<com.garmin.proto.generated.TrafficCameraProto.CameraMetaData>(cameraMetaData_);
          bitField0_ |= 0x00000002;
         }
      }

      public java.util.List<com.garmin.proto.generated.TrafficCameraProto.CameraMetaData> getCameraMetaDataList() {
        return java.util.Collections.unmodifiableList(cameraMetaData_);
      }
      public int getCameraMetaDataCount() {
        return cameraMetaData_.size();
      }
      public com.garmin.proto.generated.TrafficCameraProto.CameraMetaData getCameraMetaData(int index) {
        return cameraMetaData_.get(index);
      }
      public Builder setCameraMetaData(
          int index, com.garmin.proto.generated.TrafficCameraProto.CameraMetaData value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCameraMetaDataIsMutable();
        cameraMetaData_.set(index, value);

        return this;
      }
      public Builder setCameraMetaData(
          int index, com.garmin.proto.generated.TrafficCameraProto.CameraMetaData.Builder builderForValue) {
        ensureCameraMetaDataIsMutable();
        cameraMetaData_.set(index, builderForValue.build());

        return this;
      }
      public Builder addCameraMetaData(com.garmin.proto.generated.TrafficCameraProto.CameraMetaData value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCameraMetaDataIsMutable();
        cameraMetaData_.add(value);

        return this;
      }
      public Builder addCameraMetaData(
          int index, com.garmin.proto.generated.TrafficCameraProto.CameraMetaData value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCameraMetaDataIsMutable();
        cameraMetaData_.add(index, value);

        return this;
      }
      public Builder addCameraMetaData(
          com.garmin.proto.generated.TrafficCameraProto.CameraMetaData.Builder builderForValue) {
        ensureCameraMetaDataIsMutable();
        cameraMetaData_.add(builderForValue.build());

        return this;
      }
      public Builder addCameraMetaData(
          int index, com.garmin.proto.generated.TrafficCameraProto.CameraMetaData.Builder builderForValue) {
        ensureCameraMetaDataIsMutable();
        cameraMetaData_.add(index, builderForValue.build());

        return this;
      }
      public Builder addAllCameraMetaData(
          java.lang.Iterable<? extends com.garmin.proto.generated.TrafficCameraProto.CameraMetaData> values) {
        ensureCameraMetaDataIsMutable();
        super.addAll(values, cameraMetaData_);

        return this;
      }
      public Builder clearCameraMetaData() {
        cameraMetaData_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);

        return this;
      }
      public Builder removeCameraMetaData(int index) {
        ensureCameraMetaDataIsMutable();
        cameraMetaData_.remove(index);

        return this;
      }

    }

    static {
      defaultInstance = new TrafficCameraMetadataResponse(true);
      defaultInstance.initFields();
    }
  }

  public interface CameraMetaDataOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string camera_id = 1;
    boolean hasCameraId();
    String getCameraId();

    // optional string camera_name = 2;
    boolean hasCameraName();
    String getCameraName();

    // optional ScPoint position = 3;
    boolean hasPosition();
    com.garmin.proto.generated.DataTypesProto.ScPoint getPosition();

    // optional string image_provider = 4;
    boolean hasImageProvider();
    String getImageProvider();

    // optional string camera_orientation = 5;
    boolean hasCameraOrientation();
    String getCameraOrientation();

    // optional int32 camera_priority = 6;
    boolean hasCameraPriority();
    int getCameraPriority();

    // optional int32 camera_refresh_rate = 7;
    boolean hasCameraRefreshRate();
    int getCameraRefreshRate();

    // optional string street_placement = 8;
    boolean hasStreetPlacement();
    String getStreetPlacement();

    // optional bool image_available = 9;
    boolean hasImageAvailable();
    boolean getImageAvailable();

    // optional string half_image_url = 10;
    boolean hasHalfImageUrl();
    String getHalfImageUrl();

    // optional string full_image_url = 11;
    boolean hasFullImageUrl();
    String getFullImageUrl();

    // optional string video_url = 12;
    boolean hasVideoUrl();
    String getVideoUrl();

    // optional string average_speed_url = 13;
    boolean hasAverageSpeedUrl();
    String getAverageSpeedUrl();

    // optional string zip_code = 14;
    boolean hasZipCode();
    String getZipCode();

    // optional string city_code = 15;
    boolean hasCityCode();
    String getCityCode();

    // optional string city_name = 16;
    boolean hasCityName();
    String getCityName();
  }
  public static final class CameraMetaData extends
      com.google.protobuf.GeneratedMessageLite
      implements CameraMetaDataOrBuilder {
    // Use CameraMetaData.newBuilder() to construct.
    private CameraMetaData(Builder builder) {
      super(builder);
    }
    private CameraMetaData(boolean noInit) {}

    private static final CameraMetaData defaultInstance;
    public static CameraMetaData getDefaultInstance() {
      return defaultInstance;
    }

    public CameraMetaData getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional string camera_id = 1;
    public static final int CAMERA_ID_FIELD_NUMBER = 1;
    private java.lang.Object cameraId_;
    public boolean hasCameraId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getCameraId() {
      java.lang.Object ref = cameraId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          cameraId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getCameraIdBytes() {
      java.lang.Object ref = cameraId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        cameraId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string camera_name = 2;
    public static final int CAMERA_NAME_FIELD_NUMBER = 2;
    private java.lang.Object cameraName_;
    public boolean hasCameraName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getCameraName() {
      java.lang.Object ref = cameraName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          cameraName_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getCameraNameBytes() {
      java.lang.Object ref = cameraName_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        cameraName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional ScPoint position = 3;
    public static final int POSITION_FIELD_NUMBER = 3;
    private com.garmin.proto.generated.DataTypesProto.ScPoint position_;
    public boolean hasPosition() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public com.garmin.proto.generated.DataTypesProto.ScPoint getPosition() {
      return position_;
    }

    // optional string image_provider = 4;
    public static final int IMAGE_PROVIDER_FIELD_NUMBER = 4;
    private java.lang.Object imageProvider_;
    public boolean hasImageProvider() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getImageProvider() {
      java.lang.Object ref = imageProvider_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          imageProvider_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getImageProviderBytes() {
      java.lang.Object ref = imageProvider_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        imageProvider_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string camera_orientation = 5;
    public static final int CAMERA_ORIENTATION_FIELD_NUMBER = 5;
    private java.lang.Object cameraOrientation_;
    public boolean hasCameraOrientation() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getCameraOrientation() {
      java.lang.Object ref = cameraOrientation_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          cameraOrientation_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getCameraOrientationBytes() {
      java.lang.Object ref = cameraOrientation_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        cameraOrientation_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional int32 camera_priority = 6;
    public static final int CAMERA_PRIORITY_FIELD_NUMBER = 6;
    private int cameraPriority_;
    public boolean hasCameraPriority() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public int getCameraPriority() {
      return cameraPriority_;
    }

    // optional int32 camera_refresh_rate = 7;
    public static final int CAMERA_REFRESH_RATE_FIELD_NUMBER = 7;
    private int cameraRefreshRate_;
    public boolean hasCameraRefreshRate() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public int getCameraRefreshRate() {
      return cameraRefreshRate_;
    }

    // optional string street_placement = 8;
    public static final int STREET_PLACEMENT_FIELD_NUMBER = 8;
    private java.lang.Object streetPlacement_;
    public boolean hasStreetPlacement() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public String getStreetPlacement() {
      java.lang.Object ref = streetPlacement_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          streetPlacement_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getStreetPlacementBytes() {
      java.lang.Object ref = streetPlacement_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        streetPlacement_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional bool image_available = 9;
    public static final int IMAGE_AVAILABLE_FIELD_NUMBER = 9;
    private boolean imageAvailable_;
    public boolean hasImageAvailable() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public boolean getImageAvailable() {
      return imageAvailable_;
    }

    // optional string half_image_url = 10;
    public static final int HALF_IMAGE_URL_FIELD_NUMBER = 10;
    private java.lang.Object halfImageUrl_;
    public boolean hasHalfImageUrl() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public String getHalfImageUrl() {
      java.lang.Object ref = halfImageUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          halfImageUrl_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getHalfImageUrlBytes() {
      java.lang.Object ref = halfImageUrl_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        halfImageUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string full_image_url = 11;
    public static final int FULL_IMAGE_URL_FIELD_NUMBER = 11;
    private java.lang.Object fullImageUrl_;
    public boolean hasFullImageUrl() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    public String getFullImageUrl() {
      java.lang.Object ref = fullImageUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          fullImageUrl_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getFullImageUrlBytes() {
      java.lang.Object ref = fullImageUrl_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        fullImageUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string video_url = 12;
    public static final int VIDEO_URL_FIELD_NUMBER = 12;
    private java.lang.Object videoUrl_;
    public boolean hasVideoUrl() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    public String getVideoUrl() {
      java.lang.Object ref = videoUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          videoUrl_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getVideoUrlBytes() {
      java.lang.Object ref = videoUrl_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        videoUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string average_speed_url = 13;
    public static final int AVERAGE_SPEED_URL_FIELD_NUMBER = 13;
    private java.lang.Object averageSpeedUrl_;
    public boolean hasAverageSpeedUrl() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    public String getAverageSpeedUrl() {
      java.lang.Object ref = averageSpeedUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          averageSpeedUrl_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getAverageSpeedUrlBytes() {
      java.lang.Object ref = averageSpeedUrl_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        averageSpeedUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string zip_code = 14;
    public static final int ZIP_CODE_FIELD_NUMBER = 14;
    private java.lang.Object zipCode_;
    public boolean hasZipCode() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    public String getZipCode() {
      java.lang.Object ref = zipCode_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          zipCode_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getZipCodeBytes() {
      java.lang.Object ref = zipCode_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        zipCode_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string city_code = 15;
    public static final int CITY_CODE_FIELD_NUMBER = 15;
    private java.lang.Object cityCode_;
    public boolean hasCityCode() {
      return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    public String getCityCode() {
      java.lang.Object ref = cityCode_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          cityCode_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getCityCodeBytes() {
      java.lang.Object ref = cityCode_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        cityCode_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string city_name = 16;
    public static final int CITY_NAME_FIELD_NUMBER = 16;
    private java.lang.Object cityName_;
    public boolean hasCityName() {
      return ((bitField0_ & 0x00008000) == 0x00008000);
    }
    public String getCityName() {
      java.lang.Object ref = cityName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          cityName_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getCityNameBytes() {
      java.lang.Object ref = cityName_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        cityName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      cameraId_ = "";
      cameraName_ = "";
      position_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();
      imageProvider_ = "";
      cameraOrientation_ = "";
      cameraPriority_ = 0;
      cameraRefreshRate_ = 0;
      streetPlacement_ = "";
      imageAvailable_ = false;
      halfImageUrl_ = "";
      fullImageUrl_ = "";
      videoUrl_ = "";
      averageSpeedUrl_ = "";
      zipCode_ = "";
      cityCode_ = "";
      cityName_ = "";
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
        output.writeBytes(1, getCameraIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getCameraNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, position_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getImageProviderBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getCameraOrientationBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt32(6, cameraPriority_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt32(7, cameraRefreshRate_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBytes(8, getStreetPlacementBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBool(9, imageAvailable_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeBytes(10, getHalfImageUrlBytes());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeBytes(11, getFullImageUrlBytes());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeBytes(12, getVideoUrlBytes());
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeBytes(13, getAverageSpeedUrlBytes());
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeBytes(14, getZipCodeBytes());
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        output.writeBytes(15, getCityCodeBytes());
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        output.writeBytes(16, getCityNameBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getCameraIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getCameraNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, position_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getImageProviderBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getCameraOrientationBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(6, cameraPriority_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(7, cameraRefreshRate_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(8, getStreetPlacementBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(9, imageAvailable_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(10, getHalfImageUrlBytes());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(11, getFullImageUrlBytes());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(12, getVideoUrlBytes());
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(13, getAverageSpeedUrlBytes());
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(14, getZipCodeBytes());
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(15, getCityCodeBytes());
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(16, getCityNameBytes());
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

    public static com.garmin.proto.generated.TrafficCameraProto.CameraMetaData parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.TrafficCameraProto.CameraMetaData parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.TrafficCameraProto.CameraMetaData parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.TrafficCameraProto.CameraMetaData parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.TrafficCameraProto.CameraMetaData parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.TrafficCameraProto.CameraMetaData parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.TrafficCameraProto.CameraMetaData parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.TrafficCameraProto.CameraMetaData parseDelimitedFrom(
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
    public static com.garmin.proto.generated.TrafficCameraProto.CameraMetaData parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.TrafficCameraProto.CameraMetaData parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.TrafficCameraProto.CameraMetaData prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.TrafficCameraProto.CameraMetaData, Builder>
        implements com.garmin.proto.generated.TrafficCameraProto.CameraMetaDataOrBuilder {
      // Construct using com.garmin.proto.generated.TrafficCameraProto.CameraMetaData.newBuilder()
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
        cameraId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        cameraName_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        position_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000004);
        imageProvider_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        cameraOrientation_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        cameraPriority_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        cameraRefreshRate_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        streetPlacement_ = "";
        bitField0_ = (bitField0_ & ~0x00000080);
        imageAvailable_ = false;
        bitField0_ = (bitField0_ & ~0x00000100);
        halfImageUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00000200);
        fullImageUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00000400);
        videoUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00000800);
        averageSpeedUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00001000);
        zipCode_ = "";
        bitField0_ = (bitField0_ & ~0x00002000);
        cityCode_ = "";
        bitField0_ = (bitField0_ & ~0x00004000);
        cityName_ = "";
        bitField0_ = (bitField0_ & ~0x00008000);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.TrafficCameraProto.CameraMetaData getDefaultInstanceForType() {
        return com.garmin.proto.generated.TrafficCameraProto.CameraMetaData.getDefaultInstance();
      }

      public com.garmin.proto.generated.TrafficCameraProto.CameraMetaData build() {
        com.garmin.proto.generated.TrafficCameraProto.CameraMetaData result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.TrafficCameraProto.CameraMetaData buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.TrafficCameraProto.CameraMetaData result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.TrafficCameraProto.CameraMetaData buildPartial() {
        com.garmin.proto.generated.TrafficCameraProto.CameraMetaData result = new com.garmin.proto.generated.TrafficCameraProto.CameraMetaData(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.cameraId_ = cameraId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.cameraName_ = cameraName_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.position_ = position_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.imageProvider_ = imageProvider_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.cameraOrientation_ = cameraOrientation_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.cameraPriority_ = cameraPriority_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.cameraRefreshRate_ = cameraRefreshRate_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.streetPlacement_ = streetPlacement_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.imageAvailable_ = imageAvailable_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.halfImageUrl_ = halfImageUrl_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.fullImageUrl_ = fullImageUrl_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.videoUrl_ = videoUrl_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.averageSpeedUrl_ = averageSpeedUrl_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.zipCode_ = zipCode_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00004000;
        }
        result.cityCode_ = cityCode_;
        if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
          to_bitField0_ |= 0x00008000;
        }
        result.cityName_ = cityName_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.TrafficCameraProto.CameraMetaData other) {
        if (other == com.garmin.proto.generated.TrafficCameraProto.CameraMetaData.getDefaultInstance()) return this;
        if (other.hasCameraId()) {
          setCameraId(other.getCameraId());
        }
        if (other.hasCameraName()) {
          setCameraName(other.getCameraName());
        }
        if (other.hasPosition()) {
          mergePosition(other.getPosition());
        }
        if (other.hasImageProvider()) {
          setImageProvider(other.getImageProvider());
        }
        if (other.hasCameraOrientation()) {
          setCameraOrientation(other.getCameraOrientation());
        }
        if (other.hasCameraPriority()) {
          setCameraPriority(other.getCameraPriority());
        }
        if (other.hasCameraRefreshRate()) {
          setCameraRefreshRate(other.getCameraRefreshRate());
        }
        if (other.hasStreetPlacement()) {
          setStreetPlacement(other.getStreetPlacement());
        }
        if (other.hasImageAvailable()) {
          setImageAvailable(other.getImageAvailable());
        }
        if (other.hasHalfImageUrl()) {
          setHalfImageUrl(other.getHalfImageUrl());
        }
        if (other.hasFullImageUrl()) {
          setFullImageUrl(other.getFullImageUrl());
        }
        if (other.hasVideoUrl()) {
          setVideoUrl(other.getVideoUrl());
        }
        if (other.hasAverageSpeedUrl()) {
          setAverageSpeedUrl(other.getAverageSpeedUrl());
        }
        if (other.hasZipCode()) {
          setZipCode(other.getZipCode());
        }
        if (other.hasCityCode()) {
          setCityCode(other.getCityCode());
        }
        if (other.hasCityName()) {
          setCityName(other.getCityName());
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
              bitField0_ |= 0x00000001;
              cameraId_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              cameraName_ = input.readBytes();
              break;
            }
            case 26: {
              com.garmin.proto.generated.DataTypesProto.ScPoint.Builder subBuilder = com.garmin.proto.generated.DataTypesProto.ScPoint.newBuilder();
              if (hasPosition()) {
                subBuilder.mergeFrom(getPosition());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setPosition(subBuilder.buildPartial());
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              imageProvider_ = input.readBytes();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              cameraOrientation_ = input.readBytes();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              cameraPriority_ = input.readInt32();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              cameraRefreshRate_ = input.readInt32();
              break;
            }
            case 66: {
              bitField0_ |= 0x00000080;
              streetPlacement_ = input.readBytes();
              break;
            }
            case 72: {
              bitField0_ |= 0x00000100;
              imageAvailable_ = input.readBool();
              break;
            }
            case 82: {
              bitField0_ |= 0x00000200;
              halfImageUrl_ = input.readBytes();
              break;
            }
            case 90: {
              bitField0_ |= 0x00000400;
              fullImageUrl_ = input.readBytes();
              break;
            }
            case 98: {
              bitField0_ |= 0x00000800;
              videoUrl_ = input.readBytes();
              break;
            }
            case 106: {
              bitField0_ |= 0x00001000;
              averageSpeedUrl_ = input.readBytes();
              break;
            }
            case 114: {
              bitField0_ |= 0x00002000;
              zipCode_ = input.readBytes();
              break;
            }
            case 122: {
              bitField0_ |= 0x00004000;
              cityCode_ = input.readBytes();
              break;
            }
            case 130: {
              bitField0_ |= 0x00008000;
              cityName_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string camera_id = 1;
      private java.lang.Object cameraId_ = "";
      public boolean hasCameraId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getCameraId() {
        java.lang.Object ref = cameraId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          cameraId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setCameraId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        cameraId_ = value;

        return this;
      }
      public Builder clearCameraId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        cameraId_ = getDefaultInstance().getCameraId();

        return this;
      }
      void setCameraId(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000001;
        cameraId_ = value;

      }

      // optional string camera_name = 2;
      private java.lang.Object cameraName_ = "";
      public boolean hasCameraName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getCameraName() {
        java.lang.Object ref = cameraName_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          cameraName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setCameraName(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        cameraName_ = value;

        return this;
      }
      public Builder clearCameraName() {
        bitField0_ = (bitField0_ & ~0x00000002);
        cameraName_ = getDefaultInstance().getCameraName();

        return this;
      }
      void setCameraName(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000002;
        cameraName_ = value;

      }

      // optional ScPoint position = 3;
      private com.garmin.proto.generated.DataTypesProto.ScPoint position_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();
      public boolean hasPosition() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public com.garmin.proto.generated.DataTypesProto.ScPoint getPosition() {
        return position_;
      }
      public Builder setPosition(com.garmin.proto.generated.DataTypesProto.ScPoint value) {
        if (value == null) {
          throw new NullPointerException();
        }
        position_ = value;

        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder setPosition(
          com.garmin.proto.generated.DataTypesProto.ScPoint.Builder builderForValue) {
        position_ = builderForValue.build();

        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder mergePosition(com.garmin.proto.generated.DataTypesProto.ScPoint value) {
        if (((bitField0_ & 0x00000004) == 0x00000004) &&
            position_ != com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance()) {
          position_ =
            com.garmin.proto.generated.DataTypesProto.ScPoint.newBuilder(position_).mergeFrom(value).buildPartial();
        } else {
          position_ = value;
        }

        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder clearPosition() {
        position_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      // optional string image_provider = 4;
      private java.lang.Object imageProvider_ = "";
      public boolean hasImageProvider() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public String getImageProvider() {
        java.lang.Object ref = imageProvider_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          imageProvider_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setImageProvider(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        imageProvider_ = value;

        return this;
      }
      public Builder clearImageProvider() {
        bitField0_ = (bitField0_ & ~0x00000008);
        imageProvider_ = getDefaultInstance().getImageProvider();

        return this;
      }
      void setImageProvider(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000008;
        imageProvider_ = value;

      }

      // optional string camera_orientation = 5;
      private java.lang.Object cameraOrientation_ = "";
      public boolean hasCameraOrientation() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public String getCameraOrientation() {
        java.lang.Object ref = cameraOrientation_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          cameraOrientation_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setCameraOrientation(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        cameraOrientation_ = value;

        return this;
      }
      public Builder clearCameraOrientation() {
        bitField0_ = (bitField0_ & ~0x00000010);
        cameraOrientation_ = getDefaultInstance().getCameraOrientation();

        return this;
      }
      void setCameraOrientation(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000010;
        cameraOrientation_ = value;

      }

      // optional int32 camera_priority = 6;
      private int cameraPriority_ ;
      public boolean hasCameraPriority() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public int getCameraPriority() {
        return cameraPriority_;
      }
      public Builder setCameraPriority(int value) {
        bitField0_ |= 0x00000020;
        cameraPriority_ = value;

        return this;
      }
      public Builder clearCameraPriority() {
        bitField0_ = (bitField0_ & ~0x00000020);
        cameraPriority_ = 0;

        return this;
      }

      // optional int32 camera_refresh_rate = 7;
      private int cameraRefreshRate_ ;
      public boolean hasCameraRefreshRate() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public int getCameraRefreshRate() {
        return cameraRefreshRate_;
      }
      public Builder setCameraRefreshRate(int value) {
        bitField0_ |= 0x00000040;
        cameraRefreshRate_ = value;

        return this;
      }
      public Builder clearCameraRefreshRate() {
        bitField0_ = (bitField0_ & ~0x00000040);
        cameraRefreshRate_ = 0;

        return this;
      }

      // optional string street_placement = 8;
      private java.lang.Object streetPlacement_ = "";
      public boolean hasStreetPlacement() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public String getStreetPlacement() {
        java.lang.Object ref = streetPlacement_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          streetPlacement_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setStreetPlacement(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000080;
        streetPlacement_ = value;

        return this;
      }
      public Builder clearStreetPlacement() {
        bitField0_ = (bitField0_ & ~0x00000080);
        streetPlacement_ = getDefaultInstance().getStreetPlacement();

        return this;
      }
      void setStreetPlacement(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000080;
        streetPlacement_ = value;

      }

      // optional bool image_available = 9;
      private boolean imageAvailable_ ;
      public boolean hasImageAvailable() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public boolean getImageAvailable() {
        return imageAvailable_;
      }
      public Builder setImageAvailable(boolean value) {
        bitField0_ |= 0x00000100;
        imageAvailable_ = value;

        return this;
      }
      public Builder clearImageAvailable() {
        bitField0_ = (bitField0_ & ~0x00000100);
        imageAvailable_ = false;

        return this;
      }

      // optional string half_image_url = 10;
      private java.lang.Object halfImageUrl_ = "";
      public boolean hasHalfImageUrl() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public String getHalfImageUrl() {
        java.lang.Object ref = halfImageUrl_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          halfImageUrl_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setHalfImageUrl(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000200;
        halfImageUrl_ = value;

        return this;
      }
      public Builder clearHalfImageUrl() {
        bitField0_ = (bitField0_ & ~0x00000200);
        halfImageUrl_ = getDefaultInstance().getHalfImageUrl();

        return this;
      }
      void setHalfImageUrl(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000200;
        halfImageUrl_ = value;

      }

      // optional string full_image_url = 11;
      private java.lang.Object fullImageUrl_ = "";
      public boolean hasFullImageUrl() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      public String getFullImageUrl() {
        java.lang.Object ref = fullImageUrl_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          fullImageUrl_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setFullImageUrl(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000400;
        fullImageUrl_ = value;

        return this;
      }
      public Builder clearFullImageUrl() {
        bitField0_ = (bitField0_ & ~0x00000400);
        fullImageUrl_ = getDefaultInstance().getFullImageUrl();

        return this;
      }
      void setFullImageUrl(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000400;
        fullImageUrl_ = value;

      }

      // optional string video_url = 12;
      private java.lang.Object videoUrl_ = "";
      public boolean hasVideoUrl() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      public String getVideoUrl() {
        java.lang.Object ref = videoUrl_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          videoUrl_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setVideoUrl(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000800;
        videoUrl_ = value;

        return this;
      }
      public Builder clearVideoUrl() {
        bitField0_ = (bitField0_ & ~0x00000800);
        videoUrl_ = getDefaultInstance().getVideoUrl();

        return this;
      }
      void setVideoUrl(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000800;
        videoUrl_ = value;

      }

      // optional string average_speed_url = 13;
      private java.lang.Object averageSpeedUrl_ = "";
      public boolean hasAverageSpeedUrl() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      public String getAverageSpeedUrl() {
        java.lang.Object ref = averageSpeedUrl_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          averageSpeedUrl_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setAverageSpeedUrl(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00001000;
        averageSpeedUrl_ = value;

        return this;
      }
      public Builder clearAverageSpeedUrl() {
        bitField0_ = (bitField0_ & ~0x00001000);
        averageSpeedUrl_ = getDefaultInstance().getAverageSpeedUrl();

        return this;
      }
      void setAverageSpeedUrl(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00001000;
        averageSpeedUrl_ = value;

      }

      // optional string zip_code = 14;
      private java.lang.Object zipCode_ = "";
      public boolean hasZipCode() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      public String getZipCode() {
        java.lang.Object ref = zipCode_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          zipCode_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setZipCode(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00002000;
        zipCode_ = value;

        return this;
      }
      public Builder clearZipCode() {
        bitField0_ = (bitField0_ & ~0x00002000);
        zipCode_ = getDefaultInstance().getZipCode();

        return this;
      }
      void setZipCode(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00002000;
        zipCode_ = value;

      }

      // optional string city_code = 15;
      private java.lang.Object cityCode_ = "";
      public boolean hasCityCode() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }
      public String getCityCode() {
        java.lang.Object ref = cityCode_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          cityCode_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setCityCode(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00004000;
        cityCode_ = value;

        return this;
      }
      public Builder clearCityCode() {
        bitField0_ = (bitField0_ & ~0x00004000);
        cityCode_ = getDefaultInstance().getCityCode();

        return this;
      }
      void setCityCode(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00004000;
        cityCode_ = value;

      }

      // optional string city_name = 16;
      private java.lang.Object cityName_ = "";
      public boolean hasCityName() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
      }
      public String getCityName() {
        java.lang.Object ref = cityName_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          cityName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setCityName(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00008000;
        cityName_ = value;

        return this;
      }
      public Builder clearCityName() {
        bitField0_ = (bitField0_ & ~0x00008000);
        cityName_ = getDefaultInstance().getCityName();

        return this;
      }
      void setCityName(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00008000;
        cityName_ = value;

      }

    }

    static {
      defaultInstance = new CameraMetaData(true);
      defaultInstance.initFields();
    }
  }

}
