package com.garmin.android.obn.client.util;

import java.util.TimeZone;

/* Computes sunrise/sunset times for a position at a given calendar time. */
public class SolarUtil {

	/* Garmin time to current millis diff */
	private static final long GARMIN_EPOCH = 631152000336l;
	
	/* invalid time in seconds */
	public static final long INV_SCNDS = -1;
	
	/* invalid date time */
	private static final long INV_DATE_TIME = -1;
	
	/**
	 * Latitude and longitude arrive as 32-bit semicircle integers; this scales them to radians.
	 */
	private static final double UTL_SEMI_TO_RAD = 1.4629180792671596e-09;
	private static final double UTL_DEG_TO_RAD = 0.017453292519943295;
	/**
	 * If either horizon term below is at or under this, no sunrise or sunset is computed.
	 */
	private static final double ANG_EPS = 3.919639857218495e-06;

	/**
	 * Solar position model: L0/L1 give the mean longitude, G0/G1 the mean anomaly, LMBDA_0/LMBDA_1
	 * the correction to true longitude, each linear in days.
	 */
	private static final double L0 = -1.3882348870362897d;
	private static final double L1 = 0.017202792393721557d;
	private static final double G0 = -0.04314453910929983d;
	private static final double G1 = 0.017201970343643867d;
	private static final double LMBDA_0 = 0.03342305517569141d;
	private static final double LMBDA_1 = 0.0006981317007977319d;
	private static final double D_EPS = -6.981317007977318e-09;
	private static final double SIN_EPS = 0.39777249097824097;
	private static final double COS_EPS = 0.9174841046333313;

	private static final double BASE_DAYS = -3653.5;
	private static final double DST_EPS = 25.0;

	/**
	 * Seconds of time per radian of rotation, one day per 2π.
	 */
	private static final double RAD_TO_SEC = 13750.987083139758;

	/* equatorial radius of earth */
	private static final double REQ = 6378137.0;
	
	private static final long MILLIS_PER_DAY = 86400000L;
	
	private static final long SECONDS_PER_HALF_DAY = 12 * 60 * 60;

	private static final long SECONDS_PER_DAY = 24 * 3600;

	
	/**
	 * Calculate the sunrise & sunset time according to latitude & longitude at
	 * the input calendar time.
	 * 
	 * @param latSemi
	 *            Latitude in semicircles
	 * @param lonSemi
	 *            Longitude in semicircles
	 * @param calTimeMillis
	 *            The current calendar time in milliseconds
	 * @return A long array representing time of sunrise & sunset. Time will be
	 *         INVALID if unsuccessful.
	 */
	public static long[] calculateSunriseSunset(int latSemi, int lonSemi, long calTimeMillis) {
		double lat;
		double lon;
		double cosEpsTmp;
		double t;
		double x;
		double y;
		double q;
		double dv;
		long zl;
		long zu;
		long[] sunriseSunsetTimes = new long[2];
		// Integer division truncates toward zero and drops the milliseconds.
		long cmtTimeSecs =  convertCurrentTimeMillisToGarminTime(calTimeMillis);
		
		/* convert semicircles to radians*/
		double[] latLon = new double[] {latSemi * UTL_SEMI_TO_RAD, lonSemi * UTL_SEMI_TO_RAD};
		lat = latLon[0];
		lon = latLon[1];
		
		long midnightLocTimeSecs = findStartToLocalDay(cmtTimeSecs);

		double sinLat = Math.sin( lat );
		double cosLat = Math.cos( lat );
		// midnightLocTimeSecs / SECONDS_PER_DAY is long division, so only whole days count.
		// Longitude adds a day fraction, e.g. lon = π/2 adds 0.25.
		double	days = ( BASE_DAYS + lon / (2.0 * Math.PI) + midnightLocTimeSecs / SECONDS_PER_DAY );
		double	meanLmbda = modS( L0 + L1 * days);
		
		/* mean anomaly */
		double	g = modS( G0 + G1 * days );
		double	lmbda = meanLmbda + ( LMBDA_0 + LMBDA_1 * Math.cos( g ) ) * Math.sin( g );

		double	sinLmbda = Math.sin(lmbda);
		double	cosLmbda = Math.cos(lmbda);

		cosEpsTmp = D_EPS * days;
		// The quadrant-aware arctangent keeps right ascension in (-π, π].
		double	ra = MTH_atan4_s((COS_EPS - ( SIN_EPS * cosEpsTmp )) * sinLmbda, cosLmbda);
		double	sinDec = (SIN_EPS + ( COS_EPS * cosEpsTmp ) )  * sinLmbda;
		
		double	cosDec_sq = 1.0 - sinDec * sinDec;
    	// Declination stays within ±90°, so the non-negative root is the right cosine.
    	double	cosDec = Math.sqrt(cosDec_sq);

		// By the angle-sum identities x is cos(lat + dec) and y is cos(lat - dec).
		x = cosDec * cosLat - sinDec * sinLat;
		y = cosDec * cosLat + sinDec * sinLat;

		// Near-zero terms mean the sun stays up or down all day. Both entries are then
		// INV_DATE_TIME (-1), not millis.
		if ( x > ANG_EPS && y > ANG_EPS ){
			// calculate the amplitude
			t = atan(Math.sqrt(x / y));
			// q lies in (0, 1]. Example: at the equator with dec 0, x = y = 1, t = π/4 and q =
			// 0.5, so amplitude = 21600 + 204 seconds.
			q = 1.0 - (t / (Math.PI/2.0));
			dv = ( y * x) ;

			t = 204.0 / Math.sqrt(dv);
			
			double amplitude = t + SECONDS_PER_HALF_DAY * q;
			
			/* offset of the solar noon in seconds */
			t = ( ra - meanLmbda - lon ) * (float) RAD_TO_SEC;
			// Start of the UTC day. For a zone east of UTC, local midnight falls on the previous
			// UTC day, and that day is kept.
			long dayStartSecs = midnightLocTimeSecs - midnightLocTimeSecs % SECONDS_PER_DAY;
			// Sunrise and sunset sit amplitude before and after noon, shifted by the noon offset
			// t.
			zl = dayStartSecs + (long)( SECONDS_PER_HALF_DAY - amplitude + t);
			zu = dayStartSecs + (long)( amplitude + SECONDS_PER_HALF_DAY + t);
			
			zl = convertToLocalTime(zl);
			zu = convertToLocalTime(zu);

			long zlOfDay = zl - dayStartSecs;
			long zuOfDay = zu - dayStartSecs;

			zlOfDay = zlOfDay < 0 ? zlOfDay + SECONDS_PER_DAY : zlOfDay >= SECONDS_PER_DAY? zlOfDay - SECONDS_PER_DAY: zlOfDay;
			zuOfDay = zuOfDay < 0 ? zuOfDay + SECONDS_PER_DAY : zuOfDay >= SECONDS_PER_DAY? zuOfDay - SECONDS_PER_DAY: zuOfDay;

			sunriseSunsetTimes[0] = convertGarminTimeToCurrentTimeMillis(convertToCMTTime(zl));
			sunriseSunsetTimes[1] = convertGarminTimeToCurrentTimeMillis(convertToCMTTime(zu));
			// Returns the coming pair. While both times are past, both move a day forward; if sunset
			// is more than a day ahead, both move back one.
			while (sunriseSunsetTimes[0] < calTimeMillis && sunriseSunsetTimes[1] < calTimeMillis) {
				sunriseSunsetTimes[0] += MILLIS_PER_DAY;
				sunriseSunsetTimes[1] += MILLIS_PER_DAY;
			}
			if (sunriseSunsetTimes[1] - calTimeMillis > MILLIS_PER_DAY) {
				sunriseSunsetTimes[0] -= MILLIS_PER_DAY;
				sunriseSunsetTimes[1] -= MILLIS_PER_DAY;					
			}

		}else{
			sunriseSunsetTimes[0] = INV_DATE_TIME;
			sunriseSunsetTimes[1] = INV_DATE_TIME;
		}
		
		return sunriseSunsetTimes;
	}

	/**
	 * Finds the start of the local day containing the input time, in Garmin
	 * seconds.
	 * 
	 * @param cmtTimeSecs time in Garmin seconds (UTC)
	 * @return time in seconds to start of local day.
	 */
	private static long findStartToLocalDay(long cmtTimeSecs) {
		long localTimeSecs = INV_DATE_TIME;
		long midnightLocTimeSecs = INV_DATE_TIME;
	
		// An input of INV_DATE_TIME passes through as -1.
		if (cmtTimeSecs != INV_DATE_TIME) {
			// find local time
			localTimeSecs = convertToLocalTime(cmtTimeSecs);
			// calculate local midnight
			midnightLocTimeSecs = (localTimeSecs / SECONDS_PER_DAY)	* SECONDS_PER_DAY;
			// convert to CMT
			midnightLocTimeSecs = convertToCMTTime(midnightLocTimeSecs);
		}
	
		return midnightLocTimeSecs;
	}

	/**
	 * Reduces an angle to (-π, π]; the int cast first brings x within one turn of zero.
	 */
	private static double modS(double x) {
		double result = x - (int)(x/(2 * Math.PI)) * (2 * Math.PI);

		if (result > Math.PI)
		{
			result -= (float) (2 * Math.PI);
		}
		else if (result <= -(float) Math.PI)
		{
			result += (float) (2 * Math.PI);
		}

		return (result);
	}
	
	/**
	 * Two-argument arctangent of p2i over p2r, built on the local atan. Both zero gives 0.
	 */
	private static double MTH_atan4_s(double p2i, double p2r)
	{
		double result = 0.0;
		double p2radj;
		
		/* special cases */
		if (p2r == 0)
		{
			/* x is zero */
			if (p2i == 0)
			{
				/* special case for x and y are zero....return 0 */
				result = 0;
			}
			else if (p2i > 0)
			{
				/* special case for y > 0 and x is zero return +90 deg */
				result = (float) (Math.PI / 2);
			}
			else
			{
				/* special case for y < 0 and x is zero return -90 deg */
				result = -(float) (Math.PI / 2);
			}
		}
		else
		{
			result = atan(p2i / p2r);

			if (p2r < 0)
			{
				p2radj = Math.PI + result;
				result = modS(p2radj);
			}
		}

		return (result);
	}
	
	private static long convertCurrentTimeMillisToGarminTime(long calTimeMillis) {
		return (calTimeMillis - GARMIN_EPOCH) / 1000;
	}
	
	private static long convertGarminTimeToCurrentTimeMillis(long gpsTimeSecond) {
		return (gpsTimeSecond * 1000  + GARMIN_EPOCH);
	}
	
	/**
	 * Reduces to [0, tan 15°] by sign, reciprocal and a 30° shift before the polynomial. Example:
	 * x = 1 shifts to tan 15°, then π/6 is added back, giving π/4.
	 */
	private static final double atan(double x) {
		int reduction_applied;
		boolean complemented;
		boolean sign;
		double	result;
		double	tangent;

		sign = false;
		if( x < 0.0 ){
			sign = true;
			x = -x;
		}
					
		complemented = false;
		if( x > 1.0 ){
			complemented = true;
			x = 1.0 / x;
		}

		tangent = Math.tan(15.0 / 180.0 * Math.PI);

		reduction_applied = 0;
		if( x > tangent ){
			reduction_applied = 1;
			tangent = Math.tan(30.0 / 180.0 * Math.PI);
			x = (x - tangent) / (x * tangent + 1.0);
		}

		result = atan_66s(x);

		if(reduction_applied != 0 ){
			result += (Math.PI / 6.0);
		}

		if( complemented ){
			result = (Math.PI / 2.0) - result;
		}

		if( sign ){
			result = -result;
		}

		return( result );
	}

	/**
	 * Rational approximation, meant only for the range atan reduces to.
	 */
	private static double atan_66s( double x ){
		double a = 0.4378497304;
		double b = 1.6867629106;
		double d = 1.6867633134;

		double y;

		y = x * x;

		return (x * ( b + a * y ) / ( d + y ) );
	}
	
	/**
	 * Uses the default zone's offset at the moment of the call, DST included, not the offset at
	 * the given time.
	 */
	private static final long convertToLocalTime( long cmtTimeSecs ){
		return cmtTimeSecs + 
			TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000l;
	}
	
	private static final long convertToCMTTime( long localTimeSecs ){
		return localTimeSecs -  
			TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000l;
	}

}
