/*
 * Defines protobuf-lite wire types for one request/response exchange: a TransactionRequest
 * carrying identity fields, a list of service requests, a context and a timeout, and a
 * TransactionResponse carrying a TransactionStatus, a timestamp, a list of service responses and a
 * request id. Each message's fields are fixed once it is built, apart from internal caches. A
 * nested Builder collects fields and records which optional ones were set in its own bit mask, and
 * buildPartial remaps those bits onto the message's mask. Parsing goes from the static parseFrom
 * methods through Builder.mergeFrom(CodedInputStream), which reads tag by tag, and then through
 * buildParsed, which checks the nested messages. Serializing goes through writeTo, which emits set
 * optional fields and every list element in field-number order.
 */
package com.garmin.proto.generated;

/**
 * Outer holder type; the private constructor blocks instances, so the class only groups the two
 * message types and the status enum.
 */
public final class TransactionProto {
  private TransactionProto() {}
  /**
   * No extensions are declared in this holder, so the registry passed in is left as it was.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read-only accessor contract shared by TransactionResponse and its Builder, so code that only
   * reads fields can accept either a built message or a builder in progress.
   */
  public interface TransactionResponseOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    // optional TransactionStatus transaction_status = 1;
    boolean hasTransactionStatus();
    TransactionStatus getTransactionStatus();

    // optional uint64 timestamp_ms_epoch = 2;
    boolean hasTimestampMsEpoch();
    long getTimestampMsEpoch();

    // repeated ServiceResponse service_response = 3;
    java.util.List<ResponseTypesProto.ServiceResponse> 
        getServiceResponseList();
    ResponseTypesProto.ServiceResponse getServiceResponse(int index);
    int getServiceResponseCount();

    // optional uint64 request_id = 4;
    boolean hasRequestId();
    long getRequestId();
  }
  /**
   * Built response message. Instances come from the Builder or the static parse methods. Their
   * fields are assigned in Builder.buildPartial and afterwards only the memo fields change.
   */
  public static final class TransactionResponse extends
      com.google.protobuf.GeneratedMessageLite
      implements TransactionResponseOrBuilder {
    // Use TransactionResponse.newBuilder() to construct.
    private TransactionResponse(Builder builder) {
      super(builder);
    }
    /**
     * Constructor used by the static block at the end of the class to make the default instance,
     * whose fields are then filled by initFields instead of by a builder.
     */
    private TransactionResponse(boolean noInit) {}
    
    /**
     * Shared empty message. Builder.mergeFrom compares against it by identity and returns early,
     * so merging the default instance costs nothing.
     */
    private static final TransactionResponse defaultInstance;
    public static TransactionResponse getDefaultInstance() {
      return defaultInstance;
    }
    
    public TransactionResponse getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Presence mask of the built message: 0x1 status, 0x2 timestamp, 0x4 request id. The list has
     * no bit; it counts as present when non-empty. The Builder uses a different layout, and
     * buildPartial translates between the two.
     */
    private int bitField0_;
    // optional TransactionStatus transaction_status = 1;
    public static final int TRANSACTION_STATUS_FIELD_NUMBER = 1;
    /**
     * Holds OK when the field was never set, so getTransactionStatus cannot tell an unset status
     * from an explicit OK; hasTransactionStatus can.
     */
    private TransactionStatus transactionStatus_;
    public boolean hasTransactionStatus() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public TransactionStatus getTransactionStatus() {
      return transactionStatus_;
    }
    
    // optional uint64 timestamp_ms_epoch = 2;
    public static final int TIMESTAMP_MS_EPOCH_FIELD_NUMBER = 2;
    /**
     * A uint64 kept in a signed long, so a wire value of 2^63 or more reads back negative.
     */
    private long timestampMsEpoch_;
    public boolean hasTimestampMsEpoch() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getTimestampMsEpoch() {
      return timestampMsEpoch_;
    }
    
    // repeated ServiceResponse service_response = 3;
    public static final int SERVICE_RESPONSE_FIELD_NUMBER = 3;
    /**
     * Set by buildPartial to either the shared empty list, an unmodifiable wrapper, or another
     * built message's list adopted by mergeFrom. In each case it is read-only here.
     */
    private java.util.List<ResponseTypesProto.ServiceResponse> serviceResponse_;
    /**
     * Returns the internal list without copying. It is read-only because of how buildPartial and
     * mergeFrom assign it.
     */
    public java.util.List<ResponseTypesProto.ServiceResponse> getServiceResponseList() {
      return serviceResponse_;
    }
    /**
     * Same list object, typed through the read interface so callers can handle elements as
     * ServiceResponseOrBuilder.
     */
    public java.util.List<? extends ResponseTypesProto.ServiceResponseOrBuilder> 
        getServiceResponseOrBuilderList() {
      return serviceResponse_;
    }
    public int getServiceResponseCount() {
      return serviceResponse_.size();
    }
    /**
     * An index outside 0..count-1 throws IndexOutOfBoundsException from the underlying list.
     */
    public ResponseTypesProto.ServiceResponse getServiceResponse(int index) {
      return serviceResponse_.get(index);
    }
    public ResponseTypesProto.ServiceResponseOrBuilder getServiceResponseOrBuilder(
        int index) {
      return serviceResponse_.get(index);
    }
    
    // optional uint64 request_id = 4;
    public static final int REQUEST_ID_FIELD_NUMBER = 4;
    private long requestId_;
    public boolean hasRequestId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public long getRequestId() {
      return requestId_;
    }
    
    /**
     * Fills defaults only for the default instance. Messages made by the Builder get every field
     * from buildPartial instead.
     */
    private void initFields() {
      transactionStatus_ = TransactionStatus.OK;
      timestampMsEpoch_ = 0L;
      serviceResponse_ = java.util.Collections.emptyList();
      requestId_ = 0L;
    }
    /**
     * Tri-state memo: -1 means not yet checked, 0 false, 1 true. The answer can be cached because
     * the nested list no longer changes after build.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      // Only nested service responses can make this message uninitialized. The first one that
      // fails stops the scan and the false result is cached.
      for (int i = 0; i < getServiceResponseCount(); i++) {
        if (!getServiceResponse(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fills the memoized sizes before any bytes are written, so the length prefixes that
      // writeMessage needs for nested messages come from cached values.
      getSerializedSize();
      // An optional field is written only when its presence bit is set, so an explicitly set OK is
      // written while an unset status is left out entirely.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, transactionStatus_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt64(2, timestampMsEpoch_);
      }
      // Each element becomes its own field-3 entry in list order. An empty list writes nothing.
      for (int i = 0; i < serviceResponse_.size(); i++) {
        output.writeMessage(3, serviceResponse_.get(i));
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt64(4, requestId_);
      }
    }
    
    /**
     * -1 marks the size as not yet computed. Once computed it is reused, since the fields do not
     * change after build.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      // Enum size is one tag byte plus the varint of the number. For example,
      // AUTHENTICATION_FAILURE (number 1) on field 1 costs 1 + 1 = 2 bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, transactionStatus_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt64Size(2, timestampMsEpoch_);
      }
      // computeMessageSize counts the tag, the length varint and the nested size. A nested
      // response of 5 bytes adds 1 + 1 + 5 = 7 bytes.
      for (int i = 0; i < serviceResponse_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, serviceResponse_.get(i));
      }
      // A uint64 takes 1 to 10 varint bytes after the tag. For example, request id 300 needs a
      // two-byte varint, so 1 + 2 = 3 bytes.
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt64Size(4, requestId_);
      }
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    /**
     * Java serialization is routed through the superclass's writeReplace rather than writing this
     * object's fields directly.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace() throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Every parseFrom overload follows one path: a fresh builder, mergeFrom on the input, then
     * buildParsed. They differ only in input type and in whether an extension registry is passed.
     * Malformed bytes or an uninitialized nested message end in an exception, never a partial
     * result.
     */
    public static TransactionResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static TransactionResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static TransactionResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static TransactionResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static TransactionResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static TransactionResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes. It returns null when the
     * stream is already at its end before a prefix, which lets a read loop stop on null instead of
     * catching an exception.
     */
    public static TransactionResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static TransactionResponse parseDelimitedFrom(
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
    public static TransactionResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static TransactionResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * newBuilder(prototype) and toBuilder start from an empty builder and merge in the prototype's
     * set fields and list.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(TransactionResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Mutable builder with its own field copies and its own presence mask. Setters return this for
     * chaining, and nothing checks nested messages until build or buildParsed.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          TransactionResponse, Builder>
          implements TransactionResponseOrBuilder {
      // Construct using TransactionProto.TransactionResponse.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets each field and clears its bit. In the builder mask, 0x4 is the list's private-copy
       * flag and 0x8 is the request id, which is why clearing the list clears 0x4.
       */
      public Builder clear() {
        super.clear();
        transactionStatus_ = TransactionStatus.OK;
        bitField0_ = (bitField0_ & ~0x00000001);
        timestampMsEpoch_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        serviceResponse_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        requestId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      
      /**
       * Goes through buildPartial, which freezes this builder's list. The clone adopts that
       * read-only list, so the two builders share it until either copies it on its next edit.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public TransactionResponse getDefaultInstanceForType() {
        return TransactionResponse.getDefaultInstance();
      }
      
      /**
       * Throws the unchecked UninitializedMessageException when a nested response is
       * uninitialized. Use buildPartial to skip the check.
       */
      public TransactionResponse build() {
        TransactionResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Same check as build, but converted to InvalidProtocolBufferException so the parse methods
       * report bad nested data as a parse error.
       */
      private TransactionResponse buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        TransactionResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      /**
       * Remaps presence bits from builder to message: 0x1 to 0x1, 0x2 to 0x2, 0x8 to 0x4. The
       * builder's 0x4 list flag is not carried over. For example, a builder mask of 0x0F becomes a
       * message mask of 0x07.
       */
      public TransactionResponse buildPartial() {
        TransactionResponse result = new TransactionResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Values are copied whether set or not, so an unset status reaches the message as the
        // builder's default OK with its bit clear.
        result.transactionStatus_ = transactionStatus_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.timestampMsEpoch_ = timestampMsEpoch_;
        // Wraps the list read-only and drops the private-copy flag before sharing it with the
        // result. A later edit on this builder then copies first and cannot alter the built
        // message.
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          serviceResponse_ = java.util.Collections.unmodifiableList(serviceResponse_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.serviceResponse_ = serviceResponse_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000004;
        }
        result.requestId_ = requestId_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      /**
       * Fields set in other overwrite this builder's values and lists are concatenated. Unset
       * fields in other leave this builder unchanged.
       */
      public Builder mergeFrom(TransactionResponse other) {
        if (other == TransactionResponse.getDefaultInstance()) return this;
        if (other.hasTransactionStatus()) {
          setTransactionStatus(other.getTransactionStatus());
        }
        if (other.hasTimestampMsEpoch()) {
          setTimestampMsEpoch(other.getTimestampMsEpoch());
        }
        // If this list is empty, other's read-only list is adopted without a copy and the
        // private-copy flag is cleared, so the next add copies it. Otherwise other's elements are
        // appended, so a builder holding [a] merged with [b, c] ends with [a, b, c].
        if (!other.serviceResponse_.isEmpty()) {
          if (serviceResponse_.isEmpty()) {
            serviceResponse_ = other.serviceResponse_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureServiceResponseIsMutable();
            serviceResponse_.addAll(other.serviceResponse_);
          }
          
        }
        if (other.hasRequestId()) {
          setRequestId(other.getRequestId());
        }
        return this;
      }
      
      /**
       * Not memoized, because builder contents can still change between calls.
       */
      public final boolean isInitialized() {
        for (int i = 0; i < getServiceResponseCount(); i++) {
          if (!getServiceResponse(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }
      
      /**
       * Reads tags until readTag returns 0 or parseUnknownField reports an end-group tag. A tag is
       * field number shifted left 3, ORed with the wire type. Each scalar field seen again
       * overwrites the earlier value, and each list entry appends.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // A tag of 0 means the input is exhausted, which ends a normal parse.
            case 0:
              
              return this;
            // Although listed before the numbered cases, this default branch runs only for tags
            // not matched below. It skips fields this message does not declare, and returns when
            // parseUnknownField reports an end-group tag.
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                
                return this;
              }
              break;
            }
            // Tag 8 is field 1 with varint type (1<<3 | 0). A number with no matching constant,
            // such as 5, makes valueOf return null, and the value is dropped with the field and
            // bit unchanged.
            case 8: {
              int rawValue = input.readEnum();
              TransactionStatus value = TransactionStatus.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000001;
                transactionStatus_ = value;
              }
              break;
            }
            // Tag 16 is field 2 with varint type (2<<3 | 0).
            case 16: {
              bitField0_ |= 0x00000002;
              timestampMsEpoch_ = input.readUInt64();
              break;
            }
            // Tag 26 is field 3, length-delimited (3<<3 | 2). Each occurrence appends one element.
            // buildPartial skips nested checks here, and buildParsed catches uninitialized
            // elements afterwards.
            case 26: {
              ResponseTypesProto.ServiceResponse.Builder subBuilder = ResponseTypesProto.ServiceResponse.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addServiceResponse(subBuilder.buildPartial());
              break;
            }
            // Tag 32 is field 4 with varint type (4<<3 | 0). The builder records the request id
            // under bit 0x8, not 0x4.
            case 32: {
              bitField0_ |= 0x00000008;
              requestId_ = input.readUInt64();
              break;
            }
          }
        }
      }
      
      /**
       * Builder presence mask: 0x1 status, 0x2 timestamp, 0x4 list is a private mutable copy, 0x8
       * request id.
       */
      private int bitField0_;
      
      // optional TransactionStatus transaction_status = 1;
      private TransactionStatus transactionStatus_ = TransactionStatus.OK;
      public boolean hasTransactionStatus() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public TransactionStatus getTransactionStatus() {
        return transactionStatus_;
      }
      /**
       * Null is rejected with NullPointerException. To unset the field, use
       * clearTransactionStatus, which restores OK and clears the bit.
       */
      public Builder setTransactionStatus(TransactionStatus value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        transactionStatus_ = value;
        
        return this;
      }
      public Builder clearTransactionStatus() {
        bitField0_ = (bitField0_ & ~0x00000001);
        transactionStatus_ = TransactionStatus.OK;
        
        return this;
      }
      
      // optional uint64 timestamp_ms_epoch = 2;
      private long timestampMsEpoch_ ;
      public boolean hasTimestampMsEpoch() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getTimestampMsEpoch() {
        return timestampMsEpoch_;
      }
      public Builder setTimestampMsEpoch(long value) {
        bitField0_ |= 0x00000002;
        timestampMsEpoch_ = value;
        
        return this;
      }
      public Builder clearTimestampMsEpoch() {
        bitField0_ = (bitField0_ & ~0x00000002);
        timestampMsEpoch_ = 0L;
        
        return this;
      }
      
      // repeated ServiceResponse service_response = 3;
      private java.util.List<ResponseTypesProto.ServiceResponse> serviceResponse_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write guard. The list may be the shared empty list or a read-only list shared with
       * a built message, so it is copied into an ArrayList once, and bit 0x4 then marks it as this
       * builder's own.
       */
      private void ensureServiceResponseIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          serviceResponse_ = new java.util.ArrayList<ResponseTypesProto.ServiceResponse>(serviceResponse_);
          bitField0_ |= 0x00000004;
         }
      }
      public java.util.List<ResponseTypesProto.ServiceResponse> getServiceResponseList() {
        // Wraps whichever list object the field holds right now. Once a copy-on-write replaces
        // that object, an earlier view stops following the builder.
        return java.util.Collections.unmodifiableList(serviceResponse_);
      }
      public int getServiceResponseCount() {
        return serviceResponse_.size();
      }
      public ResponseTypesProto.ServiceResponse getServiceResponse(int index) {
        return serviceResponse_.get(index);
      }
      /**
       * Replaces an existing element. The index must already exist, or the list throws
       * IndexOutOfBoundsException.
       */
      public Builder setServiceResponse(
          int index, ResponseTypesProto.ServiceResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureServiceResponseIsMutable();
        serviceResponse_.set(index, value);
        
        return this;
      }
      public Builder setServiceResponse(
          int index, ResponseTypesProto.ServiceResponse.Builder builderForValue) {
        // Calls build on the element builder, so an uninitialized nested response throws here
        // instead of at this builder's build.
        ensureServiceResponseIsMutable();
        serviceResponse_.set(index, builderForValue.build());
        
        return this;
      }
      /**
       * Appends at the end. Null is rejected before the list is touched, so a failed call leaves
       * the builder unchanged.
       */
      public Builder addServiceResponse(ResponseTypesProto.ServiceResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureServiceResponseIsMutable();
        serviceResponse_.add(value);
        
        return this;
      }
      public Builder addServiceResponse(
          int index, ResponseTypesProto.ServiceResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureServiceResponseIsMutable();
        // Inserts at index and shifts later elements right. An index greater than the current
        // count throws from ArrayList.
        serviceResponse_.add(index, value);
        
        return this;
      }
      public Builder addServiceResponse(
          ResponseTypesProto.ServiceResponse.Builder builderForValue) {
        ensureServiceResponseIsMutable();
        serviceResponse_.add(builderForValue.build());
        
        return this;
      }
      public Builder addServiceResponse(
          int index, ResponseTypesProto.ServiceResponse.Builder builderForValue) {
        ensureServiceResponseIsMutable();
        serviceResponse_.add(index, builderForValue.build());
        
        return this;
      }
      /**
       * Makes the list private first, then lets the library's addAll helper append each value in
       * iteration order.
       */
      public Builder addAllServiceResponse(
          java.lang.Iterable<? extends ResponseTypesProto.ServiceResponse> values) {
        ensureServiceResponseIsMutable();
        super.addAll(values, serviceResponse_);
        
        return this;
      }
      public Builder clearServiceResponse() {
        // Swaps in the shared empty list instead of clearing in place, so a list still shared with
        // a built message is never emptied.
        serviceResponse_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        
        return this;
      }
      public Builder removeServiceResponse(int index) {
        // Removes the element at index and shifts later ones left. The list is made private first
        // so a built message's list stays intact.
        ensureServiceResponseIsMutable();
        serviceResponse_.remove(index);
        
        return this;
      }
      
      // optional uint64 request_id = 4;
      private long requestId_ ;
      public boolean hasRequestId() {
        // Checks builder bit 0x8, which buildPartial maps to message bit 0x4.
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public long getRequestId() {
        return requestId_;
      }
      public Builder setRequestId(long value) {
        bitField0_ |= 0x00000008;
        requestId_ = value;
        
        return this;
      }
      public Builder clearRequestId() {
        bitField0_ = (bitField0_ & ~0x00000008);
        requestId_ = 0L;
        
        return this;
      }
    }
    
    static {
      // Builds the shared default instance once, when the class loads, without a builder.
      defaultInstance = new TransactionResponse(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Read-only accessor contract shared by TransactionRequest and its Builder.
   */
  public interface TransactionRequestOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    // optional string transaction_key = 1;
    boolean hasTransactionKey();
    String getTransactionKey();

    // optional uint32 client_type_id = 2;
    boolean hasClientTypeId();
    int getClientTypeId();

    // optional string app_version = 3;
    boolean hasAppVersion();
    String getAppVersion();

    // optional uint32 transaction_count = 4;
    boolean hasTransactionCount();
    int getTransactionCount();

    // optional uint64 field 5
    boolean hasGarminId();
    long getGarminId();

    // repeated ServiceRequest service_request = 7;
    java.util.List<RequestTypesProto.ServiceRequest> 
        getServiceRequestList();
    RequestTypesProto.ServiceRequest getServiceRequest(int index);
    int getServiceRequestCount();

    // optional TransactionContext transaction_context = 8;
    boolean hasTransactionContext();
    RequestTypesProto.TransactionContext getTransactionContext();

    // optional uint32 transaction_timeout = 9;
    boolean hasTransactionTimeout();
    int getTransactionTimeout();
  }
  /**
   * Built request message. Strings are held as either String or ByteString and converted lazily on
   * first access.
   */
  public static final class TransactionRequest extends
      com.google.protobuf.GeneratedMessageLite
      implements TransactionRequestOrBuilder {
    // Use TransactionRequest.newBuilder() to construct.
    private TransactionRequest(Builder builder) {
      super(builder);
    }
    private TransactionRequest(boolean noInit) {}
    
    private static final TransactionRequest defaultInstance;
    public static TransactionRequest getDefaultInstance() {
      return defaultInstance;
    }
    
    public TransactionRequest getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Presence mask of the built message: 0x1 key, 0x2 client type, 0x4 app version, 0x8 count,
     * 0x10 field 5, 0x20 context, 0x40 timeout. The list has no bit.
     */
    private int bitField0_;
    // optional string transaction_key = 1;
    public static final int TRANSACTION_KEY_FIELD_NUMBER = 1;
    /**
     * Holds a String when set from code and a raw ByteString when parsed. The getters below
     * convert between the two forms and cache the result.
     */
    private java.lang.Object transactionKey_;
    public boolean hasTransactionKey() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Decodes stored bytes as UTF-8 and caches the String only when the bytes are valid UTF-8. For
     * invalid input the original bytes stay in place for re-serialization, while each call returns
     * freshly decoded text with replacement characters.
     */
    public String getTransactionKey() {
      java.lang.Object ref = transactionKey_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          transactionKey_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a held String as UTF-8 and caches the ByteString back into the field, so the field
     * can switch form. Both getters accept either form.
     */
    private com.google.protobuf.ByteString getTransactionKeyBytes() {
      java.lang.Object ref = transactionKey_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        transactionKey_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional uint32 client_type_id = 2;
    public static final int CLIENT_TYPE_ID_FIELD_NUMBER = 2;
    /**
     * A uint32 kept in a Java int, so a wire value above 2^31-1 reads back negative. For example,
     * 4294967295 becomes -1.
     */
    private int clientTypeId_;
    public boolean hasClientTypeId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getClientTypeId() {
      return clientTypeId_;
    }
    
    // optional string app_version = 3;
    public static final int APP_VERSION_FIELD_NUMBER = 3;
    /**
     * Same String-or-ByteString storage and caching as transactionKey_.
     */
    private java.lang.Object appVersion_;
    public boolean hasAppVersion() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getAppVersion() {
      java.lang.Object ref = appVersion_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          appVersion_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getAppVersionBytes() {
      java.lang.Object ref = appVersion_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        appVersion_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional uint32 transaction_count = 4;
    public static final int TRANSACTION_COUNT_FIELD_NUMBER = 4;
    private int transactionCount_;
    public boolean hasTransactionCount() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getTransactionCount() {
      return transactionCount_;
    }
    
    // optional uint64 field 5
    public static final int GARMIN_ID_FIELD_NUMBER = 5;
    /**
     * uint64 stored in a signed long; values of 2^63 or more read back negative.
     */
    private long garminId_;
    public boolean hasGarminId() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public long getGarminId() {
      return garminId_;
    }
    
    // repeated ServiceRequest service_request = 7;
    public static final int SERVICE_REQUEST_FIELD_NUMBER = 7;
    /**
     * Read-only list assigned by buildPartial or adopted from another built message, as on the
     * response side.
     */
    private java.util.List<RequestTypesProto.ServiceRequest> serviceRequest_;
    public java.util.List<RequestTypesProto.ServiceRequest> getServiceRequestList() {
      return serviceRequest_;
    }
    public java.util.List<? extends RequestTypesProto.ServiceRequestOrBuilder> 
        getServiceRequestOrBuilderList() {
      return serviceRequest_;
    }
    public int getServiceRequestCount() {
      return serviceRequest_.size();
    }
    public RequestTypesProto.ServiceRequest getServiceRequest(int index) {
      return serviceRequest_.get(index);
    }
    public RequestTypesProto.ServiceRequestOrBuilder getServiceRequestOrBuilder(
        int index) {
      return serviceRequest_.get(index);
    }
    
    // optional TransactionContext transaction_context = 8;
    public static final int TRANSACTION_CONTEXT_FIELD_NUMBER = 8;
    /**
     * Holds the context default instance when unset, so unset reads return an empty context rather
     * than null.
     */
    private RequestTypesProto.TransactionContext transactionContext_;
    public boolean hasTransactionContext() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public RequestTypesProto.TransactionContext getTransactionContext() {
      return transactionContext_;
    }
    
    // optional uint32 transaction_timeout = 9;
    public static final int TRANSACTION_TIMEOUT_FIELD_NUMBER = 9;
    private int transactionTimeout_;
    public boolean hasTransactionTimeout() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public int getTransactionTimeout() {
      return transactionTimeout_;
    }
    
    /**
     * Defaults for the default instance only; built messages take every value from the builder.
     */
    private void initFields() {
      transactionKey_ = "";
      clientTypeId_ = 0;
      appVersion_ = "";
      transactionCount_ = 0;
      garminId_ = 0L;
      serviceRequest_ = java.util.Collections.emptyList();
      transactionContext_ = RequestTypesProto.TransactionContext.getDefaultInstance();
      transactionTimeout_ = 0;
    }
    /**
     * Same tri-state memo as the response: -1 unknown, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      for (int i = 0; i < getServiceRequestCount(); i++) {
        if (!getServiceRequest(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      // The context is checked only when present, since an unset context holds the default
      // instance.
      if (hasTransactionContext()) {
        if (!getTransactionContext().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Caches all sizes first so nested length prefixes are ready before writing.
      getSerializedSize();
      // Strings are written through the bytes getters, which cache the encoded form, so repeated
      // writes skip re-encoding.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getTransactionKeyBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, clientTypeId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getAppVersionBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(4, transactionCount_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeUInt64(5, garminId_);
      }
      // List elements go out as separate field-7 entries between field 5 and field 8, keeping
      // field-number order.
      for (int i = 0; i < serviceRequest_.size(); i++) {
        output.writeMessage(7, serviceRequest_.get(i));
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeMessage(8, transactionContext_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeUInt32(9, transactionTimeout_);
      }
    }
    
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      // A string field costs a tag byte, a length varint and the UTF-8 bytes. For example, a
      // 3-byte key gives 1 + 1 + 3 = 5 bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getTransactionKeyBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(2, clientTypeId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getAppVersionBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(4, transactionCount_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt64Size(5, garminId_);
      }
      // Each element adds its tag, length prefix and nested size, exactly as writeTo emits them.
      for (int i = 0; i < serviceRequest_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, serviceRequest_.get(i));
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(8, transactionContext_);
      }
      // For example, a timeout of 30000 needs a three-byte varint, so 1 + 3 = 4 bytes.
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(9, transactionTimeout_);
      }
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace() throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Same parse path as the response: a fresh builder, mergeFrom, then buildParsed, which turns
     * uninitialized nested data into InvalidProtocolBufferException.
     */
    public static TransactionRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static TransactionRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static TransactionRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static TransactionRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static TransactionRequest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static TransactionRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Returns null when the stream is at its end before a length prefix; otherwise it reads one
     * length-prefixed message.
     */
    public static TransactionRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static TransactionRequest parseDelimitedFrom(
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
    public static TransactionRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static TransactionRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype's set fields and list into a fresh builder through mergeFrom.
     */
    public static Builder newBuilder(TransactionRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Mutable builder for TransactionRequest. Its mask has an extra list flag, so the bits from
     * 0x20 up differ from the message's.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          TransactionRequest, Builder>
          implements TransactionRequestOrBuilder {
      // Construct using TransactionProto.TransactionRequest.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets every field. In the builder mask, 0x20 is the list's private-copy flag, 0x40 the
       * context and 0x80 the timeout.
       */
      public Builder clear() {
        super.clear();
        transactionKey_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        clientTypeId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        appVersion_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        transactionCount_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        garminId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000010);
        serviceRequest_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000020);
        transactionContext_ = RequestTypesProto.TransactionContext.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000040);
        transactionTimeout_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }
      
      public Builder clone() {
        // Freezes this builder's list through buildPartial and hands the snapshot to a new
        // builder. Both then share the list until one copies it.
        return create().mergeFrom(buildPartial());
      }
      
      public TransactionRequest getDefaultInstanceForType() {
        return TransactionRequest.getDefaultInstance();
      }
      
      /**
       * Throws the unchecked UninitializedMessageException when any nested request or a present
       * context is uninitialized.
       */
      public TransactionRequest build() {
        TransactionRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Parse-side build that reports uninitialized nested data as InvalidProtocolBufferException.
       */
      private TransactionRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        TransactionRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      /**
       * Bits 0x1 to 0x10 carry over unchanged, 0x40 becomes 0x20 and 0x80 becomes 0x40, while the
       * 0x20 list flag is dropped. For example, a builder mask of 0xFF yields 0x7F on the message.
       */
      public TransactionRequest buildPartial() {
        TransactionRequest result = new TransactionRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Strings pass over in whichever form the builder holds; the message getters handle both.
        result.transactionKey_ = transactionKey_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.clientTypeId_ = clientTypeId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.appVersion_ = appVersion_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.transactionCount_ = transactionCount_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.garminId_ = garminId_;
        // Freezes the list and clears the private-copy flag before sharing, so later builder edits
        // copy instead of changing the built message.
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          serviceRequest_ = java.util.Collections.unmodifiableList(serviceRequest_);
          bitField0_ = (bitField0_ & ~0x00000020);
        }
        result.serviceRequest_ = serviceRequest_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000020;
        }
        result.transactionContext_ = transactionContext_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000040;
        }
        result.transactionTimeout_ = transactionTimeout_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      /**
       * Scalars and strings set in other overwrite this builder's, lists concatenate, and the
       * context is merged field by field rather than replaced.
       */
      public Builder mergeFrom(TransactionRequest other) {
        if (other == TransactionRequest.getDefaultInstance()) return this;
        if (other.hasTransactionKey()) {
          // Goes through the String getter, which may decode and cache the text inside other
          // before it is copied here.
          setTransactionKey(other.getTransactionKey());
        }
        if (other.hasClientTypeId()) {
          setClientTypeId(other.getClientTypeId());
        }
        if (other.hasAppVersion()) {
          setAppVersion(other.getAppVersion());
        }
        if (other.hasTransactionCount()) {
          setTransactionCount(other.getTransactionCount());
        }
        if (other.hasGarminId()) {
          setGarminId(other.getGarminId());
        }
        if (!other.serviceRequest_.isEmpty()) {
          // An empty list adopts other's read-only list without copying, and the cleared flag
          // forces a copy on the next edit. Otherwise other's elements are appended in order.
          if (serviceRequest_.isEmpty()) {
            serviceRequest_ = other.serviceRequest_;
            bitField0_ = (bitField0_ & ~0x00000020);
          } else {
            ensureServiceRequestIsMutable();
            serviceRequest_.addAll(other.serviceRequest_);
          }
          
        }
        if (other.hasTransactionContext()) {
          // Combines with any context already set here instead of overwriting it.
          mergeTransactionContext(other.getTransactionContext());
        }
        if (other.hasTransactionTimeout()) {
          setTransactionTimeout(other.getTransactionTimeout());
        }
        return this;
      }
      
      /**
       * Recomputed on every call, because builder contents can change.
       */
      public final boolean isInitialized() {
        for (int i = 0; i < getServiceRequestCount(); i++) {
          if (!getServiceRequest(i).isInitialized()) {
            
            return false;
          }
        }
        if (hasTransactionContext()) {
          if (!getTransactionContext().isInitialized()) {
            
            return false;
          }
        }
        return true;
      }
      
      /**
       * Tag map: 10 is field 1 length-delimited (1<<3 | 2), 16, 26 and 32 are fields 2 to 4, 40 is
       * field 5 varint (5<<3 | 0), 58 is field 7 (7<<3 | 2), 66 is field 8 (8<<3 | 2) and 72 is
       * field 9 (9<<3 | 0). Other tags are skipped.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at end of input, which ends a normal parse.
            case 0:
              
              return this;
            // Runs only for tags not matched by a case below, whatever its position in the switch.
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                
                return this;
              }
              break;
            }
            // The string is kept as raw bytes with no UTF-8 check; it is decoded only when a
            // getter asks for it.
            case 10: {
              bitField0_ |= 0x00000001;
              transactionKey_ = input.readBytes();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              clientTypeId_ = input.readUInt32();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              appVersion_ = input.readBytes();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              transactionCount_ = input.readUInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              garminId_ = input.readUInt64();
              break;
            }
            case 58: {
              // Each field-7 occurrence appends one element built without checks. buildParsed
              // checks the elements later.
              RequestTypesProto.ServiceRequest.Builder subBuilder = RequestTypesProto.ServiceRequest.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addServiceRequest(subBuilder.buildPartial());
              break;
            }
            case 66: {
              // A repeated field-8 occurrence is merged into the context already held rather than
              // replacing it. The merged result then passes through setTransactionContext, which
              // sets bit 0x40.
              RequestTypesProto.TransactionContext.Builder subBuilder = RequestTypesProto.TransactionContext.newBuilder();
              if (hasTransactionContext()) {
                subBuilder.mergeFrom(getTransactionContext());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setTransactionContext(subBuilder.buildPartial());
              break;
            }
            case 72: {
              // The timeout uses builder bit 0x80, which buildPartial maps to message bit 0x40.
              bitField0_ |= 0x00000080;
              transactionTimeout_ = input.readUInt32();
              break;
            }
          }
        }
      }
      
      /**
       * Builder presence mask: 0x1 to 0x10 as on the message, 0x20 list is a private copy, 0x40
       * context, 0x80 timeout.
       */
      private int bitField0_;
      
      // optional string transaction_key = 1;
      private java.lang.Object transactionKey_ = "";
      public boolean hasTransactionKey() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Unlike the message getter, this decodes and caches the String even for invalid UTF-8. A
       * later build then carries the decoded text, so replacement characters replace the original
       * bytes when written.
       */
      public String getTransactionKey() {
        java.lang.Object ref = transactionKey_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          transactionKey_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Null is rejected. Any other String, including an empty one, sets the presence bit.
       */
      public Builder setTransactionKey(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        transactionKey_ = value;
        
        return this;
      }
      public Builder clearTransactionKey() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // Resets to the default instance's value and clears the bit, so serialization omits the
        // field.
        transactionKey_ = getDefaultInstance().getTransactionKey();
        
        return this;
      }
      /**
       * Stores raw bytes as given and sets the bit; the String getters decode them when asked.
       */
      void setTransactionKey(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000001;
        transactionKey_ = value;
        
      }
      
      // optional uint32 client_type_id = 2;
      private int clientTypeId_ ;
      public boolean hasClientTypeId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getClientTypeId() {
        return clientTypeId_;
      }
      /**
       * Accepts any int. It is written as uint32, so negative values travel as their unsigned
       * 32-bit equivalents.
       */
      public Builder setClientTypeId(int value) {
        bitField0_ |= 0x00000002;
        clientTypeId_ = value;
        
        return this;
      }
      public Builder clearClientTypeId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        clientTypeId_ = 0;
        
        return this;
      }
      
      // optional string app_version = 3;
      private java.lang.Object appVersion_ = "";
      public boolean hasAppVersion() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getAppVersion() {
        java.lang.Object ref = appVersion_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          appVersion_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setAppVersion(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        appVersion_ = value;
        
        return this;
      }
      public Builder clearAppVersion() {
        bitField0_ = (bitField0_ & ~0x00000004);
        appVersion_ = getDefaultInstance().getAppVersion();
        
        return this;
      }
      void setAppVersion(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000004;
        appVersion_ = value;
        
      }
      
      // optional uint32 transaction_count = 4;
      private int transactionCount_ ;
      public boolean hasTransactionCount() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getTransactionCount() {
        return transactionCount_;
      }
      public Builder setTransactionCount(int value) {
        bitField0_ |= 0x00000008;
        transactionCount_ = value;
        
        return this;
      }
      public Builder clearTransactionCount() {
        bitField0_ = (bitField0_ & ~0x00000008);
        transactionCount_ = 0;
        
        return this;
      }
      
      // optional uint64 field 5
      private long garminId_ ;
      public boolean hasGarminId() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public long getGarminId() {
        return garminId_;
      }
      /**
       * Any long is accepted and written as uint64, so negative values travel as their unsigned
       * equivalents.
       */
      public Builder setGarminId(long value) {
        bitField0_ |= 0x00000010;
        garminId_ = value;
        
        return this;
      }
      public Builder clearGarminId() {
        bitField0_ = (bitField0_ & ~0x00000010);
        garminId_ = 0L;
        
        return this;
      }
      
      // repeated ServiceRequest service_request = 7;
      private java.util.List<RequestTypesProto.ServiceRequest> serviceRequest_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write guard: copies a shared or empty list into an ArrayList once, then bit 0x20
       * marks it as this builder's own.
       */
      private void ensureServiceRequestIsMutable() {
        if (!((bitField0_ & 0x00000020) == 0x00000020)) {
          serviceRequest_ = new java.util.ArrayList<RequestTypesProto.ServiceRequest>(serviceRequest_);
          bitField0_ |= 0x00000020;
         }
      }
      public java.util.List<RequestTypesProto.ServiceRequest> getServiceRequestList() {
        // Read-only view of the list object held right now. It stops tracking the builder once a
        // copy-on-write replaces that object.
        return java.util.Collections.unmodifiableList(serviceRequest_);
      }
      public int getServiceRequestCount() {
        return serviceRequest_.size();
      }
      public RequestTypesProto.ServiceRequest getServiceRequest(int index) {
        return serviceRequest_.get(index);
      }
      public Builder setServiceRequest(
          int index, RequestTypesProto.ServiceRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureServiceRequestIsMutable();
        serviceRequest_.set(index, value);
        
        return this;
      }
      public Builder setServiceRequest(
          int index, RequestTypesProto.ServiceRequest.Builder builderForValue) {
        // Calls build on the element builder, which throws if that element is uninitialized.
        ensureServiceRequestIsMutable();
        serviceRequest_.set(index, builderForValue.build());
        
        return this;
      }
      public Builder addServiceRequest(RequestTypesProto.ServiceRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureServiceRequestIsMutable();
        serviceRequest_.add(value);
        
        return this;
      }
      public Builder addServiceRequest(
          int index, RequestTypesProto.ServiceRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureServiceRequestIsMutable();
        // Inserts at index and shifts later elements. An index greater than the count throws from
        // ArrayList.
        serviceRequest_.add(index, value);
        
        return this;
      }
      public Builder addServiceRequest(
          RequestTypesProto.ServiceRequest.Builder builderForValue) {
        ensureServiceRequestIsMutable();
        serviceRequest_.add(builderForValue.build());
        
        return this;
      }
      public Builder addServiceRequest(
          int index, RequestTypesProto.ServiceRequest.Builder builderForValue) {
        ensureServiceRequestIsMutable();
        serviceRequest_.add(index, builderForValue.build());
        
        return this;
      }
      public Builder addAllServiceRequest(
          java.lang.Iterable<? extends RequestTypesProto.ServiceRequest> values) {
        ensureServiceRequestIsMutable();
        // Makes the list private first, then appends every value through the library helper.
        super.addAll(values, serviceRequest_);
        
        return this;
      }
      public Builder clearServiceRequest() {
        // Swaps in the shared empty list so a list shared with a built message is left untouched.
        serviceRequest_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000020);
        
        return this;
      }
      public Builder removeServiceRequest(int index) {
        ensureServiceRequestIsMutable();
        serviceRequest_.remove(index);
        
        return this;
      }
      
      // optional TransactionContext transaction_context = 8;
      private RequestTypesProto.TransactionContext transactionContext_ = RequestTypesProto.TransactionContext.getDefaultInstance();
      public boolean hasTransactionContext() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public RequestTypesProto.TransactionContext getTransactionContext() {
        return transactionContext_;
      }
      /**
       * Null is rejected. Otherwise the whole context is replaced and the presence bit set.
       */
      public Builder setTransactionContext(RequestTypesProto.TransactionContext value) {
        if (value == null) {
          throw new NullPointerException();
        }
        transactionContext_ = value;
        
        bitField0_ |= 0x00000040;
        return this;
      }
      public Builder setTransactionContext(
          RequestTypesProto.TransactionContext.Builder builderForValue) {
        // build on the context builder throws if that context is uninitialized.
        transactionContext_ = builderForValue.build();
        
        bitField0_ |= 0x00000040;
        return this;
      }
      /**
       * If a non-default context is already set, the two are combined field by field through a new
       * builder; otherwise value replaces it. For example, a held context with one field set
       * merged with a value setting another field ends with both.
       */
      public Builder mergeTransactionContext(RequestTypesProto.TransactionContext value) {
        if (((bitField0_ & 0x00000040) == 0x00000040) &&
            transactionContext_ != RequestTypesProto.TransactionContext.getDefaultInstance()) {
          transactionContext_ =
            RequestTypesProto.TransactionContext.newBuilder(transactionContext_).mergeFrom(value).buildPartial();
        } else {
          transactionContext_ = value;
        }
        
        bitField0_ |= 0x00000040;
        return this;
      }
      public Builder clearTransactionContext() {
        // Restores the default instance so unset reads return an empty context, and clears the
        // bit.
        transactionContext_ = RequestTypesProto.TransactionContext.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }
      
      // optional uint32 transaction_timeout = 9;
      private int transactionTimeout_ ;
      public boolean hasTransactionTimeout() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public int getTransactionTimeout() {
        return transactionTimeout_;
      }
      /**
       * Any int is accepted. It is written as uint32, so negative values travel as their unsigned
       * 32-bit equivalents.
       */
      public Builder setTransactionTimeout(int value) {
        bitField0_ |= 0x00000080;
        transactionTimeout_ = value;
        
        return this;
      }
      public Builder clearTransactionTimeout() {
        bitField0_ = (bitField0_ & ~0x00000080);
        transactionTimeout_ = 0;
        
        return this;
      }
    }
    
    static {
      // Makes the shared default instance once, at class load.
      defaultInstance = new TransactionRequest(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Wire-level status codes. Each constant's second constructor argument is the number written on
   * the wire and returned by getNumber.
   */
  public enum TransactionStatus
      implements com.google.protobuf.Internal.EnumLite {
    OK(0, 0),
    AUTHENTICATION_FAILURE(1, 1),
    MESSAGE_FORMAT_FAILURE(2, 2),
    ;
    
    public static final int OK_VALUE = 0;
    public static final int AUTHENTICATION_FAILURE_VALUE = 1;
    public static final int MESSAGE_FORMAT_FAILURE_VALUE = 2;
    
    
    /**
     * Number written on the wire for this status, such as 1 for AUTHENTICATION_FAILURE.
     */
    public final int getNumber() { return value; }
    
    /**
     * Maps a wire number back to its constant and returns null for any number other than 0, 1 or
     * 2. Callers must check for null, as the response parser does.
     */
    public static TransactionStatus valueOf(int value) {
      switch (value) {
        case 0: return OK;
        case 1: return AUTHENTICATION_FAILURE;
        case 2: return MESSAGE_FORMAT_FAILURE;
        default: return null;
      }
    }
    
    public static com.google.protobuf.Internal.EnumLiteMap<TransactionStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Number-to-constant lookup handed to the library. It delegates to valueOf, so unknown numbers
     * also give null here.
     */
    private static com.google.protobuf.Internal.EnumLiteMap<TransactionStatus>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<TransactionStatus>() {
            public TransactionStatus findValueByNumber(int number) {
              return TransactionStatus.valueOf(number);
            }
          };
    
    private final int value;
    
    /**
     * Stores the wire number that getNumber returns.
     */
    private TransactionStatus(int index, int value) {
      this.value = value;
    }
  }
}
