package com.garmin.android.obn.client.app;

import android.app.Dialog;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import com.garmin.android.obn.client.AppBackgroundHelper;
import com.garmin.android.obn.client.R;

/**
 * This class extends android.app.ListActivity and is intended to be used as the
 * base class for all list view activities. By extending this class, we ensure
 * that all list view activities have a consistent look. It the appearance
 * in this class ever needs to change, it can easily be changed in one place.
 * <P>
 * It uses the {@code R.layout.garmin_list_activity} layout to display a list.
 * Common activity handling is delegated to {@link ActivityHandlers}.
 */
public class GarminListActivity extends ListActivity implements ActivityHandlers.CommonHandler {

    /**
     * Holds the object retained for a day/night recreation. It is static so it outlives the old
     * instance, and it is read once and then cleared in getLastNonConfigurationInstance.
     */
    private static Object sActivityInstanceStorage = null;

    private ActivityHandlers mHandlers = new ActivityHandlers(this,
            this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The handlers may replace the saved state, so super receives their Bundle rather than the
        // original one.
        super.onCreate(mHandlers.onCreate(savedInstanceState));
        // The layout is set after super.onCreate. It must provide the list view that getListView
        // uses in onResume.
        setContentView(R.layout.garmin_list_activity);
    }

    @Override
    protected void onResume() {
        AppBackgroundHelper.instance().onActivityResume();

        // Notify the (possibly wrapped) adapter so the list refreshes its data.
        ListAdapter adapter = getListView().getAdapter();
        if (adapter != null) {
            // Header or footer views wrap the adapter, and only the inner adapter can be a
            // BaseAdapter to notify.
            if (adapter instanceof HeaderViewListAdapter) {
                adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
            }
            if ((adapter != null) && (adapter instanceof BaseAdapter)) {
                ((BaseAdapter) adapter).notifyDataSetChanged();
            }
        }

        // The list is refreshed before the framework and the handlers see the resume.
        super.onResume();
        mHandlers.onResume();
    }

    @Override
    protected void onPause() {
        AppBackgroundHelper.instance().onActivityPause();
        super.onPause();
        mHandlers.onPause();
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
        Dialog d = mHandlers.onCreateDialog(id);
        if (d == null) {
            d = super.onCreateDialog(id);
        }
        return d;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!mHandlers.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
