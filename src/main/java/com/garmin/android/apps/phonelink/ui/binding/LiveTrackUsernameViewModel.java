/*
 * Collects a name for live tracking through a bound text field and, on the next tap, hands the
 * chosen name to a DataListener.
 */
package com.garmin.android.apps.phonelink.ui.binding;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelinkapac.R;

public class LiveTrackUsernameViewModel extends BaseObservable {

    public interface DataListener {
        void onUsernameSelected(String username);
    }

    /**
     * Public so the layout can bind to it directly; it starts as an empty string rather than null.
     */
    public final ObservableField<String> username = new ObservableField<>("");

    private DataListener mDataListener;

    @Bindable
    public View.OnClickListener getNextClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mDataListener != null) {
                    // An empty or null entry falls back to the app's default friendly-name string,
                    // so the listener never receives an empty name.
                    if(TextUtils.isEmpty(username.get())) {
                        mDataListener.onUsernameSelected(PhoneLinkApp.getInstance().getString(R.string.live_tracking_friendly_name));
                    }
                    else {
                        mDataListener.onUsernameSelected(username.get());
                    }
                }
            }
        };
    }

    public void setDataListener(DataListener dataListener) {
        mDataListener = dataListener;
    }
}
