/*
 * Abstract binding for the alert dialog layout, holding eight views in final fields. It declares
 * no bindable variable, so nothing here stores a model or schedules a rebind. The constructor only
 * passes the root and field count to ViewDataBinding and stores the views its subclass supplies.
 */
package com.zenlalia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the alert dialog layout. It has no variables; KKAlertDialogFragment fills the
 * title, messages and buttons itself.
 */
public abstract class FragmentAlertDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView primaryButton;
    @NonNull
    public final TextView secondaryButton;
    @NonNull
    public final TextView secondaryMessage;
    /**
     * title is a RelativeLayout container, not text. The title string belongs in titleText.
     */
    @NonNull
    public final RelativeLayout title;
    @NonNull
    public final TextView titleText;

    protected FragmentAlertDialogBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount
        , ImageView ivClose
        , ImageView ivIcon
        , TextView message
        , TextView primaryButton
        , TextView secondaryButton
        , TextView secondaryMessage
        , RelativeLayout title
        , TextView titleText
    ) {
        // _localFieldCount sizes the base class's table of observed fields, and this layout
        // declares none of its own.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivIcon = ivIcon;
        this.message = message;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.secondaryMessage = secondaryMessage;
        this.title = title;
        this.titleText = titleText;
    }
}
