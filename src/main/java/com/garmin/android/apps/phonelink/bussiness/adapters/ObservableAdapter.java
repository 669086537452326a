/*
 * Declares one removeObserver hook for implementing adapters.
 */
package com.garmin.android.apps.phonelink.bussiness.adapters;

public interface ObservableAdapter {
    void removeObserver();
}
