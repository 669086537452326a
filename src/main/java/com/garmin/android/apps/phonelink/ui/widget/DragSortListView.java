package com.garmin.android.apps.phonelink.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

/**
 * ListView whose rows can be reordered by drag: a long press lifts a row, a copy of it follows the
 * finger (the list scrolls when it nears an edge), and lifting the finger over another row reports
 * both positions to the {@link DropListener}, which changes the data.
 */
public class DragSortListView extends ListView {

    /**
     * Told where a row was dropped.
     */
    public interface DropListener {
        /**
         * @param from adapter position of the dragged row
         * @param to adapter position of the row it was dropped on
         */
        void drop(int from, int to);
    }

    /** Alpha of the floating copy of the row. */
    private static final int DRAG_ALPHA = 180;

    private final int mTouchSlop;
    private final Paint mDragPaint = new Paint();

    private DropListener mDropListener;
    private boolean mDragEnabled;

    /** Position pressed and waiting for the long press, or being dragged. */
    private int mDragPosition = INVALID_POSITION;
    private Bitmap mDragBitmap;
    private float mDownY;
    private float mTouchY;
    /** Finger y inside the dragged row. */
    private float mRowOffsetY;

    private final Runnable mStartDrag = new Runnable() {
        @Override
        public void run() {
            startDrag();
        }
    };

    public DragSortListView(Context context) {
        this(context, null);
    }

    public DragSortListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public DragSortListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDragPaint.setAlpha(DRAG_ALPHA);
    }

    public void setDropListener(DropListener listener) {
        mDropListener = listener;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
        if (!enabled) {
            stopDrag();
        }
    }

    private boolean isDragging() {
        return mDragBitmap != null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        watchForLongPress(ev);
        return isDragging() || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isDragging()) {
            watchForLongPress(ev);
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                mTouchY = ev.getY();
                scrollNearEdges();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                final int from = mDragPosition;
                final int to = dropPosition(ev.getY());
                stopDrag();
                if (mDropListener != null && to != INVALID_POSITION && to != from) {
                    mDropListener.drop(from, to);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                stopDrag();
                break;
        }
        return true;
    }

    /**
     * Arms the long press on a row when a finger goes down and disarms it when the finger moves
     * away or lifts first.
     */
    private void watchForLongPress(MotionEvent ev) {
        if (isDragging()) {
            return;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(mStartDrag);
                mDragPosition = mDragEnabled ? pointToPosition((int) ev.getX(), (int) ev.getY()) : INVALID_POSITION;
                if (mDragPosition != INVALID_POSITION) {
                    mDownY = ev.getY();
                    mTouchY = mDownY;
                    postDelayed(mStartDrag, ViewConfiguration.getLongPressTimeout());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getY() - mDownY) > mTouchSlop) {
                    removeCallbacks(mStartDrag);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(mStartDrag);
                break;
        }
    }

    private void startDrag() {
        final View row = getChildAt(mDragPosition - getFirstVisiblePosition());
        if (row == null || row.getWidth() <= 0 || row.getHeight() <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(row.getWidth(), row.getHeight(), Bitmap.Config.ARGB_8888);
        row.draw(new Canvas(bitmap));
        mDragBitmap = bitmap;
        mRowOffsetY = mDownY - row.getTop();
        // The press on the row ends here; the rest of the gesture moves the copy.
        row.setPressed(false);
        MotionEvent cancel = MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0);
        super.onTouchEvent(cancel);
        cancel.recycle();
        invalidate();
    }

    private void stopDrag() {
        removeCallbacks(mStartDrag);
        mDragBitmap = null;
        mDragPosition = INVALID_POSITION;
        invalidate();
    }

    /**
     * @return the position of the row under y, the first or last row above or below the rows, or
     *         INVALID_POSITION for an empty list
     */
    private int dropPosition(float y) {
        int position = pointToPosition(getWidth() / 2, (int) y);
        if (position == INVALID_POSITION && getChildCount() > 0) {
            position = (y < getChildAt(0).getTop()) ? getFirstVisiblePosition() : getLastVisiblePosition();
        }
        return position;
    }

    /** Scrolls by up to a row's worth per move while the finger is in the top or bottom sixth. */
    private void scrollNearEdges() {
        final int edge = getHeight() / 6;
        if (mTouchY < edge) {
            smoothScrollBy(-(int) (edge - mTouchY), 0);
        } else if (mTouchY > getHeight() - edge) {
            smoothScrollBy((int) (mTouchY - (getHeight() - edge)), 0);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (isDragging()) {
            canvas.drawBitmap(mDragBitmap, 0, mTouchY - mRowOffsetY, mDragPaint);
        }
    }
}
