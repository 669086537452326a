package com.garmin.android.apps.phonelink.util.livetracking;

/**
 * Constants associated with the service that initiates tracking requests.
 */
public class TrackingRequestInitiator {

    /**
     * Every action and extra name below is this prefix plus a suffix.
     */
    public static final String INTENT_PREFIX = "com.garmin.android.apps.connectmobile.gdiadapter.TrackingRequestInitiator.";

    /**
     * Broadcasts sent after a tracking request has been made and a response received.
     */
    public class Broadcasts {
        /**
         * Name of the intent when tracking broadcasts after Tracking request.
         */
        public static final String ACTION_MESSAGE_SENT_RESPONSE =
                INTENT_PREFIX + "action.ACTION_MESSAGE_SENT_RESPONSE";

        /**
         * Name of the extra indicating whether response data is available.
         */
        public static final String EXTRA_NAME_RESPONSE_DATA_AVAILABLE =
                INTENT_PREFIX + "extra.EXTRA_NAME_RESPONSE_DATA_AVAILABLE";

        /**
         * Name of the extra containing the byte with the Response Status code from the
         * message.
         */
        public static final String EXTRA_NAME_RESPONSE_STATUS =
                INTENT_PREFIX + "extra.EXTRA_NAME_RESPONSE_STATUS";

        /**
         * It has the same suffix as the StopTrackingInitiator action, but the different prefix
         * keeps the two action strings distinct.
         */
        public static final String ACTION_FAILED_TO_SEND_MESSAGE =
                INTENT_PREFIX + "action.ACTION_FAILED_TO_SEND_MESSAGE";
    }
}
