/*
 * Declares the abstract binding for a chat layout with a text input, a message list and a send
 * button. The current ChatRoomViewModel is held in the @Bindable field mViewModel. Subclasses must
 * implement setViewModel, and getViewModel returns that field.
 */
package com.zenlalia.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zenlalia.android.ui.draggable.player.viewmodel.ChatRoomViewModel;

public abstract class LayoutChatRoomBinding extends ViewDataBinding {

    @NonNull
    public final EditText chatInput;
    @NonNull
    public final EpoxyRecyclerView messageList;
    @Bindable
    protected ChatRoomViewModel mViewModel;
    @NonNull
    public final ImageButton sendButton;


    /**
     * localFieldCount sizes ViewDataBinding's table of observed fields. Of the views passed in,
     * only chatInput, messageList and sendButton are stored.
     */
    protected LayoutChatRoomBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText chatInput
        , EpoxyRecyclerView messageList
        , ImageButton sendButton
        , View view
        , LinearLayout wishList) {
        super(bindingComponent, root, localFieldCount);
        this.chatInput = chatInput;
        this.messageList = messageList;
        this.sendButton = sendButton;
    }
    public abstract void setViewModel(@Nullable ChatRoomViewModel viewModel);
    @Nullable
    public ChatRoomViewModel getViewModel() {
        return mViewModel;
    }
}
