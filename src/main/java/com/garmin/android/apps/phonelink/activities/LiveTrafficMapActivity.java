/*
 * Shows live traffic incidents on a map, either for the whole set held in ActivityUtils.sPlaces
 * (opened with no intent extras, with map and list buttons and a more/less menu toggle) or for a
 * single place passed in the intent. The toggle value is stored in default shared preferences and
 * read back in onCreate; getPrimaryPois checks it on every map refresh and, when it is 1, keeps
 * only the most severe incident per grid cell of the requested area. The current traffic place is
 * kept across configuration changes through onRetainCustomNonConfigurationInstance and handed back
 * to setReferencePlace in onCreate.
 */
package com.garmin.android.apps.phonelink.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garmin.android.apps.phonelink.model.LiveServiceCategory;
import com.garmin.android.apps.phonelink.util.ActivityUtils;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.location.attributes.TrafficAttribute;
import com.garmin.android.obn.client.mpm.vector.MapZoomIndex;
import com.garmin.android.obn.client.widget.popups.MapBubblePopupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class LiveTrafficMapActivity extends BasicLocationDetailsActivity implements View.OnClickListener{

    private Button mMapButton;
    private Button mListButton;
    private static final String CURRENT_CLUTTERING_SELECTED_OPTION = "Cluttering_option";
    /**
     * 1 selects the thinned incident set; 2, or -1 when nothing has been saved yet, selects the
     * superclass list. It also decides which toggle item the menu offers.
     */
    private int mCurrentTrafficIncidentOption;
    private Place mCurrentPlace;
    /**
     * True only when opened without extras; its one effect is the result code set in
     * onBackPressed.
     */
    private boolean mIsBackBlocked;

    /**
     * MORE and LESS are removed and re-added in onPrepareOptionsMenu, so only the one opposite the
     * current option is shown.
     */
    private static final int MENU_MORE_BUTTON = 1;
    private static final int MENU_LESS_BUTTON = 2;
    private static final int MENU_DETAILS_BUTTON = 3;
    /**
     * Set in onCreate from whether the intent has extras; when true, the toggle is neither shown
     * nor applied.
     */
    private boolean isOpenForSinglePoi;
    private static final int DEFAULT_ACTION_BAR_HEIGHT = 70;

    public LiveTrafficMapActivity() {
		super();
        setTrackMode(1);
		setAllowUnknownLocations(false);
        isOpenForSinglePoi = false;
	}

    /**
     * Keeps one place per grid cell: the one with the highest TrafficAttribute severity, and on
     * equal severity the first one seen. Cell size is range/range integer division, so xRange 500
     * with range 10 gives cells 50 units wide, and a place at lat 1234 falls in column 24. Cells
     * are counted from coordinate zero, not from the corner of the area. The returned list follows
     * HashMap order, not input order.
     */
    private ArrayList<Place> filterIncidents(Place[] incidents, int xRange, int yRange, int range){
        final int xPercentRange = xRange/range;
        final int yPercentRange = yRange/range;
        HashMap<String, Place> filterHash = new HashMap<String, Place>();
        for (Place item : incidents) {
            final int xFactor = item.getLat()/xPercentRange;
            final int yFactor = item.getLon()/yPercentRange;
            // Locale.US keeps the key's digits ASCII whatever the device locale.
            final String key = String.format(Locale.US, "%d - %d", xFactor, yFactor) ;
            if (filterHash.get(key) != null){
                Place place1 = filterHash.get(key);
                final int severity1 = TrafficAttribute.getSeverity(place1);
                final int severity2 = TrafficAttribute.getSeverity(item);
                if (severity1 < severity2 ){
                    filterHash.put(key, item);
                }
            } else {
                filterHash.put(key, item);
            }
        }
        ArrayList<Place> result = new ArrayList<Place>();
        for (Place item : filterHash.values()){
            result.add(item);
        }
        return result;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        SharedPreferences preferences = PreferenceManager
                .getDefaultSharedPreferences(this);
        mCurrentTrafficIncidentOption = preferences.getInt(CURRENT_CLUTTERING_SELECTED_OPTION, -1);
        // Puts back the place retained across a configuration change as the reference place.
        if (getLastCustomNonConfigurationInstance() != null){
            mCurrentPlace = (Place) getLastCustomNonConfigurationInstance();
            setReferencePlace(mCurrentPlace);
        }
        isOpenForSinglePoi = getIntent().getExtras() != null;
        if (getIntent().getExtras() == null){
            final LinearLayout bottomBar = (LinearLayout) findViewById(R.id.bottom_linear_layout);
            bottomBar.setVisibility(View.VISIBLE);
            mMapButton = (Button) findViewById(R.id.map_button_id);
            mMapButton.setBackgroundResource(R.drawable.live_traffic_button_selector);
            // The map button stays disabled; only the list button gets a listener, handled in
            // onClick.
            mMapButton.setEnabled(false);
            mMapButton.setVisibility(View.VISIBLE);
            mListButton = (Button) findViewById(R.id.list_button_id);
            mListButton.setBackgroundResource(R.drawable.live_traffic_button_selector);
            mListButton.setVisibility(View.VISIBLE);
            mListButton.setOnClickListener(this);
            mIsBackBlocked = true;
            mapBubble.setMapBubbleListener(this);
        } else {
            final LinearLayout bottomBar = (LinearLayout) findViewById(R.id.bottom_linear_layout);
            bottomBar.setVisibility(View.GONE);
            bottomBar.findViewById(R.id.map_button_id).setVisibility(View.GONE);
            bottomBar.findViewById(R.id.list_button_id).setVisibility(View.GONE);
            mIsBackBlocked = false;
        }
        final String provider = LiveServiceCategory.TRAFFIC.getProvider();
        final TextView providerTextView = (TextView) findViewById(R.id.provided_text_view);
        // The attribution is shown only when the provider is YANDEX, compared in upper case. A
        // Russian default locale gets a dedicated string; other locales get the generic format
        // with the provider name. Any other provider, a null one or an empty one hides the line.
        if (provider != null && !provider.equals("")) {
            if (provider.toUpperCase().equals("YANDEX")){
                if (Locale.getDefault().getLanguage().toUpperCase().equals("RU")){
                    providerTextView.setVisibility(View.VISIBLE);
                    providerTextView.setText(getResources().getString(R.string.traffic_provided_by_yandex));
                } else {
                    providerTextView.setVisibility(View.VISIBLE);
                    providerTextView.setText(getString(R.string.traffic_provided_by_label_format, provider));
                }
            } else {
                providerTextView.setVisibility(View.GONE);
            }
        } else {
            providerTextView.setVisibility(View.GONE);
        }
	}

    @Override
    public List<Place> getStaticPois(MapZoomIndex mapZoomIndex, int lat1, int lon1, int lat2, int lon2) {
        // The superclass list is discarded and null is returned; getPrimaryPois calls
        // super.getStaticPois directly when it needs that list.
        super.getStaticPois(mapZoomIndex, lat1, lon1, lat2, lon2);
         return null;
    }

    @Override
    public void onClick(View view){
        if (view.getId() == mListButton.getId()){
            LiveTrafficMapActivity.this.finish();
        }else {
            super.onClick(view);
        }
    }

    @Override
    public void onQuickAction(Place place, MapBubblePopupView.MapBubbleAction action) {
        // Every bubble action opens LiveTrafficDetailsActivity for the bubble's place, whichever
        // action was chosen.
        Intent intent = new Intent(this, LiveTrafficDetailsActivity.class);
        place.attachToIntent(intent);
        startActivity(intent);
    }

    @Override
    public List<Place> getPrimaryPois(MapZoomIndex mapZoomIndex, int lat1, int lon1, int lat2, int lon2) {
        if (mCurrentTrafficIncidentOption == 1) {
            if (getIntent().getExtras() != null){
                return super.getStaticPois(mapZoomIndex, lat1, lon1, lat2, lon2);
            }
            // With no global set loaded yet, an empty list is returned rather than null.
            if (ActivityUtils.sPlaces == null) {
                return new ArrayList<Place>();
            }
            // The spans are lat1 - lat2 and lon1 - lon2. For an area 1000 by 2000 units, each cell
            // is 100 by 200, and at most one incident survives per cell.
            return filterIncidents(ActivityUtils.sPlaces, lat1 - lat2, lon1 - lon2, 10);
        } else {
            return super.getStaticPois(mapZoomIndex, lat1, lon1, lat2, lon2);
        }
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        return mCurrentPlace;
    }

    @Override
    protected void setReferencePlace(Place place){
        super.setReferencePlace(place);
        // Only traffic places update the map's traffic layer, the snap-back icon and
        // mCurrentPlace; other places only reach the superclass. mapBuilder may still be null, so
        // that step is guarded.
        if (place.getType() == Place.PlaceType.TRAFFIC){
            if (mapBuilder != null){
                mapBuilder.updateTraffic(place);
            }
            ImageButton currentSnapBackButton = (ImageButton) findViewById(com.garmin.android.obn.client.R.id.snapback);
            currentSnapBackButton.setImageDrawable(TrafficAttribute.getIcon(this, place));
            mCurrentPlace = place;
        }
    }

    @Override
    public void onBackPressed(){
        if (mIsBackBlocked) {
            // Sets the list screen's REQUEST_CODE constant as the result code before the normal
            // back handling finishes the activity.
            setResult(LiveTrafficListActivity.REQUEST_CODE);
        }
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        super.onCreateOptionsMenu(menu);
        // Info is always offered. The toggle appears only without extras and names the opposite of
        // the current option: "more" while thinned (1), "less" otherwise.
        menu.add(0, MENU_DETAILS_BUTTON, 0, R.string.info);
        if (!isOpenForSinglePoi) {
            if (mCurrentTrafficIncidentOption == 1) {
                menu.add(0, MENU_MORE_BUTTON, 0, R.string.traffic_incidents_more);
            } else {
                menu.add(0, MENU_LESS_BUTTON, 0, R.string.traffic_incidents_less);
            }
        }
        return true;
    }

    /**
     * MENU_MORE_BUTTON selects the full set (2); any other id selects the thinned set (1). apply()
     * saves the choice asynchronously, and the next onCreate reads it back.
     */
    private void switchMoreLessOption(int optionIndex) {
        if (!isOpenForSinglePoi) {
            if (optionIndex == MENU_MORE_BUTTON) {
                mCurrentTrafficIncidentOption = 2;
            } else {
                mCurrentTrafficIncidentOption = 1;
            }

            SharedPreferences preferences = PreferenceManager
                    .getDefaultSharedPreferences(this);


            preferences.edit().putInt(CURRENT_CLUTTERING_SELECTED_OPTION,
                    mCurrentTrafficIncidentOption).apply();
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu){
        // Both toggle ids are removed first, so repeated calls, including the one right after
        // onCreateOptionsMenu, leave exactly one toggle item.
        menu.removeItem(MENU_MORE_BUTTON);
        menu.removeItem(MENU_LESS_BUTTON);
        if (!isOpenForSinglePoi) {
            if (mCurrentTrafficIncidentOption == 1) {
                menu.add(0, MENU_MORE_BUTTON, 0, R.string.traffic_incidents_more);
            } else {
                menu.add(0, MENU_LESS_BUTTON, 0, R.string.traffic_incidents_less);
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        if (item.getItemId() == MENU_DETAILS_BUTTON){
            if (ActivityUtils.sPlaces != null){
                Intent intentDetails = new Intent(this, LiveTrafficInfoActivity.class);
                // Nothing opens when no incident set is loaded; otherwise the info screen gets the
                // incidents in the order provideLiveTrafficConditions returns.
                ArrayList<Place> sortedByWorst = ActivityUtils.provideLiveTrafficConditions(ActivityUtils.sPlaces);
                Place.attachToIntent(intentDetails, sortedByWorst.toArray(new Place[sortedByWorst.size()]));
                startActivity(intentDetails);
            }
        } else {
            // Every id other than info goes through the toggle, and the refresh makes
            // getPrimaryPois run with the new option. The superclass still receives every item.
            switchMoreLessOption(item.getItemId());
            map.refreshMap();
        }
        return super.onOptionsItemSelected(item);
    }

}
