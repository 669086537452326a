/*
 * Keeps the weather alerts of one bounding box and answers area requests from that cache, running
 * at most one background query at a time for a box it does not cover. getDataList holds the
 * object's lock throughout. A box inside the cached box is served at once, and a box inside the
 * running query's box waits for that query. Any other box cancels the running query and starts a
 * new one. When a query ends, asyncTaskComplete clears the running-task slot and stores the result
 * with its box under the lock, then tells the listener outside it, with either new data or the
 * failure.
 */
package com.garmin.android.apps.phonelink.bussiness.content;

import android.content.Context;

import com.garmin.android.apps.phonelink.access.gcs.BaseProtoBufQuery;
import com.garmin.android.apps.phonelink.access.gcs.WeatherAlertRequestDelegate;
import com.garmin.android.apps.phonelink.model.WeatherAlert;
import com.garmin.android.apps.phonelink.model.WeatherAlertsResponse;
import com.garmin.android.framework.util.AsyncTask;
import com.garmin.android.framework.util.AsyncTaskListener;
import com.garmin.android.obn.client.mpm.util.GeoBoundingBox;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Content type 2: the weather alerts (with their zones) of the last box asked for. A box outside
 * it starts a query, whose outcome reaches the listener.
 */
public class WeatherAlertsDataSource implements SPLDataSource, AsyncTaskListener<List<WeatherAlert>> {

    private final Context mContext;
    /**
     * Held in an atomic reference so it can be set and read without this object's lock; null means
     * nobody is told.
     */
    private final AtomicReference<SPLDataSourceListener> mListener = new AtomicReference<SPLDataSourceListener>();

    /** The box of mAlerts, or null; both are read and written under this object's lock. */
    private GeoBoundingBox mBox;
    private List<WeatherAlert> mAlerts = new ArrayList<WeatherAlert>();
    private DownloadTask mDownloadTask;

    public WeatherAlertsDataSource(Context context) {
        mContext = context;
    }

    public void setListener(SPLDataSourceListener listener) {
        mListener.set(listener);
    }

    @Override
    public int getDataType() {
        return 2;
    }

    @Override
    public synchronized void getCachedList(List list) {
        list.addAll(mAlerts);
    }

    @Override
    public synchronized void getDataList(List list, int north, int west, int south, int east) {
        GeoBoundingBox box = new GeoBoundingBox(south, west, north, east);
        // A request is served from the cache only when its box lies fully inside the cached box; a
        // partial overlap counts as a miss.
        if (mBox != null && mBox.contains(box)) {
            list.addAll(mAlerts);
            return;
        }
        // Only the newest query reports back; a running query that covers the box is kept.
        if (mDownloadTask != null && mDownloadTask.mBox.contains(box)) {
            return;
        }
        // The old task's listener is removed before it is cancelled, so that task's completion is
        // not reported to this source.
        if (mDownloadTask != null) {
            mDownloadTask.removeListener(this);
            mDownloadTask.cancel(true);
        }
        mDownloadTask = new DownloadTask(box);
        mDownloadTask.addListener(this);
        mDownloadTask.start();
    }

    @Override
    public synchronized void invalidate() {
        // Both fields are reset together, so the next getDataList misses and starts a query.
        mBox = null;
        mAlerts = new ArrayList<WeatherAlert>();
    }

    @Override
    public void asyncTaskComplete(AsyncTask<? extends List<WeatherAlert>> task) {
        task.removeListener(this);
        synchronized (this) {
            // Only the current task clears the slot; a completion from a task that has since been
            // replaced leaves the newer running task in place.
            if (mDownloadTask == task) {
                mDownloadTask = null;
            }
        }
        SPLDataSourceListener listener = mListener.get();
        try {
            // get() either returns the alerts or throws the query's failure wrapped in an
            // ExecutionException, which goes to the listener unchanged.
            List<WeatherAlert> alerts = task.get();
            synchronized (this) {
                // The box is taken from the finished task, so the cache records the area its
                // alerts were fetched for.
                mBox = ((DownloadTask) task).mBox;
                mAlerts = alerts;
            }
            if (listener != null) {
                listener.newDataAvailable(this);
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag; in this case neither listener method is called.
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            if (listener != null) {
                listener.onDataException(this, e);
            }
        }
    }

    private class DownloadTask extends AsyncTask<List<WeatherAlert>> {

        private final GeoBoundingBox mBox;

        DownloadTask(GeoBoundingBox box) {
            mBox = box;
        }

        @Override
        protected List<WeatherAlert> computeResult() throws Exception {
            WeatherAlertsResponse response = new BaseProtoBufQuery<WeatherAlertsResponse>(mContext,
                    new WeatherAlertRequestDelegate(mContext, mBox.getMaxLat(), mBox.getMaxLon(), mBox.getMinLat(),
                            mBox.getMinLon(), null), true).performQuery();
            // A null response counts as an area with no alerts, so an empty list is cached for the
            // box instead of a failure being reported.
            return response == null ? new ArrayList<WeatherAlert>() : response.getAlerts();
        }
    }
}
