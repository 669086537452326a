package com.garmin.android.apps.phonelinkapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.garmin.android.apps.phonelink.ui.handler.UnifiedSearchHandler;
import com.garmin.android.apps.phonelinkapac.R;

/**
 * Binds the search bar of the main screen (unified_search_layout) to a UnifiedSearchHandler: the
 * voice button calls onClickVoiceSearch and the settings button onClickSettings. The search field
 * is handed out as searchInput for the screen to use.
 */
public class UnifiedSearchLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The search field has no binding expression, so it is found by its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_input, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageButton voiceSearch;
    @NonNull
    private final ImageButton mboundView2;
    @NonNull
    public final EditText searchInput;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Bit 0x1 marks the handler and 0x2 a full refresh, which the constructor's invalidateAll
     * sets.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private UnifiedSearchHandler mHandler;

    public UnifiedSearchLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.voiceSearch = (ImageButton) bindings[1];
        this.voiceSearch.setTag(null);
        this.mboundView2 = (ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.searchInput = (EditText) bindings[3];
        this.setRootTag(root);
        this.mCallback3 = new OnClickListener(this, 1);
        this.mCallback4 = new OnClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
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
        // Variable id 16 is the handler; any other id is not taken.
        if(16 == variableId) {
            this.setHandler((UnifiedSearchHandler) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setHandler(@Nullable UnifiedSearchHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public UnifiedSearchHandler getHandler() {
        return this.mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered by this layout.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The click listeners only need setting once; a new handler is read at click time.
        if((0x2L & dirtyFlags) != 0L) {
            this.mboundView2.setOnClickListener(this.mCallback4);
            this.voiceSearch.setOnClickListener(this.mCallback3);
        }
    }

    /**
     * Called by the click listeners: 1 is the voice button and 2 the settings button. A click
     * without a handler does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        UnifiedSearchHandler handler = this.mHandler;
        if(handler == null) {
            return;
        }
        switch(sourceId) {
        case 1:
            handler.onClickVoiceSearch();
            break;
        case 2:
            handler.onClickSettings();
            break;
        }
    }

    @NonNull
    public static UnifiedSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UnifiedSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (UnifiedSearchLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.unified_search_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UnifiedSearchLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UnifiedSearchLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if(!"layout/unified_search_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new UnifiedSearchLayoutBinding(bindingComponent, view);
        }
    }
}
