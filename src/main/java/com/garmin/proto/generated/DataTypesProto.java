// Generated code (protobuf 2.4.1 lite style). DO NOT EDIT!
// source: DataTypesProto.proto

package com.garmin.proto.generated;

public final class DataTypesProto {
  private DataTypesProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public enum Mapsets
      implements com.google.protobuf.Internal.EnumLite {
    US(0, 0),
    ;

    public static final int US_VALUE = 0;


    public final int getNumber() { return value; }

    public static Mapsets valueOf(int value) {
      switch (value) {
        case 0: return US;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Mapsets>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static com.google.protobuf.Internal.EnumLiteMap<Mapsets>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<Mapsets>() {
            public Mapsets findValueByNumber(int number) {
              return Mapsets.valueOf(number);
            }
          };

    private final int value;

    private Mapsets(int index, int value) {
      this.value = value;
    }
  }

  public enum Languages
      implements com.google.protobuf.Internal.EnumLite {
    ENGLISH_US(0, 0),
    ENGLISH_UK(1, 1),
    CZECH(2, 2),
    POLISH(3, 3),
    RUSSIAN(4, 4),
    DANISH(5, 5),
    FINNISH(6, 6),
    SPANISH(7, 7),
    SPANISH_SPAIN(8, 8),
    SWEDISH(9, 9),
    PORTUGUESE_PORTUGAL(10, 10),
    AFRIKAANS(11, 11),
    GREEK(12, 12),
    FRENCH_FRANCE(13, 13),
    GERMAN(14, 14),
    ITALIAN(15, 15),
    DUTCH(16, 16),
    NORWEGIAN_BOKMAL(17, 17),
    ARABIC(18, 18),
    ;

    public static final int ENGLISH_US_VALUE = 0;
    public static final int ENGLISH_UK_VALUE = 1;
    public static final int CZECH_VALUE = 2;
    public static final int POLISH_VALUE = 3;
    public static final int RUSSIAN_VALUE = 4;
    public static final int DANISH_VALUE = 5;
    public static final int FINNISH_VALUE = 6;
    public static final int SPANISH_VALUE = 7;
    public static final int SPANISH_SPAIN_VALUE = 8;
    public static final int SWEDISH_VALUE = 9;
    public static final int PORTUGUESE_PORTUGAL_VALUE = 10;
    public static final int AFRIKAANS_VALUE = 11;
    public static final int GREEK_VALUE = 12;
    public static final int FRENCH_FRANCE_VALUE = 13;
    public static final int GERMAN_VALUE = 14;
    public static final int ITALIAN_VALUE = 15;
    public static final int DUTCH_VALUE = 16;
    public static final int NORWEGIAN_BOKMAL_VALUE = 17;
    public static final int ARABIC_VALUE = 18;


    public final int getNumber() { return value; }

    public static Languages valueOf(int value) {
      switch (value) {
        case 0: return ENGLISH_US;
        case 1: return ENGLISH_UK;
        case 2: return CZECH;
        case 3: return POLISH;
        case 4: return RUSSIAN;
        case 5: return DANISH;
        case 6: return FINNISH;
        case 7: return SPANISH;
        case 8: return SPANISH_SPAIN;
        case 9: return SWEDISH;
        case 10: return PORTUGUESE_PORTUGAL;
        case 11: return AFRIKAANS;
        case 12: return GREEK;
        case 13: return FRENCH_FRANCE;
        case 14: return GERMAN;
        case 15: return ITALIAN;
        case 16: return DUTCH;
        case 17: return NORWEGIAN_BOKMAL;
        case 18: return ARABIC;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Languages>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static com.google.protobuf.Internal.EnumLiteMap<Languages>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<Languages>() {
            public Languages findValueByNumber(int number) {
              return Languages.valueOf(number);
            }
          };

    private final int value;

    private Languages(int index, int value) {
      this.value = value;
    }
  }

  public enum SpeedUnits
      implements com.google.protobuf.Internal.EnumLite {
    MILES_PER_HOUR(0, 0),
    KILOMETER_PER_HOUR(1, 1),
    ;

    public static final int MILES_PER_HOUR_VALUE = 0;
    public static final int KILOMETER_PER_HOUR_VALUE = 1;


    public final int getNumber() { return value; }

    public static SpeedUnits valueOf(int value) {
      switch (value) {
        case 0: return MILES_PER_HOUR;
        case 1: return KILOMETER_PER_HOUR;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<SpeedUnits>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static com.google.protobuf.Internal.EnumLiteMap<SpeedUnits>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<SpeedUnits>() {
            public SpeedUnits findValueByNumber(int number) {
              return SpeedUnits.valueOf(number);
            }
          };

    private final int value;

    private SpeedUnits(int index, int value) {
      this.value = value;
    }
  }

  public interface ScPointOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // required sint32 lat = 1;
    boolean hasLat();
    int getLat();

    // required sint32 lon = 2;
    boolean hasLon();
    int getLon();
  }
  public static final class ScPoint extends
      com.google.protobuf.GeneratedMessageLite
      implements ScPointOrBuilder {
    // Use ScPoint.newBuilder() to construct.
    private ScPoint(Builder builder) {
      super(builder);
    }
    private ScPoint(boolean noInit) {}

    private static final ScPoint defaultInstance;
    public static ScPoint getDefaultInstance() {
      return defaultInstance;
    }

    public ScPoint getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // required sint32 lat = 1;
    public static final int LAT_FIELD_NUMBER = 1;
    private int lat_;
    public boolean hasLat() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getLat() {
      return lat_;
    }

    // required sint32 lon = 2;
    public static final int LON_FIELD_NUMBER = 2;
    private int lon_;
    public boolean hasLon() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getLon() {
      return lon_;
    }

    private void initFields() {
      lat_ = 0;
      lon_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (!hasLat()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasLon()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeSInt32(1, lat_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeSInt32(2, lon_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt32Size(1, lat_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt32Size(2, lon_);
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

    public static com.garmin.proto.generated.DataTypesProto.ScPoint parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.ScPoint parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.ScPoint parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.ScPoint parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.ScPoint parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.ScPoint parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.ScPoint parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.DataTypesProto.ScPoint parseDelimitedFrom(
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
    public static com.garmin.proto.generated.DataTypesProto.ScPoint parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.ScPoint parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.DataTypesProto.ScPoint prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.DataTypesProto.ScPoint, Builder>
        implements com.garmin.proto.generated.DataTypesProto.ScPointOrBuilder {
      // Construct using com.garmin.proto.generated.DataTypesProto.ScPoint.newBuilder()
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
        lat_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        lon_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.DataTypesProto.ScPoint getDefaultInstanceForType() {
        return com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();
      }

      public com.garmin.proto.generated.DataTypesProto.ScPoint build() {
        com.garmin.proto.generated.DataTypesProto.ScPoint result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.DataTypesProto.ScPoint buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.DataTypesProto.ScPoint result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.DataTypesProto.ScPoint buildPartial() {
        com.garmin.proto.generated.DataTypesProto.ScPoint result = new com.garmin.proto.generated.DataTypesProto.ScPoint(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.lat_ = lat_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.lon_ = lon_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.DataTypesProto.ScPoint other) {
        if (other == com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance()) return this;
        if (other.hasLat()) {
          setLat(other.getLat());
        }
        if (other.hasLon()) {
          setLon(other.getLon());
        }
        return this;
      }

      public final boolean isInitialized() {
        if (!hasLat()) {

          return false;
        }
        if (!hasLon()) {

          return false;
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
              lat_ = input.readSInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              lon_ = input.readSInt32();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // required sint32 lat = 1;
      private int lat_ ;
      public boolean hasLat() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getLat() {
        return lat_;
      }
      public Builder setLat(int value) {
        bitField0_ |= 0x00000001;
        lat_ = value;

        return this;
      }
      public Builder clearLat() {
        bitField0_ = (bitField0_ & ~0x00000001);
        lat_ = 0;

        return this;
      }

      // required sint32 lon = 2;
      private int lon_ ;
      public boolean hasLon() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getLon() {
        return lon_;
      }
      public Builder setLon(int value) {
        bitField0_ |= 0x00000002;
        lon_ = value;

        return this;
      }
      public Builder clearLon() {
        bitField0_ = (bitField0_ & ~0x00000002);
        lon_ = 0;

        return this;
      }

    }

    static {
      defaultInstance = new ScPoint(true);
      defaultInstance.initFields();
    }
  }

  public interface BboxOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // required ScPoint nec = 1;
    boolean hasNec();
    com.garmin.proto.generated.DataTypesProto.ScPoint getNec();

    // required ScPoint swc = 2;
    boolean hasSwc();
    com.garmin.proto.generated.DataTypesProto.ScPoint getSwc();
  }
  public static final class Bbox extends
      com.google.protobuf.GeneratedMessageLite
      implements BboxOrBuilder {
    // Use Bbox.newBuilder() to construct.
    private Bbox(Builder builder) {
      super(builder);
    }
    private Bbox(boolean noInit) {}

    private static final Bbox defaultInstance;
    public static Bbox getDefaultInstance() {
      return defaultInstance;
    }

    public Bbox getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // required ScPoint nec = 1;
    public static final int NEC_FIELD_NUMBER = 1;
    private com.garmin.proto.generated.DataTypesProto.ScPoint nec_;
    public boolean hasNec() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.DataTypesProto.ScPoint getNec() {
      return nec_;
    }

    // required ScPoint swc = 2;
    public static final int SWC_FIELD_NUMBER = 2;
    private com.garmin.proto.generated.DataTypesProto.ScPoint swc_;
    public boolean hasSwc() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.garmin.proto.generated.DataTypesProto.ScPoint getSwc() {
      return swc_;
    }

    private void initFields() {
      nec_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();
      swc_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (!hasNec()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasSwc()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!getNec().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!getSwc().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, nec_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, swc_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, nec_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, swc_);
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

    public static com.garmin.proto.generated.DataTypesProto.Bbox parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.Bbox parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.Bbox parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.Bbox parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.Bbox parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.Bbox parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.Bbox parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.DataTypesProto.Bbox parseDelimitedFrom(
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
    public static com.garmin.proto.generated.DataTypesProto.Bbox parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.Bbox parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.DataTypesProto.Bbox prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.DataTypesProto.Bbox, Builder>
        implements com.garmin.proto.generated.DataTypesProto.BboxOrBuilder {
      // Construct using com.garmin.proto.generated.DataTypesProto.Bbox.newBuilder()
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
        nec_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        swc_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.DataTypesProto.Bbox getDefaultInstanceForType() {
        return com.garmin.proto.generated.DataTypesProto.Bbox.getDefaultInstance();
      }

      public com.garmin.proto.generated.DataTypesProto.Bbox build() {
        com.garmin.proto.generated.DataTypesProto.Bbox result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.DataTypesProto.Bbox buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.DataTypesProto.Bbox result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.DataTypesProto.Bbox buildPartial() {
        com.garmin.proto.generated.DataTypesProto.Bbox result = new com.garmin.proto.generated.DataTypesProto.Bbox(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.nec_ = nec_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.swc_ = swc_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.DataTypesProto.Bbox other) {
        if (other == com.garmin.proto.generated.DataTypesProto.Bbox.getDefaultInstance()) return this;
        if (other.hasNec()) {
          mergeNec(other.getNec());
        }
        if (other.hasSwc()) {
          mergeSwc(other.getSwc());
        }
        return this;
      }

      public final boolean isInitialized() {
        if (!hasNec()) {

          return false;
        }
        if (!hasSwc()) {

          return false;
        }
        if (!getNec().isInitialized()) {

          return false;
        }
        if (!getSwc().isInitialized()) {

          return false;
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
              if (hasNec()) {
                subBuilder.mergeFrom(getNec());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setNec(subBuilder.buildPartial());
              break;
            }
            case 18: {
              com.garmin.proto.generated.DataTypesProto.ScPoint.Builder subBuilder = com.garmin.proto.generated.DataTypesProto.ScPoint.newBuilder();
              if (hasSwc()) {
                subBuilder.mergeFrom(getSwc());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setSwc(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // required ScPoint nec = 1;
      private com.garmin.proto.generated.DataTypesProto.ScPoint nec_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();
      public boolean hasNec() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.DataTypesProto.ScPoint getNec() {
        return nec_;
      }
      public Builder setNec(com.garmin.proto.generated.DataTypesProto.ScPoint value) {
        if (value == null) {
          throw new NullPointerException();
        }
        nec_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setNec(
          com.garmin.proto.generated.DataTypesProto.ScPoint.Builder builderForValue) {
        nec_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder mergeNec(com.garmin.proto.generated.DataTypesProto.ScPoint value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            nec_ != com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance()) {
          nec_ =
            com.garmin.proto.generated.DataTypesProto.ScPoint.newBuilder(nec_).mergeFrom(value).buildPartial();
        } else {
          nec_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearNec() {
        nec_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // required ScPoint swc = 2;
      private com.garmin.proto.generated.DataTypesProto.ScPoint swc_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();
      public boolean hasSwc() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.garmin.proto.generated.DataTypesProto.ScPoint getSwc() {
        return swc_;
      }
      public Builder setSwc(com.garmin.proto.generated.DataTypesProto.ScPoint value) {
        if (value == null) {
          throw new NullPointerException();
        }
        swc_ = value;

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder setSwc(
          com.garmin.proto.generated.DataTypesProto.ScPoint.Builder builderForValue) {
        swc_ = builderForValue.build();

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder mergeSwc(com.garmin.proto.generated.DataTypesProto.ScPoint value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            swc_ != com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance()) {
          swc_ =
            com.garmin.proto.generated.DataTypesProto.ScPoint.newBuilder(swc_).mergeFrom(value).buildPartial();
        } else {
          swc_ = value;
        }

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearSwc() {
        swc_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

    }

    static {
      defaultInstance = new Bbox(true);
      defaultInstance.initFields();
    }
  }

  public interface PolygonOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // repeated ScPoint vertices = 1;
    java.util.List<com.garmin.proto.generated.DataTypesProto.ScPoint>
        getVerticesList();
    com.garmin.proto.generated.DataTypesProto.ScPoint getVertices(int index);
    int getVerticesCount();
  }
  public static final class Polygon extends
      com.google.protobuf.GeneratedMessageLite
      implements PolygonOrBuilder {
    // Use Polygon.newBuilder() to construct.
    private Polygon(Builder builder) {
      super(builder);
    }
    private Polygon(boolean noInit) {}

    private static final Polygon defaultInstance;
    public static Polygon getDefaultInstance() {
      return defaultInstance;
    }

    public Polygon getDefaultInstanceForType() {
      return defaultInstance;
    }

    // repeated ScPoint vertices = 1;
    public static final int VERTICES_FIELD_NUMBER = 1;
    private java.util.List<com.garmin.proto.generated.DataTypesProto.ScPoint> vertices_;
    public java.util.List<com.garmin.proto.generated.DataTypesProto.ScPoint> getVerticesList() {
      return vertices_;
    }
    public java.util.List<? extends com.garmin.proto.generated.DataTypesProto.ScPointOrBuilder>
        getVerticesOrBuilderList() {
      return vertices_;
    }
    public int getVerticesCount() {
      return vertices_.size();
    }
    public com.garmin.proto.generated.DataTypesProto.ScPoint getVertices(int index) {
      return vertices_.get(index);
    }
    public com.garmin.proto.generated.DataTypesProto.ScPointOrBuilder getVerticesOrBuilder(
        int index) {
      return vertices_.get(index);
    }

    private void initFields() {
      vertices_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      for (int i = 0; i < getVerticesCount(); i++) {
        if (!getVertices(i).isInitialized()) {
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
      for (int i = 0; i < vertices_.size(); i++) {
        output.writeMessage(1, vertices_.get(i));
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < vertices_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, vertices_.get(i));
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

    public static com.garmin.proto.generated.DataTypesProto.Polygon parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.Polygon parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.Polygon parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.Polygon parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.Polygon parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.Polygon parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.Polygon parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.DataTypesProto.Polygon parseDelimitedFrom(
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
    public static com.garmin.proto.generated.DataTypesProto.Polygon parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.Polygon parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.DataTypesProto.Polygon prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.DataTypesProto.Polygon, Builder>
        implements com.garmin.proto.generated.DataTypesProto.PolygonOrBuilder {
      // Construct using com.garmin.proto.generated.DataTypesProto.Polygon.newBuilder()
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
        vertices_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.DataTypesProto.Polygon getDefaultInstanceForType() {
        return com.garmin.proto.generated.DataTypesProto.Polygon.getDefaultInstance();
      }

      public com.garmin.proto.generated.DataTypesProto.Polygon build() {
        com.garmin.proto.generated.DataTypesProto.Polygon result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.DataTypesProto.Polygon buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.DataTypesProto.Polygon result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.DataTypesProto.Polygon buildPartial() {
        com.garmin.proto.generated.DataTypesProto.Polygon result = new com.garmin.proto.generated.DataTypesProto.Polygon(this);
        int from_bitField0_ = bitField0_;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          vertices_ = java.util.Collections.unmodifiableList(vertices_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.vertices_ = vertices_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.DataTypesProto.Polygon other) {
        if (other == com.garmin.proto.generated.DataTypesProto.Polygon.getDefaultInstance()) return this;
        if (!other.vertices_.isEmpty()) {
          if (vertices_.isEmpty()) {
            vertices_ = other.vertices_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureVerticesIsMutable();
            vertices_.addAll(other.vertices_);
          }

        }
        return this;
      }

      public final boolean isInitialized() {
        for (int i = 0; i < getVerticesCount(); i++) {
          if (!getVertices(i).isInitialized()) {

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
              input.readMessage(subBuilder, extensionRegistry);
              addVertices(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // repeated ScPoint vertices = 1;
      private java.util.List<com.garmin.proto.generated.DataTypesProto.ScPoint> vertices_ =
        java.util.Collections.emptyList();
      private void ensureVerticesIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          vertices_ = new java.util.ArrayList<com.garmin.proto.generated.DataTypesProto.ScPoint>(vertices_);
          bitField0_ |= 0x00000001;
         }
      }

      public java.util.List<com.garmin.proto.generated.DataTypesProto.ScPoint> getVerticesList() {
        return java.util.Collections.unmodifiableList(vertices_);
      }
      public int getVerticesCount() {
        return vertices_.size();
      }
      public com.garmin.proto.generated.DataTypesProto.ScPoint getVertices(int index) {
        return vertices_.get(index);
      }
      public Builder setVertices(
          int index, com.garmin.proto.generated.DataTypesProto.ScPoint value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureVerticesIsMutable();
        vertices_.set(index, value);

        return this;
      }
      public Builder setVertices(
          int index, com.garmin.proto.generated.DataTypesProto.ScPoint.Builder builderForValue) {
        ensureVerticesIsMutable();
        vertices_.set(index, builderForValue.build());

        return this;
      }
      public Builder addVertices(com.garmin.proto.generated.DataTypesProto.ScPoint value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureVerticesIsMutable();
        vertices_.add(value);

        return this;
      }
      public Builder addVertices(
          int index, com.garmin.proto.generated.DataTypesProto.ScPoint value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureVerticesIsMutable();
        vertices_.add(index, value);

        return this;
      }
      public Builder addVertices(
          com.garmin.proto.generated.DataTypesProto.ScPoint.Builder builderForValue) {
        ensureVerticesIsMutable();
        vertices_.add(builderForValue.build());

        return this;
      }
      public Builder addVertices(
          int index, com.garmin.proto.generated.DataTypesProto.ScPoint.Builder builderForValue) {
        ensureVerticesIsMutable();
        vertices_.add(index, builderForValue.build());

        return this;
      }
      public Builder addAllVertices(
          java.lang.Iterable<? extends com.garmin.proto.generated.DataTypesProto.ScPoint> values) {
        ensureVerticesIsMutable();
        super.addAll(values, vertices_);

        return this;
      }
      public Builder clearVertices() {
        vertices_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);

        return this;
      }
      public Builder removeVertices(int index) {
        ensureVerticesIsMutable();
        vertices_.remove(index);

        return this;
      }

    }

    static {
      defaultInstance = new Polygon(true);
      defaultInstance.initFields();
    }
  }

  public interface CurrencyOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string currency_symbol = 1;
    boolean hasCurrencySymbol();
    String getCurrencySymbol();

    // optional float currency_value = 2;
    boolean hasCurrencyValue();
    float getCurrencyValue();

    // optional int32 decimal_position = 3;
    boolean hasDecimalPosition();
    int getDecimalPosition();

    // optional bool symbol_before_value = 4;
    boolean hasSymbolBeforeValue();
    boolean getSymbolBeforeValue();
  }
  public static final class Currency extends
      com.google.protobuf.GeneratedMessageLite
      implements CurrencyOrBuilder {
    // Use Currency.newBuilder() to construct.
    private Currency(Builder builder) {
      super(builder);
    }
    private Currency(boolean noInit) {}

    private static final Currency defaultInstance;
    public static Currency getDefaultInstance() {
      return defaultInstance;
    }

    public Currency getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional string currency_symbol = 1;
    public static final int CURRENCY_SYMBOL_FIELD_NUMBER = 1;
    private java.lang.Object currencySymbol_;
    public boolean hasCurrencySymbol() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getCurrencySymbol() {
      java.lang.Object ref = currencySymbol_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          currencySymbol_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getCurrencySymbolBytes() {
      java.lang.Object ref = currencySymbol_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        currencySymbol_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional float currency_value = 2;
    public static final int CURRENCY_VALUE_FIELD_NUMBER = 2;
    private float currencyValue_;
    public boolean hasCurrencyValue() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public float getCurrencyValue() {
      return currencyValue_;
    }

    // optional int32 decimal_position = 3;
    public static final int DECIMAL_POSITION_FIELD_NUMBER = 3;
    private int decimalPosition_;
    public boolean hasDecimalPosition() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getDecimalPosition() {
      return decimalPosition_;
    }

    // optional bool symbol_before_value = 4;
    public static final int SYMBOL_BEFORE_VALUE_FIELD_NUMBER = 4;
    private boolean symbolBeforeValue_;
    public boolean hasSymbolBeforeValue() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public boolean getSymbolBeforeValue() {
      return symbolBeforeValue_;
    }

    private void initFields() {
      currencySymbol_ = "";
      currencyValue_ = 0F;
      decimalPosition_ = 0;
      symbolBeforeValue_ = false;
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
        output.writeBytes(1, getCurrencySymbolBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeFloat(2, currencyValue_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, decimalPosition_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBool(4, symbolBeforeValue_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getCurrencySymbolBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(2, currencyValue_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, decimalPosition_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(4, symbolBeforeValue_);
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

    public static com.garmin.proto.generated.DataTypesProto.Currency parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.Currency parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.Currency parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.Currency parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.Currency parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.Currency parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.Currency parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.DataTypesProto.Currency parseDelimitedFrom(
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
    public static com.garmin.proto.generated.DataTypesProto.Currency parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.Currency parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.DataTypesProto.Currency prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.DataTypesProto.Currency, Builder>
        implements com.garmin.proto.generated.DataTypesProto.CurrencyOrBuilder {
      // Construct using com.garmin.proto.generated.DataTypesProto.Currency.newBuilder()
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
        currencySymbol_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        currencyValue_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000002);
        decimalPosition_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        symbolBeforeValue_ = false;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.DataTypesProto.Currency getDefaultInstanceForType() {
        return com.garmin.proto.generated.DataTypesProto.Currency.getDefaultInstance();
      }

      public com.garmin.proto.generated.DataTypesProto.Currency build() {
        com.garmin.proto.generated.DataTypesProto.Currency result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.DataTypesProto.Currency buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.DataTypesProto.Currency result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.DataTypesProto.Currency buildPartial() {
        com.garmin.proto.generated.DataTypesProto.Currency result = new com.garmin.proto.generated.DataTypesProto.Currency(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.currencySymbol_ = currencySymbol_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.currencyValue_ = currencyValue_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.decimalPosition_ = decimalPosition_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.symbolBeforeValue_ = symbolBeforeValue_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.DataTypesProto.Currency other) {
        if (other == com.garmin.proto.generated.DataTypesProto.Currency.getDefaultInstance()) return this;
        if (other.hasCurrencySymbol()) {
          setCurrencySymbol(other.getCurrencySymbol());
        }
        if (other.hasCurrencyValue()) {
          setCurrencyValue(other.getCurrencyValue());
        }
        if (other.hasDecimalPosition()) {
          setDecimalPosition(other.getDecimalPosition());
        }
        if (other.hasSymbolBeforeValue()) {
          setSymbolBeforeValue(other.getSymbolBeforeValue());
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
              currencySymbol_ = input.readBytes();
              break;
            }
            case 21: {
              bitField0_ |= 0x00000002;
              currencyValue_ = input.readFloat();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              decimalPosition_ = input.readInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              symbolBeforeValue_ = input.readBool();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string currency_symbol = 1;
      private java.lang.Object currencySymbol_ = "";
      public boolean hasCurrencySymbol() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getCurrencySymbol() {
        java.lang.Object ref = currencySymbol_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          currencySymbol_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setCurrencySymbol(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        currencySymbol_ = value;

        return this;
      }
      public Builder clearCurrencySymbol() {
        bitField0_ = (bitField0_ & ~0x00000001);
        currencySymbol_ = getDefaultInstance().getCurrencySymbol();

        return this;
      }
      void setCurrencySymbol(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000001;
        currencySymbol_ = value;

      }

      // optional float currency_value = 2;
      private float currencyValue_ ;
      public boolean hasCurrencyValue() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public float getCurrencyValue() {
        return currencyValue_;
      }
      public Builder setCurrencyValue(float value) {
        bitField0_ |= 0x00000002;
        currencyValue_ = value;

        return this;
      }
      public Builder clearCurrencyValue() {
        bitField0_ = (bitField0_ & ~0x00000002);
        currencyValue_ = 0F;

        return this;
      }

      // optional int32 decimal_position = 3;
      private int decimalPosition_ ;
      public boolean hasDecimalPosition() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getDecimalPosition() {
        return decimalPosition_;
      }
      public Builder setDecimalPosition(int value) {
        bitField0_ |= 0x00000004;
        decimalPosition_ = value;

        return this;
      }
      public Builder clearDecimalPosition() {
        bitField0_ = (bitField0_ & ~0x00000004);
        decimalPosition_ = 0;

        return this;
      }

      // optional bool symbol_before_value = 4;
      private boolean symbolBeforeValue_ ;
      public boolean hasSymbolBeforeValue() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public boolean getSymbolBeforeValue() {
        return symbolBeforeValue_;
      }
      public Builder setSymbolBeforeValue(boolean value) {
        bitField0_ |= 0x00000008;
        symbolBeforeValue_ = value;

        return this;
      }
      public Builder clearSymbolBeforeValue() {
        bitField0_ = (bitField0_ & ~0x00000008);
        symbolBeforeValue_ = false;

        return this;
      }

    }

    static {
      defaultInstance = new Currency(true);
      defaultInstance.initFields();
    }
  }

  public interface DeltaTrackLogOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }
  public static final class DeltaTrackLog extends
      com.google.protobuf.GeneratedMessageLite
      implements DeltaTrackLogOrBuilder {
    // Use DeltaTrackLog.newBuilder() to construct.
    private DeltaTrackLog(Builder builder) {
      super(builder);
    }
    private DeltaTrackLog(boolean noInit) {}

    private static final DeltaTrackLog defaultInstance;
    public static DeltaTrackLog getDefaultInstance() {
      return defaultInstance;
    }

    public DeltaTrackLog getDefaultInstanceForType() {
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

    public static com.garmin.proto.generated.DataTypesProto.DeltaTrackLog parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.DeltaTrackLog parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.DeltaTrackLog parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.DeltaTrackLog parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.DeltaTrackLog parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.DeltaTrackLog parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.DeltaTrackLog parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.DataTypesProto.DeltaTrackLog parseDelimitedFrom(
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
    public static com.garmin.proto.generated.DataTypesProto.DeltaTrackLog parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.DeltaTrackLog parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.DataTypesProto.DeltaTrackLog prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.DataTypesProto.DeltaTrackLog, Builder>
        implements com.garmin.proto.generated.DataTypesProto.DeltaTrackLogOrBuilder {
      // Construct using com.garmin.proto.generated.DataTypesProto.DeltaTrackLog.newBuilder()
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

      public com.garmin.proto.generated.DataTypesProto.DeltaTrackLog getDefaultInstanceForType() {
        return com.garmin.proto.generated.DataTypesProto.DeltaTrackLog.getDefaultInstance();
      }

      public com.garmin.proto.generated.DataTypesProto.DeltaTrackLog build() {
        com.garmin.proto.generated.DataTypesProto.DeltaTrackLog result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.DataTypesProto.DeltaTrackLog buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.DataTypesProto.DeltaTrackLog result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.DataTypesProto.DeltaTrackLog buildPartial() {
        com.garmin.proto.generated.DataTypesProto.DeltaTrackLog result = new com.garmin.proto.generated.DataTypesProto.DeltaTrackLog(this);
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.DataTypesProto.DeltaTrackLog other) {
        if (other == com.garmin.proto.generated.DataTypesProto.DeltaTrackLog.getDefaultInstance()) return this;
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
      defaultInstance = new DeltaTrackLog(true);
      defaultInstance.initFields();
    }
  }

  public interface LocationOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }
  public static final class Location extends
      com.google.protobuf.GeneratedMessageLite
      implements LocationOrBuilder {
    // Use Location.newBuilder() to construct.
    private Location(Builder builder) {
      super(builder);
    }
    private Location(boolean noInit) {}

    private static final Location defaultInstance;
    public static Location getDefaultInstance() {
      return defaultInstance;
    }

    public Location getDefaultInstanceForType() {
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

    public static com.garmin.proto.generated.DataTypesProto.Location parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.Location parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.Location parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.Location parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.Location parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.Location parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.Location parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.DataTypesProto.Location parseDelimitedFrom(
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
    public static com.garmin.proto.generated.DataTypesProto.Location parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.Location parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.DataTypesProto.Location prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.DataTypesProto.Location, Builder>
        implements com.garmin.proto.generated.DataTypesProto.LocationOrBuilder {
      // Construct using com.garmin.proto.generated.DataTypesProto.Location.newBuilder()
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

      public com.garmin.proto.generated.DataTypesProto.Location getDefaultInstanceForType() {
        return com.garmin.proto.generated.DataTypesProto.Location.getDefaultInstance();
      }

      public com.garmin.proto.generated.DataTypesProto.Location build() {
        com.garmin.proto.generated.DataTypesProto.Location result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.DataTypesProto.Location buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.DataTypesProto.Location result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.DataTypesProto.Location buildPartial() {
        com.garmin.proto.generated.DataTypesProto.Location result = new com.garmin.proto.generated.DataTypesProto.Location(this);
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.DataTypesProto.Location other) {
        if (other == com.garmin.proto.generated.DataTypesProto.Location.getDefaultInstance()) return this;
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
      defaultInstance = new Location(true);
      defaultInstance.initFields();
    }
  }

  public interface LanguageOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string language_code = 1;
    boolean hasLanguageCode();
    String getLanguageCode();

    // optional string country_code = 2;
    boolean hasCountryCode();
    String getCountryCode();
  }
  public static final class Language extends
      com.google.protobuf.GeneratedMessageLite
      implements LanguageOrBuilder {
    // Use Language.newBuilder() to construct.
    private Language(Builder builder) {
      super(builder);
    }
    private Language(boolean noInit) {}

    private static final Language defaultInstance;
    public static Language getDefaultInstance() {
      return defaultInstance;
    }

    public Language getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional string language_code = 1;
    public static final int LANGUAGE_CODE_FIELD_NUMBER = 1;
    private java.lang.Object languageCode_;
    public boolean hasLanguageCode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getLanguageCode() {
      java.lang.Object ref = languageCode_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          languageCode_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getLanguageCodeBytes() {
      java.lang.Object ref = languageCode_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        languageCode_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string country_code = 2;
    public static final int COUNTRY_CODE_FIELD_NUMBER = 2;
    private java.lang.Object countryCode_;
    public boolean hasCountryCode() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getCountryCode() {
      java.lang.Object ref = countryCode_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          countryCode_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getCountryCodeBytes() {
      java.lang.Object ref = countryCode_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        countryCode_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      languageCode_ = "";
      countryCode_ = "";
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
        output.writeBytes(1, getLanguageCodeBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getCountryCodeBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getLanguageCodeBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getCountryCodeBytes());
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

    public static com.garmin.proto.generated.DataTypesProto.Language parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.Language parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.Language parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.Language parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.Language parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.Language parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.Language parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.DataTypesProto.Language parseDelimitedFrom(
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
    public static com.garmin.proto.generated.DataTypesProto.Language parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.Language parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.DataTypesProto.Language prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.DataTypesProto.Language, Builder>
        implements com.garmin.proto.generated.DataTypesProto.LanguageOrBuilder {
      // Construct using com.garmin.proto.generated.DataTypesProto.Language.newBuilder()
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
        languageCode_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        countryCode_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.DataTypesProto.Language getDefaultInstanceForType() {
        return com.garmin.proto.generated.DataTypesProto.Language.getDefaultInstance();
      }

      public com.garmin.proto.generated.DataTypesProto.Language build() {
        com.garmin.proto.generated.DataTypesProto.Language result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.DataTypesProto.Language buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.DataTypesProto.Language result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.DataTypesProto.Language buildPartial() {
        com.garmin.proto.generated.DataTypesProto.Language result = new com.garmin.proto.generated.DataTypesProto.Language(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.languageCode_ = languageCode_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.countryCode_ = countryCode_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.DataTypesProto.Language other) {
        if (other == com.garmin.proto.generated.DataTypesProto.Language.getDefaultInstance()) return this;
        if (other.hasLanguageCode()) {
          setLanguageCode(other.getLanguageCode());
        }
        if (other.hasCountryCode()) {
          setCountryCode(other.getCountryCode());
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
              languageCode_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              countryCode_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string language_code = 1;
      private java.lang.Object languageCode_ = "";
      public boolean hasLanguageCode() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getLanguageCode() {
        java.lang.Object ref = languageCode_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          languageCode_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setLanguageCode(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        languageCode_ = value;

        return this;
      }
      public Builder clearLanguageCode() {
        bitField0_ = (bitField0_ & ~0x00000001);
        languageCode_ = getDefaultInstance().getLanguageCode();

        return this;
      }
      void setLanguageCode(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000001;
        languageCode_ = value;

      }

      // optional string country_code = 2;
      private java.lang.Object countryCode_ = "";
      public boolean hasCountryCode() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getCountryCode() {
        java.lang.Object ref = countryCode_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          countryCode_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setCountryCode(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        countryCode_ = value;

        return this;
      }
      public Builder clearCountryCode() {
        bitField0_ = (bitField0_ & ~0x00000002);
        countryCode_ = getDefaultInstance().getCountryCode();

        return this;
      }
      void setCountryCode(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000002;
        countryCode_ = value;

      }

    }

    static {
      defaultInstance = new Language(true);
      defaultInstance.initFields();
    }
  }

  public interface LocaleOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string language_code = 1;
    boolean hasLanguageCode();
    String getLanguageCode();

    // optional string country_code = 2;
    boolean hasCountryCode();
    String getCountryCode();
  }
  public static final class Locale extends
      com.google.protobuf.GeneratedMessageLite
      implements LocaleOrBuilder {
    // Use Locale.newBuilder() to construct.
    private Locale(Builder builder) {
      super(builder);
    }
    private Locale(boolean noInit) {}

    private static final Locale defaultInstance;
    public static Locale getDefaultInstance() {
      return defaultInstance;
    }

    public Locale getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional string language_code = 1;
    public static final int LANGUAGE_CODE_FIELD_NUMBER = 1;
    private java.lang.Object languageCode_;
    public boolean hasLanguageCode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getLanguageCode() {
      java.lang.Object ref = languageCode_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          languageCode_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getLanguageCodeBytes() {
      java.lang.Object ref = languageCode_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        languageCode_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string country_code = 2;
    public static final int COUNTRY_CODE_FIELD_NUMBER = 2;
    private java.lang.Object countryCode_;
    public boolean hasCountryCode() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getCountryCode() {
      java.lang.Object ref = countryCode_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          countryCode_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getCountryCodeBytes() {
      java.lang.Object ref = countryCode_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        countryCode_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      languageCode_ = "";
      countryCode_ = "";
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
        output.writeBytes(1, getLanguageCodeBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getCountryCodeBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getLanguageCodeBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getCountryCodeBytes());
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

    public static com.garmin.proto.generated.DataTypesProto.Locale parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.Locale parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.Locale parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.Locale parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.Locale parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.Locale parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.Locale parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.DataTypesProto.Locale parseDelimitedFrom(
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
    public static com.garmin.proto.generated.DataTypesProto.Locale parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.Locale parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.DataTypesProto.Locale prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.DataTypesProto.Locale, Builder>
        implements com.garmin.proto.generated.DataTypesProto.LocaleOrBuilder {
      // Construct using com.garmin.proto.generated.DataTypesProto.Locale.newBuilder()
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
        languageCode_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        countryCode_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.DataTypesProto.Locale getDefaultInstanceForType() {
        return com.garmin.proto.generated.DataTypesProto.Locale.getDefaultInstance();
      }

      public com.garmin.proto.generated.DataTypesProto.Locale build() {
        com.garmin.proto.generated.DataTypesProto.Locale result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.DataTypesProto.Locale buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.DataTypesProto.Locale result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.DataTypesProto.Locale buildPartial() {
        com.garmin.proto.generated.DataTypesProto.Locale result = new com.garmin.proto.generated.DataTypesProto.Locale(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.languageCode_ = languageCode_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.countryCode_ = countryCode_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.DataTypesProto.Locale other) {
        if (other == com.garmin.proto.generated.DataTypesProto.Locale.getDefaultInstance()) return this;
        if (other.hasLanguageCode()) {
          setLanguageCode(other.getLanguageCode());
        }
        if (other.hasCountryCode()) {
          setCountryCode(other.getCountryCode());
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
              languageCode_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              countryCode_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string language_code = 1;
      private java.lang.Object languageCode_ = "";
      public boolean hasLanguageCode() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getLanguageCode() {
        java.lang.Object ref = languageCode_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          languageCode_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setLanguageCode(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        languageCode_ = value;

        return this;
      }
      public Builder clearLanguageCode() {
        bitField0_ = (bitField0_ & ~0x00000001);
        languageCode_ = getDefaultInstance().getLanguageCode();

        return this;
      }
      void setLanguageCode(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000001;
        languageCode_ = value;

      }

      // optional string country_code = 2;
      private java.lang.Object countryCode_ = "";
      public boolean hasCountryCode() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getCountryCode() {
        java.lang.Object ref = countryCode_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          countryCode_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setCountryCode(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        countryCode_ = value;

        return this;
      }
      public Builder clearCountryCode() {
        bitField0_ = (bitField0_ & ~0x00000002);
        countryCode_ = getDefaultInstance().getCountryCode();

        return this;
      }
      void setCountryCode(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000002;
        countryCode_ = value;

      }

    }

    static {
      defaultInstance = new Locale(true);
      defaultInstance.initFields();
    }
  }

  public interface MobileDeviceIdentityOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string device_identifier = 1;
    boolean hasDeviceIdentifier();
    String getDeviceIdentifier();

    // optional int32 client_generated_token = 2;
    boolean hasClientGeneratedToken();
    int getClientGeneratedToken();
  }
  public static final class MobileDeviceIdentity extends
      com.google.protobuf.GeneratedMessageLite
      implements MobileDeviceIdentityOrBuilder {
    // Use MobileDeviceIdentity.newBuilder() to construct.
    private MobileDeviceIdentity(Builder builder) {
      super(builder);
    }
    private MobileDeviceIdentity(boolean noInit) {}

    private static final MobileDeviceIdentity defaultInstance;
    public static MobileDeviceIdentity getDefaultInstance() {
      return defaultInstance;
    }

    public MobileDeviceIdentity getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional string device_identifier = 1;
    public static final int DEVICE_IDENTIFIER_FIELD_NUMBER = 1;
    private java.lang.Object deviceIdentifier_;
    public boolean hasDeviceIdentifier() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getDeviceIdentifier() {
      java.lang.Object ref = deviceIdentifier_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          deviceIdentifier_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getDeviceIdentifierBytes() {
      java.lang.Object ref = deviceIdentifier_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        deviceIdentifier_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional int32 client_generated_token = 2;
    public static final int CLIENT_GENERATED_TOKEN_FIELD_NUMBER = 2;
    private int clientGeneratedToken_;
    public boolean hasClientGeneratedToken() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getClientGeneratedToken() {
      return clientGeneratedToken_;
    }

    private void initFields() {
      deviceIdentifier_ = "";
      clientGeneratedToken_ = 0;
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
        output.writeBytes(1, getDeviceIdentifierBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, clientGeneratedToken_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getDeviceIdentifierBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, clientGeneratedToken_);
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

    public static com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity parseDelimitedFrom(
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
    public static com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity, Builder>
        implements com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentityOrBuilder {
      // Construct using com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity.newBuilder()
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
        deviceIdentifier_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        clientGeneratedToken_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity getDefaultInstanceForType() {
        return com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity.getDefaultInstance();
      }

      public com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity build() {
        com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity buildPartial() {
        com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity result = new com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.deviceIdentifier_ = deviceIdentifier_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.clientGeneratedToken_ = clientGeneratedToken_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity other) {
        if (other == com.garmin.proto.generated.DataTypesProto.MobileDeviceIdentity.getDefaultInstance()) return this;
        if (other.hasDeviceIdentifier()) {
          setDeviceIdentifier(other.getDeviceIdentifier());
        }
        if (other.hasClientGeneratedToken()) {
          setClientGeneratedToken(other.getClientGeneratedToken());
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
              deviceIdentifier_ = input.readBytes();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              clientGeneratedToken_ = input.readInt32();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string device_identifier = 1;
      private java.lang.Object deviceIdentifier_ = "";
      public boolean hasDeviceIdentifier() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getDeviceIdentifier() {
        java.lang.Object ref = deviceIdentifier_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          deviceIdentifier_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setDeviceIdentifier(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        deviceIdentifier_ = value;

        return this;
      }
      public Builder clearDeviceIdentifier() {
        bitField0_ = (bitField0_ & ~0x00000001);
        deviceIdentifier_ = getDefaultInstance().getDeviceIdentifier();

        return this;
      }
      void setDeviceIdentifier(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000001;
        deviceIdentifier_ = value;

      }

      // optional int32 client_generated_token = 2;
      private int clientGeneratedToken_ ;
      public boolean hasClientGeneratedToken() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getClientGeneratedToken() {
        return clientGeneratedToken_;
      }
      public Builder setClientGeneratedToken(int value) {
        bitField0_ |= 0x00000002;
        clientGeneratedToken_ = value;

        return this;
      }
      public Builder clearClientGeneratedToken() {
        bitField0_ = (bitField0_ & ~0x00000002);
        clientGeneratedToken_ = 0;

        return this;
      }

    }

    static {
      defaultInstance = new MobileDeviceIdentity(true);
      defaultInstance.initFields();
    }
  }

  public interface MobileUserAccountIdentityOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string user_account_id = 1;
    boolean hasUserAccountId();
    String getUserAccountId();
  }
  public static final class MobileUserAccountIdentity extends
      com.google.protobuf.GeneratedMessageLite
      implements MobileUserAccountIdentityOrBuilder {
    // Use MobileUserAccountIdentity.newBuilder() to construct.
    private MobileUserAccountIdentity(Builder builder) {
      super(builder);
    }
    private MobileUserAccountIdentity(boolean noInit) {}

    private static final MobileUserAccountIdentity defaultInstance;
    public static MobileUserAccountIdentity getDefaultInstance() {
      return defaultInstance;
    }

    public MobileUserAccountIdentity getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional string user_account_id = 1;
    public static final int USER_ACCOUNT_ID_FIELD_NUMBER = 1;
    private java.lang.Object userAccountId_;
    public boolean hasUserAccountId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getUserAccountId() {
      java.lang.Object ref = userAccountId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          userAccountId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getUserAccountIdBytes() {
      java.lang.Object ref = userAccountId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        userAccountId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      userAccountId_ = "";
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
        output.writeBytes(1, getUserAccountIdBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getUserAccountIdBytes());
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

    public static com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity parseDelimitedFrom(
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
    public static com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity, Builder>
        implements com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentityOrBuilder {
      // Construct using com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity.newBuilder()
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
        userAccountId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity getDefaultInstanceForType() {
        return com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity.getDefaultInstance();
      }

      public com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity build() {
        com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity buildPartial() {
        com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity result = new com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.userAccountId_ = userAccountId_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity other) {
        if (other == com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity.getDefaultInstance()) return this;
        if (other.hasUserAccountId()) {
          setUserAccountId(other.getUserAccountId());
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
              userAccountId_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string user_account_id = 1;
      private java.lang.Object userAccountId_ = "";
      public boolean hasUserAccountId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getUserAccountId() {
        java.lang.Object ref = userAccountId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          userAccountId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setUserAccountId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        userAccountId_ = value;

        return this;
      }
      public Builder clearUserAccountId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        userAccountId_ = getDefaultInstance().getUserAccountId();

        return this;
      }
      void setUserAccountId(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000001;
        userAccountId_ = value;

      }

    }

    static {
      defaultInstance = new MobileUserAccountIdentity(true);
      defaultInstance.initFields();
    }
  }

  public interface PlaceOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string name = 1;
    boolean hasName();
    String getName();

    // optional ScPoint position = 2;
    boolean hasPosition();
    com.garmin.proto.generated.DataTypesProto.ScPoint getPosition();

    // optional string address = 3;
    boolean hasAddress();
    String getAddress();

    // optional string address_line2 = 4;
    boolean hasAddressLine2();
    String getAddressLine2();

    // optional string city = 5;
    boolean hasCity();
    String getCity();

    // optional string state = 6;
    boolean hasState();
    String getState();

    // optional string zip = 7;
    boolean hasZip();
    String getZip();

    // optional string country = 8;
    boolean hasCountry();
    String getCountry();

    // optional string country_code = 9;
    boolean hasCountryCode();
    String getCountryCode();

    // optional string phone_number = 10;
    boolean hasPhoneNumber();
    String getPhoneNumber();

    // optional int32 distance = 11;
    boolean hasDistance();
    int getDistance();
  }
  public static final class Place extends
      com.google.protobuf.GeneratedMessageLite
      implements PlaceOrBuilder {
    // Use Place.newBuilder() to construct.
    private Place(Builder builder) {
      super(builder);
    }
    private Place(boolean noInit) {}

    private static final Place defaultInstance;
    public static Place getDefaultInstance() {
      return defaultInstance;
    }

    public Place getDefaultInstanceForType() {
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

    // optional ScPoint position = 2;
    public static final int POSITION_FIELD_NUMBER = 2;
    private com.garmin.proto.generated.DataTypesProto.ScPoint position_;
    public boolean hasPosition() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.garmin.proto.generated.DataTypesProto.ScPoint getPosition() {
      return position_;
    }

    // optional string address = 3;
    public static final int ADDRESS_FIELD_NUMBER = 3;
    private java.lang.Object address_;
    public boolean hasAddress() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getAddress() {
      java.lang.Object ref = address_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          address_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getAddressBytes() {
      java.lang.Object ref = address_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        address_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string address_line2 = 4;
    public static final int ADDRESS_LINE2_FIELD_NUMBER = 4;
    private java.lang.Object addressLine2_;
    public boolean hasAddressLine2() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getAddressLine2() {
      java.lang.Object ref = addressLine2_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          addressLine2_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getAddressLine2Bytes() {
      java.lang.Object ref = addressLine2_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        addressLine2_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string city = 5;
    public static final int CITY_FIELD_NUMBER = 5;
    private java.lang.Object city_;
    public boolean hasCity() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getCity() {
      java.lang.Object ref = city_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          city_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getCityBytes() {
      java.lang.Object ref = city_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        city_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string state = 6;
    public static final int STATE_FIELD_NUMBER = 6;
    private java.lang.Object state_;
    public boolean hasState() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public String getState() {
      java.lang.Object ref = state_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          state_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getStateBytes() {
      java.lang.Object ref = state_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        state_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string zip = 7;
    public static final int ZIP_FIELD_NUMBER = 7;
    private java.lang.Object zip_;
    public boolean hasZip() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public String getZip() {
      java.lang.Object ref = zip_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          zip_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getZipBytes() {
      java.lang.Object ref = zip_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        zip_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string country = 8;
    public static final int COUNTRY_FIELD_NUMBER = 8;
    private java.lang.Object country_;
    public boolean hasCountry() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public String getCountry() {
      java.lang.Object ref = country_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          country_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getCountryBytes() {
      java.lang.Object ref = country_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        country_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string country_code = 9;
    public static final int COUNTRY_CODE_FIELD_NUMBER = 9;
    private java.lang.Object countryCode_;
    public boolean hasCountryCode() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public String getCountryCode() {
      java.lang.Object ref = countryCode_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          countryCode_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getCountryCodeBytes() {
      java.lang.Object ref = countryCode_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        countryCode_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string phone_number = 10;
    public static final int PHONE_NUMBER_FIELD_NUMBER = 10;
    private java.lang.Object phoneNumber_;
    public boolean hasPhoneNumber() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public String getPhoneNumber() {
      java.lang.Object ref = phoneNumber_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          phoneNumber_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getPhoneNumberBytes() {
      java.lang.Object ref = phoneNumber_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        phoneNumber_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional int32 distance = 11;
    public static final int DISTANCE_FIELD_NUMBER = 11;
    private int distance_;
    public boolean hasDistance() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    public int getDistance() {
      return distance_;
    }

    private void initFields() {
      name_ = "";
      position_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();
      address_ = "";
      addressLine2_ = "";
      city_ = "";
      state_ = "";
      zip_ = "";
      country_ = "";
      countryCode_ = "";
      phoneNumber_ = "";
      distance_ = 0;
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
        output.writeMessage(2, position_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getAddressBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getAddressLine2Bytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getCityBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getStateBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(7, getZipBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBytes(8, getCountryBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBytes(9, getCountryCodeBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeBytes(10, getPhoneNumberBytes());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeInt32(11, distance_);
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
          .computeMessageSize(2, position_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getAddressBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getAddressLine2Bytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getCityBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(6, getStateBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(7, getZipBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(8, getCountryBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(9, getCountryCodeBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(10, getPhoneNumberBytes());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(11, distance_);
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

    public static com.garmin.proto.generated.DataTypesProto.Place parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.Place parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.Place parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.Place parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.Place parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.Place parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.Place parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.DataTypesProto.Place parseDelimitedFrom(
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
    public static com.garmin.proto.generated.DataTypesProto.Place parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.Place parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.DataTypesProto.Place prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.DataTypesProto.Place, Builder>
        implements com.garmin.proto.generated.DataTypesProto.PlaceOrBuilder {
      // Construct using com.garmin.proto.generated.DataTypesProto.Place.newBuilder()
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
        position_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        address_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        addressLine2_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        city_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        state_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        zip_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        country_ = "";
        bitField0_ = (bitField0_ & ~0x00000080);
        countryCode_ = "";
        bitField0_ = (bitField0_ & ~0x00000100);
        phoneNumber_ = "";
        bitField0_ = (bitField0_ & ~0x00000200);
        distance_ = 0;
        bitField0_ = (bitField0_ & ~0x00000400);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.DataTypesProto.Place getDefaultInstanceForType() {
        return com.garmin.proto.generated.DataTypesProto.Place.getDefaultInstance();
      }

      public com.garmin.proto.generated.DataTypesProto.Place build() {
        com.garmin.proto.generated.DataTypesProto.Place result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.DataTypesProto.Place buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.DataTypesProto.Place result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.DataTypesProto.Place buildPartial() {
        com.garmin.proto.generated.DataTypesProto.Place result = new com.garmin.proto.generated.DataTypesProto.Place(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.name_ = name_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.position_ = position_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.address_ = address_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.addressLine2_ = addressLine2_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.city_ = city_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.state_ = state_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.zip_ = zip_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.country_ = country_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.countryCode_ = countryCode_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.phoneNumber_ = phoneNumber_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.distance_ = distance_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.DataTypesProto.Place other) {
        if (other == com.garmin.proto.generated.DataTypesProto.Place.getDefaultInstance()) return this;
        if (other.hasName()) {
          setName(other.getName());
        }
        if (other.hasPosition()) {
          mergePosition(other.getPosition());
        }
        if (other.hasAddress()) {
          setAddress(other.getAddress());
        }
        if (other.hasAddressLine2()) {
          setAddressLine2(other.getAddressLine2());
        }
        if (other.hasCity()) {
          setCity(other.getCity());
        }
        if (other.hasState()) {
          setState(other.getState());
        }
        if (other.hasZip()) {
          setZip(other.getZip());
        }
        if (other.hasCountry()) {
          setCountry(other.getCountry());
        }
        if (other.hasCountryCode()) {
          setCountryCode(other.getCountryCode());
        }
        if (other.hasPhoneNumber()) {
          setPhoneNumber(other.getPhoneNumber());
        }
        if (other.hasDistance()) {
          setDistance(other.getDistance());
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
              bitField0_ |= 0x00000004;
              address_ = input.readBytes();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              addressLine2_ = input.readBytes();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              city_ = input.readBytes();
              break;
            }
            case 50: {
              bitField0_ |= 0x00000020;
              state_ = input.readBytes();
              break;
            }
            case 58: {
              bitField0_ |= 0x00000040;
              zip_ = input.readBytes();
              break;
            }
            case 66: {
              bitField0_ |= 0x00000080;
              country_ = input.readBytes();
              break;
            }
            case 74: {
              bitField0_ |= 0x00000100;
              countryCode_ = input.readBytes();
              break;
            }
            case 82: {
              bitField0_ |= 0x00000200;
              phoneNumber_ = input.readBytes();
              break;
            }
            case 88: {
              bitField0_ |= 0x00000400;
              distance_ = input.readInt32();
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

      // optional string address = 3;
      private java.lang.Object address_ = "";
      public boolean hasAddress() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getAddress() {
        java.lang.Object ref = address_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          address_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setAddress(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        address_ = value;

        return this;
      }
      public Builder clearAddress() {
        bitField0_ = (bitField0_ & ~0x00000004);
        address_ = getDefaultInstance().getAddress();

        return this;
      }
      void setAddress(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000004;
        address_ = value;

      }

      // optional string address_line2 = 4;
      private java.lang.Object addressLine2_ = "";
      public boolean hasAddressLine2() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public String getAddressLine2() {
        java.lang.Object ref = addressLine2_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          addressLine2_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setAddressLine2(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        addressLine2_ = value;

        return this;
      }
      public Builder clearAddressLine2() {
        bitField0_ = (bitField0_ & ~0x00000008);
        addressLine2_ = getDefaultInstance().getAddressLine2();

        return this;
      }
      void setAddressLine2(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000008;
        addressLine2_ = value;

      }

      // optional string city = 5;
      private java.lang.Object city_ = "";
      public boolean hasCity() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public String getCity() {
        java.lang.Object ref = city_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          city_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setCity(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        city_ = value;

        return this;
      }
      public Builder clearCity() {
        bitField0_ = (bitField0_ & ~0x00000010);
        city_ = getDefaultInstance().getCity();

        return this;
      }
      void setCity(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000010;
        city_ = value;

      }

      // optional string state = 6;
      private java.lang.Object state_ = "";
      public boolean hasState() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public String getState() {
        java.lang.Object ref = state_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          state_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setState(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        state_ = value;

        return this;
      }
      public Builder clearState() {
        bitField0_ = (bitField0_ & ~0x00000020);
        state_ = getDefaultInstance().getState();

        return this;
      }
      void setState(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000020;
        state_ = value;

      }

      // optional string zip = 7;
      private java.lang.Object zip_ = "";
      public boolean hasZip() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public String getZip() {
        java.lang.Object ref = zip_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          zip_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setZip(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000040;
        zip_ = value;

        return this;
      }
      public Builder clearZip() {
        bitField0_ = (bitField0_ & ~0x00000040);
        zip_ = getDefaultInstance().getZip();

        return this;
      }
      void setZip(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000040;
        zip_ = value;

      }

      // optional string country = 8;
      private java.lang.Object country_ = "";
      public boolean hasCountry() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public String getCountry() {
        java.lang.Object ref = country_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          country_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setCountry(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000080;
        country_ = value;

        return this;
      }
      public Builder clearCountry() {
        bitField0_ = (bitField0_ & ~0x00000080);
        country_ = getDefaultInstance().getCountry();

        return this;
      }
      void setCountry(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000080;
        country_ = value;

      }

      // optional string country_code = 9;
      private java.lang.Object countryCode_ = "";
      public boolean hasCountryCode() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public String getCountryCode() {
        java.lang.Object ref = countryCode_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          countryCode_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setCountryCode(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000100;
        countryCode_ = value;

        return this;
      }
      public Builder clearCountryCode() {
        bitField0_ = (bitField0_ & ~0x00000100);
        countryCode_ = getDefaultInstance().getCountryCode();

        return this;
      }
      void setCountryCode(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000100;
        countryCode_ = value;

      }

      // optional string phone_number = 10;
      private java.lang.Object phoneNumber_ = "";
      public boolean hasPhoneNumber() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public String getPhoneNumber() {
        java.lang.Object ref = phoneNumber_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          phoneNumber_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setPhoneNumber(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000200;
        phoneNumber_ = value;

        return this;
      }
      public Builder clearPhoneNumber() {
        bitField0_ = (bitField0_ & ~0x00000200);
        phoneNumber_ = getDefaultInstance().getPhoneNumber();

        return this;
      }
      void setPhoneNumber(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000200;
        phoneNumber_ = value;

      }

      // optional int32 distance = 11;
      private int distance_ ;
      public boolean hasDistance() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      public int getDistance() {
        return distance_;
      }
      public Builder setDistance(int value) {
        bitField0_ |= 0x00000400;
        distance_ = value;

        return this;
      }
      public Builder clearDistance() {
        bitField0_ = (bitField0_ & ~0x00000400);
        distance_ = 0;

        return this;
      }

    }

    static {
      defaultInstance = new Place(true);
      defaultInstance.initFields();
    }
  }

  public interface RequestRecordDataOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional int32 start_record_num = 1;
    boolean hasStartRecordNum();
    int getStartRecordNum();

    // optional int32 max_records = 2;
    boolean hasMaxRecords();
    int getMaxRecords();
  }
  public static final class RequestRecordData extends
      com.google.protobuf.GeneratedMessageLite
      implements RequestRecordDataOrBuilder {
    // Use RequestRecordData.newBuilder() to construct.
    private RequestRecordData(Builder builder) {
      super(builder);
    }
    private RequestRecordData(boolean noInit) {}

    private static final RequestRecordData defaultInstance;
    public static RequestRecordData getDefaultInstance() {
      return defaultInstance;
    }

    public RequestRecordData getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional int32 start_record_num = 1;
    public static final int START_RECORD_NUM_FIELD_NUMBER = 1;
    private int startRecordNum_;
    public boolean hasStartRecordNum() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getStartRecordNum() {
      return startRecordNum_;
    }

    // optional int32 max_records = 2;
    public static final int MAX_RECORDS_FIELD_NUMBER = 2;
    private int maxRecords_;
    public boolean hasMaxRecords() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getMaxRecords() {
      return maxRecords_;
    }

    private void initFields() {
      startRecordNum_ = 0;
      maxRecords_ = 0;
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
        output.writeInt32(1, startRecordNum_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, maxRecords_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, startRecordNum_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, maxRecords_);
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

    public static com.garmin.proto.generated.DataTypesProto.RequestRecordData parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.RequestRecordData parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.RequestRecordData parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.RequestRecordData parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.RequestRecordData parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.RequestRecordData parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.RequestRecordData parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.DataTypesProto.RequestRecordData parseDelimitedFrom(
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
    public static com.garmin.proto.generated.DataTypesProto.RequestRecordData parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.RequestRecordData parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.DataTypesProto.RequestRecordData prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.DataTypesProto.RequestRecordData, Builder>
        implements com.garmin.proto.generated.DataTypesProto.RequestRecordDataOrBuilder {
      // Construct using com.garmin.proto.generated.DataTypesProto.RequestRecordData.newBuilder()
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
        startRecordNum_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        maxRecords_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.DataTypesProto.RequestRecordData getDefaultInstanceForType() {
        return com.garmin.proto.generated.DataTypesProto.RequestRecordData.getDefaultInstance();
      }

      public com.garmin.proto.generated.DataTypesProto.RequestRecordData build() {
        com.garmin.proto.generated.DataTypesProto.RequestRecordData result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.DataTypesProto.RequestRecordData buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.DataTypesProto.RequestRecordData result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.DataTypesProto.RequestRecordData buildPartial() {
        com.garmin.proto.generated.DataTypesProto.RequestRecordData result = new com.garmin.proto.generated.DataTypesProto.RequestRecordData(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.startRecordNum_ = startRecordNum_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.maxRecords_ = maxRecords_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.DataTypesProto.RequestRecordData other) {
        if (other == com.garmin.proto.generated.DataTypesProto.RequestRecordData.getDefaultInstance()) return this;
        if (other.hasStartRecordNum()) {
          setStartRecordNum(other.getStartRecordNum());
        }
        if (other.hasMaxRecords()) {
          setMaxRecords(other.getMaxRecords());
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
              startRecordNum_ = input.readInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              maxRecords_ = input.readInt32();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional int32 start_record_num = 1;
      private int startRecordNum_ ;
      public boolean hasStartRecordNum() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getStartRecordNum() {
        return startRecordNum_;
      }
      public Builder setStartRecordNum(int value) {
        bitField0_ |= 0x00000001;
        startRecordNum_ = value;

        return this;
      }
      public Builder clearStartRecordNum() {
        bitField0_ = (bitField0_ & ~0x00000001);
        startRecordNum_ = 0;

        return this;
      }

      // optional int32 max_records = 2;
      private int maxRecords_ ;
      public boolean hasMaxRecords() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getMaxRecords() {
        return maxRecords_;
      }
      public Builder setMaxRecords(int value) {
        bitField0_ |= 0x00000002;
        maxRecords_ = value;

        return this;
      }
      public Builder clearMaxRecords() {
        bitField0_ = (bitField0_ & ~0x00000002);
        maxRecords_ = 0;

        return this;
      }

    }

    static {
      defaultInstance = new RequestRecordData(true);
      defaultInstance.initFields();
    }
  }

  public interface ResponseRecordDataOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional int32 overflow_num = 1;
    boolean hasOverflowNum();
    int getOverflowNum();
  }
  public static final class ResponseRecordData extends
      com.google.protobuf.GeneratedMessageLite
      implements ResponseRecordDataOrBuilder {
    // Use ResponseRecordData.newBuilder() to construct.
    private ResponseRecordData(Builder builder) {
      super(builder);
    }
    private ResponseRecordData(boolean noInit) {}

    private static final ResponseRecordData defaultInstance;
    public static ResponseRecordData getDefaultInstance() {
      return defaultInstance;
    }

    public ResponseRecordData getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional int32 overflow_num = 1;
    public static final int OVERFLOW_NUM_FIELD_NUMBER = 1;
    private int overflowNum_;
    public boolean hasOverflowNum() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getOverflowNum() {
      return overflowNum_;
    }

    private void initFields() {
      overflowNum_ = 0;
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
        output.writeInt32(1, overflowNum_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, overflowNum_);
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

    public static com.garmin.proto.generated.DataTypesProto.ResponseRecordData parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.ResponseRecordData parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.ResponseRecordData parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.ResponseRecordData parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.ResponseRecordData parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.ResponseRecordData parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.ResponseRecordData parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.DataTypesProto.ResponseRecordData parseDelimitedFrom(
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
    public static com.garmin.proto.generated.DataTypesProto.ResponseRecordData parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.ResponseRecordData parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.DataTypesProto.ResponseRecordData prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.DataTypesProto.ResponseRecordData, Builder>
        implements com.garmin.proto.generated.DataTypesProto.ResponseRecordDataOrBuilder {
      // Construct using com.garmin.proto.generated.DataTypesProto.ResponseRecordData.newBuilder()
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
        overflowNum_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.DataTypesProto.ResponseRecordData getDefaultInstanceForType() {
        return com.garmin.proto.generated.DataTypesProto.ResponseRecordData.getDefaultInstance();
      }

      public com.garmin.proto.generated.DataTypesProto.ResponseRecordData build() {
        com.garmin.proto.generated.DataTypesProto.ResponseRecordData result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.DataTypesProto.ResponseRecordData buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.DataTypesProto.ResponseRecordData result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.DataTypesProto.ResponseRecordData buildPartial() {
        com.garmin.proto.generated.DataTypesProto.ResponseRecordData result = new com.garmin.proto.generated.DataTypesProto.ResponseRecordData(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.overflowNum_ = overflowNum_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.DataTypesProto.ResponseRecordData other) {
        if (other == com.garmin.proto.generated.DataTypesProto.ResponseRecordData.getDefaultInstance()) return this;
        if (other.hasOverflowNum()) {
          setOverflowNum(other.getOverflowNum());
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
              overflowNum_ = input.readInt32();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional int32 overflow_num = 1;
      private int overflowNum_ ;
      public boolean hasOverflowNum() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getOverflowNum() {
        return overflowNum_;
      }
      public Builder setOverflowNum(int value) {
        bitField0_ |= 0x00000001;
        overflowNum_ = value;

        return this;
      }
      public Builder clearOverflowNum() {
        bitField0_ = (bitField0_ & ~0x00000001);
        overflowNum_ = 0;

        return this;
      }

    }

    static {
      defaultInstance = new ResponseRecordData(true);
      defaultInstance.initFields();
    }
  }

  public interface TimePeriodOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional Term term = 1;
    boolean hasTerm();
    com.garmin.proto.generated.DataTypesProto.TimePeriod.Term getTerm();

    // optional int32 length = 2;
    boolean hasLength();
    int getLength();
  }
  public static final class TimePeriod extends
      com.google.protobuf.GeneratedMessageLite
      implements TimePeriodOrBuilder {
    // Use TimePeriod.newBuilder() to construct.
    private TimePeriod(Builder builder) {
      super(builder);
    }
    private TimePeriod(boolean noInit) {}

    private static final TimePeriod defaultInstance;
    public static TimePeriod getDefaultInstance() {
      return defaultInstance;
    }

    public TimePeriod getDefaultInstanceForType() {
      return defaultInstance;
    }

    public enum Term
        implements com.google.protobuf.Internal.EnumLite {
      DAY(0, 0),
      MONTH(1, 1),
      YEAR(2, 2),
      LIFETIME(3, 3),
      ;

      public static final int DAY_VALUE = 0;
      public static final int MONTH_VALUE = 1;
      public static final int YEAR_VALUE = 2;
      public static final int LIFETIME_VALUE = 3;


      public final int getNumber() { return value; }

      public static Term valueOf(int value) {
        switch (value) {
          case 0: return DAY;
          case 1: return MONTH;
          case 2: return YEAR;
          case 3: return LIFETIME;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Term>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static com.google.protobuf.Internal.EnumLiteMap<Term>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Term>() {
              public Term findValueByNumber(int number) {
                return Term.valueOf(number);
              }
            };

      private final int value;

      private Term(int index, int value) {
        this.value = value;
      }
    }

    private int bitField0_;
    // optional Term term = 1;
    public static final int TERM_FIELD_NUMBER = 1;
    private com.garmin.proto.generated.DataTypesProto.TimePeriod.Term term_;
    public boolean hasTerm() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.DataTypesProto.TimePeriod.Term getTerm() {
      return term_;
    }

    // optional int32 length = 2;
    public static final int LENGTH_FIELD_NUMBER = 2;
    private int length_;
    public boolean hasLength() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getLength() {
      return length_;
    }

    private void initFields() {
      term_ = com.garmin.proto.generated.DataTypesProto.TimePeriod.Term.DAY;
      length_ = 0;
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
        output.writeEnum(1, term_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, length_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, term_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, length_);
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

    public static com.garmin.proto.generated.DataTypesProto.TimePeriod parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.TimePeriod parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.TimePeriod parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.TimePeriod parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.TimePeriod parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.TimePeriod parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.TimePeriod parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.DataTypesProto.TimePeriod parseDelimitedFrom(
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
    public static com.garmin.proto.generated.DataTypesProto.TimePeriod parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.DataTypesProto.TimePeriod parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.DataTypesProto.TimePeriod prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.DataTypesProto.TimePeriod, Builder>
        implements com.garmin.proto.generated.DataTypesProto.TimePeriodOrBuilder {
      // Construct using com.garmin.proto.generated.DataTypesProto.TimePeriod.newBuilder()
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
        term_ = com.garmin.proto.generated.DataTypesProto.TimePeriod.Term.DAY;
        bitField0_ = (bitField0_ & ~0x00000001);
        length_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.DataTypesProto.TimePeriod getDefaultInstanceForType() {
        return com.garmin.proto.generated.DataTypesProto.TimePeriod.getDefaultInstance();
      }

      public com.garmin.proto.generated.DataTypesProto.TimePeriod build() {
        com.garmin.proto.generated.DataTypesProto.TimePeriod result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.DataTypesProto.TimePeriod buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.DataTypesProto.TimePeriod result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.DataTypesProto.TimePeriod buildPartial() {
        com.garmin.proto.generated.DataTypesProto.TimePeriod result = new com.garmin.proto.generated.DataTypesProto.TimePeriod(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.term_ = term_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.length_ = length_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.DataTypesProto.TimePeriod other) {
        if (other == com.garmin.proto.generated.DataTypesProto.TimePeriod.getDefaultInstance()) return this;
        if (other.hasTerm()) {
          setTerm(other.getTerm());
        }
        if (other.hasLength()) {
          setLength(other.getLength());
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
              com.garmin.proto.generated.DataTypesProto.TimePeriod.Term value = com.garmin.proto.generated.DataTypesProto.TimePeriod.Term.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000001;
                term_ = value;
              }
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              length_ = input.readInt32();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional Term term = 1;
      private com.garmin.proto.generated.DataTypesProto.TimePeriod.Term term_ = com.garmin.proto.generated.DataTypesProto.TimePeriod.Term.DAY;
      public boolean hasTerm() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.DataTypesProto.TimePeriod.Term getTerm() {
        return term_;
      }
      public Builder setTerm(com.garmin.proto.generated.DataTypesProto.TimePeriod.Term value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        term_ = value;

        return this;
      }
      public Builder clearTerm() {
        bitField0_ = (bitField0_ & ~0x00000001);
        term_ = com.garmin.proto.generated.DataTypesProto.TimePeriod.Term.DAY;

        return this;
      }

      // optional int32 length = 2;
      private int length_ ;
      public boolean hasLength() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getLength() {
        return length_;
      }
      public Builder setLength(int value) {
        bitField0_ |= 0x00000002;
        length_ = value;

        return this;
      }
      public Builder clearLength() {
        bitField0_ = (bitField0_ & ~0x00000002);
        length_ = 0;

        return this;
      }

    }

    static {
      defaultInstance = new TimePeriod(true);
      defaultInstance.initFields();
    }
  }

}
