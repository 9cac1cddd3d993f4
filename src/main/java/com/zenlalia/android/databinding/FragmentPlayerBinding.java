/*
 * Declares the player page's three views as public final fields, plus a nullable view model slot.
 * The protected constructor passes the root and observed-field count to ViewDataBinding and keeps
 * each view as given. The subclass supplies the views from its mapped slots and implements
 * setViewModel. getViewModel returns the stored model.
 */
package com.zenlalia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.zenlalia.android.ui.draggable.player.viewmodel.PlayerViewModel;

/**
 * Abstract binding for the player page: the video surface, the live-ended image and the buffering
 * progress bar, plus the PlayerViewModel variable.
 */
public abstract class FragmentPlayerBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar idProgressBar;
    @NonNull
    public final android.widget.ImageView liveEndedImage;
    @NonNull
    public final com.zenlalia.android.widget.draggable.KKPlayerView playerView;

    // variables
    @Bindable
    protected PlayerViewModel mViewModel;

    protected FragmentPlayerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.ProgressBar idProgressBar
        , android.widget.ImageView liveEndedImage
        , com.zenlalia.android.widget.draggable.KKPlayerView playerView
    ) {
        // The subclass shown passes a count of 0, so no observable fields are tracked.
        super(bindingComponent, root, localFieldCount);
        this.idProgressBar = idProgressBar;
        this.liveEndedImage = liveEndedImage;
        this.playerView = playerView;
    }

    /**
     * The subclass shown stores the model, sets bit 0x1 and requests a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable PlayerViewModel viewModel);

    @Nullable
    public PlayerViewModel getViewModel() {
        // Returns null until a model has been set.
        return mViewModel;
    }
}
