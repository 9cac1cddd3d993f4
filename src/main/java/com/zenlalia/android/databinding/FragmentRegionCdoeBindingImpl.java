/*
 * Maps the inflated region code layout into a two-slot array, with slot 0 holding the
 * ConstraintLayout root and slot 1 the EpoxyRecyclerView given to the base class. The constructor
 * clears the root's tag, records this binding on the root and calls invalidateAll. That sets the
 * only dirty bit, 0x1, and requests a rebind. Until executeBindings consumes the bit,
 * hasPendingBindings reports true.
 */
package com.zenlalia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlalia.android.R;

/**
 * Region code layout with one view found by id and no variables. A binding pass only clears the
 * dirty flags.
 */
public class FragmentRegionCdoeBindingImpl extends FragmentRegionCdoeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is always the root, so the list takes slot 1; the array size passed to
        // mapBindings must cover this highest index.
        sViewsWithIds.put(R.id.regionCodeRecyclerView, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starting at -1 makes hasPendingBindings true before the constructor reaches invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentRegionCdoeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the one view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentRegionCdoeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag only matters while mapping; setRootTag then ties this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is this binding's only dirty bit, so assigning it rather than OR-ing loses
            // nothing.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is registered, so there is never a field change to
        // handle.
        return false;
    }

}
