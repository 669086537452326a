/*
 * Runs the GCM step of a Connect IQ setup flow: it inflates a data-bound setup view and tells the
 * host activity the step is complete once the Connect IQ SDK is initialized. The host must
 * implement ConnectIqSetupStepListener, which onAttach captures. onStart either reports completion
 * at once or registers a local broadcast receiver for the SDK-initialized action. onResume then
 * restarts SDK initialization, so the receiver is already listening when that restart can send its
 * broadcast. onStop unregisters the receiver, and the view model's completion callback closes the
 * activity.
 */
package com.garmin.android.apps.phonelink.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garmin.android.apps.phonelink.access.ciq.ConnectIQManager;
import com.garmin.android.apps.phonelink.access.ciq.ConnectIqSetupStepListener;
import com.garmin.android.apps.phonelink.bussiness.contracts.Assertion;
import com.garmin.android.apps.phonelink.ui.binding.GCMSetupViewModel;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.apps.phonelinkapac.databinding.GcmSetupBinding;

public class GCMSetupFragment extends Fragment implements GCMSetupViewModel.DataListener {
    /**
     * Host activity, set in onAttach only when it implements the interface; onStart and the
     * receiver both call it.
     */
    private ConnectIqSetupStepListener mConnectIqSetupStepListener;
    /**
     * Non-null only between an onStart that found the SDK uninitialized and the next onStop, which
     * uses the null check to decide whether to unregister.
     */
    private ConnectIQSdkBroadcastReceiver mConnectIQSdkBroadcastReceiver;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        final GCMSetupViewModel viewModel = new GCMSetupViewModel(getContext());
        // Lets the view model call onInteractionCompleted on this fragment.
        viewModel.setDataListener(this);
        GcmSetupBinding gcmSetupBinding = DataBindingUtil.inflate(inflater, R.layout.gcm_setup, container, false);
        gcmSetupBinding.setViewModel(viewModel);

        return gcmSetupBinding.getRoot();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The host context must implement the listener; otherwise the field stays null and the
        // assertion is raised.
        if (context instanceof ConnectIqSetupStepListener) {
            mConnectIqSetupStepListener = (ConnectIqSetupStepListener) context;
        } else {
            Assertion.check(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // With the SDK already up, no receiver is needed and the step is reported immediately.
        if (ConnectIQManager.getInstance().isSdkInitialized()) {
            mConnectIqSetupStepListener.onSetupStepComplete(ConnectIqSetupStepListener.SetupStep.GCM_SETUP);
        } else {
            mConnectIQSdkBroadcastReceiver = new ConnectIQSdkBroadcastReceiver(mConnectIqSetupStepListener);
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.garmin.android.apps.phonelinkapac.action.CONNECT_SDK_INITIALIZED");
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(mConnectIQSdkBroadcastReceiver, filter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs after onStart on every resume, so a receiver registered there is in place before
        // the restart can send the initialized broadcast.
        ConnectIQManager.getInstance().restartSdkInitialization(getContext().getApplicationContext());
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mConnectIQSdkBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mConnectIQSdkBroadcastReceiver);
            // Cleared so a later onStop without a new registration skips unregistering; the next
            // onStart builds a fresh receiver if one is still needed.
            mConnectIQSdkBroadcastReceiver = null;
        }
    }

    @Override
    public void onInteractionCompleted() {
        // Closes the host activity when the view model reports the interaction is done.
        getActivity().finish();
    }

    private class ConnectIQSdkBroadcastReceiver extends BroadcastReceiver {

        /**
         * Listener captured when the receiver is created; it shadows the outer field of the same
         * name.
         */
        private ConnectIqSetupStepListener mConnectIqSetupStepListener;

        public ConnectIQSdkBroadcastReceiver(ConnectIqSetupStepListener connectIqSetupStepListener) {
            mConnectIqSetupStepListener = connectIqSetupStepListener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            final String intentAction = intent.getAction();
            // The action is checked again even though the filter admits only this action.
            if ("com.garmin.android.apps.phonelinkapac.action.CONNECT_SDK_INITIALIZED".equals(intentAction)) {
                mConnectIqSetupStepListener.onSetupStepComplete(ConnectIqSetupStepListener.SetupStep.GCM_SETUP);
            }
        }
    }
}
