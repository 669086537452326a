/*
 * Converts semicircle angles, where 2^31 units span 180 degrees, to and from decimal degrees. It
 * also derives a heading and a flat-earth distance in metres between two semicircle positions
 * using the FP32 helpers.
 */
package com.garmin.android.obn.client.util.math;

import com.garmin.android.obn.client.mpm.util.GeoBoundingBox;
import com.garmin.android.obn.client.nav.Position;

public class SemicircleMath {
  private static long DST_EPS = FP32.toFp(25L);
  private static long REQ = FP32.toFp(6378137L);
  private static long ANG_EPS = FP32.div(DST_EPS, REQ);
  /**
   * Lower bound for the cosine in the distance method, where the shift by 31 treats the cosine as
   * a fraction scaled by 2^31.
   */
  private static long SCALE_COEFF = ANG_EPS * 0x80000000L;

  public static int calculateDirection(int a_latitudeInSemicircles, int a_longitudeInSemicircles,
      int a_nextlatitudeInSemicircles, int a_nextlongitudeInSemicircles) {
    int l_iAngle2Fp16 = FP32.atan((a_nextlongitudeInSemicircles - a_longitudeInSemicircles), (a_nextlatitudeInSemicircles - a_latitudeInSemicircles));
    return (l_iAngle2Fp16 >> 16);
  }
  
  //Calculates the distance between two Position objects in meters.
  public static long semicircleDeltaToDistance(Position pos1, Position pos2) {
	  return semicircleDeltaToDistance(pos1.lat,pos1.lon,pos2.lat,pos2.lon);
  }
       
  // Returns the distance in meters.
  public static long semicircleDeltaToDistance(int a_latitudeInSemicircles, int a_longitudeInSemicircles,
      int a_nextlatitudeInSemicircles, int a_nextlongitudeInSemicircles) {
    int l_cosineLat = FP32.cos(((a_latitudeInSemicircles + a_nextlatitudeInSemicircles) >> 1));
    if (l_cosineLat < (int) SCALE_COEFF) {
      l_cosineLat = (int) SCALE_COEFF;
    }

    // Shrinks the longitude delta by the cosine of the mean latitude, which puts both deltas on
    // the same scale before the hypotenuse is taken.
    int l_long = (int) (((long) (a_nextlongitudeInSemicircles - a_longitudeInSemicircles) * l_cosineLat) >> 31);
    int l_lat = (a_nextlatitudeInSemicircles - a_latitudeInSemicircles);
    long l_distanceInfp16 = FP32.sqrt((long) (l_lat) * l_lat + (long) (l_long) * l_long);

    // Multiplying by 3.14 and dividing by 2^31 turns semicircles into radians, and multiplying by
    // 6378137 turns them into metres; a value of 11930464 here, about one degree, gives 111263.
    return (l_distanceInfp16 * 6378137L * 314L / 214748364800L);
  }

  public static double semicircleToDecmal(int semicircle) {
    return ((double) semicircle * 180) / 2147483648D;
  }

  public static int decmalToSemicircle(double decmalDegree) {
    // The cast truncates toward zero; 180.0 would give 2^31, which the narrowing cast clamps to
    // Integer.MAX_VALUE.
    return (int) (((2147483648D) * decmalDegree) / 180);
  }
  
  public static String geoboundingBoxToStringInDec(GeoBoundingBox bb){
	  String geoboundingboxString = "Center :"+SemicircleMath.semicircleToDecmal(bb.getCenterLat())+","+SemicircleMath.semicircleToDecmal(bb.getCenterLon())+	 	          
				"\nSW: "+SemicircleMath.semicircleToDecmal(bb.getMinLat())+","+SemicircleMath.semicircleToDecmal(bb.getMinLon())+	          
				"\nNE: "+SemicircleMath.semicircleToDecmal(bb.getMaxLat())+","+SemicircleMath.semicircleToDecmal(bb.getMaxLon());
	  return geoboundingboxString.toString();
  }
}
