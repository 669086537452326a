package com.garmin.android.apps.phonelink.ui.fragments;

import android.os.Bundle;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceFragmentCompat;

import com.garmin.android.apps.phonelink.util.AnalyticsManager;
import com.garmin.android.apps.phonelinkapac.R;

/**
 * Battery settings: Bluetooth auto-connect (read through PreferenceHelper) and the automatic
 * service availability check (read by MobileAppAuthService). Both are stored by the preference
 * screen itself.
 */
public class BatteryUsageSettingsFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(final Bundle savedInstanceState, final String rootKey) {
        addPreferencesFromResource(R.xml.battery_usage_preferences);

        findPreference("start.with.bluetooth").setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(final Preference preference, final Object newValue) {
                AnalyticsManager.logBluetoothAutoConnectClick((Boolean) newValue);
                return true;
            }
        });
    }
}
