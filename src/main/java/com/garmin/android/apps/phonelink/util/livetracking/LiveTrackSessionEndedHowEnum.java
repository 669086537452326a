package com.garmin.android.apps.phonelink.util.livetracking;

/**
 * How a LiveTrack session ended. The ordinal travels in the session-stopped broadcast, so the
 * order is fixed.
 */
public enum LiveTrackSessionEndedHowEnum {
    /** The user stopped the session on the phone. */
    FROM_APP_USER_STOPPED_TRACKING,
    /** The session reached its maximum duration. */
    FROM_APP_MAX_DURATION_REACHED,
    /** The session could not be handed to a device. */
    FROM_APP_ERROR_NO_PND,
    /** The user stopped the session on the device. */
    FROM_DEVICE_USER_STOPPED_TRACKING
}
