package com.garmin.android.api.btlink.util;

/**
 * Base64 text of binary data (RFC 4648 alphabet, padded, one line).
 */
public class Base64 {

	private Base64() {
	}

	public static String encode(byte[] data) {
		return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
	}
}
