/*
 * Copies the first three expanded-view strings straight into title, subtitle and message,
 * overwriting whatever mapExtras set. The collapsed list is ignored. With fewer than three
 * strings, the remaining fields keep their earlier values.
 */
package com.garmin.android.gncs.parsers;

import com.garmin.android.gncs.GNCSNotificationInfo;

import java.util.List;

public class GNCSGooglePlayMusicNotificationParser extends GNCSGenericNotificationParser {

    public GNCSGooglePlayMusicNotificationParser() {
    }

    public GNCSNotificationInfo mapFields(List<String> content, List<String> bigContent, GNCSNotificationInfo inNotification) {
        int i;

        // only copy first 3 fields from big content
        for (i = 0; i < bigContent.size() && i < 3; i++) {
            switch (i) {
                case 0:
                    inNotification.title = bigContent.get(i);
                    break;
                case 1:
                    inNotification.subTitle = bigContent.get(i);
                    break;
                case 2:
                    inNotification.message = bigContent.get(i);
                    break;
            }
        }

        return inNotification;
    }

}
