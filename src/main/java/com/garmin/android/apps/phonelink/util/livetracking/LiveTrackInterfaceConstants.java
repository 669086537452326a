package com.garmin.android.apps.phonelink.util.livetracking;

/**
 * This interface is used to encode a list of constants which are used
 * to identify uniquely to the interface layer a variety of broadcast
 * message.  These are meant to be used for communications between higher
 * level layers (e.g. Activities) and this Service layer.
 */
public interface LiveTrackInterfaceConstants {
    /**
     * Every broadcast and extra here is this prefix plus a name, as in
     * "GCM_trackingSessionStartSuccess". The prefix differs from Gdi.INTENT_PREFIX, so keys from
     * the two sets never collide.
     */
    public static final String APP_CONST_PREFIX = "GCM_";
    public static final String GCS_CLIENT_ID = "105";
    /**
     * Evaluates to 86,400,000. The l suffixes make every step long arithmetic. The result would
     * still fit an int, but a span such as 25 days (2,160,000,000 ms) would not, and int math
     * would wrap.
     */
    public static final long TWENTY_FOUR_HOURS_IN_MILLISECONDS =
            (24l * 60l * 60l * 1000l);
    
    /* Public broadcasts that other layers or components may listen for. */
    
    /** Broadcast: A Live Tracking session on the client side has started. */
    public static final String BROADCAST_TRACKING_SESSION_START_SUCCESS = APP_CONST_PREFIX + "trackingSessionStartSuccess";
    /** Broadcast: A Live Tracking session on the client side has failed to start. */
    public static final String BROADCAST_TRACKING_SESSION_START_FAIL    = APP_CONST_PREFIX + "trackingSessionStartFail";
    /** Broadcast: A Live Tracking session on the client side has started to stop. */
    public static final String BROADCAST_TRACKING_SESSION_STOPPING      = APP_CONST_PREFIX + "trackingSessionStopping";
    
    public static final String BROADCAST_UPLOAD_TRACKING_DATA           = APP_CONST_PREFIX + "uploadTrackingData";
    public static final String BROADCAST_UPLOAD_TRACKING_DATA_SUCCESS         = APP_CONST_PREFIX + "uploadTrackingDataSuccess";
    public static final String BROADCAST_UPLOAD_TRACKING_DATA_FAIL         = APP_CONST_PREFIX + "uploadTrackingDataFail";
    
    /** Broadcast: A Live Tracking session on the client side has ended. */
    public static final String BROADCAST_TRACKING_SESSION_STOPPED       = APP_CONST_PREFIX + "trackingSessionStopped";
    
    /** Broadcast extra key: How the tracking session stopped on the client side. */
    public static final String EXTRA_TRACKING_SESSION_STOPPED_HOW               = APP_CONST_PREFIX + "extraTrackingSessionStoppedHow";
    public static final String EXTRA_TRACKING_SESSION_STOPPED_HOW_DEVICE_UNIT_ID = APP_CONST_PREFIX + "extraTrackingSessionStoppedHowDeviceUnitID";

    /** Broadcast: A Live Tracking session on the client side is extended. */
    public static final String BROADCAST_TRACKING_EXTEND_COUNDOWN_TICK = APP_CONST_PREFIX + "BROADCAST_TRACKING_EXTEND_COUNDOWN_TICK";
    public static final String EXTRA_TIME_REMAINING = APP_CONST_PREFIX + "EXTRA_TIME_REMAINING";
    
    /** Broadcast: Debug information. */
    public static final String BROADCAST_TRACKING_DEBUG                 = APP_CONST_PREFIX + "trackingDebug";
    /** Broadcast extra key: Debug information text. */
    public static final String EXTRA_NAME_DEBUG_MSG              = APP_CONST_PREFIX + "extraNameDebugMsg";

    /** Broadcast: Tracking is starting or has started on a device. */
    public static final String BROADCAST_ACTIVITY_STARTED_ON_DEVICE     = APP_CONST_PREFIX + "activityStartedOnDevice";


    public static final String BROADCAST_GFDI_START_TRACKING_REQUEST_RESPONSE_SUCCESS = APP_CONST_PREFIX + "broadcastGFDIStartTrackingRequestResponseSuccess";
    public static final String BROADCAST_GFDI_START_TRACKING_REQUEST_RESPONSE_FAIL = APP_CONST_PREFIX + "broadcastGFDIStartTrackingRequestResponseFail";

    public static final String EXTRA_DRAWER_NEEDED               = APP_CONST_PREFIX + "extra_drawer_needed";
}
