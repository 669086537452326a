/*
 * Maps list-view XML attributes to setters for data binding. The adapter, the empty view and both
 * item listeners are declared as binding methods on AbsListView, and two static adapters handle
 * the adapter and the empty view for ListView specifically.
 */
package com.garmin.android.apps.phonelink.ui.binding.adapter;

import android.databinding.BindingAdapter;
import android.databinding.BindingMethod;
import android.databinding.BindingMethods;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

@BindingMethods({
        @BindingMethod(type = AbsListView.class, attribute = "android:adapter", method = "setAdapter"),
        @BindingMethod(type = AbsListView.class, attribute = "android:emptyView", method = "setEmptyView"),
        @BindingMethod(type = AbsListView.class, attribute = "android:onItemClickListener", method = "setOnItemClickListener"),
        @BindingMethod(type = AbsListView.class, attribute = "android:onItemLongClickListener", method = "setOnItemLongClickListener"),
})
public final class ListViewBindingAdapter {
    // Narrower than the AbsListView mapping: it applies when the target is a ListView and the
    // value is a BaseAdapter.
    @BindingAdapter("android:adapter")
    public static void setAdapter(ListView listView, BaseAdapter adapter) {
        listView.setAdapter(adapter);
    }

    @BindingAdapter("android:emptyView")
    public static void setEmptyView(ListView listView, View view) {
        listView.setEmptyView(view);
    }
}
