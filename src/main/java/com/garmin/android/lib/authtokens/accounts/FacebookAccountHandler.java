package com.garmin.android.lib.authtokens.accounts;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lets the user auth with Facebook.
 * 
 */
public class FacebookAccountHandler extends AccountHandler {

    private static final String TAG = FacebookAccountHandler.class.getSimpleName();
    
    public static final String ACCOUNT_TYPE = "com.facebook.auth.login";
    public static final String TOKEN_TYPE = "com.facebook.AccessToken";

    private static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
    private static final String MYGARMIN_APP_ID = "YOUR_FACEBOOK_APP_ID";

    private static final String FB_PACKAGE_NAME = "com.facebook.katana";

    public static final String PARAM_APP_ID = "app_id";
    
    public static final int FACEBOOK_LOGIN_REQUEST_CODE = 0xFACE;

    /**
     * Check this much time before actual expiration.
     */
    private static final long REFRESH_TOKEN_BARRIER = 24 * 60 * 60 * 1000L;

    // Create CallbackManager to handle login responses
    private CallbackManager mCallbackManager = CallbackManager.Factory.create();

    // Callback for registering with the login functionality
    private FacebookCallback<LoginResult> mLoginResultCallback;

    // Provide set of permissions you want to ask the user for access to when
    // they log in via FB
    private String[] mPermissions = { "publish_actions" };

    public FacebookAccountHandler(int titleResId, int iconResId) {
        super(titleResId, iconResId);
    }

    @Override
    public void handleActivityCallback(int requestCode, int resultCode, Intent data) {
        if (requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()) {
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public List<ExternalAccount> getExternalAccounts(Context context) {
        List<ExternalAccount> acctList = new ArrayList<ExternalAccount>();

        if (isFacebookInstalled(context)) {
            AccountManager mgr = AccountManager.get(context.getApplicationContext());
            final Account[] accts = mgr.getAccountsByType(ACCOUNT_TYPE);
            for (Account acct : accts) {
                acctList.add(new ExternalAccount(acct));
            }
            
            if (acctList.isEmpty()) {
                // Add "place-holder" if there is no internal account, the user needs to log in via the Facebook app
                acctList.add(new ExternalAccount(null, ACCOUNT_TYPE));
            }
        }

        return acctList;
    }

    @Override
    public void invalidateTokenFor(Context context, ExternalAccount account, String purpose) {
        // Log out via Facebook interface
        LoginManager.getInstance().logOut();
    }

    @Override
    public void retrieveTokenFor(final ExternalAccount account, Activity activity, final int requestCode, final Callback callback) {
        final HashMap<String, String> authInfo = new HashMap<String, String>();

        if (isSessionValid()) {
            // Still valid
            AccessToken accessToken = AccessToken.getCurrentAccessToken();
            authInfo.put(TOKEN_TYPE, accessToken.getToken());
            callback.onComplete(authInfo, (account != null) ? account.getType() : ACCOUNT_TYPE, (account != null) ? account.getName() : "");
        } else {
            // Request a login
            mLoginResultCallback = new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    // Send token back to calling app
                    final AccessToken accessToken = loginResult.getAccessToken();

                    if (!isAccessTokenValid(accessToken)) {
                        // Not all required permissions were granted
                        onError(new FacebookException("Failed to request required permissions."));
                    } else {
                        // Query for user info. Must be done before calling complete
                        authInfo.put(TOKEN_TYPE, accessToken.getToken());
                        final Bundle params = new Bundle();
                        params.putString("fields", "id,name,link");
                        pullGraph(account, "me", params, authInfo, callback);
                    }
                }

                @Override
                public void onCancel() {
                    Log.e(TAG, "onCancel()");
                    callback.onCancel();
                }

                @Override
                public void onError(FacebookException error) {
                    Log.e(TAG, "onError()", error);
                    callback.onFailure(error);
                }
            };

            // Register for activity result
            LoginManager.getInstance().registerCallback(mCallbackManager, mLoginResultCallback);

            // This activity must be used for the login steps
            LoginManager.getInstance().logInWithPublishPermissions(activity, Arrays.asList(mPermissions));
        }
    }

    @Override
    public void retrieveToken(Activity activity, int requestCode, Callback callback) {
        retrieveTokenFor(null, activity, requestCode, callback);
    }

    @Override
    public boolean shouldExtendTokens(Context context) {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        return isSessionValid() && accessToken.getExpires().getTime() - System.currentTimeMillis() < REFRESH_TOKEN_BARRIER;
    }

    @Override
    public void extendTokens(Context context, Callback callback) {
        AccessToken.refreshCurrentAccessTokenAsync();
    }

    /**
     * @return Permissions this instance is logging in with.
     */
    public String[] getPermissions() {
        return mPermissions;
    }

    /**
     * @param permissions
     *            Permissions to log in with.
     */
    public void setPermissions(String[] permissions) {
        this.mPermissions = permissions;
    }

    /**
     * Queries the graph API and completes the callback with the user name.
     */
    private void pullGraph(final ExternalAccount account, String path, Bundle parameters, final Map<String, String> authInfo,
            final Callback callback) {
        final GraphRequest requestMe = new GraphRequest(AccessToken.getCurrentAccessToken(), path, parameters, HttpMethod.GET,
                new GraphRequest.Callback() {
                    @Override
                    public void onCompleted(GraphResponse response) {
                        try {
                            String username = response.getJSONObject().optString("name");
                            Log.v(TAG, "username=" + username);
                            if (account != null && username != null) {
                                account.setName(username);
                            }
                            final String type = (account != null) ? account.getType() : ACCOUNT_TYPE;
                            callback.onComplete(authInfo, type, username);
                        } catch (Exception ex) {
                            Log.e(TAG, ex.getMessage(), ex);
                            callback.onFailure(ex);
                        }
                    }
                });

        requestMe.executeAsync();
    }

    /**
     * @return True if the Facebook app is installed.
     */
    private boolean isFacebookInstalled(Context context) {
        try {
            context.getPackageManager().getApplicationInfo(FB_PACKAGE_NAME, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Convenience method for checking if already signed in via Facebook.
     * 
     * @return boolean
     */
    private boolean isSessionValid() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        return accessToken != null && !accessToken.isExpired();
    }

    /**
     * @return true if all permissions were granted.
     */
    private boolean isAccessTokenValid(AccessToken accessToken) {
        for (String permission : mPermissions) {
            if (!accessToken.getPermissions().contains(permission)) {
                return false;
            }
        }
        return true;
    }
}
