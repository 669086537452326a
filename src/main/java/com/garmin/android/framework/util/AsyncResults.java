package com.garmin.android.framework.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.garmin.android.obn.client.util.AsyncResultsListener;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Class responsible for holding asynchronous results and notifying listeners about them on the main thread.
 *
 */
public class AsyncResults<T> {

    /** Handler message specifying that new results have arrived */
    private static final int MESSAGE_NEW_RESULTS = 1;

    /** Class of generic type */
    private Class<T> mClazz;

    /** The async results that have been retrieved */
    private ArrayList<T> mResults;

    /** Listeners to be notified of new results */
    private ArrayList<AsyncResultsListener<T>> mListeners;

    /** Handler used to notify listeners on the main thread */
    private Handler mHandler = new ResultHandler();

    /**
     * Creates an instance of this container.
     *
     * @param clazz The class of the container's elements, used to create result arrays
     */
	public AsyncResults(Class<T> clazz) {
	    // mClazz is needed because generic arrays cannot be created from T alone. Result arrays
	    // are built with it, so listeners receive a true T[] rather than an Object[].
	    mClazz = clazz;
	    mResults = new ArrayList<T>();
        mListeners = new ArrayList<AsyncResultsListener<T>>();
	}

    /**
     * Adds a new result to the container.
     *
     * @param result The new result to add
     */
    public void addResult(T result) {
        Log.v("GAL", "ResultContainer.addResult(" + result + ")");

        // Create array with 1 result
        @SuppressWarnings("unchecked")
        T[] results = (T[]) Array.newInstance(mClazz, 1);
        // The one-element array is built from mClazz, not as Object[], so its runtime type really
        // is T[] when a listener uses it.
        results[0] = result;

        // The list is updated before the message is posted. A listener calling get() or size() on
        // notification therefore already sees the new result.
        synchronized (this) {
            mResults.add(result);
        }

        // Use a Handler to call the listeners from the main thread, so that the client needn't worry
        // about being called from a different thread.
        mHandler.sendMessage(mHandler.obtainMessage(MESSAGE_NEW_RESULTS, results));
    }

	/**
	 * Adds results to the container.
	 *
	 * @param results An array of results to add to the container
	 */
    public void addResults(T[] results) {
        // The caller's array itself is handed to listeners, so changes the caller makes to it
        // after this call are visible to them.
        Log.v("GAL", "ResultContainer.addResults( " + results + ")");

        // Lock out other threads so that they don't try to use the results list while it's being modified.
        synchronized (this) {
            // A null array throws here before anything is posted. An empty array still posts a
            // notification with no elements.
            for (T result : results) {
                mResults.add(result);
            }
        }

        // Use a Handler to call the listeners from the main thread, so that the client needn't worry
        // about being called from a different thread.
        mHandler.sendMessage(mHandler.obtainMessage(MESSAGE_NEW_RESULTS, results));
    }

    /**
     * Adds a number of results to the container.
     *
     * @param results The results to add
     */
    public void addResults(Collection<? extends T> results) {
        Log.v("GAL", "ResultContainer.addResults(" + results + ")");

        // Lock out other threads so that they don't try to use the results list while it's being modified.
        synchronized (this) {
            mResults.addAll(results);
        }

        // Use a Handler to call the listeners from the main thread, so that the client needn't worry
        // about being called from a different thread.
        @SuppressWarnings("unchecked")
        T[] resultArray = (T[]) Array.newInstance(mClazz, results.size());
        // The array is sized to the collection, so toArray fills it instead of allocating an
        // Object[]. An empty collection still notifies listeners with an empty array.
        results.toArray(resultArray);
        mHandler.sendMessage(mHandler.obtainMessage(MESSAGE_NEW_RESULTS, resultArray));
    }

    /**
     * Adds a listener. Listeners are informed about results added after they were registered.
     *
     * @param listener The new listener
     */
    public void addListener(AsyncResultsListener<T> listener) {

        synchronized (this) {
            // Duplicates are detected with equals, so registering the same listener twice notifies
            // it only once.
            if (!mListeners.contains(listener)) {
                mListeners.add(listener);
            }
        }
    }

    /**
     * Removes a listener. Clients should call this method when they no longer need results, to avoid memory leaks.
     *
     * @param listener The listener to remove
     */
    public void removeListener(AsyncResultsListener<T> listener) {
        synchronized (this) {
            // Removing a listener that was never added does nothing.
            mListeners.remove(listener);
        }
    }

    /**
     * @return The number of results in this container
     */
    public int size() {
        synchronized (this) {
            return mResults.size();
        }
    }

    /**
     * Returns the result in the specified position in the array.
     *
     * @param index The zero-based position in the array
     * @return The result retrieved
     */
    public T get(final int index) {
        synchronized (this) {
            // An index outside 0..size()-1 throws IndexOutOfBoundsException.
            return mResults.get(index);
        }
    }

    /**
     * Creates a copy of the internal array. This method locks the class while the copy is created, so might cause the
     * calling thread to block.
     *
     * @return A copy of the list of results
     */
	public ArrayList<T> getArray() {
        // Lock out other threads so that they don't try to write to the results list while it's being copied.
        synchronized (this) {
            // Only the list is copied; the elements themselves are shared with the container.
            return new ArrayList<T>(mResults);
        }
	}

    /**
     * Handler that notifies the listeners on the main thread when new results become available.
     */
    private class ResultHandler extends Handler {

        public ResultHandler() {
            // The handler is bound to the main looper whatever thread created the container, so
            // every notification runs on the main thread.
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_NEW_RESULTS: {
                    @SuppressWarnings("unchecked")
                    T[] results = (T[]) msg.obj;
                    synchronized (AsyncResults.this) {
                        // The listener list is read when the message is handled, not when the
                        // result was added. A listener added before delivery still receives the
                        // result, and one removed meanwhile does not.
                        for (AsyncResultsListener<T> listener: new ArrayList<AsyncResultsListener<T>>(mListeners)) {
                            listener.notifyNewResults(results);
                        }
                    }
                    break;
                }
            }
            super.handleMessage(msg);
        }
    }
}
