package com.garmin.android.obn.client.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Lightweight class to store results of asynchronous tasks.
 *
 * @param <T>
 *            The type of the results.
 * @hide
 */
public class AsyncResults<T> {

    /**
     * The type of results to store.
     */
    private Class<T> mClazz;

    /**
     * List of the results.
     */
    private ArrayList<T> mResults;

    /**
     * List of the listeners.
     */
    private ArrayList<AsyncResultsListener<T>> mListeners;

    /**
     * Ensures that updates to the listener take place on the handler's thread.
     */
    private Handler mHandler = new ResultHandler();

    /**
     * Create a set of results.
     *
     * @param clazz
     *            The class of the results.
     */
    public AsyncResults(Class<T> clazz) {
        mClazz = clazz;
        mResults = new ArrayList<T>();
        mListeners = new ArrayList<AsyncResultsListener<T>>();
    }

    @SuppressWarnings("unchecked")
    /**
     * Add a single new result to this object and notify listeners asynchronously.
     *
     * @param result
     */
    public void addResult(T result) {
        Log.v("GAL", "ResultContainer.addResult(" + result + ")");
        // Array.newInstance gives a real array whose runtime type is mClazz, so listeners
        // receiving T[] get a correctly typed one-element array rather than an Object[].
        T[] results = (T[]) Array.newInstance(mClazz, 1);
        results[0] = result;
        // Only the list update is locked; the message is posted after the lock is released.
        synchronized (this) {
            mResults.add(result);
        }
        mHandler.sendMessage(mHandler.obtainMessage(ResultHandler.MESSAGE_NEW_RESULTS, results));
    }

    /**
     * Add multiple new results to this object and notify listeners asynchronously.
     *
     * @param results
     *            The new results.
     */
    public void addResults(T[] results) {
        Log.v("GAL", "ResultContainer.addResults( " + results + ")");
        synchronized (this) {
            // A null array throws here, before anything is stored or posted.
            for (T element : results) {
                mResults.add(element);
            }
        }
        // The caller's own array is delivered to listeners; it is not copied here, so later writes
        // to it by the caller can show up in the notification.
        mHandler.sendMessage(mHandler.obtainMessage(ResultHandler.MESSAGE_NEW_RESULTS, results));
    }

    @SuppressWarnings("unchecked")
    /**
     * Add multiple new results to this object and notify listeners asynchronously.
     *
     * @param results
     *            The new results.
     */
    public void addResults(Collection<? extends T> results) {
        Log.v("GAL", "ResultContainer.addResults(" + results + ")");
        synchronized (this) {
            mResults.addAll(results);
        }
        T[] messageResults = (T[]) Array.newInstance(mClazz, results.size());
        results.toArray(messageResults);
        mHandler.sendMessage(mHandler.obtainMessage(ResultHandler.MESSAGE_NEW_RESULTS,
                messageResults));
    }

    /**
     * Add a new result listener.
     *
     * @param listener
     */
    public void addListener(AsyncResultsListener<T> listener) {
        synchronized (this) {
            // A listener already registered is ignored, so each one is notified once per batch.
            if (!mListeners.contains(listener)) {
                mListeners.add(listener);
            }
        }
    }

    /**
     * Remove a previously registered listener.
     *
     * @param listener
     */
    public void removeListener(AsyncResultsListener<T> listener) {
        synchronized (this) {
            mListeners.remove(listener);
        }
    }

    /**
     * Get the number of results in this object.
     *
     * @return The result size.
     */
    public int size() {
        synchronized (this) {
            return mResults.size();
        }
    }

    /**
     * Get the result at the given index.
     *
     * @param i
     *            The index to fetch.
     * @return The result at the specified index.
     */
    public T get(int i) {
        synchronized (this) {
            return mResults.get(i);
        }
    }

    /**
     * Inner class to ensure result updates occur on the correct thread.
     */
    private class ResultHandler extends Handler {

        /**
         * A new result has been stored in the container and the listeners should be notified.
         */
        private static final int MESSAGE_NEW_RESULTS = 1;

        /**
         * Constructor.
         */
        public ResultHandler() {
            // Bound to the main looper, so notifyNewResults always runs on the main thread,
            // whatever thread added the results.
            super(Looper.getMainLooper());
        }

        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_NEW_RESULTS:
                    T[] newResults = (T[]) msg.obj;
                    // The same lock guards addListener and removeListener, so other threads cannot
                    // change the listener list during this loop.
                    synchronized (AsyncResults.this) {
                        for (AsyncResultsListener<T> listener : new ArrayList<AsyncResultsListener<T>>(
                                mListeners)) {
                            listener.notifyNewResults(newResults);
                        }
                    }
                    break;

                default:
                    break;
            }

            super.handleMessage(msg);
        }

    }
}
