/*
 * Defines a request message, a response message and a status enum on the protobuf lite runtime,
 * each message with a Builder. A request carries a point, four string fields and up to three
 * nested sub-requests for traffic cameras, local search and parking; a response carries a status
 * and the three matching nested responses. Builders collect field values and presence bits through
 * setters, merges or stream parsing, and buildPartial moves them into a new message whose field
 * values are not changed afterwards. Serialization writes only the fields whose presence bit is
 * set, in ascending field-number order, and parsing reverses that through the builder before an
 * initialization check.
 */
package com.garmin.proto.generated;

/**
 * Serves only as a namespace for the nested types; the private constructor below keeps it from
 * being instantiated.
 */
public final class TwForwarding {
  private TwForwarding() {}
  /**
   * None of the types here declares an extension, so nothing is added to the registry passed in.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Wire numbers for the forwarding outcome held in field 1 of the response. Each constant keeps
   * its wire number in value, and parsing maps a number back to a constant through valueOf; a
   * number with no constant maps to null.
   */
  public enum TwForwardingStatus
      implements com.google.protobuf.Internal.EnumLite {
    OK(0, 0),
    INVALID_REQUEST(1, 1),
    TAIWAN_ERROR(2, 2),
    ;
    
    
    /**
     * Compile-time copies of the numbers passed to the constructors above, usable as switch
     * labels; each must match its constant's second constructor argument.
     */
    public static final int OK_VALUE = 0;
    public static final int INVALID_REQUEST_VALUE = 1;
    public static final int TAIWAN_ERROR_VALUE = 2;
    
    
    public final int getNumber() { return value; }
    
    /**
     * Maps a wire number to its constant. Any number other than 0, 1 or 2 returns null; for
     * example valueOf(3) is null, which the response parser treats as an unknown value and leaves
     * the status field unset.
     */
    public static TwForwardingStatus valueOf(int value) {
      switch (value) {
        case 0: return OK;
        case 1: return INVALID_REQUEST;
        case 2: return TAIWAN_ERROR;
        default: return null;
      }
    }
    
    /**
     * Gives the protobuf runtime a number-to-constant lookup; it delegates to valueOf, so unknown
     * numbers yield null here as well.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<TwForwardingStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static com.google.protobuf.Internal.EnumLiteMap<TwForwardingStatus>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<TwForwardingStatus>() {
            public TwForwardingStatus findValueByNumber(int number) {
              return TwForwardingStatus.valueOf(number)
      ;        }
          };
    
    /**
     * Wire number returned by getNumber and written by the response's writeTo and
     * getSerializedSize through the enum helpers.
     */
    private final int value;
    
    private TwForwardingStatus(int index, int value) {
      this.value = value;
    }
  }
  
  /**
   * Read-only view shared by TwForwardingRequest and its Builder, so code can read fields from a
   * built message or from one still being filled. Each has method reports a presence bit; the
   * matching getter returns a default value when the field is absent rather than null.
   */
  public interface TwForwardingRequestOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
    String getClientTypeId();
    
    String getGcsUuid();
    
    LocalSearchProto.LocalSearchRequest getLocalSearchRequest();
    
    Parking.ParkingRequest getParkingRequest();
    
    String getRegion();
    
    DataTypesProto.ScPoint getRequestedLocation();
    
    TrafficCameraProto.TrafficCameraRequest getTrafficCameraRequest();
    
    String getTxnKey();
    
    boolean hasClientTypeId();
    
    boolean hasGcsUuid();
    
    boolean hasLocalSearchRequest();
    
    boolean hasParkingRequest();
    
    boolean hasRegion();
    
    boolean hasRequestedLocation();
    
    boolean hasTrafficCameraRequest();
    
    boolean hasTxnKey();
  }
  
  /**
   * Built request message. Presence of each of its eight fields is one bit in bitField0_, assigned
   * in declaration order from 0x01 for requestedLocation to 0x80 for parkingRequest. Size and
   * initialization results are cached because buildPartial is the only place the fields are
   * assigned, apart from the cached string encodings.
   */
  public static final class TwForwardingRequest extends
      com.google.protobuf.GeneratedMessageLite
      implements TwForwardingRequestOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use TwForwardingRequest.newBuilder() to construct.
    private TwForwardingRequest(Builder builder) {
      super(builder);
    }
    /**
     * Used only by the static initializer for the default instance; the fields stay null until
     * initFields runs there.
     */
    private TwForwardingRequest(boolean noInit) {}
    
    /**
     * Shared empty request with bitField0_ zero, so every has method on it returns false. The
     * Builder's mergeFrom compares against it by identity to skip work.
     */
    private static final TwForwardingRequest defaultInstance;
    public static TwForwardingRequest getDefaultInstance() {
      return defaultInstance;
    }
    
    public TwForwardingRequest getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Presence bits. A getter returns a default value when its bit is clear, so callers use the
     * has methods to tell an unset field from one explicitly set to the default.
     */
    private int bitField0_;
    
    public static final int REQUESTED_LOCATION_FIELD_NUMBER = 1;
    private DataTypesProto.ScPoint requestedLocation_;
    public boolean hasRequestedLocation() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public DataTypesProto.ScPoint getRequestedLocation() {
      return requestedLocation_;
    }
    
    public static final int GCS_UUID_FIELD_NUMBER = 2;
    /**
     * Holds either a String or the raw ByteString read off the wire; the two accessors below
     * convert between the forms on demand and store the converted form back here.
     */
    private java.lang.Object gcsUuid_;
    public boolean hasGcsUuid() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Decodes the stored bytes as UTF-8 when needed. The String is cached only when the bytes are
     * valid UTF-8, so invalid input keeps its original bytes for writeTo, while the caller still
     * gets a decoded string with malformed sequences replaced.
     */
    public String getGcsUuid() {
      java.lang.Object ref = gcsUuid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          gcsUuid_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a stored String to UTF-8 once and caches the ByteString, so getSerializedSize and
     * writeTo reuse one encoding; those two methods are its only callers in this class.
     */
    private com.google.protobuf.ByteString getGcsUuidBytes() {
      java.lang.Object ref = gcsUuid_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        gcsUuid_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    public static final int REGION_FIELD_NUMBER = 3;
    private java.lang.Object region_;
    public boolean hasRegion() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Same lazy decoding as getGcsUuid; region_, txnKey_ and clientTypeId_ each switch between
     * String and ByteString independently of the others.
     */
    public String getRegion() {
      java.lang.Object ref = region_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          region_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getRegionBytes() {
      java.lang.Object ref = region_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        region_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    /**
     * Field number 4 travels as tag 34, that is 4 << 3 | 2 for a length-delimited value.
     */
    public static final int TXNKEY_FIELD_NUMBER = 4;
    private java.lang.Object txnKey_;
    public boolean hasTxnKey() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getTxnKey() {
      java.lang.Object ref = txnKey_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          txnKey_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getTxnKeyBytes() {
      java.lang.Object ref = txnKey_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        txnKey_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    public static final int CLIENT_TYPE_ID_FIELD_NUMBER = 5;
    private java.lang.Object clientTypeId_;
    public boolean hasClientTypeId() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getClientTypeId() {
      java.lang.Object ref = clientTypeId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          clientTypeId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getClientTypeIdBytes() {
      java.lang.Object ref = clientTypeId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        clientTypeId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    /**
     * Field numbers continue at 12, 13 and 17 after 5, but presence bits follow declaration order,
     * so this field uses bit 0x20, not a bit derived from its number.
     */
    public static final int TRAFFIC_CAMERA_REQUEST_FIELD_NUMBER = 12;
    private TrafficCameraProto.TrafficCameraRequest trafficCameraRequest_;
    public boolean hasTrafficCameraRequest() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public TrafficCameraProto.TrafficCameraRequest getTrafficCameraRequest() {
      return trafficCameraRequest_;
    }
    
    public static final int LOCAL_SEARCH_REQUEST_FIELD_NUMBER = 13;
    private LocalSearchProto.LocalSearchRequest localSearchRequest_;
    public boolean hasLocalSearchRequest() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public LocalSearchProto.LocalSearchRequest getLocalSearchRequest() {
      return localSearchRequest_;
    }
    
    public static final int PARKING_REQUEST_FIELD_NUMBER = 17;
    private Parking.ParkingRequest parkingRequest_;
    public boolean hasParkingRequest() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public Parking.ParkingRequest getParkingRequest() {
      return parkingRequest_;
    }
    
    /**
     * Called only from the static initializer, giving the default instance non-null values without
     * setting any presence bit; built messages receive their values from the builder instead.
     */
    private void initFields() {
      requestedLocation_ = DataTypesProto.ScPoint.getDefaultInstance();
      gcsUuid_ = "";
      region_ = "";
      txnKey_ = "";
      clientTypeId_ = "";
      trafficCameraRequest_ =
          TrafficCameraProto.TrafficCameraRequest.getDefaultInstance();
      localSearchRequest_ =
          LocalSearchProto.LocalSearchRequest.getDefaultInstance();
      parkingRequest_ = Parking.ParkingRequest.getDefaultInstance();
    }
    /**
     * -1 means not yet computed, 0 false and 1 true. Caching holds because a built message's
     * fields never change.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      // Only nested messages that are present are checked and the string fields carry no
      // requirement, so a request with no fields set counts as initialized.
      if (hasRequestedLocation()) {
        if (!getRequestedLocation().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasTrafficCameraRequest()) {
        if (!getTrafficCameraRequest().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasLocalSearchRequest()) {
        if (!getLocalSearchRequest().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasParkingRequest()) {
        if (!getParkingRequest().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Fields are written in ascending field-number order, each only when its presence bit is set,
     * so a field holding a default but with its bit clear produces no bytes.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and caches this message's size first; that pass also caches the sizes of nested
      // messages, which writeMessage then reuses for their length prefixes.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Field 1 goes out as tag 10 (1 << 3 | 2), then the point's size, then its bytes.
        output.writeMessage(1, requestedLocation_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getGcsUuidBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getRegionBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getTxnKeyBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getClientTypeIdBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeMessage(12, trafficCameraRequest_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeMessage(13, localSearchRequest_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeMessage(17, parkingRequest_);
      }
    }
    
    /**
     * -1 means the size has not been computed; after the first call the stored total is returned
     * directly.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, requestedLocation_);
      }
      // For example, a request with only gcsUuid set to a 36-character ASCII string adds 1 tag
      // byte, 1 length byte and 36 data bytes, for a size of 38.
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getGcsUuidBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getRegionBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getTxnKeyBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getClientTypeIdBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(12, trafficCameraRequest_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(13, localSearchRequest_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(17, parkingRequest_);
      }
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Overridden only to call the superclass, which supplies the object that Java serialization
     * writes in place of this message.
     */
    @java.lang.Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Each parseFrom overload fills a fresh builder and finishes with buildParsed, so a present
     * but incomplete nested message is reported as InvalidProtocolBufferException instead of
     * UninitializedMessageException.
     */
    public static TwForwardingRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static TwForwardingRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static TwForwardingRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static TwForwardingRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads the stream to its end, so the stream should hold exactly one message;
     * parseDelimitedFrom handles several messages on one stream.
     */
    public static TwForwardingRequest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static TwForwardingRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads a varint length prefix and then that many bytes. mergeDelimitedFrom returns false when
     * the stream is already at its end, and that case returns null instead of an empty message, so
     * a reader can loop until null.
     */
    public static TwForwardingRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static TwForwardingRequest parseDelimitedFrom(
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
    public static TwForwardingRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static TwForwardingRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts a builder holding the prototype's present fields through mergeFrom; toBuilder uses
     * it, and changes to that builder never reach the prototype since setters only replace the
     * builder's own references.
     */
    public static Builder newBuilder(TwForwardingRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Mutable side of the request, with its own bitField0_ and field copies that buildPartial
     * transfers by reference into a new message. The builder stays usable after building; later
     * setters replace its references without affecting messages already built.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          TwForwardingRequest, Builder>
        implements TwForwardingRequestOrBuilder {
      // Construct using TwForwardingRequest.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets each field to its default and clears its bit, one pair per field; afterwards
       * buildPartial yields a message with no fields present.
       */
      public Builder clear() {
        super.clear();
        requestedLocation_ = DataTypesProto.ScPoint.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        gcsUuid_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        region_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        txnKey_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        clientTypeId_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        trafficCameraRequest_ =
            TrafficCameraProto.TrafficCameraRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000020);
        localSearchRequest_ =
            LocalSearchProto.LocalSearchRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000040);
        parkingRequest_ = Parking.ParkingRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }
      
      /**
       * Copies by building a partial message and merging it into a new builder, so only present
       * fields are carried over; absent ones already hold defaults in the new builder.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public TwForwardingRequest getDefaultInstanceForType() {
        return TwForwardingRequest.getDefaultInstance();
      }
      
      /**
       * Throws the runtime's UninitializedMessageException when a present nested message is
       * incomplete; buildPartial performs no such check.
       */
      public TwForwardingRequest build() {
        TwForwardingRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Parse-path form of build: the same check, but the failure is rethrown as
       * InvalidProtocolBufferException, the checked type the parse methods declare.
       */
      private TwForwardingRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        TwForwardingRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      /**
       * Copies every field reference and rebuilds the presence bits one at a time into
       * to_bitField0_. Values are copied even when their bit is clear, and the result's has
       * methods then report those fields absent.
       */
      public TwForwardingRequest buildPartial() {
        TwForwardingRequest result = new TwForwardingRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.requestedLocation_ = requestedLocation_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.gcsUuid_ = gcsUuid_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.region_ = region_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.txnKey_ = txnKey_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.clientTypeId_ = clientTypeId_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.trafficCameraRequest_ = trafficCameraRequest_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.localSearchRequest_ = localSearchRequest_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.parkingRequest_ = parkingRequest_;
        // Bits are stored last, once all fields are in place on a message that nothing else
        // references yet.
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      /**
       * Present string fields overwrite this builder's values, while present nested messages are
       * merged through the merge methods. Passing the default instance returns at once, since it
       * has no fields present.
       */
      public Builder mergeFrom(TwForwardingRequest other) {
        if (other == TwForwardingRequest.getDefaultInstance()) return this;
        if (other.hasRequestedLocation()) {
          mergeRequestedLocation(other.getRequestedLocation());
        }
        if (other.hasGcsUuid()) {
          setGcsUuid(other.getGcsUuid());
        }
        if (other.hasRegion()) {
          setRegion(other.getRegion());
        }
        if (other.hasTxnKey()) {
          setTxnKey(other.getTxnKey());
        }
        if (other.hasClientTypeId()) {
          setClientTypeId(other.getClientTypeId());
        }
        if (other.hasTrafficCameraRequest()) {
          mergeTrafficCameraRequest(other.getTrafficCameraRequest());
        }
        if (other.hasLocalSearchRequest()) {
          mergeLocalSearchRequest(other.getLocalSearchRequest());
        }
        if (other.hasParkingRequest()) {
          mergeParkingRequest(other.getParkingRequest());
        }
        return this;
      }
      
      /**
       * Applies the same rule as the message's isInitialized but without caching, since builder
       * fields can change between calls.
       */
      public final boolean isInitialized() {
        if (hasRequestedLocation()) {
          if (!getRequestedLocation().isInitialized()) {
            
            return false;
          }
        }
        if (hasTrafficCameraRequest()) {
          if (!getTrafficCameraRequest().isInitialized()) {
            
            return false;
          }
        }
        if (hasLocalSearchRequest()) {
          if (!getLocalSearchRequest().isInitialized()) {
            
            return false;
          }
        }
        if (hasParkingRequest()) {
          if (!getParkingRequest().isInitialized()) {
            
            return false;
          }
        }
        return true;
      }
      
      /**
       * Reads tags until the input ends, dispatching on the whole tag, which is the field number
       * shifted left three bits plus the wire type. A repeated string field replaces the earlier
       * value, while a repeated nested message merges into the earlier one.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of input, which ends this message.
            case 0:
              
              return this;
            // Unrecognized tags are skipped by parseUnknownField; it returns false on an end-group
            // tag, which also ends this message. Placing default first does not change which label
            // a tag matches.
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                
                return this;
              }
              break;
            }
            // 10 is field 1 with wire type 2. The sub-builder starts from any location already
            // read, so a second occurrence merges into it, and buildPartial keeps an incomplete
            // point for buildParsed's final check.
            case 10: {
              DataTypesProto.ScPoint.Builder subBuilder = DataTypesProto.ScPoint.newBuilder();
              if (hasRequestedLocation()) {
                subBuilder.mergeFrom(getRequestedLocation());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setRequestedLocation(subBuilder.buildPartial());
              break;
            }
            // 18 is field 2, length-delimited. The raw bytes are stored unchanged and decoded only
            // when a getter first asks for them.
            case 18: {
              bitField0_ |= 0x00000002;
              gcsUuid_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              region_ = input.readBytes();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              txnKey_ = input.readBytes();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              clientTypeId_ = input.readBytes();
              break;
            }
            // 98 is field 12 (12 << 3 | 2), handled with the same merge-on-repeat steps as field
            // 1.
            case 98: {
              TrafficCameraProto.TrafficCameraRequest.Builder subBuilder = TrafficCameraProto.TrafficCameraRequest.newBuilder();
              if (hasTrafficCameraRequest()) {
                subBuilder.mergeFrom(getTrafficCameraRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setTrafficCameraRequest(subBuilder.buildPartial());
              break;
            }
            // 106 is field 13 (13 << 3 | 2), again merging into any sub-request read earlier.
            case 106: {
              LocalSearchProto.LocalSearchRequest.Builder subBuilder = LocalSearchProto.LocalSearchRequest.newBuilder();
              if (hasLocalSearchRequest()) {
                subBuilder.mergeFrom(getLocalSearchRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setLocalSearchRequest(subBuilder.buildPartial());
              break;
            }
            // 138 is field 17 (17 << 3 | 2 = 136 + 2); being above 127, this tag takes two varint
            // bytes on the wire.
            case 138: {
              Parking.ParkingRequest.Builder subBuilder = Parking.ParkingRequest.newBuilder();
              if (hasParkingRequest()) {
                subBuilder.mergeFrom(getParkingRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setParkingRequest(subBuilder.buildPartial());
              break;
            }
          }
        }
      }
      
      /**
       * Same bit layout as the message's bitField0_, from 0x01 for requestedLocation to 0x80 for
       * parkingRequest.
       */
      private int bitField0_;
      
      /**
       * Starts as the point's default instance, so the getter returns a value even when the field
       * is unset.
       */
      private DataTypesProto.ScPoint requestedLocation_ = DataTypesProto.ScPoint.getDefaultInstance();
      public boolean hasRequestedLocation() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public DataTypesProto.ScPoint getRequestedLocation() {
        return requestedLocation_;
      }
      /**
       * Rejects null with NullPointerException before anything changes, so a failed call leaves
       * the builder as it was.
       */
      public Builder setRequestedLocation(DataTypesProto.ScPoint value) {
        if (value == null) {
          throw new NullPointerException();
        }
        requestedLocation_ = value;
        
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Calls build on the given builder, which throws if that point is incomplete, unlike the
       * stream path that uses buildPartial. Later changes to that builder do not reach this field,
       * since the built message is stored.
       */
      public Builder setRequestedLocation(
          DataTypesProto.ScPoint.Builder builderForValue) {
        requestedLocation_ = builderForValue.build();
        
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Merges only when a location is present and is not the default instance; otherwise value
       * replaces the field. For example, with the bit clear, merging point P stores P itself; with
       * a point Q set earlier, the result is Q overlaid by P's present fields.
       */
      public Builder mergeRequestedLocation(DataTypesProto.ScPoint value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            requestedLocation_ != DataTypesProto.ScPoint.getDefaultInstance()) {
          requestedLocation_ =
            DataTypesProto.ScPoint.newBuilder(requestedLocation_).mergeFrom(value).buildPartial();
        } else {
          requestedLocation_ = value;
        }
        
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Restores the default point and clears bit 0x01, so hasRequestedLocation returns false and
       * writeTo skips field 1.
       */
      public Builder clearRequestedLocation() {
        requestedLocation_ = DataTypesProto.ScPoint.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      
      /**
       * Holds a String from setGcsUuid, or the raw ByteString from parsing or setGcsUuidBytes.
       */
      private java.lang.Object gcsUuid_ = "";
      public boolean hasGcsUuid() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Decodes a ByteString and stores the String back whatever it held, so a later buildPartial
       * passes the String rather than the original bytes.
       */
      public String getGcsUuid() {
        java.lang.Object ref = gcsUuid_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          gcsUuid_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setGcsUuid(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        gcsUuid_ = value;
        
        return this;
      }
      /**
       * Resets to the default instance's value, read through its getter, and clears bit 0x02.
       */
      public Builder clearGcsUuid() {
        bitField0_ = (bitField0_ & ~0x00000002);
        gcsUuid_ = getDefaultInstance().getGcsUuid();
        
        return this;
      }
      /**
       * Stores raw bytes without decoding them; getGcsUuid decodes on first read.
       */
      void setGcsUuidBytes(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000002;
        gcsUuid_ = value;
        
      }
      
      private java.lang.Object region_ = "";
      public boolean hasRegion() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getRegion() {
        java.lang.Object ref = region_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          region_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Same contract as setGcsUuid: null throws NullPointerException before the bit or the value
       * changes.
       */
      public Builder setRegion(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        region_ = value;
        
        return this;
      }
      public Builder clearRegion() {
        bitField0_ = (bitField0_ & ~0x00000004);
        region_ = getDefaultInstance().getRegion();
        
        return this;
      }
      /**
       * Same byte-storing path as setGcsUuidBytes, for bit 0x04.
       */
      void setRegionBytes(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000004;
        region_ = value;
        
      }
      
      private java.lang.Object txnKey_ = "";
      public boolean hasTxnKey() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public String getTxnKey() {
        java.lang.Object ref = txnKey_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          txnKey_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Same contract as setGcsUuid, for txnKey and bit 0x08.
       */
      public Builder setTxnKey(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        txnKey_ = value;
        
        return this;
      }
      public Builder clearTxnKey() {
        bitField0_ = (bitField0_ & ~0x00000008);
        txnKey_ = getDefaultInstance().getTxnKey();
        
        return this;
      }
      void setTxnKeyBytes(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000008;
        txnKey_ = value;
        
      }
      
      private java.lang.Object clientTypeId_ = "";
      public boolean hasClientTypeId() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public String getClientTypeId() {
        java.lang.Object ref = clientTypeId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          clientTypeId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Same contract as setGcsUuid, for clientTypeId and bit 0x10.
       */
      public Builder setClientTypeId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        clientTypeId_ = value;
        
        return this;
      }
      public Builder clearClientTypeId() {
        bitField0_ = (bitField0_ & ~0x00000010);
        clientTypeId_ = getDefaultInstance().getClientTypeId();
        
        return this;
      }
      void setClientTypeIdBytes(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000010;
        clientTypeId_ = value;
        
      }
      
      /**
       * Starts as the sub-request's default instance; bit 0x20 tracks whether it is present.
       */
      private TrafficCameraProto.TrafficCameraRequest trafficCameraRequest_ = TrafficCameraProto.TrafficCameraRequest.getDefaultInstance();
      public boolean hasTrafficCameraRequest() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public TrafficCameraProto.TrafficCameraRequest getTrafficCameraRequest() {
        return trafficCameraRequest_;
      }
      public Builder setTrafficCameraRequest(TrafficCameraProto.TrafficCameraRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        trafficCameraRequest_ = value;
        
        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * Stores the result of build on the given builder, which throws if that sub-request is
       * incomplete.
       */
      public Builder setTrafficCameraRequest(
          TrafficCameraProto.TrafficCameraRequest.Builder builderForValue) {
        trafficCameraRequest_ = builderForValue.build();
        
        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * Merges into an existing non-default sub-request, otherwise stores value as it is; either
       * way bit 0x20 ends up set.
       */
      public Builder mergeTrafficCameraRequest(TrafficCameraProto.TrafficCameraRequest value) {
        if (((bitField0_ & 0x00000020) == 0x00000020) &&
            trafficCameraRequest_ != TrafficCameraProto.TrafficCameraRequest.getDefaultInstance()) {
          trafficCameraRequest_ =
            TrafficCameraProto.TrafficCameraRequest.newBuilder(trafficCameraRequest_).mergeFrom(value).buildPartial();
        } else {
          trafficCameraRequest_ = value;
        }
        
        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * Restores the default sub-request and clears bit 0x20.
       */
      public Builder clearTrafficCameraRequest() {
        trafficCameraRequest_ = TrafficCameraProto.TrafficCameraRequest.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }
      
      /**
       * Starts as the local search default instance; bit 0x40 tracks presence.
       */
      private LocalSearchProto.LocalSearchRequest localSearchRequest_ = LocalSearchProto.LocalSearchRequest.getDefaultInstance();
      public boolean hasLocalSearchRequest() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public LocalSearchProto.LocalSearchRequest getLocalSearchRequest() {
        return localSearchRequest_;
      }
      public Builder setLocalSearchRequest(LocalSearchProto.LocalSearchRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        localSearchRequest_ = value;
        
        bitField0_ |= 0x00000040;
        return this;
      }
      public Builder setLocalSearchRequest(
          LocalSearchProto.LocalSearchRequest.Builder builderForValue) {
        localSearchRequest_ = builderForValue.build();
        
        bitField0_ |= 0x00000040;
        return this;
      }
      /**
       * Same merge rule as mergeRequestedLocation: an overlay when a non-default value is present,
       * a plain replacement otherwise.
       */
      public Builder mergeLocalSearchRequest(LocalSearchProto.LocalSearchRequest value) {
        if (((bitField0_ & 0x00000040) == 0x00000040) &&
            localSearchRequest_ != LocalSearchProto.LocalSearchRequest.getDefaultInstance()) {
          localSearchRequest_ =
            LocalSearchProto.LocalSearchRequest.newBuilder(localSearchRequest_).mergeFrom(value).buildPartial();
        } else {
          localSearchRequest_ = value;
        }
        
        bitField0_ |= 0x00000040;
        return this;
      }
      public Builder clearLocalSearchRequest() {
        localSearchRequest_ = LocalSearchProto.LocalSearchRequest.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }
      
      /**
       * Starts as the parking default instance; bit 0x80 tracks presence.
       */
      private Parking.ParkingRequest parkingRequest_ = Parking.ParkingRequest.getDefaultInstance();
      public boolean hasParkingRequest() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public Parking.ParkingRequest getParkingRequest() {
        return parkingRequest_;
      }
      public Builder setParkingRequest(Parking.ParkingRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        parkingRequest_ = value;
        
        bitField0_ |= 0x00000080;
        return this;
      }
      public Builder setParkingRequest(
          Parking.ParkingRequest.Builder builderForValue) {
        parkingRequest_ = builderForValue.build();
        
        bitField0_ |= 0x00000080;
        return this;
      }
      /**
       * Same merge rule as the other nested fields, applied to bit 0x80.
       */
      public Builder mergeParkingRequest(Parking.ParkingRequest value) {
        if (((bitField0_ & 0x00000080) == 0x00000080) &&
            parkingRequest_ != Parking.ParkingRequest.getDefaultInstance()) {
          parkingRequest_ =
            Parking.ParkingRequest.newBuilder(parkingRequest_).mergeFrom(value).buildPartial();
        } else {
          parkingRequest_ = value;
        }
        
        bitField0_ |= 0x00000080;
        return this;
      }
      /**
       * Restores the default parking request and clears bit 0x80.
       */
      public Builder clearParkingRequest() {
        parkingRequest_ = Parking.ParkingRequest.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }
    }
    
    static {
      // Creates the default instance without a builder and fills it through initFields, leaving
      // its bitField0_ at 0; this runs during class initialization, before any getDefaultInstance
      // call can return.
      defaultInstance = new TwForwardingRequest(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Read-only view shared by TwForwardingResponse and its Builder; as with the request, has
   * methods report presence and getters return defaults for absent fields.
   */
  public interface TwForwardingResponseOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
    LocalSearchProto.LocalSearchResponse getLocalSearchResponse();
    
    Parking.ParkingResponse getParkingResponse();
    
    TrafficCameraProto.TrafficCameraResponse getTrafficCameraResponse();
    
    TwForwardingStatus getTwForwardingStatus();
    
    boolean hasLocalSearchResponse();
    
    boolean hasParkingResponse();
    
    boolean hasTrafficCameraResponse();
    
    boolean hasTwForwardingStatus();
  }
  
  /**
   * Built response message. Presence bits are 0x01 for the status, 0x02 for the traffic camera
   * response (field 12), 0x04 for local search (field 13) and 0x08 for parking (field 17).
   */
  public static final class TwForwardingResponse extends
      com.google.protobuf.GeneratedMessageLite
      implements TwForwardingResponseOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use TwForwardingResponse.newBuilder() to construct.
    private TwForwardingResponse(Builder builder) {
      super(builder);
    }
    /**
     * Used only by the static initializer below; fields stay null until initFields assigns them.
     */
    private TwForwardingResponse(boolean noInit) {}
    
    private static final TwForwardingResponse defaultInstance;
    public static TwForwardingResponse getDefaultInstance() {
      return defaultInstance;
    }
    
    public TwForwardingResponse getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private int bitField0_;
    
    public static final int TW_FORWARDING_STATUS_FIELD_NUMBER = 1;
    /**
     * Unset status reads as OK, the number 0 constant, so hasTwForwardingStatus is the only way to
     * tell an explicit OK from an absent status.
     */
    private TwForwardingStatus twForwardingStatus_;
    public boolean hasTwForwardingStatus() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public TwForwardingStatus getTwForwardingStatus() {
      return twForwardingStatus_;
    }
    
    public static final int TRAFFIC_CAMERA_RESPONSE_FIELD_NUMBER = 12;
    private TrafficCameraProto.TrafficCameraResponse trafficCameraResponse_;
    public boolean hasTrafficCameraResponse() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public TrafficCameraProto.TrafficCameraResponse getTrafficCameraResponse() {
      return trafficCameraResponse_;
    }
    
    public static final int LOCAL_SEARCH_RESPONSE_FIELD_NUMBER = 13;
    private LocalSearchProto.LocalSearchResponse localSearchResponse_;
    public boolean hasLocalSearchResponse() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public LocalSearchProto.LocalSearchResponse getLocalSearchResponse() {
      return localSearchResponse_;
    }
    
    public static final int PARKING_RESPONSE_FIELD_NUMBER = 17;
    private Parking.ParkingResponse parkingResponse_;
    public boolean hasParkingResponse() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public Parking.ParkingResponse getParkingResponse() {
      return parkingResponse_;
    }
    
    /**
     * Gives the default instance OK and empty nested responses without setting any presence bit.
     */
    private void initFields() {
      twForwardingStatus_ = TwForwardingStatus.OK;
      trafficCameraResponse_ =
          TrafficCameraProto.TrafficCameraResponse.getDefaultInstance();
      localSearchResponse_ =
          LocalSearchProto.LocalSearchResponse.getDefaultInstance();
      parkingResponse_ = Parking.ParkingResponse.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Cached the same way as the request's check; the status is not checked, only present nested
     * responses.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      if (hasTrafficCameraResponse()) {
        if (!getTrafficCameraResponse().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasLocalSearchResponse()) {
        if (!getLocalSearchResponse().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasParkingResponse()) {
        if (!getParkingResponse().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Caches this message's and nested sizes before writing, so writeMessage reuses them for
      // length prefixes.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Writes tag 8 (field 1, varint) and then the number; TAIWAN_ERROR, for instance, becomes
        // the two bytes 8 and 2.
        output.writeEnum(1, twForwardingStatus_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(12, trafficCameraResponse_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(13, localSearchResponse_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(17, parkingResponse_);
      }
    }
    
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      // Each of the three status numbers fits in one varint byte, so this adds 2 bytes whenever
      // the status is present.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, twForwardingStatus_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(12, trafficCameraResponse_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(13, localSearchResponse_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(17, parkingResponse_);
      }
      memoizedSerializedSize = size;
      return size;
    }
    
    @java.lang.Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Like the request's parse methods, each overload ends in buildParsed, turning an incomplete
     * nested response into InvalidProtocolBufferException.
     */
    public static TwForwardingResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static TwForwardingResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static TwForwardingResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static TwForwardingResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static TwForwardingResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static TwForwardingResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Returns null when the stream is already at its end, otherwise reads one length-prefixed
     * response.
     */
    public static TwForwardingResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static TwForwardingResponse parseDelimitedFrom(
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
    public static TwForwardingResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static TwForwardingResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(TwForwardingResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Mutable side of the response with the same life cycle as the request's Builder: fields and
     * bits move by reference into each message buildPartial creates.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          TwForwardingResponse, Builder>
        implements TwForwardingResponseOrBuilder {
      // Construct using TwForwardingResponse.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets the status to OK and the nested responses to their defaults, clearing all four
       * bits.
       */
      public Builder clear() {
        super.clear();
        twForwardingStatus_ = TwForwardingStatus.OK;
        bitField0_ = (bitField0_ & ~0x00000001);
        trafficCameraResponse_ =
            TrafficCameraProto.TrafficCameraResponse.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        localSearchResponse_ =
            LocalSearchProto.LocalSearchResponse.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000004);
        parkingResponse_ = Parking.ParkingResponse.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public TwForwardingResponse getDefaultInstanceForType() {
        return TwForwardingResponse.getDefaultInstance();
      }
      
      public TwForwardingResponse build() {
        TwForwardingResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Same check as build, with failure rethrown as InvalidProtocolBufferException for the parse
       * methods.
       */
      private TwForwardingResponse buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        TwForwardingResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      /**
       * Copies all four references and rebuilds bits 0x01 through 0x08; absent fields are copied
       * too but reported absent by the result.
       */
      public TwForwardingResponse buildPartial() {
        TwForwardingResponse result = new TwForwardingResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.twForwardingStatus_ = twForwardingStatus_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.trafficCameraResponse_ = trafficCameraResponse_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.localSearchResponse_ = localSearchResponse_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.parkingResponse_ = parkingResponse_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      /**
       * A present status overwrites this builder's; present nested responses merge through the
       * merge methods.
       */
      public Builder mergeFrom(TwForwardingResponse other) {
        if (other == TwForwardingResponse.getDefaultInstance()) return this;
        if (other.hasTwForwardingStatus()) {
          setTwForwardingStatus(other.getTwForwardingStatus());
        }
        if (other.hasTrafficCameraResponse()) {
          mergeTrafficCameraResponse(other.getTrafficCameraResponse());
        }
        if (other.hasLocalSearchResponse()) {
          mergeLocalSearchResponse(other.getLocalSearchResponse());
        }
        if (other.hasParkingResponse()) {
          mergeParkingResponse(other.getParkingResponse());
        }
        return this;
      }
      
      public final boolean isInitialized() {
        if (hasTrafficCameraResponse()) {
          if (!getTrafficCameraResponse().isInitialized()) {
            
            return false;
          }
        }
        if (hasLocalSearchResponse()) {
          if (!getLocalSearchResponse().isInitialized()) {
            
            return false;
          }
        }
        if (hasParkingResponse()) {
          if (!getParkingResponse().isInitialized()) {
            
            return false;
          }
        }
        return true;
      }
      
      /**
       * Same loop as the request parser: tag 0 or an end-group tag ends the message, unknown tags
       * are skipped, and repeated nested responses merge.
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
            // 8 is field 1 as a varint (1 << 3 | 0). A number valueOf does not know, such as 5,
            // yields null, so the bit and the current status stay as they were and the number is
            // dropped.
            case 8: {
              int rawValue = input.readEnum();
              TwForwardingStatus value = TwForwardingStatus.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000001;
                twForwardingStatus_ = value;
              }
              break;
            }
            // 98 is field 12; the sub-builder starts from any response already read so repeats
            // merge.
            case 98: {
              TrafficCameraProto.TrafficCameraResponse.Builder subBuilder = TrafficCameraProto.TrafficCameraResponse.newBuilder();
              if (hasTrafficCameraResponse()) {
                subBuilder.mergeFrom(getTrafficCameraResponse());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setTrafficCameraResponse(subBuilder.buildPartial());
              break;
            }
            case 106: {
              LocalSearchProto.LocalSearchResponse.Builder subBuilder = LocalSearchProto.LocalSearchResponse.newBuilder();
              if (hasLocalSearchResponse()) {
                subBuilder.mergeFrom(getLocalSearchResponse());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setLocalSearchResponse(subBuilder.buildPartial());
              break;
            }
            // 138 is field 17, a two-byte tag; handled like field 12.
            case 138: {
              Parking.ParkingResponse.Builder subBuilder = Parking.ParkingResponse.newBuilder();
              if (hasParkingResponse()) {
                subBuilder.mergeFrom(getParkingResponse());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setParkingResponse(subBuilder.buildPartial());
              break;
            }
          }
        }
      }
      
      private int bitField0_;
      
      /**
       * Starts at OK with bit 0x01 clear, matching the default instance.
       */
      private TwForwardingStatus twForwardingStatus_ = TwForwardingStatus.OK;
      public boolean hasTwForwardingStatus() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public TwForwardingStatus getTwForwardingStatus() {
        return twForwardingStatus_;
      }
      /**
       * Rejects null with NullPointerException before the bit or the value changes.
       */
      public Builder setTwForwardingStatus(TwForwardingStatus value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        twForwardingStatus_ = value;
        
        return this;
      }
      /**
       * Clears bit 0x01 and puts back OK, so the getter still returns a constant and never null.
       */
      public Builder clearTwForwardingStatus() {
        bitField0_ = (bitField0_ & ~0x00000001);
        twForwardingStatus_ = TwForwardingStatus.OK;
        
        return this;
      }
      
      /**
       * Starts as the traffic camera response default instance; bit 0x02 tracks presence.
       */
      private TrafficCameraProto.TrafficCameraResponse trafficCameraResponse_ = TrafficCameraProto.TrafficCameraResponse.getDefaultInstance();
      public boolean hasTrafficCameraResponse() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public TrafficCameraProto.TrafficCameraResponse getTrafficCameraResponse() {
        return trafficCameraResponse_;
      }
      public Builder setTrafficCameraResponse(TrafficCameraProto.TrafficCameraResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        trafficCameraResponse_ = value;
        
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Stores the built value, so an incomplete sub-response makes build on the given builder
       * throw here.
       */
      public Builder setTrafficCameraResponse(
          TrafficCameraProto.TrafficCameraResponse.Builder builderForValue) {
        trafficCameraResponse_ = builderForValue.build();
        
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Overlays value onto a present non-default response; otherwise stores value directly, then
       * sets bit 0x02.
       */
      public Builder mergeTrafficCameraResponse(TrafficCameraProto.TrafficCameraResponse value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            trafficCameraResponse_ != TrafficCameraProto.TrafficCameraResponse.getDefaultInstance()) {
          trafficCameraResponse_ =
            TrafficCameraProto.TrafficCameraResponse.newBuilder(trafficCameraResponse_).mergeFrom(value).buildPartial();
        } else {
          trafficCameraResponse_ = value;
        }
        
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearTrafficCameraResponse() {
        trafficCameraResponse_ = TrafficCameraProto.TrafficCameraResponse.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      
      private LocalSearchProto.LocalSearchResponse localSearchResponse_ = LocalSearchProto.LocalSearchResponse.getDefaultInstance();
      public boolean hasLocalSearchResponse() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public LocalSearchProto.LocalSearchResponse getLocalSearchResponse() {
        return localSearchResponse_;
      }
      /**
       * Null throws NullPointerException before anything changes; on success bit 0x04 is set.
       */
      public Builder setLocalSearchResponse(LocalSearchProto.LocalSearchResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        localSearchResponse_ = value;
        
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder setLocalSearchResponse(
          LocalSearchProto.LocalSearchResponse.Builder builderForValue) {
        localSearchResponse_ = builderForValue.build();
        
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Same merge rule, for the local search response and bit 0x04.
       */
      public Builder mergeLocalSearchResponse(LocalSearchProto.LocalSearchResponse value) {
        if (((bitField0_ & 0x00000004) == 0x00000004) &&
            localSearchResponse_ != LocalSearchProto.LocalSearchResponse.getDefaultInstance()) {
          localSearchResponse_ =
            LocalSearchProto.LocalSearchResponse.newBuilder(localSearchResponse_).mergeFrom(value).buildPartial();
        } else {
          localSearchResponse_ = value;
        }
        
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder clearLocalSearchResponse() {
        localSearchResponse_ = LocalSearchProto.LocalSearchResponse.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      
      private Parking.ParkingResponse parkingResponse_ = Parking.ParkingResponse.getDefaultInstance();
      public boolean hasParkingResponse() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public Parking.ParkingResponse getParkingResponse() {
        return parkingResponse_;
      }
      /**
       * Null throws NullPointerException before anything changes; on success bit 0x08 is set.
       */
      public Builder setParkingResponse(Parking.ParkingResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        parkingResponse_ = value;
        
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder setParkingResponse(
          Parking.ParkingResponse.Builder builderForValue) {
        parkingResponse_ = builderForValue.build();
        
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Same merge rule, for the parking response and bit 0x08.
       */
      public Builder mergeParkingResponse(Parking.ParkingResponse value) {
        if (((bitField0_ & 0x00000008) == 0x00000008) &&
            parkingResponse_ != Parking.ParkingResponse.getDefaultInstance()) {
          parkingResponse_ =
            Parking.ParkingResponse.newBuilder(parkingResponse_).mergeFrom(value).buildPartial();
        } else {
          parkingResponse_ = value;
        }
        
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Restores the default parking response and clears bit 0x08.
       */
      public Builder clearParkingResponse() {
        parkingResponse_ = Parking.ParkingResponse.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
    }
    
    static {
      // Builds the shared empty response without a builder; initFields supplies OK and empty
      // nested responses with no bits set.
      defaultInstance = new TwForwardingResponse(true);
      defaultInstance.initFields();
    }
  }
}
