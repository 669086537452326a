/*
 * Shows the static LiveTrack help tutorial layout and does nothing else.
 */
package com.garmin.android.apps.phonelink.activities;

import android.app.Activity;
import android.os.Bundle;

import com.garmin.android.apps.phonelinkapac.R;

public class LiveTrackHelpActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_track_help_tutorial);
    }
}
