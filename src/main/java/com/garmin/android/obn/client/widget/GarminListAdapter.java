package com.garmin.android.obn.client.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.garmin.android.obn.client.R;
import com.garmin.android.obn.client.location.LocationPropagator;
import com.garmin.android.obn.client.location.Place;

/**
 * Abstract list adapter to provide common behavior for rendering Garmin list items.
 * <p>
 * Subclasses must implement the getItem method to retrieve the item data. If
 * needed, subclasses should override utility methods contained within this class
 * to provide additional or override existing data behavior for list items.
 */
public abstract class GarminListAdapter<T> extends BaseAdapter {

	/**
	 * Primary context for which this list adapter is running within. Allows for 
	 * inflation.
	 */
	protected final Context context;
	
	/**
	 * Location propagation
	 */
	private final LocationPropagator mLocPropagator;

	/**
	 * The public constructor. Sets the current context.
	 * 
	 * @param context Primary context.
	 */
	public GarminListAdapter(Context context, LocationPropagator propagator) {
		// context supplies the inflater in getView; the propagator feeds device fixes to rows that
		// have no explicit current location.
		this.context = context;
		this.mLocPropagator = propagator;
	}
	
	/* (non-Javadoc)
	 * @see android.widget.BaseAdapter#getItemId(int)
	 */
	@Override
	public long getItemId(int position) {
		// Ids are just positions, so they change when data changes, which is why hasStableIds
		// returns false.
		return position;
	}

	/* (non-Javadoc)
	 * @see android.widget.BaseAdapter#hasStableIds()
	 */
	@Override
	public boolean hasStableIds() {
		return false;
	}
	
	/**
	 * Method is final to maintain consistency in how the rows are filled.
	 * Overridable methods are provided so that subclass can override the data
	 * being used within the list item UI.
	 * 
	 * (non-Javadoc)
	 * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	@Override 
	public final View getView(int position, View convertView, ViewGroup parent) {

		// inflate view, if needed
		if(convertView == null) {
			final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.garmin_list_item, parent, false);
		}

		// convertView may have shown another item, so every block below sets its view in both the
		// present and absent cases; dropping an else branch would leave the previous item's
		// content showing.
		T object = getItem(position);

		// title line
		String titleText = getTitleText(object);
		TextView textView = (TextView)convertView.findViewById(R.id.list_item_text_line_1);
		if(titleText != null) {
			textView.setText(titleText);
			textView.setVisibility(View.VISIBLE);
		} else {
			textView.setVisibility(View.GONE);
		}
		
		// subtitle line
		String subtitleText = getSubtitleText(object);
		textView = (TextView)convertView.findViewById(R.id.list_item_text_line_2);
		if(subtitleText != null) {
			textView.setText(subtitleText);
			textView.setVisibility(View.VISIBLE);
		} else {
			textView.setVisibility(View.GONE);
		}
		
		// detail line
		String detailText = getDetailText(object);
		textView = (TextView)convertView.findViewById(R.id.list_item_text_line_3);
		if(detailText != null) {
			textView.setText(detailText);
			textView.setVisibility(View.VISIBLE);
			styleDetailView(textView);
		} else {
			textView.setVisibility(View.GONE);
		}

		// view for displaying image
		Bitmap bitmap = getImageBitmap(object);
		Drawable drawable = getImageDrawable(object);
		ImageView imageView = (ImageView)convertView.findViewById(R.id.list_item_image);
		// A bitmap wins over a drawable when both are given. Clearing both on hide drops the image
		// left over from a recycled row.
		if(bitmap != null) {
			imageView.setVisibility(View.VISIBLE);
			imageView.setImageBitmap(bitmap);
		} else if(drawable != null) {
			imageView.setVisibility(View.VISIBLE);
			imageView.setImageDrawable(drawable);
		} else {
			imageView.setVisibility(View.GONE);
			imageView.setImageBitmap(null);
			imageView.setImageDrawable(null);
		}
		
		// optional badge on top of image
		drawable = getImageBadgeDrawable(object);
		imageView = (ImageView)convertView.findViewById(R.id.list_item_image_badge);
		if(drawable != null) {
			imageView.setVisibility(View.VISIBLE);
			imageView.setImageDrawable(drawable);
		} else {
			imageView.setVisibility(View.GONE);
			imageView.setImageBitmap(null);
			imageView.setImageDrawable(null);
		}

		// optional badge
		drawable = getBadgeDrawable(object);
		imageView = (ImageView)convertView.findViewById(R.id.list_item_badge);
		if(drawable != null) {
			imageView.setVisibility(View.VISIBLE);
			imageView.setImageDrawable(drawable);
		} else {
			imageView.setVisibility(View.GONE);
			imageView.setImageDrawable(null);
		}

		// optional rating stars
		int stars = getStarCount(object);
		float rating = getRating(object);
		RatingBar ratingBar = (RatingBar)convertView.findViewById(R.id.list_item_rating_bar);
		// Needs a positive star count and a non-negative rating; the defaults of -1 hide the bar.
		// A rating of 0 with 5 stars shows an empty bar.
		if(stars > 0 && rating >= 0) {
			ratingBar.setVisibility(View.VISIBLE);
			ratingBar.setNumStars(stars);
			ratingBar.setRating(rating);
		} else {
			ratingBar.setVisibility(View.GONE);
		}
		
		// optional distance/bearing text view
		DistanceBearingView distBearView = (DistanceBearingView)convertView.findViewById(R.id.list_item_distance_bearing);
		Place dest = getLocation(object);
		if(dest != null) {
			distBearView.setDestinationLocation(dest);
			// An explicit current place overrides device location. Otherwise the row view is
			// registered with the propagator, and fixes then reach
			// DistanceBearingView.onLocationChanged.
			if(getCurrentLocation(object) != null){
				// A recycled row may still be registered for device fixes.
				mLocPropagator.removeUpdates(distBearView);
				distBearView.setCurrentLocation(getCurrentLocation(object));
			} else {
				mLocPropagator.requestLocationUpdates(distBearView);
			}
			distBearView.setVisibility(View.VISIBLE);
		} else {
			distBearView.setVisibility(View.GONE);
		}

		return convertView;
	}
	
	/**
	 * Can be overridden by subclass to provide the title line.
	 * 
	 * @param object to retrieve title text from
	 * @return text to be used used as the title line
	 */
	protected String getTitleText(T object) {
		// Default null hides the title line.
		return null;
	}
	
	/**
	 * Can be overridden by subclass to provide the subtitle line.
	 * 
	 * @param object to retrieve subtitle text from
	 * @return text to be used used as the subtitle line
	 */
	protected String getSubtitleText(T object) {
		return null;
	}

	/**
	 * After this overridden method is executed, the additional styleDetailView(View)
	 * method is called to enable additional configuration of the detail text. This
	 * allows, for example, for configuring text shadows, etc.
	 * 
	 * @param object to retrieve detail text from
	 * @return text to be used used as the detail line
	 * @see #styleDetailView(TextView)
	 */
	protected String getDetailText(T object) {
		return null;
	}

	/**
	 * Provides the opportunity for the subclass to stylize the detail view. Enables
	 * configuring of text shadows, font, etc.
	 * 
	 * @param view detail text view
	 */
	protected void styleDetailView(TextView view) {}
	
	/**
	 * Can be overridden by subclass in order for data to be accessible at
	 * the position and of the type passed in the Object.
	 * 
	 * @param object appropriate type for list item
	 * @return Bitmap to be displayed
	 */
	@SuppressWarnings("unused")
	protected  Bitmap getImageBitmap(T object) {
		return null;
	}

	/**
	 * Can be overridden by subclass in order for data to be accessible at
	 * the position and of the type passed in the Object.
	 * 
	 * @param object appropriate type for list item
	 * @return Drawable to be displayed
	 */
	@SuppressWarnings("unused")
	protected  Drawable getImageDrawable(T object) {
		return null;
	}

	/**
	 * Can be overridden by subclass in order for data to be accessible at
	 * the position and of the type passed in the Object.
	 * 
	 * @param object appropriate type for list item
	 * @return Drawable to be used as image effect on top of thumbnail image
	 */
	@SuppressWarnings("unused")
	protected Drawable getImageBadgeDrawable(T object) {
		return null;
	}

	/**
	 * Can be overridden by subclass in order for data to be accessible at
	 * the position and of the type passed in the Object.
	 * 
	 * @param object appropriate type for list item
	 * @return Drawable to be used as badge on right side of result
	 */
	@SuppressWarnings("unused")
	protected Drawable getBadgeDrawable(T object) {
		return null;
	}
	
	/**
	 * Can be overridden by subclass in order for data to be accessible at
	 * the position and of the type passed in the Object.
	 * 
	 * @param object appropriate type for list item
	 * @return Rating. If less than zero, hides star rating bar
	 */
	@SuppressWarnings("unused")
	protected float getRating(T object) {
		// Default -1 hides the rating bar.
		return -1;
	}
	
	/**
	 * Can be overridden by subclass in order for data to be accessible at
	 * the position and of the type passed in the Object.
	 * 
	 * @param object appropriate type for list item
	 * @return star count. If not greater than zero, hides star rating bar
	 */
	@SuppressWarnings("unused")
	protected int getStarCount(T object) {
		// Default -1 hides the rating bar.
		return -1;
	}
	
	/**
	 * Can be overridden by subclass in order for data to be accessible at
	 * the position and of the type passed in the Object.
	 * 
	 * @param object appropriate type for list item
	 * @return Location at which to calculate distance/bearing
	 */
	@SuppressWarnings("unused")
	protected Place getLocation(T object) {
		// Default null hides the distance and bearing view.
		return null;
	}

	/**
	 * Method can optionally be implemented by subclass in order for data to be accessible at
	 * the position and of the type passed in the Object.
	 * 
	 * @param object appropriate type for list item
	 * @return Location at which to calculate distance/bearing. Otherwise, calculate from current location.
	 */
	@SuppressWarnings("unused")
	protected Place getCurrentLocation(T object){
		// Default null makes the row follow device location through the propagator.
		return null;
	}
	
	/**
	 * Getter for object by integer index.
	 * <p>
	 * {@inheritDoc}
	 */
	@Override
	public abstract T getItem(int position);

}
