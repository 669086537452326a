/*
 * Shows details of a last-mile place read from the host activity's intent: for a parking place,
 * the time between the stored parking timestamp and now, and the place's address, which a reverse
 * geocoding task then tries to refine. The layout is inflated in onCreateView and filled in
 * onViewCreated, which does nothing further when the intent carries no place. The address is shown
 * right away and again when geocoding returns one, and the progress bar is hidden when the task
 * finishes in either case.
 */
package com.garmin.android.apps.phonelink.ui.fragments;

import android.content.SharedPreferences;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.model.LastMilePlace;
import com.garmin.android.apps.phonelink.util.CoordinateStringChecker;
import com.garmin.android.apps.phonelink.util.IntervalFormatter;
import com.garmin.android.apps.phonelink.util.MapViewUtil;
import com.garmin.android.apps.phonelink.util.ReverseGeocoderTask;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.location.attributes.AddressAttribute;

import java.util.Date;

public class LastMilePlaceDetailsFragment extends Fragment {

    /**
     * Set in onViewCreated and written by showAddressTextView both before and after geocoding.
     */
    private TextView mAddressTextView;
    private ProgressBar mLoadingProgressBar;

	@Override
	public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
		return inflater.inflate( R.layout.last_mile_details, container, false );
	}

	@Override
	public void onViewCreated( View view, Bundle savedInstanceState ) {
		super.onViewCreated(view, savedInstanceState);

		final LastMilePlace lastMilePlace = (LastMilePlace) Place.getFromIntent( getActivity().getIntent() );
		// With no place the layout stays as inflated and no geocoding starts.
		if( lastMilePlace == null ) return;

        setRetainInstance(true);

		final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences( getActivity() );
		if( lastMilePlace.isParkingPlace() ) {
            // -1 means no timestamp is stored, and the text view then keeps whatever the layout
            // gives it.
            long lastParkingTimestamp = preferences.getLong("last.parking.timestamp", -1);
            if (lastParkingTimestamp != -1) {
                // Formats the span from the stored parking time to the current time.
                String formattedDateString =
                        IntervalFormatter.getInstance(getActivity()).formatInterval(new Date(lastParkingTimestamp), new Date());
                ((TextView) getView().findViewById(R.id.parked_here_text_view)).setText(formattedDateString);
            }
		} else {
			// Places that are not parking places hide both the label and its value.
			getView().findViewById(R.id.last_parked_here_label).setVisibility( View.GONE);
			getView().findViewById(R.id.parked_here_text_view).setVisibility( View.GONE );
		}
        mAddressTextView = (TextView) getView().findViewById(R.id.address);
        // Fills the address field at once so it has text while geocoding runs.
        showAddressTextView(lastMilePlace);

        // Looked up before the task starts so the callback below can hide it.
        mLoadingProgressBar = (ProgressBar) getView().findViewById(R.id.progress);

		// Builds a "lat,lon" string, e.g. 12.5 and 3.25 give "12.5,3.25", which MapViewUtil parses
		// into the Location to geocode.
		Location location = MapViewUtil.parseLocation( lastMilePlace.getDecimalLat() + "," + lastMilePlace.getDecimalLon() );
		new ReverseGeocoderTask( getActivity() ) {
			@Override
			protected void onPostExecute( Address address ) {
				showResolvedAddress(address);
			}

            protected void showResolvedAddress( Address address ) {
                // A null result leaves the address shown first in place.
                if( address != null ) {
                    // Stores the resolved address on the place so its display string shows it.
                    AddressAttribute.setAddress( lastMilePlace, address );
                    showAddressTextView(lastMilePlace);
                }

                // Hidden whether or not an address came back.
                mLoadingProgressBar.setVisibility(View.GONE);
		    }
		}.execute( location );
	}

	private void showAddressTextView(Place lastMilePlace) {
		// In the China build, a display string that is only coordinates is replaced by the
		// R.string.point text.
		if (PhoneLinkApp.gBuildScope == PhoneLinkApp.BUILD_SCOPE.CHINA
				&& CoordinateStringChecker.isCoordinateDisplayString(lastMilePlace, getActivity())) {
			mAddressTextView.setText(getString(R.string.point));
		} else {
			mAddressTextView.setText(lastMilePlace.getDisplayString(getActivity()));
		}
	}
}
