/*
 * Shows recent or saved locations as two pager pages with a title indicator, chosen by the
 * location type in the launching intent. Page 0, titled with the phone string, holds the Local
 * variant of the type and page 1 holds the other variant. onCreate reads the type, sets the action
 * bar title and logs an analytics event. It also checks PndLocationTable for rows of that type to
 * decide whether delete all is offered. The adapter stores each fragment it builds in
 * mCurrentFragment, which back handling and state saving use. Confirmed delete all removes every
 * row of the intent type and installs a fresh adapter so both pages rebuild.
 */
package com.garmin.android.apps.phonelink.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.access.db.tables.PndLocationTable;
import com.garmin.android.apps.phonelink.model.FavoriteLocation;
import com.garmin.android.apps.phonelink.model.FavoriteLocation.Type;
import com.garmin.android.apps.phonelink.ui.fragments.RecentFragment;
import com.garmin.android.apps.phonelink.ui.widget.TitlePageIndicator;
import com.garmin.android.apps.phonelink.util.AnalyticsManager;
import com.garmin.android.apps.phonelink.util.DialogFragmentUtil;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.GarminActivity;

/**
 * List of locations
 */
public class PndLocationsListActivity extends GarminActivity implements ViewPager.OnPageChangeListener, DialogFragmentUtil.DialogFragmentListener {

    /**
     * Intent key holding the ordinal of a FavoriteLocation.Type, unboxed from the extras, so it
     * must be present.
     */
    public static final String EXTRA_LOCATION_TYPE = "extra.location.type";

    /**
     * Bundle key under which the fragment manager saves mCurrentFragment across recreation.
     */
    private static final String SAVE_FRAGMENT_STATE = "extra.save.fragment.state";
    private static final String TAG_DELETE_CONFIRMATION_DIALOG = "delete_confirmation";

    /**
     * getItem assigns this on every call, so it holds whichever page was built last, not
     * necessarily the one on screen.
     */
    private RecentFragment mCurrentFragment;
    /**
     * True when rows of mType existed at creation; only a confirmed delete all changes it, to
     * false.
     */
    private boolean mShouldDisplayRemoveAll;
    private Type mType;
    private ViewPager mViewPager;
    private RecentPagerAdapter mPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        setContentView(R.layout.recent_layout);

        // Extract relevant info from the incoming intent
        mType = Type.fromOrdinal((Integer) getIntent().getExtras().get(EXTRA_LOCATION_TYPE));

        // Set action bar title based on which type is being viewed
        getSupportActionBar().setTitle((mType == Type.LocalSavedLocation || mType == Type.SavedLocation) ?
            R.string.dashboard_saved_locations : R.string.dashboard_recently_found);

        // Log the analytic based on the type
        switch (mType) {
            case LocalSavedLocation:
            case SavedLocation:
                AnalyticsManager.logFavoritesClick();
                break;
            case LocalRecent:
            case Recent:
                AnalyticsManager.logRecentsClick();
                break;
            default:
                break;
        }

        // Cache whether or not to display remove all based on population
        mShouldDisplayRemoveAll = ((PndLocationTable) PhoneLinkApp.getInstance().getDb()
            .getTable(FavoriteLocation.class)).findByType(mType).size() > 0;
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        mPagerAdapter = new RecentPagerAdapter(getSupportFragmentManager());
        
        // After recreation the saved fragment instance is restored, so back handling has a
        // fragment before the adapter builds new ones.
        if (savedInstanceState != null) {
            mCurrentFragment = (RecentFragment) getSupportFragmentManager()
                .getFragment(savedInstanceState, SAVE_FRAGMENT_STATE);
        }
        if(mType == Type.LocalRecent) {
        mPagerAdapter.mTitles = new String[] {getResources().getString(R.string.phone),
                getResources().getString(R.string.navigator)};
        } else {
            mPagerAdapter.mTitles = new String[] {getResources().getString(R.string.phone),
                    getResources().getString(R.string.navigator)};
        }
        
        mViewPager.setAdapter(mPagerAdapter);

        // Starts on page 0, the only page where delete all can be shown.
        mViewPager.setCurrentItem(0);
        // Keep the adjacent carousel items alive
        mViewPager.setOffscreenPageLimit(2);

        TitlePageIndicator indicator = (TitlePageIndicator) findViewById(R.id.titles);
        // Page changes are observed through the indicator, which is bound to the pager at page 0,
        // rather than through the pager directly.
        indicator.setViewPager(mViewPager,0);
        indicator.setOnPageChangeListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only show delete all if the pager has pages
        if (mPagerAdapter.getCount() > 0) {
            menu.add(Menu.NONE, 10, Menu.NONE, R.string.delete_all);
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // If there aren't any saved locations, don't show the delete all option
        menu.findItem(10).setVisible(mShouldDisplayRemoveAll && (mViewPager.getCurrentItem() == 0));
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back leaves the activity unless a fragment exists, page 1 is showing and the fragment
        // has a non-empty selected category; then it returns the fragment to its category list,
        // e.g. page 1 with category "Food" shows categories instead of closing.
        if(mCurrentFragment == null){
            super.onBackPressed();
        } else if(mViewPager.getCurrentItem() == 0){
            super.onBackPressed();
        }else if(mCurrentFragment.getmSelectedCategory() == null) {
            super.onBackPressed();
        } else if(mCurrentFragment.getmSelectedCategory().length() > 0){
            mCurrentFragment.showCategories();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mCurrentFragment != null) {
            getSupportFragmentManager().putFragment(outState, SAVE_FRAGMENT_STATE, mCurrentFragment);
        }
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 10: {
                // Show the confirmation dialog
                DialogFragmentUtil.showDialog(getSupportFragmentManager(),
                    DialogFragmentUtil.createAlertDialog(this, DialogFragmentUtil.ID_NA,
                        R.string.confirm_delete, R.string.yes, R.string.no), TAG_DELETE_CONFIRMATION_DIALOG);
            }
            break;
            default:
                break;
        }
        // The delete action also falls through to the superclass, whose return value is used for
        // every item.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        supportInvalidateOptionsMenu();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
    
    @Override
    public void onClick(String aTag, int aWhich, Bundle aArgs) {
        // Handle delete confirmation click
        if (TAG_DELETE_CONFIRMATION_DIALOG.equals(aTag) && (aWhich == DialogInterface.BUTTON_POSITIVE)) {
            // Delete all for the type
            ((PndLocationTable) PhoneLinkApp.getInstance().getDb()
                .getTable(FavoriteLocation.class)).deleteByType(mType);
            // Update cached state
            mShouldDisplayRemoveAll = false;
            
            // A new adapter makes the pager build fresh fragments through getItem, so both pages
            // reload from the table after the delete; the pager then returns to page 0.
            mPagerAdapter = new RecentPagerAdapter(getSupportFragmentManager());
            if(mType == Type.LocalRecent) {
            mPagerAdapter.mTitles = new String[] {getResources().getString(R.string.phone),
                    getResources().getString(R.string.navigator)};
            } else {
                mPagerAdapter.mTitles = new String[] {getResources().getString(R.string.phone),
                        getResources().getString(R.string.navigator)};
            }
            mViewPager.setAdapter(mPagerAdapter);
            mViewPager.setCurrentItem(0);
        }
    }

    @Override
    public void onCancel(String aTag) { }

    @Override
    public void onDismiss(String aTag) {}

    private class RecentPagerAdapter extends FragmentStatePagerAdapter {

		private String[] mTitles;

		public RecentPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// Each call replaces mCurrentFragment with the fragment it is about to return.
			mCurrentFragment = new RecentFragment();
		    Bundle args = new Bundle();
		    
		    // Recent types map page 0 to LocalRecent and page 1 to Recent; all other types map
		    // page 0 to LocalSavedLocation and page 1 to SavedLocation, e.g. an intent type of
		    // SavedLocation still shows LocalSavedLocation on page 0. The chosen ordinal goes
		    // under "type".
		    if ((mType.ordinal() == Type.LocalRecent.ordinal()) || (mType.ordinal() == Type.Recent.ordinal())) {
                if (position == 0) {
                    args.putInt("type", (Type.LocalRecent.ordinal()));
                } else {
                    args.putInt("type", (Type.Recent.ordinal()));
                }
            } 
		    else {
		        if (position == 0) {
	                args.putInt("type", (Type.LocalSavedLocation.ordinal()));
	            } else {
	                args.putInt("type", (Type.SavedLocation.ordinal()));
	            }
                
            }
		    
		    mCurrentFragment.setArguments(args);
		    return mCurrentFragment;
		}

		@Override
		public int getCount() {
			// Fixed at two pages, so mTitles must hold at least two entries, since getPageTitle
			// indexes it directly.
			return 2;
		}
		
		@Override
		public CharSequence getPageTitle(int position) {
		    return mTitles[position];
		}
	}
}
