/*
 * Fetches traffic cameras around the device's last known location with an async protobuf query and
 * sorts them by distance. Cameras with an empty city name go to the highway page, and the rest go
 * to the city page. It then groups them into insertion-ordered maps keyed by street name and by
 * city name. The two-page ViewPager keeps a record of its live fragments, so that onTaskSucceeded
 * can give page 0 the street names and page 1 the city names. The grouped maps are public static
 * fields, shared by every instance and reachable from other classes. onResume starts the query
 * only when a last location exists and no page-0 fragment has been recorded yet.
 */
package com.garmin.android.apps.phonelink.activities;

import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.garmin.android.apps.phonelink.access.gcs.BaseProtoBufQuery;
import com.garmin.android.apps.phonelink.access.gcs.TrafficCameraDelegate;
import com.garmin.android.apps.phonelink.model.TrafficCamera;
import com.garmin.android.apps.phonelink.model.TrafficCameraData;
import com.garmin.android.apps.phonelink.ui.fragments.RoadFragment;
import com.garmin.android.apps.phonelink.ui.widget.TitlePageIndicator;
import com.garmin.android.apps.phonelink.util.GarminOnlineExceptionHandler;
import com.garmin.android.apps.phonelink.util.PhoneLinkLocationProvider;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.app.AbstractAsyncTaskActivity;
import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.util.AsyncTask;
import com.garmin.proto.generated.TrafficCameraProto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;

public class SelectRoadActivity extends AbstractAsyncTaskActivity<TrafficCameraProto.TrafficCameraResponse>
        implements ViewPager.OnPageChangeListener {

    /**
     * Built from the whole response at the end of each successful query.
     */
    private TrafficCameraData trafficCameraData;
    /**
     * Cameras whose city name is empty; they feed streetHashMap and the highway page.
     */
    private ArrayList<TrafficCamera> mTrafficCameraArrayList;
    /**
     * Cameras with a non-empty city name; they feed cityHashMap and the city page.
     */
    private ArrayList<TrafficCamera> mCityTrafficCameraArrayList;
    private Place mPlace;
    public final static String SELECTED_ROAD = "selected_road";
    /**
     * Maps city name to (street placement to cameras). It is rebuilt on every result, and its key
     * order follows the distance order of the first camera in each city.
     */
    public static LinkedHashMap<String, LinkedHashMap<String, ArrayList<TrafficCamera>>> cityHashMap;
    /**
     * Maps street placement to cameras for city-less cameras. Cameras with an empty placement are
     * grouped under the localized "other roads" string.
     */
    public static LinkedHashMap<String, ArrayList<TrafficCamera>> streetHashMap;
    private ListView listView;
    private ViewPager mViewPager;
    private RoadPagerAdapter mPagerAdapter;
    
    /**
     * Constructor for SelectRoadActivity.
     */
    public SelectRoadActivity() {
        super(true);
        setFinishOnException(true);
        setExceptionHandler(new GarminOnlineExceptionHandler());        
    }
    
    @Override
    protected void onRestoreTaskState(Bundle bundle, TaskState state) {
        super.onRestoreTaskState(bundle, state);
        setTitle(R.string.select_a_road_title);
        setContentView(R.layout.recent_layout);
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        mPagerAdapter = new RoadPagerAdapter(getSupportFragmentManager());
        
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.setCurrentItem(0);
        // With two pages and page 0 current, a limit of 1 keeps page 1 instantiated too. Both
        // fragments then get recorded in the pager adapter, which the check in onTaskSucceeded
        // requires.
        mViewPager.setOffscreenPageLimit(1);
        TitlePageIndicator mTitlePageIndicator = (TitlePageIndicator) findViewById(R.id.titles);
        mTitlePageIndicator.setViewPager(mViewPager, 0);
        mTitlePageIndicator.setOnPageChangeListener(this);
    }

    @Override
    protected AsyncTask<? extends TrafficCameraProto.TrafficCameraResponse> createTask(
            TrafficCameraProto.TrafficCameraResponse response) {
        BaseProtoBufQuery query = null;
        TrafficCameraDelegate delegate = null;
        
        //Make the search based on the location the user is standing at.
        Location loc = PhoneLinkLocationProvider.getLastLocation();
        // The last known location becomes a coordinate place that centers the query. onResume
        // starts the task only when this location is non-null.
        mPlace = new Place(Place.PlaceType.COORDINATE, loc.getLatitude(), loc.getLongitude());
        
        delegate = new TrafficCameraDelegate(this, mPlace.getLat(), mPlace.getLon());
        query = new BaseProtoBufQuery<TrafficCameraProto.TrafficCameraResponse>(this, delegate, true);
        
        return new AsyncTask<TrafficCameraProto.TrafficCameraResponse>(query, null);
    }

    @Override
    protected void onTaskSucceeded(TrafficCameraProto.TrafficCameraResponse response) {
        // A null response leaves the earlier lists, maps and page adapters as they were.
        if (response != null) {
            
            // Fresh lists on each success mean a new result replaces the old cameras rather than
            // adding to them.
            mTrafficCameraArrayList = new ArrayList<TrafficCamera>();
            mCityTrafficCameraArrayList = new ArrayList<TrafficCamera>();
            for (TrafficCameraProto.CameraMetaData metaData : response
                    .getMetadataResponse().getCameraMetaDataList()) {
                    TrafficCamera trafficCamera = new TrafficCamera(metaData);
                    trafficCamera.setmProviderID(response
                            .getMetadataResponse().getProviderId());
                    // Example: a camera with city "" lands in the highway list, and one with any
                    // non-empty city lands in the city list.
                    if (TextUtils.isEmpty(trafficCamera.getmCityName()))
                        mTrafficCameraArrayList.add(trafficCamera);
                    else
                        mCityTrafficCameraArrayList.add(trafficCamera);
            }

            // Sorting before grouping matters because the maps keep insertion order. For example,
            // if the nearest camera is on street A and the next is on B, page 0 lists A before B.
            Collections.sort(mTrafficCameraArrayList,
                    new Place.DistanceComparator(null));
            Collections.sort(mCityTrafficCameraArrayList,
                    new Place.DistanceComparator(null));

            // Rebuilds both static maps from the freshly sorted lists before any page adapter
            // reads their keys.
            createStreetListFromCameras();
            // Adapters are set only when both fragments are recorded. If either page is not
            // instantiated yet, the grouped maps are built but no list is shown.
            if (mPagerAdapter.getFragment(0) != null && mPagerAdapter.getFragment(1)!= null) {
                // Page 0 lists the street keys, including "other roads" when present. Page 1 lists
                // the city keys, in the maps' insertion order.
                mPagerAdapter.getFragment(0).setAdapter(new ArrayAdapter<String>(this, R.layout.simple_text_view_row, streetHashMap
                    .keySet().toArray(new String[streetHashMap.keySet().size()])));
                mPagerAdapter.getFragment(1).setAdapter(new ArrayAdapter<String>(this, R.layout.simple_text_view_row, cityHashMap
                    .keySet().toArray(new String[cityHashMap.keySet().size()])));
            }
            if (mCityTrafficCameraArrayList.size() == 0) {
                mViewPager.setOffscreenPageLimit(0);
            }

            trafficCameraData = new TrafficCameraData(response);
    }
    }
    
    
    /**
     * Builds both maps from scratch out of the two sorted lists. Example: highway cameras with
     * placements "A1", "", "A1" give {"A1": [c1, c3], other roads: [c2]}.
     */
    private void createStreetListFromCameras() {
        
        streetHashMap = new LinkedHashMap<String, ArrayList<TrafficCamera>>();
        cityHashMap = new LinkedHashMap<String, LinkedHashMap<String, ArrayList<TrafficCamera>>>();
        
        for (TrafficCamera cam : mTrafficCameraArrayList) {
            // Each street key is created once, on the first camera that names it. Later cameras
            // are only appended.
            if (!streetHashMap.containsKey(cam.getmStreetPlacement())) {
                if (cam.getmStreetPlacement() != null
                        && cam.getmStreetPlacement().length() > 0) {
                    streetHashMap.put(cam.getmStreetPlacement(),
                            new ArrayList<TrafficCamera>());
                } else {
                    // The shared "other roads" bucket is created only once, however many cameras
                    // lack a placement.
                    if (!streetHashMap.containsKey(getResources().getString(R.string.other_roads))) {
                        streetHashMap.put(getResources().getString(R.string.other_roads),
                                new ArrayList<TrafficCamera>());
                    }
                }
            }
            // An empty placement routes the camera to the "other roads" bucket rather than to a
            // key of its own.
            if (cam.getmStreetPlacement().length() > 0) {
                streetHashMap.get(cam.getmStreetPlacement()).add(cam);
            } else {
                streetHashMap.get(getResources().getString(R.string.other_roads)).add(cam);
            }
        }

        // City cameras are nested by city and then by street. A camera with an empty street
        // placement still creates its city key but is added to no street list, so that city can
        // show up with an empty inner map.
        for (TrafficCamera cam : mCityTrafficCameraArrayList) {
            if (!cityHashMap.containsKey(cam.getmCityName())) {
                if (cam.getmCityName() != null && cam.getmCityName().length() > 0)
                    cityHashMap.put(cam.getmCityName(),
                            new LinkedHashMap<String, ArrayList<TrafficCamera>>());
            }
            // Every camera here has a non-empty city name because of the split in onTaskSucceeded,
            // so the city entry created above exists.
            if (!cityHashMap.get(cam.getmCityName()).containsKey(
                    cam.getmStreetPlacement())) {
                if (cam.getmStreetPlacement() != null
                        && cam.getmStreetPlacement().length() > 0)
                    cityHashMap.get(cam.getmCityName()).put(
                            cam.getmStreetPlacement(),
                            new ArrayList<TrafficCamera>());
            }
            if (cam.getmStreetPlacement().length() > 0)
                cityHashMap.get(cam.getmCityName())
                        .get(cam.getmStreetPlacement()).add(cam);
        }
    }
    
    @Override
    protected void onResume() {
        // The query starts only when a last location exists and no page-0 fragment is recorded;
        // otherwise a toast reports that there is no current location.
        if (PhoneLinkLocationProvider.getLastLocation() != null) {
            if (mPagerAdapter.getFragment(0) == null) {
                startTaskReplacing(true);
            } 
        } else {
            Toast.makeText(this, R.string.toast_no_curr_location, Toast.LENGTH_SHORT).show();
        }
        super.onResume();
    }

    /**
     * Supplies a fixed pair of pages and tracks which fragment currently backs each position, so
     * the activity can reach them after results arrive.
     */
    private class RoadPagerAdapter extends FragmentStatePagerAdapter {

        private String[] mTitles;
        /**
         * Maps page position to its live fragment. Entries are removed in destroyItem, so
         * getFragment returns null for a page the pager has torn down.
         */
        private SparseArray<RoadFragment> mPageReferenceMap = null;

        public RoadPagerAdapter(FragmentManager fm) {
            super(fm);
            mPageReferenceMap = new SparseArray<RoadFragment>(2);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 gets a HIGHWAY fragment and any other position a CITY fragment.
            return new RoadFragment(position == 0 ? RoadFragment.CameraType.HIGHWAY
                    : RoadFragment.CameraType.CITY);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public void destroyItem(View view, int position, Object object) {
            super.destroyItem(view, position, object);
            // Dropping the reference keeps getFragment from handing out a fragment whose page is
            // gone.
            mPageReferenceMap.remove(position);
        }
        
        public CharSequence getPageTitle(int position) {
            // Titles follow the same position rule as getItem: 0 is highway, and anything else is
            // city.
            return position == 0 ? getResources().getString(R.string.traffic_camera_highway) :
                getResources().getString(R.string.traffic_camera_city);
         }
        
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            RoadFragment fragment = (RoadFragment) 
            super.instantiateItem(container, position);
            // Records the live fragment, whether newly created or restored, so onTaskSucceeded can
            // set its adapter.
            mPageReferenceMap.put(position, fragment);
            return fragment;
        }
        
        public RoadFragment getFragment(int position) {
            return mPageReferenceMap.get(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // invalidateOptionsMenu exists only from Honeycomb on, so older versions skip the menu
        // refresh on a page change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
        invalidateOptionsMenu();
    }
}
