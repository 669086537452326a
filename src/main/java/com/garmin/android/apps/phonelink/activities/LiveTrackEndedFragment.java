/*
 * The final LiveTrack step. It binds a LiveTrackEndedViewModel holding the saved session URL to
 * the live_track_ended layout and listens to that view model. Sharing sends the URL as plain text
 * through a chooser, and completing the step tells the host activity, if it implements
 * LiveTrackListener, that the ENDED step is done.
 */
package com.garmin.android.apps.phonelink.activities;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garmin.android.apps.phonelink.ui.binding.LiveTrackEndedViewModel;
import com.garmin.android.apps.phonelink.ui.handler.LiveTrackListener;
import com.garmin.android.apps.phonelink.util.livetracking.LiveTrackSettingsManager;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.apps.phonelinkapac.databinding.LiveTrackEndedBinding;

public class LiveTrackEndedFragment extends Fragment implements LiveTrackEndedViewModel.DataListener {

    /** The key to the livetrack session URL */
    public static final String KEY_SESSION_URL = "session_url";

    /**
     * Set only when the host implements LiveTrackListener; otherwise it stays null and completion
     * is not reported.
     */
    private LiveTrackListener mLiveTrackListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        // The session URL is read from settings each time the view is created.
        LiveTrackEndedViewModel viewModel = new LiveTrackEndedViewModel(LiveTrackSettingsManager.getLiveTrackSessionUrl());
        viewModel.setDataListener(this);

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        LiveTrackEndedBinding binding = DataBindingUtil.inflate(inflater, R.layout.live_track_ended, container, false);
        binding.setViewModel(viewModel);

        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof LiveTrackListener) {
            mLiveTrackListener = (LiveTrackListener) context;
        }
    }

    @Override
    public void onShareLiveTrack() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // The URL is read again when sharing rather than taken from the view model.
        sendIntent.putExtra(Intent.EXTRA_TEXT, LiveTrackSettingsManager.getLiveTrackSessionUrl());
        startActivity(Intent.createChooser(sendIntent, getString(R.string.share)));
    }

    @Override
    public void onInteractionCompleted() {
        if (mLiveTrackListener != null) {
            mLiveTrackListener.onStepFinished(LiveTrackListener.LiveTrackStep.ENDED);
        }
    }
}
