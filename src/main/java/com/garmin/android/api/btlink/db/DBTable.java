/*
 * Maps one SQLite table to items of type T, leaving subclasses to build items, read their ids,
 * convert between items, cursors and ContentValues, and supply create and upgrade SQL. Callers
 * wire it up through the fluent setters before use: every query and write goes to db, and delete
 * and deleteAll first ask appDb. Reads open a cursor and hand it to forEachRowIn, which walks it
 * and closes it, while forEachItemIn turns each row into a fresh item. Inserts, updates and
 * deletes each run in their own transaction. exportTo and importFrom move the table as
 * tab-separated text whose first line names the columns.
 */
package com.garmin.android.api.btlink.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import com.garmin.android.api.btlink.util.Strings;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

/**
 * Base class for database table management
 */
public abstract class DBTable<T> {

    /**
     * Taken from the runtime class, so log lines carry the concrete subclass's name rather than
     * DBTable.
     */
    protected final String tag = getClass().getSimpleName();
    protected final String tableName;
    /**
     * The projection used by findById and both queryFor overloads; findAllLike and exportTo pass
     * null instead, which reads every column.
     */
    protected final String[] columnNames;

    protected Context context;
    /**
     * Must be set through setDb before any query, count or write, since each of those uses it
     * directly.
     */
    protected SQLiteDatabase db;
    /**
     * Asked by delete and deleteAll before rows are removed, so it can veto the removal.
     */
    protected AbstractAppDB appDb;
    /**
     * Only used here as the argument handed to appDb in deleteAll.
     */
    protected Class<T> itemType;

    protected boolean exportNeeded;

    public DBTable(String tableName, String[] columnNames) {
        this.tableName = tableName;
        this.columnNames = columnNames;
    }

    /**
     * Reloads the whole properties asset on every call and returns null when the key is absent.
     */
    protected static String getProperty(Context context, String propertiesFile, String key) {
        Properties prop = loadProperties(context, propertiesFile);
        return prop.getProperty(key);
    }

    /**
     * Keys with no value are skipped rather than giving null, so positions can shift: keys {a, b,
     * c} with only a and c defined yield a two-element array.
     */
    protected static String[] getPropertyValues(Context context, String propertiesFile, String[] keys) {
        List<String> vals = new ArrayList<String>();
        final Properties prop = loadProperties(context, propertiesFile);
        for (String key : keys) {
            String val = prop.getProperty(key);
            if (val != null) {
                vals.add(val);
            }
        }

        return vals.toArray(new String[vals.size()]);
    }

    /**
     * Opens the file from the app's assets and closes the stream even when load fails; an
     * IOException, including a missing file, is rethrown unchanged through sneakyThrow, so callers
     * need not declare it.
     */
    protected static Properties loadProperties(Context context, String propertiesFile) {
        try {
            InputStream in = context.getAssets().open(propertiesFile);
            try {
                Properties sql = new Properties();
                sql.load(in);
                return sql;
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * When this returns false, insert writes nothing but still commits and returns the item
     * unchanged.
     */
    protected boolean acceptItem(T item) {
        return true;
    }

    /**
     * Runs only after a delete was issued; its return value becomes delete's result.
     */
    protected T afterDelete(T item) {
        return item;
    }

    protected boolean isValid(Object val) {
        return true;
    }

    protected boolean acceptItemType(Class<?> itemType) {
        return true;
    }

    /**
     * Null means no ORDER BY, so findAll and exportTo get rows in whatever order SQLite returns.
     */
    protected String getOrderBy() {
        return null;
    }

    protected void onPrepare() {
    }

    public String getTableName() {
        return tableName;
    }

    /**
     * Returns the list of columns
     *
     * @return list of columns
     */
    public String[] getColumnNames() {
        return columnNames;
    }

    /**
     * Optionally override to supply export column names
     */
    public String[] getExportColumnNames(int fromVer, int toVer) {
        return new String[] { "*" };
    }

    /**
     * Called when database created
     *
     * @param context the app context
     */
    public void onDatabaseCreate(Context context) {
    }

    /**
     * Called before database upgrade
     *
     * @param context    the app context
     * @param oldVersion the old version
     * @param newVersion the new version
     */
    public void onBeforeDatabaseUpgrade(Context context, int oldVersion, int newVersion) {
    }

    /**
     * Called after database upgrade
     *
     * @param context    the app context
     * @param oldVersion the old version
     * @param newVersion the new version
     */
    public void onAfterDatabaseUpgrade(Context context, int oldVersion, int newVersion) {
    }

    /**
     * Sets the context
     *
     * @param context the app context
     * @return this table
     */
    public DBTable<T> setContext(Context context) {
        this.context = context;
        return this;
    }

    /**
     * Sets the db we operate on
     *
     * @param db database to query from
     * @return this table
     */
    public DBTable<T> setDb(SQLiteDatabase db) {
        this.db = db;
        return this;
    }

    /**
     * Sets the app db we operate on
     *
     * @param appDb database to operate within
     * @return this table
     */
    public DBTable<T> setAppDb(AbstractAppDB appDb) {
        this.appDb = appDb;
        return this;
    }

    public DBTable<T> setItemType(Class<?> itemType) {
        // Unchecked cast: a Class that does not match T is not detected here.
        this.itemType = (Class<T>) itemType;
        return this;
    }

    /**
     * Returns an item by id
     *
     * @param id the id
     * @return the item or null if no item with id
     */
    public T findById(long id) {
        T result = null;

        // The id is inlined into the clause; Locale.US keeps the digits ASCII whatever the device
        // locale.
        String selection = String.format(Locale.US, "%s = %d", "_id", id);
        Log.v(tag, "findById(): id=" + id);
        Cursor cursor = dbQuery(tableName, columnNames, selection, null, null, null, null, null);
        try {
            // Only the first matching row is read; with no match the result stays null.
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    T item = newItem();
                    result = populate(item, cursor);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Walks from the first row until the listener returns false or rows run out, then closes the
     * cursor in every case, so the caller must not use it afterwards; a null cursor does nothing.
     */
    public void forEachRowIn(Cursor cursor, RowListener listener) {
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        if (!listener.accept(cursor)) {
                            break;
                        }
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public void forEachItemIn(Cursor cursor, final ItemListener<T> listener) {
        // A new item is made for every row through newItem and then populate, and the listener's
        // false ends the walk.
        forEachRowIn(cursor, new RowListener() {
            @Override
            protected boolean accept(Cursor cursor) {
                T t = newItem();
                t = populate(t, cursor);
                return listener.accept(t);
            }
        });
    }

    /**
     * Returns an open cursor that the caller must close, for example by passing it to
     * forEachRowIn.
     */
    public Cursor queryFor(String selection, String[] selectionArgs, String groupBy, String having,
                           String orderBy) {
        return dbQuery(tableName, columnNames, selection, selectionArgs, groupBy, having, orderBy, null);
    }

    public Cursor queryFor(String column, String selection, String[] selectionArgs, String groupBy, String having,
                           String orderBy) {
        // Same as the overload above but projects only the one named column.
        return dbQuery(tableName, new String[]{column}, selection, selectionArgs, groupBy, having, orderBy, null);
    }

    public long count() {
        long count = 0;
        // Counts rows whose _id is not null; the query returns a single row with a single column.
        String sql = String.format("select count(%s) as sz from %s", "_id", tableName);
        Cursor cursor = db.rawQuery(sql, null);
        try {
            if (cursor != null) {
                // If no row comes back, count stays 0.
                if (cursor.moveToNext()) {
                    count = cursor.getLong(0);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return count;
    }

    public ArrayList<T> findAll() {
        final ArrayList<T> items = new ArrayList<T>();

        Cursor cursor = queryFor(null, null, null, null, getOrderBy());
        // A null item from populate returns false and stops the walk, so rows after it are not
        // added.
        forEachItemIn(cursor, new ItemListener<T>() {
            @Override
            protected boolean accept(T item) {
                boolean result = item != null;
                if (result) {
                    items.add(item);
                }

                return result;
            }
        });

        return items;
    }

    /**
     * Prefix match: text "ab" is bound as "ab%" while columnName is spliced into the SQL as is;
     * SQLite's LIKE ignores case for ASCII letters by default.
     */
    public ArrayList<T> findAllLike(final String columnName, String text) {
        final ArrayList<T> items = new ArrayList<T>();

        String selection = columnName + " LIKE ?";
        String[] selectionArgs = { text + "%" };
        String orderBy = null;
        // Null projection hands populate every column of the table, not just columnNames.
        Cursor cursor = dbQuery(tableName, null, selection, selectionArgs, null, null, orderBy, null);
        if (cursor != null) {
            forEachItemIn(cursor, new ItemListener<T>() {
                @Override
                protected boolean accept(T item) {
                    boolean result = item != null;
                    if (result) {
                        items.add(item);
                    }

                    return result;
                }
            });
        }

        return items;
    }

    /**
     * Adds an equality test on a second column, with value bound as the second argument after the
     * prefix pattern.
     */
    public ArrayList<T> findAllLike(final String columnName, String text, String columnName2, String value) {
        final ArrayList<T> items = new ArrayList<T>();

        String selection = columnName + " LIKE ? AND " + columnName2 + " = ?";
        String[] selectionArgs = { text + "%", value };
        String orderBy = null;
        Cursor cursor = dbQuery(tableName, null, selection, selectionArgs, null, null, orderBy, null);
        if (cursor != null) {
            forEachItemIn(cursor, new ItemListener<T>() {
                @Override
                protected boolean accept(T item) {
                    boolean result = item != null;
                    if (result) {
                        items.add(item);
                    }

                    return result;
                }
            });
        }

        return items;
    }

    /**
     * EXTENDER
     */
    protected abstract T newItem();

    /**
     * EXTENDER
     */
    protected abstract T setId(T item, long id);

    /**
     * EXTENDER Returns the create tables SQL
     *
     * @param context the app context
     * @return the SQL to create tables
     */
    protected abstract String[] getCreateSql(Context context);

    /**
     * EXTENDER Returns the upgrade tables SQL
     *
     * @return the SQL to upgrade tables
     */
    protected abstract String[] getUpgradeSql(Context context, int fromVer, int toVer);

    /**
     * Nothing is written when acceptItem refuses or populate returns null; otherwise the row id
     * from SQLiteDatabase.insert, which is -1 on failure, is passed to setId as is.
     */
    public T insert(T item) {

        db.beginTransaction();
        try {
            if (acceptItem(item)) {
                ContentValues values = populate(new ContentValues(), item);
                if (values != null) {
                    long rowId = db.insert(tableName, null, values);
                    item = setId(item, rowId);
                }
            }
            // Committed even when the insert was skipped, so the transaction always ends
            // successfully unless an exception escapes.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return item;
    }

    /**
     * Matches the row by the id getItemId returns; if no row has that id, nothing changes and the
     * item is still returned.
     */
    public T update(T item) {
        db.beginTransaction();
        try {
            if (shouldUpdate(item)) {
                ContentValues values = populate(new ContentValues(), item);
                if (values != null) {
                    long itemId = getItemId(item);
                    String where = String.format(Locale.US, "%s = %d", "_id", itemId);
                    db.update(tableName, values, where, null);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return item;
    }

    public T delete(T item) {

        db.beginTransaction();
        try {

            // appDb is asked first; only when it agrees is shouldDelete consulted, and afterDelete
            // runs only after the delete is issued.
            if (appDb.onExternalTablePreDeleteItem(item)) {

                if (shouldDelete(item)) {
                    long itemId = getItemId(item);
                    String where = String.format(Locale.US, "%s = %d", "_id", itemId);
                    db.delete(tableName, where, null);

                    item = afterDelete(item);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return item;
    }

    /**
     * Commits only when appDb allows the clear; otherwise endTransaction runs without success
     * being marked and no rows are removed.
     */
    public void deleteAll() {
        db.beginTransaction();
        try {
            if (appDb.onExternalTablePreDeleteAll(itemType)) {
                db.delete(tableName, null, null);
                db.setTransactionSuccessful();
            }
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Joins every column of the current row with tabs, reading each as a string and writing null
     * as empty, so a row (1, null, "x") becomes "1\t\tx"; it reads index n - 1, so the cursor
     * needs at least one column.
     */
    protected String formatRow(Cursor cursor, String[] names) {
        StringBuilder s = new StringBuilder();
        int n = cursor.getColumnCount();
        int i;
        for (i = 0; i < n - 1; ++i) {
            String val = cursor.getString(i);
            if (val == null) {
                val = "";
            }
            s.append(val).append("\t");
        }
        String val = cursor.getString(n - 1);
        if (val == null) {
            val = "";
        }
        s.append(val);
        return s.toString();
    }

    /**
     * Reports the flag as it stands; the methods here do not set it.
     */
    public final boolean isExportNeeded() {
        return exportNeeded;
    }

    /**
     * Writes one header line of the cursor's own column names, then one line per row through
     * formatRow, encoding text with the platform default charset.
     */
    public boolean exportTo(final OutputStream out, boolean backup, int fromVer, int toVer) throws IOException {
        boolean result = true;
        // Exports every column in getOrderBy() order. A failed row write is logged, ends the walk
        // and makes the result false.
        Cursor cursor = dbQuery(getTableName(), null, null, null, null, null, getOrderBy(), null);
        if (cursor != null) {
            int n = cursor.getColumnCount();
            final String[] names = new String[n];
            for (int i = 0; i < n; ++i) {
                names[i] = cursor.getColumnName(i);
            }
            String columns = Strings.join(names, '\t');
            Log.v(tag, String.format("Exporting columns: %s", columns));
            out.write(columns.getBytes());
            out.write("\n".getBytes());
            // A one-element array lets the anonymous listener record a failure, since captured
            // locals must be final.
            final boolean[] written = { true };
            try {
                forEachRowIn(cursor, new RowListener() {
                    @Override
                    protected boolean accept(Cursor cursor) {
                        boolean result = true;
                        try {
                            out.write(formatRow(cursor, names).getBytes());
                            out.write("\n".getBytes());
                        } catch (IOException e) {
                            Log.e(tag, e.getMessage(), e);
                            result = false;
                            written[0] = false;
                        }
                        return result;
                    }
                });
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // False if any row write threw; the header writes are outside this catch and throw to
            // the caller.
            result = written[0];
        }

        return result;
    }

    /**
     * The first line is taken as the header and turned into one compiled insert with a quoted
     * column list and one placeholder per name: "_id\tname" gives insert into
     * <table>("_id","name") values(?,?). Each later line is bound as strings and inserted;
     * failures surface as exceptions, as the result is never set false.
     */
    public boolean importFrom(InputStream in, boolean backup, int fromVer, int toVer) throws IOException {
        boolean result = true;
        String[] names = null;
        SQLiteStatement stmt = null;

        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        try {
        String line = reader.readLine();
        while (line != null) {
            if (names == null) {
                names = line.split("\t");
                int n = names.length;

                StringBuilder s1 = new StringBuilder();
                StringBuilder s2 = new StringBuilder();

                int i = 0;
                for (; i < n - 1; ++i) {
                    s1.append(quoteIdentifier(names[i])).append(",");
                    s2.append("?,");
                }
                s1.append(quoteIdentifier(names[i]));
                s2.append("?");
                String sql = String.format("insert into %s(%s) values(%s)", getTableName(), s1.toString(), s2);
                stmt = db.compileStatement(sql);

            } else {
                if (stmt != null) {

                    // A limit of -1 keeps trailing empty fields, so "5\t" yields two values, the
                    // second bound as an empty string, matching what formatRow writes for a null.
                    String[] vals = line.split("\t", -1);

                    // Clears the previous line's values so none linger when this line has fewer
                    // fields.
                    stmt.clearBindings();
                    int n = vals.length;
                    for (int i = 0; i < n; ++i) {
                        stmt.bindString(i + 1, vals[i]);
                    }

                    // No transaction is opened here, so each line is its own insert unless the
                    // caller wraps the import.
                    stmt.executeInsert();
                } else {
                    Log.w(tag, "Insert statement was never compiled!");
                }
            }
            line = reader.readLine();
        }
        } finally {
            if (stmt != null) {
                stmt.close();
            }
        }

        return result;
    }

    private static String quoteIdentifier(String name) {
        // Doubles embedded quotes, so a"b becomes "a""b", keeping any header name a single
        // identifier.
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    /**
     * For each version step from fromVer to toVer, reads keys table.upgrade.<ver>.<ver+1>.<step>
     * from step 0 upward and stops at the first missing step; from 2 to 4 reads 2.3.0, 2.3.1, …
     * then 3.4.0, …. A gap in step numbers ends that version's list, and fromVer >= toVer gives an
     * empty array.
     */
    protected String[] getUpgradeSqlFromFile(Context context, String migrationFile, int fromVer, int toVer) {
        Properties prop = loadProperties(context, migrationFile);
        List<String> migrationSQL = new ArrayList<String>();
        for (int ver = fromVer; ver < toVer; ++ver) {
            int step = 0;
            while (true) {
                String key = String.format(Locale.US, "table.upgrade.%d.%d.%d", ver, ver + 1, step++);
                String sql = prop.getProperty(key);
                if (null != sql) {
                    migrationSQL.add(sql);
                } else {
                    break;
                }
            }
        }

        String[] result;
        if (migrationSQL.size() > 0) {
            result = migrationSQL.toArray(new String[migrationSQL.size()]);
        } else {
            result = new String[0];
        }
        return result;
    }

    /**
     * EXTENDER
     */
    protected abstract boolean shouldDelete(T item);

    /**
     * EXTENDER
     */
    protected abstract long getItemId(T item);

    /**
     * EXTENDER
     */
    protected abstract boolean shouldUpdate(T item);

    /**
     * EXTENDER
     */
    public abstract ContentValues populate(ContentValues values, T item);

    /**
     * EXTENDER
     */
    public abstract T populate(T item, Cursor cursor);

    /**
     * The one place where queries reach db, so it must be set before any read.
     */
    private Cursor dbQuery(String tableName, String[] columnNames, String selection, String[] selectionArgs,
                           String groupBy, String having, String orderBy, String limit) {
        return db.query(tableName, columnNames, selection, selectionArgs, groupBy, having, orderBy, limit);
    }

    /**
     * Rethrows the given exception unchanged without declaring it
     */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    /**
     * Callback for forEachItemIn; returning false stops the walk early.
     */
    public static abstract class ItemListener<T> {

        protected abstract boolean accept(T item);

    }

    /**
     * Callback for forEachRowIn; it sees the cursor positioned on the current row and returns
     * false to stop.
     */
    public static abstract class RowListener {

        protected abstract boolean accept(Cursor cursor);

    }

}
