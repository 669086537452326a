package com.garmin.android.obn.client.app;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.garmin.android.obn.client.AppBackgroundHelper;

/**
 * This class extends AppCompatActivity and is intended to be used as
 * the base class when using fragments in an activity.
 * <P>
 * Common activity handling is delegated to {@link ActivityHandlers}.
 */
public class GarminFragmentActivity extends AppCompatActivity
        implements ActivityHandlers.CommonHandler {

    /**
     * Holds the object retained for a day/night recreation. It is static so it outlives the old
     * instance, and it is read once and then cleared in getLastNonConfigurationInstance.
     */
    private static Object  sActivityInstanceStorage = null;

    /**
     * Handles several common tasks that can be performed in an activity. Derived
     * classes need to use this variable in order to fully take advantage of this support feature.
     */
    protected ActivityHandlers handlers = new ActivityHandlers(this,
            this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The handlers may replace the saved state, so super receives their Bundle rather than the
        // original one.
        super.onCreate(handlers.onCreate(savedInstanceState));
    }

    @Override
    protected void onResume() {
        // The background helper is told about the resume before the framework and the handlers see
        // it.
        AppBackgroundHelper.instance().onActivityResume();
        super.onResume();
        handlers.onResume();
    }

    @Override
    protected void onPause() {
        AppBackgroundHelper.instance().onActivityPause();
        super.onPause();
        handlers.onPause();
    }

    @Override
    public void retainNonConfigurationInstance() {
        sActivityInstanceStorage = onRetainNonConfigurationInstance();
    }

    @Override
    public Bundle saveInstanceState() {
        Bundle savedInstanceState = new Bundle();
        onSaveInstanceState(savedInstanceState);
        return savedInstanceState;
    }

    @Override
    public Object getLastNonConfigurationInstance() {
        // The static slot is used only when the intent carries the day/night change flag. Removing
        // the flag makes later calls fall back to the framework's retained instance.
        if (getIntent().getBooleanExtra("daynightactivity.DAYNIGHTCHANGE", false)) {
            Object saved = sActivityInstanceStorage;
            sActivityInstanceStorage = null;
            getIntent().removeExtra("daynightactivity.DAYNIGHTCHANGE");
            return saved;
        } else {
            return super.getLastNonConfigurationInstance();
        }
    }


    @Override
    public void onVoiceSearchComplete(String searchWord) {
        // Nothing
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog d = handlers.onCreateDialog(id);
        if (d == null) {
            d = super.onCreateDialog(id);
        }
        return d;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!handlers.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
