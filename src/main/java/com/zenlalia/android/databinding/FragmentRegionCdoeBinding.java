/*
 * Abstract binding that keeps the region code list view, which the implementation hands to the
 * constructor once the layout's views are mapped; callers then use the public final field
 * directly.
 */
package com.zenlalia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * Base binding for the region code picker. It exposes the list and has no variables.
 */
public abstract class FragmentRegionCdoeBinding extends ViewDataBinding {

    @NonNull
    public final EpoxyRecyclerView regionCodeRecyclerView;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the implementation passes 0, so nothing
     * is observed.
     */
    protected FragmentRegionCdoeBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount
        , EpoxyRecyclerView regionCodeRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.regionCodeRecyclerView = regionCodeRecyclerView;
    }
}
