package com.garmin.android.obn.client.garminonline.query;

import com.garmin.android.framework.garminonline.query.QueryException;

/**
 * Exception thrown when a remote query fails with an unsuccessful transaction
 * status.
 */
public class TransactionStatusException extends QueryException {

    private static final long serialVersionUID = 1L;

    /*
     * private member data
     */

    private int mTransactionStatus;

    /*
     * Static methods
     */

    /**
     * Maps a transaction status to the query error code passed to the super class.
     */
    protected static int mapStatusToErrorCode(int transStatus) {
        // Only the four listed statuses get their own error code. Every other value, including 0
        // or negatives, maps to 100, so those can be told apart only through
        // getTransactionStatus().
        switch (transStatus) {
        case 10:
            return 103;

        case 20:
            return 102;

        case 50:
            return 104;

        case 999:
            return 105;

        default:
            return 100;
        }
    }

    /*
     * Constructors
     */

    /**
     * Constructor.
     * 
     * @param transStatus The unsuccessful transaction status that caused this exception
     *            to be thrown.
     */
    public TransactionStatusException(int transStatus) {
        super("Bad transaction status [" + transStatus + "]",
                mapStatusToErrorCode(transStatus));

        // Kept alongside the mapped code because the mapping loses the exact status for unlisted
        // values.
        mTransactionStatus = transStatus;
    }

    /*
     * Public methods
     */

    /**
     * Gets the transaction status.
     * 
     * @return The unsuccessful transaction status that caused this exception to be
     *         thrown.
     */
    public int getTransactionStatus() {
        return mTransactionStatus;
    }

}
