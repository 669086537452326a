package com.garmin.android.obn.client.util;

/**
 * Defines an interface used by {@link AsyncResults} to notify listener of new data.
 *
 * @param <T> The type of the results.
 * @hide
 */
public interface AsyncResultsListener<T> {

    /**
     * Notify listeners of new data. This method is guaranteed to be invoked on the main thread.
     *
     * @param results the new data
     */
    public void notifyNewResults(T... results);

}
