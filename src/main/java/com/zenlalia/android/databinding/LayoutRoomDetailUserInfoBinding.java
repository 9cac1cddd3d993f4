/*
 * Declares the abstract binding for a layout of eleven TextViews and one ImageView. The
 * constructor takes them all but hands only the component, root and observed-field count to
 * ViewDataBinding, keeping no view fields.
 */
package com.zenlalia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutRoomDetailUserInfoBinding extends ViewDataBinding {

    protected LayoutRoomDetailUserInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView age
        , TextView close
        , TextView constellation
        , TextView education
        , TextView gender
        , TextView income
        , TextView journey
        , TextView marriage
        , TextView preference
        , ImageView imageView2
        , TextView rooms
        , TextView profession) {
        super(bindingComponent, root, localFieldCount);
    }
}
