package com.garmin.android.apps.phonelink.util.livetracking;

/**
 * Constants associated with the service that initiates the stopping of live tracking.
 */
public class StopTrackingInitiator {

    /**
     * Every action name below is this prefix plus a suffix. Senders and receivers must use the
     * same prefix.
     */
    public static final String INTENT_PREFIX = "com.garmin.android.apps.connectmobile.gdiadapter.StopTrackingInitiator.";

    /**
     * Broadcasts sent on a Stop Tracking event.
     */
    public class Broadcasts {

        /**
         * Broadcast to intiate Stop Tracking.
         */
        public static final String ACTION_STOP_TRACKING_REQUEST =
                INTENT_PREFIX + "action.ACTION_STOP_TRACKING_REQUEST";

        /**
         * Broadcast sent after tracking has been stopped.
         */
        public static final String ACTION_TRACKING_STOPPED =
                INTENT_PREFIX + "action.ACTION_TRACKING_STOPPED";

        /**
         * Broadcast sent if the Stop Tracking message could not be sent.
         */
        public static final String ACTION_FAILED_TO_SEND_MESSAGE =
                INTENT_PREFIX + "action.ACTION_FAILED_TO_SEND_MESSAGE";
    }
}
