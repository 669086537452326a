/*
 * Draws the pager's titles from its own copy of the pager's position: the page callbacks set
 * mCurrentPage, mScrollingPage and mPageOffset and then redraw, and onDraw places every title from
 * those three values through titleCentre. Until setViewPager is called, getTitle yields null and
 * only the bottom line is drawn. The forwarded listener is called after the indicator has updated
 * its own state.
 */
package com.garmin.android.apps.phonelink.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Strip above a {@link ViewPager} with the titles of the current page, centred and underlined, and
 * of its neighbours at the sides; the titles slide with the pages. A tap on the left or right
 * third of the strip turns to the previous or next page. The selected title is also the view's
 * content description. It takes the pager's page change listener and passes every change on to
 * the one given with {@link #setOnPageChangeListener}.
 */
public class TitlePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private static final int UNDERLINE_COLOR = 0xFF33B5E5;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint();
    /**
     * Sizes in pixels, converted from dp in the constructor: padding around the text, the thin
     * line along the bottom, and the thicker underline below the selected title.
     */
    private final float mPadding;
    private final float mLineHeight;
    private final float mUnderlineHeight;

    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;
    private int mCurrentPage;
    /** Page at the left edge while scrolling and how far the next one has come in, 0 to 1. */
    private int mScrollingPage;
    private float mPageOffset;

    public TitlePageIndicator(Context context) {
        this(context, null);
    }

    public TitlePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        final float density = getResources().getDisplayMetrics().density;
        mPadding = 8 * density;
        mLineHeight = 2 * density;
        mUnderlineHeight = 4 * density;
        // Titles take the theme's primary text colour, or white when the theme gives none.
        TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.textColorPrimary});
        mTextPaint.setColor(a.getColor(0, Color.WHITE));
        // The TypedArray goes back to the system once read and must not be used after this.
        a.recycle();
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15,
                getResources().getDisplayMetrics()));
        // Centre alignment makes the x passed to drawText the title's centre, which is what
        // titleCentre returns.
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setColor(UNDERLINE_COLOR);
    }

    public void setViewPager(ViewPager view) {
        mViewPager = view;
        // This replaces any listener the pager had, so other code gets page changes by passing its
        // listener to setOnPageChangeListener.
        view.setOnPageChangeListener(this);
        mCurrentPage = view.getCurrentItem();
        // No scroll is in progress yet, so the scrolling page is the current one and the offset is
        // zero.
        mScrollingPage = mCurrentPage;
        mPageOffset = 0;
        updateDescription();
        invalidate();
    }

    /**
     * Binds the pager and turns it to initialPosition.
     */
    public void setViewPager(ViewPager view, int initialPosition) {
        setViewPager(view);
        view.setCurrentItem(initialPosition);
        // State is set directly, so the strip shows initialPosition even when the pager reports no
        // change, as when it was already on that page.
        mCurrentPage = initialPosition;
        mScrollingPage = initialPosition;
        updateDescription();
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mScrollingPage = position;
        mPageOffset = positionOffset;
        invalidate();
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentPage = position;
        // A selection made mid-swipe leaves the scrolling page alone so titles keep following the
        // finger; it is taken over once the scroll goes idle.
        if (mPageOffset == 0) {
            mScrollingPage = position;
        }
        updateDescription();
        invalidate();
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            // Once the pager settles, the strip snaps to the selected page with no offset.
            mScrollingPage = mCurrentPage;
            mPageOffset = 0;
            invalidate();
        }
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }

    private void updateDescription() {
        setContentDescription(getTitle(mCurrentPage));
    }

    private CharSequence getTitle(int position) {
        PagerAdapter adapter = (mViewPager == null) ? null : mViewPager.getAdapter();
        // With no pager or adapter, or outside the adapter's range, there is no title and callers
        // skip the page. An untitled page gives an empty string, so it still counts as present.
        if (adapter == null || position < 0 || position >= adapter.getCount()) {
            return null;
        }
        CharSequence title = adapter.getPageTitle(position);
        return (title == null) ? "" : title;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        final Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        // One line of text, padding above and below, plus the underline: an ascent of -14 and a
        // descent of 4 with 16 px padding and an 8 px underline give 18 + 32 + 8 = 58 px.
        final float height = metrics.descent - metrics.ascent + 2 * mPadding + mUnderlineHeight;
        setMeasuredDimension(width, resolveSize((int) Math.ceil(height), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final float width = getWidth();
        final float bottom = getHeight();
        // The bottom line is drawn even when there is no title to show.
        canvas.drawRect(0, bottom - mLineHeight, width, bottom, mLinePaint);
        final CharSequence selectedTitle = getTitle(mCurrentPage);
        if (selectedTitle == null) {
            return;
        }
        // The text's descent ends mPadding above the underline.
        final float baseline = bottom - mUnderlineHeight - mPadding - mTextPaint.descent();

        mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mTextPaint.setAlpha(255);
        // The selected title is measured in bold, because its width sets both the underline and
        // the gap that neighbours must keep.
        final float selectedHalf = mTextPaint.measureText(selectedTitle, 0, selectedTitle.length()) / 2;
        final float selectedCentre = titleCentre(mCurrentPage, selectedHalf);
        canvas.drawText(selectedTitle, 0, selectedTitle.length(), selectedCentre, baseline, mTextPaint);
        canvas.drawRect(selectedCentre - selectedHalf, bottom - mUnderlineHeight, selectedCentre + selectedHalf,
                bottom, mLinePaint);

        mTextPaint.setTypeface(Typeface.DEFAULT);
        mTextPaint.setAlpha(150);
        // One page left of the scrolling page to two right of it covers the titles near enough to
        // reach the strip while the next page slides in.
        for (int page = mScrollingPage - 1; page <= mScrollingPage + 2; page++) {
            final CharSequence title = getTitle(page);
            if (page == mCurrentPage || title == null) {
                continue;
            }
            final float half = mTextPaint.measureText(title, 0, title.length()) / 2;
            final float centre = titleCentre(page, half);
            // A neighbour that would cover the selected title is left out.
            if (Math.abs(centre - selectedCentre) >= half + selectedHalf + mPadding) {
                canvas.drawText(title, 0, title.length(), centre, baseline, mTextPaint);
            }
        }
    }

    /**
     * Page mScrollingPage's title sits at the centre and every further page half a width away,
     * moved left as the next page comes in; titles at the sides stay inside the strip.
     */
    private float titleCentre(int page, float halfText) {
        final float width = getWidth();
        // With width 600, mScrollingPage 2 and offset 0.5, page 3 lands at 300 + (3 - 2 - 0.5) *
        // 300 = 450.
        final float centre = width / 2 + (page - mScrollingPage - mPageOffset) * width / 2;
        // The clamp keeps the whole title mPadding inside each edge; a title wider than the strip
        // ends at mPadding + halfText, because max is applied last.
        return Math.max(Math.min(centre, width - mPadding - halfText), mPadding + halfText);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mViewPager == null || mViewPager.getAdapter() == null) {
            // Without a pager or adapter, touches are not consumed.
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            final float third = getWidth() / 3f;
            if (event.getX() < third && mCurrentPage > 0) {
                mViewPager.setCurrentItem(mCurrentPage - 1);
            } else if (event.getX() > 2 * third && mCurrentPage < mViewPager.getAdapter().getCount() - 1) {
                mViewPager.setCurrentItem(mCurrentPage + 1);
            }
        }
        // True for every event keeps the touch coming to this view, so the UP that turns the page
        // follows its DOWN.
        return true;
    }
}
