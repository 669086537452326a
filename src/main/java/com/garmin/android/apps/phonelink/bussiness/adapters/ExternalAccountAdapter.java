/*
 * Shows external accounts as checkable rows and tracks check state by position in a map kept apart
 * from the views, so recycled rows redraw with the right state. Checkbox taps go through one
 * shared listener, which reads the row position from the checkbox tag, records the state and
 * forwards it to the caller's CheckListener. check, toggleCheck and clearChecks change the map
 * directly without calling that listener. Rows fall back to a name from the account token table
 * when the account's own name is too short.
 */
package com.garmin.android.apps.phonelink.bussiness.adapters;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.access.db.tables.AccountTokenTable;
import com.garmin.android.apps.phonelink.model.AccountToken;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.lib.authtokens.accounts.ExternalAccount;
import com.garmin.android.lib.authtokens.accounts.ExternalAccountManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * List adapter presenting selectable external accounts.
 */
public class ExternalAccountAdapter extends AbstractListAdapter<ExternalAccount> {

    /**
     * Called only from checkbox changes, with the tagged position and the new state; programmatic
     * changes through check, toggleCheck or clearChecks do not reach it.
     */
    public interface CheckListener {
        void onCheckChanged(int position, boolean isChecked);
    }

    /**
     * Maps position to checked state, and a missing key counts as unchecked. toggleCheck removes
     * keys while check can store false. Keys are positions, so they are not remapped if the item
     * list changes.
     */
    private final HashMap<Integer, Boolean> mCheckStates = new HashMap<Integer, Boolean>();
    private CheckListener mCheckListener;

    private final AccountTokenTable mTokenTable;
    
    private final CompoundButton.OnCheckedChangeListener mCheckChangeListener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // A checkbox that has not yet been bound has no tag, and its changes are not recorded.
            Integer position = (Integer) buttonView.getTag();
            if (position != null) {
                mCheckStates.put(position, buttonView.isChecked());
                mCheckListener.onCheckChanged(position, buttonView.isChecked());
            }
        }
    };

    public ExternalAccountAdapter(Context context, final CheckListener listener) {
        super(context, R.layout.external_account_item);
        mCheckListener = listener;
        mTokenTable = (AccountTokenTable) PhoneLinkApp.getInstance().getDb().getTable(AccountToken.class);
    }

    /**
     * True only when some position maps to true; an entry stored as false by check does not count.
     */
    public boolean anyItemsChecked() {
        return getCheckedSelections().size() > 0;
    }

    /**
     * Gets the currently checked accounts.
     *
     * @return List containing 0 or greater {@link ExternalAccount}s
     */
    public List<ExternalAccount> getCheckedSelections() {

        // The order follows HashMap key iteration, not list position. Each true key goes through
        // getItem, so every key must still be a valid position.
        List<ExternalAccount> checkedAccounts = new ArrayList<ExternalAccount>();

        Set<Integer> keys = mCheckStates.keySet();
        for (Integer key : keys) {
            Boolean isChecked = mCheckStates.get(key);
            if (isChecked) {
                checkedAccounts.add(getItem(key));
            }
        }

        return checkedAccounts;
    }

    /**
     * notifyDataSetChanged is not called here, so visible checkboxes keep their old state until
     * the next redraw.
     */
    public void check(int position, boolean isChecked) {
        mCheckStates.put(position, isChecked);
    }

    public void toggleCheck(int position) {
        Boolean isChecked = mCheckStates.get(position);
        if (isChecked != null && isChecked) {
            // Unchecking removes the entry rather than storing false, so toggling twice leaves the
            // map as it was.
            mCheckStates.remove(position);
        } else {
            mCheckStates.put(position, true);
        }

        // Force redraw.
        notifyDataSetChanged();
    }

    public void clearChecks() {
        mCheckStates.clear();

        // Force redraw.
        notifyDataSetChanged();
    }

    public boolean isChecked(int position) {
        Boolean isChecked = mCheckStates.get(position);
        return isChecked != null ? isChecked : false;
    }


    private static class AccountViewHolder extends ViewHolderBase {

        CheckBox checkBox;
        TextView typeText;
        TextView nameText;
    }


    @Override
    protected ViewHolderBase createViewHolder(View convertView, int position) {

        AccountViewHolder vh = new AccountViewHolder();
        vh.checkBox = (CheckBox) convertView.findViewById(R.id.check);
        // The listener is attached once per created view; each later bind only changes the
        // checkbox's tag and state.
        vh.checkBox.setOnCheckedChangeListener(mCheckChangeListener);
        vh.typeText = (TextView) convertView.findViewById(R.id.type);
        vh.nameText = (TextView) convertView.findViewById(R.id.name);
        return vh;
    }

    @Override
    protected void bindViewHolder(ViewHolderBase holder, int position, ExternalAccount item) {

        AccountViewHolder vh = (AccountViewHolder) holder;

        vh.typeText.setText(context.getString(ExternalAccountManager.getTitleResourceId(item)));
        vh.typeText.setCompoundDrawablesWithIntrinsicBounds(
                ExternalAccountManager.getIconResourceId(item), 0, 0, 0);

        String name = item.getName();
        // A name that is null or has at most one character after trimming, such as "" or " x", is
        // treated as missing.
        if (name == null || name.trim().length() <= 1) {
            name = null;
        }
        if (name == null) {
            // Attempt to get the name from the account token table.
            AccountToken token = mTokenTable.findFirstByAccountType(item.getType());
            // The stored name is used only if it also has more than one character after trimming;
            // otherwise the name line is hidden.
            if (token != null && token.getAccountName().trim().length() > 1) {
                name = token.getAccountName();
            }
        }
        vh.nameText.setVisibility(name != null ? View.VISIBLE : View.GONE);
        vh.nameText.setText(name != null ? name : "");

        // Set the tag and state separately.
        vh.checkBox.setTag(new Integer(position));
        // The tag must be set before setChecked, because setChecked can fire the shared listener,
        // which reads the tag to know which position to record.
        vh.checkBox.setChecked(isChecked(position));
    }


}
