/*
 * Connects the live-track invite screen's views to a view model. The constructor looks up eleven
 * views once. setViewModel stores the model and registers for its property changes, and
 * onFieldChange turns each reported change into a bit in mDirtyFlags. A later rebind runs
 * executeBindings, which snapshots and clears those bits, reads from the model only the values
 * whose bits are set, and pushes them into the views. Text typed into the auto-complete email
 * field flows back through mboundView5androidTextAttrChanged into viewModel.email, whose change
 * bit then refreshes the field. Every method that reads or writes mDirtyFlags does so under a lock
 * on this object.
 */
package com.garmin.android.apps.phonelinkapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garmin.android.apps.phonelinkapac.R;

public class LiveTrackInviteBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both are null, which tells mapBindings there are no included layouts and no id-only views to
     * resolve, so all eleven views come from their binding indexes.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The root view of the layout, taken from binding index 0.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.AutoCompleteTextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Only these three views are public, so callers can reach them directly. The private ones
     * change only through executeBindings.
     */
    @NonNull
    public final android.widget.Button sendEmail;
    @NonNull
    public final android.widget.Button startLiveTrack;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    private final android.widget.ListView mboundView8;
    // variables
    @Nullable
    private com.garmin.android.apps.phonelink.ui.binding.LiveTrackInviteViewModel mViewModel;
    // listeners
    private android.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each text change of mboundView5 once executeBindings has attached the watcher.
        // It reads mViewModel at call time, so it always writes to the current model. It does
        // nothing when the model or its email field is null.
        @Override
        public void onChange() {
            // Inverse of: viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            com.garmin.android.apps.phonelink.ui.binding.LiveTrackInviteViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email
            android.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.email;

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // Setting the field notifies the listener registered under local id 0. That
                    // listener marks bit 0x1 and schedules a pass that writes the same text back
                    // into the view.
                    viewModelEmail.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    /**
     * The 2 passed to super is the number of observed local field ids: 0 for viewModel.email and 1
     * for the view model itself, matching the cases in onFieldChange.
     */
    public LiveTrackInviteBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        // mapBindings walks the inflated tree and fills an 11-slot array by binding index. The
        // casts below depend on the layout putting each view at its index, with textView at 7,
        // sendEmail at 9 and startLiveTrack at 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.AutoCompleteTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ListView) bindings[8];
        this.mboundView8.setTag(null);
        this.sendEmail = (android.widget.Button) bindings[9];
        this.sendEmail.setTag(null);
        this.startLiveTrack = (android.widget.Button) bindings[10];
        this.startLiveTrack.setTag(null);
        this.textView = (android.widget.TextView) bindings[7];
        this.textView.setTag(null);
        // Links this binding to its root view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with just the invalidate-all bit and
        // schedules the first pass, so every view is filled once from the model, or from defaults
        // while no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10000 is in every mask that executeBindings tests. The next pass therefore
                // recomputes and reapplies everything, including attaching the text watcher, which
                // only this bit triggers.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. Bits are cleared only when executeBindings
            // takes its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 38 is the id this binding accepts for its only variable. Any other id leaves state
        // untouched and returns false, so the caller learns the variable was not taken.
        if (38 == variableId) {
            setViewModel((com.garmin.android.apps.phonelink.ui.binding.LiveTrackInviteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garmin.android.apps.phonelink.ui.binding.LiveTrackInviteViewModel viewModel) {
        // Registers a property-change listener on the new model under local id 1, replacing any
        // earlier registration for that id. Later notifications from the model therefore arrive in
        // onFieldChange.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 is part of every property mask in executeBindings. Swapping the model
            // refreshes every bound view except the text watcher, which needs no refresh because
            // it reads mViewModel when it fires.
            mDirtyFlags |= 0x2L;
        }
        // Tells anything observing this binding that variable 38 changed.
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Nullable
    public com.garmin.android.apps.phonelink.ui.binding.LiveTrackInviteViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which registration fired: 0 is the email field registered in
        // executeBindings, and 1 is the model registered in setViewModel. Any other id is ignored
        // and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.garmin.android.apps.phonelink.ui.binding.LiveTrackInviteViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(android.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        // Only fieldId 0 is handled. It marks bit 0x1, which drives the email text and nothing
        // else. Returning true asks the caller to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.garmin.android.apps.phonelink.ui.binding.LiveTrackInviteViewModel ViewModel, int fieldId) {
        // fieldId 0 marks the whole model dirty with bit 0x2. Each other recognized id sets one
        // property bit from the flag mapping at the end of the class, so only the views fed by
        // that property update. For example, fieldId 30 sets 0x8, which is only in mask 0x1000a,
        // so just the session name is re-read into mboundView3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 12) {
            // This id shares bit 0x1 with the email field, so it re-reads viewModel.email and
            // refreshes only the email text.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // Unrecognized property ids return false, and no rebind is scheduled for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags in one locked step means changes that arrive while views
        // are updated set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0. Each is assigned only when its group is dirty and
        // applied only under the same mask, so an unread default is never pushed to a view.
        java.lang.String viewModelSessionName = null;
        android.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGet = null;
        boolean viewModelFirstTimeSetup = false;
        android.widget.CursorAdapter viewModelContactsAdapter = null;
        boolean viewModelStartLiveTrackEnabled = false;
        android.widget.BaseAdapter viewModelInvitesAdapter = null;
        android.view.View.OnClickListener viewModelStartLiveTrackClickListener = null;
        android.widget.AdapterView.OnItemLongClickListener viewModelInviteesLongClickListener = null;
        android.widget.AdapterView.OnItemClickListener viewModelContactClickListener = null;
        android.view.View.OnClickListener viewModelSendEmailClickListener = null;
        android.widget.TextView.OnEditorActionListener viewModelEmailEditorActionListener = null;
        int viewModelIsDispatch8 = 0;
        java.lang.String textViewAndroidStringLiveTrackShareYourRideScreenInputFieldDescriptionTextDispatchTextViewAndroidStringLiveTrackShareYourRideScreenInputFieldDescriptionText = null;
        com.garmin.android.apps.phonelink.ui.binding.LiveTrackInviteViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelAddEmailClickListener = null;
        boolean isAddEmailEnabled = false;
        boolean viewModelIsDispatch = false;
        java.lang.String startLiveTrackAndroidStringLiveTrackingButtonStartTrackingNowTextTextViewAndroidStringLiveTrackingButtonStartTrackingNowText = null;
        android.view.View.OnClickListener viewModelSettingsClickListener = null;
        int viewModelFirstTimeSetup8Int0 = 0;
        int viewModelFirstTimeSetup80 = 0;

        // 0x1ffff covers bits 0 through 16, which are every change bit plus invalidate-all. If
        // none is set, nothing is read from the model.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // 0x10402 combines invalidate-all, the model bit 0x2 and the dispatch bit 0x400. With
            // a null model, isDispatch stays false.
            if ((dirtyFlags & 0x10402L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isDispatch
                        viewModelIsDispatch = viewModel.isDispatch();
                    }
                if((dirtyFlags & 0x10402L) != 0) {
                    // When isDispatch is true, the description uses the dispatch string, sendEmail
                    // gets visibility 0 (View.VISIBLE) and the start button gets the dispatch
                    // label. When it is false, the plain strings are used and sendEmail gets 8
                    // (View.GONE).
                    if(viewModelIsDispatch) {
                            dirtyFlags |= 0x100000L | 0x400000L | 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L | 0x200000L | 0x2000000L;
                    }
                }


                    // read viewModel.isDispatch ? @string/spl_livetrack__share_your_ride_screen_input_field_description_text_dispatch : @string/spl_livetrack__share_your_ride_screen_input_field_description_text
                    textViewAndroidStringLiveTrackShareYourRideScreenInputFieldDescriptionTextDispatchTextViewAndroidStringLiveTrackShareYourRideScreenInputFieldDescriptionText = ((viewModelIsDispatch) ? (textView.getResources().getString(R.string.spl_livetrack__share_your_ride_screen_input_field_description_text_dispatch)) : (textView.getResources().getString(R.string.spl_livetrack__share_your_ride_screen_input_field_description_text)));
                    // read viewModel.isDispatch ? 0 : 8
                    viewModelIsDispatch8 = ((viewModelIsDispatch) ? (0) : (8));
                    // read viewModel.isDispatch ? @string/live_tracking_button_start_tracking_now_dispatch : @string/live_tracking_button_start_tracking_now
                    startLiveTrackAndroidStringLiveTrackingButtonStartTrackingNowTextTextViewAndroidStringLiveTrackingButtonStartTrackingNowText = ((viewModelIsDispatch) ? (startLiveTrack.getResources().getString(R.string.live_tracking_button_start_tracking_now_dispatch)) : (startLiveTrack.getResources().getString(R.string.live_tracking_button_start_tracking_now)));
            }
            else {
                    // read viewModel.isDispatch ? @string/spl_livetrack__share_your_ride_screen_input_field_description_text_dispatch : @string/spl_livetrack__share_your_ride_screen_input_field_description_text
                    textViewAndroidStringLiveTrackShareYourRideScreenInputFieldDescriptionTextDispatchTextViewAndroidStringLiveTrackShareYourRideScreenInputFieldDescriptionText = null;
                    // read viewModel.isDispatch ? 0 : 8
                    viewModelIsDispatch8 = 0;
                    // read viewModel.isDispatch ? @string/live_tracking_button_start_tracking_now_dispatch : @string/live_tracking_button_start_tracking_now
                    startLiveTrackAndroidStringLiveTrackingButtonStartTrackingNowTextTextViewAndroidStringLiveTrackingButtonStartTrackingNowText = null;
            }
            if ((dirtyFlags & 0x10202L) != 0) {



                        // Each group below follows one pattern: its mask is invalidate-all, plus
                        // 0x2, plus that property's own bit, so a model swap or a single property
                        // change both reach it.
                        if (viewModel != null) {
                            // read viewModel.addEmailClickListener
                            viewModelAddEmailClickListener = viewModel.getAddEmailClickListener();
                        }
            }
            if ((dirtyFlags & 0x10102L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.isAddEmailEnabled
                            isAddEmailEnabled = viewModel.isAddEmailEnabled();
                        }
            }
            // 0x10003 adds the email bit 0x1, so typing into the field reaches this group without
            // touching the others.
            if ((dirtyFlags & 0x10003L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.email
                            viewModelEmail = viewModel.email;
                        }
                // Re-registering under local id 0 on every pass that touches this group moves the
                // listener to the current model's email field. When the model or field is null,
                // the listener is dropped, so a replaced model's field stops triggering rebinds.
                updateRegistration(0, viewModelEmail);


                        // With no model or no email field, the text stays null and the field is
                        // set to that.
                        if (viewModelEmail != null) {
                            // read viewModel.email.get()
                            viewModelEmailGet = viewModelEmail.get();
                        }
            }
            if ((dirtyFlags & 0x10022L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.contactsAdapter
                            viewModelContactsAdapter = viewModel.getContactsAdapter();
                        }
            }
            // One flag, bit 0x2000, drives the enabled state of both the sendEmail and
            // startLiveTrack buttons.
            if ((dirtyFlags & 0x12002L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.isStartLiveTrackEnabled
                            viewModelStartLiveTrackEnabled = viewModel.isStartLiveTrackEnabled();
                        }
            }
            // Bit 0x8000 selects this group, so a new start listener is read without touching the
            // enabled state.
            if ((dirtyFlags & 0x18002L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.startLiveTrackClickListener
                            viewModelStartLiveTrackClickListener = viewModel.getStartLiveTrackClickListener();
                        }
            }
            if ((dirtyFlags & 0x10802L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.invitesAdapter
                            viewModelInvitesAdapter = viewModel.getInvitesAdapter();
                        }
            }
            if ((dirtyFlags & 0x10012L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.settingsClickListener
                            viewModelSettingsClickListener = viewModel.getSettingsClickListener();
                        }
            }
            if ((dirtyFlags & 0x10042L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.emailEditorActionListener
                            viewModelEmailEditorActionListener = viewModel.getEmailEditorActionListener();
                        }
            }
            if ((dirtyFlags & 0x14002L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.sendEmailClickListener
                            viewModelSendEmailClickListener = viewModel.getSendEmailClickListener();
                        }
            }
            if ((dirtyFlags & 0x10082L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.contactClickListener
                            viewModelContactClickListener = viewModel.getContactClickListener();
                        }
            }
            // Bit 0x8 feeds the session name shown in mboundView3.
            if ((dirtyFlags & 0x1000aL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.sessionName
                            viewModelSessionName = viewModel.getSessionName();
                        }
            }
            if ((dirtyFlags & 0x11002L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.inviteesLongClickListener
                            viewModelInviteesLongClickListener = viewModel.getInviteesLongClickListener();
                        }
            }
            // Bit 0x4 selects the first-time-setup state, which controls two views in opposite
            // ways.
            if ((dirtyFlags & 0x10006L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.isFirstTimeSetup
                            viewModelFirstTimeSetup = viewModel.isFirstTimeSetup();
                        }
                if((dirtyFlags & 0x10006L) != 0) {
                    // When the value is true, mboundView1 gets 0 (View.VISIBLE) and mboundView2
                    // gets 8 (View.GONE). False swaps them. A null model reads as false, so
                    // mboundView2 is shown.
                    if(viewModelFirstTimeSetup) {
                            dirtyFlags |= 0x40000L | 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L | 0x800000L;
                    }
                }


                    // read viewModel.isFirstTimeSetup ? 0 : 8
                    viewModelFirstTimeSetup8Int0 = ((viewModelFirstTimeSetup) ? (0) : (8));
                    // read viewModel.isFirstTimeSetup ? 8 : 0
                    viewModelFirstTimeSetup80 = ((viewModelFirstTimeSetup) ? (8) : (0));
            }
        }
        // batch finished

        if ((dirtyFlags & 0x10006L) != 0) {
            // The two views always get opposite visibilities, so exactly one of them is shown.
            this.mboundView1.setVisibility(viewModelFirstTimeSetup8Int0);
            this.mboundView2.setVisibility(viewModelFirstTimeSetup80);
        }
        if ((dirtyFlags & 0x1000aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSessionName);
        }
        if ((dirtyFlags & 0x10012L) != 0) {
            this.mboundView4.setOnClickListener(viewModelSettingsClickListener);
        }
        if ((dirtyFlags & 0x10022L) != 0) {
            // The contacts adapter, editor-action listener and item-click listener on the email
            // field each have their own mask, so any one of them can be replaced alone.
            com.garmin.android.apps.phonelink.ui.binding.adapter.AutoCompleteTextViewBindingAdapter.setAdapter(this.mboundView5, viewModelContactsAdapter);
        }
        if ((dirtyFlags & 0x10042L) != 0) {
            this.mboundView5.setOnEditorActionListener(viewModelEmailEditorActionListener);
        }
        if ((dirtyFlags & 0x10082L) != 0) {
            this.mboundView5.setOnItemClickListener(viewModelContactClickListener);
        }
        if ((dirtyFlags & 0x10003L) != 0) {
            // Runs for the email bit 0x1 alone. For example, after typing, dirty is 0x1, and no
            // other mask here contains that bit, so only this setText executes.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // Attached only on invalidate-all. The inverse listener looks up mViewModel itself, so
            // setViewModel does not need to reattach it.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x10102L) != 0) {
            // The add-email image is enabled from bit 0x100, and its click listener from 0x200
            // separately.
            this.mboundView6.setEnabled(isAddEmailEnabled);
        }
        if ((dirtyFlags & 0x10202L) != 0) {
            this.mboundView6.setOnClickListener(viewModelAddEmailClickListener);
        }
        if ((dirtyFlags & 0x10802L) != 0) {
            // The invites list adapter and the long-click listener on mboundView8 update
            // independently, under bits 0x800 and 0x1000.
            com.garmin.android.apps.phonelink.ui.binding.adapter.ListViewBindingAdapter.setAdapter(this.mboundView8, viewModelInvitesAdapter);
        }
        if ((dirtyFlags & 0x11002L) != 0) {
            this.mboundView8.setOnItemLongClickListener(viewModelInviteesLongClickListener);
        }
        if ((dirtyFlags & 0x12002L) != 0) {
            // Both buttons take the same flag, so they are always enabled or disabled together.
            this.sendEmail.setEnabled(viewModelStartLiveTrackEnabled);
            this.startLiveTrack.setEnabled(viewModelStartLiveTrackEnabled);
        }
        if ((dirtyFlags & 0x14002L) != 0) {
            this.sendEmail.setOnClickListener(viewModelSendEmailClickListener);
        }
        if ((dirtyFlags & 0x10402L) != 0) {
            // sendEmail is shown only in dispatch mode. In the same step, the start button and the
            // description switch between their dispatch and plain strings.
            this.sendEmail.setVisibility(viewModelIsDispatch8);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.startLiveTrack, startLiveTrackAndroidStringLiveTrackingButtonStartTrackingNowTextTextViewAndroidStringLiveTrackingButtonStartTrackingNowText);
            this.startLiveTrack.setText(startLiveTrackAndroidStringLiveTrackingButtonStartTrackingNowTextTextViewAndroidStringLiveTrackingButtonStartTrackingNowText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, textViewAndroidStringLiveTrackShareYourRideScreenInputFieldDescriptionTextDispatchTextViewAndroidStringLiveTrackShareYourRideScreenInputFieldDescriptionText);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            // Applied under bit 0x8000, invalidate-all or a model swap.
            this.startLiveTrack.setOnClickListener(viewModelStartLiveTrackClickListener);
        }
    }

    @NonNull
    public static LiveTrackInviteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LiveTrackInviteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates live_track_invite into root, attaching it if asked, and returns
        // the binding it creates for the inflated layout.
        return android.databinding.DataBindingUtil.<LiveTrackInviteBinding>inflate(inflater, R.layout.live_track_invite, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LiveTrackInviteBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LiveTrackInviteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view through bind so its
        // root tag is checked before wrapping.
        return bind(inflater.inflate(R.layout.live_track_invite, null, false), bindingComponent);
    }
    @NonNull
    public static LiveTrackInviteBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LiveTrackInviteBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of live_track_invite carries the tag layout/live_track_invite_0. Any other
        // view, including one with a null tag, is rejected with a RuntimeException that names the
        // tag found.
        if (!"layout/live_track_invite_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding, which looks up the views and schedules a full first
        // pass.
        return new LiveTrackInviteBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.firstTimeSetup
        flag 3 (0x8L): viewModel.sessionName
        flag 4 (0x10L): viewModel.settingsClickListener
        flag 5 (0x20L): viewModel.contactsAdapter
        flag 6 (0x40L): viewModel.emailEditorActionListener
        flag 7 (0x80L): viewModel.contactClickListener
        flag 8 (0x100L): viewModel.addEmailEnabled
        flag 9 (0x200L): viewModel.addEmailClickListener
        flag 10 (0x400L): viewModel.dispatch
        flag 11 (0x800L): viewModel.invitesAdapter
        flag 12 (0x1000L): viewModel.inviteesLongClickListener
        flag 13 (0x2000L): viewModel.startLiveTrackEnabled
        flag 14 (0x4000L): viewModel.sendEmailClickListener
        flag 15 (0x8000L): viewModel.startLiveTrackClickListener
        flag 16 (0x10000L): invalidate all
        flag 17 (0x20000L): viewModel.firstTimeSetup is false
        flag 18 (0x40000L): viewModel.firstTimeSetup is true
        flag 19 (0x80000L): viewModel.dispatch is false
        flag 20 (0x100000L): viewModel.dispatch is true
        flag 21 (0x200000L): viewModel.dispatch is false
        flag 22 (0x400000L): viewModel.dispatch is true
        flag 23 (0x800000L): viewModel.firstTimeSetup is false
        flag 24 (0x1000000L): viewModel.firstTimeSetup is true
        flag 25 (0x2000000L): viewModel.dispatch is false
        flag 26 (0x4000000L): viewModel.dispatch is true
    flag mapping end*/
}
