package com.zenlalia.android.ui.draggable.player.viewmodel

import com.zenlalia.android.socket.model.PlayerStatistic
import io.reactivex.functions.Function

/**
 * Ignores the tick value and gathers the current statistics on each tick.
 */
internal class TimerTickMapper(private val viewModel: PlayerViewModel) : Function<Long, PlayerStatistic> {
    override fun apply(t: Long): PlayerStatistic {
        return viewModel.fetchStatistics().blockingGet() as PlayerStatistic
    }
}
