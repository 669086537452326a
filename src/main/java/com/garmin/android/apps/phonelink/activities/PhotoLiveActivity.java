/*
 * Shows the traffic cameras stored in the local database as an image grid and offers an Edit menu
 * item that opens PhotoLiveEditActivity. The list is loaded asynchronously through
 * TrafficCameraTable.queryForAllItems, and the callback keeps it in mAvailableCamerasList. It also
 * puts the list into ExtendedBundle under "traffic_camera" and replaces the activity content with
 * a new ImageGridFragment. The same list decides whether Edit is enabled and is handed to the edit
 * screen through ExtendedBundle. Loading runs from onCreate and from onResume.
 */
package com.garmin.android.apps.phonelink.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.access.db.tables.TrafficCameraTable;
import com.garmin.android.apps.phonelink.model.ExtendedBundle;
import com.garmin.android.apps.phonelink.model.TrafficCamera;
import com.garmin.android.apps.phonelink.ui.fragments.ImageGridFragment;
import com.garmin.android.apps.phonelink.util.GarminOnlineExceptionHandler;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.GarminActivity;
import com.garmin.android.obn.client.garminonline.query.ConnectionException;

import java.util.ArrayList;

public class PhotoLiveActivity extends GarminActivity {
    private static final String TAG = PhotoLiveActivity.class.getSimpleName();
    /**
     * Menu item id shared by onCreateOptionsMenu, onPrepareOptionsMenu and onOptionsItemSelected.
     */
    private static final int MENU_EDIT_ITEM = 2;
    /**
     * Key built from the class's simple name, giving "PhotoLiveActivity
     * traffic_cameras_extra_list".
     */
    public static final String TRAFFIC_CAMERAS_LIST_EXTRA = TAG + " traffic_cameras_extra_list";

    private ImageGridFragment imageGridFragment;
    /**
     * Stays null until the first database query completes.
     */
    private ArrayList<TrafficCamera> mAvailableCamerasList;

    /**
     * Get all cameras saved in the local database.
     */
    private void getAllAvailableCamerasFromDatabase(){

        TrafficCameraTable.Callback callback = new TrafficCameraTable.Callback() {
            @Override
            public void onComplete(Object result) {
                mAvailableCamerasList = (ArrayList<TrafficCamera>)result;
                try {
                    imageGridFragment = new ImageGridFragment();

                    // The list is placed in ExtendedBundle before the new grid fragment is
                    // attached.
                    ExtendedBundle.put("traffic_camera", mAvailableCamerasList);

                    FragmentTransaction transaction = PhotoLiveActivity.this.getSupportFragmentManager().beginTransaction();
                    // Replacing the content under the TAG tag swaps in the new grid on each reload
                    // instead of stacking grids.
                    transaction.replace(android.R.id.content, imageGridFragment, TAG);
                    transaction.commit();
                } catch (IllegalStateException e) {
                    Log.e(TAG, "Illegal state exception, thrown when onSaveInstanceState is called before this callback");
                }
            }

            @Override
            public void onError(Throwable error) {
                Log.e(TAG, "Failed to query traffic cameras from database", error);
            }
        };

        ((TrafficCameraTable)PhoneLinkApp.getInstance().getDb().getTable(TrafficCamera.class)).queryForAllItems(this, callback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAllAvailableCamerasFromDatabase();
        // The network check runs separately from the load, so the error is reported while the
        // local cameras are still shown.
        if (!PhoneLinkApp.hasNetworkConnection()) {
            GarminOnlineExceptionHandler errorHandler = new GarminOnlineExceptionHandler();
            errorHandler.handleException(this, new ConnectionException(getString(R.string.state_no_data_connection), 0), true);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Before any result arrives, Edit keeps its default state; after that an empty list
        // disables it and a non-empty one enables it.
        if(mAvailableCamerasList != null){
            if (mAvailableCamerasList.size() == 0) {
                menu.findItem(MENU_EDIT_ITEM).setEnabled(false);
            } else {
                menu.findItem(MENU_EDIT_ITEM).setEnabled(true);
            }
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TrafficCameraTable cameraTable = (TrafficCameraTable) PhoneLinkApp.getInstance().getDb().getTable(TrafficCamera.class);
        if (cameraTable.isNewCameraAvailable()) {
            // Clears the table's new-camera flag before reloading.
            cameraTable.setIsNewCameraAvailable(false);
            getAllAvailableCamerasFromDatabase();
        }
        getAllAvailableCamerasFromDatabase();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, MENU_EDIT_ITEM, 0, R.string.common_edit);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;

        switch (item.getItemId()) {
            case MENU_EDIT_ITEM: {
                Intent intent = new Intent(this, PhotoLiveEditActivity.class);
                // Hands over the current list, which is null when no query has completed yet.
                ExtendedBundle.put(TRAFFIC_CAMERAS_LIST_EXTRA, mAvailableCamerasList);
                startActivity(intent);
            }
            break;
            default:

                // Any other item goes to the superclass, and its return value is passed on.
                result = super.onOptionsItemSelected(item);

                break;
        }
        return result;
    }
}
