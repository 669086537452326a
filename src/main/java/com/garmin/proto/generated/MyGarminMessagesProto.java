// Generated code (protobuf 2.4.1 lite style). DO NOT EDIT!
// source: MyGarminMessagesProto.proto

package com.garmin.proto.generated;

public final class MyGarminMessagesProto {
  private MyGarminMessagesProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public enum MyGarminMessagesResponseStatus
      implements com.google.protobuf.Internal.EnumLite {
    OK(0, 0),
    INVALID_REQUEST(1, 1),
    ;

    public static final int OK_VALUE = 0;
    public static final int INVALID_REQUEST_VALUE = 1;


    public final int getNumber() { return value; }

    public static MyGarminMessagesResponseStatus valueOf(int value) {
      switch (value) {
        case 0: return OK;
        case 1: return INVALID_REQUEST;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<MyGarminMessagesResponseStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static com.google.protobuf.Internal.EnumLiteMap<MyGarminMessagesResponseStatus>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<MyGarminMessagesResponseStatus>() {
            public MyGarminMessagesResponseStatus findValueByNumber(int number) {
              return MyGarminMessagesResponseStatus.valueOf(number);
            }
          };

    private final int value;

    private MyGarminMessagesResponseStatus(int index, int value) {
      this.value = value;
    }
  }

  public enum GenericFileDownloadResponseStatus
      implements com.google.protobuf.Internal.EnumLite {
    OK_NEW_FILE_AVAILABLE(0, 0),
    OK_DOWNLOADED_FILE_UP_TO_DATE(1, 1),
    FILE_NOT_FOUND(2, 2),
    ;

    public static final int OK_NEW_FILE_AVAILABLE_VALUE = 0;
    public static final int OK_DOWNLOADED_FILE_UP_TO_DATE_VALUE = 1;
    public static final int FILE_NOT_FOUND_VALUE = 2;


    public final int getNumber() { return value; }

    public static GenericFileDownloadResponseStatus valueOf(int value) {
      switch (value) {
        case 0: return OK_NEW_FILE_AVAILABLE;
        case 1: return OK_DOWNLOADED_FILE_UP_TO_DATE;
        case 2: return FILE_NOT_FOUND;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<GenericFileDownloadResponseStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static com.google.protobuf.Internal.EnumLiteMap<GenericFileDownloadResponseStatus>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<GenericFileDownloadResponseStatus>() {
            public GenericFileDownloadResponseStatus findValueByNumber(int number) {
              return GenericFileDownloadResponseStatus.valueOf(number);
            }
          };

    private final int value;

    private GenericFileDownloadResponseStatus(int index, int value) {
      this.value = value;
    }
  }

  public interface GenericFileDownloadRequestOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string name = 1;
    boolean hasName();
    String getName();

    // optional Languages language = 2;
    boolean hasLanguage();
    com.garmin.proto.generated.DataTypesProto.Languages getLanguage();

    // optional ScPoint position = 3;
    boolean hasPosition();
    com.garmin.proto.generated.DataTypesProto.ScPoint getPosition();

    // optional uint32 if_modified_since_in_seconds = 4;
    boolean hasIfModifiedSinceInSeconds();
    int getIfModifiedSinceInSeconds();
  }
  public static final class GenericFileDownloadRequest extends
      com.google.protobuf.GeneratedMessageLite
      implements GenericFileDownloadRequestOrBuilder {
    // Use GenericFileDownloadRequest.newBuilder() to construct.
    private GenericFileDownloadRequest(Builder builder) {
      super(builder);
    }
    private GenericFileDownloadRequest(boolean noInit) {}

    private static final GenericFileDownloadRequest defaultInstance;
    public static GenericFileDownloadRequest getDefaultInstance() {
      return defaultInstance;
    }

    public GenericFileDownloadRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional string name = 1;
    public static final int NAME_FIELD_NUMBER = 1;
    private java.lang.Object name_;
    public boolean hasName() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getName() {
      java.lang.Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          name_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getNameBytes() {
      java.lang.Object ref = name_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        name_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional Languages language = 2;
    public static final int LANGUAGE_FIELD_NUMBER = 2;
    private com.garmin.proto.generated.DataTypesProto.Languages language_;
    public boolean hasLanguage() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.garmin.proto.generated.DataTypesProto.Languages getLanguage() {
      return language_;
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

    // optional uint32 if_modified_since_in_seconds = 4;
    public static final int IF_MODIFIED_SINCE_IN_SECONDS_FIELD_NUMBER = 4;
    private int ifModifiedSinceInSeconds_;
    public boolean hasIfModifiedSinceInSeconds() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getIfModifiedSinceInSeconds() {
      return ifModifiedSinceInSeconds_;
    }

    private void initFields() {
      name_ = "";
      language_ = com.garmin.proto.generated.DataTypesProto.Languages.ENGLISH_US;
      position_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();
      ifModifiedSinceInSeconds_ = 0;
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
        output.writeBytes(1, getNameBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeEnum(2, language_.getNumber());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, position_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(4, ifModifiedSinceInSeconds_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getNameBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, language_.getNumber());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, position_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(4, ifModifiedSinceInSeconds_);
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

    public static com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadRequest parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadRequest parseDelimitedFrom(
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
    public static com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadRequest, Builder>
        implements com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadRequestOrBuilder {
      // Construct using com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadRequest.newBuilder()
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
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        language_ = com.garmin.proto.generated.DataTypesProto.Languages.ENGLISH_US;
        bitField0_ = (bitField0_ & ~0x00000002);
        position_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000004);
        ifModifiedSinceInSeconds_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadRequest getDefaultInstanceForType() {
        return com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadRequest.getDefaultInstance();
      }

      public com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadRequest build() {
        com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadRequest buildPartial() {
        com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadRequest result = new com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.name_ = name_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.language_ = language_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.position_ = position_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.ifModifiedSinceInSeconds_ = ifModifiedSinceInSeconds_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadRequest other) {
        if (other == com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadRequest.getDefaultInstance()) return this;
        if (other.hasName()) {
          setName(other.getName());
        }
        if (other.hasLanguage()) {
          setLanguage(other.getLanguage());
        }
        if (other.hasPosition()) {
          mergePosition(other.getPosition());
        }
        if (other.hasIfModifiedSinceInSeconds()) {
          setIfModifiedSinceInSeconds(other.getIfModifiedSinceInSeconds());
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
              name_ = input.readBytes();
              break;
            }
            case 16: {
              int rawValue = input.readEnum();
              com.garmin.proto.generated.DataTypesProto.Languages value = com.garmin.proto.generated.DataTypesProto.Languages.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000002;
                language_ = value;
              }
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
            case 32: {
              bitField0_ |= 0x00000008;
              ifModifiedSinceInSeconds_ = input.readUInt32();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string name = 1;
      private java.lang.Object name_ = "";
      public boolean hasName() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getName() {
        java.lang.Object ref = name_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          name_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setName(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        name_ = value;

        return this;
      }
      public Builder clearName() {
        bitField0_ = (bitField0_ & ~0x00000001);
        name_ = getDefaultInstance().getName();

        return this;
      }
      void setName(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000001;
        name_ = value;

      }

      // optional Languages language = 2;
      private com.garmin.proto.generated.DataTypesProto.Languages language_ = com.garmin.proto.generated.DataTypesProto.Languages.ENGLISH_US;
      public boolean hasLanguage() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.garmin.proto.generated.DataTypesProto.Languages getLanguage() {
        return language_;
      }
      public Builder setLanguage(com.garmin.proto.generated.DataTypesProto.Languages value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        language_ = value;

        return this;
      }
      public Builder clearLanguage() {
        bitField0_ = (bitField0_ & ~0x00000002);
        language_ = com.garmin.proto.generated.DataTypesProto.Languages.ENGLISH_US;

        return this;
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

      // optional uint32 if_modified_since_in_seconds = 4;
      private int ifModifiedSinceInSeconds_ ;
      public boolean hasIfModifiedSinceInSeconds() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getIfModifiedSinceInSeconds() {
        return ifModifiedSinceInSeconds_;
      }
      public Builder setIfModifiedSinceInSeconds(int value) {
        bitField0_ |= 0x00000008;
        ifModifiedSinceInSeconds_ = value;

        return this;
      }
      public Builder clearIfModifiedSinceInSeconds() {
        bitField0_ = (bitField0_ & ~0x00000008);
        ifModifiedSinceInSeconds_ = 0;

        return this;
      }

    }

    static {
      defaultInstance = new GenericFileDownloadRequest(true);
      defaultInstance.initFields();
    }
  }

  public interface GenericFileDownloadResponseOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional GenericFileDownloadResponseStatus status = 1;
    boolean hasStatus();
    com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponseStatus getStatus();

    // optional bytes content = 2;
    boolean hasContent();
    com.google.protobuf.ByteString getContent();

    // optional uint32 last_modified_in_seconds = 3;
    boolean hasLastModifiedInSeconds();
    int getLastModifiedInSeconds();
  }
  public static final class GenericFileDownloadResponse extends
      com.google.protobuf.GeneratedMessageLite
      implements GenericFileDownloadResponseOrBuilder {
    // Use GenericFileDownloadResponse.newBuilder() to construct.
    private GenericFileDownloadResponse(Builder builder) {
      super(builder);
    }
    private GenericFileDownloadResponse(boolean noInit) {}

    private static final GenericFileDownloadResponse defaultInstance;
    public static GenericFileDownloadResponse getDefaultInstance() {
      return defaultInstance;
    }

    public GenericFileDownloadResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional GenericFileDownloadResponseStatus status = 1;
    public static final int STATUS_FIELD_NUMBER = 1;
    private com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponseStatus status_;
    public boolean hasStatus() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponseStatus getStatus() {
      return status_;
    }

    // optional bytes content = 2;
    public static final int CONTENT_FIELD_NUMBER = 2;
    private com.google.protobuf.ByteString content_;
    public boolean hasContent() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.google.protobuf.ByteString getContent() {
      return content_;
    }

    // optional uint32 last_modified_in_seconds = 3;
    public static final int LAST_MODIFIED_IN_SECONDS_FIELD_NUMBER = 3;
    private int lastModifiedInSeconds_;
    public boolean hasLastModifiedInSeconds() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getLastModifiedInSeconds() {
      return lastModifiedInSeconds_;
    }

    private void initFields() {
      status_ = com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponseStatus.OK_NEW_FILE_AVAILABLE;
      content_ = com.google.protobuf.ByteString.EMPTY;
      lastModifiedInSeconds_ = 0;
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
        output.writeBytes(2, content_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(3, lastModifiedInSeconds_);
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
          .computeBytesSize(2, content_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(3, lastModifiedInSeconds_);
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

    public static com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponse parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponse parseDelimitedFrom(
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
    public static com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponse, Builder>
        implements com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponseOrBuilder {
      // Construct using com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponse.newBuilder()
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
        status_ = com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponseStatus.OK_NEW_FILE_AVAILABLE;
        bitField0_ = (bitField0_ & ~0x00000001);
        content_ = com.google.protobuf.ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000002);
        lastModifiedInSeconds_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponse getDefaultInstanceForType() {
        return com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponse.getDefaultInstance();
      }

      public com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponse build() {
        com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponse buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponse buildPartial() {
        com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponse result = new com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.status_ = status_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.content_ = content_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.lastModifiedInSeconds_ = lastModifiedInSeconds_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponse other) {
        if (other == com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponse.getDefaultInstance()) return this;
        if (other.hasStatus()) {
          setStatus(other.getStatus());
        }
        if (other.hasContent()) {
          setContent(other.getContent());
        }
        if (other.hasLastModifiedInSeconds()) {
          setLastModifiedInSeconds(other.getLastModifiedInSeconds());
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
              com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponseStatus value = com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponseStatus.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000001;
                status_ = value;
              }
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              content_ = input.readBytes();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              lastModifiedInSeconds_ = input.readUInt32();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional GenericFileDownloadResponseStatus status = 1;
      private com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponseStatus status_ = com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponseStatus.OK_NEW_FILE_AVAILABLE;
      public boolean hasStatus() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponseStatus getStatus() {
        return status_;
      }
      public Builder setStatus(com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponseStatus value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        status_ = value;

        return this;
      }
      public Builder clearStatus() {
        bitField0_ = (bitField0_ & ~0x00000001);
        status_ = com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponseStatus.OK_NEW_FILE_AVAILABLE;

        return this;
      }

      // optional bytes content = 2;
      private com.google.protobuf.ByteString content_ = com.google.protobuf.ByteString.EMPTY;
      public boolean hasContent() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.google.protobuf.ByteString getContent() {
        return content_;
      }
      public Builder setContent(com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        content_ = value;

        return this;
      }
      public Builder clearContent() {
        bitField0_ = (bitField0_ & ~0x00000002);
        content_ = getDefaultInstance().getContent();

        return this;
      }

      // optional uint32 last_modified_in_seconds = 3;
      private int lastModifiedInSeconds_ ;
      public boolean hasLastModifiedInSeconds() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getLastModifiedInSeconds() {
        return lastModifiedInSeconds_;
      }
      public Builder setLastModifiedInSeconds(int value) {
        bitField0_ |= 0x00000004;
        lastModifiedInSeconds_ = value;

        return this;
      }
      public Builder clearLastModifiedInSeconds() {
        bitField0_ = (bitField0_ & ~0x00000004);
        lastModifiedInSeconds_ = 0;

        return this;
      }

    }

    static {
      defaultInstance = new GenericFileDownloadResponse(true);
      defaultInstance.initFields();
    }
  }

  public interface MyGarminMessagesRequestOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional GenericFileDownloadRequest generic_file_download_request = 1;
    boolean hasGenericFileDownloadRequest();
    com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadRequest getGenericFileDownloadRequest();
  }
  public static final class MyGarminMessagesRequest extends
      com.google.protobuf.GeneratedMessageLite
      implements MyGarminMessagesRequestOrBuilder {
    // Use MyGarminMessagesRequest.newBuilder() to construct.
    private MyGarminMessagesRequest(Builder builder) {
      super(builder);
    }
    private MyGarminMessagesRequest(boolean noInit) {}

    private static final MyGarminMessagesRequest defaultInstance;
    public static MyGarminMessagesRequest getDefaultInstance() {
      return defaultInstance;
    }

    public MyGarminMessagesRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional GenericFileDownloadRequest generic_file_download_request = 1;
    public static final int GENERIC_FILE_DOWNLOAD_REQUEST_FIELD_NUMBER = 1;
    private com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadRequest genericFileDownloadRequest_;
    public boolean hasGenericFileDownloadRequest() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadRequest getGenericFileDownloadRequest() {
      return genericFileDownloadRequest_;
    }

    private void initFields() {
      genericFileDownloadRequest_ = com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadRequest.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (hasGenericFileDownloadRequest()) {
        if (!getGenericFileDownloadRequest().isInitialized()) {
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
        output.writeMessage(1, genericFileDownloadRequest_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, genericFileDownloadRequest_);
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

    public static com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesRequest parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesRequest parseDelimitedFrom(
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
    public static com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesRequest, Builder>
        implements com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesRequestOrBuilder {
      // Construct using com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesRequest.newBuilder()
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
        genericFileDownloadRequest_ = com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesRequest getDefaultInstanceForType() {
        return com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesRequest.getDefaultInstance();
      }

      public com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesRequest build() {
        com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesRequest buildPartial() {
        com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesRequest result = new com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.genericFileDownloadRequest_ = genericFileDownloadRequest_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesRequest other) {
        if (other == com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesRequest.getDefaultInstance()) return this;
        if (other.hasGenericFileDownloadRequest()) {
          mergeGenericFileDownloadRequest(other.getGenericFileDownloadRequest());
        }
        return this;
      }

      public final boolean isInitialized() {
        if (hasGenericFileDownloadRequest()) {
          if (!getGenericFileDownloadRequest().isInitialized()) {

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
              com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadRequest.Builder subBuilder = com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadRequest.newBuilder();
              if (hasGenericFileDownloadRequest()) {
                subBuilder.mergeFrom(getGenericFileDownloadRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setGenericFileDownloadRequest(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional GenericFileDownloadRequest generic_file_download_request = 1;
      private com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadRequest genericFileDownloadRequest_ = com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadRequest.getDefaultInstance();
      public boolean hasGenericFileDownloadRequest() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadRequest getGenericFileDownloadRequest() {
        return genericFileDownloadRequest_;
      }
      public Builder setGenericFileDownloadRequest(com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        genericFileDownloadRequest_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setGenericFileDownloadRequest(
          com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadRequest.Builder builderForValue) {
        genericFileDownloadRequest_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder mergeGenericFileDownloadRequest(com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadRequest value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            genericFileDownloadRequest_ != com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadRequest.getDefaultInstance()) {
          genericFileDownloadRequest_ =
            com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadRequest.newBuilder(genericFileDownloadRequest_).mergeFrom(value).buildPartial();
        } else {
          genericFileDownloadRequest_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearGenericFileDownloadRequest() {
        genericFileDownloadRequest_ = com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadRequest.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

    }

    static {
      defaultInstance = new MyGarminMessagesRequest(true);
      defaultInstance.initFields();
    }
  }

  public interface MyGarminMessagesResponseOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional GenericFileDownloadResponse generic_file_download_response = 1;
    boolean hasGenericFileDownloadResponse();
    com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponse getGenericFileDownloadResponse();

    // optional MyGarminMessagesResponseStatus status = 2;
    boolean hasStatus();
    com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesResponseStatus getStatus();
  }
  public static final class MyGarminMessagesResponse extends
      com.google.protobuf.GeneratedMessageLite
      implements MyGarminMessagesResponseOrBuilder {
    // Use MyGarminMessagesResponse.newBuilder() to construct.
    private MyGarminMessagesResponse(Builder builder) {
      super(builder);
    }
    private MyGarminMessagesResponse(boolean noInit) {}

    private static final MyGarminMessagesResponse defaultInstance;
    public static MyGarminMessagesResponse getDefaultInstance() {
      return defaultInstance;
    }

    public MyGarminMessagesResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional GenericFileDownloadResponse generic_file_download_response = 1;
    public static final int GENERIC_FILE_DOWNLOAD_RESPONSE_FIELD_NUMBER = 1;
    private com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponse genericFileDownloadResponse_;
    public boolean hasGenericFileDownloadResponse() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponse getGenericFileDownloadResponse() {
      return genericFileDownloadResponse_;
    }

    // optional MyGarminMessagesResponseStatus status = 2;
    public static final int STATUS_FIELD_NUMBER = 2;
    private com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesResponseStatus status_;
    public boolean hasStatus() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesResponseStatus getStatus() {
      return status_;
    }

    private void initFields() {
      genericFileDownloadResponse_ = com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponse.getDefaultInstance();
      status_ = com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesResponseStatus.OK;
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
        output.writeMessage(1, genericFileDownloadResponse_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeEnum(2, status_.getNumber());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, genericFileDownloadResponse_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, status_.getNumber());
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

    public static com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesResponse parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesResponse parseDelimitedFrom(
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
    public static com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesResponse, Builder>
        implements com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesResponseOrBuilder {
      // Construct using com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesResponse.newBuilder()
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
        genericFileDownloadResponse_ = com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponse.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        status_ = com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesResponseStatus.OK;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesResponse getDefaultInstanceForType() {
        return com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesResponse.getDefaultInstance();
      }

      public com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesResponse build() {
        com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesResponse buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesResponse buildPartial() {
        com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesResponse result = new com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.genericFileDownloadResponse_ = genericFileDownloadResponse_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.status_ = status_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesResponse other) {
        if (other == com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesResponse.getDefaultInstance()) return this;
        if (other.hasGenericFileDownloadResponse()) {
          mergeGenericFileDownloadResponse(other.getGenericFileDownloadResponse());
        }
        if (other.hasStatus()) {
          setStatus(other.getStatus());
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
              com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponse.Builder subBuilder = com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponse.newBuilder();
              if (hasGenericFileDownloadResponse()) {
                subBuilder.mergeFrom(getGenericFileDownloadResponse());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setGenericFileDownloadResponse(subBuilder.buildPartial());
              break;
            }
            case 16: {
              int rawValue = input.readEnum();
              com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesResponseStatus value = com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesResponseStatus.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000002;
                status_ = value;
              }
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional GenericFileDownloadResponse generic_file_download_response = 1;
      private com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponse genericFileDownloadResponse_ = com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponse.getDefaultInstance();
      public boolean hasGenericFileDownloadResponse() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponse getGenericFileDownloadResponse() {
        return genericFileDownloadResponse_;
      }
      public Builder setGenericFileDownloadResponse(com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        genericFileDownloadResponse_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setGenericFileDownloadResponse(
          com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponse.Builder builderForValue) {
        genericFileDownloadResponse_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder mergeGenericFileDownloadResponse(com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponse value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            genericFileDownloadResponse_ != com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponse.getDefaultInstance()) {
          genericFileDownloadResponse_ =
            com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponse.newBuilder(genericFileDownloadResponse_).mergeFrom(value).buildPartial();
        } else {
          genericFileDownloadResponse_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearGenericFileDownloadResponse() {
        genericFileDownloadResponse_ = com.garmin.proto.generated.MyGarminMessagesProto.GenericFileDownloadResponse.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // optional MyGarminMessagesResponseStatus status = 2;
      private com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesResponseStatus status_ = com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesResponseStatus.OK;
      public boolean hasStatus() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesResponseStatus getStatus() {
        return status_;
      }
      public Builder setStatus(com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesResponseStatus value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        status_ = value;

        return this;
      }
      public Builder clearStatus() {
        bitField0_ = (bitField0_ & ~0x00000002);
        status_ = com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesResponseStatus.OK;

        return this;
      }

    }

    static {
      defaultInstance = new MyGarminMessagesResponse(true);
      defaultInstance.initFields();
    }
  }

}
