/*
 * Fills a place-details screen from the PndLocationItem attached to the hosting activity's intent.
 * It shows the phone number, rating and address, and hides the phone and rating rows and their
 * labels when there is no value. If the item has no stored address, a ReverseGeocoderTask looks
 * one up from the item's decimal coordinates. A found address is written into the item and the
 * display is refreshed; otherwise the display string stays. If the intent carries no place,
 * nothing is filled in.
 */
package com.garmin.android.apps.phonelink.ui.fragments;

import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.garmin.android.apps.phonelink.model.PndLocationItem;
import com.garmin.android.apps.phonelink.util.MapViewUtil;
import com.garmin.android.apps.phonelink.util.ReverseGeocoderTask;
import com.garmin.android.apps.phonelink.util.TextUtils;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.location.attributes.AddressAttribute;

public class RecentLocationFragment extends Fragment {
    // Widgets
    private TextView mAddressTextView;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.local_search_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The cast requires that any place attached to the intent is a PndLocationItem.
        final PndLocationItem placeItem = (PndLocationItem) Place.getFromIntent(getActivity().getIntent());
        if (placeItem != null) {
            setRetainInstance(true);

            // Place details
            final TextView phone = (TextView) view.findViewById(R.id.phone_number);
            // A missing or empty phone number (a point picked on the map has none) hides both the
            // value and its label.
            if (!TextUtils.isEmptyStringAfterTrim(placeItem.getPhoneNumber())) {
                phone.setText(placeItem.getPhoneNumber());
            } else {
                phone.setVisibility(View.GONE);
                view.findViewById(R.id.phone_label).setVisibility(View.GONE);
            }

            final RatingBar ratingBar = (RatingBar) view.findViewById(R.id.rating_bar);
            // a rating of 0 means none is available
            if (placeItem.getDisplayRating() > 0) {
                ratingBar.setRating(placeItem.getDisplayRating());
            } else {
                ratingBar.setVisibility(View.GONE);
                view.findViewById(R.id.rating_label).setVisibility(View.GONE);
            }

            mAddressTextView = (TextView) getView().findViewById(R.id.address);
            // The display string is shown at once and later replaced, either by the stored address
            // or by a geocoded one.
            mAddressTextView.setText(placeItem.getDisplayString(getActivity()));

            // Rebuilds a Location from a "lat,lon" string so the geocoder task can take it as
            // input.
            final Location decimalDegree = MapViewUtil.parseLocation(
                    placeItem.getDecimalLat() + "," + placeItem.getDecimalLon());

            if (TextUtils.isEmptyStringAfterTrim(placeItem.getAddress())) {
                new ReverseGeocoderTask(getActivity()) {
                    @Override
                    protected void onPostExecute(Address result) {
                        // A null result leaves the display string on screen; a non-null address is
                        // copied into the item before the text is regenerated from it.
                        applyResolvedAddress(result);
                    }

                    protected void applyResolvedAddress(Address address) {
                        if (address != null) {
                            AddressAttribute.setAddress(placeItem, address);
                            mAddressTextView.setText(placeItem.getDisplayString(RecentLocationFragment.this.getActivity()));
                        }
                    }
                }.execute(decimalDegree);
            } else {
                // A non-blank stored address is shown as it is, and no lookup is made.
                mAddressTextView.setText(placeItem.getAddress());
            }
        }
    }
}
