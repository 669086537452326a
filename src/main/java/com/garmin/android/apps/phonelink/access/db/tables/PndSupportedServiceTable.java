/*
 * Keeps, for each connected unit id, the category ids that unit supports, one row per pair in the
 * PndSupportedService table. The populate methods map PndSupportedService objects to and from
 * rows, and the superclass hooks assign ids and allow every update and delete. Callers can list or
 * delete all rows for a unit, or insert many rows at once in a single transaction, using a
 * statement compiled from SQL in the properties file.
 */
package com.garmin.android.apps.phonelink.access.db.tables;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garmin.android.api.btlink.db.DBTable;
import com.garmin.android.apps.phonelink.model.PndSupportedService;

import java.util.ArrayList;
import java.util.List;

/**
 * DB table object for storing the categories that a connected PND
 * supports for CSV POI loads.
 */
public class PndSupportedServiceTable extends BaseDbTable<PndSupportedService> implements PndSupportedServiceColumns {

    private static final String TABLE_NAME = "PndSupportedService";
    private static final String PROPS_FILE = "db/PndSupportedServiceTable.properties";

    public PndSupportedServiceTable() {
        super(TABLE_NAME, PndSupportedServiceColumns.ALL);
    }

    @Override
    protected String getPropsFilePath() {
        return PROPS_FILE;
    }

    @Override
    protected long getItemId(PndSupportedService item) {
        return item.getId();
    }

    @Override
    protected PndSupportedService newItem() {
        return new PndSupportedService();
    }

    @Override
    protected PndSupportedService setId(PndSupportedService item, long id) {
        item.setId(id);
        return item;
    }

    @Override
    protected boolean shouldDelete(PndSupportedService item) {
        return true;
    }

    @Override
    protected boolean shouldUpdate(PndSupportedService item) {
        return true;
    }

    @Override
    public ContentValues populate(ContentValues cv, PndSupportedService item) {
        // No _id is written; only the unit id and the category id go into the row.
        cv.put(UNIT_ID, item.getUnitId());
        cv.put(CAT_ID, item.getCategoryId());
        return cv;
    }

    @Override
    public PndSupportedService populate(PndSupportedService item, Cursor cursor) {
        // Columns are read by position, so the projection must keep the ALL order of _id, unitId,
        // catId.
        item.setId(cursor.getLong(0));
        item.setUnitId(cursor.getString(1));
        item.setCategoryId(cursor.getInt(2));
        return item;
    }

    public List<PndSupportedService> findByUnitId(String unitId) {
        final List<PndSupportedService> items = new ArrayList<PndSupportedService>();
        // Escape quotes so the id stays inside the SQL string literal
        String escapedUnitId = unitId != null ? unitId.replace("'", "''") : null;
        // A null unitId is formatted as the text null, matching that word rather than rows with no
        // id; a quote, as in a'b, is doubled to a''b.
        String selection = String.format("%s = '%s'", UNIT_ID, escapedUnitId);
        Cursor cursor = queryFor(selection, null, null, null, null);
        forEachItemIn(cursor, new DBTable.ItemListener<PndSupportedService>() {
            @Override
            protected boolean accept(PndSupportedService item) {
                if (item != null) {
                    items.add(item);
                }
                return item != null;
            }
        });
        return items;
    }

    public void deleteByUnitId(String unitId) {
        // Escape quotes so the id stays inside the SQL string literal
        String escapedUnitId = unitId != null ? unitId.replace("'", "''") : null;
        // Uses the same quoting rule as findByUnitId, so this deletes exactly the rows that lookup
        // would return.
        String where = String.format("%s = '%s'", UNIT_ID, escapedUnitId);
        db.delete(TABLE_NAME, where, null);
    }

    public void batchInsert(Iterable<PndSupportedService> items) {
        String sql = getProperty(context, PROPS_FILE, "batch.insert.sql");
        SQLiteStatement statement = db.compileStatement(sql);
        db.beginTransaction();

        try {
            for (PndSupportedService item : items) {
                // Items with no unit id are skipped: no row is inserted and their id stays as it
                // was.
                if(item.getUnitId() != null) {
                    statement.bindString(1, item.getUnitId());
                    statement.bindLong(2, item.getCategoryId());
                    // Both slots are rebound on every pass, so the reused statement carries
                    // nothing over; a failure rolls back all rows, while ids already set on items
                    // remain.
                    long id = statement.executeInsert();
                    // set id on original object
                    item.setId(id);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            statement.close();
            db.endTransaction();
        }
    }
}
