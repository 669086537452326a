package com.garmin.android.apps.phonelink.bussiness.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.gncs.GNCSNotificationInfo.NotificationType;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An adapter that groups application adapters into sections with optional headers.
 */
public class SmartNotificationsSettingsAdapter extends BaseAdapter {

    /**
     * Store all the infos to represent a category to display
     */
    public class Section {
        public String mTitle;
        public boolean mIsHeaderVisible;
        public SmartNotificationsApplicationAdapter mAdapter;
        public NotificationType mType;

        public Section(String title, boolean isHeaderVisible, 
                SmartNotificationsApplicationAdapter adapter, NotificationType type) {

            mTitle = title;
            mIsHeaderVisible = isHeaderVisible;
            mAdapter = adapter;
            mType = type;
        }

        public Section(String title, SmartNotificationsApplicationAdapter adapter,
                NotificationType type) {

            this(title, true, adapter, type);
        }

    }

    /** The Constant TYPE_SECTION_HEADER. */
    public final static int TYPE_SECTION_HEADER = 0;

    /** The context. */
    private Context context;

    /** The section. */
    private final Map<String, Section> sections = new LinkedHashMap<String, Section>();

    /** The is editing. */
    private boolean isEditing = false;
    
    private int textColor = Color.BLACK;
    private int bgColor = Color.LTGRAY;
    private boolean colorsAreResIds = false;
    
    /**
     * Instantiates a new SmartNotificationsSettingsAdapter adapter for a section list.
     *
     * @param context The context.
     */
    public SmartNotificationsSettingsAdapter(Context context) {
        this.context = context;
    }

    public SmartNotificationsSettingsAdapter(Context context, int textColor, int bgColor) {
        this.context = context;
        this.textColor = textColor;
        this.bgColor = bgColor;
        this.colorsAreResIds = true;
    }

    /**
     * Adds a new category of applications to the list.
     *
     * @param title The label that needs to be displayed for the category.
     * @param adapter A list adapter which contains the contents of the category.
     * @param type The notification type of the category.
     */
    public void addSection(String title, SmartNotificationsApplicationAdapter adapter, 
            NotificationType type) {

        // A null title means no header row. Only one untitled section can exist, because the title
        // is the map key.
        Section section = new Section(title, title != null, adapter, type);

        sections.put(title, section);
    }

    /**
     * Set the adapter in edit mode by displaying all the options to modify
     * the notification application settings.
     *
     * @param isEditing Check if the setting needs to be edited or not.
     */
    public void setEditMode(boolean isEditing) {

        // Child adapters are switched first, so the refresh below redraws every row in the new
        // mode.
        for (Section section : sections.values()) {
            section.mAdapter.setEditMode(isEditing);
        }

        this.isEditing = isEditing;
        notifyDataSetChanged();

    }

    /**
     * Applies the flag to every app of the given type in every section. Each change is saved
     * through the child adapter.
     */
    public void setIsDeviceSupported(NotificationType type, boolean supported) {

        for (Section section : sections.values()) {

            for (int i = 0; i < section.mAdapter.getCount(); i++) {

                if (section.mAdapter.getItem(i).type == type) {

                    section.mAdapter.setIsDeviceSupported(i, supported);
                }
            }
        }
    }

    /**
     * Check if the adapter is in edit mode or not
     *
     * @return True if adapter is in edit mode
     */
    public boolean getEditMode() {
        return isEditing;
    }

    /* (non-Javadoc)
     * @see android.widget.Adapter#getCount()
     */
    @Override
    public int getCount() {

        // Each section takes its item count plus one row for a visible header. Example: headers
        // with 2 and 3 apps give 1+2+1+3 = 7. No sections gives 0.
        int total = 0;

        for (Object o : sections.keySet()) {
            Section section = sections.get(o);
            if (section.mIsHeaderVisible) {
                total++;
            }

            total += section.mAdapter.getCount();
        }
        return total;
    }

    /* (non-Javadoc)
     * @see android.widget.BaseAdapter#notifyDataSetChanged()
     */
    @Override
    public void notifyDataSetChanged() {

        // Stops after the first removal, because removing from the map while iterating its key set
        // would fail on the next step. One call therefore drops at most one empty section.
        for (String key : sections.keySet()) {

            Section section = sections.get(key);
            if (section.mAdapter.getCount() == 0) {
                sections.remove(key);
                break;
            }
        }

        super.notifyDataSetChanged();

        for (Section section : sections.values()) {
            section.mAdapter.notifyDataSetChanged();
        }
    }

    /* (non-Javadoc)
     * @see android.widget.Adapter#getItem(int)
     */
    @Override
    public Object getItem(int position) {

        // Walks the sections, subtracting each section's size until the position falls inside one.
        // With the 7-row example, position 4 skips the first section (3 rows), leaving 1, which is
        // the second section's first app.
        for (Object o : sections.keySet()) {
            Section section = sections.get(o);
            int size = section.mAdapter.getCount();
            if (section.mIsHeaderVisible) {
                size++;
            }

            if (position == 0 && section.mIsHeaderVisible) {
                return section.mTitle;
            }

            if (position < size) {
                return section.mAdapter.getItem(position - (section.mIsHeaderVisible ? 1 : 0));
            }

            position -= size;
        }
        // Positions past the last section map to nothing.
        return null;
    }

    /* (non-Javadoc)
     * @see android.widget.Adapter#getItemId(int)
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /* (non-Javadoc)
     * @see android.widget.BaseAdapter#getViewTypeCount()
     */
    @Override
    public int getViewTypeCount() {

        // Type 0 is the header. Each section's own types follow, shifted by all earlier sections.
        // Example: two sections with one type each give types 0, 1, 2 and a count of 3.
        int total = 1; // TYPE_SECTION_HEADER

        for (Section section : sections.values()) {
            total += section.mAdapter.getViewTypeCount();
        }
        return total;

    }

    /* (non-Javadoc)
     * @see android.widget.Adapter#getItemViewType(int)
     */
    @Override
    public int getItemViewType(int position) {

        int type = 1;

        for (Object o : sections.keySet()) {
            Section section = sections.get(o);
            int size = section.mAdapter.getCount();
            if (section.mIsHeaderVisible) {
                size++;
            }

            if (position == 0 && section.mIsHeaderVisible) {
                return TYPE_SECTION_HEADER;
            }

            if (position < size) {
                return type + section.mAdapter.getItemViewType(position 
                        - (section.mIsHeaderVisible ? 1 : 0));
            }

            position -= size;
            type += section.mAdapter.getViewTypeCount();
        }

        // -1 marks a position beyond every section.
        return -1;

    }

    /* (non-Javadoc)
     * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        for (Object o : sections.keySet()) {

            Section section = sections.get(o);

            int size = section.mAdapter.getCount();

            if (section.mIsHeaderVisible) {
                size++;
            }

            if (position == 0 && section.mIsHeaderVisible) {
                return getHeaderView(section.mTitle, section.mType, convertView, parent);
            }

            if (position < size) {
                return section.mAdapter.getView(position 
                        - (section.mIsHeaderVisible ? 1 : 0), convertView, parent);
            }

            // otherwise jump into next section
            position -= size;
        }
        return null;

    }

    public boolean areAllItemsSelectable() {
        return false;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    /* (non-Javadoc)
     * @see android.widget.Adapter#isEnabled(int)
     */
    @Override
    public boolean isEnabled(int position) {
        // Header rows cannot be clicked or selected.
        return (getItemViewType(position) != TYPE_SECTION_HEADER);
    }

    public View getHeaderView(String caption, NotificationType type, 
            View convertView, ViewGroup parent) {

        if (convertView == null) {

            // Inflated without a parent, so the layout's root layout params are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.notification_header, null);
        }

        TextView textView = (TextView)convertView.findViewById(R.id.notification_title);
        textView.setText(caption);
        
        if(textColor != -1)
            textView.setTextColor(colorsAreResIds ? context.getResources().getColor(textColor) : textColor);
        if(bgColor != -1)
            convertView.setBackgroundColor(colorsAreResIds ? context.getResources().getColor(bgColor) : bgColor);

        // The header's add button is always hidden here.
        convertView.findViewById(R.id.add_button).setVisibility(View.GONE);

        return convertView;
    }

}
