/*
 * Lists traffic cameras, marks saved ones and measures distance from the device's last known
 * position. bindViewHolder runs the parent binding first. It then shows a fixed-size saved icon in
 * the row image when the item is in the list from setTrafficCamerasList. It overrides the distance
 * origin with PhoneLinkLocationProvider's last location when one exists, and puts the place name
 * on the first line.
 */
package com.garmin.android.apps.phonelink.bussiness.adapters;

import android.content.Context;
import android.location.Location;
import android.view.View;
import android.widget.RelativeLayout;

import com.garmin.android.apps.phonelink.model.TrafficCamera;
import com.garmin.android.apps.phonelink.util.PhoneLinkLocationProvider;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.location.LocationPropagator;
import com.garmin.android.obn.client.location.Place;

import java.util.ArrayList;

public class CamerasListAdapter extends AbstractLocationListAdapter<TrafficCamera> {
    private ArrayList<TrafficCamera> mTrafficCamerasList;

    public CamerasListAdapter(Context context, LocationPropagator propagator) {
        super(context, propagator);
        mTrafficCamerasList = new ArrayList<>();
    }

    @Override
    protected void bindViewHolder(ViewHolderBase h, int position, Place item) {
        super.bindViewHolder(h, position, item);
        ViewHolder viewHolder = (ViewHolder) h;

        Location lastLocation = PhoneLinkLocationProvider.getLastLocation();

        if (mTrafficCamerasList != null) {
            // The saved check uses equals, so an item is marked only when it equals a
            // TrafficCamera in the list.
            if (mTrafficCamerasList.contains(item)) {
                ((ViewHolder) h).image.setVisibility(View.VISIBLE);
                // The icon is forced to a square of this dimension, and RelativeLayout params are
                // set, which expects the image's parent to be a RelativeLayout.
                int badgeSize = context.getResources().getDimensionPixelSize(R.dimen.favorite_camera_badge_icon_size);
                ((ViewHolder) h).image.setLayoutParams(new RelativeLayout.LayoutParams(badgeSize, badgeSize));
                ((ViewHolder) h).image.setImageResource(R.drawable.ic_saved_locations_normal);
            } else {
                ((ViewHolder) h).image.setVisibility(View.GONE);
            }
        }

        // With no last location, the origin set by the parent binding stays in place.
        if (lastLocation != null) {
            Place nearby = new Place(Place.PlaceType.COORDINATE, lastLocation.getLatitude(), lastLocation.getLongitude());
            ((ViewHolder) h).distanceBearingView.setCurrentLocation(nearby);

        }
        ((ViewHolder) h).distanceBearingView.setDestinationLocation(item);
        ((ViewHolder) h).line1Text.setText(item.getName());
    }

    /**
     * The list is kept by reference and nothing is refreshed here. A null list skips the
     * saved-icon step, so the image keeps whatever visibility it last had.
     */
    public void setTrafficCamerasList(ArrayList<TrafficCamera> cameras) {
        mTrafficCamerasList = cameras;
    }
}
