/*
 * Wires the two buttons of the gcm_setup screen to the click listeners of a GCMSetupViewModel.
 * Replacing the model, or a listener change reported by it, sets bits in mDirtyFlags and requests
 * a rebind. executeBindings then takes those bits and resets only the listeners they cover. The
 * inflate and bind factories create the binding from the layout or from its inflated root.
 */
package com.garmin.android.apps.phonelinkapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.garmin.android.apps.phonelink.ui.binding.GCMSetupViewModel;
import com.garmin.android.apps.phonelinkapac.R;

/**
 * Binds a GCMSetupViewModel to the gcm_setup layout: the install button and the cancel button
 * take the model's click listeners.
 */
public class GcmSetupBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    @NonNull
    private final Button mboundView2;
    /**
     * Bit 0x1 marks the model, 0x2 and 0x4 its two listeners, and 0x8 a full refresh.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private GCMSetupViewModel mViewModel;

    public GcmSetupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the view model registered in setViewModel.
        super(bindingComponent, root, 1);
        // Three bound views: the root layout at index 0 and the two buttons at 1 and 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.setRootTag(root);
        // A full refresh at the end of construction makes the first pass set both listeners.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 lies in both masks of executeBindings, so this one bit rebinds both buttons.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while bits are still waiting to be taken by executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only BR.viewModel (38) is accepted; any other id returns false.
        if(38 == variableId) {
            this.setViewModel((GCMSetupViewModel) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable GCMSetupViewModel ViewModel) {
        // Re-registers slot 0 on the new model so that its listener changes reach onFieldChange;
        // null drops the registration.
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
    public GCMSetupViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        case 0:
            return this.onChangeViewModel((GCMSetupViewModel) object, fieldId);
        default:
            return false;
        }
    }

    /**
     * Id 0 (whole model) sets 0x1, 17 (installAppClickListener) 0x2 and 4 (cancelClickListener)
     * 0x4.
     */
    private boolean onChangeViewModel(GCMSetupViewModel ViewModel, int fieldId) {
        long flag;
        // A whole-model change sets 0x1, which both masks contain, so both listeners are read
        // again.
        if(fieldId == 0) {
            flag = 1L;
        } else if(fieldId == 17) {
            flag = 2L;
        } else if(fieldId == 4) {
            flag = 4L;
        } else {
            // Ids of properties this screen does not use set no bit and request no rebind.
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
            // Reading and zeroing the flags in one locked step keeps changes made during the pass
            // for the next one.
            this.mDirtyFlags = 0L;
        }
        GCMSetupViewModel viewModel = this.mViewModel;
        View.OnClickListener installAppClickListener = null;
        View.OnClickListener cancelClickListener = null;
        // With no model the listeners stay null, which clears those set earlier.
        if((0xbL & dirtyFlags) != 0L && viewModel != null) {
            installAppClickListener = viewModel.getInstallAppClickListener();
        }
        if((0xdL & dirtyFlags) != 0L && viewModel != null) {
            cancelClickListener = viewModel.getCancelClickListener();
        }
        if((0xbL & dirtyFlags) != 0L) {
            this.mboundView1.setOnClickListener(installAppClickListener);
        }
        if((0xdL & dirtyFlags) != 0L) {
            this.mboundView2.setOnClickListener(cancelClickListener);
        }
    }

    @NonNull
    public static GcmSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GcmSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates gcm_setup and returns this binding class for it.
        return (GcmSetupBinding)DataBindingUtil.inflate(inflater, R.layout.gcm_setup, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GcmSetupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GcmSetupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of the gcm_setup layout carries this tag; any other view throws instead of
        // being bound wrongly.
        if(!"layout/gcm_setup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new GcmSetupBinding(bindingComponent, view);
        }
    }
}
