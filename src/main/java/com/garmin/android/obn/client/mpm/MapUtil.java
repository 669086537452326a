package com.garmin.android.obn.client.mpm;

import com.garmin.android.obn.client.mpm.ui.AbstractMap;

/**
 * Map helpers shared by the map views.
 */
public final class MapUtil {

    private MapUtil() {
    }

    /**
     * Picks the closest zoom level at which a bounding box fits into a view.
     *
     * @param neLat north-east latitude in semicircles
     * @param neLon north-east longitude in semicircles
     * @param swLat south-west latitude in semicircles
     * @param swLon south-west longitude in semicircles
     * @param width view width in map pixels
     * @param height view height in map pixels
     * @return the highest zoom level (0 to 14) whose projected box is no wider than width and no
     *         higher than height; 0 when even the coarsest level is too small
     */
    public static int pickZoom(int neLat, int neLon, int swLat, int swLon, int width, int height) {
        final int[] ne = new int[2];
        final int[] sw = new int[2];
        for (int level = AbstractMap.MERCATOR_ZOOM_LEVELS.length - 1; level > 0; level--) {
            final int resolution = AbstractMap.MERCATOR_ZOOM_LEVELS[level].getResolution();
            MercatorProjection.calculateCoordinates(neLat, neLon, resolution, ne, 0);
            MercatorProjection.calculateCoordinates(swLat, swLon, resolution, sw, 0);
            if (Math.abs(ne[0] - sw[0]) <= width && Math.abs(ne[1] - sw[1]) <= height) {
                return level;
            }
        }
        return 0;
    }
}
