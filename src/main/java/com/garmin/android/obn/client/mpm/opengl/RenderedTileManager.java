package com.garmin.android.obn.client.mpm.opengl;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Java side of the native store of rendered map tiles, shared by the tile renderer (which fills
 * it) and the map renderer (which draws from it). Its size follows the app's memory class.
 */
public class RenderedTileManager {

	/** Bytes of one rendered tile: 256 x 256 pixels in RGB_565. */
	private static final int TILE_BYTES = 256 * 256 * 2;

	private final long mNativePointer;

	public RenderedTileManager(Context context) {
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// An eighth of the app's memory goes to rendered tiles, e.g. 64 MB gives 64 tiles.
		int maxTiles = activityManager.getMemoryClass() * 1024 * 1024 / 8 / TILE_BYTES;
		mNativePointer = createNativeRenderedTileManager(maxTiles);
	}

	public long getNativePointer() {
		return mNativePointer;
	}

	/**
	 * Frees the tiles and the native store. Called by MapTileRenderer once it has stopped.
	 */
	public void destroy() {
		deleteNativeRenderedTileManager(mNativePointer);
	}

	private native long createNativeRenderedTileManager(int maxTiles);

	private native void deleteNativeRenderedTileManager(long renderedTileManagerPointer);
}
