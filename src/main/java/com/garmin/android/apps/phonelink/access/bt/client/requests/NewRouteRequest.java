/*
 * Builds the body of a POST to new-route that lists one or more destinations, one form-encoded
 * line per location, in the order they were added. SppClientTasks fills a single instance with
 * every pending route before sending it.
 */
package com.garmin.android.apps.phonelink.access.bt.client.requests;

import com.garmin.android.api.btlink.util.Convert;
import com.garmin.android.apps.phonelink.model.FavoriteLocation;

import java.util.ArrayList;
import java.util.Locale;

/**
 * POST gps-device/new-route
 */
public class NewRouteRequest extends SppClientRequest
{
                 private final ArrayList<FavoriteLocation> mRoutes = new ArrayList<FavoriteLocation>();
   private static final String NEW_ROUTE = "new-route";

   public NewRouteRequest()
                  {
      super(NEW_ROUTE, METHOD_POST, DEFAULT_HOST);
   }

   /**
    * Each coordinate is converted from degrees with Convert.degToSc and written as an integer. If
    * the text does not parse as a number or the conversion throws, the raw string is sent
    * unchanged. A name pair is added only when the name is not null.
    */
   protected static String encodeLocation(FavoriteLocation destination)
   {
      StringBuilder buffer = new StringBuilder();

      String lat;
      try
      {
         lat = String.format(Locale.US, "%d", Convert.degToSc(Double.valueOf(destination.getLat()).doubleValue()));
                  }
      catch (Exception e)
                  {
         lat = destination.getLat();
                  }

      String lon;
      try
                  {
         lon = String.format(Locale.US, "%d", Convert.degToSc(Double.valueOf(destination.getLon()).doubleValue()));
               }
      catch (Exception e)
               {
         lon = destination.getLon();
               }

      buffer.append(String.format("%s=", "lat"))
            .append(urlEncode(lat))
            .append("&")
            .append(String.format("%s=", "lon"))
            .append(urlEncode(lon));

      if ( destination.getName() != null )
      {
         buffer.append("&")
               .append(String.format("%s=", "name"))
               .append(urlEncode(destination.getName()));
            }

      return buffer.toString();
         }

   public NewRouteRequest add( FavoriteLocation location )
   {
      mRoutes.add(location);
      return this;
   }

         @Override
         public String getRequestBody()
   {
      StringBuilder sb = new StringBuilder();

      for ( FavoriteLocation dest : mRoutes )
      {
         String body = encodeLocation(dest);
                  // With no locations, the body is empty, so toRawString writes no Content-Length
                  // header but still appends the empty body followed by a CRLF.
                  sb.append(body).append(CRLF);
      }

      return sb.toString();
      }
   }
