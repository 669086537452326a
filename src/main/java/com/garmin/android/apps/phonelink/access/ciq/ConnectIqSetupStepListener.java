package com.garmin.android.apps.phonelink.access.ciq;

/**
 * Called once for each setup step that finishes, with that step from SetupStep.
 */
public interface ConnectIqSetupStepListener {

    /**
     * Notify the listener that a setup step has finished.
     * @param step The setup step that was completed.
     */
    void onSetupStepComplete(SetupStep step);

    public enum SetupStep {
        GCM_SETUP,
        DEVICE_SELECTION,
        WATCH_APP_SETUP
    }
}
