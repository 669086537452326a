/*
 * Shows invited email addresses as two-line rows, with the personal name above the address and an
 * optional remove icon chosen at construction. Tapping the icon removes that address from the
 * adapter. It then rebuilds the full remaining list and saves it as the live tracking invites, so
 * the adapter's contents are what gets stored.
 */
package com.garmin.android.apps.phonelink.bussiness.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garmin.android.apps.phonelink.util.livetracking.EmailAddress;
import com.garmin.android.apps.phonelink.util.livetracking.LiveTrackSettingsManager;
import com.garmin.android.apps.phonelinkapac.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter showing invited email addresses, optionally with a delete button.
 */
public class InvitesAdapter extends ArrayAdapter<EmailAddress> {

    private static class ViewHolder {
        public TextView name;
        public TextView email;
        public ImageView icon;
    }

    /**
     * Set only at construction; newView adds the icon only when this is true.
     */
    private boolean mShowDeleteButton;

    public InvitesAdapter(Context context, boolean showDeleteButton) {
        // getView below inflates its own layout instead of using the resource id passed here.
        super(context, -1);

        mShowDeleteButton = showDeleteButton;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view;
        if (convertView == null) {
            // New rows are built and tagged with a holder; every row, new or recycled, is then
            // bound.
            view = newView(parent);
        } else {
            view = convertView;
        }
        bindView(view, position);
        return view;
    }

    private View newView(ViewGroup parent) {

        int layoutId = R.layout.simple_dropdown_item_2line;
        final View view = LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
        final ViewHolder holder = new ViewHolder();
        holder.name = (TextView) view.findViewById(android.R.id.text1);
        holder.email = (TextView) view.findViewById(android.R.id.text2);

        // The icon is shown only in this mode; otherwise it keeps the layout's default visibility
        // and holder.icon stays null.
        if (mShowDeleteButton) {
            holder.icon = (ImageView) view.findViewById(android.R.id.icon);
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setImageResource(R.drawable.ic_remove);
        }

        view.setTag(holder);
        return view;
    }

    private void bindView(View view, int position) {

        final EmailAddress address = getItem(position);
        final ViewHolder holder = (ViewHolder) view.getTag();
        holder.name.setText(address.getPersonal());
        // The name line collapses when the address has no personal part, leaving only the address.
        holder.name.setVisibility(TextUtils.isEmpty(address.getPersonal()) ? View.GONE : View.VISIBLE);
        holder.email.setText(address.getAddress());

        if (mShowDeleteButton && holder.icon != null) {
            // A new listener is set on each bind so it captures this row's current address, not
            // one from an earlier use of a recycled view.
            holder.icon.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Removal uses the captured address object rather than a position, so it still
                    // targets the right entry if positions have shifted.
                    remove(address);

                    // Invites was updated.
                    List<EmailAddress> list = new ArrayList<EmailAddress>();
                    // Copies every remaining item in order and saves their combined string form.
                    // For example, removing one of three invites saves the other two.
                    for (int i = 0; i < InvitesAdapter.this.getCount(); i++) {
                        list.add(InvitesAdapter.this.getItem(i));
                    }
                    EmailAddress[] addresses = list.toArray(new EmailAddress[list.size()]);
                    LiveTrackSettingsManager.setLiveTrackingInvites(EmailAddress.toString(addresses));
                    InvitesAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }
}
