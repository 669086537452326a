/*
 * Opens one SQLiteDatabase on first use and keeps it cached. When the stored schema version
 * differs from the requested one, it runs the subclass's onCreate or onUpgrade inside a
 * transaction, then calls onOpen. getWritableDatabase chooses where to open by name: null means
 * in-memory, a leading slash means an absolute path, and anything else goes in the app's database
 * directory. getReadableDatabase returns any open cached handle, otherwise tries the writable
 * path, and falls back to a read-only open if that throws SQLiteException. The public methods are
 * synchronized on the helper, and mIsInitializing rejects calls made again from inside the
 * callbacks.
 */
package com.garmin.android.obn.client.service.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

public abstract class SQLiteOpenHelper {
    
    private static final String TAG = SQLiteOpenHelper.class.getSimpleName();
    
    private final Context mContext;
    private final String mName;
    private final SQLiteDatabase.CursorFactory mFactory;
    private final int mNewVersion;

    private SQLiteDatabase mDatabase = null;
    /**
     * True only while a handle is being opened and the callbacks run, so a call made from
     * onCreate, onUpgrade or onOpen hits the recursion checks and throws.
     */
    private boolean mIsInitializing = false;

    public SQLiteOpenHelper(Context context, String name,
            SQLiteDatabase.CursorFactory factory, int version) {

        // A brand-new database reports version 0, so 0 has to stay reserved as the trigger for
        // onCreate.
        if (version < 1)
            throw new IllegalArgumentException("Version must be >= 1, was " + version);

        mContext = context;
        mName = name;
        mFactory = factory;
        mNewVersion = version;
    }

    public synchronized SQLiteDatabase getWritableDatabase() {
        SQLiteDatabase db = null;

        // A cached read-only handle is not reused here; a new writable handle is opened and
        // replaces it further down.
        if (mDatabase != null && mDatabase.isOpen() && !mDatabase.isReadOnly()) {
            db = mDatabase;
        } else {
            if (mIsInitializing)
                throw new IllegalStateException("getWritableDatabase called recursively");

            try {
                mIsInitializing = true;
                if (mName == null) {
                    db = SQLiteDatabase.create(null);
                } else if (mName.startsWith("/")) {
                    db = SQLiteDatabase.openDatabase(mName, mFactory,
                            SQLiteDatabase.CREATE_IF_NECESSARY);
                } else {
                    db = mContext.openOrCreateDatabase(mName, 0, mFactory);
                }

                // For example, with mNewVersion 3 a new file reports 0, so onCreate runs and the
                // version becomes 3; a file at 2 gets onUpgrade(db, 2, 3).
                int version = db.getVersion();
                if (version != mNewVersion) {
                    db.beginTransaction();
                    try {
                        if (version == 0) {
                            onCreate(db);
                        } else {
                            // A stored version higher than the requested one is only logged, and
                            // onUpgrade still runs with oldVersion greater than newVersion.
                            if (version > mNewVersion) {
                                Log.wtf(TAG, "Can't downgrade read-only database from version " +
                                        version + " to " + mNewVersion + ": " + db.getPath());
                            }
                            onUpgrade(db, version, mNewVersion);
                        }
                        // Setting the version inside the same transaction means a callback that
                        // throws rolls back both the schema changes and the version.
                        db.setVersion(mNewVersion);
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                }

                onOpen(db);
            } catch (Throwable e) {
                mIsInitializing = false;
                if (db != null)
                    db.close();
                throw e;
            }

            mIsInitializing = false;
            // The old handle, such as an earlier read-only one, is closed only after the new one
            // is fully set up, and any close error is ignored.
            if (mDatabase != null) {
                try {mDatabase.close();} catch (Exception e) {}
            }
            mDatabase = db;
        }
        
        return db;
    }

    public synchronized SQLiteDatabase getReadableDatabase() {
        // Either a read-only or a writable cached handle satisfies a read request.
        if (mDatabase != null && mDatabase.isOpen())
            return mDatabase;

        if (mIsInitializing)
            throw new IllegalStateException("getReadableDatabase called recursively");

        try {
            return getWritableDatabase();
        } catch (SQLiteException e) {
            // An in-memory database has no file that could be reopened read-only, so the error is
            // rethrown.
            if (mName == null)
                throw e; 
            Log.e(TAG, "Couldn't open " + mName + " for writing (will try read-only):", e);
        }

        SQLiteDatabase db = null;
        try {
            mIsInitializing = true;
            String path = mContext.getDatabasePath(mName).getPath();
            db = SQLiteDatabase.openDatabase(path, mFactory, SQLiteDatabase.OPEN_READONLY);
            // A read-only handle cannot run onCreate or onUpgrade, so any version mismatch fails
            // the open instead.
            if (db.getVersion() != mNewVersion) {
                throw new SQLiteException("Can't upgrade read-only database from version " +
                        db.getVersion() + " to " + mNewVersion + ": " + path);
            }

            onOpen(db);
            Log.w(TAG, "Opened " + mName + " in read-only mode");
            mDatabase = db;
            return mDatabase;
        } finally {
            mIsInitializing = false;
            // db differs from mDatabase only when the version check or onOpen threw, so only such
            // a failed handle is closed.
            if (db != null && db != mDatabase)
                db.close();
        }
    }

    public synchronized void close() {
        if (mIsInitializing)
            throw new IllegalStateException("Closed during initialization");

        if (mDatabase != null && mDatabase.isOpen()) {
            mDatabase.close();
            mDatabase = null;
        }
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    /**
     * Runs after any create or upgrade, on both the writable and the read-only path; the default
     * does nothing.
     */
    public void onOpen(SQLiteDatabase db) {}
}
