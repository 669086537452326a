/*
 * Turns an error raised by an online query into a dialog shown on the given activity.
 * handleException tests the throwable, and for most cases also its cause, in a fixed order and
 * picks one of three dialog fragments: an update prompt for version errors, a message dialog with
 * one button for service, authentication and query failures, or a yes/no prompt to send a
 * diagnostic report for anything else. Each fragment gets its inputs through its arguments Bundle
 * and reads them back when created. Whether closing the dialog also finishes the hosting activity
 * depends on the kill-on-close flag or, for the update prompt, on the version number.
 */
package com.garmin.android.apps.phonelink.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.garmin.android.apps.phonelink.activities.SafetyCamerasListActivity;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.framework.garminonline.query.QueryException;
import com.garmin.android.framework.garminonline.query.proto.ServiceResponseException;
import com.garmin.android.obn.client.app.ExceptionHandler;
import com.garmin.android.obn.client.garminonline.query.AuthenticationException;
import com.garmin.android.obn.client.garminonline.query.ConnectionException;
import com.garmin.android.obn.client.garminonline.query.QueryProperties;
import com.garmin.android.obn.client.garminonline.query.ReportDiagnosticQuery;
import com.garmin.android.obn.client.garminonline.query.VersionException;
import com.garmin.android.obn.client.garminonline.subscription.stub.SubscriptionActivity;
import com.garmin.android.obn.client.util.AsyncTask;

public class GarminOnlineExceptionHandler implements ExceptionHandler {
    private static final String TAG = GarminOnlineExceptionHandler.class.getSimpleName();

    /**
     * Prompt shown for a VersionException. It is made non-cancelable, so only its two buttons
     * close it. Its fields are filled from the arguments in onCreate, so they are set again
     * whenever the framework recreates the fragment.
     */
    public static final class UpdateDialogFragment extends DialogFragmentUtil.CustomDialogFragment
                                                      implements DialogInterface.OnClickListener {
        private static final String KEY_VERSION_NUMBER = "version_number";
        private static final String KEY_UPDATE_URL = "update_url";

        /**
         * When the version number equals this value, the negative button reads Cancel and only
         * closes the dialog. For any other value it reads Close and also ends the screen.
         */
        private static final int MAGIC_VERSION_NUMBER = 9;

        private int mVersionNumber;

        private String mUpdateUrl;



        /**
         * Copies only the version number and update URL into the arguments; the exception object
         * itself is not kept.
         */
        public static DialogFragment createNewInstance( VersionException versionException ) {
            Bundle args = new Bundle();
            args.putInt( KEY_VERSION_NUMBER, versionException.getVersionNumber() );
            args.putString( KEY_UPDATE_URL, versionException.getUpdateUrl() );

            UpdateDialogFragment fragment = new UpdateDialogFragment();
            fragment.setArguments( args );
            fragment.setCancelable( false ); // No e.g. back button dismissal here!
            return fragment;
        }

        @Override
        public void onCreate( @Nullable Bundle savedInstanceState ) {
            super.onCreate( savedInstanceState );

            Bundle args = getArguments();
            mVersionNumber = args.getInt( KEY_VERSION_NUMBER );
            mUpdateUrl = args.getString( KEY_UPDATE_URL );
        }

        @NonNull
        @Override
        public Dialog onCreateDialog( Bundle savedInstanceState ) {
            AlertDialog.Builder builder = new AlertDialog.Builder( getContext() );
            builder.setMessage( R.string.msg_garmin_device_software_update_available );
            // Both buttons use this fragment as their listener, so onClick handles each of them.
            if( mVersionNumber == MAGIC_VERSION_NUMBER ) {
                builder.setNegativeButton( R.string.lbl_cancel, this );
            } else {
                builder.setNegativeButton( R.string.lbl_close, this );
            }
            builder.setPositiveButton( R.string.lbl_update, this );
            return builder.create();
        }

        @Override
        public void onClick( DialogInterface dialog, int which ) {
            Activity activity = getActivity();

            switch( which ) {
                // Opens the update URL in whatever app handles ACTION_VIEW for it. The dialog
                // closes, but the activity stays open.
                case DialogInterface.BUTTON_POSITIVE:
                    Intent intent = new Intent( Intent.ACTION_VIEW );
                    intent.setData( Uri.parse( mUpdateUrl ) );
                    activity.startActivity( intent );
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    // With version 9 nothing runs here and the dialog simply closes. With any
                    // other version the ignored update is recorded and the screen may be finished.
                    if( mVersionNumber != MAGIC_VERSION_NUMBER ) {
                        // Set the flag indicating that an optional update was ignored
                        QueryProperties.setOptionalUpdaateIgnored( true );

                        // If the activity isn't a SubscriptionActivity, finish it
                        if( !( activity instanceof SubscriptionActivity ) ) {
                            activity.finish();
                        }
                    }
            }
        }
    }

    /**
     * Message dialog with a single button. The finishOnDismiss choice is kept only as the
     * cancelable flag: a non-cancelable dialog finishes its activity when dismissed, and a
     * cancelable one does not.
     */
    public static final class ConnectionExceptionDialogFragment extends DialogFragmentUtil.AlertDialogFragment {
        public static DialogFragment createNewInstance( CharSequence message, CharSequence positiveButtonText, boolean finishOnDismiss ) {
            Bundle args = new Bundle();
            args.putCharSequence( DialogFragmentUtil.MESSAGE, message );
            args.putCharSequence( DialogFragmentUtil.POSITIVE_BUTTON_TEXT, positiveButtonText );

            ConnectionExceptionDialogFragment fragment = new ConnectionExceptionDialogFragment();
            fragment.setArguments( args );
            // Example: finishOnDismiss true makes the dialog non-cancelable, so back presses and
            // outside taps do not close it, and pressing the button dismisses it and ends the
            // activity.
            fragment.setCancelable( !finishOnDismiss );
            return fragment;
        }

        @Override
        public void onDismiss( DialogInterface dialog ) {
            super.onDismiss( dialog );

            Activity activity = getActivity();
            // getActivity() returns null once the fragment is detached, and finish is skipped in
            // that case.
            if( !isCancelable() && ( activity != null ) ) {
                activity.finish();
            }
        }
    }

    /**
     * Asks whether to send a diagnostic report for an unrecognised error. Because it is
     * cancelable, backing out closes it without calling onClick, so in that case the activity is
     * not finished even when finishOnDismiss is set.
     */
    public static final class LoggableExceptionDialogFragment extends DialogFragmentUtil.CustomDialogFragment
                                                                 implements DialogInterface.OnClickListener {
        private static final String KEY_THROWABLE = "throwable";
        private static final String KEY_FINISH_ON_DISMISS = "finish_on_dismiss";

        private Throwable mThrowable;

        private boolean mFinishOnDismiss;

        public static DialogFragment createNewInstance( Throwable throwable, boolean finishOnDismiss ) {
            Bundle args = new Bundle();
            // Throwable is Serializable, so the whole exception, with its cause and stack trace,
            // is stored in the arguments and read back in onCreate for the report query.
            args.putSerializable( KEY_THROWABLE, throwable );
            args.putBoolean( KEY_FINISH_ON_DISMISS, finishOnDismiss );

            LoggableExceptionDialogFragment fragment = new LoggableExceptionDialogFragment();
            fragment.setArguments( args );
            fragment.setCancelable( true );
            return fragment;
        }

        @Override
        public void onCreate( @Nullable Bundle savedInstanceState ) {
            super.onCreate( savedInstanceState );

            mThrowable = (Throwable) getArguments().getSerializable( KEY_THROWABLE );
            mFinishOnDismiss = getArguments().getBoolean( KEY_FINISH_ON_DISMISS );
        }

        @NonNull
        @Override
        public Dialog onCreateDialog( Bundle savedInstanceState ) {
            AlertDialog.Builder builder = new AlertDialog.Builder( getContext() );
            builder.setMessage( R.string.report_diagnostic_prompt2 );
            builder.setNegativeButton( R.string.no, this );
            builder.setPositiveButton( R.string.yes, this );
            return builder.create();
        }

        @Override
        public void onClick( DialogInterface dialog, int which ) {
            Activity activity = getActivity();

            switch( which ) {
                case DialogInterface.BUTTON_POSITIVE:
                    ReportDiagnosticQuery query = new ReportDiagnosticQuery( activity, mThrowable, false );
                    // The report query is started with a null result, and the code then falls
                    // through to the negative case.
                    new AsyncTask<Void>( query, null ).start();
                    // No break here!
                case DialogInterface.BUTTON_NEGATIVE:
                    // Both yes (by fall-through) and no arrive here, so the activity ends after
                    // either answer when finishOnDismiss is set.
                    if( mFinishOnDismiss ) {
                        activity.finish();
                    }
            }
        }
    }

    public GarminOnlineExceptionHandler() {

    }

    /**
     * Always shows exactly one dialog and returns true. The order of the checks decides which
     * dialog is used: for example, a throwable whose cause is a VersionException gets the update
     * prompt even if it would also match the later QueryException test.
     */
    @Override
	public boolean handleException( AppCompatActivity appCompatActivity, Throwable throwable, boolean killOnClose ) {
        DialogFragment dialogFragment;

        // This test looks only at the throwable, not at its cause, and always shows the
        // not-authorized message.
        if( throwable instanceof ServiceResponseException ) {
            dialogFragment = ConnectionExceptionDialogFragment.createNewInstance(
                    appCompatActivity.getString( R.string.not_authorized_error_message ),
                    appCompatActivity.getString( R.string.lbl_ok ),
                    killOnClose
            );
        } else if( ( throwable instanceof VersionException ) ||
                   ( throwable.getCause() instanceof VersionException ) ) {
            // Passes on whichever of the throwable or its cause is the VersionException.
            // killOnClose is not used for this dialog.
            dialogFragment = UpdateDialogFragment.createNewInstance(
                    ( throwable instanceof VersionException ) ? ( (VersionException) throwable ) :
                                                                ( (VersionException) throwable.getCause() )
            );
        } else if( ( throwable instanceof AuthenticationException ) ||
                ( throwable.getCause() instanceof AuthenticationException ) ) {
            dialogFragment = ConnectionExceptionDialogFragment.createNewInstance(
                    appCompatActivity.getString( R.string.authentication_error ),
                    appCompatActivity.getString( R.string.lbl_ok ),
                    killOnClose
            );
        } else if ( ( throwable instanceof QueryException )||
        ( throwable.getCause() instanceof QueryException ) ||
                // A NullPointerException in the safety cameras list is treated as a failed request
                ( ( appCompatActivity instanceof SafetyCamerasListActivity ) && ( throwable instanceof NullPointerException ) ) ) {
            StringBuilder errorMessage = new StringBuilder();
            // Only the throwable itself is tested, against two ConnectionException classes from
            // different packages. A connection error that is only the cause, or a
            // NullPointerException from the safety cameras list, gets the generic request-failed
            // text instead.
            if ( ( throwable instanceof ConnectionException ) ||
                    ( throwable instanceof com.garmin.android.framework.garminonline.query.ConnectionException ) ) {
                errorMessage.append ( appCompatActivity.getText( R.string.network_unavailable ));
            } else {
                 errorMessage.append( appCompatActivity.getText( R.string.unable_to_fulfill_request ) );
            }

            errorMessage.append("\n");

            dialogFragment = ConnectionExceptionDialogFragment.createNewInstance(
                    errorMessage.toString(),
                    appCompatActivity.getString(R.string.lbl_ok),
                    killOnClose
            );
        } else {
            // Any throwable not matched above ends up here and gets the report prompt.
            dialogFragment = LoggableExceptionDialogFragment.createNewInstance(
                    throwable,
                    killOnClose
            );
        }

        // The dialog is shown through the activity's support fragment manager, so it belongs to
        // that activity and is recreated along with it.
        DialogFragmentUtil.showDialog( appCompatActivity.getSupportFragmentManager(), dialogFragment, null );

        return true;
	}
}
