package com.zenlalia.android.ui.draggable.player.viewmodel

import io.reactivex.functions.Function

/**
 * Ignores the tick value and reads the current idleLiveOf on each tick.
 */
internal class TimerTickMapper(private val viewModel: PlayerViewModel) : Function<Long, Any> {
    override fun apply(t: Long): Any {
        return viewModel.idleLiveOf
    }
}
