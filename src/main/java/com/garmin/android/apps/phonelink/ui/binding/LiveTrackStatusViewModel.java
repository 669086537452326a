/*
 * Drives a live-track status bar through data binding. setDeviceConnected stores the connection
 * flag and also chooses the status text, while setLiveTrackRunning only stores its flag. The open
 * tap goes to a DataListener when one is set. The status text stays null until setDeviceConnected
 * is first called.
 */
package com.garmin.android.apps.phonelink.ui.binding;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelinkapac.BR;
import com.garmin.android.apps.phonelinkapac.R;

public class LiveTrackStatusViewModel extends BaseObservable {

    public interface DataListener {
        void onOpenLiveTrack();
    }

    private boolean mDeviceConnected;
    private boolean mLiveTrackRunning;
    private String mLiveTrackStatus;

    private DataListener mDataListener;

    @Bindable
    public boolean isDeviceConnected() {
        return mDeviceConnected;
    }

    @Bindable
    public boolean isLiveTrackRunning() {
        return mLiveTrackRunning;
    }

    @Bindable
    public View.OnClickListener getOpenLiveTrackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDataListener != null) {
                    mDataListener.onOpenLiveTrack();
                }
            }
        };
    }

    /**
     * Fetched from the application singleton on each call, so the text chosen in
     * setDeviceConnected follows the app's mode at that moment.
     */
    @Bindable
    public boolean isDispatch() {
        return PhoneLinkApp.getInstance().isDispatch();
    }

    @Bindable
    public String getLiveTrackStatus() {
        return mLiveTrackStatus;
    }

    /**
     * Connected selects the in-progress title and disconnected the not-connected text, each in a
     * dispatch or standard variant. For example, connected true in dispatch mode gives the
     * dispatch in-progress title. Both properties are notified so the flag and the text refresh
     * together.
     */
    public void setDeviceConnected(boolean deviceConnected) {
        mDeviceConnected = deviceConnected;
        notifyPropertyChanged(BR.deviceConnected);

        if (mDeviceConnected) {
            if (isDispatch()) {
                mLiveTrackStatus = PhoneLinkApp.getInstance().getResources().getString(R.string.live_track_in_progress_title_dispatch);
                notifyPropertyChanged(BR.liveTrackStatus);
            }
            else {
                mLiveTrackStatus = PhoneLinkApp.getInstance().getResources().getString(R.string.live_track_in_progress_title);
                notifyPropertyChanged(BR.liveTrackStatus);
            }
        }
        else {
            if (isDispatch()) {
                mLiveTrackStatus = PhoneLinkApp.getInstance().getResources().getString(R.string.spl_livetrack_status_bar_not_connected_status_text_dispatch);
                notifyPropertyChanged(BR.liveTrackStatus);
            }
            else {
                mLiveTrackStatus = PhoneLinkApp.getInstance().getResources().getString(R.string.spl_livetrack_status_bar_not_connected_status_text);
                notifyPropertyChanged(BR.liveTrackStatus);
            }
        }
    }

    /**
     * Unlike setDeviceConnected, this changes no text, only the bound flag.
     */
    public void setLiveTrackRunning(boolean liveTrackRunning) {
        mLiveTrackRunning = liveTrackRunning;
        notifyPropertyChanged(BR.liveTrackRunning);
    }

    public void setDataListener(DataListener dataListener) {
        mDataListener = dataListener;
    }
}
