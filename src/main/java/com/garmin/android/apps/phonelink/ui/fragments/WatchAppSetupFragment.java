/*
 * Shows the watch app setup screen through data binding with a WatchAppSetupViewModel and
 * registers itself as that model's DataListener. When the model calls onInstallApp, the fragment
 * opens the store and at once reports WATCH_APP_SETUP as complete to its host.
 */
package com.garmin.android.apps.phonelink.ui.fragments;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garmin.android.apps.phonelink.access.ciq.ConnectIQManager;
import com.garmin.android.apps.phonelink.access.ciq.ConnectIqSetupStepListener;
import com.garmin.android.apps.phonelink.bussiness.contracts.Assertion;
import com.garmin.android.apps.phonelink.ui.binding.WatchAppSetupViewModel;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.apps.phonelinkapac.databinding.WatchAppSetupBinding;

public class WatchAppSetupFragment extends Fragment implements WatchAppSetupViewModel.DataListener {
    private ConnectIqSetupStepListener mConnectIqSetupStepListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WatchAppSetupViewModel viewModel = new WatchAppSetupViewModel(getContext());
        viewModel.setDataListener(this);

        WatchAppSetupBinding binding = DataBindingUtil.inflate(inflater, R.layout.watch_app_setup, container, false);
        binding.setViewModel(viewModel);

        return binding.getRoot();
    }

    /**
     * The host context must implement ConnectIqSetupStepListener; otherwise Assertion.check(false)
     * is called and the listener stays null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ConnectIqSetupStepListener) {
            mConnectIqSetupStepListener = (ConnectIqSetupStepListener) context;
        } else {
            Assertion.check(false);
        }
    }

    /**
     * The step is reported as soon as the store opens, not after any install finishes.
     */
    @Override
    public void onInstallApp() {
        ConnectIQManager.getInstance().openStore();
        mConnectIqSetupStepListener.onSetupStepComplete(ConnectIqSetupStepListener.SetupStep.WATCH_APP_SETUP);
    }
}
