/*
 * Factory that clamps scale to at least 1, then builds a RenderedVehicle, falling back to a
 * DrawnVehicle with the same arguments if that constructor throws IOException.
 */
package com.garmin.android.obn.client.mpm.vehicle;

import android.content.Context;
import android.graphics.Canvas;

import java.io.IOException;

public abstract class Vehicle
{
	public static Vehicle createVehicle(Context context, int vehicleType, float scale)
	{
		Vehicle v = null;
		if (scale < 1)
		{
			scale = 1;
		}
		try
		{
			v = new RenderedVehicle(context, vehicleType, scale);
		}
		catch (IOException e)
		{
			v = new DrawnVehicle(vehicleType, scale);
		}
		return v;
	}

	public abstract void blit(Canvas canvas, int x, int y, int heading, int pitch, int type, boolean isQuestionMarkVisible);
}
