/*
 * Lists traffic places, each row showing a traffic icon, one line of text and a distance/bearing
 * view that a flag can hide. createViewHolder looks up the row's views once, and bindViewHolder
 * fills them for each place after the base class has done its own binding. The same flag chooses
 * the text: "street at name" when the distance view is shown, or the traffic description when it
 * is hidden.
 */
package com.garmin.android.apps.phonelink.bussiness.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.location.LocationPropagator;
import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.location.attributes.TrafficAttribute;
import com.garmin.android.obn.client.widget.DistanceBearingView;

public class TrafficListAdapter extends AbstractLocationListAdapter<Place> {

    /** The is distance bearer visible. */
    private boolean mIsDistanceBearerVisible = true;

    /**
     * Sets the checks if is distance bearer visible.
     * 
     * @param isDistanceBearerVisible
     *            the new checks if is distance bearer visible
     */
    public void setIsDistanceBearerVisible(boolean isDistanceBearerVisible) {

        // The new value affects only rows bound after this call, because the setter does not
        // refresh the list.
        mIsDistanceBearerVisible = isDistanceBearerVisible;
    }

    /**
     * Instantiates a new traffic list adapter.
     * 
     * @param context
     *            the context
     * @param propagator
     *            the propagator
     */
    public TrafficListAdapter(Context context, LocationPropagator propagator) {
        super(context, propagator, R.layout.live_traffic_item);
    }

    /*
     * (non-Javadoc)
     * @see AbstractLocationListAdapter#createViewHolder(android.view.View, int)
     */
    @Override
    protected ViewHolderBase createViewHolder(View view, int index) {
        // The index argument is not used; every row gets the same kind of holder.
        ViewHolder holder = new ViewHolder();
        holder.line1Text = (TextView) view.findViewById(R.id.list_item_text_line_1);
        holder.image = (ImageView) view.findViewById(R.id.list_item_image);
        holder.imageBadge = (ImageView) view.findViewById(R.id.list_item_image_badge);
        holder.badge = (ImageView) view.findViewById(R.id.list_item_badge);
        holder.distanceBearingView = (DistanceBearingView)
                view.findViewById(R.id.list_item_distance_bearing);
        return holder;
    }

    /*
     * (non-Javadoc)
     * @see AbstractLocationListAdapter#bindViewHolder(AbstractListAdapter.ViewHolderBase, int,
     * java.lang.Object)
     */
    @Override
    protected void bindViewHolder(ViewHolderBase viewHolder, int position, Place place) {

        // The base binding runs first, so the fields set below replace any values it set on the
        // same views.
        super.bindViewHolder(viewHolder, position, place);

        ViewHolder holder = (ViewHolder) viewHolder;
        String strStreet = TrafficAttribute.getStreet(place);

        if (mIsDistanceBearerVisible) {

            // Uses the detail_at format string with the place's street and its name.
            holder.line1Text.setText(context.getString(R.string.detail_at, strStreet, place
                    .getName()));

        } else {

            holder.line1Text.setText(TrafficAttribute.getDescription(place));
        }

        // The distance view inside the widget is always made visible, so whether it shows depends
        // only on the whole widget's visibility set below.
        holder.distanceBearingView.getDistanceView().setVisibility(View.VISIBLE);
        holder.image.setVisibility(View.VISIBLE);
        holder.image.setImageDrawable(TrafficAttribute.getIcon(context, place));

        // Distance and bearing
        if (mIsDistanceBearerVisible) {
            holder.distanceBearingView.setVisibility(View.VISIBLE);

        } else {
            holder.distanceBearingView.setVisibility(View.GONE);
        }
    }
}
