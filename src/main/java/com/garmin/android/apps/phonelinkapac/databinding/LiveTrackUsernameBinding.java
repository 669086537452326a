/*
 * Ties the LiveTrack name screen to a LiveTrackUsernameViewModel in both directions. From model to
 * view, the ObservableField username sits in observable slot 0 and the model sits in slot 1; their
 * changes set bits in mDirtyFlags, and executeBindings writes the text and the next listener. From
 * view to model, a text watcher added on a full refresh calls mboundView1androidTextAttrChanged,
 * which stores each edit in viewModel.username. The username slot is re-pointed on each pass that
 * reads the field, so a model replaced through setViewModel brings its own field along. The
 * inflate and bind factories build the binding from the live_track_username layout.
 */
package com.garmin.android.apps.phonelinkapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.garmin.android.apps.phonelink.ui.binding.LiveTrackUsernameViewModel;
import com.garmin.android.apps.phonelinkapac.R;

/**
 * Binds a LiveTrackUsernameViewModel to the live_track_username layout: the name field both ways
 * with viewModel.username, and the next button with the model's listener.
 */
public class LiveTrackUsernameBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final Button mboundView2;
    /**
     * Bit 0x1 marks viewModel.username, 0x2 the model, 0x4 its next listener and 0x8 a full
     * refresh.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private LiveTrackUsernameViewModel mViewModel;

    /**
     * Writes each edit of the name field into viewModel.username. Without a model or field the
     * edit is dropped.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text of the name field as a String.
            String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView1);
            LiveTrackUsernameViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelUsername = viewModel.username;
                if (viewModelUsername != null) {
                    // Setting the field rebinds the text, which the adapter skips when it equals
                    // the shown text, so the round trip ends here.
                    viewModelUsername.set(callbackArg0);
                }
            }
        }
    };

    public LiveTrackUsernameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is viewModel.username and slot 1 the view model.
        super(bindingComponent, root, 2);
        // Three bound views: the root, the name field and the next button, by index.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.setRootTag(root);
        // The first pass is a full refresh, which also attaches the text watcher.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 lies in both masks and in the watcher test, so one bit rebinds everything.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only BR.viewModel (38) is accepted; any other id returns false.
        if(38 == variableId) {
            this.setViewModel((LiveTrackUsernameViewModel) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable LiveTrackUsernameViewModel ViewModel) {
        // The model uses slot 1 here, because slot 0 is reserved for its username field.
        this.updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The model bit is 0x2 on this screen, not 0x1 as on the other screens.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Nullable
    public LiveTrackUsernameViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        case 0:
            // Only a whole-value change of the field marks it stale.
            if(fieldId == 0) {
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
            return false;
        case 1:
            // Slot 1 changes go to onChangeViewModel.
            return this.onChangeViewModel((LiveTrackUsernameViewModel) object, fieldId);
        default:
            return false;
        }
    }

    /**
     * Id 0 (whole model) sets 0x2 and 27 (nextClickListener) 0x4.
     */
    private boolean onChangeViewModel(LiveTrackUsernameViewModel ViewModel, int fieldId) {
        long flag;
        if(fieldId == 0) {
            // A whole-model change sets 0x2, which lies in both masks, so username is read and
            // re-registered and the listener is read again.
            flag = 2L;
        } else if(fieldId == 27) {
            flag = 4L;
        } else {
            // Ids of unused properties set no bit and request no rebind.
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and zeroing the flags under the lock keeps changes made during this pass for
            // the next one.
            this.mDirtyFlags = 0L;
        }
        LiveTrackUsernameViewModel viewModel = this.mViewModel;
        String username = null;
        View.OnClickListener nextClickListener = null;
        // 0xb is the refresh 0x8, the model 0x2 and the username 0x1. For example, typing sets
        // username, slot 0 reports fieldId 0, 0x1 is set, and only this block and the setText
        // below run; the next listener is untouched.
        if((0xbL & dirtyFlags) != 0L) {
            // With no model the field is null, so the slot is cleared and the text is set to null.
            ObservableField<String> viewModelUsername = viewModel != null ? viewModel.username : null;
            // Moves the listener in slot 0 to the model's field, so each set on it rebinds.
            this.updateRegistration(0, viewModelUsername);
            if(viewModelUsername != null) {
                username = viewModelUsername.get();
            }
        }
        // 0xe is the refresh 0x8, the listener 0x4 and the model 0x2, so a username change alone
        // does not reach the button.
        if((0xeL & dirtyFlags) != 0L && viewModel != null) {
            nextClickListener = viewModel.getNextClickListener();
        }
        if((0xbL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, username);
        }
        // The text watcher of the two-way path is attached once.
        if((0x8L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    this.mboundView1androidTextAttrChanged);
        }
        if((0xeL & dirtyFlags) != 0L) {
            // With no model a null listener replaces any earlier one.
            this.mboundView2.setOnClickListener(nextClickListener);
        }
    }

    @NonNull
    public static LiveTrackUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveTrackUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LiveTrackUsernameBinding)DataBindingUtil.inflate(inflater, R.layout.live_track_username, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LiveTrackUsernameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveTrackUsernameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of live_track_username carries this tag; any other view throws a
        // RuntimeException.
        if(!"layout/live_track_username_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new LiveTrackUsernameBinding(bindingComponent, view);
        }
    }
}
