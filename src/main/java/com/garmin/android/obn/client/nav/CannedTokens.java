/*
 * Holds three public string fields, each null until a caller assigns it.
 */
package com.garmin.android.obn.client.nav;

public class CannedTokens
{
    public String maneuver = null;
    public String distToken = null;
    public String index = null;

    public CannedTokens()
    {
    }
}
