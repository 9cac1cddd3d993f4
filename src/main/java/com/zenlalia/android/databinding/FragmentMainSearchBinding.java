package com.zenlalia.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Base for the fragment_main_search binding. It holds the views the layout keys by id, all non-null once constructed.
 */
public abstract class FragmentMainSearchBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager viewPager;

    protected FragmentMainSearchBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }
}
