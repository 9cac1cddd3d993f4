/*
 * Chat room view contract with one more callback that displays a gift.
 */
package com.zenlalia.android.ui.draggable.panel.viewmodel

import com.zenlalia.android.ui.draggable.view.ChatRoomView
import com.belraren.kingkong.livecontroller.model.GiftModel

interface PanelChatRoomView : ChatRoomView {

  fun showGift(gift: GiftModel)
}
