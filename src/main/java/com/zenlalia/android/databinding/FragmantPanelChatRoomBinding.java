/*
 * Declares the view handles of the chat panel layout and the view model slot that a subclass binds
 * to them. The constructor receives each view already found in the inflated layout and stores it
 * in a public final field. The @Bindable mViewModel is written only by the subclass through
 * setViewModel and read back by getViewModel. localFieldCount tells the data binding base class
 * how many observable slots the subclass registers.
 */
package com.zenlalia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.zenlalia.android.ui.draggable.panel.viewmodel.PanelChatRoomViewModel;

public abstract class FragmantPanelChatRoomBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
    public final android.widget.LinearLayout panelLayout;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.EditText messageInput;
    @NonNull
    public final com.airbnb.epoxy.EpoxyRecyclerView messageList;
    @NonNull
    public final android.widget.ImageButton sendButton;
    @NonNull
    public final android.view.View dividerBottom;
    @NonNull
    public final com.zenlalia.android.widget.ContinuousButton continuousButton;
    @NonNull
    public final android.widget.LinearLayout bottomBar;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ImageButton moreButton;
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final android.widget.LinearLayout footerLayout;

  // variables
  @Bindable
  protected PanelChatRoomViewModel mViewModel;

    protected FragmantPanelChatRoomBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.LinearLayout panelLayout
        , android.view.View divider
        , android.widget.EditText messageInput
        , com.airbnb.epoxy.EpoxyRecyclerView messageList
        , android.widget.ImageButton sendButton
        , android.view.View dividerBottom
        , android.widget.TextView buyText
        , com.zenlalia.android.widget.ContinuousButton continuousButton
        , android.widget.LinearLayout bottomBar
        , android.widget.TextView titleText
        , android.widget.ImageButton moreButton
        , android.view.View dividerTop
        , android.widget.FrameLayout contentFrame
        , android.widget.LinearLayout footerLayout
    ) {
        // The superclass takes the root view and reserves localFieldCount observer slots before
        // any field here is assigned.
        super(bindingComponent, root, localFieldCount);
        this.panelLayout = panelLayout;
        this.divider = divider;
        this.messageInput = messageInput;
        this.messageList = messageList;
        this.sendButton = sendButton;
        this.dividerBottom = dividerBottom;
        this.continuousButton = continuousButton;
        this.bottomBar = bottomBar;
        this.titleText = titleText;
        this.moreButton = moreButton;
        this.contentFrame = contentFrame;
        this.footerLayout = footerLayout;
    }

  /**
   * Abstract so the subclass decides how the model reaches the views; a null model is accepted.
   */
  public abstract void setViewModel(@Nullable PanelChatRoomViewModel viewModel);

  @Nullable
  public PanelChatRoomViewModel getViewModel() {
    return mViewModel;
  }
}
