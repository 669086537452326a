/*
 * Defines two Protocol Buffers lite messages, a navigation-core request and its response, plus the
 * status enum the response carries. Each message holds an optional enum in field 1 and optional
 * nested messages in fields 11, 12, 14, 15 and 16. A private bitField0_ word records which fields
 * were set, and a message cannot be changed once built. Callers get instances from a static
 * Builder: they set or merge fields and then call build(), while every parseFrom helper feeds
 * bytes through Builder.mergeFrom and then buildParsed. writeTo and getSerializedSize emit only
 * the fields whose presence bit is set, in ascending field-number order.
 */
package com.garmin.proto.generated;

/**
 * Holder for the nested enum, interfaces and message classes. It keeps no instance state of its
 * own.
 */
public final class NavCoreProto {
  /**
   * Private so the holder is never instantiated; every member it declares is static or a nested
   * type.
   */
  private NavCoreProto() {}
  /**
   * Status code carried in field 1 of NavCoreResponse. OK, with wire number 0, is its one
   * constant, and it is also the value a response reports when no status was set.
   */
  public enum NavCoreStatus
      implements com.google.protobuf.Internal.EnumLite {
    OK(0, 0),
    ;

    /**
     * Integer form of OK's wire number, for code that works with raw enum numbers instead of
     * constants.
     */
    public static final int OK_VALUE = 0;


    /**
     * Returns the number that writeEnum puts on the wire and computeEnumSize measures, for example
     * 0 for OK.
     */
    public final int getNumber() { return value; }

    /**
     * Turns a wire number back into a constant. Every number except 0 yields null, and the
     * response parser relies on that null to drop statuses it does not recognize instead of
     * storing them.
     */
    public static NavCoreStatus valueOf(int value) {
      switch (value) {
        case 0: return OK;
        default: return null;
      }
    }

    /**
     * Gives the protobuf runtime its number-to-constant lookup for this enum. The lookup goes
     * through valueOf, so unknown numbers come back as null here too.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<NavCoreStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * A single shared anonymous map whose findValueByNumber forwards to valueOf. valueOf keeps no
     * state, so sharing the map across callers is fine.
     */
    private static com.google.protobuf.Internal.EnumLiteMap<NavCoreStatus>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<NavCoreStatus>() {
            public NavCoreStatus findValueByNumber(int number) {
              return NavCoreStatus.valueOf(number);
            }
          };

    /**
     * Wire number supplied by the constant's declaration, for example 0 for OK(0, 0).
     */
    private final int value;

    /**
     * Stores the second argument as the wire number that getNumber reports.
     */
    private NavCoreStatus(int index, int value) {
      this.value = value;
    }
  }

  /**
   * Leaves the registry exactly as it was passed in, because neither message here declares
   * extensions.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view shared by NavCoreRequest and its Builder, so code can inspect either one
   * through the same type. Each has-method reports whether its field was explicitly set, and each
   * getter returns the stored value or that field's default.
   */
  public interface NavCoreRequestOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    boolean hasMapset();
    /**
     * Returns Mapsets.US when the field was never set. Call hasMapset to tell an explicit US apart
     * from an absent value.
     */
    com.garmin.proto.generated.DataTypesProto.Mapsets getMapset();

    /**
     * The getters for message fields never return null. An absent field yields the nested type's
     * shared default instance.
     */
    boolean hasRouteRequest();
    com.garmin.proto.generated.RouteProto.RouteRequest getRouteRequest();

    boolean hasMapDataRequest();
    com.garmin.proto.generated.MapData.MapDataRequest getMapDataRequest();

    boolean hasModel3DRequest();
    com.garmin.proto.generated.MapData.Model3DRequest getModel3DRequest();

    boolean hasTextureRequest();
    com.garmin.proto.generated.MapData.TextureRequest getTextureRequest();

    boolean hasVersionInfoRequest();
    com.garmin.proto.generated.MapVersionInfoProto.MapVersionInfoRequest getVersionInfoRequest();
  }
  /**
   * Request message: one optional map-set selector and up to five nested sub-requests. Nothing in
   * this class requires any one of them to be present.
   */
  public static final class NavCoreRequest extends
      com.google.protobuf.GeneratedMessageLite
      implements NavCoreRequestOrBuilder {
    // Use NavCoreRequest.newBuilder() to construct.
    private NavCoreRequest(Builder builder) {
      // Called only from Builder.buildPartial, which copies the field values and presence bits
      // into the new object after construction.
      super(builder);

    }
    /**
     * Leaves every field null and every presence bit clear. It is used only to create the shared
     * default instance, and the static initializer then calls initFields on it.
     */
    private NavCoreRequest(boolean noInit) {}

    /**
     * Shared empty request. Builders compare against it by reference so they can skip work when
     * merging or merging into it.
     */
    private static final NavCoreRequest defaultInstance;
    public static NavCoreRequest getDefaultInstance() {
      return defaultInstance;
    }

    public NavCoreRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Presence bits for the message: 0x01 mapset, 0x02 routeRequest, 0x04 mapDataRequest, 0x08
     * model3DRequest, 0x10 textureRequest, 0x20 versionInfoRequest. A field whose bit is clear
     * still holds its default value, but it is neither written nor merged.
     */
    private int bitField0_;
    /**
     * Field numbers are part of the wire format. The tags in mergeFrom and the numbers passed in
     * writeTo and getSerializedSize repeat these values, so all of them must change together or
     * not at all.
     */
    public static final int MAPSET_FIELD_NUMBER = 1;
    private com.garmin.proto.generated.DataTypesProto.Mapsets mapset_;
    public boolean hasMapset() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.DataTypesProto.Mapsets getMapset() {
      return mapset_;
    }

    /**
     * Numbering jumps from 1 to 11 and leaves out 13. A field 13 arriving on the wire therefore
     * takes the parser's unknown-field path.
     */
    public static final int ROUTE_REQUEST_FIELD_NUMBER = 11;
    private com.garmin.proto.generated.RouteProto.RouteRequest routeRequest_;
    public boolean hasRouteRequest() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.garmin.proto.generated.RouteProto.RouteRequest getRouteRequest() {
      return routeRequest_;
    }

    public static final int MAP_DATA_REQUEST_FIELD_NUMBER = 12;
    private com.garmin.proto.generated.MapData.MapDataRequest mapDataRequest_;
    public boolean hasMapDataRequest() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public com.garmin.proto.generated.MapData.MapDataRequest getMapDataRequest() {
      return mapDataRequest_;
    }

    public static final int MODEL_3D_REQUEST_FIELD_NUMBER = 14;
    private com.garmin.proto.generated.MapData.Model3DRequest model3DRequest_;
    public boolean hasModel3DRequest() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public com.garmin.proto.generated.MapData.Model3DRequest getModel3DRequest() {
      return model3DRequest_;
    }

    public static final int TEXTURE_REQUEST_FIELD_NUMBER = 15;
    private com.garmin.proto.generated.MapData.TextureRequest textureRequest_;
    public boolean hasTextureRequest() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public com.garmin.proto.generated.MapData.TextureRequest getTextureRequest() {
      return textureRequest_;
    }

    public static final int VERSION_INFO_REQUEST_FIELD_NUMBER = 16;
    private com.garmin.proto.generated.MapVersionInfoProto.MapVersionInfoRequest versionInfoRequest_;
    public boolean hasVersionInfoRequest() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public com.garmin.proto.generated.MapVersionInfoProto.MapVersionInfoRequest getVersionInfoRequest() {
      return versionInfoRequest_;
    }

    /**
     * Fills in the default instance's values: Mapsets.US for the enum and each nested type's own
     * default instance for the message fields. Presence bits are left untouched, so every
     * has-method on the default instance returns false.
     */
    private void initFields() {
      mapset_ = com.garmin.proto.generated.DataTypesProto.Mapsets.US;
      routeRequest_ = com.garmin.proto.generated.RouteProto.RouteRequest.getDefaultInstance();
      mapDataRequest_ = com.garmin.proto.generated.MapData.MapDataRequest.getDefaultInstance();
      model3DRequest_ = com.garmin.proto.generated.MapData.Model3DRequest.getDefaultInstance();
      textureRequest_ = com.garmin.proto.generated.MapData.TextureRequest.getDefaultInstance();
      versionInfoRequest_ = com.garmin.proto.generated.MapVersionInfoProto.MapVersionInfoRequest.getDefaultInstance();
    }
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true. Caching
     * works because the fields of a built message are never reassigned.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Checks the nested routeRequest, when present. The result decides whether build() succeeds
     * and whether the parse helpers return a message or throw.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (hasRouteRequest()) {
        if (!getRouteRequest().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes each present field as a tag followed by its payload, in the order 1, 11, 12, 14, 15,
     * 16. Absent fields produce no bytes at all.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and caches sizes before any bytes are written. The length prefixes that
      // writeMessage emits for nested messages then come from cached values rather than being
      // recomputed partway through output.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // An enum travels as its number in varint form. Tag 8 marks field 1 with wire type 0.
        output.writeEnum(1, mapset_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // Emits tag 90 (field 11, length-delimited), then the nested message's byte length, then
        // its bytes.
        output.writeMessage(11, routeRequest_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(12, mapDataRequest_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(14, model3DRequest_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(15, textureRequest_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        // Field 16's tag, 130, is at least 128, so it takes two varint bytes. Fields 11 to 15 need
        // one.
        output.writeMessage(16, versionInfoRequest_);
      }
    }

    /**
     * -1 marks a size not yet computed. Zero is a valid cached size for a message with no fields
     * set.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Adds up tag, length and body bytes for each present field. Example: a request with only
     * versionInfoRequest set, holding an empty message, costs 3 bytes: two bytes for tag 130 and
     * one byte for a zero length.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, mapset_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(11, routeRequest_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(12, mapDataRequest_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(14, model3DRequest_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(15, textureRequest_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(16, versionInfoRequest_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Hands the replacement step of Java serialization to GeneratedMessageLite.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Every parseFrom overload follows one path: a fresh builder merges the input, then
     * buildParsed turns an incomplete result into InvalidProtocolBufferException.
     */
    public static com.garmin.proto.generated.NavCoreProto.NavCoreRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    /**
     * Passes extensionRegistry to mergeFrom. mergeFrom hands it to parseUnknownField and to each
     * nested readMessage call.
     */
    public static com.garmin.proto.generated.NavCoreProto.NavCoreRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.NavCoreProto.NavCoreRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.NavCoreProto.NavCoreRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    /**
     * Treats the whole stream as one message, because the bytes carry no outer length. Use
     * parseDelimitedFrom when several messages follow each other on one stream.
     */
    public static com.garmin.proto.generated.NavCoreProto.NavCoreRequest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.NavCoreProto.NavCoreRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads a varint length prefix and then that many bytes. When mergeDelimitedFrom reports false
     * (the stream was already at its end), it returns null rather than throwing, so a read loop
     * can stop on null.
     */
    public static com.garmin.proto.generated.NavCoreProto.NavCoreRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.NavCoreProto.NavCoreRequest parseDelimitedFrom(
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
    /**
     * Parses from a stream already wrapped for protobuf decoding, reading tags until mergeFrom
     * reaches tag 0.
     */
    public static com.garmin.proto.generated.NavCoreProto.NavCoreRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.NavCoreProto.NavCoreRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    /**
     * Starts an empty builder with every presence bit clear.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype into a new builder through mergeFrom, so only the prototype's present
     * fields carry over.
     */
    public static Builder newBuilder(com.garmin.proto.generated.NavCoreProto.NavCoreRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Gives an editable copy. This message itself stays as it is.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable accumulator for a NavCoreRequest. Its own bitField0_ uses the message's bit layout.
     * Setters reassign fields rather than change objects in place, so a message returned by
     * buildPartial does not see later changes made through the builder.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.NavCoreProto.NavCoreRequest, Builder>
        implements com.garmin.proto.generated.NavCoreProto.NavCoreRequestOrBuilder {
      // Construct using com.garmin.proto.generated.NavCoreProto.NavCoreRequest.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      /**
       * Empty hook. This builder keeps nested fields as finished messages, so there are no nested
       * builders to create in advance.
       */
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Returns every field to its default and clears its presence bit, leaving the builder in the
       * same state newBuilder() produces.
       */
      public Builder clear() {
        super.clear();
        mapset_ = com.garmin.proto.generated.DataTypesProto.Mapsets.US;
        bitField0_ = (bitField0_ & ~0x00000001);
        routeRequest_ = com.garmin.proto.generated.RouteProto.RouteRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        mapDataRequest_ = com.garmin.proto.generated.MapData.MapDataRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000004);
        model3DRequest_ = com.garmin.proto.generated.MapData.Model3DRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000008);
        textureRequest_ = com.garmin.proto.generated.MapData.TextureRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000010);
        versionInfoRequest_ = com.garmin.proto.generated.MapVersionInfoProto.MapVersionInfoRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      /**
       * Takes a partial snapshot and merges it into a fresh builder. The copy is shallow: nested
       * message objects are shared by reference, not duplicated.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.NavCoreProto.NavCoreRequest getDefaultInstanceForType() {
        return com.garmin.proto.generated.NavCoreProto.NavCoreRequest.getDefaultInstance();
      }

      /**
       * Throws UninitializedMessageException, which is unchecked, when isInitialized fails. Use
       * buildPartial to get the message anyway.
       */
      public com.garmin.proto.generated.NavCoreProto.NavCoreRequest build() {
        com.garmin.proto.generated.NavCoreProto.NavCoreRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Runs the same check as build but converts the failure into the checked
       * InvalidProtocolBufferException that the parse helpers declare.
       */
      private com.garmin.proto.generated.NavCoreProto.NavCoreRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.NavCoreProto.NavCoreRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      /**
       * Copies every field value, set or not, and rebuilds the presence word one bit at a time
       * from the builder's word. Unset fields carry defaults because the builder starts them at
       * defaults and its clear methods restore them. Example: builder bits 0x05 (mapset and
       * mapDataRequest) give message bits 0x05, and hasRouteRequest on the result returns false.
       */
      public com.garmin.proto.generated.NavCoreProto.NavCoreRequest buildPartial() {
        com.garmin.proto.generated.NavCoreProto.NavCoreRequest result = new com.garmin.proto.generated.NavCoreProto.NavCoreRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.mapset_ = mapset_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.routeRequest_ = routeRequest_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.mapDataRequest_ = mapDataRequest_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.model3DRequest_ = model3DRequest_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.textureRequest_ = textureRequest_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.versionInfoRequest_ = versionInfoRequest_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Present fields in other that hold a scalar overwrite this builder's value. Present message
       * fields merge into what the builder already holds. Fields absent in other leave the builder
       * unchanged.
       */
      public Builder mergeFrom(com.garmin.proto.generated.NavCoreProto.NavCoreRequest other) {
        // Reference check against the shared empty request. Merging it would change nothing, so
        // the method returns at once.
        if (other == com.garmin.proto.generated.NavCoreProto.NavCoreRequest.getDefaultInstance()) return this;
        if (other.hasMapset()) {
          setMapset(other.getMapset());
        }
        if (other.hasRouteRequest()) {
          mergeRouteRequest(other.getRouteRequest());
        }
        if (other.hasMapDataRequest()) {
          mergeMapDataRequest(other.getMapDataRequest());
        }
        if (other.hasModel3DRequest()) {
          mergeModel3DRequest(other.getModel3DRequest());
        }
        if (other.hasTextureRequest()) {
          mergeTextureRequest(other.getTextureRequest());
        }
        if (other.hasVersionInfoRequest()) {
          mergeVersionInfoRequest(other.getVersionInfoRequest());
        }
        return this;
      }

      /**
       * Not cached, because the builder can still change between calls. Otherwise it runs the same
       * routeRequest check as the message.
       */
      public final boolean isInitialized() {
        if (hasRouteRequest()) {
          if (!getRouteRequest().isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      /**
       * Reads one tag at a time; each tag is the field number shifted left three bits, ORed with
       * the wire type. A nested-message field that appears again is merged into the earlier
       * occurrence, and an enum field that repeats keeps the last value it can map.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of input, which ends parsing normally.
            case 0:
              
              return this;
            // Any tag not listed below goes to parseUnknownField. When it returns false, which the
            // library does for an end-group tag, parsing of this message stops.
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                
                return this;
              }
              break;
            }
            // Tag 8 = 1 << 3 | 0, a varint holding the mapset number.
            case 8: {
              int rawValue = input.readEnum();
              com.garmin.proto.generated.DataTypesProto.Mapsets value = com.garmin.proto.generated.DataTypesProto.Mapsets.valueOf(rawValue);
              // A number with no Mapsets constant maps to null and is dropped. The presence bit
              // and the current value stay as they were.
              if (value != null) {
                bitField0_ |= 0x00000001;
                mapset_ = value;
              }
              break;
            }
            // Tag 90 = 11 << 3 | 2, a length-delimited routeRequest. If one was already read, the
            // new bytes merge on top of it instead of replacing it.
            case 90: {
              com.garmin.proto.generated.RouteProto.RouteRequest.Builder subBuilder = com.garmin.proto.generated.RouteProto.RouteRequest.newBuilder();
              if (hasRouteRequest()) {
                subBuilder.mergeFrom(getRouteRequest());
              }
              // readMessage reads the length prefix and parses exactly that many bytes into
              // subBuilder.
              input.readMessage(subBuilder, extensionRegistry);
              // Uses buildPartial rather than build so that an incomplete nested message is kept
              // here. Completeness is judged once, at the end, by buildParsed.
              setRouteRequest(subBuilder.buildPartial());
              break;
            }
            // Tag 98 = 12 << 3 | 2, the map data sub-request, merged the same way as the route
            // case.
            case 98: {
              com.garmin.proto.generated.MapData.MapDataRequest.Builder subBuilder = com.garmin.proto.generated.MapData.MapDataRequest.newBuilder();
              if (hasMapDataRequest()) {
                subBuilder.mergeFrom(getMapDataRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setMapDataRequest(subBuilder.buildPartial());
              break;
            }
            // Tag 114 = 14 << 3 | 2. No case exists for field 13, so its tag would reach the
            // default branch.
            case 114: {
              com.garmin.proto.generated.MapData.Model3DRequest.Builder subBuilder = com.garmin.proto.generated.MapData.Model3DRequest.newBuilder();
              if (hasModel3DRequest()) {
                subBuilder.mergeFrom(getModel3DRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setModel3DRequest(subBuilder.buildPartial());
              break;
            }
            // Tag 122 = 15 << 3 | 2, the texture sub-request.
            case 122: {
              com.garmin.proto.generated.MapData.TextureRequest.Builder subBuilder = com.garmin.proto.generated.MapData.TextureRequest.newBuilder();
              if (hasTextureRequest()) {
                subBuilder.mergeFrom(getTextureRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setTextureRequest(subBuilder.buildPartial());
              break;
            }
            // Tag 130 = 16 << 3 | 2. It is the one two-byte tag in this switch, and readTag
            // returns it as a single int like the others.
            case 130: {
              com.garmin.proto.generated.MapVersionInfoProto.MapVersionInfoRequest.Builder subBuilder = com.garmin.proto.generated.MapVersionInfoProto.MapVersionInfoRequest.newBuilder();
              if (hasVersionInfoRequest()) {
                subBuilder.mergeFrom(getVersionInfoRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setVersionInfoRequest(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      /**
       * Same bit layout as the message's bitField0_. buildPartial carries each set bit across.
       */
      private int bitField0_;

      /**
       * Starts at Mapsets.US, the same value as the message default, so an unset field builds to
       * what the default instance holds.
       */
      private com.garmin.proto.generated.DataTypesProto.Mapsets mapset_ = com.garmin.proto.generated.DataTypesProto.Mapsets.US;
      public boolean hasMapset() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.DataTypesProto.Mapsets getMapset() {
        return mapset_;
      }
      /**
       * Rejects null with NullPointerException before any state changes. A non-null value sets bit
       * 0x01.
       */
      public Builder setMapset(com.garmin.proto.generated.DataTypesProto.Mapsets value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        mapset_ = value;
        
        return this;
      }
      /**
       * Restores US and clears bit 0x01, so the value is no longer written or merged.
       */
      public Builder clearMapset() {
        bitField0_ = (bitField0_ & ~0x00000001);
        mapset_ = com.garmin.proto.generated.DataTypesProto.Mapsets.US;
        
        return this;
      }

      private com.garmin.proto.generated.RouteProto.RouteRequest routeRequest_ = com.garmin.proto.generated.RouteProto.RouteRequest.getDefaultInstance();
      public boolean hasRouteRequest() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.garmin.proto.generated.RouteProto.RouteRequest getRouteRequest() {
        return routeRequest_;
      }
      /**
       * Replaces any existing routeRequest outright. Use mergeRouteRequest to combine with it
       * instead.
       */
      public Builder setRouteRequest(com.garmin.proto.generated.RouteProto.RouteRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        routeRequest_ = value;
        
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Stores the message built from builderForValue at the time of the call.
       */
      public Builder setRouteRequest(
          com.garmin.proto.generated.RouteProto.RouteRequest.Builder builderForValue) {
        routeRequest_ = builderForValue.build();
        
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Merges field by field only when a routeRequest is already present and is not the shared
       * empty instance. Otherwise the argument is stored as it is. In either case bit 0x02 ends up
       * set, even when value is the empty default.
       */
      public Builder mergeRouteRequest(com.garmin.proto.generated.RouteProto.RouteRequest value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            routeRequest_ != com.garmin.proto.generated.RouteProto.RouteRequest.getDefaultInstance()) {
          routeRequest_ =
            com.garmin.proto.generated.RouteProto.RouteRequest.newBuilder(routeRequest_).mergeFrom(value).buildPartial();
        } else {
          routeRequest_ = value;
        }
        
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Resets to the empty default and clears bit 0x02, so hasRouteRequest returns false and
       * isInitialized skips the route check.
       */
      public Builder clearRouteRequest() {
        routeRequest_ = com.garmin.proto.generated.RouteProto.RouteRequest.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      private com.garmin.proto.generated.MapData.MapDataRequest mapDataRequest_ = com.garmin.proto.generated.MapData.MapDataRequest.getDefaultInstance();
      public boolean hasMapDataRequest() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public com.garmin.proto.generated.MapData.MapDataRequest getMapDataRequest() {
        return mapDataRequest_;
      }
      /**
       * Replaces any stored map data sub-request and sets bit 0x04.
       */
      public Builder setMapDataRequest(com.garmin.proto.generated.MapData.MapDataRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        mapDataRequest_ = value;
        
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder setMapDataRequest(
          com.garmin.proto.generated.MapData.MapDataRequest.Builder builderForValue) {
        mapDataRequest_ = builderForValue.build();
        
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Same merge rule as mergeRouteRequest, applied to bit 0x04 and the map data sub-request.
       */
      public Builder mergeMapDataRequest(com.garmin.proto.generated.MapData.MapDataRequest value) {
        if (((bitField0_ & 0x00000004) == 0x00000004) &&
            mapDataRequest_ != com.garmin.proto.generated.MapData.MapDataRequest.getDefaultInstance()) {
          mapDataRequest_ =
            com.garmin.proto.generated.MapData.MapDataRequest.newBuilder(mapDataRequest_).mergeFrom(value).buildPartial();
        } else {
          mapDataRequest_ = value;
        }
        
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder clearMapDataRequest() {
        mapDataRequest_ = com.garmin.proto.generated.MapData.MapDataRequest.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      private com.garmin.proto.generated.MapData.Model3DRequest model3DRequest_ = com.garmin.proto.generated.MapData.Model3DRequest.getDefaultInstance();
      public boolean hasModel3DRequest() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public com.garmin.proto.generated.MapData.Model3DRequest getModel3DRequest() {
        return model3DRequest_;
      }
      /**
       * Replaces any stored 3D-model sub-request and sets bit 0x08.
       */
      public Builder setModel3DRequest(com.garmin.proto.generated.MapData.Model3DRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        model3DRequest_ = value;
        
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder setModel3DRequest(
          com.garmin.proto.generated.MapData.Model3DRequest.Builder builderForValue) {
        model3DRequest_ = builderForValue.build();
        
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Combines with an existing, non-default 3D-model sub-request, or else stores value
       * directly. In either case bit 0x08 is set afterward.
       */
      public Builder mergeModel3DRequest(com.garmin.proto.generated.MapData.Model3DRequest value) {
        if (((bitField0_ & 0x00000008) == 0x00000008) &&
            model3DRequest_ != com.garmin.proto.generated.MapData.Model3DRequest.getDefaultInstance()) {
          model3DRequest_ =
            com.garmin.proto.generated.MapData.Model3DRequest.newBuilder(model3DRequest_).mergeFrom(value).buildPartial();
        } else {
          model3DRequest_ = value;
        }
        
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder clearModel3DRequest() {
        model3DRequest_ = com.garmin.proto.generated.MapData.Model3DRequest.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      private com.garmin.proto.generated.MapData.TextureRequest textureRequest_ = com.garmin.proto.generated.MapData.TextureRequest.getDefaultInstance();
      public boolean hasTextureRequest() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public com.garmin.proto.generated.MapData.TextureRequest getTextureRequest() {
        return textureRequest_;
      }
      /**
       * Replaces any stored texture sub-request and sets bit 0x10.
       */
      public Builder setTextureRequest(com.garmin.proto.generated.MapData.TextureRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        textureRequest_ = value;
        
        bitField0_ |= 0x00000010;
        return this;
      }
      public Builder setTextureRequest(
          com.garmin.proto.generated.MapData.TextureRequest.Builder builderForValue) {
        textureRequest_ = builderForValue.build();
        
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * Merges into an existing, non-default texture sub-request, or else stores value as it is.
       * Bit 0x10 is set afterward.
       */
      public Builder mergeTextureRequest(com.garmin.proto.generated.MapData.TextureRequest value) {
        if (((bitField0_ & 0x00000010) == 0x00000010) &&
            textureRequest_ != com.garmin.proto.generated.MapData.TextureRequest.getDefaultInstance()) {
          textureRequest_ =
            com.garmin.proto.generated.MapData.TextureRequest.newBuilder(textureRequest_).mergeFrom(value).buildPartial();
        } else {
          textureRequest_ = value;
        }
        
        bitField0_ |= 0x00000010;
        return this;
      }
      public Builder clearTextureRequest() {
        textureRequest_ = com.garmin.proto.generated.MapData.TextureRequest.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      private com.garmin.proto.generated.MapVersionInfoProto.MapVersionInfoRequest versionInfoRequest_ = com.garmin.proto.generated.MapVersionInfoProto.MapVersionInfoRequest.getDefaultInstance();
      public boolean hasVersionInfoRequest() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public com.garmin.proto.generated.MapVersionInfoProto.MapVersionInfoRequest getVersionInfoRequest() {
        return versionInfoRequest_;
      }
      /**
       * Replaces any stored version-info sub-request and sets bit 0x20.
       */
      public Builder setVersionInfoRequest(com.garmin.proto.generated.MapVersionInfoProto.MapVersionInfoRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        versionInfoRequest_ = value;
        
        bitField0_ |= 0x00000020;
        return this;
      }
      public Builder setVersionInfoRequest(
          com.garmin.proto.generated.MapVersionInfoProto.MapVersionInfoRequest.Builder builderForValue) {
        versionInfoRequest_ = builderForValue.build();
        
        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * Merges into an existing, non-default version-info sub-request, or else stores value. Bit
       * 0x20 is set afterward.
       */
      public Builder mergeVersionInfoRequest(com.garmin.proto.generated.MapVersionInfoProto.MapVersionInfoRequest value) {
        if (((bitField0_ & 0x00000020) == 0x00000020) &&
            versionInfoRequest_ != com.garmin.proto.generated.MapVersionInfoProto.MapVersionInfoRequest.getDefaultInstance()) {
          versionInfoRequest_ =
            com.garmin.proto.generated.MapVersionInfoProto.MapVersionInfoRequest.newBuilder(versionInfoRequest_).mergeFrom(value).buildPartial();
        } else {
          versionInfoRequest_ = value;
        }
        
        bitField0_ |= 0x00000020;
        return this;
      }
      public Builder clearVersionInfoRequest() {
        versionInfoRequest_ = com.garmin.proto.generated.MapVersionInfoProto.MapVersionInfoRequest.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }
    }

    static {
      // Creates the shared empty request once, at class load. The no-init constructor leaves
      // fields null, and initFields then fills in defaults so getters on this instance never
      // return null.
      defaultInstance = new NavCoreRequest(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view shared by NavCoreResponse and its Builder. Three of its nested slots, map data,
   * 3D model and texture, all hold the same MapDataResponse type and differ only in field number.
   */
  public interface NavCoreResponseOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    boolean hasResponseStatus();
    /**
     * Returns OK when the field is absent, since OK is the enum's one constant. hasResponseStatus
     * is the way to tell an explicit OK from a missing status.
     */
    com.garmin.proto.generated.NavCoreProto.NavCoreStatus getResponseStatus();

    boolean hasRouteResponse();
    com.garmin.proto.generated.RouteProto.RouteResponse getRouteResponse();

    boolean hasMapDataResponse();
    com.garmin.proto.generated.MapData.MapDataResponse getMapDataResponse();

    boolean hasModel3DResponse();
    com.garmin.proto.generated.MapData.MapDataResponse getModel3DResponse();

    boolean hasTextureResponse();
    com.garmin.proto.generated.MapData.MapDataResponse getTextureResponse();

    boolean hasVersionInfoResponse();
    com.garmin.proto.generated.MapVersionInfoProto.MapVersionInfoResponse getVersionInfoResponse();
  }
  /**
   * Response counterpart of NavCoreRequest. It uses the same field numbers, 1, 11, 12, 14, 15 and
   * 16, the same presence-bit layout, and the same build and parse paths.
   */
  public static final class NavCoreResponse extends
      com.google.protobuf.GeneratedMessageLite
      implements NavCoreResponseOrBuilder {
    // Use NavCoreResponse.newBuilder() to construct.
    private NavCoreResponse(Builder builder) {
      // Called only from Builder.buildPartial, which fills in fields and presence bits right after
      // construction.
      super(builder);

    }
    private NavCoreResponse(boolean noInit) {}

    private static final NavCoreResponse defaultInstance;
    public static NavCoreResponse getDefaultInstance() {
      return defaultInstance;
    }

    public NavCoreResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Presence bits: 0x01 responseStatus, 0x02 routeResponse, 0x04 mapDataResponse, 0x08
     * model3DResponse, 0x10 textureResponse, 0x20 versionInfoResponse.
     */
    private int bitField0_;
    public static final int RESPONSESTATUS_FIELD_NUMBER = 1;
    private com.garmin.proto.generated.NavCoreProto.NavCoreStatus responseStatus_;
    public boolean hasResponseStatus() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.NavCoreProto.NavCoreStatus getResponseStatus() {
      return responseStatus_;
    }

    public static final int ROUTE_RESPONSE_FIELD_NUMBER = 11;
    private com.garmin.proto.generated.RouteProto.RouteResponse routeResponse_;
    public boolean hasRouteResponse() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.garmin.proto.generated.RouteProto.RouteResponse getRouteResponse() {
      return routeResponse_;
    }

    public static final int MAP_DATA_RESPONSE_FIELD_NUMBER = 12;
    private com.garmin.proto.generated.MapData.MapDataResponse mapDataResponse_;
    public boolean hasMapDataResponse() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public com.garmin.proto.generated.MapData.MapDataResponse getMapDataResponse() {
      return mapDataResponse_;
    }

    /**
     * Field 14 holds a MapDataResponse, so its bytes are parsed with the same type as field 12.
     */
    public static final int MODEL_3D_RESPONSE_FIELD_NUMBER = 14;
    private com.garmin.proto.generated.MapData.MapDataResponse model3DResponse_;
    public boolean hasModel3DResponse() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public com.garmin.proto.generated.MapData.MapDataResponse getModel3DResponse() {
      return model3DResponse_;
    }

    public static final int TEXTURE_RESPONSE_FIELD_NUMBER = 15;
    private com.garmin.proto.generated.MapData.MapDataResponse textureResponse_;
    public boolean hasTextureResponse() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public com.garmin.proto.generated.MapData.MapDataResponse getTextureResponse() {
      return textureResponse_;
    }

    public static final int VERSION_INFO_RESPONSE_FIELD_NUMBER = 16;
    private com.garmin.proto.generated.MapVersionInfoProto.MapVersionInfoResponse versionInfoResponse_;
    public boolean hasVersionInfoResponse() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public com.garmin.proto.generated.MapVersionInfoProto.MapVersionInfoResponse getVersionInfoResponse() {
      return versionInfoResponse_;
    }

    /**
     * Default values for the shared instance: OK for the status and empty default instances for
     * each message. Presence bits stay clear.
     */
    private void initFields() {
      responseStatus_ = com.garmin.proto.generated.NavCoreProto.NavCoreStatus.OK;
      routeResponse_ = com.garmin.proto.generated.RouteProto.RouteResponse.getDefaultInstance();
      mapDataResponse_ = com.garmin.proto.generated.MapData.MapDataResponse.getDefaultInstance();
      model3DResponse_ = com.garmin.proto.generated.MapData.MapDataResponse.getDefaultInstance();
      textureResponse_ = com.garmin.proto.generated.MapData.MapDataResponse.getDefaultInstance();
      versionInfoResponse_ = com.garmin.proto.generated.MapVersionInfoProto.MapVersionInfoResponse.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Checks the route, map data, 3D model and texture responses, each only when present, in that
     * order. The first incomplete one caches 0 and returns false; once all pass, 1 is cached.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (hasRouteResponse()) {
        if (!getRouteResponse().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasMapDataResponse()) {
        if (!getMapDataResponse().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasModel3DResponse()) {
        if (!getModel3DResponse().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasTextureResponse()) {
        if (!getTextureResponse().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the present fields in order 1, 11, 12, 14, 15, 16, after getSerializedSize has cached
     * every size.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, responseStatus_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(11, routeResponse_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(12, mapDataResponse_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(14, model3DResponse_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(15, textureResponse_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeMessage(16, versionInfoResponse_);
      }
    }

    private int memoizedSerializedSize = -1;
    /**
     * Example: a response holding only responseStatus OK measures 2 bytes, one for tag 8 and one
     * for the varint 0. A response with no fields set measures 0.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, responseStatus_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(11, routeResponse_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(12, mapDataResponse_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(14, model3DResponse_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(15, textureResponse_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(16, versionInfoResponse_);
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

    /**
     * Every parse overload below merges into a fresh builder and then calls buildParsed, so an
     * incomplete nested response surfaces as InvalidProtocolBufferException.
     */
    public static com.garmin.proto.generated.NavCoreProto.NavCoreResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.NavCoreProto.NavCoreResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.NavCoreProto.NavCoreResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.NavCoreProto.NavCoreResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.NavCoreProto.NavCoreResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.NavCoreProto.NavCoreResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Returns null when the stream is already at its end. Otherwise it reads one length-prefixed
     * response.
     */
    public static com.garmin.proto.generated.NavCoreProto.NavCoreResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.NavCoreProto.NavCoreResponse parseDelimitedFrom(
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
    public static com.garmin.proto.generated.NavCoreProto.NavCoreResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.NavCoreProto.NavCoreResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Seeds a new builder with the prototype's present fields through mergeFrom.
     */
    public static Builder newBuilder(com.garmin.proto.generated.NavCoreProto.NavCoreResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable accumulator for a NavCoreResponse. It uses the same bit layout and set, merge and
     * clear rules as the request builder.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.NavCoreProto.NavCoreResponse, Builder>
        implements com.garmin.proto.generated.NavCoreProto.NavCoreResponseOrBuilder {
      // Construct using com.garmin.proto.generated.NavCoreProto.NavCoreResponse.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Returns each field to its default, OK for the status, and clears all six presence bits.
       */
      public Builder clear() {
        super.clear();
        responseStatus_ = com.garmin.proto.generated.NavCoreProto.NavCoreStatus.OK;
        bitField0_ = (bitField0_ & ~0x00000001);
        routeResponse_ = com.garmin.proto.generated.RouteProto.RouteResponse.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        mapDataResponse_ = com.garmin.proto.generated.MapData.MapDataResponse.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000004);
        model3DResponse_ = com.garmin.proto.generated.MapData.MapDataResponse.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000008);
        textureResponse_ = com.garmin.proto.generated.MapData.MapDataResponse.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000010);
        versionInfoResponse_ = com.garmin.proto.generated.MapVersionInfoProto.MapVersionInfoResponse.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      /**
       * Shallow copy made from a partial snapshot. Nested responses are shared by reference.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.NavCoreProto.NavCoreResponse getDefaultInstanceForType() {
        return com.garmin.proto.generated.NavCoreProto.NavCoreResponse.getDefaultInstance();
      }

      /**
       * Throws the unchecked UninitializedMessageException when a present route, map data, 3D
       * model or texture response is incomplete.
       */
      public com.garmin.proto.generated.NavCoreProto.NavCoreResponse build() {
        com.garmin.proto.generated.NavCoreProto.NavCoreResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Turns the same failure into InvalidProtocolBufferException for the parse helpers.
       */
      private com.garmin.proto.generated.NavCoreProto.NavCoreResponse buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.NavCoreProto.NavCoreResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      /**
       * Copies every value and rebuilds the presence word bit by bit. Example: builder bits 0x21
       * (status and version info) give message bits 0x21, so hasRouteResponse on the result
       * returns false.
       */
      public com.garmin.proto.generated.NavCoreProto.NavCoreResponse buildPartial() {
        com.garmin.proto.generated.NavCoreProto.NavCoreResponse result = new com.garmin.proto.generated.NavCoreProto.NavCoreResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.responseStatus_ = responseStatus_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.routeResponse_ = routeResponse_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.mapDataResponse_ = mapDataResponse_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.model3DResponse_ = model3DResponse_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.textureResponse_ = textureResponse_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.versionInfoResponse_ = versionInfoResponse_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.NavCoreProto.NavCoreResponse other) {
        // Merging the shared empty response changes nothing, so the method returns before testing
        // any field.
        if (other == com.garmin.proto.generated.NavCoreProto.NavCoreResponse.getDefaultInstance()) return this;
        if (other.hasResponseStatus()) {
          setResponseStatus(other.getResponseStatus());
        }
        if (other.hasRouteResponse()) {
          mergeRouteResponse(other.getRouteResponse());
        }
        if (other.hasMapDataResponse()) {
          mergeMapDataResponse(other.getMapDataResponse());
        }
        if (other.hasModel3DResponse()) {
          mergeModel3DResponse(other.getModel3DResponse());
        }
        if (other.hasTextureResponse()) {
          mergeTextureResponse(other.getTextureResponse());
        }
        if (other.hasVersionInfoResponse()) {
          mergeVersionInfoResponse(other.getVersionInfoResponse());
        }
        return this;
      }

      /**
       * Recomputed on each call because the builder is still mutable. It applies the same four
       * nested checks as the message.
       */
      public final boolean isInitialized() {
        if (hasRouteResponse()) {
          if (!getRouteResponse().isInitialized()) {
            
            return false;
          }
        }
        if (hasMapDataResponse()) {
          if (!getMapDataResponse().isInitialized()) {
            
            return false;
          }
        }
        if (hasModel3DResponse()) {
          if (!getModel3DResponse().isInitialized()) {
            
            return false;
          }
        }
        if (hasTextureResponse()) {
          if (!getTextureResponse().isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      /**
       * Parses tags until end of input or an end-group tag. Message fields that appear more than
       * once are merged, and the status keeps the last number valueOf can map.
       */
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
            // Tag 8 = 1 << 3 | 0, the status as a varint.
            case 8: {
              int rawValue = input.readEnum();
              com.garmin.proto.generated.NavCoreProto.NavCoreStatus value = com.garmin.proto.generated.NavCoreProto.NavCoreStatus.valueOf(rawValue);
              // Every number except 0 has no NavCoreStatus, so valueOf returns null and the status
              // is skipped, leaving hasResponseStatus as it was.
              if (value != null) {
                bitField0_ |= 0x00000001;
                responseStatus_ = value;
              }
              break;
            }
            // Tag 90 = 11 << 3 | 2. A route response read earlier is merged with the new bytes
            // rather than replaced.
            case 90: {
              com.garmin.proto.generated.RouteProto.RouteResponse.Builder subBuilder = com.garmin.proto.generated.RouteProto.RouteResponse.newBuilder();
              if (hasRouteResponse()) {
                subBuilder.mergeFrom(getRouteResponse());
              }
              // Nested parsing sees the same extension registry as the outer message.
              input.readMessage(subBuilder, extensionRegistry);
              // Stores the partial result. The completeness check waits for buildParsed at the
              // end.
              setRouteResponse(subBuilder.buildPartial());
              break;
            }
            case 98: {
              com.garmin.proto.generated.MapData.MapDataResponse.Builder subBuilder = com.garmin.proto.generated.MapData.MapDataResponse.newBuilder();
              if (hasMapDataResponse()) {
                subBuilder.mergeFrom(getMapDataResponse());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setMapDataResponse(subBuilder.buildPartial());
              break;
            }
            // Tag 114 = 14 << 3 | 2, parsed into a MapDataResponse builder, the same type used for
            // tag 98.
            case 114: {
              com.garmin.proto.generated.MapData.MapDataResponse.Builder subBuilder = com.garmin.proto.generated.MapData.MapDataResponse.newBuilder();
              if (hasModel3DResponse()) {
                subBuilder.mergeFrom(getModel3DResponse());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setModel3DResponse(subBuilder.buildPartial());
              break;
            }
            // Tag 122 = 15 << 3 | 2, likewise parsed as a MapDataResponse.
            case 122: {
              com.garmin.proto.generated.MapData.MapDataResponse.Builder subBuilder = com.garmin.proto.generated.MapData.MapDataResponse.newBuilder();
              if (hasTextureResponse()) {
                subBuilder.mergeFrom(getTextureResponse());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setTextureResponse(subBuilder.buildPartial());
              break;
            }
            // Tag 130 = 16 << 3 | 2, the version-info response, which takes a two-byte varint tag.
            case 130: {
              com.garmin.proto.generated.MapVersionInfoProto.MapVersionInfoResponse.Builder subBuilder = com.garmin.proto.generated.MapVersionInfoProto.MapVersionInfoResponse.newBuilder();
              if (hasVersionInfoResponse()) {
                subBuilder.mergeFrom(getVersionInfoResponse());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setVersionInfoResponse(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      /**
       * Starts at OK, so an unset status builds to the same value the default instance holds.
       */
      private com.garmin.proto.generated.NavCoreProto.NavCoreStatus responseStatus_ = com.garmin.proto.generated.NavCoreProto.NavCoreStatus.OK;
      public boolean hasResponseStatus() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.NavCoreProto.NavCoreStatus getResponseStatus() {
        return responseStatus_;
      }
      /**
       * Rejects null before touching state, then sets bit 0x01.
       */
      public Builder setResponseStatus(com.garmin.proto.generated.NavCoreProto.NavCoreStatus value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        responseStatus_ = value;
        
        return this;
      }
      /**
       * Restores OK and clears bit 0x01, so the status is no longer written.
       */
      public Builder clearResponseStatus() {
        bitField0_ = (bitField0_ & ~0x00000001);
        responseStatus_ = com.garmin.proto.generated.NavCoreProto.NavCoreStatus.OK;
        
        return this;
      }

      private com.garmin.proto.generated.RouteProto.RouteResponse routeResponse_ = com.garmin.proto.generated.RouteProto.RouteResponse.getDefaultInstance();
      public boolean hasRouteResponse() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.garmin.proto.generated.RouteProto.RouteResponse getRouteResponse() {
        return routeResponse_;
      }
      public Builder setRouteResponse(com.garmin.proto.generated.RouteProto.RouteResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        routeResponse_ = value;
        
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder setRouteResponse(
          com.garmin.proto.generated.RouteProto.RouteResponse.Builder builderForValue) {
        routeResponse_ = builderForValue.build();
        
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Merges into an existing, non-default route response, or else stores value as it is. In
       * either case bit 0x02 ends up set.
       */
      public Builder mergeRouteResponse(com.garmin.proto.generated.RouteProto.RouteResponse value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            routeResponse_ != com.garmin.proto.generated.RouteProto.RouteResponse.getDefaultInstance()) {
          routeResponse_ =
            com.garmin.proto.generated.RouteProto.RouteResponse.newBuilder(routeResponse_).mergeFrom(value).buildPartial();
        } else {
          routeResponse_ = value;
        }
        
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearRouteResponse() {
        routeResponse_ = com.garmin.proto.generated.RouteProto.RouteResponse.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      private com.garmin.proto.generated.MapData.MapDataResponse mapDataResponse_ = com.garmin.proto.generated.MapData.MapDataResponse.getDefaultInstance();
      public boolean hasMapDataResponse() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public com.garmin.proto.generated.MapData.MapDataResponse getMapDataResponse() {
        return mapDataResponse_;
      }
      public Builder setMapDataResponse(com.garmin.proto.generated.MapData.MapDataResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        mapDataResponse_ = value;
        
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder setMapDataResponse(
          com.garmin.proto.generated.MapData.MapDataResponse.Builder builderForValue) {
        mapDataResponse_ = builderForValue.build();
        
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Same merge rule for the map data response under bit 0x04.
       */
      public Builder mergeMapDataResponse(com.garmin.proto.generated.MapData.MapDataResponse value) {
        if (((bitField0_ & 0x00000004) == 0x00000004) &&
            mapDataResponse_ != com.garmin.proto.generated.MapData.MapDataResponse.getDefaultInstance()) {
          mapDataResponse_ =
            com.garmin.proto.generated.MapData.MapDataResponse.newBuilder(mapDataResponse_).mergeFrom(value).buildPartial();
        } else {
          mapDataResponse_ = value;
        }
        
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder clearMapDataResponse() {
        mapDataResponse_ = com.garmin.proto.generated.MapData.MapDataResponse.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      private com.garmin.proto.generated.MapData.MapDataResponse model3DResponse_ = com.garmin.proto.generated.MapData.MapDataResponse.getDefaultInstance();
      public boolean hasModel3DResponse() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public com.garmin.proto.generated.MapData.MapDataResponse getModel3DResponse() {
        return model3DResponse_;
      }
      public Builder setModel3DResponse(com.garmin.proto.generated.MapData.MapDataResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        model3DResponse_ = value;
        
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder setModel3DResponse(
          com.garmin.proto.generated.MapData.MapDataResponse.Builder builderForValue) {
        model3DResponse_ = builderForValue.build();
        
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Merges through a MapDataResponse builder because field 14 shares that type. Bit 0x08 is
       * set afterward.
       */
      public Builder mergeModel3DResponse(com.garmin.proto.generated.MapData.MapDataResponse value) {
        if (((bitField0_ & 0x00000008) == 0x00000008) &&
            model3DResponse_ != com.garmin.proto.generated.MapData.MapDataResponse.getDefaultInstance()) {
          model3DResponse_ =
            com.garmin.proto.generated.MapData.MapDataResponse.newBuilder(model3DResponse_).mergeFrom(value).buildPartial();
        } else {
          model3DResponse_ = value;
        }
        
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder clearModel3DResponse() {
        model3DResponse_ = com.garmin.proto.generated.MapData.MapDataResponse.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      private com.garmin.proto.generated.MapData.MapDataResponse textureResponse_ = com.garmin.proto.generated.MapData.MapDataResponse.getDefaultInstance();
      public boolean hasTextureResponse() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public com.garmin.proto.generated.MapData.MapDataResponse getTextureResponse() {
        return textureResponse_;
      }
      public Builder setTextureResponse(com.garmin.proto.generated.MapData.MapDataResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        textureResponse_ = value;
        
        bitField0_ |= 0x00000010;
        return this;
      }
      public Builder setTextureResponse(
          com.garmin.proto.generated.MapData.MapDataResponse.Builder builderForValue) {
        textureResponse_ = builderForValue.build();
        
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * Same merge rule for the texture response under bit 0x10.
       */
      public Builder mergeTextureResponse(com.garmin.proto.generated.MapData.MapDataResponse value) {
        if (((bitField0_ & 0x00000010) == 0x00000010) &&
            textureResponse_ != com.garmin.proto.generated.MapData.MapDataResponse.getDefaultInstance()) {
          textureResponse_ =
            com.garmin.proto.generated.MapData.MapDataResponse.newBuilder(textureResponse_).mergeFrom(value).buildPartial();
        } else {
          textureResponse_ = value;
        }
        
        bitField0_ |= 0x00000010;
        return this;
      }
      public Builder clearTextureResponse() {
        textureResponse_ = com.garmin.proto.generated.MapData.MapDataResponse.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      private com.garmin.proto.generated.MapVersionInfoProto.MapVersionInfoResponse versionInfoResponse_ = com.garmin.proto.generated.MapVersionInfoProto.MapVersionInfoResponse.getDefaultInstance();
      public boolean hasVersionInfoResponse() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public com.garmin.proto.generated.MapVersionInfoProto.MapVersionInfoResponse getVersionInfoResponse() {
        return versionInfoResponse_;
      }
      public Builder setVersionInfoResponse(com.garmin.proto.generated.MapVersionInfoProto.MapVersionInfoResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        versionInfoResponse_ = value;
        
        bitField0_ |= 0x00000020;
        return this;
      }
      public Builder setVersionInfoResponse(
          com.garmin.proto.generated.MapVersionInfoProto.MapVersionInfoResponse.Builder builderForValue) {
        versionInfoResponse_ = builderForValue.build();
        
        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * Same merge rule for the version-info response under bit 0x20.
       */
      public Builder mergeVersionInfoResponse(com.garmin.proto.generated.MapVersionInfoProto.MapVersionInfoResponse value) {
        if (((bitField0_ & 0x00000020) == 0x00000020) &&
            versionInfoResponse_ != com.garmin.proto.generated.MapVersionInfoProto.MapVersionInfoResponse.getDefaultInstance()) {
          versionInfoResponse_ =
            com.garmin.proto.generated.MapVersionInfoProto.MapVersionInfoResponse.newBuilder(versionInfoResponse_).mergeFrom(value).buildPartial();
        } else {
          versionInfoResponse_ = value;
        }
        
        bitField0_ |= 0x00000020;
        return this;
      }
      public Builder clearVersionInfoResponse() {
        versionInfoResponse_ = com.garmin.proto.generated.MapVersionInfoProto.MapVersionInfoResponse.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }
    }

    static {
      // Creates the shared empty response once, at class load, then gives it default field values
      // through initFields.
      defaultInstance = new NavCoreResponse(true);
      defaultInstance.initFields();
    }
  }
}
