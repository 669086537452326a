/*
 * Shows the details of one place passed in the arguments and lets the user check in to it.
 * onCreateView wires the views and calls populateData. onResume marks the button if the place is
 * already checked in and restarts FoursquareLoader, which fetches fresh venue details off the main
 * thread; onLoadFinished then replaces mLocation and repopulates the view while the fragment is
 * resumed. checkin() starts SocialCheckinFragmentActivity for a result: a check-in result carrying
 * data records the place as checked in, and a successful login result retries checkin(). The share
 * check boxes are only set up for FOURSQUARE places, and the Facebook and Twitter choices persist
 * in default shared preferences.
 */
package com.garmin.android.apps.phonelink.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.AsyncTaskLoader;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garmin.android.apps.phonelink.access.image.ImageFetcher;
import com.garmin.android.apps.phonelink.access.image.RecyclingImageView;
import com.garmin.android.apps.phonelink.access.image.TrafficCameraImageCache;
import com.garmin.android.apps.phonelink.activities.SocialCheckinFragmentActivity;
import com.garmin.android.apps.phonelink.activities.SocialLoginActivity;
import com.garmin.android.apps.phonelink.util.FoursquareHelper;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.garminonline.query.HttpResponseCodeException;
import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.location.attributes.SocialAttribute;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class SocialCheckinDetailFragment extends Fragment implements DialogInterface.OnClickListener,
		LoaderManager.LoaderCallbacks<Place>, View.OnClickListener, CompoundButton.OnCheckedChangeListener,
		TextView.OnEditorActionListener {


	/** Logging **/
	private static final String TAG = SocialCheckinDetailFragment.class.getSimpleName();
	// people / likes stats text view
	private TextView mPeople;

	// checkins text view
	private TextView mCheckins;

	private Button mCheckinButton;

	/**
	 * Arrow drawables read from the theme styleable in onCreateView; onClick swaps them on
	 * mExpandArrowView as the friends list expands or collapses.
	 */
	private Drawable mExpandArrow;
	private Drawable mColapseArrow;
	// view for the icon used in the description
	private RecyclingImageView descriptionIcon;

	// friends in the location
	private TextView mFriendText;
	private ImageView mExpandArrowView;
	private WebView mFriendContainer;

	private Place mLocation;

	private EditText mStatusText;
	/**
	 * The share check boxes are assigned only for FOURSQUARE places; checkin() reads mPrivateCheck
	 * only after the same type check.
	 */
	private CheckBox mPrivateCheck;
	private CheckBox mFacebookCheck;
	private CheckBox mTwitterCheck;

	// Loaders
	private static final int FS_LOADER = 1;
	
	// Request codes for the started activities
	private static final int FOURSQUARE_LOGIN_REQ_CODE = 16;
	/**
	 * The two request codes tell apart the activity results handled in onActivityResult.
	 */
	private static final int CHECKIN_REQ_CODE = 17;

	public static final String IS_IN_CHINA = "IsInChina";
	/**
	 * Taken from the IS_IN_CHINA argument; when true, the Facebook and Twitter boxes are disabled
	 * and hidden.
	 */
	private boolean mIsInChina = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Passed in places
		mLocation = getArguments().getParcelable("com.garmin.android.location.Place");
		if (getArguments().getBoolean(IS_IN_CHINA)) {
			mIsInChina = getArguments().getBoolean(IS_IN_CHINA);
		}

		View view = inflater.inflate(R.layout.checkin_foursquare_details, null);

		// Grab the arrows for the triangle
		TypedArray a = getActivity().obtainStyledAttributes(R.styleable.Garmin);
		mColapseArrow = a.getDrawable(1);
		mExpandArrow = a.getDrawable(2);
		a.recycle();

		// Check In Button
		mCheckinButton = (Button) view.findViewById(R.id.checkin_button);
		mCheckinButton.setOnClickListener(this);
		mStatusText = (EditText) view.findViewById(R.id.checkin_status);
		mStatusText.setHint(R.string.status_hint);
		mStatusText.setOnEditorActionListener(this);
		mFriendText = (TextView) view.findViewById(R.id.friends_text);
		mFriendText.setOnClickListener(this);
		mExpandArrowView = (ImageView) view.findViewById(R.id.expand_arrow);
		mFriendContainer = (WebView) view.findViewById(R.id.friends_container);

		if (mLocation.getType() == Place.PlaceType.FOURSQUARE) {
			mPrivateCheck = (CheckBox) view.findViewById(R.id.share_public_check);
			mFacebookCheck = (CheckBox) view.findViewById(R.id.share_facebook_check);
			mTwitterCheck = (CheckBox) view.findViewById(R.id.share_twitter_check);

			mPrivateCheck.setOnCheckedChangeListener(this);
			mFacebookCheck.setOnCheckedChangeListener(this);
			mTwitterCheck.setOnCheckedChangeListener(this);

			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
			mFacebookCheck.setChecked(prefs.getBoolean("fs_share_fb", false));
			mTwitterCheck.setChecked(prefs.getBoolean("fs_share_tw", false));
		}

		// The type test is needed because the Facebook and Twitter boxes are only looked up for
		// FOURSQUARE places.
		if (mIsInChina && mLocation.getType() == Place.PlaceType.FOURSQUARE) {
			mFacebookCheck.setEnabled(false);
			mFacebookCheck.setVisibility(View.GONE);

			mTwitterCheck.setEnabled(false);
			mTwitterCheck.setVisibility(View.GONE);
		}

		// These stat views must be assigned before populateData runs, because it writes the
		// check-in and people counts into them.
		mCheckins = (TextView) view.findViewById(R.id.checkins);
		mPeople = (TextView) view.findViewById(R.id.people);

		// Setup the text and icons for the fragment (Will populate if available)
		populateData(view);

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Retaining the instance keeps mLocation, which the loader may have replaced, across
		// configuration changes.
		setRetainInstance(true);
	}

	@Override
	public void onResume()
	{
		super.onResume();
		
		// The helper's record of the checked-in place is updated in onActivityResult, so returning
		// from a check-in shows the button as checked in.
		if (mLocation != null && FoursquareHelper.isCheckedIn(mLocation)) {
			mCheckinButton.setText(R.string.checked_in);
			mCheckinButton.setEnabled(false);
		}
		
		// restartLoader drops any earlier load, so each resume fetches fresh venue details.
		getLoaderManager().restartLoader(FS_LOADER, null, this);
	}


	/**
	 * Fills every section of the layout from mLocation. It runs from onCreateView, after a
	 * check-in result, and after each loader result. Most sections are only ever switched to
	 * VISIBLE, so a section shown by an earlier call stays shown.
	 */
	private void populateData(View view) {
		TextView address = (TextView) view.findViewById(R.id.address);
		address.setVisibility(View.GONE);

		// detail description text
		TextView description = (TextView) view.findViewById(R.id.description);

		if (mLocation != null) {
			// Handle the phone number
			if (mLocation.getDisplayPhone() != null && !mLocation.getDisplayPhone().equals("")) {
				TextView phLabel = (TextView) view.findViewById(R.id.phone_label);
				phLabel.setVisibility(View.VISIBLE);
				TextView phNumber = (TextView) view.findViewById(R.id.phone_number);
				phNumber.setVisibility(View.VISIBLE);
				phNumber.setText(mLocation.getDisplayPhone());
			}
			/**
			 * Attributes that display at the top of the fragment. These are
			 * details that change often such as checkins, people in the venue
			 * friends, etc...
			 */
			// Here now attribute
			String here = "";
			int peopleHere = SocialAttribute.getHereNow(mLocation);
			// Only a count of exactly one uses the singular string; zero falls into the plural
			// branch.
			if (peopleHere == 1) {
				here = getString(R.string.one_person, peopleHere);
			} else {
				here = getString(R.string.muiltiple_people, peopleHere);

			}
			// The friends string takes the people sentence as its first argument. For example, 5
			// people and 2 friends gives muiltiple_friends wrapped around the muiltiple_people
			// text and 2. With no friends, the people sentence is shown alone.
			int friendsHere = SocialAttribute.getFriendsHere(mLocation);
			if (friendsHere > 0) {
				if (friendsHere == 1) {
					here = getString(R.string.one_friend, here, friendsHere);
				} else {
					here = getString(R.string.muiltiple_friends, here, friendsHere);
				}
			}

			if (mLocation.getType() == Place.PlaceType.FOURSQUARE) {
				view.findViewById(R.id.here_now).setVisibility(View.VISIBLE);
				mFriendText.setText(here);
			}
			// Friends
			// Create a string of the list of friends and append to the end
			ArrayList<Bundle> hereNow = SocialAttribute.getUsersHereNow(mLocation);
			// Each friend becomes one link line; both the profile URL and the name are
			// HTML-encoded, so quotes and angle brackets are written as entities inside the
			// markup.
			if (hereNow != null && !hereNow.isEmpty()) {
				mExpandArrowView.setVisibility(View.VISIBLE);
				mFriendText.setClickable(true);
				mFriendContainer.setBackgroundColor(0x00000000);
				StringBuilder builder = new StringBuilder();
				for (Bundle friend : hereNow) {
					builder.append("<a style=\"font-size:20px;margin-top:10px;margin-bottom:10px\" href=\"");
					builder.append(escapeHtml("http://m.foursquare.com/user?uid=" + friend.getString("user.id")));
					builder.append("\">");
					// The name of the user
					String friendName = friend.getString("user.Name");
					builder.append(friendName == null ? null : TextUtils.htmlEncode(friendName));
					// The end of link</br> for next line
					builder.append("</a></br>");
				}
				mFriendContainer.loadData(builder.toString(), "text/html; charset=utf-8", null);
			} else {
				mExpandArrowView.setVisibility(View.INVISIBLE);
				// Without friends, the header stops taking clicks, so onClick cannot expand an
				// empty container.
				mFriendText.setClickable(false);
			}
			/**
			 * These are the attributes that are static in nature like address,
			 * phone number and category. These are things that will not change
			 * as in most locations
			 */

			mLocation.getDisplayString(getActivity());

			/**
			 * The following check to see if there are contact attributes
			 * available for the location Websites, phone numbers, etc ...
			 */

			WebView contactWebView = (WebView) view.findViewById(com.google.android.gms.R.id.contact);
			contactWebView.setBackgroundColor(0x00000000);
			StringBuilder contact = new StringBuilder();
			// Links are added only for non-empty values; the contact container is shown and loaded
			// even when no link was added.
			if (SocialAttribute.hasUrl(mLocation)) {
				String url = SocialAttribute.getUrl(mLocation);
				if (!TextUtils.isEmpty(url)) {
					contact.append("<a style=\"font-size:20px;margin-top:10px;margin-bottom:10px\" href=\"");
					contact.append(escapeHtml(url));
					contact.append("\">");
					contact.append(getString(R.string.website));
					contact.append("</a></br>");
				}
			}

			if (SocialAttribute.hasTwitter(mLocation)) {
				String twitter = SocialAttribute.getTwitter(mLocation);
				if (!TextUtils.isEmpty(twitter)) {
					contact.append("<a style=\"font-size:20px;margin-top:10px;margin-bottom:10px\" href=\"");
					contact.append(escapeHtml("http://mobile.twitter.com/" + twitter));
					contact.append("\">");
					// The handle is encoded both inside the URL attribute and in the visible
					// label.
					contact.append(getString(R.string.twitter, escapeHtml(twitter)));
					contact.append("</a></br>");
				}
			}
			view.findViewById(R.id.contact_container).setVisibility(View.VISIBLE);
			contactWebView.loadData(contact.toString(), "text/html; charset=utf-8", null);

			/**
			 * Foursquare special areas. Things like lists, specials, and menus
			 * 
			 */
			if (SocialAttribute.hasSpecial(mLocation)) {
				((TextView) view.findViewById(R.id.special_title)).setText(SocialAttribute.getSpecialTitle(mLocation));
				((TextView) view.findViewById(R.id.special_message)).setText(SocialAttribute.getSpecialMessage(mLocation));
				WebView special_link = (WebView) view.findViewById(R.id.special_link);
				special_link.setBackgroundColor(0x00000000);
				// The special's link is built from the place's network id.
				String link = "http://m.foursquare.com/venue/" + SocialAttribute.getNetworkId(mLocation);
				String linkText = getString(R.string.special_details);
				view.findViewById(R.id.special_container).setVisibility(View.VISIBLE);
				special_link.loadData("<a style=\"font-size:20px;margin-top:10px;margin-bottom:10px\" href=\"" + escapeHtml(link)
						+ "\">" + linkText + "</a>", "text/html; charset=utf-8", null);
			}
			// The stats
			boolean populated = false;
			// Counts below zero are skipped; populated decides whether the stats row appears at
			// all.
			if (SocialAttribute.getCheckins(mLocation) >= 0) {
				mCheckins.setText(getString(R.string.total_checkins) + " " + SocialAttribute.getCheckins(mLocation));
				populated = true;
			}

			// Total users count
			if (SocialAttribute.getUsers(mLocation) >= 0) {
				mPeople.setText(getString(R.string.total_people) + " " + SocialAttribute.getUsers(mLocation));
				populated = true;
			}

			// Likes and users both write mPeople, so when both counts exist the likes text is the
			// one left on screen.
			if (SocialAttribute.getLikes(mLocation) >= 0) {
				mPeople.setText(getString(R.string.likes) + " " + SocialAttribute.getLikes(mLocation));
				populated = true;
			}

			if (populated) {
				view.findViewById(R.id.stats).setVisibility(View.VISIBLE);
			}

			// icon of the place

			descriptionIcon = (RecyclingImageView) view.findViewById(R.id.description_icon);
			TrafficCameraImageCache.ImageCacheParams params = new TrafficCameraImageCache.ImageCacheParams(getActivity(), "images");
			params.setMemCacheSizePercent(0.25f);
			Drawable dres = getResources().getDrawable(com.garmin.android.obn.client.R.drawable.foursqaure_default_place);
			// The default place icon is both the placeholder shown while the icon URL loads and
			// the source of the height passed to the fetcher.
			final ImageFetcher imageFetcher = new ImageFetcher(getActivity(), dres.getIntrinsicHeight());
			imageFetcher.setLoadingImage(com.garmin.android.obn.client.R.drawable.foursqaure_default_place);
			imageFetcher.addImageCache((getActivity().getSupportFragmentManager()), params);
			imageFetcher.loadImage(SocialAttribute.getIconUrl(mLocation), descriptionIcon);

			// The category
			((TextView) view.findViewById(R.id.description_type)).setText(SocialAttribute.getCategory(mLocation));

			// The description from foursquare
			if (SocialAttribute.hasDescription(mLocation)) {
				// separator
				view.findViewById(R.id.topgroup_separator).setVisibility(View.VISIBLE);
				description.setVisibility(View.VISIBLE);
				description.setText(SocialAttribute.getDescription(mLocation));
			}

			// check for a tip
			String tipTitle = SocialAttribute.getTip(mLocation);
			// A tip needs a non-null, non-empty title; the link to more tips is encoded before it
			// goes into the anchor.
			if (tipTitle != null && tipTitle.length() > 0) {
				view.findViewById(R.id.tips).setVisibility(View.VISIBLE);
				TextView popTip = (TextView) view.findViewById(R.id.popular_tip);
				popTip.setText(tipTitle);

				WebView tips = (WebView) view.findViewById(R.id.more_tips);
				StringBuilder tip = new StringBuilder();

				// The text
				tip.append("<a href=\"");
				tip.append(escapeHtml(SocialAttribute.getLink(mLocation))).append("\">");
				tip.append(getString(R.string.view_more_tips)).append("</a>");

				tips.loadData(tip.toString(), "text/html; charset=utf-8", null);
			}

			Bundle mayor = SocialAttribute.getMayor(mLocation);
			if (mayor != null) {
				// Name parts are joined with a space only when both exist: a first name alone
				// gives just that name, and both give first, space, last.
				boolean fName = mayor.containsKey("firstName");
				boolean lName = mayor.containsKey("lastName");
				boolean fullName = fName || lName;
				boolean photo = mayor.containsKey("photo");
				boolean fsId = mayor.containsKey("id");
				
				// show the mayor only if there is a name or a photo
				if (fullName || photo) {
					view.findViewById(R.id.mayor_container).setVisibility(View.VISIBLE);
					WebView mayorView = (WebView) view.findViewById(R.id.mayor);
					StringBuilder mayorString = new StringBuilder();
					
					// append the photo if there is one
					if (photo) {
						mayorString.append("<img src = \"");
						mayorString.append(escapeHtml(mayor.getString("photo")));
						mayorString.append("\" alt = \"\" style = \"vertical-align: middle; padding-right: 10px;\" height = \"30px\"/>");
					}
					
					if (fullName) {
						// add the name that will be shown to the user
						String name = "";
						if (fName) {
							name += mayor.getString("firstName");
							if (lName) {
								name += " ";
							}
						}
						
						if (lName) {
							name += mayor.getString("lastName");
						}
						
						
						// The name is wrapped in a profile link only when an id exists; otherwise
						// it is plain encoded text.
						if (fsId) {
							mayorString.append("<a href = \"");
							// append the URL of the person
							mayorString.append(escapeHtml("http://m.foursquare.com/user/" + mayor.getString("id")));
							mayorString.append("\">");
						}
						// append the name of the person
						mayorString.append(TextUtils.htmlEncode(name));
						
						if (fsId) {
							mayorString.append("</a>");
						}
					}
					mayorView.loadData(mayorString.toString(), "text/html; charset=utf-8", null);
				}
			}
			
			// check for a menu
			String menuLink = SocialAttribute.getMenuUrl(mLocation);
			if (menuLink != null && menuLink.length() > 0) {
				// add the separator
				view.findViewById(R.id.description_separator).setVisibility(View.VISIBLE);
				
				WebView menu = (WebView) view.findViewById(R.id.view_menu);
				String menuString = getString(R.string.view_menu);
				menu.setVisibility(View.VISIBLE);
				
				menu.loadData("<a href = \"" + escapeHtml(menuLink) + "\">" + menuString + "</a>", "text/html; charset=utf-8", null);
			}

			// Check if the user has already checked in
			if (FoursquareHelper.isCheckedIn(mLocation)) {
				mCheckinButton.setEnabled(false);
				mCheckinButton.setText(R.string.checked_in);
			} else if (mLocation.getType() == Place.PlaceType.FOURSQUARE) {
				// Make checkin button available
				mCheckinButton.setEnabled(true);
				mCheckinButton.setText(R.string.check_in);
			}
		}
	}

	/**
	 * Null input is returned as null rather than passed to htmlEncode.
	 */
	private static String escapeHtml(String value) {
		return value == null ? null : TextUtils.htmlEncode(value);
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		boolean handled = false;
		// Only the Go action is consumed. It checks in only while the button is enabled, but it is
		// reported as handled even for an already checked-in place.
		if (actionId == EditorInfo.IME_ACTION_GO) {
			if (mCheckinButton.isEnabled()) {
				checkin();
			}
			handled = true;

		}
		return handled;
	}	

	/**
	 * Check into the location associated with this fragment by starting the
	 * check-in activity.
	 */

	public void checkin() {
		// Other place types do nothing, which also keeps mPrivateCheck, assigned only for
		// FOURSQUARE, from being read.
		if (mLocation.getType() == Place.PlaceType.FOURSQUARE) {
			Intent intent = new Intent(getActivity(), SocialCheckinFragmentActivity.class);
			mLocation.attachToIntent(intent);
			intent.putExtra("CHECKIN_TYPE", 1);
			// The status text and public flag travel as extras; the Facebook and Twitter choices
			// are not sent here and live only in preferences.
			intent.putExtra("checkin.status_message", mStatusText.getText().toString());
			intent.putExtra("checkin.share_public", mPrivateCheck.isChecked());
			startActivityForResult(intent, CHECKIN_REQ_CODE);
		}
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Any button of a dialog that uses this fragment as its listener starts the login flow.
		login();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// After a successful login, checkin() is retried with the status text currently entered.
		if (requestCode == FOURSQUARE_LOGIN_REQ_CODE && resultCode == Activity.RESULT_OK) {
				// the user just logged into foursquare successfully
				checkin();
		} else if (requestCode == CHECKIN_REQ_CODE) {
			// the user just checked into foursquare successfully
			if (data != null) {
				// Any returned data intent counts as a check-in whatever the resultCode; the place
				// is recorded and the view repopulated so the button shows checked in.
				FoursquareHelper.setCheckedInPlace(mLocation);
				populateData(getView());
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Start the login activity to login to foursquare.
	 */
	public void login() {
		Intent intent = new Intent(getActivity(), SocialLoginActivity.class);
		startActivityForResult(intent, FOURSQUARE_LOGIN_REQ_CODE);
	}

	@Override
	public void onClick(View v) {
		if (v == mCheckinButton) {
			closeKeyboard();
			checkin();
		} else if (v == mFriendText) {
			// The container toggles between GONE and VISIBLE, and any state other than GONE counts
			// as expanded; the arrow is swapped to match.
			if (mFriendContainer.getVisibility() == View.GONE) {
				mExpandArrowView.setImageDrawable(mColapseArrow);
				mFriendContainer.setVisibility(View.VISIBLE);
			} else {
				mExpandArrowView.setImageDrawable(mExpandArrow);
				mFriendContainer.setVisibility(View.GONE);
			}
		}
	}

	private void closeKeyboard()
	{
		InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
				Context.INPUT_METHOD_SERVICE);
		// The status field's window token identifies the window whose keyboard is hidden,
		// whichever view triggered the call.
		imm.hideSoftInputFromWindow(mStatusText.getApplicationWindowToken(), 0);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
		closeKeyboard();
		// Unchecking the public box disables the Facebook and Twitter boxes but leaves their
		// checked state and stored preferences as they were.
		if (buttonView == mPrivateCheck) {
			if (isChecked) {
				mFacebookCheck.setEnabled(true);
				mTwitterCheck.setEnabled(true);
			} else {
				mFacebookCheck.setEnabled(false);
				mTwitterCheck.setEnabled(false);
			}
		} else if (buttonView == mFacebookCheck) {
			// apply() saves the choice in the background; onCreateView reads these same keys to
			// restore the boxes next time.
			SharedPreferences.Editor edit = prefs.edit();
			edit.putBoolean("fs_share_fb", isChecked);
			edit.apply();
		} else if (buttonView == mTwitterCheck) {
			SharedPreferences.Editor edit = prefs.edit();
			edit.putBoolean("fs_share_tw", isChecked);
			edit.apply();
		}

	}

	@Override
	public Loader<Place> onCreateLoader(int id, Bundle args) {
		Loader<Place> loader = null;
		switch (id) {
			case FS_LOADER:
				loader = new FoursquareLoader(getActivity(), mLocation);
				break;
			default:
				break;
		}
		// AsyncTaskLoader does not start work by itself here, so forceLoad begins the background
		// fetch at creation.
		loader.forceLoad();
		return loader;
	}

	@Override
	public void onLoadFinished(Loader<Place> loader, Place place) {

		// A null result keeps the current place. A place arriving while not resumed is stored, and
		// the next populateData call shows it.
		if (place != null) {
			mLocation = place;
			if (isResumed()) {
				populateData(getView());
			}
		}
	}

	@Override
	public void onLoaderReset(Loader<Place> loader) {
		// intentionally left blank
	}

	private static class FoursquareLoader extends AsyncTaskLoader<Place> {
		/**
		 * The place whose network id is queried; it is never changed by the loader.
		 */
		private final Place mLocation;
		public FoursquareLoader(Context context, Place place) {
			super(context);
			mLocation = place;
		}

		@Override
		public Place loadInBackground() {
			// Stays null on every failure path, including an HTTP status exception, and
			// onLoadFinished ignores a null result.
			Place updated = null;
			try {
				// Runs on a background thread: fetches venue details by network id, takes
				// response.venue from the JSON, and parses it into a new Place.
				String json = FoursquareHelper.blockingFoursquareQuery(FoursquareHelper.venueDetailsUrl(getContext(),
						SocialAttribute.getNetworkId(mLocation)));
				JSONObject object = (JSONObject) new JSONTokener(json).nextValue();
				object = object.getJSONObject("response").getJSONObject("venue");
				updated = FoursquareHelper.parseFoursquareVenue(getContext(), object);
			} catch (IOException e) {
				updated = null;
			} catch (JSONException e) {
				e.printStackTrace();
				updated = null;
			} catch (HttpResponseCodeException e) {
				// Leave intentionally blank
			}

			return updated;
		}
	}
}
