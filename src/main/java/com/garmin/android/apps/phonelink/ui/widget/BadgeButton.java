package com.garmin.android.apps.phonelink.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Class that extends the Android Button class and creates a badge
 * on the button.
 */
public class BadgeButton extends Button {

	private Paint mBackPaint;
	private Paint mTextPaint; 
	private String mBadgeText = null;
	private int mBadgeBackground = Color.RED;
	private int mBadgeTextColor = Color.WHITE;
	/**
	 * Holds -1 until a scan finds an opaque pixel. After that, the cached column is reused for
	 * every later bitmap.
	 */
	private float mFirstNonTransPel = -1;


    public BadgeButton(Context context) {
        super(context);
        initPaint();
    }

    public BadgeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public BadgeButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

	/**
	 * Passing null hides the badge. postInvalidate allows calls from any thread. Returns this so
	 * calls can be chained.
	 */
	public BadgeButton setBadgeText(String text) {
		mBadgeText = text;
		postInvalidate();
		return this;
	}
	
	@Override
	protected void onDraw(Canvas c) {
		super.onDraw(c);
		
		if (mBadgeText == null) {
			return;
		}

		mBackPaint.setColor(mBadgeBackground);
		

		final float PADDING = 5;
		final float PADDING2 = 15;

		// Use padding to make rect
		Rect textRect = new Rect();
		mTextPaint.getTextBounds(mBadgeText, 0, mBadgeText.length(), textRect);
		float textWidth = mTextPaint.measureText(mBadgeText);
		float startLeft = PADDING;
		float startTop = PADDING;
		// Without an icon, a text width of 40 gives 5 + 40 + 5 + 15 = 65 as the right edge.
		float rectRight = PADDING + textWidth + PADDING + PADDING2;

		// Determine where to place badge (use the bounding box for the drawable button icon)
		Drawable[] drawables = getCompoundDrawables();
		Drawable buttonDrawable = null;
		// Index 1 is the top compound drawable. getCurrent resolves a state-dependent drawable to
		// the one currently shown.
		if (drawables[1] != null) {
			buttonDrawable = drawables[1].getCurrent();
		}
		if (buttonDrawable != null) {
			if (buttonDrawable instanceof BitmapDrawable) {

				float firstPel = getFirstNonTransparentPel(((BitmapDrawable)buttonDrawable).getBitmap());

				// end the badge at the first non-transparent column of the icon
				startLeft = firstPel - textWidth;
				// For example, a first opaque column of 60 and a text width of 40 place the badge
				// from 20 to 75, overlapping the icon by PADDING2.
				rectRight = startLeft + textWidth + PADDING2;

			} else {

				Rect bounds = buttonDrawable.getBounds();
				if (bounds != null) {
					// Shifts the badge right by how much the drawable's bounds exceed its
					// intrinsic width.
					int corr = bounds.width() - buttonDrawable.getIntrinsicWidth();
					startLeft += corr;
				}
			}
		}
		
		// The fixed bottom of 50 and the text baseline of 35 fit the text size of 25 set in
		// initPaint.
		RectF rect = new RectF(startLeft,
						       startTop, 
						       rectRight, 50);		

		// Draw a rounded rect with a drop shadow
		c.drawRoundRect(rect, 9, 9, mBackPaint);

		mTextPaint.setColor(mBadgeTextColor);
		
		// Draw the text with a shadow
		c.drawText(mBadgeText, startLeft + (PADDING2 / 2), 35, mTextPaint);
	}
	
	private void initPaint() {

		mBackPaint = new Paint();
		mBackPaint.setAntiAlias(true);
		mBackPaint.setColor(mBadgeBackground);
		
		// Add some depth to the rect
		mBackPaint.setShadowLayer(4, 3, 3, 0x88000000);
		
		mTextPaint = new Paint();
		mTextPaint.setColor(mBadgeTextColor);
		mTextPaint.setAntiAlias(true);
		mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
		mTextPaint.setTextSize(25);
		
		// Add some depth to the text
		mTextPaint.setShadowLayer(2, 1, 1, 0x66000000);

	}
	
	
	/**
	 * Returns the x coordinate of the first non-transparent pixel found when
	 * scanning the bitmap row by row. The result is cached once found.
	 * 
	 * @param bm the bitmap to scan
	 * @return the x coordinate, or -1 if every pixel is transparent
	 */
	private float getFirstNonTransparentPel(Bitmap bm) {
		
		// A fully transparent bitmap leaves this at -1, so it is rescanned on every draw.
		if (mFirstNonTransPel != -1) {
			return mFirstNonTransPel;
		}
		
		float width = bm.getWidth();
		float height = bm.getHeight();
		
		// Scanning is row by row, so the result is the first opaque column of the topmost row that
		// has one, not the leftmost opaque column overall.
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				int pel = bm.getPixel(x, y);
				if (Color.alpha(pel) != 0) {
					mFirstNonTransPel = x;
					return mFirstNonTransPel;
				}
			}
		}

		return mFirstNonTransPel;
		
	}
	
}
