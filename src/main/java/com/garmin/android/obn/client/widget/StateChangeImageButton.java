package com.garmin.android.obn.client.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * An extension of {@link ImageButton} that checks for the specified button
 * states. Implement {@link StateChangeImageButton.OnStateChangedListener} for
 * this class to do something when the button states change.
 */
public class StateChangeImageButton extends ImageButton {

    /**
     * Only one listener is held. Setting another replaces it, and null stops callbacks.
     */
    private OnStateChangedListener mListener;

    /**
     * Implement this interface to register a callback to be invoked when a
     * specific button state is selected.
     */
    public interface OnStateChangedListener {

        /**
         * Called when the button states have changed
         * 
         * @param states
         *            An integer array that is the current button states.
         */
        public void onStateChanged(int[] states);
    }

    public StateChangeImageButton(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
    }

    public StateChangeImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateChangeImageButton(Context context) {
        super(context);
    }

    /**
     * Register a callback to be invoked when a specific button state is
     * selected.
     * 
     * @param listener
     *            The OnStateChangedListener that will be notified when the
     *            button change has occurred.
     */
    public void setStateChangedListener(OnStateChangedListener listener) {
        mListener = listener;

    }

    @Override
    protected void drawableStateChanged() {
        // super runs first so getDrawableState returns the updated states.
        super.drawableStateChanged();
        if (mListener != null) {
            // Fires on every drawable state change, not only on selected ones.
            mListener.onStateChanged(getDrawableState());
        }
    }
}
