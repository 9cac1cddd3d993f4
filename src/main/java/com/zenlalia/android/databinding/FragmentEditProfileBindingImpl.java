/*
 * Binds the profile editing layout, whose only observed piece is the included progress binding.
 * Slot mapping finds the outer FrameLayout root, an inner ConstraintLayout that hosts the include,
 * the recycler view and the app bar view. Dirty flags track a full rebind and progress binding
 * changes, and each pass only runs the child binding's pending work.
 */
package com.zenlalia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlalia.android.R;

public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six slots. Slot 0 is the outer root, slot 1 is the inner ConstraintLayout, slots 2, 4
        // and 5 come from the ids below, and slot 3 is the progress binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include's parent is slot 1, the inner layout, not the root.
        sIncludes.setIncludes(
            1, new String[] {"base_progress_view"}, new int[] {3}, new int[] {
            R.layout.base_progress_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.simpleAppBarLayout, 2);
        sViewsWithIds.put(R.id.rvEditProfile, 4);
        sViewsWithIds.put(R.id.profile_edit_fragment, 5);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout frameRoot;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot: 0 is the progress binding. The base constructor's frameRoot argument
        // receives slot 5 (id profile_edit_fragment), while this class's own frameRoot field holds
        // slot 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (com.zenlalia.android.databinding.BaseProgressViewBinding) bindings[3]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and 0x1 marks progress binding changes.
                // executeBindings tests neither bit and always runs the child.
                dirtyFlags = 0x4L;
        }
        // The child's views are bound by the child, so it is invalidated alongside.
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Still pending while the child has work even after this binding's own flags are clear.
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.zenlalia.android.ui.edit.viewmodel.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenlalia.android.ui.edit.viewmodel.EditProfileViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the included progress binding, which reports its own changes here.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBinding((com.zenlalia.android.databinding.BaseProgressViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBinding(com.zenlalia.android.databinding.BaseProgressViewBinding ProgressBinding, int fieldId) {
        // Only fieldId 0 sets 0x1; other ids are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags, then runs the child's pending bindings; nothing else in this
        // layout reads a value.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.progressBinding);
    }
}
