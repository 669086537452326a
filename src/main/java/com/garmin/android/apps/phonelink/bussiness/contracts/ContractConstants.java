/*
 * Switch read by Assertion.check; while false, every check is skipped.
 */
package com.garmin.android.apps.phonelink.bussiness.contracts;

public class ContractConstants {
    public static final boolean ENABLED = false;
}
