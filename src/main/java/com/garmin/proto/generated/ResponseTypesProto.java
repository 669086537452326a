/*
 * Defines a protobuf-lite message for a service reply, together with its status enum. The message
 * holds a sequence number, a status code, an error text, an identifier string and up to fourteen
 * optional nested reply messages, and each of these fields has one presence bit. Data comes in
 * through the Builder's setters or through Builder.mergeFrom(CodedInputStream, ...), which maps
 * wire tags to fields. buildPartial then copies the Builder's values and bits into a new
 * ServiceResponse. The built message is read through its has/get pairs and encoded by
 * getSerializedSize and writeTo, which share a memoized size and skip every field whose bit is
 * clear. Every parseFrom runs newBuilder, mergeFrom and buildParsed in that order.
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

/**
 * Holder class only: its constructor is private, and the class just groups the message, the read
 * interface and the enum.
 */
public final class ResponseTypesProto {
    private ResponseTypesProto() {
    }

    /**
     * Adds nothing to the registry, because no extensions are declared in this holder, so calling
     * it has no effect.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    /**
     * Field values are fixed once buildPartial returns, apart from the cached String or ByteString
     * form of the two text fields. That is why isInitialized and getSerializedSize can cache their
     * answers. Presence bits in bitField0_ follow field-number order, from bit value 1
     * (sequenceNum) to 131072 (fitnessTrackingResponse).
     */
    public static final class ServiceResponse extends GeneratedMessageLite implements ServiceResponseOrBuilder {
        /**
         * These numbers are the wire field numbers. writeTo, getSerializedSize and the Builder's
         * tag checks repeat them as literals, so changing one here means changing it in those
         * places too.
         */
        public static final int AUTH_RESPONSE_FIELD_NUMBER = 47;
        public static final int DYNAMIC_PARKING_RESPONSE_FIELD_NUMBER = 35;
        public static final int FITNESS_TRACKING_RESPONSE_FIELD_NUMBER = 82;
        public static final int GCS_UUID_FIELD_NUMBER = 4;
        public static final int GET_IMAGE_RESPONSE_FIELD_NUMBER = 51;
        public static final int LOCAL_SEARCH_RESPONSE_FIELD_NUMBER = 62;
        public static final int MOBILE_APP_AUTH_RESPONSE_FIELD_NUMBER = 80;
        public static final int MOBILE_APP_STORE_RESPONSE_FIELD_NUMBER = 81;
        public static final int MYGARMIN_MESSAGES_RESPONSE_FIELD_NUMBER = 69;
        public static final int NAV_CORE_RESPONSE_FIELD_NUMBER = 76;
        public static final int REAL_TIME_SAFETY_CAM_RESPONSE_FIELD_NUMBER = 36;
        /**
         * Field 1 is the lowest number, so it is the first field writeTo emits whenever its bit is
         * set.
         */
        public static final int SEQUENCE_NUM_FIELD_NUMBER = 1;
        public static final int SERVICE_ERR_MSG_FIELD_NUMBER = 3;
        public static final int SERVICE_STATUS_FIELD_NUMBER = 2;
        public static final int TRACKER_RESPONSE_FIELD_NUMBER = 72;
        public static final int TRAFFIC_CAMERA_RESPONSE_FIELD_NUMBER = 48;
        public static final int TW_FORWARDING_RESPONSE_FIELD_NUMBER = 74;
        public static final int WEATHER_RESPONSE_FIELD_NUMBER = 30;
        /**
         * Shared instance with every presence bit clear and every field at its default. mergeFrom
         * compares against it by reference to skip work.
         */
        private static final ServiceResponse defaultInstance;
        private Auth.AuthResponse authResponse_;
        /**
         * Bit values 1, 2, 4 and 8 belong to sequenceNum, serviceStatus, serviceErrMsg and
         * gcsUuid. Values 16 through 131072 belong to the nested replies in field-number order. A
         * getter whose bit is clear returns the default that initFields or the Builder put in
         * place.
         */
        private int bitField0_;
        private DynamicParkingProto.DynamicParkingResponse dynamicParkingResponse_;
        private FitnessTrackingProto.FitnessTrackingResponse fitnessTrackingResponse_;
        /**
         * Holds either a String or a ByteString. Parsing stores raw bytes, and getGcsUuid or
         * getGcsUuidBytes swap in the other form on demand, so reads must go through those methods
         * rather than casting the field.
         */
        private Object gcsUuid_;
        private GetImageProto.GetImageResponse getImageResponse_;
        private LocalSearchProto.LocalSearchResponse localSearchResponse_;
        private Auth.MobileAppAuthResponse mobileAppAuthResponse_;
        private Auth.MobileAppStoreResponse mobileAppStoreResponse_;
        private MyGarminMessagesProto.MyGarminMessagesResponse mygarminMessagesResponse_;
        private NavCoreProto.NavCoreResponse navCoreResponse_;
        private RealTimeSafetyCameraProto.RealTimeSafetyCamResponse realTimeSafetyCamResponse_;
        private int sequenceNum_;
        /**
         * Same String-or-ByteString dual form as gcsUuid_, with the same getter pair doing the
         * conversion.
         */
        private Object serviceErrMsg_;
        /**
         * Never null once built: initFields sets OK, and the Builder only accepts non-null values
         * or known parsed numbers.
         */
        private ServiceStatus serviceStatus_;
        private TrackerProto.TrackerResponse trackerResponse_;
        private TrafficCameraProto.TrafficCameraResponse trafficCameraResponse_;
        private TwForwarding.TwForwardingResponse twForwardingResponse_;
        private WeatherProto.WeatherResponse weatherResponse_;

        static {
            // Built with the boolean constructor, which bypasses the Builder. initFields must
            // follow, because field initializers leave the nested references and the enum null,
            // and the getters would then return null.
            defaultInstance = new ServiceResponse(true);
            defaultInstance.initFields();
        }

        /**
         * The superclass takes the Builder, and Builder.buildPartial assigns every field right
         * after this returns, so the instance is empty until that method finishes.
         */
        private ServiceResponse(Builder builder) {
            super(builder);
        }

        /**
         * Used only for defaultInstance. The flag is never read; it only gives this constructor a
         * signature distinct from the Builder one.
         */
        private ServiceResponse(boolean z) {
        }

        /**
         * Returns the one shared default object, so comparing by reference against it is
         * meaningful.
         */
        public static ServiceResponse getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Instance form of getDefaultInstance, for code that holds a message but not its class.
         */
        public ServiceResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Bit 1 is set whenever a sequence number was given or parsed, even 0, so a present 0 can
         * be told apart from an absent one.
         */
        public boolean hasSequenceNum() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Returns 0 when absent, the value set by initFields or by buildPartial copying the
         * Builder's default.
         */
        public int getSequenceNum() {
            return this.sequenceNum_;
        }

        /**
         * Bit 2. An absent status still reads as OK, so this check is the only way to tell an
         * explicit OK from no status.
         */
        public boolean hasServiceStatus() {
            return (this.bitField0_ & 2) == 2;
        }

        public ServiceStatus getServiceStatus() {
            return this.serviceStatus_;
        }

        /**
         * Bit 4. The error text reads as the empty string when absent.
         */
        public boolean hasServiceErrMsg() {
            return (this.bitField0_ & 4) == 4;
        }

        /**
         * Returns the cached String, or else decodes the stored ByteString. The decoded text
         * replaces the bytes only when they are valid UTF-8. Invalid bytes stay stored as
         * received, are decoded again with replacement characters on each call, and still reach
         * writeTo unchanged.
         */
        public String getServiceErrMsg() {
            Object obj = this.serviceErrMsg_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (!Internal.isValidUtf8(byteString)) {
                return stringUtf8;
            }
            this.serviceErrMsg_ = stringUtf8;
            return stringUtf8;
        }

        /**
         * Inverse of getServiceErrMsg. It encodes a stored String once and keeps the ByteString,
         * so getSerializedSize and writeTo, which both call it, reuse the same bytes.
         */
        private ByteString getServiceErrMsgBytes() {
            Object obj = this.serviceErrMsg_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.serviceErrMsg_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Bit 8. The identifier reads as the empty string when absent.
         */
        public boolean hasGcsUuid() {
            return (this.bitField0_ & 8) == 8;
        }

        /**
         * Same decode-and-cache rule as getServiceErrMsg: the String replaces the stored bytes
         * only when they are valid UTF-8.
         */
        public String getGcsUuid() {
            Object obj = this.gcsUuid_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (!Internal.isValidUtf8(byteString)) {
                return stringUtf8;
            }
            this.gcsUuid_ = stringUtf8;
            return stringUtf8;
        }

        /**
         * Same encode-once rule as getServiceErrMsgBytes, used by both size and write paths.
         */
        private ByteString getGcsUuidBytes() {
            Object obj = this.gcsUuid_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.gcsUuid_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Bit 16 for field 30. The nested-reply checks that follow use bits 32 through 131072 in
         * field-number order.
         */
        public boolean hasWeatherResponse() {
            return (this.bitField0_ & 16) == 16;
        }

        /**
         * Never null: returns the nested type's default instance when the bit is clear.
         */
        public WeatherProto.WeatherResponse getWeatherResponse() {
            return this.weatherResponse_;
        }

        /**
         * Bit 32, field 35.
         */
        public boolean hasDynamicParkingResponse() {
            return (this.bitField0_ & 32) == 32;
        }

        public DynamicParkingProto.DynamicParkingResponse getDynamicParkingResponse() {
            return this.dynamicParkingResponse_;
        }

        /**
         * Bit 64, field 36.
         */
        public boolean hasRealTimeSafetyCamResponse() {
            return (this.bitField0_ & 64) == 64;
        }

        public RealTimeSafetyCameraProto.RealTimeSafetyCamResponse getRealTimeSafetyCamResponse() {
            return this.realTimeSafetyCamResponse_;
        }

        /**
         * Bit 128, field 47.
         */
        public boolean hasAuthResponse() {
            return (this.bitField0_ & 128) == 128;
        }

        public Auth.AuthResponse getAuthResponse() {
            return this.authResponse_;
        }

        /**
         * Bit 256, field 48.
         */
        public boolean hasTrafficCameraResponse() {
            return (this.bitField0_ & 256) == 256;
        }

        public TrafficCameraProto.TrafficCameraResponse getTrafficCameraResponse() {
            return this.trafficCameraResponse_;
        }

        /**
         * Bit 512, field 51. isInitialized does not look at this field.
         */
        public boolean hasGetImageResponse() {
            return (this.bitField0_ & 512) == 512;
        }

        public GetImageProto.GetImageResponse getGetImageResponse() {
            return this.getImageResponse_;
        }

        /**
         * Bit 1024, field 62.
         */
        public boolean hasLocalSearchResponse() {
            return (this.bitField0_ & 1024) == 1024;
        }

        public LocalSearchProto.LocalSearchResponse getLocalSearchResponse() {
            return this.localSearchResponse_;
        }

        /**
         * Bit 2048, field 69. isInitialized does not look at this field.
         */
        public boolean hasMygarminMessagesResponse() {
            return (this.bitField0_ & 2048) == 2048;
        }

        public MyGarminMessagesProto.MyGarminMessagesResponse getMygarminMessagesResponse() {
            return this.mygarminMessagesResponse_;
        }

        /**
         * Bit 4096, field 72.
         */
        public boolean hasTrackerResponse() {
            return (this.bitField0_ & 4096) == 4096;
        }

        public TrackerProto.TrackerResponse getTrackerResponse() {
            return this.trackerResponse_;
        }

        /**
         * Bit 8192, field 74.
         */
        public boolean hasTwForwardingResponse() {
            return (this.bitField0_ & 8192) == 8192;
        }

        public TwForwarding.TwForwardingResponse getTwForwardingResponse() {
            return this.twForwardingResponse_;
        }

        /**
         * Bit 16384, field 76.
         */
        public boolean hasNavCoreResponse() {
            return (this.bitField0_ & 16384) == 16384;
        }

        public NavCoreProto.NavCoreResponse getNavCoreResponse() {
            return this.navCoreResponse_;
        }

        /**
         * Bit 32768, field 80.
         */
        public boolean hasMobileAppAuthResponse() {
            return (this.bitField0_ & 32768) == 32768;
        }

        public Auth.MobileAppAuthResponse getMobileAppAuthResponse() {
            return this.mobileAppAuthResponse_;
        }

        /**
         * Bit 65536, field 81.
         */
        public boolean hasMobileAppStoreResponse() {
            return (this.bitField0_ & 65536) == 65536;
        }

        public Auth.MobileAppStoreResponse getMobileAppStoreResponse() {
            return this.mobileAppStoreResponse_;
        }

        /**
         * Bit 131072, field 82, the highest bit and field number in the message.
         */
        public boolean hasFitnessTrackingResponse() {
            return (this.bitField0_ & 131072) == 131072;
        }

        public FitnessTrackingProto.FitnessTrackingResponse getFitnessTrackingResponse() {
            return this.fitnessTrackingResponse_;
        }

        /**
         * Sets every field to its proto default. Only the default instance needs this, because
         * buildPartial overwrites every field of a Builder-made message, including those whose
         * bits are clear.
         */
        private void initFields() {
            this.sequenceNum_ = 0;
            this.serviceStatus_ = ServiceStatus.OK;
            this.serviceErrMsg_ = "";
            this.gcsUuid_ = "";
            this.weatherResponse_ = WeatherProto.WeatherResponse.getDefaultInstance();
            this.dynamicParkingResponse_ = DynamicParkingProto.DynamicParkingResponse.getDefaultInstance();
            this.realTimeSafetyCamResponse_ = RealTimeSafetyCameraProto.RealTimeSafetyCamResponse.getDefaultInstance();
            this.authResponse_ = Auth.AuthResponse.getDefaultInstance();
            this.trafficCameraResponse_ = TrafficCameraProto.TrafficCameraResponse.getDefaultInstance();
            this.getImageResponse_ = GetImageProto.GetImageResponse.getDefaultInstance();
            this.localSearchResponse_ = LocalSearchProto.LocalSearchResponse.getDefaultInstance();
            this.mygarminMessagesResponse_ = MyGarminMessagesProto.MyGarminMessagesResponse.getDefaultInstance();
            this.trackerResponse_ = TrackerProto.TrackerResponse.getDefaultInstance();
            this.twForwardingResponse_ = TwForwarding.TwForwardingResponse.getDefaultInstance();
            this.navCoreResponse_ = NavCoreProto.NavCoreResponse.getDefaultInstance();
            this.mobileAppAuthResponse_ = Auth.MobileAppAuthResponse.getDefaultInstance();
            this.mobileAppStoreResponse_ = Auth.MobileAppStoreResponse.getDefaultInstance();
            this.fitnessTrackingResponse_ = FitnessTrackingProto.FitnessTrackingResponse.getDefaultInstance();
        }

        /**
         * Tri-state cache: -1 means not yet computed, 0 means false and 1 means true. The cache
         * holds because field values do not change after building.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Goes through the present nested replies in field-number order and stops at the first one
         * that reports itself uninitialized, storing the answer. Scalar and string fields are not
         * checked. Of the nested fields, the image and messages replies (fields 51 and 69) are not
         * consulted, so they never affect the result.
         */
        public final boolean isInitialized() {
            boolean z2 = false;
            byte b = this.memoizedIsInitialized;
            // A cached 1 gives true and a cached 0 gives false, with no nested message visited
            // again.
            if (b != -1) {
                if (b == 1) {
                    z2 = true;
                }
                return z2;
            } else if (hasWeatherResponse() && !getWeatherResponse().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (hasDynamicParkingResponse() && !getDynamicParkingResponse().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (hasRealTimeSafetyCamResponse() && !getRealTimeSafetyCamResponse().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (hasAuthResponse() && !getAuthResponse().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (hasTrafficCameraResponse() && !getTrafficCameraResponse().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (hasLocalSearchResponse() && !getLocalSearchResponse().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (hasTrackerResponse() && !getTrackerResponse().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (hasTwForwardingResponse() && !getTwForwardingResponse().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (hasNavCoreResponse() && !getNavCoreResponse().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (hasMobileAppAuthResponse() && !getMobileAppAuthResponse().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (hasMobileAppStoreResponse() && !getMobileAppStoreResponse().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (hasFitnessTrackingResponse() && !getFitnessTrackingResponse().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                // Also reached when no nested reply is present at all, as in the default instance,
                // which therefore counts as initialized.
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Emits present fields in ascending field number, each under the number declared in the
         * constants above. Absent fields write nothing, so a message with every bit clear writes
         * zero bytes.
         */
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Called for its side effects. It memoizes this message's size and, through
            // computeMessageSize, each present nested reply's size, which writeMessage needs for
            // the length prefix. It also turns both text fields into ByteStrings before writing.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                // Written as a varint under tag 8. A value of 300 takes two bytes after the
                // one-byte tag.
                codedOutputStream.writeUInt32(1, this.sequenceNum_);
            }
            if ((this.bitField0_ & 2) == 2) {
                // Writes the constant's wire number from getNumber, not its position in the enum
                // declaration.
                codedOutputStream.writeEnum(2, this.serviceStatus_.getNumber());
            }
            if ((this.bitField0_ & 4) == 4) {
                // Length-delimited under tag 26 (3 shifted left 3, plus wire type 2): length
                // varint, then the UTF-8 bytes.
                codedOutputStream.writeBytes(3, getServiceErrMsgBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                // Same encoding as the error text, under tag 34.
                codedOutputStream.writeBytes(4, getGcsUuidBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                // writeMessage puts tag 242 (30 shifted left 3, plus 2), then the nested size as a
                // varint, then the nested bytes. The later branches follow this pattern with their
                // own numbers.
                codedOutputStream.writeMessage(30, this.weatherResponse_);
            }
            if ((this.bitField0_ & 32) == 32) {
                // Tag 282 for field 35.
                codedOutputStream.writeMessage(35, this.dynamicParkingResponse_);
            }
            if ((this.bitField0_ & 64) == 64) {
                // Tag 290 for field 36.
                codedOutputStream.writeMessage(36, this.realTimeSafetyCamResponse_);
            }
            if ((this.bitField0_ & 128) == 128) {
                // Tag 378 for field 47.
                codedOutputStream.writeMessage(47, this.authResponse_);
            }
            if ((this.bitField0_ & 256) == 256) {
                // Tag 386 for field 48.
                codedOutputStream.writeMessage(48, this.trafficCameraResponse_);
            }
            if ((this.bitField0_ & 512) == 512) {
                // Tag 410 for field 51.
                codedOutputStream.writeMessage(51, this.getImageResponse_);
            }
            if ((this.bitField0_ & 1024) == 1024) {
                // Tag 498 for field 62.
                codedOutputStream.writeMessage(62, this.localSearchResponse_);
            }
            if ((this.bitField0_ & 2048) == 2048) {
                // Tag 554 for field 69.
                codedOutputStream.writeMessage(69, this.mygarminMessagesResponse_);
            }
            if ((this.bitField0_ & 4096) == 4096) {
                // Tag 578 for field 72.
                codedOutputStream.writeMessage(72, this.trackerResponse_);
            }
            if ((this.bitField0_ & 8192) == 8192) {
                // Tag 594 for field 74.
                codedOutputStream.writeMessage(74, this.twForwardingResponse_);
            }
            if ((this.bitField0_ & 16384) == 16384) {
                // Tag 610 for field 76.
                codedOutputStream.writeMessage(76, this.navCoreResponse_);
            }
            if ((this.bitField0_ & 32768) == 32768) {
                // Tag 642 for field 80.
                codedOutputStream.writeMessage(80, this.mobileAppAuthResponse_);
            }
            if ((this.bitField0_ & 65536) == 65536) {
                // Tag 650 for field 81.
                codedOutputStream.writeMessage(81, this.mobileAppStoreResponse_);
            }
            if ((this.bitField0_ & 131072) == 131072) {
                // Tag 658 for field 82, the last field written.
                codedOutputStream.writeMessage(82, this.fitnessTrackingResponse_);
            }
        }

        /**
         * -1 means not yet computed. A built message keeps its field values, so the first total
         * serves every later call and writeTo.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Adds up, for each present field, its tag bytes plus its encoded value, branch for branch
         * with writeTo. A field added to one method but not the other makes the cached size and
         * the written bytes disagree. Example: sequenceNum 5 with status OK gives 2 + 2 = 4 bytes.
         */
        public int getSerializedSize() {
            int computeUInt32Size;
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                // First term, so it adds to 0. computeUInt32Size counts one tag byte plus one to
                // five varint bytes; the value 5 costs 1 + 1 = 2.
                i2 = 0 + CodedOutputStream.computeUInt32Size(1, this.sequenceNum_);
            }
            if ((this.bitField0_ & 2) == 2) {
                // The enum costs its tag byte plus the varint of its number; OK (0) costs 1 + 1 =
                // 2.
                i2 += CodedOutputStream.computeEnumSize(2, this.serviceStatus_.getNumber());
            }
            if ((this.bitField0_ & 4) == 4) {
                // computeBytesSize counts tag, length varint and payload: an error text "abc" adds
                // 1 + 1 + 3 = 5.
                i2 += CodedOutputStream.computeBytesSize(3, getServiceErrMsgBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                i2 += CodedOutputStream.computeBytesSize(4, getGcsUuidBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                // Field 30's tag 242 is above 127, so it costs two varint bytes, and every nested
                // field here does too. The total also includes the nested length varint and the
                // nested size.
                i2 += CodedOutputStream.computeMessageSize(30, this.weatherResponse_);
            }
            if ((this.bitField0_ & 32) == 32) {
                i2 += CodedOutputStream.computeMessageSize(35, this.dynamicParkingResponse_);
            }
            if ((this.bitField0_ & 64) == 64) {
                i2 += CodedOutputStream.computeMessageSize(36, this.realTimeSafetyCamResponse_);
            }
            if ((this.bitField0_ & 128) == 128) {
                i2 += CodedOutputStream.computeMessageSize(47, this.authResponse_);
            }
            if ((this.bitField0_ & 256) == 256) {
                i2 += CodedOutputStream.computeMessageSize(48, this.trafficCameraResponse_);
            }
            if ((this.bitField0_ & 512) == 512) {
                i2 += CodedOutputStream.computeMessageSize(51, this.getImageResponse_);
            }
            if ((this.bitField0_ & 1024) == 1024) {
                i2 += CodedOutputStream.computeMessageSize(62, this.localSearchResponse_);
            }
            if ((this.bitField0_ & 2048) == 2048) {
                i2 += CodedOutputStream.computeMessageSize(69, this.mygarminMessagesResponse_);
            }
            if ((this.bitField0_ & 4096) == 4096) {
                i2 += CodedOutputStream.computeMessageSize(72, this.trackerResponse_);
            }
            if ((this.bitField0_ & 8192) == 8192) {
                i2 += CodedOutputStream.computeMessageSize(74, this.twForwardingResponse_);
            }
            if ((this.bitField0_ & 16384) == 16384) {
                i2 += CodedOutputStream.computeMessageSize(76, this.navCoreResponse_);
            }
            if ((this.bitField0_ & 32768) == 32768) {
                i2 += CodedOutputStream.computeMessageSize(80, this.mobileAppAuthResponse_);
            }
            if ((this.bitField0_ & 65536) == 65536) {
                i2 += CodedOutputStream.computeMessageSize(81, this.mobileAppStoreResponse_);
            }
            if ((this.bitField0_ & 131072) == 131072) {
                // Uses the named constant where the other branches use literals; it is the same
                // value, 82.
                computeUInt32Size = i2 + CodedOutputStream.computeMessageSize(FITNESS_TRACKING_RESPONSE_FIELD_NUMBER, this.fitnessTrackingResponse_);
            } else {
                computeUInt32Size = i2;
            }
            // Stored before returning, so writeTo's leading call and later calls skip the
            // recomputation.
            this.memoizedSerializedSize = computeUInt32Size;
            return computeUInt32Size;
        }

        /**
         * Fixed version number for Java serialization of this class.
         */
        private static final long serialVersionUID = 0;

        /**
         * Hands Java serialization the object the superclass's writeReplace returns, in place of
         * this instance.
         */
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * All parseFrom overloads share one path: a new Builder, a merge of the whole input, then
         * buildParsed. An incomplete nested reply that isInitialized checks turns into
         * InvalidProtocolBufferException.
         */
        public static ServiceResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(byteString)).buildParsed();
        }

        /**
         * The registry is passed down to each nested readMessage call made by the Builder's
         * mergeFrom.
         */
        public static ServiceResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(byteString, extensionRegistryLite)).buildParsed();
        }

        /**
         * Byte-array form; bytes after a valid message are read as more fields, not ignored.
         */
        public static ServiceResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(bArr)).buildParsed();
        }

        public static ServiceResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(bArr, extensionRegistryLite)).buildParsed();
        }

        /**
         * Reads the stream to its end as one message; use parseDelimitedFrom when several messages
         * share a stream.
         */
        public static ServiceResponse parseFrom(InputStream inputStream) throws IOException {
            return ((Builder) newBuilder().mergeFrom(inputStream)).buildParsed();
        }

        public static ServiceResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return ((Builder) newBuilder().mergeFrom(inputStream, extensionRegistryLite)).buildParsed();
        }

        /**
         * Reads one varint length prefix, then that many bytes. Returns null instead of throwing
         * when the stream is already at its end before the prefix, so callers can loop over
         * length-prefixed replies until null.
         */
        public static ServiceResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
            Builder newBuilder = newBuilder();
            if (newBuilder.mergeDelimitedFrom(inputStream)) {
                return newBuilder.buildParsed();
            }
            return null;
        }

        /**
         * Same null-at-end behaviour as the overload above, with the registry passed down to
         * nested reads.
         */
        public static ServiceResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            Builder newBuilder = newBuilder();
            if (newBuilder.mergeDelimitedFrom(inputStream, extensionRegistryLite)) {
                return newBuilder.buildParsed();
            }
            return null;
        }

        /**
         * Reads from the stream's current position until the Builder's mergeFrom stops.
         */
        public static ServiceResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
            return ((Builder) newBuilder().mergeFrom(codedInputStream)).buildParsed();
        }

        public static ServiceResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            // Needs no cast, because the Builder overrides this exact mergeFrom signature with a
            // Builder return type.
            return newBuilder().mergeFrom(codedInputStream, extensionRegistryLite).buildParsed();
        }

        /**
         * Each new Builder starts with the defaults of initFields and every bit clear.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies only the present fields of the given message through mergeFrom, so a clear bit
         * stays clear in the new Builder.
         */
        public static Builder newBuilder(ServiceResponse serviceResponse) {
            return newBuilder().mergeFrom(serviceResponse);
        }

        /**
         * The returned Builder is separate: changing it never changes this message.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart, with its own copy of every field and bit in the same layout as the
         * message. buildPartial passes these same references to the new message. Later setter
         * calls on the Builder replace references and do not touch messages already built.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ServiceResponse, Builder> implements ServiceResponseOrBuilder {
            private Auth.AuthResponse authResponse_ = Auth.AuthResponse.getDefaultInstance();
            /**
             * Same bit layout as the message's bitField0_, so buildPartial carries the bits across
             * by matching masks.
             */
            private int bitField0_;
            private DynamicParkingProto.DynamicParkingResponse dynamicParkingResponse_ = DynamicParkingProto.DynamicParkingResponse.getDefaultInstance();
            private FitnessTrackingProto.FitnessTrackingResponse fitnessTrackingResponse_ = FitnessTrackingProto.FitnessTrackingResponse.getDefaultInstance();
            /**
             * These defaults mirror initFields, so a new or cleared Builder builds a message whose
             * content equals the default instance, though it is a different object.
             */
            private Object gcsUuid_ = "";
            private GetImageProto.GetImageResponse getImageResponse_ = GetImageProto.GetImageResponse.getDefaultInstance();
            private LocalSearchProto.LocalSearchResponse localSearchResponse_ = LocalSearchProto.LocalSearchResponse.getDefaultInstance();
            private Auth.MobileAppAuthResponse mobileAppAuthResponse_ = Auth.MobileAppAuthResponse.getDefaultInstance();
            private Auth.MobileAppStoreResponse mobileAppStoreResponse_ = Auth.MobileAppStoreResponse.getDefaultInstance();
            private MyGarminMessagesProto.MyGarminMessagesResponse mygarminMessagesResponse_ = MyGarminMessagesProto.MyGarminMessagesResponse.getDefaultInstance();
            private NavCoreProto.NavCoreResponse navCoreResponse_ = NavCoreProto.NavCoreResponse.getDefaultInstance();
            private RealTimeSafetyCameraProto.RealTimeSafetyCamResponse realTimeSafetyCamResponse_ = RealTimeSafetyCameraProto.RealTimeSafetyCamResponse.getDefaultInstance();
            private int sequenceNum_;
            private Object serviceErrMsg_ = "";
            private ServiceStatus serviceStatus_ = ServiceStatus.OK;
            private TrackerProto.TrackerResponse trackerResponse_ = TrackerProto.TrackerResponse.getDefaultInstance();
            private TrafficCameraProto.TrafficCameraResponse trafficCameraResponse_ = TrafficCameraProto.TrafficCameraResponse.getDefaultInstance();
            private TwForwarding.TwForwardingResponse twForwardingResponse_ = TwForwarding.TwForwardingResponse.getDefaultInstance();
            private WeatherProto.WeatherResponse weatherResponse_ = WeatherProto.WeatherResponse.getDefaultInstance();

            /**
             * Constructors stay private, so Builders come only from create and thus from
             * newBuilder.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Empty because this Builder keeps no nested Builders that would need preparing.
             */
            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * super.clear() runs first. Then each field returns to its default and loses its bit
             * in turn. Masks such as -2 and -131073 are the complements of bit values 1 and
             * 131072, so each AND drops exactly one bit.
             */
            public Builder clear() {
                super.clear();
                this.sequenceNum_ = 0;
                this.bitField0_ &= -2;
                this.serviceStatus_ = ServiceStatus.OK;
                this.bitField0_ &= -3;
                this.serviceErrMsg_ = "";
                this.bitField0_ &= -5;
                this.gcsUuid_ = "";
                this.bitField0_ &= -9;
                this.weatherResponse_ = WeatherProto.WeatherResponse.getDefaultInstance();
                this.bitField0_ &= -17;
                this.dynamicParkingResponse_ = DynamicParkingProto.DynamicParkingResponse.getDefaultInstance();
                this.bitField0_ &= -33;
                this.realTimeSafetyCamResponse_ = RealTimeSafetyCameraProto.RealTimeSafetyCamResponse.getDefaultInstance();
                this.bitField0_ &= -65;
                this.authResponse_ = Auth.AuthResponse.getDefaultInstance();
                this.bitField0_ &= -129;
                this.trafficCameraResponse_ = TrafficCameraProto.TrafficCameraResponse.getDefaultInstance();
                this.bitField0_ &= -257;
                this.getImageResponse_ = GetImageProto.GetImageResponse.getDefaultInstance();
                this.bitField0_ &= -513;
                this.localSearchResponse_ = LocalSearchProto.LocalSearchResponse.getDefaultInstance();
                this.bitField0_ &= -1025;
                this.mygarminMessagesResponse_ = MyGarminMessagesProto.MyGarminMessagesResponse.getDefaultInstance();
                this.bitField0_ &= -2049;
                this.trackerResponse_ = TrackerProto.TrackerResponse.getDefaultInstance();
                this.bitField0_ &= -4097;
                this.twForwardingResponse_ = TwForwarding.TwForwardingResponse.getDefaultInstance();
                this.bitField0_ &= -8193;
                this.navCoreResponse_ = NavCoreProto.NavCoreResponse.getDefaultInstance();
                this.bitField0_ &= -16385;
                this.mobileAppAuthResponse_ = Auth.MobileAppAuthResponse.getDefaultInstance();
                this.bitField0_ &= -32769;
                this.mobileAppStoreResponse_ = Auth.MobileAppStoreResponse.getDefaultInstance();
                this.bitField0_ &= -65537;
                this.fitnessTrackingResponse_ = FitnessTrackingProto.FitnessTrackingResponse.getDefaultInstance();
                this.bitField0_ &= -131073;
                return this;
            }

            /**
             * Builds a partial message from the current state and merges it into a new Builder.
             * Only present fields carry over, and no initialization check is made.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public ServiceResponse getDefaultInstanceForType() {
                return ServiceResponse.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException when isInitialized fails; buildPartial returns
             * the message without that check.
             */
            public ServiceResponse build() {
                ServiceResponse buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            /**
             * Same check as build, but the failure becomes InvalidProtocolBufferException, the
             * checked type the parse methods declare.
             */
            private ServiceResponse buildParsed() throws InvalidProtocolBufferException {
                ServiceResponse buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial).asInvalidProtocolBufferException();
            }

            /**
             * Copies every field whether set or not, and rebuilds the bit word by testing each bit
             * of i and OR-ing the same value into i2. Example: Builder bits 1 and 16 give
             * bitField0_ 17, so only sequenceNum and weatherResponse count as present.
             */
            public ServiceResponse buildPartial() {
                ServiceResponse serviceResponse = new ServiceResponse(this);
                int i = this.bitField0_;
                int i2 = 0;
                // Starts the word from 0 because i2 holds nothing yet; later branches OR into it.
                if ((i & 1) == 1) {
                    i2 = 0 | 1;
                }
                serviceResponse.sequenceNum_ = this.sequenceNum_;
                if ((i & 2) == 2) {
                    i2 |= 2;
                }
                serviceResponse.serviceStatus_ = this.serviceStatus_;
                if ((i & 4) == 4) {
                    i2 |= 4;
                }
                serviceResponse.serviceErrMsg_ = this.serviceErrMsg_;
                if ((i & 8) == 8) {
                    i2 |= 8;
                }
                serviceResponse.gcsUuid_ = this.gcsUuid_;
                if ((i & 16) == 16) {
                    i2 |= 16;
                }
                serviceResponse.weatherResponse_ = this.weatherResponse_;
                if ((i & 32) == 32) {
                    i2 |= 32;
                }
                serviceResponse.dynamicParkingResponse_ = this.dynamicParkingResponse_;
                if ((i & 64) == 64) {
                    i2 |= 64;
                }
                serviceResponse.realTimeSafetyCamResponse_ = this.realTimeSafetyCamResponse_;
                if ((i & 128) == 128) {
                    i2 |= 128;
                }
                serviceResponse.authResponse_ = this.authResponse_;
                if ((i & 256) == 256) {
                    i2 |= 256;
                }
                serviceResponse.trafficCameraResponse_ = this.trafficCameraResponse_;
                if ((i & 512) == 512) {
                    i2 |= 512;
                }
                serviceResponse.getImageResponse_ = this.getImageResponse_;
                if ((i & 1024) == 1024) {
                    i2 |= 1024;
                }
                serviceResponse.localSearchResponse_ = this.localSearchResponse_;
                if ((i & 2048) == 2048) {
                    i2 |= 2048;
                }
                serviceResponse.mygarminMessagesResponse_ = this.mygarminMessagesResponse_;
                if ((i & 4096) == 4096) {
                    i2 |= 4096;
                }
                serviceResponse.trackerResponse_ = this.trackerResponse_;
                if ((i & 8192) == 8192) {
                    i2 |= 8192;
                }
                serviceResponse.twForwardingResponse_ = this.twForwardingResponse_;
                if ((i & 16384) == 16384) {
                    i2 |= 16384;
                }
                serviceResponse.navCoreResponse_ = this.navCoreResponse_;
                if ((i & 32768) == 32768) {
                    i2 |= 32768;
                }
                serviceResponse.mobileAppAuthResponse_ = this.mobileAppAuthResponse_;
                if ((i & 65536) == 65536) {
                    i2 |= 65536;
                }
                serviceResponse.mobileAppStoreResponse_ = this.mobileAppStoreResponse_;
                if ((i & 131072) == 131072) {
                    i2 |= 131072;
                }
                serviceResponse.fitnessTrackingResponse_ = this.fitnessTrackingResponse_;
                // Assigned after all the field copies, so the message's has methods match the
                // Builder's bits at this moment.
                serviceResponse.bitField0_ = i2;
                return serviceResponse;
            }

            /**
             * The reference check against the default instance skips all work when no field can be
             * present. Scalars and strings from the argument overwrite the Builder's values, and
             * nested replies go through the merge methods, which combine with any reply already
             * held.
             */
            public Builder mergeFrom(ServiceResponse serviceResponse) {
                if (serviceResponse == ServiceResponse.getDefaultInstance()) {
                    return this;
                }
                if (serviceResponse.hasSequenceNum()) {
                    setSequenceNum(serviceResponse.getSequenceNum());
                }
                if (serviceResponse.hasServiceStatus()) {
                    setServiceStatus(serviceResponse.getServiceStatus());
                }
                if (serviceResponse.hasServiceErrMsg()) {
                    // Goes through getServiceErrMsg, so invalid UTF-8 arrives here as decoded text
                    // with replacement characters, not as the original bytes.
                    setServiceErrMsg(serviceResponse.getServiceErrMsg());
                }
                if (serviceResponse.hasGcsUuid()) {
                    setGcsUuid(serviceResponse.getGcsUuid());
                }
                if (serviceResponse.hasWeatherResponse()) {
                    // Combines with any held weather reply instead of replacing it; the nested
                    // branches below do the same.
                    mergeWeatherResponse(serviceResponse.getWeatherResponse());
                }
                if (serviceResponse.hasDynamicParkingResponse()) {
                    mergeDynamicParkingResponse(serviceResponse.getDynamicParkingResponse());
                }
                if (serviceResponse.hasRealTimeSafetyCamResponse()) {
                    mergeRealTimeSafetyCamResponse(serviceResponse.getRealTimeSafetyCamResponse());
                }
                if (serviceResponse.hasAuthResponse()) {
                    mergeAuthResponse(serviceResponse.getAuthResponse());
                }
                if (serviceResponse.hasTrafficCameraResponse()) {
                    mergeTrafficCameraResponse(serviceResponse.getTrafficCameraResponse());
                }
                if (serviceResponse.hasGetImageResponse()) {
                    mergeGetImageResponse(serviceResponse.getGetImageResponse());
                }
                if (serviceResponse.hasLocalSearchResponse()) {
                    mergeLocalSearchResponse(serviceResponse.getLocalSearchResponse());
                }
                if (serviceResponse.hasMygarminMessagesResponse()) {
                    mergeMygarminMessagesResponse(serviceResponse.getMygarminMessagesResponse());
                }
                if (serviceResponse.hasTrackerResponse()) {
                    mergeTrackerResponse(serviceResponse.getTrackerResponse());
                }
                if (serviceResponse.hasTwForwardingResponse()) {
                    mergeTwForwardingResponse(serviceResponse.getTwForwardingResponse());
                }
                if (serviceResponse.hasNavCoreResponse()) {
                    mergeNavCoreResponse(serviceResponse.getNavCoreResponse());
                }
                if (serviceResponse.hasMobileAppAuthResponse()) {
                    mergeMobileAppAuthResponse(serviceResponse.getMobileAppAuthResponse());
                }
                if (serviceResponse.hasMobileAppStoreResponse()) {
                    mergeMobileAppStoreResponse(serviceResponse.getMobileAppStoreResponse());
                }
                if (serviceResponse.hasFitnessTrackingResponse()) {
                    mergeFitnessTrackingResponse(serviceResponse.getFitnessTrackingResponse());
                }
                return this;
            }

            /**
             * Same rule as the message's isInitialized, recomputed on each call because the
             * Builder can still change. The last check is inverted in form but gives the same
             * answer.
             */
            public final boolean isInitialized() {
                if (hasWeatherResponse() && !getWeatherResponse().isInitialized()) {
                    return false;
                }
                if (hasDynamicParkingResponse() && !getDynamicParkingResponse().isInitialized()) {
                    return false;
                }
                if (hasRealTimeSafetyCamResponse() && !getRealTimeSafetyCamResponse().isInitialized()) {
                    return false;
                }
                if (hasAuthResponse() && !getAuthResponse().isInitialized()) {
                    return false;
                }
                if (hasTrafficCameraResponse() && !getTrafficCameraResponse().isInitialized()) {
                    return false;
                }
                if (hasLocalSearchResponse() && !getLocalSearchResponse().isInitialized()) {
                    return false;
                }
                if (hasTrackerResponse() && !getTrackerResponse().isInitialized()) {
                    return false;
                }
                if (hasTwForwardingResponse() && !getTwForwardingResponse().isInitialized()) {
                    return false;
                }
                if (hasNavCoreResponse() && !getNavCoreResponse().isInitialized()) {
                    return false;
                }
                if (hasMobileAppAuthResponse() && !getMobileAppAuthResponse().isInitialized()) {
                    return false;
                }
                if (hasMobileAppStoreResponse() && !getMobileAppStoreResponse().isInitialized()) {
                    return false;
                }
                // True when the fitness reply is absent or complete.
                if (!hasFitnessTrackingResponse() || getFitnessTrackingResponse().isInitialized()) {
                    return true;
                }
                return false;
            }

            /**
             * Reads tags until readTag returns 0 at end of input. Each tag is the field number
             * shifted left three bits plus the wire type: 8 is field 1 as varint, 16 is field 2 as
             * varint, 26 and 34 are fields 3 and 4 length-delimited, and 242 to 658 are the nested
             * fields with wire type 2.
             */
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                while (true) {
                    // Each pass reads the next tag from the input.
                    int readTag = codedInputStream.readTag();
                    if (readTag == 0) {
                        return this;
                    }
                    // A repeated occurrence overwrites the earlier one, so the last sequence
                    // number on the wire wins.
                    if (readTag == 8) {
                        this.bitField0_ |= 1;
                        this.sequenceNum_ = codedInputStream.readUInt32();
                    } else if (readTag == 16) {
                        // Only numbers 0 to 11 map to constants; valueOf returns null for anything
                        // else.
                        int readEnum = codedInputStream.readEnum();
                        ServiceStatus valueOf = ServiceStatus.valueOf(readEnum);
                        // Unknown status numbers are skipped
                        if (valueOf != null) {
                            this.bitField0_ |= 2;
                            this.serviceStatus_ = valueOf;
                        }
                    } else if (readTag == 26) {
                        this.bitField0_ |= 4;
                        // Stores the raw bytes without a UTF-8 check; getServiceErrMsg decodes
                        // them later.
                        this.serviceErrMsg_ = codedInputStream.readBytes();
                    } else if (readTag == 34) {
                        this.bitField0_ |= 8;
                        // Same raw-bytes storage as the error text, under tag 34.
                        this.gcsUuid_ = codedInputStream.readBytes();
                    } else if (readTag == 242) {
                        // A nested field seen again is merged, not replaced: the held value is
                        // loaded first, the new bytes are read on top, and the partial result is
                        // stored. Example: tag 242 arriving twice yields one weather reply
                        // combining both occurrences.
                        WeatherProto.WeatherResponse.Builder newBuilder = WeatherProto.WeatherResponse.newBuilder();
                        if (hasWeatherResponse()) {
                            newBuilder.mergeFrom(getWeatherResponse());
                        }
                        // readMessage reads the length prefix and limits the nested parse to that
                        // many bytes.
                        codedInputStream.readMessage(newBuilder, extensionRegistryLite);
                        // buildPartial keeps an incomplete nested reply; the outer isInitialized
                        // check decides later.
                        setWeatherResponse(newBuilder.buildPartial());
                    } else if (readTag == 282) {
                        // Tag 282 is 35 shifted left 3, plus 2.
                        DynamicParkingProto.DynamicParkingResponse.Builder newBuilder2 = DynamicParkingProto.DynamicParkingResponse.newBuilder();
                        if (hasDynamicParkingResponse()) {
                            newBuilder2.mergeFrom(getDynamicParkingResponse());
                        }
                        codedInputStream.readMessage(newBuilder2, extensionRegistryLite);
                        setDynamicParkingResponse(newBuilder2.buildPartial());
                    } else if (readTag == 290) {
                        // Tag 290 is 36 shifted left 3, plus 2.
                        RealTimeSafetyCameraProto.RealTimeSafetyCamResponse.Builder newBuilder3 = RealTimeSafetyCameraProto.RealTimeSafetyCamResponse.newBuilder();
                        if (hasRealTimeSafetyCamResponse()) {
                            newBuilder3.mergeFrom(getRealTimeSafetyCamResponse());
                        }
                        codedInputStream.readMessage(newBuilder3, extensionRegistryLite);
                        setRealTimeSafetyCamResponse(newBuilder3.buildPartial());
                    } else if (readTag == 378) {
                        // Tag 378 is 47 shifted left 3, plus 2.
                        Auth.AuthResponse.Builder newBuilder4 = Auth.AuthResponse.newBuilder();
                        if (hasAuthResponse()) {
                            newBuilder4.mergeFrom(getAuthResponse());
                        }
                        codedInputStream.readMessage(newBuilder4, extensionRegistryLite);
                        setAuthResponse(newBuilder4.buildPartial());
                    } else if (readTag == 386) {
                        // Tag 386 is 48 shifted left 3, plus 2.
                        TrafficCameraProto.TrafficCameraResponse.Builder newBuilder5 = TrafficCameraProto.TrafficCameraResponse.newBuilder();
                        if (hasTrafficCameraResponse()) {
                            newBuilder5.mergeFrom(getTrafficCameraResponse());
                        }
                        codedInputStream.readMessage(newBuilder5, extensionRegistryLite);
                        setTrafficCameraResponse(newBuilder5.buildPartial());
                    } else if (readTag == 410) {
                        // Tag 410 is 51 shifted left 3, plus 2.
                        GetImageProto.GetImageResponse.Builder newBuilder6 = GetImageProto.GetImageResponse.newBuilder();
                        if (hasGetImageResponse()) {
                            newBuilder6.mergeFrom(getGetImageResponse());
                        }
                        codedInputStream.readMessage(newBuilder6, extensionRegistryLite);
                        setGetImageResponse(newBuilder6.buildPartial());
                    } else if (readTag == 498) {
                        // Tag 498 is 62 shifted left 3, plus 2.
                        LocalSearchProto.LocalSearchResponse.Builder newBuilder7 = LocalSearchProto.LocalSearchResponse.newBuilder();
                        if (hasLocalSearchResponse()) {
                            newBuilder7.mergeFrom(getLocalSearchResponse());
                        }
                        codedInputStream.readMessage(newBuilder7, extensionRegistryLite);
                        setLocalSearchResponse(newBuilder7.buildPartial());
                    } else if (readTag == 554) {
                        // Tag 554 is 69 shifted left 3, plus 2.
                        MyGarminMessagesProto.MyGarminMessagesResponse.Builder newBuilder8 = MyGarminMessagesProto.MyGarminMessagesResponse.newBuilder();
                        if (hasMygarminMessagesResponse()) {
                            newBuilder8.mergeFrom(getMygarminMessagesResponse());
                        }
                        codedInputStream.readMessage(newBuilder8, extensionRegistryLite);
                        setMygarminMessagesResponse(newBuilder8.buildPartial());
                    } else if (readTag == 578) {
                        // Tag 578 is 72 shifted left 3, plus 2.
                        TrackerProto.TrackerResponse.Builder newBuilder9 = TrackerProto.TrackerResponse.newBuilder();
                        if (hasTrackerResponse()) {
                            newBuilder9.mergeFrom(getTrackerResponse());
                        }
                        codedInputStream.readMessage(newBuilder9, extensionRegistryLite);
                        setTrackerResponse(newBuilder9.buildPartial());
                    } else if (readTag == 594) {
                        // Tag 594 is 74 shifted left 3, plus 2.
                        TwForwarding.TwForwardingResponse.Builder newBuilder10 = TwForwarding.TwForwardingResponse.newBuilder();
                        if (hasTwForwardingResponse()) {
                            newBuilder10.mergeFrom(getTwForwardingResponse());
                        }
                        codedInputStream.readMessage(newBuilder10, extensionRegistryLite);
                        setTwForwardingResponse(newBuilder10.buildPartial());
                    } else if (readTag == 610) {
                        // Tag 610 is 76 shifted left 3, plus 2.
                        NavCoreProto.NavCoreResponse.Builder newBuilder11 = NavCoreProto.NavCoreResponse.newBuilder();
                        if (hasNavCoreResponse()) {
                            newBuilder11.mergeFrom(getNavCoreResponse());
                        }
                        codedInputStream.readMessage(newBuilder11, extensionRegistryLite);
                        setNavCoreResponse(newBuilder11.buildPartial());
                    } else if (readTag == 642) {
                        // Tag 642 is 80 shifted left 3, plus 2.
                        Auth.MobileAppAuthResponse.Builder newBuilder12 = Auth.MobileAppAuthResponse.newBuilder();
                        if (hasMobileAppAuthResponse()) {
                            newBuilder12.mergeFrom(getMobileAppAuthResponse());
                        }
                        codedInputStream.readMessage(newBuilder12, extensionRegistryLite);
                        setMobileAppAuthResponse(newBuilder12.buildPartial());
                    } else if (readTag == 650) {
                        // Tag 650 is 81 shifted left 3, plus 2.
                        Auth.MobileAppStoreResponse.Builder newBuilder13 = Auth.MobileAppStoreResponse.newBuilder();
                        if (hasMobileAppStoreResponse()) {
                            newBuilder13.mergeFrom(getMobileAppStoreResponse());
                        }
                        codedInputStream.readMessage(newBuilder13, extensionRegistryLite);
                        setMobileAppStoreResponse(newBuilder13.buildPartial());
                    } else if (readTag == 658) {
                        // Tag 658 is 82 shifted left 3, plus 2, the highest tag handled here.
                        FitnessTrackingProto.FitnessTrackingResponse.Builder newBuilder14 = FitnessTrackingProto.FitnessTrackingResponse.newBuilder();
                        if (hasFitnessTrackingResponse()) {
                            newBuilder14.mergeFrom(getFitnessTrackingResponse());
                        }
                        codedInputStream.readMessage(newBuilder14, extensionRegistryLite);
                        setFitnessTrackingResponse(newBuilder14.buildPartial());
                    } else if (!parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                        return this;
                    }
                }
            }

            public boolean hasSequenceNum() {
                return (this.bitField0_ & 1) == 1;
            }

            public int getSequenceNum() {
                return this.sequenceNum_;
            }

            /**
             * Setting 0 still sets bit 1, so the field is written and hasSequenceNum returns true.
             */
            public Builder setSequenceNum(int i) {
                this.bitField0_ |= 1;
                this.sequenceNum_ = i;
                return this;
            }

            /**
             * -2 is the complement of 1, so only the sequence bit is dropped.
             */
            public Builder clearSequenceNum() {
                this.bitField0_ &= -2;
                this.sequenceNum_ = 0;
                return this;
            }

            public boolean hasServiceStatus() {
                return (this.bitField0_ & 2) == 2;
            }

            public ServiceStatus getServiceStatus() {
                return this.serviceStatus_;
            }

            /**
             * Null throws NullPointerException and leaves both the field and its bit unchanged;
             * the other object setters below follow the same rule.
             */
            public Builder setServiceStatus(ServiceStatus serviceStatus) {
                if (serviceStatus != null) {
                    this.bitField0_ |= 2;
                    this.serviceStatus_ = serviceStatus;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Puts back OK and drops bit 2 (mask -3), so the status is left out of the output.
             */
            public Builder clearServiceStatus() {
                this.bitField0_ &= -3;
                this.serviceStatus_ = ServiceStatus.OK;
                return this;
            }

            public boolean hasServiceErrMsg() {
                return (this.bitField0_ & 4) == 4;
            }

            /**
             * Unlike the message's getter, this one always replaces stored bytes with the decoded
             * String, even for invalid UTF-8. A later build then sends the re-encoded text, not
             * the original bytes.
             */
            public String getServiceErrMsg() {
                Object obj = this.serviceErrMsg_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.serviceErrMsg_ = stringUtf8;
                return stringUtf8;
            }

            /**
             * Sets bit 4 even for an empty string, so an empty error text is still written.
             */
            public Builder setServiceErrMsg(String str) {
                if (str != null) {
                    this.bitField0_ |= 4;
                    this.serviceErrMsg_ = str;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearServiceErrMsg() {
                this.bitField0_ &= -5;
                // Takes the default instance's value, which initFields set to the empty string.
                this.serviceErrMsg_ = ServiceResponse.getDefaultInstance().getServiceErrMsg();
                return this;
            }

            /**
             * Stores raw bytes with the presence bit and skips the String conversion; the field's
             * dual form lets either kind sit here.
             */
            void setServiceErrMsgBytes(ByteString byteString) {
                this.bitField0_ |= 4;
                this.serviceErrMsg_ = byteString;
            }

            public boolean hasGcsUuid() {
                return (this.bitField0_ & 8) == 8;
            }

            public String getGcsUuid() {
                Object obj = this.gcsUuid_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.gcsUuid_ = stringUtf8;
                return stringUtf8;
            }

            /**
             * Bit 8 is set for any non-null value, including the empty string.
             */
            public Builder setGcsUuid(String str) {
                if (str != null) {
                    this.bitField0_ |= 8;
                    this.gcsUuid_ = str;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearGcsUuid() {
                this.bitField0_ &= -9;
                // Reverts to the empty string that initFields gave the default instance.
                this.gcsUuid_ = ServiceResponse.getDefaultInstance().getGcsUuid();
                return this;
            }

            /**
             * Same raw-bytes path as setServiceErrMsgBytes, for the identifier field.
             */
            void setGcsUuidBytes(ByteString byteString) {
                this.bitField0_ |= 8;
                this.gcsUuid_ = byteString;
            }

            public boolean hasWeatherResponse() {
                return (this.bitField0_ & 16) == 16;
            }

            public WeatherProto.WeatherResponse getWeatherResponse() {
                return this.weatherResponse_;
            }

            /**
             * Replaces any held reply outright; mergeWeatherResponse combines instead.
             */
            public Builder setWeatherResponse(WeatherProto.WeatherResponse weatherResponse) {
                if (weatherResponse != null) {
                    this.weatherResponse_ = weatherResponse;
                    this.bitField0_ |= 16;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Calls build on the given Builder, so an incomplete nested Builder throws
             * UninitializedMessageException here instead of being stored.
             */
            public Builder setWeatherResponse(WeatherProto.WeatherResponse.Builder builder) {
                this.weatherResponse_ = builder.build();
                this.bitField0_ |= 16;
                return this;
            }

            /**
             * Takes the argument as is when no reply is held or the held one is the default
             * instance by reference. Otherwise it merges the argument onto a Builder of the held
             * reply, so fields set in the argument win and the rest stay as they were. The bit is
             * set in both cases.
             */
            public Builder mergeWeatherResponse(WeatherProto.WeatherResponse weatherResponse) {
                if ((this.bitField0_ & 16) != 16 || this.weatherResponse_ == WeatherProto.WeatherResponse.getDefaultInstance()) {
                    this.weatherResponse_ = weatherResponse;
                } else {
                    this.weatherResponse_ = WeatherProto.WeatherResponse.newBuilder(this.weatherResponse_).mergeFrom(weatherResponse).buildPartial();
                }
                this.bitField0_ |= 16;
                return this;
            }

            /**
             * Returns to the default instance and drops bit 16 with mask -17.
             */
            public Builder clearWeatherResponse() {
                this.weatherResponse_ = WeatherProto.WeatherResponse.getDefaultInstance();
                this.bitField0_ &= -17;
                return this;
            }

            /**
             * Bit 32, field 35. The set, merge and clear methods below follow the weather pattern.
             */
            public boolean hasDynamicParkingResponse() {
                return (this.bitField0_ & 32) == 32;
            }

            public DynamicParkingProto.DynamicParkingResponse getDynamicParkingResponse() {
                return this.dynamicParkingResponse_;
            }

            public Builder setDynamicParkingResponse(DynamicParkingProto.DynamicParkingResponse dynamicParkingResponse) {
                if (dynamicParkingResponse != null) {
                    this.dynamicParkingResponse_ = dynamicParkingResponse;
                    this.bitField0_ |= 32;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * build throws when the nested Builder is incomplete, as with every Builder-taking
             * setter here.
             */
            public Builder setDynamicParkingResponse(DynamicParkingProto.DynamicParkingResponse.Builder builder) {
                this.dynamicParkingResponse_ = builder.build();
                this.bitField0_ |= 32;
                return this;
            }

            public Builder mergeDynamicParkingResponse(DynamicParkingProto.DynamicParkingResponse dynamicParkingResponse) {
                if ((this.bitField0_ & 32) != 32 || this.dynamicParkingResponse_ == DynamicParkingProto.DynamicParkingResponse.getDefaultInstance()) {
                    this.dynamicParkingResponse_ = dynamicParkingResponse;
                } else {
                    this.dynamicParkingResponse_ = DynamicParkingProto.DynamicParkingResponse.newBuilder(this.dynamicParkingResponse_).mergeFrom(dynamicParkingResponse).buildPartial();
                }
                this.bitField0_ |= 32;
                return this;
            }

            public Builder clearDynamicParkingResponse() {
                this.dynamicParkingResponse_ = DynamicParkingProto.DynamicParkingResponse.getDefaultInstance();
                // -33 is the complement of 32.
                this.bitField0_ &= -33;
                return this;
            }

            /**
             * Bit 64, field 36, same method pattern as weather.
             */
            public boolean hasRealTimeSafetyCamResponse() {
                return (this.bitField0_ & 64) == 64;
            }

            public RealTimeSafetyCameraProto.RealTimeSafetyCamResponse getRealTimeSafetyCamResponse() {
                return this.realTimeSafetyCamResponse_;
            }

            public Builder setRealTimeSafetyCamResponse(RealTimeSafetyCameraProto.RealTimeSafetyCamResponse realTimeSafetyCamResponse) {
                if (realTimeSafetyCamResponse != null) {
                    this.realTimeSafetyCamResponse_ = realTimeSafetyCamResponse;
                    this.bitField0_ |= 64;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setRealTimeSafetyCamResponse(RealTimeSafetyCameraProto.RealTimeSafetyCamResponse.Builder builder) {
                this.realTimeSafetyCamResponse_ = builder.build();
                this.bitField0_ |= 64;
                return this;
            }

            public Builder mergeRealTimeSafetyCamResponse(RealTimeSafetyCameraProto.RealTimeSafetyCamResponse realTimeSafetyCamResponse) {
                if ((this.bitField0_ & 64) != 64 || this.realTimeSafetyCamResponse_ == RealTimeSafetyCameraProto.RealTimeSafetyCamResponse.getDefaultInstance()) {
                    this.realTimeSafetyCamResponse_ = realTimeSafetyCamResponse;
                } else {
                    this.realTimeSafetyCamResponse_ = RealTimeSafetyCameraProto.RealTimeSafetyCamResponse.newBuilder(this.realTimeSafetyCamResponse_).mergeFrom(realTimeSafetyCamResponse).buildPartial();
                }
                this.bitField0_ |= 64;
                return this;
            }

            public Builder clearRealTimeSafetyCamResponse() {
                this.realTimeSafetyCamResponse_ = RealTimeSafetyCameraProto.RealTimeSafetyCamResponse.getDefaultInstance();
                // -65 is the complement of 64.
                this.bitField0_ &= -65;
                return this;
            }

            /**
             * Bit 128, field 47, same method pattern as weather.
             */
            public boolean hasAuthResponse() {
                return (this.bitField0_ & 128) == 128;
            }

            public Auth.AuthResponse getAuthResponse() {
                return this.authResponse_;
            }

            public Builder setAuthResponse(Auth.AuthResponse authResponse) {
                if (authResponse != null) {
                    this.authResponse_ = authResponse;
                    this.bitField0_ |= 128;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setAuthResponse(Auth.AuthResponse.Builder builder) {
                this.authResponse_ = builder.build();
                this.bitField0_ |= 128;
                return this;
            }

            public Builder mergeAuthResponse(Auth.AuthResponse authResponse) {
                if ((this.bitField0_ & 128) != 128 || this.authResponse_ == Auth.AuthResponse.getDefaultInstance()) {
                    this.authResponse_ = authResponse;
                } else {
                    this.authResponse_ = Auth.AuthResponse.newBuilder(this.authResponse_).mergeFrom(authResponse).buildPartial();
                }
                this.bitField0_ |= 128;
                return this;
            }

            public Builder clearAuthResponse() {
                this.authResponse_ = Auth.AuthResponse.getDefaultInstance();
                // -129 is the complement of 128.
                this.bitField0_ &= -129;
                return this;
            }

            /**
             * Bit 256, field 48, same method pattern as weather.
             */
            public boolean hasTrafficCameraResponse() {
                return (this.bitField0_ & 256) == 256;
            }

            public TrafficCameraProto.TrafficCameraResponse getTrafficCameraResponse() {
                return this.trafficCameraResponse_;
            }

            public Builder setTrafficCameraResponse(TrafficCameraProto.TrafficCameraResponse trafficCameraResponse) {
                if (trafficCameraResponse != null) {
                    this.trafficCameraResponse_ = trafficCameraResponse;
                    this.bitField0_ |= 256;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setTrafficCameraResponse(TrafficCameraProto.TrafficCameraResponse.Builder builder) {
                this.trafficCameraResponse_ = builder.build();
                this.bitField0_ |= 256;
                return this;
            }

            public Builder mergeTrafficCameraResponse(TrafficCameraProto.TrafficCameraResponse trafficCameraResponse) {
                if ((this.bitField0_ & 256) != 256 || this.trafficCameraResponse_ == TrafficCameraProto.TrafficCameraResponse.getDefaultInstance()) {
                    this.trafficCameraResponse_ = trafficCameraResponse;
                } else {
                    this.trafficCameraResponse_ = TrafficCameraProto.TrafficCameraResponse.newBuilder(this.trafficCameraResponse_).mergeFrom(trafficCameraResponse).buildPartial();
                }
                this.bitField0_ |= 256;
                return this;
            }

            public Builder clearTrafficCameraResponse() {
                this.trafficCameraResponse_ = TrafficCameraProto.TrafficCameraResponse.getDefaultInstance();
                // -257 is the complement of 256.
                this.bitField0_ &= -257;
                return this;
            }

            /**
             * Bit 512, field 51, same method pattern as weather; neither isInitialized checks this
             * reply.
             */
            public boolean hasGetImageResponse() {
                return (this.bitField0_ & 512) == 512;
            }

            public GetImageProto.GetImageResponse getGetImageResponse() {
                return this.getImageResponse_;
            }

            public Builder setGetImageResponse(GetImageProto.GetImageResponse getImageResponse) {
                if (getImageResponse != null) {
                    this.getImageResponse_ = getImageResponse;
                    this.bitField0_ |= 512;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setGetImageResponse(GetImageProto.GetImageResponse.Builder builder) {
                this.getImageResponse_ = builder.build();
                this.bitField0_ |= 512;
                return this;
            }

            public Builder mergeGetImageResponse(GetImageProto.GetImageResponse getImageResponse) {
                if ((this.bitField0_ & 512) != 512 || this.getImageResponse_ == GetImageProto.GetImageResponse.getDefaultInstance()) {
                    this.getImageResponse_ = getImageResponse;
                } else {
                    this.getImageResponse_ = GetImageProto.GetImageResponse.newBuilder(this.getImageResponse_).mergeFrom(getImageResponse).buildPartial();
                }
                this.bitField0_ |= 512;
                return this;
            }

            public Builder clearGetImageResponse() {
                this.getImageResponse_ = GetImageProto.GetImageResponse.getDefaultInstance();
                // -513 is the complement of 512.
                this.bitField0_ &= -513;
                return this;
            }

            /**
             * Bit 1024, field 62, same method pattern as weather.
             */
            public boolean hasLocalSearchResponse() {
                return (this.bitField0_ & 1024) == 1024;
            }

            public LocalSearchProto.LocalSearchResponse getLocalSearchResponse() {
                return this.localSearchResponse_;
            }

            public Builder setLocalSearchResponse(LocalSearchProto.LocalSearchResponse localSearchResponse) {
                if (localSearchResponse != null) {
                    this.localSearchResponse_ = localSearchResponse;
                    this.bitField0_ |= 1024;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setLocalSearchResponse(LocalSearchProto.LocalSearchResponse.Builder builder) {
                this.localSearchResponse_ = builder.build();
                this.bitField0_ |= 1024;
                return this;
            }

            public Builder mergeLocalSearchResponse(LocalSearchProto.LocalSearchResponse localSearchResponse) {
                if ((this.bitField0_ & 1024) != 1024 || this.localSearchResponse_ == LocalSearchProto.LocalSearchResponse.getDefaultInstance()) {
                    this.localSearchResponse_ = localSearchResponse;
                } else {
                    this.localSearchResponse_ = LocalSearchProto.LocalSearchResponse.newBuilder(this.localSearchResponse_).mergeFrom(localSearchResponse).buildPartial();
                }
                this.bitField0_ |= 1024;
                return this;
            }

            public Builder clearLocalSearchResponse() {
                this.localSearchResponse_ = LocalSearchProto.LocalSearchResponse.getDefaultInstance();
                // -1025 is the complement of 1024.
                this.bitField0_ &= -1025;
                return this;
            }

            /**
             * Bit 2048, field 69, same method pattern as weather; neither isInitialized checks
             * this reply.
             */
            public boolean hasMygarminMessagesResponse() {
                return (this.bitField0_ & 2048) == 2048;
            }

            public MyGarminMessagesProto.MyGarminMessagesResponse getMygarminMessagesResponse() {
                return this.mygarminMessagesResponse_;
            }

            public Builder setMygarminMessagesResponse(MyGarminMessagesProto.MyGarminMessagesResponse myGarminMessagesResponse) {
                if (myGarminMessagesResponse != null) {
                    this.mygarminMessagesResponse_ = myGarminMessagesResponse;
                    this.bitField0_ |= 2048;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setMygarminMessagesResponse(MyGarminMessagesProto.MyGarminMessagesResponse.Builder builder) {
                this.mygarminMessagesResponse_ = builder.build();
                this.bitField0_ |= 2048;
                return this;
            }

            public Builder mergeMygarminMessagesResponse(MyGarminMessagesProto.MyGarminMessagesResponse myGarminMessagesResponse) {
                if ((this.bitField0_ & 2048) != 2048 || this.mygarminMessagesResponse_ == MyGarminMessagesProto.MyGarminMessagesResponse.getDefaultInstance()) {
                    this.mygarminMessagesResponse_ = myGarminMessagesResponse;
                } else {
                    this.mygarminMessagesResponse_ = MyGarminMessagesProto.MyGarminMessagesResponse.newBuilder(this.mygarminMessagesResponse_).mergeFrom(myGarminMessagesResponse).buildPartial();
                }
                this.bitField0_ |= 2048;
                return this;
            }

            public Builder clearMygarminMessagesResponse() {
                this.mygarminMessagesResponse_ = MyGarminMessagesProto.MyGarminMessagesResponse.getDefaultInstance();
                // -2049 is the complement of 2048.
                this.bitField0_ &= -2049;
                return this;
            }

            /**
             * Bit 4096, field 72, same method pattern as weather.
             */
            public boolean hasTrackerResponse() {
                return (this.bitField0_ & 4096) == 4096;
            }

            public TrackerProto.TrackerResponse getTrackerResponse() {
                return this.trackerResponse_;
            }

            public Builder setTrackerResponse(TrackerProto.TrackerResponse trackerResponse) {
                if (trackerResponse != null) {
                    this.trackerResponse_ = trackerResponse;
                    this.bitField0_ |= 4096;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setTrackerResponse(TrackerProto.TrackerResponse.Builder builder) {
                this.trackerResponse_ = builder.build();
                this.bitField0_ |= 4096;
                return this;
            }

            public Builder mergeTrackerResponse(TrackerProto.TrackerResponse trackerResponse) {
                if ((this.bitField0_ & 4096) != 4096 || this.trackerResponse_ == TrackerProto.TrackerResponse.getDefaultInstance()) {
                    this.trackerResponse_ = trackerResponse;
                } else {
                    this.trackerResponse_ = TrackerProto.TrackerResponse.newBuilder(this.trackerResponse_).mergeFrom(trackerResponse).buildPartial();
                }
                this.bitField0_ |= 4096;
                return this;
            }

            public Builder clearTrackerResponse() {
                this.trackerResponse_ = TrackerProto.TrackerResponse.getDefaultInstance();
                // -4097 is the complement of 4096.
                this.bitField0_ &= -4097;
                return this;
            }

            /**
             * Bit 8192, field 74, same method pattern as weather.
             */
            public boolean hasTwForwardingResponse() {
                return (this.bitField0_ & 8192) == 8192;
            }

            public TwForwarding.TwForwardingResponse getTwForwardingResponse() {
                return this.twForwardingResponse_;
            }

            public Builder setTwForwardingResponse(TwForwarding.TwForwardingResponse twForwardingResponse) {
                if (twForwardingResponse != null) {
                    this.twForwardingResponse_ = twForwardingResponse;
                    this.bitField0_ |= 8192;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setTwForwardingResponse(TwForwarding.TwForwardingResponse.Builder builder) {
                this.twForwardingResponse_ = builder.build();
                this.bitField0_ |= 8192;
                return this;
            }

            public Builder mergeTwForwardingResponse(TwForwarding.TwForwardingResponse twForwardingResponse) {
                if ((this.bitField0_ & 8192) != 8192 || this.twForwardingResponse_ == TwForwarding.TwForwardingResponse.getDefaultInstance()) {
                    this.twForwardingResponse_ = twForwardingResponse;
                } else {
                    this.twForwardingResponse_ = TwForwarding.TwForwardingResponse.newBuilder(this.twForwardingResponse_).mergeFrom(twForwardingResponse).buildPartial();
                }
                this.bitField0_ |= 8192;
                return this;
            }

            public Builder clearTwForwardingResponse() {
                this.twForwardingResponse_ = TwForwarding.TwForwardingResponse.getDefaultInstance();
                // -8193 is the complement of 8192.
                this.bitField0_ &= -8193;
                return this;
            }

            /**
             * Bit 16384, field 76, same method pattern as weather.
             */
            public boolean hasNavCoreResponse() {
                return (this.bitField0_ & 16384) == 16384;
            }

            public NavCoreProto.NavCoreResponse getNavCoreResponse() {
                return this.navCoreResponse_;
            }

            public Builder setNavCoreResponse(NavCoreProto.NavCoreResponse navCoreResponse) {
                if (navCoreResponse != null) {
                    this.navCoreResponse_ = navCoreResponse;
                    this.bitField0_ |= 16384;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setNavCoreResponse(NavCoreProto.NavCoreResponse.Builder builder) {
                this.navCoreResponse_ = builder.build();
                this.bitField0_ |= 16384;
                return this;
            }

            public Builder mergeNavCoreResponse(NavCoreProto.NavCoreResponse navCoreResponse) {
                if ((this.bitField0_ & 16384) != 16384 || this.navCoreResponse_ == NavCoreProto.NavCoreResponse.getDefaultInstance()) {
                    this.navCoreResponse_ = navCoreResponse;
                } else {
                    this.navCoreResponse_ = NavCoreProto.NavCoreResponse.newBuilder(this.navCoreResponse_).mergeFrom(navCoreResponse).buildPartial();
                }
                this.bitField0_ |= 16384;
                return this;
            }

            public Builder clearNavCoreResponse() {
                this.navCoreResponse_ = NavCoreProto.NavCoreResponse.getDefaultInstance();
                // -16385 is the complement of 16384.
                this.bitField0_ &= -16385;
                return this;
            }

            /**
             * Bit 32768, field 80, same method pattern as weather.
             */
            public boolean hasMobileAppAuthResponse() {
                return (this.bitField0_ & 32768) == 32768;
            }

            public Auth.MobileAppAuthResponse getMobileAppAuthResponse() {
                return this.mobileAppAuthResponse_;
            }

            public Builder setMobileAppAuthResponse(Auth.MobileAppAuthResponse mobileAppAuthResponse) {
                if (mobileAppAuthResponse != null) {
                    this.mobileAppAuthResponse_ = mobileAppAuthResponse;
                    this.bitField0_ |= 32768;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setMobileAppAuthResponse(Auth.MobileAppAuthResponse.Builder builder) {
                this.mobileAppAuthResponse_ = builder.build();
                this.bitField0_ |= 32768;
                return this;
            }

            public Builder mergeMobileAppAuthResponse(Auth.MobileAppAuthResponse mobileAppAuthResponse) {
                if ((this.bitField0_ & 32768) != 32768 || this.mobileAppAuthResponse_ == Auth.MobileAppAuthResponse.getDefaultInstance()) {
                    this.mobileAppAuthResponse_ = mobileAppAuthResponse;
                } else {
                    this.mobileAppAuthResponse_ = Auth.MobileAppAuthResponse.newBuilder(this.mobileAppAuthResponse_).mergeFrom(mobileAppAuthResponse).buildPartial();
                }
                this.bitField0_ |= 32768;
                return this;
            }

            public Builder clearMobileAppAuthResponse() {
                this.mobileAppAuthResponse_ = Auth.MobileAppAuthResponse.getDefaultInstance();
                // -32769 is the complement of 32768.
                this.bitField0_ &= -32769;
                return this;
            }

            /**
             * Bit 65536, field 81, same method pattern as weather.
             */
            public boolean hasMobileAppStoreResponse() {
                return (this.bitField0_ & 65536) == 65536;
            }

            public Auth.MobileAppStoreResponse getMobileAppStoreResponse() {
                return this.mobileAppStoreResponse_;
            }

            public Builder setMobileAppStoreResponse(Auth.MobileAppStoreResponse mobileAppStoreResponse) {
                if (mobileAppStoreResponse != null) {
                    this.mobileAppStoreResponse_ = mobileAppStoreResponse;
                    this.bitField0_ |= 65536;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setMobileAppStoreResponse(Auth.MobileAppStoreResponse.Builder builder) {
                this.mobileAppStoreResponse_ = builder.build();
                this.bitField0_ |= 65536;
                return this;
            }

            public Builder mergeMobileAppStoreResponse(Auth.MobileAppStoreResponse mobileAppStoreResponse) {
                if ((this.bitField0_ & 65536) != 65536 || this.mobileAppStoreResponse_ == Auth.MobileAppStoreResponse.getDefaultInstance()) {
                    this.mobileAppStoreResponse_ = mobileAppStoreResponse;
                } else {
                    this.mobileAppStoreResponse_ = Auth.MobileAppStoreResponse.newBuilder(this.mobileAppStoreResponse_).mergeFrom(mobileAppStoreResponse).buildPartial();
                }
                this.bitField0_ |= 65536;
                return this;
            }

            public Builder clearMobileAppStoreResponse() {
                this.mobileAppStoreResponse_ = Auth.MobileAppStoreResponse.getDefaultInstance();
                // -65537 is the complement of 65536.
                this.bitField0_ &= -65537;
                return this;
            }

            /**
             * Bit 131072, field 82, the last nested field, same method pattern as weather.
             */
            public boolean hasFitnessTrackingResponse() {
                return (this.bitField0_ & 131072) == 131072;
            }

            public FitnessTrackingProto.FitnessTrackingResponse getFitnessTrackingResponse() {
                return this.fitnessTrackingResponse_;
            }

            public Builder setFitnessTrackingResponse(FitnessTrackingProto.FitnessTrackingResponse fitnessTrackingResponse) {
                if (fitnessTrackingResponse != null) {
                    this.fitnessTrackingResponse_ = fitnessTrackingResponse;
                    this.bitField0_ |= 131072;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setFitnessTrackingResponse(FitnessTrackingProto.FitnessTrackingResponse.Builder builder) {
                this.fitnessTrackingResponse_ = builder.build();
                this.bitField0_ |= 131072;
                return this;
            }

            public Builder mergeFitnessTrackingResponse(FitnessTrackingProto.FitnessTrackingResponse fitnessTrackingResponse) {
                if ((this.bitField0_ & 131072) != 131072 || this.fitnessTrackingResponse_ == FitnessTrackingProto.FitnessTrackingResponse.getDefaultInstance()) {
                    this.fitnessTrackingResponse_ = fitnessTrackingResponse;
                } else {
                    this.fitnessTrackingResponse_ = FitnessTrackingProto.FitnessTrackingResponse.newBuilder(this.fitnessTrackingResponse_).mergeFrom(fitnessTrackingResponse).buildPartial();
                }
                this.bitField0_ |= 131072;
                return this;
            }

            public Builder clearFitnessTrackingResponse() {
                this.fitnessTrackingResponse_ = FitnessTrackingProto.FitnessTrackingResponse.getDefaultInstance();
                // -131073 is the complement of 131072, which clears the highest bit in use.
                this.bitField0_ &= -131073;
                return this;
            }
        }
    }

    /**
     * Read-only view implemented by both ServiceResponse and its Builder, so code that only reads
     * fields can accept either one.
     */
    public interface ServiceResponseOrBuilder extends MessageLiteOrBuilder {
        Auth.AuthResponse getAuthResponse();

        DynamicParkingProto.DynamicParkingResponse getDynamicParkingResponse();

        FitnessTrackingProto.FitnessTrackingResponse getFitnessTrackingResponse();

        String getGcsUuid();

        GetImageProto.GetImageResponse getGetImageResponse();

        LocalSearchProto.LocalSearchResponse getLocalSearchResponse();

        Auth.MobileAppAuthResponse getMobileAppAuthResponse();

        Auth.MobileAppStoreResponse getMobileAppStoreResponse();

        MyGarminMessagesProto.MyGarminMessagesResponse getMygarminMessagesResponse();

        NavCoreProto.NavCoreResponse getNavCoreResponse();

        RealTimeSafetyCameraProto.RealTimeSafetyCamResponse getRealTimeSafetyCamResponse();

        int getSequenceNum();

        String getServiceErrMsg();

        ServiceStatus getServiceStatus();

        TrackerProto.TrackerResponse getTrackerResponse();

        TrafficCameraProto.TrafficCameraResponse getTrafficCameraResponse();

        TwForwarding.TwForwardingResponse getTwForwardingResponse();

        WeatherProto.WeatherResponse getWeatherResponse();

        boolean hasAuthResponse();

        boolean hasDynamicParkingResponse();

        boolean hasFitnessTrackingResponse();

        boolean hasGcsUuid();

        boolean hasGetImageResponse();

        boolean hasLocalSearchResponse();

        boolean hasMobileAppAuthResponse();

        boolean hasMobileAppStoreResponse();

        boolean hasMygarminMessagesResponse();

        boolean hasNavCoreResponse();

        boolean hasRealTimeSafetyCamResponse();

        boolean hasSequenceNum();

        boolean hasServiceErrMsg();

        boolean hasServiceStatus();

        boolean hasTrackerResponse();

        boolean hasTrafficCameraResponse();

        boolean hasTwForwardingResponse();

        boolean hasWeatherResponse();
    }

    /**
     * Status codes carried in field 2. Each constant passes its position and its wire number,
     * which are equal here, and only the wire number is kept.
     */
    public enum ServiceStatus implements Internal.EnumLite {
        OK(0, 0),
        PROVIDER_UNAVAILABLE(1, 1),
        MISSING_PARAMETERS(2, 2),
        OUT_OF_RANGE_VALUES(3, 3),
        UNKNOWN_SERVICE(4, 4),
        NOT_AUTHORIZED_AT_LOCATION(5, 5),
        DATA_UNAVAILABLE(6, 6),
        UNHANDLED_EXCEPTION(7, 7),
        INVALID_INPUT(8, 8),
        INTERNAL_ERROR(9, 9),
        BAD_PROVIDER(10, 10),
        SERVICE_TIME_OUT(11, 11);
        
        /**
         * The VALUE constants repeat the wire numbers as compile-time ints, usable in switch
         * statements on raw numbers.
         */
        public static final int BAD_PROVIDER_VALUE = 10;
        public static final int DATA_UNAVAILABLE_VALUE = 6;
        public static final int INTERNAL_ERROR_VALUE = 9;
        public static final int INVALID_INPUT_VALUE = 8;
        public static final int MISSING_PARAMETERS_VALUE = 2;
        public static final int NOT_AUTHORIZED_AT_LOCATION_VALUE = 5;
        public static final int OK_VALUE = 0;
        public static final int OUT_OF_RANGE_VALUES_VALUE = 3;
        public static final int PROVIDER_UNAVAILABLE_VALUE = 1;
        public static final int SERVICE_TIME_OUT_VALUE = 11;
        public static final int UNHANDLED_EXCEPTION_VALUE = 7;
        public static final int UNKNOWN_SERVICE_VALUE = 4;
        /**
         * Number-to-constant lookup returned by internalGetValueMap; it delegates to valueOf, so
         * unknown numbers give null here too.
         */
        private static Internal.EnumLiteMap<ServiceStatus> internalValueMap = new Internal.EnumLiteMap<ServiceStatus>() {
            public ServiceStatus findValueByNumber(int i) {
                return ServiceStatus.valueOf(i);
            }
        };
        /**
         * Wire number written by writeTo and counted by computeEnumSize.
         */
        private final int value;

        public final int getNumber() {
            return this.value;
        }

        /**
         * Maps 0 to 11 onto the constants and returns null for any other number, negatives
         * included. The parser depends on that null to leave an unknown status unset. Example:
         * valueOf(12) returns null.
         */
        public static ServiceStatus valueOf(int i) {
            if (i == 0) {
                return OK;
            }
            if (i == 1) {
                return PROVIDER_UNAVAILABLE;
            }
            if (i == 2) {
                return MISSING_PARAMETERS;
            }
            if (i == 3) {
                return OUT_OF_RANGE_VALUES;
            }
            if (i == 4) {
                return UNKNOWN_SERVICE;
            }
            if (i == 5) {
                return NOT_AUTHORIZED_AT_LOCATION;
            }
            if (i == 6) {
                return DATA_UNAVAILABLE;
            }
            if (i == 7) {
                return UNHANDLED_EXCEPTION;
            }
            if (i == 8) {
                return INVALID_INPUT;
            }
            if (i == 9) {
                return INTERNAL_ERROR;
            }
            if (i == 10) {
                return BAD_PROVIDER;
            }
            // Every number but 11 is already handled above, so any value still left other than 11
            // is unknown.
            if (i != 11) {
                return null;
            }
            return SERVICE_TIME_OUT;
        }

        /**
         * Exposes the shared lookup object, not a new one per call.
         */
        public static Internal.EnumLiteMap<ServiceStatus> internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * The first argument, the position, is discarded; only the wire number is stored.
         */
        private ServiceStatus(int i, int i2) {
            this.value = i2;
        }
    }
}
