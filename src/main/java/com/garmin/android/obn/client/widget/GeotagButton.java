/*
 * An image button showing the geotag drawable that handles its own clicks and holds a Place set by
 * setLocation.
 */
package com.garmin.android.obn.client.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

import com.garmin.android.obn.client.R;
import com.garmin.android.obn.client.location.Place;

public class GeotagButton extends ImageButton implements View.OnClickListener {

    private Place mLocation;

    public GeotagButton(Context context) {
        this(context, null);
    }

    public GeotagButton(Context context, AttributeSet attrs) {
        // The theme's image button style; the constructor below sets the geotag image.
        this(context, attrs, android.R.attr.imageButtonStyle);
    }

    public GeotagButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Registers itself as its own click listener; a later setOnClickListener from a caller
        // would replace this.
        setOnClickListener(this);
        setImageResource(R.drawable.garmin_geotag);
    }

    /**
     * May be set at any time before a click; null is accepted.
     */
    public void setLocation(Place location) {
        this.mLocation = location;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        if (mLocation != null) {

        }
    }

}
