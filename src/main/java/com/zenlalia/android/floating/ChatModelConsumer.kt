/*
 * Forwards each chat item from an Rx stream to the floating view manager, and also refreshes the
 * live panel while it is expanded.
 */
package com.zenlalia.android.floating

import com.belraren.kingkong.livecontroller.model.ChatModel

import io.reactivex.functions.Consumer

import timber.log.Timber

internal class ChatModelConsumer<T>(private val manager: FloatingManager) : Consumer<T> {

    override fun accept(t: T) {
        // The unchecked cast throws ClassCastException for any item that is not a ChatModel.
        val chat = t as ChatModel
        Timber.d("ChatBuffer send to view = $chat")
        manager.floatingViewManager.addChatMessage(chat)

        if(manager.floatingViewManager.isLivePanelExpanded()){
            manager.floatingViewManager.updateChatMessage(chat)
        }
    }

}
