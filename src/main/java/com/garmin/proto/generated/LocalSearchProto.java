// Generated code (protobuf 2.4.1 lite style). DO NOT EDIT!
// source: LocalSearchProto.proto

package com.garmin.proto.generated;

public final class LocalSearchProto {
  private LocalSearchProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface LocalSearchRequestOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional LocalSearchDataRequest data_request = 1;
    boolean hasDataRequest();
    com.garmin.proto.generated.LocalSearchProto.LocalSearchDataRequest getDataRequest();

    // optional LocalSearchPlaceDetailsRequest place_details_request = 2;
    boolean hasPlaceDetailsRequest();
    com.garmin.proto.generated.LocalSearchProto.LocalSearchPlaceDetailsRequest getPlaceDetailsRequest();
  }
  public static final class LocalSearchRequest extends
      com.google.protobuf.GeneratedMessageLite
      implements LocalSearchRequestOrBuilder {
    // Use LocalSearchRequest.newBuilder() to construct.
    private LocalSearchRequest(Builder builder) {
      super(builder);
    }
    private LocalSearchRequest(boolean noInit) {}

    private static final LocalSearchRequest defaultInstance;
    public static LocalSearchRequest getDefaultInstance() {
      return defaultInstance;
    }

    public LocalSearchRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional LocalSearchDataRequest data_request = 1;
    public static final int DATA_REQUEST_FIELD_NUMBER = 1;
    private com.garmin.proto.generated.LocalSearchProto.LocalSearchDataRequest dataRequest_;
    public boolean hasDataRequest() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.LocalSearchProto.LocalSearchDataRequest getDataRequest() {
      return dataRequest_;
    }

    // optional LocalSearchPlaceDetailsRequest place_details_request = 2;
    public static final int PLACE_DETAILS_REQUEST_FIELD_NUMBER = 2;
    private com.garmin.proto.generated.LocalSearchProto.LocalSearchPlaceDetailsRequest placeDetailsRequest_;
    public boolean hasPlaceDetailsRequest() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.garmin.proto.generated.LocalSearchProto.LocalSearchPlaceDetailsRequest getPlaceDetailsRequest() {
      return placeDetailsRequest_;
    }

    private void initFields() {
      dataRequest_ = com.garmin.proto.generated.LocalSearchProto.LocalSearchDataRequest.getDefaultInstance();
      placeDetailsRequest_ = com.garmin.proto.generated.LocalSearchProto.LocalSearchPlaceDetailsRequest.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (hasDataRequest()) {
        if (!getDataRequest().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasPlaceDetailsRequest()) {
        if (!getPlaceDetailsRequest().isInitialized()) {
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
        output.writeMessage(1, dataRequest_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, placeDetailsRequest_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, dataRequest_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, placeDetailsRequest_);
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

    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchRequest parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchRequest parseDelimitedFrom(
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
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.LocalSearchProto.LocalSearchRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.LocalSearchProto.LocalSearchRequest, Builder>
        implements com.garmin.proto.generated.LocalSearchProto.LocalSearchRequestOrBuilder {
      // Construct using com.garmin.proto.generated.LocalSearchProto.LocalSearchRequest.newBuilder()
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
        dataRequest_ = com.garmin.proto.generated.LocalSearchProto.LocalSearchDataRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        placeDetailsRequest_ = com.garmin.proto.generated.LocalSearchProto.LocalSearchPlaceDetailsRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.LocalSearchProto.LocalSearchRequest getDefaultInstanceForType() {
        return com.garmin.proto.generated.LocalSearchProto.LocalSearchRequest.getDefaultInstance();
      }

      public com.garmin.proto.generated.LocalSearchProto.LocalSearchRequest build() {
        com.garmin.proto.generated.LocalSearchProto.LocalSearchRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.LocalSearchProto.LocalSearchRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.LocalSearchProto.LocalSearchRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.LocalSearchProto.LocalSearchRequest buildPartial() {
        com.garmin.proto.generated.LocalSearchProto.LocalSearchRequest result = new com.garmin.proto.generated.LocalSearchProto.LocalSearchRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.dataRequest_ = dataRequest_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.placeDetailsRequest_ = placeDetailsRequest_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.LocalSearchProto.LocalSearchRequest other) {
        if (other == com.garmin.proto.generated.LocalSearchProto.LocalSearchRequest.getDefaultInstance()) return this;
        if (other.hasDataRequest()) {
          mergeDataRequest(other.getDataRequest());
        }
        if (other.hasPlaceDetailsRequest()) {
          mergePlaceDetailsRequest(other.getPlaceDetailsRequest());
        }
        return this;
      }

      public final boolean isInitialized() {
        if (hasDataRequest()) {
          if (!getDataRequest().isInitialized()) {

            return false;
          }
        }
        if (hasPlaceDetailsRequest()) {
          if (!getPlaceDetailsRequest().isInitialized()) {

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
              com.garmin.proto.generated.LocalSearchProto.LocalSearchDataRequest.Builder subBuilder = com.garmin.proto.generated.LocalSearchProto.LocalSearchDataRequest.newBuilder();
              if (hasDataRequest()) {
                subBuilder.mergeFrom(getDataRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setDataRequest(subBuilder.buildPartial());
              break;
            }
            case 18: {
              com.garmin.proto.generated.LocalSearchProto.LocalSearchPlaceDetailsRequest.Builder subBuilder = com.garmin.proto.generated.LocalSearchProto.LocalSearchPlaceDetailsRequest.newBuilder();
              if (hasPlaceDetailsRequest()) {
                subBuilder.mergeFrom(getPlaceDetailsRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setPlaceDetailsRequest(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional LocalSearchDataRequest data_request = 1;
      private com.garmin.proto.generated.LocalSearchProto.LocalSearchDataRequest dataRequest_ = com.garmin.proto.generated.LocalSearchProto.LocalSearchDataRequest.getDefaultInstance();
      public boolean hasDataRequest() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.LocalSearchProto.LocalSearchDataRequest getDataRequest() {
        return dataRequest_;
      }
      public Builder setDataRequest(com.garmin.proto.generated.LocalSearchProto.LocalSearchDataRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        dataRequest_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setDataRequest(
          com.garmin.proto.generated.LocalSearchProto.LocalSearchDataRequest.Builder builderForValue) {
        dataRequest_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder mergeDataRequest(com.garmin.proto.generated.LocalSearchProto.LocalSearchDataRequest value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            dataRequest_ != com.garmin.proto.generated.LocalSearchProto.LocalSearchDataRequest.getDefaultInstance()) {
          dataRequest_ =
            com.garmin.proto.generated.LocalSearchProto.LocalSearchDataRequest.newBuilder(dataRequest_).mergeFrom(value).buildPartial();
        } else {
          dataRequest_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearDataRequest() {
        dataRequest_ = com.garmin.proto.generated.LocalSearchProto.LocalSearchDataRequest.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // optional LocalSearchPlaceDetailsRequest place_details_request = 2;
      private com.garmin.proto.generated.LocalSearchProto.LocalSearchPlaceDetailsRequest placeDetailsRequest_ = com.garmin.proto.generated.LocalSearchProto.LocalSearchPlaceDetailsRequest.getDefaultInstance();
      public boolean hasPlaceDetailsRequest() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.garmin.proto.generated.LocalSearchProto.LocalSearchPlaceDetailsRequest getPlaceDetailsRequest() {
        return placeDetailsRequest_;
      }
      public Builder setPlaceDetailsRequest(com.garmin.proto.generated.LocalSearchProto.LocalSearchPlaceDetailsRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        placeDetailsRequest_ = value;

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder setPlaceDetailsRequest(
          com.garmin.proto.generated.LocalSearchProto.LocalSearchPlaceDetailsRequest.Builder builderForValue) {
        placeDetailsRequest_ = builderForValue.build();

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder mergePlaceDetailsRequest(com.garmin.proto.generated.LocalSearchProto.LocalSearchPlaceDetailsRequest value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            placeDetailsRequest_ != com.garmin.proto.generated.LocalSearchProto.LocalSearchPlaceDetailsRequest.getDefaultInstance()) {
          placeDetailsRequest_ =
            com.garmin.proto.generated.LocalSearchProto.LocalSearchPlaceDetailsRequest.newBuilder(placeDetailsRequest_).mergeFrom(value).buildPartial();
        } else {
          placeDetailsRequest_ = value;
        }

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearPlaceDetailsRequest() {
        placeDetailsRequest_ = com.garmin.proto.generated.LocalSearchProto.LocalSearchPlaceDetailsRequest.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

    }

    static {
      defaultInstance = new LocalSearchRequest(true);
      defaultInstance.initFields();
    }
  }

  public interface LocalSearchResponseOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional LocalSearchDataResponse data_response = 1;
    boolean hasDataResponse();
    com.garmin.proto.generated.LocalSearchProto.LocalSearchDataResponse getDataResponse();
  }
  public static final class LocalSearchResponse extends
      com.google.protobuf.GeneratedMessageLite
      implements LocalSearchResponseOrBuilder {
    // Use LocalSearchResponse.newBuilder() to construct.
    private LocalSearchResponse(Builder builder) {
      super(builder);
    }
    private LocalSearchResponse(boolean noInit) {}

    private static final LocalSearchResponse defaultInstance;
    public static LocalSearchResponse getDefaultInstance() {
      return defaultInstance;
    }

    public LocalSearchResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional LocalSearchDataResponse data_response = 1;
    public static final int DATA_RESPONSE_FIELD_NUMBER = 1;
    private com.garmin.proto.generated.LocalSearchProto.LocalSearchDataResponse dataResponse_;
    public boolean hasDataResponse() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.LocalSearchProto.LocalSearchDataResponse getDataResponse() {
      return dataResponse_;
    }

    private void initFields() {
      dataResponse_ = com.garmin.proto.generated.LocalSearchProto.LocalSearchDataResponse.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (hasDataResponse()) {
        if (!getDataResponse().isInitialized()) {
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
        output.writeMessage(1, dataResponse_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, dataResponse_);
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

    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchResponse parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchResponse parseDelimitedFrom(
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
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.LocalSearchProto.LocalSearchResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.LocalSearchProto.LocalSearchResponse, Builder>
        implements com.garmin.proto.generated.LocalSearchProto.LocalSearchResponseOrBuilder {
      // Construct using com.garmin.proto.generated.LocalSearchProto.LocalSearchResponse.newBuilder()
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
        dataResponse_ = com.garmin.proto.generated.LocalSearchProto.LocalSearchDataResponse.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.LocalSearchProto.LocalSearchResponse getDefaultInstanceForType() {
        return com.garmin.proto.generated.LocalSearchProto.LocalSearchResponse.getDefaultInstance();
      }

      public com.garmin.proto.generated.LocalSearchProto.LocalSearchResponse build() {
        com.garmin.proto.generated.LocalSearchProto.LocalSearchResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.LocalSearchProto.LocalSearchResponse buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.LocalSearchProto.LocalSearchResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.LocalSearchProto.LocalSearchResponse buildPartial() {
        com.garmin.proto.generated.LocalSearchProto.LocalSearchResponse result = new com.garmin.proto.generated.LocalSearchProto.LocalSearchResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.dataResponse_ = dataResponse_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.LocalSearchProto.LocalSearchResponse other) {
        if (other == com.garmin.proto.generated.LocalSearchProto.LocalSearchResponse.getDefaultInstance()) return this;
        if (other.hasDataResponse()) {
          mergeDataResponse(other.getDataResponse());
        }
        return this;
      }

      public final boolean isInitialized() {
        if (hasDataResponse()) {
          if (!getDataResponse().isInitialized()) {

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
              com.garmin.proto.generated.LocalSearchProto.LocalSearchDataResponse.Builder subBuilder = com.garmin.proto.generated.LocalSearchProto.LocalSearchDataResponse.newBuilder();
              if (hasDataResponse()) {
                subBuilder.mergeFrom(getDataResponse());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setDataResponse(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional LocalSearchDataResponse data_response = 1;
      private com.garmin.proto.generated.LocalSearchProto.LocalSearchDataResponse dataResponse_ = com.garmin.proto.generated.LocalSearchProto.LocalSearchDataResponse.getDefaultInstance();
      public boolean hasDataResponse() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.LocalSearchProto.LocalSearchDataResponse getDataResponse() {
        return dataResponse_;
      }
      public Builder setDataResponse(com.garmin.proto.generated.LocalSearchProto.LocalSearchDataResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        dataResponse_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setDataResponse(
          com.garmin.proto.generated.LocalSearchProto.LocalSearchDataResponse.Builder builderForValue) {
        dataResponse_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder mergeDataResponse(com.garmin.proto.generated.LocalSearchProto.LocalSearchDataResponse value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            dataResponse_ != com.garmin.proto.generated.LocalSearchProto.LocalSearchDataResponse.getDefaultInstance()) {
          dataResponse_ =
            com.garmin.proto.generated.LocalSearchProto.LocalSearchDataResponse.newBuilder(dataResponse_).mergeFrom(value).buildPartial();
        } else {
          dataResponse_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearDataResponse() {
        dataResponse_ = com.garmin.proto.generated.LocalSearchProto.LocalSearchDataResponse.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

    }

    static {
      defaultInstance = new LocalSearchResponse(true);
      defaultInstance.initFields();
    }
  }

  public interface LocalSearchDataRequestOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string search_term = 1;
    boolean hasSearchTerm();
    String getSearchTerm();

    // optional ScPoint position = 2;
    boolean hasPosition();
    com.garmin.proto.generated.DataTypesProto.ScPoint getPosition();

    // optional Locale locale = 3;
    boolean hasLocale();
    com.garmin.proto.generated.DataTypesProto.Locale getLocale();

    // optional bool is_details_enabled = 4;
    boolean hasIsDetailsEnabled();
    boolean getIsDetailsEnabled();
  }
  public static final class LocalSearchDataRequest extends
      com.google.protobuf.GeneratedMessageLite
      implements LocalSearchDataRequestOrBuilder {
    // Use LocalSearchDataRequest.newBuilder() to construct.
    private LocalSearchDataRequest(Builder builder) {
      super(builder);
    }
    private LocalSearchDataRequest(boolean noInit) {}

    private static final LocalSearchDataRequest defaultInstance;
    public static LocalSearchDataRequest getDefaultInstance() {
      return defaultInstance;
    }

    public LocalSearchDataRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional string search_term = 1;
    public static final int SEARCH_TERM_FIELD_NUMBER = 1;
    private java.lang.Object searchTerm_;
    public boolean hasSearchTerm() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getSearchTerm() {
      java.lang.Object ref = searchTerm_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          searchTerm_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getSearchTermBytes() {
      java.lang.Object ref = searchTerm_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        searchTerm_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional ScPoint position = 2;
    public static final int POSITION_FIELD_NUMBER = 2;
    private com.garmin.proto.generated.DataTypesProto.ScPoint position_;
    public boolean hasPosition() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.garmin.proto.generated.DataTypesProto.ScPoint getPosition() {
      return position_;
    }

    // optional Locale locale = 3;
    public static final int LOCALE_FIELD_NUMBER = 3;
    private com.garmin.proto.generated.DataTypesProto.Locale locale_;
    public boolean hasLocale() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public com.garmin.proto.generated.DataTypesProto.Locale getLocale() {
      return locale_;
    }

    // optional bool is_details_enabled = 4;
    public static final int IS_DETAILS_ENABLED_FIELD_NUMBER = 4;
    private boolean isDetailsEnabled_;
    public boolean hasIsDetailsEnabled() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public boolean getIsDetailsEnabled() {
      return isDetailsEnabled_;
    }

    private void initFields() {
      searchTerm_ = "";
      position_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();
      locale_ = com.garmin.proto.generated.DataTypesProto.Locale.getDefaultInstance();
      isDetailsEnabled_ = false;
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
        output.writeBytes(1, getSearchTermBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, position_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, locale_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBool(4, isDetailsEnabled_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getSearchTermBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, position_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, locale_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(4, isDetailsEnabled_);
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

    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchDataRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchDataRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchDataRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchDataRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchDataRequest parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchDataRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchDataRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchDataRequest parseDelimitedFrom(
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
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchDataRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchDataRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.LocalSearchProto.LocalSearchDataRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.LocalSearchProto.LocalSearchDataRequest, Builder>
        implements com.garmin.proto.generated.LocalSearchProto.LocalSearchDataRequestOrBuilder {
      // Construct using com.garmin.proto.generated.LocalSearchProto.LocalSearchDataRequest.newBuilder()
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
        searchTerm_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        position_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        locale_ = com.garmin.proto.generated.DataTypesProto.Locale.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000004);
        isDetailsEnabled_ = false;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.LocalSearchProto.LocalSearchDataRequest getDefaultInstanceForType() {
        return com.garmin.proto.generated.LocalSearchProto.LocalSearchDataRequest.getDefaultInstance();
      }

      public com.garmin.proto.generated.LocalSearchProto.LocalSearchDataRequest build() {
        com.garmin.proto.generated.LocalSearchProto.LocalSearchDataRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.LocalSearchProto.LocalSearchDataRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.LocalSearchProto.LocalSearchDataRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.LocalSearchProto.LocalSearchDataRequest buildPartial() {
        com.garmin.proto.generated.LocalSearchProto.LocalSearchDataRequest result = new com.garmin.proto.generated.LocalSearchProto.LocalSearchDataRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.searchTerm_ = searchTerm_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.position_ = position_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.locale_ = locale_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.isDetailsEnabled_ = isDetailsEnabled_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.LocalSearchProto.LocalSearchDataRequest other) {
        if (other == com.garmin.proto.generated.LocalSearchProto.LocalSearchDataRequest.getDefaultInstance()) return this;
        if (other.hasSearchTerm()) {
          setSearchTerm(other.getSearchTerm());
        }
        if (other.hasPosition()) {
          mergePosition(other.getPosition());
        }
        if (other.hasLocale()) {
          mergeLocale(other.getLocale());
        }
        if (other.hasIsDetailsEnabled()) {
          setIsDetailsEnabled(other.getIsDetailsEnabled());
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
              searchTerm_ = input.readBytes();
              break;
            }
            case 18: {
              com.garmin.proto.generated.DataTypesProto.ScPoint.Builder subBuilder = com.garmin.proto.generated.DataTypesProto.ScPoint.newBuilder();
              if (hasPosition()) {
                subBuilder.mergeFrom(getPosition());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setPosition(subBuilder.buildPartial());
              break;
            }
            case 26: {
              com.garmin.proto.generated.DataTypesProto.Locale.Builder subBuilder = com.garmin.proto.generated.DataTypesProto.Locale.newBuilder();
              if (hasLocale()) {
                subBuilder.mergeFrom(getLocale());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setLocale(subBuilder.buildPartial());
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              isDetailsEnabled_ = input.readBool();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string search_term = 1;
      private java.lang.Object searchTerm_ = "";
      public boolean hasSearchTerm() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getSearchTerm() {
        java.lang.Object ref = searchTerm_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          searchTerm_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setSearchTerm(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        searchTerm_ = value;

        return this;
      }
      public Builder clearSearchTerm() {
        bitField0_ = (bitField0_ & ~0x00000001);
        searchTerm_ = getDefaultInstance().getSearchTerm();

        return this;
      }
      void setSearchTerm(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000001;
        searchTerm_ = value;

      }

      // optional ScPoint position = 2;
      private com.garmin.proto.generated.DataTypesProto.ScPoint position_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();
      public boolean hasPosition() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.garmin.proto.generated.DataTypesProto.ScPoint getPosition() {
        return position_;
      }
      public Builder setPosition(com.garmin.proto.generated.DataTypesProto.ScPoint value) {
        if (value == null) {
          throw new NullPointerException();
        }
        position_ = value;

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder setPosition(
          com.garmin.proto.generated.DataTypesProto.ScPoint.Builder builderForValue) {
        position_ = builderForValue.build();

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder mergePosition(com.garmin.proto.generated.DataTypesProto.ScPoint value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            position_ != com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance()) {
          position_ =
            com.garmin.proto.generated.DataTypesProto.ScPoint.newBuilder(position_).mergeFrom(value).buildPartial();
        } else {
          position_ = value;
        }

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearPosition() {
        position_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      // optional Locale locale = 3;
      private com.garmin.proto.generated.DataTypesProto.Locale locale_ = com.garmin.proto.generated.DataTypesProto.Locale.getDefaultInstance();
      public boolean hasLocale() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public com.garmin.proto.generated.DataTypesProto.Locale getLocale() {
        return locale_;
      }
      public Builder setLocale(com.garmin.proto.generated.DataTypesProto.Locale value) {
        if (value == null) {
          throw new NullPointerException();
        }
        locale_ = value;

        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder setLocale(
          com.garmin.proto.generated.DataTypesProto.Locale.Builder builderForValue) {
        locale_ = builderForValue.build();

        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder mergeLocale(com.garmin.proto.generated.DataTypesProto.Locale value) {
        if (((bitField0_ & 0x00000004) == 0x00000004) &&
            locale_ != com.garmin.proto.generated.DataTypesProto.Locale.getDefaultInstance()) {
          locale_ =
            com.garmin.proto.generated.DataTypesProto.Locale.newBuilder(locale_).mergeFrom(value).buildPartial();
        } else {
          locale_ = value;
        }

        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder clearLocale() {
        locale_ = com.garmin.proto.generated.DataTypesProto.Locale.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      // optional bool is_details_enabled = 4;
      private boolean isDetailsEnabled_ ;
      public boolean hasIsDetailsEnabled() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public boolean getIsDetailsEnabled() {
        return isDetailsEnabled_;
      }
      public Builder setIsDetailsEnabled(boolean value) {
        bitField0_ |= 0x00000008;
        isDetailsEnabled_ = value;

        return this;
      }
      public Builder clearIsDetailsEnabled() {
        bitField0_ = (bitField0_ & ~0x00000008);
        isDetailsEnabled_ = false;

        return this;
      }

    }

    static {
      defaultInstance = new LocalSearchDataRequest(true);
      defaultInstance.initFields();
    }
  }

  public interface LocalSearchPlaceDetailsRequestOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string place_reference_id = 1;
    boolean hasPlaceReferenceId();
    String getPlaceReferenceId();

    // optional ScPoint position = 2;
    boolean hasPosition();
    com.garmin.proto.generated.DataTypesProto.ScPoint getPosition();

    // optional bool reduce_response_enabled = 3;
    boolean hasReduceResponseEnabled();
    boolean getReduceResponseEnabled();
  }
  public static final class LocalSearchPlaceDetailsRequest extends
      com.google.protobuf.GeneratedMessageLite
      implements LocalSearchPlaceDetailsRequestOrBuilder {
    // Use LocalSearchPlaceDetailsRequest.newBuilder() to construct.
    private LocalSearchPlaceDetailsRequest(Builder builder) {
      super(builder);
    }
    private LocalSearchPlaceDetailsRequest(boolean noInit) {}

    private static final LocalSearchPlaceDetailsRequest defaultInstance;
    public static LocalSearchPlaceDetailsRequest getDefaultInstance() {
      return defaultInstance;
    }

    public LocalSearchPlaceDetailsRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional string place_reference_id = 1;
    public static final int PLACE_REFERENCE_ID_FIELD_NUMBER = 1;
    private java.lang.Object placeReferenceId_;
    public boolean hasPlaceReferenceId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getPlaceReferenceId() {
      java.lang.Object ref = placeReferenceId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          placeReferenceId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getPlaceReferenceIdBytes() {
      java.lang.Object ref = placeReferenceId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        placeReferenceId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional ScPoint position = 2;
    public static final int POSITION_FIELD_NUMBER = 2;
    private com.garmin.proto.generated.DataTypesProto.ScPoint position_;
    public boolean hasPosition() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.garmin.proto.generated.DataTypesProto.ScPoint getPosition() {
      return position_;
    }

    // optional bool reduce_response_enabled = 3;
    public static final int REDUCE_RESPONSE_ENABLED_FIELD_NUMBER = 3;
    private boolean reduceResponseEnabled_;
    public boolean hasReduceResponseEnabled() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public boolean getReduceResponseEnabled() {
      return reduceResponseEnabled_;
    }

    private void initFields() {
      placeReferenceId_ = "";
      position_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();
      reduceResponseEnabled_ = false;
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
        output.writeBytes(1, getPlaceReferenceIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, position_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBool(3, reduceResponseEnabled_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getPlaceReferenceIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, position_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(3, reduceResponseEnabled_);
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

    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchPlaceDetailsRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchPlaceDetailsRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchPlaceDetailsRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchPlaceDetailsRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchPlaceDetailsRequest parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchPlaceDetailsRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchPlaceDetailsRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchPlaceDetailsRequest parseDelimitedFrom(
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
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchPlaceDetailsRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchPlaceDetailsRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.LocalSearchProto.LocalSearchPlaceDetailsRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.LocalSearchProto.LocalSearchPlaceDetailsRequest, Builder>
        implements com.garmin.proto.generated.LocalSearchProto.LocalSearchPlaceDetailsRequestOrBuilder {
      // Construct using com.garmin.proto.generated.LocalSearchProto.LocalSearchPlaceDetailsRequest.newBuilder()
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
        placeReferenceId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        position_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        reduceResponseEnabled_ = false;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.LocalSearchProto.LocalSearchPlaceDetailsRequest getDefaultInstanceForType() {
        return com.garmin.proto.generated.LocalSearchProto.LocalSearchPlaceDetailsRequest.getDefaultInstance();
      }

      public com.garmin.proto.generated.LocalSearchProto.LocalSearchPlaceDetailsRequest build() {
        com.garmin.proto.generated.LocalSearchProto.LocalSearchPlaceDetailsRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.LocalSearchProto.LocalSearchPlaceDetailsRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.LocalSearchProto.LocalSearchPlaceDetailsRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.LocalSearchProto.LocalSearchPlaceDetailsRequest buildPartial() {
        com.garmin.proto.generated.LocalSearchProto.LocalSearchPlaceDetailsRequest result = new com.garmin.proto.generated.LocalSearchProto.LocalSearchPlaceDetailsRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.placeReferenceId_ = placeReferenceId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.position_ = position_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.reduceResponseEnabled_ = reduceResponseEnabled_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.LocalSearchProto.LocalSearchPlaceDetailsRequest other) {
        if (other == com.garmin.proto.generated.LocalSearchProto.LocalSearchPlaceDetailsRequest.getDefaultInstance()) return this;
        if (other.hasPlaceReferenceId()) {
          setPlaceReferenceId(other.getPlaceReferenceId());
        }
        if (other.hasPosition()) {
          mergePosition(other.getPosition());
        }
        if (other.hasReduceResponseEnabled()) {
          setReduceResponseEnabled(other.getReduceResponseEnabled());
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
              placeReferenceId_ = input.readBytes();
              break;
            }
            case 18: {
              com.garmin.proto.generated.DataTypesProto.ScPoint.Builder subBuilder = com.garmin.proto.generated.DataTypesProto.ScPoint.newBuilder();
              if (hasPosition()) {
                subBuilder.mergeFrom(getPosition());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setPosition(subBuilder.buildPartial());
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              reduceResponseEnabled_ = input.readBool();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string place_reference_id = 1;
      private java.lang.Object placeReferenceId_ = "";
      public boolean hasPlaceReferenceId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getPlaceReferenceId() {
        java.lang.Object ref = placeReferenceId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          placeReferenceId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setPlaceReferenceId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        placeReferenceId_ = value;

        return this;
      }
      public Builder clearPlaceReferenceId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        placeReferenceId_ = getDefaultInstance().getPlaceReferenceId();

        return this;
      }
      void setPlaceReferenceId(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000001;
        placeReferenceId_ = value;

      }

      // optional ScPoint position = 2;
      private com.garmin.proto.generated.DataTypesProto.ScPoint position_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();
      public boolean hasPosition() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.garmin.proto.generated.DataTypesProto.ScPoint getPosition() {
        return position_;
      }
      public Builder setPosition(com.garmin.proto.generated.DataTypesProto.ScPoint value) {
        if (value == null) {
          throw new NullPointerException();
        }
        position_ = value;

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder setPosition(
          com.garmin.proto.generated.DataTypesProto.ScPoint.Builder builderForValue) {
        position_ = builderForValue.build();

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder mergePosition(com.garmin.proto.generated.DataTypesProto.ScPoint value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            position_ != com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance()) {
          position_ =
            com.garmin.proto.generated.DataTypesProto.ScPoint.newBuilder(position_).mergeFrom(value).buildPartial();
        } else {
          position_ = value;
        }

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearPosition() {
        position_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      // optional bool reduce_response_enabled = 3;
      private boolean reduceResponseEnabled_ ;
      public boolean hasReduceResponseEnabled() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public boolean getReduceResponseEnabled() {
        return reduceResponseEnabled_;
      }
      public Builder setReduceResponseEnabled(boolean value) {
        bitField0_ |= 0x00000004;
        reduceResponseEnabled_ = value;

        return this;
      }
      public Builder clearReduceResponseEnabled() {
        bitField0_ = (bitField0_ & ~0x00000004);
        reduceResponseEnabled_ = false;

        return this;
      }

    }

    static {
      defaultInstance = new LocalSearchPlaceDetailsRequest(true);
      defaultInstance.initFields();
    }
  }

  public interface LocalSearchDataResponseOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // repeated LocalSearchRecord record = 1;
    java.util.List<com.garmin.proto.generated.LocalSearchProto.LocalSearchRecord>
        getRecordList();
    com.garmin.proto.generated.LocalSearchProto.LocalSearchRecord getRecord(int index);
    int getRecordCount();
  }
  public static final class LocalSearchDataResponse extends
      com.google.protobuf.GeneratedMessageLite
      implements LocalSearchDataResponseOrBuilder {
    // Use LocalSearchDataResponse.newBuilder() to construct.
    private LocalSearchDataResponse(Builder builder) {
      super(builder);
    }
    private LocalSearchDataResponse(boolean noInit) {}

    private static final LocalSearchDataResponse defaultInstance;
    public static LocalSearchDataResponse getDefaultInstance() {
      return defaultInstance;
    }

    public LocalSearchDataResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    // repeated LocalSearchRecord record = 1;
    public static final int RECORD_FIELD_NUMBER = 1;
    private java.util.List<com.garmin.proto.generated.LocalSearchProto.LocalSearchRecord> record_;
    public java.util.List<com.garmin.proto.generated.LocalSearchProto.LocalSearchRecord> getRecordList() {
      return record_;
    }
    public java.util.List<? extends com.garmin.proto.generated.LocalSearchProto.LocalSearchRecordOrBuilder>
        getRecordOrBuilderList() {
      return record_;
    }
    public int getRecordCount() {
      return record_.size();
    }
    public com.garmin.proto.generated.LocalSearchProto.LocalSearchRecord getRecord(int index) {
      return record_.get(index);
    }
    public com.garmin.proto.generated.LocalSearchProto.LocalSearchRecordOrBuilder getRecordOrBuilder(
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

    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchDataResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchDataResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchDataResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchDataResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchDataResponse parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchDataResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchDataResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchDataResponse parseDelimitedFrom(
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
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchDataResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchDataResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.LocalSearchProto.LocalSearchDataResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.LocalSearchProto.LocalSearchDataResponse, Builder>
        implements com.garmin.proto.generated.LocalSearchProto.LocalSearchDataResponseOrBuilder {
      // Construct using com.garmin.proto.generated.LocalSearchProto.LocalSearchDataResponse.newBuilder()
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

      public com.garmin.proto.generated.LocalSearchProto.LocalSearchDataResponse getDefaultInstanceForType() {
        return com.garmin.proto.generated.LocalSearchProto.LocalSearchDataResponse.getDefaultInstance();
      }

      public com.garmin.proto.generated.LocalSearchProto.LocalSearchDataResponse build() {
        com.garmin.proto.generated.LocalSearchProto.LocalSearchDataResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.LocalSearchProto.LocalSearchDataResponse buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.LocalSearchProto.LocalSearchDataResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.LocalSearchProto.LocalSearchDataResponse buildPartial() {
        com.garmin.proto.generated.LocalSearchProto.LocalSearchDataResponse result = new com.garmin.proto.generated.LocalSearchProto.LocalSearchDataResponse(this);
        int from_bitField0_ = bitField0_;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          record_ = java.util.Collections.unmodifiableList(record_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.record_ = record_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.LocalSearchProto.LocalSearchDataResponse other) {
        if (other == com.garmin.proto.generated.LocalSearchProto.LocalSearchDataResponse.getDefaultInstance()) return this;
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
              com.garmin.proto.generated.LocalSearchProto.LocalSearchRecord.Builder subBuilder = com.garmin.proto.generated.LocalSearchProto.LocalSearchRecord.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addRecord(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // repeated LocalSearchRecord record = 1;
      private java.util.List<com.garmin.proto.generated.LocalSearchProto.LocalSearchRecord> record_ =
        java.util.Collections.emptyList();
      private void ensureRecordIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          record_ = new java.util.ArrayList<com.garmin.proto.generated.LocalSearchProto.LocalSearchRecord>(record_);
          bitField0_ |= 0x00000001;
         }
      }

      public java.util.List<com.garmin.proto.generated.LocalSearchProto.LocalSearchRecord> getRecordList() {
        return java.util.Collections.unmodifiableList(record_);
      }
      public int getRecordCount() {
        return record_.size();
      }
      public com.garmin.proto.generated.LocalSearchProto.LocalSearchRecord getRecord(int index) {
        return record_.get(index);
      }
      public Builder setRecord(
          int index, com.garmin.proto.generated.LocalSearchProto.LocalSearchRecord value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRecordIsMutable();
        record_.set(index, value);

        return this;
      }
      public Builder setRecord(
          int index, com.garmin.proto.generated.LocalSearchProto.LocalSearchRecord.Builder builderForValue) {
        ensureRecordIsMutable();
        record_.set(index, builderForValue.build());

        return this;
      }
      public Builder addRecord(com.garmin.proto.generated.LocalSearchProto.LocalSearchRecord value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRecordIsMutable();
        record_.add(value);

        return this;
      }
      public Builder addRecord(
          int index, com.garmin.proto.generated.LocalSearchProto.LocalSearchRecord value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRecordIsMutable();
        record_.add(index, value);

        return this;
      }
      public Builder addRecord(
          com.garmin.proto.generated.LocalSearchProto.LocalSearchRecord.Builder builderForValue) {
        ensureRecordIsMutable();
        record_.add(builderForValue.build());

        return this;
      }
      public Builder addRecord(
          int index, com.garmin.proto.generated.LocalSearchProto.LocalSearchRecord.Builder builderForValue) {
        ensureRecordIsMutable();
        record_.add(index, builderForValue.build());

        return this;
      }
      public Builder addAllRecord(
          java.lang.Iterable<? extends com.garmin.proto.generated.LocalSearchProto.LocalSearchRecord> values) {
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
      defaultInstance = new LocalSearchDataResponse(true);
      defaultInstance.initFields();
    }
  }

  public interface LocalSearchRecordOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional Place place = 1;
    boolean hasPlace();
    com.garmin.proto.generated.DataTypesProto.Place getPlace();

    // optional string place_reference_id = 2;
    boolean hasPlaceReferenceId();
    String getPlaceReferenceId();

    // optional string description = 3;
    boolean hasDescription();
    String getDescription();

    // optional float overall_rating = 4;
    boolean hasOverallRating();
    float getOverallRating();
  }
  public static final class LocalSearchRecord extends
      com.google.protobuf.GeneratedMessageLite
      implements LocalSearchRecordOrBuilder {
    // Use LocalSearchRecord.newBuilder() to construct.
    private LocalSearchRecord(Builder builder) {
      super(builder);
    }
    private LocalSearchRecord(boolean noInit) {}

    private static final LocalSearchRecord defaultInstance;
    public static LocalSearchRecord getDefaultInstance() {
      return defaultInstance;
    }

    public LocalSearchRecord getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional Place place = 1;
    public static final int PLACE_FIELD_NUMBER = 1;
    private com.garmin.proto.generated.DataTypesProto.Place place_;
    public boolean hasPlace() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.DataTypesProto.Place getPlace() {
      return place_;
    }

    // optional string place_reference_id = 2;
    public static final int PLACE_REFERENCE_ID_FIELD_NUMBER = 2;
    private java.lang.Object placeReferenceId_;
    public boolean hasPlaceReferenceId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getPlaceReferenceId() {
      java.lang.Object ref = placeReferenceId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          placeReferenceId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getPlaceReferenceIdBytes() {
      java.lang.Object ref = placeReferenceId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        placeReferenceId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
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

    // optional float overall_rating = 4;
    public static final int OVERALL_RATING_FIELD_NUMBER = 4;
    private float overallRating_;
    public boolean hasOverallRating() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public float getOverallRating() {
      return overallRating_;
    }

    private void initFields() {
      place_ = com.garmin.proto.generated.DataTypesProto.Place.getDefaultInstance();
      placeReferenceId_ = "";
      description_ = "";
      overallRating_ = 0F;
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
        output.writeMessage(1, place_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getPlaceReferenceIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getDescriptionBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeFloat(4, overallRating_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, place_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getPlaceReferenceIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getDescriptionBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(4, overallRating_);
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

    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchRecord parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchRecord parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchRecord parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchRecord parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchRecord parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchRecord parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchRecord parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchRecord parseDelimitedFrom(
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
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchRecord parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.LocalSearchProto.LocalSearchRecord parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.LocalSearchProto.LocalSearchRecord prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.LocalSearchProto.LocalSearchRecord, Builder>
        implements com.garmin.proto.generated.LocalSearchProto.LocalSearchRecordOrBuilder {
      // Construct using com.garmin.proto.generated.LocalSearchProto.LocalSearchRecord.newBuilder()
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
        place_ = com.garmin.proto.generated.DataTypesProto.Place.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        placeReferenceId_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        description_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        overallRating_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.LocalSearchProto.LocalSearchRecord getDefaultInstanceForType() {
        return com.garmin.proto.generated.LocalSearchProto.LocalSearchRecord.getDefaultInstance();
      }

      public com.garmin.proto.generated.LocalSearchProto.LocalSearchRecord build() {
        com.garmin.proto.generated.LocalSearchProto.LocalSearchRecord result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.LocalSearchProto.LocalSearchRecord buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.LocalSearchProto.LocalSearchRecord result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.LocalSearchProto.LocalSearchRecord buildPartial() {
        com.garmin.proto.generated.LocalSearchProto.LocalSearchRecord result = new com.garmin.proto.generated.LocalSearchProto.LocalSearchRecord(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.place_ = place_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.placeReferenceId_ = placeReferenceId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.description_ = description_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.overallRating_ = overallRating_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.LocalSearchProto.LocalSearchRecord other) {
        if (other == com.garmin.proto.generated.LocalSearchProto.LocalSearchRecord.getDefaultInstance()) return this;
        if (other.hasPlace()) {
          mergePlace(other.getPlace());
        }
        if (other.hasPlaceReferenceId()) {
          setPlaceReferenceId(other.getPlaceReferenceId());
        }
        if (other.hasDescription()) {
          setDescription(other.getDescription());
        }
        if (other.hasOverallRating()) {
          setOverallRating(other.getOverallRating());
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
            case 10: {
              com.garmin.proto.generated.DataTypesProto.Place.Builder subBuilder = com.garmin.proto.generated.DataTypesProto.Place.newBuilder();
              if (hasPlace()) {
                subBuilder.mergeFrom(getPlace());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setPlace(subBuilder.buildPartial());
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              placeReferenceId_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              description_ = input.readBytes();
              break;
            }
            case 37: {
              bitField0_ |= 0x00000008;
              overallRating_ = input.readFloat();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional Place place = 1;
      private com.garmin.proto.generated.DataTypesProto.Place place_ = com.garmin.proto.generated.DataTypesProto.Place.getDefaultInstance();
      public boolean hasPlace() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.DataTypesProto.Place getPlace() {
        return place_;
      }
      public Builder setPlace(com.garmin.proto.generated.DataTypesProto.Place value) {
        if (value == null) {
          throw new NullPointerException();
        }
        place_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setPlace(
          com.garmin.proto.generated.DataTypesProto.Place.Builder builderForValue) {
        place_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder mergePlace(com.garmin.proto.generated.DataTypesProto.Place value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            place_ != com.garmin.proto.generated.DataTypesProto.Place.getDefaultInstance()) {
          place_ =
            com.garmin.proto.generated.DataTypesProto.Place.newBuilder(place_).mergeFrom(value).buildPartial();
        } else {
          place_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearPlace() {
        place_ = com.garmin.proto.generated.DataTypesProto.Place.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // optional string place_reference_id = 2;
      private java.lang.Object placeReferenceId_ = "";
      public boolean hasPlaceReferenceId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getPlaceReferenceId() {
        java.lang.Object ref = placeReferenceId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          placeReferenceId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setPlaceReferenceId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        placeReferenceId_ = value;

        return this;
      }
      public Builder clearPlaceReferenceId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        placeReferenceId_ = getDefaultInstance().getPlaceReferenceId();

        return this;
      }
      void setPlaceReferenceId(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000002;
        placeReferenceId_ = value;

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

      // optional float overall_rating = 4;
      private float overallRating_ ;
      public boolean hasOverallRating() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public float getOverallRating() {
        return overallRating_;
      }
      public Builder setOverallRating(float value) {
        bitField0_ |= 0x00000008;
        overallRating_ = value;

        return this;
      }
      public Builder clearOverallRating() {
        bitField0_ = (bitField0_ & ~0x00000008);
        overallRating_ = 0F;

        return this;
      }

    }

    static {
      defaultInstance = new LocalSearchRecord(true);
      defaultInstance.initFields();
    }
  }

}
