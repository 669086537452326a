package com.garmin.android.apps.phonelink.bussiness.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.garmin.android.apps.phonelink.AppHost;
import com.garmin.android.apps.phonelink.OnlineHost;
import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.framework.util.math.SemicircleMath;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's content manager tells the listeners of a content type when new data of it arrives. */
@RunWith(RobolectricTestRunner.class)
public class LiveContentManagerTest {

    /** Records the content types it hears of. */
    private static class Heard implements LiveContentManager.LiveContentManagerUpdateListener {
        final List<Integer> updates = new ArrayList<>();

        @Override
        public void onContentUpdate(int contentType) {
            updates.add(contentType);
        }

        @Override
        public void onContentError(int contentType, Throwable error) {
            throw new AssertionError("no error expected", error);
        }
    }

    @Test
    public void weatherFetchedForAPlaceReachesItsListenersOnly() throws Exception {
        AppHost.provideServices();
        OnlineHost.start(RuntimeEnvironment.getApplication());
        AppHost.awaitDatabase();
        LiveContentManager manager = PhoneLinkApp.getInstance().getDataManager();
        Heard weather = new Heard();
        Heard other = new Heard();
        manager.addListener(weather, new int[] {1});
        manager.addListener(other, new int[] {2});

        int lat = SemicircleMath.decmalToSemicircle(45.52);
        int lon = SemicircleMath.decmalToSemicircle(-122.68);
        assertTrue(manager.getDataList(1, lat, lon, lat, lon).isEmpty());
        for (long end = System.currentTimeMillis() + 20000; weather.updates.isEmpty(); Thread.sleep(10)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, (int) weather.updates.get(0));
        assertTrue(other.updates.isEmpty());
        assertFalse(manager.getDataList(1).isEmpty());
    }
}
