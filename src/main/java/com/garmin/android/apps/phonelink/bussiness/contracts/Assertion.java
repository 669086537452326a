/*
 * Throws AssertionException when check receives false, but only while ContractConstants.ENABLED is
 * true; otherwise check does nothing.
 */
package com.garmin.android.apps.phonelink.bussiness.contracts;

public class Assertion {

    public static void check(boolean condition) {
     if (!ContractConstants.ENABLED)
         return;
        if (! condition) {
            throw new AssertionException();
        }
    }

    @SuppressWarnings("serial")
    public static class AssertionException extends RuntimeException {
        public AssertionException(){
            super();
        }
    }
}
