/*
 * Backs one notification category with a list of apps, each shown as a row with icon, name and an
 * on/off switch, and writes every change to the shared GNCSSettings singleton. Switch flips, swipe
 * removals and device-support changes each update the GNCSApplicationInfo in place and then save
 * or remove it. Removal also tells the parent adapter to refresh, so that adapter can drop a
 * category that has become empty. The edit-mode and swipe flags must be set before the list
 * redraws, because getView reads them on every call to decide switch visibility, swiping and the
 * disabled colours.
 */
package com.garmin.android.apps.phonelink.bussiness.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.framework.util.inject.Injector;
import com.garmin.android.gncs.GNCSApplicationInfo;
import com.garmin.android.gncs.GNCSSettings;
import com.garmin.android.gncs.GNCSUtil;
import com.garmin.android.gncs.settings.GNCSPackageItemView;

/**
 * This class tracks the enabled/disabled state of the applications to be shown
 * under a given category of the recognized notification types. The applications
 * are presented with their icons and display names and can be toggled between
 * enabled/disabled state by a switch button per application. Further the list
 * of filter-able applications can be modified by inserting or removing the
 * items.
 */
public class SmartNotificationsApplicationAdapter extends ArrayAdapter<GNCSApplicationInfo>
        implements GNCSPackageItemView.ItemRemovedListener {

    private Context mContext;
    private boolean mIsSwipable = true;
    private boolean mIsEditing = false;
    private boolean mIsEnabled = true;
    /**
     * Color.WHITE is the int -1, so with the two-argument constructor this matches the -1 "no
     * custom colour" test in getView and no colour is applied.
     */
    private int textColor = android.graphics.Color.WHITE;
    private int disabledTextColor = android.graphics.Color.WHITE;
    private int disabledBackground = -1;
    private BaseAdapter mParent;

    /**
     * Instantiates a new application adapter for the given context.
     *
     * @param context The context.
     * @param parent The parent.
     */
    public SmartNotificationsApplicationAdapter(Context context, BaseAdapter parent) {
        super(context, R.layout.package_item);

        mContext = context;
        mParent = parent;
    }
    
    /**
     * The three colour values are treated as colour resource ids, not ARGB values; pass -1 to skip
     * any of them.
     */
    public SmartNotificationsApplicationAdapter(Context context, BaseAdapter parent, int textColor, int disabledTextColor, int disabledBackground) {
        super(context, R.layout.package_item);

        mContext = context;
        mParent = parent;
        
        this.textColor = textColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledBackground = disabledBackground;
    }

    /**
     * Runs when a row is swiped away: the item leaves this list, the parent refreshes its
     * sections, and the app is removed from the stored settings.
     */
    @Override
    public void onItemRemoved(GNCSApplicationInfo info) {
        remove(info);
        mParent.notifyDataSetChanged();
        Injector.singletonOf(GNCSSettings.class).remove(mContext, info);
    }

    public void setIsSwipable(boolean swipable) {
        mIsSwipable = swipable;
    }

    public void setEditMode(boolean isEditing) {
        mIsEditing = isEditing;
    }
    
    public void setEnabled(boolean isEnabled) {
        mIsEnabled = isEnabled;
    }
    
    /**
     * Both flags get the same value, so an unsupported app is also switched off; the change is
     * saved but the list is not refreshed here.
     */
    public void setIsDeviceSupported(int position, boolean supported) {

        GNCSApplicationInfo info = getItem(position);

        // getItem can return null here, for example when a null entry was added, so the save is
        // skipped.
        if (info != null) {
            info.isDeviceSupported = supported;
            info.enabled = supported;

            Injector.singletonOf(GNCSSettings.class).save(mContext, info);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view;

        // Only a new row gets this adapter as its removal listener; recycled rows already carry
        // it.
        if (convertView == null) {

            view = new GNCSPackageItemView(mContext);
            ((GNCSPackageItemView)view).setListener(this);

        } else {
            view = convertView;
        }

        // Apply the custom text color if one was given
        if (textColor != -1) {
            TextView label = (TextView) view.findViewById(R.id.text1);
            label.setTextColor(mContext.getResources().getColor(textColor));
        }

        // Display an empty view if no applications for a category
        if (super.getCount() == 0) {

            view.findViewById(R.id.icon).setVisibility(View.GONE);
            view.findViewById(R.id.enabled).setVisibility(View.GONE);

            if (mIsSwipable && mIsEditing) {
                ((GNCSPackageItemView)view).setSwipable(false);
            }

            ((TextView)view.findViewById(R.id.text1)).setText(
                    mContext.getString(R.string.no_apps_in_category));

        } else {

            final GNCSApplicationInfo info = getItem(position);
            if (Injector.singletonOf(GNCSUtil.class).getPackageDrawable(mContext, info.packageName)
                    == null) {

                view.findViewById(R.id.icon).setVisibility(View.GONE);
            } else {

                view.findViewById(R.id.icon).setVisibility(View.VISIBLE);
                ((ImageView)view.findViewById(R.id.icon))
                        .setImageDrawable(Injector.singletonOf(GNCSUtil.class)
                        .getPackageDrawable(mContext, info.packageName));
            }

            SwitchCompat buttonToggle = (SwitchCompat)view.findViewById(R.id.enabled);

            // The listener is cleared first because a recycled row still holds the listener of the
            // app it showed before; setChecked would otherwise fire it and save this state onto
            // that other app.
            buttonToggle.setOnCheckedChangeListener(null);
            buttonToggle.setChecked(info.enabled);
            buttonToggle.setEnabled(info.isDeviceSupported);
            buttonToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    // The change is stored only while the package is active in GNCSSettings;
                    // otherwise the switch moves but info.enabled stays the same.
                    if (Injector.singletonOf(GNCSSettings.class).isActive(info.packageName)) {
                        info.enabled = isChecked;
                        Injector.singletonOf(GNCSSettings.class).save(mContext, info);
                    }
                }
            });

            ((TextView)view.findViewById(R.id.text2)).setVisibility(info.isDeviceSupported
                    ? View.GONE : View.VISIBLE);
            
            ((TextView)view.findViewById(R.id.text1)).setText(info.displayName);

            // The row's tag carries its GNCSApplicationInfo.
            view.setTag(info);

            if (mIsSwipable && mIsEditing) {
                ((GNCSPackageItemView)view).setSwipable(true);
            }
        }

        // A recycled row may still have edit-mode styling, so normal mode resets swiping, switch
        // visibility, text colour and background every time.
        if (!mIsEditing) {

            ((GNCSPackageItemView)view).setSwipable(false);
            view.findViewById(R.id.enabled).setVisibility(View.VISIBLE);
            if (textColor != -1) {

                TextView label = (TextView) view.findViewById(R.id.text1);
                label.setTextColor(mContext.getResources().getColor(textColor));
            }
            view.setBackgroundColor(Color.TRANSPARENT);

        } else {

            // In edit mode the switch is hidden; rows that can't be swiped also get the disabled
            // text colour and background, if those are set.
            view.findViewById(R.id.enabled).setVisibility(View.GONE);

            if (!mIsSwipable) {
                if (disabledTextColor != -1) {
                    TextView label = (TextView) view.findViewById(R.id.text1);
                    label.setTextColor(
                            mContext.getResources().getColor(disabledTextColor));
                }
                if (disabledBackground != -1) {
                    view.setBackgroundColor(mContext.getResources().getColor(disabledBackground));
                }
            }
        }

        return view;
    }

}
