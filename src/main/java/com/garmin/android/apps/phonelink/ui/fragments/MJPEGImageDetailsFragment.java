/*
 * Plays an MJPEG stream from a URL passed in the fragment arguments. onCreate reads the URL and
 * shows an indeterminate floating progress bar. onCreateView inflates the layout, finds the MJPEG
 * view and starts a background task that opens an HTTP GET connection, adding Basic authorization
 * from any user info in the URL. On the main thread, the task hands the resulting stream, null on
 * failure, to the view, sets best-fit display and hides the progress bar. Playback stops in
 * onPause, and the progress bar is destroyed in onDestroy.
 */
package com.garmin.android.apps.phonelink.ui.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garmin.android.apps.phonelink.ui.widget.MJPEGView;
import com.garmin.android.apps.phonelink.util.MJPEGInputStream;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.widget.FloatingProgressBar;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;

/**
 * This Fragment shows a single MJPEG stream.
 */
public class MJPEGImageDetailsFragment extends Fragment {
    private static final String TAG = MJPEGImageDetailsFragment.class.getSimpleName();
    private static final String IMAGE_DATA_EXTRA = "extra_image_data";

    private FloatingProgressBar mProgressBar;
    private MJPEGView mImageView;
    private String mImageUrl;

    /**
     * Stores the stream URL under IMAGE_DATA_EXTRA in the arguments so it survives the fragment
     * being recreated by the fragment manager.
     */
    public static MJPEGImageDetailsFragment newInstance (String data) {
        MJPEGImageDetailsFragment fragment = new MJPEGImageDetailsFragment();

        Bundle args = new Bundle();
        args.putString(IMAGE_DATA_EXTRA, data);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public MJPEGImageDetailsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Null when no arguments were supplied, as with the empty constructor.
        mImageUrl = (getArguments() != null) ? getArguments().getString(IMAGE_DATA_EXTRA) : null;

        mProgressBar = new FloatingProgressBar(getActivity());
        mProgressBar.setIndeterminate(true);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // mImageView is assigned in onCreateView, which runs before the fragment can be paused.
        mImageView.stopPlayback();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mjpegimage_detail_fragment, container, false);

        mImageView = (MJPEGView) view.findViewById(R.id.jpegView);

        // Started on every view creation, so a recreated view opens a fresh connection.
        new DoRead().execute(mImageUrl);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mProgressBar != null) {
            mProgressBar.destroy();
        }
    }

    public class DoRead extends AsyncTask<String, Void, MJPEGInputStream> {

        protected MJPEGInputStream doInBackground(String... url) {
            MJPEGInputStream mjpegIns = null;
            try {
                // URI.create rejects raw braces with IllegalArgumentException, so they are
                // percent-encoded first; for example, a/{id} becomes a/%7Bid%7D.
                if (url[0].contains("{")) {
                    url[0] = url[0].replace("{", "%7B");
                }
                if (url[0].contains("}")) {
                    url[0] = url[0].replace("}", "%7D");
                }

                URI uri =  URI.create(url[0]);

                String authEncoded = "";
                if (uri.getUserInfo() != null) {
                    Log.d( TAG, "uri.getUserInfo() present");
                    // User info such as user:pass becomes the Base64 of those bytes without line
                    // breaks, ready for a Basic Authorization header.
                    authEncoded = Base64.encodeToString(uri.getUserInfo().getBytes(), Base64.NO_WRAP);
                } else {
                    Log.d( TAG, "null uri.getUserInfo().");
                }

                HttpURLConnection urlConnection = (HttpURLConnection) uri.toURL().openConnection();
                urlConnection.setDoInput(true);
                urlConnection.setRequestMethod("GET");
                if (!authEncoded.isEmpty()) {
                    Log.d( TAG, "call urlConnection.setRequestProperty");
                    urlConnection.setRequestProperty ("Authorization", "Basic " + authEncoded);
                } else {
                    Log.d( TAG, "empty authEncoded.");
                }

                // Only a 200 response yields a stream; any other code disconnects and leaves the
                // result null.
                if(urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    mjpegIns = new MJPEGInputStream(urlConnection.getInputStream());
                } else {
                    Log.d( TAG, "connection http not ok");
                    urlConnection.disconnect();
                }
            } catch (IOException e) {
                Log.e( TAG, "getCoordinatesFromUrlContext: IOException: "+ e.toString());
            } catch (IllegalArgumentException e) {
                Log.e( TAG, "getCoordinatesFromUrlContext: IllegalArgumentException: "+ e.toString());
            }
            // Null here means the URL was malformed, the connection failed or the server did not
            // return 200.
            return mjpegIns;
        }

        protected void onPostExecute(MJPEGInputStream result) {
            showStream(result);

        }

        /**
         * Runs on the main thread via onPostExecute, so it may touch views; the progress bar is
         * hidden whether or not a stream arrived.
         */
        protected void showStream(MJPEGInputStream inputStream) {
            mImageView.setSource(inputStream);
            mImageView.setDisplayMode(MJPEGView.SIZE_BEST_FIT);
            mProgressBar.setVisibility(View.GONE);
        }
    }

}
