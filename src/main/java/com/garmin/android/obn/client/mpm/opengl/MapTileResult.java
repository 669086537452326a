package com.garmin.android.obn.client.mpm.opengl;

/**
 * A simple data class to hold a map tile result.
 */
public class MapTileResult {
	/** map bytes */
	public final byte[] map;
	/** version identifier */
	public final String version;

	/**
	 * Stores the given references; the byte array is not copied.
	 */
	MapTileResult(byte[] map, String version) {
		this.map = map;
		this.version = version;
	}
}
