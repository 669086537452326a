/*
 * ArrayAdapter of ConnectIQ devices shown as single-choice checked rows. The selection is only a
 * position in mSelectedItem, with -1 meaning none. getView checks the row at that position, and
 * getSelectedItem returns the device there when it is within the current count. setDevices
 * replaces the contents but leaves the selection index as it was.
 */
package com.garmin.android.apps.phonelink.bussiness.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import com.garmin.android.apps.phonelink.access.ciq.ConnectIQDevice;
import com.garmin.android.apps.phonelinkapac.R;

import java.util.List;

public class ConnectIQDeviceAdapter extends ArrayAdapter<ConnectIQDevice> {

    private LayoutInflater mInflater;
    private int mSelectedItem = -1;

    public ConnectIQDeviceAdapter(Context context) {
        // The resource id is -1 because getView inflates its own layout.
        super(context, -1);
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.simple_list_item_checked, parent, false);
            ViewHolder newHolder = new ViewHolder();
            newHolder.checkedTextView = (CheckedTextView) convertView.findViewById(android.R.id.text1);
            convertView.setTag(newHolder);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        ConnectIQDevice device = getItem(position);
        // A null or empty friendly name falls back to the device identifier shown as text.
        holder.checkedTextView.setText(TextUtils.isEmpty(device.getFriendlyName())
                ? (""+device.getDeviceIdentifier()) : device.getFriendlyName());
        holder.checkedTextView.setChecked(position == mSelectedItem);
        return convertView;
    }

    /**
     * The index is not range-checked. A value outside the list just leaves every row unchecked and
     * makes getSelectedItem return null.
     */
    public void setSelectedItem(int selectedItem) {
        mSelectedItem = selectedItem;
        notifyDataSetChanged();
    }

    public ConnectIQDevice getSelectedItem() {
        return (mSelectedItem >= 0 && mSelectedItem < getCount() ? getItem(mSelectedItem) : null);
    }

    /**
     * mSelectedItem keeps pointing at the same position, which may now hold a different device.
     */
    public void setDevices(List<ConnectIQDevice> devices) {
        this.clear();
        if (devices != null) {
            this.addAll(devices);
        }
        this.notifyDataSetChanged();
    }

    private class ViewHolder {
        public CheckedTextView checkedTextView;
    }
}
