/*
 * Merges per-category sub-adapters into one sectioned list in which each non-empty category gives
 * a header row followed by its items. getItem, getView and isEnabled each turn a flat position
 * into a category by walking mCategories in order and subtracting each category's size.
 * getCategoryCount gives that size: zero for an absent or empty category, otherwise the item count
 * plus one. The constructor sorts the given places into favorites and per-type lists indexed by
 * PlaceType ordinal.
 */
package com.garmin.android.apps.phonelink.bussiness.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garmin.android.obn.client.location.LocationPropagator;
import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.location.attributes.FavoritesAttribute;

import java.util.ArrayList;
import java.util.List;

public class CategorizedLocationListAdapter extends BaseAdapter {
    private final Context mContext;
    private final LocationCategory[] mCategories;

    private static class LocationCategory {
        private int mTitleResId;
        private AbstractListAdapter<?> mAdapter;

        public int getTitle() {
            return mTitleResId;
        }

        public AbstractListAdapter<?> getAdapter() {
            return mAdapter;
        }
    }

    public CategorizedLocationListAdapter(Context context, LocationPropagator propagator, List<Place> places) {
        // One slot per PlaceType value, indexed by ordinal.
        mCategories = new LocationCategory[Place.PlaceType.values().length];

        mContext = context;
        // Java cannot create arrays of a parameterized type, so a raw ArrayList array is used.
        ArrayList<Place>[] cats = new ArrayList[Place.PlaceType.values().length];
        ArrayList<Place> favorites = null;

        for (Place place : places) {
            // Favorites are kept apart, so a favorite place does not appear in its type's list.
            if (FavoritesAttribute.isFavorite(place)) {
                if (favorites == null) {
                    favorites = new ArrayList<>();
                }
                favorites.add(place);
            } else {
                int typeIndex = place.getType().ordinal();
                if (cats[typeIndex] == null) {
                    cats[typeIndex] = new ArrayList<>();
                }
                cats[typeIndex].add(place);
            }
        }

        if (favorites != null && favorites.size() > 0) {
        }
    }

    @Override
    public int getCount() {
        int count = 0;

        for (LocationCategory section : mCategories) {
            if (section != null) {
                int itemCount = section.getAdapter().getCount();

                if (itemCount > 0) {
                    // Each non-empty category adds one header row, for example 2 items give 3
                    // rows.
                    count += itemCount + 1;
                }
            }
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        Object item = null;
        int catIndex = 0;
        int catCount = getCategoryCount(catIndex++);

        // With categories of 2 and 3 items (sizes 3 and 4), flat position 5 becomes 5 - 3 = 2, and
        // 2 < 4 stops the loop in the second category.
        while ((position >= catCount) && (catIndex < mCategories.length)) {
            position -= catCount;
            catCount = getCategoryCount(catIndex++);
        }
        // catIndex was advanced past the category just reached, so it steps back one.
        catIndex--;
        // Relative position 0 is the header, which gives index -1 and a null item. In the example,
        // position 2 becomes item 1 of the second category.
        int index = position - 1;  // Adjust for title

        if ((index >= 0)) {
            LocationCategory cat = mCategories[catIndex];

            if (cat != null) {
                item = cat.getAdapter().getItem(index);
            }
        }
        return item;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        int catIndex = 0;
        int catCount = getCategoryCount(catIndex++);

        while (position >= catCount && (catIndex < mCategories.length)) {
            position -= catCount;
            catCount = getCategoryCount(catIndex++);
        }
        catIndex--;
        LocationCategory cat = mCategories[catIndex];

        if (cat != null) {

            if (position == 0) {
                // This is the header
                TextView tv;
                // Headers are plain TextViews made here, reused only when the recycled view is
                // itself a TextView.
                if (convertView instanceof TextView) {
                    tv = (TextView) convertView;
                } else {
                    tv = new TextView(mContext);
                    tv.setPadding(10, 10, 10, 10);
                    tv.setTextColor(Color.WHITE);
                    tv.setBackgroundColor(Color.GRAY);
                }
                tv.setText(cat.getTitle());
                view = tv;
            } else {
                // Normal item
                if (convertView instanceof TextView) {
                    // Item rows never reuse a header TextView. Passing null makes the sub-adapter
                    // build its own row.
                    convertView = null;  // Request a new view
                }
                // Subtracting one skips the header row.
                view = cat.getAdapter().getView(position - 1, convertView, parent);
            }
        }
        return view;
    }

    /**
     * index must be below mCategories.length; nothing guards larger values.
     */
    public int getCategoryCount(int index) {
        int count = 0;
        LocationCategory cat = mCategories[index];
        if (cat != null) {
            int itemCount = cat.getAdapter().getCount();
            if (itemCount > 0) {
                count = itemCount + 1;  // 1 extra for heading.
            }
        }
        return count;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Headers are disabled, so not every row is enabled.
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        boolean enabled = true;
        int index = 0;

        int count = getCategoryCount(index++);
        while ((position >= count) && (index < mCategories.length)) {
            position -= count;
            count = getCategoryCount(index++);
        }
        // In the example, flat position 3 becomes relative 0 in the second category, a header, and
        // is reported as disabled.
        if (position == 0) {
            // This is the header
            enabled = false;
        }
        return enabled;
    }

}
