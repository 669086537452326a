/*
 * Backs the data-binding layout for a running live-track session. Bound getters expose the
 * invitee-panel toggle, the paused flag, a dispatch flag and the stop-button label. Click
 * listeners pass settings, stop and share taps to one DataListener. The invitee toggle is handled
 * locally; the other three taps do nothing until setDataListener is called. The stop label is
 * filled only by setLiveTrackPaused, so it stays null until that has run once.
 */
package com.garmin.android.apps.phonelink.ui.binding;

import android.content.Context;
import android.databinding.Bindable;
import android.view.View;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelinkapac.BR;
import com.garmin.android.apps.phonelinkapac.R;

public class LiveTrackRunningViewModel extends LiveTrackBaseViewModel {

    /**
     * Callbacks the host registers for the three taps this model does not handle itself.
     */
    public interface DataListener {
        void onShowSettings();
        void onStopLiveTrack();
        void onShareLiveTrack();
    }

    private boolean mInviteesVisible;
    private boolean mLiveTrackPaused;
    private String mStopLiveTrackString;

    private DataListener mDataListener;

    public LiveTrackRunningViewModel(Context context) {
        super(context, false);
    }

    @Bindable
    public boolean isInviteesVisible() {
        return mInviteesVisible;
    }

    @Bindable
    public boolean isLiveTrackPaused() {
        return mLiveTrackPaused;
    }

    /**
     * Read from the application singleton on each call rather than cached, so every re-evaluation
     * sees the app's current value.
     */
    @Bindable
    public boolean isDispatch() {
        return PhoneLinkApp.getInstance().isDispatch();
    }

    @Bindable
    public String getStopLiveTrack() {
        return mStopLiveTrackString;
    }

    @Override
    @Bindable
    public View.OnClickListener getSettingsClickListener() {
        // A new listener is built on each call, and it checks mDataListener when tapped, so a
        // listener set after binding still receives the tap.
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDataListener != null) {
                    mDataListener.onShowSettings();
                }
            }
        };
    }

    @Bindable
    public View.OnClickListener getInviteesVisibleClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the stored flag and notifies, so each tap toggles the bound view without
                // any callback.
                mInviteesVisible = !mInviteesVisible;
                notifyPropertyChanged(BR.inviteesVisible);
            }
        };
    }

    @Bindable
    public View.OnClickListener getStopLiveTrackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDataListener != null) {
                    mDataListener.onStopLiveTrack();
                }
            }
        };
    }

    @Bindable
    public View.OnClickListener getShareLiveTrackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDataListener != null) {
                    mDataListener.onShareLiveTrack();
                }
            }
        };
    }

    @Override
    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
        // The sessionName field comes from the base class; the notify is what makes the bound
        // layout redraw the new name.
        notifyPropertyChanged(BR.sessionName);
    }

    /**
     * Picks one of four labels from two flags: paused selects the finish-label strings, not paused
     * selects the stop strings, and dispatch mode picks the dispatch variant of each. For example,
     * paused true with dispatch false gives the plain finish label.
     */
    public void setLiveTrackPaused(boolean liveTrackPaused) {
        mLiveTrackPaused = liveTrackPaused;
        notifyPropertyChanged(BR.liveTrackPaused);

        if (mLiveTrackPaused) {
            if (isDispatch()) {
                mStopLiveTrackString = PhoneLinkApp.getInstance().getResources().getString(R.string.spl_livetrack_in_progress_screen_finish_live_track_button_label_dispatch);
                notifyPropertyChanged(BR.stopLiveTrack);
            }
            else {
                mStopLiveTrackString = PhoneLinkApp.getInstance().getResources().getString(R.string.spl_livetrack_in_progress_screen_finish_live_track_button_label);
                notifyPropertyChanged(BR.stopLiveTrack);
            }
        }
        else {
            if (isDispatch()) {
                mStopLiveTrackString = PhoneLinkApp.getInstance().getResources().getString(R.string.live_tracking_stop_button_title_dispatch);
                notifyPropertyChanged(BR.stopLiveTrack);
            }
            else {
                mStopLiveTrackString = PhoneLinkApp.getInstance().getResources().getString(R.string.live_tracking_stop_button_title);
                notifyPropertyChanged(BR.stopLiveTrack);
            }
        }
    }

    /**
     * Replaces any earlier listener; null silences the settings, stop and share taps.
     */
    public void setDataListener(DataListener dataListener) {
        mDataListener = dataListener;
    }
}
