/*
 * Declares the typed camera view and image fields, plus the view model slot, that a generated
 * binding subclass fills.
 */
package com.zenlalia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.zenlalia.android.ui.camera.viewmodel.CameraPreviewViewModel;

/**
 * Abstract binding for the camera preview screen: the camera view, the switch-camera image and
 * the CameraPreviewViewModel variable.
 */
public abstract class ActivityCameraPreviewBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Set once in the constructor from the views the subclass looks up.
     */
    @NonNull
    public final com.otaliastudios.cameraview.CameraView cameraView;
    @NonNull
    public final android.widget.ImageView previewImage;

    // variables
    @Bindable
    protected CameraPreviewViewModel mViewModel;

    /**
     * The subclass passes the views in this order: cameraView, then previewImage.
     */
    protected ActivityCameraPreviewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , com.otaliastudios.cameraview.CameraView cameraView
        , android.widget.ImageView previewImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cameraView = cameraView;
        this.previewImage = previewImage;
    }

    /**
     * The subclass stores the model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable CameraPreviewViewModel viewModel);

    /**
     * Returns what setViewModel last stored, or null before any call.
     */
    @Nullable
    public CameraPreviewViewModel getViewModel() {
        return mViewModel;
    }
}
