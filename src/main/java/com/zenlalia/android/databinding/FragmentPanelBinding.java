/*
 * Declares the room panel's container views as public final fields, plus a nullable view model
 * slot. The protected constructor forwards the root and observed-field count to ViewDataBinding
 * and stores each view as passed; the subclass casts them from its mapped array. setViewModel is
 * abstract so the subclass can mark itself dirty, and getViewModel returns the stored value, which
 * may be null.
 */
package com.zenlalia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.zenlalia.android.ui.draggable.panel.viewmodel.PanelViewModel;

/**
 * Abstract binding for the room panel: the chat/about pager with its tabs, the constraint container
 * animated between follow states and the relative container, plus the PanelViewModel variable.
 */
public abstract class FragmentPanelBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintContainer;
    @NonNull
    public final com.google.android.material.tabs.TabLayout panelTabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager panelViewPager;
    @NonNull
    public final android.widget.RelativeLayout relativeContainer;

    // variables
    @Bindable
    protected PanelViewModel mViewModel;

    protected FragmentPanelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintContainer
        , com.google.android.material.tabs.TabLayout panelTabLayout
        , androidx.viewpager.widget.ViewPager panelViewPager
        , android.widget.RelativeLayout relativeContainer
    ) {
        // The subclass shown passes 0 here, so the base class tracks no observable fields for this
        // layout.
        super(bindingComponent, root, localFieldCount);
        this.constraintContainer = constraintContainer;
        this.panelTabLayout = panelTabLayout;
        this.panelViewPager = panelViewPager;
        this.relativeContainer = relativeContainer;
    }

    /**
     * Implemented in the subclass shown by storing the model, setting bit 0x1 and requesting a
     * rebind; null is allowed.
     */
    public abstract void setViewModel(@Nullable PanelViewModel viewModel);

    @Nullable
    public PanelViewModel getViewModel() {
        return mViewModel;
    }
}
