/*
 * Declares the anchor profile screen's view handles, including a nested BaseProgressViewBinding
 * for the included progress layout, plus the AnchorProfileViewModel slot. The constructor stores
 * each view it is given and registers the nested binding as contained. That lets the base class
 * observe the child and lets the subclass pass invalidation and rebinds on to it.
 */
package com.zenlalia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.zenlalia.android.ui.profile.anchor.viewmodel.AnchorProfileViewModel;

public abstract class FragmentAnchorProfileBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.LinearLayout headerLayout;
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final com.zenlalia.android.databinding.BaseProgressViewBinding progressView;
    @NonNull
    public final com.airbnb.epoxy.EpoxyRecyclerView profileList;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  // variables
  @Bindable
  protected AnchorProfileViewModel mViewModel;

    protected FragmentAnchorProfileBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , android.view.View divider
        , android.widget.TextView titleText
        , android.widget.LinearLayout headerLayout
        , android.widget.ImageView avatarImage
        , com.zenlalia.android.databinding.BaseProgressViewBinding progressView
        , com.airbnb.epoxy.EpoxyRecyclerView profileList
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.avatarImage = avatarImage;
        this.progressView = progressView;
        // Must follow the assignment. setContainedBinding links the child to this binding, and the
        // subclass watches it in observer slot 0.
        setContainedBinding(this.progressView);
        this.profileList = profileList;
        this.refreshLayout = refreshLayout;
    }

  /**
   * Abstract so the subclass decides how the model is stored; a null model is accepted.
   */
  public abstract void setViewModel(@Nullable AnchorProfileViewModel viewModel);
}
