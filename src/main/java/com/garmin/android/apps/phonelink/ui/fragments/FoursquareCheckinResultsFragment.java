/*
 * Runs a check-in at a place and then shows the service's reply as a report card of message,
 * mayorship, leaderboard, scores, badge and special sections. On first creation it checks
 * authentication and starts a loader, which fetches a one-shot location, posts the check-in and
 * parses the JSON reply. Failures travel as error codes to an error dialog, whose positive button
 * leads to a login screen and then a fresh check-in. A first rendering pass collects image URLs
 * for a background task, and each downloaded image triggers another full rendering pass that reads
 * the shared, lock-guarded image cache.
 */
package com.garmin.android.apps.phonelink.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.AsyncTaskLoader;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garmin.android.apps.phonelink.activities.SocialLoginActivity;
import com.garmin.android.apps.phonelink.ui.fragments.SocialErrorFragment.SocialErrorCode;
import com.garmin.android.apps.phonelink.util.FoursquareHelper;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.garminonline.query.HttpResponseCodeException;
import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.location.Place.PlaceType;
import com.garmin.android.obn.client.location.SingleShotLocationManager;
import com.garmin.android.obn.client.location.attributes.SocialAttribute;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Fragment displays the results of checking into a {@link Place}
 * 
 */
public class FoursquareCheckinResultsFragment extends Fragment implements
		DialogInterface.OnClickListener, Handler.Callback, LoaderManager.LoaderCallbacks<JSONObject> {

	/**
	 * Message code for the handler; the message object carries the error code shown in the dialog.
	 */
	private static final int MESSAGE_ERROR = 1;
	/**
	 * Request code for the login screen; its result, whatever the result code, triggers another
	 * check-in attempt.
	 */
	private static final int FOURSQUARE_LOGIN_REQ_CODE = 16;

	/**
	 * Key for the status message bundle argument
	 */
	public static final String STATUS_MESSAGE = "checkin.status_message";

	/**
	 * Key for the share public boolean bundle argument
	 */
	public static final String SHARE_PUBLIC = "checkin.share_public";

	/**
	 * Recreated in each onActivityCreated, so error messages go to a handler bound to the current
	 * instance.
	 */
	private Handler mErrorHandler;
	private String  mStatusMessage;
	private boolean mSharePublic;
	private Place   mPlace;
	/**
	 * Once true, rendering stops collecting image URLs and instead reads drawables from
	 * mImageCache.
	 */
	private boolean mImageLoaderStarted;
	/**
	 * The instance is retained across configuration changes, so this stays true and keeps a
	 * recreated activity from posting a second check-in.
	 */
	private boolean mCheckinStarted;
	/**
	 * Parsed check-in reply; null until the loader succeeds, and rendering does nothing while it
	 * is null.
	 */
	private JSONObject mResults;

	/**
	 * Downloaded drawables keyed by their URL string, written by the background task and read on
	 * the UI thread, so every access locks the map.
	 */
	private HashMap<String, Drawable> mImageCache;

	private ProgressBar mProgressBar;
	private ImageLoaderTask mImageLoaderTask;

	// Error code waiting to be shown once the fragment is resumed
	private Object mErrorCode;

	/**
	 * The progress bar stays visible until loadCheckinData has results to show.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View contentView = inflater.inflate(
				R.layout.checkin_results, null);
		mProgressBar = (ProgressBar) contentView.findViewById(R.id.progress);
		mProgressBar.setVisibility(View.VISIBLE);

		return contentView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Keeps fields such as mResults, mImageCache and mCheckinStarted alive when the activity
		// is recreated.
		setRetainInstance(true);

		if (mImageCache == null) {
			mImageCache = new HashMap<String, Drawable>();
		}

		// Check-in target; checkin and the loader both read it, so it must be present in the
		// arguments.
		mPlace        = getArguments().getParcelable("com.garmin.android.location.Place");
		mStatusMessage = getArguments().getString(STATUS_MESSAGE);
		// Public sharing is the default when the caller passes no flag.
		mSharePublic   = getArguments().getBoolean(SHARE_PUBLIC, true);
		mErrorHandler  = new Handler(this);

		if (!mCheckinStarted) {
			checkin();
			mCheckinStarted = true;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Renders results that arrived while the fragment was paused.
		loadCheckinData();

		// Shows an error that was stored because it arrived while the fragment was not resumed,
		// then clears it so it is shown only once.
		if (mErrorCode != null) {
			mErrorHandler.obtainMessage(MESSAGE_ERROR, mErrorCode).sendToTarget();
			mErrorCode = null;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		if (mImageLoaderTask != null) {
			mImageLoaderTask.cancel(true);
		}
	}

	/*****************************
	 * LoaderCallbacks
	 *****************************/

	@Override
	public Loader<JSONObject> onCreateLoader(int id, Bundle args) {
		Loader<JSONObject> loader = new FoursquareCheckinLoader(getActivity(), mPlace, mStatusMessage, mSharePublic);
		// The loader defines no start hook of its own, so forceLoad is what begins the background
		// check-in.
		loader.forceLoad();
		return loader;
	}

	@Override
	public void onLoadFinished(Loader<JSONObject> loader, JSONObject data) {
		// A null result from the check-in loader means failure; its error code is shown now if
		// resumed, or kept for onResume.
		if (data == null && loader instanceof FoursquareCheckinLoader) {
			FoursquareCheckinLoader checkinLoader = (FoursquareCheckinLoader) loader;
			SocialErrorCode error = checkinLoader.getErrorCode();

			if (isResumed()) {
				mErrorHandler.obtainMessage(MESSAGE_ERROR, error).sendToTarget();
			} else {
				mErrorCode = error;
			}
		}
		else {
			mResults = data;
			// Return the place as the activity result
			Intent result = new Intent();
			// On success the place is returned to the caller as the activity result, and rendering
			// is attempted at once.
			mPlace.attachToIntent(result);
			getActivity().setResult(Activity.RESULT_OK, result);
			loadCheckinData();
		}
	}

	@Override
	public void onLoaderReset(Loader<JSONObject> loader) {
	}

	/**
	 * Rebuilds the report card from mResults, and runs only while resumed with results present. It
	 * is called again after each downloaded image, so each section either reuses its views or
	 * rebuilds them. On the first pass image URLs go into images and are downloaded afterwards;
	 * later passes take scaled drawables from the cache.
	 */
	private void loadCheckinData() {
		if (isResumed() && mResults != null) {
			ArrayList<String> images = new ArrayList<String>();
			mProgressBar.setVisibility(View.GONE);
			// Scale used to turn dp padding into pixels, e.g. density 2.0 turns 4dp into 8px.
			final float density = getActivity().getResources().getDisplayMetrics().density;
			getActivity().setTitle(R.string.checked_in);

			View content = getView();

			JSONObject response      = mResults.optJSONObject("response");
			JSONArray notifications = response.optJSONArray("notifications");
			JSONObject checkin      = response.optJSONObject("checkin");

			if (checkin != null) {
				Button foursquarePageButton = (Button) content.findViewById(R.id.foursquare_page_button);
				foursquarePageButton.setVisibility(View.VISIBLE);
				final String checkinId = checkin.optString("id");
				foursquarePageButton.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Looks for an installed handler of the check-in URL whose package name
						// contains the service name; if several match, the last one found is used.
						PackageManager packageManager = getActivity().getPackageManager();
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.foursquare.com/checkins/" + checkinId));
						List<ResolveInfo> intentList = packageManager.queryIntentActivities(intent, 0);
						boolean foursquareApp = false;
						for (ResolveInfo resolveInfo : intentList) {
							String name = resolveInfo.activityInfo.packageName;
							if (name != null && name.contains("foursquare")) {
								intent.setPackage(name);
								foursquareApp = true;
							}
						}

						// With no matching app, a generic check-ins page opens in whatever handles
						// the link.
						if (!foursquareApp) {
							intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.foursquare.com/checkins"));
						}

						startActivity(intent);
					}
				});
			}

			if (notifications != null) {
				for (int i = 0; i< notifications.length(); i++) {
					JSONObject notification = notifications.optJSONObject(i);
					String type = notification.optString("type");
					if ("message".equals(type)) {
						JSONObject item = notification.optJSONObject("item");
						TextView message = (TextView) content.findViewById(R.id.message);
						message.setText(item.optString("message"));
						message.setVisibility(View.VISIBLE);
					}
					else if ("mayorship".equals(type)) {
						JSONObject item = notification.optJSONObject("item");
						// Only a mayorship item without a user object is shown.
						if (!item.has("user")) {
							content.findViewById(R.id.mayorship_header).setVisibility(View.VISIBLE);
							TextView mayor = (TextView) getView().findViewById(R.id.mayor);
							mayor.setText(item.optString("message"));
							mayor.setVisibility(View.VISIBLE);
							if (mImageLoaderStarted) {
								Drawable imageDrawable = null;
								synchronized (mImageCache) {
									imageDrawable = mImageCache.get(item.optString("image"));
								}
								if (imageDrawable != null) {
									Bitmap bitmap = ((BitmapDrawable)imageDrawable).getBitmap();
									// Cached images are scaled to 50 by 50 pixels before being
									// placed left of the text.
									BitmapDrawable shrunkImage = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap, 50, 50, true));
									mayor.setCompoundDrawablePadding((int)(4.0f * density));
									mayor.setCompoundDrawablesWithIntrinsicBounds(shrunkImage, null, null, null);
								}
							}
							else {
								// First pass only: remember the URL so the background task can
								// fetch it.
								images.add(item.optString("image"));
							}
						}
					}
					else if ("leaderboard".equals(type)) {
						JSONObject item = notification.optJSONObject("item");
						JSONArray leaderboard = item.optJSONArray("leaderboard");
						// Leaderboard rows are built only once; later rendering passes find
						// children already present and skip the rest of this notification.
						if (leaderboard.length() > 0) {
							content.findViewById(R.id.leader_header).setVisibility(View.VISIBLE);
							LinearLayout leaderLayout = (LinearLayout) content.findViewById(R.id.leader_layout);
							leaderLayout.setVisibility(View.VISIBLE);

							// Report Card already populated?
							if (leaderLayout.getChildCount() > 0) {
								continue;
							}

							for (int j=0; j<leaderboard.length(); j++) {
								JSONObject leader = leaderboard.optJSONObject(j);
								if (leader != null) {
									LinearLayout row = new LinearLayout(getActivity());
									row.setOrientation(LinearLayout.HORIZONTAL);
									row.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
									row.setPadding((int)(8 * density), (int)(8 * density), 0, (int)(8 * density));
									leaderLayout.addView(row);

									// Each row has three children: an unused hidden image, a
									// weighted label that takes the free width, and a right-hand
									// value.
									ImageView hiddenImage = new ImageView(getActivity());
									hiddenImage.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
									hiddenImage.setVisibility(View.GONE);
									row.addView(hiddenImage);

									TextView label = new TextView(getActivity());
									 LinearLayout.LayoutParams params =
								               new LinearLayout.LayoutParams(
								                  LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
								    params.weight = 1.0f;
									label.setLayoutParams(params);
									label.setPadding(0, 0, 0, (int)(4 * density));

									row.addView(label);

									TextView valueView = new TextView(getActivity());
									valueView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
									valueView.setVisibility(View.GONE);
									row.addView(valueView);

									JSONObject user = leader.optJSONObject("user");
									String firstName = user.optString("firstName");
									String lastName = user.optString("lastName");
									// Name rule: both parts give "first last", a missing first
									// name gives the last name alone, and a missing last name
									// keeps the first, e.g. rank 2 with only "Ann" shows "#2 Ann".
									if (!TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName)) {
										firstName += " " + lastName;
									}
									else if (TextUtils.isEmpty(firstName)) {
										firstName = lastName;
									}
									String text = "#" + leader.optInt("rank") + " " + firstName;
									label.setText(text);
									label.setTextAppearance(getActivity(), com.garmin.android.obn.client.R.style.TextAppearance_Garmin_Default);
									final String userId = user.optString("id");

									label.setClickable(true);
									label.setOnClickListener(new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.foursquare.com/user/" + userId));
											startActivity(intent);
										}
									});

									// The value column shows the leader's recent score.
									valueView.setText(String.valueOf(leader.optJSONObject("scores").optInt("recent")));
									valueView.setTextAppearance(getActivity(), com.garmin.android.obn.client.R.style.TextAppearance_Garmin_Medium_Bold);
									valueView.setVisibility(View.VISIBLE);
								}
							}
						}
					}
					else if ("score".equals(type)) {
						JSONObject item = notification.optJSONObject("item");
						JSONArray scores = item.optJSONArray("scores");
						// Unlike the leaderboard, score rows are cleared and rebuilt on every pass
						// so icons loaded later can be attached.
						if (scores.length() > 0) {
							content.findViewById(R.id.scores_header).setVisibility(View.VISIBLE);
							LinearLayout scoresLayout = (LinearLayout) content.findViewById(R.id.scores_layout);
							scoresLayout.setVisibility(View.VISIBLE);

							// Report Card already populated?
							if (scoresLayout.getChildCount() > 0) {
								scoresLayout.removeAllViews();
							}

							for (int j=0; j<scores.length(); j++) {
								JSONObject score = scores.optJSONObject(j);

								LinearLayout row = new LinearLayout(getActivity());
								row.setOrientation(LinearLayout.HORIZONTAL);
								LayoutParams params =
							            new LayoutParams(
							               LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
								params.gravity = Gravity.CENTER_VERTICAL;
						        row.setLayoutParams(params);
								row.setPadding((int)(8 * density), (int)(8 * density), 0, (int)(8 * density));
								scoresLayout.addView(row);

								TextView label = new TextView(getActivity());
								 LinearLayout.LayoutParams params2 =
							               new LinearLayout.LayoutParams(
							                  LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
							    params2.weight = 1.0f;
							    label.setPadding(0, 0, 0, (int)(4 * density));
								label.setLayoutParams(params2);
								row.addView(label);

								TextView valueView = new TextView(getActivity());
								valueView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
								valueView.setVisibility(View.GONE);
								row.addView(valueView);

								// The icon URL is both the download URL and the cache key, so the
								// same string must be used for both.
								String icon = score.optString("icon");
								if (mImageLoaderStarted) {
									Drawable imageDrawable = null;
									synchronized (mImageCache) {
										imageDrawable = mImageCache.get(icon);
									}
									if (imageDrawable != null) {
										Bitmap bitmap = ((BitmapDrawable)imageDrawable).getBitmap();
										BitmapDrawable shrunkImage = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap, 50, 50, true));
										label.setCompoundDrawablePadding((int)(4.0f * density));
										label.setCompoundDrawablesWithIntrinsicBounds(shrunkImage, null, null, null);
									}
								}
								else {
									images.add(icon);
								}

								label.setText(score.optString("message"));
								label.setTextAppearance(getActivity(), com.garmin.android.obn.client.R.style.TextAppearance_Garmin_Default);

								// Points show with a plus sign, e.g. 5 becomes "+5".
								valueView.setText("+" + score.optInt("points"));
								valueView.setTextAppearance(getActivity(), com.garmin.android.obn.client.R.style.TextAppearance_Garmin_Medium_Bold);
								valueView.setVisibility(View.VISIBLE);
							}
						}
					}
					else if ("badge".equals(type)) {
						JSONObject item = notification.optJSONObject("item");
						JSONObject badge = item.optJSONObject("badge");
						if (badge != null) {
							content.findViewById(R.id.badge_header).setVisibility(View.VISIBLE);
							TextView badgeView = (TextView) getView().findViewById(R.id.badge);
							badgeView.setText(badge.optString("name"));
							badgeView.setVisibility(View.VISIBLE);

							JSONObject image = badge.optJSONObject("image");
							if (image != null) {
								// Badge image URL is prefix, then the first listed size, then
								// name; the same string serves as download URL and cache key.
								StringBuilder url = new StringBuilder(image.optString("prefix"));
								 JSONArray sizes = image.optJSONArray("sizes");
								 url.append(sizes.optString(0));
								 url.append(image.optString("name"));
								 if (mImageLoaderStarted) {
									 Drawable imageDrawable = null;
									 synchronized (mImageCache) {
										 imageDrawable = mImageCache.get(url.toString());
									 }
									 if (imageDrawable != null) {
										 Bitmap bitmap = ((BitmapDrawable)imageDrawable).getBitmap();
										 BitmapDrawable shrunkImage = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap, 50, 50, true));
										 badgeView.setCompoundDrawablePadding((int)(4.0f * density));
										 badgeView.setCompoundDrawablesWithIntrinsicBounds(shrunkImage, null, null, null);
									 }
								 }
								 else {
									images.add(url.toString());
								 }
							}
						}
					} else if ("insights".equals(type)) {
						// Insights share the scores header and layout with score notifications, so
						// whichever of the two comes later clears the other's rows.
						JSONObject item = notification.optJSONObject("item");
						JSONObject insights = item.optJSONObject("insights");
						JSONArray array = insights.optJSONArray("items");
						ArrayList<JSONObject> pointList = new ArrayList<JSONObject>();
						for (int j = 0; j < array.length(); j++) {
							// Gathers each insight's points object, which may be null; null
							// entries are skipped below.
							pointList.add(array.optJSONObject(j).optJSONObject("points"));
						}
						if (pointList.size() > 0) {
							content.findViewById(R.id.scores_header).setVisibility(View.VISIBLE);
							LinearLayout scoresLayout = (LinearLayout) content.findViewById(R.id.scores_layout);
							scoresLayout.setVisibility(View.VISIBLE);

							// Report Card already populated?
							if (scoresLayout.getChildCount() > 0) {
								scoresLayout.removeAllViews();
							}
							int j = 0;
							boolean scoresExist = false;
							for(j = 0; j < pointList.size(); j++) {
								JSONObject score = pointList.get(j);
								if(score == null) {
									continue;
								}
								scoresExist = true;
								LinearLayout row = new LinearLayout(getActivity());
								row.setOrientation(LinearLayout.HORIZONTAL);
								LayoutParams params =
										new LayoutParams(
												LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
								params.gravity = Gravity.CENTER_VERTICAL;
								row.setLayoutParams(params);
								row.setPadding((int)(8 * density), (int)(8 * density), 0, (int)(8 * density));
								scoresLayout.addView(row);

								TextView label = new TextView(getActivity());
								LinearLayout.LayoutParams params2 =
										new LinearLayout.LayoutParams(
												LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
								params2.weight = 1.0f;
								label.setPadding(0, 0, 0, (int)(4 * density));
								label.setLayoutParams(params2);
								row.addView(label);

								TextView valueView = new TextView(getActivity());
								valueView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
								valueView.setVisibility(View.GONE);
								row.addView(valueView);

								JSONObject imageObject = score.optJSONObject("image");

								// The photo link built from prefix, first size and name is both
								// the download URL and the cache key.
								String size = imageObject.optJSONArray("sizes").optString(0);
								String pointsUrl = FoursquareHelper.createPhotoHyperlink(imageObject.optString("prefix"), imageObject.optString("name"),
										size, false);
								if (mImageLoaderStarted) {
									Drawable imageDrawable = null;
									synchronized (mImageCache) {
										imageDrawable = mImageCache.get(pointsUrl);
									}
									if (imageDrawable != null) {
										Bitmap bitmap = ((BitmapDrawable) imageDrawable).getBitmap();
										BitmapDrawable shrunkImage = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap, 50, 50, true));
										label.setCompoundDrawablePadding((int) (4.0f * density));
										label.setCompoundDrawablesWithIntrinsicBounds(shrunkImage, null, null, null);
									}
								}
								else {
									images.add(pointsUrl);
								}

								label.setText(score.optString("message"));
								label.setTextAppearance(getActivity(), com.garmin.android.obn.client.R.style.TextAppearance_Garmin_Default);

								valueView.setText("+" + score.optInt("points"));
								valueView.setTextAppearance(getActivity(), com.garmin.android.obn.client.R.style.TextAppearance_Garmin_Medium_Bold);
								valueView.setVisibility(View.VISIBLE);
							}
							// Hides the section again when every insight lacked a points object.
							if(!scoresExist) {
								content.findViewById(R.id.scores_header).setVisibility(View.GONE);
								content.findViewById(R.id.scores_layout).setVisibility(View.GONE);
							}
						}
					}
				}

				// Specials come from the place's own attributes, not from the check-in reply, and
				// are shown as a link to the venue page inside a transparent web view.
				if (SocialAttribute.hasSpecial(mPlace)) {
					content.findViewById(R.id.special_header).setVisibility(View.VISIBLE);
					TextView specialTitle = (TextView) content.findViewById(R.id.special_title);
					specialTitle.setText(SocialAttribute.getSpecialTitle(mPlace));

					TextView specialMessage = (TextView) content.findViewById(R.id.special_message);
					specialMessage.setText(SocialAttribute.getSpecialMessage(mPlace));

					WebView special = (WebView) content.findViewById(R.id.special_link);
					special.setBackgroundColor(Color.TRANSPARENT);
					String url = "http://m.foursquare.com/venue/" + SocialAttribute.getNetworkId(mPlace);
					String text = getString(R.string.special_details);
					content.findViewById(R.id.special_container).setVisibility(View.VISIBLE);
					special.loadData("<a style=\"font-size:20px;margin-top:10px;margin-bottom:10px\" href=\"" + url + "\">" + text + "</a>", "text/html", "utf-8");
				}

				// Starts the download once, after the first pass has gathered every URL; with no
				// URLs the task does nothing, but the flag still switches later passes to cache
				// lookups.
				if (!mImageLoaderStarted) {
					mImageLoaderTask = new ImageLoaderTask();
					mImageLoaderStarted = true;
					mImageLoaderTask.execute(images.toArray(new String[images.size()]));
				}
			}
		}
	}

	/**
	 * Only places of the check-in service type are handled; others are ignored. Without
	 * authentication an AUTH error is raised, either shown at once or held until onResume.
	 */
	private void checkin() {
		if (mPlace.getType() == PlaceType.FOURSQUARE) {
			if (!FoursquareHelper.isAuthenticated(getActivity())) {
				if (isResumed()) {
					mErrorHandler.obtainMessage(MESSAGE_ERROR, SocialErrorFragment.SocialErrorCode.AUTH).sendToTarget();
				} else {
					mErrorCode =  SocialErrorFragment.SocialErrorCode.AUTH;
				}
			}
			else {
				// Loader id 0. If a loader with this id already exists, it is replaced so that a
				// retry after login runs a new check-in.
				getLoaderManager().restartLoader(0, null, this);
			}
		}
	}

	/*****************************
	 * DialogInterface.OnClickListener
	 *****************************/

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Positive button of the error dialog: closes it and opens the login screen, whose result
		// re-runs the check-in.
		if (mPlace.getType() == PlaceType.FOURSQUARE) {
			dialog.dismiss();
			startActivityForResult(new Intent(getActivity(), SocialLoginActivity.class),
					FOURSQUARE_LOGIN_REQ_CODE);
		}
	}



   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Any result from the login screen, including cancellation, leads to another check-in, which
      // raises AUTH again if login did not succeed.
      if (requestCode == FOURSQUARE_LOGIN_REQ_CODE) {
         checkin();
      }
      super.onActivityResult(requestCode, resultCode, data);
   }

	/*****************************
	 * Callback
	 *****************************/

	@Override
	public boolean handleMessage(Message msg) {
		switch(msg.what) {
		case MESSAGE_ERROR:
			// The error dialog receives the code as its ordinal under "error_code", and this
			// fragment handles its positive button.
			SocialErrorCode errorCode = (SocialErrorCode) msg.obj;
			SocialErrorFragment errorFragment = new SocialErrorFragment();
			Bundle bundle = new Bundle();
			bundle.putInt("error_code", errorCode.ordinal());
			errorFragment.setArguments(bundle);
			errorFragment.setPositiveClickListener(this);
			errorFragment.show(getFragmentManager(), "errorDialog");
			return true;
		}
		return false;
	}

	/**
	 * Background task to download images
	 */
	private class ImageLoaderTask extends AsyncTask<String, Void, Void> {

		/**
		 * Downloads each URL in turn, storing the decoded drawable in the shared cache. A bad or
		 * unreachable URL is logged and skipped without stopping the others.
		 */
		@Override
		protected Void doInBackground(String... images) {
			for (String image:images) {
				try {
					 InputStream stream = (InputStream) new URL(image).getContent();
					 Drawable bitmap;
					 try {
						 bitmap = Drawable.createFromStream(stream, image);
					 } finally {
						 // The stream is closed whether or not decoding succeeds.
						 stream.close();
					 }
					 synchronized(mImageCache) {
						 mImageCache.put(image, bitmap);
					 }
				     // Each stored image prompts a full re-render on the UI thread, so images
				     // appear one by one.
				     publishProgress();
				} catch (MalformedURLException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			return null;
		}

		@Override
		protected void onProgressUpdate(Void... values) {
			refreshCheckinView();
		}

		protected void refreshCheckinView(Void... values) {
			loadCheckinData();
		}
	}

	/**
	 * Background check-in: gets a location fix, posts the check-in with the message and broadcast
	 * setting, and returns the parsed reply or null with mError set.
	 */
	private static class FoursquareCheckinLoader extends AsyncTaskLoader<JSONObject> {

		/**
		 * A cached fix up to ten minutes old is acceptable, and the one-shot request waits at most
		 * six seconds.
		 */
		private static final long STALENESS = 10 * 60 * 1000; // 10 minutes
		private static final long TIMEOUT = 6 * 1000; // 6 seconds

		private final Context mContext;
		private final Place  mLocation;
		private final String mMessage;
		private String mBroadcast;

		private SocialErrorCode mError;

		/**
		 * Builds the broadcast value: private when not sharing, otherwise "public" followed by a
		 * comma and name for each enabled share preference, e.g. only the first preference set
		 * gives "public," plus that network's name.
		 */
		public FoursquareCheckinLoader(Context context, Place location, String message, boolean share) {
			super(context);
			// Keeps the application context so the loader does not hold the activity.
			mContext  = context.getApplicationContext();
			mLocation = location;
			mMessage  = message;
			if (share) {
				StringBuilder broadcast = new StringBuilder("public");
				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
				if (prefs.getBoolean("fs_share_fb", false)) {
					broadcast.append(",");
					broadcast.append("facebook");
				}

				if (prefs.getBoolean("fs_share_tw", false)) {
					broadcast.append(",");
					broadcast.append("twitter");
				}

				mBroadcast = broadcast.toString();
			} else {
				mBroadcast = "private";
			}
		}

		/**
		 * Read by onLoadFinished when the result is null; set only when loadInBackground fails.
		 */
		public SocialErrorCode getErrorCode() {
			return mError;
		}

		@Override
		public JSONObject loadInBackground() {
			// A failed location fetch is logged and the check-in still goes ahead with a null
			// location.
			Location location = null;
			try {
				location =
				      SingleShotLocationManager.getSingleShotLocation(mContext, TIMEOUT, STALENESS).call();
			} catch (ExecutionException e) {
				Log.w("DefaultQueryParams", "Unable to get single shot location");
			} catch (Exception e) {
				Log.w("DefaultQueryParams", "Unable to get single shot location");
			}

			JSONObject json = null;
			try {
				String netId = SocialAttribute.getNetworkId(mLocation);
				String jsonString = FoursquareHelper.blockingFoursquareCheckin(getContext(), netId, location, mMessage,
						mBroadcast);
				json = (JSONObject) new JSONTokener(jsonString).nextValue();

				if (json == null) {
					// No JSON object could be created from the response
					mError = SocialErrorCode.NETWORK;
				}
				else {
					// On success the place is recorded as the checked-in place.
					FoursquareHelper.setCheckedInPlace(mLocation);
				}
			} catch (IOException e) {
				mError = SocialErrorCode.NETWORK;
				json = null;
			} catch (JSONException e) {
				e.printStackTrace();
				mError = SocialErrorCode.NETWORK;
				json = null;
			}
			catch (HttpResponseCodeException e) {
				// Codes above 400 up to 403, i.e. 401, 402 and 403, count as authentication
				// errors; e.g. 400 or 404 gives NETWORK.
				if (e.getResponseCode() > HttpURLConnection.HTTP_BAD_REQUEST && e.getResponseCode() <= HttpURLConnection.HTTP_FORBIDDEN) {
					mError = SocialErrorCode.AUTH;
				}
				else {
					mError = SocialErrorCode.NETWORK;
				}
				json = null;
			}

			return json;
		}
	}
}
