/*
 * Data-binding model for the screen after a LiveTrack session ends. It exposes the session URL and
 * a dispatch flag. Share and Done clicks are forwarded to the listener, and each does nothing when
 * no listener is set.
 */
package com.garmin.android.apps.phonelink.ui.binding;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import com.garmin.android.apps.phonelink.PhoneLinkApp;

public class LiveTrackEndedViewModel extends BaseObservable {
    public interface DataListener {
        void onInteractionCompleted();

        void onShareLiveTrack();
    }

    /**
     * Fixed at construction. No setter exists, so the bound URL never changes.
     */
    private String mSessionUrl;
    private DataListener mDataListener;

    public LiveTrackEndedViewModel(String sessionUrl) {
        mSessionUrl = sessionUrl;
    }

    @Bindable
    public String getSessionUrl() {
        return mSessionUrl;
    }

    @Bindable
    public View.OnClickListener getShareLiveTrackClickListener() {
        // A new listener object is built each time the binding asks for one. Each reads
        // mDataListener at click time.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDataListener != null) {
                    mDataListener.onShareLiveTrack();
                }
            }
        };
    }

    @Bindable
    public View.OnClickListener getDoneClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDataListener != null) {
                    mDataListener.onInteractionCompleted();
                }
            }
        };
    }

    @Bindable
    public boolean isDispatch() {
        // Read from the app instance on every call. Nothing here notifies a change, so views pick
        // it up when they evaluate the binding.
        return PhoneLinkApp.getInstance().isDispatch();
    }

    public void setDataListener(DataListener mDataListener) {
        this.mDataListener = mDataListener;
    }
}
