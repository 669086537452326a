/*
 * Shows a list of names: road names, or for the city type, city names and then the roads in the
 * chosen city. Tapping a road opens the camera list activity for it. The host fills the rows
 * through setAdapter. A click on a highway row, or on a road once a city is chosen, stores that
 * road's entry from SelectRoadActivity's static maps in ExtendedBundle under the road name and
 * passes the name as SELECTED_ROAD. mCitySelected tracks the drill-down level: non-null means one
 * city's roads are listed, and setAdapter resets it to null.
 */
package com.garmin.android.apps.phonelink.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.garmin.android.apps.phonelink.activities.CamerasListActivity;
import com.garmin.android.apps.phonelink.activities.SelectRoadActivity;
import com.garmin.android.apps.phonelink.model.ExtendedBundle;
import com.garmin.android.apps.phonelinkapac.R;

public class RoadFragment extends Fragment {

	private static final String TAG = RoadFragment.class.getSimpleName();
	private ArrayAdapter<String> mAdapter;
	private ListView mListView;
	public static final String SELECTED_ROAD = "selected_road";
	private CameraType mType;
	private String mCitySelected;
	
	private static final String STATE_TYPE = "camera_type";

	public RoadFragment() {
		super();
	}

	/**
	 * The type given here only lives in the field; if the fragment is rebuilt through the
	 * no-argument constructor, onActivityCreated restores it from the saved bundle.
	 */
	public RoadFragment(CameraType type) {
		super();
		mType = type;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putSerializable(STATE_TYPE, mType);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View rootView = inflater.inflate(R.layout.road_fragment_layout, null);
		rootView.findViewById(R.id.txt_title).setVisibility(View.GONE);
		TextView tv = (TextView) rootView.findViewById(R.id.empty_text_view);
		tv.setText(getResources().getString(R.string.no_data_available));
		
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setRetainInstance(true);
		// A retained instance keeps mType, so the saved bundle is read only when the field is
		// still empty.
		if (mType == null && savedInstanceState != null) {
			mType = (CameraType) savedInstanceState.getSerializable(STATE_TYPE);
		}
		mListView = (ListView) getView().findViewById(R.id.road_list);
		mListView.setOnItemClickListener(mOnItemClickListener);
	}

	/**
	 * OnItemClickListener for the listView to handle the clicks in the list. 
	 * It takes the user to the activity that holds the list of Cameras
	 * available on the road item selected, or for a city shows its roads.
	 */
	private final AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener(){
		@Override
		public void onItemClick(AdapterView<?> a, View v, int index, long id) { 
			Intent intent = new Intent(getActivity(), CamerasListActivity.class);
			// The row text is the lookup key into the static maps, so the clicked row view must be
			// a TextView whose text is a key there.
			String roadselected = ((TextView)v).getText().toString();
			
			if (mType == CameraType.HIGHWAY) {
				ExtendedBundle.put(roadselected, SelectRoadActivity.streetHashMap.get(roadselected));
				intent.putExtra(SELECTED_ROAD, roadselected);
				startActivity(intent);
			} else {
				if (mCitySelected != null) {
					//second drill down: a road within the selected city
					ExtendedBundle.put(roadselected, SelectRoadActivity.cityHashMap.get(mCitySelected).get(roadselected));
					intent.putExtra(SELECTED_ROAD, roadselected);
					startActivity(intent);
				} else {
					//user clicked a city
					ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.simple_text_view_row, 
							SelectRoadActivity.cityHashMap.get(roadselected).keySet().toArray(new String[SelectRoadActivity.cityHashMap.get(roadselected).keySet().size()]));
					// setAdapter clears mCitySelected, so the city has to be recorded after this
					// call; reversing the two lines would lose the drill-down level.
					setAdapter(adapter);
					mCitySelected = roadselected;
				}
			}
		}
	};

	public void setAdapter(ArrayAdapter<String> adapter) {
		mAdapter = adapter;
		mListView.setAdapter(mAdapter);
		// Only an empty adapter attaches the empty-text view; ListView then shows that view in
		// place of the list while no rows exist.
		if (mAdapter.getCount() == 0) {
			mListView.setEmptyView(getView().findViewById(R.id.empty_text_view));
		}
		mCitySelected = null;
	}
	
	public enum CameraType {
		HIGHWAY, CITY,
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		
		// isVisible() keeps this from running before the view exists, since setAdapter needs
		// mListView and getView().
		if (isVisible()) {
			if (mType == CameraType.CITY && !isVisibleToUser) {
				//user swiped the tab and moved away from this fragment
				//the fragment now should go back to only show locations 
				if (mCitySelected != null) {
					// When a city's roads are showing, leaving the tab swaps back to the full city
					// list (the keys of cityHashMap), and setAdapter clears mCitySelected.
					ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.simple_text_view_row, 
							SelectRoadActivity.cityHashMap.keySet().toArray(new String[SelectRoadActivity.cityHashMap.keySet().size()]));
					setAdapter(adapter);
				}
			}
		}
	}
}
