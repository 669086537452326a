/*
 * Shared state for LiveTrack binding models: a session name, an invites adapter of EmailAddress
 * entries, and a parallel list of the plain address strings. setEmailAddresses replaces both
 * collections together so they stay in step. setSessionName notifies the binding about the name
 * change. Subclasses supply the settings listener.
 */
package com.garmin.android.apps.phonelink.ui.binding;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;
import android.widget.BaseAdapter;

import com.garmin.android.apps.phonelink.bussiness.adapters.InvitesAdapter;
import com.garmin.android.apps.phonelink.util.livetracking.EmailAddress;
import com.garmin.android.apps.phonelinkapac.BR;

import java.util.ArrayList;
import java.util.List;

public abstract class LiveTrackBaseViewModel extends BaseObservable {
    /**
     * Package-private so subclasses in this package can read it directly. It reaches bound views
     * only through setSessionName's notify.
     */
    String sessionName;
    InvitesAdapter invitesAdapter;
    /**
     * Mirrors the address strings of the adapter's entries. Subclasses check it for duplicates
     * before adding.
     */
    final List<String> addresses;

    LiveTrackBaseViewModel(Context context, boolean allowDeletion) {
        // allowDeletion is passed unchanged to the adapter.
        invitesAdapter = new InvitesAdapter(context, allowDeletion);
        addresses = new ArrayList<String>();
    }

    @Bindable
    public String getSessionName() {
        return sessionName;
    }

    @Bindable
    public BaseAdapter getInvitesAdapter() {
        return invitesAdapter;
    }

    @Bindable
    public int getInviteesCount() {
        // Reads the adapter's current count on each evaluation by the binding.
        return invitesAdapter.getCount();
    }

    @Bindable
    public abstract View.OnClickListener getSettingsClickListener();

    public void setEmailAddresses(List<EmailAddress> emailAddresses) {
        // The string list is cleared before iterating, so a null argument throws here with the
        // addresses already emptied.
        addresses.clear();
        for (EmailAddress addr : emailAddresses) {
            addresses.add(addr.getAddress());
        }

        // The adapter is cleared and refilled from the same list, keeping it aligned with the
        // address strings.
        invitesAdapter.clear();
        invitesAdapter.addAll(emailAddresses);
        invitesAdapter.notifyDataSetChanged();
    }

    public void setSessionName(String name) {
        this.sessionName = name;
        // Bound views refresh the session name only through this notify.
        notifyPropertyChanged(BR.sessionName);
    }
}
