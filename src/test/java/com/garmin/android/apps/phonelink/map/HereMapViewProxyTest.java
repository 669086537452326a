package com.garmin.android.apps.phonelink.map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.mpm.vector.MapZoomIndex;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The app's own OpenGL map (HERE provider): the places a screen shows as markers are what the
 * native map builder gets from its POI provider.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HereMapViewProxyTest {

    @Test
    public void placeListShownOnTheMapReachesTheMapBuilder() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        HereMapViewProxy proxy = new HereMapViewProxy();
        proxy.setupMap(container, null, activity);
        proxy.onCreate(null, 0);

        // As BasicLocationDetailsActivity shows its places: one marker per place, titled with its type.
        Place[] places = {new Place(Place.PlaceType.COORDINATE, 38.85, -94.8), new Place(Place.PlaceType.COORDINATE, 38.9, -94.7)};
        for (Place place : places) {
            proxy.addMarker(new GCMMarkerOptions().icon(R.drawable.map_static_poi_icon)
                    .position(new LatLng(place.getDecimalLat(), place.getDecimalLon())).title(place.getType().toString()));
        }
        proxy.onResume();
        shadowOf(Looper.getMainLooper()).idle();

        int[] pois = staticPoisTheBuilderReads(proxy);
        assertEquals(6, pois.length);
        for (int i = 0; i < places.length; i++) {
            assertEquals(places[i].getLat(), pois[3 * i], 1);
            assertEquals(places[i].getLon(), pois[3 * i + 1], 1);
        }
    }

    /**
     * What the native builder, told of new POIs, reads back: the static layer of the whole world
     * from the POI provider it was created with.
     */
    private static int[] staticPoisTheBuilderReads(HereMapViewProxy proxy) {
        Object map = ReflectionHelpers.getField(proxy, "mHereMapInstance");
        Object builder = ReflectionHelpers.getField(map, "mapBuilder");
        Object poiProvider = ReflectionHelpers.getField(builder, "mPoiProvider");
        return ReflectionHelpers.callInstanceMethod(poiProvider, "getPois",
                ClassParameter.from(int.class, 0),
                ClassParameter.from(int.class, MapZoomIndex.values()[0].ordinal()),
                ClassParameter.from(int.class, -(1 << 30)), ClassParameter.from(int.class, Integer.MIN_VALUE),
                ClassParameter.from(int.class, 1 << 30), ClassParameter.from(int.class, Integer.MAX_VALUE));
    }
}
