/*
 * Binds the app selector layout by mapping the list, a divider and the included progress view. It
 * keeps the progress child in step by passing invalidation, pending checks and rebinds through to
 * it. No data expressions are bound, so the only work in executeBindings is the child's pass. The
 * progress view is observed in slot 0, and its changes only set dirty bit 0x1.
 */
package com.zenlalia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlalia.android.R;
import com.zenlalia.android.ui.config.appselector.viewmodel.AppSelectorViewModel;

public class FragmentAppSelectorBindingImpl extends FragmentAppSelectorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 4-slot array holds the root at 0, the list_divider view at 1, the included
        // base_progress_view binding at 2 and the app_list view at 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"base_progress_view"},
                new int[]{2}, new int[]{R.layout.base_progress_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_divider, 1);
        sViewsWithIds.put(R.id.app_list, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public FragmentAppSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAppSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.zenlalia.android.databinding.BaseProgressViewBinding) bindings[2]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // The child's bindings run on every pass, regardless of this binding's own flags.
        androidx.databinding.ViewDataBinding.executeBindingsOn(progressView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending while the progress child has work, even when this binding's own flags
        // are clear.
        if (progressView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidates the child too, so a full refresh reaches the progress view.
        progressView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressView((com.zenlalia.android.databinding.BaseProgressViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressView(com.zenlalia.android.databinding.BaseProgressViewBinding ProgressView, int fieldId) {
        // Only BR._all marks the child dirty. Other property ids return false, so no rebind is
        // scheduled for them.
        if (fieldId == com.zenlalia.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the view model id; any other id returns false so the caller knows it was not
        // handled.
        if (2 == variableId) {
            setViewModel((AppSelectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AppSelectorViewModel ViewModel) {
    }
}
