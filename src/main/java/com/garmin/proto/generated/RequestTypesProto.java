/*
 * Defines two protocol buffer lite message types and a builder for each. The first is a request
 * envelope holding a sequence number, a country code, a markup flag, a position point and fourteen
 * optional nested request messages. The second is a small context holding a track log and a
 * location. Callers fill a Builder with set and merge calls, then build or buildPartial copies the
 * builder's values and presence bits into a message. Messages write themselves with writeTo, while
 * the static parse methods send bytes through Builder.mergeFrom, which dispatches on wire tags,
 * and then through buildParsed. In both types one int bit field records which optional fields were
 * set, and that bit, not the stored value, decides what is serialized, merged and reported by the
 * has methods.
 */
package com.garmin.proto.generated;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Holder for the message types; the private constructor below keeps it from being instantiated, so
 * only its nested types and static method are used.
 */
public final class RequestTypesProto {
  private RequestTypesProto() {}
  /**
   * Has an empty body because none of these types declares extensions, so a call leaves the given
   * registry unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view implemented by both ServiceRequest and its Builder, so code can inspect a
   * finished message or one still being filled through the same calls. A has method reports only
   * the presence bit; the matching getter returns a stored value even when the field was never
   * set, which is 0, "", false or an empty nested message.
   */
  public interface ServiceRequestOrBuilder extends MessageLiteOrBuilder {
    // optional uint32 sequence_num = 1;
    boolean hasSequenceNum();
    int getSequenceNum();

    // optional string country_code = 2;
    boolean hasCountryCode();
    String getCountryCode();

    // optional bool remove_markup = 3;
    boolean hasRemoveMarkup();
    boolean getRemoveMarkup();

    // optional ScPoint position = 4;
    boolean hasPosition();
    com.garmin.proto.generated.DataTypesProto.ScPoint getPosition();

    // optional WeatherRequest weather_request = 30;
    boolean hasWeatherRequest();
    com.garmin.proto.generated.WeatherProto.WeatherRequest getWeatherRequest();

    // optional DynamicParkingRequest dynamic_parking_request = 35;
    boolean hasDynamicParkingRequest();
    com.garmin.proto.generated.DynamicParkingProto.DynamicParkingRequest getDynamicParkingRequest();

    // optional RealTimeSafetyCamRequest real_time_safety_cam_request = 36;
    boolean hasRealTimeSafetyCamRequest();
    com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamRequest getRealTimeSafetyCamRequest();

    // optional AuthRequest auth_request = 47;
    boolean hasAuthRequest();
    com.garmin.proto.generated.Auth.AuthRequest getAuthRequest();

    // optional TrafficCameraRequest traffic_camera_request = 48;
    boolean hasTrafficCameraRequest();
    com.garmin.proto.generated.TrafficCameraProto.TrafficCameraRequest getTrafficCameraRequest();

    // optional GetImageRequest get_image_request = 51;
    boolean hasGetImageRequest();
    com.garmin.proto.generated.GetImageProto.GetImageRequest getGetImageRequest();

    // optional LocalSearchRequest local_search_request = 62;
    boolean hasLocalSearchRequest();
    com.garmin.proto.generated.LocalSearchProto.LocalSearchRequest getLocalSearchRequest();

    // optional MyGarminMessagesRequest mygarmin_messages_request = 69;
    boolean hasMygarminMessagesRequest();
    com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesRequest getMygarminMessagesRequest();

    // optional TrackerRequest tracker_request = 72;
    boolean hasTrackerRequest();
    com.garmin.proto.generated.TrackerProto.TrackerRequest getTrackerRequest();

    // optional TwForwardingRequest tw_forwarding_request = 74;
    boolean hasTwForwardingRequest();
    com.garmin.proto.generated.TwForwarding.TwForwardingRequest getTwForwardingRequest();

    // optional NavCoreRequest nav_core_request = 76;
    boolean hasNavCoreRequest();
    com.garmin.proto.generated.NavCoreProto.NavCoreRequest getNavCoreRequest();

    // optional MobileAppAuthRequest mobile_app_auth_request = 80;
    boolean hasMobileAppAuthRequest();
    com.garmin.proto.generated.Auth.MobileAppAuthRequest getMobileAppAuthRequest();

    // optional MobileAppStoreRequest mobile_app_store_request = 81;
    boolean hasMobileAppStoreRequest();
    com.garmin.proto.generated.Auth.MobileAppStoreRequest getMobileAppStoreRequest();

    // optional FitnessTrackingRequest fitness_tracking_request = 82;
    boolean hasFitnessTrackingRequest();
    com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest getFitnessTrackingRequest();
  }
  /**
   * Once buildPartial returns, nothing in this class reassigns a message's fields, which is what
   * lets it cache its serialized size and initialization result. Presence bits follow declaration
   * order, not field numbers: field 30 uses bit 0x10 and field 82 uses bit 0x20000.
   */
  public static final class ServiceRequest extends
      GeneratedMessageLite
      implements ServiceRequestOrBuilder {
    // Use ServiceRequest.newBuilder() to construct.
    private ServiceRequest(Builder builder) {
      super(builder);
    }
    /**
     * Used only by the static block to create the shared default instance; its fields stay null
     * until initFields fills them right after.
     */
    private ServiceRequest(boolean noInit) {}
    
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message with no presence bits set. Builder.mergeFrom compares against it by
     * identity to skip work, and getDefaultInstanceForType returns it from any instance.
     */
    private static final ServiceRequest defaultInstance;
    public static ServiceRequest getDefaultInstance() {
      return defaultInstance;
    }
    
    public ServiceRequest getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Presence bits for the eighteen optional fields, bit 0x1 for sequence_num up to bit 0x20000
     * for the last nested request. buildPartial is the only place in this class that assigns it on
     * a non-default message.
     */
    private int bitField0_;
    // optional uint32 sequence_num = 1;
    public static final int SEQUENCE_NUM_FIELD_NUMBER = 1;
    private int sequenceNum_;
    /**
     * Tests bit 0x1, so a sequence number explicitly set to 0 still reports true; writeTo and
     * getSerializedSize use the same bit to decide whether the field is emitted.
     */
    public boolean hasSequenceNum() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns 0 when the field is absent, so call hasSequenceNum first whenever zero is a
     * meaningful value.
     */
    public int getSequenceNum() {
      return sequenceNum_;
    }
    
    // optional string country_code = 2;
    public static final int COUNTRY_CODE_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString. Parsing stores the raw bytes, and the two accessors
     * below convert between the forms on demand and keep the form they produced.
     */
    private java.lang.Object countryCode_;
    public boolean hasCountryCode() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Decodes the stored bytes to a String on each call until decoding succeeds with valid UTF-8;
     * only then does the String replace the bytes. For bytes 0x55 0x53 the first call caches "US"
     * and later calls return that String directly.
     */
    public String getCountryCode() {
      java.lang.Object ref = countryCode_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        // The validity check controls whether the decoded text replaces the bytes; when it fails
        // the String is still returned but the field keeps the bytes as they were parsed.
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          countryCode_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a String to UTF-8 once and caches the ByteString in the field, so getSerializedSize
     * and writeTo, which both call this, share a single encoding. For "US" it yields two bytes.
     */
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
    
    // optional bool remove_markup = 3;
    public static final int REMOVE_MARKUP_FIELD_NUMBER = 3;
    private boolean removeMarkup_;
    public boolean hasRemoveMarkup() {
      // Bit 0x4 marks the flag as present, so an explicit false is still serialized.
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public boolean getRemoveMarkup() {
      return removeMarkup_;
    }
    
    // optional ScPoint position = 4;
    public static final int POSITION_FIELD_NUMBER = 4;
    /**
     * Nested point message. Messages made by buildPartial receive the builder's value, which
     * starts as the point's default instance, so getPosition returns an empty point when bit 0x8
     * is clear.
     */
    private com.garmin.proto.generated.DataTypesProto.ScPoint position_;
    public boolean hasPosition() {
      // Bit 0x8; position is the only message-typed field below number 30, so its tag fits in one
      // byte.
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public com.garmin.proto.generated.DataTypesProto.ScPoint getPosition() {
      return position_;
    }
    
    // optional WeatherRequest weather_request = 30;
    public static final int WEATHER_REQUEST_FIELD_NUMBER = 30;
    private com.garmin.proto.generated.WeatherProto.WeatherRequest weatherRequest_;
    public boolean hasWeatherRequest() {
      // Bit 0x10 marks the weather request; the first of the nested request fields, all numbered
      // 30 or higher.
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public com.garmin.proto.generated.WeatherProto.WeatherRequest getWeatherRequest() {
      return weatherRequest_;
    }
    
    // optional DynamicParkingRequest dynamic_parking_request = 35;
    public static final int DYNAMIC_PARKING_REQUEST_FIELD_NUMBER = 35;
    private com.garmin.proto.generated.DynamicParkingProto.DynamicParkingRequest dynamicParkingRequest_;
    public boolean hasDynamicParkingRequest() {
      // Bit 0x20 for field 35.
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public com.garmin.proto.generated.DynamicParkingProto.DynamicParkingRequest getDynamicParkingRequest() {
      return dynamicParkingRequest_;
    }
    
    // optional RealTimeSafetyCamRequest real_time_safety_cam_request = 36;
    public static final int REAL_TIME_SAFETY_CAM_REQUEST_FIELD_NUMBER = 36;
    private com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamRequest realTimeSafetyCamRequest_;
    public boolean hasRealTimeSafetyCamRequest() {
      // Bit 0x40 for field 36.
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamRequest getRealTimeSafetyCamRequest() {
      return realTimeSafetyCamRequest_;
    }
    
    // optional AuthRequest auth_request = 47;
    public static final int AUTH_REQUEST_FIELD_NUMBER = 47;
    private com.garmin.proto.generated.Auth.AuthRequest authRequest_;
    public boolean hasAuthRequest() {
      // Bit 0x80 for field 47.
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public com.garmin.proto.generated.Auth.AuthRequest getAuthRequest() {
      return authRequest_;
    }
    
    // optional TrafficCameraRequest traffic_camera_request = 48;
    public static final int TRAFFIC_CAMERA_REQUEST_FIELD_NUMBER = 48;
    private com.garmin.proto.generated.TrafficCameraProto.TrafficCameraRequest trafficCameraRequest_;
    public boolean hasTrafficCameraRequest() {
      // Bit 0x100 for field 48.
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public com.garmin.proto.generated.TrafficCameraProto.TrafficCameraRequest getTrafficCameraRequest() {
      return trafficCameraRequest_;
    }
    
    // optional GetImageRequest get_image_request = 51;
    public static final int GET_IMAGE_REQUEST_FIELD_NUMBER = 51;
    private com.garmin.proto.generated.GetImageProto.GetImageRequest getImageRequest_;
    public boolean hasGetImageRequest() {
      // Bit 0x200 for field 51.
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public com.garmin.proto.generated.GetImageProto.GetImageRequest getGetImageRequest() {
      return getImageRequest_;
    }
    
    // optional LocalSearchRequest local_search_request = 62;
    public static final int LOCAL_SEARCH_REQUEST_FIELD_NUMBER = 62;
    private com.garmin.proto.generated.LocalSearchProto.LocalSearchRequest localSearchRequest_;
    public boolean hasLocalSearchRequest() {
      // Bit 0x400 for field 62.
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    public com.garmin.proto.generated.LocalSearchProto.LocalSearchRequest getLocalSearchRequest() {
      return localSearchRequest_;
    }
    
    // optional MyGarminMessagesRequest mygarmin_messages_request = 69;
    public static final int MYGARMIN_MESSAGES_REQUEST_FIELD_NUMBER = 69;
    private com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesRequest mygarminMessagesRequest_;
    public boolean hasMygarminMessagesRequest() {
      // Bit 0x800 for field 69.
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    public com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesRequest getMygarminMessagesRequest() {
      return mygarminMessagesRequest_;
    }
    
    // optional TrackerRequest tracker_request = 72;
    public static final int TRACKER_REQUEST_FIELD_NUMBER = 72;
    private com.garmin.proto.generated.TrackerProto.TrackerRequest trackerRequest_;
    public boolean hasTrackerRequest() {
      // Bit 0x1000 for field 72.
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    public com.garmin.proto.generated.TrackerProto.TrackerRequest getTrackerRequest() {
      return trackerRequest_;
    }
    
    // optional TwForwardingRequest tw_forwarding_request = 74;
    public static final int TW_FORWARDING_REQUEST_FIELD_NUMBER = 74;
    private com.garmin.proto.generated.TwForwarding.TwForwardingRequest twForwardingRequest_;
    public boolean hasTwForwardingRequest() {
      // Bit 0x2000 for field 74.
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    public com.garmin.proto.generated.TwForwarding.TwForwardingRequest getTwForwardingRequest() {
      return twForwardingRequest_;
    }
    
    // optional NavCoreRequest nav_core_request = 76;
    public static final int NAV_CORE_REQUEST_FIELD_NUMBER = 76;
    private com.garmin.proto.generated.NavCoreProto.NavCoreRequest navCoreRequest_;
    public boolean hasNavCoreRequest() {
      // Bit 0x4000 for field 76.
      return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    public com.garmin.proto.generated.NavCoreProto.NavCoreRequest getNavCoreRequest() {
      return navCoreRequest_;
    }
    
    // optional MobileAppAuthRequest mobile_app_auth_request = 80;
    public static final int MOBILE_APP_AUTH_REQUEST_FIELD_NUMBER = 80;
    private com.garmin.proto.generated.Auth.MobileAppAuthRequest mobileAppAuthRequest_;
    public boolean hasMobileAppAuthRequest() {
      // Bit 0x8000 for field 80.
      return ((bitField0_ & 0x00008000) == 0x00008000);
    }
    public com.garmin.proto.generated.Auth.MobileAppAuthRequest getMobileAppAuthRequest() {
      return mobileAppAuthRequest_;
    }
    
    // optional MobileAppStoreRequest mobile_app_store_request = 81;
    public static final int MOBILE_APP_STORE_REQUEST_FIELD_NUMBER = 81;
    private com.garmin.proto.generated.Auth.MobileAppStoreRequest mobileAppStoreRequest_;
    public boolean hasMobileAppStoreRequest() {
      // Bit 0x10000 for field 81.
      return ((bitField0_ & 0x00010000) == 0x00010000);
    }
    public com.garmin.proto.generated.Auth.MobileAppStoreRequest getMobileAppStoreRequest() {
      return mobileAppStoreRequest_;
    }
    
    // optional FitnessTrackingRequest fitness_tracking_request = 82;
    public static final int FITNESS_TRACKING_REQUEST_FIELD_NUMBER = 82;
    private com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest fitnessTrackingRequest_;
    public boolean hasFitnessTrackingRequest() {
      // Bit 0x20000 for field 82, the highest bit this message uses.
      return ((bitField0_ & 0x00020000) == 0x00020000);
    }
    public com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest getFitnessTrackingRequest() {
      return fitnessTrackingRequest_;
    }
    
    /**
     * Called only from the static block for the default instance. It gives each field its empty
     * value so that the default's getters return 0, "", false or empty nested messages instead of
     * null, while its bit field stays 0.
     */
    private void initFields() {
      sequenceNum_ = 0;
      countryCode_ = "";
      removeMarkup_ = false;
      position_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();
      weatherRequest_ = com.garmin.proto.generated.WeatherProto.WeatherRequest.getDefaultInstance();
      dynamicParkingRequest_ = com.garmin.proto.generated.DynamicParkingProto.DynamicParkingRequest.getDefaultInstance();
      realTimeSafetyCamRequest_ = com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamRequest.getDefaultInstance();
      authRequest_ = com.garmin.proto.generated.Auth.AuthRequest.getDefaultInstance();
      trafficCameraRequest_ = com.garmin.proto.generated.TrafficCameraProto.TrafficCameraRequest.getDefaultInstance();
      getImageRequest_ = com.garmin.proto.generated.GetImageProto.GetImageRequest.getDefaultInstance();
      localSearchRequest_ = com.garmin.proto.generated.LocalSearchProto.LocalSearchRequest.getDefaultInstance();
      mygarminMessagesRequest_ = com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesRequest.getDefaultInstance();
      trackerRequest_ = com.garmin.proto.generated.TrackerProto.TrackerRequest.getDefaultInstance();
      twForwardingRequest_ = com.garmin.proto.generated.TwForwarding.TwForwardingRequest.getDefaultInstance();
      navCoreRequest_ = com.garmin.proto.generated.NavCoreProto.NavCoreRequest.getDefaultInstance();
      mobileAppAuthRequest_ = com.garmin.proto.generated.Auth.MobileAppAuthRequest.getDefaultInstance();
      mobileAppStoreRequest_ = com.garmin.proto.generated.Auth.MobileAppStoreRequest.getDefaultInstance();
      fitnessTrackingRequest_ = com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.getDefaultInstance();
    }
    /**
     * Cached result of isInitialized: -1 means not yet computed, 0 means a present nested message
     * failed its own check, 1 means the checks passed.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Walks the present nested message fields in declaration order and stops at the first whose
     * own isInitialized is false, caching 0. Absent fields are skipped, and the integer, string
     * and bool fields are not checked.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      // Returns the cached answer, so the repeated calls from build, buildParsed and callers cost
      // one byte read after the first.
      if (isInitialized != -1) return isInitialized == 1;
      
      if (hasPosition()) {
        if (!getPosition().isInitialized()) {
          memoizedIsInitialized = 0;
          
          return false;
        }
      }
      if (hasWeatherRequest()) {
        if (!getWeatherRequest().isInitialized()) {
          memoizedIsInitialized = 0;
          
          return false;
        }
      }
      if (hasDynamicParkingRequest()) {
        if (!getDynamicParkingRequest().isInitialized()) {
          memoizedIsInitialized = 0;
          
          return false;
        }
      }
      if (hasRealTimeSafetyCamRequest()) {
        if (!getRealTimeSafetyCamRequest().isInitialized()) {
          memoizedIsInitialized = 0;
          
          return false;
        }
      }
      if (hasAuthRequest()) {
        if (!getAuthRequest().isInitialized()) {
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
      if (hasMygarminMessagesRequest()) {
        if (!getMygarminMessagesRequest().isInitialized()) {
          memoizedIsInitialized = 0;
          
          return false;
        }
      }
      if (hasTrackerRequest()) {
        if (!getTrackerRequest().isInitialized()) {
          memoizedIsInitialized = 0;
          
          return false;
        }
      }
      if (hasTwForwardingRequest()) {
        if (!getTwForwardingRequest().isInitialized()) {
          memoizedIsInitialized = 0;
          
          return false;
        }
      }
      if (hasNavCoreRequest()) {
        if (!getNavCoreRequest().isInitialized()) {
          memoizedIsInitialized = 0;
          
          return false;
        }
      }
      if (hasMobileAppAuthRequest()) {
        if (!getMobileAppAuthRequest().isInitialized()) {
          memoizedIsInitialized = 0;
          
          return false;
        }
      }
      if (hasMobileAppStoreRequest()) {
        if (!getMobileAppStoreRequest().isInitialized()) {
          memoizedIsInitialized = 0;
          
          return false;
        }
      }
      if (hasFitnessTrackingRequest()) {
        if (!getFitnessTrackingRequest().isInitialized()) {
          memoizedIsInitialized = 0;
          
          return false;
        }
      }
      // Reached when no present nested message failed, which includes the case where none is
      // present, such as the default instance.
      memoizedIsInitialized = 1;
      
      return true;
    }
    
    /**
     * Emits fields in ascending field-number order, each only when its presence bit is set. An
     * unset field costs no bytes, while a field set to its default value still appears on the
     * wire.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fills the memoized size of this message and, through computeMessageSize, the sizes of its
      // nested messages before any byte is written; writeMessage takes each nested length prefix
      // from those sizes.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // uint32 is written from a Java int, so a negative int goes out as the unsigned value with
        // the same 32 bits; 5 becomes tag 0x08 followed by 0x05.
        output.writeUInt32(1, sequenceNum_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // Writes the bytes rather than the String, so country code bytes kept from parsing go back
        // out unchanged. "US" is written as tag 0x12, length 2, then the two bytes.
        output.writeBytes(2, getCountryCodeBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // A bool goes out as tag 24 followed by a single 0 or 1 byte.
        output.writeBool(3, removeMarkup_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // writeMessage emits tag 34, then the nested size as a varint, then the nested message's
        // own bytes.
        output.writeMessage(4, position_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // Field numbers above 15 need two tag bytes: field 30 is tag 242, written as 0xF2 0x01.
        output.writeMessage(30, weatherRequest_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeMessage(35, dynamicParkingRequest_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeMessage(36, realTimeSafetyCamRequest_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeMessage(47, authRequest_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeMessage(48, trafficCameraRequest_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeMessage(51, getImageRequest_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeMessage(62, localSearchRequest_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeMessage(69, mygarminMessagesRequest_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeMessage(72, trackerRequest_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeMessage(74, twForwardingRequest_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        output.writeMessage(76, navCoreRequest_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        output.writeMessage(80, mobileAppAuthRequest_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        output.writeMessage(81, mobileAppStoreRequest_);
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        output.writeMessage(82, fitnessTrackingRequest_);
      }
    }
    
    /**
     * Stays -1 until the first getSerializedSize call; the cached value remains correct because a
     * built message's fields are not reassigned.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Adds tag, length and payload sizes for each present field. With sequence_num 5 and
     * country_code "US" set, this gives 2 bytes (tag 8 and one varint byte) plus 4 bytes (tag 18,
     * length 2, two bytes), 6 in total.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(1, sequenceNum_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getCountryCodeBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(3, removeMarkup_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // Position costs one tag byte, a varint length and the nested size; a 10-byte point adds 1
        // + 1 + 10 = 12.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, position_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // From field 30 on, tags take two bytes, so a 100-byte weather request adds 2 + 1 + 100 =
        // 103; a 200-byte one needs a two-byte length and adds 204.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(30, weatherRequest_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(35, dynamicParkingRequest_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(36, realTimeSafetyCamRequest_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(47, authRequest_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(48, trafficCameraRequest_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(51, getImageRequest_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(62, localSearchRequest_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(69, mygarminMessagesRequest_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(72, trackerRequest_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(74, twForwardingRequest_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(76, navCoreRequest_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(80, mobileAppAuthRequest_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(81, mobileAppStoreRequest_);
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(82, fitnessTrackingRequest_);
      }
      // Caching here also serves writeTo, which calls this method first and writes using the same
      // field choices.
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Hands Java serialization's replacement step to the superclass; this override does not add
     * anything to it.
     */
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Each parse overload creates a fresh builder, merges the input into it and calls buildParsed.
     * So if a present nested message is not initialized, the caller gets
     * InvalidProtocolBufferException instead of the unchecked exception that build throws.
     */
    public static com.garmin.proto.generated.RequestTypesProto.ServiceRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // The ByteString form reads only the given bytes; anything after the last complete field in
      // it is treated as part of this message.
      return newBuilder().mergeFrom(data).buildParsed();
    }
    /**
     * The registry is passed down into nested readMessage calls; this message reads no extensions
     * of its own.
     */
    public static com.garmin.proto.generated.RequestTypesProto.ServiceRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    /**
     * Same path as the ByteString overload, fed from a byte array; a zero-length array yields a
     * message with no fields set.
     */
    public static com.garmin.proto.generated.RequestTypesProto.ServiceRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.RequestTypesProto.ServiceRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads the stream to its end as a single message, so the stream must contain exactly one;
     * parseDelimitedFrom is for streams carrying several.
     */
    public static com.garmin.proto.generated.RequestTypesProto.ServiceRequest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.RequestTypesProto.ServiceRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes. Returns null instead of
     * throwing when mergeDelimitedFrom reports the stream already at its end, so a loop can read
     * messages until null.
     */
    public static com.garmin.proto.generated.RequestTypesProto.ServiceRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.RequestTypesProto.ServiceRequest parseDelimitedFrom(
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
     * Reads from the coded stream until tag 0 or an end-group tag, and leaves the caller's stream
     * positioned just after what was consumed.
     */
    public static com.garmin.proto.generated.RequestTypesProto.ServiceRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.RequestTypesProto.ServiceRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * A new builder starts with every field at its default value and no presence bits set.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the prototype's present fields into a fresh builder; passing the default
     * instance returns an empty builder through mergeFrom's identity shortcut.
     */
    public static Builder newBuilder(com.garmin.proto.generated.RequestTypesProto.ServiceRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * The builder keeps its own presence bits and field references, so set and clear calls on it
     * leave this message as it was.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Mutable counterpart of ServiceRequest with its own bit field and field copies. Set methods
     * raise presence bits, clear methods drop them and restore defaults, and merge methods combine
     * nested messages. It has no synchronization, so one thread at a time should use it.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          com.garmin.proto.generated.RequestTypesProto.ServiceRequest, Builder>
        implements com.garmin.proto.generated.RequestTypesProto.ServiceRequestOrBuilder {
      // Construct using com.garmin.proto.generated.RequestTypesProto.ServiceRequest.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      /**
       * No nested field builders are kept, so there is nothing to create in advance and the body
       * is empty.
       */
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets each field to the value initFields gives the default instance and drops its
       * presence bit. Afterwards hasSequenceNum through hasFitnessTrackingRequest all report
       * false, and a following build yields a message with no fields set.
       */
      public Builder clear() {
        super.clear();
        sequenceNum_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        countryCode_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        removeMarkup_ = false;
        bitField0_ = (bitField0_ & ~0x00000004);
        position_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000008);
        weatherRequest_ = com.garmin.proto.generated.WeatherProto.WeatherRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000010);
        dynamicParkingRequest_ = com.garmin.proto.generated.DynamicParkingProto.DynamicParkingRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000020);
        realTimeSafetyCamRequest_ = com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000040);
        authRequest_ = com.garmin.proto.generated.Auth.AuthRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000080);
        trafficCameraRequest_ = com.garmin.proto.generated.TrafficCameraProto.TrafficCameraRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000100);
        getImageRequest_ = com.garmin.proto.generated.GetImageProto.GetImageRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000200);
        localSearchRequest_ = com.garmin.proto.generated.LocalSearchProto.LocalSearchRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000400);
        mygarminMessagesRequest_ = com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000800);
        trackerRequest_ = com.garmin.proto.generated.TrackerProto.TrackerRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00001000);
        twForwardingRequest_ = com.garmin.proto.generated.TwForwarding.TwForwardingRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00002000);
        navCoreRequest_ = com.garmin.proto.generated.NavCoreProto.NavCoreRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00004000);
        mobileAppAuthRequest_ = com.garmin.proto.generated.Auth.MobileAppAuthRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00008000);
        mobileAppStoreRequest_ = com.garmin.proto.generated.Auth.MobileAppStoreRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00010000);
        fitnessTrackingRequest_ = com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00020000);
        return this;
      }
      
      /**
       * Takes a snapshot through buildPartial, which skips the initialization check, so a builder
       * holding incomplete nested messages can still be cloned. The copy receives only the fields
       * whose bits are set, through mergeFrom.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public com.garmin.proto.generated.RequestTypesProto.ServiceRequest getDefaultInstanceForType() {
        return com.garmin.proto.generated.RequestTypesProto.ServiceRequest.getDefaultInstance();
      }
      
      /**
       * Throws the library's unchecked exception if any present nested message is not initialized;
       * buildPartial returns the same kind of message without that check.
       */
      public com.garmin.proto.generated.RequestTypesProto.ServiceRequest build() {
        com.garmin.proto.generated.RequestTypesProto.ServiceRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Used by the static parse methods, so an incomplete message read from bytes raises the
       * checked InvalidProtocolBufferException that their signatures declare.
       */
      private com.garmin.proto.generated.RequestTypesProto.ServiceRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.RequestTypesProto.ServiceRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      /**
       * Copies every field's value but transfers presence bits one at a time, so an absent field
       * arrives holding its default value with its bit clear. Nested messages and the country code
       * object are shared by reference with the builder; the builder's merge methods assign new
       * references rather than changing those objects.
       */
      public com.garmin.proto.generated.RequestTypesProto.ServiceRequest buildPartial() {
        com.garmin.proto.generated.RequestTypesProto.ServiceRequest result = new com.garmin.proto.generated.RequestTypesProto.ServiceRequest(this);
        // Bits are moved one field at a time, so only the eighteen defined bits can reach the
        // message; with sequence_num and position set, from 0x9 becomes to 0x9.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.sequenceNum_ = sequenceNum_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        // The country code is passed on in whatever form the builder holds, String or ByteString,
        // and the message's accessors convert it later.
        result.countryCode_ = countryCode_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.removeMarkup_ = removeMarkup_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.position_ = position_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.weatherRequest_ = weatherRequest_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.dynamicParkingRequest_ = dynamicParkingRequest_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.realTimeSafetyCamRequest_ = realTimeSafetyCamRequest_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.authRequest_ = authRequest_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.trafficCameraRequest_ = trafficCameraRequest_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.getImageRequest_ = getImageRequest_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.localSearchRequest_ = localSearchRequest_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.mygarminMessagesRequest_ = mygarminMessagesRequest_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.trackerRequest_ = trackerRequest_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.twForwardingRequest_ = twForwardingRequest_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00004000;
        }
        result.navCoreRequest_ = navCoreRequest_;
        if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
          to_bitField0_ |= 0x00008000;
        }
        result.mobileAppAuthRequest_ = mobileAppAuthRequest_;
        if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
          to_bitField0_ |= 0x00010000;
        }
        result.mobileAppStoreRequest_ = mobileAppStoreRequest_;
        if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
          to_bitField0_ |= 0x00020000;
        }
        result.fitnessTrackingRequest_ = fitnessTrackingRequest_;
        // Assigned after all values are copied, so the result's has methods match the fields
        // stored above.
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      /**
       * Scalars and the country code present in other overwrite this builder's values, while
       * present nested messages are merged field by field. Fields absent in other leave this
       * builder untouched, so merging a message holding only sequence_num 7 changes just that
       * field and its bit.
       */
      public Builder mergeFrom(com.garmin.proto.generated.RequestTypesProto.ServiceRequest other) {
        // Identity test against the shared default instance skips a message known to have no
        // fields set; an empty message that is a different object goes through every check below
        // and changes nothing.
        if (other == com.garmin.proto.generated.RequestTypesProto.ServiceRequest.getDefaultInstance()) return this;
        if (other.hasSequenceNum()) {
          setSequenceNum(other.getSequenceNum());
        }
        if (other.hasCountryCode()) {
          // Goes through getCountryCode, so bytes held by other are decoded and this builder
          // stores a String.
          setCountryCode(other.getCountryCode());
        }
        if (other.hasRemoveMarkup()) {
          setRemoveMarkup(other.getRemoveMarkup());
        }
        if (other.hasPosition()) {
          // Nested fields are merged rather than set, so sub-fields already set in this builder's
          // position survive unless other's position sets them too.
          mergePosition(other.getPosition());
        }
        if (other.hasWeatherRequest()) {
          mergeWeatherRequest(other.getWeatherRequest());
        }
        if (other.hasDynamicParkingRequest()) {
          mergeDynamicParkingRequest(other.getDynamicParkingRequest());
        }
        if (other.hasRealTimeSafetyCamRequest()) {
          mergeRealTimeSafetyCamRequest(other.getRealTimeSafetyCamRequest());
        }
        if (other.hasAuthRequest()) {
          mergeAuthRequest(other.getAuthRequest());
        }
        if (other.hasTrafficCameraRequest()) {
          mergeTrafficCameraRequest(other.getTrafficCameraRequest());
        }
        if (other.hasGetImageRequest()) {
          mergeGetImageRequest(other.getGetImageRequest());
        }
        if (other.hasLocalSearchRequest()) {
          mergeLocalSearchRequest(other.getLocalSearchRequest());
        }
        if (other.hasMygarminMessagesRequest()) {
          mergeMygarminMessagesRequest(other.getMygarminMessagesRequest());
        }
        if (other.hasTrackerRequest()) {
          mergeTrackerRequest(other.getTrackerRequest());
        }
        if (other.hasTwForwardingRequest()) {
          mergeTwForwardingRequest(other.getTwForwardingRequest());
        }
        if (other.hasNavCoreRequest()) {
          mergeNavCoreRequest(other.getNavCoreRequest());
        }
        if (other.hasMobileAppAuthRequest()) {
          mergeMobileAppAuthRequest(other.getMobileAppAuthRequest());
        }
        if (other.hasMobileAppStoreRequest()) {
          mergeMobileAppStoreRequest(other.getMobileAppStoreRequest());
        }
        if (other.hasFitnessTrackingRequest()) {
          mergeFitnessTrackingRequest(other.getFitnessTrackingRequest());
        }
        return this;
      }
      
      /**
       * Runs the same nested checks as the message's version but recomputes on every call, since a
       * builder's fields can change between calls; build and buildParsed use the built message's
       * cached check instead.
       */
      public final boolean isInitialized() {
        if (hasPosition()) {
          if (!getPosition().isInitialized()) {
            
            return false;
          }
        }
        if (hasWeatherRequest()) {
          if (!getWeatherRequest().isInitialized()) {
            
            return false;
          }
        }
        if (hasDynamicParkingRequest()) {
          if (!getDynamicParkingRequest().isInitialized()) {
            
            return false;
          }
        }
        if (hasRealTimeSafetyCamRequest()) {
          if (!getRealTimeSafetyCamRequest().isInitialized()) {
            
            return false;
          }
        }
        if (hasAuthRequest()) {
          if (!getAuthRequest().isInitialized()) {
            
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
        if (hasMygarminMessagesRequest()) {
          if (!getMygarminMessagesRequest().isInitialized()) {
            
            return false;
          }
        }
        if (hasTrackerRequest()) {
          if (!getTrackerRequest().isInitialized()) {
            
            return false;
          }
        }
        if (hasTwForwardingRequest()) {
          if (!getTwForwardingRequest().isInitialized()) {
            
            return false;
          }
        }
        if (hasNavCoreRequest()) {
          if (!getNavCoreRequest().isInitialized()) {
            
            return false;
          }
        }
        if (hasMobileAppAuthRequest()) {
          if (!getMobileAppAuthRequest().isInitialized()) {
            
            return false;
          }
        }
        if (hasMobileAppStoreRequest()) {
          if (!getMobileAppStoreRequest().isInitialized()) {
            
            return false;
          }
        }
        if (hasFitnessTrackingRequest()) {
          if (!getFitnessTrackingRequest().isInitialized()) {
            
            return false;
          }
        }
        return true;
      }
      
      /**
       * Reads tags until the input ends and stores each known field, raising its presence bit. A
       * tag is the field number times 8 plus the wire type, so sequence_num arrives as 8 (1*8+0)
       * and country_code as 18 (2*8+2). A scalar that occurs twice keeps its last value, while a
       * nested message that occurs twice is merged.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          // readTag returns 0 when the input has no more bytes, and case 0 turns that into a
          // normal return.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              
              return this;
            // Tags no case matches land here, including a known field number that arrives with a
            // different wire type. parseUnknownField consumes the field; a false return, which the
            // library gives for an end-group tag, ends this message so an enclosing group parse
            // can continue. The consumed data is not stored in any field of this builder.
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                
                return this;
              }
              break;
            }
            // Field 1 with wire type 0: 1*8+0 = 8.
            case 8: {
              bitField0_ |= 0x00000001;
              // The unsigned value is kept in a Java int, so values above 2147483647 read as
              // negative here but write back to the same bytes through writeUInt32.
              sequenceNum_ = input.readUInt32();
              break;
            }
            // Field 2 with wire type 2: 2*8+2 = 18.
            case 18: {
              bitField0_ |= 0x00000002;
              // Stores the raw bytes without decoding; getCountryCode decodes them when first
              // asked.
              countryCode_ = input.readBytes();
              break;
            }
            // Field 3 with wire type 0: 3*8+0 = 24.
            case 24: {
              bitField0_ |= 0x00000004;
              // Any non-zero varint reads as true.
              removeMarkup_ = input.readBool();
              break;
            }
            // Field 4, length-delimited: 4*8+2 = 34. The sub-builder is seeded with the current
            // position when one is already present, so a second occurrence on the wire adds to the
            // first instead of replacing it.
            case 34: {
              com.garmin.proto.generated.DataTypesProto.ScPoint.Builder subBuilder = com.garmin.proto.generated.DataTypesProto.ScPoint.newBuilder();
              if (hasPosition()) {
                subBuilder.mergeFrom(getPosition());
              }
              // readMessage reads the length prefix and limits the nested parse to that many
              // bytes, passing the registry along.
              input.readMessage(subBuilder, extensionRegistry);
              // buildPartial skips the nested initialization check; buildParsed checks the whole
              // message once parsing ends.
              setPosition(subBuilder.buildPartial());
              break;
            }
            // Field 30, length-delimited: 30*8+2 = 242, which is why this tag needs two bytes. It
            // follows the same seed, read and store steps as position.
            case 242: {
              com.garmin.proto.generated.WeatherProto.WeatherRequest.Builder subBuilder = com.garmin.proto.generated.WeatherProto.WeatherRequest.newBuilder();
              if (hasWeatherRequest()) {
                subBuilder.mergeFrom(getWeatherRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setWeatherRequest(subBuilder.buildPartial());
              break;
            }
            // Field 35, length-delimited: 35*8+2 = 282.
            case 282: {
              com.garmin.proto.generated.DynamicParkingProto.DynamicParkingRequest.Builder subBuilder = com.garmin.proto.generated.DynamicParkingProto.DynamicParkingRequest.newBuilder();
              if (hasDynamicParkingRequest()) {
                subBuilder.mergeFrom(getDynamicParkingRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setDynamicParkingRequest(subBuilder.buildPartial());
              break;
            }
            // Field 36, length-delimited: 36*8+2 = 290.
            case 290: {
              com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamRequest.Builder subBuilder = com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamRequest.newBuilder();
              if (hasRealTimeSafetyCamRequest()) {
                subBuilder.mergeFrom(getRealTimeSafetyCamRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setRealTimeSafetyCamRequest(subBuilder.buildPartial());
              break;
            }
            // Field 47, length-delimited: 47*8+2 = 378.
            case 378: {
              com.garmin.proto.generated.Auth.AuthRequest.Builder subBuilder = com.garmin.proto.generated.Auth.AuthRequest.newBuilder();
              if (hasAuthRequest()) {
                subBuilder.mergeFrom(getAuthRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setAuthRequest(subBuilder.buildPartial());
              break;
            }
            // Field 48, length-delimited: 48*8+2 = 386.
            case 386: {
              com.garmin.proto.generated.TrafficCameraProto.TrafficCameraRequest.Builder subBuilder = com.garmin.proto.generated.TrafficCameraProto.TrafficCameraRequest.newBuilder();
              if (hasTrafficCameraRequest()) {
                subBuilder.mergeFrom(getTrafficCameraRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setTrafficCameraRequest(subBuilder.buildPartial());
              break;
            }
            // Field 51, length-delimited: 51*8+2 = 410.
            case 410: {
              com.garmin.proto.generated.GetImageProto.GetImageRequest.Builder subBuilder = com.garmin.proto.generated.GetImageProto.GetImageRequest.newBuilder();
              if (hasGetImageRequest()) {
                subBuilder.mergeFrom(getGetImageRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setGetImageRequest(subBuilder.buildPartial());
              break;
            }
            // Field 62, length-delimited: 62*8+2 = 498.
            case 498: {
              com.garmin.proto.generated.LocalSearchProto.LocalSearchRequest.Builder subBuilder = com.garmin.proto.generated.LocalSearchProto.LocalSearchRequest.newBuilder();
              if (hasLocalSearchRequest()) {
                subBuilder.mergeFrom(getLocalSearchRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setLocalSearchRequest(subBuilder.buildPartial());
              break;
            }
            // Field 69, length-delimited: 69*8+2 = 554.
            case 554: {
              com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesRequest.Builder subBuilder = com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesRequest.newBuilder();
              if (hasMygarminMessagesRequest()) {
                subBuilder.mergeFrom(getMygarminMessagesRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setMygarminMessagesRequest(subBuilder.buildPartial());
              break;
            }
            // Field 72, length-delimited: 72*8+2 = 578.
            case 578: {
              com.garmin.proto.generated.TrackerProto.TrackerRequest.Builder subBuilder = com.garmin.proto.generated.TrackerProto.TrackerRequest.newBuilder();
              if (hasTrackerRequest()) {
                subBuilder.mergeFrom(getTrackerRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setTrackerRequest(subBuilder.buildPartial());
              break;
            }
            // Field 74, length-delimited: 74*8+2 = 594.
            case 594: {
              com.garmin.proto.generated.TwForwarding.TwForwardingRequest.Builder subBuilder = com.garmin.proto.generated.TwForwarding.TwForwardingRequest.newBuilder();
              if (hasTwForwardingRequest()) {
                subBuilder.mergeFrom(getTwForwardingRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setTwForwardingRequest(subBuilder.buildPartial());
              break;
            }
            // Field 76, length-delimited: 76*8+2 = 610.
            case 610: {
              com.garmin.proto.generated.NavCoreProto.NavCoreRequest.Builder subBuilder = com.garmin.proto.generated.NavCoreProto.NavCoreRequest.newBuilder();
              if (hasNavCoreRequest()) {
                subBuilder.mergeFrom(getNavCoreRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setNavCoreRequest(subBuilder.buildPartial());
              break;
            }
            // Field 80, length-delimited: 80*8+2 = 642.
            case 642: {
              com.garmin.proto.generated.Auth.MobileAppAuthRequest.Builder subBuilder = com.garmin.proto.generated.Auth.MobileAppAuthRequest.newBuilder();
              if (hasMobileAppAuthRequest()) {
                subBuilder.mergeFrom(getMobileAppAuthRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setMobileAppAuthRequest(subBuilder.buildPartial());
              break;
            }
            // Field 81, length-delimited: 81*8+2 = 650.
            case 650: {
              com.garmin.proto.generated.Auth.MobileAppStoreRequest.Builder subBuilder = com.garmin.proto.generated.Auth.MobileAppStoreRequest.newBuilder();
              if (hasMobileAppStoreRequest()) {
                subBuilder.mergeFrom(getMobileAppStoreRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setMobileAppStoreRequest(subBuilder.buildPartial());
              break;
            }
            // Field 82, length-delimited: 82*8+2 = 658, the largest tag this builder recognizes.
            case 658: {
              com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.Builder subBuilder = com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.newBuilder();
              if (hasFitnessTrackingRequest()) {
                subBuilder.mergeFrom(getFitnessTrackingRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setFitnessTrackingRequest(subBuilder.buildPartial());
              break;
            }
          }
        }
      }
      
      /**
       * Presence bits with the same layout as the message's bit field; buildPartial copies them
       * across one bit at a time.
       */
      private int bitField0_;
      
      // optional uint32 sequence_num = 1;
      private int sequenceNum_ ;
      public boolean hasSequenceNum() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getSequenceNum() {
        return sequenceNum_;
      }
      /**
       * Accepts any int, including 0, which still marks the field present and gets it serialized.
       */
      public Builder setSequenceNum(int value) {
        bitField0_ |= 0x00000001;
        sequenceNum_ = value;
        
        return this;
      }
      /**
       * Drops bit 0x1 and restores 0, so a later build omits the field from the output.
       */
      public Builder clearSequenceNum() {
        bitField0_ = (bitField0_ & ~0x00000001);
        sequenceNum_ = 0;
        
        return this;
      }
      
      // optional string country_code = 2;
      private java.lang.Object countryCode_ = "";
      public boolean hasCountryCode() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Decodes a ByteString on the first call and caches the resulting String without a UTF-8
       * validity check, so a later build carries the decoded text in place of the parsed bytes.
       */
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
      /**
       * Rejects null with NullPointerException before touching the bit, so a failed call leaves
       * both the field and bit 0x2 as they were.
       */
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
        // Restores the default instance's value, "", rather than null, so getCountryCode keeps
        // returning a String.
        countryCode_ = getDefaultInstance().getCountryCode();
        
        return this;
      }
      /**
       * Package-private byte form with no null check; it stores the bytes unconverted and leaves
       * decoding to getCountryCode.
       */
      void setCountryCode(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000002;
        countryCode_ = value;
        
      }
      
      // optional bool remove_markup = 3;
      private boolean removeMarkup_ ;
      public boolean hasRemoveMarkup() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public boolean getRemoveMarkup() {
        return removeMarkup_;
      }
      /**
       * Marks the flag present even when value is false, so an explicit false is written as tag 24
       * followed by 0.
       */
      public Builder setRemoveMarkup(boolean value) {
        bitField0_ |= 0x00000004;
        removeMarkup_ = value;
        
        return this;
      }
      public Builder clearRemoveMarkup() {
        bitField0_ = (bitField0_ & ~0x00000004);
        removeMarkup_ = false;
        
        return this;
      }
      
      // optional ScPoint position = 4;
      private com.garmin.proto.generated.DataTypesProto.ScPoint position_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();
      public boolean hasPosition() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public com.garmin.proto.generated.DataTypesProto.ScPoint getPosition() {
        return position_;
      }
      /**
       * The null check runs first, so a rejected call leaves both the field and bit 0x8 as they
       * were.
       */
      public Builder setPosition(com.garmin.proto.generated.DataTypesProto.ScPoint value) {
        if (value == null) {
          throw new NullPointerException();
        }
        position_ = value;
        
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Stores the result of builderForValue.build() at the moment of the call; later changes to
       * that builder do not reach this field. A null builder fails with NullPointerException on
       * the build call.
       */
      public Builder setPosition(
          com.garmin.proto.generated.DataTypesProto.ScPoint.Builder builderForValue) {
        position_ = builderForValue.build();
        
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Combines the two only when a position is already present and is not the shared default
       * instance; otherwise value is stored as given. For example, a current point with sub-field
       * a set, merged with a value that sets sub-field b, ends up holding both.
       */
      public Builder mergePosition(com.garmin.proto.generated.DataTypesProto.ScPoint value) {
        if (((bitField0_ & 0x00000008) == 0x00000008) &&
            position_ != com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance()) {
          position_ =
            com.garmin.proto.generated.DataTypesProto.ScPoint.newBuilder(position_).mergeFrom(value).buildPartial();
        } else {
          position_ = value;
        }
        
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Restores the empty point and drops bit 0x8, so getPosition returns the default rather than
       * null.
       */
      public Builder clearPosition() {
        position_ = com.garmin.proto.generated.DataTypesProto.ScPoint.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      
      // optional WeatherRequest weather_request = 30;
      private com.garmin.proto.generated.WeatherProto.WeatherRequest weatherRequest_ = com.garmin.proto.generated.WeatherProto.WeatherRequest.getDefaultInstance();
      public boolean hasWeatherRequest() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public com.garmin.proto.generated.WeatherProto.WeatherRequest getWeatherRequest() {
        return weatherRequest_;
      }
      /**
       * Same null-first rule as setPosition, raising bit 0x10.
       */
      public Builder setWeatherRequest(com.garmin.proto.generated.WeatherProto.WeatherRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        weatherRequest_ = value;
        
        bitField0_ |= 0x00000010;
        return this;
      }
      public Builder setWeatherRequest(
          com.garmin.proto.generated.WeatherProto.WeatherRequest.Builder builderForValue) {
        weatherRequest_ = builderForValue.build();
        
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * Follows mergePosition's rule, guarded by bit 0x10; the first merge into an absent field
       * simply stores value.
       */
      public Builder mergeWeatherRequest(com.garmin.proto.generated.WeatherProto.WeatherRequest value) {
        if (((bitField0_ & 0x00000010) == 0x00000010) &&
            weatherRequest_ != com.garmin.proto.generated.WeatherProto.WeatherRequest.getDefaultInstance()) {
          weatherRequest_ =
            com.garmin.proto.generated.WeatherProto.WeatherRequest.newBuilder(weatherRequest_).mergeFrom(value).buildPartial();
        } else {
          weatherRequest_ = value;
        }
        
        bitField0_ |= 0x00000010;
        return this;
      }
      public Builder clearWeatherRequest() {
        weatherRequest_ = com.garmin.proto.generated.WeatherProto.WeatherRequest.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }
      
      // optional DynamicParkingRequest dynamic_parking_request = 35;
      private com.garmin.proto.generated.DynamicParkingProto.DynamicParkingRequest dynamicParkingRequest_ = com.garmin.proto.generated.DynamicParkingProto.DynamicParkingRequest.getDefaultInstance();
      public boolean hasDynamicParkingRequest() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public com.garmin.proto.generated.DynamicParkingProto.DynamicParkingRequest getDynamicParkingRequest() {
        return dynamicParkingRequest_;
      }
      /**
       * Null-checked setter for bit 0x20.
       */
      public Builder setDynamicParkingRequest(com.garmin.proto.generated.DynamicParkingProto.DynamicParkingRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        dynamicParkingRequest_ = value;
        
        bitField0_ |= 0x00000020;
        return this;
      }
      public Builder setDynamicParkingRequest(
          com.garmin.proto.generated.DynamicParkingProto.DynamicParkingRequest.Builder builderForValue) {
        dynamicParkingRequest_ = builderForValue.build();
        
        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * Follows mergePosition's rule under bit 0x20; repeated field-35 occurrences during parsing
       * reach the same combined result through the seeded sub-builder.
       */
      public Builder mergeDynamicParkingRequest(com.garmin.proto.generated.DynamicParkingProto.DynamicParkingRequest value) {
        if (((bitField0_ & 0x00000020) == 0x00000020) &&
            dynamicParkingRequest_ != com.garmin.proto.generated.DynamicParkingProto.DynamicParkingRequest.getDefaultInstance()) {
          dynamicParkingRequest_ =
            com.garmin.proto.generated.DynamicParkingProto.DynamicParkingRequest.newBuilder(dynamicParkingRequest_).mergeFrom(value).buildPartial();
        } else {
          dynamicParkingRequest_ = value;
        }
        
        bitField0_ |= 0x00000020;
        return this;
      }
      public Builder clearDynamicParkingRequest() {
        dynamicParkingRequest_ = com.garmin.proto.generated.DynamicParkingProto.DynamicParkingRequest.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }
      
      // optional RealTimeSafetyCamRequest real_time_safety_cam_request = 36;
      private com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamRequest realTimeSafetyCamRequest_ = com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamRequest.getDefaultInstance();
      public boolean hasRealTimeSafetyCamRequest() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamRequest getRealTimeSafetyCamRequest() {
        return realTimeSafetyCamRequest_;
      }
      /**
       * Null-checked setter for bit 0x40.
       */
      public Builder setRealTimeSafetyCamRequest(com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        realTimeSafetyCamRequest_ = value;
        
        bitField0_ |= 0x00000040;
        return this;
      }
      public Builder setRealTimeSafetyCamRequest(
          com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamRequest.Builder builderForValue) {
        realTimeSafetyCamRequest_ = builderForValue.build();
        
        bitField0_ |= 0x00000040;
        return this;
      }
      /**
       * Follows mergePosition's rule under bit 0x40.
       */
      public Builder mergeRealTimeSafetyCamRequest(com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamRequest value) {
        if (((bitField0_ & 0x00000040) == 0x00000040) &&
            realTimeSafetyCamRequest_ != com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamRequest.getDefaultInstance()) {
          realTimeSafetyCamRequest_ =
            com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamRequest.newBuilder(realTimeSafetyCamRequest_).mergeFrom(value).buildPartial();
        } else {
          realTimeSafetyCamRequest_ = value;
        }
        
        bitField0_ |= 0x00000040;
        return this;
      }
      public Builder clearRealTimeSafetyCamRequest() {
        realTimeSafetyCamRequest_ = com.garmin.proto.generated.RealTimeSafetyCameraProto.RealTimeSafetyCamRequest.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }
      
      // optional AuthRequest auth_request = 47;
      private com.garmin.proto.generated.Auth.AuthRequest authRequest_ = com.garmin.proto.generated.Auth.AuthRequest.getDefaultInstance();
      public boolean hasAuthRequest() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public com.garmin.proto.generated.Auth.AuthRequest getAuthRequest() {
        return authRequest_;
      }
      /**
       * Null-checked setter for bit 0x80.
       */
      public Builder setAuthRequest(com.garmin.proto.generated.Auth.AuthRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        authRequest_ = value;
        
        bitField0_ |= 0x00000080;
        return this;
      }
      public Builder setAuthRequest(
          com.garmin.proto.generated.Auth.AuthRequest.Builder builderForValue) {
        authRequest_ = builderForValue.build();
        
        bitField0_ |= 0x00000080;
        return this;
      }
      /**
       * Follows mergePosition's rule under bit 0x80, building a new message instead of altering
       * the stored one, which a built message may share.
       */
      public Builder mergeAuthRequest(com.garmin.proto.generated.Auth.AuthRequest value) {
        if (((bitField0_ & 0x00000080) == 0x00000080) &&
            authRequest_ != com.garmin.proto.generated.Auth.AuthRequest.getDefaultInstance()) {
          authRequest_ =
            com.garmin.proto.generated.Auth.AuthRequest.newBuilder(authRequest_).mergeFrom(value).buildPartial();
        } else {
          authRequest_ = value;
        }
        
        bitField0_ |= 0x00000080;
        return this;
      }
      public Builder clearAuthRequest() {
        authRequest_ = com.garmin.proto.generated.Auth.AuthRequest.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }
      
      // optional TrafficCameraRequest traffic_camera_request = 48;
      private com.garmin.proto.generated.TrafficCameraProto.TrafficCameraRequest trafficCameraRequest_ = com.garmin.proto.generated.TrafficCameraProto.TrafficCameraRequest.getDefaultInstance();
      public boolean hasTrafficCameraRequest() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public com.garmin.proto.generated.TrafficCameraProto.TrafficCameraRequest getTrafficCameraRequest() {
        return trafficCameraRequest_;
      }
      /**
       * Null-checked setter for bit 0x100.
       */
      public Builder setTrafficCameraRequest(com.garmin.proto.generated.TrafficCameraProto.TrafficCameraRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        trafficCameraRequest_ = value;
        
        bitField0_ |= 0x00000100;
        return this;
      }
      public Builder setTrafficCameraRequest(
          com.garmin.proto.generated.TrafficCameraProto.TrafficCameraRequest.Builder builderForValue) {
        trafficCameraRequest_ = builderForValue.build();
        
        bitField0_ |= 0x00000100;
        return this;
      }
      /**
       * Follows mergePosition's rule under bit 0x100.
       */
      public Builder mergeTrafficCameraRequest(com.garmin.proto.generated.TrafficCameraProto.TrafficCameraRequest value) {
        if (((bitField0_ & 0x00000100) == 0x00000100) &&
            trafficCameraRequest_ != com.garmin.proto.generated.TrafficCameraProto.TrafficCameraRequest.getDefaultInstance()) {
          trafficCameraRequest_ =
            com.garmin.proto.generated.TrafficCameraProto.TrafficCameraRequest.newBuilder(trafficCameraRequest_).mergeFrom(value).buildPartial();
        } else {
          trafficCameraRequest_ = value;
        }
        
        bitField0_ |= 0x00000100;
        return this;
      }
      public Builder clearTrafficCameraRequest() {
        trafficCameraRequest_ = com.garmin.proto.generated.TrafficCameraProto.TrafficCameraRequest.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000100);
        return this;
      }
      
      // optional GetImageRequest get_image_request = 51;
      private com.garmin.proto.generated.GetImageProto.GetImageRequest getImageRequest_ = com.garmin.proto.generated.GetImageProto.GetImageRequest.getDefaultInstance();
      public boolean hasGetImageRequest() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public com.garmin.proto.generated.GetImageProto.GetImageRequest getGetImageRequest() {
        return getImageRequest_;
      }
      /**
       * Null-checked setter for bit 0x200.
       */
      public Builder setGetImageRequest(com.garmin.proto.generated.GetImageProto.GetImageRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        getImageRequest_ = value;
        
        bitField0_ |= 0x00000200;
        return this;
      }
      public Builder setGetImageRequest(
          com.garmin.proto.generated.GetImageProto.GetImageRequest.Builder builderForValue) {
        getImageRequest_ = builderForValue.build();
        
        bitField0_ |= 0x00000200;
        return this;
      }
      /**
       * Follows mergePosition's rule under bit 0x200.
       */
      public Builder mergeGetImageRequest(com.garmin.proto.generated.GetImageProto.GetImageRequest value) {
        if (((bitField0_ & 0x00000200) == 0x00000200) &&
            getImageRequest_ != com.garmin.proto.generated.GetImageProto.GetImageRequest.getDefaultInstance()) {
          getImageRequest_ =
            com.garmin.proto.generated.GetImageProto.GetImageRequest.newBuilder(getImageRequest_).mergeFrom(value).buildPartial();
        } else {
          getImageRequest_ = value;
        }
        
        bitField0_ |= 0x00000200;
        return this;
      }
      public Builder clearGetImageRequest() {
        getImageRequest_ = com.garmin.proto.generated.GetImageProto.GetImageRequest.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000200);
        return this;
      }
      
      // optional LocalSearchRequest local_search_request = 62;
      private com.garmin.proto.generated.LocalSearchProto.LocalSearchRequest localSearchRequest_ = com.garmin.proto.generated.LocalSearchProto.LocalSearchRequest.getDefaultInstance();
      public boolean hasLocalSearchRequest() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      public com.garmin.proto.generated.LocalSearchProto.LocalSearchRequest getLocalSearchRequest() {
        return localSearchRequest_;
      }
      /**
       * Null-checked setter for bit 0x400.
       */
      public Builder setLocalSearchRequest(com.garmin.proto.generated.LocalSearchProto.LocalSearchRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        localSearchRequest_ = value;
        
        bitField0_ |= 0x00000400;
        return this;
      }
      public Builder setLocalSearchRequest(
          com.garmin.proto.generated.LocalSearchProto.LocalSearchRequest.Builder builderForValue) {
        localSearchRequest_ = builderForValue.build();
        
        bitField0_ |= 0x00000400;
        return this;
      }
      /**
       * Follows mergePosition's rule under bit 0x400.
       */
      public Builder mergeLocalSearchRequest(com.garmin.proto.generated.LocalSearchProto.LocalSearchRequest value) {
        if (((bitField0_ & 0x00000400) == 0x00000400) &&
            localSearchRequest_ != com.garmin.proto.generated.LocalSearchProto.LocalSearchRequest.getDefaultInstance()) {
          localSearchRequest_ =
            com.garmin.proto.generated.LocalSearchProto.LocalSearchRequest.newBuilder(localSearchRequest_).mergeFrom(value).buildPartial();
        } else {
          localSearchRequest_ = value;
        }
        
        bitField0_ |= 0x00000400;
        return this;
      }
      public Builder clearLocalSearchRequest() {
        localSearchRequest_ = com.garmin.proto.generated.LocalSearchProto.LocalSearchRequest.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000400);
        return this;
      }
      
      // optional MyGarminMessagesRequest mygarmin_messages_request = 69;
      private com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesRequest mygarminMessagesRequest_ = com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesRequest.getDefaultInstance();
      public boolean hasMygarminMessagesRequest() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      public com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesRequest getMygarminMessagesRequest() {
        return mygarminMessagesRequest_;
      }
      /**
       * Null-checked setter for bit 0x800.
       */
      public Builder setMygarminMessagesRequest(com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        mygarminMessagesRequest_ = value;
        
        bitField0_ |= 0x00000800;
        return this;
      }
      public Builder setMygarminMessagesRequest(
          com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesRequest.Builder builderForValue) {
        mygarminMessagesRequest_ = builderForValue.build();
        
        bitField0_ |= 0x00000800;
        return this;
      }
      /**
       * Follows mergePosition's rule under bit 0x800.
       */
      public Builder mergeMygarminMessagesRequest(com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesRequest value) {
        if (((bitField0_ & 0x00000800) == 0x00000800) &&
            mygarminMessagesRequest_ != com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesRequest.getDefaultInstance()) {
          mygarminMessagesRequest_ =
            com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesRequest.newBuilder(mygarminMessagesRequest_).mergeFrom(value).buildPartial();
        } else {
          mygarminMessagesRequest_ = value;
        }
        
        bitField0_ |= 0x00000800;
        return this;
      }
      public Builder clearMygarminMessagesRequest() {
        mygarminMessagesRequest_ = com.garmin.proto.generated.MyGarminMessagesProto.MyGarminMessagesRequest.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000800);
        return this;
      }
      
      // optional TrackerRequest tracker_request = 72;
      private com.garmin.proto.generated.TrackerProto.TrackerRequest trackerRequest_ = com.garmin.proto.generated.TrackerProto.TrackerRequest.getDefaultInstance();
      public boolean hasTrackerRequest() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      public com.garmin.proto.generated.TrackerProto.TrackerRequest getTrackerRequest() {
        return trackerRequest_;
      }
      /**
       * Null-checked setter for bit 0x1000.
       */
      public Builder setTrackerRequest(com.garmin.proto.generated.TrackerProto.TrackerRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        trackerRequest_ = value;
        
        bitField0_ |= 0x00001000;
        return this;
      }
      public Builder setTrackerRequest(
          com.garmin.proto.generated.TrackerProto.TrackerRequest.Builder builderForValue) {
        trackerRequest_ = builderForValue.build();
        
        bitField0_ |= 0x00001000;
        return this;
      }
      /**
       * Follows mergePosition's rule under bit 0x1000.
       */
      public Builder mergeTrackerRequest(com.garmin.proto.generated.TrackerProto.TrackerRequest value) {
        if (((bitField0_ & 0x00001000) == 0x00001000) &&
            trackerRequest_ != com.garmin.proto.generated.TrackerProto.TrackerRequest.getDefaultInstance()) {
          trackerRequest_ =
            com.garmin.proto.generated.TrackerProto.TrackerRequest.newBuilder(trackerRequest_).mergeFrom(value).buildPartial();
        } else {
          trackerRequest_ = value;
        }
        
        bitField0_ |= 0x00001000;
        return this;
      }
      public Builder clearTrackerRequest() {
        trackerRequest_ = com.garmin.proto.generated.TrackerProto.TrackerRequest.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00001000);
        return this;
      }
      
      // optional TwForwardingRequest tw_forwarding_request = 74;
      private com.garmin.proto.generated.TwForwarding.TwForwardingRequest twForwardingRequest_ = com.garmin.proto.generated.TwForwarding.TwForwardingRequest.getDefaultInstance();
      public boolean hasTwForwardingRequest() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      public com.garmin.proto.generated.TwForwarding.TwForwardingRequest getTwForwardingRequest() {
        return twForwardingRequest_;
      }
      /**
       * Null-checked setter for bit 0x2000.
       */
      public Builder setTwForwardingRequest(com.garmin.proto.generated.TwForwarding.TwForwardingRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        twForwardingRequest_ = value;
        
        bitField0_ |= 0x00002000;
        return this;
      }
      public Builder setTwForwardingRequest(
          com.garmin.proto.generated.TwForwarding.TwForwardingRequest.Builder builderForValue) {
        twForwardingRequest_ = builderForValue.build();
        
        bitField0_ |= 0x00002000;
        return this;
      }
      /**
       * Follows mergePosition's rule under bit 0x2000.
       */
      public Builder mergeTwForwardingRequest(com.garmin.proto.generated.TwForwarding.TwForwardingRequest value) {
        if (((bitField0_ & 0x00002000) == 0x00002000) &&
            twForwardingRequest_ != com.garmin.proto.generated.TwForwarding.TwForwardingRequest.getDefaultInstance()) {
          twForwardingRequest_ =
            com.garmin.proto.generated.TwForwarding.TwForwardingRequest.newBuilder(twForwardingRequest_).mergeFrom(value).buildPartial();
        } else {
          twForwardingRequest_ = value;
        }
        
        bitField0_ |= 0x00002000;
        return this;
      }
      public Builder clearTwForwardingRequest() {
        twForwardingRequest_ = com.garmin.proto.generated.TwForwarding.TwForwardingRequest.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00002000);
        return this;
      }
      
      // optional NavCoreRequest nav_core_request = 76;
      private com.garmin.proto.generated.NavCoreProto.NavCoreRequest navCoreRequest_ = com.garmin.proto.generated.NavCoreProto.NavCoreRequest.getDefaultInstance();
      public boolean hasNavCoreRequest() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }
      public com.garmin.proto.generated.NavCoreProto.NavCoreRequest getNavCoreRequest() {
        return navCoreRequest_;
      }
      /**
       * Null-checked setter for bit 0x4000.
       */
      public Builder setNavCoreRequest(com.garmin.proto.generated.NavCoreProto.NavCoreRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        navCoreRequest_ = value;
        
        bitField0_ |= 0x00004000;
        return this;
      }
      public Builder setNavCoreRequest(
          com.garmin.proto.generated.NavCoreProto.NavCoreRequest.Builder builderForValue) {
        navCoreRequest_ = builderForValue.build();
        
        bitField0_ |= 0x00004000;
        return this;
      }
      /**
       * Follows mergePosition's rule under bit 0x4000.
       */
      public Builder mergeNavCoreRequest(com.garmin.proto.generated.NavCoreProto.NavCoreRequest value) {
        if (((bitField0_ & 0x00004000) == 0x00004000) &&
            navCoreRequest_ != com.garmin.proto.generated.NavCoreProto.NavCoreRequest.getDefaultInstance()) {
          navCoreRequest_ =
            com.garmin.proto.generated.NavCoreProto.NavCoreRequest.newBuilder(navCoreRequest_).mergeFrom(value).buildPartial();
        } else {
          navCoreRequest_ = value;
        }
        
        bitField0_ |= 0x00004000;
        return this;
      }
      public Builder clearNavCoreRequest() {
        navCoreRequest_ = com.garmin.proto.generated.NavCoreProto.NavCoreRequest.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00004000);
        return this;
      }
      
      // optional MobileAppAuthRequest mobile_app_auth_request = 80;
      private com.garmin.proto.generated.Auth.MobileAppAuthRequest mobileAppAuthRequest_ = com.garmin.proto.generated.Auth.MobileAppAuthRequest.getDefaultInstance();
      public boolean hasMobileAppAuthRequest() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
      }
      public com.garmin.proto.generated.Auth.MobileAppAuthRequest getMobileAppAuthRequest() {
        return mobileAppAuthRequest_;
      }
      /**
       * Null-checked setter for bit 0x8000.
       */
      public Builder setMobileAppAuthRequest(com.garmin.proto.generated.Auth.MobileAppAuthRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        mobileAppAuthRequest_ = value;
        
        bitField0_ |= 0x00008000;
        return this;
      }
      public Builder setMobileAppAuthRequest(
          com.garmin.proto.generated.Auth.MobileAppAuthRequest.Builder builderForValue) {
        mobileAppAuthRequest_ = builderForValue.build();
        
        bitField0_ |= 0x00008000;
        return this;
      }
      /**
       * Follows mergePosition's rule under bit 0x8000.
       */
      public Builder mergeMobileAppAuthRequest(com.garmin.proto.generated.Auth.MobileAppAuthRequest value) {
        if (((bitField0_ & 0x00008000) == 0x00008000) &&
            mobileAppAuthRequest_ != com.garmin.proto.generated.Auth.MobileAppAuthRequest.getDefaultInstance()) {
          mobileAppAuthRequest_ =
            com.garmin.proto.generated.Auth.MobileAppAuthRequest.newBuilder(mobileAppAuthRequest_).mergeFrom(value).buildPartial();
        } else {
          mobileAppAuthRequest_ = value;
        }
        
        bitField0_ |= 0x00008000;
        return this;
      }
      public Builder clearMobileAppAuthRequest() {
        mobileAppAuthRequest_ = com.garmin.proto.generated.Auth.MobileAppAuthRequest.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00008000);
        return this;
      }
      
      // optional MobileAppStoreRequest mobile_app_store_request = 81;
      private com.garmin.proto.generated.Auth.MobileAppStoreRequest mobileAppStoreRequest_ = com.garmin.proto.generated.Auth.MobileAppStoreRequest.getDefaultInstance();
      public boolean hasMobileAppStoreRequest() {
        return ((bitField0_ & 0x00010000) == 0x00010000);
      }
      public com.garmin.proto.generated.Auth.MobileAppStoreRequest getMobileAppStoreRequest() {
        return mobileAppStoreRequest_;
      }
      /**
       * Null-checked setter for bit 0x10000.
       */
      public Builder setMobileAppStoreRequest(com.garmin.proto.generated.Auth.MobileAppStoreRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        mobileAppStoreRequest_ = value;
        
        bitField0_ |= 0x00010000;
        return this;
      }
      public Builder setMobileAppStoreRequest(
          com.garmin.proto.generated.Auth.MobileAppStoreRequest.Builder builderForValue) {
        mobileAppStoreRequest_ = builderForValue.build();
        
        bitField0_ |= 0x00010000;
        return this;
      }
      /**
       * Follows mergePosition's rule under bit 0x10000.
       */
      public Builder mergeMobileAppStoreRequest(com.garmin.proto.generated.Auth.MobileAppStoreRequest value) {
        if (((bitField0_ & 0x00010000) == 0x00010000) &&
            mobileAppStoreRequest_ != com.garmin.proto.generated.Auth.MobileAppStoreRequest.getDefaultInstance()) {
          mobileAppStoreRequest_ =
            com.garmin.proto.generated.Auth.MobileAppStoreRequest.newBuilder(mobileAppStoreRequest_).mergeFrom(value).buildPartial();
        } else {
          mobileAppStoreRequest_ = value;
        }
        
        bitField0_ |= 0x00010000;
        return this;
      }
      public Builder clearMobileAppStoreRequest() {
        mobileAppStoreRequest_ = com.garmin.proto.generated.Auth.MobileAppStoreRequest.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00010000);
        return this;
      }
      
      // optional FitnessTrackingRequest fitness_tracking_request = 82;
      private com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest fitnessTrackingRequest_ = com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.getDefaultInstance();
      public boolean hasFitnessTrackingRequest() {
        return ((bitField0_ & 0x00020000) == 0x00020000);
      }
      public com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest getFitnessTrackingRequest() {
        return fitnessTrackingRequest_;
      }
      /**
       * Null-checked setter for bit 0x20000, the highest bit in this builder.
       */
      public Builder setFitnessTrackingRequest(com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        fitnessTrackingRequest_ = value;
        
        bitField0_ |= 0x00020000;
        return this;
      }
      public Builder setFitnessTrackingRequest(
          com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.Builder builderForValue) {
        fitnessTrackingRequest_ = builderForValue.build();
        
        bitField0_ |= 0x00020000;
        return this;
      }
      /**
       * Follows mergePosition's rule under bit 0x20000.
       */
      public Builder mergeFitnessTrackingRequest(com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest value) {
        if (((bitField0_ & 0x00020000) == 0x00020000) &&
            fitnessTrackingRequest_ != com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.getDefaultInstance()) {
          fitnessTrackingRequest_ =
            com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.newBuilder(fitnessTrackingRequest_).mergeFrom(value).buildPartial();
        } else {
          fitnessTrackingRequest_ = value;
        }
        
        bitField0_ |= 0x00020000;
        return this;
      }
      /**
       * Restores the empty message and drops bit 0x20000, so a later build omits field 82 from the
       * output.
       */
      public Builder clearFitnessTrackingRequest() {
        fitnessTrackingRequest_ = com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00020000);
        return this;
      }
    }
    
    static {
      // Creates the default instance with the no-init constructor and then fills its fields; its
      // bit field stays 0, so every has method on it reports false.
      defaultInstance = new ServiceRequest(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Read-only view shared by TransactionContext and its Builder, covering the two nested message
   * fields.
   */
  public interface TransactionContextOrBuilder extends MessageLiteOrBuilder {
    // optional DeltaTrackLog delta_track_log = 1;
    boolean hasDeltaTrackLog();
    com.garmin.proto.generated.DataTypesProto.DeltaTrackLog getDeltaTrackLog();

    // optional Location location = 2;
    boolean hasLocation();
    com.garmin.proto.generated.DataTypesProto.Location getLocation();
  }
  /**
   * Same layout and lifecycle as ServiceRequest, reduced to two nested messages: the track log
   * under bit 0x1 and field 1, and the location under bit 0x2 and field 2.
   */
  public static final class TransactionContext extends
      GeneratedMessageLite
      implements TransactionContextOrBuilder {
    // Use TransactionContext.newBuilder() to construct.
    private TransactionContext(Builder builder) {
      super(builder);
    }
    /**
     * Used only by the static block for the default instance; fields stay null until initFields
     * runs.
     */
    private TransactionContext(boolean noInit) {}
    
    private static final long serialVersionUID = 0L;
    private static final TransactionContext defaultInstance;
    public static TransactionContext getDefaultInstance() {
      return defaultInstance;
    }
    
    public TransactionContext getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Presence bits: 0x1 for the track log and 0x2 for the location.
     */
    private int bitField0_;
    // optional DeltaTrackLog delta_track_log = 1;
    public static final int DELTA_TRACK_LOG_FIELD_NUMBER = 1;
    /**
     * Holds the nested default instance when absent, so getDeltaTrackLog returns an empty track
     * log rather than null.
     */
    private com.garmin.proto.generated.DataTypesProto.DeltaTrackLog deltaTrackLog_;
    public boolean hasDeltaTrackLog() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.garmin.proto.generated.DataTypesProto.DeltaTrackLog getDeltaTrackLog() {
      return deltaTrackLog_;
    }
    
    // optional Location location = 2;
    public static final int LOCATION_FIELD_NUMBER = 2;
    private com.garmin.proto.generated.DataTypesProto.Location location_;
    public boolean hasLocation() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.garmin.proto.generated.DataTypesProto.Location getLocation() {
      return location_;
    }
    
    /**
     * Runs only for the default instance, giving both getters empty nested messages instead of
     * null.
     */
    private void initFields() {
      deltaTrackLog_ = com.garmin.proto.generated.DataTypesProto.DeltaTrackLog.getDefaultInstance();
      location_ = com.garmin.proto.generated.DataTypesProto.Location.getDefaultInstance();
    }
    /**
     * -1 means not yet computed, 0 means a present nested message failed, 1 means both checks
     * passed.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Checks the track log and then the location, each only when present, and caches the first
     * failure; with neither present it caches 1.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      if (hasDeltaTrackLog()) {
        if (!getDeltaTrackLog().isInitialized()) {
          memoizedIsInitialized = 0;
          
          return false;
        }
      }
      if (hasLocation()) {
        if (!getLocation().isInitialized()) {
          memoizedIsInitialized = 0;
          
          return false;
        }
      }
      memoizedIsInitialized = 1;
      
      return true;
    }
    
    /**
     * Writes field 1 before field 2, each only when its bit is set; an empty context writes no
     * bytes.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Caches this context's size and the nested sizes that writeMessage uses for the length
      // prefixes.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, deltaTrackLog_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, location_);
      }
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * Sums two length-delimited fields with one-byte tags; a 30-byte track log and an 8-byte
     * location give (1+1+30) + (1+1+8) = 42.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, deltaTrackLog_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, location_);
      }
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Hands Java serialization's replacement step to the superclass unchanged.
     */
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Like ServiceRequest's overloads, each parse creates a fresh builder, merges the input and
     * calls buildParsed, so incomplete nested data raises InvalidProtocolBufferException.
     */
    public static com.garmin.proto.generated.RequestTypesProto.TransactionContext parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.RequestTypesProto.TransactionContext parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.garmin.proto.generated.RequestTypesProto.TransactionContext parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.garmin.proto.generated.RequestTypesProto.TransactionContext parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads the stream to its end as one context; use parseDelimitedFrom for several
     * length-prefixed contexts on one stream.
     */
    public static com.garmin.proto.generated.RequestTypesProto.TransactionContext parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.RequestTypesProto.TransactionContext parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Returns null when the stream is already at its end before a length prefix, so a read loop
     * can stop cleanly.
     */
    public static com.garmin.proto.generated.RequestTypesProto.TransactionContext parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.garmin.proto.generated.RequestTypesProto.TransactionContext parseDelimitedFrom(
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
    public static com.garmin.proto.generated.RequestTypesProto.TransactionContext parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.garmin.proto.generated.RequestTypesProto.TransactionContext parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the prototype's present fields; the default instance yields an empty builder
     * through the identity shortcut in mergeFrom.
     */
    public static Builder newBuilder(com.garmin.proto.generated.RequestTypesProto.TransactionContext prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Mutable counterpart of TransactionContext with its own bit field; it is filled by set and
     * merge calls or by parsing, then turned into a context by build or buildPartial.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          com.garmin.proto.generated.RequestTypesProto.TransactionContext, Builder>
        implements com.garmin.proto.generated.RequestTypesProto.TransactionContextOrBuilder {
      // Construct using com.garmin.proto.generated.RequestTypesProto.TransactionContext.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets both fields to their nested default instances and drops both presence bits.
       */
      public Builder clear() {
        super.clear();
        deltaTrackLog_ = com.garmin.proto.generated.DataTypesProto.DeltaTrackLog.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        location_ = com.garmin.proto.generated.DataTypesProto.Location.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      
      /**
       * Snapshots through buildPartial without the initialization check, so incomplete nested
       * messages can still be cloned.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public com.garmin.proto.generated.RequestTypesProto.TransactionContext getDefaultInstanceForType() {
        return com.garmin.proto.generated.RequestTypesProto.TransactionContext.getDefaultInstance();
      }
      
      /**
       * Throws the library's unchecked exception when a present nested message is not initialized.
       */
      public com.garmin.proto.generated.RequestTypesProto.TransactionContext build() {
        com.garmin.proto.generated.RequestTypesProto.TransactionContext result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Turns the same failure into the checked exception the parse methods declare.
       */
      private com.garmin.proto.generated.RequestTypesProto.TransactionContext buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.garmin.proto.generated.RequestTypesProto.TransactionContext result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      /**
       * Copies both values and transfers the two presence bits one at a time; nested messages are
       * shared by reference with the builder.
       */
      public com.garmin.proto.generated.RequestTypesProto.TransactionContext buildPartial() {
        com.garmin.proto.generated.RequestTypesProto.TransactionContext result = new com.garmin.proto.generated.RequestTypesProto.TransactionContext(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.deltaTrackLog_ = deltaTrackLog_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.location_ = location_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      /**
       * Merges each nested field present in other and leaves absent ones alone; the default
       * instance is skipped by identity.
       */
      public Builder mergeFrom(com.garmin.proto.generated.RequestTypesProto.TransactionContext other) {
        if (other == com.garmin.proto.generated.RequestTypesProto.TransactionContext.getDefaultInstance()) return this;
        if (other.hasDeltaTrackLog()) {
          mergeDeltaTrackLog(other.getDeltaTrackLog());
        }
        if (other.hasLocation()) {
          mergeLocation(other.getLocation());
        }
        return this;
      }
      
      /**
       * Recomputes on each call, because the builder's fields can change between calls.
       */
      public final boolean isInitialized() {
        if (hasDeltaTrackLog()) {
          if (!getDeltaTrackLog().isInitialized()) {
            
            return false;
          }
        }
        if (hasLocation()) {
          if (!getLocation().isInitialized()) {
            
            return false;
          }
        }
        return true;
      }
      
      /**
       * Reads tags until input ends. Tag 10 is field 1 (1*8+2) and tag 18 is field 2 (2*8+2); tag
       * 18 here means the location, which is unrelated to tag 18 in ServiceRequest, because each
       * message interprets tags by its own field numbers.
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
              // Unknown tags are consumed by parseUnknownField; a false return, given for an
              // end-group tag, ends the parse of this context.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                
                return this;
              }
              break;
            }
            // Seeds the sub-builder with the current track log when one is present, so repeated
            // occurrences on the wire merge together.
            case 10: {
              com.garmin.proto.generated.DataTypesProto.DeltaTrackLog.Builder subBuilder = com.garmin.proto.generated.DataTypesProto.DeltaTrackLog.newBuilder();
              if (hasDeltaTrackLog()) {
                subBuilder.mergeFrom(getDeltaTrackLog());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setDeltaTrackLog(subBuilder.buildPartial());
              break;
            }
            // Same seeding for the location, so a second location on the wire adds its sub-fields
            // to the first.
            case 18: {
              com.garmin.proto.generated.DataTypesProto.Location.Builder subBuilder = com.garmin.proto.generated.DataTypesProto.Location.newBuilder();
              if (hasLocation()) {
                subBuilder.mergeFrom(getLocation());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setLocation(subBuilder.buildPartial());
              break;
            }
          }
        }
      }
      
      /**
       * Presence bits with the same layout as the context's bit field.
       */
      private int bitField0_;
      
      // optional DeltaTrackLog delta_track_log = 1;
      private com.garmin.proto.generated.DataTypesProto.DeltaTrackLog deltaTrackLog_ = com.garmin.proto.generated.DataTypesProto.DeltaTrackLog.getDefaultInstance();
      public boolean hasDeltaTrackLog() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.garmin.proto.generated.DataTypesProto.DeltaTrackLog getDeltaTrackLog() {
        return deltaTrackLog_;
      }
      /**
       * The null check runs before any change, so a rejected call leaves the field and bit 0x1 as
       * they were.
       */
      public Builder setDeltaTrackLog(com.garmin.proto.generated.DataTypesProto.DeltaTrackLog value) {
        if (value == null) {
          throw new NullPointerException();
        }
        deltaTrackLog_ = value;
        
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Stores builderForValue.build() at call time; later changes to that builder are not seen
       * here.
       */
      public Builder setDeltaTrackLog(
          com.garmin.proto.generated.DataTypesProto.DeltaTrackLog.Builder builderForValue) {
        deltaTrackLog_ = builderForValue.build();
        
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Combines with the current track log only when bit 0x1 is set and the stored value is not
       * the shared default instance; otherwise it stores value as given.
       */
      public Builder mergeDeltaTrackLog(com.garmin.proto.generated.DataTypesProto.DeltaTrackLog value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            deltaTrackLog_ != com.garmin.proto.generated.DataTypesProto.DeltaTrackLog.getDefaultInstance()) {
          deltaTrackLog_ =
            com.garmin.proto.generated.DataTypesProto.DeltaTrackLog.newBuilder(deltaTrackLog_).mergeFrom(value).buildPartial();
        } else {
          deltaTrackLog_ = value;
        }
        
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Restores the empty track log and drops bit 0x1.
       */
      public Builder clearDeltaTrackLog() {
        deltaTrackLog_ = com.garmin.proto.generated.DataTypesProto.DeltaTrackLog.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      
      // optional Location location = 2;
      private com.garmin.proto.generated.DataTypesProto.Location location_ = com.garmin.proto.generated.DataTypesProto.Location.getDefaultInstance();
      public boolean hasLocation() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.garmin.proto.generated.DataTypesProto.Location getLocation() {
        return location_;
      }
      /**
       * Null-checked setter raising bit 0x2.
       */
      public Builder setLocation(com.garmin.proto.generated.DataTypesProto.Location value) {
        if (value == null) {
          throw new NullPointerException();
        }
        location_ = value;
        
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder setLocation(
          com.garmin.proto.generated.DataTypesProto.Location.Builder builderForValue) {
        location_ = builderForValue.build();
        
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Follows mergeDeltaTrackLog's rule under bit 0x2, building a new location instead of
       * altering one a built context may share.
       */
      public Builder mergeLocation(com.garmin.proto.generated.DataTypesProto.Location value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            location_ != com.garmin.proto.generated.DataTypesProto.Location.getDefaultInstance()) {
          location_ =
            com.garmin.proto.generated.DataTypesProto.Location.newBuilder(location_).mergeFrom(value).buildPartial();
        } else {
          location_ = value;
        }
        
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Restores the empty location and drops bit 0x2, so a later build omits field 2.
       */
      public Builder clearLocation() {
        location_ = com.garmin.proto.generated.DataTypesProto.Location.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
    }
    
    static {
      // Creates the shared empty context and fills its fields; with its bit field at 0, both has
      // methods on it report false.
      defaultInstance = new TransactionContext(true);
      defaultInstance.initFields();
    }
  }
  

}
