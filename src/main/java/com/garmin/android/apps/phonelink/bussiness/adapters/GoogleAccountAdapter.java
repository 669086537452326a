/*
 * Lists device accounts by name in the standard list row layout, through the base adapter's
 * create-then-bind holder steps. The layout's detail line is hidden for every row.
 */
package com.garmin.android.apps.phonelink.bussiness.adapters;

import android.accounts.Account;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garmin.android.apps.phonelinkapac.R;

public class GoogleAccountAdapter extends AbstractListAdapter<Account> {

    public GoogleAccountAdapter(Context context) {
        super(context, R.layout.std_list_item);
    }

    private static class Holder extends ViewHolderBase {
        TextView nameText;
        TextView detailText;
    }

    @Override
    protected ViewHolderBase createViewHolder(View convertView, int position) {

        Holder vh = new Holder();
        vh.nameText = (TextView) convertView.findViewById(R.id.name);
        vh.detailText = (TextView) convertView.findViewById(R.id.detail);
        // The detail line is hidden once, when the holder is created. Binding never shows it
        // again, so recycled rows stay one line.
        vh.detailText.setVisibility(View.GONE);
        return vh;
    }

    @Override
    protected void bindViewHolder(ViewHolderBase holder, int position, Account item) {
        ((Holder) holder).nameText.setText(item.name);
    }
}
