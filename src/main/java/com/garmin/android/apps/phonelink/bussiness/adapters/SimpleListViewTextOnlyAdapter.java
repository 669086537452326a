package com.garmin.android.apps.phonelink.bussiness.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.garmin.android.apps.phonelinkapac.R;

import java.util.List;

/**
 * An array adapter that only displays text in the view but excluding icon.
 */
public class SimpleListViewTextOnlyAdapter extends ArrayAdapter<String> {

    private Context mContext;
    private LayoutInflater mInflater;

    /**
     * Caches the row's text view in the row's tag, so a recycled row skips the findViewById
     * lookup.
     */
    private class ViewHolder {
        TextView textView;
    }

    public SimpleListViewTextOnlyAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_2);

        init(context);
    }

    public SimpleListViewTextOnlyAdapter(Context context, String[] items) {
        super(context, android.R.layout.simple_list_item_2, items);

        init(context);
    }

    private void init(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView == null) {
            holder = new ViewHolder();

            convertView = mInflater.inflate(R.layout.list_view_text_only_row_item, parent, false);
            holder.textView = (TextView) convertView.findViewById(R.id.list_item_name);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A recycled row keeps its old text until this line overwrites it, so it must run on both
        // the new-row and recycled-row paths.
        holder.textView.setText(getItem(position));

        return convertView;
    }

    @SuppressLint("NewApi")
    public void setItems(List<String> items) {
        // Replaces the whole contents. Each add normally notifies observers, so the list redraws
        // from the cleared state.
        clear();
        // addAll exists only from API 11 (Honeycomb). Older devices add items one by one, and this
        // check is why the NewApi lint warning is suppressed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            addAll(items);
        } else {
            for (String item : items) {
                add(item);
            }
        }
    }
    
    /**
     * Fill the list with the input string array contents
     *
     * @param items - string array to be added in the list
     */
    @SuppressLint("NewApi")
    public void setItems(String[] items) {

        clear();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            addAll(items);
        } else {
            for (String item : items) {
                add(item);
            }
        }
    }

    /**
     * Check if the list contains the string passed in the input or not.
     * <p>
     * @param string - The string which needs to be checked
     * @return True if the string is found in the list
     */
    public boolean contains(String string) {

        boolean ret = false;

        // Linear scan over the items. A null argument throws on equals; null items never match.
        for (int i = 0; i < getCount(); i++) {
            if (string.equals(getItem(i))) {
                ret = true;
                break;
            }
        }

        return ret;
    }

}
