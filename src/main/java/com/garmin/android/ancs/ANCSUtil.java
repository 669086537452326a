/*
 * Maps a notification type to the category at the same enum ordinal position.
 */
package com.garmin.android.ancs;

import com.garmin.android.gncs.GNCSNotificationInfo;

public class ANCSUtil
{
	public static ANCSMessageBase.CategoryID getCategoryForNotificationType(GNCSNotificationInfo.NotificationType type)
	{
		// A type whose ordinal exceeds the last category index throws
		// ArrayIndexOutOfBoundsException.
		return ANCSMessageBase.CategoryID.values()[type.ordinal()];
	}
}
