package com.garmin.android.obn.client.widget.cmb;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

/**
 * The picture of the dragged item that follows the finger, shown in its own window above the
 * app's window. Positions are screen pixels of its top left corner.
 */
public class DragView extends View {

    /** The copy is drawn slightly see-through, so the targets below stay visible. */
    private static final int ALPHA = 200;

    private final Bitmap mBitmap;
    private final Paint mPaint = new Paint();
    private final WindowManager mWindowManager;
    private WindowManager.LayoutParams mLayoutParams;

    public DragView(Context context, Bitmap bitmap) {
        super(context);
        mBitmap = bitmap;
        mPaint.setAlpha(ALPHA);
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(mBitmap.getWidth(), mBitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(mBitmap, 0, 0, mPaint);
    }

    /**
     * @param windowToken token of the window the drag started in
     */
    void show(IBinder windowToken, int x, int y) {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(mBitmap.getWidth(), mBitmap.getHeight(),
                WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        lp.gravity = Gravity.LEFT | Gravity.TOP;
        lp.x = x;
        lp.y = y;
        lp.token = windowToken;
        mLayoutParams = lp;
        mWindowManager.addView(this, lp);
    }

    void move(int x, int y) {
        mLayoutParams.x = x;
        mLayoutParams.y = y;
        mWindowManager.updateViewLayout(this, mLayoutParams);
    }

    void remove() {
        mWindowManager.removeView(this);
    }
}
