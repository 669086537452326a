/*
 * Shows the external accounts from ExternalAccountManager as a checkable list, pre-checks those
 * whose type has a row in the AccountToken table, and returns the user's choices to the caller.
 * onCreate fills the adapter first, then loadSelectionsFrom applies the stored checks by index;
 * the check listener and row clicks both act through that shared adapter. Saving returns two
 * string arrays of "type,name" profiles, one for checked rows and one for unchecked rows, while
 * skip returns RESULT_CANCELED. The refresh menu item instead invalidates every stored auth token
 * and empties the table.
 */
package com.garmin.android.apps.phonelink.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.access.db.tables.AccountTokenTable;
import com.garmin.android.apps.phonelink.bussiness.adapters.ExternalAccountAdapter;
import com.garmin.android.apps.phonelink.model.AccountToken;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.lib.authtokens.accounts.AccountHandler;
import com.garmin.android.lib.authtokens.accounts.ExternalAccount;
import com.garmin.android.lib.authtokens.accounts.ExternalAccountManager;
import com.garmin.android.obn.client.GarminActivity;

import java.util.ArrayList;
import java.util.List;

public class ExternalAccountsPromptActivity extends GarminActivity implements AdapterView.OnItemClickListener {

    /**
     * The two result extras carry String arrays of "type,name" profiles; the two boolean extras
     * are only read in onCreate.
     */
    public static final String EXTRA_ACCOUNT_SELECTIONS = "extra.account.selections";
    public static final String EXTRA_ACCOUNT_DESELECTIONS = "extra.account.deselections";
    public static final String EXTRA_INITIAL_SETUP = "extra.initial.setup";
    public static final String EXTRA_REFRESH_TOKENS = "extra.refresh.tokens";

    private static final String TAG = ExternalAccountsPromptActivity.class.getSimpleName();

    private ListView mListView;
    private ExternalAccountAdapter mAdapter;
    /**
     * True when launched for first setup: then the OK button follows whether any row is checked,
     * and the skip button is shown.
     */
    private boolean mInitialSetup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.external_accounts);

        setupActionBar();

        mInitialSetup = getIntent().getBooleanExtra(EXTRA_INITIAL_SETUP, false);
        // The refresh extra only swaps the prompt text; the list and buttons behave the same
        // either way.
        if(getIntent().getBooleanExtra(EXTRA_REFRESH_TOKENS, false)){
            TextView prompt = (TextView) findViewById(R.id.prompt);
            prompt.setText(R.string.external_accounts_refresh_tip);
        }

        // The list view is looked up by the support preference library's list id, so the layout
        // must use that id.
        mListView = (ListView) findViewById(android.support.v7.preference.R.id.list);
        mAdapter = new ExternalAccountAdapter(this, mCheckListener);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);

        List<ExternalAccount> accounts = ExternalAccountManager.getExternalAccounts(this);
        mAdapter.set(accounts);

        // Must run after mAdapter.set, because it checks rows by their index into this same
        // accounts list.
        loadSelectionsFrom(accounts);

        // Outside initial setup OK is enabled whatever is checked, so the user can save with
        // nothing selected.
        if (!mInitialSetup) {
            findViewById(R.id.btn_ok).setEnabled(true);
        }
        findViewById(R.id.btn_skip).setVisibility(mInitialSetup ? View.VISIBLE : View.GONE);
    }

    private void setupActionBar() {
        getSupportActionBar().hide();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        switch (item.getItemId()) {
            // The item id is compared with a string resource id, so the menu item must be created
            // with that value as its id.
            case R.string.menu_refresh_tokens:
                final AccountTokenTable accountTokenTable = (AccountTokenTable) PhoneLinkApp.getInstance().getDb().getTable(AccountToken.class);
                // Each stored token is resolved to its account and handler by account type; tokens
                // with no matching account or no handler are skipped but still removed by
                // deleteAll below.
                for (AccountToken token : accountTokenTable.findAll()) {
                    final ExternalAccount account = ExternalAccountManager.findByType(this, token.getAccountType());
                    if (account == null) {
                        continue;
                    }
                    final AccountHandler handler = ExternalAccountManager.getAccountHandlerFor(account);
                    if (handler == null) {
                        continue;
                    }

                    // Every auth token value in the token's map is invalidated; the map keys are
                    // not used.
                    for (String tok : token.getAuthTokens().values()) {
                        handler.invalidateTokenFor(this, account, tok);
                    }
                }
                accountTokenTable.deleteAll();
                // Finishes without setResult, so the caller gets the default canceled result with
                // no data.
                finish();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    /**
     * During initial setup each check change recomputes whether OK is enabled, so unchecking the
     * only checked row disables it.
     */
    private final ExternalAccountAdapter.CheckListener mCheckListener = new ExternalAccountAdapter.CheckListener() {
        @Override
        public void onCheckChanged(int index, boolean allowed) {
            if (mInitialSetup) {
                findViewById(R.id.btn_ok).setEnabled(mAdapter.anyItemsChecked());
            }
        }
    };

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Tapping a row toggles its check state by position in the adapter.
        mAdapter.toggleCheck(position);
    }

    private void loadSelectionsFrom(List<ExternalAccount> accounts) {
        final AccountTokenTable accountTokenTable = (AccountTokenTable) PhoneLinkApp.getInstance().getDb().getTable(AccountToken.class);

        final int count = accounts.size();
        List<Integer> indices = new ArrayList<Integer>();

        List<AccountToken> tokens = null;
        // The table is read up to five times with a one second sleep after each failure, so a
        // failing read delays onCreate by up to about five seconds; after five failures tokens
        // stays null.
        for (int attempt = 0; attempt < 5; attempt++) {
            try {
                tokens = accountTokenTable.findAll();
                break;
            } catch (Throwable e) {
                Log.w(TAG, e.getMessage());
            }
            try {
                Thread.sleep(1000);
            } catch (Exception e) {
            }
        }

        // With no tokens read, the adapter's checks are left as they were; otherwise all checks
        // are cleared and rebuilt from the matched indices.
        if (tokens != null) {
            for (AccountToken tok : tokens) {
                // Each token checks the first account whose type equals the token's account type;
                // a token with no matching account adds nothing, and two tokens of one type add
                // the same index twice.
                for (int i = 0; i < count; i++) {
                    final String type = accounts.get(i).getType();
                    if (type.equals(tok.getAccountType())) {
                        indices.add(i);
                        break;
                    }
                }
            }
            mAdapter.clearChecks();
            for (Integer i : indices) {
                mAdapter.check(i, true);
            }
        }
    }

    public void onSaveClick(View btnOk) {
        ArrayList<String> selections = new ArrayList<String>();
        ArrayList<String> deselections = new ArrayList<String>();

        final int numAccounts = mAdapter.getCount();
        for (int i = 0; i < numAccounts; i++) {
            final ExternalAccount account = mAdapter.getItem(i);

            // Type and name are joined with a comma, so type T and name N give "T,N"; every row
            // lands in exactly one of the two lists.
            final String profile = String.format("%s,%s", account.getType(), account.getName());
            if (mAdapter.isChecked(i)) {
                selections.add(profile);
            } else {
                deselections.add(profile);
            }
        }

        Intent data = new Intent();
        data.putExtra(EXTRA_ACCOUNT_SELECTIONS, selections.toArray(new String[selections.size()]));
        data.putExtra(EXTRA_ACCOUNT_DESELECTIONS, deselections.toArray(new String[deselections.size()]));
        setResult(RESULT_OK, data);
        finish();
    }

    public void onSkipClick(View btnSkip) {
        // The skip button is only visible during initial setup, and no data is returned with the
        // cancel.
        setResult(RESULT_CANCELED);
        finish();
    }
}
