/*
 * Abstract binding for the main activity layout: it exposes the one FrameLayout, container, passes
 * the binding component, root view and local field count to ViewDataBinding, and leaves
 * setViewModel to a subclass.
 */
package com.zenlalia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlalia.android.ui.main.viewmodel.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);
}
