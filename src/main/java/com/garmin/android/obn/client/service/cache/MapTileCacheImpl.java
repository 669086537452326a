/*
 * Caches map tiles and 3D models as blobs in an SQLite database kept in the app's cache directory.
 * Tiles are keyed by x, y, z and stored with a map version, and a tile is served only when its
 * version matches the current one, which is kept in an AtomicReference and mirrored in the default
 * shared preferences. Each read records the row's access time in an in-memory map instead of
 * writing it at once. After more than MAX_PENDING_UPDATES reads, a background thread writes those
 * times in bulk and deletes the least recently used rows above each table's size limit. All
 * database work runs under mLock, and each call opens and closes the database itself.
 */
package com.garmin.android.obn.client.service.cache;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Binder;
import android.preference.PreferenceManager;
import android.provider.BaseColumns;
import android.util.Log;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.atomic.AtomicReference;

public class MapTileCacheImpl extends Binder
        implements
            OnSharedPreferenceChangeListener {
    // Cached tile properties.
    private static final String ID = BaseColumns._ID;
    private static final String X = "x";
    private static final String Y = "y";
    private static final String Z = "z";
    private static final String TIME = "time";
    private static final String DATA = "data";

    // Cached map version.
    private static final String MAP_VERSION = "mapVersion";

    // Cached 3D model properties.
    private static final String MODEL_PART1 = "modPart1";
    private static final String MODEL_PART2 = "modPart2";
    private static final String MODEL_PART3 = "modPart3";

    // Cached database properties.
    private static final String MAP_TILE_DB = "mapTile.db";

    private static final String TILE_TABLE = "tiles";
    private static final String MODEL_TABLE = "models";

    /**
     * Selection strings with ? placeholders; the bound key values are passed as decimal strings
     * built with String.valueOf.
     */
    private static final String SELECT_MODEL = MODEL_PART1 + " = ? AND "
            + MODEL_PART2 + " = ? AND " + MODEL_PART3 + " = ? ";
    private static final String SELECT_TILE = X + " = ? AND " + Y + " = ? AND "
            + Z + " = ? ";
    private static final String SELECT_ID = ID + " = ?";

    /**
     * Zero-length array used only as a monitor; it guards mHelper, both pending-update maps,
     * mPendingUpdates and every database open and close.
     */
    private final byte[] mLock = new byte[0];
    /**
     * Counts cache hits since the last flush; duplicate hits on the same row each add one even
     * though the map keeps a single entry.
     */
    private int mPendingUpdates;
    private MapTileDBHelper mHelper;
    /**
     * Current map version, or null when none has been stored; read without mLock, so it is atomic
     * on its own.
     */
    private AtomicReference<String> mMapVersion;
    private Context mAppContext;

    // Max last used time cache size
    private static final int TILE_CACHE_SIZE = 10000;
    /**
     * Row limits enforced by checkTableSize: up to 10000 tiles and 1000 models are kept, and the
     * rows with the oldest TIME are removed first.
     */
    private static final int MODEL_CACHE_SIZE = 1000;
    // After this many pending updates, we flush them to the db.
    private static final int MAX_PENDING_UPDATES = 100;

    /**
     * Row id mapped to last access time in milliseconds; a later hit on the same id replaces the
     * earlier time.
     */
    private final HashMap<Long, Long> mTilesToUpdate = new HashMap<Long, Long>();
    private final HashMap<Long, Long> mModelsToUpdate = new HashMap<Long, Long>();

    /**
     * Creates and initializes a new instance of class MapTileCacheImpl.
     * 
     * @param context
     *            The context for this instance.
     */
    public MapTileCacheImpl(Context context) {
        // Keeps the application context so putMapTile can reach the preferences later without
        // holding the caller's context.
        mAppContext = context.getApplicationContext();

        mMapVersion = new AtomicReference<String>();
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        // Seeds the version from the preference; it stays null until some tile is stored with a
        // version.
        mMapVersion.set(prefs.getString("map_version", null));

        // Keeps mMapVersion in step when the "map_version" preference is changed from anywhere,
        // including by putMapTile here.
        prefs.registerOnSharedPreferenceChangeListener(this);
        initMapTileStorage(context);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
            String key) {
        if ("map_version".equals(key)) {
            mMapVersion.set(sharedPreferences.getString(key, null));
        }
    }

    /**
     * Gets a map tile from the cache.
     * 
     * @param x
     *            position X.
     * @param y
     *            position Y.
     * @param z
     *            position Z.
     * @return a map tile cached if exist.
     */
    public byte[] getMapTile(int x, int y, int z) {
        byte[] blob = null;

        // MAP_VERSION is selected so stale tiles can be filtered after the row is found.
        String[] columns = {ID, X, Y, Z, DATA, TIME, MAP_VERSION};
        String[] tile = {String.valueOf(x), String.valueOf(y), String.valueOf(z)};
        synchronized (mLock) {
            if (mHelper == null) {
                return null;
            }
            SQLiteDatabase db = null;
            try {
                db = mHelper.getReadableDatabase();

                Cursor c = db.query(TILE_TABLE, columns, SELECT_TILE, tile,
                        null, null, null);
                // Only the first matching row is read; putMapTile keeps one row per x, y, z by
                // updating an existing row instead of inserting again.
                if (c.getCount() > 0) {
                    c.moveToFirst();
                    String storedMapVersion = c.getString(c.getColumnIndex(MAP_VERSION));

                    // A tile saved under another version is treated as a miss, but its row stays
                    // until it is overwritten or trimmed; for example a row stored as "V1" still
                    // matches a current version of "v1" because the comparison ignores case.
                    if (versionsEqual(storedMapVersion, mMapVersion.get())) {
                        long id = c.getLong(c.getColumnIndex(ID));
                        blob = c.getBlob(c.getColumnIndex(DATA));

                        // The TIME column is not written here; the hit is queued and written later
                        // in bulk by dealWithPendingUpdates.
                        mTilesToUpdate.put(id, System.currentTimeMillis()); // Update
                                                                            // the
                                                                            // timestamp
                                                                            // later...
                        ++mPendingUpdates;
                    }
                }
                c.close();
            } catch (SQLiteException e) {
                Log.e("GARMINMOBILE", "Query error - MapTileDb", e);
            } finally {
                if ((db != null) && db.isOpen())
                    db.close();
            }

            // Runs after the database is closed but while mLock is still held, so the counter and
            // maps are read and cleared without racing other callers.
            dealWithPendingUpdates();
        }

        return blob;
    }

    public byte[] get3DModel(ByteBuffer modelId) {
        // Reads a 20-byte id (two big-endian longs by default, then an int) from the buffer's
        // current position and advances it; fewer than 20 remaining bytes throws
        // BufferUnderflowException before any lock is taken.
        long mp1 = modelId.getLong();
        long mp2 = modelId.getLong();
        int mp3 = modelId.getInt();

        String[] modArr = {String.valueOf(mp1), String.valueOf(mp2),
                String.valueOf(mp3)};

        String[] columns = {ID, DATA};
        byte[] blob = null;

        SQLiteDatabase db = null;
        synchronized (mLock) {
            if (mHelper == null) {
                return null;
            }
            try {
                db = mHelper.getReadableDatabase();

                Cursor c = db.query(MODEL_TABLE, columns, SELECT_MODEL, modArr,
                        null, null, null);

                // Unlike tiles, models carry no map version, so any matching row is returned and
                // its access time is queued.
                if (c.moveToFirst()) {
                    blob = c.getBlob(c.getColumnIndex(DATA));
                    long id = c.getLong(c.getColumnIndex(ID));
                    mModelsToUpdate.put(id, System.currentTimeMillis()); // Update
                                                                         // the
                                                                         // timestamp
                                                                         // later...
                    ++mPendingUpdates;
                }

                c.close();
            } catch (SQLException e) {
                Log.e("GARMINMOBILE", "Error getting model from DB", e);
            } finally {
                if ((db != null) && db.isOpen())
                    db.close();
            }

            dealWithPendingUpdates();
        }

        return blob;
    }

    public boolean putMapTile(int x, int y, int z, byte[] data,
            String mapVersion) {
        // If the map version has changed, store new value.
        if (!versionsEqual(mapVersion, mMapVersion.getAndSet(mapVersion))) {
            // getAndSet stores the new version and returns the old one; the preference is written
            // only when they differ, and its commit also fires this object's listener, which sets
            // the same value again.
            SharedPreferences prefs = PreferenceManager
                    .getDefaultSharedPreferences(mAppContext);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("map_version", mapVersion);
            editor.commit();
        }

        // TIME is set to now, so a stored tile counts as freshly used for trimming.
        ContentValues values = new ContentValues();
        values.put(X, x);
        values.put(Y, y);
        values.put(Z, z);
        values.put(TIME, System.currentTimeMillis());
        values.put(DATA, data);
        values.put(MAP_VERSION, mapVersion);

        String[] columns = {ID};
        String[] tile = {String.valueOf(x), String.valueOf(y), String.valueOf(z)};

        boolean status = false;

        SQLiteDatabase db = null;
        synchronized (mLock) {
            if (mHelper == null) {
                return false;
            }
            try {
                db = mHelper.getWritableDatabase();
                Cursor c = db.query(TILE_TABLE, columns, SELECT_TILE, tile,
                        null, null, null);

                // Query-then-update-or-insert under mLock keeps x, y, z unique, since the tile_key
                // index does not enforce it.
                long id = 0;
                if (c.moveToFirst()) {
                    id = c.getLong(c.getColumnIndexOrThrow(ID));

                    String[] idArr = {String.valueOf(id)};
                    int rows = db.update(TILE_TABLE, values, SELECT_ID, idArr);
                    status = rows > 0;
                } else {
                    id = db.insert(TILE_TABLE, null, values);
                    status = id >= 0;
                }

                // Drops any queued access time for this row, which would otherwise overwrite the
                // newer TIME just written; after a failed insert the id is -1 and nothing is
                // removed.
                mTilesToUpdate.remove(id); // We're dumping the entire row
                                           // anyway.
                c.close();
            } catch (SQLiteException e) {
                Log.e("GARMINMOBILE", "Error inserting into MapTileDb", e);
            } finally {
                if ((db != null) && db.isOpen())
                    db.close();
            }
        }

        return status;
    }

    public boolean put3DModel(ByteBuffer modelId, byte[] modelData) {
        // Same 20-byte id layout as get3DModel; the buffer is consumed here as well.
        long mp1 = modelId.getLong();
        long mp2 = modelId.getLong();
        int mp3 = modelId.getInt();

        ContentValues values = new ContentValues();
        values.put(MODEL_PART1, mp1);
        values.put(MODEL_PART2, mp2);
        values.put(MODEL_PART3, mp3);

        values.put(DATA, modelData);
        values.put(TIME, System.currentTimeMillis());

        String[] columns = {ID};
        String[] modArr = {String.valueOf(mp1), String.valueOf(mp2),
                String.valueOf(mp3)};

        boolean status = false;

        SQLiteDatabase db = null;
        synchronized (mLock) {
            if (mHelper == null) {
                return false;
            }
            try {
                db = mHelper.getWritableDatabase();
                // Limited to one row because only the first match is updated.
                Cursor c = db.query(MODEL_TABLE, columns, SELECT_MODEL, modArr,
                        null, null, null, "1");

                long id = 0;
                if (c.moveToFirst()) {
                    id = c
                            .getLong(c.getColumnIndexOrThrow(BaseColumns._ID));

                    String[] idArr = {String.valueOf(id)};
                    int rows = db.update(MODEL_TABLE, values, SELECT_ID, idArr);
                    status = rows > 0;
                } else {
                    id = db.insert(MODEL_TABLE, null, values);
                    status = id >= 0;
                }
                c.close();

                // Same reason as for tiles: the queued older time must not replace the TIME
                // written here.
                mModelsToUpdate.remove(id); // We're dumping the entire row
                                            // anyway.
            } catch (SQLiteException e) {
                Log.e("GARMINMOBILE", "Error inserting model into MapTileDb", e);
            } finally {
                if ((db != null) && db.isOpen())
                    db.close();
            }
        }

        return status;
    }

    /**
     * When enough timestamp updates are pending, flush them to the database
     * on a background thread and trim the tables.
     */
    private void dealWithPendingUpdates() {
        // Don't jack-hammer the database with constant thread creation and
        // requests. Perodically kick off a thread and flush the pending
        // updates in one shot.
        if (mPendingUpdates > MAX_PENDING_UPDATES) {
            // Copies are taken so the thread works on its own maps while the originals are cleared
            // and refilled by later reads; with a limit of 100, the flush starts on the 101st hit.
            final HashMap<Long, Long> tilesCopy = new HashMap<Long, Long>(
                    mTilesToUpdate);
            final HashMap<Long, Long> modelsCopy = new HashMap<Long, Long>(
                    mModelsToUpdate);

            mTilesToUpdate.clear();
            mModelsToUpdate.clear();
            mPendingUpdates = 0;

            // The thread's update and checkTableSize both lock mLock, so they wait until the
            // calling method leaves its synchronized block.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Timestamps are written before trimming so recently read rows are not
                        // deleted as old.
                        update(TILE_TABLE, tilesCopy); // Update the timestamps
                                                       // for tiles...
                        update(MODEL_TABLE, modelsCopy); // and models.
                        checkTableSize(TILE_TABLE, TILE_CACHE_SIZE);
                        checkTableSize(MODEL_TABLE, MODEL_CACHE_SIZE);
                    } catch (SQLException e) {
                        Log
                                .e(
                                        "MapTileCache",
                                        "Failed to update DB. Better luck next time.",
                                        e);
                    }
                }
            }).start();
        }
    }

    /**
     * Writes each queued access time into the TIME column of its row inside one transaction; ids
     * whose rows were deleted simply match nothing.
     */
    private void update(String tableName, HashMap<Long, Long> cache) {
        synchronized (mLock) {
            SQLiteDatabase db = mHelper.getWritableDatabase();
            try {
                // Without setTransactionSuccessful, an exception from db.update makes
                // endTransaction roll back every time written in this call.
                db.beginTransaction();
                try {
                    ContentValues values = new ContentValues();
                    String[] id = new String[1];
                    Iterator<Entry<Long, Long>> iter = cache.entrySet()
                            .iterator();
                    while (iter.hasNext()) {
                        Map.Entry<Long, Long> entry = iter.next();
                        values.put(TIME, entry.getValue());
                        id[0] = entry.getKey().toString();

                        db.update(tableName, values, SELECT_ID, id);
                    }

                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            } finally {
                if (db != null && db.isOpen()) {
                    db.close();
                }
            }
        }
    }

    /**
     * Counts rows and, when the count exceeds maxSize, deletes the excess rows with the smallest
     * TIME; it returns true only when rows had to be removed.
     */
    private boolean checkTableSize(String tableName, int maxSize) {
        synchronized (mLock) {
            SQLiteDatabase db = mHelper.getWritableDatabase();
            try {
                String[] projection = {"COUNT(*)"};

                Cursor c = db.query(tableName, projection, null, null, null,
                        null, null);

                int rowCount = 0;
                if (c.moveToFirst()) {
                    rowCount = c.getInt(0);
                }
                c.close();

                // Query for row ids ordered by time.
                int removeCount = rowCount - maxSize;

                // For example, 10250 tiles with a limit of 10000 gives 250, so the 250 least
                // recently used tiles are deleted; a count at or below the limit returns false
                // with nothing deleted.
                if (removeCount <= 0) {
                    return false;
                }

                projection = new String[] {ID};
                // The limit clause caps the result at removeCount ids; each is deleted one by one
                // by id.
                c = db.query(tableName, projection, null, null, null, null,
                        TIME + " ASC", String.valueOf(removeCount));

                long id = 0;
                String[] whereArgs = new String[1];
                while (c.moveToNext()) {
                    id = c.getLong(0);
                    whereArgs[0] = String.valueOf(id);

                    db.delete(tableName, SELECT_ID, whereArgs);
                }

                c.close();
            } finally {
                if (db != null && db.isOpen()) {
                    db.close();
                }
            }

            return true;
        }
    }

    /**
     * Reports whether the database helper exists; every public read and write returns null or
     * false while it does not.
     */
    public boolean isReady() {
        synchronized (mLock) {
            return mHelper != null;
        }
    }

    /**
     * Initializes the map tile storage.
     * 
     * @param context
     *            The context.
     */
    private void initMapTileStorage(Context context) {
        // Passing an absolute path as the helper's name makes SQLiteOpenHelper open the file in
        // the cache directory rather than the app's database directory.
        File cacheDir = context.getCacheDir();
        File mapFile = new File(cacheDir, MAP_TILE_DB);
        mHelper = new MapTileDBHelper(context, mapFile.getAbsolutePath());

        // If there's an old copy (no longer used) of this database, delete it.
        context.getDatabasePath(MAP_TILE_DB).delete();
    }

    /**
     * Null-aware, case-insensitive comparison: two nulls are equal, and a null against a non-null
     * value is unequal in either order.
     */
    private boolean versionsEqual(String a, String b) {
        if (a == null && b == null) {
            return true;
        } else if (a != null) {
            return a.equalsIgnoreCase(b);
        } else {
            return false;
        }
    }

    // Helper class to created and progress the map tile database.
    private class MapTileDBHelper extends SQLiteOpenHelper {

        /**
         * Raising this number makes onUpgrade run, which discards all cached tiles and models.
         */
        private static final int DATABASE_VERSION = 5;

        public MapTileDBHelper(Context context, String name) {
            super(context, name, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Tables are dropped first so creation cannot fail on leftover tables of the same
            // name.
            db.execSQL("DROP TABLE IF EXISTS " + TILE_TABLE);
            db.execSQL("DROP TABLE IF EXISTS " + MODEL_TABLE);

            // MAP_VERSION is nullable, matching tiles stored with a null version; TIME is required
            // here but nullable in the model table.
            db.execSQL("CREATE TABLE " + TILE_TABLE + " (" + ID
                    + " INTEGER PRIMARY KEY AUTOINCREMENT , " + X
                    + " INTEGER NOT NULL, " + Y + " INTEGER NOT NULL, " + Z
                    + " INTEGER NOT NULL, " + TIME + " INTEGER NOT NULL, "
                    + DATA + " BLOB NOT NULL, " + MAP_VERSION + " TEXT" + ");");
            // Non-unique index on the tile key, used by the SELECT_TILE lookups.
            db.execSQL("CREATE INDEX tile_key ON " + TILE_TABLE + " (" + X
                    + ", " + Y + ", " + Z + ");");

            db.execSQL("CREATE TABLE " + MODEL_TABLE + " (" + ID
                    + " INTEGER PRIMARY KEY AUTOINCREMENT , " + MODEL_PART1
                    + " INTEGER NOT NULL, " + MODEL_PART2
                    + " INTEGER NOT NULL, " + MODEL_PART3
                    + " INTEGER NOT NULL, " + TIME + " INTEGER, " + DATA
                    + " BLOB NOT NULL" + ");");

            db.execSQL("CREATE INDEX model_key ON " + MODEL_TABLE + " ("
                    + MODEL_PART1 + ", " + MODEL_PART2 + ", " + MODEL_PART3
                    + ");");
        }

        /**
         * Any version change drops both tables and their indexes and rebuilds them through
         * onCreate, so every cached entry is lost.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Currently recreates tables from scratch.
            db.execSQL("DROP TABLE IF EXISTS " + TILE_TABLE);
            db.execSQL("DROP TABLE IF EXISTS " + MODEL_TABLE);

            db.execSQL("DROP INDEX IF EXISTS tile_key");
            db.execSQL("DROP INDEX IF EXISTS model_key");

            onCreate(db);
        }
    }
}
