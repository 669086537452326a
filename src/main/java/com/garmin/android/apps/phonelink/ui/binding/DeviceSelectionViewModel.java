/*
 * Data-binding model for picking one device from a list. It exposes a ConnectIQDeviceAdapter that
 * keeps the selection itself. Tapping a row stores that position in the adapter. The Continue
 * button is enabled only while the adapter holds items, and a click hands the adapter's selected
 * item to the listener. setConnectedDevices replaces the list and must notify the binding so the
 * enabled state refreshes.
 */
package com.garmin.android.apps.phonelink.ui.binding;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.garmin.android.apps.phonelink.access.ciq.ConnectIQDevice;
import com.garmin.android.apps.phonelink.bussiness.adapters.ConnectIQDeviceAdapter;
import com.garmin.android.apps.phonelinkapac.BR;

import java.util.List;

public class DeviceSelectionViewModel extends BaseObservable {
    public interface DataListener {
        void onDeviceSelected(ConnectIQDevice device);
    }

    /**
     * Owns the device list and the selected position. This model only forwards to it.
     */
    private ConnectIQDeviceAdapter mAdapter;
    private DataListener mDataListener;

    public DeviceSelectionViewModel(ConnectIQDeviceAdapter adapter) {
        mAdapter = adapter;
    }

    @Bindable
    public BaseAdapter getAdapter() {
        return mAdapter;
    }

    @Bindable
    public boolean isContinueEnabled() {
        // Re-evaluated by bound views when continueEnabled is notified, which happens in
        // setConnectedDevices.
        return mAdapter.getCount() > 0;
    }

    @Bindable
    public View.OnClickListener getContinueClickListener() {
        // The listener field is read at click time, so a listener set after binding still receives
        // the event. Without a listener, the click does nothing.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDataListener != null) {
                    mDataListener.onDeviceSelected(mAdapter.getSelectedItem());
                }
            }
        };
    }

    @Bindable
    public AdapterView.OnItemClickListener getItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the adapter's selection changes here. The listener hears about the device
                // when Continue is pressed.
                mAdapter.setSelectedItem(position);
            }
        };
    }

    public void setConnectedDevices(List<ConnectIQDevice> devices, int selectedPosition) {
        mAdapter.setDevices(devices);
        // A negative position is clamped to 0, for example -1 selects the first item. A
        // non-negative value is passed through unchanged, even when it is beyond the list size.
        mAdapter.setSelectedItem(selectedPosition < 0 ? 0 : selectedPosition);
        // Refreshes the list views before the property notify below re-checks whether Continue is
        // enabled.
        mAdapter.notifyDataSetChanged();
        // Bound views re-read the changed property.
        notifyPropertyChanged(BR.continueEnabled);
    }

    public void setDataListener(DataListener mDataListener) {
        this.mDataListener = mDataListener;
    }
}
