/*
 * Shows a live tracking session that is in progress, through a view model seeded with the saved
 * invites and kept up to date with the session name on each resume. The base class calls the two
 * overrides with tracking and device-connection state on each resume and on each matching
 * broadcast while resumed. A lost device connection marks tracking as paused in the view model,
 * and tracking ending reports the RUNNING step as finished to the host. Stop, share and settings
 * actions come from the view model through DataListener.
 */
package com.garmin.android.apps.phonelink.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garmin.android.apps.phonelink.activities.LiveTrackSettingsActivity;
import com.garmin.android.apps.phonelink.ui.binding.LiveTrackRunningViewModel;
import com.garmin.android.apps.phonelink.ui.handler.LiveTrackListener;
import com.garmin.android.apps.phonelink.util.livetracking.LiveTrackManager;
import com.garmin.android.apps.phonelink.util.livetracking.LiveTrackSessionEndedHowEnum;
import com.garmin.android.apps.phonelink.util.livetracking.LiveTrackSettingsManager;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.apps.phonelinkapac.databinding.LiveTrackRunningBinding;

import java.util.Arrays;

public class LiveTrackRunningFragment extends LiveTrackStateBaseFragment
        implements LiveTrackRunningViewModel.DataListener {

    private LiveTrackRunningViewModel mViewModel;

    /**
     * Null unless the host context implements LiveTrackListener; both callers check for null.
     */
    private LiveTrackListener mLiveTrackListener;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new LiveTrackRunningViewModel(getContext());
        mViewModel.setEmailAddresses(Arrays.asList(
                LiveTrackSettingsManager.getLiveTrackingInvites()));
        mViewModel.setDataListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        final LiveTrackRunningBinding binding =
                DataBindingUtil.inflate(inflater,
                                        R.layout.live_track_running,
                                        container,
                                        false);
        binding.setViewModel(mViewModel);
        return binding.getRoot();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        if (context instanceof LiveTrackListener) {
            mLiveTrackListener = (LiveTrackListener) context;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewModel.setSessionName(LiveTrackSettingsManager
                                          .getLiveTrackingSessionName(getContext()));
    }

    @Override
    public void onStopLiveTrack() {
        // The session is ended with the user-stopped reason before the host is told the RUNNING
        // step finished.
        LiveTrackManager.getInstance()
                .endTrackingSession(LiveTrackSessionEndedHowEnum.FROM_APP_USER_STOPPED_TRACKING);
        if (mLiveTrackListener != null) {
            mLiveTrackListener
                    .onStepFinished(LiveTrackListener.LiveTrackStep.RUNNING);
        }
    }

    @Override
    public void onShareLiveTrack() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // Shares the URL that LiveTrackInviteFragment stored when the session started.
        sendIntent.putExtra(Intent.EXTRA_TEXT,
                            LiveTrackSettingsManager.getLiveTrackSessionUrl());
        // A chooser lets the user pick the app that receives the plain-text URL.
        startActivity(Intent.createChooser(sendIntent,
                                           getString(R.string.share)));
    }

    @Override
    public void onShowSettings() {
        startActivity(new Intent(getContext(), LiveTrackSettingsActivity.class));
    }

    @Override
    protected void onDeviceConnectionChanged(final boolean isDeviceConnected) {
        // The flag is inverted: no connected device means the view model shows tracking as paused.
        mViewModel.setLiveTrackPaused(!isDeviceConnected);
    }

    @Override
    protected void onTrackingStateChanged(final boolean isTracking) {
        // Only the change to not tracking is acted on. Because the base class calls this on every
        // resume with the current state, resuming while no session is in progress also finishes
        // the RUNNING step.
        if (!isTracking && mLiveTrackListener != null) {
            mLiveTrackListener
                    .onStepFinished(LiveTrackListener.LiveTrackStep.RUNNING);
        }
    }

}
