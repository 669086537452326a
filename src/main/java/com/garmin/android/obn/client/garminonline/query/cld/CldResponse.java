package com.garmin.android.obn.client.garminonline.query.cld;

import java.util.HashMap;

/**
 * The result of a CLD request/response transaction.
 */
public class CldResponse {

    private final HashMap<String, Object> mHeaders;

    private final CldActivityResult[] mResults;

    private final int mTransactionStatus;

    public CldResponse(final HashMap<String, Object> headers, final CldActivityResult[] results, final int transactionStatus) {
        this.mHeaders = headers;
        this.mResults = results;
        this.mTransactionStatus = transactionStatus;
    }

    /**
     * Returns the transaction status code.
     *
     * @return the transaction status code
     */
    public int getTransactionStatus() {
        return mTransactionStatus;
    }

    public String getHeaderValue(String name) {
        // The value is cast to String, so a header stored as another type throws
        // ClassCastException here. An unknown name returns null.
        return (String)mHeaders.get(name);
    }

    /**
     * Returns all resultsets contained in this response or null if none is
     * present.
     *
     * @return the result set array
     */
    public CldActivityResult[] getResultSets() {
        return mResults;
    }

    /**
     * Returns the resultset at the specified position in this response or null
     * if none is present.
     *
     * @param index
     *            index of resultset to return
     * @return the result set at the specified position in this container
     */
    public CldActivityResult getResultSet(int index) {
        // A null array, a negative index or an index past the end all yield null instead of
        // throwing.
        if (mResults != null && index >= 0 && index < mResults.length) {
            return mResults[index];
        } else {
            return null;
        }
    }
}
