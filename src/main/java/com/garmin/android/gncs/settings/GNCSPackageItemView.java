/*
 * Inflates a package row and lets the user swipe it sideways to dismiss it. Every touch goes
 * through onTouch, which records the down position and tracks velocity while swiping is allowed.
 * Once the finger moves past the touch slop, the row is dragged along with it. On release the row
 * either animates off screen and reports the object in its tag to the ItemRemovedListener, or
 * slides back into place. The gesture fields describe only the current touch sequence and are
 * reset on up or cancel.
 */
package com.garmin.android.gncs.settings;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import com.garmin.android.gncs.GNCSApplicationInfo;
import com.garmin.android.gncs.R;

/**
 * View displaying information regarding a package
 * The package should be registered from outside by calling
 * setTag(GNCSApplicationInfo).
 */
public class GNCSPackageItemView extends RelativeLayout implements View.OnTouchListener {
	/**
	 * Called after the dismiss animation ends, with the view's tag cast to GNCSApplicationInfo, so
	 * a tag of any other type throws ClassCastException at that point.
	 */
	public interface ItemRemovedListener {
		void onItemRemoved(GNCSApplicationInfo info);
	}
	
	private ItemRemovedListener listener = null;
	/**
	 * When false, ACTION_DOWN creates no velocity tracker, so later MOVE, UP and CANCEL events
	 * return early and the row cannot be dragged.
	 */
	private boolean swipable = true;
	
	public GNCSPackageItemView(Context context) {
		this(context, null);
	}

	public GNCSPackageItemView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public GNCSPackageItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		LayoutInflater inflater = LayoutInflater.from(context);
		// Passing attachToRoot as true adds the inflated views directly as children of this
		// RelativeLayout.
		inflater.inflate(R.layout.package_item, this, true);
		
		ViewConfiguration vc = ViewConfiguration.get(getContext());
		mSlop = vc.getScaledTouchSlop();
		// Sixteen times the platform minimum, so a fling must be far faster than the system
		// default before it counts as a dismiss.
		mMinFlingVelocity = vc.getScaledMinimumFlingVelocity() * 16;
		mMaxFlingVelocity = vc.getScaledMaximumFlingVelocity();
		mAnimationTime = getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);

		// The view listens to its own touches, so onTouch sees every event before the default
		// handling.
		setOnTouchListener(this);
	}

	public void setSwipable(boolean swipable) {
		this.swipable = swipable;
	}
	
	public void setListener(ItemRemovedListener l) {
		listener = l;
	}

	
	
	/// Gestures
	private float mDownX;
	/**
	 * Non-null only between a DOWN on a swipable row and the matching UP or CANCEL; the handlers
	 * treat null as "no active gesture".
	 */
	private VelocityTracker mVelocityTracker;
	/**
	 * Current drag offset, added to each incoming event's location at the top of onTouch.
	 */
	private float mTranslationX;
	/**
	 * Set once horizontal movement exceeds mSlop; it decides whether an UP without dismissal
	 * animates the row back.
	 */
	private boolean mSwiping;
	private final int mSlop;
	private final int mMinFlingVelocity;
	private final int mMaxFlingVelocity;
	private final long mAnimationTime;
		
	@Override
	public boolean onTouch(final View view, MotionEvent motionEvent) {
		motionEvent.offsetLocation(mTranslationX, 0);

		switch (motionEvent.getActionMasked()) {
		case MotionEvent.ACTION_DOWN: {
			mDownX = motionEvent.getRawX();					
			if( swipable ) {
				mVelocityTracker = VelocityTracker.obtain();
				mVelocityTracker.addMovement(motionEvent);
			}
			
			// Returns true even when swiping is off, so the view keeps receiving the rest of the
			// gesture.
			return true;
		}

		case MotionEvent.ACTION_CANCEL: {
			if (mVelocityTracker == null)
				break;

			// Cancel animation
			animate()
					.translationX(0)
					.alpha(1)
					.setDuration(mAnimationTime)
					.setListener(null);

			// A recycled tracker must not be touched again, hence the null right after.
			mVelocityTracker.recycle();
			mVelocityTracker = null;
			mTranslationX = 0;
			mDownX = 0;

			mSwiping = false;
			break;
		}

		case MotionEvent.ACTION_UP: {
			if (mVelocityTracker == null)
				break;

			// Distance is measured in screen coordinates from the DOWN position.
			float deltaX = motionEvent.getRawX() - mDownX;
			mVelocityTracker.addMovement(motionEvent);
			// A unit of 1000 gives pixels per second, the same unit as the fling thresholds.
			mVelocityTracker.computeCurrentVelocity(1000);
			float velocityX = mVelocityTracker.getXVelocity();
			float absVelocityX = Math.abs(velocityX);
			float absVelocityY = Math.abs(mVelocityTracker.getYVelocity());
			boolean dismiss = false;
			boolean dismissRight = false;
			// A drag past half the width dismisses regardless of speed; with a width of 600 and
			// deltaX of -320, the row leaves to the left.
			if (Math.abs(deltaX) > getWidth() / 2) {
				dismiss = true;
				dismissRight = deltaX > 0;
			} else if (mMinFlingVelocity <= absVelocityX && absVelocityX <= mMaxFlingVelocity && absVelocityY < absVelocityX) {
				dismiss = (velocityX < 0) == (deltaX < 0);
				dismissRight = mVelocityTracker.getXVelocity() > 0;
			}
			if (dismiss) {
				animate()
						.translationX(dismissRight ? getWidth() : -getWidth())
						.alpha(0)
						.setDuration(mAnimationTime)
						.setListener(new AnimatorListenerAdapter() {
							@Override
							public void onAnimationEnd(Animator animation) {
								if( listener != null ) {
									// The listener runs only after the slide-out finishes.
									listener.onItemRemoved((GNCSApplicationInfo)getTag());
								}
								
								// Restores position and opacity after the callback, so the row is
								// visible at rest if it stays in use.
								view.setX( 0 ); 
								view.setAlpha( 1 );
							}
						});
			} else if (mSwiping) {
				// cancel
				animate()
						.translationX(0)
						.alpha(1)
						.setDuration(mAnimationTime)
						.setListener(null);
			}
			// Clears gesture state for both outcomes.
			mVelocityTracker.recycle();
			mVelocityTracker = null;
			mTranslationX = 0;
			mDownX = 0;
			mSwiping = false;
			break;
		}

		case MotionEvent.ACTION_MOVE: {
			if (mVelocityTracker == null)
				break;

			mVelocityTracker.addMovement(motionEvent);
			float deltaX = motionEvent.getRawX() - mDownX;
			if (Math.abs(deltaX) > mSlop) {
				mSwiping = true;
				// Stops the parent from intercepting the rest of this horizontal drag.
				getParent().requestDisallowInterceptTouchEvent(true);

				// Cancel ListView's touch (un-highlighting the item)
				MotionEvent cancelEvent = MotionEvent.obtain(motionEvent);
				// The copied move event is turned into a cancel with the same pointer index, so
				// the view's own handling drops its pressed state; this runs on every move beyond
				// the slop.
				cancelEvent.setAction(MotionEvent.ACTION_CANCEL |
						(motionEvent.getActionIndex()
								<< MotionEvent.ACTION_POINTER_INDEX_SHIFT));
				onTouchEvent(cancelEvent);
				cancelEvent.recycle();
			}

			if (mSwiping) {
				// Stored so later events in this gesture are offset by the same amount.
				mTranslationX = deltaX;
				setTranslationX(deltaX);
				return true;
			}
			break;
		}
		}	
		
		// Unhandled events return false so default touch handling can run.
		return false;

	}

}
