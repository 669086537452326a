/*
 * Fills the place-details screen from the Place in the host activity's intent. The phone number
 * and rating are shown when present; otherwise each is hidden along with its label. With no place,
 * the layout stays as inflated.
 */
package com.garmin.android.apps.phonelink.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.location.Place;

/**
 * Fragment for showing place details.
 */
public class LocalSearchDetailsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.local_search_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Data comes from the activity's intent rather than fragment arguments, so the hosting
        // activity must be started with a place.
        final Place place = Place.getFromIntent(getActivity().getIntent());
        if (place == null) {
            return;
        }

        final TextView phoneNumber = (TextView) view.findViewById(R.id.phone_number);
        if (place.getDisplayPhone().length() > 0) {
            phoneNumber.setText(place.getDisplayPhone());
        } else {
            phoneNumber.setVisibility(View.GONE);
            view.findViewById(R.id.phone_label).setVisibility(View.GONE);
        }

        final RatingBar rating = (RatingBar) view.findViewById(R.id.rating_bar);
        // Ratings of zero or below count as absent, so a 0.0 rating hides the bar and its label
        // rather than showing zero stars.
        if (place.getDisplayRating() > 0.0f) {
            rating.setRating(place.getDisplayRating());
        } else {
            rating.setVisibility(View.GONE);
            view.findViewById(R.id.rating_label).setVisibility(View.GONE);
        }
    }
}
