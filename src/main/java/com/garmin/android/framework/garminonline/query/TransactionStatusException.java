package com.garmin.android.framework.garminonline.query;

/**
 * <p>Exception class for a bad transaction status reported by the server.</p>
 *
 */
public class TransactionStatusException extends QueryException
{
	private int mTransactionStatus;
	
	protected static int toErrorCode(int transactionStatus)
	{
		int errorCode;
		switch (transactionStatus) {
			case 10 : 
				errorCode = 103;
				break;
			
			case 20 : 
				errorCode = 102;
				break;
				
			case 50 : 
				errorCode = 104;
				break;
				
			case 999 : 
				errorCode = 105;
				break;
				
			default : 
				errorCode = 100;
	}
	return errorCode;
	}
	
	
	/**
	 * <p>Public constructor. Create the Exception class with the specified transaction status.</p>
	 * @param transactionStatus The bad status found in the server response.
	 */
	public TransactionStatusException(int transactionStatus)
	{
		super("Bad transaction status [" + transactionStatus + "]", toErrorCode(transactionStatus));
		mTransactionStatus = transactionStatus;
	}
	
	/**
	 * <p>Return the transaction status reported by the server.</p>
	 * @return The server reported status that was used to generate this transaction status exception.
	 */
	public int getTransactionStatus()
	{
		return mTransactionStatus;
	}
	
}
