package com.garmin.android.obn.client.app;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.garmin.android.obn.client.R;

/**
 * Abstract implementation of an {@link AbstractAsyncTaskActivity} that uses a {@link ListView}.
 * <p>
 * {@code AsyncListActivity} is designed so that subclasses can load values much
 * like {@code ListActivity} does, with the loading done in the background.
 * </p>
 * 
 */
public abstract class AsyncListActivity<T> extends AbstractAsyncTaskActivity<T> {
	private ListAdapter mAdapter;
	private ListView mListView;
	private boolean mFinishedStart;

	protected AsyncListActivity(boolean startAutomatically) {
		super(startAutomatically);
	}

	public ListAdapter getListAdapter() {
		return mAdapter;
	}

	public ListView getListView() {
		ensureList();
		return mListView;
	}

	@Override
	protected void onRestoreInstanceState(Bundle state) {
		//do this now, so that when super.onRestoreInstanceState is called,
		//the listview state will be preserved.
		ensureList();
		super.onRestoreInstanceState(state);
	}

	public void setListAdapter(final ListAdapter adapter) {
		ensureList();
		mAdapter = adapter;
		mListView.setAdapter(adapter);
	}

	/**
	 * Unlike getListView, these methods need the content to be set already.
	 */
	public void setSelection(final int position) {
		mListView.setSelection(position);
	}

	public int getSelectedItemPosition() {
		return mListView.getSelectedItemPosition();
	}

	public long getSelectedItemId() {
		return mListView.getSelectedItemId();
	}

	/**
	 * Called when the item in the {@link #mListView} is clicked.
	 * Subclasses must override this in order to do something about the fact
	 * that the user clicked one of the items in the list.
	 * <p>
	 * This provides an analogue to {@link ListActivity#onListItemClick(ListView, View, int, long)}.
	 * This method is hooked up to the {@link ListView} via a
	 * {@link #mItemClickListener}.
	 * </p>
	 * 
	 * @param parent 
	 * 		see {@link OnItemClickListener#onItemClick(AdapterView, View, int, long)}
	 * @param v
	 * 		see {@link OnItemClickListener#onItemClick(AdapterView, View, int, long)}
	 * @param position
	 * 		see {@link OnItemClickListener#onItemClick(AdapterView, View, int, long)}
	 * @param id
	 * 		see {@link OnItemClickListener#onItemClick(AdapterView, View, int, long)}
	 */
	protected abstract void onItemClicked(final ListView parent, final View v,
			final int position, final long id);

	private AdapterView.OnItemClickListener mItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View v, int position,
				long id) {
			onItemClicked(mListView, v, position, id);
		}
	};

	@Override
	public void onContentChanged() {
		super.onContentChanged();
		// The layout must contain a ListView with id android.R.id.list. It is looked up again on
		// every content change.
		mListView = (ListView)findViewById(android.R.id.list);
		mListView.setOnItemClickListener(mItemClickListener);
		TextView emptyView = (TextView)findViewById(android.R.id.empty);
		if (emptyView != null) {
			mListView.setEmptyView(emptyView);
		}
		// Skipped on the first content change. Later changes reattach the stored adapter to the
		// new ListView.
		if (mFinishedStart) {
			mListView.setAdapter(mAdapter);
		}
		mFinishedStart = true;
	}

	private void ensureList() {
		if (mListView == null) {
			// Inflates the default list layout only when no content has supplied a list yet.
			setContentView(R.layout.garmin_list_activity);
		}
	}
	
}
