/*
 * Lists location categories by name, one text view per row, through the base adapter's create and
 * bind steps. The name view is looked up once for each new row, and its text is reset on every
 * bind.
 */
package com.garmin.android.apps.phonelink.bussiness.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garmin.android.apps.phonelink.model.PndLocationCategory;
import com.garmin.android.apps.phonelinkapac.R;

public class LocationCategoryAdapter extends AbstractListAdapter<PndLocationCategory> {

    public LocationCategoryAdapter(Context context) {
        super(context, R.layout.location_category_item);
    }

    protected static class Holder extends ViewHolderBase {
        TextView nameText;
    }

    @Override
    protected ViewHolderBase createViewHolder(View convertView, int position) {

        Holder vh = new Holder();
        vh.nameText = (TextView) convertView.findViewById(R.id.name);
        return vh;
    }

    @Override
    protected void bindViewHolder(ViewHolderBase holder, int position, PndLocationCategory item) {
        ((Holder)holder).nameText.setText(item.getName());
    }
}
