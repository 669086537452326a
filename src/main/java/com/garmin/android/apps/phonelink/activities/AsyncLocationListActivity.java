/*
 * Base for asynchronous list activities whose rows use a LocationPropagator. It creates the
 * propagator in preDoOnCreate and then forwards pause, resume and destroy to it. After creation,
 * the empty-list text view is hidden. On each resume, the list adapter is told its data changed
 * before the rest of the resume runs.
 */
package com.garmin.android.apps.phonelink.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.app.AbstractAsyncTaskActivity;
import com.garmin.android.obn.client.app.AsyncListActivity;
import com.garmin.android.obn.client.location.LocationPropagator;

/**
 * An async list activity that propagates location updates to list entries.
 *
 * @param <T>
 *            The data type bound to each list entry.
 */
public abstract class AsyncLocationListActivity<T> extends AsyncListActivity<T> {

    /**
     * Created in preDoOnCreate, so subclasses can use it from that point through onDestroy.
     */
    protected LocationPropagator locationPropagator;
    public TextView mEmptyTextView;

    protected AsyncLocationListActivity(boolean createStickyFragment) {
        super(createStickyFragment);
    }

    @Override
    public void preDoOnCreate(Bundle savedInstanceState, AbstractAsyncTaskActivity.TaskState taskState) {
        super.preDoOnCreate(savedInstanceState, taskState);
        locationPropagator = new LocationPropagator(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The layout must contain a view with R.id.empty, otherwise the next line fails. It starts
        // hidden.
        mEmptyTextView = (TextView) this.findViewById(R.id.empty);
        mEmptyTextView.setVisibility(View.GONE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        locationPropagator.onActivityPause();
    }

    @Override
    protected void onResume() {
        // Notify the list adapter, unwrapping a header view adapter if present
        ListAdapter adapter = getListView().getAdapter();
        if (adapter != null) {
            // getAdapter returns the HeaderViewListAdapter wrapper when headers or footers were
            // added. That wrapper is not a BaseAdapter, so the inner adapter is the one notified.
            if (adapter instanceof HeaderViewListAdapter) {
                adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
            }
            if (adapter != null && adapter instanceof BaseAdapter) {
                ((BaseAdapter) adapter).notifyDataSetChanged();
            }
        }
        super.onResume();
        locationPropagator.onActivityResume();
    }

    @Override
    protected void onDestroy() {
        // The propagator is destroyed only after the superclass has finished its own destroy step.
        super.onDestroy();
        locationPropagator.onActivityDestroy();
    }

}
