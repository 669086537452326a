package com.garmin.android.obn.client.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.text.TextUtils;

import com.garmin.android.obn.client.location.LocationPropagator;
import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.location.attributes.AddressAttribute;
import com.garmin.android.obn.client.location.attributes.PhotoAttribute;
import com.garmin.android.obn.client.location.attributes.RatingAttribute;
import com.garmin.android.obn.client.util.SortType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LocationListAdapter extends GarminListAdapter<Place> {

	private Place mNearLocation;
	private List<Place> mLocationList;
	private List<Place> mUnsortedList;
	
	/**
	 * Keeps the given list, which sorting reorders in place, plus a copy in original order for
	 * restoring it.
	 */
	public LocationListAdapter(Context context, LocationPropagator locPropagator, List<Place> items){
		super(context, locPropagator);
		mLocationList = items;
		mUnsortedList = new ArrayList<Place>(mLocationList);
	}
	
	/**
	 * The list stays null until setListItems, so getCount returns 0.
	 */
	public LocationListAdapter(Context context, LocationPropagator locPropagator){
		super(context, locPropagator);
	}
	
	public void setListItems(List<Place> items){
		mLocationList = items;
		// mLocationList is the caller's own list, so sortPlaces reorders it for the caller as
		// well.
		mUnsortedList = items != null ? new ArrayList<Place>(items) : null;
		notifyDataSetChanged();
	}
	
	public Place getNearLocation() {
        return mNearLocation;
    }

    public void setNearLocation(Place nearLocation) {
        this.mNearLocation = nearLocation;
    }

    public List<Place> getItems() {
		return mLocationList;
	}
	
	@Override
	public int getCount() {
		return mLocationList == null ? 0 : mLocationList.size();
	}

	@Override
	public Place getItem(int position) {
		return mLocationList == null ? null : mLocationList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	/**
	 * Gets the title text of the place. Overridden to retrieve the name of the place.
	 */
	@Override
	protected String getTitleText(Place object){
		return getPlaceName(object);
	}
	
	/**
	 * Gets the subtitle text of the place. Overridden to combine the place's subtitle (if available)
	 * with the locality and postal code of its address (if available).
	 */
	@Override
	protected String getSubtitleText(Place object){
		return getPlaceSubtitle(object);
	}
	
	/**
	 * Gets the place's thumbnail (if available). Overridden to retrieve the thumbnail image of the place.
	 */
	@Override
	protected Bitmap getImageBitmap(Place object){
		return getPlaceThumbnail(object);
	}
	
	/**
	 * Gets the place's badge (if available).
	 */
	@Override
	protected Drawable getBadgeDrawable(Place object){
		return getPlaceBadgeDrawable(object);
	}
	
	/**
	 * Gets the star rating of place. Overridden to retrieve the rating of the place.
	 */
	@Override
	protected float getRating(Place object){
		return getPlaceRating(object);
	}
	
	/**
	 * Gets the desired number of rating stars. Overridden to always use 5 stars. 
	 */
	@Override
	protected int getStarCount(Place object) {
		return getPlaceStarCount(object);
	}
	
	/**
	 * Gets the location of the place. Overridden to return the place itself.
	 */
	@Override
	protected Place getLocation(Place object){
		return getPlaceLocation(object);
	}
	
	/**
	 * Gets the current location. Overridden to return the near location of this adapter.
	 */	
	@Override
	protected Place getCurrentLocation( Place object ){
		return getPlaceCurrentLocation(object);
	}
	
	protected String getPlaceName(Place place){
		return place.getName();
	}
	
	/**
	 * @return The place address. If the place type is a coordinate, the default subtitle is returned.
	 */
	protected String getPlaceSubtitle(Place place){
		
		String subTitle = null;
		
		// Coordinates use the base default of null, which hides the subtitle line. Otherwise the
		// text is "subtitle, locality postal code", either part optional; with neither it is
		// empty, and the line stays visible but blank.
		if(place.getType() == Place.PlaceType.COORDINATE){
			subTitle = super.getSubtitleText(place);
		} else {
			String address = place.getSubtitle();
			
			subTitle = "";
			if(!TextUtils.isEmpty(address)){
				subTitle += address + ", ";
			}
			
			if(AddressAttribute.hasAddress(place)){
				Address addressObj = AddressAttribute.getAddress(place);
				subTitle += ((addressObj.getLocality() != null ? addressObj.getLocality() : "") + " "
						+ (addressObj.getPostalCode() != null ? addressObj.getPostalCode() : "")).trim();
			}
		}
		
		return subTitle;
	}
	
	/**
	 * Falls back to the base getImageDrawable, which returns null and hides the badge.
	 */
	protected Drawable getPlaceBadgeDrawable(Place place){
		return super.getImageDrawable(place);
	}
	protected Place getPlaceLocation(Place place){
		return place;
	}
	
	/**
	 * Every row uses the same near location; when it is null, rows follow device location instead.
	 */
	protected Place getPlaceCurrentLocation( Place place ){
		return mNearLocation;
	}
	
	protected Bitmap getPlaceThumbnail(Place place){
		return PhotoAttribute.getThumbnail(place);
	}
	
	protected int getPlaceStarCount(Place place) {
		// Always 5, so the rating bar shows whenever the place has a rating.
		return 5;
	}
	
	/**
	 * Without a rating attribute the base default of -1 hides the bar.
	 */
	protected float getPlaceRating(Place place) {
		return RatingAttribute.hasRating(place) ? RatingAttribute.getRating(place)
				: super.getRating(place);
	}
	
	/**
	 * NAME and DISTANCE sort the list in place; any other type restores the original order from
	 * the copy.
	 */
	public void sortPlaces(SortType sort) {
		Comparator<Place> placeComparator = createComparator(sort);
		
		if(placeComparator != null && mLocationList != null){
			Collections.sort(mLocationList, placeComparator);
		} else if(mLocationList != null ){
			mLocationList.clear();
			mLocationList.addAll(mUnsortedList);
		}
		notifyDataSetChanged();
	}
	
	protected Comparator<Place> createComparator(SortType sort) {
		Comparator<Place> placeComparator = null;
		
		switch(sort) {
		case NAME:
			placeComparator = new Place.NameComparator();
			break;
		case DISTANCE:
			// Distance order is measured from mNearLocation, not from the device location.
			placeComparator = new Place.DistanceComparator(mNearLocation);
			break;
		}
		
		return placeComparator;
	}
	
}
