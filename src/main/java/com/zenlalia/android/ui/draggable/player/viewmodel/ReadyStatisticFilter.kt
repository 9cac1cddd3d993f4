/*
 * Lets through only statistics whose ready() check returns true and drops the rest from the
 * stream.
 */
package com.zenlalia.android.ui.draggable.player.viewmodel

import com.zenlalia.android.socket.model.PlayerStatistic
import io.reactivex.functions.Predicate

internal object ReadyStatisticFilter : Predicate<PlayerStatistic> {
    override fun test(t: PlayerStatistic): Boolean {
        return t.ready()
    }
}
