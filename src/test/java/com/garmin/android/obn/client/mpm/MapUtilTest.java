/*
 * Checks MapUtil.pickZoom against the projection. For a small box it must pick the most detailed
 * level at which the box still fits an 800 by 1200 pixel view. For a box spanning the whole
 * semicircle range it must fall back to level 0.
 */
package com.garmin.android.obn.client.mpm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garmin.android.obn.client.mpm.vector.MapZoomIndex;
import com.garmin.android.obn.client.util.math.SemicircleMath;
import org.junit.Test;

/** The zoom chosen to show a bounding box on the map. */
public class MapUtilTest {

    /**
     * Projects both corners at the zoom's resolution and returns the box's pixel size as {|dx|,
     * |dy|}; the absolute values make the corner order irrelevant.
     */
    private static int[] size(int neLat, int neLon, int swLat, int swLon, MapZoomIndex zoom) {
        int[] ne = new int[2];
        int[] sw = new int[2];
        MercatorProjection.calculateCoordinates(neLat, neLon, zoom.getResolution(), ne, 0);
        MercatorProjection.calculateCoordinates(swLat, swLon, zoom.getResolution(), sw, 0);
        return new int[] {Math.abs(ne[0] - sw[0]), Math.abs(ne[1] - sw[1])};
    }

    @Test
    public void picksTheClosestZoomAtWhichTheBoxFits() {
        // A box 0.05 degrees of latitude high and 0.10 degrees of longitude wide, in semicircles.
        int neLat = SemicircleMath.decmalToSemicircle(47.40);
        int neLon = SemicircleMath.decmalToSemicircle(8.60);
        int swLat = SemicircleMath.decmalToSemicircle(47.35);
        int swLon = SemicircleMath.decmalToSemicircle(8.50);

        // The assertions below compare the first size component with 800 and the second with 1200.
        int level = MapUtil.pickZoom(neLat, neLon, swLat, swLon, 800, 1200);

        // Level 9 is MAP_R0_6 and level 10 MAP_R0_3 (see AbstractMap): the box fits at 9 only.
        assertEquals(9, level);
        int[] fits = size(neLat, neLon, swLat, swLon, MapZoomIndex.MAP_R0_6);
        assertTrue(fits[0] <= 800 && fits[1] <= 1200);
        int[] tooBig = size(neLat, neLon, swLat, swLon, MapZoomIndex.MAP_R0_3);
        assertTrue(tooBig[0] > 800 || tooBig[1] > 1200);
    }

    @Test
    public void fallsBackToTheCoarsestZoomForTheWholeWorld() {
        // Corners at the integer limits give a box that fits at no finer level.
        assertEquals(0, MapUtil.pickZoom(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE,
                Integer.MIN_VALUE, 800, 1200));
    }
}
