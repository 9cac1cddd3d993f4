/*
 * Stores the profile screen's app bar, content view and list as public final fields, set once in
 * the protected constructor. The subclass maps these from the layout and passes them in; the class
 * has no view model variable.
 */
package com.zenlalia.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zenlalia.android.widget.ProfileAppBarLayout;

/**
 * Base for the fragment_profile binding. It holds the views the layout keys by id, all non-null once constructed.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {

    @NonNull
    public final ProfileAppBarLayout appBarLayout;

    /**
     * Typed as plain View, so a caller needs a cast to use any more specific type.
     */
    @NonNull
    public final View contentLayout;

    @NonNull
    public final EpoxyRecyclerView rvProfile;

    protected FragmentProfileBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, ProfileAppBarLayout appBarLayout, View contentLayout, EpoxyRecyclerView rvProfile) {
        // The count tells the base class how many observable fields this binding may track.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.contentLayout = contentLayout;
        this.rvProfile = rvProfile;
    }
}
