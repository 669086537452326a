/*
 * A weighted LinearLayout tile that inflates an image-and-label layout into itself and adds itself
 * to the given parent row when constructed, so callers only configure it afterwards through
 * prepare or the setters. When no positive height is given, the tile is measured with its width
 * spec as its height spec, which keeps it square. Click listeners and tags go to the inflated
 * tile_content child rather than to the tile itself. Subclasses can change the inflated layout by
 * overriding getLayout.
 */
package com.garmin.android.apps.phonelink.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garmin.android.apps.phonelinkapac.R;

/**
 * Base class for the tiled view.
 */
public class Tile extends LinearLayout {
	private ImageView mImageView;
	private TextView mNameTextView;
	protected LinearLayout.LayoutParams layoutParams;
	/**
	 * Requested height in pixels; zero or negative means the height follows the width in
	 * onMeasure.
	 */
	private int mHeight;

	public Tile(Context context) {
		super(context);
	}

	public Tile(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public Tile(final Context context, LinearLayout parentLinearLayout,
			float mult) {
		this(context, parentLinearLayout, -1, mult);
	}

	public Tile(final Context context, LinearLayout parentLinearLayout,
			int height, float mult) {
		super(context);
		mHeight = height;
		// Width 0 with weight mult lets the parent split its width by weight; for example, three
		// tiles with mult 1 each get a third of the row.
		layoutParams = new LinearLayout.LayoutParams(0,
				height <= 0 ? LayoutParams.MATCH_PARENT : height, mult);
		setOrientation(VERTICAL);
		// getLayout is called from this constructor, so a subclass override runs before that
		// subclass's own fields are initialised.
		addView(LayoutInflater.from(context).inflate(getLayout(), this, false));
		mImageView = (ImageView) findViewById(R.id.image_view);
		mNameTextView = (TextView) findViewById(R.id.text_view);
		setLayoutParams(layoutParams);
		parentLinearLayout.addView(this);
	}

	protected int getLayout() {
		return R.layout.tile_layout;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Reusing the width spec as the height spec makes a 300px-wide slot yield a 300px-high
		// tile.
		super.onMeasure(widthMeasureSpec,
				mHeight <= 0 ? widthMeasureSpec : heightMeasureSpec);
	}

	public void setImage(int resid) {
		mImageView.setImageDrawable(getResources().getDrawable(resid));
	}

	public void setText(String text) {
		mNameTextView.setText(text);
	}

	public void setMargin(int dp) {
		// The cast truncates, so fractional pixel results round down.
		int pixels = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, dp, getResources()
						.getDisplayMetrics());
		layoutParams.setMargins(pixels, pixels, pixels, pixels);
		setLayoutParams(layoutParams);
	}

	public void setTextSize(int sp) {
		int pixels = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_SP, sp, getResources()
						.getDisplayMetrics());
		mNameTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, pixels);
	}

	public void setTextAppearance(Context context, int resid) {
		mNameTextView.setTextAppearance(context, resid);
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		// Only disabling changes the look; calling this with true does not restore alpha or touch
		// focusability.
		if (!enabled) {
			setFocusableInTouchMode(false);
			setAlpha(.4f);
		}
	}

	public TextView getNameTextView() {
		return mNameTextView;
	}

	public ImageView getmImageView() {
		return mImageView;
	}

	@Override
	public void setOnClickListener(OnClickListener l) {
		// Clicks are handled by the inflated content child, so the tile's own listener stays
		// unset.
		findViewById(R.id.tile_content).setOnClickListener(l);
	}

	@Override
	public void setTag(Object tag) {
		findViewById(R.id.tile_content).setTag(tag);
	}

	/**
	 * Configured by supplying the resources.
	 * 
	 * @param tileName
	 * @param tileIconId
	 * @param onClishListener
	 * @param tileTag
	 */
	public void prepare(final int tileName, final int tileIconId,
			final OnClickListener onClishListener, final Object tileTag) {
		setText(getResources().getString(tileName));
		// Dividing the pixel dimension by density gives a dp figure that setTextSize then reads as
		// sp; for example, 24px at density 2 gives 12.
		float heightInDp = (getResources().getDimension(
				R.dimen.small_tile_font_size) / getResources()
				.getDisplayMetrics().density);
		mNameTextView.setTextSize(heightInDp);
		mNameTextView.setMaxLines(1);
		mNameTextView.setSingleLine(true);
		setImage(tileIconId);
		getNameTextView().setGravity(Gravity.BOTTOM | Gravity.CENTER);
		setOnClickListener(onClishListener);
		setTag(tileTag);
	}

	/**
	 * Configured by supplying the resources which will be optionally initiated
	 * with a badge view.
	 * 
	 * @param tileName
	 * @param tileIconId
	 * @param onClishListener
	 * @param tileTag
	 * @param showBadge
	 *            if true, badge will show replacing the tile image
	 */
	public void prepare(final int tileName, final int tileIconId,
			final OnClickListener onClishListener, final Object tileTag,
			boolean showBadge) {
		prepare(tileName, tileIconId, onClishListener, tileTag);
		// With false, visibility is left unchanged, so a badge shown by an earlier call stays
		// visible.
		if (showBadge) {
			findViewById(R.id.badge_holder).setVisibility(View.VISIBLE);
			findViewById(R.id.tile_image_holder).setVisibility(View.GONE);
		}
	}
}
