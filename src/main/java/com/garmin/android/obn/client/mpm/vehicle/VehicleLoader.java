package com.garmin.android.obn.client.mpm.vehicle;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

/**
 * Unpacks each gzip asset under "vehicles" into app-private storage, named without ".zip", and
 * skips names already present.
 */
public class VehicleLoader implements Runnable
{
    private Context mContext;
    public VehicleLoader(Context context)
    {
        // Holds the application context so this Runnable does not keep the caller's context alive.
        mContext = context.getApplicationContext();
    }
    public void run()
    {
        long t = System.currentTimeMillis();
        
        // Check for vehicle assets...
        AssetManager am = mContext.getResources().getAssets();
        String[] vehicleList;
        try {
             vehicleList = am.list("vehicles");
        } catch (IOException e) {
            Log.e("GarminMobile", "Error loading vehicles - Getting asset List", e);
            // Without the asset list nothing can be copied, so the whole run stops.
            return;
        }

        for (String vehicleName : vehicleList)
        {
            // Re-read on each pass, so files written earlier in this loop are seen too.
            String[] fileList = mContext.fileList();

            // "car.zip" becomes "car"; this name is both the existence check and the output file
            // name.
            String targetVehicleName = vehicleName.replace(".zip", "");
            boolean match = false;
            for (String fileName : fileList)
            {
                if (fileName.equals(targetVehicleName))
                {
                    match = true;
                    break;
                }
            }
            
            if (match)
            {
                continue;
            }
            GZIPInputStream gis = null;
            InputStream inStream = null;
            FileOutputStream out = null;
            byte[] buffer = new byte[256];                
            int n;

            try
            {
                inStream = am.open("vehicles/" + vehicleName, 1);
                gis = new GZIPInputStream(inStream);

                // Write the files to the disk
                out = mContext.openFileOutput(targetVehicleName, Context.MODE_PRIVATE);
                
                // read returns -1 at the end of the decompressed stream; n can be less than the
                // buffer size.
                while ((n = gis.read(buffer, 0, buffer.length)) != -1)
                {
                    out.write(buffer, 0, n);
                }
            }
            catch (IOException e)
            {
                Log.e("GarminMobile", "Error loading vehicles - R/W vehicle", e);
                // A failed copy skips only this vehicle; the finally block still closes every
                // stream opened so far.
                continue;
            }
            finally
            {
                // Close the streams
                if (inStream != null)
                {
                    try
                    {
                        inStream.close();
                    }
                    catch (IOException e)
                    {
                        Log.e("GarminMobile", "Error loading vehicles - Closing Stream", e);
                    }
                }
                if (gis != null)
                {
                    try
                    {
                        gis.close();
                    }
                    catch (IOException e)
                    {
                        Log.e("GarminMobile", "Error loading vehicles - Closing GZIP", e);
                    }
                }
                if (out != null)
                {
                    try
                    {
                        out.flush();
                        out.close();
                    }
                    catch (IOException e)
                    {
                        Log.e("GarminMobile", "Error loading vehicles - File out", e);
                    }
                }
            }
        }
        
        Log.d("GarminMobile", "Vehicles Loaded in " + (System.currentTimeMillis() - t) + "ms");
    }
}
