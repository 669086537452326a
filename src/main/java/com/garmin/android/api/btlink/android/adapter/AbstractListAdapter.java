/*
 * Base list adapter that keeps its own copy of the items and leaves row layout details to
 * subclasses. Either set overload replaces the contents and refreshes attached views. getView
 * inflates the layout only when no recycled row is offered, caches a subclass-built holder in the
 * row's tag, and then lets the subclass bind the item to that holder on every call.
 */
package com.garmin.android.api.btlink.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public abstract class AbstractListAdapter<T> extends BaseAdapter {

	protected static class ViewHolderBase {
	}

	protected Context context;
	protected LayoutInflater inflater;
	protected int layoutResId;

	/**
	 * Owned copy of the items, so later changes to the caller's collection or array do not affect
	 * the adapter until set is called again.
	 */
	private final ArrayList<T> mItems = new ArrayList<T>();

	public AbstractListAdapter(Context context, int layoutResId) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.layoutResId = layoutResId;
	}

	/**
	 * Clears before copying, so a null argument leaves the adapter empty rather than keeping the
	 * old items; returns this so calls can be chained.
	 */
	public AbstractListAdapter<T> set(Iterable<T> items) {
		mItems.clear();

		if (items != null) {
			for (T item : items) {
				mItems.add(item);
			}
		}

		notifyDataSetChanged();

		return this;
	}

	public AbstractListAdapter<T> set(T[] items) {
		mItems.clear();

		if (items != null) {
			for (T item : items) {
				mItems.add(item);
			}
		}

		notifyDataSetChanged();

		return this;
	}

	public int getCount() {
		return mItems.size();
	}

	public T getItem(int position) {
		return mItems.get(position);
	}

	public long getItemId(int position) {
		// The position doubles as the id, so ids are stable only while the list is not replaced.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolderBase holder = null;

		if (convertView == null) {

			// Inflated without a parent, so the row is not attached here; the list view attaches
			// it after getView returns.
			convertView = inflater.inflate(layoutResId, null);

			holder = createViewHolder(convertView, position);

			convertView.setTag(holder);

		} else {
			// Recycled rows always come from the branch above, so their tag already holds a holder
			// made by createViewHolder.
			holder = (ViewHolderBase) convertView.getTag();
		}

		bindViewHolder(holder, position, getItem(position));

		return convertView;

	}

	protected abstract ViewHolderBase createViewHolder(View convertView, int position);

	protected abstract void bindViewHolder(ViewHolderBase holder, int position, T item);

}
