package com.garmin.android.obn.client.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout.Alignment;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextUtils.TruncateAt;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.garmin.android.obn.client.R;

/**
 * A <link>TextView</link> that attempts to shrink the text so that it fits in
 * the specified width and lines.
 */
public class ShrinkToFitTextView extends TextView {

    /**
     * The maximum number of line that we will let the font shrink to fit.
     */
    private int mMaxLines;
    /**
     * Floor for the font size, as a percentage of one line's height. The constructor keeps it in
     * the range 1 to 100.
     */
    private final int mMinSizePercentage;

    private CharSequence mTextToSet;
    private float mMaxFontSize;


    public ShrinkToFitTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.ShrinkToFitTextView);

        // Defaults to 1 when the attribute is not set.
        int minPercentage = a.getInt(R.styleable.ShrinkToFitTextView_minFontPercent, 1);

        if (minPercentage > 100)
            minPercentage = 100;
        if (minPercentage <= 0)
            minPercentage = 1;
        mMinSizePercentage = minPercentage;


        // Defaults to Integer.MAX_VALUE, so without the attribute only the view height caps the
        // size.
        mMaxFontSize = a.getDimensionPixelSize(R.styleable.ShrinkToFitTextView_maxFontSize, Integer.MAX_VALUE);
        

        a.recycle();
    }

    /**
     * Sets the maximum number of lines.
     * 
     * @param maxlines
     *            The max number of lines, or 0 for infinite lines.
     */
    @Override
    public void setMaxLines(int maxlines) {
        mMaxLines = maxlines;
        super.setMaxLines(mMaxLines);

        // In case one the the attributes has changed we reset the text.
        setText(getText());
    }

    public ShrinkToFitTextView(Context context) {
        this(context, null, 0);
    }

    public ShrinkToFitTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Text that arrived before the view had a width is applied once layout gives it one.
        if (mTextToSet != null) {
            setText(mTextToSet);
            mTextToSet = null;
        }
    }

    /*
     * Don't allow this method to override the text size.
     */
    @Override
    public void setTextSize(float size) {
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Layout may not be here or it was changed from the last time this was
        // called
        if (text == null || text.length() == 0 || getMeasuredWidth() == 0) {
            if (text != null && text.length() != 0) {
                // We are waiting for layout so we keep all text we have until
                // layout pass
                mTextToSet = text;
                // Until then we set the text to empty string
                super.setText("", type);
            } else {
                // No text to measure, so set it directly
                super.setText(text, type);
            }
            return;
        }
        // A value of zero or less means no line limit.
        int maxLines = mMaxLines <= 0 ? Integer.MAX_VALUE : mMaxLines;
        int lineSize = (getHeight() - getPaddingTop() - getPaddingBottom())
                / maxLines;
        // Last layout that did not fit
        StaticLayout ll = null;
        // Start from the available height, capped at the maximum font size
        int textSize = (int) Math.min(getHeight() - getPaddingTop() - getPaddingBottom(), mMaxFontSize);
        
        // For example, a height of 100 px with no padding and 2 lines gives 50 px per line, and 40
        // percent of that gives a floor of 20 px. Sizes are then tried from min(100, max font
        // size) down to 20.
        lineSize = lineSize * mMinSizePercentage / 100;
        TextPaint tp = new TextPaint(getPaint());
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // The size drops one pixel per try until the layout fits both the line count and the
        // height.
        while (textSize >= lineSize) {
            tp.setTextSize(textSize);

            StaticLayout candidate = new StaticLayout(text, tp, width, Alignment.ALIGN_CENTER, 1,
                    0, false);

            int lines = candidate.getLineCount();
            int hh = candidate.getHeight();
            // The descent is subtracted so the last line's descent stays inside the padding.
            float thh = getHeight() - getPaddingTop() - getPaddingBottom()
                    - tp.descent();

            if (lines <= maxLines && hh <= thh) {
                break;
            }

            // Keeps the last layout that did not fit. It is one pixel larger than the final size
            // and supplies the line breaks used for ellipsizing.
            ll = candidate;
            textSize--;
        }
        tp.setTextSize(textSize);

        String theText = text.toString();

        if (getEllipsize() == TruncateAt.END && ll != null && textSize < lineSize
                && ll.getLineCount() > maxLines) {
            // Everything from the start of the last allowed line onward is squeezed into that one
            // line with an ellipsis. The lines before it are kept as wrapped.
            CharSequence endText = text.subSequence(
                    ll.getLineStart(mMaxLines - 1), text.length());

            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < mMaxLines - 1; i++) {
                CharSequence s = text.subSequence(ll.getLineStart(i),
                        ll.getLineEnd(i));
                builder.append(s);

            }

            endText = TextUtils.ellipsize(endText, tp, width, TruncateAt.END);
            builder.append(endText);

            theText = builder.toString();
        }

        // This uses the two-argument overload because the one-argument setTextSize does nothing.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        super.setText(theText, type);
    }
}
