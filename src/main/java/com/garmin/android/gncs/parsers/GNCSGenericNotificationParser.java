/*
 * Default parser for any package without a dedicated one, and base class of the others. mapExtras
 * reads the standard Notification extras into fields that are still empty. It prefers the big
 * title, sub text and big text over their plainer variants. mapFields is used when views must be
 * scraped. It builds the message from the expanded list, fills remaining gaps by position from the
 * collapsed list, then clears a subtitle equal to the message.
 */
package com.garmin.android.gncs.parsers;

import android.app.Notification;
import android.os.Bundle;
import android.text.TextUtils;

import com.garmin.android.gncs.GNCSNotificationInfo;
import com.garmin.android.gncs.GNCSUtil;

import java.util.List;
import java.util.Locale;

public class GNCSGenericNotificationParser extends GNCSNotificationParser
{
    private static final String TAG = "GNCSGenericNotificationParser";

    public GNCSNotificationInfo mapExtras(Bundle extras, GNCSNotificationInfo notification) {

        String title = null, subTitle = null, message = null;

        // Each field is only looked up when still empty; otherwise its local stays null and the
        // guarded writes at the end leave the existing value alone. A field with no matching key
        // becomes an empty string, not null.
        if (TextUtils.isEmpty(notification.title)) {
            if (extras.get(Notification.EXTRA_TITLE_BIG) != null) {
                title = extras.get(Notification.EXTRA_TITLE_BIG).toString();
            } else if (extras.get(Notification.EXTRA_TITLE) != null) {
                title = extras.get(Notification.EXTRA_TITLE).toString();
            } else {
                title = "";
            }
        }

        if (TextUtils.isEmpty(notification.subTitle)) {
            if (extras.get(Notification.EXTRA_SUB_TEXT) != null) {
                subTitle = extras.get(Notification.EXTRA_SUB_TEXT).toString();
            } else if (extras.get(Notification.EXTRA_SUMMARY_TEXT) != null) {
                subTitle = extras.get(Notification.EXTRA_SUMMARY_TEXT).toString();
            } else {
                subTitle = "";
            }
        }

        if (TextUtils.isEmpty(notification.message)) {
            if (extras.get(Notification.EXTRA_BIG_TEXT) != null) {
                message = extras.get(Notification.EXTRA_BIG_TEXT).toString();
            } else if (extras.get(Notification.EXTRA_TEXT_LINES) != null) {
                // Inbox-style lines are joined with newlines, so lines "a" and "b" give the
                // message "a\nb".
                CharSequence[] texts = extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES);
                StringBuilder messageBuilder = new StringBuilder();

                for (int i = 0; i < texts.length; i++) {
                    if (messageBuilder.length() > 0)
                        messageBuilder.append("\n");
                    messageBuilder.append(texts[i]);
                }

                message = messageBuilder.toString();
            } else if (extras.get(Notification.EXTRA_TEXT) != null) {
                message = extras.get(Notification.EXTRA_TEXT).toString();
            } else {
                message = "";
            }
        }

        if (title != null) {
            notification.title = title;
        }

        if (subTitle != null) {
            notification.subTitle = subTitle;
        }

        if (message != null) {
            notification.message = message;
        }

        return notification;
    }

    public GNCSNotificationInfo mapFields(List<String> content, List<String> bigContent, GNCSNotificationInfo inNotification) {
        StringBuilder bigContentMessage = new StringBuilder();
        int i, max;

        GNCSUtil.tracelog("======================================================================");

        // trim trailing empty items
        for (max = bigContent.size(); max > 0 && TextUtils.isEmpty(bigContent.get(max - 1)); max--) {
        }

        // Index 0 is the title, indices 1 and 2 are skipped, and 3 onward form the message; a
        // trailing "…" ends the scan.
        for (i = 0; i < max; i++) {
            String oldString, newString;

            oldString = bigContent.get(i);
            GNCSUtil.tracelog(String.format(Locale.US, "bigContentView[%d] %s", i, oldString));

            newString = oldString;

            if (i == max - 1 && oldString.equals("…")) {
                break;
            } else if (i == 0) {
                // title
                if (inNotification.title == null || inNotification.title.length() == 0) {
                    inNotification.title = oldString;
                }
            } else if (i >= 3) { // lines 1 and 2 are skipped

                // trim subtitle from message if duplicated
                if (i == 3) {

                    // When the first message line starts with collapsed entry 2 and no subtitle is
                    // set yet, that entry becomes the subtitle. It is cut from the line together
                    // with one separator character: cur "Ann" and line "Ann: hi" give subtitle
                    // "Ann" and line " hi".
                    if (content.size() >= 3) {
                        String cur = content.get(2);

                        if (!cur.isEmpty() && newString.startsWith(cur)) {

                            if (!newString.equals(cur)) {
                                if (inNotification.subTitle == null || inNotification.subTitle.length() == 0) {
                                    // this is the subtitle
                                    inNotification.subTitle = content.get(2);
                                    if (newString.length() > content.get(2).length()) {
                                        newString = newString.substring(content.get(2).length() + 1);
                                    }
                                }
                            }
                        }
                    }
                }

                if (!newString.isEmpty()) {

                    // A message line equal to collapsed entry 3 also supplies the subtitle if none
                    // is set yet; the line is still added to the message.
                    if (content.size() > 3) {
                        String contentSub = content.get(3);

                        // if subtitle field from the content string matches the
                        // large content string, copy it
                        if (newString.equals(contentSub)) {
                            if (inNotification.subTitle == null || inNotification.subTitle.length() == 0) {
                                inNotification.subTitle = content.get(3);
                            }
                        }
                    }

                    if (bigContentMessage.length() > 0) {
                        bigContentMessage.append("\n");
                    }
                    bigContentMessage.append(newString);
                }
            }
        }

        String message = bigContentMessage.toString();

        if (inNotification.message == null || inNotification.message.length() == 0) {
            inNotification.message = message;
        }

        // remove an empty message line
        if (content.size() == 6 && content.get(3).isEmpty()) {
            // With exactly six collapsed entries and an empty entry 3, removing it shifts entry 4
            // into slot 3 so the loop below reads it as the message; this modifies the list passed
            // in.
            content.remove(3);
        }

        // The collapsed view only fills gaps: entry 0 as title, 2 as subtitle, 3 as message; entry
        // 1 and anything past 3 are ignored.
        for (i = 0; i < content.size(); i++) {
            String oldString = content.get(i);

            GNCSUtil.tracelog(String.format(Locale.US, "contentView: [%d] %s", i, oldString));

            switch (i) {
                case 0: // title
                    if (inNotification.title == null || inNotification.title.length() == 0) {
                        inNotification.title = oldString;
                    }
                    break;
                case 2: // subtitle

                    if (inNotification.subTitle == null || inNotification.subTitle.length() == 0) {
                        inNotification.subTitle = oldString;
                    }
                    break;
                case 3: // message
                    if (inNotification.message == null || inNotification.message.length() == 0) {
                        inNotification.message = oldString;
                    }
                    break;
            }

        }

        // A subtitle identical to the message is dropped so the same text is not shown twice.
        if (inNotification.subTitle.equals(inNotification.message)) {
            inNotification.subTitle = "";
        }

        GNCSUtil.tracelog("======================================================================");

        return inNotification;
    }

}
