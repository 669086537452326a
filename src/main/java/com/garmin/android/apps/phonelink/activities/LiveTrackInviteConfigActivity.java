/*
 * Lets the user build the list of email addresses that receive live tracking invites, shows them
 * in a list and stores them through LiveTrackSettingsManager. Addresses arrive from the keyboard
 * action or add button on the text field, from the system contact email picker, or from text left
 * in the field when Done is pressed. onAddressAdded and onAddressRemoved both update the adapter,
 * refresh the options menu and rewrite the whole stored invite string by reading the saved array,
 * changing it and serialising it again. The adapter is created by initEmailsList during onCreate
 * and must exist before any add or remove path runs.
 */
package com.garmin.android.apps.phonelink.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.garmin.android.apps.phonelink.bussiness.adapters.SimpleListViewTextOnlyAdapter;
import com.garmin.android.apps.phonelink.util.livetracking.EmailAddress;
import com.garmin.android.apps.phonelink.util.livetracking.LiveTrackSettingsManager;
import com.garmin.android.apps.phonelinkapac.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Activity for configurations of live tracking email invites
 *
 */
public class LiveTrackInviteConfigActivity extends AppCompatActivity
{
    /**
     * Request code that onActivityResult matches to recognise the contact picker's reply.
     */
    private final static int EMAIL_PICKER_RESULT = 0x01;
    public static final String TAG = LiveTrackInviteConfigActivity.class.getSimpleName();

    /**
     * Text field for typing an address; the keyboard action and the add button clear it after a
     * successful add.
     */
    private EditText mInviteesEditText;

    /**
     * Adapter of displayed address strings, shared by every add and remove path and read by
     * onPrepareOptionsMenu to decide whether Done is visible.
     */
    private SimpleListViewTextOnlyAdapter mInvitesAdapter;

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );

        // The layout must be set first because both init methods look up views by id.
        setContentView( R.layout.live_track_invites_config );

        // The listeners set up here read mInvitesAdapter only when the user acts, so it is fine
        // that the next call creates the adapter afterwards.
        initEmailInviteesEditText();
        initEmailInviteesFromSaved();
    }

    @Override
    protected void onActivityResult( int requestCode, int resultCode, final Intent intent )
    {
        // Only the contact picker request is handled; a cancelled pick (any result other than
        // RESULT_OK) does nothing.
        switch( requestCode )
        {
            case EMAIL_PICKER_RESULT:
                if( resultCode == RESULT_OK )
                {
                    // The contacts query runs on a background thread, and its result is applied to
                    // the list on the main thread through onPostExecute.
                    AsyncTask<Void, Void, String> loadEmailTask = new AsyncTask<Void, Void, String>()
                    {
                        @Override
                        protected String doInBackground( Void... voids )
                        {
                            return loadEmailFromUri( voids );
                        }

                        @Override
                        protected void onPostExecute( String email )
                        {
                            onEmailLoaded( email );
                        }

                        protected String loadEmailFromUri( Void... voids )
                        {
                            Cursor emailCursor = null;

                            try
                            {
                                // The data URI of the returned intent points at the chosen email
                                // row; the intent is the final parameter captured from the
                                // enclosing method.
                                Uri uri = intent.getData();
                                emailCursor = getContentResolver().query( uri, null, null, null, null );

                                // If the resolver gives no cursor, the method returns null without
                                // reading any column.
                                if( null == emailCursor )
                                {
                                    return null;
                                }

                                // Email.DATA is the column holding the address; getColumnIndex
                                // returns -1 when the column is absent.
                                final int emailIdx = emailCursor.getColumnIndex( ContactsContract.CommonDataKinds.Email.DATA );

                                // Only the first row is read, and an empty cursor yields an empty
                                // string rather than null.
                                return emailCursor.moveToFirst() ? emailCursor.getString( emailIdx ) : "";
                            }
                            finally
                            {
                                // The finally block closes the cursor on every exit, including the
                                // early null return and any exception from the query or reads.
                                if( null != emailCursor )
                                {
                                    emailCursor.close();
                                }
                            }
                        }

                        protected void onEmailLoaded( String email )
                        {
                            super.onPostExecute( email );

                            // A valid address already in the list is ignored silently; an invalid
                            // or missing one shows a toast and nothing is added.
                            if( EmailAddress.isValidAddress( email ) )
                            {
                                if( !mInvitesAdapter.contains( email ) )
                                {
                                    onAddressAdded( email );
                                }
                            }
                            else
                            {
                                Toast.makeText( LiveTrackInviteConfigActivity.this, "XX_Invalid email for selected contact.", Toast.LENGTH_LONG ).show();
                            }
                        }
                    };

                    loadEmailTask.execute();
                }

                break;

            default:
                break;
        }
    }


    @Override
    public boolean onCreateOptionsMenu( Menu menu )
    {
        super.onCreateOptionsMenu( menu );

        MenuInflater inflater = getMenuInflater();
        // The Done item comes from this menu resource; its visibility is set separately in
        // onPrepareOptionsMenu.
        inflater.inflate( R.menu.livetrack_done_menu, menu );

        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu( Menu menu )
    {
        super.onPrepareOptionsMenu( menu );

        // Done is shown only while at least one address is listed. For example, removing the last
        // entry leaves a count of 0, and the supportInvalidateOptionsMenu call in onAddressRemoved
        // then hides it.
        menu.findItem( R.id.menu_done ).setVisible( mInvitesAdapter.getCount() > 0 );

        return true;
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item )
    {
        switch( item.getItemId() )
        {
            case R.id.menu_done:
                // Any non-empty text still in the field is passed straight to onAddressAdded
                // before the screen closes.
                String eFieldEmail = mInviteesEditText.getText().toString();
                if( !TextUtils.isEmpty( eFieldEmail ) )
                {
                    onAddressAdded( eFieldEmail );
                }

                finish();

                // Returning true marks the item as handled, so the superclass is not called.
                return true;

            default:

                break;
        }

        return super.onOptionsItemSelected( item );
    }

    /**
     * Adds one address to the display and to storage; duplicate checks are left to the callers.
     * For example, if storage holds a@x and b@y is added, the parsed entries are appended and the
     * string built from [a@x, b@y] is saved.
     */
    public void onAddressAdded( String email )
    {
        mInvitesAdapter.add( email );
        // Re-runs onPrepareOptionsMenu so Done appears once the first address exists.
        supportInvalidateOptionsMenu();

        EmailAddress[] oldInvites = LiveTrackSettingsManager.getLiveTrackingInvites();

        // The array is copied into an ArrayList because the fixed-size list from Arrays.asList
        // would reject addAll.
        List<EmailAddress> invitesList = new ArrayList<EmailAddress>( Arrays.asList( oldInvites ) );
        invitesList.addAll( Arrays.asList( EmailAddress.parse( email ) ) );
        LiveTrackSettingsManager.setLiveTrackingInvites( EmailAddress.toString( invitesList.toArray( new EmailAddress[invitesList.size()] ) ) );
    }

    /**
     * This will remove the item at the given position.
     *
     * @param position The position of the item to be removed.
     */
    private void onAddressRemoved( final int position )
    {
        //get item
        String email = mInvitesAdapter.getItem( position );

        //remove item from the list and recreate the list of emails in the persistent storage
        mInvitesAdapter.remove( mInvitesAdapter.getItem( position ) );
        // Refreshes the menu so Done is hidden when the list becomes empty.
        supportInvalidateOptionsMenu();

        // The stored list is rebuilt from storage rather than from the adapter, so the two are
        // kept in step by applying the same change to each.
        EmailAddress[] oldInvites = LiveTrackSettingsManager.getLiveTrackingInvites();

        List<EmailAddress> invitesList = new ArrayList<EmailAddress>( Arrays.asList( oldInvites ) );
        // removeAll drops every stored entry equal by equals to a parsed entry, so an address
        // stored more than once loses all its copies.
        invitesList.removeAll( Arrays.asList( EmailAddress.parse( email ) ) );
        LiveTrackSettingsManager.setLiveTrackingInvites( EmailAddress.toString( invitesList.toArray( new EmailAddress[invitesList.size()] ) ) );
    }

    /**
     * Wires the three ways of adding an address from this screen: the keyboard action, the add
     * button and the contact picker button.
     */
    public void initEmailInviteesEditText()
    {
        mInviteesEditText = (EditText) findViewById( R.id.invite_email );
        mInviteesEditText.setOnEditorActionListener( new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction( TextView textView, int actionId, KeyEvent keyEvent )
            {
                boolean success = false;

                // NEXT, DONE and GO are handled and consumed by returning true; any other action
                // returns false and is left to the default handling.
                if( actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE ||
                        actionId == EditorInfo.IME_ACTION_GO )
                {
                    success = true;
                    // Invalid text shows a toast and stays in the field; valid text that is
                    // already listed also stays, with no message.
                    if( EmailAddress.isValidAddress( mInviteesEditText.getText().toString() ) )
                    {
                        if( !mInvitesAdapter.contains( mInviteesEditText.getText().toString() ) )
                        {
                            onAddressAdded( mInviteesEditText.getText().toString() );
                            mInviteesEditText.setText( "" );
                        }
                    }
                    else
                    {
                        Toast.makeText( LiveTrackInviteConfigActivity.this, R.string.enter_valid_email, Toast.LENGTH_LONG ).show();
                    }
                }

                return success;
            }
        } );

        findViewById( R.id.add_email ).setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick( View v )
            {
                String email = mInviteesEditText.getText().toString();
                // Unlike the keyboard action, this path does not call contains, and invalid text
                // stays in the field without a message.
                if( EmailAddress.isValidAddress( email ) )
                {
                    onAddressAdded( email );
                    mInviteesEditText.setText( "" );
                }
            }
        } );

        findViewById( R.id.add_contacts ).setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick( View view )
            {
                // Opens the contact email picker, whose reply is handled in onActivityResult.
                onClickAddContact();
            }
        } );
    }

    private void initEmailInviteesFromSaved()
    {
        // This must run first because it creates mInvitesAdapter, which the loop below fills.
        initEmailsList();

        EmailAddress[] oldInvitees = LiveTrackSettingsManager.getLiveTrackingInvites();

        for( EmailAddress invitee : oldInvitees )
        {
            // Stored entries with an empty address are skipped for display only; they stay in
            // storage until the list is rewritten.
            if( !TextUtils.isEmpty( invitee.getAddress() ) )
            {
                mInvitesAdapter.add( invitee.getAddress() );
            }
        }
    }

    private void initEmailsList()
    {
        final ListView emailListView = (ListView) findViewById( R.id.lv_email_contacts_list );
        emailListView.setOnItemLongClickListener( new AdapterView.OnItemLongClickListener()
        {
            @Override
            public boolean onItemLongClick( AdapterView<?> adapterView, View view, final int position, long id )
            {
                // A long press asks for confirmation, and the captured position makes OK remove
                // the row that was pressed.
                final AlertDialog dialog = new AlertDialog.Builder( LiveTrackInviteConfigActivity.this ).create();
                dialog.setTitle( getString( R.string.connect_iq_confirm_delete, mInvitesAdapter.getItem( position ) ) );
                dialog.setButton( AlertDialog.BUTTON_POSITIVE, getString( R.string.lbl_ok ), new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick( DialogInterface dialogInterface, int which )
                    {
                        onAddressRemoved( position );
                    }
                } );

                dialog.setButton( AlertDialog.BUTTON_NEGATIVE, getString( R.string.lbl_cancel ), new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick( DialogInterface dialogInterface, int which )
                    {
                        dialog.dismiss();
                    }
                } );

                dialog.show();

                // Returning false leaves the long click unconsumed.
                return false;
            }
        } );

        // The adapter is created after the listener is attached; this is safe because the listener
        // reads it only when a long click happens.
        mInvitesAdapter = new SimpleListViewTextOnlyAdapter( this );

        emailListView.setAdapter( mInvitesAdapter );
    }

    public void onClickAddContact()
    {
        // Picking from Email.CONTENT_URI returns a URI for a single email data row, which
        // loadEmailFromUri then queries.
        Intent pickContactIntent = new Intent( Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Email.CONTENT_URI );
        startActivityForResult( pickContactIntent, EMAIL_PICKER_RESULT );
    }

}
