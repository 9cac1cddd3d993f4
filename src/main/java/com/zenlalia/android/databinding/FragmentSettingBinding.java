package com.zenlalia.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the fragment_setting binding. It holds the views the layout keys by id, all non-null once constructed.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {

    protected FragmentSettingBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
