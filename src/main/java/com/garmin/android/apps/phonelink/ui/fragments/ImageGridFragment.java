/*
 * Shows a grid of traffic camera thumbnails and lets the user open a camera's details or remove a
 * camera. onCreate reads the camera list from ExtendedBundle, builds thumbnail and full-image URL
 * lists in the same order, and hands the thumbnail URLs and a cached ImageFetcher to the adapter.
 * Fetching is paused while the grid flings, and the fetcher's tasks are told to exit early and its
 * cache is flushed while the fragment is paused. A long press stores the position and opens a
 * confirmation dialog; a positive answer deletes that camera from the database and from all three
 * parallel lists at that index.
 */
package com.garmin.android.apps.phonelink.ui.fragments;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.access.db.tables.TrafficCameraTable;
import com.garmin.android.apps.phonelink.access.image.ImageFetcher;
import com.garmin.android.apps.phonelink.access.image.TrafficCameraImageCache;
import com.garmin.android.apps.phonelink.activities.PhotoLiveDetailsActivity;
import com.garmin.android.apps.phonelink.bussiness.adapters.TrafficImageAdapter;
import com.garmin.android.apps.phonelink.model.ExtendedBundle;
import com.garmin.android.apps.phonelink.model.TrafficCamera;
import com.garmin.android.apps.phonelink.util.DialogFragmentUtil;
import com.garmin.android.apps.phonelink.util.ImageUtils;
import com.garmin.android.apps.phonelinkapac.R;

import java.util.ArrayList;

public class ImageGridFragment extends Fragment implements AdapterView.OnItemClickListener,
		AbsListView.OnScrollListener, AdapterView.OnItemLongClickListener, DialogFragmentUtil.DialogFragmentListener {

    private static final String TAG = ImageGridFragment.class.getSimpleName();
	/**
	 * Subdirectory name passed to the thumbnail cache parameters.
	 */
	private static final String IMAGE_CACHE_DIR = "thumbs";
	/**
	 * Key under which the camera list is read from and written back to ExtendedBundle.
	 */
	public static final String KEY_TRAFFIC_CAMERA = "traffic_camera";
    private static final String TAG_REMOVE_CAMERA_DIALOG = "remove_camera";

	/**
	 * Thumbnail edge in pixels, read from resources and passed to the ImageFetcher.
	 */
	private int mImageThumbSize;
	private int mImageThumbSpacing;
	private TrafficImageAdapter mAdapter;
	private ImageFetcher mImageFetcher;
	/**
	 * Static, so shared by every instance of this fragment; its index order must match both URL
	 * lists and the grid positions.
	 */
	private static ArrayList<TrafficCamera> mTrafficCamerasList;
	private ArrayList<String> mTrafficCameraFullImagesURLS;
	private ArrayList<String> mTrafficCameraThumbnailsURLS;
	private View viewInsideFragment;
	private GridView gridView;
	private Activity mParentActivity;
    /**
     * Grid position of the last long press; the dialog callback uses it to choose which camera to
     * remove.
     */
    private int mLastLongTappPosition;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Retained across configuration changes, so onCreate and the fetcher and cache setup run
		// once per fragment rather than on each activity recreation.
		setRetainInstance(true);
		mImageThumbSize = getResources().getDimensionPixelSize(
				R.dimen.traffic_camera_image_thumbnail_size);
		mImageThumbSpacing = getResources().getDimensionPixelSize(
				R.dimen.traffic_camera_image_thumbnail_spacing);

		mParentActivity = getActivity();
		
		// The list must already be stored under KEY_TRAFFIC_CAMERA, since the loop below iterates
		// it directly.
		mTrafficCamerasList = (ArrayList<TrafficCamera>) ExtendedBundle.get(KEY_TRAFFIC_CAMERA, false);
		
		TrafficCameraImageCache.ImageCacheParams cacheParams = new TrafficCameraImageCache.ImageCacheParams(mParentActivity,
				IMAGE_CACHE_DIR);
		cacheParams.setMemCacheSizePercent(0.25f); // Set memory cache to 25% of
		// app memory

		mImageFetcher = new ImageFetcher(mParentActivity, mImageThumbSize);
		mImageFetcher.setLoadingImage(R.drawable.traf_cam_loadpicture);
		mImageFetcher.setErrorImage(R.drawable.traf_cam_error);
		// The cache is attached through the support fragment manager, so the host must be a
		// FragmentActivity.
		mImageFetcher.addImageCache(((FragmentActivity) mParentActivity)
				.getSupportFragmentManager(), cacheParams);
		
		mTrafficCameraThumbnailsURLS = new ArrayList<String>();
		mTrafficCameraFullImagesURLS = new ArrayList<String>();
		// Fills both URL lists in camera order; three cameras give three thumbnail and three
		// full-image URLs at indices 0 to 2.
		for (TrafficCamera trafficCamera : mTrafficCamerasList) {
			mTrafficCameraThumbnailsURLS.add(trafficCamera.getmHalfImageURL());
			mTrafficCameraFullImagesURLS.add(trafficCamera.getmFullImageURL());
		}

		// The adapter gets the camera list and thumbnail URLs; onClick calls notifyDataSetChanged
		// after removing from them.
		mAdapter = new TrafficImageAdapter(mParentActivity, mTrafficCamerasList, mTrafficCameraThumbnailsURLS, mImageFetcher);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflate and locate the image grid
		viewInsideFragment = inflater.inflate(
				R.layout.traffic_image_grid_fragment, container, false);

		gridView = (GridView) viewInsideFragment.findViewById(R.id.gridView);
		gridView.setAdapter(mAdapter);
		gridView.setOnItemClickListener(this);
		gridView.setOnScrollListener(this);
		gridView.setOnItemLongClickListener(this);
		return viewInsideFragment;

	}

	@Override
	public void onResume() {
		super.onResume();
		// Re-enables the fetch tasks that onPause told to exit early.
		mImageFetcher.setExitTasksEarly(false);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Clears any pause left from a fling, then flags tasks to exit early and flushes the
		// cache.
		mImageFetcher.setPauseWork(false);
		mImageFetcher.setExitTasksEarly(true);
		mImageFetcher.flushCache();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The cache is closed only when the retained fragment is destroyed, not on each pause.
		mImageFetcher.closeCache();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Writes the current list, including any removals, back to ExtendedBundle so a recreated
		// fragment reads it in onCreate.
		ExtendedBundle.put(KEY_TRAFFIC_CAMERA, mTrafficCamerasList);
	}
	
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Pause fetcher while flinging
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
			mImageFetcher.setPauseWork(true);
		} else {
			mImageFetcher.setPauseWork(false);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// no-op
	}

	@Override
	public void onItemClick(AdapterView<?> parent, final View v, int position,
			long id) {
		final Intent i;
		boolean isAvailableVideoInArray = false;
		i = new Intent(mParentActivity, PhotoLiveDetailsActivity.class);
		// Looks for any camera with a non-empty video URL; finding one changes what is sent to the
		// details screen on every tap.
		for (TrafficCamera trafficCamera : mTrafficCamerasList) {
			if (!TextUtils.isEmpty(trafficCamera.getmVideoURL())) {
				isAvailableVideoInArray = true;
				break;
			}
		}
		// When any camera has video only the tapped camera is sent; otherwise the whole list goes
		// with the tapped index, so tapping the third tile sends every camera and extra_image 2.
		if (isAvailableVideoInArray) {
			ArrayList<TrafficCamera> temporalArrayList = new ArrayList<TrafficCamera>();
			temporalArrayList.add(mTrafficCamerasList.get(position));
			i.putExtra("images_url_list",
					temporalArrayList);
		} else {
			i.putExtra("images_url_list",
					mTrafficCamerasList);
		}
		i.putExtra("extra_image", position);
		// On Jelly Bean and later the details screen opens with a scale-up animation from the
		// tapped tile's bounds; older versions start it without one.
		if (ImageUtils.hasJellyBean()) {
			final ActivityOptions options = ActivityOptions
					.makeScaleUpAnimation(v, 0, 0, v.getWidth(), v.getHeight());
			mParentActivity.startActivity(i, options.toBundle());
		} else {
			startActivity(i);
		}

	}

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        mLastLongTappPosition = position;
        DialogFragmentUtil.showDialog(getFragmentManager(), DialogFragmentUtil.createAlertDialog(getContext(),
                DialogFragmentUtil.ID_NA,
                R.string.remove_camera, R.string.common_remove, R.string.lbl_cancel, true), TAG_REMOVE_CAMERA_DIALOG);
        // Returning true consumes the long press so it does not also count as a click.
        return true;
    }

    @Override
    public void onClick(String tag, int which, Bundle result) {
        if (TAG_REMOVE_CAMERA_DIALOG.equals(tag)) {
            // Only the positive button acts; any other button leaves the cameras unchanged.
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE: {
                    TrafficCameraTable trafficCameraTable = (TrafficCameraTable) PhoneLinkApp.getInstance().getDb().getTable(TrafficCamera.class);
                    // Clears the new-camera flag on the table before deleting this camera's row.
                    trafficCameraTable.setIsNewCameraAvailable(false);
                    trafficCameraTable.delete(mTrafficCamerasList.get(mLastLongTappPosition));
                    // Removes the same index from all three lists so they stay aligned with each
                    // other and with the grid positions.
                    mTrafficCamerasList.remove(mLastLongTappPosition);
                    mTrafficCameraThumbnailsURLS.remove(mLastLongTappPosition);
                    mTrafficCameraFullImagesURLS.remove(mLastLongTappPosition);
                    mAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    public void onDismiss(String tag) {

    }

    @Override
    public void onCancel(String tag) {

    }
}
