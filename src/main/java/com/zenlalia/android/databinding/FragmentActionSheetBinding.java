/*
 * Holds the action list and cancel text of the action sheet layout as public final fields, set
 * once from the views the subclass passes to the constructor.
 */
package com.zenlalia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentActionSheetBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
    public final com.airbnb.epoxy.EpoxyRecyclerView actionList;
    @NonNull
    public final android.widget.TextView cancelText;

    protected FragmentActionSheetBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , com.airbnb.epoxy.EpoxyRecyclerView actionList
        , android.widget.TextView cancelText
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
    ) {
        // localFieldCount reserves observer slots in the base class; the subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.actionList = actionList;
        this.cancelText = cancelText;
    }

}
