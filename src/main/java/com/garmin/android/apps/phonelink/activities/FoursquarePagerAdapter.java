/*
 * Keeps a TabHost and a ViewPager on the same position and supplies the pager's fragments from a
 * list of TabInfo entries. Selecting a tab moves the pager and then notifies the optional outside
 * listener; swiping the pager selects the matching tab. Fragments are created lazily by position:
 * a cached instance, else one found in the FragmentManager by tag, else a new one built from the
 * entry's class and arguments. TabInfo is Parcelable so the list can be saved and handed back
 * through getTabs and setTabs.
 */
package com.garmin.android.apps.phonelink.activities;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TabHost.OnTabChangeListener;
import android.widget.TabWidget;

import java.util.ArrayList;

public class FoursquarePagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener, TabHost.OnTabChangeListener {
    private final FragmentActivity mContext;
    private final FragmentManager mFragmentManager;
    private final TabHost mTabHost;
    private final ViewPager mViewPager;
    private ArrayList<TabInfo> mTabs = new ArrayList<FoursquarePagerAdapter.TabInfo>();
    private final OnTabChangeListener mTabListener;

    /**
     * Only tag, arguments and class go into the parcel; the fragment reference is not written, so
     * a restored entry starts with fragment null and getItem looks it up again.
     */
    public static final class TabInfo implements Parcelable {

        private final Class<?> clss;
        private final Bundle args;
        public String tag;

        public Fragment fragment;

        TabInfo(String _tag, Class<?> _class, Bundle _args) {
            tag = _tag;
            clss = _class;
            args = _args;
        }

        public TabInfo(Parcel in) {
            tag = in.readString();
            args = in.readParcelable(Bundle.class.getClassLoader());
            clss = (Class<?>) in.readSerializable();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(tag);
            dest.writeParcelable(args, flags);
            dest.writeSerializable(clss);
        }

        public static final Creator<TabInfo> CREATOR = new Creator<TabInfo>() {
            @Override
            public TabInfo createFromParcel(Parcel in) {
                return new TabInfo(in);
            }

            @Override
            public TabInfo[] newArray(int size) {
                return new TabInfo[size];
            }
        };

    }

    public FoursquarePagerAdapter(FragmentActivity fragmentActivity, TabHost tabHost, ViewPager viewPager, OnTabChangeListener l) {
        super(fragmentActivity.getSupportFragmentManager());
        mContext = fragmentActivity;
        mFragmentManager = fragmentActivity.getSupportFragmentManager();
        mTabHost = tabHost;
        mTabListener = l;
        mViewPager = viewPager;
        // The constructor wires itself as pager adapter and as listener on both views, replacing
        // any listeners set on them before.
        mViewPager.setAdapter(this);
        mViewPager.setOnPageChangeListener(this);
        mTabHost.setOnTabChangedListener(this);
    }

    public void addTabInfo(String tag, Class<?> fragmentClass, Bundle args) {
        final TabInfo info = new TabInfo(tag, fragmentClass, args);
        mTabs.add(info);
    }

    public void setTabs(ArrayList<TabInfo> tabs) {
        // Keeps the given list itself, not a copy, so later addTabInfo calls add to the caller's
        // list.
        mTabs = tabs;
    }

    public ArrayList<TabInfo> getTabs() {
        return mTabs;
    }

    @Override
    public int getCount() {
        return mTabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        TabInfo info = mTabs.get(position);
        // A repeat call returns the cached fragment unchanged; after a new fragment is created,
        // the entry's tag is replaced with that fragment's own tag.
        if (info.fragment == null) {
            // find existing fragment if one exists (e.g., during orientation
            // changes)
            info.fragment = mFragmentManager.findFragmentByTag(info.tag);
            if (info.fragment == null) {
                // create fragment if one does not already exist
                info.fragment = Fragment.instantiate(mContext, info.clss.getName(), info.args);
                info.tag = info.fragment.getTag();
            }
        }
        return info.fragment;
    }

    @Override
    public void onTabChanged(String tabId) {
        // The position comes from the TabHost's current index, so tabs and entries must be added
        // in the same order.
        int position = mTabHost.getCurrentTab();
        mViewPager.setCurrentItem(position);
        if (mTabListener != null) {
            mTabListener.onTabChanged(tabId);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // unfortunately when TabHost changes current tab, it kindly also
        // takes care of putting focus on it when not in touch mode.
        // This hack tries to prevent this from pulling focus out of our
        // ViewPager.
        TabWidget widget = mTabHost.getTabWidget();
        // Blocking is put back to its previous value right after the tab is set; setting the tab
        // here also triggers onTabChanged, which sets the pager to the same page.
        int oldFocusability = widget.getDescendantFocusability();
        widget.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        mTabHost.setCurrentTab(position);
        widget.setDescendantFocusability(oldFocusability);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
