/*
 * Declares the base binding for the orientation picker layout: two option text views as public
 * finals set once by the constructor, and a bindable OrientationPickerViewModel. A subclass
 * resolves the views, passes them in, and implements setViewModel to store the model that
 * getViewModel returns.
 */
package com.zenlalia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.zenlalia.android.ui.dialog.orientationpicker.viewmodel.OrientationPickerViewModel;

/**
 * Abstract binding for the orientation picker dialog: the portrait and landscape options and the
 * OrientationPickerViewModel variable.
 */
public abstract class FragmentOrientationPickerBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView landscapeOption;
    @NonNull
    public final android.widget.TextView portraitOption;

    // variables
    @Bindable
    protected OrientationPickerViewModel mViewModel;

    /**
     * localFieldCount passes straight to ViewDataBinding. The option views must be given in
     * landscape, then portrait order.
     */
    protected FragmentOrientationPickerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.TextView landscapeOption
        , android.widget.TextView portraitOption
    ) {
        super(bindingComponent, root, localFieldCount);
        this.landscapeOption = landscapeOption;
        this.portraitOption = portraitOption;
    }

    public abstract void setViewModel(@Nullable OrientationPickerViewModel viewModel);

    @Nullable
    public OrientationPickerViewModel getViewModel() {
        // Null until setViewModel has stored a model.
        return mViewModel;
    }
}
