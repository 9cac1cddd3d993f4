/*
 * Connects the camera preview layout's image to CameraPreviewViewModel through one click callback.
 * The constructor maps three view slots, wraps this object in an OnClickListener with id 1, and
 * calls invalidateAll. The first executeBindings then attaches that listener to previewImage. Each
 * click reads mViewModel at that moment, so the model can be set before or after binding.
 * mDirtyFlags is shared by the setters and the binding pass, and each access to it is inside
 * synchronized(this).
 */
package com.zenlalia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlalia.android.R;
import com.zenlalia.android.ui.camera.viewmodel.CameraPreviewViewModel;

/**
 * Binds the camera preview layout. A click on previewImage calls
 * viewModel.requestSwitchCamera(). Dirty bits: 0x1 view model replaced, 0x2 full rebind.
 */
public class ActivityCameraPreviewBindingImpl extends ActivityCameraPreviewBinding implements com.zenlalia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // cameraView is found by its id and goes in slot 2, slot 0 is the FrameLayout root, and
        // slot 1 (previewImage) is found by its binding tag.
        sViewsWithIds.put(R.id.cameraView, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback3;

    public ActivityCameraPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of view slots mapBindings fills, which matches the bindings[0..2] reads
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCameraPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, so onFieldChange never gets
        // a field to report.
        super(bindingComponent, root, 0
            , (com.otaliastudios.cameraview.CameraView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tag is only needed to find the view while mapping, so it is cleared once the view is
        // in hand.
        this.previewImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.zenlalia.android.generated.callback.OnClickListener(this, 1);
        // This replaces the all-ones initial flags with 0x2, so the first executeBindings attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 2 is the variable id of viewModel. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (2 == variableId) {
            setViewModel((CameraPreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CameraPreviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings has no branch for 0x1 alone, so a model swap only clears the flags.
            // The listener already in place picks up the new mViewModel at click time.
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
            // The flags are copied and cleared under the lock, so a change during the pass sets a
            // fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            this.previewImage.setOnClickListener(mCallback3);
        }
    }
    // Lambda Impl
    @Override
    public final void onItemClick(int callbackId, android.view.View callbackArg_0) {
        // viewModel
        CameraPreviewViewModel viewModel = mViewModel;
        // The field is read once into a local. With no model set, the click is ignored, and
        // callbackId is not checked because only callback 1 exists here.
        if (viewModel != null) {
            viewModel.requestSwitchCamera();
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
