/*
 * Exercises AbstractAppDB with AccountTokenTable mapped to AccountToken. One test creates a fresh
 * database, waits for the listener's creation callback and then round-trips an insert, an update
 * and lookups by account type. The other writes rows at version 1, closes, reopens the same file
 * at version 34 and checks what the upgrade carried over. Both call mapTable before constructing
 * the database.
 */
package com.garmin.android.apps.phonelink.access.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.RuntimeEnvironment;

import com.garmin.android.api.btlink.db.AbstractAppDB;
import com.garmin.android.apps.phonelink.access.db.tables.AccountTokenTable;
import com.garmin.android.apps.phonelink.model.AccountToken;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A table creates itself from its SQL asset and keeps what is inserted and updated through it. */
@RunWith(RobolectricTestRunner.class)
public class AccountTokenTableTest {

    @Test
    public void insertUpdateAndQueryRoundTrip() throws Exception {
        AbstractAppDB.mapTable(AccountToken.class, new AccountTokenTable());
        final AtomicBoolean created = new AtomicBoolean();
        AbstractAppDB db = new AbstractAppDB(RuntimeEnvironment.getApplication(), "test.db", 1,
                new AbstractAppDB.Listener() {
                    public void onDatabaseOpened(AbstractAppDB appDb) { }
                    public void onBeforeDatabaseUpgrade(AbstractAppDB appDb, int o, int n) { }
                    public void onAfterDatabaseUpgrade(AbstractAppDB appDb, int o, int n) { }
                    public void onBeforeDatabaseCreate(AbstractAppDB appDb) { }
                    public void onAfterDatabaseCreate(AbstractAppDB appDb) { created.set(true); }
                }, new File("unused"));
        // The tables are created on a background task that reports back on the main looper.
        long end = SystemClock.uptimeMillis() + 10000;
        // Waits at most 10 seconds of uptime in 10 ms steps, idling the main looper each time so
        // the creation callback can run.
        while (!created.get() && SystemClock.uptimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(created.get());

        AccountTokenTable table = db.getTable(AccountToken.class);
        // insert returns the token carrying its new positive row id, and update rewrites that same
        // row. The later lookup by type therefore finds the same id with the new name and token.
        AccountToken token = table.insert(new AccountToken().setAccountType("twitter").setAccountName("ann")
                .put("oauth_token", "t1"));
        assertTrue(token.getId() > 0);

        table.update(token.setAccountName("bob").put("oauth_token", "t2"));

        AccountToken read = table.findFirstByAccountType("twitter");
        assertEquals(token.getId(), read.getId());
        assertEquals("bob", read.getAccountName());
        assertEquals("t2", read.getAuthToken("oauth_token"));
        // A count of 1 shows the update changed the row rather than adding one, and a type with no
        // row yields null.
        assertEquals(1, table.count());
        assertNull(table.findFirstByAccountType("facebook"));
        db.close();
    }

    @Test
    public void upgradeKeepsARowsEmptyTrailingColumnsEmpty() throws Exception {
        AbstractAppDB.mapTable(AccountToken.class, new AccountTokenTable());
        Context app = RuntimeEnvironment.getApplication();
        File backup = new File(app.getCacheDir(), "upgrade.zip");
        AbstractAppDB db = new AbstractAppDB(app, "upgrade.db", 1, null, backup);
        db.<AccountToken, AccountTokenTable>getTable(AccountToken.class).insert(new AccountToken()
                .setAccountType("twitter").setAccountName("ann").put("oauth_token", "t1"));
        // A row an older version stored with no account name and no tokens.
        db.getWritableDatabase().execSQL("insert into AccountToken(accountType) values(?)",
                new Object[] { "facebook" });
        // Closing first means the next constructor opens a file still at version 1 and runs the
        // upgrade to 34.
        db.close();

        // Upgrading from version 1 drops and recreates the table, carrying its rows over through
        // an export to the backup archive and an import back from it.
        db = new AbstractAppDB(app, "upgrade.db", 34, null, backup);
        AccountTokenTable table = db.getTable(AccountToken.class);
        AccountToken read = table.findFirstByAccountType("facebook");
        // Both the twitter and the facebook rows survive the export and import, so the count stays
        // 2.
        assertEquals(2, table.count());
        // The facebook row never had a name, yet after the upgrade it reads as an empty string,
        // while its token, which was never set, still reads as null.
        assertEquals("", read.getAccountName());
        assertNull(read.getAuthToken("oauth_token"));
        db.close();
    }
}
