/*
 * Fills the parking details view from the place in the host activity's intent, and does nothing
 * when that place is not a dynamic parking facility. Each line (facility, spaces, hours, prices,
 * web page) is first built as a string. setLine then shows that string, or hides the line's view
 * when the string is null or empty, so lines without data disappear.
 */
package com.garmin.android.apps.phonelink.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garmin.android.apps.phonelink.model.DynamicParkingFacility;
import com.garmin.android.apps.phonelink.util.ModelUtil;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.location.Place;

/**
 * Shows the parking lot details of the place attached to the host activity's intent: the
 * facility, free spaces, today's hours and prices, and its web page. Lines without data are
 * hidden.
 */
public class DynamicParkingDetailsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dynamic_parking_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Place place = Place.getFromIntent(getActivity().getIntent());
        // instanceof is also false for null, so a missing place leaves the inflated layout as it
        // is.
        if (!(place instanceof DynamicParkingFacility)) {
            return;
        }
        final DynamicParkingFacility facility = (DynamicParkingFacility) place;

        setLine(view, R.id.parking_facility, facility.getFacilityString());

        String spaces = null;
        // A facility with no positive total shows no spaces line. For example, 12 free of 40
        // passes both numbers, available first, into the parking_spaces string.
        if (facility.getTotalSpaces() > 0) {
            spaces = getString(R.string.parking_spaces, facility.getAvailableSpaces(), facility.getTotalSpaces());
        }
        setLine(view, R.id.parking_spaces, spaces);

        // Taiwan records carry their opening hours as text.
        String hours = null;
        // Taiwan text takes precedence; otherwise today's hours are shown through their own
        // toString, and with no hours at all the line is hidden.
        if (facility.isTaiwanParking()) {
            hours = facility.getTwHour();
        } else if (facility.getHoursToday() != null) {
            hours = facility.getHoursToday().toString();
        }
        setLine(view, R.id.parking_hours, hours);

        StringBuilder prices = new StringBuilder();
        // Prices are joined one per line, with the newline added only between entries: two prices
        // give "a\nb", and none give an empty string, which hides the line.
        for (int i = 0; i < facility.getPricesTodayCount(); i++) {
            if (prices.length() > 0) {
                prices.append('\n');
            }
            prices.append(ModelUtil.getPriceMapDescription(facility.getPricesToday()[i]));
        }
        setLine(view, R.id.parking_prices, prices.toString());

        setLine(view, R.id.parking_url, facility.getUrl());
    }

    /**
     * This only hides or fills a view and never makes a hidden one visible again, so it suits a
     * view that is filled once after it is created.
     */
    private static void setLine(View view, int id, String text) {
        TextView textView = (TextView) view.findViewById(id);
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(text);
        }
    }
}
