/*
 * Single shared handler that hooks swipe-to-refresh layouts up to forced re-authentication. It
 * keeps one busy flag across all layouts set up through it.
 */
package com.garmin.android.apps.phonelink.util;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;

import com.garmin.android.apps.phonelink.bussiness.auth.MobileAppAuthService;
import com.garmin.android.apps.phonelinkapac.R;

public enum PullToRefreshDelegate {


    INSTANCE;

    /**
     * Set when a refresh starts and cleared only by onRefreshComplete, so every started refresh
     * needs a matching completion call or later pulls do nothing.
     */
    private boolean mIsRefereshing = false;

    public void setup(SwipeRefreshLayout swipeView, final Context context) {
        if (swipeView != null) {
            swipeView.setColorScheme(R.color.swipe_color_1, R.color.swipe_color_2,
                    R.color.swipe_color_3, R.color.swipe_color_4);

            swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

                @Override
                public void onRefresh() {
                    // Locks on the enum instance, the same lock onRefreshComplete uses, so the
                    // flag is checked and set as one step.
                    synchronized (PullToRefreshDelegate.this) {
                        // While a refresh is running, further pulls are ignored instead of
                        // starting another authentication.
                        if (!mIsRefereshing) {
                            mIsRefereshing = true;
                            MobileAppAuthService.forceAuthenticate(context);
                        }
                    }
                }
            });
        }

    }


    /**
     * Clears the busy flag even when the layout is null, so the next pull can start authentication
     * again.
     */
    public void onRefreshComplete(SwipeRefreshLayout swipeView) {

        synchronized (PullToRefreshDelegate.this) {
            mIsRefereshing = false;
            if (swipeView != null) {
                swipeView.setRefreshing(false);
            }
        }

    }
}
