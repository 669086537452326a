// Generated code (protobuf 2.4.1 lite style). DO NOT EDIT!
// source: MapData.proto

package com.garmin.proto.generated;

public final class MapData {
  private MapData() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface MapDataRequestOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }
  public static final class MapDataRequest extends
      com.google.protobuf.GeneratedMessageLite
      implements MapDataRequestOrBuilder {
    // Use MapDataRequest.newBuilder() to construct.
    private MapDataRequest(Builder builder) {
      super(builder);
    }
    private MapDataRequest(boolean noInit) {}

    private static final MapDataRequest defaultInstance;
    public static MapDataRequest getDefaultInstance() {
      return defaultInstance;
    }

    public MapDataRequest getDefaultInstanceForType() {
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

    public static com.garmin.proto.generated.MapData.MapDataRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.MapData.MapDataRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.MapData.MapDataRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.MapData.MapDataRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.MapData.MapDataRequest parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.MapData.MapDataRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.MapData.MapDataRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.MapData.MapDataRequest parseDelimitedFrom(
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
    public static com.garmin.proto.generated.MapData.MapDataRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.MapData.MapDataRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.MapData.MapDataRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.MapData.MapDataRequest, Builder>
        implements com.garmin.proto.generated.MapData.MapDataRequestOrBuilder {
      // Construct using com.garmin.proto.generated.MapData.MapDataRequest.newBuilder()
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

      public com.garmin.proto.generated.MapData.MapDataRequest getDefaultInstanceForType() {
        return com.garmin.proto.generated.MapData.MapDataRequest.getDefaultInstance();
      }

      public com.garmin.proto.generated.MapData.MapDataRequest build() {
        com.garmin.proto.generated.MapData.MapDataRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.MapData.MapDataRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.MapData.MapDataRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.MapData.MapDataRequest buildPartial() {
        com.garmin.proto.generated.MapData.MapDataRequest result = new com.garmin.proto.generated.MapData.MapDataRequest(this);
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.MapData.MapDataRequest other) {
        if (other == com.garmin.proto.generated.MapData.MapDataRequest.getDefaultInstance()) return this;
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
      defaultInstance = new MapDataRequest(true);
      defaultInstance.initFields();
    }
  }

  public interface TextureRequestOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }
  public static final class TextureRequest extends
      com.google.protobuf.GeneratedMessageLite
      implements TextureRequestOrBuilder {
    // Use TextureRequest.newBuilder() to construct.
    private TextureRequest(Builder builder) {
      super(builder);
    }
    private TextureRequest(boolean noInit) {}

    private static final TextureRequest defaultInstance;
    public static TextureRequest getDefaultInstance() {
      return defaultInstance;
    }

    public TextureRequest getDefaultInstanceForType() {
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

    public static com.garmin.proto.generated.MapData.TextureRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.MapData.TextureRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.MapData.TextureRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.MapData.TextureRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.MapData.TextureRequest parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.MapData.TextureRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.MapData.TextureRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.MapData.TextureRequest parseDelimitedFrom(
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
    public static com.garmin.proto.generated.MapData.TextureRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.MapData.TextureRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.MapData.TextureRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.MapData.TextureRequest, Builder>
        implements com.garmin.proto.generated.MapData.TextureRequestOrBuilder {
      // Construct using com.garmin.proto.generated.MapData.TextureRequest.newBuilder()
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

      public com.garmin.proto.generated.MapData.TextureRequest getDefaultInstanceForType() {
        return com.garmin.proto.generated.MapData.TextureRequest.getDefaultInstance();
      }

      public com.garmin.proto.generated.MapData.TextureRequest build() {
        com.garmin.proto.generated.MapData.TextureRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.MapData.TextureRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.MapData.TextureRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.MapData.TextureRequest buildPartial() {
        com.garmin.proto.generated.MapData.TextureRequest result = new com.garmin.proto.generated.MapData.TextureRequest(this);
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.MapData.TextureRequest other) {
        if (other == com.garmin.proto.generated.MapData.TextureRequest.getDefaultInstance()) return this;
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
      defaultInstance = new TextureRequest(true);
      defaultInstance.initFields();
    }
  }

  public interface Model3DIdOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional uint32 map_id = 1;
    boolean hasMapId();
    int getMapId();

    // optional uint32 model_id = 2;
    boolean hasModelId();
    int getModelId();

    // optional bytes hash = 3;
    boolean hasHash();
    com.google.protobuf.ByteString getHash();
  }
  public static final class Model3DId extends
      com.google.protobuf.GeneratedMessageLite
      implements Model3DIdOrBuilder {
    // Use Model3DId.newBuilder() to construct.
    private Model3DId(Builder builder) {
      super(builder);
    }
    private Model3DId(boolean noInit) {}

    private static final Model3DId defaultInstance;
    public static Model3DId getDefaultInstance() {
      return defaultInstance;
    }

    public Model3DId getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional uint32 map_id = 1;
    public static final int MAP_ID_FIELD_NUMBER = 1;
    private int mapId_;
    public boolean hasMapId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getMapId() {
      return mapId_;
    }

    // optional uint32 model_id = 2;
    public static final int MODEL_ID_FIELD_NUMBER = 2;
    private int modelId_;
    public boolean hasModelId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getModelId() {
      return modelId_;
    }

    // optional bytes hash = 3;
    public static final int HASH_FIELD_NUMBER = 3;
    private com.google.protobuf.ByteString hash_;
    public boolean hasHash() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public com.google.protobuf.ByteString getHash() {
      return hash_;
    }

    private void initFields() {
      mapId_ = 0;
      modelId_ = 0;
      hash_ = com.google.protobuf.ByteString.EMPTY;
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
        output.writeUInt32(1, mapId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, modelId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, hash_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(1, mapId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(2, modelId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, hash_);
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

    public static com.garmin.proto.generated.MapData.Model3DId parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.MapData.Model3DId parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.MapData.Model3DId parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.MapData.Model3DId parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.MapData.Model3DId parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.MapData.Model3DId parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.MapData.Model3DId parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.MapData.Model3DId parseDelimitedFrom(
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
    public static com.garmin.proto.generated.MapData.Model3DId parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.MapData.Model3DId parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.MapData.Model3DId prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.MapData.Model3DId, Builder>
        implements com.garmin.proto.generated.MapData.Model3DIdOrBuilder {
      // Construct using com.garmin.proto.generated.MapData.Model3DId.newBuilder()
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
        mapId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        modelId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        hash_ = com.google.protobuf.ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.MapData.Model3DId getDefaultInstanceForType() {
        return com.garmin.proto.generated.MapData.Model3DId.getDefaultInstance();
      }

      public com.garmin.proto.generated.MapData.Model3DId build() {
        com.garmin.proto.generated.MapData.Model3DId result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.MapData.Model3DId buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.MapData.Model3DId result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.MapData.Model3DId buildPartial() {
        com.garmin.proto.generated.MapData.Model3DId result = new com.garmin.proto.generated.MapData.Model3DId(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.mapId_ = mapId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.modelId_ = modelId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.hash_ = hash_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.MapData.Model3DId other) {
        if (other == com.garmin.proto.generated.MapData.Model3DId.getDefaultInstance()) return this;
        if (other.hasMapId()) {
          setMapId(other.getMapId());
        }
        if (other.hasModelId()) {
          setModelId(other.getModelId());
        }
        if (other.hasHash()) {
          setHash(other.getHash());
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
              mapId_ = input.readUInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              modelId_ = input.readUInt32();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              hash_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional uint32 map_id = 1;
      private int mapId_ ;
      public boolean hasMapId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getMapId() {
        return mapId_;
      }
      public Builder setMapId(int value) {
        bitField0_ |= 0x00000001;
        mapId_ = value;

        return this;
      }
      public Builder clearMapId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        mapId_ = 0;

        return this;
      }

      // optional uint32 model_id = 2;
      private int modelId_ ;
      public boolean hasModelId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getModelId() {
        return modelId_;
      }
      public Builder setModelId(int value) {
        bitField0_ |= 0x00000002;
        modelId_ = value;

        return this;
      }
      public Builder clearModelId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        modelId_ = 0;

        return this;
      }

      // optional bytes hash = 3;
      private com.google.protobuf.ByteString hash_ = com.google.protobuf.ByteString.EMPTY;
      public boolean hasHash() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public com.google.protobuf.ByteString getHash() {
        return hash_;
      }
      public Builder setHash(com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        hash_ = value;

        return this;
      }
      public Builder clearHash() {
        bitField0_ = (bitField0_ & ~0x00000004);
        hash_ = getDefaultInstance().getHash();

        return this;
      }

    }

    static {
      defaultInstance = new Model3DId(true);
      defaultInstance.initFields();
    }
  }

  public interface Model3DRequestOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // repeated Model3DId model_ids = 1;
    java.util.List<com.garmin.proto.generated.MapData.Model3DId>
        getModelIdsList();
    com.garmin.proto.generated.MapData.Model3DId getModelIds(int index);
    int getModelIdsCount();

    // optional bool include_textures = 2;
    boolean hasIncludeTextures();
    boolean getIncludeTextures();
  }
  public static final class Model3DRequest extends
      com.google.protobuf.GeneratedMessageLite
      implements Model3DRequestOrBuilder {
    // Use Model3DRequest.newBuilder() to construct.
    private Model3DRequest(Builder builder) {
      super(builder);
    }
    private Model3DRequest(boolean noInit) {}

    private static final Model3DRequest defaultInstance;
    public static Model3DRequest getDefaultInstance() {
      return defaultInstance;
    }

    public Model3DRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // repeated Model3DId model_ids = 1;
    public static final int MODEL_IDS_FIELD_NUMBER = 1;
    private java.util.List<com.garmin.proto.generated.MapData.Model3DId> modelIds_;
    public java.util.List<com.garmin.proto.generated.MapData.Model3DId> getModelIdsList() {
      return modelIds_;
    }
    public java.util.List<? extends com.garmin.proto.generated.MapData.Model3DIdOrBuilder>
        getModelIdsOrBuilderList() {
      return modelIds_;
    }
    public int getModelIdsCount() {
      return modelIds_.size();
    }
    public com.garmin.proto.generated.MapData.Model3DId getModelIds(int index) {
      return modelIds_.get(index);
    }
    public com.garmin.proto.generated.MapData.Model3DIdOrBuilder getModelIdsOrBuilder(
        int index) {
      return modelIds_.get(index);
    }

    // optional bool include_textures = 2;
    public static final int INCLUDE_TEXTURES_FIELD_NUMBER = 2;
    private boolean includeTextures_;
    public boolean hasIncludeTextures() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public boolean getIncludeTextures() {
      return includeTextures_;
    }

    private void initFields() {
      modelIds_ = java.util.Collections.emptyList();
      includeTextures_ = false;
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
      for (int i = 0; i < modelIds_.size(); i++) {
        output.writeMessage(1, modelIds_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBool(2, includeTextures_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < modelIds_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, modelIds_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(2, includeTextures_);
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

    public static com.garmin.proto.generated.MapData.Model3DRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.MapData.Model3DRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.MapData.Model3DRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.MapData.Model3DRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.MapData.Model3DRequest parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.MapData.Model3DRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.MapData.Model3DRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.MapData.Model3DRequest parseDelimitedFrom(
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
    public static com.garmin.proto.generated.MapData.Model3DRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.MapData.Model3DRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.MapData.Model3DRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.MapData.Model3DRequest, Builder>
        implements com.garmin.proto.generated.MapData.Model3DRequestOrBuilder {
      // Construct using com.garmin.proto.generated.MapData.Model3DRequest.newBuilder()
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
        modelIds_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        includeTextures_ = false;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.MapData.Model3DRequest getDefaultInstanceForType() {
        return com.garmin.proto.generated.MapData.Model3DRequest.getDefaultInstance();
      }

      public com.garmin.proto.generated.MapData.Model3DRequest build() {
        com.garmin.proto.generated.MapData.Model3DRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.MapData.Model3DRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.MapData.Model3DRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.MapData.Model3DRequest buildPartial() {
        com.garmin.proto.generated.MapData.Model3DRequest result = new com.garmin.proto.generated.MapData.Model3DRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          modelIds_ = java.util.Collections.unmodifiableList(modelIds_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.modelIds_ = modelIds_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000001;
        }
        result.includeTextures_ = includeTextures_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.MapData.Model3DRequest other) {
        if (other == com.garmin.proto.generated.MapData.Model3DRequest.getDefaultInstance()) return this;
        if (!other.modelIds_.isEmpty()) {
          if (modelIds_.isEmpty()) {
            modelIds_ = other.modelIds_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureModelIdsIsMutable();
            modelIds_.addAll(other.modelIds_);
          }

        }
        if (other.hasIncludeTextures()) {
          setIncludeTextures(other.getIncludeTextures());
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
              com.garmin.proto.generated.MapData.Model3DId.Builder subBuilder = com.garmin.proto.generated.MapData.Model3DId.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addModelIds(subBuilder.buildPartial());
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              includeTextures_ = input.readBool();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // repeated Model3DId model_ids = 1;
      private java.util.List<com.garmin.proto.generated.MapData.Model3DId> modelIds_ =
        java.util.Collections.emptyList();
      private void ensureModelIdsIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          modelIds_ = new java.util.ArrayList<com.garmin.proto.generated.MapData.Model3DId>(modelIds_);
          bitField0_ |= 0x00000001;
         }
      }

      public java.util.List<com.garmin.proto.generated.MapData.Model3DId> getModelIdsList() {
        return java.util.Collections.unmodifiableList(modelIds_);
      }
      public int getModelIdsCount() {
        return modelIds_.size();
      }
      public com.garmin.proto.generated.MapData.Model3DId getModelIds(int index) {
        return modelIds_.get(index);
      }
      public Builder setModelIds(
          int index, com.garmin.proto.generated.MapData.Model3DId value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureModelIdsIsMutable();
        modelIds_.set(index, value);

        return this;
      }
      public Builder setModelIds(
          int index, com.garmin.proto.generated.MapData.Model3DId.Builder builderForValue) {
        ensureModelIdsIsMutable();
        modelIds_.set(index, builderForValue.build());

        return this;
      }
      public Builder addModelIds(com.garmin.proto.generated.MapData.Model3DId value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureModelIdsIsMutable();
        modelIds_.add(value);

        return this;
      }
      public Builder addModelIds(
          int index, com.garmin.proto.generated.MapData.Model3DId value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureModelIdsIsMutable();
        modelIds_.add(index, value);

        return this;
      }
      public Builder addModelIds(
          com.garmin.proto.generated.MapData.Model3DId.Builder builderForValue) {
        ensureModelIdsIsMutable();
        modelIds_.add(builderForValue.build());

        return this;
      }
      public Builder addModelIds(
          int index, com.garmin.proto.generated.MapData.Model3DId.Builder builderForValue) {
        ensureModelIdsIsMutable();
        modelIds_.add(index, builderForValue.build());

        return this;
      }
      public Builder addAllModelIds(
          java.lang.Iterable<? extends com.garmin.proto.generated.MapData.Model3DId> values) {
        ensureModelIdsIsMutable();
        super.addAll(values, modelIds_);

        return this;
      }
      public Builder clearModelIds() {
        modelIds_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);

        return this;
      }
      public Builder removeModelIds(int index) {
        ensureModelIdsIsMutable();
        modelIds_.remove(index);

        return this;
      }

      // optional bool include_textures = 2;
      private boolean includeTextures_ ;
      public boolean hasIncludeTextures() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public boolean getIncludeTextures() {
        return includeTextures_;
      }
      public Builder setIncludeTextures(boolean value) {
        bitField0_ |= 0x00000002;
        includeTextures_ = value;

        return this;
      }
      public Builder clearIncludeTextures() {
        bitField0_ = (bitField0_ & ~0x00000002);
        includeTextures_ = false;

        return this;
      }

    }

    static {
      defaultInstance = new Model3DRequest(true);
      defaultInstance.initFields();
    }
  }

  public interface Model3DOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional Model3DId id = 1;
    boolean hasId();
    com.garmin.proto.generated.MapData.Model3DId getId();

    // optional bytes data = 2;
    boolean hasData();
    com.google.protobuf.ByteString getData();
  }
  public static final class Model3D extends
      com.google.protobuf.GeneratedMessageLite
      implements Model3DOrBuilder {
    // Use Model3D.newBuilder() to construct.
    private Model3D(Builder builder) {
      super(builder);
    }
    private Model3D(boolean noInit) {}

    private static final Model3D defaultInstance;
    public static Model3D getDefaultInstance() {
      return defaultInstance;
    }

    public Model3D getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional Model3DId id = 1;
    public static final int ID_FIELD_NUMBER = 1;
    private com.garmin.proto.generated.MapData.Model3DId id_;
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.MapData.Model3DId getId() {
      return id_;
    }

    // optional bytes data = 2;
    public static final int DATA_FIELD_NUMBER = 2;
    private com.google.protobuf.ByteString data_;
    public boolean hasData() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.google.protobuf.ByteString getData() {
      return data_;
    }

    private void initFields() {
      id_ = com.garmin.proto.generated.MapData.Model3DId.getDefaultInstance();
      data_ = com.google.protobuf.ByteString.EMPTY;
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
        output.writeMessage(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, data_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, data_);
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

    public static com.garmin.proto.generated.MapData.Model3D parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.MapData.Model3D parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.MapData.Model3D parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.MapData.Model3D parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.MapData.Model3D parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.MapData.Model3D parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.MapData.Model3D parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.MapData.Model3D parseDelimitedFrom(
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
    public static com.garmin.proto.generated.MapData.Model3D parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.MapData.Model3D parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.MapData.Model3D prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.MapData.Model3D, Builder>
        implements com.garmin.proto.generated.MapData.Model3DOrBuilder {
      // Construct using com.garmin.proto.generated.MapData.Model3D.newBuilder()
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
        id_ = com.garmin.proto.generated.MapData.Model3DId.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        data_ = com.google.protobuf.ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.MapData.Model3D getDefaultInstanceForType() {
        return com.garmin.proto.generated.MapData.Model3D.getDefaultInstance();
      }

      public com.garmin.proto.generated.MapData.Model3D build() {
        com.garmin.proto.generated.MapData.Model3D result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.MapData.Model3D buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.MapData.Model3D result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.MapData.Model3D buildPartial() {
        com.garmin.proto.generated.MapData.Model3D result = new com.garmin.proto.generated.MapData.Model3D(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.data_ = data_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.MapData.Model3D other) {
        if (other == com.garmin.proto.generated.MapData.Model3D.getDefaultInstance()) return this;
        if (other.hasId()) {
          mergeId(other.getId());
        }
        if (other.hasData()) {
          setData(other.getData());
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
              com.garmin.proto.generated.MapData.Model3DId.Builder subBuilder = com.garmin.proto.generated.MapData.Model3DId.newBuilder();
              if (hasId()) {
                subBuilder.mergeFrom(getId());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setId(subBuilder.buildPartial());
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              data_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional Model3DId id = 1;
      private com.garmin.proto.generated.MapData.Model3DId id_ = com.garmin.proto.generated.MapData.Model3DId.getDefaultInstance();
      public boolean hasId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.MapData.Model3DId getId() {
        return id_;
      }
      public Builder setId(com.garmin.proto.generated.MapData.Model3DId value) {
        if (value == null) {
          throw new NullPointerException();
        }
        id_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setId(
          com.garmin.proto.generated.MapData.Model3DId.Builder builderForValue) {
        id_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder mergeId(com.garmin.proto.generated.MapData.Model3DId value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            id_ != com.garmin.proto.generated.MapData.Model3DId.getDefaultInstance()) {
          id_ =
            com.garmin.proto.generated.MapData.Model3DId.newBuilder(id_).mergeFrom(value).buildPartial();
        } else {
          id_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearId() {
        id_ = com.garmin.proto.generated.MapData.Model3DId.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // optional bytes data = 2;
      private com.google.protobuf.ByteString data_ = com.google.protobuf.ByteString.EMPTY;
      public boolean hasData() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.google.protobuf.ByteString getData() {
        return data_;
      }
      public Builder setData(com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        data_ = value;

        return this;
      }
      public Builder clearData() {
        bitField0_ = (bitField0_ & ~0x00000002);
        data_ = getDefaultInstance().getData();

        return this;
      }

    }

    static {
      defaultInstance = new Model3D(true);
      defaultInstance.initFields();
    }
  }

  public interface MapOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // repeated Model3D models = 1;
    java.util.List<com.garmin.proto.generated.MapData.Model3D>
        getModelsList();
    com.garmin.proto.generated.MapData.Model3D getModels(int index);
    int getModelsCount();
  }
  public static final class Map extends
      com.google.protobuf.GeneratedMessageLite
      implements MapOrBuilder {
    // Use Map.newBuilder() to construct.
    private Map(Builder builder) {
      super(builder);
    }
    private Map(boolean noInit) {}

    private static final Map defaultInstance;
    public static Map getDefaultInstance() {
      return defaultInstance;
    }

    public Map getDefaultInstanceForType() {
      return defaultInstance;
    }

    // repeated Model3D models = 1;
    public static final int MODELS_FIELD_NUMBER = 1;
    private java.util.List<com.garmin.proto.generated.MapData.Model3D> models_;
    public java.util.List<com.garmin.proto.generated.MapData.Model3D> getModelsList() {
      return models_;
    }
    public java.util.List<? extends com.garmin.proto.generated.MapData.Model3DOrBuilder>
        getModelsOrBuilderList() {
      return models_;
    }
    public int getModelsCount() {
      return models_.size();
    }
    public com.garmin.proto.generated.MapData.Model3D getModels(int index) {
      return models_.get(index);
    }
    public com.garmin.proto.generated.MapData.Model3DOrBuilder getModelsOrBuilder(
        int index) {
      return models_.get(index);
    }

    private void initFields() {
      models_ = java.util.Collections.emptyList();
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
      for (int i = 0; i < models_.size(); i++) {
        output.writeMessage(1, models_.get(i));
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < models_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, models_.get(i));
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

    public static com.garmin.proto.generated.MapData.Map parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.MapData.Map parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.MapData.Map parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.MapData.Map parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.MapData.Map parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.MapData.Map parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.MapData.Map parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.MapData.Map parseDelimitedFrom(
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
    public static com.garmin.proto.generated.MapData.Map parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.MapData.Map parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.MapData.Map prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.MapData.Map, Builder>
        implements com.garmin.proto.generated.MapData.MapOrBuilder {
      // Construct using com.garmin.proto.generated.MapData.Map.newBuilder()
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
        models_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.MapData.Map getDefaultInstanceForType() {
        return com.garmin.proto.generated.MapData.Map.getDefaultInstance();
      }

      public com.garmin.proto.generated.MapData.Map build() {
        com.garmin.proto.generated.MapData.Map result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.MapData.Map buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.MapData.Map result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.MapData.Map buildPartial() {
        com.garmin.proto.generated.MapData.Map result = new com.garmin.proto.generated.MapData.Map(this);
        int from_bitField0_ = bitField0_;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          models_ = java.util.Collections.unmodifiableList(models_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.models_ = models_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.MapData.Map other) {
        if (other == com.garmin.proto.generated.MapData.Map.getDefaultInstance()) return this;
        if (!other.models_.isEmpty()) {
          if (models_.isEmpty()) {
            models_ = other.models_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureModelsIsMutable();
            models_.addAll(other.models_);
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
              com.garmin.proto.generated.MapData.Model3D.Builder subBuilder = com.garmin.proto.generated.MapData.Model3D.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addModels(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // repeated Model3D models = 1;
      private java.util.List<com.garmin.proto.generated.MapData.Model3D> models_ =
        java.util.Collections.emptyList();
      private void ensureModelsIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          models_ = new java.util.ArrayList<com.garmin.proto.generated.MapData.Model3D>(models_);
          bitField0_ |= 0x00000001;
         }
      }

      public java.util.List<com.garmin.proto.generated.MapData.Model3D> getModelsList() {
        return java.util.Collections.unmodifiableList(models_);
      }
      public int getModelsCount() {
        return models_.size();
      }
      public com.garmin.proto.generated.MapData.Model3D getModels(int index) {
        return models_.get(index);
      }
      public Builder setModels(
          int index, com.garmin.proto.generated.MapData.Model3D value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureModelsIsMutable();
        models_.set(index, value);

        return this;
      }
      public Builder setModels(
          int index, com.garmin.proto.generated.MapData.Model3D.Builder builderForValue) {
        ensureModelsIsMutable();
        models_.set(index, builderForValue.build());

        return this;
      }
      public Builder addModels(com.garmin.proto.generated.MapData.Model3D value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureModelsIsMutable();
        models_.add(value);

        return this;
      }
      public Builder addModels(
          int index, com.garmin.proto.generated.MapData.Model3D value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureModelsIsMutable();
        models_.add(index, value);

        return this;
      }
      public Builder addModels(
          com.garmin.proto.generated.MapData.Model3D.Builder builderForValue) {
        ensureModelsIsMutable();
        models_.add(builderForValue.build());

        return this;
      }
      public Builder addModels(
          int index, com.garmin.proto.generated.MapData.Model3D.Builder builderForValue) {
        ensureModelsIsMutable();
        models_.add(index, builderForValue.build());

        return this;
      }
      public Builder addAllModels(
          java.lang.Iterable<? extends com.garmin.proto.generated.MapData.Model3D> values) {
        ensureModelsIsMutable();
        super.addAll(values, models_);

        return this;
      }
      public Builder clearModels() {
        models_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);

        return this;
      }
      public Builder removeModels(int index) {
        ensureModelsIsMutable();
        models_.remove(index);

        return this;
      }

    }

    static {
      defaultInstance = new Map(true);
      defaultInstance.initFields();
    }
  }

  public interface MapDataResponseOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional Map map = 1;
    boolean hasMap();
    com.garmin.proto.generated.MapData.Map getMap();
  }
  public static final class MapDataResponse extends
      com.google.protobuf.GeneratedMessageLite
      implements MapDataResponseOrBuilder {
    // Use MapDataResponse.newBuilder() to construct.
    private MapDataResponse(Builder builder) {
      super(builder);
    }
    private MapDataResponse(boolean noInit) {}

    private static final MapDataResponse defaultInstance;
    public static MapDataResponse getDefaultInstance() {
      return defaultInstance;
    }

    public MapDataResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional Map map = 1;
    public static final int MAP_FIELD_NUMBER = 1;
    private com.garmin.proto.generated.MapData.Map map_;
    public boolean hasMap() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.MapData.Map getMap() {
      return map_;
    }

    private void initFields() {
      map_ = com.garmin.proto.generated.MapData.Map.getDefaultInstance();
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
        output.writeMessage(1, map_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, map_);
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

    public static com.garmin.proto.generated.MapData.MapDataResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.MapData.MapDataResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.MapData.MapDataResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.MapData.MapDataResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.MapData.MapDataResponse parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.MapData.MapDataResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.MapData.MapDataResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.MapData.MapDataResponse parseDelimitedFrom(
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
    public static com.garmin.proto.generated.MapData.MapDataResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.MapData.MapDataResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.MapData.MapDataResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.MapData.MapDataResponse, Builder>
        implements com.garmin.proto.generated.MapData.MapDataResponseOrBuilder {
      // Construct using com.garmin.proto.generated.MapData.MapDataResponse.newBuilder()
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
        map_ = com.garmin.proto.generated.MapData.Map.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.MapData.MapDataResponse getDefaultInstanceForType() {
        return com.garmin.proto.generated.MapData.MapDataResponse.getDefaultInstance();
      }

      public com.garmin.proto.generated.MapData.MapDataResponse build() {
        com.garmin.proto.generated.MapData.MapDataResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.MapData.MapDataResponse buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.MapData.MapDataResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.MapData.MapDataResponse buildPartial() {
        com.garmin.proto.generated.MapData.MapDataResponse result = new com.garmin.proto.generated.MapData.MapDataResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.map_ = map_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.MapData.MapDataResponse other) {
        if (other == com.garmin.proto.generated.MapData.MapDataResponse.getDefaultInstance()) return this;
        if (other.hasMap()) {
          mergeMap(other.getMap());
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
              com.garmin.proto.generated.MapData.Map.Builder subBuilder = com.garmin.proto.generated.MapData.Map.newBuilder();
              if (hasMap()) {
                subBuilder.mergeFrom(getMap());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setMap(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional Map map = 1;
      private com.garmin.proto.generated.MapData.Map map_ = com.garmin.proto.generated.MapData.Map.getDefaultInstance();
      public boolean hasMap() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.MapData.Map getMap() {
        return map_;
      }
      public Builder setMap(com.garmin.proto.generated.MapData.Map value) {
        if (value == null) {
          throw new NullPointerException();
        }
        map_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setMap(
          com.garmin.proto.generated.MapData.Map.Builder builderForValue) {
        map_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder mergeMap(com.garmin.proto.generated.MapData.Map value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            map_ != com.garmin.proto.generated.MapData.Map.getDefaultInstance()) {
          map_ =
            com.garmin.proto.generated.MapData.Map.newBuilder(map_).mergeFrom(value).buildPartial();
        } else {
          map_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearMap() {
        map_ = com.garmin.proto.generated.MapData.Map.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

    }

    static {
      defaultInstance = new MapDataResponse(true);
      defaultInstance.initFields();
    }
  }

}
