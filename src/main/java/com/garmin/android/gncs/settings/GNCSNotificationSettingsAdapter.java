package com.garmin.android.gncs.settings;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garmin.android.gncs.GNCSNotificationInfo;
import com.garmin.android.gncs.GNCSNotificationInfo.NotificationType;
import com.garmin.android.gncs.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The master adapter of the settings screen that contains each of the provider categories.
 */
public class GNCSNotificationSettingsAdapter extends BaseAdapter {

	/**
	 * Header rows are type 0. Item view types start at 1 and are offset per section, as in
	 * getItemViewType.
	 */
	public static final int TYPE_SECTION_HEADER = 0;

	/**
	 * Rows follow insertion order. Adding a title again replaces that section but keeps its
	 * original place.
	 */
	private final Map<String, Section> sections = new LinkedHashMap<String, Section>();
	private Context context;
	private boolean isEditing = false;
	
	private int textColor = Color.BLACK;
	private int bgColor = Color.LTGRAY;
	private boolean colorsAreResources = false;
	
	public GNCSNotificationSettingsAdapter(Context context) {
		this.context = context;
	}
	
	public GNCSNotificationSettingsAdapter(Context context, int textColor, int bgColor) {
		this.context = context;
		this.textColor = textColor;
		this.bgColor = bgColor;
		this.colorsAreResources = true;
	}
	
	// Add a category header and the items contained within it.
	public void addSection(String title, GNCSApplicationAdapter baseAdapter, GNCSNotificationInfo.NotificationType type) {
		// A null title gives a section with no header row.
		sections.put(title, new Section(title, title != null, baseAdapter, type));
	}
	
	public void setEditMode(boolean isEditing) {
		// For each category, pass the edit mode on to its adapter.
		for (Section section : sections.values()) {
			section.adapter.setEditMode(isEditing);
		}
		this.isEditing = isEditing;
		notifyDataSetChanged();
	}
	
	public boolean getEditMode() {
		return isEditing;
	}
	
	@Override
	public int getCount() {
		// Method returns the number of views needed.
		int total = 0;
		// Each section counts one row for a visible header plus its adapter's rows. For example,
		// headed sections of 3 and 1 items give 6.
		for (String s : sections.keySet()) {
			Section section = sections.get(s);
			if (section.isHeaderVisible) total++;
			total += section.adapter.getCount();
		}
		return total;
	}
	
	@Override
	public void notifyDataSetChanged() {
		// Check to determine if a category has been emptied and delete it
		for (String s : sections.keySet()) {
			// The loop stops right after removing, because iterating the key set after a removal
			// would throw ConcurrentModificationException. At most one emptied section goes per
			// call.
			if (sections.get(s).adapter.getCount() == 0) {
				sections.remove(s);
				break;
			}
		}
		
		super.notifyDataSetChanged();
			
		// Notify items contained in each category that they need to update
		for (Section section : sections.values()) {
			section.adapter.notifyDataSetChanged();
		}
	}
	
	// Walk through the categories and their items in order to determine the item at the current position
	@Override
	public Object getItem(int position) {
		// position is made relative to each section in turn. With headed sections of 2 and 3
		// items, position 4 passes the first 3 rows and returns the second section's first item.
		// Header rows return the title, and positions past the end return null.
		for(Object key:sections.keySet()){
			Section section = sections.get(key);
			int size = (section.isHeaderVisible ? 1:0) + section.adapter.getCount();
			if (position == 0 && section.isHeaderVisible) return key;
			if (position < size) return section.adapter.getItem(position - (section.isHeaderVisible ? 1:0));
			position -= size;
		}
		return null;
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public int getViewTypeCount() {
		// return the total number of view types. Add 1 for the type of the section headers
		int total = 1;
		for (Section section : sections.values()) {
			// One type for headers plus every section's types, matching the offsets used in
			// getItemViewType.
			total += section.adapter.getViewTypeCount();
		}
		return total;
	}
	
	@Override
	public int getItemViewType(int position) {
		int type = 1;
		for (Object key : sections.keySet()) {
			Section section = sections.get(key);
			int size = (section.isHeaderVisible ? 1:0) + section.adapter.getCount();
			if (position == 0 && section.isHeaderVisible) return TYPE_SECTION_HEADER;
			if (position < size) return type + section.adapter.getItemViewType(position - (section.isHeaderVisible ? 1:0));	
			
			// Offset item types by the view types of the preceding sections
			position -= size;
			// If each section adapter reports one type, the first section's items are type 1 and
			// the second's are type 2.
			type += section.adapter.getViewTypeCount();
		}
		return -1;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		for (Object key : sections.keySet()) {
			Section section = sections.get(key);
			int size = (section.isHeaderVisible ? 1:0) + section.adapter.getCount();
			// convertView is handed on as is. The distinct view types keep header views and
			// section item views from being exchanged.
			if (position == 0 && section.isHeaderVisible) return getHeaderView(section.title, section.type, convertView, parent);
			if (position < size) return section.adapter.getView(position - (section.isHeaderVisible ? 1:0), convertView, parent);
			
			position -= size;
		}
		return null;
	}
	
	public boolean areAllItemsSelectable() {
		return false;
	}
	
	@Override
	public boolean isEnabled(int position) {
		// Header rows are disabled, so they cannot be clicked or selected.
		return (getItemViewType(position) != TYPE_SECTION_HEADER);
	}
	
	public View getHeaderView(String caption, NotificationType type, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflated without a parent view.
			convertView = LayoutInflater.from(context).inflate(R.layout.notification_header, null);
		}
		TextView title = (TextView) convertView.findViewById(R.id.notification_title);
		title.setText(caption);
		if (textColor != -1) {
			title.setTextColor(colorsAreResources ? context.getResources().getColor(textColor) : textColor);
		}
		if (bgColor != -1) {
			convertView.setBackgroundColor(colorsAreResources ? context.getResources().getColor(bgColor) : bgColor);
		}
		// Hide the add button
		convertView.findViewById(R.id.add_button).setVisibility(View.GONE);
		return convertView;
	}
	
	public class Section { 		
		public Section(String title, boolean isHeaderVisible, GNCSApplicationAdapter baseAdapter, NotificationType type) {
			this.title = title;
			this.isHeaderVisible = isHeaderVisible;
			this.adapter = baseAdapter;
			this.type = type;
		}
		
		/**
		 * A section built this way always shows its header.
		 */
		public Section(String title, GNCSApplicationAdapter baseAdapter, NotificationType type) {
			this(title, true, baseAdapter, type);
		}

		public String title;
		public boolean isHeaderVisible;
		public GNCSApplicationAdapter adapter;
		public NotificationType type;
	}
	
}
