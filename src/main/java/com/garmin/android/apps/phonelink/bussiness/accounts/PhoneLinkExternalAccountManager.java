/*
 * Keeps the app's stored AccountToken rows in step with the external-account library, with one row
 * looked up per account type. handlePromptsActivityResult reads two arrays of "type,name" entries
 * from a prompt result. For deselected accounts it invalidates every stored token and deletes the
 * row. For selected accounts it starts a token fetch. The public retrieveToken either answers from
 * the stored row or starts the same fetch. The callback in the private retrieveToken writes each
 * successful fetch back into the table as an insert or an update.
 */
package com.garmin.android.apps.phonelink.bussiness.accounts;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.access.db.tables.AccountTokenTable;
import com.garmin.android.apps.phonelink.model.AccountToken;
import com.garmin.android.apps.phonelink.util.AppConstants;
import com.garmin.android.apps.phonelink.util.livetracking.ConsumerCredentialsManager;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.lib.authtokens.accounts.AccountHandler;
import com.garmin.android.lib.authtokens.accounts.ExternalAccount;
import com.garmin.android.lib.authtokens.accounts.ExternalAccountManager;

import java.util.Map;

public class PhoneLinkExternalAccountManager extends ExternalAccountManager {
    private static final String TAG = PhoneLinkExternalAccountManager.class.getSimpleName();

    /**
     * Removals are handled before selections, so an account named in both arrays is deleted first
     * and then fetched again. Either array may be missing from the Intent, and that loop is then
     * skipped.
     */
    public static void handlePromptsActivityResult(Activity activity, Intent data) {
        ExternalAccount account;
        AccountToken accountToken;
        AccountHandler accountHandler;

        // This one table handle is shared by both loops and is passed down to the fetch helpers,
        // which use it when results arrive.
        AccountTokenTable table = (AccountTokenTable) PhoneLinkApp.getInstance().getDb().getTable(AccountToken.class);
        String[] savedName = data.getStringArrayExtra("extra.account.selections");
        String[] removedName = data.getStringArrayExtra("extra.account.deselections");

        if (removedName != null) {
            for (String name : removedName) {
                Log.v(TAG, "removedName=" + name);
                // For example "some.type,alice" splits into type "some.type" and name "alice". An
                // entry without a comma, or with a comma inside the name, does not give exactly
                // two parts and is skipped without notice.
                String[] accountNameAndType = name.split(",");
                if (accountNameAndType.length == 2) {
                    account = ExternalAccountManager.findByTypeAndName(activity, accountNameAndType[0], accountNameAndType[1]);
                    accountHandler = ExternalAccountManager.getAccountHandlerFor(account);
                    if (accountHandler != null) {
                        // The row is found by account type alone, so the first stored row for that
                        // type is removed whatever name it was saved under.
                        accountToken = table.findFirstByAccountType(account.getType());
                        if (accountToken != null) {
                            // Every token in the stored map is handed to the handler for
                            // invalidation before the row is deleted, while the token values are
                            // still available.
                            for (String authToken : accountToken.getAuthTokens().values()) {
                                accountHandler.invalidateTokenFor(activity, account, authToken);
                            }
                            table.delete(accountToken);
                        }
                    }
                }
            }
        }

        if (savedName != null) {
            for (String name : savedName) {
                Log.v(TAG, "savedName=" + name);
                String[] accountNameAndType = name.split(",");
                if (accountNameAndType.length == 2) {
                    String type = accountNameAndType[0];
                    account = ExternalAccountManager.findByTypeAndName(activity, type, accountNameAndType[1]);
                    if (account != null) {
                        String accountName = account.getName();
                        // A name that is null or at most one character after trimming counts as
                        // missing, including the "." placeholder that onComplete stores. It is
                        // replaced by the name saved in the table for that type, when a row
                        // exists.
                        if (accountName == null || accountName.trim().length() <= 1) {
                            AccountTokenTable accountTokenTable = (AccountTokenTable) PhoneLinkApp.getInstance().getDb().getTable(AccountToken.class);
                            AccountToken storedAccountToken = accountTokenTable.findFirstByAccountType(account.getType());
                            if (storedAccountToken != null) {
                                account.setName(storedAccountToken.getAccountName());
                            }
                        }
                    }
                    // The handler lookup runs even when no account was found for the entry.
                    accountHandler = ExternalAccountManager.getAccountHandlerFor(account);
                    if (accountHandler != null) {
                        // The branch is chosen on the type text from the entry, not on the
                        // resolved account, and this account type refreshes consumer credentials
                        // before the user token is fetched.
                        if ("com.twitter.android.auth.login".equals(type)) {
                            refreshGarminTwitterCredentials(activity, account, accountHandler, table);
                        } else {
                            retrieveToken(activity, account, accountHandler, table);
                        }
                    }
                }
            }
        }
    }

    /**
     * The callback gets the stored tokens, type and name right away only when a row exists, a
     * handler exists and the handler says the tokens need no extending. On the fetch paths the
     * callback is never called; results go to the table instead. It is called only through
     * onFailure, when no handler exists for the type.
     */
    public static void retrieveToken(final Activity activity, String accountType, final AccountHandler.Callback callback) {
        AccountTokenTable accountTokenTable = (AccountTokenTable) PhoneLinkApp.getInstance().getDb().getTable(AccountToken.class);
        AccountToken storedAccountToken = accountTokenTable.findFirstByAccountType(accountType);
        AccountHandler accountHandler = ExternalAccountManager.getAccountHandlerFor(accountType);
        if (storedAccountToken != null && accountHandler != null && !accountHandler.shouldExtendTokens(activity)) {
            callback.onComplete(storedAccountToken.getAuthTokens(), storedAccountToken.getAccountType(), storedAccountToken.getAccountName());
        } else {
            // Passing a null name leaves the choice of account of this type to the library.
            ExternalAccount account = ExternalAccountManager.findByTypeAndName(activity, accountType, null);
            if (accountHandler == null) {
                callback.onFailure(new RuntimeException("Invalid accountType: " + accountType));
            } else {
                if ("com.twitter.android.auth.login".equals(accountType)) {
                    refreshGarminTwitterCredentials(activity, account, accountHandler, accountTokenTable);
                } else {
                    retrieveToken(activity, account, accountHandler, accountTokenTable);
                }
            }
        }
    }

    /**
     * The user token is requested only after the consumer credentials fetch succeeds. Cancel does
     * nothing. Failure shows a long toast posted through runOnUiThread, so it is made on the main
     * thread whichever thread calls onFail.
     */
    private static void refreshGarminTwitterCredentials(final Activity activity, final ExternalAccount account, final AccountHandler accountHandler, final AccountTokenTable table) {
        ConsumerCredentialsManager manager = new ConsumerCredentialsManager(activity, new ConsumerCredentialsManager.ResultListener() {
            @Override
            public void onSuccess() {
                Log.d(TAG, "Garmin's Twitter consumer credentials refreshed successfully.");
                retrieveToken(activity, account, accountHandler, table);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, R.string.msg_error_refreshing_garmin_twitter_social_credentials, Toast.LENGTH_LONG).show();
                    }
                });
            }
        });

        // The fetch starts here, and the listener methods above run when it finishes.
        manager.fetch();
    }

    private static void retrieveToken(final Activity activity, final ExternalAccount account, final AccountHandler accountHandler, final AccountTokenTable table) {
        // AppConstants.REQ_EXTERNAL_SIGN_IN is given to the handler as the request code for any
        // sign-in it starts.
        accountHandler.retrieveTokenFor(account, activity, AppConstants.REQ_EXTERNAL_SIGN_IN, new AccountHandler.Callback() {
            @Override
            public void onCancel() {
                Log.v(TAG, "cancelled");
            }

            @Override
            public void onFailure(Throwable error) {
                // On failure nothing is written to the table. The toast names the account type
                // using the handler's friendly name.
                Log.e(TAG, error.getMessage(), error);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, activity.getString(R.string.toast_failed_to_auth_account, accountHandler.getAccountTypeFriendlyName(activity)), Toast.LENGTH_SHORT).show();
                    }
                });

            }

            @Override
            public void onComplete(Map<String, String> authTokens, String accountType, String accountName) {
                // The lookup uses the type returned by the handler. If the stored row's name
                // differs from a non-null returned name, a new AccountToken with id 0 takes its
                // place, so the result is inserted as a new row and the old one is left as it was.
                // A null returned name keeps the existing row.
                AccountToken accountToken = table.findFirstByAccountType(accountType);
                if (accountToken != null) {
                    // if the account changed, create a new instance
                    if (accountName != null && !accountName.equals(accountToken.getAccountName())) {
                        accountToken = new AccountToken()
                                .setAccountType(accountType)
                                .setAccountName(accountName);
                    }
                } else {
                    accountToken = new AccountToken()
                            .setAccountType(accountType)
                            .setAccountName(accountName);
                }

                // Tokens are replaced, not merged: any key missing from authTokens is dropped from
                // the row.
                accountToken.clearTokens().putAllTokens(authTokens);

                // An id of 0 marks an object not yet in the table. A null name becomes "." before
                // insert, which the name check in handlePromptsActivityResult then treats as
                // missing.
                if (accountToken.getId() == 0) {
                    if (accountToken.getAccountName() == null) {
                        accountToken.setAccountName(".");
                    }
                    table.insert(accountToken);
                } else {
                    table.update(accountToken);
                }
            }
        });
    }
}
