/*
 * Builds the main settings screen from an XML preference resource and keeps the summaries of its
 * list, notification-access and account entries in step with the stored values.
 * onCreatePreferences inflates the screen and registers the fragment as a shared-preference
 * listener, which onDestroy undoes. It adds the account chooser only under certain conditions.
 * onSharedPreferenceChanged then refreshes summaries and notifies the application when the server
 * or client id changes. Clicks are dispatched by key: some launch activities, some of them for
 * results that onActivityResult handles, and others show confirmation dialogs whose buttons return
 * through onClick by tag to trigger a full preference reset or a background log collection that is
 * shared by email.
 */
package com.garmin.android.apps.phonelink.ui.fragments;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.preference.ListPreference;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.util.Log;
import android.widget.Toast;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.access.gcs.GCSServer;
import com.garmin.android.apps.phonelink.access.bt.smartnotifications.NotificationManager;
import com.garmin.android.apps.phonelink.access.db.tables.PremiumServiceTable;
import com.garmin.android.apps.phonelink.activities.AboutActivity;
import com.garmin.android.apps.phonelink.activities.BatteryUsageSettingsActivity;
import com.garmin.android.apps.phonelink.activities.ConnectAnotherPNDActivity;
import com.garmin.android.apps.phonelink.activities.ExternalAccountsPromptActivity;
import com.garmin.android.apps.phonelink.activities.GoogleAccountPromptActivity;
import com.garmin.android.apps.phonelink.activities.LastMileSettingsActivity;
import com.garmin.android.apps.phonelink.activities.SimpleWebViewActivity;
import com.garmin.android.apps.phonelink.activities.SmartNotificationsSettingsActivity;
import com.garmin.android.apps.phonelink.activities.SocialSettingsActivity;
import com.garmin.android.apps.phonelink.bussiness.accounts.PhoneLinkExternalAccountManager;
import com.garmin.android.apps.phonelink.bussiness.auth.MobileAppAuthService;
import com.garmin.android.apps.phonelink.model.PremiumService;
import com.garmin.android.apps.phonelink.util.ActivityUtils;
import com.garmin.android.apps.phonelink.util.AnalyticsManager;
import com.garmin.android.apps.phonelink.util.AppConstants;
import com.garmin.android.apps.phonelink.util.DialogFragmentUtil;
import com.garmin.android.apps.phonelink.util.crashlog.CollectLogTask;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.gncs.GNCSListenerService;
import com.garmin.android.lib.authtokens.accounts.ExternalAccountManager;
import com.garmin.android.lib.legal.DocumentEnum;
import com.garmin.android.lib.legal.LocaleEnum;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Fragment to display actual preferences screen(s) and act as a listener for
 * any preference changes
 */
public class MainSettingsFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener, DialogFragmentUtil.DialogFragmentListener {

    private static final String TAG = MainSettingsFragment.class.getSimpleName();

    /**
     * Keys compared against the clicked preference's key in onPreferenceTreeClick;
     * PREF_MARKET_ACCT is also looked up by setUserAccountSummary.
     */
    private static final String PREF_ABOUT = "about";

    private static final String PREF_MARKET_ACCT = "market.acct";
    private static final String PREF_SEND_LOGS = "send.logs";

    /**
     * Tags given to DialogFragmentUtil.showDialog and matched again in onClick, so each answer is
     * routed to the dialog that asked the question.
     */
    private static final String TAG_RESET_PREFERENCES_DIALOG = "reset_preferences";
    private static final String TAG_SEND_LOGS_DIALOG = "send_logs";

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Must run before any findPreference call below, because until the screen is inflated
        // those lookups find nothing.
        addPreferencesFromResource(R.xml.preferences);

        // The null check lets a preference resource without this entry load without failing.
        Preference smartNotifs = findPreference("key_notifications_toggle");
        if (smartNotifs != null) {
            setSmartNotificationsSummary(smartNotifs);
        }

        // Paired with the unregister in onDestroy, so change callbacks stop once the fragment is
        // destroyed.
        getPreferenceScreen().getSharedPreferences()
                .registerOnSharedPreferenceChangeListener(this);

        // Account selection is not offered in China builds
        if (PhoneLinkApp.gBuildScope != PhoneLinkApp.BUILD_SCOPE.CHINA) {
            // The account entry is appended only when checkUserAccountSetting finds the permission
            // and more than one account. In every other case setUserAccountSummary finds no entry
            // and does nothing.
            checkUserAccountSetting();
        }
        enableExternalAccounts();

        // Sets the starting summaries. Later value changes are refreshed through
        // onSharedPreferenceChanged.
        setSettingSummaryFromValue("distance_units");
        setSettingSummaryFromValue("temperature_units");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getPreferenceScreen().getSharedPreferences()
                .unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode,
                                 final Intent data) {
        // Only successful results reach the switch. Cancelled or failed results still pass to
        // ExternalAccountManager and super below.
        if (resultCode == FragmentActivity.RESULT_OK) {
            switch (requestCode) {
                // 50 is the request code used when the market.acct entry launches
                // GoogleAccountPromptActivity.
                case 50: {
                    final String accountName = data
                            .getStringExtra("extra.account.name");
                    if (accountName != null) {
                        final SharedPreferences prefs = getPreferenceScreen().getSharedPreferences();
                        final String oldName = prefs.getString(
                                "default.user.account", null);
                        // Work happens only when the chosen name differs from the stored one;
                        // picking the already-stored account changes nothing. Cached premium
                        // service rows are deleted before the new name is saved, and
                        // authentication is then forced for the new account.
                        if (!accountName.equals(oldName)) {
                            PhoneLinkApp app = PhoneLinkApp.getInstance();
                            ((PremiumServiceTable) app.getDb().getTable(
                                    PremiumService.class)).deleteAll();
                            // apply() writes to disk in the background but updates the in-memory
                            // value at once, so setUserAccountSummary two lines down already reads
                            // the new name.
                            prefs.edit()
                                    .putString("default.user.account",
                                            accountName).apply();
                            MobileAppAuthService.forceAuthenticate(getContext());
                            setUserAccountSummary();
                        }
                    }
                    break;
                }

                case AppConstants.REQ_EXTERNAL_ACCOUNTS: {
                    PhoneLinkExternalAccountManager
                            .handlePromptsActivityResult(getActivity(), data);
                    break;
                }

                // Shows the "extra.lat.lon" string from the result as a long toast.
                case 111: {
                    final String testLatLon = data.getStringExtra("extra.lat.lon");

                    Toast.makeText(getContext(), testLatLon, Toast.LENGTH_LONG).show();

                    break;
                }
            }
        }

        // Forward the result to the external account manager
        ExternalAccountManager.handleActivityCallback(requestCode, resultCode, data);
        // Runs for every request code and result, after the forwarding above, so the base fragment
        // also sees the callback.
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public boolean onPreferenceTreeClick(final Preference preference) {
        // Set to true when this method handles the key. Keys it does not recognise fall through to
        // super, and its answer is returned instead.
        boolean result;

        String key = preference.getKey();

        // Only asks for confirmation. The reset itself runs in onResetPrefsConfirm when onClick
        // receives the positive button for this tag.
        if ("reset.prefs".equals(key)) {
            DialogFragmentUtil.showDialog(getFragmentManager(),
                    DialogFragmentUtil.createAlertDialog(
                            getContext(),
                            R.string.dlg_reset_prefs_title,
                            R.string.dlg_reset_prefs_msg,
                            android.R.string.ok,
                            android.R.string.cancel),
                    TAG_RESET_PREFERENCES_DIALOG);
            result = true;
        } else if ("add.device.prefs".equals(key)) {
            Intent connectToPNDActivity = new Intent(getContext(), ConnectAnotherPNDActivity.class);
            // onActivityResult has no case for REQ_CONNECT_ANOTHER_PND, so this result only
            // reaches the external-account forwarding and super.
            startActivityForResult(connectToPNDActivity, AppConstants.REQ_CONNECT_ANOTHER_PND);
            result = true;
        } else if ("notification_supported_categories".equals(key)) {
            Intent smartNotificationSettingIntent = new Intent(getContext(), SmartNotificationsSettingsActivity.class);
            // Passes three drawable resource ids under the addResId, editResId and doneResId
            // extras for the launched activity to read.
            smartNotificationSettingIntent.putExtra("addResId", R.drawable.gcm_ab_icon_add);
            smartNotificationSettingIntent.putExtra("editResId", R.drawable.gcm_ab_icon_delete);
            smartNotificationSettingIntent.putExtra("doneResId", R.drawable.gcm_ab_icon_done);
            startActivity(smartNotificationSettingIntent);

            result = true;
        } else if (PREF_ABOUT.equals(key)) {
            final Intent intent = new Intent(getContext(), AboutActivity.class);
            startActivity(intent);
            result = true;
        } else if (PREF_SEND_LOGS.equals(key)) {
            DialogFragmentUtil.showDialog(getFragmentManager(),
                    DialogFragmentUtil.createAlertDialog(
                            getContext(),
                            R.string.send_logs_title,
                            R.string.send_logs_message,
                            android.R.string.ok,
                            android.R.string.cancel),
                    TAG_SEND_LOGS_DIALOG);
            result = true;
        } else if (PREF_MARKET_ACCT.equals(key)) {
            Intent account = new Intent(getContext(), GoogleAccountPromptActivity.class);
            // Request code 50 matches the first case in onActivityResult, which stores the chosen
            // account.
            startActivityForResult(account, 50);
            result = true;
        }  else if ("manage.external.account.selections".equals(key)) {
            Intent externalAccount = new Intent(getContext(), ExternalAccountsPromptActivity.class);
            // false tells the prompt activity it is not opened during initial setup.
            externalAccount.putExtra("extra.initial.setup", false);
            startActivityForResult(externalAccount, AppConstants.REQ_EXTERNAL_ACCOUNTS);
            result = true;
        } else if ("manage.external.account.foursquare".equals(key)) {
            Intent socialPrompt = new Intent(getContext(), SocialSettingsActivity.class);
            startActivity(socialPrompt);
            result = true;
        } else if ("last.mile.settings".equals(key)) {
            Intent lm = new Intent(getContext(), LastMileSettingsActivity.class);
            startActivity(lm);
            result = true;
        } else if ("battery.usage".equals(key)) {
            Intent batteryUsage = new Intent(getContext(), BatteryUsageSettingsActivity.class);
            startActivity(batteryUsage);
            result = true;
        } else if (key.equals("key_notifications_toggle")) {
            // Opens the system notification-listener settings. Request code 1 has no case in
            // onActivityResult; instead onResume refreshes the entry's summary when the user comes
            // back.
            Intent i = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivityForResult(i, 1);
            // Logs whether the summary read ON at the moment of the click, that is, the state
            // before the user changes anything in system settings.
            AnalyticsManager.logSmartNotificationClick(preference.getSummary().equals(getString(R.string.STR_ON)));
            result = true;
        } else if ("privacy".equals(key)) {
            Intent intent = new Intent(getContext(), SimpleWebViewActivity.class);
            DocumentEnum policyDoc = DocumentEnum.GARMIN_PRIVACY_POLICY;
            // Takes the language code for the device locale and falls back to the US code when it
            // is null. The code then fills the document's URL template through String.format.
            String code = LocaleEnum.fromOsLocale(Locale.getDefault()).getGarminPrivacyLanguageCode();
            if (code == null) {
                code = LocaleEnum.US.getGarminPrivacyLanguageCode();
            }
            final String link = String.format(policyDoc.getUrlTemplate(), code);
            intent.putExtra("http_link", link);
            startActivity(intent);
            result = true;
        } else if (key.equals("privacy.livetrack")) {
            Intent intent = new Intent(getContext(), SimpleWebViewActivity.class);
            DocumentEnum policyDoc = DocumentEnum.LIVETRACK_PRIVACY_POLICY;
            // The LiveTrack policy looks up the code for Locale.UK whatever the device locale is,
            // with the same fallback to US.
            String code = LocaleEnum.fromOsLocale(Locale.UK).getGarminPrivacyLanguageCode();
            if (code == null) {
                code = LocaleEnum.US.getGarminPrivacyLanguageCode();
            }
            final String link = String.format(policyDoc.getUrlTemplate(), code);
            intent.putExtra("http_link", link);
            startActivity(intent);
            result = true;
        } else {
            result = super.onPreferenceTreeClick(preference);
        }

        return result;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the system notification-listener
        // settings, so the ON/OFF summary shows the current binding.
        updateSmartNotificationsStatus();
        PhoneLinkApp.trackPageView(this.getClass());
    }

    private void updateSmartNotificationsStatus() {
        // When smart notifications are unsupported, nothing is refreshed here. The summary and
        // disabled state set at creation stay as they are.
        if (NotificationManager.isSmartNotificationSupported()) {
            boolean isConnected = GNCSListenerService.isNotificationServiceBound();

            Preference smartNotifs = findPreference("key_notifications_toggle");

            // Unregister if the listener service is no longer bound, then
            // refresh the summary.
            if (!isConnected) {
                // If the listener service is not bound, the app's notification registration is
                // dropped before the summary is updated to OFF.
                NotificationManager.unregisterForNotifications(getContext());
            }

            setSmartNotificationsSummary(smartNotifs);
        }
    }

    @Override
    public void onSharedPreferenceChanged(final SharedPreferences prefs,
                                          final String key) {

        // Distance and temperature changes only refresh their own summary. A server change also
        // refreshes the client id entry, because setClientAppIdSummary disables and overrides that
        // entry for the GOLD server.
        if (key.equals("distance_units") || key.equals("temperature_units")) {
            setSettingSummaryFromValue(key);
        } else if (key.equals("gcs.server")) {
            PhoneLinkApp.getInstance().onGCSServerChanged();
            setServerPrefSummary();
            setClientAppIdSummary();

        } else if (key.equals("client_type_id")) {
            setClientAppIdSummary();
            // The summary is refreshed before the application is told the id changed.
            PhoneLinkApp.getInstance().onGCSAppIdChanged();
        }
    }

    @Override
    public void onClick(String tag, int which, Bundle data) {
        // which is the button id reported by the dialog. Only BUTTON_POSITIVE acts; negative,
        // STYLE_NORMAL and any other value close the dialog and leave settings unchanged.
        if (TAG_SEND_LOGS_DIALOG.equals(tag)) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    onSendLogsConfirm();
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                case DialogFragment.STYLE_NORMAL:
                default:
                    break;
            }

        } else if (TAG_RESET_PREFERENCES_DIALOG.equals(tag)) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    onResetPrefsConfirm();
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                case DialogFragment.STYLE_NORMAL:
                default:
                    break;
            }
        }
    }

    /**
     * Dismissing or cancelling either confirmation needs no action, because nothing has changed
     * until the positive button is pressed.
     */
    @Override
    public void onDismiss(String tag) {
        // Do Nothing;
    }

    @Override
    public void onCancel(String tag) {
        // Do Nothing;
    }

    private void setServerPrefSummary() {
        final ListPreference serverPref = (ListPreference) findPreference("gcs.server");
        CharSequence summary;

        if (serverPref != null) {
            String server = serverPref.getValue();
            // A missing stored value is treated as GCSServer.BRONZE for the label lookup.
            if (server == null) {
                server = GCSServer.BRONZE;
            }

            // Determine the summary to show based on the currently selected
            // server

            final CharSequence[] serverLabels = serverPref.getEntries();
            final CharSequence[] serverValues = serverPref.getEntryValues();
            // Default label, used when no entry value equals the stored server.
            summary = getString(R.string.gcss_bronze_title);

            // The stored value is compared against getEntryValues(), and the summary is the
            // getEntries() label at the same index.
            for (int i = 0, N = serverLabels.length; i < N; i++) {
                // The value is matched against getEntryValues(), and the label at the same index
                // is shown. For example, a value equal to serverValues[2] shows serverLabels[2].
                if (server.equals(serverValues[i])) {
                    summary = serverLabels[i];
                    break;
                }
            }

            serverPref.setSummary(summary);

        }
    }

    private void setClientAppIdSummary() {
        final ListPreference clientAppIdPref = (ListPreference) findPreference("client_type_id");

        if (clientAppIdPref != null) {

            // Fall back to default entry values when none are defined
            if (clientAppIdPref.getEntryValues() == null) {
                // When the resource defines no entry values, the entry gets "105" and "124" with
                // "105" as its default.
                clientAppIdPref.setDefaultValue("105");
                clientAppIdPref.setEntryValues(new String[]{"105", "124"});
            }

            final ListPreference serverPref = (ListPreference) findPreference("gcs.server");
            // On the GOLD server the entry is disabled and held at "105"; any other server
            // re-enables it. setValue persists the value, so the change comes back through
            // onSharedPreferenceChanged as client_type_id. The inequality check keeps that second
            // pass from writing again.
            if (serverPref.getValue().equals(GCSServer.GOLD)) {
                clientAppIdPref.setEnabled(false);
                // If we're on gold, force the app id to be 105.
                if (!("105".equals(clientAppIdPref.getValue()))) {
                    clientAppIdPref.setValue("105");
                }
            } else {
                clientAppIdPref.setEnabled(true);
            }

            // getEntry() gives the label whose index matches the current value among the entry
            // values.
            clientAppIdPref.setSummary(clientAppIdPref.getEntry());
        }
    }

    /**
     * Sets the summary based on smart notification support and whether the
     * notification listener service is bound
     */
    private void setSmartNotificationsSummary(Preference upcomeNotification) {

        // Unsupported devices get a fixed message and a disabled entry. The other two branches
        // only switch the summary between ON and OFF and never re-enable the entry.
        if (!NotificationManager.isSmartNotificationSupported()) {
            upcomeNotification.setSummary(R.string.smart_notifications_not_supported);
            upcomeNotification.setEnabled(false);
        } else if (GNCSListenerService.isNotificationServiceBound()) {
            upcomeNotification.setSummary(R.string.STR_ON);
        } else {
            upcomeNotification.setSummary(R.string.STR_OFF);
        }
    }

    private void setSettingSummaryFromValue(String key) {
        // Works only for list preferences. When the key is not on the screen, nothing is done.
        ListPreference itemPref = (ListPreference) findPreference(key);

        if (itemPref != null) {
            CharSequence description = itemPref.getEntry();

            itemPref.setSummary(description);
        }
    }

    private void onResetPrefsConfirm() {
        // Removes every stored key, including the chosen account and the server and client id
        // values. Each removal also reaches onSharedPreferenceChanged through the registered
        // listener.
        SharedPreferences prefs = getPreferenceScreen().getSharedPreferences();
        Map<String, ?> prefsMap = prefs.getAll();

        // Iterate through the map of all app prefs and remove them all.
        SharedPreferences.Editor editor = prefs.edit();
        for (final String key : prefsMap.keySet()) {
            editor.remove(key);
        }
        editor.apply();

        // Clearing and re-inflating rebuilds the widgets so they show the defaults. The steps
        // below repeat onCreatePreferences except the listener registration, which is still
        // active. The removed account entry is appended again by checkUserAccountSetting when its
        // conditions hold.
        getPreferenceScreen().removeAll();
        addPreferencesFromResource(R.xml.preferences);

        Preference smartNotifs = findPreference("key_notifications_toggle");
        if (smartNotifs != null) {
            setSmartNotificationsSummary(smartNotifs);
        }
        setSettingSummaryFromValue("distance_units");
        setSettingSummaryFromValue("temperature_units");

        if (PhoneLinkApp.gBuildScope != PhoneLinkApp.BUILD_SCOPE.CHINA) {
            checkUserAccountSetting();
        }

        enableExternalAccounts();

        final Context ctx = getContext();
        final Toast t = Toast.makeText(ctx, R.string.toast_reset_prefs, Toast.LENGTH_LONG);
        t.show();
    }

    private void onSendLogsConfirm() {
        final Context ctx = getContext();
        // Captured so the anonymous task can call fragment methods such as getString and
        // startActivity.
        final MainSettingsFragment mainSettingsFragment = this;

        // The task shows a toast in onPreExecute. onPostExecute casts its result to the collected
        // log File, and showLogFile either builds a share intent or reports an error.
        CollectLogTask collectLog = new CollectLogTask(ctx) {
            @Override
            protected void onPostExecute(Object result) {
                showLogFile((File) result);
            }

            protected void showLogFile(File path) {
                // A null path or a file that does not exist is sent to handleError with the
                // localized send-error message, so the user sees a toast instead of an empty
                // email.
                if (path == null || !path.exists()) {
                    handleError(new Exception(ctx.getString(R.string.app_logs_send_error)));
                } else {
                    try {
                        Uri fileUri = Uri.parse(path.toURI().toString());
                        // The body is formatted with the app name and the current date and time.
                        // The log file is attached through EXTRA_STREAM as a file URI.
                        String body = mainSettingsFragment.getString(R.string.app_logs_email_body, mainSettingsFragment.getString(com.test.lib.foo.R.string.app_name), new Date().toString());
                        Intent intent = new Intent(Intent.ACTION_SEND)
                                .setType("text/plain")
                                .putExtra(Intent.EXTRA_SUBJECT,
                                        mainSettingsFragment.getString(R.string.app_logs_subject, mainSettingsFragment.getString(com.test.lib.foo.R.string.app_name)))
                                .putExtra(Intent.EXTRA_TEXT, body)
                                .putExtra(Intent.EXTRA_STREAM, fileUri);
                        // Passes this app's own package name in a string array to
                        // ActivityUtils.generateCustomChooserIntent, together with the send
                        // intent.
                        mainSettingsFragment.startActivity(ActivityUtils.generateCustomChooserIntent(
                                intent,
                                new String[]{PhoneLinkApp.getInstance().getPackageName()},
                                mainSettingsFragment.getContext()));
                    } catch (Exception e) {
                        // Any exception while building or starting the chooser is logged and
                        // reported with a long toast instead of being thrown.
                        Log.e(TAG, e.getMessage(), e);
                        Toast.makeText(mainSettingsFragment.getContext(), mainSettingsFragment.getString(R.string.app_logs_send_error), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            protected void handleError(final Throwable throwable) {
                // Guarantee that the following code will execute on the UI
                // thread.
                final FragmentActivity activity = mainSettingsFragment.getActivity();
                // If the fragment is no longer attached to an activity, the error is dropped
                // without a toast.
                if (activity == null) {
                    return;
                }
                // Posting through runOnUiThread makes the toast show on the UI thread whichever
                // thread called handleError.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }

            /**
             * {@inheritDoc}
             */
            @Override
            protected void onPreExecute() {
                Toast.makeText(mainSettingsFragment.getContext(), R.string.progress_gather_logs, Toast.LENGTH_SHORT).show();
            }
        };

        // Runs with an empty ArrayList array, so no parameters are passed to the background work.
        collectLog.execute(new ArrayList[0]);
    }

    /**
     * check the accounts we have on the phone, if there is just one, we will not put the account option on the preference screen.
     * If there are multiple accounts, then give the user a chance to choose which one to use.
     */
    private void checkUserAccountSetting() {
        // Uses the application context for AccountManager, so the manager does not hold on to the
        // activity.
        AccountManager manager = AccountManager.get(getContext().getApplicationContext());

        // Without the GET_ACCOUNTS permission the accounts are never read and the account entry is
        // never added.
        boolean getAccountsPermissionGranted =
                (PackageManager.PERMISSION_GRANTED ==
                        ActivityCompat.checkSelfPermission(this.getActivity(), Manifest.permission.GET_ACCOUNTS));

        if (getAccountsPermissionGranted) {
            Account[] accounts = manager.getAccountsByType("com.google");

            // With zero or one com.google account no entry is added, and any stored
            // default.user.account stays unchanged.
            if (accounts != null && accounts.length > 1) {
                addPreferencesFromResource(R.xml.market_acct_prefs);
                setUserAccountSummary();
            }
        }
    }

    private void enableExternalAccounts() {
        Preference collection = findPreference("manage.external.account.selections");
        if (collection != null) {
            collection.setEnabled(true);
        }
    }

    /**
     * Shows the stored account name, or the default pref_market_acct_summary text when no account
     * has been chosen yet. Nothing happens when the entry was not added.
     */
    private void setUserAccountSummary() {
        Preference userAccount = findPreference(PREF_MARKET_ACCT);
        if (userAccount != null) {
            final SharedPreferences prefs = getPreferenceManager()
                    .getSharedPreferences();
            userAccount
                    .setSummary(prefs.getString(
                            "default.user.account",
                            getString(R.string.pref_market_acct_summary)));
        }
    }
}
