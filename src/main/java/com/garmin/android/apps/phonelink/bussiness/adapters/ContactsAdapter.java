/*
 * CursorAdapter for an email-contact dropdown. Each row reads the display name and address columns
 * of ContactsContract's Email kind. Filtering is handed to a ContactFilter built around this
 * adapter. newView inflates a two-line row and keeps its TextViews in a tag holder, bindView fills
 * them, and getItem turns the cursor row at a position into an EmailAddress.
 */
package com.garmin.android.apps.phonelink.bussiness.adapters;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.garmin.android.apps.phonelink.bussiness.content.ContactFilter;
import com.garmin.android.apps.phonelink.util.livetracking.EmailAddress;
import com.garmin.android.apps.phonelinkapac.R;

public class ContactsAdapter extends CursorAdapter {

    private ContactFilter mContactFilter;

    public ContactsAdapter(Context context) {
        // Starts with no cursor and automatic requery off, so rows appear only once a cursor is
        // supplied later.
        super(context, null, false);
        mContactFilter = new ContactFilter(context, this);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View result = inflater.inflate(R.layout.simple_dropdown_item_2line, parent, false);
        // Sets the dropdown background color on each new row.
        result.setBackgroundResource(R.color.dropdown_background);
        ViewHolder holder = new ViewHolder();
        holder.name = (TextView) result.findViewById(android.R.id.text1);
        holder.email = (TextView) result.findViewById(android.R.id.text2);
        result.setTag(holder);
        return result;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ViewHolder holder = (ViewHolder) view.getTag();
        String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DISPLAY_NAME));
        String email = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
        holder.name.setText(name);
        holder.email.setText(email);
        // When the display name equals the address, the second line is hidden so the same text is
        // not shown twice.
        holder.email.setVisibility(name.equals(email) ? View.GONE : View.VISIBLE);
    }

    @Override
    public EmailAddress getItem(int position) {
        // CursorAdapter.getItem moves the cursor to the position and returns it, so the column
        // reads below apply to that row.
        Cursor cursor = (Cursor) super.getItem(position);
        String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DISPLAY_NAME));
        String email = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
        // The address is lowercased, while the name is compared against the original-case address.
        // A name that equals the address is stored as null, which matches the row binding that
        // hides the second line.
        return new EmailAddress(email.toLowerCase(), name.equals(email) ? null : name);
    }

    @Override
    @NonNull
    public Filter getFilter() {
        // The same filter instance is returned on every call.
        return mContactFilter;
    }

    private static class ViewHolder {
        public TextView name;
        public TextView email;
    }
}
