package com.garmin.android.obn.client.garminonline.query;

/**
 * Signals a transaction refused because the client could not be authenticated.
 */
public class AuthenticationException extends TransactionStatusException {

    private static final long serialVersionUID = 1L;

    public AuthenticationException() {
        // 15: AbstractQuery.TXN_STATUS_AUTHENTICATION_ERROR
        super(15);
    }
}
