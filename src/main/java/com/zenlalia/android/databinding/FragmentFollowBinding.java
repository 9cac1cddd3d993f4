/*
 * Declares the base binding for the follow screen: public final references to an app bar view, a
 * swipe-refresh container and an Epoxy recycler view, plus a bindable FollowViewModel. A subclass
 * resolves these views, passes them to the constructor, and implements setViewModel to store the
 * model in mViewModel, which getViewModel reads back.
 */
package com.zenlalia.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zenlalia.android.ui.follow.viewmodel.FollowViewModel;

/**
 * Base for the fragment_follow binding. It holds the views the layout keys by id, all non-null once constructed.
 */
public abstract class FragmentFollowBinding extends ViewDataBinding {

    @NonNull
    public final View appBarLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final EpoxyRecyclerView recyclerView;

    @Bindable
    protected FollowViewModel mViewModel;

    /**
     * The views arrive already resolved, and _localFieldCount goes straight to ViewDataBinding as
     * the number of observed fields the subclass tracks.
     */
    protected FragmentFollowBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, View appBarLayout, SwipeRefreshLayout swipeRefresh, EpoxyRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }

    /**
     * The implementation routes setVariable with id 2 here.
     */
    public abstract void setViewModel(@Nullable FollowViewModel viewModel);

    @Nullable
    public FollowViewModel getViewModel() {
        // Null until setViewModel has stored a model.
        return mViewModel;
    }
}
