package com.garmin.android.apps.phonelink.bussiness.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garmin.android.apps.phonelink.access.image.ImageFetcher;
import com.garmin.android.apps.phonelink.access.image.RecyclingImageView;
import com.garmin.android.apps.phonelink.activities.SelectRoadActivity;
import com.garmin.android.apps.phonelink.model.TrafficCamera;
import com.garmin.android.apps.phonelinkapac.R;

import java.util.ArrayList;

/**
 * The Class TrafficImageAdapter.
 */
public class TrafficImageAdapter extends BaseAdapter implements View.OnClickListener {

    /** The Constant TAG. */
    private static final String TAG = TrafficImageAdapter.class.getSimpleName();

    /** The context. */
    private final Context mContext;

    /** The m item height. */
    private final int mItemHeight;

    /** The m num columns. */
    private final int mNumColumns;

    /** The m image view layout params. */
    private final AbsListView.LayoutParams mImageViewLayoutParams;

    /** The fetcher. */
    private final ImageFetcher mImageFetcher;

    /** The images url list. */
    private final ArrayList<String> mImagesURList;

    /** The traffic cameras list. */
    private final ArrayList<TrafficCamera> mTrafficCamerasList;

    /**
     * Like: Instantiates a new traffic image adapter.
     * 
     * @param context
     *            the context
     * @param cameraList
     *            the traffic cameras list
     * @param imagesList
     *            the images list
     * @param fetcher
     *            the fetcher
     */
    public TrafficImageAdapter(Context context, ArrayList<TrafficCamera> cameraList,
            ArrayList<String> imagesList, ImageFetcher fetcher) {

        super();

        mItemHeight = 0;
        mNumColumns = 0;

        mContext = context;
        mImageViewLayoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.MATCH_PARENT);

        mImageFetcher = fetcher;
        mImagesURList = imagesList;
        mTrafficCamerasList = cameraList;
    }

    /**
     * Like: Gets the count.
     * 
     * @return the count
     */
    @Override
    public int getCount() {
        // One row per image URL plus a trailing "add camera" tile. Without a list, only that tile
        // is counted.
        return mImagesURList == null ? 1 : mImagesURList.size() + 1;
    }

    /*
     * (non-Javadoc)
     * @see android.widget.Adapter#getItem(int)
     */
    @Override
    public Object getItem(int position) {
        return position < 0 ? null : mImagesURList.get(position);
    }

    /**
     * Like: Gets the item id.
     * 
     * @param position
     *            the position
     * @return the item id
     */
    @Override
    public long getItemId(int position) {
        // Negative positions map to id 0; other positions use the position itself as the id.
        return position < 0 ? 0 : position;
    }

    /**
     * Like: Gets the view.
     * 
     * @param position
     *            the position
     * @param convertView
     *            the convert view
     * @param container
     *            the container
     * @return the view
     */
    @Override
    public View getView(int position, View convertView, ViewGroup container) {

        ViewHolder holder;

        if (convertView == null) {

            holder = new ViewHolder();

            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.nested_traffic_camera_image, null);

            RecyclingImageView imgImage = (RecyclingImageView)
                    convertView.findViewById(R.id.image_button);
            imgImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

            TextView txtName = (TextView) convertView.findViewById(R.id.name_text_view);

            holder.imageView = imgImage;
            holder.textView = txtName;

            convertView.setTag(holder);

        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        // The position right after the last image is the "add camera" tile. Only that tile gets
        // the click handler that opens road selection.
        convertView.setOnClickListener(null);
        convertView.setClickable(false);
        if (mImagesURList == null || position == mImagesURList.size()) {

            holder.imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable
                    .traf_cam_addcam));

            holder.textView.setText(mContext.getResources().getString(R.string.add_camera));

            convertView.setOnClickListener(this);

        } else if (position < mTrafficCamerasList.size() && position < mImagesURList.size()) {

            // The fetcher loads the image into the view itself; this line does not wait for the
            // bitmap.
            mImageFetcher.loadImage(mImagesURList.get(position), holder.imageView);

            holder.textView.setText(mTrafficCamerasList.get(position).getName());
        }

        return convertView;
    }

    @Override
    public void onClick(View view) {

        Intent intent = new Intent(mContext, SelectRoadActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * The Class ViewHolder.
     */
    private class ViewHolder {

        /** The image view. */
        private RecyclingImageView imageView;

        /** The text view. */
        private TextView textView;

    }
}
