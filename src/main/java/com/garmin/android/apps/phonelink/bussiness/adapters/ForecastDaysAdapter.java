/*
 * Displays a list of dates as single-line text rows. Every date is formatted once in the
 * constructor into a parallel string list, and getView reads the cached string at the row's
 * position.
 */
package com.garmin.android.apps.phonelink.bussiness.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ForecastDaysAdapter extends BaseAdapter {

	private ArrayList<Date> mData;
    private ArrayList<String> mDateStrings = new ArrayList<String>();
    private LayoutInflater mInflater;

    public ForecastDaysAdapter(Activity activity, ArrayList<Date> arrayList) {
        mData = arrayList;
        mInflater = activity.getLayoutInflater();
        createDateList();
    }

    private void createDateList() {
    	int size = mData.size();
    	// Gives abbreviated weekday and month names in the default locale, the day of the month
    	// without padding, and a four-digit year.
    	SimpleDateFormat format = new SimpleDateFormat("EEE, MMM d, yyyy");
    	for (int i = 0; i < size; i++) {
    		mDateStrings.add(format.format(mData.get(i)));
    	}
    }
    
    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Date getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // Inflated with no parent. The root of simple_list_item_1 is a TextView, which the
            // cast below relies on.
            view = mInflater.inflate(android.R.layout.simple_list_item_1, null);
        }

        TextView textView = (TextView) view;
        textView.setText(mDateStrings.get(position));

        return view;
    }
}
