/*
 * Preference keys shared across the app and the value codes stored under them. The string
 * constants are SharedPreferences keys, and the groups that follow hold the values a key accepts:
 * route preference, vehicle, backlight, colour mode, units, map view, layers, camera alerts, voice
 * and bandwidth. MAP_LAYERS values are single-bit flags that callers combine with | and test with
 * &, as MapLayerService.getPois does. Some values are kept as strings (the COLOR_MODE codes) and
 * others are read from strings and parsed into ints by SettingsHelper.
 */
package com.garmin.android.obn.client.settings;

/**
 * The class is final, so no subclass can add to it; every member is a static constant.
 */
public final class SettingsConstants {
    public static final String APP_ID = "app_id";
    public static final String OBN_SERVER = "obn_server";
    public static final String PROTO_SERVER = "proto_server";

    public static final String AVOIDANCES = "avoidances";
    public static final String COMPASS_ALERTS = "compass_alerts";
    public static final String BACKLIGHT = "backlight";
    public static final String BANDWIDTH = "bandwidth_usage";
    public static final String CAMERA_ALERTS = "camera_alerts";
    /**
     * SettingsHelper.getDistanceUnits refers to the key as DISTANCE_UNTIS, and the stored key is
     * distance_units; renaming the constant means updating that reference.
     */
    public static final String DISTANCE_UNTIS = "distance_units";
    public static final String FOURSQUARE_SHARE_FACEBOOK = "fs_share_fb";
    public static final String FOURSQUARE_SHARE_TWITTER = "fs_share_tw";
    public static final String GPS_SIMULATOR =  "gps_simulator";
    public static final String PED_NAV_ALERTS = "ped_nav_alerts";
    public static final String COLOR_MODE = "color_mode";
    public static final String JUNCTION_VIEWS = "junction_views";
    public static final String PROMPT_CHECK_IN = "prompt_check_in";
    public static final String MAP_LAYERS = "map_layers";
    public static final String MAP_SET = "map_set";
    public static final String MAP_TRAFFIC = "traffic_on_map";
    public static final String MAP_VERSION = "map_version";
    public static final String MAP_VIEW = "map_view";
    public static final String MAP_ZOOM_LEVEL = "zoom_level";
    public static final String NAVIGATION_SOUNDS = "voice_directions";
    /**
     * Both MapLayerService and SettingsHelper read this key as a boolean that defaults to true.
     */
    public static final String PAID_SUBSCRIPTION = "paid_subscription";
    /**
     * These keys store their own name in upper case, unlike most keys above, so the literal and
     * the constant name must stay in step.
     */
    public static final String  LAST_KNOWN_LAT = "LAST_KNOWN_LAT";
    public static final String  LAST_KNOWN_LON = "LAST_KNOWN_LON";
    /**
     * Holds an int category mask that may be stored as either an int or a string;
     * SettingsHelper.getPoiCategories accepts both forms.
     */
    public static final String POI_ON_MAP = "poi_on_map";
    public static final String ROUTE_PREFERENCE = "route_preference";
    public static final String SPEED_LIMITS = "speed_limits_alerts";
    public static final String SUBSCRIPTION_REMINDER_TIMESTAMP =
            "SUBSCRIPTION_REMINDER_TIMESTAMP";
    public static final String TEMPERATURE_UNITS = "temperature_units";
    public static final String TRANSIT_TYPES = "transit_types";
    public static final String VEHICLE_ICON_PEDESTRIAN = "vehicle_icon_ped";
    public static final String VEHICLE_ICON_AUTOMOTIVE = "vehicle_icon_auto";
    public static final String VOICE_PATH = "voice_path";
    public static final String VOICE_PERSONALITY = "voice_personality";
    public static final String SHOW_WARNING_PAGE = "show_warning_page";
    public static final String VEHICLE_KEY = "vehicle";
    public static final String VEHICLE_LAST_USED_KEY = "vehicle_last_used";
    public static final String LIMIT_WALKING = "limit_walking";
    
    public static final String GPS_SIMULATOR_LOOP_MODE = "GPS_SIMULATOR_LOOP_MODE";
    
    /**
     * These are bare file names; SettingsHelper.getVehiclePath joins them to the storage manager's
     * vehicle directory when the stored path doesn't exist.
     */
    public static final String VEHICLE_ICON_DEFAULT_PED = "pedestrian_2pc_blue.srf";
    public static final String VEHICLE_ICON_DEFAULT_CAR = "car_blue.srf";
    /**
     * Default voice file, resolved the same way against the voices directory by
     * SettingsHelper.getVoicePath.
     */
    public static final String VCT_DEFAULT = "default_vct.vpm";

    // ROUTE_PREFERENCE values
    public static final int ROUTE_PREF_FASTEST_TIME = 0;
    public static final int ROUTE_PREF_SHORTEST_DISTANCE = 1;
    public static final int ROUTE_PREF_OFF_ROAD = 2;
    public static final int ROUTE_PREF_PROMPT = 3;

    // VEHICLE values
    public static final int VEHICLE_CAR = 0;
    public static final int VEHICLE_PEDESTRIAN = 1;
    public static final int VEHICLE_PROMPT = 2;
    
    // BACKLIGHT values
    public static final int BACKLIGHT_ALWAYS_ON = 0;
    public static final int BACKLIGHT_SYSTEM = 1;
    public static final int BACKLIGHT_ON_WHILE_MAPPING = 2;

    // COLOR MODE values
    public static final String COLOR_MODE_DAY = "0";
    /**
     * Unlike the int groups, the colour-mode values are strings, so they must be compared with
     * equals rather than ==.
     */
    public static final String COLOR_MODE_NIGHT = "1";
    public static final String COLOR_MODE_AUTO = "2";

    // DISTANCE UNITS values
    public static final int DISTANCE_UNITS_IMPERIAL = 0;
    public static final int DISTANCE_UNITS_METRIC = 1;
    
    // MAP_VIEW values
    public static final int MAP_VIEW_TRACK_UP = 0;
    public static final int MAP_VIEW_TRACK_NORTH = 1;
    public static final int MAP_VIEW_3D = 2;
    
    // MAP_LAYERS values
    public static final int MAP_LAYER_NONE = 0;
    /**
     * Each layer owns one bit, so layers combine freely; for example, TRAFFIC | POIS is 0x9.
     */
    public static final int MAP_LAYER_TRAFFIC   = (1 << 0);
    public static final int MAP_LAYER_FAVORITES = (1 << 1);
    public static final int MAP_LAYER_SUGGESTIONS = (1 << 2);
    public static final int MAP_LAYER_POIS = (1 << 3);
    public static final int MAP_LAYER_SAFETY_CAMS = (1 << 4);
    public static final int MAP_LAYER_3D_BUILDINGS = (1 << 5);
    public static final int MAP_LAYER_TRANSIT_STOPS = (1 << 6);
    public static final int MAP_LAYER_TRANSIT_CHANGES = (1 << 7);
    public static final int MAP_LAYER_WIKIPEDIA = (1 << 8);
    public static final int MAP_LAYER_FOURSQUARE = (1 << 9);
    public static final int MAP_LAYER_FACEBOOK = (1 << 10);
    /**
     * 0xFFFF sets bits 0 to 15, which covers all eleven defined flags, so a test of any layer
     * against it is non-zero.
     */
    public static final int MAP_LAYER_ALL = 0xFFFF;

    /**
     * 1 + 2 + 4 + 32 = 39 (0x27); the POI, safety-camera, transit and social layers are left off
     * by default.
     */
    public static final int MAP_LAYER_DEFAULT =  MAP_LAYER_TRAFFIC
                                               | MAP_LAYER_FAVORITES
                                               | MAP_LAYER_SUGGESTIONS
                                               | MAP_LAYER_3D_BUILDINGS;

    // CAMERA ALERTS
    public static final int CAMERA_ALERTS_OFF = 0;
    /**
     * Camera-alert codes are read through SettingsHelper.getIntSetting, which parses the stored
     * string and uses the default if parsing fails.
     */
    public static final int CAMERA_ALERTS_ON = 1;
    public static final int CAMERA_ALERTS_ON_WITH_AUDIO = 2;

    // NAVIGATION SOUNDS / VOICE PERSONALITY
    public static final int VOICE_PERSONALITY_TTS = 0;
    /**
     * Voice personality is stored as a string and parsed by SettingsHelper.getVoicePersonality,
     * which falls back to "0" (TTS).
     */
    public static final int VOICE_PERSONALITY_VCT = 1;
    
    // BANDWIDTH preference values
    public static final int BANDWIDTH_LOW = 0;
    /**
     * Bandwidth levels are ordered from 0 (low) to 3 (high).
     */
    public static final int BANDWIDTH_MAP_ALONG_ROUTE = 1;
    public static final int BANDWIDTH_TTS = 2;
    public static final int BANDWIDTH_HIGH = 3;  
}
