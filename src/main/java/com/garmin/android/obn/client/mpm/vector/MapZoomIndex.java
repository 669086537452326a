/*
 * Lists map zoom levels, each tagged with the Mercator tile resolution it renders at. Declaration
 * order runs from the finest level (27) to the coarsest (10), and getHeading compares constants by
 * that order against MAP_R300, so inserting a constant changes those comparisons.
 */
package com.garmin.android.obn.client.mpm.vector;

public enum MapZoomIndex {
    /**
     * Both sentinels hold -1, which is no real tile level, so resolution alone cannot tell them
     * apart.
     */
    MAP_INV_ZOOM_IDX(-1),
    MAP_AUTO_ZOOM_IDX(-1),
    MAP_R50MU(27),
    MAP_R100MU(26),
    MAP_R250MU(25),
    MAP_R500MU(24),
    MAP_R1000MU(23),
    MAP_R0_3(22),
    MAP_R0_6(21),
    MAP_R1_2(20),
    MAP_R2_5(19),
    MAP_R5(18),
    MAP_R10(17),
    MAP_R25(16),
    MAP_R50(15),
    MAP_R100(14),
    MAP_R200(13),
    MAP_R300(12),
    MAP_R600(11),
    MAP_R1200(10);

    /**
     * Aliases reuse existing constants and add no new ordinal, e.g. MAP_PED_ZOOM_IDX is
     * MAP_R250MU, resolution 25.
     */
    public static final MapZoomIndex MAP_MAX_AUTO_ZOOM_IDX = MAP_R0_6;
    public static final MapZoomIndex MAP_DFLT_LCL_SPD_ZOOM_IDX = MAP_R250MU;
    public static final MapZoomIndex MAP_DFLT_HWY_SPD_ZOOM_IDX = MAP_R0_3;
    public static final MapZoomIndex MAP_DFLT_ZOOM_IDX = MAP_R1000MU;
    public static final MapZoomIndex MAP_PED_ZOOM_IDX = MAP_R250MU;
    public static final MapZoomIndex MAP_BICYCLE_ZOOM_IDX = MAP_R100MU;
    public static final MapZoomIndex MAP_MIN_ZOOM_IDX = MAP_R50MU;
    public static final MapZoomIndex MAP_MAX_ZOOM_IDX = MAP_R1200;

    private final int mResolution;

    MapZoomIndex(int res) {
        mResolution = res;
    }

    /**
     * @return the resolution indicating the mercator tile zoom level
     */
    public int getResolution() {
        return mResolution;
    }
}
