/*
 * Fills a notification's title, subtitle and message from strings scraped out of its inflated
 * views. mapFields makes the longer of the two lists the primary source. Its entry 0 becomes the
 * title, and every non-empty entry from index 2 on is joined with newlines into the message. An
 * equal entry in the shorter list supplies the subtitle. Only fields still null or empty are
 * written, so values set earlier by mapExtras keep priority.
 */
package com.garmin.android.gncs.parsers;

import android.text.TextUtils;

import com.garmin.android.gncs.GNCSNotificationInfo;
import com.garmin.android.gncs.GNCSUtil;

import java.util.List;
import java.util.Locale;

public class GNCSFBNotificationParser extends GNCSGenericNotificationParser {

    public GNCSFBNotificationParser() {
    }

    public GNCSNotificationInfo mapFields(List<String> content, List<String> bigContent, GNCSNotificationInfo inNotification) {
        boolean hasBigContent;
        boolean hasContent;
        StringBuilder bigContentMessage = new StringBuilder();
        int i, max;
        String subTitle = null;

        GNCSUtil.tracelog("======================================================================");

        // swap the lists so that content is the larger one
        if (content.size() <= bigContent.size()) {
            // On equal sizes the lists are still swapped, so content then holds what was passed as
            // bigContent.
            List<String> tmp = content;
            content = bigContent;
            bigContent = tmp;
        }

        // These only record whether each list has entries; after the swap hasBigContent describes
        // the shorter list.
        hasBigContent = bigContent.size() > 0;
        hasContent = content.size() > 0;

        // no view data, so just bail
        if (!hasBigContent && !hasContent) {
            return inNotification;
        }

        // trim trailing empty items
        for (max = content.size(); max > 0 && TextUtils.isEmpty(content.get(max - 1)); max--) {
        }

        // Entries past the trailing empties are never visited; index 0 is the title, index 1 is
        // ignored and indices 2 and up feed the message.
        for (i = 0; i < max; i++) {
            String oldString, newString;

            oldString = content.get(i);
            GNCSUtil.tracelog(String.format(Locale.US, "bigContentView[%d] %s", i, oldString));

            newString = oldString;

            // A "…" left as the last entry after trimming ends the scan, so it never reaches the
            // message.
            if (i == max - 1 && oldString.equals("…")) {
                break;
            } else if (i == 0) {
                // title
                if (inNotification.title == null || inNotification.title.length() == 0) {
                    inNotification.title = oldString;
                }
            } else if (i >= 2) {

                if (newString.isEmpty()) {
                    continue;
                }

                // subTitle ends as the last message entry that has an equal non-empty entry at
                // index 2 or later in the shorter list; for content ["A","","x","y"] and shorter
                // ["A","","y"] it is "y" and the message is "x\ny".
                if (hasBigContent) {
                    if (bigContent.size() > 2) {
                        // use the matching item of the smaller list as subtitle
                        for (int j = 2; j < bigContent.size(); j++) {
                            if (!bigContent.get(j).isEmpty()) {
                                if (bigContent.get(j).equals(newString)) {
                                    subTitle = bigContent.get(j);
                                }
                            }
                        }
                    }
                } else {
                    // this is the subtitle header
                    subTitle = newString;
                }

                if (bigContentMessage.length() > 0) {
                    bigContentMessage.append("\n");
                }
                bigContentMessage.append(newString);
            }
        }

        // subTitle stays null here when no entry matched and the shorter list had entries.
        if (inNotification.subTitle == null || inNotification.subTitle.length() == 0) {
            inNotification.subTitle = subTitle;
        }

        if (inNotification.message == null || inNotification.message.length() == 0) {
            inNotification.message = bigContentMessage.toString();
        }

        GNCSUtil.tracelog("======================================================================");

        return inNotification;
    }

}
