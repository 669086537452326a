package com.garmin.android.apps.phonelink.util.billing;

/**
 * Represents the result of an in-app billing operation.
 * A result is composed of a response code (an integer) and possibly a
 * message (String). You can get those by calling
 * {@link #getResponse()} and {@link #getMessage()}, respectively. You
 * can also inquire whether a result is a success or a failure by
 * calling {@link #isSuccess()} and {@link #isFailure()}.
 */
public class IabResult {
    int response;
    String message;
    
    public IabResult(int response, String message) {
        this.response = response;
        // A null or blank message becomes just the response description; otherwise the description
        // is appended, as in "Foo (response: <desc>)".
        if (message == null || message.trim().length() == 0) {
            this.message = IabHelper.getResponseDesc(response);
        }
        else {
            this.message = message + " (response: " + IabHelper.getResponseDesc(response) + ")"; 
        }
    }

    /** Returns the numeric response code. */
    public int getResponse() {
        return response;
    }

    /** Returns the human-readable message for this result. */
    public String getMessage() {
        return message;
    }
    
    /** Returns whether this result represents successful completion. */
    public boolean isSuccess() {
        // Only response code 0 counts as success; every other code, negative ones included, is a
        // failure.
        return response == 0;
    }
    
    /** Returns whether this result represents failure. */
    public boolean isFailure() {
        return !isSuccess();
    }
    
    @Override
    public String toString() {
        return "IabResult: " + getMessage();
    }
}
