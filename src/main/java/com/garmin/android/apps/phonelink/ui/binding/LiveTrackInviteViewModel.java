/*
 * Data-binding model for inviting people to a LiveTrack session. An address can be typed into the
 * observable email field or picked from the contacts adapter. Both paths end in addEmailAddress,
 * which validates the address, skips duplicates case-insensitively against the inherited address
 * list, appends it to the invites adapter, clears the field and informs the listener. Every edit
 * to email re-notifies whether Add is enabled. Long-pressing an invitee only reports it to the
 * listener; this class never removes entries itself.
 */
package com.garmin.android.apps.phonelink.ui.binding;

import android.content.Context;
import android.databinding.Bindable;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CursorAdapter;
import android.widget.TextView;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.bussiness.adapters.ContactsAdapter;
import com.garmin.android.apps.phonelink.util.livetracking.EmailAddress;
import com.garmin.android.apps.phonelinkapac.BR;

public class LiveTrackInviteViewModel extends LiveTrackBaseViewModel {

    public interface DataListener {
        void onEmailAdded(EmailAddress email);

        void onEmailInvalid(String emailAddress);

        void onEmailRemoved(EmailAddress email);

        void onSendEmail();

        void onStartLiveTrack();

        void onShowSettings();
    }

    /**
     * Used only to reach the input method service when hiding the keyboard.
     */
    private Context mContext;
    private DataListener mDataListener;
    private ContactsAdapter mContactsAdapter;
    /**
     * Set once in the constructor and exposed to the layout unchanged.
     */
    private boolean mFirstTimeSetup;

    /**
     * Holds the text being typed. It starts as an empty string, and the callback registered in the
     * constructor ties its changes to addEmailEnabled.
     */
    @Bindable
    public final ObservableField<String> email;

    public LiveTrackInviteViewModel(Context ctx, boolean firstTimeSetup) {
        // true lets the invites adapter allow deletion.
        super(ctx, true);

        mFirstTimeSetup = firstTimeSetup;
        mContactsAdapter = new ContactsAdapter(ctx);
        mContext = ctx;

        email = new ObservableField<>("");
        // Any change to the field, including the clear inside addEmailAddress, makes bound views
        // re-check isAddEmailEnabled.
        email.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                notifyPropertyChanged(BR.addEmailEnabled);
            }
        });
    }

    @Bindable
    public boolean isDispatch() {
        return PhoneLinkApp.getInstance().isDispatch();
    }

    @Bindable
    public CursorAdapter getContactsAdapter() {
        return mContactsAdapter;
    }

    @Bindable
    public boolean isAddEmailEnabled() {
        String text = email.get();
        // Empty or null text returns false without calling the validator. For example, "" gives
        // false, while non-empty text depends on EmailAddress.isValidAddress.
        return !TextUtils.isEmpty(text) && EmailAddress.isValidAddress(text);
    }

    @Bindable
    public boolean isStartLiveTrackEnabled() {
        // Refreshed after a successful add through the startLiveTrackEnabled notify in
        // addEmailAddress.
        return invitesAdapter.getCount() > 0;
    }

    @Bindable
    public boolean isFirstTimeSetup() {
        return mFirstTimeSetup;
    }

    @Bindable
    public View.OnClickListener getAddEmailClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built from the current text even if the button's enabled state is stale.
                // addEmailAddress validates the address again.
                EmailAddress newAddr = new EmailAddress(email.get());
                addEmailAddress(newAddr);

                hideKeyboard(v);
            }
        };
    }

    @Bindable
    public View.OnClickListener getStartLiveTrackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDataListener != null) {
                    mDataListener.onStartLiveTrack();
                }
            }
        };
    }

    @Bindable
    public View.OnClickListener getSendEmailClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDataListener != null) {
                    mDataListener.onSendEmail();
                }
                // The keyboard is hidden whether or not a listener handled the send.
                hideKeyboard(view);
            }
        };
    }

    @Bindable
    public AdapterView.OnItemClickListener getContactClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A contact row's EmailAddress goes through the same validation and duplicate
                // check as typed input.
                EmailAddress address = mContactsAdapter.getItem(position);
                addEmailAddress(address);

                hideKeyboard(view);
            }
        };
    }

    @Bindable
    public AdapterView.OnItemLongClickListener getInviteesLongClickListener() {
        return new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                if (mDataListener != null) {
                    // Only reports the tapped invitee. Removing it from the adapter and the
                    // address list is left to the listener.
                    mDataListener.onEmailRemoved(invitesAdapter.getItem(position));
                }

                // Returning false leaves the long press unconsumed, so the list may also deliver a
                // normal item click.
                return false;
            }
        };
    }

    @Bindable
    @Override
    public View.OnClickListener getSettingsClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDataListener != null) {
                    mDataListener.onShowSettings();
                }
            }
        };
    }

    @Bindable
    public TextView.OnEditorActionListener getEmailEditorActionListener() {
        return new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Done, Next and Go all add the typed address. Any other action returns false so
                // the default editor behaviour still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                        actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_GO) {
                    EmailAddress newAddr = new EmailAddress(email.get());
                    addEmailAddress(newAddr);

                    hideKeyboard(v);

                    handled = true;
                }

                return handled;
            }
        };
    }

    private void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager)
                mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 requests no special hide conditions.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * The parameter shadows the email field, which is why the field is written as this.email
     * further down.
     */
    private void addEmailAddress(EmailAddress email) {
        String addr = email.getAddress();

        // Invalid input goes only to onEmailInvalid. The field is not cleared, so the user can
        // correct it.
        if (EmailAddress.isValidAddress(addr)) {
            boolean emailList = false;

            for (String mail : addresses) {
                if (mail.equalsIgnoreCase(addr)) {
                    emailList = true;
                }
            }

            if (!addresses.contains(addr) && !emailList) {
                addresses.add(addr);
                invitesAdapter.add(email);
                invitesAdapter.notifyDataSetChanged();
                // Makes dependent views re-read after the invitee list grows.
                notifyPropertyChanged(BR.startLiveTrackEnabled);
            }

            // The field is cleared even when the address was a duplicate. Through the field's
            // callback this also notifies addEmailEnabled.
            this.email.set("");

            if (mDataListener != null) {
                // Called for duplicates as well, so the listener cannot tell from this call alone
                // whether the list grew.
                mDataListener.onEmailAdded(email);
            }

        } else if (mDataListener != null) {
            mDataListener.onEmailInvalid(addr);
        }
    }

    public void setDataListener(DataListener mDataListener) {
        this.mDataListener = mDataListener;
    }
}
