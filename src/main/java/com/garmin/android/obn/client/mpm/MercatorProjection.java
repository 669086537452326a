package com.garmin.android.obn.client.mpm;

/**
 * Spherical Mercator projection between semicircle coordinates and world pixels. At resolution r
 * the world is 2^r pixels wide and high: x grows eastward from longitude -180 and y grows
 * southward from the top latitude (about 85.0511 degrees), so 0,0 projects to 2^(r-1), 2^(r-1).
 * Latitudes beyond the top latitude are clamped to it.
 */
public final class MercatorProjection {

    /** Largest latitude Mercator shows in a square world, in radians (atan(sinh(pi))). */
    private static final double MAX_LAT_RAD = Math.atan(Math.sinh(Math.PI));

    /** Semicircles per radian: 2^31 semicircles are pi radians. */
    private static final double SEMICIRCLES_PER_RAD = 2147483648D / Math.PI;

    private MercatorProjection() {
    }

    /**
     * Projects a position into world pixels.
     *
     * @param lat latitude in semicircles
     * @param lon longitude in semicircles
     * @param resolution world size exponent (2^resolution pixels), at most 31
     * @param dst receives x at dst[offset] and y at dst[offset + 1]
     * @param offset where to write in dst
     */
    public static void calculateCoordinates(int lat, int lon, int resolution, int[] dst, int offset) {
        dst[offset] = lonToX(lon, resolution);
        dst[offset + 1] = latToY(lat, resolution);
    }

    /**
     * @return the longitude in semicircles of the centre of pixel column x
     */
    public static int xToLon(int x, int resolution) {
        // Centre of the column: (2x + 1) * 2^(31 - r) - 2^31.
        return (int) (((2L * x + 1) << (31 - resolution)) - (1L << 31));
    }

    /**
     * @return the latitude in semicircles of the centre of pixel row y
     */
    public static int yToLat(int y, int resolution) {
        final double yNorm = (y + 0.5) / (double) (1L << resolution);
        final double latRad = Math.atan(Math.sinh(Math.PI * (1 - 2 * yNorm)));
        return (int) Math.round(latRad * SEMICIRCLES_PER_RAD);
    }

    private static int lonToX(int lon, int resolution) {
        // Moves the range -2^31..2^31-1 to 0..2^32-1 and keeps the top r bits.
        return (int) (((long) lon + (1L << 31)) >> (32 - resolution));
    }

    private static int latToY(int lat, int resolution) {
        double latRad = lat / SEMICIRCLES_PER_RAD;
        if (latRad > MAX_LAT_RAD) {
            latRad = MAX_LAT_RAD;
        } else if (latRad < -MAX_LAT_RAD) {
            latRad = -MAX_LAT_RAD;
        }
        final double yNorm = (1 - Math.log(Math.tan(latRad) + 1 / Math.cos(latRad)) / Math.PI) / 2;
        final long size = 1L << resolution;
        final long y = (long) Math.floor(yNorm * size);
        return (int) Math.max(0, Math.min(size - 1, y));
    }
}
