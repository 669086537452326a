package com.garmin.android.obn.client.mpm.pois;

import android.content.Context;

import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.mpm.util.GeoBoundingBox;
import com.garmin.android.obn.client.util.AsyncTask;
import com.garmin.android.obn.client.util.AsyncTaskListener;
import com.garmin.android.obn.client.util.PlaceQuadTree;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Convenience class for {@link PoiDataSource} which takes care of loading pois in the background
 * and storing them in a quad tree.
 */
abstract class AbstractQuadTreeDataSource implements PoiDataSource, AsyncTaskListener<Void> {
    private final Context mContext;
    /**
     * At most one DownloadTask runs at a time: set before a task starts and cleared in
     * asyncTaskComplete. Requests that arrive while it is set are dropped, not queued.
     */
    private final AtomicBoolean mIsQuerying = new AtomicBoolean();
    private final AtomicReference<PoiDataSourceListener> mListener = new AtomicReference<PoiDataSource.PoiDataSourceListener>();
    private final PlaceQuadTree mQuadTree;

    /** Creates a new data source using a quad tree with the default capacity */
    protected AbstractQuadTreeDataSource(Context context) {
        // The application context is kept rather than the caller's, so an Activity passed in is
        // not held for the source's lifetime. This is the context handed to loadPlaces on the
        // worker thread.
        mContext = context.getApplicationContext();
        mQuadTree = new PlaceQuadTree();
    }
    
    /** Creates a new data source with a quad tree that has the specified capacity */
    protected AbstractQuadTreeDataSource(Context context, int capacity) {
        mContext = context.getApplicationContext();
        mQuadTree = new PlaceQuadTree(capacity);
    }
    
    /** Sets the listener notified when pois loaded in the background are available. */
    public final void setListener(PoiDataSourceListener listener) {
        mListener.set(listener);
    }
    
    /** Do nothing. Use {@link #getPois(List, int, int, int, int)} instead */
    @Override
    public void getPois(List<? super Place> out) {
    }
    
    /** Implementation of {@link PoiDataSource#getPois(List, int, int, int, int)} */
    @Override
    public void getPois(List<? super Place> out, int north, int west, int south, int east) {
        final GeoBoundingBox location = new GeoBoundingBox(north, west, south, east);
        // When the quad tree cannot answer for this box, whatever it has is still in out, and a
        // background load is started. The caller gets the rest only after the listener fires and
        // it asks again.
        if (!mQuadTree.getPois(out, location)) {
            // Only the caller that flips the flag from false to true starts a task, so concurrent
            // misses start one download.
            if (mIsQuerying.compareAndSet(false, true)) {
                DownloadTask task = new DownloadTask(location);
                task.addListener(this);
                task.start();
            }
        }
    }

    /** {@inheritDoc} Notify the listener that new pois are available. */
    @Override
    public final void asyncTaskComplete(AsyncTask<? extends Void> task) {
        // The listener is detached before the flag is cleared, so the finished task cannot report
        // twice.
        task.removeListener(this);
        mIsQuerying.set(false);
        PoiDataSourceListener l = mListener.get();
        if (l != null) {
            l.newPoisAvailable(this);
        }
    }
    
    protected final void clear() {
        mQuadTree.clear();
    }
    
    /**
     * Load the pois from a list of quad tree nodes. Called from a worker thread
     * 
     * @param boxes quad tree nodes to load
     * @return    list of pois in the specified bounding box
     */
    protected abstract List<Place> loadPlaces(Context context, List<PlaceQuadTree.Node> boxes);
    
    /** Load the places for the provided bounding box, and add the results in the quad tree */
    private class DownloadTask extends AsyncTask<Void> {
        private final GeoBoundingBox mBox;

        public DownloadTask(final GeoBoundingBox location) {
            mBox = location;
        }

        @Override
        protected Void computeResult() {
            final List<Place> places;
            final List<PlaceQuadTree.Node> blocks = mQuadTree.getBoundingBoxes(mBox);
            // With no nodes to load, nothing is fetched, but the task still completes and the
            // listener is still notified.
            if (blocks.size() != 0) {
                places = loadPlaces(mContext, blocks);
                // Places are stored against the same nodes that were passed to loadPlaces.
                mQuadTree.addPlaces(places, blocks);
                mQuadTree.cleanQuadTree();
                mQuadTree.consolidate();
            }
            return null;
        }
    }
}
