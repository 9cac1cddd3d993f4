/*
 * Declares the abstract binding for a layout whose root LinearLayout is exposed as infoLayout. It
 * keeps that one view and passes the component, root and observed-field count to ViewDataBinding.
 */
package com.zenlalia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutRoomDetailInfoBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout infoLayout;

    protected LayoutRoomDetailInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout infoLayout) {
        super(bindingComponent, root, localFieldCount);
        this.infoLayout = infoLayout;
    }
}
