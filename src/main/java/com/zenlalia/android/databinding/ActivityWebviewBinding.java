/*
 * Declares the web screen binding, which keeps the layout's text view as a public field and holds
 * the WebBrowserViewModel in mViewModel; the app bar and DWebView are passed in but not stored.
 */
package com.zenlalia.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zenlalia.android.ui.web.viewmodel.WebBrowserViewModel;

import wendu.dsbridge.DWebView;

public abstract class ActivityWebviewBinding extends ViewDataBinding {

    @Bindable
    protected WebBrowserViewModel mViewModel;
    @NonNull
    public final TextView textView;
    protected ActivityWebviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ,AppBarLayout appbarLayout, TextView textView, DWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
    /**
     * Implementations store the view model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable WebBrowserViewModel ViewModel);
}
