/*
 * Shows the address of the place attached to the hosting activity's intent, with a progress bar
 * while the address is being resolved. onActivityCreated first shows the place's display string.
 * If the place has no address attribute, it reverse-geocodes the decimal coordinates, stores any
 * address found on the place and refreshes the text. The progress bar is hidden when the lookup
 * ends, whether or not it found an address, or at once when the place already has one.
 */
package com.garmin.android.apps.phonelink.ui.fragments;

import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garmin.android.apps.phonelink.util.MapViewUtil;
import com.garmin.android.apps.phonelink.util.ReverseGeocoderTask;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.location.attributes.AddressAttribute;

public class ResolveCoordsFragment extends Fragment {

    // Data
    private Place mPlace;

    // Widgets
    private TextView mAddressTextView;
    private ProgressBar mLoadingProgressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.resolve_coords, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Used without a null check, so the intent is expected to carry a place.
        mPlace = Place.getFromIntent(getActivity().getIntent());

        mAddressTextView = (TextView) getView().findViewById(R.id.address);
        mAddressTextView.setText(mPlace.getDisplayString(getActivity()));

        mLoadingProgressBar = (ProgressBar) getView().findViewById(R.id.progress);

        setRetainInstance(true);

        // Converts the place's decimal coordinates into a "lat,lon" string and then a Location,
        // which is the geocoder task's input.
        final Location decimalDegree = MapViewUtil.parseLocation(
                mPlace.getDecimalLat() + "," + mPlace.getDecimalLon());

        if (!AddressAttribute.hasAddress(mPlace)) {
            new ReverseGeocoderTask(getActivity()) {
                @Override
                protected void onPostExecute(Address result) {
                    applyResolvedAddress(result);
                }

                protected void applyResolvedAddress(Address address) {
                    if (address != null) {
                        AddressAttribute.setAddress(mPlace, address);
                        mAddressTextView.setText(mPlace.getDisplayString(ResolveCoordsFragment.this.getActivity()));
                    }
                    // Hidden whether or not an address was found, so a failed lookup does not
                    // leave the spinner running.
                    mLoadingProgressBar.setVisibility(View.GONE);
                }
            }.execute(decimalDegree);
        } else {
            mLoadingProgressBar.setVisibility(View.GONE);
        }
    }
}
