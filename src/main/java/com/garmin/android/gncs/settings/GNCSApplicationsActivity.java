package com.garmin.android.gncs.settings;

import android.app.ListActivity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.garmin.android.framework.util.inject.Injector;
import com.garmin.android.gncs.GNCSApplicationInfo;
import com.garmin.android.gncs.GNCSSettings;
import com.garmin.android.gncs.GNCSUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lists the launchable apps that do not send notifications to the device yet, sorted by name. The
 * app picked is added, enabled, with its default notification type, and the screen closes.
 * <p/>
 * The text color of the rows can be set with the GNCSSettingsActivity.EXTRA_TEXT_COLOR extra.
 */
public class GNCSApplicationsActivity extends ListActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if( getActionBar() != null ) {
			getActionBar().setDisplayHomeAsUpEnabled(true);
		}

		int textColor = getIntent().getIntExtra(GNCSSettingsActivity.EXTRA_TEXT_COLOR, -1);
		GNCSPackageAdapter adapter = new GNCSPackageAdapter(this, textColor);
		adapter.addAll(loadPackages());
		setListAdapter(adapter);
	}

	/**
	 * Installed packages with a launcher entry, other than this app and the ones already listed in
	 * the settings.
	 */
	private List<GNCSPackageInfo> loadPackages() {
		GNCSSettings settings = Injector.singletonOf(GNCSSettings.class);
		settings.reloadPackages(this);
		PackageManager pm = getPackageManager();
		List<GNCSPackageInfo> packages = new ArrayList<GNCSPackageInfo>();
		for (PackageInfo info : pm.getInstalledPackages(0)) {
			if (info.packageName.equals(getPackageName()) || settings.isActive(info.packageName)
					|| pm.getLaunchIntentForPackage(info.packageName) == null) {
				continue;
			}
			packages.add(new GNCSPackageInfo(info, Injector.singletonOf(GNCSUtil.class).getPackageDisplayName(this, info.packageName)));
		}
		Collections.sort(packages);
		return packages;
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		GNCSPackageInfo info = (GNCSPackageInfo) l.getItemAtPosition(position);
		GNCSSettings settings = Injector.singletonOf(GNCSSettings.class);
		settings.save(this, new GNCSApplicationInfo(info.packageInfo.packageName, info.displayName,
				settings.getDefaultNotificationType(info.packageInfo.packageName), true));
		finish();
	}

	@Override
	public boolean onNavigateUp() {
		finish();
		return true;
	}
}
