package com.garmin.android.obn.client.mpm.opengl;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Java side of the native map renderer. It draws on the GL thread of an OpenGlMapView; the map
 * builder is created with its native pointer and tells it what to show.
 */
public class OpenGlMapRenderer implements GLSurfaceView.Renderer {

	/** 0 once destroy has run. */
	private volatile long mNativePointer;

	public OpenGlMapRenderer(RenderedTileManager renderedTileManager) {
		mNativePointer = createNativeRenderer(renderedTileManager.getNativePointer());
	}

	public long getNativeRenderer() {
		return mNativePointer;
	}

	/**
	 * Converts a view position to the geographic box around it.
	 *
	 * @param x view x in pixels
	 * @param y view y in pixels, counted from the bottom of the view
	 * @param buffer half the box size in pixels
	 * @param zoomLevel ordinal of the current MapZoomIndex
	 * @param geoBounds receives south-west latitude and longitude, then north-east latitude and
	 *            longitude, in semicircles
	 */
	public void viewCoordsToGeoBounds(int x, int y, int buffer, int zoomLevel, int[] geoBounds) {
		viewCoordsToGeoBounds(mNativePointer, x, y, buffer, zoomLevel, geoBounds);
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		surfaceCreated(mNativePointer);
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		surfaceChanged(mNativePointer, width, height);
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		// Frames may still be asked for between destroy and the end of the GL thread.
		final long pointer = mNativePointer;
		if (pointer != 0) {
			drawFrame(pointer);
		}
	}

	/**
	 * Releases the native renderer. Runs on the GL thread (see OpenGlMapView.onDestroy); nothing
	 * is drawn afterwards.
	 */
	void destroy() {
		final long pointer = mNativePointer;
		mNativePointer = 0;
		if (pointer != 0) {
			deleteNativeRenderer(pointer);
		}
	}

	private native long createNativeRenderer(long renderedTileManagerPointer);

	private native void deleteNativeRenderer(long rendererPointer);

	private native void surfaceCreated(long rendererPointer);

	private native void surfaceChanged(long rendererPointer, int width, int height);

	private native void drawFrame(long rendererPointer);

	private native void viewCoordsToGeoBounds(long rendererPointer, int x, int y, int buffer, int zoomLevel,
			int[] geoBounds);
}
