/*
 * Collects the app's fixed values in one class: intent action and extra keys, request codes,
 * dialog ids, shared-preference key names, notification header keys, and time and distance limits.
 * It implements Messages and PrefConstants, so any constants declared there can also be read
 * through AppConstants, and callers need only this one name. The class holds no state and no
 * behavior. The String and primitive fields are compile-time constants that Java inlines into
 * callers, so code compiled against an old value keeps that value until it is rebuilt. Changing a
 * key string here also changes which previously stored preferences or sent intents it will match.
 */
package com.garmin.android.apps.phonelink.util;

import com.garmin.android.api.btlink.consts.Messages;
import com.garmin.android.api.btlink.consts.PrefConstants;

import java.util.UUID;

/**
 * Constants specific to this application.
 */
@SuppressWarnings("unused")
public class AppConstants implements Messages, PrefConstants {
    /**
     * Actions are matched by their exact text, so it is the value, not the field name, that a
     * sender and a receiver must share.
     */
    public static final String ACTION_MESSAGE_TO_ENABLE_NOTIFICATIONS = "com.garmin.android.apps.phonelink.access.bt.ACTION_MESSAGE_TO_ENABLE_NOTIFICATIONS";

    public static final String ACCOUNT_TYPE_GOOGLE = "com.google";

    public static final String ACTION_CANCEL = "cancel";
    public static final String ACTION_PURCHASE = "purchase";

    public static final String ACTION_FORCE_AUTHENTICATE = "force_authenticate_key";
    public static final String ACTION_FORCE_AUTHENTICATE_PENDING_PURCHASE = "force_authenticate_pending_purchase_key";

    public static final String ANDROID_OS_NAME = "Android";

    /**
     * Extra keys index an Intent's Bundle, and a reader must use the same key and value type the
     * writer used. Otherwise it gets null or the default it supplied.
     */
    public static final String EXTRA_ID = "extra.id";
    public static final String EXTRA_CONNECTED_DEVICE_NAME = "extra.connected.device.name";
    public static final String EXTRA_CONNECTED_DEVICE_ADDR = "extra.connected.device.addr";
    public static final String EXTRA_CONNECT_ERROR_MESSAGE = "extra.connect.error.message";
    public static final String EXTRA_LAT_LON = "extra.lat.lon";
    public static final String EXTRA_NOTIFICATION_ID = "extra.notification.id";

    /**
     * Both UUIDs are parsed once, when the class initializes. UUID.fromString throws
     * IllegalArgumentException on malformed text, and that would make the whole class fail to
     * load.
     */
    public static final UUID MY_UUID =
            UUID.fromString("01110000-0000-1000-8000-00805f9b34fb");
    public static final UUID OOB_UUID =
            UUID.fromString("59845525-f612-4fde-83d9-1c6c914c4272");

    /**
     * The request codes in this group are all distinct (10, 11, 20, 30 ... 110), but values repeat
     * across groups. For example, 10 is also DLG_CREATE_ROUTE_NUVI_NOT_CONNECTED and
     * DECLUTTERING_NUMBER_OF_CELLS, and 90 is also DLG_SEND_LOGS_CONFIRM, so a code is unique only
     * within its own group.
     */
    public static final int REQ_ENABLE_BT = 10;
    public static final int REQ_ENABLE_DISCOVERABLE = 20;
    public static final int REQ_WELCOME_PAGE = 11;
    public static final int REQ_FIRST_TIME_STARTUP = 30;
    public static final int REQ_DETAILS = 40;
    public static final int REQ_TILE_SERVICE_DETAILS = 41;
    public static final int REQ_PROMPT_GOOGLE_ACCOUNT = 50;
    public static final int REQ_BLUETOOTH_SETTINGS = 60;
    public static final int REQ_PARKING_AND_DESTINATION = 70;
    public static final int REQ_WIRELESS_SETTINGS = 80;
    public static final int REQ_CONNECT_ANOTHER_PND = 90;
    public static final int REQ_EXTERNAL_ACCOUNTS = 100;
    public static final int REQ_EXTERNAL_SIGN_IN = 110;

    /**
     * The dialog ids here are all distinct but not in value order (113 and 112 sit between 120 and
     * 170). A new id only has to avoid these values; note that 120 is also REQ_LOCATION_SETTINGS.
     */
    public static final int DLG_CREATE_ROUTE_NUVI_NOT_CONNECTED = 10;
    public static final int DLG_CREATE_ROUTE_NUVI_CONNECTED = 20;
    public static final int DLG_SAVE_FAVE_NOT_CONNECTED = 50;
    public static final int DLG_SEND_LOGS_CONFIRM = 90;
    public static final int DLG_RESET_PREFS_CONFIRM = 120;
    public static final int DLG_ERROR_SENDING_ROUTE = 113;
    public static final int DLG_CANCEL_ROUTE_CONFIRM = 170;
    public static final int DLG_SEND_TO_GPS_PROMPT = 112;
    public static final int DLG_PROGRESS = 160;

    /**
     * Distance units are stored as ints: 0 is imperial, 1 is metric and 2 is auto. A stored value
     * outside 0..2 matches none of them.
     */
    public static final int DISTANCE_UNITS_IMPERIAL = 0;
    public static final int DISTANCE_UNITS_METRIC = 1;
    public static final int DISTANCE_UNITS_AUTO = 2;

    /**
     * The value 1 does not clash with the REQ_ codes, the lowest of which is 10.
     */
    public static final int VOICE_RECOGNITION_REQUEST_CODE = 1;

    public static final String GOOGLE_PLAY_APPLICATION_LINK_URI =
            "market://search?q=pub:Example Publisher";
    public static final String MY_CAST_APP_URL =
            "market://details?id=com.digcy.mycast.full";

    public static final String LIVE_TRAFFIC_YANDEX_PROVIDER = "YANDEX";
    public static final String NOTIFICATION_SUBSCRIBER_EXTRA = "EXTRA_NAME_REMOTE_DEVICE_MAC_ADDRESS";

    public static final String SEND_ALL_ROUTES_REQUEST = "com.garmin.android.SEND_ALL_ROUTES_REQUEST";
    public static final String DISPLAY_CURRENT_LOCATION_REQUEST = "com.garmin.android.DISAPLAY_CURRENT_LOCATION";

    /**
     * The three keys above are lower camel case and these four are upper case, so a lookup must
     * match the case exactly.
     */
    public static final String PACKAGE_NAME = "packageName";
    public static final String SIMPLE_NAME = "simpleName";
    public static final String CLASS_NAME = "className";
    public static final String VERSION_NAME = "VERSION_NAME";
    public static final String VERSION_CODE = "VERSION_CODE";
    public static final String BUILD_NUMBER = "BUILD_NUMBER";
    public static final String CORRECT_SIGNATURE = "CORRECT_SIGNATURE";

    public static final String SERVER_MESSAGE_FILE_NAME = "server_message_file_name";

    public static final String PND_COORDINATES_CATEGORY_NAME = "Coordinates";

    public static final String START_PUBLIC_NAVIGATION_ACTION = "android.intent.action.navigon.START_PUBLIC";
    public static final String NUMBER_OF_LAUNCHES = "number_of_application_launches";
    public static final String SINGLE_TRAFFIC_INCIDENT = "single_traffic_incident";
    public static final String SINGLE_TRAFFIC_INCIDENT_KEY = "single_traffic_incident_key";
    public static final String LOCAL_SEARCH_THERM = "local_search_therm";
    public static final String LIVE_TRAFFIC_SORT_TYPE = "traffic_sort_type";
    public static final String PRODUCT_LIST_NAME = "com.garmin.android.apps.phonelink";

    /**
     * Java charset lookup ignores case, so "utf-8" resolves to the same charset as "UTF-8".
     */
    public static final String DEFAULT_ENCODING = "utf-8";

    public static final String MIMETYPE_TEXT_PLAIN = "text/plain";
    public static final String MIMETYPE_HTML = "text/html";

    /**
     * ACTION_REMOVE is an int, unlike the String ACTION_ values above, so it cannot be used as an
     * intent action string.
     */
    public static final int ACTION_REMOVE = 10;
    public static final String DB_READY_INTENT = "db.ready";

    public static final String ANDROID_SETTINGS_ACTION_NOTIFICATION_LISTENER_SETTING = "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS";

    //user prefs
    public static final String PREF_NOTIFICATIONS = "key_notifications_toggle";
    /**
     * Stored preference values are found only by these exact key strings. Renaming a value leaves
     * data saved under the old key out of reach of the new one.
     */
    public static final String PREF_NOTIFICATIONS_SUPPORTED_CATEGORIES = "notification_supported_categories";
    public static final String PREF_NOTIFICATION_SETTINGS_CATEGORY_GROUP = "smart_notifications";

    /**
     * The product is computed in int arithmetic, 1000 * 60 * 60 = 3,600,000, which is well under
     * Integer.MAX_VALUE, and then widened to long. A much larger product written this way would
     * overflow before the widening.
     */
    public static final long ONE_HOUR_IN_MILLIS = 1000 * 60 * 60;

    public static final String PREF_LAST_TRAN_KEY = "last.tran.key";

    public static final String PREF_SAVED_PARKING_SPOT = "saved.parking.spot";
    public static final String PREF_SAVED_DESTIONATION_SPOT = "saved.destionation.spot";
    public static final String PREF_LAST_CONNECTION_TIMESTAMP = "last.connection.timestamp";
    public static final String PREF_ASKED_FOR_ACCOUNTS = "asked.for.accounts";

    /**
     * These client ids are kept as text, so they compare with equals, and the String "105" is
     * never equal to the int 105.
     */
    public static final String GCS_SPL_CLIENT_ID =  "105";
    public static final String GCS_TRAFFIC_TEST_CLIENT_ID = "124";

    public static final String PREF_GCS_SERVER = "gcs.server";

    public static final String PREF_PRIVACY_POLICY = "privacy";
    public static final String PREF_AUTH_TOKENS = "auth.tokens";
    public static final String PREF_EULA_SHOWN = "eula.shown";
    public static final String PREF_FIRST_TIME_SHOWN = "first.time.screen.shown";
    public static final String PREF_RESET_PREFS = "reset.prefs";
    public static final String PREF_DEFAULT_USER_ACCOUNT = "default.user.account";
    public static final String PREF_LOCALE_LOGGED_TO_FABRIC = "locale.loged.to.fabric";

    public static final String PREF_DISPLAY_MODE = "display.mode";

    public static final String PREF_LAST_AUTHENTICATED_DATE_PHONE = "last.auth.date.phone";
    public static final String PREF_LAST_AUTHENTICATED_DATE_PND = "last.auth.date.pnd";
    public static final String PREF_LAST_AUTHENTICATED_LOCATION_PHONE = "last.auth.location.phone";

    public static final String PREF_LAST_MILE_SETTINGS = "last.mile.settings";
    public static final String PREF_COMPAT_PND_NOTE_DISPLAYED = "compat.pnd.note.displayed";

    public static final String PREF_UNIT_ID_SUPPORTED_SERVICES = "unit.id.supported.services";
    /**
     * The pattern has one %s slot: String.format(PREF_UNIT_ID_FMT, "A1") gives "unit.id:A1", so
     * each unit id gets its own preference key.
     */
    public static final String PREF_UNIT_ID_FMT = "unit.id:%s";

    public static final String PREF_USE_MOCK_COUNTRY_CODE = "mock.country.enabled";
    public static final String PREF_MOCK_COUNTRY_CODE = "mock.country.list";

    /**
     * 5 * 60 * 1000 = 300,000 milliseconds, which is five minutes, again computed as an int and
     * then widened.
     */
    public static final long REFRESH_RATE =  5 * 60 * 1000;

    public static final String PREF_PRIVACY_POLICY_LIVE_TRACK = "privacy.livetrack";

    public static final String PREF_BILLING_DB_INITIALIZED ="billing.db.initialized";

    public static final String PREF_ADD_DEVICE_PREFS = "add.device.prefs";

    /**
     * This holds the text "true", not a boolean, so checking it needs equals or
     * Boolean.parseBoolean.
     */
    public static final String NOTIFICATION_DETAILED_MSG_NEEDED = "true";

    public static final String ANCS_CONTROL_MSG_PAYLOAD = "EXTRA_ANCS_PAYLOAD";

    public static final int DECLUTTERING_NUMBER_OF_CELLS = 10;

    public static final String NOTIFICATION_SUBSCRIBER_SPL_ID = "SPL_MAC_ADDRESS";

    public static final String GNCS_CONTROL_MESSAGE = "com.garmin.android.apps.phonelink.access.bt.GNCS_CONTROL_POINT_MESSAGE_RECEIVED";
    public static final String GNCS_NOTIFICATION_SUBSCRIBE = "com.garmin.android.apps.phonelink.access.bt.ACTION_NOTIFICATION_SERVICE_SUBSCRIBE";
    public static final String GNCS_NOTIFICATION_UNSUBSCRIBE = "com.garmin.android.apps.phonelink.access.bt.ACTION_NOTIFICATION_SERVICE_UNSUBSCRIBE";

    //Header titles
    public static final Object NOTIFICATION_HEADER_TITLE = "title";
    /**
     * These header keys are declared as Object even though each holds a String literal. That makes
     * them not compile-time constants: they cannot be switch case labels and need a cast wherever
     * a String parameter is required. Their equals still matches String keys.
     */
    public static final Object NOTIFICATION_HEADER_MESSAGE = "message";

    public static final Object NOTIFICATION_HEADER_UUID = "uid";
    public static final Object NOTIFICATION_HEADER_CATEGORY = "category";
    public static final Object NOTIFICATION_HEADER_HANDSHAKE_MSG_NEEDED = "message-requested";
    public static final Object NOTIFICATION_HEADER_HANDSHAKE_CATEGORY_SUPPORTED = "supported-category";

    public static final Object NOTIFICATION_HEADER_SUBTITLE = "sub-title";
    public static final Object NOTIFICATION_HEADER_EVENT = "event-id";
    public static final Object NOTIFICATION_HEADER_EVENT_FLAGS = "event-flags";
    public static final Object NOTIFICATION_HEADER_EVENT_TIMESTAMP = "timestamp";

    public static final Object NOTIFICATION_HEADER_POSITIVE_ACTION_TITLE = "action-title-positive";
    public static final Object NOTIFICATION_HEADER_NEGATIVE_ACTION_TITLE = "action-title-negative";

    /**
     * NOTIFICATION_ID, NOTIFICATION_ID_LIVE_TRACK (32768), NOTIFICATION_ID_BT_FATAL and
     * NOTIFICATION_ID_CIQ_SETUP all differ, so each can be posted or cancelled on its own. Android
     * replaces a shown notification when another is posted with the same id.
     */
    public static final int NOTIFICATION_ID = 81133;

    public static final String GCM_PACKAGE_NAME = "com.garmin.android.apps.connectmobile";

    public static final String NOTIFICATION_FACEBOOK_MESSENGER_PACKAGE_NAME = "com.facebook.orca";

    public static final String PREF_CLIENT_APP_ID = "client_type_id";

    /**
     * The mode values are 1 and 2, so 0, the default of an int field, matches neither mode.
     */
    public static final int MODE_FIND_DEST = 1;
    public static final int MODE_PARKING_SPOT = 2;

    public static final String PREF_PND_EVER_CONNECTED = "pnd.connected";

    /**
     * 1000 * 60 = 60,000 milliseconds.
     */
    public static final long ONE_MINUTE_IN_MILLIS = 1000 * 60;
    public static final int VALID_RADIUS_KM = 10;
    public static final int NUMBER_OF_DAYS = 6;
    /**
     * 60 * 60 * 24 * 14 = 1,209,600, counted in seconds, unlike the millisecond values above. It
     * must be multiplied by 1000 before it is mixed with them.
     */
    public static final long EXPIRY_INTERVAL_2_WEEKS_IN_SECS = 60 * 60 * 24 * 14;

    public static final String CAT_PREMIUM_SERVICE = "premium_service";
    public static final String CAT_SPP_CLIENT = "spp_client";

    public static final int NOTIFICATION_ID_LIVE_TRACK = 32768;
    public static final int NOTIFICATION_ID_BT_FATAL = 34437823;
    public static final int NOTIFICATION_ID_CIQ_SETUP = 6465165;

    public static final String NUMBER_OF_LAUNCHES_KEY = "number_of_launches_key";

    public static final int DISCOVERABILITY_TIME = 120;

    public static final String EVENT_PENDING_ROUTE_ADDED = "com.garmin.android.private.EVENT_PENDING_ROUTE_ADDED";

    public static final String LOCAL_BUILD = "local";

    /**
     * These two extend the REQ_ codes above with 111 and 120. Neither repeats a REQ_ value, but
     * 120 equals DLG_RESET_PREFS_CONFIRM.
     */
    public static final int REQ_PICK_LOCATION = 111;
    public static final int REQ_LOCATION_SETTINGS = 120;
    /**
     * The picked point travels under two separate keys, unlike the single EXTRA_LAT_LON key.
     */
    public static final String INTENT_EXTRA_KEY_LATITUDE = "latitude";
    public static final String INTENT_EXTRA_KEY_LONGITUDE = "longitude";

    /**
     * These are typed Object like the notification header keys, with the same limits on switch
     * labels and String parameters.
     */
    public static final Object LIVE_TRACK_SESSION_NAME = "sessionName";
    public static final Object LIVE_TRACK_SESSION_ID = "sessionId";
    public static final Object LIVE_TRACK_TRACKER_ID = "trackerId";
    public static final Object LIVE_TRACK_INVITE_SENT = "invitesSent";

    public static final String PREF_LIVE_TRACK_USERNAME = "live.track.username";
    public static final String PREF_LIVE_TRACK_ACTIVITY_NAME = "live.track.activity.name";
    public static final String PREF_LIVE_TRACK_EXTEND = "live.track.extend.share";

    public static final String PREF_BATTERY_USAGE_AUTOMATIC_SERVICE_AVAILABILITY = "automatic.service.availability";
    public static final String PREF_BATTERY_USAGE = "battery.usage";

    public static final String SERVER_MESSAGE_KEY = "server.message.key";

    public static final String SERVER_MESSAGE_TIME_IN_MILLISECONDS_KEY = "has.time.in.milliseconds";

    public static final String PREF_LAST_PARKING_TIMESTAMP = "last.parking.timestamp";
    public static final String PREF_MANAGE_ACCOUNT_SELECTIONS = "manage.external.account.selections";
    public static final String PREF_MANAGE_ACCOUNT_FOURSQUARE = "manage.external.account.foursquare";

    /**
     * These preference keys differ from the EXTRA_CONNECTED_DEVICE_* intent keys
     * ("connected.device.addr" versus "extra.connected.device.addr"), so an extra key cannot be
     * used to read the stored preference.
     */
    public static final String PREF_CONNECTED_DEVICE_ADDR = "connected.device.addr";
    public static final String PREF_CONNECTED_DEVICE_NAME = "connected.device.name";
}
