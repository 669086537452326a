/*
 * Computes the end of a geodesic on an ellipsoid using Vincenty's direct formula. Given a start
 * point, an initial bearing and a distance, projectPoint iteratively refines the angular distance
 * on the auxiliary sphere and then converts the result back to latitude and longitude in degrees.
 */
package com.garmin.android.framework.util.location;

import android.util.Log;

public class LocationProjection {
	/**
	 * Ellipsoid constants, with the radii in metres; the flattening is used as given rather than
	 * derived from the two radii.
	 */
	private static double EQUATORIAL_RADIUS = 6378137;
	private static double POLAR_RADIUS = 6356752.31;
	private static double FLATTENING = 0.00335281066;

	/**
	 * Project a point with a distance on a bearing
	 * 
	 * @param latInDeg
	 *            latitude in degree
	 * @param lonInDeg
	 *            longitude in degree
	 * @param headingInDeg
	 *            heading/bearing/azimuth in degree
	 * @param distanceInMeter
	 *            distance in meter
	 * @return projected latitude and longitude in degree
	 */
	public static double[] projectPoint(double latInDeg, double lonInDeg, double headingInDeg, double distanceInMeter) {
		double heading = Math.toRadians(headingInDeg);
		double lat1 = Math.toRadians(latInDeg);
		double lon1 = Math.toRadians(lonInDeg);
		double dist = distanceInMeter;

		double alpha1 = heading;
		double sinAlpha1 = Math.sin(alpha1);
		double cosAlpha1 = Math.cos(alpha1);

		// tanU1 is the tangent of the reduced latitude, and sigma1 is the angular distance on the
		// auxiliary sphere from the equator to the start point.
		double tanU1 = (1 - FLATTENING) * Math.tan(lat1);
		double sigma1 = Math.atan2(tanU1, cosAlpha1);
		double u1 = Math.atan(tanU1);
		double sinU1 = Math.sin(u1);
		double cosU1 = Math.cos(u1);
		double sinAlpha = cosU1 * sinAlpha1;
		double cosSqAlpha = (1 - sinAlpha) * (1 + sinAlpha);

		// uSq feeds the series coefficients A and B. At a heading of 0 or 180 degrees sinAlpha is
		// 0, so cosSqAlpha is 1 and uSq takes its largest value for that latitude.
		double uSq = (EQUATORIAL_RADIUS * EQUATORIAL_RADIUS - POLAR_RADIUS * POLAR_RADIUS)
				/ (POLAR_RADIUS * POLAR_RADIUS) * cosSqAlpha;
		double A = 1 + uSq / 16384 * (4096 + uSq * (-768 + uSq * (320 - 175 * uSq)));
		double B = uSq / 1024 * (256 + uSq * (-128 + uSq * (74 - 47 * uSq)));

		// First estimate of the angular distance, before any ellipsoid correction.
		double sigma = dist / (POLAR_RADIUS * A);
		double cos2SigmaM, deltaSigma, sigmaP;
		int counter = 0;
		// iterate until the change in sigma is small enough
		do {
			// Each pass recomputes the correction from the latest sigma. The loop has no iteration
			// cap and ends once sigma moves by at most 1e-12 radians; for a distance of 0, sigma
			// and deltaSigma stay 0 and it ends after one pass.
			cos2SigmaM = Math.cos(2 * sigma1 + sigma);
			double sinSigmaIter = Math.sin(sigma);
			deltaSigma = B
					* sinSigmaIter
					* (Math.cos(sigma) * (B / 4) * (-1 + 2 * cos2SigmaM * cos2SigmaM) + cos2SigmaM - B / 4 * B / 6
							* cos2SigmaM * (-3 + 4 * sinSigmaIter * sinSigmaIter) * (-3 + 4 * cos2SigmaM * cos2SigmaM));
			sigmaP = sigma;
			sigma = dist / (POLAR_RADIUS * A) + deltaSigma;
			counter++;
		} while (Math.abs(sigma - sigmaP) > 1e-12);

		// Logs the pass count at info level on every call.
		Log.i("Projection formula", "Iterations: " + counter);

		double cosSigma = Math.cos(sigma);
		double sinSigma = Math.sin(sigma);

		// For a distance of 0 this reduces to atan(tanU1 / (1 - FLATTENING)), which is the start
		// latitude.
		double lat2 = Math.atan2(sinU1 * cosSigma + cosU1 * sinSigma * cosAlpha1, (1 - FLATTENING)
				* Math.sqrt(sinAlpha * sinAlpha + Math.pow(sinU1 * sinSigma - cosU1 * cosSigma * cosAlpha1, 2)));
		double lambda = Math.atan2(sinAlpha1 * sinSigma, cosU1 * cosSigma - cosAlpha1 * (sinSigma * sinU1));
		double C = FLATTENING / 16 * cosSqAlpha * (4 + FLATTENING * (4 - cosSqAlpha * 3));
		// Longitude is lambda plus the ellipsoid correction plus the start longitude. It is not
		// wrapped, so results can fall outside -180 to 180 degrees.
		double L = lambda - ((cosSigma * C * (-1 + 2 * cos2SigmaM * cos2SigmaM) + cos2SigmaM) * (C * sinSigma) + sigma)
				* ((1 - C) * FLATTENING * sinAlpha) + lon1;

		lat2 = Math.toDegrees(lat2);
		L = Math.toDegrees(L);

		// Index 0 holds the latitude and index 1 the longitude.
		return new double[] { lat2, L };
	}
}
