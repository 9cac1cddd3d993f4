package com.zenlalia.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenlalia.android.ui.profile.endlive.viewmodel.EndLiveViewModel;

/**
 * Base for the activity_end_live binding. It holds the views the layout keys by id, all non-null once constructed.
 */
public abstract class ActivityEndLiveBinding extends ViewDataBinding {

    @NonNull
    public final View appBarLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final SimpleDraweeView userAvatar;

    @NonNull
    public final TextView nicknameView;

    @NonNull
    public final View followContainer;

    @Bindable
    protected EndLiveViewModel mViewModel;

    protected ActivityEndLiveBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, View appBarLayout, TextView titleText, SimpleDraweeView userAvatar, TextView nicknameView, View followContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.titleText = titleText;
        this.userAvatar = userAvatar;
        this.nicknameView = nicknameView;
        this.followContainer = followContainer;
    }

    /**
     * The implementation routes setVariable with id 2 here.
     */
    public abstract void setViewModel(@Nullable EndLiveViewModel viewModel);

    @Nullable
    public EndLiveViewModel getViewModel() {
        return mViewModel;
    }
}
