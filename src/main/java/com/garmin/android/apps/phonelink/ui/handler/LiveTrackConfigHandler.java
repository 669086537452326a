package com.garmin.android.apps.phonelink.ui.handler;

/**
 * Defines the handler functions for the LiveTrack Config Screen.
 */
public interface LiveTrackConfigHandler {
    /**
     * Call when the "device" row is clicked.
     */
    void onClickDevice();

    /**
     * Call when the "recipients" row is clicked.
     */
    void onClickRecipients();

    /**
     * Call when the "start livetrack" button is clicked.
     */
    void onClickStartLiveTrack();
}
