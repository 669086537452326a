// Generated code (protobuf 2.4.1 lite style). DO NOT EDIT!
// source: MobileAppStore.proto

package com.garmin.proto.generated;

public final class MobileAppStore {
  private MobileAppStore() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface PurchaseReceiptOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional Vendor vendor = 1;
    boolean hasVendor();
    com.garmin.proto.generated.MobileAppStore.PurchaseReceipt.Vendor getVendor();

    // optional bytes vendor_token = 2;
    boolean hasVendorToken();
    com.google.protobuf.ByteString getVendorToken();
  }
  public static final class PurchaseReceipt extends
      com.google.protobuf.GeneratedMessageLite
      implements PurchaseReceiptOrBuilder {
    // Use PurchaseReceipt.newBuilder() to construct.
    private PurchaseReceipt(Builder builder) {
      super(builder);
    }
    private PurchaseReceipt(boolean noInit) {}

    private static final PurchaseReceipt defaultInstance;
    public static PurchaseReceipt getDefaultInstance() {
      return defaultInstance;
    }

    public PurchaseReceipt getDefaultInstanceForType() {
      return defaultInstance;
    }

    public enum Vendor
        implements com.google.protobuf.Internal.EnumLite {
      GOOGLE(0, 0),
      ;

      public static final int GOOGLE_VALUE = 0;


      public final int getNumber() { return value; }

      public static Vendor valueOf(int value) {
        switch (value) {
          case 0: return GOOGLE;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Vendor>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static com.google.protobuf.Internal.EnumLiteMap<Vendor>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Vendor>() {
              public Vendor findValueByNumber(int number) {
                return Vendor.valueOf(number);
              }
            };

      private final int value;

      private Vendor(int index, int value) {
        this.value = value;
      }
    }

    private int bitField0_;
    // optional Vendor vendor = 1;
    public static final int VENDOR_FIELD_NUMBER = 1;
    private com.garmin.proto.generated.MobileAppStore.PurchaseReceipt.Vendor vendor_;
    public boolean hasVendor() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.MobileAppStore.PurchaseReceipt.Vendor getVendor() {
      return vendor_;
    }

    // optional bytes vendor_token = 2;
    public static final int VENDOR_TOKEN_FIELD_NUMBER = 2;
    private com.google.protobuf.ByteString vendorToken_;
    public boolean hasVendorToken() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.google.protobuf.ByteString getVendorToken() {
      return vendorToken_;
    }

    private void initFields() {
      vendor_ = com.garmin.proto.generated.MobileAppStore.PurchaseReceipt.Vendor.GOOGLE;
      vendorToken_ = com.google.protobuf.ByteString.EMPTY;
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
        output.writeEnum(1, vendor_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, vendorToken_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, vendor_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, vendorToken_);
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

    public static com.garmin.proto.generated.MobileAppStore.PurchaseReceipt parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.MobileAppStore.PurchaseReceipt parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.MobileAppStore.PurchaseReceipt parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.MobileAppStore.PurchaseReceipt parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.MobileAppStore.PurchaseReceipt parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.MobileAppStore.PurchaseReceipt parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.MobileAppStore.PurchaseReceipt parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.MobileAppStore.PurchaseReceipt parseDelimitedFrom(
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
    public static com.garmin.proto.generated.MobileAppStore.PurchaseReceipt parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.MobileAppStore.PurchaseReceipt parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.MobileAppStore.PurchaseReceipt prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.MobileAppStore.PurchaseReceipt, Builder>
        implements com.garmin.proto.generated.MobileAppStore.PurchaseReceiptOrBuilder {
      // Construct using com.garmin.proto.generated.MobileAppStore.PurchaseReceipt.newBuilder()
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
        vendor_ = com.garmin.proto.generated.MobileAppStore.PurchaseReceipt.Vendor.GOOGLE;
        bitField0_ = (bitField0_ & ~0x00000001);
        vendorToken_ = com.google.protobuf.ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.MobileAppStore.PurchaseReceipt getDefaultInstanceForType() {
        return com.garmin.proto.generated.MobileAppStore.PurchaseReceipt.getDefaultInstance();
      }

      public com.garmin.proto.generated.MobileAppStore.PurchaseReceipt build() {
        com.garmin.proto.generated.MobileAppStore.PurchaseReceipt result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.MobileAppStore.PurchaseReceipt buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.MobileAppStore.PurchaseReceipt result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.MobileAppStore.PurchaseReceipt buildPartial() {
        com.garmin.proto.generated.MobileAppStore.PurchaseReceipt result = new com.garmin.proto.generated.MobileAppStore.PurchaseReceipt(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.vendor_ = vendor_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.vendorToken_ = vendorToken_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.MobileAppStore.PurchaseReceipt other) {
        if (other == com.garmin.proto.generated.MobileAppStore.PurchaseReceipt.getDefaultInstance()) return this;
        if (other.hasVendor()) {
          setVendor(other.getVendor());
        }
        if (other.hasVendorToken()) {
          setVendorToken(other.getVendorToken());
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
              com.garmin.proto.generated.MobileAppStore.PurchaseReceipt.Vendor value = com.garmin.proto.generated.MobileAppStore.PurchaseReceipt.Vendor.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000001;
                vendor_ = value;
              }
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              vendorToken_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional Vendor vendor = 1;
      private com.garmin.proto.generated.MobileAppStore.PurchaseReceipt.Vendor vendor_ = com.garmin.proto.generated.MobileAppStore.PurchaseReceipt.Vendor.GOOGLE;
      public boolean hasVendor() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.MobileAppStore.PurchaseReceipt.Vendor getVendor() {
        return vendor_;
      }
      public Builder setVendor(com.garmin.proto.generated.MobileAppStore.PurchaseReceipt.Vendor value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        vendor_ = value;

        return this;
      }
      public Builder clearVendor() {
        bitField0_ = (bitField0_ & ~0x00000001);
        vendor_ = com.garmin.proto.generated.MobileAppStore.PurchaseReceipt.Vendor.GOOGLE;

        return this;
      }

      // optional bytes vendor_token = 2;
      private com.google.protobuf.ByteString vendorToken_ = com.google.protobuf.ByteString.EMPTY;
      public boolean hasVendorToken() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.google.protobuf.ByteString getVendorToken() {
        return vendorToken_;
      }
      public Builder setVendorToken(com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        vendorToken_ = value;

        return this;
      }
      public Builder clearVendorToken() {
        bitField0_ = (bitField0_ & ~0x00000002);
        vendorToken_ = getDefaultInstance().getVendorToken();

        return this;
      }

    }

    static {
      defaultInstance = new PurchaseReceipt(true);
      defaultInstance.initFields();
    }
  }

}
