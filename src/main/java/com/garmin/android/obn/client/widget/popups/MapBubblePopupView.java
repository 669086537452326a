/*
 * Shows a map bubble for a selected place, with name and address text, a Go button, a details
 * button, an optional "and more" label and a QuickAction popup of further actions. Callers pass
 * places through setPlace or setPlaces, which store the first place, keep the rest and call
 * setUpBubble to fill the text and toggle the buttons; setPlaces also calls setUpQuickAction to
 * rebuild the popup. Both builders read the shared mEnabledActions set and the mPick flag, so pick
 * mode and action changes should be in place before the place is set. Button taps and popup item
 * taps become MapBubbleAction values, which are passed with the current place to the registered
 * MapBubblePopupListener. That listener also receives the bubble's bounds after each layout.
 */
package com.garmin.android.obn.client.widget.popups;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.garmin.android.obn.client.R;
import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.location.attributes.AddressAttribute;
import com.garmin.android.obn.client.location.attributes.ContactAttribute;
import com.garmin.android.obn.client.location.attributes.TrafficAttribute;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

public class MapBubblePopupView extends FrameLayout implements QuickAction.OnActionItemClickListener,
        View.OnClickListener {

    /**
     * Each action owns one distinct bit, so a set of actions can be packed into an int mask and
     * read back with setFromBits.
     */
    public enum MapBubbleAction {
        ACTION_GO(0x1),
        ACTION_MORE(0x2),
        ACTION_CALL(0x4),
        ACTION_DETAILS(0x8),
        ACTION_SAVE(0x10),
        ACTION_NEAR(0x20),
        ACTION_WEATHER(0x40),
        ACTION_SOCIAL(0x80),
        ACTION_START_LOCATION(0x100);

        private final int mBit;

        private MapBubbleAction(final int bit) {
            mBit = bit;
        }

        /**
         * Starts from every action and drops each one whose bit is absent from the mask; for
         * example bits 0x5 (0x1 | 0x4) leave ACTION_GO and ACTION_CALL. Bits that match no action
         * are ignored, and 0 gives an empty set.
         */
        public static EnumSet<MapBubbleAction> setFromBits(final int bits) {
            final EnumSet<MapBubbleAction> actions = EnumSet.allOf(MapBubbleAction.class);
            final MapBubbleAction[] actionValues = values();
            for (MapBubbleAction action : actionValues) {
                if ((action.getBits() & bits) == 0) {
                    actions.remove(action);
                }
            }
            return actions;
        }

        public int getBits() {
            return mBit;
        }
    }

    /**
     * Bundle keys shared by saveState and restoreState, so both methods read and write the same
     * entries.
     */
    private static final String PLACES_KEY = "map_bubble.places";
    private static final String PICK_KEY = "map_bubble.pick";

    /**
     * Interface implemented by entities that want to be notified about certain map bubble events.
     */
    public interface MapBubblePopupListener {

        /**
         * Called when the bubble has been updated.
         *
         * @param left   Left of the view.
         * @param top    Top of the view.
         * @param right  Right of the view.
         * @param bottom Bottom of the view.
         * @param height Height of the view.
         * @param width  Width of the view.
         */
        void onMapBubbleUpdated(int left, int top, int right, int bottom, int height, int width);

        /**
         * Called when a quick action is selected.
         *
         * @param place  The geographic point of interest with which the bubble view was updated.
         * @param action The quick action selection.
         */
        void onQuickAction(Place place, MapBubbleAction action);
    }

    private TextView mName;
    private TextView mAddress;
    private final Button mGoButton;
    private final ImageButton mMenuButton;
    private final ImageButton mDetailsButton;
    private final TextView mAndMore;

    private QuickAction mQuickAction;

    /**
     * Position of each action inside the current QuickAction, or -1 when that action was not
     * added; onItemClick matches tapped positions against these.
     */
    private int mCallAction = -1;
    private int mNearAction = -1;
    private int mSaveAction = -1;
    private int mSocialAction = -1;
    private int mWeatherAction = -1;
    private int mStartLocationAction = -1;
    /**
     * Starts with every action enabled; disableAction, disableActions and addActions edit it, and
     * setUpBubble and setUpQuickAction read it.
     */
    private final EnumSet<MapBubbleAction> mEnabledActions = EnumSet.allOf(MapBubbleAction.class);

    private MapBubblePopupListener mListener;

    /**
     * The place shown in the bubble; further places are kept in mMorePlaces.
     */
    private Place mPlace;
    private List<Place> mMorePlaces;
    /**
     * When true, setUpQuickAction offers only the weather action.
     */
    private boolean mPick;
    private final int mMaxWidth;

    public MapBubblePopupView(Context context) {
        this(context, null);
    }

    public MapBubblePopupView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MapBubblePopupView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The text width cap is 65% of the display width; for example, 1080 pixels gives (int)
        // 702.0 = 702, and setUpBubble narrows it further for the details button.
        mMaxWidth = (int) (wm.getDefaultDisplay().getWidth() * 0.65f);

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaches the inflated layout to this view, so the findViewById calls below search it.
        layoutInflater.inflate(R.layout.map_bubble, this, true);

        mName = (TextView) findViewById(R.id.name);
        mAddress = (TextView) findViewById(R.id.address);
        mGoButton = (Button) findViewById(R.id.go);
        mGoButton.setOnClickListener(this);
        mMenuButton = (ImageButton) findViewById(R.id.menu);
        mMenuButton.setOnClickListener(this);
        mDetailsButton = (ImageButton) findViewById(R.id.details);
        mDetailsButton.setOnClickListener(this);
        mAndMore = (TextView) findViewById(R.id.more_places);
        mAndMore.setOnClickListener(this);
    }

    public void setMapBubbleListener(MapBubblePopupListener listener) {
        mListener = listener;
    }

    /**
     * Removes an action from the enabled set
     *
     * @param action to remove
     */
    public void disableAction(MapBubbleAction action) {
        mEnabledActions.remove(action);
        // Only the bubble is refreshed; the quick action menu picks up the change the next time
        // setUpQuickAction runs, either from setPlaces or after a save.
        setUpBubble();
    }

    /**
     * Removes a list of actions from the enabled set
     *
     * @param actions to remove
     */
    public void disableActions(EnumSet<MapBubbleAction> actions) {
        mEnabledActions.removeAll(actions);
        setUpBubble();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Runs after every layout pass, passing this view's bounds and measured size; nothing is
        // sent while no listener is set.
        if (mListener != null) {
            mListener.onMapBubbleUpdated(left, top, right, bottom,
                    getMeasuredHeight(), getMeasuredWidth());
        }
    }

    public void setPick(boolean pickMode) {
        mPick = pickMode;
        // Without a place there is nothing to redraw, but the flag is still stored for the next
        // setPlace or setPlaces.
        if (mPlace != null) {
            setUpBubble();
        }
    }

    public Place getPlace() {
        return mPlace;
    }

    public void setPlace(Place place) {
        mPlace = place;
        // Clears the extra places but does not rebuild the quick action, which keeps whatever
        // setPlaces last built.
        mMorePlaces = Collections.emptyList();
        mAndMore.setVisibility(View.GONE);
        setUpBubble();
    }

    public void setPlaces(List<Place> places) {
        // The list must hold at least one place, since get(0) throws on an empty list.
        mPlace = places.get(0);
        if (places.size() > 1) {
            // Copies the sublist view so the bubble keeps its own list; for three places, the
            // first is shown and two go to mMorePlaces.
            mMorePlaces = new ArrayList<Place>(places.subList(1, places.size()));
            mAndMore.setVisibility(View.VISIBLE);
        } else {
            mMorePlaces = Collections.emptyList();
            mAndMore.setVisibility(View.GONE);
        }
        setUpBubble();
        // Built after the place is stored, because setUpQuickAction reads mPlace's type and
        // contact data.
        setUpQuickAction();
    }

    public void saveState(Bundle outState) {
        if (mPlace != null) {
            // Rebuilds the full list with the shown place at index 0, the order setPlaces expects;
            // nothing is written when no place is set.
            ArrayList<Place> places = new ArrayList<Place>(mMorePlaces);
            places.add(0, mPlace);
            outState.putParcelableArrayList(PLACES_KEY, places);
            outState.putBoolean(PICK_KEY, mPick);
        }
    }

    public void restoreState(Bundle savedState) {
        ArrayList<Place> places = savedState.getParcelableArrayList(PLACES_KEY);
        if (places != null && places.size() > 0) {
            // Pick mode is restored first so the quick action that setPlaces builds sees the saved
            // flag.
            setPick(savedState.getBoolean(PICK_KEY));
            setPlaces(places);
        }
    }

    private void setUpBubble() {
        if (mPlace != null) {

            // Traffic places format the street together with the name and always show the
            // description line.
            if (mPlace.getType() == Place.PlaceType.TRAFFIC) {
                String street = TrafficAttribute.getStreet(mPlace);
                mName.setText(getContext().getString(R.string.detail_at, street, mPlace.getName()));

                String address = TrafficAttribute.getDescription(mPlace);
                mAddress.setText(address);
                mAddress.setVisibility(View.VISIBLE);
            } else if (mPlace.getType() == Place.PlaceType.COORDINATE) {
                mName.setText(mPlace.getName());

                // Use a subtitle if available, otherwise the place's display string.
                String address = (mPlace.getSubtitle() != null && !TextUtils.isEmpty(mPlace.getSubtitle().trim())) ?
                        mPlace.getSubtitle() : mPlace.getDisplayString(getContext());

                // For coordinates the address line stays visible even when its text is empty.
                mAddress.setText(address);
                mAddress.setVisibility(View.VISIBLE);
            } else {
                mName.setText(mPlace.getName());

                // Use a subtitle if available, otherwise the place's display string.
                String address = (mPlace.getSubtitle() != null && !TextUtils.isEmpty(mPlace.getSubtitle().trim())) ?
                        mPlace.getSubtitle() : mPlace.getDisplayString(getContext());

                // Here an empty address hides the line instead; a subtitle of only spaces has
                // already fallen back to the display string above.
                if (TextUtils.isEmpty(address)) {
                    mAddress.setVisibility(View.GONE);
                } else {
                    mAddress.setVisibility(View.VISIBLE);
                    mAddress.setText(address);
                }
            }

            // Handle whether the different controls are visible or not.
            boolean hasGo = mPlace.getType() != Place.PlaceType.TRAFFIC;
            boolean hasDetail = true;
            int maxWidth = mMaxWidth;

            // Detail button
            if (!mEnabledActions.contains(MapBubbleAction.ACTION_DETAILS)) {
                hasDetail = false;
            } else {
                // The text gets the space left after the details button and its left padding, e.g.
                // 702 - (96 + 8) = 598; before the button has been laid out, getWidth() returns 0.
                maxWidth -= mDetailsButton.getWidth() + mDetailsButton.getPaddingLeft();
            }

            mName.setMaxWidth(maxWidth);
            mAddress.setMaxWidth(maxWidth);
            mAndMore.setMaxWidth(maxWidth);

            // Apply button visibility.
            hasGo = !mEnabledActions.contains(MapBubbleAction.ACTION_GO) ? false : hasGo;
            // Go is shown only when ACTION_GO is enabled and the place is not traffic.
            mGoButton.setVisibility(hasGo ? VISIBLE : GONE);

            // The menu button is always hidden.
            mMenuButton.setVisibility(GONE);
            // Details visibility depends only on whether ACTION_DETAILS is in mEnabledActions.
            mDetailsButton.setVisibility(hasDetail ? VISIBLE : GONE);
        }
    }

    public void setAddress(String address) {
        // Creates a detached TextView only when the field is null; either way, the next
        // setUpBubble with a place overwrites this text.
        if (mAddress == null) {
            mAddress = new TextView(getContext());
        }
        mAddress.setText(address);
    }

    public void setName(String name) {
        // Same pattern as setAddress: the next setUpBubble with a place replaces this name.
        if (mName == null) {
            mName = new TextView(getContext());
        }
        mName.setText(name);
    }

    private void setUpQuickAction() {
        // A fresh popup is built on each call, so positions restart at 0, matching the counter i
        // below.
        mQuickAction = new QuickAction(getContext());
        mCallAction = -1;
        mNearAction = -1;
        mSaveAction = -1;
        mSocialAction = -1;
        mWeatherAction = -1;

        Resources r = getContext().getResources();
        // i mirrors QuickAction's own item counter, so each recorded index equals the position
        // later passed to onItemClick. Items are added in a fixed order: social, call, weather,
        // save, near, start location. For example, a non-pick FOURSQUARE place with no phone, all
        // actions enabled and the simulator off gives social 0, weather 1, save 2, near 3.
        int i = 0;

        // Social action
        if (!mPick && mEnabledActions.contains(MapBubbleAction.ACTION_SOCIAL)) {
            if (mPlace.getType() == Place.PlaceType.FOURSQUARE
                    || mPlace.getType() == Place.PlaceType.FACEBOOK) {
                ActionItem checkInItem = new ActionItem();
                checkInItem.setIcon(r.getDrawable(R.drawable.map_bubble_icn_checkin));
                mQuickAction.addActionItem(checkInItem);

                mSocialAction = i;
                i++;
            }
        }

        // Call action
        if (!mPick && mEnabledActions.contains(MapBubbleAction.ACTION_CALL)) {
            if (checkPhoneNumber()) {
                ActionItem callAction = new ActionItem();
                callAction.setIcon(r.getDrawable(R.drawable.map_bubble_icn_phone));
                mQuickAction.addActionItem(callAction);

                mCallAction = i;
                i++;
            }
        }

        // Weather action
        if (mEnabledActions.contains(MapBubbleAction.ACTION_WEATHER)) {
            // Weather is the only item not gated on mPick, so it is the one item offered in pick
            // mode.
            ActionItem weatherAction = new ActionItem();
            weatherAction.setIcon(r.getDrawable(R.drawable.map_bubble_icn_weather));
            mQuickAction.addActionItem(weatherAction);
            mWeatherAction = i;
            i++;
        }

        // Save action
        if (!mPick && mEnabledActions.contains(MapBubbleAction.ACTION_SAVE)) {
            ActionItem saveItem = new ActionItem();
            mQuickAction.addActionItem(saveItem);

            mSaveAction = i;
            i++;
        }

        // Search near action
        if (!mPick && mEnabledActions.contains(MapBubbleAction.ACTION_NEAR)) {
            ActionItem nearItem = new ActionItem();
            nearItem.setIcon(r.getDrawable(R.drawable.map_bubble_icn_search));
            mQuickAction.addActionItem(nearItem);

            mNearAction = i;
            i++;
        }

        // Start location action is only offered while the GPS simulator is enabled
        final SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(this.getContext());
        // The preference is read on every rebuild, so toggling it takes effect the next time the
        // menu is built.
        final boolean gpsSimulator = prefs.getBoolean("gps_simulator", false);
        if (!mPick && gpsSimulator && mEnabledActions.contains(MapBubbleAction.ACTION_START_LOCATION)) {
            ActionItem startLocation = new ActionItem();
            startLocation.setIcon(r.getDrawable(R.drawable.map_bubble_icn_details));
            mQuickAction.addActionItem(startLocation);
            mStartLocationAction = i;
            i++;
        }

        // With no items the menu button is hidden and no item listener is attached.
        if (mQuickAction.isEmpty()) {
            mMenuButton.setVisibility(View.GONE);
        } else {
            mQuickAction.setOnActionItemClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Go and details go straight to the listener, which must be set before the bubble is
        // tapped.
        if (v == mGoButton) {
            mListener.onQuickAction(mPlace, MapBubbleAction.ACTION_GO);
        } else if (v == mMenuButton) {
            // Anchors the popup to the menu button that was tapped.
            mQuickAction.show(v);
        } else if (v == mAndMore) {
            List<Place> items = new ArrayList<Place>(mMorePlaces);
            items.add(0, mPlace);
        } else if (v == mDetailsButton) {
            mListener.onQuickAction(mPlace, MapBubbleAction.ACTION_DETAILS);
        }
    }

    @Override
    public void onItemClick(int position) {
        // Unset indices are -1 and never match, since popup positions start at 0.
        if (mCallAction == position) {
            mListener.onQuickAction(mPlace, MapBubbleAction.ACTION_CALL);
        } else if (mNearAction == position) {
            mListener.onQuickAction(mPlace, MapBubbleAction.ACTION_NEAR);
        } else if (mSaveAction == position) {
            mListener.onQuickAction(mPlace, MapBubbleAction.ACTION_SAVE);
            // The menu is rebuilt after a save so it reflects the current enabled set and place.
            setUpQuickAction();
        } else if (mSocialAction == position) {
            mListener.onQuickAction(mPlace, MapBubbleAction.ACTION_SOCIAL);
        } else if (mWeatherAction == position) {
            mListener.onQuickAction(mPlace, MapBubbleAction.ACTION_WEATHER);
        } else if (mStartLocationAction == position) {
            mListener.onQuickAction(mPlace, MapBubbleAction.ACTION_START_LOCATION);
        }
    }

    /**
     * A contact URI alone counts as having a phone; otherwise the address must carry a phone
     * string of at least one character. A place with neither gives false.
     */
    private boolean checkPhoneNumber() {
        if (!ContactAttribute.hasContactUri(mPlace)) {
            if (AddressAttribute.hasAddress(mPlace)) {
                String phone = AddressAttribute.getAddress(mPlace).getPhone();
                return !(phone == null || phone.length() <= 0);
            }

            return false;
        }

        return true;
    }

    public void addActions(MapBubbleAction actions) {
        // Adding an action that is already present changes nothing; as with disableAction, only
        // the bubble is refreshed.
        mEnabledActions.add(actions);
        setUpBubble();
    }
}
