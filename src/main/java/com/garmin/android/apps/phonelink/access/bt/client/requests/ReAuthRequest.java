/*
 * Sends a bodiless POST to re-auth on the default host, since a null body makes toRawString omit
 * Content-Length and the body.
 */
package com.garmin.android.apps.phonelink.access.bt.client.requests;

/**
 * POST gps-device/re-auth
 */
public class ReAuthRequest extends SppClientRequest
{
   private static final String PATH = "re-auth";

   public ReAuthRequest()
   {
      super(PATH, METHOD_POST, DEFAULT_HOST);
   }

   @Override
   public String getRequestBody()
   {
      return null;
   }
}
