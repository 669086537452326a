/*
 * Lists safety cameras with their name and icon, and outside France also a description line and
 * distance. The France test checks the camera's own coordinates against a region polygon.
 */
package com.garmin.android.apps.phonelink.bussiness.adapters;

import android.content.Context;
import android.view.View;

import com.garmin.android.apps.phonelink.model.SafetyCamera;
import com.garmin.android.apps.phonelink.util.Polygon;
import com.garmin.android.obn.client.location.LocationPropagator;
import com.garmin.android.obn.client.location.Place;

public class SafetyCameraAdapter extends AbstractLocationListAdapter<SafetyCamera>
{
	// Public Methods
	public SafetyCameraAdapter(Context context, LocationPropagator propagator)
	{
		super(context, propagator);
	}
	
	// Overrides
	@Override
	protected void bindViewHolder(ViewHolderBase holderBase, int position, Place item)
	{
		super.bindViewHolder(holderBase, position, item);
		
		ViewHolder holder = (ViewHolder) holderBase;
		// The cast relies on every item of this adapter being a SafetyCamera, as the type
		// parameter states.
		SafetyCamera camera = (SafetyCamera) item;
		
		//If in France: don't display line2 and the distance
		boolean bIsInFranceRegion = Polygon.polygonForRegion(Polygon.PolygonRegion.FRANCE).containsCoordinates(camera.getDecimalLat(), camera.getDecimalLon());
		holder.line1Text.setText(camera.getNameStringForLocation(null, context));
		// INVISIBLE rather than GONE keeps the row height; both branches set visibility because a
		// recycled row may carry the other state.
		if (bIsInFranceRegion)
		{
			holder.line2Text.setVisibility(View.INVISIBLE);
			holder.distanceBearingView.getDistanceView().setVisibility(View.INVISIBLE);
		}
		else
		{
			holder.line2Text.setVisibility(View.VISIBLE);
			holder.distanceBearingView.getDistanceView().setVisibility(View.VISIBLE);
			holder.line2Text.setText(camera.getDisplayString(context));
		}
		// The icon is made visible on every bind, since the base layout may leave it hidden.
		holder.image.setVisibility(View.VISIBLE);
		holder.image.setImageResource(camera.getImageId());
	}
}
