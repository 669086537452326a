package com.garmin.android.obn.client.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garmin.android.obn.client.util.AsyncResults;
import com.garmin.android.obn.client.util.AsyncResultsListener;

/**
 * A {@link android.widget.ListAdapter} that uses an {@link AsyncResults} as a
 * source of data items. The list will be updated as the associated
 * {@link AsyncResults} is populated.
 * 
 * @param <T>
 *            The data type of the elements in the {@link android.widget.ListView}
 */
public class ResultsListAdapter<T> extends BaseAdapter implements
        AsyncResultsListener<T> {

    /**
     * This stays null when the no-argument constructor is used. Then the count is 0 and getItem
     * and getView return null.
     */
    private AsyncResults<T> mResults;
    private int mSize;

    /**
     * Construct a {@link ResultsListAdapter}.
     */
    public ResultsListAdapter() {
    }

    /**
     * Construct a {@link ResultsListAdapter} associated with the specified
     * {@link AsyncResults}. The {@link android.widget.ListView} will be
     * re-rendered as elements become available in the associated
     * {@link AsyncResults}.
     * 
     * @param results
     *            The {@link AsyncResults} to display in the {@link android.widget.ListView}
     */
    public ResultsListAdapter(AsyncResults<T> results) {
        mResults = results;
        // The size is read before the listener is added. After that, the count grows only through
        // notifyNewResults.
        mSize = results.size();
        mResults.addListener(this);
    }

    @Override
    public void notifyNewResults(T... newResults) {
        // Only the count changes; items are fetched from mResults when a row is drawn.
        mSize += newResults.length;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mSize;
    }

    @Override
    public Object getItem(int position) {
        return (mResults != null) ? mResults.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v;

        if (mResults == null) {
            v = null;
        } else {
            // Each row shows the item's toString.
            String text = mResults.get(position).toString();

            // A recycled view is reused only when it is a TextView. Otherwise a plain TextView is
            // built.
            if (convertView instanceof TextView) {
                ((TextView) convertView).setText(text);
                v = convertView;
            } else {
                TextView view = new TextView(parent.getContext());
                view.setText(text);
                v = view;
            }
        }

        return v;
    }

}
