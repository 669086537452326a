/*
 * Binds a LiveTrackStatusViewModel to one TextView inside a LinearLayout from live_track_status.
 * The model drives four things on that one TextView: its colours follow device connection, its
 * text is the status string, its click goes to the model's open listener, and it is visible only
 * while live tracking runs. Property changes set one bit each through onChangeViewModel,
 * setViewModel sets bit 0x1 and invalidateAll sets 0x20. executeBindings snapshots and clears the
 * flags, then writes only the attributes whose mask overlaps them.
 */
package com.garmin.android.apps.phonelinkapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garmin.android.apps.phonelink.ui.binding.LiveTrackStatusViewModel;
import com.garmin.android.apps.phonelinkapac.R;

public class LiveTrackStatusBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Bits 0x1 to 0x10 stand for the model and its four properties, and 0x20 means a full refresh;
     * -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private LiveTrackStatusViewModel mViewModel;

    public LiveTrackStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed-object slot, slot 0, which holds the view model.
        super(bindingComponent, root, 1);
        // Two tagged views: the root at index 0 and the status text at index 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x20, which every mask in executeBindings includes, then
     * requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts only variable id 38 and returns false for any other id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if(38 == variableId) {
            this.setViewModel((LiveTrackStatusViewModel)value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Registers the model in slot 0 for change callbacks and sets bit 0x1, which is in every mask,
     * so all four attributes refresh from the new model or from defaults when it is null.
     */
    public void setViewModel(@Nullable LiveTrackStatusViewModel ViewModel) {
        this.updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Nullable
    public LiveTrackStatusViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Only slot 0 is observed; other slots report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch(localFieldId) {
        case 0:
            changed = this.onChangeViewModel((LiveTrackStatusViewModel)object, fieldId);
            return changed;
        default:
            changed = false;
            return changed;
        }
    }

    /**
     * Maps property ids to bits: 0 to 0x1 (everything), 9 to 0x2 (connection colours), 28 to 0x4
     * (click listener), 26 to 0x8 (status text), 25 to 0x10 (visibility). Unknown ids return false
     * and schedule nothing.
     */
    private boolean onChangeViewModel(LiveTrackStatusViewModel ViewModel, int fieldId) {
        boolean changed;
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            changed = true;
        } else if(fieldId == 9) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            changed = true;
        } else if(fieldId == 28) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            changed = true;
        } else if(fieldId == 26) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            changed = true;
        } else if(fieldId == 25) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    /**
     * Snapshots and clears the flags under the lock, so changes during the pass are kept for the
     * next one. Each mask is 0x20, 0x1 and one property bit, so a change to fieldId 26 alone (bit
     * 0x8) runs only the status text block.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int deviceConnectedBackgroundColor = 0;
        int liveTrackRunningViewVisibility = 0;
        String liveTrackStatus = null;
        LiveTrackStatusViewModel viewModel = this.mViewModel;
        View.OnClickListener openLiveTrackClickListener = null;
        int deviceConnectedTextColor = 0;
        // Bit 0x20 is set by invalidateAll and forces every binding to refresh.
        if((0x3fL & dirtyFlags) != 0L) {
            // Connected true gives a green background with the night text colour; false or a null
            // model gives yellow with the day text colour.
            if((0x23L & dirtyFlags) != 0L) {
                boolean deviceConnected;
                if(viewModel != null) {
                    deviceConnected = viewModel.isDeviceConnected();
                } else {
                    deviceConnected = false;
                }
                if((0x23L & dirtyFlags) != 0L) {
                    if(deviceConnected) {
                        dirtyFlags = 0x200L | (0x80L | dirtyFlags);
                    } else {
                        dirtyFlags = 0x100L | (0x40L | dirtyFlags);
                    }
                }
                if(deviceConnected) {
                    deviceConnectedBackgroundColor = getColorFromResource(this.mboundView1, R.color.progress_green);
                } else {
                    deviceConnectedBackgroundColor = getColorFromResource(this.mboundView1, R.color.progress_yellow);
                }
                deviceConnectedTextColor = deviceConnected ? getColorFromResource(this.mboundView1, R.color.text_color_primary_night)
                        : getColorFromResource(this.mboundView1, R.color.text_color_primary_day);
            } else {
                deviceConnectedBackgroundColor = 0;
                deviceConnectedTextColor = 0;
            }
            if((0x29L & dirtyFlags) != 0L && viewModel != null) {
                liveTrackStatus = viewModel.getLiveTrackStatus();
            }
            // Running true gives 0 (VISIBLE); false or a null model gives 8 (GONE), which hides
            // the whole status text, its click target included.
            if((0x31L & dirtyFlags) != 0L) {
                boolean liveTrackRunning;
                if(viewModel != null) {
                    liveTrackRunning = viewModel.isLiveTrackRunning();
                } else {
                    liveTrackRunning = false;
                }
                if((0x31L & dirtyFlags) != 0L) {
                    if(liveTrackRunning) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                liveTrackRunningViewVisibility = liveTrackRunning ? 0 : 8;
            }
            // A null model, or a pass where mask 0x25 is clean, leaves the listener null.
            if((0x25L & dirtyFlags) != 0L && viewModel != null) {
                openLiveTrackClickListener = viewModel.getOpenLiveTrackClickListener();
            } else {
                openLiveTrackClickListener = null;
            }
        } else {
            // No bit in 0x3f is set, so nothing below is applied; these assignments only give the
            // locals a value.
            liveTrackStatus = null;
            liveTrackRunningViewVisibility = 0;
            deviceConnectedTextColor = 0;
            openLiveTrackClickListener = null;
        }
        // All four blocks write the same TextView, each touching only its own attribute, so one
        // property change leaves the others unchanged.
        if((0x23L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(deviceConnectedBackgroundColor));
            this.mboundView1.setTextColor(deviceConnectedTextColor);
        }
        if((0x25L & dirtyFlags) != 0L) {
            this.mboundView1.setOnClickListener(openLiveTrackClickListener);
        }
        if((0x29L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, liveTrackStatus);
        }
        if((0x31L & dirtyFlags) != 0L) {
            this.mboundView1.setVisibility(liveTrackRunningViewVisibility);
        }
    }

    /**
     * Inflates through DataBindingUtil with an optional parent and the default component.
     */
    @NonNull
    public static LiveTrackStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveTrackStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LiveTrackStatusBinding)DataBindingUtil.inflate(inflater, R.layout.live_track_status, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LiveTrackStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and then goes through bind, so the root tag check applies.
     */
    @NonNull
    public static LiveTrackStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.live_track_status, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static LiveTrackStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException unless the view carries this layout's root tag; a null tag fails
     * too.
     */
    @NonNull
    public static LiveTrackStatusBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if(!"layout/live_track_status_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new LiveTrackStatusBinding(bindingComponent, view);
        }
    }
}
