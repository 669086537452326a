/*
 * Draws a vector vehicle marker: a shape built once around the origin in the constructor, then on
 * each blit rotated by heading minus pitch, moved to the requested point, filled and outlined, and
 * followed by an optional blinking question mark. One Paint, one scratch Path and one Matrix are
 * reused on every call, so each drawing step sets colour, style and stroke width before it draws.
 */
package com.garmin.android.obn.client.mpm.vehicle;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;

public class DrawnVehicle extends Vehicle {
    private final Path mTrianglePath;
    private final int mHeight;
    private final Path mQuestionMarkPath;
    private final Paint mPaint;
    
    private final int mVehicleType;
    private final float mScale;
    
    private long mLastSwitchTime;
    private boolean mDrawQuestionMark;
    public DrawnVehicle(int vehicleType) {
        this(vehicleType, 1.0f);
    }
    
    public DrawnVehicle(int vehicleType, float scale) {
        // Scales below 1 are raised to 1, so the shape and the text never shrink below their base
        // size.
        if (scale < 1.0f) {
            scale = 1.0f;
        }
        
        mVehicleType = vehicleType;
        mScale = scale;
        
        mPaint = new Paint();
        mPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mPaint.setTextSize(15 * scale);
        mPaint.setAntiAlias(true);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setStrokeWidth(2);
        // Type 1 gets a circle of radius 6 with a separate pointer triangle above it from y -8 to
        // -20; any other type gets one triangle from y -10 to 10. Every coordinate is multiplied
        // by scale and the shape is centred on the origin, so rotation turns it about its own
        // centre.
        if (vehicleType == 1) {
            
            Path trianglePath = new Path();
            trianglePath.addCircle(0,0,6 * scale, Path.Direction.CCW);
            trianglePath.moveTo(-5 * scale, -8 * scale);
            trianglePath.lineTo(5 * scale, -8 * scale);
            trianglePath.lineTo(0, -20 * scale);
            trianglePath.lineTo(-5 * scale, -8 * scale);
            trianglePath.lineTo(5 * scale, -8 * scale);
            trianglePath.moveTo(0,0);
            trianglePath.close();
            
            mTrianglePath = trianglePath;
        } else {
            Path trianglePath = new Path();
            
            trianglePath.moveTo(0, -10 * scale);
            trianglePath.lineTo(7 * scale, 10 * scale);
            trianglePath.lineTo(-7 * scale, 10 * scale);
            trianglePath.close();
            mTrianglePath = trianglePath;
        }
        
        Rect bounds = new Rect();
        // The glyph height is measured once so the question mark can later be shifted down by half
        // of it.
        mPaint.getTextBounds("?", 0, 1, bounds);
        
        mHeight = bounds.height();
        mQuestionMarkPath = new Path();
        // With CENTER alignment the path is built so x 0 is the glyph's horizontal centre and y 0
        // its baseline.
        mPaint.getTextPath("?", 0, 1, 0, 0, mQuestionMarkPath);
                
        mTranslatedPath = new Path();
        mMatrix = new Matrix();
    }
    
    private final Path mTranslatedPath;
    
    // Used to store our matrix calculations.
    private final Matrix mMatrix;
    @Override
    public void blit(Canvas canvas, int left, int top, int heading, int pitch, int type, final boolean isQuestionMarkVisible) {
        if (canvas != null) {
            final int triangleColor;
            final int triangleOutline;
            final float triangleOutlineSize;
            // Type 1 gets an outline two pixels wide at scale 1; other types use stroke width 0,
            // which Android draws as a one-pixel hairline.
            if (mVehicleType == 1) {
                triangleColor = 0xFF1080B0;
                triangleOutline = 0xFF153740;
                triangleOutlineSize = 2.0f * mScale;
            } else {
                triangleColor = 0xFF000000;
                triangleOutline = 0xFFFFFFFF;
                triangleOutlineSize = 0.0f;
            }
            
            mMatrix.reset();
            // Angles come in units where 0x8000 is 180 degrees: heading 0x4000 with pitch 0
            // becomes a 90-degree turn. The integer arithmetic drops fractions, and when both are
            // zero the rotation is skipped.
            if (heading != 0 || pitch != 0) {
                heading = (heading * 180) / 0x8000;
                pitch = (pitch * 180) / 0x8000;
                mMatrix.postRotate(heading - pitch, 0, 0);
            }
            
            // The translate is posted after the rotate so the shape turns about its own origin
            // first; in the reverse order it would swing around the canvas origin.
            mMatrix.postTranslate(left, top);
            
            mTrianglePath.transform(mMatrix, mTranslatedPath);
            
            final Path path = mTranslatedPath;
            
            // The fill is drawn before the stroke on the same path, so the outline lies over the
            // fill's edge.
            mPaint.setColor(triangleColor);
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawPath(path, mPaint);
            mPaint.setColor(triangleOutline);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(triangleOutlineSize);
            canvas.drawPath(path, mPaint);
                        
            handleGpsStatus(canvas, isQuestionMarkVisible, left, top);
        }
    }
    
    private void handleGpsStatus(Canvas canvas, boolean showQuestionMark,
            int left, int top) {
        // The blink flag flips only when a draw comes more than 500 ms after the last flip, so the
        // on/off rhythm depends on how often blit runs.
        final long switchTarget = 500;
        final long currentTime = System.currentTimeMillis();
        final long switchDelta = currentTime - mLastSwitchTime;
        
        if (switchDelta > switchTarget) {
            mDrawQuestionMark = !mDrawQuestionMark;
            mLastSwitchTime = currentTime;
        }
        
        if (showQuestionMark && mDrawQuestionMark) {
            final Paint paint = mPaint;
            final Path path = mTranslatedPath;
            // mTranslatedPath is reused as scratch; the triangle has already been drawn from it,
            // so its transformed copy is no longer needed.
            mQuestionMarkPath.offset(left, top + mHeight / 2, path);
            
            paint.setColor(0xFF3FD43C);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawPath(path, paint);
            
            paint.setColor(0xFFFFFFFF);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(0.0f);
            canvas.drawPath(path, paint);
        }
    }
}
