/*
 * Drives the invite step of live tracking: it keeps the saved list of invite email addresses,
 * starts a tracking session and tells the host activity when the session has started. The bound
 * view model calls back through DataListener for adding, removing, starting, emailing and opening
 * settings. Additions are saved to LiveTrackSettingsManager at once, while removals wait for a
 * confirmation dialog whose tag and stored address onClick matches. Starting shows a progress
 * dialog, and the local receiver, registered only from onStart to onStop, dismisses it on the
 * success or failure action. On success the session URL is built and saved before the INVITE step
 * is reported, and on failure a retry dialog re-enters onStartLiveTrack.
 */
package com.garmin.android.apps.phonelink.ui.fragments;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.activities.LiveTrackSettingsActivity;
import com.garmin.android.apps.phonelink.activities.email.Email;
import com.garmin.android.apps.phonelink.activities.email.EmailSendActivity;
import com.garmin.android.apps.phonelink.model.LocalFeatureCategory;
import com.garmin.android.apps.phonelink.ui.binding.LiveTrackInviteViewModel;
import com.garmin.android.apps.phonelink.ui.handler.LiveTrackListener;
import com.garmin.android.apps.phonelink.util.DialogFragmentUtil;
import com.garmin.android.apps.phonelink.util.livetracking.EmailAddress;
import com.garmin.android.apps.phonelink.util.livetracking.LiveTrackManager;
import com.garmin.android.apps.phonelink.util.livetracking.LiveTrackSettingsManager;
import com.garmin.android.apps.phonelink.util.livetracking.LiveTrackingSession;
import com.garmin.android.apps.phonelink.util.livetracking.LivetrackInitiatorEnum;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.apps.phonelinkapac.databinding.LiveTrackInviteBinding;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LiveTrackInviteFragment extends Fragment
        implements LiveTrackInviteViewModel.DataListener,
                   DialogFragmentUtil.DialogFragmentListener {

    private static final String TAG =
            LiveTrackInviteFragment.class.getSimpleName();

    /**
     * onStartLiveTrack shows the progress dialog under this tag and the receiver dismisses it with
     * the same tag, so both must use this one string whichever message was shown.
     */
    private static final String TAG_LIVE_TRACK_STARTING_DIALOG =
            "live_track_starting";

    /**
     * onClick only treats a button press as a delete confirmation when the dialog carries this
     * tag.
     */
    private static final String TAG_DELETE_ADDRESS_DIALOG = "delete_address";

    /**
     * Both failure branches in the receiver show their retry dialog under this tag, and its
     * positive button in onClick runs onStartLiveTrack again.
     */
    private static final String TAG_LIVE_TRACK_START_FAILURE_DIALOG =
            "live_track_start_failure";

    /**
     * onCreate reads this from getArguments() with no null check, so the fragment must be given an
     * arguments bundle; a bundle without the key reads as false.
     */
    public static final String KEY_FIRST_TIME_SETUP = "first_time_setup";

    /**
     * Joined after the base URL in the receiver. For example, a base ending in "/" plus session id
     * 42 and token T gives "<base>session/42/token/T".
     */
    private static final String SESSION_CONST_STRING = "session/";

    private static final String TOKEN_CONST_STRING = "/token/";

    /**
     * Request code sent with the contacts permission request; the request goes through the
     * activity, so any result is delivered there.
     */
    private static final int PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    /**
     * Bundle key that carries the address from onEmailRemoved to onClick inside the delete
     * dialog's arguments.
     */
    private static final String KEY_ADDRESS = "address";

    private LiveTrackInviteViewModel mViewModel;

    /**
     * Created once in onCreate and registered again on every onStart, so the same instance is
     * paired with each unregister in onStop.
     */
    private LiveTrackBroadcastReceiver mLiveTrackReceiver;

    /**
     * Set only when the host context implements LiveTrackListener, otherwise it stays null, which
     * is why each use checks for null.
     */
    private LiveTrackListener mLiveTrackListener;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new LiveTrackInviteViewModel(getContext(),
                                                  getArguments()
                                                          .getBoolean(
                                                                  KEY_FIRST_TIME_SETUP));
        // The view model starts from the invites saved in settings, not from any saved instance
        // state.
        mViewModel.setEmailAddresses(Arrays.asList(
                LiveTrackSettingsManager.getLiveTrackingInvites()));
        mViewModel.setDataListener(this);
        mLiveTrackReceiver = new LiveTrackBroadcastReceiver();
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        final LiveTrackInviteBinding binding =
                DataBindingUtil.inflate(inflater,
                                        R.layout.live_track_invite,
                                        container,
                                        false);
        binding.setViewModel(mViewModel);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Prompt for contacts permission.
        if (ContextCompat.checkSelfPermission(getContext(),
                                              Manifest.permission.READ_CONTACTS) !=
            PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(),
                                              new String[]{Manifest.permission
                                                                   .READ_CONTACTS},
                                              PERMISSIONS_REQUEST_READ_CONTACTS);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only these two actions are delivered, so the default branch in the receiver logs only if
        // another action somehow arrives.
        IntentFilter broadcastIntentFilter = new IntentFilter();
        broadcastIntentFilter.addAction("GCM_trackingSessionStartSuccess");
        broadcastIntentFilter.addAction("GCM_trackingSessionStartFail");
        LocalBroadcastManager.getInstance(getContext())
                .registerReceiver(mLiveTrackReceiver,
                                  broadcastIntentFilter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume, so a name changed in the settings activity opened by
        // onShowSettings appears when the user comes back.
        mViewModel.setSessionName(LiveTrackSettingsManager
                                          .getLiveTrackingSessionName(getContext()));
    }

    @Override
    public void onStop() {
        super.onStop();

        // Pairs with the registration in onStart; start results broadcast while the fragment is
        // stopped are not received here.
        LocalBroadcastManager.getInstance(getContext())
                .unregisterReceiver(mLiveTrackReceiver);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        if (context instanceof LiveTrackListener) {
            mLiveTrackListener = (LiveTrackListener) context;
        }
    }

    @Override
    public void onEmailAdded(final EmailAddress emailAddress) {
        // The list is read fresh from settings and copied into an ArrayList because the list from
        // Arrays.asList has a fixed size and add would throw. No duplicate check is made, so an
        // address already present is added again.
        List<EmailAddress> emails = new ArrayList<>(Arrays.asList(
                LiveTrackSettingsManager.getLiveTrackingInvites()));
        emails.add(emailAddress);
        // Save new list.
        LiveTrackSettingsManager.setLiveTrackingInvites(
                EmailAddress.toString(emails.toArray(new EmailAddress[emails
                        .size()])));
    }

    @Override
    public void onEmailInvalid(final String message) {
        // The message parameter is not used; a fixed resource string is always shown.
        Toast.makeText(getContext(), R.string.enter_valid_email,
                       Toast.LENGTH_LONG)
                .show();
    }

    @Override
    public void onEmailRemoved(final EmailAddress emailAddress) {
        // The address fills in the confirmation text, and below it is also stored in the dialog's
        // arguments so onClick can read it back under KEY_ADDRESS once the user confirms.
        DialogFragment dialogFragment = DialogFragmentUtil
                .createAlertDialog(null,
                                   getString(R.string.connect_iq_confirm_delete,
                                             emailAddress.getAddress()),
                                   getString(R.string.lbl_ok),
                                   getString(R.string.lbl_cancel));
        // Relies on createAlertDialog returning a fragment whose arguments bundle is already set;
        // a null bundle would throw here.
        Bundle arguments = dialogFragment.getArguments();
        arguments.putString(KEY_ADDRESS, emailAddress.getAddress());

        DialogFragmentUtil.showDialog(getFragmentManager(),
                                      dialogFragment,
                                      TAG_DELETE_ADDRESS_DIALOG);
    }

    @Override
    public void onStartLiveTrack() {
        // Hide the keyboard.
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // getView() must be non-null, so this is only valid while the fragment's view exists.
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);

        // Check if we have a device linked.
        if (PhoneLinkApp.getInstance().getRemoteDevice() == null) {
            DialogFragmentUtil
                    .showDialog(getFragmentManager(),
                                DialogFragmentUtil
                                        .createAlertDialog(getContext(),
                                                           DialogFragmentUtil.ID_NA,
                                                           R.string.txt_no_device_connected,
                                                           R.string.lbl_ok,
                                                           true), null);
            return;
        }

        // The dispatch feature flag changes only the progress message; both branches use the same
        // tag so the receiver can dismiss either one.
        if (PreferenceManager.getDefaultSharedPreferences(getContext())
                .getBoolean(LocalFeatureCategory.LIVE_TRACK_DISPATCH_AND_TRACK
                                    .getStringKey(),
                            false)) {
            // Show the dispatch progress message if start option is "dispatch".
            DialogFragmentUtil
                    .showDialog(getFragmentManager(), DialogFragmentUtil
                                        .createProgressDialog(getContext(),
                                                              R.string.live_track_config_starting_live_track_msg_dispatch),
                                TAG_LIVE_TRACK_STARTING_DIALOG);
        } else {
            DialogFragmentUtil
                    .showDialog(getFragmentManager(), DialogFragmentUtil
                                        .createProgressDialog(getContext(),
                                                              R.string.live_track_config_starting_live_track_msg),
                                TAG_LIVE_TRACK_STARTING_DIALOG);
        }
        // The outcome does not come back from this call; it arrives later as one of the two
        // broadcasts handled by LiveTrackBroadcastReceiver.
        LiveTrackManager.getInstance()
                .startTrackingSession(LivetrackInitiatorEnum.UI);
    }

    @Override
    public void onSendEmail() {
        sendDispatchEmail();
    }

    private void sendDispatchEmail() {
        String body = null;
        // The array is sized from one read of the saved invites and filled from a second read in
        // the loop below.
        String recipients[] = new String[LiveTrackSettingsManager
                .getLiveTrackingInvites().length];
        final String subject = getString(R.string.txt_email_subject);

        int i = 0;
        for (EmailAddress emailAddress : LiveTrackSettingsManager
                .getLiveTrackingInvites()) {
            // Addresses are lowercased, so an invite saved as "A@B" is sent to "a@b".
            recipients[i++] = emailAddress.getAddress().toLowerCase();
        }

        try {
            // The HTML template is read line by line. readLine drops line endings, so the lines
            // are joined with no newline between them. If an IOException occurs the stack trace is
            // printed, body stays null and the email is still sent.
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(
                            getActivity().getResources()
                                    .openRawResource(R.raw.html_email)));
            StringBuilder sb = new StringBuilder();
            String line = reader.readLine();
            while (line != null) {
                sb.append(line);
                line = reader.readLine();
            }
            reader.close();
            body = sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The recipients, body and subject travel to EmailSendActivity as one Email object under
        // the "key_email" extra.
        Email email = new Email(recipients, body, subject);
        Intent intent = new Intent(getActivity(), EmailSendActivity.class);
        intent.putExtra("key_email", email);
        startActivity(intent);
    }

    @Override
    public void onShowSettings() {
        startActivity(new Intent(getContext(), LiveTrackSettingsActivity.class));
    }

    @Override
    public void onClick(final String dialogTag, final int buttonId,
                        final Bundle args) {
        // Dialogs are told apart by tag. Only positive buttons do anything, so cancel on either
        // dialog leaves the state unchanged.
        if (TAG_DELETE_ADDRESS_DIALOG.equals(dialogTag)) {
            switch (buttonId) {
                case DialogInterface.BUTTON_POSITIVE:
                    // Get the address stored in the local fragment data.
                    String address = args.getString(KEY_ADDRESS);
                    // Get the existing email addresses and find the one we're
                    // removing.
                    EmailAddress[] invites = LiveTrackSettingsManager
                            .getLiveTrackingInvites();
                    List<EmailAddress> emails = new ArrayList<>(Arrays.asList(
                            invites));
                    // Removes only the first element equal to a new EmailAddress built from the
                    // stored address, so whether anything matches depends on EmailAddress.equals.
                    // If nothing matches, the list is saved unchanged.
                    emails.remove(new EmailAddress(address));
                    // Save the new list.
                    LiveTrackSettingsManager.setLiveTrackingInvites(
                            EmailAddress.toString(emails.toArray(
                                    new EmailAddress[emails.size()])));
                    // Update the UI.
                    mViewModel.setEmailAddresses(emails);
                    break;
            }
        } else if (TAG_LIVE_TRACK_START_FAILURE_DIALOG.equals(dialogTag)) {
            switch (buttonId) {
                case DialogInterface.BUTTON_POSITIVE:
                    // Retrying reruns the whole start path, including the keyboard hide, the
                    // device check and a new progress dialog.
                    onStartLiveTrack();
                    break;
            }
        }
    }

    @Override
    public void onDismiss(final String dialogTag) {
        // Don't care.
    }

    @Override
    public void onCancel(final String dialogTag) {
        // Don't care.
    }

    /**
     * Handles broadcasts.
     */
    private class LiveTrackBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(final Context context, final Intent intent) {
            final String action = intent.getAction();
            Log.d(TAG,
                  "Received broadcast [" +
                  action +
                  "].");

            switch (action) {
                case "GCM_trackingSessionStartSuccess":

                    // Dismiss the progress dialog.
                    DialogFragmentUtil
                            .dismissDialog(getFragmentManager(),
                                           TAG_LIVE_TRACK_STARTING_DIALOG);

                    // The session is read from the LiveTrackManager singleton at the time the
                    // broadcast arrives, not from the intent.
                    LiveTrackingSession session =
                            LiveTrackManager.getInstance()
                                    .getSession();

                    // SESSION_CONST_STRING has no leading slash, so the stored base URL must end
                    // with "/" for the path to be well formed.
                    StringBuilder urlBuilder = new StringBuilder(
                            LiveTrackSettingsManager.getLiveTrackUrl());
                    // Format: "<url>session/[session id]/token/[invites token]".
                    urlBuilder.append(SESSION_CONST_STRING)
                            .append(session.getSessionIds().get(0));
                    urlBuilder.append(TOKEN_CONST_STRING)
                            .append(session.getInvitesToken());
                    // Saved so that LiveTrackRunningFragment.onShareLiveTrack can share this URL
                    // later.
                    LiveTrackSettingsManager.setLiveTrackSessionUrl(urlBuilder
                                                                            .toString());

                    if (mLiveTrackListener != null) {
                        mLiveTrackListener
                                .onStepFinished(LiveTrackListener.LiveTrackStep.INVITE);
                    }
                    break;

                case "GCM_trackingSessionStartFail":
                    // Both branches dismiss the progress dialog and then show the same failure
                    // text with a retry button under the failure tag; only the title differs,
                    // dispatch versus plain live track.
                    if (PreferenceManager.getDefaultSharedPreferences(context)
                            .getBoolean(LocalFeatureCategory.LIVE_TRACK_DISPATCH_AND_TRACK
                                                .getStringKey(),
                                        false)) {
                        // Show the dispatch failure dialog if start option is "dispatch".
                        DialogFragmentUtil.dismissDialog(getFragmentManager(),
                                                         TAG_LIVE_TRACK_STARTING_DIALOG);
                        DialogFragmentUtil.showDialog(getFragmentManager(),
                                                      DialogFragmentUtil
                                                              .createAlertDialog(
                                                                      context,
                                                                      R.string.live_track_dispatch,
                                                                      R.string.live_track_config_manual_start_generic_failure,
                                                                      R.string.lbl_try_again,
                                                                      R.string.lbl_cancel),
                                                      TAG_LIVE_TRACK_START_FAILURE_DIALOG);
                    } else {
                        DialogFragmentUtil.dismissDialog(getFragmentManager(),
                                                         TAG_LIVE_TRACK_STARTING_DIALOG);
                        DialogFragmentUtil
                                .showDialog(getFragmentManager(),
                                            DialogFragmentUtil
                                                    .createAlertDialog(context,
                                                                       R.string.live_track,
                                                                       R.string.live_track_config_manual_start_generic_failure,
                                                                       R.string.lbl_try_again,
                                                                       R.string.lbl_cancel),
                                            TAG_LIVE_TRACK_START_FAILURE_DIALOG);
                    }
                    break;

                default:
                    Log.e(TAG,
                          "Unhandled broadcast [" +
                          action +
                          "]!");
                    break;
            }
        }

    }

}
