/*
 * Shows a list of tiles whose header row holds three fixed shortcut tiles, and turns tile taps
 * into dialogs or activity launches. On attach the host activity is cast to
 * FragmentCallbackListener, which supplies the server message and gates the first header tile.
 * updateTiles must run after onCreateView, because it uses the list view and adds the header on
 * its first call. View references are cleared in onDestroyView and activity references in
 * onDetach. Header taps arrive through onClick(View) and grid-adapter taps through onClickTile,
 * and both end in onClickTile.
 */
package com.garmin.android.apps.phonelink.ui.fragments;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.access.db.tables.ServiceSubscriptionTable;
import com.garmin.android.apps.phonelink.activities.ServerMessagesActivity;
import com.garmin.android.apps.phonelink.bussiness.adapters.MainGridAdapter;
import com.garmin.android.apps.phonelink.bussiness.auth.MobileAppAuthService;
import com.garmin.android.apps.phonelink.model.LiveServiceCategory;
import com.garmin.android.apps.phonelink.model.ServerMessage;
import com.garmin.android.apps.phonelink.model.ServiceSubscription;
import com.garmin.android.apps.phonelink.model.SubscriptionStatus;
import com.garmin.android.apps.phonelink.model.TileData;
import com.garmin.android.apps.phonelink.ui.widget.BadgeButton;
import com.garmin.android.apps.phonelink.ui.widget.Tile;
import com.garmin.android.apps.phonelink.util.ActivityUtils;
import com.garmin.android.apps.phonelink.util.DialogFragmentUtil;
import com.garmin.android.apps.phonelinkapac.R;

import java.util.ArrayList;

/**
 * Activities using this fragment, must implement BaseTileFragment.FragmentCallbackListener
 * @see BaseTileFragment.FragmentCallbackListener
 */
public class BaseTileFragment extends Fragment implements View.OnClickListener, MainGridAdapter.OnTileClickListener,
        DialogFragmentUtil.DialogFragmentListener {
    private static final String LOG_TAG = BaseTileFragment.class.getSimpleName();
    /**
     * Tag for the store-link dialog, matched in onClick(String, int, Bundle) to tell its button
     * presses apart from other dialogs.
     */
    private static final String TAG_VIRB_DIALOG = "dialog_garmin_virb";

    protected Activity activity;
    protected ListView listView;
    protected MainGridAdapter gridAdapter;
    protected BadgeButton badgeButton;
    protected FragmentCallbackListener callbackListener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;

        // A host that does not implement the interface is only logged, which leaves
        // callbackListener null.
        try {
            callbackListener = (FragmentCallbackListener) activity;
        } catch (ClassCastException e) {
            Log.e(
                    LOG_TAG,
                    " onAttach() Activities using BaseTileFragment should implement the FragmentCallbackListener " +
                            "interface " + e.getLocalizedMessage());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tile_fragment_simple_layout, container, false);
        // The cast assumes the layout's root view is a ListView.
        listView = (ListView) view;

        return view;
    }

    @Override
    public void onDestroyView() {
        // Cleared here so that a recreated view gets a fresh adapter and header from the next
        // updateTiles call.
        gridAdapter = null;
        listView = null;
        badgeButton = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        activity = null;
        callbackListener = null;
        super.onDetach();
    }

    /**
     * The first call builds the adapter, attaches it and registers this fragment for tile taps.
     * Later calls swap in the new data and notify, keeping the same adapter and header.
     */
    public void updateTiles(ArrayList<TileData> listItems){
        // Runs before the adapter is set; addTilesHeader checks the header count, so repeated
        // calls add the header only once.
        addTilesHeader(this);

        if (gridAdapter == null) {
            gridAdapter = new MainGridAdapter(activity, listView, listItems);
            listView.setAdapter(gridAdapter);
            gridAdapter.setListener(this);
        } else {
            gridAdapter.setmTilesData(listItems);
            gridAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCancel(String tag) {
        // Do nothing
    }

    @Override
    public void onDismiss(String tag) {
        // Do nothing
    }

    @Override
    public void onClick(String tag, int id, Bundle additionalData) {
        // check the tag associated with the dialog
        if (TAG_VIRB_DIALOG.equals(tag)) {
            // Only the positive button acts: it opens a store details page through the market
            // scheme.
            switch (id) {
                case DialogInterface.BUTTON_POSITIVE:
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=com.garmin.android.apps.virb"));
                    // Catching the exception keeps the fragment running when no app handles the
                    // store link.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No store app is installed to handle the link.
                    }
                    break;
                default:
                    break;
            }
        }
    }

    protected void addTilesHeader(View.OnClickListener clickListener) {
        // The header-count guard gives each ListView exactly one header, and a recreated view gets
        // its own.
        if (listView.getHeaderViewsCount() == 0) {
            LinearLayout headerLayout = new LinearLayout(activity);
            headerLayout.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
            // A weight sum of 3, with each tile given weight 1, splits the row into equal thirds.
            headerLayout.setWeightSum(3);

            new Tile(activity, headerLayout, 1).prepare(R.string.last_mile, R.drawable.spl_mainmenu_icon_lastmile, clickListener, R.id.last_mile);
            new Tile(activity, headerLayout, 1).prepare(R.string.dashboard_saved_locations, R.drawable.spl_mainmenu_icon_saved, clickListener, R.id.saved);
            Tile recentTile = new Tile(activity, headerLayout, 1);
            // This call differs from the other two only by the extra true argument. The badge view
            // is then taken from this tile and kept for updateRecentIconBadge.
            recentTile.prepare(R.string.dashboard_recently_found, R.drawable.spl_mainmenu_icon_recent, clickListener, R.id.recents, true);
            badgeButton = (BadgeButton) recentTile.findViewById(R.id.badge_button);

            listView.addHeaderView(headerLayout);
        }
    }

    /**
     * Ignored while badgeButton is null, which is before addTilesHeader runs and after
     * onDestroyView.
     */
    public void updateRecentIconBadge(String amountRecentData) {
        if (badgeButton != null) {
            badgeButton.setText(amountRecentData);
        }
    }

    @Override
    public void onClickTile(int resId) {
        LiveServiceCategory category = LiveServiceCategory.fromTileId(resId);
        // These two tiles need completed authentication, read from a static flag; without it, an
        // alert is shown instead of navigating.
        if ((resId == R.id.last_mile || resId == R.id.server_message) && !MobileAppAuthService.sAuthDone) {
            DialogFragmentUtil.showDialog(getActivity().getSupportFragmentManager(), DialogFragmentUtil
                    .createAlertDialog(
                            getActivity(), DialogFragmentUtil.ID_NA, R.string.authentication_error, R.string.lbl_ok,
                            true), null);
        } else if (resId == R.id.garmin_virb){
            DialogFragmentUtil.showDialog(getActivity().getSupportFragmentManager(),
                    DialogFragmentUtil.createAlertDialog(getActivity(),
                            R.string.virb_app_name,
                            R.string.spl_main_menu_get_garmin_virb_alert_message,
                            R.string.spl_main_menu_get_garmin_virb_alert_action,
                            R.string.lbl_cancel,
                            true),
                    TAG_VIRB_DIALOG);
        } else {
            Intent intent = null;
            if (activity != null) {
                // Tiles with no service category open directly; the others check the stored
                // subscription for their category first.
                if (category == LiveServiceCategory.UNKNOWN) {
                    intent = ActivityUtils.getTileIntent(resId, activity);
                } else {
                    ServiceSubscriptionTable table = (ServiceSubscriptionTable) PhoneLinkApp.getInstance().getDb()
                            .getTable(ServiceSubscription.class);
                    ServiceSubscription subscription = table.findFirstByCategoryId(category.ordinal());

                    // Access is granted when the subscription is Subscribed with more than zero
                    // seconds remaining, or when it is Free. For example, Subscribed with 0
                    // seconds left fails and opens the my_account tile's intent carrying the
                    // category id.
                    boolean responseFromServiceAuth = (subscription.getStatus() == SubscriptionStatus.Subscribed &&
                            subscription.getSubscriptionSecondsRemaining() > 0)
                            || subscription.getStatus() == SubscriptionStatus.Free;
                    if (responseFromServiceAuth) {
                        intent = ActivityUtils.getTileIntent(resId, activity);
                    } else {
                        intent = ActivityUtils.getTileIntent(R.id.my_account, activity);
                        intent.putExtra("extra.category.id", category.getId());
                    }
                }

                // The server-message tile opens its own screen with the host's current message, or
                // with null when no host listener is set.
                if (resId == R.id.server_message) {
                    Intent i = new Intent(activity, ServerMessagesActivity.class);
                    i.putExtra("server.message.key",
                            callbackListener != null ? callbackListener.getServerMessage() : null);
                    startActivity(i);
                }

                if (intent != null) {
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tile_content) {
            // The view tag is read as an Integer tile id, and onClickTile then handles it like a
            // tap from the grid.
            final int resId = (Integer) v.getTag();
            switch (resId) {
                case R.id.last_mile:
                    // Each tap on this tile increments a launch counter in private preferences;
                    // apply updates the in-memory value at once and writes to disk later.
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("number_of_application_launches", Context.MODE_PRIVATE);
                    int counterLaunches = sharedPreferences.getInt("number_of_launches_key", 0);

                    // Update the counter
                    SharedPreferences.Editor editor =  sharedPreferences.edit();
                    editor.putInt("number_of_launches_key", counterLaunches + 1);
                    editor.apply();

                    // The host decides whether to continue; a false answer returns here, after the
                    // counter has already been incremented.
                    boolean canNavigate = callbackListener.navigateWithoutPopUp();

                    if (!canNavigate) {
                        return;
                    }
                    break;
                default:
                    break;
            }

            onClickTile(resId);
        }
    }

    /**
     * Implemented by the host activity: it supplies the message for the server-message screen and
     * gates the first header tile.
     */
    public interface FragmentCallbackListener {
        ServerMessage getServerMessage();
        boolean navigateWithoutPopUp();
    }
}
