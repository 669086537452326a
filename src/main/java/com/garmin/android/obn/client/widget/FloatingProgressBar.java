/*
 * A progress bar that puts itself in its own small window through WindowManager, rather than
 * sitting in a layout. Each constructor adds it at once. setVisibility adds it again on VISIBLE
 * and removes the window on INVISIBLE or GONE. destroy removes it directly.
 */
package com.garmin.android.obn.client.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.ProgressBar;

/**
 * Extension of ProgressBar that is care-free in that it displays where you need
 * it, when you need it. No strings attached.
 */
public class FloatingProgressBar extends ProgressBar {

	private final WindowManager mWindowManager;

	public FloatingProgressBar(final Context context) {
		super(context);
		mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		init();
	}

	public FloatingProgressBar(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		init();
	}
	
	public FloatingProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		init();
	}

	private void init()
	{
		// Once added, the window's root becomes this view's parent, so this check keeps it from
		// being added twice.
		if (getParent() == null)
		{
			// add to the window only when not attached yet
			WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
					WindowManager.LayoutParams.WRAP_CONTENT,
					WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION,
					WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
					PixelFormat.TRANSLUCENT);
			// The flags keep the window from taking touches or focus, so input reaches the window
			// beneath.
			mWindowManager.addView(this, lp);
		}
	}

	@Override
	public void setVisibility(final int visibility) {
		ViewParent parent = getParent();
		// Other cases, such as VISIBLE while already attached, are ignored without calling the
		// superclass.
		if (visibility == View.VISIBLE && parent == null) {
			init();
			super.setVisibility(visibility);
		} else if ((visibility == View.INVISIBLE || visibility == View.GONE) && parent != null) {
			// Visibility is updated before the window is removed.
			super.setVisibility(visibility);
			destroy();
		}
	}
	
	public void destroy() {
		// Does nothing when already detached.
		if (getParent() != null)
			mWindowManager.removeView(this);
	}
}
