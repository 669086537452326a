package com.garmin.android.apps.phonelink.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The Google map shows what the app gives it: markers and a centring asked for before the map is
 * ready are carried out once it is, and a removed marker leaves the map.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GoogleMapViewProxyTest {

    @Test
    public void markersGivenBeforeTheMapIsReadyAreShownAndCentred() {
        Application app = RuntimeEnvironment.getApplication();
        FrameLayout container = new FrameLayout(app);
        GoogleMapViewProxy proxy = new GoogleMapViewProxy();
        proxy.setupMap(container, null, app);

        GCMMarker parking = proxy.addMarker(new GCMMarkerOptions()
                .position(new LatLng(48.8584, 2.2945)).title("PARKING"));
        proxy.addMarker(new GCMMarkerOptions().position(new LatLng(48.8606, 2.3376)).title("DEST"));
        proxy.centerMap();
        container.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        container.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idle();

        GoogleMap map = proxy.googleMap;
        assertEquals(2, map.getMarkers().size());
        LatLngBounds shown = map.getProjection().getVisibleRegion().latLngBounds;
        for (Marker marker : map.getMarkers()) {
            LatLng at = marker.getPosition();
            assertTrue(marker.getTitle() + " on screen", shown.southwest.latitude < at.latitude
                    && at.latitude < shown.northeast.latitude && shown.southwest.longitude < at.longitude
                    && at.longitude < shown.northeast.longitude);
        }
        // Fitted, not merely moved: the two markers take up most of the width.
        assertTrue(shown.northeast.longitude - shown.southwest.longitude < 2 * (2.3376 - 2.2945));

        proxy.removeMarker(parking);
        assertEquals(1, map.getMarkers().size());
        assertEquals("DEST", map.getMarkers().get(0).getTitle());
    }
}
