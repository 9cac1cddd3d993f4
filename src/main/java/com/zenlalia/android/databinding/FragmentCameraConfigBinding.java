/*
 * Declares the camera config layout's handles: the nested progress binding, two spinners, a label
 * text and a value input, plus the CameraConfigViewModel slot. The constructor stores each handle
 * once and registers the progress binding as contained, so a subclass can observe and rebind it.
 * setViewModel is left to the subclass, while getViewModel reads the stored field.
 */
package com.zenlalia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.zenlalia.android.ui.config.cameraconfig.viewmodel.CameraConfigViewModel;

public abstract class FragmentCameraConfigBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
    public final com.zenlalia.android.databinding.BaseProgressViewBinding progressView;
    @NonNull
    public final android.widget.Spinner firstSpinner;
    @NonNull
    public final android.widget.Spinner secondSpinner;
    @NonNull
    public final android.widget.TextView labelText;
    @NonNull
    public final android.widget.EditText valueInput;

  // variables
  @Bindable
  protected CameraConfigViewModel mViewModel;

    protected FragmentCameraConfigBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.LinearLayout labelLayout
        , android.widget.TextView labelTitle
        , com.zenlalia.android.databinding.BaseProgressViewBinding progressView
        , android.widget.LinearLayout propsLayout
        , android.widget.TextView propsTitle
        , android.widget.Spinner firstSpinner
        , android.widget.Spinner secondSpinner
        , android.widget.TextView labelText
        , android.widget.EditText valueInput
    ) {
        super(bindingComponent, root, localFieldCount);
        this.progressView = progressView;
        // Must come after the field is set, since it links the object just stored.
        setContainedBinding(this.progressView);
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.labelText = labelText;
        this.valueInput = valueInput;
    }

  /**
   * Abstract so the subclass decides how the model reaches the views; the parameter may be null.
   */
  public abstract void setViewModel(@Nullable CameraConfigViewModel viewModel);

  @Nullable
  public CameraConfigViewModel getViewModel() {
    return mViewModel;
  }
}
