/*
 * Maps layout resources to the binding classes that wrap their inflated views, and maps tags and
 * variable ids back to layout ids and names. getDataBinder turns a layout resource id into a small
 * code through LAYOUT_ID_CODES, checks that the root view's tag names the same layout, and only
 * then constructs the matching binding. getLayoutId runs the other way, from a tag string to the
 * layout resource id, through the LayoutTagIds table, and convertBrIdToString looks variable ids
 * up in DataBindingVariables. The two layout tables and the switch must cover the same eleven
 * layouts, so adding one means a code, a LAYOUT_ID_CODES entry, a switch case and a tag entry.
 */
package com.garmin.android.apps.phonelink;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;

import com.garmin.android.apps.phonelinkapac.databinding.GcmSetupBinding;
import com.garmin.android.apps.phonelinkapac.databinding.LiveTrackEndedBinding;
import com.garmin.android.apps.phonelinkapac.databinding.LiveTrackInviteBinding;
import com.garmin.android.apps.phonelinkapac.databinding.LiveTrackRunningBinding;
import com.garmin.android.apps.phonelinkapac.databinding.LiveTrackStatusBinding;
import com.garmin.android.apps.phonelinkapac.databinding.LiveTrackUsernameBinding;
import com.garmin.android.apps.phonelinkapac.databinding.UnifiedSearchLayoutBinding;
import com.garmin.android.apps.phonelinkapac.databinding.WatchAppSetupBinding;
import com.garmin.android.apps.phonelinkapac.databinding.DeviceSelectionBinding;
import com.garmin.android.apps.phonelinkapac.databinding.MainScreenBinding;
import com.garmin.android.apps.phonelinkapac.databinding.MainScreenNotificationLayoutBinding;
import com.garmin.android.apps.phonelinkapac.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the layout
   * id is not handled here.
   */
  private static final int CODE_DEVICE_SELECTION = 1;
  private static final int CODE_GCM_SETUP = 2;
  private static final int CODE_LIVE_TRACK_ENDED = 3;
  private static final int CODE_LIVE_TRACK_INVITE = 4;
  private static final int CODE_LIVE_TRACK_RUNNING = 5;
  private static final int CODE_LIVE_TRACK_STATUS = 6;
  private static final int CODE_LIVE_TRACK_USERNAME = 7;
  private static final int CODE_MAIN_SCREEN = 8;
  private static final int CODE_MAIN_SCREEN_NOTIFICATION = 9;
  private static final int CODE_UNIFIED_SEARCH = 10;
  private static final int CODE_WATCH_APP_SETUP = 11;

  /**
   * Keyed by layout resource id; the initial capacity of 11 fits exactly the entries put below.
   */
  private static final SparseIntArray LAYOUT_ID_CODES = new SparseIntArray(11);

  static {
    LAYOUT_ID_CODES.put(R.layout.device_selection, CODE_DEVICE_SELECTION);
    LAYOUT_ID_CODES.put(R.layout.gcm_setup, CODE_GCM_SETUP);
    LAYOUT_ID_CODES.put(R.layout.live_track_ended, CODE_LIVE_TRACK_ENDED);
    LAYOUT_ID_CODES.put(R.layout.live_track_invite, CODE_LIVE_TRACK_INVITE);
    LAYOUT_ID_CODES.put(R.layout.live_track_running, CODE_LIVE_TRACK_RUNNING);
    LAYOUT_ID_CODES.put(R.layout.live_track_status, CODE_LIVE_TRACK_STATUS);
    LAYOUT_ID_CODES.put(R.layout.live_track_username, CODE_LIVE_TRACK_USERNAME);
    LAYOUT_ID_CODES.put(R.layout.main_screen, CODE_MAIN_SCREEN);
    LAYOUT_ID_CODES.put(R.layout.main_screen_notification_layout, CODE_MAIN_SCREEN_NOTIFICATION);
    LAYOUT_ID_CODES.put(R.layout.unified_search_layout, CODE_UNIFIED_SEARCH);
    LAYOUT_ID_CODES.put(R.layout.watch_app_setup, CODE_WATCH_APP_SETUP);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Declares the data binding library's base adapters mapper as the one mapper this one depends
    // on.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id without an entry, e.g. any id above 38.
    return DataBindingVariables.variableNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // A layout not in the table yields 0 and falls through to the final return null.
    int localizedLayoutId = LAYOUT_ID_CODES.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is the only check that the view came from the expected layout, so a view without
      // one is rejected outright.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's tag with the suffix _0 and otherwise throws
      // IllegalArgumentException quoting the received tag; e.g. R.layout.gcm_setup maps to code 2,
      // and a view tagged layout/gcm_setup_0 gets a new GcmSetupBinding.
      switch(localizedLayoutId) {
        case  CODE_DEVICE_SELECTION: {
          if ("layout/device_selection_0".equals(tag)) {
            return new DeviceSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_selection is invalid. Received: " + tag);
        }
        case  CODE_GCM_SETUP: {
          if ("layout/gcm_setup_0".equals(tag)) {
            return new GcmSetupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for gcm_setup is invalid. Received: " + tag);
        }
        case  CODE_LIVE_TRACK_ENDED: {
          if ("layout/live_track_ended_0".equals(tag)) {
            return new LiveTrackEndedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for live_track_ended is invalid. Received: " + tag);
        }
        case  CODE_LIVE_TRACK_INVITE: {
          if ("layout/live_track_invite_0".equals(tag)) {
            return new LiveTrackInviteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for live_track_invite is invalid. Received: " + tag);
        }
        case  CODE_LIVE_TRACK_RUNNING: {
          if ("layout/live_track_running_0".equals(tag)) {
            return new LiveTrackRunningBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for live_track_running is invalid. Received: " + tag);
        }
        case  CODE_LIVE_TRACK_STATUS: {
          if ("layout/live_track_status_0".equals(tag)) {
            return new LiveTrackStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for live_track_status is invalid. Received: " + tag);
        }
        case  CODE_LIVE_TRACK_USERNAME: {
          if ("layout/live_track_username_0".equals(tag)) {
            return new LiveTrackUsernameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for live_track_username is invalid. Received: " + tag);
        }
        case  CODE_MAIN_SCREEN: {
          if ("layout/main_screen_0".equals(tag)) {
            return new MainScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for main_screen is invalid. Received: " + tag);
        }
        case  CODE_MAIN_SCREEN_NOTIFICATION: {
          if ("layout/main_screen_notification_layout_0".equals(tag)) {
            return new MainScreenNotificationLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for main_screen_notification_layout is invalid. Received: " + tag);
        }
        case  CODE_UNIFIED_SEARCH: {
          if ("layout/unified_search_layout_0".equals(tag)) {
            return new UnifiedSearchLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for unified_search_layout is invalid. Received: " + tag);
        }
        case  CODE_WATCH_APP_SETUP: {
          if ("layout/watch_app_setup_0".equals(tag)) {
            return new WatchAppSetupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for watch_app_setup is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from LAYOUT_ID_CODES, since every case either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_ID_CODES.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a null tag on a known layout throws, and every other
      // path returns null, so no binding is built from several views here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    // The null check keeps the unboxing from throwing; unknown tags map to 0, the same not-found
    // value used by LAYOUT_ID_CODES.
    Integer code = LayoutTagIds.LAYOUT_TAG_IDS.get(tag);
    return code != null ? code : 0;
  }

  /**
   * Holder class whose table is filled by its static block on the first getLayoutId lookup, not
   * when the mapper class loads.
   */
  private static class LayoutTagIds {
    final static HashMap<String, Integer> LAYOUT_TAG_IDS = new HashMap<String, Integer>(11);

    static {
      LAYOUT_TAG_IDS.put("layout/device_selection_0", R.layout.device_selection);
      LAYOUT_TAG_IDS.put("layout/gcm_setup_0", R.layout.gcm_setup);
      LAYOUT_TAG_IDS.put("layout/live_track_ended_0", R.layout.live_track_ended);
      LAYOUT_TAG_IDS.put("layout/live_track_invite_0", R.layout.live_track_invite);
      LAYOUT_TAG_IDS.put("layout/live_track_running_0", R.layout.live_track_running);
      LAYOUT_TAG_IDS.put("layout/live_track_status_0", R.layout.live_track_status);
      LAYOUT_TAG_IDS.put("layout/live_track_username_0", R.layout.live_track_username);
      LAYOUT_TAG_IDS.put("layout/main_screen_0", R.layout.main_screen);
      LAYOUT_TAG_IDS.put("layout/main_screen_notification_layout_0", R.layout.main_screen_notification_layout);
      LAYOUT_TAG_IDS.put("layout/unified_search_layout_0", R.layout.unified_search_layout);
      LAYOUT_TAG_IDS.put("layout/watch_app_setup_0", R.layout.watch_app_setup);
    }
  }

  /**
   * Holder for binding variable names indexed by variable id, filled on the first
   * convertBrIdToString call; id 0 is _all, ids 1 to 38 follow alphabetically, and capacity 39
   * matches the entry count.
   */
  private static class DataBindingVariables {
    final static SparseArray<String> variableNames = new SparseArray<String>(39);

    static {
      variableNames.put(0, "_all");
      variableNames.put(1, "adapter");
      variableNames.put(2, "addEmailClickListener");
      variableNames.put(3, "addEmailEnabled");
      variableNames.put(4, "cancelClickListener");
      variableNames.put(5, "contactClickListener");
      variableNames.put(6, "contactsAdapter");
      variableNames.put(7, "continueClickListener");
      variableNames.put(8, "continueEnabled");
      variableNames.put(9, "deviceConnected");
      variableNames.put(10, "dispatch");
      variableNames.put(11, "doneClickListener");
      variableNames.put(12, "email");
      variableNames.put(13, "emailEditorActionListener");
      variableNames.put(14, "emptyView");
      variableNames.put(15, "firstTimeSetup");
      variableNames.put(16, "handler");
      variableNames.put(17, "installAppClickListener");
      variableNames.put(18, "inviteesCount");
      variableNames.put(19, "inviteesLongClickListener");
      variableNames.put(20, "inviteesVisible");
      variableNames.put(21, "inviteesVisibleClickListener");
      variableNames.put(22, "invitesAdapter");
      variableNames.put(23, "itemClickListener");
      variableNames.put(24, "liveTrackPaused");
      variableNames.put(25, "liveTrackRunning");
      variableNames.put(26, "liveTrackStatus");
      variableNames.put(27, "nextClickListener");
      variableNames.put(28, "openLiveTrackClickListener");
      variableNames.put(29, "sendEmailClickListener");
      variableNames.put(30, "sessionName");
      variableNames.put(31, "sessionUrl");
      variableNames.put(32, "settingsClickListener");
      variableNames.put(33, "shareLiveTrackClickListener");
      variableNames.put(34, "startLiveTrackClickListener");
      variableNames.put(35, "startLiveTrackEnabled");
      variableNames.put(36, "stopLiveTrack");
      variableNames.put(37, "stopLiveTrackClickListener");
      variableNames.put(38, "viewModel");
    }
  }
}
