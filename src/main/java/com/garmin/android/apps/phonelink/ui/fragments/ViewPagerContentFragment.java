/*
 * Shows one page's tiles in a ListView through a MainGridAdapter, inside a pull-to-refresh layout.
 * Tiles and the click listener can be set before the view exists: setupFragmentState only stores
 * them, and onViewCreated builds the adapter from them. updateFragment stores new tiles, refreshes
 * the list if the view is up, and ends any refresh in progress.
 */
package com.garmin.android.apps.phonelink.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.garmin.android.apps.phonelink.bussiness.adapters.MainGridAdapter;
import com.garmin.android.apps.phonelink.model.TileData;
import com.garmin.android.apps.phonelink.util.PullToRefreshDelegate;
import com.garmin.android.apps.phonelinkapac.R;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerContentFragment extends Fragment {

    protected ListView listView;
    protected MainGridAdapter adapter;
    /**
     * This same list object is handed to the adapter, so setupFragmentState refills it in place
     * rather than replacing it.
     */
    protected ArrayList<TileData> tiles = new ArrayList<>();
    protected MainGridAdapter.OnTileClickListener listener;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.tile_fragment_simple_layout, container, false);

        listView = (ListView) root.findViewById(R.id.list_view);
        // A new view needs a new adapter; without this reset, updateFragmentUI would keep using an
        // adapter bound to the previous ListView.
        adapter = null;
        mSwipeRefreshLayout = (SwipeRefreshLayout) root.findViewById(R.id.swiperefresh);

        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateFragmentUI();
        PullToRefreshDelegate.INSTANCE.setup(mSwipeRefreshLayout, getActivity());
    }

    private void updateFragmentUI() {
        // Before onCreateView, or when the layout has no list_view, nothing happens here and the
        // stored state waits for onViewCreated.
        if (listView != null) {
            if (adapter == null) {
                adapter = new MainGridAdapter(getActivity(), listView, tiles);
                listView.setAdapter(adapter);
                adapter.setListener(listener);
            } else {
                adapter.setmTilesData(tiles);
                adapter.setListener(listener);
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void setupFragmentState(List<TileData> tiles, MainGridAdapter.OnTileClickListener listener) {
        this.tiles.clear();
        // Copies the given list, so later changes to the caller's list do not reach this page.
        this.tiles.addAll(tiles);
        this.listener = listener;
    }

    public void updateFragment(List<TileData> tiles, MainGridAdapter.OnTileClickListener listener) {
        setupFragmentState(tiles, listener);
        updateFragmentUI();
        PullToRefreshDelegate.INSTANCE.onRefreshComplete(mSwipeRefreshLayout);
    }
}
