package com.garmin.android.obn.client.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class ZoomProgressView extends View {

    private final Paint mPaint = new Paint();

    /**
     * The color of the filled blocks; the frame is drawn in black and white.
     */
    private final int mBlockColor = Color.rgb(240, 85, 00);

    private int mZoom;
    private int mZoomCount;

    /**
     * Standard Constructor.
     * 
     * @param context
     *            The context in which the App will run
     */
    public ZoomProgressView(Context context) {
        super(context);
    }

    /**
     * Standard Constructor.
     * 
     * @param context
     *            The Context the view is running in, through which it can
     *            access the current theme, resources, etc.
     * @param attrs
     *            The attributes of the XML tag that is inflating the view.
     */
    public ZoomProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Standard Constructor
     * 
     * @param context
     *            The Context the view is running in, through which it can
     *            access the current theme, resources, etc.
     * @param attrs
     *            The attributes of the XML tag that is inflating the view.
     * @param defStyle
     *            The default style to apply to this view. If 0, no style will
     *            be applied (beyond what is included in the theme). This may
     *            either be an attribute resource, whose value will be retrieved
     *            from the current theme, or an explicit style resource.
     */
    public ZoomProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    public int getZoom() {
        return mZoom;
    }

    /**
     * Changes the current zoom shown
     * via the view.
     * 
     * @param zoom
     *            The current zoom level.
     */
    public void setZoom(int zoom) {
        mZoom = zoom;
        invalidate();
    }

    public int getZoomCount() {
        return mZoomCount;
    }

    /**
     * Changes the number of available
     * zoom levels.
     * 
     * @param zoomCount
     *            The number of total zoom levels available.
     */
    public void setZoomCount(int zoomCount) {
        // This does not invalidate, so the new count shows on the next redraw.
        mZoomCount = zoomCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        int zoom = mZoom;
        int zoomCount = mZoomCount;

        // Zoom is clamped to the range 0 to zoomCount - 1.
        if (zoom < 0) {
            zoom = 0;
        } else if (zoom > zoomCount - 1) {
            zoom = zoomCount - 1;
        }

        int width = getWidth();
        int height = getHeight() - getPaddingBottom() - getPaddingTop();
        int blockHeight = height - 6;
        // zoomCount must be at least 2, because a count of 1 divides by zero.
        int blockWidth = (width - getPaddingLeft() - getPaddingRight())
                / (zoomCount - 1);
        // The extra 4 px frame the blocks. For example, a width of 100 with no padding and 5
        // levels gives blockWidth 25, rectWidth 104 and left -2.
        int rectWidth = blockWidth * (zoomCount - 1) + 4;
        int left = (width - rectWidth) / 2;
        // Here top holds the larger y and bottom the smaller, and the block offsets below follow
        // the same convention.
        int top = height + getPaddingBottom();
        int right = left + rectWidth;
        int bottom = top - height;

        Rect backRect = new Rect(left, top, right, bottom);
        Paint paint = mPaint;
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);

        canvas.drawRect(backRect, paint);

        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);

        canvas.drawRect(backRect, paint);

        // Now get a rectangle for each block
        Rect rect = backRect;
        // The blocks are inset 3 px from the frame, and blockHeight (height - 6) leaves 3 px on
        // each side.
        rect.left += 3;
        rect.bottom += 3;
        rect.right = rect.left + blockWidth - 3;

        rect.top = rect.bottom + blockHeight;

        paint.setColor(mBlockColor);
        paint.setStyle(Paint.Style.FILL);

        // Exactly zoom blocks are drawn, so zoom 0 shows none and the top clamped level fills
        // every slot.
        for (int i = 0; i < zoom; i++) {
            canvas.drawRect(rect, paint);

            rect.left += blockWidth;
            rect.right += blockWidth;

        }
    }

}
