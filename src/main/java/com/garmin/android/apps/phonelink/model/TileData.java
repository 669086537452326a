/*
 * Value object for a tile: an id, a name, an image id and a base flag. Equality and hashing use
 * all four fields, and only the image id can change after construction.
 */
package com.garmin.android.apps.phonelink.model;

/**
 * Holds the id, name, image and base flag of a tile.
 */
public class TileData {
	private final int mID;
	private final String mName;
	/**
	 * Mutable and part of equals and hashCode, so changing it on a tile already held in a hash set
	 * or map key moves its hash.
	 */
	private int mImageID;
	private boolean mBase;

	public TileData(int tileId, String name, int imageId, boolean isBase) {
		mID = tileId;
		mName = name;
		mImageID = imageId;
		mBase = isBase;
	}

	public int getID() {
		return mID;
	}

	public String getName() {
		return mName;
	}

	public int getImageID() {
		return mImageID;
	}

	public void setImageID(int imageId) {
		mImageID = imageId;
	}

	public boolean isBaseTile() {
		return mBase;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + mID;
		result = prime * result + mImageID;
		result = prime * result + ((mName == null) ? 0 : mName.hashCode());
		// 1231 and 1237 are the values Boolean.hashCode uses for true and false.
		result = prime * result + (mBase ? 1231 : 1237);
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Exact class comparison means a subclass instance never equals a TileData.
		if (getClass() != obj.getClass()) {
			return false;
		}
		TileData other = (TileData) obj;
		if (mID != other.mID) {
			return false;
		}
		if (mImageID != other.mImageID) {
			return false;
		}
		// Two null names count as equal.
		if (mName == null) {
			if (other.mName != null) {
				return false;
			}
		} else if (!mName.equals(other.mName)) {
			return false;
		}
		if (mBase != other.mBase) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// The image id is left out, so two unequal tiles can print the same.
		return "TileData [mID=" + mID + ", mName=" + mName + ", mBase=" + mBase + "]";
	}

}
