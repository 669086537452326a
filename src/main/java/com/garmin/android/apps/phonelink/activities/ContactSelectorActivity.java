package com.garmin.android.apps.phonelink.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.Address;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;

import com.garmin.android.apps.phonelink.util.AnalyticsManager;
import com.garmin.android.apps.phonelink.util.GarminOnlineExceptionHandler;
import com.garmin.android.obn.client.app.AbstractAsyncTaskActivity;
import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.location.attributes.AddressAttribute;
import com.garmin.android.obn.client.util.AsyncTask;

import java.util.Locale;
import java.util.concurrent.Callable;

public class ContactSelectorActivity extends AbstractAsyncTaskActivity<Place> {

    public static final String TAG = ContactSelectorActivity.class.getSimpleName();

    private static final int REQ_CODE_CONTACT = 1;

    private Uri mContact;
    private boolean mShouldStartContactsActivity;

    public ContactSelectorActivity() {
        super(false);
        setExceptionHandler(new GarminOnlineExceptionHandler() );
    }

    @Override
    protected void onRestoreTaskState(Bundle savedInstanceState, TaskState taskState) {
        super.onRestoreTaskState(savedInstanceState, taskState);

        // On a fresh start the picker is launched. A saved state always holds false, so a
        // recreated activity does not open it again.
        mShouldStartContactsActivity = true;
        if (savedInstanceState != null) {
            mShouldStartContactsActivity = savedInstanceState.getBoolean(TAG);
        }

        AnalyticsManager.logContactClick();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Once state has been saved, the picker is treated as already launched.
        outState.putBoolean(TAG, false);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Android delivers onActivityResult before onResume, so a chosen contact is already set
        // here and the picker is not reopened.
        if (mContact == null) {
            final Intent intent = new Intent(Intent.ACTION_PICK);
            // Asking for the postal-address type makes the picker return a URI to postal data
            // rows.
            intent.setType("vnd.android.cursor.dir/postal-address_v2");
            final PackageManager packageManager = this.getPackageManager();

            // When no app handles the pick, nothing is launched and the activity stays open.
            if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                // a Contacts activity is present. launch it now if we haven't already done so before
                if (mShouldStartContactsActivity) {
                    startActivityForResult(intent, REQ_CODE_CONTACT);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQ_CODE_CONTACT) {
            if (data != null) {
                mContact = data.getData();

                // start the async task to obtain address information for the selected
                // contact.
                if (mContact != null) {
                    startTaskReplacing(true);
                }
            } else {
                // A cancelled pick returns null data and ends the activity. Data with a null URI
                // neither finishes nor starts the task.
                finish();
            }
        }
    }

    @Override
    protected void onTaskSucceeded(Place result) {
        if (result != null) {
            // Both finish and startActivity are only queued, so the details screen still opens
            // after finish.
            finish();
            Intent intent = new Intent(this, LocationDetailsBase.class);
            result.attachToIntent(intent);
            startActivity(intent);
        } else {
            // call finish as there's no point if we don't have a valid address
            finish();
        }
    }

    @Override
    protected AsyncTask<Place> createTask(Place place) {
        // The place argument is ignored, and the task reads the contact URI captured at this
        // moment.
        return new AsyncTask<Place>(new RetrieveAdressTask(mContact), null);
    }

    public class RetrieveAdressTask implements Callable<Place> {

        private final Uri mAddressUri;

        public RetrieveAdressTask(Uri uri) {
            mAddressUri = uri;
        }

        @Override
        public Place call() {

            // The query runs off the main thread. The finally block closes the cursor even when
            // getColumnIndexOrThrow throws.
            Cursor cursor = null;
            try {
                // get the contact's address information that we need from the contacts database.
                // we're doing this in a background task to avoid holding up the main/UI thread.
                cursor = getContentResolver().query(mAddressUri, new String[]{
                                ContactsContract.CommonDataKinds.StructuredPostal.DATA1,
                                ContactsContract.CommonDataKinds.StructuredPostal.DISPLAY_NAME
                        },
                        null, null, null);

                // move to the first entry for the contact, construct a Place object from the
                // information we've queried, and return the place object to the callback method
                if (cursor !=null && cursor.moveToFirst()) {
                    // android stuffs the address into a single field it seems.
                    int columnIndex = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredPostal.DISPLAY_NAME);
                    String contactName = cursor.getString(columnIndex);
                    columnIndex = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredPostal.DATA1);
                    String addressStr = cursor.getString(columnIndex);
                    // The coordinates stay 0,0 here, and only a name and address are attached.
                    Place place = new Place(Place.PlaceType.CONTACT, 0, 0);
                    place.setName(contactName);
                    // the address is passed on as unstructured address lines
                    final Address address = new Address(Locale.getDefault());
                    String[] lines = addressStr.split("\n");
                    if (contactName == null || contactName.length() <= 0)
                        // No contactName, means address string format might be a list separated
                        // by new - line, with the contact name in the first line
                        place.setName(lines[0]);

                    // go through the address lines and add them
                    for (int i = 0; i < lines.length; i++)
                        address.setAddressLine(i, lines[i]);

                    // attach the address to the place
                    AddressAttribute.setAddress(place, address);
                    return place;
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // No matching row gives null, and onTaskSucceeded then finishes the activity.
            return null;
        }
    }
}
