package com.garmin.android.gncs.parsers;

import android.os.Bundle;
import android.text.TextUtils;

import com.garmin.android.gncs.GNCSNotificationInfo;
import com.garmin.android.gncs.GNCSUtil;

import java.util.List;
import java.util.Locale;

/**
 * Parser returned by getParser for the package com.facebook.orca. It turns full-width colons into
 * plain ones after the generic extras mapping, and it reads view text only when colon-delimited
 * lines are present.
 */
public class GNCSFBMessengerNotificationParser extends GNCSGenericNotificationParser {

    public GNCSFBMessengerNotificationParser() {
    }

    public GNCSNotificationInfo mapExtras(Bundle extras, GNCSNotificationInfo notification) {

        // After the generic mapping every field is non-null, because a null or empty field is
        // replaced by an extra or by "". That is why the contains() calls below cannot meet a
        // null.
        notification = super.mapExtras(extras, notification);

        if (notification.title.contains("：")) {
            // replace the full-width colon with a plain colon
            notification.title = notification.title.replace("：", ":");
        }

        if (notification.subTitle.contains("：")) {
            // replace the full-width colon with a plain colon
            notification.subTitle = notification.subTitle.replace("：", ":");
        }

        if (notification.message.contains("：")) {
            // replace the full-width colon with a plain colon
            notification.message = notification.message.replace("：", ":");
        }

        return notification;
    }

    /**
     * Leaves inNotification untouched unless some item from index 2 on, in either list, contains a
     * full-width colon. Only colon-delimited lines reach the message.
     */
    public GNCSNotificationInfo mapFields(List<String> content, List<String> bigContent, GNCSNotificationInfo inNotification) {
        boolean hasBigContent;
        boolean hasContent;
        StringBuilder bigContentMessage = new StringBuilder();
        int i, max;
        String subTitle = null;

        GNCSUtil.tracelog("======================================================================");

        // swap the lists so that content is the larger one
        if (content.size() <= bigContent.size()) {
            // The test uses <=, so lists of equal size also trade places. From here on, content is
            // always the list that is at least as long. For sizes 3 and 5, content becomes the
            // 5-item list.
            List<String> tmp = content;
            content = bigContent;
            bigContent = tmp;
        }

        // check if the smaller list uses colon delimiters
        hasContent = false;
        // After the swap, hasContent describes the shorter list and hasBigContent the longer one.
        // Indexes 0 and 1 are never scanned.
        for (i = 2; i < bigContent.size(); i++) {
            if (bigContent.get(i).contains("：")) {
                hasContent = true;
                break;
            }
        }

        // check if the items we care about contain colon delimiters - if they arent
        // no need to do special parsing
        hasBigContent = false;
        for (i = 2; i < content.size(); i++) {
            if (content.get(i).contains("：")) {
                hasBigContent = true;
                break;
            }
        }

        // no colons, so don't need to clean up subtitle data
        if (!hasContent && !hasBigContent) {
            return inNotification;
        }

        // trim trailing empty items
        for (max = content.size(); max > 0 && (TextUtils.isEmpty(content.get(max - 1))); max--) {
        }

        for (i = 0; i < max; i++) {
            String oldString, newString;

            oldString = content.get(i);
            GNCSUtil.tracelog(String.format(Locale.US, "bigContentView[%d] %s", i, oldString));

            newString = oldString;

            // A "…" item is dropped only when it is the last item kept after trimming.
            if (i == max - 1 && oldString.equals("…")) {
                break;
            } else if (i == 0) {
                // title
                if (inNotification.title == null || inNotification.title.length() == 0) {
                    // Index 0 becomes the title only when the extras left the title null or empty.
                    // Index 1 is never used.
                    inNotification.title = oldString;
                }
            } else if (i >= 2) {

                if (newString.isEmpty()) {
                    continue;
                }

                if (newString.contains("：")) {
                    if (hasContent) {
                        // Any item from index 2 on in the shorter list that equals this line makes
                        // the line the subtitle. The search runs only when the shorter list has
                        // more than i items.
                        if (bigContent.size() > i) {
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

                    // combine the delimited items into the message

                    if (bigContentMessage.length() > 0) {
                        // Colon lines are joined in view order with "\n". A line can be both the
                        // subtitle and part of the message.
                        bigContentMessage.append("\n");
                    }
                    bigContentMessage.append(newString);
                }
            }
        }

        if (inNotification.subTitle == null || inNotification.subTitle.length() == 0) {
            // Fields that the extras already filled are never overwritten.
            inNotification.subTitle = subTitle;
        }

        if (inNotification.message == null || inNotification.message.length() == 0) {
            inNotification.message = bigContentMessage.toString();
        }

        GNCSUtil.tracelog("======================================================================");

        return inNotification;
    }

}
