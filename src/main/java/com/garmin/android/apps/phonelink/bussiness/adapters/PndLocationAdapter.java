/*
 * Shows favorite locations as list rows. Each row gets a name and a detail line: the address, or
 * formatted coordinates, or a generic point label inside China. It also gets a distance and
 * bearing from the phone's last known location to the item. That location is read once per
 * onActivityResume into mMyLocation and reused by every bind until the next resume. Whether
 * toLocation can parse the item decides whether the distance view is shown.
 */
package com.garmin.android.apps.phonelink.bussiness.adapters;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.garmin.android.apps.phonelink.model.FavoriteLocation;
import com.garmin.android.apps.phonelink.util.CoordinateStringChecker;
import com.garmin.android.apps.phonelink.util.GPSUtil;
import com.garmin.android.apps.phonelink.util.PhoneLinkLocationProvider;
import com.garmin.android.apps.phonelink.util.TextUtils;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.util.text.CoordinatesFormatter;
import com.garmin.android.obn.client.widget.DistanceBearingView;

public class PndLocationAdapter extends AbstractListAdapter<FavoriteLocation>
{
	// Constants
	private static final String TAG = PndLocationAdapter.class.getSimpleName();
	/**
	 * Null until onActivityResume runs; while it is null, every row hides its distance and bearing
	 * view.
	 */
	private Location mMyLocation = null;

	// Inner Classes
	static class ViewHolder extends ViewHolderBase
	{
		TextView name, detail, distance;
		DistanceBearingView bearingView;
	}

	// Public Methods
	public PndLocationAdapter(Context context)
	{
		super(context, R.layout.pnd_location_item);
	}

	/**
	 * Takes the provider's last fix instead of subscribing to updates, so shown distances stay
	 * fixed until the next resume.
	 */
	public void onActivityResume(Activity activity)
	{
		mMyLocation = PhoneLinkLocationProvider.getLastLocation();
	}

	@Override
	protected ViewHolderBase createViewHolder(View v, int type)
	{
		ViewHolder holder = new ViewHolder();

		holder.name = (TextView) v.findViewById(R.id.name);
		holder.detail = (TextView) v.findViewById(R.id.detail);
		holder.distance = (TextView) v.findViewById(R.id.distance);
		holder.bearingView = (DistanceBearingView) v.findViewById(R.id.list_item_distance_bearing);

		return holder;
	}

	@Override
	protected void bindViewHolder(ViewHolderBase holderBase, int position, FavoriteLocation item)
	{
		// The cast holds because createViewHolder in this class always returns this class's
		// ViewHolder.
		ViewHolder holder = (ViewHolder)holderBase;
		holder.name.setText(item.getName());
		String address = item.getAddress();
		
		Location pndLoc = toLocation(item);
		
		// A null or whitespace-only address falls back to a coordinate line; an address with text
		// is shown after the degree-sign adjustment.
		if (address == null || TextUtils.isEmptyStringAfterTrim(address)) {
			// The China test uses the phone's position, not the item's; when it passes, raw
			// coordinates are replaced by the generic point label.
			if (GPSUtil.isInChina(mMyLocation)) {
				holder.detail.setText(context.getString(R.string.point));
			} else {
				CoordinatesFormatter cf = new CoordinatesFormatter(context);
				String coords = cf.getFormattedLatLon(Double.valueOf(item.getLat()), Double.valueOf(item.getLon()));
				holder.detail.setText( coords + "");
			}
		} else {
			address = TextUtils.fixGarminDegreeSign(address);
			holder.detail.setText(address);
		}

		// Distance and bearing need a parsable coordinate, a bearing view in the layout and a
		// known phone location; if any is missing the view is hidden.
		if ((pndLoc != null) && holder.bearingView != null && mMyLocation != null) {
			holder.bearingView.setVisibility(View.VISIBLE);
			Place pndPlace = new Place(Place.PlaceType.COORDINATE, Double.valueOf(item.getLat()), Double.valueOf(item.getLon()));
			
			// Inside China, a name that the checker accepts as a coordinate is replaced by the
			// same point label used for the detail line.
			if (GPSUtil.isInChina(mMyLocation)) {
				pndPlace.setName(item.getName());
				if(CoordinateStringChecker.isCoordinateName(pndPlace)){
					holder.name.setText(context.getString(R.string.point));
				}
			}
			
			if (holder.bearingView != null && mMyLocation != null) {
				holder.bearingView.setCurrentLocation(new Place(Place.PlaceType.COORDINATE, mMyLocation.getLatitude(), mMyLocation
						.getLongitude()));
				holder.bearingView.setDestinationLocation(pndPlace);
			}
		} else if (holder.bearingView != null) {
			// INVISIBLE keeps the view's space, so rows with and without a distance keep the same
			// layout.
			holder.bearingView.setVisibility(View.INVISIBLE);
		}
	}

	// Protected Methods
	protected static Location toLocation(FavoriteLocation target)
	{
		Location loc = null;
		// Parses the item's latitude and longitude into a Location. For example, "47.6" and
		// "-122.3" give a location at those values. A value that can't be read as a double throws,
		// is logged and yields null.
		try {
			double lat = Double.valueOf(target.getLat());
			double lon = Double.valueOf(target.getLon());

			loc = new Location("explicit");
			loc.setLatitude(lat);
			loc.setLongitude(lon);
		} catch (Exception e) {
			Log.e(TAG, e.getMessage(), e);
			loc = null;
		}

		return loc;
	}
}
