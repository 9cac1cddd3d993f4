/*
 * Turns a list of chat entries into one ChatHolder row per entry and hands taps to the listener.
 * Exceptions that Epoxy swallows go to the crash-report bus.
 */
package com.zenlalia.android.ui.draggable.panel.view

import com.airbnb.epoxy.TypedEpoxyController
import com.zenlalia.android.bus.CrashReportBus
import com.zenlalia.android.ui.draggable.view.ChatRoomView
import com.belraren.kingkong.livecontroller.model.ChatModel

class ChatRoomController : TypedEpoxyController<List<ChatModel>>() {

    var listener: ChatRoomView? = null

    init {
        // Rows with an id already in the build are dropped, so two entries with the same pfId,
        // timestamp and message show only once.
        setFilterDuplicates(true)
    }

    override fun onExceptionSwallowed(exception: RuntimeException) {
        super.onExceptionSwallowed(exception)

        CrashReportBus.post(CrashReportBus.Error(exception))
    }

    override fun buildModels(data: List<ChatModel>?) {
        data?.forEach { chat ->
            ChatHolder_().apply {
                id("chat_id_${chat.pfId}_${chat.timestamp}_${chat.message}")
                chatModel(chat)
                setClickListener { chatModel ->
                    listener?.addChatMessage(chatModel)
                }
            }.addTo(this@ChatRoomController)
        }
    }
}
