/*
 * Shows a check-in form for one Place passed in the arguments: its name, a status field, a
 * share_public_check box, two share boxes and a check-in button. The button is disabled from the
 * start when the helper reports the place as already checked in. Both the button and the
 * keyboard's Go action run checkin. For places of the FOURSQUARE type, checkin hands the place,
 * the status text and the public flag to a FoursquareCheckinResultsFragment, which replaces the
 * activity's content. The two share boxes keep their state in default shared preferences under
 * fs_share_fb and fs_share_tw.
 */
package com.garmin.android.apps.phonelink.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.garmin.android.apps.phonelink.util.FoursquareHelper;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.location.Place;

public class SocialCheckinFragment extends Fragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, TextView.OnEditorActionListener {

    private EditText mStatusText;
    private CheckBox mPrivateCheck;
    private CheckBox mFacebookCheck;
    private CheckBox mTwitterCheck;
    private Button mCheckinButton;
    private Place mPlace;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup vg, Bundle savedInstanceState) {
        // The arguments must carry a Place under this key, because mPlace is dereferenced further
        // down with no null check.
        mPlace = getArguments().getParcelable("com.garmin.android.location.Place");
        // The fragment object survives configuration changes, but its views are still rebuilt
        // through this method, which reads mPlace again each time.
        setRetainInstance(true);

        View view = inflater.inflate(R.layout.checkin_dialog_foursquare, null);

        mCheckinButton = (Button) view.findViewById(R.id.checkin_button);
        mCheckinButton.setOnClickListener(this);

        mStatusText = (EditText) view.findViewById(R.id.checkin_status);
        mStatusText.setHint(R.string.status_hint);
        mStatusText.setOnEditorActionListener(this);

        mPrivateCheck = (CheckBox) view.findViewById(R.id.share_public_check);
        mFacebookCheck = (CheckBox) view.findViewById(R.id.share_facebook_check);
        mTwitterCheck = (CheckBox) view.findViewById(R.id.share_twitter_check);

        // The listeners are attached before the saved values are restored. So each setChecked
        // below that changes a box's state fires onCheckedChanged, which writes the same value
        // back and hides the keyboard.
        mPrivateCheck.setOnCheckedChangeListener(this);
        mFacebookCheck.setOnCheckedChangeListener(this);
        mTwitterCheck.setOnCheckedChangeListener(this);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        mFacebookCheck.setChecked(prefs.getBoolean("fs_share_fb", false));
        mTwitterCheck.setChecked(prefs.getBoolean("fs_share_tw", false));

        // A place that is already checked in gets a disabled button, and the disabled button also
        // blocks the Go action in onEditorAction.
        if (FoursquareHelper.isCheckedIn(mPlace)) {
            mCheckinButton.setText(R.string.checked_in);
            mCheckinButton.setEnabled(false);
        } else {
            mCheckinButton.setText(R.string.check_in);
            mCheckinButton.setEnabled(true);
        }

        ((TextView) view.findViewById(R.id.name)).setText(mPlace.getName());

        return view;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean consumed = false;

        // Go is consumed even when the button is disabled, so the keyboard never runs its default
        // action for it; other actions pass through. Unlike onClick, this path leaves the keyboard
        // showing.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            if (mCheckinButton.isEnabled()) {
                checkin();
            }
            consumed = true;
        }

        return consumed;
    }

    public void checkin() {
        Place.PlaceType type = mPlace.getType();

        // Only places of this type lead anywhere; for any other type the call does nothing.
        if (type == Place.PlaceType.FOURSQUARE) {
            Intent intent = new Intent();
            // The intent serves only to collect extras: the place's fields plus the two checkin.*
            // values become the results fragment's arguments.
            mPlace.attachToIntent(intent);

            intent.putExtra("checkin.status_message", mStatusText.getText().toString());
            intent.putExtra("checkin.share_public", mPrivateCheck.isChecked());

            FoursquareCheckinResultsFragment results = new FoursquareCheckinResultsFragment();
            results.setArguments(intent.getExtras());

            FragmentTransaction ft = getFragmentManager().beginTransaction();
            // Replacing android.R.id.content swaps out the activity's whole content view. No back
            // stack entry is added, so Back does not return to this form.
            ft.replace(android.R.id.content, results);
            ft.commit();
        }
    }

    @Override
    public void onClick(View view) {
        if (view == mCheckinButton) {
            closeKeyboard();
            checkin();
        }
    }

    /**
     * Handles all three boxes. Checking share_public_check enables the two share boxes and
     * unchecking it disables them, without changing whether they are checked. The share boxes save
     * each change at once through apply, which writes in the background.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        closeKeyboard();

        if (buttonView == mPrivateCheck) {
            mFacebookCheck.setEnabled(isChecked);
            mTwitterCheck.setEnabled(isChecked);
        } else if (buttonView == mFacebookCheck) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("fs_share_fb", isChecked);
            editor.apply();
        } else if (buttonView == mTwitterCheck) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("fs_share_tw", isChecked);
            editor.apply();
        }
    }

    private void closeKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The status field's window token picks the window whose soft keyboard is hidden. With
        // flags 0 it is hidden even when the user opened it explicitly.
        imm.hideSoftInputFromWindow(mStatusText.getApplicationWindowToken(), 0);
    }
}
