package com.garmin.android.obn.client.app;

import android.support.v7.app.AppCompatActivity;

/**
 * Provides an interface used for all Garmin Activities to handle
 * Exceptions.
 */
public interface ExceptionHandler {

    /**
     * Performs the necessary actions to handle the given
     * {@link Throwable Exception Throwable}.
     * 
     * @param activity
     *            The activity that raised the exception.
     * 
     * @param t
     *            The {@link Throwable Exception Throwable} that needs to be
     *            addressed.
     * 
     * @param finishActivity
     *            True if the {@link Activity activity} will finish as result of
     *            the exception.
     * 
     * @return True if the exception is handled, false otherwise.
     */
    boolean handleException(AppCompatActivity activity, Throwable t, boolean finishActivity);

}
