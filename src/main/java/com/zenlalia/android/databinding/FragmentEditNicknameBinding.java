/*
 * Base binding type for the nickname editing layout. It holds the bindable view model, the content
 * view, a title view, the nickname input and an included progress binding. The constructor stores
 * the views and registers the progress binding as contained in this one, so the child's rebind
 * requests go through this binding. The concrete class supplies setViewModel.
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

import com.zenlalia.android.ui.edit.nickname.EditNicknameViewModel;

public abstract class FragmentEditNicknameBinding extends ViewDataBinding {

    /**
     * Written by the concrete setViewModel and read by executeBindings and the text listener
     * there.
     */
    @Bindable
    protected EditNicknameViewModel viewModel;

    @NonNull
    public final View contentView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final EditText nicknameInput;

    @NonNull
    public final BaseProgressViewBinding progressBinding;

    protected FragmentEditNicknameBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, View contentView, TextView titleView, EditText nicknameInput,
        TextView titleView2, BaseProgressViewBinding progressBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.titleView = titleView;
        this.nicknameInput = nicknameInput;
        this.progressBinding = progressBinding;
        // Must follow the progressBinding assignment, since it links the stored child to this
        // binding.
        setContainedBinding(this.progressBinding);
    }

    public abstract void setViewModel(@Nullable EditNicknameViewModel viewModel);

}
