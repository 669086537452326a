/*
 * Maps Subscription objects, each holding an id, a product id and an expiration date, to rows of
 * the Subscription table and back. The Object-typed overrides cast and forward to typed helpers
 * used by the base table class, and populate reads cursor columns by position in the order given
 * by SubscriptionColumns.ALL. The time-based finders load every row through findAll and filter in
 * memory against the current time in milliseconds, while findFirstByProductId filters in SQL.
 */
package com.garmin.android.apps.phonelink.access.db.tables;

import android.content.ContentValues;
import android.database.Cursor;

import com.garmin.android.api.btlink.db.DBTable;
import com.garmin.android.apps.phonelink.model.Subscription;

import java.util.ArrayList;
import java.util.List;

/**
 *  Manages DB operations related to subscriptions
 *  from PhoneLink's local store
 */
public class SubscriptionTable extends BaseDbTable implements SubscriptionColumns {

    private static final String PROPS_FILE = "db/SubscriptionTable.properties";
    private static final String TABLE_NAME = "Subscription";

    public SubscriptionTable() {
        super(TABLE_NAME, ALL);
    }

    @Override
    protected String getPropsFilePath() {
        return PROPS_FILE;
    }

    @Override
    protected Object newItem() {
        return newSubscription();
    }

    @Override
    protected Object setId(Object item, long id) {
        return withId((Subscription) item, id);
    }

    @Override
    protected boolean shouldDelete(Object item) {
        return isValid((Subscription) item);
    }

    @Override
    protected long getItemId(Object item) {
        return getItemId((Subscription) item);
    }

    @Override
    protected boolean shouldUpdate(Object item) {
        return isStorable((Subscription) item);
    }

    @Override
    public ContentValues populate(ContentValues values, Object item) {
        return populate(values, (Subscription) item);
    }

    @Override
    public Object populate(Object item, Cursor cursor) {
        return populate((Subscription) item, cursor);
    }

    protected Subscription newSubscription() {
        return new Subscription();
    }

    protected Subscription withId(Subscription item, long id) {
        item.setId(id);
        return item;
    }

    protected boolean isValid(Subscription item) {
        return true;
    }

    protected long getItemId(Subscription item) {
        return item.getId();
    }

    protected boolean isStorable(Subscription item) {
        return true;
    }

    /**
     * Positions 0, 1 and 2 follow the ALL array passed to the base class, so changing that array's
     * order requires changing these indices too.
     */
    public Subscription populate(Subscription out, Cursor cursor) {
        out.setId(cursor.getLong(0));
        out.setProductId(cursor.getString(1));
        out.setExpirationDate(cursor.getLong(2));
        return out;
    }

    public ContentValues populate(ContentValues values, Subscription item) {
        values.put(PRODUCT_ID, item.getProductId());
        values.put(EXP_DATE, item.getExpirationDate());
        return values;
    }

    /**
     * Skips rows with no date (0 or less) or already past, then turns the remaining milliseconds
     * into whole seconds; for example 90500 ms left gives 90 seconds, which matches a limit of 91
     * but not one of 90, since the comparison is strict.
     */
    public List<Subscription> findExpiringWithin(long numSeconds) {
        final List<Subscription> matching = new ArrayList<Subscription>();

        final long now = System.currentTimeMillis();
        long secondsLeft = 0L;

        final List<Subscription> subs = findAll();
        for (Subscription s : subs) {
            final long expDate = s.getExpirationDate();
            if (expDate <= 0 || (expDate <= now)) {
                continue;
            }

            secondsLeft = (expDate - now) / 1000L;
            if (secondsLeft < numSeconds) {
                matching.add(s);
            }
        }

        return matching;
    }

    /**
     * Together with findExpired this splits all rows at the current instant; each call reads the
     * clock and the table separately.
     */
    public List<Subscription> findCurrent() {
        final List<Subscription> matching = new ArrayList<Subscription>();

        final long now = System.currentTimeMillis();

        final List<Subscription> subs = findAll();
        for (Subscription sub : subs) {
            if (now < sub.getExpirationDate()) {
                matching.add(sub);
            }
        }

        return matching;
    }

    /**
     * A row with expiration 0 is treated as expired here, because now is always at least 0.
     */
    public List<Subscription> findExpired() {
        final List<Subscription> matching = new ArrayList<Subscription>();

        final long now = System.currentTimeMillis();

        final List<Subscription> subs = findAll();
        for (Subscription sub : subs) {
            if (now >= sub.getExpirationDate()) {
                matching.add(sub);
            }
        }

        return matching;
    }

    /**
     * No ordering is requested, so when several rows share the product id the one returned is
     * whichever the query yields first; null when none match.
     */
    public Subscription findFirstByProductId(String productId) {
        final List<Subscription> found = new ArrayList<Subscription>();

        // quotes are doubled so the id stays inside the SQL string literal
        final String escapedId = (productId == null) ? null : productId.replace("'", "''");
        final String whereClause = String.format("%s = '%s'", PRODUCT_ID, escapedId);
        final Cursor cursor = queryFor(whereClause,
                null,
                null,
                null,
                null);
        forEachItemIn(cursor,
                new DBTable.ItemListener<Subscription>() {
                    @Override
                    protected boolean accept(Subscription item) {
                        if (item != null) {
                            found.add(item);
                        }
                        return (item != null);
                    }
                });
        return (found.size() > 0) ? found.get(0) : null;
    }
}
