package com.garmin.android.obn.client.mpm;

import static org.junit.Assert.assertEquals;

import com.garmin.android.obn.client.util.math.SemicircleMath;
import org.junit.Test;

/** Map positions in world pixels, as the map pans and draws tiles. */
public class MercatorProjectionTest {

    @Test
    public void roundTripsACoordinateThroughWorldPixels() {
        final int resolution = 24;
        final int lat = SemicircleMath.decmalToSemicircle(48.8584);
        final int lon = SemicircleMath.decmalToSemicircle(2.2945);
        int[] xy = new int[3];

        MercatorProjection.calculateCoordinates(lat, lon, resolution, xy, 1);
        int backLat = MercatorProjection.yToLat(xy[2], resolution);
        int backLon = MercatorProjection.xToLon(xy[1], resolution);

        // Within one pixel, which is 2^8 semicircles of longitude at this resolution.
        assertEquals(lon, backLon, 1 << 8);
        assertEquals(48.8584, SemicircleMath.semicircleToDecmal(backLat), 1e-5);
        // Converting back and forth again stays on the same pixel.
        int[] again = new int[2];
        MercatorProjection.calculateCoordinates(backLat, backLon, resolution, again, 0);
        assertEquals(xy[1], again[0]);
        assertEquals(xy[2], again[1]);
    }

    @Test
    public void placesKnownLatitudesWhereMercatorDoes() {
        final int resolution = 20;
        final int size = 1 << resolution;
        int[] xy = new int[2];

        MercatorProjection.calculateCoordinates(0, 0, resolution, xy, 0);
        assertEquals(size / 2, xy[0]);
        assertEquals(size / 2, xy[1]);

        // y = (1 - ln(tan 60 + sec 60) / pi) / 2 of the world, which is 0.29040.
        MercatorProjection.calculateCoordinates(SemicircleMath.decmalToSemicircle(60), 0, resolution, xy, 0);
        assertEquals(0.29040, xy[1] / (double) size, 1e-5);

        // Beyond the square world's top latitude the position stays on its edge.
        MercatorProjection.calculateCoordinates(SemicircleMath.decmalToSemicircle(89.9), 0, resolution, xy, 0);
        assertEquals(0, xy[1]);
    }
}
