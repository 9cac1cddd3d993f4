/*
 * Declares the splash screen binding, which keeps the layout's text view as a public field and
 * holds the SplashViewModel in mViewModel.
 */
package com.zenlalia.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenlalia.android.ui.splash.viewmodel.SplashViewModel;

public abstract class ActivitySplashBinding extends ViewDataBinding {

    @Bindable
    protected SplashViewModel mViewModel;
    @NonNull
    public final TextView textView;
    /**
     * Of the two views passed in, only textView is kept as a field; ivLogo is accepted but not
     * stored.
     */
    protected ActivitySplashBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ,SimpleDraweeView ivLogo, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
    public abstract void setViewModel(@Nullable SplashViewModel ViewModel);
}
