/*
 * Lets layouts bind an AutoCompleteTextView's adapter and item-click listener; the click attribute
 * maps straight onto the view's own setter.
 */
package com.garmin.android.apps.phonelink.ui.binding.adapter;

import android.databinding.BindingAdapter;
import android.databinding.BindingMethod;
import android.databinding.BindingMethods;
import android.widget.AutoCompleteTextView;
import android.widget.Filterable;
import android.widget.ListAdapter;

@BindingMethods(
        @BindingMethod(type = AutoCompleteTextView.class, attribute = "android:onItemClickListener", method = "setOnItemClickListener"))
public class AutoCompleteTextViewBindingAdapter {
    @BindingAdapter("android:autoCompleteAdapter")
    public static <T extends ListAdapter & Filterable> void setAdapter(AutoCompleteTextView view, T adapter) {
        view.setAdapter(adapter);
    }
}
