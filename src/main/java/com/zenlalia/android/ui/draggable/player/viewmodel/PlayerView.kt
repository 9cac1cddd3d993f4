/*
 * Playback callbacks the player view model drives: loading, starting and resetting a stream, and
 * showing title, overlay text, statistics and a loading indicator.
 */
package com.zenlalia.android.ui.draggable.player.viewmodel

import com.zenlalia.android.socket.model.PlayerStatistic
import com.zenlalia.android.ui.draggable.panel.PanelData
import com.zenlalia.android.ui.draggable.player.PlayerData

interface PlayerView {
    fun startPlayback(playerData: PlayerData, panelData: PanelData)

    fun loadStream(streamUrl: String)

    fun resetPlayer()

    fun hideOverlay()

    fun showTitle(title: String)

    fun showOverlay(text: String)

    fun showStatistic(statistic: PlayerStatistic)

    fun showLoading()

    fun hideLoading()
}
