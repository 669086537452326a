/*
 * Serves weather conditions for a map point from a short-lived cache, and downloads fresh data in
 * the background when the cache cannot answer. getDataList reduces a requested box to one point
 * and asks the Coordinator for a cached response. If there is none, it starts a DownloadTask and
 * cancels any task already running. The task stores its response and a surrounding box in the
 * Coordinator, and asyncTaskComplete then reports new data or the failure to the listener. Every
 * access to the Coordinator holds its monitor, because the task writes to it from its worker
 * thread.
 */
package com.garmin.android.apps.phonelink.bussiness.content;

import android.content.Context;
import android.location.Location;

import com.garmin.android.apps.phonelink.access.gcs.BaseProtoBufQuery;
import com.garmin.android.apps.phonelink.access.gcs.WeatherRequestDelegate;
import com.garmin.android.apps.phonelink.util.ModelUtil;
import com.garmin.android.apps.phonelink.util.PhoneLinkLocationProvider;
import com.garmin.android.framework.util.AsyncTask;
import com.garmin.android.framework.util.AsyncTaskListener;
import com.garmin.android.framework.util.math.SemicircleMath;
import com.garmin.android.obn.client.mpm.util.GeoBoundingBox;
import com.garmin.proto.generated.WeatherProto;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import lombok.SneakyThrows;

public class WeatherConditionsDataSource implements SPLDataSource, AsyncTaskListener<Void> {
    private static final String TAG = WeatherConditionsDataSource.class.getSimpleName();

    /**
     * Holds at most one weather response, together with the box it covers and the time it was
     * stored. It has no locking of its own, so callers synchronize on the instance.
     */
    private static class Coordinator {

        private static final long INVALID_FIRST_UPDATE = Long.MIN_VALUE;

        private final long mTimeout;
        private GeoBoundingBox mBoundingBox;
        private WeatherProto.WeatherResponse mResults;
        private boolean mIsComplete;
        private boolean mIsQuerying;

        private long mFirstUpdated = INVALID_FIRST_UPDATE;

        private Coordinator(long timeout, GeoBoundingBox boundingBox) {
            this.mTimeout = timeout;
            this.mBoundingBox = boundingBox;
        }

        public void setBoundingBox(GeoBoundingBox boundingBox) {
            this.mBoundingBox = boundingBox;
        }

        /**
         * Returns true only when the point lies inside the stored box and an unexpired response
         * was added to the list. A point outside the box discards the cache, so the caller
         * downloads again.
         */
        public boolean getResults(List list, int latitude, int longitude) {

            boolean results = false;
            if (mBoundingBox.contains(latitude, longitude)) {

                checkExpired();

                if (mResults != null) {
                    list.add(mResults);

                    if (mIsComplete || mIsQuerying) {
                        results = true;
                    }
                }

            } else {
                clean();
            }

            return results;
        }

        /**
         * Unlike getResults, this ignores the bounding box and returns any response that has not
         * yet expired.
         */
        public boolean getLastResults(List list) {

            boolean results = false;
            checkExpired();

            if (mResults != null) {
                list.add(mResults);
                results = true;
            }

            return results;
        }

        public void setResults(WeatherProto.WeatherResponse list) {
            mResults = list;
            mIsComplete = true;
            mFirstUpdated = System.currentTimeMillis();
        }

        public void clean() {
            mResults = null;
            mIsComplete = false;
            mIsQuerying = false;
            mFirstUpdated = INVALID_FIRST_UPDATE;
        }

        /**
         * Drops the response once more than mTimeout ms have passed since setResults. While
         * mFirstUpdated is INVALID_FIRST_UPDATE, the subtraction overflows to a negative value, so
         * nothing is cleared, but nothing is cached then either.
         */
        private void checkExpired() {
            if (System.currentTimeMillis() - mFirstUpdated > mTimeout) {
                clean();
            }
        }

    }

    private final Context mContext;

    private final Coordinator mCoord = new Coordinator(300000, new GeoBoundingBox(0, 0, 0, 0)); // 5
    // minutes
    private final AtomicBoolean mIsQuerying = new AtomicBoolean();
    private final AtomicReference<SPLDataSourceListener> mListener = new AtomicReference<SPLDataSourceListener>();

    private DownloadTask mDownloadTask;

    public WeatherConditionsDataSource(Context context) {
        mContext = context;
    }

    public void setListener(SPLDataSourceListener listener) {
        mListener.set(listener);
    }

    @Override
    public void getCachedList(List<?> list) {
        synchronized (mCoord) {
            mCoord.getLastResults(list);
        }
    }

    @Override
    public void getDataList(List<?> list, int north, int west, int south, int east) {

        // A request covering an area is replaced by the point from getCenterLat and getCenterLon.
        // A single-point request, where north equals south and west equals east, is used as it is.
        if ((north != south) || (west != east)) {
            GeoBoundingBox boundingBox = new GeoBoundingBox(north, west, south, east);
            north = boundingBox.getCenterLat();
            west = boundingBox.getCenterLon();
        }

        boolean results = false;
        synchronized (mCoord) {
            results = mCoord.getResults(list, north, west);
        }

        if (!results) {
            // compareAndSet marks a query as running. If one already was running, the older task
            // is detached and cancelled, so only the newest request reports back.
            if (!mIsQuerying.compareAndSet(false, true)) {
                mDownloadTask.removeListener(this);
                mDownloadTask.cancel(true);
            }

            mDownloadTask = new DownloadTask(north, west);
            mDownloadTask.addListener(this);
            mDownloadTask.start();
        }

    }

    @Override
    public int getDataType() {
        return 1;
    }

    @Override
    public void asyncTaskComplete(AsyncTask<? extends Void> task) {

        // Clearing the flag lets the next getDataList start a task without trying to cancel this
        // finished one.
        task.removeListener(this);
        mIsQuerying.set(false);

        SPLDataSourceListener listener = mListener.get();

        try {
            // A normal return from task.get() counts as success, and an ExecutionException is
            // passed to onDataException. On interruption the thread's interrupt flag is restored
            // and the listener hears nothing.
            task.get();
            if (listener != null) {
                listener.newDataAvailable(this);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            if (listener != null) {
                listener.onDataException(this, e);
            }
        }

    }

    @Override
    public void invalidate() {
        synchronized (mCoord) {
            mCoord.clean();
        }
    }


    private class DownloadTask extends AsyncTask<Void> {

        private int mLat;
        private int mLon;

        public DownloadTask(int lat, int lon) {
            mLat = lat;
            mLon = lon;
        }

        @Override
        protected Void computeResult() {
            return queryWeather();
        }

        @SneakyThrows
        protected Void queryWeather() {
            Exception exception = null;

            // When a last known device location exists, it replaces the requested point, so the
            // query is made for the device rather than for what getDataList asked.
            Location loc = PhoneLinkLocationProvider.getLastLocation();
            if (loc != null) {
                this.mLat = SemicircleMath.decmalToSemicircle(loc.getLatitude());
                this.mLon = SemicircleMath.decmalToSemicircle(loc.getLongitude());
            }

            WeatherProto.WeatherResponse wr = null;

            WeatherRequestDelegate delegate = new WeatherRequestDelegate(mContext, this.mLat,
                    this.mLon, 6);
            BaseProtoBufQuery<WeatherProto.WeatherResponse> query =
                    new BaseProtoBufQuery<>(
                            mContext, delegate, true);

            // A failure is held and rethrown only at the end. @SneakyThrows lets the checked
            // exception leave this method without being declared.
            try {
                wr = query.performQuery();
            } catch (Exception e) {
                exception = e;
            }

            // The box is built around the coordinates actually queried. The box and the response
            // are replaced together under the lock, so readers never see one without the other.
            if (wr != null) {
                GeoBoundingBox boundingBox =
                        ModelUtil.getApproximateBoundingBox(mLat, mLon, 10.0);
                synchronized (mCoord) {
                    mCoord.setBoundingBox(boundingBox);
                    mCoord.setResults(wr);
                }
            }

            if (exception != null) {
                throw exception;
            }

            return null;
        }
    }

}
