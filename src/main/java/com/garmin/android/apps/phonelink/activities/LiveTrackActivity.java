/*
 * Runs the LiveTrack flow as a series of step fragments swapped into one container. onCreate picks
 * the starting step from whether tracking is running and whether this is the first setup. Each
 * step fragment reports completion through onStepFinished, and the activity then shows the next
 * step in LiveTrackStep declaration order or finishes after the last one.
 */
package com.garmin.android.apps.phonelink.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.garmin.android.apps.phonelink.bussiness.contracts.Assertion;
import com.garmin.android.apps.phonelink.ui.fragments.LiveTrackInviteFragment;
import com.garmin.android.apps.phonelink.ui.fragments.LiveTrackRunningFragment;
import com.garmin.android.apps.phonelink.ui.fragments.LiveTrackUserNameFragment;
import com.garmin.android.apps.phonelink.ui.handler.LiveTrackListener;
import com.garmin.android.apps.phonelink.util.livetracking.LiveTrackManager;
import com.garmin.android.apps.phonelink.util.livetracking.LiveTrackSettingsManager;
import com.garmin.android.apps.phonelinkapac.R;

public class LiveTrackActivity extends AppCompatActivity implements LiveTrackListener {
    /**
     * Read once in onCreate before the stored flag is cleared, so it stays true for the rest of
     * this activity's life during the first setup.
     */
    private boolean mFirstTimeSetup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.simple_fragment);

        mFirstTimeSetup = LiveTrackSettingsManager.isFirstTimeSetup();
        // Only on a fresh start; after recreation the fragment manager restores the current step
        // fragment.
        if (savedInstanceState == null) {
            // handle fragment transitions
            if (LiveTrackManager.getInstance().isTrackingInProgress()) {
                displayStep(LiveTrackStep.RUNNING);
            } else if (mFirstTimeSetup) {
                // The stored flag is cleared as soon as the user name step is shown, so a later
                // launch goes straight to the invite step.
                LiveTrackSettingsManager.setFirstTimeSetup(false);
                displayStep(LiveTrackStep.USERNAME);
            } else {
                displayStep(LiveTrackStep.INVITE);
            }
        }
    }

    @Override
    public void onStepFinished(LiveTrackStep step) {
        // For example, finishing the step with ordinal 1 shows the step with ordinal 2; finishing
        // the last declared step closes the activity.
        if (step.ordinal() < LiveTrackStep.values().length - 1) {
            displayStep(LiveTrackStep.values()[step.ordinal() + 1]);
        } else {
            // the end of the live track flow has been reached
            finish();
        }
    }

    public void displayStep(LiveTrackStep step) {
        Fragment stepFrag = null;
        Bundle args = new Bundle();

        switch (step) {
            case USERNAME:
                stepFrag = new LiveTrackUserNameFragment();
                break;
            case INVITE:
                stepFrag = new LiveTrackInviteFragment();
                // Only the invite fragment gets the first-time flag; the other steps receive an
                // empty bundle.
                args.putBoolean("first_time_setup", mFirstTimeSetup);
                break;
            case RUNNING:
                stepFrag = new LiveTrackRunningFragment();
                break;
            case ENDED:
                stepFrag = new LiveTrackEndedFragment();
                break;
        }
        // A step without a case leaves stepFrag null and fails this check.
        Assertion.check(stepFrag != null);
        stepFrag.setArguments(args);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes the previous step's fragment from the container.
        transaction.replace(R.id.content, stepFrag);
        if (step == LiveTrackStep.INVITE && mFirstTimeSetup) {
            // during first time setup the invite step can go back to the user name step
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }
}
