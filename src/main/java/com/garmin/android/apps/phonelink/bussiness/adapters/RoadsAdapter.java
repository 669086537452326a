/*
 * Lists traffic cameras as location rows that show only the place name, with the inherited
 * distance and bearing view hidden.
 */
package com.garmin.android.apps.phonelink.bussiness.adapters;

import android.content.Context;
import android.view.View;

import com.garmin.android.apps.phonelink.model.TrafficCamera;
import com.garmin.android.obn.client.location.LocationPropagator;
import com.garmin.android.obn.client.location.Place;

public class RoadsAdapter extends AbstractLocationListAdapter<TrafficCamera>
{
	// Constants
	private static final String TAG = RoadsAdapter.class.getSimpleName();

	// Public Methods
	public RoadsAdapter(Context context, LocationPropagator propagator)
	{
		super(context, propagator);
	}

	@Override
	protected void bindViewHolder(ViewHolderBase holderBase, int position, Place item)
	{
		// The base binding runs first, so hiding the distance view and setting the name here
		// override whatever it filled in.
		super.bindViewHolder(holderBase, position, item);

		ViewHolder holder = (ViewHolder) holderBase;

		((AbstractLocationListAdapter.ViewHolder) holderBase).distanceBearingView.setVisibility(View.GONE);
		((AbstractLocationListAdapter.ViewHolder) holderBase).line1Text.setText(item.getName());
	}
}
