/*
 * Inflates the device selection layout, binds a DeviceSelectionViewModel to it, and checks how the
 * views react when connected devices are set. Children of the root are reached by position: child
 * 1 is the list, child 2 is visible with no devices and gone with one, and child 3 is the continue
 * button. Reordering the layout therefore breaks the test.
 */
package com.garmin.android.apps.phonelinkapac.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.garmin.android.apps.phonelink.access.ciq.ConnectIQDevice;
import com.garmin.android.apps.phonelink.bussiness.adapters.ConnectIQDeviceAdapter;
import com.garmin.android.apps.phonelink.ui.binding.DeviceSelectionViewModel;
import com.garmin.android.apps.phonelinkapac.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

/** The watch pick list follows its view model. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSelectionBindingTest {

    @Test
    public void connectedWatchesFillTheListAndEnableContinue() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ViewGroup root = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.device_selection, null);
        // Bindings run only while their views are attached, as on the setup screen.
        activity.setContentView(root);
        // Binds the already inflated root; the null argument passes no binding component.
        DeviceSelectionBinding binding = DeviceSelectionBinding.bind(root, null);
        // The view model is built around the adapter whose item count the list reports below.
        DeviceSelectionViewModel viewModel = new DeviceSelectionViewModel(new ConnectIQDeviceAdapter(activity));
        binding.setViewModel(viewModel);
        // Applies the bindings now instead of on the next frame, so the starting state can be
        // asserted.
        binding.executePendingBindings();
        ListView list = (ListView) root.getChildAt(1);
        View continueButton = root.getChildAt(3);
        assertFalse(continueButton.isEnabled());
        assertEquals(View.VISIBLE, root.getChildAt(2).getVisibility());

        // Sets a single watch; the bound views update once the main looper is idled.
        viewModel.setConnectedDevices(Collections.singletonList(new ConnectIQDevice(7L, "Watch")), -1);
        ShadowLooper.idleMainLooper();

        // One connected watch enables continue, fills the list with one entry and hides child 2.
        assertTrue(continueButton.isEnabled());
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(View.GONE, root.getChildAt(2).getVisibility());
    }
}
