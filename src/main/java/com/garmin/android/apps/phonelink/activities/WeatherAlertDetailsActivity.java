/*
 * Shows one WeatherAlert read as a parcelable extra under ALERT_EXTRA, with the action bar hidden.
 * The caption and the text each go to their own text view, and the text view scrolls. If the extra
 * is absent, the inflated layout stays as it is.
 */
package com.garmin.android.apps.phonelink.activities;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import com.garmin.android.apps.phonelink.model.WeatherAlert;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.GarminActivity;

/**
 * Details of an weather alert.
 * 
 */
public class WeatherAlertDetailsActivity extends GarminActivity {

  /**
   * Senders must put the alert under this exact key for getParcelableExtra to find it.
   */
  public static final String ALERT_EXTRA = "com.garmin.android.apps.phonelink.model.WeatherAlert";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getSupportActionBar() != null) {
      getSupportActionBar().hide();
    }
    setContentView(R.layout.alert_details);

    WeatherAlert alert = (WeatherAlert) getIntent().getParcelableExtra(ALERT_EXTRA);
    // Returning here leaves the layout with its default contents rather than closing the activity.
    if (alert == null) {
      return;
    }

    TextView caption = (TextView) findViewById(R.id.weatherAlert_name);
    if (caption != null) {
      caption.setText(alert.getCaption());
    }

    TextView text = (TextView) findViewById(R.id.weatherAlert_content);
    if (text != null) {
      text.setText(alert.getText());
      // ScrollingMovementMethod lets a long alert text scroll inside its TextView.
      text.setMovementMethod(new ScrollingMovementMethod());
    }
  }

}
