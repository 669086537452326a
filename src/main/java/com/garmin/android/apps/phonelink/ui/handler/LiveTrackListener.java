package com.garmin.android.apps.phonelink.ui.handler;

/**
 * Defines the listener functions used by the LiveTrack Screens to signal a step/event
 * has completed.
 */
public interface LiveTrackListener {
    /**
     * Identifies which step or event is being reported through onStepFinished.
     */
    public enum LiveTrackStep {
        USERNAME,
        INVITE,
        RUNNING,
        ENDED
    }

    /**
     * When a step/event has finished, use this to signal other components that they
     * should process an appropriate action.
     *
     * @param step Identify which step/event has just finished.
     */
    void onStepFinished(LiveTrackStep step);
}
