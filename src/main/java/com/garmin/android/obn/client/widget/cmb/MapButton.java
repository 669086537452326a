package com.garmin.android.obn.client.widget.cmb;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.garmin.android.obn.client.R;

/**
 * Map button that shows a hover background while an item is dragged over it.
 */
public class MapButton extends ImageButton implements DropTarget {

    private Drawable mBackgroundBeforeHover;

    /**
     * Constructor.
     * 
     * @param context Context.
     */
    public MapButton(Context context) {
        super(context);
    }

    /**
     * Constructor.
     * 
     * @param context Context.
     * @param attrs For XML inflation.
     */
    public MapButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Constructor.
     * 
     * @param context Context.
     * @param attrs For XML inflation.
     * @param defStyle For XML inflation.
     */
    public MapButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * This method is called when a drop occurs on this target. Restores
     * the background shown before the hover began.
     */
    @Override
    public void onDrop(DragSource source, double xNorm, double yNorm, DragView dv, Object info) {
        // Falls back to blank_normal when nothing was captured, such as a drop without a prior
        // enter or a button with no background.
        if (mBackgroundBeforeHover != null) {
            setBackgroundDrawable(mBackgroundBeforeHover);
        } else {
            setBackgroundResource(R.drawable.blank_normal);
        }
    }

    @Override
    public void onDragEnter(DragSource source, double xNorm, double yNorm, DragView dragView,
            Object dragInfo) {
        // The current background is captured on every enter. Exit and drop restore it.
        mBackgroundBeforeHover = getBackground();
        setBackgroundResource(R.drawable.blank_hover);
    }

    /**
     * The hover background is set once on enter and does not change while the item moves inside.
     */
    @Override
    public void onDragOver(DragSource source, double xNorm, double yNorm, DragView dragView,
            Object dragInfo) {
        
    }

    @Override
    public void onDragExit(DragSource source, double xNorm, double yNorm, DragView dragView,
            Object dragInfo) {
        if (mBackgroundBeforeHover != null) {
            setBackgroundDrawable(mBackgroundBeforeHover);
        } else {
            setBackgroundResource(R.drawable.blank_normal);
        }
    }

    @Override
    public boolean acceptDrop(DragSource source, double xNorm, double yNorm, DragView dragView,
            Object info) {
       // Every drop is accepted, whatever the source or item.
       return true;
    }

    @Override
    public Rect estimateDropLocation(DragSource source, int x, int y, int xOffset, int yOffset,
            DragView dragView, Object dragInfo, Rect recycle) {
        // Null means this button offers no drop location estimate.
        return null;
    }
}
