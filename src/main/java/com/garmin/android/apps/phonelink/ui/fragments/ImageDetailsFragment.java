package com.garmin.android.apps.phonelink.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garmin.android.apps.phonelink.activities.PhotoLiveDetailsActivity;
import com.garmin.android.apps.phonelinkapac.R;

/**
 * This Fragment shows a single camera image, loaded through the ImageFetcher of
 * {@link PhotoLiveDetailsActivity}.
 */
public class ImageDetailsFragment extends Fragment {
    private static final String IMAGE_DATA_EXTRA = "extra_image_data";

    private String mImageUrl;
    private ImageView mImageView;

    /**
     * The URL is kept in the arguments bundle so a fragment rebuilt through the empty constructor
     * still has it.
     */
    public static ImageDetailsFragment newInstance(String imageUrl) {
        ImageDetailsFragment fragment = new ImageDetailsFragment();

        Bundle args = new Bundle();
        args.putString(IMAGE_DATA_EXTRA, imageUrl);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public ImageDetailsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImageUrl = (getArguments() != null) ? getArguments().getString(IMAGE_DATA_EXTRA) : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.image_details_fragment, container, false);
        mImageView = (ImageView) view.findViewById(R.id.image_details);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The fetcher belongs to the pager activity, so all pages share its cache.
        if (getActivity() instanceof PhotoLiveDetailsActivity) {
            PhotoLiveDetailsActivity activity = (PhotoLiveDetailsActivity) getActivity();
            activity.getImageFetcher().loadImage(mImageUrl, mImageView);
            // A tap on the image toggles the activity's low profile mode.
            mImageView.setOnClickListener(activity);
        }
    }
}
