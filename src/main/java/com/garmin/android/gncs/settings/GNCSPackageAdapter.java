/*
 * Builds one list row per package entry held in the ArrayAdapter's list: a recycled row is reused,
 * or the package_info layout is inflated, then the row gets the app icon loaded through the
 * package manager and the display name. The name can also be tinted with a color resource.
 */
package com.garmin.android.gncs.settings;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garmin.android.gncs.R;

// An array adapter that contains information about a package
public class GNCSPackageAdapter extends ArrayAdapter<GNCSPackageInfo> {
	private Context context;
	/**
	 * A value of -1 keeps the layout's own text color; any other value is a color resource id that
	 * is resolved on each draw.
	 */
	private int textColor = -1;
	
	public GNCSPackageAdapter(Context context) {
		super(context, R.layout.package_info);
		this.context = context;
	}
	
	public GNCSPackageAdapter(Context context, int textColor) {
		super(context, R.layout.package_info);
		this.context = context;
		this.textColor = textColor;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
				
		// A recycled row skips inflation; the icon and name are set again below, so nothing from
		// its previous item stays.
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.package_info, null);
		}
		
		final GNCSPackageInfo info = getItem(position);
        final PackageManager packageManager = context.getPackageManager();
        
		// A missing icon resource clears the image view, so it does not keep the drawable
		// it already had.
		try {
			((ImageView) view.findViewById(R.id.icon)).setImageDrawable(info.packageInfo.applicationInfo.loadIcon(packageManager));
		}
		catch (Resources.NotFoundException e) {
			((ImageView) view.findViewById(R.id.icon)).setImageDrawable(null);
		}
		
		((TextView)view.findViewById(R.id.text1)).setText(info.displayName);
		
		// The color is reapplied on every call, so a row keeps one color however it is recycled.
		if (textColor != -1) {
			((TextView)view.findViewById(R.id.text1)).setTextColor(context.getResources().getColor(textColor));
		}
		
		return view;
	}
}
