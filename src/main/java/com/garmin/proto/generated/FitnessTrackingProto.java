// Generated code (protobuf 2.4.1 lite style). DO NOT EDIT!
// source: FitnessTrackingProto.proto

package com.garmin.proto.generated;

public final class FitnessTrackingProto {
  private FitnessTrackingProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface FitnessTrackingRequestOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional InviteRequest invite_request = 1;
    boolean hasInviteRequest();
    com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.InviteRequest getInviteRequest();

    // optional UpdateSessionEndTimeRequest update_session_endtime_request = 2;
    boolean hasUpdateSessionEndtimeRequest();
    com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.UpdateSessionEndTimeRequest getUpdateSessionEndtimeRequest();
  }
  public static final class FitnessTrackingRequest extends
      com.google.protobuf.GeneratedMessageLite
      implements FitnessTrackingRequestOrBuilder {
    // Use FitnessTrackingRequest.newBuilder() to construct.
    private FitnessTrackingRequest(Builder builder) {
      super(builder);
    }
    private FitnessTrackingRequest(boolean noInit) {}

    private static final FitnessTrackingRequest defaultInstance;
    public static FitnessTrackingRequest getDefaultInstance() {
      return defaultInstance;
    }

    public FitnessTrackingRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    public interface InviteRequestOrBuilder
        extends com.google.protobuf.MessageLiteOrBuilder {

      // optional Publisher publisher = 1;
      boolean hasPublisher();
      com.garmin.proto.generated.TrackerProto.Publisher getPublisher();

      // repeated Subscriber subscribers = 2;
      java.util.List<com.garmin.proto.generated.TrackerProto.Subscriber>
          getSubscribersList();
      com.garmin.proto.generated.TrackerProto.Subscriber getSubscribers(int index);
      int getSubscribersCount();

      // optional string session_name = 3;
      boolean hasSessionName();
      String getSessionName();

      // optional string friendly_display_name = 4;
      boolean hasFriendlyDisplayName();
      String getFriendlyDisplayName();

      // optional uint32 session_length = 5;
      boolean hasSessionLength();
      int getSessionLength();

      // optional bool activity_based = 6;
      boolean hasActivityBased();
      boolean getActivityBased();

      // optional bool is_driving = 7;
      boolean hasIsDriving();
      boolean getIsDriving();

      // optional bool is_truck_driving = 8;
      boolean hasIsTruckDriving();
      boolean getIsTruckDriving();

      // optional bool is_motor_cycling = 9;
      boolean hasIsMotorCycling();
      boolean getIsMotorCycling();

      // optional Locale locale = 10;
      boolean hasLocale();
      com.garmin.proto.generated.DataTypesProto.Locale getLocale();

      // optional ScPoint position = 11;
      boolean hasPosition();
      com.garmin.proto.generated.DataTypesProto.ScPoint getPosition();
    }
    public static final class InviteRequest extends
        com.google.protobuf.GeneratedMessageLite
        implements InviteRequestOrBuilder {
      // Use InviteRequest.newBuilder() to construct.
      private InviteRequest(Builder builder) {
        super(builder);
      }
      private InviteRequest(boolean noInit) {}

      private static final InviteRequest defaultInstance;
      public static InviteRequest getDefaultInstance() {
        return defaultInstance;
      }

      public InviteRequest getDefaultInstanceForType() {
        return defaultInstance;
      }

      private int bitField0_;
      // optional Publisher publisher = 1;
      public static final int PUBLISHER_FIELD_NUMBER = 1;
      private com.garmin.proto.generated.TrackerProto.Publisher publisher_;
      public boolean hasPublisher() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.TrackerProto.Publisher getPublisher() {
        return publisher_;
      }

      // repeated Subscriber subscribers = 2;
      public static final int SUBSCRIBERS_FIELD_NUMBER = 2;
      private java.util.List<com.garmin.proto.generated.TrackerProto.Subscriber> subscribers_;
      public java.util.List<com.garmin.proto.generated.TrackerProto.Subscriber> getSubscribersList() {
        return subscribers_;
      }
      public java.util.List<? extends com.garmin.proto.generated.TrackerProto.SubscriberOrBuilder>
          getSubscribersOrBuilderList() {
        return subscribers_;
      }
      public int getSubscribersCount() {
        return subscribers_.size();
      }
      public com.garmin.proto.generated.TrackerProto.Subscriber getSubscribers(int index) {
        return subscribers_.get(index);
      }
      public com.garmin.proto.generated.TrackerProto.SubscriberOrBuilder getSubscribersOrBuilder(
          int index) {
        return subscribers_.get(index);
      }

      // optional string session_name = 3;
      public static final int SESSION_NAME_FIELD_NUMBER = 3;
      private java.lang.Object sessionName_;
      public boolean hasSessionName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getSessionName() {
        java.lang.Object ref = sessionName_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (com.google.protobuf.Internal.isValidUtf8(bs)) {
            sessionName_ = s;
          }
          return s;
        }
      }
      private com.google.protobuf.ByteString getSessionNameBytes() {
        java.lang.Object ref = sessionName_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          sessionName_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      // optional string friendly_display_name = 4;
      public static final int FRIENDLY_DISPLAY_NAME_FIELD_NUMBER = 4;
      private java.lang.Object friendlyDisplayName_;
      public boolean hasFriendlyDisplayName() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getFriendlyDisplayName() {
        java.lang.Object ref = friendlyDisplayName_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (com.google.protobuf.Internal.isValidUtf8(bs)) {
            friendlyDisplayName_ = s;
          }
          return s;
        }
      }
      private com.google.protobuf.ByteString getFriendlyDisplayNameBytes() {
        java.lang.Object ref = friendlyDisplayName_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          friendlyDisplayName_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      // optional uint32 session_length = 5;
      public static final int SESSION_LENGTH_FIELD_NUMBER = 5;
      private int sessionLength_;
      public boolean hasSessionLength() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getSessionLength() {
        return sessionLength_;
      }

      // optional bool activity_based = 6;
      public static final int ACTIVITY_BASED_FIELD_NUMBER = 6;
      private boolean activityBased_;
      public boolean hasActivityBased() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public boolean getActivityBased() {
        return activityBased_;
      }

      // optional bool is_driving = 7;
      public static final int IS_DRIVING_FIELD_NUMBER = 7;
      private boolean isDriving_;
      public boolean hasIsDriving() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public boolean getIsDriving() {
        return isDriving_;
      }

      // optional bool is_truck_driving = 8;
      public static final int IS_TRUCK_DRIVING_FIELD_NUMBER = 8;
      private boolean isTruckDriving_;
      public boolean hasIsTruckDriving() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public boolean getIsTruckDriving() {
        return isTruckDriving_;
      }

      // optional bool is_motor_cycling = 9;
      public static final int IS_MOTOR_CYCLING_FIELD_NUMBER = 9;
      private boolean isMotorCycling_;
      public boolean hasIsMotorCycling() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public boolean getIsMotorCycling() {
        return isMotorCycling_;
      }

      // optional Locale locale = 10;
      public static final int LOCALE_FIELD_NUMBER = 10;
      private com.garmin.proto.generated.DataTypesProto.Locale locale_;
      public boolean hasLocale() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public com.garmin.proto.generated.DataTypesProto.Locale getLocale() {
        return locale_;
      }

      // optional ScPoint position = 11;
      public static final int POSITION_FIELD_NUMBER = 11;
      private com.garmin.proto.generated.DataTypesProto.ScPoint position_;
      public boolean hasPosition() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public com.garmin.proto.generated.DataTypesProto.ScPoint getPosition() {
        return position_;
      }

      private void initFields() {
        publisher_ = com.garmin.proto.generated.TrackerProto.Publisher.getDefaultInstance();
        subscribers_ = java.util.Collections.emptyList();
        sessionName_ = "";
        friendlyDisplayName_ = "";
        sessionLength_ = 0;
        activityBased_ = false;
        isDriving_ = false;
        isTruckDriving_ = false;
        isMotorCycling_ = false;
        locale_ = com.garmin.proto.generated.DataTypesProto.Locale.getDefaultInstance();
        position_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();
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
          output.writeMessage(1, publisher_);
        }
        for (int i = 0; i < subscribers_.size(); i++) {
          output.writeMessage(2, subscribers_.get(i));
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeBytes(3, getSessionNameBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          output.writeBytes(4, getFriendlyDisplayNameBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          output.writeUInt32(5, sessionLength_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          output.writeBool(6, activityBased_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          output.writeBool(7, isDriving_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
          output.writeBool(8, isTruckDriving_);
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
          output.writeBool(9, isMotorCycling_);
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
          output.writeMessage(10, locale_);
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
          output.writeMessage(11, position_);
        }
      }

      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(1, publisher_);
        }
        for (int i = 0; i < subscribers_.size(); i++) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(2, subscribers_.get(i));
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(3, getSessionNameBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(4, getFriendlyDisplayNameBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          size += com.google.protobuf.CodedOutputStream
            .computeUInt32Size(5, sessionLength_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBoolSize(6, activityBased_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBoolSize(7, isDriving_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBoolSize(8, isTruckDriving_);
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBoolSize(9, isMotorCycling_);
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(10, locale_);
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(11, position_);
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

      public static com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.InviteRequest parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
      }
      public static com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.InviteRequest parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                 .buildParsed();
      }
      public static com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.InviteRequest parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
      }
      public static com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.InviteRequest parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                 .buildParsed();
      }
      public static com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.InviteRequest parseFrom(
          java.io.InputStream input)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
      }
      public static com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.InviteRequest parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                 .buildParsed();
      }
      public static com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.InviteRequest parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
          return builder.buildParsed();
        } else {
          return null;
        }
      }
      public static com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.InviteRequest parseDelimitedFrom(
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
      public static com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.InviteRequest parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
      }
      public static com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.InviteRequest parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                 .buildParsed();
      }

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.InviteRequest prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.InviteRequest, Builder>
          implements com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.InviteRequestOrBuilder {
        // Construct using com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.InviteRequest.newBuilder()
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
          publisher_ = com.garmin.proto.generated.TrackerProto.Publisher.getDefaultInstance();
          bitField0_ = (bitField0_ & ~0x00000001);
          subscribers_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          sessionName_ = "";
          bitField0_ = (bitField0_ & ~0x00000004);
          friendlyDisplayName_ = "";
          bitField0_ = (bitField0_ & ~0x00000008);
          sessionLength_ = 0;
          bitField0_ = (bitField0_ & ~0x00000010);
          activityBased_ = false;
          bitField0_ = (bitField0_ & ~0x00000020);
          isDriving_ = false;
          bitField0_ = (bitField0_ & ~0x00000040);
          isTruckDriving_ = false;
          bitField0_ = (bitField0_ & ~0x00000080);
          isMotorCycling_ = false;
          bitField0_ = (bitField0_ & ~0x00000100);
          locale_ = com.garmin.proto.generated.DataTypesProto.Locale.getDefaultInstance();
          bitField0_ = (bitField0_ & ~0x00000200);
          position_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();
          bitField0_ = (bitField0_ & ~0x00000400);
          return this;
        }

        public Builder clone() {
          return create().mergeFrom(buildPartial());
        }

        public com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.InviteRequest getDefaultInstanceForType() {
          return com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.InviteRequest.getDefaultInstance();
        }

        public com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.InviteRequest build() {
          com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.InviteRequest result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        private com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.InviteRequest buildParsed()
            throws com.google.protobuf.InvalidProtocolBufferException {
          com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.InviteRequest result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(
              result).asInvalidProtocolBufferException();
          }
          return result;
        }

        public com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.InviteRequest buildPartial() {
          com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.InviteRequest result = new com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.InviteRequest(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          result.publisher_ = publisher_;
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            subscribers_ = java.util.Collections.unmodifiableList(subscribers_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.subscribers_ = subscribers_;
          if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000002;
          }
          result.sessionName_ = sessionName_;
          if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
            to_bitField0_ |= 0x00000004;
          }
          result.friendlyDisplayName_ = friendlyDisplayName_;
          if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
            to_bitField0_ |= 0x00000008;
          }
          result.sessionLength_ = sessionLength_;
          if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
            to_bitField0_ |= 0x00000010;
          }
          result.activityBased_ = activityBased_;
          if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
            to_bitField0_ |= 0x00000020;
          }
          result.isDriving_ = isDriving_;
          if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
            to_bitField0_ |= 0x00000040;
          }
          result.isTruckDriving_ = isTruckDriving_;
          if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
            to_bitField0_ |= 0x00000080;
          }
          result.isMotorCycling_ = isMotorCycling_;
          if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
            to_bitField0_ |= 0x00000100;
          }
          result.locale_ = locale_;
          if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
            to_bitField0_ |= 0x00000200;
          }
          result.position_ = position_;
          result.bitField0_ = to_bitField0_;
          return result;
        }

        public Builder mergeFrom(com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.InviteRequest other) {
          if (other == com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.InviteRequest.getDefaultInstance()) return this;
          if (other.hasPublisher()) {
            mergePublisher(other.getPublisher());
          }
          if (!other.subscribers_.isEmpty()) {
            if (subscribers_.isEmpty()) {
              subscribers_ = other.subscribers_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureSubscribersIsMutable();
              subscribers_.addAll(other.subscribers_);
            }

          }
          if (other.hasSessionName()) {
            setSessionName(other.getSessionName());
          }
          if (other.hasFriendlyDisplayName()) {
            setFriendlyDisplayName(other.getFriendlyDisplayName());
          }
          if (other.hasSessionLength()) {
            setSessionLength(other.getSessionLength());
          }
          if (other.hasActivityBased()) {
            setActivityBased(other.getActivityBased());
          }
          if (other.hasIsDriving()) {
            setIsDriving(other.getIsDriving());
          }
          if (other.hasIsTruckDriving()) {
            setIsTruckDriving(other.getIsTruckDriving());
          }
          if (other.hasIsMotorCycling()) {
            setIsMotorCycling(other.getIsMotorCycling());
          }
          if (other.hasLocale()) {
            mergeLocale(other.getLocale());
          }
          if (other.hasPosition()) {
            mergePosition(other.getPosition());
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
                com.garmin.proto.generated.TrackerProto.Publisher.Builder subBuilder = com.garmin.proto.generated.TrackerProto.Publisher.newBuilder();
                if (hasPublisher()) {
                  subBuilder.mergeFrom(getPublisher());
                }
                input.readMessage(subBuilder, extensionRegistry);
                setPublisher(subBuilder.buildPartial());
                break;
              }
              case 18: {
                com.garmin.proto.generated.TrackerProto.Subscriber.Builder subBuilder = com.garmin.proto.generated.TrackerProto.Subscriber.newBuilder();
                input.readMessage(subBuilder, extensionRegistry);
                addSubscribers(subBuilder.buildPartial());
                break;
              }
              case 26: {
                bitField0_ |= 0x00000004;
                sessionName_ = input.readBytes();
                break;
              }
              case 34: {
                bitField0_ |= 0x00000008;
                friendlyDisplayName_ = input.readBytes();
                break;
              }
              case 40: {
                bitField0_ |= 0x00000010;
                sessionLength_ = input.readUInt32();
                break;
              }
              case 48: {
                bitField0_ |= 0x00000020;
                activityBased_ = input.readBool();
                break;
              }
              case 56: {
                bitField0_ |= 0x00000040;
                isDriving_ = input.readBool();
                break;
              }
              case 64: {
                bitField0_ |= 0x00000080;
                isTruckDriving_ = input.readBool();
                break;
              }
              case 72: {
                bitField0_ |= 0x00000100;
                isMotorCycling_ = input.readBool();
                break;
              }
              case 82: {
                com.garmin.proto.generated.DataTypesProto.Locale.Builder subBuilder = com.garmin.proto.generated.DataTypesProto.Locale.newBuilder();
                if (hasLocale()) {
                  subBuilder.mergeFrom(getLocale());
                }
                input.readMessage(subBuilder, extensionRegistry);
                setLocale(subBuilder.buildPartial());
                break;
              }
              case 90: {
                com.garmin.proto.generated.DataTypesProto.ScPoint.Builder subBuilder = com.garmin.proto.generated.DataTypesProto.ScPoint.newBuilder();
                if (hasPosition()) {
                  subBuilder.mergeFrom(getPosition());
                }
                input.readMessage(subBuilder, extensionRegistry);
                setPosition(subBuilder.buildPartial());
                break;
              }
            }
          }
        }

        private int bitField0_;

        // optional Publisher publisher = 1;
        private com.garmin.proto.generated.TrackerProto.Publisher publisher_ = com.garmin.proto.generated.TrackerProto.Publisher.getDefaultInstance();
        public boolean hasPublisher() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public com.garmin.proto.generated.TrackerProto.Publisher getPublisher() {
          return publisher_;
        }
        public Builder setPublisher(com.garmin.proto.generated.TrackerProto.Publisher value) {
          if (value == null) {
            throw new NullPointerException();
          }
          publisher_ = value;

          bitField0_ |= 0x00000001;
          return this;
        }
        public Builder setPublisher(
            com.garmin.proto.generated.TrackerProto.Publisher.Builder builderForValue) {
          publisher_ = builderForValue.build();

          bitField0_ |= 0x00000001;
          return this;
        }
        public Builder mergePublisher(com.garmin.proto.generated.TrackerProto.Publisher value) {
          if (((bitField0_ & 0x00000001) == 0x00000001) &&
              publisher_ != com.garmin.proto.generated.TrackerProto.Publisher.getDefaultInstance()) {
            publisher_ =
              com.garmin.proto.generated.TrackerProto.Publisher.newBuilder(publisher_).mergeFrom(value).buildPartial();
          } else {
            publisher_ = value;
          }

          bitField0_ |= 0x00000001;
          return this;
        }
        public Builder clearPublisher() {
          publisher_ = com.garmin.proto.generated.TrackerProto.Publisher.getDefaultInstance();

          bitField0_ = (bitField0_ & ~0x00000001);
          return this;
        }

        // repeated Subscriber subscribers = 2;
        private java.util.List<com.garmin.proto.generated.TrackerProto.Subscriber> subscribers_ =
          java.util.Collections.emptyList();
        private void ensureSubscribersIsMutable() {
          if (!((bitField0_ & 0x00000002) == 0x00000002)) {
            subscribers_ = new java.util.ArrayList<com.garmin.proto.generated.TrackerProto.Subscriber>(subscribers_);
            bitField0_ |= 0x00000002;
           }
        }

        public java.util.List<com.garmin.proto.generated.TrackerProto.Subscriber> getSubscribersList() {
          return java.util.Collections.unmodifiableList(subscribers_);
        }
        public int getSubscribersCount() {
          return subscribers_.size();
        }
        public com.garmin.proto.generated.TrackerProto.Subscriber getSubscribers(int index) {
          return subscribers_.get(index);
        }
        public Builder setSubscribers(
            int index, com.garmin.proto.generated.TrackerProto.Subscriber value) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureSubscribersIsMutable();
          subscribers_.set(index, value);

          return this;
        }
        public Builder setSubscribers(
            int index, com.garmin.proto.generated.TrackerProto.Subscriber.Builder builderForValue) {
          ensureSubscribersIsMutable();
          subscribers_.set(index, builderForValue.build());

          return this;
        }
        public Builder addSubscribers(com.garmin.proto.generated.TrackerProto.Subscriber value) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureSubscribersIsMutable();
          subscribers_.add(value);

          return this;
        }
        public Builder addSubscribers(
            int index, com.garmin.proto.generated.TrackerProto.Subscriber value) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureSubscribersIsMutable();
          subscribers_.add(index, value);

          return this;
        }
        public Builder addSubscribers(
            com.garmin.proto.generated.TrackerProto.Subscriber.Builder builderForValue) {
          ensureSubscribersIsMutable();
          subscribers_.add(builderForValue.build());

          return this;
        }
        public Builder addSubscribers(
            int index, com.garmin.proto.generated.TrackerProto.Subscriber.Builder builderForValue) {
          ensureSubscribersIsMutable();
          subscribers_.add(index, builderForValue.build());

          return this;
        }
        public Builder addAllSubscribers(
            java.lang.Iterable<? extends com.garmin.proto.generated.TrackerProto.Subscriber> values) {
          ensureSubscribersIsMutable();
          super.addAll(values, subscribers_);

          return this;
        }
        public Builder clearSubscribers() {
          subscribers_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);

          return this;
        }
        public Builder removeSubscribers(int index) {
          ensureSubscribersIsMutable();
          subscribers_.remove(index);

          return this;
        }

        // optional string session_name = 3;
        private java.lang.Object sessionName_ = "";
        public boolean hasSessionName() {
          return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public String getSessionName() {
          java.lang.Object ref = sessionName_;
          if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            sessionName_ = s;
            return s;
          } else {
            return (String) ref;
          }
        }
        public Builder setSessionName(String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000004;
          sessionName_ = value;

          return this;
        }
        public Builder clearSessionName() {
          bitField0_ = (bitField0_ & ~0x00000004);
          sessionName_ = getDefaultInstance().getSessionName();

          return this;
        }
        void setSessionName(com.google.protobuf.ByteString value) {
          bitField0_ |= 0x00000004;
          sessionName_ = value;

        }

        // optional string friendly_display_name = 4;
        private java.lang.Object friendlyDisplayName_ = "";
        public boolean hasFriendlyDisplayName() {
          return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public String getFriendlyDisplayName() {
          java.lang.Object ref = friendlyDisplayName_;
          if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            friendlyDisplayName_ = s;
            return s;
          } else {
            return (String) ref;
          }
        }
        public Builder setFriendlyDisplayName(String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000008;
          friendlyDisplayName_ = value;

          return this;
        }
        public Builder clearFriendlyDisplayName() {
          bitField0_ = (bitField0_ & ~0x00000008);
          friendlyDisplayName_ = getDefaultInstance().getFriendlyDisplayName();

          return this;
        }
        void setFriendlyDisplayName(com.google.protobuf.ByteString value) {
          bitField0_ |= 0x00000008;
          friendlyDisplayName_ = value;

        }

        // optional uint32 session_length = 5;
        private int sessionLength_ ;
        public boolean hasSessionLength() {
          return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public int getSessionLength() {
          return sessionLength_;
        }
        public Builder setSessionLength(int value) {
          bitField0_ |= 0x00000010;
          sessionLength_ = value;

          return this;
        }
        public Builder clearSessionLength() {
          bitField0_ = (bitField0_ & ~0x00000010);
          sessionLength_ = 0;

          return this;
        }

        // optional bool activity_based = 6;
        private boolean activityBased_ ;
        public boolean hasActivityBased() {
          return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        public boolean getActivityBased() {
          return activityBased_;
        }
        public Builder setActivityBased(boolean value) {
          bitField0_ |= 0x00000020;
          activityBased_ = value;

          return this;
        }
        public Builder clearActivityBased() {
          bitField0_ = (bitField0_ & ~0x00000020);
          activityBased_ = false;

          return this;
        }

        // optional bool is_driving = 7;
        private boolean isDriving_ ;
        public boolean hasIsDriving() {
          return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        public boolean getIsDriving() {
          return isDriving_;
        }
        public Builder setIsDriving(boolean value) {
          bitField0_ |= 0x00000040;
          isDriving_ = value;

          return this;
        }
        public Builder clearIsDriving() {
          bitField0_ = (bitField0_ & ~0x00000040);
          isDriving_ = false;

          return this;
        }

        // optional bool is_truck_driving = 8;
        private boolean isTruckDriving_ ;
        public boolean hasIsTruckDriving() {
          return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        public boolean getIsTruckDriving() {
          return isTruckDriving_;
        }
        public Builder setIsTruckDriving(boolean value) {
          bitField0_ |= 0x00000080;
          isTruckDriving_ = value;

          return this;
        }
        public Builder clearIsTruckDriving() {
          bitField0_ = (bitField0_ & ~0x00000080);
          isTruckDriving_ = false;

          return this;
        }

        // optional bool is_motor_cycling = 9;
        private boolean isMotorCycling_ ;
        public boolean hasIsMotorCycling() {
          return ((bitField0_ & 0x00000100) == 0x00000100);
        }
        public boolean getIsMotorCycling() {
          return isMotorCycling_;
        }
        public Builder setIsMotorCycling(boolean value) {
          bitField0_ |= 0x00000100;
          isMotorCycling_ = value;

          return this;
        }
        public Builder clearIsMotorCycling() {
          bitField0_ = (bitField0_ & ~0x00000100);
          isMotorCycling_ = false;

          return this;
        }

        // optional Locale locale = 10;
        private com.garmin.proto.generated.DataTypesProto.Locale locale_ = com.garmin.proto.generated.DataTypesProto.Locale.getDefaultInstance();
        public boolean hasLocale() {
          return ((bitField0_ & 0x00000200) == 0x00000200);
        }
        public com.garmin.proto.generated.DataTypesProto.Locale getLocale() {
          return locale_;
        }
        public Builder setLocale(com.garmin.proto.generated.DataTypesProto.Locale value) {
          if (value == null) {
            throw new NullPointerException();
          }
          locale_ = value;

          bitField0_ |= 0x00000200;
          return this;
        }
        public Builder setLocale(
            com.garmin.proto.generated.DataTypesProto.Locale.Builder builderForValue) {
          locale_ = builderForValue.build();

          bitField0_ |= 0x00000200;
          return this;
        }
        public Builder mergeLocale(com.garmin.proto.generated.DataTypesProto.Locale value) {
          if (((bitField0_ & 0x00000200) == 0x00000200) &&
              locale_ != com.garmin.proto.generated.DataTypesProto.Locale.getDefaultInstance()) {
            locale_ =
              com.garmin.proto.generated.DataTypesProto.Locale.newBuilder(locale_).mergeFrom(value).buildPartial();
          } else {
            locale_ = value;
          }

          bitField0_ |= 0x00000200;
          return this;
        }
        public Builder clearLocale() {
          locale_ = com.garmin.proto.generated.DataTypesProto.Locale.getDefaultInstance();

          bitField0_ = (bitField0_ & ~0x00000200);
          return this;
        }

        // optional ScPoint position = 11;
        private com.garmin.proto.generated.DataTypesProto.ScPoint position_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();
        public boolean hasPosition() {
          return ((bitField0_ & 0x00000400) == 0x00000400);
        }
        public com.garmin.proto.generated.DataTypesProto.ScPoint getPosition() {
          return position_;
        }
        public Builder setPosition(com.garmin.proto.generated.DataTypesProto.ScPoint value) {
          if (value == null) {
            throw new NullPointerException();
          }
          position_ = value;

          bitField0_ |= 0x00000400;
          return this;
        }
        public Builder setPosition(
            com.garmin.proto.generated.DataTypesProto.ScPoint.Builder builderForValue) {
          position_ = builderForValue.build();

          bitField0_ |= 0x00000400;
          return this;
        }
        public Builder mergePosition(com.garmin.proto.generated.DataTypesProto.ScPoint value) {
          if (((bitField0_ & 0x00000400) == 0x00000400) &&
              position_ != com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance()) {
            position_ =
              com.garmin.proto.generated.DataTypesProto.ScPoint.newBuilder(position_).mergeFrom(value).buildPartial();
          } else {
            position_ = value;
          }

          bitField0_ |= 0x00000400;
          return this;
        }
        public Builder clearPosition() {
          position_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();

          bitField0_ = (bitField0_ & ~0x00000400);
          return this;
        }

      }

      static {
        defaultInstance = new InviteRequest(true);
        defaultInstance.initFields();
      }
    }

    public interface UpdateSessionEndTimeRequestOrBuilder
        extends com.google.protobuf.MessageLiteOrBuilder {

      // repeated string session_id = 1;
      java.util.List<String> getSessionIdList();
      int getSessionIdCount();
      String getSessionId(int index);

      // optional uint64 end_time = 2;
      boolean hasEndTime();
      long getEndTime();

      // optional uint64 viewable_duration = 3;
      boolean hasViewableDuration();
      long getViewableDuration();
    }
    public static final class UpdateSessionEndTimeRequest extends
        com.google.protobuf.GeneratedMessageLite
        implements UpdateSessionEndTimeRequestOrBuilder {
      // Use UpdateSessionEndTimeRequest.newBuilder() to construct.
      private UpdateSessionEndTimeRequest(Builder builder) {
        super(builder);
      }
      private UpdateSessionEndTimeRequest(boolean noInit) {}

      private static final UpdateSessionEndTimeRequest defaultInstance;
      public static UpdateSessionEndTimeRequest getDefaultInstance() {
        return defaultInstance;
      }

      public UpdateSessionEndTimeRequest getDefaultInstanceForType() {
        return defaultInstance;
      }

      private int bitField0_;
      // repeated string session_id = 1;
      public static final int SESSION_ID_FIELD_NUMBER = 1;
      private com.google.protobuf.LazyStringList sessionId_;
      public java.util.List<String>
          getSessionIdList() {
        return sessionId_;
      }
      public int getSessionIdCount() {
        return sessionId_.size();
      }
      public String getSessionId(int index) {
        return sessionId_.get(index);
      }

      // optional uint64 end_time = 2;
      public static final int END_TIME_FIELD_NUMBER = 2;
      private long endTime_;
      public boolean hasEndTime() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getEndTime() {
        return endTime_;
      }

      // optional uint64 viewable_duration = 3;
      public static final int VIEWABLE_DURATION_FIELD_NUMBER = 3;
      private long viewableDuration_;
      public boolean hasViewableDuration() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getViewableDuration() {
        return viewableDuration_;
      }

      private void initFields() {
        sessionId_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        endTime_ = 0L;
        viewableDuration_ = 0L;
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
        for (int i = 0; i < sessionId_.size(); i++) {
          output.writeBytes(1, sessionId_.getByteString(i));
        }
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeUInt64(2, endTime_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeUInt64(3, viewableDuration_);
        }
      }

      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        {
          int dataSize = 0;
          for (int i = 0; i < sessionId_.size(); i++) {
            dataSize += com.google.protobuf.CodedOutputStream
              .computeBytesSizeNoTag(sessionId_.getByteString(i));
          }
          size += dataSize;
          size += 1 * getSessionIdList().size();
        }
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += com.google.protobuf.CodedOutputStream
            .computeUInt64Size(2, endTime_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += com.google.protobuf.CodedOutputStream
            .computeUInt64Size(3, viewableDuration_);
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

      public static com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.UpdateSessionEndTimeRequest parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
      }
      public static com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.UpdateSessionEndTimeRequest parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                 .buildParsed();
      }
      public static com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.UpdateSessionEndTimeRequest parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
      }
      public static com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.UpdateSessionEndTimeRequest parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                 .buildParsed();
      }
      public static com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.UpdateSessionEndTimeRequest parseFrom(
          java.io.InputStream input)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
      }
      public static com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.UpdateSessionEndTimeRequest parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                 .buildParsed();
      }
      public static com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.UpdateSessionEndTimeRequest parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
          return builder.buildParsed();
        } else {
          return null;
        }
      }
      public static com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.UpdateSessionEndTimeRequest parseDelimitedFrom(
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
      public static com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.UpdateSessionEndTimeRequest parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
      }
      public static com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.UpdateSessionEndTimeRequest parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                 .buildParsed();
      }

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.UpdateSessionEndTimeRequest prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.UpdateSessionEndTimeRequest, Builder>
          implements com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.UpdateSessionEndTimeRequestOrBuilder {
        // Construct using com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.UpdateSessionEndTimeRequest.newBuilder()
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
          sessionId_ = com.google.protobuf.LazyStringArrayList.EMPTY;
          bitField0_ = (bitField0_ & ~0x00000001);
          endTime_ = 0L;
          bitField0_ = (bitField0_ & ~0x00000002);
          viewableDuration_ = 0L;
          bitField0_ = (bitField0_ & ~0x00000004);
          return this;
        }

        public Builder clone() {
          return create().mergeFrom(buildPartial());
        }

        public com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.UpdateSessionEndTimeRequest getDefaultInstanceForType() {
          return com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.UpdateSessionEndTimeRequest.getDefaultInstance();
        }

        public com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.UpdateSessionEndTimeRequest build() {
          com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.UpdateSessionEndTimeRequest result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        private com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.UpdateSessionEndTimeRequest buildParsed()
            throws com.google.protobuf.InvalidProtocolBufferException {
          com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.UpdateSessionEndTimeRequest result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(
              result).asInvalidProtocolBufferException();
          }
          return result;
        }

        public com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.UpdateSessionEndTimeRequest buildPartial() {
          com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.UpdateSessionEndTimeRequest result = new com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.UpdateSessionEndTimeRequest(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            sessionId_ = new com.google.protobuf.UnmodifiableLazyStringList(
                sessionId_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.sessionId_ = sessionId_;
          if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000001;
          }
          result.endTime_ = endTime_;
          if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000002;
          }
          result.viewableDuration_ = viewableDuration_;
          result.bitField0_ = to_bitField0_;
          return result;
        }

        public Builder mergeFrom(com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.UpdateSessionEndTimeRequest other) {
          if (other == com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.UpdateSessionEndTimeRequest.getDefaultInstance()) return this;
          if (!other.sessionId_.isEmpty()) {
            if (sessionId_.isEmpty()) {
              sessionId_ = other.sessionId_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureSessionIdIsMutable();
              sessionId_.addAll(other.sessionId_);
            }

          }
          if (other.hasEndTime()) {
            setEndTime(other.getEndTime());
          }
          if (other.hasViewableDuration()) {
            setViewableDuration(other.getViewableDuration());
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
                ensureSessionIdIsMutable();
                sessionId_.add(input.readBytes());
                break;
              }
              case 16: {
                bitField0_ |= 0x00000002;
                endTime_ = input.readUInt64();
                break;
              }
              case 24: {
                bitField0_ |= 0x00000004;
                viewableDuration_ = input.readUInt64();
                break;
              }
            }
          }
        }

        private int bitField0_;

        // repeated string session_id = 1;
        private com.google.protobuf.LazyStringList sessionId_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        private void ensureSessionIdIsMutable() {
          if (!((bitField0_ & 0x00000001) == 0x00000001)) {
            sessionId_ = new com.google.protobuf.LazyStringArrayList(sessionId_);
            bitField0_ |= 0x00000001;
           }
        }
        public java.util.List<String>
            getSessionIdList() {
          return java.util.Collections.unmodifiableList(sessionId_);
        }
        public int getSessionIdCount() {
          return sessionId_.size();
        }
        public String getSessionId(int index) {
          return sessionId_.get(index);
        }
        public Builder setSessionId(
            int index, String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureSessionIdIsMutable();
          sessionId_.set(index, value);

          return this;
        }
        public Builder addSessionId(String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureSessionIdIsMutable();
          sessionId_.add(value);

          return this;
        }
        public Builder addAllSessionId(
            java.lang.Iterable<String> values) {
          ensureSessionIdIsMutable();
          super.addAll(values, sessionId_);

          return this;
        }
        public Builder clearSessionId() {
          sessionId_ = com.google.protobuf.LazyStringArrayList.EMPTY;
          bitField0_ = (bitField0_ & ~0x00000001);

          return this;
        }
        void addSessionId(com.google.protobuf.ByteString value) {
          ensureSessionIdIsMutable();
          sessionId_.add(value);

        }

        // optional uint64 end_time = 2;
        private long endTime_ ;
        public boolean hasEndTime() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public long getEndTime() {
          return endTime_;
        }
        public Builder setEndTime(long value) {
          bitField0_ |= 0x00000002;
          endTime_ = value;

          return this;
        }
        public Builder clearEndTime() {
          bitField0_ = (bitField0_ & ~0x00000002);
          endTime_ = 0L;

          return this;
        }

        // optional uint64 viewable_duration = 3;
        private long viewableDuration_ ;
        public boolean hasViewableDuration() {
          return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public long getViewableDuration() {
          return viewableDuration_;
        }
        public Builder setViewableDuration(long value) {
          bitField0_ |= 0x00000004;
          viewableDuration_ = value;

          return this;
        }
        public Builder clearViewableDuration() {
          bitField0_ = (bitField0_ & ~0x00000004);
          viewableDuration_ = 0L;

          return this;
        }

      }

      static {
        defaultInstance = new UpdateSessionEndTimeRequest(true);
        defaultInstance.initFields();
      }
    }

    private int bitField0_;
    // optional InviteRequest invite_request = 1;
    public static final int INVITE_REQUEST_FIELD_NUMBER = 1;
    private com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.InviteRequest inviteRequest_;
    public boolean hasInviteRequest() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.InviteRequest getInviteRequest() {
      return inviteRequest_;
    }

    // optional UpdateSessionEndTimeRequest update_session_endtime_request = 2;
    public static final int UPDATE_SESSION_ENDTIME_REQUEST_FIELD_NUMBER = 2;
    private com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.UpdateSessionEndTimeRequest updateSessionEndtimeRequest_;
    public boolean hasUpdateSessionEndtimeRequest() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.UpdateSessionEndTimeRequest getUpdateSessionEndtimeRequest() {
      return updateSessionEndtimeRequest_;
    }

    private void initFields() {
      inviteRequest_ = com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.InviteRequest.getDefaultInstance();
      updateSessionEndtimeRequest_ = com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.UpdateSessionEndTimeRequest.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (hasInviteRequest()) {
        if (!getInviteRequest().isInitialized()) {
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
        output.writeMessage(1, inviteRequest_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, updateSessionEndtimeRequest_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, inviteRequest_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, updateSessionEndtimeRequest_);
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

    public static com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest parseDelimitedFrom(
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
    public static com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest, Builder>
        implements com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequestOrBuilder {
      // Construct using com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.newBuilder()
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
        inviteRequest_ = com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.InviteRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        updateSessionEndtimeRequest_ = com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.UpdateSessionEndTimeRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest getDefaultInstanceForType() {
        return com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.getDefaultInstance();
      }

      public com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest build() {
        com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest buildPartial() {
        com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest result = new com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.inviteRequest_ = inviteRequest_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.updateSessionEndtimeRequest_ = updateSessionEndtimeRequest_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest other) {
        if (other == com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.getDefaultInstance()) return this;
        if (other.hasInviteRequest()) {
          mergeInviteRequest(other.getInviteRequest());
        }
        if (other.hasUpdateSessionEndtimeRequest()) {
          mergeUpdateSessionEndtimeRequest(other.getUpdateSessionEndtimeRequest());
        }
        return this;
      }

      public final boolean isInitialized() {
        if (hasInviteRequest()) {
          if (!getInviteRequest().isInitialized()) {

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
              com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.InviteRequest.Builder subBuilder = com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.InviteRequest.newBuilder();
              if (hasInviteRequest()) {
                subBuilder.mergeFrom(getInviteRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setInviteRequest(subBuilder.buildPartial());
              break;
            }
            case 18: {
              com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.UpdateSessionEndTimeRequest.Builder subBuilder = com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.UpdateSessionEndTimeRequest.newBuilder();
              if (hasUpdateSessionEndtimeRequest()) {
                subBuilder.mergeFrom(getUpdateSessionEndtimeRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setUpdateSessionEndtimeRequest(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional InviteRequest invite_request = 1;
      private com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.InviteRequest inviteRequest_ = com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.InviteRequest.getDefaultInstance();
      public boolean hasInviteRequest() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.InviteRequest getInviteRequest() {
        return inviteRequest_;
      }
      public Builder setInviteRequest(com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.InviteRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        inviteRequest_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setInviteRequest(
          com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.InviteRequest.Builder builderForValue) {
        inviteRequest_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder mergeInviteRequest(com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.InviteRequest value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            inviteRequest_ != com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.InviteRequest.getDefaultInstance()) {
          inviteRequest_ =
            com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.InviteRequest.newBuilder(inviteRequest_).mergeFrom(value).buildPartial();
        } else {
          inviteRequest_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearInviteRequest() {
        inviteRequest_ = com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.InviteRequest.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // optional UpdateSessionEndTimeRequest update_session_endtime_request = 2;
      private com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.UpdateSessionEndTimeRequest updateSessionEndtimeRequest_ = com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.UpdateSessionEndTimeRequest.getDefaultInstance();
      public boolean hasUpdateSessionEndtimeRequest() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.UpdateSessionEndTimeRequest getUpdateSessionEndtimeRequest() {
        return updateSessionEndtimeRequest_;
      }
      public Builder setUpdateSessionEndtimeRequest(com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.UpdateSessionEndTimeRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        updateSessionEndtimeRequest_ = value;

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder setUpdateSessionEndtimeRequest(
          com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.UpdateSessionEndTimeRequest.Builder builderForValue) {
        updateSessionEndtimeRequest_ = builderForValue.build();

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder mergeUpdateSessionEndtimeRequest(com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.UpdateSessionEndTimeRequest value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            updateSessionEndtimeRequest_ != com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.UpdateSessionEndTimeRequest.getDefaultInstance()) {
          updateSessionEndtimeRequest_ =
            com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.UpdateSessionEndTimeRequest.newBuilder(updateSessionEndtimeRequest_).mergeFrom(value).buildPartial();
        } else {
          updateSessionEndtimeRequest_ = value;
        }

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearUpdateSessionEndtimeRequest() {
        updateSessionEndtimeRequest_ = com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.UpdateSessionEndTimeRequest.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

    }

    static {
      defaultInstance = new FitnessTrackingRequest(true);
      defaultInstance.initFields();
    }
  }

  public interface FitnessTrackingResponseOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional InviteResponse invite_response = 1;
    boolean hasInviteResponse();
    com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse.InviteResponse getInviteResponse();
  }
  public static final class FitnessTrackingResponse extends
      com.google.protobuf.GeneratedMessageLite
      implements FitnessTrackingResponseOrBuilder {
    // Use FitnessTrackingResponse.newBuilder() to construct.
    private FitnessTrackingResponse(Builder builder) {
      super(builder);
    }
    private FitnessTrackingResponse(boolean noInit) {}

    private static final FitnessTrackingResponse defaultInstance;
    public static FitnessTrackingResponse getDefaultInstance() {
      return defaultInstance;
    }

    public FitnessTrackingResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    public interface InviteResponseOrBuilder
        extends com.google.protobuf.MessageLiteOrBuilder {

      // repeated TrackingSession tracking_session = 1;
      java.util.List<com.garmin.proto.generated.TrackerProto.TrackingSession>
          getTrackingSessionList();
      com.garmin.proto.generated.TrackerProto.TrackingSession getTrackingSession(int index);
      int getTrackingSessionCount();
    }
    public static final class InviteResponse extends
        com.google.protobuf.GeneratedMessageLite
        implements InviteResponseOrBuilder {
      // Use InviteResponse.newBuilder() to construct.
      private InviteResponse(Builder builder) {
        super(builder);
      }
      private InviteResponse(boolean noInit) {}

      private static final InviteResponse defaultInstance;
      public static InviteResponse getDefaultInstance() {
        return defaultInstance;
      }

      public InviteResponse getDefaultInstanceForType() {
        return defaultInstance;
      }

      // repeated TrackingSession tracking_session = 1;
      public static final int TRACKING_SESSION_FIELD_NUMBER = 1;
      private java.util.List<com.garmin.proto.generated.TrackerProto.TrackingSession> trackingSession_;
      public java.util.List<com.garmin.proto.generated.TrackerProto.TrackingSession> getTrackingSessionList() {
        return trackingSession_;
      }
      public java.util.List<? extends com.garmin.proto.generated.TrackerProto.TrackingSessionOrBuilder>
          getTrackingSessionOrBuilderList() {
        return trackingSession_;
      }
      public int getTrackingSessionCount() {
        return trackingSession_.size();
      }
      public com.garmin.proto.generated.TrackerProto.TrackingSession getTrackingSession(int index) {
        return trackingSession_.get(index);
      }
      public com.garmin.proto.generated.TrackerProto.TrackingSessionOrBuilder getTrackingSessionOrBuilder(
          int index) {
        return trackingSession_.get(index);
      }

      private void initFields() {
        trackingSession_ = java.util.Collections.emptyList();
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
        for (int i = 0; i < trackingSession_.size(); i++) {
          output.writeMessage(1, trackingSession_.get(i));
        }
      }

      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < trackingSession_.size(); i++) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(1, trackingSession_.get(i));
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

      public static com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse.InviteResponse parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
      }
      public static com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse.InviteResponse parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                 .buildParsed();
      }
      public static com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse.InviteResponse parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
      }
      public static com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse.InviteResponse parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                 .buildParsed();
      }
      public static com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse.InviteResponse parseFrom(
          java.io.InputStream input)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
      }
      public static com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse.InviteResponse parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                 .buildParsed();
      }
      public static com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse.InviteResponse parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
          return builder.buildParsed();
        } else {
          return null;
        }
      }
      public static com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse.InviteResponse parseDelimitedFrom(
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
      public static com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse.InviteResponse parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
      }
      public static com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse.InviteResponse parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                 .buildParsed();
      }

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse.InviteResponse prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse.InviteResponse, Builder>
          implements com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse.InviteResponseOrBuilder {
        // Construct using com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse.InviteResponse.newBuilder()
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
          trackingSession_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          return this;
        }

        public Builder clone() {
          return create().mergeFrom(buildPartial());
        }

        public com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse.InviteResponse getDefaultInstanceForType() {
          return com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse.InviteResponse.getDefaultInstance();
        }

        public com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse.InviteResponse build() {
          com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse.InviteResponse result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        private com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse.InviteResponse buildParsed()
            throws com.google.protobuf.InvalidProtocolBufferException {
          com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse.InviteResponse result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(
              result).asInvalidProtocolBufferException();
          }
          return result;
        }

        public com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse.InviteResponse buildPartial() {
          com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse.InviteResponse result = new com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse.InviteResponse(this);
          int from_bitField0_ = bitField0_;
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            trackingSession_ = java.util.Collections.unmodifiableList(trackingSession_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.trackingSession_ = trackingSession_;
          return result;
        }

        public Builder mergeFrom(com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse.InviteResponse other) {
          if (other == com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse.InviteResponse.getDefaultInstance()) return this;
          if (!other.trackingSession_.isEmpty()) {
            if (trackingSession_.isEmpty()) {
              trackingSession_ = other.trackingSession_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureTrackingSessionIsMutable();
              trackingSession_.addAll(other.trackingSession_);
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
                com.garmin.proto.generated.TrackerProto.TrackingSession.Builder subBuilder = com.garmin.proto.generated.TrackerProto.TrackingSession.newBuilder();
                input.readMessage(subBuilder, extensionRegistry);
                addTrackingSession(subBuilder.buildPartial());
                break;
              }
            }
          }
        }

        private int bitField0_;

        // repeated TrackingSession tracking_session = 1;
        private java.util.List<com.garmin.proto.generated.TrackerProto.TrackingSession> trackingSession_ =
          java.util.Collections.emptyList();
        private void ensureTrackingSessionIsMutable() {
          if (!((bitField0_ & 0x00000001) == 0x00000001)) {
            trackingSession_ = new java.util.ArrayList<com.garmin.proto.generated.TrackerProto.TrackingSession>(trackingSession_);
            bitField0_ |= 0x00000001;
           }
        }

        public java.util.List<com.garmin.proto.generated.TrackerProto.TrackingSession> getTrackingSessionList() {
          return java.util.Collections.unmodifiableList(trackingSession_);
        }
        public int getTrackingSessionCount() {
          return trackingSession_.size();
        }
        public com.garmin.proto.generated.TrackerProto.TrackingSession getTrackingSession(int index) {
          return trackingSession_.get(index);
        }
        public Builder setTrackingSession(
            int index, com.garmin.proto.generated.TrackerProto.TrackingSession value) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureTrackingSessionIsMutable();
          trackingSession_.set(index, value);

          return this;
        }
        public Builder setTrackingSession(
            int index, com.garmin.proto.generated.TrackerProto.TrackingSession.Builder builderForValue) {
          ensureTrackingSessionIsMutable();
          trackingSession_.set(index, builderForValue.build());

          return this;
        }
        public Builder addTrackingSession(com.garmin.proto.generated.TrackerProto.TrackingSession value) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureTrackingSessionIsMutable();
          trackingSession_.add(value);

          return this;
        }
        public Builder addTrackingSession(
            int index, com.garmin.proto.generated.TrackerProto.TrackingSession value) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureTrackingSessionIsMutable();
          trackingSession_.add(index, value);

          return this;
        }
        public Builder addTrackingSession(
            com.garmin.proto.generated.TrackerProto.TrackingSession.Builder builderForValue) {
          ensureTrackingSessionIsMutable();
          trackingSession_.add(builderForValue.build());

          return this;
        }
        public Builder addTrackingSession(
            int index, com.garmin.proto.generated.TrackerProto.TrackingSession.Builder builderForValue) {
          ensureTrackingSessionIsMutable();
          trackingSession_.add(index, builderForValue.build());

          return this;
        }
        public Builder addAllTrackingSession(
            java.lang.Iterable<? extends com.garmin.proto.generated.TrackerProto.TrackingSession> values) {
          ensureTrackingSessionIsMutable();
          super.addAll(values, trackingSession_);

          return this;
        }
        public Builder clearTrackingSession() {
          trackingSession_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);

          return this;
        }
        public Builder removeTrackingSession(int index) {
          ensureTrackingSessionIsMutable();
          trackingSession_.remove(index);

          return this;
        }

      }

      static {
        defaultInstance = new InviteResponse(true);
        defaultInstance.initFields();
      }
    }

    private int bitField0_;
    // optional InviteResponse invite_response = 1;
    public static final int INVITE_RESPONSE_FIELD_NUMBER = 1;
    private com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse.InviteResponse inviteResponse_;
    public boolean hasInviteResponse() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse.InviteResponse getInviteResponse() {
      return inviteResponse_;
    }

    private void initFields() {
      inviteResponse_ = com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse.InviteResponse.getDefaultInstance();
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
        output.writeMessage(1, inviteResponse_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, inviteResponse_);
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

    public static com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse parseDelimitedFrom(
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
    public static com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse, Builder>
        implements com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponseOrBuilder {
      // Construct using com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse.newBuilder()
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
        inviteResponse_ = com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse.InviteResponse.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse getDefaultInstanceForType() {
        return com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse.getDefaultInstance();
      }

      public com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse build() {
        com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse buildPartial() {
        com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse result = new com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.inviteResponse_ = inviteResponse_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse other) {
        if (other == com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse.getDefaultInstance()) return this;
        if (other.hasInviteResponse()) {
          mergeInviteResponse(other.getInviteResponse());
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
              com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse.InviteResponse.Builder subBuilder = com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse.InviteResponse.newBuilder();
              if (hasInviteResponse()) {
                subBuilder.mergeFrom(getInviteResponse());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setInviteResponse(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional InviteResponse invite_response = 1;
      private com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse.InviteResponse inviteResponse_ = com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse.InviteResponse.getDefaultInstance();
      public boolean hasInviteResponse() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse.InviteResponse getInviteResponse() {
        return inviteResponse_;
      }
      public Builder setInviteResponse(com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse.InviteResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        inviteResponse_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setInviteResponse(
          com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse.InviteResponse.Builder builderForValue) {
        inviteResponse_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder mergeInviteResponse(com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse.InviteResponse value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            inviteResponse_ != com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse.InviteResponse.getDefaultInstance()) {
          inviteResponse_ =
            com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse.InviteResponse.newBuilder(inviteResponse_).mergeFrom(value).buildPartial();
        } else {
          inviteResponse_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearInviteResponse() {
        inviteResponse_ = com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingResponse.InviteResponse.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

    }

    static {
      defaultInstance = new FitnessTrackingResponse(true);
      defaultInstance.initFields();
    }
  }

}
