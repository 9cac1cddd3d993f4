/*
 * Calls the chat view model makes on its screen: show messages, toasts and muted hints, clear
 * input, handle commands and supply suggestions.
 */
package com.zenlalia.android.ui.draggable.view

import com.belraren.kingkong.livecontroller.model.ChatModel

interface ChatRoomView {
    fun addChatMessage(chatModel: ChatModel)

    fun showToast(pfid: String)
    fun clearInput()
    fun handleCommand(command: String): Boolean
    fun getSuggestions(): Array<String>
    fun showMutedHint()
}
