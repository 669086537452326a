/*
 * Preference screen for the live tracking session name and username, loaded from an XML resource.
 * Both edit-text preferences are disabled while tracking is in progress, and their summaries show
 * the current values when the screen opens. A session name change is saved through
 * LiveTrackSettingsManager only when it differs from the default name. The change listener returns
 * false, so the preference framework never writes the value itself.
 */
package com.garmin.android.apps.phonelink.ui.fragments;

import android.os.Bundle;
import android.support.v7.preference.EditTextPreference;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceFragmentCompat;

import com.garmin.android.apps.phonelink.util.livetracking.LiveTrackManager;
import com.garmin.android.apps.phonelink.util.livetracking.LiveTrackSettingsManager;
import com.garmin.android.apps.phonelinkapac.R;

public class LiveTrackSettingFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(final Bundle savedInstanceState,
                                    final String rootKey) {
        addPreferencesFromResource(R.xml.live_track_preferences);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The same name is also read again for setText below; the value kept here fills the
        // summary.
        final String sessionName = LiveTrackSettingsManager
                .getLiveTrackingSessionName(getContext());

        // Both keys must match the XML resource, since findPreference returns null for an unknown
        // key and the next call would then throw.
        EditTextPreference sessionNamePreference = (EditTextPreference)
                findPreference("live.track.activity.name");
        sessionNamePreference.setText(LiveTrackSettingsManager
                                              .getLiveTrackingSessionName(
                                                      getContext()));
        sessionNamePreference.setSummary(sessionName);
        sessionNamePreference.setOnPreferenceChangeListener(new Preference
                                                                    .OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(final Preference preference,
                                              final Object newValue) {
                final String sessionName = newValue.toString();
                // Entering text equal to the default name saves nothing, so any custom name saved
                // earlier stays in settings.
                if (!LiveTrackSettingsManager
                        .getDefaultLiveTrackingSessionName(getContext())
                        .equals(sessionName)) {
                    // Only save the session name preference if it isn't the default.
                    LiveTrackSettingsManager.setLiveTrackingSessionName(
                            sessionName);
                }
                // Return false because we don't want the preference's value to be automatically
                // saved. We want to use our defaults "activity" title when necessary.
                return false;
            }
        });

        // Checked once when the screen is created; the enabled state is not updated if tracking
        // starts or stops while the screen is open.
        sessionNamePreference.setEnabled(!LiveTrackManager.getInstance()
                .isTrackingInProgress());

        EditTextPreference usernamePreference = (EditTextPreference)
                findPreference("live.track.username");
        usernamePreference.setEnabled(!LiveTrackManager.getInstance()
                .isTrackingInProgress());
        // The username summary comes from the display name, and its text is not set here.
        usernamePreference.setSummary(LiveTrackSettingsManager
                                              .getLiveTrackingDisplayName());

    }

}
