package com.garmin.android.obn.client.util.math;

/**
 * Utility class that contains a collection of functions for performing basic calculations related to linear equations.
 */
public class LinearMath {

  /**
   * Determines if a point is within a small tolerance of a line.
   * 
   * @param point_x Point to check x
   * @param point_y Point to check y
   * @param line_x1 Line point 1 x
   * @param line_y1 Line point 1 y
   * @param line_x2 Line point 2 x
   * @param line_y2 Line point 2 y
   * @param tolerance Pixels around lines
   * @return True if point is on a line
   */
  public static boolean isPointOnLine(int point_x, int point_y, int line_x1, int line_y1, int line_x2, int line_y2,
      int tolerance) {

    int distance = 0;
    boolean result = false;
    try {
      // Returns -1 when the point lies outside the segment's span; that value is excluded below,
      // and any exception thrown here also gives false.
      distance = distanceFromPointToLine(point_x, point_y, line_x1, line_y1, line_x2, line_y2);
      
      // Strict comparison: a distance equal to tolerance does not count as on the line.
      if (distance != -1 && distance < tolerance) {
        result = true;
      }
    } catch (Exception e) {
      result = false;
    }

    return result;
  }

  /**
   * Determines the distance from a point to another point on a line indicated by a third point.
   * 
   * @param point_x Point to check x
   * @param point_y Point to check y
   * @param ln_a_x Line point 1 x
   * @param ln_a_y Line point 1 y
   * @param ln_b_x Line point 2 x
   * @param ln_b_y Line point 2 y
   * @return {@code -1} if the point is not on the line, or the distance between the point and the line point
   */
  public static int distanceFromPointToLine(long point_x, long point_y, long ln_a_x, long ln_a_y, long ln_b_x,
      long ln_b_y) {
    int result = -1;

    // Dot product of (P - B) and (A - B), computed in long arithmetic.
    long r_numerator = (point_x - ln_b_x) * (ln_a_x - ln_b_x) + (point_y - ln_b_y) * (ln_a_y - ln_b_y);
    // Dot product of (A - P) and (A - B).
    long r_denomenator = (ln_a_x - point_x) * (ln_a_x - ln_b_x) + (ln_a_y - point_y) * (ln_a_y - ln_b_y);

    // Only strictly opposite signs reject the point; a zero in either product falls through to the
    // distance branch.
    if ((r_numerator > 0 && r_denomenator < 0) || (r_numerator < 0 && r_denomenator > 0)) {
      result = -1;
    } else {
      // s comes from the squared length from A to B, and s_a_b from the squared length from P to
      // B.
      long s = FP32.sqrt((ln_a_x - ln_b_x) * (ln_a_x - ln_b_x) + (ln_a_y - ln_b_y) * (ln_a_y - ln_b_y));
      long s_a_b = FP32.sqrt((ln_b_x - point_x) * (ln_b_x - point_x) + (ln_b_y - point_y) * (ln_b_y - point_y));

      // s is a divisor below; when it is 0 the s_a_b value is returned instead.
      if (s != 0) {
        long distance = FP32.sqrt(s_a_b * s_a_b - (r_numerator / s * (r_numerator / s)));
        result = (int) distance;
      } else {
        result = (int) s_a_b;
      }
    }

    return result;
  }

  /**
   * Determines if a point is inside an area defined by a set of polygon coordinates.
   * 
   * @param x Point to check x
   * @param y Point to check y
   * @param poly Coordinates defining points in an area
   * @param segList Order used to process the coordinates
   * @return {@code true} if the specified coordinates point is inside area indicated by a set of polygon coordinates,
   *         {@code false} otherwise
   */
  public static boolean isPointInArea(int x, int y, int[] poly, int[] segList) {

    // Use the Jordan curve-type argument to decide if the specified point is contained
    // within the polygon or not.

    int prev_x = poly[(segList[segList.length - 1]) << 1];
    // Together with prev_x, this starts at the last listed vertex so the edge that closes the
    // polygon is tested. Vertex n sits at poly[2n] and poly[2n + 1]; an empty segList throws
    // ArrayIndexOutOfBoundsException.
    int prev_y = poly[((segList[segList.length - 1]) << 1) + 1];
    // Despite the name, the flag is true when the y value is at or above the test y.
    boolean prev_yLessThanY = (prev_y < y) ? false : true;
    int jordanCount = 0;

    for (int i = 0; i < segList.length; i++) {
      int this_x = poly[(segList[i]) << 1];
      int this_y = poly[((segList[i]) << 1) + 1];
      boolean this_yLessThanY = (this_y < y) ? false : true;

      // Only edges whose endpoints fall on different sides of row y can cross the ray.
      if (prev_yLessThanY != this_yLessThanY) {
        boolean prev_xLessThanX = ((prev_x - 0) < (x - 0)) ? false : true;
        boolean this_xLessThanX = ((this_x - 0) < (x - 0)) ? false : true;
        // When both ends are on the same side in x, the edge counts only if both are at or right
        // of x.
        if (prev_xLessThanX == this_xLessThanX) {
          if (prev_xLessThanX) {
            ++jordanCount;
          }
        } else {
          // This is the x where the edge meets row y. The flags differ, so prev_y != this_y and
          // the divisor passed to scale is never 0.
          int test_x = (this_x - 0) - scale(this_y - y, prev_x - this_x, prev_y - this_y);
          if ((test_x - 0) >= (x - 0)) {
            ++jordanCount;
          }
        }
      }

      prev_x = this_x;
      prev_y = this_y;
      prev_yLessThanY = this_yLessThanY;
    }

    // An odd number of crossings means the point is inside.
    return (jordanCount & 1) == 1;
  }

  /**
   * Determines the cross product between 2 line points and a third point not on the line.
   * 
   * @param x1 Line point 1 x
   * @param y1 Line point 1 y
   * @param x2 Line point 2 x
   * @param y2 Line point 2 y
   * @param x3 Point to check x
   * @param y3 Point to check y
   * @return Cross product of lines and point
   */
  public static int xprod(int x1, int y1, int x2, int y2, int x3, int y3) {
    // The sign gives the side of the line through points 1 and 2 on which point 3 lies; 0 means
    // collinear. For (0,0), (1,0), (0,1) it is 1*1 - 0*0 = 1.
    return (x2 - x1) * (y3 - y1) - (y2 - y1) * (x3 - x1);
  }

  /**
   * Determines if 2 line segments intersect.
   * 
   * @param a_1_x Line segment 1 point 1 X
   * @param a_1_y Line segment 1 point 1 Y
   * @param a_2_x Line segment 1 point 2 X
   * @param a_2_y Line segment 1 point 2 Y
   * @param b_1_x Line segment 2 point 1 x
   * @param b_1_y Line segment 2 point 1 Y
   * @param b_2_x Line segment 2 point 2 X
   * @param b_2_y Line segment 2 point 2 Y
   * @return {@code true} if the segments intersect, {@code false} otherwise
   */
  public static boolean doesSegmentIntersect(int a_1_x, int a_1_y, int a_2_x, int a_2_y, int b_1_x, int b_1_y,
      int b_2_x, int b_2_y) {

    boolean segmentsIntersect = false;

    // Both endpoints of b strictly on one side of the line through a means no intersection.
    if (((xprod(a_1_x, a_1_y, a_2_x, a_2_y, b_1_x, b_1_y) < 0) && (xprod(a_1_x, a_1_y, a_2_x, a_2_y, b_2_x, b_2_y) < 0))
        || ((xprod(a_1_x, a_1_y, a_2_x, a_2_y, b_1_x, b_1_y) > 0) && (xprod(a_1_x, a_1_y, a_2_x, a_2_y, b_2_x, b_2_y) > 0))) {

      segmentsIntersect = false;
    } else if (((xprod(b_1_x, b_1_y, b_2_x, b_2_y, a_1_x, a_1_y) < 0) && (xprod(b_1_x, b_1_y, b_2_x, b_2_y, a_2_x,
            a_2_y) < 0))
        || ((xprod(b_1_x, b_1_y, b_2_x, b_2_y, a_1_x, a_1_y) > 0) && (xprod(b_1_x, b_1_y, b_2_x, b_2_y, a_2_x, a_2_y) > 0))) {

      // The same test with a and b swapped.
      segmentsIntersect = false;
    } else if (xprod(b_1_x, b_1_y, b_2_x, b_2_y, a_1_x, a_1_y) != 0
        && xprod(b_1_x, b_1_y, b_2_x, b_2_y, a_2_x, a_2_y) != 0) {

      // Neither endpoint of a lies on the line through b, so each segment straddles the other.
      segmentsIntersect = true;
    } else // Lines are colinear
    {
      // Determine if X and Y coordinates of the segments overlap
      int ax1, ax2, bx1, bx2;
      // Overlap is checked on x, or on y when segment a is vertical.
      if (a_1_x != a_2_x) {
        ax1 = Math.min(a_1_x, a_2_x);
        ax2 = Math.max(a_1_x, a_2_x);
        bx1 = Math.min(b_1_x, b_2_x);
        bx2 = Math.max(b_1_x, b_2_x);
      } else {
        ax1 = Math.min(a_1_y, a_2_y);
        ax2 = Math.max(a_1_y, a_2_y);
        bx1 = Math.min(b_1_y, b_2_y);
        bx2 = Math.max(b_1_y, b_2_y);
      }
      // The intervals are closed, so segments that only touch at an endpoint count as
      // intersecting.
      segmentsIntersect = ax2 >= bx1 && bx2 >= ax1;
    }

    return segmentsIntersect;
  }

  private static int scale(int factor, int x, int y) {
    // Widened before multiplying so the product cannot overflow int.
    long p = (long) factor * x; // factor and x are 32-bit each.

    // Doubles, divides, adds 1 and halves to round p / y to the nearest integer: p = 7, y = 2
    // gives 8 >> 1 = 4; p = -7 gives -3.
    return (int) ((((p << 1) / y) + 1) >> 1);
  }
}
