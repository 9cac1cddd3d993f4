/*
 * Chainable setters for a chat message row: the chat model, an id derived from text, and a click
 * callback that receives the chat model.
 */
package com.zenlalia.android.ui.draggable.panel.view;

import androidx.annotation.Nullable;

import com.belraren.kingkong.livecontroller.model.ChatModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface ChatHolderBuilder {

    ChatHolderBuilder chatModel(@NotNull ChatModel chatModel);

    ChatHolderBuilder setIdFromText(@Nullable CharSequence text);

    ChatHolderBuilder setClickListener(@NotNull Function1<? super ChatModel, Unit> value);

}
