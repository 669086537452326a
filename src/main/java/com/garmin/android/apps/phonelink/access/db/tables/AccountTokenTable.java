/*
 * Converts AccountToken objects to and from rows of the AccountToken table, storing the whole
 * token map as one JSON object string in the tokenValue column. BaseDbTable reads the SQL
 * statements from the properties file named here, while the two populate methods do the mapping.
 * findByAccountType builds a WHERE clause and collects the matching rows through forEachItemIn,
 * and findFirstByAccountType reduces that list to one item.
 */
package com.garmin.android.apps.phonelink.access.db.tables;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import com.garmin.android.apps.phonelink.model.AccountToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * Manages the contents of the account token table in the database.
 */
public class AccountTokenTable extends BaseDbTable<AccountToken> implements AccountTokenColumns {

    /** Table name. */
    private static final String TABLE_NAME = "AccountToken";

    /** The filename used for loading db properties. */
    private static final String PROPS_FILE = "db/AccountToken.properties";

    /** Gets the path to the properties file containing the SQL statements. */
    @Override
    protected String getPropsFilePath() {
        return PROPS_FILE;
    }

    
    /**
     * {@inheritDoc}
     */
    @Override
    protected long getItemId(final AccountToken item) {
        return item.getId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected AccountToken newItem() {
        return new AccountToken();
    }

    @Override
    protected AccountToken setId(final AccountToken item, final long rowId) {
        item.setId(rowId);
        return item;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean shouldDelete(final AccountToken item) {
        // Returns true for every item without looking at its fields.
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean shouldUpdate(final AccountToken item) {
        // Returns true for every item, as shouldDelete does.
        return true;
    }

    /** Constructor. */
    public AccountTokenTable() {
        super(TABLE_NAME, ALL);
    }

    @Override
    public AccountToken populate(final AccountToken item, final Cursor cursor) {
        // The numeric indexes follow the order of ALL (_id, accountType, accountName, tokenValue),
        // so reordering ALL would make these reads pick up the wrong columns.
        item.setId(cursor.getLong(0));
    	item.setAccountType(cursor.getString(1));
    	item.setAccountName(cursor.getString(2));
        String token = cursor.getString(3);
        JSONObject json;
        // If the stored text is not valid JSON, such as the empty string written on a failed save,
        // the error is only logged, and the item keeps its id, type and name but gets no tokens
        // from this row.
        try {
	    	json = new JSONObject(token);
	        Iterator<String> iter = json.keys();

	        while (iter.hasNext()) {
	             String keyName = iter.next();
	             if (keyName == null) { continue; }
	             // optString turns non-string values into text, so a stored {"a":1} gives the
	             // token "1".
	             item.put(keyName, json.optString(keyName));
	        }
        } catch (Exception e) {
            Log.e(tag, e.getMessage(), e);
        }

        return item;
    }


    @Override
    public ContentValues populate(final ContentValues v, final AccountToken item) {
    	v.put(AccountTokenColumns.ACCOUNT_TYPE, item.getAccountType());
    	v.put(AccountTokenColumns.ACCOUNT_NAME, item.getAccountName());
        // If building the JSON fails, the error is logged and an empty string is stored instead,
        // so a later read yields no tokens.
        try {
        	JSONObject json = new JSONObject();
        	Set<String> keys = item.getAuthTokens().keySet();
        	for (String k : keys) {
                json.put(k, item.getAuthToken(k));
        	}
        	v.put(AccountTokenColumns.TOKEN_VALUE, json.toString());
		} catch (Exception e) {
            Log.e(tag, e.getMessage(), e);
            v.put(AccountTokenColumns.TOKEN_VALUE, "");
		}
        return v;
    }
    
    public AccountToken findFirstByAccountType(String accountType) {
    	List<AccountToken> list = findByAccountType(accountType);
    	
    	// An empty result gives null rather than an exception.
    	return list.size() > 0 ? list.get(0) : null;
    }
    
    /**
     * Single quotes are doubled, so O'Brien becomes 'O''Brien'. A null accountType becomes the
     * text "null" through String.valueOf, so it only matches rows that hold that literal text.
     */
    public List<AccountToken> findByAccountType(String accountType) {
    	final List<AccountToken> results = new ArrayList<AccountToken>();

        // single quotes are doubled so the value stays inside the SQL string literal
        final Cursor c =  queryFor(String.format("%s = '%s'", AccountTokenColumns.ACCOUNT_TYPE,
                String.valueOf(accountType).replace("'", "''")), null, null, null, null);

    	forEachItemIn(c, new ItemListener<AccountToken>() {

			@Override
			protected boolean accept(AccountToken item) {
				// Null items are left out of the result list.
				if (item != null) {
					results.add(item);
				}
				return (item != null);
			}
		});
        
        return results;
    }


}
