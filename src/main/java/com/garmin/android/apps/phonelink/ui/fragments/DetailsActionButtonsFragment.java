package com.garmin.android.apps.phonelink.ui.fragments;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.garmin.android.api.btlink.util.URLShortener;
import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.access.db.tables.PndLocationTable;
import com.garmin.android.apps.phonelink.bussiness.communication.NavigationManager;
import com.garmin.android.apps.phonelink.model.FavoriteLocation;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.location.Place;

import java.io.IOException;

/**
 * The action buttons of the location details screen: Send gives the place to the device as a
 * route, Save keeps it among the locally saved places, and Share hands a map link to another app.
 * The host sets the place and turns single buttons off.
 */
public class DetailsActionButtonsFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = DetailsActionButtonsFragment.class.getSimpleName();
    /** A map link for "lat,lon", which NavigationManager can read back from shared text. */
    private static final String LOCATION_URL_FORMAT = "http://maps.google.com/maps?q=%s";

    private Button mSendButton;
    private Button mSaveButton;
    private Button mShareButton;
    private Place mPlace;
    /** The long link until the shortener has answered, and after it has failed. */
    private String mLocationUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.details_action_buttons, container, false);
        mSendButton = (Button) view.findViewById(R.id.send_button);
        mSaveButton = (Button) view.findViewById(R.id.save_button);
        mShareButton = (Button) view.findViewById(R.id.share_button);
        mSendButton.setOnClickListener(this);
        mSaveButton.setOnClickListener(this);
        mShareButton.setOnClickListener(this);
        return view;
    }

    public void setPlace(Place place) {
        mPlace = place;
    }

    public void setEnableSend(boolean enable) {
        mSendButton.setEnabled(enable);
    }

    public void setEnableSave(boolean enable) {
        mSaveButton.setEnabled(enable);
    }

    public void setEnableShare(boolean enable) {
        mShareButton.setEnabled(enable);
    }

    /**
     * Builds the map link of the coordinates ("lat,lon") and shortens it in the background for
     * sharing.
     */
    public void generateShortLocationUrl(String coordinates) {
        final String longUrl = String.format(LOCATION_URL_FORMAT, coordinates);
        mLocationUrl = longUrl;
        final String apiKey = getString(R.string.url_shortener_api_key);
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                try {
                    return new URLShortener(apiKey, longUrl).shorten();
                } catch (IOException e) {
                    Log.w(TAG, "shortening failed: " + e);
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String shortUrl) {
                if (shortUrl != null) {
                    mLocationUrl = shortUrl;
                }
            }
        }.execute();
    }

    @Override
    public void onClick(View v) {
        if (mPlace == null) {
            return;
        }
        if (v == mSendButton) {
            // NavigationManager reports the outcome with a toast.
            NavigationManager.getInstance().sendPlace(null, mPlace, false);
        } else if (v == mSaveButton) {
            ((PndLocationTable) PhoneLinkApp.getInstance().getDb().getTable(FavoriteLocation.class)).addLocalSavedPlace(mPlace);
            mSaveButton.setEnabled(false);
            Toast.makeText(getActivity(), R.string.details_saved, Toast.LENGTH_SHORT).show();
        } else if (v == mShareButton) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, mPlace.getName());
            intent.putExtra(Intent.EXTRA_TEXT, mPlace.getName() + " " + mLocationUrl);
            startActivity(Intent.createChooser(intent, getString(R.string.share)));
        }
    }
}
