/*
 * Callback pair that receives a query's parsed result or its failure exception.
 */
package com.garmin.android.apps.phonelink.util.livetracking;

public interface FitQueryListener<T> {
    abstract void onQuerySuccess(T result);
    abstract void onQueryFail(Exception e);
}
