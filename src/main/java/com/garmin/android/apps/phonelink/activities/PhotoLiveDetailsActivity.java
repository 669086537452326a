/*
 * Shows a swipeable, full-screen pager of traffic camera views, one page per TrafficCamera passed
 * in the launching intent, starting at the requested index. onCreate splits the cameras into two
 * index-aligned lists, one of still-image URLs and one of video URLs. It then builds one
 * ImageFetcher with a memory and disk cache, which getImageFetcher exposes. The adapter gives a
 * camera an MJPEG fragment when it has a video URL and a still-image fragment otherwise. onPause
 * stops the fetcher's work early and flushes its cache, onResume lets it run again, onDestroy
 * closes the cache, and the title follows the selected page.
 */
package com.garmin.android.apps.phonelink.activities;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.garmin.android.apps.phonelink.access.image.ImageFetcher;
import com.garmin.android.apps.phonelink.access.image.TrafficCameraImageCache;
import com.garmin.android.apps.phonelink.model.TrafficCamera;
import com.garmin.android.apps.phonelink.ui.fragments.ImageDetailsFragment;
import com.garmin.android.apps.phonelink.ui.fragments.MJPEGImageDetailsFragment;
import com.garmin.android.apps.phonelinkapac.R;

import java.util.ArrayList;

/**
 * Traffic camera zoom view pager
 */
public class PhotoLiveDetailsActivity extends FragmentActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    /**
     * Intent key for the ArrayList of TrafficCamera objects to page through; the value holds
     * cameras, not URL strings.
     */
    public static final String EXTRA_IMAGES_URLS = "images_url_list";
    /**
     * Subdirectory name handed to the image cache parameters.
     */
    private static final String IMAGE_CACHE_DIR = "images";
    /**
     * Intent key for the starting page index, read both as a boxed Integer and as an int.
     */
    public static final String IMAGE_POSITION = "extra_image";

    private ImagePagerAdapter mAdapter;
    private ImageFetcher mImageFetcher;
    private ViewPager mPager;
    private ArrayList<TrafficCamera> mTrafficCameraList;
    /**
     * Full-image URLs, at the same indices as mTrafficCameraList and mVideoURLsAddresses.
     */
    private ArrayList<String> mURLsAddresses;
    /**
     * Video URL per camera at the same index; an empty or null entry makes the adapter use the
     * still image.
     */
    private ArrayList<String> mVideoURLsAddresses;
    private int mViewPagerAdapterPosition;


    public ImageFetcher getImageFetcher() {
        return mImageFetcher;
    }

    @TargetApi (Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.image_detail_pager);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        // The extra must be present and hold an ArrayList of TrafficCamera; the cast is unchecked.
        mTrafficCameraList = (ArrayList<TrafficCamera>) getIntent().getExtras().get(PhotoLiveDetailsActivity.EXTRA_IMAGES_URLS);
        mURLsAddresses = new ArrayList<String>();
        mVideoURLsAddresses = new ArrayList<String>();
        for (TrafficCamera camera : mTrafficCameraList) {
            mURLsAddresses.add(camera.getmFullImageURL());
            mVideoURLsAddresses.add(camera.getmVideoURL());
        }
        // Unboxed from the extras, so the key must be present and hold an Integer.
        mViewPagerAdapterPosition = (Integer) getIntent().getExtras().get(PhotoLiveDetailsActivity.IMAGE_POSITION);
        // An index past the end falls back to the first camera's name, e.g. index 5 with 3 cameras
        // titles the screen with camera 0.
        if (mViewPagerAdapterPosition < mTrafficCameraList.size()) {
            setTitle(mTrafficCameraList.get(mViewPagerAdapterPosition).getName());
        } else {
            setTitle(mTrafficCameraList.get(0).getName());
        }

        // Fetch screen height and width, to use as our max size when loading images as this
        // activity runs full screen

        final int longerSide = height > width ? height : width;
        // Half of the longer screen side becomes the fetcher's target image size, e.g. 1920x1080
        // gives 960.
        int longest = longerSide/2;

        TrafficCameraImageCache.ImageCacheParams cacheParams = new TrafficCameraImageCache.ImageCacheParams(this, IMAGE_CACHE_DIR);
        cacheParams.setMemCacheSizePercent(0.25f); // Set memory cache to 25% of app memory

        // The ImageFetcher takes care of loading images into our ImageView children asynchronously
        mImageFetcher = new ImageFetcher(this, longest);
        mImageFetcher.addImageCache(getSupportFragmentManager(), cacheParams);
        mImageFetcher.setErrorImage(R.drawable.traf_cam_error);
        mImageFetcher.setImageFadeIn(false);

        // The page count is fixed here from the number of cameras and does not change afterwards.
        mAdapter = new ImagePagerAdapter(getSupportFragmentManager(), mURLsAddresses.size());
        mPager = (ViewPager) findViewById(R.id.pager);
        mPager.setAdapter(mAdapter);
        // Keeps two pages on each side of the current one alive, so up to five camera fragments
        // and their loads can exist at once.
        mPager.setOffscreenPageLimit(2);
        mPager.setCurrentItem(mViewPagerAdapterPosition);
        // The listener is registered after the first setCurrentItem, so that initial jump does not
        // reach onPageSelected; the title was set above for that reason.
        mPager.setOnPageChangeListener(this);
        
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Set the current item based on the extra passed in to this activity
        final int extraCurrentItem = getIntent().getIntExtra(PhotoLiveDetailsActivity.IMAGE_POSITION, -1);
        if (extraCurrentItem != -1) {
            mPager.setCurrentItem(extraCurrentItem);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mImageFetcher.closeCache();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // While hidden, running fetch tasks are told to stop early and pending cache data is
        // written out.
        mImageFetcher.setExitTasksEarly(true);
        mImageFetcher.flushCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lets fetch tasks run normally again after onPause stopped them.
        mImageFetcher.setExitTasksEarly(false);
    }

    /**
     * Toggles the low profile system UI mode of the pager.
     */
    @Override
	@TargetApi (Build.VERSION_CODES.HONEYCOMB)
    public void onClick(View v) {
        // Checks only the low-profile bit, so each click flips between low profile and fully
        // visible.
        if ((mPager.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LOW_PROFILE) != 0) {
            mPager.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else {
            mPager.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The pager position indexes mTrafficCameraList directly, because both were built from the
        // same list.
        setTitle(mTrafficCameraList.get(position).getName());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * The main adapter that backs the ViewPager. A subclass of FragmentStatePagerAdapter as there could be a large number
     * of items in the ViewPager and we don't want to retain them all in memory at once but create/destroy them on the fly.
     */
    private class ImagePagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Number of pages, equal to the camera count passed from onCreate.
         */
        private final int mSize;

        public ImagePagerAdapter(FragmentManager fm, int size) {
            super(fm);
            mSize = size;
        }

        @Override
        public int getCount() {
            return mSize;
        }

        @Override
        public Fragment getItem(int position) {
            // TextUtils.isEmpty treats null as empty, so only a non-empty video URL selects the
            // MJPEG fragment.
            if(!TextUtils.isEmpty(mVideoURLsAddresses.get(position))) {
                return MJPEGImageDetailsFragment.newInstance(mVideoURLsAddresses.get(position));
            }
            return ImageDetailsFragment.newInstance(mURLsAddresses.get(position));
        }
    }
}
