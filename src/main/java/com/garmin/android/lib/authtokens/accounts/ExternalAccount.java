package com.garmin.android.lib.authtokens.accounts;

import android.accounts.Account;

/**
 * Account for external apps, similar to {@link Account}
 * 
 */
public class ExternalAccount {
    private String mAccountName;
    private String mAccountType;

    public ExternalAccount(String name, String type) {
        mAccountName = name;
        mAccountType = type;
    }

    /**
     * Compatibility
     * 
     * @param account
     *            Android account to copy name and type from.
     */
    public ExternalAccount(Account account) {
        this(account.name, account.type);
    }

    /**
     * @return Equivalent Android account.
     */
    public Account toAccount() {
        return new Account(mAccountName, mAccountType);
    }

    public String getName() {
        return mAccountName;
    }

    public ExternalAccount setName(String name) {
        mAccountName = name;
        return this;
    }

    public String getType() {
        return mAccountType;
    }

    public ExternalAccount setType(String type) {
        mAccountType = type;
        return this;
    }
}
