package com.garmin.android.obn.client.widget.cmb;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * A {@link DropTarget} that propagates events to its child views.
 * <p />
 * Using {@link DragController}, this {@link DropTarget}
 * can be used as a capsule for drag and drops by containing {@link DropTarget}s.
 * <p />
 * The normalized coordinate passed in for the {@link MapButtonGrid}
 * is converted into the normalized coordinate of the child under it,
 * which then receives the event.
 * <p />
 * This {@link DropTarget} assumes the following:
 * <ul> 
 * <li>Only its direct children will receive its drag and drop events.
 * <li>Only {@link DropTarget}s will be used as children of
 * this {@link DropTarget}.
 * </ul>
 */
public class MapButtonGrid extends GridView implements DropTarget {
    
    /**
     * Holds the child under the pointer, its adapter position, and the pointer position normalised
     * to that child's own bounds.
     */
    private class SubTarget {
        public DropTarget mTarget;
        public double mXNorm;
        public double mYNorm;
        public int mIndex;
    }
    
    /**
     * mCachedSub is the child currently being hovered. mDropCompleted is the child that received
     * the last drop.
     */
    private SubTarget mCachedSub = null;
    private SubTarget mDropCompleted = null;
    
    private void updateCache(DragSource source, SubTarget newCache,
            DragView dragView, Object dragInfo) {
        // Compared by child. findSubTarget builds a new object on every call, so the targets are
        // compared rather than the objects. Exit then enter is sent only when the child changes.
        if (newCache == null ? mCachedSub != null
                : (mCachedSub == null || newCache.mTarget != mCachedSub.mTarget)) {
            if (mCachedSub != null) {
                // The exit is sent with 0, 0 rather than the real pointer position.
                mCachedSub.mTarget.onDragExit(source, 0, 0, dragView, dragInfo);
            }
            if (newCache != null) {
                newCache.mTarget.onDragEnter(source, newCache.mXNorm,
                        newCache.mYNorm, dragView, dragInfo);
            }
            mCachedSub = newCache;
        }
    }
    
    private SubTarget findSubTarget(double xNorm, double yNorm) {
        // Converts to pixels within the grid. For example, a width of 300 and xNorm 0.5 give x =
        // 150.
        int x = (int) Math.floor((double) getWidth() * xNorm);
        int y = (int) Math.floor((double) getHeight() * yNorm);
        // pointToPosition gives an adapter position, or INVALID_POSITION over gaps and padding.
        int position = pointToPosition(x, y);
        
        SubTarget dest = null;
        if (position != INVALID_POSITION) {
            dest = new SubTarget();
            // Adapter positions are offset from child indices when scrolled
            View child = getChildAt(position - getFirstVisiblePosition());
            dest.mIndex = position;
            // Throws ClassCastException if a child is not a DropTarget.
            dest.mTarget = (DropTarget)child;
            // Rescales to the child. For example, x = 150, left = 100 and width = 100 give 0.5.
            dest.mXNorm = (double) (x - child.getLeft()) / (double) child.getWidth();
            dest.mYNorm = (double) (y - child.getTop()) / (double) child.getHeight();
        }
        
        return dest;
    }
    
    /**
     * Find the index of the {@link DropTarget} that performed the final
     * drop. This is reset to -1 when a new drag enters this grid.
     * 
     * @return The index; will be -1 if there is no tracked
     * drop completion.
     */
    public int getDropCompletedIndex() {
        return (mDropCompleted != null) ? mDropCompleted.mIndex : -1;
    }
    
    /**
     * Find the {@link DropTarget} that performed the final
     * drop. This is reset to null when a new drag enters this grid.
     * 
     * @return The {@link DropTarget}; will be null if there is no tracked
     * drop completion.
     */
    public DropTarget getDropCompletedTarget() {
        return (mDropCompleted != null) ? mDropCompleted.mTarget : null;
    }
    
    /**
     * Constructor.
     * 
     * @param context Context.
     */
    public MapButtonGrid(Context context) {
        super(context);
    }

    /**
     * Constructor.
     * 
     * @param context Context.
     * @param attrs For XML inflation.
     */
    public MapButtonGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    /**
     * Constructor.
     * 
     * @param context Context.
     * @param attrs For XML inflation.
     * @param defStyle For XML inflation.
     */
    public MapButtonGrid(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public Rect estimateDropLocation(DragSource source, int x, int y,
            int xOffset, int yOffset, DragView dragView, Object dragInfo,
            Rect recycle) {
        return null;
    }
    
    @Override
    public void onDrop(DragSource source, double xNorm, double yNorm,
            DragView dragView, Object dragInfo) {
        SubTarget dest = findSubTarget(xNorm, yNorm);
        
        // With this call and the one below, the child is exited before it receives the drop. A
        // MapButton therefore restores its background before onDrop.
        updateCache(source, dest, dragView, dragInfo);
        
        if (dest != null) {
            // Recorded before the child's onDrop runs. A drop over a gap leaves this at the value
            // it had before.
            mDropCompleted = dest;
            
            // Leave the hovered child before dropping onto it
            updateCache(source, null, dragView, dragInfo);
            dest.mTarget.onDrop(source, dest.mXNorm, dest.mYNorm, dragView,
                    dragInfo);
        }
    }

    /**
     * This clears the last drop, so the getters return -1 or null until another drop lands on a
     * child.
     */
    @Override
    public void onDragEnter(DragSource source, double xNorm, double yNorm,
            DragView dragView, Object dragInfo) {
        // Reset drop completed
        mDropCompleted = null;
        // Find out who to drop into
        SubTarget dest = findSubTarget(xNorm, yNorm);
        
        updateCache(source, dest, dragView, dragInfo);
    }

    @Override
    public void onDragOver(DragSource source, double xNorm, double yNorm,
            DragView dragView, Object dragInfo) {
        // Find out who to drop into
        SubTarget dest = findSubTarget(xNorm, yNorm);

        updateCache(source, dest, dragView, dragInfo);
        
        // The child receives coordinates normalised to itself, not to the grid.
        if (dest != null) {
            dest.mTarget.onDragOver(source, dest.mXNorm, dest.mYNorm, dragView,
                    dragInfo);
        }
    }

    @Override
    public void onDragExit(DragSource source, double xNorm, double yNorm,
            DragView dragView, Object dragInfo) {
        // This ends the hover only. The last completed drop is kept.
        updateCache(source, null, dragView, dragInfo);
    }


    @Override
    public boolean acceptDrop(DragSource source, double xNorm, double yNorm,
            DragView dragView, Object dragInfo) {
        // Accepted even over a gap, where no child receives the drop.
        return true;
    }
}
