package com.garmin.android.obn.client;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The application's own start: it loads the native map libraries (stand-ins built from
 * stubs/native), initializes the maps through them and sets up its managers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GarminMobileApplication.class)
public class GarminMobileApplicationTest {

    @Test
    public void startLoadsTheMapLibrariesAndSetsUpTheManagers() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof GarminMobileApplication);
        assertNotNull(GarminMobileApplication.getDayNightManager());
        assertNotNull(GarminMobileApplication.getGarminLocationManager());
        assertNotNull(GarminMobileApplication.getMapLayerManager());
        assertNotNull(GarminMobileApplication.getStorageManager());
    }
}
