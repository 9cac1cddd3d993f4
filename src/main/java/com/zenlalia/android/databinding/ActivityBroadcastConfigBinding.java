/*
 * Declares the typed view fields and the view model slot that the generated binding subclass
 * fills.
 */
package com.zenlalia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.zenlalia.android.ui.config.viewmodel.BroadcastConfigViewModel;

/**
 * Abstract binding for the broadcast config screen: the tab strip, the config pager and the
 * BroadcastConfigViewModel variable.
 */
public abstract class ActivityBroadcastConfigBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Both view fields are set once in the constructor from the views the subclass found by id.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;
    @NonNull
    public final androidx.viewpager.widget.ViewPager pager;

    // variables
    @Bindable
    protected BroadcastConfigViewModel mViewModel;

    /**
     * The subclass passes pager before tabs, in this parameter order.
     */
    protected ActivityBroadcastConfigBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , androidx.viewpager.widget.ViewPager pager
        , com.google.android.material.tabs.TabLayout tabs
    ) {
        super(bindingComponent, root, localFieldCount);
        this.pager = pager;
        this.tabs = tabs;
    }

    /**
     * The implementation stores the model, marks the binding dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable BroadcastConfigViewModel viewModel);

    /**
     * Returns what setViewModel last stored, or null before any call.
     */
    @Nullable
    public BroadcastConfigViewModel getViewModel() {
        return mViewModel;
    }
}
