package com.garmin.android.apps.phonelink.activities;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Location;
import android.os.Looper;
import android.widget.TextView;

import com.garmin.android.apps.phonelink.AppHost;
import com.garmin.android.apps.phonelink.HostServices;
import com.garmin.android.apps.phonelink.OnlineHost;
import com.garmin.android.apps.phonelink.PlayServicesHost;
import com.garmin.android.apps.phonelink.map.HereMapViewProxy;
import com.garmin.android.apps.phonelink.util.PhoneLinkLocationProvider;
import com.garmin.android.apps.phonelinkapac.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The Weather Radar screen on the app's own OpenGL map (the HERE provider, with Play services):
 * the alerts around the phone reach the map's builder as zones.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlayServicesHost.class, HostServices.class})
public class WeatherRadarTest {

    @After
    public void forgetPosition() {
        ReflectionHelpers.setStaticField(PhoneLinkLocationProvider.class, "mLastLocation", null);
    }

    @Test
    public void alertZonesAroundThePhoneReachTheMapBuilder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppHost.installAsPhone();
        AppHost.grantAll();
        AppHost.provideServices();
        OnlineHost.start(app);
        AppHost.awaitDatabase();
        // Seattle, inside the stand-in's wind advisory zone.
        Location phone = new Location("test");
        phone.setLatitude(47.61);
        phone.setLongitude(-122.33);
        PhoneLinkLocationProvider.setLastLocation(phone);
        // The map follows the phone's fixes too.
        AppHost.placePhoneAt(47.61, -122.33);

        AdvancedWeatherMapActivity radar = Robolectric.buildActivity(AdvancedWeatherMapActivity.class).setup().get();

        assertNotNull(radar.mapBuilder);
        assertSame(((HereMapViewProxy) radar.map).getMapBuilder(), radar.mapBuilder);
        // The zones task names the alerts' providers as it hands their zones to the builder.
        TextView legend = (TextView) radar.findViewById(R.id.legentStatus);
        for (long end = System.currentTimeMillis() + 10000; !legend.getText().toString().contains("Stand-in Weather");
                Thread.sleep(20)) {
            assertTrue("the alerts' zones are drawn", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
