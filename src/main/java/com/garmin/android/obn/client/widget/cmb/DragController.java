package com.garmin.android.obn.client.widget.cmb;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Runs a drag and drop: {@link #startDrag} lifts a view of a {@link DragSource}, the touch events a
 * {@link DragLayer} passes in move its picture and tell the {@link DropTarget} under the finger,
 * and lifting the finger drops it there.
 */
public class DragController {

    private final Context mContext;
    private final ArrayList<DropTarget> mDropTargets = new ArrayList<DropTarget>();
    private final int[] mLocation = new int[2];

    private boolean mDragging;
    private DragSource mDragSource;
    private Object mDragInfo;
    private DragView mDragView;
    /** The target under the finger at the last event, or null. */
    private DropTarget mLastTarget;
    /** Where in the dragged view the finger held it, in pixels. */
    private int mTouchOffsetX;
    private int mTouchOffsetY;
    /** Screen position of the last touch down. */
    private float mDownX;
    private float mDownY;

    public DragController(Context context) {
        mContext = context;
    }

    /**
     * @param target a {@link View} that implements {@link DropTarget}
     */
    public void addDropTarget(DropTarget target) {
        mDropTargets.add(target);
    }

    public void removeDropTarget(DropTarget target) {
        mDropTargets.remove(target);
    }

    /**
     * Lifts v at the finger's last touch down. Nothing happens when the source does not allow a
     * drag now.
     *
     * @param dragInfo what is dragged, handed to the targets
     */
    public void startDrag(View v, DragSource source, Object dragInfo) {
        if (!source.allowDrag() || v.getWidth() <= 0 || v.getHeight() <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        v.getLocationOnScreen(mLocation);
        mTouchOffsetX = (int) mDownX - mLocation[0];
        mTouchOffsetY = (int) mDownY - mLocation[1];

        mDragSource = source;
        mDragInfo = dragInfo;
        mDragView = new DragView(mContext, bitmap);
        mDragView.show(v.getWindowToken(), mLocation[0], mLocation[1]);
        mDragging = true;
    }

    /**
     * Keys are swallowed while dragging.
     */
    public boolean dispatchKeyEvent(KeyEvent event) {
        return mDragging;
    }

    /**
     * Focus moves are left to the views; a drag is done by touch only.
     */
    public boolean dispatchUnhandledMove(View focused, int direction) {
        return false;
    }

    /**
     * @return true while dragging, so the rest of the gesture comes to {@link #onTouchEvent}
     */
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getRawX();
            mDownY = ev.getRawY();
        }
        return mDragging;
    }

    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging) {
            return false;
        }
        final int x = (int) ev.getRawX();
        final int y = (int) ev.getRawY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                mDragView.move(x - mTouchOffsetX, y - mTouchOffsetY);
                DropTarget target = findTarget(x, y);
                if (target != mLastTarget && mLastTarget != null) {
                    mLastTarget.onDragExit(mDragSource, normX(mLastTarget, x), normY(mLastTarget, y), mDragView,
                            mDragInfo);
                }
                if (target != null) {
                    if (target != mLastTarget) {
                        target.onDragEnter(mDragSource, normX(target, x), normY(target, y), mDragView, mDragInfo);
                    }
                    target.onDragOver(mDragSource, normX(target, x), normY(target, y), mDragView, mDragInfo);
                }
                mLastTarget = target;
                break;
            case MotionEvent.ACTION_UP:
                drop(x, y);
                endDrag();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (mLastTarget != null) {
                    mLastTarget.onDragExit(mDragSource, normX(mLastTarget, x), normY(mLastTarget, y), mDragView,
                            mDragInfo);
                }
                mDragSource.onDragCancel();
                endDrag();
                break;
        }
        return true;
    }

    private void drop(int x, int y) {
        DropTarget target = findTarget(x, y);
        if (mLastTarget != null && mLastTarget != target) {
            mLastTarget.onDragExit(mDragSource, normX(mLastTarget, x), normY(mLastTarget, y), mDragView, mDragInfo);
        }
        if (target == null) {
            mDragSource.onDropCompleted(null, false);
            return;
        }
        final double xNorm = normX(target, x);
        final double yNorm = normY(target, y);
        target.onDragExit(mDragSource, xNorm, yNorm, mDragView, mDragInfo);
        boolean accepted = target.acceptDrop(mDragSource, xNorm, yNorm, mDragView, mDragInfo);
        if (accepted) {
            target.onDrop(mDragSource, xNorm, yNorm, mDragView, mDragInfo);
        }
        mDragSource.onDropCompleted((View) target, accepted);
    }

    private void endDrag() {
        mDragging = false;
        mDragView.remove();
        mDragView = null;
        mDragSource = null;
        mDragInfo = null;
        mLastTarget = null;
    }

    /**
     * @return the last added shown target whose screen bounds hold x, y, or null
     */
    private DropTarget findTarget(int x, int y) {
        for (int i = mDropTargets.size() - 1; i >= 0; i--) {
            View view = (View) mDropTargets.get(i);
            if (view.isShown()) {
                view.getLocationOnScreen(mLocation);
                if (x >= mLocation[0] && x < mLocation[0] + view.getWidth() && y >= mLocation[1]
                        && y < mLocation[1] + view.getHeight()) {
                    return mDropTargets.get(i);
                }
            }
        }
        return null;
    }

    private double normX(DropTarget target, int x) {
        View view = (View) target;
        view.getLocationOnScreen(mLocation);
        return (double) (x - mLocation[0]) / view.getWidth();
    }

    private double normY(DropTarget target, int y) {
        View view = (View) target;
        view.getLocationOnScreen(mLocation);
        return (double) (y - mLocation[1]) / view.getHeight();
    }
}
