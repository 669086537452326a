/*
 * Carries one notification's details between components as a Parcelable: identifiers, type, text
 * fields, action labels and intents, flag words and dismissal state. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order, because the constructor reads values
 * back by position; CREATOR rebuilds instances through that constructor. contentMatches compares
 * only the visible text, and dump traces a subset of the fields through GNCSUtil.
 */
package com.garmin.android.gncs;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Class to store a notification's details
 */
public class GNCSNotificationInfo implements Parcelable {

    /**
     * Order matters: writeToParcel stores the ordinal, so reordering or inserting constants
     * changes how an existing parcel decodes.
     */
    public enum NotificationType {
        OTHER,
        INCOMING_CALL,
        MISSED_CALL,
        VOICEMAIL,
        SOCIAL,
        SCHEDULE,
        EMAIL,
        NEWS,
        HEALTH_AND_FITNESS,
        BUSINESS_AND_FINANCE,
        LOCATION,
        ENTERTAINMENT,
        SMS;
    }

    /**
     * The value -1 means unassigned; GNCSNotificationManager replaces it with a counter value
     * before caching, and uses -1 as its not-found result.
     */
    public long cacheId = -1;        // ID for caching
    public int notificationId = 0;   // Notification ID
    /**
     * After unparceling, an empty key becomes null; getCacheId treats null and empty alike as
     * having no key.
     */
    public String notificationKey = "";
    public NotificationType type = NotificationType.OTHER;  // Type of notification
    public String packageName = ""; // Package that posted this notification
    public long postTime = System.currentTimeMillis();  // Time the notification was posted
    public String tag = "";
    public boolean isClearable = false;
    public boolean isOngoing = false;
    public int numEvents = 0;       // Number of events aggregated into this notification object
    public int priority = 0;
    public String tickerText = "";
    public String title = "";
    public String subTitle = "";
    public String message = "";
    public String positiveAction = "";
    public String negativeAction = "";
    public String phoneNumber = "";
    public PendingIntent positiveIntent = null; // Intent for the positive action
    public PendingIntent negativeIntent = null; // Same for negative action
    /**
     * GNCSNotificationManager sets this to 1 when an incoming notification matches a cached one
     * with unchanged content, or matches a cached raw SMS.
     */
    public int eventFlags = 0;
    /**
     * When bit 0 is set, GNCSNotificationManager also looks for a cached match by phone number,
     * message and title.
     */
    public int phoneNumberFlag = 0;
    /**
     * With the default -1 every bit is set, so the manager's FLAG_GROUP_SUMMARY tests succeed for
     * an info whose flags were never assigned.
     */
    public int notificationFlags = -1;
    public boolean dismissed = false;
    public long dismissedTimestamp = 0; // The timestamp the notification was marked as dismissed (not removed, just cached)
    /**
     * Null means ungrouped; grouped notifications are also indexed by this string in the manager's
     * group map.
     */
    public String group = null;

    public GNCSNotificationInfo() {
    }

    /**
     * Null-tolerant equality on title, subTitle and message only; two nulls match, but null and ""
     * do not. Example: equal titles, both subTitles null and messages "x" versus "y" give false.
     * other must be non-null.
     */
    public boolean contentMatches(GNCSNotificationInfo other) {
        return (title == null && other.title == null || title != null && title.equals(other.title)) &&
                (subTitle == null && other.subTitle == null || subTitle != null && subTitle.equals(other.subTitle)) &&
                (message == null && other.message == null || message != null && message.equals(other.message));
    }

    /*
  * Debug method
  */
    public void dump() {
        GNCSUtil.tracelog("==================================================================");
        GNCSUtil.tracelog("notificationId: " + this.notificationId);
        GNCSUtil.tracelog("packageName: " + this.packageName);
        GNCSUtil.tracelog("title: " + this.title);
        GNCSUtil.tracelog("subTitle: " + this.subTitle);
        GNCSUtil.tracelog("message: " + this.message);
        GNCSUtil.tracelog("positiveAction: " + this.positiveAction);
        GNCSUtil.tracelog("negativeAction: " + this.negativeAction);
        GNCSUtil.tracelog("eventFlags: " + this.eventFlags);
        GNCSUtil.tracelog("phoneNumberFlags: " + this.phoneNumberFlag);
        GNCSUtil.tracelog("notificationFlags: " + this.notificationFlags);
        GNCSUtil.tracelog("dismissed: " + (this.dismissed ? "true" : "false"));
        GNCSUtil.tracelog("group: " + (this.group == null ? "None" : this.group));
        GNCSUtil.tracelog("phone number: " + this.phoneNumber);
        GNCSUtil.tracelog("==================================================================");
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(cacheId);
        dest.writeInt(notificationId);
        dest.writeString(notificationKey == null ? "" : notificationKey);
        // The ordinal is read back with values()[n]; type must be non-null here or this throws
        // NullPointerException.
        dest.writeInt(type.ordinal());
        // Most strings are written with null turned into "", so after unparceling those fields
        // hold "" rather than null.
        dest.writeString(packageName == null ? "" : packageName);
        dest.writeLong(postTime);
        dest.writeString(tag == null ? "" : tag);
        dest.writeInt(isClearable ? 1 : 0);
        dest.writeInt(isOngoing ? 1 : 0);
        dest.writeInt(numEvents);
        dest.writeInt(priority);
        dest.writeString(tickerText == null ? "" : tickerText);
        dest.writeString(title == null ? "" : title);
        dest.writeString(subTitle == null ? "" : subTitle);
        dest.writeString(message == null ? "" : message);
        dest.writeString(positiveAction == null ? "" : positiveAction);
        dest.writeString(negativeAction == null ? "" : negativeAction);
        // A presence marker precedes each intent so the reader knows whether intent data follows;
        // the reader checks the same markers in the same order.
        dest.writeInt(positiveIntent == null ? 0 : 1);
        if (positiveIntent != null) {
            positiveIntent.writeToParcel(dest, flags);
        }
        dest.writeInt(negativeIntent == null ? 0 : 1);
        if (negativeIntent != null) {
            negativeIntent.writeToParcel(dest, flags);
        }
        dest.writeInt(eventFlags);
        dest.writeInt(notificationFlags);
        dest.writeInt(phoneNumberFlag);
        // phoneNumber and group skip the null guard; Parcel.writeString records null, so a null
        // group reads back as null and the info stays ungrouped.
        dest.writeString(phoneNumber);
        dest.writeString(group);
        dest.writeInt(dismissed ? 1 : 0);
        dest.writeLong(dismissedTimestamp);
    }

    public static final Creator<GNCSNotificationInfo> CREATOR = new Creator<GNCSNotificationInfo>() {
        @Override
        public GNCSNotificationInfo createFromParcel(Parcel src) {
            return new GNCSNotificationInfo(src);
        }

        @Override
        public GNCSNotificationInfo[] newArray(int size) {
            return new GNCSNotificationInfo[size];
        }
    };

    public GNCSNotificationInfo(Parcel src) {
        cacheId = src.readLong();
        notificationId = src.readInt();
        notificationKey = src.readString();
        // Reverses the writer's null-to-empty substitution for the key. This relies on the writer
        // never writing null here, since isEmpty on a null value would throw.
        if (notificationKey.isEmpty()) {
            notificationKey = null;
        }
        // An ordinal outside the enum's range throws ArrayIndexOutOfBoundsException.
        type = NotificationType.values()[src.readInt()];
        packageName = src.readString();
        postTime = src.readLong();
        tag = src.readString();
        isClearable = src.readInt() == 1;
        isOngoing = src.readInt() == 1;
        numEvents = src.readInt();
        priority = src.readInt();
        tickerText = src.readString();
        title = src.readString();
        subTitle = src.readString();
        message = src.readString();
        positiveAction = src.readString();
        negativeAction = src.readString();
        // Marker 1 means the writer put an intent right after it; any other value means nothing
        // follows and the field keeps its null default.
        if (src.readInt() == 1) {
            positiveIntent = PendingIntent.readPendingIntentOrNullFromParcel(src);
        }
        if (src.readInt() == 1) {
            negativeIntent = PendingIntent.readPendingIntentOrNullFromParcel(src);
        }
        eventFlags = src.readInt();
        notificationFlags = src.readInt();
        phoneNumberFlag = src.readInt();
        phoneNumber = src.readString();
        group = src.readString();
        dismissed = src.readInt() == 1;
        dismissedTimestamp = src.readLong();
    }
}
