package com.garmin.android.apps.phonelink.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import com.garmin.android.apps.phonelink.AppHost;
import com.garmin.android.apps.phonelink.OnlineHost;
import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.access.db.tables.TrafficCameraTable;
import com.garmin.android.apps.phonelink.bussiness.adapters.EditTrafficCameraAdapter;
import com.garmin.android.apps.phonelink.model.TrafficCamera;
import com.garmin.android.apps.phonelinkapac.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Photo Live: Edit lists the saved traffic cameras, a row's remove handle deletes its camera, and
 * Delete all asks first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PhotoLiveEditTest {

    @Test
    public void editListsTheSavedCamerasAndRemovesOne() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        OnlineHost.start(app);
        AppHost.awaitDatabase();
        TrafficCameraTable table = (TrafficCameraTable) PhoneLinkApp.getInstance().getDb().getTable(TrafficCamera.class);
        table.deleteAll();
        table.insert(camera(1, "I-5 at Union St"));
        table.insert(camera(2, "SR-99 at Mercer St"));

        PhotoLiveActivity photoLive = Robolectric.buildActivity(PhotoLiveActivity.class).setup().get();
        long end = System.currentTimeMillis() + 10000;
        while (photoLive.getSupportFragmentManager().getFragments().isEmpty()) {
            assertTrue("the saved cameras load", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(photoLive).clickMenuItem(2);

        PhotoLiveEditActivity edit = Robolectric.buildActivity(PhotoLiveEditActivity.class,
                AppHost.nextStartedActivity(photoLive)).setup().get();
        ListView rows = (ListView) edit.findViewById(R.id.list);
        assertEquals(2, rows.getChildCount());
        assertEquals("I-5 at Union St", ((TextView) rows.getChildAt(0).findViewById(R.id.name_textview)).getText());
        assertEquals("SR-99 at Mercer St", ((TextView) rows.getChildAt(1).findViewById(R.id.name_textview)).getText());

        rows.getChildAt(0).findViewById(R.id.remove_handle).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirm = (DialogFragment) edit.getSupportFragmentManager()
                .findFragmentByTag(EditTrafficCameraAdapter.TAG_DELETE_ITEM_DIALOG);
        ((AlertDialog) confirm.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, rows.getAdapter().getCount());
        assertEquals("SR-99 at Mercer St", table.fetchTrafficCameraArray().get(0).getName());
        assertEquals(1, table.fetchTrafficCameraArray().size());

        // Delete all asks the question: No keeps the cameras, Yes removes them.
        AlertDialog question = deleteAll(edit);
        assertEquals(app.getString(R.string.confirm_delete),
                ((TextView) question.findViewById(android.R.id.message)).getText().toString());
        assertEquals(app.getString(R.string.no), question.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        question.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, table.fetchTrafficCameraArray().size());
        question = deleteAll(edit);
        assertEquals(app.getString(R.string.yes), question.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, table.fetchTrafficCameraArray().size());
        assertEquals(0, rows.getAdapter().getCount());
    }

    @Test
    public void aSavedCameraKeepsItsStreetWhenSavedAgain() throws Exception {
        OnlineHost.start(RuntimeEnvironment.getApplication());
        AppHost.awaitDatabase();
        TrafficCameraTable table = (TrafficCameraTable) PhoneLinkApp.getInstance().getDb().getTable(TrafficCamera.class);
        table.deleteAll();
        TrafficCamera camera = camera(1, "I-5 at Union St");
        camera.setmStreetPlacement("I-5");
        table.insert(camera);

        // as a reorder in Edit, or the sync of the cameras' images, saves a camera it has read
        table.update(table.fetchTrafficCameraArray().get(0));

        assertEquals("I-5", table.fetchTrafficCameraArray().get(0).getmStreetPlacement());
    }

    /** Chooses Edit's "Delete all" and returns the dialog it shows. */
    private static AlertDialog deleteAll(PhotoLiveEditActivity edit) {
        shadowOf(edit).clickMenuItem(10);
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ((DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("delete_confirmation")).getDialog();
    }

    private static TrafficCamera camera(long id, String name) {
        TrafficCamera camera = new TrafficCamera();
        camera.set_id(id);
        camera.setmCameraId("cam-" + id);
        camera.setName(name);
        return camera;
    }
}
