package com.garmin.android.gncs.settings;

import android.content.pm.PackageInfo;

/**
 * Static information about a package along with its display name
 */
public class GNCSPackageInfo implements Comparable<GNCSPackageInfo> {
	public GNCSPackageInfo(PackageInfo packageInfo, String displayName) {
		this.packageInfo = packageInfo;
		this.displayName = displayName;
	}

	/**
	 * Compare the display names of the objects
	 */
	@Override
	public int compareTo(GNCSPackageInfo another) {
		// Orders by display name alone using case-sensitive String.compareTo. A null display name
		// throws NullPointerException.
		return displayName.compareTo(another.displayName);
	}

	public PackageInfo packageInfo;
	public String displayName;
}
