package com.garmin.android.framework.util.math;

/**
 * Fixed-point math routines.
 * </p>
 * This class contains trigonometric routines for working with Fixed Point 
 * natural numbers with 32 integer digits and 32 fraction digits, 
 * henceforth called {@code FP32}.
 */
public class FP32 {
    private static final int one_over_pi = 1367130550; // = (1/PI) * (2^32)
    private static final int tan_k[] = {
        316933405,  // arctan(2^-1)
        536870912,  // arctan(2^0)
    };

    /** The fixed point value for PI */
    public static final long PI_FP = 13493037705L;

    /** The value that represents zero in the semicircle units. */    
    public static final int ZERO_SEMI = 0;
    /** The value that represents \f[\frac{\pi}{4}\f] in the semicircle units. */    
    public static final int PI_4_SEMI = 1073741824/2;
    /** The value that represents \f[\frac{\pi}{2}\f] in the semicircle units. */    
    public static final int PI_2_SEMI = 1073741824;

    public static final int INVALID_SEMI = 0x80000000;
    public static final int NO_COS_LAT_SCALE = 0x80000000;
    
    /**
     * Convert an {@code FP32} value to a {@code long}.
     */
    public static long toLong(long a)
    {
        return a>>32;
    }


    /**
     * Convert a {@code long} to an {@code FP32} value.
     */
    public static long toFp(long a)
    {
        return a<<32;
    }


    /**
     * Divide two {@code FP32} values.
     * The quotient is truncated to 32 bits.
     */
    public static long div(long a, long b)
    {
        return (int)((a<<31)/b);
    }


    /**
     * Multiply two {@code FP32} values.
     * The product is formed from 32-bit halves, so it does not overflow before the shift.
     */
    public static long mul(long a, long b)
    {
        long aLow = a & 0xFFFFFFFFL, bLow = b & 0xFFFFFFFFL;
        return (a>>32)*b + aLow*(b>>32) + ((aLow*bLow) >>> 32);
    }

    /**
     * Compute the arctangent of a {@code FP32} value.
     * <p>Use a rational approximation.
     */
    public static int atan(int x)
    {
        int d = (int)(((long)x*x)>>30);
        int e = (int)(((long)d*d)>>30);
        int f = (int)(((long)((int)((1541406720L*d)>>34) + 1981808640 + (e>>11)) << 30) /
        ((int)((1101004800L*d)>>33) + 1981808640 + (int)((471859200L*e)>>38)));
        int result = (int)(((long)f*x)>>30);
        
        // scale the result by 1/PI
        result = (int)((1367130550L*result)>>32);

        return result;
    }


    /**
     * Compute the arctangent of a {@code FP32} y,x coordinate.
     * <p> Result is given in {@code semicircles}.
     */ 
    public static int atan(int y, int x)
    {
        int angle = 0;
        boolean x_neg = (x < 0);
        boolean y_neg = (y < 0);
        int x_abs, y_abs;
        if (x == 0x80000000) x_abs = x-1;
        else x_abs = Math.abs(x);
        if (y == 0x80000000) y_abs = y-1;
        else y_abs = Math.abs(y);

        if (x_abs == 0) // discontinuity at 90 degrees
        {
            angle = PI_2_SEMI;
        }
        else if (y_abs == 0)
        {
            angle = ZERO_SEMI; // zero gradient
        }
        else if (x_abs == y_abs)
        {
            angle = PI_4_SEMI; // unit gradient
        }
        else if (x_abs > y_abs)
        {
            int dx_dy = (int)div(y_abs,x_abs);
            angle = latan(dx_dy);
        }
        else
        {
            int dx_dy = (int)div(x_abs,y_abs);  
            angle = PI_2_SEMI - latan(dx_dy);
        }

        // Handle the direction correctly.
        if (x_neg)
        {
            angle = PI_2_SEMI*2 - angle;
        }
        if (y_neg)
        {
            angle= -angle;
        }
        if (angle == 0x80000000) angle++;

        return angle;
    }

    private static int latan(int a)
    {
        // index into atan lookup table.
        short i  = (short)(((a + PI_2_SEMI/2)>>30) & 0x3);
        int atan = 0;

        if (i==0) // On the flat part
        {
            atan = atan(a*2)/2; // arctan(0) = 0
        }
        else
        {
            int d = (int)div(a-(i<<30), PI_2_SEMI + (a>>(3-i)));
            atan = atan(d)/2 + tan_k[i-1];
        }

        return atan;
    }

    /**
     * Compute the sine of a {@code FP32} value.
     */
    public static int sin(int a)
    {
        int rounded_angle = a + PI_2_SEMI/2; // To centre the approx. about zero.
        int pi_2_residual = (rounded_angle & 0x3fffffff) - PI_2_SEMI/2;
        int output=0;

        switch((rounded_angle>>30)&0x3) {
        case 0: output = _sin32(pi_2_residual); break;
        case 1: output = _cos32(pi_2_residual); break;
        case 2: output = -_sin32(pi_2_residual); break;
        case 3: output = -_cos32(pi_2_residual); break;
        }
        return output;
    }

    /**
     * Calculate the square root of a \link FP32 FP32 value.
     */
    public static long sqrt(long input)
    {
        long u = input;
        long r = 0;
        for (long s = (1L<<62); s!=0; r >>= 1, s >>=2)
        {
            long t = r + s;
            if (u >= t)
            {
                u -= t;
                r = t + s; 
            }
        }
        if (u > r)
            r++;

        return r;
    }

    /**
     * Compute the cosine of a {@code FP32} value.
     */
    public static int cos(int a)
    {
        return sin(a + PI_2_SEMI);
    }

    /**
     * Magnitude of vector (x*COS LAT, y).
     * <p>This does not check for overflow.
     */
    public static long vectorMagnitude2d(long x, long y, long cosLatScale)
    {
        if (cosLatScale != NO_COS_LAT_SCALE)
        {
            x *= cosLatScale;
            x = (int)(x>>31);
        }

        long u_2 = x*x + y*y;
        return sqrt(u_2);
    }

    // Polynomial approximation of the sine about zero.
    private static int _sin32(int iIn)
    {
        int iX;
        int iXSquare;
        int iSum;
        iX = (int)((1686629713L * iIn) >> 29);
        iXSquare = (int)(((long)iX * iX) >> 31);
        iSum = Integer.MAX_VALUE - (int)((iXSquare * 1762037865L) >> 38);
        iSum = Integer.MAX_VALUE - (int)(((int)(((long)iSum * iXSquare) >> 31) * 1249445031L) >> 37);
        iSum = Integer.MAX_VALUE - (int)(((int)(((long)iSum * iXSquare) >> 31) * 1908874353L) >> 37);
        iSum = Integer.MAX_VALUE - (int)(((int)(((long)iSum * iXSquare) >> 31) * 1636178017L) >> 36);
        iSum = Integer.MAX_VALUE - (int)(((int)(((long)iSum * iXSquare) >> 31) * 1717986918L) >> 35);
        iSum = Integer.MAX_VALUE - (int)(((int)(((long)iSum * iXSquare) >> 31) * 1431655765L) >> 33);
        return (int)(((long)iSum * iX) >> 31);
    } 

    // Polynomial approximation of the cosine about zero.
    private static int _cos32(int iIn)
    {
        int iX;
        int iXSquare;
        int iSum;
        iX = (int)((1686629713L * iIn) >> 29);
        iXSquare = (int)(((long)iX * iX) >> 31);
        iSum = Integer.MAX_VALUE - (int)((iXSquare * 2082408386L) >> 38);
        iSum = Integer.MAX_VALUE - (int)(((int)(((long)iXSquare * iSum) >> 31) * 1527099483L) >> 37);
        iSum = Integer.MAX_VALUE - (int)(((int)(((long)iXSquare * iSum) >> 31) * 1227133513L) >> 36);
        iSum = Integer.MAX_VALUE - (int)(((int)(((long)iXSquare * iSum) >> 31) * 1145324612L) >> 35);
        iSum = Integer.MAX_VALUE - (int)(((int)(((long)iXSquare * iSum) >> 31) * 1431655765L) >> 34);
        return Integer.MAX_VALUE - (int)(((long)iSum * iXSquare) >> 32);
    }


}
