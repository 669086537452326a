package com.garmin.android.obn.client.widget.cmb;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A class that is a transparent {@link FrameLayout} designed to
 * be used as the top-level layout of an app.
 * Consolidates key event and touch event dispatching
 * using a {@link DragController}.
 * Provides a callback for when some particular {@link View}
 * has an unhandled move ({@link View#focusSearch(int)} returns null).
 */
public class DragLayer extends FrameLayout {
    /**
     * Null while no controller is set; every handler below then falls back to plain FrameLayout
     * behaviour or reports the event as not handled.
     */
    private DragController mController;

    /**
     * Construct a {@link DragLayer}.
     *
     * @param context A {@link Context}.
     */
    public DragLayer(Context context) {
        super(context);
    }

    /**
     * Construct a {@link DragLayer} with a set of {@link AttributeSet}s.
     *
     * @param context A {@link Context}.
     * @param attrs The {@link AttributeSet} attributes to use.
     */
    public DragLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Construct a {@link DragLayer} with a set of {@link AttributeSet}s
     * and a defined style.
     *
     * @param context A {@link Context}.
     * @param attrs The {@link AttributeSet} attributes to use.
     * @param defStyle The style to use.
     */
    public DragLayer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Set this {@link DragLayer} to make use of a {@link DragController}
     * to intercept and process touch and key events.
     *
     * @param controller A {@link DragController} to use. Note that
     *            setting the controller to null then makes this
     *            {@link DragLayer} just act as a {@link FrameLayout}.
     */
    public void setDragController(DragController controller) {
        mController = controller;
    }

    /**
     * Dispatch a {@link KeyEvent} to the {@link DragController} first,
     * then to the currently focused {@link View}.
     *
     * @param event The {@link KeyEvent} to dispatch.
     * 
     * @return true if the {@link KeyEvent} was handled.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The controller gets the key first. When it returns true, the focused view never sees the
        // event. Without a controller, keys go straight to FrameLayout.
        return (mController != null && mController.dispatchKeyEvent(event))
                || super.dispatchKeyEvent(event);
    }

    /**
     * Respond to the request to intercept a {@link MotionEvent}
     * from the {@link MotionEvent} stream.
     *
     * @param ev The {@link MotionEvent} that was detected.
     * 
     * @return true if the {@link MotionEvent} stream should be intercepted.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Without a controller this is always false, so touches reach children normally. When the
        // controller claims the stream, later events come to onTouchEvent here.
        return mController != null && mController.onInterceptTouchEvent(ev);
    }

    /**
     * Respond to a {@link MotionEvent} in a {@link MotionEvent} stream
     * by passing it to the {@link DragController}.
     *
     * @param ev The {@link MotionEvent} to be handled.
     * 
     * @return true if the {@link MotionEvent} was handled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returns false without a controller, so this layer never consumes a touch on its own.
        return mController != null && mController.onTouchEvent(ev);
    }

    /**
     * Respond to a move event that no focused {@link View} handled
     * by passing it to the {@link DragController}.
     *
     * @param focused The {@link View} that the user is moving focus away from.
     * @param direction The direction in which the user is moving focus.
     * 
     * @return true if the move was handled.
     */
    @Override
    public boolean dispatchUnhandledMove(View focused, int direction) {
        // Without a controller, this reports the move as not handled and does not call super.
        return mController != null && mController.dispatchUnhandledMove(focused, direction);
    }
}
