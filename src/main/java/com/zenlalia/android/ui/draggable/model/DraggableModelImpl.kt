/*
 * Fetches the room detail for an anchor and splits it into player data and panel data.
 */
package com.zenlalia.android.ui.draggable.model

import com.zenlalia.android.api.LiveApi
import com.zenlalia.android.api.response.dto.RoomDetailData
import com.zenlalia.android.ui.draggable.panel.PanelData
import com.zenlalia.android.ui.draggable.player.PlayerData

import io.reactivex.Single

import kotlin.Pair

class DraggableModelImpl(private val liveApi: LiveApi) : DraggableModel {

    override fun loadPlayerAndPanel(anchorPfId: String): Single<Pair<PlayerData?, PanelData>> {
        // Both values come from the same single response, so there is one network call per load.
        return liveApi.getRoomDetail(anchorPfId).map {
            val playerData = (it.data as RoomDetailData).toPlayerData()
            // The player data may be null, but a null panel data makes the `!!` throw inside map,
            // and the Single then ends in an error.
            val panelData = (it.data as RoomDetailData).toPanelData()!!
            Pair(playerData, panelData)
        }
    }
}
