/*
 * Base binding type for the discover screen layout. It exposes the content view, an
 * EpoxyRecyclerView and a SwipeRefreshLayout as public final fields assigned once in the
 * constructor, and declares setViewModel for the concrete binding to supply. Callers use these
 * fields instead of looking the views up.
 */
package com.zenlalia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zenlalia.android.ui.discover.viewmodel.DiscoverViewModel;

public abstract class FragmentDiscoverBinding extends ViewDataBinding {

    @NonNull
    public final View contentView;

    @NonNull
    public final EpoxyRecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    protected FragmentDiscoverBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, View contentView, EpoxyRecyclerView recyclerView,
        SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable DiscoverViewModel viewModel);
}
