/*
 * Lists the device's Google accounts and returns the one the user taps to the calling activity as
 * EXTRA_ACCOUNT_NAME with RESULT_OK; if the user leaves any other way, the result is
 * RESULT_CANCELED.
 */
package com.garmin.android.apps.phonelink.activities;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.bussiness.adapters.GoogleAccountAdapter;
import com.garmin.android.apps.phonelinkapac.R;

public class GoogleAccountPromptActivity extends Activity implements AdapterView.OnItemClickListener {

	/** Intent extra name representing google account name. **/
	public final static String EXTRA_ACCOUNT_NAME = "extra.account.name";
	
	private GoogleAccountAdapter mAdapter;
	private ListView mListView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.google_account_prompt);
		// The cancelled result is set first so that backing out without a choice still reports a
		// result.
		setResult(RESULT_CANCELED);
		mListView = (ListView) findViewById(android.R.id.list);
		mAdapter = new GoogleAccountAdapter(this);
		mListView.setAdapter(mAdapter);
		mListView.setOnItemClickListener(this);
		loadAdapter();
	}

	@Override
	protected void onResume() {
		super.onResume();
		PhoneLinkApp.trackPageView(getClass());
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, final View view, final int position, final long id) {
		// The item at the tapped position is an Account loaded from AccountManager, and only its
		// name is returned.
		final Account account = (Account) adapter.getAdapter().getItem(position);
		setResult(RESULT_OK, new Intent().putExtra(EXTRA_ACCOUNT_NAME, account.name));
		finish();
	}
	
	private void loadAdapter() {
		AccountManager manager = AccountManager.get(this);
		// Only accounts of type com.google are listed; with none, the list is empty and the result
		// stays cancelled.
		mAdapter.set(manager.getAccountsByType("com.google"));
	}
}
