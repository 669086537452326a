/*
 * Hosts the settings screen in a single frame, adding MainSettingsFragment only on first creation.
 */
package com.garmin.android.apps.phonelink.activities;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.garmin.android.apps.phonelink.ui.fragments.MainSettingsFragment;
import com.garmin.android.apps.phonelinkapac.R;

/**
 * Activity for Settings.
 */
public class Preferences extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_frame_layout);
        // Display the main settings fragment
        if (savedInstanceState == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.fragment, new MainSettingsFragment());
            ft.commit();
        }
    }
}
