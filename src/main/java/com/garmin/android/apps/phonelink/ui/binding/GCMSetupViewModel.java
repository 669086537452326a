/*
 * Data-binding model for a screen that offers to install a companion app. The install button opens
 * that app's store page through a market URI. The cancel button tells the listener the interaction
 * is finished.
 */
package com.garmin.android.apps.phonelink.ui.binding;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.net.Uri;
import android.view.View;

public class GCMSetupViewModel extends BaseObservable {
    public interface DataListener {
        void onInteractionCompleted();
    }

    /**
     * May be null. Each click checks it before calling it.
     */
    private DataListener mDataListener;
    private Context mContext;

    public GCMSetupViewModel(Context ctx) {
        mContext = ctx;
    }

    @Bindable
    public View.OnClickListener getInstallAppClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The market scheme is handled by an installed app store. The package id in the
                // query is fixed.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id="
                                + "com.garmin.android.apps.connectmobile"));
                try {
                    // Launched from the context given to the constructor. If no activity matches
                    // the URI, the exception below is swallowed and nothing else happens.
                    mContext.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No store app is installed to handle the link.
                }
            }
        };
    }

    @Bindable
    public View.OnClickListener getCancelClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, so the listener can be attached after the layout is bound.
                if (mDataListener != null) {
                    mDataListener.onInteractionCompleted();
                }
            }
        };
    }

    public void setDataListener(DataListener mDataListener) {
        this.mDataListener = mDataListener;
    }
}
