package com.garmin.android.util;

import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.garmin.android.framework.util.inject.Injector;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Rejecting or answering a call first tries the platform's hidden ITelephony calls by reflection.
 * Android 15 no longer has them, so that route must fail over to the next one instead of ending
 * the action with an error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GCMTelephonyManagerTest {

    @After
    public void tearDown() {
        Injector.clear();
    }

    @Test
    public void callActionsFallBackWhenThePlatformLacksTheHiddenTelephonyCalls() {
        Application app = RuntimeEnvironment.getApplication();
        Injector.clear();
        Injector.register(new GCMTelephonyManager.InjectorConfiguration());
        GCMTelephonyManager telephony = Injector.singletonOf(GCMTelephonyManager.class);

        // No telecom media session is active either, so neither route ends the call.
        assertFalse(telephony.rejectCall(app));
        telephony.answerRingingCall(app);
    }
}
