/*
 * Lays out the dashboard as a row of three header tiles above a ViewPager of tile lists with a
 * circle page indicator. updateTiles is the entry point: it adds the headers once per view, then
 * builds GridTileFragmentPagerAdapter on the first call or passes the new tile list to the
 * existing adapter. The adapter puts base tiles on page 0 and all other tiles on page 1, and keeps
 * the page count at one or two to match. It also keeps its own map of page fragments, so a new
 * tile list can be pushed into pages that already exist. Views and the adapter are dropped in
 * onDestroyView, so the next updateTiles on a new view builds a fresh adapter.
 */
package com.garmin.android.apps.phonelink.ui.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garmin.android.apps.phonelink.bussiness.adapters.MainGridAdapter;
import com.garmin.android.apps.phonelink.model.TileData;
import com.garmin.android.apps.phonelink.ui.widget.BadgeButton;
import com.garmin.android.apps.phonelink.ui.widget.CirclePageIndicator;
import com.garmin.android.apps.phonelink.ui.widget.HeaderTile;
import com.garmin.android.apps.phonelink.ui.widget.Tile;
import com.garmin.android.apps.phonelink.util.DialogFragmentUtil;
import com.garmin.android.apps.phonelinkapac.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class TwoPageTileFragment extends BaseTileFragment implements DialogFragmentUtil.DialogFragmentListener {

    private final static String LOG_TAG = TwoPageTileFragment.class.getSimpleName();

    /**
     * Null until the first updateTiles on the current view, and null again after onDestroyView.
     */
    private GridTileFragmentPagerAdapter mPagerAdapter;
    private SharedPreferences mPrefs;
    protected LinearLayout topLayout;

    private ViewPager mViewPager;

    protected CirclePageIndicator pageIndicator;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(false);
        return inflater.inflate(R.layout.tile_fragment_two_page_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        topLayout = (LinearLayout) view.findViewById(R.id.topLayout);
        mViewPager = (ViewPager) view.findViewById(R.id.viewpager);
        pageIndicator = (CirclePageIndicator) view.findViewById(R.id.page_indicator);
    }

    @Override
    public void onDestroyView() {
        topLayout = null;
        mViewPager = null;
        mPagerAdapter = null;
        pageIndicator = null;
        super.onDestroyView();
    }

    /**
     * Must run between onViewCreated and onDestroyView, because mViewPager and pageIndicator are
     * used here without a null check. The fragment itself is the tile click listener handed to
     * every page.
     */
    @Override
    public void updateTiles(ArrayList<TileData> tiles) {
        addTilesHeader(this);
        if (mPagerAdapter == null) {
            mPagerAdapter = new GridTileFragmentPagerAdapter(getChildFragmentManager(),
                                                             tiles,
                                                             this);
            mViewPager.setAdapter(mPagerAdapter);
            pageIndicator.setViewPager(mViewPager);
        } else {
            mPagerAdapter.updateState(tiles);
        }
    }

    @Override
    protected void addTilesHeader(View.OnClickListener delegate) {
        // The child-count check makes this run once per view: a second call finds the three tiles
        // already in place and adds nothing.
        if (topLayout != null && topLayout.getChildCount() <= 0) {
            new HeaderTile(activity, topLayout, 1f)
                    .prepare(R.string.last_mile, R.drawable.spl_mainmenu_icon_lastmile, delegate, R.id.last_mile);
            new HeaderTile(activity, topLayout, 1f)
                    .prepare(R.string.dashboard_saved_locations, R.drawable.spl_mainmenu_icon_saved, delegate, R.id.saved);

            Tile tile = new HeaderTile(activity, topLayout, 1f);
            // Only this header gets the extra true argument, and its badge_button is kept in
            // badgeButton.
            tile.prepare(R.string.dashboard_recently_found, R.drawable.spl_mainmenu_icon_recent, delegate, R.id.recents, true);
            badgeButton = (BadgeButton) tile.findViewById(R.id.badge_button);
        }

    }

    /**
     * Page 0 shows base tiles and page 1 shows all the others. A second page exists exactly when
     * some tile is not a base tile, so page 1 is never empty and never left out.
     */
    class GridTileFragmentPagerAdapter extends FragmentPagerAdapter {
        /**
         * Page count, 1 or 2, returned by getCount. It is kept in step with whether any tile is
         * not a base tile.
         */
        private int FRAGMENTS_NR = 2;

        private static final int FIRST_FRAGMENT_IN_VEWPAGER = 0;
        private static final int SECOND_FRAGMENT_IN_VEWPAGER = 1;

        /**
         * Page fragments by position, filled by instantiateItem, getItem and updateState. A
         * dropped second page stays in this map.
         */
        private SparseArray<Fragment> mElementMap;
        private ArrayList<TileData> mTiles;
        private MainGridAdapter.OnTileClickListener mListener;

        /**
         * Keeps a reference to the caller's list rather than a copy. With only base tiles, for
         * example three base tiles and nothing else, FRAGMENTS_NR starts at 1.
         */
        GridTileFragmentPagerAdapter(FragmentManager fm, ArrayList<TileData> tiles, MainGridAdapter.OnTileClickListener listener) {
            super(fm);
            this.mTiles = tiles;
            if (getTilesBelongingToCertainFagments(SECOND_FRAGMENT_IN_VEWPAGER).isEmpty()) {
                FRAGMENTS_NR = 1;
            } else {
                FRAGMENTS_NR = 2;
            }
            mElementMap = new SparseArray<>(FRAGMENTS_NR);
            mListener = listener;
        }

        /**
         * Replaces the tile list, adjusts the page count, then pushes each page's share into the
         * fragments already known. Pages not yet in mElementMap get their tiles later, when
         * getItem creates them.
         */
        public void updateState(ArrayList<TileData> tiles) {

            Log.i(LOG_TAG, "mTiles.size() = " + mTiles.size() + ", updateState " + tiles);
            mTiles = tiles;

            // For example, losing the last tile that is not a base tile drops to one page, and
            // gaining one adds a second page.
            if (getTilesBelongingToCertainFagments(SECOND_FRAGMENT_IN_VEWPAGER).isEmpty()) {
                if (FRAGMENTS_NR != 1) {
                    Log.d(LOG_TAG, "change FRAGMENTS_NR from 2 to 1.");
                    FRAGMENTS_NR = 1;
                    ViewPagerContentFragment secondFragment = (ViewPagerContentFragment) mElementMap.get(SECOND_FRAGMENT_IN_VEWPAGER);
                    // The dropped page is emptied so it shows no stale tiles. It is kept, since the
                    // pager and its FragmentManager still hold it and show it when a second page
                    // comes back.
                    if (secondFragment != null)
                        secondFragment.updateFragment(new ArrayList<TileData>(), mListener);
                    notifyDataSetChanged();
                }
            } else {
                if (FRAGMENTS_NR != 2) {
                    Log.d(LOG_TAG, "change FRAGMENTS_NR from 1 to 2.");
                    FRAGMENTS_NR = 2;
                    // The new page is stored before the refresh so the loop below fills it with
                    // tiles. A page dropped before is the one the pager shows, so it is filled again.
                    if (mElementMap.get(SECOND_FRAGMENT_IN_VEWPAGER) == null)
                        mElementMap.append(SECOND_FRAGMENT_IN_VEWPAGER, new ViewPagerContentFragment());
                    notifyDataSetChanged();
                }
            }

            // Only the pages counted in FRAGMENTS_NR are refreshed here, so after a drop to one
            // page the emptied second page is left as it is.
            for (int i = 0; i < FRAGMENTS_NR; i++) {
                List<TileData> tilesForCertainFragments = getTilesBelongingToCertainFagments(i);
                ViewPagerContentFragment fragment = (ViewPagerContentFragment) mElementMap.get(i);
                if (fragment != null) {
                    if (i == SECOND_FRAGMENT_IN_VEWPAGER) {
                        fragment.updateFragment(reordonateTilesForSecondViewInPager(tilesForCertainFragments), mListener);
                    } else {
                        fragment.updateFragment(tilesForCertainFragments, mListener);
                    }
                }
            }
        }

        /**
         * Orders page 1 by fixed slots. Seven known tiles, matched by name against localized
         * strings, take slots 0 to 6, and the rest take slots from 7 upward in input order; the
         * TreeMap then returns them by slot. For example, [X, weather alerts, Y, traffic
         * conditions] becomes {0: traffic conditions, 4: weather alerts, 7: X, 8: Y}, so the
         * result is [traffic conditions, weather alerts, X, Y]. Two tiles with the same known name
         * share a slot, and the later one wins. getString needs the fragment to be attached.
         */
        private List reordonateTilesForSecondViewInPager(List<TileData> tiles) {
            List<TileData> reorganizeredTileList = new ArrayList<>();
            Map<Integer, TileData> tilesMap = new TreeMap<>();
            // Known tiles take slots 0..6, the others follow after them
            int startingIndex = 7;
            for (TileData tileData : tiles) {
                if (tileData.getName().equals(getString(R.string.traffic_conditions))) {
                    tilesMap.put(0, tileData);
                } else if (tileData.getName().equals(getString(R.string.nearby_parking))) {
                    tilesMap.put(1, tileData);
                } else if (tileData.getName().equals(getString(R.string.safety_camera))) {
                    tilesMap.put(2, tileData);
                } else if (tileData.getName().equals(getString(R.string.traffic_cameras))) {
                    tilesMap.put(3, tileData);
                } else if (tileData.getName().equals(getString(R.string.weather_alerts))) {
                    tilesMap.put(4, tileData);
                } else if (tileData.getName().equals(getString(R.string.my_account))) {
                    tilesMap.put(5, tileData);
                } else if (tileData.getName().equals(getString(R.string.virb_app_name))) {
                    tilesMap.put(6, tileData);
                } else {
                    tilesMap.put(startingIndex++, tileData);
                }
            }

            for (Map.Entry<Integer, TileData> pair : tilesMap.entrySet()) {
                reorganizeredTileList.add(pair.getValue());
            }
            return reorganizeredTileList;
        }


        /**
         * Records every page the pager shows, including pages the FragmentManager kept from an
         * earlier view, so updateState can reach them.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            mElementMap.put(position, fragment);
            return fragment;
        }

        /**
         * FragmentPagerAdapter calls this only when its FragmentManager holds no fragment for the
         * position. A page already in mElementMap, such as one added by updateState, is refreshed
         * and reused. Otherwise a new page gets its tiles through setupFragmentState, which only
         * stores them until the page's view exists.
         */
        @Override
        public Fragment getItem(int position) {
            Log.d(LOG_TAG, " getItem " + position);

            ViewPagerContentFragment fragment = (ViewPagerContentFragment) mElementMap.get(position);
            List<TileData> tilesForCertainFragments = getTilesBelongingToCertainFagments(position);
            if (position == SECOND_FRAGMENT_IN_VEWPAGER) {
                tilesForCertainFragments = reordonateTilesForSecondViewInPager(tilesForCertainFragments);
            }
            Log.i(LOG_TAG, " getItem adding tiles");
            Log.d(LOG_TAG, " getItem tiles : " + tilesForCertainFragments);


            if (fragment == null) {
                fragment = new ViewPagerContentFragment();
                fragment.setupFragmentState(tilesForCertainFragments, mListener);
                mElementMap.put(position, fragment);
            } else {
                fragment.updateFragment(tilesForCertainFragments, mListener);
            }

            return fragment;
        }

        /**
         * Position 0 collects the base tiles and any other position collects the rest, both in
         * list order, so only positions 0 and 1 give distinct pages.
         */
        private List<TileData> getTilesBelongingToCertainFagments(int position) {
            List<TileData> tiles = new ArrayList<>();

            for (TileData tileData : mTiles) {
                switch (position) {
                    case FIRST_FRAGMENT_IN_VEWPAGER:
                        if (tileData.isBaseTile())
                            tiles.add(tileData);
                        break;
                    default:
                        if (!tileData.isBaseTile())
                            tiles.add(tileData);
                        break;
                }
            }

            return tiles;
        }

        @Override
        public int getCount() {
            return FRAGMENTS_NR;
        }
    }

}
