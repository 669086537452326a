/*
 * SQLiteOpenHelper whose tables are registered in a static map from item class to DBTable, shared
 * by every instance. The constructor opens the database; the framework then calls onCreate or
 * onUpgrade, which start an AsyncTask for table creation or upgrade, and the constructor waits for
 * that task before binding every table to this instance. An upgrade gathers each table's upgrade
 * SQL, exports the pre-upgrade data to a Zip at databaseFile, runs each table's statements in its
 * own transaction, then imports the Zip back. Listener before-callbacks fire from onPreExecute and
 * after-callbacks from onPostExecute. Tables must be registered with mapTable before construction,
 * because create and upgrade iterate the map.
 */
package com.garmin.android.api.btlink.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.util.Log;

import com.garmin.android.api.btlink.util.Streams;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class AbstractAppDB extends SQLiteOpenHelper {

    public static interface Listener {
        void onDatabaseOpened(AbstractAppDB appDb);

        void onBeforeDatabaseUpgrade(AbstractAppDB appDb, int oldVersion, int newVersion);

        void onAfterDatabaseUpgrade(AbstractAppDB appDb, int oldVersion, int newVersion);

        void onBeforeDatabaseCreate(AbstractAppDB appDb);

        void onAfterDatabaseCreate(AbstractAppDB appDb);
    }

    protected final File databaseFile;
    protected final String tag = getClass().getSimpleName();
    /**
     * Static and keyed by item class, so registrations apply to every instance, and each table's
     * bindings point to whichever instance bound it most recently.
     */
    protected final static HashMap<Class<?>, DBTable> tableMap = new HashMap<Class<?>, DBTable>();
    protected Context context;
    protected Listener listener;
    protected SQLiteDatabase database;
    /**
     * Set by onCreate or onUpgrade while getWritableDatabase runs; the constructor waits on it and
     * then clears it.
     */
    private AsyncTask<Void, String, Void> pendingTask;

    @SuppressWarnings("unchecked")
    public static <T> void mapTable(Class<T> c, DBTable<T> table) {
        // A second registration for the same class replaces the first.
        tableMap.put(c, table);
    }

    public AbstractAppDB(Context context, String databaseFileName, int databaseVersion, Listener listener,
            File databaseFile) {

        // A null cursor factory selects the default cursor.
        super(context, databaseFileName, null, databaseVersion);
        this.context = context;
        this.listener = listener;
        this.databaseFile = databaseFile;

        try {
            // Open the database to force AbstractAppDB.onCreate or
            // AbstractAppDB.onUpgrade
            database = getWritableDatabase();
            // Wait for the table creation or upgrade started by onCreate or onUpgrade
            if (pendingTask != null) {
                // Blocks until doInBackground has finished. Any failure here, including one from
                // opening, is rethrown as a RuntimeException, so the object is never built
                // half-open.
                pendingTask.get();
                pendingTask = null;
            }
        } catch (Exception ex) {
            // If we get an exception here then we won't be able to proceed, so
            // re-throw as Runtime exception.
            throw new RuntimeException(ex);
        }

        // Map all tables and pass the database
        for (Class<?> key : tableMap.keySet()) {
            // Runs after create or upgrade work is done, so every table is bound to the database
            // that now holds its final schema.
            tableMap.get(key).setItemType(key).setAppDb(this).setDb(database).setContext(this.context);
        }

    }

    public Context getContext() {
        return context;
    }

    public void importDataFrom(File inFile) throws IOException {
        // No column data and -1 for both versions, the same arguments exportDataTo uses.
        importData(inFile, false, -1, -1);
    }

    @SuppressWarnings({
        "unchecked",
        "rawtypes"
    })
    protected void importData(File inFile, boolean includeColumns, int fromVersion, int toVersion) throws IOException {
        ZipFile inputFile = new ZipFile(inFile.getAbsolutePath());
        try {
            // All entries share one transaction; an exception from any importFrom skips
            // setTransactionSuccessful, so endTransaction rolls back every table imported so far.
            database.beginTransaction();
            for (Enumeration<? extends java.util.zip.ZipEntry> e = inputFile.entries(); e.hasMoreElements();) {

                ZipEntry entry = e.nextElement();
                String name = entry.getName();

                // Entry names are matched to table names because exportData names each entry after
                // its table; an entry named "notes" goes back into the table whose getTableName is
                // "notes".
                DBTable table = findTableByTableName(name);
                if (table != null) {

                    InputStream in = inputFile.getInputStream(entry);
                    try {
                        table.importFrom(in, includeColumns, fromVersion, toVersion);
                    } finally {
                        in.close();
                    }

                } else {
                    // Unknown entries are logged and skipped, so an archive with extra files still
                    // imports.
                    Log.w(tag, String.format("No table found named '%s'", name));
                }

            }
            database.setTransactionSuccessful();
        } finally {

            database.endTransaction();
            inputFile.close();

        }
    }

    /**
     * Export contents of all application database tables in Zip format. This
     * operation should only be executed if the caller is reasonably sure they
     * have permission to write to the provided file.
     * 
     * <p>
     * This method will throw an exception if the output file cannot be created
     * or if the enclosing folder does not exist and cannot be created. If the
     * file exists it will be simply be overwritten.
     * 
     * @param outFile The Zip file that will be written to
     * @return True if any data existed to be exported, else false.
     * @throws Exception
     */
    public boolean exportDataTo(File outFile) throws Exception {
        return exportData(outFile, false, -1, -1);
    }

    /**
     * See exportDataTo(File outFile).
     */
    protected boolean exportData(File outFile, boolean includeColumns, int fromVersion, int toVersion)
            throws Exception {

        File parent = outFile.getParentFile();
        if (!parent.exists() && !parent.mkdirs())
            throw new Exception(String.format("%s does not exist and cannot be created.", outFile.toString()));

        // Each table is first written to a temporary file in outFile's folder, named after the
        // table, which overwrites any file already there with that name.
        ArrayList<File> exportedFiles = new ArrayList<File>();
        for (DBTable table : tableMap.values()) {
            if (!table.isExportNeeded())
                continue;
            Log.v(tag, String.format("Exporting table %s", table.getTableName()));
            File f = new File(parent, table.getTableName());
            OutputStream out = new FileOutputStream(f);
            try {
                // A false result means the table had nothing to write, so its empty temporary file
                // is removed.
                if (table.exportTo(out, includeColumns, fromVersion, toVersion)) {
                    exportedFiles.add(f);

                    Log.v(tag, String.format("Exported %s to %s", table.getTableName(), f.toString()));

                } else {
                    f.delete();
                    Log.v(tag, String.format("Did not export %s", table.getTableName()));

                }
            } finally {
                out.flush();
                out.close();
            }
        }
        // When no table produced data the Zip is not written at all, and any existing outFile is
        // left as it was.
        if (exportedFiles.size() == 0)
            return false;
        else {

            ZipOutputStream zipOut = new ZipOutputStream(new FileOutputStream(outFile));

            try {

                for (File f : exportedFiles) {
                    // The entry name is the temporary file's name, which is the table name that
                    // importData looks up.
                    zipOut.putNextEntry(new ZipEntry(f.getName()));

                    FileInputStream in = new FileInputStream(f);
                    try {
                        Streams.copy(in, zipOut);
                    } finally {
                        in.close();
                        // Closed in finally so the next putNextEntry starts a new entry even if
                        // copying failed.
                        zipOut.closeEntry();

                        // Make sure the original temp file is removed.
                        f.delete();
                    }

                }

            } finally {
                zipOut.flush();
                zipOut.close();

            }
            return true;
        }

    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // Keeps the field pointing at whichever database handle the framework has just opened.
        database = db;

        if (listener != null)
            listener.onDatabaseOpened(this);
    }

    /**
     * Called by the Android framework. Should not be called directly by
     * application.
     * 
     * @param db
     * @see SQLiteOpenHelper
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        this.database = db;

        final AbstractAppDB owner = this;

        // The constructor waits on this task; onPreExecute runs inside execute(), before the
        // background work starts.
        pendingTask = new AsyncTask<Void, String, Void>() {

            @Override
            protected void onPreExecute() {
                if (listener != null)
                    listener.onBeforeDatabaseCreate(owner);
            }

            @Override
            protected Void doInBackground(Void... args) {

                // A failure in one table is logged and the remaining tables are still created.
                for (DBTable table : tableMap.values()) {
                    try {
                        long ms = SystemClock.elapsedRealtime();
                        Log.v(tag, String.format("databaseCreate for %s", table.getTableName()));
                        for (String sql : table.getCreateSql(context)) {
                            Log.v(tag, sql);
                            db.execSQL(sql);
                        }
                        // The table's own hook runs only after all its create statements have
                        // succeeded.
                        table.setDb(db).onDatabaseCreate(context);
                        Log.v(tag, String.format(Locale.US, "databaseCreate for %s completed in %dms",
                                table.getTableName(), (SystemClock.elapsedRealtime() - ms)));
                    } catch (Exception ex) {
                        Log.e(tag, ex.getMessage(), ex);
                    }
                }

                return null;
            }

            @Override
            protected void onProgressUpdate(String... values) {
                super.onProgressUpdate(values);
            }

            @Override
            protected void onPostExecute(Void result) {

                if (listener != null) {
                    listener.onAfterDatabaseCreate(owner);
                    // Opened is reported only after creation has finished in the background.
                    listener.onDatabaseOpened(owner);
                }
            }
        }.execute();

    }

    /**
     * Called by the Android framework. Should not be called directly by
     * application.
     * 
     * @param db
     * @param oldVersion
     * @param newVersion
     * @see SQLiteOpenHelper
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onUpgrade(SQLiteDatabase db, final int oldVersion, final int newVersion) {

        // set the reference database to the database provided
        database = db;

        // Map all tables and pass the database
        for (Class<?> key : tableMap.keySet()) {
            // Tables are bound before the background work because getUpgradeSql and the export
            // both use each table's database and context.
            tableMap.get(key).setItemType(key).setAppDb(this).setDb(database).setContext(context);
        }

        pendingTask = new AsyncTask<Void, String, Void>() {

            @Override
            protected void onPreExecute() {

                if (listener != null)
                    listener.onBeforeDatabaseUpgrade(AbstractAppDB.this, oldVersion, newVersion);

            }

            @SuppressWarnings({
                    "rawtypes",
                    "unused"
            })
            @Override
            protected void onPostExecute(Void result) {
                if (listener != null) {
                    listener.onAfterDatabaseUpgrade(AbstractAppDB.this, oldVersion, newVersion);
                    listener.onDatabaseOpened(AbstractAppDB.this);
                }

            }

            @SuppressWarnings("unchecked")
            @Override
            protected Void doInBackground(Void... args) {

                // Statements are gathered before the export because the export only captures the
                // pre-upgrade data. Statements are keyed by table instance, so each table keeps
                // its own entry.
                Map<DBTable, String[]> upgradeStatements = new IdentityHashMap<DBTable, String[]>();

                // Collect the upgrade statements of each table
                for (DBTable table : tableMap.values()) {
                    try {
                        upgradeStatements.put(table,
                                table.getUpgradeSql(AbstractAppDB.this.context, oldVersion, newVersion));
                    } catch (Exception ex) {
                        Log.e(tag, ex.getMessage(), ex);
                    }
                }

                // True only when the export below wrote at least one table; if the export throws
                // it stays false and nothing is imported.
                boolean needImporting = false;
                try {
                    // export
                    needImporting = exportData(databaseFile, true, oldVersion, newVersion);
                } catch (Exception ex) {
                    Log.e(tag, ex.getMessage(), ex);
                }

                // Run each table's upgrade statements, then let the table
                // finish its upgrade
                for (DBTable table : tableMap.values()) {
                    try {
                        // Each table gets its own transaction, so a failing statement or hook
                        // rolls back only that table's upgrade while the others still commit.
                        db.beginTransaction();
                        String[] statements = upgradeStatements.get(table);

                        // Null when getUpgradeSql threw above; the table's upgrade hook still
                        // runs.
                        if (statements != null) {
                            for (String sql : statements) {
                                Log.v(tag, String.format("Exec sql: %s", sql));
                                db.execSQL(sql);
                            }
                        }
                        table.setDb(db).onAfterDatabaseUpgrade(AbstractAppDB.this.context, oldVersion, newVersion);
                        db.setTransactionSuccessful();
                    } catch (Exception ex) {
                        Log.e(tag, ex.getMessage(), ex);
                    } finally {
                        db.endTransaction();
                    }
                }

                // Runs only after every table has been upgraded, so the old rows are loaded into
                // the new schema inside importData's single transaction.
                if (needImporting) {
                    try {
                        // import
                        importDataFrom(databaseFile);
                    } catch (Exception ex) {
                        Log.e(tag, ex.getMessage(), ex);
                    }
                }

                return null;
            }
        }.execute();
    }

    @Override
    public synchronized void close() {
        super.close();

        database.close();

        for (DBTable table : tableMap.values()) {
            // Every registered table is told through onPrepare once the database has been closed.
            table.onPrepare();
        }
    }

    @SuppressWarnings("unchecked")
    public <T, V extends DBTable<T>> V getTable(Class<T> type) {
        // V is chosen by the caller, so a mismatched type fails with ClassCastException where the
        // result is assigned; an unregistered class returns null.
        V table = (V) tableMap.get(type);

        if (table != null) {
            // Rebinding on each lookup makes the returned table use this instance's current
            // database and context.
            table.setItemType(type).setAppDb(this).setDb(database).setContext(this.context);
        }

        return table;
    }

    public DBTable<?> findTableByTableName(String tableName) {
        // Linear scan that returns the first table whose name matches exactly, or null when none
        // does.
        for (DBTable<?> table : tableMap.values()) {
            if (table.getTableName().equals(tableName)) {
                return table;
            }
        }

        return null;
    }

    public boolean onExternalTablePreDeleteItem(Object item) {
        for (DBTable table : tableMap.values()) {
            // Stops at the first table that rejects the item; with no tables registered the result
            // is true.
            if (!table.isValid(item))
                return false;
        }
        return true;
    }

    public boolean onExternalTablePreDeleteAll(Class<?> type) {
        for (DBTable table : tableMap.values()) {
            // Same rule as above: every registered table must accept the type, and an empty map
            // yields true.
            if (!table.acceptItemType(type))
                return false;
        }
        return true;
    }

}
