package com.garmin.android.obn.client.widget.cmb;

import android.graphics.Rect;
import android.view.View;

/**
 * A {@link View} that can receive an item dragged by a {@link DragController}. Positions are
 * normalised to the target's own bounds: 0,0 is its top left corner and 1,1 its bottom right.
 */
public interface DropTarget {

    /**
     * The item was dropped on this target, which had accepted it.
     */
    void onDrop(DragSource source, double xNorm, double yNorm, DragView dragView, Object dragInfo);

    /**
     * The dragged item came over this target.
     */
    void onDragEnter(DragSource source, double xNorm, double yNorm, DragView dragView, Object dragInfo);

    /**
     * The dragged item moved while over this target.
     */
    void onDragOver(DragSource source, double xNorm, double yNorm, DragView dragView, Object dragInfo);

    /**
     * The dragged item left this target, or is about to be dropped on it.
     */
    void onDragExit(DragSource source, double xNorm, double yNorm, DragView dragView, Object dragInfo);

    /**
     * @return true if the item may be dropped here
     */
    boolean acceptDrop(DragSource source, double xNorm, double yNorm, DragView dragView, Object dragInfo);

    /**
     * Where the item would land if dropped at x, y (pixels in the target).
     *
     * @param recycle a rect that may be filled and returned
     * @return the estimated location, or null if there is none
     */
    Rect estimateDropLocation(DragSource source, int x, int y, int xOffset, int yOffset, DragView dragView,
            Object dragInfo, Rect recycle);
}
