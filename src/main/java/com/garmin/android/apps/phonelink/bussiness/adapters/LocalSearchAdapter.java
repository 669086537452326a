/*
 * Fills location list rows for general place results. After the base binding, the first line shows
 * the place name and the second line shows the place's display string for the current context.
 */
package com.garmin.android.apps.phonelink.bussiness.adapters;

import android.content.Context;
import android.view.View;

import com.garmin.android.obn.client.location.LocationPropagator;
import com.garmin.android.obn.client.location.Place;

public class LocalSearchAdapter extends AbstractLocationListAdapter<Place> {

    @SuppressWarnings("unchecked")
    public LocalSearchAdapter(Context context, LocationPropagator propagator) {
        super(context, propagator);
    }

    @Override
    protected void bindViewHolder(final ViewHolderBase holder, final int position, Place place) {

        super.bindViewHolder(holder, position, place);

        ((ViewHolder) holder).line1Text.setText(place.getName());
        ((ViewHolder) holder).line2Text.setVisibility( View.VISIBLE);
        ((ViewHolder) holder).line2Text.setText(place.getDisplayString(
                context));
    }
}
