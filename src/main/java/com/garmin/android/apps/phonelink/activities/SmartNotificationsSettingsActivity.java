/*
 * Rebuilds the whole settings list on every resume from the shared GNCSSettings singleton: an
 * untitled section of built-in sources, then titled sections for the categories that have
 * packages, with per-type device-support flags applied last. The adapter field is the state every
 * handler shares; onCreate only reads the icon extras, and the adapter exists only once
 * loadSettings has run. The menu and back handlers switch the adapter between normal and edit mode
 * and invalidate the menu, so onCreateOptionsMenu inflates the menu that matches the current mode.
 */
package com.garmin.android.apps.phonelink.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.garmin.android.ancs.ANCSUtil;
import com.garmin.android.apps.phonelink.access.bt.smartnotifications.NotificationManager;
import com.garmin.android.apps.phonelink.bussiness.adapters.SmartNotificationsApplicationAdapter;
import com.garmin.android.apps.phonelink.bussiness.adapters.SmartNotificationsSettingsAdapter;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.framework.util.inject.Injector;
import com.garmin.android.gncs.GNCSApplicationInfo;
import com.garmin.android.gncs.GNCSNotificationInfo.NotificationType;
import com.garmin.android.gncs.GNCSSettings;
import com.garmin.android.gncs.GNCSUtil;
import com.garmin.android.gncs.settings.GNCSApplicationsActivity;
import com.garmin.android.gncs.settings.GNCSSettingsActivity;

/**
 * Smart-notification settings: the built-in sources (calls, voicemail, calendar, text messages)
 * first, then one section per notification category with the apps of that category, each with a
 * switch. Apps can be added (GNCSApplicationsActivity) and removed by swiping in edit mode. Once
 * the device has reported the categories it shows, apps of the other categories are marked as not
 * supported by the device.
 * <p/>
 * The menu icons are taken from the addResId, editResId and doneResId extras.
 */
public class SmartNotificationsSettingsActivity extends AppCompatListActivity {

    /**
     * Replaced by a new instance on every resume and null until loadSettings first runs, which is
     * why the menu and back handlers check it for null.
     */
    private SmartNotificationsSettingsAdapter adapter;

    private int addResId;
    private int editResId;
    private int doneResId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        Intent intent = getIntent();
        // Each icon falls back to a bundled drawable when the caller passes no extra; with no
        // EXTRA_ADD_RES_ID the add icon is gcm_ab_icon_add.
        addResId = intent.getIntExtra(GNCSSettingsActivity.EXTRA_ADD_RES_ID, R.drawable.gcm_ab_icon_add);
        editResId = intent.getIntExtra(GNCSSettingsActivity.EXTRA_EDIT_RES_ID, R.drawable.gcm_ab_icon_delete);
        doneResId = intent.getIntExtra(GNCSSettingsActivity.EXTRA_DONE_RES_ID, R.drawable.gcm_ab_icon_done);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt on every resume, so apps added in GNCSApplicationsActivity show up on return.
        setListAdapter(loadSettings());
    }

    private SmartNotificationsSettingsAdapter loadSettings() {
        adapter = new SmartNotificationsSettingsAdapter(this, -1, -1);

        GNCSSettings settings = Injector.singletonOf(GNCSSettings.class);
        // Reloaded before any of the package queries below read the settings.
        settings.reloadPackages(this);

        SmartNotificationsApplicationAdapter builtIn = new SmartNotificationsApplicationAdapter(this, adapter);
        // The built-in rows are kept out of swipe-to-remove, so edit mode can only remove apps in
        // the category sections.
        builtIn.setIsSwipable(false);
        addBuiltIn(builtIn, settings, "com.garmin.gncs.phone.incoming", NotificationType.INCOMING_CALL);
        addBuiltIn(builtIn, settings, "com.garmin.gncs.phone.missed", NotificationType.MISSED_CALL);
        addBuiltIn(builtIn, settings, "com.garmin.gncs.voicemail", NotificationType.VOICEMAIL);
        addBuiltIn(builtIn, settings, "com.garmin.gncs.calendar", NotificationType.SCHEDULE);
        // This check and the one before the SMS section use opposite conditions, so SMS shows up
        // exactly once: as a built-in source from KitKat on, as its own category section on older
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            addBuiltIn(builtIn, settings, "com.garmin.gncs.sms", NotificationType.SMS);
        }
        // Passes null for both title and type, unlike the category sections, which carry a title
        // string and their NotificationType.
        adapter.addSection(null, builtIn, null);

        addSection(settings, NotificationType.BUSINESS_AND_FINANCE, R.string.section_business_and_finance);
        addSection(settings, NotificationType.EMAIL, R.string.section_email);
        addSection(settings, NotificationType.ENTERTAINMENT, R.string.section_entertainment);
        addSection(settings, NotificationType.HEALTH_AND_FITNESS, R.string.section_health_and_fitness);
        addSection(settings, NotificationType.LOCATION, R.string.section_location);
        addSection(settings, NotificationType.NEWS, R.string.section_news);
        addSection(settings, NotificationType.SOCIAL, R.string.section_social);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            addSection(settings, NotificationType.SMS, R.string.section_sms);
        }
        addSection(settings, NotificationType.OTHER, R.string.section_other);

        // Only once the device has told which categories it shows.
        if (PreferenceManager.getDefaultSharedPreferences(this).contains("notification_supported_categories")) {
            // Every type is checked, including those with no section; a category the device does
            // not list, such as SOCIAL, gets setIsDeviceSupported(SOCIAL, false).
            for (NotificationType type : NotificationType.values()) {
                if (!NotificationManager.isCategorySupported(this, ANCSUtil.getCategoryForNotificationType(type))) {
                    adapter.setIsDeviceSupported(type, false);
                }
            }
        }
        return adapter;
    }

    private void addBuiltIn(SmartNotificationsApplicationAdapter builtIn, GNCSSettings settings,
                            String packageName, NotificationType type) {
        // The row gets its display name from GNCSUtil and its enabled state from the settings,
        // both looked up by package name; the type comes from the caller.
        builtIn.add(new GNCSApplicationInfo(packageName,
                Injector.singletonOf(GNCSUtil.class).getPackageDisplayName(this, packageName),
                type, settings.isEnabled(packageName)));
    }

    private void addSection(GNCSSettings settings, NotificationType type, int titleResId) {
        // A category with no packages gets no section, so its header never shows.
        if (settings.hasPackagesForNotificationType(type)) {
            SmartNotificationsApplicationAdapter apps = new SmartNotificationsApplicationAdapter(this, adapter);
            apps.addAll(settings.getPackagesForNotificationType(type));
            adapter.addSection(getString(titleResId), apps, type);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Menu items are set by position: the editing menu's first item gets the done icon, and
        // the main menu's first and second items get the add and edit icons, so the menu resources
        // must keep that item order.
        if (adapter != null && adapter.getEditMode()) {
            getMenuInflater().inflate(R.menu.editing, menu);
            menu.getItem(0).setIcon(doneResId);
        } else {
            getMenuInflater().inflate(R.menu.main, menu);
            menu.getItem(0).setIcon(addResId);
            menu.getItem(1).setIcon(editResId);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The Up arrow finishes this screen and returns early, so it skips the menu invalidation
        // below.
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        if (itemId == R.id.action_add_app) {
            startActivity(new Intent(this, GNCSApplicationsActivity.class));
        } else if (itemId == R.id.action_remove_apps) {
            adapter.setEditMode(true);
            Toast.makeText(getApplicationContext(), getString(R.string.swipe_to_remove), Toast.LENGTH_LONG).show();
        } else if (itemId == R.id.action_done) {
            adapter.setEditMode(false);
        }
        // Reached for every other item, unknown ids included, so the menu is rebuilt for whatever
        // edit mode the adapter is now in.
        supportInvalidateOptionsMenu();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // In edit mode the first Back only leaves edit mode; a second press is needed to close the
        // screen.
        if (adapter != null && adapter.getEditMode()) {
            adapter.setEditMode(false);
            supportInvalidateOptionsMenu();
        } else {
            super.onBackPressed();
        }
    }
}
