package com.garmin.android.apps.phonelink.util.livetracking;

/**
 * Who started a LiveTrack session. The ordinal travels in broadcasts, so the order is fixed.
 */
public enum LivetrackInitiatorEnum {
    /** The device asked for the session (/live-track-start). */
    PND,
    /** The user started the session from the phone's screens. */
    UI
}
