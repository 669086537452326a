/*
 * Holds one account's id, type, name and a map of named auth tokens. Every setter and token
 * mutator returns this, so calls can be chained. The tokens live in a single final HashMap that is
 * created with the object and is only ever cleared or added to.
 */
package com.garmin.android.apps.phonelink.model;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AccountToken {

    // ============
    //   METHODS
    // ============

    // ....................
    //   ATTRIBUTE: ID
    // ....................

    private long id;

    public long getId() {
        return this.id;
    }

    public AccountToken setId(final long id) {
        this.id = id;
        return this;
    }

    // ............................
    //   ATTRIBUTE: Account Type
    // ............................

    private String accountType;

    public String getAccountType() {
        return this.accountType;
    }

    public AccountToken setAccountType(final String accountType) {
        this.accountType = accountType;
        return this;
    }

    // ............................
    //   ATTRIBUTE: Account Name
    // ............................

    private String accountName;

    public String getAccountName() {
        return this.accountName;
    }

    public AccountToken setAccountName(final String accountName) {
        this.accountName = accountName;
        return this;
    }

    // ........................
    //   ATTRIBUTE: Auth Token
    // ........................

    private final HashMap<String, String> authTokens = new HashMap<>();

    /**
     * Returns the internal map itself, so changes made through the returned map alter this token's
     * contents.
     */
    public Map<String, String> getAuthTokens() {
        return this.authTokens;
    }

    /**
     * Returns null both when the key is absent and when it was stored with a null value.
     */
    public String getAuthToken(final String key) {
        return this.authTokens.get(key);
    }

    // ...............
    //   UTILITIES
    // ...............

    public AccountToken clearTokens() {
        this.authTokens.clear();
        return this;
    }

    /**
     * A later put with the same key replaces the earlier value.
     */
    public AccountToken put(final String key, final String value) {
        this.authTokens.put(key, value);
        return this;
    }

    /**
     * Merges into the existing tokens without clearing them first: keys already present are
     * overwritten and others are kept. Call clearTokens first to replace the whole set. A null map
     * throws NullPointerException.
     */
    public AccountToken putAllTokens(final Map<String,String> tokens) {

        for (final String key : tokens.keySet())
            put(key, tokens.get(key));

        return this;
    }

    @Override
    public String toString() {
        // Locale.US keeps the formatting of id the same whatever the device locale is.
        return String.format(Locale.US, "{%s: id=%d accountType=%s accountName=%s authTokens=%s}",
                this.getClass().getSimpleName(),
                id,
                accountType,
                accountName,
                authTokens.toString());
    }
}
