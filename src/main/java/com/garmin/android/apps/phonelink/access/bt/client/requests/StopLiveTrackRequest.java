/*
 * Builds a POST request on the default host for the live-track-stop path, whose body is null.
 */
package com.garmin.android.apps.phonelink.access.bt.client.requests;

/**
 * POST gps-device/live-track-stop
 */
public class StopLiveTrackRequest extends SppClientRequest
{
   public static final String STOP_LIVE_TRACK = "live-track-stop";

   public StopLiveTrackRequest()
   {
      super(STOP_LIVE_TRACK, METHOD_POST, DEFAULT_HOST);
   }

   /**
    * The stop carries no parameters.
    */
   @Override
   public String getRequestBody()
   {
      return null;
   }
}
