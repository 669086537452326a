/*
 * Mutable holder for a transaction key and count; the copy constructor copies both fields from a
 * non-null source.
 */
package com.garmin.android.obn.client.garminonline.query;

public class TransactionProperties {
    
    public String mTransactionKey;
    public int mTransactionCount;

    public TransactionProperties() {
    };
    
    public TransactionProperties(TransactionProperties props) {
        this.mTransactionKey = props.mTransactionKey;
        this.mTransactionCount = props.mTransactionCount;
    };
}
