/*
 * Supplies the text and install action for a watch-app setup screen. The instructions are
 * formatted on demand from string resources, and the install tap goes to a DataListener when one
 * is set.
 */
package com.garmin.android.apps.phonelink.ui.binding;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import com.garmin.android.apps.phonelinkapac.R;

public class WatchAppSetupViewModel extends BaseObservable {

    public interface DataListener {
        void onInstallApp();
    }

    private Context mContext;
    private DataListener mDataListener;

    public WatchAppSetupViewModel(Context context) {
        mContext = context;
    }

    /**
     * Inserts the app-name string into the instructions format string. It is not marked bindable,
     * so the binding layer gets no change notices for it.
     */
    public String getInstructions() {
        return mContext.getString(R.string.ciq_watch_app_setup_instructions, mContext.getString(R.string.ciq_app_name));
    }

    @Bindable
    public View.OnClickListener getInstallAppClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDataListener != null) {
                    mDataListener.onInstallApp();
                }
            }
        };
    }

    public void setDataListener(DataListener dataListener) {
        mDataListener = dataListener;
    }
}
