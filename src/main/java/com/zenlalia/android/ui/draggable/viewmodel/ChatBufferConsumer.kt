/*
 * Rx consumer that logs each buffered chat message and passes it, with the wrapped view model, to
 * BaseChatRoomViewModel.appendChatMessage.
 */
package com.zenlalia.android.ui.draggable.viewmodel

import com.belraren.kingkong.livecontroller.model.ChatModel

import io.reactivex.functions.Consumer

import timber.log.Timber

internal class ChatBufferConsumer(private val viewModel: BaseChatRoomViewModel) :
    Consumer<ChatModel> {
    override fun accept(chatModel: ChatModel) {
        Timber.d("ChatBuffer send to view = $chatModel")
        BaseChatRoomViewModel.appendChatMessage(viewModel, chatModel)
    }
}
