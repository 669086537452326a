package com.garmin.android.connectiq.exception;

/**
 * Stand-in for the watch SDK's InvalidStateException (the SDK is not fetched): the watch link was
 * used before it was ready or after it was shut down.
 */
public class InvalidStateException extends Exception {
    public InvalidStateException(String message) {
        super(message);
    }
}
