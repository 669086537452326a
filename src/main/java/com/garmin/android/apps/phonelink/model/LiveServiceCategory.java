/*
 * Enumerates the live service categories, each pairing a numeric id with a name string, an icon
 * drawable and a tile view id. Only a few constants pass their own resources; the rest use the
 * placeholder values of the one-argument constructor, including the shared not_supported tile.
 * Three linear lookups map an id, an ordinal or a tile id back to a constant, and each falls back
 * to UNKNOWN. Each constant also holds a mutable provider string.
 */
package com.garmin.android.apps.phonelink.model;

import com.garmin.android.apps.phonelinkapac.R;

public enum LiveServiceCategory {

    /**
     * Ids run one behind the ordinals: UNKNOWN has ordinal 0 and id -1, so fromOrdinal(1) gives
     * WEATHER_CONDITIONS while fromId(1) gives TRAFFIC.
     */
    UNKNOWN (-1),
    WEATHER_CONDITIONS (0),
    TRAFFIC (1, R.string.traffic_conditions, R.drawable.spl_mainmenu_icon_traffic, R.id.traffic_conditions),
    FUEL_PRICES (2),
    CURRENCY_EXCHANGE (3),
    SAFETY_CAMERAS (4),
    FLIGHT_STATUS (5),
    LOCAL_SEARCH (6),
    PHOTO_NAVIGATION (7),
    FRIEND_FINDER (8),
    RESIDENTIAL_SEARCH (9),
    MOVIE_TIMES (10),
    LOCAL_EVENTS (11),
    TW_NEWS (12),
    TW_PARKING (13, R.string.nearby_parking, R.drawable.spl_mainmenu_icon_parking, R.id.nearby_parking_tw),
    TW_TRANSIT (14),
    REVERSE_LOOKUP (15),
    LOCATION_ASSIST (16),
    SEND_TO_GPS (17),
    TW_RESTAURANTS (18),
    TW_SHOPPING (19),
    TW_LOHAS_POIS (20),
    MAPS (21),
    TW_MUSEUM_GUIDE (22),
    TW_SPECIFIC_TRAFFIC_PROBE (23),
    TW_LOCAL_EVENTS (24),
    CELL_TOWER_PROBE (25),
    TRAFFIC_PROBE (26),
    WIFI_PROBE (27),
    ADS_TRAFFIC (28),
    WEATHER_ALERTS (29, R.string.weather_alerts, R.drawable.spl_mainmenu_icon_advweather, R.id.weather_radar),
    MYGARMIN_MESSAGING (30),
    WEATHER_RADAR (31),
    GCS_ACCESS (32),
    RT_SAFETY_CAMERAS (33, R.string.safety_camera, R.drawable.spl_mainmenu_icon_safetycam, R.id.safety_cameras),
    DYNAMIC_PARKING (34, R.string.nearby_parking, R.drawable.spl_mainmenu_icon_parking, R.id.nearby_parking),
    TW_EPAY_CARD (35),
    TW_GEO_NEWS_PUSH (36),
    TW_TRANSPORT_TIMETABLE (37),
    TW_MEMBER_DISCOUNTED_FUEL_PRICES (38),
    SPEED_LIMIT_ERROR_REPORTING (39),
    POI_DATA_SEARCH (40),
    USAGE_DATA (41),
    WEATHER_ROAD_CONDITIONS (42),
    BI_DIRECTIONAL_POI_REPORTING (43),
    GPS_FIX (44),
    OTA_ERROR_LOGGING (45),
    TRAFFIC_CAMERAS (46, R.string.traffic_cameras, R.drawable.spl_mainmenu_icon_photolive, R.id.traffic_cameras),
    TW_BOOKING (47),
    TRACKER (48),
    UNIFIED_QUERY (49),
    OBN_MAP_DATA_QUERIES (50),
    OBN_ROUTING (51),
    OBN_TURN_BY_TURN (52),
    COMBINABLE_LOCAL_SEARCH (53),
    FMI (54),
    TW_APAC (55),
    AMX_UPLOAD (56),
    ROAD_SAFETY_GET_ALERTS (57),
    ROAD_SAFETY_REPORT_ALERTS (58),
    BLUE_CHART_CATALOG (59),
    MARINE_POI (60),
    MOBILE_LOCAL_SEARCH (61);

    private final int mId;
    private final int mNameResId;
    private final int mIconResId;
    private final int mTileId;
    /**
     * Not final and set by neither constructor, so it is null until setProvider is called; because
     * enum constants are singletons, a value set here is seen by every user of that constant in
     * the process.
     */
    private String provider;

    /**
     * Gives every constant built this way the same placeholder name, icon and tile, so these
     * fields cannot tell such constants apart.
     */
    LiveServiceCategory(int id) {
        this.mId = id;
        this.mNameResId = com.garmin.android.gncs.R.string.unknown;
        this.mIconResId = com.garmin.android.lib.authtokens.R.drawable.ic_launcher;
        this.mTileId = R.id.not_supported;
    }

    LiveServiceCategory(int id, int nameResId, int iconResId, int tileId) {
        this.mId = id;
        this.mNameResId = nameResId;
        this.mIconResId = iconResId;
        this.mTileId = tileId;
    }

    public int getId() {
        return mId;
    }

    public int getNameResId() {
        return mNameResId;
    }

    public int getIconResId() {
        return mIconResId;
    }

    public int getTileId() {
        return mTileId;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    /**
     * Linear scan over values(). The ids are distinct, so at most one constant matches; an
     * unlisted id such as 62 yields UNKNOWN, never null.
     */
    public static LiveServiceCategory fromId(int id) {
        for (LiveServiceCategory category : LiveServiceCategory.values()) {
            if (category.getId() == id) {
                return category;
            }
        }
        return UNKNOWN;
    }

    /**
     * Same result as values()[ordinal] when the ordinal is in range; a negative ordinal or one
     * past the last constant yields UNKNOWN instead of throwing.
     */
    public static LiveServiceCategory fromOrdinal(int ordinal) {
        for (LiveServiceCategory category : LiveServiceCategory.values()) {
            if (category.ordinal() == ordinal) {
                return category;
            }
        }
        return UNKNOWN;
    }

    /**
     * Many constants share R.id.not_supported. The scan returns the first match in declaration
     * order, so that tile id maps to UNKNOWN and never to a later placeholder constant.
     */
    public static LiveServiceCategory fromTileId(int tileId) {
        for (LiveServiceCategory category : LiveServiceCategory.values()) {
            if (category.getTileId() == tileId) {
                return category;
            }
        }
        return UNKNOWN;
    }
}
