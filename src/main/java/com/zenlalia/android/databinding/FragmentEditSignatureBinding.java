/*
 * Base binding type for the signature editing layout. It holds the bindable view model, the
 * content view, a title view, the signature input and an included progress binding. The
 * constructor stores the views and registers the progress binding as contained in this one, so the
 * child's rebind requests go through this binding. The concrete class supplies setViewModel.
 */
package com.zenlalia.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlalia.android.ui.edit.signature.EditSignatureViewModel;

public abstract class FragmentEditSignatureBinding extends ViewDataBinding {

    @Bindable
    protected EditSignatureViewModel viewModel;

    @NonNull
    public final View contentView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final EditText signatureInput;

    @NonNull
    public final BaseProgressViewBinding progressBinding;

    protected FragmentEditSignatureBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, View contentView, TextView titleView, EditText signatureInput,
        BaseProgressViewBinding progressBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.titleView = titleView;
        this.signatureInput = signatureInput;
        this.progressBinding = progressBinding;
        // Runs after the child is stored, which links progressBinding to this binding.
        setContainedBinding(this.progressBinding);
    }

    public abstract void setViewModel(@Nullable EditSignatureViewModel viewModel);

}
