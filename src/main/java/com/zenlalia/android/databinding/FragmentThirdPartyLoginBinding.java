/*
 * Abstract binding for the third-party login layout. It holds four sign-in TextViews, which the
 * implementation wires to click callbacks, and the model those callbacks read when a click fires.
 */
package com.zenlalia.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlalia.android.ui.login.viewmodel.ThirdPartyLoginViewModel;

/**
 * Base binding for the third-party login sheet. It exposes one button per sign-in service and
 * holds the ThirdPartyLoginViewModel given to setViewModel.
 */
public abstract class FragmentThirdPartyLoginBinding extends ViewDataBinding {

    @NonNull
    public final TextView googleLoginButton;
    @NonNull
    public final TextView facebookLoginButton;
    @NonNull
    public final TextView lineLoginButton;
    @NonNull
    public final TextView weChatLoginButton;

    /**
     * Read by the implementation only when a click arrives, so replacing it redirects later clicks
     * without reattaching any listener.
     */
    @Bindable
    protected ThirdPartyLoginViewModel mViewModel;

    /**
     * The parameter order (facebook before google) differs from the field order; the
     * implementation passes slot 2 as facebookLoginButton and slot 1 as googleLoginButton, and the
     * assignments go by name.
     */
    protected FragmentThirdPartyLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView facebookLoginButton
        , TextView googleLoginButton
        , TextView lineLoginButton
        , TextView weChatLoginButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.googleLoginButton = googleLoginButton;
        this.facebookLoginButton = facebookLoginButton;
        this.lineLoginButton = lineLoginButton;
        this.weChatLoginButton = weChatLoginButton;
    }

    /**
     * Storing the model schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ThirdPartyLoginViewModel viewModel);

    /**
     * Returns null until a model is set; clicks in that state do nothing.
     */
    @Nullable
    public ThirdPartyLoginViewModel getViewModel() {
        return mViewModel;
    }
}
