/*
 * Wraps a native map tile renderer that is created from the rendered tile manager's native
 * pointer. Each setter and stop passes the stored pointer to a matching native call, and
 * getNativeRenderer hands the pointer to other native code. destroy does its cleanup on a new
 * thread, so it returns before that cleanup finishes.
 */
package com.garmin.android.obn.client.mpm.opengl;

import android.content.Context;

public class MapTileRenderer {

	private final long mNativePointer;
	private final RenderedTileManager mRenderedTileManager;

	public MapTileRenderer(Context context, RenderedTileManager renderedTileManager, MapTileCache mapTileCache) {
		mNativePointer = createNativeMapTileRenderer(renderedTileManager.getNativePointer());
		mRenderedTileManager = renderedTileManager;
	}

	public long getNativeRenderer() {
		return mNativePointer;
	}

	public void setColorMode(int colorMode) {
		setColorMode(mNativePointer, colorMode);
	}

	public void setModelsEnabled(boolean enabled) {
		setModelsEnabled(mNativePointer, enabled);
	}

	public void setTrafficEnabled(boolean enabled) {
		setTrafficEnabled(mNativePointer, enabled);
	}

	public void stop() {
		stop(mNativePointer);
	}

	public void destroy() {
		final long nativePointer = mNativePointer;

		// Run the native cleanup from a background thread
		Thread destroy = new Thread(new Runnable() {
			@Override
			public void run() {
				// Stop runs before the delete so the native renderer is halted before its memory
				// is freed. The tile manager is destroyed only after the renderer that was built
				// on its pointer is gone.
				stop(nativePointer);
				deleteNativeMapTileRenderer(nativePointer);
				mRenderedTileManager.destroy();
			}

		});
		destroy.start();
	}

	private native long createNativeMapTileRenderer(long nativeRenderedTileManager);

	private native void setColorMode(long mapTileRendererPointer, int colorMode);

	private native void setTrafficEnabled(long mapTileRendererPointer, boolean enabled);

	private native void setModelsEnabled(long mapTileRendererPointer, boolean enabled);

	private native void stop(long mapTileRendererPointer);

	private native void deleteNativeMapTileRenderer(long mapTileRendererPointer);
}
