package com.garmin.android.obn.client.widget;

import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public class ViewResizer {
    private static final int DEFAULT_DURATION = 1000;

    private int mStartY;
    private int mFinalY;
    private int mCurrY;
    private float mDeltaY;

    private Interpolator mInterpolator;

    private long mStartTime;
    private int mDuration;
    private float mDurationReciprocal;

    /**
     * Starts as finished, so computeVerticalOffset returns false until a resize is started.
     */
    private boolean mFinished = true;

    public ViewResizer() {
        mInterpolator = new LinearInterpolator();
    }

    /**
     * Returns whether the resize has finished.
     * 
     * @return True if the resize has finished, false otherwise.
     */
    public final boolean isFinished() {
        return mFinished;
    }

    /**
     * Force the finished field to a particular value.
     * 
     * @param finished
     *            The new finished value.
     */
    public final void forceFinished(boolean finished) {
        mFinished = finished;
    }

    /**
     * Returns how long the resize will take, in milliseconds.
     * 
     * @return The duration of the resize in milliseconds.
     */
    public final int getDuration() {
        return mDuration;
    }

    /**
     * Returns the current Y.
     * 
     * @return The new Y offset as an absolute distance from the origin.
     */
    public final int getCurrY() {
        return mCurrY;
    }

    /**
     * Returns the final Y position relative to the origin.
     * 
     * @return Absolute Y position.
     */
    public final int getFinalY() {
        return mFinalY;
    }

    public boolean computeVerticalOffset() {
        if (mFinished) {
            return false;
        }

        int timePassed = (int) (AnimationUtils.currentAnimationTimeMillis() - mStartTime);

        if (timePassed < mDuration) {
            // This is the fraction of the duration elapsed. For example, 250 ms of 1000 gives
            // 0.25, so a start of 100 and dy of 200 give 150 with the linear interpolator.
            float sc = timePassed * mDurationReciprocal;

            sc = mInterpolator.getInterpolation(sc);

            mCurrY = mStartY + Math.round(sc * mDeltaY);
            // Rounding can reach the final value before the time runs out, and that ends the
            // resize early.
            if (mCurrY == mFinalY) {
                mFinished = true;
            }
        } else {
            // Once the duration has passed, the offset snaps to the final value.
            mCurrY = mFinalY;
            mFinished = true;
        }

        // The call that finishes still returns true, so the caller applies the final position once
        // more.
        return true;
    }

    /**
     * Start resizing by providing a starting point and the distance along
     * the y axis with the default duration (1000ms).
     * 
     * @param startY
     *            Starting vertical offset in pixels.
     * @param dy
     *            Vertical distance to travel.
     */
    public void startVerticalResize(int startY, int dy) {
        startVerticalResize(startY, dy, DEFAULT_DURATION);
    }

    /**
     * Start resizing by providing a starting point and the distance along
     * the y axis with the specified duration.
     * 
     * @param startY
     *            Starting vertical offset in pixels.
     * @param dy
     *            Vertical distance to travel.
     * @param duration
     *            Duration of the resize in milliseconds.
     */
    public void startVerticalResize(int startY, int dy, int duration) {
        mFinished = false;
        mDuration = duration;
        mStartTime = AnimationUtils.currentAnimationTimeMillis();
        mStartY = startY;
        mFinalY = startY + dy;
        mDeltaY = dy;
        // A duration of 0 makes this infinite. But timePassed < mDuration is then false on the
        // first call, so the offset goes straight to the final value.
        mDurationReciprocal = 1.0f / (float) mDuration;
    }

    /**
     * Stops the animation.
     */
    public void abortAnimation() {
        mCurrY = mFinalY;
        mFinished = true;
    }

    /**
     * Returns time passed since start in milliseconds.
     * 
     * @return Time elapsed since start of the animation.
     */
    public int timePassed() {
        return (int) (AnimationUtils.currentAnimationTimeMillis() - mStartTime);
    }
    
    /**
     * Sets a new final Y position, making sure that the computeVerticalOffset
     * will still run
     */
    public void setFinalY(int newFinalY) {
        mFinalY = newFinalY;
        // The delta is recomputed from the original start, and the start time is kept, so the
        // resize keeps its timing while heading for the new target.
        mDeltaY = mFinalY - mStartY;
        mFinished = false;
    }
}
