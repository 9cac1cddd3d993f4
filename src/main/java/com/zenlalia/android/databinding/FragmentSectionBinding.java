/*
 * Abstract binding for the section screen that keeps the app bar view, the pull-to-refresh
 * container and the Epoxy list, plus a SectionViewModel that subclasses write through
 * setViewModel.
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
import com.zenlalia.android.ui.section.viewmodel.SectionViewModel;

/**
 * Base for the fragment_section binding. It holds the views the layout keys by id, all non-null once constructed.
 */
public abstract class FragmentSectionBinding extends ViewDataBinding {

    @NonNull
    public final View simpleAppBarLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final EpoxyRecyclerView rvSection;

    /**
     * Written only by the subclass setter; the implementation's setter just stores it, so setting
     * it neither marks dirty bits nor requests a rebind.
     */
    @Bindable
    protected SectionViewModel mViewModel;

    /**
     * The three views arrive in the order of binding slots 1, 2 and 3; the implementation casts
     * each slot to the parameter's type.
     */
    protected FragmentSectionBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, View simpleAppBarLayout, SwipeRefreshLayout swipeRefresh, EpoxyRecyclerView rvSection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.simpleAppBarLayout = simpleAppBarLayout;
        this.swipeRefresh = swipeRefresh;
        this.rvSection = rvSection;
    }

    /**
     * The implementation routes setVariable with id 2 here.
     */
    public abstract void setViewModel(@Nullable SectionViewModel viewModel);

    /**
     * Returns the stored field as is: null until a model has been set.
     */
    @Nullable
    public SectionViewModel getViewModel() {
        return mViewModel;
    }
}
