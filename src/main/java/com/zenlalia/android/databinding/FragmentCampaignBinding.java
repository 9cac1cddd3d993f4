/*
 * Base binding type for the campaign screen layout. It holds the content view, a ViewPager and a
 * TabLayout as public final fields set once by the constructor, and leaves setViewModel to the
 * concrete binding. Callers reach these views through the fields instead of looking them up.
 */
package com.zenlalia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenlalia.android.ui.campaign.viewmodel.CampaignViewModel;

public abstract class FragmentCampaignBinding extends ViewDataBinding {

    @NonNull
    public final View contentView;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final TabLayout tabLayout;

    protected FragmentCampaignBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, View contentView, ViewPager viewPager, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    public abstract void setViewModel(@Nullable CampaignViewModel viewModel);
}
