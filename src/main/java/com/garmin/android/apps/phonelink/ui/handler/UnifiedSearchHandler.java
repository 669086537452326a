/*
 * Callbacks for clicks on the voice search and settings controls.
 */
package com.garmin.android.apps.phonelink.ui.handler;

public interface UnifiedSearchHandler {
    void onClickVoiceSearch();
    void onClickSettings();
}
