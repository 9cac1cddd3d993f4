/*
 * Holds the app selector's list and its nested progress-view binding as public final fields, and
 * leaves setViewModel to the subclass.
 */
package com.zenlalia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlalia.android.ui.config.appselector.viewmodel.AppSelectorViewModel;

public abstract class FragmentAppSelectorBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
    public final com.zenlalia.android.databinding.BaseProgressViewBinding progressView;
    @NonNull
    public final com.airbnb.epoxy.EpoxyRecyclerView appList;

    protected FragmentAppSelectorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , com.zenlalia.android.databinding.BaseProgressViewBinding progressView
        , com.airbnb.epoxy.EpoxyRecyclerView appList
        , android.view.View listFooter
    ) {
        super(bindingComponent, root, localFieldCount);
        this.progressView = progressView;
        // Registers the progress binding as contained, so the subclass can observe it in slot 0
        // and pass rebinds on to it.
        setContainedBinding(this.progressView);
        this.appList = appList;
    }

  /**
   * Abstract; the parameter may be null.
   */
  public abstract void setViewModel(@Nullable AppSelectorViewModel viewModel);
}
