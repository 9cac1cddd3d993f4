/*
 * Commands the main screen sends to the draggable player, plus back handling. Extending
 * LifecycleObserver lets implementations receive lifecycle events.
 */
package com.zenlalia.android.ui.draggable

import androidx.lifecycle.LifecycleObserver

import com.zenlalia.android.ui.draggable.panel.PanelData
import com.zenlalia.android.ui.draggable.player.PlayerData

interface IDraggableView : LifecycleObserver {
    /**
     * 根据当前页面用户id获取直播间详情
     * @param anchorPfId 主播id，用户id
     */
    fun showRoomViewer(anchorPfId: String)

    /**
     * 开始播放直播
     * @param playerData 视频播放参数
     * @param panelData 面板数据
     */
    fun startPlayer(playerData: PlayerData, panelData: PanelData)

    fun updateAnchor(anchorPfId: String)

    fun updateAnchorAndPanel(anchorPfId: String, panelData: PanelData)

    fun enterFullScreen()

    fun exitFullScreen()

    fun exitFullScreenAndClose()

    fun showMessage()

    fun onDraggingStopped()

    /**
     * Returns true when the player consumed the press.
     */
    fun onBackPressed(): Boolean
}
