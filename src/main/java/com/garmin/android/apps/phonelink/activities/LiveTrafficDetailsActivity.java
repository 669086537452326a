/*
 * Shows the details of one traffic event passed in the starting intent as a Place. The title
 * combines the event's street and name, and the description and severity rows each get a text and
 * a left-hand icon from TrafficAttribute or ModelUtil. An attribution subtitle appears only when
 * the traffic provider's name is YANDEX in any letter case. onClick opens LiveTrafficMapActivity
 * for this event alone, marked by an extra.
 */
package com.garmin.android.apps.phonelink.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garmin.android.apps.phonelink.model.LiveServiceCategory;
import com.garmin.android.apps.phonelink.util.ModelUtil;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.GarminActivity;
import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.location.attributes.TrafficAttribute;

import java.util.Locale;

/**
 * An activity that displays details for a traffic event that is selected by a user.
 */
public class LiveTrafficDetailsActivity extends GarminActivity implements View.OnClickListener
{
    public static final String TAG = LiveTrafficListActivity.class.getSimpleName();

    /**
     * Read once in onCreate and reused by onClick to pass the same event to the map.
     */
    private Place mEvent;

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        // The event is read before the views are filled because every row below depends on it.
        mEvent = Place.getFromIntent( getIntent() );
        setContentView( R.layout.traffic_details );

        final String traffProviderName = LiveServiceCategory.TRAFFIC.getProvider();
        final TextView subTitleTextView = (TextView) findViewById( R.id.subtitle );

        // A null or empty provider name hides the subtitle. For example, "yandex" with a default
        // locale language of "ru" shows the dedicated Yandex string, while "yandex" with "en"
        // shows the formatted label containing "yandex".
        if( traffProviderName != null && !traffProviderName.equals( "" ) )
        {
            //if traffic provider is YANDEX, show the provider text.
            if( traffProviderName.toUpperCase().equals( "YANDEX" ) )
            {
                final Locale defLocale = Locale.getDefault();
                final String language = defLocale.getLanguage();

                //if the language is RU, show the Russian text.
                if( language.toUpperCase().equals( "RU" ) )
                {
                    subTitleTextView.setVisibility( View.VISIBLE );
                    subTitleTextView.setText( getResources().getString( R.string.traffic_provided_by_yandex ) );
                }
                else
                {
                    subTitleTextView.setVisibility( View.VISIBLE );
                    subTitleTextView.setText( getString( R.string.traffic_provided_by_label_format, traffProviderName ) );
                }
            }
            else
            {
                subTitleTextView.setVisibility( View.GONE );
            }
        }
        else
        {
            subTitleTextView.setVisibility( View.GONE );
        }

        //hiding the action bar
        getSupportActionBar().hide();

        // The map link in this layout is hidden on this screen.
        findViewById( R.id.view_map ).setVisibility( View.GONE );

        ( (TextView) findViewById( R.id.title ) ).setText( getString( R.string.detail_at, TrafficAttribute.getStreet( mEvent ), mEvent.getName() ) );

        TextView description = (TextView) findViewById( R.id.description );
        description.setText( TrafficAttribute.getDescription( mEvent ) );
        // setCompoundDrawablePadding takes pixels, so the gap between icon and text is 5 px.
        description.setCompoundDrawablePadding( 5 );
        // The icon is placed on the left only; a resource id of 0 means no drawable on that side.
        description.setCompoundDrawablesWithIntrinsicBounds( TrafficAttribute.getDescriptionIcon( mEvent ), 0, 0, 0 );

        TextView severity = (TextView) findViewById( R.id.severity );
        severity.setText( ModelUtil.getSeverityTextResId( mEvent ) );
        severity.setCompoundDrawablePadding( 5 );
        severity.setCompoundDrawablesWithIntrinsicBounds( TrafficAttribute.getLegendSeverityIcon( mEvent ), 0, 0, 0 );
    }

    @Override
    public void onClick( View v )
    {
        Intent liveTrafficMapActivity = new Intent( this, LiveTrafficMapActivity.class );
        // This extra key and value tell the map screen to show one incident, and attachToIntent
        // adds the event itself.
        liveTrafficMapActivity.putExtra( "single_traffic_incident_key",
                "single_traffic_incident" );
        mEvent.attachToIntent( liveTrafficMapActivity );
        startActivity( liveTrafficMapActivity );
    }
}
