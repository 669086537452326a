/*
 * Handles the Twitter account type: it lists matching Android accounts and hands out OAuth tokens
 * held by TwitterOAuth. If tokens are already stored, retrieveTokenFor returns them at once.
 * Otherwise it starts the login flow, keeps the caller's callback and registers a receiver for an
 * auth-complete broadcast, which delivers the tokens and then unregisters itself. Consumer key and
 * secret arrive through handleActivityCallback, so they reach the login intent only if that result
 * came before retrieveTokenFor.
 */
package com.garmin.android.lib.authtokens.accounts;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import com.garmin.android.apps.phonelink.util.livetracking.BroadcastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lets the user auth with Twitter.
 * 
 */
public class TwitterAccountHandler extends AccountHandler {
    private static final String TAG = TwitterAccountHandler.class.getSimpleName();

    public static final String ACCOUNT_TYPE = "com.twitter.android.auth.login";
    public static final String TOKEN_TYPE = "com.twitter.android.oauth.token";
    public static final String TOKEN_TYPE_SECRET = "com.twitter.android.oauth.token.secret";

    public static final String PARAM_CONSUMER_KEY = "consumer_key";
    public static final String PARAM_CONSUMER_SECRET = "consumer_secret";

    /**
     * Pending callback for the login flow, set just before login starts and cleared once a
     * broadcast delivers. A second login before completion replaces it, so only the latest caller
     * is told.
     */
    private AccountHandler.Callback mCallback;

    /**
     * Set only by an OK result with CREDENTIALS_REQUEST_CODE. A result whose data lacks these
     * extras resets them to null.
     */
    String consumerKey;
    String consumerSecret;
    
    public static final int CREDENTIALS_REQUEST_CODE = 1111;

    public TwitterAccountHandler(int titleResId, int iconResId) {
        super(titleResId, iconResId);
    }

    @Override
    public void handleActivityCallback(int requestCode, int resultCode, Intent data) {
        // Other codes, or a cancelled credentials result, fall through to the base no-op, so
        // earlier credentials are kept.
        if (requestCode == CREDENTIALS_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                consumerKey = data.getStringExtra(PARAM_CONSUMER_KEY);
                consumerSecret = data.getStringExtra(PARAM_CONSUMER_SECRET);
            }
        } else {
            super.handleActivityCallback(requestCode, resultCode, data);
        }
    }

    @Override
    public List<ExternalAccount> getExternalAccounts(Context context) {
        // Unlike the Facebook handler, no placeholder is added, so the list is empty when the
        // device holds no such account.
        AccountManager mgr = AccountManager.get(context.getApplicationContext());
        final Account[] installedTwitterAccounts = mgr.getAccountsByType(ACCOUNT_TYPE);
        List<ExternalAccount> acctList = new ArrayList<ExternalAccount>();
        for (Account acct : installedTwitterAccounts) {
            acctList.add(new ExternalAccount(acct));
        }
        return acctList;
    }

    @Override
    public void invalidateTokenFor(Context context, ExternalAccount account, String purpose) {
        // Account and purpose are ignored; the whole stored authentication is cleared.
        TwitterOAuth.clearAuthentication(context);
    }

    @Override
    public void retrieveTokenFor(ExternalAccount account, Activity activity, int requestCode, Callback callback) {
        // A null account means any account: empty name and the Twitter account type.
        final String accountName = (account != null ? account.getName() : "");
        final String accountType = (account != null ? account.getType() : ACCOUNT_TYPE);

        if (TwitterOAuth.isAuthenticated(activity)) {
            // just return the existing auth info
            Log.v(TAG, "Authenticated already");
            Map<String, String> authTokens = TwitterOAuth.getAuthenticationInfo(activity);
            // The user id is removed from a copy, so the map returned by TwitterOAuth is left as
            // it was.
            Map<String, String> my = new HashMap<String, String>(authTokens);
            my.remove("twitter_oauth_user_id");
            callback.onComplete(my, accountType, accountName);
        } else {
            Log.v(TAG, "Not authenticated. Ask user to log in.");
            Intent intent = new Intent();
            intent.putExtra(ExternalAccountManager.EXTRA_ACCOUNT_TYPE, accountType);
            intent.putExtra(ExternalAccountManager.EXTRA_ACCOUNT_NAME, accountName);
            // Pass credentials only if both were set
            if (!TextUtils.isEmpty(consumerKey) && !TextUtils.isEmpty(consumerSecret)) {
                intent.putExtra(TwitterAccountHandler.PARAM_CONSUMER_KEY, consumerKey);
                intent.putExtra(TwitterAccountHandler.PARAM_CONSUMER_SECRET, consumerSecret);
            }
            // Handler params go in after the credentials, so a param named consumer_key overrides
            // the stored key.
            for (String name : getParamNames()) {
                intent.putExtra(name, getParam(name));
            }
            // Finish later
            mCallback = callback;
            Context ctx = activity.getApplicationContext();
            IntentFilter authCompleteFilter = new IntentFilter("com.garmin.private.phonelink.event.auth.complete");
            // From API 33 the receiver is marked not exported. Older versions instead require
            // senders to hold the broadcast permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ctx.registerReceiver(mAuthCompleteReceiver, authCompleteFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                // Only senders holding the app's signature permission reach the receiver.
                ctx.registerReceiver(mAuthCompleteReceiver, authCompleteFilter, BroadcastUtil.getBroadcastPermission(), null);
            }
            TwitterOAuth.tellUserToLogIn(activity, requestCode, intent);
        }
    }

    @Override
    public void retrieveToken(Activity activity, int requestCode, Callback callback) {
        retrieveTokenFor(null, activity, requestCode, callback);
    }

    /**
     * Always false, so callers never need extendTokens here.
     */
    @Override
    public boolean shouldExtendTokens(Context context) {
        // tokens are never extended
        return false;
    }

    @Override
    public void extendTokens(Context context, Callback callback) {
        // not supported
    }

    /**
     * Completes the pending callback when authentication finishes.
     */
    private final BroadcastReceiver mAuthCompleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The account type comes from the broadcast, and the Twitter user id serves as the
            // account name. Missing extras become null values.
            if ("com.garmin.private.phonelink.event.auth.complete".equals(intent.getAction())) {
                if (mCallback != null) {
                    Map<String, String> tokens = new HashMap<String, String>();
                    tokens.put(TOKEN_TYPE, intent.getStringExtra(TOKEN_TYPE));
                    tokens.put(TOKEN_TYPE_SECRET, intent.getStringExtra(TOKEN_TYPE_SECRET));
                    mCallback.onComplete(tokens, intent.getStringExtra(ExternalAccountManager.EXTRA_ACCOUNT_TYPE),
                            intent.getStringExtra("twitter_oauth_user_id"));
                    // Cleared so a repeated broadcast cannot complete the same request twice.
                    mCallback = null;
                }
                // The receiver unregisters after any matching broadcast, even when no callback is
                // pending. Errors are ignored, such as when it is already unregistered.
                try {
                    context.unregisterReceiver(this);
                } catch (Throwable t) {
                }
            }
        }
    };
}
