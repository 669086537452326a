package com.garmin.android.obn.client.util;

/**
 * Interface for listeners to be notified when an {@link AsyncTask} completes. All implementors of this interface
 * will be notified on the Android main-activity thread, meaning this is a handy way of updating UI elements
 * after a background task requiring additional Android threads completes.
 *
 * @param <T> The type of the result being returned from the task.
 * @hide
 */
public interface AsyncTaskListener<T> {

    /**
     * The asynchronous task is complete.
     *
     * @param task The task object that just completed.
     */
    public void asyncTaskComplete(AsyncTask<? extends T> task);

}
