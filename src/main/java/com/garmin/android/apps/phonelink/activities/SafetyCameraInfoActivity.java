package com.garmin.android.apps.phonelink.activities;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.garmin.android.apps.phonelink.model.SafetyCamera;
import com.garmin.android.apps.phonelink.util.PhoneLinkLocationProvider;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.GarminActivity;
import com.garmin.android.obn.client.location.Place;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Displays a listview of the safety cam icons and their descriptions.
 */
public class SafetyCameraInfoActivity extends GarminActivity {

    /**
     * Camera types shown in the legend, in display order. Each type is resolved to a description
     * and an icon for the user's location.
     */
    public static final int[] camTypesDisplayed =
        {
            0, 1, 2,
            3, 4,
            5, 6,
            7
    };

    private static final String NAME_KEY = "name";

    private static final String IMAGE_KEY = "image";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.icon_info_layout);

        // Look up the list view that shows the icons.
        final ListView iconDescriptionListView = (ListView) findViewById(R.id.icons_description_list);

        final TextView descriptionTextView = (TextView) findViewById(R.id.description_text_view);
        descriptionTextView.setText(R.string.safetycam_legend_header_title);

        /*
         * Create an array this activity uses to lookup entity names and their IDs
         * Set a keys for the adapter to use when it populates the view.
         */
        final List<Map<String, ?>> entities = new ArrayList<Map<String, ?>>();

        /*
         * Get our user's current location and then get the display resources based on that
         * location.
         */
        Location lastKnownLocation = PhoneLinkLocationProvider.getLastLocation();
        // Without a last known location the legend stays empty, because descriptions and icons
        // depend on the place.
        if (lastKnownLocation != null) {
            final Place place = new Place(lastKnownLocation, Place.PlaceType.COORDINATE);
            for (int i = 0; i < camTypesDisplayed.length; i++) {
                /*
                 * Add the strings to the map.
                 */
                final Map<String, String> map = new HashMap<String, String>();
                map.put(NAME_KEY, getResources().getString(
                                SafetyCamera.getDescriptionStringId(camTypesDisplayed[i], place)));
                // The icon is stored as a string. SimpleAdapter binds an ImageView from a String
                // by parsing it as a resource id.
                map.put(IMAGE_KEY, Integer.toString(SafetyCamera.getImageId(camTypesDisplayed[i], place)));
                entities.add(map);
            }
        }

        /*
         * Set the adapter.
         */
        iconDescriptionListView.setAdapter(new ListAdapter(this, entities, R.layout.simple_image_text_list_item,
                        new String[] {
                                NAME_KEY, IMAGE_KEY
                        }, new int[] {
                                R.id.simple_list_item_text, R.id.simple_list_item_image
                        }));
    }

    /**
     * The legend is read-only.
     */
    private class ListAdapter extends SimpleAdapter {

        public ListAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
            super(context, data, resource, from, to);
        }

        @Override
        public boolean isEnabled(int position) {
            // Every row is disabled, so no item can be selected or clicked.
            return false;
        }
    }
}
