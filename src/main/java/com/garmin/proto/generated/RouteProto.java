// Generated code (protobuf 2.4.1 lite style). DO NOT EDIT!
// source: RouteProto.proto

package com.garmin.proto.generated;

public final class RouteProto {
  private RouteProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public enum TransportationMode
      implements com.google.protobuf.Internal.EnumLite {
    MODE_WALKING(0, 0),
    ;

    public static final int MODE_WALKING_VALUE = 0;


    public final int getNumber() { return value; }

    public static TransportationMode valueOf(int value) {
      switch (value) {
        case 0: return MODE_WALKING;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<TransportationMode>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static com.google.protobuf.Internal.EnumLiteMap<TransportationMode>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<TransportationMode>() {
            public TransportationMode findValueByNumber(int number) {
              return TransportationMode.valueOf(number);
            }
          };

    private final int value;

    private TransportationMode(int index, int value) {
      this.value = value;
    }
  }

  public interface RouteRequestOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }
  public static final class RouteRequest extends
      com.google.protobuf.GeneratedMessageLite
      implements RouteRequestOrBuilder {
    // Use RouteRequest.newBuilder() to construct.
    private RouteRequest(Builder builder) {
      super(builder);
    }
    private RouteRequest(boolean noInit) {}

    private static final RouteRequest defaultInstance;
    public static RouteRequest getDefaultInstance() {
      return defaultInstance;
    }

    public RouteRequest getDefaultInstanceForType() {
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

    public static com.garmin.proto.generated.RouteProto.RouteRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.RouteProto.RouteRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.RouteProto.RouteRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.RouteProto.RouteRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.RouteProto.RouteRequest parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.RouteProto.RouteRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.RouteProto.RouteRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.RouteProto.RouteRequest parseDelimitedFrom(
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
    public static com.garmin.proto.generated.RouteProto.RouteRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.RouteProto.RouteRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.RouteProto.RouteRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.RouteProto.RouteRequest, Builder>
        implements com.garmin.proto.generated.RouteProto.RouteRequestOrBuilder {
      // Construct using com.garmin.proto.generated.RouteProto.RouteRequest.newBuilder()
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

      public com.garmin.proto.generated.RouteProto.RouteRequest getDefaultInstanceForType() {
        return com.garmin.proto.generated.RouteProto.RouteRequest.getDefaultInstance();
      }

      public com.garmin.proto.generated.RouteProto.RouteRequest build() {
        com.garmin.proto.generated.RouteProto.RouteRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.RouteProto.RouteRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.RouteProto.RouteRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.RouteProto.RouteRequest buildPartial() {
        com.garmin.proto.generated.RouteProto.RouteRequest result = new com.garmin.proto.generated.RouteProto.RouteRequest(this);
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.RouteProto.RouteRequest other) {
        if (other == com.garmin.proto.generated.RouteProto.RouteRequest.getDefaultInstance()) return this;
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
      defaultInstance = new RouteRequest(true);
      defaultInstance.initFields();
    }
  }

  public interface RouteResponseOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }
  public static final class RouteResponse extends
      com.google.protobuf.GeneratedMessageLite
      implements RouteResponseOrBuilder {
    // Use RouteResponse.newBuilder() to construct.
    private RouteResponse(Builder builder) {
      super(builder);
    }
    private RouteResponse(boolean noInit) {}

    private static final RouteResponse defaultInstance;
    public static RouteResponse getDefaultInstance() {
      return defaultInstance;
    }

    public RouteResponse getDefaultInstanceForType() {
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

    public static com.garmin.proto.generated.RouteProto.RouteResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.RouteProto.RouteResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.RouteProto.RouteResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.RouteProto.RouteResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.RouteProto.RouteResponse parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.RouteProto.RouteResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.RouteProto.RouteResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.RouteProto.RouteResponse parseDelimitedFrom(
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
    public static com.garmin.proto.generated.RouteProto.RouteResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.RouteProto.RouteResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.RouteProto.RouteResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.RouteProto.RouteResponse, Builder>
        implements com.garmin.proto.generated.RouteProto.RouteResponseOrBuilder {
      // Construct using com.garmin.proto.generated.RouteProto.RouteResponse.newBuilder()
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

      public com.garmin.proto.generated.RouteProto.RouteResponse getDefaultInstanceForType() {
        return com.garmin.proto.generated.RouteProto.RouteResponse.getDefaultInstance();
      }

      public com.garmin.proto.generated.RouteProto.RouteResponse build() {
        com.garmin.proto.generated.RouteProto.RouteResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.RouteProto.RouteResponse buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.RouteProto.RouteResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.RouteProto.RouteResponse buildPartial() {
        com.garmin.proto.generated.RouteProto.RouteResponse result = new com.garmin.proto.generated.RouteProto.RouteResponse(this);
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.RouteProto.RouteResponse other) {
        if (other == com.garmin.proto.generated.RouteProto.RouteResponse.getDefaultInstance()) return this;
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
      defaultInstance = new RouteResponse(true);
      defaultInstance.initFields();
    }
  }

}
