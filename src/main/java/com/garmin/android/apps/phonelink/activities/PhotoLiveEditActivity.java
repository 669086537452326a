/*
 * Lets the user reorder and delete stored traffic cameras in a drag-and-sort list. The camera list
 * comes from ExtendedBundle under the PhotoLiveActivity list key and is also handed to the list
 * adapter. Each edit changes the TrafficCameraTable, then the in-memory list, then notifies the
 * adapter. A drop swaps the stored positions of the two rows involved. Single deletes arrive as
 * "delete_item" dialog clicks, while delete all goes through this activity's confirmation dialog.
 * Drops and single deletes also call setIsNewCameraAvailable(true) on the table.
 */
package com.garmin.android.apps.phonelink.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.access.db.tables.TrafficCameraTable;
import com.garmin.android.apps.phonelink.bussiness.adapters.EditTrafficCameraAdapter;
import com.garmin.android.apps.phonelink.model.ExtendedBundle;
import com.garmin.android.apps.phonelink.model.TrafficCamera;
import com.garmin.android.apps.phonelink.ui.widget.DragSortListView;
import com.garmin.android.apps.phonelink.util.DialogFragmentUtil;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.GarminActivity;

import java.util.ArrayList;
import java.util.Collections;

public class PhotoLiveEditActivity extends GarminActivity implements DialogFragmentUtil.DialogFragmentListener {
    private static final String TAG = PhotoLiveEditActivity.class.getSimpleName();


    /**
     * Fragment tag of the delete-all confirmation, matched again in onClick.
     */
    private static final String TAG_DELETE_CONFIRMATION_DIALOG = "delete_confirmation";
    private DragSortListView mDragSortListView;
    private EditTrafficCameraAdapter mAdapter;
    private ArrayList<TrafficCamera> mAvailableTrafficCameraList;
    /**
     * A drop swaps only the two rows' mPosition values instead of shifting the rows between them;
     * e.g. dragging row 0 (position 3) onto row 2 (position 7) gives row 0 position 7 and row 2
     * position 3, and the list entries are then swapped so list order matches.
     */
    private DragSortListView.DropListener onDrop = new DragSortListView.DropListener() {
        @Override
        public void drop(int from, int to) {
            int fromPosition = mAvailableTrafficCameraList.get(from).getmPosition();
            int toPosition = mAvailableTrafficCameraList.get(to).getmPosition();
            mAvailableTrafficCameraList.get(from).setmPosition(toPosition);
            mAvailableTrafficCameraList.get(to).setmPosition(fromPosition);
            TrafficCameraTable cameraTable = (TrafficCameraTable) PhoneLinkApp.getInstance().getDb().getTable(TrafficCamera.class);
            // Both rows are saved before the in-memory swap, while from and to still index the
            // objects whose positions were just exchanged.
            cameraTable.update(mAvailableTrafficCameraList.get(from));
            cameraTable.update(mAvailableTrafficCameraList.get(to));
            Collections.swap(mAvailableTrafficCameraList,from,to);            
            cameraTable.setIsNewCameraAvailable(true);
            mAdapter.notifyDataSetChanged();
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.traffic_camera_edit_activity);

        mDragSortListView = (DragSortListView) findViewById(android.support.v7.preference.R.id.list);
        mDragSortListView.setDropListener(onDrop);
        // The adapter is built on this same list object; the edits below change it and then call
        // notifyDataSetChanged.
        mAvailableTrafficCameraList = (ArrayList<TrafficCamera>) ExtendedBundle.get(PhotoLiveActivity.TRAFFIC_CAMERAS_LIST_EXTRA, false);
        mAdapter = new EditTrafficCameraAdapter(this,R.layout.edit_traffic_adapter_list_item,R.id.name_text_view,mAvailableTrafficCameraList);
        mDragSortListView.setAdapter(mAdapter);
        mDragSortListView.setDragEnabled(true);   
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Menu item id 10 is the delete-all action; onPrepareOptionsMenu and onOptionsItemSelected
        // look it up by the same number.
        menu.add(Menu.NONE, 10, Menu.NONE, R.string.delete_all);
        return true;
    }
    
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // If there aren't any traffic cameras, don't show the delete all option
        if ((mAvailableTrafficCameraList == null) || (mAvailableTrafficCameraList.size() == 0)) {
            menu.findItem(10).setVisible(false);
        } else {
            menu.findItem(10).setVisible(true);
        }
        return super.onPrepareOptionsMenu(menu);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Item 10 is consumed here; any other item's result comes from the superclass.
        boolean consume = true;
        switch(item.getItemId()) {
            case 10: {
                // delete all
                DialogFragmentUtil.showDialog(getSupportFragmentManager(),
                    DialogFragmentUtil.createAlertDialog(this, DialogFragmentUtil.ID_NA, R.string.confirm_delete, R.string.yes, R.string.no),
                    PhotoLiveEditActivity.TAG_DELETE_CONFIRMATION_DIALOG);
            }
            break;
            
            default: {
                consume = super.onOptionsItemSelected(item);
            }
            break;
        }
        
        return consume;
    }
    
    @Override
    public void onCancel(String aTag) {
    }
    @Override
    public void onDismiss(String aTag) {
    }
    @Override
    public void onClick(String aTag, int aWhich, Bundle aArgs) {
         // A "delete_item" confirmation carries the row index under "position"; the table row is
         // deleted before the list entry is removed, so both steps use the same camera object.
         if ("delete_item".equals(aTag) && (aWhich == DialogInterface.BUTTON_POSITIVE)) {
            int position = aArgs.getInt("position");
            TrafficCameraTable cameraTable = ((TrafficCameraTable) PhoneLinkApp.getInstance().getDb().getTable(TrafficCamera.class));
            cameraTable.setIsNewCameraAvailable(true);
            cameraTable.delete(mAvailableTrafficCameraList.get(position));
            mAvailableTrafficCameraList.remove(position);
            mAdapter.notifyDataSetChanged();
        } else if (PhotoLiveEditActivity.TAG_DELETE_CONFIRMATION_DIALOG.equals(aTag)) {
             switch (aWhich) {
             case DialogInterface.BUTTON_POSITIVE: {
                 ((TrafficCameraTable) PhoneLinkApp.getInstance().getDb().getTable(TrafficCamera.class)).deleteAll();
                 mAvailableTrafficCameraList.clear();
                 mAdapter.notifyDataSetChanged();
                 invalidateOptionsMenu();
             }
             break;
             default:
             break;
         }
        }
    }
}
