/*
 * Shows screenshots given as image URL strings, each loaded into its row's ImageView through the
 * shared ImageCache. A network load schedules a list refresh one second later, replacing any
 * refresh still pending.
 */
package com.garmin.android.apps.phonelink.bussiness.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.garmin.android.apps.phonelink.access.image.ImageCache;
import com.garmin.android.apps.phonelinkapac.R;

public class ScreenshotAdapter  extends AbstractListAdapter<String>
{
	// Constants
	private static final String TAG = ScreenshotAdapter.class.getSimpleName();
	private static final int MSG_INVALIDATE = 2345;

	// Inner Classes
	static class Holder extends ViewHolderBase
	{
		ImageView icon;
	}

	/**
	 * mHandler is read only when a load finishes, after construction, so declaring it below this
	 * field works.
	 */
	private ImageCache.Callback mImageCallback = new ImageCache.Callback()
	{
		public void onStart(Object cookie)
		{
			
		}

		public void onFinish(Bitmap bitmap, Object cookie, boolean fetchedFromNetwork)
		{
			ImageView iv = (ImageView) cookie;
			// Dropping the pending refresh before queuing a new one means rapid network loads
			// collapse into one notifyDataSetChanged.
			mHandler.removeMessages(MSG_INVALIDATE);
			if (iv != null)
			{
				iv.setImageBitmap(bitmap);

				if (fetchedFromNetwork)
					mHandler.sendEmptyMessageDelayed(MSG_INVALIDATE, 1000);
			}
		}

		// On failure the row keeps the empty image that was set before the load.
		public void onFailure(Object cookie)
		{

		}
	};

	private final Handler mHandler = new Handler(new Handler.Callback()
	{
		public boolean handleMessage(Message msg)
		{
			boolean retValue = false;
			switch (msg.what)
			{
				case MSG_INVALIDATE:
					notifyDataSetChanged();
					retValue = true;
					break;
			}

			return retValue;
		}
	});

	// Public Methods
	public ScreenshotAdapter(Context context)
	{
		super(context, R.layout.screenshot_item);
	}

	@Override
	protected ViewHolderBase createViewHolder(View v, int viewType)
	{
		Holder holder = new Holder();

		holder.icon = (ImageView) v.findViewById(com.facebook.R.id.icon);

		return holder;
	}

	@Override
	protected void bindViewHolder(ViewHolderBase holder, int position, String item)
	{
		Holder tag = (Holder) holder;
		String iconUrl = item;
		if(iconUrl != null && iconUrl.trim().length() > 0)
		{
			ImageCache cache = ImageCache.getInstance();
			// Resource id 0 clears the image, so a recycled row doesn't show the previous
			// screenshot while the new one loads. A null or blank URL skips this and keeps
			// whatever the view already held.
			tag.icon.setImageResource(0);
			cache.getImage(iconUrl, mImageCallback, tag.icon);
		}

	}
}
