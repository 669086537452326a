package com.garmin.android.obn.client.util.math;

/**
 * Q16 values keep 16 fraction bits: 65536 is 1.0.
 */
public class FP16 {
	// Fixed point arithmetic in Q16 format

	public static int log2(int n) {
		// Floor of log2 for positive n: 8 and 9 both give 3, and 0 and 1 give 0.
		int ret = 0;
		while (true) {
			n >>= 1;
			if (n == 0) {
				break;
			}
			ret++;
		}
		return ret;
	}

	/**
	 * Arithmetic shift floors: -32768 (-0.5) gives -1.
	 */
	public static int toInt(int n) {
		return n >> 16;
	}

	public static int toFp(int n) {
		return n << 16;
	}

	/*
	 * 
	 * Calculates: sin(2PI * angleWord / 65536)
	 * 
	 * angleWord[in]: input angle (always modulo 360 degrees) return[out]: result of
	 * sin, Q16 format
	 */
	public static int sin(int angleWord) {
		// 65536 angle units make one turn, so 8192 is π/4. Only the low 16 bits matter.
		int anglePlusPi_4 = angleWord + (8192);
		long ret;

		/*
		 * anglePlusPi_4 corresponds to the input angle but with an offset of PI/4.
		 * Apply modulo of PI/2 to get this number between -PI/4 and +PI/4 (where cosine
		 * can be optimized as a complement of the sine)
		 */
		int input = (anglePlusPi_4 & 16383) - 8192;
		int output;

		/*
		 * quadrant of the input angle
		 */
		int angleMap = (anglePlusPi_4 >> 14) & 3;

		// Bits 14-15 of the shifted angle pick the quadrant, which selects sin or cos and the
		// sign.
		switch (angleMap) {
		case 0:
			ret = _sin16(input);
			break;
		case 1:
			ret = _cos16(input);
			break;
		case 2:
			ret = -_sin16(input);
			break;
		case 3:
			ret = -_cos16(input);
			break;
		default:
			ret = 0;
			break;
		}

		output = (int) ret << 16;

		// Rescales the Q15 result to Q16: 32767 becomes exactly 65536, so sin(16384) returns 1.0.
		return div(output, 65534 * 32768);
	}

	/*
	 * Polynomial approximation of sin(x) for x between -PI/4 and +PI/4, result in Q15.
	 */
	private static int _sin16(int x) {
		int xA;
		int xB;
		int inter;
		int ret;

		/*
		 * x in radians
		 */
		xA = (int) ((long) 25736 * x >> 13);

		/*
		 * x*x
		 */
		xB = (int) ((long) xA * xA >> 15);

		inter = 32767 - (int) (xB * 24966L >> 20);
		inter = 32767 - (int) ((int) ((long) inter * xB >> 15) * 26214L >> 19);
		inter = 32767 - (int) ((int) ((long) inter * xB >> 15) * 21845L >> 17);
		ret = (int) ((long) inter * xA >> 15);

		return ret;
	}

	/*
	 * Polynomial approximation of cos(x) for x between -PI/4 and +PI/4, result in Q15.
	 */
	private static long _cos16(long x) {
		int xA;
		int xB;
		int ret, inter;

		/*
		 * x in radians
		 */
		xA = (int) (25736 * x >> 13);

		/*
		 * x*x
		 */
		xB = (int) ((long) xA * xA >> 15);

		inter = 32767 - (int) (xB * 17476L >> 19);
		inter = (int) ((int) ((long) xB * inter >> 15) * 21845L >> 18);

		ret = (int) ((long) (32767 - inter) * xB >> 16);
		ret = 32767 - ret;

		return ret;
	}

	/*
	 * Calculates: cos(2PI * angleWord / 65536)
	 * 
	 * angleWord[in]: input angle (always modulo 360 degrees) return[out]: result of
	 * cos, Q16 format
	 */
	public static int cos(int angleWord) {

		/*
		 * cos(x) = sin(x + PI/2)
		 */

		return sin(angleWord + (16384));

	}

	/**
	 * Multiplies in 64 bits before shifting back: mul(0x18000, 0x20000) = 0x30000, i.e. 1.5 × 2.0
	 * = 3.0.
	 */
	public static int mul(int n1, int n2) {
		return (((int) ((long) n1 * n2 >> 16)) & 0xffffffff);
	}

	/**
	 * div(0x30000, 0x20000) = 0x18000. A zero denominator throws ArithmeticException.
	 */
	public static int div(int numerator, int denominator) {
		return (int) (((long) numerator << 32) / denominator >> 16) & 0xffffffff;
	}

	/**
	 * Integer square root of the raw value, rounded to nearest: 20 gives 4 and 21 gives 5.
	 */
	public static final int sqrt(int a) {
		long root = 0;
		long divisorT = 1 << 30;
		do {
			long divisor = root + divisorT;
			if (divisor <= a) {
				a = (int) (a - divisor);
				root = divisor + divisorT;
			}
			root >>= 1;
			divisorT >>= 2;
		} while (divisorT != 0);

		return (int) (a > root ? root + 1 : root);
	}

	public static int log10(int n) {
		return log2(n) * 30103 / 100000; // log(2) =  .30103, 100000 for decimal places
	}

	public static int exp(int exponent) {
		int i = 50;

		if (exponent == 0) {
			return 65536; // exp(0) = 1 as 1 << 16
		} else {
			boolean negative = false;
			if (exponent < 0) {
				negative = true;
			}
			if (negative) {
				exponent = -exponent;
			}

			int x = 65536; // exp(0) = 1 as 1 << 16

			int r = exponent;
			// Taylor series 1 + e + e²/2! + … up to the e^48/48! term.
			for (int k = 2; k < i; k++) {
				x += r;
				r = (int) (((long) r * exponent >> 16) / k);
			}

			// e^-a is 1/e^a. For x = 0x20000 (2.0) this gives 0x8000 (0.5).
			if (negative) {
				// reciprocal in Q16
				x = (int) ((1L << 32) / x);
			}

			return x;
		}
	}
}
