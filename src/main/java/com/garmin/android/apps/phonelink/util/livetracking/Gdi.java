/*
 * Holds the timeout values and the string keys used to send and receive Android broadcast intents
 * about a connected device. Each action and extra name in the nested Broadcasts class is
 * INTENT_PREFIX followed by a suffix, so all keys share one namespace. A sender and a receiver
 * agree only when they use the same text. Every field is static final, and each string is a
 * compile-time constant, so the compiler copies its value into every class that reads it. Changing
 * a value therefore means recompiling those classes as well. There is no state and no call order.
 */
package com.garmin.android.apps.phonelink.util.livetracking;

/**
 * This class has GDI related constants.
 */
public class Gdi {
    /**
     * Prepended to every action and extra in Broadcasts; for example, ACTION_FILE_READY becomes
     * this prefix followed by ACTION_FILE_READY. Editing it changes every key at once, so a
     * receiver built with the new text would not match intents sent with the old text.
     */
    public static final String INTENT_PREFIX = "com.garmin.android.gdi.";
    /**
     * A separate literal that no Broadcasts key is built from, so changing it leaves every intent
     * key unchanged.
     */
    public static final String TAG_PREFIX = "GDI#";
    /**
     * Like TAG_PREFIX, a standalone literal that plays no part in the intent keys.
     */
    public static final String THREAD_PREFIX = "GDI_";

    /**
     * 30000 milliseconds is 30 seconds; an API that takes seconds would need this divided by 1000.
     */
    public static final int HANDSHAKE_TIMEOUT_MILLISECONDS = 30000;
    /**
     * 90000 milliseconds is 90 seconds, three times the handshake and connecting limits.
     */
    public static final int SCANNING_TIMEOUT_MILLISECONDS = 90000;
    public static final int CONNECTING_TIMEOUT_MILLISECONDS = 30000;
    /**
     * Given in seconds, unlike the three limits above: 30 here is the same span as
     * HANDSHAKE_TIMEOUT_MILLISECONDS (30000), so using one in place of the other would be off by a
     * factor of 1000.
     */
    public static final int PAIRING_PASSKEY_TIMEOUT_SECONDS = 30;

    /**
     * Only constants are declared here. Java allows them in this non-static inner class because
     * each is a compile-time constant, so callers read Gdi.Broadcasts.NAME without creating any
     * instance.
     */
    public final class Broadcasts {

        /**
         * Connection-outcome actions. For each, the suffix after the prefix equals the field name,
         * so the field name shows the exact key text.
         */
        public static final String ACTION_DEVICE_CONNECTING_FAILURE = Gdi.INTENT_PREFIX + "ACTION_DEVICE_CONNECTING_FAILURE";
        public static final String ACTION_DEVICE_CONNECTING_TIMEOUT = Gdi.INTENT_PREFIX + "ACTION_DEVICE_CONNECTING_TIMEOUT";
        public static final String ACTION_MAX_CONNECTION_CAPACITY_REACHED = Gdi.INTENT_PREFIX + "ACTION_MAX_CONNECTION_CAPACITY_REACHED";

        /**
         * Handshake, authentication, disconnect and Bluetooth LE state actions follow the same
         * prefix-plus-name pattern as the group above.
         */
        public static final String ACTION_DEVICE_HANDSHAKE_COMPLETED = Gdi.INTENT_PREFIX + "ACTION_DEVICE_HANDSHAKE_COMPLETED";
        public static final String ACTION_DEVICE_AUTHENTICATE_FAILURE = Gdi.INTENT_PREFIX + "ACTION_DEVICE_AUTHENTICATE_FAILURE";
        public static final String ACTION_DEVICE_AUTHENTICATED = Gdi.INTENT_PREFIX + "ACTION_DEVICE_AUTHENTICATED";
        public static final String ACTION_DEVICE_DISCONNECTED = Gdi.INTENT_PREFIX + "ACTION_DEVICE_DISCONNECTED";
        public static final String ACTION_BAD_BLUETOOTH_LE_STATE = Gdi.INTENT_PREFIX + "ACTION_BAD_BLUETOOTH_LE_STATE";

        /**
         * Three passkey actions: required, redisplayed, and redisplay failure. They are kept
         * distinct so a listener can tell a first request from a repeat.
         */
        public static final String ACTION_PAIRING_PASSKEY_REQUIRED = Gdi.INTENT_PREFIX + "ACTION_PAIRING_PASSKEY_REQUIRED";
        public static final String ACTION_PAIRING_PASSKEY_REDISPLAYED = Gdi.INTENT_PREFIX + "ACTION_PAIRING_PASSKEY_REDISPLAYED";
        public static final String ACTION_PAIRING_PASSKEY_REDISPLAY_FAILURE = Gdi.INTENT_PREFIX + "ACTION_PAIRING_PASSKEY_REDISPLAY_FAILURE";

        public static final String ACTION_BLE_DEVICE_FOUND = Gdi.INTENT_PREFIX + "ACTION_BLE_DEVICE_FOUND";
        /**
         * Marked deprecated, so javac warns wherever this constant is referenced. The string keeps
         * the usual prefixed form and still works as a key.
         */
        @Deprecated
        public static final String ACTION_CURRENT_TIME_SET = Gdi.INTENT_PREFIX + "ACTION_CURRENT_TIME_SET";
        @Deprecated
        public static final String ACTION_CURRENT_TIME_SETTING_FAILURE = Gdi.INTENT_PREFIX + "ACTION_CURRENT_TIME_SETTING_FAILURE";

        /**
         * The XML read has three outcomes, success, failure and progress, and each outcome has its
         * own action.
         */
        public static final String ACTION_GARMIN_DEVICE_XML_READ = Gdi.INTENT_PREFIX + "ACTION_GARMIN_DEVICE_XML_READ";
        public static final String ACTION_GARMIN_DEVICE_XML_READ_FAILURE = Gdi.INTENT_PREFIX + "ACTION_GARMIN_DEVICE_XML_READ_FAILURE";
        public static final String ACTION_GARMIN_DEVICE_XML_READ_PROGRESS = Gdi.INTENT_PREFIX + "ACTION_GARMIN_DEVICE_XML_READ_PROGRESS";

        /**
         * Subscribe and unsubscribe are separate actions, so a listener that wants both must
         * register for both strings.
         */
        public static final String ACTION_NOTIFICATION_SERVICE_SUBSCRIBE = Gdi.INTENT_PREFIX + "ACTION_NOTIFICATION_SERVICE_SUBSCRIBE";
        public static final String ACTION_NOTIFICATION_SERVICE_UNSUBSCRIBE = Gdi.INTENT_PREFIX + "ACTION_NOTIFICATION_SERVICE_UNSUBSCRIBE";

        /**
         * A sent/failure pair for one operation; a listener interested in the result needs both.
         */
        public static final String ACTION_GNCS_DATA_SOURCE_SENT = Gdi.INTENT_PREFIX + "ACTION_GNCS_DATA_SOURCE_SENT";
        public static final String ACTION_GNCS_DATA_SOURCE_SENDING_FAILURE = Gdi.INTENT_PREFIX + "ACTION_GNCS_DATA_SOURCE_SENDING_FAILURE";

        public static final String ACTION_FILE_READY = Gdi.INTENT_PREFIX + "ACTION_FILE_READY";

        /**
         * Protobuf message actions: response received, request received, cancel received, and
         * request failed.
         */
        public static final String ACTION_PROTOBUF_RESPONSE_MESSAGE_RECEIVED = Gdi.INTENT_PREFIX + "ACTION_PROTOBUF_RESPONSE_MESSAGE_RECEIVED";
        public static final String ACTION_PROTOBUF_REQUEST_MESSAGE_RECEIVED = Gdi.INTENT_PREFIX + "ACTION_PROTOBUF_REQUEST_MESSAGE_RECEIVED";
        public static final String ACTION_PROTOBUF_CANCEL_MESSAGE_RECEIVED = Gdi.INTENT_PREFIX + "ACTION_PROTOBUF_CANCEL_MESSAGE_RECEIVED";
        public static final String ACTION_PROTOBUF_REQUEST_FAILED = Gdi.INTENT_PREFIX + "ACTION_PROTOBUF_REQUEST_FAILED";

        /**
         * Each ON_..._RECEIVED action names one kind of incoming message, so receivers can filter
         * by message kind through the action alone.
         */
        public static final String ACTION_ON_SYNC_REQUEST_MESSAGE_RECEIVED = Gdi.INTENT_PREFIX + "ACTION_ON_SYNC_REQUEST_MESSAGE_RECEIVED";
        public static final String ACTION_ON_FIND_MY_PHONE_MESSAGE_RECEIVED = Gdi.INTENT_PREFIX + "ACTION_ON_FIND_MY_PHONE_MESSAGE_RECEIVED";
        public static final String ACTION_ON_CANCEL_FIND_MY_PHONE_MESSAGE_RECEIVED = Gdi.INTENT_PREFIX + "ACTION_ON_CANCEL_FIND_MY_PHONE_MESSAGE_RECEIVED";
        public static final String ACTION_ON_WEATHER_MESSAGE_RECEIVED = Gdi.INTENT_PREFIX + "ACTION_ON_WEATHER_MESSAGE_RECEIVED";
        public static final String ACTION_ON_MUSIC_CONTROL_MESSAGE_RECEIVED = Gdi.INTENT_PREFIX + "ACTION_ON_MUSIC_CONTROL_MESSAGE_RECEIVED";
        public static final String ACTION_ON_GNCS_CONTROL_POINT_MESSAGE_RECEIVED = Gdi.INTENT_PREFIX + "ACTION_ON_GNCS_CONTROL_POINT_MESSAGE_RECEIVED";
        public static final String ACTION_ON_QUEUED_DOWNLOAD_MESSAGE_RECEIVED = Gdi.INTENT_PREFIX + "ACTION_ON_QUEUED_DOWNLOAD_MESSAGE_RECEIVED";

        /**
         * Start and stop requests each have a SENT and a NOT_SENT action, four in all, so learning
         * how a request ended means listening for both outcomes.
         */
        public static final String ACTION_START_LIVE_TRACK_REQUEST_SENT = Gdi.INTENT_PREFIX + "ACTION_START_LIVE_TRACK_REQUEST_SENT";
        public static final String ACTION_START_LIVE_TRACK_REQUEST_NOT_SENT = Gdi.INTENT_PREFIX + "ACTION_START_LIVE_TRACK_REQUEST_NOT_SENT";
        public static final String ACTION_STOP_LIVE_TRACK_REQUEST_SENT = Gdi.INTENT_PREFIX + "ACTION_STOP_LIVE_TRACK_REQUEST_SENT";
        public static final String ACTION_STOP_LIVE_TRACK_REQUEST_NOT_SENT = Gdi.INTENT_PREFIX + "ACTION_STOP_LIVE_TRACK_REQUEST_NOT_SENT";

        public static final String ACTION_ON_STOP_LIVE_TRACK_REQUEST_RECEIVED = Gdi.INTENT_PREFIX + "ACTION_ON_STOP_LIVE_TRACK_REQUEST_RECEIVED";
        /**
         * The factory reset request has a success action and a failure action, matching the
         * pattern used above.
         */
        public static final String ACTION_FACTORY_RESET_REQUESTED = Gdi.INTENT_PREFIX + "ACTION_FACTORY_RESET_REQUESTED";
        public static final String ACTION_FACTORY_RESET_REQUESTING_FAILURE = Gdi.INTENT_PREFIX + "ACTION_FACTORY_RESET_REQUESTING_FAILURE";

        /**
         * From here on the constants are extra keys, not actions. Every suffix begins with EXTRA_
         * instead of ACTION_, so no extra key can equal an action string.
         */
        public static final String EXTRA_PRODUCT_NUMBERS = Gdi.INTENT_PREFIX + "EXTRA_PRODUCT_NUMBERS";
        /**
         * The key text ends in EXTRA_TRACKER_ID, not in the field name. Lookups compare only the
         * text, so writers and readers should both go through this constant.
         */
        public static final String EXTRA_SESSION_TRACKER_ID = Gdi.INTENT_PREFIX + "EXTRA_TRACKER_ID";
        public static final String EXTRA_RANDOM_NUMBER = Gdi.INTENT_PREFIX + "EXTRA_RANDOM_NUMBER";
        public static final String EXTRA_LONG_TERM_KEY = Gdi.INTENT_PREFIX + "EXTRA_LONG_TERM_KEY";
        public static final String EXTRA_ENCRYPTED_DIVERSIFIER = Gdi.INTENT_PREFIX + "EXTRA_ENCRYPTED_DIVERSIFIER";
        public static final String EXTRA_NAME_PROTOBUF_MESSAGE = Gdi.INTENT_PREFIX + "EXTRA_NAME_PROTOBUF_MESSAGE";
        public static final String EXTRA_PROTOBUF_REQUEST_ID = Gdi.INTENT_PREFIX + "EXTRA_PROTOBUF_REQUEST_ID";
        public static final String EXTRA_SERIALIZED_DATA = Gdi.INTENT_PREFIX + "EXTRA_SERIALIZED_DATA";
        public static final String EXTRA_REQUEST_ID = Gdi.INTENT_PREFIX + "EXTRA_REQUEST_ID";
        public static final String EXTRA_PRODUCT_NUMBER = Gdi.INTENT_PREFIX + "EXTRA_PRODUCT_NUMBER";
        /**
         * The name says this extra holds a bit mask, so each bit would be a separate flag rather
         * than part of a single count.
         */
        public static final String EXTRA_DOWNLOAD_BIT_MASK = Gdi.INTENT_PREFIX + "EXTRA_DOWNLOAD_BIT_MASK";
        public static final String EXTRA_MUSIC_CONTROL_COMMAND = Gdi.INTENT_PREFIX + "EXTRA_MUSIC_CONTROL_COMMAND";
        public static final String EXTRA_PAIRING_PASSKEY = Gdi.INTENT_PREFIX + "EXTRA_PAIRING_PASSKEY";
        public static final String EXTRA_PAIRING_PASSKEY_TIMEOUT = Gdi.INTENT_PREFIX + "EXTRA_PAIRING_PASSKEY_TIMEOUT";
        public static final String EXTRA_FAILURE_REASON = Gdi.INTENT_PREFIX + "EXTRA_FAILURE_REASON";
        public static final String EXTRA_FAILURE_CODE = Gdi.INTENT_PREFIX + "EXTRA_FAILURE_CODE";
        public static final String EXTRA_CONNECTION_ROLE = Gdi.INTENT_PREFIX + "EXTRA_CONNECTION_ROLE";
        public static final String EXTRA_CONNECTION_TYPE = Gdi.INTENT_PREFIX + "EXTRA_CONNECTION_TYPE";
        public static final String EXTRA_ANCS_PAYLOAD = Gdi.INTENT_PREFIX + "EXTRA_ANCS_PAYLOAD";
        public static final String EXTRA_FILE_DATA_SUB_TYPE = Gdi.INTENT_PREFIX + "EXTRA_FILE_DATA_SUB_TYPE";
        public static final String EXTRA_FILE_SIZE = Gdi.INTENT_PREFIX + "EXTRA_FILE_SIZE";
        public static final String EXTRA_FILE_BYTES_TRANSFERRED = Gdi.INTENT_PREFIX + "EXTRA_FILE_BYTES_TRANSFERRED";
        public static final String EXTRA_FILE_DATA_TYPE = Gdi.INTENT_PREFIX + "EXTRA_FILE_DATA_TYPE";

        public static final String EXTRA_FILE_CONTENT = Gdi.INTENT_PREFIX + "EXTRA_FILE_CONTENT";
        public static final String EXTRA_FIND_MY_PHONE_AUDIBLE_DURATION = Gdi.INTENT_PREFIX + "EXTRA_FIND_MY_PHONE_AUDIBLE_DURATION";

        /**
         * These two key texts end in EXTRA_LIFETRACK_INITIATOR and EXTRA_LIFETRACK_INVITES_COUNT,
         * which differ from the field names. Only the text matters when an extra is looked up.
         */
        public static final String EXTRA_LIVETRACK_INITIATOR = Gdi.INTENT_PREFIX + "EXTRA_LIFETRACK_INITIATOR";
        public static final String EXTRA_LIVETRACK_INVITES_COUNT = Gdi.INTENT_PREFIX + "EXTRA_LIFETRACK_INVITES_COUNT";
        public static final String EXTRA_SESSION_NAME = Gdi.INTENT_PREFIX + "EXTRA_SESSION_NAME";
        public static final String EXTRA_ITEM_ID = Gdi.INTENT_PREFIX + "EXTRA_ITEM_ID";
        public static final String EXTRA_REMOTE_DEVICE_SESSION_ID = Gdi.INTENT_PREFIX + "EXTRA_REMOTE_DEVICE_SESSION_ID";
        public static final String EXTRA_LIVE_TRACK_RESPONSE_STATUS = Gdi.INTENT_PREFIX + "EXTRA_LIVE_TRACK_RESPONSE_STATUS";
        public static final String EXTRA_LIVE_TRACK_RESPONSE_DATA_AVAILABLE = Gdi.INTENT_PREFIX + "EXTRA_LIVE_TRACK_RESPONSE_DATA_AVAILABLE";

        /**
         * Keys for remote-device properties. EXTRA_REMOTE_DEVICE_MAC_ADDRESS and
         * EXTRA_REMOTE_DEVICE_MAC_ADDRESSES differ only by the trailing S, so they are distinct
         * keys, and a value stored under one is not found under the other.
         */
        public static final String EXTRA_REMOTE_DEVICE_NAME = Gdi.INTENT_PREFIX + "EXTRA_REMOTE_DEVICE_NAME";
        public static final String EXTRA_REMOTE_DEVICE_MODEL_NAME = Gdi.INTENT_PREFIX + "EXTRA_REMOTE_DEVICE_MODEL_NAME";
        public static final String EXTRA_REMOTE_DEVICE_BLUETOOTH_FRIENDLY_NAME = Gdi.INTENT_PREFIX + "EXTRA_REMOTE_DEVICE_BLUETOOTH_FRIENDLY_NAME";
        public static final String EXTRA_REMOTE_DEVICE_PRODUCT_NUMBER = Gdi.INTENT_PREFIX + "EXTRA_REMOTE_DEVICE_PRODUCT_NUMBER";
        public static final String EXTRA_REMOTE_DEVICE_UNIT_ID = Gdi.INTENT_PREFIX + "EXTRA_REMOTE_DEVICE_UNIT_ID";
        public static final String EXTRA_REMOTE_DEVICE_MAC_ADDRESS = Gdi.INTENT_PREFIX + "EXTRA_REMOTE_DEVICE_MAC_ADDRESS";
        public static final String EXTRA_REMOTE_DEVICE_BLUETOOTH_RSSI = Gdi.INTENT_PREFIX + "EXTRA_REMOTE_DEVICE_BLUETOOTH_RSSI";
        public static final String EXTRA_REMOTE_DEVICE_SOFTWARE_VERSION = Gdi.INTENT_PREFIX + "EXTRA_REMOTE_DEVICE_SOFTWARE_VERSION";
        public static final String EXTRA_REMOTE_DEVICE_SPORTS = Gdi.INTENT_PREFIX + "EXTRA_REMOTE_DEVICE_SPORTS";
        public static final String EXTRA_REMOTE_DEVICE_CAPABILITIES = Gdi.INTENT_PREFIX + "EXTRA_REMOTE_DEVICE_CAPABILITIES";
        public static final String EXTRA_REMOTE_DEVICE_MAC_ADDRESSES = Gdi.INTENT_PREFIX + "EXTRA_REMOTE_DEVICE_MAC_ADDRESSES";

        /**
         * Keys for the sync option, the weather request message and the service data options. Each
         * follows the same prefix-plus-name pattern as the other extras.
         */
        public static final String EXTRA_SYNC_REQUEST_OPTION = Gdi.INTENT_PREFIX + "EXTRA_SYNC_REQUEST_OPTION";
        public static final String EXTRA_WEATHER_REQUEST_MESSAGE = Gdi.INTENT_PREFIX + "EXTRA_WEATHER_REQUEST_MESSAGE";
        public static final String EXTRA_SERVICE_DATA_OPTIONS = Gdi.INTENT_PREFIX + "EXTRA_SERVICE_DATA_OPTIONS";
    }
}
