/*
 * Registers one table handler per model class in the inherited tableMap and opens the PhoneLink
 * database under a fixed file name and schema version. The registration runs in a static
 * initializer, while the constructor only forwards configuration to AbstractAppDB, together with a
 * backup archive obtained from FileAccessHelper for the given context.
 */
package com.garmin.android.apps.phonelink.access.db;

import android.content.Context;

import com.garmin.android.api.btlink.db.AbstractAppDB;
import com.garmin.android.apps.phonelink.access.db.tables.AccountTokenTable;
import com.garmin.android.apps.phonelink.access.db.tables.PndLocationTable;
import com.garmin.android.apps.phonelink.access.db.tables.PndSupportedServiceTable;
import com.garmin.android.apps.phonelink.access.db.tables.PremiumServiceTable;
import com.garmin.android.apps.phonelink.access.db.tables.ServiceSubscriptionTable;
import com.garmin.android.apps.phonelink.access.db.tables.SubscriptionTable;
import com.garmin.android.apps.phonelink.access.db.tables.TrafficCameraTable;
import com.garmin.android.apps.phonelink.model.AccountToken;
import com.garmin.android.apps.phonelink.model.FavoriteLocation;
import com.garmin.android.apps.phonelink.model.PndSupportedService;
import com.garmin.android.apps.phonelink.model.PremiumService;
import com.garmin.android.apps.phonelink.model.ServiceSubscription;
import com.garmin.android.apps.phonelink.model.Subscription;
import com.garmin.android.apps.phonelink.model.TrafficCamera;
import com.garmin.android.apps.phonelink.util.FileAccessHelper;

/**
 * PhoneLink database.
 */
public class PhoneLinkDB extends AbstractAppDB {

    /** Database version. */
    public static final int DB_VERSION = 36;

    /** The name of the database. */
    protected static final String DB_NAME = "PhoneLink.db";

    // Registers the table that manages each model class
    static {
	// A static block runs once, when the class is first loaded and before any constructor, so
	// every model class is already mapped to its table when the first PhoneLinkDB is built.
	tableMap.put(FavoriteLocation.class, new PndLocationTable());
	tableMap.put(PndSupportedService.class, new PndSupportedServiceTable());
	tableMap.put(PremiumService.class, new PremiumServiceTable());
	tableMap.put(ServiceSubscription.class, new ServiceSubscriptionTable());
	tableMap.put(Subscription.class, new SubscriptionTable());
	tableMap.put(AccountToken.class, new AccountTokenTable());
	tableMap.put(TrafficCamera.class, new TrafficCameraTable());
    }

    public PhoneLinkDB(final Context context, final Listener listener) {

        // The same context is used both for the base helper and to locate the backup archive, so
        // callers need to pass only the context and a listener.
        super(context, DB_NAME, DB_VERSION, listener, FileAccessHelper.getBackupArchive(context));
    }
}
