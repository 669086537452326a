/*
 * Builds BluetoothSetupActivity and checks that its WebView was given the HTML string resource for
 * the pairing instructions.
 */
package com.garmin.android.apps.phonelink.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import com.garmin.android.apps.phonelinkapac.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Bluetooth help screen opens with its layout and shows the pairing instructions. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothSetupActivityTest {

    @Test
    public void opensAndShowsPairingInstructions() {
        BluetoothSetupActivity activity = Robolectric.buildActivity(BluetoothSetupActivity.class).setup().get();

        WebView webView = (WebView) activity.findViewById(R.id.bluetooth_setup_instructions);
        // getLastLoadData returns the data last passed to loadData, which must equal the raw
        // resource string exactly.
        assertEquals(activity.getString(R.string.bluetooth_setup_instructions_html),
                shadowOf(webView).getLastLoadData().data);
    }
}
