/*
 * Keeps an in-memory cache of notifications keyed by an assigned cache id, plus an index of
 * grouped notifications by group name, and relays posts, updates and removals to registered
 * listeners. postNotification matches an incoming notification against the cache, reuses or
 * assigns a cache id, consults GNCSSettings, caches the info, settles group-summary interplay and
 * then notifies listeners. Removal paths either mark a grouped child dismissed or delete entries
 * from both maps, and call listeners back. Instances come from the Injector factory in
 * InjectorConfiguration.
 */
package com.garmin.android.gncs;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.garmin.android.ancs.ANCSMessageManager;
import com.garmin.android.framework.util.designpattern.Factory;
import com.garmin.android.framework.util.inject.Configuration;
import com.garmin.android.framework.util.inject.Injector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * This class manages notifications across applications
 */
public class GNCSNotificationManager {
    private static final long MAX_DISMISSED_DELAY = 2000; // 2 seconds

    // Keep track of whether there are any listeners
    private List<GNCSNotificationListener> listeners = new ArrayList<GNCSNotificationListener>();
    /**
     * Primary store keyed by cacheId. Apart from direct get by id, each lookup in this class is a
     * linear scan over its values.
     */
    private Map<Long, GNCSNotificationInfo> notificationCache = new ConcurrentHashMap<Long, GNCSNotificationInfo>();

    /**
     * Secondary index from group name to that group's cacheId-to-info map. Group sizes here drive
     * summary and last-child decisions, so every add or remove must touch both maps together.
     */
    private Map<String, Map<Long, GNCSNotificationInfo>> groupMap =
            Collections.synchronizedMap(new HashMap<String, Map<Long, GNCSNotificationInfo>>());
    /**
     * Starts at 0, so the first cached notification gets id 0 and -1 never collides with a real
     * id.
     */
    private static int nextId = 0;

    protected GNCSNotificationManager() {
    }

    @SuppressLint("NewApi")
    public List<String> getPackagesWithPermissions(Context context, String[] permissions) {
        List<String> pkgWithPermList = new ArrayList<String>();
        int allFlags = PackageManager.GET_PERMISSIONS;
        List<PackageInfo> pkgList = context.getPackageManager().getPackagesHoldingPermissions(permissions, allFlags);
        for (PackageInfo info : pkgList) {
            pkgWithPermList.add(info.packageName);
        }
        return pkgWithPermList;
    }

    public boolean isNotificationServiceBound() {
        return GNCSListenerService.isNotificationServiceBound();
    }

    public boolean registerListener(GNCSNotificationListener listener) {
        // contains uses equals, so a repeat registration is a no-op that still returns true.
        // Listeners are called back in registration order.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        GNCSUtil.tracelog("Listener subscribed. " + listeners.size() + " total remaining listeners");
        return true;
    }

    public void unregisterListener(GNCSNotificationListener listener) {
        listeners.remove(listener);
        GNCSUtil.tracelog("Listener unsubscribed. " + listeners.size() + " total remaining listeners");
    }

    /**
     * Compares by identity, unlike registerListener, which goes through equals.
     */
    public boolean isRegistered(GNCSNotificationListener listener) {
        for (GNCSNotificationListener current : listeners) {
            if (listener == current) {
                return true;
            }
        }
        return false;
    }

    // Returns a notification for a given caching Id
    @Nullable
    public GNCSNotificationInfo getNotificationInfo(long cacheId) {
        return notificationCache.get(cacheId);
    }

    // Returns the number of devices subscribed to ANCS
    public int getNumberOfSubscribers() {
        ANCSMessageManager messageManager = Injector.singletonOf(ANCSMessageManager.class);
        return messageManager.getNumberOfSubscribedDevices();
    }

    public int getNumberOfRawSmsSubscribers() {
        ANCSMessageManager messageManager = Injector.singletonOf(ANCSMessageManager.class);
        return messageManager.getNumberOfRawSmsSubscribers();
    }

    // Returns a cache Id given a notification Id, notification key and package name
    public long getCacheId(int notificationId, String notificationKey, String packageName) {
        for (Long l : notificationCache.keySet()) {
            GNCSNotificationInfo info = notificationCache.get(l);
            // An entry can be removed by another thread between reading the key set and calling
            // get.
            if (info == null) {
                continue;
            }

            if ((notificationKey == null || notificationKey.isEmpty() || info.notificationKey == null)) {
                if (info.notificationId == notificationId && info.packageName.equals(packageName)) {
                    return info.cacheId;
                }
            } else {
                if (info.notificationId == notificationId &&
                        info.notificationKey.equals(notificationKey) &&
                        info.packageName.equals(packageName)) {
                    return info.cacheId;
                }
            }
        }
        return -1;
    }

    /**
     * Number, message and title must all be non-empty, both in the query and in the cached entry,
     * and all must be equal. Any empty input returns -1 at once.
     */
    private long getSmsNotificationCacheId(String phoneNumber, String message, String title) {
        if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(message) || TextUtils.isEmpty(title)) {
            return -1;
        }

        for (Long l : notificationCache.keySet()) {
            GNCSNotificationInfo info = notificationCache.get(l);
            if (!TextUtils.isEmpty(info.phoneNumber) && info.phoneNumber.equals(phoneNumber)) {
                if (!TextUtils.isEmpty(info.message) && info.message.equals(message)) {
                    if (!TextUtils.isEmpty(info.title) && info.title.equals(title)) {
                        return info.cacheId;
                    }
                }
            }
        }

        return -1;
    }

    // Caches a notification
    private void cacheNotification(GNCSNotificationInfo notificationInfo) {
        // Keeps an id that postNotification already assigned, so an update replaces the old entry
        // under the same key.
        if (notificationInfo.cacheId == -1) {
            // notificationInfo.cacheId is not set.  Assign a new value.
            notificationInfo.cacheId = getNextId();
        }
        GNCSUtil.tracelog("Caching notification for package: " + notificationInfo.packageName);
        // put replaces any entry with the same cacheId, so after an update the new info object is
        // the cached one.
        notificationCache.put(notificationInfo.cacheId, notificationInfo);
        boolean hasGroup = notificationInfo.group != null;
        if (hasGroup) {
            Map<Long, GNCSNotificationInfo> group = groupMap.get(notificationInfo.group);
            if (group == null) {
                group = new HashMap<>();
                groupMap.put(notificationInfo.group, group);
            }
            // Same cacheId overwrites, keeping one group entry per notification.
            group.put(notificationInfo.cacheId, notificationInfo);
        }
    }

    @SuppressLint("NewApi")
    public void postNotification(Context context, GNCSNotificationInfo notificationInfo) {
        boolean postNew = false;
        long cacheId = getCacheId(notificationInfo.notificationId, notificationInfo.notificationKey, notificationInfo.packageName);

        if (cacheId != -1) {
            // Notification is already cached
            GNCSNotificationInfo tempNotifInfo = getNotificationInfo(cacheId);
            if (tempNotifInfo != null) {
                // If the tempNotifInfo is dismissed and it's content matches incoming, don't cache or post notifInfo
                if (tempNotifInfo.dismissed && tempNotifInfo.contentMatches(notificationInfo)) {
                    GNCSUtil.tracelog("Not posting dismissed notification.");
                    return;
                }
                notificationInfo.cacheId = tempNotifInfo.cacheId;

                // If the notification isn't dismissed or the content didn't match, then update tempNotifInfo and post it.
                if (tempNotifInfo.contentMatches(notificationInfo)) {
                    notificationInfo.eventFlags = 1;
                    postNew = false;
                }
            } else {
                // Cache id was != -1, but the temp info was missing.
                notificationInfo.cacheId = getNextId();
                postNew = true;
            }
        } else {
            // Bit 0 marks a raw SMS, which may repost under different ids, so number, message and
            // title are used for matching instead.
            if ((notificationInfo.phoneNumberFlag & 1) == 1) {
                long id = getSmsNotificationCacheId(notificationInfo.phoneNumber, notificationInfo.message, notificationInfo.title);
                if (id != -1) {
                    // Message is already cached
                    GNCSNotificationInfo tempNotifInfo = getNotificationInfo(id);
                    if (tempNotifInfo != null) {
                        // A dismissed SMS with the same number, message and title is dropped, just
                        // like the dismissed case above.
                        if (tempNotifInfo.dismissed) {
                            // First make sure the temp notification is not dismissed and if not,
                            // update it and treat this as an update to an already posted notification.
                            GNCSUtil.tracelog("Not posting dismissed raw SMS notification.");
                            return;
                        }
                        notificationInfo.cacheId = tempNotifInfo.cacheId;
                        notificationInfo.eventFlags = 1;
                        postNew = false;
                    } else {
                        // Can't find cached notification
                        postNew = true;
                        notificationInfo.cacheId = getNextId();
                    }
                } else {
                    // Can't find cached notification
                    notificationInfo.cacheId = getNextId();
                    postNew = true;
                }
            } else {
                // Notification not cached, and not an sms.
                notificationInfo.cacheId = getNextId();
                postNew = true;
            }
        }

        // Fills a missing time only; the field initializer already sets the construction time, so
        // this mostly catches a zero or negative value set by the caller.
        if (notificationInfo.postTime <= 0) {
            notificationInfo.postTime = System.currentTimeMillis();
        }

        // Check settings.  Don't post if find the package in the list and not enabled.
        GNCSSettings settings = Injector.singletonOf(GNCSSettings.class);
        // When settings refuse the notification, nothing is cached and listeners hear nothing; the
        // cache id assigned above is simply unused.
        if (settings.shouldSendToDevice(notificationInfo.packageName, notificationInfo.notificationId)) {
            cacheNotification(notificationInfo);
            boolean hasGroup = notificationInfo.group != null;
            boolean isSummary = (notificationInfo.notificationFlags & Notification.FLAG_GROUP_SUMMARY) == Notification.FLAG_GROUP_SUMMARY;

            if (hasGroup) {
                if (isSummary) {
                    // The summary is cached just before this check, so the count includes it. Size
                    // 2 or more means children exist, and the summary is kept as a dismissed entry
                    // without being posted. Example: child A is cached, then summary S arrives;
                    // the group size is 2, so S is marked dismissed and listeners hear nothing.
                    if (groupMap.get(notificationInfo.group).size() >= 2) {
                        notificationInfo.dismissed = true;
                        notificationInfo.dismissedTimestamp = System.currentTimeMillis();
                        return;
                    }
                } else {
                    // A child arriving dismisses any cached summary and sends it through
                    // onNotificationRemoved, so the child is shown instead of the summary.
                    GNCSNotificationInfo summary = getSummary(notificationInfo.group);
                    if (summary != null) {
                        summary.dismissed = true;
                        summary.dismissedTimestamp = System.currentTimeMillis();
                        removeFromListeners(summary);
                    }
                }
            }
            postToListeners(notificationInfo, postNew);
        } else {
            GNCSUtil.tracelog("Not handling notification for disabled package " + notificationInfo.packageName);
        }
    }

    @Nullable
    public GNCSNotificationInfo getSummary(String group) {
        Map<Long, GNCSNotificationInfo> groupNotifications = groupMap.get(group);
        if (groupNotifications != null) {
            for (GNCSNotificationInfo info : groupNotifications.values()) {
                if ((info.notificationFlags & Notification.FLAG_GROUP_SUMMARY) == Notification.FLAG_GROUP_SUMMARY) {
                    return info;
                }
            }
        }
        return null;
    }

    // Posts a notification to the listeners
    private void postToListeners(GNCSNotificationInfo notificationInfo, boolean isNew) {
        // Only logs; with no listeners the loop below does nothing, but the notification remains
        // cached.
        if (listeners.size() == 0) {
            GNCSUtil.tracelog("Cached notification for package " + notificationInfo.packageName + ", but no one is listening");
        }

        for (GNCSNotificationListener listener : listeners) {
            if (isNew) {
                listener.onNotificationPosted(notificationInfo.cacheId);
                GNCSUtil.tracelog("New notification posted for package " + notificationInfo.packageName);
            } else {
                listener.onNotificationUpdated(notificationInfo.cacheId);
                GNCSUtil.tracelog("Updated notification for package " + notificationInfo.packageName);
            }
        }
    }

    /**
     * Non-forced: a grouped child that is neither a summary nor the last of its group is only
     * marked dismissed.
     */
    public void removeNotification(final GNCSNotificationInfo info) {
        removeNotification(info, false);
    }

    // Removes a notification from the cache and notifies the listeners
    public void removeNotification(final GNCSNotificationInfo info, boolean forceRemove) {
        GNCSNotificationInfo toRemove = notificationCache.get(info.cacheId);
        if (toRemove != null) {
            if (toRemove.group != null) {
                // Size 1 means this entry is the only one left in the group index.
                boolean isLastChild = groupMap.get(info.group) != null && groupMap.get(info.group).size() == 1;
                if ((toRemove.notificationFlags & Notification.FLAG_GROUP_SUMMARY) != Notification.FLAG_GROUP_SUMMARY && !isLastChild) {
                    if (!forceRemove) {
                        toRemove.dismissed = true;
                        // A zero timestamp, unlike the current time used when a summary is
                        // dismissed during posting.
                        toRemove.dismissedTimestamp = 0;
                        GNCSUtil.tracelog("Dismissed child group notification");
                    } else {
                        notificationCache.remove(info.cacheId);
                        removeFromGroupMap(info);
                    }
                } else {
                    notificationCache.remove(info.cacheId);
                    removeFromGroupMap(info);
                    // Clears the remaining members: non-dismissed ones go through forced removal
                    // and reach listeners, while dismissed ones are dropped silently.
                    removeNotificationsForGroup(toRemove.group);
                }
            } else {
                notificationCache.remove(info.cacheId);
                removeFromGroupMap(info);
            }

            // Listeners receive the cached object, not the info passed in.
            removeFromListeners(toRemove);
        } else {
            // When the entry is not cached, a summary info still clears whatever its group holds.
            if (info.group != null && (info.notificationFlags & Notification.FLAG_GROUP_SUMMARY) == Notification.FLAG_GROUP_SUMMARY) {
                removeNotificationsForGroup(info.group);
            }
        }
    }

    private void removeFromGroupMap(@NonNull GNCSNotificationInfo info) {
        // For a null group, the lookup on the synchronized HashMap returns null, so this does
        // nothing.
        Map<Long, GNCSNotificationInfo> group = groupMap.get(info.group);
        if (group != null) {
            group.remove(info.cacheId);
        }
    }

    private void removeFromListeners(GNCSNotificationInfo toRemove) {
        if (listeners.size() == 0) {
            GNCSUtil.tracelog("Removed notification for package " + toRemove.packageName + ", but no one is listening");
        }

        for (GNCSNotificationListener listener : listeners) {
            listener.onNotificationRemoved(toRemove);
        }
    }

    // Clears a notification without triggering removal notifications to the listeners
    public void clearNotification(GNCSNotificationInfo info) {
        // Afterwards, a post with the same id, key and package finds no match and is treated as
        // new.
        notificationCache.remove(info.cacheId);
        removeFromGroupMap(info);
    }

    // Returns a list of cached notification info entries.
    public List<GNCSNotificationInfo> getCachedNotifications() {
        // A new list holding the live cached objects; later changes to the cache do not alter the
        // list, but changes to the objects show through.
        List<GNCSNotificationInfo> notifList = new ArrayList<GNCSNotificationInfo>();
        for (Long l : notificationCache.keySet()) {
            notifList.add(notificationCache.get(l));
        }
        return notifList;
    }

    /**
     * Sums numEvents over cached entries of the given type, dismissed ones included; a null type
     * gives 0. Example: two MISSED_CALL entries with numEvents 1 and 3 give 4.
     */
    public int getEventsForType(GNCSNotificationInfo.NotificationType type) {
        int validEventCount = 0;

        if (type != null) {
            for (Long l : notificationCache.keySet()) {
                GNCSNotificationInfo info = notificationCache.get(l);
                if (info != null && info.type == type) {
                    validEventCount += info.numEvents;
                }
            }
        }

        return validEventCount;
    }

    private synchronized int getNextId() {
        // Post-increment: returns the current value and then advances it, so successive calls give
        // 0, 1, 2 and so on.
        return nextId++;
    }

    public synchronized void removeNotifications(String packageName) {
        // Matches are collected before any removal, because each forced removal can cascade into
        // group removals and listener callbacks.
        List<GNCSNotificationInfo> notificationsToRemove = new ArrayList<GNCSNotificationInfo>();
        for (GNCSNotificationInfo notification : notificationCache.values()) {
            if (notification.packageName.equals(packageName)) {
                notificationsToRemove.add(notification);
            }
        }

        for (GNCSNotificationInfo notification : notificationsToRemove) {
            // Forced, so grouped children are deleted rather than only marked dismissed. An entry
            // already removed by an earlier cascade is no longer cached and only reaches the
            // summary branch.
            removeNotification(notification, true);
        }
    }

    public synchronized void removeNotificationsForGroup(String group) {
        List<GNCSNotificationInfo> notificationsToRemove = new ArrayList<GNCSNotificationInfo>();
        for (GNCSNotificationInfo notification : notificationCache.values()) {
            if (notification.group != null && notification.group.equals(group)) {
                notificationsToRemove.add(notification);
            }
        }

        for (GNCSNotificationInfo notification : notificationsToRemove) {
            // Dismissed entries leave both maps without a callback; the others go through forced
            // removal, which notifies listeners.
            if (!notification.dismissed) {
                removeNotification(notification, true);
            } else {
                notificationCache.remove(notification.cacheId);
                removeFromGroupMap(notification);
            }
        }
    }

    public void clearNonOngoing() {
        List<GNCSNotificationInfo> notificationsToRemove = new ArrayList<GNCSNotificationInfo>();
        for (GNCSNotificationInfo notification : notificationCache.values()) {
            // Selects only entries from this fixed missed-call package and removes them without
            // forcing.
            if (notification.packageName.equals("com.garmin.gncs.phone.missed")) {
                notificationsToRemove.add(notification);
            }
        }

        for (GNCSNotificationInfo notification : notificationsToRemove) {
            removeNotification(notification);
        }
    }

    public boolean isMissedCallNotifPresentInCached(String phoneNumber) {
        // Strips all whitespace, then returns true if any piece of a cached missed-call lookup
        // key, split on the separator below, appears inside the number. Example: the key
        // "555@%Z777" and the number "+1 555" give "+1555", which contains "555", so the result is
        // true.
        phoneNumber = phoneNumber.replaceAll("\\s+", "");

        for (GNCSNotificationInfo notification : notificationCache.values()) {
            if (notification instanceof GNCSNotificationMissCallInfo) {
                String key = ((GNCSNotificationMissCallInfo) notification).getLookupKey();
                if (TextUtils.isEmpty(key)) continue;
                String[] keys = key.split("@%Z");

                for (String item : keys) {
                    if (phoneNumber.contains(item)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void forceClearMissedCallNotifications() {
        // Skips the removal when cached MISSED_CALL entries add up to zero events.
        if (getEventsForType(GNCSNotificationInfo.NotificationType.MISSED_CALL) > 0) {
            removeNotifications("com.garmin.gncs.phone.missed");
        }
    }

    public boolean shouldRemoveSummaryFor(@Nullable GNCSNotificationInfo child) {
        // True when the child's group holds exactly two indexed entries and a summary is among
        // them, meaning that removing the child would leave the summary alone.
        return child != null &&
                child.group != null &&
                groupMap.get(child.group) != null &&
                groupMap.get(child.group).size() == 2 &&
                getSummary(child.group) != null;
    }

    /**
     * The constructor is protected, so instances come from this factory; other classes here fetch
     * the manager with Injector.singletonOf.
     */
    public static class InjectorConfiguration extends Configuration {
        @Override
        public void configure() {
            bindFactory(GNCSNotificationManager.class, new Factory<GNCSNotificationManager>() {
                @Override
                public GNCSNotificationManager create() {
                    return new GNCSNotificationManager();
                }
            });
        }
    }
}
