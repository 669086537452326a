/*
 * Picks drawable resource IDs for traffic markers and combines two of them into cached bitmaps.
 * getIcon draws the severity background from getSeverityIcon, centres the getDescriptionIcon
 * foreground on it, and stores the result in a static SparseArray keyed on region, colour and
 * factor, so later calls with the same arguments return the same Bitmap object. The cache is
 * touched only inside synchronized static methods, which all share the class lock, and purge
 * empties it so the next getIcon call draws afresh.
 */
package com.garmin.android.obn.client.mpm.vector.label;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import com.garmin.android.obn.client.R;

public class TrafficUtil {
    
    /**
     * Lives for the whole process; entries are added only by getIcon and removed only by purge.
     */
    private static final SparseArray<Bitmap> BITMAP_CACHE = new SparseArray<Bitmap>();
    
    /**
     * In the European branch colorEncoding is not used: factor 0 and 7 reuse the drawables that
     * getDescriptionIcon returns for them, and every other factor gets the red triangle. Otherwise
     * colorEncoding % 4 picks the colour, with factor 0 giving a circle and any other factor a
     * diamond; a remainder of 3, or a negative remainder from a negative colorEncoding, falls to
     * the default green diamond whatever the factor.
     */
    public synchronized static int getSeverityIcon(int colorEncoding, int factor, boolean isEurope) {
        int icon;
        if (isEurope) {
            if (factor == 0) {
                icon = R.drawable.traffic_0_eu;
            } else if (factor == 7) {
                icon = R.drawable.traffic_7_eu;
            } else {
                icon = R.drawable.traffic_border_triangle_red;
            }
        } else {
            switch (colorEncoding % 4) {
                case 0:
                    icon = factor == 0 ? R.drawable.traffic_border_circle_green : R.drawable.traffic_border_diamond_green;
                    break;
                case 1:
                    icon = factor == 0 ? R.drawable.traffic_border_circle_yellow : R.drawable.traffic_border_diamond_yellow;
                    break;
                case 2:
                    icon = factor == 0 ? R.drawable.traffic_border_circle_red : R.drawable.traffic_border_diamond_red;
                    break;
                default:
                    icon = R.drawable.traffic_border_diamond_green;
            }
        }
        
        return icon;
    }
    
    public synchronized static Bitmap getIcon(Context context, int colorEncoding, int factor, boolean isEurope) {
        // Packs the arguments into one number, e.g. isEurope true, colorEncoding 2, factor 5 gives
        // 100 + 20 + 5 = 125; each decimal digit holds one argument while colorEncoding and factor
        // stay within 0 to 9.
        final int key = (isEurope ? 1 : 0) * 100 + colorEncoding * 10 + factor;
        Bitmap bitmap = BITMAP_CACHE.get(key);
        if (bitmap == null) {
            final Drawable bg = context.getResources().getDrawable(getSeverityIcon(colorEncoding, factor, isEurope));
            final int bgWidth = bg.getIntrinsicWidth();
            final int bgHeight = bg.getIntrinsicHeight();
            bitmap = Bitmap.createBitmap(bgWidth, bgHeight, Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(bitmap);
            bg.setBounds(0, 0, bgWidth, bgHeight);
            bg.draw(canvas);
            
            final Drawable fg = context.getResources().getDrawable(getDescriptionIcon(factor, isEurope));
            final int fgWidth = fg.getIntrinsicWidth();
            final int fgHeight = fg.getIntrinsicHeight();
            // Centres the foreground on the background: a 40x40 background with a 24x20 foreground
            // gives left 8 and top 10, and integer division drops an odd pixel of slack.
            final int left = (bgWidth - fgWidth) / 2;
            final int top = (bgHeight - fgHeight) / 2;
            fg.setBounds(left, top, left + fgWidth, top + fgHeight);
            fg.draw(canvas);
            
            BITMAP_CACHE.put(key, bitmap);
        }
        
        return bitmap;
    }
    
    /**
     * Factors 0 to 6 map to their own drawable in each region; every other value, including
     * negatives and anything above 7, shares the factor-7 drawable. It reads no shared state and
     * is not synchronized.
     */
    public static int getDescriptionIcon(int factor, boolean isEurope) {
        int icon;
        if (isEurope) {
            switch (factor) {
                case 0:
                    icon = R.drawable.traffic_0_eu;
                    break;
                case 1:
                    icon = R.drawable.traffic_1_eu;
                    break;
                case 2:
                    icon = R.drawable.traffic_2_eu;
                    break;
                case 3:
                    icon = R.drawable.traffic_3_eu;
                    break;
                case 4:
                    icon = R.drawable.traffic_4_eu;
                    break;
                case 5:
                    icon = R.drawable.traffic_5_eu;
                    break;
                case 6:
                    icon = R.drawable.traffic_6_eu;
                    break;
                default:
                    icon = R.drawable.traffic_7_eu;
            }
        } else {
            switch (factor) {
            case 0:
                icon = R.drawable.traffic_0;
                break;
            case 1:
                icon = R.drawable.traffic_1;
                break;
            case 2:
                icon = R.drawable.traffic_2;
                break;
            case 3:
                icon = R.drawable.traffic_3;
                break;
            case 4:
                icon = R.drawable.traffic_4;
                break;
            case 5:
                icon = R.drawable.traffic_5;
                break;
            case 6:
                icon = R.drawable.traffic_6;
                break;
            default:
                icon = R.drawable.traffic_7;
            }
        }
        
        return icon;
    }
    
    /**
     * Only drops the cache's references; the bitmaps are not recycled, and callers that already
     * hold one keep it.
     */
    public synchronized static void purge() {
        BITMAP_CACHE.clear();
    }
}
