package com.garmin.android.obn.client.util.math;

/**
 * Angles are 32-bit semicircles: 2^31 is a half turn, so int overflow wraps a full turn.
 */
public class FP32 {

    // angles in semicircles
    public static final int PI_4_SEMI = 1 << 29;
    /**
     * PI_2_SEMI is 90° and PI_4_SEMI is 45°.
     */
    public static final int PI_2_SEMI = 1 << 30;
    public static final int ZERO_SEMI = 0;

    /**
     * Both equal Integer.MIN_VALUE (-180°), which atan(x, y) never returns. vectorMagnitude2d
     * skips scaling on this value.
     */
    public static final int NO_COS_LAT_SCALE = 0x80000000;
    public static final int INVALID_SEMI = 0x80000000; // invalid semicircle value

    public static final long PI_FP = 13493037705L;

    /**
     * Q32 format; toLong floors.
     */
    public static long toLong(long n) {
        return n >> 32;
    }

    public static long toFp(long n) {
        return n << 32;
    }

    /**
     * Quotient is s.31, truncated to int, so it holds only while |numerator| < |denominator|:
     * div(1, 2) = 2^30 (0.5).
     */
    public static long div(long numerator, long denominator) {
        return (int) ((numerator << 31) / denominator);
    }

    /**
     * Q32 product, formed from 32-bit halves so that it does not overflow before the shift.
     */
    public static long mul(long v1, long v2) {
        long low1 = v1 & 0xFFFFFFFFL, low2 = v2 & 0xFFFFFFFFL;
        return (v1 >> 32) * v2 + low1 * (v2 >> 32) + ((low1 * low2) >>> 32);
    }

    /**
     * Offsets added back in latan for reduced indexes 1 and 2.
     */
    private static final int[] tan_k = {   316933405, PI_4_SEMI };
    private static final int    one_over_pi = 1367130550;      // 1/PI

    /**
     * Rational approximation with 64-bit intermediates. The final multiply by one_over_pi turns
     * radians into semicircles.
     */
    public static int atan(int t) {
        int    s2_31 = (int) (((long) t * t) >> 30);    // s.2.30
        int    z = (int) (((long) s2_31 * s2_31) >> 30);   // s.2.30
        int    Cw_30 = (int)((1541406720L * s2_31) >> 34);    // s.30
        int    Dw_30 = (int)((1101004800L * s2_31) >> 33);    // s.30
        int     E_29 = (int)(( 471859200L * z) >> 38);    // s.29
        Cw_30 += 1981808640;    // s.30
        Cw_30 += (z>>11);       // s.30
        Dw_30 += 1981808640;    // s.30
        int    angle = (int)(((long)Cw_30<<30) / (long)(Dw_30+E_29));   // s.30
        angle = (int)((angle * (long) t) >> 30);

        return (int) ((angle * (long) one_over_pi) >> 32);    // s.1.31
    }

    /**
     * Compute arc tangent of x / y, using the signs of both arguments to determine the quadrant of the return value, return result
     * as semicircles
     *
     * @param x
     * @param y
     * @return
     */
    public static int atan(int x, int y) {
        boolean yNegative = y < 0 ? true : false;
        boolean xNegative = x < 0 ? true : false;

        // Math.abs(Integer.MIN_VALUE) stays negative, so subtracting 1 wraps it to
        // Integer.MAX_VALUE instead.
        if (y == Integer.MIN_VALUE) {
            y = y - 1;
        } else {
            y = Math.abs(y);
        }

        if (x == Integer.MIN_VALUE) {
            x = x - 1;
        } else {
            x = Math.abs(x);
        }

        int t;
        // The angle is measured from the y axis: y = 0 gives 90°, x = 0 gives 0.
        if (y == 0) {
            // 90 degrees
            t = PI_2_SEMI;
        } else {
            if (x == 0) {
                t = ZERO_SEMI;
            } else {
                if (y == x) {
                    // y == x
                    t = PI_4_SEMI;
                } else {
                    long f;
                    // The smaller magnitude is always divided by the larger, keeping div's
                    // quotient below 1.0.
                    if (y > x) {
                        f = div(x, y);
                        t = latan((int)f);
                    } else {
                        f = div(y, x);
                        t = (PI_2_SEMI - latan((int)f));         // s.2.30 range 0 to PI_2
                    }
                }
            }
        }

        // Reflects into the second quarter turn: t becomes 180° - t.
        if (yNegative) {
            t = (int) (0x80000000L - t);
        }

        if (xNegative) {
            t = -t;
        }
        // Reached when the base angle is 0 and y is negative; the result becomes Integer.MIN_VALUE
        // + 1.
        if (t == 0x80000000) {
            t++; // no -0 semicircles, and no representation for -180 so move back to 180 positive semicircles
        }

        return t;
    }

    /**
     * Calculates atan of given value.
     *
     * Reduces the input to the first octant before applying the approximation.
     *
     * @param t
     * @return
     */
    private static int latan(int t) {       // return s.2.30 range 0 to PI_4

        // For the non-negative ratios that atan(x, y) passes, index is 0, 1 or 2, which keeps
        // tan_k[--index] in range.
        int    index = (t + PI_4_SEMI) >> 30;
        index &= 3;

        int r;
        if (index == 0) {
            r = atan(t * 2); // PI 1/4 to -PI 1/4,  atan (3.29)
            r /= 2;
        } else {
            int reduced = (int)div(t - (index << 30), 0x40000000 + (t>>(3-index)));
            r = atan(reduced) / 2;
            r += tan_k[--index];
        }
        return (r);
    }

    public static int sin(int angleWord) {
        // Same quadrant split as FP16.sin; input lies in [-2^29, 2^29).
        int anglePlusPi_4 = angleWord + (PI_4_SEMI);
        int  ret;

        /* anglePlusPi_4 corresponds to the input angle
         * but with an offset of PI/4
         * Apply modulo of PI/2 to get this number between -PI/4 and +PI/4
         * (where cosine can be optimized as a complement of the sine)
         */
        int input = (anglePlusPi_4 & 0x3fffffff) - (1 << 29);

        /* quadrant of the input angle
         */
        int angleMap = (int) ((anglePlusPi_4 >> 30) & 3);

        switch(angleMap)
        {
            case 0:
                ret = _sin32(input);
                break;
            case 1:
                ret = _cos32(input);
                break;
            case 2:
                ret = -_sin32(input);
                break;
            case 3:
                ret = -_cos32(input);
                break;
            default:
                ret = 0;
                break;
        }

        // Result is s.31: sin(PI_2_SEMI) returns 0x7fffffff as 1.0.
        return ret;
    }

    /*
     * Polynomial approximation of sin(x) for x between -PI/4 and +PI/4.
     */
    private static int _sin32(int x) {
        int quadraticResult;

        int xA = (int) ((((long) 1686629713 * x) >> 29));
        int xB = (int) ((((long) xA * xA) >> 31));
        int interA = 0x7fffffff - (int) ((xB * 1762037865L) >> 38);
        int interB = (int) ((((long) interA * xB) >> 31));
        int interC = 0x7fffffff - (int) ((interB * 1249445031L) >> 37);
        int interD = (int) ((((long) interC * xB) >> 31));
        int interE = 0x7fffffff - (int) ((interD * 1908874353L) >> 37);
        int interF = (int) ((((long) interE * xB) >> 31));
        int interG = 0x7fffffff - (int) ((interF * 1636178017L) >> 36);
        int interH = (int) ((((long) interG * xB) >> 31));
        int interI = 0x7fffffff - (int) ((interH * 1717986918L) >> 35);
        int interJ = (int) ((((long) interI * xB) >> 31));
        quadraticResult = 0x7fffffff - (int) ((interJ * 1431655765L) >> 33);

        return (int) ((((long) quadraticResult * xA) >> 31));
    }

    /*
     * Polynomial approximation of cos(x) for x between -PI/4 and +PI/4.
     */
    private static int _cos32(int x) {
        int xA = (int) ((((long) 1686629713 * x) >> 29));
        int xB = (int) ((((long)xA * xA) >> 31));
        int interA = 0x7fffffff - (int) ((xB * 2082408386L) >> 38);
        int interB = (int) ((((long) xB * interA) >> 31));
        int interC = 0x7fffffff - (int) ((interB * 1527099483L) >> 37);
        int interD = (int) ((((long) xB * interC) >> 31));
        int interE = 0x7fffffff - (int) ((interD * 1227133513L) >> 36);
        int interF = (int) ((((long) xB * interE) >> 31));
        int interG = 0x7fffffff - (int) ((interF * 1145324612L) >> 35);
        int interH = (int) ((((long) xB * interG) >> 31));
        int result = 0x7fffffff - (int) ((interH * 1431655765L) >> 34);

        return 0x7fffffff - (int) ((((long) result * xB) >> 32));
    }

    public static long sqrt(long a) {

        long root = 0;
        long divisor = 0;
        long divisorT = 1L << 30;
        // Starts at 2^62, the highest even power of two a long holds.
        divisorT <<= 32;
        do {

            divisor = root + divisorT;
            if (divisor <= a) {
                a -= divisor;

                // On the first step divisor + divisorT can reach 2^63, past Long.MAX_VALUE; the
                // unsigned shift below brings it back in range.
                root = divisor + divisorT;

            }
            root >>>= 1;
            divisorT >>= 2;
        } while (divisorT != 0);

        // Rounds to nearest like FP16.sqrt; a is expected to be non-negative.
        return a > root ? root + 1 : root;
    }

    public static int cos(int a) {
        // Int overflow in PI_2_SEMI + a is a full-turn wrap, so any a works; cos(0) = 0x7fffffff.
        return sin(PI_2_SEMI + a);
    }

    public static long vectorMagnitude2d(long x, long y, long cosLat) {

        // cosLat is s.31, and NO_COS_LAT_SCALE leaves x unscaled. Example: x = 3, y = 4 unscaled
        // gives 5.
        if (cosLat != NO_COS_LAT_SCALE) {
            x = (int) ((x * cosLat) >> 31);     // multiply by cos lat
        }

        // magnitude^2
        x *= x;
        y *= y;

        return sqrt(x + y);
    }
}
