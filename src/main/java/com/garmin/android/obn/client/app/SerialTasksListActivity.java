/*
 * Shows the serial task queue's output in a list: the ListView is taken from the layout by id,
 * item clicks go to an abstract hook, and the adapter is stored so it can be set again whenever
 * the content view changes. Accessors that need the list inflate the standard list layout on
 * demand.
 */
package com.garmin.android.obn.client.app;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.garmin.android.obn.client.R;

/**
 * Similar to {@code ListActivity} except that it can perform asynchronous
 * tasks. See {@link SerialTasksActivity} for more info on how the underlying
 * callbacks work.
 */
public abstract class SerialTasksListActivity<T> extends SerialTasksActivity<T> {

    private ListAdapter mAdapter;
    private ListView mGarminList;
    private boolean mFinishedStart;

    private AdapterView.OnItemClickListener mItemClickListener = new AdapterView
            .OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            // The stored ListView is passed on, not the callback's parent argument.
            onItemClicked(mGarminList, v, position, id);
        }
    };

    protected SerialTasksListActivity(TaskOrder order) {
        super(order);
    }

    public ListAdapter getListAdapter() {
        return mAdapter;
    }

    public ListView getListView() {
        ensureList();
        return mGarminList;
    }

    public long getSelectedItemId() {
        return mGarminList.getSelectedItemId();
    }

    public int getSelectedItemPosition() {
        return mGarminList.getSelectedItemPosition();
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        mGarminList = (ListView)findViewById(android.R.id.list);

        mGarminList.setOnItemClickListener(mItemClickListener);

        TextView emptyView = (TextView) findViewById(android.R.id.empty);
        if (emptyView != null) {
            mGarminList.setEmptyView(emptyView);
        }
        // On the first content change no adapter has been set yet, so attaching is skipped. When
        // the content view is replaced later, the new ListView gets the stored adapter again.
        if (mFinishedStart) {
            mGarminList.setAdapter(mAdapter);
        }
        mFinishedStart = true;
    }

    /**
     * @see android.app.ListActivity#setListAdapter(ListAdapter)
     */
    public void setListAdapter(ListAdapter adapter) {
        ensureList();
        mAdapter = adapter;
        mGarminList.setAdapter(adapter);
    }

    public void setSelection(int position) {
        mGarminList.setSelection(position);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // The list must exist before the superclass restores saved state into the view hierarchy.
        ensureList();
        super.onRestoreInstanceState(savedInstanceState);
    }

    private void ensureList() {
        if (mGarminList == null) {
            // Inflating the layout calls onContentChanged, which assigns mGarminList. This lets
            // callers use the list before any explicit setContentView.
            setContentView(R.layout.garmin_list_activity);
        }
    }

    /**
     * Override this method in subclasses to handle clicking items.
     */
    protected abstract void onItemClicked(ListView l, View v, int position, long id);
}
