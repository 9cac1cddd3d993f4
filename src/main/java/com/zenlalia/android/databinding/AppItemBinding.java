/*
 * Declares the binding for an app list item layout; the icon and app name views are accepted by
 * the constructor but not kept as fields.
 */
package com.zenlalia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AppItemBinding extends ViewDataBinding {

    protected AppItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ,ImageView ivIcon, TextView tvAppName) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
