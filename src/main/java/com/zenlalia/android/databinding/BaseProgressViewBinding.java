/*
 * Declares the binding for the included progress layout; the progress bar and tip text views are
 * accepted by the constructor but not kept as fields.
 */
package com.zenlalia.android.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseProgressViewBinding extends ViewDataBinding {

    protected BaseProgressViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ,ProgressBar progressBar, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
