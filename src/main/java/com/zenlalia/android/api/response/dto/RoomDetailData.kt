/*
 * Moshi-parsed room detail with optional live and anchor info, converted into room, player and
 * panel view models. Each converter treats missing parts differently.
 */
package com.zenlalia.android.api.response.dto

import com.zenlalia.android.ui.discover.view.model.RoomData
import com.zenlalia.android.ui.draggable.panel.PanelData
import com.zenlalia.android.ui.draggable.player.PlayerData
import com.squareup.moshi.Json

data class RoomDetailData(
    @Json(name = "live_info")
    val liveInfo: LiveInfo?,

    @Json(name = "anchor_info")
    val anchorInfo: AnchorInfo?
) {

    /**
     * If live info is missing, the room gets an empty id and an empty title instead of failing.
     */
    fun toRoomData(showLabel: Boolean = true): RoomData {
        return RoomData(
            userPfId = liveInfo?.pfId ?: "",
            roomTitle = liveInfo?.roomTitle ?: "",
            showLabel = showLabel
        )
    }

    fun toPlayerData(): PlayerData? {
        if (liveInfo == null) return null
        // Takes the URL of the first adaptive stream whose id equals streamId. If no stream
        // matches, the player gets an empty URL.
        val streamUrl =
            liveInfo.adaptiveStreams.filter {
                it.id == liveInfo.streamId
            }.map {
                it.streamUrl
            }.firstOrNull()
        // f18 becomes true for any nonzero value, and followState stays null when anchor info is
        // absent.
        return PlayerData(
            pfId = liveInfo.pfId,
            liveId = liveInfo.liveId,
            liveKey = liveInfo.liveKey,
            cdnId = liveInfo.cdnId,
            streamUrl = streamUrl ?: "",
            f18 = liveInfo.f18 != 0,
            streamId = liveInfo.streamId,
            onlineViewers = liveInfo.onlineViewers,
            title = liveInfo.roomTitle,
            adaptiveStreams = liveInfo.adaptiveStreams,
            followState = anchorInfo?.followed
        )
    }

    fun toPanelData(): PanelData? {
        // Without live info the panel is still built, with empty ids and category 0.
        if (anchorInfo == null) return null
        return PanelData(
            pfId = liveInfo?.pfId ?: "",
            liveId = liveInfo?.liveId ?: "",
            categoryId = liveInfo?.categoryId ?: 0,
            categoryTitle = liveInfo?.categoryTitle ?: "",
            anchorInfo = anchorInfo
        )
    }
}
