package com.garmin.android.apps.phonelink.activities;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.garmin.android.apps.phonelinkapac.R;

/**
 * Gives an AppCompatActivity list-activity behaviour. The content must contain a ListView with id
 * android.R.id.list. If no content has been set, list_content_simple is used.
 */
public class AppCompatListActivity extends AppCompatActivity {
    private Handler mHandler = new Handler();
    protected ListAdapter listAdapter;
    protected ListView listView;
    private boolean mFinishedStart = false;

    /**
     * Posted from onContentChanged rather than run directly. onDestroy removes it so it cannot run
     * on a destroyed activity.
     */
    private Runnable mRequestFocus = new Runnable() {
        @Override
        public void run() {
            listView.focusableViewAvailable(listView);
        }
    };

    private AdapterView.OnItemClickListener mOnClickListener =
            new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    onListItemClick((ListView) parent, v, position, id);
                }
            };

    /**
     * This method will be called when an item in the list is selected.
     *
     * @param l        The ListView where the click happened.
     * @param v        The view that was clicked within the ListView.
     * @param position The position of the view in the list.
     * @param id       The row id of the item that was clicked.
     */
    protected void onListItemClick(ListView l, View v, int position, long id) {
    }

    @Override
    protected void onRestoreInstanceState(Bundle state) {
        // Makes sure the ListView exists before the saved view state is restored into it.
        ensureList();
        super.onRestoreInstanceState(state);
    }

    @Override
    protected void onDestroy() {
        // Ensure the pending focus request does not run after onDestroy
        mHandler.removeCallbacks(mRequestFocus);
        super.onDestroy();
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        View emptyView = findViewById(android.R.id.empty);
        listView = (ListView) findViewById(android.R.id.list);
        if (listView == null) {
            throw new RuntimeException(
                    "Your content must have a ListView whose id attribute is " +
                            "'android.R.id.list'");
        }
        if (emptyView != null) {
            listView.setEmptyView(emptyView);
        }
        listView.setOnItemClickListener(mOnClickListener);
        // On a later content change the kept adapter is attached to the new ListView. The first
        // time through, none has been set yet.
        if (mFinishedStart) {
            setListAdapter(listAdapter);
        }
        // Focus is requested once the current message has been handled, not during the content
        // change.
        mHandler.post(mRequestFocus);
        mFinishedStart = true;
    }

    /**
     * Provide the adapter for the list view.
     */
    public void setListAdapter(ListAdapter adapter) {
        // ensureList may call setContentView, which runs onContentChanged and assigns listView
        // before it is used below.
        synchronized (this) {
            ensureList();
            this.listAdapter = adapter;
            listView.setAdapter(adapter);
        }
    }

    /**
     * Set the currently selected list item to the specified
     * position with the adapter's data
     */
    public void setSelection(int position) {
        // This method and the two getters below do not call ensureList, so content must already be
        // set.
        listView.setSelection(position);
    }

    /**
     * Get the position of the currently selected list item.
     */
    public int getSelectedItemPosition() {
        return listView.getSelectedItemPosition();
    }

    /**
     * Get the row ID of the currently selected list item.
     */
    public long getSelectedItemId() {
        return listView.getSelectedItemId();
    }

    /**
     * Get the activity's list view widget.
     */
    public ListView getListView() {
        ensureList();
        return listView;
    }

    /**
     * Get the ListAdapter associated with this activity's ListView.
     */
    public ListAdapter getListAdapter() {
        return listAdapter;
    }

    /**
     * Installs the default layout only when no ListView has been found. Any custom layout must
     * provide android.R.id.list or onContentChanged throws.
     */
    private void ensureList() {
        if (listView != null) {
            return;
        }
        setContentView(R.layout.list_content_simple);
    }
}
