package com.garmin.android.apps.phonelink.bussiness.adapters;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.access.db.tables.PndLocationTable;
import com.garmin.android.apps.phonelink.model.FavoriteLocation;
import com.garmin.android.apps.phonelink.model.PndLocationItem;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.framework.util.math.SemicircleMath;
import com.garmin.android.obn.client.location.LocationPropagator;
import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.widget.DistanceBearingView;

/**
 * A list adapter to handle Pnd location items. Supports a Header type for sections.
 */
public class PndLocationItemAdapter extends AbstractListAdapter<PndLocationItem> implements View.OnClickListener
{
	// Constants
	private static final String TAG = PndLocationItemAdapter.class.getSimpleName();

	// Data
	private Location mMyLocation = null;
	private LocationPropagator propagator;

	// Inner Classes
	static class ViewHolder extends ViewHolderBase
	{
		TextView name, detail;
		DistanceBearingView bearingView;
		Button removeButton;
	}

	// Public Methods
	public PndLocationItemAdapter(Context context, LocationPropagator propagator)
	{
		super(context, R.layout.pnd_location_item);
		this.propagator = propagator;
	}

	// Overrides
	@Override
	public int getViewTypeCount()
	{
		// Two view types: 0 for normal rows and 1 for Header rows. This must match the values
		// returned by getItemViewType.
		return 2;
	}

	@Override
	public int getItemViewType(int position)
	{
		int type = 0;

		switch (getItem(position).getPndType()) {
		case Header:
			type = 1;
			break;
		default:
			type = 0;
		}

		return type;
	}

	@Override
	public boolean areAllItemsEnabled()
	{
		return false;
	}

	@Override
	public boolean isEnabled(int position)
	{
		// Header rows are section labels and cannot be clicked.
		return getItem(position).getPndType() != PndLocationItem.Type.Header;
	}

	@Override
	public void onClick(View v)
	{
		if (v.getId() == R.id.remove_button) {
			// The tag holds the bound item, set in bindViewHolder and replacing the holder tag set
			// in createViewHolder. The broadcast goes out even when the tag is null.
			PndLocationItem item = (PndLocationItem) v.getTag();
			PndLocationTable table = (PndLocationTable) PhoneLinkApp.getInstance().getDb()
					.getTable(FavoriteLocation.class);
			if (item != null) {
				table.cancelPendingRoute(item.getId());
			}
			Intent intent = new Intent("com.garmin.android.private.EVENT_PENDING_ROUTE_ADDED");
			context.sendBroadcast(intent);
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		PndLocationItem item = getItem(position);
		View view = null;

		switch (item.getPndType())
		{
		case Header:
			// Header rows are inflated fresh on every call and never recycled. The layout root
			// must be a TextView.
			LayoutInflater li = LayoutInflater.from(context);
			view = li.inflate(R.layout.pnd_location_header_item, null);
			((TextView)view).setText(item.getName());
			break;
		default:
			view = super.getView(position, convertView, parent);
			break;
		}

		return view;
	}

	/**
	 * Create a view holder object. Must be a subclass of ViewHolderBase. Holder objects must keep a reference to each
	 * element of the list item layout that need to be dynamically populated.
	 * 
	 * @param v
	 *            The inflated list item view.
	 */
	@Override
	protected ViewHolderBase createViewHolder(View v, int type)
	{
		ViewHolder holder = new ViewHolder();

		holder.name = (TextView) v.findViewById(R.id.name);
		holder.detail = (TextView) v.findViewById(R.id.detail);
		holder.bearingView = (DistanceBearingView) v.findViewById(R.id.list_item_distance_bearing);
		holder.removeButton = (Button) v.findViewById(R.id.remove_button);
		holder.removeButton.setVisibility(View.VISIBLE);
		holder.removeButton.setTag(holder);
		// The bearing view starts hidden and is shown in bindViewHolder only when the item has a
		// usable location.
		holder.bearingView.setVisibility(View.GONE);

		return holder;
	}

	/**
	 * Populate the holder with actual data.
	 * 
	 * @param holderBase
	 *            The object that was returned from createViewHolder()
	 * @param position
	 *            The position of the item in the list
	 * @param item
	 *            The data item. Equivalent to getItem(position)
	 */
	@Override
	protected void bindViewHolder(ViewHolderBase holderBase, int position, PndLocationItem item)
	{
		ViewHolder holder = (ViewHolder) holderBase;
		String name = item.getName();
		holder.name.setText(name);
		holder.removeButton.setOnClickListener(this);
		holder.removeButton.setTag(item);

		switch (item.getPndType()) {
		case Header:
			break;
		default:
			String address = item.getAddress();
			if (address != null) {
				holder.detail.setText(address);
			}
			address = item.getAddress();
			Location pndLoc = toLocation(item);

			// Show or hide the primary location text view
			setVisibleOrGone((address != null) && (address.trim().length() > 0), holder.detail);

			// Show or hide the bearing view
			setVisibleOrGone((pndLoc != null), holder.bearingView);

			if (address != null) {
				holder.detail.setText(address);
			} else {
				holder.detail.setText(item.getDisplayString(context));
			}
			// distance
			if (pndLoc != null) {
				Place pndPlace = new Place(Place.PlaceType.COORDINATE, Double.valueOf(item.getDecimalLat()), Double
						.valueOf(item.getDecimalLon()));
				// The propagator feeds the current location to the bearing view. The destination
				// comes from the item's decimal coordinates.
				propagator.requestLocationUpdates(holder.bearingView);
				holder.bearingView.setDestinationLocation(pndPlace);
			}
			break;
		}
	}

	// Protected Methods
	protected static Location toLocation(PndLocationItem target)
	{
		Location loc = null;
		try {
			// Raw coordinates are integer semicircles, where 2^31 equals 180 degrees; for example,
			// 1073741824 gives 90.0. A non-integer value throws, and any failure returns null.
			double lat = SemicircleMath.semicircleToDecmal(Integer.valueOf(target.getLat()));
			double lon = SemicircleMath.semicircleToDecmal(Integer.valueOf(target.getLon()));

			loc = new Location("explicit");
			loc.setLatitude(lat);
			loc.setLongitude(lon);
		} catch (Exception e) {
			Log.e(TAG, e.getMessage(), e);
			loc = null;
		}

		return loc;
	}

	protected static void setVisibleOrGone(boolean show, View target)
	{
		target.setVisibility(show ? View.VISIBLE : View.GONE);
	}
}
