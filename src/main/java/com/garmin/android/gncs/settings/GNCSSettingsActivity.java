/*
 * Shows notification settings as a sectioned list and lets the user add apps or enter a remove
 * mode. onCreate reads optional title, icon and color extras from the starting intent. onResume
 * rebuilds the whole adapter, so returning from the add screen shows current settings. The first
 * section holds fixed built-in entries that cannot be swiped away, followed by one section per
 * notification type that has packages. The options menu and the back key both read the adapter's
 * edit mode, and invalidateOptionsMenu after each change makes the menu inflate again.
 */
package com.garmin.android.gncs.settings;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.garmin.android.framework.util.inject.Injector;
import com.garmin.android.gncs.GNCSApplicationInfo;
import com.garmin.android.gncs.GNCSNotificationInfo.NotificationType;
import com.garmin.android.gncs.GNCSSettings;
import com.garmin.android.gncs.GNCSUtil;
import com.garmin.android.gncs.R;

import java.util.ArrayList;
import java.util.List;

/**
 * GNCS Configuration
 * <p/>
 * Any of the following attributes can be set with the extras of an intent for controlling
 * the visual configuration of the activity- values default if not set or set to -1:
 * addResID: The resource ID to use as the icon for the add action menu item
 * editResId: The resource ID to use as the icon for the edit action menu item
 * doneResId: The resource ID to use as the icon for the done action menu item
 * textColor: The text color for enabled items
 * disabledTextColor: The text color for disabled items
 * disabledBackgroundColor: the color to set as the background for hidden packages
 * headerTextColor: Color for the header text
 * headerBgColor: Color for the header bg
 */
public class GNCSSettingsActivity extends ListActivity	{

	/**
	 * Intent extra keys read in onCreate; all except the title are ints.
	 */
	public static final String EXTRA_ADD_RES_ID = "addResId";
	public static final String EXTRA_EDIT_RES_ID = "editResId";
	public static final String EXTRA_DONE_RES_ID = "doneResId";
	public static final String EXTRA_TEXT_COLOR = "textColor";
	public static final String EXTRA_DISABLED_TEXT_COLOR = "disabledTextColor";
	public static final String EXTRA_DISABLED_BACKGROUND_COLOR = "disabledBackgroundColor";
	public static final String EXTRA_HEADER_TEXT_COLOR = "headerTextColor";
	public static final String EXTRA_HEADER_BG_COLOR = "headerBgColor";
	public static final String EXTRA_ACTIVITY_TITLE = "activityTitle";

	private GNCSNotificationSettingsAdapter adapter;
	
	/**
	 * These initializers match the fallbacks passed to getIntExtra in onCreate.
	 */
	private int addResId = R.drawable.gcm_ab_icon_add;
	private int editResId = R.drawable.gcm_ab_icon_delete;
	private int doneResId = R.drawable.gcm_ab_icon_done;
	private int textColor = 0xFFFFFFFF;
	private int headerTextColor = 0xFFFFFFFF;
	private int headerBgColor = 0xFFFFFFFF;
	private int disabledTextColor = 0xFFFFFFFF;
	private int disabledBackgroundColor = 0xFFFFFFFF;
	
	private static List<NotificationType> otherTypes = new ArrayList<NotificationType>();

	static {
		otherTypes.add(NotificationType.OTHER);
		otherTypes.add(NotificationType.NEWS);
		otherTypes.add(NotificationType.HEALTH_AND_FITNESS);
		otherTypes.add(NotificationType.BUSINESS_AND_FINANCE);
		otherTypes.add(NotificationType.LOCATION);
		otherTypes.add(NotificationType.ENTERTAINMENT);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getActionBar returns null when the theme has no action bar, so up navigation is set only
		// when one exists.
		if( getActionBar() != null ) {
			getActionBar().setDisplayHomeAsUpEnabled(true);
			getActionBar().setHomeButtonEnabled(true);
		}
		
		Intent intent = getIntent();
		// Extract extras
		String title = intent.getStringExtra(EXTRA_ACTIVITY_TITLE);
		// The title changes only when the extra is present; otherwise the activity keeps its
		// default title.
		if( title != null ) {
			setTitle(title);
		}
		// getIntExtra returns the given default only when the key is absent from the intent.
		addResId = intent.getIntExtra(EXTRA_ADD_RES_ID, R.drawable.gcm_ab_icon_add);
		editResId = intent.getIntExtra(EXTRA_EDIT_RES_ID, R.drawable.gcm_ab_icon_delete);
		doneResId = intent.getIntExtra(EXTRA_DONE_RES_ID, R.drawable.gcm_ab_icon_done);
		textColor = intent.getIntExtra(EXTRA_TEXT_COLOR, 0xFFFFFFFF);
		headerTextColor = intent.getIntExtra(EXTRA_HEADER_TEXT_COLOR, 0xFFFFFFFF);
		headerBgColor = intent.getIntExtra(EXTRA_HEADER_BG_COLOR, 0xFFFFFFFF);
		disabledTextColor = intent.getIntExtra(EXTRA_DISABLED_TEXT_COLOR, 0xFFFFFFFF);
		disabledBackgroundColor = intent.getIntExtra(EXTRA_DISABLED_BACKGROUND_COLOR, 0xFFFFFFFF);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Each resume assigns a new adapter to the field, so edit state held by the previous
		// adapter is not carried over.
		setListAdapter(loadSettings());
	}

	private GNCSNotificationSettingsAdapter loadSettings() {
		adapter = new GNCSNotificationSettingsAdapter(this, headerTextColor, headerBgColor);

		// Settings and GNCSUtil come from the injector as shared singletons.
		GNCSSettings settings = Injector.singletonOf(GNCSSettings.class);
		GNCSApplicationAdapter builtInAdapter;

		// Non-Removable Packages
		builtInAdapter = new GNCSApplicationAdapter(this, adapter, textColor, disabledTextColor, disabledBackgroundColor);
		builtInAdapter.setIsSwipable(false);
		// Each entry passes the same key to the display-name lookup, the info object and the
		// enabled check, so all three must stay in step.
		builtInAdapter.add(new GNCSApplicationInfo("com.garmin.gncs.phone.incoming", Injector.singletonOf(GNCSUtil.class).getPackageDisplayName(this, "com.garmin.gncs.phone.incoming"), NotificationType.INCOMING_CALL, settings.isEnabled("com.garmin.gncs.phone.incoming")));
		builtInAdapter.add(new GNCSApplicationInfo("com.garmin.gncs.phone.missed", Injector.singletonOf(GNCSUtil.class).getPackageDisplayName(this, "com.garmin.gncs.phone.missed"), NotificationType.MISSED_CALL, settings.isEnabled("com.garmin.gncs.phone.missed")));
		builtInAdapter.add(new GNCSApplicationInfo("com.garmin.gncs.voicemail", Injector.singletonOf(GNCSUtil.class).getPackageDisplayName(this, "com.garmin.gncs.voicemail"), NotificationType.VOICEMAIL, settings.isEnabled("com.garmin.gncs.voicemail")));
		builtInAdapter.add(new GNCSApplicationInfo("com.garmin.gncs.calendar", Injector.singletonOf(GNCSUtil.class).getPackageDisplayName(this, "com.garmin.gncs.calendar"), NotificationType.SCHEDULE, settings.isEnabled("com.garmin.gncs.calendar")));
		// From KitKat on, SMS is a fixed built-in entry; on older releases it appears instead as a
		// variable SMS section further down.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			builtInAdapter.add(new GNCSApplicationInfo("com.garmin.gncs.sms", Injector.singletonOf(GNCSUtil.class).getPackageDisplayName(this, "com.garmin.gncs.sms"), NotificationType.SMS, settings.isEnabled("com.garmin.gncs.sms")));
		}
		// A null title and null type mark the built-in section.
		adapter.addSection(null, builtInAdapter, null );

		// Variable Packages
		if (settings.hasPackagesForNotificationType(NotificationType.BUSINESS_AND_FINANCE)) {
			addSectionForNotificationType(adapter, NotificationType.BUSINESS_AND_FINANCE, getString(R.string.section_business_and_finance));
		}

		if (settings.hasPackagesForNotificationType(NotificationType.EMAIL)) {
			addSectionForNotificationType(adapter, NotificationType.EMAIL, getString(R.string.section_email));
		}

		if (settings.hasPackagesForNotificationType(NotificationType.ENTERTAINMENT)) {
			addSectionForNotificationType(adapter, NotificationType.ENTERTAINMENT, getString(R.string.section_entertainment));
		}

		if (settings.hasPackagesForNotificationType(NotificationType.HEALTH_AND_FITNESS)) {
			addSectionForNotificationType(adapter, NotificationType.HEALTH_AND_FITNESS, getString(R.string.section_health_and_fitness));
		}

		if (settings.hasPackagesForNotificationType(NotificationType.LOCATION)) {
			addSectionForNotificationType(adapter, NotificationType.LOCATION, getString(R.string.section_location));
		}

		if (settings.hasPackagesForNotificationType(NotificationType.NEWS)) {
			addSectionForNotificationType(adapter, NotificationType.NEWS, getString(R.string.section_news));
		}

		if (settings.hasPackagesForNotificationType(NotificationType.SOCIAL)) {
			addSectionForNotificationType(adapter, NotificationType.SOCIAL, getString(R.string.section_social));
		}

		// This mirrors the KitKat check above, so SMS never appears in both places.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			if (settings.hasPackagesForNotificationType(NotificationType.SMS)) {
				addSectionForNotificationType(adapter, NotificationType.SMS, getString(R.string.section_sms));
			}
		}

		if (settings.hasPackagesForNotificationType(NotificationType.OTHER)) {
			addSectionForNotificationType(adapter, NotificationType.OTHER, getString(R.string.section_other));
		}

		return adapter;
	}

	/**
	 * Builds one section from the packages settings holds for the type. setIsSwipable is not
	 * called here, unlike for the built-in section.
	 */
	private void addSectionForNotificationType(GNCSNotificationSettingsAdapter adapter, NotificationType type, String name) {
		GNCSSettings settings = Injector.singletonOf(GNCSSettings.class);
		GNCSApplicationAdapter applicationAdapter = new GNCSApplicationAdapter(this, adapter, textColor, disabledTextColor, disabledBackgroundColor);
		applicationAdapter.addAll(settings.getPackagesForNotificationType(type));
		adapter.addSection(name, applicationAdapter, type);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The adapter is null before the first onResume, which falls through to the normal menu.
		// In edit mode only the editing menu is shown.
		if( adapter != null && adapter.getEditMode() ) {
			// Handle edit mode menu actions
			getMenuInflater().inflate(R.menu.editing, menu);
			// The icons are set by position, so they depend on item order in the menu resources:
			// done comes first in editing, and add then remove come first in main.
			menu.getItem(0).setIcon(doneResId);
		} else {
			// Normal view
			getMenuInflater().inflate(R.menu.main, menu);
			menu.getItem(0).setIcon(addResId);
			menu.getItem(1).setIcon(editResId);
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		boolean ret = true;
		int itemId = item.getItemId();
		if (itemId == android.R.id.home) {
			// Home closes this activity instead of navigating to a parent.
			finish();
		} else {
			if (itemId == R.id.action_add_app) {
				// The add screen receives only the text color; the other styling extras are not
				// forwarded.
				Intent i = new Intent(GNCSSettingsActivity.this, GNCSApplicationsActivity.class);
				i.putExtra(GNCSSettingsActivity.EXTRA_TEXT_COLOR, textColor);
				startActivity(i);
			} else if (itemId == R.id.action_remove_apps) {
				adapter.setEditMode(true);
				Toast.makeText(getApplicationContext(), getString(R.string.swipe_to_remove), Toast.LENGTH_LONG).show();
			} else if (itemId == R.id.action_done) {
				adapter.setEditMode(false);
			}

			// Rebuilds the menu so onCreateOptionsMenu chooses the resource matching the new mode.
			// The return value then comes from the superclass.
			invalidateOptionsMenu();
			ret = super.onOptionsItemSelected(item);
		}
		return ret;
	}

	@Override
	public void onBackPressed() {
		// In edit mode the first back press only leaves edit mode; a second one closes the
		// activity.
		if( adapter.getEditMode() ) {
			adapter.setEditMode(false);
			invalidateOptionsMenu();
		} else {
			super.onBackPressed();
		}
	}
}
