/*
 * Shows the details screen for a Place read from the launching intent: its name, its coordinates,
 * its address and a body fragment chosen by the place's class or type. The `place` field is shared
 * by onCreate, the geocoding callbacks and the address-choice dialog, and it can be replaced once
 * a contact's address resolves. Contact places without coordinates are forward-geocoded from their
 * address; when several addresses come back, the user picks one and onClick passes it to
 * contactAddressSelected. Other places get a short location URL, and are reverse-geocoded when
 * they have no address. onCreate must load mAuthLocation and find the buttons fragment before
 * geocodeLocation runs, because the later steps read both.
 */
package com.garmin.android.apps.phonelink.activities;

import android.content.SharedPreferences;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.access.db.tables.PndLocationTable;
import com.garmin.android.apps.phonelink.model.DynamicParkingFacility;
import com.garmin.android.apps.phonelink.model.FavoriteLocation;
import com.garmin.android.apps.phonelink.model.LastMilePlace;
import com.garmin.android.apps.phonelink.model.LocalSearch;
import com.garmin.android.apps.phonelink.model.PndLocationItem;
import com.garmin.android.apps.phonelink.model.SafetyCamera;
import com.garmin.android.apps.phonelink.model.TrafficCamera;
import com.garmin.android.apps.phonelink.ui.fragments.DetailsActionButtonsFragment;
import com.garmin.android.apps.phonelink.ui.fragments.DynamicParkingDetailsFragment;
import com.garmin.android.apps.phonelink.ui.fragments.LastMilePlaceDetailsFragment;
import com.garmin.android.apps.phonelink.ui.fragments.LocalSearchDetailsFragment;
import com.garmin.android.apps.phonelink.ui.fragments.RecentLocationFragment;
import com.garmin.android.apps.phonelink.ui.fragments.ResolveCoordsFragment;
import com.garmin.android.apps.phonelink.ui.fragments.SocialCheckinDetailFragment;
import com.garmin.android.apps.phonelink.util.CoordinateStringChecker;
import com.garmin.android.apps.phonelink.util.DialogFragmentUtil;
import com.garmin.android.apps.phonelink.util.GPSUtil;
import com.garmin.android.apps.phonelink.util.GeocoderTask;
import com.garmin.android.apps.phonelink.util.MapViewUtil;
import com.garmin.android.apps.phonelink.util.ReverseGeocoderTask;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.location.AddressFormatter;
import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.location.attributes.AddressAttribute;
import com.garmin.android.obn.client.widget.popups.MapBubblePopupView;

import java.util.ArrayList;
import java.util.List;

public class LocationDetailsBase extends AppCompatActivity implements DialogFragmentUtil.DialogFragmentListener {
    /**
     * The place being shown; contactAddressSelected swaps in a new CONTACT Place built from the
     * geocoded address, so later reads see that one.
     */
    Place place;
    /**
     * Buttons fragment taken from the layout; geocodeLocation and contactAddressSelected
     * dereference it without a null check, so they only run after onCreate found it.
     */
    private DetailsActionButtonsFragment mActionsButtonsFragment;
    private TextView mCoordinatesTextView;
    private TextView mAddressTextView;
    /**
     * Location parsed from shared preferences by getAuthLocation, or null when none is stored;
     * every GPSUtil.isInChina call here reads it to decide whether coordinates are hidden.
     */
    private Location mAuthLocation;

    /**
     * Bundle key under which showSelectAddressDialog stores the candidate addresses in the dialog
     * arguments; onClick reads them back to turn the chosen index into an Address.
     */
    private static final String KEY_ADDRESSES = "addresses";
    /**
     * Dialog tag that onClick checks, so clicks from any other dialog are ignored.
     */
    private static final String TAG_SELECTED_ADDRESS_DIALOG = "selected_address";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to be called before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.location_details_base);
        // Get the Place associated with the incoming intent.
        place = Place.getFromIntent(getIntent());

        TextView nameTextView = (TextView) findViewById(R.id.name);
        nameTextView.setText(place.getName());

        mAddressTextView = (TextView) findViewById(R.id.details_address);
        mCoordinatesTextView = (TextView)findViewById(R.id.address_coordinates);

        // Coordinates are appended after the label only when both latitude and longitude are
        // nonzero, so a place at exactly 0 latitude or 0 longitude is treated as having none.
        if (place.getDecimalLat() != 0 && place.getDecimalLon() != 0) {
            mCoordinatesTextView.append(" : " + place.formatCoords(this));
        } else {
            mCoordinatesTextView.setVisibility(View.GONE);
        }

        // Loads mAuthLocation before isInChina and showAddressTextView, because both read it.
        getAuthLocation();
        if (GPSUtil.isInChina(mAuthLocation)) {
            mCoordinatesTextView.setVisibility(View.GONE);
        }
        showAddressTextView();

        // When the layout has no buttons fragment, no button setup and no geocoding happen at all.
        mActionsButtonsFragment = (DetailsActionButtonsFragment) getSupportFragmentManager().findFragmentById(R.id.details_button_fragment);
        if (mActionsButtonsFragment != null){
            // setPlace is called only once the fragment is attached; geocodeLocation repeats the
            // same guarded call.
            if (mActionsButtonsFragment.isAdded()) {
                mActionsButtonsFragment.setPlace(place);
            }
            geocodeLocation(place);
        }

        // Branches are tested in this order and only the first match runs; places that match none
        // of them keep whatever the layout puts in details_specific_type.
        if (place instanceof DynamicParkingFacility) {
            // The body fragment is added only on first creation, since after recreation the
            // fragment manager restores the one added before.
            if (savedInstanceState == null) {
                android.support.v4.app.FragmentManager fm = getSupportFragmentManager();
                Fragment specificBodyFragment = fm.findFragmentById(R.id.details_specific_type);
                // Reuses a fragment already in the container and creates a new one only when it is
                // empty.
                if (specificBodyFragment == null) {
                    specificBodyFragment = new DynamicParkingDetailsFragment();
                }
                android.support.v4.app.FragmentTransaction ft = fm.beginTransaction();
                ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);
                ft.replace(R.id.details_specific_type, specificBodyFragment);
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                ft.commit();
                if (place.getDisplayString(this) != null) {
                    showAddressTextView();
                }
            }
        } else if (place instanceof LastMilePlace) {

            // The header name and address are hidden for these places, though showAddressTextView
            // below makes the address visible again whenever the display string is not null.
            mAddressTextView.setVisibility(View.GONE);
            nameTextView.setVisibility(View.GONE);

            if (savedInstanceState == null) {
                android.support.v4.app.FragmentManager fm = getSupportFragmentManager();
                Fragment specificBodyFragment = fm.findFragmentById(R.id.details_specific_type);
                if (specificBodyFragment == null) {
                    specificBodyFragment = new LastMilePlaceDetailsFragment();
                }
                android.support.v4.app.FragmentTransaction ft = fm.beginTransaction();
                ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);
                ft.replace(R.id.details_specific_type, specificBodyFragment);
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                ft.commit();
                if (place.getDisplayString(this) != null) {
                    showAddressTextView();
                }
                ((PndLocationTable) PhoneLinkApp.getInstance().getDb().getTable(FavoriteLocation.class)).addLocationToLocalRecent(place,false);
            }

        } else if (place instanceof PndLocationItem) {
            mAddressTextView.setVisibility(View.GONE);

            if (savedInstanceState == null) {
                // The send button is disabled when the launcher passed the GO action's bits as
                // "disabledActions"; this branch needs the intent to carry extras.
                if (getIntent().getExtras().get("disabledActions") == Integer.valueOf(MapBubblePopupView.MapBubbleAction.ACTION_GO.getBits())) {
                    View sendButton = findViewById(R.id.send_button);
                    sendButton.setEnabled(false);
                }
                PndLocationItem pndLocationItem = (PndLocationItem)place;
                // Saving is turned off for items whose type is already LocalSavedLocation.
                if (pndLocationItem.getPndLocationType() == FavoriteLocation.Type.LocalSavedLocation) {
                    View saveButton = findViewById(R.id.save_button);
                    saveButton.setEnabled(false);
                }
                android.support.v4.app.FragmentManager fm = getSupportFragmentManager();
                Fragment specificBodyFragment = fm.findFragmentById(R.id.details_specific_type);
                if (specificBodyFragment == null) {
                    specificBodyFragment = new RecentLocationFragment();
                }
                android.support.v4.app.FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.details_specific_type, specificBodyFragment);
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                ft.commit();
                if (place.getDisplayString(this) != null) {
                    showAddressTextView();
                }
            }
        } else if (place instanceof LocalSearch) {
            if (savedInstanceState == null) {
                android.support.v4.app.FragmentManager fm = getSupportFragmentManager();
                Fragment specificBodyFragment = fm.findFragmentById(R.id.details_specific_type);
                if (specificBodyFragment == null) {
                    specificBodyFragment = new LocalSearchDetailsFragment();
                }
                android.support.v4.app.FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.details_specific_type, specificBodyFragment);
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                ft.commit();
                if (place.getDisplayString(this) != null) {
                    showAddressTextView();
                }
            }
        } else if(place.getType() == Place.PlaceType.FOURSQUARE) {
            if (savedInstanceState == null) {
                android.support.v4.app.FragmentManager fm = getSupportFragmentManager();
                SocialCheckinDetailFragment specificBodyFragment = new SocialCheckinDetailFragment();
                Bundle args = new Bundle();
                args.putParcelable("com.garmin.android.location.Place", place);
                args.putBoolean("IsInChina", GPSUtil.isInChina(mAuthLocation));
                specificBodyFragment.setArguments(args);
                android.support.v4.app.FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.details_specific_type, specificBodyFragment);
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                ft.commit();
            }
        } else if (!place.getDisplayString(this).equals("") && place.getDecimalLat() != 0 && place.getDecimalLon() != 0) {
            mAddressTextView.setVisibility(View.GONE);
            nameTextView.setVisibility(View.GONE);
            // Coordinates string
            if (savedInstanceState == null) {
                android.support.v4.app.FragmentManager fm = getSupportFragmentManager();
                Fragment specificBodyFragment = fm.findFragmentById(R.id.details_specific_type);
                if (specificBodyFragment == null) {
                    specificBodyFragment = new ResolveCoordsFragment();
                }
                android.support.v4.app.FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.details_specific_type, specificBodyFragment);
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                ft.commit();
            }
        }
    }

    /**
     * Reads "last.auth.location.phone" from the default preferences and parses it with
     * MapViewUtil.parseLocation; when the key is absent the field is reset to null so that no
     * earlier value is kept.
     */
    private void getAuthLocation(){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String locationString = sharedPreferences.getString("last.auth.location.phone",null);
        if (locationString != null) {
            mAuthLocation = MapViewUtil.parseLocation(locationString);
        }else {
            mAuthLocation = null;
        }
    }

	private void showAddressTextView() {
		// When isInChina is true and the display string is a coordinate string, the generic
		// R.string.point text is shown instead; either way the view ends up visible.
		if(GPSUtil.isInChina(mAuthLocation) && CoordinateStringChecker.isCoordinateDisplayString(place, this))
		{
			mAddressTextView.setText(getString(R.string.point));
		} else {
			mAddressTextView.setText(place.getDisplayString(this));
		}
		mAddressTextView.setVisibility(View.VISIBLE);
	}
    
    /**
     * Contacts without coordinates get their buttons disabled and are forward-geocoded from the
     * full address; contacts with coordinates lose sharing. Every other type gets a short URL and
     * is reverse-geocoded when it has no address. The type is checked on the parameter and the
     * coordinates on the field; onCreate passes the field, so both are the same Place.
     */
    private void geocodeLocation(final Place place){
        if (mActionsButtonsFragment.isAdded()) {
            mActionsButtonsFragment.setPlace(place);
        }
        if (place.getType() == Place.PlaceType.CONTACT) {
            if (this.place.getDecimalLat() == 0 && this.place.getDecimalLon() == 0) {
                // disable buttons until we have a geocoded address
                mActionsButtonsFragment.setEnableSave(false);
                mActionsButtonsFragment.setEnableSend(false);
                mActionsButtonsFragment.setEnableSave(false);

                // This callback decides from the result list what happens next: an alert, a direct
                // selection or the choice dialog.
                GeocoderTask task = new GeocoderTask(this) {
                    @Override
                    protected void onPostExecute(List<Address> addresses) {
                        onAddressesResolved(addresses);
                    }

                    protected void onAddressesResolved(List<Address> addresses) {
                        // A null or empty result, or a detached fragment, leads to the alert, and
                        // only while the fragment is visible. Exactly one address is selected
                        // directly, and two or more open the choice dialog.
                        if (addresses == null || addresses.size() <= 0 || !mActionsButtonsFragment.isAdded()) {
                            if(mActionsButtonsFragment.isVisible()) {
                                DialogFragmentUtil.showDialog(getSupportFragmentManager(), DialogFragmentUtil.createAlertDialog(LocationDetailsBase.this, DialogFragmentUtil.ID_NA, R.string.no_gps_location_for_contact_message, R.string.lbl_ok, true), null);
                            }
                        } else if (addresses.size() == 1) {
                            contactAddressSelected(addresses.get(0));
                        } else {
                            showSelectAddressDialog(addresses);
                        }
                    }
                };
                // The geocoding query is the place's full formatted address.
                task.execute(AddressFormatter.getFullAddress(place));
            } else {
                mActionsButtonsFragment.setEnableShare(false);
            }
        } else {
            // The URL input is "lat,lon" built with %s; for example latitude 51.5 and longitude
            // -0.12 give "51.5,-0.12".
            mActionsButtonsFragment.generateShortLocationUrl(String.format("%s,%s",place.getDecimalLat(), place.getDecimalLon()));
            // Reverse geocoding runs only when the place has no address attribute yet; a resolved
            // address is stored on the field and the address text is refreshed.
            if (!AddressAttribute.hasAddress(this.place)) {
                ReverseGeocoderTask task = new ReverseGeocoderTask(this) {
                    @Override
                    protected void onPostExecute(Address address) {
                        onAddressResolved(address);
                    }

                    protected void onAddressResolved(Address address) {
                        if (address != null) {
                            AddressAttribute.setAddress(LocationDetailsBase.this.place, address);
                            showAddressTextView();
                        }
                    }
                };
                // The empty provider name is fine here, since this Location only carries the
                // coordinates to the task.
                Location location = new Location("");
                location.setLatitude(this.place.getDecimalLat());
                location.setLongitude(this.place.getDecimalLon());
                task.execute(location);
            }
        }


        // Safety and traffic camera places never allow sharing, whatever the branches above set.
        if(this.place instanceof SafetyCamera || this.place instanceof TrafficCamera){
        	mActionsButtonsFragment.setEnableShare(false);
        }
    	
    	
    }

    /**
     * A null address is ignored. Otherwise a new CONTACT Place is built at the address's
     * coordinates; it keeps the contact's name, or takes the first address line when the name is
     * empty. The new Place then replaces the field and goes to the buttons fragment. Send and save
     * are re-enabled, and the place is recorded in the local recents.
     */
    private void contactAddressSelected(Address address) {
        if (address != null) {
            Place newPlace = new Place(Place.PlaceType.CONTACT, address.getLatitude(), address.getLongitude());
            String contactName = place.getName();
            newPlace.setName(contactName);
            if (contactName.length() <= 0) {
                newPlace.setName(address.getAddressLine(0));
            }
            place = newPlace;
            mActionsButtonsFragment.setPlace(place);
            mActionsButtonsFragment.generateShortLocationUrl(String.format("%s,%s",newPlace.getDecimalLat(), newPlace.getDecimalLon()));
            // Coordinates stay hidden under isInChina; otherwise they are shown and appended only
            // when both values are nonzero.
            if (GPSUtil.isInChina(mAuthLocation)) {
                mCoordinatesTextView.setVisibility(View.GONE);
            } else {
                if(place.getDecimalLat() != 0 && place.getDecimalLon() != 0){
                    mCoordinatesTextView.setVisibility(View.VISIBLE);
                    mCoordinatesTextView.append(" : " + place.formatCoords(this));
                }
            }
            AddressAttribute.setAddress(place, address);
            mActionsButtonsFragment.setEnableSend(true);
            mActionsButtonsFragment.setEnableSave(true);
            ((PndLocationTable) PhoneLinkApp.getInstance().getDb().getTable(FavoriteLocation.class)).addLocationToLocalRecent(place, false);
        }
    }

    /** Creates a select location dialog box of choices based off of the list available addresses.
     *
     * @param addresses: the updated list of addresses generated from geocoding the location
     */
    private void showSelectAddressDialog(List<Address> addresses){
        // One scratch COORDINATE Place at 0,0 is reused, with its address overwritten each pass,
        // just to format each label; candidates[i] matches addresses.get(i), and onClick relies on
        // that order.
        String[] candidates = new String[addresses.size()];
        int current = 0;
        Place candidateResult = new Place(Place.PlaceType.COORDINATE,0,0);
        for(Address address: addresses){
            AddressAttribute.setAddress(candidateResult, address);
            candidates[current++] = AddressFormatter.getFullAddress(candidateResult);
        }

        // The dialog title includes the contact's own full address so the user can see what was
        // searched for.
        DialogFragment dialog = DialogFragmentUtil.createAlertDialog(
                getString(R.string.geocoding_multiple_options, AddressFormatter.getFullAddress(place)),
                null, null, null,null, candidates);
        Bundle args = dialog.getArguments();
        // The addresses are copied into an ArrayList so they can be stored in the arguments as a
        // parcelable list, which keeps them with the dialog.
        args.putParcelableArrayList(KEY_ADDRESSES, new ArrayList<>(addresses));
        DialogFragmentUtil.showDialog(getSupportFragmentManager(), dialog, TAG_SELECTED_ADDRESS_DIALOG);
    }
    @Override
    public void onClick(String tag, int which, Bundle bundle) {
        // `which` is the index of the chosen candidate, and it is used directly as an index into
        // the stored list because both share one order.
        if (TAG_SELECTED_ADDRESS_DIALOG.equals(tag)) {
            ArrayList<Address> addresses = bundle.getParcelableArrayList(KEY_ADDRESSES);
            contactAddressSelected(addresses.get(which));
        }
    }

    /**
     * Dismissing or cancelling the address dialog does nothing, so send and save stay disabled
     * until an address is chosen.
     */
    @Override
    public void onDismiss(String tag) {

    }

    @Override
    public void onCancel(String tag) {

    }
}
