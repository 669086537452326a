/*
 * Binds parking facilities into the three-line rows supplied by the location list base class.
 * After the base binding, line one shows the name and line two shows the subtitle when there is
 * one. Line three shows either the first of today's price entries or, for Taiwan facilities, a
 * space count followed by the price text.
 */
package com.garmin.android.apps.phonelink.bussiness.adapters;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.garmin.android.apps.phonelink.model.DynamicParkingFacility;
import com.garmin.android.apps.phonelink.util.ModelUtil;
import com.garmin.android.obn.client.location.LocationPropagator;
import com.garmin.android.obn.client.location.Place;

public class DynamicParkingFacilityAdapter extends AbstractLocationListAdapter<DynamicParkingFacility> {

    @SuppressWarnings("unchecked")
    public DynamicParkingFacilityAdapter(Context context, LocationPropagator update) {
        super(context, update);
    }

    @Override
    protected void bindViewHolder(ViewHolderBase holder, final int position, Place place) {

        super.bindViewHolder(holder, position, place);

        ViewHolder vh = (ViewHolder)holder;
        DynamicParkingFacility df = (DynamicParkingFacility)place;

        vh.line1Text.setText(df.getName());

        String subtitle = place.getSubtitle();
        if (subtitle != null) {
            vh.line2Text.setText(subtitle);
            vh.line2Text.setVisibility(View.VISIBLE);
        } else {
            vh.line2Text.setVisibility(View.GONE);
        }

        // Only the first of today's price maps is shown, with no line limit so that a multi-line
        // price description is not cut off.
        if (df.getPricesTodayCount() > 0) {
            DynamicParkingFacility.ParkingPriceMap priceMap = df.getPricesToday()[0];
            vh.line3Text.setText(ModelUtil.getPriceMapDescription(priceMap));
            vh.line3Text.setMaxLines(Integer.MAX_VALUE);
            vh.line3Text.setVisibility(View.VISIBLE);
        } else if (df.isTaiwanParking() && !TextUtils.isEmpty(df.getDetailedPricesDescription())) {
            vh.line3Text.setText(
                    String.format("%s/%s %s",
                    df.getAvailableSpaces(),
                    df.getTotalSpaces(),
                    Html.fromHtml(df.getDetailedPricesDescription())));
            // This branch is held to one line, unlike the price branch above, which has no limit.
            vh.line3Text.setMaxLines(1);
            vh.line3Text.setVisibility(View.VISIBLE);
        } else {
            // With neither today's prices nor a Taiwan description, line three is removed from the
            // layout.
            vh.line3Text.setVisibility(View.GONE);
        }
    }

}
