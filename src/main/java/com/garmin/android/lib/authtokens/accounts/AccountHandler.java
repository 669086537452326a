package com.garmin.android.lib.authtokens.accounts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Common base class for handling authentication of external service account(s).
 */
public abstract class AccountHandler {
    private final int mTitleResId;
    private final int mIconResId;

    private final HashMap<String, String> mParams = new HashMap<String, String>();

    /**
     * 
     * @param titleResId
     *            Friendly name (R.string) of this account type (service).
     * @param iconResId
     *            Resource id of icon.
     */
    public AccountHandler(int titleResId, int iconResId) {
        mTitleResId = titleResId;
        mIconResId = iconResId;
    }

    public int getTitleResId() {
        return mTitleResId;
    }

    public int getIconResId() {
        return mIconResId;
    }

    /**
     * @return Names of the parameters set with setParam.
     */
    public Collection<String> getParamNames() {
        return mParams.keySet();
    }

    /**
     * Retrieves a parameter by name.
     * 
     * @param paramName
     *            Name of paramter set with setParam.
     * @return Value of parameter.
     */
    public String getParam(String paramName) {
        return mParams.get(paramName);
    }

    /**
     * @param paramName
     *            Name of paramter set with setParam
     * @return True if is set.
     */
    public boolean hasParam(String paramName) {
        return mParams.containsKey(paramName);
    }

    /**
     * Sets a parameter, to be used when the callback is made.
     * 
     * @param paramName
     *            Name of parameter.
     * @param paramValue
     *            Value of parameter.
     */
    public void setParam(String paramName, String paramValue) {
        mParams.put(paramName, paramValue);
    }

    /**
     * Clears all params
     */
    public void clearParams() {
        mParams.clear();
    }

    /**
     * Holder for completion callback
     */
    public static interface Callback {
        void onCancel();

        void onFailure(Throwable t);

        void onComplete(Map<String, String> authTokens, String accountType, String accountUsername);
    }

    /**
     * @see Activity#onActivityResult(int, int, Intent)
     */
    public void handleActivityCallback(int requestCode, int resultCode, Intent data) {

    }

    /**
     * @param context
     *            Context used to resolve the title resource.
     * @return Friendly name of this account type.
     */
    public String getAccountTypeFriendlyName(Context context) {
        return context.getString(mTitleResId);
    }

    /**
     * Save any extra information from the last authentication by the handler.
     * 
     * @param intent
     *            Intent with extras.
     */
    public void saveAuthInfo(Intent intent) {

    }

    /**
     * Finds the appropriate token cache for this account type and signs the
     * user out of the service.
     * 
     * @param context
     *            Context.
     * @param externalAcct
     *            Can use null to mean "delete any account of this type."
     */
    public abstract void invalidateTokenFor(Context context, ExternalAccount externalAcct, String purpose);

    /**
     * Provides access tokens for a particular account.
     * 
     * @param externalAcct
     *            Can use null to mean "use any account of this type."
     * @param activity
     *            Holding activity.
     * @param requestCode
     *            Request code used when starting the activity.
     * @param callback
     *            Completion callback.
     */
    public abstract void retrieveTokenFor(ExternalAccount externalAcct, Activity activity, int requestCode,
            Callback callback);

    /**
     * 
     * @param activity
     *            Holding activity.
     * @param requestCode
     *            Request code used when starting the activity.
     * @param callback
     *            Completion callback.
     */
    public abstract void retrieveToken(Activity activity, int requestCode, Callback callback);

    /**
     * @return All accounts of this type.
     */
    public abstract List<ExternalAccount> getExternalAccounts(Context context);

    /**
     * @return True if the tokens should be extended.
     */
    public abstract boolean shouldExtendTokens(Context context);

    /**
     * 
     * @param callback
     *            Completion callback.
     */
    public abstract void extendTokens(Context context, Callback callback);
}
