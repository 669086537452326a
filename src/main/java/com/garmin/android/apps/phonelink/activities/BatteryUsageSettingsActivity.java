/*
 * Hosts the battery usage settings screen by placing a BatteryUsageSettingsFragment into a
 * single-frame layout.
 */
package com.garmin.android.apps.phonelink.activities;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.garmin.android.apps.phonelink.ui.fragments.BatteryUsageSettingsFragment;
import com.garmin.android.apps.phonelinkapac.R;

/**
 * Host activity for {@link BatteryUsageSettingsFragment}
 *
 */
public class BatteryUsageSettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.single_frame_layout);

        // On recreation the fragment manager restores the existing fragment, so a new one is added
        // only on first creation.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment, new BatteryUsageSettingsFragment());
            transaction.commit();
        }
    }
}
