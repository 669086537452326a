/*
 * Base for lists of Place rows that shows each row's distance and bearing and can sort by
 * distance. Rows are stored as Place in the parent list; T only limits the type subclasses
 * declare. bindViewHolder points a row's DistanceBearingView at the item. It uses the location
 * given to setNearLocation as the origin, or, when none is set, registers the view with the
 * LocationPropagator for live positions. sortPlaces sorts with a comparator built from that same
 * near location.
 */
package com.garmin.android.apps.phonelink.bussiness.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.location.LocationPropagator;
import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.widget.DistanceBearingView;

import java.util.Collections;
import java.util.Comparator;

public abstract class AbstractLocationListAdapter<T extends Place> extends AbstractListAdapter<Place>{
    private final LocationPropagator mLocPropagator;
    private Place mNearLocation;

    /**
     * Fields are looked up by the list-item ids, and any id missing from the inflated layout
     * leaves its field null.
     */
    static class ViewHolder extends AbstractListAdapter.ViewHolderBase {
        TextView line1Text;
        TextView line2Text;
        TextView line3Text;
        ImageView image;
        ImageView imageBadge;
        ImageView badge;
        RatingBar ratingBar;
        DistanceBearingView distanceBearingView;
    }

    public AbstractLocationListAdapter(Context context, LocationPropagator propagator)
    {
        // Uses R.layout.garmin_list_item, whose ids createViewHolder looks up.
        this(context, propagator, R.layout.garmin_list_item);
    }

    public AbstractLocationListAdapter(Context context, LocationPropagator propagator, int layoutResId) {
        super(context, layoutResId);
        mLocPropagator = propagator;
    }

    @Override
    protected ViewHolderBase createViewHolder(View preview, int position) {
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.line1Text = (TextView) preview.findViewById(R.id.list_item_text_line_1);
        viewHolder.line2Text = (TextView) preview.findViewById(R.id.list_item_text_line_2);
        viewHolder.line3Text = (TextView) preview.findViewById(R.id.list_item_text_line_3);
        viewHolder.image = (ImageView) preview.findViewById(R.id.list_item_image);
        viewHolder.imageBadge = (ImageView) preview.findViewById(R.id.list_item_image_badge);
        viewHolder.badge = (ImageView) preview.findViewById(R.id.list_item_badge);
        viewHolder.ratingBar = (RatingBar) preview.findViewById(R.id.list_item_rating_bar);
        viewHolder.distanceBearingView = (DistanceBearingView) preview.findViewById(R.id.list_item_distance_bearing);
        return viewHolder;
    }

    @Override
    protected void bindViewHolder(ViewHolderBase h, int position, Place item) {
        ViewHolder viewHolder = (ViewHolder) h;
        if (item != null) {
            viewHolder.distanceBearingView.setDestinationLocation(item);
            if(mNearLocation != null) {
                viewHolder.distanceBearingView.setCurrentLocation(mNearLocation);
            } else {
                // With no fixed origin, the view takes its current position from the propagator,
                // and this registration repeats on every bind.
                mLocPropagator.requestLocationUpdates(viewHolder.distanceBearingView);
            }
            viewHolder.distanceBearingView.setVisibility(View.VISIBLE);
        } else {
            // A null row hides the distance view instead of binding it.
            viewHolder.distanceBearingView.setVisibility(View.GONE);
        }
    }

    /**
     * The list is refreshed even when a subclass returns no comparator.
     */
    public void sortPlaces() {
        Comparator<Place> comp = getDistanceComparator();
        if(comp != null)
        {
            Collections.sort(items, comp);
        }

        this.notifyDataSetChanged();
    }

    protected Comparator<Place> getDistanceComparator() {
        // The comparator captures mNearLocation when it is built, so setNearLocation must be
        // called before sortPlaces to take effect.
        return new Place.DistanceComparator(mNearLocation);
    }

    public void setNearLocation(Place location)
    {
        // No refresh happens here; the new origin is used on the next bind or sort.
        mNearLocation = location;
    }
}
