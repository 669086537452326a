/*
 * Shows one kind of stored location, chosen by the type ordinal passed in the arguments under
 * KEY_TYPE, as a list that can switch between plain locations and a category list. onCreate reads
 * the type, onCreateView picks the layout and empty-list text, and onActivityCreated builds the
 * adapters and lists before calling loadAdapters then bindAdapters. onResume repeats that pair.
 * Broadcast receivers, a details-screen result and the remove dialog call loadAdapters again.
 * loadAdapters fills mFavoriteLocations, the pending-route adapter and mCategories, and
 * bindAdapters then decides which adapter the main list shows. The remove dialog uses the
 * long-clicked position as an index into mFavoriteLocations, so that list must match the rows on
 * screen.
 */
package com.garmin.android.apps.phonelink.ui.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Criteria;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.access.db.tables.PndLocationTable;
import com.garmin.android.apps.phonelink.activities.BasicLocationDetailsActivity;
import com.garmin.android.apps.phonelink.activities.PndLocationsListActivity;
import com.garmin.android.apps.phonelink.bussiness.adapters.LocationCategoryAdapter;
import com.garmin.android.apps.phonelink.bussiness.adapters.PndLocationAdapter;
import com.garmin.android.apps.phonelink.bussiness.adapters.PndLocationItemAdapter;
import com.garmin.android.apps.phonelink.model.FavoriteLocation;
import com.garmin.android.apps.phonelink.model.PndLocationCategory;
import com.garmin.android.apps.phonelink.model.PndLocationItem;
import com.garmin.android.apps.phonelink.util.AppConstants;
import com.garmin.android.apps.phonelink.util.DialogFragmentUtil;
import com.garmin.android.apps.phonelink.util.PhoneLinkLocationProvider;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.location.LocationPropagator;
import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.widget.popups.MapBubblePopupView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Acts as its own long-click listener for the main list and as the listener for the
 * remove-confirmation dialog it shows.
 */
public class RecentFragment extends Fragment
        implements AdapterView.OnItemLongClickListener, DialogFragmentUtil.DialogFragmentListener {

    private static final String TAG = PndLocationsListActivity.class.getSimpleName();

    /**
     * Argument key for the FavoriteLocation.Type ordinal. onCreate calls getArguments() without a
     * null check, so the fragment must be created with an arguments bundle; if the key is missing,
     * getInt yields 0.
     */
    public static final String KEY_TYPE = "type";

    /**
     * Key under which the long-clicked row index is stored in the dialog's arguments; onClick
     * reads it back from the extras to know which row to remove.
     */
    private static final String KEY_POSITION = "position";
    /**
     * Prefixed to the type's string form to build mRemoveDialogTag, so onClick only reacts to the
     * dialog this fragment's type opened.
     */
    private static final String REMOVE_DIALOG_SUFFIX = "remove_";

    // Max number of favorites for there to not be a category view
    private static final int MAX_RAW_LOCATIONS = 12;

    /**
     * Which adapter mLocationList is currently showing.
     */
    private enum AdapterMode {
        Locations,
        Categories
    }

    private PndLocationAdapter mLocationAdapter;
    /**
     * Holds pending-route items. It is attached to a list only for LocalRecent, but
     * loadLocationAdapter also fills it for Recent.
     */
    private PndLocationItemAdapter mPendingRouteAdapter;
    private LocationCategoryAdapter mCategoryAdapter;
    /**
     * Set once in onCreate. It decides the layout, the table queries, the sort order, whether
     * categories can appear and whether long-click removal is offered.
     */
    private FavoriteLocation.Type    mType;
    private PndLocationTable     mLocationTable;
    /**
     * Rows last handed to mLocationAdapter. Removal indexes into this list by list position.
     */
    private List<FavoriteLocation>   mFavoriteLocations;
    private List<PndLocationCategory> mCategories;
    private ListView             mLocationList;
    private ListView             mPendingList;
    private AdapterMode          mCurrentAdapterMode;
    /**
     * Captured once in onActivityCreated from the last known location. If it is null, the distance
     * comparator treats every pair as equal and the order is left as loaded.
     */
    private Location             mCurrentLocation;
    /**
     * Name of the last category tapped. bindAdapters reopens it instead of the category list, and
     * showCategories() clears it.
     */
    private String               mSelectedCategory;
    private String mRemoveDialogTag;

    /**
     * Sorts two pnd_location addresses based on their distance to the current location.
     * Locations compare as equal if the current location or either location's coordinates are unknown.
     */
    private final Comparator<FavoriteLocation> sPndLocationDistanceComparator =
            new Comparator<FavoriteLocation>() {
                @Override
                public int compare(FavoriteLocation left, FavoriteLocation right) {
                    // Stays 0 unless both distances can be measured. Example: left 500 m away and
                    // right 200 m away gives 1, so left sorts after right.
                    int result = 0;

                    if (mCurrentLocation != null) {
                        Location leftLoc = left.toLocation();
                        Location rightLoc = right.toLocation();

                        if (leftLoc != null && rightLoc != null) {
                            float leftDistance = mCurrentLocation.distanceTo(leftLoc);
                            float rightDistance = mCurrentLocation.distanceTo(rightLoc);

                            if (leftDistance > rightDistance) {
                                result = 1;
                            } else if (leftDistance < rightDistance) {
                                result = -1;
                            }
                        }
                    }
                    return result;
                }
            };
    /**
     * Opens the details screen for a tapped location, passing its fields as extras and also as a
     * PndLocationItem. It is started without a request code, so returning from it does not trigger
     * onActivityResult.
     */
    private final AdapterView.OnItemClickListener mLocationItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(final AdapterView<?> parent, final View view, final int position,
                                final long id) {
            final FavoriteLocation loc = mLocationAdapter.getItem(position);
            final Intent intent = new Intent(getActivity(), BasicLocationDetailsActivity.class);
            intent.putExtra("extra.loc.id", loc.getId());
            intent.putExtra("extra.loc.type",
                    BasicLocationDetailsActivity.LocationType.Selected.ordinal());
            // Packs the coordinates as "lat,lon", for example "12.5,-3.25".
            intent.putExtra("extra.ll",
                    String.format("%s,%s", loc.getLat(), loc.getLon()));
            intent.putExtra("extra.addr", loc.getAddress());
            intent.putExtra("extra.phone", loc.getPhoneNumber());
            intent.putExtra("extra.title", loc.getName());

            final PndLocationItem selectedPlace = new PndLocationItem(Place.PlaceType.COORDINATE,
                    Double.valueOf(loc.getLat()), Double.valueOf(loc.getLon()));
            selectedPlace.setPndLocationType(mType);
            selectedPlace.setId(loc.getId());
            selectedPlace.setName(loc.getName());
            selectedPlace.setAddress(loc.getAddress());
            selectedPlace.setPhoneNumber(loc.getPhoneNumber());
            selectedPlace.attachToIntent(intent);

            startActivity(intent);
        }
    };

    /**
     * Opens details for a pending route marked cancelable with the GO action disabled. It is
     * started for REQ_DETAILS so that a RESULT_OK return reloads the adapters in onActivityResult.
     */
    private final AdapterView.OnItemClickListener mPendingRouteItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(final AdapterView<?> parent, final View view, final int position,
                                final long id) {
            final PndLocationItem item = mPendingRouteAdapter.getItem(position);
            final Intent intent = new Intent(getActivity(), BasicLocationDetailsActivity.class);
            intent.putExtra("extra.loc.id", item.getId());
            intent.putExtra("extra.loc.type",
                    BasicLocationDetailsActivity.LocationType.Selected.ordinal());
            intent.putExtra("extra.ll",
                    String.format("%s,%s", item.getLat(), item.getLon()));
            intent.putExtra("extra.addr", item.getAddress());
            intent.putExtra("extra.phone", item.getPhoneNumber());
            intent.putExtra("extra.title", item.getName());
            intent.putExtra("extra.cancelable", true);
            intent.putExtra("disabledActions",
                    MapBubblePopupView.MapBubbleAction.ACTION_GO.getBits());

            final PndLocationItem selectedPlace = new PndLocationItem(Place.PlaceType.COORDINATE,
                    item.getDecimalLat(), item.getDecimalLon());
            selectedPlace.setId(item.getId());
            selectedPlace.setName(item.getName());
            selectedPlace.setAddress(item.getAddress());
            selectedPlace.setPhoneNumber(item.getPhoneNumber());
            selectedPlace.setPndLocationType(mType);
            selectedPlace.attachToIntent(intent);

            startActivityForResult(intent, AppConstants.REQ_DETAILS);
        }
    };

    private final AdapterView.OnItemClickListener mCategoryItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(final AdapterView<?> parent, final View v, final int position,
                                final long id) {
            final PndLocationCategory category = mCategoryAdapter.getItem(position);
            // The category name is remembered so that a later bindAdapters, for example on resume,
            // reopens this category.
            mSelectedCategory = category.getName();
            showLocationsForCategory(category);
        }

    };

    /**
     * Registered in onActivityCreated and removed in onDestroy or onDetach. It only reloads the
     * data; it does not rebind the adapter mode.
     */
    private final BroadcastReceiver mRouteAddedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if ("com.garmin.android.private.EVENT_PENDING_ROUTE_ADDED".equals(intent.getAction())) {
                loadAdapters();
            }
        }
    };

    /**
     * Registered in onResume and removed in onPause, so route-sent events are only handled while
     * the fragment is resumed.
     */
    private final BroadcastReceiver mRoutesSentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if ("com.garmin.android.apps.phonelink.private.EVENT_ROUTES_SENT".equals(intent.getAction())) {
                loadAdapters();
            }
        }
    };

    /**
     * Reloads and also rebinds, because new saved locations can push the count past
     * MAX_RAW_LOCATIONS and switch the list to categories.
     */
    private final BroadcastReceiver mLocationsSavedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if ("com.garmin.android.private.EVENT_LOCATIONS_SAVED".equals(intent.getAction())) {
                FavoriteLocation.Type.fromOrdinal(
                        intent.getIntExtra("extra.location.type", -1));
                loadAdapters();
                bindAdapters();
            }
        }
    };
    /**
     * Counts category drill-downs. showLocationsForCategory increments it and showCategories()
     * resets it to 0.
     */
    private int mDepth = 0;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        final View view;

        // Retain our fragment across configuration changes.
        setRetainInstance(true);

        // All three stored-location types share recent_fragment_layout and differ only in the
        // empty message. Every other type, LocalRecent included, gets pnd_locations, the layout in
        // which onActivityCreated looks for the pending list.
        if (mType == FavoriteLocation.Type.LocalSavedLocation) {
            view = inflater.inflate(R.layout.recent_fragment_layout, null);
            final TextView emptyText = (TextView) view.findViewById(R.id.empty_text_view);
            emptyText.setText(getResources().getString(R.string.spl_saved_no_loc_on_spl));
        } else if (mType == FavoriteLocation.Type.SavedLocation) {
            view = inflater.inflate(R.layout.recent_fragment_layout, null);
            final TextView emptyText = (TextView) view.findViewById(R.id.empty_text_view);
            emptyText.setText(getResources().getString(R.string.spl_saved_no_loc_on_nav));
        } else if (mType == FavoriteLocation.Type.Recent) {
            view = inflater.inflate(R.layout.recent_fragment_layout, null);
            final TextView emptyText = (TextView) view.findViewById(R.id.empty_text_view);
            emptyText.setText(getResources().getString(R.string.spl_recent_no_loc_on_nav));
        } else {
            view = inflater.inflate(R.layout.pnd_locations, null);
            final TextView emptyText = (TextView) view.findViewById(R.id.empty_text_view);
            emptyText.setText(getResources().getString(R.string.spl_recent_no_loc_on_search));
        }

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle bundle = getArguments();
        // getInt returns 0 when the key is absent, so a missing type resolves to whatever
        // fromOrdinal gives for 0.
        mType = FavoriteLocation.Type.fromOrdinal(bundle.getInt(KEY_TYPE));
        mRemoveDialogTag = REMOVE_DIALOG_SUFFIX + mType;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapters must exist before loadAdapters runs below, and before onResume calls
        // mLocationAdapter.
        mLocationAdapter = new PndLocationAdapter(getActivity());
        mCategoryAdapter = new LocationCategoryAdapter((getActivity()));
        mPendingRouteAdapter = new PndLocationItemAdapter(getActivity(), new LocationPropagator(getActivity()));

        if (mType == FavoriteLocation.Type.LocalRecent) {
            // Only local recents show the pending route list
            mPendingList = (ListView) getView().findViewById(R.id.pending_list);
            mPendingList.setOnItemClickListener(mPendingRouteItemClickListener);
            mPendingList.setAdapter(mPendingRouteAdapter);
        }

        // getView() is non-null here because onCreateView has already returned the inflated view.
        mLocationList = (ListView) (getView().findViewById(R.id.location_list));
        mLocationList.setEmptyView(getView().findViewById(R.id.empty_text_view));
        mLocationList.setOnItemLongClickListener(this);

        mCurrentLocation = PhoneLinkLocationProvider.getLastLocation();

        final IntentFilter routeAddedFilter = new IntentFilter();
        routeAddedFilter.addAction("com.garmin.android.private.EVENT_PENDING_ROUTE_ADDED");
        // Paired with the unregister calls in both onDestroy and onDetach. Whichever of those runs
        // second gets an IllegalArgumentException, which it swallows.
        getActivity().registerReceiver(mRouteAddedReceiver, routeAddedFilter);

        loadAdapters();
        bindAdapters();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
           getActivity().unregisterReceiver(mRouteAddedReceiver);
        } catch (IllegalArgumentException e) {
            // No need to do anything here, it's already been unregistered
        }
    }

    @Override
    public void onDetach() {
        try {
            getActivity().unregisterReceiver(mRouteAddedReceiver);
        } catch (IllegalArgumentException e) {
            // No need to do anything here, it's already been unregistered
        }
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();

        try {
            // Undoes the two registrations made in onResume; each catch covers a receiver that is
            // not registered.
            getActivity().unregisterReceiver(mLocationsSavedReceiver);
        } catch (IllegalArgumentException e) {
            // No need to do anything here, it's already been unregistered
        }

        try {
            getActivity().unregisterReceiver(mRoutesSentReceiver);
        } catch (IllegalArgumentException e) {
            // No need to do anything here, it's already been unregistered
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putBoolean("test", true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so changes made on other screens appear. Receivers are
        // registered only after this first refresh.
        mLocationAdapter.onActivityResume(getActivity());
        loadAdapters();
        bindAdapters();

        final IntentFilter locationsSavedFilter = new IntentFilter();
        locationsSavedFilter.addAction("com.garmin.android.private.EVENT_LOCATIONS_SAVED");
        getActivity().registerReceiver(mLocationsSavedReceiver, locationsSavedFilter);

        final IntentFilter routesSentFilter = new IntentFilter();
        routesSentFilter.addAction("com.garmin.android.apps.phonelink.private.EVENT_ROUTES_SENT");
        getActivity().registerReceiver(mRoutesSentReceiver, routesSentFilter);

        PhoneLinkApp.trackPageView(this.getClass());
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Only a RESULT_OK from the pending-route details screen reloads the data. The adapter
        // mode is left as it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case AppConstants.REQ_DETAILS:
                    loadAdapters();
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public String getmSelectedCategory() {
        return mSelectedCategory;
    }

    private void loadAdapters() {
        // Looks the table up again on every load rather than relying on an earlier lookup.
        mLocationTable = (PndLocationTable) PhoneLinkApp.getInstance().getDb().getTable(FavoriteLocation.class);

        // Passing null makes loadLocationAdapter query every location of mType.
        loadLocationAdapter(null);

        mCategories = mLocationTable.findAllCategoriesForType(mType);
        // Inserts a synthetic "all places" category with id 0 at index 0, so the category adapter
        // always holds at least one item. For example, 2 real categories give a count of 3.
        mCategories.add(0, new PndLocationCategory(0L, getAllPlacesItemString()));
        mCategoryAdapter.set(mCategories);
        Log.v(TAG, "categories.size=" + mCategories.size());

    }

    /**
     * Replaces mFavoriteLocations with the given list, or with every location of mType when the
     * list is null. It then applies the per-type sort and filtering, refreshes the pending-route
     * adapter and pushes the result into mLocationAdapter.
     */
    private void loadLocationAdapter(final List<FavoriteLocation> locations) {
        mFavoriteLocations = (locations == null ? mLocationTable.findByType(mType) : locations);

        // Sort the local recent locations, then reverse their order
        if (mType == FavoriteLocation.Type.LocalRecent) {
            Collections.sort(mFavoriteLocations);
            Collections.reverse(mFavoriteLocations);
        }

        // Saved locations are ordered nearest first by the distance comparator, and the pending
        // section is hidden.
        if (mType == FavoriteLocation.Type.SavedLocation) {
            Collections.sort(mFavoriteLocations, sPndLocationDistanceComparator);
            showPendingList(false);
        } else if (mType == FavoriteLocation.Type.Recent) {
            // For Recent the list is re-read by type, replacing whatever was passed in or already
            // loaded.
            mFavoriteLocations = mLocationTable.findByType(mType);
        } else if (mType == FavoriteLocation.Type.LocalRecent) {
            // Iterates over a copy so that removing pending routes from mFavoriteLocations does
            // not disturb the loop.
            for (final FavoriteLocation loc : new ArrayList<FavoriteLocation>(mFavoriteLocations)) {
                if (loc.getIsPendingRoute() == 1) {
                    mFavoriteLocations.remove(loc);
                }
            }
        }

        if (mType == FavoriteLocation.Type.LocalRecent) {
            final List<PndLocationItem> items = new ArrayList<PndLocationItem>();
            // Pending routes are shown in their own list, and the pending section is visible only
            // while there is at least one.
            final List<FavoriteLocation> pendingRoutes = mLocationTable.findAllRoutes(true);
            if (pendingRoutes.size() > 0) {
                items.addAll(PndLocationItem.listFromRoutes(pendingRoutes));
            }
            mPendingRouteAdapter.set(items.toArray(new PndLocationItem[items.size()]));
            showPendingList(pendingRoutes.size() > 0);
        } else if (mType == FavoriteLocation.Type.Recent) {
            final List<PndLocationItem> items = new ArrayList<PndLocationItem>();
            // For Recent the pending-route adapter is filled from the loaded recent locations
            // themselves.
            final List<FavoriteLocation> pendingRoutes = mFavoriteLocations;
            items.addAll(PndLocationItem.listFromRoutes(pendingRoutes));
            mPendingRouteAdapter.set(items.toArray(new PndLocationItem[items.size()]));
        }

        mLocationAdapter.set(mFavoriteLocations);
        mLocationAdapter.notifyDataSetChanged();
    }

    private void bindAdapters() {
        // Categories are offered only for SavedLocation, with more than 12 locations and at least
        // one real category besides "all places". Example: 13 saved locations in 1 category give a
        // category count of 2, so categories are shown; 12 locations always give the flat list.
        if (mLocationAdapter.getCount() > MAX_RAW_LOCATIONS
                && mCategoryAdapter.getCount() > 1
                && mType == FavoriteLocation.Type.SavedLocation) {
            if (mSelectedCategory != null) {
                showCategories(mSelectedCategory);
            } else {
                showCategories();
            }
        } else {
            setAdapterMode(AdapterMode.Locations);
        }
    }

    /**
     * Switches the list to categories and forgets any drill-down, so a later bindAdapters also
     * lands on the category list.
     */
    public void showCategories() {
        setAdapterMode(AdapterMode.Categories);
        mDepth = 0;
        mSelectedCategory = null;
    }

    public void showCategories(String cat) {
        // Fetches the table itself because this public entry point may run before loadAdapters has
        // set it.
        mLocationTable = (PndLocationTable) PhoneLinkApp.getInstance().getDb().getTable(FavoriteLocation.class);

        mCurrentAdapterMode = AdapterMode.Categories;
        // The "all places" label maps to id 0, which loads every location of the type. Any other
        // name gets id 1, whose only role is to be non-zero so that the lookup goes by name.
        if (cat.equals(getAllPlacesItemString())) {
            showLocationsForCategory(new PndLocationCategory(0L, cat));
        } else {
            showLocationsForCategory(new PndLocationCategory(1L, cat));
        }
    }

    private void setAdapterMode(final AdapterMode mode) {
        mCurrentAdapterMode = mode;

        switch (mode) {
            case Locations:
                mLocationList.setAdapter(mLocationAdapter);
                mLocationList.setOnItemClickListener(mLocationItemClickListener);
                break;

            case Categories:
                mLocationList.setAdapter(mCategoryAdapter);
                mLocationList.setOnItemClickListener(mCategoryItemClickListener);
                break;
        }
    }

    /**
     * Id 0 means every location of the type; any other id filters by category name. The list is
     * then switched back to locations and the depth goes up by one.
     */
    private void showLocationsForCategory(final PndLocationCategory category) {
        if (category.getId() == 0) {
            loadLocationAdapter(mLocationTable.findByType(mType));
        } else {
            loadLocationAdapter(mLocationTable.findByTypeAndCategory(mType, category.getName()));
        }
        setAdapterMode(AdapterMode.Locations);
        mDepth++;
    }

    public String getAllPlacesItemString() {
        // Label of the synthetic id-0 category. Recent gets the "all recent places" string, and
        // every other type gets "all saved places".
        return (mType == FavoriteLocation.Type.Recent) ?
                getString(R.string.category_all_recent_places) :
                getString(R.string.category_all_saved_places);
    }

    /**
     * Builds location criteria that require bearing information and set nothing else.
     */
    private Criteria getLocationCriteria() {
        final Criteria criteria = new Criteria();
        criteria.setBearingRequired(true);

        return criteria;
    }

    private void showPendingList(final boolean show) {
        // The null check lets this run on a layout that has no pending section.
        if (getView().findViewById(R.id.pending_layout) != null) {
            getView().findViewById(R.id.pending_layout).setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        boolean result;
        // Removal is offered only for locally stored types. Returning true consumes the
        // long-click; returning false lets it pass on.
        if (mType == FavoriteLocation.Type.LocalSavedLocation
                || mType == FavoriteLocation.Type.LocalRecent) {
            showRemoveAlertDialog(position);
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    private void showRemoveAlertDialog(int index) {
        // The position is used directly as an index into mFavoriteLocations. It is saved in the
        // dialog's arguments so that onClick can find the same row after the user answers.
        DialogFragment alertDialog = DialogFragmentUtil.createAlertDialog(
                null, getString(R.string.connect_iq_confirm_delete, mFavoriteLocations.get(index).getName()),
                getString(R.string.yes), getString(R.string.no));
        alertDialog.getArguments().putInt(KEY_POSITION, index);
        DialogFragmentUtil.showDialog(getFragmentManager(), alertDialog, mRemoveDialogTag);
    }

    @Override
    public void onDismiss(String tag) {

    }

    @Override
    public void onClick(String tag, int which, Bundle extras) {
        if (mRemoveDialogTag.equals(tag)) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    // A positive answer removes the stored row. loadAdapters then re-queries
                    // everything, replacing the list returned here. Any other button leaves the
                    // data unchanged.
                    mFavoriteLocations = mLocationTable.removeLocalSavedPlace(
                            mFavoriteLocations.get(extras.getInt(KEY_POSITION)));
                    loadAdapters();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onCancel(String tag) {

    }
}
