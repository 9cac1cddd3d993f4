/*
 * Declares the abstract binding for a layout of five TextViews. Its constructor takes them and
 * passes only the component, root and observed-field count to ViewDataBinding.
 */
package com.zenlalia.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutRoomDetailAnchorInfoBinding extends ViewDataBinding {

    protected LayoutRoomDetailAnchorInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView age
        , TextView constellation
        , TextView education
        , TextView marriage
        , TextView preference) {
        super(bindingComponent, root, localFieldCount);
    }
}
