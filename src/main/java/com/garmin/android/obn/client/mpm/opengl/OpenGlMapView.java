package com.garmin.android.obn.client.mpm.opengl;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Surface the OpenGL map draws on. The drawing itself runs in the renderer on the GL thread; this
 * view turns touches into map gestures for its {@link OnMapGestureListener} and passes the
 * activity's lifecycle on to the GL thread.
 */
public class OpenGlMapView extends GLSurfaceView {

	/**
	 * Map gestures, reported on the UI thread in view coordinates (pixels, origin top left).
	 */
	public interface OnMapGestureListener {

		/** A finger went down on the map. */
		void onMapGestureStarted();

		/** The last finger left the map. */
		void onMapGestureEnded();

		/** The map is dragged; the distances are the finger's movement reversed, in pixels. */
		void onPan(float x, float y);

		/** The finger left the map while moving; velocities in pixels per second. */
		void onFling(int screenX, int screenY, float velocityX, float velocityY);

		/** Two fingers turned by theta radians, counter-clockwise positive, since the last call. */
		void onRotate(float theta);

		/** A two-finger turn ended. */
		void onRotateEnd();

		/** Two fingers spread (above 1) or pinched (below 1) by this factor since they went down. */
		void onScale(float scale);

		/** A pinch ended. */
		void onScaleEnd();

		void onTap(float x, float y);

		void onDoubleTap(float x, float y);

		void onLongPress(float x, float y);
	}

	private final GestureDetector mGestureDetector;
	private final ScaleGestureDetector mScaleDetector;

	private OnMapGestureListener mListener;
	private OpenGlMapRenderer mRenderer;

	/** Product of the scale factors since the pinch began. */
	private float mScale = 1f;
	/** Angle of the line between the first two fingers at the last event, or NaN. */
	private float mLastAngle = Float.NaN;
	private boolean mRotating;
	/** A second finger came down since the first one did: no pan, fling or tap then. */
	private boolean mMultiTouch;

	public OpenGlMapView(Context context) {
		this(context, null);
	}

	public OpenGlMapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mGestureDetector = new GestureDetector(context, new GestureListener());
		mScaleDetector = new ScaleGestureDetector(context, new ScaleListener());
	}

	/**
	 * @param listener receives the gestures; null stops reporting them
	 */
	public void setGestureListener(OnMapGestureListener listener) {
		mListener = listener;
	}

	/**
	 * Starts the GL thread that draws with the renderer. Call once, before onResume.
	 */
	public void setRenderer(OpenGlMapRenderer renderer) {
		mRenderer = renderer;
		super.setRenderer(renderer);
	}

	/**
	 * The map activity is gone: gestures are no longer reported and the renderer is released on
	 * the GL thread, after any frame it is drawing.
	 */
	public void onDestroy() {
		mListener = null;
		final OpenGlMapRenderer renderer = mRenderer;
		mRenderer = null;
		if (renderer != null) {
			queueEvent(new Runnable() {
				@Override
				public void run() {
					renderer.destroy();
				}
			});
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		final OnMapGestureListener listener = mListener;
		if (listener == null) {
			return super.onTouchEvent(event);
		}
		final int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN) {
			mMultiTouch = false;
			listener.onMapGestureStarted();
		} else if (action == MotionEvent.ACTION_POINTER_DOWN) {
			mMultiTouch = true;
		}

		mScaleDetector.onTouchEvent(event);
		trackRotation(event, listener);
		mGestureDetector.onTouchEvent(event);

		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			listener.onMapGestureEnded();
		}
		return true;
	}

	private void trackRotation(MotionEvent event, OnMapGestureListener listener) {
		final int action = event.getActionMasked();
		if (event.getPointerCount() >= 2 && action != MotionEvent.ACTION_POINTER_UP) {
			final float angle = (float) Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0));
			if (!Float.isNaN(mLastAngle) && action == MotionEvent.ACTION_MOVE) {
				float delta = angle - mLastAngle;
				// Keeps the step within -pi..pi when the angle wraps around.
				if (delta > Math.PI) {
					delta -= 2 * Math.PI;
				} else if (delta < -Math.PI) {
					delta += 2 * Math.PI;
				}
				if (delta != 0) {
					mRotating = true;
					// Screen y points down, so a clockwise turn of the fingers is a positive delta.
					listener.onRotate(-delta);
				}
			}
			mLastAngle = angle;
		} else {
			mLastAngle = Float.NaN;
			if (mRotating) {
				mRotating = false;
				listener.onRotateEnd();
			}
		}
	}

	private class GestureListener extends GestureDetector.SimpleOnGestureListener {

		@Override
		public boolean onDown(MotionEvent e) {
			return true;
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			// A pinch or turn is not also a pan.
			if (mListener != null && !mMultiTouch) {
				mListener.onPan(distanceX, distanceY);
			}
			return true;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			if (mListener != null && !mMultiTouch) {
				mListener.onFling((int) e2.getX(), (int) e2.getY(), velocityX, velocityY);
			}
			return true;
		}

		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			if (mListener != null) {
				mListener.onTap(e.getX(), e.getY());
			}
			return true;
		}

		@Override
		public boolean onDoubleTap(MotionEvent e) {
			if (mListener != null) {
				mListener.onDoubleTap(e.getX(), e.getY());
			}
			return true;
		}

		@Override
		public void onLongPress(MotionEvent e) {
			if (mListener != null) {
				mListener.onLongPress(e.getX(), e.getY());
			}
		}
	}

	private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

		@Override
		public boolean onScaleBegin(ScaleGestureDetector detector) {
			mScale = 1f;
			return true;
		}

		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			mScale *= detector.getScaleFactor();
			if (mListener != null) {
				mListener.onScale(mScale);
			}
			return true;
		}

		@Override
		public void onScaleEnd(ScaleGestureDetector detector) {
			if (mListener != null) {
				mListener.onScaleEnd();
			}
		}
	}
}
