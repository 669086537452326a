/*
 * Fills the LiveTrack ended screen from a LiveTrackEndedViewModel: a title chosen by the dispatch
 * flag, the session URL text, and the share and done listeners. Model replacement and property
 * changes reported by the model set bits in mDirtyFlags and request a rebind. executeBindings
 * takes those bits and updates only the matching views. The title is resolved even with no model,
 * while the other values fall back to null. The inflate and bind factories build the binding from
 * the live_track_ended layout.
 */
package com.garmin.android.apps.phonelinkapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garmin.android.apps.phonelink.ui.binding.LiveTrackEndedViewModel;
import com.garmin.android.apps.phonelinkapac.R;

/**
 * Binds a LiveTrackEndedViewModel to the live_track_ended layout: the title (live or dispatch
 * tracking), the session URL, and the share and done buttons.
 */
public class LiveTrackEndedBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final Button mboundView3;
    @NonNull
    private final Button mboundView4;
    /**
     * Bit 0x1 marks the model, 0x2 to 0x10 single properties (see onChangeViewModel) and 0x20 a
     * full refresh.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private LiveTrackEndedViewModel mViewModel;

    public LiveTrackEndedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot: slot 0 holds the view model.
        super(bindingComponent, root, 1);
        // Five bound views: the root, the title, the URL text, and the share and done buttons, by
        // index.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.setRootTag(root);
        // Starting with a full refresh makes the first pass set the title, text and both
        // listeners.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 lies in all four masks of executeBindings, so every view is rebound.
            this.mDirtyFlags = 32L;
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
        // Only BR.viewModel (38) is taken; any other id returns false.
        if(38 == variableId) {
            this.setViewModel((LiveTrackEndedViewModel) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable LiveTrackEndedViewModel ViewModel) {
        // Moves the slot 0 listener to the new model so that only its changes reach onFieldChange.
        this.updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // Notifies observers of this binding that its viewModel property changed.
        this.notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Nullable
    public LiveTrackEndedViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        case 0:
            return this.onChangeViewModel((LiveTrackEndedViewModel) object, fieldId);
        default:
            return false;
        }
    }

    /**
     * Id 0 (whole model) sets 0x1, 10 (dispatch) 0x2, 31 (sessionUrl) 0x4, 33
     * (shareLiveTrackClickListener) 0x8 and 11 (doneClickListener) 0x10.
     */
    private boolean onChangeViewModel(LiveTrackEndedViewModel ViewModel, int fieldId) {
        long flag;
        // A whole-model change sets 0x1, which every mask contains, so every value is read again.
        if(fieldId == 0) {
            flag = 1L;
        } else if(fieldId == 10) {
            flag = 2L;
        } else if(fieldId == 31) {
            flag = 4L;
        } else if(fieldId == 33) {
            flag = 8L;
        } else if(fieldId == 11) {
            flag = 16L;
        } else {
            // Unused ids set no bit and return false, so no rebind follows.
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
            // Reading and zeroing the flags under the lock keeps changes that arrive during the
            // pass for the next pass.
            this.mDirtyFlags = 0L;
        }
        LiveTrackEndedViewModel viewModel = this.mViewModel;
        String title = null;
        String sessionUrl = null;
        View.OnClickListener shareLiveTrackClickListener = null;
        View.OnClickListener doneClickListener = null;
        // 0x23 is the refresh 0x20, dispatch 0x2 and the model 0x1. For example, fieldId 10 sets
        // 0x2: only the title is re-resolved, while the URL and both listeners are left as they
        // were.
        if((0x23L & dirtyFlags) != 0L) {
            // Without a model the standard wording is shown.
            boolean dispatch = viewModel != null && viewModel.isDispatch();
            // The string is looked up through the title view's resources, so it follows the
            // current configuration of that view.
            title = this.mboundView1.getResources().getString(dispatch
                    ? R.string.live_track_dispatch : R.string.live_track);
        }
        // With no model the URL and both listeners stay null and overwrite any earlier values.
        if(viewModel != null) {
            if((0x25L & dirtyFlags) != 0L) {
                sessionUrl = viewModel.getSessionUrl();
            }
            if((0x29L & dirtyFlags) != 0L) {
                shareLiveTrackClickListener = viewModel.getShareLiveTrackClickListener();
            }
            if((0x31L & dirtyFlags) != 0L) {
                doneClickListener = viewModel.getDoneClickListener();
            }
        }
        if((0x23L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if((0x25L & dirtyFlags) != 0L) {
            // 0x25 covers the refresh, the URL bit 0x4 and the model.
            TextViewBindingAdapter.setText(this.mboundView2, sessionUrl);
        }
        if((0x29L & dirtyFlags) != 0L) {
            this.mboundView3.setOnClickListener(shareLiveTrackClickListener);
        }
        if((0x31L & dirtyFlags) != 0L) {
            this.mboundView4.setOnClickListener(doneClickListener);
        }
    }

    @NonNull
    public static LiveTrackEndedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveTrackEndedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LiveTrackEndedBinding)DataBindingUtil.inflate(inflater, R.layout.live_track_ended, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LiveTrackEndedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveTrackEndedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of live_track_ended carries this tag; any other view throws a
        // RuntimeException.
        if(!"layout/live_track_ended_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new LiveTrackEndedBinding(bindingComponent, view);
        }
    }
}
