package com.garmin.android.obn.client.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.garmin.android.obn.client.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements a compound list adapter. 
 */
public class GroupListAdapter extends BaseAdapter  {

	/**
	 * Groups that together make up this adapter.
	 */
	private List<Group> mItems = new ArrayList<Group>();

	/**
	 * Adds a group to the existing group list.
	 * 
	 * @param group GroupInterface
	 */
	public void addGroup(final Group group) {
		mItems.add(group);
	}
	
	/* (non-Javadoc)
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public int getCount() {
		// The flat count is the sum of group sizes, recomputed on every call.
		int total = 0;
		for (Group adapter : mItems) {
			total += adapter.getCount();
		}
		return total;
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public Object getItem(int position) {
		// Maps a flat position to a group by subtracting the sizes of earlier groups, e.g. sizes 3
		// and 2 with position 4 gives item 1 of the second group. A position past the end returns
		// null.
		Object retVal = null;
		int m = 0;
		for (int i = 0; i < mItems.size(); i++) {
			Group adapter = mItems.get(i);
			int count = adapter.getCount();
			if (position < m + count) {
				retVal = adapter.getItem(position - m);
				break;
			}
			m += count;
		}
		return retVal;
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getItemId(int)
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#hasStableIds()
	 */
	@Override
	public boolean hasStableIds() {
		return false;
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View retVal = null;
		int m = 0;
		for (int i = 0; i < mItems.size(); i++) {
			Group adapter = mItems.get(i);
			int count = adapter.getCount();
			if (position < m + count) {
				// convertView is handed to whichever group owns the position, so a group may
				// receive a view that another group built.
				retVal = adapter.getView(position - m, convertView, parent);
				
				// Background follows the position inside the group: single, then last, first,
				// middle. The one-item check comes first so such a group never gets a top or
				// bottom shape.
				if(adapter.getCount() == 1){
					retVal.setBackgroundResource(R.drawable.group_list_single);
				} else if(position - m + 1 == adapter.getCount()){
					retVal.setBackgroundResource(R.drawable.group_list_bottom);
				} else if(position - m == 0){
					retVal.setBackgroundResource(R.drawable.group_list_top);
				} else {
					retVal.setBackgroundResource(R.drawable.group_list_middle);
				}
				break;
			}
			m += count;
		}
		return retVal;
	}

	/**
	 * A group of list items that is shown as one section of the compound list.
	 */
	public interface Group {
		
		/**
		 * For every instance counted here, the view that represents the item at
		 * the position requested must be able to inflate the view specified.
		 * 
		 * @return count of the number of items available to be displayed
		 */
		public int getCount();

		/* (non-Javadoc)
		 * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
		 */
		public View getView(int position, View convertView, ViewGroup parent);
		
		/**
		 * @param position position within this group
		 * @return item at the given position
		 */
		public Object getItem(int position);
		
	}
}
