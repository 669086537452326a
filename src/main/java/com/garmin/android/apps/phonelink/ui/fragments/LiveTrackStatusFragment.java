/*
 * Compact status view that copies tracking and device-connection state into its view model and
 * opens the full live tracking screen on request. The state arrives only through the base class
 * callbacks, which run with current values on each resume and then on matching broadcasts while
 * resumed. The view model reports the open action back through DataListener.
 */
package com.garmin.android.apps.phonelink.ui.fragments;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garmin.android.apps.phonelink.activities.LiveTrackActivity;
import com.garmin.android.apps.phonelink.ui.binding.LiveTrackStatusViewModel;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.apps.phonelinkapac.databinding.LiveTrackStatusBinding;

public class LiveTrackStatusFragment extends LiveTrackStateBaseFragment
        implements LiveTrackStatusViewModel.DataListener {

    private static final String TAG =
            LiveTrackStatusFragment.class.getSimpleName();

    private LiveTrackStatusViewModel mViewModel;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is built without a context and is wired to this fragment before the view
        // binds it in onCreateView.
        mViewModel = new LiveTrackStatusViewModel();
        mViewModel.setDataListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        final LiveTrackStatusBinding binding =
                DataBindingUtil.inflate(inflater,
                                        R.layout.live_track_status,
                                        container,
                                        false);
        binding.setViewModel(mViewModel);
        return binding.getRoot();
    }

    @Override
    public void onOpenLiveTrack() {
        // Opens LiveTrackActivity on top of the current screen; this fragment keeps no state for
        // it.
        startActivity(new Intent(getContext(), LiveTrackActivity.class));
    }

    @Override
    protected void onDeviceConnectionChanged(final boolean isActive) {
        // True when PhoneLinkApp has a remote device or the last SPP broadcast was a connect.
        mViewModel.setDeviceConnected(isActive);
    }

    @Override
    protected void onTrackingStateChanged(final boolean isTracking) {
        // True after a start-success broadcast or when LiveTrackManager reports tracking on
        // resume; false after a stopped broadcast.
        mViewModel.setLiveTrackRunning(isTracking);
    }

}
