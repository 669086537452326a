package com.garmin.android.apps.phonelink.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.garmin.android.apps.phonelink.ui.fragments.FoursquareCheckinResultsFragment;
import com.garmin.android.apps.phonelink.ui.fragments.SocialCheckinFragment;

/**
 * Check-in screen for the venue attached to the intent. With CHECKIN_TYPE_NOW as "CHECKIN_TYPE"
 * the check-in runs at once with the status message and sharing choice of the intent;
 * otherwise the check-in form comes first. The results fragment sets the result.
 */
public class SocialCheckinFragmentActivity extends AppCompatActivity {

    public static final String EXTRA_CHECKIN_TYPE = "CHECKIN_TYPE";
    public static final int CHECKIN_TYPE_NOW = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After recreation the fragment manager restores the fragment shown last.
        if (savedInstanceState == null) {
            Fragment fragment;
            if (getIntent().getIntExtra(EXTRA_CHECKIN_TYPE, 0) == CHECKIN_TYPE_NOW) {
                fragment = new FoursquareCheckinResultsFragment();
            } else {
                fragment = new SocialCheckinFragment();
            }
            // Both read the place (and the results fragment the form values) from the arguments.
            fragment.setArguments(getIntent().getExtras());
            // SocialCheckinFragment replaces this same container with the results.
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }
}
