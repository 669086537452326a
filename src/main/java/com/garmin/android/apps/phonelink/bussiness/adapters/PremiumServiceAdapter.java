/*
 * Lists premium services with an icon, a title and a status line. Icons load asynchronously
 * through the shared ImageCache. The row's ImageView is passed as the cookie, so the callback
 * knows where to draw. Network loads trigger a delayed list refresh through mHandler. The status
 * line shows a subscribed label, a free label or the item's price, styled as urgent when the
 * subscription is expiring soon.
 */
package com.garmin.android.apps.phonelink.bussiness.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.access.image.ImageCache;
import com.garmin.android.apps.phonelink.bussiness.purchases.PremiumServiceManager;
import com.garmin.android.apps.phonelink.model.PremiumService;
import com.garmin.android.apps.phonelinkapac.R;

public class PremiumServiceAdapter extends AbstractListAdapter<PremiumService>
{
	// Constants
	private static final int MSG_INVALIDATE = 2345;

	// Data
	private PremiumServiceManager mPremiumServiceManager = null;

	/**
	 * Bound to the Looper of the thread that constructs the adapter; refreshes the list on
	 * MSG_INVALIDATE and reports any other message as unhandled.
	 */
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

	/**
	 * Callback for the ImageCache.
	 */
	private final ImageCache.Callback mImageCacheCallback = new ImageCache.Callback()
	{
		/**
		 * Do nothing.
		 */
		public void onStart(Object cookie)
		{
		}

		public void onFinish(final Bitmap bitmap, Object cookie, boolean fetchedFromNetwork)
		{
			ImageView iv = (ImageView) cookie;
			// Any pending refresh is dropped first and a new one is queued 500 ms out. A burst of
			// network loads, each within 500 ms of the last, therefore ends in a single
			// notifyDataSetChanged.
			mHandler.removeMessages(MSG_INVALIDATE);
			if (iv != null) {
				iv.setImageBitmap(bitmap);
				if (fetchedFromNetwork) {
					mHandler.sendEmptyMessageDelayed(MSG_INVALIDATE, 500);
				}
			}
		}

		public void onFailure(final Object cookie)
		{
			ImageView iv = (ImageView) cookie;
			if (iv != null) {
				iv.setImageResource(R.drawable.ic_service_blank);
			}
		}
	};
	
	// Inner Classes
	static class ViewHolder extends ViewHolderBase
	{
		ImageView icon;
		TextView name, detail;
	}

	// Public Methods
	public PremiumServiceAdapter(Context context)
	{
		super(context, R.layout.premium_service_item);
	}

	@Override
	protected ViewHolderBase createViewHolder(View v, int viewType)
	{
		ViewHolder holder = new ViewHolder();

		holder.name = (TextView) v.findViewById(R.id.name);
		holder.detail = (TextView) v.findViewById(R.id.detail);
		holder.icon = (ImageView) v.findViewById(com.facebook.R.id.icon);

		return holder;
	}

	@Override
	protected void bindViewHolder(ViewHolderBase holderBase, int position, PremiumService item)
	{
		ViewHolder holder = (ViewHolder) holderBase;
		holder.name.setText(item.getTitle());

		String iconUrl = item.getListImageUrl();
		ImageCache cache = ImageCache.getInstance();

		// The blank placeholder is set before each load so a recycled row never shows another
		// service's icon; a null or blank URL leaves the placeholder in place.
		holder.icon.setImageResource(R.drawable.ic_service_blank);
		
		if (iconUrl != null && iconUrl.trim().length() > 0) {
			cache.getImage(iconUrl, mImageCacheCallback, holder.icon);
		}
		
		String price = null;
		// Subscribed wins over free, and free over the listed price; a subscribed free service,
		// for example, shows the subscribed label. This call also fills mPremiumServiceManager,
		// which the expiry check below reads directly.
		if (getServiceManager().isSubscribed(item)) {
			price = context.getString(R.string.premium_service_subscribed);
		}
		else {
			if (getServiceManager().isFree(item)) {
    			price = context.getString(R.string.premium_service_free);
	    	}
    		else {
    			price = item.getPrice();
    		}
		}
		holder.detail.setText(price);
		
		if (mPremiumServiceManager.isSubscriptionExpiringSoonFor(item))
			holder.detail.setTextAppearance(context, R.style.ListItemDetail_Urgent);
		else
			holder.detail.setTextAppearance(context, R.style.ListItemDetail);
	}


	// Protected Methods
	protected PremiumServiceManager getServiceManager()
	{
		// Fetched from the application on first use and kept for the adapter's lifetime.
		if (mPremiumServiceManager == null) {
			mPremiumServiceManager = PhoneLinkApp.getInstance().getPremiumServiceManager();
		}
		return mPremiumServiceManager;
	}
}
