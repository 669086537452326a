package com.garmin.android.connectiq.exception;

/**
 * Stand-in for the watch SDK's ServiceUnavailableException (the SDK is not fetched): the phone-side
 * watch service could not be reached. The stand-in link has no such service, so it never throws
 * this; its methods declare it as the callers expect.
 */
public class ServiceUnavailableException extends Exception {
    public ServiceUnavailableException(String message) {
        super(message);
    }
}
