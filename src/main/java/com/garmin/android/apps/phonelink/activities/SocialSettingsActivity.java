/*
 * Shows one button that signs the user in to or out of Foursquare, chosen by whether the default
 * shared preferences hold the "foursquare.oauth.token" key. Tapping it either logs out through
 * FoursquareHelper or starts SocialLoginActivity for a result tagged with FOURSQUARE_REQ_CODE. An
 * OK reply switches the label to logout. The checked-change callback stores the "prompt_check_in"
 * flag in the same preferences.
 */
package com.garmin.android.apps.phonelink.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import com.garmin.android.apps.phonelink.util.FoursquareHelper;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.GarminActivity;

/**
 * Activity to manage Foursquare authorization
 */
public class SocialSettingsActivity extends GarminActivity implements View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {

  /**
   * Sent both as the "requestCode" extra and as the activity request code, so onActivityResult can
   * match the login reply by this value.
   */
  private static final int FOURSQUARE_REQ_CODE = 16;
  private Button mFoursquareButton;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    /*
     * When the activity is (re)created, update the UI to reflect current state.
     */
    setContentView(R.layout.social_settings);

    mFoursquareButton = (Button) findViewById(R.id.foursquare_button);
    mFoursquareButton.setOnClickListener(this);

    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
    // Only the key's presence is tested, not its value, so any stored token counts as logged in.
    if (preferences.contains("foursquare.oauth.token")) {
      mFoursquareButton.setText(R.string.logout);
    } else {
      mFoursquareButton.setText(R.string.login);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  @Override
  public void onClick(View v) {
    Intent i;
    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
    if (v == mFoursquareButton) {
      // The preferences are read again at click time, so the action follows the stored state even
      // if the label is stale.
      if (preferences.contains("foursquare.oauth.token")) {
        FoursquareHelper.logOut(this);
        // The label changes right after logOut returns; the preference is not read again to
        // confirm removal.
        mFoursquareButton.setText(R.string.login);
      } else {
        i = new Intent(this, SocialLoginActivity.class);
        i.putExtra("requestCode", FOURSQUARE_REQ_CODE);
        startActivityForResult(i, FOURSQUARE_REQ_CODE);
      }
    }
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
    SharedPreferences.Editor editor = settings.edit();

    editor.putBoolean("prompt_check_in", isChecked);
    // apply() updates the in-memory preferences at once and writes to disk in the background.
    editor.apply();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
    case FOURSQUARE_REQ_CODE:
      // A cancelled or failed login leaves the label at login.
      if (resultCode == RESULT_OK) {
        mFoursquareButton.setText(R.string.logout);
      }
      break;
    default:
      break;
    }
  }

}
