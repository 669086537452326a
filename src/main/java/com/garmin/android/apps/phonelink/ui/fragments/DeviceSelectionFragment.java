package com.garmin.android.apps.phonelink.ui.fragments;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garmin.android.apps.phonelink.access.ciq.ConnectIQDevice;
import com.garmin.android.apps.phonelink.access.ciq.ConnectIQManager;
import com.garmin.android.apps.phonelink.access.ciq.ConnectIQSettings;
import com.garmin.android.apps.phonelink.access.ciq.ConnectIqSetupStepListener;
import com.garmin.android.apps.phonelink.bussiness.adapters.ConnectIQDeviceAdapter;
import com.garmin.android.apps.phonelink.bussiness.contracts.Assertion;
import com.garmin.android.apps.phonelink.ui.binding.DeviceSelectionViewModel;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.apps.phonelinkapac.databinding.DeviceSelectionBinding;
import com.garmin.android.connectiq.IQDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * Setup step where the user picks the watch that gets parking spots, destinations and alerts.
 * The list holds the connected watches with the saved one preselected; the pick is saved in
 * ConnectIQSettings. The host activity must implement ConnectIqSetupStepListener.
 */
public class DeviceSelectionFragment extends Fragment implements DeviceSelectionViewModel.DataListener {
    private ConnectIqSetupStepListener mConnectIqSetupStepListener;
    private DeviceSelectionViewModel mViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewModel = new DeviceSelectionViewModel(new ConnectIQDeviceAdapter(getContext()));
        mViewModel.setDataListener(this);

        DeviceSelectionBinding binding = DataBindingUtil.inflate(inflater, R.layout.device_selection, container, false);
        binding.setViewModel(mViewModel);

        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ConnectIqSetupStepListener) {
            mConnectIqSetupStepListener = (ConnectIqSetupStepListener) context;
        } else {
            Assertion.check(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Read again on each resume, as watches may connect while the screen is away.
        List<ConnectIQDevice> devices = new ArrayList<>();
        for (IQDevice device : ConnectIQManager.getInstance().getConnectedDevices()) {
            devices.add(new ConnectIQDevice(device));
        }
        // -1 when the saved watch is not connected; the view model then preselects the first.
        int selected = devices.indexOf(ConnectIQSettings.getSelectedDevice(getContext()));
        mViewModel.setConnectedDevices(devices, selected);
    }

    @Override
    public void onDeviceSelected(ConnectIQDevice device) {
        if (device != null) {
            ConnectIQSettings.setSelectedDevice(getContext(), device);
            mConnectIqSetupStepListener.onSetupStepComplete(ConnectIqSetupStepListener.SetupStep.DEVICE_SELECTION);
        }
    }
}
