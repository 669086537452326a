package com.garmin.android.obn.client.widget.cmb;

import android.view.View;

/**
 * An interface that any {@link View} expecting to drag and drop, or have
 * capabilities related to dragging items, away from somewhere should
 * implement.
 */
public interface DragSource {
    /**
     * Respond to the completion of a drop from the {@link DragSource}.
     * 
     * @param target The {@link View} where the drop happened.
     * @param success true if the drop was successful.
     */
    void onDropCompleted(View target, boolean success);
    
    /**
     * Allow this {@link DragSource} to involve a {@link DragController}.
     * 
     * @param dragger The involved {@link DragController}.
     */
    void setDragController(DragController dragger);
    
    /**
     * Get whether this {@link DragSource} is capable of participating in
     * dragging and dropping at the current time.
     * 
     * @return true if a drag operation is valid.
     */
    boolean allowDrag();
    
    /**
     * Notify the {@link DragSource} that an in-progress drag has been
     * cancelled.
     */
    void onDragCancel();
}
