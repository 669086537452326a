/*
 * Defines two protocol buffer lite messages and their builders: a request with one optional
 * boolean field (number 1, default true) and a response with one optional string field (number 1,
 * default empty). Messages are made through a nested Builder: setters or the tag-reading merge
 * loop fill it, and buildPartial copies its fields into a new message. Every parseFrom and
 * parseDelimitedFrom variant runs that merge and then buildParsed. Presence of each field is bit 0
 * of bitField0_, which writeTo and getSerializedSize check, so an unset field is left out of the
 * encoded bytes. The response stores its string as either a String or a ByteString and converts
 * between them lazily, caching the result.
 */
package com.garmin.proto.generated;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class MapVersionInfoProto {
  private MapVersionInfoProto() {
  }

  /**
   * The body is empty, so calling this leaves the given registry unchanged.
   */
  public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
  }

  /**
   * Read-only accessors shared by the response message and its Builder, so callers can read either
   * one the same way.
   */
  public interface MapVersionInfoResponseOrBuilder extends MessageLiteOrBuilder {

    boolean hasVolumeLabel();

    String getVolumeLabel();
  }

  public static final class MapVersionInfoResponse extends GeneratedMessageLite implements MapVersionInfoResponseOrBuilder {
    public static final int VOLUME_LABEL_FIELD_NUMBER = 1;
    /**
     * Shared empty response built with the no-init constructor; the static block below must run
     * initFields, or its label would be null and getVolumeLabel would fail when it casts and
     * decodes it.
     */
    private static final MapVersionInfoResponse defaultInstance = new MapVersionInfoResponse(true);

    static {
      defaultInstance.initFields();
    }

    /**
     * Bit 0 (value 1) is set only when the volume label was explicitly set or parsed; the other
     * bits are unused.
     */
    private int bitField0_;
    /**
     * Holds either a String (from setVolumeLabel or initFields) or a ByteString (from parsing or
     * getVolumeLabelBytes); the getters convert on demand and may swap the stored form.
     */
    private Object volumeLabel_;
    /**
     * -1 means not yet computed and 1 means initialized; with no required fields, only 1 is ever
     * stored.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; once set it stays valid because the fields are only assigned by
     * the builder's buildPartial.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Fields are left at Java defaults here and filled in right after by Builder.buildPartial.
     */
    private MapVersionInfoResponse(MapVersionInfoResponse.Builder builder) {
      super(builder);
    }

    /**
     * Used only for the default instance; it skips builder wiring, and fields stay null until
     * initFields runs.
     */
    private MapVersionInfoResponse(boolean noInit) {
    }

    public static MapVersionInfoResponse getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public MapVersionInfoResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    public boolean hasVolumeLabel() {
      return (this.bitField0_ & 1) == 1;
    }

    /**
     * Decodes stored bytes as UTF-8 and caches the String only when the bytes are valid UTF-8.
     * Invalid bytes stay stored as a ByteString, so each call decodes them again (with replacement
     * characters) and the original bytes are what writeTo sends back out.
     */
    public String getVolumeLabel() {
      Object ref = this.volumeLabel_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
          this.volumeLabel_ = s;
        }

        return s;
      }
    }

    /**
     * Encodes a stored String to UTF-8 and caches the ByteString in its place, so later
     * serialization reuses it; a later getVolumeLabel decodes it again.
     */
    private ByteString getVolumeLabelBytes() {
      Object ref = this.volumeLabel_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.volumeLabel_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private void initFields() {
      this.volumeLabel_ = "";
    }

    /**
     * No field is required, so the first call stores 1 and every call returns true.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized != -1) {
        return isInitialized == 1;
      } else {
        this.memoizedIsInitialized = 1;
        return true;
      }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Computes and memoizes the size first; as a side effect the label is converted to a
      // ByteString, which the write below then reuses.
      this.getSerializedSize();
      if ((this.bitField0_ & 1) == 1) {
        output.writeBytes(1, this.getVolumeLabelBytes());
      }

    }

    /**
     * The bytes size is one tag byte, a varint length and the UTF-8 bytes: a 5-byte label gives 1
     * + 1 + 5 = 7, and an unset label gives 0.
     */
    @Override
    public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
        return size;
      } else {
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
          size += CodedOutputStream.computeBytesSize(1, this.getVolumeLabelBytes());
        }

        this.memoizedSerializedSize = size;
        return size;
      }
    }

    /**
     * Delegates Java serialization to the superclass replacement object.
     */
    @Override
    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Each parseFrom merges into a fresh builder and calls buildParsed; malformed input throws
     * from mergeFrom, and buildParsed cannot fail here since isInitialized is true.
     */
    public static MapVersionInfoResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return ((MapVersionInfoResponse.Builder)newBuilder().mergeFrom(data)).buildParsed();
    }

    public static MapVersionInfoResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return ((MapVersionInfoResponse.Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
    }

    public static MapVersionInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return ((MapVersionInfoResponse.Builder)newBuilder().mergeFrom(data)).buildParsed();
    }

    public static MapVersionInfoResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return ((MapVersionInfoResponse.Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
    }

    public static MapVersionInfoResponse parseFrom(InputStream input) throws IOException {
      return ((MapVersionInfoResponse.Builder)newBuilder().mergeFrom(input)).buildParsed();
    }

    public static MapVersionInfoResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return ((MapVersionInfoResponse.Builder)newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
    }

    /**
     * Returns null instead of a message when mergeDelimitedFrom reports false because the stream
     * had no further message.
     */
    public static MapVersionInfoResponse parseDelimitedFrom(InputStream input) throws IOException {
      Builder builder = newBuilder();
      return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
    }

    public static MapVersionInfoResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      Builder builder = newBuilder();
      return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
    }

    public static MapVersionInfoResponse parseFrom(CodedInputStream input) throws IOException {
      return ((MapVersionInfoResponse.Builder)newBuilder().mergeFrom(input)).buildParsed();
    }

    public static MapVersionInfoResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      // No cast is needed because this Builder overload of mergeFrom already returns the Builder
      // type.
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static MapVersionInfoResponse.Builder newBuilder() {
      return MapVersionInfoResponse.Builder.create();
    }

    public MapVersionInfoResponse.Builder newBuilderForType() {
      return newBuilder();
    }

    /**
     * The copy carries only fields the prototype has set; unset ones keep builder defaults.
     */
    public static MapVersionInfoResponse.Builder newBuilder(MapVersionInfoResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public MapVersionInfoResponse.Builder toBuilder() {
      return newBuilder(this);
    }

    /**
     * Mutable counterpart of the response; its fields mirror the message's, and buildPartial hands
     * them over.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<MapVersionInfoResponse, MapVersionInfoResponse.Builder> implements MapVersionInfoResponseOrBuilder {
      private int bitField0_;
      private Object volumeLabel_;

      /**
       * Starts with an empty label so it matches the default instance before any setter runs.
       */
      private Builder() {
        this.volumeLabel_ = "";
        this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }

      private static MapVersionInfoResponse.Builder create() {
        return new MapVersionInfoResponse.Builder();
      }

      public MapVersionInfoResponse.Builder clear() {
        super.clear();
        this.volumeLabel_ = "";
        // -2 has every bit set except bit 0, so this clears only the presence bit.
        this.bitField0_ &= -2;
        return this;
      }

      public MapVersionInfoResponse.Builder clone() {
        // Round-trips through buildPartial so the clone gets the same present fields but no shared
        // builder state.
        return create().mergeFrom(this.buildPartial());
      }

      public MapVersionInfoResponse getDefaultInstanceForType() {
        return MapVersionInfoResponse.getDefaultInstance();
      }

      public MapVersionInfoResponse build() {
        MapVersionInfoResponse result = this.buildPartial();
        if (result.isInitialized()) {
          return result;
        } else {
          // Not reachable with the current isInitialized, which always returns true.
          throw newUninitializedMessageException(result);
        }
      }

      private MapVersionInfoResponse buildParsed() throws InvalidProtocolBufferException {
        MapVersionInfoResponse result = this.buildPartial();
        if (result.isInitialized()) {
          return result;
        } else {
          // Same check as build, but reports failure as a parse error so parse methods throw
          // InvalidProtocolBufferException.
          throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
        }
      }

      /**
       * Copies the label reference even when unset, so the result holds "" or the last value; the
       * presence bit is copied separately. String and ByteString are immutable, so sharing the
       * reference with the builder is harmless.
       */
      public MapVersionInfoResponse buildPartial() {
        MapVersionInfoResponse result = new MapVersionInfoResponse(this);
        int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1) {
          to_bitField0_ |= 1;
        }

        result.volumeLabel_ = this.volumeLabel_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public MapVersionInfoResponse.Builder mergeFrom(MapVersionInfoResponse other) {
        // Merging the default instance changes nothing, so the identity check skips the work.
        if (other == MapVersionInfoResponse.getDefaultInstance()) {
          return this;
        } else {
          if (other.hasVolumeLabel()) {
            // Only a set label overwrites this builder; this read may convert the other message's
            // bytes to a String.
            this.setVolumeLabel(other.getVolumeLabel());
          }

          return this;
        }
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Reads tags until 0 (end of input). Tag 10 is field 1 with wire type 2 ((1 << 3) | 2), a
       * length-delimited value. Other tags are skipped via parseUnknownField, and a false result
       * (such as an end-group tag) stops the merge. If field 1 appears twice, the later value
       * wins.
       */
      public MapVersionInfoResponse.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        while(true) {
          while(true) {
            int tag = input.readTag();
            switch(tag) {
            case 0:
              return this;
            case 10:
              this.bitField0_ |= 1;
              this.volumeLabel_ = input.readBytes();
              break;
            default:
              if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
            }
          }
        }
      }

      @Override
      public boolean hasVolumeLabel() {
        return (this.bitField0_ & 1) == 1;
      }

      /**
       * Unlike the message getter, this caches the decoded String even when the bytes are not
       * valid UTF-8.
       */
      public String getVolumeLabel() {
        Object ref = this.volumeLabel_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString)ref;
          String s = bs.toStringUtf8();
          this.volumeLabel_ = s;
          return s;
        } else {
          return (String)ref;
        }
      }

      public MapVersionInfoResponse.Builder setVolumeLabel(String value) {
        // Null is rejected, so volumeLabel_ is never null once the builder exists.
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.bitField0_ |= 1;
          this.volumeLabel_ = value;
          return this;
        }
      }

      public MapVersionInfoResponse.Builder clearVolumeLabel() {
        this.bitField0_ &= -2;
        // Resets to the default instance's label, which initFields made "".
        this.volumeLabel_ = MapVersionInfoResponse.getDefaultInstance().getVolumeLabel();
        return this;
      }

      /**
       * Package-private; stores raw bytes without any UTF-8 check and marks the field present.
       */
      void setVolumeLabelBytes(ByteString value) {
        this.bitField0_ |= 1;
        this.volumeLabel_ = value;
      }
    }
  }

  public interface MapVersionInfoRequestOrBuilder extends MessageLiteOrBuilder {

    boolean hasReturnLabel();

    boolean getReturnLabel();
  }

  /**
   * Request message holding one optional boolean, built and parsed the same way as the response.
   */
  public static final class MapVersionInfoRequest extends GeneratedMessageLite implements MapVersionInfoRequestOrBuilder {
    public static final int RETURN_LABEL_FIELD_NUMBER = 1;
    /**
     * initFields in the static block sets the default to true, so the default instance reads true
     * while hasReturnLabel is false.
     */
    private static final MapVersionInfoRequest defaultInstance = new MapVersionInfoRequest(true);

    static {
      defaultInstance.initFields();
    }

    private int bitField0_;
    private boolean returnLabel_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    private MapVersionInfoRequest(MapVersionInfoRequest.Builder builder) {
      super(builder);
    }

    private MapVersionInfoRequest(boolean noInit) {
    }

    public static MapVersionInfoRequest getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public MapVersionInfoRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    public boolean hasReturnLabel() {
      return (this.bitField0_ & 1) == 1;
    }

    /**
     * Returns true when the field was never set; use hasReturnLabel to tell an explicit value from
     * the default.
     */
    public boolean getReturnLabel() {
      return this.returnLabel_;
    }

    private void initFields() {
      this.returnLabel_ = true;
    }

    @Override
    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized != -1) {
        return isInitialized == 1;
      } else {
        this.memoizedIsInitialized = 1;
        return true;
      }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      this.getSerializedSize();
      // An explicitly set value is written even when it equals the default true; an unset one
      // writes nothing.
      if ((this.bitField0_ & 1) == 1) {
        output.writeBool(1, this.returnLabel_);
      }

    }

    @Override
    public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
        return size;
      } else {
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
          // A bool field costs one tag byte plus one value byte, so size is 2 when set and 0
          // otherwise.
          size += CodedOutputStream.computeBoolSize(1, this.returnLabel_);
        }

        this.memoizedSerializedSize = size;
        return size;
      }
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    public static MapVersionInfoRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return ((MapVersionInfoRequest.Builder)newBuilder().mergeFrom(data)).buildParsed();
    }

    public static MapVersionInfoRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return ((MapVersionInfoRequest.Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
    }

    public static MapVersionInfoRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return ((MapVersionInfoRequest.Builder)newBuilder().mergeFrom(data)).buildParsed();
    }

    public static MapVersionInfoRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return ((MapVersionInfoRequest.Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
    }

    public static MapVersionInfoRequest parseFrom(InputStream input) throws IOException {
      return ((MapVersionInfoRequest.Builder)newBuilder().mergeFrom(input)).buildParsed();
    }

    public static MapVersionInfoRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return ((MapVersionInfoRequest.Builder)newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
    }

    /**
     * Returns null when mergeDelimitedFrom reports that no message was read.
     */
    public static MapVersionInfoRequest parseDelimitedFrom(InputStream input) throws IOException {
      Builder builder = newBuilder();
      return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
    }

    public static MapVersionInfoRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      Builder builder = newBuilder();
      return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
    }

    public static MapVersionInfoRequest parseFrom(CodedInputStream input) throws IOException {
      return ((MapVersionInfoRequest.Builder)newBuilder().mergeFrom(input)).buildParsed();
    }

    public static MapVersionInfoRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static MapVersionInfoRequest.Builder newBuilder() {
      return MapVersionInfoRequest.Builder.create();
    }

    public MapVersionInfoRequest.Builder newBuilderForType() {
      return newBuilder();
    }

    public static MapVersionInfoRequest.Builder newBuilder(MapVersionInfoRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public MapVersionInfoRequest.Builder toBuilder() {
      return newBuilder(this);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<MapVersionInfoRequest, MapVersionInfoRequest.Builder> implements MapVersionInfoRequestOrBuilder {
      private int bitField0_;
      /**
       * Default true matches the message's initFields, so an untouched builder builds a message
       * that reads true.
       */
      private boolean returnLabel_ = true;

      private Builder() {
        this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }

      private static MapVersionInfoRequest.Builder create() {
        return new MapVersionInfoRequest.Builder();
      }

      public MapVersionInfoRequest.Builder clear() {
        super.clear();
        this.returnLabel_ = true;
        // Clears bit 0 only, as -2 has every other bit set.
        this.bitField0_ &= -2;
        return this;
      }

      public MapVersionInfoRequest.Builder clone() {
        return create().mergeFrom(this.buildPartial());
      }

      public MapVersionInfoRequest getDefaultInstanceForType() {
        return MapVersionInfoRequest.getDefaultInstance();
      }

      public MapVersionInfoRequest build() {
        MapVersionInfoRequest result = this.buildPartial();
        if (result.isInitialized()) {
          return result;
        } else {
          throw newUninitializedMessageException(result);
        }
      }

      private MapVersionInfoRequest buildParsed() throws InvalidProtocolBufferException {
        MapVersionInfoRequest result = this.buildPartial();
        if (result.isInitialized()) {
          return result;
        } else {
          throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
        }
      }

      /**
       * The value is copied even when unset; presence travels only through the copied bit.
       */
      public MapVersionInfoRequest buildPartial() {
        MapVersionInfoRequest result = new MapVersionInfoRequest(this);
        int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1) {
          to_bitField0_ |= 1;
        }

        result.returnLabel_ = this.returnLabel_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public MapVersionInfoRequest.Builder mergeFrom(MapVersionInfoRequest other) {
        // Same identity shortcut as the response: merging the default instance is a no-op.
        if (other == MapVersionInfoRequest.getDefaultInstance()) {
          return this;
        } else {
          if (other.hasReturnLabel()) {
            this.setReturnLabel(other.getReturnLabel());
          }

          return this;
        }
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      public MapVersionInfoRequest.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        while(true) {
          while(true) {
            int tag = input.readTag();
            switch(tag) {
            case 0:
              return this;
            // Tag 8 is field 1 with wire type 0 ((1 << 3) | 0), a varint read as a boolean; any
            // other tag goes to parseUnknownField.
            case 8:
              this.bitField0_ |= 1;
              this.returnLabel_ = input.readBool();
              break;
            default:
              if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
            }
          }
        }
      }

      @Override
      public boolean hasReturnLabel() {
        return (this.bitField0_ & 1) == 1;
      }

      public boolean getReturnLabel() {
        return this.returnLabel_;
      }

      /**
       * Sets the presence bit even for true, so an explicit true is encoded (2 bytes) while an
       * untouched default is not.
       */
      public MapVersionInfoRequest.Builder setReturnLabel(boolean value) {
        this.bitField0_ |= 1;
        this.returnLabel_ = value;
        return this;
      }

      public MapVersionInfoRequest.Builder clearReturnLabel() {
        this.bitField0_ &= -2;
        // Restores true and clears presence, returning the builder to its initial state for this
        // field.
        this.returnLabel_ = true;
        return this;
      }
    }
  }
}
