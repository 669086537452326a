/*
 * A debug screen for entering coordinates by hand. It loads a saved parking spot and a saved
 * destination from the default shared preferences into four text fields, and writes each pair back
 * as one latitude,longitude string when its button is pressed. Saving the parking spot also
 * records the current time under last.parking.timestamp.
 */
package com.garmin.android.apps.phonelink.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.GarminActivity;

public class LastMileSettingsActivity extends GarminActivity implements View.OnClickListener {

    private Button mSetParkingButton;
    private Button mSetDestinationButton;
    private EditText mParkingLatitude;
    private EditText mParkingLongitude;
    private EditText mDestinationLatitude;
    private EditText mDestinationLongitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.last_mile_debug_layout);
        
        mSetParkingButton = (Button) findViewById(R.id.set_parking_button);
        mSetParkingButton.setOnClickListener(this);
        mSetDestinationButton = (Button) findViewById(R.id.set_destination_button);
        mSetDestinationButton.setOnClickListener(this);
        
        mParkingLatitude = (EditText) findViewById(R.id.parking_latitude);
        mParkingLongitude = (EditText) findViewById(R.id.parking_longitude);
        mDestinationLatitude = (EditText) findViewById(R.id.destination_latitude);
        mDestinationLongitude = (EditText) findViewById(R.id.destination_longitude);
        
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        
        // A lone comma is the default when nothing is stored and means no spot was saved, so the
        // fields stay empty.
        String parkingCoordinates = preferences.getString("saved.parking.spot", ",");

        if (!parkingCoordinates.equals(",")) {
            // keep trailing empty values so both coordinates are always present
            String[] coords = parkingCoordinates.split(",", -1);
            // For example, 47.6,-122.3 splits into 47.6 and -122.3, while 47.6, splits into 47.6
            // and an empty longitude.
            mParkingLatitude.setText(coords[0]);
            mParkingLongitude.setText(coords[1]);
        }

        // The destination uses the same comma format under its own key, spelled as it stands.
        String destionationCoordinates = preferences.getString("saved.destionation.spot", ",");

        if (!destionationCoordinates.equals(",")) {
            String[] coords = destionationCoordinates.split(",", -1);
            mDestinationLatitude.setText(coords[0]);
            mDestinationLongitude.setText(coords[1]);
        }
    }

    @Override
    public void onClick(View v) {
        // The two buttons are told apart by comparing the clicked view's id with each button's id.
        if (v.getId() == mSetParkingButton.getId()) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor edit = preferences.edit();
            // Both values are trimmed and joined with a comma; if both fields are empty, a lone
            // comma is stored, which onCreate treats as nothing saved.
            edit.putString("saved.parking.spot", mParkingLatitude.getText().toString().trim() + ","
                    + mParkingLongitude.getText().toString().trim());
            // apply() writes in the background and reports no failure.
            edit.apply();
            
            //Update the timestamp
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
            // The parking save time is stored in milliseconds since the epoch.
            editor.putLong("last.parking.timestamp", System.currentTimeMillis());
            editor.apply();
            

            Toast.makeText(this, getString(R.string.parking_coordinates_saved_successfully), Toast.LENGTH_SHORT)
                    .show();
        } else if (v.getId() == mSetDestinationButton.getId()) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor edit = preferences.edit();
            // No timestamp is written for the destination.
            edit.putString("saved.destionation.spot", mDestinationLatitude.getText().toString().trim() + ","
                    + mDestinationLongitude.getText().toString().trim());
            edit.apply();

            Toast.makeText(this, getString(R.string.destination_coordinates_saved_successfully), Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
