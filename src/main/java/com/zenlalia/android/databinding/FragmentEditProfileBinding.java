/*
 * Base binding type for the profile editing layout. It holds an included progress binding, an
 * EpoxyRecyclerView and a content view as public final fields. It registers the progress binding
 * as contained in this one, so the child's rebind requests go through this binding. setViewModel
 * is declared for the concrete class to supply.
 */
package com.zenlalia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zenlalia.android.ui.edit.viewmodel.EditProfileViewModel;

public abstract class FragmentEditProfileBinding extends ViewDataBinding {

    @NonNull
    public final BaseProgressViewBinding progressBinding;

    @NonNull
    public final EpoxyRecyclerView recyclerView;

    @NonNull
    public final View contentView;

    protected FragmentEditProfileBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, FrameLayout frameRoot, BaseProgressViewBinding progressBinding,
        EpoxyRecyclerView recyclerView, View contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBinding = progressBinding;
        // Placed right after the child is stored, which links progressBinding to this binding.
        setContainedBinding(this.progressBinding);
        this.recyclerView = recyclerView;
        this.contentView = contentView;
    }

    public abstract void setViewModel(@Nullable EditProfileViewModel viewModel);
}
