/*
 * Walks the user through Connect IQ setup by showing one fragment per SetupStep in a single
 * container. The first step is device selection if the SDK is already initialized, and GCM setup
 * otherwise. Each fragment reports completion through onSetupStepComplete, which replaces it with
 * the next step's fragment. Completing the watch app step instead shows a dialog, and a click on
 * that dialog finishes the activity.
 */
package com.garmin.android.apps.phonelink.activities;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.garmin.android.apps.phonelink.access.ciq.ConnectIQManager;
import com.garmin.android.apps.phonelink.access.ciq.ConnectIqSetupStepListener;
import com.garmin.android.apps.phonelink.ui.fragments.DeviceSelectionFragment;
import com.garmin.android.apps.phonelink.ui.fragments.GCMSetupFragment;
import com.garmin.android.apps.phonelink.ui.fragments.WatchAppSetupFragment;
import com.garmin.android.apps.phonelink.util.AppConstants;
import com.garmin.android.apps.phonelink.util.DialogFragmentUtil;
import com.garmin.android.apps.phonelinkapac.R;

public class ConnectIQSetupActivity extends AppCompatActivity implements ConnectIqSetupStepListener, DialogFragmentUtil.DialogFragmentListener {

	/**
	 * Tag that lets onClick recognise clicks from the completion dialog.
	 */
	private static final String TAG_DIALOG_SETUP_COMPLETE = "setup_complete";

	/**
	 * Called when the activity is first created.
	 */
	@Override
	protected void onCreate(final Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.ciq_setup_layout);

        // Only provide the initial fragments if there is no saved instance state,
        // otherwise let framework take care of adding the fragment back again
        if (null == savedInstanceState) {
            final SetupStep initialStep;
            // An initialized SDK lets setup skip the GCM step and begin at device selection.
            if (ConnectIQManager.getInstance().isSdkInitialized()) {
                initialStep = SetupStep.DEVICE_SELECTION;
            } else {
                initialStep = SetupStep.GCM_SETUP;
            }

            showFragmentForSetupStep(initialStep);

            // Cancel pending notification
            final NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // The setup notification is cleared only on first creation, not when the activity is
            // recreated.
            nm.cancel(AppConstants.NOTIFICATION_ID_CIQ_SETUP);
        }
    }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onSetupStepComplete(final SetupStep step) {

		switch (step) {
		case DEVICE_SELECTION:
			// Moves to the constant declared just after this one in SetupStep, so the declaration
			// order of the enum defines the flow.
			final SetupStep nextStep = SetupStep.values()[step.ordinal() + 1];
			showFragmentForSetupStep(nextStep);
			break;
        case GCM_SETUP:
            final SetupStep next = SetupStep.values()[step.ordinal() + 1];
            showFragmentForSetupStep(next);
			break;
		case WATCH_APP_SETUP:
			// The last step ends with a completion dialog instead of another fragment.
			DialogFragmentUtil.showDialog(getSupportFragmentManager(), DialogFragmentUtil.createAlertDialog(
					null,
					getString(R.string.ciq_setup_complete, getString(R.string.ciq_app_name)),
					getString(R.string.lbl_ok)), TAG_DIALOG_SETUP_COMPLETE);
			break;
		default:
			break;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onClick(final String tag, final int which, final Bundle args) {
		// Any button on the completion dialog closes the activity.
		if (TAG_DIALOG_SETUP_COMPLETE.equals(tag)) {
			finish();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onCancel(final String tag) {
		// do nothing for now
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onDismiss(final String tag) {
		// do nothing for now
	}

	private void showFragmentForSetupStep(final SetupStep step) {
		final FragmentManager fragMgr = getSupportFragmentManager();
		final FragmentTransaction transaction = fragMgr.beginTransaction();
		final Fragment fragment = createFragmentForSetupStep(step);
		// Replacing rather than adding keeps only the current step's fragment in the container.
		transaction.replace(R.id.content, fragment);
		transaction.commit();
	}

	private Fragment createFragmentForSetupStep(final SetupStep step) {
		// Stays null for any step not listed in the switch below.
		Fragment fragment = null;
		switch (step) {
		case DEVICE_SELECTION:
			fragment = new DeviceSelectionFragment();
			break;
        case GCM_SETUP:
			fragment = new GCMSetupFragment();
			break;
        case WATCH_APP_SETUP:
			fragment = new WatchAppSetupFragment();
			break;
		default:
			break;
		}
		return fragment;
	}
}
