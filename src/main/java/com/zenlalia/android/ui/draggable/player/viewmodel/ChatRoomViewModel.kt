/*
 * Extends the shared chat-room view model with one boolean LiveData flag that toggle() flips. An
 * unset flag counts as false, so the first toggle sets it to true.
 */
package com.zenlalia.android.ui.draggable.player.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zenlalia.android.repository.UserMeStore
import com.zenlalia.android.ui.draggable.interator.PanelChatRoomCommonCase
import com.zenlalia.android.ui.draggable.viewmodel.BaseChatRoomViewModel

class ChatRoomViewModel(
    playerControllerView: PlayerControllerView,
    userMeRepo: UserMeStore,
    commonCase: PanelChatRoomCommonCase
) : BaseChatRoomViewModel(userMeRepo, playerControllerView, commonCase) {

    val toggleState = MutableLiveData<Boolean>()

    fun toggle() {
        toggleState.value = if (toggleState.value == true) {
            false
        } else {
            true
        }
    }
}
