package com.garmin.android.apps.phonelink.access.db.tables;

import android.content.Context;

import com.garmin.android.api.btlink.db.DBTable;

/**
 * Base DbTable class for general configuration.
 */
public abstract class BaseDbTable<T> extends DBTable<T> {

    /** Name of the table creation SQL command. */
    public static final String TABLE_CREATE = "table.create";
    /** Name of the table drop SQL command. */
    public static final String TABLE_DROP = "table.drop";
    /** Name of the upgrade SQL command. */
    public static final String TABLE_UPGRADE = "table.upgrade.34.35.0";

    /** Versions below this one are dropped and recreated on upgrade. */
    public static final int WRONG_UPGRADE_VERSION = 33;

    /** Name of the batch insert SQL command. */
    public static final String BATCH_INSERT_SQL = "batch.insert.sql";

    /**
     * Names the properties file that holds this table's create, drop and upgrade statements.
     */
    protected abstract String getPropsFilePath();

    @Override
    protected String[] getCreateSql(final Context context) {

        final String sql = getProperty(context, getPropsFilePath(), TABLE_CREATE);
        return new String[]{sql};
    }

    @Override
    protected String[] getUpgradeSql(final Context context, final int oldVersion, final int newVersion) {
        String[] sql;
        // Example: old version 32 gets drop then create, in that key order, and sets exportNeeded;
        // old version 34 gets the stepwise statements from the file.
        if (oldVersion < WRONG_UPGRADE_VERSION) {
            exportNeeded = true;
            sql = getPropertyValues(context, getPropsFilePath(), new String[] { TABLE_DROP, TABLE_CREATE });
        }
        else {
            sql = getUpgradeSqlFromFile(context, getPropsFilePath(), oldVersion, newVersion);
        }
        return sql;
    }

    public BaseDbTable(String name, String[] cols) {
        super(name, cols);
    }
}
