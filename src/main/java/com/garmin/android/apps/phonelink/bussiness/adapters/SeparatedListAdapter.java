package com.garmin.android.apps.phonelink.bussiness.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;

import com.garmin.android.apps.phonelinkapac.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Combines several section adapters into one list, each section preceded by a header.
 */
public class SeparatedListAdapter extends BaseAdapter implements ObservableAdapter {
	// Constants
	public static final int TYPE_SECTION_HEADER = 0;
	/**
	 * View type 0 is reserved for headers. Each section's types are shifted up after it, so the
	 * types of different sections never collide.
	 */
	private static final String TAG = SeparatedListAdapter.class.getSimpleName();
	
	// Data
	public boolean mAreViewsDisabled;
	/**
	 * Header entries line up by index with the insertion order of mSections, which is why the map
	 * is a LinkedHashMap. Section titles must be unique for this to hold.
	 */
	public final ArrayAdapter<String> mHeaderAdapter;
    public final Map<String, Adapter> mSections = new LinkedHashMap<String, Adapter>();

    /**
     * DataSetObserver used to forward any change that happens to a section adapter.
     */
    private DataSetObserver mDataSetObserver = new DataSetObserver()
    {
    	/**
    	 * Overridden from DataSetObserver
    	 */
    	public void onChanged()
    	{
    		notifyDataSetChanged();
    	}
    };

    /**
     * Constructor
     * @param context The Context, used to inflate various standard layouts and images.
     */
    public SeparatedListAdapter(Context context)
    {
    	mHeaderAdapter = new ArrayAdapter<String>(context, R.layout.list_header);
    }
    
    /**
     * Constructor
     * @param context The Context, used to inflate various standard layouts and images.
     * @param layoutId The layout to be used by the internal header adapter.
     */
    public SeparatedListAdapter(Context context, int layoutId)
    {
    	mHeaderAdapter = new ArrayAdapter<String>(context, layoutId);
    }

    /**
     * Adds a new section to our list.
     * @param sectionTitle The String displayed as the section header to identify a group of cells.
     * @param adapter The Adapter which will handle the section.
     */
    public void addSection(String sectionTitle, Adapter adapter)
    {
    	mHeaderAdapter.add(sectionTitle);
        mSections.put(sectionTitle, adapter);
        
        try
        {
        	// If registration throws, the failure is logged and the section is kept, but its
        	// changes will not refresh this list.
        	adapter.registerDataSetObserver(mDataSetObserver);
        }
        catch(Throwable t)
        {
        	Log.w(TAG, t.getMessage());
        }
    }

    /**
     * Removes a section from our list.
     * @param sectionTitle The String displayed as the section header to identify a group of cells.
     * @return The Adapter previously used to manage that section.
     */
    public Adapter removeSection(String sectionTitle)
    {
    	// Returns null and changes nothing if the title is unknown.
    	Adapter adapter = mSections.get(sectionTitle);
    	
    	if(adapter != null)
        {
        	mHeaderAdapter.remove(sectionTitle);
        	mSections.remove(sectionTitle);
        	
        	adapter.unregisterDataSetObserver(mDataSetObserver);
        }
    	
    	return adapter;
    }
    
    // Overrides - ObservableAdapter
	@Override
	public void removeObserver()
	{
		for(Map.Entry<String, Adapter> adapterEntry : mSections.entrySet())
		{
			if(adapterEntry.getValue() instanceof ObservableAdapter)
			{
				((ObservableAdapter)adapterEntry.getValue()).removeObserver();
			}
		}
	}
	
	/**
	 * Removes all sections.
	 */
	public void clear()
	{
		mHeaderAdapter.clear();
		mSections.clear();
		notifyDataSetInvalidated();
	}
	
	/**
	 * Disables all views.
	 */
	public void disableAllViews()
	{
		mAreViewsDisabled = true;
	}
	
	/**
	 * Enables all views.
	 */
	public void enableAllViews()
	{
		mAreViewsDisabled = false;
	}

	// Overrides - BaseAdapter
    /**
     * Overridden from BaseAdapter
     */
    public Object getItem(int position)
    {
        // Each section spans 1 header plus its items. With sections of 3 and 2 items: 0 is header
        // A, 1-3 are A's items, 4 is header B, and 5-6 are B's items. Position 5 becomes 1 after
        // subtracting 4, which is B's item 0. Positions past the end return null.
        for(String sectionTitle : mSections.keySet())
        {
        	Adapter adapter = mSections.get(sectionTitle);
            int size = adapter.getCount() + 1;

            if(position == 0)
            {
            	return sectionTitle;
            }
            
            if(position < size)
            {
            	return adapter.getItem(position - 1);
            }

            // otherwise jump into next section
            position -= size;
        }
        
        return null;
    }

    /**
     * Overriden from BaseAdapter
     */
    public int getCount()
    {
        // total together all sections, plus one for each section header
        int total = 0;
        
        for(Adapter adapter : mSections.values())
        {
        	total += adapter.getCount() + 1;
        }
        
        return total;
    }
    
    @Override
    public int getViewTypeCount()
    {
        // assume that headers count as one, then total all sections
        int total = 1;
        
        for(Adapter adapter : mSections.values())
        {
        	total += adapter.getViewTypeCount();
        }
        
        return total;
    }

    /**
     * Overridden from BaseAdapter
     */
    @Override
    public int getItemViewType(int position)
    {
    	int type = 1;
        
    	for(String sectionTitle : mSections.keySet())
        {
    		Adapter adapter = mSections.get(sectionTitle);
    		int size = adapter.getCount() + 1;
        	
        	if(position == 0)
        	{
        		return TYPE_SECTION_HEADER;
        	}
        	
        	if(position < size)
        	{
        		// Continuing the example, the first section's types map to 1-2 and the second
        		// section's type maps to 3.
        		return type + adapter.getItemViewType(position - 1);
        	}

            // otherwise jump into next section
            position -= size;
            
            // increase the type number by the number of types in the previous section
            type += adapter.getViewTypeCount();
        }
        
        // position is outside of all sections
        return -1;
    }
    
    /**
     * Overridden from BaseAdapter
     */
    @Override
    public boolean areAllItemsEnabled()
    {
    	return false;
    }

    /**
     * Overridden from BaseAdapter
     */
    @Override
    public boolean isEnabled(int position)
    {
    	// Only header rows report type 0, so only headers are disabled.
    	return getItemViewType(position) != TYPE_SECTION_HEADER;
    }
    
    @Override
    public boolean isEmpty()
    {
    	return getCount() == 0;
    }

	/**
	 * Overridden from BaseAdapter
	 */
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View view = null;
        int sectionIndex = 0;
        
        for(String sectionTitle : mSections.keySet())
        {
        	Adapter adapter = mSections.get(sectionTitle);
            int size = adapter.getCount() + 1;
        	
        	if(position == 0)
        	{
        		// sectionIndex selects the header entry that matches this section, which relies on
        		// both collections sharing the same order.
        		view = mHeaderAdapter.getView(sectionIndex, convertView, parent);
        		break;
        	}
        	
        	if(position < size)
        	{
        		view = adapter.getView(position - 1, convertView, parent);
        		// Section rows are enabled or disabled as a group through disableAllViews and
        		// enableAllViews. Headers are left unchanged.
        		view.setEnabled(!mAreViewsDisabled);
        		break;
        	}

            // otherwise jump into next section
            position -= size;
            
            sectionIndex++;
        }
        
        return view;
    }

    /**
     * Overridden from BaseAdapter
     */
    @Override
    public long getItemId(int position)
    {
        // The id is the flat position, so ids change whenever sections change. hasStableIds
        // therefore returns false.
        return position;
    }

    /**
     * Overridden from BaseAdapter
     */
    @Override
    public boolean hasStableIds()
    {
    	return false;
    }
}
