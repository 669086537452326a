package com.garmin.android.apps.phonelink.bussiness.adapters;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garmin.android.apps.phonelinkapac.R;

import java.util.List;

/**
 * Grid adapter of the installed apps that can take over a destination, each shown with its icon
 * and label from the package manager.
 */
public class GarminApplicationsAdapter extends ArrayAdapter<ApplicationInfo> {

    private final LayoutInflater mInflater;
    private final PackageManager mPackageManager;

    /**
     * Caches the cell's views in the cell's tag, so a recycled cell skips the lookups.
     */
    private class ViewHolder {
        ImageView icon;
        TextView label;
    }

    public GarminApplicationsAdapter(Context context, List<ApplicationInfo> applications) {
        super(context, 0, applications);
        mInflater = LayoutInflater.from(context);
        mPackageManager = context.getPackageManager();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.garmin_application_item, parent, false);
            holder = new ViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.application_icon);
            holder.label = (TextView) convertView.findViewById(R.id.application_label);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ApplicationInfo application = getItem(position);
        holder.icon.setImageDrawable(application.loadIcon(mPackageManager));
        holder.label.setText(application.loadLabel(mPackageManager));

        return convertView;
    }
}
