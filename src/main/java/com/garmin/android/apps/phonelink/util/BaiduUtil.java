/*
 * Converts map points between three coordinate datums (WGS, GCJ and Baidu) and between the Google
 * Maps and Baidu LatLng types. WGS to Baidu and GCJ to Baidu go through the Baidu SDK's
 * CoordinateConverter, while Baidu to GCJ and GCJ to WGS are closed-form formulas here. baiduToWgs
 * chains those two formulas, and wgsToGcj chains the SDK step with baiduToGcj. outOfChina,
 * transformDelta, transformLat and transformLon share the offset calculation: points outside a
 * fixed latitude/longitude box pass through unchanged, and others get a latitude and longitude
 * delta in degrees. The toBaidu/toGoogle helpers only copy numbers between the two LatLng types,
 * without changing datum.
 */
package com.garmin.android.apps.phonelink.util;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.utils.CoordinateConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Baidu map interface utility class.
 */
public class BaiduUtil {

    /** Class name used as a tag in logs */
    private static final String TAG = BaiduUtil.class.getSimpleName();

    /**
     * A fresh converter is built on each call and set to read the input as GPS coordinates;
     * convert() returns the Baidu-datum point.
     */
    public static LatLng wgsToBaidu(LatLng src) {
        CoordinateConverter converter = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.GPS);
        converter.coord(src);
        return converter.convert();
    }

    public static LatLng wgsToBaidu(com.google.android.gms.maps.model.LatLng src) {
        return wgsToBaidu(toBaiduLatLng(src));
    }

    /**
     * Each corner is converted on its own, and the builder recomputes the box from the two
     * converted points, so the result spans both even if they shift by different amounts.
     */
    public static LatLngBounds wgsToBaidu(com.google.android.gms.maps.model.LatLngBounds src) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(wgsToBaidu(toBaiduLatLng(src.northeast)));
        builder.include(wgsToBaidu(toBaiduLatLng(src.southwest)));
        return builder.build();
    }

    /**
     * The inverse Baidu formula gives GCJ, and then gcjToWgs removes the offset. Outside the box
     * only the first step moves the point.
     */
    public static com.google.android.gms.maps.model.LatLng baiduToWgs(LatLng trans) {

        return gcjToWgs(baiduToGcj(trans));
    }

    public static LatLng wgsToGcj(com.google.android.gms.maps.model.LatLng wgsCoord) {

        // This relies on the SDK conversion and then strips the Baidu layer with baiduToGcj,
        // whereas wgsToGcjByMath adds transformDelta directly.
        return baiduToGcj(wgsToBaidu(wgsCoord));
    }

    /**
     * The delta is computed at the WGS point itself. At lat 35, lon 105 it is about -0.000901
     * latitude and +0.003286 longitude degrees.
     */
    public static LatLng wgsToGcjByMath(com.google.android.gms.maps.model.LatLng wgsCoord) {
        LatLng result;
        if (outOfChina(wgsCoord.latitude, wgsCoord.longitude)) {
            result = new LatLng(wgsCoord.latitude, wgsCoord.longitude);
            return result;
        }
        double[] delta = transformDelta(wgsCoord.latitude, wgsCoord.longitude);
        result = new LatLng(wgsCoord.latitude + delta[0], wgsCoord.longitude + delta[1]);
        return result;
    }

    public static LatLng baiduToGcj(LatLng point) {

        // The fixed shift is removed first, and the rest works in polar form, where radius z and
        // angle theta each get a small sine or cosine correction before going back to x/y. For
        // input lat 0.006, lon 0.0065, x = y = 0, so z = 0 and the result is (0, 0).
        double x = point.longitude - 0.0065;
        double y = point.latitude - 0.006;

        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * (Math.PI * 3000 / 180.0));
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * (Math.PI * 3000 / 180.0));
        double gcjLon = z * Math.cos(theta);
        double gcjLat = z * Math.sin(theta);

        return new LatLng(gcjLat, gcjLon);

    }

    public static com.google.android.gms.maps.model.LatLng gcjToWgs(LatLng gcjCoord) {
        com.google.android.gms.maps.model.LatLng result;
        if (outOfChina(gcjCoord.latitude, gcjCoord.longitude)) {
            result = new com.google.android.gms.maps.model.LatLng(gcjCoord.latitude, gcjCoord.longitude);
            return result;
        }
        // The delta is evaluated at the GCJ point, because the WGS point is not yet known, and
        // subtracted once with no iteration. As a result, a round trip through wgsToGcjByMath
        // comes back close to, but generally not exactly at, the starting point.
        double[] delta = transformDelta(gcjCoord.latitude, gcjCoord.longitude);
        result = new com.google.android.gms.maps.model.LatLng(gcjCoord.latitude - delta[0], gcjCoord.longitude - delta[1]);
        return result;
    }

    public static boolean outOfChina(double lat, double lon) {
        // Both ranges are inclusive, with boundary values counting as inside. For example, (48.85,
        // 2.35) fails the longitude test and is treated as outside.
        if (lon < 72.004 || lon > 137.8347)
            return true;
        if (lat < 0.8293 || lat > 55.8271)
            return true;
        return false;
    }

    public static double[] transformDelta(double lat, double lon) {
        double[] delta = new double[2];
        // Offsets are measured from lat 35, lon 105, with x as the longitude offset and y as the
        // latitude offset. At exactly that point transformLat gives -100 and transformLon gives
        // 300.
        double dLat = transformLat(lon - 105.0, lat - 35.0);
        double dLon = transformLon(lon - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * Math.PI;
        double magic = Math.sin(radLat);
        // magic depends on latitude through sin(radLat); at lat 35 it is about 0.99780. The two
        // lines below scale -100 and 300 into about -0.000901 and 0.003286 degrees.
        magic = 1 - 0.00669342162296594323 * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((6335552.717000426 / (magic * sqrtMagic)) * Math.PI);
        dLon = (dLon * 180.0) / ((6378245.0 / sqrtMagic) * Math.cos(radLat) * Math.PI);
        delta[0] = dLat;
        delta[1] = dLon;
        return delta;
    }

    public static double transformLat(double x, double y) {

        // This is a polynomial in x and y plus three groups of sine terms, each scaled by 2/3.
        // sqrt(abs(x)) keeps the root defined for negative x. At x = y = 0 every sine is 0, which
        // leaves -100.
        double result = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));

        result += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 *Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;

        result += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI) ) * 2.0 / 3.0;
        result += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;

        return result;
    }

    public static double transformLon(double x, double y) {

        // This has the same shape as transformLat with its own coefficients, and its first sine
        // group is identical to transformLat's. At x = y = 0 it gives 300.
        double result = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));

        result += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 *Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;

        result += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        result += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;

        return result;
    }

    public static LatLng gcjToBaidu(LatLng gcjLatLng) {
        CoordinateConverter converter = new CoordinateConverter();
        // COMMON marks the input as GCJ, so the SDK converts GCJ to Baidu.
        converter.from(CoordinateConverter.CoordType.COMMON);
        converter.coord(gcjLatLng);
        return converter.convert();
    }

    public static LatLng latLngToBaidu(LatLng wgsLatLng) {
        // This is an alias of wgsToBaidu(LatLng), so the input is read as GPS coordinates.
        return wgsToBaidu(wgsLatLng);
    }

    public static LatLng toBaiduLatLng(com.google.android.gms.maps.model.LatLng location) {
        // Only the numbers are copied, and a null input gives null instead of throwing.
        return location != null ? new LatLng(location.latitude, location.longitude) : null;
    }

    public static ArrayList<LatLng> toBaiduLatLngList(List<com.google.android.gms.maps.model.LatLng> src) {
        ArrayList<LatLng> result = new ArrayList<>();
        // Points are copied without datum conversion. A null list or null element throws
        // NullPointerException, unlike toBaiduLatLng.
        for (com.google.android.gms.maps.model.LatLng element : src) {
            result.add(new LatLng(element.latitude, element.longitude));
        }
        return result;
    }

    public static ArrayList<com.google.android.gms.maps.model.LatLng> toGoogleLatLngList(List<LatLng> src) {
        ArrayList<com.google.android.gms.maps.model.LatLng> result = new ArrayList<>();
        for (LatLng element : src) {
            result.add(new com.google.android.gms.maps.model.LatLng(element.latitude, element.longitude));
        }
        return result;
    }

    public static com.google.android.gms.maps.model.LatLngBounds toGoogleLatLngBounds(final LatLngBounds
                                                                                              baiduBounds) {

        // Corners are copied without datum conversion, and the Google constructor takes southwest
        // first.
        com.google.android.gms.maps.model.LatLng southWest = new com.google.android.gms.maps.model.LatLng(baiduBounds.southwest
                .latitude, baiduBounds.southwest.longitude);
        com.google.android.gms.maps.model.LatLng northEast = new com.google.android.gms.maps.model.LatLng(baiduBounds.northeast
                .latitude, baiduBounds.northeast.longitude);

        return new com.google.android.gms.maps.model.LatLngBounds(southWest, northEast);
    }

    public static LatLngBounds toBaiduLatlngBounds(final com.google.android.gms.maps.model.LatLngBounds
                                                           googleBounds) {
        // There is no datum conversion; the builder just spans the two copied corners.
        return new LatLngBounds.Builder().include(toBaiduLatLng(googleBounds.northeast)).include
                (toBaiduLatLng(googleBounds.southwest)).build();
    }
}
