/*
 * Base BaseAdapter that keeps its rows in an ArrayList and uses the view-holder pattern. getView
 * inflates layoutResId only when no recycled view is given, gets a holder from the subclass's
 * createViewHolder and stores it as the view's tag. On every call it passes holder, position and
 * item to bindViewHolder. Both set overloads replace the whole list, notify and return the adapter
 * so calls can be chained.
 */
package com.garmin.android.apps.phonelink.bussiness.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public abstract class AbstractListAdapter<T> extends BaseAdapter {
    /**
     * getItemsList returns this same list, so callers who change it must call notifyDataSetChanged
     * themselves.
     */
    protected final ArrayList<T> items = new ArrayList<>();
    protected Context context;
    protected int layoutResId;
    protected LayoutInflater inflater;

    public AbstractListAdapter(Context context, int layoutResId) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.layoutResId = layoutResId;
    }

    /**
     * A null argument leaves the adapter empty instead of failing.
     */
    public AbstractListAdapter<T> set(Iterable<T> iter) {
        this.items.clear();
        if (iter != null) {
            for (T item : iter) {
                this.items.add(item);
            }
        }
        this.notifyDataSetChanged();
        return this;
    }

    public AbstractListAdapter<T> set(T[] arr) {
        this.items.clear();
        if (arr != null) {
            for (T item : arr) {
                this.items.add(item);
            }
        }
        this.notifyDataSetChanged();
        return this;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so ids move when the list is reordered.
        return i;
    }

    @Override
    public View getView(int i, View preview, ViewGroup group) {
        ViewHolderBase viewHolder;
        if (preview == null) {
            // Inflating with a null parent means the layout root's layout_ attributes are not
            // resolved against the list.
            preview = inflater.inflate(this.layoutResId, null);
            viewHolder = this.createViewHolder(preview, i);
            preview.setTag(viewHolder);
        } else {
            // Recycled views are expected to carry a ViewHolderBase tag from createViewHolder; a
            // view with another tag type makes this cast throw.
            viewHolder = (ViewHolderBase) preview.getTag();
        }
        this.bindViewHolder(viewHolder, i, getItem(i));
        return preview;
    }

    protected abstract ViewHolderBase createViewHolder(View preview, int position);

    protected abstract void bindViewHolder(ViewHolderBase viewHolder, int position, T item);

    public ArrayList<T> getItemsList() {
        return items;
    }

    protected static class ViewHolderBase {

    }
}
