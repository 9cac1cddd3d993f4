/*
 * Declares the base binding for the game config layout, with public final view references and a
 * bindable GameConfigViewModel. The implementing subclass resolves the views, passes them to the
 * constructor in the order its parameters list them, and implements setViewModel. getViewModel
 * reads back whatever setViewModel stored.
 */
package com.zenlalia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.zenlalia.android.ui.config.gameconfig.viewmodel.GameConfigViewModel;

/**
 * Abstract binding for the game config page: the chosen app row, the title input, the quality
 * spinner, the start button and a progress bar, plus the GameConfigViewModel variable.
 */
public abstract class FragmentGameConfigBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView appIcon;
    @NonNull
    public final android.widget.TextView appName;
    /**
     * The subclass binds this field two-way to the view model's title.
     */
    @NonNull
    public final android.widget.EditText nameEditText;
    @NonNull
    public final android.widget.LinearLayout optionsLayout;
    @NonNull
    public final android.widget.ProgressBar progressbar;
    @NonNull
    public final android.widget.Spinner spinnerQuality;
    /**
     * The subclass sets its click listener, and a click forwards to the view model.
     */
    @NonNull
    public final android.widget.Button startButton;

    // variables
    @Bindable
    protected GameConfigViewModel mViewModel;

    /**
     * localFieldCount passes straight to ViewDataBinding. The subclass gives 1, for the single
     * title field it observes.
     */
    protected FragmentGameConfigBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView appIcon
        , android.widget.TextView appName
        , android.widget.EditText nameEditText
        , android.widget.LinearLayout optionsLayout
        , android.widget.ProgressBar progressbar
        , android.widget.Spinner spinnerQuality
        , android.widget.Button startButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appIcon = appIcon;
        this.appName = appName;
        this.nameEditText = nameEditText;
        this.optionsLayout = optionsLayout;
        this.progressbar = progressbar;
        this.spinnerQuality = spinnerQuality;
        this.startButton = startButton;
    }

    /**
     * Implementations must store into mViewModel so that getViewModel returns the same object.
     */
    public abstract void setViewModel(@Nullable GameConfigViewModel viewModel);

    @Nullable
    public GameConfigViewModel getViewModel() {
        // Null until a model is set.
        return mViewModel;
    }
}
