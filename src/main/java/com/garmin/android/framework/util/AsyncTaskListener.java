package com.garmin.android.framework.util;

/**
 * Listener notified on the task's looper thread when an {@link AsyncTask} completes.
 *
 * @param <T> The type of the result of the task.
 */
public interface AsyncTaskListener<T> {

    /**
     * The asynchronous task is complete; its outcome is read through {@link AsyncTask#get()}.
     *
     * @param task The task that just completed.
     */
    public void asyncTaskComplete(AsyncTask<? extends T> task);

}
