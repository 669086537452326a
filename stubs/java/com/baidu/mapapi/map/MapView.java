package com.baidu.mapapi.map;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Stand-in for the Baidu map SDK's MapView (the SDK is not in any Maven registry). It draws a
 * plain surface instead of map tiles and holds one stand-in BaiduMap. Child views added with
 * MapViewLayoutParams in mapMode sit with their bottom centre on their map position; a tap on the
 * surface is passed to the map (markers, then map clicks).
 */
public final class MapView extends ViewGroup {
    /** Plain land colour of the empty map surface. */
    private static final int SURFACE_COLOR = 0xFFF5F3F0;

    private final BaiduMap mMap;
    private final int mTouchSlop;
    private boolean mZoomControlsShown = true;
    private float mDownX;
    private float mDownY;

    public MapView(Context context) {
        super(context);
        mMap = new BaiduMap(this);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setBackgroundColor(SURFACE_COLOR);
    }

    public final BaiduMap getMap() {
        return mMap;
    }

    /** The stand-in draws no zoom controls; the choice is kept. */
    public void showZoomControls(boolean show) {
        mZoomControlsShown = show;
    }

    // The plain surface has no renderer to resume, pause or release.
    public final void onResume() {
    }

    public final void onPause() {
    }

    public final void onDestroy() {
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof MapViewLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MapViewLayoutParams.Builder().build();
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new MapViewLayoutParams.Builder().build();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        Mercator mercator = mMap.mercator();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MapViewLayoutParams params = (MapViewLayoutParams) child.getLayoutParams();
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            if (params.mLayoutMode == MapViewLayoutParams.ELayoutMode.mapMode) {
                float[] point = mercator.toScreen(params.mPosition);
                int x = Math.round(point[0]) - width / 2;
                int y = Math.round(point[1]) - height;
                child.layout(x, y, x + width, y + height);
            } else {
                child.layout(0, 0, width, height);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - mDownX) <= mTouchSlop
                        && Math.abs(event.getY() - mDownY) <= mTouchSlop) {
                    mMap.onTap(event.getX(), event.getY());
                }
                return true;
            default:
                return true;
        }
    }
}
