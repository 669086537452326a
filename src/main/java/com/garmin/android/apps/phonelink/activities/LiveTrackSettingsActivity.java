/*
 * Hosts LiveTrackSettingFragment in a simple settings layout and switches to a dispatch-specific
 * title when PhoneLinkApp reports dispatch mode.
 */
package com.garmin.android.apps.phonelink.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.ui.fragments.LiveTrackSettingFragment;
import com.garmin.android.apps.phonelinkapac.R;

public class LiveTrackSettingsActivity extends AppCompatActivity
{
    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );

        setContentView( R.layout.simple_settings_fragment );

        if( PhoneLinkApp.getInstance().isDispatch() )
        {
            setTitle( getResources().getString( R.string.spl_livetrack_settings_screen_title_dispatch ) );
        }

        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one, so its state is not replaced by a fresh instance.
        if( savedInstanceState == null )
        {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace( R.id.content, new LiveTrackSettingFragment() );
            ft.commit();
        }
    }
}
