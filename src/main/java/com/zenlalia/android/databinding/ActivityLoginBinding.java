/*
 * Subclasses find the two buttons in the inflated layout and pass them up through the constructor.
 * There they become final fields, fixed for the binding's life, while the view model field is left
 * for the subclass's setViewModel to fill.
 */
package com.zenlalia.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlalia.android.ui.login.viewmodel.LoginViewModel;

/**
 * Base binding for the login layout. It exposes the two login buttons and holds the
 * LoginViewModel given to setViewModel.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final TextView phoneLoginButton;
    @NonNull
    public final TextView thirdPartyLoginButton;

    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its observed-field slots from
     * it.
     */
    protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView phoneLoginButton
        , TextView thirdPartyLoginButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneLoginButton = phoneLoginButton;
        this.thirdPartyLoginButton = thirdPartyLoginButton;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    /**
     * Null until something assigns mViewModel.
     */
    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }
}
