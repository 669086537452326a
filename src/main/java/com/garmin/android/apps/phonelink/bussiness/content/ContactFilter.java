/*
 * Works as an autocomplete filter in three steps: performFiltering queries the contacts provider's
 * e-mail filter URI for the typed text (Filter runs it off the UI thread), publishResults swaps
 * the resulting cursor into the adapter, and convertResultToString gives the picked row's address.
 * Empty text, a missing contacts permission or a null cursor all end with a count of 0 and no
 * values, so the adapter is then handed a null cursor.
 */
package com.garmin.android.apps.phonelink.bussiness.content;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Filter;

import com.garmin.android.apps.phonelink.bussiness.adapters.ContactsAdapter;

/**
 * Filters the phone's contact e-mail rows by the typed text and hands the matching cursor to the
 * {@link ContactsAdapter}. A picked row turns into its address in the text field.
 */
public class ContactFilter extends Filter {

    private static final String TAG = ContactFilter.class.getSimpleName();

    /**
     * DATA is the address column that convertResultToString reads for a picked row.
     */
    private static final String[] PROJECTION = {
            ContactsContract.CommonDataKinds.Email._ID,
            ContactsContract.CommonDataKinds.Email.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Email.DATA
    };

    private final Context mContext;
    private final ContactsAdapter mAdapter;

    public ContactFilter(Context context, ContactsAdapter adapter) {
        // The application context is kept, so the filter holds no reference to the screen that
        // created it.
        mContext = context.getApplicationContext();
        mAdapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        if (TextUtils.isEmpty(constraint)) {
            return results;
        }
        Uri uri = Uri.withAppendedPath(ContactsContract.CommonDataKinds.Email.CONTENT_FILTER_URI,
                Uri.encode(constraint.toString()));
        try {
            Cursor cursor = mContext.getContentResolver().query(uri, PROJECTION, null, null,
                    ContactsContract.CommonDataKinds.Email.DISPLAY_NAME);
            results.values = cursor;
            results.count = cursor != null ? cursor.getCount() : 0;
        } catch (SecurityException e) {
            // Without the contacts permission no suggestions are shown.
            Log.w(TAG, "Contacts are not readable.", e);
        }
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        mAdapter.changeCursor((Cursor) results.values);
    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        // The value passed in is the adapter's cursor, already positioned at the picked row.
        Cursor cursor = (Cursor) resultValue;
        return cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
    }
}
