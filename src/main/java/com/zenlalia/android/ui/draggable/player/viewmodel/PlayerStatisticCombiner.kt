/*
 * Builds a PlayerStatistic from five network and app strings, plus the session, player, anchor and
 * play ids fixed at construction.
 */
package com.zenlalia.android.ui.draggable.player.viewmodel

import com.zenlalia.android.socket.model.CdnStatistic
import com.zenlalia.android.socket.model.PlayerStatistic
import io.reactivex.functions.Function5

internal class PlayerStatisticCombiner(private val viewModel: PlayerViewModel,
                                       private val sessionInfo: Any,
                                       private val playerId: String,
                                       private val anchorId: String,
                                       private val playId: String
) : Function5<String, String, String, String, String, PlayerStatistic> {
    /**
     * The three stage counters are read from the view model each time apply runs, so each result
     * carries their values at that moment. sessionInfo is stored as its toString text.
     */
    override fun apply(cdnIp: String, myIp: String, appVersion: String, mccMnc: String, networkType: String): PlayerStatistic {
        return PlayerStatistic(anchorId, playId, CdnStatistic(
                sessionInfo.toString(), playerId, networkType, mccMnc, myIp, cdnIp, appVersion,
                viewModel.stage1Count, viewModel.stage2Count, viewModel.stage3Count))
    }

}
