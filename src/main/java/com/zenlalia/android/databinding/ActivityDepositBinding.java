package com.zenlalia.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zenlalia.android.ui.deposit.viewmodel.DepositViewModel;

/**
 * Base for the activity_deposit binding. It holds the views the layout keys by id, all non-null once constructed.
 */
public abstract class ActivityDepositBinding extends ViewDataBinding {

    @NonNull
    public final TextView balanceValue;

    @NonNull
    public final EpoxyRecyclerView rvSkuItem;

    @NonNull
    public final View simpleAppBarLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @Bindable
    protected DepositViewModel mViewModel;

    protected ActivityDepositBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, TextView balanceValue, EpoxyRecyclerView rvSkuItem, View simpleAppBarLayout, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceValue = balanceValue;
        this.rvSkuItem = rvSkuItem;
        this.simpleAppBarLayout = simpleAppBarLayout;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * The implementation routes setVariable with id 2 here.
     */
    public abstract void setViewModel(@Nullable DepositViewModel viewModel);

    @Nullable
    public DepositViewModel getViewModel() {
        return mViewModel;
    }
}
