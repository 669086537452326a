/*
 * Stores favorite and recent locations in the PndLocation SQLite table, mapping FavoriteLocation
 * objects to rows through the two populate methods and the hooks the BaseDbTable superclass calls.
 * Rows are grouped by locType, which holds the ordinal of FavoriteLocation.Type, and an
 * isPendingRoute flag of 0 or 1 marks a location waiting to be routed. Query helpers build where
 * clauses from those columns. Write helpers wrap their work in transactions on the shared db
 * handle, so several changes commit together or roll back together. Local saved places that share
 * a name are told apart by numeric suffixes, and the whole group is renamed together.
 */
package com.garmin.android.apps.phonelink.access.db.tables;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import com.garmin.android.api.btlink.db.DBTable;
import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.model.FavoriteLocation;
import com.garmin.android.apps.phonelink.model.PndLocationCategory;
import com.garmin.android.apps.phonelink.model.PndLocationItem;
import com.garmin.android.obn.client.location.Place;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Contains all the methods necessary to access the PND Location objects
 * in the persistent store
 */
public class PndLocationTable extends BaseDbTable<FavoriteLocation> implements PndLocationColumns {

    private static final String TABLE_NAME = "PndLocation";
    private static final String PROPS_FILE = "db/PndLocationTable.properties";
    /**
     * The %d is filled with a type ordinal; distinct with order by yields each category name once,
     * sorted, which fixes the ids handed out in findAllCategoriesForType.
     */
    private static final String QUERY_CATEGORIES = "select distinct category as cat from PndLocation where locType = %d order by cat";
    /**
     * Aggregate query that yields one row holding the largest orderReceived in the whole table,
     * across all types.
     */
    private static final String QUERY_LAST_ORDER = "select max(orderReceived) as orderReceived from PndLocation";

    public PndLocationTable() {
        super(TABLE_NAME, PndLocationColumns.ALL);
    }

    @Override
    protected String getPropsFilePath() {
        return PROPS_FILE;
    }

    @Override
    protected long getItemId(FavoriteLocation location) {
        return location.getId();
    }

    @Override
    protected FavoriteLocation newItem() {
        return new FavoriteLocation();
    }

    @Override
    protected FavoriteLocation setId(FavoriteLocation location, long id) {
        location.setId(id);
        return location;
    }

    @Override
    protected boolean shouldDelete(FavoriteLocation location) {
        // Returning true lets every item through this check, and shouldUpdate below does the same
        // for updates.
        return true;
    }

    @Override
    protected boolean shouldUpdate(FavoriteLocation location) {
        return true;
    }

    @Override
    public ContentValues populate(ContentValues cv, FavoriteLocation item) {
        // No _id is put, so this map carries only the data columns; lat and lon are stored as the
        // item's strings and isPendingRoute as the item's int value.
        cv.put("locType", FavoriteLocation.Type.toOrdinal(item.getPndLocationType()));
        cv.put("name", item.getName());
        cv.put("lat", item.getLat());
        cv.put("lon", item.getLon());
        cv.put("category", item.getCategoryName());
        cv.put("addr", item.getAddress());
        cv.put("phone", item.getPhoneNumber());
        cv.put("orderReceived", item.getOrderReceived());
        cv.put("isPendingRoute", item.getIsPendingRoute());
        return cv;
    }

    @Override
    public FavoriteLocation populate(FavoriteLocation location, Cursor cursor) {
        // Columns are read by position 0 to 9, so the query's projection must list _id, type,
        // name, lat, lon, category, address, phone, order and pending flag in exactly this order.
        location.setId(cursor.getLong(0));
        location.setPndLocationType(FavoriteLocation.Type.fromOrdinal(cursor.getInt(1)));
        location.setName(cursor.getString(2));
        location.setLat(cursor.getString(3));
        location.setLon(cursor.getString(4));
        location.setCategoryName(cursor.getString(5));
        location.setAddress(cursor.getString(6));
        location.setPhoneNumber(cursor.getString(7));
        location.setOrderReceived(cursor.getInt(8));
        location.setIsPendingRoute(cursor.getInt(9));
        return location;
    }

    /**
     * Delete all pnd locations of the given type in the database
     */
    public void deleteByType(FavoriteLocation.Type type) {
        // Matches on the enum ordinal, so rows written for a type are found only while the enum's
        // constant order stays the same.
        db.delete(TABLE_NAME, String.format(Locale.US, "%s = %d", "locType", type.ordinal()), null);
    }

    /**
     * Find and return all the pnd locations of the given type
     * in the database
     */
    public List<FavoriteLocation> findByType(FavoriteLocation.Type type) {
        // Recent items come back newest first with orderReceived descending; other types get an
        // empty suffix and so SQLite's default ascending order.
        String sortOrder = FavoriteLocation.Type.Recent.equals(type) ? "desc" : "";
        return findByType(type, sortOrder);
    }

    private List<FavoriteLocation> findByType(FavoriteLocation.Type type, String sortOrder) {
        final List<FavoriteLocation> items = new ArrayList<FavoriteLocation>();
        // A null type skips the query and returns an empty list.
        if (type != null) {
            String selection = String.format(Locale.US, "%s = %d", "locType", type.ordinal());
            String orderBy = String.format("%s " + sortOrder, "orderReceived");

            Cursor cursor = queryFor(selection, null, null, null, orderBy);
            forEachItemIn(cursor, new DBTable.ItemListener<FavoriteLocation>() {
                @Override
                protected boolean accept(FavoriteLocation item) {
                    if (item != null) {
                        items.add(item);
                    }
                    return item != null;
                }
            });
        }
        return items;
    }

    /**
     * Add a place to the database as a Local Saved Location
     */
    public void addLocalSavedPlace(Place place) {
        db.beginTransaction();
        // Looks up local saved places whose name matches the new place's name; how many are found
        // decides the suffix given below.
        ArrayList<FavoriteLocation> similarLocations = this.findAllLike("name", place.getName(), "locType", String.valueOf(FavoriteLocation.Type.LocalSavedLocation.ordinal()));
        try {
            FavoriteLocation obnLocation = new FavoriteLocation();

            // Example: with two matches the new entry starts as "Home(3)"; with zero or one match
            // it keeps the bare name until the renaming step.
            if (similarLocations.size() > 1) {
                obnLocation.setName(place.getName() + "(" + (similarLocations.size() + 1) + ")");
            } else {
                obnLocation.setName(place.getName());
            }
            obnLocation.setIsPendingRoute(0);
            obnLocation.setLat(String.valueOf(place.getDecimalLat()));
            obnLocation.setLon(String.valueOf(place.getDecimalLon()));
            obnLocation.setPndLocationType(FavoriteLocation.Type.LocalSavedLocation);
            // The address comes from the first source that has one: the display string, then the
            // subtitle, then a PndLocationItem's own address; otherwise none is set.
            if (place.getDisplayString(PhoneLinkApp.getAppContext()) != null) {
                obnLocation.setAddress(place.getDisplayString(PhoneLinkApp.getAppContext()));
            } else if (place.getSubtitle() != null) {
                obnLocation.setAddress(place.getSubtitle());
            } else if (place instanceof PndLocationItem) {
                obnLocation.setAddress(((PndLocationItem) place).getAddress());
            }
            obnLocation.setPhoneNumber(place.getDisplayPhone());
            // The new entry is appended last, so the renaming pass gives it the highest suffix.
            similarLocations.add(obnLocation);
            insert(obnLocation);

            // Example: one existing "Home" plus the new entry gives a list of two, renamed "Home"
            // and "Home(1)".
            if (similarLocations.size() > 1) {
                // Android nests the transaction opened inside updateValuesIncrementingVersion
                // within this one, so the insert and the renames commit or roll back together.
                updateValuesIncrementingVersion(similarLocations, place.getName());
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Remove a Local Saved Location
     */
    public ArrayList<FavoriteLocation> removeLocalSavedPlace(FavoriteLocation locationToDelete) {
        db.beginTransaction();
        ArrayList<FavoriteLocation> similarLocations;
        try {
            // The delete and the lookup run in one transaction, so the returned list holds only
            // the remaining rows matched by name alone, left for the caller to renumber.
            delete(locationToDelete);
            similarLocations = this.findAllLike("name", locationToDelete.getName());

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return similarLocations;
    }

    /**
     * Used when there are similar Local Saved Locations
     */
    public void updateValuesIncrementingVersion(ArrayList<FavoriteLocation> similarLocations, String name) {
        // Names follow list position: index 0 gets the bare name and index i gets name(i); for
        // example, three items become Home, Home(1) and Home(2).
        for (int i = 0; i < similarLocations.size(); i++) {
            if (i != 0) {
                similarLocations.get(i).setName(name + "(" + i + ")");
            } else {
                similarLocations.get(i).setName(name);
            }
        }

        // Update values to the database
        db.beginTransaction();
        try {
            for (FavoriteLocation p : similarLocations) {
                update(p);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Update a LocalRecent to be used for Pending Route
     */
    public void updateToPendingRoute(Place place, boolean isPendingRoute) {

        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            // The updates below change only the isPendingRoute column.
            values.put("isPendingRoute", isPendingRoute ? 1 : 0);
            int rows;

            // A non-empty name finds a row by name and coordinates; an empty name falls back to
            // matching on the name column alone.
            if (place.getName().length() > 0) {

                long id = 0;

                // Search for a candidate for update
                ArrayList<FavoriteLocation> locations = this.findAllLike("name", place.getName());
                // Coordinates are compared after scaling by 100000 and rounding, so positions
                // equal to five decimal places match; for example, 45.123456 and 45.1234649 both
                // give 4512346.
                double locationLatAsTenthMicroDegree = Math.round(Double.valueOf(place.getDecimalLat()) * 100000);
                double locationLonAsTenthMicroDegree = Math.round(Double.valueOf(place.getDecimalLon()) * 100000);

                // The first match wins; Double.valueOf throws on a stored lat or lon that is not a
                // number, and the catch below logs that and rolls back.
                for (FavoriteLocation obnLoc : locations) {
                    double obnLatAsTenthMicroDegree = Math.round(Double.valueOf(obnLoc.getLat()) * 100000);
                    double obnLonAsTenthMicroDegree = Math.round(Double.valueOf(obnLoc.getLon()) * 100000);
                    if (locationLatAsTenthMicroDegree == obnLatAsTenthMicroDegree && locationLonAsTenthMicroDegree == obnLonAsTenthMicroDegree) {

                        id = obnLoc.getId();
                        break;
                    }
                }

                // If it exists update it|other wise insert
                rows = db.update(TABLE_NAME, values, String.format("%s = %s", "_id", id), null);
            } else {
                // This branch runs only with an empty name, so it updates rows whose name equals
                // that empty name.
                rows = db.update(TABLE_NAME, values, String.format("%s = %s", "name", "\"" + place.getName() + "\""), null);
            }

            // The fallback row is created as a pending LocalRecent with flag 1, whatever
            // isPendingRoute was.
            if (rows == 0) {
                // Nothing updated, insert a new pending LocalRecent
                FavoriteLocation obnLocation = new FavoriteLocation();
                if (place.getName().length() == 0) {
                    // An empty name is replaced with the display string on the caller's own Place
                    // object, so the change is still visible after return.
                    place.setName(place.getDisplayString(context));
                }
                obnLocation.setName(place.getName());
                obnLocation.setIsPendingRoute(1);
                obnLocation.setLat(String.valueOf(place.getDecimalLat()));
                obnLocation.setLon(String.valueOf(place.getDecimalLon()));
                obnLocation.setPndLocationType(FavoriteLocation.Type.LocalRecent);
                obnLocation.setAddress(place.getSubtitle());
                obnLocation.setPhoneNumber(place.getDisplayPhone());
                insert(obnLocation);
            }

            db.setTransactionSuccessful();
        } catch (Exception ex) {
            // Errors are logged and not rethrown; because setTransactionSuccessful was not
            // reached, the endTransaction in finally rolls back every change made here.
            Log.e(tag, "updateToPendingRoute(): got exception = " + ex.toString());
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Insert a new LocalRecent marked as a Pending Route
     */
    public void updateToPendingRoute(Place place, boolean isPendingRoute, boolean fresh) {

        // Unlike the two-argument form, this does not search for an existing row: it inserts a new
        // pending LocalRecent with flag 1.
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("isPendingRoute", isPendingRoute ? 1 : 0);
            FavoriteLocation obnLocation = new FavoriteLocation();

            // Try to add a new location
            if (place.getName().length() == 0) {
                // As in the search-based form, an empty name is overwritten on the caller's Place
                // with its display string.
                place.setName(place.getDisplayString(context));
            }
            obnLocation.setName(place.getName());
            obnLocation.setIsPendingRoute(1);
            obnLocation.setLat(String.valueOf(place.getDecimalLat()));
            obnLocation.setLon(String.valueOf(place.getDecimalLon()));
            obnLocation.setPndLocationType(FavoriteLocation.Type.LocalRecent);
            obnLocation.setAddress(place.getSubtitle());
            obnLocation.setPhoneNumber(place.getDisplayPhone());
            insert(obnLocation);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Cancel a PendingRoute with a given name
     */
    public void cancelPendingRoute(CharSequence name) {

        db.beginTransaction();
        try {
            // Loads every row flagged pending, of any type, and clears the flag on the first one
            // whose name equals the given name; other rows with that name keep their flag.
            final List<FavoriteLocation> items = this.findAllRoutes(true);

            ContentValues values = new ContentValues();
            values.put("isPendingRoute", 0);

            for (FavoriteLocation item : items) {
                // String.equals matches only when name is itself a String with the same
                // characters, so other CharSequence types never match.
                if (item.getName().equals(name)) {
                    db.update(TABLE_NAME, values, String.format("%s = %s", "_id", String.valueOf(item.getId())), null);
                    break;
                }
            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Cancel a PendingRoute
     */
    public void cancelPendingRoute(Place place) {
        // PndLocationItem places are cancelled by their row id, and other places by name.
        if (place instanceof PndLocationItem) {
            cancelPendingRoute(((PndLocationItem) place).getId());
        } else {
            cancelPendingRoute(place.getName());
        }
    }

    /**
     * Cancel a pending route using id
     */
    public void cancelPendingRoute(long id) {
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("isPendingRoute", 0);

            // An id that matches no row changes nothing and raises no error.
            db.update(TABLE_NAME, values, String.format("%s = %s", "_id", id), null);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Cancel a PendingRoute using a FavoriteLocation Object
     */
    private void cancelPendingRoute(FavoriteLocation item) {
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("isPendingRoute", 0);

            // Same update as the id form, reading the id from the item.
            db.update(TABLE_NAME, values, String.format("%s = %s", "_id", item.getId()), null);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Change all given routes to Recent
     */
    public void changePendingRoutesToRecent(List<FavoriteLocation> list) {
        // Each location gets its own transaction; only the pending flag is cleared, and locType
        // stays as stored.
        for (FavoriteLocation location : list) {
            cancelPendingRoute(location);
        }
    }

    /**
     * Find and return all the saved locations(PndLocations)
     * for the given category categroy name in the database
     */
    public List<FavoriteLocation> findByTypeAndCategory(FavoriteLocation.Type type, String categoryName) {
        final List<FavoriteLocation> items = new ArrayList<FavoriteLocation>();
        // Escape quotes so the name stays inside the SQL string literal
        String escapedCategory = categoryName != null ? categoryName.replace("'", "''") : null;
        // A null category is formatted as the text null, so it matches rows holding that word
        // rather than rows with no category; for example, O'Neil is written as 'O''Neil'.
        String selection = String.format(Locale.US, "%s = %d and %s = '%s'", "locType", type.ordinal(), "category", escapedCategory);
        // Results come back in ascending orderReceived for every type, unlike findByType for
        // Recent.
        String orderBy = String.format("%s", "orderReceived");

        Cursor cursor = queryFor(selection, null, null, null, orderBy);
        forEachItemIn(cursor, new DBTable.ItemListener<FavoriteLocation>() {
            @Override
            protected boolean accept(FavoriteLocation item) {
                if (item != null) {
                    items.add(item);
                }
                return item != null;
            }
        });
        return items;
    }

    /**
     * Find and return all the Pend Route(PndLocations)
     */
    public List<FavoriteLocation> findAllRoutes(boolean isPendingRoute) {
        final List<FavoriteLocation> items = new ArrayList<FavoriteLocation>();
        // SQLite treats == as =, so this selects rows whose flag is exactly 1 or exactly 0.
        String selection = String.format(Locale.US, "%s == %d", "isPendingRoute", (isPendingRoute ? 1 : 0));

        Cursor cursor = queryFor(selection, null, null, null, null);
        forEachItemIn(cursor, new DBTable.ItemListener<FavoriteLocation>() {
            @Override
            protected boolean accept(FavoriteLocation item) {
                if (item != null) {
                    items.add(item);
                }
                return item != null;
            }
        });
        return items;
    }

    /**
     * Returns a list of PndLocationCategory objects based off of the saved
     * locations resident in the database. These IDs are fabricated and should
     * be given no intrinsic value - they will change between database restarts
     * and calls to this method.
     */
    public List<PndLocationCategory> findAllCategoriesForType(FavoriteLocation.Type type) {
        List<PndLocationCategory> locCats = new ArrayList<PndLocationCategory>();
        // count supplies the made-up ids, starting again at 1 on each call.
        long id, count = 0;
        try {
            String sql = String.format(Locale.US, QUERY_CATEGORIES, type.ordinal());
            Cursor c = this.db.rawQuery(sql, null);
            try {
                if (c.moveToFirst()) {
                    do {
                        String name = c.getString(0);
                        // Null or blank category names are skipped and use no id; for example,
                        // null, Food and Parks give Food id 1 and Parks id 2.
                        if (name != null && name.trim().length() > 0) {
                            id = ++count;
                            locCats.add(new PndLocationCategory(id, name));
                        }
                    } while (c.moveToNext());
                }
            } finally {
                c.close();
            }
        } catch (Exception e) {
            // Any failure is logged at verbose level, and the categories gathered so far are
            // returned.
            Log.v(tag, e.getMessage(), e);
        }

        return locCats;
    }

    /**
     * Inserts locations in bulk.
     */
    public void batchInsert(Iterable<FavoriteLocation> items) {
        // The insert SQL is read from the properties file under batch.insert.sql and must take
        // eight parameters in the order bound below.
        String sql = getProperty(context, PROPS_FILE, "batch.insert.sql");
        // One compiled statement is reused for every item; each pass rebinds all eight slots, so
        // no value carries over from the previous item.
        SQLiteStatement statement = this.db.compileStatement(sql);
        db.beginTransaction();
        try {
            for (FavoriteLocation item : items) {
                // Type, name, lat and lon are bound without null checks, and Android's bindString
                // rejects null, so name, lat and lon must be set on every item.
                statement.bindLong(1, item.getPndLocationType().ordinal());
                statement.bindString(2, item.getName());
                statement.bindString(3, item.getLat());
                statement.bindString(4, item.getLon());

                // Optional text columns are bound as SQL NULL when they are missing.
                if (item.getCategoryName() != null) {
                    statement.bindString(5, item.getCategoryName());
                } else {
                    statement.bindNull(5);
                }

                if (item.getAddress() != null) {
                    statement.bindString(6, item.getAddress());
                } else {
                    statement.bindNull(6);
                }

                if (item.getPhoneNumber() != null) {
                    statement.bindString(7, item.getPhoneNumber());
                } else {
                    statement.bindNull(7);
                }

                statement.bindLong(8, item.getOrderReceived());
                // All rows go in under one transaction, so a failure part way rolls back the
                // earlier rows too, although items already given ids keep them.
                long id = statement.executeInsert();
                // set id on original object
                item.setId(id);
            }
            db.setTransactionSuccessful();
        } finally {
            statement.close();
            db.endTransaction();
        }
    }

    /**
     * Add the destination to the list of locations resident in the app store
     *
     * @param place     The place to store locally
     * @param isPending Mark this location as a pending route
     * @return The db entity of the location added to the DB
     */
    public FavoriteLocation addLocationToLocalRecent(Place place, boolean isPending) {
        FavoriteLocation myItem = null;

        // The existence check is by name across every type, so any row with that name blocks the
        // insert and the method returns null.
        if (!doesPlaceExists(place.getName())) {
            FavoriteLocation obnLocation = new FavoriteLocation();
            // A PndLocationItem's id is copied onto the new entity before the insert.
            if (place instanceof PndLocationItem) {
                obnLocation.setId(((PndLocationItem) place).getId());
            }
            obnLocation.setLon(String.valueOf(place.getDecimalLon()));
            obnLocation.setLat(String.valueOf(place.getDecimalLat()));
            obnLocation.setPndLocationType(FavoriteLocation.Type.LocalRecent);
            obnLocation.setPhoneNumber(place.getDisplayPhone());
            obnLocation.setAddress(place.getSubtitle());
            obnLocation.setName(place.getName());
            obnLocation.setIsPendingRoute(isPending ? 1 : 0);
            // The value returned is whatever insert returns for the new entity.
            myItem = insert(obnLocation);
        }
        return myItem;
    }

    /**
     * Add the destination to the list of locations resident in the app store
     *
     * @param place         The place to store locally
     * @param versionOption not used
     */
    public void addLocationToLocalRecent(Place place, int versionOption) {

        // Only a LocalRecent row with the same name blocks this insert, unlike the boolean
        // overload, which checks every type.
        if (!doesPlaceExistsLocally(place)) {
            FavoriteLocation obnLocation = new FavoriteLocation();

            if (place instanceof PndLocationItem) {
                obnLocation.setId(((PndLocationItem) place).getId());
                // PndLocationItem places take their stored address; other places use their
                // subtitle.
                obnLocation.setAddress(((PndLocationItem) place).getAddress());
            }
            obnLocation.setLon(String.valueOf(place.getDecimalLon()));
            obnLocation.setLat(String.valueOf(place.getDecimalLat()));
            obnLocation.setPndLocationType(FavoriteLocation.Type.LocalRecent);
            obnLocation.setPhoneNumber(place.getDisplayPhone());
            if (!(place instanceof PndLocationItem)) {
                obnLocation.setAddress(place.getSubtitle());
            }
            obnLocation.setName(place.getName());
            obnLocation.setIsPendingRoute(0);
            insert(obnLocation);
        }

    }

    /**
     * Check if a LocalRecent with the place's name exists locally.
     *
     * @param place Place to test
     * @return result of test true if length > 0 false otherwise
     */
    public boolean doesPlaceExistsLocally(Place place) {
        db.beginTransaction();
        int cursorSize;
        try {

            String searchTerms[] = {place.getName()};

            // The name is bound through ?, so quotes in it need no escaping; the type ordinal is
            // appended directly.
            String whereClause = "name=? AND locType = " + FavoriteLocation.Type.LocalRecent.ordinal();
            Cursor cursor = db.query(TABLE_NAME, null, whereClause, searchTerms, null, null, null);

            db.setTransactionSuccessful();
            // Only the row count is used, and the cursor is closed before the transaction ends.
            cursorSize = cursor.getCount();
            cursor.close();
        } finally {
            db.endTransaction();
        }
        return cursorSize > 0;

    }

    /**
     * Does an item with the given name exist in the database
     *
     * @return true - exists, false - does not exist
     */
    public boolean doesPlaceExists(String name) {
        db.beginTransaction();
        int cursorSize;
        try {

            String searchTerms[] = {name};

            // Matches the exact name in any type.
            String whereClause = String.format("%s = %s", "name", "?");
            Cursor cursor = db.query(TABLE_NAME, null, whereClause, searchTerms, null, null, null);
            db.setTransactionSuccessful();
            cursorSize = cursor.getCount();
            cursor.close();
        } finally {
            db.endTransaction();
        }
        return cursorSize > 0;

    }

    /**
     * Returns the last order number from the database
     */
    public int getLastOrderNumber() {
        int lastOrderNumber = 0;
        // QUERY_LAST_ORDER has no format specifiers, so this returns the query unchanged.
        String sql = String.format(Locale.US, QUERY_LAST_ORDER);
        try {

            Cursor c = this.db.rawQuery(sql, null);
            try {

                // The aggregate returns a single row, so the loop reads it once; failures are
                // logged and leave the result at 0.
                if (c.moveToFirst()) {
                    do {
                        lastOrderNumber = c.getInt(c.getColumnIndex("orderReceived"));
                    } while (c.moveToNext());
                }

            } finally {
                c.close();
            }

        } catch (Exception e) {
            Log.v(tag, e.getMessage(), e);
        }
        return lastOrderNumber;
    }

}
