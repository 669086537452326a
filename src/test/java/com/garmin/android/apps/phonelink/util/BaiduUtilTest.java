package com.garmin.android.apps.phonelink.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.baidu.mapapi.model.LatLng;

import org.junit.Test;

/**
 * In China the map shows points in Baidu's datum: a place is converted on the way to the map
 * (wgsToBaidu) and a tap on the map is converted back (baiduToWgs). Both ways must meet, or pins
 * and picked places drift apart.
 */
public class BaiduUtilTest {

    /** About 1 m in degrees of latitude. */
    private static final double ONE_METRE = 1.0 / 111000.0;

    @Test
    public void placeShownOnBaiduMapAndTappedThereComesBackToItself() {
        com.google.android.gms.maps.model.LatLng place =
                new com.google.android.gms.maps.model.LatLng(31.2304, 121.4737);

        LatLng onMap = BaiduUtil.wgsToBaidu(place);
        com.google.android.gms.maps.model.LatLng tapped = BaiduUtil.baiduToWgs(onMap);

        // The map datum is shifted by hundreds of metres in China; the round trip is not.
        assertTrue(Math.abs(onMap.latitude - place.latitude) > 100 * ONE_METRE);
        assertEquals(place.latitude, tapped.latitude, 2 * ONE_METRE);
        assertEquals(place.longitude, tapped.longitude, 2 * ONE_METRE);
    }
}
