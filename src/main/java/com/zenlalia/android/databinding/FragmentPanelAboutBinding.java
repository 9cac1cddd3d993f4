/*
 * Declares the about page's views as public final fields, plus a nullable view model slot for a
 * subclass to fill. The protected constructor hands the root and the observed-field count to
 * ViewDataBinding, then stores each view in the order it is given. setViewModel is abstract so the
 * subclass can flag a rebind when the model changes. getViewModel simply returns whatever is
 * stored.
 */
package com.zenlalia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.zenlalia.android.ui.draggable.panel.viewmodel.PanelAboutViewModel;

/**
 * Abstract binding for the about page of the room panel: the anchor's avatar, id, name, counts,
 * level, category and description, plus the PanelAboutViewModel variable.
 */
public abstract class FragmentPanelAboutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView categoryTitle;
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.widget.TextView fansAndFollow;
    @NonNull
    public final android.widget.TextView level;
    @NonNull
    public final android.widget.TextView nickName;
    @NonNull
    public final androidx.constraintlayout.widget.Group playInfoGroup;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView userAvatar;
    @NonNull
    public final android.widget.TextView userPfid;

    // variables
    @Bindable
    protected PanelAboutViewModel mViewModel;

    protected FragmentPanelAboutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.TextView categoryTitle
        , android.widget.TextView description
        , android.widget.TextView fansAndFollow
        , android.widget.TextView level
        , android.widget.TextView nickName
        , androidx.constraintlayout.widget.Group playInfoGroup
        , com.facebook.drawee.view.SimpleDraweeView userAvatar
        , android.widget.TextView userPfid
    ) {
        // localFieldCount is the number of observable fields the base class may track; the
        // subclass shown passes 0.
        super(bindingComponent, root, localFieldCount);
        this.categoryTitle = categoryTitle;
        this.description = description;
        this.fansAndFollow = fansAndFollow;
        this.level = level;
        this.nickName = nickName;
        this.playInfoGroup = playInfoGroup;
        this.userAvatar = userAvatar;
        // The subclass decides which layout view goes into each parameter, so the fields are only
        // as correct as its casts.
        this.userPfid = userPfid;
    }

    /**
     * In the subclass shown, this stores the model, sets dirty bit 0x1, notifies property id 2 and
     * requests a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable PanelAboutViewModel viewModel);

    @Nullable
    public PanelAboutViewModel getViewModel() {
        // Returns null until setViewModel has been called with a model.
        return mViewModel;
    }
}
