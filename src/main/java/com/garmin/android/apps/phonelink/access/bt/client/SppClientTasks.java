/*
 * Sends every route returned by findAllRoutes(true) on the location table to the connected device,
 * as one new-route request, when a connection starts. After the request is handed to the client,
 * those same rows are moved from pending to recent, and EVENT_ROUTES_SENT is broadcast so
 * receivers can reload the list.
 */
package com.garmin.android.apps.phonelink.access.bt.client;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.access.bt.client.requests.NewRouteRequest;
import com.garmin.android.apps.phonelink.access.db.tables.PndLocationTable;
import com.garmin.android.apps.phonelink.model.FavoriteLocation;

import java.util.List;

/**
 * When a connection is made, this class is here to decide what needs to be sent to PND upon startup.
 */
public class SppClientTasks
{
   public static final String EVENT_ROUTES_SENT = "com.garmin.android.apps.phonelink.private.EVENT_ROUTES_SENT";
   private static final String TAG = SppClientTasks.class.getSimpleName();

   public static void runForStartup(SppClient client, Context context, BluetoothDevice pnd )
   {
      sendPendingRoutes(client, context);
   }

   public static void sendPendingRoutes(SppClient client, Context context)
   {
      PndLocationTable locationTable = (PndLocationTable) PhoneLinkApp.getInstance().getDb().getTable(FavoriteLocation.class);
      List<FavoriteLocation> favs = locationTable.findAllRoutes(true);

      // An empty result ends the method here: nothing is sent, the table is left unchanged and no
      // broadcast goes out.
      if ( favs.size() > 0 )
      {
         NewRouteRequest req = new NewRouteRequest();

         for (FavoriteLocation loc : favs )
         {
            Log.v(TAG, "adding route: " + loc);
            req.add(loc);
         }

         try
         {
            client.sendRequest(req);
            // This runs after sendRequest, so if sendRequest throws, the table update and the
            // broadcast are both skipped.
            locationTable.changePendingRoutesToRecent(favs);

            context.sendBroadcast(new Intent(EVENT_ROUTES_SENT));
         }
         catch (Exception e)
         {
            throw e;
         }
      }
   }
}
