package com.garmin.android.apps.phonelink.util.livetracking;

import android.content.Context;

import com.garmin.android.framework.garminonline.query.proto.AbstractProtoBufDelegate;
import com.garmin.android.framework.util.AsyncTask;
import com.garmin.android.framework.util.AsyncTaskListener;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Handler for server queries.
 * This manager is responsible for performing server queries and notifying the
 * listener of the result wrapped in the response object parameterized by the query.
 */

public class QueryManager {

    /**
     * Timer used to delay server queries.
     */
    private static Timer mTimer = null;

    /**
     * Runs a FitQuery on an AsyncTask. The listener gets onQuerySuccess with the result, or
     * onQueryFail with any exception from task.get().
     */
    public static <T> void performQuery(
            final Context context,
            final AbstractProtoBufDelegate<T> delegate,
            final FitQueryListener<T> listener,
            final String url,
            final long timeout) {

        // Uses the application context so the query does not keep the caller's context, such as an
        // Activity, alive.
        FitQuery<T> query = new FitQuery<>(context.getApplicationContext(), delegate, url, timeout);
        AsyncTask<T> task = new AsyncTask<>(query, null);
        task.addListener(new AsyncTaskListener<T>() {
            @Override
            public void asyncTaskComplete(AsyncTask<? extends T> task) {
                try {
                    // Try to get the end result
                    T result = task.get();
                    // This call is inside the try, so an exception thrown by onQuerySuccess also
                    // reaches onQueryFail.
                    listener.onQuerySuccess(result);
                } catch (Exception ex) {
                    listener.onQueryFail(ex);
                }
            }
        });
        task.start();
    }

    public static <T> void performQueryDelayed(
            final Context context,
            final AbstractProtoBufDelegate<T> delegate,
            final FitQueryListener<T> listener,
            final String url,
            final long timeout,
            final long delayMills){

        final Context appContext = context.getApplicationContext();

        // Start the query after the delay period
        final Timer timer = new Timer();
        mTimer = timer;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {

                // Runs on the timer's thread once delayMills milliseconds have passed.
                performQuery(appContext, delegate, listener, url, timeout);

                // Stop the timer
                timer.cancel();
                mTimer = null;
            }
        }, delayMills);
    }
}
