/*
 * Host callbacks for the player controls: share a room by pfId, open an action sheet, show the
 * viewer count as text.
 */
package com.zenlalia.android.ui.draggable.player.viewmodel

import com.zenlalia.android.ui.draggable.player.data.ActionSheetUiModel
import com.zenlalia.android.ui.draggable.view.ChatRoomView

interface PlayerControllerView : ChatRoomView {
    fun shareRoom(pfId: String)
    fun showActionSheet(actionSheetUiModel: ActionSheetUiModel)
    fun updateRoom(onlineViewers: String)
}
