/*
 * Forwards every panel view event to the chat room view model's onPanelViewEvent, on whatever
 * thread the event arrives.
 */
package com.zenlalia.android.ui.draggable.viewmodel

import com.zenlalia.android.bus.room.PanelViewEventBus
import io.reactivex.functions.Consumer

internal class PanelEventConsumer(private val viewModel: BaseChatRoomViewModel) : Consumer<PanelViewEventBus.Event> {
    override fun accept(t: PanelViewEventBus.Event) {
        viewModel.onPanelViewEvent(t)
    }

}
