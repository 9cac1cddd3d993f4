/*
 * Connects the two options of the orientation picker layout to the view model through click
 * callbacks. The constructor maps three views and creates two OnClickListener wrappers that call
 * back into onItemClick with ids 1 and 2. It then invalidates everything, so the first
 * executeBindings pass attaches those wrappers to the views. setViewModel only stores the model
 * and marks bit 0x1. The model is read again on every click, so replacing it never needs the
 * listeners reattached.
 */
package com.zenlalia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlalia.android.ui.dialog.orientationpicker.viewmodel.OrientationPickerViewModel;

/**
 * Binds the orientation picker layout. Clicking portraitOption calls
 * viewModel.setCameraOrientation(1) (portrait) and landscapeOption calls it with 2 (landscape),
 * the values of Configuration.ORIENTATION_PORTRAIT and ORIENTATION_LANDSCAPE.
 */
public class FragmentOrientationPickerBindingImpl extends FragmentOrientationPickerBinding implements com.zenlalia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;

    public FragmentOrientationPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: slot 0 is the LinearLayout root, and slots 1 and 2 are
        // the landscape and portrait text views. With sViewsWithIds null, only the views that
        // carry binding tags are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentOrientationPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag mapBindings matched on, so no binding tag stays on the view after
        // mapping; the same is done for the root and portraitOption below.
        this.landscapeOption.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.portraitOption.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.zenlalia.android.generated.callback.OnClickListener(this, 1);
        // The id given to each wrapper is what onItemClick later receives as callbackId: 1 for
        // mCallback4, which goes on portraitOption, and 2 for this one, which goes on
        // landscapeOption.
        mCallback5 = new com.zenlalia.android.generated.callback.OnClickListener(this, 2);
        // Sets the flags to 0x2 so the first executeBindings pass attaches both listeners. Until
        // that pass runs, hasPendingBindings stays true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than ORing into them, so a pending 0x1
                // from setViewModel is dropped; no step ever tests 0x1, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted and routed to setViewModel. A null value passes through the cast,
        // while an object of another type throws ClassCastException. Every other id returns false.
        if (2 == variableId) {
            setViewModel((OrientationPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrientationPickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so a new model on its own rebinds
            // nothing and the listeners stay as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags in one locked step means a bit set by another thread
            // after this point is kept for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            this.portraitOption.setOnClickListener(mCallback4);
            this.landscapeOption.setOnClickListener(mCallback5);
        }
    }
    // Lambda Impl
    @Override
    public final void onItemClick(int callbackId, android.view.View callbackArg_0) {
        // viewModel
        OrientationPickerViewModel viewModel = mViewModel;
        // The model is looked up at click time; while none is set, the click does nothing.
        // Example: a tap on landscapeOption arrives with callbackId 2, and any id other than 1
        // yields 2.
        if (viewModel != null) {
            viewModel.setCameraOrientation(callbackId == 1 ? 1 : 2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
