package com.garmin.android.apps.phonelink.ui.widget;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Tile of the header row above the dashboard pages (Last Mile, Saved, Recent): a square tile that
 * shares the row's width by weight.
 */
public class HeaderTile extends Tile {

    public HeaderTile(Context context, LinearLayout parentLinearLayout, float mult) {
        super(context, parentLinearLayout, mult);
    }
}
