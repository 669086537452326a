package com.garmin.android.lib.authtokens.accounts;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Helper for managing access to accounts on the phone.
 */
public class ExternalAccountManager {

    public static final String EXTRA_ACCOUNT_TYPE = "accountType";
    public static final String EXTRA_ACCOUNT_NAME = "accountName";
    public static final String EXTRA_SAVE_TOKEN = "saveToken";

    /** Holds methods to handle particular account types. */
    private static final HashMap<String, AccountHandler> sHandlerTypeMap = new HashMap<String, AccountHandler>();

    public static void setAccountTypeHandler(String accountType, AccountHandler handler) {
        sHandlerTypeMap.put(accountType, handler);
    }

    public static int getIconResourceId(ExternalAccount account) {
        AccountHandler handler = sHandlerTypeMap.get(account.getType());
        return (handler != null) ? handler.getIconResId() : 0;
    }

    public static int getTitleResourceId(ExternalAccount account) {
        AccountHandler handler = sHandlerTypeMap.get(account.getType());
        return (handler != null) ? handler.getTitleResId() : 0;
    }

    /**
     * Get the account handler for an account.
     * 
     * @return Account handler, or null if not available.
     */
    public static AccountHandler getAccountHandlerFor(ExternalAccount account) {
        return sHandlerTypeMap.get(account.getType());
    }

    /**
     * Get the account handler for an account type.
     * 
     * @return Account handler, or null if not available.
     */
    public static AccountHandler getAccountHandlerFor(String type) {
        return sHandlerTypeMap.get(type);
    }

    /**
     * Shortcut to set a param for a particular handler.
     * 
     * @param accountType
     *            Type of account.
     * @param paramName
     *            Name of parameter.
     * @param paramValue
     *            Value of parameter.
     * @return Handler set, or null if failed.
     */
    public static AccountHandler setHandlerParam(String accountType, String paramName, String paramValue) {
        AccountHandler handler = sHandlerTypeMap.get(accountType);
        if (handler != null) {
            handler.setParam(paramName, paramValue);
        }
        return handler;
    }

    /**
     * Retrieves a parameter, to be used when the callback is made.
     * 
     * @param accountType
     *            Type of account.
     * @param paramName
     *            Name of parameter.
     * @return Value of parameter.
     */
    public static String getHandlerParamValue(String accountType, String paramName) {
        AccountHandler handler = sHandlerTypeMap.get(accountType);
        return (handler != null) ? handler.getParam(paramName) : null;
    }

    /**
     * Clears params for a particular account type.
     */
    public static void clearHandlerParams(String accountType) {
        AccountHandler handler = sHandlerTypeMap.get(accountType);
        if (handler != null) {
            handler.clearParams();
        }
    }

    /**
     * @return Account or null
     */
    public static ExternalAccount findByTypeAndName(Context context, String acctType, String acctName) {
        for (ExternalAccount acct : getExternalAccounts(context)) {
            String name = acct.getName();
            String type = acct.getType();
            if (name != null ? (name.equals(acctName) && type.equals(acctType)) : type.equals(acctType)) {
                return acct;
            }
        }
        return null;
    }

    /**
     * @return Account if found or null
     */
    public static ExternalAccount findByType(Context context, String acctType) {
        for (ExternalAccount acct : getExternalAccounts(context)) {
            if (acct.getType().equals(acctType)) {
                return acct;
            }
        }
        return null;
    }

    /**
     * @return Accounts of all registered handlers.
     */
    public static List<ExternalAccount> getExternalAccounts(Context context) {
        ArrayList<ExternalAccount> accounts = new ArrayList<ExternalAccount>();
        for (AccountHandler handler : sHandlerTypeMap.values()) {
            accounts.addAll(handler.getExternalAccounts(context));
        }
        return accounts;
    }

    public static void handleActivityCallback(int requestCode, int resultCode, Intent data) {
        for (AccountHandler handler : sHandlerTypeMap.values()) {
            handler.handleActivityCallback(requestCode, resultCode, data);
        }
    }
}
