/*
 * A TextView that renders with a font loaded from the app's assets. The typeface is held in a
 * static field, so it is created on the first construction and every later label reuses it.
 */
package com.garmin.android.obn.client.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class GarminFontLabel extends TextView{

	private static Typeface sGarminTypeface;
	
    public GarminFontLabel(Context context) {
    	this(context, null);
    }

    public GarminFontLabel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public GarminFontLabel(Context context, AttributeSet attrs, int defStyleAttr){
    	super(context, attrs, defStyleAttr);
        setGarminTypeFace();
        setTypeface(sGarminTypeface);
    }
    
    private void setGarminTypeFace(){
    	// Locking on the class makes concurrent constructions create the typeface only once.
    	synchronized(this.getClass()){
    		if(sGarminTypeface == null){
    			sGarminTypeface = Typeface.createFromAsset(getResources().getAssets(), "fonts/DejaVuGarmin.ttf"); 
    		}
    	}
    }

}
