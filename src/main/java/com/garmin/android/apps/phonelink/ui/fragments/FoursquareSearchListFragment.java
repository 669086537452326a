/*
 * Shows a list of Foursquare venues near a place passed in the launching intent or, failing that,
 * near a fresh device location, in one of four search modes chosen by the fragment arguments. A
 * FoursquareLoader finds the location, builds the mode's query, parses the JSON reply into Place
 * objects and returns them sorted by distance, or returns null with an error code. On success
 * onLoadFinished wraps the list in a FoursquareListAdapter and starts an ImageLoaderTask once,
 * which fills the shared icon cache and tells the adapter to redraw. On failure a Handler message
 * opens a SocialErrorFragment dialog, held back until onResume if the fragment is not resumed.
 */
package com.garmin.android.apps.phonelink.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Handler.Callback;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ListFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.AsyncTaskLoader;
import android.support.v4.content.Loader;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.garmin.android.apps.phonelink.ui.fragments.SocialErrorFragment.SocialErrorCode;
import com.garmin.android.apps.phonelink.util.ActivityUtils;
import com.garmin.android.apps.phonelink.util.FoursquareHelper;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.GarminMobileApplication;
import com.garmin.android.obn.client.StorageManager;
import com.garmin.android.obn.client.StorageManager.StorageState;
import com.garmin.android.obn.client.garminonline.query.HttpResponseCodeException;
import com.garmin.android.obn.client.location.LocationPropagator;
import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.location.Place.PlaceType;
import com.garmin.android.obn.client.location.SingleShotLocationManager;
import com.garmin.android.obn.client.location.attributes.SocialAttribute;
import com.garmin.android.obn.client.util.SortType;
import com.garmin.android.obn.client.util.io.IOAssistant;
import com.garmin.android.obn.client.util.math.SemicircleMath;
import com.garmin.android.obn.client.widget.LocationListAdapter;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 
 * Fragment that displays Foursquare venues. Venues displayed can be based on checkins, explore, trending or special.
 *
 */

public class FoursquareSearchListFragment extends ListFragment implements Callback,
        LoaderCallbacks<List<Place>>,
        SocialSearchListFragment {

    /**
     * Buffer size used for both the buffered file streams and the network streams in
     * ImageLoaderTask.
     */
    private static final int IO_BUFFER_SIZE = 4096;
    private static final int MESSAGE_ERROR = 1;
    private static final String TAG = FoursquareSearchListFragment.class
            .getSimpleName();
    /**
     * Request code for the details activities started from a list click, matched again in
     * onActivityResult.
     */
    private static final int REQ_CODE = 1;

    /**
     * Timeout passed to the single-shot location request when no near place was supplied.
     */
    private static final long TIMEOUT = 6000;
    /**
     * Maximum age of a location fix accepted by the single-shot request: 10 * 60 * 1000 = 600000,
     * ten minutes counted in milliseconds.
     */
    private static final long STALENESS = 10 * 60 * 1000;

    /**
     * The mode values also serve as loader ids, so each mode keeps its own loader in the
     * LoaderManager.
     */
    public static final int SEARCH_MODE_CHECKIN = 0;
    public static final int SEARCH_MODE_EXPLORE = 1;
    public static final int SEARCH_MODE_TRENDING = 2;
    public static final int SEARCH_MODE_SPECIAL = 3;
    public static final String SEARCH_MODE = "foursquare.search.mode";

    private LocationPropagator mLocPropagator;
    private FoursquareListAdapter mAdapter;
    private ImageLoaderTask mImageLoaderTask;

    private String mSearchTerm;

    /**
     * Error from a load that finished while the fragment was not resumed; onResume posts it and
     * clears it so the dialog is shown once.
     */
    private SocialErrorFragment.SocialErrorCode mErrorCode;
    private Handler mErrorHandler;
    private FoursquareLoader mLoader;
    private int mSearchMode;
    /**
     * Icon drawables keyed by icon URL. ImageLoaderTask writes it on a background thread and the
     * adapter reads it on the UI thread, so every access is wrapped in synchronized on the map
     * itself.
     */
    private HashMap<String,Drawable> mImageCache;
    private boolean mImageLoaderStarted;
    private boolean mExpressCheckin;

    /**
     * Place taken from the launching intent, if it has one; when set, the loader searches around
     * it instead of asking for a device location.
     */
    private Place mNearPlace;

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        // mAdapter stays null until the first successful load, so clicks before then do nothing.
        if (mAdapter != null) {
            if (mExpressCheckin) {
                // In express check-in mode only the clicked place is handed to the advanced
                // details screen, along with the host intent's action.
                ActivityUtils.startAdvancedLocationDetailsActivity(mAdapter.getItem(position), getActivity(), getActivity().getIntent().getAction(), REQ_CODE, 0);
            } else {
                // Otherwise the whole current list is copied into an array and passed with the
                // clicked index to the basic details screen.
                ActivityUtils.startBasicLocationDetailsActivity(
                    mAdapter.getItems().toArray(new Place[mAdapter.getCount()]),
                    position,
                    getActivity(),
                    getActivity().getIntent().getAction(), REQ_CODE);
            }
        }
    }

    @Override
    public Loader<List<Place>> onCreateLoader(int id, Bundle bundle) {
        // The loader copies the mode, search term and near place when it is created, so later
        // changes to mSearchTerm take effect only through restartLoader.
        mLoader = new FoursquareLoader(getActivity(), mSearchMode, mSearchTerm, mNearPlace);
        return mLoader;
    }

    @Override
    public void onLoadFinished(Loader<List<Place>> loader, List<Place> results) {
        // A null list means the loader failed; its error code says whether location, network or
        // authorisation was the cause.
        if (results == null) {
            SocialErrorCode code = ((FoursquareLoader)loader).getErrorCode();
            // A dialog can only be shown safely while resumed, so otherwise the code is kept in
            // mErrorCode for onResume to post.
            if (this.isResumed()) {
                mErrorHandler.obtainMessage(MESSAGE_ERROR, code).sendToTarget();
            } else {
                mErrorCode = code;
            }
        } else {
            // A new adapter is built for every successful result set; it gets the near place and
            // is sorted by distance before being attached.
            mAdapter = new FoursquareListAdapter(getActivity(), mLocPropagator);
            mAdapter.setNearLocation(mNearPlace);
            mAdapter.setListItems(results);
            mAdapter.sortPlaces(SortType.DISTANCE);
            setListAdapter(mAdapter);
            if (!mImageLoaderStarted) {
                mImageLoaderTask = new ImageLoaderTask(getActivity());
                mImageLoaderStarted = true;
                mImageLoaderTask.execute(results.toArray(new Place[results.size()]));
            }
        }

        // The list is shown in both the success and the failure path, so the empty text or the
        // results replace the progress indicator; animation is used only when the fragment is
        // visible.
        if (this.isResumed()) {
            setListShown(true);
        } else {
            setListShownNoAnimation(true);
        }
    }

    @Override
    public void onLoaderReset(Loader<List<Place>> loader) {
        // The loader's data is being dropped, so the adapter's items are cleared to stop the list
        // from holding on to them.
        if (mAdapter != null) {
            mAdapter.sortPlaces(SortType.DISTANCE);
            mAdapter.setListItems(null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
            Intent data) {
        // Only a successful return from the details activity that carries a place counts; that
        // intent is passed on as this activity's result and the activity closes.
        if (requestCode == REQ_CODE && resultCode == Activity.RESULT_OK) {
            if (Place.hasPlaceAttached(data)) {
                getActivity().setResult(Activity.RESULT_OK, data);
                getActivity().finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The propagator is created before the loader starts and is driven by onResume, onPause
        // and onDestroy below.
        mLocPropagator = new LocationPropagator(getActivity());
        mErrorHandler = new Handler(this);
        Intent intent = getActivity().getIntent();
        if (Place.hasPlaceAttached(intent)) {
            mNearPlace = Place.getFromIntent(intent);
        }
        // With this extra set, list clicks go to the advanced details screen for one place; see
        // onListItemClick.
        mExpressCheckin = intent.getBooleanExtra("foursquare.express.checkin", false);

        // Without arguments mSearchMode keeps its default of 0, which is SEARCH_MODE_CHECKIN.
        Bundle args = getArguments();
        if (args != null) {
            mSearchMode = args.getInt(FoursquareSearchListFragment.SEARCH_MODE, SEARCH_MODE_CHECKIN);
        }

        // Trending gets its own empty-list message; every other mode uses the generic one.
        if (mSearchMode == FoursquareSearchListFragment.SEARCH_MODE_TRENDING) {
            setEmptyText(getString(R.string.no_trending));
        } else {
            setEmptyText(getString(R.string.no_locations_found));
        }

        // The list stays hidden behind the progress indicator until onLoadFinished calls
        // setListShown.
        setListShown(false);
        LoaderManager lm = getLoaderManager();
        // initLoader reuses a loader that already has this id and redelivers its data instead of
        // starting a new search.
        lm.initLoader(mSearchMode, null, this);

        // The cache is created only when missing, so a fragment instance that already has one
        // keeps its icons.
        if (mImageCache == null) {
            mImageCache = new HashMap<String, Drawable>();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mLocPropagator != null) {
            mLocPropagator.onActivityResume();
        }
        // Delivers an error that arrived while the fragment was paused or not yet resumed.
        if (mErrorCode != null) {
            mErrorHandler.obtainMessage(MESSAGE_ERROR, mErrorCode).sendToTarget();
            mErrorCode = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mLocPropagator != null) {
            mLocPropagator.onActivityPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLocPropagator != null) {
            mLocPropagator.onActivityDestroy();
        }
    }

    /**
     * Sets the search text used to search venues.  If the search text is set prior
     * to the loader being instantiated, it will be used in the initial search.
     *
     */
    @Override
    public void setSearchTerm(String text) {
        mSearchTerm = text;
    }

    @Override
    public void onSearchTextChanged(String text) {
        // The loader holds its own copy of the term, so the old loader is discarded and a new one
        // made with the new text; the list is hidden until the results arrive.
        mSearchTerm = text;
        setListShown(false);
        getLoaderManager().restartLoader(mSearchMode, null, this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Error messages carry the SocialErrorCode in obj; the dialog is created fresh for each
        // one.
        switch (msg.what) {
            case(MESSAGE_ERROR):
                SocialErrorCode code = (SocialErrorCode)msg.obj;
                SocialErrorFragment frag = new SocialErrorFragment();
                Bundle args = new Bundle();
                // The code is passed by ordinal, so the dialog relies on SocialErrorCode keeping
                // the same constant order.
                args.putInt("error_code", code.ordinal());
                frag.setArguments(args);
                frag.show(getFragmentManager(), "errorDialog");
                break;
        }
        // Returning false tells the Handler the message was not fully consumed; nothing else is
        // done with it.
        return false;
    }

    /**
     * Background loader that turns a location and search mode into a distance-sorted list of Place
     * objects, or null with mError set. It keeps the last result in mResults so a restart can
     * redeliver it without querying again.
     */
    private static class FoursquareLoader extends AsyncTaskLoader<List<Place>> {
        private final String mSearchTerm;
        private final FragmentActivity mContext;
        private SocialErrorCode mError;
        private Place mNearPlace;
        private final int mSearchMode;
        /**
         * Last delivered result, reused by onStartLoading and cleared in onReset.
         */
        private List<Place> mResults;


        public FoursquareLoader(FragmentActivity context, int searchMode, String searchText, Place nearPlace) {
            super(context);
            mContext = context;
            mSearchTerm = searchText;
            mNearPlace = nearPlace;
            mSearchMode = searchMode;
        }

        public SocialErrorCode getErrorCode() {
            return mError;
        }

        /**
         * Runs off the UI thread: gets a location, builds and runs the mode's query, parses the
         * response for that mode and sorts the places around the search centre. Every failure path
         * sets mError before returning null.
         */
        @Override
        public List<Place> loadInBackground() {
            List<Place> list = null;
            Location loc = null;
            // With no near place the device location is asked for synchronously; any failure is
            // only logged and leaves loc null, which is reported below as a location error.
            if (mNearPlace == null) {


                try {
                    loc = SingleShotLocationManager.getSingleShotLocation(
                                getContext(), TIMEOUT, STALENESS).call();
                } catch (ExecutionException e) {
                    Log.w("DefaultQueryParams", "Unable to get single shot location");
                } catch (Exception e) {
                    Log.w("DefaultQueryParams", "Unable to get single shot location");
                }
            } else {
                // Place coordinates are stored in semicircles and are converted to decimal degrees
                // for the Location used by the query builders; accuracy and altitude are fixed
                // values.
                loc = new Location("near");
                loc.setLatitude(SemicircleMath.semicircleToDecmal(mNearPlace.getLat()));
                loc.setLongitude(SemicircleMath.semicircleToDecmal(mNearPlace.getLon()));
                loc.setAccuracy(100);
                loc.setAltitude(1000);
            }

            // A fix of exactly 0,0 is treated the same as no fix at all.
            if (loc != null && !(loc.getLatitude() == 0 && loc.getLongitude() == 0)) { // check if it's still 0 after first attempt at getting location
                try {
                    String query = null;

                    // Each mode picks its URL builder; trending ignores the search term. An
                    // unknown mode leaves query null.
                    switch (mSearchMode) {
                        case SEARCH_MODE_CHECKIN:
                            query = FoursquareHelper.venueSearchUrl(getContext(), loc, mSearchTerm);
                            break;
                        case SEARCH_MODE_EXPLORE:
                            query = FoursquareHelper.venueExploreUrl(getContext(), loc, mSearchTerm, false);
                            break;
                        case SEARCH_MODE_SPECIAL:
                            // In this branch the mode is always SEARCH_MODE_SPECIAL, so true is
                            // passed, while the explore branch passes false to the same builder.
                            query = FoursquareHelper.venueExploreUrl(getContext(), loc, mSearchTerm, mSearchMode == SEARCH_MODE_SPECIAL);
                            break;
                        case SEARCH_MODE_TRENDING:
                            query = FoursquareHelper.venueTrendingUrl(getContext(), loc);
                            break;
                    }

                    // This call blocks until the reply arrives, which is fine here because
                    // loadInBackground runs on a worker thread.
                    String result = FoursquareHelper.blockingFoursquareQuery(query);

                    JSONObject wrapper = (JSONObject)(new JSONTokener(result)).nextValue();
                    JSONObject jsonResp = wrapper.getJSONObject("response");
                    if (jsonResp == null) {
                        mError = SocialErrorCode.NETWORK;
                        return null;
                    }

                    // Explore replies nest venues as groups[i].items[x].venue; each item's first
                    // reason message, when there is one, becomes the place's recommendation text.
                    if (mSearchMode == SEARCH_MODE_EXPLORE) {
                        list = new ArrayList<Place>();
                        JSONArray groups = jsonResp.getJSONArray("groups");
                        for (int i=0; i < groups.length();i++) {
                            JSONArray items = groups.getJSONObject(i).getJSONArray("items");
                            for (int x=0; x < items.length(); x++) {
                                JSONObject item = items.getJSONObject(x);
                                String recommendation = null;
                                JSONObject reasons = item.optJSONObject("reasons");
                                if (reasons != null) {
                                    JSONArray reasonItems = reasons.optJSONArray("items");
                                    if (reasonItems != null && reasonItems.length() > 0) {
                                        recommendation = reasonItems.getJSONObject(0).optString("message");
                                    }
                                }
                                JSONObject venue = item.optJSONObject("venue");
                                Place place = FoursquareHelper.parseFoursquareVenue(getContext(), venue);
                                // Venues the helper cannot parse come back as null and are
                                // skipped, so the list can be shorter than the number of items.
                                if (place != null) {
                                    SocialAttribute.setRecommendation(place, recommendation);
                                    list.add(place);
                                }
                            }

                        }
                    } else if (mSearchMode == SEARCH_MODE_SPECIAL) {
                        list = new ArrayList<Place>();
                        // Special replies list items under specials.items; each item's message is
                        // stored through setRecommendation.
                        JSONArray items = jsonResp.getJSONObject("specials").getJSONArray("items");
                        for (int x=0; x < items.length(); x++) {
                            JSONObject item = items.getJSONObject(x);
                            String specialTitle = item.optString("message");
                            JSONObject venue = item.optJSONObject("venue");
                            Place place = FoursquareHelper.parseFoursquareVenue(getContext(), venue);
                            if (place != null) {
                                SocialAttribute.setRecommendation(place, specialTitle);
                                list.add(place);
                            }
                        }
                    } else {
                        // Check-in and trending replies carry a flat venues array that the helper
                        // parses in one call.
                        JSONArray jsonArray = jsonResp.getJSONArray("venues");
                        list = FoursquareHelper.parseFoursquareVenues(getContext(), jsonArray);
                    }
                } catch (IOException e1) {
                    mError = SocialErrorCode.NETWORK;
                    return null;
                } catch (JSONException e1) {
                    e1.printStackTrace();
                    mError = SocialErrorCode.NETWORK;
                    return null;
                } catch (HttpResponseCodeException e) {
                    // Only 401, 402 and 403 count as authorisation failures; for example 401 gives
                    // AUTH, while 400 or 404 give NETWORK.
                    if(e.getResponseCode()>HttpURLConnection.HTTP_BAD_REQUEST && e.getResponseCode()<=HttpURLConnection.HTTP_FORBIDDEN){
                        mError = SocialErrorCode.AUTH;
                    }else{
                        mError = SocialErrorCode.NETWORK;
                    }
                    return null;
                }

                // When no near place was given, the fix becomes the sort centre and is stored in
                // mNearPlace for later reloads by this loader.
                if (mNearPlace == null) {
                    mNearPlace = new Place(loc, PlaceType.COORDINATE);
                }
                if (list != null) {
                    if (mNearPlace != null) {
                        // Sorts nearest first from the search centre; the adapter sorts by
                        // distance again once the list reaches it.
                        Collections.sort(list, new Place.DistanceComparator(mNearPlace));
                    }
                }

            } else { // loc is null or is still 0,0 after first attempt
                mError = SocialErrorCode.LOCATION; // location is not available, so report a location error
                return null;
            }
            return list;
        }

        @Override
        public void deliverResult(List<Place> data) {
            mResults = data;
            if (data == null) {
                super.deliverResult(data);
                return;
            }
            if (mContext == null) {
                abandon();
                return;
            }
            if (isStarted() && mResults != null && getContext() != null) {
                super.deliverResult(data);
            }
        }

        @Override
        protected void onStartLoading() {
            // A cached list is redelivered at once; otherwise a fresh load runs.
            if(mResults != null){
                deliverResult(mResults);
              } else {
                forceLoad();
            }
        }

        @Override
        protected void onStopLoading() {
            // Stopping cancels a load still in progress; mResults is left in place so a later
            // start can reuse it.
            cancelLoad();
        }
        @Override
        protected void onReset() {
          // Reset cancels any running load and drops the cached list, so the next start queries
          // again.
          super.onReset();
          Log.e(TAG, "on reset");
          onStopLoading();
          if(mResults != null){
              mResults=null;
            }
        }



    }


    /**
     * List adapter that adds to the base location rows an icon from the shared cache, a detail
     * line built from the mode and a badge for venues with a special.
     */
    private class FoursquareListAdapter extends LocationListAdapter {

        private Drawable mDefaultIcon;
        private Drawable mSpecialIcon;


        public FoursquareListAdapter(Context context, LocationPropagator locProp) {
            super(context, locProp);
        }

        @Override
        protected Drawable getImageBadgeDrawable(Place item) {
            return getSpecialIcon(item);
        }

        @Override
        protected String getDetailText(Place item) {
            return buildRecommendation(item);
        }

        /**
         * Builds the second line for a row from the enclosing fragment's mode; check-in mode
         * returns null.
         */
        protected String buildRecommendation(Place place) {


            String out = null;
            switch (mSearchMode) {
                case SEARCH_MODE_CHECKIN:


                    break;
                case SEARCH_MODE_EXPLORE:
                    out = SocialAttribute.getRecommendation(place);
                    break;
                case SEARCH_MODE_TRENDING:
                    // Trending text is built in two steps: the people count is formatted first,
                    // and if friends are there that string is passed into the friends format. For
                    // example, 3 people and 1 friend give muiltiple_people with 3, then one_friend
                    // around it with 1.
                    int peopleHere = SocialAttribute.getHereNow(place);
                    if (peopleHere == 1) {
                        out = context.getString(R.string.one_person, peopleHere);
                    } else {
                        out = context.getString(R.string.muiltiple_people, peopleHere);
                    }
                    int friendsHere = SocialAttribute.getFriendsHere(place);
                    if (friendsHere > 0) {
                        if (friendsHere == 1) {
                            out = context.getString(R.string.one_friend, out, friendsHere);
                        } else {
                            out = context.getString(R.string.muiltiple_friends, out, friendsHere);
                        }
                    }
                    break;
                case SEARCH_MODE_SPECIAL:
                    out = SocialAttribute.getSpecialTitle(place);
                    break;
            }

            return out;
        }

        @Override
        protected void styleDetailView(TextView text) {
            // Colours are opaque ARGB values; explore and trending share one colour, specials use
            // another, and check-in keeps the default style.
            switch (mSearchMode) {
                case SEARCH_MODE_CHECKIN:


                    break;
                case SEARCH_MODE_EXPLORE:
                    text.setTextColor(0xff00aad2);
                    break;
                case SEARCH_MODE_TRENDING:
                    text.setTextColor(0xff00aad2);
                    break;
                case SEARCH_MODE_SPECIAL:
                    text.setTextColor(0xffff7900);
                    break;
            }
        }

        @Override
        protected Drawable getImageDrawable(Place item) {
            String url = SocialAttribute.getIconUrl(item);
            // Returns the downloaded icon if ImageLoaderTask has cached it; the lookup is locked
            // because that task writes the map at the same time.
            synchronized(mImageCache) {
                if (mImageCache.containsKey(url)) {
                    return mImageCache.get(url);
                }
            }


            // Until the icon is cached a shared default drawable is returned, loaded once and
            // reused for all rows.
            if (mDefaultIcon == null) {
                mDefaultIcon = context.getResources().getDrawable(com.garmin.android.obn.client.R.drawable.foursqaure_default_place);
            }

            return mDefaultIcon;
        }

        /**
         * The badge appears only for places marked as having a special; null means no badge, and
         * the badge drawable is loaded once.
         */
        protected Drawable getSpecialIcon(Place item) {
            if (SocialAttribute.hasSpecial(item)) {
                if (mSpecialIcon == null) {
                    mSpecialIcon = context.getResources().getDrawable(R.drawable.foursquare_special_badge);
                }
                return mSpecialIcon;
            } else {
                return null;
            }
        }

    }
    /**
     * Loads each place's icon in the background, from a file cache on external storage or from its
     * URL, puts it in mImageCache and asks the adapter to redraw after each new icon.
     */
    private class ImageLoaderTask extends AsyncTask<Place, Void, Void> {

        private final Context mContext;

        public ImageLoaderTask(Context context) {
            mContext = context;
        }

        @Override
        protected Void doInBackground(Place... params) {

            // Errors are caught per place, so one failed icon does not stop the rest of the batch.
            for (Place place : params) {
                try {
                    String url = SocialAttribute.getIconUrl(place);
                    if (url == null) {
                        continue;
                    }
                    // Icons already cached, for example several places sharing one category icon
                    // URL, are fetched only once.
                    synchronized(mImageCache) {
                        if (mImageCache.containsKey(url)) {
                            continue;
                        }
                    }

                    StorageManager sm = GarminMobileApplication.getStorageManager();
                    // Icons are kept in a FoursquareCache folder under the app's external files
                    // directory, created on first use.
                    File cacheDir = new File(sm.getExternalFilesDir(mContext), "FoursquareCache");
                    if (!cacheDir.exists()) {
                        cacheDir.mkdirs();
                    }
                    String[] tokens = url.split("/");

                    // The file name joins the last two URL path segments with an underscore, so
                    // ".../categories/food/bar.png" becomes "food_bar.png"; URLs with fewer than
                    // three segments give null.
                    String filename = tokens.length > 2 ? tokens[tokens.length -2] + "_" + tokens[tokens.length -1] : null;

                    File file = new File(cacheDir, filename);
                    BitmapDrawable drawable = null;

                    // A file from an earlier download is read fully into memory and decoded, so
                    // the network is not used.
                    if (file.exists()) {
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        BufferedOutputStream out = new BufferedOutputStream(
                                bos, IO_BUFFER_SIZE);
                        FileInputStream input = null;
                        try {
                            input = new FileInputStream(file);
                            IOAssistant.copy(input, out);
                            out.flush();
                            byte [] output = bos.toByteArray();
                            Bitmap bm = BitmapFactory.decodeByteArray(output, 0, output.length);
                            drawable = new BitmapDrawable(mContext.getResources(), bm);
                        } catch (Exception e) {
                            Log.d("FoursqaureSearchlist", "Caught exception in ImageLoaderTask* " + e);
                        } finally {
                            if (input != null) {
                                IOAssistant.closeQuietly(input);
                            }
                            if (out != null) {
                                IOAssistant.closeQuietly(out);
                            }
                        }
                    } else {

                        // Otherwise the icon is downloaded into memory and decoded, and the same
                        // bytes are written to the cache file for the next run.
                        BufferedInputStream input = new BufferedInputStream(new URL(url).openStream(),
                                IO_BUFFER_SIZE);
                        BufferedOutputStream out = null;
                        byte[] output;
                        try {
                            ByteArrayOutputStream bos = new ByteArrayOutputStream();
                            out = new BufferedOutputStream(bos, IO_BUFFER_SIZE);
                            FileOutputStream fileOutput = null;
                            try {
                                IOAssistant.copy(input, out);
                                out.flush();
                                output = bos.toByteArray();

                                Bitmap bm = BitmapFactory.decodeByteArray(output, 0, output.length);
                                drawable = new BitmapDrawable(mContext.getResources(), bm);

                                // Write: download file
                                if (sm.getExternalStorageState() == StorageState.AVAILABLE) {
                                    fileOutput = new FileOutputStream(file);
                                    fileOutput.write(output);
                                    fileOutput.flush();
                                }
                            } finally {
                                if (fileOutput != null) {
                                    IOAssistant.closeQuietly(fileOutput);
                                }
                                if (out != null) {
                                    IOAssistant.closeQuietly(out);
                                }
                            }
                        } catch (IOException e) {
                            Log.d("FoursqaureSearchlist", "Caught exception in ImageLoaderTask " + e);
                        } finally {
                            IOAssistant.closeQuietly(input);
                        }
                    }
                    // Only decoded icons go into the cache, and each one triggers a redraw.
                    if (drawable != null) {
                        synchronized (mImageCache) {

                            mImageCache.put(url, drawable);
                        }
                        publishProgress();
                    }
                } catch (MalformedURLException e) {

                    e.printStackTrace();
                } catch (IOException e) {

                    e.printStackTrace();
                }
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            // Runs on the UI thread; rebinding the rows makes getImageDrawable pick up the newly
            // cached icons.
            mAdapter.notifyDataSetChanged();

        }


    }



}
