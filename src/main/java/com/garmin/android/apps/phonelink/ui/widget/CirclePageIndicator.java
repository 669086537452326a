/*
 * Draws one dot per page of the attached ViewPager and fills the dot of the current page.
 * setViewPager hooks in two listeners: the page-change listener stores the selected position and
 * redraws, and the adapter observer asks for a new layout and a redraw when the page count
 * changes. onMeasure and onDraw both read the count through getCount, which gives 0 until a pager
 * with an adapter is attached. Both size everything in units of the dot radius.
 */
package com.garmin.android.apps.phonelink.ui.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots below a {@link ViewPager}, one per page, the current page's dot filled. It
 * follows page changes and changes of the page count.
 */
public class CirclePageIndicator extends View {

    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;

    private ViewPager mViewPager;
    private int mCurrentPage;

    private final ViewPager.SimpleOnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            mCurrentPage = position;
            invalidate();
        }
    };

    private final DataSetObserver mCountObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            requestLayout();
            invalidate();
        }
    };

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        final float density = getResources().getDisplayMetrics().density;
        // The radius is 3 dp in pixels; at density 2 that is 6 px, so each dot is 12 px across.
        mRadius = 3 * density;
        mFillPaint.setColor(Color.WHITE);
        mStrokePaint.setColor(Color.GRAY);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setStrokeWidth(density);
    }

    /**
     * Follows the pager and the page count of the adapter it has now.
     */
    public void setViewPager(ViewPager view) {
        mViewPager = view;
        view.addOnPageChangeListener(mPageListener);
        if (view.getAdapter() != null) {
            // Only the adapter present now is observed; count changes trigger a new measure
            // because the width depends on the count.
            view.getAdapter().registerDataSetObserver(mCountObserver);
        }
        // Starts from the pager's current page, since onPageSelected reports only later changes.
        mCurrentPage = view.getCurrentItem();
        requestLayout();
        invalidate();
    }

    private int getCount() {
        PagerAdapter adapter = (mViewPager == null) ? null : mViewPager.getAdapter();
        return (adapter == null) ? 0 : adapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int count = getCount();
        // Dots are one diameter apart, with a diameter of space on every side.
        final int width = (int) Math.ceil(getPaddingLeft() + getPaddingRight() + (4 * count + 2) * mRadius);
        final int height = (int) Math.ceil(getPaddingTop() + getPaddingBottom() + 4 * mRadius);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int count = getCount();
        // With no pages there is nothing to draw, and the row width below would go negative.
        if (count == 0) {
            return;
        }
        // Centering example: 3 dots of radius 6 px in a 100 px wide view without padding give a 60
        // px row, left = 20, and dot centers at 26, 50 and 74.
        final float rowWidth = (4 * count - 2) * mRadius;
        final float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2;
        final float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            final float x = left + mRadius + 4 * mRadius * i;
            // The current dot is filled first and then outlined, so it keeps the same gray ring as
            // the others.
            if (i == mCurrentPage) {
                canvas.drawCircle(x, y, mRadius, mFillPaint);
            }
            canvas.drawCircle(x, y, mRadius, mStrokePaint);
        }
    }
}
