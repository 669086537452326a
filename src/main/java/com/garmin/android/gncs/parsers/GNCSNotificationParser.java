/*
 * Turns a posted StatusBarNotification into a GNCSNotificationInfo. getParser picks a subclass by
 * package name. parseNotification copies the status-bar metadata and, on Lollipop and later, asks
 * mapExtras for the text. Only when the title or message is still empty does it inflate the
 * RemoteViews, scrape their TextView strings and pass them to mapFields. cleanUpNotificationFields
 * then removes prefixes repeated between title, subtitle and message and supplies a fallback
 * title. The abortParsing flag is instance state shared by the recursive string walk.
 */
package com.garmin.android.gncs.parsers;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.garmin.android.gncs.GNCSNotificationInfo;
import com.garmin.android.gncs.GNCSUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class GNCSNotificationParser {
    public static final String TAG = "GNCSNotificationParser";
    private boolean abortParsing = false;

    /**
     * Exact, case-sensitive package-name match; every other package gets the generic parser, and
     * each call returns a new instance.
     */
    public static GNCSNotificationParser getParser(String packageName) {

        if (packageName.equals("com.google.android.music")) {
            return new GNCSGooglePlayMusicNotificationParser();
        } else if (packageName.equals("com.facebook.orca")) {
            return new GNCSFBMessengerNotificationParser();
        } else if (packageName.equals("com.facebook.katana")) {
            return new GNCSFBNotificationParser();
        } else {
            return new GNCSGenericNotificationParser();
        }

    }

    @SuppressLint("NewApi")
    public GNCSNotificationInfo
    parseNotification(Context context, StatusBarNotification statusBarNotification) {

        GNCSNotificationInfo notification = null;
        Notification osNotification = null;

        notification = new GNCSNotificationInfo();
        notification.notificationId = statusBarNotification.getId();
        notification.packageName = statusBarNotification.getPackageName();
        notification.postTime = statusBarNotification.getPostTime();
        notification.tag = statusBarNotification.getTag();
        notification.isClearable = statusBarNotification.isClearable();
        notification.isOngoing = statusBarNotification.isOngoing();

        notification.phoneNumberFlag = 0x20;

        osNotification = statusBarNotification.getNotification();

        notification.notificationFlags = osNotification.flags;
        notification.numEvents = osNotification.number;
        notification.priority = osNotification.priority;
        notification.tickerText = osNotification.tickerText != null ? osNotification.tickerText.toString() : "";

        // Extras, key and group are only read from Lollipop on; on older releases the text comes
        // solely from the views.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notification = mapExtras(osNotification.extras, notification);

            notification.notificationKey = statusBarNotification.getKey();
            notification.group = osNotification.getGroup();
        }

        // ignore trying to grab content fields if we get data from extras
        if (!TextUtils.isEmpty(notification.title) && !TextUtils.isEmpty(notification.message)) {
            // When extras already gave both a title and a message, the views are never inflated.
            return cleanUpNotificationFields(context, notification, statusBarNotification.getPackageName());
        }

        GNCSNotificationInfo extracted = extractNotification(context, notification, osNotification);
        if (extracted == null) {
            // Null means a view could not be inflated; the notification is dropped and the caller
            // receives null.
            return null;
        }
        return cleanUpNotificationFields(context, extracted, statusBarNotification.getPackageName());
    }

    public abstract GNCSNotificationInfo mapExtras(Bundle extras, GNCSNotificationInfo notification);

    public GNCSNotificationInfo cleanUpNotificationFields(Context context, GNCSNotificationInfo notification, String packageName) {

        // These copies keep only printable ASCII (0x20 to 0x7E) and serve only for comparisons;
        // the stored fields keep their original characters.
        String cleanedTitle = notification.title.replaceAll("[^\\x20-\\x7E]", "");
        String cleanedSubTitle = notification.subTitle.replaceAll("[^\\x20-\\x7E]", "");
        String cleanedMessage = notification.message.replaceAll("[^\\x20-\\x7E]", "");

        if (!TextUtils.isEmpty(cleanedTitle) && !TextUtils.isEmpty(cleanedSubTitle) && cleanedSubTitle.startsWith(cleanedTitle)) {
            notification.subTitle = notification.subTitle.substring(originalPrefixLength(notification.subTitle, cleanedTitle.length()));
            notification.subTitle = stripSpecialCharacters(notification.subTitle);
            cleanedSubTitle = notification.subTitle.replaceAll("[^\\x20-\\x7E]", "");
        }

        // An identical subtitle and message keeps only the message; otherwise a subtitle that
        // prefixes the message is cut from the message the same way.
        if (!TextUtils.isEmpty(cleanedSubTitle) && !TextUtils.isEmpty(cleanedMessage) && cleanedSubTitle.equals(cleanedMessage)) {
            notification.subTitle = "";
            cleanedSubTitle = "";
        } else if (!TextUtils.isEmpty(cleanedSubTitle) && !TextUtils.isEmpty(cleanedMessage) && cleanedMessage.startsWith(cleanedSubTitle)) {
            notification.message = notification.message.substring(originalPrefixLength(notification.message, cleanedSubTitle.length()));
            notification.message = stripSpecialCharacters(notification.message);
        }

        // Without a printable title, a non-empty subtitle is promoted to the title.
        if (TextUtils.isEmpty(cleanedTitle) && !TextUtils.isEmpty(cleanedSubTitle)) {
            notification.title = notification.subTitle;
            notification.subTitle = "";
        }

        // These checks use cleanedTitle as computed at the start, so they run even when a subtitle
        // was just promoted.
        if (TextUtils.isEmpty(cleanedTitle) && !TextUtils.isEmpty(notification.tickerText)) {
            notification.title = notification.tickerText;
        }

        // Last fallback is the application label; a failed lookup is ignored and the title stays
        // as it was.
        if (TextUtils.isEmpty(cleanedTitle)) {
            try {
                PackageManager pm = context.getPackageManager();
                ApplicationInfo ai = pm.getApplicationInfo(packageName, 0);
                notification.title = pm.getApplicationLabel(ai).toString();
            } catch (Exception e) {
            }
        }

        notification.dump();

        return notification;
    }

    public GNCSNotificationInfo extractNotification(Context context, GNCSNotificationInfo notification, Notification osNot) {
        Context packageContext = null;
        try {
            // A context for the posting package lets its layout resources be resolved; if creating
            // it fails, the given context is used instead.
            packageContext = context.getApplicationContext().createPackageContext(notification.packageName, Context.CONTEXT_IGNORE_SECURITY);
        } catch (Exception e) {
        }
        Context extractContext = packageContext != null ? packageContext : context;
        List<String> content = new ArrayList<String>();
        List<String> bigContent = new ArrayList<String>();
        LayoutInflater inflater = LayoutInflater.from(extractContext);
        int resourceId;

        if (osNot.contentView != null) {
            resourceId = osNot.contentView.getLayoutId();

            // The inflater built from the package context loads the layout, while the given
            // context is the one passed on for reapply.
            ViewGroup group = extractView(context, osNot.contentView, resourceId, inflater, true);
            if (group != null) {

                content.addAll(extractStrings(group));
            } else {
                // the view could not be inflated, so drop the notification
                notification = null;
                // Returning here skips the expanded view and mapFields altogether.
                return notification;
            }
        }

        if (osNot.bigContentView != null) {
            resourceId = osNot.bigContentView.getLayoutId();

            ViewGroup group = extractView(context, osNot.bigContentView, resourceId, inflater, true);
            if (group != null) {

                bigContent.addAll(extractStrings(group));
            } else {
                // the view could not be inflated, so drop the notification
                notification = null;
                return notification;
            }
        }

        // mapFields runs when either list has strings, except when only an expanded view exists;
        // then the fields from extras are returned unchanged.
        if ((osNot.contentView != null || osNot.bigContentView == null) && (content.size() != 0 || bigContent.size() != 0)) {
            GNCSUtil.tracelog("We have views to parse, so using those instead of the extras");
            notification = mapFields(content, bigContent, notification);
        }

        return notification;
    }

    public ViewGroup extractView(Context context, RemoteViews views, int resourceId, LayoutInflater inflater, boolean recurse) {

        ViewGroup group = null;

        try {
            // Inflating with a null root gives a detached tree; reapply then replays the
            // RemoteViews actions onto it so the TextViews hold the posted strings.
            group = (ViewGroup) inflater.inflate(resourceId, null);

            if (null != group) {
                views.reapply(context, group);
            }
        } catch (InflateException e) {
            group = null;
        } catch (Resources.NotFoundException e) {
            group = null;
        } catch (OutOfMemoryError e) {
            // if we get an out of memory error while parsing, just bail (the notification will be dropped)
            // but try GC first it we havent already done it once
            if (recurse) {
                // One retry after a GC; recurse is false on that call, so a second failure returns
                // null instead of recursing again.
                System.gc();
                group = extractView(context, views, resourceId, inflater, false);
            } else {
                group = null;
            }
        } catch (Exception e) {
            // try a GC before bailing
            if (recurse) {
                System.gc();
                group = extractView(context, views, resourceId, inflater, false);
            } else {
                group = null;
            }
        }

        return group;
    }

    public List<String> extractStrings(ViewGroup v) {
        // Resetting at each entry does no harm: once set, the flag makes every enclosing loop
        // break, so a Button or "..." anywhere ends the whole depth-first walk.
        abortParsing = false;
        return extract(v);
    }

    /**
     * Strings are collected depth-first in child order; views that are neither groups, buttons nor
     * TextViews contribute nothing.
     */
    public List<String> extract(ViewGroup v) {

        List<String> content = new ArrayList<String>();

        // for each view we have, try extracting strings
        for (int itemNumber = 0; itemNumber < v.getChildCount(); itemNumber++) {
            View uiItem = v.getChildAt(itemNumber);

            // Button extends TextView, so it has to be tested before TextView or its label would
            // be collected.
            if (uiItem instanceof ViewGroup) {
                content.addAll(extractStrings((ViewGroup) uiItem));
            } else if (uiItem instanceof Button) {
                // stop parsing at buttons
                abortParsing = true;
            } else if (uiItem instanceof TextView) {
                String text = ((TextView) uiItem).getText().toString();

                // Only the exact three-dot string stops parsing; a single "…" character is left
                // for the mapFields loops to handle.
                if (!text.equals("...")) {
                    content.add(text);
                } else {
                    // an ellipsis view ends parsing
                    abortParsing = true;
                }
            }

            if (abortParsing) {
                break;
            }
        }

        return content;
    }

    public abstract GNCSNotificationInfo mapFields(List<String> content, List<String> bigContent, GNCSNotificationInfo inNotification);

    /**
     * Counts how many raw characters must be passed to cover cleanedLength printable-ASCII ones;
     * if the string runs out first, its full length is returned.
     */
    private int originalPrefixLength(String original, int cleanedLength) {
        int count = 0;
        int i = 0;
        while (i < original.length() && count < cleanedLength) {
            char c = original.charAt(i);
            if (c >= 0x20 && c <= 0x7E) {
                count++;
            }
            i++;
        }
        return i;
    }

    /**
     * Drops the leading run of newline, comma, hyphen, colon, semicolon and space characters: "; -
     * hi" becomes "hi", and a string made only of them becomes empty.
     */
    private String stripSpecialCharacters(String inString) {
        int len = 0;

        for (int i = 0; i < inString.length(); i++) {
            String check = "" + inString.charAt(i);
            String special = "\n,-:; ";
            if (special.contains(check)) {
                len += 1;
            } else {
                break;
            }
        }

        if (len > 0) {
            inString = inString.substring(len);
        }

        return inString;
    }

}
