package com.garmin.android.gncs.settings;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.support.v7.widget.SwitchCompat;
import android.widget.TextView;

import com.garmin.android.framework.util.inject.Injector;
import com.garmin.android.gncs.GNCSApplicationInfo;
import com.garmin.android.gncs.GNCSSettings;
import com.garmin.android.gncs.GNCSUtil;
import com.garmin.android.gncs.R;

/**
 * Adapter listing the applications of a notification category.
 */
public class GNCSApplicationAdapter extends ArrayAdapter<GNCSApplicationInfo> implements GNCSPackageItemView.ItemRemovedListener  {
	private Context context;
	private BaseAdapter parent;
	private boolean isSwipable = true;
	private boolean isEditing = false;
	/**
	 * The three color fields hold color resource ids. -1 means none was given, and a color is
	 * applied only when its field is not -1.
	 */
	private int textColor = -1;
	private int disabledTextColor = -1;
	private int disabledBackground = -1;
	
	public GNCSApplicationAdapter(Context context, BaseAdapter parent) {
		super(context,  R.layout.package_item);
		this.context = context;
		this.parent = parent;
	}
	
	/**
	 * Instantiate ApplicationAdapter and store the parent that is using it
	 */
	public GNCSApplicationAdapter(Context context, BaseAdapter parent, int textColor, int disabledTextColor, int disabledBackground) {
		super(context,  R.layout.package_item);
		this.context = context;
		this.parent = parent;
		this.textColor = textColor;
		this.disabledTextColor = disabledTextColor;
		this.disabledBackground = disabledBackground;
	}
	
	public void setIsSwipable(boolean isSwipable) {
		this.isSwipable = isSwipable;
	}
	
	public void setEditMode(boolean isEditing) {
		this.isEditing = isEditing;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
				
		// New rows are GNCSPackageItemView with this adapter as listener, so swiping a row reaches
		// onItemRemoved. Recycled views keep that listener.
		if (view == null) {
			view = new GNCSPackageItemView(context);
			((GNCSPackageItemView)view).setListener(this);
		}
		
		if (textColor != -1) {
			((TextView)view.findViewById(R.id.text1)).setTextColor(context.getResources().getColor(textColor));
		}
				
		// If this is the placeholder text, clear out the icon and toggle
		if (super.getCount() == 0) {
			view.findViewById(R.id.icon).setVisibility(View.GONE);
			view.findViewById(R.id.enabled).setVisibility(View.GONE);
			// Set view to non-swipable
			if (isSwipable && isEditing) {
				((GNCSPackageItemView)view).setSwipable(false);
			}
			((TextView)view.findViewById(R.id.text1)).setText(context.getString(R.string.no_apps_in_category));
		}
		// Else retrieve package info from item
		else {
			final GNCSApplicationInfo info = getItem(position);
			// Hide the icon if the package has no drawable
			if (Injector.singletonOf(GNCSUtil.class).getPackageDrawable(context, info.packageName) == null) {
				view.findViewById(R.id.icon).setVisibility(View.GONE);
			}
			else {
				((ImageView) view.findViewById(R.id.icon)).setImageDrawable(Injector.singletonOf(GNCSUtil.class).getPackageDrawable(context, info.packageName));
			}
			
			final SwitchCompat enabledSwitch = ((SwitchCompat)view.findViewById(R.id.enabled));
			// Detach the listener of a recycled view so it does not fire for its previous item
			enabledSwitch.setOnCheckedChangeListener(null);
			enabledSwitch.setChecked(info.enabled);
			
			// Handle click listener
			enabledSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean enabled) {
					// Only store the enabled state of packages that are active
					if (Injector.singletonOf(GNCSSettings.class).isActive(info.packageName)) {
						info.enabled = enabled;
						Injector.singletonOf(GNCSSettings.class).save(context, info);
					}
				}
			});
					
			((TextView)view.findViewById(R.id.text1)).setText(info.displayName);
			view.setTag(info);
			// If the item is editable and the category is swipable, set view swipable
			if (isSwipable && isEditing) {
				((GNCSPackageItemView)view).setSwipable(true);
			}
		}
		
		// If not editing, restore the normal appearance
		if (!isEditing) {
			// Disable swiping
			((GNCSPackageItemView)view).setSwipable(false);
			// Show the enabled button
			view.findViewById(R.id.enabled).setVisibility(View.VISIBLE);
			// Set text if needed
			if (textColor != -1) {
				((TextView)view.findViewById(R.id.text1)).setTextColor(context.getResources().getColor(textColor));
			}
			// Clears any disabled background that a recycled view kept from edit mode.
			view.setBackgroundColor(Color.TRANSPARENT);
		}
		else { 
			// While editing, hide the enabled button
			view.findViewById(R.id.enabled).setVisibility(View.GONE);
			// If editing but not swipable, we set disabled colors
			if (!isSwipable) {
				// Set the text color as defined
				if (disabledTextColor != -1) {
					((TextView)view.findViewById(R.id.text1)).setTextColor(context.getResources().getColor(disabledTextColor));
				}
				// Disabled colors apply only while editing a category that is not swipable.
				// Leaving edit mode resets the background above.
				if (disabledBackground != -1) {
					view.setBackgroundColor(context.getResources().getColor(disabledBackground));
				}			
			}
		}
		return view;
	}
	
	// Used when a view is swiped away, removes the item from the list and updates the parent that is using this adapter
	@Override
	public void onItemRemoved(GNCSApplicationInfo removedItem) {
		// The item leaves this adapter first, so the parent's notifyDataSetChanged sees the
		// smaller count and can drop an emptied category. The stored setting is removed after
		// that.
		remove(removedItem);
		parent.notifyDataSetChanged();
		Injector.singletonOf(GNCSSettings.class).remove(context, removedItem);
	}
}
