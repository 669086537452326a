package com.garmin.android.obn.client.widget;

import android.content.Context;

import com.garmin.android.obn.client.location.AddressFormatter;
import com.garmin.android.obn.client.location.LocationPropagator;
import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.util.AsyncResults;
import com.garmin.android.obn.client.util.AsyncResultsListener;

/**
 * Lists the places of an AsyncResults and grows as new results arrive.
 */
public class PlaceListAdapter extends GarminListAdapter implements
        AsyncResultsListener<Place> {

    private AsyncResults<Place> mLocationList;
    private Place mNearLocation;
    /**
     * This is the count shown by the list. It starts at the result size when the list is set and
     * then grows by each batch reported to notifyNewResults. It is not re-read from the list.
     */
    private int mSize;

    @Override
    protected Place getLocation(Object object) {
        // The four row hooks go through protected methods so a subclass can change any one of
        // them.
        return passThrough((Place) object);
    }

    @Override
    protected Place getCurrentLocation(Object object) {
        // Every row gets the same near location, and the argument is ignored.
        return nearLocationFor((Place) object);
    }

    @Override
    protected String getTitleText(Object object) {
        return formatName((Place) object);
    }

    @Override
    protected String getSubtitleText(Object object) {
        return formatStreet((Place) object);
    }

    public PlaceListAdapter(Context context,
            LocationPropagator locationPropagator,
            AsyncResults<Place> locationList) {
        this(context, locationPropagator, locationList, null);
    }

    public PlaceListAdapter(Context context,
            LocationPropagator locationPropagator,
            AsyncResults<Place> locationList, Place nearLocation) {
        super(context, locationPropagator);

        setListParameters(locationList, nearLocation);
    }

    private void setListParameters(AsyncResults<Place> locationList,
            Place nearLocation) {
        mLocationList = locationList;
        // This adapter is registered as a listener before the starting size is read.
        mLocationList.addListener(this);
        mNearLocation = nearLocation;
        mSize = locationList.size();
    }

    @Override
    public Place getItem(int position) {
        return mLocationList.get(position);
    }

    @Override
    public int getCount() {
        return mSize;
    }

    /**
     * The {@link Place} that is used as the location of a list item.
     * 
     * @param location
     *            The {@link Place} of the list item.
     * @return <code>location</code>.
     */
    protected Place passThrough(Place location) {
        return location;
    }

    /**
     * The location that should be used as the near-location value in
     * the adapter.
     * 
     * @param location
     *            The {@link Place} of the list item.
     * @return the near location of this adapter.
     */
    protected Place nearLocationFor(Place location) {
        return mNearLocation;
    }

    /**
     * Format a {@link Place} name for the title in the adapter.
     * 
     * @param location
     *            The {@link Place} that should be used as the title value in
     *            the adapter.
     * @return a string to be used as the title.
     */
    protected String formatName(Place location) {
        // A null place gives an empty title, never null.
        String name = "";

        if (location != null) {
            name = location.getName();
        }

        return name;
    }

    /**
     * Format a {@link Place} street for the subtitle in the adapter.
     * 
     * @param location
     *            The {@link Place} that should be used as the subtitle value in
     *            the adapter.
     * @return a string to be used as the subtitle.
     */
    protected String formatStreet(Place location) {
        String street = "";

        if (location != null) {
            street = AddressFormatter.getStreet(location);
        }

        return street;
    }

    public Place getNearLocation() {
        return mNearLocation;
    }

    public void setNearLocation(Place nearLocation) {
        // No notification is sent here, so rows show the new value only after the next redraw.
        mNearLocation = nearLocation;
    }

    @Override
    public void notifyNewResults(Place... newResults) {
        // Only the count grows here; the items themselves are read from the list on demand.
        mSize = mSize + newResults.length;
        notifyDataSetChanged();
    }

}
