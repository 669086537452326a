package com.garmin.android.apps.phonelink.ui.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;

import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.location.Place;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link DialogFragment} that will display an array of {@link Place}s the user
 * can choose from in a alert dialog dropdown.
 * <p/>
 * Activities that contain this fragment must implement the
 * {@link PlacePickerDialogFragmentListener} interface to handle interaction
 * events. Use the {@link PlacePickerDialogFragment#newInstance} factory method to
 * create an instance.
 */
public class PlacePickerDialogFragment extends DialogFragment {

    public static final String TAG = PlacePickerDialogFragment.class.getSimpleName();

    /**
     * Interface implemented by the calling activity to get notified when the
     * user picks a place or cancels.
     */
    public interface PlacePickerDialogFragmentListener {
        public void onPlacePickerDialogPositiveClick(Place selectedPlace);

        public void onPlacePickerCancelled();
    }

    /**
     * Key for passing in argument bundle.
     */
    private static final String PLACES_KEY = "PLACES_KEY";

    /**
     * Listener notified of the user's choice.
     */
    private PlacePickerDialogFragmentListener mListener;

    /**
     * Currently selected item.
     */
    private int mSelection = 0;

    private List<Place> mPlaces;

    public PlacePickerDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of this fragment using
     * the provided parameters.
     *
     * @return A new instance of fragment PlacePickerDialogFragment with the
     * given places to fill the drop down with
     */
    public static PlacePickerDialogFragment newInstance(ArrayList<Place> places) {
        PlacePickerDialogFragment fragment = new PlacePickerDialogFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(PLACES_KEY, places);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The host activity must implement PlacePickerDialogFragmentListener, or attaching fails with
     * a ClassCastException.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mListener = (PlacePickerDialogFragmentListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(
                    "PlacePickerDialogFragment - Calling activity must implement PlacePickerDialogFragmentListener"
                            + e);
        }
    }

    @Override
    public void onDetach() {
        // The selection is reset to 0 so that a later attach starts in step with the dialog's
        // default checked item.
        mListener = null;
        mSelection = 0;
        super.onDetach();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        mListener.onPlacePickerCancelled();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Get the bundle and list of places to populate the drop down with
        Bundle args = this.getArguments();
        if (args != null && args.containsKey(PLACES_KEY)) {

            // Labels are built from the argument list, and the same list is indexed when the user
            // confirms, so labels and places always line up.
            final ArrayList<Place> places = args.getParcelableArrayList(PLACES_KEY);
            CharSequence[] itemSequence = new CharSequence[places.size()];
            // Populate the string array for the drop down.
            for (int i = 0; i < places.size(); i++) {
                Place p = places.get(i);
                String displayString = null;
                // A null place leaves its row label null. Confirming that row reports null to the
                // listener.
                if (p != null) {
                    displayString = places.get(i).getDisplayStringWithName(getActivity());
                    // The named display string is preferred. When it is null or empty, the
                    // subtitle is shown instead.
                    itemSequence[i] = TextUtils.isEmpty(displayString) ?
                            places.get(i).getSubtitle() : displayString;
                }
            }

            Log.d(TAG, "onCreateDialog " + itemSequence);

            // Setup dialog
            builder.setTitle(R.string.select_title)
                    .setSingleChoiceItems(itemSequence, 0, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(final DialogInterface dialog, final int which) {
                            // Save user selected drop down item.
                            mSelection = which;
                        }
                    }).setPositiveButton(R.string.select_label, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                    // Report the selected place.
                    mListener.onPlacePickerDialogPositiveClick(places.get(mSelection));
                }
            }).setNegativeButton(R.string.lbl_cancel, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                    mListener.onPlacePickerCancelled();
                }
            });
        } else {

            // When no places were passed in, an error dialog is shown. Its only button reports
            // cancellation, so the listener still gets exactly one callback.
            Log.e(TAG, " PlacePickerDialogFragment -> onCreateDialog:  NULL bundle or no PLACES_KEY going back with default");

            builder.setTitle(R.string.dlg_error_title)
                    .setMessage(R.string.err_no_find_google_place)
                    .setPositiveButton(R.string.select_label, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(final DialogInterface dialog, final int which) {
                            // Report cancellation.
                            mListener.onPlacePickerCancelled();
                        }
                    });
        }

        return builder.create();
    }
}
