/*
 * Loads, for one anchor, the optional player data and the required panel data as a pair.
 */
package com.zenlalia.android.ui.draggable.model

import com.zenlalia.android.ui.draggable.panel.PanelData
import com.zenlalia.android.ui.draggable.player.PlayerData

import io.reactivex.Single

import kotlin.Pair

interface DraggableModel {

    fun loadPlayerAndPanel(anchorPfId: String): Single<Pair<PlayerData?, PanelData>>
}
