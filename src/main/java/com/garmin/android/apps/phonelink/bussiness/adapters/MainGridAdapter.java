/*
 * Lays out tiles two per list row, so a ListView looks like a two-column grid. Each row is a
 * horizontal LinearLayout with two tiles sized to half the list's current height, and tile i goes
 * into row i / 2 with its flat index as its tag. A tile click looks up that index and passes the
 * tile's ID to the listener given to setListener, which must be set before any tile is tapped.
 */
package com.garmin.android.apps.phonelink.bussiness.adapters;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.garmin.android.apps.phonelink.model.TileData;
import com.garmin.android.apps.phonelink.ui.widget.Tile;

import java.util.ArrayList;

public class MainGridAdapter extends BaseAdapter implements View.OnClickListener {

    private static final String TAG = BaseAdapter.class.getSimpleName();

    private ArrayList<TileData>mTilesData;

    private class ViewHolder {

        private Tile mFirstTile;
        private Tile mSecondTile;

    }

    private final Context mContext;
    private final ListView mListView;
    private OnTileClickListener mListener;

    @Override
    public int getCount() {
        // Rounds up, so 5 tiles give 2 + 1 = 3 rows and 4 tiles give 2 rows.
        return mTilesData.size() % 2 == 0 ?  mTilesData.size() / 2 : mTilesData.size() / 2 + 1;
    }

    @Override
    public Object getItem(int position) {
        // A row holds two tiles rather than one item, so every row returns null here and 0 as its
        // id.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        if (convertView == null) {
            view = new LinearLayout(mContext);
            view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
            ((LinearLayout)view).setWeightSum(2);
            // The row container is made non-focusable and disabled; the tiles inside carry the
            // click listeners.
            view.setFocusable(false);
            view.setFocusableInTouchMode(false);
            view.setEnabled(false);

            holder = new ViewHolder();
            // The tile height is half the ListView's height at the moment the row is created.
            // Recycled rows keep that size even if the list is later resized.
            holder.mFirstTile = new Tile(mContext, (LinearLayout)view, mListView.getHeight() / 2, 1f);
            holder.mSecondTile = new Tile(mContext, (LinearLayout)view, mListView.getHeight() / 2, 1f);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) convertView.getTag();
        }

        // A row holds only one tile when its first index is the last index, which happens only
        // with an odd count. For 5 tiles, row 2 starts at index 4 = 5 - 1, so its second tile is
        // set INVISIBLE.
        if (position * 2 != mTilesData.size() - 1) {
            holder.mFirstTile.setImage(mTilesData.get(position * 2).getImageID());
            holder.mFirstTile.setText(mTilesData.get(position * 2).getName());
            holder.mSecondTile.setText(mTilesData.get(position * 2 + 1).getName());
            holder.mSecondTile.setImage(mTilesData.get(position * 2 + 1).getImageID());
            holder.mSecondTile.setVisibility(View.VISIBLE);
        } else {
            holder.mFirstTile.setText(mTilesData.get(position * 2).getName());
            holder.mFirstTile.setImage(mTilesData.get(position * 2).getImageID());
            holder.mSecondTile.setVisibility(View.INVISIBLE);
        }
        // The second tile is tagged even when hidden. On the odd last row that tag equals the tile
        // count, which onClick rejects.
        holder.mFirstTile.setTag(new Integer(position * 2));
        holder.mSecondTile.setTag(new Integer(position * 2 + 1));
        holder.mFirstTile.setOnClickListener(this);
        holder.mSecondTile.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getTag() != null) {
            Integer position = (Integer) (v.getTag());
            // The bounds check ignores a tag past the end of the list, such as the hidden tile's.
            if (position < mTilesData.size()) {
                mListener.onClickTile(mTilesData.get(position).getID());
            }
            Log.d(TAG, "Clicked" + v.getTag().toString());
        }
    }


    public MainGridAdapter(Context context, ListView listView,  ArrayList<TileData> tilesData) {
        mContext = context;
        mListView = listView;
        mTilesData = tilesData;
    }

    public void setListener(OnTileClickListener listener) {
        mListener = listener;
    }

    /**
     * Replaces the list without calling notifyDataSetChanged, so the caller must do that to
     * redraw.
     */
    public void setmTilesData(ArrayList<TileData> mTilesData) {
        this.mTilesData = mTilesData;
    }

    public interface OnTileClickListener {
        void onClickTile(int drawerWidgetID);
    }
}
