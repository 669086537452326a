package com.garmin.android.obn.client.widget.popups;

import android.graphics.drawable.Drawable;

/**
 * One entry of a {@link QuickAction}: an icon and a title, either of which may be left out.
 */
public class ActionItem {

    private Drawable mIcon;
    private String mTitle;

    public Drawable getIcon() {
        return mIcon;
    }

    public void setIcon(Drawable icon) {
        mIcon = icon;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }
}
