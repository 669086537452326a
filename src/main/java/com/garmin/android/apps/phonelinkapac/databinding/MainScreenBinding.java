/*
 * Wraps the inflated main_screen views in a binding object and passes every refresh on to the two
 * nested bindings for the status line and the search bar. The static inflate and bind methods both
 * end in the constructor, which maps the views into four slots, registers the includes as
 * contained bindings and marks everything dirty. After that, invalidateAll and hasPendingBindings
 * reach down into both children, and executeBindings clears this binding's single flag before
 * running the children's pending work. This binding owns no variables and no observables, so all
 * real view updates happen in the included bindings.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.garmin.android.apps.phonelinkapac.R;

/**
 * Binds the main screen (main_screen). The layout has no variables of its own: it includes the
 * status line (notificationFrame) and the search bar (searchFrame), each with its own binding, and
 * holds the tile fragment container. This binding runs the pending bindings of both includes.
 */
public class MainScreenBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both includes sit directly in the root (index 0) and get the binding slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"main_screen_notification_layout", "unified_search_layout"},
                new int[] {1, 2},
                new int[] {R.layout.main_screen_notification_layout, R.layout.unified_search_layout});
        // Maps the tile container's view id to slot 3, so mapBindings finds it by id and stores it
        // in bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.baseTileFragment, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final MainScreenNotificationLayoutBinding notificationFrame;
    @NonNull
    public final UnifiedSearchLayoutBinding searchFrame;
    @NonNull
    public final FrameLayout baseTileFragment;
    /**
     * Only the full-refresh bit 0x1 is used.
     */
    private long mDirtyFlags = -1L;

    public MainScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notificationFrame = (MainScreenNotificationLayoutBinding) bindings[1];
        // A contained binding asks this one to rebind, and this one runs it in executeBindings.
        this.setContainedBinding(this.notificationFrame);
        this.searchFrame = (UnifiedSearchLayoutBinding) bindings[2];
        this.setContainedBinding(this.searchFrame);
        this.baseTileFragment = (FrameLayout) bindings[3];
        this.setRootTag(root);
        // Must run after both includes are assigned, because invalidateAll calls invalidateAll on
        // each of them.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        // The children are invalidated too, so a full refresh of this screen also redoes their own
        // full refresh, including their click listener setup.
        this.notificationFrame.invalidateAll();
        this.searchFrame.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either include also counts, since executeBindings is what runs it.
        return this.notificationFrame.hasPendingBindings() || this.searchFrame.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only this binding's own flag is cleared here, because the included bindings keep and
            // clear their own dirty flags.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.notificationFrame);
        executeBindingsOn(this.searchFrame);
    }

    @NonNull
    public static MainScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MainScreenBinding)DataBindingUtil.inflate(inflater, R.layout.main_screen, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MainScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainScreenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that was not inflated from main_screen through data binding lacks this tag and is
        // rejected with an exception that shows the tag it found.
        if(!"layout/main_screen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new MainScreenBinding(bindingComponent, view);
        }
    }
}
