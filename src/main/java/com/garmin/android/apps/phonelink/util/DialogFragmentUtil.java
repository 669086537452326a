package com.garmin.android.apps.phonelink.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.ListFragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garmin.android.apps.phonelink.bussiness.contracts.Assertion;
import com.garmin.android.apps.phonelinkapac.R;

import java.util.ArrayList;
import java.util.List;

public class DialogFragmentUtil
{
    public final static String TXT_NA = "";

    /**
     * These keys are shared by each createNewInstance and the matching onCreateDialog, so both
     * sides must use the same constant.
     */
    public static String TITLE = "title";

    public static String MESSAGE = "message";

    public static String CONTENT_VIEW_ID = "contentViewId";

    public static String POSITIVE_BUTTON_TEXT = "positive_button_text";

    public static String NEGATIVE_BUTTON_TEXT = "negative_button_text";

    public static String NEUTRAL_BUTTON_TEXT = "neutral_button_text";

    public static String ITEMS = "items";

    /**
     * -1 fails every > 0 resource check in the id-based overloads, so passing it leaves that
     * element out.
     */
    public static int ID_NA = -1;

    /**
     * Each callback receives the dialog's tag, so one listener can serve several dialogs.
     */
    public interface DialogFragmentListener
    {
        /**
         * arguments is the Bundle from getReturnArguments(); for input dialogs it also holds the
         * typed text under INPUT_TEXT.
         */
        void onClick(String tag, int which, Bundle arguments);

        void onDismiss(String tag);

        void onCancel(String tag);
    }

    /**
     * Shows a given DialogFragment. If a fragment with the same tag currently
     * exists, removes it.
     *
     * @param fm         FragmentManager for showing or dismissing the dialog.
     * @param df         DialogFragment to add.
     * @param fragmentId Unique id for the Fragment.
     */
    public static void showDialog(FragmentManager fm, DialogFragment df, String fragmentId)
    {
        Assertion.check(false);

        // Committing on a destroyed manager throws, so nothing is shown once the host is gone.
        if (!fm.isDestroyed())
        {
            FragmentTransaction ft = fm.beginTransaction();

            // Removal and add share one transaction, so at most one dialog stays under this tag.
            // With an empty or null tag nothing is removed and the dialog is added untagged.
            if (!TextUtils.isEmpty(fragmentId))
            {
                Fragment curFrag = fm.findFragmentByTag(fragmentId);
                if (curFrag != null)
                {
                    ft.remove(curFrag);
                }
            }

            ft.add(df, fragmentId);
            // This call does not throw after the host has saved its state, but the change may then
            // be missing from saved state.
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Tries to dismiss the specified dialog fragment.
     *
     * @param fm         FragmentManager for showing or dismissing the dialog.
     * @param fragmentId Identifies the dialog to dismiss.
     */
    public static void dismissDialog(FragmentManager fm, String fragmentId)
    {
        Assertion.check(false);

        android.support.v4.app.Fragment curFrag = fm.findFragmentByTag(fragmentId);

        if (curFrag != null)
        {
            Assertion.check(false);

            // Precondition: any fragment under this tag must be a DialogFragment, or this cast
            // throws ClassCastException.
            DialogFragment df = (DialogFragment) curFrag;
            // This call does not throw after the host has saved its state; the dismissal may then
            // not be recorded in saved state.
            df.dismissAllowingStateLoss();
        }
    }

    /**
     * Creates an alert dialog with a single message.
     */
    public static DialogFragment createAlertDialog(Context context, int messageId)
    {
        return createAlertDialog(context, messageId, false);
    }

    /**
     * Creates an alert dialog with a single message.
     */
    public static DialogFragment createAlertDialog(Context context, int messageId, boolean cancelable)
    {
        return createAlertDialog(context, ID_NA, messageId, cancelable);
    }

    /**
     * Creates an alert dialog with a title and a message.
     */
    public static DialogFragment createAlertDialog(Context context, int titleId, int messageId)
    {
        return createAlertDialog(context, titleId, messageId, false);
    }

    /**
     * Creates an alert dialog with a title and a message.
     */
    public static DialogFragment createAlertDialog(Context context, int titleId, int messageId, boolean cancelable)
    {
        return createAlertDialog(context, titleId, messageId, ID_NA, cancelable);
    }

    /**
     * Creates an alert dialog with a title, a message and a positive button
     * option.
     */
    public static DialogFragment createAlertDialog(Context context, int titleId, int messageId, int positiveButtonId)
    {
        return createAlertDialog(context, titleId, messageId, positiveButtonId, false);
    }

    /**
     * Creates an alert dialog with a title, a message and a positive button
     * option.
     */
    public static DialogFragment createAlertDialog(Context context, int titleId, int messageId, int positiveButtonId, boolean cancelable)
    {
        return createAlertDialog(context, titleId, messageId, positiveButtonId, ID_NA, cancelable);
    }

    /**
     * Creates an alert dialog with a title, a message, a positive button option
     * (commonly referred to as OK), and a negative button option (commonly
     * referred to as Cancel).
     */
    public static DialogFragment createAlertDialog(Context context, int titleId, int messageId, int positiveButtonId,
            int negativeButtonId)
    {
        return createAlertDialog(context, titleId, messageId, positiveButtonId, negativeButtonId, false);
    }

    /**
     * Creates an alert dialog with a title, a message, a positive button option
     * (commonly referred to as OK), and a negative button option (commonly
     * referred to as Cancel).
     */
    public static DialogFragment createAlertDialog(Context context, int titleId, int messageId, int positiveButtonId,
            int negativeButtonId, boolean cancelable)
    {
        // ID_NA fills the neutral slot, so no neutral button is shown.
        return createAlertDialog(context, titleId, messageId, positiveButtonId, ID_NA, negativeButtonId, cancelable);
    }

    /**
     * Creates an alert dialog with a title, a message and a positive, negative and neutral button options.
     */
    public static DialogFragment createAlertDialog(Context context, int titleId, int messageId, int positiveButtonId,
            int negativeButtonId, int neutralButtonId)
    {
        // Arguments are reordered here: this overload takes negative before neutral, and the
        // callee takes neutral before negative.
        return createAlertDialog(context, titleId, messageId, positiveButtonId, neutralButtonId, negativeButtonId, false);
    }

    /**
     * Creates an alert dialog with a title, a message and a positive, neutral and negative button options.
     */
    public static DialogFragment createAlertDialog(Context context, int titleId, int messageId, int positiveButtonId,
            int neutralButtonId, int negativeButtonId, boolean cancelable)
    {
        // Resource id 0 and ID_NA (-1) both fail the > 0 test and become null, which leaves that
        // part out. For example titleId -1, a valid messageId and positiveButtonId 0 give a dialog
        // with only a message and no buttons.
        return createAlertDialog(titleId > 0 ? context.getString(titleId) : null,
                messageId > 0 ? context.getString(messageId) : null, positiveButtonId > 0 ? context
                        .getString(positiveButtonId) : null, neutralButtonId > 0 ?
                        context.getString(neutralButtonId) : null, negativeButtonId > 0 ? context.getString(negativeButtonId) : null, cancelable);
    }

    /**
     * Creates an alert dialog with a single message.
     */
    public static DialogFragment createAlertDialog(CharSequence message)
    {
        return createAlertDialog(message, false);
    }

    /**
     * Creates an alert dialog with a single message.
     */
    public static DialogFragment createAlertDialog(CharSequence message, boolean cancelable)
    {
        return createAlertDialog(null, message, cancelable);
    }

    /**
     * Creates an alert dialog with a title and a message.
     */
    public static DialogFragment createAlertDialog(CharSequence title, CharSequence message)
    {
        return createAlertDialog(title, message, false);
    }

    /**
     * Creates an alert dialog with a title and a message.
     */
    public static DialogFragment createAlertDialog(CharSequence title, CharSequence message, boolean cancelable)
    {
        return createAlertDialog(title, message, null, cancelable);
    }

    /**
     * Creates an alert dialog with a title, a message and a positive button
     * option.
     */
    public static DialogFragment createAlertDialog(CharSequence title, CharSequence message, CharSequence positiveButtonString)
    {
        return createAlertDialog(title, message, positiveButtonString, false);
    }

    /**
     * Creates an alert dialog with a title, a message and a positive button
     * option.
     */
    public static DialogFragment createAlertDialog(CharSequence title, CharSequence message, CharSequence positiveButtonString, boolean cancelable)
    {
        return createAlertDialog(title, message, positiveButtonString, null, cancelable);
    }

    /**
     * Creates an alert dialog with a title, a message, a positive button option
     * (commonly referred to as OK), and a negative button option (commonly
     * referred to as Cancel).
     */
    public static DialogFragment createAlertDialog(CharSequence title, CharSequence message, CharSequence positiveButtonString,
            CharSequence negativeButtonString)
    {
        return createAlertDialog(title, message, positiveButtonString, negativeButtonString, false);
    }

    /**
     * Creates an alert dialog with a title, a message, a positive button option
     * (commonly referred to as OK), and a negative button option (commonly
     * referred to as Cancel).
     */
    public static DialogFragment createAlertDialog(CharSequence title, CharSequence message, CharSequence positiveButtonString,
            CharSequence negativeButtonString, boolean cancelable)
    {
        return createAlertDialog(title, message, positiveButtonString, null, negativeButtonString, cancelable);
    }

    /**
     * Creates an alert dialog with a title, a message and a positive, neutral and negative button options.
     */
    public static DialogFragment createAlertDialog(CharSequence title, CharSequence message, CharSequence positiveButtonString,
            CharSequence neutralButtonString, CharSequence negativeButtonString)
    {
        return createAlertDialog(title, message, positiveButtonString, neutralButtonString, negativeButtonString, false);
    }

    /**
     * Creates an alert dialog with a title, a message and a positive, neutral and negative button options.
     */
    public static DialogFragment createAlertDialog(CharSequence title, CharSequence message, CharSequence positiveButtonString,
            CharSequence neutralButtonString, CharSequence negativeButtonString, boolean cancelable)
    {
        return createAlertDialog(title, message, positiveButtonString, neutralButtonString, negativeButtonString, null, cancelable);
    }

    /**
     * Creates an alert dialog with a title, a message and a positive, neutral and negative button options and a dialog list.
     */
    public static DialogFragment createAlertDialog(CharSequence title, CharSequence message, CharSequence positiveButtonString,
            CharSequence neutralButtonString, CharSequence negativeButtonString, CharSequence[] items)
    {
        return createAlertDialog(title, message, positiveButtonString, neutralButtonString, negativeButtonString, items, false);
    }

    /**
     * Creates an alert dialog with a title, a message and a positive, neutral and negative button options and a dialog list.
     */
    public static DialogFragment createAlertDialog(CharSequence title, CharSequence message, CharSequence positiveButtonString,
            CharSequence neutralButtonString, CharSequence negativeButtonString, CharSequence[] items, boolean cancelable)
    {
        return AlertDialogFragment.createNewInstance(title, message, positiveButtonString, neutralButtonString, negativeButtonString, items, cancelable);
    }

    /**
     * Creates an alert dialog with a title, a content view, a checkbox and a positive button.
     */
    public static DialogFragment createCheckboxAlertDialog(CharSequence title, int contentViewId, CharSequence positiveButtonString,
            CharSequence neutralButtonString, boolean cancelable)
    {
        return createCheckboxAlertDialog(title, contentViewId, positiveButtonString, neutralButtonString, null, null, cancelable);
    }

    /**
     * Creates an alert dialog with a title, a content view, a checkbox and a positive and negative button options.
     */
    public static DialogFragment createCheckboxAlertDialog(CharSequence title, int contentViewId, CharSequence positiveButtonString,
            CharSequence neutralButtonString, CharSequence negativeButtonString, CharSequence[] items, boolean cancelable)
    {
        return CheckBoxDialogAlertDialogFragment.createNewInstance(title, contentViewId, positiveButtonString, neutralButtonString, negativeButtonString, items, cancelable);
    }

    /**
     * Creates a generic, fixed progress dialog with a single message.
     */
    public static DialogFragment createProgressDialog(CharSequence message, boolean cancelable)
    {
        return ProgressDialogFragment.createNewInstance(message, cancelable);
    }

    /**
     * Creates a generic, fixed progress dialog with a single message.
     */
    public static DialogFragment createProgressDialog(Context context, int messageId, boolean cancelable)
    {
        // There is no > 0 check here, so messageId must be a real string resource; ID_NA makes
        // getString throw Resources.NotFoundException.
        return ProgressDialogFragment.createNewInstance(context.getResources().getString(messageId), cancelable);
    }

    /**
     * Creates a generic, fixed progress dialog with a single message.
     */
    public static DialogFragment createProgressDialog(CharSequence message)
    {
        return ProgressDialogFragment.createNewInstance(message, false);
    }

    /**
     * Creates a generic, fixed progress dialog with a single message.
     */
    public static DialogFragment createProgressDialog(Context context, int messageId)
    {
        return ProgressDialogFragment.createNewInstance(context.getResources().getString(messageId), false);
    }

    /**
     * Creates an input dialog.
     */
    public static DialogFragment createInputDialog(Context context, int titleId, int inputHintId)
    {
        return createInputDialog(context, titleId, inputHintId, false);
    }

    /**
     * Creates an input dialog.
     */
    public static DialogFragment createInputDialog(Context context, int titleId, int inputHintId, boolean cancelable)
    {
        return createInputDialog(context, titleId, ID_NA, inputHintId, cancelable);
    }


    /**
     * Creates an input dialog.
     */
    public static DialogFragment createInputDialog(Context context, int titleId, int messageId, int inputHintId)
    {
        return createInputDialog(context, titleId, messageId, inputHintId, false);
    }

    /**
     * Creates an input dialog without a title.
     */
    public static DialogFragment createInputDialog(Context context, int titleId, int messageId, int inputHintId, boolean cancelable)
    {
        return createInputDialog(context, ID_NA, titleId, messageId, inputHintId, cancelable);
    }

    /**
     * Creates an input dialog with a title, a message and a positive
     * button option.
     */
    public static DialogFragment createInputDialog(Context context, int titleId, int messageId, int inputHintId,
            int positiveButtonId)
    {
        return createInputDialog(context, titleId, messageId, inputHintId, positiveButtonId, false);
    }

    /**
     * Creates an input dialog with a title, a message and a positive
     * button option.
     */
    public static DialogFragment createInputDialog(Context context, int titleId, int messageId, int inputHintId,
            int positiveButtonId, boolean cancelable)
    {
        return createInputDialog(context, titleId, messageId, inputHintId, positiveButtonId, ID_NA, cancelable);
    }

    /**
     * Creates an input dialog with a title, a message and a positive
     * and negative button options.
     */
    public static DialogFragment createInputDialog(Context context, int titleId, int messageId, int inputHintId,
            int positiveButtonId, int negativeButtonId)
    {
        return createInputDialog(context, titleId, messageId, inputHintId, positiveButtonId, negativeButtonId, false);
    }

    /**
     * Creates an input dialog with a title, a message and a positive
     * and negative button options.
     */
    public static DialogFragment createInputDialog(Context context, int titleId, int messageId, int inputTextId,
            int positiveButtonId, int negativeButtonId, boolean cancelable)
    {
        return createInputDialog(titleId > 0 ? context.getString(titleId) : null,
                messageId > 0 ? context.getString(messageId) : null, inputTextId > 0 ? context.getString(inputTextId)
                        : null, positiveButtonId > 0 ? context.getString(positiveButtonId) : null,
                negativeButtonId > 0 ? context.getString(negativeButtonId) : null, cancelable);
    }

    /**
     * Creates an input dialog.
     */
    public static DialogFragment createInputDialog(CharSequence title, CharSequence inputHint)
    {
        return createInputDialog(title, inputHint, false);
    }

    /**
     * Creates an input dialog.
     */
    public static DialogFragment createInputDialog(CharSequence title, CharSequence inputHint, boolean cancelable)
    {
        return createInputDialog(title, null, inputHint, cancelable);
    }


    /**
     * Creates an input dialog.
     */
    public static DialogFragment createInputDialog(CharSequence title, CharSequence message, CharSequence inputHint)
    {
        return createInputDialog(title, message, inputHint, false);
    }

    /**
     * Creates an input dialog without a title.
     */
    public static DialogFragment createInputDialog(CharSequence title, CharSequence message, CharSequence inputHint, boolean cancelable)
    {
        return createInputDialog(null, title, message, inputHint, cancelable);
    }

    /**
     * Creates an input dialog with a title, a message and a positive button option.
     */
    public static DialogFragment createInputDialog(CharSequence title, CharSequence message, CharSequence inputHint,
            CharSequence positiveButtonString)
    {
        return createInputDialog(title, message, inputHint, positiveButtonString, false);
    }

    /**
     * Creates an input dialog with a title, a message and a positive button option.
     */
    public static DialogFragment createInputDialog(CharSequence title, CharSequence message, CharSequence inputHint,
            CharSequence positiveButtonString, boolean cancelable)
    {
        return createInputDialog(title, message, inputHint, positiveButtonString, null, cancelable);
    }

    /**
     * Creates an input dialog with a title, a message a positive
     * and negative button options.
     */
    public static DialogFragment createInputDialog(CharSequence title, CharSequence message, CharSequence inputHint,
            CharSequence positiveButtonString, String negativeButtonString)
    {
        return createInputDialog(title, message, inputHint, positiveButtonString, negativeButtonString, false);
    }

    /**
     * Creates an input dialog with a title, a message a positive
     * and negative button options.
     */
    public static DialogFragment createInputDialog(CharSequence title, CharSequence message, CharSequence inputHint,
            CharSequence positiveButtonString, CharSequence negativeButtonString, boolean cancelable)
    {
        return InputDialogFragment.createNewInstance(title, message, inputHint, positiveButtonString, negativeButtonString, cancelable);
    }

    public static class AlertDialogFragment extends CustomDialogFragment
    {
        /**
         * State goes into the arguments Bundle, not fields, because the framework recreates the
         * fragment with its no-argument constructor and keeps only the arguments.
         */
        public static DialogFragment createNewInstance(CharSequence title, CharSequence message,
                CharSequence positiveButtonString, CharSequence neutralButtonString, CharSequence negativeButtonString,
                CharSequence[] items, boolean cancelable)
        {
            Bundle args = new Bundle();
            args.putCharSequence(TITLE, title);
            args.putCharSequence(MESSAGE, message);
            args.putCharSequence(POSITIVE_BUTTON_TEXT, positiveButtonString);
            args.putCharSequence(NEGATIVE_BUTTON_TEXT, negativeButtonString);
            args.putCharSequence(NEUTRAL_BUTTON_TEXT, neutralButtonString);
            args.putCharSequenceArray(ITEMS, items);

            AlertDialogFragment fragment = new AlertDialogFragment();
            fragment.setArguments(args);
            fragment.setCancelable(cancelable);
            return fragment;
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState)
        {
            super.onCreateDialog(savedInstanceState);

            CharSequence title = getArguments().getCharSequence(TITLE);
            CharSequence message = getArguments().getCharSequence(MESSAGE);
            CharSequence positiveButtonString = getArguments().getCharSequence(POSITIVE_BUTTON_TEXT);
            CharSequence neutralButtonString = getArguments().getCharSequence(NEUTRAL_BUTTON_TEXT);
            CharSequence negativeButtonString = getArguments().getCharSequence(NEGATIVE_BUTTON_TEXT);
            CharSequence[] items = getArguments().getCharSequenceArray(ITEMS);

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(title);
            builder.setMessage(message);

            // TextUtils.isEmpty treats null and "" alike, so either one leaves the button out.
            if (!TextUtils.isEmpty(positiveButtonString))
            {
                builder.setPositiveButton(positiveButtonString, this);
            }

            if (!TextUtils.isEmpty(negativeButtonString))
            {
                builder.setNegativeButton(negativeButtonString, this);
            }

            if (!TextUtils.isEmpty(neutralButtonString))
            {
                builder.setNeutralButton(neutralButtonString, this);
            }

            // Only null leaves the list out; an empty array still reaches setItems.
            if (items != null)
            {
                builder.setItems(items, this);
            }

            return builder.create();
        }
    }


    /**
     * Alert dialog whose body is a caller-supplied layout placed inside layout_checkbox_dialog,
     * under a title view and above a confirm checkbox.
     */
    public static class CheckBoxDialogAlertDialogFragment extends CustomDialogFragment
    {
        private CheckBox mCheckBox;

        public static DialogFragment createNewInstance(CharSequence title, int contentViewId, CharSequence positiveButtonString,
                CharSequence neutralButtonString, CharSequence negativeButtonString,
                CharSequence[] items, boolean cancelable)
        {
            Bundle args = new Bundle();
            args.putCharSequence(TITLE, title);
            args.putInt(CONTENT_VIEW_ID, contentViewId);
            args.putCharSequence(POSITIVE_BUTTON_TEXT, positiveButtonString);
            args.putCharSequence(NEGATIVE_BUTTON_TEXT, negativeButtonString);
            args.putCharSequence(NEUTRAL_BUTTON_TEXT, neutralButtonString);
            args.putCharSequenceArray(ITEMS, items);

            CheckBoxDialogAlertDialogFragment fragment = new CheckBoxDialogAlertDialogFragment();
            fragment.setArguments(args);
            fragment.setCancelable(cancelable);
            return fragment;
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState)
        {
            super.onCreateDialog(savedInstanceState);

            CharSequence title = getArguments().getCharSequence(TITLE);
            int contentViewId = getArguments().getInt(CONTENT_VIEW_ID);
            CharSequence positiveButtonString = getArguments().getCharSequence(POSITIVE_BUTTON_TEXT);
            CharSequence neutralButtonString = getArguments().getCharSequence(NEUTRAL_BUTTON_TEXT);
            CharSequence negativeButtonString = getArguments().getCharSequence(NEGATIVE_BUTTON_TEXT);
            CharSequence[] items = getArguments().getCharSequenceArray(ITEMS);

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            final LayoutInflater inflater = LayoutInflater.from(getActivity());

            // Inflated without a parent because the AlertDialog supplies its own container for the
            // custom view.
            View view = inflater.inflate(R.layout.layout_checkbox_dialog, null, false);

            ((TextView) view.findViewById(R.id.checkbox_dialog_title)).setText(title);
            mCheckBox = (CheckBox) view.findViewById(R.id.confirmCheckbox);

            FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.checkbox_container);

            // contentViewId must name a layout resource. The int comes back as 0 if the key is
            // missing, and inflating 0 throws.
            frameLayout.addView(inflater.inflate(contentViewId, null, false));
            builder.setView(view);

            if (!TextUtils.isEmpty(positiveButtonString))
            {
                builder.setPositiveButton(positiveButtonString, this);
            }

            if (!TextUtils.isEmpty(negativeButtonString))
            {
                builder.setNegativeButton(negativeButtonString, this);
            }

            // The neutral text becomes the checkbox label, not a neutral button, so this dialog
            // shows at most a positive and a negative button. A checked box turns the positive
            // click into BUTTON_NEUTRAL in onClick below.
            if (!TextUtils.isEmpty(neutralButtonString))
            {
                mCheckBox.setText(neutralButtonString);
            }

            if (items != null)
            {
                builder.setItems(items, this);
            }

            return builder.create();
        }

        @Override
        public void onClick(DialogInterface dialog, int which)
        {
            if (mCheckBox != null && which == DialogInterface.BUTTON_POSITIVE && mCheckBox.isChecked())
            {
                // A positive click with the checkbox checked is reported as neutral
                which = DialogInterface.BUTTON_NEUTRAL;
            }

            super.onClick(dialog, which);
        }

    }

    /**
     * Draws its buttons from the stacked_dialog layout instead of the builder, so each button
     * click is routed by hand through onClick(View) to the shared DialogInterface handler.
     */
    public static class StackedAlertDialogFragment extends CustomDialogFragment implements View.OnClickListener
    {
        public static DialogFragment createNewInstance(CharSequence title, CharSequence message,
                CharSequence positiveButtonString, CharSequence neutralButtonString,
                CharSequence negativeButtonString, CharSequence[] items, boolean cancelable)
        {
            Bundle args = new Bundle();
            args.putCharSequence(TITLE, title);
            args.putCharSequence(MESSAGE, message);
            args.putCharSequence(POSITIVE_BUTTON_TEXT, positiveButtonString);
            args.putCharSequence(NEGATIVE_BUTTON_TEXT, negativeButtonString);
            args.putCharSequence(NEUTRAL_BUTTON_TEXT, neutralButtonString);
            args.putCharSequenceArray(ITEMS, items);

            StackedAlertDialogFragment fragment = new StackedAlertDialogFragment();
            fragment.setArguments(args);
            fragment.setCancelable(cancelable);
            return fragment;
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState)
        {
            super.onCreateDialog(savedInstanceState);

            CharSequence title = getArguments().getCharSequence(TITLE);
            CharSequence message = getArguments().getCharSequence(MESSAGE);
            CharSequence positiveButtonString = getArguments().getCharSequence(POSITIVE_BUTTON_TEXT);
            CharSequence neutralButtonString = getArguments().getCharSequence(NEUTRAL_BUTTON_TEXT);
            CharSequence negativeButtonString = getArguments().getCharSequence(NEGATIVE_BUTTON_TEXT);
            CharSequence[] items = getArguments().getCharSequenceArray(ITEMS);

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

            LayoutInflater inflater = LayoutInflater.from(getActivity());

            View view = inflater.inflate(R.layout.stacked_dialog, null, false);

            builder.setView(view);
            builder.setTitle(title);
            builder.setMessage(message);

            if (!TextUtils.isEmpty(positiveButtonString))
            {
                setUpButton((Button) view.findViewById(R.id.positive_button), positiveButtonString);
            }

            if (!TextUtils.isEmpty(negativeButtonString))
            {
                setUpButton((Button) view.findViewById(R.id.negative_button), negativeButtonString);
            }

            if (!TextUtils.isEmpty(neutralButtonString))
            {
                setUpButton((Button) view.findViewById(R.id.neutral_button), neutralButtonString);
            }

            if (items != null)
            {
                builder.setItems(items, this);
            }

            return builder.create();
        }

        private void setUpButton(Button button, CharSequence buttonText)
        {
            // Button text is always shown in upper case, whatever case the caller passed.
            button.setText(buttonText.toString().toUpperCase());
            button.setOnClickListener(this);
        }

        @Override
        public void onClick(View view)
        {
            switch (view.getId())
            {
            case R.id.positive_button:
                onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
                break;
            case R.id.neutral_button:
                onClick(getDialog(), DialogInterface.BUTTON_NEUTRAL);
                break;
            case R.id.negative_button:
                onClick(getDialog(), DialogInterface.BUTTON_NEGATIVE);
                break;
            }

            // Builder buttons dismiss on their own but these layout buttons do not, so every click
            // closes the dialog here, including one from an id the switch does not match.
            dismiss();
        }
    }

    /**
     * The cancelable flag is set on the fragment, which decides whether back or an outside touch
     * may close the progress dialog.
     */
    public static class ProgressDialogFragment extends CustomDialogFragment
    {
        public static DialogFragment createNewInstance(CharSequence message, boolean cancelable)
        {
            Bundle args = new Bundle();
            args.putCharSequence(MESSAGE, message);

            ProgressDialogFragment fragment = new ProgressDialogFragment();
            fragment.setArguments(args);
            fragment.setCancelable(cancelable);
            return fragment;
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState)
        {
            super.onCreateDialog(savedInstanceState);

            CharSequence message = getArguments().getCharSequence(MESSAGE);

            ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setMessage(message);

            return dialog;
        }
    }

    public static class InputDialogFragment extends CustomDialogFragment
    {
        public static final String INPUT_TEXT = "input_text";

        private EditText mInput;

        /**
         * The value passed as inputHint is stored under INPUT_TEXT, the same key that later
         * carries the typed text back to listeners.
         */
        public static DialogFragment createNewInstance(CharSequence title, CharSequence message,
                CharSequence inputHint, CharSequence posButtonString, CharSequence negButtonString,
                boolean cancelable)
        {
            Bundle args = new Bundle();
            args.putCharSequence(TITLE, title);
            args.putCharSequence(MESSAGE, message);
            args.putCharSequence(POSITIVE_BUTTON_TEXT, posButtonString);
            args.putCharSequence(NEGATIVE_BUTTON_TEXT, negButtonString);
            args.putCharSequence(INPUT_TEXT, inputHint);

            InputDialogFragment fragment = new InputDialogFragment();
            fragment.setArguments(args);
            fragment.setCancelable(cancelable);
            return fragment;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState)
        {
            super.onCreateDialog(savedInstanceState);

            CharSequence title = getArguments().getCharSequence(TITLE);
            CharSequence message = getArguments().getCharSequence(MESSAGE);
            CharSequence posButtonString = getArguments().getCharSequence(POSITIVE_BUTTON_TEXT);
            CharSequence negButtonString = getArguments().getCharSequence(NEGATIVE_BUTTON_TEXT);

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(title);
            builder.setMessage(message);
            if (!TextUtils.isEmpty(posButtonString))
            {
                builder.setPositiveButton(posButtonString, this);
            }
            if (!TextUtils.isEmpty(negButtonString))
            {
                builder.setNegativeButton(negButtonString, this);
            }

            LayoutInflater inflater = LayoutInflater.from(getActivity());
            // Inflated without a root, and the builder adds it as the dialog's custom view.
            View v = inflater.inflate(R.layout.input_dialog_content, null);
            mInput = (EditText) v.findViewById(android.R.id.edit);
            // The INPUT_TEXT value becomes the field's starting content, not a hint attribute.
            mInput.setText(getArguments().getString(INPUT_TEXT));
            mInput.setOnEditorActionListener(new TextView.OnEditorActionListener()
            {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
                {
                    return false;
                }
            });

            builder.setView(v);

            return builder.create();
        }

        @Override
        public Bundle getReturnArguments()
        {
            // super returns the fragment's own arguments Bundle, so this write replaces the
            // INPUT_TEXT value put in by createNewInstance with the typed text. A dialog built
            // from those arguments afterwards starts with that text. mInput is set only in
            // onCreateDialog, so this must not run before the dialog exists.
            Bundle b = super.getReturnArguments();
            b.putString(INPUT_TEXT, mInput.getText().toString());
            return b;
        }

        @Override
        public void onSaveInstanceState(Bundle outState)
        {
            super.onSaveInstanceState(outState);

            outState.putString(INPUT_TEXT, mInput.getText().toString());
        }
    }

    /**
     * Base for all dialogs here. It forwards clicks, dismissals and cancels to every
     * DialogFragmentListener it found, passing the tag the dialog was shown with.
     */
    public static class CustomDialogFragment extends DialogFragment
            implements DialogInterface.OnClickListener
    {
        /**
         * Filled in onAttach from the host context and in onActivityCreated from fragments in the
         * activity's manager tree. It is emptied in onDetach, so a re-attached dialog starts with
         * no listeners.
         */
        protected List<DialogFragmentListener> listeners = new ArrayList<>();

        @Override
        public void onAttach(Context context)
        {
            super.onAttach(context);

            // Only the host context is checked here; fragments are collected later, in
            // onActivityCreated.
            if (context instanceof DialogFragmentListener)
            {
                listeners.add((DialogFragmentListener) context);
            }
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState)
        {
            super.onActivityCreated(savedInstanceState);

            // Scans the whole support fragment tree, so any fragment implementing the listener
            // receives callbacks, not only the one that showed the dialog.
            handleFragmentListeners(getActivity().getSupportFragmentManager());
        }

        @Override
        public void onStart()
        {
            super.onStart();
            //Get message view for the dialog
            TextView textView = (TextView) getDialog().findViewById(android.R.id.message);

            // Only layouts that contain android.R.id.message return a view here; others give null
            // and get no link handling.
            if (textView != null)
            {
                //Set color of the links
                textView.setLinkTextColor(getResources().getColor(R.color.color_accent));
                //Enable link clicking
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                //Link urls.
                Linkify.addLinks(textView, Linkify.WEB_URLS);
            }
        }

        @Override
        public void onDetach()
        {
            super.onDetach();
            // Dropping the references here keeps a detached dialog from holding on to the activity
            // or its fragments.
            listeners.clear();
        }

        @Override
        public void onClick(DialogInterface dialog, int which)
        {
            // One Bundle is built per click and shared by all listeners. In the base class it is
            // the fragment's arguments object itself, so a listener that changes it changes the
            // arguments.
            Bundle args = getReturnArguments();

            // which is a button constant (BUTTON_POSITIVE -1, BUTTON_NEGATIVE -2, BUTTON_NEUTRAL
            // -3) or, for a list item, its index from 0 upward. Listeners can tell the two apart
            // by sign.
            for (DialogFragmentListener listener : listeners)
            {
                listener.onClick(getTag(), which, args);
            }
        }

        @Override
        public void onDismiss(DialogInterface dialog)
        {
            // super runs first so the framework finishes its own dismissal before listeners react.
            super.onDismiss(dialog);
            for (DialogFragmentListener listener : listeners)
            {
                listener.onDismiss(getTag());
            }
        }

        /**
         * A cancelled dialog is also dismissed, so listeners may receive onCancel followed by
         * onDismiss for the same tag.
         */
        @Override
        public void onCancel(DialogInterface dialog)
        {
            super.onCancel(dialog);
            for (DialogFragmentListener listener : listeners)
            {
                listener.onCancel(getTag());
            }
        }

        /**
         * Subclasses add result values to this Bundle; InputDialogFragment adds the typed text.
         */
        public Bundle getReturnArguments()
        {
            return getArguments();
        }

        // Collects listening fragments, descending into child fragment managers
        private void handleFragmentListeners(FragmentManager fm)
        {
            // getFragments() may return null when nothing has been added, and the list may hold
            // null slots, so both are checked.
            if (fm != null && fm.getFragments() != null)
            {
                for (Fragment frag : fm.getFragments())
                {
                    if (frag != null)
                    {
                        if (frag instanceof DialogFragmentListener)
                        {
                            listeners.add((DialogFragmentListener) frag);
                        }

                        // Recursion skips dialogs, list fragments and fragments that are detached
                        // or have no host. getChildFragmentManager() needs a fragment that is
                        // attached to a host.
                        if (!(frag instanceof DialogFragment)
                                && !(frag instanceof ListFragment)
                                && !frag.isDetached() && frag.getHost() != null)
                        {
                            handleFragmentListeners(frag.getChildFragmentManager());
                        }
                    }
                }
            }
        }
    }
}
