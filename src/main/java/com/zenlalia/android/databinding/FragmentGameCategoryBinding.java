package com.zenlalia.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * Base for the fragment_game_category binding. It holds the views the layout keys by id, all non-null once constructed.
 */
public abstract class FragmentGameCategoryBinding extends ViewDataBinding {

    @NonNull
    public final View simpleAppBarLayout;

    @NonNull
    public final EpoxyRecyclerView rvGameCategory;

    protected FragmentGameCategoryBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, View simpleAppBarLayout, EpoxyRecyclerView rvGameCategory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.simpleAppBarLayout = simpleAppBarLayout;
        this.rvGameCategory = rvGameCategory;
    }
}
