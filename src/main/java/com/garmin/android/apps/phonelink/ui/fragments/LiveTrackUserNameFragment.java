/*
 * Shows the username step of live-tracking setup: it inflates a data-bound layout backed by a new
 * view model and registers itself as that view model's data listener. When a username is reported,
 * it stores the name as the live-tracking display name. It then tells the host activity that the
 * USERNAME step is done, but only if the host implements LiveTrackListener.
 */
package com.garmin.android.apps.phonelink.ui.fragments;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garmin.android.apps.phonelink.ui.binding.LiveTrackUsernameViewModel;
import com.garmin.android.apps.phonelink.ui.handler.LiveTrackListener;
import com.garmin.android.apps.phonelink.util.livetracking.LiveTrackSettingsManager;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.apps.phonelinkapac.databinding.LiveTrackUsernameBinding;

public class LiveTrackUserNameFragment extends Fragment implements LiveTrackUsernameViewModel.DataListener {

    /**
     * Host activity captured in onAttach; stays null when the activity does not implement the
     * listener.
     */
    private LiveTrackListener mLiveTrackListener;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        LiveTrackUsernameViewModel viewModel = new LiveTrackUsernameViewModel();
        viewModel.setDataListener(this);
        // Passing false for attach leaves adding the returned root view to the container up to the
        // fragment manager.
        LiveTrackUsernameBinding binder =  DataBindingUtil.inflate(
                inflater,
                R.layout.live_track_username,
                container,
                false);

        binder.setViewModel(viewModel);

        return binder.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof LiveTrackListener) {
            mLiveTrackListener = (LiveTrackListener)context;
        }
    }

    @Override
    public void onUsernameSelected(String username) {
        LiveTrackSettingsManager.setLiveTrackingDisplayName(username);
        if (mLiveTrackListener != null){
            // inform activity this step is finished
            mLiveTrackListener.onStepFinished(LiveTrackListener.LiveTrackStep.USERNAME);
        }
    }
}
