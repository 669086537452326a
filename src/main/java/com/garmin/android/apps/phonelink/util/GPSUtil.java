/*
 * Static coordinate helpers with no shared state. They validate Locations and GeoPoints; convert
 * between decimal degrees, micro-degree GeoPoints and 32-bit semicircles; pick the phone's last
 * known location; test whether a point lies in the Polygon CHINA region; and shift a point by
 * wgsToGcj. wgsToGcj relies on transformDelta, which combines the transformLat and transformLng
 * series and scales them into degree offsets.
 */
package com.garmin.android.apps.phonelink.util;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.maps.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class GPSUtil {
	
	// 2^31 / 180.0
	private static final double DECIMAL_TO_SEMICIRCLE_FACTOR = 11930464.711111112;

	// 180.0 / 2^31
	private static final double SEMICIRCLE_TO_DECIMAL_FACTOR = 8.381903171539307e-08;

	/**
	 * Returns the smallest bounds containing every point; LatLngBounds.Builder.build throws
	 * IllegalStateException for an empty list.
	 */
	private static LatLngBounds createChinaLatLngBounds(ArrayList<LatLng> bounds) {
		LatLngBounds.Builder builder = LatLngBounds.builder();
		for (LatLng bound: bounds) {
			builder.include(bound);
		}
		return builder.build();
	}

	/**
	 * Rejects null, out-of-range values and the exact point 0,0, which is treated as no fix.
	 */
	public static boolean isValidLocation(Location location) {
		return location != null && Math.abs(location.getLatitude()) <= 90.0
				&& Math.abs(location.getLongitude()) <= 180.0
				&& (location.getLatitude() != 0 || location.getLongitude() != 0);
	}
	
	/**
	 * Creates an instance of a GeoPoint from a Location. The
	 * GeoPoint is in the micro degree format which means that
	 * the latitude and longitude are multiplied by 1000000.
	 * 
	 * @param location The provided location for the GeoPoint
	 * @return A GeoPoint instance
	 */
	public static GeoPoint toGeoPoint(Location location) {
		// The cast truncates toward zero: 47.1234567 becomes 47123456.
		return new GeoPoint(
				(int) (location.getLatitude() * 1E6),
				(int) (location.getLongitude() * 1E6));
	}
	
	public static boolean isValidGeoPoint(GeoPoint geoPoint) {
		// Latitude must be strictly below 90E6, while longitude may equal 180E6.
		return Math.abs(geoPoint.getLatitudeE6()) < 90E6
				&& Math.abs(geoPoint.getLongitudeE6()) <= 180E6;
	}
	
	/**
	 * Example: 1073741824 semicircles give 90.0 degrees.
	 */
	public static double semicircleToDecmal(final int sc) {
		return ((double) sc) * SEMICIRCLE_TO_DECIMAL_FACTOR;
	}
	
	/**
	 * Example: 90.0 gives 1073741824. 180.0 would reach 2^31, which the int cast clamps to
	 * Integer.MAX_VALUE.
	 */
	public static int decmalToSemicircle(final double dec) {
		return (int) (DECIMAL_TO_SEMICIRCLE_FACTOR * dec);
	}
	
	/** 
     * Gets the last known location of the phone.
     * 
     * @param context - Android Context needed by location manager
     * 
     * @return the android Location 
     */ 
    public static Location getPhoneLocation(Context context)
    {
    	final Location rc;
    	final List<String> providers;
    	final LocationManager locationManager;
    	final Criteria criteria;
    	
    	// rc stays null; a location is returned from inside the loop or not at all.
    	rc = null;
    	
		// Construct a location criteria.
		criteria = new Criteria();
		criteria.setAltitudeRequired(false);
		criteria.setBearingRequired(false);
		criteria.setSpeedRequired(false);
		criteria.setCostAllowed(true);
		criteria.setAccuracy(Criteria.NO_REQUIREMENT);
		criteria.setHorizontalAccuracy(Criteria.NO_REQUIREMENT);
		criteria.setPowerRequirement(Criteria.NO_REQUIREMENT);
		criteria.setVerticalAccuracy(Criteria.NO_REQUIREMENT);

		// Return the first last known location among the matching providers.
		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		// false includes disabled providers, so a stale fix from a turned-off provider can be
		// returned.
		providers = locationManager.getProviders(criteria, false);
		if (providers != null && !providers.isEmpty()) {
			for (String aProvider : providers) {
			    final Location aLocation;
				aLocation = locationManager.getLastKnownLocation(aProvider);
				// The first provider in the list with any cached fix wins, with no comparison of
				// age or accuracy.
				if (aLocation != null) {
					return aLocation;
				}
			}
		}
		
		return rc;
    }
    
    public static String decimalToSemicircleLatitude(Location l) {
    	// A null Location gives "", not "0".
    	if (l!=null) {
    		return String.valueOf(GPSUtil.decmalToSemicircle(l.getLatitude()));
    	}
    	return "";
    }
    public static String decimalToSemicircleLongitude(Location l) {
    	if (l!=null) {
    		return String.valueOf(GPSUtil.decmalToSemicircle(l.getLongitude()));
    	}
    	return "";
    }
    
    public static boolean isInChina(Location loc) {
    	// A null Location counts as inside the region.
    	return loc!=null? isInChina(new LatLng(loc.getLatitude(), loc.getLongitude())) : true;
    }
    
    public static boolean isInChina(LatLng latLng) {
    	Polygon.PolygonRegion region = Polygon.PolygonRegion.CHINA;
    	Polygon polygon = Polygon.polygonForRegion(region);
    	return polygon.containsCoordinates(latLng.latitude, latLng.longitude);
    }

	/**
	 * Converts a latitude and longitude in a format which works with the Chinese digital map
	 * @param latLng LatLng before converting
	 * @return LatLng after converting
	 */
	public static LatLng wgsToGcj(LatLng latLng) {
		// The input is shifted by the offsets from transformDelta; latitude comes from index 0 and
		// longitude from index 1.
		double[] coordinates = transformDelta(latLng.latitude, latLng.longitude);
		return new LatLng(latLng.latitude + coordinates[0], latLng.longitude + coordinates[1]);
	}

	/**
	 * Both arguments are offsets from the reference point 105,35; the result is an unscaled value
	 * that transformDelta converts to degrees.
	 */
	private static double transformLat(double lngOffset, double latOffset) {
		double latTransform = -100.0 + 2.0 * lngOffset + 3.0
				* latOffset + 0.2 * latOffset * latOffset + 0.1 * lngOffset * latOffset + 0.2
				* Math.sqrt(Math.abs(lngOffset));
		latTransform += (20.0 * Math.sin(6.0 * lngOffset * Math.PI) + 20.0 * Math
				.sin(2.0 * lngOffset * Math.PI)) * 2.0 / 3.0;
		latTransform += (20.0 * Math.sin(latOffset * Math.PI) + 40.0 * Math
				.sin(latOffset / 3.0 * Math.PI)) * 2.0 / 3.0;
		latTransform += (160.0 * Math.sin(latOffset / 12.0 * Math.PI) + 320 * Math
				.sin(latOffset * Math.PI / 30.0)) * 2.0 / 3.0;

		return latTransform;
	}

	private static double transformLng(double lngOffset, double latOffset) {
		double lngTransform = 300.0 + lngOffset + 2.0 * latOffset
				+ 0.1 * lngOffset * lngOffset + 0.1 * lngOffset * latOffset + 0.1 * Math.sqrt(Math.abs(lngOffset));
		lngTransform += (20.0 * Math.sin(6.0 * lngOffset * Math.PI) + 20.0 * Math
				.sin(2.0 * lngOffset * Math.PI)) * 2.0 / 3.0;
		lngTransform += (20.0 * Math.sin(lngOffset * Math.PI) + 40.0 * Math
				.sin(lngOffset / 3.0 * Math.PI)) * 2.0 / 3.0;
		lngTransform += (150.0 * Math.sin(lngOffset / 12.0 * Math.PI) + 300.0 * Math
				.sin(lngOffset / 30.0 * Math.PI)) * 2.0 / 3.0;

		return lngTransform;
	}

	private static double[] transformDelta(double lat, double lng) {

		double[] delta = new double[2];

		// Both transforms take the longitude offset from 105 first and the latitude offset from 35
		// second. At lat 35, lng 105 they return -100.0 and 300.0.
		double dLat = transformLat(lng - 105.0, lat - 35.0);
		double dLng = transformLng(lng - 105.0, lat - 35.0);

		// The latitude in radians feeds both scalings below, so the same raw offsets give
		// different degree shifts at different latitudes.
		double radLat = lat / 180.0 * Math.PI;

		double magic = Math.sin(radLat);
		magic = 1 - 0.00669342162296594323 * magic * magic;
		double sqrtMagic = Math.sqrt(magic);

		dLat = (dLat * 180.0)
				/ ((6378245.0 * (1 - 0.00669342162296594323)) / (magic * sqrtMagic) * Math.PI);
		// The longitude divisor also includes cos(radLat), so the longitude shift grows with
		// latitude.
		dLng = (dLng * 180.0) / (6378245.0 / sqrtMagic * Math.cos(radLat) * Math.PI);

		delta[0] = dLat;
		delta[1] = dLng;

		return delta;
	}
}
