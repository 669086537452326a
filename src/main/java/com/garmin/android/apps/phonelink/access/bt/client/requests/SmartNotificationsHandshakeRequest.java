/*
 * Sends a bodiless POST to smart-notification-handshake on the device host. Because the body is
 * null, toRawString writes no Content-Length header and no body.
 */
package com.garmin.android.apps.phonelink.access.bt.client.requests;

/**
 * POST device/smart-notification-handshake
 */
public class SmartNotificationsHandshakeRequest extends SppClientRequest
{
   private static final String PATH = "smart-notification-handshake";
   private static final String HOST = "device";

   public SmartNotificationsHandshakeRequest()
   {
      super(PATH, METHOD_POST, HOST);
   }

   @Override
   public String getRequestBody()
   {
      return null;
   }
}
