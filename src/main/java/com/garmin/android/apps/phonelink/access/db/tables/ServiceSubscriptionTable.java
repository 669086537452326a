/*
 * Maps ServiceSubscription objects to rows of the ServiceSubscription table and back, and runs the
 * queries the app needs over them. The Object-typed overrides cast and forward to typed helpers,
 * so the base table class can drive generic insert, update and read while populate converts in
 * both directions, storing enums as ordinals, booleans as 1 or 0 and screenshot URLs as one
 * tab-joined string. Most finders build a WHERE clause, pass it to queryFor and collect rows
 * through forEachItemIn into a new list. syncWith and copyFrom merge incoming data into existing
 * rows matched by category, and syncWith hands items with no match to batchInsert, which adds them
 * inside one transaction.
 */
package com.garmin.android.apps.phonelink.access.db.tables;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;
import android.util.Log;

import com.garmin.android.api.btlink.db.DBTable;
import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.model.LiveServiceCategory;
import com.garmin.android.apps.phonelink.model.PndSupportedService;
import com.garmin.android.apps.phonelink.model.PremiumService;
import com.garmin.android.apps.phonelink.model.ServiceSubscription;
import com.garmin.android.apps.phonelink.model.ServiceSubscriptionType;
import com.garmin.android.apps.phonelink.model.SubscriptionStatus;
import com.garmin.android.apps.phonelink.model.SubscriptionTerm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 *  Manages DB operations related to premium service subscriptions
 *  from PhoneLink's local store
 */
public class ServiceSubscriptionTable extends BaseDbTable implements ServiceSubscriptionColumns {

    /**
     * Upgrading from any schema version below this drops and recreates the table instead of
     * migrating it, so older stored rows are lost; see getUpgradeSql.
     */
    private static final int FIXED_DB_VERSION = 36;
    /**
     * Properties resource holding this table's SQL; getUpgradeSql reads table.drop and
     * table.create from it and batchInsert reads batch.insert.sql.
     */
    private static final String PROPS_FILE = "db/ServiceSubscriptionTable.properties";
    private static final String TABLE_NAME = "ServiceSubscription";

    public ServiceSubscriptionTable() {
        super(TABLE_NAME, ALL);
    }

    @Override
    protected String getPropsFilePath() {
        return PROPS_FILE;
    }

    @Override
    protected long getItemId(Object item) {
        return getItemId((ServiceSubscription) item);
    }

    @Override
    protected Object newItem() {
        return newSubscription();
    }

    @Override
    protected Object setId(Object item, long id) {
        return withId((ServiceSubscription) item, id);
    }

    @Override
    protected boolean shouldDelete(Object item) {
        return isValid((ServiceSubscription) item);
    }

    @Override
    protected boolean shouldUpdate(Object item) {
        return isStorable((ServiceSubscription) item);
    }

    @Override
    public ContentValues populate(ContentValues values, Object item) {
        return populate(values, (ServiceSubscription) item);
    }

    @Override
    public Object populate(Object item, Cursor cursor) {
        return populate((ServiceSubscription) item, cursor);
    }

    protected long getItemId(ServiceSubscription item) {
        return item.getId();
    }

    protected ServiceSubscription newSubscription() {
        return new ServiceSubscription();
    }

    protected ServiceSubscription withId(ServiceSubscription item, long id) {
        item.setId(id);
        return item;
    }

    protected boolean isValid(ServiceSubscription item) {
        return true;
    }

    protected boolean isStorable(ServiceSubscription item) {
        return true;
    }

    /**
     * Builds the values the base class writes on insert or update; _id is not put here, and
     * booleans become 1 or 0 so the integer checks in the cursor-side populate and the
     * foregroundEnabled and backgroundEnabled queries can match them.
     */
    public ContentValues populate(ContentValues values, ServiceSubscription item) {
        values.put("premiumServiceId", item.getPremiumServiceId());
        // Enums are stored by ordinal, so reordering or inserting constants in
        // LiveServiceCategory, ServiceSubscriptionType, SubscriptionStatus or SubscriptionTerm
        // changes the meaning of rows already saved.
        values.put("category", item.getCategory().ordinal());
        values.put("productId", item.getProductId());
        values.put("backgroundEnabled", item.isBackgroundEnabled() ? 1 : 0);
        values.put("foregroundEnabled", item.isForegroundEnabled() ? 1 : 0);
        values.put("showInContentStore", item.isShownInContentStore() ? 1 : 0);
        values.put("subscriptionType", item.getSubscriptionType().ordinal());
        values.put("status", item.getStatus().ordinal());
        values.put("startDate", item.getStartDate());
        values.put("expirationDate", item.getExpirationDate());
        values.put("subscriptionSecondsRemaining", item.getSubscriptionSecondsRemaining());
        values.put("recurringSubscription", item.isRecurringSubscription() ? 1 : 0);
        values.put("subscriptionCost", item.getSubscriptionCost());
        values.put("subscriptionTerm", item.getSubscriptionTerm().ordinal());
        values.put("subscriptionTermLength", item.getSubscriptionTermLength());
        values.put("storeIconUrl", item.getStoreIconUrl());
        values.put("storeIconVersion", item.getStoreIconVersion());
        values.put("subscriptionToken", item.getToken());
        values.put("orderId", item.getOrderId());
        values.put("productTitle", item.getTitle());
        values.put("description", item.getDescription());
        values.put("listImageUrl", item.getListImageUrl());
        // All screenshot URLs share one column, separated by tabs; for example the list [a, b] is
        // stored as "a\tb" and an empty list as an empty string.
        values.put("screenshotUrls", TextUtils.join("\t", item.getScreenshotImageUrls()));
        values.put("endpointUrl", item.getURLEndpoint());
        return values;
    }

    /**
     * Reads columns by position, so the cursor must present _id at index 0 through endpointUrl at
     * index 24 in exactly this order, which is also the order of the SELECT list in
     * findAllFreeSubscribedOrAvaibleForPurchase.
     */
    public ServiceSubscription populate(ServiceSubscription out, Cursor cursor) {
        out.setId(cursor.getLong(0));
        out.setPremiumServiceId(cursor.getLong(1));
        // Each fromOrdinal call turns the stored integer back into the enum written by ordinal()
        // in the other populate.
        out.setCategory(LiveServiceCategory.fromOrdinal(cursor.getInt(2)));
        out.setProductId(cursor.getString(3));
        out.setBackgroundEnabled(cursor.getInt(4) == 0 ? false : true);
        out.setForegroundEnabled(cursor.getInt(5) == 0 ? false : true);
        out.setShowInContentStore(cursor.getInt(6) == 0 ? false : true);
        out.setSubscriptionType(ServiceSubscriptionType.fromOrdinal(cursor.getInt(7)));
        out.setStatus(SubscriptionStatus.fromOrdinal(cursor.getInt(8)));
        out.setStartDate(cursor.getLong(9));
        out.setExpirationDate(cursor.getLong(10));
        out.setSubscriptionSecondsRemaining(cursor.getLong(11));
        out.setRecurringSubscription(cursor.getInt(12) == 0 ? false : true);
        out.setSubscriptionCost(cursor.getString(13));
        out.setSubscriptionTerm(SubscriptionTerm.fromOrdinal(cursor.getInt(14)));
        out.setSubscriptionTermLength(cursor.getInt(15));
        out.setStoreIconUrl(cursor.getString(16));
        out.setStoreIconVersion(cursor.getInt(17));
        out.setToken(cursor.getString(18));
        out.setOrderId(cursor.getString(19));
        out.setTitle(cursor.getString(20));
        out.setDescription(cursor.getString(21));
        out.setListImageUrl(cursor.getString(22));
        // The list is cleared first so that reusing an item does not keep URLs from a previous
        // row, and a NULL column leaves it empty.
        out.getScreenshotImageUrls().clear();
        String temp = cursor.getString(23);
        if (temp != null) {
            // Blank pieces are dropped, so an empty stored string (which splits to one empty
            // piece) gives no URLs and "a\t\tb" gives [a, b].
            String[] ssUrls = temp.split("\t");
            for (String url : ssUrls) {
                if (url.trim().length() > 0) {
                    out.addScreenshotImageUrl(url);
                }
            }
        }
        out.setURLEndpoit(cursor.getString(24));
        return out;
    }

    /**
     * Both status wrappers inherit findByStatus ordering by category.
     */
    public List<ServiceSubscription> findSubscribed() {
        return findByStatus(SubscriptionStatus.Subscribed);
    }

    public List<ServiceSubscription> findUnsubscribed() {
        return findByStatus(SubscriptionStatus.Unsubscribed);
    }

    /**
     * Matches the category column against the given integer, which callers pass as a
     * LiveServiceCategory ordinal; returns the first row collected or null when none match.
     */
    public ServiceSubscription findFirstByCategoryId(final int categoryId) {
        final List<ServiceSubscription> subscriptions = new ArrayList<ServiceSubscription>();
        // Locale.US keeps the %d digits ASCII whatever the device locale, so the number in the SQL
        // text stays readable by SQLite.
        final Cursor cursor = queryFor(String.format(Locale.US, "%s = %d", "category", categoryId),
                                       null,
                                       null,
                                       null,
                                       String.format("%s", "category"));
        forEachItemIn(cursor,
                new DBTable.ItemListener<ServiceSubscription>() {
                    @Override
                    protected boolean accept(ServiceSubscription item) {
                        if (item != null) {
                            subscriptions.add(item);
                        }
                        return false;
                    }
                });
        return (subscriptions.size() > 0) ? subscriptions.get(0) : null;
    }

    /**
     * Same pattern as findFirstByCategoryId but keyed on premiumServiceId; ordering by the column
     * being matched puts no order on the matches themselves.
     */
    public ServiceSubscription findFirstByPremiumServiceId(final long svcId) {
        final List<ServiceSubscription> subscriptions = new ArrayList<ServiceSubscription>();
        final Cursor cursor = queryFor(String.format(Locale.US, "%s = %d", "premiumServiceId", svcId),
                                       null,
                                       null,
                                       null,
                                       String.format("%s", "premiumServiceId"));
        forEachItemIn(cursor,
                new DBTable.ItemListener<ServiceSubscription>() {
                    @Override
                    protected boolean accept(ServiceSubscription item) {
                        if (item != null) {
                            subscriptions.add(item);
                        }
                        return false;
                    }
                });
        return (subscriptions.size() > 0) ? subscriptions.get(0) : null;
    }

    /**
     * Returns every row whose status ordinal equals the given status, ordered by category; the
     * list is empty, never null, when nothing matches.
     */
    public List<ServiceSubscription> findByStatus(SubscriptionStatus status) {
        final List<ServiceSubscription> subscriptions = new ArrayList<ServiceSubscription>();
        final Cursor cursor = queryFor(String.format(Locale.US, "%s = %d", "status", status.ordinal()),
                                       null,
                                       null,
                                       null,
                                       String.format("%s", "category"));
        forEachItemIn(cursor,
                new DBTable.ItemListener<ServiceSubscription>() {
                    @Override
                    protected boolean accept(ServiceSubscription item) {
                        if (item != null) {
                            subscriptions.add(item);
                        }
                        return (item != null);
                    }
                });
        return subscriptions;
    }

    /**
     * Same as findByStatus but filtered on the subscriptionType ordinal.
     */
    public List<ServiceSubscription> findBySubscriptionType(ServiceSubscriptionType subType) {
        final List<ServiceSubscription> subscriptions = new ArrayList<ServiceSubscription>();
        final Cursor cursor = queryFor(String.format(Locale.US, "%s = %d", "subscriptionType", subType.ordinal()),
                                       null,
                                       null,
                                       null,
                                       String.format("%s", "category"));
        forEachItemIn(cursor,
                new DBTable.ItemListener<ServiceSubscription>() {
                    @Override
                    protected boolean accept(ServiceSubscription item) {
                        if (item != null) {
                            subscriptions.add(item);
                        }
                        return (item != null);
                    }
                });
        return subscriptions;
    }

    /**
     * Uses the stored subscriptionSecondsRemaining value rather than computing time from the
     * expiration date, and includes a subscription when that value is at or below the limit.
     */
    public List<ServiceSubscription> findPaidSubscribedExpiringWithin(long numSeconds) {
        final List<ServiceSubscription> found = new ArrayList<ServiceSubscription>();

        final List<ServiceSubscription> paid = findBySubscriptionType(ServiceSubscriptionType.Paid);
        for (ServiceSubscription sub : paid) {
            // The type is rechecked even though the query already filtered on Paid, and only the
            // Subscribed status passes the inner switch.
            switch (sub.getSubscriptionType()) {
                case Paid:
                    switch (sub.getStatus()) {
                        case Subscribed: {
                            long secondsLeft = sub.getSubscriptionSecondsRemaining();
                            // For example with numSeconds 86400, rows holding 3600 or 0 seconds
                            // are added and a row holding 90000 is not.
                            if (secondsLeft <= numSeconds) {
                                found.add(sub);
                            }
                        }
                        break;
                        default:
                            break;
                    }
                    break;
            }
        }

        return found;
    }

    /**
     * Visible means foregroundEnabled is 1; results are ordered by category.
     */
    public List<ServiceSubscription> findAllVisible() {
        final List<ServiceSubscription> subscriptions = new ArrayList<ServiceSubscription>();
        final Cursor cursor = queryFor(String.format(Locale.US, "%s = %d", "foregroundEnabled", 1),
                                       null,
                                       null,
                                       null,
                                       String.format("%s", "category"));
        forEachItemIn(cursor,
                new DBTable.ItemListener<ServiceSubscription>() {
                    @Override
                    protected boolean accept(ServiceSubscription item) {
                        if (item != null) {
                            subscriptions.add(item);
                        }
                        return (item != null);
                    }
                });
        return subscriptions;
    }

    /**
     * Gathers subscriptions which are either free (background enabled services) or,
     * outside of China builds, those whose premium service is available in the current country.
     */
    public List<ServiceSubscription> findAllFreeSubscribedOrAvaibleForPurchase() {
        final List<ServiceSubscription> subscriptions = new ArrayList<ServiceSubscription>();

        final String query;
        // Under the CHINA build scope only background-enabled rows are selected and the
        // PremiumService table is not consulted.
        if (PhoneLinkApp.gBuildScope == PhoneLinkApp.BUILD_SCOPE.CHINA) {
            query = "SELECT DISTINCT " +
                    tableName + "._id," +
                    tableName + ".premiumServiceId," +
                    tableName + ".category," +
                    tableName + ".productId," +
                    tableName + ".backgroundEnabled," +
                    tableName + ".foregroundEnabled," +
                    tableName + ".showInContentStore," +
                    tableName + ".subscriptionType," +
                    tableName + ".status," +
                    tableName + ".startDate," +
                    tableName + ".expirationDate," +
                    tableName + ".subscriptionSecondsRemaining," +
                    tableName + ".recurringSubscription," +
                    tableName + ".subscriptionCost," +
                    tableName + ".subscriptionTerm," +
                    tableName + ".subscriptionTermLength," +
                    tableName + ".storeIconUrl," +
                    tableName + ".storeIconVersion," +
                    tableName + ".subscriptionToken," +
                    tableName + ".orderId," +
                    tableName + ".productTitle," +
                    tableName + ".description," +
                    tableName + ".listImageUrl," +
                    tableName + ".screenshotUrls," +
                    tableName + ".endpointUrl" +
                    " FROM " + tableName + " WHERE" +
                    " (backgroundEnabled=1 )";
        }
        else {
            // The PremiumService table is joined by listing it in FROM, so a background-enabled
            // row appears once per PremiumService row; DISTINCT collapses those repeats to one
            // result per subscription.
            query = "SELECT DISTINCT " +
                    tableName + "._id," +
                    tableName + ".premiumServiceId," +
                    tableName + ".category," +
                    tableName + ".productId," +
                    tableName + ".backgroundEnabled," +
                    tableName + ".foregroundEnabled," +
                    tableName + ".showInContentStore," +
                    tableName + ".subscriptionType," +
                    tableName + ".status," +
                    tableName + ".startDate," +
                    tableName + ".expirationDate," +
                    tableName + ".subscriptionSecondsRemaining," +
                    tableName + ".recurringSubscription," +
                    tableName + ".subscriptionCost," +
                    tableName + ".subscriptionTerm," +
                    tableName + ".subscriptionTermLength," +
                    tableName + ".storeIconUrl," +
                    tableName + ".storeIconVersion," +
                    tableName + ".subscriptionToken," +
                    tableName + ".orderId," +
                    tableName + ".productTitle," +
                    tableName + ".description," +
                    tableName + ".listImageUrl," +
                    tableName + ".screenshotUrls," +
                    tableName + ".endpointUrl" +
                    " FROM " + tableName + ",PremiumService" +
                    " WHERE (backgroundEnabled=1 ) OR" +
                    " (premiumServiceId!=0 AND" +
                    " premiumServiceId=PremiumService._id AND" +
                    " PremiumService.availableInCountry=1)";
        }

        try {
            // The raw query selects the same 25 columns in the order the cursor-side populate
            // reads them, so rows convert without a projection from the base class.
            forEachItemIn(db.rawQuery(query, null),
                    new DBTable.ItemListener<ServiceSubscription>() {
                        @Override
                        protected boolean accept(ServiceSubscription item) {
                            boolean accepted = false;

                            if (item != null) {
                                subscriptions.add(item);
                                accepted = true;
                            }

                            return accepted;
                        }
                    });
        } catch (SQLiteException ex) {
            // On a SQLite error the message is logged and the method returns whatever was
            // collected before the failure, possibly an empty list.
            String err = ex.getMessage();
            Log.w(tag, err);
        }
        return subscriptions;
    }

    /**
     * Selects rows whose subscriptionToken is SQL NULL-free; an empty-string token still counts as
     * present.
     */
    public List<ServiceSubscription> findAllWithTokens() {
        final List<ServiceSubscription> subscriptions = new ArrayList<ServiceSubscription>();
        final Cursor cursor = queryFor(String.format("%s is not null", "subscriptionToken"),
                                       null,
                                       null,
                                       null,
                                       String.format("%s", "category"));
        forEachItemIn(cursor,
                new DBTable.ItemListener<ServiceSubscription>() {
                    @Override
                    protected boolean accept(ServiceSubscription item) {
                        if (item != null) {
                            subscriptions.add(item);
                        }
                        return (item != null);
                    }
                });
        return subscriptions;
    }

    /**
     * Restricts visible subscriptions to the categories the given services report, ordered by
     * category.
     */
    public List<ServiceSubscription> findAllVisibleAndSupportedIn(List<PndSupportedService> services) {
        final List<ServiceSubscription> subscriptions = new ArrayList<ServiceSubscription>();
        final StringBuilder includedCategories = new StringBuilder();

        // Builds a comma-separated id list; for services with category ids 2, 5 and 7 the clause
        // becomes "foregroundEnabled = 1 and category in (2,5,7)".
        for (Iterator<PndSupportedService> iterator = services.iterator();iterator.hasNext();) {
            final PndSupportedService service = iterator.next();
            includedCategories.append(service.getCategoryId());
            if (iterator.hasNext()) {
                includedCategories.append(",");
            }
        }
        final Cursor cursor = queryFor(String.format(Locale.US, "%s = %d and %s in (%s)", "foregroundEnabled", 1, "category", includedCategories.toString()),
                null,
                null,
                null,
                String.format("%s", "category"));
        forEachItemIn(cursor,
                new DBTable.ItemListener<ServiceSubscription>() {
                    @Override
                    protected boolean accept(ServiceSubscription item) {
                        if (item != null) {
                            subscriptions.add(item);
                        }
                        return (item != null);
                    }
                });
        return subscriptions;
    }

    /**
     * Returns the first row with the given productId, ordered by category, or null when none
     * match.
     */
    public ServiceSubscription findFirstByProductId(String productId) {
        final List<ServiceSubscription> found = new ArrayList<ServiceSubscription>();

        // quotes are doubled so the id stays inside the SQL string literal
        final String escapedId = (productId == null) ? null : productId.replace("'", "''");
        // For example an id of O'Neil becomes 'O''Neil' in the clause; a null id is formatted as
        // the text null and so only matches that literal string.
        final String whereClause = String.format("%s = '%s'", "productId", escapedId);
        final Cursor cursor = queryFor(whereClause,
                null,
                null,
                null,
                String.format("%s", "category"));
        forEachItemIn(cursor,
                new DBTable.ItemListener<ServiceSubscription>() {
                    @Override
                    protected boolean accept(ServiceSubscription item) {
                        if (item != null) {
                            found.add(item);
                        }
                        return (item != null);
                    }
                });
        return (found.size() > 0) ? found.get(0) : null;
    }

    /**
     * Reconciles the table with a fresh set of subscriptions: existing rows are matched by
     * category, refreshed and saved, and unmatched items are inserted together at the end.
     */
    public void syncWith(Iterable<ServiceSubscription> subscriptions) {
        final ArrayList<ServiceSubscription> toInsert = new ArrayList<ServiceSubscription>();

        // first change all statuses to unsubscribed
        db.execSQL(String.format(Locale.US, "update ServiceSubscription set status = %d", SubscriptionStatus.Unsubscribed.ordinal()));

        // One timestamp in milliseconds is taken for the whole pass so every expiration check uses
        // the same instant.
        final long now = System.currentTimeMillis();
        for (ServiceSubscription subscription : subscriptions) {
            // The lookup runs after the bulk status update, so the status read back is
            // Unsubscribed and the incoming item's status is not copied onto an existing row.
            final ServiceSubscription existing = findFirstByCategoryId(subscription.getCategory().ordinal());
            if (existing != null) {
                // Refresh cost, remaining time and expiration date,
                // marking the subscription expired once its date has passed.
                existing.setSubscriptionCost(subscription.getSubscriptionCost());
                existing.setSubscriptionSecondsRemaining(subscription.getSubscriptionSecondsRemaining());

                existing.setExpirationDate(subscription.getExpirationDate());
                final long expDate = existing.getExpirationDate();
                // An expiration of 0 or less means no date and never expires here; for example an
                // expiration of 1000 with now at 2000 marks the row Expired.
                if (expDate > 0 && (now >= expDate)) {
                    Log.v(tag, "expiring service " + existing.getCategory());
                    existing.setStatus(SubscriptionStatus.Expired);
                }

                update(existing);
            }
            else {
                // No matching subscription found, insert it.
                toInsert.add(subscription);
            }
        }

        // New items are inserted only after the loop, so later category lookups in the same pass
        // do not see them.
        if (toInsert.size() > 0) {
            batchInsert(toInsert);
        }
    }

    /**
     * For each premium service and each of its categories, copies the service id and its display
     * details onto the row for that category; categories with no row are skipped and nothing is
     * inserted.
     */
    public void copyFrom(Iterable<PremiumService> services) {
        for (PremiumService service : services) {
            for (LiveServiceCategory category : service.getCategories()) {
                ServiceSubscription existing = findFirstByCategoryId(category.ordinal());
                if (existing != null) {
                    existing.setPremiumServiceId(service.getId());
                    existing.setTitle(service.getTitle());
                    existing.setDescription(service.getDescription());
                    existing.setListImageUrl(service.getListImageUrl());
                    existing.copyScreenshotUrlsFrom(service.getScreenshotImageUrls());
                    update(existing);
                }
            }
        }
    }

    /**
     * Inserts every item with one compiled statement inside one transaction and stores each new
     * row id back on its item.
     */
    public void batchInsert(Iterable<ServiceSubscription> subscriptions) {
        // The statement text comes from the properties file, so the positional binds below must
        // match its placeholders in count and order.
        String batchInsertSql = getProperty(context, PROPS_FILE, "batch.insert.sql");
        SQLiteStatement insertStatement = this.db.compileStatement(batchInsertSql);
        this.db.beginTransaction();
        try {
            for (ServiceSubscription subscription : subscriptions) {
                // Placeholder numbering restarts at 1 for each item because the compiled statement
                // is reused across the loop.
                int index = 1;
                insertStatement.bindLong(index++, subscription.getPremiumServiceId());
                insertStatement.bindLong(index++, subscription.getCategory().ordinal());
                // The third parameter receives the current time in milliseconds as a string.
                insertStatement.bindString(index++, Long.toString(System.currentTimeMillis()));

                insertStatement.bindLong(index++, subscription.isBackgroundEnabled() ? 1L : 0L);
                insertStatement.bindLong(index++, subscription.isForegroundEnabled() ? 1L : 0L);
                insertStatement.bindLong(index++, subscription.isShownInContentStore() ? 1L : 0L);

                insertStatement.bindLong(index++, subscription.getSubscriptionType().ordinal());
                insertStatement.bindLong(index++, subscription.getStatus().ordinal());
                insertStatement.bindLong(index++, subscription.getStartDate());
                insertStatement.bindLong(index++, subscription.getExpirationDate());
                insertStatement.bindLong(index++, subscription.getSubscriptionSecondsRemaining());
                insertStatement.bindLong(index++, subscription.isRecurringSubscription() ? 1L : 0L);
                insertStatement.bindString(index++, subscription.getSubscriptionCost());
                insertStatement.bindLong(index++, subscription.getSubscriptionTerm().ordinal());
                insertStatement.bindLong(index++, subscription.getSubscriptionTermLength());
                insertStatement.bindString(index++, subscription.getStoreIconUrl());
                insertStatement.bindLong(index++, subscription.getStoreIconVersion());
                insertStatement.bindString(index++, subscription.getURLEndpoint());

                subscription.setId(insertStatement.executeInsert());
            }
            // Marked successful only after every item has been inserted; an exception anywhere in
            // the loop skips this, so endTransaction rolls back the whole batch.
            this.db.setTransactionSuccessful();
        } finally {
            insertStatement.close();
            // The finally block always releases the statement and ends the transaction, whether
            // the loop finished or threw.
            this.db.endTransaction();
        }
    }

    @Override
    protected String[] getUpgradeSql(Context context, int oldVersion, int newVersion) {
        // For example an upgrade from version 35 drops and recreates the table, while one from 36
        // or later falls through to the base class.
        if (oldVersion < FIXED_DB_VERSION) {
            return getPropertyValues(context, getPropsFilePath(), new String[]{"table.drop", "table.create"});
        }

        return super.getUpgradeSql(context, oldVersion, newVersion);
    }
}
