/*
 * Runs the Foursquare sign-in flow with a Bluetooth link to a DeviceStandIn. The settings screen
 * starts the login screen for a result. The test runs that screen until it finishes and passes its
 * result back by hand. It then checks that the button flipped to logout, that the device received
 * /update-account-tokens, and that the device's /get-account-tokens reply carries the stored
 * token. Finally it opens the Foursquare tab screen and checks that tapping the second tab label
 * moves the ViewPager to page 1. The connectedAt value returned by startBluetoothLink is later
 * handed to endBluetoothLink in tearDown.
 */
package com.garmin.android.apps.phonelink.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TabHost;
import android.widget.TextView;

import com.garmin.android.apps.phonelink.AppHost;
import com.garmin.android.apps.phonelink.HostServices;
import com.garmin.android.apps.phonelink.HostWebView;
import com.garmin.android.apps.phonelink.OnlineHost;
import com.garmin.android.apps.phonelink.access.bt.server.BluetoothWrapperService;
import com.garmin.android.apps.phonelink.util.FoursquareHelper;
import com.garmin.android.apps.phonelinkapac.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import pnd.DeviceStandIn;
import pnd.RfcommServers;

/**
 * Settings, Foursquare, Log in: the sign-in page (of the online-server stand-in) hands back a
 * token, which the app keeps and gives to the connected device; the Foursquare screen's tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {RfcommServers.class, HostServices.class, HostWebView.class})
public class FoursquareSignInTest {

    // Stored as "connected.device.addr" so the link opens to this device.
    private static final String DEVICE_ADDRESS = "00:11:22:33:44:55";

    private DeviceStandIn device;
    // Recorded when the link starts, and needed by tearDown to end that link.
    private long connectedAt;

    // Ends the link first, then stops the wrapper service, then hangs up the device, which undoes
    // the setup in reverse order.
    @After
    public void tearDown() throws Exception {
        AppHost.endBluetoothLink(connectedAt);
        BluetoothWrapperService.stop(RuntimeEnvironment.getApplication());
        device.hangUp();
    }

    @Test
    public void logInStoresTheTokenAndTellsTheDevice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppHost.installAsPhone();
        AppHost.provideServices();
        AppHost.awaitDatabase();
        OnlineHost.start(app);
        // Bluetooth is turned on in the shadow adapter before the device listens and the link
        // starts.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        device = new DeviceStandIn(DEVICE_ADDRESS, "Navigator");
        // The device must already be accepting an SPP client before startBluetoothLink, so the
        // link has something to connect to.
        device.acceptSppClient();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("connected.device.addr", DEVICE_ADDRESS).apply();
        connectedAt = AppHost.startBluetoothLink();

        SocialSettingsActivity settings = Robolectric.buildActivity(SocialSettingsActivity.class).setup().get();
        Button button = (Button) settings.findViewById(R.id.foursquare_button);
        // Before sign-in the button reads login, which is the state the click acts on.
        assertEquals(app.getString(R.string.login), button.getText().toString());
        button.performClick();

        // The intent started for a result is reused to build SocialLoginActivity, the way the
        // system would deliver it.
        ShadowActivity.IntentForResult started = shadowOf(settings).getNextStartedActivityForResult();
        SocialLoginActivity login = Robolectric.buildActivity(SocialLoginActivity.class, started.intent).setup().get();
        // awaitFinishing returns once the login screen has finished, so its shadow holds a final
        // result code and result intent.
        AppHost.awaitFinishing(login);
        // Robolectric does not route results between activities it built separately, so the login
        // result is handed to the settings screen here.
        shadowOf(settings).receiveResult(started.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());

        // The same Button instance now reads logout, which shows the settings screen took in the
        // result.
        assertEquals(app.getString(R.string.logout), button.getText().toString());
        // Non-null means the device saw an /update-account-tokens request before awaitSppRequest
        // gave up.
        assertNotNull(AppHost.awaitSppRequest(device, "/update-account-tokens"));
        // The default is an empty string, so a missing token fails the isEmpty check below instead
        // of matching.
        String token = PreferenceManager.getDefaultSharedPreferences(app).getString(FoursquareHelper.FOURSQUARE_TOKEN, "");
        DeviceStandIn.Message tokens = device.send("GET", "/get-account-tokens", null);
        // The device's reply must contain "type=token", and the reply body is used as the failure
        // message.
        assertTrue(tokens.body, !token.isEmpty() && tokens.body.contains(FoursquareHelper.FOURSQUARE_TOKEN_TYPE + "=" + token));

        // The Foursquare screen shows its tab bar over the list; a tap on a tab label shows that tab.
        FoursquareTabFragmentActivity foursquare = Robolectric.buildActivity(FoursquareTabFragmentActivity.class).setup().get();
        TabHost tabs = (TabHost) foursquare.findViewById(android.R.id.tabhost);
        // Child 1 is the second tab, whose label must be the explore string.
        View explore = tabs.getTabWidget().getChildTabViewAt(1);
        assertEquals(app.getString(R.string.explore_tab), ((TextView) explore.findViewById(R.id.tabsText)).getText().toString());
        explore.performClick();
        assertEquals("explore", tabs.getCurrentTabTag());
        // Both the tab tag and the pager index must change, which shows the tab click drives the
        // ViewPager.
        assertEquals(1, ((ViewPager) foursquare.findViewById(R.id.pager)).getCurrentItem());
    }
}
