/*
 * Sends a bodiless POST to smart-notifications-disabled on the device host instead of the default.
 * The null body leaves only the request line, the Host line and the blank line.
 */
package com.garmin.android.apps.phonelink.access.bt.client.requests;

/**
 * POST device/smart-notifications-disabled
 */
public class SmartNotificationsDisabledRequest extends SppClientRequest
{
   private static final String PATH = "smart-notifications-disabled";
   private static final String HOST = "device";

   public SmartNotificationsDisabledRequest()
   {
      super(PATH, METHOD_POST, HOST);
   }

   @Override
   public String getRequestBody()
   {
      return null;
   }
}
