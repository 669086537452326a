package com.garmin.android.apps.phonelink.access.bt.client.requests;

/**
 * POST gps-device/update-account-tokens
 * <p/>
 * Tells the device that the stored account tokens changed; the device reads them again through
 * /get-account-tokens.
 */
public class UpdateAccountTokensRequest extends SppClientRequest
{
   private static final String PATH = "update-account-tokens";

   public UpdateAccountTokensRequest()
   {
      super(PATH, METHOD_POST, DEFAULT_HOST);
   }

   @Override
   public String getRequestBody()
   {
      return null;
   }
}
