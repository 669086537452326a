/*
 * Looks up subscriptions that expire within a given window and, when any exist, posts at most one
 * notification per day. The notification opens the premium services list. The time of the last
 * notification is stored in default shared preferences and read back on each check to apply the
 * daily limit.
 */
package com.garmin.android.apps.phonelink.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.access.db.tables.PremiumServiceTable;
import com.garmin.android.apps.phonelink.access.db.tables.SubscriptionTable;
import com.garmin.android.apps.phonelink.activities.PremiumServicesListActivity;
import com.garmin.android.apps.phonelink.model.PremiumService;
import com.garmin.android.apps.phonelink.model.Subscription;
import com.garmin.android.apps.phonelinkapac.R;

import java.util.Date;
import java.util.List;

public class SubscriptionExpiryChecker {

    private static final String TAG = SubscriptionExpiryChecker.class.getSimpleName();
    /**
     * Preference key for the time of the last posted notification. It is missing on first use, and
     * the 0 default makes the first check with results always post.
     */
    private static final String PREF_LAST_NOTIFICATION_TS = "last.sub.notification.ts";
    /**
     * 24 × 60 × 60 × 1000 milliseconds.
     */
    private static final long MS_IN_DAY = 86400000;

    /**
     * Checks if any subscriptions are going to expire within a timeframe. If so, will trigger a notification for the user. The notification can
     * be clicked on to view the 'My Services' screen.
     * @param context
     * @param withinThisManyMilliseconds
     */
    public static void checkAndNotifyExpiringSubscriptions(final Context context, final long withinThisManyMilliseconds) {
        Log.v(TAG, "Checking for expiring services");
        final List<Subscription> expiring = findExpiringSubscriptions(context, withinThisManyMilliseconds);
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());

        final int count = expiring.size();

        if (count > 0) {
            for (final Subscription sub : expiring) {
                Log.v(TAG, String.format("%s: expDate=%s", sub.getProductId(), new Date(sub.getExpirationDate())));
            }

            final long now = System.currentTimeMillis();
            final long lastNotifTs = prefs.getLong(PREF_LAST_NOTIFICATION_TS, 0L);
            // Built from the list's hash, so it depends on which subscriptions are expiring. The
            // same id goes into the click intent extra and to notify().
            final int notificationId = expiring.hashCode();

            // The check is strictly greater than a day. For example, a notification posted 23
            // hours ago blocks this one, while one posted 25 hours ago lets it through.
            if (now - lastNotifTs > MS_IN_DAY) {
                final NotificationManager notificationMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                final Intent clickAction = new Intent(context, PremiumServicesListActivity.class);
                clickAction.putExtra("extra.notification.id", notificationId);
                // Request code 0 with no flags.
                final PendingIntent clickIntent = PendingIntent.getActivity(context, 0, clickAction, 0);

                // default text when multiple notifications
                String text = context.getString(R.string.notify_service_expiry_detail_plural, count);

                // single expiring notification states product name and
                // days till expiry
                if (count == 1) {
                    // With exactly one subscription, the text names the product when its premium
                    // service record has a title. Otherwise the plural default text is kept.
                    final Subscription sub = expiring.get(0);
                    final PremiumService prem = ((PremiumServiceTable) PhoneLinkApp.getInstance().getDb().getTable(PremiumService.class))
                            .findFirstByProductId(sub.getProductId());

                    if (prem != null) {
                        final String productName = prem.getTitle();

                        if (productName != null) {
                            // Integer division truncates, so an expiry 36 hours away (129600000
                            // ms) gives 1 day and uses the single-day text. Because of abs(), an
                            // expiry in the past is measured by its distance from now.
                            final long days = Math.abs(sub.getExpirationDate() - now) / 1000 / 60 / 60 / 24;

                            // Two days or more uses the text that includes the day count.
                            if (days > 1) {
                                text = context.getString(R.string.notify_service_expiry_detail_plural_days, productName, days);
                            }
                            else {
                                text = context.getString(R.string.notify_service_expiry_detail_single_day, productName);
                            }
                        }
                    }
                }

                final Notification notification = new NotificationCompat.Builder(context)
                        .setContentTitle(context.getString(R.string.notify_service_expiry_marquee)).setContentText(text)
                        .setSmallIcon(R.drawable.stat_notify_service_expiry)
                        .setTicker(context.getString(R.string.notify_service_expiry_marquee)).setWhen(System.currentTimeMillis())
                        .setContentIntent(clickIntent).build();
                // Shows the number of expiring subscriptions on the notification.
                notification.number = count;

                // The timestamp is saved before posting, which starts the daily limit.
                prefs.edit().putLong(PREF_LAST_NOTIFICATION_TS, now).apply();
                notificationMgr.notify(notificationId, notification);
            }
        }
    }

    /**
     * Finds any subscriptions that expire within the next @param withinThisManyMilliseconds
     * @param context
     * @param withinThisManyMilliseconds
     * @return
     */
    public static List<Subscription> findExpiringSubscriptions(final Context context, final long withinThisManyMilliseconds) {
        // The subscription table does the filtering by the window.
        return ((SubscriptionTable) PhoneLinkApp.getInstance().getDb().getTable(Subscription.class)).findExpiringWithin(withinThisManyMilliseconds);
    }

}
